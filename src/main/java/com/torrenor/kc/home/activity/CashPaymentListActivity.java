/*
 * Shows a paged list of cash payment records from the server together with their total, lets the
 * user filter it by screening type, fee class and account, and offers swipe actions that send a
 * processing request for one record. Every filter change sets `page` back to 1 and sends both the
 * list request and the total request with the same parameters; list pages hold 20 rows, and
 * `can_load` makes http_bill_list skip while an earlier list request has not answered. Fee classes
 * are fetched on first use, and account lists are fetched per account type into AccLst1 to
 * AccLst5, with AccLst holding a copy of the type on screen. Both filter popups share
 * customPopWindow and dim the window while open. A confirmed swipe action comes back through
 * CommonUtil to bill_chuli, which reloads from page 1.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.CashPaymentListAdapter;
import com.torrenor.kc.bean.AccBean;
import com.torrenor.kc.bean.FeeclassBean;
import com.torrenor.kc.common.model.CashPaymentListModel;
import com.torrenor.kc.common.model.CashToalModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityCashPaymentListBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;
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

public class CashPaymentListActivity extends BaseActivity {

    /**
     * Rows shown by the adapter. The adapter is built over this same list object, so the code
     * changes it in place and then calls notifyDataSetChanged instead of replacing it. Pages are
     * appended to it in order.
     */
    private List<CashPaymentListModel> mList = new ArrayList<>();
    private CashPaymentListAdapter adapter;
    /**
     * One-based number of the next list page to request. It moves on only after a page comes back
     * with rows, and every filter change or reload sets it back to 1.
     */
    private int page = 1;
    /**
     * Read from the launching intent in init, with a default of 0. It is sent with the list and
     * total requests and is also forwarded to the detail screen.
     */
    private int lianying = 0;
    /**
     * Screening type last picked in the popup opened from the shaixuan button. It starts at 0, is
     * sent as a filter and is passed back to that popup when it opens.
     */
    private int shaixuan = 0;
    /**
     * Empty until the first fee-class fetch, then replaced by the server list with a leading entry
     * whose id is 0. Because that entry keeps it non-empty, feeclass_btn_click does not fetch
     * again.
     */
    private List<FeeclassBean> FeeclassLst = new ArrayList<>();
    /**
     * Fee-class filter sent to the server. Its starting value of 0 matches the id of that leading
     * entry.
     */
    private int sel_feeclass_id = 0;
    /**
     * The popup currently built, whichever filter it belongs to; openAccDialog dismisses it before
     * building a new one.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Selected account tab, 1 to 5, starting at 5. It chooses which cache http_acc_list reads and
     * which tab is drawn highlighted.
     */
    private int acc_type = 5;
    /**
     * Backing list of the account popup adapter. It is refilled with a copy of one cache, so
     * clearing it leaves the caches intact. While it is empty, the account button fetches instead
     * of opening the popup.
     */
    private List<AccBean> AccLst = new ArrayList<>();
    /**
     * Per-type caches for account types 1 to 5, in that order. Each is set from a successful fetch
     * and then reused by http_acc_list.
     */
    private List<AccBean> AccLst1 = new ArrayList<>();
    private List<AccBean> AccLst2 = new ArrayList<>();
    private List<AccBean> AccLst3 = new ArrayList<>();
    private List<AccBean> AccLst4 = new ArrayList<>();
    private List<AccBean> AccLst5 = new ArrayList<>();
    /**
     * Account filter sent to the server; 0 matches the leading entry added to every fetched
     * account list.
     */
    private int sel_acc_id = 0;
    private ActivityCashPaymentListBinding mBinding;
    /**
     * Created in openAccDialog. http_acc_list notifies it only on a cache hit, and a cache is only
     * filled by a fetch that then opens the popup, so it is set by then.
     */
    private CommonAdaper<AccBean> AccAdaper;
    /**
     * Tab views of the current account popup. They are rebound each time openAccDialog inflates a
     * new popup and are recolored by change_acc_type.
     */
    TextView tv_acc1, tv_acc2, tv_acc3, tv_acc4, tv_acc5;
    /**
     * False from the moment a list request is sent until its response has been handled or has
     * failed to parse. While it is false, the scroll listener's repeated triggers are dropped.
     */
    private boolean can_load = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCashPaymentListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initView runs first because it creates the adapter and registers the callbacks that the
        // responses to init's requests rely on.
        initView();
        init();
        bindClickEvent();
    }

    /**
     * Sets page back to 1 and rereads lianying, then sends the list and total requests. Rows are
     * not cleared here, since the list response clears mList itself when page is 1. If a list
     * request is still pending, only the total request goes out.
     */
    public void init() {
        page = 1;
        lianying = getIntent().getIntExtra("lianying", 0);
        http_bill_list();
        http_bill_total();
    }

    /**
     * Routes the back arrow, the screening button and both filter buttons to onClick.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.shaixuan.setOnClickListener(v -> onClick(v));
        mBinding.tvSelAcc.setOnClickListener(v -> onClick(v));
        mBinding.tvSelFeeclass.setOnClickListener(v -> onClick(v));
    }

    /**
     * Called through BaseActivity to reload. It calls setLoadLoadingView and then starts over from
     * page 1.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Forces can_load back to true so that a request still pending cannot block the reload,
        // and empties the rows before init asks for page 1.
        can_load = true;
        page = 1;
        mList.clear();
        adapter.notifyDataSetChanged();
        init();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.shaixuan:
                // Opens the screening popup with the current choice, the code 1021 (also sent as
                // bill_type by bill_chuli) and the button as its anchor. The pick comes back
                // through the ClickPopupBillShaixuan callback set in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1021, mBinding.shaixuan);
                break;
            case R.id.tv_sel_acc:
                acc_btn_click();
                break;
            case R.id.tv_sel_feeclass:
                feeclass_btn_click();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up the swipe list and registers the callbacks that feed this screen: paging on scroll,
     * opening a record, swipe-action confirmation and screening changes.
     */
    private void initView() {
        adapter = new CashPaymentListAdapter(mList);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // findLastVisibleItemPosition returns -1 when nothing is laid out. With 0 rows,
                // totalItemCount - 1 is also -1, so the childCount > 0 check below is what keeps
                // an empty list from matching.
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Asks for the next page once scrolling stops with the last row on screen.
                // Example: with 20 rows, the last visible position is 19, which equals 20 - 1, so
                // page 2 is requested; further triggers before it answers are dropped by can_load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount == totalItemCount - 1 && childCount > 0) {
                    //到底部加载更多数据
                    http_bill_list();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bound check guards positions beyond mList. Only rows with a positive
                // cash_pm_id open the detail screen, which receives that id and lianying.
                if (position < mList.size()) {
                    if (mList.get(position).getCash_pm_id() > 0) {
                        Intent intent = new Intent(mActivity, CashPaymentDetailActivity.class);
                        intent.putExtra("id", mList.get(position).getCash_pm_id());
                        intent.putExtra("lianying", lianying);
                        startActivity(intent);
                    }
                }
            }
        });
        // CommonUtil holds one confirm handler. This one turns the popup's type, id and lianying
        // into a bill_chuli request. The swipe menu listener sets it again before each action.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int id, int lianying) {
                bill_chuli(type, id, lianying);
            }
        });
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuan_type) {
                // A new screening type restarts paging. The rows are cleared and the view is
                // scrolled to the top before both requests are sent with the new value.
                shaixuan = shaixuan_type;
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                http_bill_list();
                http_bill_total();
            }
        });
    }

    // 网络请求
    private void http_bill_list() {
        // Drops the call while an earlier list request is pending, so repeated scroll triggers do
        // not request the same page twice.
        if (!can_load) {
            return;
        }
        can_load = false;
        // Sends the current page and all filters as form fields with 20 rows per page, plus the
        // version and login-token headers.
        OkHttpUtils.post()
                .url("https://api.example/store_api//cash_payment/cash_payment_list")
                .addParams("lianying", "" + lianying)
                .addParams("page", "" + page)
                .addParams("shaixuan", "" + shaixuan)
                .addParams("feeclass_id", "" + sel_feeclass_id)
                .addParams("acc_id", "" + sel_acc_id)
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows a toast and closes the screen. can_load stays
                        // false, but the activity is finishing.
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("cash_payment_list------" + response);
                        try {
                            // The anonymous TypeReference keeps the element type for fastjson, so
                            // getData yields a list of CashPaymentListModel rather than untyped
                            // JSON.
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<CashPaymentListModel>>>() {
                            });

                            // Status 101 calls the inherited outSign and leaves the rows
                            // untouched.
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1
                                    && result.getData() != null
                                    && ((List<CashPaymentListModel>) result.getData()).size() > 0) {
                                setNormalView();
                                // Page 1 replaces the rows because init does not clear them; later
                                // pages are appended. Example: page 1 returns 20 rows, so mList
                                // has 20 and page becomes 2. Page 2 then returns 5, so mList has
                                // 25 and page becomes 3.
                                if (page == 1) {
                                    mList.clear();
                                }
                                if (((List<CashPaymentListModel>) result.getData()).size() > 0) {
                                    mList.addAll((List<CashPaymentListModel>) result.getData());
                                }
                                adapter.notifyDataSetChanged();
                                page++;
                            } else if (page == 1) {
                                mList.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                // An empty later page only shows the no-data toast and leaves page
                                // unchanged, so the next scroll to the end asks for the same page
                                // again.
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                            // Reached after every status, including 101, so the next page can be
                            // requested.
                            can_load = true;
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // Parse failures also release can_load; otherwise paging would stay
                            // blocked for the rest of the screen's life.
                            can_load = true;
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    // 网络请求
    private void http_bill_total() {
        // Sends the same fields as the list request, page and limit included, but only updates the
        // total label. It has no can_load gate and does not touch the rows.
        OkHttpUtils.post()
                .url("https://api.example/store_api//cash_payment/cash_payment_total")
                .addParams("lianying", "" + lianying)
                .addParams("page", "" + page)
                .addParams("shaixuan", "" + shaixuan)
                .addParams("feeclass_id", "" + sel_feeclass_id)
                .addParams("acc_id", "" + sel_acc_id)
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // As with the list request, a failure closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("cash_payment_total------" + response);
                        try {
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<CashToalModel>>() {
                            });

                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1 && result.getData() != null) {
                                // DoubleUtil formats the total for the label. Any status other
                                // than 1 or 101 leaves the previous total on screen.
                                mBinding.tvTotal.setText(DoubleUtil.format(((CashToalModel) result.getData()).getTotal()));
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    //网络请求
    public void bill_chuli(int type, int bill_id, int lianying) {
        // Sends one processing request for a single record, with bill_type 1021 and the type the
        // popup hands back. The lianying parameter shadows the field and is sent as given. The
        // commit dialog stays up until a response or an error arrives, and each path below closes
        // it.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://api.example/store_api/bill/chuli_bill")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1021")
                .addParams("type", "" + type)
                .addParams("lianying", "" + lianying)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            // Closing the dialog before the status check covers every status in
                            // one place.
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The toast follows the action code: 0 gives the 审核 message, 2
                                // gives the 删除 message, and any other code gives the 红冲 message.
                                // These match the labels the swipe menu gives to codes 0, 2 and 1.
                                if (type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                                // A processed record can change status or drop out of the list, so
                                // the list restarts from page 1 at the top, and init reloads both
                                // the rows and the total.
                                page = 1;
                                mList.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                init();
                            } else {
                                // Other statuses show the server's own message.
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    //侧滑
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int height = getResources().getDimensionPixelSize(R.dimen.dp_60);
            if (position < mList.size()) {
                if (mList.get(position).getCash_pm_id() > 0) {
                    if (mList.get(position).getExamine_status() == 0) {
                        // Each item is 200 pixels wide and fills the row height.
                        SwipeMenuItem shenheItem = new SwipeMenuItem(mActivity)
                                .setText("审核")// 文字。
                                .setTextColor(Color.parseColor("#F7B55E")) // 文字颜色
                                .setWidth(200).setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 宽和高
                        swipeRightMenu.addMenuItem(shenheItem);
                    }
                    if (mList.get(position).getExamine_status() == 1 || mList.get(position).getExamine_status() == 2) {
                        SwipeMenuItem hongItem = new SwipeMenuItem(mActivity)
                                .setText("红冲")// 文字。
                                .setTextColor(Color.WHITE) // 文字颜色
                                .setBackgroundColor(getResources().getColor(R.color.orange_font))
                                .setWidth(200) // 宽
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高
                        swipeRightMenu.addMenuItem(hongItem);
                    }
                    if (mList.get(position).getExamine_status() == 0 || mList.get(position).getExamine_status() == 3) {
                        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                                .setText("删除")// 文字。
                                .setTextColor(Color.WHITE) // 文字颜色
                                .setBackgroundColor(Color.parseColor("#3DB474"))
                                .setWidth(200) // 宽
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高
                        swipeRightMenu.addMenuItem(deleteItem);
                    }
                }
            }
        }
    };

    /**
     * Direction -1 is the library's right-side menu, which is where the creator puts every item.
     * The codes are rebuilt in the creator's order so that menuPosition indexes them. Example: for
     * status 0 the list is [0, 2], so tapping the second item (menuPosition 1) picks code 2.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The row is collapsed before the confirmation popup appears.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            if (direction == -1 && position < mList.size()) {
                if (mList.get(position).getCash_pm_id() > 0) {
                    List<Integer> ids = new ArrayList();
                    if (mList.get(position).getExamine_status() == 0) {
                        ids.add(0);
                    }
                    if (mList.get(position).getExamine_status() == 1 || mList.get(position).getExamine_status() == 2) {
                        ids.add(1);
                    }
                    if (mList.get(position).getExamine_status() == 0 || mList.get(position).getExamine_status() == 3) {
                        ids.add(2);
                    }
                    // a payment's detail screen sets the popup's handler too: take it back for this list
                    CommonUtil.setIshowPopopwindowSure(CashPaymentListActivity.this::bill_chuli);
                    CommonUtil.showPopopwindow_chuli_bill(mActivity, ids.get(menuPosition), mList.get(position).getCash_pm_id(), 0);
                }
            }
        }
    };

    //费用类别列表请求
    private void feeclass_btn_click() {
        // After a fetch the list holds at least the id-0 entry, so only the first click goes to
        // the server.
        if (FeeclassLst.size() == 0) {
            http_feeclass_list();
        } else {
            openFeclassDialog();
        }
    }

    private void http_feeclass_list() {
        // Fetches fee classes with only the version and login-token headers.
        OkHttpUtils.post().url("https://api.example/store_api/search/feeclass_lst").addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<FeeclassBean>>>() {
                            });

                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Prepends an entry with id 0; selecting it sets sel_feeclass_id
                                // back to its starting value. If getData is null, the add throws
                                // and the catch shows the generic failure toast.
                                FeeclassBean fl = new FeeclassBean();
                                fl.setFeeclass_id(0);
                                fl.setFeeclass_name("全部");
                                List<FeeclassBean> FeeclassLstT = (List<FeeclassBean>) result.getData();
                                FeeclassLstT.add(0, fl);
                                FeeclassLst = FeeclassLstT;
                                openFeclassDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    //费用类别选择弹框
    private void openFeclassDialog() {
        // Inflates a new popup each time and lists FeeclassLst. Tapping a row stores its id as the
        // filter, restarts at page 1 through init and closes the popup.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        CommonAdaper<FeeclassBean> mAdaper = new CommonAdaper<FeeclassBean>(this, FeeclassLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, FeeclassBean item, int position) {
                holder.setText(R.id.type_name, item.getFeeclass_name());
                if (sel_feeclass_id == item.getFeeclass_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(item.getFeeclass_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rows are not cleared here because the page-1 response replaces them.
                        sel_feeclass_id = item.getFeeclass_id();
                        page = 1;
                        init();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        };
        lv_popup.setAdapter(mAdaper);
        // Touching outside dismisses the popup. The dismiss listener undoes the dimming applied
        // right after the popup is shown.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.tvSelFeeclass);
        backgroundAlpha(0.2f);
    }

    //账户列表请求
    private void acc_btn_click() {
        // AccLst is empty until the first successful account fetch. After that, the button reopens
        // the popup with the tab last loaded.
        if (AccLst.size() == 0) {
            http_acc_list(acc_type);
        } else {
            openAccDialog();
        }
    }

    /**
     * Loads the account list for one type. A filled cache is copied into AccLst and AccAdaper is
     * notified without building a popup, which is how tab switches inside an open popup refresh
     * it. Otherwise the server is asked and the popup is rebuilt. A type outside 1 to 5 skips
     * every cache, and its result is not stored.
     */
    private void http_acc_list(int type) {
        if (type == 1) {
            if (AccLst1.size() > 0) {
                AccLst.clear();
                AccLst.addAll(AccLst1);
                AccAdaper.notifyDataSetChanged();
                return;
            }
        } else if (type == 2) {
            if (AccLst2.size() > 0) {
                AccLst.clear();
                AccLst.addAll(AccLst2);
                AccAdaper.notifyDataSetChanged();
                return;
            }
        } else if (type == 3) {
            if (AccLst3.size() > 0) {
                AccLst.clear();
                AccLst.addAll(AccLst3);
                AccAdaper.notifyDataSetChanged();
                return;
            }
        } else if (type == 4) {
            if (AccLst4.size() > 0) {
                AccLst.clear();
                AccLst.addAll(AccLst4);
                AccAdaper.notifyDataSetChanged();
                return;
            }
        } else if (type == 5) {
            if (AccLst5.size() > 0) {
                AccLst.clear();
                AccLst.addAll(AccLst5);
                AccAdaper.notifyDataSetChanged();
                return;
            }
        }
        OkHttpUtils.post().url("https://api.example/store_api/search/get_acc_list")
                .addParams("type", "" + type)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(type + " get_acc_list " + response);
                        try {
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<AccBean>>>() {
                            });

                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Example: the first click with acc_type 5 finds AccLst5 empty and
                                // fetches type 5. The list is stored with its id-0 entry in
                                // AccLst5, copied into AccLst, and the popup opens. Tapping tab 2
                                // then fetches and rebuilds the popup, and tapping tab 5 again is
                                // a cache hit.
                                AccBean fl = new AccBean();
                                fl.setAccountant_id(0);
                                fl.setAccountant_name("全部");
                                List<AccBean> AccLstT = (List<AccBean>) result.getData();
                                AccLstT.add(0, fl);
                                if (type == 1) {
                                    AccLst1 = AccLstT;
                                } else if (type == 2) {
                                    AccLst2 = AccLstT;
                                } else if (type == 3) {
                                    AccLst3 = AccLstT;
                                } else if (type == 4) {
                                    AccLst4 = AccLstT;
                                } else if (type == 5) {
                                    AccLst5 = AccLstT;
                                }
                                // addAll copies into AccLst rather than aliasing a cache, so the
                                // clear at the next tab switch does not empty a cached list.
                                AccLst.clear();
                                AccLst.addAll(AccLstT);
                                openAccDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    //切换账户类型
    private void change_acc_type(int type) {
        // Stores the tab, highlights it among the current popup's tab views, then loads that
        // type's list.
        acc_type = type;
        tv_acc1.setTextColor(getResources().getColor(R.color.black));
        tv_acc2.setTextColor(getResources().getColor(R.color.black));
        tv_acc3.setTextColor(getResources().getColor(R.color.black));
        tv_acc4.setTextColor(getResources().getColor(R.color.black));
        tv_acc5.setTextColor(getResources().getColor(R.color.black));
        if (acc_type == 1) {
            tv_acc1.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 2) {
            tv_acc2.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 3) {
            tv_acc3.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 4) {
            tv_acc4.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 5) {
            tv_acc5.setTextColor(getResources().getColor(R.color.lan));
        }
        http_acc_list(acc_type);
    }

    //账户选择弹框
    private void openAccDialog() {
        // Only one popup is kept: the previous one is dismissed before a new one replaces
        // customPopWindow.
        if (customPopWindow != null) {
            customPopWindow.dissmiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_acc, null);
        tv_acc1 = view.findViewById(R.id.tv_acc1);
        tv_acc2 = view.findViewById(R.id.tv_acc2);
        tv_acc3 = view.findViewById(R.id.tv_acc3);
        tv_acc4 = view.findViewById(R.id.tv_acc4);
        tv_acc5 = view.findViewById(R.id.tv_acc5);
        ListView lv_popup = view.findViewById(R.id.lv_popup);

        tv_acc1.setTextColor(getResources().getColor(R.color.black));
        tv_acc2.setTextColor(getResources().getColor(R.color.black));
        tv_acc3.setTextColor(getResources().getColor(R.color.black));
        tv_acc4.setTextColor(getResources().getColor(R.color.black));
        tv_acc5.setTextColor(getResources().getColor(R.color.black));
        // The tab matching acc_type is drawn in R.color.lan and the rest in black, the same rule
        // change_acc_type applies.
        if (acc_type == 1) {
            tv_acc1.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 2) {
            tv_acc2.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 3) {
            tv_acc3.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 4) {
            tv_acc4.setTextColor(getResources().getColor(R.color.lan));
        } else if (acc_type == 5) {
            tv_acc5.setTextColor(getResources().getColor(R.color.lan));
        }
        // Each tab reloads its account type through change_acc_type.
        tv_acc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_acc_type(1);
            }
        });
        tv_acc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_acc_type(2);
            }
        });
        tv_acc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_acc_type(3);
            }
        });
        tv_acc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_acc_type(4);
            }
        });
        tv_acc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_acc_type(5);
            }
        });
        LogUtil.e(new Gson().toJson(AccLst));
        // The adapter reads AccLst by reference, so the in-place refills done by http_acc_list
        // appear once it is notified.
        AccAdaper = new CommonAdaper<AccBean>(this, AccLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, AccBean item, int position) {
                holder.setText(R.id.type_name, item.getAccountant_name());
                if (sel_acc_id == item.getAccountant_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(item.getAccountant_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking an account sets the filter and sends page 1 of the list and the
                        // total directly, without clearing the rows; the page-1 response replaces
                        // them.
                        sel_acc_id = item.getAccountant_id();
                        page = 1;
                        http_bill_list();
                        http_bill_total();
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        };
        lv_popup.setAdapter(AccAdaper);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.tvSelFeeclass);
        backgroundAlpha(0.2f);
    }

    /**
     * 设置屏幕背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window. It is 0.2 while a filter popup is open and
        // 1 again once the popup is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

}
