/*
 * Shows a paged, filterable list of sales bills and lets the user act on each row: open its
 * detail, collect payment, review, reverse, delete, or print box labels through a printer helper.
 * onCreate builds the views, starts the permission and box-code setting requests, and calls
 * initData, which posts every current filter and appends each returned page to MarketListModel.
 * Each filter change goes through reLoadingData, which resets paging state before requesting page
 * 1 again. A swipe-menu tap either sends a bill action through bill_chuli, which reloads from page
 * 1 on success, or copies the row into LogisticsInfo and opens the print popup. The popup's
 * callbacks run startPrint or startPrint_buqian on a worker thread, while a com.mlst.refresh
 * broadcast and an 18-character scanned code are further entry points.
 */
package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.MarketListAdapter;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsXiangmaBean;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.MarketListModel;
import com.torrenor.kc.bean.MarketListV3Model;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.PrintXiangmaWindow;
import com.torrenor.kc.databinding.ActivityMarketListBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Members used here but not declared in this class, such as mActivity, mPrintHandler,
 * decodeResult, getToken, outSign and the label builders, are inherited from
 * BasePrintLabelActivity.
 */
public class MarketListActivity extends BasePrintLabelActivity {


    /**
     * View binding inflated in onCreate; all widget access goes through it.
     */
    private ActivityMarketListBinding mBinding;
    /**
     * Created in initView over MarketListModel; every change to that list here is followed by
     * notifyDataSetChanged.
     */
    private MarketListAdapter adapter;
    /**
     * Search text sent as the keywords parameter. It is refreshed from the search field when the
     * search button is tapped or Enter is released, and the list then reloads.
     */
    String keywords = "";
    /**
     * Next page number to request, starting at 1. The initData success handler increments it only
     * when a page returned rows, so after an empty later page the next scroll to the bottom asks
     * for the same page again.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas=new ArrayList<>();
    /**
     * Rows shown in the list, in server order. The item click, the swipe menu creator and the
     * swipe menu click all index it by position, and each first checks that the position is below
     * its size.
     */
    List<MarketListModel> MarketListModel=new ArrayList<>();


    /**
     * Read from the launching intent's lianying extra, default 0. It is sent with list and bill
     * requests and decides which payment permission right_click checks; when it is non-zero,
     * scanResult ignores scans.
     */
    private int lianying=0; //联营


    /**
     * Print settings popup, created in initView. Its confirm and buqian callbacks start printing,
     * and change_daobao updates the package count for the bill held in LogisticsInfo.
     */
    PrintXiangmaWindow PrintXiangmaWindow;

    //权限
    private PermissionsBean Permissions = new PermissionsBean();

    /**
     * These flags start false and only http_permissions sets them true, so until that response
     * arrives right_click refuses payment with the no-permission toast.
     */
    private boolean pay_shou = false;//收款
    private boolean pay_fu = false;//付款
    private boolean pay_shou_liangying = false;// 联营收款
    /**
     * Bill filter value sent as shaixuan; the callback from CommonUtil's bill filter popup changes
     * it.
     */
    private int shaixuan = 0;

    //定义打印机
    JolimarkLanya jolimarkLanya;


    //是否启用了箱码功能
    private boolean open_goods_xiangma = false;
    /**
     * Comma-separated box-code string from http_get_goods_xiangma. xm_arr holds its split parts,
     * for example "a,b" gives {"a","b"}, and stays null until that response is parsed; the label
     * builders receive xm_arr.
     */
    private String xm_str = "";
    private String[] xm_arr = null;
    /**
     * Label data for the bill whose print menu item was tapped last. mMenuItemClickListener fills
     * it field by field from that row, and the print threads and change_daobao read it.
     */
    LogisticsInfoBean LogisticsInfo=new LogisticsInfoBean();

    /**
     * Both stay 0 until a pick in WorkerSelectActivity; onActivityResult then stores the chosen
     * worker id and reloads.
     */
    private int worker_id = 0;//客户
    private int agent_id = 0;//经销商
    /**
     * Market id of the last row on page 1; later pages keep only rows whose id is below it.
     */
    private int page_min_id=0; //页面最小的ID

    /**
     * While this list has any entry, initData sends it to the goods-code scan request instead of
     * paging.
     */
    private List<String> scan_goodscodes=new ArrayList<>();

    /**
     * Starts at 0. The two tabs or the first two popup items set 1 and 2, popup items set 3 to 5,
     * and the custom date range sets 6; for 3 to 6 initData relabels the first tab and hides the
     * second.
     */
    private int btype = 0;//时间筛选类型
    /**
     * Only the custom range confirm in the time popup sets these, to date-picker text, and every
     * list request sends them.
     */
    private String start_time="";//开始时间
    private String end_time="";//结束时间

    /**
     * Prevents overlapping list requests: initData clears it before posting, and the response
     * handler sets it back after parsing, including when parsing throws.
     */
    private boolean can_load = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so it is already true while the base class's onCreate runs.
        can_jolimark_print=true;
        MyApplication application = (MyApplication)getApplication();
        super.onCreate(savedInstanceState);
        mBinding =  ActivityMarketListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // Started before lianying is read; the permissions request does not send it.
        http_permissions();


