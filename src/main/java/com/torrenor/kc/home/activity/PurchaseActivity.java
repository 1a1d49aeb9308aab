/*
 * Runs the purchase bill screen for bill type 1001. It starts a blank bill from a new bill code,
 * loads a saved bill, or loads a stock order already converted into purchase form, then shows the
 * header fields and a swipeable goods list and submits everything as a purchase bill or a stock
 * order. Goods enter the list by barcode scan, by the goods selection screen, or by the row edit
 * window's add callback. Each change ends in totalGoodsData and, for a bill that is not yet saved,
 * in a rewrite of the two local ORM draft tables, which are read back on a worker thread and
 * applied by the handler. list_scan_result and goods_ids are parallel lists that must stay
 * index-aligned, and server replies share one convention: status 101 signs out, 1 is success, and
 * any other status shows the server message.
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
import android.widget.Button;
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
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.PurchaseInfoModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreReceiveGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhOrmGoodsBean;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StorePhTopOrmBean;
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
import java.io.Serializable;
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
 * Extends BasePrintLabelActivity and overrides its scanResult and requestPermission_v2ok hooks, so
 * decoded barcodes fill this bill and confirmed print permission leads to label printing for one
 * goods row.
 */
public class PurchaseActivity extends BasePrintLabelActivity  {
    private TextView mHintSupplier;
    private EditText mEtSupplier;
    private RelativeLayout mButSearchSupplier;
    private RelativeLayout mRlSupplier;
    private TextView mTvPayName;
    private TextView mTvPay;
    private RelativeLayout mButConCode;
    private RelativeLayout mRlSelectPay;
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
    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;
    private View mLine;
    private RelativeLayout mRlTitle;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private ImageView mScan;
    private RelativeLayout mLayoutContent;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private LinearLayout mLlScanReceive;
    private Button mBtFentan;
    private EditText mTvLogistFee;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    /**
     * Last choice from the payment window. totalGoodsData reads its paid and deducted amounts, so
     * while it stays null those amounts keep whatever a loaded bill or restored draft put there.
     */
    private PayModel payModel;
    private int pay_id;
    /**
     * A value of 0 means no supplier is chosen, and both submit methods stop with a hint while it
     * is 0. Scan lookups and the goods selection screen also receive it as a request parameter.
     */
    private int supplier_id = 0;
    private String supplier_name;
    /**
     * Only reset to 0 in this class. While it is 0, addResultData_scan clears
     * MyApplication.preset_price before it adds a scanned goods.
     */
    private int customer_id = 0;
    private String customer_name;

    /**
     * A value of 0 makes init_store_id and init_store_name fall back to the app-wide initial store
     * when new rows are created.
     */
    private int store_id;  //单据仓库
    private String store_name;

    private int mLogist_id = 0;

    /**
     * Comma-separated payment account ids, with matching comma-separated amounts in ids_money.
     * Both come from the payment window, a restored draft or a loaded bill, and the paid sum is
     * the total of ids_money, e.g. "30,20" gives 50.
     */
    String ids = "";
    String ids_money = "";

    /**
     * Payment figures of the bill. hadSaleNum is the paid amount, disSaleNum the deduction and
     * haveSaleNum the total minus paid, e.g. total 120 with 50 paid leaves 70. The first two are
     * sent on submit as cash_amount and deduct_amount.
     */
    public double hadSaleNum;
    public double disSaleNum;
    public double haveSaleNum;
    public double totalSaleNum;

    /**
     * Stays -1 for a new bill until a loaded bill or restored draft sets it. httpCommitBill sends
     * it unchanged except when a draft save forces 3.
     */
    private int examine_status = -1; //3 草稿
    private int agent_id;
    private String agent_name;
    private int logist_id;

    /**
     * Set true when a blank bill is prepared and false once a saved bill or converted stock order
     * is loaded.
     */
    private boolean isEditable = true;
    /**
     * init keeps only one of bill_id and stockorder_id non-zero, and onCreate loads by whichever
     * one it is. Any bill_id above 0 stops all draft writes and enables the print, next page and
     * share menu entries.
     */
    private int bill_id = 0;    //进货单id
    private int stockorder_id = 0;
    private String purchase_code = "";
    /**
     * Ids of the neighbouring bills from the server. A next_page of 0 makes the menu start a fresh
     * bill instead of opening a detail screen.
     */
    private int pre_page;
    private int next_page;

    /**
     * Cleared before each barcode lookup.
     */
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods id of each row, at the same index as the row in list_scan_result. The duplicate checks
     * in addResultData and addResultData_scan search this list, so every insert or removal has to
     * touch both lists at the same position.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * Rows from scans and from the selection screen are inserted at index 0. Rows copied by the
     * edit window's add callback are appended at the end.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>(); //单据列表显示的数据
    private StoreReceiveGoodsAdapter adaper;

    /**
     * Recomputed from scratch by totalGoodsData: the number of rows, the sum of unit counts, and
     * the sum of line amounts.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;

    /**
     * Set once any submit reply has been handled. The onAfter callbacks then close the commit
     * dialog instead of destroying it.
     */
    private boolean commitSuccess = false;

    /**
     * Goods id of the row picked in the swipe menu. startPrint requests label data for this id, so
     * it must be set before the print settings window is confirmed.
     */
    int select_goods_id = 0;
    /**
     * Whether the extra header section is expanded. The value is persisted under the preference
     * key zhedie_receive.
     */
    private boolean zhedie = false;
    /**
     * Set just before the supplier field is filled by code. The text watcher then skips exactly
     * one automatic supplier search and clears the flag again.
     */
    private boolean form_cuntomer = false;
    /**
     * A text change opens supplier search only while this is true. It is cleared by programmatic
     * resets and by a delete key press, and the watcher sets it back to true after every change.
     */
    private boolean customer_nkeyback = false;
    /**
     * StoreSelect is the store list fetched from the server. StoreLst is rebuilt from it as
     * StoreBean rows for the store picker.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    private PaySelectWindow paySelectWindow;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    ShareModel shareModel;
    /**
     * A value of 1, taken from the bill settings, makes scans able to target storage sites. It
     * also lets selected goods keep their site instead of having it cleared.
     */
    private int show_site_name = 0;


    /**
     * Row edit window created with bill type 1001. Its callbacks write their results back into
     * list_scan_result by row position.
     */
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * Helpers for the draft goods table and the draft header table. They are created at the end of
     * onCreate, and every draft save, clear and restore goes through them.
     */
    private StorePhDbUtils mStorePhDbUtils;
    private StorePhTopDbUtils mStorePhTopDbUtils;
    /**
     * Filled by the worker thread in MarketOrmliteToMarket and read by handler when message 0
     * arrives.
     */
    List<StorePhOrmGoodsBean> default_Phorm_orm_list = null;
    List<StorePhTopOrmBean> default_phtop_orm_list = null;
    private BillPermissionsBean BillPermissionsData;

    /**
     * True only until the first successful httpBillCode reply, which then restores the local draft
     * instead of clearing it. Loading a saved bill or pressing the new-bill button sets it false
     * beforehand.
     */
    private boolean should_get_orm = true;

    GoodsPriceSupplierWindow goodsPriceSupplierWindow;
    GoodsPriceWindow goodsPriceWindow;
    /**
     * Visibility flags for the more-menu entries, keyed by the same tags that the menu click
     * switch handles.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    BillBtmWindow billBtmWindow;

    /**
     * Share link of the loaded bill, passed to the scan window from the menu. It is empty when the
     * bill has no link.
     */
    String shareUrlStr = null;
    private int share_index = 0;
    /**
     * A value of 1 shares the bill link card and 3 shares the bill image rendered by the server.
     * Any other value shares the picture of the goods row at share_index.
     */
    private int share_type = 1;
    /**
     * Permission flags copied from the bill settings. jin_you and jin_shou are also handed to the
     * payment window.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;

    /**
     * Taken from the bill code reply and passed to every openWindow call of the row edit window.
     */
    private int jin_price = 0;

