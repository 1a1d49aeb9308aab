/*
 * Shows a paged, searchable, pull-to-refresh list of sent-goods logistics bills, requested with
 * type "1", the current keyword and the login token. Loading works as in the receive list: page 1
 * replaces AllList, later pages append, and an empty later page rolls the page counter back. After
 * each successful response it broadcasts "com.number", carrying the server's count or 0 once the
 * list is empty. A "com.refresh" broadcast carrying a bill id, logistics name and code patches the
 * matching visible row in place without a request. A dialog built from MyApplication.LogistData
 * lets the user pick a logistics company, and the choice is kept in logist_id.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.LogisticsSendGoodsBean;
import com.torrenor.kc.home.MyApplication;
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

public class LogisticsSendGoodsFragment extends BaseFragment {
    private int page = 1;
    private Dialog dialog;
    /**
     * Id of the logistics company chosen in the popup; the popup compares each row with it to
     * decide which rows show as selected.
     */
    private int logist_id;
    /**
     * Set to the bill id of the last tapped row.
     */
    private int bill_id;//	订单id
    /**
     * Looked up with findViewById in initView instead of being bound.
     */
    LinearLayout llUnit;
    @BindView(R.id.lv)
    PullToRefreshListView lv;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    private CommonAdaper<LogisticsSendGoodsBean.BillDataBean> adapter;
    List<LogisticsSendGoodsBean.BillDataBean> AllList = new ArrayList<>();
    /**
     * Sent with every page request, so pull-down and pull-up keep the current filter; it stays
     * empty until the search icon is tapped.
     */
    private String keyword = "";

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String logist_name = intent.getStringExtra("logist_name");
            String logist_code = intent.getStringExtra("logist_code");
            // A missing bill_id extra defaults to 0, which updates only a visible row whose bill
            // id is 0.
            int bill_id = intent.getIntExtra("bill_id", 0);
            updateSingleRow(lv, bill_id, logist_name, logist_code);

        }
    };
    Unbinder unbinder1;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_send_goods;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDataInfo() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        llUnit = (LinearLayout) view.findViewById(R.id.ll_unit);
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
                page++;
                http_getData(page);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogisticsSendGoodsBean.BillDataBean item = (LogisticsSendGoodsBean.BillDataBean) parent.getAdapter().getItem(position);
                bill_id = item.getBill_id();
                Bundle bundle = new Bundle();
                bundle.putInt("bill_id", item.getBill_id());
                bundle.putInt("bill_type", item.getBill_type());
                IntentUtil.intent(mActivity, LogisticsInfoDetailActivity.class, bundle);

            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        // getActivity() is only used once the fragment is attached; the receiver is unregistered
        // in onDestroy.
        if (isAdded()) getActivity().registerReceiver(mReceiver, filter);
    }

    /**
     * Scans only the rows currently on screen and converts each list position to an AllList index
     * by subtracting the header count. Example: with one header, visible positions 0 to 5 map to
     * indexes -1 to 4; -1 is skipped and position 3 checks AllList[2]. It stops at the first
     * matching bill, and a bill that is not on screen is left unchanged.
     */
    private void updateSingleRow(PullToRefreshListView listView, int bill_id, String logist_name, String logist_code) {
        if (listView != null) {
            int start = listView.getRefreshableView().getFirstVisiblePosition();
            int end = listView.getRefreshableView().getLastVisiblePosition();
            int headers = listView.getRefreshableView().getHeaderViewsCount();
            for (int i = start; i <= end; i++) {
                int index = i - headers;
                if (index < 0 || index >= AllList.size()) continue;
                if (bill_id == AllList.get(index).getBill_id()) {
                    AllList.get(index).setLogist_name(logist_name);
                    AllList.get(index).setLogist_code(logist_code);
                    // The change is made on the bean itself, so redrawing the list shows the new
                    // name and code.
                    if (adapter != null) adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Sends keyword, page and type "1"; as in the receive list, the page parameter shadows the
     * field, and the rollback writes the field explicitly.
     */
    private void http_getData(final int page) {
        OkHttpUtils.post().url("https://jxc.example/store_api/Logist/deliver_logist_list")
                .addParams("keyword", keyword + "")
                .addParams("page", page + "")
                .addParams("type", "1")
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
                            ResultModel resultModel = JSON.parseObject(s, new TypeReference<ResultModel<LogisticsSendGoodsBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            LogUtil.e(String.valueOf(status));
                            // Status 101 only broadcasts "com.outSign" for logout.
                            if (status == 101) {// 通知退出登录
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                // The server's total is read before the rows, but it is broadcast
                                // only when this page has rows.
                                int count = ((LogisticsSendGoodsBean) resultModel.getData()).getCount();

                                List<LogisticsSendGoodsBean.BillDataBean> bill_data = ((LogisticsSendGoodsBean) resultModel.getData()).getBill_data();
                                if (bill_data != null && bill_data.size() > 0) {
                                    llUnit.setVisibility(View.VISIBLE);
                                    setNormalView();
                                    // The fragment may have been detached while the request was
                                    // running, so the broadcast needs isAdded().
                                    if (isAdded()) {
                                        Intent intent = new Intent("com.number");
                                        intent.putExtra("number", count);
                                        getActivity().sendBroadcast(intent);
                                    }
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(bill_data);
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Example: requesting page 4 with no rows sets the field back
                                    // to 3, so the next pull-up asks for 4 again.
                                    if (page > 1) LogisticsSendGoodsFragment.this.page--;
                                    if (page == 1) {
                                        AllList.clear();
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                    }
                                    // Once no rows remain, the count broadcast is 0 and the header
                                    // is hidden.
                                    if (AllList.size() == 0) {
                                        llUnit.setVisibility(View.GONE);
                                        Intent intent = new Intent("com.number");
                                        intent.putExtra("number", 0);
                                        getActivity().sendBroadcast(intent);
                                    }
                                    setLoadEmptyView();
                                }
                                lv.onRefreshComplete();// 刷新完成
                            } else {
                                llUnit.setVisibility(View.GONE);
                                setLoadErrorView();
                                ToastUtils.showToast(getActivity(), msg);
                                lv.onRefreshComplete();// 刷新完成
                            }
                        } catch (Exception e) {
                            // Parse failures and missing data land here; lv is null-checked in
                            // case the views are already unbound.
                            setLoadErrorView();
                            if (lv != null) lv.onRefreshComplete();
                        }
                    }

                });
    }

    private void setData(List<LogisticsSendGoodsBean.BillDataBean> AllList) {
        adapter = new CommonAdaper<LogisticsSendGoodsBean.BillDataBean>(getActivity(), AllList, R.layout.item_logistics_info) {
            @Override
            public void convert(ViewHolder holder, LogisticsSendGoodsBean.BillDataBean bean, final int position) {
                // Rows show the customer name and the customer unit mobile, plus the logistics
                // company and the tracking code.
                holder.setText(R.id.tv_name, bean.getCustomer_name());
                holder.setText(R.id.tv_mobile, bean.getCustomer_unit_mobile());
                holder.setText(R.id.tv_logistics, bean.getLogist_name());
                holder.setText(R.id.tv_logistics_order, bean.getLogist_code());
            }
        };
        lv.setAdapter(adapter);
    }

    /**
     * Lists every company in MyApplication.LogistData in a dialog, showing its name and card.
     * Tapping a row dismisses the dialog and stores that company's id in logist_id.
     */
    private void show_logist_popup(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        CommonAdaper<LogistBean> adapter = new CommonAdaper<LogistBean>(getActivity(), MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean bean, int position) {
                holder.setText(R.id.type_name, bean.getLogist_name());
                holder.setText(R.id.type_dibu, bean.getLogist_card());

                // The checked flag is recomputed on each bind, so rows whose id equals logist_id
                // show the selected icon and every other row shows the unselected one.
                if (logist_id == bean.getLogist_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }
                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        listView.setAdapter(adapter);

        // Kept in a field so the item click listener can dismiss it.
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(view);

        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    LogistBean item = (LogistBean) parent.getAdapter().getItem(i);
                    // The next time the popup opens, its rows are marked against this id.
                    logist_id = item.getLogist_id();
                    item.getLogist_name();
                    item.setIsChecked(1);
                }
            }
        });
    }


    /**
     * Only unbinds the views; the receiver stays registered until onDestroy.
     */
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This binding is stored in unbinder1, separate from the one made in initView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_search)
    public void onClick() {
        // The search keyword is taken from the text field, and the list reloads from page 1 so the
        // filtered results replace the current rows.
        keyword = mEtSearch.getText().toString();
        reLoadingData();
    }
}
