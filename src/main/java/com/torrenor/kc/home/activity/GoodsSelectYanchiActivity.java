/*
 * Lets the user pick goods, each carrying a list of color and size variants, from a paged server
 * list and hands the chosen goods back to the calling screen. Search text, a brand, category or
 * store filter, and a checkbox feed each request in http_getData. The scroll listener asks for the
 * next page when the list is idle at its end. The first page replaces AllList and later pages
 * append to it. In single mode a row tap returns that row at once; in multi mode taps toggle a
 * selection and the confirm button returns every selected row.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BrandBean;
import com.torrenor.kc.bean.CategoryBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.databinding.ActivityGoodsSelectYanchiBinding;
import com.torrenor.kc.home.adapter.GoodsSelectYanchiAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.GoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.CustomPopWindow;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * The result Intent carries an ArrayList of SelectShangpinBean under "shangpin_bean" and the
 * isSingle flag under "tanGoodsEdit"; both the row-tap path and the confirm button build it this
 * way.
 */
public class GoodsSelectYanchiActivity extends BaseActivity {
    /**
     * Values for the select_goods_type extra; when the caller sends none, the field defaults to
     * the sell value 1.
     */
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;
    GoodsLstDbUtils GoodsLstDbUtils;
    /**
     * Holds whichever popup one of the three filter dialogs built last, so that a row click inside
     * it can dismiss it.
     */
    CustomPopWindow customPopWindow;
    private ActivityGoodsSelectYanchiBinding mBinding;
    private GoodsSelectYanchiAdapter adapter;
    /**
     * Next page to request: set to 1 by reLoadingData and by each filter pick, and incremented
     * after every status-1 response.
     */
    private int page = 1;
    /**
     * True while a goods request is in flight; the scroll listener checks it so that reaching the
     * list end does not start a second page request.
     */
    private boolean isLoading = false;
    /**
     * Backing list shared with the adapter, so positions reported by adapter and swipe-menu
     * callbacks index straight into it.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    /**
     * Trimmed search text; it is taken from the launch extras and then from the search box
     * whenever a search is started.
     */
    private String fields = "";
    private int REQUEST_CODE = 328;
    private int supplier_id = 0;
    private int customer_id = 0;
    private String customer_name = "";
    private int store_id = 0;
    private int select_goods_type = SELECT_GOODS_TYPE_SELL;
    private boolean isSingle = false;
    private int check = 0;
    private int search_type = 0;

    private int retail_price_set = 0;

    /**
     * After any pick in a filter dialog, only the dialog's own id keeps a value and the other two
     * are reset to 0, so one filter applies at a time.
     */
    private int sel_store_id = 0;
    /**
     * Each list starts empty and is replaced when its loader succeeds; until then its dialog
     * refuses to open.
     */
    private List<StoreBean> storeLst = new ArrayList<>();
    private int sel_category_id = 0;
    private List<CategoryBean> categoryLst = new ArrayList<>();
    private int sel_brand_id = 0;
    private List<BrandBean> brandLst = new ArrayList<>();

    private boolean isFromRuKuOrderActivity;
    private boolean isFromRetailActivity;
    private boolean isFromSellOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromAdvanceOutputOrderActivity;

    private String bill_type_code = "";
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * Sent as the from_scan request flag; every user-started reload sets it to false first, so
     * only the opening load can carry 1.
     */
    boolean from_scan = false;
    int show_site_name = 0;
    int cha_store_id = 0;
    int show_in_site_name = 0;
    int cha_in_store_id = 0;
    int search_model = 1;
    int lianying = 0;
    /**
     * Sent with every goods request; it stays 0 until the adapter's show_ting callback sets it to
     * 2, and it keeps that value for later requests.
     */
    private int tingyong = 0;

