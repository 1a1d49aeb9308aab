/*
 * Shows a paged, pull-to-refresh list of bill logistics records from the server. From this list
 * the user can open a bill's detail screen, print labels for one row, or scan a code to jump to a
 * sales bill. onCreate builds the views, loads page 1, fills the shared MyApplication.LogistData
 * and TransportData caches if they are empty, and reads the label setting that gates printing.
 * Tapping a row's print button stores its bill_id and bill_type in fields. The print window
 * callbacks then use those fields to pick rows from a snapshot of AllList, send labels on a
 * ThreadPool task, and post the new dabao_num. Both that count update and the "com.refresh"
 * broadcast patch only rows that are visible on screen.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsXiangmaBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.TransportBean;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.common.popopwindow.PrintXiangmaWindow;
import com.torrenor.kc.databinding.ActivityLogisticsInfoBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on members inherited from BasePrintLabelActivity, such as mActivity, getToken,
 * mPrintHandler, openPrintHint, openScanActivity, decodeResult and the sendLogisticsLabel_*
 * builders.
 */
public class LogisticsInfoActivity extends BasePrintLabelActivity {

    private ActivityLogisticsInfoBinding mBinding;
    private CommonAdaper<LogisticsInfoBean> adapter;
    /**
     * Holds the last page requested. Pull-up increments it before the request, and an empty reply
     * for a page above 1 rolls it back, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Holds every row loaded so far. The adapter is built on this same list object, so adding to
     * it and calling notifyDataSetChanged is enough to refresh the list.
     */
    List<LogisticsInfoBean> AllList = new ArrayList<>();
    private String keyword = "";
    /**
     * These two fields identify the selected row. They are set by a row tap or a print-button tap
     * and read by the print tasks, the broadcast handler and the count update.
     */
    private int bill_id;
    private int bill_type;

    /**
     * Filled from the server setting in http_get_goods_xiangma. While it is false, a row's print
     * button only shows a toast.
     */
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    /**
     * Stays null until the server returns a non-empty comma-separated string. It is passed
     * unchanged to every label builder.
     */
    private String[] xm_arr = null;
    /**
     * Created in initView. setConnState forwards the printer connection text to it.
     */
    PrintXiangmaWindow PrintXiangmaWindow;

    JolimarkLanya jolimarkLanya;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This inherited flag is assigned before super.onCreate, so it is already set while the
        // base class's onCreate runs.
        can_jolimark_print=true;
        MyApplication app = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityLogisticsInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The steps run in a fixed order. The click bindings and views are set up first, then
        // initView creates PrintXiangmaWindow and the list listeners before any data arrives. The
        // four requests that follow run asynchronously and independently. A network error in any
        // of them except http_get_goods_xiangma's sibling calls closes the screen, and the same
        // holds for http_get_goods_xiangma itself.
        bindClickEvent();

        initPageView();
        initView();
        reLoadingData();
        http_getJxc_logist();
        http_getTransport_list();
        http_get_goods_xiangma();
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        // Registered here and unregistered in onDestroy. Each broadcast carries logist_name,
        // logist_code and bill_id for one row.
        registerReceiver(mReceiver, filter);

