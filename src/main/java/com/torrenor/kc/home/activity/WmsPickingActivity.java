/*
 * Builds a two-page picking screen. The paging view gets two instances of the same list fragment,
 * set to state 0 and state 1, and the two header rows switch between page 0 and page 1. A
 * broadcast receiver is registered in onCreate and unregistered in onDestroy. It closes the screen
 * on either of two app-wide actions, and for one of them it first calls outSign.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityWmsPickingBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.WmsPickingUnDoneFragment;
import com.torrenor.kc.view.NoScrollViewPager;

/**
 * 拣货单：未完成 / 已完成两个页签，各是一个拣货单列表（WmsPickingUnDoneFragment，picking_state 0 / 1），
 * 点单据进入 WmsPickingInfoActivity。
 */
public class WmsPickingActivity extends BaseActivity {

    private ActivityWmsPickingBinding mBinding;
    /**
     * Kept as a field so that onClick can switch pages after onCreate has returned.
     */
    NoScrollViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsPickingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        viewpager = mBinding.viewpager;
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlUnsend.setOnClickListener(v -> onClick(v));
        mBinding.rlDoneSend.setOnClickListener(v -> onClick(v));

        // Page order follows the order of the adapter's arguments: the first fragment is page 0,
        // which rl_unsend selects, and the second is page 1, which rl_done_send selects.
        WmsPickingUnDoneFragment undone = new WmsPickingUnDoneFragment();
        undone.setPicking_state(0);
        WmsPickingUnDoneFragment done = new WmsPickingUnDoneFragment();
        done.setPicking_state(1);
        viewpager.setAdapter(new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), undone, done));

        // Registration here pairs with unregisterReceiver in onDestroy, so the receiver lives only
        // as long as this screen. Unregistering a receiver that was never registered throws.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.outSign");
        filter.addAction("com.activity.finish");
        registerReceiver(mReceiver, filter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The constant string comes first in equals, so a broadcast with a null action matches
            // neither branch instead of throwing.
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.activity.finish".equals(intent.getAction())) {
                finish();
            }
        }
    };

    public void onClick(View view) {
        // Any id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_unsend:
                viewpager.setCurrentItem(0);
                break;
            case R.id.rl_done_send:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver call in onCreate.
        unregisterReceiver(mReceiver);
    }
}