        Intent intent=getIntent();
        // Read before initView and initData, which send it and check it.
        lianying  = intent.getIntExtra("lianying",0);

        // initView builds the adapter, the popups and the receiver before initData requests page
        // 1, so adapter is set before any list response is handled.
        initPageView();
        initView();
        initData();

        // Printer helper used by the label print path, the swipe print item and onDestroy. The
        // listeners that use it only run on later user taps, after this assignment.
        jolimarkLanya = new JolimarkLanya();
    }

    /**
     * Routes each clickable header view to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.shaixuan.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectAgent.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectWorker.setOnClickListener(view -> onClick(view));
        mBinding.llTimeShaixuan.setOnClickListener(view -> onClick(view));

        mBinding.llType1.setOnClickListener(view -> onClick(view));
        mBinding.llType2.setOnClickListener(view -> onClick(view));


    }

    /**
     * Shows the loading view, then clears paging state and requests page 1. Search, the filter
     * pickers, the time tabs, activity results and the refresh broadcast all use it.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    //启动加载数据
    private void startLoadData(){
        // Resetting can_load lets the new request start even if an older one has not answered yet;
        // the page 1 response refreshes the adapter.
        page_min_id=0;
        page = 1;
        can_load = true;
        MarketListModel.clear();
        initData();
    }





    @Override
    public void setConnState(boolean isConnected, String connMsg) {
        super.setConnState(isConnected,connMsg);
        PrintXiangmaWindow.setConState(connMsg);
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // Hides the soft keyboard before closing.
                CommonUtil.hintKbTwo(MarketListActivity.this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.shaixuan:
                // Opens CommonUtil's bill filter popup with the current shaixuan; the chosen value
                // comes back through setBillShaixuan, registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity,shaixuan,1006,mBinding.shaixuan);
                break;
            case R.id.rl_select_agent://经销商
                // 67 and 68 are request codes that onActivityResult matches to tell the agent pick
                // from the customer pick.
                IntentUtil.intentOnActivityResult(MarketListActivity.this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker://客户
                IntentUtil.intentOnActivityResult(MarketListActivity.this, WorkerSelectActivity.class, 68);
                break;
            case R.id.ll_time_shaixuan://时间筛选
                show_popup_shijian_shaixuan(mActivity,mBinding.llTimeShaixuan);
                break;
            case   R.id.ll_type1:
                // While a range type from 3 to 6 is active, the first tab shows that range and the
                // second tab is hidden, so a tap on the first tab is ignored instead of switching
                // back to type 1.
                if(btype == 3 || btype == 4||btype == 5||btype == 6){
                    return;
                }
                btype = 1;
                reLoadingData();
                break;
            case   R.id.ll_type2:
                btype = 2;
                reLoadingData();
                break;


        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the old id and label. The picked
        // WorkerSelectModel comes in the worker extra and sets agent_id or worker_id before the
        // list reloads from page 1.
        if(requestCode == 67 && resultCode == RESULT_OK){//经销商
            WorkerSelectModel model = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = model.getWorker_id();
            mBinding.tvAgent.setText(model.getWorker_real_name());
            reLoadingData();
        }else if(requestCode == 68 && resultCode == RESULT_OK){//客户
            WorkerSelectModel model = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = model.getWorker_id();
            mBinding.tvWorker.setText(model.getWorker_real_name());
            reLoadingData();
        }
    }

    private void initView(){
        // Puts any preset keywords into the field with the cursor at the end.
        if(!TextUtils.isEmpty(keywords)){
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }


        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one Enter press runs one search; returning true
                // consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) { // 修改回车键功能
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });


        adapter = new MarketListAdapter(MarketListModel);
        // 设置监听器。
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单点击监听。
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);


        // Payment from a row: lianying 1 needs pay_shou_liangying and any other value needs
        // pay_shou. If the check passes, BillPayActivity opens with the row's customer id and
        // name, bill_type 1006 and lianying.
        adapter.setCallBack(new MarketListAdapter.CallBack() {
            @Override
            public void right_click(int id,String customerName) {
                if(lianying==1){
                    if(!pay_shou_liangying){
                        ToastUtils.showCenterToast(mActivity,"无权限操作！");
                        return;
                    }
                }else{
                    if(!pay_shou){
                        ToastUtils.showCenterToast(mActivity,"无权限操作！");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id",id);
                bundle.putInt("bill_type",1006);
                bundle.putString("customer_name",customerName);
                bundle.putInt("lianying",lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class,bundle);
            }
        });


        mBinding.lv.setAdapter(adapter);
        // Loads the next page when scrolling stops with the last item visible. --itemCount turns
        // the count into the last index, so with 20 rows the check is lastItemPosition == 19;
        // childCount > 0 skips an empty list, and can_load drops a second trigger while a page is
        // loading.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                //获取最后一个可见的itemPosition
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int childCount = recyclerView.getChildCount();

                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == --itemCount && childCount > 0) {

                    initData();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only rows with a positive market_id open the detail screen, which receives
                // needNet true and the current lianying.
                if (position < MarketListModel.size() && MarketListModel.get(position).getMarket_id() > 0) {
                    Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                    intent.putExtra("id", MarketListModel.get(position).getMarket_id());
                    intent.putExtra("needNet",true);
                    intent.putExtra("lianying",lianying);
                    startActivity(intent);
                }
            }
        });

        // Confirm handler for CommonUtil's bill action popup; it forwards the action type, bill id
        // and lianying to bill_chuli.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int id, int lianying) {
                bill_chuli(type,id,lianying);
            }
        });

        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int bill_shaixuan) {
                // A new filter value restarts paging from the top; page_min_id is reset when the
                // page 1 response arrives.
                shaixuan = bill_shaixuan;
                page = 1;
                MarketListModel.clear();
                mBinding.lv.scrollToPosition(0);

                initData();
            }
        });

        // confirm and buqian close the popup before the print task starts; change_daobao only
        // updates the package count on the server, with leiji 0.
        PrintXiangmaWindow= new PrintXiangmaWindow(mActivity);
        PrintXiangmaWindow.setOnPrintSetOkListener(new PrintXiangmaWindow.PrintSetOkListener() {
            @Override
            public void confirm(int number,String beizhu,int leiji,Boolean qingdan) {
                PrintXiangmaWindow.dismiss();
                startPrint(number,beizhu,leiji,qingdan);
            }

            @Override
            public void openBluetoothConn(View imgview) {
                btnBluetoothConn(imgview);
            }

            @Override
            public void buqian(int startNum,int endNum,int countNum,String beizhu,Boolean qingdan) {
                PrintXiangmaWindow.dismiss();
                startPrint_buqian(startNum,endNum,countNum,beizhu,qingdan);
            }

            @Override
            public void change_daobao(int number) {

                http_change_dabaonum(LogisticsInfo.getBill_id(),LogisticsInfo.getBill_type(),number,0);
            }
        });

        //加载箱码标记
        http_get_goods_xiangma();

        // Lets other screens ask this list to reload by sending com.mlst.refresh; onDestroy
        // unregisters it.
        IntentFilter filter=new IntentFilter();
        filter.addAction("com.mlst.refresh");
        registerReceiver(mReceiver,filter);

    }



    private void initData() {
        // Goods-code scan mode skips paging and the can_load guard.
        if(scan_goodscodes.size()>0){
            http_market_list_scan_goodscodes();
            return;
        }
        if(!can_load){
            return;
        }
        can_load = false;
        // Requests 20 rows per page with every current filter; the login token header comes from
        // getToken.
        OkHttpUtils.post()
                .url("https://shop.example/store_api//market/market_list_v3")
                .addParams("keywords", keywords)
                .addParams("page", "" + page)
                .addParams("shaixuan", "" + shaixuan)
                .addParams("limit", "20")
                .addParams("lianying", "" + lianying)
                .addParams("agent_id", "" + agent_id)
                .addParams("worker_id", "" + worker_id)
                .addParams("type", "" + btype)
                .addParams("start_time", "" + start_time)
                .addParams("end_time", "" + end_time)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());

                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                        // A failed list request closes the screen.
                        finish();
                    }

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("market_list_v3------" + response);
                        try {
                            ResultModel<MarketListV3Model> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketListV3Model>>() {
                            });
                            // Status 101 calls outSign, status 1 with data updates the view, and
                            // any other status leaves the list unchanged.
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {

                                if(model.getData() != null ){
                                    // Page 1 also refreshes the header. For btype 0 to 2 the first
                                    // tab keeps the today label and both tabs show; for 3 to 6 the
                                    // first tab gets that type's label and the second tab is
                                    // hidden.
                                    if(page == 1){

                                        if(btype == 0){
                                            mBinding.tvType1.setText("今天");
                                            mBinding.llType2.setVisibility(View.VISIBLE);

                                        }else if(btype == 1) {
                                            mBinding.tvType1.setText("今天");
                                            mBinding.llType2.setVisibility(View.VISIBLE);

                                        }else if(btype == 2) {
                                            mBinding.tvType1.setText("今天");
                                            mBinding.llType2.setVisibility(View.VISIBLE);

                                        }else if(btype == 3) {
                                            mBinding.tvType1.setText("前天");
                                            mBinding.llType2.setVisibility(View.GONE);

                                        }else if(btype == 4) {
                                            mBinding.tvType1.setText("一星期");
                                            mBinding.llType2.setVisibility(View.GONE);

                                        }else if(btype == 5) {
                                            mBinding.tvType1.setText("本月");
                                            mBinding.llType2.setVisibility(View.GONE);

                                        }else if(btype == 6) {
                                            mBinding.tvType1.setText("自定义");
                                            mBinding.llType2.setVisibility(View.GONE);

                                        }else{
                                            mBinding.llType2.setVisibility(View.VISIBLE);

                                        }

                                        // The zuo and jin summary rows each show a formatted total
                                        // amount and an order count only when their count is
                                        // non-zero; otherwise the row is hidden.
                                        if(model.getData().getZuo().getCount() != 0) {
                                            mBinding.llZuo.setVisibility(View.VISIBLE);
                                            mBinding.tvZuo.setText(DoubleUtil.format(model.getData().getZuo().getTotal_amount()));
                                            mBinding.tvZuoDan.setText(model.getData().getZuo().getCount()+"单") ;
                                        }else{
                                            mBinding.llZuo.setVisibility(View.GONE);
                                        }
                                        if(model.getData().getJin().getCount() != 0) {
                                            mBinding.llJin.setVisibility(View.VISIBLE);
                                            mBinding.tvJin.setText(DoubleUtil.format(model.getData().getJin().getTotal_amount()));
                                            mBinding.tvJinDan.setText(model.getData().getJin().getCount()+"单") ;
                                        }else{
                                            mBinding.llJin.setVisibility(View.GONE);
                                        }
                                    }

                                    setNormalView();
                                    if (model.getData().getBill_list().size() > 0) {

                                        // Clearing here also covers callers that reset page
                                        // without startLoadData, such as setBillShaixuan and
                                        // bill_chuli.
                                        if (page == 1) {
                                            page_min_id=0;
                                            MarketListModel.clear();
                                            adapter.notifyDataSetChanged();
                                        }

                                        List<MarketListModel> mDatas_old = model.getData().getBill_list();

                                        List<MarketListModel> mDatas_new=new ArrayList<>();

                                        // Every row is tagged with bill_type 1006 before it is
                                        // stored.
                                        for (int i=0;i<mDatas_old.size();i++){
                                            mDatas_old.get(i).setBill_type(1006);
                                        }

                                        // Page 1 keeps all rows and records the last row's id.
                                        // Later pages keep only rows with a lower id: with
                                        // page_min_id 500, a page holding ids 502, 500 and 499
                                        // adds only 499.
                                        if (page == 1) {
                                            page_min_id=mDatas_old.get(mDatas_old.size()-1).getMarket_id();
                                            for (int i=0;i<mDatas_old.size();i++){
                                                mDatas_new.add(mDatas_old.get(i));
                                            }
                                        }else{

                                            for (int i=0;i<mDatas_old.size();i++){
                                                if(mDatas_old.get(i).getMarket_id()<page_min_id){
                                                    mDatas_new.add(mDatas_old.get(i));
                                                }
                                            }
                                        }


                                        MarketListModel.addAll(mDatas_new);
                                        adapter.notifyDataSetChanged();
                                        // Advancing only after rows arrive means an empty later
                                        // page leaves page unchanged.
                                        page++;
                                    } else {
                                        // An empty first page clears the list and shows the empty
                                        // view; an empty later page only shows the no-more-data
                                        // toast.
                                        if (page == 1) {
                                            page_min_id=0;
                                            MarketListModel.clear();
                                            adapter.notifyDataSetChanged();
                                            setLoadEmptyView();
                                        } else {
                                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                        }
                                    }
                                }




                            }
                            // Re-enabled after any parsed response, so the next scroll can load
                            // again.
                            can_load = true;
                        }catch (Exception e){
                            LogUtil.e("e------"+e.toString());
                            can_load = true;
                        }
                    }

                });
    }

    /**
     * 添加日期腰斩
     */
    private List<MarketListModel> dealData(List<MarketListModel> oldList, String dayType){
        // Builds a copy of oldList with a header row inserted before each run of rows that share a
        // days value, unless that value equals dayType. A header is a new MarketListModel with
        // only days set. For example, days A, A, B with dayType B gives header A, A, A, B, so the
        // B row gets no header.
        List<MarketListModel> newList = new ArrayList<MarketListModel>();
        String oldDay = "";
        for (int i = 0; i < oldList.size(); i++) {
            MarketListModel mData = oldList.get(i);
            // Comparing with the previous row's days starts a header at each run; getDays must not
            // return null for equals to work.
            if(!mData.getDays().equals(oldDay) && !mData.getDays().equals(dayType)){
                MarketListModel listData = new MarketListModel();
                listData.setDays(mData.getDays());

                newList.add(listData);
            }
            oldDay = mData.getDays();
            newList.add(mData);
        }
        return newList;
    }



    /**
     * 添加菜单。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

            // 各种文字和图标属性设置。
            if (viewType < MarketListModel.size() && MarketListModel.get(viewType).getMarket_id() > 0) {

                    // viewType is used as the row index into MarketListModel. Each row with a
                    // positive market_id gets the box label print item first; the items after it
                    // depend on examine_status, and their order must match the menuTypes list
                    // built in mMenuItemClickListener.
                    SwipeMenuItem xiangmadayin = new SwipeMenuItem(mActivity)
                            .setText("箱贴打印")
                            .setTextColor(Color.parseColor("#ffffff"))
                            .setBackground(R.color.btn_clickable)
                            .setWidth(250)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(xiangmadayin);

                // Status 0 adds review, status 1 or 2 adds reversal, and status 0 or 3 adds
                // delete. So status 0 gives print, review, delete; status 3 gives print, delete;
                // and any status outside 0 to 3 gives print only.
                if(MarketListModel.get(viewType).getExamine_status() == 0){
                    SwipeMenuItem check = new SwipeMenuItem(mActivity)
                            .setText("审核")
                            .setTextColor(Color.parseColor("#F7B55E"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(check);
                }

                if(MarketListModel.get(viewType).getExamine_status() == 1  || MarketListModel.get(viewType).getExamine_status() == 2){
                    SwipeMenuItem hong = new SwipeMenuItem(mActivity)
                            .setText("红冲")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#F77F2B"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(hong);
                }
                if(MarketListModel.get(viewType).getExamine_status() == 0  || MarketListModel.get(viewType).getExamine_status() == 3){
                    SwipeMenuItem delete = new SwipeMenuItem(mActivity)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(delete);
                }
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swiped menu before acting on the tap.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right-side menu is handled; this listener treats direction -1 as right.
            if (direction == -1) { // 右侧菜单

                if (adapterPosition < MarketListModel.size() && MarketListModel.get(adapterPosition).getMarket_id() > 0) {
                    // Rebuilds the same status-based item list as swipeMenuCreator, minus the
                    // print item, as action types for bill_chuli: 0 review, 1 reversal, 2 delete.
                    List<Integer> menuTypes = new ArrayList<>();
                    if(MarketListModel.get(adapterPosition).getExamine_status() == 0){
                        menuTypes.add(0);//审核
                    }
                    if(MarketListModel.get(adapterPosition).getExamine_status() == 1  || MarketListModel.get(adapterPosition).getExamine_status() == 2){
                        menuTypes.add(1);//红冲
                    }
                    if(MarketListModel.get(adapterPosition).getExamine_status() == 0  || MarketListModel.get(adapterPosition).getExamine_status() == 3){
                        menuTypes.add(2);//删除
                    }
                    if(menuPosition !=0){
                        // a sale's detail screen sets the popup's handler too: take it back for this list
                        CommonUtil.setIshowPopopwindowSure(MarketListActivity.this::bill_chuli);
                        // Item 0 is the print item, so the action index is menuPosition - 1. For
                        // example, status 0 gives menuTypes [0, 2], and tapping the third item
                        // (menuPosition 2) sends type 2, delete.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity,  menuTypes.get(menuPosition - 1), MarketListModel.get(adapterPosition).getMarket_id(), lianying);
                    }else{ //箱贴打印
                        // Printing needs open_goods_xiangma, which http_get_goods_xiangma sets.
                        if(!open_goods_xiangma){
                            ToastUtils.showCenterToast(mActivity,"功能未开启,请联系客服！");
                            return;
                        }
                        LogUtil.e("aa "+ MarketListModel.get(adapterPosition).getBill_marks());
                        // Copies the row into LogisticsInfo so that the popup and the print
                        // threads use this bill; bill_type is fixed at 1006.
                        LogisticsInfo.setBill_id(MarketListModel.get(adapterPosition).getMarket_id());
                        LogisticsInfo.setBill_type(1006);
                        LogisticsInfo.setFendian_name(MarketListModel.get(adapterPosition).getFendian_name() );
                        LogisticsInfo.setLogist_code(MarketListModel.get(adapterPosition).getLogist_code());
                        LogisticsInfo.setLogist_name(MarketListModel.get(adapterPosition).getLogist_name());
                        LogisticsInfo.setBill_marks(MarketListModel.get(adapterPosition).getBill_marks());
                        LogisticsInfo.setAddress(MarketListModel.get(adapterPosition).getSc_address());
                        LogisticsInfo.setCustomer_name(MarketListModel.get(adapterPosition).getCustomer_name());
                        LogisticsInfo.setSc_name(MarketListModel.get(adapterPosition).getSc_name());
                        LogisticsInfo.setPrint_code(MarketListModel.get(adapterPosition).getPrint_code());
                        LogisticsInfo.setBill_code(MarketListModel.get(adapterPosition).getMarket_code());
                        LogisticsInfo.setDabao_num(MarketListModel.get(adapterPosition).getDabao_num());
                        LogisticsInfo.setSc_tel(MarketListModel.get(adapterPosition).getSc_tel());
                        LogisticsInfo.setCustomer_unit_mobile(MarketListModel.get(adapterPosition).getCustomer_unit_mobile());
                        LogisticsInfo.setCustomer_unit_mobile1(MarketListModel.get(adapterPosition).getCustomer_unit_mobile1());

                        // Starts the printer connection, then opens the print popup anchored on
                        // the back button and seeded with the row's current package count.
                        jolimarkLanya.two_connect(mActivity);
                        PrintXiangmaWindow.openWindow(mBinding.ivBack,MarketListModel.get(adapterPosition).getDabao_num());
                    }

                }
            }
        }
    };


    private void http_permissions() {
        OkHttpUtils.post()
                .url("https://shop.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed permissions request closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        ResultModel<PermissionsBean> model = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });

                        int status = model.getStatus();
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            Permissions=model.getData();

                            // Each flag needs both its save_ and saoma_ entries present with
                            // status 1; a missing entry or any other status leaves the flag false.
                            if(Permissions.getSave_34()!=null&&Permissions.getSave_34().getStatus()==1&&Permissions.getSaoma_34()!=null&&Permissions.getSaoma_34().getStatus()==1){
                                pay_shou=true;
                            }
                            if(Permissions.getSave_35()!=null&&Permissions.getSave_35().getStatus()==1&&Permissions.getSaoma_35()!=null&&Permissions.getSaoma_35().getStatus()==1){
                                pay_fu=true;
                            }
                            if(Permissions.getSave_226()!=null&&Permissions.getSave_226().getStatus()==1&&Permissions.getSaoma_226()!=null&&Permissions.getSaoma_226().getStatus()==1){
                                pay_shou_liangying=true;
                            }


                        }
                    }

                });
    }


    public void bill_chuli(int type,int id,int drp) {
        // Shows the commit dialog, which is closed on a network error and once the response is
        // parsed.
        CommitDialgUtil.showCommitDialog(MarketListActivity.this);
        OkHttpUtils.post()
                .url("https://shop.example/store_api/bill/chuli_bill")
                .addParams("bill_id", "" + id)
                .addParams("bill_type", "1006")
                .addParams("type", "" + type)
                .addParams("lianying", "" + drp)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try{
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });

                            int status = model.getStatus();
                            String msg = model.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                // Types 0 and 2 each get their own success toast; any other type,
                                // which is reversal in menuTypes, gets the reversal toast.
                                if(type==0){//审核
                                    ToastUtils.showCenterToast(mActivity, "审核成功");

                                }else if(type == 2){
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                }else{
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }

                                // After a successful action the list restarts from page 1 at the
                                // top, so the row's new status and menu items show.
                                page = 1;
                                MarketListModel.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                initData();
                            } else {
                                // Any other status shows the server's message.
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        }catch (Exception e){

                        }

                    }

                });
    }


    public void startPrint(int number,String beizhu,int leiji,Boolean qingdan) {

        // dayinji_select 1 picks the byte-building path, which sends through the printer helper
        // and ends with message 7. Any other value uses sendLogisticsLabel_xiangma, stops at the
        // first false result, and ends with message 2.
        if (SPUtils.getInt(this, "dayinji_select",0)==1) {

            // Shows the progress hint, then runs printing on ThreadPool so the one-second sleeps
            // do not block the UI thread.
            openPrintHint(mBinding.ivBack);

            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    if(number>0){
                        for (int i = 1; i <= number; i++) {

                            // Message 1 carries progress text; number 3 gives 1/3, 2/3 and 3/3.
                            mPrintHandler.obtainMessage(1, i + "/" + number).sendToTarget();

                            byte[] print_bs = sendLogisticsLabel_xiangma_jolimark(i,number,LogisticsInfo,xm_arr,beizhu);

                            jolimarkLanya.print(print_bs);

                            try {
                                // One-second pause between labels.
                                Thread.sleep(1000);
                            } catch (Exception e) {

                            }


                        }
                    }
                    // When qingdan is true, a list page prints after the labels, even when number
                    // is 0.
                    if(qingdan){
                        byte[] print_bs = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(print_bs);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });

        }else{

            openPrintHint(mBinding.ivBack);

            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    if(number>0){
                        for (int i = 1; i <= number; i++) {

                            mPrintHandler.obtainMessage(1, i + "/" + number).sendToTarget();
                            // A false return ends the label loop; the list page and the completion
                            // message still follow.
                            boolean isPrint = sendLogisticsLabel_xiangma(i,number,LogisticsInfo,xm_arr,beizhu);
                            if(!isPrint){
                                break;
                            }
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {

                            }

                        }
                    }
                    if(qingdan){
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });

        }

        // Sent as soon as the print task is queued, without waiting for it; number becomes the new
        // package count, and leiji is sent as the leiji parameter. http_change_dabaonum skips the
        // request when number is 0 or less.
        http_change_dabaonum(LogisticsInfo.getBill_id(),LogisticsInfo.getBill_type(),number,leiji);


    }


    public void startPrint_buqian(int startNum,int endNum,int countNum,String beizhu,Boolean qingdan) {



        // Reprints labels startNum to endNum, each numbered out of countNum, using the same two
        // printer paths and completion messages as startPrint. Unlike startPrint, it does not
        // update the package count on the server.
        if (SPUtils.getInt(this, "dayinji_select",0)==1) {

            openPrintHint(mBinding.ivBack);

            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {

                    int i = startNum;
                    // The do-while always prints at least once: startNum 3, endNum 5 and countNum
                    // 10 give 3/10, 4/10 and 5/10, while startNum 6 with endNum 5 still prints
                    // 6/10.
                    do {

                        mPrintHandler.obtainMessage(1, i + "/" + countNum).sendToTarget();

                        byte[] print_bs = sendLogisticsLabel_xiangma_jolimark(i,countNum,LogisticsInfo,xm_arr,beizhu);

                        jolimarkLanya.print(print_bs);

                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {

                        }
                        i++;
                    } while (i <= endNum);
                    if(qingdan){
                        byte[] print_bs = sendLogisticsLabel_xiangma_jolimark_qingdan();
                        jolimarkLanya.print(print_bs);
                    }
                    mPrintHandler.obtainMessage(7).sendToTarget();
                }
            });

        }else{

            openPrintHint(mBinding.ivBack);

            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    int i = startNum;
                    do {

                        mPrintHandler.obtainMessage(1, i + "/" + countNum).sendToTarget();
                        // A false return ends the reprint loop; the list page and message 2 still
                        // follow.
                        boolean isPrint = sendLogisticsLabel_xiangma(i,countNum,LogisticsInfo,xm_arr,beizhu);
                        if(!isPrint){
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {

                        }
                        i++;
                    } while (i <= endNum);
                    if(qingdan){
                        sendLogisticsLabel_xiangma_qingdan();
                    }
                    mPrintHandler.obtainMessage(2).sendToTarget();
                }
            });

        }

    }














    /**
     * 更改打包数量
     */
    public void http_change_dabaonum(int bill_id,int bill_type,int dabao_num,int cfbq) {

        // Zero or negative counts are not sent, so the server count stays as it was.
        if(dabao_num<=0){
            return;
        }

        // cfbq is sent as leiji: startPrint passes the popup's leiji value and change_daobao
        // passes 0.
        OkHttpUtils.post()
                .url("https://shop.example/store_api/Logist/change_logist_dabaonum")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "" + bill_type)
                .addParams("num", "" + dabao_num)
                .addParams("leiji", "" + cfbq)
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

                            int status = model.getStatus();
                            // Only status 101 is acted on; other results stay silent apart from
                            // the network error toast.
                            if (status == 101) {
                                outSign();
                            }
                        }catch (Exception e){

                        }
                    }

                });
    }






    //获取 产品箱码
    public void http_get_goods_xiangma() {
        OkHttpUtils.post()
                .url("https://shop.example/store_api/company/get_goods_xiangma_set")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed settings request closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try{
                            ResultModel<GoodsXiangmaBean> model = JSON.parseObject(response, new TypeReference<ResultModel<GoodsXiangmaBean>>() {
                            });

                            int status = model.getStatus();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // isOpen sets open_goods_xiangma, and the ma string is kept and
                                // split on commas into xm_arr for label printing.
                                open_goods_xiangma=model.getData().isOpen();
                                xm_str=model.getData().getMa();
                                if(xm_str != ""){
                                    xm_arr=xm_str.split(",");
                                }
                            }
                        }catch (Exception e){

                        }

                    }

                });
    }


    /**
     * Reloads the list from page 1 when the com.mlst.refresh broadcast registered in initView
     * arrives.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == "com.mlst.refresh") {
                reLoadingData();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the printer helper and unregisters mReceiver, pairing with registerReceiver
        // in initView.
        jolimarkLanya.disconnect();
        unregisterReceiver(mReceiver);
    }


    @Override
    public void scanResult() {

        // Scans are handled only when lianying is 0.
        if(lianying !=0){
            return;
        }
        // Only 18-character codes that start with 1006 are used. The prefix is stripped and the
        // remaining 14 characters go out as scan_code, so 1006 followed by 14 digits sends those
        // 14 digits; any other length or prefix is ignored without a message.
        if(decodeResult.length()==18){


            if(!decodeResult.substring(0,4).equals("1006")){
                return;
            }

            // decodeResult is overwritten with the stripped code.
            decodeResult=decodeResult.substring(4,18);




            OkHttpUtils.post()
                    .url("https://shop.example/store_api/market/market_list_scan_code")
                    .addParams("lianying", "" + lianying)
                    .addParams("scan_code", "" + decodeResult)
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
                            try{
                                ResultModel<MarketListModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketListModel>>() {
                                });
                                if (model.getStatus() == 101) {
                                    outSign();
                                } else if (model.getStatus() == 1) {

                                    // Opens MarketShouyanActivity with from 1 only for a bill with
                                    // lianying 0, edit_disable not 1 and examine_status not 1; any
                                    // other bill found this way is ignored without a message.
                                    if(model.getData().getLianying()==0 && model.getData().getEdit_disable() != 1 && model.getData().getExamine_status() != 1){
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("bill_id",model.getData().getMarket_id());
                                        bundle.putInt("bill_type",1006);
                                        bundle.putInt("lianying",model.getData().getLianying());
                                        bundle.putInt("from",1);
                                        IntentUtil.intent(mActivity, MarketShouyanActivity.class,bundle);
                                    }

                                } else {
                                    // Any other status shows the server's message.
                                    ToastUtils.showCenterToast(mActivity, model.getMsg());
                                }
                            }catch (Exception e){

                            }
                        }
                    });



        }

    }


    private void http_market_list_scan_goodscodes() {


        // Sends scan_goodscodes as a JSON array string in codes. The response is the whole
        // matching list, so page is not advanced here.
        OkHttpUtils.post()
                .url("https://shop.example/store_api/market/market_list_scan_goodscodes")
                .addParams("lianying", "" + lianying)
                .addParams("codes", "" + new Gson().toJson(scan_goodscodes) )
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                    }

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<MarketListModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<MarketListModel>>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {

                                List<MarketListModel> mDatas_old = model.getData();


                            }


                            // A non-empty result replaces the list when page is 1 and appends
                            // otherwise; an empty result clears the list and shows the empty view.
                            if (model.getData().size() > 0) {

                                setNormalView();

                                if (page == 1) {
                                    page_min_id=0;
                                    MarketListModel.clear();
                                    adapter.notifyDataSetChanged();
                                }

                                List<MarketListModel> mDatas_old = model.getData();

                                List<MarketListModel> mDatas_new=new ArrayList<>();

                                for (int i=0;i<mDatas_old.size();i++){
                                    // Rows are tagged 1006 as in initData and all are kept, with
                                    // no page_min_id filtering.
                                    mDatas_old.get(i).setBill_type(1006);
                                }

                                for (int i=0;i<mDatas_old.size();i++){
                                    mDatas_new.add(mDatas_old.get(i));
                                }


                                MarketListModel.addAll(mDatas_new);
                                adapter.notifyDataSetChanged();

                            } else {
                                MarketListModel.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();

                            }
                        }catch (Exception e){
                            LogUtil.e("e------"+e.toString());
                        }


                    }

                });
    }

    /**
     * 显示时间 筛选
     */
    public void show_popup_shijian_shaixuan(Context context, LinearLayout anchorView) {

        // Inflates the time filter popup, which is focusable (last PopupWindow argument true) and
        // opens below anchorView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.activity_popup_time_shaixuan, null);

        TextView sel1 = (TextView) contentView.findViewById(R.id.sel1);
        TextView sel2 = (TextView) contentView.findViewById(R.id.sel2);
        TextView sel3 = (TextView) contentView.findViewById(R.id.sel3);
        TextView sel4 = (TextView) contentView.findViewById(R.id.sel4);
        TextView sel5 = (TextView) contentView.findViewById(R.id.sel5);
        TextView sel6 = (TextView) contentView.findViewById(R.id.sel6);

        TextView tv_btn = (TextView) contentView.findViewById(R.id.tv_btn);
        TextView et_start_time = (TextView) contentView.findViewById(R.id.et_start_time);
        TextView et_end_time = (TextView) contentView.findViewById(R.id.et_end_time);

        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：宽度
        // 参数3：高度
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAsDropDown(anchorView);

        // sel1 to sel5 set btype to 1 through 5 in turn, reload from page 1 and close the popup.
        sel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btype = 1;
                reLoadingData();

                popupWindow.dismiss();
            }
        });
        sel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btype = 2;
                reLoadingData();

                popupWindow.dismiss();
            }
        });
        sel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btype = 3;
                reLoadingData();
                popupWindow.dismiss();
            }
        });
        sel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btype = 4;
                reLoadingData();
                popupWindow.dismiss();
            }
        });
        sel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btype = 5;
                reLoadingData();
                popupWindow.dismiss();
            }
        });
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Custom range: both date fields must be non-empty; otherwise a toast asks for the
                // missing one and the popup stays open.
                if (et_start_time.getText().toString().isEmpty()) {
                  ToastUtils.showCenterToast(mActivity, "请选择开始时间！");
                    return;
                }
                if (et_end_time.getText().toString().isEmpty()) {
                    ToastUtils.showCenterToast(mActivity, "请选择结束时间！");
                    return;
                }

                // Sets btype 6 with the picked texts; initData then labels the first tab as custom
                // and hides the second tab.
                btype = 6;
                start_time = et_start_time.getText().toString();
                end_time = et_end_time.getText().toString();
                reLoadingData();
                popupWindow.dismiss();
            }
        });


        et_start_time.setOnClickListener(new View.OnClickListener() {//开始时间
            @Override
            public void onClick(View v) {

                // Opens a date picker that writes its result into this field.
                showDatePickDlg(et_start_time);

            }
        });

        et_end_time.setOnClickListener(new View.OnClickListener() {//结束时间
            @Override
            public void onClick(View v) {

                showDatePickDlg(et_end_time);
            }
        });
    }

    /**
     * 生成日期选择器
     * @param target 目标view
     */
    protected void showDatePickDlg(TextView target) {
        // The picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month index 2 is written as 3; parts are
                // not zero-padded, so day 5 appears as 5 and the text reads year-3-5.
                target.setText(year + "-" + (month+1) + "-"
                        + dayOfMonth );
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
}
