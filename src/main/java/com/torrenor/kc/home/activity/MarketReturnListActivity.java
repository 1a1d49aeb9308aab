/*
 * Shows a paged list of return bills fetched from a server, with a keyword search, a filter popup,
 * member and handler pickers, and swipe actions to review, reverse or delete a return. onCreate
 * reads the lianying flag, requests the worker's permissions, wires the views and loads page one.
 * initData posts the current filters and merges each page into model2Lists, which the adapter, the
 * swipe menu and the click handlers all index by position. The can_load flag lets one list request
 * run at a time, while page and page_min_id drive paging. Actions go through bill_chuli, which
 * reloads from page one when it succeeds.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.ReceiptsAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.bean.ReceiptsModel2;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityBillListBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketReturnListActivity extends BaseActivity{

    private ActivityBillListBinding mBinding;
    String keywords = "";//搜索内容
    /**
     * Starts at 1 and goes up only after a response that carries rows; reloads, filter changes and
     * successful actions set it back to 1.
     */
    private int page = 1;//当前页面加载的页面数
    private ReceiptsAdapter adapter;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    /**
     * Rows shown by the list; it is handed to ReceiptsAdapter, and each clear or add here is
     * followed by notifyDataSetChanged.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * Each pay flag starts false and is set true only in http_permissions, never reset to false.
     */
    private boolean pay_shou = false;//收款权限
    private boolean pay_fu = false;//付款权限
    private boolean pay_shou_liangying=false;//两盈成员收款权限
    private SwipeMenuCreator menuCreator;
    /**
     * Sent as the "shaixuan" request parameter; replaced by the filter popup's callback.
     */
    private int shaixuan = 0;//筛选标识
    /**
     * Read from the intent extra with default 0; a value of 1 switches the payment check to
     * pay_shou_liangying and is passed on to requests and the screens opened from here.
     */
    private int lianying=0;//两盈账户标识
    /**
     * Id of the last row of page one; later pages keep only rows whose id is below it. 0 means no
     * page one has been loaded yet.
     */
    private int page_min_id=0;//所有数据种最小的id
    /**
     * worker_id and agent_id stay 0 until a pick comes back in onActivityResult; both are sent
     * with each list request.
     */
    private int worker_id=0;//成员id
    private int agent_id=0;//经办人id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityBillListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        lianying=getIntent().getIntExtra("lianying",0);
        // The permission request is asynchronous, so until it returns all pay flags are false and
        // payment taps show the no-permission toast.
        http_permissions();
        // initView must run before initData, because the request reads mBinding.etSearch and its
        // response notifies the adapter that initView creates.
        initView();
        initData();
    }


    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.shaixuan.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectAgent.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectWorker.setOnClickListener(view -> onClick(view));
    }


    //重新加载
    @Override
    public void reLoadingData() {
        // Setting can_load back to true lets this reload start even while an earlier list request
        // has not returned.
        can_load=true;
        setLoadLoadingView();
        startLoadData();
    }


    /**
     * Clears paging state and the shown rows so that initData requests page one and its response
     * replaces the list.
     */
    private void startLoadData(){
        page_min_id=0;
        page=1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_worker://选择成员
                // Request codes 68 (member) and 67 (handler) are matched again in
                // onActivityResult.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class,68);
                break;
            case R.id.rl_select_agent://选择经办人
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class,67);
                break;
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);//关闭输入法
                finish();
                break;
            case R.id.ll_search:
                // keywords only mirrors the box here; initData reads the search text from etSearch
                // directly.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.shaixuan:
                // Opens the filter popup with the current choice and bill type 1007; the chosen
                // value comes back through the SetClickPopupBillShaixuan callback registered in
                // initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan,1007,mBinding.shaixuan);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and the returned intent is read as carrying a
        // WorkerSelectModel under "worker".
        if(requestCode==67&&resultCode==RESULT_OK){
            WorkerSelectModel model= (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id=model.getWorker_id();
            mBinding.tvAgent.setText(model.getWorker_real_name());
            reLoadingData();
        }else if(requestCode==68&&resultCode==RESULT_OK){
            WorkerSelectModel model= (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id=model.getWorker_id();
            mBinding.tvWorker.setText(model.getWorker_real_name());
            reLoadingData();
        }
    }

    /**
     * Builds the right-swipe menu for each row from its examine status, in a fixed order: 审核
     * (status 0), 红冲 (status 1 or 2), 删除 (status 0 or 3). For example status 0 gives [审核, 删除],
     * status 2 gives [红冲] and status 3 gives [删除]. Rows whose market_id is not above 0, and
     * positions past the list, get no menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            if(position<model2Lists.size()){
                if(model2Lists.get(position).getMarket_id()>0){//正常数据
                    if(model2Lists.get(position).getExamine_status()==0){
                        SwipeMenuItem doneItem = new SwipeMenuItem(mActivity)
                                .setText("审核")
                                .setTextColor(Color.parseColor("#F7B55E"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(doneItem);
                    }
                    if(model2Lists.get(position).getExamine_status()==1||model2Lists.get(position).getExamine_status()==2){
                        SwipeMenuItem doneItem = new SwipeMenuItem(mActivity)
                                .setText("红冲")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(getResources().getColor(R.color.orange_font))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(doneItem);
                    }
                    if(model2Lists.get(position).getExamine_status()==0||model2Lists.get(position).getExamine_status()==3) {
                        SwipeMenuItem doneItem = new SwipeMenuItem(mActivity)
                                .setText("删除")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#3DB474"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(doneItem);
                    }
                }
            }
        }
    };

    /**
     * Maps a tapped swipe item back to an action code by rebuilding the menu's list in the same
     * order, so the menu position indexes it directly.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed first so that it closes whatever the tap leads to.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Only the right-side menu is handled; the creator never adds left items.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if(adapterPosition<model2Lists.size()){
                    if(model2Lists.get(adapterPosition).getMarket_id()>0){
                        List<Integer> select_texts = new ArrayList<Integer>();
                        // Codes are 0 for 审核, 1 for 红冲 and 2 for 删除, the same values bill_chuli
                        // checks for its toasts. Example: a status 0 row shows [审核, 删除], so
                        // tapping menu position 1 picks select_texts [0, 2].get(1) = 2, a delete.
                        if(model2Lists.get(adapterPosition).getExamine_status()==0)select_texts.add(0);
                        if(model2Lists.get(adapterPosition).getExamine_status()==1||model2Lists.get(adapterPosition).getExamine_status()==2) select_texts.add(1);
                        if(model2Lists.get(adapterPosition).getExamine_status()==0||model2Lists.get(adapterPosition).getExamine_status()==3)select_texts.add(2);
                        // a return's detail screen sets the popup's handler too: take it back for this list
                        CommonUtil.setIshowPopopwindowSure(MarketReturnListActivity.this::bill_chuli);
                        // Opens the confirm popup with the chosen action code and the return's id.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, select_texts.get(menuPosition),model2Lists.get(adapterPosition).getMarket_id(),0);
                    }
                }
            }
        }
    };

    /**
     * Guards initData: it is cleared when a list request starts and set again once the response
     * has been parsed, on success or on a parse exception.
     */
    private boolean can_load=true;
    private void initView() {
        mBinding.titleName.setText("退货单列表");
        // keywords is empty on the first call, so the hint is shown.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        } else {
            mBinding.etSearch.setHint("搜索退货单信息");
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-up runs the search; returning true consumes the key so it adds no
                // new line.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        adapter = new ReceiptsAdapter(model2Lists);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        adapter.setCallBack(new ReceiptsAdapter.CallBack() {
            @Override
            public void right_click(int id, String cname) {
                // A payment tap needs pay_shou_liangying when lianying is 1 and pay_fu otherwise;
                // on success it opens BillPayActivity for that customer with bill type 1007.
                if(lianying==1){
                    if(!pay_shou_liangying){
                        ToastUtils.showCenterToast(mActivity,"无权限操作！");
                        return;
                    }
                }else{
                    if(!pay_fu){
                        ToastUtils.showCenterToast(mActivity,"无权限操作！");
                        return;
                    }
                }
                Bundle bd = new Bundle();
                bd.putInt("customer_id", id);
                bd.putInt("bill_type", 1007);
                bd.putString("customer_name", cname);
                bd.putInt("lianying", lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class, bd);
            }
        });
        mBinding.lv.setAdapter(adapter);
        // Loads the next page when scrolling stops with the last row visible. Example: with 20
        // rows count is 19, so a stop with position 19 visible calls initData. While a request is
        // running, can_load turns the call into a no-op.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // count is -1 when the list is empty; the getChildCount check below keeps that
                // case from loading.
                final int count = recyclerView.getAdapter().getItemCount() - 1;
                final int lastPosition = layoutManager.findLastVisibleItemPosition();
                final int getChildCount = recyclerView.getChildCount();
                //当停止滑动的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastPosition == count) {
                        if (getChildCount > 0) {
                            initData();
                        }
                    }
                }
            }
        });
        // Opens the return's detail screen for rows with a positive market_id, asking it to fetch
        // the data over the network.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(position<model2Lists.size()){
                    if(model2Lists.get(position).getMarket_id()>0){
                        Intent in = new Intent(mActivity, MarketReturnDetailActivity.class);
                        in.putExtra("id", model2Lists.get(position).getMarket_id());
                        in.putExtra("needNet",true);
                        in.putExtra("lianying", lianying);
                        startActivity(in);
                    }
                }
            }
        });
        // Registers bill_chuli on CommonUtil as the handler called when the action popup is
        // confirmed.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int id, int lianying) {
                bill_chuli(type,id,lianying);
            }
        });
        // A new filter value resets the page and rows, scrolls to the top and reloads. page_min_id
        // is not cleared here, but the page-one response resets it.
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuan_type) {
                shaixuan=shaixuan_type;
                page=1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                initData();
            }
        });
    }


    /**
     * Posts the search text, lianying, page, filter, handler and member ids with a limit of 20,
     * plus the login token header, and merges the result into model2Lists.
     */
    private void initData() {
        // Returns at once while another list request is running.
        if(!can_load)return;
        can_load=false;
        OkHttpUtils.post().url("https://erp.example/store_api//marketreturns/marketreturns_list_v2").addParams("keywords", mBinding.etSearch.getText().toString()).addParams("lianying",""+lianying)
                .addParams("page", "" + page).addParams("shaixuan",""+ shaixuan).addParams("agent_id",""+ agent_id).addParams("worker_id",""+ worker_id).addParams("limit","20").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the screen after the toast.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("search_customer------" + response);
                try {
                    ResultModel<List<ReceiptsModel2>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ReceiptsModel2>>>() {
                    });
                    // Status 101 signs the user out, as in the other requests of this screen.
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1 && model.getData() != null&&model.getData().size()>0) {//有数据
                        setNormalView();
                        // Page one replaces the list instead of adding to it.
                        if(page==1){
                            page_min_id=0;
                            model2Lists.clear();
                            adapter.notifyDataSetChanged();
                        }
                        List<ReceiptsModel2> data=model.getData();
                        // Copies the return-specific fields into the generic fields the adapter,
                        // the swipe menu and the click handlers read, and tags each row with bill
                        // type 1007.
                        for(int i=0;i<data.size();i++){
                            data.get(i).setMarket_id(data.get(i).getMarketreturns_id());
                            data.get(i).setMarket_code(data.get(i).getMarketreturns_code());
                            data.get(i).setSc_address(data.get(i).getCustomer_recevier_address());
                            data.get(i).setSc_tel(data.get(i).getCustomer_unit_mobile());
                            data.get(i).setBill_type(1007);
                        }
                        List<ReceiptsModel2> models;
                        models=new ArrayList<>();
                        if(page==1){
                            // Example: page one ending with id 101 sets page_min_id to 101. On
                            // page two a row with id 100 is kept, while a row with id 101 or
                            // higher is dropped as already shown.
                            page_min_id=data.get(data.size()-1).getMarketreturns_id();
                            for (int i = 0; i < data.size(); i++) {
                                models.add(data.get(i));
                            }
                        }else{
                            for (int i = 0; i < data.size(); i++) {
                                if(data.get(i).getMarketreturns_id()<page_min_id){
                                    models.add(data.get(i));
                                }
                            }
                        }
                        model2Lists.addAll(models);
                        adapter.notifyDataSetChanged();
                        // The page advances only when rows arrived, so after an empty reply the
                        // next scroll asks for the same page again.
                        page++;
                    } else {
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page only shows the no-more-data toast.
                        if(page==1){
                            page_min_id=0;
                            model2Lists.clear();
                            adapter.notifyDataSetChanged();
                            setLoadEmptyView();
                        }else{
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                        }
                    }
                    // Re-enables loading only after the response has been handled.
                    can_load=true;
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    can_load=true;
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Adds date header rows: before each row whose days value differs from the previous row and
     * from the days argument, it inserts a ReceiptsModel2 with only days set. Example: days "A"
     * and rows [A, A, B, C] give [A, A, header B, B, header C, C].
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> data, String days) {
        String day = "";//上一条数据的日期
        List<ReceiptsModel2> mDatas;
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ReceiptsModel2 model = data.get(i);
            if (!model.getDays().equals(day) && !model.getDays().equals(days)) {
                ReceiptsModel2 m = new ReceiptsModel2();
                m.setDays(model.getDays());
                mDatas.add(m);//作为时间栏
            }
            day = model.getDays();
            mDatas.add(model);//作为内容
        }
        return mDatas;
    }

    /**
     * Fetches the worker's permissions and sets each pay flag only when both its save and saoma
     * entries are present with status 1. Parse errors are only logged, so the flags stay false.
     */
    private void http_permissions() {
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                ResultModel<PermissionsBean> model = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                });
                int status = model.getStatus();
                if (status == 101) {//未登录
                    outSign();
                } else if (status == 1) {
                    Permissions = model.getData();
                    if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1&&Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1) {
                        pay_shou = true;
                    }
                    if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1&&Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1) {
                        pay_fu = true;
                    }
                    if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1&&Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1) {
                        pay_shou_liangying = true;
                    }
                }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                }
            }
        });
    }

    /**
     * Sends an action on one return (type 0 review, 1 reversal, 2 delete) with bill type 1007,
     * showing the commit dialog while the request runs, then reloads from page one on success.
     */
    public void bill_chuli(int type, int id, int lianying) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", id + "").addParams("bill_type",1007+"")
                .addParams("type", type + "")
                .addParams("lianying", lianying + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<String> mode = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                    });
                    int status = mode.getStatus();
                    String msg = mode.getMsg();
                    // The dialog is closed before the status is checked, so it closes on every
                    // parsed response.
                    CommitDialgUtil.closeCommitDialog();
                    if (status == 101) {//未登录
                        outSign();
                    } else if (status == 1) {
                        // The type selects the success toast: 0 and 2 have their own messages, and
                        // any other value is treated as a reversal.
                        if(type==0){
                            ToastUtils.showCenterToast(mActivity, "审核成功");
                        }else if(type==2){
                            ToastUtils.showCenterToast(mActivity, "删除成功");
                        }else{
                            ToastUtils.showCenterToast(mActivity, "红冲成功");
                        }
                        // Resets to page one and scrolls to the top so that the list reflects the
                        // changed return.
                        page=1;
                        model2Lists.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.lv.scrollToPosition(0);
                        initData();
                    } else {
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    CommitDialgUtil.closeCommitDialog();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }
}
