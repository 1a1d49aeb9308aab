/*
 * Shows daily sales statistics as a paged list under a header that holds the filters and two
 * totals. The header filters are a date range, a customer, an agent and a worker, and the range
 * can be set from a date picker or one of four quick-range buttons. Any filter change or the
 * confirm button calls reLoadingData, which resets paging and sends two POST requests. One request
 * fetches a page of day rows and appends it to mDatas; the other fetches the sale and profit
 * totals for the header. Scrolling to the bottom fetches the next page, and tapping a row opens a
 * detail screen with that day and the current filter ids.
 */
package com.torrenor.kc.home.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivitySaleDayBinding;
import com.torrenor.kc.home.adapter.SaleDayAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleDayModel;
import com.torrenor.kc.model.SaleDayTotalModel;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Filter state lives partly in the id fields (customer_id, agent_id, worker_id) and partly in the
 * start/end TextViews, whose text is read again at the start of every request.
 */
public class SaleDayActivity extends BaseActivity {

    private ActivitySaleDayBinding mBinding;
    private EditText mEtCustomerName;
    private ImageView mIvCustomer;
    private RelativeLayout mRlCustomer;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private LinearLayout mLlSearchAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvWorkerName;
    private TextView mTvWorker;
    private LinearLayout mLlSearchWorker;
    private RelativeLayout mRlSelectWorker;
    private TextView mTvSale;
    private TextView mTopRt;
    private TextView mTvLirui;
    private LinearLayout mTopR;
    /**
     * Number of the next list page to request, starting at 1; it only advances after a page that
     * returned rows.
     */
    private int page = 1;
    /**
     * Counts list requests; only the reply to the latest one is applied.
     */
    private int loadSeq = 0;
    private SaleDayAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the change.
     */
    private List<SaleDayModel> mDatas = new ArrayList<>();
    private TextView mDay1;
    private TextView mDay2;
    private TextView mDay3;
    private TextView mDay4;
    private TextView mTvStart1;
    private TextView mTvStartTime;

    private TextView mTvEnd1;
    private TextView mTvEndTime;
    private RelativeLayout mRlStart;

    /**
     * 客户管理的id值
     */
    int customer_id = 0;

    /**
     * Overwritten from the header TextViews each time a request is built.
     */
    String startTime, endTime;
    private TextView mTvCustomer;
    //业务员的id值
    private int agent_id = 0;
    //配送人员的id值
    private int worker_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindClickEvent and init must run before reLoadingData, because the requests read
        // mTvStartTime and mTvEndTime, which are only assigned inside init through bindHeaderView.
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleDayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
        //使用reLoadingData方法请求数据

