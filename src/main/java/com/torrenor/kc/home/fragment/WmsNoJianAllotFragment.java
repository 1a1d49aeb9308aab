/*
 * Shows a paged list of transfer bills marked as not yet picked, filtered by a status tab, and
 * opens a bill's detail screen only when its state allows editing. initView wires the click
 * handlers and pull-to-refresh, restores the saved status filter, then requests page 1.
 * http_getData merges each page into AllList and builds the adapter on the first non-empty page.
 * page, select_status and AllList are shared by the pull handlers, the tab clicks and the
 * broadcast receiver, and all of them reload through http_getData. A separate button appears only
 * when the local picked-goods table has rows; it fetches the first stored bill and opens it under
 * the same edit rules.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsJianAllotLstBean;
import com.torrenor.kc.common.model.WmsSearchAllotModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.FragmentJianAllotBinding;
import com.torrenor.kc.home.activity.WmsJianAllotDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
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

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * AllList grows as later pages arrive and is cleared only when a page-1 reply with status 1 comes
 * back; a failed reply or one with another status leaves the rows already shown in place.
 */
public class WmsNoJianAllotFragment extends  BaseViewBindingFragment<FragmentJianAllotBinding> {

    /**
     * Page number of the last request. Pull-down and the tabs reset it to 1 and pull-up raises it
     * by one. An empty later page sets it back, so if page 3 is empty the counter returns to 2 and
     * the next pull-up asks for page 3 again.
     */
    private int page = 1;
    /**
     * Stays null until the first non-empty page arrives; after that, new rows only trigger
     * notifyDataSetChanged instead of building a new adapter.
     */
    private CommonAdaper<WmsJianAllotLstBean.BillDataDTO> adapter;
    List<WmsJianAllotLstBean.BillDataDTO> AllList = new ArrayList<>();
    /**
     * Status filter sent with every list request, 1 to 3 from the tabs; init replaces this default
     * with the value saved in preferences under select_status_no_jianhuo_allot.
     */
    private int select_status = 1;
    private boolean open_goods_xiangma=false;
    private String xm_str="";
    private String[] xm_arr=null;
    PrintLogisticsWindow PrintLogisticsWindow;

    /**
     * init must run before the first http_getData call so the request carries the restored status
     * filter rather than the default 1. The loading view stays until the reply sets the normal,
     * empty or error view.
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
     * Routes the two status tabs and the local-bill button to onClick, which tells them apart by
     * view id.
     */
    public void bindClickEvent(){
        getBinding().status2.setOnClickListener(view -> onClick(view));
        getBinding().status3.setOnClickListener(view -> onClick(view));
        getBinding().rlBenji.setOnClickListener(view -> onClick(view));

    }