    /**
     * Shows a toast for the share result: success, failure or cancel.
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
     * Runs when a platform is tapped on the share board, and what it sends depends on share_type.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                if (shareModel != null) {
                    // The link card uses the bill's share model for title, description, link and a
                    // remote thumbnail. Nothing is sent when no share model is loaded.
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());//网络图片
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // share_img stores this bitmap before it opens the board, so this branch sends the
                // downloaded bill image, compressed as PNG.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            } else {
                UMImage image = null;
                // The big goods image is preferred. The normal image is used when the big one is
                // empty.
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());//网络图片
                } else {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());//网络图片
                }
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    /**
     * Finishes this screen when the com.finish broadcast arrives. It is registered in init and
     * unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView has to run first because init and the listeners below use the views it finds.
        // init reads the intent ids that decide which load runs next.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        // A saved bill is loaded directly and skips the draft restore. A stock order is loaded in
        // converted form, with httpBillCodeP fetching only permissions and the price flag.
        // Otherwise a new bill code is fetched, and its reply restores any saved draft.
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else if (stockorder_id != 0) {
            httpBillStockorderChangeToPurchase(stockorder_id);
            httpBillCodeP();
        } else {
            httpBillCode();
        }

        // Bill settings load in every case. They decide site handling and the payment window's
        // permissions.
        httpBillSet();
        // Restores the expanded or collapsed header state the user last chose; the default is
        // collapsed.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_receive", false);
        if (zhedie) { //展开
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {//收起
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }
        // The watcher is added after init because mEtSupplier exists only once init has bound the
        // list header.
        mEtSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing opens supplier search (request 65) only when the text is non-empty,
                // customer_nkeyback is true and form_cuntomer is false. For example, after a
                // supplier is picked, form_cuntomer is true, so the setText in onActivityResult
                // only clears that flag. Every path leaves customer_nkeyback true for the next
                // change.
                String customer_keywords = mEtSupplier.getText().toString();
                if (!customer_keywords.isEmpty()) {
                    if (customer_nkeyback) {//重置客户操作需要去掉此键盘操作
                        if (!form_cuntomer) { //是否从供应商选择页返回
                            Bundle bundle = new Bundle();
                            bundle.putString("keywords", customer_keywords);
                            IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                            form_cuntomer = false;
                        } else {
                            form_cuntomer = false;
                        }
                        customer_nkeyback = true;
                    } else {
                        customer_nkeyback = true;
                    }

                } else {
                    customer_nkeyback = true;
                }
            }
        });

        // A delete key press clears customer_nkeyback, so the text change it causes does not
        // reopen supplier search. Returning false lets the key still edit the text.
        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                return false;
            }
        });
        // The draft helpers are built last. saveDataToMarketOrmlite, saveDataToMarketTopOrmlite,
        // clearOrmData and the draft restore all call them, and if construction throws they stay
        // null.
        try {
            mStorePhDbUtils = new StorePhDbUtils(mActivity);
            mStorePhTopDbUtils = new StorePhTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private void init() {
        Intent intent = getIntent();
        // A saved purchase bill takes priority over a stock order. When bill_id is set,
        // stockorder_id is forced to 0, and the bill permissions arrive as JSON in the intent.
        bill_id = intent.getIntExtra("bill_purchase_id", 0);
        stockorder_id = getIntent().getIntExtra("bill_stockorder_id", 0);
        if (bill_id != 0) {
            stockorder_id = 0;
            String permissions_str = getIntent().getStringExtra("bill_permissions");
            // The parsed permissions are later handed to the save options popup opened by the
            // upload button.
            BillPermissionsData = new Gson().fromJson(permissions_str, BillPermissionsBean.class);
        } else if (stockorder_id != 0) {
            bill_id = 0;
        } else {
            bill_id = 0;
            stockorder_id = 0;
        }

        // Scan window opened from the menu with the bill share link.
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        // Any sender of the com.finish action closes this screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        // 注册广播
        registerReceiver(mReceiver, filter);

        zxingScan(this);//zxing 扫描

        //===============================获取商品对应供应商的价格===============================================================
        goodsPriceSupplierWindow = new GoodsPriceSupplierWindow(mActivity);
        // A price picked from the supplier price list goes straight into the open row edit window.
        goodsPriceSupplierWindow.setPriceSelectListener(new GoodsPriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(String price) {
                if (mStoreGoodsCpWindow != null) {
                    mStoreGoodsCpWindow.setPrice(price, 0);
                }
            }
        });
        // ===============================弹窗商品调整==============================================================================
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1001);
        // Writes the edit window's values into the row at position, then redraws it, rewrites the
        // draft and recomputes the totals.
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double unit_price, double unit_count, String unit, String unit_desc, double unit_relation, int store_id, String store_name, double goods_discount, String goods_pd, String extra_a, String extra_b, String extra_c, String goods_marks, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia, int site_id, String site_name, Boolean extra_flag) {
                CommonUtil.hintKbTwo(mActivity);

                // A count of 0 or less leaves number unchanged, but unit_count below is still set
                // to the new value.
                if (unit_count > 0) {
                    list_scan_result.get(position).setNumber(unit_count);
                }

                // price_type 2 survives only when the row already had it, the remembered price is
                // non-zero, and the user kept the same unit and price. Any other edit sets it to
                // 0. For example, a remembered 20 per box edited to 18 per box gives 0.
                if (list_scan_result.get(position).getPrice_type() != 2
                        || list_scan_result.get(position).getLast_goods_price() == 0
                        || !list_scan_result.get(position).getLast_goods_unit().equals(unit)
                        || list_scan_result.get(position).getLast_goods_price() != unit_price) {
                    list_scan_result.get(position).setPrice_type(0);
                }

                // A discount of 0 is treated as no discount: it becomes 100 with zhejia equal to
                // unit_price, so totals use the plain price.
                if (goods_discount == 0) {
                    goods_discount = 100;
                    zhejia = unit_price;
                }
                list_scan_result.get(position).setZhejia(zhejia);

                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unit_desc);
                list_scan_result.get(position).setUnit_relation(unit_relation);
                list_scan_result.get(position).setUnit_price(unit_price);
                list_scan_result.get(position).setUnit_count(unit_count);
                // The edited unit and price become the remembered values, so the next confirm
                // compares against them.
                list_scan_result.get(position).setLast_goods_price(unit_price);
                list_scan_result.get(position).setLast_goods_unit(unit);

                list_scan_result.get(position).setStore_id(store_id);
                list_scan_result.get(position).setStore_name(store_name);

                list_scan_result.get(position).setSite_id(site_id);
                list_scan_result.get(position).setSite_name(site_name);

                list_scan_result.get(position).setGoods_discount("" + goods_discount);
                list_scan_result.get(position).setGoods_pd("" + goods_pd);//盘点备注
                list_scan_result.get(position).setGoods_marks(goods_marks);


                list_scan_result.get(position).setYanse_id(yanse_id);
                list_scan_result.get(position).setYanse_name(yanse_name);

                list_scan_result.get(position).setChima_id(chima_id);
                list_scan_result.get(position).setChima_name(chima_name);


                list_scan_result.get(position).setZhejia(zhejia);
                list_scan_result.get(position).setInit(true);


                // The order matters here: redraw the row, then rewrite the draft, then recompute
                // totals from the updated list.
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            //价格
            @Override
            public void price(ScanResultBean bean) {
                // Fetches this goods' prices by supplier. The price list window opens only when
                // the server returns at least one price.
                http_goods_price_supperler_list(bean.getGoods_id());

            }

            //添加
            @Override
            public void add(int position) {
                // The JSON round trip makes a separate copy of the row, so resetting counts and
                // prices below does not touch the original row.
                ScanResultBean bean = new ScanResultBean();
                bean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(position)), new TypeReference<ScanResultBean>() {
                });
                bean.setGoods_count(0);
                bean.setUnit_price(0);
                bean.setZhejia(0);
                bean.setUnit_count(0);

                // The copy takes the default bill store and loses site, colour, size, remarks and
                // discount, so only the goods data and units carry over.
                bean.setStore_id(init_store_id());
                bean.setStore_name(init_store_name());

                bean.setSite_id(0);
                bean.setSite_name("");

                bean.setGoods_discount("100");
                bean.setGoods_pd("");
                bean.setGoods_marks("");

                bean.setYanse_id(0);
                bean.setYanse_name("");

                bean.setChima_id(0);
                bean.setChima_name("");

                // The copy is appended at the end, unlike scanned or selected goods, which go to
                // the top. Its goods id is appended to goods_ids to keep both lists aligned.
                list_scan_result.add(bean);
                goods_ids.add(bean.getGoods_id());

                adaper.notifyItemInserted(list_scan_result.size() - 1);
                totalGoodsData();
                //======================================
                saveDataToMarketOrmlite(list_scan_result);
            }

            // The store, site, colour and size pickers first fetch their options, then push the
            // chosen value back into the edit window rather than into the row.
            @Override
            public void select_store(int position, int store_id) {
                http_store_list(position, store_id);
            }

            @Override
            public void select_shengchan(int store_id, int goods_id) {

            }

            @Override
            public void select_site(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> unitModelList) {
                http_site_list(position, goods_id, store_id, site_id, unitModelList);
            }

            @Override
            public void select_yanse(int position, int yanse_id, int goods_id) {
                http_yanse_list(position, yanse_id, goods_id);
            }

            @Override
            public void select_chima(int position, int chima_id, int goods_id) {
                http_chima_list(position, chima_id, goods_id);
            }
        });

        // The list and its header have to exist before the defaults below write into mTvCangku.
        initSwipeMenu();

        //===============================底部按钮回调====================================================

        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean show) {
                // Left save button stores the header and rows as a stock order instead of a
                // purchase bill.
                httpCommitStockorderBill();
            }

            @Override
            public void showCenterSave(boolean show) {
                // A saved bill that is no longer a draft (status 3) cannot be saved as a draft
                // from here.
                if (bill_id > 0 && examine_status != 3) {
                    return;
                }
                httpCommitBill(true);
            }

            @Override
            public void showRightSave(boolean show) {
                // Right save button submits with the current examine_status.
                httpCommitBill(false);
            }
        });

        //=============================默认仓库===========================
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            // The default bill store is the first cached store, when the cache has any.
            // initAddGoodsView later overwrites it with MyApplication.init_store_id for a blank
            // bill.
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        } else {

        }
        // ===============================收款==============================================================================
        paySelectWindow = new PaySelectWindow(mActivity, 2);
        // On a payment choice the listener keeps the model, the id and amount lists and the pay
        // id, and shows the collection code button only when a code image is set. It then saves
        // the draft header and refreshes the paid and remaining amounts.
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                PurchaseActivity.this.payModel = payModel;
                ids = payModel.getPayIds();
                ids_money = payModel.getPayNums();
                pay_id = payModel.getPay_id();
                mTvPay.setText(payModel.getPay_names());
                if (payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);
                }
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });

        // ==============================================打印设置==========================================================================
        printSetWindow = new PrintSetWindow(mActivity);
        // Confirming the print settings closes the window and prints one label for select_goods_id
        // with the chosen style, template, unit and printer.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int mStleyPrint, int mTemplatePrint, int mUnitPrint, int Printer) {
                printSetWindow.dismiss();
                startPrint(mStleyPrint, mTemplatePrint, mUnitPrint, Printer);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
        // ==============================更多菜单==========================================================================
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
            public void click(String tag) {
                // The tags match the keys of bottomButtons, plus the two list entries that open a
                // list screen and close this one.
                switch (tag) {
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle);
                        break;

                    // next_page 0 means there is no later bill, so the entry starts a new blank
                    // bill instead.
                    case "next_page":
                        if (next_page > 0) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("id", next_page);
                            IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle1);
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

                    case "dingdan_list":
                        // Opening either list closes this screen. A new bill is not saved as a
                        // draft on this path, unlike the back button.
                        Bundle bundle2 = new Bundle();
                        IntentUtil.intent(mActivity, StockorderListActivity.class, bundle2);
                        finish();
                        break;

                    case "goods_list":
                        Intent intent1 = new Intent(mActivity, PurchaseListActivity.class);
                        startActivityForResult(intent1, 201);
                        finish();
                        break;

                    case "goods_liushui":
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("bill_type", 1001);
                        bundle3.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle3);
                        break;

                }
            }
        });

        // No cost sharing is requested until go_fentan runs at submit time.
        go_fentan = 0;

    } // init end


    /**
     * Store for new rows: the bill store when one is chosen, otherwise the app-wide initial store.
     * Scans and selections also send it as cha_store_id.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    /**
     * Name counterpart of init_store_id, with the same fallback.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }

    /**
     * Builds the goods list: three right-swipe actions, row tap to edit, the header with the bill
     * fields, and the adapter on list_scan_result.
     */
    private void initSwipeMenu() {
        // The swipe creator, listeners and header are configured while no adapter is set, and the
        // real adapter is attached last.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The order in which items are added fixes menuPosition below: 0 deletes, 1 edits
                // the goods record, 2 prints a barcode label.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除") //文字
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem deleteEdit = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑") //文字
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(deleteEdit);


                SwipeMenuItem printItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印") //文字
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(printItem);


            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                menuBridge.closeMenu();

                // Delete removes the same index from both parallel lists, then rewrites the draft
                // and the totals. For example, deleting row 1 of goods ids [7, 5, 9] leaves [7,
                // 9].
                if (menuPosition == 0) {
                    goods_ids.remove(position);
                    list_scan_result.remove(position);

                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (menuPosition == 1) {
                    // Opens the goods record editor for this goods id. The bill row itself is not
                    // changed here.
                    select_goods_id = goods_ids.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (menuPosition == 2) {
                    // Label print first asks for permission. requestPermission_v2ok then opens the
                    // print settings, whose confirm prints with this goods id.
                    select_goods_id = goods_ids.get(position);
                    requestPermission_v2();
                }
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row opens the edit window with the row's position, and its confirm
                // writes back at that position.
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, jin_price);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this));
        // The bill header fields live in this list header, so bindHeaderView must run before
        // anything uses mEtSupplier, mTvCangku or the totals views.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_purchase_bill, mLv, false);
        bindHeaderView(headView);
        mLv.addHeaderView(headView);

