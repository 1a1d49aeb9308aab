/*
 * Shows a paged list of per-goods rows filtered by date range, customer, goods, agent and worker,
 * with a list header that holds the filter controls and two summary totals. init inflates and
 * binds the header once, then attaches it to the adapter over mDatas. Every filter change resets
 * page to 1 and calls reLoadingData, which sends the list request and the totals request one after
 * the other without waiting on either. The list callback appends rows and advances page, and the
 * scroll listener asks for the next page when the last item settles into view. loadSeq and
 * isLoading are shared by the scroll listener and the list callback, so a stale response is
 * dropped and no second page request starts while one is pending.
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
import com.torrenor.kc.databinding.ActivitySaleLirunGoodsBinding;
import com.torrenor.kc.home.adapter.SaleLirunGoodsAdapter;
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
 * One onClick switch serves buttons in both the activity layout and the list header; every
 * listener lambda just forwards to it.
 */
public class SaleLirunGoodsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * One-based page to request next; it only moves forward after a non-empty page arrives, so an
     * empty or failed page is asked for again on the next bottom scroll.
     */
    private int page = 1;
    /**
     * True from the moment a list request is sent until a current response is handled or an error
     * arrives; the scroll listener checks it so hitting the bottom twice does not fetch the same
     * page twice.
     */
    private boolean isLoading = false;
    /**
     * Raised by every list request; a response carries the value it was sent with and is ignored
     * unless that still equals loadSeq. Example: a scroll sends seq 3, then a filter change sends
     * seq 4; when the seq-3 response arrives it is dropped, so only seq 4 reaches mDatas.
     */
    private int loadSeq = 0;

    /**
     * Backing list shared with the adapter; it is changed in place (cleared on page 1, appended
     * afterwards) and the adapter is notified, so it must not be swapped for a new list.
     */
    private List<SaleLirunGoodsModel> mDatas = new ArrayList<>();
    private SaleLirunGoodsAdapter adapter;
    private LinearLayout mTopR;
    private TextView mTopRt;
    private LinearLayout mLlSearchAgent;
    private RelativeLayout mRlSelectAgent;
    private LinearLayout mLlSearchWorker;
    private RelativeLayout mRlSelectWorker;
    /**
     * Dates last sent; both request methods overwrite them from the header text views right before
     * sending.
     */
    private String startTime;
    private String endTime;
    private TextView mTvSale;
    private TextView mTvLirui;
    private TextView mTvStart1;
    private TextView mTvEnd1;
    private TextView mDay1;
    private TextView mDay2;
    private TextView mDay3;
    private TextView mDay4;
    private TextView mDay5;
    private TextView mDay6;
    private TextView mTvGoods;
    private TextView mTvCustomer;
    private TextView mTvWorker;
    private TextView mTvAgent;
    private TextView mTvAgentName;
    private TextView mTvWorkerName;
    private ImageView mIvCustomer;
    private ImageView mIvGoods;
    private EditText mEtCustomerName;
    private EditText mEtGoodsName;
    private RelativeLayout mRlCustomer;
    private RelativeLayout mRlGoods;
    private RelativeLayout mRlStart;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    /**
     * Binding for the activity layout only; the filter views sit in the separately inflated header
     * and are found in bindHeaderView.
     */
    private ActivitySaleLirunGoodsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleLirunGoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // init must run before the first load, because it creates the header views whose date text
        // reLoadingData reads.
        init();
        reLoadingData();
    }

    public void bindClickEvent() {
        // Only activity-layout views are wired here; header views get their listeners in
        // bindHeaderView.
        mBinding.ivBack.setOnClickListener((View v) -> onClick(v));
        mBinding.tvSure.setOnClickListener((View v) -> onClick(v));
        mBinding.tvB1.setOnClickListener((View v) -> onClick(v));
        mBinding.tvB2.setOnClickListener((View v) -> onClick(v));
        mBinding.tvB3.setOnClickListener((View v) -> onClick(v));
    }

    private void init() {
        //头部视图
        View mView = LayoutInflater.from(this).inflate(R.layout.header_sale_lirun_goods, null, false);
        bindHeaderView(mView);
        adapter = new SaleLirunGoodsAdapter(mDatas);
        // The header becomes adapter item 0, so getItemCount includes it; with no rows the count
        // is 1.
        adapter.addHeaderView(mView);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (count - 1)) {
                    // childCount > 0 needs at least one attached child view; isLoading blocks a
                    // second request while one is still pending.
                    if (childCount > 0 && !isLoading) {
                        http_startLoadData();
                    }
                }
            }
        });
    }

    @Override
    public void reLoadingData() {
        page = 1;
        http_startLoadData();
        http_get_total();
    }

    @Override
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        // Built on every click, but only the customer and goods cases fill it, with the typed text
        // passed to the picker screen.
        Bundle mBundle = new Bundle();

        switch (v.getId()) {
            case R.id.tv_startTime:
                selectTime(1);
                break;
            case R.id.tv_endTime:
                selectTime(2);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_customer:
                mBundle.putString("keywords", mEtCustomerName.getText().toString());
                // Request code 65 is matched in onActivityResult, which stores customer_id and
                // shows the returned name.
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, mBundle, 65);
                break;
            case R.id.rl_select_agent:
                // Agent and worker pickers open the same screen; only the request codes 67 and 68
                // tell their results apart.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            case R.id.rl_goods:
                mBundle.putString("fields", mEtGoodsName.getText().toString());
                mBundle.putBoolean("danxuan", true);//单选商品
                // Code 69 comes back with a SelectShangpinBean whose id becomes goods_id.
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectDanActivity.class, mBundle, 69);
                break;
            // Each quick range highlights its own label, sets the end date to today and the start
            // date from DateTools.getOldDate with a negative day offset, then reloads; day1 uses
            // today for both ends.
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
            case R.id.tv_sure:
                page = 1;
                reLoadingData();
                break;
            // tv_b1 to tv_b3 switch between report screens by starting the target and finishing
            // this one; tv_b3 targets this same class, so it starts a fresh instance with default
            // filters.
            case R.id.tv_b3:
                IntentUtil.intent(mActivity, SaleLirunGoodsActivity.class);
                finish();
                break;
            case R.id.tv_b2:
                IntentUtil.intent(mActivity, SaleLirunCustomerActivity.class);
                finish();
                break;
            case R.id.tv_b1:
                IntentUtil.intent(mActivity, SaleDayActivity.class);
                finish();
                break;
        }
    }

    //选择日期
    private void selectTime(final int type) {
        // A picked date is only written back into the header and the quick-range highlight is
        // cleared with change_sel(0); nothing reloads here, so the new range applies on the next
        // tv_sure or other reload.
        MyCustomTimePickerView build = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).build();
        // The picker is built the same way for both types and set not to close on an outside tap;
        // each branch below only seeds its date and shows it.
        if (type == 1) {
            String startTime = mTvStartTime.getText().toString();
            // The current text seeds the picker only when it is non-empty and differs from the
            // textContent458 placeholder; otherwise today is used. The text must be in yyyy-MM-dd
            // form for the parse.
            if (!"".equals(startTime) && !getResources().getString(R.string.textContent458).equals(startTime)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(startTime, "yyyy-MM-dd"));
                build.setDate(calendar);
            } else {
                build.setDate(Calendar.getInstance());
            }
            build.show();
        }
        if (type == 2) {
            String endTime = mTvEndTime.getText().toString();
            // The end date follows the same rule, with textContent459 as its placeholder.
            if (!"".equals(endTime) && !getResources().getString(R.string.textContent459).equals(endTime)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(endTime, "yyyy-MM-dd"));
                build.setDate(calendar);
            } else {
                build.setDate(Calendar.getInstance());
            }
            build.show();
        }
    }

    /**
     * 0 means no customer or goods chosen; the value is still sent as the string "0" with each
     * request.
     */
    private int customer_id = 0;
    private int goods_id = 0;

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker leaves filters as they were and
        // skips the reload.
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {//选择客户
            customer_id = data.getIntExtra("customer_id", 0);
            // customer_id is set before the name, so the text watcher on this field sees the new
            // text; an empty returned name would set customer_id back to 0.
            mEtCustomerName.setText(data.getStringExtra("customer_name"));
            page = 1;
            reLoadingData();
        } else if (requestCode == 69 && resultCode == Activity.RESULT_OK) {//单选商品
            SelectShangpinBean goods = (SelectShangpinBean) data.getSerializableExtra("shangpin_bean");
            // With a null bean the old goods_id and name stay, but the list still reloads.
            if (goods != null) {
                goods_id = goods.getGoods_id();
                mEtGoodsName.setText(goods.getGoods_name());
            }
            page = 1;
            reLoadingData();
        } else if (requestCode == 67 && resultCode == Activity.RESULT_OK) {//代理
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            // The worker extra is read without a null check, so the picker must supply it whenever
            // it answers RESULT_OK.
            agent_id = worker.getWorker_id();
            mTvAgent.setText(worker.getWorker_real_name());
            page = 1;
            reLoadingData();
        } else if (requestCode == 68 && resultCode == Activity.RESULT_OK) {//业务员
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = worker.getWorker_id();
            mTvWorker.setText(worker.getWorker_real_name());
            page = 1;
            reLoadingData();
        }
    }

    /**
     * 0 means no agent or worker chosen; unlike customer and goods, no text watcher resets these,
     * so once picked they stay until another pick.
     */
    private int agent_id = 0;
    private int worker_id = 0;

    //发起请求
    private void http_startLoadData() {
        // Taken before sending so the callback can tell whether a newer list request has started
        // since.
        final int seq = ++loadSeq;
        isLoading = true;
        // Dates come from the header text at send time, so a date chosen in the picker counts from
        // the next request on.
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/statistics/lirun_goods")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("customer_id", customer_id + "")
                .addParams("goods_id", goods_id + "")
                .addParams("start_time", startTime)//开始时间
                .addParams("end_time", endTime)//结束时间
                .addParams("type", "1")
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure clears isLoading, shows a toast and then closes the
                        // screen.
                        isLoading = false;
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A stale response leaves isLoading set, because the newer request that
                        // changed loadSeq still has its own response pending.
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoading = false;
                        LogUtil.e("statistics_market_day------" + response);
                        try {
                            ResultModel<List<SaleLirunGoodsModel>> mResult = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleLirunGoodsModel>>>() {
                            });
                            // Status 101 calls outSign and status 1 is success; any other status
                            // is handled as an error, shown as the error view on page 1 or as a
                            // toast with the server message on later pages.
                            if (mResult.getStatus() == 101) {
                                outSign();
                            } else if (mResult.getStatus() == 1) {
                                if (mResult.getData() != null && mResult.getData().size() > 0) {
                                    // On page 1 the old rows are cleared before appending, so a
                                    // reload replaces the list; later pages append. page then
                                    // moves on: after page 1 returns rows, the next bottom scroll
                                    // asks for page 2.
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(mResult.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // An empty first page clears the list so rows from earlier
                                    // filters disappear; an empty later page only toasts and
                                    // leaves page unchanged, so another bottom scroll asks for the
                                    // same page again.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mResult.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures follow the same split as a bad status: error view on
                            // page 1, toast on later pages.
                            LogUtil.e("e------" + e.toString());
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                    }
                });
    }

    //获取总合计
    private void http_get_total() {
        // Sends the same filters as the list request along with page, which is 1 when called from
        // reLoadingData; the callback has no sequence check, so the header shows whichever totals
        // response arrives last.
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/statistics/statistics_market_day_total")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("customer_id", customer_id + "")
                .addParams("goods_id", goods_id + "")
                .addParams("start_time", startTime)//开始时间
                .addParams("end_time", endTime)//结束时间
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addParams("type", "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day_total------" + response);
                        try {
                            ResultModel<SaleDayTotalModel> mResult = JSON.parseObject(response, new TypeReference<ResultModel<SaleDayTotalModel>>() {
                            });
                            if (mResult.getStatus() == 101) {
                                outSign();
                            } else if (mResult.getStatus() == 1) {
                                // A zero total shows an empty field instead of a formatted zero;
                                // non-zero values go through DoubleUtil.formatKx. A null data
                                // object throws here and lands in the catch below, which clears
                                // both fields.
                                mTvSale.setText(mResult.getData().getSale_amount_total() != 0 ? "" + DoubleUtil.formatKx(mResult.getData().getSale_amount_total()) : "");
                                mTvLirui.setText(mResult.getData().getTotal_zongHe_profit_amount() != 0 ? "" + DoubleUtil.formatKx(mResult.getData().getTotal_zongHe_profit_amount()) : "");
                            } else {
                                mTvSale.setText("");
                                mTvLirui.setText("");
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            mTvSale.setText("");
                            mTvLirui.setText("");
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }


    private void bindHeaderView(View mView) {
        // Header views are looked up on the inflated header view, which is not yet attached to the
        // window when this runs.
        mTvSale = (TextView) mView.findViewById(R.id.tv_sale);
        mTopRt = (TextView) mView.findViewById(R.id.top_rt);
        mTvLirui = (TextView) mView.findViewById(R.id.tv_lirui);
        mTopR = (LinearLayout) mView.findViewById(R.id.top_r);
        mTvStart1 = (TextView) findViewById(R.id.tv_start1);
        mTvStartTime = (TextView) mView.findViewById(R.id.tv_startTime);
        mTvEnd1 = (TextView) mView.findViewById(R.id.tv_end1);
        mTvEndTime = (TextView) mView.findViewById(R.id.tv_endTime);
        mRlStart = (RelativeLayout) mView.findViewById(R.id.rl_start);
        mTvCustomer = (TextView) mView.findViewById(R.id.tv_customer);
        mEtCustomerName = (EditText) mView.findViewById(R.id.et_customer_name);
        mIvCustomer = (ImageView) mView.findViewById(R.id.iv_customer);
        mRlCustomer = (RelativeLayout) mView.findViewById(R.id.rl_customer);
        mTvGoods = (TextView) mView.findViewById(R.id.tv_goods);
        mEtGoodsName = (EditText) mView.findViewById(R.id.et_goods_name);
        mIvGoods = (ImageView) mView.findViewById(R.id.iv_goods);
        mRlGoods = (RelativeLayout) mView.findViewById(R.id.rl_goods);
        mTvAgentName = (TextView) mView.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) mView.findViewById(R.id.tv_agent);
        mLlSearchAgent = (LinearLayout) mView.findViewById(R.id.ll_search_agent);
        mRlSelectAgent = (RelativeLayout) mView.findViewById(R.id.rl_select_agent);
        mTvWorkerName = (TextView) mView.findViewById(R.id.tv_workerName);
        mTvWorker = (TextView) mView.findViewById(R.id.tv_worker);
        mLlSearchWorker = (LinearLayout) mView.findViewById(R.id.ll_search_worker);
        mRlSelectWorker = (RelativeLayout) mView.findViewById(R.id.rl_select_worker);
        mDay1 = (TextView) mView.findViewById(R.id.day1);
        mDay2 = (TextView) mView.findViewById(R.id.day2);
        mDay3 = (TextView) mView.findViewById(R.id.day3);
        mDay4 = (TextView) mView.findViewById(R.id.day4);
        mDay5 = (TextView) mView.findViewById(R.id.day5);
        mDay6 = (TextView) mView.findViewById(R.id.day6);
        //绑定事件
        mTvStartTime.setOnClickListener((View v) -> onClick(v));
        mTvEndTime.setOnClickListener((View v) -> onClick(v));
        mRlCustomer.setOnClickListener((View v) -> onClick(v));
        mRlGoods.setOnClickListener((View v) -> onClick(v));
        mRlSelectAgent.setOnClickListener((View v) -> onClick(v));
        mRlSelectWorker.setOnClickListener((View v) -> onClick(v));
        mDay1.setOnClickListener((View v) -> onClick(v));
        mDay2.setOnClickListener((View v) -> onClick(v));
        mDay3.setOnClickListener((View v) -> onClick(v));
        mDay4.setOnClickListener((View v) -> onClick(v));
        mDay5.setOnClickListener((View v) -> onClick(v));
        mDay6.setOnClickListener((View v) -> onClick(v));

        //初始化时间
        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));
        //输入框清空时重置所选客户和商品
        mEtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully empty field resets the id; editing the text to another name keeps
                // the customer picked earlier, since a new id arrives only through the picker
                // result.
                if (s.toString().equals("")) {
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
                // Same rule for goods_id: partial edits keep the picked goods, and only an empty
                // field drops the filter.
                if (s.toString().equals("")) {
                    goods_id = 0;
                }
            }
        });
    }


    /**
     * pos 1 to 6 colours that quick-range label with R.color.lan after all six are reset to black;
     * any other value, such as the 0 passed after a manual date pick, leaves all six black.
     */
    private void change_sel(int pos) {
        //先全部变成黑色
        mDay1.setTextColor(getResources().getColor(R.color.black));
        mDay2.setTextColor(getResources().getColor(R.color.black));
        mDay3.setTextColor(getResources().getColor(R.color.black));
        mDay4.setTextColor(getResources().getColor(R.color.black));
        mDay5.setTextColor(getResources().getColor(R.color.black));
        mDay6.setTextColor(getResources().getColor(R.color.black));

        if (pos == 1) {
            mDay1.setTextColor(getResources().getColor(R.color.lan));
        } else if (pos == 2) {
            mDay2.setTextColor(getResources().getColor(R.color.lan));
        } else if (pos == 3) {
            mDay3.setTextColor(getResources().getColor(R.color.lan));
        } else if (pos == 4) {
            mDay4.setTextColor(getResources().getColor(R.color.lan));
        } else if (pos == 5) {
            mDay5.setTextColor(getResources().getColor(R.color.lan));
        } else if (pos == 6) {
            mDay6.setTextColor(getResources().getColor(R.color.lan));
        }
    }
}
