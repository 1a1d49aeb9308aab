/*
 * Shows a paged, filterable list of purchase bills. From the list the user can open a bill, start
 * a payment for its customer, or audit, reverse or delete it from a swipe menu. The filters
 * (keyword, agent, worker, shaixuan status) live in fields, and each change resets the paging
 * state and calls initData, which posts to the list endpoint and appends the rows to model2Lists.
 * The can_load flag and the load_seq counter allow one page load at a time and drop replies from
 * superseded requests. http_permissions sets the pay_* flags that gate the payment action, and
 * bill actions go through a CommonUtil popup whose handler this screen registers.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.PurchaseListAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.bean.ReceiptsModel2;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityPurchaseListBinding;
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

public class PurchaseListActivity extends BaseActivity {
    private ActivityPurchaseListBinding mBinding;
    /**
     * Search text sent with every list request. It is empty by default and is taken from the edit
     * box when the search button or the Enter key is used.
     */
    String keywords = "";
    /**
     * One-based page number sent as "page". It is reset to 1 on every reload.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    private PurchaseListAdapter adapter;
    /**
     * Backing rows for the adapter. Each change is followed by notifyDataSetChanged, and the swipe
     * menu, item clicks and menu clicks all index into this list by position.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * These flags stay false until the permissions response turns them on. Only pay_fu is read in
     * this class.
     */
    private boolean pay_shou = false;
    private boolean pay_fu = false;
    private boolean pay_shou_liangying = false;
    /**
     * Status filter code picked in the filter popup. It is passed back to that popup and sent as
     * the "shaixuan" parameter; 0 by default.
     */
    private int shaixuan = 0;
    /**
     * Purchase id of the last row on page 1. Later pages keep only rows whose id is below it. For
     * example, if page 1 ends at id 480, a page-2 row with id 481 or 480 is dropped.
     */
    private int page_min_id = 0;
    /**
     * Zero means no worker or agent filter. Each is set from a WorkerSelectActivity result.
     */
    private int worker_id = 0;
    private int agent_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPurchaseListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView must run before initData, because the response handler and the reload path both
        // use the adapter that initView creates.
        bindClickEvent();
        http_permissions();
        initView();
        initData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.shaixuan.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectAgent.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectWorker.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Clears the rows and the paging state so that the next request fetches page 1 from scratch.
     */
    private void startLoadData() {
        page_min_id = 0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.iv_back) {
            CommonUtil.hintKbTwo(PurchaseListActivity.this);
            finish();
        }else if (id == R.id.ll_search) {
            keywords = mBinding.etSearch.getText().toString();
            reLoadingData();
        }else if (id == R.id.rl_select_agent) {
            // Requests 67 and 68 open the same picker, and onActivityResult uses the request code
            // to tell an agent pick from a worker pick.
            IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
        }else if (id == R.id.rl_select_worker) {
            IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
        }else if (id == R.id.shaixuan) {
            // The chosen status comes back through the setBillShaixuan callback registered in
            // initView.
            CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1001, mBinding.shaixuan);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the picker keeps the previous filter and
        // does not reload.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workerSelectModel.getWorker_id();
            mBinding.tvAgent.setText(workerSelectModel.getWorker_real_name());
            reLoadingData();
        }else if (requestCode == 68 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = workerSelectModel.getWorker_id();
            mBinding.tvWorker.setText(workerSelectModel.getWorker_real_name());
            reLoadingData();
        }
    }

    private void initView() {
        // keywords starts empty, so this only fills the box if it was set before initView runs.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP runs the search once per key press. Returning true
                // consumes the Enter key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        // The swipe menu creator and item-menu listener are installed before setAdapter further
        // down, the order this SwipeRecyclerView expects.
        adapter = new PurchaseListAdapter(model2Lists);
        //侧滑菜单
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        adapter.setCallBack(new PurchaseListAdapter.CallBack() {
            @Override
            public void right_click(int customer_id, String customer_name) {
                // pay_fu stays false until the permissions reply grants both entries for code 35,
                // so an early tap shows the no-permission toast. bill_type 1001 is the purchase
                // code used throughout this screen.
                if (pay_fu) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putInt("bill_type", 1001);
                    bundle.putString("customer_name", customer_name);
                    IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
                } else {
                    ToastUtils.showCenterToast(mActivity, "无权限操作！");
                }
            }
        });

        mBinding.lv.setAdapter(adapter);
        // When scrolling stops with the last row visible, the next page is requested. For example,
        // with 20 rows and last visible position 19, initData runs, and its can_load guard drops
        // the call if a load is already pending.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = llManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                    initData();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row must be in range and have a positive purchase id before its detail
                // screen is opened with that id.
                if (position < model2Lists.size() && model2Lists.get(position).getPurchase_id() > 0) {
                    Intent intent = new Intent(mActivity, PurchaseDetailActivity.class);
                    intent.putExtra("id", model2Lists.get(position).getPurchase_id());
                    intent.putExtra("needNet", true);
                    startActivity(intent);
                }
            }
        });
        // Default handler for the bill-action popup. The swipe-menu listener registers bill_chuli
        // again before each popup it shows.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int bill_type, int bill_id, int lianying_status) {
                bill_chuli(bill_type, bill_id, lianying_status);
            }
        });
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int status) {
                // A filter change does the same reset as a reload and also scrolls to the top.
                // page_min_id is recomputed when the page-1 reply arrives.
                shaixuan = status;
                can_load = true;
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                initData();
            }
        });
    }

    private boolean can_load = true;
    private int load_seq = 0;

    private void initData() {
        if (!can_load) return;
        can_load = false;
        // Captures this request's number. Any later initData call increments load_seq, which makes
        // this reply stale.
        final int seq = ++load_seq;
        OkHttpUtils.post().url("https://erp.example/store_api//purchase/purchase_list_v2")
                .addParams("keywords", keywords)
                .addParams("page", page + "")
                .addParams("shaixuan", shaixuan + "")
                .addParams("limit", "20")
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onError(Call call, Exception e) {
                //有异常
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure shows a toast and closes the screen.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                // A stale reply returns before parsing, so it changes neither the rows nor
                // can_load.
                if (seq != load_seq) return;
                LogUtil.e("search_customer------" + response);
                try {
                    ResultModel<List<ReceiptsModel2>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ReceiptsModel2>>>() {
                    });
                    // Status 101 signs the user out. Status 1 with a non-empty list appends rows.
                    // Any other reply, including an empty list, counts as no more data.
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1 && resultModel.getData() != null &&resultModel.getData().size()>0 ) {
                        setNormalView();
                        // A page-1 reply replaces whatever the list currently holds.
                        if (page == 1) {
                            page_min_id = 0;
                            model2Lists.clear();
                            adapter.notifyDataSetChanged();
                        }
                        List<ReceiptsModel2> model2s = resultModel.getData();
                        List<ReceiptsModel2> newListData = new ArrayList<>();
                        // Copies each row's purchase id, code and customer mobile into its
                        // market_id, market_code and sc_tel fields, and tags the row with
                        // bill_type 1001.
                        for (int ss = 0; ss < model2s.size(); ss++) {
                            model2s.get(ss).setMarket_id(model2s.get(ss).getPurchase_id());
                            model2s.get(ss).setMarket_code(model2s.get(ss).getPurchase_code());
                            model2s.get(ss).setSc_tel(model2s.get(ss).getCustomer_unit_mobile());
                            model2s.get(ss).setBill_type(1001);
                        }
                        if (page == 1) {
                            // Records the last row's id as the cutoff for later pages. Page 1
                            // keeps all of its rows.
                            page_min_id = model2s.get(model2s.size() - 1).getPurchase_id();
                            for (int i = 0; i < model2s.size(); i++) {
                                newListData.add(model2s.get(i));
                            }
                        } else {
                            for (int i = 0; i < model2s.size(); i++) {
                                if (model2s.get(i).getPurchase_id() < page_min_id) {
                                    newListData.add(model2s.get(i));
                                }
                            }
                        }
                        model2Lists.addAll(newListData);
                        adapter.notifyDataSetChanged();
                        // The page number advances only after a non-empty page, so the next
                        // request asks for the following page.
                        page++;
                    } else {
                        // An empty first page shows the empty view. An empty later page only shows
                        // the "no more data" toast.
                        if (page == 1) {
                            page_min_id = 0;
                            model2Lists.clear();
                            adapter.notifyDataSetChanged();
                            setLoadEmptyView();
                        } else {
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                        }
                    }
                    // Re-enables loading after a parsed reply. The catch block below does the same
                    // when parsing or handling throws.
                    can_load = true;
                } catch (Exception e) {
                    can_load = true;
                    LogUtil.e("e------" + e.toString());
                }
            }

        });
    }

    /**
     * Builds a list with a header row before each run of rows sharing a days value; a header is a
     * new ReceiptsModel2 with only days set. No header is added when the value equals old_days.
     * Example: days [A, A, B] with old_days A gives [A, A, header B, B].
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> receiptsModelList, String old_days) {
        List<ReceiptsModel2> mDatasNew = new ArrayList<>();
        String days = "";
        for (int i = 0; i < receiptsModelList.size(); i++) {
            ReceiptsModel2 model = receiptsModelList.get(i);
            if (!model.getDays().equals(days)) {//日期不相同
                if (!model.getDays().equals(old_days)) {
                    ReceiptsModel2 modelNew = new ReceiptsModel2();
                    modelNew.setDays(model.getDays());
                    mDatasNew.add(modelNew);
                }
            }
            days = model.getDays();
            mDatasNew.add(model);
        }
        return mDatasNew;
    }

    /**
     * Each pay flag is set to true only when both the save_ and saoma_ entries for its code exist
     * with status 1. A failed request or a parse error leaves all three flags false.
     */
    private void http_permissions() {
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onResponse(Call call, String response) {
                try {
                ResultModel<PermissionsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                });
                int status = resultModel.getStatus();
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    Permissions = resultModel.getData();
                    // For example, if save_35 has status 1 but saoma_35 is null, pay_fu stays
                    // false.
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
     * 处理
     */
    public void bill_chuli(int chuli_type, int bill_id, int is_lianying) {
        // Sends one action on a purchase bill. The success toasts show chuli_type 0 as audit, 2 as
        // delete and any other value as reversal. The commit dialog opened here is closed on the
        // error path, the reply path and the exception path.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", (1001) + "")
                .addParams("type", chuli_type + "")
                .addParams("lianying", is_lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onError(Call call, Exception e) {
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // The dialog is closed before the status check, so it also disappears when the
                    // reply signs the user out or reports a failure.
                    CommitDialgUtil.closeCommitDialog();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        if (chuli_type == 0) {
                            ToastUtils.showCenterToast(mActivity, "审核成功");
                        } else if (chuli_type == 2) {
                            ToastUtils.showCenterToast(mActivity, "删除成功");
                        } else {
                            ToastUtils.showCenterToast(mActivity, "红冲成功");
                        }
                        // After a successful action the list reloads from page 1 at the top, and
                        // can_load is forced on so the reload is not blocked.
                        page = 1;//请求第一页
                        can_load = true;
                        model2Lists.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.lv.scrollToPosition(0);
                        initData();
                    } else {
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                } catch (Exception e) {
                    CommitDialgUtil.closeCommitDialog();
                }

            }

        });
    }


    /**
     * Builds the right-side menu from the row's examine_status. Status 0 gives audit then delete,
     * status 1 or 2 gives reversal, and status 3 gives delete. The listener below relies on this
     * same item order.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            if (position < model2Lists.size() && model2Lists.get(position).getPurchase_id() > 0) {
                if (model2Lists.get(position).getExamine_status() == 0) {
                    // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so each item
                    // fills the row's height.
                    SwipeMenuItem do_update_stock = new SwipeMenuItem(mActivity).setText("审核").setTextColor(Color.parseColor("#F7B55E")).setWidth(200).setHeight(-1);
                    swipeRightMenu.addMenuItem(do_update_stock);
                }
                if (model2Lists.get(position).getExamine_status() == 1 || model2Lists.get(position).getExamine_status() == 2) {
                    SwipeMenuItem do_update_stock = new SwipeMenuItem(mActivity).setText("红冲").setTextColor(Color.WHITE).setBackgroundColor(Color.parseColor("#F77F2B")).setWidth(200).setHeight(-1);
                    swipeRightMenu.addMenuItem(do_update_stock);
                }
                if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                    SwipeMenuItem do_update_stock = new SwipeMenuItem(mActivity).setText("删除").setTextColor(Color.WHITE).setBackgroundColor(Color.parseColor("#3DB474")).setWidth(200).setHeight(-1);
                    swipeRightMenu.addMenuItem(do_update_stock);
                }
            }
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧菜单还是右侧菜单。
            int adapterPosition = menuBridge.getPosition(); // 菜单项的position。
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && position < model2Lists.size() && model2Lists.get(position).getPurchase_id() > 0) {
                // Rebuilds the menu's action codes with the same conditions and order as the
                // creator, so the tapped item index maps to a code. For example, status 0 gives
                // [0, 2], and tapping the second item selects 2, delete.
                List<Integer> menuList = new ArrayList<>();
                if (model2Lists.get(position).getExamine_status() == 0) {
                    menuList.add(0);
                }
                if (model2Lists.get(position).getExamine_status() == 1 || model2Lists.get(position).getExamine_status() == 2) {
                    menuList.add(1);
                }
                if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                    menuList.add(2);
                }
                // a purchase's detail screen sets the popup's handler too: take it back for this list
                CommonUtil.setIshowPopopwindowSure(PurchaseListActivity.this::bill_chuli);
                // Opens the confirmation popup with the action code, the purchase id and lianying
                // 0. A confirmed action comes back through bill_chuli.
                CommonUtil.showPopopwindow_chuli_bill(mActivity, menuList.get(adapterPosition), model2Lists.get(position).getPurchase_id(), 0);
            }
        }
    };
}
