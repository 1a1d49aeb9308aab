/*
 * Hosts a screen with two tabs in a view pager (the unsend and done-send tabs) plus a scan path
 * that opens a bill. It extends BasePrintLabelActivity and overrides scanResult. A 14-character
 * code is looked up with wms_search_market, checked for whether the bill may still be edited, and
 * shown in CommonUtil's confirmation popup. Confirming the popup calls change_zhengjian_market,
 * which on success opens WmsJianDetailActivity for that bill with the isFromDoneSend flag the scan
 * left in a field, so the scan must come before the confirmation. A broadcast receiver, registered
 * in init and removed in onDestroy, updates the unsend count, closes the screen or signs the user
 * out.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.databinding.ActivityWmsJianBinding;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.WmsNoJianFragment;
import com.torrenor.kc.home.fragment.WmsYesJianFragment;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianGoodsLstDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.List;

import okhttp3.Call;

public class WmsJianActivity extends BasePrintLabelActivity {
    private ActivityWmsJianBinding mBinding;
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;

    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();

    /**
     * Set by each successful scan from the bill's jian_status and read later by
     * change_zhengjian_market; it starts as false.
     */
    private Boolean isFromDoneSend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsJianBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
        SPUtils.putInt(mActivity, "refresh_jiaobiao", 1);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlDoneSend.setOnClickListener(v -> onClick(v));
        mBinding.rlUnsend.setOnClickListener(v -> onClick(v));
        mBinding.bnSet.setOnClickListener(v -> onClick(v));
        mBinding.tvSel2.setOnClickListener(v -> onClick(v));
    }

    private void init() {
        // Page order matters: index 0 is WmsNoJianFragment and index 1 is WmsYesJianFragment,
        // which the tab clicks rely on when they select pages 0 and 1.
        Viewpager_common_fragmentAdapter adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new WmsNoJianFragment(), new WmsYesJianFragment());
        mBinding.viewpager.setAdapter(adapter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.unsend.number");
        intentFilter.addAction("com.outSign");
        intentFilter.addAction("com.print.xiangma");
        intentFilter.addAction("com.activity.finish");
        // Registered here and unregistered in onDestroy, so the receiver is live for the whole
        // life of the activity, including while it is in the background.
        registerReceiver(mReceiver, intentFilter);

        // Installs this activity's handler for the popup's confirm action: sure receives the bill
        // id and passes it to change_zhengjian_market.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer it) {
                change_zhengjian_market(it);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bn_set:
                pop_order();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_done_send:
                // Selecting a page does not recolour the tab labels, so each tab click also calls
                // changeTabStatus with the same index.
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
            case R.id.rl_unsend:
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.tv_sel2:
                // Opens WmsJianAllotActivity and finishes this screen, so going back from there
                // does not return here.
                IntentUtil.intent(mActivity, WmsJianAllotActivity.class);
                finish();
        }
    }

    /**
     * Highlights the chosen tab. Index 0 gives the unsend label, its count and brackets
     * tabTextColor and dims the done-send label with textColor1, and index 1 swaps the two
     * colours. Any other index changes nothing.
     */
    private void changeTabStatus(int i) {
        switch (i) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 65 and 66 are sent on as the "com.customer.select" and
        // "com.customer.select1" broadcasts, with customer_id (0 when absent) and customer_name,
        // so any receiver registered for that action gets the choice.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            Intent intent = new Intent("com.customer.select");
            intent.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            intent.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(intent);
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Intent intent = new Intent("com.customer.select1");
            intent.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            intent.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(intent);
        }

    }

    private void pop_order() {
        View w_contentView = getLayoutInflater().inflate(R.layout.activity_popup_jianhuo_order, null);
        RadioButton radio1 = w_contentView.findViewById(R.id.radio1);
        RadioButton radio2 = w_contentView.findViewById(R.id.radio2);
        // The last argument makes the popup focusable, so it takes key events and Back dismisses
        // it.
        final PopupWindow popupWindow = new PopupWindow(w_contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.bnSet);
        // The stored flag defaults to true, so until a choice is made the first option is checked;
        // choosing either option saves the flag and dismisses the popup.
        boolean wms_jianhuo_order = SPUtils.getBoolean(mActivity, "wms_jianhuo_order", true);
        if (wms_jianhuo_order) {
            radio1.setChecked(true);
        } else {
            radio2.setChecked(true);
        }

        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SPUtils.putBoolean(mActivity, "wms_jianhuo_order", true);
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                SPUtils.putBoolean(mActivity, "wms_jianhuo_order", false);

            }
        });

    }

    @Override
    public void scanResult() {
        super.scanResult();
        // Only codes exactly 14 characters long are sent to the server; any other decodeResult is
        // ignored with no message.
        if (decodeResult.length() != 14) {
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_search_market")
                .addParams("code", decodeResult + "")
                .addHeader("v",
                        "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call arg0, Exception arg1) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_market  " + response);
                        TypeReference<ResultModel<WmsSearchMarketModel>> typeRef = new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                        };
                        ResultModel<WmsSearchMarketModel> strreadModel;
                        try {
                            strreadModel = JSON.parseObject(response, typeRef);
                        } catch (Exception e) {
                            strreadModel = null;
                        }
                        // A body that fastjson cannot parse, or that parses to null, ends here
                        // with the data-format toast.
                        if (strreadModel == null) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        // Status 101 signs the user out, status 1 carries the bill, and any other
                        // status shows the msg from the response.
                        if (strreadModel.getStatus() == 101) {
                            outSign();
                        } else if (strreadModel.getStatus() == 1) {
                            WmsSearchMarketModel marketModel = strreadModel.getData();
                            // The bill goes to the popup only when all three hold: examine_status
                            // is not 1, the pair examine_status 2 with edit_disable 1 does not
                            // occur, and storeShenWorkerId is not positive. For example,
                            // examine_status 2 with edit_disable 0 and worker id 0 passes, while
                            // examine_status 2 with edit_disable 1 is blocked.
                            if (marketModel.getExamine_status() != 1 && !(marketModel.getExamine_status() == 2 && marketModel.getEdit_disable() == 1) && !(marketModel.getStoreShenWorkerId() > 0)) {
                                String sc_name = marketModel.getSc_name();
                                // A non-empty fendian_name is added in parentheses, so sc_name "A"
                                // with fendian_name "B" becomes "A(B)".
                                if (!marketModel.getFendian_name().equals("")) {
                                    sc_name = sc_name + "(" + marketModel.getFendian_name() + ")";
                                }

                                // Takes the segment after the first "@", so "X@Y" gives "Y" and
                                // "X@Y@Z" also gives "Y"; market_code must contain an "@", or the
                                // index 1 access throws.
                                String shop_name = marketModel.getMarket_code().split("@")[1];
                                boolean zhuangche_deleteOtherGoods = false;
                                try {
                                    // The flag becomes true when the first locally stored row has
                                    // a bill_data_id different from this market_id; an empty table
                                    // or an SQLException leaves it false.
                                    List<WmsJianGoodsLstBean> lst = new WmsJianGoodsLstDbUtils(mActivity).queryForAll();
                                    if (lst.size() > 0 && lst.get(0).getBill_data_id() != marketModel.getMarket_id()) {
                                        zhuangche_deleteOtherGoods = true;
                                    }

                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }

                                // Stored for change_zhengjian_market, which runs later when the
                                // popup is confirmed and passes the value to the detail screen.
                                if (marketModel.getJian_status() == 1) {
                                    isFromDoneSend = true;
                                } else {
                                    isFromDoneSend = false;
                                }

                                // The picking tabs share CommonUtil's one tip listener: the scan takes it back.
                                CommonUtil.setIshowPopopYanhuoTip(WmsJianActivity.this::change_zhengjian_market);
                                // Passes the bill id, bill type 1006, the formatted bill time and
                                // amount, shop_name, 0 and zhuangche_deleteOtherGoods; the popup's
                                // confirm comes back through the listener set just above.
                                CommonUtil.showPopopYanhuoTip(mActivity, marketModel.getMarket_id(), 1006, sc_name, DateFormat.changeDateTwo(marketModel.getBill_time()), DoubleUtil.format(marketModel.getReal_amount()), shop_name, 0, zhuangche_deleteOtherGoods);
                            } else {
                                // The checks run in this order, so a bill with edit_disable 1 and
                                // examine_status 1 or 2 gets the first message even when a later
                                // condition also holds.
                                if ((marketModel.getExamine_status() == 1 || marketModel.getExamine_status() == 2) && marketModel.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                                } else if (marketModel.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                                } else if (marketModel.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                                }
                            }
                        } else {
                            // "error"
                            ToastUtils.showCenterToast(mActivity, strreadModel.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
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
            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.activity.finish".equals(intent.getAction())) {
                finish();
            } else if ("com.unsend.number".equals(intent.getAction())) {
                // The count arrives in the "count" extra; when that extra is missing, the label
                // shows 0.
                int number = intent.getIntExtra("count", 0);
                mBinding.tvNumber.setText(number + "");
            }
        }

    };


    /**
     * Called from the popup's confirm through CommonUtil's listener with the scanned bill id, and
     * posts it with bill_type 1006 and type 0. Status 101 signs the user out, status 1 opens
     * WmsJianDetailActivity, and any other status does nothing visible.
     */
    public void change_zhengjian_market(final int bill_id) {
        OkHttpUtils.post().url("https://api.example/store_api/wms/change_zhengjian_market")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", "0")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {

            @Override
            public void onError(Call arg0, Exception arg1) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

            }

            @Override
            public void onResponse(Call call, String response) {
                //成功获取到服务返回的数据进行处理。
                LogUtil.e(response);
                // Any exception while parsing or reading the status, including from a null result,
                // is caught and reported with the data-format toast.
                try {
                    TypeReference<ResultModel<CommitSuccessBean>> typeRef = new TypeReference<ResultModel<CommitSuccessBean>>() {
                    };
                    ResultModel<CommitSuccessBean> strreadModel;
                    strreadModel = JSON.parseObject(response, typeRef);
                    int status = strreadModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // ok
                        Bundle bundle = new Bundle();
                        // The bundle pairs the fixed bill name and type 1006 with the bill id and
                        // the isFromDoneSend value left by the last scan, or false if no scan has
                        // set it.
                        bundle.putString("bill_name", "销售单");
                        bundle.putInt("bill_type", 1006);
                        bundle.putInt("bill_id", bill_id);
                        bundle.putBoolean("isFromDoneSend", isFromDoneSend);
                        IntentUtil.intent(mActivity, WmsJianDetailActivity.class, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });


    }


}