        adaper = new StoreReceiveGoodsAdapter(list_scan_result, mActivity);
        // The adapter's big-image callback downloads the picture and shows it in a dialog.
        adaper.setCallBack(new StoreReceiveGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String goods_big_img) {
                openShowBigImg(goods_big_img);
            }
        });

        mLv.setAdapter(adaper);

    }

    /**
     * Anchors the print settings window to the store field once permission is granted.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Routes a decoded code. When sites are shown, the edit window is open and no site dialog is
     * visible, a focused site field with a store above 0 makes the code a site number for that
     * goods. An open site dialog makes the code select a matching site in it. Any other case
     * treats the code as a goods barcode.
     */
    @Override
    public void scanResult() {

        // The null or hidden check on site_dialog covers the case where no site dialog has been
        // created yet.
        if (show_site_name == 1 && mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan()) {

            if (site_dialog == null || !site_dialog.isShowing()) { //开启扫描器之前site_dialog为null,    site_dialog和mStoreGoodsCpWindow一直都是隐藏的，所以加上
                if (mStoreGoodsCpWindow.getSiteFocus()) {
                    String store_id = mStoreGoodsCpWindow.get_store_id();
                    String goods_id = mStoreGoodsCpWindow.get_goods_id();
                    // The window returns the store id as text; a store of 0 means no store, so the
                    // code is looked up as a goods barcode instead.
                    if (Integer.parseInt(store_id) > 0) {
                        http_search_site(goods_id, store_id, decodeResult);
                    } else {
                        mLlScanReceive.setVisibility(View.VISIBLE);
                        // Shows the scan area and resets the search list before the goods lookup.
                        list.clear();
                        http_getScanResult(decodeResult);
                    }
                } else {
                    mLlScanReceive.setVisibility(View.VISIBLE);
                    list.clear();
                    http_getScanResult(decodeResult);
                }
            } else {
                search_site(decodeResult);
            }

        } else if (site_dialog != null && site_dialog.isShowing()) {
            search_site(decodeResult);
        } else {
            mLlScanReceive.setVisibility(View.VISIBLE);
            list.clear();
            http_getScanResult(decodeResult);
        }

    }

    /**
     * Looks up a scanned barcode and adds the single match, or sends several matches to the
     * selection screen. Errors and empty results call noGoodsResult.
     */
    private void http_getScanResult(final String goods_code) {
        LogUtil.e("supplier_id: " + supplier_id + "<>" + goods_code);
        // Sends the code together with supplier, bill type 1001, site flag and default store id.
        OkHttpUtils.post().url("https://jxc.store.example/store_api/goods/scan_goods_info3").addParams("goods_code", goods_code).addParams("supplier_id", "" + supplier_id).addParams("bill_type_code", "1001").addParams("show_site_name", "" + show_site_name).addParams("cha_store_id", "" + init_store_id()).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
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
                    ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        List<ScanResultBean> scan_results = model.getData();
                        if (scan_results != null) {
                            // Several matches open the goods selection screen (request 69) with
                            // the code as search text. Its result comes back through
                            // onActivityResult like a manual selection.
                            if (scan_results.size() > 1) {
                                boolean from_scan = true;
                                Bundle bundle = new Bundle();
                                CommonUtil.hintKbTwo(mActivity);
                                bundle.putString("fields", goods_code);
                                bundle.putInt("supplier_id", supplier_id);
                                bundle.putString("bill_type_code", "1001");
                                bundle.putBoolean("from_scan", from_scan);
                                bundle.putInt("show_site_name", show_site_name);
                                bundle.putInt("cha_store_id", init_store_id());
                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                } else {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                }
                            } else {
                                // Exactly one match is added directly. The isSingle preference
                                // (default true) becomes the third argument, which decides whether
                                // the edit window opens for the row.
                                boolean isFrist = false;
                                isFrist = SPUtils.getBoolean(mActivity, "isSingle", true);

                                addResultData_scan(scan_results.get(0), true, isFrist);
                            }
                        } else {
                            // A null data list counts as no goods found.
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                        }
                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse failure also ends as not found.
                    noGoodsResult();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                }
            }
        });
    }

    /**
     * Adds a goods picked on the selection screen. An id already listed is only redrawn and, when
     * isSingle is true, opened again in the editor. A new goods takes discount, unit and price
     * from purchase history when last_goods_price is non-zero, otherwise from the first unit, gets
     * its count from isFrist, and is inserted at the top.
     */
    private void addResultData(ScanResultBean bean, boolean isFrist, boolean isSingle) {
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, jin_price);
            }
        } else {

            // The last discount is a fraction, and times 100 it becomes the percentage text, e.g.
            // 0.95 becomes "95.0".
            if (bean.getLast_goods_price() != 0) {
                bean.setGoods_discount("" + bean.getLast_goods_discount() * 100);
            } else {
                bean.setGoods_discount("100");
            }
            bean.setUnit_relation(1);
            if (bean.getLast_goods_price() != 0) {  //存在采购历史
                bean.setUnit(bean.getLast_goods_unit());
                bean.setUnit_relation(1);
                bean.setUnit_price(bean.getLast_goods_price());
                // Looks up the relation of the remembered unit. If no unit matches, the relation
                // stays 1.
                for (int i = 0; i < bean.getUnit_list().size(); i++) {
                    if (bean.getUnit_list().get(i).getUnit().equals(bean.getLast_goods_unit())) {
                        bean.setUnit_relation(bean.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                // A zero zhejia is derived as last discount times last price, e.g. 0.95 × 20 = 19.
                if (bean.getZhejia() == 0) {
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(), bean.getLast_goods_price()));
                }
            } else {
                // Without history the first unit and its price are used. The discount is still
                // "100" here, so zhejia equals the unit price, e.g. 100 / 100 × 12 = 12. unit_list
                // must hold at least one unit.
                String unit = bean.getUnit_list().get(0).getUnit();
                double unit_relation = bean.getUnit_list().get(0).getRelation();
                double unit_price = bean.getUnit_list().get(0).getPrice();

                bean.setUnit(unit);
                bean.setUnit_relation(unit_relation);
                bean.setLast_goods_price(unit_price);
                bean.setLast_goods_unit(unit);
                bean.setUnit_price(unit_price);

                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), bean.getLast_goods_price()));

                bean.setLast_goods_price(bean.getUnit_price());
            }
            // The selection screen passes false here, so those rows start at count 0.
            if (isFrist) {
                bean.setUnit_count(1.0);
            } else {
                bean.setUnit_count(0.0);
            }
            bean.setGoods_pd("");
            // New rows go to index 0 in both lists, keeping them aligned.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();


            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods. A goods already listed gets one more unit in the scanner's default
     * unit, with the row converted first if it used another unit. A new goods takes unit and price
     * from the cached purchase price or from its unit list, both following default_unit, and goes
     * to the top.
     */
    private void addResultData_scan(ScanResultBean bean, boolean isFrist, boolean isSingle) {
        // Any open edit window is closed before the rows change.
        mStoreGoodsCpWindow.dismiss();
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean model = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            // If the row already uses the default unit, or default_unit lies beyond the unit list,
            // the scan just adds 1.
            if (bean.getDefault_unit() >= bean.getUnit_list().size() || model.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                model.setUnit_count(model.getUnit_count() + 1);
            } else {
                // Otherwise price and count are converted into the default unit before adding 1.
                // For example, 2 boxes at 24 with relation 12 and a default piece unit with
                // relation 1 give a price of 24 / 12 × 1 = 2 and a count of 2 × 12 / 1 + 1 = 25
                // pieces.
                double mul2 = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(model.getUnit_price(), model.getUnit_relation(), 6), bean.getUnit_list().get(bean.getDefault_unit()).getRelation()), 4);//小单位单价*大单位换算
                double mul = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(model.getUnit_count(), model.getUnit_relation()), bean.getUnit_list().get(bean.getDefault_unit()).getRelation(), 4), 4) + 1;
                model.setUnit_price(mul2);
                model.setUnit_count(mul);
                model.setLast_goods_price(mul2);

                // The row's discount applies to the converted price, e.g. "90" gives 0.9 × 2 =
                // 1.8.
                double mul1 = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(model.getGoods_discount()), 100.0, 4), mul2);
                model.setZhejia(mul1);
                model.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                model.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                model.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, jin_price);
            }
        } else {
            // A new goods starts at discount 100 and relation 1 before its unit is chosen.
            bean.setGoods_discount("100");
            bean.setUnit_relation(1);
            // A non-zero last price selects the cached-price path. The last discount replaces 100
            // only when a remembered unit is present.
            if (bean.getLast_goods_price() != 0) {  //采购缓存
                if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit() != "") {
                    bean.setGoods_discount("" + bean.getLast_goods_discount() * 100);
                }

                //默认单位
                String def_unit = bean.getUnit_list().get(0).getUnit();
                // The price per unit is sc_last_price times the unit relation, so sc_last_price
                // acts as a base-unit price, e.g. 2.5 × relation 12 = 30 per box.
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                Double def_unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(def_unit_price);


                // A default_unit of 1 to 3 picks that unit index when the list is long enough; any
                // other value keeps index 0.
                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    def_unit = bean.getUnit_list().get(1).getUnit();
                    def_unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(1).getRelation());
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    def_unit = bean.getUnit_list().get(2).getUnit();
                    def_unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(2).getRelation());
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    def_unit = bean.getUnit_list().get(3).getUnit();
                    def_unit_price = DoubleUtil.mul(bean.getSc_last_price(), bean.getUnit_list().get(3).getRelation());
                }


                // The chosen unit and price become both the remembered values and the current
                // ones, and zhejia applies the discount to that price.
                bean.setLast_goods_price(def_unit_price);

                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), def_unit_price));
                bean.setLast_goods_unit(def_unit);
                bean.setUnit(def_unit);
                bean.setUnit_price(def_unit_price);

                if (bean.getPrice_type() == 2) {
                    bean.setPrice_type(2);
                }

            } else {  //默认
                // Without a cached price the unit's own list price is used, with the same
                // default_unit choice, and zhejia equals that price.
                String unit = bean.getUnit_list().get(0).getUnit();
                double unit_relation = bean.getUnit_list().get(0).getRelation();
                double unit_price = bean.getUnit_list().get(0).getPrice();


                if (bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1) {
                    unit = bean.getUnit_list().get(1).getUnit();
                    unit_relation = bean.getUnit_list().get(1).getRelation();
                    unit_price = bean.getUnit_list().get(1).getPrice();
                } else if (bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2) {
                    unit = bean.getUnit_list().get(2).getUnit();
                    unit_relation = bean.getUnit_list().get(2).getRelation();
                    unit_price = bean.getUnit_list().get(2).getPrice();
                } else if (bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3) {
                    unit = bean.getUnit_list().get(3).getUnit();
                    unit_relation = bean.getUnit_list().get(3).getRelation();
                    unit_price = bean.getUnit_list().get(3).getPrice();
                }

                bean.setUnit_relation(unit_relation);
                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(unit_price);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
            }
            // Only a first add with MyApplication.scan_fuzhi on starts at count 1. Otherwise the
            // count starts at 0 for the user to fill in.
            if (isFrist) {
                if (MyApplication.scan_fuzhi) {
                    bean.setUnit_count(1.0);
                } else {
                    bean.setUnit_count(0.0);
                }
            } else {
                bean.setUnit_count(0.0);
            }

            // New scanned rows take the default store, and site data survive only when sites are
            // shown.
            bean.setStore_id(init_store_id());
            bean.setStore_name(init_store_name());
            if (show_site_name == 0) {
                bean.setSite_id(0);
                bean.setSite_name("");
            }
            // The goods' own remark moves to goods_info_marks, leaving goods_marks blank for the
            // line remark.
            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");



            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();


            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    // -----------------------------------------end-------------------------------------------------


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
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }


    /**
     * Shared click handler for the header and bottom views. Rapid repeat clicks are dropped by
     * Util.isNotFastClick, and the keyboard is hidden first.
     */
    private void onClick(View view) {
        if (!Util.isNotFastClick()) {
            return;
        }

        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.but_search_supplier: //选择供应商
                Bundle bundle = new Bundle();
                bundle.putString("keywords", mEtSupplier.getText().toString());
                IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle, 65);

                break;
            case R.id.bt_fentan:
                fentan();
                break;

            case R.id.rl_select_cangku:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isFromPurchaseActivity ",true);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle2, 66);

                break;

            // Passes bill id, type 1001, current status and permissions to the save options popup.
            case R.id.ll_upload: //提交数据
                CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1001, examine_status, false, BillPermissionsData);
                break;

            case R.id.ll_add_goods: //添加商品
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle7 = new Bundle();
                bundle7.putInt("supplier_id", supplier_id);
                bundle7.putString("bill_type_code", "1001");//1001采购
                // The preset price is cleared before goods are selected. The selected list comes
                // back under request 69.
                MyApplication.preset_price = 0;
                bundle7.putInt("show_site_name", show_site_name);
                bundle7.putInt("cha_store_id", init_store_id());
                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle7, 69);
                } else {
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle7, 69);
                }

                break;


            case R.id.rl_select_pay://付款
                // Loads the payment options. The choice arrives in the PaySelectListener set up in
                // init.
                paySelectWindow.LoadPayData();
                break;

            case R.id.tv_ext:  //展开
                // Toggles the extra section and persists the new state under zhedie_receive.
                if (mLayoutExt.getVisibility() == View.GONE) {
                    mLayoutExt.setVisibility(View.VISIBLE);
                    mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                    SPUtils.putBoolean(mActivity, "zhedie_receive", true);
                } else {
                    mLayoutExt.setVisibility(View.GONE);
                    mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                    SPUtils.putBoolean(mActivity, "zhedie_receive", false);
                }
                break;


            case R.id.rl_select_wuliu://物流
                http_getJxc_logist();
                break;
            case R.id.rl_select_agent://经办人
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;

            case R.id.rl_select_billtime://选择单据时间
                // Installs touch and focus listeners for later taps and opens the picker for this
                // tap.
                showDateOnClick(mTvBilltime);
                showDatePickDlg(mTvBilltime);
                break;

            case R.id.iv_back:
                // Only a bill that is not yet saved is kept as a local draft when leaving; a saved
                // bill stays on the server.
                if (bill_id == 0) {
                    saveDataToMarketOrmlite(list_scan_result);
                    saveDataToMarketTopOrmlite();
                }
                finish();
                break;
            case R.id.btn_menu: //打开更多菜单
                billBtmWindow.openWindow();
                break;


            case R.id.btn_add_bill:
                // With should_get_orm false, the code reply clears the draft instead of restoring
                // it.
                should_get_orm = false;
                httpBillCode();
                break;


        }
    }

    /**
     * Spreads the freight fee over the rows and stores each row's cost per base unit in
     * goods_cost_price. Without a fee the cost is unit price divided by relation. With a fee each
     * non-gift row is scaled by fee / bill amount + 1, and gifts get 0.
     */
    private void fentan() {
        String wuliufei = mTvLogistFee.getText().toString();
        String count = mTvCount.getText().toString();
        String amount = mTvAmount.getText().toString();
        // mTvCount is filled by totalGoodsData, so an empty value means the totals were never
        // shown.
        if (count.isEmpty()) {
            ToastUtils.showCenterToast(mActivity, "请填写数量");
            return;
        }

        // For example, 24 per box with relation 12 and no fee gives a cost of 2.0 per piece.
        if (wuliufei.isEmpty()) { //没有运费
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setGoods_cost_price("" + list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation());
            }
        } else {
            double logist_fee = 0;
            if (!wuliufei.isEmpty()) logist_fee = Double.parseDouble(wuliufei);
            double amount_d = Double.parseDouble(amount);

            for (int i = 0; i < list_scan_result.size(); i++) {
                if (list_scan_result.get(i).getIs_gift() != 1) {
                    Double price_t = 0d;

                    // An empty discount uses the plain price; otherwise the discounted price, or 0
                    // when the price is 0.
                    if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                        price_t = list_scan_result.get(i).getUnit_price();
                    } else {
                        if (list_scan_result.get(i).getUnit_price() == 0) {
                            price_t = 0d;
                        } else {
                            price_t = list_scan_result.get(i).getZhejia();
                        }
                    }

                    // For example, zhejia 10, 3 boxes, relation 12, fee 30 and bill amount 300
                    // give 10 × 3 × 1.1 = 33 spread over 36 pieces, about 0.9167 per piece. A zero
                    // count or relation divides by zero and yields NaN or infinity.
                    double price_mix = price_t * list_scan_result.get(i).getUnit_count() * (logist_fee / amount_d + 1);
                    double goods_count = list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation();
                    double final_price = price_mix / goods_count;
                    list_scan_result.get(i).setGoods_cost_price("" + final_price);
                } else {
                    list_scan_result.get(i).setGoods_cost_price("0");
                }
            }
        }

    }

    /**
     * Set to 1 when the last submit computed shared costs, and sent as the go_fentan form field.
     */
    private int go_fentan = 0;

    /**
     * Same cost sharing as fentan, but run at submit time and only when
     * MyApplication.JINHUO_FENTAN_JUNJIA is 1, without fentan's empty-count check. The flag is
     * reset first, so a disabled setting sends 0.
     */
    private void go_fentan() {
        go_fentan = 0;
        String wuliufei = mTvLogistFee.getText().toString();
        String count = mTvCount.getText().toString();
        String amount = mTvAmount.getText().toString();
        if (MyApplication.JINHUO_FENTAN_JUNJIA == 1) {
            go_fentan = 1;
            if (wuliufei.isEmpty()) { //没有运费
                for (int i = 0; i < list_scan_result.size(); i++) {
                    list_scan_result.get(i).setGoods_cost_price("" + list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation());
                }
            } else {
                double logist_fee = 0;
                if (!wuliufei.isEmpty()) logist_fee = Double.parseDouble(wuliufei);
                double amount_d = Double.parseDouble(amount);

                for (int i = 0; i < list_scan_result.size(); i++) {
                    if (list_scan_result.get(i).getIs_gift() != 1) {
                        Double price_t = 0d;

                        if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                            price_t = list_scan_result.get(i).getUnit_price();
                        } else {
                            if (list_scan_result.get(i).getUnit_price() == 0) {
                                price_t = 0d;
                            } else {
                                price_t = list_scan_result.get(i).getZhejia();
                            }
                        }

                        double price_mix = price_t * list_scan_result.get(i).getUnit_count() * (logist_fee / amount_d + 1);
                        double goods_count = list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation();
                        double final_price = price_mix / goods_count;
                        list_scan_result.get(i).setGoods_cost_price("" + final_price);
                    } else {
                        list_scan_result.get(i).setGoods_cost_price("0");
                    }
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == RESULT_OK) {//选择供应商返回
            // form_cuntomer is set before setText, so the text watcher does not reopen supplier
            // search for this text.
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            mEtSupplier.setText(supplier_name);
            mEtSupplier.setSelection(mEtSupplier.getText().length());
            //直接存在数据库表中
            saveDataToMarketTopOrmlite();
        }

        // A new bill store is pushed into every row, and each row's site is cleared.
        if (requestCode == 66 && resultCode == RESULT_OK) {//选择仓库返回
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);

            mTvCangku.setText(store_name);

            //切换商品仓库数据
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
            // The draft header is saved before the rows.
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }

        // Requests 68 and 69 return the selected goods. tanGoodsEdit decides whether the edit
        // window opens for each added row.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) { //添加商品
            boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            // Each selected goods is mapped field by field into a row and then goes through
            // addResultData, so goods already listed are not added twice.
            ArrayList<SelectShangpinBean> list = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : list) {
                ScanResultBean model = new ScanResultBean();
                model.setGoods_id(bean.getGoods_id());
                model.setGoods_name(bean.getGoods_name());
                model.setGoods_sn(bean.getGoods_sn());
                model.setGoods_tag(bean.getGoods_tag());
                model.setGoods_model(bean.getGoods_model());
                model.setGoods_spec(bean.getGoods_spec());
                model.setGoods_ph_price(bean.getGoods_ph_price());
                model.setGoods_average_in_price(bean.getGoods_average_in_price());
                model.setGoods_price(bean.getGoods_price());
                model.setGoods_price1(bean.getGoods_price1());
                model.setGoods_price2(bean.getGoods_price2());
                model.setGoods_price3(bean.getGoods_price3());
                model.setGoods_price4(bean.getGoods_price4());
                model.setGoods_price5(bean.getGoods_price5());
                model.setGoods_price6(bean.getGoods_price6());
                model.setSc_last_price(bean.getSc_last_price());
                model.setGoods_cost_price(bean.getGoods_cost_price());

                model.setLast_goods_price(bean.getLast_goods_price());
                model.setZhejia(bean.getLast_zhejia());

                // The literal "***" is treated as count 0; any other text must parse as a number.
                if (bean.getGoods_count().equals("***")) {
                    model.setGoods_count(0);
                    model.setNumber(0);
                } else {
                    model.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    model.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                model.setGoods_img(bean.getGoods_img());
                model.setGoods_big_img(bean.getGoods_big_img());
                model.setGoods_unit(bean.getGoods_unit());
                model.setUnit_list(bean.getUnit_list());

                // The first unit is the starting unit, and addResultData replaces it with the
                // remembered unit when the goods has a purchase history.
                model.setUnit(bean.getUnit_list().get(0).getUnit());
                model.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                model.setUnit_count(0);
                model.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                model.setUnit_price(bean.getUnit_list().get(0).getPrice());

                model.setLast_goods_unit(bean.getLast_goods_unit());
                model.setLast_goods_discount(bean.getLast_goods_discount());
                // 子单位
                model.setGoods_sub_unit(bean.getGoods_sub_unit());
                model.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                model.setGoods_sub_price(bean.getGoods_sub_price());
                model.setGoods_sub_price2(bean.getGoods_sub_price2());


                // Rows take the default bill store; sites are kept only when sites are shown.
                model.setStore_id(init_store_id());
                model.setStore_name(init_store_name());

                if (show_site_name == 0) {
                    model.setSite_id(0);
                    model.setSite_name("");
                } else {
                    model.setSite_id(bean.getSite_id());
                    model.setSite_name(bean.getSite_name());
                }

                model.setGoods_discount("100");
                model.setGoods_info_marks(bean.getGoods_marks());

                // With isFrist false, rows from the selection screen start at count 0.
                addResultData(model, false, tanGoodsEdit);
            }
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {//经办人
            WorkerSelectModel serializableExtra = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = serializableExtra.getWorker_real_name();
            agent_id = serializableExtra.getWorker_id();
            mTvAgent.setText(agent_name);
            //直接存在数据库表中
            saveDataToMarketTopOrmlite();
        }
    }

    /**
     * Recomputes totals from every row and shows them. A row uses unit_price when its discount
     * parses to exactly 100, otherwise zhejia; e.g. 3 at 12 with "100" gives 36, and 3 at zhejia
     * 10.8 with "90" gives 32.4. goods_discount must parse as a number.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean model : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, model.getUnit_count());

            double price = 0d;
            if (Double.parseDouble(model.getGoods_discount()) == 100) {
                price = DoubleUtil.mul(model.getUnit_count(), model.getUnit_price());
            } else {
                price = DoubleUtil.mul(model.getUnit_count(), model.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, price);
        }
        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));

        //改变收款情况
        if (payModel != null) {
            // With a chosen payment, paid and deduction come from it, and the remaining amount is
            // total minus paid.
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
        }

    }

    /**
     * Submits the purchase bill. With commit true it saves as a draft; with false it keeps
     * examine_status. A supplier and at least one row are required, and every row must have a
     * store.
     */
    private void httpCommitBill(boolean commit) {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // Cost sharing runs before the payload is built, so goods_cost_price is current.
        go_fentan();

        // The commit dialog is already showing when rows are checked, so the store check must
        // close it when it stops.
        CommitDialgUtil.showCommitDialog(this);

        List<JsonGoodsBean> jsonBeans = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(bean.getGoods_name());
            goodsBean.setGoods_tag(bean.getGoods_tag());
            goodsBean.setGoods_sn(bean.getGoods_sn());
            goodsBean.setGoods_id(bean.getGoods_id());
            // The server receives base-unit figures. For example, 2 boxes at 24 with relation 12
            // send a count of 24 and a price of 2.0.
            goodsBean.setGoods_count("" + bean.getUnit_count() * bean.getUnit_relation());
            goodsBean.setGoods_price("" + bean.getUnit_price() / bean.getUnit_relation());

            // The remembered unit wins over the current unit when present; the edit window's
            // confirm keeps the two equal.
            if (bean.getLast_goods_unit() != null) {
                goodsBean.setUnit(bean.getLast_goods_unit());
            } else {
                goodsBean.setUnit(bean.getUnit());
            }
            goodsBean.setUnit_desc(bean.getUnit_desc());
            goodsBean.setUnit_count(bean.getUnit_count());
            goodsBean.setUnit_price(bean.getUnit_price());
            goodsBean.setUnit_relation(bean.getUnit_relation());
            goodsBean.setGoods_discount(bean.getGoods_discount());
            goodsBean.setGoods_pd(bean.getGoods_pd());

            goodsBean.setSite_id(bean.getSite_id());
            goodsBean.setSite_name(bean.getSite_name());

            goodsBean.setStore_id(bean.getStore_id());
            goodsBean.setStore_name(bean.getStore_name());

            goodsBean.setPh_yanse_id(bean.getYanse_id());
            goodsBean.setPh_chima_id(bean.getChima_id());
            goodsBean.setGoods_marks(bean.getGoods_marks());

            if (bean.getSg_goods_id() > 0) {
                goodsBean.setSg_goods_id(bean.getSg_goods_id());
            }
            // goods_price_discount is the discounted unit price: the plain price when there is no
            // discount, 0 for a zero price, otherwise zhejia.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                goodsBean.setGoods_discount("100");
                goodsBean.setGoods_price_discount(bean.getUnit_price());
            } else {
                goodsBean.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    goodsBean.setGoods_price_discount(0);
                } else {
                    goodsBean.setGoods_price_discount(bean.getZhejia());
                }
            }

            goodsBean.setGoods_cost_price(bean.getGoods_cost_price());

            // Prepending reverses the list, so the server receives rows oldest first;
            // initEditGoodsView reverses them back when a bill loads.
            jsonBeans.add(0, goodsBean);
        }
        Gson gson = new Gson();

        String goodsStr = gson.toJson(jsonBeans);

        String agent_id_s = "";
        String agent_name_s = "";
        // Agent and logistics ids are sent only when their fields show text; otherwise they go as
        // empty strings.
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_s = agent_id + "";
            agent_name_s = agent_name + "";
        }

        String logist_id_s = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_s = logist_id + "";
        }
        PostFormBuilder builder = OkHttpUtils.post().url("https://jxc.store.example/store_api/bill_purchase/save_purchase");
        // New bills, and saved drafts, submitted with commit true go out as examine_status 3 with
        // iscaogao 1.
        if (commit) {
            if (bill_id == 0) {
                builder.addParams("examine_status", "3");
                builder.addParams("iscaogao", "1");
            } else if (bill_id != 0) {
                if (examine_status == 3) {
                    builder.addParams("examine_status", "3");
                    builder.addParams("iscaogao", "1");
                } else {
                    builder.addParams("examine_status", "" + examine_status);
                }
            }
        } else {
            builder.addParams("examine_status", "" + examine_status);
        }

        builder.addParams("purchase_id", "" + bill_id).addParams("store_id", "" + store_id).addParams("supplier_id", "" + supplier_id).addParams("bill_time", mTvBilltime.getText().toString()).addParams("goods_data", goodsStr).addParams("logist_id", "" + logist_id_s).addParams("logist_name", "" + mTvWuliu.getText().toString()).addParams("agent_id", "" + agent_id_s).addParams("agent_name", "" + agent_name_s).addParams("ids", "" + ids).addParams("pay_id", "" + ids).addParams("ids_money", "" + ids_money).addParams("bill_marks", mTvRemark.getText().toString()).addParams("cash_amount", "" + hadSaleNum).addParams("deduct_amount", "" + disSaleNum).addParams("goodsstore", "2").addHeader("v", "1").addHeader("login_token", getToken().toString()).addParams("from_code", MyApplication.from_code).addParams("logist_fee", mTvLogistFee.getText().toString()).addParams("go_fentan", "" + go_fentan).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("----3" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("----1" + response);
                try {
                    // The reply is read twice: fastjson for the new bill id and Gson for status
                    // and message.
                    ResultModel<BillPageIdModel> model_current = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean successBean = new Gson().fromJson(response, CommitSuccessBean.class);
                    if (successBean.getStatus() == 101) {
                        outSign();
                    } else if (successBean.getStatus() == 1) {
                        // On success the draft is cleared, the saved bill's detail screen opens,
                        // and this screen closes.
                        clearOrmData();

                        CommitDialgUtil.closeCommitDialog();

                        Intent intent = new Intent(mActivity, PurchaseDetailActivity.class);
                        intent.putExtra("id", model_current.getData().getCurrent_id());
                        startActivity(intent);

                        finish();

                    } else {
                        ToastUtils.showCenterToast(mActivity, successBean.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("----2 " + e.toString());
                }

                // Set after every reply, parsed or not, though not after a network error. onAfter
                // uses it to choose closing over destroying the dialog.
                commitSuccess = true;
            }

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
     * Saves the same header and rows as a stock order. Rows carry units, prices, discount, site
     * and remark but no store, cost price or colour and size ids, and success opens the stock
     * order detail.
     */
    private void httpCommitStockorderBill() {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        if (store_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
        }


        CommitDialgUtil.showCommitDialog(this);

        List<JsonGoodsBean> jsonBeans = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            JsonGoodsBean goodsBean = new JsonGoodsBean();
            goodsBean.setGoods_name(bean.getGoods_name());
            goodsBean.setGoods_tag(bean.getGoods_tag());
            goodsBean.setGoods_sn(bean.getGoods_sn());
            goodsBean.setGoods_id(bean.getGoods_id());
            goodsBean.setGoods_count("" + bean.getUnit_count() * bean.getUnit_relation());
            goodsBean.setGoods_price("" + bean.getUnit_price() / bean.getUnit_relation());

            if (bean.getLast_goods_unit() != null) {
                goodsBean.setUnit(bean.getLast_goods_unit());
            } else {
                goodsBean.setUnit(bean.getUnit());
            }
            goodsBean.setUnit_desc(bean.getUnit_desc());
            goodsBean.setUnit_count(bean.getUnit_count());
            goodsBean.setUnit_price(bean.getUnit_price());
            goodsBean.setUnit_relation(bean.getUnit_relation());
            goodsBean.setGoods_discount(bean.getGoods_discount());
            goodsBean.setSite_id(bean.getSite_id());
            goodsBean.setSite_name(bean.getSite_name());
            goodsBean.setGoods_marks(bean.getGoods_marks());
            // Prepending reverses the row order, as in httpCommitBill.
            jsonBeans.add(0, goodsBean);
        }
        Gson gson = new Gson();

        String goodsStr = gson.toJson(jsonBeans);

        String agent_id_s = "";
        String agent_name_s = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_s = agent_id + "";
            agent_name_s = agent_name + "";
        }

        String logist_id_s = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_s = logist_id + "";
        }
        OkHttpUtils.post().url("https://jxc.store.example/store_api/bill_stockorder/save_stockorder").addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id).addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goodsStr).addParams("logist_id", "" + logist_id_s).addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_s).addParams("agent_name", "" + agent_name_s).addParams("ids", "" + ids)
                .addParams("pay_id", "" + ids).addParams("ids_money", "" + ids_money)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum).addParams("deduct_amount", "" + disSaleNum)
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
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
                    ResultModel<Integer> model = JSON.parseObject(response, new TypeReference<ResultModel<Integer>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        clearOrmData();
                        CommitDialgUtil.closeCommitDialog();

                        Intent intent = new Intent(mActivity, StockorderDetailActivity.class);
                        // The new stock order id is passed as a Serializable Integer.
                        intent.putExtra("id", (Serializable) model.getData());
                        startActivity(intent);

                        finish();

                    } else {
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("----2 " + e.toString());
                }

                commitSuccess = true;
            }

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
     * Loads the logistics companies into MyApplication.LogistData, then opens the picker.
     */
    public void http_getJxc_logist() {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/Logist/get_logist_list").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息" + response);
                try {
                    ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.LogistData = model.getData();
                        openTransDialog();
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }

        });
    }


    /**
     * Picker for logistics. The row whose id equals logist_id shows the selected icon; a pick
     * stores its id and name, shows it and saves the draft header.
     */
    private void openTransDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean item, int position) {
                holder.setText(R.id.type_name, item.getLogist_name());
                holder.setText(R.id.type_dibu, item.getLogist_card());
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

        // The shared dialog field holds whichever picker is open, and openShowBigImg dismisses it
        // before it shows an image.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean bean = (LogistBean) parent.getAdapter().getItem(position);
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
     * Prints one label. It shows the print hint, then a pool task requests the goods' print data
     * and sends a 40×30 label with the chosen settings. Progress 1/1 is posted before sending and
     * message 2 after.
     */
    public void startPrint(int mStleyPrint, int mTemplatePrint, int mUnitPrint, int Printer) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("https://jxc.store.example/store_api/goods/get_goods_for_print").addParams("goods_id", select_goods_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<SelectGoodsModel> model = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                // The single label is reported as progress "1/1" to mPrintHandler
                                // before the label is sent.
                                mPrintHandler.obtainMessage(1, "" + 1 + "/" + 1).sendToTarget();
                                sendLabel_40_30(mActivity, mStleyPrint, mTemplatePrint, mUnitPrint, model.getData());
                                mPrintHandler.obtainMessage(2).sendToTarget();
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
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
     * Refreshes MyApplication.StoreList from the server, then opens the store picker for the edit
     * window.
     */
    private void http_store_list(int position, int store_id) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/Store/get_worker_store_list").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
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
                        MyApplication.StoreList = model.getData();
                        openStoreDialog(position, store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }

        });
    }

    /**
     * Copies id and name into StoreBean rows; the row whose id equals the passed store_id is
     * marked selected.
     */
    private void openStoreDialog(int position, int store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean item, int position) {
                holder.setText(R.id.type_name, item.getStore_name());
                if (store_id == item.getStore_id()) {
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
        dialog.setContentView(view);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickposition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    // The picked store goes to the edit window through setSore, not straight into
                    // the row.
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean bean = (StoreBean) parent.getAdapter().getItem(clickposition);
                        mStoreGoodsCpWindow.setSore(bean.getStore_id(), bean.getStore_name());
                    }
                }
            }
        });
    }


    /**
     * Rewrites the goods draft. The table is always emptied first, and only for a bill that is not
     * yet saved (bill_id 0) every row is copied field by field and inserted. For a saved bill the
     * call just clears the table.
     */
    private void saveDataToMarketOrmlite(final List<ScanResultBean> data_receive) {
        try {
            mStorePhDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }
        // A row field missing from this copy, or from the restore in handler, is lost when the
        // draft is reloaded.
        List<StorePhOrmGoodsBean> data = new ArrayList<>();
        for (int j = 0; j < data_receive.size(); j++) {
            StorePhOrmGoodsBean model = new StorePhOrmGoodsBean();

            model.setGoods_id(data_receive.get(j).getGoods_id());
            model.setGoods_name(data_receive.get(j).getGoods_name());
            model.setGoods_sn(data_receive.get(j).getGoods_sn());
            model.setGoods_tag(data_receive.get(j).getGoods_tag());
            model.setGoods_spec(data_receive.get(j).getGoods_spec());
            model.setGoods_model(data_receive.get(j).getGoods_model());
            model.setGood_code(data_receive.get(j).getGood_code());
            model.setGoods_price(data_receive.get(j).getGoods_price());
            model.setGoods_price1(data_receive.get(j).getGoods_price1());

            model.setGoods_price2(data_receive.get(j).getGoods_price2());
            model.setGoods_price3(data_receive.get(j).getGoods_price3());
            model.setGoods_price4(data_receive.get(j).getGoods_price4());
            model.setGoods_price5(data_receive.get(j).getGoods_price5());
            model.setGoods_price6(data_receive.get(j).getGoods_price6());

            model.setGoods_ph_price(data_receive.get(j).getGoods_ph_price());
            model.setGoods_average_in_price(data_receive.get(j).getGoods_average_in_price());

            model.setGoods_cost_price(data_receive.get(j).getGoods_cost_price());//毛利相关
            model.setSc_last_price(data_receive.get(j).getSc_last_price());
            model.setNumber(data_receive.get(j).getNumber());
            model.setSecond_number(data_receive.get(j).getSecond_number());
            model.setGoods_unit_relation(data_receive.get(j).getGoods_unit_relation());

            model.setGoods_img(data_receive.get(j).getGoods_img());
            model.setGoods_big_img(data_receive.get(j).getGoods_big_img());
            model.setLast_goods_price(data_receive.get(j).getLast_goods_price());
            model.setLast_unit_relation(data_receive.get(j).getLast_unit_relation());
            model.setLast_goods_unit(data_receive.get(j).getLast_goods_unit());
            model.setLast_ph_price(data_receive.get(j).getLast_ph_price());

            model.setGoods_count(data_receive.get(j).getGoods_count());
            model.setGoods_unit(data_receive.get(j).getGoods_unit());
            model.setUnit_list(data_receive.get(j).getUnit_list());
            model.setUnit(data_receive.get(j).getUnit());
            model.setUnit_desc(data_receive.get(j).getUnit_desc());
            model.setUnit_relation(data_receive.get(j).getUnit_relation());
            model.setUnit_count(data_receive.get(j).getUnit_count());
            model.setUnit_price(data_receive.get(j).getUnit_price());

            model.setDefault_unit(data_receive.get(j).getDefault_unit());  //若不为0则取相应值

            model.setPresent_price(data_receive.get(j).getPresent_price());
            model.setOf_unit(data_receive.get(j).getOf_unit());
            model.setOf_unit_relation(data_receive.get(j).getOf_unit_relation());
            model.setOf_unit_count(data_receive.get(j).getOf_unit_count());
            model.setOf_unit_price(data_receive.get(j).getOf_unit_price());
            //商品整箱弹出的字段
            model.setOf_unit_desc(data_receive.get(j).getOf_unit_desc());
            model.setOf_goods_count(data_receive.get(j).getOf_goods_count());
            model.setOf_goods_price(data_receive.get(j).getOf_goods_price());
            model.setOf_goods_discount(data_receive.get(j).getOf_goods_discount());
            model.setOf_goods_amount(data_receive.get(j).getOf_goods_amount());

            model.setGoods_sub_tag(data_receive.get(j).getGoods_sub_tag());
            model.setGoods_sub_tag2(data_receive.get(j).getGoods_sub_tag2());
            model.setGoods_tag_remarks(data_receive.get(j).getGoods_tag_remarks());
            model.setGoods_tag_ds(data_receive.get(j).getGoods_tag_ds());
            model.setStore_id(data_receive.get(j).getStore_id());
            model.setStore_name(data_receive.get(j).getStore_name());
            model.setSite_id(data_receive.get(j).getSite_id());
            model.setSite_name(data_receive.get(j).getSite_name());
            model.setGoods_discount(data_receive.get(j).getGoods_discount());
            model.setGoods_pd(data_receive.get(j).getGoods_pd());

            model.setYanse_name(data_receive.get(j).getYanse_name());
            model.setYanse_id(data_receive.get(j).getYanse_id());

            model.setChima_id(data_receive.get(j).getChima_id());
            model.setChima_name(data_receive.get(j).getChima_name());

            model.setGoods_info_marks(data_receive.get(j).getGoods_info_marks());
            model.setGoods_marks(data_receive.get(j).getGoods_marks());

            model.setZhejia(data_receive.get(j).getZhejia());

            data.add(model);
        }

        try {
            mStorePhDbUtils.insert_list(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads both draft tables on a new thread and posts message 0 to handler, which applies them
     * on handler's thread.
     */
    private void MarketOrmliteToMarket() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Phorm_orm_list = mStorePhDbUtils.queryForAll();
                    default_phtop_orm_list = mStorePhTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {

        };
        thread.start();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it runs
     * on the activity's thread. Message 0 restores the draft header and rows.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                // supplier_name starts empty, so the supplier field is cleared when there is no
                // draft header.
                supplier_name = "";
                // The header is restored only for a bill that is not yet saved.
                if (default_phtop_orm_list != null && default_phtop_orm_list.size() > 0 && bill_id == 0) {
                    supplier_id = default_phtop_orm_list.get(0).getSupplier_id();
                    supplier_name = default_phtop_orm_list.get(0).getSupplier_name();
                    // The draft header is written only for unsaved bills, so this id is normally
                    // 0.
                    bill_id = default_phtop_orm_list.get(0).getPurchase_id();
                    store_id = default_phtop_orm_list.get(0).getStore_id();
                    if (store_id > 0) {
                        store_name = default_phtop_orm_list.get(0).getStore_name();
                        mTvCangku.setText(store_name);
                    }

                    shareModel = default_phtop_orm_list.get(0).getShare();

                    agent_id = default_phtop_orm_list.get(0).getAgent_id();
                    agent_name = default_phtop_orm_list.get(0).getAgent_name();
                    mTvAgent.setText(agent_name);

                    examine_status = default_phtop_orm_list.get(0).getExamine_status();
                    logist_id = default_phtop_orm_list.get(0).getLogist_id();
                    mTvWuliu.setText(default_phtop_orm_list.get(0).getLogist_name());


                    ids = default_phtop_orm_list.get(0).getIds();
                    ids_money = default_phtop_orm_list.get(0).getIds_money();
                    mTvPay.setText(default_phtop_orm_list.get(0).getPay_names());
                    // Deduction and total are stored as text and must parse as numbers.
                    disSaleNum = Double.parseDouble(default_phtop_orm_list.get(0).getDeduct_amount());
                    total_amount = Double.parseDouble(default_phtop_orm_list.get(0).getTotal_amount());


                    mTvRemark.setText(default_phtop_orm_list.get(0).getBill_marks());
                    mTvLogistFee.setText(default_phtop_orm_list.get(0).getLogist_fee());


                    // The totals texts are cleared here and refilled by totalGoodsData when rows
                    // are restored.
                    mTvGoodsCount.setText("");
                    mTvCount.setText("");
                    mTvCount.setText("");
                    mTvAmount.setText("");


                    //改变收款情况
                    Double payed = 0.0;
                    // The paid amount is the sum of the comma-separated amounts; e.g. "30,20"
                    // gives 50, and a total of 120 leaves 70. An empty list leaves hadSaleNum as
                    // it was and counts 0 as paid.
                    if (ids_money != "" && ids_money.length() != 0) {
                        String[] moneys = ids_money.split(",");
                        for (int x = 0; x < moneys.length; x++) {
                            payed = payed + Double.parseDouble(moneys[x]);
                        }
                        hadSaleNum = payed;
                    }
                    haveSaleNum = total_amount - payed;

                    // Menu flags follow the restored header.
                    initViewStatus();
                }


                // form_cuntomer keeps the setText below from launching supplier search.
                form_cuntomer = true;
                mEtSupplier.setText(supplier_name);

                //===================================商品====================================================================
                if (default_Phorm_orm_list == null || default_Phorm_orm_list.size() <= 0) {

                } else {
                    // Draft rows are skipped when the restored header carries a bill id.
                    if (bill_id > 0) {
                        return;
                    }
                    // The lists are replaced in place, in the stored order, keeping both aligned.
                    goods_ids.clear();
                    list_scan_result.clear();

                    for (int j = 0; j < default_Phorm_orm_list.size(); j++) {
                        ScanResultBean model = new ScanResultBean();
                        model.setGoods_id(default_Phorm_orm_list.get(j).getGoods_id());
                        model.setGoods_name(default_Phorm_orm_list.get(j).getGoods_name());
                        model.setGoods_sn(default_Phorm_orm_list.get(j).getGoods_sn());
                        model.setGoods_tag(default_Phorm_orm_list.get(j).getGoods_tag());
                        model.setGoods_spec(default_Phorm_orm_list.get(j).getGoods_spec());
                        model.setGoods_model(default_Phorm_orm_list.get(j).getGoods_model());
                        model.setGood_code(default_Phorm_orm_list.get(j).getGood_code());
                        model.setGoods_price(default_Phorm_orm_list.get(j).getGoods_price());
                        model.setGoods_price1(default_Phorm_orm_list.get(j).getGoods_price1());

                        model.setGoods_price2(default_Phorm_orm_list.get(j).getGoods_price2());
                        model.setGoods_price3(default_Phorm_orm_list.get(j).getGoods_price3());
                        model.setGoods_price4(default_Phorm_orm_list.get(j).getGoods_price4());
                        model.setGoods_price5(default_Phorm_orm_list.get(j).getGoods_price5());
                        model.setGoods_price6(default_Phorm_orm_list.get(j).getGoods_price6());

                        model.setGoods_ph_price(default_Phorm_orm_list.get(j).getGoods_ph_price());
                        model.setGoods_average_in_price(default_Phorm_orm_list.get(j).getGoods_average_in_price());

                        model.setGoods_cost_price(default_Phorm_orm_list.get(j).getGoods_cost_price());//毛利相关
                        model.setSc_last_price(default_Phorm_orm_list.get(j).getSc_last_price());
                        model.setNumber(default_Phorm_orm_list.get(j).getNumber());
                        model.setSecond_number(default_Phorm_orm_list.get(j).getSecond_number());
                        model.setGoods_unit_relation(default_Phorm_orm_list.get(j).getGoods_unit_relation());

                        model.setGoods_img(default_Phorm_orm_list.get(j).getGoods_img());
                        model.setGoods_big_img(default_Phorm_orm_list.get(j).getGoods_big_img());
                        model.setLast_goods_price(default_Phorm_orm_list.get(j).getLast_goods_price());
                        model.setLast_unit_relation(default_Phorm_orm_list.get(j).getLast_unit_relation());
                        model.setLast_goods_unit(default_Phorm_orm_list.get(j).getLast_goods_unit());
                        model.setLast_ph_price(default_Phorm_orm_list.get(j).getLast_ph_price());

                        model.setGoods_count(default_Phorm_orm_list.get(j).getGoods_count());
                        model.setGoods_unit(default_Phorm_orm_list.get(j).getGoods_unit());
                        model.setUnit_list(default_Phorm_orm_list.get(j).getUnit_list());
                        model.setUnit(default_Phorm_orm_list.get(j).getUnit());
                        model.setUnit_desc(default_Phorm_orm_list.get(j).getUnit_desc());
                        model.setUnit_relation(default_Phorm_orm_list.get(j).getUnit_relation());
                        model.setUnit_count(default_Phorm_orm_list.get(j).getUnit_count());
                        model.setUnit_price(default_Phorm_orm_list.get(j).getUnit_price());

                        model.setDefault_unit(default_Phorm_orm_list.get(j).getDefault_unit());  //若不为0则取相应值

                        model.setPresent_price(default_Phorm_orm_list.get(j).getPresent_price());
                        model.setOf_unit(default_Phorm_orm_list.get(j).getOf_unit());
                        model.setOf_unit_relation(default_Phorm_orm_list.get(j).getOf_unit_relation());
                        model.setOf_unit_count(default_Phorm_orm_list.get(j).getOf_unit_count());
                        model.setOf_unit_price(default_Phorm_orm_list.get(j).getOf_unit_price());
                        //商品整箱弹出的字段
                        model.setOf_unit_desc(default_Phorm_orm_list.get(j).getOf_unit_desc());
                        model.setOf_goods_count(default_Phorm_orm_list.get(j).getOf_goods_count());
                        model.setOf_goods_price(default_Phorm_orm_list.get(j).getOf_goods_price());
                        model.setOf_goods_discount(default_Phorm_orm_list.get(j).getOf_goods_discount());
                        model.setOf_goods_amount(default_Phorm_orm_list.get(j).getOf_goods_amount());

                        model.setGoods_sub_tag(default_Phorm_orm_list.get(j).getGoods_sub_tag());
                        model.setGoods_sub_tag2(default_Phorm_orm_list.get(j).getGoods_sub_tag2());
                        model.setGoods_tag_remarks(default_Phorm_orm_list.get(j).getGoods_tag_remarks());
                        model.setGoods_tag_ds(default_Phorm_orm_list.get(j).getGoods_tag_ds());
                        model.setStore_id(default_Phorm_orm_list.get(j).getStore_id());
                        model.setStore_name(default_Phorm_orm_list.get(j).getStore_name());
                        model.setSite_id(default_Phorm_orm_list.get(j).getSite_id());
                        model.setSite_name(default_Phorm_orm_list.get(j).getSite_name());
                        model.setGoods_discount(default_Phorm_orm_list.get(j).getGoods_discount());
                        model.setGoods_pd(default_Phorm_orm_list.get(j).getGoods_pd());

                        model.setYanse_name(default_Phorm_orm_list.get(j).getYanse_name());
                        model.setYanse_id(default_Phorm_orm_list.get(j).getYanse_id());
                        model.setChima_id(default_Phorm_orm_list.get(j).getChima_id());
                        model.setChima_name(default_Phorm_orm_list.get(j).getChima_name());

                        model.setGoods_info_marks(default_Phorm_orm_list.get(j).getGoods_info_marks());
                        model.setGoods_marks(default_Phorm_orm_list.get(j).getGoods_marks());

                        model.setZhejia(default_Phorm_orm_list.get(j).getZhejia());

                        model.setInit(true);
                        list_scan_result.add(model);
                        goods_ids.add(model.getGoods_id());
                    }
                    // The restored rows are redrawn and their totals recomputed.
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }

            }
        }
    };

    @Override
    public void onBackPressed() {
        // Saves the draft in the same way as the back icon.
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        super.onBackPressed();
    }

    private Bitmap share_img_Bitmap;

    /**
     * Only a saved bill has a share image. The bitmap is stored before the share board opens, so
     * the board callback can send it.
     */
    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get().url("https://jxc.store.example/store_api/bill_purchase/purchase_share_img").addParams("purchase_id", bill_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new BitmapCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }

                @Override
                public void onResponse(Call call, Bitmap response) {
                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }


    private TextView tv_share_url, tv_share_img, tv_cancel;
    private PopupWindow mPopWindow;

    /**
     * Bottom popup offering link share, image share and cancel. Every exit closes the popup and
     * resets the window alpha to 1.
     */
    private void showSharePopopwindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);

        //实例化各控件对象
        tv_share_url = (TextView) popupView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) popupView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type has to be set before the board opens, because the board callback
                // reads it when a platform is tapped.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);

            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_img opens the board itself after the download, and only for a saved bill.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //设置好参数之后再show
        mPopWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the activity window alpha, from 0.0 for transparent to 1.0 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Loads the bill settings for type 1001. The edit window receives them whole, the permission
     * flags and show_site_name are copied, and the payment window gets jin_you and jin_shou. Parse
     * failures are ignored, leaving the defaults.
     */
    private void httpBillSet() {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/worker/billset").addParams("bill_type", "" + 1001).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<BillSet> model = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        mStoreGoodsCpWindow.BillSetShow(model.getData());
                        jin_shou = model.getData().getJin_shou();
                        jin_zeng = model.getData().getJin_zeng();
                        jin_xiu = model.getData().getJin_xiu();
                        jin_you = model.getData().getJin_you();
                        // show_site_name changes scan routing in scanResult and the site handling
                        // for new rows.
                        show_site_name = model.getData().getShow_site_name();
                        paySelectWindow.PaySetQX(jin_you, jin_shou);
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    Dialog dialog;

    /**
     * Fetches the colour options of a goods into MyApplication.YanseData, then opens the picker
     * with the current colour marked. Network errors are ignored.
     */
    private void http_yanse_list(int position, int yanse_id, int goods_id) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/yanse/get_yanse_list").addParams("goods_id", goods_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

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
                        MyApplication.YanseData = model.getData();
                        openYanseDialog(position, yanse_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Colour picker. The row whose id equals yanse_id is marked, and a pick goes to the edit
     * window through setYanse.
     */
    private void openYanseDialog(int position, int yanse_id) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean item, int pos) {
                holder.setText(R.id.type_name, item.getYanse_name());

                if (yanse_id == item.getYanse_id()) {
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
        dialog.setContentView(view);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickposition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean bean = (YanseBean) parent.getAdapter().getItem(clickposition);
                        mStoreGoodsCpWindow.setYanse(bean.getYanse_id(), bean.getYanse_name());
                    }
                }
            }
        });
    }

    /**
     * Fetches the size options of a goods into MyApplication.ChimaData, then opens the picker.
     * Network errors are ignored.
     */
    private void http_chima_list(int position, int chima_id, int goods_id) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/chima/get_chima_list").addParams("goods_id", goods_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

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
                        MyApplication.ChimaData = model.getData();
                        openChimaDialog(position, chima_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Size picker. The row whose id equals chima_id is marked, and a pick goes to the edit window
     * through setChima.
     */
    private void openChimaDialog(int position, int chima_id) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean item, int pos) {
                holder.setText(R.id.type_name, item.getChima_name());

                if (chima_id == item.getChima_id()) {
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
        dialog.setContentView(view);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickposition, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean bean = (ChimaBean) parent.getAdapter().getItem(clickposition);
                        mStoreGoodsCpWindow.setChima(bean.getChima_id(), bean.getChima_name());
                    }
                }
            }
        });
    }


    /**
     * Makes the field open the date picker on touch down or when it gains focus. The touch handler
     * returns true, so it consumes the event.
     */
    protected void showDateOnClick(final TextView editText) {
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
     * Opens a date picker at today's date and writes the choice to mTvBilltime whatever field is
     * passed in.
     */
    protected void showDatePickDlg(final TextView editText) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's months are zero-based, so monthOfYear 2 is written as 3. The parts
                // are not zero-padded, unlike the yyyy-MM-dd default.
                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Resets the screen to a blank new bill: menu flags, supplier, date, store, payment, agent,
     * logistics, remarks, totals and rows.
     */
    private void initAddGoodsView(MarketCodeModel model) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        // customer_nkeyback false keeps the supplier setText from opening search.
        customer_nkeyback = false;

        // bill_id is zeroed before initViewStatus, so print, next page and share stay hidden.
        bill_id = 0;
        isEditable = true;

        bottomButtons.put("pre_page", false);
        // A positive pre_page from the code reply enables the previous-bill entry.
        if (model != null) {
            purchase_code = "";
            pre_page = model.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();

        bottomButtons.put("pre_page", false);
        //初始化上一张的功能
        if (model != null) {
            pre_page = model.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }

        // The supplier and customer are cleared, so submitting needs a new supplier.
        customer_id = 0;
        customer_name = "";
        supplier_id = 0;
        supplier_name = "";
        mEtSupplier.setText("");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));


        store_id = 0;
        store_name = "";
        mTvCangku.setText("");

        // The store ends up as MyApplication.init_store_id, overwriting the clear just above.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        ids = "";
        ids_money = "";
        mTvPay.setText("");

        agent_id = 0;
        agent_name = "";
        mTvAgent.setText("");

        logist_id = 0;
        mTvWuliu.setText("");

        mTvRemark.setText("");
        mTvLogistFee.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        // With empty lists the totals become 0.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Fills the screen from a saved bill or a converted stock order. customer_nkeyback false keeps
     * the supplier setText from opening search, and a null model leaves everything else unchanged.
     */
    private void initEditGoodsView(PurchaseInfoModel model) {
        customer_nkeyback = false;
        if (model == null) {
            return;
        }
        // The bill's id, status and neighbours are set before initViewStatus, which derives the
        // menu flags from them.
        bill_id = model.getBill_data().getPurchase_id();
        examine_status = model.getBill_data().getExamine_status();
        purchase_code = model.getBill_data().getPurchase_code();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        shareModel = model.getBill_data().getShare();

        // The share and scan entries need a non-empty share link.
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

        supplier_id = model.getBill_data().getSupplier_id();
        supplier_name = model.getBill_data().getSupplier_name();
        mEtSupplier.setText(supplier_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));

        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());

        store_id = model.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText(store_name);
        }

        agent_id = model.getBill_data().getAgent_id();
        agent_name = model.getBill_data().getAgent_name();
        mTvAgent.setText(model.getBill_data().getAgent_name());


        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());


        ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        // A null deduction counts as 0. total_amount must parse as a number.
        if (model.getBill_data().getDeduct_amount() == null) {
            disSaleNum = 0;
        } else {
            disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
        }

        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());

        // The paid sum of the comma-separated amounts sets hadSaleNum, and the remaining amount is
        // total minus paid.
        Double payed = 0.0;
        if (ids_money != "" && ids_money.length() != 0) {
            String[] moneys = ids_money.split(",");
            for (int x = 0; x < moneys.length; x++) {
                payed = payed + Double.parseDouble(moneys[x]);
            }
            hadSaleNum = payed;
        }
        haveSaleNum = total_amount - payed;

        mTvRemark.setText(model.getBill_data().getBill_marks());
        // The freight fee is formatted by DoubleUtil.format4 before it is shown.
        mTvLogistFee.setText(DoubleUtil.format4(model.getBill_data().getLogist_fee()) + "");

        goods_ids.clear();
        list_scan_result.clear();
        if (model.getBill_data().getGoods() != null) {
            // Server goods are read last to first and appended, undoing the reversal the submit
            // payload made.
            for (int i = model.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                PurchaseInfoModel.BillInfo.GoodsBean goodsBean = model.getBill_data().getGoods().get(i);
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(goodsBean.getGoods_id());
                bean.setGoods_img(goodsBean.getGoods_img());
                bean.setGoods_big_img(goodsBean.getGoods_big_img());
                bean.setGoods_name(goodsBean.getGoods_name());
                bean.setGoods_tag(goodsBean.getGoods_tag());
                bean.setGoods_sn(goodsBean.getGoods_sn());

                bean.setGoods_spec(goodsBean.getGoods_spec());
                bean.setGoods_model(goodsBean.getGoods_model());


                bean.setGoods_price(goodsBean.getGoods_price());
                bean.setGoods_price1(goodsBean.getGoods_price1());
                bean.setGoods_price2(goodsBean.getGoods_price2());
                bean.setGoods_price3(goodsBean.getGoods_price3());
                bean.setGoods_price4(goodsBean.getGoods_price4());
                bean.setGoods_price5(goodsBean.getGoods_price5());
                bean.setGoods_price6(goodsBean.getGoods_price6());

                bean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                bean.setGoods_average_in_price(goodsBean.getGoods_average_in_price());

                bean.setGoods_cost_price(goodsBean.getGoods_cost_price());//毛利相关
                bean.setSc_last_price(goodsBean.getSc_last_price());

                // last_goods_price is first set from ph_goods_price and later replaced by
                // ph_unit_price.
                bean.setLast_goods_price(Double.parseDouble(goodsBean.getPh_goods_price()));
                bean.setGoods_unit(goodsBean.getGoods_unit());
                bean.setGoods_count(Double.parseDouble(goodsBean.getPh_goods_count()));
                bean.setNumber(Double.parseDouble(goodsBean.getPh_goods_count()));


                bean.setUnit(goodsBean.getUnit());
                bean.setUnit_desc(goodsBean.getUnit_desc());
                bean.setUnit_count(goodsBean.getUnit_count());
                bean.setUnit_relation(goodsBean.getUnit_relation());
                bean.setUnit_price(goodsBean.getUnit_price());
                bean.setUnit_list(goodsBean.getUnit_list());


                bean.setLast_goods_price(Double.parseDouble(goodsBean.getPh_unit_price()));
                bean.setZhejia(goodsBean.getPh_zhejia());
                // The server discount is a fraction and is stored as percentage text, e.g. 0.9
                // becomes "90.0".
                bean.setGoods_discount("" + Double.parseDouble(goodsBean.getPh_goods_discount()) * 100);


                bean.setSite_id(goodsBean.getSite_id());
                // A site id of 0 means no site; otherwise the site number is shown as the site
                // name.
                if (goodsBean.getSite_id() == 0) {
                    bean.setSite_name("");
                } else {
                    bean.setSite_name(goodsBean.getSite_number());
                }
                bean.setStore_id(goodsBean.getStore_id());
                bean.setStore_name(goodsBean.getStore_name());


                bean.setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                bean.setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                bean.setGoods_sub_price(goodsBean.getGoods_sub_price());
                bean.setGoods_sub_price2(goodsBean.getGoods_sub_price2());
                bean.setGoods_info_marks(goodsBean.getGoods_marks());
                bean.setGoods_marks(goodsBean.getPh_marks());
                // Any non-positive sg_goods_id is stored as 0, and httpCommitBill sends it only
                // when it is above 0.
                if (goodsBean.getSg_goods_id() > 0) {
                    bean.setSg_goods_id(goodsBean.getSg_goods_id());
                } else {
                    bean.setSg_goods_id(0);
                }

                bean.setInit(true);

                bean.setYanse_name(goodsBean.getYanse_name());
                bean.setYanse_id(goodsBean.getPh_yanse_id());
                bean.setChima_id(goodsBean.getPh_chima_id());
                bean.setChima_name(goodsBean.getChima_name());

                list_scan_result.add(bean);
                goods_ids.add(goodsBean.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Derives the menu flags from bill state: previous needs pre_page above 0, next and print need
     * a saved bill, and share and scan need a saved bill with a share link.
     */
    private void initViewStatus() {
        if (pre_page > 0) {
            bottomButtons.put("pre_page", true);
        } else {
            bottomButtons.put("pre_page", false);
        }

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
     * Gets a new bill code and starts a blank bill. The first success restores the local draft and
     * later ones clear it; permissions and jin_price come from the same reply.
     */
    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.store.example/store_api/purchase/get_purchase_code").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货单详情数据" + response);
                try {
                    ResultModel<MarketCodeModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        // The header is reset before the draft restore starts on its thread, so
                        // the restored values are not overwritten.
                        initAddGoodsView(model.getData());
                        BillPermissionsData = model.getData().getBill_permissions();

                        jin_price = model.getData().getJin_price();

                        if (should_get_orm) {
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        } else {
                            clearOrmData();
                        }


                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure shows the error view and retries through reLoadingData.
                    setLoadErrorView();
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Sends the same request as httpBillCode but keeps the screen as loaded. Only permissions and
     * jin_price are taken, and failures are ignored.
     */
    private void httpBillCodeP() {
        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.store.example/store_api/purchase/get_purchase_code").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货单详情数据" + response);
                try {
                    ResultModel<MarketCodeModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        BillPermissionsData = model.getData().getBill_permissions();
                        jin_price = model.getData().getJin_price();
                    } else {
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Loads a saved bill by id, shows it as not editable and clears both draft tables, since
     * drafts are kept only for unsaved bills.
     */
    private void httpBillDetail(int page) {
        LogUtil.e("page: " + page);
        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.store.example/store_api/purchase/get_purchase_info").addParams("purchase_id", page + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货单单数据" + response);
                try {
                    ResultModel<PurchaseInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;
                        initEditGoodsView(model.getData());

                        should_get_orm = false;
                        // deleteMulGoods may throw SQLException, which the catch below turns into
                        // a reload.
                        mStorePhDbUtils.deleteMulGoods();
                        mStorePhTopDbUtils.deleteMulGoods();

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("进货单单数据-err" + e.getMessage());
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Loads a stock order already converted to purchase form and shows it the way a saved bill is
     * shown.
     */
    private void httpBillStockorderChangeToPurchase(int stockorder_id) {
        LogUtil.e("stockorder_id: " + stockorder_id);

        setLoadLoadingView();
        OkHttpUtils.post().url("https://jxc.store.example/store_api/bill_stockorder/get_stockorder_changeto_pruchase").addParams("stockorder_id", stockorder_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("进货单单数据" + response);
                try {
                    ResultModel<PurchaseInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;
                        initEditGoodsView(model.getData());

                        should_get_orm = false;
                        mStorePhDbUtils.deleteMulGoods();
                        mStorePhTopDbUtils.deleteMulGoods();

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("进货单单数据-err" + e.getMessage());
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Opens print selection for the saved bill; a bill that is not yet saved only shows a hint.
     */
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1001);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    /**
     * Fetches this goods' prices by supplier. The window opens only when at least one price comes
     * back, and the price picked there goes to the edit window.
     */
    private void http_goods_price_supperler_list(final int goods_id) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/goods/supplier_price_list").addParams("goods_id", "" + goods_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<GoodsPriceSupplierBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        if (model.getData().size() > 0) {
                            goodsPriceSupplierWindow.openWindow(model.getData());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }

        });
    }


    /**
     * Empties both draft tables. It runs after a successful submit and when a new bill starts
     * without restoring the draft.
     */
    private void clearOrmData() {
        try {
            mStorePhDbUtils.deleteMulGoods();
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rewrites the draft header as a single row. The table is always emptied, and a new row is
     * written only for a bill that is not yet saved.
     */
    private void saveDataToMarketTopOrmlite() {
        try {
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }
        StorePhTopOrmBean model = new StorePhTopOrmBean();
        // Logistics name, payment names, remark and freight fee are read from the views, so those
        // views must already show the current values.
        if (bill_id == 0) {
            model.setSupplier_id(supplier_id);
            model.setSupplier_name(supplier_name);
            model.setPurchase_id(bill_id);
            model.setStore_id(store_id);
            model.setStore_name(store_name);
            model.setShare(shareModel);

            model.setAgent_id(agent_id);
            model.setAgent_name(agent_name);
            model.setExamine_status(examine_status);
            model.setLogist_id(logist_id);
            model.setLogist_name(mTvWuliu.getText().toString());
            model.setIds(ids);
            model.setIds_money(ids_money);
            model.setPay_names(mTvPay.getText().toString());
            model.setDeduct_amount(disSaleNum + "");
            model.setTotal_amount(total_amount + "");
            model.setBill_marks(mTvRemark.getText().toString());
            model.setLogist_fee(mTvLogistFee.getText().toString());
        }
        try {
            mStorePhTopDbUtils.insert(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    //------------------------------xml------------------------------


    private void bindHeaderView(final View view) {
        // Binds the list header views and routes their clicks to onClick. It also sets today's
        // date and the supplier keyboard search.
        mHintSupplier = (TextView) view.findViewById(R.id.hint_supplier);
        mEtSupplier = (EditText) view.findViewById(R.id.et_supplier);
        mButSearchSupplier = (RelativeLayout) view.findViewById(R.id.but_search_supplier);
        mRlSupplier = (RelativeLayout) view.findViewById(R.id.rl_supplier);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) view.findViewById(R.id.tv_payName);
        mTvPay = (TextView) view.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) view.findViewById(R.id.rl_select_pay);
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
        mBtFentan = (Button) view.findViewById(R.id.bt_fentan);
        mTvLogistFee = (EditText) view.findViewById(R.id.tv_logist_fee);

        mButSearchSupplier.setOnClickListener(this::onClick);
        mRlSelectCangku.setOnClickListener(this::onClick);
        mTvExt.setOnClickListener(this::onClick);
        mRlSelectWuliu.setOnClickListener(this::onClick);
        mRlSelectPay.setOnClickListener(this::onClick);
        mRlSelectAgent.setOnClickListener(this::onClick);
        mRlSelectBilltime.setOnClickListener(this::onClick);

        mBtFentan.setOnClickListener(this::onClick);


        // yyyy-MM-dd gives the default bill time shown in the header.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));

        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Releasing the enter key opens supplier search with the typed keywords, and
                // returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });


        mEtSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The keyboard search action hides the keyboard and acts like the search button.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchSupplier.callOnClick();
                    return true;
                }
                return false;
            }
        });

    }

    private void bindView(View rootView) {
        // Binds the title bar, list and bottom bar of the activity layout. mLv must be bound
        // before init builds the list.
        mLine = (View) rootView.findViewById(R.id.line);
        mIvBack = (LinearLayout) rootView.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) rootView.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) rootView.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) rootView.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) rootView.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) rootView.findViewById(R.id.ll_upload);
        mScan = (ImageView) rootView.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) rootView.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(this::onClick);
        mLlAddGoods.setOnClickListener(this::onClick);
        mLlUpload.setOnClickListener(this::onClick);
        mBtnMenu.setOnClickListener(this::onClick);
        mBtnAddBill.setOnClickListener(this::onClick);
    }


    /**
     * site_lst holds every site from the last site query, and show_site_lst the filtered subset
     * the adapter shows. A visible site_dialog makes scans select sites.
     */
    Dialog site_dialog;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Loads the sites and stock of a goods in a store, then opens the site picker. A network error
     * shows a toast and closes this screen.
     */
    private void http_site_list(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> unitModelList) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/Store/get_goods_site_and_kucun").addParams("goods_id", goods_id + "").addParams("store_id", store_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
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
                        openSiteDialog(position, site_id, model.getData(), unitModelList);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Marks the current site and shows all sites. The search button filters by substring of the
     * site number, and a pick sends id, number and stock count to the edit window.
     */
    private void openSiteDialog(int position, int site_id, List<SiteSelectModel> data, List<GoodsUnitModel> unitModelList) {
        site_lst = data;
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
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);


        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int pos) {
                holder.setText(R.id.tv_site_name, item.getSite_number());

                // The stock count is shown in the goods' units by CommonUtil.get_fz_count.
                String str = CommonUtil.get_fz_count(item.getStore_g_count(), unitModelList);
                holder.setText(R.id.tv_fz_count, str);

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
        };

        lv_popup.setAdapter(site_adapter);


        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = et_input_site.getText().toString();

                // An empty keyword shows all sites. Otherwise only sites whose number contains it
                // are shown, e.g. "A1" matches "A12" and "BA1". Filtering clears the selection
                // mark.
                if (keyword.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);

                        if (!keyword.isEmpty()) {
                            String site_number = site_lst.get(i).getSite_number();
                            if (site_number.indexOf(keyword) != -1) {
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

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickposition, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel bean = (SiteSelectModel) parent.getAdapter().getItem(clickposition);
                        mStoreGoodsCpWindow.setSite(bean.getSite_id(), bean.getSite_number(), bean.getStore_g_count());
                    }
                }
            }
        });
    }

    /**
     * A scan inside the open site dialog shows all sites and marks only the one whose number
     * equals the code exactly. The pick still happens by tapping a row.
     */
    private void search_site(String keyword) {
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (keyword.equals(site_lst.get(i).getSite_number())) {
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
     * Site lookup by scanned number for one goods and store. The site is applied only when exactly
     * one site matches, and a network error closes this screen.
     */
    private void http_search_site(String goods_id, String cha_store_id, String site_name) {
        OkHttpUtils.post().url("https://jxc.store.example/store_api/store/get_goods_site_and_kucun").addParams("site_number", site_name + "").addParams("store_id", cha_store_id + "").addParams("goods_id", goods_id + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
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
                            mStoreGoodsCpWindow.setSite(model.getData().get(0).getSite_id(), model.getData().get(0).getSite_number(), model.getData().get(0).getStore_g_count());
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }


    /**
     * Closes any open shared dialog, then downloads the image on a background thread. An empty or
     * malformed URL does nothing.
     */
    private void openShowBigImg(String url) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            URL imgUrl = new URL(url);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The stream is closed by try-with-resources, and a failed read is only logged.
     * BitmapFactory.decodeStream returns null for data it cannot decode.
     */
    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    //服务器相对应的图片URL地址
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The dialog must be created on the UI thread, so this goes through runOnUiThread. The dialog
     * is stored in the shared dialog field.
     */
    private void showImg(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();

                ImageView img = (ImageView) view.findViewById(R.id.iv_big_goods);
                img.setImageBitmap(bitmap);
            }
        });
    }
}
