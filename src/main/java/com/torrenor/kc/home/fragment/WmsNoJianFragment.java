/*
 * Shows the sales bills of the picking workflow as a paged pull-to-refresh list, filtered by one
 * of three status tabs and an optional customer. http_getData fetches a page into AllList, and
 * setData binds it through one adapter built on the first non-empty page. Tapping a bill, or the
 * banner for the bill held in the local picking table, checks its audit state and shows
 * CommonUtil's confirm popup. Confirming calls change_zhengjian_market, which opens the picking
 * detail screen. Tab badge counts come from http_get_jian_jiaobiao, and broadcasts for refresh and
 * customer choice reload the list from page 1.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.CountBean;
import com.torrenor.kc.bean.SendGoodsBean;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.FragmentUnSendBinding;
import com.torrenor.kc.home.activity.CustomerSelectActivity;
import com.torrenor.kc.home.activity.WmsJianDetailActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.WmsJianGoodsLstBean;
import com.torrenor.kc.ormlite.WmsJianGoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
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
 * 未拣货的
 */
public class WmsNoJianFragment extends BaseViewBindingFragment<FragmentUnSendBinding> {

    /**
     * 1-based page last requested. Pull-up adds one, pull-down and every filter change reset it to
     * 1, and an empty later page rolls it back by one.
     */
    private int page = 1;

    /**
     * Built once by setData on the first non-empty page; later pages only notify it, because it
     * renders AllList itself.
     */
    private CommonAdaper<SendGoodsBean.BillDataBean> adapter;

    /**
     * Backing list shared with the adapter: page 1 clears it and each page appends, so it holds
     * every page loaded since the last refresh.
     */
    List<SendGoodsBean.BillDataBean> AllList = new ArrayList<>();

    /**
     * Selected status tab (1, 2 or 3), sent as the list's status filter and saved under
     * "select_status_no_jianhuo" so the tab survives a restart.
     */
    private int select_status = 1;

    private int yanhuo_change = 0;

    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;

    /**
     * Id of the chosen customer, sent with every list request; 0 until a customer is picked and
     * again after the customer text is shortened.
     */
    private int customer_id = 0;

    /**
     * Passed to the detail screen by change_zhengjian_market. It is read when that response
     * arrives, so each caller sets it before showing the popup: list taps set false, the
     * local-bill path sets it from the bill's jian_status.
     */
    private boolean isFromDoneSend = false;

