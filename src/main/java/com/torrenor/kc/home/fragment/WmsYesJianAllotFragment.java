/*
 * Shows a paged list of transfer bills that are marked as picked, loaded from a warehouse list
 * endpoint and filtered by a status tab whose choice is saved in shared preferences. Each fetched
 * page is added to one shared list that backs the adapter, and page 1 always clears that list
 * first. Tapping a row opens the bill detail screen only when the bill's review fields still allow
 * editing; otherwise a toast says why it cannot be changed. A second entry, shown only when the
 * local database holds a cached transfer bill, looks that bill up on the server and applies the
 * same editability rule.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsJianAllotLstBean;
import com.torrenor.kc.common.model.WmsSearchAllotModel;
import com.torrenor.kc.databinding.FragmentJianAllotBinding;
import com.torrenor.kc.home.activity.WmsJianAllotDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class WmsYesJianAllotFragment extends BaseViewBindingFragment<FragmentJianAllotBinding> {

    /**
     * One-based page number sent to the list endpoint; pull-up raises it and an empty later page
     * lowers it back.
     */
    private int page = 1;
    /**
     * Accumulated rows from every page loaded so far; the adapter is built on this same list
     * instance, so clearing or appending here and then calling notifyDataSetChanged updates the
     * view.
     */
    List<WmsJianAllotLstBean.BillDataDTO> AllList = new ArrayList<>();
    private CommonAdaper<WmsJianAllotLstBean.BillDataDTO> adapter;
    /**
     * Sent as the "status" parameter; the tabs set it to 2 or 3, and init replaces this default
     * with the saved preference, which itself defaults to 1.
     */
    private int select_status = 1;
    private int yanhuo_change = 0;
    private int customer_id = 0;
    private boolean isFromDoneSend = true;

    @Override
    protected void initDataInfo() {

    }

    /**
     * Order matters: init registers the receiver, restores select_status and sets up
     * pull-to-refresh before the first request, so page 1 is fetched with the restored status.
     */
    @Override
    protected void initView(View view, Bundle bundle) {

        bindClickEvent();
        initPageView();
        init();
        setLoadLoadingView();
        http_getData(page);
    }

    public void bindClickEvent() {
        getBinding().status2.setOnClickListener(view -> onClick(view));
        getBinding().status3.setOnClickListener(view -> onClick(view));
        getBinding().rlBenji.setOnClickListener(view -> onClick(view));
    }

    @Override
    protected FragmentJianAllotBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJianAllotBinding.inflate(inflater, container, false);
    }

    @Override
    public void reLoadingData() {
        // Shows the loading view and restarts from page 1, so the request clears the accumulated
        // list before adding new rows.
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData(page);
    }

    /**
     * Posts the page number, a fixed type of 2 and the current select_status, then handles the
     * reply on the callback; both refresh directions and the tab clicks come through here.
     */
    private void http_getData(int pageNo) {
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_jianAllotlst")
                .addParams("page", pageNo + "")
                .addParams("type", "2")
                .addParams("status", select_status + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure it shows a toast and broadcasts
                        // "com.activity.finish" to the host activity, guarded because the fragment
                        // may already be detached.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null)
                            getActivity().sendBroadcast(intent);
                    }

                    @Override
                    public void onResponse(Call call, String response1) {
                        LogUtil.e(response1);
                        ResultModel resultModel;
                        try {
                            resultModel = JSON.parseObject(response1, new TypeReference<ResultModel<WmsJianAllotLstBean>>() {});
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 broadcasts "com.outSign"; status 1 carries list data; any
                            // other status shows the server message.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                WmsJianAllotLstBean jianAllotLstBean = (WmsJianAllotLstBean) resultModel.getData();
                                List<WmsJianAllotLstBean.BillDataDTO> billDataDTOList = jianAllotLstBean.getBill_data();
                                // Page 1 means a fresh load, so earlier rows are dropped even if
                                // this page turns out to be empty.
                                if (pageNo == 1) {
                                    AllList.clear();
                                }
                                if (billDataDTOList != null && billDataDTOList.size() > 0) {
                                    setNormalView();
                                    AllList.addAll(billDataDTOList);
                                    // The adapter is created on the first non-empty page; after
                                    // that only a notify is needed because it already holds
                                    // AllList.
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    // An empty first page shows the empty view; an empty later
                                    // page undoes the pull-up increment, e.g. page 3 returns
                                    // nothing, page becomes 2, and the next pull-up asks for 3
                                    // again.
                                    if (pageNo == 1) {
                                        setLoadEmptyView();
                                    } else {
                                        page--;
                                    }
                                }

                            } else {
                                setLoadErrorView();
                                if (isAdded()) {
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }
                            // Ends the pull-to-refresh spinner for every status branch that did
                            // not throw.
                            getBinding().lv.onRefreshComplete();
                        } catch (Exception e) {
                            // Parsing or view errors land here; the binding is checked before
                            // stopping the spinner.
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }

                    }
                });
    }

    private TextView tv_order_name;

    /**
     * Builds the adapter over AllList and binds each row's status labels, date header, transport,
     * summary and picker details, plus the click that may open the detail screen.
     */
    private void setData(List<WmsJianAllotLstBean.BillDataDTO> billDataDTOList) {
        adapter = new CommonAdaper<WmsJianAllotLstBean.BillDataDTO>(getActivity(), AllList, R.layout.item_list_wms_jian_allot) {
            @Override
            public void convert(ViewHolder holder, WmsJianAllotLstBean.BillDataDTO bean, int position) {

                tv_order_name = holder.getView(R.id.tv_order_name);

                LinearLayout rl_goto_detail = holder.getView(R.id.rl_order_detail);
                rl_goto_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Editable only if examine_status is not 1, the bill is not (status 2 with
                        // edit_disable 1), and no warehouse reviewer id is set; e.g. status 0,
                        // edit_disable 0, reviewer 0 opens the detail with bill_type 1011.
                        if (bean.getExamine_status() != 1 && !(bean.getExamine_status() == 2 && bean.getEdit_disable() == 1) && bean.getStoreShenWorkerId() <= 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bill_name", "调拨单");
                            bundle.putInt("bill_type", 1011);
                            bundle.putInt("bill_id", bean.getBill_data_id());
                            bundle.putBoolean("isFromDoneSend", true);
                            IntentUtil.intent(getActivity(), WmsJianAllotDetailActivity.class, bundle);
                        } else if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2) && (bean.getEdit_disable() == 1)) {
                            ToastUtils.showCenterToast(mActivity, "已过账无法修改");

                        } else if (bean.getExamine_status() == 1 ) {

                            ToastUtils.showCenterToast(mActivity, "已审核无法修改");

                        }else {

                            // This branch is reached only when the first test failed for neither
                            // posting nor status 1, which leaves a warehouse reviewer id above
                            // zero.
                            if (bean.getStoreShenWorkerId() > 0) {
                                ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                            }
                        }
                    }
                });

                // Same precedence as the click handler: posted, then reviewed, then for status 0
                // the warehouse and finance review flags, which can show together.
                if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2) && (bean.getEdit_disable() == 1)) {
                    holder.setText(R.id.tv_bill_status, "  已过账");

                } else if ((bean.getExamine_status() == 1)) {
                    holder.setText(R.id.tv_bill_status, "  已审核");
                } else {
                    // Both reviewer ids above zero give the combined label; otherwise whichever
                    // single id is set is shown, or an empty label if neither is.
                    if ((bean.getExamine_status() == 0 && bean.getStoreShenWorkerId() > 0) && (bean.getCaiShenWorkerId() > 0)) {
                        holder.setText(R.id.tv_bill_status, "  已仓审 已财审");
                    } else if (bean.getExamine_status() == 0 && bean.getStoreShenWorkerId() > 0) {
                        holder.setText(R.id.tv_bill_status, "  已仓审");
                    } else if (bean.getExamine_status() == 0 && bean.getCaiShenWorkerId() > 0) {
                        holder.setText(R.id.tv_bill_status, "  已财审");
                    } else {
                        holder.setText(R.id.tv_bill_status, "");
                    }
                }
                int bill_type = bean.getBill_type();

                String logist_code = bean.getLogist_code();

                // Every row in this list is labelled as picked, whatever its review state.
                holder.setText(R.id.tv_status, "已拣货");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.tabTextColor));

                // A non-empty logistics code only toggles a fixed resource label; the code itself
                // is not shown.
                if (!TextUtils.isEmpty(logist_code)) {
                    holder.setText(R.id.tv_logistics, "  " + getResources().getString(R.string.textContent1100));

                } else {
                    holder.setText(R.id.tv_logistics, "");
                }
                holder.setText(R.id.tv_order_name, "调拨单");

                // Both dates are compared as strings, so the row shows the "today" label only when
                // changeDateTwo yields the same yyyy-MM-dd form.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                String bill_time = DateFormat.changeDateTwo(bean.getBill_time());
                if (today.equals(bill_time)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, bill_time);
                }
                //按订单日期相同归纳到一个底下
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    if (DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()).equals(bill_time)) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

                holder.setText(R.id.tv_transport_name, bean.getTransport_name());
                holder.setText(R.id.tv_marks, "摘要：" + bean.getAllot_marks());

                // Pick time and picker name appear only when a picker id above zero is set;
                // otherwise their block is hidden.
                if (bean.getJian_worker_id() > 0) {
                    holder.setVisibility(R.id.ll_jianhuo_time, View.VISIBLE);
                    holder.setText(R.id.tv_jianhuo_time, "拣货时间：" + bean.getJianhuo_time());
                    holder.setText(R.id.tv_wms_worker, bean.getJian_worker_name());
                } else {
                    holder.setVisibility(R.id.ll_jianhuo_time, View.GONE);
                }
                // Shows the text between the first and second '@' of the bill code, e.g. "A@1024"
                // shows "1024"; the code must contain an '@'.
                holder.setText(R.id.tv_bill_code, bean.getBill_code().split("@")[1]);

            }
        };
        getBinding().lv.setAdapter(adapter);
    }


    /**
     * Sets up pull-to-refresh, registers the broadcast receiver, restores the saved tab and shows
     * the cached-bill entry only when the local table has rows.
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
                page++;
                http_getData(page);
            }
        });

        // The registration depends on isAdded(); onDestroyView unregisters the receiver again.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh");
        intentFilter.addAction("com.customer.select1");
        if (isAdded()) {
            getActivity().registerReceiver(mReceiver, intentFilter);
        }

        // Restores the last tab under the same key change_select_status writes, then recolors the
        // tabs and writes the value back.
        select_status = SPUtils.getInt(mActivity, "select_status_yes_jianhuo_allot", 1);
        change_select_status();

        getBinding().rlBenji.setVisibility(View.GONE);
        // The cached-bill entry starts hidden and becomes visible only if the query returns at
        // least one row; a database error leaves it hidden.
        try {
            //获取缓存的调拨单
            List<WmsJianAllotGoodsLstBean> billLst = new WmsJianAllotGoodsLstDbUtils(mActivity).queryForAll();
            if (billLst.size() > 0) {
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Both handled actions reload from page 1 with the current tab.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())) {
                reLoadingData();
            } else if ("com.refresh".equals(intent.getAction())) {
                reLoadingData();
            }
        }
    };

    /**
     * Unregisters in onDestroyView to match the registration in init.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Hides the keyboard first; a tab click resets to page 1, requests with the new status, then
     * recolors the tabs and saves the choice.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.rl_benji:
                http_get_benji_bill();
                break;
            case R.id.status2:
                select_status = 2;
                page = 1;
                http_getData(page);
                change_select_status();
                break;
            case R.id.status3:
                select_status = 3;
                page = 1;
                http_getData(page);
                change_select_status();
                break;
        }
    }

    /**
     * Resets both tabs to the normal color, then highlights the one matching select_status; with 1
     * neither is highlighted. The value is saved each time.
     */
    private void change_select_status() {
        getBinding().status2.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status3.setTextColor(getResources().getColorStateList(R.color.textColor1));

        if (select_status == 2) {
            getBinding().status2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        } else if (select_status == 3) {
            getBinding().status3.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }
        SPUtils.putInt(mActivity, "select_status_yes_jianhuo_allot", select_status);
    }

    /**
     * Takes the bill_data_id of the first cached row; zero, meaning no row or a failed query, ends
     * the method with no request.
     */
    public void http_get_benji_bill() {
        int allot_id = 0;
        try {
            //获取缓存的调拨单
            List<WmsJianAllotGoodsLstBean> billLst = new WmsJianAllotGoodsLstDbUtils(mActivity).queryForAll();
            if (billLst.size() > 0) {
                allot_id = billLst.get(0).getBill_data_id();
            }
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        if (allot_id == 0) {
            return;
        }

        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_search_allot")
                .addParams("allot_id", allot_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_allot  " + response);
                        try {
                        ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchAllotModel>>() {});
                        if (resultModel.getStatus() == 101) {
                            Intent intent = new Intent("com.outSign");
                            getActivity().sendBroadcast(intent);
                        } else if (resultModel.getStatus() == 1) {
                            WmsSearchAllotModel allotModel = (WmsSearchAllotModel) resultModel.getData();
                            // Same editability rule as the list rows, but isFromDoneSend is set
                            // only when a picker id above zero exists, while list rows always set
                            // it to true.
                            if (allotModel.getExamine_status() != 1 && !(allotModel.getExamine_status() == 2 && allotModel.getEdit_disable() == 1) && allotModel.getStoreShenWorkerId() <= 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_name", "调拨单");
                                bundle.putInt("bill_type", 1011);
                                bundle.putInt("bill_id", allotModel.getAllot_id());
                                if (allotModel.getJian_worker_id() > 0) {
                                    bundle.putBoolean("isFromDoneSend", true);
                                }
                                IntentUtil.intent(getActivity(), WmsJianAllotDetailActivity.class, bundle);
                            } else if ((allotModel.getExamine_status() == 1 || allotModel.getExamine_status() == 2) && (allotModel.getEdit_disable() == 1)) {
                                ToastUtils.showCenterToast(getActivity(), "已过账无法修改");

                            } else if ((allotModel.getExamine_status() == 1)) {

                                ToastUtils.showCenterToast(getActivity(), "已审核无法修改");

                            } else {
                                if (allotModel.getStoreShenWorkerId() > 0) {
                                    ToastUtils.showCenterToast(getActivity(), "已仓审无法修改");
                                }
                            }
                        } else {
                            // Any status other than 1 or 101 shows the server message.
                            ToastUtils.showCenterToast(getActivity(), resultModel.getMsg());
                        }
                        } catch (Exception e) {
                            // A reply that cannot be parsed, or that fails while being handled,
                            // shows the data format message from resources.
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

}
