/*
 * Runs the screen on which a market bill's goods are checked and edited before they are submitted
 * again. On start it loads the bill named by the bill_id extra, fills a header of bill details and
 * a swipe-menu list of goods rows, and separately loads bill settings that feed the goods pop-up
 * window. Rows are edited through MarketShouyanGoodsCpWindow, whose confirm callback writes the
 * values back into the goods list and marks the row verified, after which jisuan_total refreshes
 * the header totals. Scanned or typed codes are matched first against the tags of rows already
 * loaded, and otherwise looked up on the server or in a picker screen. http_commit posts the rows
 * as JSON. State is shared through the goods list (offset by one in adapter positions because of
 * the header), the pending addgoods row, one reused dialog field and several static fields on
 * MyApplication.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.MarketShouyanAdapter;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.MarketShouyanInfoBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.MarketShouyanGoodsCpWindow;
import com.torrenor.kc.common.popopwindow.MarketShouyanGoodsPriceWindow;
import com.torrenor.kc.databinding.ActivityMarketShouyanBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Inherits scan and label-print support from BasePrintLabelActivity and overrides scanResult,
 * noGoodsResult and reLoadingData to feed that flow into this screen's goods list.
 */
public class MarketShouyanActivity extends BasePrintLabelActivity {
    private ActivityMarketShouyanBinding mBinding;

    /**
     * Header views are looked up from header_market_shouyan_view in init and stay null until init
     * has run, so setData and jisuan_total must not be reached before that.
     */
    TextView tvBillName;
    TextView tvOrder;
    TextView tvDate;
    TextView tvMobile;
    TextView tvAdress;
    TextView tvLogist;
    TextView tvCardNumber;
    TextView tvUnitName;
    TextView tvReceivableAmount;
    TextView tvBillMarks;
    /**
     * mTvT1 to mTvT4 show the totals computed by jisuan_total: total quantity, verified quantity,
     * row count and number of verified rows, in that order.
     */
    TextView mTvT1;
    TextView mTvT2;
    TextView mTvT3;
    TextView mTvT4;
    /**
     * ll_cel switches between folding verified rows and unfolding everything. tv_cel_name holds
     * the switch label, and tv_cel_nul shows how many rows are still unverified, left blank when
     * that number is zero.
     */
    LinearLayout ll_cel;
    TextView tv_cel_name;
    TextView tv_cel_nul;

    /**
     * Plays the error sound for empty scans and failed lookups. It is created in onCreate and
     * released in onDestroy.
     */
    MeidaPlayerUtil meidaPlayerUtil;

    /**
     * Built in init together with the header view, so goods index i appears at adapter position i
     * + 1. Every notifyItemChanged call in this class adds one to the goods index for that reason.
     */
    private MarketShouyanAdapter adaper;
    /**
     * Rows of the bill being checked. setData replaces this reference with the server list, which
     * is why setData also hands the new list to the adapter through setDataList. New rows are
     * inserted at index 0, and deleted rows are removed at adapter position minus one.
     */
    private List<MarketShouyanInfoBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Result of the last keyword search, rebuilt as a new list by to_search_goods. It holds the
     * same bean objects as goods, so edits made through it change the bill rows themselves.
     */
    private List<MarketShouyanInfoBean.GoodsBean> search_goods = new ArrayList<>();
    private Map<Integer, EditText> editViews = new HashMap<>();

    private int worker_id;
    private String mg_goods_count;
    private int bill_type;
    private int bill_id;
    /**
     * Messages shown in the popup when judge() returns false; judge() clears them at its start.
     */
    private List<String> tishi_msg = new ArrayList<>();
    private int click_wen = 0; //0为全部展开，1为只显示所有问题产品

    /**
     * Customer of the loaded bill. It stays 0 until setData runs, and while it is 0 the add-goods
     * button resets MyApplication.preset_price to 0.
     */
    private int customer_id = 0;
    private String customer_name = "";
    /**
     * Read from the bill in setData and passed to every openWindow call. A price picked in the
     * price window is applied to the goods window only while this is 0.
     */
    private int customer_gp_type = 0;
    private int agent_id = 0;
    private String agent_name = "";
    /**
     * Store of the bill. init_store_id and init_store_name fall back to the application-wide
     * default while this is 0, for example before the bill has loaded.
     */
    private int store_id = 0;
    private String store_name = "";
    private int spareInt1;
    private int spareInt2;
    /**
     * Taken from the intent extra in init, then overwritten by the bill's own value in setData.
     */
    private int lianying;
    /**
     * Last bill returned by http_getData. http_commit reads its examine_status, so the bill must
     * have loaded before anything is submitted.
     */
    private MarketShouyanInfoBean bill_data;

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    /**
     * jin_you, jin_shou, jin_xiu and jin_zeng are copied from the BillSet response in httpBillSet
     * and stay 0 until that response arrives.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int go_fentan = 0;
    /**
     * Set from the BillSet response. While it is 0, new rows get no site (site_id 0 and an empty
     * name). The value is also sent with goods picker and scan requests.
     */
    private int show_site_name = 0;
    /**
     * Copied from the bill in setData and passed to the goods window with every openWindow call.
     */
    private int jin_price = 0;
    /**
     * Next row identity to hand out. setData and the add branch of confirm each take the current
     * value and then increment it, so rows get 1, 2, 3 and so on. reLoadingData does not reset the
     * counter, so numbers stay unique across reloads. open_dialog_goods finds rows by this number
     * rather than by list position.
     */
    private int goods_init_index = 1;
    private String goods_unit_relation;
    private double double_relation;

    private ShengchanModel mShengchanModel;

    private int from = 1;
    private String bill_name;

    /**
     * Row waiting to be added. addResultData and addResultData_scan store the candidate here
     * before opening the goods window, and confirm with init_edit 0 fills this object and inserts
     * it. Replacing it before confirm drops the earlier candidate.
     */
    private MarketShouyanInfoBean.GoodsBean addgoods = new MarketShouyanInfoBean.GoodsBean();

    /**
     * Sets the print flag before super.onCreate. It then builds the views and windows in init
     * before launching the two requests, because the request callbacks write into the adapter, the
     * header views and mMarketShouyanGoodsCpWindow, which init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        can_jolimark_print = true;
        MyApplication application = (MyApplication) getApplication();
        super.onCreate(savedInstanceState);
        mBinding = ActivityMarketShouyanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        init();
        // No order is guaranteed between the bill reply and the bill-settings reply, so code
        // reading show_site_name or the jin_ flags may still see 0 after the goods have arrived.
        http_getData();
        httpBillSet();

        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    /**
     * Sends the back icon and the search button to onClick, which hides the keyboard before acting
     * on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketShouyanActivity.this.onClick(view);
            }
        });
        mBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketShouyanActivity.this.onClick(view);
            }
        });
    }

    @Override
    public void setConnState(boolean connState, String connType) {
        super.setConnState(connState, connType);
    }

    /**
     * Retry hook. Only the bill is fetched again, not the bill settings, and goods_init_index
     * keeps counting from where it stopped.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        http_getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy. meidaPlayerUtil is assigned in onCreate, so
        // this expects onCreate to have finished.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    /**
     * One dialog reference shared by the search-result, store, shengchan, yanse and chima pickers.
     * Opening one of the last four replaces it, so this field dismisses only the most recent of
     * them. The site picker uses site_dialog instead.
     */
    private Dialog dialog;

