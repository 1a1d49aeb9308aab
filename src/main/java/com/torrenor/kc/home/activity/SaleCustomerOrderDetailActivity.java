/*
 * Lists the individual bills behind one customer's sale total, using the customer id, date range,
 * agent and worker from the launching intent as fixed filters. A pull-to-refresh ListView drives
 * paging: pulling down resets to page 1, pulling up requests the current page, and each non-empty
 * response advances it. Tapping a sale bill, or a return bill with lianying 0, opens its detail
 * screen. Loading, normal, empty and error views from the base activity are switched by the
 * response outcome.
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
import com.torrenor.kc.databinding.ActivitySaleCustomerOrderDetailBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.SaleCustomerOrderDetailModel;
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

public class SaleCustomerOrderDetailActivity extends BaseActivity {

    private ActivitySaleCustomerOrderDetailBinding mBinding;

    /**
     * Next page to ask for; it is advanced only after a non-empty response, so a pull-up past the
     * last page asks for the same page again and gets the no-data toast.
     */
    private int page = 1;

    private CommonAdaper adapter;

    private List<SaleCustomerOrderDetailModel> mDatas = new ArrayList<>();

    /**
     * Filters copied from the intent once in init and never changed while the screen is open;
     * missing int extras default to 0.
     */
    private int customer_id = 0;
    private String startTime;
    private String endTime;
    private int agent_id = 0;
    private int worker_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySaleCustomerOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        init();

        initPageView();
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }

    private void init() {
        customer_id = getIntent().getIntExtra("customer_id", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        worker_id = getIntent().getIntExtra("worker_id", 0);
        agent_id = getIntent().getIntExtra("agent_id", 0);

        PullToRefreshUtil.initIndicator(mBinding.lv);
        // Pull-down resets to page 1 so the response replaces the list; pull-up keeps page as the
        // last response advanced it, so rows are appended.
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                startLoadData();
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row through the parent's adapter, not mDatas. Type 1006 opens
                // MarketDetailActivity and type 1007 opens MarketReturnDetailActivity only when
                // lianying is 0; any other row does nothing on tap.
                SaleCustomerOrderDetailModel selm = (SaleCustomerOrderDetailModel) parent.getAdapter().getItem(position);
                Bundle bd = new Bundle();
                if (selm.getBill_type() == 1006) {
                    bd.putInt("id", selm.getBill_data_id());
                    bd.putBoolean("needNet", true);
                    bd.putInt("lianying", selm.getLianying());
                    IntentUtil.intent(mActivity, MarketDetailActivity.class, bd);
                } else if (selm.getBill_type() == 1007) {
                    if (selm.getLianying() == 0) {
                        bd.putInt("id", selm.getBill_data_id());
                        bd.putBoolean("needNet", true);
                        bd.putInt("lianying", selm.getLianying());
                        IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bd);
                    }
                }
            }
        });

        adapter = new CommonAdaper<SaleCustomerOrderDetailModel>(this,mDatas,R.layout.item_sale_customer_order_detail) {
            @Override
            public void convert(ViewHolder holder, SaleCustomerOrderDetailModel saleCustomerOrderDetailModel, int position) {
                holder.setText(R.id.t2,saleCustomerOrderDetailModel.getCustomer_name());
                holder.setText(R.id.t3,saleCustomerOrderDetailModel.getBill_time());
                if (saleCustomerOrderDetailModel.getBill_type() == 1006) {
                    holder.setText(R.id.tv_type,"销售额：");
                } else if(saleCustomerOrderDetailModel.getBill_type() == 1023){
                    holder.setText(R.id.tv_type,"换货额：");
                }else if(saleCustomerOrderDetailModel.getBill_type()==1022){
                    holder.setText(R.id.tv_type,"零售额：");
                } else if (saleCustomerOrderDetailModel.getBill_type() == 1007) {
                    holder.setText(R.id.tv_type,"退货额：");
                } else {
                    holder.setText(R.id.tv_type,"");
                }
                holder.setText(R.id.tv_v1,saleCustomerOrderDetailModel.getBill_total_amount() != 0 ? "" + saleCustomerOrderDetailModel.getBill_total_amount() : "");
                if (saleCustomerOrderDetailModel.getSettle_balance_amount() == 0) {
                    holder.setText(R.id.tv_v2,"本单已清");
                } else {
                    holder.setText(R.id.tv_v2,"");
                }
                holder.setText(R.id.tv_v3,saleCustomerOrderDetailModel.getDeduct_amount() != 0 ? "" + saleCustomerOrderDetailModel.getDeduct_amount() : "");
                holder.setText(R.id.tv_v4,saleCustomerOrderDetailModel.getLogist_fee() != 0 ? "" + saleCustomerOrderDetailModel.getLogist_fee() : "");
            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Posts the intent filters and the current page, asking for 10 rows per page.
        OkHttpUtils.post().url("https://jxc.store.example/store_api/bill/sale_customer_order_detail")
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
                        // Any network error closes the screen after the toast, whatever page was
                        // being loaded.
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("sale_customer_order_detail------" + response);
                        try {
                            ResultModel<List<SaleCustomerOrderDetailModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<SaleCustomerOrderDetailModel>>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                // With rows, the normal view is shown, the list is replaced on
                                // page 1 or appended, and page advances. Without rows, page 1
                                // clears the list and shows the empty view, while later pages only
                                // toast.
                                if (result.getData() != null && result.getData().size() > 0) {
                                    setNormalView();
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
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // Other statuses and parse failures show the error view only on
                                // page 1; on later pages the loaded rows stay and a toast
                                // explains.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, result.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------"+e.toString());
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            }
                        }
                        // Runs after every response this callback handles, including status 101
                        // and parse failures, so the pull indicator always stops; the error
                        // callback finishes the activity instead.
                        mBinding.lv.onRefreshComplete();
                    }
                });
    }

    /**
     * Only the back button is bound to this, so its click closes the screen.
     */
    public void onClick(View view) {
        finish();
    }
}
