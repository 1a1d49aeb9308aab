/*
 * Hosts a two-page ViewPager with FenGoodsNoFragment and FenGoodsYesFragment, switched by the tab
 * rows, and recolours the tab texts to match the chosen tab. While alive it listens for three
 * broadcasts: com.outSign calls outSign, com.activity.finish closes the screen, and
 * com.unsend.number is received but does nothing. The day setting row opens WmsDaySetActivity for
 * a result under request code 90.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityFenGoodsBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.FenGoodsNoFragment;
import com.torrenor.kc.home.fragment.FenGoodsYesFragment;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;

public class FenGoodsActivity extends BaseActivity {

    private ActivityFenGoodsBinding mBinding;

    BroadcastReceiver outSign = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFenGoodsBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();
        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.rlUnsend.setOnClickListener(view -> onClick(view));
        mBinding.rlDoneSend.setOnClickListener(view -> onClick(view));
        mBinding.rlRight.setOnClickListener(view -> onClick(view));
        mBinding.daySet.setOnClickListener(view -> onClick(view));
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters mReceiver, which init registers once, so the receiver stays registered for
        // exactly the activity's lifetime.
        unregisterReceiver(mReceiver);
    }

    private void init() {
        // Page 0 is FenGoodsNoFragment and page 1 FenGoodsYesFragment, matching the indexes the
        // tab clicks pass to setCurrentItem.
        Viewpager_common_fragmentAdapter viewpagerAdapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new FenGoodsNoFragment(), new FenGoodsYesFragment());
        mBinding.viewpager.setAdapter(viewpagerAdapter);
        IntentFilter listener = new IntentFilter();
        listener.addAction("com.unsend.number");
        listener.addAction("com.outSign");
        listener.addAction("com.activity.finish");
        // The three actions added to the filter are the ones mReceiver tells apart below.
        registerReceiver(mReceiver, listener);

    }

    /**
     * Field initializers run before onCreate, so this receiver already exists when init registers
     * it, even though it is declared further down.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.unsend.number".equals(intent.getAction())) {
            } else if ("com.activity.finish".equals(intent.getAction())) {
                finish();
            }
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Request code 90 must match the check in onActivityResult.
            case R.id.day_set:

                IntentUtil.intentOnActivityResult(mActivity, WmsDaySetActivity.class, 90);

                break;
            case R.id.rl_unsend:
                // No page-change listener is set here, so tab colours follow tab clicks only, and
                // each click passes the same index to both calls.
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;

            case R.id.rl_done_send:
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;

            case R.id.rl_right:
                mBinding.viewpager.setCurrentItem(2);
                changeTabStatus(2);

                break;

            default:
                break;
        }
    }

    /**
     * Colours the chosen tab with tabTextColor and the other with textColor1; the unsent tab's
     * label, count and brackets change together as one group. Positions 1 and 2 give the same
     * colours.
     */
    private void changeTabStatus(int position) {
        switch (position) {
            case 0:

                //未发完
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
                //发完
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
            case 2:
                mBinding.tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvNumber.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket1.setTextColor(getResources().getColorStateList(R.color.textColor1));
                mBinding.tvBracket2.setTextColor(getResources().getColorStateList(R.color.textColor1));
                //发完
                mBinding.tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the day setting screen reaches this branch, which reads
        // the stored wms_day value with a default of 3.
        if (requestCode == 90 && resultCode == RESULT_OK) {

            SPUtils.getInt(mActivity, "wms_day", 3);

        }
    }
}
