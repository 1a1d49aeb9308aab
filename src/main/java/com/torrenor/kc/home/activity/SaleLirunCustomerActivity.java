/*
 * Shows a filterable, paged list of SaleLirunCustomerModel rows fetched from the lirun_customer
 * endpoint, with a header that holds the filters and two totals from a second endpoint. The header
 * view is inflated once, its views are stored in fields, and it is added to the adapter as its
 * first item, so the filters scroll with the rows. Every filter change, whether a date preset, a
 * picker result or the confirm button, goes through reLoadingData, which resets paging and fires
 * both requests. Filter state lives in the date labels and the four id fields, read at request
 * time. Scrolling to the bottom fetches the next page of ten.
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
import com.torrenor.kc.databinding.ActivitySaleLirunCustomerBinding;
import com.torrenor.kc.home.adapter.SaleLirunCustomerAdapter;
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

/**
 * Date filters are kept as label text and selected entities as integer ids, and both are read
 * afresh by each request, so views and fields must stay in step.
 */
public class SaleLirunCustomerActivity extends BaseActivity {


    /**
     * Root binding for the activity layout; it supplies the back button, confirm button, the tab
     * buttons and the RecyclerView, while the remaining view fields come from the header layout.
     */
    private ActivitySaleLirunCustomerBinding mBinding;
    /**
     * Header views, assigned in bindHeaderView; since the header is an adapter item they scroll
     * with the list rather than staying fixed.
     */
    private TextView mTvSale;
    private TextView mTopRt;
    private TextView mTvLirui;
    private LinearLayout mTopR;
    private TextView mTvStart1;
    private TextView mTvStartTime;
    private TextView mTvEnd1;
    private TextView mTvEndTime;
    private RelativeLayout mRlStart;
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

