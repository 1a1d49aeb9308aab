/*
 * Shows a paged, searchable list of saved bills for one bill type, chosen by the "bill_type"
 * extra: 1022 opens RetailActivity items, 1007 opens MarketReturnActivity items, and any other
 * value opens sales items. onCreate sets up the header and starts the permissions request,
 * initView wires the search box, list, swipe menus and filter popup, and initData posts a list
 * request whose result is flattened, split into date groups by dealData and appended to
 * model2Lists. The shared page, keywords, shaixuan and isLoading fields drive every reload,
 * whether it comes from a search, a tab switch, the filter popup or reaching the list's end. The
 * permission flags set by http_permissions decide whether the adapter's right-side action may open
 * BillPayActivity.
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

//草稿列表
public class DraftsListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.bar_name)
    TextView mBarName;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.ll_retail_tv)
    TextView mLlRetailTv;
    @BindView(R.id.ll_retail)
    LinearLayout mLlRetail;
    @BindView(R.id.ll_retail_tv_gd)
    TextView mLlRetailTvGd;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.lv)
    SwipeRecyclerView mLv;
    @BindView(R.id.activity_select_entrepot)
    LinearLayout mActivitySelectEntrepot;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    @BindView(R.id.shaixuan)
    TextView mShaixuan;
    /**
     * Search text sent with every list request; only the search button and the keyboard Enter key
     * update it from the edit box.
     */
    String keywords = "";
    /**
     * One-based number of the next page to request; it is reset to 1 for a fresh load and advanced
     * only after a page that returned data.
     */
    private int page = 1;
    private ReceiptsAdapter adapter;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    /**
     * Backing list of the adapter, holding both bill rows and the date header rows inserted by
     * dealData; the item click and swipe menu code index into it by adapter position.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<ReceiptsModel2>();
    private int bill_type = 1006;
    /**
     * Passed to the adapter and checked by the swipe menu code; it starts at 1 and the retail tab
     * sets it to 0, which is the only state where retail rows get swipe actions.
     */
    private int iscaogao = 1;
    private int lianying = 0;// 0是销售单 1是连营销售单
    /**
     * Replaced by the parsed permissions response; until that asynchronous call succeeds, all
     * three pay flags below stay false.
     */
    private PermissionsBean Permissions = new PermissionsBean();
    private boolean pay_shou = false,pay_fu = false,pay_shou_liangying = false;  //收款 付款
    /**
     * Filter value sent as "shaixuan"; the hang-order tab uses 3, the retail tab uses 0, and the
     * filter popup callback can set any other value it reports.
     */
    private int shaixuan = 3;
    /**
     * Set when a list request starts and cleared in onAfter, so the scroll listener cannot start a
     * second request while one is running.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts_list);
        ButterKnife.bind(this);
        // The permission flags are filled in later by the response callback, so an action tapped
        // before that response arrives is refused as unpermitted.
        http_permissions();

        // For 1022, the retail and hang-order tab bar is shown with hang-order selected and the
        // filter disabled, to match the initial iscaogao of 1 and shaixuan of 3.
        bill_type = getIntent().getIntExtra("bill_type", 1006);
        if(bill_type == 1022){
            mBarName.setVisibility(View.GONE);
            mLlRetailTvGd.setTextColor(Color.parseColor("#1B8ADE"));
            mLlRetail.setVisibility(View.VISIBLE);
            mEtSearch.setHint("搜索挂单信息");
            mShaixuan.setEnabled(false);
        }else if(bill_type == 1007){
            mShaixuan.setVisibility(View.GONE);
            mEtSearch.setHint("搜索销售退货信息");
        }else {
            // The lianying extra is read only for the sales branch; for 1007 and 1022 it stays 0,
            // and 1007 still sends that 0 to the server.
            lianying =  getIntent().getIntExtra("lianying", 0);
            mEtSearch.setHint("搜索销售单信息");
            mShaixuan.setVisibility(View.GONE);
        }
        // initView must run before initData, because the response handler calls
        // adapter.notifyDataSetChanged and the adapter is created in initView.
        initView();
        initData();
    }

    @Override
    public void reLoadingData() {
        // Shows the loading state and restarts from page 1; the search button and Enter key both
        // reach the list through this path.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Resetting page to 1 makes the response handler clear model2Lists instead of appending to
        // it.
        page = 1;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.ll_retail_tv, R.id.ll_retail_tv_gd,R.id.ll_search,R.id.shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            // Switching to the retail tab reloads from page 1 with shaixuan 0 and iscaogao 0;
            // iscaogao is not sent to the server, so the request differs from the hang-order tab
            // through shaixuan alone.
            case R.id.ll_retail_tv://零售
                mLlRetailTv.setTextColor(Color.parseColor("#1B8ADE"));
                mLlRetailTvGd.setTextColor(Color.parseColor("#000000"));
                mEtSearch.setHint("搜索零售信息");
                mEtSearch.setText("");
                page = 1;
                iscaogao = 0;
                shaixuan = 0;
                mShaixuan.setEnabled(true);
                adapter.setIscaogao(iscaogao);
                initData();
                break;
            case R.id.ll_retail_tv_gd://挂单
                // The hang-order tab only reacts for bill type 1022; it restores the initial state
                // of iscaogao 1, shaixuan 3 and a disabled filter.
                if(bill_type == 1022){
                    mLlRetailTvGd.setTextColor(Color.parseColor("#1B8ADE"));
                    mLlRetailTv.setTextColor(Color.parseColor("#000000"));
                    mEtSearch.setHint("搜索挂单信息");
                    mEtSearch.setText("");
                    page = 1;
                    iscaogao = 1;
                    shaixuan = 3;
                    mShaixuan.setEnabled(false);
                    adapter.setIscaogao(iscaogao);
                    initData();
                }
                break;
            case R.id.ll_search://搜索
                keywords = mEtSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.shaixuan://筛选
                // Opens the filter popup with the current shaixuan value; the choice comes back
                // through the callback registered near the end of initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity,shaixuan,1022,mShaixuan);
                break;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        if (!TextUtils.isEmpty(keywords)) {
            mEtSearch.setText(keywords);
            mEtSearch.setSelection(mEtSearch.getText().length());
        }
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP runs the search once per Enter press instead of once
                // for each key event; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //执行数据加载操作
                    keywords = mEtSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

        adapter = new ReceiptsAdapter(model2Lists);
        mLv.setSwipeMenuCreator(swipeMenuCreator);
        mLv.setOnItemMenuClickListener(mMenuItemClickListener);
        adapter.setIscaogao(iscaogao);

        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setHasFixedSize(true);
        // The adapter's right-side action checks the permission flag that matches the bill type
        // before opening BillPayActivity: pay_fu for 1007, pay_shou_liangying or pay_shou for 1006
        // depending on lianying, and pay_shou for 1022.
        adapter.setCallBack(new ReceiptsAdapter.CallBack() {
            @Override
            public void right_click(int customer_id, String customer_name) {
                if (bill_type == 1007) {
                    if(pay_fu == false){
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                        return;
                    }
                } else if (bill_type == 1006) {
                    if (lianying == 1) {//连营单
                        if(pay_shou_liangying == false){
                            ToastUtils.showCenterToast(mActivity, "无权限操作！");
                            return;
                        }
                    } else {
                        if (pay_shou == false) {
                            ToastUtils.showCenterToast(mActivity, "无权限操作！");
                            return;
                        }
                    }
                } else if(bill_type == 1022){
                    if(pay_shou == false){
                        ToastUtils.showCenterToast(mActivity, "无权限操作！");
                        return;
                    }
                }

                // BillPayActivity receives the customer id and name from the row, plus the current
                // bill_type and lianying, so it can tell which kind of bill it is paying.
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                bundle.putInt("bill_type", bill_type);
                bundle.putString("customer_name", customer_name);
                bundle.putInt("lianying", lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
            }
        });
        mLv.setAdapter(adapter);
        mLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The item count includes the date header rows, so the test compares the last
                // visible position with the last row of the adapter; with 21 rows, a load starts
                // when row 20 is visible and scrolling has stopped.
                int lastItemPosition = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Scrolling to the end calls initData without resetting page, so it requests the
                // next page; if the previous end-of-list load returned nothing, page was not
                // advanced and the same page is asked for again.
                if (!isLoading && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (lastItemPosition - 1) && childCount > 0) {
                    initData();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each branch first checks position against model2Lists and then needs a positive
                // id of the matching kind, so rows with no such id, such as the date headers, open
                // nothing.
                if (bill_type == 1022) {//零售
                    if(position < model2Lists.size()){
                        if (model2Lists.get(position).getRetail_id() > 0){
                            Intent intent = new Intent(mActivity, RetailActivity.class);//零售单
                            intent.putExtra("bill_retail_id",model2Lists.get(position).getRetail_id());
                            startActivity(intent);
                        }
                    }
                } else if (bill_type == 1007) {//退货
                    if(position < model2Lists.size()) {
                        if (model2Lists.get(position).getMarketreturns_id() > 0) {
                            Intent intent = new Intent(mActivity, MarketReturnActivity.class);//退货单
                            intent.putExtra("caogao_marketreturn_id", model2Lists.get(position).getMarketreturns_id());
                            startActivity(intent);
                        }
                    }
                } else {//销售
                    if(position < model2Lists.size()) {
                        if (model2Lists.get(position).getMarket_id() > 0) {
                            Intent intent;
                            // For sales, lianying chooses between two screens, but both receive
                            // the market id under the same "caogao_market_id" extra.
                            if (lianying == 1) {//连营单
                                intent = new Intent(mActivity, LianyingMarketActivity.class);//连营  销售单
                            } else {
                                intent = new Intent(mActivity, MarketActivity.class);//销售单
                            }
                            intent.putExtra("caogao_market_id", model2Lists.get(position).getMarket_id());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // The filter popup reports the chosen value here; scrolling to the top and setting page to
        // 1 makes initData replace the list instead of appending to it.
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuan_num) {
                shaixuan = shaixuan_num;
                page = 1;
                mLv.scrollToPosition(0);
                initData();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Cleared again in onAfter, which the callback runs after either onError or onResponse.
        isLoading = true;
        PostFormBuilder builder = OkHttpUtils.post();
        // The endpoint follows bill_type, and only the return and sales requests carry the
        // lianying parameter.
        if (bill_type == 1022) {
            builder.url("https://erp.example/store_api//retail/retail_list_v1");
        } else if (bill_type == 1007) {
            builder.url("https://erp.example/store_api//marketreturns/marketreturns_list_v1");
            builder.addParams("lianying", lianying + "");
        } else {
            builder.url("https://erp.example/store_api//market/market_list_v1");
            builder.addParams("lianying", lianying + "");
        }
        // Every request asks for 20 entries of the current page, using the current keywords and
        // shaixuan, with the login token sent as a header.
        builder.addParams("keywords", keywords)
                .addParams("page", page + "")
                .addParams("limit", "20")
                .addParams("shaixuan", "" + shaixuan)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed first page replaces the list with the error view; a failed
                        // later page only shows the toast and keeps the rows already loaded.
                        if (page == 1) {
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Status 101 signs the user out, status 1 is processed below, and any
                            // other status leaves the list as it is.
                            if (obj.getInt("status") == 101) {
                                outSign();
                            } else if (obj.getInt("status") == 1) {
                                // "data" is an array of arrays; the two loops flatten it into
                                // model2List in server order, so the inner grouping is not kept in
                                // the list shown.
                                JSONArray array = obj.getJSONArray("data");
                                List<ReceiptsModel2> model2List = new ArrayList<ReceiptsModel2>();
                                for (int i = 0; i < array.length(); i++) {
                                    List<ReceiptsModel2> model2ListSon = new ArrayList<ReceiptsModel2>();
                                    JSONArray list = array.getJSONArray(i);
                                    for (int j = 0; j < list.length(); j++) {
                                        ReceiptsModel2 model2 = new ReceiptsModel2();
                                        JSONObject object = list.getJSONObject(j);
                                        // Each bill type reads its own id field, and the return
                                        // type takes its address and phone from differently named
                                        // keys; all three then share the common fields read below.
                                        if (bill_type == 1022) {
                                            model2.setRetail_id(object.getInt("retail_id"));
                                            model2.setSc_address(object.getString("sc_address"));
                                            model2.setReal_amount(object.getString("real_amount"));
                                            model2.setSc_tel(object.getString("sc_tel"));
                                        } else if (bill_type == 1007) {
                                            model2.setMarketreturns_id(object.getInt("marketreturns_id"));
                                            model2.setSc_address(object.getString("customer_recevier_address"));
                                            model2.setReal_amount(object.getString("real_amount"));
                                            model2.setSc_tel(object.getString("customer_unit_mobile"));
                                            model2.setFendian_name(object.getString("fendian"));
                                        } else {
                                            model2.setMarket_id(object.getInt("market_id"));
                                            model2.setSc_address(object.getString("sc_address"));
                                            model2.setReal_amount(object.getString("real_amount"));
                                            model2.setSc_tel(object.getString("sc_tel"));
                                        }

                                        // getInt, getString and getDouble throw on a missing or
                                        // mistyped key, so one malformed entry sends the whole
                                        // page to the catch block and none of it is added.
                                        model2.setCustomer_name(object.getString("customer_name"));
                                        model2.setDays(object.getString("days"));
                                        model2.setCustomer_receivable_amount(object.getDouble("customer_receivable_amount"));
                                        model2.setSettle_balance_amount(object.getDouble("settle_balance_amount"));
                                        model2.setCustomer_id(object.getInt("customer_id"));
                                        model2.setExamine_status(object.getInt("examine_status"));
                                        model2.setPrint_count(object.getInt("print_count"));
                                        model2.setEdit_disable(object.getInt("edit_disable"));
                                        model2.setStoreShenWorkerId(object.getInt("storeShenWorkerId"));
                                        model2.setCaiShenWorkerId(object.getInt("caiShenWorkerId"));
                                        // Each row keeps the list's bill_type, which the adapter
                                        // can read without access to this activity.
                                        model2.setBill_type(bill_type);

                                        model2ListSon.add(model2);
                                        model2List.add(model2);
                                    }
                                }
                                // The check is on the outer array, so a page is counted as loaded
                                // and page is advanced even when its inner arrays are empty.
                                if (array != null && array.length() > 0) {
                                    setNormalView();
                                    String days = "";
                                    if(page == 1) {
                                        model2Lists.clear();
                                    }else{
                                        //取已加载列表最后一项的日期
                                        days = model2Lists.get(model2Lists.size()-1).getDays();
                                    }
                                    // Passing the date of the last row already shown keeps a group
                                    // that continues across pages from getting a second header.
                                    model2Lists.addAll(dealData(model2List,days));
                                    adapter.notifyDataSetChanged();
                                    // page is advanced only here, after rows were appended, so the
                                    // next end-of-list scroll asks for the following page.
                                    page++;
                                } else {
                                    // 当下拉刷新是如果返回数据为空,则提示"无数据" 上拉加载时如果返回数据为空,则显示"没有更多数据了"
                                    if (page == 1) {
                                        model2Lists.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // JSON errors, including a missing key in any entry, land here; only
                            // page 1 switches to the error view.
                            LogUtil.e("e------" + e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            if (page == 1) {
                                setLoadErrorView();
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                        isLoading = false;
                    }
                });
    }
    /**
     * 按日期插入分组标题项,与已加载列表最后日期相同的日期不再插入标题
     *
     * @param items    本次加载的数据
     * @param max_days 已加载列表最后一项的日期
     * @return 插入标题后的数据
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> items,String max_days) {
        // Builds a new list in which a header row carrying only the date is placed before each run
        // of items with the same days value, except a run whose date equals max_days.
        List<ReceiptsModel2> data = new ArrayList<>();
        String days_title = "";
        for (int i = 0; i < items.size(); i++) {
            ReceiptsModel2 item = items.get(i);
            // A header is considered only when the date differs from the previous item's date, so
            // consecutive items share one header; the first item starts a new run.
            if (!item.getDays().equals(days_title)) {
                // Example: with max_days "X" and items dated X, X, Y, the result is item X, item
                // X, header Y, item Y, so the page continues the previous page's group X.
                if (!item.getDays().equals(max_days)) {
                    ReceiptsModel2 section = new ReceiptsModel2();
                    section.setDays(item.getDays());
                    data.add(section);
                }
            }
            // The tracker follows the previous item, not the last header, so a date that comes
            // back after another date gets a new header.
            days_title = item.getDays();
            data.add(item);
        }
        return data;
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // Swipe actions are offered only for retail rows that have a positive retail id, and
            // only while the retail tab is selected (iscaogao 0) for bill type 1022.
            if (viewType < model2Lists.size()){
                if (model2Lists.get(viewType).getRetail_id() > 0 && iscaogao == 0 && bill_type == 1022) {//挂单
                    // Buttons are added in a fixed order (审核, 红冲, 删除) under the same status tests
                    // as the click listener, so a button's index maps to the same action code
                    // there; status 0 gives 审核 and 删除, status 1 or 2 gives 红冲, status 3 gives 删除.
                    if (model2Lists.get(viewType).getExamine_status() == 0) {//未完成
                        SwipeMenuItem motifyItem = new SwipeMenuItem(mActivity).setText("审核")
                                .setTextColor(Color.parseColor("#F7B55E"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(motifyItem);
                    }
                    if (model2Lists.get(viewType).getExamine_status() == 1 || model2Lists.get(viewType).getExamine_status() == 2) {//已完成红冲、重新核价
                        SwipeMenuItem motifyItem = new SwipeMenuItem(mActivity).setText("红冲")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(getResources().getColor(R.color.orange_font))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(motifyItem);
                    }
                    if (model2Lists.get(viewType).getExamine_status() == 0 || model2Lists.get(viewType).getExamine_status() == 3) {//未完成、已红冲
                        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setText("删除")
                                .setTextColor(Color.WHITE)
                                .setBackgroundColor(Color.parseColor("#3DB474"))
                                .setWidth(200)
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
                    }
                }
            }
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before the action runs, so the row is back in place whether or
            // not an action follows.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // This is the index of the tapped button within the row's right menu, not the row's
            // adapter position.
            int rightPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (position < model2Lists.size()){
                    if (model2Lists.get(position).getRetail_id() > 0 && iscaogao == 0 && bill_type == 1022) {//挂单
                        //挂单审核弹框显示
                        List<Integer> datas = new ArrayList<>();
                        if (model2Lists.get(position).getExamine_status() == 0) {//未完成
                            datas.add(0);
                        }
                        if (model2Lists.get(position).getExamine_status() == 1 || model2Lists.get(position).getExamine_status() == 2) {//已完成红冲、重新核价
                            datas.add(1);
                        }
                        if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                            datas.add(2);//未完成、已红冲
                        }
                        // The button index picks the action code; for a row with status 0, tapping
                        // the second button (index 1) sends code 2 with the row's retail id to the
                        // processing popup.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, datas.get(rightPosition), model2Lists.get(position).getRetail_id(), 0);
                    }
                }
            }
        }
    };

    private void http_permissions() {
        // Fetches the worker's permissions once, when the activity is created; the pay flags are
        // only ever set to true and are never cleared afterwards.
        OkHttpUtils.post().url("https://erp.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        // fastjson parses the response into a ResultModel of PermissionsBean; any
                        // parse or access error goes to the catch block, which only logs it.
                        ResultModel<PermissionsBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        int status = resultModel.getStatus();
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            Permissions = resultModel.getData();

                            //代表有开单收款权限
                            if ((Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1) && (Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1)) {
                                pay_shou = true;
                            }
                            //代表有开单付款权限
                            if ((Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1) && (Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1)) {
                                pay_fu = true;
                            }
                            //代表有连营开单收款权限
                            if ((Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1) && (Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1)) {
                                pay_shou_liangying = true;
                            }
                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });
    }
}
