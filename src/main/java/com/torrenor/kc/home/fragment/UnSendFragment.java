/*
 * Shows the user's delivery bills for one of three status filters, loaded page by page from the
 * server, with a customer filter, a swipe "print" action and a shortcut that reopens the bill held
 * in the local yanhuo goods table. http_getData posts customer_id, page and select_status, then
 * appends each successful page to AllList, the same list the adapter renders, and advances page.
 * The refresh and customer-select broadcasts, the status tabs and the customer field all reset
 * paging and refetch. The print swipe runs http_yanhuo_num_yanzheng, which either shows
 * CommonUtil's print popup or opens PrintSelectActivity directly. The local-bill shortcut runs
 * http_get_benji_bill, whose CommonUtil tip popup calls back into change_zhengyan to open the bill
 * detail screen.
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
import com.torrenor.kc.home.activity.SendOrderDetailActivity;
import com.torrenor.kc.home.adapter.SendGoodsListAdapter;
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

/**
 * The receiver is registered in the private initView and unregistered in onDestroyView, so these
 * two must stay paired across view recreation.
 */
public class UnSendFragment extends BaseViewBindingFragment<FragmentUnSendGoodsBinding> {

    /**
     * Built over AllList itself, so the fetch code changes AllList and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    private SendGoodsListAdapter adapter;
    //当前页
    private int page = 1;
    //所有数据
    List<SendGoodsBean.BillDataBean> AllList = new ArrayList<>();
    //筛选状态
    private int select_status=1;
    /**
     * Overwritten from the yanhuo_change value of every successful list response.
     */
    private int yanhuo_change=0;
    private boolean open_goods_xiangma=false;
    private String xm_str="";
    private String [] xm_arr=null;
    PrintLogisticsWindow PrintLogisticsWindow;

    /**
     * Sent as customer_id on every list request. It is set from the com.customer.select broadcast
     * and reset to 0 whenever the customer text loses characters.
     */
    private int customer_id=0;
    // 传递给发货单详情页的isFromDoneSend
    private boolean isFromDoneSend = false;
    @Override
    protected void initDataInfo() {
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        bindClickEvent();
        initPageView();
        initView();
        setLoadLoadingView();
        http_getData();
    }