    PrintLogisticsWindow PrintLogisticsWindow;


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Order matters: init restores select_status from preferences before the first
        // http_getData, so the first page already uses the saved tab.
        bindClickEvent();
        initPageView();
        init();
        setLoadLoadingView();
        http_getData(page);
        http_get_jian_jiaobiao();
    }

    public void bindClickEvent() {
        getBinding().status1.setOnClickListener(v -> onClick(v));
        getBinding().status2.setOnClickListener(v -> onClick(v));
        getBinding().status3.setOnClickListener(v -> onClick(v));
        getBinding().butSearchCustomer.setOnClickListener(v -> onClick(v));
        // Keeps customer_id in step with the typed customer text.
        getBinding().etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // count < before means more characters were removed than inserted. For example, one
            // backspace gives before=1 and count=0, which drops the selected customer id; a
            // same-length replacement keeps it.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                if (count < before) {
                    customer_id = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        getBinding().rlBenji.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected FragmentUnSendBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnSendBinding.inflate(inflater, container, false);
    }

    /**
     * Reloads the current page value without resetting it, so callers that want a fresh list set
     * page = 1 first, as the receiver does.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_getData(page);
    }

    /**
     * The page parameter shadows the field. The field is written back only to roll back an empty
     * page, while callers keep it in step with what they request.
     */
    private void http_getData(int page) {

        OkHttpUtils.post()
                .url("https://jxc.store.example/store_api/wms/wms_jianlst")
                .addParams("customer_id",customer_id+"")
                .addParams("page", page + "")
                .addParams("type", "1")
                .addParams("status", select_status+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request also broadcasts "com.activity.finish", so a listener in
                        // the host can close the screen.
                        LogErrorUtil.error(e, getActivity());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null)
                            getActivity().sendBroadcast(intent);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("aaa  " + response);
                        try {
                            // Status 101 sends "com.outSign", status 1 loads data, and any other
                            // status shows the error view with the server message.
                            ResultModel<SendGoodsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SendGoodsBean>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                // The total from the response is broadcast as "com.unsend.number";
                                // the send is skipped once the fragment is detached.
                                int count = resultModel.getData().getCount();
                                Intent intent = new Intent("com.unsend.number");
                                intent.putExtra("count", count);
                                if(isAdded()){
                                    getActivity().sendBroadcast(intent);
                                }
                                yanhuo_change = resultModel.getData().getYanhuo_change();
                                List<SendGoodsBean.BillDataBean> bill_data = resultModel.getData().getBill_data();
                                // Clearing before appending makes page 1 a full replace, so a
                                // refresh never leaves rows from the earlier list.
                                if (page == 1) {
                                    AllList.clear();
                                }
                                if (bill_data != null && bill_data.size() > 0) {
                                    setNormalView();
                                    AllList.addAll(bill_data);
                                    if (adapter == null) {
                                        setData(AllList);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // Notifying on an empty result is still needed: after a page-1
                                    // clear the adapter must redraw with no rows.
                                    if (adapter!=null){
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (page == 1) {
                                        setLoadEmptyView();
                                    } else {
                                        // An empty later page means the end was passed. For
                                        // example, pull-up from page 2 requests page 3, and if it
                                        // is empty the field goes back to 2, so the next pull-up
                                        // asks for page 3 again.
                                        WmsNoJianFragment.this.page = page - 1;
                                    }
                                }
                            } else {
                                setLoadErrorView();
                                if(isAdded()){
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }
                            // Ends the pull-to-refresh spinner on every handled status; the catch
                            // does the same after a null check on the binding.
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

    private void setData(List<SendGoodsBean.BillDataBean> AllList) {
        // Binds one bill per row of item_list_wms_jian. Recycled rows are reused, so each branch
        // below sets every view it may change.
        adapter = new CommonAdaper<SendGoodsBean.BillDataBean>(getActivity(), AllList, R.layout.item_list_wms_jian) {

            @Override
            public void convert(ViewHolder holder, SendGoodsBean.BillDataBean t, int position) {
                TextView tvOrderName = holder.getView(R.id.tv_order_name);
                TextView tv_logistics = holder.getView(R.id.tv_logistics);
                tv_logistics.setVisibility(View.GONE);
                LinearLayout rl_order_detail = holder.getView(R.id.rl_order_detail);

                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same gate as http_get_benji_bill: posted (examine status 1 or 2 with
                        // edit_disable 1), then audited (examine 1), then warehouse-reviewed
                        // (store reviewer id > 0). Each one blocks with a toast, checked in that
                        // order.
                        if ((t.getExamine_status() == 1 || t.getExamine_status() == 2) && t.getEdit_disable() == 1) {
                            ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                            return;
                        }
                        if (t.getExamine_status() == 1) {
                            ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                            return;
                        }
                        if (t.getStoreShenWorkerId()>0) {
                            ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                            return;
                        }
                        String market_name = t.getSc_name();
                        // The branch name is added in parentheses, for example "Store(East)". The
                        // row title further down joins it with two spaces instead.
                        if (!t.getFendian_name().equals("")) {
                            market_name = market_name + "(" + t.getFendian_name() + ")";
                        }
                        // Takes the part after the first '@' of the bill code, for example
                        // "S@2031" gives "2031". The code must contain an '@'.
                        String logistics_str = t.getBill_code().split("@")[1];
                        Boolean hasOtherBill = false;
                        try {
                            // hasOtherBill is true when the first row of the local picking table
                            // belongs to a different bill. An empty table or a query error leaves
                            // it false.
                            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeanList = new WmsJianGoodsLstDbUtils(mActivity).queryForAll();
                            if(wmsJianGoodsLstBeanList.size()>0){
                                WmsJianGoodsLstBean wmsJianGoodsLstBean = wmsJianGoodsLstBeanList.get(0);
                                if(wmsJianGoodsLstBean.getBill_data_id() != t.getBill_data_id()){
                                    hasOtherBill = true;
                                }
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        isFromDoneSend = false;
                        // The picking tabs share CommonUtil's one tip listener: the tapped tab takes it.
                        CommonUtil.setIshowPopopYanhuoTip(WmsNoJianFragment.this::change_zhengjian_market);
                        CommonUtil.showPopopYanhuoTip(mActivity,t.getBill_data_id(), 1006, market_name, DateFormat.changeDateTwo(t.getBill_time()),
                                DoubleUtil.format(t.getReal_amount()),logistics_str,0,hasOtherBill);
                    }
                });

                // Status label ladder: posted wins over audited; otherwise, for unaudited bills,
                // warehouse and finance review marks combine, and nothing matches gives an empty
                // label.
                if ((t.getExamine_status() == 1 || t.getExamine_status() == 2) && t.getEdit_disable() == 1) {
                    //已审核，已过账
                    holder.setText(R.id.tv_bill_status, "  已过账");
                }else{
                    if(t.getExamine_status() == 1){
                        holder.setText(R.id.tv_bill_status, "  已审核");
                    }else{
                        if(t.getExamine_status() == 0 && t.getStoreShenWorkerId()>0 && t.getCaiShenWorkerId()>0){
                            holder.setText(R.id.tv_bill_status, "  已仓审 已财审");
                        }else if(t.getExamine_status() == 0 && t.getStoreShenWorkerId()>0){
                            holder.setText(R.id.tv_bill_status, "  已仓审");
                        }else if(t.getExamine_status() == 0 && t.getCaiShenWorkerId()>0){
                            holder.setText(R.id.tv_bill_status, "  已财审");
                        }else{
                            holder.setText(R.id.tv_bill_status, "");
                        }
                    }
                }

                // 设置是否统账，状态，物流
                int finalBill_type = t.getBill_type();
                String logist_code = t.getLogist_code();
                TextView text_status = holder.getView(R.id.tv_status);

                // 设置拣货状态
                if(TextUtils.isEmpty(t.getJian_workids())){
                    holder.setText(R.id.tv_status,"未拣货");
                    holder.setTextColor(R.id.tv_status,getResources().getColor(R.color.red));
                    text_status.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                }else{
                    holder.setText(R.id.tv_status,"正在拣货......");
                    holder.setTextColor(R.id.tv_status,getResources().getColor(R.color.juhong));
                    text_status.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                }

                // Only jian_status 3 shows the "ready to pick" label; every other value clears it.
                if(t.getJian_status()==3){
                    holder.setText(R.id.tv_tz_status,"可以拣货");
                }else{
                    holder.setText(R.id.tv_tz_status,"");
                }

                holder.setVisibility(R.id.tv_sc_name,View.VISIBLE);
                String market_name = t.getSc_name();
                if(!t.getFendian_name().equals("")){
                    market_name = market_name + "  " + t.getFendian_name();
                }
                holder.setText(R.id.tv_sc_name,market_name);

                if (!TextUtils.isEmpty(logist_code)) {
                    // The logistics text is set only when a logistics code exists, but the view
                    // stays hidden because it is set to GONE above.
                    holder.setText(R.id.tv_logistics, getResources().getString(R.string.textContent1100));
                }

                // Bill types 1004, 1005 and 1006 each pick a title string; any other type leaves
                // the title as the row last had it.
                switch (finalBill_type) {
                    case 1004:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent820));
                        break;
                    case 1005:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent1101));
                        break;
                    case 1006:
                        holder.setText(R.id.tv_order_name, getResources().getString(R.string.textContent396));
                        break;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFormat.format(new Date(System.currentTimeMillis()));

                String billTime = DateFormat.changeDateTwo(t.getBill_time());
                // A bill dated today shows "今天" ("today") instead of its date, by comparing
                // today's yyyy-MM-dd text with the converted bill time.
                if(dateStr.equals(billTime)){
                    holder.setText(R.id.tv_month, "今天");
                }else{
                    holder.setText(R.id.tv_month, billTime);
                }

                // The date header shows on the first row and wherever the date differs from the
                // row above. For example, dates A, A, B give headers on rows 0 and 2 only.
                if (position == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else if (DateFormat.changeDateTwo(AllList.get(position - 1).getBill_time()).equals(billTime)) {
                    holder.setVisibility(R.id.ll_month, View.GONE);
                } else {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                }

                holder.setText(R.id.tv_transport_name, t.getTransport_name());
                holder.setText(R.id.tv_transport_time, t.getTransport_time());
                holder.setText(R.id.tv_marks, "摘要：" + t.getBill_marks());

                // The picking time and picker row shows only when a picker is assigned; an empty
                // time string clears the time text.
                if(t.getJian_worker_id() > 0){
                    holder.setVisibility(R.id.ll_jianhuo_time,View.VISIBLE);
                    if(!t.getJianhuo_time().equals("")){
                        holder.setText(R.id.tv_jianhuo_time, "拣货时间：" + t.getJianhuo_time());
                    }else{
                        holder.setText(R.id.tv_jianhuo_time, "");
                    }
                    holder.setText(R.id.tv_wms_worker, t.getJian_worker_name());
                }else{
                    holder.setVisibility(R.id.ll_jianhuo_time,View.GONE);
                }
                // 单号只显示@后面的部分
                String bill_code1 = t.getBill_code().split("@")[1];
                holder.setText(R.id.tv_bill_code, bill_code1);
            }
        };
        getBinding().lv.setAdapter(adapter);
    }


    private void init() {
        // Pull-down restarts from page 1, while pull-up requests the next page; both go through
        // http_getData.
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

        // Registered on the host activity and unregistered in onDestroyView, so each view creation
        // pairs one register with one unregister.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh");
        intentFilter.addAction("com.customer.select");
        getActivity().registerReceiver(mReceiver, intentFilter);


        // Restores the saved tab, default 1. change_select_status then colors the tabs and saves
        // the value again.
        select_status = SPUtils.getInt(mActivity, "select_status_no_jianhuo", 1);
        change_select_status();


        // The keyboard search action opens customer selection with request code 65, the same as
        // the search button, but without the "is_lianying" extra.
        getBinding().etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("keywords", getBinding().etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, mBundle,65);
                    return true;
                }
                return false;
            }
        });

        // Sets the confirm listener at startup; the tap and local-bill paths set it again just
        // before showing the popup.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer bill_id) {
                change_zhengjian_market(bill_id);
            }
        });

        // The local-bill banner appears only if the local picking table has at least one row; a
        // query error leaves it as the layout sets it.
        try {
            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeanList = new WmsJianGoodsLstDbUtils(mActivity).queryForAll();
            if(wmsJianGoodsLstBeanList.size()>0){
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException e) {e.printStackTrace();}
    }

    // 广播接收者
     BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in init lists only the refresh and customer-select actions.
            if ("com.outSign".equals(intent.getAction())) {
                reLoadingData();
            } else if ("com.customer.select".equals(intent.getAction())) {
                page = 1;
                // The text is set before customer_id on purpose: setText fires the TextWatcher,
                // which may reset customer_id to 0 when the new name is shorter, so the id from
                // the intent must be written after it.
                getBinding().etCustomer.setText(intent.getStringExtra("customer_name"));
                getBinding().etCustomer.setSelection(getBinding().etCustomer.getText().length());
                customer_id = intent.getIntExtra("customer_id",0);
                reLoadingData();
            } else if ("com.refresh".equals(intent.getAction())) {
                page = 1;
                reLoadingData();
            }
        }
    };

    @Override
    protected void initDataInfo() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(getActivity()!=null){
            getActivity().unregisterReceiver(mReceiver);
        }

    }

    /**
     * Hides the keyboard for every handled view before switching.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            // Each tab sets its status and page 1, fetches page 1, recolors and saves the tab,
            // then refreshes the badge counts.
            case R.id.status1:
                select_status = 1;
                page = 1;
                http_getData(1);
                change_select_status();
                http_get_jian_jiaobiao();

                break;
            case R.id.status2:
                select_status = 2;
                page = 1;
                http_getData(1);
                change_select_status();
                http_get_jian_jiaobiao();
                break;
            case R.id.status3:
                select_status = 3;
                page = 1;
                http_getData(1);
                change_select_status();
                http_get_jian_jiaobiao();
                break;
            //搜索客户
            case R.id.but_search_customer:
                // "is_lianying" = "all" is sent only from this button; the result comes back as a
                // "com.customer.select" broadcast handled by mReceiver.
                Bundle mBundle = new Bundle();
                mBundle.putString("keywords", getBinding().etCustomer.getText().toString());
                mBundle.putString("is_lianying", "all");
                IntentUtil.intentOnActivityResult(mActivity,CustomerSelectActivity.class,mBundle,65);
                break;

            case R.id.rl_benji:
                http_get_benji_bill();
                break;
        }
    }

    /**
     * Resets all three tab texts to the default color, then highlights the selected one, so only
     * one tab is ever highlighted; finally saves the choice.
     */
    private void change_select_status() {
        getBinding().statusstr1.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().statusstr2.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status3.setTextColor(getResources().getColorStateList(R.color.textColor1));

        if (select_status == 1) {
            getBinding().statusstr1.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        } else if (select_status == 2) {
            getBinding().statusstr2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }
        else if (select_status == 3) {
            getBinding().status3.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }
        SPUtils.putInt(mActivity, "select_status_no_jianhuo", select_status);
    }


    /**
     * Called from the confirm popup with the bill id. It posts the bill with type 1006, and on
     * status 1 opens WmsJianDetailActivity for that bill with the current isFromDoneSend. Other
     * statuses, except 101, do nothing.
     */
    public void change_zhengjian_market(int bill_id){
        OkHttpUtils.post()
                .url("https://jxc.store.example/store_api/wms/change_zhengjian_market")
                .addParams("bill_id", bill_id+"")
                .addParams("bill_type",  1006+"")
                .addParams("type","0")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {});
                            int status = resultModel.getStatus();
                            if(status == 101){
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            }else if(status ==1){
                                // The detail screen receives the bill name, bill type 1006, the
                                // bill id and the isFromDoneSend flag.
                                Bundle bundle = new Bundle();
                                bundle.putString("bill_name", "销售单");
                                bundle.putInt("bill_type", 1006);
                                bundle.putInt("bill_id", bill_id);
                                bundle.putBoolean("isFromDoneSend",isFromDoneSend);
                                IntentUtil.intent(getActivity(), WmsJianDetailActivity.class, bundle);
                            }
                        }catch(Exception e){
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                });
    }

    /**
     * Fetches the tab badge counts. A count of 0 hides its badge; any other count is shown as
     * text. Only counts 1 and 2 are shown here.
     */
    public void http_get_jian_jiaobiao() {
        OkHttpUtils.post()
                .url("https://jxc.store.example/store_api/worker/get_jian_jiaobiao")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_jian_jiaobiao  "+ response);
                        try {
                            ResultModel<CountBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CountBean>>() {});
                            if(resultModel.getStatus() == 101){
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            }else if(resultModel.getStatus() == 1){
                                if(resultModel.getData().getCount1()==0){
                                    getBinding().tvNumber1.setVisibility(View.GONE);
                                }else{
                                    getBinding().tvNumber1.setVisibility(View.VISIBLE);
                                    getBinding().tvNumber1.setText((resultModel.getData().getCount1())+"");
                                }

                                if(resultModel.getData().getCount2()==0){
                                    getBinding().tvNumber2.setVisibility(View.GONE);
                                }else{
                                    getBinding().tvNumber2.setVisibility(View.VISIBLE);
                                    getBinding().tvNumber2.setText((resultModel.getData().getCount2())+"");
                                }
                                adapter.notifyDataSetChanged();


                            }else{
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        }catch(Exception e){
                        }
                    }
                });
    }


    /**
     * Opens the bill saved in the local picking table: reads the first row's bill_data_id, fetches
     * that bill, applies the same audit gate as a list tap and shows the confirm popup.
     */
    public void http_get_benji_bill() {

        int bill_data_id = 0;
        try {
            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeanList = new WmsJianGoodsLstDbUtils(mActivity).queryForAll();
            if(wmsJianGoodsLstBeanList.size()>0){
                WmsJianGoodsLstBean wmsJianGoodsLstBean = wmsJianGoodsLstBeanList.get(0);
                bill_data_id = wmsJianGoodsLstBean.getBill_data_id();
            }
        } catch (SQLException e) {e.printStackTrace();}

        // With an empty table, a query error or a stored id of 0, nothing is requested.
        if(bill_data_id==0){
            return;
        }

        OkHttpUtils.post()
                .url("https://jxc.store.example/store_api/wms/wms_search_market")
                .addParams("market_id", bill_data_id + "")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    //* 请求失败返回
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_market  "+response);
                        try {
                        ResultModel<WmsSearchMarketModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                        });
                        if(resultModel.getStatus() == 101){
                            Intent intent = new Intent("com.outSign");
                            getActivity().sendBroadcast(intent);
                        }else if(resultModel.getStatus() == 1){

                            WmsSearchMarketModel wmsSearchMarketModel = resultModel.getData();

                            // An early return here only skips the popup; the outer catch handles
                            // parse errors or missing fields with a toast.
                            if ((wmsSearchMarketModel.getExamine_status()==1 || wmsSearchMarketModel.getExamine_status()==2) && wmsSearchMarketModel.getEdit_disable()==1){
                                ToastUtils.showCenterToast(getActivity(), "已过账无法修改");
                                return;
                            }
                            if (wmsSearchMarketModel.getExamine_status()==1) {
                                ToastUtils.showCenterToast(getActivity(), "已审核无法修改");
                                return;
                            }

                            if (wmsSearchMarketModel.getStoreShenWorkerId()>0) {
                                ToastUtils.showCenterToast(getActivity(), "已仓审无法修改");
                                return;
                            }
                            String market_name = wmsSearchMarketModel.getSc_name();
                            if(!wmsSearchMarketModel.getFendian_name().equals("")){
                                market_name = market_name + "(" + wmsSearchMarketModel.getFendian_name() + ")";
                            }
                            // Same '@' split as the list rows, applied to the market code; the
                            // code must contain an '@'.
                            String logistics_str = wmsSearchMarketModel.getMarket_code().split("@")[1];
                            Boolean hasOtherBill = false;
                            try {
                                List<WmsJianGoodsLstBean> wmsJianGoodsLstBeanList = new WmsJianGoodsLstDbUtils(mActivity).queryForAll();
                                if(wmsJianGoodsLstBeanList.size() > 0){
                                    WmsJianGoodsLstBean wmsJianGoodsLstBean = wmsJianGoodsLstBeanList.get(0);
                                    if(wmsJianGoodsLstBean.getBill_data_id() != wmsSearchMarketModel.getMarket_id()){
                                        hasOtherBill = true;
                                    }
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // Unlike a list tap, this path sets isFromDoneSend from the bill
                            // itself: true only when jian_status is 1. The detail screen gets that
                            // value after confirm.
                            if(wmsSearchMarketModel.getJian_status() == 1){
                                isFromDoneSend = true;
                            }else{
                                isFromDoneSend = false;
                            }
                            // Sets the popup listener again so that confirming calls this
                            // fragment's change_zhengjian_market with the fetched market id.
                            CommonUtil.setIshowPopopYanhuoTip(WmsNoJianFragment.this::change_zhengjian_market);
                            CommonUtil.showPopopYanhuoTip(getActivity(),wmsSearchMarketModel.getMarket_id(),1006,market_name,DateFormat.changeDateTwo(wmsSearchMarketModel.getBill_time()), DoubleUtil.format(wmsSearchMarketModel.getReal_amount()),logistics_str,0,hasOtherBill);

                        }else{
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }

                });
    }


}
