/*
 * Shows transfer ("allot") bills to pick in two pages: a pending fragment and a done fragment,
 * switched by the two tab headers. A scanned 14-character code is looked up on the server, which
 * returns one bill. That bill either opens in WmsJianAllotDetailActivity or, if it is locked,
 * produces a toast saying why it can't be edited. A broadcast receiver is registered in init and
 * unregistered in onDestroy; while registered it updates the pending count, closes the screen or
 * signs the user out. A popup stores a two-way order choice under the preference key
 * "wms_jianhuo_order".
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.common.model.WmsSearchAllotModel;
import com.torrenor.kc.databinding.ActivityWmsJianAllotBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.WmsNoJianAllotFragment;
import com.torrenor.kc.home.fragment.WmsYesJianAllotFragment;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WmsJianAllotActivity extends BasePrintLabelActivity {

    /**
     * Inflated in onCreate; every view access in this class goes through it, so nothing that
     * touches views may run before onCreate has set it.
     */
    private ActivityWmsJianAllotBinding mBinding;

    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();


    /**
     * Calls outSign for any broadcast it gets, without looking at the action.
     */
    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsJianAllotBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Both calls use mBinding, so they must stay after setContentView's inflate step.
        bindClickEvent();
        init();
    }

    public void bindClickEvent() {
        // Every clickable view is routed to the single onClick below, which chooses what to do by
        // view id.
        mBinding.ivBack.setOnClickListener(view -> WmsJianAllotActivity.this.onClick(view));
        mBinding.rlDoneSend.setOnClickListener(view -> WmsJianAllotActivity.this.onClick(view));
        mBinding.rlUnsend.setOnClickListener(view -> WmsJianAllotActivity.this.onClick(view));
        mBinding.bnSet.setOnClickListener(view -> WmsJianAllotActivity.this.onClick(view));
        mBinding.tvSel1.setOnClickListener(view -> WmsJianAllotActivity.this.onClick(view));
    }

    private void init() {
        // The page order is fixed here: index 0 is the pending fragment and index 1 is the done
        // fragment. The rl_unsend and rl_done_send clicks rely on these indexes.
        Viewpager_common_fragmentAdapter adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new WmsNoJianAllotFragment(), new WmsYesJianAllotFragment());
        mBinding.viewpager.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.unsend.number");
        intentFilter.addAction("com.outSign");
        intentFilter.addAction("com.print.xiangma");
        intentFilter.addAction("com.activity.finish");
        // This registration must be matched by the unregisterReceiver in onDestroy, or the
        // receiver outlives the activity.
        registerReceiver(mReceiver, intentFilter);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init; after this, count updates and finish or sign-out
        // broadcasts no longer reach this screen.
        unregisterReceiver(mReceiver);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bn_set:
                pop_order();
                break;
            case R.id.rl_unsend:
                // Changing the page does not recolor the headers by itself, so each tab click
                // calls changeTabStatus with the same index.
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.rl_done_send:
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
            case R.id.tv_sel1:
                // Finishing right after starting WmsJianActivity keeps this screen off the back
                // stack, so the two screens replace each other.
                IntentUtil.intent(mActivity, WmsJianActivity.class);
                finish();
                break;
        }
    }

    //切换Tab的状态
    private void changeTabStatus(int index) {
        // Index 0 gives the pending label, its count and both brackets the tab colour and dims the
        // done label. Index 1 does the reverse. Any other index leaves the colours unchanged.
        switch (index) {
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


    /**
     * 处理回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the base class; this screen starts nothing for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.activity.finish".equals(intent.getAction())) {
                finish();
            } else if ("com.unsend.number".equals(intent.getAction())) {
                // If the sender leaves out "count", the default of 0 is shown. The int is turned
                // into text by concatenation, so 7 shows as "7".
                int number = intent.getIntExtra("count", 0);
                mBinding.tvNumber.setText(number + "");
            }
        }
    };


    private void pop_order() {
        //一个自定义的布局，作为显示的内容
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_jianhuo_order, null);
        RadioButton radio1 = (RadioButton) contentView.findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton) contentView.findViewById(R.id.radio2);

        // The last argument makes the popup focusable. It is anchored under the settings button on
        // the next line.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.bnSet);

        // When nothing has been saved yet the default is true, so the first radio starts checked.
        boolean wms_jianhuo_order = SPUtils.getBoolean(mActivity, "wms_jianhuo_order", true);
        if (wms_jianhuo_order) {
            radio1.setChecked(true);
        } else {
            radio2.setChecked(true);
        }

        // Each radio both closes the popup and saves its choice. The next time the popup opens,
        // the saved value decides which radio is pre-checked.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putBoolean(mActivity, "wms_jianhuo_order", true);
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SPUtils.putBoolean(mActivity, "wms_jianhuo_order", false);
            }
        });
    }

    @Override
    public void scanResult() {
        super.scanResult();

        // Only codes of exactly 14 characters are looked up; any other scan is ignored with no
        // message.
        if (decodeResult.length() != 14) {
            return;
        }

        // Sends the scanned code with a "v" header of 1 and the login token. The callbacks below
        // run once the reply arrives.
        OkHttpUtils
                .post()
                .url("https://inventory.example/store_api/wms/wms_search_allot")
                .addParams("code", decodeResult + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_allot  " + response);
                        ResultModel<WmsSearchAllotModel> model;
                        // A body that fails to parse becomes null, so malformed replies show the
                        // data_syntax_exception toast instead of throwing inside the callback.
                        try {
                            model = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchAllotModel>>() {
                            });
                        } catch (Exception e) {
                            model = null;
                        }
                        if (model == null) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        // Status 101 signs the user out and status 1 means success; every other
                        // status shows the server's message.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            WmsSearchAllotModel one = model.getData();
                            // A bill is locked when examine_status is 1, when it is 2 with
                            // edit_disable 1, or when storeShenWorkerId is above 0. The inner
                            // checks pick the first matching reason in order. For example, status
                            // 2, edit_disable 1 and worker 5 gives the first toast. Status 1 with
                            // edit_disable 0 gives the second. Status 0 with worker 3 gives the
                            // third.
                            if (one.getExamine_status() == 1 || (one.getExamine_status() == 2 && one.getEdit_disable() == 1) || one.getStoreShenWorkerId() > 0) {
                                if ((one.getExamine_status() == 1 || one.getExamine_status() == 2) && one.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                                } else if (one.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                                } else if (one.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                                }

                            } else {
                                // These keys are what the detail screen is opened with: a display
                                // name, type 1011 and the bill id.
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_name", "调拨单");
                                bundle.putInt("bill_type", 1011);
                                bundle.putInt("bill_id", one.getAllot_id() + 0);
                                // The flag is only added when jian_worker_id is above 0; otherwise
                                // the key is absent from the bundle.
                                if (one.getJian_worker_id() > 0) {
                                    bundle.putBoolean("isFromDoneSend", true);

                                }
                                IntentUtil.intent(mActivity, WmsJianAllotDetailActivity.class, bundle);
                            }

                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }

                    // Nothing needs to run after the request finishes, whether it succeeded or
                    // not.
                    @Override
                    public void onAfter() {
                    }
                });


    }


}