    public void bindClickEvent(){
        // Every button lambda goes through onClick, which hides the keyboard before acting on the
        // view id.
        getBinding().status1.setOnClickListener(v -> onClick(v));
        getBinding().status2.setOnClickListener(v -> onClick(v));
        getBinding().status3.setOnClickListener(v -> onClick(v));
        getBinding().butSearchCustomer.setOnClickListener(v -> onClick(v));
        getBinding().rlBenji.setOnClickListener(v -> onClick(v));
        getBinding().etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The change is a net deletion when fewer characters were inserted than replaced.
                // For example, a backspace has before=1 and count=0, which clears the chosen
                // customer so the edited text is no longer tied to that id.
                if (count<before){
                    customer_id=0;
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    protected FragmentUnSendGoodsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUnSendGoodsBinding.inflate(inflater,container,false);
    }

    @Override
    public void reLoadingData() {
        // Only page is reset here. AllList is cleared later in onResponse, when page==1, so the
        // old rows stay on screen until the new first page arrives.
        super.reLoadingData();
        setLoadLoadingView();
        page=1;
        http_getData();
    }

    private void initView() {
        adapter=new SendGoodsListAdapter(mActivity,0,AllList);
        adapter.setCallback(new SendGoodsListAdapter.Callback() {
            @Override
            public void setFromDoneSend(boolean isFromDoneSend) {
                // Kept so that change_zhengyan can pass it to SendOrderDetailActivity. It is read
                // when the response arrives, not when the request is made.
                UnSendFragment.this.isFromDoneSend = isFromDoneSend;
                // Both delivery tabs share CommonUtil's one tip listener: the tapped tab takes it.
                CommonUtil.setIshowPopopYanhuoTip(UnSendFragment.this::change_zhengyan);
            }
        });
        getBinding().lv.setSwipeMenuCreator(swipeMenuCreator);
        getBinding().lv.setOnItemMenuClickListener(mMenuItemClickListener);
        getBinding().lv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getBinding().lv.setHasFixedSize(true);
        getBinding().lv.setAdapter(adapter);
        // Loads the next page when scrolling stops with the last row visible.
        getBinding().lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int visibleItem = recyclerView.getChildCount();
                // --itemCount turns the count into the last index. For example, with 20 rows,
                // lastItem 19 triggers a fetch. visibleItem > 0 keeps an empty list from
                // requesting more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == (--itemCount) && visibleItem > 0) {
                    http_getData();
                }
            }
        });
        // com.refresh triggers a full reload. com.customer.select carries the customer picked in
        // CustomerSelectActivity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.refresh");
        filter.addAction("com.customer.select");
        // The receiver is registered on the host activity, not the fragment, which is why
        // onDestroyView unregisters it through getActivity().
        getActivity().registerReceiver(mReceiver, filter);
        // Restores the last tab (default 1). change_select_status then repaints the tabs and
        // writes the same value back.
        select_status= SPUtils.getInt(mActivity,"deliver_select_status",1);
        change_select_status();

        // The keyboard search key opens the same customer picker as the search button, with
        // request code 65, but without the is_lianying extra.
        getBinding().etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle=new Bundle();
                    bundle.putString("keywords",getBinding().etCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle,65);
                    // Returning true consumes the search action so the IME does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });

        // Registers this fragment's handler for the tip popup's confirm. Because the listener is a
        // single shared slot, it is claimed again in the adapter callback and in
        // http_get_benji_bill just before the popup is shown.
        CommonUtil.setIshowPopopYanhuoTip(new CommonUtil.IshowPopopYanhuoTip() {
            @Override
            public void sure(Integer integer) {
                change_zhengyan(integer);
            }
        });
        // The print popup's confirm opens the print screen, passing the bill id as both current_id
        // and bill_id with bill_type 1006.
        CommonUtil.setIshowPopopYanhuoDayin(new CommonUtil.IshowPopopYanhuoDayin() {
            @Override
            public void sure(Integer integer) {
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id", integer);
                intent.putExtra("bill_id",integer);
                intent.putExtra("bill_type", 1006);
                startActivity(intent);
            }
        });

        // The shortcut row starts hidden and is shown only when the local table has at least one
        // row. A SQLException leaves it hidden.
        getBinding().rlBenji.setVisibility(View.GONE);
        try {
            YanhuoGoodsLstDbUtils yanhuoGoodsLstDbUtils=new YanhuoGoodsLstDbUtils(mActivity);
            List<OrmYanhuoGoodsLstBean> list= yanhuoGoodsLstDbUtils.queryForAll();
            if (list.size()>0){
                getBinding().rlBenji.setVisibility(View.VISIBLE);
            }
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    private void http_getData() {
        // Each call requests the current page for the current filter, with type fixed at 1.
        // Callers reset page to 1 first when the filter changes.
        OkHttpUtils.post().url("https://erp.example/store_api/deliver/deliver_yanlst_v2")
                .addParams("customer_id",""+customer_id)
                .addParams("page", ""+page)
                .addParams("type", ""+1)
                .addParams("status", ""+select_status)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The failure is logged and toasted, and com.activity.finish is broadcast
                        // only while the fragment still has an activity.
                        LogErrorUtil.error(e, getActivity());
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        Intent intent = new Intent("com.activity.finish");
                        if (getActivity() != null) {
                            getActivity().sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<SendGoodsBean> data = JSON.parseObject(response, new TypeReference<ResultModel<SendGoodsBean>>() {
                            });
                            int status = data.getStatus();
                            String msg = data.getMsg();
                            // Status 101 broadcasts com.outSign, status 1 is handled as data, and
                            // any other status shows the error view with the server's msg.
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            }else if (status == 1) {
                                // The total count is broadcast as com.unsend.number only while the
                                // fragment is added, so a detached fragment does not reach for a
                                // null activity.
                                int count=data.getData().getCount();
                                Intent intent = new Intent("com.unsend.number");
                                intent.putExtra("count",count);
                                if (isAdded()){
                                    getActivity().sendBroadcast(intent);
                                }
                                yanhuo_change=data.getData().getYanhuo_change();
                                List<SendGoodsBean.BillDataBean> list=data.getData().getBill_data();
                                // Clearing here, not in the callers, lets a filter change replace
                                // the rows in a single step once the first page arrives.
                                if (page==1){
                                    AllList.clear();
                                }
                                // An empty or null page still notifies the adapter, which is
                                // needed after the page-1 clear, and switches to the empty view.
                                if (list != null && list.size() > 0) {
                                    setNormalView();
                                    AllList.addAll(list);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                    setLoadEmptyView();
                                }
                                // Advanced after every status-1 response, empty or not. For
                                // example, after page 3 is loaded, the next bottom scroll asks for
                                // page 4.
                                ++page;
                            }else {
                                setLoadErrorView();
                                if (isAdded()){
                                    ToastUtils.showCenterToast(getActivity(), msg);
                                }
                            }
                        }catch (Exception e){
                            // Any parse or null-access failure in the response ends in the error
                            // view without a toast.
                            setLoadErrorView();
                        }
                    }
                });
    }

    /**
     * Gives every row a single right-side "print" item, 200 px wide and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator=   new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            int height = getResources().getDimensionPixelSize(R.dimen.dp_60);

            SwipeMenuItem print = new SwipeMenuItem(mActivity)
                    .setText("打印")
                    .setTextColor(Color.parseColor("#ffffff"))
                    .setBackground(R.color.btn_clickable)
                    .setWidth(200)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(print);
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener=   new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the request, so the row snaps back even if the request
            // fails.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            // 右侧菜单：打印
            if (direction==-1) {
                http_yanhuo_num_yanzheng(AllList.get(position).getBill_data_id());
            }
        }
    };

    /**
     * Both actions end in reLoadingData, which shows the loading view and fetches page 1.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if ("com.refresh".equals(intent.getAction())) {
                reLoadingData();
            }else if ("com.customer.select".equals(intent.getAction())){
                page = 1;
                // The id is set before the name is written into the field. A missing extra gives
                // 0.
                customer_id=intent.getIntExtra("customer_id",0);
                getBinding().etCustomer.setText(intent.getStringExtra("customer_name"));
                // Places the cursor after the inserted customer name.
                getBinding().etCustomer.setSelection(getBinding().etCustomer.getText().length());
                reLoadingData();
            }
        }
    };

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // This guard avoids a null activity when the view is torn down after detach.
        if (getActivity()!=null){
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.but_search_customer:
                Bundle bundle=new Bundle();
                bundle.putString("keywords",getBinding().etCustomer.getText().toString());
                // is_lianying "all" is sent only from the button. The keyboard search path omits
                // it.
                bundle.putString("is_lianying","all");
                IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle,65);
                break;
            case R.id.status1:
                // Each status tab sets the filter, restarts at page 1 and fetches before
                // repainting, and change_select_status also persists the choice.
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
            case R.id.rl_benji:
                // Opens the bill stored in the local table. Nothing happens if that table is
                // empty.
                http_get_benji_bill();
                break;
            default:
                break;
        }
    }

    private void change_select_status(){
        // All three tabs are reset to textColor1 first, so only the selected one gets
        // tabTextColor. A stored value outside 1..3 leaves every tab plain but is still saved.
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
     * 调用change_zhengyan接口，成功后打开发货单详情
     */
    public void change_zhengyan(final int bill_id) {
        // Posts bill_id with bill_type 1006 and type 0. Only status 1 opens the detail screen and
        // status 101 broadcasts com.outSign. Any other status is ignored without a message.
        OkHttpUtils.post().url("https://erp.example/store_api/deliver/change_zhengyan")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1006")
                .addParams("type","0")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                Bundle bundle=new Bundle();
                                bundle.putString("bill_name","销售单");
                                bundle.putInt("bill_type",1006);
                                bundle.putInt("bill_id",bill_id);
                                // isFromDoneSend is read at response time, so it reflects
                                // whichever tab or local-bill lookup set it last.
                                bundle.putBoolean("isFromDoneSend",isFromDoneSend);
                                IntentUtil.intent(getActivity(), SendOrderDetailActivity.class,bundle);
                            }
                        }catch (Exception e){
                            ToastUtils.showCenterToast(mActivity,mActivity.getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                });
    }

    public void http_yanhuo_num_yanzheng(int bill_id) {
        // Posts the same three fields as change_zhengyan. Status 1 shows CommonUtil's print popup,
        // whose confirm was wired in initView, while any other status other than 101 goes straight
        // to PrintSelectActivity with the same extras.
        OkHttpUtils.post().url("https://erp.example/store_api/deliver/yanhuo_num_yanzheng")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1006")
                .addParams("type","0")
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                Intent intent = new Intent("com.outSign");
                                getActivity().sendBroadcast(intent);
                            } else if (status == 1) {
                                // The popup gets the bill id, and its confirm handler receives
                                // that id back to build the print intent.
                                CommonUtil.showPopopYanhuoDayin(mActivity,bill_id);
                            } else {
                                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                                intent.putExtra("current_id", bill_id);
                                intent.putExtra("bill_id",bill_id);
                                intent.putExtra("bill_type", 1006);
                                startActivity(intent);
                            }
                        }catch (Exception e){
                            ToastUtils.showCenterToast(mActivity,mActivity.getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                });
    }

    public void http_get_benji_bill() {
        // The id comes from the first row of the local table. It stays 0 when the table is empty
        // or the query fails, and the early return then skips the request.
        int bill_data_id=0;
        try {
            YanhuoGoodsLstDbUtils yanhuoGoodsLstDbUtils=new YanhuoGoodsLstDbUtils(mActivity);
            List<OrmYanhuoGoodsLstBean> list= yanhuoGoodsLstDbUtils.queryForAll();
            if (list.size()>0){
                bill_data_id=list.get(0).getBill_data_id();
            }
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        if (bill_data_id==0){
            return;
        }
        // Asks the server for the current state of that bill before allowing it to be reopened.
        OkHttpUtils.post().url("https://erp.example/store_api/wms/wms_search_market")
                .addParams("market_id",""+bill_data_id)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("wms_search_market  "+ response);
                        ResultModel<WmsSearchMarketModel> result= JSON.parseObject(response, new TypeReference<ResultModel<WmsSearchMarketModel>>() {
                        });
                        if (result.getStatus()==101){
                            Intent intent = new Intent("com.outSign");
                            getActivity().sendBroadcast(intent);
                        }else if (result.getStatus()==1){
                            WmsSearchMarketModel data=result.getData();
                            // Reopening is blocked when examine_status is 1, when it is 2 with
                            // edit_disable 1, or when a store review worker id is set.
                            if (data.getExamine_status()==1||(data.getExamine_status()==2&&data.getEdit_disable()==1)||data.getStoreShenWorkerId()>0){
                                // The message is chosen in a fixed order. For example,
                                // examine_status 1 with edit_disable 1 shows the posted message,
                                // while examine_status 1 with edit_disable 0 shows the reviewed
                                // one.
                                if ((data.getExamine_status()==1||data.getExamine_status()==2)&&data.getEdit_disable()==1){
                                    ToastUtils.showCenterToast(getActivity(),"已过账无法修改");
                                }else if (data.getExamine_status()==1){
                                    ToastUtils.showCenterToast(getActivity(),"已审核无法修改");
                                }else if (data.getStoreShenWorkerId()>0){
                                    ToastUtils.showCenterToast(getActivity(),"已仓审无法修改");
                                }
                                return;
                            }
                            String customer_name= data.getCustomer_name();
                            // A non-empty branch name is appended in parentheses, so customer "A"
                            // with branch "B" is shown as "A(B)".
                            if (!data.getFendian_name().equals("")){
                                customer_name=customer_name+"("+data.getFendian_name()+")";
                            }
                            // Takes the text between the first and second '@'. For example,
                            // "X@123" gives "123" and "X@123@4" also gives "123". A code without
                            // '@' throws here.
                            String number=data.getMarket_code().split("@")[1];
                            Boolean index=false;
                            try {
                                YanhuoGoodsLstDbUtils yanhuoGoodsLstDbUtils=new YanhuoGoodsLstDbUtils(mActivity);
                                List<OrmYanhuoGoodsLstBean> list= yanhuoGoodsLstDbUtils.queryForAll();
                                if (list.size()>0){
                                    // index becomes true only when the local row's bill id differs
                                    // from the returned market_id, and it is passed to the popup
                                    // as its last argument.
                                    if (list.get(0).getBill_data_id()!=data.getMarket_id()){
                                        index=true;
                                    }
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }

                            if(data.getDeliver_status()==1){ // 配货状态为已完成
                                isFromDoneSend = true;
                            } else {
                                isFromDoneSend = false;
                            }
                            // Reclaims the shared tip listener so the popup's confirm calls this
                            // fragment's change_zhengyan with the bill id.
                            CommonUtil.setIshowPopopYanhuoTip(UnSendFragment.this::change_zhengyan);
                            // The popup receives the bill id, bill_type 1006, the display name,
                            // the formatted bill time and amount, the code number and the index
                            // flag.
                            CommonUtil.showPopopYanhuoTip(getActivity(),data.getMarket_id(),1006,customer_name, DateFormat.changeDateTwo( data.getBill_time()),
                                    DoubleUtil.format(data.getReal_amount()),number,1,index);
                        }else {
                            // Any status other than 1 or 101 shows the server's msg as a toast.
                            ToastUtils.showCenterToast(getActivity(),result.getMsg());
                        }
                    }
                    @Override
                    public void onAfter() {
                    }
                });
    }
}
