/*
 * Shows a paged, searchable goods list that the user picks one or more goods from, and returns the
 * picks to the calling screen as an activity result. onCreate reads the launch extras in initView,
 * starts the first page request and fetches store, brand and category lists that feed three filter
 * dropdowns. Tabs, dropdowns, the search box and the swipe-menu delete all funnel into
 * reLoadingData or http_getData. These rebuild the list from page 1, and scrolling to the bottom
 * appends the next page. The shared fields page, can_load and load_seq decide which responses are
 * applied, and all, xinpin and the sel_*_id filters are posted with every request.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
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
import com.torrenor.kc.databinding.ActivityGoodsSelectMarketBinding;
import com.torrenor.kc.home.adapter.GoodsSelectMarketAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.GoodsLstDbUtils;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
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
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsSelectMarketActivity extends BaseActivity {

    /**选择商品   1出售   2采购 */
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;

    private ActivityGoodsSelectMarketBinding mBinding;

    /**
     * Built around the AllList object itself, so the code changes AllList in place and then calls
     * notifyDataSetChanged for the rows to update.
     */
    private GoodsSelectMarketAdapter  adapter;

    /**
     * Next page number to request. reLoadingData and the tab and filter handlers set it back to 1,
     * and each status-1 list response moves it up by one.
     */
    private int         page =  1;
    /**
     * Rows on screen, in order. When xinpin is 1 it also holds date header beans with goods_id 0,
     * which clicks and the swipe menu skip.
     */
    private List<SelectShangpinBean>                 AllList     = new ArrayList<>();
    /**
     * Trimmed search text taken when a search is run. Requests send the live edit-text content as
     * memory_code, not this field.
     */
    private String                                   fields      = "";
    private int                                      REQUEST_CODE= 328;
    /**
     * supplier_id and customer_id are posted with every list request, and if either is above 0 at
     * start the first load uses all = 0 unless search text was passed in.
     */
    private int                                      supplier_id = 0;
    private int                                      customer_id = 0;
    private String                                   customer_name = "";
    private int                                      store_id     = 0;
    private int                                      select_goods_type = SELECT_GOODS_TYPE_SELL;       //默认出售
    /**
     * True for single pick, where tapping a row returns it at once. False for multi pick, where
     * taps toggle isSelect and the confirm button returns the marked rows.
     */
    private boolean                                  isSingle = false;
    private int                                      check = 0;
    /**
     * Read from SPUtils again before every list request, so a value stored since the last request
     * is the one posted.
     */
    private int                                      search_type = 0;
    private int                                      retail_price_set = 0;
    /**
     * Store filter. 0 means no filter and matches the id of the "all" entry put first in storeLst.
     * Picking any of the three dropdown filters resets the other two to 0.
     */
    private int                                      sel_store_id = 0;
    private List<StoreBean>                          storeLst     = new ArrayList<>();       //仓库
    private int                                      sel_category_id = 0;   //分类
    private List<CategoryBean>                       categoryLst     = new ArrayList<>();
    private int                                      sel_brand_id = 0;    //品牌
    private List<BrandBean>                          brandLst        = new ArrayList<>();

    /**
     * Falls back to "" when the extra is absent, so the request parameter is never the text
     * "null".
     */
    private String                                   bill_type_code = "";
    /**
     * Posted as from_scan "1" or "0". The search box, tabs, dropdowns and delete set it to false,
     * so only the load right after launch can carry it as true.
     */
    boolean                                          from_scan = false;
    int                                              show_site_name = 0;
    int                                              cha_store_id = 0;
    int                                              show_in_site_name = 0;
    int                                              cha_in_store_id = 0;
    int                                              search_model = 1;
    int                                              lianying = 0;

    /**
     * Sent as g_bill, with 1 giving "0" and anything else giving "1". Only rl_model1 and the
     * supplier/customer start case set it to 0, and a non-empty search sets it back to 1.
     */
    private int                                      all = 0;
    /**
     * Posted as tingyong. It starts at 0 and the adapter's show_ting callback sets it to 2.
     */
    private int                                      tingyong = 0;
    /**
     * Tab mode posted as xinpin: 0 for rl_model1 and rl_model3, 1 for rl_model4 and the xintype
     * sub-tabs, 2 and 3 for rl_model5 and rl_model6. Only 1 turns on the date headers in
     * onResponse.
     */
    private int                                      xinpin = 0;
    /**
     * Sub-tab value posted as xinpin_type, from 1 to 4 via rl_xintype1..4. Every other tab resets
     * it to 3.
     */
    private int                                      xinpin_type = 3;
    /**
     * Day value of the last date header added. It is kept across pages so a page that starts on
     * the same day as the previous page ended gets no second header. It is reset to 0 for page 1.
     */
    private long                                     last_create_time = 0L;

    private boolean isFromRetailActivity;
    private boolean isFromSellOrderActivity;
    private boolean isFromRuKuOrderActivity;
    private boolean isFromJinhuoOrderDetailActivity;
    private boolean isFromAdvanceOutputOrderActivity;

    /**
     * Image preview dialog, kept so the next preview request can dismiss the previous one first.
     */
    Dialog                    dialog;
    /**
     * Whichever of the store, brand or category dropdowns was opened last. Row clicks dismiss it
     * through this field.
     */
    CustomPopWindow           customPopWindow;
    /**
     * Created only when the screen starts with from_scan true, and released in onDestroy if it
     * exists.
     */
    MeidaPlayerUtil           meidaPlayerUtil;

    GoodsLstDbUtils                        GoodsLstDbUtils;

    /**
     * Order matters: initView reads the extras and already starts the first goods request. The
     * three lookup requests after it only fill storeLst, brandLst and categoryLst for the
     * dropdowns, and they run alongside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSelectMarketBinding.inflate(getLayoutInflater());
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
     * Every listener forwards to onClick, which switches on the view id. A clickable view added
     * here also needs a case there, or its click only hides the keyboard.
     */
    public void bindClickEvent(){

        mBinding.ivBack.setOnClickListener(view->onClick(view));
        mBinding.llSearch.setOnClickListener(view->onClick(view));
        mBinding.butConfirm.setOnClickListener(view->onClick(view));
        mBinding.addItem.setOnClickListener(view->onClick(view));
        mBinding.setCheck.setOnClickListener(view->onClick(view));
        mBinding.selBrand.setOnClickListener(view->onClick(view));
        mBinding.selCategory.setOnClickListener(view->onClick(view));
        mBinding.selCangku.setOnClickListener(view->onClick(view));

        mBinding.rlModel1.setOnClickListener(view->onClick(view));
        mBinding.rlModel2.setOnClickListener(view->onClick(view));
        mBinding.rlModel3.setOnClickListener(view->onClick(view));
        mBinding.rlModel4.setOnClickListener(view->onClick(view));
        mBinding.rlModel5.setOnClickListener(view->onClick(view));
        mBinding.rlModel6.setOnClickListener(view->onClick(view));
        mBinding.rlXintype1.setOnClickListener(view->onClick(view));
        mBinding.rlXintype2.setOnClickListener(view->onClick(view));
        mBinding.rlXintype3.setOnClickListener(view->onClick(view));
        mBinding.rlXintype4.setOnClickListener(view->onClick(view));
    }


    private void initView(){

        // Writes 0 under this key each time the screen opens, before the list and adapter are
        // built.
        SPUtils.putInt(mActivity,"show_goodslst_price",0);

        bill_type_code = getIntent().getStringExtra("bill_type_code");
        if(bill_type_code == null){
            bill_type_code = "";
        }
        // A scan launch plays a sound once on open, and the flag is later posted with the first
        // request.
        from_scan = getIntent().getBooleanExtra("from_scan",false);
        if(from_scan){
            meidaPlayerUtil = new  MeidaPlayerUtil(mActivity);
            meidaPlayerUtil.playSoundFromA("duoma.mp3");
        }

        // The danxuan extra forces single pick and hides the filter button that leads to the
        // popup. Otherwise the mode comes from the stored isSingle flag, which defaults to single.
        if(getIntent().getBooleanExtra("danxuan",false)){
            mBinding.setCheck.setVisibility(View.GONE);
            isSingle = true;
        }else{
            isSingle = SPUtils.getBoolean(mActivity,"isSingle",true);
        }
        search_type = SPUtils.getInt(mActivity,"search_type",0);

        // The bottom bar is shown only in multi pick, where the confirm button is used.
        if(isSingle)
            mBinding.layBottom.setVisibility(View.GONE);
        else
            mBinding.layBottom.setVisibility(View.VISIBLE);

        // Search text passed in is shown in the box with the cursor at its end, and a non-empty
        // value switches all to 1 for the first load.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fields = bundle.getString("fields");
            if (fields == null) {
                fields = "";
            } else if (fields.length() > 0) {
                all = 1;
            }
            mBinding.etSearch.setText(fields);
            mBinding.etSearch.setSelection(fields.length());
        }
        lianying = getIntent().getIntExtra("lianying",0);

        show_site_name = getIntent().getIntExtra("show_site_name",0);
        cha_store_id = getIntent().getIntExtra("cha_store_id",0);
        show_in_site_name = getIntent().getIntExtra("show_in_site_name",0);
        cha_in_store_id = getIntent().getIntExtra("cha_in_store_id",0);
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        customer_name = getIntent().getStringExtra("customer_name");
        store_id = getIntent().getIntExtra("store_id", 0);
        select_goods_type = getIntent().getIntExtra("select_goods_type",SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity    = getIntent().getBooleanExtra("isFromRuKuOrderActivity",false);
        isFromSellOrderActivity    = getIntent().getBooleanExtra("isFromSellOrderActivity",false);
        isFromJinhuoOrderDetailActivity    = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity",false);
        isFromAdvanceOutputOrderActivity    = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity",false);
        // retail_price_set is read only for launches from the retail screen, and only then is it
        // handed to the adapter below.
        isFromRetailActivity = getIntent().getBooleanExtra("isFromRetailActivity",false);
        if(isFromRetailActivity) {
            retail_price_set = getIntent().getIntExtra("retail_price_set", 0);
        }

        // Every branch returns false, so no key event is consumed here and ENTER goes on to the
        // default handling. Searching is done by the editor action listener below.
        mBinding.etSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    return false;
                }
                return false;
            }
            return false;
        });


        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Non-empty text sets all to 1,
                // and empty text clears from_scan but leaves all as it was.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if(fields.length()>0){
                        all = 1;
                    }else{
                        from_scan = false;
                    }
                    reLoadingData();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });


        // The adapter gets the AllList object itself, together with a fixed bill type value and
        // the activity.
        adapter = new GoodsSelectMarketAdapter(AllList, 1006, mActivity);
        if(isFromRetailActivity){
            adapter.isFromRetailActivity(retail_price_set);
        }
        // The adapter calls back here to open the per-store quantity screen, preview an image, or
        // reload with tingyong set to 2.
        adapter.setCallBack(new GoodsSelectMarketAdapter.CallBack() {
            @Override
            public void number_click(int goods_id, String goods_name) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", goods_id);
                bundle.putString("goods_name",goods_name);
                IntentUtil.intent(mActivity, GoodsStoreNumActivity.class, bundle);
            }

            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }

            @Override
            public void show_ting() {
                tingyong = 2;
                reLoadingData();
            }
        });

        // 设置菜单创建器。
        mBinding.lv.setSwipeMenuCreator(
                (SwipeMenuCreator) (SwipeMenu leftMenu,SwipeMenu rightMenu, int viewType) -> {
                // Menu items are added only when the bean at AllList index viewType has a goods_id
                // above 0. The first item added (position 0) is edit and the second is delete,
                // which the click handler below relies on.
                if(AllList.get(viewType).getGoods_id()>0) {
                    SwipeMenuItem updateItem = new SwipeMenuItem(mActivity)
                            .setBackgroundColor(getResources().getColor(R.color.bianji))
                            .setText("商品\n修改")
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(200);
                    rightMenu.addMenuItem(updateItem);// 菜单添加菜单项。

                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setText("商品\n删除")
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(200);
                    rightMenu.addMenuItem(deleteItem);
                }
        });

        mBinding.lv.setOnItemMenuClickListener((OnItemMenuClickListener) (menuBridge, position) ->{
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            // The position inside the right menu: 0 opens the goods editor for that row's
            // goods_id, and any other position sends the delete request.
            int direction = menuBridge.getPosition();
            SelectShangpinBean shangpinBean = AllList.get(position);
            if (direction == 0) {
                Bundle bundle1 = new Bundle();
                bundle1.putInt("goods_id",shangpinBean.getGoods_id());
                IntentUtil.intent(mActivity, GoodsEditActivity.class,bundle1);
            } else {
                http_delete_goods(shangpinBean.getGoods_id());
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        mBinding.lv.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        // Paging trigger: when scrolling stops with the last row visible, the next page is
        // requested. Example: with 8 rows itemCount is 7, so findLastVisibleItemPosition must
        // return 7.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Last valid adapter index, not a count.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // 滚动停止且已到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount && visibleItemCount > 0) {
                    http_getData();
                }
            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SelectShangpinBean selectShangpinBean = AllList.get(position);
                // Date header rows have goods_id 0 and are not selectable.
                if(selectShangpinBean.getGoods_id()==0){
                    return;
                }
                // Single pick returns a one-element list under the same key the confirm button
                // uses, plus the current search text, and closes the screen.
                if (isSingle) {
                    ArrayList<SelectShangpinBean> all = new ArrayList<SelectShangpinBean>();
                    all.add(selectShangpinBean);
                    Intent intent = new Intent();
                    intent.putExtra("shangpin_bean", all);
                    intent.putExtra("tanGoodsEdit",isSingle);
                    intent.putExtra("goods_search_word",mBinding.etSearch.getText().toString());
                    setResult(RESULT_OK, intent);
                    CommonUtil.hintKbTwo(mActivity);
                    finish();
                } else {
                    //如果是多选
                    selectShangpinBean.setIsSelect(selectShangpinBean.getIsSelect() == 1 ? 0 : 1);
                    // Refreshes the whole list, so the toggled row redraws with its new selected
                    // state.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.lv.setAdapter(adapter);


        // With a supplier or customer, all starts at 0 and becomes 1 only if search text was
        // passed in. Otherwise all is 1. Both paths keep from_scan as launched and load page 1.
        if ((supplier_id > 0) || (customer_id > 0)) {
            all = 0;
            if(mBinding.etSearch.getText().toString().length()>0){
                all = 1;
            }
            if(!from_scan) {
                reLoadingData();
            }
            else {
                from_scan = true;
                reLoadingData();
            }
        } else {
            all = 1;
            if(!from_scan) {
                from_scan = false;
            }
            else{
                from_scan = true;
            }
            reLoadingData();
        }

        // Callbacks from the filter popup. The first re-reads the stored pick mode and shows or
        // hides the bottom bar to match. The second reloads the list from page 1.
        CommonUtil.SetClickPopupGoodsShaixuan(new CommonUtil.ClickPopupGoodsShaixuan() {
            @Override
            public void setGoodsShaixuan() {
                isSingle = SPUtils.getBoolean(mActivity,"isSingle",true);

                if(isSingle)
                    mBinding.layBottom.setVisibility(View.GONE);
                else
                    mBinding.layBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void setGoodsReSsearch() {
                reLoadingData();
            }
        });
    }

    /**
     * False while a list request is in flight. http_getData blocks further pages until a response
     * or a parse failure sets it back to true, but a page-1 request is sent regardless.
     */
    private boolean can_load = true;
    private int load_seq = 0;// 当前列表请求序号

    /**
     * Shows the loading view and restarts paging at page 1. Starting at page 1 lets the request
     * past the can_load guard even when an older request is still pending.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData();
    }



    /**
     * Posts every current filter for the page in page, with 8 rows per page, and merges the result
     * into AllList: page 1 replaces it and later pages append. Each call takes a new sequence
     * number, and a response whose number is no longer the latest is ignored.
     */
    private void http_getData() {

        // 第一页（新的搜索或筛选）总是请求，旧请求的结果由 load_seq 丢弃
        if (!can_load && page != 1) {
            return;
        }
        // Set before sending, so a second scroll-to-bottom during this request returns early
        // unless it asks for page 1.
        can_load = false;
        // Example: the page-1 request gets seq 1, then a tab tap sends seq 2. When seq 1's
        // response arrives, load_seq is 2, so it is dropped and only seq 2 fills the list.
        final int seq = ++load_seq;
        search_type = SPUtils.getInt(mActivity,"search_type",0);

        OkHttpUtils.post().url("https://erp-api.example/store_api/goods/get_goods_list_market").addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("customer_id",customer_id+"")
                .addParams("supplier_id",supplier_id+"")
                .addParams("g_bill",all==1?"0":"1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type",search_type+"")
                .addParams("sel_brand_id",sel_brand_id+"")
                .addParams("sel_category_id",sel_category_id+"")
                .addParams("sel_store_id",sel_store_id+"")
                .addParams("bill_type_code",bill_type_code+"")
                .addParams("from_scan",from_scan?"1":"0")
                .addParams("show_site_name",show_site_name+"")
                .addParams("cha_store_id",cha_store_id+"")
                .addParams("show_in_site_name",show_in_site_name+"")
                .addParams("cha_in_store_id",cha_in_store_id+"")
                .addParams("tingyong",tingyong+"")
                .addParams("xinpin",xinpin+"")
                .addParams("xinpin_type",xinpin_type+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("商品"+response);
                // The stale check comes before parsing, so a dropped response does not touch
                // can_load. The newer request's own response sets it back to true.
                if (seq != load_seq) return;
                try {
                    ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<SelectShangpinBean>>>(){});
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // Status 101 leads to outSign, and status 1 is the only one that changes the
                    // list. Any other status shows the error view and the server's message.
                    if(status == 101)
                        outSign();
                    else if(status == 1){

                        if(resultModel.getData() != null && resultModel.getData().size()>0){
                            setNormalView();
                            // Page 1 clears the old rows and the header day here, before the new
                            // rows are added, so a new search never mixes with earlier results.
                            if (page == 1) {
                                AllList.clear();
                                last_create_time = 0L;
                            }
                            if(xinpin==1){
                                // 按创建日期分组，每组前插入一条日期标题项
                                for (SelectShangpinBean selectShangpinBean:resultModel.getData()) {
                                    long tmp = DateFormat.changeDateTodate(selectShangpinBean.getCreate_time());
                                    // A header bean with only create_time and goods_id 0 is
                                    // inserted whenever the day changes. Example: rows dated D, D,
                                    // E give header D, row, row, header E, row.
                                    if(last_create_time!=tmp){
                                        SelectShangpinBean selectShangpinBean1 = new SelectShangpinBean();
                                        selectShangpinBean1.setCreate_time(selectShangpinBean.getCreate_time());
                                        selectShangpinBean1.setGoods_id(0);
                                        AllList.add(selectShangpinBean1);
                                        last_create_time = tmp;
                                    }
                                    AllList.add(selectShangpinBean);
                                }
                            }else {
                                // In other modes rows are appended as received, with no headers.
                                AllList.addAll(resultModel.getData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        else if (page == 1) {
                            // An empty or missing page 1 still leaves the loading view. An empty
                            // later page changes nothing on screen.
                            setNormalView();
                        }

                        // An empty page 1 clears the rows left from the previous search.
                        if(resultModel.getData() !=null && resultModel.getData().size() == 0){
                            if (page == 1) {
                                AllList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Also advances on an empty page, so scrolling to the bottom again asks
                        // for the page after it.
                        page++ ;
                    }else{
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity,msg);
                    }
                    // Reached on both success and server error, so paging can go on after a non-1
                    // status.
                    can_load = true;
                }catch (Exception e){
                    LogUtil.e(e.getMessage()+"        22");
                    // A response that does not parse into the expected model shows the error view
                    // and unlocks paging.
                    setLoadErrorView();
                    can_load = true;

                }
            }

        });
    }


    /**
     * Hides the keyboard for every click before dispatching on the view id.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()){
            case R.id.iv_back:{
                finish();
                break;
            }
            // Same rules as the keyboard search action: non-empty text sets all to 1, and empty
            // text clears from_scan.
            case R.id.ll_search:{
                fields = mBinding.etSearch.getText().toString().trim();
                if(fields.length()>0){
                    all = 1;
                }else{
                    from_scan = false;
                }
                reLoadingData();
                break;
            }
            // The local list named all shadows the field of the same name, which is why the field
            // is written as this.all in this case.
            case R.id.but_confirm:{
                ArrayList<SelectShangpinBean> all = new ArrayList<SelectShangpinBean>();
                for (SelectShangpinBean item : AllList) {
                    if (item.getIsSelect() == 1) {
                        all.add(item);
                    }
                }
                // 1.看所选取的商品数量是否为空
                if (all.size() == 0 && !mBinding.etSearch.getText().toString().equals("")) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if(fields.length()>0){
                        this.all = 1;
                    }else{
                        from_scan = false;
                    }
                    reLoadingData();
                    break;
                }
                if (all.size() == 0) {
                    break;
                }
                // Marked rows go back under shangpin_bean, the same key single pick uses, so the
                // caller reads both modes the same way.
                Bundle b = new Bundle();
                Intent intent = new Intent();
                b.putSerializable("shangpin_bean", all);
                intent.putExtra("tanGoodsEdit",isSingle);
                intent.putExtras(b);
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
            }
            // Opens the goods editor with the current text as keyword. Request code 99 is matched
            // in onActivityResult to search for the newly added goods.
            case R.id.add_item:{
                Bundle bb = new Bundle();
                bb.putString("keyword",mBinding.etSearch.getText().toString());
                bb.putBoolean("xiadan",true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsEditActivity.class,bb,99);
                break;
            }

            case R.id.set_check:       //显示筛选
                CommonUtil.show_popup_goods_shaixuan(mActivity,0,mBinding.setCheck);
                break;
            case R.id.sel_brand:
                openBrandDialog();
                break;
            case R.id.sel_category:
                openCategoryDialog();
                break;
            case R.id.sel_cangku:
                openStoreDialog();
                break;

            // The only tab that sets all to 0. It clears the mode, sub-tab, header day and all
            // three dropdown filters before reloading.
            case R.id.rl_model1:
                mBinding.llShow1.setVisibility(View.VISIBLE);
                mBinding.llShow2.setVisibility(View.GONE);
                mBinding.tvModel1.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvModel2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                xinpin=0;
                xinpin_type=3;
                last_create_time=0;
                sel_brand_id = 0;
                sel_category_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                all = 0;
                reLoadingData();

                break;
            // Opens the turnover screen with the customer and a fixed bill type, and leaves the
            // list and filters unchanged.
            case R.id.rl_model2:{
                Bundle bundle = new Bundle();
                bundle.putInt("bill_type",1006);
                bundle.putInt("lianying",lianying);
                bundle.putInt("customer_id",customer_id);
                bundle.putString("customer_name",customer_name);
                IntentUtil.intent(mActivity, GoodsTurnoverActivity.class,bundle);

                break;
            }
            // Like rl_model1 but with all set to 1.
            case R.id.rl_model3:
                all = 1;
                mBinding.llShow1.setVisibility(View.VISIBLE);
                mBinding.llShow2.setVisibility(View.GONE);
                mBinding.tvModel1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel3.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvModel4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                xinpin=0;
                xinpin_type=3;
                last_create_time=0;
                sel_brand_id = 0;
                sel_category_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                reLoadingData();
                break;
            // Switches to the second panel and turns on date-grouped mode (xinpin 1) with sub-tab
            // 3 highlighted, matching xinpin_type 3.
            case R.id.rl_model4:
                all = 1;
                mBinding.llShow1.setVisibility(View.GONE);
                mBinding.llShow2.setVisibility(View.VISIBLE);
                mBinding.tvModel1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel4.setTextColor(mActivity.getResources().getColor(R.color.lan));
                sel_brand_id = 0;
                sel_category_id = 0;
                sel_store_id = 0;
                from_scan = false;
                page = 1;
                xinpin=1;
                xinpin_type=3;
                last_create_time=0;
                mBinding.tvXintype1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype3.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvXintype4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                reLoadingData();
                break;
            // Mode 2 with all filters cleared. Only xinpin 1 builds date headers, so this list has
            // none.
            case R.id.rl_model5:
                all = 1;
                mBinding.llShow1.setVisibility(View.VISIBLE);
                mBinding.llShow2.setVisibility(View.GONE);
                mBinding.tvModel1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                xinpin=2;
                xinpin_type=3;
                last_create_time=0;
                sel_brand_id = 0;
                sel_category_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                reLoadingData();
                break;
            // Mode 3, otherwise the same as rl_model5.
            case R.id.rl_model6:
                all = 1;
                mBinding.llShow1.setVisibility(View.VISIBLE);
                mBinding.llShow2.setVisibility(View.GONE);
                mBinding.tvModel1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.lan));
                xinpin=3;
                xinpin_type=3;
                last_create_time=0;
                sel_brand_id = 0;
                sel_category_id = 0;
                sel_store_id = 0;
                page = 1;
                from_scan = false;
                reLoadingData();
                break;
            // The four sub-tabs keep xinpin at 1 and change only xinpin_type. Unlike the main
            // tabs, they keep the brand, category and store filters and from_scan.
            case R.id.rl_xintype1:
                mBinding.tvXintype1.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvXintype2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                page = 1;
                xinpin=1;xinpin_type=1;
                last_create_time=0;
                reLoadingData();
                break;
            case R.id.rl_xintype2:
                mBinding.tvXintype1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype2.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvXintype3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                page = 1;
                xinpin=1;xinpin_type=2;
                last_create_time=0;
                reLoadingData();
                break;
            case R.id.rl_xintype3:
                mBinding.tvXintype1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype3.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvXintype4.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                page = 1;
                xinpin=1;xinpin_type=3;
                last_create_time=0;
                reLoadingData();
                break;
            case R.id.rl_xintype4:
                mBinding.tvXintype1.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype2.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype3.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvXintype4.setTextColor(mActivity.getResources().getColor(R.color.lan));
                mBinding.tvModel5.setTextColor(mActivity.getResources().getColor(R.color.gray));
                mBinding.tvModel6.setTextColor(mActivity.getResources().getColor(R.color.gray));
                page = 1;
                xinpin=1;xinpin_type=4;
                last_create_time=0;
                reLoadingData();
                break;
        }
    }

    /**
     * Only request code 99 from add_item is handled: the name returned by the editor is put in the
     * search box and searched with all set to 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 99 && resultCode == RESULT_OK){
            String stringExtra = data.getStringExtra("add_name");   //添加返回的搜寻字符
            mBinding.etSearch.setText(stringExtra);
            all = 1;
            reLoadingData();

        }
    }

    /**
     * Loads the stores for the store dropdown. Status 101 leads to outSign, and any other status
     * except 1 leaves storeLst as it was.
     */
    private void http_store_list() {
        OkHttpUtils.post().url("https://erp-api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1").addHeader("login_token",
                                                                 getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreBean>> resultModel =
                            JSON.parseObject(response,new TypeReference<ResultModel<List<StoreBean>>>(){});
                    int status = resultModel.getStatus();
                    if(status == 101)
                        outSign();
                    else if(status == 1){
                        // An "all" entry with id 0 goes first, so picking it sets sel_store_id
                        // back to 0, the no-filter value.
                        StoreBean storename = new StoreBean();
                        storename.setStore_id(0);
                        storename.setStore_name("全部");

                        // The server list is used directly, with the extra entry inserted at index
                        // 0.
                        List<StoreBean> itemList = resultModel.getData();
                        itemList.add(0,storename);
                        storeLst = itemList;
                    }
                }catch (Exception e){
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Does nothing until the store list has loaded with at least one entry.
     */
    private void openStoreDialog(){
        if(storeLst.size()==0) return;
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) v.findViewById(R.id.lv_popup);
        CommonAdaper<StoreBean> storeAdapter = new CommonAdaper<StoreBean>(this,storeLst,R.layout.item_dialog_sel_left){
            @Override
            public void convert(ViewHolder viewHolder, StoreBean item, int position) {
                viewHolder.setText(R.id.type_name,item.getStore_name());
                if(sel_store_id == item.getStore_id()){
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else{
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }
                viewHolder.setVisibility(R.id.iv_icon,View.GONE);
                viewHolder.getView(R.id.type_name).setTag(item.getStore_id());
                // Picking a store clears the brand and category filters and loads page 1 directly
                // through http_getData, which skips reLoadingData's loading view.
                viewHolder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View views) {
                        sel_store_id = item.getStore_id();
                        sel_brand_id = 0;
                        sel_category_id = 0;
                        page = 1;
                        from_scan = false;
                        all = 1;
                        http_getData();
                        if(customPopWindow!=null){
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv.setAdapter(storeAdapter);
        // The window behind is dimmed to 0.2 while the dropdown is open and set back to 1.0 by the
        // dismiss listener.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(v).enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                }).create();
        customPopWindow.showAsDropDown(mBinding.selCangku);
        backgroundAlpha(0.2f);

    }

    /**
     * Same flow as the store list: on status 1 an "all" entry with id 0 is put first and the
     * result replaces brandLst.
     */
    private void http_brand_list() {
        OkHttpUtils.post().url("https://erp-api.example/store_api/goods/get_brand_list")
                .addHeader("v", "1").addHeader("login_token",
                                                                 getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<BrandBean>> resultModel =
                            JSON.parseObject(response,new TypeReference<ResultModel<List<BrandBean>>>(){});
                    int status = resultModel.getStatus();
                    if(status == 101)
                        outSign();
                    else if(status == 1){
                        BrandBean storename = new BrandBean();
                        storename.setBrand_id(0);
                        storename.setBrand_name("全部");

                        List<BrandBean> itemList = resultModel.getData();
                        itemList.add(0,storename);
                        brandLst = itemList;
                    }
                }catch (Exception e){
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Same layout and dimming as the store dropdown, here filled from brandLst.
     */
    private void openBrandDialog(){
        if(brandLst.size()==0) return;
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) v.findViewById(R.id.lv_popup);
        CommonAdaper<BrandBean> brandAdapter = new CommonAdaper<BrandBean>(this,brandLst,R.layout.item_dialog_sel_left){
            @Override
            public void convert(ViewHolder viewHolder, BrandBean item, int position) {
                viewHolder.setText(R.id.type_name,item.getBrand_name());
                if(sel_brand_id == item.getBrand_id()){
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else{
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }
                viewHolder.setVisibility(R.id.iv_icon,View.GONE);
                viewHolder.getView(R.id.type_name).setTag(item.getBrand_id());
                viewHolder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View views) {
                        // Picking a brand clears the category and store filters, so only one
                        // dropdown filter is active at a time.
                        sel_brand_id = item.getBrand_id();
                        sel_category_id = 0;
                        sel_store_id = 0;
                        page = 1;
                        from_scan = false;
                        all = 1;
                        http_getData();
                        if(customPopWindow!=null){
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv.setAdapter(brandAdapter);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(v).enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                }).create();
        customPopWindow.showAsDropDown(mBinding.selBrand);
        backgroundAlpha(0.2f);

    }

    /**
     * Same flow as the other lookup lists. The "all" entry also gets level 1 so the dropdown shows
     * it without indentation.
     */
    private void http_category_list() {
        OkHttpUtils.post().url("https://erp-api.example/store_api/goods/get_category_list")
                .addHeader("v", "1").addHeader("login_token",
                                                                 getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<CategoryBean>> resultModel =
                            JSON.parseObject(response,new TypeReference<ResultModel<List<CategoryBean>>>(){});
                    int status = resultModel.getStatus();
                    if(status == 101)
                        outSign();
                    else if(status == 1){
                        CategoryBean storename = new CategoryBean();
                        storename.setGc_id(0);
                        storename.setGc_name("全部");
                        storename.setLevel(1);

                        List<CategoryBean> itemList = resultModel.getData();
                        itemList.add(0,storename);
                        categoryLst = itemList;
                    }
                }catch (Exception e){
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Same layout and dimming as the other dropdowns, here filled from categoryLst.
     */
    private void openCategoryDialog(){
        if(categoryLst.size()==0) return;
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) v.findViewById(R.id.lv_popup);
        CommonAdaper<CategoryBean> categoryAdapter = new CommonAdaper<CategoryBean>(this,categoryLst,R.layout.item_dialog_sel_left){
            @Override
            public void convert(ViewHolder viewHolder, CategoryBean item, int position) {
                String category_name = item.getGc_name();
                // Indents by level: level 2 with two full-width spaces and level 3 with four.
                // Other levels are shown flush.
                if(item.getLevel()==2){
                    category_name = "　　"+category_name;
                }else if(item.getLevel()==3){
                    category_name = "　　　　"+category_name;
                }
                viewHolder.setText(R.id.type_name,category_name);
                if(sel_category_id == item.getGc_id()){
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else{
                    viewHolder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }
                viewHolder.setVisibility(R.id.iv_icon,View.GONE);
                viewHolder.getView(R.id.type_name).setTag(item.getGc_id());
                viewHolder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View views) {
                        // Picking a category clears the brand and store filters and reloads from
                        // page 1.
                        sel_category_id = item.getGc_id();
                        sel_brand_id = 0;
                        sel_store_id = 0;
                        page = 1;
                        from_scan = false;
                        all = 1;
                        http_getData();
                        if(customPopWindow!=null){
                            customPopWindow.dissmiss();
                        }
                    }
                });

            }
        };
        lv.setAdapter(categoryAdapter);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity).setView(v).enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                }).create();
        customPopWindow.showAsDropDown(mBinding.selCategory);
        backgroundAlpha(0.2f);

    }


    /**
     * Sets the alpha of the whole activity window, where 1.0 is opaque. The dropdowns use it to
     * dim the screen behind them.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * On status 1 the list reloads from page 1 with from_scan cleared so the deleted goods drops
     * out. The server message is shown for any status other than 101.
     */
    private void http_delete_goods(final int goods_id) {

        OkHttpUtils.post().url("https://erp-api.example/store_api/goods/goods_delete_by_goods_id")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {});
                if (resultModel.getStatus() == 101) {
                    outSign();
                } else if (resultModel.getStatus() == 1) {
                    from_scan = false;
                    reLoadingData();
                    ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                }
                else{
                    ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                }
            }
        });
    }

    /**
     * Any open preview is closed first, even when the new url is empty and nothing else is shown.
     */
    private void openShowBigImg(String url){
        if(dialog!=null){
            dialog.dismiss();
        }
        if(TextUtils.isEmpty(url)){
            return;
        }
        // A string that is not a valid URL throws here, and the exception is only printed.
        try {
            URL myFileUrl = new URL(url);
            requestImg(myFileUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Networking runs on a new thread because Android does not allow network access on the main
     * thread. The decoded bitmap is then handed to showImg.
     */
    private void requestImg(URL imgUrl){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    // Data that cannot be decoded gives a null bitmap, which is passed on
                    // unchanged.
                    Bitmap bm = BitmapFactory.decodeStream(in);
                    showImg(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds and shows the preview dialog on the UI thread, since the caller is the download
     * thread. The dialog is stored so the next preview can dismiss it.
     */
    private void showImg(final Bitmap bm){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity,R.style.MyDialogWuliu);
                dialog.setContentView(v);
                dialog.show();
                ImageView iv1 = v.findViewById(R.id.iv_big_goods);
                iv1.setImageBitmap(bm);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The player exists only for scan launches, hence the null check before release.
        if(meidaPlayerUtil!=null){
            meidaPlayerUtil.release();
        }
        super.onDestroy();
    }
}
