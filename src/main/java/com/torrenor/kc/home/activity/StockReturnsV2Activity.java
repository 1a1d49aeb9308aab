/*
 * Runs a single stock-returns bill screen. It either loads an existing bill by id or asks the
 * server for a new bill code, then lets the user pick a supplier, store, date, logistics entry and
 * agent. Goods rows are built by scanning codes, choosing goods on other screens or copying rows,
 * and unit, count, price, discount and zhejia can be edited inline. The rows live in
 * list_scan_result, with goods_ids as a parallel list of goods ids in the same order; each edit
 * path updates the row, refreshes the adapter, writes a snapshot to the local cache tables and
 * recomputes the totals. While the bill is new (bill_id 0), the header and rows are cached locally
 * so that a later new bill can restore them, and a successful submit clears that cache and opens
 * the bill detail screen. Server calls go through OkHttpUtils with fastjson or Gson parsing;
 * status 101 leads to outSign and status 1 is treated as success.
 */
package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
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
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StockreturnsInfoModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StockReturnsV2Adapter;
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

import java.io.Serializable;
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
 * Uses members inherited from BasePrintLabelActivity. These include mActivity, okHttpUtils,
 * getToken, outSign, initPageView, the loading, normal and error view switches, reLoadingData,
 * noGoodsResult, the scan hooks zxingScan, decodeResult and scanResult, requestPermission_v2, and
 * the label pieces openPrintHint, mPrintHandler, sendLabel_40_30 and btnBluetoothConn.
 */
public class StockReturnsV2Activity extends BasePrintLabelActivity {

    private View mLine;
    private TextView mHintSupplier;
    private EditText mEtSupplier;
    private RelativeLayout mButSearchSupplier;
    private RelativeLayout mRlSupplier;
    private LinearLayout mIvBack;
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
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private TextView mTvExt;
    private LinearLayout mLayoutExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private LinearLayout mLlScanReceive;
    private RelativeLayout mLayoutContent;
    private ImageView mScan;

    /**
     * Permission data for the save popup. When an existing bill is opened it comes from the intent
     * as a JSON string; every new bill code response replaces it.
     */
    private BillPermissionsBean BillPermissionsData;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private String stockreturns_code = "";
    private PopupWindow mPopWindow;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    /**
     * Zero means no supplier has been chosen yet, and httpCommitBill refuses to submit while it is
     * zero. The value is also sent with scan, goods selection and goods copy requests.
     */
    private int supplier_id = 0;
    private String supplier_name;
    /**
     * Reset to zero for every new bill. While it is zero, addResultData_scan clears
     * MyApplication.preset_price before adding a scanned goods.
     */
    private int customer_id = 0;
    private String customer_name;
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    /**
     * Logistics id picked in the logistics dialog, loaded with a bill or restored from the local
     * cache. It is submitted only while mTvWuliu shows text.
     */
    private int logist_id;
    private int mLogist_id = 0;
    /**
     * Neighbouring bill ids from the server. pre_page enables the previous entry when positive.
     * next_page decides whether the next entry opens a detail screen or starts a new bill.
     */
    private int pre_page;
    private int next_page;
    /**
     * Stays -1 until a bill is loaded, a new bill resets it to 0, or the cache restores it. It is
     * sent on non-draft submits and decides whether the center save may write a draft.
     */
    private int examine_status = -1;

    private StoreStockreturnsDbUtils mStoreStockreturnsDbUtils;
    private StoreStockreturnsTopDbUtils StoreStockreturnsTopDbUtils;
    private boolean isEditable = true;

    private int bill_id = 0;
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods ids in the same order as list_scan_result. Each insert or removal touches both lists
     * at the same index, so indexOf on this list gives the row index used to detect goods already
     * on the bill.
     */
    List<Integer> goods_ids = new ArrayList<>();
    private StockReturnsV2Adapter adaper;
    /**
     * The bill rows. The adapter is built over this same list object, so the list is cleared and
     * refilled in place rather than replaced, and each change is followed by a notify call on the
     * adapter.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Totals rebuilt from scratch by totalGoodsData. total_amount is also written into the cached
     * header row and read back from it when a draft is restored.
     */
    private double total_goods_count = 0.00;
    private double total_count = 0.00;
    private double total_amount = 0.00;
    /**
     * haveSaleNum is set from the restored total. disSaleNum and hadSaleNum are posted as
     * deduct_amount and cash_amount when the bill is submitted.
     */
    public double haveSaleNum;
    public double disSaleNum;
    public double hadSaleNum;
    /**
     * Set after any handled submit response, success or not, and not reset afterwards. onAfter
     * uses it to choose between closing and destroying the commit dialog.
     */
    private boolean commitSuccess = false;
    /**
     * Goods id of the row whose swipe menu last asked for edit or label print. startPrint reads it
     * later, after the permission and print settings steps have run.
     */
    int select_goods_id = 0;
    Dialog dialog;
    Dialog site_dialog;
    GoodsV2PriceSupplierWindow goodsV2PriceSupplierWindow;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    BillBtmWindow billBtmWindow;

    /**
     * Whether the extra header section is expanded. onCreate reads it from shared preferences
     * under zhedie_stockreturns, and the tv_ext toggle writes it back there.
     */
    private boolean zhedie = false;
    /**
     * Set just before the supplier field is filled by code. The next non-empty text change is then
     * swallowed instead of opening the supplier selector, and the watcher resets the flag after
     * use.
     */
    private boolean form_cuntomer = false;
    /**
     * False after a delete key press or when a bill view is reset. While it is false, the next
     * text change only sets it back to true, so that change does not open the selector.
     */
    private boolean customer_nkeyback = false;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Results of the background cache query, handed to the handler through these fields. They are
     * read only after message 0 arrives on the main thread.
     */
    List<StoreStockreturnsOrmGoodsBean> default_Sgorm_orm_list = null;
    List<StoreStockreturnsTopOrmBean> default_Sgtop_orm_list = null;

    /**
     * True only until the first bill code load of a new bill, which restores the cached draft; any
     * later bill code load clears the cache instead. Loading an existing bill or pressing add bill
     * also turns it off.
     */
    private boolean should_get_orm = true;
    /**
     * Visibility flags for the bottom menu, keyed by entry type. The same map is handed to
     * billBtmWindow, and initViewStatus, initAddGoodsView and initEditGoodsView rewrite its
     * entries as the bill changes.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * Zero until httpBillSet returns a value. While it is zero, new rows drop any site id and
     * name. It is also passed on to scan, selection and copy requests.
     */
    private int show_site_name = 0;
    /**
     * Comes from the intent for an existing bill and from each bill code response. It is pushed
     * into the adapter through setJin_price.
     */
    private int jin_price = 0;


    /**
     * Order matters here. Activity views are bound first. init then reads the intent and builds
     * the list, header and adapter that later steps write into. Only after that is either the
     * existing bill or a new bill code requested, followed by the bill settings request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_returns);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        // init set bill_id from the intent. An existing bill must not pick up the local draft, so
        // restoring is switched off before the detail request is sent.
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else {
            httpBillCode();
        }
        httpBillSet();
        // Restores the expanded or collapsed extra section and the matching toggle label from the
        // saved preference.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_stockreturns", false);
        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        mEtSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Worked cases. Typing a letter while customer_nkeyback is true and form_cuntomer is
            // false opens SupplierSelectActivity with the text as keywords (request 65). A code
            // fill after a selection consumes form_cuntomer without opening it. The change right
            // after a delete key press only re-arms customer_nkeyback. Empty text never opens the
            // selector.
            @Override
            public void afterTextChanged(Editable s) {
                String key_word = mEtSupplier.getText().toString();
                if (!key_word.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", key_word);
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
        // A delete key press (key down) disarms the watcher for the following change. Enter (key
        // up) opens the supplier selector with the current text and consumes the event; other keys
        // are left to the field.
        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == event.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle2, 65);
                    return true;
                }
                return false;
            }
        });
        // The two local cache helpers are built last in onCreate. If construction throws they stay
        // null; all later cache reads and writes go through these two fields.
        try {
            mStoreStockreturnsDbUtils = new StoreStockreturnsDbUtils(mActivity);
            StoreStockreturnsTopDbUtils = new StoreStockreturnsTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the intent, registers the finish broadcast and the scanner, and wires the price,
     * print, save and bottom-menu windows. It also calls initSwipeMenu, which binds the header
     * views, so the default store can only be shown after that call.
     */
    private void init() {
        Intent intent = getIntent();
        // A non-zero bill_stockreturns_id extra means an existing bill. Its permissions arrive as
        // a JSON string and jin_price as an int extra; a new bill gets both from the bill code
        // response instead.
        bill_id = intent.getIntExtra("bill_stockreturns_id", 0);
        if (bill_id != 0) {
            Gson gson = new Gson();
            BillPermissionsData = gson.fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price", 0);
        } else {
            bill_id = 0;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);
        // Any broadcast with the com.finish action closes this screen through mReceiver. onDestroy
        // unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        registerReceiver(mReceiver, intentFilter);
        zxingScan(this);

        goodsV2PriceSupplierWindow = new GoodsV2PriceSupplierWindow(mActivity);
        // Called with the row index and the chosen supplier price string. Example: price "12.5"
        // with goods_discount "80" sets zhejia to 0.8 × 12.5 = 10 and moves the row to its first
        // unit. An empty price becomes 0, and a discount of "" or "0" leaves zhejia at 0. Any
        // exception, such as a null discount, skips the update silently.
        goodsV2PriceSupplierWindow.setPriceSelectListener(new GoodsV2PriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(int index, String last_goods_price) {
                if (last_goods_price != null) {
                    try {
                        ScanResultBean scanResultBean = list_scan_result.get(index);
                        List<GoodsUnitModel> unit_list = scanResultBean.getUnit_list();

                        double price = Double.parseDouble(TextUtils.isEmpty(last_goods_price) ? "0" : last_goods_price);
                        String unit = unit_list.get(0).getUnit();
                        double relation = unit_list.get(0).getRelation();
                        String goods_discount = scanResultBean.getGoods_discount();
                        double goods_discount_num = 0;
                        if (!goods_discount.isEmpty() && !goods_discount.equals("0")) {
                            goods_discount_num = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(goods_discount), 100D, 4), price).doubleValue();
                        }
                        list_scan_result.get(index).setZhejia(goods_discount_num);
                        list_scan_result.get(index).setUnit_price(price);
                        list_scan_result.get(index).setLast_goods_price(price);
                        list_scan_result.get(index).setUnit(unit);
                        list_scan_result.get(index).setLast_goods_unit(unit);
                        list_scan_result.get(index).setUnit_relation(relation);
                        adaper.notifyItemChanged(index);
                        saveDataToMarketOrmlite(list_scan_result);
                        totalGoodsData();
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Builds the header and the adapter. It must run after jin_price is read from the intent
        // above, because the adapter takes jin_price here. It must also run before mTvCangku is
        // used below, because that view belongs to the header.
        initSwipeMenu();
        // Center save writes a draft and right save makes a normal submit. The center one does
        // nothing for an existing bill unless its examine_status is 3; left save does nothing.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean isCheck) {
                if (bill_id > 0 && examine_status != 3) {
                } else {
                    httpCommitBill(true);
                }
            }

            @Override
            public void showRightSave(boolean isCheck) {
                httpCommitBill(false);
            }

            @Override
            public void showLeftSave(boolean isCheck) {
            }
        });
        // Preselects the first store from the app-wide list if one is loaded. initAddGoodsView
        // later overwrites it with MyApplication.init_store_id and init_store_name once the bill
        // code arrives.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }

        // Label printing flow. A row's print menu item stores select_goods_id and asks for
        // permission. requestPermission_v2ok then opens this window, and confirm closes it and
        // starts printing with the chosen width, sizes and copies.
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_width, int width_num, int height_num, int print_num) {
                printSetWindow.dismiss();
                startPrint(print_width, width_num, height_num, print_num);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
        // Only the goods turnover entry starts visible. initViewStatus and initEditGoodsView
        // switch the others on once a bill is loaded.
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
        // Handles the bottom menu entries by their type string. A type not listed in the switch
        // does nothing.
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String type) {
                switch (type) {
                    case "goods_list":
                        // Opens the bill list and then closes this screen.
                        Intent intent = new Intent(mActivity, StockreturnsListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "pre_page":
                        Bundle press_bundle = new Bundle();
                        press_bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity, StockreturnsDetailActivity.class, press_bundle);
                        break;
                    // With a next bill id the detail screen opens. Without one, a new bill code is
                    // requested, which resets this screen to an empty new bill; since
                    // should_get_orm is normally false by then, the bill code response also clears
                    // the local cache.
                    case "next_page":
                        if (next_page > 0) {
                            Bundle next_bundle = new Bundle();
                            next_bundle.putInt("id", next_page);
                            IntentUtil.intent(mActivity, StockreturnsDetailActivity.class, next_bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_liushui":
                        Bundle goods_liushui = new Bundle();
                        goods_liushui.putInt("bill_type", 1002);
                        goods_liushui.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, goods_liushui);
                        break;
                }
            }
        });
    }

    /**
     * Store used for new rows and as cha_store_id in goods requests. It is the bill's own store
     * when one is set, otherwise the app-wide default store.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    /**
     * Name paired with init_store_id, chosen by the same test on store_id.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }

    /**
     * Configures the swipe list: a three-item right menu for each row, the header view holding the
     * bill fields, and the adapter whose callbacks route each inline edit back into
     * list_scan_result.
     */
    private void initSwipeMenu() {
        // The adapter is detached while the menu creator and header are configured, and attached
        // again at the end of this method.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // The three right-side menu items share the same width and the full row height.
                // The order in which they are added defines the menu positions 0, 1 and 2 handled
                // in the click listener.
                int width = 180;

                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(width);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem editItem = new SwipeMenuItem(mActivity);
                editItem.setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(width);
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem printItem = new SwipeMenuItem(mActivity);
                printItem.setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(width);
                rightMenu.addMenuItem(printItem);
            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Position of the tapped menu item, in the order the items were added: 0 delete, 1
                // edit, 2 label print. The menu is closed before the action runs.
                int direction = menuBridge.getPosition();
                menuBridge.closeMenu();
                if (direction == 0) { //删除
                    // Removing at the same index from both lists keeps goods_ids aligned with
                    // list_scan_result. The cache and the totals then follow the shorter list.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (direction == 1) { //编辑
                    // Opens the goods editor for the goods id of that row; the row itself is not
                    // changed by this step.
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (direction == 2) { //打印标签
                    // Remembers which goods to print. requestPermission_v2ok, overridden below,
                    // opens the print settings window once the permission step reaches it.
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }
            }
        });

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));

        // The bill header is a list header, so its fields scroll with the goods rows.
        // bindHeaderView finds those fields and wires their clicks before the header is added.
        View header_view = LayoutInflater.from(this).inflate(R.layout.header_stock_returns_view, mLv, false);
        bindHeaderView(header_view);
        mLv.addHeaderView(header_view);

        // The adapter shares list_scan_result. Its callbacks receive a row position that is used
        // directly as the list index.
        adaper = new StockReturnsV2Adapter(list_scan_result, mActivity);
        adaper.setJin_price(jin_price);
        adaper.setCallBack(new StockReturnsV2Adapter.CallBack() {
            @Override
            public void left_click(int position) {
            }

            @Override
            public void right_click(int position) {
            }

            // Rescales the row price when the unit changes: new price = unit_price / (old relation
            // / new relation), with the old relation taken as 1 while the price is 0. Example: 2
            // per piece (relation 1) switched to a box of relation 12 gives 2 / (1 / 12) = 24. The
            // count is left as entered, and zhejia is recomputed from the discount.
            @Override
            public void change_unit(int position, int index) {
                try {
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    List<GoodsUnitModel> unit_list = scanResultBean.getUnit_list();
                    double relation = unit_list.get(index).getRelation();//换算倍数
                    double unit_count = unit_list.get(index).getUnit_count();
                    double last_goods_price = scanResultBean.getUnit_price();
                    Double last_relation = scanResultBean.getUnit_relation();
                    Double price_old = 1.00;
                    if (last_goods_price > 0) {
                        price_old = last_relation;
                    }

                    String unit = unit_list.get(index).getUnit();
                    String unit_desc = unit_list.get(index).getUnit_desc();
                    double price_new = last_goods_price / (price_old / relation);
                    Double price = Double.valueOf(price_new);

                    String goods_discount = scanResultBean.getGoods_discount();
                    // An empty or zero discount is replaced by "100", so zhejia then equals the
                    // new price. The replaced discount is also written back to the row.
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    Double goods_discount_num = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(goods_discount), 100D, 4), price);
                    list_scan_result.get(position).setUnit_relation(relation);
                    list_scan_result.get(position).setUnit(unit);
                    list_scan_result.get(position).setUnit_desc(unit_desc);
                    list_scan_result.get(position).setUnit_price(price_new);
                    list_scan_result.get(position).setLast_goods_unit(unit);
                    list_scan_result.get(position).setLast_goods_price(price_new);
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    list_scan_result.get(position).setZhejia(goods_discount_num);
                    list_scan_result.get(position).setUnit(unit);

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            // Stores the typed count, with empty text meaning 0. Text that fails to parse is
            // logged; the row stays unchanged and the save and totals are skipped.
            @Override
            public void change_number(int position, String text) {
                try {
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    if (TextUtils.isEmpty(text)) {
                        list_scan_result.get(position).setUnit_count(0);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(text));
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            }

            // Sets both unit_price and last_goods_price to the typed value and derives zhejia from
            // the discount. Example: discount "80" with text "25" gives zhejia 0.8 × 25 = 20.
            // Empty text zeroes all three values, and an empty or zero discount first becomes
            // "100".
            @Override
            public void change_price(int position, String text) {
                try {
                    String goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    list_scan_result.get(position).setGoods_discount(goods_discount);

                    if (TextUtils.isEmpty(text)) {
                        list_scan_result.get(position).setUnit_price(0);
                        list_scan_result.get(position).setLast_goods_price(0);
                        list_scan_result.get(position).setZhejia(0);
                    } else {
                        list_scan_result.get(position).setUnit_price(Double.parseDouble(text));
                        list_scan_result.get(position).setLast_goods_price(Double.parseDouble(text));

                        Double goods_discount_num = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(goods_discount), 100D, 4), Double.parseDouble(text));
                        list_scan_result.get(position).setZhejia(goods_discount_num);
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            // The typed text is a discount percentage applied to the current unit price. Example:
            // "90" on a unit price of 10 gives zhejia 0.9 × 10 = 9. Empty text sets the discount
            // to "0" and zhejia to 0; text that fails to parse is logged and the row is kept.
            @Override
            public void change_zhekou(int position, String text) {
                try {
                    Double price = list_scan_result.get(position).getUnit_price();
                    if (TextUtils.isEmpty(text)) {
                        price = 0D;
                        text = "0";
                    } else {
                        if (text != "100") {
                            price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(text), 100D, 4), price);
                        }
                    }
                    list_scan_result.get(position).setZhejia(price);
                    list_scan_result.get(position).setGoods_discount(text);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            // The reverse of change_zhekou: the typed zhejia sets the discount to zhejia /
            // unit_price × 100, with the division kept to four decimals. Example: unit price 20
            // with text "15" gives 0.75 × 100, stored as the string "75.0".
            @Override
            public void change_zhejia(int position, String text) {
                try {
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    String goods_discount = scanResultBean.getGoods_discount();
                    Double last_goods_price = scanResultBean.getUnit_price();
                    // With a zero unit price no percentage can be derived, so the row keeps its
                    // values; the cache and totals are still refreshed below.
                    if (last_goods_price == 0) ;
                    else {
                        // Empty text clears both the discount and zhejia to zero, and the row is
                        // redrawn.
                        if (TextUtils.isEmpty(text)) {
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0D);
                            adaper.notifyItemChanged(position);
                        } else {
                            Double goods_discount_num = Double.parseDouble(text);
                            Double price = DoubleUtil.mul(DoubleUtil.divide(goods_discount_num, last_goods_price, 4), 100);
                            list_scan_result.get(position).setGoods_discount(price + "");
                            list_scan_result.get(position).setZhejia(goods_discount_num);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            // Stores the per-row remark in goods_marks. goods_info_marks keeps the goods' own
            // remark separately, so the two never overwrite each other.
            @Override
            public void change_marks(int position, String text) {
                list_scan_result.get(position).setGoods_marks(text);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            // Loads the supplier price list for the goods of that row. A chosen price comes back
            // through the PriceSelectListener set up in init, together with the same row index.
            @Override
            public void show_goods_price(int position) {
                http_goods_price_supperler_list(position, list_scan_result.get(position).getGoods_id());
            }

            // Loads the worker's stores and opens a picker for that row. Picking a store also
            // clears the row's site.
            @Override
            public void show_goods_store(int position) {
                http_store_list(position, list_scan_result.get(position).getStore_id());
            }

            // Loads the sites holding stock for the row's goods in the row's store. The unit list
            // is passed along so the picker can show stock in units.
            @Override
            public void show_goods_site(int position) {
                http_site_list(position, list_scan_result.get(position).getGoods_id(), list_scan_result.get(position).getStore_id(), list_scan_result.get(position).getSite_id(), list_scan_result.get(position).getUnit_list());
            }


            @Override
            public void show_goods_shengchan(int position, String text) {

            }

            // Copies the row's gcclst into a new ArrayList so it can go into the Bundle as a
            // Serializable. It then opens GoodsYanchiInfoActivity with request code 80; the result
            // replaces gcclst and the row count in onActivityResult.
            @Override
            public void show_goods_yanchi(int position) {
                List<GoodsYanchiModel> yclst = new ArrayList<>();

                if (list_scan_result.get(position).getGcclst() != null) {
                    for (int i = 0; i < list_scan_result.get(position).getGcclst().size(); i++) {
                        yclst.add(list_scan_result.get(position).getGcclst().get(i));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("goods_id", list_scan_result.get(position).getGoods_id());
                bundle.putSerializable("yclst", (Serializable) yclst);
                bundle.putString("goods_name", list_scan_result.get(position).getGoods_name());
                bundle.putString("goods_sn", list_scan_result.get(position).getGoods_sn());
                bundle.putString("goods_model", list_scan_result.get(position).getGoods_model());
                bundle.putString("goods_spec", list_scan_result.get(position).getGoods_spec());
                bundle.putString("goods_tag", list_scan_result.get(position).getGoods_tag());
                bundle.putString("unit", list_scan_result.get(position).getUnit());
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, bundle, 80);
            }

            // Updates one gcclst entry and makes the row count the sum of all entries. Example:
            // entries 2 and 3, with the second edited to 4, give a row count of 6. Empty text
            // counts as 0.
            @Override
            public void change_out_yanchi(int position, int index, String text) {
                double count = 0;
                if (!text.isEmpty()) {
                    count = Double.parseDouble(text);
                }
                List<GoodsYanchiModel> yclst = list_scan_result.get(position).getGcclst();
                yclst.get(index).setCount(count);
                list_scan_result.get(position).setGcclst(yclst);
                double change_g_count = 0;
                for (int k = 0; k < yclst.size(); k++) {
                    change_g_count = DoubleUtil.add(change_g_count, yclst.get(k).getCount());
                }
                list_scan_result.get(position).setUnit_count(change_g_count);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            // Fetches the goods again by id and inserts a fresh copy at the same position, so the
            // original row moves down one place.
            @Override
            public void goods_copy(int position) {
                ScanResultBean scanResultBean = list_scan_result.get(position);
                http_goods_copy(position, scanResultBean.getGoods_id());
            }

            // Toggles is_gift between 1 and 0; any value other than 1 becomes 1. The row is saved
            // and the totals are recomputed.
            @Override
            public void goods_gift(int position) {
                ScanResultBean scanResultBean = list_scan_result.get(position);
                if (scanResultBean.getIs_gift() == 1) {
                    scanResultBean.setIs_gift(0);
                } else {
                    scanResultBean.setIs_gift(1);
                }
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }
        });
        mLv.setAdapter(adaper);
    }

    /**
     * Reached after the label print permission step. The print settings window is anchored to the
     * store field.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Called once the scanner has filled decodeResult. It shows the scan receive area and looks
     * the code up on the server.
     */
    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
    }

    /**
     * Looks up a scanned code for this supplier and store. Several matches open a selection screen
     * with the code prefilled (request 69, using the yanchi variant when
     * MyApplication.OPEN_YANCHI_GCOUNT is 1). A single match is added or merged by
     * addResultData_scan with is_num true. No data, a non-success status or a parse error calls
     * noGoodsResult and shows a toast.
     */
    private void http_getScanResult(String goods_code) {
        LogUtil.e("supplier_id: " + supplier_id + "<>" + goods_code);
        okHttpUtils.post().url("https://erp.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_type_code", "1002")
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + init_store_id())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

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
                    ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        List<ScanResultBean> list = resultModel.getData();
                        if (list != null) {
                            if (list.size() > 1) {
                                Bundle bundle = new Bundle();

                                CommonUtil.hintKbTwo(mActivity);
                                bundle.putString("fields", goods_code);
                                bundle.putInt("supplier_id", supplier_id);
                                bundle.putString("bill_type_code", "1002");
                                bundle.putBoolean("from_scan", true);
                                bundle.putInt("show_site_name", show_site_name);
                                bundle.putInt("cha_store_id", init_store_id());
                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                } else {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                }
                            } else {
                                boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                addResultData_scan(list.get(0), true, isSingle);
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
                    // Also reached for an empty result list, because list.get(0) above throws;
                    // nothing is added in that case.
                    noGoodsResult();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                }
            }
        });
    }


    /**
     * Adds a row chosen on a selection screen. If the goods id is already in goods_ids, the new
     * bean is dropped and the list is only refreshed. Otherwise the row gets discount "100", a
     * price from the last price or the first unit, and a count of 1 or 0 depending on is_num, and
     * it is inserted at the top of both lists.
     */
    private void addResultData(ScanResultBean bean, boolean is_num, boolean isSingle) {
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();
        } else {
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.00);
            // With a last price, the row uses the last unit and the last price. Its relation is
            // looked up in the unit list by unit name and stays 1 if no name matches, and
            // price_type becomes 2.
            if (bean.getLast_goods_price() != 0) {
                String last_goods_unit = bean.getLast_goods_unit();
                bean.setUnit(last_goods_unit);
                bean.setUnit_relation(1);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int index = 0; index < bean.getUnit_list().size(); index++) {
                    if (bean.getUnit_list().get(index).getUnit().equals(last_goods_unit)) {
                        bean.setUnit_relation(bean.getUnit_list().get(index).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                if (bean.getZhejia() == 0) {
                    // Used only when no zhejia came with the selection: zhejia =
                    // last_goods_discount × last_goods_price, for example 0.9 × 10 = 9.
                    Double price = DoubleUtil.mul(bean.getLast_goods_discount(), bean.getLast_goods_price());
                    bean.setZhejia(price);
                }
            } else {
                // Without a last price, the first unit and its price are used. With discount
                // "100", the computed zhejia equals that price.
                String unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                double goods_price = bean.getUnit_list().get(0).getPrice();
                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(goods_price);
                bean.setUnit(unit);
                bean.setUnit_price(goods_price);
                Double price = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100D, 4), bean.getLast_goods_price());
                bean.setZhejia(price);
                bean.setLast_goods_price(bean.getUnit_price());
            }

            // onActivityResult passes false, so rows from selection screens start with a count of
            // 0.
            if (is_num) {
                bean.setUnit_count(1);
            } else {
                bean.setUnit_count(0);
            }
            bean.setGoods_pd("");
            // New rows go to index 0 in both lists, so the newest goods appear first.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods or bumps an existing row. An existing row gains 1 in its current unit,
     * or is first converted to the goods' default unit when that differs. A new row is priced from
     * sc_last_price or from the unit list, using default_unit 1 to 3 when that unit exists.
     */
    private void addResultData_scan(ScanResultBean bean, boolean is_num, boolean isSingle) {
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean scanResultBean = list_scan_result.get(index);
            // If the default_unit index falls outside the unit list, or the row already uses the
            // default unit, 1 is simply added to the count.
            if (bean.getDefault_unit() >= bean.getUnit_list().size() || scanResultBean.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                scanResultBean.setUnit_count(scanResultBean.getUnit_count() + 1);
            } else {
                // Conversion to the default unit keeps the value per base unit. Example: row price
                // 2, relation 1, count 24 and a default unit of relation 12 give price = 2 / 1 ×
                // 12 = 24 and count = 24 × 1 / 12 + 1 = 3, both rounded to four places.
                double price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(scanResultBean.getUnit_price(), scanResultBean.getUnit_relation(), 6), bean.getUnit_list().get(bean.getDefault_unit()).getRelation()), 4);
                double goods_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(scanResultBean.getUnit_count(), scanResultBean.getUnit_relation()), bean.getUnit_list().get(bean.getDefault_unit()).getRelation(), 4), 4) + 1;

                scanResultBean.setUnit_price(price);
                scanResultBean.setUnit_count(goods_count);
                scanResultBean.setLast_goods_price(price);
                scanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scanResultBean.getGoods_discount()), 100D, 4), price));

                scanResultBean.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                scanResultBean.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                scanResultBean.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
        } else {
            // For a new row, the discount starts at "100" and the relation at 1 before the
            // branches below pick the actual unit.
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.00);
            if (bean.getLast_goods_price() != 0) {
                if (bean.getLast_goods_unit() != null && !bean.getLast_goods_unit().isEmpty()) {
                    // A stored last unit brings in the last discount as a percentage string; for
                    // example, 0.85 becomes "85.0".
                    bean.setGoods_discount(bean.getLast_goods_discount() * 100 + "");
                }
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());//调整价格的单位，换算倍数
                String unit = bean.getUnit_list().get(0).getUnit();
                // The price per chosen unit is sc_last_price times that unit's relation. Example:
                // sc_last_price 1.5 with default_unit 1 of relation 10 gives 15, and with discount
                // "85.0" zhejia is 0.85 × 15 = 12.75.
                double unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(0).getRelation());//计算单价价格
                bean.setUnit_price(unit_price);
                // default_unit 1, 2 or 3 selects that unit only if the unit list is long enough;
                // otherwise the first unit stays.
                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit = bean.getUnit_list().get(1).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(1).getRelation());
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit = bean.getUnit_list().get(2).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(2).getRelation());
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit = bean.getUnit_list().get(3).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(3).getRelation());
                }
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100D, 4), unit_price));
                bean.setLast_goods_unit(unit);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
                if (bean.getPrice_type() == 2) {
                    bean.setPrice_type(2);
                }
            } else {
                // Without a last price, the unit-list price of the default unit (or of the first
                // unit) is used, and zhejia starts equal to it.
                String unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                double goods_price = bean.getUnit_list().get(0).getPrice();
                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    unit = bean.getUnit_list().get(1).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    goods_price = bean.getUnit_list().get(1).getPrice();
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    unit = bean.getUnit_list().get(2).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    goods_price = bean.getUnit_list().get(2).getPrice();
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    unit = bean.getUnit_list().get(3).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    goods_price = bean.getUnit_list().get(3).getPrice();
                }
                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(goods_price);
                bean.setZhejia(goods_price);
                bean.setUnit(unit);
                bean.setUnit_price(goods_price);
            }
            // A new scanned row starts at 1 only when both is_num and MyApplication.scan_fuzhi are
            // true; otherwise it starts at 0.
            if (is_num) {
                if (MyApplication.scan_fuzhi) {
                    bean.setUnit_count(1);
                } else {
                    bean.setUnit_count(0);
                }
            } else {
                bean.setUnit_count(0);
            }

            // New rows take the bill's store. The site is kept only while show_site_name is
            // non-zero.
            bean.setStore_id(init_store_id());
            bean.setStore_name(init_store_name());
            if (show_site_name == 0) {
                bean.setSite_id(0);
                bean.setSite_name("");
            }
            // The goods' own remark moves to goods_info_marks, so goods_marks starts empty for the
            // per-row remark. The yanse and chima fields are reset.
            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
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

    /**
     * Pairs with the registerReceiver call in init, so the receiver is removed before the activity
     * goes away.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Shared click handler for the header and activity views. Util.isNotFastClick drops rapid
     * repeated taps, and the keyboard is hidden before the view id is dispatched.
     */
    private void onClick(View view) {
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.rl_select_cangku: {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    // The store picker returns its choice through request 66, handled in
                    // onActivityResult.
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                }
                case R.id.rl_select_wuliu:
                    http_getJxc_logist();
                    break;
                // Installs touch and focus listeners on the date field and shows the picker right
                // away. Each tap installs the listeners again.
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.but_search_supplier:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("keywords", mEtSupplier.getText().toString());
                    // The supplier search button opens the selector with the typed text; the
                    // result comes back as request 65.
                    IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle1, 65);
                    break;
                case R.id.rl_select_agent:
                    // The agent picker returns a WorkerSelectModel through request 67.
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.iv_back:
                    // Only a new bill keeps a local draft; for an existing bill the cache is left
                    // as it is here.
                    if (bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.tv_ext:
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_stockreturns", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_stockreturns", false);
                    }
                    break;
                case R.id.ll_add_goods: {
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    // The goods selector receives the supplier, bill type, site flag and store,
                    // and returns through request 69; preset_price is reset first.
                    bundle.putInt("supplier_id", supplier_id);
                    MyApplication.preset_price = 0;
                    bundle.putString("bill_type_code", "1002");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                    }
                    break;
                }
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1002, examine_status, false, BillPermissionsData);
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.btn_add_bill:
                    // Starting a new bill on purpose discards the draft. With should_get_orm
                    // false, the bill code response clears the local cache instead of restoring
                    // it.
                    should_get_orm = false;
                    httpBillCode();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Dispatches by request code: 65 supplier, 66 store, 67 agent, 68 or 69 goods selection, 80
     * gcclst editing. Each requires RESULT_OK, and header changes are written to the local header
     * cache.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // Set before setText, so the supplier watcher does not reopen the selector for this
            // change made by code.
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            mEtSupplier.setText(supplier_name);
            mEtSupplier.setSelection(mEtSupplier.getText().length());
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // The previous store is kept so that only an actual change moves every row to the new
            // store and fetches their sites again.
            int store_id_last = store_id;
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            if (store_id_last != store_id) {
                change_store(store_id, store_name);
            }
        }
        boolean isSingle = true;
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            // tanGoodsEdit defaults to false and is passed through as isSingle.
            isSingle = data.getBooleanExtra("tanGoodsEdit", false);
            ArrayList<SelectShangpinBean> list = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean shangpinBean : list) {
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(shangpinBean.getGoods_id());
                bean.setGoods_name(shangpinBean.getGoods_name());
                bean.setGoods_sn(shangpinBean.getGoods_sn());
                bean.setGoods_tag(shangpinBean.getGoods_tag());
                bean.setGoods_model(shangpinBean.getGoods_model());
                bean.setGoods_spec(shangpinBean.getGoods_spec());
                bean.setGoods_ph_price(shangpinBean.getGoods_ph_price());
                bean.setGoods_average_in_price(shangpinBean.getGoods_average_in_price());
                bean.setGoods_price(shangpinBean.getGoods_price());
                bean.setGoods_price1(shangpinBean.getGoods_price1());
                bean.setGoods_price2(shangpinBean.getGoods_price2());
                bean.setGoods_price3(shangpinBean.getGoods_price3());
                bean.setGoods_price4(shangpinBean.getGoods_price4());
                bean.setGoods_price5(shangpinBean.getGoods_price5());
                bean.setGoods_price6(shangpinBean.getGoods_price6());
                bean.setSc_last_price(shangpinBean.getSc_last_price());
                bean.setGoods_cost_price(shangpinBean.getGoods_cost_price());
                bean.setLast_goods_price(shangpinBean.getLast_goods_price());
                bean.setZhejia(shangpinBean.getLast_zhejia());
                // A goods_count of "***" is stored as 0; any other value is parsed as a number.
                if (shangpinBean.getGoods_count().equals("***")) {
                    bean.setGoods_count(0);
                    bean.setNumber(0);
                } else {
                    bean.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                    bean.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
                }
                bean.setGoods_img(shangpinBean.getGoods_img());
                bean.setGoods_big_img(shangpinBean.getGoods_big_img());
                bean.setGoods_unit(shangpinBean.getGoods_unit());
                bean.setUnit_list(shangpinBean.getUnit_list());
                bean.setUnit(shangpinBean.getUnit_list().get(0).getUnit());
                bean.setUnit_desc(shangpinBean.getUnit_list().get(0).getUnit_desc());
                bean.setUnit_count(0);
                bean.setUnit_relation(shangpinBean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(shangpinBean.getUnit_list().get(0).getPrice());
                bean.setLast_goods_unit(shangpinBean.getLast_goods_unit());
                bean.setLast_goods_discount(shangpinBean.getLast_goods_discount());
                bean.setGoods_sub_unit(shangpinBean.getGoods_sub_unit());
                bean.setGoods_sub_unit2(shangpinBean.getGoods_sub_unit2());
                bean.setGoods_sub_price(shangpinBean.getGoods_sub_price());
                bean.setGoods_sub_price2(shangpinBean.getGoods_sub_price2());
                bean.setStore_id(init_store_id());
                bean.setStore_name(init_store_name());
                if (show_site_name == 0) {
                    bean.setSite_id(0);
                    bean.setSite_name("");
                } else {
                    bean.setSite_id(shangpinBean.getSite_id());
                    bean.setSite_name(shangpinBean.getSite_name());
                }
                bean.setGoods_discount("100");
                bean.setGoods_info_marks(shangpinBean.getGoods_marks());
                bean.setGoods_marks("");
                // Each selected goods goes through addResultData with is_num false. New rows
                // therefore start at count 0, and goods already on the bill are skipped.
                addResultData(bean, false, isSingle);
            }
        }
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 80 && resultCode == RESULT_OK) {
            double change_g_count = 0;
            // The row position sent with request 80 in show_goods_yanchi comes back with the
            // edited list. The row count becomes the sum of the entry counts.
            int position = (int) data.getExtras().get("position");
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            for (int j = 0; j < yclst.size(); j++) {
                change_g_count = DoubleUtil.add(change_g_count, yclst.get(j).getCount());
            }
            list_scan_result.get(position).setUnit_count(change_g_count);
            // An empty list also clears the yanse and chima ids and names of the row.
            if (yclst.size() == 0) {
                list_scan_result.get(position).setYanse_id(0);
                list_scan_result.get(position).setYanse_name("");
                list_scan_result.get(position).setChima_id(0);
                list_scan_result.get(position).setChima_name("");
            }
            list_scan_result.get(position).setGcclst(yclst);
            adaper.notifyItemChanged(position);
            saveDataToMarketOrmlite(list_scan_result);
            totalGoodsData();
        }
    }


    /**
     * Same as the back button: a new bill saves its rows and header to the local cache before the
     * screen closes.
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
     * Recomputes the three totals from every row. A row's amount is count × unit_price when its
     * discount parses to exactly 100, and count × zhejia otherwise. Example: row A has count 3,
     * price 10, discount 100; row B has count 2, zhejia 8, discount 80. The totals are 2 goods,
     * count 5, amount 30 + 16 = 46. Each row needs a parseable goods_discount.
     */
    private void totalGoodsData() {
        total_goods_count = 0.00;
        total_count = 0.00;
        total_amount = 0.00;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count = total_goods_count + 1.00;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            double amount = 0.00;
            if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price()).doubleValue();
            } else {
                amount = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia()).doubleValue();
            }
            total_amount = DoubleUtil.add(total_amount, amount);
        }
        mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        mTvCount.setText(DoubleUtil.format(total_count + ""));
        mTvAmount.setText(DoubleUtil.format(total_amount + ""));
    }


    /**
     * Submits the bill, as a draft when iscaogao is true. It checks the supplier, that rows exist
     * and that each row has a store, expands rows with gcclst entries into one line per entry,
     * converts each line to a JsonGoodsBean and posts them with the header fields. On success it
     * clears the local cache and opens the detail screen for the returned id.
     */
    private void httpCommitBill(boolean iscaogao) {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        List<ScanResultBean> list_in = new ArrayList<>();
        for (int g = 0; g < list_scan_result.size(); g++) {
            // A row without a store stops the submit before the commit dialog appears.
            if (list_scan_result.get(g).getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            // A row with gcclst entries is sent as one line per entry, each carrying that entry's
            // chima id, yanse id and count. Rows without entries are sent as they are.
            if ((list_scan_result.get(g).getGcclst() != null) && (list_scan_result.get(g).getGcclst().size() > 0)) {
                for (int i = 0; i < list_scan_result.get(g).getGcclst().size(); i++) {
                    ScanResultBean new_scanResultBean = new ScanResultBean();
                    // A JSON round trip gives an independent copy, so setting the entry fields
                    // does not change the row shown on screen.
                    new_scanResultBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(g)), new TypeReference<ScanResultBean>() {
                    });
                    new_scanResultBean.setChima_id(new_scanResultBean.getGcclst().get(i).getChima_id());
                    new_scanResultBean.setYanse_id(new_scanResultBean.getGcclst().get(i).getYanse_id());
                    new_scanResultBean.setUnit_count(new_scanResultBean.getGcclst().get(i).getCount());
                    list_in.add(new_scanResultBean);
                }
            } else {
                list_in.add(list_scan_result.get(g));
            }
        }

        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> json_goods_list = new ArrayList<>();
        for (ScanResultBean scResultBean : list_in) {
            // The same store check runs on the expanded lines. Here the commit dialog is already
            // showing, so it is closed before returning.
            if (scResultBean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean jsonGoodsBean = new JsonGoodsBean();
            jsonGoodsBean.setGoods_name(scResultBean.getGoods_name());//商品名称
            jsonGoodsBean.setGoods_tag(scResultBean.getGoods_tag());
            jsonGoodsBean.setGoods_sn(scResultBean.getGoods_sn());//商品编号
            jsonGoodsBean.setGoods_id(scResultBean.getGoods_id());//商品ID
            // Count and price are also sent in base units. Example: 2 boxes of relation 12 at 24
            // each give goods_count "24.0" and goods_price "2.0".
            jsonGoodsBean.setGoods_count(scResultBean.getUnit_count() * scResultBean.getUnit_relation() + "");//商品数量
            jsonGoodsBean.setGoods_price(scResultBean.getUnit_price() / scResultBean.getUnit_relation() + "");//商品价格
            // The unit name prefers last_goods_unit and falls back to unit when that is null.
            if (scResultBean.getLast_goods_unit() != null) {

                jsonGoodsBean.setUnit(scResultBean.getLast_goods_unit());
            } else {
                jsonGoodsBean.setUnit(scResultBean.getUnit());
            }

            jsonGoodsBean.setUnit_desc(scResultBean.getUnit_desc());//商品单位名称

            jsonGoodsBean.setUnit_count(scResultBean.getUnit_count());//商品单位数量
            jsonGoodsBean.setUnit_price(scResultBean.getUnit_price());//商品单位单价
            jsonGoodsBean.setUnit_relation(scResultBean.getUnit_relation());//商品单位换算倍数
            jsonGoodsBean.setGoods_discount(scResultBean.getGoods_discount());//折扣
            jsonGoodsBean.setGoods_pd(scResultBean.getGoods_pd());
            jsonGoodsBean.setSite_id(scResultBean.getSite_id());
            jsonGoodsBean.setSite_name(scResultBean.getSite_name());
            jsonGoodsBean.setStore_id(scResultBean.getStore_id());
            jsonGoodsBean.setStore_name(scResultBean.getStore_name());
            jsonGoodsBean.setSg_yanse_id(scResultBean.getYanse_id());
            jsonGoodsBean.setSg_chima_id(scResultBean.getChima_id());
            jsonGoodsBean.setGoods_marks(scResultBean.getGoods_marks());
            // An empty discount is sent as "100" with the unit price as the discounted price.
            // Otherwise zhejia is sent, or 0 when the unit price is 0.
            if (TextUtils.isEmpty(scResultBean.getGoods_discount())) {
                jsonGoodsBean.setGoods_discount("100");
                jsonGoodsBean.setGoods_price_discount(scResultBean.getUnit_price());
            } else {
                jsonGoodsBean.setGoods_discount(scResultBean.getGoods_discount());
                if (scResultBean.getUnit_price() == 0) {
                    jsonGoodsBean.setGoods_price_discount(0d);
                } else {
                    jsonGoodsBean.setGoods_price_discount(scResultBean.getZhejia());
                }
            }
            // Adding at index 0 reverses the screen order. initEditGoodsView also reverses the
            // server order when loading, so a bill that is loaded and resubmitted keeps the
            // server's line order.
            json_goods_list.add(0, jsonGoodsBean);
        }
        Gson gson = new Gson();
        String goods_data = gson.toJson(json_goods_list);
        String agent_id_str = "";
        String agent_name_str = "";
        // Agent and logistics ids are sent only while their header fields show text; otherwise
        // empty strings are sent.
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }
        String logist_id_str = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_str = logist_id + "";
        }
        PostFormBuilder postFormBuilder = okHttpUtils.post().url("https://erp.example/store_api/stockreturns/stockreturns_submit");
        // Draft rule: a new bill, or an existing one whose examine_status is 3, is sent with
        // examine_status 3 and iscaogao 1. Any other submit carries the current examine_status.
        if (iscaogao && (bill_id == 0 || (bill_id != 0 && examine_status == 3))) {
            postFormBuilder.addParams("examine_status", "3");
            postFormBuilder.addParams("iscaogao", "1");
        } else {
            postFormBuilder.addParams("examine_status", "" + examine_status);
        }
        postFormBuilder.addParams("stockreturns_id", "" + bill_id)
                .addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("logist_id", "" + logist_id_str)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)

                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("----3" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("----1" + response);
                try {
                    // The reply is parsed twice: fastjson reads the typed data with current_id,
                    // and Gson reads the status and message.
                    ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean commitSuccessBean = gson.fromJson(response, CommitSuccessBean.class);
                    if (commitSuccessBean.getStatus() == 101) {
                        outSign();
                    } else if (commitSuccessBean.getStatus() == 1) {
                        // The draft cache is cleared only on success. The detail screen then opens
                        // with the returned id, and this screen finishes.
                        clearOrmData();
                        CommitDialgUtil.closeCommitDialog();
                        Intent intent = new Intent(mActivity, StockreturnsDetailActivity.class);
                        BillPageIdModel billPageIdModel = resultModel.getData();
                        intent.putExtra("id", billPageIdModel.getCurrent_id());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("----2 " + e.toString());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
                // Set after any handled response, including failure statuses and parse errors.
                commitSuccess = true;
            }

            // When commitSuccess is true the dialog is closed, otherwise it is destroyed. The flag
            // is set by any handled response and not reset, so only submits made before the first
            // handled response can take the destroy path.
            @Override
            public void onAfter() {
                if (commitSuccess) {
                    CommitDialgUtil.closeCommitDialog();
                } else {
                    CommitDialgUtil.destroyCommitDialog();
                }
            }
        });
    }

    /**
     * http 物流信息
     *
     */
    public void http_getJxc_logist() {
        // Fetches the logistics list, stores it in MyApplication.LogistData and opens the picker.
        // A status other than 1 or 101 shows nothing.
        okHttpUtils.post().url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<LogistBean> list = resultModel.getData();
                                MyApplication.LogistData = list;
                                openTransDialog();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows MyApplication.LogistData in a dialog with the current logist_id ticked. The dialog
     * field is shared with the store picker.
     */
    private void openTransDialog() {
        final View contentView = LayoutInflater.from(StockReturnsV2Activity.this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = contentView.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean item, int position) {
                holder.setText(R.id.type_name, item.getLogist_name());
                holder.setText(R.id.type_dibu, item.getLogist_card());
                // The tick is recomputed from logist_id each time a row is bound, so an old
                // isChecked value on the shared beans has no effect.
                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();
        // Picking an entry stores its id and name, closes the dialog, colours the field and writes
        // the header cache.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dialog != null) {
                    dialog.dismiss();

                    LogistBean bean = (LogistBean) adapterView.getAdapter().getItem(i);
                    logist_id = bean.getLogist_id();
                    String logist_name = bean.getLogist_name();
                    bean.setIsChecked(1);
                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * Prints a label for select_goods_id. The goods details are requested from a ThreadPool task;
     * on success the label is sent with the chosen width and sizes.
     */
    public void startPrint(final int print_width, final int width_num, final int height_num, final int print_num) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                okHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build().execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<SelectGoodsModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // Progress message 1 and completion message 2 bracket the label
                                // send. "1/1" is the progress text for this single label.
                                mPrintHandler.obtainMessage(1, 1 + "/1").sendToTarget();
                                sendLabel_40_30(mActivity, print_width, width_num, height_num, resultModel.getData());
                                mPrintHandler.obtainMessage(2).sendToTarget();
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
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
     * Refreshes MyApplication.StoreList from the server before opening the store picker for one
     * row.
     */
    private void http_store_list(int position, int select_store_id) {
        okHttpUtils.post().url("https://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<StoreSelectModel> list = resultModel.getData();
                                MyApplication.StoreList = list;
                                openStoreDialog(position, select_store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Copies the store list into StoreBean items so the picker can tick the row's current store.
     * Choosing a store sets it on that row only.
     */
    private void openStoreDialog(int position, int select_store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int q = 0; q < StoreSelect.size(); q++) {
            StoreBean new_bean = new StoreBean();
            new_bean.setStore_id(StoreSelect.get(q).getStore_id());
            new_bean.setStore_name(StoreSelect.get(q).getStore_name());
            StoreLst.add(new_bean);
        }
        final View contentView = LayoutInflater.from(StockReturnsV2Activity.this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = contentView.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean item, int position) {
                holder.setText(R.id.type_name, item.getStore_name());
                if (select_store_id == item.getStore_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dialog != null) {
                    dialog.dismiss();

                    StoreBean bean = (StoreBean) adapterView.getAdapter().getItem(i);
                    list_scan_result.get(position).setStore_id(bean.getStore_id());
                    list_scan_result.get(position).setStore_name(bean.getStore_name());

                    // A site belongs to a store, so changing the row's store clears its site.
                    list_scan_result.get(position).setSite_id(0);
                    list_scan_result.get(position).setSite_name("");

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * Replaces the cached goods with a snapshot of the given rows. The table is emptied first in
     * every case; for an existing bill it stays empty, so only new bills keep a draft. Fields are
     * copied one by one into StoreStockreturnsOrmGoodsBean and inserted as one list.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> list) {
        try {
            mStoreStockreturnsDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }
        List<StoreStockreturnsOrmGoodsBean> list_orm = new ArrayList<>();
        for (int g = 0; g < list.size(); g++) {
            StoreStockreturnsOrmGoodsBean bean;
            bean = new StoreStockreturnsOrmGoodsBean();
            bean.setGoods_id(list.get(g).getGoods_id());
            bean.setGoods_name(list.get(g).getGoods_name());
            bean.setGoods_sn(list.get(g).getGoods_sn());
            bean.setGoods_tag(list.get(g).getGoods_tag());
            bean.setGoods_spec(list.get(g).getGoods_spec());
            bean.setGoods_model(list.get(g).getGoods_model());
            bean.setGood_code(list.get(g).getGood_code());
            bean.setGoods_price(list.get(g).getGoods_price());
            bean.setGoods_price1(list.get(g).getGoods_price1());
            bean.setGoods_price2(list.get(g).getGoods_price2());
            bean.setGoods_price3(list.get(g).getGoods_price3());
            bean.setGoods_price4(list.get(g).getGoods_price4());
            bean.setGoods_price5(list.get(g).getGoods_price5());
            bean.setGoods_price6(list.get(g).getGoods_price6());
            bean.setGoods_ph_price(list.get(g).getGoods_ph_price());
            bean.setSc_last_price(list.get(g).getSc_last_price());
            bean.setNumber(list.get(g).getNumber());
            bean.setSecond_number(list.get(g).getSecond_number());
            bean.setGoods_unit_relation(list.get(g).getGoods_unit_relation());
            bean.setGoods_img(list.get(g).getGoods_img());
            bean.setGoods_big_img(list.get(g).getGoods_big_img());
            bean.setLast_goods_price(list.get(g).getLast_goods_price());
            bean.setLast_unit_relation(list.get(g).getLast_unit_relation());
            bean.setLast_goods_unit(list.get(g).getLast_goods_unit());
            bean.setGoods_count(list.get(g).getGoods_count());
            bean.setGoods_unit(list.get(g).getGoods_unit());
            bean.setUnit_list(list.get(g).getUnit_list());
            bean.setUnit(list.get(g).getUnit());
            bean.setUnit_desc(list.get(g).getUnit_desc());
            bean.setUnit_relation(list.get(g).getUnit_relation());
            bean.setUnit_count(list.get(g).getUnit_count());
            bean.setUnit_price(list.get(g).getUnit_price());
            bean.setDefault_unit(list.get(g).getDefault_unit());
            bean.setPresent_price(list.get(g).getPresent_price());
            bean.setGoods_sub_tag(list.get(g).getGoods_sub_tag());
            bean.setGoods_sub_tag2(list.get(g).getGoods_sub_tag2());
            bean.setGoods_tag_remarks(list.get(g).getGoods_tag_remarks());
            bean.setGoods_tag_ds(list.get(g).getGoods_tag_ds());
            bean.setStore_id(list.get(g).getStore_id());
            bean.setStore_name(list.get(g).getStore_name());
            bean.setSite_id(list.get(g).getSite_id());
            bean.setSite_name(list.get(g).getSite_name());
            bean.setGoods_discount(list.get(g).getGoods_discount());
            bean.setGoods_pd(list.get(g).getGoods_pd());
            bean.setYanse_name(list.get(g).getYanse_name());
            bean.setYanse_id(list.get(g).getYanse_id());
            bean.setChima_id(list.get(g).getChima_id());
            bean.setChima_name(list.get(g).getChima_name());
            bean.setGoods_info_marks(list.get(g).getGoods_info_marks());
            bean.setGoods_marks(list.get(g).getGoods_marks());
            bean.setZhejia(list.get(g).getZhejia());
            list_orm.add(bean);
        }
        try {
            mStoreStockreturnsDbUtils.insert_list(list_orm);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads both cache tables off the main thread and signals handler with message 0 once both are
     * read. A SQL error sends no message.
     */
    private void MarketOrmliteToMarket() {
        new Thread() {
            @Override
            public void run() {
                try {
                    default_Sgorm_orm_list = mStoreStockreturnsDbUtils.queryForAll();
                    default_Sgtop_orm_list = StoreStockreturnsTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * Restores the cached draft on the main thread. Header values come from the first header row
     * and are used only while bill_id is 0. Goods rows are rebuilt in stored order only if bill_id
     * is still 0 after that.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                supplier_name = "";
                // When a header row is present and this is still a new bill, the supplier, store,
                // agent, logistics, status, amounts and remark are restored, and the bottom menu
                // flags are recomputed.
                if (default_Sgtop_orm_list != null && default_Sgtop_orm_list.size() > 0 && bill_id == 0) {
                    supplier_id = default_Sgtop_orm_list.get(0).getSupplier_id();
                    supplier_name = default_Sgtop_orm_list.get(0).getSupplier_name();
                    // saveDataToMarketTopOrmlite writes a header only while bill_id is 0, so this
                    // normally restores 0.
                    bill_id = default_Sgtop_orm_list.get(0).getStockreturns_id();
                    store_id = default_Sgtop_orm_list.get(0).getStore_id();
                    if (store_id > 0){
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
                    disSaleNum = Double.parseDouble(default_Sgtop_orm_list.get(0).getDeduct_amount());
                    total_amount = Double.parseDouble(default_Sgtop_orm_list.get(0).getTotal_amount());
                    mTvRemark.setText(default_Sgtop_orm_list.get(0).getBill_marks());
                    mTvGoodsCount.setText("");
                    mTvCount.setText("");
                    mTvCount.setText("");
                    mTvAmount.setText("");
                    // haveSaleNum mirrors the restored total. The count and amount labels are
                    // cleared here and filled again by totalGoodsData once the goods are restored.
                    haveSaleNum = total_amount - 0.00;
                    initViewStatus();
                }
                // Suppresses the supplier selector for this fill made by code. With no cached
                // header, supplier_name is empty and the field is cleared.
                form_cuntomer = true;
                mEtSupplier.setText(supplier_name);
                if (default_Sgorm_orm_list != null && default_Sgorm_orm_list.size() > 0) {
                    // If the restored header set a bill id, the cached goods are ignored.
                    if (bill_id > 0) {
                        return;
                    }
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<StoreStockreturnsOrmGoodsBean> list = default_Sgorm_orm_list;
                    for (int i = 0; i < list.size(); i++) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(list.get(i).getGoods_id());
                        bean.setGoods_name(list.get(i).getGoods_name());
                        bean.setGoods_sn(list.get(i).getGoods_sn());
                        bean.setGoods_tag(list.get(i).getGoods_tag());
                        bean.setGoods_spec(list.get(i).getGoods_spec());
                        bean.setGoods_model(list.get(i).getGoods_model());
                        bean.setGood_code(list.get(i).getGood_code());
                        bean.setGoods_price(list.get(i).getGoods_price());
                        bean.setGoods_price1(list.get(i).getGoods_price1());
                        bean.setGoods_price2(list.get(i).getGoods_price2());
                        bean.setGoods_price3(list.get(i).getGoods_price3());
                        bean.setGoods_price4(list.get(i).getGoods_price4());
                        bean.setGoods_price5(list.get(i).getGoods_price5());
                        bean.setGoods_price6(list.get(i).getGoods_price6());
                        bean.setGoods_ph_price(list.get(i).getGoods_ph_price());
                        bean.setGoods_average_in_price(list.get(i).getGoods_average_in_price());
                        bean.setGoods_cost_price(list.get(i).getGoods_cost_price());
                        bean.setSc_last_price(list.get(i).getSc_last_price());
                        bean.setNumber(list.get(i).getNumber());
                        bean.setSecond_number(list.get(i).getSecond_number());
                        bean.setGoods_unit_relation(list.get(i).getGoods_unit_relation());
                        bean.setGoods_img(list.get(i).getGoods_img());
                        bean.setGoods_big_img(list.get(i).getGoods_big_img());
                        bean.setLast_goods_price(list.get(i).getLast_goods_price());
                        bean.setLast_unit_relation(list.get(i).getLast_unit_relation());
                        bean.setLast_goods_unit(list.get(i).getLast_goods_unit());
                        bean.setLast_ph_price(list.get(i).getLast_ph_price());
                        bean.setGoods_count(list.get(i).getGoods_count());
                        bean.setGoods_unit(list.get(i).getGoods_unit());
                        bean.setUnit_list(list.get(i).getUnit_list());
                        bean.setUnit(list.get(i).getUnit());
                        bean.setUnit_desc(list.get(i).getUnit_desc());
                        bean.setUnit_relation(list.get(i).getUnit_relation());
                        bean.setUnit_count(list.get(i).getUnit_count());
                        bean.setUnit_price(list.get(i).getUnit_price());
                        bean.setDefault_unit(list.get(i).getDefault_unit());
                        bean.setPresent_price(list.get(i).getPresent_price());
                        bean.setGoods_sub_tag(list.get(i).getGoods_sub_tag());
                        bean.setGoods_sub_tag2(list.get(i).getGoods_sub_tag2());
                        bean.setGoods_tag_remarks(list.get(i).getGoods_tag_remarks());
                        bean.setGoods_tag_ds(list.get(i).getGoods_tag_ds());
                        bean.setStore_id(list.get(i).getStore_id());
                        bean.setStore_name(list.get(i).getStore_name());
                        bean.setSite_id(list.get(i).getSite_id());
                        bean.setSite_name(list.get(i).getSite_name());
                        bean.setGoods_discount(list.get(i).getGoods_discount());
                        bean.setGoods_pd(list.get(i).getGoods_pd());
                        bean.setYanse_name(list.get(i).getYanse_name());
                        bean.setYanse_id(list.get(i).getYanse_id());
                        bean.setChima_id(list.get(i).getChima_id());
                        bean.setChima_name(list.get(i).getChima_name());
                        bean.setGoods_info_marks(list.get(i).getGoods_info_marks());
                        bean.setGoods_marks(list.get(i).getGoods_marks());
                        bean.setZhejia(list.get(i).getZhejia());

                        list_scan_result.add(bean);
                        goods_ids.add(bean.getGoods_id());
                    }
                    // goods_ids was rebuilt in the same order as the rows, so duplicate detection
                    // and swipe actions stay aligned after a restore.
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }
            }
        }
    };

    /**
     * Works only for a saved bill. It downloads the bill image as a Bitmap, keeps it in
     * share_img_Bitmap and opens the share board; with share_type 3, the board callback shares the
     * image as PNG.
     */
    private void share_img() {
        if (bill_id > 0) {
            okHttpUtils.get().url("https://erp.example/store_api/bill_stockreturns/stockreturns_share_img")
                    .addParams("stockreturns_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {

                @Override
                public void onResponse(Call call, Bitmap response) {
                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setShareboardclickCallback(shareBoardlistener).open();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }
            });
        }
    }

    /**
     * Bottom popup with link share, image share and cancel; each way out restores full window
     * alpha.
     */
    private void showSharePopopwindow() {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(StockReturnsV2Activity.this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // share_type 1 makes the board callback share the bill link from shareModel.
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // share_type 3 waits for the image download in share_img, which opens the board
                // itself once the Bitmap arrives.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the activity window alpha, in the range 0 to 1. The popup code calls it with 1 to
     * restore the window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a toast for share success, failure and cancel; the start event is ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * shareUrlStr is handed to the scan window. shareModel comes from the bill or the cache.
     * share_index picks the row whose image the third share mode uses.
     */
    String shareUrlStr = null;
    private int share_index = 0;
    private int share_type = 1;
    ShareModel shareModel;
    private Bitmap share_img_Bitmap;
    /**
     * Runs when a platform is picked on the share board; share_type decides which media is shared.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // Link sharing needs shareModel; without it nothing is shared.
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述

                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                UMImage image2 = new UMImage(mActivity, share_img_Bitmap);
                image2.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image2).share();
            } else {
                // Any other share_type shares the image of row share_index, preferring the big
                // image when it is not empty.
                UMImage image;
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                } else {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    /**
     * Closes this screen for any broadcast it receives; init registers it for the com.finish
     * action only.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {
            finish();
        }

    };

    /**
     * Loads the bill settings. The adapter receives the whole BillSet, and jin_shou, jin_zeng,
     * jin_xiu, jin_you and show_site_name are kept here. Parse errors are ignored and the defaults
     * stay.
     */
    private void httpBillSet() {
        okHttpUtils.post().url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1002")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        adaper.BillSetShow(resultModel.getData());
                        jin_shou = resultModel.getData().getJin_shou();
                        jin_zeng = resultModel.getData().getJin_zeng();
                        jin_xiu = resultModel.getData().getJin_xiu();
                        jin_you = resultModel.getData().getJin_you();
                        show_site_name = resultModel.getData().getShow_site_name();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Adds touch-down and focus listeners that open the date picker, so later taps on the field
     * open it directly.
     */
    protected void showDateOnClick(TextView editText) {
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

    /**
     * Opens a date picker preset to today; the chosen date is written to mTvBilltime.
     */
    protected void showDatePickDlg(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                StringBuilder sb = new StringBuilder();
                // DatePicker months are zero-based, hence the +1. Month and day are written
                // without zero padding, unlike the yyyy-MM-dd format used for the default date.
                mTvBilltime.setText(sb.append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    //显示新建单据页面
    private void initAddGoodsView(MarketCodeModel MarketCodeData) {
        // Resets the screen to an empty new bill: bill id and status, header fields, default store
        // from MyApplication, rows and totals. The previous bill id from the code response enables
        // the previous entry.
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);

        customer_nkeyback = false;
        bill_id = 0;
        examine_status = 0;
        isEditable = true;

        bottomButtons.put("pre_page", false);
        if (MarketCodeData != null) {
            pre_page = MarketCodeData.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);

        initViewStatus();
        bottomButtons.put("pre_page", false);
        if (MarketCodeData != null) {
            pre_page = MarketCodeData.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        customer_id = 0;
        customer_name = "";
        supplier_id = 0;
        supplier_name = "";
        mEtSupplier.setText("");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(format.format(new Date()));
        store_id = 0;
        store_name = "";
        mTvCangku.setText("");

        // The store cleared just above ends up as the app's default store.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);
        agent_id = 0;
        agent_name = "";
        mTvAgent.setText("");
        logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");
        // Both lists are cleared together, so the totals drop to zero.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Fills the screen from a loaded bill: ids, status, neighbouring bills, share data and header
     * fields, then rebuilds the rows from the bill goods. A null model changes nothing except
     * disarming the supplier watcher.
     */
    private void initEditGoodsView(StockreturnsInfoModel StockreturnsInfo) {
        customer_nkeyback = false;
        if (StockreturnsInfo == null) {
            return;
        }
        bill_id = StockreturnsInfo.getBill_data().getStockreturns_id();
        examine_status = StockreturnsInfo.getBill_data().getExamine_status();
        stockreturns_code = StockreturnsInfo.getBill_data().getStockreturns_code();
        pre_page = StockreturnsInfo.getPre_page();
        next_page = StockreturnsInfo.getNext_page();
        shareModel = StockreturnsInfo.getBill_data().getShare();

        // A non-empty share url enables share and scan_bill, and it is the text the scan window
        // later shows.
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
        supplier_id = StockreturnsInfo.getBill_data().getSupplier_id();
        supplier_name = StockreturnsInfo.getBill_data().getSupplier_name();
        mEtSupplier.setText(supplier_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(StockreturnsInfo.getBill_data().getBill_time()));

        logist_id = StockreturnsInfo.getBill_data().getLogist_id();
        mTvWuliu.setText(StockreturnsInfo.getBill_data().getLogist_name());

        store_id = StockreturnsInfo.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = StockreturnsInfo.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }

        agent_id = StockreturnsInfo.getBill_data().getAgent_id();
        agent_name = StockreturnsInfo.getBill_data().getAgent_name();
        mTvAgent.setText(StockreturnsInfo.getBill_data().getAgent_name());

        logist_id = StockreturnsInfo.getBill_data().getLogist_id();
        mTvWuliu.setText(StockreturnsInfo.getBill_data().getLogist_name());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        mTvRemark.setText(StockreturnsInfo.getBill_data().getBill_marks());

        goods_ids.clear();
        list_scan_result.clear();
        if (StockreturnsInfo.getBill_data().getGoods() != null) {
            // Goods are appended from last to first, so the screen shows them in reverse server
            // order; submitting reverses them again.
            for (int g = StockreturnsInfo.getBill_data().getGoods().size() - 1; g >= 0; g--) {
                StockreturnsInfoModel.BillInfo.GoodsBean bean = StockreturnsInfo.getBill_data().getGoods().get(g);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(bean.getGoods_id());
                scanResultBean.setGoods_img(bean.getGoods_img());
                scanResultBean.setGoods_big_img(bean.getGoods_big_img());
                scanResultBean.setGoods_name(bean.getGoods_name());
                scanResultBean.setGoods_tag(bean.getGoods_tag());
                scanResultBean.setGoods_sn(bean.getGoods_sn());
                scanResultBean.setGoods_spec(bean.getGoods_spec());
                scanResultBean.setGoods_model(bean.getGoods_model());
                scanResultBean.setGoods_price(bean.getGoods_price());
                scanResultBean.setGoods_price1(bean.getGoods_price1());
                scanResultBean.setGoods_price2(bean.getGoods_price2());
                scanResultBean.setGoods_price3(bean.getGoods_price3());
                scanResultBean.setGoods_price4(bean.getGoods_price4());
                scanResultBean.setGoods_price5(bean.getGoods_price5());
                scanResultBean.setGoods_price6(bean.getGoods_price6());
                scanResultBean.setGoods_ph_price(bean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                scanResultBean.setGoods_cost_price(bean.getGoods_cost_price());
                scanResultBean.setLast_goods_price(Double.parseDouble(bean.getSg_goods_price()));
                scanResultBean.setGoods_unit(bean.getGoods_unit());
                scanResultBean.setGoods_count(Double.parseDouble(bean.getSg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(bean.getSg_goods_count()));
                scanResultBean.setUnit(bean.getUnit());
                scanResultBean.setUnit_desc(bean.getUnit_desc());
                scanResultBean.setUnit_count(bean.getUnit_count());
                scanResultBean.setUnit_relation(bean.getUnit_relation());
                scanResultBean.setUnit_price(bean.getUnit_price());
                scanResultBean.setUnit_list(bean.getUnit_list());
                // This replaces the sg_goods_price value set above, so last_goods_price ends up as
                // the parsed sg_unit_price.
                scanResultBean.setLast_goods_price(Double.parseDouble(bean.getSg_unit_price()));
                scanResultBean.setZhejia(bean.getSg_zhejia());
                // The server sends the discount as a fraction; for example, "0.9" becomes "90.0"
                // here, matching the percentage strings used elsewhere.
                scanResultBean.setGoods_discount(Double.parseDouble(bean.getSg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(bean.getSite_id());
                // The site name shown is the site number, or empty when no site is set.
                if (bean.getSite_id() == 0) {
                    scanResultBean.setSite_name("");
                } else {
                    scanResultBean.setSite_name(bean.getSite_number());
                }
                scanResultBean.setStore_id(bean.getStore_id());
                scanResultBean.setStore_name(bean.getStore_name());
                scanResultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                scanResultBean.setGoods_info_marks(bean.getGoods_marks());
                scanResultBean.setGoods_marks(bean.getSg_marks());
                scanResultBean.setInit(true);
                scanResultBean.setYanse_name(bean.getYanse_name());
                scanResultBean.setYanse_id(bean.getSg_yanse_id());
                scanResultBean.setChima_id(bean.getSg_chima_id());
                scanResultBean.setChima_name(bean.getChima_name());

                list_scan_result.add(scanResultBean);
                goods_ids.add(bean.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Derives the bottom menu flags: previous when pre_page > 0, next and print for a saved bill,
     * and share plus scan_bill only for a saved bill with a non-empty share url.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0);
        bottomButtons.put("next_page", bill_id > 0);
        bottomButtons.put("print", bill_id > 0);
        if (bill_id > 0 && shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
    }

    /**
     * Requests a new bill code and resets the screen to a new bill. On success, the permissions
     * and jin_price from the reply are stored, and the local draft is restored on the first such
     * load or cleared on any later one. Failures show the error view, and a parse error also
     * triggers reLoadingData.
     */
    private void httpBillCode() {
        setLoadLoadingView();
        okHttpUtils.post().url("https://erp.example/store_api/stockreturns/get_stockreturns_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货退货单详情数据" + response);
                try {
                    ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();

                        initAddGoodsView(resultModel.getData());
                        BillPermissionsData = resultModel.getData().getBill_permissions();
                        jin_price = resultModel.getData().getJin_price();

                        if (adaper != null) {
                            adaper.setJin_price(jin_price);
                        }

                        // should_get_orm is turned off after the first restore, so later new bills
                        // start from an empty cache.
                        if(should_get_orm) {
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        }else {
                            clearOrmData();
                        }
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("进货退货单错误 " + e.getMessage());
                    setLoadErrorView();
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Loads an existing bill, marks the screen as not editable and fills it through
     * initEditGoodsView. It then empties both local cache tables so no draft survives. A parse or
     * database error goes to reLoadingData.
     */
    private void httpBillDetail(final int stockreturns_id) {
        LogUtil.e("page: " + stockreturns_id);
        setLoadLoadingView();
        okHttpUtils.post().url("https://erp.example/store_api/stockreturns/get_stockreturns_info")
                .addParams("stockreturns_id", stockreturns_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货退货单单数据" + response);
                try {
                    ResultModel<StockreturnsInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<StockreturnsInfoModel>>() {
                    });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;
                        initEditGoodsView(resultModel.getData());
                        should_get_orm = false;
                        mStoreStockreturnsDbUtils.deleteMulGoods();
                        StoreStockreturnsTopDbUtils.deleteMulGoods();
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("进货退货单单数据-err" + e.getMessage());
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Requires a saved bill; otherwise a hint is shown. It opens the print selection screen with
     * the bill id and bill type 1002.
     */
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1002);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the supplier prices for one goods. An empty list opens nothing, and network errors are
     * ignored.
     */
    private void http_goods_price_supperler_list(int position, int goods_id) {
        okHttpUtils.post().url("https://erp.example/store_api/goods/supplier_price_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<GoodsPriceSupplierBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        if (resultModel.getData().size() > 0) {
                            goodsV2PriceSupplierWindow.openWindow(position, resultModel.getData());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Empties both cache tables; SQL errors are only printed.
     */
    private void clearOrmData() {
        try {
            mStoreStockreturnsDbUtils.deleteMulGoods();
            StoreStockreturnsTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a single cached header row. The table is emptied first; for a new bill, a row holding
     * the current supplier, store, share data, agent, status, logistics, amounts and remark is
     * inserted. For an existing bill the table stays empty.
     */
    private void saveDataToMarketTopOrmlite() {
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
            bean.setLogist_name(mTvWuliu.getText().toString());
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
     * Finds the header views and routes the clickable ones to onClick. The bill date starts as
     * today in yyyy-MM-dd, and the search action on the supplier keyboard triggers the search
     * button.
     */
    private void bindHeaderView(View view) {
        mHintSupplier = (TextView) view.findViewById(R.id.hint_supplier);
        mEtSupplier = (EditText) view.findViewById(R.id.et_supplier);
        mButSearchSupplier = (RelativeLayout) view.findViewById(R.id.but_search_supplier);
        mRlSupplier = (RelativeLayout) view.findViewById(R.id.rl_supplier);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvNameBilltime = (TextView) view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) view.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) view.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = (TextView) view.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) view.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) view.findViewById(R.id.layout_ext);
        mTvExt = (TextView) view.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);

        mButSearchSupplier.setOnClickListener(view_in -> onClick(view_in));
        mRlSelectCangku.setOnClickListener(view_in -> onClick(view_in));
        mTvExt.setOnClickListener(view_in -> onClick(view_in));
        mRlSelectWuliu.setOnClickListener(view_in -> onClick(view_in));
        mRlSelectAgent.setOnClickListener(view_in -> onClick(view_in));
        mRlSelectBilltime.setOnClickListener(view_in -> onClick(view_in));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(format.format(new Date()));

        mEtSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchSupplier.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Finds the activity-level views and routes taps on back, add goods, upload, menu and add bill
     * to onClick.
     */
    private void bindView(View view) {
        mLine = (View) view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) view.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);

        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(view1 -> onClick(view1));
        mLlAddGoods.setOnClickListener(view1 -> onClick(view1));
        mLlUpload.setOnClickListener(view1 -> onClick(view1));
        mBtnMenu.setOnClickListener(view1 -> onClick(view1));
        mBtnAddBill.setOnClickListener(view1 -> onClick(view1));
    }

    /**
     * site_lst holds all sites from the last request. show_site_lst is the filtered list behind
     * site_adapter and is refilled in place, so the adapter keeps the same list.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Fetches the sites and stock for one goods in the given store, then opens the site picker
     * with site_id preselected.
     */
    private void http_site_list(int position, int goods_id, int store_id_dialog, int site_id, List<GoodsUnitModel> unit_list) {
        okHttpUtils.post().url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", "" + goods_id)
                .addParams("store_id", "" + store_id_dialog)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SiteSelectModel> list = resultModel.getData();
                                openSiteDialog(position, site_id, list, unit_list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows a searchable site picker for one row. Every site starts visible, with the current one
     * ticked. The search button filters by substring of the site number, and picking a site writes
     * its id and number to the row.
     */
    private void openSiteDialog(int position, int select_site_id, List<SiteSelectModel> list, List<GoodsUnitModel> unit_list) {
        site_lst = list;
        for (int s = 0; s < site_lst.size(); s++) {
            site_lst.get(s).setShow(true);
            if (select_site_id == site_lst.get(s).getSite_id()) {
                site_lst.get(s).setIsChecked(1);
            } else {
                site_lst.get(s).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int s = 0; s < site_lst.size(); s++) {
            if (site_lst.get(s).isShow()) {
                show_site_lst.add(site_lst.get(s));
            }
        }
        final View contentView = LayoutInflater.from(StockReturnsV2Activity.this).inflate(R.layout.dialog_site_select, null);
        ListView listView = contentView.findViewById(R.id.lv_popup);
        EditText et_input_site = contentView.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = contentView.findViewById(R.id.ll_search_site);
        listView.setAdapter(site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int position) {
                holder.setText(R.id.tv_site_name, item.getSite_number());
                // Stock is shown through CommonUtil.get_fz_count, using the row's unit list.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), unit_list));
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        });

        // An empty keyword shows all sites; otherwise only sites whose number contains the keyword
        // stay. Both cases clear every tick.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key_word = et_input_site.getText().toString();
                if (key_word.isEmpty()) {
                    for (int s = 0; s < site_lst.size(); s++) {
                        site_lst.get(s).setShow(true);
                        site_lst.get(s).setIsChecked(0);
                    }
                } else {
                    for (int s = 0; s < site_lst.size(); s++) {
                        site_lst.get(s).setShow(false);
                        site_lst.get(s).setIsChecked(0);
                        if (!key_word.isEmpty()) {
                            if (site_lst.get(s).getSite_number().indexOf(key_word) != -1) {
                                site_lst.get(s).setShow(true);
                            }
                        }
                    }
                }

                show_site_lst.clear();
                for (int s = 0; s < site_lst.size(); s++) {
                    if (site_lst.get(s).isShow()) {
                        show_site_lst.add(site_lst.get(s));
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(contentView);
        site_dialog.show();
        // Items come from the filtered adapter, so the index points into show_site_lst, not into
        // site_lst.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (site_dialog != null) {
                    site_dialog.dismiss();

                    SiteSelectModel bean = (SiteSelectModel) adapterView.getAdapter().getItem(i);
                    list_scan_result.get(position).setSite_id(bean.getSite_id());
                    list_scan_result.get(position).setSite_name(bean.getSite_number());

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * Fetches one goods by id (page 1, limit 1) and builds a fresh row with count 0, discount
     * "100" and the bill's store, the same way onActivityResult does for selections.
     */
    private void http_goods_copy(int position, int goods_id) {
        okHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", "" + goods_id)
                .addParams("page", "1")
                .addParams("limit", "1")
                .addParams("memory_code", "")
                .addParams("customer_id", "")
                .addParams("supplier_id", "" + supplier_id)
                .addParams("g_bill", "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "")
                .addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1001")
                .addParams("from_scan", "0")
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + init_store_id())
                .addParams("show_in_site_name", "")
                .addParams("cha_in_store_id", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    // Only a single result is inserted; any other count leaves the
                                    // list unchanged.
                                    if (resultModel.getData().size() == 1) {
                                        SelectShangpinBean shangpinBean = resultModel.getData().get(0);
                                        ScanResultBean bean = new ScanResultBean();
                                        bean.setGoods_id(shangpinBean.getGoods_id());
                                        bean.setGoods_name(shangpinBean.getGoods_name());
                                        bean.setGoods_sn(shangpinBean.getGoods_sn());
                                        bean.setGoods_tag(shangpinBean.getGoods_tag());
                                        bean.setGoods_model(shangpinBean.getGoods_model());
                                        bean.setGoods_spec(shangpinBean.getGoods_spec());
                                        bean.setGoods_ph_price(shangpinBean.getGoods_ph_price());
                                        bean.setGoods_average_in_price(shangpinBean.getGoods_average_in_price());
                                        bean.setGoods_price(shangpinBean.getGoods_price());
                                        bean.setGoods_price1(shangpinBean.getGoods_price1());
                                        bean.setGoods_price2(shangpinBean.getGoods_price2());
                                        bean.setGoods_price3(shangpinBean.getGoods_price3());
                                        bean.setGoods_price4(shangpinBean.getGoods_price4());
                                        bean.setGoods_price5(shangpinBean.getGoods_price5());
                                        bean.setGoods_price6(shangpinBean.getGoods_price6());
                                        bean.setSc_last_price(shangpinBean.getSc_last_price());
                                        bean.setGoods_cost_price(shangpinBean.getGoods_cost_price());
                                        bean.setLast_goods_price(shangpinBean.getLast_goods_price());
                                        bean.setZhejia(shangpinBean.getLast_zhejia());
                                        if (shangpinBean.getGoods_count().equals("***")) {
                                            bean.setGoods_count(0);
                                            bean.setNumber(0);
                                        } else {
                                            bean.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                                            bean.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
                                        }
                                        bean.setGoods_img(shangpinBean.getGoods_img());
                                        bean.setGoods_big_img(shangpinBean.getGoods_big_img());
                                        bean.setGoods_unit(shangpinBean.getGoods_unit());
                                        bean.setUnit_list(shangpinBean.getUnit_list());
                                        bean.setUnit(shangpinBean.getUnit_list().get(0).getUnit());
                                        bean.setUnit_desc(shangpinBean.getUnit_list().get(0).getUnit_desc());
                                        bean.setUnit_count(0);
                                        bean.setUnit_relation(shangpinBean.getUnit_list().get(0).getRelation());
                                        bean.setUnit_price(shangpinBean.getUnit_list().get(0).getPrice());
                                        bean.setLast_goods_unit(shangpinBean.getLast_goods_unit());
                                        bean.setLast_goods_discount(shangpinBean.getLast_goods_discount());
                                        bean.setGoods_sub_unit(shangpinBean.getGoods_sub_unit());
                                        bean.setGoods_sub_unit2(shangpinBean.getGoods_sub_unit2());
                                        bean.setGoods_sub_price(shangpinBean.getGoods_sub_price());
                                        bean.setGoods_sub_price2(shangpinBean.getGoods_sub_price2());
                                        bean.setStore_id(init_store_id());
                                        bean.setStore_name(init_store_name());
                                        if (show_site_name == 0) {
                                            bean.setSite_id(0);
                                            bean.setSite_name("");
                                        } else {
                                            bean.setSite_id(shangpinBean.getSite_id());
                                            bean.setSite_name(shangpinBean.getSite_name());
                                        }
                                        bean.setGoods_discount("100");
                                        bean.setGoods_info_marks(shangpinBean.getGoods_marks());
                                        bean.setGoods_marks("");

                                        // Inserting at position puts the copy above the source
                                        // row. goods_ids then holds that id twice, and indexOf
                                        // finds the upper one.
                                        goods_ids.add(position, bean.getGoods_id());
                                        list_scan_result.add(position, bean);
                                        adaper.notifyDataSetChanged();
                                        saveDataToMarketOrmlite(list_scan_result);
                                        totalGoodsData();
                                    }
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Moves every row to the newly picked store and fetches each goods' site there. An empty bill
     * skips the request.
     */
    private void change_store(final int store_id_dialog, final String store_name_dialog) {
        if (list_scan_result.size() == 0) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            ids.add(list_scan_result.get(i).getGoods_id());
        }
        Gson gson = new Gson();
        // Goods ids are sent as a JSON array of numbers, for example [12,34].
        String json_ids = gson.toJson(ids);

        okHttpUtils.post().url("https://erp.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json_ids)
                .addParams("store_id", "" + store_id_dialog)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<GoodsSiteModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<GoodsSiteModel> goods_site_list = resultModel.getData();
                                // Each row gets the new store and a cleared site, then the site of
                                // the matching goods id from the reply; with several matches the
                                // last one wins.
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(store_id_dialog);
                                    list_scan_result.get(i).setStore_name(store_name_dialog);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");

                                    for (int k = 0; k < goods_site_list.size(); k++) {
                                        if (list_scan_result.get(i).getGoods_id() == goods_site_list.get(k).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(goods_site_list.get(k).getSite_id());
                                            list_scan_result.get(i).setSite_name(goods_site_list.get(k).getSite_number());
                                        }
                                    }
                                }
                                // Totals are not recomputed, since store and site do not enter the
                                // amounts.
                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


}
