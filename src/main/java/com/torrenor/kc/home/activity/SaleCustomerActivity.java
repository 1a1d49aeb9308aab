/*
 * Shows a paged list of per-customer sales and profit rows and two totals, filtered by a date
 * range, customer, goods item, agent and worker. The filter controls sit in the list's header row,
 * and the chosen ids are kept in int fields. Every filter change or search resets page to 1 and
 * calls reLoadingData, which sends one list request and one totals request. List replies fill
 * mDatas, the list the adapter shows, and scrolling to the last row asks for the next page.
 * loadSeq tags each list request so only the newest reply changes page, mDatas and isLoading,
 * while picker activities return their choices through onActivityResult by request code.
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
import com.torrenor.kc.databinding.ActivitySaleCustomerBinding;
import com.torrenor.kc.home.adapter.SaleCustomerAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleDayTotalModel;
import com.torrenor.kc.model.SaleLirunCustomerModel;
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

public class SaleCustomerActivity extends BaseActivity {
    private ActivitySaleCustomerBinding mBinding;
    private LinearLayout mTopR;
    private TextView mTopRt;
    private TextView mTvSale;
    private TextView mTvLirui;
    private TextView mTvStart1;
    private TextView mTvStartTime;
    private RelativeLayout mRlStart;
    private TextView mTvEnd1;
    private TextView mTvEndTime;
    private TextView mTvCustomer;
    private EditText mEtCustomerName;
    private ImageView mIvCustomer;
    private RelativeLayout mRlCustomer;
    private TextView mTvGoods;
    private EditText mEtGoodsName;
    private ImageView mIvGoods;
    private RelativeLayout mRlGoods;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private LinearLayout mLlSearchAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvWorkerName;
    private TextView mTvWorker;
    private LinearLayout mLlSearchWorker;
    private RelativeLayout mRlSelectWorker;
    private TextView mDay1;
    private TextView mDay2;
    private TextView mDay3;
    private TextView mDay4;
    private TextView mDay5;
    private TextView mDay6;
    private SaleCustomerAdapter adapter;
    /**
     * Next page number to request; set back to 1 for a fresh search and advanced only after a
     * reply that held rows.
     */
    private int page = 1;
    /**
     * Handed to SaleCustomerAdapter in init and changed in place followed by notifyDataSetChanged,
     * so the adapter keeps showing this same list object.
     */
    private List<SaleLirunCustomerModel> mDatas = new ArrayList<SaleLirunCustomerModel>();
    /**
     * Copied from the date text views just before each request, so these hold the range last sent
     * rather than the one on screen.
     */
    private String startTime;
    private String endTime;
    /**
     * Filter ids sent as request params; 0 is the value before any pick and after the customer or
     * goods name box is cleared.
     */
    private int customer_id = 0;
    private int goods_id = 0;
    private int agent_id = 0;
    private int worker_id = 0;
    /**
     * Set when a list request starts and cleared by the newest request's reply; the scroll
     * listener sends nothing while it is true.
     */
    private boolean isLoading = false;
    /**
     * Incremented once per list request; each callback compares its captured copy with this field
     * and drops the reply if a newer request has started.
     */
    private int loadSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleCustomerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // init must run before reLoadingData because it binds the header views and sets both date
        // texts to today, which the first request reads as start_time and end_time.
        init();
        reLoadingData();
    }
    /**
     * Wires the buttons in the activity layout; the header's controls are wired in bindHeaderView,
     * and all of them share the onClick switch.
     */
    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.tvSure.setOnClickListener(this::onClick);
        mBinding.tvB1.setOnClickListener(this::onClick);
        mBinding.tvB2.setOnClickListener(this::onClick);
        mBinding.tvB3.setOnClickListener(this::onClick);
    }
    private void init() {
        // The filters are inflated as a list header with no parent and attached through the
        // adapter, so they scroll together with the rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_sale_customer, null, false);
        bindHeaderView(headerView);
        adapter = new SaleCustomerAdapter(mDatas);
        adapter.addHeaderView(headerView);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                //判断是否滑动到了最后一个条目
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Asks for the next page only when scrolling has stopped, the last adapter
                // position is visible, the list has children and no request is running; page
                // already points past the last loaded page because the previous successful reply
                // incremented it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (itemCount - 1) && childCount > 0 && !isLoading) {
                    //上拉加载

                    http_startLoadData();

                }
            }
        });

    }

    @Override
    public void reLoadingData() {
        // Both requests read the same filter state; the totals request is also sent with page 1,
        // since page only changes inside the async list callback.
        page = 1;
        http_startLoadData();
        http_get_total();
    }

    /**
     * One handler for every clickable view here; ids not listed in the switch do nothing.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        Bundle b = null;
        switch (v.getId()) {
            case R.id.tv_startTime:
                selectTime(1);
                break;
            case R.id.tv_endTime:
                selectTime(2);
                break;
            // Each preset sets the end to today and highlights its label through change_sel; the
            // first preset uses today for both ends, the rest take the start from
            // DateTools.getOldDate with -3, -7, -30, -90 or -365, and every preset reloads at
            // once.
            case R.id.day1:
                change_sel(1);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(getTime(new Date()));
                page = 1;
                reLoadingData();
                break;
            case R.id.day2:

                change_sel(2);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-3));
                page = 1;
                reLoadingData();
                break;
            case R.id.day3:
                change_sel(3);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-7));
                page = 1;
                reLoadingData();
                break;
            case R.id.day4:
                change_sel(4);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-30));
                page = 1;
                reLoadingData();
                break;
            case R.id.day5:
                change_sel(5);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-90));
                page = 1;
                reLoadingData();
                break;
            case R.id.day6:
                change_sel(6);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-365));
                page = 1;
                reLoadingData();
                break;
            // The typed customer name goes to the picker as "keywords"; the pick comes back under
            // request code 65.
            case R.id.rl_customer:
                b = new Bundle();
                b.putString("keywords", mEtCustomerName.getText().toString());
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, b, 65);

                break;
            // The typed goods text goes to the picker as "fields" with "danxuan" set to true; the
            // reply returns under request code 69.
            case R.id.rl_goods://选择货品
                b = new Bundle();
                b.putString("fields", mEtGoodsName.getText().toString());
                b.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, b, 69);
                break;
            // Agent and worker open the same picker activity; only request codes 67 and 68 tell
            // the replies apart in onActivityResult.
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            case R.id.iv_back:
                finish();

                break;
            // Reloads with the current filters; a date picked by hand reaches the server only
            // through this button or another reload.
            case R.id.tv_sure:
                //搜索
                page = 1;
                reLoadingData();
                break;
            // Each tab starts its screen and finishes this one; tv_b2 starts this same class,
            // which then opens with fresh filter state.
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
        }
    }

    //1-开始时间 2-结束时间
    private void selectTime(int type) {
        // Picking a date only updates the text and clears the preset highlight with change_sel(0);
        // no request is sent. The picker shows year, month and day only and ignores taps outside
        // it.
        MyCustomTimePickerView pvTime = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 1) {
                    mTvStartTime.setText(getTime(date));
                    mTvStartTime.setTextSize(15);
                    mTvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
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
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .build();
        // The picker opens at today when the start text is empty or equals the placeholder string;
        // otherwise the text is parsed as yyyy-MM-dd, the form the date views are expected to
        // hold.
        if (type == 1) {
            String sel_date = mTvStartTime.getText().toString();
            if ("".equals(sel_date) || getResources().getString(R.string.textContent458).equals(sel_date)) {
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
            } else {
                Calendar calendar = Calendar.getInstance();
                Date date = DateFormat.stringToDate(sel_date, "yyyy-MM-dd");
                calendar.setTime(date);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }
        // Same choice for the end date, compared against its own placeholder string.
        if (type == 2) {
            String sel_date = mTvEndTime.getText().toString();
            if ("".equals(sel_date) || getResources().getString(R.string.textContent459).equals(sel_date)) {
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
            } else {
                Calendar calendar = Calendar.getInstance();
                Date date = DateFormat.stringToDate(sel_date, "yyyy-MM-dd");
                calendar.setTime(date);
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer id defaults to 0 when the extra is absent; setting an empty name fires the
        // box's watcher, which sets customer_id back to 0 right after this assignment.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {//客户选择返回
            customer_id = data.getIntExtra("customer_id", 0);
            mEtCustomerName.setText(data.getStringExtra("customer_name"));
            page = 1;
            reLoadingData();
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {//商品选择返回
            // A null bean leaves goods_id and the goods name unchanged, but the list is still
            // reloaded.
            SelectShangpinBean shangpinBean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            if (shangpinBean != null) {
                goods_id = shangpinBean.getGoods_id();
                mEtGoodsName.setText(shangpinBean.getGoods_name());
            }
            page = 1;
            reLoadingData();
        } else if (requestCode == 67 && resultCode == Activity.RESULT_OK) {//选择处理人
            // Request code 67 fills agent_id and the agent label from the returned worker; code 68
            // below fills worker_id the same way.
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workerSelectModel.getWorker_id();
            mTvAgent.setText(workerSelectModel.getWorker_real_name());
            page = 1;
            reLoadingData();
        } else if (requestCode == 68 && resultCode == Activity.RESULT_OK) {//选择经手人
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = workerSelectModel.getWorker_id();
            mTvWorker.setText(workerSelectModel.getWorker_real_name());
            page = 1;
            reLoadingData();
        }
    }

    private void http_startLoadData() {
        final int seq = ++loadSeq;
        isLoading = true;
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        // Posts the list query: ten rows per page, every filter id as a decimal string, type 1,
        // and the date texts exactly as shown, with the login token sent as a header.
        OkHttpUtils
                .post()//
                .url("https://jxc.example/store_api/statistics/lirun_customer")//
                .addParams("page", "" + page)
                .addParams("limit", "10")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_id", "" + goods_id)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("type", "1")
                .addParams("agent_id", "" + agent_id)
                .addParams("worker_id", "" + worker_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A stale reply returns before touching state, leaving isLoading for the
                        // newest request's callback to clear.
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoading = false;
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // After a network failure the error is logged, a toast is shown and the
                        // screen is closed.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoading = false;
                        try {
                            // Status 101 signs the user out through outSign, 1 means success, and
                            // any other value is handled as a failure.
                            ResultModel<List<SaleLirunCustomerModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleLirunCustomerModel>>>() {
                            });
                            if (result.getStatus() == 101) {//退出登录
                                outSign();
                            } else if (result.getStatus() == 1) {//操作成功
                                if (result.getData() != null && result.getData().size() > 0) {
                                    // Page 1 replaces the list and later pages append to it. For
                                    // example, page 1 returning 10 rows leaves 10 rows and page
                                    // set to 2, so the next scroll to the bottom asks for page 2.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    mDatas.addAll(result.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // An empty reply on page 1 empties the list; on later pages
                                    // page is not advanced, so the next scroll to the bottom asks
                                    // for the same page again.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {//请求失败
                                // On a failure status, page 1 shows the load error view and later
                                // pages only toast the server's msg.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, result.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // A parse error or an exception from any step above ends in this
                            // single toast; isLoading has already been cleared.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Fetches the sale and profit totals for the header, choosing the endpoint by whether a goods
     * item is selected.
     */
    private void http_get_total() {
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        String url = "";
        // With a goods item selected the top_r block is hidden and the day-total endpoint is used;
        // otherwise top_r is shown and the other endpoint is queried. Both replies are parsed as
        // SaleDayTotalModel.
        if (goods_id > 0) {
            mTopR.setVisibility(View.GONE);
            url = "https://jxc.example/store_api/statistics/statistics_market_day_total";
        } else {
            mTopR.setVisibility(View.VISIBLE);
            url = "https://jxc.example/store_api/statistics/get_bill_qiankuan";
        }
        OkHttpUtils
                .post()//
                .url(url)//
                .addParams("page", "" + page)
                .addParams("limit", "10")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_id", "" + goods_id)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("agent_id", "" + agent_id)
                .addParams("worker_id", "" + worker_id)
                .addParams("type", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // As with the list request, a network error shows a toast and closes the
                        // screen.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day_total------" + response);
                        try {
                            ResultModel<SaleDayTotalModel> result = JSON.parseObject(response, new TypeReference<ResultModel<SaleDayTotalModel>>() {
                            });
                            if (result.getStatus() == 101) {//退出登录
                                outSign();
                            } else if (result.getStatus() == 1) {//操作成功
                                // A profit of exactly 0 is shown as empty text rather than a
                                // formatted zero; any other profit, and the sale total, go through
                                // DoubleUtil.formatKx.
                                mTvSale.setText(DoubleUtil.formatKx(result.getData().getSale_amount_total()));
                                mTvLirui.setText(result.getData().getTotal_zongHe_profit_amount() == 0 ? "" : "" + DoubleUtil.formatKx(result.getData().getTotal_zongHe_profit_amount()));
                            } else {//请求失败
                                // A failure status or a parse error blanks both totals, so figures
                                // from an earlier filter are not left on screen.
                                mTvSale.setText("");
                                mTvLirui.setText("");
                            }
                        } catch (Exception e) {
                            mTvSale.setText("");
                            mTvLirui.setText("");
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Looks up the header views, sends their clicks to onClick, and sets today as both ends of the
     * default range for the first load.
     */
    private void bindHeaderView(View mTopView) {
        mTvSale = mTopView.findViewById(R.id.tv_sale);//销量
        mTopRt = mTopView.findViewById(R.id.top_rt);
        mTvLirui = mTopView.findViewById(R.id.tv_lirui);//利润
        mTopR = mTopView.findViewById(R.id.top_r);
        mTvStart1 = findViewById(R.id.tv_start1);
        mTvStartTime = mTopView.findViewById(R.id.tv_startTime);
        mTvEnd1 = mTopView.findViewById(R.id.tv_end1);
        mTvEndTime = mTopView.findViewById(R.id.tv_endTime);
        mRlStart = mTopView.findViewById(R.id.rl_start);
        mTvCustomer = mTopView.findViewById(R.id.tv_customer);
        mEtCustomerName = mTopView.findViewById(R.id.et_customer_name);
        mIvCustomer = mTopView.findViewById(R.id.iv_customer);
        mRlCustomer = mTopView.findViewById(R.id.rl_customer);
        mTvGoods = mTopView.findViewById(R.id.tv_goods);
        mEtGoodsName = mTopView.findViewById(R.id.et_goods_name);
        mIvGoods = mTopView.findViewById(R.id.iv_goods);
        mRlGoods = mTopView.findViewById(R.id.rl_goods);
        mTvAgentName = mTopView.findViewById(R.id.tv_agentName);
        mTvAgent = mTopView.findViewById(R.id.tv_agent);
        mLlSearchAgent = mTopView.findViewById(R.id.ll_search_agent);
        mRlSelectAgent = mTopView.findViewById(R.id.rl_select_agent);
        mTvWorkerName = mTopView.findViewById(R.id.tv_workerName);
        mTvWorker = mTopView.findViewById(R.id.tv_worker);
        mLlSearchWorker = mTopView.findViewById(R.id.ll_search_worker);
        mRlSelectWorker = mTopView.findViewById(R.id.rl_select_worker);
        mDay1 = mTopView.findViewById(R.id.day1);
        mDay2 = mTopView.findViewById(R.id.day2);
        mDay3 = mTopView.findViewById(R.id.day3);
        mDay4 = mTopView.findViewById(R.id.day4);
        mDay5 = mTopView.findViewById(R.id.day5);
        mDay6 = mTopView.findViewById(R.id.day6);

        mTvStartTime.setOnClickListener(this::onClick);
        mTvEndTime.setOnClickListener(this::onClick);
        mRlCustomer.setOnClickListener(this::onClick);
        mRlGoods.setOnClickListener(this::onClick);
        mRlSelectAgent.setOnClickListener(this::onClick);
        mRlSelectWorker.setOnClickListener(this::onClick);
        mDay1.setOnClickListener(this::onClick);
        mDay2.setOnClickListener(this::onClick);
        mDay3.setOnClickListener(this::onClick);
        mDay4.setOnClickListener(this::onClick);
        mDay5.setOnClickListener(this::onClick);
        mDay6.setOnClickListener(this::onClick);

        // Both ends start at today, the same range as the first preset, but change_sel is not
        // called, so no preset label is highlighted.
        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));
        // Clearing the customer box drops the chosen customer id; typing non-empty text keeps the
        // id picked earlier, so the name shown and the id sent can differ until a new pick.
        mEtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.equals("")) {
                    customer_id = 0;
                }

            }
        });
        // Clearing the goods box sets goods_id to 0, which also moves http_get_total back to the
        // other endpoint and shows top_r on the next reload.
        mEtGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.equals("")) {
                    goods_id = 0;
                }
            }
        });

    }

    //1-1天 2-3天 3-7天 4-30天 5-90天 6-365天 其它-全部不选中
    private void change_sel(int type) {
        // All six labels are first reset to black, so at most one ends up highlighted; 0 or any
        // value outside 1 to 6 leaves every label black, which selectTime relies on after a manual
        // date pick.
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
        } else if (type == 5) {
            mDay5.setTextColor(getResources().getColor(R.color.lan));
        } else if (type == 6) {
            mDay6.setTextColor(getResources().getColor(R.color.lan));
        }
    }
}