    /**
     * initView must run after the binding is set, because it wires listeners on binding views and
     * starts the first goods request. The store, brand and category lists then load in parallel;
     * the matching dialogs stay closed until their list has arrived.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSelectYanchiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        initPageView();
        setLoadLoadingView();
        http_store_list();
        http_brand_list();
        http_category_list();
    }



    /**
     * Every listener forwards to onClick, which branches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.butConfirm.setOnClickListener(view -> onClick(view));
        mBinding.addItem.setOnClickListener(view -> onClick(view));
        mBinding.setCheck.setOnClickListener(view -> onClick(view));
        mBinding.selBrand.setOnClickListener(view -> onClick(view));
        mBinding.selCategory.setOnClickListener(view -> onClick(view));
        mBinding.selCangku.setOnClickListener(view -> onClick(view));
        mBinding.rlModel1.setOnClickListener(view -> onClick(view));
        mBinding.rlModel2.setOnClickListener(view -> onClick(view));

    }

    /**
     * Reads the launch extras into fields before the first request is made, because http_getData
     * sends these fields as parameters. It then sets up the adapter callbacks and the list, and
     * finally picks how the first load is started.
     */
    private void initView() {
        // Writes 0 to the show_goodslst_price preference each time the screen opens.
        SPUtils.putInt(mActivity, "show_goodslst_price", 0);
        bill_type_code = getIntent().getStringExtra("bill_type_code");
        if (bill_type_code == null) {
            bill_type_code = "";
        }

        from_scan = getIntent().getBooleanExtra("from_scan", false);
        // The player is only created in the scan case; onDestroy checks for null before releasing
        // it.
        if (from_scan) {
            meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
            meidaPlayerUtil.playSoundFromA("duoma.mp3");
        }

        // The danxuan extra forces single mode and hides the filter button, so the stored isSingle
        // preference cannot switch it back. Without the extra, the preference decides and defaults
        // to single.
        if (getIntent().getBooleanExtra("danxuan", false)) {
            mBinding.setCheck.setVisibility(View.GONE);
            isSingle=true;
        }else{
            isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
        }

        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        if (isSingle) {
            mBinding.layBottom.setVisibility(View.GONE);
        } else {
            mBinding.layBottom.setVisibility(View.VISIBLE);
        }
        // Prefills the search box with the fields extra and puts the cursor at its end; a missing
        // extra becomes an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fields = bundle.getString("fields");
            if (fields == null) {
                fields = "";
            }
            mBinding.etSearch.setText(fields);
            mBinding.etSearch.setSelection(fields.length());
        }

        
        lianying = getIntent().getIntExtra("lianying", 0);
        show_site_name = getIntent().getIntExtra("show_site_name", 0);
        cha_store_id = getIntent().getIntExtra("cha_store_id", 0);
        show_in_site_name = getIntent().getIntExtra("show_in_site_name", 0);
        cha_in_store_id = getIntent().getIntExtra("cha_in_store_id", 0);

