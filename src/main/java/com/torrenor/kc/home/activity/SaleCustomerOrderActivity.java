/*
 * Shows a paged list of sale totals per customer, filtered by a date range, an agent and a worker
 * that are chosen in a list header. Tapping a row opens a per-customer detail screen. The filter
 * views live in a header inflated into the RecyclerView adapter. A quick range button, a returned
 * agent or worker selection, or the confirm button resets paging and calls reLoadingData, which
 * posts the current filters to the server. Responses replace the list on page 1 and append to it
 * on later pages, and stopping a scroll on the last row requests the next page; a sequence counter
 * lets only the newest request's callback touch the list and the loading flag.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivitySaleCustomerOrderBinding;
import com.torrenor.kc.home.adapter.SaleCustomerOrderAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleCustomerOrderModel;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DateTools;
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

public class SaleCustomerOrderActivity extends BaseActivity {

    private ActivitySaleCustomerOrderBinding mBinding;

    /**
     * Next page to request; it is set to 1 for a fresh query and raised by one only after a
     * response brings at least one row, so an empty later page is asked for again on the next
     * scroll.
     */
    private int page = 1;

    /**
     * True from sending a request until its callback runs; the scroll listener skips loading while
     * it is set, so a second idle stop at the bottom does not fire a second request.
     */
    private boolean isLoading = false;

    /**
     * Counts requests sent; each callback compares its captured number with this value and drops
     * itself if a newer request was sent meanwhile, e.g. request 3 answering after request 4 was
     * issued is ignored.
     */
    private int loadSeq = 0;

    private SaleCustomerOrderAdapter adapter;

    /**
     * Shared with the adapter by reference; it is cleared or appended to in place, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<SaleCustomerOrderModel> mDatas = new ArrayList<>();

    /**
     * Ids from the agent and worker selection screens; they stay 0 until a selection is made and
     * are sent as they are with every list request and passed on to the detail screen.
     */
    private int agent_id = 0;
    private int worker_id = 0;

    //header
    private TextView mTvStart1;
    private TextView mTvStartTime;
    private TextView mTvEnd1;
    private TextView mTvEndTime;
    private RelativeLayout mRlStart;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleCustomerOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        init();

        reLoadingData();
    }

    /**
     * Wires the views of the activity layout; header views are wired in bindHeaderView, and every
     * click goes through onClick.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvSure.setOnClickListener(view -> onClick(view));
        mBinding.tvB1.setOnClickListener(view -> onClick(view));
        mBinding.tvB2.setOnClickListener(view -> onClick(view));
        mBinding.tvB3.setOnClickListener(view -> onClick(view));
    }

    /**
     * Dispatches by view id. The four quick range buttons highlight themselves, write start and
     * end dates into the header and reload. The start and end date texts only open the picker, so
     * a picked date takes effect when the confirm button reloads.
     */
    public void onClick(View view) {
        switch (view.getId()) {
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
                mTvStartTime.setText(DateTools.getFirstDay(0));
                page = 1;
                reLoadingData();
                break;
            case R.id.day3:
                change_sel(3);
                // Both ends come from DateTools helpers with offset -1 here, while the other range
                // buttons end at today.
                mTvEndTime.setText(DateTools.getEndDay(-1));
                mTvStartTime.setText(DateTools.getFirstDay(-1));
                page = 1;
                reLoadingData();
                break;
            case R.id.day4:
                change_sel(4);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getFirstYear());
                page = 1;
                reLoadingData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_agent:
                // Request code 67 marks an agent selection and 68 a worker selection;
                // onActivityResult tells them apart by this code.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            case R.id.tv_b1:
                // The tab buttons open the chosen screen, including this one for tv_b1, and close
                // the current instance.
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
            case R.id.tv_endTime:
                selectTime(2);
                break;
            case R.id.tv_startTime:
                selectTime(1);
                break;
            case R.id.tv_sure:
                page = 1;
                reLoadingData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            page = 1;
            reLoadingData();
        } else if (requestCode == 67 && resultCode == RESULT_OK) {
            //选择业务员后按其筛选
            WorkerSelectModel selm = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = selm.getWorker_id();
            mTvAgent.setText(selm.getWorker_real_name());
            page = 1;
            reLoadingData();
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            //选择制单人后按其筛选
            WorkerSelectModel selm = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = selm.getWorker_id();
            mTvWorker.setText(selm.getWorker_real_name());
            page = 1;
            reLoadingData();
        }
    }

    /**
     * The filter header is inflated without a parent and added as the adapter's header, so it
     * scrolls together with the rows.
     */
    private void init() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_sale_customer_order, null, false);
        bindHeaderView(view);
        adapter = new SaleCustomerOrderAdapter(mDatas);
        adapter.addHeaderView(view);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();//获取RecyclerView的item的总数
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();//获取最后一条展示的数据的索引值
                //获取mRecyclerView的最新条数
                int count = recyclerView.getChildCount();
                // Loads more only when scrolling has stopped with the last adapter item visible;
                // the total includes the header, so with a header and 10 rows totalItemCount is 11
                // and index 10 must be showing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == (totalItemCount - 1) && count > 0 && !isLoading) {
                    //开始加载更多数据
                    http_startLoadData();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped row's customer id together with the current date texts and
                // agent and worker ids, so the detail screen repeats the same filter.
                SaleCustomerOrderModel scoModel = mDatas.get(position);
                Intent intent = new Intent(mActivity, SaleCustomerOrderDetailActivity.class);
                intent.putExtra("customer_id", scoModel.getCustomer_id());
                intent.putExtra("startTime", mTvStartTime.getText().toString());
                intent.putExtra("endTime", mTvEndTime.getText().toString());
                intent.putExtra("worker_id", worker_id);
                intent.putExtra("agent_id", agent_id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void reLoadingData() {
        page = 1;
        http_startLoadData();
    }

    private void http_startLoadData() {
        // Captures this request's number before sending; date texts are read from the header at
        // send time, so the request uses whatever is displayed then.
        final int seq = ++loadSeq;
        isLoading = true;
        OkHttpUtils.post().url("https://jxc.store.example/store_api/bill/sale_customer_order")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("start_time", mTvStartTime.getText().toString())
                .addParams("end_time", mTvEndTime.getText().toString())
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Stale error from a superseded request; returning here leaves isLoading
                        // as the newer request set it.
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoading = false;
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (seq != loadSeq) {
                            return;
                        }
                        isLoading = false;
                        LogUtil.e("sale_customer_order------" + response);
                        // Status 101 calls outSign(). Status 1 with rows fills the list, and
                        // status 1 without rows clears the list on page 1 or shows a no-more-data
                        // toast on later pages. Any other status shows the server message, and a
                        // parse failure shows the data_syntax_exception string.
                        try {
                            ResultModel<List<SaleCustomerOrderModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleCustomerOrderModel>>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    // Page 1 means a fresh query, so old rows are dropped before
                                    // appending; e.g. the first load puts in 10 rows and moves
                                    // page to 2, and a later scroll appends page 2's rows.
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(result.getData());
                                    adapter.notifyDataSetChanged();
                                    page += 1;
                                } else {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 选择时间
     *
     * @param type 1 开始时间，2 结束时间
     */
    private void selectTime(final int type) {
        // Builds a picker with the first three of its six fields enabled; its listener writes the
        // chosen date into the start or end text by type and restyles it, but does not reload.
        MyCustomTimePickerView pvTime = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if (type == 1) {
                    mTvStartTime.setText(getTime(date));
                    mTvStartTime.setTextSize(15);
                    mTvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
                } else if (type == 2) {
                    mTvEndTime.setText(getTime(date));
                    mTvEndTime.setTextSize(15);
                    mTvEndTime.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }

            @Override
            public void onCancle() {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .build();

        // Seeds the picker with the date already shown, parsed as yyyy-MM-dd, or with now when the
        // text is empty or equals the placeholder string resource.
        if (type == 1) {
            String currentChoose = mTvStartTime.getText().toString();
            if ("".equals(currentChoose) || getResources().getString(R.string.textContent458).equals(currentChoose)) {
                pvTime.setDate(Calendar.getInstance());
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(currentChoose, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }

        if (type == 2) {
            String currentChoose = mTvEndTime.getText().toString();
            if ("".equals(currentChoose) || getResources().getString(R.string.textContent459).equals(currentChoose)) {
                pvTime.setDate(Calendar.getInstance());
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(currentChoose, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            }
            pvTime.show();
        }
    }

    /**
     * Looks up the header views, routes their clicks to onClick and sets both dates to today;
     * onCreate runs this before its first load, so that load queries a single day.
     */
    private void bindHeaderView(View view) {
        mTvStart1 = view.findViewById(R.id.tv_start1);
        mTvStartTime = view.findViewById(R.id.tv_startTime);
        mTvEnd1 = view.findViewById(R.id.tv_end1);
        mTvEndTime = view.findViewById(R.id.tv_endTime);
        mRlStart = view.findViewById(R.id.rl_start);
        mTvAgentName = view.findViewById(R.id.tv_agentName);
        mTvAgent = view.findViewById(R.id.tv_agent);
        mLlSearchAgent = view.findViewById(R.id.ll_search_agent);
        mRlSelectAgent = view.findViewById(R.id.rl_select_agent);
        mTvWorkerName = view.findViewById(R.id.tv_workerName);
        mTvWorker = view.findViewById(R.id.tv_worker);
        mLlSearchWorker = view.findViewById(R.id.ll_search_worker);
        mRlSelectWorker = view.findViewById(R.id.rl_select_worker);
        mDay1 = view.findViewById(R.id.day1);
        mDay2 = view.findViewById(R.id.day2);
        mDay3 = view.findViewById(R.id.day3);
        mDay4 = view.findViewById(R.id.day4);

        mTvStartTime.setOnClickListener(view1 -> onClick(view1));
        mTvEndTime.setOnClickListener(view1 -> onClick(view1));
        mRlSelectAgent.setOnClickListener(view1 -> onClick(view1));
        mRlSelectWorker.setOnClickListener(view1 -> onClick(view1));
        mDay1.setOnClickListener(view1 -> onClick(view1));
        mDay2.setOnClickListener(view1 -> onClick(view1));
        mDay3.setOnClickListener(view1 -> onClick(view1));
        mDay4.setOnClickListener(view1 -> onClick(view1));

        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));
    }

    /**
     * 修改 对应日期 颜色
     *
     * @param id 选中的日期按钮序号
     */
    private void change_sel(int id) {
        mDay1.setTextColor(getResources().getColor(R.color.black));
        mDay2.setTextColor(getResources().getColor(R.color.black));
        mDay3.setTextColor(getResources().getColor(R.color.black));
        mDay4.setTextColor(getResources().getColor(R.color.black));
        if (id == 1) {
            mDay1.setTextColor(getResources().getColor(R.color.lan));
        } else if (id == 2) {
            mDay2.setTextColor(getResources().getColor(R.color.lan));
        } else if (id == 3) {
            mDay3.setTextColor(getResources().getColor(R.color.lan));
        } else if (id == 4) {
            mDay4.setTextColor(getResources().getColor(R.color.lan));
        }
    }
}
