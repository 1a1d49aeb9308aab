/*
 * Hosts two pager tabs built from WmsNoYanFragment and WmsYesYanFragment, and turns their
 * broadcasts, the label print window's callbacks and barcode scans into printing and server
 * requests. A "com.print.xiangma" broadcast copies bill data into the shared LogisticsInfo and
 * opens PrintXiangmaWindow. The window's confirm, buqian and change_daobao callbacks lead to
 * startPrint, startPrint_buqian and http_change_dabaonum. Printing runs on ThreadPool and reports
 * progress through mPrintHandler. A 14-character scan looks the bill up and, unless it is locked,
 * shows a tip popup whose confirmation reaches change_zhengyan, which opens WmsYanDetailActivity.
 * The settings fetched in init (open_goods_xiangma, xm_arr) gate and feed every label print.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsXiangmaBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.common.popopwindow.PrintXiangmaWindow;
import com.torrenor.kc.databinding.ActivityWmsYanBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.WmsNoYanFragment;
import com.torrenor.kc.home.fragment.WmsYesYanFragment;
import com.torrenor.kc.ormlite.OrmYanhuoGoodsLstBean;
import com.torrenor.kc.ormlite.YanhuoGoodsLstDbUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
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

/**
 * Uses can_jolimark_print, mPrintHandler, the label byte builders, getConnStateStatus,
 * openPrintHint, decodeResult and the scanResult hook without declaring them, so they come from
 * BasePrintLabelActivity or its ancestors.
 */
public class WmsYanActivity extends BasePrintLabelActivity {

    private ActivityWmsYanBinding mBinding;
    /**
     * The field has the same name as its type. Calls such as PrintXiangmaWindow.dismiss() act on
     * this instance, while new PrintXiangmaWindow.PrintSetOkListener() still names the nested
     * type.
     */
    PrintXiangmaWindow PrintXiangmaWindow;
    /**
     * Starts connecting when a print broadcast arrives, receives label bytes from the pool thread,
     * and is disconnected in onDestroy.
     */
    JolimarkLanya jolimarkLanya;
    /**
     * Stays false until the settings request reports the feature open. While it is false, a print
     * broadcast only shows a toast and returns.
     */
    private boolean open_goods_xiangma=false;
    /**
     * Raw comma-separated list taken from the settings response's getMa().
     */
    private String xm_str ="";
    /**
     * Set from xm_str split on commas, so "A,B" becomes ["A","B"]. It stays null when the server
     * sends an empty string, and every label builder receives it as is.
     */
    private String[] xm_arr = null;
    /**
     * One instance shared by the receiver, the window callbacks and the print tasks. Each print
     * broadcast overwrites it, so a task still running reads whatever bill was copied in last.
     */
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();

