/*
 * Shows a paged list of per-goods sales and profit statistics, with a scrolling header that holds
 * the filters and the sale and profit totals. onCreate binds the layout, init builds the header
 * and list, and reLoadingData resets to page 1 and sends two requests: http_startLoadData for list
 * rows and http_get_total for the header totals. Both requests read the date text views and the
 * customer, goods, agent and worker id fields each time they are sent. Day shortcuts, the Sure
 * button and picker activity results all reset the query and reload it. Picking a date in the date
 * picker only changes the text; the data reloads on the next tv_sure tap or shortcut. The list
 * path shares page, loadSeq and isLoading with the scroll listener that fetches later pages.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivitySaleGoodsBinding;
import com.torrenor.kc.home.adapter.SaleGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleDayTotalModel;
import com.torrenor.kc.model.SaleLirunGoodsModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DateTools;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.MyCustomTimePickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Implements OnClickListener so one onClick switch handles both the activity's own buttons and the
 * views inside the list header.
 */
public class SaleGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Next page number to request, starting at 1. It goes back to 1 for a fresh query and goes up
     * only after a non-empty page has been added to mDatas.
     */
    private int page=1;
    /**
     * startTime and endTime are copied from the two date text views at the start of each request
     * and sent as start_time and end_time.
     */
    private String startTime;
    private String endTime;
    private TextView mTvCustomer,mTvGoods,mDay1,mDay2,mDay3,mDay4,mDay5,mDay6,mTvWorker;
    private TextView mTvStartTime,mTvEndTime,mTvAgent,mTvAgentName,mTvWorkerName,mTvEnd1,mTvStart1;
    private EditText mEtCustomerName,mEtGoodsName;
    private ImageView mIvCustomer,mIvGoods;
    private RelativeLayout mRlStart,mRlCustomer,mRlGoods,mRlSelectAgent,mRlSelectWorker;
    private LinearLayout mLlSearchAgent,mLlSearchWorker;
    private SaleGoodsAdapter adapter;
    private List<SaleLirunGoodsModel> mDatas = new ArrayList<>();
    /**
     * Filter ids sent with every request, with 0 when nothing is picked. The customer and goods
     * ids go back to 0 when their text boxes are emptied; agent and worker ids change only when a
     * new pick is made.
     */
    private int customer_id=0,goods_id=0,agent_id=0,worker_id=0;
    private TextView mTvLirui,mTvSale;
    private LinearLayout mTopR;
    private TextView mTopRt;
    private ActivitySaleGoodsBinding mBinding;
    /**
     * Set to true when a list request starts and set to false only when the newest response
     * arrives. While it is true, the scroll listener does not ask for another page.
     */
    private boolean isLoading=false;
    /**
     * Goes up by one for each list request. A response whose captured number no longer matches is
     * dropped, so rows from an older query are not added after a reload.
     */
    private int loadSeq=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated and set as the content view first, so the mBinding fields exist
        // before bindClickEvent uses them.
        mBinding = ActivitySaleGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        // init must run before reLoadingData, because the requests read the date views that
        // bindHeaderView creates and sets to today.
        init();
        reLoadingData();

    }

    /**
     * Sends the activity layout's back, Sure and three tab buttons to the shared onClick.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(e->onClick(e));
        mBinding.tvSure.setOnClickListener(e->onClick(e));
        mBinding.tvB1.setOnClickListener(e->onClick(e));
        mBinding.tvB2.setOnClickListener(e->onClick(e));
        mBinding.tvB3.setOnClickListener(e->onClick(e));
    }

    private void init(){
        // The header is inflated without a parent and given to the adapter as its header view, so
        // the filters and totals scroll with the rows.
        View headerView= LayoutInflater.from(this).inflate(R.layout.header_sale_goods,null,false);
        bindHeaderView(headerView);
        adapter = new SaleGoodsAdapter(mDatas);
        adapter.addHeaderView(headerView);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(adapter);
        // Loads the next page when scrolling stops with the last adapter item visible.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lastVisibleItemPosition = (LinearLayoutManager) recyclerView.getLayoutManager();
                // count is the index of the final adapter item; it is compared with the last
                // visible position to detect the bottom of the list.
                int count = recyclerView.getAdapter().getItemCount()-1;
                int lastPositon = lastVisibleItemPosition.findLastVisibleItemPosition();
                int childSize = recyclerView.getChildCount();
                // childSize > 0 keeps an empty list from triggering a fetch, and !isLoading stops
                // a second request while one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPositon == count && childSize > 0 && !isLoading) {
                    //加载数据
                    http_startLoadData();
                }
            }
        });

    }

    @Override
    public void reLoadingData() {
        // Setting page to 1 first makes the list response clear mDatas instead of appending. The
        // totals request then sends page 1 as well.
        page=1;
        http_startLoadData();
        http_get_total();
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any click is handled.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                page=1;
                reLoadingData();
                break;
            // The three tabs switch between statistics screens by starting the target and
            // finishing this one. tv_b3 reopens this screen as a new instance with default
            // filters.
            case R.id.tv_b1:
                IntentUtil.intent(mActivity, SaleCustomerOrderActivity.class);
                finish();
                break;
            case R.id.tv_b2:
                IntentUtil.intent(mActivity, SaleCustomerActivity.class);
                finish();
                break;
            case R.id.tv_b3:
                IntentUtil.intent(mActivity, SaleGoodsActivity.class);
                finish();
                break;
            // Date fields only open the picker; the new date is not queried until a reload.
            case R.id.tv_startTime:
                selectTime(1);
                break;
            case R.id.tv_endTime:
                selectTime(2);
                break;
            // Each shortcut highlights its label, sets the end to today and the start to
            // DateTools.getOldDate with an offset (-3, -7, -30, -90 or -365 for day2 to day6;
            // today for day1), then reloads from page 1.
            case R.id.day1:
                change_sel(1);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(getTime(new Date()));
                page =1;
                reLoadingData();
                break;
            case R.id.day2:
                change_sel(2);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-3));
                page =1;
                reLoadingData();
                break;
            case R.id.day3:
                change_sel(3);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-7));
                page =1;
                reLoadingData();
                break;
            case R.id.day4:
                change_sel(4);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-30));
                page =1;
                reLoadingData();
                break;
            case R.id.day5:
                change_sel(5);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-90));
                page =1;
                reLoadingData();
                break;
            case R.id.day6:
                change_sel(6);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-365));
                page =1;
                reLoadingData();
                break;
            // Request codes identify the picker in onActivityResult: 65 customer, 69 goods, 67
            // agent, 68 worker. The current customer text is passed as the search keywords.
            case R.id.rl_customer:
                Bundle bundle = new Bundle();
                bundle.putString("keywords", mEtCustomerName.getText().toString());
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                break;
            // The goods picker receives the typed text under "fields" and danxuan set to true.
            case R.id.rl_goods:
                bundle = new Bundle();
                bundle.putString("fields", mEtGoodsName.getText().toString());
                bundle.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(this, GoodsSelectDanActivity.class, bundle, 69);
                break;
            case R.id.rl_select_agent:
                // Agent and worker open the same selector class, so only the request code (67 or
                // 68) tells their results apart.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;

        }
    }
    /**
     * type 1 edits the start date and type 2 the end date. The picker shows year, month and day
     * only, because the first three flags are true. It cannot be cancelled by an outside tap.
     */
    private void selectTime(int type){
        //时间选择器
        MyCustomTimePickerView pvTime = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    mTvStartTime.setText(getTime(date));
                    mTvStartTime.setTextSize(15);
                    mTvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
                    // change_sel(0) clears every shortcut highlight, since a hand-picked date no
                    // longer matches a preset range.
                    change_sel(0);
                } else if (type == 2) {
                    mTvEndTime.setText(getTime(date));
                    mTvEndTime.setTextSize(15);
                    mTvEndTime.setTextColor(getResources().getColor(R.color.textColor1));
                    change_sel(0);
                }

            }

            @Override
            public void onCancle() {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .build();
        if (type == 1) {
            String str= mTvStartTime.getText().toString();
            // The picker starts on today when the field is empty or still shows its placeholder
            // string. Otherwise the field text is parsed back with the pattern yyyy-MM-dd.
            if ("".equals(str)||getResources().getString(R.string.textContent458).equals(str)){
                pvTime.setDate(Calendar.getInstance());
            }else {
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(DateFormat.stringToDate(str, "yyyy-MM-dd"));
                pvTime.setDate(mCalendar);
            }
            pvTime.show();
        }
        // Same as the start branch, but compared against the end-date placeholder.
        if (type == 2) {
            String str= mTvEndTime.getText().toString();
            if ("".equals(str)||getResources().getString(R.string.textContent459).equals(str)){
                pvTime.setDate(Calendar.getInstance());
            }else {
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(DateFormat.stringToDate(str, "yyyy-MM-dd"));
                pvTime.setDate(mCalendar);
            }
            pvTime.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK. Each branch stores the picked id, shows the name
        // and reloads from page 1.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            customer_id = data.getIntExtra("customer_id", 0);
            mEtCustomerName.setText(data.getStringExtra("customer_name"));
            page=1;
            reLoadingData();
        }else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            // If no goods bean comes back, goods_id and the text stay as they were, but the query
            // still reloads.
            SelectShangpinBean shangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");

            if (shangpinBean != null) {
                goods_id=shangpinBean.getGoods_id();
                mEtGoodsName.setText(shangpinBean.getGoods_name());
            }
            page=1;
            reLoadingData();
        }
        else if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            //代理商选择人
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            // The selected worker's id becomes agent_id and their real name is shown in the agent
            // field.
            agent_id = worker.getWorker_id();
            mTvAgent.setText(worker.getWorker_real_name());
            page=1;
            reLoadingData();
        }else if (requestCode == 68 && resultCode == Activity.RESULT_OK) {
            //业务员选择
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            // Same selector result as the agent branch, stored as worker_id and shown in the
            // worker field.
            worker_id = worker.getWorker_id();
            mTvWorker.setText(worker.getWorker_real_name());
            page=1;
            reLoadingData();
        }

    }
    /**
     * Posts one page of 10 rows with all current filters and type 1. It is used both for fresh
     * queries (page 1) and for scroll paging.
     */
    private void http_startLoadData(){
        // The sequence number is captured before sending, so the callback can tell whether a newer
        // list request has started since.
        final int seq=++loadSeq;
        isLoading=true;

        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();

        OkHttpUtils.post().url("https://erp.example/store_api/statistics/lirun_goods")
                .addParams("page",""+page)
                .addParams("limit","10")
                .addParams("customer_id",""+customer_id)
                .addParams("goods_id",""+goods_id)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("type","1")
                .addParams("agent_id",""+agent_id)
                .addParams("worker_id",""+worker_id)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A network failure logs the error, shows a toast and closes the screen.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day------"+response);
                        // A stale response returns before isLoading is cleared; the flag stays
                        // true until the newest request answers.
                        if(seq!=loadSeq){
                            return;
                        }
                        isLoading=false;
                        try {
                            ResultModel<List<SaleLirunGoodsModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleLirunGoodsModel>>>() {
                            });
                            // Status 101 signs the user out, status 1 is success, and any other
                            // status is treated as a server error.
                            if(resultModel.getStatus()==101){
                                outSign();//超时踢出去
                            }else if(resultModel.getStatus() == 1){
                                // A non-empty page replaces the rows when page is 1 and is
                                // appended otherwise. page goes up only here. For example, page 1
                                // returns 10 rows, page becomes 2, and the next scroll asks for
                                // page 2; if that comes back empty, page stays 2.
                                if (resultModel.getData()!=null&&resultModel.getData().size()>0){
                                    if(page==1){
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // 最后一页了
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    }else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }

                            } else {
                                // On page 1 an error replaces the list with the error view. On
                                // later pages the server message is shown as a toast and the
                                // loaded rows are kept.
                                if (page == 1) {
                                    setLoadErrorView();
                                }else {
                                    ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------"+e.toString());
                            // A parse failure is split the same way: error view on page 1, toast
                            // on later pages.
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the sale and profit totals for the same filters. Unlike the list request, it keeps
     * no sequence number or loading flag.
     */
    private void http_get_total(){

        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();

        OkHttpUtils.post().url("https://erp.example/store_api/statistics/statistics_market_day_total")
                .addParams("page",""+page)
                .addParams("limit","10")
                .addParams("customer_id",""+customer_id)
                .addParams("goods_id",""+goods_id)
                .addParams("start_time",startTime)
                .addParams("end_time",endTime)
                .addParams("agent_id",""+agent_id)
                .addParams("worker_id",""+worker_id)
                .addParams("type","1")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // As with the list request, a network failure here also closes the screen.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day_total------"+response);
                        try {

                            ResultModel<SaleDayTotalModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SaleDayTotalModel>>() {
                            });
                            if(resultModel.getStatus()==101){
                                outSign();//超时踢出去
                            }else if(resultModel.getStatus()==1){
                                // liruTotal holds the formatted sale amount shown in mTvSale, and
                                // amountTotal holds the total profit shown in mTvLirui. A total of
                                // exactly 0 is shown as empty text, not a formatted zero.
                                String liruTotal="";
                                String amountTotal = "";
                                if (resultModel.getData().getSale_amount_total() != 0) {//销售金额合计
                                    liruTotal = DoubleUtil.formatKx(resultModel.getData().getSale_amount_total()) + "";
                                }
                                mTvSale.setText(liruTotal);

                                if (resultModel.getData().getTotal_zongHe_profit_amount() != 0) {//总利润
                                    amountTotal = DoubleUtil.formatKx(resultModel.getData()
                                            .getTotal_zongHe_profit_amount()) + "";
                                }
                                mTvLirui.setText(amountTotal);
                            } else {
                                // Any status other than 1 or 101 blanks both totals.
                                mTvSale.setText("");
                                mTvLirui.setText("");
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------"+e.toString());
                            // A parse failure blanks both totals and shows the data-format toast.
                            mTvSale.setText("");
                            mTvLirui.setText("");
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Looks up the header views, sends their clicks to the shared onClick, sets both dates to
     * today and adds the watchers that clear the ids.
     */
    private void bindHeaderView(View view) {
        mTvSale=(TextView) view.findViewById(R.id.tv_sale);
        mTopRt=(TextView) view.findViewById(R.id.top_rt);
        mTvLirui=(TextView) view.findViewById(R.id.tv_lirui);
        mTopR=(LinearLayout) view.findViewById(R.id.top_r);


        mTvStart1=(TextView) findViewById(R.id.tv_start1);
        mTvStartTime=(TextView) view.findViewById(R.id.tv_startTime);
        mTvEnd1=(TextView) view.findViewById(R.id.tv_end1);
        mTvEndTime=(TextView) view.findViewById(R.id.tv_endTime);
        mRlStart=(RelativeLayout) view.findViewById(R.id.rl_start);
        mTvCustomer=(TextView) view.findViewById(R.id.tv_customer);
        mEtCustomerName=(EditText)view. findViewById(R.id.et_customer_name);
        mIvCustomer=(ImageView) view.findViewById(R.id.iv_customer);
        mRlCustomer=(RelativeLayout)view. findViewById(R.id.rl_customer);
        mTvGoods=(TextView) view.findViewById(R.id.tv_goods);
        mEtGoodsName=(EditText) view.findViewById(R.id.et_goods_name);
        mIvGoods=(ImageView) view.findViewById(R.id.iv_goods);
        mRlGoods=(RelativeLayout)view. findViewById(R.id.rl_goods);
        mTvAgentName=(TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent=(TextView)view. findViewById(R.id.tv_agent);
        mLlSearchAgent=(LinearLayout) view.findViewById(R.id.ll_search_agent);
        mRlSelectAgent=(RelativeLayout)view. findViewById(R.id.rl_select_agent);
        mTvWorkerName=(TextView) view.findViewById(R.id.tv_workerName);
        mTvWorker=(TextView) view.findViewById(R.id.tv_worker);
        mLlSearchWorker=(LinearLayout)view. findViewById(R.id.ll_search_worker);
        mRlSelectWorker=(RelativeLayout)view. findViewById(R.id.rl_select_worker);
        mDay1=(TextView) view.findViewById(R.id.day1);
        mDay2=(TextView)view. findViewById(R.id.day2);
        mDay3=(TextView)view. findViewById(R.id.day3);
        mDay4=(TextView) view.findViewById(R.id.day4);
        mDay5=(TextView) view.findViewById(R.id.day5);
        mDay6=(TextView)view. findViewById(R.id.day6);

        mTvStartTime.setOnClickListener(e->onClick(e));
        mTvEndTime.setOnClickListener(e->onClick(e));
        mRlCustomer.setOnClickListener(e->onClick(e));
        mRlGoods.setOnClickListener(e->onClick(e));
        mRlSelectAgent.setOnClickListener(e->onClick(e));
        mRlSelectWorker.setOnClickListener(e->onClick(e));

        mDay1.setOnClickListener(e->onClick(e));
        mDay2.setOnClickListener(e->onClick(e));
        mDay3.setOnClickListener(e->onClick(e));
        mDay4.setOnClickListener(e->onClick(e));
        mDay5.setOnClickListener(e->onClick(e));
        mDay6.setOnClickListener(e->onClick(e));

        // Both dates start at today, so the first load covers a single day.
        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));

        // Clearing the customer box resets customer_id to 0, so the next reload drops that filter.
        // Editing the text without picking again keeps the old id.
        mEtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    customer_id=0;
                }
            }
        });

        // Works the same way for the goods box and goods_id.
        mEtGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    goods_id=0;
                }
            }
        });

    }

    /**
     * Sets all six shortcut labels to black, then colours only the one matching type. 0, or any
     * value outside 1 to 6, leaves them all black.
     */
    private void change_sel(int type){

        mDay1.setTextColor(getResources().getColor(R.color.black));
        mDay2.setTextColor(getResources().getColor(R.color.black));
        mDay3.setTextColor(getResources().getColor(R.color.black));
        mDay4.setTextColor(getResources().getColor(R.color.black));
        mDay5.setTextColor(getResources().getColor(R.color.black));
        mDay6.setTextColor(getResources().getColor(R.color.black));

        if (type == 1) {
            mDay1.setTextColor(getResources().getColor(R.color.lan));
        } else if (type == 2) {
            mDay2.setTextColor(getResources().getColor(R.color.lan));
        } else if (type == 3) {
            mDay3.setTextColor(getResources().getColor(R.color.lan));
        } else if (type == 4) {
            mDay4.setTextColor(getResources().getColor(R.color.lan));
        }  else if (type == 5) {
            mDay5.setTextColor(getResources().getColor(R.color.lan));
        }  else if (type == 6) {
            mDay6.setTextColor(getResources().getColor(R.color.lan));
        }
    }
}
