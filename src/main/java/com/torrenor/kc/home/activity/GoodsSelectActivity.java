/*
 * Shows a searchable, paged list of goods and hands the goods the user picks back to the calling
 * screen as a result. Intent extras and stored preferences set up the screen: single or multiple
 * choice, the search text, the supplier or customer, and the scan flag. Every change of search,
 * switch, filter popup, delete or new item ends in http_getData. That request reads the shared
 * filter fields, and its responses fill AllList, which the adapter shows. The store, brand and
 * category lists load once in onCreate and feed the three filter popups. The page number, can_load
 * and load_seq decide which responses are kept. A single tap returns one item at once, while
 * multiple choice toggles flags that the confirm button gathers.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torrenor.kc.databinding.ActivityGoodsSelectBinding;
import com.torrenor.kc.home.adapter.GoodsSelect2Adapter;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
* 商品选择
* */
public class GoodsSelectActivity extends BaseActivity {
    /**
     * View binding for the layout; created in onCreate before any other member touches a view.
     */
    private ActivityGoodsSelectBinding mBinding;
    /**
     * Next page to request; reset to 1 for a new search and incremented after each successful
     * response.
     */
    private int page = 1;
    /**
     * Rows shown by the list; passed to the adapter at construction, and each change here is
     * followed by notifyDataSetChanged.
     */
    private List<SelectShangpinBean> AllList = new ArrayList<>();
    /**
     * Trimmed search text at the last search action; only its emptiness is tested, because the
     * request reads the edit field itself.
     */
    private String fields = "";
    private int REQUEST_CODE = 328;
    private int supplier_id = 0;// 供应商id
    private int customer_id = 0;// 客户id
    private int store_id = 0;// 仓库id
    /**
     * Read from the intent with SELECT_GOODS_TYPE_SELL as the default when the extra is absent.
     */
    private int select_goods_type = SELECT_GOODS_TYPE_SELL; // 当前选择哪个商品列表  1：销售,出库杂项
    public static int SELECT_GOODS_TYPE_SELL = 1;
    public static int SELECT_GOODS_TYPE_PURCHASE = 2;

    /**
     * True when a tap returns one item at once; false when taps toggle selection and the bottom
     * confirm bar is shown.
     */
    private boolean isSingle = false;// 是否为单选
    private int check = 0;//商品筛选
    /**
     * Re-read from preferences before every list request, so a change made in the filter popup
     * applies to the next load.
     */
    private int search_type = 0;//0模糊匹配 1精准匹配
    private boolean isFromRetailActivity = false;//是否从零售页面跳转过来的
    private int retail_price_set = 0;//零售设置
    /**
     * Filter ids sent with each list request; 0 matches the "全部" entry that each lookup response
     * gets at index 0, and choosing one filter resets the other two to 0.
     */
    private int sel_store_id = 0;//仓库id
    private List<StoreBean> storeLst = new ArrayList<>();
    private int sel_category_id = 0;//分类id
    private List<CategoryBean> categoryLst = new ArrayList<>();
    private int sel_brand_id = 0;//品牌id
    private List<BrandBean> brandLst = new ArrayList<>();
    private boolean isFromRuKuOrderActivity = false;// 从入库订单页面进入
    private boolean isFromSellOrderActivity = false;// 从销售订单页面进入
    private boolean isFromJinhuoOrderDetailActivity = false;// 从进货单页面进入
    private boolean isFromAdvanceOutputOrderActivity = false;// 从出库单页面进入
    private String bill_type_code = "";//当前选择的业务类型
    /**
     * Holds the last big-image dialog so the next image request can dismiss it first.
     */
    Dialog dialog;// 大图
    private GoodsSelect2Adapter adapter;// 适配器
    MeidaPlayerUtil meidaPlayerUtil;
    /**
     * Sent as from_scan=1 while true; every manual search, filter, delete or switch change clears
     * it.
     */
    boolean from_scan = false;//是否为扫码进入
    int show_site_name = 0;// 显示货架名称
    int cha_store_id = 0;
    int show_in_site_name = 0;// 显示货架名称
    int cha_in_store_id = 0;
    /**
     * Sent with every list request; set to 2 by the adapter's show_ting callback and not reset
     * afterwards in this class.
     */
    private int tingyong = 0;// 是否点击听音按钮 搜索
    /**
     * Cleared when a request starts and set again once its response is handled, so scrolling to
     * the bottom cannot start a second request for the same page.
     */
    private boolean can_load = true;// 是否可以请求接口（true：是；false：否）
    /**
     * Each request captures the value after incrementing it, and a response is applied only if no
     * newer request has started since.
     */
    private int load_seq = 0;// 当前列表请求序号
    GoodsLstDbUtils GoodsLstDbUtils;

