/*
 * Hosts a two-page pager with YanGoodsNoFragment at page 0 and YanGoodsYesFragment at page 1. The
 * rl_unsend and rl_done_send tabs switch between the pages and recolour their labels through
 * changeTabStatus. A receiver registered in init listens for the "com.unsend.number" and
 * "com.outSign" actions: the first updates the count shown beside the unsend tab and the second
 * hands off to outSign. onDestroy unregisters that receiver. The day_set button opens
 * WmsDaySetActivity with request code 90.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityYanGoodsBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.YanGoodsNoFragment;
import com.torrenor.kc.home.fragment.YanGoodsYesFragment;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;

public class YanGoodsActivity extends BaseActivity {
    private ActivityYanGoodsBinding mBinding;

    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYanGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlDoneSend.setOnClickListener(v -> onClick(v));
        mBinding.rlUnsend.setOnClickListener(v -> onClick(v));
        mBinding.daySet.setOnClickListener(v -> onClick(v));
    }

    private void init() {
        // Pages are indexed in the order passed here, which is why onClick uses setCurrentItem(0)
        // for the unsend tab and setCurrentItem(1) for the done tab.
        Viewpager_common_fragmentAdapter adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new YanGoodsNoFragment(), new YanGoodsYesFragment());
        mBinding.viewpager.setAdapter(adapter);


        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.unsend.number");
        intentFilter2.addAction("com.outSign");
        // From API 33 the export flag can be passed at registration. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from inside this app, and older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter2);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration in init, so each created instance removes exactly the
        // receiver it added.
        unregisterReceiver(mReceiver);
    }

    //接收退出登录及未收货数量广播
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The constant is compared first, so an intent with no action matches neither branch
            // and is ignored.
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.unsend.number".equals(intent.getAction())) {
                // A broadcast without a "count" extra shows 0. For example, count 5 sets tvNumber
                // to "5".
                int number = intent.getIntExtra("count", 0);
                mBinding.tvNumber.setText(number + "");
            }
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rl_done_send://已收货

                // Each tab both moves the pager and recolours the labels. Swiping pages by hand
                // does not call changeTabStatus, because no page listener is set in this class.
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
            case R.id.rl_unsend://未收货(入库验货)
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.day_set:
                // Request code 90 is the value onActivityResult checks for the day-setting result.
                IntentUtil.intentOnActivityResult(mActivity, WmsDaySetActivity.class, 90);
                break;
        }

    }

    /**
     * Position 0 gives the unsend label, its count and both bracket views tabTextColor, and gives
     * the done label textColor1. Position 1 swaps these colours. Any other position changes
     * nothing.
     */
    private void changeTabStatus(int position) {
        switch (position) {
            case 0:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                break;
            case 1:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the day-setting screen reads the stored "wms_day" value, which
        // defaults to 3.
        if (requestCode == 90 && resultCode == RESULT_OK) {
            SPUtils.getInt(mActivity, "wms_day", 3);
        }
    }
}
