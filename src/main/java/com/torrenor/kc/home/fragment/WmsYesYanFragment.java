/*
 * Shows a paged list of bills from the wms_yanlst endpoint and lets the user filter it by one of
 * three status tabs or by a chosen customer. Every load goes through http_getData, which reads the
 * shared page, select_status and customer_id fields and fills AllList; the adapter was given that
 * same list, so it redraws after each change. Swiping a row starts a print check, and the
 * local-bill button looks up a bill stored on the device. Both paths, like the adapter callback,
 * go through popup listeners held in CommonUtil. Confirming the tip popup calls change_zhengyan,
 * which opens the detail screen using the isFromDoneSend value set most recently.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WmsYesYanFragment extends BaseViewBindingFragment<FragmentUnSendGoodsBinding> {
    /**
     * Never assigned or read in this class.
     */
    PrintLogisticsWindow PrintLogisticsWindow;
    private WmsYanListAdapter adapter;
    /**
     * Next page to request. It is reset to 1 for a fresh load and only advances after a page comes
     * back non-empty.
     */
    private  int page=1;
    /**
     * Set true while a list request is in flight and cleared in both callbacks. The scroll
     * listener checks it so that reaching the bottom cannot start a second request for the same
     * page.
     */
    private boolean isLoading = false;
    /**
     * The same list instance the adapter was built with. Rows are added and cleared here in place,
     * then the adapter is notified, so it must never be replaced with a new list.
     */
    List<SendGoodsBean.BillDataBean> AllList = new ArrayList<>();
    /**
     * Selected tab (1, 2 or 3). It is sent as the status parameter and saved under
     * deliver_select_status, so the last tab is restored on the next start.
     */
    private int select_status=1;
    private int yanhuo_change=0;
    private boolean open_goods_xiangma=false;
    private String xm_str="";
    private  String[] xm_arr=null;
    /**
     * Customer filter sent with every list request. It is set from the customer-select broadcast
     * and reset to 0 when text is deleted from the customer field.
     */
    private int customer_id=0;
    /**
     * Passed on to the detail screen by change_zhengyan. It is overwritten by the adapter callback
     * or by the local-bill lookup before the popup that leads there is shown.
     */
    private boolean isFromDoneSend =true;

    @Override
    protected void initDataInfo() {

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Order matters: the click handlers and the list setup must exist before the loading view
        // is shown and the first page is requested.
        bindClickEvent();
        initPageView();
        initView();
        setLoadLoadingView();
        http_getData();

    }

    public void bindClickEvent() {
        getBinding().status1.setOnClickListener(view -> onClick(view));
        getBinding().status2.setOnClickListener(view -> onClick(view));
        getBinding().status3.setOnClickListener(view -> onClick(view));
        getBinding().butSearchCustomer.setOnClickListener(view -> onClick(view));
        getBinding().etCustomer.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //beforeTextChanged方法监听输入框改变前的状态
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //onTextChanged方法监听输入框正在改变的状态

                if (count < before) {
                    // count < before means characters were removed. For example, backspacing one
                    // character gives before=1 and count=0, and replacing "ab" with "c" gives 2
                    // and 1. Both drop the selected customer, while plain typing keeps it.
                    customer_id = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //afterTextChanged方法监听输入框改变后的状态

            }
        });
        getBinding().rlBenji.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected FragmentUnSendGoodsBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUnSendGoodsBinding.inflate(inflater, container, false);
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        page = 1;
        http_getData();
    }


    /**
     * Lets the adapter report which flag applies to the row the user acted on before its tip popup
     * is confirmed.
     */
    private WmsYanListAdapter.Callback unSendGoodsAdapterCallback=new WmsYanListAdapter.Callback() {
        @Override
        public void setFromDoneSend(boolean fromDoneSend) {
            isFromDoneSend=fromDoneSend;
            // Both checking tabs share CommonUtil's one tip listener: the tapped tab takes it.
            CommonUtil.setIshowPopopYanhuoTip(WmsYesYanFragment.this::change_zhengyan);
        }

    };
    private void initView() {
        // The adapter is given AllList itself, and the position in the swipe-menu handler indexes
        // that list directly.
        adapter = new WmsYanListAdapter(mActivity, 1, AllList);
        adapter.setCallback(unSendGoodsAdapterCallback);
        getBinding(). lv.setSwipeMenuCreator(swipeMenuCreator);
        getBinding().lv.setOnItemMenuClickListener(mMenuItemClickListener);
        getBinding().lv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getBinding().lv.setHasFixedSize(true);
        getBinding().lv.setAdapter(adapter);
        getBinding().lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Pages only when scrolling has stopped, the last adapter position is visible,
                // rows are on screen and no request is pending. For example, with 20 rows loaded
                // and position 19 visible, the next page is fetched.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // 滚动到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0 && !isLoading) {
                    http_getData();
                }
            }

        });


        // Registered only while attached to an activity, and unregistered in onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        filter.addAction("com.customer.select1");
        if (isAdded()) {
            getActivity().registerReceiver(mReceiver, filter);
        }

        // Restores the saved tab before change_select_status highlights it.
        select_status= SPUtils.getInt(mActivity,"deliver_select_status",1);
        change_select_status();
        getBinding().etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle b = new Bundle();
                    b.putString("keywords",getBinding().etCustomer.getText().toString());
                    // The keyboard search action opens customer selection with request code 65,
                    // without the is_lianying extra that the search button adds.
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, b, 65);

                    return true;
                }
                return false;
            }
        });

        // CommonUtil keeps a single tip listener. It is set here and set again by the adapter
        // callback and by the local-bill lookup, so whoever registered last receives the
        // confirmation.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer bill_id) {
                change_zhengyan(bill_id);
            }
        });
        // Confirming the print popup shown by http_yanhuo_num_yanzheng opens print selection for
        // that bill as type 1006, with the bill id sent as both current_id and bill_id.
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
        // The local-bill button stays hidden unless the local table has at least one row. A
        // SQLException also leaves it hidden.
        getBinding().rlBenji.setVisibility(View.GONE);
        try {
            List<OrmYanhuoGoodsLstBean> list= new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
            if (list.size() >0) {
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the customer, page and tab, and fills the list from the reply. Status 101 broadcasts
     * com.outSign. Status 1 clears AllList first when page is 1, then appends rows and advances
     * page, or shows the empty view when no rows come back. Any other status shows the error view
     * and the server message. A reply that fails to parse, or has no data, also lands on the error
     * view.
     */
    private void http_getData() {
        isLoading = true;
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_yanlst")
                .addParams("customer_id", customer_id + "")
                .addParams("page", page + "")
                .addParams("type", "2")
                .addParams("status", select_status+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoading = false;
                        LogErrorUtil.error(e, getActivity());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure also broadcasts com.activity.finish to whatever
                        // listens for it.
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        isLoading = false;
                        LogUtil.e(response);
                        try{
                            //正常展示数据
                            ResultModel<SendGoodsBean> resultModel = com.alibaba.fastjson.JSON.parseObject(response, new TypeReference<ResultModel<SendGoodsBean>>() {});
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                // getActivity() is called here without the null check that onError
                                // makes.
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                yanhuo_change = resultModel.getData().getYanhuo_change();
                                List<SendGoodsBean.BillDataBean> moreList = resultModel.getData().getBill_data();
                                // Clearing happens only for page 1, so later pages are appended to
                                // the rows already shown.
                                if (page==1){
                                    AllList.clear();
                                }
                                if (moreList != null && moreList.size() > 0) {
                                    setNormalView();
                                    AllList.addAll(moreList);
                                    adapter.notifyDataSetChanged();
                                    page++;
                                }else{
                                    if (adapter!=null){
                                        adapter.notifyDataSetChanged();
                                    }
                                    setLoadEmptyView();
                                }

                            } else {
                                setLoadErrorView();
                                if (isAdded()){
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }

                        } catch (Exception ex) {
                            setLoadErrorView();
                        }


                    }
                });
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The returned size is discarded.
            getResources().getDimensionPixelSize(R.dimen.dp_60);

            // Height -1 makes the item fill the row height. The width is a fixed 200 px.
            SwipeMenuItem closeItem = new SwipeMenuItem(mActivity).setText("打印").setTextColor(Color.parseColor("#ffffff")).setBackground(R.color.btn_clickable).setWidth(200).setHeight(-1);
            rightMenu.addMenuItem(closeItem);

        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request starts, whatever the result.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // In this swipe library, -1 is the right-side menu, which holds the only item created
            // above.
            if (direction == -1) {
                http_yanhuo_num_yanzheng(AllList.get(position).getBill_data_id());

            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity()!=null){
            // Matches the registration in initView. If getActivity() is null here, the receiver
            // stays registered.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Every view in bindClickEvent goes through this handler, and the keyboard is hidden first.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            // Each tab restarts at page 1, so the page-1 reply replaces the list instead of
            // appending. The request is asynchronous, so recoloring after it does not delay the
            // highlight.
            case R.id.status1:
                select_status=1;
                page=1;
                http_getData();
                change_select_status();
                break;
            case R.id.status2:
                select_status=2;
                page=1;
                http_getData();
                change_select_status();
                break;
            case R.id.status3:
                select_status=3;
                page=1;
                http_getData();
                change_select_status();
                break;
            case R.id.but_search_customer:
                Bundle b = new Bundle();
                b.putString("keywords",getBinding().etCustomer.getText().toString());
                b.putString("is_lianying","all");//全部
                // Customer search from the button uses request code 66 and adds is_lianying=all.
                IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, b, 66);
                break;
            case R.id.rl_benji:
                // Requests nothing when no bill is stored locally; see http_get_benji_bill.
                http_get_benji_bill();
                break;
        }

    }
    /**
     * com.refresh reloads the current filter from page 1. com.customer.select1 applies a chosen
     * customer and reloads.
     */
    BroadcastReceiver mReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.refresh".equals(intent.getAction())) {
                reLoadingData();
            }else if ("com.customer.select1".equals(intent.getAction())){
                page=1;
                // setText fires the TextWatcher. If the new name is shorter than the old text (for
                // example 6 characters replaced by 2), customer_id is set to 0. It is assigned
                // from the intent only afterwards, so that the watcher cannot wipe it.
                getBinding().etCustomer.setText(intent.getStringExtra("customer_name"));
                // 设置光标
                getBinding().etCustomer.setSelection(getBinding().etCustomer.getText().length());
                customer_id=intent.getIntExtra("customer_id",0);
                reLoadingData();
            }
        }
    };

    //修改文字颜色
    private void change_select_status() {
        // Resets all three tabs, then highlights the selected one. A value outside 1 to 3 leaves
        // none highlighted but is still saved.
        getBinding().status1.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status2.setTextColor(getResources().getColorStateList(R.color.textColor1));
        getBinding().status3.setTextColor(getResources().getColorStateList(R.color.textColor1));
        if (select_status==1){
            getBinding().status1.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }else if (select_status==2){
            getBinding().status2.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }else if (select_status==3){
            getBinding().status3.setTextColor(getResources().getColorStateList(R.color.tabTextColor));
        }
        SPUtils.putInt(mActivity,"deliver_select_status",select_status);
    }


    /**
     * 验货
     */
    public void change_zhengyan(int bill_id) {
        // Reports the bill as type 1006. Only status 1 opens WmsYanDetailActivity, and it reads
        // isFromDoneSend when the reply arrives, not when the call was made. Statuses other than 1
        // and 101 do nothing.
        OkHttpUtils.post().url("https://api.example/store_api/wms/change_zhengyan")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", "0")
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
                        try {
                            ResultModel<CommitSuccessBean> resultModel = com.alibaba.fastjson.JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {});
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {

                                Bundle b = new Bundle();
                                b.putString("bill_name", "销售单");
                                b.putInt("bill_type",   1006);
                                b.putInt("bill_id", bill_id);
                                b.putBoolean("isFromDoneSend", isFromDoneSend);
                                IntentUtil.intent(getActivity(), WmsYanDetailActivity.class, b);

                            }
                        } catch (Exception ex) {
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
     * 去打印验货清单
     */
    public void http_yanhuo_num_yanzheng(int bill_id) {

        // Checks the bill before printing. Status 1 shows the print popup, whose listener
        // registered in initView opens print selection. Any other status except 101 opens print
        // selection directly, so both paths end on the same screen.
        OkHttpUtils.post().url("https://api.example/store_api/deliver/yanhuo_num_yanzheng")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type",  1006+"")
                .addParams("type", "0")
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
                        try {
                            ResultModel<CommitSuccessBean> resultModel = com.alibaba.fastjson.JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {});
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {

                                CommonUtil.showPopopYanhuoDayin(mActivity,bill_id);

                            } else {
                                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                                intent.putExtra("current_id", bill_id);
                                intent.putExtra("bill_id", bill_id);
                                intent.putExtra("bill_type", 1006);
                                startActivity(intent);
                            }
                        } catch (Exception ex) {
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
     * 查询本机保存的验货单
     */
    public void http_get_benji_bill() {

        // The first stored row supplies the id. An empty table, a zero id or a database error
        // returns before any request.
        int market_id = 0;
        try {
            List<OrmYanhuoGoodsLstBean> list = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
            if (list.size() > 0) {
                market_id = list.get(0).getBill_data_id();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (market_id == 0) {
            return;
        }
        OkHttpUtils.post().url("https://api.example/store_api/wms/wms_search_market")
                .addParams("market_id", market_id + "")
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
                        LogUtil.e("wms_search_market  " + response);
                        try {

                        com.torrenor.kc.model.ResultModel<WmsSearchMarketModel> resultModel = com.alibaba.fastjson.JSON.parseObject(response,
                                new TypeReference<com.torrenor.kc.model.ResultModel<WmsSearchMarketModel>>() {});

                        if (resultModel.getStatus() == 101) {
                            Intent intent = new Intent("com.outSign");
                            getActivity().sendBroadcast(intent);
                        }
                        else if (resultModel.getStatus() == 1) {
                            WmsSearchMarketModel model = resultModel.getData();
                            // Stops the edit when examine_status is 1, or is 2 with edit_disable
                            // 1, or a store check worker is set. The toasts are checked in order.
                            // For example, examine_status 2, edit_disable 0 and worker 5 enters
                            // the block and gets the third toast. examine_status 0, edit_disable 1
                            // and worker 0 passes through.
                            if (model.getExamine_status() == 1 || (model.getExamine_status() == 2 && model.getEdit_disable() == 1) || model.getStoreShenWorkerId()>0) {
                                if ((model.getExamine_status() == 1 || model.getExamine_status() == 2) && model.getEdit_disable() == 1) {
                                    ToastUtils.showCenterToast(getActivity(), "已过账无法修改");
                                } else if (model.getExamine_status() == 1) {
                                    ToastUtils.showCenterToast(getActivity(), "已审核无法修改");
                                } else if (model.getStoreShenWorkerId()>0) {
                                    ToastUtils.showCenterToast(getActivity(), "已仓审无法修改");
                                }
                                return;
                            }

                            String customer_name = model.getSc_name();
                            // Appends the branch name in parentheses only when it is non-empty. A
                            // null branch name throws, and the outer catch shows the
                            // data-exception toast.
                            if (!model.getFendian_name().equals("")) {
                                customer_name += "(" + model.getFendian_name() + ")";
                            }

                            // Takes the part after the first "@": "X@Y" gives "Y". A code with
                            // nothing after an "@" throws, and the outer catch handles it.
                            String workers = model.getMarket_code().split("@")[1];

                            Boolean isShow = false;
                            try {
                                // The table is read again. isShow is true when its first row's id
                                // differs from the market id the server returned.
                                List<OrmYanhuoGoodsLstBean> list = new YanhuoGoodsLstDbUtils(mActivity).queryForAll();
                                if (list.size() > 0) {
                                    if (list.get(0).getBill_data_id() != model.getMarket_id()) {
                                        isShow = true;
                                    }
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                            // Only deliver_status 1 counts as true. The value is read later by
                            // change_zhengyan when the popup is confirmed.
                            if (model.getDeliver_status() == 1) {
                                isFromDoneSend = true;
                            } else {
                                isFromDoneSend = false;
                            }
                            // Takes the tip listener back before showing the popup, so confirming
                            // it calls this fragment's change_zhengyan.
                            CommonUtil.setIshowPopopYanhuoTip(WmsYesYanFragment.this::change_zhengyan);
                            CommonUtil.showPopopYanhuoTip(getActivity(), model.getMarket_id(), 1006,customer_name, DateFormat.changeDateTwo(model.getBill_time()), DoubleUtil.format(model.getReal_amount()), workers, 1,isShow);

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
