/*
 * Runs the shipping screen: two pager tabs for unsent and sent orders, the broadcasts those tabs
 * send, label printing for one selected logistics record, and scan-driven opening of a sales
 * order. A "com.print.xiangma" broadcast fills the shared LogisticsInfo and dabao_num, the
 * permission callback opens PrintXiangmaWindow, and its confirm or reprint callback queues a
 * ThreadPool task that prints one label per box. Each label goes either through the Jolimark link
 * or through the base class sender. The trace-code settings fetched at start decide whether
 * printing is allowed and supply xm_arr to every label. A 14-character scan queries the server and
 * may show the inspection tip, whose confirmation posts change_zhengyan and then opens
 * SendOrderDetailActivity.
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
import com.torrenor.kc.databinding.ActivitySendGoodsBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.Viewpager_common_fragmentAdapter;
import com.torrenor.kc.home.fragment.DoneSendFragment;
import com.torrenor.kc.home.fragment.UnSendFragment;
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
 * Description: 发货管理Activity
 */
public class SendGoodsActivity extends BasePrintLabelActivity {
    private ActivitySendGoodsBinding mBinding;
    //是否开启 货物溯源码
    private boolean open_goods_xiangma = false;
    //货物溯源码  格式为 "码1,码2,码3"
    private String xm_str = "";
    //货物溯源码  格式为 ["码1","码2","码3"]
    private String[] xm_arr = null;

    /**
     * Print settings popup, created in init; its callbacks start normal prints and reprints and
     * post box-count changes.
     */
    PrintXiangmaWindow PrintXiangmaWindow;
    //当前选中物流信息
    LogisticsInfoBean LogisticsInfo = new LogisticsInfoBean();
    //当前选中物流信息的 打包数量
    private String dabao_num;

    /**
     * Jolimark Bluetooth printer link, used when dayinji_select is 1; it is connected in
     * requestPermission_v2ok and closed in onDestroy.
     */
    JolimarkLanya jolimarkLanya;

    // 扫码单据是否已发货, 传给SendOrderDetailActivity
    private boolean isFromDoneSend = false;

    //未注册的登录过期广播接收器
    BroadcastReceiver outSign = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            outSign();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag is already in place while the base class
        // sets itself up.
        can_jolimark_print=true;
        MyApplication myapplication = (MyApplication) this.getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivitySendGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();

