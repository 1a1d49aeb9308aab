package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopOrmBean;
import com.torrenor.kc.util.CommonAdaper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import com.torrenor.kc.R;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import android.text.TextUtils;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.util.CommitDialgUtil;
import java.io.Serializable;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogErrorUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.widget.AdapterView;
import android.widget.ListView;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.ViewHolder;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import com.zhy.http.okhttp.callback.BitmapCallback;
import java.util.Calendar;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.model.GoodsSiteModel;
import java.net.URL;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/**
 * Members used below but not declared here, such as mActivity, getToken, okHttpUtils,
 * decodeResult, zxingScan, mPrintHandler, sendLabel_40_30, requestPermission_v2, outSign,
 * noGoodsResult and the set*View load-state methods, are reached through BasePrintLabelActivity.
 * This class adds the bill flow and overrides scanResult and requestPermission_v2ok.
 */
public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

    /**
     * Goods list for the bill. initSwipeMenu also inserts the inflated header layout into it as a
     * header view, so every header field (customer, store, payment, totals) lives inside this list
     * rather than in the activity layout.
     */
    private SwipeRecyclerView mLv;
    /**
     * site_adapter and site_dialog belong to the site picker built in openSiteDialog. scanResult
     * checks whether site_dialog is showing to decide if a scanned code filters the site list
     * instead of looking up goods, so the dialog reference must stay set while it is open.
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private TextView mTvNameBilltime;
    private TextView mTvCount4;
    private RelativeLayout mLayoutContent;
    private EditText mEtCustomer;
    private TextView mTvCangku;
    private TextView mTvAgent;
    private TextView mTvDeliveryId;
    private TextView mTvBilltime;

    private TextView mTvAmount;
    private TextView mBtnMenu;
    private TextView mTvGoodsCount;
    private ImageView mScan;
    private View mLine;
    private TextView mTvCount;
    private TextView mHintCs;

    private RelativeLayout mRlSelectPay;

    /**
     * One dialog reference shared by the logistics, store, fendian, yanse, chima and big-image
     * dialogs. Each open replaces it, so only the most recently opened dialog can be dismissed
     * through this field; openShowBigImg dismisses it before showing a new image.
     */
    Dialog dialog;


    /**
     * Both helpers are created in onCreate. saveDataToMarketOrmlite and saveDataToMarketTopOrmlite
     * write the unsaved bill's rows and header through them, MarketOrmliteToMarket reads them
     * back, and clearOrmData plus the bill-loading paths empty them.
     */
    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils; //数据库操作类
    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils; //数据库操作类
    private StoreLianyingMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreLianyingMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;

    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private LinearLayout mLlAddGoods;
    private PaySelectWindow paySelectWindow;

    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private PayModel payModel;

    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private LinearLayout mLlScanReceive;

    private LinearLayout mLlUpload;
    private TextView mTvCangkuName;


    private LinearLayout mIvBack;
    private RelativeLayout mButConCode;


    private RelativeLayout mRlCustomer;
    private TextView mTvFendian;
    private TextView mTvFendianName;
    private TextView mTvAgentName;
    private TextView mTvPayName;
    private TextView mTvWuliu;
    private TextView mTvWuliuName;
    private TextView mBtnAddBill;
    private TextView mTvPay;
    private RelativeLayout mRlSelectCangku;
    private RelativeLayout mRlSelectFendian;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mRlSelectBilltime;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlSelectWuliu;


    /**
     * Permissions handed to the upload popup. For an existing bill they come as JSON in the
     * bill_permissions intent extra; for a new bill they are replaced from the httpBillCode
     * response.
     */
    private BillPermissionsBean BillPermissionsData;


    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    /**
     * Logistics id chosen in openTransDialog or restored from a bill or cache. The submit methods
     * send it only when mTvWuliu shows text, and it is also copied into every goods line of the
     * payload.
     */
    private int logist_id;
    private int caogao_marketreturn_id;
    /**
     * Renders list_scan_result directly, so any change to that list has to be followed by a notify
     * call on this adapter or the screen shows stale rows.
     */
    private StoreBillGoodsAdapter adaper;
    private String agent_name;
    private int agent_id;
    private int pay_id;
    /**
     * Header store. 0 means none is set, in which case init_store_id and init_store_name fall back
     * to the app-wide MyApplication defaults for new rows; addResultData_scan also uses it to
     * decide which existing row a scan merges into.
     */
    private int store_id;
    private String store_name;
    private int page;
    /**
     * pre_page and next_page hold bill ids received from the server for the bottom menu; a
     * next_page of 0 makes that menu start a new bill through httpBillCode instead of opening a
     * detail screen.
     */
    private int next_page;
    private int pre_page;
    private String customer_name;


    BillBtmWindow billBtmWindow;

    /**
     * Payment figures: hadSaleNum is the paid sum, disSaleNum is posted as deduct_amount,
     * haveSaleNum is goods total minus paid, and totalSaleNum mirrors total_amount. hadSaleNum and
     * disSaleNum are sent as cash_amount and deduct_amount by both submit methods.
     */
    public double disSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    public double totalSaleNum;

    /**
     * 0 means no customer. Both submit methods refuse to send while it is 0, and adding goods or
     * scanning with it at 0 resets MyApplication.preset_price to 0.
     */
    private int customer_id = 0;
    /**
     * A nonzero value stops prices picked in GoodsPriceWindow from reaching the row editor; it is
     * also passed to the editor on every open.
     */
    private int customer_gp_type = 0;
    /**
     * Set only from the customer picker result (request 65); the bill payload uses logist_id, not
     * this field.
     */
    private int mLogist_id = 0;
    /**
     * Comma-separated payment ids and their amounts, set by the payment picker or loaded from a
     * bill or cache. The amounts are split and summed wherever a bill is loaded, e.g. "30,20"
     * gives a paid sum of 50.
     */
    String ids = "";
    String ids_money = "";
    /**
     * Cleared before every goods lookup triggered by a scan.
     */
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Parallel lists: goods_ids.get(i) is the goods id of list_scan_result.get(i). Every insert,
     * remove and clear touches both at the same index, which lets the swipe menu turn a row
     * position into a goods id.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Totals recomputed from scratch by totalGoodsData on every change; total_amount is also
     * cached with the header and overwritten from a loaded bill before totalGoodsData runs.
     */
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    private double total_amount = 0.0;
    /**
     * StoreSelect points at the app-wide store list and StoreLst is the StoreBean copy shown by
     * openStoreDialog; both are rebuilt each time that dialog opens.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    // Closes this screen when the broadcast arrives
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Menu flags keyed by item name, handed to BillBtmWindow in init. initViewStatus and the
     * init*View methods rewrite the entries whenever a new or saved bill is shown.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * bill_id is 0 while composing an unsaved bill and positive when a saved one is shown. It
     * gates local caching (both save methods stop early when positive), printing, image sharing,
     * the next_page and print menu entries, and which header rows the restore handler accepts.
     */
    private int marketreturn_id = 0;
    /**
     * Set false when a saved bill is loaded by httpBillDetail and true for a new bill.
     */
    private boolean isEditable = true;
    private int bill_type_code = 1007;
    private int bill_id = 0;
    /**
     * Bill number fetched by httpBillCode for a new bill and posted as marketreturns_code;
     * initShouyanData does not change it.
     */
    private String market_code = "";
    private boolean isCaogao = false;
    /**
     * Stays -1 until a loaded bill or the cached header supplies a value; it is passed to the
     * upload popup and cached with the header.
     */
    private int examine_status = -1;
    /**
     * Share link of a loaded bill, handed to the scan window by the scan_bill menu entry; null
     * when the bill has no share data.
     */
    String shareUrlStr = null;
    /**
     * Set by openTransDialog when it had to fetch the logistics list first, so that
     * http_getJxc_logist reopens the dialog once the list arrives.
     */
    boolean isOpened = false;
    /**
     * Goods id taken from the swipe menu for editing or label printing; startPrint reads it after
     * the permission and print-setting steps, so it must not change in between.
     */
    int select_goods_id = 0;
    private boolean zhedie = false;
    /**
     * Two flags that keep the customer text watcher from opening the picker: form_cuntomer marks a
     * change made by code, and customer_nkeyback false (after the delete key or a bill reset)
     * makes the next change a no-op that re-arms it.
     */
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    /**
     * Filled on a worker thread by MarketOrmliteToMarket and read on the main thread by handler
     * when message 0 arrives; they stay null until the first restore.
     */
    List<StoreLianyingMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreLianyingMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    /**
     * True only until the first successful httpBillCode after start, which then restores the
     * cached draft. Loading a saved bill, the new-bill button and the restore itself set it false,
     * and later httpBillCode calls empty the cache instead.
     */
    private boolean should_get_orm = true;
    private int share_index = 0;
    /**
     * Chooses what shareBoardlistener sends when a share target is picked; set by the buttons of
     * showSharePopopwindow.
     */
    private int share_type = 1;
    /**
     * jin_ flags come from httpBillSet, except jin_price, which comes from the intent or the
     * bill-code response; jin_you and jin_shou go to PaySelectWindow and jin_price to every row
     * editor open.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * 1 turns on site handling: scans can fill the editor's site field and picked goods keep their
     * site; 0 clears the site on new rows. It also goes to the goods lookup and goods picker
     * requests.
     */
    private int show_site_name = 0;
    private int jin_price = 0;


    private PopupWindow mPopWindow;




    /**
     * Link-share payload from a loaded bill or cached header; when null the link share sends
     * nothing.
     */
    ShareModel shareModel;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    GoodsPriceWindow goodsPriceWindow;



    /**
     * Image downloaded by share_img; the share board is opened only in that download's response,
     * so the bitmap is set before a target can be picked.
     */
    private Bitmap share_img_Bitmap;

    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }

    };

    /**
     * Called when a target is picked on the share board: share_type 1 sends a web link with title,
     * thumbnail and description from shareModel (nothing if shareModel is null), share_type 3
     * sends share_img_Bitmap as a PNG image, and any other value sends nothing.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity,
                            shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity,
                        share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }
        }
    };

    PrintSetWindow printSetWindow;

    ScanWindow scanWindow;
    /**
     * Built during activity construction on the main thread, so handleMessage runs there; it is
     * the hand-off from the database read in MarketOrmliteToMarket back to the views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // Message 0 is the only one sent, by MarketOrmliteToMarket. Cached rows are applied
            // first, then the cached header.
            if(msg.what == 0 ){

                // Replaces all current rows with the cached ones, copying every cached field back
                // onto a fresh ScanResultBean; goods_ids is rebuilt in the same order so the
                // parallel lists stay aligned. A field added to the cache bean must be added here
                // and in saveDataToMarketOrmlite.
                if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                    // 退货单本地到货商品
                    goods_ids.clear();
                    list_scan_result.clear();
                    for (StoreLianyingMarketreturnOrmGoodsBean dd_item : default_Marketreturnorm_orm_list) {
                        ScanResultBean itemBean = new ScanResultBean();
                        itemBean.setGoods_id(dd_item.getGoods_id());
                        itemBean.setGoods_name(dd_item.getGoods_name());
                        itemBean.setGoods_sn(dd_item.getGoods_sn());
                        itemBean.setGoods_tag(dd_item.getGoods_tag());
                        itemBean.setGoods_spec(dd_item.getGoods_spec());
                        itemBean.setGoods_model(dd_item.getGoods_model());
                        itemBean.setGood_code(dd_item.getGood_code());
                        itemBean.setGoods_price(dd_item.getGoods_price());
                        itemBean.setGoods_price1(dd_item.getGoods_price1());
                        itemBean.setGoods_price2(dd_item.getGoods_price2());
                        itemBean.setGoods_price3(dd_item.getGoods_price3());
                        itemBean.setGoods_price4(dd_item.getGoods_price4());
                        itemBean.setGoods_price5(dd_item.getGoods_price5());
                        itemBean.setGoods_price6(dd_item.getGoods_price6());
                        itemBean.setGoods_ph_price(dd_item.getGoods_ph_price());
                        itemBean.setGoods_average_in_price(dd_item.getGoods_average_in_price());
                        itemBean.setGoods_cost_price(dd_item.getGoods_cost_price());
                        itemBean.setSc_last_price(dd_item.getSc_last_price());
                        itemBean.setNumber(dd_item.getNumber());
                        itemBean.setSecond_number(dd_item.getSecond_number());
                        itemBean.setGoods_unit_relation(dd_item.getGoods_unit_relation());
                        itemBean.setGoods_img(dd_item.getGoods_img());
                        itemBean.setGoods_big_img(dd_item.getGoods_big_img());
                        itemBean.setLast_goods_price(dd_item.getLast_goods_price());
                        itemBean.setLast_unit_relation(dd_item.getLast_unit_relation());
                        itemBean.setLast_goods_unit(dd_item.getLast_goods_unit());
                        itemBean.setLast_ph_price(dd_item.getLast_ph_price());
                        itemBean.setGoods_count(dd_item.getGoods_count());
                        itemBean.setGoods_unit(dd_item.getGoods_unit());
                        itemBean.setUnit_list(dd_item.getUnit_list());

                        itemBean.setUnit(dd_item.getUnit());
                        itemBean.setUnit_desc(dd_item.getUnit_desc());
                        itemBean.setUnit_relation(dd_item.getUnit_relation());
                        itemBean.setUnit_count(dd_item.getUnit_count());
                        itemBean.setUnit_price(dd_item.getUnit_price());
                        itemBean.setDefault_unit(dd_item.getDefault_unit());
                        itemBean.setPresent_price(dd_item.getPresent_price());
                        itemBean.setOf_unit(dd_item.getOf_unit());

                        itemBean.setOf_unit_relation(dd_item.getOf_unit_relation());
                        itemBean.setOf_unit_count(dd_item.getOf_unit_count());
                        itemBean.setOf_unit_price(dd_item.getOf_unit_price());
                        itemBean.setOf_unit_desc(dd_item.getOf_unit_desc());

                        itemBean.setOf_goods_count(dd_item.getOf_goods_count());
                        itemBean.setOf_goods_price(dd_item.getOf_goods_price());
                        itemBean.setOf_goods_discount(dd_item.getOf_goods_discount());
                        itemBean.setOf_goods_amount(dd_item.getOf_goods_amount());

                        itemBean.setGoods_sub_tag(dd_item.getGoods_sub_tag());
                        itemBean.setGoods_sub_tag2(dd_item.getGoods_sub_tag2());
                        itemBean.setGoods_tag_remarks(dd_item.getGoods_tag_remarks());
                        itemBean.setGoods_tag_ds(dd_item.getGoods_tag_ds());
                        itemBean.setStore_id(dd_item.getStore_id());

                        itemBean.setStore_name(dd_item.getStore_name());
                        itemBean.setSite_id(dd_item.getSite_id());
                        itemBean.setSite_name(dd_item.getSite_name());
                        itemBean.setGoods_discount(dd_item.getGoods_discount());


                        itemBean.setGoods_info_marks(dd_item.getGoods_info_marks());
                        itemBean.setGoods_marks(dd_item.getGoods_marks());
                        itemBean.setZhejia(dd_item.getZhejia());

                        itemBean.setInit(true);

                        itemBean.setYanse_name(dd_item.getYanse_name());
                        itemBean.setYanse_id(dd_item.getYanse_id());
                        itemBean.setChima_id(dd_item.getChima_id());
                        itemBean.setChima_name(dd_item.getChima_name());

                        list_scan_result.add(itemBean);
                        goods_ids.add(itemBean.getGoods_id());

                    }
                    // Refreshes the list and totals once after all cached rows are in place.
                    adaper.notifyDataSetChanged();
                    totalGoodsData();

                }

                // Header restore: any row with a customer sets the customer, the last such row
                // winning. Everything else is applied only to the first row and only when its
                // stored bill id is 0.
                if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                    // 退货单本地到货单
                    for (int i = 0; i < default_MarketreturnToporm_orm_list.size(); i++) {
                        if(default_MarketreturnToporm_orm_list.get(i).getCustomer_id() > 0){
                            customer_id = default_MarketreturnToporm_orm_list.get(i).getCustomer_id();
                            customer_name = default_MarketreturnToporm_orm_list.get(i).getCustomer_name();
                            customer_gp_type = default_MarketreturnToporm_orm_list.get(i).getCustomer_gp_type();
                        }
                        //本地bill_id 不为0时不处理
                        bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                        if (bill_id != 0) {
                            continue;
                        }
                        if (i == 0) { // 只处理第一条数据
                            initViewStatus();
                            bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                            market_code  = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_code();
                            store_id = default_MarketreturnToporm_orm_list.get(i).getStore_id();
                            if(store_id > 0){
                                store_name = default_MarketreturnToporm_orm_list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel =  default_MarketreturnToporm_orm_list.get(i).getShare();
                            agent_id = default_MarketreturnToporm_orm_list.get(i).getAgent_id();
                            agent_name = default_MarketreturnToporm_orm_list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);
                            examine_status = default_MarketreturnToporm_orm_list.get(i).getExamine_status();

                            logist_id = default_MarketreturnToporm_orm_list.get(i).getLogist_id();
                            mTvWuliu.setText(default_MarketreturnToporm_orm_list.get(i).getLogist_name());

                            ids = default_MarketreturnToporm_orm_list.get(i).getIds();
                            ids_money = default_MarketreturnToporm_orm_list.get(i).getIds_money();
                            mTvPay.setText(default_MarketreturnToporm_orm_list.get(i).getPay_names());
                            // Null amount strings parse as 0; total_amount set here is replaced by
                            // the next totalGoodsData run.
                            disSaleNum = Double.parseDouble(default_MarketreturnToporm_orm_list.get(i).getDeduct_amount() == null ? "0" : default_MarketreturnToporm_orm_list.get(i).getDeduct_amount());
                            total_amount = Double.parseDouble(default_MarketreturnToporm_orm_list.get(i).getTotal_amount() == null ? "0" : default_MarketreturnToporm_orm_list.get(i).getTotal_amount());


                            mTvRemark.setText(default_MarketreturnToporm_orm_list.get(i).getBill_marks());
                            mTvDeliveryId.setText(default_MarketreturnToporm_orm_list.get(i).getDelivery_id()+ "");
                            mTvFendianName.setText(default_MarketreturnToporm_orm_list.get(i).getFendian_name());

                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");


                            // Local paid sum that shadows the field and is copied into it only
                            // when ids_money has content. Example: ids_money "30,20", total 100
                            // and deduction 10 show paid 50, mTvAmountDis 10 and a remaining
                            // amount of 100 − 50 − 10 = 40.
                            Double hadSaleNum = 0.0;
                            if (ids_money != "" && ids_money.length() != 0) {
                                String[] array = ids_money.split(",");
                                for (int n = 0; n < array.length; n++) {

                                    hadSaleNum += Double.parseDouble(array[n]);
                                }
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum + ""));
                                LianyingMarketReturnActivity.this.hadSaleNum = hadSaleNum;
                            }
                            haveSaleNum = total_amount - hadSaleNum;

                            mTvAmountHad.setText(DoubleUtil.format(hadSaleNum + ""));
                            mTvCount4.setText(DoubleUtil.format((total_amount - hadSaleNum  - disSaleNum) + ""));
                            mTvAmountDis.setText(DoubleUtil.format( disSaleNum + ""));

                        }
                    }
                }
                // The restored name is set by code; form_cuntomer, together with the
                // customer_nkeyback reset done by initAddGoodsView, keeps the watcher from opening
                // the customer picker for it.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);

            }
        }
    } ;

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Order matters: bindView must come before init, because initSwipeMenu inside init attaches
     * the header and adapter to mLv, and the header views must exist before the listeners at the
     * end of this method are added.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_return);

        bindView(getWindow().getDecorView());
        initPageView();

        try {
            mStoreLianyingMarketreturnDbUtils = new StoreLianyingMarketreturnDbUtils(mActivity);
            mStoreLianyingMarketreturnTopDbUtils = new StoreLianyingMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // init copies the bill_marketreturn_id extra into bill_id, and the branch below depends on
        // it.
        init();

        // Three start paths: a positive shouyan_market_id copies that document into a new bill;
        // otherwise a nonzero bill_id loads the saved bill; otherwise a fresh bill number and the
        // logistics list are requested.
        int shouyan_market_id = getIntent().getIntExtra("shouyan_market_id", 0);
        if (shouyan_market_id > 0) {
            http_get_shouyan_market_dan(shouyan_market_id);
        } else {
            if(bill_id != 0){
                // Cleared so that any later httpBillCode from this screen empties the cache
                // instead of restoring an old draft over the saved bill.
                should_get_orm = false ;
                httpBillDetail(bill_id);
            }else{
                httpBillCode();
                http_getJxc_logist();
            }
        }
        // Runs on every start path; its response sets show_site_name and the jin_ flags that the
        // row editor, scanner and payment picker use.
        httpBillSet();

        // Restores the expanded or collapsed state of the extra header section, which the tv_ext
        // click saves under the same preference key.
        Boolean isopen = SPUtils.getBoolean(mActivity, "zhedie_lianying_marketReturn", false);
        this.zhedie = isopen;
        if (isopen) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }


        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, or a change right after the delete key or a bill reset
                // (customer_nkeyback false), is ignored and re-arms the flag. A change made by
                // code (form_cuntomer true) is consumed once. Any other typed change opens
                // CustomerSelectActivity under request 65 with the text as keywords.
                String keywords = mEtCustomer.getText().toString() ;
                // 重写afterTextChanged 方法
                if (keywords.isEmpty() || customer_nkeyback == false) {
                    customer_nkeyback = true ;
                    return;
                }
                if (form_cuntomer) {
                    form_cuntomer = false;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", keywords);
                    IntentUtil.intentOnActivityResult(mActivity,  CustomerSelectActivity.class, bundle, 65);
                    form_cuntomer = false;
                }
                customer_nkeyback = true ;
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            // 设置监听
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The delete key disarms the watcher so that deleting characters does not open the
                // picker; Enter on key-up opens it directly and consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN ) {
                    customer_nkeyback = false ;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Reads the saved-bill id from the intent, then creates every popup, listener and the list
     * adapter the screen uses. It runs after bindView and before the customer listeners in
     * onCreate, which rely on the header views bound inside initSwipeMenu.
     */
    private void init() {
        Intent intent = getIntent();
        int id = intent.getIntExtra("bill_marketreturn_id", 0);
        // A nonzero id means a saved bill: its permissions are parsed from JSON with Gson and
        // jin_price comes from the intent. For a new bill both are filled later from the
        // httpBillCode response.
        if (id != 0) {
            isCaogao = false;
            bill_id = id;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price", 0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }

        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        // Any broadcast with action com.finish closes this screen; the receiver is unregistered in
        // onDestroy.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.finish");
        registerReceiver(mReceiver, mFilter);

        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // A price picked in GoodsPriceWindow reaches the row editor only when the customer has no
        // fixed price (customer_gp_type 0); the price window is closed whenever the editor exists.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer type) {
                if (mStoreGoodsCpWindow != null) {
                    if (customer_gp_type == 0) {//如果客户没有固定价格
                        mStoreGoodsCpWindow.setPrice(price, type);
                    }
                    goodsPriceWindow.closeWindow();
                }
            }
        });

        // One editor window shared by every row, created with bill type 1007, the same code sent
        // with the scan and goods picker requests. Its callbacks below write edits back into
        // list_scan_result and open the store, site, yanse and chima selectors.
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1007);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            // Writes the edited values into the row at position, then refreshes only that row,
            // re-caches all rows and recomputes totals. Quantity, unit, relation, price, store,
            // site, discount, marks, yanse and chima all come from the editor's arguments.
            @Override
            public void confirm(int position, double price, double goods_num, String unit_str, String unit_desc_str, double unit_num, int store_id, String store_name, double discount, String flow_code, String goods_unit_selected, String product_date_str, String validity_date_str, String marks_str, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhekou, int site_id, String site_name, Boolean isadd) {
                CommonUtil.hintKbTwo(mActivity);
                // A zero or negative quantity leaves number unchanged, but unit_count below still
                // takes goods_num.
                if (goods_num > 0) {
                    list_scan_result.get(position).setNumber(goods_num);
                }
                // price_type 2 survives only when the row had a nonzero last price and neither the
                // unit nor the price changed; every other edit sets it to 0.
                if (list_scan_result.get(position).getPrice_type() == 2) {
                    if (list_scan_result.get(position).getLast_goods_price() == 0 || !list_scan_result.get(position).getLast_goods_unit().equals(unit_str) || list_scan_result.get(position).getLast_goods_price() != price) {
                        list_scan_result.get(position).setPrice_type(0);
                    }
                } else {
                    list_scan_result.get(position).setPrice_type(0);
                }
                // A discount of 0 is taken as no discount: it becomes 100 and zhejia becomes the
                // plain price. Example: price 8 with discount 0 stores goods_discount "100.0" and
                // zhejia 8, which totalGoodsData reads as exactly 100.
                if (discount == 0) {
                    discount = 100;
                    zhekou = price;
                }
                list_scan_result.get(position).setZhejia(zhekou);
                list_scan_result.get(position).setUnit(unit_str);
                list_scan_result.get(position).setUnit_desc(unit_desc_str);
                list_scan_result.get(position).setUnit_relation(unit_num);

                list_scan_result.get(position).setUnit_price(price);
                list_scan_result.get(position).setUnit_count(goods_num);
                list_scan_result.get(position).setLast_goods_price(price);
                list_scan_result.get(position).setLast_goods_unit(unit_str);

                list_scan_result.get(position).setStore_id(store_id);
                list_scan_result.get(position).setStore_name(store_name);

                list_scan_result.get(position).setSite_id(site_id);
                list_scan_result.get(position).setSite_name(site_name);

                list_scan_result.get(position).setGoods_discount(discount + "");
                list_scan_result.get(position).setGoods_marks(marks_str);
                list_scan_result.get(position).setZhejia(zhekou);
                list_scan_result.get(position).setInit(true);

                list_scan_result.get(position).setYanse_id(yanse_id);
                list_scan_result.get(position).setYanse_name(yanse_name);
                list_scan_result.get(position).setChima_id(chima_id);
                list_scan_result.get(position).setChima_name(chima_name);

                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void add(int position) {
                ScanResultBean gson = JSON.parseObject(JSON.toJSONString(list_scan_result.get(position)), new TypeReference<ScanResultBean>() {
                });
                gson.setGoods_count(0);
                gson.setUnit_price(0);
                gson.setZhejia(0);
                gson.setUnit_count(0);
                // i ends as the 1-based index of the first row with this goods id, so the copy is
                // inserted right after that row, e.g. a match at index 2 gives i = 3. Both
                // parallel lists get the insert at the same index.
                int i = 0;
                for (ScanResultBean entity : list_scan_result) {
                    i = i + 1;
                    if (entity.getGoods_id() == gson.getGoods_id()) {
                        break;
                    }
                }
                gson.setStore_id(init_store_id());
                gson.setStore_name(init_store_name());
                gson.setSite_id(0);
                gson.setSite_name("");
                gson.setGoods_discount("100");
                gson.setGoods_marks("");
                gson.setYanse_id(0);
                gson.setYanse_name("");
                gson.setChima_id(0);
                gson.setChima_name("");
                list_scan_result.add(i, gson);
                goods_ids.add(i, gson.getGoods_id());
                adaper.notifyDataSetChanged();
                saveDataToMarketOrmlite(list_scan_result);
            }

            @Override
            public void select_store(int index, int store_id) {
                http_store_list(index, store_id);
            }

            @Override
            public void select_site(int index, int store_id, int goods_id, int site_id, List<GoodsUnitModel> unit_list) {
                http_site_list(index, store_id, goods_id, site_id, unit_list);
            }

            @Override
            public void price(ScanResultBean scanResultBean) {

            }

            @Override
            public void select_yanse(int index, int yanse_id, int goods_id) {
                http_yanse_list(index, yanse_id, goods_id);
            }

            @Override
            public void select_chima(int index, int chima_id, int goods_id) {
                http_chima_list(index, chima_id, goods_id);
            }

            @Override
            public void select_shengchan(int shengchan_id, int site_id) {

            }
        });

        // Must run before the store defaults below, since mTvCangku and the other header views are
        // bound inside it.
        initSwipeMenu();

        // Bottom save buttons: the center one saves a draft, the right one submits the bill unless
        // the button reports itself inactive, in which case a toast is shown; the left one does
        // nothing here.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {

            @Override
            public void showCenterSave(boolean isActive) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isActive) {
                if (!isActive) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }
                httpCommitBill();
            }

            @Override
            public void showLeftSave(boolean isActive) {

            }
        });

        // Starting menu flags; loading a bill or a new bill number rewrites them through
        // initViewStatus and the init*View methods.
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
            public void click(String name) {
                // Each menu item name maps to one action. The paging items open
                // MarketReturnDetailActivity with lianying 1 and needNet true.
                switch (name) {
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 1);
                        IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;

                    case "next_page":
                        // With no following bill, the menu starts a new bill through httpBillCode
                        // instead.
                        if (next_page > 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("id", next_page);
                            bundle2.putBoolean("needNet", true);
                            bundle2.putInt("lianying", 1);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle2);
                        } else {
                            httpBillCode();
                        }
                        break;

                    case "goods_list":
                        // Opens the list screen and closes this one right away.
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        intent.putExtra("lianying", 1);
                        startActivityForResult(intent, 201);
                        finish();
                        break;

                    case "goods_liushui":
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("bill_type", 1007);
                        bundle2.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle2);
                        break;

                    case "share":
                        //分享
                        showSharePopopwindow();
                        break;

                    case "print":
                        printMarketDetail();
                        break;

                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                }
            }
        });

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        // Stores the chosen payments and refreshes totals. totalGoodsData reads payModel for the
        // paid and deduction figures, so payModel must be assigned before that call.
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel1) {
                payModel = payModel1;
                ids = payModel1.getPayIds();
                ids_money = payModel1.getPayNums();
                pay_id = payModel1.getPay_id();
                mTvPay.setText(payModel1.getPay_names());
                // The collection-code button is shown only when the chosen payment has a non-blank
                // image.
                if (payModel1.getCol_code_img() != null && !payModel1.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.VISIBLE);
                } else {
                    mButConCode.setVisibility(View.GONE);
                }
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });

        // Defaults the header store to the first entry of MyApplication.StoreList when that list
        // is loaded; initAddGoodsView later replaces it with MyApplication.init_store_id for a new
        // bill.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        printSetWindow = new PrintSetWindow(mActivity);
        // Confirm closes the settings and starts label printing for select_goods_id with the
        // chosen size, copy count and layout options; the second callback hands Bluetooth
        // connection to the base class.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int target, int order_count, int print_way, int print_que) {
                printSetWindow.dismiss();
                startPrint(target, order_count, print_way, print_que);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
    }

    /**
     * Store used for new rows: the header store when set, otherwise the app-wide default.
     * init_store_name uses the same store_id test, so the id and name always come from the same
     * source.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        }
        return MyApplication.init_store_id;
    }

    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        }
        return MyApplication.init_store_name;
    }

    /**
     * Detaches the adapter first, then sets the menu creator, click listeners, layout manager and
     * header, and attaches a new adapter over list_scan_result last, so everything is configured
     * while no adapter is attached.
     */
    private void initSwipeMenu() {
        mLv.setAdapter(null);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int viewType) {
                // 支持文字和icon。
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);

                rightSwipeMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

                SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightSwipeMenu.addMenuItem(addItem);// 添加菜单到右侧。

                SwipeMenuItem edit = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightSwipeMenu.addMenuItem(edit);// 添加菜单到右侧。
            }
        };

        mLv.setSwipeMenuCreator(mSwipeMenuCreator);
        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge closeable, int adapterPosition) {
                int position = closeable.getPosition();
                closeable.closeMenu();
                if (position == 0) {
                    //删除
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (position == 1) {
                    //编辑
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle1);

                } else if (position == 2) {
                    // 打印条码
                    select_goods_id = goods_ids.get(adapterPosition);
                    // The print path continues in requestPermission_v2ok, then the PrintSetWindow
                    // confirm, then startPrint, all reading select_goods_id set here.
                    requestPermission_v2();
                }
            }
        };

        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row opens the editor for that position; edits come back through the
                // confirm listener set in init.
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type, jin_price);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(LianyingMarketReturnActivity.this));
        // The header layout holds the customer, store, payment, date, logistics, agent, remark and
        // total fields; bindHeaderView binds them before the header is added.
        View headView = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(headView);

        mLv.addHeaderView(headView);

        adaper = new StoreBillGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreBillGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });
        mLv.setAdapter(adaper);
    }

    /**
     * Reached after the permission request started from the swipe menu; opens print settings
     * anchored on the store field.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Routes a scanned code held in decodeResult. With site handling on, the editor up and the
     * site picker closed, a focused site field and a chosen store lead to a site lookup; otherwise
     * a goods lookup. An open site picker filters its list. Every other case looks up goods,
     * adding or merging a row.
     */
    @Override
    public void scanResult() {
        if (show_site_name == 1 && mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan() && (site_dialog == null || (site_dialog != null && !site_dialog.isShowing()))) {
            if (mStoreGoodsCpWindow.getSiteFocus()) {
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();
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
        } else if (site_dialog != null && site_dialog.isShowing()) {
            search_site(decodeResult);
        } else {
            mLlScanReceive.setVisibility(View.VISIBLE);
            list.clear();
            http_getScanResult(decodeResult);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        // Pairs with registerReceiver in init; unregistering before the superclass call keeps the
        // receiver from outliving the screen.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void onClick(View v) {
        // Every action below runs only when Util.isNotFastClick() returns true; on false the click is
        // dropped, including the keyboard hide.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.btn_add_bill:
                    // A new bill from this button discards the cached draft: with should_get_orm
                    // false, httpBillCode empties the cache after resetting the screen.
                    should_get_orm = false;
                    httpBillCode();
                    return;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    return;
                case R.id.but_con_code:
                    // Shows the payment's collection-code image only when a payment with a
                    // non-blank image was chosen; otherwise the click does nothing.
                    if (!(payModel == null || payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals(""))) {
                        Intent i = new Intent(mActivity, ImgActivity.class);
                        i.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(i);
                        return;
                    }
                    return;
                case R.id.but_search_customer:
                    Bundle bundleCustomer = new Bundle();
                    bundleCustomer.putString("keywords", mEtCustomer.getText().toString());
                    // Unlike the watcher and Enter key paths, this search also sends is_lianying
                    // "1" to the customer picker.
                    bundleCustomer.putString("is_lianying", "1");
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundleCustomer, 65);
                    return;
                case R.id.iv_back:
                    // The back arrow caches the goods rows only, and for a saved bill that call
                    // just empties the goods table; the system back key in onBackPressed caches
                    // both goods and header.
                    saveDataToMarketOrmlite(list_scan_result);
                    finish();
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // Without a customer the app-wide preset price index is reset to 0. In
                    // addResultData no case matches 0, so goods without a last price then start
                    // with unit price 0.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("bill_type_code", "1007");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                        return;
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                        return;
                    }
                case R.id.ll_upload:
                    // checkPrice tells the upload popup whether any row has a non-positive unit
                    // price.
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    return;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    return;
                case R.id.rl_select_billtime:
                    // Installs touch and focus listeners on the date field, then opens the picker
                    // at once.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    return;
                case R.id.rl_select_cangku:
                    Bundle bundleStore = new Bundle();
                    bundleStore.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundleStore, 66);
                    return;
                case R.id.rl_select_fendian:
                    // The fendian list is fetched only for a chosen customer; without one the
                    // click does nothing.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                        return;
                    }
                    return;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    return;
                case R.id.rl_select_wuliu:
                    openTransDialog();
                    return;
                case R.id.tv_ext:
                    // Toggles the extra header section and saves the new state under the
                    // preference key read in onCreate.
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_marketReturn", true);
                        return;
                    }
                    mLayoutExt.setVisibility(View.GONE);
                    mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                    SPUtils.putBoolean(mActivity, "zhedie_lianying_marketReturn", false);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns true if at least one row has a unit price of 0 or less, e.g. rows priced 5 and 0
     * give true; an empty list gives false.
     */
    private boolean checkPrice() {
        boolean hasError = false;
        for (ScanResultBean resultBean : list_scan_result) {
            if (resultBean.getUnit_price() <= 0.0d) {
                hasError = true;
            }
        }
        return hasError;
    }

    /**
     * Request codes: 65 customer, 66 store, 67 agent, 68 and 69 goods pickers, 81 an order whose
     * lines replace the bill's rows.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch below only runs when the picker confirmed a choice.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // form_cuntomer is set before the name is written so the watcher treats the change as
            // made by code. Delivery id and fendian belong to the previous customer and are
            // cleared, then the header is cached.
            this.form_cuntomer = true;
            this.customer_name = data.getStringExtra("customer_name");
            this.mTvWuliu.setText(data.getStringExtra("logist_name"));
            this.customer_id = data.getIntExtra("customer_id", 0);
            this.customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            this.mLogist_id = data.getIntExtra("logist_id", 0);
            this.mEtCustomer.setText(this.customer_name);
            this.mEtCustomer.setSelection(this.mEtCustomer.getText().length());
            this.mTvDeliveryId.setText("");
            this.mTvFendianName.setText("");
            saveDataToMarketTopOrmlite();
        }
        // After a store change the header is cached, then change_store asks for each goods' site
        // in the new store. That call is asynchronous, so the save right after writes rows still
        // on the old store, and change_store saves again once its response arrives.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            this.store_name = data.getStringExtra("store_name");
            this.store_id = data.getIntExtra("store_id", 0);
            this.mTvCangku.setText(this.store_name);
            saveDataToMarketTopOrmlite();
            change_store(this.store_id, this.store_name);
            saveDataToMarketOrmlite(this.list_scan_result);
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            this.agent_name = workerModel.getWorker_real_name();
            this.agent_id = workerModel.getWorker_id();
            this.mTvAgent.setText(this.agent_name);
            saveDataToMarketTopOrmlite();
        }
        // Builds one row per selected product from the first unit in its unit_list and hands it to
        // addResultData with is_hand false, so new rows start at unit_count 0 and goods already
        // listed are not added again. The price set here is always replaced by addResultData.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            Boolean tanGoodsEdit = Boolean.valueOf(data.getBooleanExtra("tanGoodsEdit", false));
            for (SelectShangpinBean bean : (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean")) {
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
                resultBean.setLast_goods_discount(bean.getLast_goods_discount());
                resultBean.setZhejia(bean.getLast_zhejia());
                // A goods count of "***" is taken as 0; any other value must parse as a number.
                if (bean.getGoods_count().equals("***")) {
                    resultBean.setGoods_count(0.0d);
                    resultBean.setNumber(0.0d);
                } else {
                    resultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    resultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                resultBean.setGoods_img(bean.getGoods_img());
                resultBean.setGoods_big_img(bean.getGoods_big_img());
                resultBean.setGoods_unit(bean.getGoods_unit());
                resultBean.setUnit_list(bean.getUnit_list());
                resultBean.setUnit(bean.getUnit_list().get(0).getUnit());
                resultBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                resultBean.setUnit_count(0.0d);
                resultBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                resultBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                resultBean.setLast_goods_unit(bean.getLast_goods_unit());
                resultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                resultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                resultBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                resultBean.setGoods_sub_price(bean.getGoods_sub_price());
                resultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                resultBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                resultBean.setStore_id(init_store_id());
                resultBean.setStore_name(init_store_name());
                // The product's site is kept only when site handling is on; otherwise the row has
                // no site.
                if (show_site_name == 0) {
                    resultBean.setSite_id(0);
                    resultBean.setSite_name("");
                } else {
                    resultBean.setSite_id(bean.getSite_id());
                    resultBean.setSite_name(bean.getSite_name());
                }
                resultBean.setGoods_discount("100");
                resultBean.setGoods_info_marks(bean.getGoods_marks());

                addResultData(resultBean, false, tanGoodsEdit.booleanValue());
            }
        }
        // Replaces the bill with the returned order: bill_id 0 makes it an unsaved bill,
        // customer_gp_type is reset, rows are cleared, then each order line is inserted at the
        // top, so the final list runs in reverse order of goods_list.
        if (requestCode == 81 && resultCode == RESULT_OK) {
            MarketorderModel marketorderModel = (MarketorderModel) data.getSerializableExtra("marketorder");
            this.bill_id = 0;
            this.customer_id = marketorderModel.getCustomer_id();
            this.customer_gp_type = 0;
            this.customer_name = marketorderModel.getCustomer_name();
            this.mEtCustomer.setText(this.customer_name);
            this.store_id = marketorderModel.getStore_id();
            this.store_name = marketorderModel.getStore_name();
            this.mTvRemark.setText(marketorderModel.getBill_marks());
            this.list_scan_result.clear();
            goods_ids.clear();
            if (marketorderModel.getGoods_list() != null) {
                for (MarketorderGoodsModel marketorderGoodsModel : marketorderModel.getGoods_list()) {
                    ScanResultBean resultBean = new ScanResultBean();
                    resultBean.setGoods_id(marketorderGoodsModel.getGoods_id());
                    resultBean.setGoods_name(marketorderGoodsModel.getGoods_name());
                    resultBean.setGoods_tag(marketorderGoodsModel.getGoods_tag());
                    resultBean.setGoods_sn(marketorderGoodsModel.getGoods_sn());
                    resultBean.setGoods_model(marketorderGoodsModel.getGoods_model());
                    resultBean.setGoods_spec(marketorderGoodsModel.getGoods_spec());

                    resultBean.setGoods_price(marketorderGoodsModel.getGoods_price());
                    resultBean.setGoods_price1(marketorderGoodsModel.getGoods_price1());
                    resultBean.setGoods_price2(marketorderGoodsModel.getGoods_price2());
                    resultBean.setGoods_price3(marketorderGoodsModel.getGoods_price3());
                    resultBean.setGoods_ph_price(marketorderGoodsModel.getGoods_ph_price());
                    resultBean.setGoods_average_in_price(marketorderGoodsModel.getGoods_average_in_price());

                    resultBean.setSc_last_price(marketorderGoodsModel.getSc_last_price());
                    resultBean.setLast_goods_price(marketorderGoodsModel.getLast_goods_price());

                    resultBean.setGoods_cost_price(marketorderGoodsModel.getGoods_cost_price());
                    resultBean.setGoods_count(marketorderGoodsModel.getMg_goods_count());
                    resultBean.setNumber(marketorderGoodsModel.getMg_goods_count());
                    resultBean.setGoods_img(marketorderGoodsModel.getGoods_img());
                    resultBean.setGoods_big_img(marketorderGoodsModel.getGoods_big_img());

                    resultBean.setGoods_unit(marketorderGoodsModel.getGoods_unit());
                    resultBean.setUnit_list(marketorderGoodsModel.getUnit_list());
                    resultBean.setUnit(marketorderGoodsModel.getUnit());
                    resultBean.setUnit_desc("");
                    resultBean.setUnit_count(marketorderGoodsModel.getUnit_count());
                    resultBean.setUnit_relation(marketorderGoodsModel.getUnit_relation());
                    resultBean.setUnit_price(marketorderGoodsModel.getUnit_price());
                    resultBean.setLast_goods_price(marketorderGoodsModel.getUnit_price());
                    resultBean.setSite_id(0);
                    resultBean.setSite_name("");
                    resultBean.setStore_id(init_store_id());
                    resultBean.setStore_name(init_store_name());
                    resultBean.setGoods_discount("100");

                    resultBean.setGoods_sub_unit(marketorderGoodsModel.getGoods_sub_unit());
                    resultBean.setGoods_sub_unit2(marketorderGoodsModel.getGoods_sub_unit2());
                    resultBean.setGoods_sub_price(marketorderGoodsModel.getGoods_sub_price());
                    resultBean.setGoods_sub_price2(marketorderGoodsModel.getGoods_sub_price2());

                    this.list_scan_result.add(0, resultBean);
                    goods_ids.add(0, Integer.valueOf(resultBean.getGoods_id()));
                    this.adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(this.list_scan_result);
                    totalGoodsData();
                }
            }
        }
    }

    /**
     * Looks up a scanned code for the current customer and store. One match is merged or added
     * through addResultData_scan; several matches open the goods picker filtered by the code under
     * request 69; a null list, another status or any exception calls noGoodsResult and shows a
     * toast.
     */
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post().url("https://jxc.store.example/store_api/goods/scan_goods_info3").addParams("goods_code", goods_code).addParams("customer_id", "" + this.customer_id).addParams("bill_type_code", "1007").addParams("show_site_name", "" + this.show_site_name).addParams("cha_store_id", "" + init_store_id()).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            public void onError(Call call, Exception e) {
                LogUtil.e(e.toString());
                LianyingMarketReturnActivity.this.noGoodsResult();
            }

            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {

                    ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    // Status 101 calls outSign, 1 is success, any other status shows the server
                    // message; the same three-way check is used by every request in this class.
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        List<ScanResultBean> list_result = model.getData();
                        if (list_result != null) {
                            // Several goods share the code, so the user picks them in the goods
                            // picker, whose result arrives under request 69 and goes through
                            // addResultData.
                            if (list_result.size() > 1) {
                                Bundle bundle = new Bundle();
                                CommonUtil.hintKbTwo(LianyingMarketReturnActivity.this.mActivity);
                                bundle.putString("fields", goods_code);
                                bundle.putInt("customer_id", LianyingMarketReturnActivity.this.customer_id);
                                bundle.putString("bill_type_code", "1007");
                                bundle.putBoolean("from_scan", true);
                                bundle.putInt("show_site_name", LianyingMarketReturnActivity.this.show_site_name);
                                bundle.putInt("cha_store_id", LianyingMarketReturnActivity.this.init_store_id());
                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(LianyingMarketReturnActivity.this.mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                    return;
                                } else {
                                    IntentUtil.intentOnActivityResult(LianyingMarketReturnActivity.this.mActivity, GoodsSelectActivity.class, bundle, 69);
                                    return;
                                }
                            } else {
                                // is_hand is true, and whether the editor opens comes from the
                                // isSingle preference, default true. An empty list reaches get(0)
                                // here and the resulting exception lands in the catch, which
                                // reports goods not found.
                                LianyingMarketReturnActivity.this.addResultData_scan(list_result.get(0), true, SPUtils.getBoolean(LianyingMarketReturnActivity.this.mActivity, "isSingle", true));
                                return;
                            }
                        } else {
                            LianyingMarketReturnActivity.this.noGoodsResult();
                            ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, LianyingMarketReturnActivity.this.mActivity.getResources().getString(R.string.scan_no_goods_info));
                        }
                    } else {
                        LianyingMarketReturnActivity.this.noGoodsResult();
                        ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LianyingMarketReturnActivity.this.noGoodsResult();
                    ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, LianyingMarketReturnActivity.this.getResources().getString(R.string.not_find_goods));
                }
            }
        });
    }

    /**
     * 扫码读取的数据 添加到商品列表
     */
    private void addResultData(ScanResultBean resultModel, boolean is_hand, boolean isEdit) {
        // Duplicates are detected by goods id alone: an existing row is only refreshed and
        // optionally opened in the editor, its quantity unchanged.
        if (goods_ids.contains(resultModel.getGoods_id())) { // 包含
            int index = goods_ids.indexOf(resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else { // 不包含
            LogUtil.e("Goods_discount1  " + resultModel.getGoods_discount());

            // With a last price, the discount percent comes from last_goods_discount as a
            // fraction, e.g. 0.85 becomes "85.0"; without one it is "100".
            if (resultModel.getLast_goods_price() != 0) {
                resultModel.setGoods_discount(1 * resultModel.getLast_goods_discount() * 100 + ""); // 设置上次修改折扣
            } else {
                resultModel.setGoods_discount(100 + "");
            }


            LogUtil.e("Goods_discount2  " + resultModel.getGoods_discount());
            // Last-price path: the row takes the last unit and price, looks up that unit's
            // relation in unit_list (1 if not found) and gets price_type 2. zhejia, when not
            // already set, is last discount times last price, e.g. 0.9 × 20 = 18.
            if (resultModel.getLast_goods_price() != 0) {
                String last_goods_unit = resultModel.getLast_goods_unit();
                resultModel.setUnit(last_goods_unit); // 设置上次修改单位
                resultModel.setUnit_relation(1);
                resultModel.setUnit_price(resultModel.getLast_goods_price()); // 设置价格
                for (int i = 0; i < resultModel.getUnit_list().size(); i++) {
                    if (resultModel.getUnit_list().get(i).getUnit().equals(last_goods_unit)) {
                        resultModel.setUnit_relation(resultModel.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                resultModel.setPrice_type(2); // 上次修改
                if (resultModel.getZhejia() == 0) {
                    double zhejia = DoubleUtil.mul(resultModel.getLast_goods_discount(), resultModel.getLast_goods_price());
                    resultModel.setZhejia(zhejia);
                }
            } else {  // 按 我的页面用户默认访问的商品价格
                // Preset-price path: MyApplication.preset_price picks the goods price field, -1
                // for goods_price and 1 to 6 for the numbered ones. Any other value, including the
                // 0 set when no customer is chosen, leaves price empty and unit_price 0.
                String price = "";
                switch (MyApplication.preset_price) {
                    case -1:
                        price = resultModel.getGoods_price();
                        break;
                    case 1:
                        price = resultModel.getGoods_price1();
                        break;
                    case 2:
                        price = resultModel.getGoods_price2();
                        break;
                    case 3:
                        price = resultModel.getGoods_price3();
                        break;
                    case 4:
                        price = resultModel.getGoods_price4();
                        break;
                    case 5:
                        price = resultModel.getGoods_price5();
                        break;
                    case 6:
                        price = resultModel.getGoods_price6();
                        break;
                }

                if (price.equals("")) {
                    resultModel.setUnit_price(0);
                } else {
                    resultModel.setUnit_price(Double.parseDouble(price));
                    // last_goods_price is updated only when a price was found; otherwise zhejia
                    // below is computed from the value the row already had.
                    resultModel.setLast_goods_price(Double.parseDouble(price));
                }

                // zhejia is discount percent over 100 times the last price, e.g. "100" with 12.5
                // gives 12.5, and "80" with 10 gives 8.
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(resultModel.getGoods_discount()), 100.0, 4), resultModel.getLast_goods_price());
                resultModel.setZhejia(zhejia);
            }


            // Rows added by hand start at 1 unit; picker rows start at 0, so the user enters the
            // quantity in the editor.
            if (is_hand) {
                resultModel.setUnit_count(1);
            } else {
                resultModel.setUnit_count(0);  // 设置单位默认 个数
            }
            resultModel.setGoods_marks(resultModel.getGoods_marks());
            // New rows go to the top of both parallel lists, so the list shows newest first and
            // editor position 0 is the new row.
            list_scan_result.add(0, resultModel);
            goods_ids.add(0, resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }

        // Runs on both paths, so even an unchanged duplicate re-caches all rows and refreshes
        // totals.
        saveDataToMarketOrmlite(list_scan_result); // 缓存到数据库
        totalGoodsData();

    }

    /**
     * Adds a scanned product or merges it into an existing row that has the same goods id and sits
     * in the header store. A merge adds one unit, converting the row to the product's default unit
     * first when it differs.
     */
    private void addResultData_scan(ScanResultBean resultModel, boolean is_hand, boolean isEdit) {
        // The editor is closed before rows change, so it never shows a row being modified here.
        mStoreGoodsCpWindow.dismiss();
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        int position = 0;
        Boolean is_exist = false;
        for (int i = 0; i < list_scan_result.size(); i++) { // 判断 是否有 相同的商品 有相同的合并
            // Only rows in the header store match. A row moved to another store in the editor is
            // not merged, and the scan adds a new row in the default store instead.
            if (store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == resultModel.getGoods_id()) {
                is_exist = true;
                position = i;
                break;
            }

        }
        if (is_exist) { //存在 更新数量
            ScanResultBean existRow = list_scan_result.get(position);
            // When the default unit index falls outside unit_list or the row already uses that
            // unit, the count simply grows by 1.
            if (resultModel.getDefault_unit() >= resultModel.getUnit_list().size() || existRow.getUnit().equals(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit())) {
                existRow.setUnit_count(existRow.getUnit_count() + 1);
            } else {
                //转换价格
                double lastConvertPrice = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(existRow.getUnit_price(), existRow.getUnit_relation(), 6), resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation()), 4);
                //转换数量并+1
                double lastConvertNum = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(existRow.getUnit_count(), existRow.getUnit_relation()), resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation(), 4), 4) + 1;
                // The conversion keeps the value per base unit: price divided by the old relation
                // times the new one, count times the old relation divided by the new one, plus 1.
                // Example: 2 units of relation 12 at 24 switched to relation 1 become price 2 and
                // count 25.
                existRow.setUnit_price(lastConvertPrice);
                existRow.setUnit_count(lastConvertNum);
                existRow.setLast_goods_price(lastConvertPrice);
                // zhejia is recomputed from the row's own discount on the converted price, so
                // totals stay consistent with the new unit.
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(existRow.getGoods_discount()), 100.0, 4), lastConvertPrice);
                existRow.setZhejia(zhejia);
                existRow.setUnit(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit());
                existRow.setLast_goods_unit(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit());
                existRow.setUnit_relation(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else { // 不存在执行 新加
            // New row: discount starts at "100" and relation at 1, then one of two pricing paths
            // fills unit, relation and price for the product's default unit.
            resultModel.setGoods_discount(100 + "");
            resultModel.setUnit_relation(1);

            // Last-price path: the price is sc_last_price times the relation of the default unit,
            // e.g. sc_last_price 2 and default unit 1 with relation 6 give 12. A default unit
            // outside 1 to 3, or past the end of unit_list, falls back to unit 0.
            if (resultModel.getLast_goods_price() != 0) { // 有上次修改

                // The discount from last time is used only when a last unit is present; otherwise
                // the row keeps "100".
                if (null != resultModel.getLast_goods_unit() && !resultModel.getLast_goods_unit().equals("")) {  // 有上次修改单位
                    resultModel.setGoods_discount(1 * resultModel.getLast_goods_discount() * 100 + ""); // 设置上次修改折扣
                }

                resultModel.setUnit_relation(resultModel.getUnit_list().get(0).getRelation());
                String last_goods_unit = resultModel.getUnit_list().get(0).getUnit();
                Double last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(0).getRelation());

                resultModel.setUnit_price(last_goods_price);


                if (resultModel.getDefault_unit() == 1 && resultModel.getUnit_list().size() > 1) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(1).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(1).getRelation());
                } else if (resultModel.getDefault_unit() == 2 && resultModel.getUnit_list().size() > 2) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(2).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(2).getRelation());
                } else if (resultModel.getDefault_unit() == 3 && resultModel.getUnit_list().size() > 3) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(3).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(3).getRelation());
                }
                resultModel.setLast_goods_price(last_goods_price); // 设置价格
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(resultModel.getGoods_discount()), 100.0, 4), last_goods_price);
                resultModel.setZhejia(zhejia);
                resultModel.setLast_goods_unit(last_goods_unit);
                resultModel.setUnit(last_goods_unit);
                resultModel.setUnit_price(last_goods_price);
                if (resultModel.getPrice_type() == 2) {
                    resultModel.setPrice_type(2); // 上次修改
                }
            } else { // 没有上次修改

                // Without a last price the default unit's own list price is used, and zhejia
                // equals it because the discount stays "100".
                String last_goods_unit = resultModel.getUnit_list().get(0).getUnit();
                resultModel.setUnit_relation(resultModel.getUnit_list().get(0).getRelation());
                Double last_goods_price = resultModel.getUnit_list().get(0).getPrice();

                if (resultModel.getDefault_unit() == 1 && resultModel.getUnit_list().size() > 1) {
                    last_goods_unit = resultModel.getUnit_list().get(1).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(1).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(1).getPrice();
                } else if (resultModel.getDefault_unit() == 2 && resultModel.getUnit_list().size() > 2) {
                    last_goods_unit = resultModel.getUnit_list().get(2).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(2).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(2).getPrice();
                } else if (resultModel.getDefault_unit() == 3 && resultModel.getUnit_list().size() > 3) {
                    last_goods_unit = resultModel.getUnit_list().get(3).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(3).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(3).getPrice();
                }


                resultModel.setLast_goods_unit(last_goods_unit);
                resultModel.setLast_goods_price(last_goods_price);
                resultModel.setZhejia(last_goods_price);
                resultModel.setUnit(last_goods_unit);
                resultModel.setUnit_price(last_goods_price);
            }

            // A scanned row starts at 1 unit only when MyApplication.scan_fuzhi is on; otherwise
            // at 0.
            if (is_hand) {
                if (MyApplication.scan_fuzhi) {
                    resultModel.setUnit_count(1);
                } else {
                    resultModel.setUnit_count(0);
                }
            } else {
                resultModel.setUnit_count(0);  // 设置单位默认 个数
            }
            resultModel.setStore_id(init_store_id()); // 设置仓库id
            resultModel.setStore_name(init_store_name()); // 设置仓库name
            // The site from the scan response is kept only when site handling is on.
            if (show_site_name == 0) {
                resultModel.setSite_id(0); // 设置位置id
                resultModel.setSite_name(""); // 设置位置name
            }
            // The goods' remark moves into goods_info_marks and the row's own marks start empty.
            resultModel.setGoods_info_marks(resultModel.getGoods_marks());
            resultModel.setGoods_marks("");//备注清空

            //默认颜色尺码
            resultModel.setYanse_id(0);
            resultModel.setYanse_name("");
            resultModel.setChima_id(0);
            resultModel.setChima_name("");


            list_scan_result.add(0, resultModel);
            goods_ids.add(0, resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }

        saveDataToMarketOrmlite(list_scan_result); // 缓存到数据库
        totalGoodsData();


    }


    /**
     * 商品数据统计 和显示
     * 条数 数量 金额
     */
    private void totalGoodsData() {
        total_goods_count = 0.00;
        total_count = 0.00;
        total_amount = 0.00;
        // Each row adds 1 to the row count and its unit_count to the quantity. The amount uses
        // unit_price when the discount parses to exactly 100 and zhejia otherwise, e.g. 3 × 10
        // with "100" adds 30 and 3 × 9 with "90" adds 27.
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            Double goods_price = 0.00;
            if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                goods_price = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            } else {
                goods_price = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, goods_price);
        }

        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));
        // mTvCount4 starts as the goods total and, when payments exist, becomes total minus paid
        // minus deduction, e.g. 100 − 50 − 10 = 40.
        mTvCount4.setText(DoubleUtil.format("" + total_amount));

        totalSaleNum = total_amount; // 销售总额

        // Without payModel the paid and deduction fields keep whatever a bill load, a cache
        // restore or a reset left in them.
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
            mTvAmountHad.setText(DoubleUtil.format("" + payModel.getNums()));
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - payModel.getNums() - payModel.getDisNum())));
            mTvAmountDis.setText(DoubleUtil.format("" + payModel.getDisNum()));
        }
    }

    /**
     * 请求提交Bill
     */
    private void httpCommitBill() {

        // A customer and at least one row are required; the progress dialog is shown only after
        // both checks pass.
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        CommitDialgUtil.showCommitDialog(this);

        List<JsonGoodsBean> goods_data = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            // A row with store 0 aborts the whole submission and closes the dialog before anything
            // is sent.
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "\u5b58\u5728\u65e0\u4ed3\u5e93\u5546\u54c1");
                CommitDialgUtil.closeCommitDialog();
                return;
            }

            JsonGoodsBean bean1 = new JsonGoodsBean();
            bean1.setGoods_name(bean.getGoods_name());
            bean1.setGoods_tag(bean.getGoods_tag());
            bean1.setGoods_sn(bean.getGoods_sn());
            bean1.setGoods_id(bean.getGoods_id());
            // Quantity and price are sent in base units: count times relation and price divided by
            // relation, e.g. 2 units of relation 6 at 30 give count 12 and price 5. The unit
            // fields are sent alongside unconverted.
            bean1.setGoods_count((bean.getUnit_count() * bean.getUnit_relation()) + "");
            bean1.setGoods_price((bean.getUnit_price() / bean.getUnit_relation()) + "");


            // The unit name prefers last_goods_unit, which the editor and the add paths keep in
            // step with the chosen unit.
            if (bean.getLast_goods_unit() != null) {
                bean1.setUnit(bean.getLast_goods_unit());
            } else {
                bean1.setUnit(bean.getUnit());
            }
            bean1.setUnit_desc(bean.getUnit_desc());
            bean1.setUnit_count(bean.getUnit_count());
            bean1.setUnit_price(bean.getUnit_price());
            bean1.setUnit_relation(bean.getUnit_relation());

            bean1.setGoods_discount(bean.getGoods_discount());
            bean1.setSite_id(bean.getSite_id());
            bean1.setSite_name(bean.getSite_name());
            bean1.setStore_id(bean.getStore_id());
            bean1.setStore_name(bean.getStore_name());
            bean1.setGoods_marks(bean.getGoods_marks());

            bean1.setLogist_id(logist_id);
            bean1.setLogist_name(mTvWuliu.getText().toString());


            // goods_price_discount is the plain unit price when the discount is empty, 0 for a
            // zero price, and zhejia otherwise.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                bean1.setGoods_discount("100");
                bean1.setGoods_price_discount(bean.getUnit_price());
            } else {
                bean1.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    bean1.setGoods_price_discount(0);
                } else {
                    bean1.setGoods_price_discount(bean.getZhejia());
                }
            }

            bean1.setMg_yanse_id(bean.getYanse_id());
            bean1.setMg_chima_id(bean.getChima_id());

            // Inserted at index 0, so the payload runs in reverse of the on-screen order;
            // initEditGoodsView reverses again when a saved bill is loaded.
            goods_data.add(0, bean1);
        }



        Gson gson = new Gson();

        final String json = gson.toJson(goods_data);


        String log = gson.toJson(list_scan_result);
        LogUtil.e(log);

        LogUtil.e(json);


        // Agent and logistics ids are sent only when their text fields show something, so empty
        // text sends empty ids even if the fields still hold a value.
        String agent_id_str = "";
        String agent_name_str = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }

        String logist_id_str = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_str = logist_id + "";
        }

        // Posts the header fields and the goods JSON; hadSaleNum and disSaleNum go as cash_amount
        // and deduct_amount, and the delivery id and fendian name are read from their text views.
        okHttpUtils.post().url("https://erp.example/store_api/bill_marketreturns/save_marketreturns_lianying")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id_str)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", 0 + "")
                .addParams("agent_id", agent_id_str)
                .addParams("agent_name", agent_name_str)
                .addParams("bill_marks", mTvRemark.getText().toString())  // 备注
                .addParams("goods_data", json)   // 商品信息
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", 2 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString()) //外部订单ID
                .addParams("fendian_name", mTvFendianName.getText().toString()) //外部分店名称
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String s) {

                LogUtil.e("111----------" + s);
                try {
                    // The body is parsed twice: fastjson for the new bill id in data, Gson for the
                    // status and message shown in the toast.
                    ResultModel<MarketReturnCommitModel> model = JSON.parseObject(s, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                    });

                    CommitSuccessBean bean = new Gson().fromJson(s, CommitSuccessBean.class);

                    ToastUtils.showCenterToast(mActivity, bean.getMsg());
                    if (bean.getStatus() == 101) { // 退出登录
                        outSign();
                    } else if (bean.getStatus() == 1) { // 成功
                        clearOrmData();
                        CommitDialgUtil.closeCommitDialog();

                        Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                        intent.putExtra("id", model.getData().getMarketreturns_id());
                        intent.putExtra("list", (Serializable) list_scan_result);
                        intent.putExtra("lianying", 1);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void onAfter() {
                // Closes the progress dialog whatever the outcome, including network errors.
                CommitDialgUtil.closeCommitDialog();
            }
        });
    }

  /**
   * 提交草稿
   */
  private void httpCommitDraft() {
    // Same checks as httpCommitBill; every row is also logged as JSON before conversion.
    if (customer_id == 0) {
      ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
      return;
    }
    if (list_scan_result.size() == 0) {
      ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
      return;
    }

    CommitDialgUtil.showCommitDialog(this);
    List<JsonGoodsBean> list = new ArrayList<>();
    for (ScanResultBean info : list_scan_result) {
      LogUtil.e("ffffff  " + new Gson().toJson(info));
      if (info.getStore_id() == 0) {
        ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
        CommitDialgUtil.closeCommitDialog();
        return;
      }
      JsonGoodsBean goodsBean = new JsonGoodsBean();
      goodsBean.setGoods_name(info.getGoods_name());
      goodsBean.setGoods_tag(info.getGoods_tag());
      goodsBean.setGoods_sn(info.getGoods_sn());

      goodsBean.setGoods_id(info.getGoods_id());
      //换算后的数量和价格
      goodsBean.setGoods_count(
          "" + info.getUnit_count() * info.getUnit_relation());
      goodsBean.setGoods_price(
          "" + info.getUnit_price()
              / info.getUnit_relation());
      if (info.getLast_goods_unit() != null) {
        goodsBean.setUnit(info.getLast_goods_unit());
      } else {
        goodsBean.setUnit(info.getUnit());
      }

      goodsBean.setUnit_desc(info.getUnit_desc());
      goodsBean.setUnit_count(info.getUnit_count());
      goodsBean.setUnit_price(info.getUnit_price());
      goodsBean.setUnit_relation(info.getUnit_relation());
      goodsBean.setGoods_discount(info.getGoods_discount());
      goodsBean.setSite_id(info.getSite_id());
      goodsBean.setSite_name(info.getSite_name());
      goodsBean.setStore_id(info.getStore_id());
      goodsBean.setStore_name(info.getStore_name());
      goodsBean.setGoods_marks(info.getGoods_marks());

      goodsBean.setLogist_id(logist_id);
      goodsBean.setLogist_name(mTvWuliu.getText().toString());

      if (TextUtils.isEmpty(info.getGoods_discount())) {
        goodsBean.setGoods_discount("100");
        goodsBean.setGoods_price_discount(info.getUnit_price());
      } else {
        goodsBean.setGoods_discount(info.getGoods_discount());
        if (info.getUnit_price() == 0) {
          goodsBean.setGoods_price_discount(0);
        } else {
          goodsBean.setGoods_price_discount(info.getZhejia());
        }
      }
      goodsBean.setMg_yanse_id(info.getYanse_id());
      goodsBean.setMg_chima_id(info.getChima_id());
      list.add(0, goodsBean);
    }

    Gson gson = new Gson();
    String goods_data = gson.toJson(list);

    String agent_id_str = "";
    String agent_name_str = "";

    if (mTvAgent.getText().toString().length() > 0) {
      agent_id_str = "" + agent_id;
      agent_name_str = "" + agent_name;
    }

    String logist_id_str = "";
    if (mTvWuliu.getText().toString().length() > 0) {
      logist_id_str = "" + logist_id;
    }

    // Carries the same fields and conversions as httpCommitBill plus iscaogao "1" and
    // examine_status "3"; success handling is identical.
    okHttpUtils.post()
        .url("https://api.example/store_api/bill_marketreturns/save_marketreturns_lianying")
        .addParams("marketreturns_id", "" + bill_id)
        .addParams("marketreturns_code", "" + market_code)
        .addParams("bill_time", "" + mTvBilltime.getText().toString())
        .addParams("store_id", "" + store_id)
        .addParams("customer_id", "" + customer_id)
        .addParams("logist_id", logist_id_str)
        .addParams("logist_name", "" + mTvWuliu.getText().toString())
        .addParams("logist_code", "")
        .addParams("surveyor", "0")
        .addParams("agent_id", agent_id_str)
        .addParams("agent_name", "" + agent_name_str).addParams("bill_marks",
            mTvRemark.getText().toString()).addParams("goods_data", goods_data)
        .addParams("ids", ids)
        .addParams("ids_money", "" + ids_money)
        .addParams("cash_amount", "" + hadSaleNum)
        .addParams("deduct_amount", "" + disSaleNum)
        .addParams("goodsstore", "2")
        .addParams("iscaogao", "1")
        .addParams("examine_status", "3")
        .addHeader("v", "1")
        .addHeader("login_token", getToken().toString())
        .addParams("from_code", MyApplication.from_code)
        .addParams("delivery_id", mTvDeliveryId.getText().toString())
        .addParams("fendian_name", mTvFendianName.getText().toString())
        .build()
        .execute(new StringCallback() {

          @Override
          public void onError(Call call, Exception error) {
            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
          }

          @Override
          public void onResponse(Call call, String arg0) {
            try {
              ResultModel<MarketReturnCommitModel> resultModel = JSON
                  .parseObject(arg0,
                      new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                      });

              CommitSuccessBean commitSuccessbean = new Gson().fromJson(arg0, CommitSuccessBean.class);
              ToastUtils.showCenterToast(mActivity,commitSuccessbean.getMsg());

              if (commitSuccessbean.getStatus() == 101) {
                outSign();
              } else if (commitSuccessbean.getStatus() == 1) {
                clearOrmData();
                CommitDialgUtil.closeCommitDialog();
                Intent intent = new Intent(
                    mActivity,
                    MarketReturnDetailActivity.class);
                intent.putExtra("id", resultModel
                    .getData().getMarketreturns_id());
                intent.putExtra("list", (Serializable) list_scan_result
                );
                intent.putExtra("lianying", 1);
                startActivity(intent);
                finish();
              }
            } catch (Exception e) {
              LogUtil.e(e.toString());
            }
          }

          @Override
          public void onAfter() {
            CommitDialgUtil.closeCommitDialog();
          }

        });
  }

  /**
   * 初始化新单据的界面
   */
  private void initAddGoodsView(MarketCodeModel bean) {
    // Resets the screen to a blank new bill numbered from bean: clears customer, payments, agent,
    // logistics, remark and rows, sets today's date and the default store, and rewrites the menu
    // flags.
    bottomButtons.put("share", false);
    bottomButtons.put("scan_bill", false);
    // With customer_nkeyback false, the watcher ignores the name change made below and then
    // re-arms itself.
    customer_nkeyback = false;
    bill_id = 0;
    market_code = "";
    isEditable = true;

    bottomButtons.put("pre_page", false);
    if (bean != null) {
      market_code = "";
      pre_page = bean.getPre_page();
      if (pre_page > 0) {
        bottomButtons.put("pre_page", true);
      }
    }
    bottomButtons.put("review", false);
    // bill_id is 0 here, so initViewStatus turns off next_page and print; pre_page depends on the
    // value just read from bean.
    initViewStatus();
    bottomButtons.put("pre_page", false);
    if (bean != null) {
      market_code = bean.getMarket_code();
      pre_page = bean.getPre_page();
      if (pre_page > 0) {
        bottomButtons.put("pre_page", true);
      }
    }

    customer_id = 0;
    customer_gp_type = 0;
    customer_name = "";
    mEtCustomer.setText("");
    mTvDeliveryId.setText("");
    mTvFendianName.setText("");
    // Written padded as yyyy-MM-dd, unlike the unpadded form produced by the date picker.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    mTvBilltime.setText(format.format(new Date()));

    store_id = 0;
    store_name = "";
    mTvCangku.setText("");
    // The app-wide default store replaces the store cleared just above.
    store_id = MyApplication.init_store_id;
    store_name = MyApplication.init_store_name;
    mTvCangku.setText(store_name);
    ids = "";
    ids_money = "";
    // With payModel null, totalGoodsData no longer overrides the payment figures reset here.
    payModel = null;
    hadSaleNum = 0;
    disSaleNum = 0;
    haveSaleNum = 0;
    mTvAmountDis.setText("");
    mTvPay.setText("");
    agent_id = 0;
    agent_name = "";
    mTvAgent.setText("");
    logist_id = 0;
    mTvWuliu.setText("");
    mTvRemark.setText("");

    mTvGoodsCount.setText("");
    mTvCount.setText("");
    mTvCount.setText("");
    mTvCount4.setText("");
    mTvAmount.setText("");
    mTvAmountHad.setText("");

    // Clears both parallel lists before the final refresh, leaving totals at zero.
    goods_ids.clear();
    list_scan_result.clear();
    adaper.notifyDataSetChanged();
    totalGoodsData();
  }

  /**
   * 编辑旧单据的界面
   */
  private void initEditGoodsView(MarketInfoModel bean) {
    // Shows a saved bill: ids, paging, share state, header, payments, then rows. A null bean
    // leaves the screen unchanged apart from the watcher flag.
    customer_nkeyback = false;
    if (bean == null) {
      return;
    }
    bill_id = bean.getBill_data().getMarketreturns_id();
    examine_status = bean.getBill_data().getExamine_status();
    market_code = bean.getBill_data().getMarketreturns_code();
    pre_page = bean.getPre_page();
    next_page = bean.getNext_page();
    shareModel = bean.getBill_data().getShare();
    shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
    // Share and scan_bill are enabled only when the bill has a non-empty share link.
    if (shareModel != null && shareModel.getShare_url() != null
        && !shareModel.getShare_url().equals("")) {
      bottomButtons.put("share", true);
      bottomButtons.put("scan_bill", true);
    } else {
      bottomButtons.put("share", false);
      bottomButtons.put("scan_bill", false);
    }
    initViewStatus();
    customer_id = bean.getBill_data().getCustomer_id();
    customer_name = bean.getBill_data().getCustomer_name();
    mEtCustomer.setText(customer_name);
    customer_gp_type = bean.getBill_data().getCustomer_gp_type();
    mTvBilltime
        .setText(DateFormat.changeDateTwo(bean.getBill_data().getBill_time()));
    mTvDeliveryId.setText("" + bean.getBill_data().getDelivery_id());
    mTvFendianName.setText("" + bean.getBill_data().getFendian_name());
    logist_id = bean.getBill_data().getLogist_id();
    mTvWuliu.setText(bean.getBill_data().getLogist_name());

    store_id = bean.getBill_data().getStore_id();
    if (store_id > 0) {
      store_name = bean.getBill_data().getStore_name();
      mTvCangku.setText(store_name);
    } else {
      store_name = "";
      mTvCangku.setText("");
    }

    agent_id = bean.getBill_data().getAgent_id();
    agent_name = bean.getBill_data().getAgent_name();
    mTvAgent.setText(bean.getBill_data().getAgent_name());

    logist_id = bean.getBill_data().getLogist_id();
    mTvWuliu.setText(bean.getBill_data().getLogist_name());
    ids = bean.getBill_data().getIds();
    ids_money = bean.getBill_data().getIds_money();
    mTvPay.setText(bean.getBill_data().getPay_names());

    mTvGoodsCount.setText("");
    mTvCount.setText("");
    mTvCount.setText("");
    mTvCount4.setText("");
    mTvAmount.setText("");
    mTvAmountHad.setText("");
    // Deduction and total must be numeric strings. The paid sum is the total of ids_money, e.g.
    // "40,10" with total 80 and deduction 5 shows 50 paid and 25 remaining.
    disSaleNum = Double.parseDouble(bean.getBill_data().getDeduct_amount());
    total_amount = Double.parseDouble(bean.getBill_data().getTotal_amount());

    double count = 0;
    if (ids_money != "" && ids_money.length() != 0) {
      String idsmoney[] = ids_money.split(",");
      for (int i = 0; i < idsmoney.length; i++) {
        count = count + Double.parseDouble(idsmoney[i]);
      }
      mTvCount4.setText(DoubleUtil.format("" + (total_amount - count)));
      hadSaleNum = count;
    }

    haveSaleNum = total_amount - count;
    mTvAmountHad.setText(DoubleUtil.format("" + count));
    mTvCount4.setText(DoubleUtil.format("" + (total_amount - count - disSaleNum)));
    mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
    mTvRemark.setText(bean.getBill_data().getBill_marks());

    goods_ids.clear();
    list_scan_result.clear();
    if (bean.getBill_data().getGoods() != null) {
      // Server goods are walked from last to first and appended, so the list runs in reverse of
      // the server order; submission reverses it again.
      for (int i =
          bean.getBill_data().getGoods().size() - 1; i >= 0; i--) {
        MarketInfoModel.BillInfo.GoodsBean billBean = bean
            .getBill_data().getGoods().get(i);

        ScanResultBean scanResultBean = new ScanResultBean();
        scanResultBean.setGoods_id(billBean.getGoods_id());
        scanResultBean.setGoods_img(billBean.getGoods_img());
        scanResultBean.setGoods_big_img(billBean.getGoods_big_img());
        scanResultBean.setGoods_name(billBean.getGoods_name());
        scanResultBean.setGoods_tag(billBean.getGoods_tag());
        scanResultBean.setGoods_sn(billBean.getGoods_sn());
        scanResultBean.setGoods_spec(billBean.getGoods_spec());
        scanResultBean.setGoods_model(billBean.getGoods_model());
        scanResultBean.setGoods_price(billBean.getGoods_price());
        scanResultBean.setGoods_price1(billBean.getGoods_price1());
        scanResultBean.setGoods_price2(billBean.getGoods_price2());
        scanResultBean.setGoods_price3(billBean.getGoods_price3());
        scanResultBean.setGoods_price4(billBean.getGoods_price4());
        scanResultBean.setGoods_price5(billBean.getGoods_price5());
        scanResultBean.setGoods_price6(billBean.getGoods_price6());
        scanResultBean.setGoods_ph_price(billBean.getGoods_ph_price());
        scanResultBean.setGoods_average_in_price(billBean.getGoods_average_in_price());
        scanResultBean.setGoods_cost_price(billBean.getGoods_cost_price());
        scanResultBean.setSc_last_price(billBean.getSc_last_price());
        scanResultBean.setLast_goods_price(Double.parseDouble(billBean
            .getMg_goods_price()));
        scanResultBean.setGoods_unit(billBean.getGoods_unit());
        scanResultBean.setGoods_count(Double.parseDouble(billBean
            .getMg_goods_count()));
        scanResultBean.setNumber(Double.parseDouble(billBean
            .getMg_goods_count()));
        scanResultBean.setUnit(billBean.getUnit());
        scanResultBean.setUnit_desc(billBean.getUnit_desc());
        scanResultBean.setUnit_count(billBean.getUnit_count());
        scanResultBean.setUnit_relation(billBean.getUnit_relation());
        scanResultBean.setUnit_price(billBean.getUnit_price());
        scanResultBean.setUnit_list(billBean.getUnit_list());

        scanResultBean.setLast_goods_price(Double.parseDouble(billBean
            .getMg_unit_price()));
        scanResultBean.setZhejia(billBean.getMg_zhejia());
        // The server discount is a fraction, and multiplying by 100 gives the percent string the
        // rest of the class expects, e.g. 0.9 gives "90.0".
        scanResultBean.setGoods_discount(""
            + (Double.parseDouble(billBean
            .getMg_goods_discount()) * 100));

        scanResultBean.setSite_id(billBean.getSite_id());
        // A site is kept only when its id is nonzero and a site number is present; otherwise both
        // are cleared.
        if (billBean.getSite_id() != 0
            && billBean.getSite_number() != null) {
          scanResultBean.setSite_name(billBean.getSite_number());
        } else {
          scanResultBean.setSite_name("");
          scanResultBean.setSite_id(0);
        }
        scanResultBean.setStore_id(billBean.getStore_id());
        scanResultBean.setStore_name(billBean.getStore_name());

        scanResultBean.setGoods_sub_unit(billBean.getGoods_sub_unit());
        scanResultBean.setGoods_sub_unit2(billBean.getGoods_sub_unit2());
        scanResultBean.setGoods_sub_price(billBean.getGoods_sub_price());
        scanResultBean.setGoods_sub_price2(billBean.getGoods_sub_price2());
        scanResultBean.setGoods_info_marks(billBean.getGoods_marks());
        scanResultBean.setGoods_marks(billBean.getMg_marks());

        // 颜色 尺码
        scanResultBean.setYanse_name(billBean.getYanse_name());
        scanResultBean.setYanse_id(billBean.getMg_yanse_id());
        scanResultBean.setChima_id(billBean.getMg_chima_id());
        scanResultBean.setChima_name(billBean.getChima_name());

        list_scan_result.add(scanResultBean);
        goods_ids.add(billBean.getGoods_id());
      }
    }
    adaper.notifyDataSetChanged();
    totalGoodsData();
  }

  /**
   * 新增与编辑 按钮重置
   */
  private void initViewStatus() {
    // pre_page shows when a previous bill exists; next_page and print show only for a saved bill;
    // goods_liushui always shows.
    bottomButtons.put("pre_page", pre_page > 0);
    bottomButtons.put("next_page", bill_id > 0);
    bottomButtons.put("print", bill_id > 0);
    bottomButtons.put("goods_liushui", true);
  }

  /**
   * 生成单据编号
   */
  private void httpBillCode() {
    // Shows the loading view. Success resets the screen via initAddGoodsView, then either restores
    // the cached draft once or empties the cache; a network failure closes the screen.
    setLoadLoadingView();
    OkHttpUtils.post()
        .url("https://api.example/store_api/lianying_marketreturns/get_marketreturns_code")
        .addHeader("v", "1")
        .addHeader("login_token", getToken().toString())
        .build()
        .execute(new StringCallback() {

          @Override
          public void onError(Call call, Exception error) {
            LogErrorUtil.error(error, mActivity);
            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            finish();
          }

          @Override
          public void onResponse(Call call, String arg0) {
            LogUtil.e("销售单详情数据" + arg0);
            try {
              ResultModel<MarketCodeModel> resultModel = JSON
                  .parseObject(arg0,
                      new TypeReference<ResultModel<MarketCodeModel>>() {
                      });
              if (resultModel.getStatus() == 101) {
                outSign();
              } else if (resultModel.getStatus() == 1) {
                mLv.scrollTo(0, 0);
                setNormalView();
                initAddGoodsView(resultModel.getData());
                BillPermissionsData = resultModel.getData().getBill_permissions();
                jin_price = resultModel.getData().getJin_price();

                // The restore runs after initAddGoodsView, so the cached rows and header overwrite
                // the blank state when the background read finishes.
                if (should_get_orm) {
                  MarketOrmliteToMarket();
                  should_get_orm = false;
                } else {
                  clearOrmData();
                }
              } else {
                setLoadErrorView();
                ToastUtils.showCenterToast(mActivity,
                    resultModel.getMsg());
              }
            } catch (Exception e) {
              // A parse failure shows the error view and hands retrying to reLoadingData.
              setLoadErrorView();
              reLoadingData();
            }
          }

        });

  }


    //Scenario:查看销售退货单数据
    private void httpBillDetail(int market_id) {
        // Loads a saved bill as not editable, fills the screen through initEditGoodsView and then
        // empties both cache tables, so any cached unsaved draft is dropped once a saved bill is
        // opened.
        LogUtil.e("page: " + market_id);
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/lianying_marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", market_id + "")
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
                        LogUtil.e("销售退货单数据" + response);
                        try {
                            ResultModel<MarketInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(model.getData());
                                should_get_orm = false;
                                mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
                                mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("销售退货单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });
    }

    //Scenario:打印销售单
    public void printMarketDetail() {
        // Printing needs a saved bill; an unsaved one only shows a hint.
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("bill_id", bill_id);
            bundle.putInt("bill_type", 1007);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, PrintSelectActivity.class);
            startActivity(intent);
        }
    }

    //Scenario:获取物流信息
    public void http_getJxc_logist() {
        // Loads the logistics list into MyApplication.LogistData. If openTransDialog was waiting
        // (isOpened) and the list is non-empty, the dialog opens now; a network failure closes the
        // screen.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Logist/get_logist_list")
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
                        LogUtil.e("物流信息" + response);
                        try {
                            ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = model.getData();
                                if (isOpened) {
                                    isOpened = false;
                                    if (MyApplication.LogistData.size() > 0) {
                                        openTransDialog();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }


    //Scenario:选择物流
    private void openTransDialog() {
        // isOpened marks a pending open while the cached list is empty; the fetch clears it and
        // reopens the dialog.
        isOpened = true;
        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }
        isOpened = false;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean model, int position) {
                holder.setText(R.id.type_name, model.getLogist_name());
                holder.setText(R.id.type_dibu, model.getLogist_card());
                // The entry whose id matches logist_id is checked; the flag is written into the
                // cached beans each time a row is drawn.
                if (logist_id == model.getLogist_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }
                if (model.getIsChecked() == 1) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick stores the id and name, restores the text color and caches the header.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean myModel = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = myModel.getLogist_id();
                    String logist_name = myModel.getLogist_name();
                    myModel.setIsChecked(1);
                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }


    //Scenario:生成标签
    public void startPrint(final int sizeType, final int count, final int tv_miaoshu_position, final int tv_moshi_gudingyan) {
        // Shows the print hint, then on the thread pool requests print data for select_goods_id.
        // On success it posts progress message 1 with "1/1", sends the label and posts message 2
        // to mPrintHandler.
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils
                        .post()
                        .url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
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
                                        mPrintHandler.obtainMessage(1, 1 + "/1").sendToTarget();
                                        sendLabel_40_30(mActivity, sizeType, count, tv_miaoshu_position, model.getData());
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


    //Scenario:获取仓库信息
    private void http_store_list(int what, int store_id) {
        // Refreshes MyApplication.StoreList and opens the store dialog, whose pick goes to the row
        // editor, not to the header store; a network failure closes the screen.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_worker_store_list")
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
                            ResultModel<List<StoreSelectModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = model.getData();
                                openStoreDialog(what, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Copies the cached store list into StoreBean rows, checks the one matching store_id, and on
     * tap passes the pick to mStoreGoodsCpWindow.setSore.
     */
    private void openStoreDialog(int what, final int store_id) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean model, int position) {
                holder.setText(R.id.type_name, model.getStore_name());
                if (store_id == model.getStore_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }
                if (model.getIsChecked() == 1) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean myModel = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(myModel.getStore_id(), myModel.getStore_name());
                    }
                }
            }
        });
    }


    /**
     * Replaces the cached goods table with the given rows. It always deletes first and, for a
     * saved bill (bill_id above 0), stops there, so the table only ever holds an unsaved bill's
     * rows.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> list) {
        //首先 删除 goods
        try {
            mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }


//如果是编辑销售单状态 就不用 保存到数据库
        if (bill_id > 0) {
            return;
        }


        // Copies each row field by field; the restore in handler reads the same fields back, so
        // both places must list the same fields.
        List<StoreLianyingMarketreturnOrmGoodsBean> goods_list = new ArrayList<>();

        for (int m = 0; m < list.size(); m++) {
            StoreLianyingMarketreturnOrmGoodsBean orm_bean = new StoreLianyingMarketreturnOrmGoodsBean();
            orm_bean.setGoods_id(list.get(m).getGoods_id());
            orm_bean.setGoods_name(list.get(m).getGoods_name());
            orm_bean.setGoods_sn(list.get(m).getGoods_sn());
            orm_bean.setGoods_tag(list.get(m).getGoods_tag());
            orm_bean.setGoods_spec(list.get(m).getGoods_spec());
            orm_bean.setGoods_model(list.get(m).getGoods_model());
            orm_bean.setGood_code(list.get(m).getGood_code());
            orm_bean.setGoods_price(list.get(m).getGoods_price());
            orm_bean.setGoods_price1(list.get(m).getGoods_price1());
            orm_bean.setGoods_price2(list.get(m).getGoods_price2());
            orm_bean.setGoods_price3(list.get(m).getGoods_price3());
            orm_bean.setGoods_price4(list.get(m).getGoods_price4());
            orm_bean.setGoods_price5(list.get(m).getGoods_price5());
            orm_bean.setGoods_price6(list.get(m).getGoods_price6());
            orm_bean.setGoods_ph_price(list.get(m).getGoods_ph_price());
            orm_bean.setGoods_average_in_price(list.get(m).getGoods_average_in_price());
            orm_bean.setGoods_cost_price(list.get(m).getGoods_cost_price());
            orm_bean.setSc_last_price(list.get(m).getSc_last_price());
            orm_bean.setNumber(list.get(m).getNumber());
            orm_bean.setSecond_number(list.get(m).getSecond_number());
            orm_bean.setGoods_unit_relation(list.get(m).getGoods_unit_relation());
            orm_bean.setGoods_img(list.get(m).getGoods_img());
            orm_bean.setGoods_big_img(list.get(m).getGoods_big_img());
            orm_bean.setLast_goods_price(list.get(m).getLast_goods_price());
            orm_bean.setLast_unit_relation(list.get(m).getLast_unit_relation());
            orm_bean.setLast_goods_unit(list.get(m).getLast_goods_unit());
            orm_bean.setLast_ph_price(list.get(m).getLast_ph_price());
            orm_bean.setGoods_count(list.get(m).getGoods_count());
            orm_bean.setGoods_unit(list.get(m).getGoods_unit());
            orm_bean.setUnit_list(list.get(m).getUnit_list());
            orm_bean.setUnit(list.get(m).getUnit());
            orm_bean.setUnit_desc(list.get(m).getUnit_desc());
            orm_bean.setUnit_relation(list.get(m).getUnit_relation());
            orm_bean.setUnit_count(list.get(m).getUnit_count());
            orm_bean.setUnit_price(list.get(m).getUnit_price());
            orm_bean.setDefault_unit(list.get(m).getDefault_unit());
            orm_bean.setPresent_price(list.get(m).getPresent_price());
            orm_bean.setOf_unit(list.get(m).getOf_unit());
            orm_bean.setOf_unit_relation(list.get(m).getOf_unit_relation());
            orm_bean.setOf_unit_count(list.get(m).getOf_unit_count());
            orm_bean.setOf_unit_price(list.get(m).getOf_unit_price());
            orm_bean.setOf_unit_desc(list.get(m).getOf_unit_desc());
            orm_bean.setOf_goods_count(list.get(m).getOf_goods_count());
            orm_bean.setOf_goods_price(list.get(m).getOf_goods_price());
            orm_bean.setOf_goods_discount(list.get(m).getOf_goods_discount());
            orm_bean.setOf_goods_amount(list.get(m).getOf_goods_amount());
            orm_bean.setGoods_sub_tag(list.get(m).getGoods_sub_tag());
            orm_bean.setGoods_sub_tag2(list.get(m).getGoods_sub_tag2());
            orm_bean.setGoods_tag_remarks(list.get(m).getGoods_tag_remarks());
            orm_bean.setGoods_tag_ds(list.get(m).getGoods_tag_ds());
            orm_bean.setStore_id(list.get(m).getStore_id());
            orm_bean.setStore_name(list.get(m).getStore_name());
            orm_bean.setSite_id(list.get(m).getSite_id());
            orm_bean.setSite_name(list.get(m).getSite_name());
            orm_bean.setGoods_discount(list.get(m).getGoods_discount());
            orm_bean.setGoods_info_marks(list.get(m).getGoods_info_marks());
            orm_bean.setGoods_marks(list.get(m).getGoods_marks());
            orm_bean.setZhejia(list.get(m).getZhejia());
            orm_bean.setYanse_name(list.get(m).getYanse_name());
            orm_bean.setYanse_id(list.get(m).getYanse_id());
            orm_bean.setChima_id(list.get(m).getChima_id());
            orm_bean.setChima_name(list.get(m).getChima_name());
            goods_list.add(orm_bean);
        }


        try {
            mStoreLianyingMarketreturnDbUtils.insert_list(goods_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads both cache tables on a new thread and posts message 0 to handler, which applies them
     * on the main thread; a read failure only prints and posts nothing, so nothing is restored.
     */
    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketreturnorm_orm_list = mStoreLianyingMarketreturnDbUtils.queryForAll();
                    default_MarketreturnToporm_orm_list = mStoreLianyingMarketreturnTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        }) {
        };
        thread.start();
    }


    @Override
    public void onBackPressed() {
        // Both save methods also empty their tables, so caching here keeps the stored draft equal
        // to what is on screen at exit.
        if (bill_id == 0) { //当前是新建销售单需要保存  当前是查看销售单不需要保存
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }//1是分享链接 3是分享图片

    /**
     * Downloads the bill's share image, stores it in share_img_Bitmap and only then opens the
     * share board with four targets; for an unsaved bill nothing happens.
     */
    private void share_img(){
        if(bill_id > 0) {
            OkHttpUtils.get().url("https://erp.example/store_api/bill_marketreturns/marketreturns_share_img")
                    .addParams("marketreturns_id", bill_id + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString() + "")
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();

                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }



    /**
     * Bottom popup offering a link share (sets share_type and opens the board at once), an image
     * share (sets share_type, then downloads through share_img) or cancel; every exit, including
     * dismissal, sets the window alpha back to 1.
     */
    private void showSharePopopwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(inflate);
        tv_share_url = (TextView) inflate.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) inflate.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LianyingMarketReturnActivity.this.backgroundAlpha(1.0f);
            }
        });
        mPopWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window; the share popup's exits reset it to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    /**
     * Fetches bill-type settings and passes them to the row editor, stores the jin_ flags and
     * show_site_name, and gives jin_you and jin_shou to the payment picker. Parse errors are
     * ignored; a network error closes the screen.
     */
    private void httpBillSet() {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1007")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString() + "")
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
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                mStoreGoodsCpWindow.BillSetShow((BillSet)result.getData());
                                jin_shou = ((BillSet)result.getData()).getJin_shou();
                                jin_zeng = ((BillSet)result.getData()).getJin_zeng();
                                jin_xiu = ((BillSet)result.getData()).getJin_xiu();
                                jin_you = ((BillSet)result.getData()).getJin_you();
                                show_site_name = ((BillSet)result.getData()).getShow_site_name();
                                paySelectWindow.PaySetQX(jin_you, jin_shou);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * After this, any touch-down or focus gain on the field opens the picker; the touch listener
     * consumes the down event.
     */
    protected void showDateOnClick(final TextView editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    showDatePickDlg(editText);
                    return true;
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 弹出日期选择框，所选日期写入单据时间
     */
    protected void showDatePickDlg(final TextView editText) {
        // Starts at today and writes the pick to mTvBilltime rather than the parameter, as
        // year-month-day with month + 1 because Calendar months start at 0 and without zero
        // padding, e.g. month index 2 and day 5 end in "-3-5".
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mTvBilltime.setText(year+"-"+(month+1)+"-"+day);
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Empties both cache tables; called after a successful submission and when httpBillCode starts
     * a new bill without restoring.
     */
    private void clearOrmData() {
        try {
            mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
            mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the cached header row. It always deletes first, then for an unsaved bill inserts
     * one row built from the current fields and visible texts; amounts are stored as strings and
     * parsed back in handler.
     */
    private void saveDataToMarketTopOrmlite() {

        try {
            mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(bill_id > 0){
            return;
        }
        StoreLianyingMarketreturnTopOrmBean mStoreLianyingMarketreturnTopOrmBean = new StoreLianyingMarketreturnTopOrmBean();
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_id(customer_id);
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_name(customer_name);
        mStoreLianyingMarketreturnTopOrmBean.setCustomer_gp_type(customer_gp_type);
        mStoreLianyingMarketreturnTopOrmBean.setMarketreturn_id(bill_id);
        mStoreLianyingMarketreturnTopOrmBean.setMarketreturn_code(market_code);
        mStoreLianyingMarketreturnTopOrmBean.setStore_id(store_id);
        mStoreLianyingMarketreturnTopOrmBean.setStore_name(store_name);
        mStoreLianyingMarketreturnTopOrmBean.setShare(shareModel);
        mStoreLianyingMarketreturnTopOrmBean.setAgent_id(agent_id);
        mStoreLianyingMarketreturnTopOrmBean.setAgent_name(agent_name);
        mStoreLianyingMarketreturnTopOrmBean.setExamine_status(examine_status);
        mStoreLianyingMarketreturnTopOrmBean.setLogist_id(logist_id);
        mStoreLianyingMarketreturnTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setIds(ids);
        mStoreLianyingMarketreturnTopOrmBean.setIds_money(ids_money);
        mStoreLianyingMarketreturnTopOrmBean.setPay_names(mTvPay.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setDeduct_amount(disSaleNum+"");
        mStoreLianyingMarketreturnTopOrmBean.setTotal_amount(total_amount+"");
        mStoreLianyingMarketreturnTopOrmBean.setBill_marks(mTvRemark.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
        mStoreLianyingMarketreturnTopOrmBean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreLianyingMarketreturnTopDbUtils.insert(mStoreLianyingMarketreturnTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds the header row's views and routes their clicks to onClick; it runs inside
     * initSwipeMenu, before anything reads these fields.
     */
    private void bindHeaderView(View root) {
        mHintCs = (TextView) root.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) root.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) root.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) root.findViewById(R.id.rl_customer);
        mTvFendian = (TextView) root.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) root.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) root.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) root.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = (TextView) root.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) root.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) root.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) root.findViewById(R.id.tv_payName);
        mTvPay = (TextView) root.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) root.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) root.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = (TextView) root.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) root.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) root.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) root.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) root.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) root.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) root.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) root.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) root.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = (TextView) root.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) root.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) root.findViewById(R.id.layout_ext);
        mTvExt = (TextView) root.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) root.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) root.findViewById(R.id.tv_count);
        mTvAmount = (TextView) root.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) root.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) root.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) root.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) root.findViewById(R.id.ll_scan_receive);
        mButSearchCustomer.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectFendian.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectCangku.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectAgent.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectPay.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mButConCode.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mTvExt.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectWuliu.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mRlSelectBilltime.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));

        // The keyboard's search action hides the keyboard and triggers the search button, which
        // goes through onClick like a tap.
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });


    }


    /**
     * Binds the activity layout's own views and sets the title text; the header views are bound
     * separately by bindHeaderView.
     */
    private void bindView(View root) {
        mLine = (View) root.findViewById(R.id.line);
        mIvBack = (LinearLayout) root.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) root.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) root.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) root.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) root.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) root.findViewById(R.id.ll_upload);
        // Rebound later by bindHeaderView, which runs inside init, so the header's button is the
        // one used afterwards.
        mButConCode = (RelativeLayout) root.findViewById(R.id.but_con_code);

        TextView mTvBillType = (TextView) root.findViewById(R.id.tv_bill_type);
        mTvBillType.setText("联营退货");

        mBtnAddBill = (TextView) root.findViewById(R.id.btn_add_bill);


        mBtnAddBill.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mIvBack.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mLlAddGoods.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mLlUpload.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));
        mBtnMenu.setOnClickListener(view -> LianyingMarketReturnActivity.this.onClick(view));


    }


    /**
     * Fetches the chosen customer's fendian list and shows it; a network failure closes the
     * screen.
     */
    private void select_customer_fendian_list() {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString() + "")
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
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<FendianModel> data = (List<FendianModel>) result.getData();
                                openFendianDialog(data);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Lists the customer's fendian entries and checks the one whose delivery_id equals the number
     * in mTvDeliveryId. A pick writes both fields and caches the header; the add button closes the
     * dialog and opens FendianAddActivity for the customer.
     */
    private void openFendianDialog(List<FendianModel> fendianList) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        TextView add = (TextView) inflate.findViewById(R.id.add);
        lvPopup.setAdapter(new CommonAdaper<FendianModel>(this, fendianList, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {

                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);


                String trim = mTvDeliveryId.getText().toString();

                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!trim.isEmpty()) {
                    // The shown delivery id is compared as a number with the item's id; an empty
                    // field checks nothing.
                    if (Integer.valueOf(trim) == item.getDelivery_id()) {
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                    }
                }

            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel item = (FendianModel) parent.getAdapter().getItem(position);

                    mTvDeliveryId.setText("" + item.getDelivery_id());
                    mTvFendianName.setText(item.getFendian_name());

                    saveDataToMarketTopOrmlite();


                }

            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });


    }


    /*
     * 仓库-修改货号所在的仓库
     */
    private void change_store(int store_id, String store_name) {

        // An empty list returns at once. Otherwise the server is asked for each goods' site in the
        // new store; on success every row moves to that store, its site is cleared and then filled
        // from a matching entry (the last match wins), and the rows are refreshed and cached.
        if (list_scan_result.size() == 0) {
            return;
        }


        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            list.add(list_scan_result.get(i).getGoods_id());
        }
        Gson gson = new Gson();
        String goodsIds = gson.toJson(list); // goods Id 转成  json


        /*
         * goods_ids    商品编号		array
         * store_id    仓库ID		int
         */
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", goodsIds)
                .addParams("store_id", "" + store_id)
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

                                List<GoodsSiteModel> list = resultModel.getData(); // 商品仓位数据


                                for (int i = 0; i < list_scan_result.size(); i++) {

                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);

                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");

                                    // 找到同一商品的仓位则替换数据
                                    for (int j = 0; j < list.size(); j++) {


                                        if (list_scan_result.get(i).getGoods_id() == list.get(j).getGoods_id()) {

                                            list_scan_result.get(i).setSite_id(list.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(list.get(j).getSite_number());
                                        }


                                    }

                                }

                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);


                            }

                        } catch (Exception e) {
                        }
                    }
                });


    }


    /*
     * 显示颜色的弹框
     */
    private void openYanseDialog(int index, int yanse_id) {
        // Shows MyApplication.YanseData with yanse_id checked; a pick is passed to the editor's
        // setYanse.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        lvPopup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, YanseBean item, int position) {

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
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setYanse(item.getYanse_id(), item.getYanse_name());

                    }
                }

            }
        });

    }


    /**
     * Loads the goods' yanse options into the app-wide cache and opens the dialog; network errors
     * show nothing.
     */
    private void http_yanse_list(int position, int yanse_id, int goods_id) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<List<YanseBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                MyApplication.YanseData = resultModel.getData();
                                openYanseDialog(position, yanse_id); // 颜色Dialog

                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });


    }

    /*
     * 显示尺码的弹框
     */
    private void openChimaDialog(int index, int chima_id) {
        // Shows MyApplication.ChimaData with chima_id checked; a pick is passed to the editor's
        // setChima.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        lvPopup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder holder, ChimaBean item, int position) {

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
        dialog.setContentView(inflate);
        dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean item = (ChimaBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setChima(item.getChima_id(), item.getChima_name());

                    }
                }

            }
        });

    }


    /**
     * Loads the goods' chima options into the app-wide cache and opens the dialog; network errors
     * show nothing.
     */
    private void http_chima_list(int position, int chima_id, int goods_id) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<List<ChimaBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                MyApplication.ChimaData = resultModel.getData();
                                openChimaDialog(position, chima_id); // 尺码Dialog

                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });


    }
    /**
     * site_lst keeps the full response and show_site_lst the visible subset behind site_adapter;
     * all start visible, with site_id checked. Search filters by substring of site number (an
     * empty keyword shows all) and clears checks. Tapping sends id, number and stock count to the
     * editor.
     */
    private void openSiteDialog(int index, int site_id, List<SiteSelectModel> data, List<GoodsUnitModel> goodsUnitModels) {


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

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lvPopup = (ListView) inflate.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) inflate.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) inflate.findViewById(R.id.ll_search_site);


        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {

            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int position) {

                holder.setText(R.id.tv_site_name, item.getSite_number()); // 仓位CODE
                // The stock count is shown in packaging units derived from the goods' unit list.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), goodsUnitModels)); // 显示包装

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

        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String keyword = et_input_site.getText().toString();

                // 在已加载的仓位中本地过滤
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
                            if (site_lst.get(i).getSite_number().indexOf(keyword) != -1) { // 筛选仓位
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

        lvPopup.setAdapter(site_adapter);


        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(inflate);
        site_dialog.show();
        lvPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel item = (SiteSelectModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSite(item.getSite_id(), item.getSite_number(), item.getStore_g_count());

                    }
                }

            }
        });


    }

    /**
     * Scanner path while the site picker is open: shows every site and checks those whose number
     * equals the code exactly, without selecting or closing anything.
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
     * Fetches the goods' sites with stock in a store and opens the site picker with site_id
     * checked; a network failure closes the screen.
     */
    private void http_site_list(int position, int goods_id, int store_id, int site_id, List<GoodsUnitModel> goodsUnitModels) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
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
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1) {

                                List<SiteSelectModel> lst = resultModel.getData();
                                openSiteDialog(position, site_id, lst, goodsUnitModels);


                            }


                        } catch (Exception e) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Looks up a scanned site number for the goods and store; only a single result is applied to
     * the editor, so zero or several results change nothing.
     */
    private void http_search_site(String goods_id, String store_id, String keyword) {
        /*
         * site_number    仓位编号		    string
         * store_id  仓库编号		        int
         * goods_id     商品编号	    int
         */
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", keyword + "")
                .addParams("store_id", store_id + "")
                .addParams("goods_id", goods_id + "")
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
                        LogUtil.e("aa " + response);
                        try {


                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();

                            } else if (resultModel.getStatus() == 1 && resultModel.getData().size() == 1) {

                                mStoreGoodsCpWindow.setSite(resultModel.getData().get(0).getSite_id(), resultModel.getData().get(0).getSite_number(), resultModel.getData().get(0).getStore_g_count());

                            }


                        } catch (Exception e) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));

                        }
                    }
                });
    }


    /**
     * Dismisses whatever dialog the shared field references, returns for an empty url, then loads
     * the image off the main thread; a malformed url is only printed.
     */
    private void openShowBigImg(String url) {


        if (dialog != null) {
            dialog.dismiss();
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            requestImg(new URL(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    };


    //请求图url
    private void requestImg(final URL imgUrl) {
        //启动线程来加载网路图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //开启一个网络连接
                    //将网络图片转换成bitmap
                    InputStream in = imgUrl.openStream();
                    // The stream is closed in finally even if decoding fails; the decoded bitmap,
                    // possibly null for unreadable data, goes to showImg.
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                    //通知主线程去更新UI
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //在主线程中弹窗显示大图
    private void showImg(final Bitmap bitmap) {
        //此方法是Activity的方法用于在主线程User Interface线程中执行一段代码的操作
        runOnUiThread(new Runnable() {
            public void run() {
                //这里的代码块是在主线程内执行的

                View view = LayoutInflater.from(mActivity)
                        .inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);	//自定义Dialog的样式
                dialog.setContentView(view);
                // The image dialog is stored in the shared dialog field, so the next
                // openShowBigImg dismisses it.
                dialog.show();
                ImageView iv_big_goods = view.findViewById(R.id.iv_big_goods);

                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }


    //销售单详情
    private void http_get_shouyan_market_dan(int id) {
        // Loads the document given by shouyan_market_id and copies it into a new unsaved bill via
        // initShouyanData, then empties both cache tables. A network failure closes the screen
        // without a toast.
        setLoadLoadingView();
        LogUtil.e("销售单详情数据id" + id);
        OkHttpUtils.post().url("https://api.example/store_api/lianying_marketreturns/get_shouyan_market_dan")
                .addParams("market_id", "" + id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("销售单详情数据cooo" + e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("销售单详情数据" + response);
                try {
                    ResultModel<MarketInfoModel> backModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                    if (backModel.getStatus() == 101) {
                        outSign();
                    } else if (backModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initShouyanData(backModel.getData());

                        should_get_orm = false;
                        mStoreLianyingMarketreturnDbUtils.deleteMulGoods();
                        mStoreLianyingMarketreturnTopDbUtils.deleteMulGoods();
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, backModel.getMsg());
                    }
                } catch (Exception e) {
                    setLoadErrorView();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }


    /**
     * Turns the loaded document into a new bill: bill_id 0, the customer, date and fendian name
     * are kept, the store resets to the default, payments, agent, logistics and remark are
     * cleared. Rows are rebuilt without site, marks, yanse or chima.
     */
    private void initShouyanData(MarketInfoModel info) {
        if (info == null) return;

        bill_id = 0;
        pre_page = info.getPre_page();
        next_page = info.getNext_page();

        // 底部按钮的处理
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);

        initViewStatus();


        customer_id = info.getBill_data().getCustomer_id();
        customer_name = info.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        customer_gp_type = info.getBill_data().getCustomer_gp_type();
        mTvBilltime.setText(DateFormat.changeDateTwo(info.getBill_data().getBill_time()));
        mTvFendianName.setText(""+info.getBill_data().getFendian_name());

        logist_id = 0;
        mTvWuliu.setText("");
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        ids = "";
        ids_money = "";
        mTvPay.setText("");

        agent_id = 0;
        agent_name ="";
        mTvAgent.setText("");

        logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        goods_ids.clear();

        list_scan_result.clear();

        if (info.getBill_data().getGoods() != null) {
            // Walked from last to first as in initEditGoodsView, so the row order matches that of
            // a loaded saved bill.
            for (int i = info.getBill_data().getGoods().size()-1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goods = info.getBill_data().getGoods().get(i);

                ScanResultBean sr = new ScanResultBean();
                sr.setGoods_id(goods.getGoods_id());
                sr.setGoods_img(goods.getGoods_img());
                sr.setGoods_big_img(goods.getGoods_big_img());
                sr.setGoods_name(goods.getGoods_name());

                sr.setGoods_tag(goods.getGoods_tag());
                sr.setGoods_sn(goods.getGoods_sn());
                sr.setGoods_spec(goods.getGoods_spec());
                sr.setGoods_model(goods.getGoods_model());

                sr.setGoods_price(goods.getGoods_price());
                sr.setGoods_price1(goods.getGoods_price1());
                sr.setGoods_price2(goods.getGoods_price2());
                sr.setGoods_price3(goods.getGoods_price3());
                sr.setGoods_price4(goods.getGoods_price4());
                sr.setGoods_price5(goods.getGoods_price5());
                sr.setGoods_price6(goods.getGoods_price6());

                sr.setGoods_ph_price(goods.getGoods_ph_price());
                sr.setGoods_average_in_price(goods.getGoods_average_in_price());
                sr.setGoods_cost_price(goods.getGoods_cost_price());
                sr.setSc_last_price(goods.getSc_last_price());
                sr.setLast_goods_price(Double.parseDouble(goods.getMg_goods_price()));

                sr.setGoods_unit(goods.getGoods_unit());
                sr.setGoods_count(Double.parseDouble(goods.getMg_goods_count()));
                sr.setNumber(Double.parseDouble(goods.getMg_goods_count()));
                sr.setUnit(goods.getUnit());
                sr.setUnit_desc(goods.getUnit_desc());
                sr.setUnit_count(goods.getUnit_count());
                sr.setUnit_relation(goods.getUnit_relation());
                sr.setUnit_price(goods.getUnit_price());
                sr.setUnit_list(goods.getUnit_list());
                sr.setLast_goods_price(Double.parseDouble(goods.getMg_unit_price()));
                sr.setZhejia(goods.getMg_zhejia());
                // The fraction from the server becomes a percent string, e.g. 0.9 gives "90.0",
                // the form totalGoodsData and the submit methods expect.
                sr.setGoods_discount(""+(Double.parseDouble(goods.getMg_goods_discount()) * 100));

                sr.setSite_name("");
                sr.setSite_id(0);
                sr.setStore_id(goods.getStore_id());
                sr.setStore_name(goods.getStore_name());
                sr.setGoods_sub_unit(goods.getGoods_sub_unit());
                sr.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                sr.setGoods_sub_price(goods.getGoods_sub_price());
                sr.setGoods_sub_price2(goods.getGoods_sub_price2());

                sr.setGoods_info_marks(goods.getGoods_marks());
                sr.setGoods_marks("");

                sr.setYanse_name("");
                sr.setYanse_id(0);
                sr.setChima_id(0);
                sr.setChima_name("");

                list_scan_result.add(sr);

                goods_ids.add(goods.getGoods_id());
            }
        }

        // payModel is not reset here, so totals still apply the paid and deduction figures of any
        // payment chosen earlier.
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

}
