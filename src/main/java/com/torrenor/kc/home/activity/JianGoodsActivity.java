/*
 * Hosts a three-page picking screen. A view pager holds three fragments, and three tab rows switch
 * the page and recolor their labels so that the selected one uses the tab color. onCreate inflates
 * the layout, binds the views, then builds the pager and registers a broadcast receiver, which
 * onDestroy unregisters. Two header buttons open other screens with request code 90, and
 * onActivityResult reacts when either returns OK for that code.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrenor.kc.R;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.JianGoodsBillFragment;
import com.torrenor.kc.home.fragment.JianGoodsBillYesFragment;
import com.torrenor.kc.home.fragment.JianGoodsFirstFragment;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.view.NoScrollViewPager;

/***
 * 拣货
 */
public class JianGoodsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_unsend)
    TextView tvUnsend;
    @BindView(R.id.tv_done_send)
    TextView tvDoneSend;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rl_unsend)
    RelativeLayout rlUnsend;
    @BindView(R.id.rl_done_send)
    RelativeLayout rlDoneSend;
    @BindView(R.id.tv_yijian)
    TextView tv_yijian;
    @BindView(R.id.rl_yijian)
    RelativeLayout rl_yijian;
    @BindView(R.id.activity_client_manager)
    LinearLayout mActivityClientManager;
    @BindView(R.id.bn_set)
    TextView mBnSet;
    @BindView(R.id.day_set)
    TextView mDaySet;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.line)
    View mLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_goods);
        // Binding must follow setContentView, because it looks up every annotated id in the
        // inflated window and fails on any id not found there.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The page order here fixes the indices used in onClick: 0 is the first fragment, 1 the
        // bill fragment and 2 the bill-yes fragment.
        Viewpager_common_fragmentAdapter adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(),
                new JianGoodsFirstFragment(),
                new JianGoodsBillFragment(),
                new JianGoodsBillYesFragment());
        viewpager.setAdapter(adapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.unsend.number");
        intentFilter.addAction("com.outSign");
        // The receiver stays registered for the activity's whole life and is removed only in
        // onDestroy.
        registerReceiver(mReceiver, intentFilter);
    }

    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The constant is compared against the action, so a null action just fails the test
            // instead of throwing; only this action leads to outSign.
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init; without it, the destroyed activity would stay
        // reachable through the system's receiver list.
        unregisterReceiver( mReceiver );
    }

    /**
     * All six bound click targets come here. The two settings buttons launch screens for a result,
     * back closes the activity, and each tab row first sets the pager page and then recolors the
     * labels with the same index.
     */
    @OnClick({R.id.iv_back, R.id.rl_unsend, R.id.rl_done_send, R.id.rl_yijian, R.id.bn_set, R.id.day_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bn_set:
                IntentUtil.intentOnActivityResult( mActivity, SlideJianGoodsSnActivity.class,90 );
                break;
            case R.id.day_set:
                IntentUtil.intentOnActivityResult( mActivity, WmsDaySetActivity.class,90 );
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_unsend:
                viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.rl_done_send:
                viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
            case R.id.rl_yijian:
                viewpager.setCurrentItem(2);
                changeTabStatus(2);
                break;
            default:
                break;
        }
    }
    /**
     * Colors exactly one of the three tab labels with tabTextColor and the other two with
     * textColor1; for example, type 1 highlights tvDoneSend. Any other value leaves the colors
     * unchanged. Because init never calls this, the colors at startup come from the layout.
     */
    private void changeTabStatus(int type) {
        switch (type) {
            case 0:
                tvUnsend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                tvDoneSend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                tv_yijian.setTextColor(getResources().getColorStateList(R.color.textColor1));
                break;
            case 1:
                tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                tvDoneSend.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                tv_yijian.setTextColor(getResources().getColorStateList(R.color.textColor1));
                break;
            case 2:
                tvUnsend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                tvDoneSend.setTextColor(getResources().getColorStateList(R.color.textColor1));
                tv_yijian.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launches in onClick use request code 90, so this branch runs after either screen
        // finishes with RESULT_OK; a cancel or any other code skips it.
        if (requestCode==90 && resultCode==Activity.RESULT_OK){
            SPUtils.getInt(mActivity, "wms_day", 3);
        }
    }
}
