/*
 * Shows a paged, filterable list of stock-return bills and lets the user open, audit, reverse or
 * delete them. initData posts the keyword, page, filter, agent and worker to the list endpoint and
 * appends each reply to model2Lists, which the adapter displays. Scrolling to the end fetches the
 * next page. Every search, filter, picker result or finished bill action resets to page 1 and
 * reloads. can_load and load_seq guard the shared paging state so only one list reply counts at a
 * time, while swipe menus feed bill_chuli and a startup permissions request sets the flag that
 * gates payment.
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
import com.torrenor.kc.databinding.ActivityStockreturnsListBinding;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds all list state in fields. Network replies, popups and picker results all return to
 * initData through the reset steps below.
 */
public class StockreturnsListActivity extends BaseActivity {

    private ActivityStockreturnsListBinding mBinding;

    /**
     * Sent as the keywords parameter. It is read from the box only when the search button or the
     * Enter key fires, not on each edit.
     */
    String keywords = "";
    /**
     * Next page number to request. It advances only after a reply with at least one row, so an
     * empty later page leaves it unchanged.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();

    /**
     * Rows on screen. The adapter gets this list at construction, and each change here is followed
     * by notifyDataSetChanged. The swipe menu and click handlers index into it by adapter position
     * and check the size first.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();

    private ReceiptsAdapter adapter;

    /**
     * Replaced by the server's data when the permissions reply has status 1. The flags below are
     * derived from it and are only ever switched from false to true.
     */
    private PermissionsBean Permissions = new PermissionsBean();

    private boolean pay_shou = false;
    private boolean pay_fu = false;

    private boolean pay_shou_liangying = false;  //两联收权限

    /**
     * Filter choice sent as the shaixuan parameter. It is set by the filter popup callback and
     * passed back to the popup when it opens.
     */
    private int shaixuan = 0;

    /**
     * Stockreturns id of the last row on page 1, and 0 before that. Later pages keep only rows
     * with a smaller id. Example: page 1 ends at id 480, so on page 2 a row with id 470 is kept
     * and one with id 485 is dropped.
     */
    private int page_min_id = 0;

    /**
     * Agent and worker filters, 0 until picked in WorkerSelectActivity, sent on every list
     * request.
     */
    private int worker_id = 0;
    private int agent_id = 0;

    /**
     * Builds the right-side menu for one row, using viewType as an index into model2Lists. Only
     * rows with a purchase_id above 0 get items. examine_status 0 gives the first and third items,
     * 1 or 2 gives the second, 3 gives the third, and other values give none. The click listener
     * rebuilds this same order to map menu positions to action types.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int dp100 = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // A viewType at or past the list end gets an empty menu.
            if (viewType < model2Lists.size()){
                if (model2Lists.get(viewType).getPurchase_id() > 0) {
                    if (model2Lists.get(viewType).getExamine_status() == 0) {
                        //未审核
                        rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                                .setText("审核").setTextColor(Color.parseColor("#F7B55E"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    if (model2Lists.get(viewType).getExamine_status() == 1 || model2Lists.get(viewType).getExamine_status() == 2) {
                        //已审核
                        rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                                .setText("红冲").setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#F77F2B"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    if (model2Lists.get(viewType).getExamine_status() == 0 || model2Lists.get(viewType).getExamine_status() == 3) {
                        //未审核/作废单子
                        rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                                .setText("删除").setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#3DB474"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                }
            }

        }
    };

    // 菜单点击监听。
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        // Maps the tapped item to an action type. The integers list is rebuilt from examine_status
        // in the creator's order, so menuPosition indexes it directly. Status 0 gives [0, 2], so
        // the second item means type 2. Status 1 or 2 gives [1], and status 3 gives [2].
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the tap is handled, whatever happens next.
            menuBridge.closeMenu();
            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // 菜单在RecyclerView的Item中的Position：
            int menuPosition = menuBridge.getPosition();
            // -1 is the right-side direction, the only side the creator fills.
            if (direction == -1) {
                if (adapterPosition < model2Lists.size()) {
                    if (model2Lists.get(adapterPosition).getPurchase_id() > 0) {
                        ArrayList<Integer> integers = new ArrayList<>();

                        if (model2Lists.get(adapterPosition).getExamine_status() == 0) {
                            integers.add(0);
                        }
                        if (model2Lists.get(adapterPosition).getExamine_status() == 1 || model2Lists.get(adapterPosition).getExamine_status() == 2) {
                            integers.add(1);
                        }
                        if (model2Lists.get(adapterPosition).getExamine_status() == 0 || model2Lists.get(adapterPosition).getExamine_status() == 3) {
                            integers.add(2);
                        }
                        // The trailing 0 is passed through to showSure as is_lv and sent as the
                        // lianying parameter. A return's detail screen sets the popup's handler
                        // too: take it back for this list.
                        CommonUtil.setIshowPopopwindowSure(StockreturnsListActivity.this::bill_chuli);
                        // The row's purchase_id is sent as the bill id, together with the mapped
                        // action type.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, integers.get(menuPosition), model2Lists.get(adapterPosition).getPurchase_id(), 0);
                    }
                }

            }
        }
    };

    private boolean can_load = true;
    private int load_seq = 0;

    /**
     * Wires the clicks, starts the permissions request, and then builds the list in initView
     * before the first initData. The reset paths and the list reply notify the adapter that
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStockreturnsListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();//绑定点击事件
        http_permissions();
        initView();
        initData();
    }

    /**
     * Routes each clickable header view to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.shaixuan.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectAgent.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectWorker.setOnClickListener(view -> onClick(view));
    }


    /**
     * Full reload used by search and by the agent or worker pickers. Reopening the gate lets the
     * new request go out even while an older one is pending; the new sequence number then makes
     * that older reply be ignored.
     */
    @Override
    public void reLoadingData() {
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Clears paging and the shown rows before requesting page 1, so the first reply starts from an
     * empty list.
     */
    private void startLoadData() {
        page_min_id = 0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before leaving.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            // Both filters open the same picker. Request codes 67 and 68 tell onActivityResult
            // whether the pick is for the agent or the worker.
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            case R.id.shaixuan:
                // Passes the current choice and bill type 1002. The picked filter comes back
                // through the callback registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1002, mBinding.shaixuan);
                break;
        }
    }