    @Override
    protected FragmentJianAllotBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJianAllotBinding.inflate(inflater,container,false);
    }

    /**
     * Reloads whatever page holds, not necessarily page 1; when page is above 1 the reply is
     * appended to AllList rather than replacing it.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_getData(page);
    }

    /**
     * p is the page to load. Page 1 replaces AllList and later pages append to it. Status 101
     * broadcasts com.outSign. Status 1 broadcasts the total count on com.unsend.number, then shows
     * the rows. Any other status, or any exception while handling the reply, shows the error view
     * (with the server message for a status).
     */
    private void http_getData(int p) {
        OkHttpUtils.post().url("https://store.example/store_api/wms/wms_jianAllotlst")
                .addParams("page" , ""+p)
                .addParams("type" , ""+1)
                .addParams("status" , ""+select_status)
                .addHeader("v",  "1")
                .addHeader("login_token",  getToken().toString())
                .build()
                .execute(new StringCallback() {
                    // A network failure shows a toast and broadcasts com.activity.finish; the
                    // broadcast is sent only if getActivity() is not null when the callback runs.
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,getActivity());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null)
                            getActivity().sendBroadcast(intent);
                    }
                    @Override
                    public void onResponse(Call call, String returnStr) {
                        LogUtil.e(returnStr);
                        try {
                            // The reply is parsed into a generic result wrapper around the
                            // bill-list bean; malformed JSON or a null data field throws and lands
                            // in the catch below, which shows the error view.
                            ResultModel<WmsJianAllotLstBean> resultList = JSON.parseObject(returnStr,new TypeReference<ResultModel<WmsJianAllotLstBean>>(){});
                            int status = resultList.getStatus();
                            String msg = resultList.getMsg();
                            if (status==101 ){
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            }else if (status==1){
                                // The count is broadcast whether or not this page has rows; the
                                // isAdded() guard skips the broadcast when the fragment is not
                                // attached.
                                int count=resultList.getData().getCount();
                                Intent intent = new Intent("com.unsend.number");
                                intent.putExtra("count",count);
                                if (isAdded()) {
                                    getActivity().sendBroadcast(intent);
                                }

                                List<WmsJianAllotLstBean.BillDataDTO> datalist = resultList.getData().getBill_data();
                                // The list is cleared before the empty check, so a page-1 reply
                                // with no rows also empties AllList, and the notify below then
                                // removes the old rows from view.
                                if (p==1){
                                    AllList.clear();
                                }
                                // A null or empty page leaves AllList as it is, refreshes the
                                // adapter if there is one, and shows the empty view for page 1
                                // or steps the page counter back for a later page.
                                if (datalist!=null && datalist.size() >0){
                                    setNormalView();
                                    AllList.addAll(datalist);
                                    if (adapter==null){
                                        setData( AllList);
                                    }else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (p == 1) {
                                        setLoadEmptyView();
                                    } else {
                                        page = p - 1;
                                    }
                                }
                            } else {
                                // Any status other than 1 or 101 shows the error view; the server
                                // message is toasted only while the fragment is added.
                                setLoadErrorView();
                                if (isAdded()){
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }

                            }
                            // Stops the pull indicator on every status path. The catch stops it
                            // too.
                            getBinding().lv.onRefreshComplete();
                        } catch (Exception e) {
                            // Exceptions thrown anywhere above, including from parsing, end here;
                            // the binding is null-checked before the pull indicator is stopped.
                            setLoadErrorView();
                            if (getBinding() != null) {
                                getBinding().lv.onRefreshComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the single adapter used by the list. The AllList parameter is the field passed in
     * from http_getData, so convert reads the previous row from the same list that was handed to
     * the adapter.
     */
    private void setData(List<WmsJianAllotLstBean.BillDataDTO> AllList) {
        adapter = new CommonAdaper<WmsJianAllotLstBean.BillDataDTO>(getActivity(), AllList,R.layout.item_list_wms_jian_allot) {
            @Override
            public void convert(ViewHolder holder, WmsJianAllotLstBean.BillDataDTO bean, final int pos) {

                TextView tv_order_name = holder.getView(R.id.tv_order_name);
                TextView tv_logistics = holder.getView(R.id.tv_logistics);
                tv_logistics.setVisibility(View.GONE);
                holder.getView(R.id.rl_order_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // 已过账、已审核或已仓审的单据不能编辑
                        if(bean.getExamine_status()==1||(bean.getExamine_status()==2&&bean.getEdit_disable()==1)||bean.getStoreShenWorkerId()>0) {
                            // Each blocked tap gets exactly one toast. The posted check runs
                            // first, so examine_status 2 with edit_disable 1 reports posted. A
                            // bill with examine_status 0 but a store-review worker id above 0
                            // falls through to the store-review message.
                            if((bean.getExamine_status()==1||bean.getExamine_status()==2)&&bean.getEdit_disable()==1) {
                                ToastUtils.showCenterToast(mActivity,"已过账无法修改");
                            }else if(bean.getExamine_status()==1){
                                ToastUtils.showCenterToast(mActivity,"已审核无法修改");
                            }else if(bean.getStoreShenWorkerId()>0){
                                ToastUtils.showCenterToast(mActivity,"已仓审无法修改");
                            }
                        }else {
                            // Only editable bills reach here; the bill is opened with type 1011
                            // and its id, without the isFromDoneSend flag that the local-bill path
                            // may add.
                            Bundle bundle = new Bundle();
                            bundle.putString("bill_name", "调拨单");
                            bundle.putInt("bill_type", 1011);
                            bundle.putInt("bill_id", bean.getBill_data_id());
                            IntentUtil.intent(getActivity(), WmsJianAllotDetailActivity.class,bundle);

                        }
                    }
                });
                // Label order matters. examine_status 1 with edit_disable 1 shows the posted
                // label, not the reviewed one. A bill with examine_status 2 and edit_disable 0
                // matches no branch and gets an empty label, since the review labels below all
                // need examine_status 0.
                if((bean.getExamine_status()==1||bean.getExamine_status()==2)&&bean.getEdit_disable()==1) {
                    holder.setText(R.id.tv_bill_status, "  已过账");
                }else if(bean.getExamine_status()==1){
                    holder.setText(R.id.tv_bill_status, "  已审核");
                }else if(bean.getExamine_status()==0&&bean.getStoreShenWorkerId()>0&&bean.getCaiShenWorkerId()>0){
                    holder.setText(R.id.tv_bill_status, "  已仓审 已财审");
                }else if(bean.getExamine_status()==0&&bean.getStoreShenWorkerId()>0){
                    holder.setText(R.id.tv_bill_status, "  已仓审");
                }else if(bean.getExamine_status()==0&&bean.getCaiShenWorkerId()>0){
                    holder.setText(R.id.tv_bill_status, "  已财审");
                } else {
                    holder.setText(R.id.tv_bill_status, "");
                }
                int bill_type=bean.getBill_type();
                String logistics_code=bean.getLogist_code();
                // Every row in this list gets the same red status text, whatever its fields hold.
                holder.setText(R.id.tv_status, "未拣货");
                holder.setTextColor(R.id.tv_status,getResources().getColor(R.color.red));
                if (!TextUtils.isEmpty(logistics_code)){
                    holder.setText(R.id.tv_logistics, getResources().getString(R.string.textContent1100));
                }
                holder.setText(R.id.tv_order_name, "调拨单");
                // Today's date is formatted as yyyy-MM-dd and compared as a string, so the today
                // label appears only when changeDateTwo returns the bill time in that same form.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                String bill_time = DateFormat.changeDateTwo(bean.getBill_time());
                if (today.equals(bill_time)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, bill_time);
                }
                //时间整理
                if (pos == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else {
                    // The date header is shown on row 0. On later rows it is shown only when
                    // the day differs from the previous row's, so rows of the same day share
                    // one header.
                    WmsJianAllotLstBean.BillDataDTO previousBean = AllList.get(pos - 1);
                    if (DateFormat.changeDateTwo(previousBean.getBill_time()).equals(bill_time)) {
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    } else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }
                holder.setText(R.id.tv_transport_name, bean.getTransport_name());
                holder.setText(R.id.tv_marks, "摘要：" + bean.getAllot_marks());
                // Picking time and worker are filled in only when the picking worker id is above
                // 0; otherwise the whole picking-time block is hidden.
                if (bean.getJian_worker_id()>0){
                    holder.setVisibility(R.id.ll_jianhuo_time, View.VISIBLE);
                    holder.setText(R.id.tv_jianhuo_time, "拣货时间：" + bean.getJianhuo_time());
                    holder.setText(R.id.tv_wms_worker,  bean.getJian_worker_name());
                }else {
                    holder.setVisibility(R.id.ll_jianhuo_time, View.GONE);
                }
                // Shows the part of the bill code between the first and second '@'; for example, a
                // code of A@123@B shows 123.
                holder.setText(R.id.tv_bill_code, bean.getBill_code().split("@")[1]);

            }
        };
        getBinding().lv.setAdapter(adapter);


    }

    /**
     * Sets up pull-to-refresh in both directions and registers the broadcast receiver. It also
     * restores and applies the saved status filter, and shows the local-bill button only when the
     * local table has at least one row.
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
        // Registered on the host activity, so it has to be unregistered in onDestroyView to stay
        // paired with this call.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.refresh");
        mFilter.addAction("com.customer.select");
        getActivity().registerReceiver(mReceiver, mFilter);

        select_status= SPUtils.getInt(mActivity,"select_status_no_jianhuo_allot",1);
        change_select_status();
        getBinding().rlBenji.setVisibility(View.GONE);
        // A database error leaves the local-bill button hidden; the exception is only printed.
        try {
            List<WmsJianAllotGoodsLstBean> resultList = new WmsJianAllotGoodsLstDbUtils(mActivity).queryForAll();
            if (resultList.size()>0){
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * com.refresh resets to page 1 before reloading, while com.outSign reloads the current page.
     * Other actions, including com.customer.select, fall through both checks and do nothing.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.outSign".equals(intent.getAction())){
                reLoadingData();
            }else if ("com.refresh".equals(intent.getAction())){
                page=1;
                reLoadingData();
            }
        }

    };

    /**
     * Removes the receiver added in init; this is skipped when the fragment has no activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity()!=null)
            getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Left empty; the first load runs from initView.
     */
    @Override
    protected void initDataInfo() {

    }

    /**
     * The keyboard is hidden first. Each status tab sets the filter, resets page to 1 and loads
     * page 1, so switching tabs replaces AllList instead of appending to it.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);// 隐藏键盘
        switch (view.getId()) {
            case R.id.status1:
                select_status=1;
                page=1;
                http_getData(1);
                change_select_status();
                break;
            case R.id.status2:
                select_status=2;
                page=1;
                http_getData(1);
                change_select_status();
                break;
            case R.id.status3:
                select_status=3;
                page=1;
                http_getData(1);
                change_select_status();
                break;
            case R.id.rl_benji:
                http_get_benji_bill();
                break;
        }
    }

    /**
     * Both tabs are first reset to the default color and only the selected one is highlighted, so
     * status 1 leaves neither highlighted. The choice is then saved so init restores it next time.
     */
    private void change_select_status(){
        getBinding().status2.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status3.setTextColor(getResources().getColorStateList(R.color.textColor1));
        switch (select_status){
            case 2:
                getBinding().status2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
            case 3:
                getBinding().status3.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
                break;
        }

        SPUtils.putInt(mActivity,"select_status_no_jianhuo_allot",select_status);
    }


    /**
     * Opens the bill stored in the local picked-goods table by looking up the first row's bill id.
     * With no rows or a database error, bill_id stays 0 and no request is made.
     */
    public void http_get_benji_bill() {
        int bill_id=0;

        try {
            List<WmsJianAllotGoodsLstBean> resultList = new WmsJianAllotGoodsLstDbUtils(mActivity).queryForAll();
            if (resultList.size()>0){
                bill_id=resultList.get(0).getBill_data_id();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id==0){
            return;
        }
        OkHttpUtils.post().url("https://store.example/store_api/wms/wms_search_allot")
                .addParams("allot_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String returnStr) {
                        LogUtil.e("wms_search_allot  "+returnStr);
                        try {
                        ResultModel<WmsSearchAllotModel> resultList = JSON.parseObject(returnStr, new TypeReference<ResultModel<WmsSearchAllotModel>>() {
                        });
                        // Statuses mirror the list request: 101 broadcasts com.outSign, 1 opens
                        // the bill, and anything else toasts the server message.
                        if (resultList.getStatus() == 101) {
                            Intent intent = new Intent("com.outSign");
                            getActivity().sendBroadcast(intent);
                        } else if (resultList.getStatus() == 1) {
                            WmsSearchAllotModel bill_data = resultList.getData();

                            // The same edit rules as a tapped row apply, checked against the
                            // freshly fetched bill rather than a list entry.
                            if(bill_data.getExamine_status()==1||(bill_data.getExamine_status()==2&&bill_data.getEdit_disable()==1)||bill_data.getStoreShenWorkerId()>0) {
                                if((bill_data.getExamine_status()==1||bill_data.getExamine_status()==2)&&bill_data.getEdit_disable()==1) {
                                    ToastUtils.showCenterToast(getActivity(),"已过账无法修改");
                                }else if(bill_data.getExamine_status()==1){
                                    ToastUtils.showCenterToast(getActivity(),"已审核无法修改");
                                }else if(bill_data.getStoreShenWorkerId()>0){
                                    ToastUtils.showCenterToast(getActivity(),"已仓审无法修改");
                                }
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_name", "调拨单");
                                bundle.putInt("bill_type", 1011);
                                bundle.putInt("bill_id", bill_data.getAllot_id());
                                // A bill that already has a picking worker id above 0 is opened
                                // with isFromDoneSend set to true; otherwise the flag is left out
                                // of the bundle.
                                if(bill_data.getJian_worker_id()>0){
                                    bundle.putBoolean("isFromDoneSend",true);
                                }
                                IntentUtil.intent(getActivity(), WmsJianAllotDetailActivity.class,bundle);
                            }
                        }else {
                            ToastUtils.showCenterToast(getActivity(), resultList.getMsg());
                        }
                        } catch (Exception e) {
                            // Parse failures and any other exception while handling the reply show
                            // the data-format message instead of opening anything.
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