    /**
     * Next page to request; reset to 1 before a full reload and advanced only after a page that
     * returned at least one row.
     */
    private int page = 1;
    /**
     * Set when a scroll-triggered load starts and cleared by its error or accepted response, so
     * repeated idle events at the bottom do not stack requests.
     */
    private boolean isLoadingMore = false;
    /**
     * Incremented by every list request; a response whose captured sequence no longer matches is
     * dropped, so a slower earlier request cannot overwrite rows loaded for newer filters.
     */
    private int loadSeq = 0;
    private SaleLirunCustomerAdapter adapter;
    private List<SaleLirunCustomerModel> mDatas = new ArrayList<>();
    private String startTime, endTime;
    /**
     * Selected filter ids; 0 is the unselected state, restored when the matching name field is
     * emptied, and each is sent as a decimal string.
     */
    private int customer_id = 0, goods_id = 0, agent_id = 0, worker_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: init binds the header views and fills the date labels that
        // reLoadingData reads, so loading before init would read unset fields.
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleLirunCustomerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
        reLoadingData();
    }

    /**
     * Wires only views from the activity layout; header views are wired in bindHeaderView because
     * they live in a separately inflated layout.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvSure.setOnClickListener(view -> onClick(view));

        mBinding.tvB1.setOnClickListener(view -> onClick(view));
        mBinding.tvB2.setOnClickListener(view -> onClick(view));
        mBinding.tvB3.setOnClickListener(view -> onClick(view));
    }

    private void init() {
        // Inflated without a parent because the adapter attaches it as a header, which takes
        // position 0 and pushes data rows to positions 1 and after.
        View view = LayoutInflater.from(SaleLirunCustomerActivity.this).inflate(R.layout.header_sale_lirun_customer, null, false);
        bindHeaderView(view);
        adapter = new SaleLirunCustomerAdapter(mDatas);
        adapter.addHeaderView(view);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(SaleLirunCustomerActivity.this));
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Item count includes the header, so subtracting 1 gives the last adapter
                // position; with a header and 10 rows the count is 11 and the last position is 10.
                int totalCount = recyclerView.getAdapter().getItemCount() - 1;//获取Adapter 总数
                int childCount = recyclerView.getChildCount();
                // Loads more only when scrolling has stopped and the final item is visible; with a
                // header and 10 rows, seeing position 10 requests page 2, since page was advanced
                // after the first success.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastPosition == totalCount) {//RecyclerView 已滚动到底部
                    // A zero child count would mean nothing is laid out yet, so no request is
                    // fired.
                    if (childCount > 0 && !isLoadingMore) {
                        isLoadingMore = true;
                        http_startLoadData();
                    }
                }
            }

        });
    }

    @Override
    public void reLoadingData() {
        // Resetting page first makes the request send page 1 and makes its response clear the old
        // rows instead of appending.
        page = 1;
        http_startLoadData();
        http_get_total();
    }

    public void onClick(View v) {
        // Hides the keyboard before handling any tap, since the header contains editable name
        // fields.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.rl_customer://选择客户
                Bundle bundle = new Bundle();
                // Passes whatever the user typed so the selection screen can start with it as a
                // search; the chosen id comes back in onActivityResult under request code 65.
                bundle.putString("keywords", mEtCustomerName.getText().toString());
                IntentUtil.intentOnActivityResult(SaleLirunCustomerActivity.this, CustomerSelectActivity.class, bundle, 65);
                break;
            case R.id.rl_goods://选择商品
                Bundle b = new Bundle();
                b.putString("fields", mEtGoodsName.getText().toString());
                // Asks the goods screen for single selection; the result arrives under request
                // code 69 as a SelectShangpinBean.
                b.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, b, 69);
                break;
            case R.id.rl_select_worker://选择业务员
                // Worker and agent both open WorkerSelectActivity; only the request code, 68 here
                // and 67 for agent, decides which id and label the returned worker fills.
                IntentUtil.intentOnActivityResult(SaleLirunCustomerActivity.this, WorkerSelectActivity.class, 68);
                break;
            case R.id.rl_select_agent://选择代理
                IntentUtil.intentOnActivityResult(SaleLirunCustomerActivity.this, WorkerSelectActivity.class, 67);
                break;
            case R.id.tv_startTime://选择时间
                selectTime(1);
                break;
            case R.id.tv_endTime://选择时间
                selectTime(2);
                break;
            // Picking dates in selectTime does not reload by itself, so this confirm tap is how a
            // custom date range is applied.
            case R.id.tv_sure://确定
                page = 1;
                reLoadingData();
                break;
            // Each preset sets the end date to today, sets the start date, highlights its own
            // button via change_sel and reloads.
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
                // Start date comes from DateTools.getOldDate with an offset that grows with each
                // preset: -3, -7, -30, -90 and -365 for day2 through day6.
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
            // The three tab buttons open a statistics screen and close this one, so the back stack
            // does not grow when switching tabs.
            case R.id.tv_b1:
                IntentUtil.intent(mActivity, SaleDayActivity.class);
                finish();
                break;
            case R.id.tv_b2:
                IntentUtil.intent(mActivity, SaleLirunCustomerActivity.class);
                finish();
                break;
            case R.id.tv_b3:
                IntentUtil.intent(mActivity, SaleLirunGoodsActivity.class);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Type 1 edits the start label and type 2 the end label; the picker is built the same way for
     * both and only the label it reads from and writes to differs.
     */
    private void selectTime(int type) {
        MyCustomTimePickerView pvTime = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView
                .OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 1) {
                    mTvStartTime.setText(getTime(date));
                    mTvStartTime.setTextSize(15);
                    mTvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
                    // Passing 0 matches no highlight branch in change_sel, so every preset button
                    // turns black once a custom date is chosen.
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
        if (type == 1) {
            String tv = mTvStartTime.getText().toString();
            // If the label is empty or still shows the placeholder text, the picker opens at the
            // current time; otherwise it opens at the label's date parsed as yyyy-MM-dd.
            if ("".equals(tv) || getResources().getString(R.string.textContent458).equals(tv)) {
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(tv, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }
        if (type == 2) {
            String tv = mTvEndTime.getText().toString();
            if ("".equals(tv) || getResources().getString(R.string.textContent459).equals(tv)) {
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(tv, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each accepted result stores the new id and label, then reloads from page 1 so the list
        // matches the new filter.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {//客户
            customer_id = data.getIntExtra("customer_id", 0);
            mEtCustomerName.setText(data.getStringExtra("customer_name"));

            page = 1;
            reLoadingData();
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {//商品
            SelectShangpinBean bean = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            // When no bean comes back the previous goods id and name are kept, but the list is
            // still reloaded.
            if (bean != null) {
                goods_id = bean.getGoods_id();
                mEtGoodsName.setText(bean.getGoods_name());
            }
            page = 1;
            reLoadingData();
        } else if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel bean = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = bean.getWorker_id();
            mTvAgent.setText(bean.getWorker_real_name());
            page = 1;
            reLoadingData();
        } else if (requestCode == 68 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel bean = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = bean.getWorker_id();
            mTvWorker.setText(bean.getWorker_real_name());
            page = 1;
            reLoadingData();
        }
    }

    /**
     * 获取数据
     */
    private void http_startLoadData() {
        // Captures this request's sequence number so the response can tell whether a newer request
        // has superseded it.
        final int seq = ++loadSeq;
        // Dates are read from the labels at send time, so the request uses whatever the header
        // shows at that moment, including preset or picked values.
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();

        OkHttpUtils.post().url("https://api.example/store_api/statistics/lirun_customer")
                .addParams("page", page + "").addParams("limit", "10")
                .addParams("customer_id", customer_id+"")
                .addParams("goods_id", goods_id+"")
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("agent_id", agent_id+"")
                .addParams("worker_id", worker_id+"")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Clears the loading flag, reports the failure and closes the screen;
                        // unlike onResponse, this path does not check the sequence number.
                        isLoadingMore = false;
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        SaleLirunCustomerActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A stale response returns before clearing isLoadingMore; the newer
                        // request that replaced it is the one expected to clear the flag.
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoadingMore = false;
                        try {
                            TypeReference<ResultModel<List<SaleLirunCustomerModel>>> typeReference = new
                                    TypeReference<ResultModel<List<SaleLirunCustomerModel>>>() {
                                    };
                            ResultModel<List<SaleLirunCustomerModel>> resultModel = JSON.parseObject(response,
                                    typeReference);
                            // Status 101 goes to outSign, status 1 is handled as data, and any
                            // other status shows the server's message without changing the rows.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else {
                                if (resultModel.getStatus() == 1) {
                                    if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                        // On page 1 the old rows are cleared first, so a new
                                        // filter replaces the list; on later pages the rows are
                                        // appended.
                                        if (page == 1) {
                                            mDatas.clear();
                                        }
                                        mDatas.addAll(resultModel.getData());
                                        adapter.notifyDataSetChanged();
                                        // Advancing the page only after a non-empty result means
                                        // an empty later page leaves page unchanged, and the next
                                        // bottom scroll asks for that same page again.
                                        page++;
                                    } else {
                                        // An empty first page empties the list so no rows from the
                                        // previous filter remain; an empty later page only shows a
                                        // no-more-data hint.
                                        if (page == 1) {
                                            mDatas.clear();
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString (R.string
                                                    .load_no_data_hint));
                                        }
                                    }
                                } else {
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or applying the response, such as
                            // malformed JSON, shows a syntax-error hint and leaves the current
                            // rows in place.
                            ToastUtils.showCenterToast(mActivity,
                                    getResources().getString(R.string.data_syntax_exception));
                        }

                    }
                });

    }

    /**
     * 获取顶部数据
     */
    private void http_get_total() {
        // Reads the same date labels as the list request, so both requests sent by one
        // reloadingData call use the same range.
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();

        OkHttpUtils.post().url("https://api.example/store_api/statistics/statistics_market_day_total").
                addParams("page", page + "").addParams("limit", "10")
                .addParams("customer_id", customer_id+"")
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("agent_id", agent_id+"")
                .addParams("worker_id", worker_id+"")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failure here also closes the screen, so a network error on either
                        // request ends the activity.
                        SaleLirunCustomerActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day_total------" + response);
                        try {
                            TypeReference<ResultModel<SaleDayTotalModel>> typeReference = new TypeReference<ResultModel<SaleDayTotalModel>>() {
                            };
                            ResultModel<SaleDayTotalModel> resultModel = JSON.parseObject(response, typeReference);
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else {
                                if (resultModel.getStatus() == 1) {
                                    // A total of exactly 0 is shown as empty text rather than a
                                    // formatted zero; other values go through DoubleUtil.formatKx.
                                    mTvSale.setText(resultModel.getData().getSale_amount_total() != 0 ? (DoubleUtil.formatKx(resultModel.getData().getSale_amount_total()) + "") : "");
                                    mTvLirui.setText(resultModel.getData().getTotal_zongHe_profit_amount() != 0 ? (DoubleUtil.formatKx(resultModel.getData().getTotal_zongHe_profit_amount()) +
                                            "") : "");
                                } else {
                                    // A status other than 1 or 101 blanks both totals so stale
                                    // figures from an earlier filter are not left showing.
                                    mTvSale.setText("");
                                    mTvLirui.setText("");
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * 绑定头部view
     */
    private void bindHeaderView(View view) {
        // The header is not attached to the window yet, so its views are found through the
        // inflated view rather than the activity.
        mTvSale = (TextView) view.findViewById(R.id.tv_sale);
        mTopRt = (TextView) view.findViewById(R.id.top_rt);
        mTvLirui = (TextView) view.findViewById(R.id.tv_lirui);
        mTopR = (LinearLayout) view.findViewById(R.id.top_r);
        mTvStart1 = (TextView) findViewById(R.id.tv_start1);
        mTvStartTime = (TextView) view.findViewById(R.id.tv_startTime);
        mTvEnd1 = (TextView) view.findViewById(R.id.tv_end1);
        mTvEndTime = (TextView) view.findViewById(R.id.tv_endTime);
        mRlStart = (RelativeLayout) view.findViewById(R.id.rl_start);
        mTvCustomer = (TextView) view.findViewById(R.id.tv_customer);
        mEtCustomerName = (EditText) view.findViewById(R.id.et_customer_name);
        mIvCustomer = (ImageView) view.findViewById(R.id.iv_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);
        mTvGoods = (TextView) view.findViewById(R.id.tv_goods);
        mEtGoodsName = (EditText) view.findViewById(R.id.et_goods_name);
        mIvGoods = (ImageView) view.findViewById(R.id.iv_goods);
        mRlGoods = (RelativeLayout) view.findViewById(R.id.rl_goods);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mLlSearchAgent = (LinearLayout) view.findViewById(R.id.ll_search_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mTvWorkerName = (TextView) view.findViewById(R.id.tv_workerName);
        mTvWorker = (TextView) view.findViewById(R.id.tv_worker);
        mLlSearchWorker = (LinearLayout) view.findViewById(R.id.ll_search_worker);
        mRlSelectWorker = (RelativeLayout) view.findViewById(R.id.rl_select_worker);
        mDay1 = (TextView) view.findViewById(R.id.day1);
        mDay2 = (TextView) view.findViewById(R.id.day2);
        mDay3 = (TextView) view.findViewById(R.id.day3);
        mDay4 = (TextView) view.findViewById(R.id.day4);
        mDay5 = (TextView) view.findViewById(R.id.day5);
        mDay6 = (TextView) view.findViewById(R.id.day6);

        // Every header control funnels into onClick, which switches on the view id, so new header
        // controls need both a listener here and a case there.
        mTvStartTime.setOnClickListener(view1 -> onClick(view1));
        mTvEndTime.setOnClickListener(view1 -> onClick(view1));
        mRlCustomer.setOnClickListener(view1 -> onClick(view1));
        mRlGoods.setOnClickListener(view1 -> onClick(view1));
        mRlSelectAgent.setOnClickListener(view1 -> onClick(view1));
        mRlSelectWorker.setOnClickListener(view1 -> onClick(view1));
        mDay1.setOnClickListener(view1 -> onClick(view1));
        mDay2.setOnClickListener(view1 -> onClick(view1));
        mDay3.setOnClickListener(view1 -> onClick(view1));
        mDay4.setOnClickListener(view1 -> onClick(view1));
        mDay5.setOnClickListener(view1 -> onClick(view1));
        mDay6.setOnClickListener(view1 -> onClick(view1));


        // Both labels start at today, giving a single-day range for the first load in onCreate; no
        // preset is highlighted yet.
        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));

        mEtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the selected customer by resetting its id to 0; typing
                // other text leaves the previously selected id in place until a new selection
                // returns.
                if (s.toString().equals("")){
                    customer_id = 0;
                }

            }
        });

        mEtGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the customer field: only an empty goods name resets goods_id to 0.
                if (s.toString().equals("")){
                    goods_id = 0;
                }

            }
        });
    }

    /**
     * Resets all six preset buttons to black, then turns the one for index 1 to 6 to the highlight
     * colour; any other index, such as 0 from the date picker, leaves them all black.
     */
    private void change_sel(int index) {
        mDay1.setTextColor(getResources().getColor(R.color.black));
        mDay2.setTextColor(getResources().getColor(R.color.black));
        mDay3.setTextColor(getResources().getColor(R.color.black));
        mDay4.setTextColor(getResources().getColor(R.color.black));
        mDay5.setTextColor(getResources().getColor(R.color.black));
        mDay6.setTextColor(getResources().getColor(R.color.black));
        if (index == 1) {
            mDay1.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 2) {
            mDay2.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 3) {
            mDay3.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 4) {
            mDay4.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 5) {
            mDay5.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 6) {
            mDay6.setTextColor(getResources().getColor(R.color.lan));
        }
    }
}
