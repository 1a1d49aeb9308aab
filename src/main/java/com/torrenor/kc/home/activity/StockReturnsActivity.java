/*
 * Edits and submits a stock-returns bill. Header fields (supplier, store, bill time, logist, agent
 * and remarks) sit above a swipe list whose rows are kept in list_scan_result, and goods_ids holds
 * each row's goods id at the same index. Rows come from barcode scans or from selection screens
 * through onActivityResult, are edited in StoreGoodsCpWindow, and most changes rerun
 * totalGoodsData. While bill_id is 0, changes are also written to two local tables, which
 * httpBillCode reads back once to restore an unfinished bill. httpCommitBill converts rows to
 * base-unit counts and prices and posts them.
 */
package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StockreturnsInfoModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreReceiveGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.GoodsSiteModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreStockreturnsDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreStockreturnsTopDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Uses members inherited from BasePrintLabelActivity or its ancestors, such as mActivity,
 * getToken, outSign, decodeResult, mPrintHandler and the load-state view switches. It also
 * overrides that class's print and permission hooks.
 */
public class StockReturnsActivity extends BasePrintLabelActivity {
    private View mLine;
    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private ImageView mScan;
    private TextView mHintSupplier;
    private EditText mEtSupplier;
    private RelativeLayout mRlSupplier;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvWuliuName;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private LinearLayout mLayoutExt;
    private RelativeLayout mButSearchSupplier;
    private TextView mTvExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private LinearLayout mLlScanReceive;
    private RelativeLayout mLayoutContent;

    /**
     * Local cache of goods rows for an unsaved bill. It is created at the end of onCreate, written
     * by saveDataToMarketOrmlite, read by MarketOrmliteToMarket, and emptied by clearOrmData and
     * httpBillDetail.
     */
    private StoreStockreturnsDbUtils mStoreStockreturnsDbUtils;
    /**
     * Local cache for the single header row of an unsaved bill. The field has the same name as its
     * type, so Java resolves StoreStockreturnsTopDbUtils.deleteMulGoods() and the other calls in
     * this class to this instance, not to a static member.
     */
    private StoreStockreturnsTopDbUtils StoreStockreturnsTopDbUtils;
    private StoreReceiveGoodsAdapter adaper;
    /**
     * A value of 0 means no supplier is chosen, and httpCommitBill will not submit in that state.
     * The id is also sent with scan lookups and passed to the goods selection screens.
     */
    private int supplier_id = 0;
    private String supplier_name;
    /**
     * Set only to 0 in this class. addResultData_scan resets MyApplication.preset_price while it
     * is 0.
     */
    private int customer_id = 0;
    private String customer_name;
    private int agent_id;
    private String agent_name;
    private int logist_id;
    /**
     * Starts at -1, becomes 0 for a new bill, and takes the server value for a loaded one. It is
     * sent unchanged on a normal submit. The value 3, like a new bill, lets the center save button
     * submit as a draft.
     */
    private int examine_status = -1;
    public double disSaleNum;
    public double hadSaleNum;
    public double totalSaleNum;
    public double haveSaleNum;
    private boolean isEditable = true;
    /**
     * 0 while a new bill is being composed, and the server id once a bill is loaded. init reads it
     * from the intent. It decides whether local caching, printing, sharing and the next-page
     * lookup apply.
     */
    private int bill_id = 0;
    /**
     * Neighbouring bill ids from the server. A pre_page above 0 enables the previous entry. A
     * next_page of 0 makes the next entry request a new bill code instead of opening a detail
     * screen.
     */
    private int pre_page;
    private int next_page;
    private String stockreturns_code = "";
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods id of each row, index-aligned with list_scan_result. Every insert, removal and clear
     * in this class touches both lists at the same position, so indexOf here finds the matching
     * row.
     */
    List<Integer> goods_ids = new ArrayList<>();
    private int mLogist_id = 0;
    /**
     * Rows of the bill. The adapter is built over this same list instance, so rows are changed in
     * place and the adapter is notified instead of being given a new list.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Totals rebuilt from zero by totalGoodsData. total_amount is also written into the cached
     * header row.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;
    /**
     * Set after each submit response. onAfter reads it to decide whether the commit dialog is
     * closed or destroyed.
     */
    private boolean commitSuccess = false;

    private PopupWindow mPopWindow;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    GoodsPriceSupplierWindow goodsPriceSupplierWindow;
    /**
     * Goods id of the row last picked in the swipe menu for editing or label printing. startPrint
     * requests print data for this id.
     */
    int select_goods_id = 0;
    /**
     * One dialog slot shared by the logist, store, yanse, chima and big-image dialogs. Each open
     * replaces the reference, so item handlers and openShowBigImg dismiss whichever dialog is
     * current.
     */
    Dialog dialog;
    private BillPermissionsBean BillPermissionsData;
    /**
     * Mirrors the zhedie_stockreturns preference, which keeps the extended header section open or
     * closed across launches of this screen.
     */
    private boolean zhedie = false;

    /**
     * Set just before code fills the supplier text, so the text watcher takes that change without
     * opening the supplier selector.
     */
    private boolean form_cuntomer = false;
    /**
     * Cleared by a delete key press and by both view-init methods, so the next text change does
     * not open the supplier selector. The watcher sets it back to true after every change.
     */
    private boolean customer_nkeyback = false;

    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Header store. A value of 0 means unset, and then init_store_id and init_store_name fall back
     * to the application's default store.
     */
    private int store_id;
    private String store_name;
    /**
     * Filled on a background thread by MarketOrmliteToMarket and read by the main-thread handler
     * after message 0 arrives.
     */
    List<StoreStockreturnsOrmGoodsBean> default_Sgorm_orm_list = null;//数据库保存的商品
    List<StoreStockreturnsTopOrmBean> default_Sgtop_orm_list = null;//数据库保存的主数据
    /**
     * True until the first successful new-bill code response. That response restores the local
     * cache. Later responses, and any response after a bill was loaded by id, clear the cache
     * instead.
     */
    private boolean should_get_orm = true;
    /**
     * Visibility flags for the bottom menu entries, keyed by action name. init, initViewStatus,
     * initAddGoodsView and initEditGoodsView rewrite them as the bill changes.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    BillBtmWindow billBtmWindow;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    /**
     * Share URL of the loaded bill, handed to scanWindow for the scan_bill entry. It is an empty
     * string when the loaded bill has none.
     */
    String shareUrlStr = null;//分享的地址
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;
    /**
     * Row whose goods image is shared when share_type is neither 1 nor 3.
     */
    private int share_index = 0;
    ShareModel shareModel;
    private int share_type = 1;//1分享链接，3分享单据图片，其他分享商品图片
    private Bitmap share_img_Bitmap;

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * Filled from the bill settings. A value of 1 lets scans fill the goods editor's site field
     * and keeps sites on newly added rows. A value of 0 clears those sites.
     */
    private int show_site_name = 0;//0不显示，1显示
    /**
     * Taken from the intent for an existing bill or from the new-bill code response. Every
     * StoreGoodsCpWindow.openWindow call receives it.
     */
    private int jin_price = 0;

