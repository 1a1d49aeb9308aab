/*
 * Shows a paged, pull-to-refresh list of received-goods logistics bills, requested from the server
 * with type "2" and the login token. initView binds the views, installs the list listeners and the
 * broadcast receiver, then loads page 1. Each successful response either replaces (page 1) or
 * extends AllList, the one list the adapter is built on, so later pages only need a notify. A
 * "com.refresh" broadcast reloads from page 1, and tapping a row opens the detail screen for that
 * bill's stock order.
 */
package com.torrenor.kc.home.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LogisticsSendGoodsBean;
import com.torrenor.kc.home.activity.LogisticsInfoDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogisticsReceiveGoodsFragment extends BaseFragment {

    /**
     * Page last requested from the server: reloads and pull-down set it to 1, pull-up raises it,
     * and the response callback lowers it again when a later page comes back empty.
     */
    private int page = 1;
    private Dialog dialog;
    private int logist_id;

    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.lv)
    PullToRefreshListView lv;

    private CommonAdaper<LogisticsSendGoodsBean.BillDataBean> adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced, and notifyDataSetChanged is enough to show the change.
     */
    List<LogisticsSendGoodsBean.BillDataBean> AllList = new ArrayList<>();

    /**
     * Any broadcast with action "com.refresh" throws away the current rows and loads again from
     * page 1.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reLoadingData();

        }
    };
    Unbinder unbinder1;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_receive_goods;
    }

    @Override
    protected void initDataInfo() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // init must run after binding because it configures lv, and before the first load so the
        // listeners exist when data arrives.
        initPageView();
        init();
        reLoadingData();

    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData(1);

    }

    private void init() {
        PullToRefreshUtil.initIndicator(lv);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载
                // Example: after pages 1 and 2 are loaded, page is 2 and this requests 3; if page
                // 3 is empty, the callback sets page back to 2, so the next pull-up asks for 3
                // again.
                page++;
                http_getData(page);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent's adapter resolves the position, including any header rows the
                // pull-to-refresh list adds, so the item matches the tapped row.
                LogisticsSendGoodsBean.BillDataBean item = (LogisticsSendGoodsBean.BillDataBean) parent.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("bill_id", item.getStockorder_id());
                bundle.putInt("bill_type", item.getBill_type());
                bundle.putBoolean("isFromReceiveGoods", true);
                IntentUtil.intent(mActivity,LogisticsInfoDetailActivity.class,bundle);
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        // getActivity() is only used once the fragment is attached.
        if (isAdded()) getActivity().registerReceiver(mReceiver, filter);
    }

    /**
     * The page parameter shadows the field, so the checks in the callback use the page that was
     * requested, while the rollback writes the field explicitly.
     */
    private void http_getData(final int page) {
        OkHttpUtils.post().url("https://jxc.example/store_api/logist/deliver_logist_list")
                .addParams("page", page + "")
                .addParams("type", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, getActivity());
                        setLoadErrorView();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            // Any parse failure or missing data throws into the catch below, which
                            // shows the error view and stops the refresh indicator.
                            ResultModel resultModel = JSON.parseObject(s, new TypeReference<ResultModel<LogisticsSendGoodsBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 only broadcasts "com.outSign"; the list and views are
                            // left as they are.
                            if (status == 101) {// 通知退出登录
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                List<LogisticsSendGoodsBean.BillDataBean> bill_data = ((LogisticsSendGoodsBean) resultModel.getData()).getBill_data();
                                if (bill_data != null && bill_data.size() > 0) {
                                    llUnit.setVisibility(View.VISIBLE);
                                    setNormalView();
                                    // Page 1 replaces the rows and later pages append to them.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(bill_data);
                                    // The adapter is created on the first non-empty response, and
                                    // after that it is only notified.
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (page > 1) LogisticsReceiveGoodsFragment.this.page--;
                                    // An empty first page clears rows left over from an earlier
                                    // load.
                                    if (page == 1) {
                                        AllList.clear();
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                    }
                                    setLoadEmptyView();
                                    // llUnit is hidden only when no rows remain, so an empty later
                                    // page keeps the earlier rows' header visible.
                                    if (AllList.size() == 0) {
                                        llUnit.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Any other status hides the header, shows the error view and
                                // displays the server's message.
                                llUnit.setVisibility(View.GONE);
                                setLoadErrorView();
                                ToastUtils.showToast(getActivity(),msg);
                            }
                            lv.onRefreshComplete();// 刷新完成
                        } catch (Exception e) {
                            LogUtil.e("LogisticsReceiveGoodsFragment-err: " + e.getMessage());
                            setLoadErrorView();
                            if (lv != null) lv.onRefreshComplete();
                        }
                    }

                });
    }

    private void setData(List<LogisticsSendGoodsBean.BillDataBean> AllList) {
        // Each row shows the supplier name, the supplier contact mobile, the logistics company and
        // the tracking code.
        adapter = new CommonAdaper<LogisticsSendGoodsBean.BillDataBean>(getActivity(), AllList, R.layout.item_logistics_info) {
            @Override
            public void convert(ViewHolder holder, LogisticsSendGoodsBean.BillDataBean bean, final int position) {
                holder.setText(R.id.tv_name, bean.getSupplier_name());
                holder.setText(R.id.tv_mobile, bean.getSupplier_contact_mobile());
                holder.setText(R.id.tv_logistics, bean.getLogist_name());
                holder.setText(R.id.tv_logistics_order, bean.getLogist_code());
            }
        };
        lv.setAdapter(adapter);
    }


    /**
     * Unbinds the views bound in initView and unregisters the receiver registered in init.
     */
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (getActivity() != null) getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views of the layout inflated by the base class; this Unbinder is stored in
        // unbinder1, while onDestroyView releases the one from initView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

}
