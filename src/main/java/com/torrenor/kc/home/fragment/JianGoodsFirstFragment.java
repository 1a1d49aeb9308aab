/*
 * Shows a pull-to-refresh list of unpicked bills fetched page by page from the warehouse API and
 * lets the user tick several bills and open a detail screen for them. The fields page, AllList and
 * adapter are shared by the network callback, the refresh listener and the bottom-bar click. Each
 * response either resets or extends AllList; the first non-empty load builds the adapter, and
 * later loads only notify it. A "com.refresh" broadcast reloads from page one. The bottom bar
 * gathers the ticked bill ids as a JSON array and passes them on.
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
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YanGoodsBean;
import com.torrenor.kc.databinding.FragmentJianGoodsFistBinding;
import com.torrenor.kc.home.activity.JianGoodsFirstDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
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

public class JianGoodsFirstFragment extends BaseViewBindingFragment<FragmentJianGoodsFistBinding> {
    private CommonAdaper<YanGoodsBean.BillDataBean> adapter;
    /**
     * Next page to request, starting at 1; pull-down resets it, pull-up increments it, and an
     * empty follow-up page decrements it again.
     */
    private int page = 1;

    /**
     * Every row loaded so far, across pages; it is cleared and appended in place and never
     * reassigned, so the list given to setData stays the same object.
     */
    List<YanGoodsBean.BillDataBean> AllList = new ArrayList<>();

    private int[] bill_sel;

    /**
     * Order matters: the click listener and pull-to-refresh and receiver setup come first, then
     * the loading view is shown before the first page request.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        bindClickEvent();
        initPageView();
        init();
        setLoadLoadingView();
        http_getData(page);
    }

    /**
     * The bottom bar runs onClick, which submits the ticked bills.
     */
    public void bindClickEvent(){
        getBinding().llBottom.setOnClickListener(view->onClick(view));
    }

    @Override
    protected FragmentJianGoodsFistBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJianGoodsFistBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initDataInfo() {
    }

    /**
     * Full reload: shows the loading view and restarts from page 1, so the response clears AllList
     * before adding rows.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData(page);
    }


    /**
     * The parameter shadows the page field; the page == 1 check reads the value at call time,
     * while the rollback below changes the field through JianGoodsFirstFragment.this.
     */
    private void http_getData(final int page) {

        // Day range sent to the server, read from preferences with 3 as the default when nothing
        // is stored.
        int day = SPUtils.getInt(mActivity, "wms_day", 3);
        OkHttpUtils
                .post()
                .url("https://api.store.example/store_api/wms/jianLstByBill")


                .addParams("page", page + "")
                .addParams("type", "1")
                .addParams("day", day + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, getActivity());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // On a network failure a "com.activity.finish" broadcast is sent, but only
                        // while the fragment is still attached to an activity.
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e(response);
                        try {
                            // Parses the whole body into ResultModel<YanGoodsBean>; malformed JSON
                            // or a missing data object throws into the catch below.
                            ResultModel<YanGoodsBean> gmodel = JSON.parseObject(response, new TypeReference<ResultModel<YanGoodsBean>>() {
                            });

                            int status = gmodel.getStatus();
                            String msg = gmodel.getMsg();
                            // Status 101 sends a "com.outSign" broadcast, status 1 is success, and
                            // any other status shows the error view and the server message.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                List<YanGoodsBean.BillDataBean> bill_data = gmodel.getData().getBill_data();

                                if (bill_data != null && bill_data.size() > 0) {
                                    setNormalView();
                                    // A first page replaces the old rows; a later page is appended
                                    // after them.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(bill_data);


                                    // Only the first non-empty load creates and attaches the
                                    // adapter; after that the shared list has already changed, so
                                    // a notify is enough.
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (page > 1) {
                                    // An empty later page rolls the counter back: pulling up from
                                    // page 2 asks for 3, and if 3 is empty page returns to 2, so
                                    // the next pull-up asks for 3 again.
                                    JianGoodsFirstFragment.this.page--;
                                } else {
                                    // An empty first page shows the empty view instead of the
                                    // list.
                                    setLoadEmptyView();
                                }

                            } else {
                                setLoadErrorView();
                                if (isAdded()) {
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }
                            // 完成刷新并隐藏刷新头部
                            getBinding().lv.onRefreshComplete();

                        } catch (Exception e) {
                            // Parse or binding errors end on the error view, and the refresh
                            // header is closed only if the binding still exists.
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }

                    }
                });
    }

    /**
     * Builds the list adapter over the given list; each row's ticked state lives on its bean, so
     * it survives row recycling.
     */
    private void setData(final List<YanGoodsBean.BillDataBean> AllList) {

        adapter = new CommonAdaper<YanGoodsBean.BillDataBean>(getActivity(), AllList, R.layout.item_jian_goods_first) {
            @Override
            public void convert(ViewHolder holder, final YanGoodsBean.BillDataBean bean, final int position) {

                final TextView orderNameView = (TextView) holder.getView(R.id.tv_order_name);
                TextView logistics = (TextView) holder.getView(R.id.tv_logistics);

                final CheckBox ch_sel = (CheckBox) holder.getView(R.id.ch_sel);
                // Recycled rows must have their checkbox set again from the bean, or a ticked
                // row's state would show on a different bill.
                if (bean.isSelected()) {
                    ch_sel.setChecked(true);
                } else {
                    ch_sel.setChecked(false);
                }


                logistics.setVisibility(View.GONE);

                RelativeLayout orderDetail = (RelativeLayout) holder.getView(R.id.rl_order_detail);
                // A tap on the checkbox already flips the box itself, so only the model is toggled
                // here.
                ch_sel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //改变 selected   这样在holder的时候 更新view
                        if (bean.isSelected()) {  //取消选中

                            bean.setSelected(false);
                            AllList.get(position).setSelected(false);


                        } else {
                            bean.setSelected(true);

                            AllList.get(position).setSelected(true);


                        }
                    }
                });


                orderDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // A tap elsewhere on the row toggles the checkbox by hand as well as the
                        // model, keeping both in step.
                        if (bean.isSelected()) {

                            ch_sel.setChecked(false);
                            bean.setSelected(false);
                            AllList.get(position).setSelected(false);

                        } else {

                            ch_sel.setChecked(true);
                            bean.setSelected(true);
                            AllList.get(position).setSelected(true);

                        }
                    }
                });

                // The status label always reads "not picked" in red, and the logistics text is
                // filled in only when the bill has a logistics code.
                int bill_type = bean.getBill_type();
                String logist_code = bean.getLogist_code();
                holder.setText(R.id.tv_status, "未拣货");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.red));
                holder.setVisibility(R.id.tv_sc_name, View.VISIBLE);
                holder.setText(R.id.tv_sc_name, bean.getSc_name());

                if (!TextUtils.isEmpty(logist_code)) {
                    String s = getResources().getString(R.string.textContent1100);
                    holder.setText(R.id.tv_logistics, s);
                }

                // The bill type picks the title; types other than 1006, 1022 and 1023 leave
                // whatever title the recycled row already had.
                switch (bill_type) {

                    case 1006:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1022:
                        //零售单据
                        holder.setText(R.id.tv_order_name, "零售单");
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                    case 1023:
                        holder.setText(R.id.tv_order_name, "换货单");
                        break;

                }


                // When the bill's formatted date string equals today's yyyy-MM-dd string, the
                // header reads "today" instead of the date.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                String changeDate = DateFormat.changeDateTwo((bean.getBill_time()));

                if (today.equals(changeDate)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, changeDate);
                }


                //判断第一个月份栏是否显示
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    // A date header shows on the first row and wherever the date changes: if rows
                    // 2 and 3 format to the same date, row 3 hides its header.
                    long time = AllList.get(position - 1).getBill_time();

                    if (changeDate.equals(DateFormat.changeDateTwo(time))) {
                        //与上一条同一天就不显示
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        //否则显示
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

            }
        };

        getBinding().lv.setAdapter(adapter);
    }




    /**
     * Sets the refresh indicator, wires pull-down and pull-up paging, and registers the broadcast
     * receiver that onDestroyView unregisters.
     */
    private void init() {

        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; the response appends to AllList or undoes this
                // increment if the page is empty.
                page = page + 1;
                http_getData(page);
            }
        });


        // Any "com.refresh" broadcast makes the list reload from page 1.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        getActivity().registerReceiver(mReceiver, filter);
    }

    /**
     * Created with the fragment, so the same instance is registered in init and unregistered in
     * onDestroyView.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            reLoadingData();

        }
    };

    /**
     * Unregisters the receiver with the view so broadcasts stop once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Collects the ids of ticked bills in list order; with none ticked it shows a prompt and stays
     * on this screen.
     */
    public void onClick(View v) {

        List<Integer> list = new ArrayList<>();

        for (YanGoodsBean.BillDataBean bean : AllList) {

            if (bean.isSelected()) {

                int bill_id = bean.getBill_id();
                list.add(bill_id);
            }
        }

        if (list.size() == 0) {

            ToastUtils.showCenterToast(mActivity, "请选择拣货订单");
            return;
        }

        // Gson writes the id list as a JSON array, for example bills 12 and 57 ticked give
        // "[12,57]", passed under the key "bill_ids".
        Gson gson = new Gson();
        String strBill_ids = gson.toJson(list);


        Bundle bundle = new Bundle();
        bundle.putString("bill_ids", strBill_ids);
        IntentUtil.intent(getActivity(), JianGoodsFirstDetailActivity.class, bundle);
        //跳转到详情上
    }


}