        // Created after the requests are queued. It is used by the row print buttons, the
        // printer-1 print tasks and onDestroy.
        jolimarkLanya = new JolimarkLanya();

    }

    /**
     * Each of the four views forwards to onClick, which dispatches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.tvHistory.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.llBottom.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.llSearch.setOnClickListener(view -> {
            onClick(view);
        });
    }

    @Override
    public void setConnState(boolean connState, String conStateMsg) {
        super.setConnState(connState, conStateMsg);
        PrintXiangmaWindow.setConState(conStateMsg);
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        this.http_getData(page);
    }

    private int curCode = 1028;//当前哪个activity发起的扫描
    private void initView() {
        // Both views live inside the shared bottom bar. Only the scan button is used on this
        // screen, so the commit area is hidden.
        LinearLayout ll_commit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        ImageView scan = (ImageView) findViewById(R.id.common_bottom_view).findViewById(R.id.scan);
        ll_commit.setVisibility(View.GONE);//把提交按钮隐藏了
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decoded text is handled later in scanResult.
                openScanActivity();
                curCode = 1028;
            }
        });

        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requesting page 1 makes http_getData clear AllList before it adds the new rows.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If the next page comes back empty, http_getData decrements page again.
                page++;
                http_getData(page);
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through parent.getAdapter() instead of AllList. When the list
                // has header views, ListView returns a wrapping adapter that accounts for them, so
                // position still maps to the right row.
                LogisticsInfoBean bean = (LogisticsInfoBean) parent.getAdapter().getItem(position);
                // Stored even though only the detail screen opens. A later broadcast is matched
                // against this bill_type, because the broadcast carries only bill_id.
                bill_id = bean.getBill_id();
                bill_type = bean.getBill_type();
                //点击跳转详情
                Bundle bundle = new Bundle();
                bundle.putInt("bill_id", bean.getBill_id());
                bundle.putInt("bill_type", bean.getBill_type());
                IntentUtil.intent(mActivity, LogisticsInfoDetailActivity.class, bundle);
            }
        });

        // Window callbacks map to actions as follows. confirm prints and then posts the count.
        // buqian reprints a numbered range without posting a count. change_daobao only posts the
        // count, using leiji 0.
        PrintXiangmaWindow = new PrintXiangmaWindow(mActivity);
        PrintXiangmaWindow.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            @Override
            public void confirm(int num, String beizhu, int leiji, Boolean qingdan) {
                // The window is closed before startPrint shows its own printing hint.
                PrintXiangmaWindow.dismiss();

                startPrint(num, beizhu, leiji, qingdan);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }

            @Override
            public void buqian(int start_num, int end_num, int num, String beizhu, Boolean qingdan) {
                PrintXiangmaWindow.dismiss();
                startPrint_buqian(start_num, end_num, num, beizhu, qingdan);
            }

            @Override
            public void change_daobao(int num) {//修改到包
                // Passing leiji 0 makes the success handler replace the row's dabao_num instead of
                // appending to it.
                http_change_dabaonum(bill_id, bill_type, num, 0);
            }
        });

    }

    /**
     * Fetches one page with the search box text as the keyword. Status 101 signs the user out.
     * Status 1 with rows appends them, status 1 without rows on a later page rolls page back, and
     * status 1 without rows on page 1 shows the empty view. Any other status or a parse exception
     * shows the error view. Every branch that parses ends the pull-to-refresh animation.
     */
    private void http_getData(final int page) {

        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/bill_logist_list")
                .addParams("keyword", "" + mBinding.etSearch.getText().toString())
                .addParams("page", "" + page)
                .addParams("type", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Any network failure on the list request closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // If parsing throws, or model is null so that getStatus throws,
                            // control goes to the catch block, which shows the error view.
                            ResultModel<List<LogisticsInfoBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogisticsInfoBean>>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) { //成功
                                List<LogisticsInfoBean> list = model.getData();
                                if (list != null && list.size() > 0) {
                                    setNormalView(); //设置为 正常模式
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(list);
                                    // The adapter is built once, on the first non-empty reply.
                                    // Later pages only notify it, because it already holds
                                    // AllList.
                                    if (adapter == null) {
                                        setData(AllList); //设置adpater
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page > 1) { //没有更多数据
                                    // The parameter shadows the field, so the field is named
                                    // explicitly. For example, if page 3 comes back empty, the
                                    // field returns to 2.
                                    LogisticsInfoActivity.this.page--;
                                } else { //如果count 数量为0 显示 空界面
                                    setLoadEmptyView();
                                }
                                //刷新完成
                                mBinding.lv.onRefreshComplete();
                            } else { //失败 显示 状态 和错误提示
                                // Any status other than 1 or 101 lands here.
                                setLoadErrorView();
                                //刷新完成
                                mBinding.lv.onRefreshComplete();
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            mBinding.lv.onRefreshComplete();
                        }

                    }


                });

    }


    /**
     * Binds each row's texts and attaches the print button handler. The handler checks
     * open_goods_xiangma, stores the row's bill, starts the printer connection and opens the
     * window with the row's current dabao_num.
     */
    private void setData(List<LogisticsInfoBean> list) {
        adapter = new CommonAdaper<LogisticsInfoBean>(mActivity, list, R.layout.item_logistics_content) {
            @Override
            public void convert(ViewHolder holder, LogisticsInfoBean bean, final int position) {
                holder.setText(R.id.tv_name, bean.getCustomer_name());
                holder.setText(R.id.tv_mobile, bean.getCustomer_unit_mobile());
                holder.setText(R.id.tv_logistics, bean.getLogist_name());
                holder.setText(R.id.tv_logistics_order, bean.getLogist_code());

                // Only bill types 1006 and 1023 get a label here; any other type shows an empty
                // string.
                if (bean.getBill_type() == 1006) { //销售单
                    holder.setText(R.id.tv_type, "销售单");
                } else if (bean.getBill_type() == 1023) { //换货单
                    holder.setText(R.id.tv_type, "换货单");
                } else { //其他
                    holder.setText(R.id.tv_type, "");
                }

                holder.setText(R.id.tv_bill_code, bean.getBill_code());
                holder.setText(R.id.tv_bill_marks, bean.getBill_marks());
                holder.setText(R.id.tv_fendian, bean.getFendian_name());
                // A value of exactly 0.0 shows as blank, while 12.5 shows as "12.5".
                holder.setText(R.id.tv_daishou, bean.getLogist_wait_get() == 0.0 ? "" : bean.getLogist_wait_get() + "");
                holder.setText(R.id.tv_date, bean.getBill_time());
                TextView tv_dayin = (TextView) holder.getView(R.id.tv_dayin);
                // The listener is re-attached on every convert because row views are recycled.
                // Each listener captures the bean for its own position.
                tv_dayin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!open_goods_xiangma) {
                            ToastUtils.showCenterToast(mActivity, "功能未开启,请联系客服！");
                            return;
                        }

                        // The window callbacks read these two fields later, so the print and the
                        // count update apply to this row.
                        bill_id = bean.getBill_id();
                        bill_type = bean.getBill_type();
                        jolimarkLanya.two_connect(mActivity);
                        // Passes the row's dabao_num string as the current count shown by the
                        // window.
                        PrintXiangmaWindow.openWindow(mBinding.etSearch, bean.getDabao_num());

                    }
                });

            }
        };
        mBinding.lv.setAdapter(adapter);
    }


    /**
     * The search case goes back to page 1, so http_getData replaces the list with results for the
     * new keyword.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_history: //跳转历史
                IntentUtil.intent(this, SendGoodsActivity.class);
                break;
            case R.id.ll_search: //搜索
                page = 1;
                http_getData(page);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is removed here, and the printer connection opened
        // by two_connect is closed.
        super.onDestroy();
        //注销广播接收者
        unregisterReceiver(mReceiver);

        jolimarkLanya.disconnect();
    }

    //定义广播接收者
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // A missing bill_id extra defaults to 0. A row only matches if it also has the bill_type
        // last stored in the field.
        @Override
        public void onReceive(Context context, Intent intent) {
            //根据意图得到相关数据
            String name = intent.getStringExtra("logist_name");
            String code = intent.getStringExtra("logist_code");
            int bill_id = intent.getIntExtra("bill_id", 0);
            updateSingleRow(mBinding.lv, bill_id, name, code);
        }
    };

    /**
     * 更新单独一行
     *
     * @param lv
     * @param bill_id
     */
    private void updateSingleRow(PullToRefreshListView lv, int bill_id, String name, String code) {
        // Only on-screen rows are scanned, and only the first match is changed. For example, with
        // firstVisiblePosition 5, lastVisiblePosition 12 and one header, i runs from 4 to 11,
        // capped at AllList.size()-1. A matching row that is off screen keeps its old logistics
        // text.
        if (lv != null) {
            //得到第一个可显示条目的索引值
            int firstVisiblePosition = lv.getRefreshableView().getFirstVisiblePosition();
            //得到最后一个条目的索引值
            int lastVisiblePosition = lv.getRefreshableView().getLastVisiblePosition();
            // Header rows shift list positions relative to AllList indexes, so headerCount is
            // subtracted from both ends.
            int headerCount = lv.getRefreshableView().getHeaderViewsCount();
            //遍历数据更新数据
            for (int i = Math.max(firstVisiblePosition - headerCount, 0); i <= Math.min(lastVisiblePosition - headerCount, AllList.size() - 1); i++) {
                int this_billid = AllList.get(i).getBill_id();
                if (bill_id == this_billid && bill_type == AllList.get(i).getBill_type()) {
                    AllList.get(i).setLogist_name(name);
                    AllList.get(i).setLogist_code(code);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Does nothing if the shared cache already has entries. A successful reply replaces the static
     * MyApplication.LogistData. A parse exception is swallowed and leaves the cache as it was. A
     * network error closes the screen.
     */
    public void http_getJxc_logist() { //得到所有物流

        if (MyApplication.LogistData != null && MyApplication.LogistData.size() > 0) {
            return;
        }

        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("物流信息" + response);

                        try {
                            ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) { //成功

                                List<LogistBean> list = model.getData();
                                // Stored on MyApplication as a static field, so later screens in
                                // this process find it filled and skip the request.
                                MyApplication.LogistData = list;

                            }
                        } catch (Exception e) {

                        }

                    }

                });

    }

    /**
     * Behaves like http_getJxc_logist, but for MyApplication.TransportData.
     */
    public void http_getTransport_list() { //得到所有运送方式
        if (MyApplication.TransportData != null && MyApplication.TransportData.size() > 0) {
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/get_transport_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("运送方式" + response);

                        try {
                            ResultModel<List<TransportBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<TransportBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) { //成功

                                List<TransportBean> list = model.getData();
                                MyApplication.TransportData = list;

                            }
                        } catch (Exception e) {

                        }

                    }

                });

    }

    /**
     * The printer path depends on the stored "dayinji_select" value. With 1, it builds bytes with
     * sendLogisticsLabel_xiangma_jolimark, sends them through jolimarkLanya and ends with handler
     * message 7. Any other value uses sendLogisticsLabel_xiangma and ends with message 2. Labels
     * are numbered 1 to num for each row matching bill_id and bill_type. An optional list label
     * follows when qingdan is set.
     */
    public void startPrint(int num, String beizhu, int leiji, Boolean qingdan) { //发起打印
        if (AllList == null || AllList.size() == 0) {
            return;
        }
        // The background task iterates this copy, so list changes on the UI thread during printing
        // do not affect the loop.
        List<LogisticsInfoBean> printList = new ArrayList<>(AllList);

        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) {
            openPrintHint(mBinding.etSearch); //显示 打印中提示
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    // With num 0, no labels are sent, but the qingdan list label can still print.
                    if (num > 0) {
                        int x = 1;
                        for (LogisticsInfoBean bean : printList) {
                            if (bill_id == bean.getBill_id() && bill_type == bean.getBill_type()) {//当前点击的这个能匹配上那一行数据 当前数据，就打印这个单据
                                do {
                                    // Message 1 carries progress text; the third of five labels
                                    // gives "3/5".
                                    mPrintHandler.obtainMessage(1, x + "/" + num).sendToTarget();

                                    byte[] strFont = sendLogisticsLabel_xiangma_jolimark(x, num, bean, xm_arr, beizhu);
                                    jolimarkLanya.print(strFont);


                                    try {//停留1s，在发射下一条
                                        // Labels are spaced one second apart, so five labels take
                                        // at least about five seconds.
                                        Thread.sleep(1000);
                                    } catch (Exception e) {

                                    }

                                    x++;
                                } while (x <= num);//继续打印当前行数据

                            }
                        }

                    }

                    if (qingdan) { //打印 清单
                        byte[] strFont = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(strFont);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();//完成
                }
            });
        }else{
            openPrintHint(mBinding.etSearch); //显示 打印中提示
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    if (num > 0) {
                        for (LogisticsInfoBean bean : printList) {
                            if (bill_id == bean.getBill_id() && bill_type == bean.getBill_type()) {//当前点击的这个能匹配上那一行数据 当前数据，就打印这个单据
                                int x = 1;
                                do {
                                    mPrintHandler.obtainMessage(1, x + "/" + num).sendToTarget();

                                    // A false result ends this row's loop at once, so the
                                    // remaining numbers are not sent.
                                    boolean bool = sendLogisticsLabel_xiangma(x, num, bean, xm_arr, beizhu);

                                    if (!bool) { //这条数据是没有商品的跳过
                                        break;
                                    }

                                    try {//停留1s，在发射下一条
                                        Thread.sleep(1000);
                                    } catch (Exception e) {

                                    }

                                    x++;
                                } while (x <= num);//继续打印当前行数据

                            }

                        }

                    }

                    if (qingdan) { //打印 清单
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }

        // Called right after the task is queued, so the count is posted without waiting for
        // printing to finish. The method itself returns early when num is 0 or less.
        http_change_dabaonum(bill_id, bill_type, num, leiji);
    }

    /**
     * Reprints labels numbered from start_num to end_num, with each label shown as "x/num". For
     * example, start 3, end 5 and num 8 print 3/8, 4/8 and 5/8. Because the loop is do-while, the
     * start_num label is always sent once, even when start_num is greater than end_num. No count
     * is posted afterwards.
     */
    public void startPrint_buqian(int start_num, int end_num, int num, String beizhu, Boolean qingdan) { //发起补签打印
        if (AllList == null || AllList.size() == 0) {
            return;
        }
        List<LogisticsInfoBean> printList = new ArrayList<>(AllList);
        if (SPUtils.getInt(this, "dayinji_select", 0) == 1) {

            openPrintHint(mBinding.etSearch); //显示 打印中提示
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {


                    // In this branch the counter is declared outside the row loop.
                    int x = start_num;
                    for (LogisticsInfoBean bean : printList) {
                        if (bill_id == bean.getBill_id() && bill_type == bean.getBill_type()) {//当前点击的这个能匹配上那一行数据 当前数据，就打印这个单据
                            do {
                                mPrintHandler.obtainMessage(1, x + "/" + num).sendToTarget();

                                byte[] strFont = sendLogisticsLabel_xiangma_jolimark(x, num, bean, xm_arr, beizhu);
                                jolimarkLanya.print(strFont);


                                try {//停留1s，在发射下一条
                                    Thread.sleep(1000);
                                } catch (Exception e) {

                                }

                                x++;
                            } while (x <= end_num);//继续打印当前行数据

                        }
                    }
                    if (qingdan) { //打印 清单
                        byte[] strFont = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(strFont);


                    }
                    // Message 7 ends the printer-1 path, as it does in startPrint.
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });

        } else {
            openPrintHint(mBinding.etSearch); //显示 打印中提示
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {


                    for (LogisticsInfoBean bean : printList) {
                        if (bill_id == bean.getBill_id() && bill_type == bean.getBill_type()) {//当前点击的这个能匹配上那一行数据 当前数据，就打印这个单据
                            // In this branch the counter restarts at start_num for each matching
                            // row.
                            int x = start_num;
                            do {
                                mPrintHandler.obtainMessage(1, x + "/" + num).sendToTarget();

                                boolean bool = sendLogisticsLabel_xiangma(x, num, bean, xm_arr, beizhu);

                                if (!bool) { //这条数据是没有商品的跳过
                                    break;
                                }

                                try {//停留1s，在发射下一条
                                    Thread.sleep(1000);
                                } catch (Exception e) {

                                }

                                x++;
                            } while (x <= end_num);//继续打印当前行数据

                        }
                    }
                    if (qingdan) { //打印 清单
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    // Message 2 ends the other printer path, as it does in startPrint.
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });
        }
    }

    /**
     * Posts the package count for a bill, and on success rewrites dabao_num on the visible row
     * that matches the bill_id and bill_type fields. With leiji 1, the count is appended: "2" with
     * num 3 becomes "2+3", while "0" with num 3 becomes "3". With any other leiji, the count
     * replaces the value. A network error only shows a toast and keeps the screen open.
     */
    public void http_change_dabaonum(int bill_id, int bill_type, int num, int leiji) {
        // With zero or fewer packages, no request is sent.
        if (num <= 0) {
            return;
        }
        OkHttpUtils.post()
                .url("https://api.example/store_api/Logist/change_logist_dabaonum")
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
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) { //成功
                                // Uses the same visible-range scan as updateSingleRow, so an
                                // off-screen row is not changed locally.
                                int firstVisiblePosition = mBinding.lv.getRefreshableView().getFirstVisiblePosition();
                                //得到最后一个条目的索引值
                                int lastVisiblePosition = mBinding.lv.getRefreshableView().getLastVisiblePosition();
                                int headerCount = mBinding.lv.getRefreshableView().getHeaderViewsCount();
                                //遍历数据更新数据
                                for (int i = Math.max(firstVisiblePosition - headerCount, 0); i <= Math.min(lastVisiblePosition - headerCount, AllList.size() - 1); i++) {
                                    int this_billid = AllList.get(i).getBill_id();
                                    // The match uses the activity's fields rather than the
                                    // parameters. In every call in this class the two are the same
                                    // values.
                                    if (LogisticsInfoActivity.this.bill_id == this_billid && LogisticsInfoActivity.this.bill_type == AllList.get(i).getBill_type()) {
                                        if (leiji == 1) {
                                            String dabao_num = AllList.get(i).getDabao_num();
                                            if (dabao_num.equals("0")) {
                                                AllList.get(i).setDabao_num(num + "");
                                            } else {
                                                AllList.get(i).setDabao_num(dabao_num + "+" + num);
                                            }
                                        } else {
                                            AllList.get(i).setDabao_num(num + "");
                                        }

                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }


                            }
                        } catch (Exception e) {

                        }

                    }

                });

    }

    /**
     * Runs on every onCreate, with no cache check. On status 1, it sets the print gate and splits
     * the code string on commas, so "a,b" yields two entries. An empty string leaves xm_arr null.
     * A null data object throws, which the catch swallows, leaving the flag false.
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
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_goods_xiangma_set  " + response);
                        try {
                            ResultModel<GoodsXiangmaBean> model = JSON.parseObject(response, new TypeReference<ResultModel<GoodsXiangmaBean>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) { //成功
                                open_goods_xiangma = model.getData().isOpen();
                                xm_str = model.getData().getMa();

                                if (!xm_str.isEmpty()) {
                                    xm_arr = xm_str.split(",");
                                }

                            }
                        } catch (Exception e) {

                        }

                    }

                });

    }


    @Override
    public void scanResult() {
        super.scanResult();
        //扫描getResult 得到的扫描结果 格式（id-type）
        //二维码   如：1023  28350593966148

        //条码GetResult 得到的扫描结果 格式（id-type）
        //条码   如：1023 28350593966148 (14400\900\200-200)

        String decode = decodeResult;
        LogUtil.e("decode   " + decode);

        // For example, "1006" followed by a 14-character code takes this branch and sends that
        // 14-character code to http_get_market_bill.
        if (decode.length() == 18 && decode.indexOf(" ") == -1) { //二维码

            String bill_id = decode.substring(0, 4);
            String order_code = decode.substring(4, 18);

            if (bill_id.equals("1006")) { //销售单
                //调取取出单据信息接口

                http_get_market_bill(order_code);

            }

        } else { //条码
            // Splitting on a single space means extra spaces produce more than two parts, and the
            // scan is then ignored.
            String str[] = decode.split(" ");
            if (str.length != 2) {
                return;
            }
            String bill_str = str[0];
            String xm_str = str[1];
            //第二个判断是 （ ）
            String first_char = String.valueOf(xm_str.charAt(0));
            String last_char = String.valueOf(xm_str.charAt(xm_str.length() - 1));

            // The parentheses must be the first and last characters. The text between them is
            // checked only for having two '-'-separated parts.
            if (first_char.equals("(") && last_char.equals(")")) {
                String ma = xm_str.substring(1, xm_str.length() - 1);
                //剥离出 现在的码

                String[] ma_arr = ma.split("-");
                if (ma_arr.length != 2) {
                    return;
                }

                //如果全部通过了。
                if (bill_str.length() < 18) { //单据号 长度 不正确
                    return;
                }
                // Characters after index 18 in the bill part are ignored.
                String bill_id = bill_str.substring(0, 4);
                String order_code = bill_str.substring(4, 18);

                if (!bill_id.equals("1006")) { //销售单
                    return;
                }

                //调取取出单据信息接口

                http_get_market_bill(order_code);


            }


        }


    }


    /**
     * Looks up a sales bill by its order code. On status 1, it opens the detail screen with the
     * returned market id and bill type 1006. Status 101 signs the user out, and any other status
     * shows the server's message. A network error only shows a toast and keeps the screen open.
     */
    public void http_get_market_bill(String order_code) {

        OkHttpUtils.post()
                .url("https://api.example/store_api/wms/wms_search_market")
                .addParams("code", "" + order_code)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_market  " + response);
                        ResultModel<WmsSearchMarketModel> model = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                        });
                        int status = model.getStatus();

                        if (status == 101) { //失效重新登陆
                            outSign();
                        } else if (status == 1) { //成功

                            //扫描取到的销售单数据 跳转到详情
                            WmsSearchMarketModel market = model.getData();

                            //跳到详情
                            Bundle bundle = new Bundle();
                            bundle.putInt("bill_id", market.getMarket_id());
                            bundle.putInt("bill_type", 1006);
                            IntentUtil.intent(mActivity, LogisticsInfoDetailActivity.class, bundle);

                        } else { //失败 显示 状态 和错误提示
                            ToastUtils.showCenterToast(mActivity, model.getMsg());

                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });

    }


}
