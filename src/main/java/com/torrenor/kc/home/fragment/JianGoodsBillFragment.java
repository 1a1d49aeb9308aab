/*
 * Loads a paged list of bills from the server and shows them in a pull-to-refresh list; each
 * request sends type "1" and a day count taken from shared preferences. initView wires the refresh
 * listener and a "com.refresh" broadcast receiver, then requests page 1. Each reply appends to
 * AllList, and the single adapter built over that list is created once and afterwards only
 * notified. Pulling down or receiving the broadcast restarts from page 1, pulling up asks for the
 * next page, and the rows are grouped under date headers.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YanGoodsBean;
import com.torrenor.kc.databinding.FragmentYanGoodsNoBinding;
import com.torrenor.kc.home.activity.JianGoodsBillDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

//拣货单
public class JianGoodsBillFragment extends BaseViewBindingFragment<FragmentYanGoodsNoBinding> {

    /**
     * Built by setData on the first non-empty reply and afterwards only notified. It wraps AllList
     * itself, so clearing or appending to AllList is what changes the rows.
     */
    private CommonAdaper<YanGoodsBean.BillDataBean> adapter;

    /**
     * Last page requested. Pull-up raises it before sending, and an empty reply for a page above 1
     * lowers it again, so the next pull-up asks for that same page.
     */
    private int page = 1;
    /**
     * Every row loaded so far across pages; only a non-empty page 1 reply clears it before
     * appending.
     */
    List<YanGoodsBean.BillDataBean> AllList = new ArrayList<>();

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initPageView();
        // init needs the binding's list view and must register the refresh listener before the
        // first reply tries to stop its spinner.
        init();
        // The loading view stays up until the reply switches it to the normal, empty or error
        // view.
        setLoadLoadingView();
        http_getData(page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected FragmentYanGoodsNoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentYanGoodsNoBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initDataInfo() {

    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // Resetting to page 1 makes a non-empty reply clear AllList instead of appending
        // duplicates to it.
        setLoadLoadingView();
        page = 1;
        http_getData(page);
    }

    /**
     * The parameter shadows the field, so the callback sees the page this request was made for.
     * For example, a pull-up from page 2 sends page 3, and if page 3 comes back empty the field is
     * set back to 2.
     */
    private void http_getData(final int page) {
        // Day count read from preferences under "wms_day", defaulting to 3, sent as the "day"
        // parameter.
        int day = SPUtils.getInt(mActivity, "wms_day", 3);
        OkHttpUtils.post().url("https://inventory.example/store_api/wms/jianLstByBill")
                .addParams("page", "" + page)
                .addParams("type", "1")
                .addParams("day", "" + day)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a failed request the user gets a toast and a "com.activity.finish" broadcast,
                // which is sent only while the fragment is attached. The spinner is stopped so the
                // list can be pulled again.
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                Intent intent = new Intent("com.activity.finish");
                if (isAdded()) {
                    getActivity().sendBroadcast(intent);
                }
                if (getBinding() != null) {
                    getBinding().lv.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    // The body is parsed into the generic result wrapper. A parse failure or a
                    // missing data object lands in the catch below, which shows the error view.
                    ResultModel<YanGoodsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<YanGoodsBean>>() {
                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // Status 101 only broadcasts "com.outSign" and leaves the list untouched.
                    // Status 1 is the success path, and every other status shows the error view
                    // with the server's message.
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        int count = resultModel.getData().getCount();
                        // The reply's count is passed out to listeners in the "count" extra.
                        Intent intent = new Intent("com.unsend.number");
                        intent.putExtra("count", count);
                        if (isAdded()) {
                            getActivity().sendBroadcast(intent);
                        }
                        List<YanGoodsBean.BillDataBean> billData = resultModel.getData().getBill_data();
                        // There are three outcomes. Rows present are shown. No rows on a later
                        // page steps the page counter back and keeps the current list. No rows on
                        // page 1 shows the empty view.
                        if (billData != null && billData.size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                AllList.clear();
                            }
                            AllList.addAll(billData);
                            if (adapter == null) {
                                setData(AllList);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (page > 1) {
                            JianGoodsBillFragment.this.page = page - 1;
                        } else {
                            setLoadEmptyView();
                        }
                    } else {
                        setLoadErrorView();
                        if (isAdded()) {
                            ToastUtils.showCenterToast(getActivity(), msg);
                        }
                    }
                    // The spinner is stopped after every handled status, including 101.
                    getBinding().lv.onRefreshComplete();
                } catch (Exception e) {
                    setLoadErrorView();
                    if (getBinding() != null) {
                        getBinding().lv.onRefreshComplete();
                    }

                }
            }
        });
    }

    /**
     * Creates the adapter over AllList and attaches it to the list view. convert below runs for
     * each row the list view binds.
     */
    private void setData(final List<YanGoodsBean.BillDataBean> allList) {
        adapter = new CommonAdaper<YanGoodsBean.BillDataBean>(getActivity(),
                allList, R.layout.item_jian_goods_bill) {
            @Override
            public void convert(ViewHolder holder, final YanGoodsBean.BillDataBean bean, int position) {
                // Declared final so the click listener can read the label text when the row is
                // clicked.
                final TextView tv_order_name = holder.getView(R.id.tv_order_name);
                TextView tv_logistics = holder.getView(R.id.tv_logistics);
                tv_logistics.setVisibility(View.GONE);
                RelativeLayout rl_bill_detail = holder.getView(R.id.rl_order_detail);
                rl_bill_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the label text the row currently shows, plus
                        // the bean's bill type and id.
                        bundle.putString("bill_name", tv_order_name.getText().toString());
                        bundle.putInt("bill_type", bean.getBill_type());
                        bundle.putInt("bill_id", bean.getBill_data_id());
                        IntentUtil.intent(getActivity(), JianGoodsBillDetailActivity.class, bundle);
                    }
                });
                int bill_type = bean.getBill_type();
                String logist_code = bean.getLogist_code();
                // Every row in this list carries the fixed "not picked" status in red.
                holder.setText(R.id.tv_status, "未拣货");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.red));
                holder.setVisibility(R.id.tv_sc_name, View.VISIBLE);
                holder.setText(R.id.tv_sc_name, bean.getSc_name());
                if (!TextUtils.isEmpty(logist_code)) {
                    holder.setText(R.id.tv_logistics, getResources().getString(R.string.textContent1100));
                }
                // Types 1022 and 1006 both end with the textContent396 string, and 1023 gets a
                // fixed text. Any other type sets no label here.
                switch (bill_type) {
                    case 1022:
                        holder.setText(R.id.tv_order_name, "零售单");
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1006:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1023:
                        holder.setText(R.id.tv_order_name, "换货单");
                        break;
                }
                // Today's date is formatted as yyyy-MM-dd and compared as a string with the bill
                // time converted by DateFormat.changeDateTwo. When they are equal, the header
                // shows 今天 instead of the date.
                String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                String date = DateFormat.changeDateTwo(bean.getBill_time());
                if (todayDate.equals(date)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, date);
                }
                // A date header shows on the first row and on each row whose converted date
                // differs from the previous row's. For example, rows dated 5, 5, 6 show headers on
                // rows 0 and 2 only.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (DateFormat.changeDateTwo(allList.get(position - 1).getBill_time()).equals(date)) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }
            }
        };
        //设置适配器
        getBinding().lv.setAdapter(adapter);
    }

    private void init() {
        //设置刷新事件
        PullToRefreshUtil.initIndicator(getBinding().lv);
        // Pull-down restarts at page 1, and pull-up increments the page before requesting it.
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = page + 1;
                http_getData(page);
            }
        });

        //注册刷新界面广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh");
        // Registered against the host activity, and onDestroyView unregisters it, so each view
        // creation pairs one registration with one removal.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Any "com.refresh" broadcast reloads the list from page 1, showing the loading view first.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reLoadingData();
        }
    };

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Skipped when the fragment is already detached from its activity.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }
}
