/*
 * Shows a paged, searchable, filterable list of bills, grouped under day header rows, and lets the
 * user open, audit, reverse or delete each bill. initData posts keywords, page and shaixuan to the
 * list endpoint and flattens the nested data array. dealData then inserts day headers before the
 * rows are merged into model2Lists, the list the ReceiptsAdapter draws. The swipe menu creator and
 * the menu click listener both derive the same action list from examine_status. A chosen action
 * goes through a CommonUtil popup to bill_chuli, which reloads from page one on success. A request
 * sequence number drops responses from superseded list requests.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiveListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.activity_select_entrepot)
    LinearLayout mActivitySelectEntrepot;
    @BindView(R.id.shaixuan)
    TextView mShaixuan;
    @BindView(R.id.lv)
    SwipeRecyclerView mLv;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty page is merged, and
     * every reload path (search, Enter, filter, bill action) resets it to 1 before calling
     * initData.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    private ReceiptsAdapter adapter;
    String keywords = "";

    /**
     * Rows the adapter shows: bill rows mixed with day header rows from dealData. Adapter
     * positions from item clicks, the swipe menu and menu clicks all index into this list, so it
     * must only change together with notifyDataSetChanged.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();
    /**
     * Replaced by the server's data on a successful permissions response and read only inside
     * http_permissions to set the pay flags.
     */
    private PermissionsBean Permissions = new PermissionsBean();

    /**
     * These start false and are only ever set to true, by http_permissions. Until that response
     * arrives pay_fu is false, so the adapter's right_click shows the no-permission toast.
     */
    private boolean pay_shou = false, pay_fu = false, pay_shou_liangying = false;
    /**
     * Filter code chosen in the filter popup. It is sent with every list request and handed to the
     * popup each time the popup opens.
     */
    private int shaixuan = 0;
    /**
     * True while a list request is pending. The scroll listener checks it so that reaching the
     * bottom does not fire a second load for the same page.
     */
    private boolean loading = false;
    /**
     * Each initData call increments this and captures the new value. A callback whose captured
     * value no longer matches belongs to a superseded request and returns at once. Example: a
     * scroll load takes seq 4, then a search starts seq 5. When seq 4's response arrives, load_seq
     * is 5, so it is ignored and cannot append old rows to the new search.
     */
    private int load_seq = 0;// 当前列表请求序号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_list);
        ButterKnife.bind(this);

        // Runs in parallel with the first list load, and the pay flags stay false until its
        // response arrives.
        http_permissions();

        initView();
        initData();
    }

    @Override
    public void reLoadingData() {
        // Shows the loading state, then restarts paging at page 1 with the current keywords and
        // filter.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }


    @OnClick({R.id.iv_back, R.id.ll_search, R.id.shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                // Only here and on Enter is keywords taken from the text field. Filter changes and
                // bill actions reload with the last committed keywords, not with unsubmitted text.
                keywords = mEtSearch.getText().toString();
                reLoadingData();
                break;

            case R.id.shaixuan:

                // Passes the current filter to the popup. The user's choice comes back through the
                // SetClickPopupBillShaixuan callback registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1001, mShaixuan);
                break;
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(keywords)) {
            mEtSearch.setText(keywords);
            mEtSearch.setSelection(mEtSearch.getText().length());//将光标移至文字末尾
        }

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter produces both a down and an up event. Acting only on ACTION_UP makes one
                // key press start one reload instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        keywords = mEtSearch.getText().toString();
                        reLoadingData();
                        return true;
                    }
                }
                return false;
            }
        });

        adapter = new ReceiptsAdapter(model2Lists);


        // Menus are built per row by swipeMenuCreator and handled by mMenuItemClickListener. Both
        // derive their action order from examine_status the same way.
        mLv.setSwipeMenuCreator(swipeMenuCreator);
        mLv.setOnItemMenuClickListener(mMenuItemClickListener);


        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setHasFixedSize(true);//使RecyclerView保持固定的大小

        adapter.setCallBack(new ReceiptsAdapter.CallBack() {
            @Override
            public void right_click(int customer_id, String customer_name) {

                // The permission is checked at tap time, so a tap made before the permissions
                // response arrives is refused even for a permitted user.
                if (!pay_fu) {
                    ToastUtils.showCenterToast(mActivity, "无权限操作！");
                    return;
                }


                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                bundle.putInt("bill_type", 1001);
                bundle.putString("customer_name", customer_name);

                IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
            }
        });

        mLv.setAdapter(adapter);


        mLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling settles with the last row visible and no
                // request pending. The count includes header rows. After an empty page, page is
                // not advanced, so scrolling to the end again re-requests that page and shows the
                // no-data toast again.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当滚动到最后一个item的时候
                    if (lastPosition == (count - 1) && visibleItemCount > 0 && !loading) {
                        initData();
                    }
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {


                // Header rows share this list, so only rows with a positive purchase_id open the
                // detail screen. The size check guards against a position that outlived a list
                // reload.
                if (position < model2Lists.size()) {
                    if (model2Lists.get(position).getPurchase_id() > 0) {
                        Intent intent = new Intent(mActivity, BillPhDetailActivity.class);
                        intent.putExtra("id", model2Lists.get(position).getPurchase_id());
                        intent.putExtra("needNet", true);
                        startActivity(intent);
                    }
                }
            }

        });


        // Registers with CommonUtil the handler the bill action popup calls. The handler is held
        // by CommonUtil, not by this activity, so it is registered again before each popup is
        // shown.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int chuli_type, int bill_id, int lianyig) {


                bill_chuli(chuli_type, bill_id, lianyig);
            }
        });

        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuan_num) {

                // A new filter restarts paging: page is reset and the list is scrolled to the top
                // before loading. The page-1 response then clears the old rows.
                shaixuan = shaixuan_num;

                page = 1;
                mLv.scrollToPosition(0);

                initData();
            }
        });
    }

    private void initData() {

        loading = true;
        // Pre-increment, so this request owns a value that no earlier request holds.
        final int seq = ++load_seq;
        OkHttpUtils
                .post()
                .url("https://api.example/store_api//purchase/purchase_list_v1")
                .addParams("keywords", keywords)
                .addParams("page", page + "")
                .addParams("shaixuan", shaixuan + "")
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Stale failures are ignored, so they cannot replace a newer request's
                        // view with the error view.
                        if (seq != load_seq) return;
                        LogUtil.e(e.getMessage());
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // Stale responses are dropped before parsing, so a slow answer to an older
                        // search or page can neither clear nor append to the current list.
                        if (seq != load_seq) return;
                        LogUtil.e("search_customer------" + s);

                        try {
                            JSONObject json = new JSONObject(s);
                            int status = json.getInt("status");

                            // Status 101 calls outSign(). Any status other than 101 or 1 leaves
                            // the rows and the view as they are.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {


                                // data is an array of arrays, and the inner arrays are flattened
                                // in order into model2List. A missing key or a wrong type in any
                                // bill throws; the catch below turns this into the error view,
                                // with nothing merged and page unchanged.
                                JSONArray jsonArray = json.getJSONArray("data");

                                List<ReceiptsModel2> model2List = new ArrayList<>();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    List<ReceiptsModel2> childs = new ArrayList<>();
                                    JSONArray tempList = jsonArray.getJSONArray(i);


                                    for (int j = 0; j < tempList.length(); j++) {
                                        ReceiptsModel2 model = new ReceiptsModel2();

                                        JSONObject object_bill = tempList.getJSONObject(j);
                                        model.setPurchase_id(object_bill.getInt("purchase_id"));
                                        model.setCustomer_name(object_bill.getString("customer_name"));
                                        model.setSc_address(object_bill.getString("customer_recevier_address"));
                                        model.setReal_amount(object_bill.getString("real_amount"));
                                        model.setSc_tel(object_bill.getString("customer_unit_mobile"));
                                        model.setDays(object_bill.getString("days"));
                                        model.setCustomer_receivable_amount(object_bill.getDouble("customer_receivable_amount"));
                                        model.setSettle_balance_amount(object_bill.getDouble("settle_balance_amount"));
                                        model.setCustomer_id(object_bill.getInt("customer_id"));
                                        model.setExamine_status(object_bill.getInt("examine_status"));
                                        model.setPrint_count(object_bill.getInt("print_count"));
                                        model.setEdit_disable(object_bill.getInt("edit_disable"));
                                        model.setStoreShenWorkerId(object_bill.getInt("storeShenWorkerId"));
                                        model.setCaiShenWorkerId(object_bill.getInt("caiShenWorkerId"));
                                        // bill_type is not read from the response; every row from
                                        // this endpoint is marked 1001.
                                        model.setBill_type(1001);
                                        childs.add(model);

                                        model2List.add(model);
                                    }

                                }

                                // The emptiness test counts outer groups, not bills.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    setNormalView();

                                    String lastDay = "";

                                    // On later pages, the days value of the last shown row goes to
                                    // dealData, so a page that continues the same day does not
                                    // repeat that day's header.
                                    if (page == 1) {
                                        model2Lists.clear();
                                    } else {
                                        lastDay = model2Lists.get(model2Lists.size() - 1).getDays();
                                    }

                                    model2Lists.addAll(dealData(model2List, lastDay));
                                    adapter.notifyDataSetChanged();
                                    // Page advances only here, so a failed, stale or empty
                                    // response leaves the next scroll requesting the same page.
                                    page++;

                                } else if (page == 1) {

                                    // An empty first page clears the rows of any earlier search or
                                    // filter before showing the empty view.
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                    setLoadEmptyView();
                                } else {
                                    // An empty later page keeps the current rows and only shows a
                                    // toast.
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }

                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Cleared after both success and error, so a failed load does not block
                        // later scroll loads.
                        loading = false;
                    }
                });
    }

    /**
     * Returns origin with a header row inserted before each bill whose days differs both from the
     * previous bill's days and from lastDay. A header is a new ReceiptsModel2 carrying only days.
     * Example with lastDay "B" and days B, B, C: the first B matches lastDay and the second
     * matches the previous bill, so the result is B, B, header C, C. On page 1 (lastDay "") with
     * days A, A, B, the result is header A, A, A, header B, B. Bills must arrive grouped by day
     * for each day to get one header.
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> origin, String lastDay) {


        List<ReceiptsModel2> model2s = new ArrayList<>();

        String tempDay = "";
        for (int i = 0; i < origin.size(); i++) {

            ReceiptsModel2 model = origin.get(i);

            if (!model.getDays().equals(tempDay) && !model.getDays().equals(lastDay)) {
                ReceiptsModel2 temp = new ReceiptsModel2();
                temp.setDays(model.getDays());
                model2s.add(temp);
            }
            tempDay = model.getDays();
            model2s.add(model);
        }

        return model2s;
    }


    /**
     * Builds the right-side actions from examine_status, in the fixed order 审核, 红冲, 删除. Status 0
     * gives 审核 and 删除, status 1 or 2 gives 红冲, status 3 gives 删除, and rows without a positive
     * purchase_id get no menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            getResources().getDimensionPixelSize(R.dimen.dp_60);


            //生成一个右侧菜单
            if (viewType < model2Lists.size()) {

                if (model2Lists.get(viewType).getPurchase_id() > 0) {
                    if (model2Lists.get(viewType).getExamine_status() == 0) {
                        swipeRightMenu.addMenuItem(new SwipeMenuItem(mActivity)//审核
                                .setText("审核")
                                .setTextColor(Color.parseColor("#F7B55E"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    if (model2Lists.get(viewType).getExamine_status() == 1 ||
                            model2Lists.get(viewType).getExamine_status() == 2) {

                        swipeRightMenu.addMenuItem(new SwipeMenuItem(mActivity)//红冲
                                .setText("红冲")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#F77F2B"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    if (model2Lists.get(viewType).getExamine_status() == 0 ||
                            model2Lists.get(viewType).getExamine_status() == 3) {

                        swipeRightMenu.addMenuItem(new SwipeMenuItem(mActivity)//删除
                                .setText("删除")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#3DB474"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swiped row before the confirmation popup opens.
            menuBridge.closeMenu();

            // 获取菜单的方向
            int direction = menuBridge.getDirection();
            // 获取点击菜单的position
            int menuPosition = menuBridge.getPosition();

            // Only right-side menus are built, and the size check guards against a position that
            // outlived a list reload.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && adapterPosition < model2Lists.size()) {

                if (model2Lists.get(adapterPosition).getPurchase_id() > 0) {
                    // Rebuilds the action codes in the same order the creator added menu items, so
                    // menuPosition indexes menu_types: 0 for 审核, 1 for 红冲, 2 for 删除. Example:
                    // examine_status 0 shows 审核 and 删除 and gives menu_types [0, 2]. Tapping the
                    // second item (menuPosition 1) therefore sends chuli_type 2, a delete.
                    // Reordering either list without the other would run the wrong action.
                    ArrayList<Integer> menu_types = new ArrayList<>();


                    if (model2Lists.get(adapterPosition).getExamine_status() == 0) {

                        menu_types.add(0);//审核
                    }

                    if (model2Lists.get(adapterPosition).getExamine_status() == 1 ||
                            model2Lists.get(adapterPosition).getExamine_status() == 2) {
                        menu_types.add(1);//红冲
                    }

                    if (model2Lists.get(adapterPosition).getExamine_status() == 0 ||
                            model2Lists.get(adapterPosition).getExamine_status() == 3) {

                        menu_types.add(2);//删除
                    }

                    // a received bill's detail screen sets the popup's handler too: take it back for this list
                    CommonUtil.setIshowPopopwindowSure(ReceiveListActivity.this::bill_chuli);
                    // The popup receives the action code and the bill's purchase_id, with 0 as the
                    // last argument. bill_chuli, registered just above, receives the confirmation.
                    CommonUtil.showPopopwindow_chuli_bill(
                            mActivity,
                            menu_types.get(menuPosition),
                            model2Lists.get(adapterPosition).getPurchase_id()
                            , 0);
                }

            }
        }
    };

    /**
     * Fetches the worker's permissions once, from onCreate. Each pay flag becomes true only when
     * both of its matching Save and Saoma entries are present with status 1. Network errors, parse
     * failures and other statuses leave the flags unchanged.
     */
    private void http_permissions() {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String s) {
                        try {

                        // A body fastjson cannot map, or status 1 with null data, throws here and
                        // is only logged.
                        ResultModel<PermissionsBean> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<PermissionsBean>>() {
                        });

                        int status_code = resultModel.getStatus();
                        if (status_code == 101) {
                            outSign();
                        } else if (status_code == 1) {
                            Permissions = resultModel.getData();

                            if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1 &&
                                    Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1) {
                                pay_shou = true;
                            }

                            // pay_fu gates the adapter's right_click navigation to
                            // BillPayActivity.
                            if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1 &&
                                    Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1) {
                                pay_fu = true;
                            }

                            if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1 &&
                                    Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1) {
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
     * Sends action chuli_type for bill_id with bill_type 1001, showing the commit dialog until the
     * request ends. onAfter closes the dialog after both success and error. On status 1 it toasts
     * by type (0 审核, 2 删除, anything else 红冲) and reloads from page 1. Status 101 calls outSign(),
     * and any other status shows the server's msg.
     */
    public void bill_chuli(int chuli_type, int bill_id, int lianying) {//处理单据


        CommitDialgUtil.showCommitDialog(ReceiveListActivity.this);


        OkHttpUtils
                .post()
                .url("https://api.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1001")
                .addParams("type", chuli_type + "")
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {

                        LogUtil.e(s);

                        try {
                            // A response that cannot be parsed shows the data-syntax toast and
                            // does not reload the list.
                            ResultModel<String> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<String>>() {
                            });

                            int status_code = resultModel.getStatus();
                            String msg = resultModel.getMsg();

                            if (status_code == 101) {
                                outSign();
                            } else if (status_code == 1) {

                                if (chuli_type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (chuli_type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }

                                // The action can change or remove rows, so the list is reloaded
                                // from the first page and scrolled to the top rather than patched
                                // in place.
                                page = 1;
                                mLv.scrollToPosition(0);

                                initData();
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
}