    /**
     * Order matters here. bindView and init must run before the bill_id test, because init reads
     * bill_id from the intent and builds the list header whose views the listeners below use. An
     * existing bill is fetched by id without restoring the cache; otherwise a new bill code is
     * requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_returns);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);//获取某单数据
        } else {
            httpBillCode();//获取单号
        }
        // Bill settings are fetched in both cases. Until they arrive, show_site_name stays 0.
        httpBillSet();
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_stockreturns", false);
        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        //文本输入之后自动弹出供应商选择页面
        mEtSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Opens the supplier selector, using the current text as keywords, after typed input.
            // It skips a deletion (customer_nkeyback false) and a fill done by code (form_cuntomer
            // true). After a non-empty change both flags are reset, so only that one change is
            // skipped.
            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mEtSupplier.getText().toString();
                // Empty text never opens the selector. This covers clearing the field by hand and
                // initAddGoodsView setting it to an empty string.
                if (!keywords.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                    customer_nkeyback = true;
                } else {
                    customer_nkeyback = true;
                }
            }
        });

        //监听删除键
        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // A delete key-down marks the coming text change as a deletion, so the watcher
                // does not open the selector for it.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                // Enter on key-up opens the selector directly, whatever the flags. Returning true
                // consumes the event so it does not also reach the field.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle1, 65);
                    return true;
                }
                return false;
            }
        });

        // The cache helpers are created after the bill requests have started. A SQLException here
        // is only printed.
        try {
            mStoreStockreturnsDbUtils = new StoreStockreturnsDbUtils(mActivity);
            StoreStockreturnsTopDbUtils = new StoreStockreturnsTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the windows, callbacks and list the screen needs. It must run after bindView, because
     * initSwipeMenu adds and binds the header views that the rest of init and onCreate use.
     */
    private void init() {
        //如果是添加，清空数据，如果是修改，带出此单数据
        if ((bill_id = getIntent().getIntExtra("bill_stockreturns_id", 0)) != 0) {
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price", 0);
        }
        scanWindow = new ScanWindow(this);
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = common_bottom_view.findViewById(R.id.ll_upload);

        // Any com.finish broadcast finishes this screen. The receiver is unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        zxingScan(this);

        //初始化供应商价格窗口
        goodsPriceSupplierWindow = new GoodsPriceSupplierWindow(mActivity);
        // A price picked in the supplier-price window is pushed into the open goods editor, with 0
        // as the second argument.
        goodsPriceSupplierWindow.setPriceSelectListener(new GoodsPriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(String s) {
                if (mStoreGoodsCpWindow != null) {
                    mStoreGoodsCpWindow.setPrice(s, 0);
                }
            }
        });
        //初始化商品编辑窗口
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1002);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            // Writes the editor's values back into row index. It then refreshes that row, rewrites
            // the goods cache and recomputes totals, in that order.
            @Override
            public void confirm(int index, double unit_price, double unit_count, String unit, String unit_desc, double unit_relation, int store_id, String store_name, double goods_info_discount, String goods_pd, String remark0, String remark1, String remark2, String goods_marks, int yanse_id, String yanse_name, int chima_id, String chima_name, double discount, int site_id, String site_name, Boolean isInit) {
                CommonUtil.hintKbTwo(mActivity);

                //修改后的数量
                if (unit_count > 0) {
                    list_scan_result.get(index).setNumber(unit_count);
                }

                //单位或单价有变动时，取消调价类型
                if (list_scan_result.get(index).getPrice_type() != 2 || list_scan_result.get(index).getLast_goods_price() == 0 || !list_scan_result.get(index).getLast_goods_unit().equals(unit) || list_scan_result.get(index).getLast_goods_price() != unit_price) {
                    list_scan_result.get(index).setPrice_type(0);
                }

                // A goods_info_discount of 0 means no discount. It becomes 100, and the zhejia
                // value equals unit_price, so a unit_price of 8 gives zhejia 8.
                if (goods_info_discount == 0) {
                    goods_info_discount = 100;
                    discount = unit_price;
                }
                list_scan_result.get(index).setZhejia(discount);

                list_scan_result.get(index).setUnit(unit);
                list_scan_result.get(index).setUnit_desc(unit_desc);
                list_scan_result.get(index).setUnit_relation(unit_relation);
                list_scan_result.get(index).setUnit_price(unit_price);
                list_scan_result.get(index).setUnit_count(unit_count);
                // The edited unit and price become the last unit and price. The next price_type
                // check compares against these values.
                list_scan_result.get(index).setLast_goods_price(unit_price);
                list_scan_result.get(index).setLast_goods_unit(unit);
                list_scan_result.get(index).setStore_id(store_id);
                list_scan_result.get(index).setStore_name(store_name);
                list_scan_result.get(index).setSite_id(site_id);
                list_scan_result.get(index).setSite_name(site_name);
                // Stored as text built from a double, so 100 becomes "100.0". totalGoodsData and
                // other readers parse it back with Double.parseDouble.
                list_scan_result.get(index).setGoods_discount("" + goods_info_discount);
                list_scan_result.get(index).setGoods_pd("" + goods_pd);
                list_scan_result.get(index).setGoods_marks(goods_marks);
                list_scan_result.get(index).setYanse_id(yanse_id);
                list_scan_result.get(index).setYanse_name(yanse_name);
                list_scan_result.get(index).setChima_id(chima_id);
                list_scan_result.get(index).setChima_name(chima_name);
                list_scan_result.get(index).setZhejia(discount);
                list_scan_result.get(index).setInit(true);
                adaper.notifyItemChanged(index);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            // Store, yanse, chima, site and supplier-price requests from the editor are forwarded
            // to the matching request methods. Their dialogs then push the choice back into the
            // editor.
            @Override
            public void select_store(int goods_id, int default_store_id) {
                http_store_list(goods_id, default_store_id);
            }

            @Override
            public void select_yanse(int yanse_id, int goods_id, int default_yanse_id) {
                http_yanse_list(yanse_id, goods_id, default_yanse_id);
            }

            @Override
            public void select_chima(int chima_id, int goods_id, int default_chima_id) {
                http_chima_list(chima_id, goods_id, default_chima_id);
            }

            @Override
            public void select_shengchan(int date, int id) {

            }

            // Duplicates row index. A fastjson round trip gives an independent object, and counts,
            // prices, discount, store, site, marks, yanse and chima are reset. The copy is
            // appended at the end of both lists, so that goods id then appears twice in goods_ids.
            @Override
            public void add(int index) {
                ScanResultBean resultBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(index)), new TypeReference<ScanResultBean>() {
                });
                resultBean.setGoods_count(0);
                resultBean.setUnit_price(0);
                resultBean.setZhejia(0);
                resultBean.setUnit_count(0);
                resultBean.setStore_id(init_store_id());
                resultBean.setStore_name(init_store_name());
                resultBean.setSite_id(0);
                resultBean.setSite_name("");
                resultBean.setGoods_discount("100");
                resultBean.setGoods_pd("");
                resultBean.setGoods_marks("");
                resultBean.setYanse_id(0);
                resultBean.setYanse_name("");
                resultBean.setChima_id(0);
                resultBean.setChima_name("");
                list_scan_result.add(resultBean);
                goods_ids.add(resultBean.getGoods_id());
                adaper.notifyDataSetChanged();
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean bean) {
                http_goods_price_supperler_list(bean.getGoods_id());
            }

            @Override
            public void select_site(int site_id, int goods_id, int store_id, int site__id, List<GoodsUnitModel> unit_list) {
                http_site_list(site_id, goods_id, store_id, site__id, unit_list);
            }
        });

        // Must run before anything touches the header views or adaper, because both are created
        // there.
        initSwipeMenu();

        // Handles the buttons of the save popup opened from ll_upload. The right button submits.
        // The center button saves a draft only for a new bill or one whose examine_status is 3.
        // The left button does nothing.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean is_save) {

            }

            @Override
            public void showRightSave(boolean is_save) {
                httpCommitBill(false);//提交表单
            }

            @Override
            public void showCenterSave(boolean is_save) {
                if (bill_id <= 0 || examine_status == 3) {
                    httpCommitBill(true);//存为草稿
                }
            }
        });

        // The header store starts as the first entry of MyApplication.StoreList when that list has
        // entries. The bill response later overwrites store_id and its text.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }

        printSetWindow = new PrintSetWindow(mActivity);
        // Once print settings are confirmed, the window closes and label printing starts for
        // select_goods_id with the chosen sizes and copy count.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }

            @Override
            public void confirm(int print_size, int cp_count, int default_size, int sn_len) {
                printSetWindow.dismiss();
                startPrint(print_size, cp_count, default_size, sn_len);// 开启打印
            }
        });

        // Of the flags set here, only goods_liushui starts true. The bill responses update the
        // others.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("goods_liushui", true);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);

        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String str) {
                // goods_list replaces this screen with the list screen. pre_page and next_page
                // open the detail screen for the neighbour id. next_page with no neighbour
                // requests a fresh bill code instead.
                switch (str) {
                    case "goods_list":
                        Intent intent = new Intent(mActivity, StockreturnsListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity, StockreturnsDetailActivity.class, bundle);
                        break;
                    case "share"://底部分享
                        showSharePopopwindow();
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("id", next_page);
                            IntentUtil.intent(mActivity, StockreturnsDetailActivity.class, bundle1);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "print"://底部打印
                        printMarketDetail();
                        break;
                    case "goods_liushui":
                        Bundle bundle_liushui = new Bundle();
                        bundle_liushui.putInt("bill_type", 1002);
                        bundle_liushui.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle_liushui);
                        break;
                }
            }
        });

    }

    //已选仓库id，否则用默认仓库
    protected int init_store_id() {
        // A store_id of 0 means no header store is chosen, so new rows get
        // MyApplication.init_store_id.
        if (store_id != 0) {
            return store_id;
        }
        return MyApplication.init_store_id;
    }

    //已选仓库名称，否则用默认仓库
    private String init_store_name() {
        // Uses the same store_id test as init_store_id, so the name always comes from the same
        // source as the id.
        if (store_id != 0) {
            return store_name;
        }
        return MyApplication.init_store_name;
    }

    /**
     * Clears the adapter before installing the menu creator and listeners. It then adds the header
     * view and sets the adapter last.
     */
    private void initSwipeMenu() {
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Adds three right-side items to each row. Their order gives the menu indexes
                // handled below: 0 removes the row, 1 opens GoodsEditActivity, and 2 starts label
                // printing.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除").setTextColor(Color.WHITE).setHeight(LinearLayout.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(deleteItem);
                SwipeMenuItem bianjiItem = new SwipeMenuItem(mActivity);
                bianjiItem.setBackgroundColor(getResources().getColor(R.color.bianji)).setText("编辑").setTextColor(Color.WHITE).setHeight(LinearLayout.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(bianjiItem);
                SwipeMenuItem printItem = new SwipeMenuItem(mActivity);
                printItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("条码\n打印").setTextColor(Color.WHITE).setHeight(LinearLayout.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(printItem);
            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // getPosition here is the index of the tapped menu item, not the row. The row
                // comes from position.
                int direction = menuBridge.getPosition();
                menuBridge.closeMenu();
                if (direction == 0) {
                    // Removes the row from both lists at the same index to keep them aligned. It
                    // then refreshes the list, rewrites the goods cache and recomputes totals.
                    goods_ids.remove(position);
                    list_scan_result.remove(position);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (direction == 1) {
                    select_goods_id = goods_ids.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (direction == 2) {
                    // Printing goes through requestPermission_v2. Its success callback,
                    // requestPermission_v2ok, opens the print settings window, whose confirm
                    // listener finally calls startPrint.
                    select_goods_id = goods_ids.get(position);
                    requestPermission_v2();
                }
            }
        });
        //点击商品打开编辑窗口
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row opens the editor on that row. The editor's confirm callback writes
                // back into the same index.
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, jin_price);
            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));

        // The header is added as a list header, so the supplier, store and total views scroll with
        // the rows. These views exist only after this call.
        View header_view = LayoutInflater.from(this).inflate(R.layout.header_stock_returns_view, mLv, false);
        bindHeaderView(header_view);
        mLv.addHeaderView(header_view);

        // The adapter shares list_scan_result itself. The big-image callback routes a tapped
        // thumbnail to openShowBigImg.
        adaper = new StoreReceiveGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreReceiveGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String img_url) {
                openShowBigImg(img_url);
            }
        });
        mLv.setAdapter(adaper);
    }

    /**
     * Called once the permission requested for label printing is granted. It anchors the print
     * settings window on mTvCangku.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Routes the decoded scan text. With show_site_name 1, an editor showing and no site dialog, a
     * scan into the focused site field with a store set looks up that site. A site dialog that is
     * showing gets the code checked instead. Everything else is treated as a goods code.
     */
    @Override
    public void scanResult() {
        if (show_site_name == 1) {
            if (mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan()) {
                if (site_dialog == null || !site_dialog.isShowing()) {
                    if (mStoreGoodsCpWindow.getSiteFocus()) {
                        String store_id = mStoreGoodsCpWindow.get_store_id();
                        String goods_id = mStoreGoodsCpWindow.get_goods_id();
                        // The editor returns the store id as text. A value of 0 or less falls back
                        // to a goods lookup.
                        if (Integer.parseInt(store_id) > 0) {
                            http_search_site(goods_id, store_id, decodeResult);
                        } else {
                            mLlScanReceive.setVisibility(View.VISIBLE);
                            list.clear();
                            http_getScanResult(decodeResult);
                        }
                    } else {
                        mLlScanReceive.setVisibility(View.VISIBLE);
                        list.clear();
                        http_getScanResult(decodeResult);
                    }
                    // Returning here keeps the editor case from also running the site-dialog
                    // branch below.
                    return;
                }
            }
        }
        if (site_dialog != null && site_dialog.isShowing()) {
            search_site(decodeResult);
        } else {
            mLlScanReceive.setVisibility(View.VISIBLE);
            list.clear();
            http_getScanResult(decodeResult);
        }
    }

    /**
     * Looks up goods by the scanned code for the current supplier and store. Several matches open
     * a selection screen with request 69; exactly one match is added directly.
     */
    private void http_getScanResult(String fileds) {
        LogUtil.e("supplier_id: " + supplier_id + "<>" + fileds);
        OkHttpUtils.post().url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", fileds)
                .addParams("supplier_id", supplier_id + "")
                .addParams("bill_type_code", "1002")
                .addParams("show_site_name", show_site_name+"")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("onError: " + e.toString());
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.internet_error));
                noGoodsResult();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<ScanResultBean>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    if (responseResult.getStatus() == 101) {//登陆异常
                        outSign();
                    } else if (responseResult.getStatus() == 1) {
                        List<ScanResultBean> data = responseResult.getData();
                        if (data != null) {
                            // More than one match opens GoodsSelectYanchiActivity when
                            // MyApplication.OPEN_YANCHI_GCOUNT is 1, and GoodsSelectActivity
                            // otherwise, with from_scan true. The chosen goods come back through
                            // onActivityResult.
                            if (data.size() > 1) {
                                Bundle info_param = new Bundle();
                                CommonUtil.hintKbTwo(mActivity);
                                info_param.putString("fields", fileds);
                                info_param.putInt("supplier_id", supplier_id);
                                info_param.putString("bill_type_code", "1002");
                                info_param.putBoolean("from_scan", true);
                                info_param.putInt("show_site_name", show_site_name);
                                info_param.putInt("cha_store_id", init_store_id());
                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, info_param, 69);
                                } else {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, info_param, 69);
                                }
                            } else {
                                // The isSingle preference, default true, decides whether the
                                // editor opens on the added or bumped row.
                                Boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                addResultData_scan(data.get(0), true, isSingle);
                            }

                        } else {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                        }
                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, responseResult.getMsg());
                    }
                } catch (Exception e) {
                    // Besides parse errors, this catches an empty data list, because data.get(0)
                    // throws there. The user then sees the not_find_goods toast.
                    noGoodsResult();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                }
            }
        });
    }

    //添加选择的商品
    private void addResultData(ScanResultBean bean, boolean is_scan, boolean is_edit) {
        // Adds a row picked in a selection screen. A goods id that is already present is not added
        // again; the existing row is only refreshed and, if is_edit is set, opened in the editor.
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (is_edit) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, jin_price);
            }
        } else {
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.0);
            // A non-zero last price reuses the last unit and price with price_type 2. The relation
            // is looked up in unit_list by unit name and stays 1 when no entry matches.
            if (bean.getLast_goods_price() != 0) {
                String last_goods_unit = bean.getLast_goods_unit();
                bean.setUnit(last_goods_unit);
                bean.setUnit_relation(1);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int k = 0; k < bean.getUnit_list().size(); k++) {
                    if (bean.getUnit_list().get(k).getUnit().equals(last_goods_unit)) {
                        bean.setUnit_relation(bean.getUnit_list().get(k).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                // zhejia is filled only when it is empty, as last_goods_discount times the last
                // price. For example, 0.9 × 20 = 18.
                if (bean.getZhejia() == 0) {
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(), bean.getLast_goods_price()));
                }
            } else {
                // Without a last price, the first unit and its list price are used, and both also
                // become the last unit and price.
                String unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                double unit_price = bean.getUnit_list().get(0).getPrice();
                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(unit_price);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);

                // goods_discount is "100" here, so this is 100/100 × price and zhejia equals the
                // price. A price of 12.5 gives 12.5.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), bean.getLast_goods_price()));
                bean.setLast_goods_price(bean.getUnit_price());
            }

            // Rows from selection screens start at count 0. Only scans (is_scan) start at 1.
            if (is_scan) {
                bean.setUnit_count(1);
            } else {
                bean.setUnit_count(0);
            }
            bean.setGoods_pd("");
            // New rows go to the top of both lists, which is why the editor opens on index 0.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (is_edit) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, jin_price);
            }
        }
        // Runs for both new and existing goods, so the cache and totals stay current.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //添加扫码得到的商品
    private void addResultData_scan(ScanResultBean bean, boolean is_scan, boolean is_edit) {
        // Adds a scanned goods row or bumps an existing one. The editor is closed first because a
        // scan may arrive while it shows another row; it is reopened afterwards when is_edit is
        // set.
        mStoreGoodsCpWindow.dismiss();
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean oldBean = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            // If default_unit is past the end of unit_list, or its unit already matches the row's
            // unit, the count grows by 1 in the row's own unit.
            if (bean.getDefault_unit() >= bean.getUnit_list().size() || oldBean.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                oldBean.setUnit_count(oldBean.getUnit_count() + 1);
            } else {
                // Otherwise the row switches to the default unit and keeps its total base
                // quantity. Example: 6 at price 2 with relation 1, switching to relation 12, gives
                // price 2/1×12 = 24 and count 6×1/12 = 0.5, plus 1 for this scan = 1.5.
                double new_unit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(oldBean.getUnit_price(), oldBean.getUnit_relation(), 6), bean.getUnit_list().get(bean.getDefault_unit()).getRelation()), 4);
                double new_unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(oldBean.getUnit_count(), oldBean.getUnit_relation()), bean.getUnit_list().get(bean.getDefault_unit()).getRelation(), 4), 4) + 1;
                oldBean.setUnit_price(new_unit_price);
                oldBean.setUnit_count(new_unit_count);
                oldBean.setLast_goods_price(new_unit_price);
                // zhejia follows the new price at the row's discount. A discount of "90" on 24
                // gives 21.6.
                oldBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(oldBean.getGoods_discount()), 100.0, 4), new_unit_price));
                oldBean.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                oldBean.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                oldBean.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
            if (is_edit) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, jin_price);
            }
        } else {
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.0);
            // A known last price builds the row from sc_last_price. If a last unit is also known,
            // the last discount is restored as a percentage, so 0.85 becomes "85.0".
            if (bean.getLast_goods_price() != 0) {
                if (bean.getLast_goods_unit() != null && !bean.getLast_goods_unit().isEmpty()) {
                    bean.setGoods_discount(bean.getLast_goods_discount() * 100 + "");
                }
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                String unit = bean.getUnit_list().get(0).getUnit();
                // The price is sc_last_price times the unit relation; for example, 3 × 10 = 30.
                // The branches below repeat this for default_unit 1 to 3 when unit_list is long
                // enough, and otherwise unit 0 is kept.
                double price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(price);
                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit = bean.getUnit_list().get(1).getUnit();
                    price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(1).getRelation());
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit = bean.getUnit_list().get(2).getUnit();
                    price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(2).getRelation());
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit = bean.getUnit_list().get(3).getUnit();
                    price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(3).getRelation());
                }
                bean.setLast_goods_price(price);
                // zhejia applies the percentage to the chosen price. A discount of "85.0" on 30
                // gives 25.5.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), price));
                bean.setLast_goods_unit(unit);
                bean.setUnit(unit);
                bean.setUnit_price(price);
                if (bean.getPrice_type() == 2) {
                    bean.setPrice_type(2);
                }
            } else {
                // Without a last price, the list price of the default unit (0 to 3, bounded by the
                // size of unit_list) is used with no discount, so zhejia equals that price.
                String unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                double unit_price = bean.getUnit_list().get(0).getPrice();
                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    unit = bean.getUnit_list().get(1).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit_price = bean.getUnit_list().get(1).getPrice();
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    unit = bean.getUnit_list().get(2).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit_price = bean.getUnit_list().get(2).getPrice();
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    unit = bean.getUnit_list().get(3).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit_price = bean.getUnit_list().get(3).getPrice();
                }

                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(unit_price);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
            }

            // A scan starts at count 1 only when MyApplication.scan_fuzhi is set. Otherwise the
            // count starts at 0 and is entered in the editor.
            if (is_scan) {
                if (MyApplication.scan_fuzhi) {
                    bean.setUnit_count(1);
                } else {
                    bean.setUnit_count(0);
                }
            } else {
                bean.setUnit_count(0);
            }
            // New rows take the header store. Sites are cleared unless the bill settings turned
            // show_site_name on.
            bean.setStore_id(init_store_id());
            bean.setStore_name(init_store_name());
            if (show_site_name == 0) {
                bean.setSite_id(0);
                bean.setSite_name("");
            }
            // The goods marks from the lookup move to goods_info_marks, so goods_marks starts
            // empty and is later set through the editor.
            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (is_edit) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //监听广播
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Finishes the screen when the com.finish broadcast registered in init arrives.
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Unregisters the receiver registered in init before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Click handler for the header and footer views. Util.isNotFastClick drops rapid repeats, and
     * the keyboard is hidden before each action.
     */
    private void onClick(View view) {
        if (Util.isNotFastClick()) {  //防止快速点击
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.iv_back:
                    // Leaving a new bill saves its rows and header to the local cache, so the next
                    // new-bill code response can restore them. onBackPressed does the same.
                    if (bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.btn_menu: //底部菜单
                    billBtmWindow.openWindow();
                    break;
                // Starts a blank bill. With should_get_orm false, the code response clears the
                // cache instead of restoring it.
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.but_search_supplier: //带到供应商选择页面
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle1, 65);
                    break;
                case R.id.rl_select_cangku://带到仓库选择页
                    Bundle bundle_select_cangku = new Bundle();
                    bundle_select_cangku.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle_select_cangku, 66);
                    break;
                // Installs touch and focus listeners on the time view for later taps, then opens
                // the picker for this tap.
                case R.id.rl_select_billtime://时间选择
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                // Opens the save popup. Its buttons come back through the
                // CommonUtil.setBtncallback callback registered in init.
                case R.id.ll_upload://保存单据
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1002, examine_status, false, BillPermissionsData);
                    break;
                case R.id.ll_add_goods://添加商品
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle info_param = new Bundle();
                    info_param.putInt("supplier_id", supplier_id);
                    // preset_price is reset before the selection screen opens, the same way
                    // addResultData_scan resets it for scans.
                    MyApplication.preset_price = 0;
                    info_param.putString("bill_type_code", "1002");
                    info_param.putInt("show_site_name", show_site_name);
                    info_param.putInt("cha_store_id", init_store_id());
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, info_param, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, info_param, 69);
                    }
                    break;
                case R.id.rl_select_wuliu:
                    http_getJxc_logist();
                    break;
                case R.id.rl_select_agent://带到经手人选择界面
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                // Toggles the extended header section and stores the new state under
                // zhedie_stockreturns.
                case R.id.tv_ext://扩展
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        //默认状态为false
                        SPUtils.putBoolean(mActivity, "zhedie_stockreturns", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_stockreturns", false);
                    }
                    break;
            }
        }
    }

    /**
     * Handles results by request code: 65 supplier, 66 store, 67 worker as agent, and 68 or 69
     * lists of selected goods in shangpin_bean. Each header change is also written to the cached
     * header row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // form_cuntomer makes the text watcher ignore the setText below, so the selector does
            // not reopen.
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            mEtSupplier.setText(supplier_name);
            mEtSupplier.setSelection(mEtSupplier.getText().length());
            saveDataToMarketTopOrmlite();
        }

        if (requestCode == 66 && resultCode == RESULT_OK) {
            // The previous store id is kept so that change_store runs only when the store really
            // changed.
            int temp_store_id = store_id;
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            if (temp_store_id != store_id) {
                change_store(store_id, store_name);
            }
        }

        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            // tanGoodsEdit decides whether the editor opens on each added row.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            ArrayList<SelectShangpinBean> shangpin = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            // Each selected item becomes a new ScanResultBean. Prices, stock, images, units and
            // store are copied or defaulted before addResultData applies the last-price rules.
            for (SelectShangpinBean bean : shangpin) {
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(bean.getGoods_id());
                resultBean.setGoods_name(bean.getGoods_name());
                resultBean.setGoods_sn(bean.getGoods_sn());
                resultBean.setGoods_tag(bean.getGoods_tag());
                resultBean.setGoods_model(bean.getGoods_model());
                resultBean.setGoods_spec(bean.getGoods_spec());

                resultBean.setGoods_ph_price(bean.getGoods_ph_price());
                resultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                resultBean.setGoods_price(bean.getGoods_price());
                resultBean.setGoods_price1(bean.getGoods_price1());
                resultBean.setGoods_price2(bean.getGoods_price2());
                resultBean.setGoods_price3(bean.getGoods_price3());
                resultBean.setGoods_price4(bean.getGoods_price4());
                resultBean.setGoods_price5(bean.getGoods_price5());
                resultBean.setGoods_price6(bean.getGoods_price6());
                resultBean.setSc_last_price(bean.getSc_last_price());
                resultBean.setGoods_cost_price(bean.getGoods_cost_price());

                resultBean.setLast_goods_price(bean.getLast_goods_price());
                resultBean.setZhejia(bean.getLast_zhejia());

                // A goods_count of "***" cannot be parsed as a number, so it is taken as 0 for
                // both goods_count and number.
                if (bean.getGoods_count().equals("***")) {
                    resultBean.setGoods_count(0);
                    resultBean.setNumber(0);
                } else {
                    resultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    resultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                resultBean.setGoods_img(bean.getGoods_img());
                resultBean.setGoods_big_img(bean.getGoods_big_img());
                resultBean.setGoods_unit(bean.getGoods_unit());
                resultBean.setUnit_list(bean.getUnit_list());
                // Rows start in the first unit of unit_list, at its list price and count 0.
                // addResultData may replace this with the last unit and price.
                resultBean.setUnit(bean.getUnit_list().get(0).getUnit());
                resultBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                resultBean.setUnit_count(0);
                resultBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                resultBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                resultBean.setLast_goods_unit(bean.getLast_goods_unit());
                resultBean.setLast_goods_discount(bean.getLast_goods_discount());

                resultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                resultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                resultBean.setGoods_sub_price(bean.getGoods_sub_price());
                resultBean.setGoods_sub_price2(bean.getGoods_sub_price2());

                resultBean.setStore_id(init_store_id());
                resultBean.setStore_name(init_store_name());
                // Sites from the selection are kept only when show_site_name is on.
                if (show_site_name == 0) {
                    resultBean.setSite_id(0);
                    resultBean.setSite_name("");
                } else {
                    resultBean.setSite_id(bean.getSite_id());
                    resultBean.setSite_name(bean.getSite_name());
                }
                resultBean.setGoods_discount("100");
                resultBean.setGoods_info_marks(bean.getGoods_marks());

                // addResultData skips goods already in the bill, so picking the same goods again
                // does not duplicate the row.
                addResultData(resultBean, false, tanGoodsEdit);
            }
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
    }

    //计算总计的数值
    private void totalGoodsData() {
        // Rebuilds all three totals from the rows. The amount uses unit_price when the discount
        // text parses to 100, and zhejia otherwise. Example: 2 × 10 at "100" plus 3 × zhejia 9 at
        // "90" gives amount 47, count 5 and goods count 2.
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            double temp_unit_price = 0;
            // Double.parseDouble accepts both "100" and "100.0", so either text counts as
            // undiscounted.
            if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                temp_unit_price = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            } else {
                temp_unit_price = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, temp_unit_price);
        }
        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));
    }

    //提交单据数据
    private void httpCommitBill(boolean isdraft) {
        // Submission needs a supplier and at least one row. Both checks run before the progress
        // dialog opens.
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // The dialog is shown before the row loop, so the store check below must close it when it
        // aborts.
        CommitDialgUtil.showCommitDialog(this);

        List<JsonGoodsBean> good_data = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            // Any row without a store stops the whole submit.
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean addBean = new JsonGoodsBean();
            addBean.setGoods_name(bean.getGoods_name());
            addBean.setGoods_tag(bean.getGoods_tag());
            addBean.setGoods_sn(bean.getGoods_sn());
            addBean.setGoods_id(bean.getGoods_id());
            // Counts and prices are sent in base units. Two of a unit with relation 12 at 24
            // become goods_count "24.0" and goods_price "2.0", and the chosen-unit values are sent
            // alongside.
            addBean.setGoods_count("" + bean.getUnit_count() * bean.getUnit_relation());//进/退=选*dis
            addBean.setGoods_price("" + bean.getUnit_price() / bean.getUnit_relation());// 进/退=输/dis
            // The last unit is preferred for the unit field. The row unit is used only when the
            // last unit is null.
            if (bean.getLast_goods_unit() != null) {
                addBean.setUnit(bean.getLast_goods_unit());
            } else {
                addBean.setUnit(bean.getUnit());
            }
            addBean.setUnit_desc(bean.getUnit_desc());
            addBean.setUnit_count(bean.getUnit_count());//转化单位=选
            addBean.setUnit_price(bean.getUnit_price());//转化单价=输
            addBean.setUnit_relation(bean.getUnit_relation());//单位关系=选
            addBean.setGoods_discount(bean.getGoods_discount());//折扣
            addBean.setGoods_pd(bean.getGoods_pd());
            addBean.setSite_id(bean.getSite_id());
            addBean.setSite_name(bean.getSite_name());
            addBean.setStore_id(bean.getStore_id());
            addBean.setStore_name(bean.getStore_name());
            addBean.setSg_yanse_id(bean.getYanse_id());
            addBean.setSg_chima_id(bean.getChima_id());
            addBean.setGoods_marks(bean.getGoods_marks());
            // goods_price_discount is unit_price when no discount text is set, 0 when the price is
            // 0, and zhejia otherwise.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                addBean.setGoods_discount("100");
                addBean.setGoods_price_discount(bean.getUnit_price());
            } else {
                addBean.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    addBean.setGoods_price_discount(0);
                } else {
                    addBean.setGoods_price_discount(bean.getZhejia());
                }
            }
            // Inserting at index 0 sends the rows in reverse list order.
            good_data.add(0, addBean);
        }
        String goods_json = new Gson().toJson(good_data);
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.example/store_api/stockreturns/stockreturns_submit");
        // Draft saving applies only to a new bill or one with examine_status 3. It forces
        // examine_status 3 and adds iscaogao 1; otherwise the current examine_status is sent.
        if (isdraft && (bill_id == 0 || examine_status == 3)) {//存为草稿
            builder.addParams("examine_status", "3");
            builder.addParams("iscaogao", "1");
        } else {
            builder.addParams("examine_status", "" + examine_status);
        }
        // logist_id, agent_id and agent_name are sent only when the matching display text is
        // non-empty. Otherwise each parameter is an empty string.
        builder.addParams("stockreturns_id", "" + bill_id).addParams("store_id", store_id + "")
                .addParams("supplier_id", "" + supplier_id).addParams("bill_time", "" + mTvBilltime.getText().toString()).addParams("goods_data", goods_json).addParams("logist_id", mTvWuliu.getText().toString().length() > 0 ? logist_id + "" : "").addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", mTvAgent.getText().toString().length() > 0 ? agent_id + "" : "").addParams("agent_name", mTvAgent.getText().toString().length() > 0 ? agent_name + "" : "").addParams("bill_marks", "" + mTvRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum).addParams("deduct_amount", "" + disSaleNum).addParams("goodsstore", "2")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build().execute(new StringCallback() {
                    // Closes the dialog once a response has set commitSuccess, and destroys it
                    // otherwise.
                    @Override
                    public void onAfter() {
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("----3" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("----1" + response);
                        try {
                            // The response is parsed twice: with fastjson to get the new bill id,
                            // and with Gson to get status and message.
                            ResultModel<BillPageIdModel> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            if (commitSuccessBean.getStatus() == 101) {//登陆异常
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                // On success the local cache is cleared, and the screen is
                                // replaced by the detail screen for the returned current_id.
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, StockreturnsDetailActivity.class);
                                intent.putExtra("id", responseResult.getData().getCurrent_id());
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("----2 " + e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                        // Set even when the status was not 1 or parsing failed.
                        commitSuccess = true;
                    }
                });
    }

    // 请求物流公司列表
    public void http_getJxc_logist() {
        // Loads logist companies into MyApplication.LogistData, then opens the picker. Statuses
        // other than 1 and 101 show nothing.
        OkHttpUtils.post().url("https://api.example/store_api/Logist/get_logist_list").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息" + response);
                try {
                    ResultModel<List<LogistBean>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        MyApplication.LogistData = responseResult.getData();
                        openTransDialog();
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Lists MyApplication.LogistData and marks the entry whose id equals logist_id as selected.
     * The mark is recomputed on each bind, so it always follows the current logist_id.
     */
    private void openTransDialog() {
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view2.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getLogist_name());
                holder.setText(R.id.type_dibu, logistBean.getLogist_card());
                if (logist_id == logistBean.getLogist_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }

                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view2);
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_lv, long id) {
                // Picking an entry sets logist_id and the displayed name, then rewrites the cached
                // header row.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean logistBean = (LogistBean) parent.getAdapter().getItem(position_lv);
                    logist_id = logistBean.getLogist_id();
                    String logist_name = logistBean.getLogist_name();
                    logistBean.setIsChecked(1);
                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * Shows the print hint, then fetches print data for select_goods_id on the thread pool.
     * Message 1 carries "1/1" before the label is sent, and message 2 follows it.
     */
    public void startPrint(int print_size, int cp_count, int default_size, int sn_len) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("https://api.example/store_api/goods/get_goods_for_print").addParams("goods_id", select_goods_id + "")
                        .addHeader("v", "1").addHeader("login_token", getToken().toString())
                        .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (responseResult.getStatus() == 101) {//登陆异常
                                        outSign();
                                    } else if (responseResult.getStatus() == 1) {
                                        String print_num = "1/1";
                                        mPrintHandler.obtainMessage(1, print_num).sendToTarget();
                                        sendLabel_40_30(mActivity, print_size, cp_count, default_size, responseResult.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, responseResult.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }

    /**
     * position receives the goods id and default_id_unit the row's current store. The store list
     * is stored in MyApplication.StoreList before the picker opens.
     */
    private void http_store_list(int position, int default_id_unit) {
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_worker_store_list").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreSelectModel>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        MyApplication.StoreList = responseResult.getData();
                        openStoreDialog(position, default_id_unit);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Copies MyApplication.StoreList into StoreLst and shows it with the default_id_unit entry
     * checked. A pick updates only the goods editor, not the header store.
     */
    private void openStoreDialog(int position, int default_id_unit) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view2.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean storeBean, int position) {
                holder.setText(R.id.type_name, storeBean.getStore_name());
                if (default_id_unit == storeBean.getStore_id()) {
                    storeBean.setIsChecked(1);
                } else {
                    storeBean.setIsChecked(0);
                }

                if (storeBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view2);
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_lv, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean storeBean = (StoreBean) parent.getAdapter().getItem(position_lv);
                        mStoreGoodsCpWindow.setSore(storeBean.getStore_id(), storeBean.getStore_name());
                    }
                }
            }
        });
    }

    //数据库添加子单商品
    private void saveDataToMarketOrmlite(List<ScanResultBean> scan_bean_list) {
        // Rewrites the goods cache. The table is emptied first in every case, and for an existing
        // bill (bill_id > 0) nothing is written back, so only new bills stay cached.
        try {
            mStoreStockreturnsDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }

        List<StoreStockreturnsOrmGoodsBean> ssgo_list = new ArrayList<>();
        // Each row is copied field by field into a cache bean. A field not copied here is lost
        // when the handler restores the rows.
        for (int i = 0; i < scan_bean_list.size(); i++) {
            StoreStockreturnsOrmGoodsBean bean = new StoreStockreturnsOrmGoodsBean();
            bean.setGoods_id(scan_bean_list.get(i).getGoods_id());
            bean.setGoods_name(scan_bean_list.get(i).getGoods_name());
            bean.setGoods_sn(scan_bean_list.get(i).getGoods_sn());
            bean.setGoods_tag(scan_bean_list.get(i).getGoods_tag());
            bean.setGoods_spec(scan_bean_list.get(i).getGoods_spec());
            bean.setGoods_model(scan_bean_list.get(i).getGoods_model());
            bean.setGood_code(scan_bean_list.get(i).getGood_code());
            bean.setGoods_price(scan_bean_list.get(i).getGoods_price());
            bean.setGoods_price1(scan_bean_list.get(i).getGoods_price1());
            bean.setGoods_price2(scan_bean_list.get(i).getGoods_price2());
            bean.setGoods_price3(scan_bean_list.get(i).getGoods_price3());
            bean.setGoods_price4(scan_bean_list.get(i).getGoods_price4());
            bean.setGoods_price5(scan_bean_list.get(i).getGoods_price5());
            bean.setGoods_price6(scan_bean_list.get(i).getGoods_price6());
            bean.setGoods_ph_price(scan_bean_list.get(i).getGoods_ph_price());
            bean.setSc_last_price(scan_bean_list.get(i).getSc_last_price());
            bean.setNumber(scan_bean_list.get(i).getNumber());
            bean.setSecond_number(scan_bean_list.get(i).getSecond_number());
            bean.setGoods_unit_relation(scan_bean_list.get(i).getGoods_unit_relation());
            bean.setGoods_img(scan_bean_list.get(i).getGoods_img());
            bean.setGoods_big_img(scan_bean_list.get(i).getGoods_big_img());
            bean.setLast_goods_price(scan_bean_list.get(i).getLast_goods_price());
            bean.setLast_unit_relation(scan_bean_list.get(i).getLast_unit_relation());
            bean.setLast_goods_unit(scan_bean_list.get(i).getLast_goods_unit());
            bean.setGoods_count(scan_bean_list.get(i).getGoods_count());
            bean.setGoods_unit(scan_bean_list.get(i).getGoods_unit());

            bean.setUnit_list(scan_bean_list.get(i).getUnit_list());
            bean.setUnit(scan_bean_list.get(i).getUnit());
            bean.setUnit_desc(scan_bean_list.get(i).getUnit_desc());
            bean.setUnit_relation(scan_bean_list.get(i).getUnit_relation());
            bean.setUnit_count(scan_bean_list.get(i).getUnit_count());
            bean.setUnit_price(scan_bean_list.get(i).getUnit_price());
            bean.setDefault_unit(scan_bean_list.get(i).getDefault_unit());

            bean.setPresent_price(scan_bean_list.get(i).getPresent_price());
            bean.setGoods_sub_tag(scan_bean_list.get(i).getGoods_sub_tag());
            bean.setGoods_sub_tag2(scan_bean_list.get(i).getGoods_sub_tag2());
            bean.setGoods_tag_remarks(scan_bean_list.get(i).getGoods_tag_remarks());
            bean.setGoods_tag_ds(scan_bean_list.get(i).getGoods_tag_ds());

            bean.setStore_id(scan_bean_list.get(i).getStore_id());
            bean.setStore_name(scan_bean_list.get(i).getStore_name());
            bean.setSite_id(scan_bean_list.get(i).getSite_id());
            bean.setSite_name(scan_bean_list.get(i).getSite_name());
            bean.setGoods_discount(scan_bean_list.get(i).getGoods_discount());
            bean.setGoods_pd(scan_bean_list.get(i).getGoods_pd());
            bean.setYanse_name(scan_bean_list.get(i).getYanse_name());
            bean.setYanse_id(scan_bean_list.get(i).getYanse_id());
            bean.setChima_id(scan_bean_list.get(i).getChima_id());
            bean.setChima_name(scan_bean_list.get(i).getChima_name());
            bean.setGoods_info_marks(scan_bean_list.get(i).getGoods_info_marks());
            bean.setGoods_marks(scan_bean_list.get(i).getGoods_marks());
            bean.setZhejia(scan_bean_list.get(i).getZhejia());
            ssgo_list.add(bean);
        }

        try {
            // Insert failures are only printed.
            mStoreStockreturnsDbUtils.insert_list(ssgo_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    //从数据库读取上次保存的数据并填入
    private void MarketOrmliteToMarket() {
        // Reads both cache tables on a background thread, then hands off to the main-thread
        // handler with message 0. A read failure sends no message, so the screen stays as
        // initAddGoodsView left it.
        new Thread() {//从数据库取商品
            @Override
            public void run() {
                try {
                    default_Sgorm_orm_list = mStoreStockreturnsDbUtils.queryForAll();
                    default_Sgtop_orm_list = StoreStockreturnsTopDbUtils.queryForAll();
                    // Both lists are assigned before the message is sent, so the handler reads
                    // complete results.
                    handler.sendEmptyMessage(0);//进行主单的填写
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //容灾部分接收返回信息并填写
    Handler handler = new Handler() {
        // Restores the cached bill on the main thread. The header row is restored only while
        // bill_id is 0, and the goods rows only when bill_id is not positive.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//填写主单
                // Reset first, so the supplier field ends up empty when no header row was cached.
                supplier_name = "";
                if (default_Sgtop_orm_list != null && default_Sgtop_orm_list.size() > 0 && bill_id == 0) {
                    supplier_id = default_Sgtop_orm_list.get(0).getSupplier_id();
                    supplier_name = default_Sgtop_orm_list.get(0).getSupplier_name();
                    // The header row is saved only while bill_id is 0, with that 0 as
                    // stockreturns_id. bill_id therefore stays 0 and the goods restore below
                    // continues.
                    bill_id = default_Sgtop_orm_list.get(0).getStockreturns_id();
                    store_id = default_Sgtop_orm_list.get(0).getStore_id();
                    if (store_id > 0) {
                        store_name = default_Sgtop_orm_list.get(0).getStore_name();
                        mTvCangku.setText(store_name);
                    }
                    shareModel = default_Sgtop_orm_list.get(0).getShare();
                    agent_id = default_Sgtop_orm_list.get(0).getAgent_id();
                    agent_name = default_Sgtop_orm_list.get(0).getAgent_name();
                    mTvAgent.setText(agent_name);
                    examine_status = default_Sgtop_orm_list.get(0).getExamine_status();
                    logist_id = default_Sgtop_orm_list.get(0).getLogist_id();
                    mTvWuliu.setText(default_Sgtop_orm_list.get(0).getLogist_name());
                    // The deduct and total amounts are stored as text and parsed back. If goods
                    // rows follow, totalGoodsData recomputes total_amount from them.
                    disSaleNum = Double.parseDouble(default_Sgtop_orm_list.get(0).getDeduct_amount());
                    total_amount = Double.parseDouble(default_Sgtop_orm_list.get(0).getTotal_amount());
                    mTvRemark.setText(default_Sgtop_orm_list.get(0).getBill_marks());
                    mTvGoodsCount.setText("");
                    mTvCount.setText("");
                    mTvCount.setText("");
                    mTvAmount.setText("");
                    haveSaleNum = total_amount - 0;
                    initViewStatus();
                }

                //添加供应商
                form_cuntomer = true;
                // form_cuntomer stops the text watcher from opening the supplier selector for this
                // setText.
                mEtSupplier.setText(supplier_name);

                // Cached rows replace the current list only for a new bill. Both lists are cleared
                // and rebuilt together so they stay aligned.
                if (default_Sgorm_orm_list != null && default_Sgorm_orm_list.size() > 0) {//如果某个单存在，不去提取数据库的
                    if (bill_id > 0) {
                        return;
                    }

                    goods_ids.clear();
                    list_scan_result.clear();
                    List<StoreStockreturnsOrmGoodsBean> temp_list = default_Sgorm_orm_list;
                    for (int i = 0; i < temp_list.size(); i++) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(temp_list.get(i).getGoods_id());
                        bean.setGoods_name(temp_list.get(i).getGoods_name());
                        bean.setGoods_sn(temp_list.get(i).getGoods_sn());
                        bean.setGoods_tag(temp_list.get(i).getGoods_tag());
                        bean.setGoods_spec(temp_list.get(i).getGoods_spec());
                        bean.setGoods_model(temp_list.get(i).getGoods_model());
                        bean.setGood_code(temp_list.get(i).getGood_code());
                        bean.setGoods_price(temp_list.get(i).getGoods_price());
                        bean.setGoods_price1(temp_list.get(i).getGoods_price1());
                        bean.setGoods_price2(temp_list.get(i).getGoods_price2());
                        bean.setGoods_price3(temp_list.get(i).getGoods_price3());
                        bean.setGoods_price4(temp_list.get(i).getGoods_price4());
                        bean.setGoods_price5(temp_list.get(i).getGoods_price5());
                        bean.setGoods_price6(temp_list.get(i).getGoods_price6());
                        bean.setGoods_ph_price(temp_list.get(i).getGoods_ph_price());
                        bean.setGoods_average_in_price(temp_list.get(i).getGoods_average_in_price());
                        bean.setGoods_cost_price(temp_list.get(i).getGoods_cost_price());
                        bean.setSc_last_price(temp_list.get(i).getSc_last_price());
                        bean.setNumber(temp_list.get(i).getNumber());
                        bean.setSecond_number(temp_list.get(i).getSecond_number());
                        bean.setGoods_unit_relation(temp_list.get(i).getGoods_unit_relation());
                        bean.setGoods_img(temp_list.get(i).getGoods_img());
                        bean.setGoods_big_img(temp_list.get(i).getGoods_big_img());
                        bean.setLast_goods_price(temp_list.get(i).getLast_goods_price());
                        bean.setLast_unit_relation(temp_list.get(i).getLast_unit_relation());
                        bean.setLast_goods_unit(temp_list.get(i).getLast_goods_unit());
                        bean.setLast_ph_price(temp_list.get(i).getLast_ph_price());
                        bean.setGoods_count(temp_list.get(i).getGoods_count());
                        bean.setGoods_unit(temp_list.get(i).getGoods_unit());
                        bean.setUnit_list(temp_list.get(i).getUnit_list());
                        bean.setUnit(temp_list.get(i).getUnit());
                        bean.setUnit_desc(temp_list.get(i).getUnit_desc());
                        bean.setUnit_relation(temp_list.get(i).getUnit_relation());
                        bean.setUnit_count(temp_list.get(i).getUnit_count());
                        bean.setUnit_price(temp_list.get(i).getUnit_price());
                        bean.setDefault_unit(temp_list.get(i).getDefault_unit());
                        bean.setPresent_price(temp_list.get(i).getPresent_price());
                        bean.setGoods_sub_tag(temp_list.get(i).getGoods_sub_tag());
                        bean.setGoods_sub_tag2(temp_list.get(i).getGoods_sub_tag2());
                        bean.setGoods_tag_remarks(temp_list.get(i).getGoods_tag_remarks());
                        bean.setGoods_tag_ds(temp_list.get(i).getGoods_tag_ds());
                        bean.setStore_id(temp_list.get(i).getStore_id());
                        bean.setStore_name(temp_list.get(i).getStore_name());
                        bean.setSite_id(temp_list.get(i).getSite_id());
                        bean.setSite_name(temp_list.get(i).getSite_name());
                        bean.setGoods_discount(temp_list.get(i).getGoods_discount());
                        bean.setGoods_pd(temp_list.get(i).getGoods_pd());
                        bean.setYanse_name(temp_list.get(i).getYanse_name());
                        bean.setYanse_id(temp_list.get(i).getYanse_id());
                        bean.setChima_id(temp_list.get(i).getChima_id());
                        bean.setChima_name(temp_list.get(i).getChima_name());
                        bean.setGoods_info_marks(temp_list.get(i).getGoods_info_marks());
                        bean.setGoods_marks(temp_list.get(i).getGoods_marks());
                        bean.setZhejia(temp_list.get(i).getZhejia());
                        list_scan_result.add(bean);
                        goods_ids.add(bean.getGoods_id());
                    }
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }
            }
        }
    };

    /**
     * Same caching as the back button: a new bill is saved locally before leaving.
     */
    @Override
    public void onBackPressed() {
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        super.onBackPressed();
    }

    /**
     * Shows a toast for the result, error and cancel outcomes of a share. Nothing happens on
     * start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Runs when a platform is picked on the share board and builds the media from share_type. Type
     * 1 is a web link from shareModel, type 3 is the bill bitmap fetched by share_img, and any
     * other value is a goods image of row share_index.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {//分享链接
                // Without a shareModel, the link choice does nothing.
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());
                    new ShareAction(mActivity).
                            setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {//分享图片
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).
                        setPlatform(share_media).withMedia(image).share();
            } else {//分享商品
                // The big image is preferred. goods_img is used when the big image text is empty.
                UMImage image = null;
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                } else {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }
                new ShareAction(mActivity).
                        setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    //分享单据图片
    private void share_img() {
        // Only an existing bill has a share image. The bitmap is stored in share_img_Bitmap before
        // the board opens, because the board listener reads it only after a platform is picked.
        if (bill_id > 0) {
            OkHttpUtils.get().url("https://api.example/store_api/bill_stockreturns/stockreturns_share_img")
                    .addParams("stockreturns_id", bill_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }

                @Override
                public void onResponse(Call call, Bitmap response) {
                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                    } catch (Exception e) {

                    }

                }
            });
        }
    }

    //分享给朋友的窗口
    private void showSharePopopwindow() {
        // Shows a popup with link, image and cancel choices. Each share choice sets share_type
        // first, because the board callback branches on it. Every exit restores the window alpha
        // to 1.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = contentView.findViewById(R.id.tv_share_url);
        tv_share_img = contentView.findViewById(R.id.tv_share_img);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置屏幕背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of this activity's window. The share popup paths set it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //获取单据设置
    private void httpBillSet() {
        // Fetches settings for bill type 1002 and passes them to the goods editor. It keeps
        // show_site_name and the jin_ flags. Parse errors are ignored and leave the earlier values
        // in place.
        OkHttpUtils.post().url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", "1002").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<BillSet> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (responseResult.getStatus() == 101) {
                        outSign();
                    } else if (responseResult.getStatus() == 1) {
                        mStoreGoodsCpWindow.BillSetShow(responseResult.getData());
                        jin_shou = responseResult.getData().getJin_shou();
                        jin_zeng = responseResult.getData().getJin_zeng();
                        jin_xiu = responseResult.getData().getJin_xiu();
                        jin_you = responseResult.getData().getJin_you();
                        show_site_name = responseResult.getData().getShow_site_name();
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Posts goodsId as goods_id, stores the returned list in MyApplication.YanseData, and opens
     * the picker with yanse_id as the checked entry.
     */
    private void http_yanse_list(int position, int yanse_id, int goodsId) {
        OkHttpUtils.post().url("https://api.example/store_api/yanse/get_yanse_list").addParams("goods_id", goodsId + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<YanseBean>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        MyApplication.YanseData = responseResult.getData();
                        openYanseDialog(position, yanse_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Checks the entry whose id equals yanse_id and pushes the picked entry into the goods editor.
     */
    private void openYanseDialog(int position, int yanse_id) {
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view2.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean bean, int position) {
                holder.setText(R.id.type_name, bean.getYanse_name());
                if (yanse_id == bean.getYanse_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view2);
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_lv, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean bean = (YanseBean) parent.getAdapter().getItem(position_lv);
                        mStoreGoodsCpWindow.setYanse(bean.getYanse_id(), bean.getYanse_name());
                    }
                }
            }
        });
    }

    /**
     * Posts goodsId as goods_id, stores the returned list in MyApplication.ChimaData, and opens
     * the picker with chima_id as the checked entry.
     */
    private void http_chima_list(int position, int chima_id, int goodsId) {
        OkHttpUtils.post().url("https://api.example/store_api/chima/get_chima_list").addParams("goods_id", goodsId + "").addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<ChimaBean>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        MyApplication.ChimaData = responseResult.getData();
                        openChimaDialog(position, chima_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Checks the entry whose id equals chima_id and pushes the picked entry into the goods editor.
     */
    private void openChimaDialog(int position, int chima_id) {
        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view2.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean bean, int position) {
                holder.setText(R.id.type_name, bean.getChima_name());
                if (chima_id == bean.getChima_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view2);
        dialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_lv, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean bean = (ChimaBean) parent.getAdapter().getItem(position_lv);
                        mStoreGoodsCpWindow.setChima(bean.getChima_id(), bean.getChima_name());
                    }
                }
            }
        });
    }

    //点击时间框之后，弹出时间选择器
    protected void showDateOnClick(final TextView editText) {
        // Adds listeners so that a touch-down on the view, or the view gaining focus, opens the
        // date picker. The touch listener consumes the down event.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    //生成时间选择器
    protected void showDatePickDlg(final TextView textView) {
        // Opens a picker set to the current date. The result is written to mTvBilltime as
        // year-month-day without zero padding, with 1 added to the month because Calendar months
        // start at 0.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            //对时间选择框添加内容
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    //根据新单数据初始化添加商品界面
    private void initAddGoodsView(MarketCodeModel data) {
        // Resets the screen to a blank new bill from the code response. It resets ids, header
        // texts, the default store, today's bill time, the rows and the totals, and rebuilds the
        // bottom flags for a bill without an id.
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        // Keeps the supplier setText below from opening the selector.
        customer_nkeyback = false;

        bill_id = 0;//单据id
        examine_status = 0;
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (data != null) {
            pre_page = data.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();

        bottomButtons.put("pre_page", false);
        if (data != null) {
            pre_page = data.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }

        customer_id = 0;//客户id
        customer_name = "";
        supplier_id = 0;//供应商id
        supplier_name = "";
        mEtSupplier.setText("");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));

        // The header store becomes the application's default store, which new rows also get
        // through init_store_id.
        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        agent_id = 0;//经手人
        agent_name = "";
        mTvAgent.setText("");

        logist_id = 0;//选择的物流
        mTvWuliu.setText("");
        mTvRemark.setText("");

        //清空合计
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        // Both lists are cleared together, and totals are recomputed, which shows 0 in the total
        // views.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();//重新计算合计
    }

    /**
     * Fills the screen from a loaded bill. A null response leaves everything unchanged.
     */
    private void initEditGoodsView(StockreturnsInfoModel data) {
        customer_nkeyback = false;
        if (data == null) {
            return;
        }
        bill_id = data.getBill_data().getStockreturns_id();//单据id
        examine_status = data.getBill_data().getExamine_status();
        stockreturns_code = data.getBill_data().getStockreturns_code();
        pre_page = data.getPre_page();//上一个id
        next_page = data.getNext_page();//下一个id

        //设置底部菜单
        shareModel = data.getBill_data().getShare();
        // Share and scan_bill are offered only when the bill has a non-empty share URL.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            shareUrlStr = shareModel.getShare_url();
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            shareUrlStr = "";
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }

        initViewStatus();

        supplier_id = data.getBill_data().getSupplier_id();//供应商id
        supplier_name = data.getBill_data().getSupplier_name();
        mEtSupplier.setText(supplier_name);

        mTvBilltime.setText(DateFormat.changeDateTwo(data.getBill_data().getBill_time()));
        logist_id = data.getBill_data().getLogist_id();//选择的物流
        mTvWuliu.setText(data.getBill_data().getLogist_name());

        store_id = data.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = data.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }

        agent_id = data.getBill_data().getAgent_id();//经手人
        agent_name = data.getBill_data().getAgent_name();
        mTvAgent.setText(data.getBill_data().getAgent_name());

        logist_id = data.getBill_data().getLogist_id();//选择的物流
        mTvWuliu.setText(data.getBill_data().getLogist_name());
        //清空合计
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");
        mTvRemark.setText(data.getBill_data().getBill_marks());

        goods_ids.clear();
        list_scan_result.clear();

        if (data.getBill_data().getGoods() != null) {

            // Server goods are read from last to first, so the list shows them reversed.
            // httpCommitBill reverses them again with add(0, ...), which sends them back in server
            // order.
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                StockreturnsInfoModel.BillInfo.GoodsBean bean_mar = data.getBill_data().getGoods().get(i);
                ScanResultBean bean_scan = new ScanResultBean();
                bean_scan.setGoods_id(bean_mar.getGoods_id());
                bean_scan.setGoods_img(bean_mar.getGoods_img());
                bean_scan.setGoods_big_img(bean_mar.getGoods_big_img());
                bean_scan.setGoods_name(bean_mar.getGoods_name());
                bean_scan.setGoods_tag(bean_mar.getGoods_tag());
                bean_scan.setGoods_sn(bean_mar.getGoods_sn());
                bean_scan.setGoods_spec(bean_mar.getGoods_spec());
                bean_scan.setGoods_model(bean_mar.getGoods_model());

                bean_scan.setGoods_price(bean_mar.getGoods_price());
                bean_scan.setGoods_price1(bean_mar.getGoods_price1());
                bean_scan.setGoods_price2(bean_mar.getGoods_price2());
                bean_scan.setGoods_price3(bean_mar.getGoods_price3());
                bean_scan.setGoods_price4(bean_mar.getGoods_price4());
                bean_scan.setGoods_price5(bean_mar.getGoods_price5());
                bean_scan.setGoods_price6(bean_mar.getGoods_price6());
                bean_scan.setGoods_ph_price(bean_mar.getGoods_ph_price());
                bean_scan.setGoods_average_in_price(bean_mar.getGoods_average_in_price());
                bean_scan.setGoods_cost_price(bean_mar.getGoods_cost_price());

                // last_goods_price is set from sg_goods_price here and then overwritten with
                // sg_unit_price a few lines below, so the unit price is the one kept.
                bean_scan.setLast_goods_price(Double.parseDouble(bean_mar.getSg_goods_price()));
                bean_scan.setGoods_unit(bean_mar.getGoods_unit());
                bean_scan.setGoods_count(Double.parseDouble(bean_mar.getSg_goods_count()));
                bean_scan.setNumber(Double.parseDouble(bean_mar.getSg_goods_count()));
                bean_scan.setUnit(bean_mar.getUnit());
                bean_scan.setUnit_desc(bean_mar.getUnit_desc());
                bean_scan.setUnit_count(bean_mar.getUnit_count());
                bean_scan.setUnit_relation(bean_mar.getUnit_relation());
                bean_scan.setUnit_price(bean_mar.getUnit_price());
                bean_scan.setUnit_list(bean_mar.getUnit_list());

                bean_scan.setLast_goods_price(Double.parseDouble(bean_mar.getSg_unit_price()));
                bean_scan.setZhejia(bean_mar.getSg_zhejia());
                // The server gives the discount as a fraction, while rows keep a percentage. For
                // example, 0.95 becomes "95.0".
                bean_scan.setGoods_discount("" + Double.parseDouble(bean_mar.getSg_goods_discount()) * 100);
                bean_scan.setSite_id(bean_mar.getSite_id());
                // A site id of 0 means no site and is shown as an empty name. Otherwise
                // site_number is used as the name.
                if (bean_mar.getSite_id() == 0) {
                    bean_scan.setSite_name("");
                } else {
                    bean_scan.setSite_name(bean_mar.getSite_number());
                }
                bean_scan.setStore_id(bean_mar.getStore_id());
                bean_scan.setStore_name(bean_mar.getStore_name());
                bean_scan.setGoods_sub_unit(bean_mar.getGoods_sub_unit());
                bean_scan.setGoods_sub_unit2(bean_mar.getGoods_sub_unit2());
                bean_scan.setGoods_info_marks(bean_mar.getGoods_marks());
                bean_scan.setGoods_marks(bean_mar.getSg_marks());
                bean_scan.setInit(true);
                bean_scan.setYanse_name(bean_mar.getYanse_name());
                bean_scan.setYanse_id(bean_mar.getSg_yanse_id());
                bean_scan.setChima_id(bean_mar.getSg_chima_id());
                bean_scan.setChima_name(bean_mar.getChima_name());
                list_scan_result.add(bean_scan);
                goods_ids.add(bean_mar.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();//重新计算合计
    }

    //底部按钮的显示与隐藏
    private void initViewStatus() {
        // The previous entry needs pre_page > 0. Next and print need a saved bill. Share and
        // scan_bill need a saved bill with a non-empty share URL.
        bottomButtons.put("pre_page", pre_page > 0);
        bottomButtons.put("next_page", bill_id > 0);
        bottomButtons.put("print", bill_id > 0);

        if (bill_id > 0 && shareModel != null && (shareModel.getShare_url() != null) && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
    }

    //生成新单单号
    private void httpBillCode() {
        // Requests a new bill code. On success it switches to a blank new bill, then either
        // restores the local cache (the first time, while should_get_orm is set) or clears it.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/stockreturns/get_stockreturns_code").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货退货单详情数据" + response);
                try {
                    ResultModel<MarketCodeModel> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    if (responseResult.getStatus() == 101) {//登陆异常
                        outSign();
                    } else if (responseResult.getStatus() == 1) {
                        // Scrolls back to the header so the blank bill starts at the top.
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initAddGoodsView(responseResult.getData());
                        BillPermissionsData = responseResult.getData().getBill_permissions();
                        jin_price = responseResult.getData().getJin_price();

                        // should_get_orm is cleared after the first restore, so a later new bill
                        // starts blank.
                        if (should_get_orm) {
                            MarketOrmliteToMarket();//读取上次本地保存的单据数据
                            should_get_orm = false;
                        } else {
                            clearOrmData();
                        }

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, responseResult.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure shows the error view and calls reLoadingData.
                    LogUtil.e("进货退货单错误 " + e.getMessage());
                    setLoadErrorView();
                    reLoadingData();
                }

            }
        });
    }

    //获取单据详情
    private void httpBillDetail(int id) {
        // Loads an existing bill by id. On success it fills the screen with isEditable false and
        // empties both local cache tables.
        LogUtil.e("page: " + id);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://api.example/store_api/stockreturns/get_stockreturns_info").addParams("stockreturns_id", id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货退货单单数据" + response);
                try {
                    ResultModel<StockreturnsInfoModel> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<StockreturnsInfoModel>>() {
                    });
                    if (responseResult.getStatus() == 101) {//登陆异常
                        outSign();
                    } else if (responseResult.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;
                        initEditGoodsView(responseResult.getData());
                        should_get_orm = false;
                        // A SQLException here falls into the generic catch below, which calls
                        // reLoadingData.
                        mStoreStockreturnsDbUtils.deleteMulGoods();
                        StoreStockreturnsTopDbUtils.deleteMulGoods();
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, responseResult.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("进货退货单单数据-err" + e.getMessage());
                    reLoadingData();
                }

            }
        });
    }


    //打印单据
    public void printMarketDetail() {
        // Printing needs a saved bill. Otherwise the bill_supplier_hint toast is shown and nothing
        // opens.
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1002);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(StockReturnsActivity.this, PrintSelectActivity.class);
        startActivity(intent);
    }

    /**
     * Loads supplier prices for a goods id and opens the price window only when at least one entry
     * comes back. A pick reaches the editor through the listener set in init.
     */
    private void http_goods_price_supperler_list(int goods_id) {
        OkHttpUtils.post().url("https://api.example/store_api/goods/supplier_price_list").addParams("goods_id", goods_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<GoodsPriceSupplierBean>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        if (responseResult.getData().size() > 0) {
                            goodsPriceSupplierWindow.openWindow(responseResult.getData());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * 清除数据库数据
     */
    private void clearOrmData() {
        // Empties both cache tables. It is called after a successful submit and when a new bill
        // should start blank.
        try {
            mStoreStockreturnsDbUtils.deleteMulGoods();
            StoreStockreturnsTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据库添加主单商品
     */
    private void saveDataToMarketTopOrmlite() {
        // Rewrites the single cached header row. The table is emptied first, and only a new bill
        // writes a row back with the current header values.
        try {
            StoreStockreturnsTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }
        StoreStockreturnsTopOrmBean bean = new StoreStockreturnsTopOrmBean();
        if (bill_id == 0) {
            bean.setSupplier_id(supplier_id);
            bean.setSupplier_name(supplier_name);
            bean.setStockreturns_id(bill_id);
            bean.setStore_id(store_id);
            bean.setStore_name(store_name);
            bean.setShare(shareModel);
            bean.setAgent_id(agent_id);
            bean.setAgent_name(agent_name);
            bean.setExamine_status(examine_status);
            bean.setLogist_id(logist_id);
            // The logist name is read from its view, because no field holds it.
            bean.setLogist_name(mTvWuliu.getText().toString());//选择的物流
            bean.setDeduct_amount(disSaleNum + "");
            bean.setTotal_amount(total_amount + "");
            bean.setBill_marks(mTvRemark.getText().toString());
        }

        try {
            StoreStockreturnsTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the list header views and routes their clicks to onClick. The bill time starts as the
     * current date in yyyy-MM-dd form.
     */
    private void bindHeaderView(View view) {
        mHintSupplier = view.findViewById(R.id.hint_supplier);
        mEtSupplier = view.findViewById(R.id.et_supplier);
        mButSearchSupplier = view.findViewById(R.id.but_search_supplier);
        mRlSupplier = view.findViewById(R.id.rl_supplier);
        mTvCangkuName = view.findViewById(R.id.tv_cangkuName);
        mTvCangku = view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = view.findViewById(R.id.rl_select_cangku);
        mTvNameBilltime = view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = view.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = view.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = view.findViewById(R.id.tv_agentName);
        mTvAgent = view.findViewById(R.id.tv_agent);
        mRlSelectAgent = view.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = view.findViewById(R.id.tv_remark_hint);
        mTvRemark = view.findViewById(R.id.tv_remark);
        mLayoutExt = view.findViewById(R.id.layout_ext);
        mTvExt = view.findViewById(R.id.tv_ext);
        mTvGoodsCount = view.findViewById(R.id.tv_goods_count);
        mTvCount = view.findViewById(R.id.tv_count);
        mTvAmount = view.findViewById(R.id.tv_amount);
        mLlScanReceive = view.findViewById(R.id.ll_scan_receive);

        mButSearchSupplier.setOnClickListener(v -> {
            onClick(v);
        });
        mRlSelectCangku.setOnClickListener(v -> {
            onClick(v);
        });
        mTvExt.setOnClickListener(v -> {
            onClick(v);
        });
        mRlSelectWuliu.setOnClickListener(v -> {
            onClick(v);
        });
        mRlSelectAgent.setOnClickListener(v -> {
            onClick(v);
        });

        mRlSelectBilltime.setOnClickListener(v -> {
            onClick(v);
        });
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));

        // The keyboard's search action hides the keyboard and triggers the supplier search button,
        // which opens the selector with the typed keywords.
        mEtSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchSupplier.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Binds the title and footer views of the activity layout and routes their clicks to onClick.
     */
    private void bindView(View view) {
        mLine = view.findViewById(R.id.line);
        mIvBack = view.findViewById(R.id.iv_back);
        mBtnMenu = view.findViewById(R.id.btn_menu);
        mBtnAddBill = view.findViewById(R.id.btn_add_bill);
        mRlTitle = view.findViewById(R.id.rl_title);
        mLv = view.findViewById(R.id.lv);
        mLlAddGoods = view.findViewById(R.id.ll_add_goods);
        mLlUpload = view.findViewById(R.id.ll_upload);
        mScan = view.findViewById(R.id.scan);
        mLayoutContent = view.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v -> {
            onClick(v);
        });
        mLlAddGoods.setOnClickListener(v -> {
            onClick(v);
        });
        mLlUpload.setOnClickListener(v -> {
            onClick(v);
        });
        mBtnMenu.setOnClickListener(v -> {
            onClick(v);
        });
        mBtnAddBill.setOnClickListener(v -> {
            onClick(v);
        });
    }

    //选择单个商品规格时，弹出的门店选择弹窗
    private void http_site_list(int position, int goods_id, int store_id, int default_id_unit, List<GoodsUnitModel> unit_list) {
        // Loads the sites of a goods id within store_id, with their stock, and opens the site
        // picker with default_id_unit checked. unit_list is used to format the stock figures.
        OkHttpUtils.post().url("https://api.example/store_api/Store/get_goods_site_and_kucun").addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<SiteSelectModel>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        openSiteDialog(position, default_id_unit, responseResult.getData(), unit_list);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * All sites from the last site request. The show flag on each entry drives the search filter.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();//门店选择的数据集合
    /**
     * The subset of site_lst whose show flag is set. The adapter displays this list, and it is
     * rebuilt in place so site_adapter keeps the same list.
     */
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();//显示的门店数据集合
    private CommonAdaper<SiteSelectModel> site_adapter;//门店选择的适配器
    /**
     * Read by scanResult: while this dialog is showing, a scan checks a site in it instead of
     * looking up goods.
     */
    Dialog site_dialog;//门店选择弹窗

    //    门店选择弹窗
    private void openSiteDialog(int position, int default_id_unit, List<SiteSelectModel> site_list, List<GoodsUnitModel> unit_list) {
        // Shows every site and checks the one whose id equals default_id_unit. It copies the shown
        // sites into show_site_lst and builds the dialog with a keyword search.
        this.site_lst = site_list;//门店选择的数据
        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);//设置数据是否显示，控制搜索框下的显示与隐藏
            if (default_id_unit == this.site_lst.get(i).getSite_id()) {//判断弹框门店是否等于已选择的门店，打勾
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                show_site_lst.add(this.site_lst.get(i));
            }
        }

        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv = view2.findViewById(R.id.lv_popup);
        EditText et_input_site = view2.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = view2.findViewById(R.id.ll_search_site);
        lv.setAdapter(site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, int position) {
                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                // Stock is formatted against the goods' unit list by CommonUtil.get_fz_count.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unit_list));
                if (siteSelectModel.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (siteSelectModel.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        });

        // Search button. Empty text shows all sites; other text shows only sites whose site_number
        // contains it, so "A1" keeps both A1 and A12. In both cases every check mark is cleared.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key_word = et_input_site.getText().toString();
                if (key_word.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!key_word.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(key_word) != -1) {
                                site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }

                // show_site_lst is refilled instead of replaced, because site_adapter holds that
                // list.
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
        site_dialog.setContentView(view2);
        site_dialog.show();
        // Items come from show_site_lst through the adapter, so the pick is the filtered entry.
        // Its site id, number and stock are set in the editor.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position_lv, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel bean = (SiteSelectModel) parent.getAdapter().getItem(position_lv);
                        mStoreGoodsCpWindow.setSite(bean.getSite_id(), bean.getSite_number(), bean.getStore_g_count());
                    }
                }
            }
        });
    }

    //筛选出门店
    private void search_site(String content) {
        // Applies a scanned code to the open site dialog. All sites are shown, and only the site
        // whose site_number equals the code is checked. Nothing is sent to the editor until the
        // user taps an entry.
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (content.equals(site_lst.get(i).getSite_number())) {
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


    // 按扫码结果查询商品所在门店
    private void http_search_site(String goods_id,String store_id,String fileds) {
        // Looks up a scanned site_number for the editor's goods and store. Only a single match is
        // applied to the editor; no match or several matches change nothing.
        OkHttpUtils.post().url("https://api.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", fileds + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("aa "+ response);
                try {
                    ResultModel<List<SiteSelectModel>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = responseResult.getStatus();
                    if (status == 101) {//登陆异常
                        outSign();
                    } else if (status == 1) {
                        // A list with exactly one site sets its id, number and stock in the
                        // editor.
                        if(responseResult.getData().size()==1){
                            mStoreGoodsCpWindow.setSite(responseResult.getData().get(0).getSite_id(),
                                    responseResult.getData().get(0).getSite_number(),
                                    responseResult.getData().get(0).getStore_g_count());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    //修改仓库后，修改商品上的门店
    private void change_store(int temp_store_id, String temp_store_name) {
        // After a header store change, moves every row to the new store, clears each row's site,
        // then sets the site reported for its goods id. No request is made when there are no rows.
        if (list_scan_result.size() == 0) {
            return;
        }

        List<Integer> goods_id_list = new ArrayList();
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_id_list.add(list_scan_result.get(i).getGoods_id());
        }
        // Goods ids are sent as a JSON array, for example [12,5].
        String goods_data = new Gson().toJson(goods_id_list);
        OkHttpUtils.post().url("https://api.example/store_api/store/get_store_goods_site").addParams("goods_ids", goods_data)
                .addParams("store_id", temp_store_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<GoodsSiteModel>> responseResult = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                    });
                    if (responseResult.getStatus() == 101) {//登陆异常
                        outSign();
                    } else if (responseResult.getStatus() == 1) {
                        List<GoodsSiteModel> site_list = responseResult.getData();
                        for (int i = 0; i < list_scan_result.size(); i++) {
                            list_scan_result.get(i).setStore_id(temp_store_id);
                            list_scan_result.get(i).setStore_name(temp_store_name);
                            list_scan_result.get(i).setSite_id(0);
                            list_scan_result.get(i).setSite_name("");
                            // Every matching entry is applied, so when one goods id has several
                            // sites the last one wins.
                            for (int j = 0; j < site_list.size(); j++) {
                                if (list_scan_result.get(i).getGoods_id() == site_list.get(j).getGoods_id()) {
                                    list_scan_result.get(i).setSite_id(site_list.get(j).getSite_id());
                                    list_scan_result.get(i).setSite_name(site_list.get(j).getSite_number());
                                }
                            }
                        }
                        adaper.notifyDataSetChanged();
                        // Only the goods cache is rewritten. totalGoodsData is not rerun, because
                        // totals do not use store or site.
                        saveDataToMarketOrmlite(list_scan_result);
                    }
                } catch (Exception e) {

                }

            }
        });
    }


    //显示图片
    private void openShowBigImg(String img_url) {
        // Closes whichever shared dialog is open, then loads the image unless the URL is empty. A
        // malformed URL is only printed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(img_url)) {
            return;
        }
        URL url = null;
        try {
            url = new URL(img_url);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes the image on a new thread, because Android does not allow network
     * access on the main thread. Try-with-resources closes the stream.
     */
    private void requestImg(URL url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = url.openStream()) {
                    //返回一个InputStream对象
                    Bitmap bm = BitmapFactory.decodeStream(in);
                    showImg(bm);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Creates the dialog on the UI thread and stores it in the shared dialog field. If decoding
     * failed, the bitmap is null and the image view stays empty.
     */
    private void showImg(final Bitmap bm) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view2 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view2);
                dialog.show();
                ImageView iv_big_goods = view2.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bm);
            }
        });
    }
}