    /**
     * Order matters: click listeners first, then initView, which reads the intent and starts the
     * first list request, and then the three lookup requests that fill the filter popups while the
     * list loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        initView();
        initPageView();
        setLoadLoadingView();
        http_store_list();// 请求仓库列表
        http_brand_list();// 请求品牌列表
        http_category_list(); // 请求分类列表
    }

    /**
     * Sends all eight clickable views to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(id -> onClick(mBinding.ivBack));
        mBinding.llSearch.setOnClickListener(id -> onClick(mBinding.llSearch));
        mBinding.butConfirm.setOnClickListener(id -> onClick(mBinding.butConfirm));
        mBinding.addItem.setOnClickListener(id -> onClick(mBinding.addItem));
        mBinding.setCheck.setOnClickListener(id -> onClick(mBinding.setCheck));
        mBinding.selBrand.setOnClickListener(id -> onClick(mBinding.selBrand));
        mBinding.selCategory.setOnClickListener(id -> onClick(mBinding.selCategory));
        mBinding.selCangku.setOnClickListener(id -> onClick(mBinding.selCangku));
    }

    /**
     * Reads the intent and preferences into fields, wires the search field, the switch, the
     * adapter and the list, and then starts the first load. The loading path depends on whether a
     * supplier or customer id was passed.
     */
    private void initView() {
        // Resets the stored price-display preference to 0 each time this screen opens.
        SPUtils.putInt(mActivity, "show_goodslst_price", 0);
        bill_type_code = getIntent().getStringExtra("bill_type_code");
        if (bill_type_code == null) bill_type_code = "";

        // A scan entry plays a sound at once; the player object is kept so onDestroy can release
        // it.
        from_scan = getIntent().getBooleanExtra("from_scan", false);// 是否为扫码进入
        if (from_scan) {
            meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
            meidaPlayerUtil.playSoundFromA("duoma.mp3");
        }
        // The danxuan extra forces single choice and hides the filter button; otherwise the choice
        // mode comes from preferences, with single as the default.
        if (getIntent().getBooleanExtra("danxuan", false)) {
            mBinding.setCheck.setVisibility(View.GONE);
            isSingle = true;
        } else {
            isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
        }

        search_type = SPUtils.getInt(mActivity, "search_type", 0);

        // The bottom bar holds the confirm button, which is only needed in multiple choice.
        if (isSingle) {
            mBinding.layBottom.setVisibility(View.GONE);
        } else {
            mBinding.layBottom.setVisibility(View.VISIBLE);
        }

        // Pre-fills the search field from the fields extra and places the cursor after the text; a
        // missing value becomes an empty string first.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fields = bundle.getString("fields");
            if (fields == null) fields = "";
            mBinding.etSearch.setText(fields);
            mBinding.etSearch.setSelection(fields.length());
        }
        // Shelf display flags and store ids are passed through unchanged as request parameters.
        show_site_name = getIntent().getIntExtra("show_site_name", 0);
        cha_store_id = getIntent().getIntExtra("cha_store_id", 0);
        show_in_site_name = getIntent().getIntExtra("show_in_site_name", 0);
        cha_in_store_id = getIntent().getIntExtra("cha_in_store_id", 0);
        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        customer_id = getIntent().getIntExtra("customer_id", 0);
        store_id = getIntent().getIntExtra("store_id", 0);
        select_goods_type = getIntent().getIntExtra("select_goods_type", GoodsSelectActivity.SELECT_GOODS_TYPE_SELL);
        isFromRuKuOrderActivity = getIntent().getBooleanExtra("isFromRuKuOrderActivity", false);
        isFromSellOrderActivity = getIntent().getBooleanExtra("isFromSellOrderActivity", false);
        isFromJinhuoOrderDetailActivity = getIntent().getBooleanExtra("isFromJinhuoOrderDetailActivity", false);
        isFromAdvanceOutputOrderActivity = getIntent().getBooleanExtra("isFromAdvanceOutputOrderActivity", false);
        isFromRetailActivity = getIntent().getBooleanExtra("isFromRetailActivity", false);
        // The retail price setting is read only when the caller is the retail screen, and it is
        // applied to the adapter below.
        if (isFromRetailActivity) {
            retail_price_set = getIntent().getIntExtra("retail_price_set", 0);
        }
        // Returning false leaves Enter key handling to the field's default behaviour; searches are
        // run by the editor action listener below.
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    keyEvent.getAction();
                }
                return false;
            }
        });

        // Runs a search when the keyboard's search action fires; returning true consumes the
        // action.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    // Turning the switch on fires its listener, and that listener reloads, so only
                    // one branch reloads directly. If the switch is already on, setChecked(true)
                    // fires nothing, which is why the else branch also covers non-empty text.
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

        // Any change of the switch clears the scan flag and reloads page 1; the switch state is
        // sent as g_bill ("0" when checked, "1" when not).
        mBinding.gBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                from_scan = false;
                reLoadingData();
            }
        });

        // Adapter callbacks: the stock count opens the per-store stock screen, the image opens a
        // big-image dialog, and the listen button reloads with tingyong set to 2.
        adapter = new GoodsSelect2Adapter(AllList, 0, mActivity);
        if (isFromRetailActivity)
            adapter.isFromRetailActivity(retail_price_set);
        adapter.setCallBack(new GoodsSelect2Adapter.CallBack() {
            @Override
            public void number_click(int goods_id, String GoodName) {
                Bundle bundle = new Bundle();
                bundle.putInt("goods_id", goods_id);
                bundle.putString("goods_name", GoodName);
                IntentUtil.intent(mActivity, GoodsStoreNumActivity.class, bundle);
            }

            @Override
            public void show_big_img(String img_url) {
                openShowBigImg(img_url);
            }

            @Override
            public void show_ting() {
                tingyong = 2;
                reLoadingData();
            }
        });
        // Each row gets two right-side swipe buttons; the first one added is "修改" (edit) and the
        // second is "删除" (delete).
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackgroundColor(getResources().getColor(R.color.bianji)) // 背景。
                        .setText("商品\n修改") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(200);
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。

                SwipeMenuItem SwipeMenuItem = new SwipeMenuItem(mActivity).setBackgroundColor(Color.parseColor("#3DB474")) // 背景。
                        .setText("商品\n删除") // 文字。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(200);
                rightMenu.addMenuItem(SwipeMenuItem); // 在Item右侧添加一个菜单。
            }
        });
        // The menu position follows the order the buttons were added: 0 opens the edit screen for
        // that goods id, and any other position deletes the goods through the server.
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int direction = menuBridge.getPosition(); // 菜单在Item中的Position。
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
        // Vertical linear layout; onScrollStateChanged casts to LinearLayoutManager, so this
        // manager must stay linear.
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        // Loads the next page when scrolling stops with the last adapter row visible. For example,
        // with 8 rows loaded, the last visible position 7 equals 8 - 1, so page 2 is requested.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获得最后一个可见条目的索引
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //获得适配器里最后一个条目的索引
                int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                //两者相等时即为到底部了
                int lastItem1 = lastVisibleItem;
                int lastItem2 = totalItemCount;
                // Requiring at least one child view prevents a load from an empty list where the
                // last visible position and count - 1 are both -1.
                int visibleItemCount = recyclerView.getChildCount();
                //RecyclerView.SCROLL_STATE_IDLE  静止，没有滚动
                //RecyclerView.SCROLL_STATE_DRAGGING 正在被外部拖拽,一般为用户正在用手指滚动
                //RecyclerView.SCROLL_STATE_SETTLING 自动滚动开始
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem1 == lastItem2 && visibleItemCount > 0) {
                    //加载更多功能的代码
                    http_getData();
                }
            }
        });

        // Single choice returns a one-element list under "shangpin_bean" and closes the screen.
        // Multiple choice flips the row's isSelect between 0 and 1 and redraws the rows.
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(View view, int position) {
                SelectShangpinBean bean = AllList.get(position);
                if (isSingle) {
                    List<SelectShangpinBean> list = new ArrayList<>();
                    list.add(bean);
                    Intent intent = new Intent();
                    // The list is passed as Serializable so it can travel as an intent extra;
                    // tanGoodsEdit tells the caller the choice mode used.
                    intent.putExtra("shangpin_bean", (Serializable) list);
                    intent.putExtra("tanGoodsEdit", isSingle);
                    GoodsSelectActivity.this.setResult(RESULT_OK, intent);
                    CommonUtil.hintKbTwo(mActivity);
                    finish();
                } else {
                    bean.setIsSelect(bean.getIsSelect() == 1 ? 0 : 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.lv.setAdapter(adapter);

        // The switch is shown only when a supplier or customer id was passed. performClick toggles
        // it, and its listener clears from_scan and loads page 1. A scan entry skips the switch so
        // that the first request still sends from_scan=1.
        if (supplier_id > 0 || customer_id > 0) {
            mBinding.gBill.setVisibility(View.VISIBLE);
            if (!from_scan) {
                mBinding.gBill.performClick();
            } else {
                from_scan = true;
                reLoadingData();
            }
        } else {
            // Both branches leave from_scan unchanged; the reload runs with the scan flag as
            // passed in the intent.
            if (!from_scan) {
                from_scan = false;
            } else {
                from_scan = true;
            }
            reLoadingData();
            mBinding.gBill.setVisibility(View.GONE);
        }
        // Callbacks from the filter popup: one re-reads the single-choice preference and shows or
        // hides the confirm bar, and the other reloads with the new filters.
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

    /**
     * Starts a fresh search from page 1; because the request is for page 1, it runs even while an
     * older request is still pending.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        page = 1;
        http_getData();
    }

    // 请求网络
    private void http_getData() {
        // 第一页（新的搜索或筛选）总是请求，旧请求的结果由 load_seq 丢弃
        if (!can_load && page != 1) return;
        // A request for a later page is skipped while can_load is false; for example, if page 3 is
        // still pending and the user scrolls to the bottom again, no second page-3 request is
        // sent.
        can_load = false;
        final int seq = ++load_seq;

        search_type = SPUtils.getInt(mActivity, "search_type", 0);
        // Requests 8 goods per page. memory_code is the current text of the search field, so any
        // text typed but not yet searched is also sent.
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_list")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", mBinding.gBill.isChecked() ? "0" : "1")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", search_type + "")
                .addParams("sel_brand_id", sel_brand_id + "")
                .addParams("sel_category_id", sel_category_id + "").addParams("sel_store_id", sel_store_id + "")
                .addParams("bill_type_code", bill_type_code + "")
                .addParams("from_scan", from_scan ? "1" : "0") // 1：扫码
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", cha_store_id + "")
                .addParams("show_in_site_name", show_in_site_name + "")
                .addParams("cha_in_store_id", cha_in_store_id + "")
                .addParams("tingyong", tingyong + "")
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the whole screen and leaves can_load false.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        // Drops the response of any superseded request. The newer request has
                        // already cleared can_load and resets it when its own response arrives.
                        if (seq != load_seq) return;
                        try {
                            ResultModel<List<SelectShangpinBean>> objs = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int Code = objs.getStatus();
                            String msg = objs.getMsg();
                            // Status 101 signs the user out; status 1 is success; any other status
                            // shows the loading error view and the server message.
                            if (Code == 101) {
                                outSign();
                            } else if (Code == 1) {
                                // On page 1 the new rows replace the list; on later pages they are
                                // appended. An empty first page shows the normal view and clears
                                // the old rows below, while a null data list keeps the current
                                // rows.
                                if (objs.getData() != null && objs.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(objs.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        setNormalView();
                                    }
                                }

                                if (objs.getData() != null && objs.getData().size() == 0) {
                                    if (page == 1) {
                                        AllList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // Page advances after every successful response, even an empty
                                // one. Further bottom scrolls then ask for later pages, which
                                // append nothing.
                                page++;
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                            // Re-enables paging after both success and server errors; the catch
                            // below does the same, so a body that fails to parse does not block
                            // later loads.
                            can_load = true;
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage() + "        22");
                            can_load = true;
                        }
                    }
                });
    }

    /**
     * Hides the keyboard first, then dispatches on the clicked view's id.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.set_check:// 设置商品筛选
                CommonUtil.show_popup_goods_shaixuan(mActivity, 0, mBinding.setCheck);
                break;
            // Opens the new-goods editor with the current search text as its keyword; request code
            // 99 is handled in onActivityResult.
            case R.id.add_item:// 新建
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mBinding.etSearch.getText().toString());
                bundle.putBoolean("xiadan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsEditActivity.class, bundle, 99);
                break;
            // Same search logic as the keyboard search action: turning the switch on reloads
            // through its listener, and otherwise the reload happens here.
            case R.id.ll_search:// 搜索
                fields = mBinding.etSearch.getText().toString().trim();
                if (fields.length() > 0 && !mBinding.gBill.isChecked()) {
                    mBinding.gBill.setChecked(true);
                } else {
                    from_scan = false;
                    reLoadingData();
                }
                break;
            case R.id.sel_brand:// 选择品牌
                openBrandDialog();
                break;
            case R.id.sel_category:// 选择分类
                openCategoryDialog();
                break;
            case R.id.sel_cangku:// 选择仓库
                openStoreDialog();
                break;
            case R.id.but_confirm:// 提交
                // Selections live on the bean objects in AllList, so only rows loaded since the
                // last page-1 reload can be returned.
                List<SelectShangpinBean> selectBeanLst = new ArrayList<>();
                for (SelectShangpinBean infoBean : AllList) {
                    if (infoBean.getIsSelect() == 1) {
                        selectBeanLst.add(infoBean);
                    }
                }
                // With nothing selected but text in the search field, the confirm button runs a
                // search instead; with nothing selected and an empty field, it does nothing.
                if (selectBeanLst.size() == 0 && !mBinding.etSearch.getText().toString().equals("")) {
                    fields = mBinding.etSearch.getText().toString().trim();
                    if (fields.length() > 0 && !mBinding.gBill.isChecked()) {
                        mBinding.gBill.setChecked(true);
                    } else {
                        from_scan = false;
                        reLoadingData();
                    }
                    return;
                }
                if (selectBeanLst.size() == 0) {
                    return;
                }
                bundle = new Bundle();
                Intent intent = new Intent();
                // Returned under the same keys as a single-choice tap, but packed through a Bundle
                // into the intent extras.
                bundle.putSerializable("shangpin_bean", (Serializable) selectBeanLst);
                intent.putExtra("tanGoodsEdit", isSingle);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a new goods item is created, its name becomes the search text and the switch is
        // turned on. If the switch was off, its listener also reloads, and the later request's
        // sequence number drops the earlier response.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String add_name = data.getStringExtra("add_name");
            mBinding.etSearch.setText(add_name);
            mBinding.gBill.setChecked(true);
            reLoadingData();
        }
    }

    /**
     * 请求仓库列表
     */
    private void http_store_list() {
        // Loads the stores for the filter popup. Until success, storeLst stays empty and
        // openStoreDialog returns without showing anything.
        OkHttpUtils.post().url("https://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreBean>> objs = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreBean>>>() {
                            });
                            int Code = objs.getStatus();// 状态码
                            if (Code == 101) {
                                outSign();
                            } else if (Code == 1) {
                                // Puts a "全部" entry with id 0 at index 0; choosing it sends
                                // sel_store_id=0.
                                StoreBean bean = new StoreBean();
                                bean.setStore_id(0);
                                bean.setStore_name("全部");
                                List<StoreBean> listStore = objs.getData();
                                listStore.add(0, bean);
                                storeLst = listStore;
                            }
                        } catch (Exception e) {
                            // A parse failure shows a string resource as a toast and leaves the
                            // previous list in place.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Shared by the store, brand and category popups; each open replaces it, and each row click
     * dismisses whichever popup was opened last.
     */
    CustomPopWindow customPopWindow;

    /**
     * 打开仓库弹窗popup
     */
    private void openStoreDialog() {
        // Builds a drop-down under the store button listing storeLst; a row tap applies that store
        // as the only active filter and reloads page 1.
        if (storeLst.size() == 0) return;
        View popup_view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) popup_view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, storeLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, final StoreBean bean, int position) {
                holder.setText(R.id.type_name, bean.getStore_name());
                if (sel_store_id == bean.getStore_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                // The selected or unselected icon is chosen by comparing ids, then the icon view
                // is hidden.
                holder.setVisibility(R.id.iv_icon, View.GONE);
                holder.getView(R.id.type_name).setTag(bean.getStore_id());
                holder.getView(R.id.rl_shangban).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a store clears the brand and category filters, so only one of
                        // the three filters is active at a time.
                        sel_store_id = bean.getStore_id();
                        sel_brand_id = 0;
                        sel_category_id = 0;
                        page = 1;
                        from_scan = false;
                        // If the switch was off, turning it on reloads through its listener before
                        // the direct call below. The direct call is the newer request, so the
                        // listener's response is dropped by load_seq.
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) customPopWindow.dissmiss();
                    }
                });
            }
        });
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(popup_view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window opacity when the popup closes, undoing the 0.2 dim
                        // applied after showing it.
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCangku);
        backgroundAlpha(0.2f);
    }

    /**
     * 请求品牌列表
     */
    private void http_brand_list() {
        // Loads the brands for the filter popup; it handles failures, the "全部" entry at index 0
        // and sign-out the same way as the store list.
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_brand_list")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<BrandBean>> objs = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandBean>>>() {
                            });
                            int Code = objs.getStatus();// 状态码
                            if (Code == 101) {
                                outSign();
                            } else if (Code == 1) {
                                BrandBean bean = new BrandBean();
                                bean.setBrand_id(0);
                                bean.setBrand_name("全部");
                                List<BrandBean> list = objs.getData();
                                list.add(0, bean);
                                brandLst = list;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * 打开品牌popup
     */
    private void openBrandDialog() {
        // Same drop-down as the store popup, but for brands: a tap sets sel_brand_id and resets
        // the category and store filters to 0.
        if (brandLst.size() == 0) return;
        View popup_view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) popup_view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<BrandBean>(this, brandLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, final BrandBean bean, int position) {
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
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) customPopWindow.dissmiss();
                    }
                });
            }
        });
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(popup_view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selBrand);
        backgroundAlpha(0.2f);
    }

    /**
     * 请求分类列表
     */
    private void http_category_list() {
        // Loads the categories for the filter popup; the "全部" entry gets level 1, so it is not
        // indented.
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_category_list")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<CategoryBean>> objs = JSON.parseObject(response, new TypeReference<ResultModel<List<CategoryBean>>>() {
                            });
                            int Code = objs.getStatus();// 状态码
                            if (Code == 101) {
                                outSign();
                            } else if (Code == 1) {
                                CategoryBean bean = new CategoryBean();
                                bean.setGc_id(0);
                                bean.setGc_name("全部");
                                // Level 1 rows get no indent in the popup; levels 2 and 3 are
                                // indented in convert below.
                                bean.setLevel(1);
                                List<CategoryBean> list = objs.getData();
                                list.add(0, bean);
                                categoryLst = list;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * 打开分类popup
     */
    private void openCategoryDialog() {
        // Same drop-down as the store popup, but for categories: a tap sets sel_category_id and
        // resets the brand and store filters to 0.
        if (categoryLst.size() == 0) return;
        View popup_view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) popup_view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<CategoryBean>(this, categoryLst, R.layout.item_dialog_sel_left) {
            @Override
            public void convert(ViewHolder holder, final CategoryBean bean, int position) {
                String cate_name = bean.getGc_name();
                // Indents level 2 names by two ideographic spaces (U+3000) and level 3 names by
                // four, so the hierarchy shows in a flat list.
                if (bean.getLevel() == 2) {
                    cate_name = "\u3000\u3000" + cate_name;
                } else if (bean.getLevel() == 3) {
                    cate_name = "\u3000\u3000\u3000\u3000" + cate_name;
                }
                holder.setText(R.id.type_name, cate_name);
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
                        mBinding.gBill.setChecked(true);
                        http_getData();
                        if (customPopWindow != null) customPopWindow.dissmiss();
                    }
                });
            }
        });
        //创建并显示popWindow
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(popup_view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        customPopWindow.showAsDropDown(mBinding.selCategory);
        backgroundAlpha(0.2f);
    }

    /**
     * 设置窗口透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which dims everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 请求提交商品删除接口
     *
     * @param goods_id 商品id
     */
    private void http_delete_goods(int goods_id) {
        // Deletes one goods item by id. On status 1 it reloads the list from page 1 and shows the
        // server message; unlike the list requests, a network error here only shows a toast.
        OkHttpUtils.post().url("https://erp.example/store_api/goods/goods_delete_by_goods_id")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<CommitSuccessBean> objs = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                        });
                        // Same status handling as the list request: 101 signs out, and any status
                        // other than 1 only shows the message.
                        int Code = objs.getStatus();// 状态码
                        if (Code == 101) {
                            outSign();
                        } else if (Code == 1) {
                            from_scan = false;
                            reLoadingData();
                            ToastUtils.showCenterToast(mActivity, objs.getMsg());
                        } else {
                            ToastUtils.showCenterToast(mActivity, objs.getMsg());
                        }
                    }
                });
    }

    /**
     * 打开大图
     */
    private void openShowBigImg(String img_url) {
        // Closes any dialog that is still open before loading a new image; an empty URL stops here
        // after that close.
        if (dialog != null) dialog.dismiss();
        if (TextUtils.isEmpty(img_url)) return;
        try {
            // A malformed URL throws here and is only printed, so no dialog appears.
            requestImg(new URL(img_url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(final URL imgUrl) {
        // The image is downloaded on a new thread because a network read is not allowed on the
        // main thread; try-with-resources closes the stream.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream inputStream = imgUrl.openStream()) {
                    // decodeStream returns null for data it cannot decode, and the dialog is then
                    // shown with no image.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // Posts to the UI thread because the caller runs on the download thread. Each call creates
        // a new Dialog and stores it, so the next openShowBigImg can dismiss it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The sound player exists only for scan entries, so the null check covers screens opened
        // without a scan.
        if (meidaPlayerUtil != null) {
            meidaPlayerUtil.release();
        }
        super.onDestroy();
    }
}