    /**
     * Set from the scanned bill's deliver status and read later by change_zhengyan when it builds
     * the detail bundle.
     */
    private boolean isFromDoneSend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate, so the flag is already true while the superclass's
        // creation code runs.
        can_jolimark_print = true;
        MyApplication app = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsYanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Clicks are bound before init, and init registers the receiver and sends the settings
        // request.
        bindClickEvent();
        init();
        jolimarkLanya = new JolimarkLanya();
        SPUtils.putInt(mActivity, "refresh_jiaobiao", 1);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.rlDoneSend.setOnClickListener(view -> onClick(view));
        mBinding.rlUnsend.setOnClickListener(view -> onClick(view));
    }

    private void init() {
        // Page 0 is WmsNoYanFragment and page 1 is WmsYesYanFragment. onClick and changeTabStatus
        // rely on these indexes.
        Viewpager_common_fragmentAdapter mPagerAdapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new WmsNoYanFragment(), new WmsYesYanFragment());
        mBinding.viewpager.setAdapter(mPagerAdapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.unsend.number");
        filter.addAction("com.outSign");
        filter.addAction("com.print.xiangma");
        filter.addAction("com.activity.finish");
        // From API 33 the flags overload is used with RECEIVER_NOT_EXPORTED, so apps other than
        // this one cannot deliver to the receiver. Earlier versions lack that overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

         // Must exist before a "com.print.xiangma" broadcast or setConnState reaches it, because
         // both call it without a null check.
         PrintXiangmaWindow = new PrintXiangmaWindow(mActivity);

        PrintXiangmaWindow.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_num, String remark, int total_bao, Boolean print_list) {
                PrintXiangmaWindow.dismiss();
                startPrint(print_num, remark, total_bao, print_list);
            }

            @Override
            public void openBluetoothConn(View views) {
                btnBluetoothConn(views);
            }

            @Override
            public void buqian(int start_num, int end_num, int total_num, String d_remark, Boolean print_list) {
                PrintXiangmaWindow.dismiss();
                startPrint_buqian(start_num, end_num, total_num, d_remark, print_list);
            }

            @Override
            public void change_daobao(int total_num) {
                // Sends the new package total with leiji 0, for the bill copied in by the last
                // print broadcast.
                http_change_dabaonum(LogisticsInfo.getBill_id(),LogisticsInfo.getBill_type(), total_num, 0);
            }
        });

        // Runs asynchronously. Until it answers, open_goods_xiangma is false and xm_arr is null.
        http_get_goods_xiangma();


        jolimarkLanya = new JolimarkLanya();

        // Makes a tip-popup confirmation call change_zhengyan with the popup's bill id. scanResult
        // installs the same target again before showing its own popup.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {

            @Override
            public void sure(Integer bill_id) {
                change_zhengyan(bill_id);
            }
        });
    }

    @Override
    public void setConnState(boolean state, String address) {
        super.setConnState(state, address);
        PrintXiangmaWindow.setConState(address);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registerReceiver made in init and closes the Jolimark connection.
        super.onDestroy();
        unregisterReceiver(mReceiver);
        jolimarkLanya.disconnect();
    }

    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };

    /**
     * Handles the four actions registered in init: sign-out, close, a new unsent count, and open
     * the print window.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("com.outSign".equals(intent.getAction())) {
                outSign();
            } else if ("com.activity.finish".equals(intent.getAction())) {
                finish();
            } else if ("com.unsend.number".equals(intent.getAction())) {
                // A missing "count" extra shows 0.
                int number = intent.getIntExtra("count", 0);
                mBinding.tvNumber.setText(number + "");
            } else if ("com.print.xiangma".equals(intent.getAction())) {
                if(!open_goods_xiangma){
                    ToastUtils.showCenterToast(mActivity,"功能未开启,请联系客服！");
                    return;
                }
                // Missing int extras become 0 and missing string extras become null in
                // LogisticsInfo.
                LogisticsInfo.setBill_id(intent.getIntExtra("bill_id",0));
                LogisticsInfo.setBill_type(intent.getIntExtra("bill_type",0));
                LogisticsInfo.setFendian_name(intent.getStringExtra("fendian_name"));
                LogisticsInfo.setLogist_code(intent.getStringExtra("logist_code"));
                LogisticsInfo.setLogist_name(intent.getStringExtra("logist_name"));
                LogisticsInfo.setBill_marks(intent.getStringExtra("bill_marks"));
                LogisticsInfo.setAddress(intent.getStringExtra("address"));
                LogisticsInfo.setCustomer_name(intent.getStringExtra("customer_name"));
                LogisticsInfo.setPrint_code(intent.getStringExtra("print_code"));

                // The printer connection is started before the window opens, so it can be ready by
                // the time the user confirms.
                jolimarkLanya.two_connect(mActivity);

                // The window is anchored to the back button, and the broadcast's "dabao_num" text
                // is passed in as its starting value.
                PrintXiangmaWindow.openWindow(mBinding.ivBack,intent.getStringExtra("dabao_num"));
            }
        }
    };

    /**
     * A tab click moves the pager and recolours the tab headers together, so the page and the
     * highlight stay in step.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_unsend:
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.rl_done_send:
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 0 highlights the unsent label, its count and its brackets, and 1 highlights the sent label.
     * Any other value changes nothing.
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

    /**
     * A saved "dayinji_select" of 1 picks the Jolimark path, which needs a saved address and a
     * live connection; otherwise it toasts and returns before the count request. Any other value
     * uses the superclass's label builder with no connection check here. Labels are numbered from
     * 1: print_num 3 prints 1/3, 2/3 and 3/3, one second apart.
     */
    public void startPrint(final int print_num, final String remark, final int total_bao, final Boolean print_list) {
        if (SPUtils.getInt(this,"dayinji_select",0) == 1) {
            if (SPUtils.getString(this, "address", "").isEmpty() || !getConnStateStatus()) {
                ToastUtils.showCenterToast(mActivity,"请连接蓝牙！");
                return;
            }
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    // The do-while loop would run once even for zero copies, so this guard makes
                    // print_num 0 print no labels but still allows the list.
                    if (print_num > 0) {
                        int j = 1;
                        do {
                            // Message 1 carries progress text such as "2/3" to mPrintHandler.
                            mPrintHandler.obtainMessage(1, j + "/" + print_num).sendToTarget();
                            // Each label's bytes are built for its own number and sent at once;
                            // the result of the print call is not checked.
                            byte[] bytes = sendLogisticsLabel_xiangma_jolimark(j, print_num, LogisticsInfo, xm_arr, remark);
                            jolimarkLanya.print(bytes);
                            try {
                                // Gives the printer one second between labels; an interruption is
                                // swallowed and the loop carries on.
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            j++;
                        } while (j <= print_num);

                    }

                    if (print_list) {
                        byte[] bytes = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(bytes);
                    }

                    // Message 7 ends the Jolimark path, and the other path ends with message 2.
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    if (print_num > 0) {
                        int j = 1;
                        do {
                            mPrintHandler.obtainMessage(1, j + "/" + print_num).sendToTarget();
                            // A false return from the builder stops the labels early. The list is
                            // still printed if requested, and message 2 is still sent.
                            if (sendLogisticsLabel_xiangma(j, print_num, LogisticsInfo, xm_arr, remark)) {
                                try {
                                    Thread.sleep(1000);
                                } catch (Exception e) {
                                }
                                j++;
                            } else {
                                break;
                            }
                        } while (j <= print_num);

                    }

                    if (print_list) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }

                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }

        // Runs on the UI thread right after the task is queued, without waiting for printing to
        // finish. It sends print_num as the count and total_bao as the running total, and
        // http_change_dabaonum skips the request when print_num is zero or less.
        http_change_dabaonum(LogisticsInfo.getBill_id(),LogisticsInfo.getBill_type(), print_num, total_bao);

    }

    /**
     * Prints labels start_num to end_num, numbered against total_num: 2 to 4 of 5 prints 2/5, 3/5
     * and 4/5. Both paths use a do-while with no guard, so label start_num is printed once even
     * when it is above end_num. No count is sent to the server.
     */
    public void startPrint_buqian(int start_num, int end_num, final int total_num, final String remark, final Boolean print_list) {
        if (SPUtils.getInt(this,"dayinji_select",0) == 1) {
            if (SPUtils.getString(this, "address", "").isEmpty() || !getConnStateStatus()) {
                ToastUtils.showCenterToast(mActivity,"请连接蓝牙！");
                return;
            }
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    int j = start_num;
                    do {
                        mPrintHandler.obtainMessage(1, j + "/" + total_num).sendToTarget();
                        byte[] bytes = sendLogisticsLabel_xiangma_jolimark(j, total_num, LogisticsInfo, xm_arr, remark);
                        jolimarkLanya.print(bytes);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                        j++;
                    } while (j <= end_num);


                    if (print_list) {
                        byte[] bytes = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(bytes);
                    }

                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.ivBack);
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    int j = start_num;
                    do {
                        mPrintHandler.obtainMessage(1, j + "/" + total_num).sendToTarget();
                        // Stops the range at the first label the builder fails to send.
                        if (sendLogisticsLabel_xiangma(j, total_num, LogisticsInfo, xm_arr, remark)) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            j++;
                        } else {
                            break;
                        }
                    } while (j <= end_num);


                    if (print_list) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }


                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }
    }

    /**
     * Returns without a request when total_num is 0 or less. On success nothing changes locally.
     * Parse failures are ignored, and only status 101 triggers sign-out.
     */
    public void http_change_dabaonum(int bill_id, int bill_type, int total_num, int total_bao) {
        if (total_num <= 0) {
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/change_logist_dabaonum")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("num", total_num + "")
                .addParams("leiji", total_bao + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            if (result.getStatus() == 101) { //请重新登录！
                                outSign();
                            } else if (result.getStatus() == 1) {

                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * Fetches the label feature switch and the ma code list. A network failure closes the
     * activity, because printing cannot be gated without these settings. Parse errors are
     * swallowed and leave the defaults in place.
     */
    public void http_get_goods_xiangma() {

        OkHttpUtils.post()
                .url("https://api.example/store_api/company/get_goods_xiangma_set")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        LogUtil.e("get_goods_xiangma_set  " + response);
                        try {
                            ResultModel<GoodsXiangmaBean> result = JSON.parseObject(response, new TypeReference<ResultModel<GoodsXiangmaBean>>() {
                            });
                            if (result.getStatus() == 101) { //请重新登录！
                                outSign();
                            } else if (result.getStatus() == 1) {
                                open_goods_xiangma = result.getData().isOpen();
                                xm_str = result.getData().getMa();
                                // An empty ma string leaves xm_arr as it was, which is null on
                                // first load.
                                if(!"".equals(xm_str)){
                                    xm_arr= xm_str.split(",");
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            Intent ArrivalOfGoodsDeatil = new Intent("com.customer.select");
            ArrivalOfGoodsDeatil.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            ArrivalOfGoodsDeatil.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(ArrivalOfGoodsDeatil);
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Intent ArrivalOfGoodsDeatil = new Intent("com.customer.select1");
            ArrivalOfGoodsDeatil.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            ArrivalOfGoodsDeatil.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(ArrivalOfGoodsDeatil);
        }
    }


    @Override
    public void scanResult() {
        super.scanResult();
        if(decodeResult.length()!=14){
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_search_market")
                .addParams("code", "" + decodeResult)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, final String response) {

                        LogUtil.e("wms_search_market  " + response);
                        // Uses com.torrenor.kc.model.ResultModel, a different class from the
                        // imported common.model.ResultModel.
                        com.torrenor.kc.model.ResultModel<WmsSearchMarketModel> result;
                        try {
                            result = JSON.parseObject(response, new TypeReference<com.torrenor.kc.model.ResultModel<WmsSearchMarketModel>>() {
                            });
                        } catch (Exception e) {
                            result = null;
                        }
                        // Parsing may throw or return null, and both cases end here with the
                        // syntax-error toast.
                        if (result == null) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        if (result.getStatus() == 101) { //请重新登录！
                            outSign();
                        } else if (result.getStatus() == 1) {
                            WmsSearchMarketModel data = result.getData();


                            // Blocks any bill that is approved, locked for editing while in status
                            // 2, or has a warehouse reviewer. The inner branches choose the
                            // message: status 1 or 2 with edit_disable 1 gives "已过账无法修改", status 1
                            // with edit_disable 0 gives "已审核无法修改", and status 0 with reviewer id 5
                            // gives "已仓审无法修改". Status 2 with edit_disable 0 and no reviewer goes
                            // on to the popup.
                            if ((data.getExamine_status() == 1 || (data.getExamine_status() == 2 && data.getEdit_disable() == 1)) || data.getStoreShenWorkerId() > 0) {

                                if ((data.getExamine_status() == 1 || data.getExamine_status() == 2) && data.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(mActivity,"已过账无法修改");
                                } else if (data.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(mActivity,"已审核无法修改");
                                } else if (data.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(mActivity,"已仓审无法修改");
                                }

                            } else {

                                // Example: sc_name "S" and fendian "F" give the title "S(F)"; an
                                // empty fendian leaves just "S".
                                String title = data.getSc_name();
                                if (!data.getFendian_name().equals("")) {
                                    title += "(" + data.getFendian_name() + ")";
                                }

                                // Keeps only the text between the first and second '@': "A@B@C"
                                // gives "B". A code with no '@' throws here.
                                String code = data.getMarket_code().split("@")[1];
                                Boolean ishowhint = false;
                                try {
                                    // Compares the first row of the local table with the scanned
                                    // bill. A different bill id sets the hint so the popup warns.
                                    // An empty table or an SQLException leaves the hint false.
                                    List<OrmYanhuoGoodsLstBean> list = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
                                    if(list.size()>0){
                                        OrmYanhuoGoodsLstBean ormYanhuoGoodsLstBean = list.get(0);
                                        if(ormYanhuoGoodsLstBean.getBill_data_id()!=data.getMarket_id()){
                                            ishowhint=true;
                                        }
                                    }
                                } catch (SQLException throwables) {
                                    throwables.printStackTrace();
                                }
                                // deliver_status 1 marks the bill as already sent, and this value
                                // is carried into the detail screen.
                                if(data.getDeliver_status()==1){
                                    isFromDoneSend=true;
                                }else {
                                    isFromDoneSend=false;
                                }

                                // The checking tabs share CommonUtil's one tip listener: the scan takes it back.
                                CommonUtil.setIshowPopopYanhuoTip(WmsYanActivity.this::change_zhengyan);
                                // 1006 is the same bill type that change_zhengyan sends.
                                // Confirming the popup calls the listener installed just above
                                // with the market id.
                                CommonUtil.showPopopYanhuoTip(mActivity, data.getMarket_id(), 1006, title,
                                        DateFormat.changeDateTwo(data.getBill_time()),
                                        DoubleUtil.format(data.getReal_amount()),
                                        code,
                                        1, ishowhint);

                            }
                        } else {
                            ToastUtils.showCenterToast(mActivity,result.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });

    }

    /**
     * Posts bill_type 1006 with type 0 for the given bill. On status 1 it opens the detail screen;
     * on 101 it signs out. Parse errors are swallowed.
     */
    public void change_zhengyan(int bill_id) {

        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/change_zhengyan")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1006")
                .addParams("type", "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, final String response) {
                        try {
                            com.torrenor.kc.model.ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<com.torrenor.kc.model.ResultModel<CommitSuccessBean>>() {
                            });
                            if (result.getStatus() == 101) { //请重新登录！
                                outSign();
                            } else if (result.getStatus() == 1) {

                                Bundle bundle = new Bundle();
                                bundle.putString("bill_name", "销售单");
                                bundle.putInt("bill_type", 1006);
                                bundle.putInt("bill_id", bill_id);
                                // Holds the value set by the most recent scan, or false if nothing
                                // has been scanned yet.
                                bundle.putBoolean("isFromDoneSend",isFromDoneSend);
                                IntentUtil.intent(mActivity, WmsYanDetailActivity.class, bundle);

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                });


    }

}