        // Missing id extras read as 0. A later check treats any id above 0 as coming from a
        // supplier or customer bill.
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        customer_name = getIntent().getStringExtra("customer_name");
        store_id = getIntent().getIntExtra("store_id", 0);
        select_goods_type = getIntent().getIntExtra("select_goods_type", SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity = getIntent().getBooleanExtra("isFromRuKuOrderActivity", false);
        isFromSellOrderActivity = getIntent().getBooleanExtra("isFromSellOrderActivity", false);
        isFromJinhuoOrderDetailActivity = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity", false);
        isFromAdvanceOutputOrderActivity = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity", false);
        isFromRetailActivity = getIntent().getBooleanExtra("isFromRetailActivity", false);
        // The retail price setting is only read for callers that set isFromRetailActivity, and the
        // adapter only receives it in that case.
        if (isFromRetailActivity) {
            retail_price_set = getIntent().getIntExtra("retail_price_set", 0);
        }
     

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                }
                return false;
            }
        });

        // Handles the keyboard's search action the same way as the search button in onClick, then
        // hides the keyboard and consumes the event.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    // With text present and gBill unchecked, checking gBill fires its change
                    // listener, and that listener does the reload, so reloading here too would
                    // send a duplicate request. Otherwise the reload happens directly.
                    if (fields.length() > 0 && !mBinding.gBill.isChecked()) {
                        mBinding.gBill.setChecked(true);
                    } else {
                        from_scan = false;
                        reLoadingData();
                    }
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }

                return false;
            }

        });



        // Fires on both check and uncheck and always reloads from page 1. Code elsewhere calls
        // setChecked(true) to trigger a reload, which only works when the box is currently
        // unchecked.
        mBinding.gBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                from_scan = false;
                reLoadingData();
            }
        });

        // The adapter receives AllList itself, so every change to AllList must be followed by a
        // notify call on the adapter.
        adapter = new GoodsSelectYanchiAdapter(AllList, mActivity);
        if (isFromRetailActivity) {
            adapter.isFromRetailActivity(retail_price_set);
        }
        adapter.setCallBack(new GoodsSelectYanchiAdapter.CallBack() {
            @Override
            public void number_click(int GoodsId, String GoodsName) {


                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", GoodsId);
                bundle.putString("goods_name", GoodsName);
                
                IntentUtil.intent(mActivity, GoodsStoreNumActivity.class, bundle);
            }

            @Override
            public void yc_parent_click(int position) {
                // In single mode the tapped row becomes a one-item result and the screen closes.
                // In multi mode isSelect flips between 1 and 0, and confirm later collects the
                // rows marked 1.
                SelectShangpinBean bean = AllList.get(position);
                if (isSingle) {//如果是单选，直接返回
                    List<SelectShangpinBean> selectGoodsList = new ArrayList<>();
                    selectGoodsList.add(bean);
                    Intent intent = new Intent();
                    intent.putExtra("shangpin_bean", (ArrayList<SelectShangpinBean>) selectGoodsList);
                    intent.putExtra("tanGoodsEdit", isSingle);
                    setResult(RESULT_OK, intent);
                    CommonUtil.hintKbTwo(mActivity);
                    finish();
                } else {//如果多选，进行选中操作
                    bean.setIsSelect(bean.getIsSelect() == 1 ? 0 : 1);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void yc_child_click(int position) {
                // Toggles the variant order of one row. Loaded rows start with yanchi_order 0 and
                // sorted by yanse_id. The first tap sorts by chima_id and sets the order to 1; the
                // next tap sorts by yanse_id again and sets it back to 0. The list is sorted in
                // place and stored back on the same bean.
                SelectShangpinBean bean = AllList.get(position);
                int yanchi_order = bean.getYanchi_order();
                List<GoodsYanchiModel> yclst = new ArrayList<>();
                yclst = bean.getGclst();
                if (yanchi_order == 1) { // 按颜色排序
                    Collections.sort(yclst, (model1, model2) -> (model1.getYanse_id() - model2.getYanse_id()));
                    (AllList.get(position)).setYanchi_order(0);
                } else {// 按尺码排序

                    Collections.sort(yclst, (model1, model2) -> (model1.getChima_id() - model2.getChima_id()));
                    (AllList.get(position)).setYanchi_order(1);
                }


                (AllList.get(position)).setGclst(yclst);

                // Only this row's variant list changed, so only this item is redrawn.
                adapter.notifyItemChanged(position);

            }

            @Override
            public void show_ting() {
                tingyong = 2;
                reLoadingData();
            }


        });

        // Adds two right-side items in a fixed order, edit first and delete second. The click
        // handler below tells them apart by that index.
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {


                SwipeMenuItem rightItem1 = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("商品\n修改")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                rightMenu.addMenuItem(rightItem1);

                SwipeMenuItem rightItem = new SwipeMenuItem(mActivity).setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("商品\n删除")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                rightMenu.addMenuItem(rightItem);


            }
        });

        // Closes the menu before acting. Index 0 (the edit item) opens the edit screen for the
        // row's goods; any other index sends a delete request for it.
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();

                int direction = menuBridge.getPosition();
                SelectShangpinBean bean = AllList.get(adapterPosition);
                if (direction == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", bean.getGoods_id());
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else {
                    http_delete_goods(bean.getGoods_id());
                }

            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);

        // Loads the next page only when scrolling has stopped, the last adapter item is visible,
        // and no request is running. Example: with 16 rows loaded, the next page is requested once
        // findLastVisibleItemPosition returns 15 at idle.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //当前RecyclerView显示出来的最后一个的item的position
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                //停止滑动且已显示最后一个item时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastPosition == (totalItemCount - 1) && visibleItemCount > 0 && !isLoading) {
                    http_getData();
                }


            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
           
            }
        });


        // Starts the first load. With a supplier or customer id, gBill is shown. From a scan, the
        // reload runs directly; otherwise performClick toggles gBill and its change listener does
        // the reload. Without either id, gBill is hidden and the reload runs directly.
        mBinding.lv.setAdapter(adapter);
        if (supplier_id > 0 || customer_id > 0) {
            mBinding.gBill.setVisibility(View.VISIBLE);
            if (from_scan) {
                from_scan = true;
                reLoadingData();
            } else {
                mBinding.gBill.performClick();
            }
        } else {
            if (!from_scan) {
                from_scan = false;
            } else {
                from_scan = true;
            }
            reLoadingData();
            mBinding.gBill.setVisibility(View.GONE);
        }

        // Callbacks from the filter popup opened by set_check. The first re-reads the single/multi
        // preference and shows or hides the bottom bar to match. The second reloads from page 1,
        // and that request picks up a changed search_type.
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            @Override
            public void setGoodsShaixuan() {
                isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                if (isSingle) {
                    mBinding.layBottom.setVisibility(View.GONE);
                } else {
                    mBinding.layBottom.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void setGoodsReSsearch() {

                reLoadingData();
            }
        });

    }


    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData();
    }


    /**
     * Posts the current search and filter state for the current page, 8 goods per page.
     * search_type is read from preferences on every call, memory_code sends the untrimmed box
     * text, and g_bill is sent as 1 when gBill is unchecked and 0 when it is checked.
     */
    private void http_getData() {
        isLoading = true;
        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        OkHttpUtils.post()
                .url("https://jxc.shop.example/store_api/goods/get_goods_yanchi_list")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", !mBinding.gBill.isChecked() ? 1 + "" : 0 + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .addParams("search_type", search_type + "")
                .addParams("sel_brand_id", sel_brand_id + "")
                .addParams("sel_category_id", sel_category_id + "")
                .addParams("sel_store_id", sel_store_id + "")
                .addParams("bill_type_code", bill_type_code + "")
                .addParams("from_scan", from_scan ? "1" : "0")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", cha_store_id + "")
                .addParams("show_in_site_name", show_in_site_name + "")
                .addParams("cha_in_store_id", cha_in_store_id + "")
                .addParams("goods_gn", 1 + "")
                .addParams("tingyong", tingyong + "")

                .build()
                .execute(new StringCallback() {
                    // A failed goods request shows a toast and closes the screen, whatever page
                    // was being loaded.
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoading = false;
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        isLoading = false;
                        LogUtil.e("商品" + response);
                        try {


                            // The whole response is parsed inside the try block, so a parse
                            // failure lands in the catch and shows the error view.
                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });

                            // Status 101 hands off to outSign; status 1 is the success path; any
                            // other status shows the error view and the server's message.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the old rows and later pages append to them;
                                    // this only works because every restart sets page back to 1.
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    for (int i = 0; i < resultModel.getData().size(); i++) {

                                       

                                        // Every row arrives with order 0 and its variants sorted
                                        // by yanse_id ascending, which yc_child_click depends on
                                        // for its toggle.
                                        resultModel.getData().get(i).setYanchi_order(0);

                                       
                                        List<GoodsYanchiModel> yclst = new ArrayList<>();
                                        yclst = resultModel.getData().get(i).getGclst();
                                       
                                        Collections.sort(yclst, (model1, model2) -> (model1.getYanse_id() - model2.getYanse_id()));

                                        resultModel.getData().get(i).setGclst(yclst);
                                    }
                                    AllList.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty or null page after the first leaves the list as it
                                    // is; on page 1, only the normal view is restored here.
                                    if (page == 1) {
                                        setNormalView();
                                    }
                                }

                                // An empty list, though not a null one, on page 1 clears the old
                                // rows so that an unmatched search shows nothing.
                                if (resultModel.getData() != null && resultModel.getData().size() == 0 && page == 1) {

                                    AllList.clear();
                                    adapter.notifyDataSetChanged();
                                }

                                // Runs after every status-1 response, including empty pages, so
                                // each scroll to the end asks for the following page number.
                                page++;
                            } else {
                                setLoadErrorView();

                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception in the handling above is logged and shows the error
                            // view; page is not advanced when it happens.
                            LogUtil.e(e.getMessage() + "        22");
                            setLoadErrorView();
                        }
                    }

                });
    }




    /**
     * Hides the keyboard before every click is handled.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        Bundle bundle;
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                // Same rule as the keyboard search action: when checking gBill changes its state,
                // the gBill listener does the reload.
                fields = mBinding.etSearch.getText().toString().trim();
                if (fields.length() > 0 && !mBinding.gBill.isChecked()) {
                    mBinding.gBill.setChecked(true);
                } else {
                    from_scan = false;
                    reLoadingData();
                }
                break;

            case R.id.but_confirm: // 确定
                // Collects the rows marked isSelect 1 across all loaded pages.
                List<SelectShangpinBean> list = new ArrayList<>();
                for (SelectShangpinBean bean : AllList) {
                    if (bean.getIsSelect() == 1) {
                        list.add(bean);
                    }
                }

                // With nothing selected and text in the box, confirm acts as a search. Text made
                // only of spaces passes this check but trims to empty, so it takes the direct
                // reload branch. With nothing selected and an empty box, confirm does nothing.
                if (list.size() == 0 && !mBinding.etSearch.getText().toString().equals("")) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if (fields.length() > 0 && !mBinding.gBill.isChecked()) {
                        mBinding.gBill.setChecked(true);
                    } else {
                        from_scan = false;
                        reLoadingData();
                    }
                    return;
                } else if (list.size() == 0) {
                    return;
                }

                bundle = new Bundle();
                Intent intent = new Intent();
                // Multi-select result; it uses the same keys as the single-tap path.
                bundle.putSerializable("shangpin_bean", (ArrayList<SelectShangpinBean>) list);
                intent.putExtra("tanGoodsEdit", isSingle);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);

                finish();
                break;
            case R.id.add_item://添加商品

                // Opens the goods edit screen with an empty bundle, with no goods_id, unlike the
                // swipe-menu edit.
                bundle = new Bundle();
                IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);

                break;

            case R.id.set_check: //筛选

                // Opens the shared filter popup; its changes come back through the callbacks
                // registered in initView.
                CommonUtil.show_popup_goods_shaixuan(mActivity, 0, mBinding.setCheck);

                break;
            case R.id.sel_brand: // 品牌
                openBrandDialog();
                break;

            case R.id.sel_category: // 分类
                openCategoryDialog();
                break;

            case R.id.sel_cangku: // 仓库
                openStoreDialog();
                break;
            // Opens the turnover screen with a fixed bill_type and the customer data from the
            // launch extras.
            case R.id.rl_model2:
                bundle = new Bundle();
                bundle.putInt("bill_type", 1006);
                bundle.putInt("lianying", lianying);
                bundle.putInt("customer_id", customer_id);
                bundle.putString("customer_name", customer_name);
                IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }



    /**
     * Loads the stores for the store dialog. On status 1 it puts an extra "全部" (all) entry with id
     * 0 first; id 0 is also the starting value of sel_store_id. A network failure closes the
     * screen, and a parse failure only shows a toast.
     */
    private void http_store_list() {

        OkHttpUtils.post().url("https://jxc.shop.example/store_api/Store/get_worker_store_list")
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
                                 try {


                                     ResultModel<List<StoreBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreBean>>>() {
                                     });

                                     if (resultModel.getStatus() == 101) {
                                         outSign();
                                     } else if (resultModel.getStatus() == 1) {
                                         StoreBean allbean = new StoreBean();
                                         allbean.setStore_id(0);
                                         allbean.setStore_name("全部");
                                         List<StoreBean> storeBeanList = resultModel.getData();
                                         storeBeanList.add(0, allbean);
                                         storeLst = storeBeanList;


                                     }
                                 } catch (Exception e) {
                                     ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                                 }


                             }

                         }

                );


    }

    /**
     * Returns early while storeLst is empty, so the dialog cannot open before the store list has
     * loaded.
     */
    private void openStoreDialog() {
        if (storeLst.size() == 0) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = contentView.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<StoreBean>(this, storeLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(final ViewHolder holder, final StoreBean bean, int position) {
                holder.setText(R.id.type_name, bean.getStore_name());
                // The selected and unselected icons are set, but the next step hides the icon
                // either way.
                if (sel_store_id == bean.getStore_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getStore_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a store clears the brand and category filters and restarts at
                        // page 1. If gBill is already checked, the fetch runs directly; otherwise
                        // checking gBill fires its listener, which reloads.
                        sel_store_id = bean.getStore_id();
                        sel_brand_id = 0;
                        sel_category_id = 0;

                        page = 1;
                        from_scan = false;
                        if (mBinding.gBill.isChecked()) {
                            http_getData();
                        } else {
                            mBinding.gBill.setChecked(true);
                        }
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        });

        // Outside touches dismiss the popup, and the dismiss listener restores full window
        // opacity.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();

        // The window is dimmed to 0.2 while the popup is showing, and onDismiss sets it back to 1.
        customPopWindow.showAsDropDown(mBinding.selCangku);
        backgroundAlpha(0.2f);

    }

    /**
     * Same pattern as the store loader: an "all" entry with id 0 goes first, a network failure
     * closes the screen, and a parse failure only shows a toast.
     */
    private void http_brand_list() {

        OkHttpUtils.post()
                .url("https://jxc.shop.example/store_api/goods/get_brand_list")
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
                                 try {
                                     ResultModel<List<BrandBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandBean>>>() {
                                     });
                                     if (resultModel.getStatus() == 101) {
                                         outSign();
                                     } else if (resultModel.getStatus() == 1) {
                                         BrandBean allbean = new BrandBean();
                                         allbean.setBrand_id(0);
                                         allbean.setBrand_name("全部");
                                         List<BrandBean> brandBeanList = resultModel.getData();
                                         brandBeanList.add(0, allbean);
                                         brandLst = brandBeanList;
                                     }
                                 } catch (Exception e) {
                                     ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                                 }


                             }

                         }

                );
    }

    /**
     * Works like the store dialog; picking a brand clears the category and store filters.
     */
    private void openBrandDialog() {

        if (brandLst.size() == 0) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = contentView.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<BrandBean>(this, brandLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(final ViewHolder holder, final BrandBean bean, int position) {
                holder.setText(R.id.type_name, bean.getBrand_name());
                if (sel_brand_id == bean.getBrand_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getBrand_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sel_brand_id = bean.getBrand_id();
                        sel_category_id = 0;
                        sel_store_id = 0;
                        page = 1;
                        from_scan = false;
                        if (mBinding.gBill.isChecked()) {
                            http_getData();
                        } else {
                            mBinding.gBill.setChecked(true);
                        }

                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        });

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();

        customPopWindow.showAsDropDown(mBinding.selBrand);
        backgroundAlpha(0.2f);

    }

    /**
     * Same pattern as the other loaders; the added "all" entry is given level 1, so it is shown
     * without indentation.
     */
    private void http_category_list() {

        OkHttpUtils.post()
                .url("https://jxc.shop.example/store_api/goods/get_category_list")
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
                                 try {
                                     ResultModel<List<CategoryBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<CategoryBean>>>() {
                                     });
                                     if (resultModel.getStatus() == 101) {
                                         outSign();
                                     } else if (resultModel.getStatus() == 1) {
                                         CategoryBean allbean = new CategoryBean();
                                         allbean.setGc_id(0);
                                         allbean.setGc_name("全部");
                                         allbean.setLevel(1);
                                         List<CategoryBean> itemList =
                                                 resultModel.getData();
                                         itemList.add(0, allbean);
                                         categoryLst = itemList;
                                     }
                                 } catch (Exception e) {
                                     ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                                 }


                             }

                         }

                );
    }

    /**
     * Works like the store dialog; picking a category clears the brand and store filters.
     */
    private void openCategoryDialog() {
        if (categoryLst.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = contentView.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<CategoryBean>(this, categoryLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(final ViewHolder holder, final CategoryBean bean, int position) {

                String category_name = bean.getGc_name();
                // Indents by level using ideographic spaces: two for level 2, four for level 3,
                // none for other levels.
                if (bean.getLevel() == 2) {
                    category_name = "　　" + category_name;
                } else if (bean.getLevel() == 3) {
                    category_name = "　　　　" + category_name;
                }

                holder.setText(R.id.type_name, category_name);
                if (sel_category_id == bean.getGc_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getGc_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sel_category_id = bean.getGc_id();
                        sel_brand_id = 0;
                        sel_store_id = 0;

                        page = 1;
                        from_scan = false;
                        if (mBinding.gBill.isChecked()) {
                            http_getData();
                        } else {
                            mBinding.gBill.setChecked(true);
                        }
                        if (customPopWindow != null) {
                            customPopWindow.dissmiss();
                        }
                    }
                });
            }
        });

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCategory);
        backgroundAlpha(0.2f);

    }

    /**
     * Changes the alpha of the whole activity window; the filter dialogs use it to dim the screen
     * behind their popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Deletes one goods by id. On status 1 it reloads from page 1, so the deleted row disappears,
     * and shows the server message.
     */
    private void http_delete_goods(int goods_id) {
        OkHttpUtils.post()
                .url("https://jxc.shop.example/store_api/goods/goods_delete_by_goods_id")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                             @Override
                             public void onError(Call call, Exception e) {
                                 // Unlike the loaders, a failed delete only shows a toast and
                                 // keeps the screen open.
                                 ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                             }

                             @Override
                             public void onResponse(Call call, String response) {
                                 ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                                 });
                                 if (resultModel.getStatus() == 101) {
                                     outSign();
                                 } else if (resultModel.getStatus() == 1) {

                                     from_scan = false;
                                     reLoadingData();
                                     ToastUtils.showCenterToast(mActivity, resultModel.getMsg());

                                 } else {
                                     ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                 }


                             }

                         }

                );
    }

    @Override
    protected void onDestroy() {
        if (meidaPlayerUtil != null) {
            meidaPlayerUtil.release();
        }
        super.onDestroy();
    }
}
