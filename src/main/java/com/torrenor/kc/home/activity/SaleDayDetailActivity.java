/*
 * Shows a paged list of one day's sale records, fetched from a statistics endpoint and filtered by
 * the date, agent, worker and customer passed in the intent. onCreate wires the back button, then
 * init reads the intent extras and sets up pull-to-refresh, row clicks and the adapter. After
 * that, reLoadingData shows the loading view and sends the first request. Each response replaces
 * or extends the shared mDatas list and advances page, and tapping a row opens a detail screen
 * chosen by bill type and lianying flag.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivitySaleDayDetailBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleDayDetailModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SaleDayDetailActivity extends BaseActivity {
    private ActivitySaleDayDetailBinding mBinding;
    /**
     * One-based number of the page the next request asks for; it is reset to 1 on pull-down and
     * incremented only after a page that returned rows.
     */
    private int page = 1;
    private String date;
    /**
     * Backing list handed to the adapter, so onResponse mutates it in place and then calls
     * notifyDataSetChanged rather than replacing it.
     */
    private List<SaleDayDetailModel> mDatas = new ArrayList<>();
    private CommonAdaper adapter;
    private int agent_id = 0; //代理商ID
    private int worker_id = 0; // 导购员ID

    private int customer_id = 0;// 客户ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleDayDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
        initPageView();
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
    }

    private void init() {
        // Missing int extras fall back to 0, and that 0 is still sent to the server as the string
        // "0".
        this.date = getIntent().getStringExtra("date");
        this.worker_id = getIntent().getIntExtra("worker_id", 0);
        this.agent_id = getIntent().getIntExtra("agent_id", 0);
        this.customer_id = getIntent().getIntExtra("customer_id", 0);
        mBinding.top.setText(this.date);
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting page to 1 makes onResponse clear the list instead of appending, so a
                // pull-down refreshes from the top.
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page already points past the last loaded page, so pull-up simply requests it
                // without changing it.
                startLoadData();
            }
        });
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SaleDayDetailModel model = (SaleDayDetailModel) parent.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                // Bill type 1006 opens the market detail for either lianying value, while 1007 and
                // 1022 only open when lianying is 0; any other type leaves the tap with no effect.
                if (model.getBill_type() == 1006) {
                    bundle.putInt("id", model.getBill_data_id());
                    bundle.putBoolean("needNet", true);
                    bundle.putInt("lianying", model.getLianying());
                    IntentUtil.intent(mActivity, MarketDetailActivity.class, bundle);
                } else if (model.getBill_type() == 1007 && model.getLianying() == 0) {
                    bundle.putInt("id", model.getBill_data_id());
                    bundle.putBoolean("needNet", true);
                    bundle.putInt("lianying", model.getLianying());
                    IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                } else if (model.getBill_type() == 1022 && model.getLianying() == 0) {
                    // The retail screen reads the bill id under "bill_retail_id" rather than "id",
                    // and gets no needNet or lianying flags.
                    bundle.putInt("bill_retail_id", model.getBill_data_id());
                    IntentUtil.intent(mActivity, RetailActivity.class, bundle);
                }
            }
        });
        adapter = new CommonAdaper<SaleDayDetailModel>(this, mDatas, R.layout.item_sale_day_detail) {
            @Override
            public void convert(ViewHolder holder, SaleDayDetailModel bean, int position) {
                holder.setText(R.id.tv_customer_name, bean.getCustomer_name());
                // Amounts are turned into text by concatenating with an empty string, while
                // getLilv is passed as it is.
                holder.setText(R.id.tv_v1, bean.getBill_total_amount() + "");
                holder.setText(R.id.tv_v2, bean.getDeduct_amount() + "");
                holder.setText(R.id.tv_v3, bean.getProfit_amount() + "");
                holder.setText(R.id.tv_v4,bean.getLogist_fee() + "");
                holder.setText(R.id.tv_v5, bean.getLilv());
                // Both lianying values of type 1006 get the same label. Type 1023 gets a label
                // here even though a tap on it does nothing.
                if (bean.getBill_type() == 1006 && bean.getLianying() == 0) {
                    holder.setText(R.id.tv_type, "销售额：");
                } else if (bean.getBill_type() == 1006 && bean.getLianying() == 1) {
                    holder.setText(R.id.tv_type, "销售额：");
                } else if (bean.getBill_type() == 1023) {
                    holder.setText(R.id.tv_type, "换货额：");
                } else if (bean.getBill_type() == 1022) {
                    holder.setText(R.id.tv_type, "零售额：");
                } else if (bean.getBill_type() == 1007) {
                    holder.setText(R.id.tv_type, "退货额：");
                } else {
                    holder.setText(R.id.tv_type, "");
                }
            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    @Override
    public void reLoadingData() {
        // Only this path shows the full loading view; pull-to-refresh calls startLoadData directly
        // and relies on the list's own indicator.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/statistics/statistics_market_day_detail")
                .addParams("page", page + "")
                .addParams("limit", "10")
                .addParams("date", date)
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addParams("customer_id", customer_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        // Any network failure closes the screen after the toast, even when earlier
                        // pages are already showing.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("statistics_market_day_detail------" + response);
                        try {
                            ResultModel<List<SaleDayDetailModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleDayDetailModel>>>() {
                            });
                            // Status 101 leads to outSign, status 1 is success, and any other
                            // status is handled as an error carrying getMsg.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the list and later pages append. For
                                    // example, two pages of 10 rows leave 20 rows with page at 3.
                                    if (page == 1)
                                        mDatas.clear();
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    // An empty page 1 clears the list and shows the empty view. An
                                    // empty later page only shows a toast and leaves page
                                    // unchanged, so the next pull-up asks for the same page again.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            } else {
                                if (page == 1)
                                    setLoadErrorView();
                                else
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse failures fall back the same way as a bad status: the error
                            // view on page 1 and a toast on later pages.
                            LogUtil.e("e------" + e.toString());
                            if (page == 1)
                                setLoadErrorView();
                            else
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                        // Runs after every response, parsed or not, so the pull indicator stops;
                        // onError does not reach this and finishes the screen instead.
                        mBinding.lv.onRefreshComplete();
                    }
                });
    }

    /**
     * Finishes the screen whichever view is passed; it is wired only to the back button.
     */
    public void onClick(View view) {
        finish();
    }
}
