/*
 * Shows a paged list of bills for checking, filtered by one of three status tabs and an optional
 * customer, with pages appended as the user scrolls to the end. http_getData is the single loader:
 * every tab tap, customer selection and "com.refresh" broadcast resets page to 1 and calls it, and
 * its response replaces or extends AllList, which the adapter reads directly. Swiping a row offers
 * one print action that first verifies the bill on the server, then shows a print prompt or opens
 * PrintSelectActivity. A bill id kept in a local table can be reopened through rlBenji, which
 * shows a checking tip whose confirmation calls change_zhengyan and then opens
 * WmsYanDetailActivity. The tip and print listeners are stored in CommonUtil, so whichever code
 * set them last receives the confirmation.
 */
package com.torrenor.kc.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SendGoodsBean;
import com.torrenor.kc.common.model.WmsSearchMarketModel;
import com.torrenor.kc.common.popopwindow.PrintLogisticsWindow;
import com.torrenor.kc.databinding.FragmentUnSendGoodsBinding;
import com.torrenor.kc.home.activity.CustomerSelectActivity;
import com.torrenor.kc.home.activity.PrintSelectActivity;
import com.torrenor.kc.home.activity.WmsYanDetailActivity;
import com.torrenor.kc.home.adapter.WmsYanListAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.OrmYanhuoGoodsLstBean;
import com.torrenor.kc.ormlite.YanhuoGoodsLstDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WmsNoYanFragment extends BaseViewBindingFragment<FragmentUnSendGoodsBinding> {

    /**
     * Built over AllList in initView, so adding to AllList and calling notifyDataSetChanged is how
     * new rows reach the screen.
     */
    private WmsYanListAdapter adapter;
    /**
     * Next page number to request; it is reset to 1 before a reload so the response clears
     * AllList, and it only advances after a page that returned rows.
     */
    private int page = 1;
    PrintLogisticsWindow PrintLogisticsWindow;
    /**
     * The adapter's backing list; swipe menu positions index into it directly.
     */
    List<SendGoodsBean.BillDataBean> AllList = new ArrayList<>();
    /**
     * Selected status tab, 1 to 3, sent as the "status" parameter and saved under
     * "deliver_select_status" so the tab survives restarts.
     */
    private int select_status = 1;
    /**
     * Copied from each successful list response.
     */
    private int yanhuo_change = 0;
    private boolean open_goods_xiangma = false;
    private String xm_str = "";
    private String[] xm_arr = null;
    /**
     * Customer filter sent with every list request; 0 requests all customers.
     */
    private int customer_id = 0;
    /**
     * Forwarded to WmsYanDetailActivity by change_zhengyan; set either by the adapter callback or
     * by the deliver_status of a bill looked up through rlBenji.
     */
    private boolean isFromDoneSend=false;

    /**
     * Order matters: initView restores the saved tab and registers the receiver before
     * http_getData, so the first request already uses the saved status.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        bindClickEvent();
        initPageView();
        initView();
        setLoadLoadingView();
        http_getData();
    }

    public void bindClickEvent(){
        getBinding().status1.setOnClickListener(this::onClick);
        getBinding().status2.setOnClickListener(this::onClick);
        getBinding().status3.setOnClickListener(this::onClick);
        getBinding().butSearchCustomer.setOnClickListener(this::onClick);
        getBinding().etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change with fewer new than replaced characters is a deletion (one backspace
                // gives before=1, count=0), so any edit that shortens the text drops the selected
                // customer and the next load is unfiltered; typing more keeps the id.
                if (count < before) {
                    customer_id = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().rlBenji.setOnClickListener(this::onClick);
    }

    @Override
    protected FragmentUnSendGoodsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnSendGoodsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initDataInfo() {

    }

    /**
     * Resetting page to 1 makes the next successful response clear AllList before appending, so
     * the list is replaced rather than extended.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData();
    }

    private void initView() {
        adapter = new WmsYanListAdapter(mActivity, 0, AllList);
        adapter.setCallback(new WmsYanListAdapter.Callback() {
            @Override
            public void setFromDoneSend(boolean isFromDoneSend) {
               // Read later by change_zhengyan when the detail screen is opened.
               WmsNoYanFragment.this.isFromDoneSend=isFromDoneSend;
               // Both checking tabs share CommonUtil's one tip listener: the tapped tab takes it.
               CommonUtil.setIshowPopopYanhuoTip(WmsNoYanFragment.this::change_zhengyan);
            }
        });
        getBinding().lv.setSwipeMenuCreator(swipeMenuCreator);
        getBinding().lv.setOnItemMenuClickListener(mMenuItemClickListener);
        getBinding().lv.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        getBinding().lv.setHasFixedSize(true);
        getBinding().lv.setAdapter(adapter);
        // Loads the next page once scrolling stops with the last item visible; with 20 rows,
        // lastItemPosition is 19 and a last visible position of 19 triggers a request for the
        // current page value.
        getBinding().lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                int childCount = recyclerView.getChildCount();
                // childCount > 0 keeps an empty list from counting as having reached its end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        findLastVisibleItemPosition == lastItemPosition &&
                        childCount > 0) {
                    http_getData();
                }
            }
        });

        // "com.refresh" reloads the list and "com.customer.select" applies a chosen customer; the
        // receiver is not exported and is unregistered in onDestroyView.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.refresh");
        intentFilter.addAction("com.customer.select");
        if (isAdded()) {
            ContextCompat.registerReceiver(getActivity(), mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // The stored tab is read here and change_select_status recolours the tabs and writes the
        // same value back.
        select_status = SPUtils.getInt(mActivity, "deliver_select_status", 1);
        change_select_status();

        getBinding().etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action opens the customer picker with the typed keywords
                // under request code 0X41; unlike the search button it does not add is_lianying.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", getBinding().etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 0X41);
                    return true;
                }
                return false;
            }
        });

        // Default tip listener: confirming the checking tip marks the bill through
        // change_zhengyan.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer bill_id) {
                change_zhengyan(bill_id);
            }
        });

        // Confirming the print prompt opens PrintSelectActivity with the bill id as both
        // current_id and bill_id and bill type 1006, the same extras used when verification does
        // not return status 1.
        CommonUtil.setIshowPopopYanhuoDayin(new CommonUtil.IshowPopopYanhuoDayin() {
            @Override
            public void sure(Integer bill_id) {
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id", bill_id);
                intent.putExtra("bill_id", bill_id);
                intent.putExtra("bill_type", 1006);
                startActivity(intent);
            }
        });

        // rlBenji is hidden unless the local table holds at least one row; a SQLException leaves
        // it hidden.
        getBinding().rlBenji.setVisibility(View.GONE);

        try {
            List<OrmYanhuoGoodsLstBean> ormYanhuoGoodsLstBeanList = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
            if (ormYanhuoGoodsLstBeanList.size() > 0) {
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh".equals(intent.getAction())) {
                reLoadingData();
            } else if ("com.customer.select".equals(intent.getAction())) {
                page = 1;
                getBinding().etCustomer.setText(intent.getStringExtra("customer_name"));
                getBinding().etCustomer.setSelection(getBinding().etCustomer.getText().length());
                // A missing extra yields 0, which removes the customer filter.
                customer_id = intent.getIntExtra("customer_id", 0);
                reLoadingData();
            }
        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Every row gets one right-side item with the print label, 200 px wide and as tall as the
        // row.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem scanItem = new SwipeMenuItem(mActivity).setText("打印").setTextColor(Color.parseColor("#ffffff")).setBackground(R.color.btn_clickable).setWidth(200).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(scanItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Only the right menu has items, so a right-direction tap is the print action and
            // starts verification of the bill at that position.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                http_yanhuo_num_yanzheng(AllList.get(adapterPosition).getBill_data_id());
            }
        }
    };

    /**
     * Sends customer_id, page, type 1 and the selected status; a response with status 101
     * broadcasts "com.outSign", status 1 updates the list, any other status shows the error view
     * with the server message, and a parse failure shows the error view.
     */
    private void http_getData() {
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_yanlst")
                .addParams("customer_id", "" + customer_id)
                .addParams("page", "" + page)
                .addParams("type", "1")
                .addParams("status", "" + select_status)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, getActivity());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure also broadcasts "com.activity.finish", alongside the failure
                // toast.
                Intent intent = new Intent("com.activity.finish");
                if (getActivity() != null)
                    getActivity().sendBroadcast(intent);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<SendGoodsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SendGoodsBean>>() {
                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        // The total count is broadcast as "com.unsend.number" only while the
                        // fragment is added, since getActivity can be null after detach.
                        int count = resultModel.getData().getCount();
                        Intent intent = new Intent("com.unsend.number");
                        intent.putExtra("count", count);
                        if (isAdded()) {
                            getActivity().sendBroadcast(intent);
                        }
                        yanhuo_change = resultModel.getData().getYanhuo_change();
                        List<SendGoodsBean.BillDataBean> billDataBeans = resultModel.getData().getBill_data();
                        // Clearing only for page 1 lets later pages append to the rows already
                        // shown.
                        if (page == 1) {
                            AllList.clear();
                        }
                        if (billDataBeans != null && billDataBeans.size() > 0) {
                            setNormalView();
                            AllList.addAll(billDataBeans);
                            adapter.notifyDataSetChanged();
                            // page only advances after a non-empty page, so an empty or failed
                            // fetch leaves the same page to be asked for again.
                            page++;
                        } else {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // An empty or missing bill_data shows the empty view whatever page was
                            // requested.
                            setLoadEmptyView();
                        }
                    } else {
                        setLoadErrorView();
                        if (isAdded()) {
                            ToastUtils.showCenterToast(getActivity(), msg);
                        }
                    }
                } catch (Exception e) {
                    setLoadErrorView();
                }
            }
        });
    }


    /**
     * Pairs with the registration in initView, which runs for each new view, so each view's
     * receiver is removed with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
    }


    /**
     * The keyboard is hidden for every click. Each status tab sets its status, resets page to 1,
     * requests data and then recolours and saves the tab; the request is asynchronous, so its
     * response arrives after the recolouring.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.status1:
                select_status = 1;
                page = 1;
                http_getData();
                change_select_status();
                break;
            case R.id.status2:
                select_status = 2;
                page = 1;
                http_getData();
                change_select_status();
                break;
            case R.id.status3:
                select_status = 3;
                page = 1;
                http_getData();
                change_select_status();
                break;
            // Opens the customer picker under request code 0X41 with the typed keywords and
            // is_lianying set to "all".
            case R.id.but_search_customer:
                Bundle bundle = new Bundle();
                bundle.putString("keywords", getBinding().etCustomer.getText().toString());
                bundle.putString("is_lianying", "all");
                IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 0X41);
                break;

            // Only visible when the local table has rows, see initView.
            case R.id.rl_benji:
                http_get_benji_bill();
                break;
        }
    }

    /**
     * 改变选中的状态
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
        SPUtils.putInt(mActivity, "deliver_select_status", select_status);
    }

    /**
     * 单号点单设置单号已经核对
     */
    public void change_zhengyan(final int bill_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/wms/change_zhengyan")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", "0")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bill_name", "销售单");
                        bundle.putInt("bill_type", 1006);
                        bundle.putInt("bill_id", bill_id);
                        // The field is read when the response arrives, so it carries the value
                        // from the latest adapter callback or rlBenji lookup.
                        bundle.putBoolean("isFromDoneSend",isFromDoneSend);
                        IntentUtil.intent(getActivity(), WmsYanDetailActivity.class, bundle);
                    }
                } catch (Exception e) {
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
     * 发货验货
     */
    public void http_yanhuo_num_yanzheng(final int bill_id) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/deliver/yanhuo_num_yanzheng")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", "0")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        Intent intent = new Intent("com.outSign");
                        getActivity().sendBroadcast(intent);
                    } else if (status == 1) {
                        CommonUtil.showPopopYanhuoDayin(mActivity, bill_id);
                    } else {
                        Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                        intent.putExtra("current_id", bill_id);
                        intent.putExtra("bill_id", bill_id);
                        intent.putExtra("bill_type", 1006);
                        startActivity(intent);
                    }
                } catch (Exception e) {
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
     * 按本机保存的单据id查询单据，可修改时弹出验货提示
     */
    public void http_get_benji_bill() {
        // The first row of the local table supplies the bill id; an empty table, a SQLException or
        // a stored id of 0 returns here without a request.
        int bill_data_id = 0;
        try {
            List<OrmYanhuoGoodsLstBean> ormYanhuoGoodsLstBeanList = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
            if (ormYanhuoGoodsLstBeanList.size() > 0) {
                bill_data_id = ormYanhuoGoodsLstBeanList.get(0).getBill_data_id();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_data_id == 0) {
            return;
        }

        // The stored id is sent as market_id.
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_search_market")
                .addParams("market_id", bill_data_id + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("wms_search_market  " + response);
                try {
                ResultModel<WmsSearchMarketModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                });
                if (resultModel.getStatus() == 101) {
                    Intent intent = new Intent("com.outSign");
                    getActivity().sendBroadcast(intent);
                } else if (resultModel.getStatus() == 1) {
                    WmsSearchMarketModel data = resultModel.getData();
                    //已审核、已过账或已仓审的单据不可修改
                    if (data.getExamine_status() == 1 || (data.getExamine_status() == 2 && data.getEdit_disable() == 1) || data.getStoreShenWorkerId() > 0) {
                        // The posted check runs first, so examine_status 1 with edit_disable 1
                        // shows the 已过账 toast, while examine_status 1 with edit_disable 0 shows
                        // the 已审核 toast.
                        if ((data.getExamine_status() == 1 || data.getExamine_status() == 2) && data.getEdit_disable() == 1) {
                            ToastUtils.showCenterToast(getActivity(), "已过账无法修改");
                        } else if (data.getExamine_status() == 1) {
                            ToastUtils.showCenterToast(getActivity(), "已审核无法修改");
                        } else if (data.getStoreShenWorkerId() > 0) {
                            ToastUtils.showCenterToast(getActivity(), "已仓审无法修改");
                        }
                    } else {
                        // A non-empty fendian name is appended in parentheses, e.g. name "A" and
                        // fendian "B" give "A(B)".
                        String customer_name = data.getSc_name();
                        if (!data.getFendian_name().equals("")) {
                            customer_name += "(" + data.getFendian_name() + ")";
                        }
                        // Takes the second '@'-separated part of the market code, so "x@y@z" gives
                        // "y"; a code without '@' throws and the outer catch shows the data syntax
                        // toast.
                        String user_name = data.getMarket_code().split("@")[1];

                        // True when the first local row's id differs from the market_id returned
                        // by the server; a SQLException leaves it false.
                        Boolean isdiaohuoFromOut = false;
                        try {
                            List<OrmYanhuoGoodsLstBean> ormYanhuoGoodsLstBeanList = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
                            if (ormYanhuoGoodsLstBeanList.size() > 0) {
                                int newBillId = data.getMarket_id();
                                int oldBillId = ormYanhuoGoodsLstBeanList.get(0).getBill_data_id();
                                if (oldBillId != newBillId) {
                                    isdiaohuoFromOut = true;
                                }
                            }
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // deliver_status 1 sets the flag that change_zhengyan later passes to the
                        // detail screen; any other value clears it.
                        if (data.getDeliver_status() == 1) {
                            isFromDoneSend = true;
                        }else{
                            isFromDoneSend = false;
                        }

                        // Reclaims the shared tip listener before showing the tip, so its
                        // confirmation runs this fragment's change_zhengyan with the returned
                        // market_id, bill type 1006, formatted date and amount, user name and the
                        // isdiaohuoFromOut flag.
                        CommonUtil.setIshowPopopYanhuoTip(WmsNoYanFragment.this::change_zhengyan);
                        CommonUtil.showPopopYanhuoTip(getActivity(), data.getMarket_id(), 1006, customer_name, DateFormat.changeDateTwo(data.getBill_time()), DoubleUtil.format(data.getReal_amount()), user_name, 1, isdiaohuoFromOut);
                    }
                } else {
                    ToastUtils.showCenterToast(getActivity(), resultModel.getMsg());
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