        // Created after init; nothing uses it until a print broadcast has passed the permission
        // callback.
        jolimarkLanya = new JolimarkLanya();
    }

    /**
     * All three views go to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlUnsend.setOnClickListener(v -> onClick(v));
        mBinding.rlDoneSend.setOnClickListener(v -> onClick(v));
    }

    /**
     * The pager holds the unsent tab at index 0 and the sent tab at index 1, the same indices
     * onClick uses. This also subscribes mReceiver to the four actions it handles, wires the print
     * popup, starts the trace-code settings fetch and installs the inspection-tip listener.
     */
    private void init() {
        Viewpager_common_fragmentAdapter adapter = new Viewpager_common_fragmentAdapter(getSupportFragmentManager(), new UnSendFragment(), new DoneSendFragment());
        mBinding.viewpager.setAdapter(adapter);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.unsend.number");
        filter.addAction("com.outSign");
        filter.addAction("com.print.xiangma");
        filter.addAction("com.activity.finish");
        // Android 13 (TIRAMISU) and later take an export flag, and RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering these actions. The registration lasts until onDestroy
        // unregisters it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

        PrintXiangmaWindow = new PrintXiangmaWindow(mActivity);
        PrintXiangmaWindow.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            @Override
            public void confirm(int dabaoShu, String print_bzmarks, int leiji, Boolean check_print_qingdan) {
                PrintXiangmaWindow.dismiss();//先关闭打印弹框
                startPrint(dabaoShu, print_bzmarks, leiji, check_print_qingdan);//去打印
            }

            // Hands the popup's connect button to the base class connection flow.
            @Override
            public void openBluetoothConn(View link_btn) {
                btnBluetoothConn(link_btn);
            }

            // Reprints boxes idx_from to idx_to; unlike confirm, this path does not post the box
            // count to the server.
            @Override
            public void buqian(int idx_from, int idx_to, int dabaoShu, String print_bzmarks, Boolean check_print_qingdan) {
                PrintXiangmaWindow.dismiss();
                startPrint_buqian(idx_from, idx_to, dabaoShu, print_bzmarks, check_print_qingdan);
            }

            // Posts only the new box count for the current bill, with leiji sent as 0, while
            // startPrint passes the popup's value.
            @Override
            public void change_daobao(int daibaoshu) {
                http_change_dabaonum(LogisticsInfo.getBill_id(), LogisticsInfo.getBill_type(), daibaoshu, 0);
            }
        });

        // Until this answers with status 1, open_goods_xiangma stays false and list print requests
        // are refused.
        http_get_goods_xiangma();


        // Default tip listener: confirming the inspection tip posts change_zhengyan for that bill.
        // scanResult installs the same handler again before each tip.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer billId) {
                change_zhengyan(billId);
            }
        });
    }


    /**
     * Runs once the base permission check passes for a print request. It connects the Jolimark
     * printer and then opens the popup prefilled with the box count taken from the broadcast.
     */
    @Override
    public void requestPermission_v2ok() {
        jolimarkLanya.two_connect(mActivity);
        //打开打印弹框
        PrintXiangmaWindow.openWindow(mBinding.ivBack, dabao_num);
    }

    /**
     * Forwards each connection state change to the popup's status text as well as to the base
     * handling.
     */
    @Override
    public void setConnState(boolean connState, String conStateMsg) {
        super.setConnState(connState, conStateMsg);
        PrintXiangmaWindow.setConState(conStateMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in init; the printer link is closed after it.
        unregisterReceiver(mReceiver);
        jolimarkLanya.disconnect();
    }

    /**
     * The tab buttons move the pager and recolour the tab titles together; the back button closes
     * the screen.
     */
    public void onClick(View btnView) {
        switch (btnView.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_unsend:
                mBinding.viewpager.setCurrentItem(0);
                changeTabStatus(0);
                break;
            case R.id.rl_done_send:
                mBinding.viewpager.setCurrentItem(1);
                changeTabStatus(1);
                break;
        }
    }

    /**
     * Index 0 shows the unsent title, count and brackets in tabTextColor and dims the sent title
     * to textColor1; index 1 does the reverse. Any other value changes nothing.
     */
    private void changeTabStatus(int index) {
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

    //接收本界面相关的广播
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Registered without a handler, so it runs on the main thread and can update views
        // directly.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())) {//登录过期
                outSign();
            } else if ("com.activity.finish".equals(intent.getAction())) {//activity结束
                finish();
            } else if ("com.unsend.number".equals(intent.getAction())) {//未发货的数量
                // A missing count shows as 0.
                int number = intent.getIntExtra("count", 0);
                mBinding.tvNumber.setText(number + "");
            } else if ("com.print.xiangma".equals(intent.getAction())) {//点击列表项的打印标签
                // Only http_get_goods_xiangma sets this flag. If that call has not returned, or
                // returned the feature off, the request stops here with a toast and LogisticsInfo
                // is left untouched.
                if (!open_goods_xiangma) {
                    ToastUtils.showCenterToast(mActivity, "功能未开启,请联系客服！");
                    return;
                }
                //获取物流信息
                LogisticsInfo.setBill_id(intent.getIntExtra("bill_id", 0));
                // Every field of the shared LogisticsInfo is overwritten from the extras, with
                // missing ints becoming 0 and missing strings null. The print tasks later read
                // this same object on a worker thread for each label.
                LogisticsInfo.setBill_type(intent.getIntExtra("bill_type", 0));
                LogisticsInfo.setFendian_name(intent.getStringExtra("fendian_name"));
                LogisticsInfo.setLogist_code(intent.getStringExtra("logist_code"));
                LogisticsInfo.setLogist_name(intent.getStringExtra("logist_name"));
                LogisticsInfo.setBill_marks(intent.getStringExtra("bill_marks"));
                LogisticsInfo.setAddress(intent.getStringExtra("address"));
                LogisticsInfo.setCustomer_name(intent.getStringExtra("customer_name"));
                LogisticsInfo.setSc_name(intent.getStringExtra("sc_name"));
                LogisticsInfo.setPrint_code(intent.getStringExtra("print_code"));
                LogisticsInfo.setBill_code(intent.getStringExtra("bill_code"));
                LogisticsInfo.setSc_tel(intent.getStringExtra("sc_tel"));
                LogisticsInfo.setCustomer_unit_mobile(intent.getStringExtra("customer_unit_mobile"));
                LogisticsInfo.setCustomer_unit_mobile1(intent.getStringExtra("customer_unit_mobile1"));
                // Kept as a string and passed unchanged to the popup in requestPermission_v2ok.
                dabao_num = intent.getStringExtra("dabao_num");
                //去蓝牙打印
                requestPermission_v2();
            }
        }
    };


    //连接蓝牙后开始打印
    public void startPrint(int dabaoShu, String print_bzmarks, int leiji, Boolean check_print_qingdan) {//正常打印

        // A dayinji_select of 1 builds bytes per label and sends them over the Jolimark link. Any
        // other value, default 0, uses the base class sender, which reports success per label.
        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.ivBack);//打开打印提示
            //子线程去打印
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // With dabaoShu 3, the loop prints labels 1/3, 2/3 and 3/3, posting each as
                    // message 1 for progress and pausing one second after each send. A value of 0
                    // or less prints no labels, but the list can still print.
                    if (dabaoShu > 0) {
                        for (int idx = 1; ; idx++) {
                            mPrintHandler.obtainMessage(1, idx + "/" + dabaoShu).sendToTarget();

                            //逐条打印数据
                            byte[] label_data = sendLogisticsLabel_xiangma_jolimark(idx, dabaoShu, LogisticsInfo, xm_arr, print_bzmarks);//最终打印指令

                            // No result is read from this send, so unlike the other branch nothing
                            // ends the loop early.
                            jolimarkLanya.print(label_data);

                            try {
                                // Spaces out the labels; an interrupt is swallowed and the loop
                                // carries on.
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }

                            // The exit test follows the send, so box dabaoShu is the last one
                            // printed.
                            if (idx >= dabaoShu)
                                break;
                        }
                    }
                    //打印清单
                    if (check_print_qingdan) {
                        byte[] physicalXmArray = sendLogisticsLabel_xiangma_jolimark_qingdan();//清单指令
                        jolimarkLanya.print(physicalXmArray);
                    }
                    //用于更新打印进度
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });
        } else {
            openPrintHint(mBinding.ivBack);//打开打印提示

            //子线程去打印
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    if (dabaoShu > 0) {
                        // Same box numbering as the Jolimark branch; here each label goes through
                        // sendLogisticsLabel_xiangma with the shared LogisticsInfo and xm_arr.
                        for (int idx = 1; ; idx++) {
                            mPrintHandler.obtainMessage(1, idx + "/" + dabaoShu).sendToTarget();

                            //逐条打印数据
                            boolean b = sendLogisticsLabel_xiangma(idx, dabaoShu, LogisticsInfo, xm_arr, print_bzmarks);
                            // A false return stops the remaining labels, but the list and the
                            // final message 2 still follow.
                            if (!b) {
                                break;//发送出错后退出打印
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            if (idx >= dabaoShu)
                                break;
                        }
                    }

                    if (check_print_qingdan) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }

                    // Message 2 ends this branch, while the Jolimark branch ends with 7.
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }


        // The print work only gets queued above, so this post goes out at once, before and
        // regardless of the printing. It sends the confirmed box count and leiji, and does nothing
        // when dabaoShu is 0 or less.
        http_change_dabaonum(LogisticsInfo.getBill_id(), LogisticsInfo.getBill_type(), dabaoShu, leiji);

    }

    //补打
    public void startPrint_buqian(int idx_from, int idx_to, int dabaoShu, String print_bzmarks, Boolean check_print_qingdan) {
        // Uses the same two printer paths as startPrint, but over a box range and without posting
        // the box count.
        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.ivBack);//打开打印提示
            //子线程去打印
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    //从第几箱 到 第几箱
                    for (int idx = idx_from; ; idx++) {
                        // With idx_from 2, idx_to 4 and dabaoShu 5, labels 2/5, 3/5 and 4/5 are
                        // printed. If idx_from is already past idx_to, only box idx_from prints,
                        // because the exit test comes after the send.
                        mPrintHandler.obtainMessage(1, idx + "/" + dabaoShu).sendToTarget();

                        //逐条打印数据
                        byte[] label_data = sendLogisticsLabel_xiangma_jolimark(idx, dabaoShu, LogisticsInfo, xm_arr, print_bzmarks);//最终打印指令

                        jolimarkLanya.print(label_data);

                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }

                        if (idx >= idx_to)
                            break;
                    }

                    //打印清单
                    if (check_print_qingdan) {
                        byte[] physicalXmArray = sendLogisticsLabel_xiangma_jolimark_qingdan();//清单指令
                        jolimarkLanya.print(physicalXmArray);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });


        } else {
            openPrintHint(mBinding.ivBack);//打开打印提示

            //子线程去打印
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    //从第几箱 到 第几箱
                    for (int idx = idx_from; ; idx++) {
                        mPrintHandler.obtainMessage(1, idx + "/" + dabaoShu).sendToTarget();

                        //逐条打印数据
                        boolean b = sendLogisticsLabel_xiangma(idx, dabaoShu, LogisticsInfo, xm_arr, print_bzmarks);
                        if (!b) {
                            break;//发送出错后退出打印
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }

                        if (idx >= idx_to)
                            break;
                    }

                    //打印清单
                    if (check_print_qingdan) {
                        sendLogisticsLabel_xiangma_qingdan();
                    }


                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }


    }


    //更改打包数
    public void http_change_dabaonum(int bill_id, int bill_type, int num, int leiji) {
        // A count of 0 or less leaves the server value unchanged.
        if (num <= 0)
            return;
        // Only status 101 (login expired) leads to an action; success and parse errors pass
        // without any message.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/Logist/change_logist_dabaonum")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "" + bill_type)
                .addParams("num", "" + num)
                .addParams("leiji", "" + leiji)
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
                        try {
                            ResultModel<CommitSuccessBean> model = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            switch (model.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1:
                                    break;
                            }
                        } catch (Exception exception) {

                        }
                    }
                });
    }


    //获取物流货物溯源码
    public void http_get_goods_xiangma() {
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/company/get_goods_xiangma_set")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the whole screen, not just the print feature.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<GoodsXiangmaBean> model = JSON.parseObject(response, new TypeReference<ResultModel<GoodsXiangmaBean>>() {
                            });
                            switch (model.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1:
                                    // Any other status leaves open_goods_xiangma false.
                                    open_goods_xiangma = model.getData().isOpen();
                                    xm_str = model.getData().getMa();
                                    // "A,B,C" becomes ["A","B","C"]; an empty string leaves xm_arr
                                    // as it was, which is null at start.
                                    if (!"".equals(xm_str)) {
                                        xm_arr = xm_str.split(",");
                                    }
                                    break;
                            }
                        } catch (Exception exception) {
                            // Parse or data errors, such as a missing data object, end here with a
                            // toast, and the flag keeps its earlier value.
                            LogUtil.e("get_goods_xiangma_set  " + exception);
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 65 relays the chosen customer as a "com.customer.select" broadcast and 66
        // as "com.customer.select1"; a missing customer_id becomes 0.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            Intent mIntentSend = new Intent("com.customer.select");
            mIntentSend.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            mIntentSend.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(mIntentSend);
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Intent mIntentSend = new Intent("com.customer.select1");
            mIntentSend.putExtra("customer_id", data.getIntExtra("customer_id", 0));
            mIntentSend.putExtra("customer_name", data.getStringExtra("customer_name"));
            sendBroadcast(mIntentSend);
        }
    }

    @Override
    public void scanResult() {
        super.scanResult();

        // Only 14-character codes are looked up; any other scan stops after the base handling.
        if (decodeResult.length() != 14)
            return;

        OkHttpUtils.post()
                .url("https://jxc.example/store_api/wms/wms_search_market")
                .addParams("code", "" + decodeResult)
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
                        LogUtil.e("wms_search_market  " + response);
                        com.torrenor.kc.model.ResultModel<WmsSearchMarketModel> model = JSON.parseObject(response, new TypeReference<com.torrenor.kc.model.ResultModel<WmsSearchMarketModel>>() {
                        });
                        // Status 101 means the login expired; any status other than 1 shows the
                        // server's message.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            WmsSearchMarketModel wmsSearchMarketModel = model.getData();
                            // Editing is blocked when the bill is examined (1), posted (2 with
                            // edit_disable 1) or store-checked (worker id above 0). For example,
                            // status 2 with edit_disable 1 shows the 已过账 toast, status 1 with
                            // edit_disable 0 shows 已审核, and status 0 with worker id 5 shows 已仓审.
                            if (wmsSearchMarketModel.getExamine_status() == 1 || (wmsSearchMarketModel.getExamine_status() == 2 && wmsSearchMarketModel.getEdit_disable() == 1) || wmsSearchMarketModel.getStoreShenWorkerId() > 0) {
                                if ((wmsSearchMarketModel.getExamine_status() == 1 || wmsSearchMarketModel.getExamine_status() == 2) && wmsSearchMarketModel.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                                } else if (wmsSearchMarketModel.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                                } else if (wmsSearchMarketModel.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                                }
                            } else {
                                String addr = wmsSearchMarketModel.getCustomer_name();//客户
                                // Customer "A" with branch "B" gives "A(B)"; an empty branch
                                // leaves just "A".
                                if (!wmsSearchMarketModel.getFendian_name().equals("")) {
                                    addr = addr + "(" + wmsSearchMarketModel.getFendian_name() + ")";//客户+分店
                                }
                                // send_code is the segment after the first '@', so "X@123" gives
                                // "123".
                                String send_code = wmsSearchMarketModel.getMarket_code().split("@")[1];
                                Boolean isMoreDataTip = false;

                                try {
                                    List<OrmYanhuoGoodsLstBean> listData = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
                                    // Flags the tip when the local inspection table already has
                                    // rows whose first bill_data_id differs from the scanned
                                    // market_id. An empty table or a read error leaves it false.
                                    if (listData.size() > 0 && listData.get(0).getBill_data_id() != wmsSearchMarketModel.getMarket_id()) {
                                        isMoreDataTip = true;
                                    }
                                } catch (SQLException throwables) {
                                    throwables.printStackTrace();
                                }

                                // Stored for change_zhengyan, which hands it to the detail screen;
                                // deliver_status 1 marks the scanned bill as already sent.
                                if (wmsSearchMarketModel.getDeliver_status() == 1) {
                                    isFromDoneSend = true;
                                } else {
                                    isFromDoneSend = false;
                                }

                                // The delivery tabs share CommonUtil's one tip listener: the scan takes it back.
                                CommonUtil.setIshowPopopYanhuoTip(SendGoodsActivity.this::change_zhengyan);
                                // Passes bill type 1006, the formatted bill time and amount, and
                                // the extra-data flag; confirming the tip reaches change_zhengyan
                                // through the listener set just above.
                                CommonUtil.showPopopYanhuoTip(mActivity,
                                        wmsSearchMarketModel.getMarket_id(),
                                        1006, addr,
                                        DateFormat.changeDateTwo(wmsSearchMarketModel.getBill_time()),
                                        DoubleUtil.format(wmsSearchMarketModel.getReal_amount()),
                                        send_code, 1, isMoreDataTip);
                            }
                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    //提交 change_zhengyan 成功后打开单据详情
    public void change_zhengyan(int bill_id) {
        // Always posts bill_type 1006 and type 0. The detail screen opens only on status 1, and
        // its isFromDoneSend comes from the last scan, or is false if no scan has run since the
        // screen was created.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/deliver/change_zhengyan")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1006")
                .addParams("type", "" + "0")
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
                        try {
                            com.torrenor.kc.model.ResultModel<CommitSuccessBean> model = JSON.parseObject(response, new TypeReference<com.torrenor.kc.model.ResultModel<CommitSuccessBean>>() {
                            });
                            switch (model.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bill_name", "销售单");
                                    bundle.putInt("bill_type", 1006);
                                    bundle.putInt("bill_id", bill_id);
                                    bundle.putBoolean("isFromDoneSend", isFromDoneSend);
                                    IntentUtil.intent(mActivity, SendOrderDetailActivity.class, bundle);
                                    break;
                            }
                        } catch (Exception exception) {
                            LogUtil.e("change_zhengyan  " + exception);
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