    /**
     * Wires the listeners, both pop-up windows and the list with its header. It also reads the
     * bill identity from the intent and expects an extras bundle to be present.
     */
    private void init() {

        zxingScan(this);
        // from falls back to 0 when the extra is absent, while the other values are read through
        // getExtras() and need a non-null bundle.
        from = getIntent().getIntExtra("from", 0);
        bill_name = getIntent().getExtras().getString("bill_name");
        bill_type = getIntent().getExtras().getInt("bill_type");
        bill_id = getIntent().getExtras().getInt("bill_id");
        lianying = getIntent().getExtras().getInt("lianying");

        // Upload button: judge() decides between submitting directly and showing tishi_msg in a
        // popup.
        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);
        ll_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (judge()) {
                    http_commit();
                } else {
                    CommonUtil.showPopopwindow_deliversave(mActivity, tishi_msg);
                }
            }
        });

        // Opens the goods picker in single-select mode. The selection returns through
        // onActivityResult with request code 0x45 and is passed on to addResultData.
        LinearLayout ll_add_goods = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_add_goods);
        ll_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                // Without a customer, the static preset_price on MyApplication is cleared before
                // the picker opens; that field is shared across the app.
                if (customer_id <= 0) {
                    MyApplication.preset_price = 0;
                }
                bundle.putString("bill_type_code", "1006");
                bundle.putInt("show_site_name", show_site_name);
                bundle.putInt("cha_store_id", store_id);
                bundle.putString("customer_name", customer_name);
                bundle.putInt("lianying", 0);
                bundle.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 0x45);
            }
        });

        // Registers this screen's callback with CommonUtil: a false flag shows a toast and a true
        // flag calls http_commit.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean ishow) {
                if (!ishow) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                } else {
                    http_commit();
                }
            }
        });


        // Price chooser, opened from the goods window's price callback.
        mMarketShouyanGoodsPriceWindow = new MarketShouyanGoodsPriceWindow(mActivity);
        mMarketShouyanGoodsPriceWindow.setPriceSelectListener(new MarketShouyanGoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer priceType) {
                // A picked price reaches the goods window only when customer_gp_type is 0. The
                // price window is closed in either case, as long as the goods window exists.
                if (mMarketShouyanGoodsCpWindow != null){
                    if (customer_gp_type == 0) {
                        mMarketShouyanGoodsCpWindow.setPrice(price,priceType);
                    }
                    mMarketShouyanGoodsPriceWindow.closeWindow();
                }
            }

        });

        //请选择货品//公用一个商品属性选择
        mMarketShouyanGoodsCpWindow = new MarketShouyanGoodsCpWindow(mActivity, 1006);
        // One goods window serves both editing existing rows and adding new ones. This class opens
        // it with 0 as the second argument for a new row, and with the row's init_index (1 or
        // more) for an existing row.
        mMarketShouyanGoodsCpWindow.setOnConfirmListener(new MarketShouyanGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int num, int init_edit, double price, double count, String goods_unit, String goods_unit_desc, double goods_unit_relation, int store_id, String store_name, double discount, String pd, String exp, String pihao, String addr, String gs_bz, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia, int site_id, String site_name) {
                CommonUtil.hintKbTwo(mActivity);
                // A non-zero init_edit updates goods[num] in place. Zero fills the pending
                // addgoods and inserts it at the top of the list.
                if (init_edit != 0) {
                    // Keeps price_type 2 only when the row already had a non-zero last price in
                    // the same unit at the same price; otherwise price_type is reset to 0.
                    // Example: a last price of 30.0 per box confirmed again at 30.0 per box keeps
                    // 2, while 28.0 or a different unit resets it.
                    if (goods.get(num).getPrice_type() == 2 && goods.get(num).getLast_goods_price() != 0 && goods.get(num).getLast_goods_unit().equals(goods_unit) && goods.get(num).getLast_goods_price() == price) {

                    } else {
                        goods.get(num).setPrice_type(0);
                    }

                    if (discount == 0) {//折扣=100 折价=商品价格
                        discount = 100;
                        zhejia = price;
                    }
                    goods.get(num).setUnit(goods_unit);
                    goods.get(num).setUnit_desc(goods_unit_desc);
                    goods.get(num).setUnit_relation(goods_unit_relation);
                    goods.get(num).setUnit_price(price);
                    goods.get(num).setUnit_count(count);
                    goods.get(num).setLast_goods_price(price);
                    goods.get(num).setLast_goods_unit(goods_unit);
                    // Base-unit quantity is the unit count times the unit relation, so 3 boxes
                    // with relation 12 give 36. jisuan_total sums this value.
                    goods.get(num).setGoods_count(count * goods_unit_relation);
                    goods.get(num).setStore_id(store_id);
                    goods.get(num).setStore_name(store_name);
                    goods.get(num).setSite_id(site_id);
                    goods.get(num).setSite_name(site_name);
                    // discount is a double, so the stored text carries a decimal: 100 becomes
                    // "100.0". http_commit sends this text unchanged.
                    goods.get(num).setGoods_discount(discount + "");
                    // pd, exp, pihao and addr are joined with "", so a null coming from the window
                    // is stored as the text "null".
                    goods.get(num).setGoods_pd(pd + "");
                    goods.get(num).setGoods_exp(exp + "");
                    goods.get(num).setGoods_pihao(pihao + "");
                    goods.get(num).setGoods_addr(addr + "");
                    goods.get(num).setGoods_marks(gs_bz);
                    goods.get(num).setYanse_id(yanse_id);
                    goods.get(num).setYanse_name(yanse_name);
                    goods.get(num).setChima_id(chima_id);
                    goods.get(num).setChima_name(chima_name);
                    goods.get(num).setZhejia(zhejia);

                    // Confirming marks the row initialised and verified. That counts it in the
                    // verified totals and lets the ll_cel switch fold it.
                    goods.get(num).setInit(true);
                    goods.get(num).setYiyan(true);
                    // Plus one skips the header row at adapter position 0.
                    adaper.notifyItemChanged(num + 1);
                } else {

                    // Same price_type rule as for existing rows, applied to the pending row.
                    if (addgoods.getPrice_type() == 2 && addgoods.getLast_goods_price() != 0 && addgoods.getLast_goods_unit().equals(goods_unit) && addgoods.getLast_goods_price() == price) {

                    } else {
                        addgoods.setPrice_type(0);
                    }
                    if (discount == 0) {//折扣=100 折价=商品价格
                        discount = 100;
                        zhejia = price;
                    }
                    addgoods.setUnit(goods_unit);
                    addgoods.setUnit_desc(goods_unit_desc);
                    addgoods.setUnit_relation(goods_unit_relation);
                    addgoods.setUnit_price(price);
                    addgoods.setUnit_count(count);
                    addgoods.setLast_goods_price(price);
                    addgoods.setLast_goods_unit(goods_unit);
                    addgoods.setGoods_count(count * goods_unit_relation);
                    addgoods.setStore_id(store_id);
                    addgoods.setStore_name(store_name);
                    addgoods.setSite_id(site_id);
                    addgoods.setSite_name(site_name);
                    addgoods.setGoods_discount(discount + "");
                    addgoods.setGoods_pd(pd + "");
                    addgoods.setGoods_exp(exp + "");
                    addgoods.setGoods_pihao(pihao + "");
                    addgoods.setGoods_addr(addr + "");
                    addgoods.setGoods_marks(gs_bz);
                    addgoods.setYanse_id(yanse_id);
                    addgoods.setYanse_name(yanse_name);
                    addgoods.setChima_id(chima_id);
                    addgoods.setChima_name(chima_name);
                    addgoods.setZhejia(zhejia);

                    addgoods.setInit(true);
                    addgoods.setYiyan(true);
                    addgoods.setInit_index(goods_init_index);//第一个商品索引从1开始
                    goods_init_index++;//赋值之后加1

                    // New rows go to the top, and the whole list is refreshed because every row
                    // after them moves down one position.
                    goods.add(0, addgoods);
                    adaper.notifyDataSetChanged();
                }

                // Runs after both branches, so the header totals include the edited or added
                // quantity.
                jisuan_total();//修改完成后计算数值

            }

            @Override
            public void price(MarketShouyanInfoBean.GoodsBean goodsBean) {
                mMarketShouyanGoodsPriceWindow.openWindow(goodsBean);

            }

            @Override
            public void select_store(int num, int cha_store_id) {
                http_store_list(num, cha_store_id);
            }

            @Override
            public void select_site(int num, int goods_id, int store_id, int site_id, List<GoodsUnitModel> unit_list) {
                http_site_list(num, goods_id, store_id, site_id, unit_list);
            }

            @Override
            public void chanyiyan(int num, int has_modify) {
                if (has_modify != 0) {
                    goods.get(num).setYiyan(true);
                    adaper.notifyItemChanged(num + 1);
                    jisuan_total();
                }

            }

            @Override
            public void select_shengchan(int num, int goods_id) {
                getGoodsShengchanData(goods_id);
            }

            @Override
            public void select_yanse(int num, int yanse_id, int goods_id) {
                http_yanse_list(num, yanse_id, goods_id);
            }

            @Override
            public void select_chima(int num, int chima_id, int goods_id) {
                http_chima_list(num, chima_id, goods_id);
            }

        });


        //提交成功操作
        CommonUtil.setIshowPopopCommit(new CommonUtil.IshowPopopCommit() {
            @Override
            public void sure() {
                List<String> updateBarCodes = new ArrayList<>();

            }
        });

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                }
                return false;
            }
        });

        //点击软键盘上的搜索按钮会触发
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key runs the local keyword search and consumes the event; other
                // editor actions are passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;

            }
        });

        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // viewType 0 is the header row and gets no menu. Other rows get a single delete
                // item on the right side.
                if (viewType != 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除")// 文字。
                            .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);

                    swipeRightMenu.addMenuItem(deleteItem);
                }


            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                int position = swipeMenuBridge.getPosition(); // 左侧还是右侧菜单
                swipeMenuBridge.closeMenu();
                // The right menu holds one item, so position 0 is delete. Subtracting one from
                // adapterPosition skips the header to reach the goods index.
                if (position == 0) {
                    goods.remove(adapterPosition - 1);
                    adaper.notifyDataSetChanged();
                    jisuan_total();

                }

            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Position 0 is the header; other positions map to goods[position - 1].
                if (position == 0) {
                    return;
                }
                // Any open instance is dismissed first, so the window reopens with this row's
                // data.
                mMarketShouyanGoodsCpWindow.dismiss();
                mMarketShouyanGoodsCpWindow.openWindow(position - 1, goods.get(position - 1).getInit_index(), goods.get(position - 1), goods.get(position - 1).getUnit_list(), true, customer_gp_type, jin_price);
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // The header scrolls with the list. Its views are captured here, and the header itself is
        // handed to the adapter below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_market_shouyan_view, mBinding.lv, false);
        tvBillName = headerView.findViewById(R.id.tv_bill_name);
        tvOrder = headerView.findViewById(R.id.tv_order);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvMobile = headerView.findViewById(R.id.tv_mobile);
        tvAdress = headerView.findViewById(R.id.tv_adress);
        tvLogist = headerView.findViewById(R.id.tv_logist);
        tvCardNumber = headerView.findViewById(R.id.tv_card_number);
        tvBillMarks = headerView.findViewById(R.id.tv_bill_marks);
        tvUnitName = headerView.findViewById(R.id.tv_unit_name);
        tvReceivableAmount = headerView.findViewById(R.id.tv_receivable_amount);
        mTvT1 = headerView.findViewById(R.id.tv_t1);
        mTvT2 = headerView.findViewById(R.id.tv_t2);
        mTvT3 = headerView.findViewById(R.id.tv_t3);
        mTvT4 = headerView.findViewById(R.id.tv_t4);
        ll_cel = headerView.findViewById(R.id.ll_cel);
        tv_cel_name = headerView.findViewById(R.id.tv_cel_name);
        tv_cel_nul = headerView.findViewById(R.id.tv_cel_nul);

        adaper = new MarketShouyanAdapter(goods, headerView);
        mBinding.lv.setAdapter(adaper);

        // The badge starts blank and shows a count only after the ll_cel switch has been used.
        tv_cel_nul.setText("");
        // From state 0 this folds verified rows and counts the unverified ones; from state 1 it
        // unfolds every row and counts the unverified ones. Example: 5 rows with 2 unverified show
        // 2 in both states, and with none unverified the badge is blanked.
        ll_cel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yiyan_false = 0;
                if (click_wen == 0) {
                    click_wen = 1;
                    tv_cel_name.setText("全部展开");

                    for (int i = 0; i < goods.size(); i++) {
                        if (goods.get(i).isYiyan() == true) {
                            goods.get(i).setZhedie(true);
                        } else {
                            yiyan_false++;
                        }
                    }
                } else {
                    click_wen = 0;
                    tv_cel_name.setText("问题商品");
                    for (int i = 0; i < goods.size(); i++) {
                        if (goods.get(i).isYiyan() == false) {
                            yiyan_false++;
                        }
                        goods.get(i).setZhedie(false);
                    }
                }


                adaper.notifyDataSetChanged();

                if (yiyan_false == 0) {
                    tv_cel_nul.setText("");
                } else {
                    tv_cel_nul.setText(yiyan_false + "");
                }
            }
        });

        // Row callbacks from the adapter report goods indexes, so they add one when refreshing the
        // row.
        adaper.setCallBack(new MarketShouyanAdapter.CallBack() {
            @Override
            public void change(int positon, String count) {
                // Stores the count text entered on the row, then refreshes that row (offset by the
                // header) and the totals.
                goods.get(positon).setOut_count(count);
                adaper.notifyItemChanged(positon + 1);
                jisuan_total();//修改完成后计算数值
            }

            @Override
            public void zhankai(int positon, boolean zhankai) {
                // Stores the row's fold state so the adapter redraws it folded or expanded.
                goods.get(positon).setZhedie(zhankai);
                adaper.notifyItemChanged(positon + 1);
            }
        });
    }

    private boolean judge() {
        tishi_msg.clear();
        for (int i = 0; i < goods.size(); i++) {
            MarketShouyanInfoBean.GoodsBean goodsBean = goods.get(i);
        }
        return true;
    }

    /**
     * Builds one CommitMarketGoodsBean per row, serialises the list with Gson and posts it
     * together with the bill id and the loaded bill's examine_status. A single row with store_id 0
     * stops the whole submit before the progress dialog opens or any request is sent.
     */
    private void http_commit() {

        List<CommitMarketGoodsBean> commit_list = new ArrayList<>();
        for (MarketShouyanInfoBean.GoodsBean goodsBean : goods) {
            if (goodsBean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            CommitMarketGoodsBean commitMarketGoodsBean = new CommitMarketGoodsBean();
            commitMarketGoodsBean.setMg_goods_id(goodsBean.getMg_goods_id());
            commitMarketGoodsBean.setGoods_id(goodsBean.getGoods_id());
            // Quantity is sent in base units and price per base unit: unit count 3, relation 12
            // and unit price 24 give goods_count "36.0" and goods_price "2.0". Under double
            // arithmetic a relation of 0 turns the price into Infinity, or NaN when the unit price
            // is also 0.
            commitMarketGoodsBean.setGoods_count("" + goodsBean.getUnit_count() * goodsBean.getUnit_relation());
            commitMarketGoodsBean.setGoods_price("" + goodsBean.getUnit_price() / goodsBean.getUnit_relation());
            commitMarketGoodsBean.setUnit(goodsBean.getUnit());
            commitMarketGoodsBean.setUnit_desc(goodsBean.getUnit_desc());
            commitMarketGoodsBean.setUnit_count(goodsBean.getUnit_count());
            commitMarketGoodsBean.setUnit_price(goodsBean.getUnit_price());
            commitMarketGoodsBean.setUnit_relation(goodsBean.getUnit_relation());
            // This value is replaced below by the discount branch, which also decides
            // goods_price_discount.
            commitMarketGoodsBean.setGoods_discount(goodsBean.getGoods_discount());

            commitMarketGoodsBean.setSite_id(goodsBean.getSite_id());
            commitMarketGoodsBean.setSite_name(goodsBean.getSite_name());
            commitMarketGoodsBean.setStore_id(goodsBean.getStore_id());
            commitMarketGoodsBean.setStore_name(goodsBean.getStore_name());
            commitMarketGoodsBean.setGoods_pd(goodsBean.getGoods_pd());
            commitMarketGoodsBean.setGoods_exp(goodsBean.getGoods_exp());
            commitMarketGoodsBean.setGoods_pihao(goodsBean.getGoods_pihao());
            commitMarketGoodsBean.setGoods_addr(goodsBean.getGoods_addr());

            commitMarketGoodsBean.setMg_yanse_id(goodsBean.getYanse_id());
            commitMarketGoodsBean.setMg_chima_id(goodsBean.getChima_id());
            commitMarketGoodsBean.setGoods_marks(goodsBean.getGoods_marks());
            commitMarketGoodsBean.setIs_gift(goodsBean.getIs_gift());

            if (TextUtils.isEmpty(goodsBean.getGoods_discount())) {//如果没有选择折扣，就按照原价
                commitMarketGoodsBean.setGoods_discount("100");
                commitMarketGoodsBean.setGoods_price_discount(goodsBean.getUnit_price());
            } else {
                commitMarketGoodsBean.setGoods_discount(goodsBean.getGoods_discount());
                // When a discount is set, a zero unit price sends 0 as the discounted price;
                // otherwise the row's zhejia is sent.
                if (goodsBean.getUnit_price() == 0) {
                    commitMarketGoodsBean.setGoods_price_discount(0);
                } else {
                    commitMarketGoodsBean.setGoods_price_discount(goodsBean.getZhejia());
                }
            }
            commitMarketGoodsBean.setBu_gen_zong(goodsBean.getBu_gen_zeng());
            commitMarketGoodsBean.setJianhuo_num(goodsBean.getJianhuo_num());
            commitMarketGoodsBean.setYanhuo_num(goodsBean.getYanhuo_num());
            commitMarketGoodsBean.setIs_tejia(goodsBean.getIs_tejia());

            // Inserting at index 0 reverses the order, so rows [A, B, C] are posted as [C, B, A].
            commit_list.add(0, commitMarketGoodsBean);
        }

        Gson gson = new Gson();
        String json = gson.toJson(commit_list);
        // The progress dialog is closed in both the error and the response callback.
        CommitDialgUtil.showCommitDialog(this);

        OkHttpUtils.post().url("https://jxc.shop.example/store_api/market/market_shouyan_submit").addParams("market_id", bill_id + "").addParams("examine_status", bill_data.getExamine_status() + "").addParams("goods_data", json).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                Gson gson = new Gson();
                CommitSuccessBean commitSuccessBean;
                commitSuccessBean = gson.fromJson(response, CommitSuccessBean.class);
                int status = commitSuccessBean.getStatus();
                String message = commitSuccessBean.getMsg();

                ToastUtils.showCenterToast(mActivity, message);
                CommitDialgUtil.closeCommitDialog();

                // Status 101 calls outSign(). Status 1 broadcasts the refresh action and closes
                // the screen. Other statuses only show the server message and leave the screen
                // open for another try.
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    Intent intent = new Intent("com.mlst.refresh");
                    sendBroadcast(intent);
                    finish();

                }
            }
        });
    }

    /**
     * Shows the loading view, fetches the bill and, on status 1, hands it to setData. A network
     * error closes the screen. A parse failure, including number parsing inside setData, shows the
     * error view with the syntax toast.
     */
    private void http_getData() {
        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/Market/market_shouyan_info").addParams("market_id", bill_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<MarketShouyanInfoBean> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketShouyanInfoBean>>() {
                    });
                    int status = model.getStatus();
                    String msg = model.getMsg();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        bill_data = model.getData();
                        setData(bill_data);
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                    setLoadErrorView();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }


    /**
     * Fills the header from the bill and copies the customer, store and pricing fields into this
     * activity. It then replaces goods with the server list and rebuilds each row's editable
     * values from its mg_ fields. It runs inside http_getData's try block, so a non-numeric mg_
     * value ends the load through that catch.
     */
    private void setData(MarketShouyanInfoBean billInfoBean) {
        // The fixed title is set even when the bill turns out to be null.
        tvBillName.setText("销售单");
        if (billInfoBean != null) {
            setNormalView();
            lianying = billInfoBean.getLianying();
            tvOrder.setText(billInfoBean.getMarket_code());
            int billTime = billInfoBean.getBill_time();
            // A bill_time of 0 leaves the date text untouched.
            if (billTime != 0) {
                tvDate.setText(DateFormat.changeDateTwo(billTime));
            }
            tvUnitName.setText(billInfoBean.getCustomer_name());
            tvMobile.setText(billInfoBean.getCustomer_unit_mobile());
            tvAdress.setText(billInfoBean.getAddress());
            tvLogist.setText(billInfoBean.getLogist_name());
            tvCardNumber.setText(billInfoBean.getLogist_bank_num());
            tvReceivableAmount.setText(billInfoBean.getReal_amount());
            tvBillMarks.setText(billInfoBean.getBill_marks());

            customer_id = billInfoBean.getCustomer_id();
            customer_name = billInfoBean.getCustomer_name();
            customer_gp_type = billInfoBean.getCustomer_gp_type();
            store_id = billInfoBean.getStore_id();
            store_name = billInfoBean.getStore_name();

        } else {
            // A null bill shows the error view and leaves every field as it was.
            setLoadErrorView();
            return;
        }
        jin_price = billInfoBean.getJin_price();
        customer_gp_type = billInfoBean.getCustomer_gp_type();
        //---------------商品开始处------------------------------------
        List<MarketShouyanInfoBean.GoodsBean> goods_list = billInfoBean.getGoods();
        // A null goods list keeps the previous rows; a non-null list, even an empty one, replaces
        // them.
        if (goods_list != null) {
            goods = goods_list;
        }

        if (goods_list != null && goods.size() > 0) {
            setNormalView();

            for (int i = 0; i < goods.size(); i++) {//商品批量赋值

                goods.get(i).setInit_index(goods_init_index);//第一个商品索引从1开始
                goods_init_index++;//赋值之后加1

                MarketShouyanInfoBean.GoodsBean goodsBean = goods.get(i);
                goods.get(i).setGoods_id(goodsBean.getGoods_id());
                goods.get(i).setGoods_img(goodsBean.getGoods_img());
                goods.get(i).setGoods_big_img(goodsBean.getGoods_big_img());
                goods.get(i).setGoods_name(goodsBean.getGoods_name());
                goods.get(i).setGoods_tag(goodsBean.getGoods_tag());
                goods.get(i).setGoods_one_tag(goodsBean.getGoods_one_tag());
                goods.get(i).setGoods_sub_tag(goodsBean.getGoods_sub_tag());
                goods.get(i).setGoods_sub_tag2(goodsBean.getGoods_sub_tag2());
                goods.get(i).setGoods_sub_tag3(goodsBean.getGoods_sub_tag3());
                goods.get(i).setGoods_sn(goodsBean.getGoods_sn());
                goods.get(i).setGoods_spec(goodsBean.getGoods_spec());
                goods.get(i).setGoods_model(goodsBean.getGoods_model());
                goods.get(i).setGoods_price(goodsBean.getGoods_price());
                goods.get(i).setGoods_price1(goodsBean.getGoods_price1());
                goods.get(i).setGoods_price2(goodsBean.getGoods_price2());
                goods.get(i).setGoods_price3(goodsBean.getGoods_price3());
                goods.get(i).setGoods_price4(goodsBean.getGoods_price4());
                goods.get(i).setGoods_price5(goodsBean.getGoods_price5());
                goods.get(i).setGoods_price6(goodsBean.getGoods_price6());
                goods.get(i).setGoods_ph_price(goodsBean.getGoods_ph_price());
                goods.get(i).setGoods_average_in_price(goodsBean.getGoods_average_in_price());
                goods.get(i).setGoods_cost_price(goodsBean.getGoods_cost_price());
                goods.get(i).setGoods_cost_price_show(goodsBean.getGoods_cost_price_show());
                goods.get(i).setGoods_average_in_price_show(goodsBean.getGoods_average_in_price_show());
                goods.get(i).setGoods_alliance_price(goodsBean.getGoods_alliance_price());
                goods.get(i).setGoods_retail_price(goodsBean.getGoods_retail_price());
                goods.get(i).setSc_last_price(goodsBean.getSc_last_price());


                // last_goods_price is assigned twice in this loop; the later value, parsed from
                // mg_unit_price, is the one kept.
                goods.get(i).setLast_goods_price(Double.parseDouble(goodsBean.getMg_goods_price()));
                goods.get(i).setGoods_unit(goodsBean.getGoods_unit());
                // goods_count becomes the bill's mg_goods_count in base units. parseDouble throws
                // on null or non-numeric text.
                goods.get(i).setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                goods.get(i).setUnit(goodsBean.getUnit());
                goods.get(i).setUnit_desc(goodsBean.getUnit_desc());
                goods.get(i).setUnit_count(goodsBean.getUnit_count());
                goods.get(i).setUnit_relation(goodsBean.getUnit_relation());
                goods.get(i).setUnit_price(goodsBean.getUnit_price());
                goods.get(i).setUnit_list(goodsBean.getUnit_list());

                goods.get(i).setLast_goods_price(Double.parseDouble(goodsBean.getMg_unit_price()));
                goods.get(i).setZhejia(goodsBean.getMg_zhejia());
                // The server discount is a fraction and is stored as percentage text, so 0.5
                // becomes "50.0".
                goods.get(i).setGoods_discount(Double.parseDouble(goodsBean.getMg_goods_discount()) * 100 + "");

                goods.get(i).setSite_id(goodsBean.getSite_id());
                // The site name is taken from site_number, or left empty when there is no site.
                if (goodsBean.getSite_id() == 0) {
                    goods.get(i).setSite_name("");
                } else {
                    goods.get(i).setSite_name(goodsBean.getSite_number());
                }
                goods.get(i).setStore_id(goodsBean.getStore_id());
                goods.get(i).setStore_name(goodsBean.getStore_name());
                goods.get(i).setGoods_pd(goodsBean.getGoods_pd());
                goods.get(i).setGoods_exp(goodsBean.getGoods_exp());
                goods.get(i).setGoods_pihao(goodsBean.getGoods_pihao());
                goods.get(i).setGoods_addr(goodsBean.getGoods_addr());

                goods.get(i).setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                goods.get(i).setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                goods.get(i).setGoods_sub_price(goodsBean.getGoods_sub_price());
                goods.get(i).setGoods_sub_price2(goodsBean.getGoods_sub_price2());
                goods.get(i).setGoods_info_marks(goodsBean.getGoods_marks()); //goods_info里面的marks

                goods.get(i).setGoods_marks(goodsBean.getMg_marks());   //当前录单的marks
                goods.get(i).setYanse_name(goodsBean.getYanse_name());
                // yanse_id and chima_id come from the bill's mg_ fields, while their names are
                // copied as they are.
                goods.get(i).setYanse_id(goodsBean.getMg_yanse_id());
                goods.get(i).setChima_id(goodsBean.getMg_chima_id());
                goods.get(i).setChima_name(goodsBean.getChima_name());

                goods.get(i).setIs_gift(goodsBean.getIs_gift());

                goods.get(i).setJianhuo_num(goodsBean.getJianhuo_num());
                goods.get(i).setYanhuo_num(goodsBean.getYanhuo_num());
                goods.get(i).setIs_tejia(goodsBean.getIs_tejia());
            }

            // The adapter receives the replaced list here, because it was built around the earlier
            // list object.
            mTvT3.setText(goods.size() + "");
            adaper.setDataList(goods);

            jisuan_total();
        }
    }

    /**
     * Created in init. Each opening of a row first dismisses it and then reopens it, so one
     * instance serves every row.
     */
    private MarketShouyanGoodsCpWindow mMarketShouyanGoodsCpWindow;//商品操作弹层
    MarketShouyanGoodsPriceWindow mMarketShouyanGoodsPriceWindow;

    /**
     * Handles goods picked in GoodsSelectMarketActivity for request codes 0x44, 0x45 and 0x46 when
     * the result is RESULT_OK. Each selected item becomes a new GoodsBean with a default unit,
     * store, site and a discount of 100, and goes to addResultData. Because addResultData
     * dismisses and reopens the window, only the window for the last item stays open when several
     * are returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 0x44 || requestCode == 0x45 || requestCode == 0x46) && resultCode == RESULT_OK) {
            // tanGoodsEdit is passed on as the ischeck argument.
            boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);//是否弹层录单
            Boolean ran = tanGoodsEdit;
            List<SelectShangpinBean> goodsList = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");

            for (SelectShangpinBean b : goodsList) {
                MarketShouyanInfoBean.GoodsBean goodsBean = new MarketShouyanInfoBean.GoodsBean();
                goodsBean.setGoods_id(b.getGoods_id());
                goodsBean.setGoods_name(b.getGoods_name());
                goodsBean.setGoods_sn(b.getGoods_sn());
                goodsBean.setGoods_tag(b.getGoods_tag());
                goodsBean.setGoods_one_tag(b.getGoods_one_tag());
                goodsBean.setGoods_sub_tag(b.getGoods_sub_tag());
                goodsBean.setGoods_sub_tag2(b.getGoods_sub_tag2());
                goodsBean.setGoods_sub_tag3(b.getGoods_sub_tag3());
                goodsBean.setGoods_model(b.getGoods_model());
                goodsBean.setGoods_spec(b.getGoods_spec());
                goodsBean.setGoods_ph_price(b.getGoods_ph_price());
                goodsBean.setGoods_average_in_price(b.getGoods_average_in_price());
                goodsBean.setGoods_price(b.getGoods_price());
                goodsBean.setGoods_price1(b.getGoods_price1());
                goodsBean.setGoods_price2(b.getGoods_price2());
                goodsBean.setGoods_price3(b.getGoods_price3());
                goodsBean.setGoods_price4(b.getGoods_price4());
                goodsBean.setGoods_price5(b.getGoods_price5());
                goodsBean.setGoods_price6(b.getGoods_price6());
                goodsBean.setSc_last_price(b.getSc_last_price());

                goodsBean.setGoods_cost_price(b.getGoods_cost_price());
                goodsBean.setGoods_cost_price_show(b.getGoods_cost_price_show());
                goodsBean.setGoods_retail_price(b.getGoods_retail_price());
                goodsBean.setGoods_alliance_price(b.getGoods_alliance_price());
                goodsBean.setGoods_average_in_price_show(b.getGoods_average_in_price_show());
                goodsBean.setLast_goods_price(b.getLast_goods_price());
                goodsBean.setLast_goods_discount(b.getLast_goods_discount());
                goodsBean.setZhejia(b.getLast_zhejia());
                // A count of "***" is treated as 0; any other text must parse as a number.
                if (b.getGoods_count().equals("***")) {
                    goodsBean.setGoods_count(0);
                } else {
                    goodsBean.setGoods_count(Double.parseDouble(b.getGoods_count()));
                }

                goodsBean.setGoods_img(b.getGoods_img());
                goodsBean.setGoods_big_img(b.getGoods_big_img());
                goodsBean.setGoods_unit(b.getGoods_unit());

                goodsBean.setUnit_list(b.getUnit_list());
                // The first entry of unit_list is the default unit. With no units the row gets an
                // empty unit, relation 1 and price 0.
                if (b.getUnit_list().size() > 0) {
                    goodsBean.setUnit(b.getUnit_list().get(0).getUnit());
                    goodsBean.setUnit_desc(b.getUnit_list().get(0).getUnit_desc());
                    goodsBean.setUnit_relation(b.getUnit_list().get(0).getRelation());
                    goodsBean.setUnit_price(b.getUnit_list().get(0).getPrice());
                } else {
                    goodsBean.setUnit("");
                    goodsBean.setUnit_desc("");
                    goodsBean.setUnit_relation(1);
                    goodsBean.setUnit_price(0);
                }
                // Unit count starts at 0, so a newly picked row adds no unit quantity until the
                // window is confirmed.
                goodsBean.setUnit_count(0);


                goodsBean.setLast_goods_unit(b.getLast_goods_unit());
                // The row starts in the bill's store, or in the application default while the bill
                // has no store.
                goodsBean.setStore_id(init_store_id());
                goodsBean.setStore_name(init_store_name());
                // The site from the picker is kept only when sites are shown; otherwise it is
                // cleared.
                if (show_site_name == 0) {
                    goodsBean.setSite_id(0);
                    goodsBean.setSite_name("");
                } else {
                    goodsBean.setSite_id(b.getSite_id());
                    goodsBean.setSite_name(b.getSite_name());
                }

                goodsBean.setGoods_discount("100");//默认先设置折扣一百

                goodsBean.setGoods_sub_unit(b.getGoods_sub_unit());
                goodsBean.setGoods_sub_unit2(b.getGoods_sub_unit2());
                goodsBean.setGoods_sub_unit3(b.getGoods_sub_unit3());
                goodsBean.setGoods_sub_price(b.getGoods_sub_price());
                goodsBean.setGoods_sub_price2(b.getGoods_sub_price2());
                goodsBean.setGoods_sub_price3(b.getGoods_sub_price3());
                goodsBean.setGoods_info_marks(b.getGoods_marks());
                goodsBean.setTs(b.getTs());
                goodsBean.setTsc(b.getTsc());

                addResultData(goodsBean, false, ran);
            }

        }


    }

    /**
     * Looks for an existing row with the same goods_id. If one is found, it copies ts and tsc onto
     * that row and opens it for editing; otherwise it stores the bean as the pending addgoods and
     * opens the window in add mode (index -1, init 0). Through this path a goods_id already in the
     * bill does not get a second row.
     */
    private void addResultData(MarketShouyanInfoBean.GoodsBean addgoods, boolean isscan, boolean ischeck) {

        int gai = -1;//是否需要改，如果是在 已有商品里修改就不用赋值，否则就赋值最下最新的
        // The first row with that goods_id is the match; rows after it are not checked.
        for (int xy = 0; xy < goods.size(); xy++) {
            if (goods.get(xy).getGoods_id() == addgoods.getGoods_id()) {
                gai = xy;
                goods.get(xy).setTs(addgoods.getTs());
                goods.get(xy).setTsc(addgoods.getTsc());
                break;
            }
        }

        mMarketShouyanGoodsCpWindow.dismiss();
        if (gai == -1) {
            this.addgoods = addgoods;
            mMarketShouyanGoodsCpWindow.openWindow(gai, 0, addgoods, addgoods.getUnit_list(), true, customer_gp_type, jin_price);
        } else {
            mMarketShouyanGoodsCpWindow.openWindow(gai, goods.get(gai).getInit_index(), goods.get(gai), goods.get(gai).getUnit_list(), true, customer_gp_type, jin_price);
        }
    }


    /**
     * Scan version of addResultData. For a goods_id not yet in the bill, it first works out unit,
     * relation, price and discount from the server bean, then clears row-specific fields before
     * opening the window in add mode. unit_list must hold at least one entry, because index 0 is
     * read in both price branches.
     */
    private void addResultData_scan(MarketShouyanInfoBean.GoodsBean addgoods, boolean isscan, boolean ischeck) {
        mMarketShouyanGoodsCpWindow.dismiss();
        int gai = -1;//是否需要改，如果是在 已有商品里修改就不用赋值，否则就赋值最下最新的
        for (int xy = 0; xy < goods.size(); xy++) {
            if (goods.get(xy).getGoods_id() == addgoods.getGoods_id()) {
                gai = xy;
                goods.get(xy).setTs(addgoods.getTs());
                goods.get(xy).setTsc(addgoods.getTsc());
                break;
            }
        }

        if (gai == -1) {

            // Defaults set before the branch: discount 100 and relation 1, which the branches
            // below may overwrite.
            addgoods.setGoods_discount("100");//默认先设置折扣一百
            addgoods.setUnit_relation(1);
            // With no last price, the catalogue price of the chosen unit becomes the unit price,
            // the last price and zhejia, and the row is marked not initialised.
            if (addgoods.getLast_goods_price() == 0) {
                //第一次拿所取的位置
                String last_get_unit = addgoods.getUnit_list().get(0).getUnit();
                //单位转换，先取默认的
                addgoods.setUnit_relation(addgoods.getUnit_list().get(0).getRelation());
                double combine_price = addgoods.getUnit_list().get(0).getPrice();

                // default_unit picks unit index 1, 2 or 3 only when unit_list is long enough;
                // otherwise index 0 stays. Example: default_unit 2 with three units uses
                // unit_list[2], but with two units it keeps unit_list[0].
                if (addgoods.getDefault_unit() == 1 && addgoods.getUnit_list().size() > 1) {
                    last_get_unit = addgoods.getUnit_list().get(1).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(1).getRelation());
                    combine_price = addgoods.getUnit_list().get(1).getPrice();
                } else if (addgoods.getDefault_unit() == 2 && addgoods.getUnit_list().size() > 2) {
                    last_get_unit = addgoods.getUnit_list().get(2).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(2).getRelation());
                    combine_price = addgoods.getUnit_list().get(2).getPrice();
                } else if (addgoods.getDefault_unit() == 3 && addgoods.getUnit_list().size() > 3) {
                    last_get_unit = addgoods.getUnit_list().get(3).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(3).getRelation());
                    combine_price = addgoods.getUnit_list().get(3).getPrice();
                }
                addgoods.setLast_goods_unit(last_get_unit);

                addgoods.setLast_goods_price((combine_price));
                addgoods.setZhejia((combine_price));

                addgoods.setUnit(last_get_unit);
                addgoods.setUnit_price((combine_price));
                addgoods.setInit(false);
            } else {//不等于0，代表有价格，可继续向下走
                //有上次单位时沿用上次折扣
                if (addgoods.getLast_goods_unit() != null && !addgoods.getLast_goods_unit().isEmpty()) {
                    // When a last unit exists, the last discount is reused, so 0.9 gives "90.0".
                    // Without a last unit the default of 100 stays.
                    addgoods.setGoods_discount("" + addgoods.getLast_goods_discount() * 100.0);
                }
                //第一次拿所取的位置
                String last_get_unit = addgoods.getUnit_list().get(0).getUnit();
                //单位转换，先取默认的
                addgoods.setUnit_relation(addgoods.getUnit_list().get(0).getRelation());

                // The chosen unit's price is sc_last_price times that unit's relation, for example
                // 2.5 x 12 = 30.
                Double combine_price = DoubleUtil.mul(addgoods.getSc_last_price(), addgoods.getUnit_list().get(0).getRelation());
                addgoods.setUnit_price(combine_price);

                if (addgoods.getDefault_unit() == 1 && addgoods.getUnit_list().size() > 1) {
                    last_get_unit = addgoods.getUnit_list().get(1).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(1).getRelation());
                    combine_price = DoubleUtil.mul(addgoods.getSc_last_price(), addgoods.getUnit_list().get(1).getRelation());

                } else if (addgoods.getDefault_unit() == 2 && addgoods.getUnit_list().size() > 2) {
                    last_get_unit = addgoods.getUnit_list().get(2).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(2).getRelation());
                    combine_price = DoubleUtil.mul(addgoods.getSc_last_price(), addgoods.getUnit_list().get(2).getRelation());

                } else if (addgoods.getDefault_unit() == 3 && addgoods.getUnit_list().size() > 3) {
                    last_get_unit = addgoods.getUnit_list().get(3).getUnit();
                    addgoods.setUnit_relation(addgoods.getUnit_list().get(3).getRelation());
                    combine_price = DoubleUtil.mul(addgoods.getSc_last_price(), addgoods.getUnit_list().get(3).getRelation());

                }

                addgoods.setLast_goods_price((combine_price));
                //经过判断获取折扣,从80-->0.8
                Double zhekou = DoubleUtil.divide(Double.parseDouble(addgoods.getGoods_discount()), 100.00, 4);
                // The discounted price is discount / 100 times the unit price: "90.0" with 30
                // gives 27, and the default 100 leaves 30.
                Double zhejia = DoubleUtil.mul(zhekou, combine_price);
                addgoods.setZhejia(zhejia);

                addgoods.setLast_goods_unit(last_get_unit);
                addgoods.setUnit(last_get_unit);
                addgoods.setUnit_price(combine_price);
                if (addgoods.getPrice_type() == 2) {
                    addgoods.setPrice_type(2);
                }

            }


            // Quantity starts at 0, and the store is the bill's store or the application default.
            addgoods.setUnit_count(0);
            addgoods.setStore_id(init_store_id());
            addgoods.setStore_name(init_store_name());
            // When sites are shown, the site from the scan result is kept; otherwise it is
            // cleared.
            if (show_site_name == 0) {
                addgoods.setSite_id(0);
                addgoods.setSite_name("");
            }

            // The server's goods_marks is moved into goods_info_marks before being cleared;
            // swapping these two lines would lose it.
            addgoods.setGoods_info_marks(addgoods.getGoods_marks());
            addgoods.setGoods_marks("");

            // yanse, chima, address, expiry, production date and pihao start empty for the user to
            // fill in the window.
            addgoods.setYanse_id(0);
            addgoods.setYanse_name("");
            addgoods.setChima_id(0);
            addgoods.setChima_name("");

            addgoods.setGoods_addr("");
            addgoods.setGoods_exp("");
            addgoods.setGoods_pd("");
            addgoods.setGoods_pihao("");
            // Stored as the pending row, so confirm with init_edit 0 inserts this bean.
            this.addgoods = addgoods;
            mMarketShouyanGoodsCpWindow.openWindow(gai, 0, addgoods, addgoods.getUnit_list(), true, customer_gp_type, jin_price);
        } else {
            mMarketShouyanGoodsCpWindow.openWindow(gai, goods.get(gai).getInit_index(), goods.get(gai), goods.get(gai).getUnit_list(), true, customer_gp_type, jin_price);
        }

    }

    /**
     * Hides the keyboard first, then closes the screen or runs the keyword search depending on the
     * view id.
     */
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_search) {
            to_search_goods();
        }
    }

    /**
     * Matches the scanned text against the comma-separated tag lists of loaded rows, in the order
     * goods_one_tag, goods_sub_tag, goods_sub_tag2, goods_sub_tag3, adding each row at most once.
     * Any match opens the matched rows through open_dialog_goods. With no match, the raw
     * decodeResult goes to http_getScanResult.
     */
    @Override
    public void scanResult() {

        mBinding.etSearch.requestFocus();
        // decodeResult is inherited from the base class; only this local copy is trimmed.
        String tag = decodeResult.trim();


        //如果商品识别失败--提醒
        if (tag.equals("")) {
            // An empty scan only plays the error sound; nothing is searched.
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");

            return;
        }
        // tag2 drops the first character, so a token matches either form: a scan of "A1001" also
        // matches a token "1001". A one-character code gives an empty tag2.
        String tag2 = tag.substring(1);


        // 逻辑：
        // 1. 优先搜索已有商品中是否有匹配的
        // 2. 如果有多个匹配，弹出选择列表让用户选择
        // 3. 如果只有一个匹配，直接执行逻辑
        // 4. 如果没有匹配的商品，走扫码接口
        Boolean found = false;
        List<MarketShouyanInfoBean.GoodsBean> choosed_lists = new ArrayList<>();
        List<MarketShouyanInfoBean.GoodsBean> choosed_shop = new ArrayList<>();

        for (int h = 0; h < goods.size(); h++) {
            MarketShouyanInfoBean.GoodsBean goodsBean = goods.get(h);
            Boolean go = false;
            String goods_one_tag = goodsBean.getGoods_one_tag();
            if (!goods_one_tag.isEmpty()) {
                String tgs[] = goods_one_tag.split(",");
                for (String tg : tgs) {
                    // Tokens are compared by exact equality, unlike the substring match in
                    // to_search_goods.
                    if (tg.equals(tag) || tg.equals(tag2)) {
                        if (!found) {
                            found = true;
                        }
                        choosed_lists.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag = goodsBean.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                String tgs[] = goods_sub_tag.split(",");
                for (String tg : tgs) {
                    if (tg.equals(tag) || tg.equals(tag2)) {
                        if (!found) {
                            found = true;
                        }
                        choosed_lists.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                String tgs[] = goods_sub_tag2.split(",");
                for (String tg : tgs) {
                    if (tg.equals(tag) || tg.equals(tag2)) {
                        if (!found) {
                            found = true;
                        }
                        choosed_lists.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                String tgs[] = goods_sub_tag3.split(",");
                for (String tg : tgs) {
                    if (tg.equals(tag) || tg.equals(tag2)) {
                        if (!found) {
                            found = true;
                        }
                        choosed_lists.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            choosed_shop.add(goodsBean);

        }

        // Before the chooser opens, the list is refreshed and the totals recomputed. A single
        // match goes straight to the goods window.
        if (found) {
            adaper.notifyDataSetChanged(); //刷新提示找到商品背景
            jisuan_total();//刷新统计信息
            open_dialog_goods(choosed_lists);
        } else {
            // The untrimmed decodeResult is sent, not tag.
            http_getScanResult(decodeResult);
        }
    }


    /**
     * Looks the code up on the server with the customer, bill type code, site setting and
     * effective store. Several results open GoodsSelectMarketActivity prefilled with the code, and
     * one result goes to addResultData_scan. A null list, a status other than 1 or a parse error
     * plays the error sound with a toast.
     */
    private void http_getScanResult(String tag) {
        LogUtil.e(tag);
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", tag)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1006")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<MarketShouyanInfoBean.GoodsBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<MarketShouyanInfoBean.GoodsBean>>>() {
                            });

                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            if (resultModel.getStatus() == 1) {
                                List<MarketShouyanInfoBean.GoodsBean> goodsBeans = resultModel.getData();
                                if (goodsBeans != null) {
                                    // An empty list reaches goodsBeans.get(0); its exception lands
                                    // in the catch below, which gives the error sound and the
                                    // not-found toast.
                                    if (goodsBeans.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", tag);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1006");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        bundle.putString("customer_name", customer_name);
                                        bundle.putInt("lianying", 0);
                                        bundle.putBoolean("danxuan", true);
                                        // Request code 0x45 is the same one the add-goods button
                                        // uses, so both come back through the same
                                        // onActivityResult branch.
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 0x45);
                                    } else {
                                        // isSingle is read from shared preferences, default true,
                                        // and passed on as ischeck.
                                        boolean isCheck = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(goodsBeans.get(0), true, isCheck);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            LogUtil.e("cuo " + e.getMessage());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * 未识别标签后回调事件
     **/
    @Override
    public void noGoodsResult() {
        // Plays the error sound; scanResult and http_getScanResult call it for empty scans and
        // failed lookups.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }


    /**
     * Recomputes the header totals from goods: t1 sums goods_count over all rows, t2 sums it over
     * verified rows, and t4 counts the verified rows. Example: a verified row of 36 and an
     * unverified row of 10 give T1 46.0, T2 36.0, T3 2 and T4 1.
     */
    protected void jisuan_total() {
        Double t1 = 0.0;
        Double t2 = 0.0;
        Integer t4 = 0;
        for (int i = 0; i < goods.size(); i++) {
            t1 = t1 + goods.get(i).getGoods_count();
            if (goods.get(i).isYiyan()) {
                t4++;
                t2 = t2 + goods.get(i).getGoods_count();
            }
        }
        String t1s = "";
        // A zero total is passed to the String overload as empty text, whereas T2 passes the
        // number itself and shows whatever format4 returns for zero.
        if (t1 != 0) {
            t1s = t1 + "";
        }

        mTvT1.setText(DoubleUtil.format4(t1s));
        mTvT2.setText(DoubleUtil.format4(t2));
        mTvT4.setText("" + DoubleUtil.format4(t4));
        mTvT3.setText(goods.size() + "");
    }


    /**
     * Back closes the screen without asking and without saving.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Case-sensitive substring search over loaded rows: name, model, mnemonic code and goods_sn
     * first, then comma-separated tag tokens, adding each row at most once. The results, even an
     * empty list, go to open_dialog_goods. A blank keyword does nothing.
     */
    private void to_search_goods() {
        String keyword = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A new list is built on every search, so earlier results are not kept.
        search_goods = new ArrayList<>();

        List<MarketShouyanInfoBean.GoodsBean> choosed_shop = new ArrayList<>();
        for (int h = 0; h < goods.size(); h++) {
            MarketShouyanInfoBean.GoodsBean goodsBean = goods.get(h);
            if (goodsBean.getGoods_name().contains(keyword)) {
                search_goods.add(goodsBean);
                continue;
            }

            if (goodsBean.getGoods_model().contains(keyword)) {
                search_goods.add(goodsBean);
                continue;
            }

            if (goodsBean.getMnemonic_code().contains(keyword)) {
                search_goods.add(goodsBean);
                continue;
            }

            if (goodsBean.getGoods_sn().contains(keyword)) {
                search_goods.add(goodsBean);
                continue;
            }

            Boolean go = false;
            String goods_tag = goodsBean.getGoods_tag();
            // goods_tag is split only when the whole string already contains the keyword; if the
            // whole string lacks it, no token can contain it.
            if (!goods_tag.isEmpty() && goods_tag.contains(keyword)) {
                String tgs[] = goods_tag.split(",");
                for (String tg : tgs) {
                    if (tg.contains(keyword)) {
                        search_goods.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag = goodsBean.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                String tgs[] = goods_sub_tag.split(",");
                for (String tg : tgs) {
                    if (tg.contains(keyword)) {
                        search_goods.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag2 = goodsBean.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                String tgs[] = goods_sub_tag2.split(",");
                for (String tg : tgs) {
                    if (tg.contains(keyword)) {
                        search_goods.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            String goods_sub_tag3 = goodsBean.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                String tgs[] = goods_sub_tag3.split(",");
                for (String tg : tgs) {
                    if (tg.contains(keyword)) {
                        search_goods.add(goodsBean);
                        go = true;
                        break;
                    }
                }
            }

            if (go == true) {
                continue;
            }

            choosed_shop.add(goodsBean);

        }


        //直接搜索操作
        open_dialog_goods(search_goods);
    }

    /**
     * With exactly one row, opens it directly in the goods window. Otherwise shows a list dialog
     * of the rows, and tapping one opens it. Rows are located in goods by init_index, so an entry
     * whose row has since been deleted finds no match and nothing opens.
     */
    private void open_dialog_goods(List<MarketShouyanInfoBean.GoodsBean> goodses) {
        if (goodses.size() == 1) {

            if (dialog != null) {
                dialog.dismiss();
            }

            int go_find_num = -1;
            // The loop carries on after a hit, so the last row with that init_index is used;
            // indexes are handed out uniquely, so there is one such row.
            for (int i = 0; i < goods.size(); i++) {
                if (goods.get(i).getInit_index() == goodses.get(0).getInit_index()) {
                    go_find_num = i;
                    continue;
                }
            }
            if (go_find_num != -1) {
                mMarketShouyanGoodsCpWindow.dismiss();
                mMarketShouyanGoodsCpWindow.openWindow(go_find_num, goods.get(go_find_num).getInit_index(), goods.get(go_find_num), goods.get(go_find_num).getUnit_list(), true, customer_gp_type, jin_price);

            }

            return;
        }
        // Zero or several rows: a full-width list dialog is built.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_full, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);
        listView_lie.setAdapter(new CommonAdaper<MarketShouyanInfoBean.GoodsBean>(this, goodses, R.layout.item_dialog_market_shouyan_search_goods) {
            @Override
            public void convert(ViewHolder helper, MarketShouyanInfoBean.GoodsBean item, int position) {
                // The title line joins the goods name and goods_sn.
                helper.setText(R.id.tv_goods_name, item.getGoods_name() + "  " + item.getGoods_sn());
                String tags = "";
                String goods_tag = item.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String tgs[] = goods_tag.split(",");
                    if (tgs.length > 0) {
                        tags = tags + tgs[0] + "  ";
                    }
                }
                if (!TextUtils.isEmpty(item.getGoods_model())) {
                    tags = tags + item.getGoods_model() + "  ";
                }
                if (!TextUtils.isEmpty(item.getGoods_spec())) {
                    tags = tags + item.getGoods_spec() + "  ";
                }
                helper.setText(R.id.tv_desc, tags);

                // The description line is hidden when tag, model and spec are all empty.
                if (TextUtils.isEmpty(item.getGoods_tag()) && TextUtils.isEmpty(item.getGoods_model()) && TextUtils.isEmpty(item.getGoods_spec())) {
                    helper.setVisibility(R.id.tv_desc, View.GONE);
                } else {
                    helper.setVisibility(R.id.tv_desc, View.VISIBLE);
                }

                // A badge marks rows that are already verified.
                if (item.isYiyan()) {//分单拿回的是否已验信息，true验
                    helper.setVisibility(R.id.tv_yiyan, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.tv_yiyan, View.GONE);
                }

                helper.setText(R.id.tv_price_unit, DoubleUtil.format4(item.getZhejia()) + "/" + item.getUnit());
                // This setText replaces the previous one on the same view, so the row shows
                // quantity, unit and total: 3 box at zhejia 27 shows 3box= followed by 81 as
                // formatted by DoubleUtil.format.
                helper.setText(R.id.tv_price_unit, DoubleUtil.format4(item.getUnit_count()) + "" + item.getUnit() + "=" + DoubleUtil.format(item.getUnit_count() * item.getZhejia()));


            }
        });

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MarketShouyanInfoBean.GoodsBean item = (MarketShouyanInfoBean.GoodsBean) parent.getAdapter().getItem(position);

                int go_fin_num = -1;
                for (int i = 0; i < goods.size(); i++) {
                    if (goods.get(i).getInit_index() == item.getInit_index()) {
                        go_fin_num = i;
                        continue;
                    }
                }

                // The dialog is closed before the goods window opens over the screen.
                dialog.dismiss();

                if (go_fin_num != -1) {
                    mMarketShouyanGoodsCpWindow.dismiss();
                    mMarketShouyanGoodsCpWindow.openWindow(go_fin_num, goods.get(go_fin_num).getInit_index(), goods.get(go_fin_num), goods.get(go_fin_num).getUnit_list(), true, customer_gp_type, jin_price);

                }
            }
        });
        // A dialog that is already showing is reused and given the new content; otherwise a new
        // one is created.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.MyDialogWuliu);
        }
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * Fetches the worker's store list, caches it on MyApplication and opens the store picker with
     * cha_store_id ticked.
     */
    private void http_store_list(int num, int cha_store_id) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/Store/get_worker_store_list").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreSelectModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // Stored in the static MyApplication.StoreList, which openStoreDialog
                        // reads right after.
                        MyApplication.StoreList = model.getData();
                        openStoreDialog(num, cha_store_id);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Copies the cached stores into StoreBean items and sets isChecked on those copies, ticking
     * the one whose id equals cha_store_id.
     */
    private void openStoreDialog(int num, int cha_store_id) {

        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();

        for (int i = 0; i < StoreSelect.size(); i++) {

            StoreBean storeBean = new StoreBean();
            storeBean.setStore_id(StoreSelect.get(i).getStore_id());
            storeBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storeBean);

        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);

        listView_lie.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());
                if (cha_store_id == item.getStore_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        // Replaces the shared dialog field with the store picker.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen store's id and name are pushed into the goods window through setSore.
                if (dialog != null) {
                    dialog.dismiss();
                    if (mMarketShouyanGoodsCpWindow != null) {
                        StoreBean item = (StoreBean) parent.getAdapter().getItem(position);
                        mMarketShouyanGoodsCpWindow.setSore(item.getStore_id(), item.getStore_name());
                    }

                }

            }
        });

    }

    /**
     * Fetches the shengchan entries for the goods with type goods_pd and opens a picker of them.
     */
    public void getGoodsShengchanData(int goods_id) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/site/date_select")
                .addParams("goods_id", goods_id + "")
                .addParams("type", "goods_pd")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("获取商品生产信息---" + response);
                try {
                    ResultModel<List<ShengchanModel>> information = JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                    });
                    // The list is cleared before the status check, so a 101 or error status leaves
                    // it empty.
                    mShengchanModels.clear();
                    if (information.getStatus() == 101) {
                        outSign();
                        return;
                    } else if (information.getStatus() == 1) {

                        if (information.getData() != null) {
                            int size = information.getData().size();
                            mShengchanModels.addAll(information.getData());
                        }
                        // The picker opens on status 1 even when the server returned no entries.
                        openShengchanDialog();
                    } else {
                        ToastUtils.showCenterToast(mActivity, information.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void openShengchanDialog() {
        View view = LayoutInflater.from(MarketShouyanActivity.this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);

        listView_lie.setAdapter(new CommonAdaper<ShengchanModel>(MarketShouyanActivity.this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder helper, ShengchanModel item, int position) {
                // Columns show date, expiry date, pihao, address and quantity.
                helper.setText(R.id.tv_v1, item.getGd_date());
                helper.setText(R.id.tv_v2, item.getExp_date());
                helper.setText(R.id.tv_v3, item.getPihao());
                helper.setText(R.id.tv_v4, item.getAddr());
                helper.setText(R.id.tv_v5, item.getNum() + "");
            }
        });

        dialog = new Dialog(MarketShouyanActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (dialog != null) {
                    dialog.dismiss();
                    if (mMarketShouyanGoodsCpWindow != null) {
                        ShengchanModel item = (ShengchanModel) parent.getAdapter().getItem(position);
                        // The chosen entry's date, expiry date, pihao and address go to the goods
                        // window together.
                        mMarketShouyanGoodsCpWindow.setShengchan(item.getGd_date(), item.getExp_date(), item.getPihao(), item.getAddr());
                    }

                }

            }
        });

    }

    /**
     * Fetches the settings for bill type code 1006 and applies them. The goods window gets the
     * whole BillSet, the jin_ flags and show_site_name are stored here, and LOWER_PRICE and
     * LING_PRICE_NO_SAVE are written to static MyApplication fields. A network error closes the
     * screen, as a failed bill load does.
     */
    private void httpBillSet() {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/worker/billset")
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<BillSet> model = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                        return;
                    }

                    if (model.getStatus() == 1) {

                        mMarketShouyanGoodsCpWindow.BillSetShow(model.getData());
                        jin_shou = model.getData().getJin_shou();
                        jin_zeng = model.getData().getJin_zeng();
                        jin_xiu = model.getData().getJin_xiu();
                        jin_you = model.getData().getJin_you();
                        show_site_name = model.getData().getShow_site_name();
                        MyApplication.LOWER_PRICE = model.getData().getLower_price();
                        MyApplication.LING_PRICE_NO_SAVE = model.getData().getLing_price_no_save();

                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Fetches the yanse list for the goods and opens a picker with yanse_id ticked.
     */
    private void http_yanse_list(int num, int yanse_id, int goods_id) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/yanse/get_yanse_list").addParams("goods_id", "" + goods_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<YanseBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // Stored in the static MyApplication.YanseData, which openYanseDialog then
                        // lists.
                        MyApplication.YanseData = model.getData();
                        openYanseDialog(num, yanse_id);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openYanseDialog(int num, int yanse_id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);

        listView_lie.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, YanseBean item, int position) {
                helper.setText(R.id.type_name, item.getYanse_name());
                // The entry whose id equals yanse_id is ticked, and the others are unticked on
                // every redraw.
                if (yanse_id == item.getYanse_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (dialog != null) {
                    dialog.dismiss();
                    if (mMarketShouyanGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
                        // The chosen id and name go to the goods window through setYanse.
                        mMarketShouyanGoodsCpWindow.setYanse(item.getYanse_id(), item.getYanse_name());
                    }

                }

            }
        });
    }


    /**
     * Fetches the chima list for the goods and opens a picker with chima_id ticked.
     */
    private void http_chima_list(int num, int chima_id, int goods_id) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/chima/get_chima_list").addParams("goods_id", "" + goods_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<ChimaBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // Stored in the static MyApplication.ChimaData, which openChimaDialog then
                        // lists.
                        MyApplication.ChimaData = model.getData();
                        openChimaDialog(num, chima_id);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openChimaDialog(int num, int chima_id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);

        listView_lie.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, ChimaBean item, int position) {
                helper.setText(R.id.type_name, item.getChima_name());
                if (chima_id == item.getChima_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }

                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (dialog != null) {
                    dialog.dismiss();
                    if (mMarketShouyanGoodsCpWindow != null) {
                        ChimaBean item = (ChimaBean) parent.getAdapter().getItem(position);
                        // The chosen id and name go to the goods window through setChima.
                        mMarketShouyanGoodsCpWindow.setChima(item.getChima_id(), item.getChima_name());
                    }

                }

            }
        });
    }

    /**
     * Site picker dialog, kept separate from the shared dialog field.
     */
    Dialog site_dialog;

    /**
     * Fetches the sites and their stock for a goods in a store, then opens the site picker with
     * site_id ticked and the stock shown in the goods' units.
     */
    private void http_site_list(int num, int goods_id, int store_id, int site_id, List<GoodsUnitModel> unit_list) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/Store/get_goods_site_and_kucun").addParams("goods_id", "" + goods_id).addParams("store_id", "" + store_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<SiteSelectModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {

                        openSiteDialog(num, site_id, model.getData(), unit_list);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * site_lst holds the last server list; show_site_lst is the filtered list the adapter shows,
     * refilled in place after every filter.
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Marks every site visible and ticks the one matching site_id, then builds the visible list
     * before creating the adapter.
     */
    private void openSiteDialog(int num, int site_id, List<SiteSelectModel> list, List<GoodsUnitModel> unit_list) {
        site_lst = list;
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }

        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView listView_lie = (ListView) view.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder helper, SiteSelectModel item, int position) {
                helper.setText(R.id.tv_site_name, item.getSite_number());
                // Stock is converted into the goods' units by CommonUtil.get_fz_count using
                // unit_list.
                helper.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), unit_list));
                if (item.getIsChecked() == 1) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    helper.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.rl_shangban, View.GONE);
                }

            }
        };
        listView_lie.setAdapter(site_adapter);

        // Filter button: rebuilds visibility from the typed text and refreshes the list.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_input_site.getText().toString();
                // Empty input shows every site and clears all ticks.
                if (input.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {

                    // Otherwise a site is shown only when its site_number contains the input as a
                    // substring; ticks are cleared here too.
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!input.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(input) != -1) {
                                site_lst.get(i).setShow(true);
                            }
                        }

                    }
                }
                show_site_lst.clear();
                for (int i = 0; i < site_lst.size(); i++) {
                    if (site_lst.get(i).isShow()) {
                        show_site_lst.add(site_lst.get(i));
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });


        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();

        listView_lie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mMarketShouyanGoodsCpWindow != null) {
                        SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                        // Passes site id, number and stock count to the goods window.
                        mMarketShouyanGoodsCpWindow.setSite(item.getSite_id(), item.getSite_number(), item.getStore_g_count());
                    }

                }

            }
        });
    }

    /**
     * Shows every site and ticks the one whose site_number equals the given text exactly. It uses
     * site_adapter, so openSiteDialog must have run first.
     */
    private void search_site(String site_number) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_number.equals(site_lst.get(i).getSite_number())) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }

        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }
        site_adapter.notifyDataSetChanged();

    }

    /**
     * Queries sites by number for a goods and store. Exactly one result is applied to the goods
     * window; none or several change nothing.
     */
    private void http_search_site(String goods_id, String store_id, String site_number) {
        OkHttpUtils.post().url("https://jxc.shop.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", "" + site_number)
                .addParams("store_id", "" + store_id)
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {

                LogUtil.e("aa " + response);
                try {
                    ResultModel<List<SiteSelectModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {

                        if (model.getData().size() == 1) {
                            mMarketShouyanGoodsCpWindow.setSite(model.getData().get(0).getSite_id(), model.getData().get(0).getSite_number(), model.getData().get(0).getStore_g_count());
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }


    /**
     * Effective store for new rows and scan requests: the bill's store, or
     * MyApplication.init_store_id when the bill has none.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }

    }

    /**
     * Name paired with init_store_id, using the same fallback so the id and the name come from the
     * same source.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }


}
