/*
 * Shows a paged, filterable list of picked bills fetched from a WMS list endpoint, and lets the
 * user open a bill for picking through a confirmation popup. initView wires the clicks, the
 * pull-to-refresh list, a broadcast receiver and the saved status tab, then loads page 1.
 * http_getData replaces or extends AllList, which the adapter built once by setData renders.
 * Fields page, select_status and customer_id are shared request state that tabs, pull gestures,
 * customer-selection broadcasts and text deletion change before each fetch. Confirming the popup
 * calls change_zhengjian_market, which on success opens WmsJianDetailActivity; the rlBenji row
 * runs the same popup flow for the bill stored first in the local pick table.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.torrenor.kc.bean.SendGoodsBean;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.databinding.FragmentDoneSendBinding;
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
 * 已拣货
 */
public class WmsYesJianFragment extends BaseViewBindingFragment<FragmentDoneSendBinding> {
    /**
     * Reassigned on every convert call, so it holds the title view of the row bound most recently,
     * not of any particular bill.
     */
    private TextView tv_order_name;
    /**
     * Stays null until the first non-empty page arrives; http_getData checks it to choose between
     * building the adapter and notifying it.
     */
    private CommonAdaper<SendGoodsBean.BillDataBean> adapter;
    /**
     * One-based page of the last request. Pull-up increments it before fetching, and an empty
     * later page steps it back.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter. Page-1 responses clear it and later pages append to it,
     * so notifyDataSetChanged is enough to show changes.
     */
    List<SendGoodsBean.BillDataBean> AllList = new ArrayList<>();
    /**
     * Sent as the "status" filter. The three tabs set it to 1, 2 or 3, and it is persisted under
     * "select_status_yes_jianhuo".
     */
    private int select_status = 1;
    /**
     * Copied from the data of each successful list response.
     */
    private int yanhuo_change = 0;
    /**
     * Zero means no chosen customer and is still sent as "0". It is set from the
     * customer-selection broadcast and cleared when text is deleted from etCustomer.
     */
    private int customer_id = 0;
    /**
     * Forwarded to WmsJianDetailActivity. The list-row path sets it to true, while the rlBenji
     * path sets it from the bill's jian_status.
     */
    private Boolean isFromDoneSend = true;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        bindClickEvent();
        initPageView();
        init();
        // The loading view stays until the first response replaces it with the normal, empty or
        // error view.
        setLoadLoadingView();
        http_getData(this.page);
    }

    /**
     * All four clickable views route to onClick, which dispatches on the view id.
     */
    public void bindClickEvent() {
        this.getBinding().status1.setOnClickListener(v -> onClick(v));
        this.getBinding().status2.setOnClickListener(v -> onClick(v));
        this.getBinding().status3.setOnClickListener(v -> onClick(v));
        this.getBinding().butSearchCustomer.setOnClickListener(v -> onClick(v));
        this.getBinding().etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count < before means characters were removed (deleting one character gives
                // before=1, count=0), so the chosen customer id is dropped while the remaining
                // text stays. Typing, or a replacement of equal length, keeps the id.
                if (count < before) {
                    customer_id = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.getBinding().rlBenji.setOnClickListener(v -> onClick(v));
    }


    @Override
    protected FragmentDoneSendBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDoneSendBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initDataInfo() {

    }

    /**
     * Returning to page 1 makes the next response clear AllList before adding, so the list is
     * replaced rather than extended.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        this.page = 1;
        http_getData(this.page);
    }


    /*
    拉取已拣货单据列表
     */
    private void http_getData(int page) {
        // Sends the customer id, page, the fixed type "2" and the status tab. The callback decides
        // between a full replace, an append, the empty view or the error view, based on page and
        // the response status.
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_jianlst")
                .addParams("customer_id", this.customer_id + "")
                .addParams("page", page + "")
                .addParams("type", "2")
                .addParams("status", this.select_status + "")
                .addHeader("v", "" + 1)
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // The fragment may already be detached when the callback runs, so the finish
                // broadcast is sent only while getActivity() is non-null.
                Intent in = new Intent("com.activity.finish");
                if (getActivity() != null)
                    getActivity().sendBroadcast(in);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    TypeReference<ResultModel<SendGoodsBean>> type = new TypeReference<ResultModel<SendGoodsBean>>() {
                    };
                    ResultModel<SendGoodsBean> resultModel = JSON.parseObject(response, type);
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {  //返回101，判断为登录失效
                        Intent it = new Intent("com.outSign");
                        getActivity().sendBroadcast(it);
                    } else if (status == 1) {
                        List<SendGoodsBean.BillDataBean> bill_data = resultModel.getData().getBill_data();
                        // Stored on every successful response, whatever the page.
                        yanhuo_change = resultModel.getData().getYanhuo_change();
                        // A page-1 response clears the list first, so refreshes and tab switches
                        // replace the old rows; later pages append.
                        if (page == 1) AllList.clear();
                        if (bill_data != null && bill_data.size() > 0) {
                            setNormalView();
                            AllList.addAll(bill_data);
                            // Only the first non-empty result builds the adapter. Afterwards the
                            // adapter already holds the same AllList object, so notifying is
                            // enough.
                            if (adapter == null) {
                                setData(AllList);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Notifying here lets a cleared page-1 list disappear. An empty later
                            // page means no more data, so page steps back: if page 3 comes back
                            // empty, page becomes 2 and the next pull-up asks for 3 again.
                            if (adapter != null) adapter.notifyDataSetChanged();
                            if (page == 1) {
                                setLoadEmptyView();
                            } else {
                                WmsYesJianFragment.this.page = page - 1;
                            }
                        }
                    } else {
                        // Any status other than 101 or 1 shows the error view and the server
                        // message; the toast waits for isAdded because the fragment may have left
                        // its activity.
                        setLoadErrorView();
                        if (isAdded())
                            ToastUtils.showCenterToast(getActivity(), msg);
                    }
                    // Stops the pull indicator after every handled status, so a refresh gesture
                    // never stays spinning.
                    getBinding().lv.onRefreshComplete();
                } catch (Exception ex) {
                    // Parse or view failures land here. The binding is checked because the view
                    // may have been destroyed before the response arrived.
                    setLoadErrorView();
                    if (getBinding() != null) {
                        getBinding().lv.onRefreshComplete();
                    }
                }
            }
        });
    }

    /**
     * Builds the single adapter over the given list; convert fills each row and attaches its click
     * handler.
     */
    private void setData(List<SendGoodsBean.BillDataBean> mAllList) {
        adapter = new CommonAdaper<SendGoodsBean.BillDataBean>(getActivity(), mAllList, R.layout.item_list_wms_jian) {
            @Override
            public void convert(ViewHolder holder, SendGoodsBean.BillDataBean bean, int i) {
                tv_order_name = (TextView) holder.getView(R.id.tv_order_name);
                LinearLayout rl_order_detail = (LinearLayout) holder.getView(R.id.rl_order_detail);
                //订单详情
                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Java binds && tighter than ||, so examine_status 2 blocks only when
                        // edit_disable is 1, examine_status 1 always blocks, and any store check
                        // blocks. For example, examine_status 2, edit_disable 0 and
                        // storeShenWorkerId 0 passes through to the popup. The inner chain then
                        // picks the message, testing edit_disable first, then examine_status 1,
                        // then the store check.
                        if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2 && bean.getEdit_disable() == 1) || bean.getStoreShenWorkerId() > 0) {
                            if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2) && bean.getEdit_disable() == 1) {
                                ToastUtils.showCenterToast(mActivity, "已过账无法修改");
                            } else if (bean.getExamine_status() == 1) {
                                ToastUtils.showCenterToast(mActivity, "已审核无法修改");
                            } else if (bean.getStoreShenWorkerId() > 0) {
                                ToastUtils.showCenterToast(mActivity, "已仓审无法修改");
                            }
                            return;
                        }

                        // The popup shows the branch name in parentheses after the customer name,
                        // but only when fendian_name is non-empty.
                        String sc_name = bean.getSc_name();
                        String fendian_name = bean.getFendian_name();
                        if (!fendian_name.equals("")) {
                            sc_name += "(" + fendian_name + ")";
                        }
                        String bill_code = bean.getBill_code();
                        // bill_code must contain at least one "@"; the piece after the first one
                        // is used, so "x@ABC@y" gives "ABC".
                        String[] split = bill_code.split("@");
                        bill_code = split[1];
                        Boolean showLastTip = false;//本机已存有其他单据的拣货记录时为true
                        try {
                            // showLastTip turns true only when the local table's first row belongs
                            // to a different bill. It stays false for an empty table or a failed
                            // read.
                            WmsJianGoodsLstDbUtils wmsJianGoodsLstDbUtils = new WmsJianGoodsLstDbUtils(mActivity);
                            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeans = wmsJianGoodsLstDbUtils.queryForAll();
                            if (wmsJianGoodsLstBeans.size() > 0 && wmsJianGoodsLstBeans.get(0).getBill_data_id() != bean.getBill_data_id()) {
                                showLastTip = true;
                            }
                        } catch (SQLException throwables) {
                            throwables.printStackTrace();
                        }
                        isFromDoneSend = true;
                        // The picking tabs share CommonUtil's one tip listener: the tapped tab takes it.
                        CommonUtil.setIshowPopopYanhuoTip(WmsYesJianFragment.this::change_zhengjian_market);
                        // Passes the bill id, type 1006, customer label, formatted date and
                        // amount, trimmed code and showLastTip; confirming calls the callback
                        // registered on the line above.
                        CommonUtil.showPopopYanhuoTip(mActivity, bean.getBill_data_id(), 1006, sc_name, DateFormat.changeDateTwo(bean.getBill_time()), DoubleUtil.format(bean.getReal_amount()), bill_code, 0, showLastTip);
                    }
                });
                // The first matching branch wins. The posted check matches the click guard, and
                // the store and finance labels appear only while examine_status is 0; for example,
                // status 0 with both worker ids above 0 shows both labels.
                if ((bean.getExamine_status() == 1 ||
                        bean.getExamine_status() == 2) && bean.getEdit_disable() == 1
                ) {//已过账
                    holder.setText(R.id.tv_bill_status, "  已过账");
                } else if (bean.getExamine_status() == 1) {
                    holder.setText(R.id.tv_bill_status, "  已审核");
                } else if (bean.getExamine_status() == 0 && bean.getStoreShenWorkerId() > 0 && bean.getCaiShenWorkerId() > 0) {
                    holder.setText(R.id.tv_bill_status, "  已仓审 已财审");
                } else if (bean.getExamine_status() == 0 && bean.getStoreShenWorkerId() > 0) {
                    holder.setText(R.id.tv_bill_status, "  已仓审");
                } else if (bean.getExamine_status() == 0 && bean.getCaiShenWorkerId() > 0) {
                    holder.setText(R.id.tv_bill_status, "  已财审");
                } else {
                    holder.setText(R.id.tv_bill_status, "");
                }
                //单据类型
                int bill_type = bean.getBill_type();
                String logist_code = bean.getLogist_code();
                holder.setText(R.id.tv_status, "已拣货");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.tabTextColor));
                holder.setVisibility(R.id.tv_sc_name, View.VISIBLE);
                String sc_name = bean.getSc_name();
                if (!bean.getFendian_name().equals("")) {
                    sc_name += "  " + bean.getFendian_name();
                }
                holder.setText(R.id.tv_sc_name, sc_name);

                // The logistics marker appears only when logist_code is non-empty.
                if (!TextUtils.isEmpty(logist_code)) {
                    holder.setText(R.id.tv_logistics, "  " + getResources().getString(R.string.textContent1100));
                } else {
                    holder.setText(R.id.tv_logistics, "");
                }

                // Only bill types 1004, 1005 and 1006 set a title string here.
                switch (bill_type) {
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
                /*
                    判断日期
                 */
                SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd");
                // Today is formatted as yyyy-MM-dd and compared with DateFormat.changeDateTwo's
                // output. The "today" label therefore needs both to produce the same format.
                String str = timeformat.format(new Date(System.currentTimeMillis()));
                String time = DateFormat.changeDateTwo(bean.getBill_time());
                if (str.equals(time)) {
                    holder.setText(R.id.tv_month, "今天");
                } else {
                    holder.setText(R.id.tv_month, time);
                }

                // A date header is shown on the first row and wherever the previous row's date
                // differs. Rows dated A, A, B get headers on rows 0 and 2, so grouping follows the
                // server's order.
                if (i == 0) {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                } else if (DateFormat.changeDateTwo(mAllList.get(i - 1).getBill_time()).equals(time)) {
                    holder.setVisibility(R.id.ll_month, View.GONE);
                } else {
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                }
                holder.setText(R.id.tv_transport_name, bean.getTransport_name());
                holder.setText(R.id.tv_transport_time, bean.getTransport_time());
                holder.setText(R.id.tv_marks, "摘要：" + bean.getBill_marks());

                // The picking row appears only when a picker is assigned. An empty jianhuo_time
                // blanks the text but keeps the row visible.
                if (bean.getJian_worker_id() > 0) {
                    holder.setVisibility(R.id.ll_jianhuo_time, View.VISIBLE);
                    if (!bean.getJianhuo_time().equals("")) {
                        holder.setText(R.id.tv_jianhuo_time, "拣货时间：" + bean.getJianhuo_time());
                    } else {
                        holder.setText(R.id.tv_jianhuo_time, "");
                    }
                    holder.setText(R.id.tv_wms_worker, bean.getJian_worker_name());
                } else {
                    holder.setVisibility(R.id.ll_jianhuo_time, View.GONE);
                }
                // The same "@" rule as the click path, with the part after the first "@" shown as
                // the code.
                String[] billCode1 = bean.getBill_code().split("@");
                holder.setText(R.id.tv_bill_code, billCode1[1]);
            }
        };
        // Set once; later changes reach the list through notifyDataSetChanged.
        getBinding().lv.setAdapter(adapter);
    }


    /**
     * Sets up the pull handlers, the receiver, the saved tab, the IME search key, a default popup
     * callback and the rlBenji visibility.
     */
    private void init() {
        PullToRefreshUtil.initIndicator(getBinding().lv);
        getBinding().lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to page 1, so the response replaces the list.
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request; an empty response for this page steps it back.
                page++;
                http_getData(page);
            }
        });

        // Only refresh and customer-selection actions are filtered. The receiver is registered
        // only while the fragment is added and is released in onDestroyView. On API 33 and up it
        // is flagged not exported, so other apps' broadcasts do not reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        filter.addAction("com.customer.select1");
        if (isAdded()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(mReceiver, filter);
            }
        }
        // Restores the last tab, defaulting to 1; change_select_status colours the tabs and writes
        // the same value back.
        select_status = SPUtils.getInt(mActivity, "select_status_yes_jianhuo", 1);
        change_select_status();

        /**
         * EditText输入框的“搜索”软键盘
         */
        getBinding().etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundles = new Bundle();
                    bundles.putString("keywords", getBinding().etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundles, 66);
                    return true;
                }
                return false;
            }
        });


        // A default callback is registered at startup; the row and rlBenji paths re-register it
        // just before showing the popup.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer bill_data_id) {
                change_zhengjian_market(bill_data_id);
            }
        });

        // rlBenji is shown only when the local pick table has at least one row; it stays hidden if
        // the read fails. This is computed once, in init.
        getBinding().rlBenji.setVisibility(View.GONE);
        try {
            WmsJianGoodsLstDbUtils wmsJianGoodsLstDbUtils = new WmsJianGoodsLstDbUtils(mActivity);
            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeans = wmsJianGoodsLstDbUtils.queryForAll();
            if (wmsJianGoodsLstBeans.size() > 0) {
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        // Releases the receiver registered in init.
        super.onDestroyView();
        if (getActivity() != null)
            getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * The keyboard is hidden first. Each status tab sets the filter, restarts at page 1, fetches,
     * then recolours and persists the choice.
     */
    public void onClick(View v) {
        //先隐藏软键盘
        CommonUtil.hintKbTwo(mActivity);
        Bundle bundle;
        switch (v.getId()) {
            case R.id.status1:
                select_status = 1;
                page = 1;
                http_getData(page);
                change_select_status();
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
            case R.id.but_search_customer:
                bundle = new Bundle();
                bundle.putString("keywords", getBinding().etCustomer.getText().toString());
                bundle.putString("is_lianying", "all");
                IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 66);
                break;
            case R.id.rl_benji:
                http_get_benji_bill();
                break;
            default:
                break;
        }
    }

    /**
     * All three tabs are reset to the default colour before the selected one is highlighted; a
     * value outside 1 to 3 leaves none highlighted. The choice is saved on every call.
     */
    private void change_select_status() {
        getBinding().status1.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status2.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status3.setTextColor(getResources().getColorStateList(R.color.textColor1));
        if (select_status == 1) {
            getBinding().status1.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        } else if (select_status == 2) {
            getBinding().status2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        } else if (select_status == 3) {
            getBinding().status3.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }
        SPUtils.putInt(mActivity, "select_status_yes_jianhuo", select_status);
    }

    /**
     * Each handled action ends in reLoadingData, so the list restarts from page 1 with the current
     * filters.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.outSign".equals(intent.getAction())) {
                reLoadingData();
            } else if ("com.customer.select1".equals(intent.getAction())) {
                getBinding().etCustomer.setText(intent.getStringExtra("customer_name"));
                getBinding().etCustomer.setSelection(getBinding().etCustomer.getText().length());
                // Assigned after setText because setText fires the TextWatcher, which zeroes
                // customer_id when the new name is shorter than the old text. The id defaults to 0
                // when the extra is missing.
                customer_id = intent.getIntExtra("customer_id", 0);
                reLoadingData();
            } else if ("com.refresh".equals(intent.getAction())) {
                reLoadingData();
            }
        }
    };


    /**
     * Posts the bill id with bill_type 1006 and type "0". Only status 1 opens the detail screen,
     * passing isFromDoneSend as it stands when the response arrives.
     */
    public void change_zhengjian_market(int bill_id) {
        OkHttpUtils.post().url("https://api.example/store_api/wms/change_zhengjian_market")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")  //单据类型
                .addParams("type", "0")
                .addHeader("v", "" + 1)
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    TypeReference<ResultModel<CommitSuccessBean>> type = new TypeReference<ResultModel<CommitSuccessBean>>() {
                    };
                    ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, type);
                    int status = resultModel.getStatus();
                    // Statuses other than 101 and 1 show nothing.
                    if (status == 101) {  //返回101，判断为登录失效
                        Intent it = new Intent("com.outSign");
                        getActivity().sendBroadcast(it);
                    } else if (status == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bill_name", "销售单");
                        bundle.putInt("bill_type", 1006);
                        bundle.putInt("bill_id", bill_id);
                        bundle.putBoolean("isFromDoneSend", isFromDoneSend);
                        IntentUtil.intent(getActivity(), WmsJianDetailActivity.class, bundle);
                    }
                } catch (Exception ex) {
                    // A response that fails to parse shows the data-syntax toast.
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
     * 查询本机已保存拣货记录对应的单据
     */
    public void http_get_benji_bill() {

        // The id comes from the local table's first row. It stays 0 for an empty table or a failed
        // read, and 0 stops here without any request.
        int billDataId = 0;
        try {
            WmsJianGoodsLstDbUtils wmsJianGoodsLstDbUtils = new WmsJianGoodsLstDbUtils(mActivity);
            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeans = wmsJianGoodsLstDbUtils.queryForAll();
            if (wmsJianGoodsLstBeans.size() > 0) {
                billDataId = wmsJianGoodsLstBeans.get(0).getBill_data_id();
            }
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        if (billDataId == 0) {
            return;
        }
        // Fetches the bill's current state by market_id, so the popup reflects server-side changes
        // made since the row was stored locally.
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_search_market")
                .addParams("market_id", billDataId + "")
                .addHeader("v", "" + 1)
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("wms_search_market  " + response);
                try {
                TypeReference<ResultModel<WmsSearchMarketModel>> type = new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                };
                ResultModel<WmsSearchMarketModel> resultModel = JSON.parseObject(response, type);
                if (resultModel.getStatus() == 101) {  //返回101，判断为登录失效
                    Intent it = new Intent("com.outSign");
                    getActivity().sendBroadcast(it);
                } else if (resultModel.getStatus() == 1) {
                    WmsSearchMarketModel data = resultModel.getData();
                    // Same blocking order as the row click: the posted check first, then audited,
                    // then the store check, each with its own toast.
                    if ((data.getExamine_status() == 1
                            || data.getExamine_status() == 2) && data.getEdit_disable() == 1) {//已过账
                        ToastUtils.showCenterToast(getActivity(), "已过账无法修改");
                        return;
                    } else if (data.getExamine_status() == 1) {
                        ToastUtils.showCenterToast(getActivity(), "已审核无法修改");
                        return;
                    } else if (data.getStoreShenWorkerId() > 0) {
                        ToastUtils.showCenterToast(getActivity(), "已仓审无法修改");
                        return;
                    } else {
                        String sc_name = data.getSc_name();
                        String fendian_name = data.getFendian_name();
                        if (!fendian_name.equals("")) {
                            sc_name += "(" + fendian_name + ")";
                        }
                        // market_code follows the same "@" rule as bill_code, with the piece after
                        // the first "@" used as the displayed code.
                        String bill_code = data.getMarket_code();
                        String[] split = bill_code.split("@");
                        bill_code = split[1];
                        Boolean showLastTip = false;//本机已存有其他单据的拣货记录时为true
                        try {
                            WmsJianGoodsLstDbUtils wmsJianGoodsLstDbUtils = new WmsJianGoodsLstDbUtils(mActivity);
                            List<WmsJianGoodsLstBean> wmsJianGoodsLstBeans = wmsJianGoodsLstDbUtils.queryForAll();
                            // billDataId came from this same first row, so this is true only when
                            // the returned market_id differs from it or the table changed in
                            // between.
                            if (wmsJianGoodsLstBeans.size() > 0 && wmsJianGoodsLstBeans.get(0).getBill_data_id() != data.getMarket_id()) {
                                showLastTip = true;
                            }
                        } catch (SQLException throwables) {
                            throwables.printStackTrace();
                        }
                        // jian_status 1 sends true to the detail screen; any other value sends
                        // false.
                        if (data.getJian_status() == 1) {
                            isFromDoneSend = true;
                        } else {
                            isFromDoneSend = false;
                        }
                        // Reclaims the shared popup callback before showing, so confirming opens
                        // this fragment's detail flow.
                        CommonUtil.setIshowPopopYanhuoTip(WmsYesJianFragment.this::change_zhengjian_market);
                        CommonUtil.showPopopYanhuoTip(getActivity(), data.getMarket_id(), 1006, sc_name, DateFormat.changeDateTwo(data.getBill_time()), DoubleUtil.format(data.getReal_amount()), bill_code, 0,showLastTip);
                    }
                } else {
                    // Any other status shows the server's message.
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