        reLoadingData();
    }


    /**
     * Wires the views that sit in the activity layout; the header views are wired separately in
     * bindHeaderView.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.tvSure.setOnClickListener(v -> onClick(v));
        mBinding.tvB1.setOnClickListener(v -> onClick(v));
        mBinding.tvB2.setOnClickListener(v -> onClick(v));
        mBinding.tvB3.setOnClickListener(v -> onClick(v));
    }

    /**
     * The filter controls live in a separately inflated header view, so they scroll with the list
     * rather than staying fixed.
     */
    private void init() {
        //适配器的实现
        View headerView = LayoutInflater.from(SaleDayActivity.this).inflate(R.layout.header_sale_day, null, false);
        bindHeaderView(headerView);
        adapter = new SaleDayAdapter(mDatas);
        adapter.addHeaderView(headerView);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lv.setAdapter(adapter);

        //监听滚动的状态
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // totalItemCount comes from the adapter and counts the header too. So with one
                // header and 10 rows it is 11, and loading more fires when position 10 is the last
                // one visible.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Only fires once scrolling has stopped at the very end. Each stop at the bottom
                // sends another request, even after the server has returned an empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    //加载更多功能的代码
                    http_startLoadData();
                }
            }
        });

        //条目的点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row dates arrive in seconds; the 1000L makes the multiplication long so the
                // value passed to the formatter is in milliseconds, e.g. 86400 becomes 86400000.
                SaleDayModel dayModel = mDatas.get(position);
                Intent intent = new Intent(SaleDayActivity.this.mActivity, SaleDayDetailActivity.class);
                intent.putExtra("date", new SimpleDateFormat("yyyy-MM-dd").format(dayModel.getDate() * 1000L));
                // The current filter ids travel with the date, so the detail screen can show the
                // same customer, agent and worker selection.
                intent.putExtra("worker_id", worker_id);
                intent.putExtra("agent_id", agent_id);
                intent.putExtra("customer_id", customer_id);
                startActivity(intent);
            }
        });
    }

    //使用reLoadingData方法
    @Override
    public void reLoadingData() {
        // Resets paging so the list reply clears mDatas, then asks for the list and the totals
        // separately; their replies can arrive in either order.
        page = 1;
        http_startLoadData();
        http_get_total();
    }

    /**
     * Single dispatcher for both activity and header views, switching on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //切换到按日统计
            case R.id.tv_b1:
                // Relaunches this same screen and finishes the current one, so every filter
                // returns to its initial state.
                IntentUtil.intent(mActivity, SaleDayActivity.class);
                finish();
                break;
            //对客户的点击
            case R.id.tv_b2:
                IntentUtil.intent(mActivity, SaleLirunCustomerActivity.class);
                finish();
                break;
            //对商品的点击
            case R.id.tv_b3:
                IntentUtil.intent(mActivity, SaleLirunGoodsActivity.class);
                finish();
                break;

            case R.id.iv_back:
                this.finish();
                break;
            //客户信息的查询
            case R.id.rl_customer:
                Bundle bundle = new Bundle();
                bundle.putString("keywords", mEtCustomerName.getText().toString());
                // Request code 65 is matched in onActivityResult; the typed name is passed on as a
                // search keyword, but only the returned id is sent to the server.
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                break;
            //业务员的查询
            case R.id.rl_select_agent:
                // Agent and worker both pick from the same WorkerSelectActivity; only the request
                // code, 67 or 68, decides which filter the result fills.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            //配送人员的查询
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            //快捷时间段
            case R.id.day3:
                // Each quick range follows the same steps: highlight its button, write both dates
                // into the header, then reload. The range values come from DateTools and getTime.
                change_sel(3);
                mTvEndTime.setText(DateTools.getEndDay(-1));
                mTvStartTime.setText(DateTools.getFirstDay(-1));
                page = 1;
                reLoadingData();
                break;

            case R.id.day1:
                change_sel(1);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getOldDate(-3));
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

            case R.id.day4:
                change_sel(4);
                mTvEndTime.setText(getTime(new Date()));
                mTvStartTime.setText(DateTools.getFirstYear());
                page = 1;
                reLoadingData();
                break;
            //开始时间（弹出选择框）
            case R.id.tv_startTime:
                selectTime(1);
                break;
            //结束时间（弹出选择框）
            case R.id.tv_endTime:
                selectTime(2);
                break;

            case R.id.tv_sure:
                page = 1;
                reLoadingData();
                break;
        }
    }

    //弹出框
    private void selectTime(final int type) {
        MyCustomTimePickerView pvTime = new MyCustomTimePickerView.Builder(this, new MyCustomTimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 1) {
                    mTvStartTime.setText(getTime(date));
                    mTvStartTime.setTextSize(15f);
                    mTvStartTime.setTextColor(getResources().getColor(R.color.textColor1));
                } else if (type == 2) {
                    mTvEndTime.setText(getTime(date));
                    mTvEndTime.setTextSize(15f);
                    mTvEndTime.setTextColor(getResources().getColor(R.color.textColor1));
                }
                // A hand-picked date no longer matches any quick range, so all four buttons go
                // back to the plain color.
                change_sel(0);
            }

            @Override
            public void onCancle() {

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .build();

        if (type == 1) {
            String startTime = mTvStartTime.getText().toString();
            // The picker opens on the date already shown if the text is a real date; an empty text
            // or the placeholder string opens it on today instead. The text is parsed as
            // yyyy-MM-dd.
            if (!"".equals(startTime) && !getResources().getString(R.string.textContent458).equals(startTime)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(startTime, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            } else {
                pvTime.setDate(Calendar.getInstance());
            }
            pvTime.show();
        }

        if (type == 2) {
            String endTime = mTvEndTime.getText().toString();
            if (!"".equals(endTime) && !getResources().getString(R.string.textContent459).equals(endTime)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateFormat.stringToDate(endTime, "yyyy-MM-dd"));
                pvTime.setDate(calendar);
            } else {
                pvTime.setDate(Calendar.getInstance());
            }
            pvTime.show();
        }
    }

    //接收回传的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // 0 is the value used when no customer is set, the same as the field default and the
            // reset done when the name field is cleared.
            customer_id = data.getIntExtra("customer_id", 0);
            mEtCustomerName.setText(data.getStringExtra("customer_name"));
            page = 1;
            reLoadingData();
        } else if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workerModel.getWorker_id();
            mTvAgent.setText(workerModel.getWorker_real_name());
            page = 1;
            reLoadingData();
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = workerModel.getWorker_id();
            mTvWorker.setText(workerModel.getWorker_real_name());
            page = 1;
            reLoadingData();
        }
    }

    /**
     * Sends the next page request with a limit of 10 rows and every filter. The sequence number
     * captured here lets onResponse drop replies to earlier requests, so rows from an old filter
     * never mix into a newer list.
     */
    private void http_startLoadData() {
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        final int requestSeq = ++loadSeq;
        OkHttpUtils.post().url("https://store.example/store_api/statistics/statistics_market_day")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("customer_id", customer_id + "")
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Any list request failure shows a message and closes the screen.
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("statistics_market_day------" + response);
                // The stale check runs before parsing, so an outdated reply has no effect at all,
                // not even a logout or an error toast.
                if (requestSeq != loadSeq) {
                    return;
                }
                try {
                    ResultModel<List<SaleDayModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleDayModel>>>() {
                    });
                    // Status 101 leads to outSign; status 1 carries the rows; any other status
                    // shows the server message and leaves the list as it was.
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                            setNormalView();
                            // Trace: page 1 returns 10 rows, so the list is replaced and page
                            // becomes 2. Page 2 returns 3 rows, which are appended, and page
                            // becomes 3. Page 3 returns none, so the no-more-data toast shows and
                            // page stays 3.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(resultModel.getData());
                            adapter.notifyDataSetChanged();
                            page++;
                        } else {
                            // An empty first page means the filters match nothing, so the old rows
                            // must be cleared; on later pages an empty reply just means the end
                            // was reached.
                            if (page == 1) {
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                        }
                    } else {
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Requests the header totals with the same filter parameters as the list. This reply has no
     * sequence check, so it is applied whenever it arrives.
     */
    private void http_get_total() {
        startTime = mTvStartTime.getText().toString();
        endTime = mTvEndTime.getText().toString();
        OkHttpUtils.post().url("https://store.example/store_api/statistics/statistics_market_day_total")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("customer_id", customer_id + "")
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Unlike the list request, a failure here logs the error and switches to the error
                // view instead of closing the screen.
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("statistics_market_day_total------" + response);
                try {
                    ResultModel<SaleDayTotalModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SaleDayTotalModel>>() {
                    });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        // A total of exactly 0.0 shows as an empty field rather than a formatted
                        // zero; non-zero values go through DoubleUtil.formatKx.
                        mTvSale.setText(resultModel.getData().getSale_amount_total() != 0.0 ? DoubleUtil.formatKx(resultModel.getData().getSale_amount_total()) + "" : "");
                        mTvLirui.setText(resultModel.getData().getTotal_zongHe_profit_amount() != 0.0 ? DoubleUtil.formatKx(resultModel.getData().getTotal_zongHe_profit_amount()) + "" : "");
                    } else {
                        // Any status other than 1 or 101, or a parse failure, blanks both totals,
                        // so figures from an earlier filter are never left on screen.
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
     * Finds the filter and total views inside the separately inflated header, routes their clicks
     * to onClick, and sets the starting dates.
     */
    private void bindHeaderView(View headerView) {
        mTvSale = (TextView) headerView.findViewById(R.id.tv_sale);
        mTopRt = (TextView) headerView.findViewById(R.id.top_rt);
        mTvLirui = (TextView) headerView.findViewById(R.id.tv_lirui);
        mTopR = (LinearLayout) headerView.findViewById(R.id.top_r);
        mTvStart1 = (TextView) findViewById(R.id.tv_start1);
        mTvStartTime = (TextView) headerView.findViewById(R.id.tv_startTime);
        mTvEnd1 = (TextView) headerView.findViewById(R.id.tv_end1);
        mTvEndTime = (TextView) headerView.findViewById(R.id.tv_endTime);
        mRlStart = (RelativeLayout) headerView.findViewById(R.id.rl_start);
        mTvCustomer = (TextView) headerView.findViewById(R.id.tv_customer);
        mEtCustomerName = (EditText) headerView.findViewById(R.id.et_customer_name);
        mIvCustomer = (ImageView) headerView.findViewById(R.id.iv_customer);
        mRlCustomer = (RelativeLayout) headerView.findViewById(R.id.rl_customer);
        mTvAgentName = (TextView) headerView.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) headerView.findViewById(R.id.tv_agent);
        mLlSearchAgent = (LinearLayout) headerView.findViewById(R.id.ll_search_agent);
        mRlSelectAgent = (RelativeLayout) headerView.findViewById(R.id.rl_select_agent);
        mTvWorkerName = (TextView) headerView.findViewById(R.id.tv_workerName);
        mTvWorker = (TextView) headerView.findViewById(R.id.tv_worker);
        mLlSearchWorker = (LinearLayout) headerView.findViewById(R.id.ll_search_worker);
        mRlSelectWorker = (RelativeLayout) headerView.findViewById(R.id.rl_select_worker);
        mDay1 = (TextView) headerView.findViewById(R.id.day1);
        mDay2 = (TextView) headerView.findViewById(R.id.day2);
        mDay3 = (TextView) headerView.findViewById(R.id.day3);
        mDay4 = (TextView) headerView.findViewById(R.id.day4);

        mTvStartTime.setOnClickListener(v -> onClick(v));
        mTvEndTime.setOnClickListener(v -> onClick(v));
        mRlCustomer.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectWorker.setOnClickListener(v -> onClick(v));
        mDay1.setOnClickListener(v -> onClick(v));
        mDay2.setOnClickListener(v -> onClick(v));
        mDay3.setOnClickListener(v -> onClick(v));
        mDay4.setOnClickListener(v -> onClick(v));
        // Both dates start as today, so the first load covers a single day.
        mTvEndTime.setText(getTime(new Date()));
        mTvStartTime.setText(getTime(new Date()));
        // Only one direction is handled: clearing the text resets customer_id to 0, but typing a
        // name does not pick a customer. An id is only set through the selection screen.
        mEtCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The comparison is against the empty string, so text made only of spaces keeps
                // the previous customer_id.
                if (editable.toString().equals("")) {
                    customer_id = 0;
                }
            }
        });
    }

    /**
     * Turns all four quick-range buttons plain, then highlights the one at index 1 to 4. Any other
     * index, such as the 0 passed after a manual pick, leaves none highlighted.
     */
    private void change_sel(int index) {
        mDay1.setTextColor(getResources().getColor(R.color.black));
        mDay2.setTextColor(getResources().getColor(R.color.black));
        mDay3.setTextColor(getResources().getColor(R.color.black));
        mDay4.setTextColor(getResources().getColor(R.color.black));
        if (index == 1) {
            mDay1.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 2) {
            mDay2.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 3) {
            mDay3.setTextColor(getResources().getColor(R.color.lan));
        } else if (index == 4) {
            mDay4.setTextColor(getResources().getColor(R.color.lan));
        }
    }

}