    /**
     * Expects the picker to return a WorkerSelectModel under the "worker" extra. The picked id
     * becomes the filter, its real name is shown, and the list reloads from page 1. Results other
     * than RESULT_OK leave the filters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel serializableExtra = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = serializableExtra.getWorker_id();
            mBinding.tvAgent.setText(serializableExtra.getWorker_real_name());
            reLoadingData();
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            WorkerSelectModel serializableExtra = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = serializableExtra.getWorker_id();
            mBinding.tvWorker.setText(serializableExtra.getWorker_real_name());
            reLoadingData();
        }
    }

    /**
     * Must run before any load, because startLoadData and the reply handlers use the adapter
     * created here.
     */
    private void initView() {
        // Prefills the box only when keywords is already non-empty, and puts the cursor at the
        // end.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key release is handled, so one Enter press causes one reload; the key-down
                // event returns false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //实现搜索功能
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
        // Opens the payment screen for the row's customer with bill_type 1002 only when pay_fu is
        // set. Until the permissions reply arrives, pay_fu is false and the tap shows the
        // no-permission toast.
        adapter.setCallBack(new ReceiptsAdapter.CallBack() {
            @Override
            public void right_click(int id, String name) {
                if (pay_fu) {//付款权限
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", id);
                    bundle.putInt("bill_type", 1002);
                    bundle.putString("customer_name", name);
                    IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
                } else {
                    ToastUtils.showCenterToast(mActivity, "无权限操作！");
                }
            }
        });
        mBinding.lv.setAdapter(adapter);
        //添加滚动监听
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Loads the next page when scrolling stops with the last row visible. initData's gate
            // ignores the call while a page is still loading.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1) {
                    // With no rows, lastVisibleItem is -1 and totalItemCount - 1 is also -1, so
                    // this child count check is what stops a load from an empty list.
                    if (visibleItemCount > 0) {
                        initData();
                    }

                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen by stockreturns_id and asks it to fetch from the
                // network. Rows with an id of 0 or less are ignored.
                if (position < model2Lists.size() && model2Lists.get(position).getStockreturns_id() > 0) {
                    Intent intent = new Intent(mActivity, StockreturnsDetailActivity.class);
                    intent.putExtra("id", model2Lists.get(position).getStockreturns_id());
                    intent.putExtra("needNet", true);
                    startActivity(intent);
                }

            }
        });

        // Registers bill_chuli as the confirm handler. The swipe menu listener registers it again
        // before each popup.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int id, int is_lv) {
                bill_chuli(type, id, is_lv);
            }
        });
        // Stores the picked filter and reloads from page 1, scrolled to the top. page_min_id is
        // not touched here; the page-1 reply resets it.
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int check_menu_id) {
                shaixuan = check_menu_id;
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                can_load = true;
                initData();
            }
        });
    }

    private void initData() {
        // can_load blocks a second list request while one is pending. It is cleared here and set
        // back once the response is handled. A reload from page 1 sets it back first, and load_seq
        // drops the reply of the request it replaced.
        if (!can_load) {
            return;
        }
        can_load = false;
        final int seq = ++load_seq;
        // Requests 20 rows per page. agent_id and worker_id go out as 0 when no filter is picked.
        OkHttpUtils.post()//
                .url("https://erp.example/store_api//stockreturns/stockreturns_list_v2")//
                .addParams("keywords", keywords)//
                .addParams("page", page + "")//
                .addParams("shaixuan", shaixuan + "")//
                .addParams("limit", "20")//
                .addParams("agent_id", agent_id + "")//
                .addParams("worker_id", worker_id + "")//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any network failure on a list request, on any page, closes this screen
                        // after the toast.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A dropped reply leaves can_load alone; the newer request reopens the
                        // gate when its own reply is handled.
                        if (seq != load_seq) {
                            return;
                        }
                        LogUtil.e("stockreturns_list_v2------" + response);
                        try {
                            ResultModel<List<ReceiptsModel2>> listResultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<ReceiptsModel2>>>() {
                                    });


                            // Status 101 signs out, and status 1 with a non-empty list appends a
                            // page. Anything else is treated as an empty page 1 or as the end of
                            // the list.
                            if (listResultModel.getStatus() == 101) {
                                outSign();
                            } else if (listResultModel.getStatus() == 1 && listResultModel.getData() != null
                                    && listResultModel.getData().size() > 0) {
                                setNormalView();
                                // A first page replaces what is shown, even if a reset already
                                // cleared it.
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                }

                                List<ReceiptsModel2> goods = listResultModel.getData();
                                // Copies the receiver address and unit mobile into the sc_ fields
                                // and marks each row with bill type 1002 before the adapter sees
                                // it.
                                for (int i = 0; i < goods.size(); i++) {
                                    goods.get(i).setStockreturns_id(goods.get(i).getStockreturns_id());
                                    goods.get(i).setStockreturns_code(goods.get(i).getStockreturns_code());
                                    goods.get(i).setSc_address(goods.get(i).getCustomer_recevier_address());
                                    goods.get(i).setSc_tel(goods.get(i).getCustomer_unit_mobile());
                                    goods.get(i).setBill_type(1002);
                                }

                                List<ReceiptsModel2> receiptsModel2s = new ArrayList<>();
                                // The non-empty check above makes goods.size() - 1 a valid index.
                                if (page == 1) {
                                    page_min_id = goods.get(goods.size() - 1).getStockreturns_id();
                                    for (int i = 0; i < goods.size(); i++) {
                                        receiptsModel2s.add(goods.get(i));
                                    }
                                } else {
                                    for (int i = 0; i < goods.size(); i++) {
                                        if (goods.get(i).getStockreturns_id() < page_min_id) {
                                            receiptsModel2s.add(goods.get(i));
                                        }
                                    }
                                }

                                model2Lists.addAll(receiptsModel2s);
                                adapter.notifyDataSetChanged();
                                // page advances even when every row of this page was filtered out,
                                // so the next scroll asks for the page after it.
                                page++;
                            } else if (page == 1) {
                                page_min_id = 0;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                // A later page with no rows keeps the list and page number and
                                // only shows the no-more-data hint.
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                            can_load = true;
                        } catch (Exception e) {
                            // A parse failure reopens the gate and leaves the list and page
                            // unchanged.
                            LogUtil.e("e------" + e.toString());
                            can_load = true;
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Inserts a header row, carrying only days, before each row whose days differs from the
     * previous row's, except where it equals the given days. Example: with days set to A and rows
     * dated A, A, B, the result is A, A, header B, B. Every row's getDays must be non-null, or
     * equals throws.
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> sp_old, String days) {
        String off_days = "";
        List<ReceiptsModel2> sp_new = new ArrayList<>();
        for (int i = 0; i < sp_old.size(); i++) {
            ReceiptsModel2 sp = sp_old.get(i);

            if (!sp.getDays().equals(off_days) && !sp.getDays().equals(days)) {
                ReceiptsModel2 model2 = new ReceiptsModel2();
                model2.setDays(sp.getDays());
                sp_new.add(model2);
            }
            off_days = sp.getDays();
            sp_new.add(sp);
        }
        return sp_new;
    }

    /**
     * Fetches the worker's permissions once at startup. Each flag turns on only when both the save
     * and saoma entries with the same number are present with status 1. A failed or unparsable
     * reply leaves every flag false.
     */
    private void http_permissions() {
        OkHttpUtils.post()//
                .url("https://erp.example/store_api/worker/permissions")//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<PermissionsBean> permissionsBeanResultModel = JSON.parseObject(response,
                                new TypeReference<ResultModel<PermissionsBean>>() {
                                });
                        if (permissionsBeanResultModel.getStatus() == 101) {
                            outSign();
                        } else if (permissionsBeanResultModel.getStatus() == 1) {
                            Permissions = permissionsBeanResultModel.getData();
                            if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1 && Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1) {
                                pay_shou = true;
                            }
                            if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1 && Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1) {
                                pay_fu = true;
                            }
                            if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1 && Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1) {
                                pay_shou_liangying = true;
                            }
                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });

    }

    /**
     * Runs the given action type on a return bill and reloads the list from the top on success.
     * The commit dialog is closed on every outcome: after a parsed reply, on a parse failure and
     * on a network error. On success, types 0 and 2 have their own toasts and any other type gets
     * the third message.
     */
    public void bill_chuli(int type, int bill_id, int is_liangying) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()//
                .url("https://erp.example/store_api/bill/chuli_bill")//
                .addParams("bill_id", bill_id + "")//
                .addParams("bill_type", "1002")//
                .addParams("type", type + "")//
                .addParams("lianying", is_liangying + "")//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> stringResultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = stringResultModel.getStatus();
                            String msg = stringResultModel.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                                // Reopens the gate so the reload goes out even if a list request
                                // is pending; load_seq then drops that older reply.
                                page = 1;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                can_load = true;
                                initData();
                            } else {
                                // Other statuses show the server's message and keep the list as it
                                // is.
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
