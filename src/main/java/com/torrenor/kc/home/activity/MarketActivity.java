/*
 * Builds, restores and submits a bill of goods rows (bill type code 1006) on one Android screen.
 * The rows live in list_scan_result, which MarketGoodsAdapter shows. goods_ids is kept
 * index-aligned beside it. Rows come from barcode lookups, goods-selection results, incoming
 * yundian or scan_order extras, a server bill detail, or the local ORMLite cache, and each change
 * re-saves the cache and reruns totalGoodsData. Header fields (customer, store, agent, department,
 * logistics, payments) are picked in other activities or list dialogs and cached in a second
 * table, but only for a new bill that did not come from an order or scan. Submitting posts the
 * rows as CommitMarketGoodsBean JSON, as a full bill or a draft; success clears both caches and
 * opens MarketDetailActivity.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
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
import android.os.Handler;
import android.os.Message;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YundianOrderBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.sql.SQLException;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.util.Util;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import android.app.Activity;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.model.ResultModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.util.CommitDialgUtil;
import java.io.Serializable;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.util.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.os.PersistableBundle;
import android.widget.AdapterView;
import android.widget.ListView;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.ViewHolder;
import android.view.Gravity;
import android.view.WindowManager;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.model.BillSet;
import com.zhy.http.okhttp.callback.BitmapCallback;
import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.widget.DatePicker;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.model.FendianModel;
import java.util.Calendar;
import org.json.JSONObject;
import android.view.inputmethod.EditorInfo;
import com.torrenor.kc.bean.DepartmentBean;
import android.graphics.BitmapFactory;
import com.torrenor.kc.model.GoodsSiteModel;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * All bill state lives in fields of this activity and is changed from UI callbacks and network
 * callbacks. list_scan_result and goods_ids must grow and shrink at the same indexes, because
 * goods_ids.indexOf is how an existing row is found for a goods id. Printing, scanning, loading
 * views and the login token come from BasePrintLabelActivity.
 */
public class MarketActivity extends BasePrintLabelActivity {

    private LinearLayout mIvBack;
    private TextView mBtnAddBill;
    private TextView mBtnMenu;
    private TextView mBackName;
    private SwipeRecyclerView mLv;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private Button mBtFentan;
    private TextView mTvCount4;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlScanReceive;
    private LinearLayout mLlUpload;

    /**
     * Name of the bound customer. It is written to mEtCustomer and cached in the header table. It
     * is sent to the goods selectors so they can show it.
     */
    private String customer_name;
    private RelativeLayout mRlSelectPay;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mRlSelectCangku;
    private ImageView mScan;

    private TextView mTvAgent;
    private TextView mTvCangku;
    private TextView mTvPay;
    private TextView mTvFendian;
    private TextView mTvWuliu;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private EditText mEtLogistCode;
    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private TextView mTvWaitGetHint;
    private RelativeLayout mRlSelectDepartment;
    private RelativeLayout mRlCustomer;
    private EditText mTvDepartment;
    private TextView mTvCangkuName;
    private TextView mTvPayName;
    private TextView mTvFendianName;
    private TextView mTvDeliveryId;
    private TextView mTvWuliuName;
    private TextView mTvDepartmentName;
    private TextView mTvAgentName;
    private RelativeLayout mRlSelectFendian;
    private RelativeLayout mRlSelectWuliu;
    private EditText mEtCustomer;

    private RelativeLayout mRlTitle;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private TextView mHintCs;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mButConCode;

    private TextView mTvAmount;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    private TextView mTvCount;
    private TextView mTvGoodsCount;

    /**
     * Ids picked for logistics, department and agent. On submit, logist_id and agent_id are sent
     * only when their text views show something, while department_id is always sent.
     */
    private int logist_id;
    private int department_id;
    private int agent_id;

    private String department_name;
    private String agent_name;

    private PopupWindow mPopWindow;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * 绑定的客户ID，为0未绑定
     */
    private int customer_id = 0;
    /**
     * When nonzero, a price picked in GoodsPriceWindow is not pushed into the row editor (see the
     * listener in init). It is also handed to every openWindow call of the editor.
     */
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    /**
     * Copy of the picked payment ids, taken from PaySelectWindowMarket's select callback.
     */
    private String pay_id;
    List<PayModel> list_PayModel = new ArrayList<>();
    String ids = "";            //收款ids
    /**
     * Comma-separated amounts that pair with ids. totalGoodsData, the cache restore and
     * initEditGoodsView each sum them into the amount already received; e.g. "30,20.5" gives 50.5.
     */
    String ids_money = "";

    private PaySelectWindowMarket paySelectWindowMarket;
    /**
     * DAO for the cached goods rows of an unsaved new bill. It is created near the end of onCreate
     * and used by every saveDataToMarketOrmlite call.
     */
    private StoreMarketDbUtils mStoreMarketDbUtils;
    //获取单据历史数据
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    /**
     * Cleared before every goods lookup by scanned code.
     */
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods ids in the same order as list_scan_result. Deletes and inserts must touch both lists
     * at the same index. indexOf returns the first row with that id, so a gift copy of the same
     * goods is never found this way.
     */
    List<Integer> goods_ids = new ArrayList<>();

    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;

    /**
     * Bottom menu whose visible entries come from bottomButtons. The map is filled again by
     * initViewStatus and the init/edit view methods.
     */
    BillBtmWindow billBtmWindow;
    ShareModel shareModel;

    /**
     * Money totals shown in the header. totalSaleNum mirrors total_amount, hadSaleNum is the sum
     * of ids_money, disSaleNum is the deduction from the payment window, and haveSaleNum is total
     * minus received.
     */
    public double totalSaleNum;
    public double hadSaleNum;
    public double disSaleNum;
    public double haveSaleNum;
    /**
     * Adapter over list_scan_result itself, so every list mutation needs a notify call before it
     * shows.
     */
    private MarketGoodsAdapter adaper;
    /**
     * Permission set passed to the save popup. It comes from the intent JSON when an existing bill
     * is opened, or from the get_market_code response for a new bill.
     */
    private BillPermissionsBean BillPermissionsData;
    GoodsPriceWindow goodsPriceWindow;
    /**
     * Rows built for the last full submit, in reverse display order.
     */
    List<CommitMarketGoodsBean> json_goods_data;

    /**
     * Shared handle for whichever list or image dialog is open. Each open method overwrites it,
     * and item clicks dismiss it through this field.
     */
    Dialog dialog;

    private TextView tv_share_img;
    private TextView tv_share_url;
    private TextView tv_cancel;
    private View mLine;
    /**
     * Window opened from the bottom menu with shareUrlStr.
     */
    ScanWindow scanWindow;
    PrintSetWindow printSetWindow;

    private String store_name;
    private int store_id;

    /**
     * 0 marks a new bill. A positive id marks a bill loaded from the server. Caching, printing and
     * the next-page button all branch on it.
     */
    private int bill_id;
    /**
     * Neighbour bill ids from the server. A positive value enables the matching bottom button;
     * next_page 0 makes "next" start a fresh bill instead.
     */
    private int next_page;
    private int pre_page;
    private int page;

    private PayModel payModel;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private ShengchanModel mShengchanModel;

    /**
     * Backing list of the adapter and the source of every total, cache write and submit payload.
     * New goods are inserted at index 0, so the newest row shows first.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Recomputed from scratch by totalGoodsData each time. total_amount is also set from cached or
     * server headers before a recount.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;

    /**
     * Registered in init for the "com.finish" action and unregistered in onDestroy. Any such
     * broadcast closes this screen.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    //定义交易单总金额
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Filled by get_pay_list from an entry whose is_default is 1. With several such entries the
     * last one wins.
     */
    private int default_pay_id = 0;
    private String default_pay_name = "";
    /**
     * bill_market_id from the intent, 0 for a new bill. It is posted to get_market_code. When
     * nonzero, a customer change reprices only while examine_status is 0 or 3.
     */
    private int market_id = 0;
    private boolean isEditable = true;//默认可编辑
    private int bill_type_code = 1006;
    private String market_code = "";
    private int examine_status = 0; //审核状态
    /**
     * Mirrored into MyApplication.preset_price each time it changes. addResultData reads that
     * global copy to pick a price column, while addResultData_scan reads this field.
     */
    private int preset_price = 0;//是否是预设单价 0否 1是
    /**
     * Share link of a loaded bill, or null. It is handed to scanWindow by the scan_bill menu
     * entry.
     */
    String shareUrlStr = null;

    private RelativeLayout mLayoutContent;

    /**
     * Timestamps taken just before the submit request and in its response, used only for logging
     * the elapsed time.
     */
    long time1 = 0l;
    long time2 = 0l;
    /**
     * Decide, in the request's onAfter, whether the commit dialog is closed or destroyed. They are
     * set true after any response that reaches the end of onResponse.
     */
    private boolean commitSuccess = false;
    private boolean commitCaogaoSuccess = false;
    private boolean isCaogao = false;
    int select_goods_id = 0;//当前打印的商品id
    /**
     * Saved under the "zhedie_market" preference. True starts the extra header section expanded.
     */
    private boolean zhedie = false;
    /**
     * Set true just before the code itself writes mEtCustomer. The text watcher then consumes the
     * flag instead of opening customer search for that change.
     */
    private boolean form_cuntomer = false;
    /**
     * Set false by a DEL key-down, so the edit that follows a deletion does not open customer
     * search. The watcher sets it true again after every non-empty change.
     */
    private boolean customer_nkeyback = false;
    /**
     * Row index whose image is shared when share_type is 2, set by the swipe menu's share item.
     */
    private int share_index = 0;
    private int share_type = 1; // 1为分享资料  2为分享图片
    /**
     * Rows read from the two cache tables on a worker thread by MarketOrmliteToMarket. The handler
     * reads them on the thread that created it.
     */
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;

    /**
     * Only a screen opened with no bill id, yundian order or scan_order keeps this true until the
     * first get_market_code success. At that point the cache is restored once; afterwards the
     * cache is cleared instead.
     */
    private boolean should_get_orm = true; //是否要取缓存数据
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    /**
     * Order number of an incoming yundian order, or "". While non-empty, neither cache table is
     * written and initAddGoodsView keeps the customer and rows.
     */
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private boolean scanHistory = false;//是否是扫描历史记录
    /**
     * Flags from the billset response. jin_you and jin_shou are passed on to the payment window.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * Set to 1 by fentan only when it fills each row's pv_amount, and posted with both save
     * requests.
     */
    private int go_fentan = 0;
    /**
     * From billset. When 0, new rows get no site. When 1, a scan while the row editor has site
     * focus looks up a site instead of goods.
     */
    private int show_site_name = 0;
    private int fahuo_worker_id = 0;
    /**
     * Passed to the row editor on every open. Edited bills take it from the intent, new bills from
     * get_market_code.
     */
    private int jin_price = 0;
    /**
     * Search text handed back by a goods selector. It is kept only when that selector returned
     * tanGoodsEdit true, and sent as "fields" on the next selector launch.
     */
    private String goods_search_word = "";
    /**
     * Bill image fetched by share_img. Share board type 3 shares it.
     */
    private Bitmap share_img_Bitmap;

    /**
     * Shows a short toast for the success, error and cancel outcomes; the start of a share shows
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MarketActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MarketActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MarketActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    // share_type 1 shares the web link, 3 shares the bitmap, anything else the scanned goods image
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {

            if (share_type == 1) {
                // With no share model loaded, choosing a platform shares nothing.
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(media)
                        .withMedia(image)
                        .share();
            } else {
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    UMImage imagex = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                    new ShareAction(mActivity).setPlatform(media).withMedia(imagex).share();
                } else {
                    UMImage imagex = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                    new ShareAction(mActivity).setPlatform(media).withMedia(imagex).share();
                }
            }
        }
    };

    // Restores the locally stored bill header and goods rows into the screen
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                    List<StoreMarketTopOrmBean> list = default_MarketToporm_orm_list;
                    for (int j = 0; j < list.size(); j++) {
                        if (bill_id == 0 && j == 0) {
                            // A cached customer id of 0 also resets the price group and preset
                            // price to 0, so no preset column is used for goods added later.
                            if (list.get(j).getCustomer_id() > 0) {
                                customer_id = list.get(j).getCustomer_id();
                                customer_name = list.get(j).getCustomer_name();
                                customer_gp_type = list.get(j).getCustomer_gp_type();
                                preset_price = list.get(j).getPreset_price();
                                MyApplication.preset_price = preset_price;
                            } else {
                                customer_gp_type = 0;
                                preset_price = 0;
                                MyApplication.preset_price = preset_price;
                            }

                            // The cached market_id is whatever bill_id was when it was saved.
                            // saveDataToMarketTopOrmlite only writes while bill_id is 0, so this
                            // restores 0 and the goods check below stays true. It must be set
                            // before initViewStatus so the buttons match.
                            bill_id = list.get(j).getMarket_id();
                            initViewStatus();
                            bill_id = list.get(j).getMarket_id();
                            market_code = list.get(j).getMarket_code();
                            store_id = list.get(j).getStore_id();
                            if (store_id > 0) {
                                store_name = list.get(j).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel = list.get(j).getShare();
                            agent_id = list.get(j).getAgent_id();
                            agent_name = list.get(j).getAgent_name();
                            mTvAgent.setText(agent_name);
                            department_id = list.get(j).getDepartment_id();
                            department_name = list.get(j).getDepartment_name();
                            mTvDepartment.setText(department_name);
                            examine_status = list.get(j).getExamine_status();
                            logist_id = list.get(j).getLogist_id();
                            mTvWuliu.setText(list.get(j).getLogist_name());
                            mEtLogistCode.setText(list.get(j).getLogist_code());
                            ids = list.get(j).getIds();
                            ids_money = list.get(j).getIds_money();
                            mTvPay.setText(list.get(j).getPay_names());
                            // Missing amounts become 0; present ones must parse as numbers or
                            // parseDouble throws.
                            if (list.get(j).getDeduct_amount() != null) {
                                disSaleNum = Double.parseDouble(list.get(j).getDeduct_amount());
                            } else disSaleNum = 0;
                            if (list.get(j).getTotal_amount() != null) {
                                total_amount = Double.parseDouble(list.get(j).getTotal_amount());
                            } else total_amount = 0;
                            mTvRemark.setText(list.get(j).getBill_marks());
                            mTvLogistFee.setText(list.get(j).getLogist_fee());
                            mTvLogistWaitGet.setText(list.get(j).getLogist_wait_get());
                            mTvDeliveryId.setText(list.get(j).getDelivery_id() + "");
                            mTvFendianName.setText(list.get(j).getFendian_name());
                            sc_tel = list.get(j).getSc_tel();
                            sc_address = list.get(j).getSc_address();
                            sc_name = list.get(j).getSc_name();
                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");
                            Double hadSaleMoney = 0.0D;
                            // The remainder shown is total − received − deduction. With a cached
                            // total 100, ids_money "30,20" and deduction 5, received is 50 and the
                            // final label shows 45. The value set inside this block is overwritten
                            // two lines further down.
                            if (ids_money != "" && ids_money.length() != 0) {
                                String[] idsArr = ids_money.split(",");
                                for (int i = 0; i < idsArr.length; i++) {
                                    hadSaleMoney += Double.parseDouble(idsArr[i]);
                                }
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleMoney + ""));
                                hadSaleNum = hadSaleMoney;
                            }
                            haveSaleNum = total_amount - hadSaleMoney;
                            mTvAmountHad.setText(DoubleUtil.format(hadSaleMoney + ""));
                            mTvCount4.setText(DoubleUtil.format((total_amount - hadSaleMoney - disSaleNum) + ""));
                            mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
                        }

                    }
                }
                // Set before writing the cached name, so the text watcher consumes the flag
                // instead of launching customer search.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
                if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                    // The cached rows replace whatever rows were on screen.
                    goods_ids.clear();
                    list_scan_result.clear();

                    List<StoreMarketOrmGoodsBean> list_res = default_Marketorm_orm_list;
                    for (int i = 0; i < list_res.size(); i++) {
                        // Rows are rebuilt only for a new bill. Every cached field is copied back
                        // into a fresh ScanResultBean; ts and tsc are reset to 0 and init is set
                        // true.
                        if (bill_id <= 0) {
                            ScanResultBean modelScan = new ScanResultBean();
                            modelScan.setGoods_id(list_res.get(i).getGoods_id());
                            modelScan.setGoods_name(list_res.get(i).getGoods_name());
                            modelScan.setGoods_sn(list_res.get(i).getGoods_sn());
                            modelScan.setGoods_tag(list_res.get(i).getGoods_tag());
                            modelScan.setGoods_spec(list_res.get(i).getGoods_spec());
                            modelScan.setGoods_model(list_res.get(i).getGoods_model());
                            modelScan.setGood_code(list_res.get(i).getGood_code());
                            modelScan.setGoods_price(list_res.get(i).getGoods_price());
                            modelScan.setGoods_price1(list_res.get(i).getGoods_price1());
                            modelScan.setGoods_price2(list_res.get(i).getGoods_price2());
                            modelScan.setGoods_price3(list_res.get(i).getGoods_price3());
                            modelScan.setGoods_price4(list_res.get(i).getGoods_price4());
                            modelScan.setGoods_price5(list_res.get(i).getGoods_price5());
                            modelScan.setGoods_price6(list_res.get(i).getGoods_price6());
                            modelScan.setGoods_ph_price(list_res.get(i).getGoods_ph_price());
                            modelScan.setGoods_average_in_price(list_res.get(i).getGoods_average_in_price());
                            modelScan.setGoods_cost_price(list_res.get(i).getGoods_cost_price());
                            modelScan.setGoods_retail_price(list_res.get(i).getGoods_retail_price());
                            modelScan.setGoods_alliance_price(list_res.get(i).getGoods_alliance_price());
                            modelScan.setGoods_average_in_price_show(list_res.get(i).getGoods_average_in_price_show());
                            modelScan.setGoods_cost_price_show(list_res.get(i).getGoods_cost_price_show());
                            modelScan.setSc_last_price(list_res.get(i).getSc_last_price());
                            modelScan.setNumber(list_res.get(i).getNumber());
                            modelScan.setSecond_number(list_res.get(i).getSecond_number());
                            modelScan.setGoods_unit_relation(list_res.get(i).getGoods_unit_relation());
                            modelScan.setGoods_img(list_res.get(i).getGoods_img());
                            modelScan.setGoods_big_img(list_res.get(i).getGoods_big_img());
                            modelScan.setLast_goods_price(list_res.get(i).getLast_goods_price());
                            modelScan.setLast_unit_relation(list_res.get(i).getLast_unit_relation());
                            modelScan.setLast_goods_unit(list_res.get(i).getLast_goods_unit());
                            modelScan.setLast_ph_price(list_res.get(i).getLast_ph_price());
                            modelScan.setGoods_count(list_res.get(i).getGoods_count());
                            modelScan.setGoods_unit(list_res.get(i).getGoods_unit());
                            modelScan.setUnit_list(list_res.get(i).getUnit_list());
                            modelScan.setUnit(list_res.get(i).getUnit());
                            modelScan.setUnit_desc(list_res.get(i).getUnit_desc());
                            modelScan.setUnit_relation(list_res.get(i).getUnit_relation());
                            modelScan.setUnit_count(list_res.get(i).getUnit_count());
                            modelScan.setUnit_price(list_res.get(i).getUnit_price());
                            modelScan.setDefault_unit(list_res.get(i).getDefault_unit());
                            modelScan.setPresent_price(list_res.get(i).getPresent_price());
                            modelScan.setOf_unit(list_res.get(i).getOf_unit());
                            modelScan.setOf_unit_relation(list_res.get(i).getOf_unit_relation());
                            modelScan.setOf_unit_count(list_res.get(i).getOf_unit_count());
                            modelScan.setOf_unit_price(list_res.get(i).getOf_unit_price());
                            modelScan.setOf_unit_desc(list_res.get(i).getOf_unit_desc());
                            modelScan.setOf_goods_count(list_res.get(i).getOf_goods_count());
                            modelScan.setOf_goods_price(list_res.get(i).getOf_goods_price());
                            modelScan.setOf_goods_discount(list_res.get(i).getOf_goods_discount());
                            modelScan.setOf_goods_amount(list_res.get(i).getOf_goods_amount());
                            modelScan.setGoods_sub_tag(list_res.get(i).getGoods_sub_tag());
                            modelScan.setGoods_sub_tag2(list_res.get(i).getGoods_sub_tag2());
                            modelScan.setGoods_tag_remarks(list_res.get(i).getGoods_tag_remarks());
                            modelScan.setGoods_tag_ds(list_res.get(i).getGoods_tag_ds());
                            modelScan.setStore_id(list_res.get(i).getStore_id());
                            modelScan.setStore_name(list_res.get(i).getStore_name());
                            modelScan.setSite_id(list_res.get(i).getSite_id());
                            modelScan.setSite_name(list_res.get(i).getSite_name());
                            modelScan.setGoods_discount(list_res.get(i).getGoods_discount());
                            modelScan.setGoods_pd(list_res.get(i).getGoods_pd());
                            modelScan.setGoods_exp(list_res.get(i).getGoods_exp());
                            modelScan.setGoods_pihao(list_res.get(i).getGoods_pihao());
                            modelScan.setGoods_addr(list_res.get(i).getGoods_addr());
                            modelScan.setYanse_name(list_res.get(i).getYanse_name());
                            modelScan.setYanse_id(list_res.get(i).getYanse_id());
                            modelScan.setChima_id(list_res.get(i).getChima_id());
                            modelScan.setChima_name(list_res.get(i).getChima_name());
                            modelScan.setGoods_info_marks(list_res.get(i).getGoods_info_marks());
                            modelScan.setGoods_marks(list_res.get(i).getGoods_marks());
                            modelScan.setIs_gift(list_res.get(i).getIs_gift());
                            modelScan.setZhejia(list_res.get(i).getZhejia());
                            modelScan.setIs_tejia(list_res.get(i).getIs_tejia());
                            modelScan.setInit(true);
                            modelScan.setTs(0);
                            modelScan.setTsc(0);
                            list_scan_result.add(modelScan);
                            goods_ids.add(modelScan.getGoods_id());
                        }

                    }
                    // Re-saving rewrites the goods table from the rebuilt rows. totalGoodsData
                    // then recomputes total_amount from those rows, replacing the cached total
                    // read above.
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }

    };

    /**
     * Full site list from the latest site request. show_site_lst is the filtered part that
     * site_adapter shows.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();

    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set so the extra section can be shown or hidden further down.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_market", false);
        setContentView(R.layout.activity_market);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        // True routes the server detail through initBillCopyGoodsView, which keeps the goods but
        // clears the bill identity.
        Boolean from_copy = getIntent().getBooleanExtra("from_copy", false);

        if (bill_id != 0) {
            httpBillDetail(bill_id, from_copy);
        } else {

            // The payment list is only fetched for new bills; an existing bill brings its own
            // payment names.
            get_pay_list();
            // 扫描页面或云店订单传入的数据，整理成为可以用的数据
            HashMap params = (HashMap) getIntent().getSerializableExtra("scan_order");
            HashMap params_yundian = (HashMap) getIntent().getSerializableExtra("yundian_order");

            // A yundian order takes precedence over scan_order when both extras are present. Its
            // customer, store and goods are copied onto the screen, and so_sn marks the bill as
            // coming from that order.
            if (params_yundian != null) {
                try {
                    goods_ids.clear();
                    list_scan_result.clear();

                    YundianOrderBean yundian_order_data = (YundianOrderBean) params_yundian.get("yundian_order");
                    List<ScanResultBean> yundian_goods = (List<ScanResultBean>) params_yundian.get("goods");
                    so_sn = yundian_order_data.getSo_sn();

                    // Turning this off makes the later get_market_code success clear the cache
                    // instead of restoring it over the order's goods.
                    should_get_orm = false;
                    form_cuntomer = false;
                    store_id = yundian_order_data.getStore_id();
                    store_name = yundian_order_data.getStore_name();
                    customer_id = yundian_order_data.getCustomer_id();
                    customer_name = yundian_order_data.getCustomer_name();
                    customer_gp_type = yundian_order_data.getCustomer_gp_type();
                    preset_price = yundian_order_data.getPreset_price();
                    MyApplication.preset_price = preset_price;
                    mEtCustomer.setText(customer_name);
                    mTvCangku.setText(store_name);

                    // Each goods is inserted at index 0, so the screen shows the order's goods in
                    // reverse order.
                    for (ScanResultBean yundian : yundian_goods) {
                        addResultData_yundian(yundian, false);
                    }
                    // When the order has no customer but a positive wx_user_id, the server is
                    // asked to create one. That request's onAfter then saves the header.
                    if (customer_id == 0) {
                        int wx_user_id = (int) params_yundian.get("wx_user_id");
                        LogUtil.e("wx_user_id------" + wx_user_id);
                        if (wx_user_id > 0) {
                            http_create_customer_byWxIuserId(wx_user_id);
                        } else {
                            saveDataToMarketTopOrmlite();
                        }
                    } else {
                        saveDataToMarketTopOrmlite();
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                } catch (Exception error) {

                }
                scanHistory = false;
            } else if (params != null) {
                try {
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<ScanResultBean> goods = (List<ScanResultBean>) params.get("goods");
                    scanHistory = true;
                    should_get_orm = false;
                    form_cuntomer = false;
                    customer_id = 0;
                    customer_name = "";
                    customer_gp_type = 0;
                    preset_price = 0;
                    MyApplication.preset_price = preset_price;
                    mEtCustomer.setText("");
                    store_id = init_store_id();
                    store_name = init_store_name();
                    mTvCangku.setText(store_name);
                    // Each goods goes to index 0, reversing the incoming order, and totals are
                    // recomputed after every insert.
                    for (int i = 0; i < goods.size(); i++) {                 //扫描手机端特殊处理
                        goods.get(i).setStore_id(init_store_id());
                        goods.get(i).setStore_name(init_store_name());
                        goods.get(i).setGoods_info_marks("");
                        goods.get(i).setGoods_marks("");
                        goods.get(i).setYanse_id(0);
                        goods.get(i).setYanse_name("");
                        goods.get(i).setChima_id(0);
                        goods.get(i).setChima_name("");
                        goods.get(i).setInit(false);
                        goods.get(i).setIs_tejia(0);
                        list_scan_result.add(0, goods.get(i));
                        goods_ids.add(0, goods.get(i).getGoods_id());
                        totalGoodsData();
                    }
                    LogUtil.e("sddddddd  " + (new Gson()).toJson(list_scan_result));
                    saveDataToMarketTopOrmlite();
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                } catch (Exception error) {

                }
                so_sn = "";
            } else {
                so_sn = "";
                scanHistory = false;
            }
            // Fetches the new bill code. Its success keeps the rows built above because so_sn is
            // non-empty or scanHistory is true.
            httpBillCode();
        }


        // Bill settings are loaded for every path, including edits and copies.
        httpBillSet();

        if (zhedie) {             //初始状态
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }


        // 选择客户

        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // An empty field only re-arms the flag. For non-empty text: if form_cuntomer is set,
            // the change came from code and the flag is consumed. Otherwise, when
            // customer_nkeyback is true, CustomerSelectActivity opens with the text as keywords
            // under request 65. After a DEL key the flag is false, so deleting characters never
            // opens search.
            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mEtCustomer.getText().toString();
                if (keywords.isEmpty()) {
                    customer_nkeyback = true;
                } else {
                    if (customer_nkeyback) {
                        if (form_cuntomer) {
                            form_cuntomer = false;
                        } else {
                            Bundle bl = new Bundle();
                            bl.putString("keywords", keywords);
                            IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bl, 65);
                            form_cuntomer = false;
                        }
                        customer_nkeyback = true;
                    } else {
                        customer_nkeyback = true;
                    }

                }
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // DEL down disarms the watcher for the next change. ENTER up opens customer search
                // directly and consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        customer_nkeyback = false;
                    }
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

        try {
            // Both DAOs are created here, after the branches above have already requested cache
            // writes.
            mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
            mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    private void init() {
        // The global preset price is reset first. A nonzero bill_market_id switches to edit mode
        // and reads permissions and jin_price from the intent. The rest wires the windows: the
        // price picker, row editor, save buttons, bottom menu, payment window and print settings.
        preset_price = 0;
        MyApplication.preset_price = preset_price;
        int market_id_temp = getIntent().getIntExtra("bill_market_id", 0);
        if (market_id_temp != 0) {
            isCaogao = false;
            bill_id = market_id_temp;      //编辑销售订单
            market_id = market_id_temp;
            should_get_orm = false;
            // bill_permissions is expected as JSON text of a BillPermissionsBean.
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price", 0);
        } else {
            bill_id = 0;
            market_id = 0;
            isCaogao = false;
        }
        scanWindow = new ScanWindow(this);

        LinearLayout mLLUpLoad = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, intentFilter);


        zxingScan(this);

        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // Fires when a price is picked for a row in the editor. The price reaches the editor only
        // for customers without a price group; the picker is closed either way, as long as the
        // editor exists.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer gp_type) {
                if (mStoreGoodsCpWindow != null) {

                    /*如果没有价格类型，生成的价格类型才生效*/
                    if (customer_gp_type == 0) {
                        mStoreGoodsCpWindow.setPrice(price, gp_type);
                    }

                    goodsPriceWindow.closeWindow();
                }


            }
        });
        mStoreGoodsCpWindow =
            new StoreGoodsCpWindow(mActivity, 1006);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, double number, final String unit, final String unitName, double unitSize, int index_position, String store_name, double discount_radio, String pd, String exp,
                                                    String pihao, String positon, final String goods_remark, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia, int site_id, String site_name, Boolean modify_price) {
                CommonUtil.hintKbTwo(mActivity);
                // A non-positive number leaves the row's previous number in place.
                if (number > 0) {
                    list_scan_result.get(position).setNumber(number);
                }
                // Price_type survives only if (a) the row was type 2 with a nonzero last price,
                // the same unit and exactly the same price, or (b) the row was type 1 and
                // modify_price is false. Anything else resets it to 0. Example: type 2, last 5.0
                // per "box", confirmed at 5.0 box keeps 2; at 4.5 it becomes 0. The check uses the
                // last price and unit before they are overwritten below.
                if (!((list_scan_result.get(position).getPrice_type() == 2 && list_scan_result.get(position).getLast_goods_price() != 0.000 &&
                             list_scan_result.get(position).getLast_goods_unit().equals(unit) &&
                             list_scan_result.get(position).getLast_goods_price() == price) || (list_scan_result.get(position).getPrice_type() == 1) && !modify_price)) {
                    list_scan_result.get(position).setPrice_type(0);
                }
                double discount_change = discount_radio;
                // A discount of 0 is treated as no discount: it is stored as 100 and the
                // discounted price equals the entered price.
                if (discount_radio == 0) {
                    discount_change = 100;
                    zhejia = price;
                }

                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unitName);
                list_scan_result.get(position).setUnit_relation(unitSize);
                list_scan_result.get(position).setUnit_price(price);
                list_scan_result.get(position).setUnit_count(number);
                list_scan_result.get(position).setLast_goods_price(price);
                list_scan_result.get(position).setLast_goods_unit(unit);
                // The store id arrives in the parameter named index_position.
                list_scan_result.get(position).setStore_id(index_position);
                list_scan_result.get(position).setStore_name(store_name);
                list_scan_result.get(position).setSite_id(site_id);
                list_scan_result.get(position).setSite_name(site_name);
                list_scan_result.get(position).setGoods_discount("" + discount_change);
                list_scan_result.get(position).setGoods_pd("" + pd);
                list_scan_result.get(position).setGoods_exp("" + exp);
                list_scan_result.get(position).setGoods_pihao("" + pihao);
                list_scan_result.get(position).setGoods_addr("" + positon);
                list_scan_result.get(position).setGoods_marks(goods_remark);
                list_scan_result.get(position).setYanse_id(yanse_id);
                list_scan_result.get(position).setYanse_name(yanse_name);
                list_scan_result.get(position).setChima_id(chima_id);
                list_scan_result.get(position).setChima_name(chima_name);
                list_scan_result.get(position).setZhejia(zhejia);
                list_scan_result.get(position).setInit(true);

                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean data) {
                goodsPriceWindow.openWindow(data);
            }


            @Override
            public void add(int item_position) {

                ScanResultBean goods = list_scan_result.get(item_position);

                if (goods.getIs_tejia() == 1) {
                    return;
                }

                // The JSON round trip makes a separate object, so edits to the gift do not change
                // the original row.
                String jsonString = JSON.toJSONString(goods);
                ScanResultBean gift_goods = JSON.parseObject(
                    jsonString,
                    new TypeReference<ScanResultBean>() {
                    });
                gift_goods.setGoods_count(0);
                gift_goods.setUnit_price(0);
                gift_goods.setZhejia(0);
                gift_goods.setUnit_count(0);
                gift_goods.setStore_id(init_store_id());
                gift_goods.setStore_name(init_store_name());
                gift_goods.setSite_id(0);
                gift_goods.setSite_name("");
                gift_goods.setGoods_discount("100");
                gift_goods.setGoods_pd("");
                gift_goods.setGoods_exp("");
                gift_goods.setGoods_pihao("");
                gift_goods.setGoods_addr("");
                gift_goods.setGoods_marks("");
                gift_goods.setYanse_id(0);
                gift_goods.setYanse_name("");
                gift_goods.setChima_id(0);
                gift_goods.setChima_name("");
                gift_goods.setIs_gift(1);
                // size_position counts rows up to and including the first row with this goods id.
                // For rows [A, B, C], a gift of B lands at index 2, giving [A, B, Bgift, C].
                // goods_ids gets the same insert to stay aligned.
                int size_position = 0;
                for (ScanResultBean sr_bean : list_scan_result) {
                    size_position++;
                    if (sr_bean.getGoods_id() == gift_goods.getGoods_id()) {
                        break;
                    }
                }

                list_scan_result.add(size_position, gift_goods);
                goods_ids.add(size_position, gift_goods.getGoods_id());
                adaper.notifyItemChanged(item_position);


                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }


            @Override
            public void select_store(final int position_item, int store_id) {     //选择仓库
                http_store_list(position_item, store_id);
            }

            @Override
            public void select_site(final int position_item, int store_id, int goods_id, int site_id, List<GoodsUnitModel> goods_unit_list) {     //选择仓位
                http_site_list(position_item, store_id, goods_id, site_id, goods_unit_list);
            }

            @Override
            public void select_shengchan(int post, int shengchan_id) {
                getGoodsShengchanData(shengchan_id);
            }

            @Override
            public void select_yanse(int post, int yanse_id, int select_item_position) {
                http_yanse_list(post, yanse_id, select_item_position);
            }

            @Override
            public void select_chima(int post, int chima_id, int select_item_position) {
                http_chima_list(post, chima_id, select_item_position);
            }


        });
        initSwipeMenu();

        // The save popup reports through these callbacks. The right button submits only when
        // is_financial is true and otherwise shows a repeat-submit toast; the centre button always
        // saves a draft.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showRightSave(boolean is_financial) {
                if (is_financial) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(MarketActivity.this, "重复提交");
                }
            }

            @Override
            public void showCenterSave(boolean is_financial) {
                httpCommitDraft();
            }

            @Override
            public void showLeftSave(boolean is_financial) {

            }
        });

        // All menu entries start hidden except goods_liushui. initViewStatus and the view-init
        // methods switch the others on.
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
            public void click(String flag) {
                // next_page 0 starts a fresh bill code instead of opening a neighbour bill.
                // goods_list opens the list under request 201 and then finishes this screen.
                switch (flag) {
                    case "print":
                        printMarketDetail();
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "pre_page":
                        Bundle bl = new Bundle();
                        bl.putInt("id", pre_page);
                        bl.putBoolean("needNet", true);
                        bl.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, MarketDetailActivity.class, bl);
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            Bundle bl2 = new Bundle();
                            bl2.putInt("id", next_page);
                            bl2.putBoolean("needNet", true);
                            bl2.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketDetailActivity.class, bl2);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "goods_liushui":
                        Bundle mBundle = new Bundle();
                        mBundle.putInt("bill_type", 1006);
                        mBundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, mBundle);
                        break;
                    case "goods_list":
                        Intent listIntent = new Intent(mActivity, MarketListActivity.class);
                        startActivityForResult(listIntent, 201);
                        finish();
                        break;
                }
            }
        });
        paySelectWindowMarket = new PaySelectWindowMarket(mActivity, 1);
        paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
            @Override
            public void toOutSign() {
                outSign();
            }

            @Override
            public void select(PayModel pay) {
                payModel = pay;
                ids = payModel.getPayIds();
                ids_money = payModel.getPayNums();
                disSaleNum = payModel.getDisNum();
                hadSaleNum = payModel.getNums();
                pay_id = pay.getPayIds();
                mTvPay.setText(payModel.getPay_names());
                if (payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);
                }
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);


        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            // The window's four values go to startPrint as orientation, mode, copies and print
            // type.
            @Override
            public void confirm(int orientation, int mode, int copies, int printtype) {
                printSetWindow.dismiss();
                startPrint(orientation, mode, copies, printtype);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
    }

    @Override
    public void setConnState(boolean state, String deviceAddress) {
        super.setConnState(state, deviceAddress);
        printSetWindow.setConState(deviceAddress);
    }

    private void initSwipeMenu() {
        /**
         * 1、设置右侧按钮
         */
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 按钮的高度。
                        .setWidth(180);// 按钮的宽度。
                rightMenu.addMenuItem(deleteItem); //  添加一个菜单。

                //编辑按钮
                SwipeMenuItem rukuItem = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)// 占满RecyclerView的高度。
                        .setWidth(180);// 按钮的宽度。

                rightMenu.addMenuItem(rukuItem);

                //打印条码
                SwipeMenuItem deleteItem2 = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 按钮的高度。
                        .setWidth(180);     // 按钮的宽度。
                rightMenu.addMenuItem(deleteItem2); //  添加一个菜单。

                //分享图片
                SwipeMenuItem rukuItem2 = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("分享\n图片")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)// 占满RecyclerView的高度。
                        .setWidth(180);// 按钮的宽度。

                rightMenu.addMenuItem(rukuItem2);
            }
        });

        /**
         * 2、监听右侧按钮点击事件
         */
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int menuPosition = menuBridge.getPosition(); // 0,1,2,3....
                menuBridge.closeMenu();

                if (menuPosition == 0) {
                    //点击删除的时候  要做的
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (menuPosition == 1) {
                    //点击编辑的时候  要做的
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);

                } else if (menuPosition == 2) {
                    // The goods id is stored first because startPrint reads select_goods_id.
                    // requestPermission_v2ok then opens the print settings window.
                    select_goods_id = goods_ids.get(adapterPosition);
                    //点击打印条码按钮  要做的
                    requestPermission_v2();

                } else if (menuPosition == 3) {
                    //分享
                    share_type = 2;
                    share_index = adapterPosition;
                    new ShareAction(mActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();
                }
            }
        });
        /**
         * RecyclerView的Item的Click。
         */
        mLv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        /**
         * 3、设置LayoutManager
         */
        mLv.setLayoutManager(new LinearLayoutManager(this));

        // 获取HeaderView
        View view = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);
        bindHeaderView(view);
        mLv.addHeaderView(view);

        adaper = new MarketGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new MarketGoodsAdapter.CallBack() {

            @Override
            public void left_click(int position) {
                http_goodkucun(list_scan_result.get(position).getGoods_id(), list_scan_result.get(position).getGoods_big_img());
            }

            @Override
            public void right_click(int position) {
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type,jin_price);
            }
        });
        mLv.setAdapter(adaper);
    }

    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        if (show_site_name == 1 && mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan() && (site_dialog == null || !site_dialog.isShowing())) {
            if (mStoreGoodsCpWindow.getSiteFocus()) {
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();
                // get_store_id returns text, so a non-numeric value throws NumberFormatException
                // here.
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Must match the registerReceiver call in init.
        unregisterReceiver(mReceiver);// 注销监听器 （重要）
        super.onDestroy();
    }

    private void onClick(View v) {
        // Util.isNotFastClick drops rapid repeat taps, and the keyboard is hidden before any
        // action.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {

                case R.id.iv_back:
                    // Only a plain new bill (no bill id, no yundian order, not from a scan) is
                    // cached on back. The others just close.
                    if (!so_sn.isEmpty() || bill_id != 0 || scanHistory) {

                    } else {
                        // 保存数据
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish(); //注意：没有保存的，点击返回会默认保存为草稿

                    break;
                case R.id.ll_add_goods: //添加商品
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    // With no customer bound, the global preset price is cleared so the selector's
                    // goods are not priced from a preset column.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    bundle.putString("fields", goods_search_word);
                    // OPEN_YANCHI_GCOUNT decides which selector opens; both return under request
                    // 69.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;
                case R.id.but_con_code:
                    if (payModel != null) {
                        if (payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                            Intent it = new Intent(mActivity, ImgActivity.class);
                            it.putExtra("img_path", payModel.getCol_code_img());
                            startActivity(it);
                        }
                    }
                    break;
                case R.id.rl_select_wuliu:
                    bundle = new Bundle();
                    bundle.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bundle, 88);  //物流公司的返回
                    break;

                case R.id.rl_select_fendian:
                    // Branches are only listed once a customer is bound.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;
                case R.id.tv_ext:
                    // Toggles the extra header section and remembers the state under
                    // "zhedie_market".
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_market", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_market", false);
                    }
                    break;
                case R.id.but_search_customer:
                    bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;
                case R.id.rl_select_department:
                    http_department_list(department_id);
                    break;
                case R.id.rl_select_billtime:
                    // showDateOnClick installs touch and focus listeners for later taps, and
                    // showDatePickDlg opens the picker now.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.rl_select_cangku:
                    bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.ll_upload: //保存单据
                    // The popup gets two flags: whether any row price is zero or negative, and
                    // whether the price floor rule blocks saving. Its buttons come back through
                    // the CommonUtil.Btncallback set in init.
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status, checkPrice(), checkLingPriceNoSave(), BillPermissionsData);

                    break;
                case R.id.btn_add_bill:
                    // A fresh bill never restores the cache, and the order and scan marks are
                    // cleared so initAddGoodsView empties the customer and rows.
                    should_get_orm = false;
                    so_sn = "";
                    scanHistory = false;
                    httpBillCode();
                    break;
                case R.id.btn_menu: //底部菜单按钮
                    billBtmWindow.openWindow();
                    break;
                case R.id.rl_select_pay:
                    // Opens the payment window prefilled with the current ids, amounts and
                    // deduction.
                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);
                    break;

            }
        }
    }

    private void fentan() {
        // Spreads the logistics fee over the rows into pv_amount. This happens only when the fee
        // text is non-empty, rows exist and SALE_FENTAN_LIRUN is 1; only then does go_fentan
        // become 1. The fee text must parse as a number or parseDouble throws.
        go_fentan = 0;
        String logist_fee = mTvLogistFee.getText().toString();
        if (!logist_fee.isEmpty()) {
            double logist = Double.parseDouble(logist_fee);
            int mGoodsFenTanList = list_scan_result.size();

            if (mGoodsFenTanList != 0) {

                if (MyApplication.SALE_FENTAN_LIRUN == 1) {

                    go_fentan = 1;

                    // First pass: each non-gift row's goods_amount is its price × unit_count, and
                    // gifts get 0. The price is the unit price when the discount text is empty, 0
                    // when the unit price is 0, and zhejia otherwise.
                    for (int i = 0; i < list_scan_result.size(); i++) {
                        if (list_scan_result.get(i).getIs_gift() != 1) {
                            Double price = 0.0;
                            if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                                //无折扣
                                price = list_scan_result.get(i).getUnit_price();
                            } else {
                                //有折扣
                                if (list_scan_result.get(i).getUnit_price() == 0) {
                                    price = 0.0; //没价格的，折扣后还是0
                                } else {
                                    price = list_scan_result.get(i).getZhejia();
                                }
                            }
                            list_scan_result.get(i).setGoods_amount(price * list_scan_result.get(i).getUnit_count());
                        } else {
                            list_scan_result.get(i).setGoods_amount(0.0);
                        }
                    }

                    Double total_mingxisuoyouningli_fentan = 0.0;
                    for (int i = 0; i < list_scan_result.size(); i++) {
                        Double goods_ziwoyushou;
                        Double goods_in_price;
                        // The average in-price text must parse for every row, gifts included.
                        goods_in_price = Double.parseDouble(list_scan_result.get(i).getGoods_average_in_price());

                        // A gift row's value is minus its cost. Any other row's value is amount −
                        // goods_count × in-price, rounded through DoubleUtil.formatf2.
                        if (list_scan_result.get(i).getIs_gift() == 1) {
                            //赠品：利润为负的成本
                            double count = list_scan_result.get(i).getGoods_count();
                            goods_ziwoyushou = 0 - DoubleUtil.formatf2(goods_in_price * count);
                        } else {
                            //利润 = 金额 - 数量 × 进价
                            double amount = list_scan_result.get(i).getGoods_amount();
                            double count = list_scan_result.get(i).getGoods_count();
                            goods_ziwoyushou = DoubleUtil.formatf2(amount - count * goods_in_price);
                        }
                        double mingxisuoyouningli = goods_ziwoyushou;
                        // The fee is split evenly over all rows, gifts included. With fee 10 and
                        // two rows, each row loses 5; a row worth 20 ends at 15.
                        mingxisuoyouningli = mingxisuoyouningli - (logist / mGoodsFenTanList);
                        list_scan_result.get(i).setPv_amount(mingxisuoyouningli);
                    }

                }
            }
        }
    }

    /**
     * 判断是否有价格为0的或者价格为负数的
     */
    private boolean checkPrice() {
        // Any single row at or below zero makes this true. An empty list returns false.
        boolean flag = false;
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                flag = true;
            }
        }
        return flag;
    }

    //校验零售维度 零售价判断逻辑   true 表示不可以保存
    private boolean checkLingPriceNoSave() {
        // Applies only when LING_PRICE_NO_SAVE is 1. Any row with unit price 0 blocks saving.
        // Otherwise LOWER_PRICE picks the floor (1 to 7 each name one price field, 0 means no
        // floor), and the first row priced under its floor blocks saving.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean check = false;
            boolean isZero = false;
            double p = 0.0;
            //校验零售价是否为0
            for (ScanResultBean bean : list_scan_result) {
                if (bean.getUnit_price() == 0) {
                    isZero = true;
                }
            }
            if (isZero) {
                check = true;
            } else {
                if (MyApplication.LOWER_PRICE == 0) {
                    //表示没有限制，不校验
                } else {
                    //校验是否低于限制价格
                    for (ScanResultBean bean : list_scan_result) {
                        // The effective price is the unit price when the discount text is empty, 0
                        // when the unit price is 0, and zhejia otherwise.
                        p = TextUtils.isEmpty(bean.getGoods_discount()) ? bean.getUnit_price() : bean.getUnit_price() == 0 ? 0 : bean.getZhejia();
                        // Dividing by the unit relation compares per base unit. A zhejia of 24 for
                        // a unit of 12 gives 2, so with LOWER_PRICE 3 and goods_price1 "2.5" the
                        // row blocks saving.
                        p = p / bean.getUnit_relation();
                        LogUtil.e("p  " + p);
                        if (MyApplication.LOWER_PRICE == 1) {
                            if (p < Double.parseDouble(bean.getGoods_average_in_price_show())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 2) {
                            if (p < Double.parseDouble(bean.getGoods_cost_price_show())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 3) {
                            LogUtil.e("obj.getGoods_price1()  " + bean.getGoods_price1());
                            if (p < Double.parseDouble(bean.getGoods_price1())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 4) {
                            if (p < Double.parseDouble(bean.getGoods_price2())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 5) {
                            if (p < Double.parseDouble(bean.getGoods_price3())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 6) {
                            if (p < Double.parseDouble(bean.getGoods_retail_price())) {
                                return true;
                            }
                        }else if (MyApplication.LOWER_PRICE == 7) {
                            if (p < Double.parseDouble(bean.getGoods_alliance_price())) {
                                return true;
                            }
                        }
                    }
                }
            }
            // Reached only when no row was under its floor; check is false at this point.
            return check;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            // The customer result also replaces the logistics name, even with null when the extra
            // is absent.
            String logist_name = data.getStringExtra("logist_name");
            mTvWuliu.setText(logist_name);
            // Compares the previous customer id with the newly selected one
            if (customer_id != (customer_id = data.getIntExtra("customer_id", 0))) {
                // Repricing only runs when the id changed. By then customer_id already holds the
                // new id, which http_change_goods_customer_price sends. An existing bill is
                // repriced only while examine_status is 0 or 3.
                if (market_id != 0) {
                    if (examine_status == 0 || examine_status == 3) {
                        http_change_goods_customer_price();
                    }
                } else {
                    http_change_goods_customer_price();
                }
            }
            logist_id = data.getIntExtra("logist_id", 0);
            preset_price = data.getIntExtra("preset_price", 0);
            MyApplication.preset_price = preset_price;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            // Delivery id and branch name are cleared on every customer pick, even when the same
            // customer is picked again.
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            sc_tel = data.getStringExtra("sc_tel");
            sc_name = data.getStringExtra("sc_name");
            sc_address = data.getStringExtra("sc_address");
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            // The header is saved first, then change_store moves every row to the new store and
            // looks up their sites.
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            change_store(store_id, store_name);
        }
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            // Without tanGoodsEdit the remembered search word is dropped. The same flag is passed
            // as isSingle, so the row editor opens for each added goods only when it is true.
            Boolean search = data.getBooleanExtra("tanGoodsEdit", false);
            goods_search_word = data.getStringExtra("goods_search_word");
            if (!search){
                goods_search_word = "";
            }
            List<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_bean) {
                ScanResultBean result_bean = new ScanResultBean();
                result_bean.setGoods_id(bean.getGoods_id());
                result_bean.setGoods_name(bean.getGoods_name());
                result_bean.setGoods_sn(bean.getGoods_sn());
                result_bean.setGoods_tag(bean.getGoods_tag());
                result_bean.setGoods_model(bean.getGoods_model());
                result_bean.setGoods_spec(bean.getGoods_spec());
                result_bean.setGoods_ph_price(bean.getGoods_ph_price());
                result_bean.setGoods_average_in_price(bean.getGoods_average_in_price());
                result_bean.setGoods_price(bean.getGoods_price());
                result_bean.setGoods_price1(bean.getGoods_price1());
                result_bean.setGoods_price2(bean.getGoods_price2());
                result_bean.setGoods_price3(bean.getGoods_price3());
                result_bean.setGoods_price4(bean.getGoods_price4());
                result_bean.setGoods_price5(bean.getGoods_price5());
                result_bean.setGoods_price6(bean.getGoods_price6());
                result_bean.setSc_last_price(bean.getSc_last_price());
                result_bean.setGoods_cost_price(bean.getGoods_cost_price());
                result_bean.setGoods_cost_price_show(bean.getGoods_cost_price_show());
                result_bean.setGoods_retail_price(bean.getGoods_retail_price());
                result_bean.setGoods_alliance_price(bean.getGoods_alliance_price());
                result_bean.setGoods_average_in_price_show(bean.getGoods_average_in_price_show());
                result_bean.setLast_goods_price(bean.getLast_goods_price());
                result_bean.setLast_goods_discount(bean.getLast_goods_discount());
                result_bean.setZhejia(bean.getLast_zhejia());
                // "***" stands for a hidden stock count
                if (bean.getGoods_count().equals("***")) {
                    result_bean.setGoods_count(0.0);
                    result_bean.setNumber(0.0);
                } else {
                    result_bean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    result_bean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                result_bean.setGoods_img(bean.getGoods_img());
                result_bean.setGoods_big_img(bean.getGoods_big_img());
                result_bean.setGoods_unit(bean.getGoods_unit());
                result_bean.setUnit_list(bean.getUnit_list());
                // The first unit in the list becomes the row's unit. A goods with no units gets
                // relation 1 and price 0.
                if (bean.getUnit_list().size() > 0) {
                    result_bean.setUnit(bean.getUnit_list().get(0).getUnit());
                    result_bean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                    result_bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                    result_bean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                } else {
                    result_bean.setUnit("");
                    result_bean.setUnit_desc("");
                    result_bean.setUnit_relation(1.0);
                    result_bean.setUnit_price(0.0);
                }
                result_bean.setUnit_count(0.0);
                result_bean.setLast_goods_unit(bean.getLast_goods_unit());
                result_bean.setStore_id(init_store_id());
                result_bean.setStore_name(init_store_name());
                // Sites from the selector are kept only when site names are on.
                if (show_site_name == 0){
                    result_bean.setSite_id(0);
                    result_bean.setSite_name("");
                }else {
                    result_bean.setSite_id(bean.getSite_id());
                    result_bean.setSite_name(bean.getSite_name());
                }
                result_bean.setGoods_discount("100");
                result_bean.setGoods_sub_unit(bean.getGoods_sub_unit());
                result_bean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                result_bean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                result_bean.setGoods_sub_price(bean.getGoods_sub_price());
                result_bean.setGoods_sub_price2(bean.getGoods_sub_price2());
                result_bean.setGoods_sub_price3(bean.getGoods_sub_price3());
                result_bean.setGoods_info_marks(bean.getGoods_marks());
                result_bean.setTs(bean.getTs());
                result_bean.setTsc(bean.getTsc());
                result_bean.setIs_tejia(bean.getIs_tejia());
                // isOne is false, so new rows start with unit_count 0. Goods already on the bill
                // only get their ts and tsc refreshed.
                addResultData(result_bean,false,search);
            }
        }

        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            // The pick arrives as the "logist" entry of the extras bundle.
            Bundle bundle = data.getExtras();
            LogistSelectModel logistSelectModel = (LogistSelectModel) bundle.get("logist");
            logist_id = logistSelectModel.getLogist_id();
            mTvWuliu.setText(logistSelectModel.getLogist_name());
            saveDataToMarketTopOrmlite();
        }
    }

    private void http_getScanResult(final String goods_code) {
        // Looks up goods by scanned code for the current customer and store. Status 101 calls
        // outSign. More than one match opens the goods selector with the code as search text.
        // Exactly one is added through addResultData_scan, with the editor shown per the
        // "isSingle" preference (default true). Errors call noGoodsResult and show a toast.
        LogUtil.e(goods_code);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1006")
                .addParams("show_site_name", show_site_name+"")
                .addParams("cha_store_id", init_store_id()+"")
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
                            ResultModel<List<ScanResultBean>> scanResultBean =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            if (scanResultBean.getStatus() == 101) {
                                outSign();
                            } else if (scanResultBean.getStatus() == 1) {
                                List<ScanResultBean> list = scanResultBean.getData();
                                if (list != null) {
                                    // An empty, non-null list reaches list.get(0), which throws.
                                    // The catch below then reports that no goods was found.
                                    if (list.size() > 1) {
                                        Bundle bundle=new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields",goods_code);
                                        bundle.putInt("customer_id",customer_id);
                                        bundle.putString("bill_type_code","1006");
                                        bundle.putBoolean("from_scan",true);
                                        bundle.putInt("show_site_name",show_site_name);
                                        bundle.putInt("cha_store_id",init_store_id());
                                        bundle.putString("customer_name",customer_name);
                                        bundle.putInt("lianying", 0);
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1){
                                            IntentUtil.intentOnActivityResult(mActivity,GoodsSelectYanchiActivity.class,bundle,69);
                                        }else {
                                            IntentUtil.intentOnActivityResult(mActivity,GoodsSelectMarketActivity.class,bundle,69);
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
                                ToastUtils.showCenterToast(mActivity, scanResultBean.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    protected int init_store_id(){
        // A bill without its own store falls back to the app-wide default store; init_store_name
        // follows the same rule.
        if (store_id != 0){
            return store_id;
        }else {
            return MyApplication.init_store_id;
        }
    }

    private String init_store_name(){
        if (store_id != 0){
            return store_name;
        }else {
            return MyApplication.init_store_name;
        }
    }

    private void addResultData(ScanResultBean bean, boolean isOne, boolean isSingle) {
        // A goods already on the bill only gets its ts and tsc refreshed, with no count change;
        // the editor reopens on that row when isSingle.
        if (goods_ids.contains(bean.getGoods_id())) {
            int i = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean bean1 = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            list_scan_result.get(i).setTs(bean.getTs());
            list_scan_result.get(i).setTsc(bean.getTsc());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(i, list_scan_result.get(i), list_scan_result.get(i).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            String price;
            LogUtil.e("-----aa-----" + bean.getLast_goods_price());
            // A previous sale price carries its discount over, scaled to a percentage (0.9 becomes
            // "90.0"). Without one the discount is "100".
            if (bean.getLast_goods_price() != 0) {
                bean.setGoods_discount((bean.getLast_goods_discount() * 100.0) + "");
            } else {
                bean.setGoods_discount("100");
            }
            if (bean.getLast_goods_price() != 0) {
                // The previous unit is reused. Its relation comes from the first unit_list entry
                // with that unit code, or stays 1 if none matches. Price_type 2 marks the price as
                // the previous one.
                String last_unit = bean.getLast_goods_unit();
                bean.setUnit(last_unit);
                bean.setUnit_relation(1.0);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int i = 0; i < bean.getUnit_list().size(); i++) {
                    if (bean.getUnit_list().get(i).getUnit().equals(last_unit)) {
                        bean.setUnit_relation(bean.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                if(bean.getZhejia()==0){
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(),bean.getLast_goods_price()));
                }
            } else {
                // Without a previous price, MyApplication.preset_price picks the column: -1
                // goods_price, 1 to 6 goods_price1 to goods_price6. 0 or anything else means no
                // preset, so the price becomes 0 and Price_type becomes 0.
                bean.setPrice_type(1);
                switch (MyApplication.preset_price) {
                    case 0:
                        bean.setPrice_type(0);
                        price = "";
                        break;
                    case -1:
                        price = bean.getGoods_price();
                        break;
                    case 1:
                        price = bean.getGoods_price1();
                        break;
                    case 2:
                        price = bean.getGoods_price2();
                        break;
                    case 3:
                        price = bean.getGoods_price3();
                        break;
                    case 4:
                        price = bean.getGoods_price4();
                        break;
                    case 5:
                        price = bean.getGoods_price5();
                        break;
                    case 6:
                        price = bean.getGoods_price6();
                        break;
                    default:
                        bean.setPrice_type(0);
                        price = "";
                }
                if(price.equals("")){
                    bean.setUnit_price(0.0);
                }else {
                    bean.setUnit_price(Double.parseDouble(price));
                    bean.setLast_goods_price(Double.parseDouble(price));
                }
                // zhejia is discount/100 × last price. When no preset price was found the last
                // price stays as it was, so a goods without a previous price ends at zhejia 0.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0,4),bean.getLast_goods_price()));
            }
            // isOne starts the row at 1, otherwise 0.
            if (isOne) {
                bean.setUnit_count(1.0);
            } else {
                bean.setUnit_count(0.0);
            }
            bean.setGoods_marks("");

            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");
            bean.setInit(false);
            // New rows go to index 0 of both lists, so the newest shows first and the editor opens
            // at position 0.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    private void addResultData_scan(ScanResultBean scanResultBean, boolean isFrist, boolean windShow) {

        // The open editor is closed first because the row it shows may change.
        mStoreGoodsCpWindow.dismiss();
        if (customer_id == 0){
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(scanResultBean.getGoods_id())) {
            int i = goods_ids.indexOf(scanResultBean.getGoods_id());

            ScanResultBean listScanResultBean = list_scan_result.get(goods_ids.indexOf(scanResultBean.getGoods_id()));
            // A default_unit beyond the unit list, or a row already in the scanned default unit,
            // just adds 1 to the row count.
            if(scanResultBean.getDefault_unit()>=scanResultBean.getUnit_list().size() || listScanResultBean.getUnit().equals(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit())){//单位不变更
                listScanResultBean.setUnit_count(listScanResultBean.getUnit_count() + 1);
            }else {
                // Otherwise the row switches to the scanned default unit. The per-base price is
                // unit_price / relation, scaled by the new relation and rounded to 4 places. The
                // count is converted the same way and then gets 1 added. Example: 2 units of
                // relation 12 at 24 rescanned as a relation-1 unit gives price 2 and count 2×12/1
                // + 1 = 25.
                double unit_price = DoubleUtil.round(DoubleUtil.mul(
                        DoubleUtil.divide(listScanResultBean.getUnit_price(), listScanResultBean.getUnit_relation(), 6),
                        scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation()), 4);


                // For price_type 1: when preset_price is 1 and the default unit is not the first,
                // a positive sub_price of that unit replaces the converted price. In every other
                // case sc_last_price replaces it.
                if(scanResultBean.getPrice_type() == 1 ) {//门店价的情况:跟着最近一次单价的单位来，除非是单位没有对应的门店价
                    if (preset_price == 1 && scanResultBean.getDefault_unit() > 0) {//有门店的情况
                        if (scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getSub_price() > 0) {
                            unit_price = scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getSub_price();
                        }
                    }else{
                        unit_price = scanResultBean.getSc_last_price();
                    }
                }
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(listScanResultBean.getUnit_count(), listScanResultBean.getUnit_relation())
                        , scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation(), 4), 4);

                unit_count++;

                listScanResultBean.setUnit_price(unit_price);
                listScanResultBean.setUnit_count(unit_count);
                listScanResultBean.setLast_goods_price(unit_price);
                listScanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(listScanResultBean.getGoods_discount()), 100.0, 4), unit_price));
                listScanResultBean.setUnit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                listScanResultBean.setLast_goods_unit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                listScanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation());
            }

            //上下限价格
            list_scan_result.get(i).setTs(scanResultBean.getTs());
            list_scan_result.get(i).setTsc(scanResultBean.getTsc());

            adaper.notifyDataSetChanged();
            if (windShow)
                mStoreGoodsCpWindow.openWindow(i, list_scan_result.get(i), list_scan_result.get(i).getUnit_list(),
                        true, customer_gp_type, jin_price);
        } else {
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);//多单位修改

            // A goods sold before starts from sc_last_price × the unit relation. A cached last
            // unit also carries over its discount as a percentage.
            if (scanResultBean.getLast_goods_price() != 0) {//多单位
                LogUtil.e("preset_priceAAAAA  " +preset_price);
                String  last_goods_unit = "";
                Double  last_goods_price = 0.0;
                if(scanResultBean.getLast_goods_unit() != null && !"".equals(scanResultBean.getLast_goods_unit())){//有缓存
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100 +"");
                }

                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());

                last_goods_unit = scanResultBean.getUnit_list().get(0).getUnit();
                last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(0).getRelation());

                scanResultBean.setUnit_price(last_goods_price);

                // default_unit 1, 2 or 3 selects that unit when the list is long enough. Its price
                // is then sc_last_price × its relation, or its sub_price when price_type is 1,
                // sub_price is positive and preset_price is 1.
                if(scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size()>1){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(1).getRelation());
                    if(scanResultBean.getPrice_type() == 1 && scanResultBean.getUnit_list().get(1).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(1).getSub_price();
                    }
                }else if(scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size()>2){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(2).getRelation());
                    if(scanResultBean.getPrice_type() == 1 && scanResultBean.getUnit_list().get(2).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(2).getSub_price();
                    }
                }else if(scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size()>3){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(3).getRelation());
                    if(scanResultBean.getPrice_type() == 1 &&scanResultBean.getUnit_list().get(3).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(3).getSub_price();
                    }
                }

                scanResultBean.setLast_goods_price(last_goods_price);
                // zhejia is the discount percentage / 100 times the chosen price; the chosen unit
                // and price also become the row's last unit and price.
                scanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scanResultBean.getGoods_discount()), 100.0, 4), last_goods_price));
                scanResultBean.setLast_goods_unit(last_goods_unit);
                scanResultBean.setUnit(last_goods_unit);
                scanResultBean.setUnit_price(last_goods_price);
                if(scanResultBean.getPrice_type() == 2){//最低价
                    scanResultBean.setPrice_type(2);
                }

            }else{//单位默认
                // A goods never sold before takes the list price of its default unit (first unit
                // unless 1 to 3 is valid), with zhejia equal to that price since the discount is
                // 100.
                LogUtil.e("preset_price  " +preset_price + "  " +scanResultBean.getDefault_unit());
                String  last_goods_unit = "";
                Double  last_goods_price = 0.0;
                // This path needs a non-empty unit list. An empty one throws here, and the
                // caller's catch shows the not-found toast.
                last_goods_unit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                last_goods_price = scanResultBean.getUnit_list().get(0).getPrice();
                if(scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size()>1){
                    last_goods_unit = scanResultBean.getUnit_list().get(1).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(1).getPrice();
                }else if(scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size()>2){
                    last_goods_unit = scanResultBean.getUnit_list().get(2).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(2).getPrice();
                }else if(scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size()>3){
                    last_goods_unit = scanResultBean.getUnit_list().get(3).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(3).getPrice();
                }

                scanResultBean.setLast_goods_unit(last_goods_unit);
                scanResultBean.setLast_goods_price(last_goods_price);
                scanResultBean.setZhejia(last_goods_price);
                scanResultBean.setUnit(last_goods_unit);
                scanResultBean.setUnit_price(last_goods_price);
                scanResultBean.setInit(false);
            }

            // A first scan starts at 1 only when MyApplication.scan_fuzhi is set; every other case
            // starts at 0.
            if (isFrist)
                if (MyApplication.scan_fuzhi) {
                    scanResultBean.setUnit_count(1);
                } else {
                    scanResultBean.setUnit_count(0);
                }
            else
                scanResultBean.setUnit_count(0);
            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());

            // With site names on, the site from the lookup is kept.
            if (show_site_name == 0) {
                scanResultBean.setSite_id(0);
                scanResultBean.setSite_name("");
            }
            // The goods' own marks move to goods_info_marks and the row's marks start empty.
            scanResultBean.setGoods_info_marks(scanResultBean.getGoods_marks());
            scanResultBean.setGoods_marks("");
            scanResultBean.setYanse_id(0);
            scanResultBean.setYanse_name("");
            scanResultBean.setChima_id(0);
            scanResultBean.setChima_name("");

            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (windShow)
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
        }

        saveDataToMarketOrmlite(list_scan_result);

        //计算总计信息
        totalGoodsData();
    }

    /**
     * 云店 添加商品
     */
    private void addResultData_yundian(ScanResultBean scanResultBean, boolean isFrist) {
        // Fills a yundian goods for the list. It uses the first unit, the default store, no site
        // and discount 100, with zhejia equal to the order's last price. It only inserts at index
        // 0 and totals; the caller saves the cache and notifies the adapter. An empty unit list
        // throws on the first line.
        scanResultBean.setUnit(scanResultBean.getUnit_list().get(0).getUnit());
        scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
        scanResultBean.setStore_id(init_store_id());
        scanResultBean.setStore_name(init_store_name());
        scanResultBean.setSite_id(0);
        scanResultBean.setSite_name("");
        scanResultBean.setGoods_discount("100");
        scanResultBean.setZhejia(scanResultBean.getLast_goods_price());
        scanResultBean.setGoods_info_marks(scanResultBean.getGoods_info_marks());
        scanResultBean.setGoods_marks(scanResultBean.getGoods_marks());
        scanResultBean.setYanse_id(0);
        scanResultBean.setYanse_name("");
        scanResultBean.setChima_id(0);
        scanResultBean.setChima_name("");
        scanResultBean.setInit(false);
        scanResultBean.setIs_tejia(0);
        list_scan_result.add(0, scanResultBean);
        goods_ids.add(0, scanResultBean.getGoods_id());

        //计算总计信息
        totalGoodsData();
    }

    /**
     * 总计商品数据
     */
    private void totalGoodsData() {
        // Recounts everything from list_scan_result. The goods count is the number of rows and the
        // quantity is the sum of unit_count, gifts included. A gift row, or a NaN or infinite
        // count or price, adds no amount. A discount of exactly 100 adds count × unit price; any
        // other discount adds count × zhejia.
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());

            double temp_p_amount;
            if (Double.isInfinite(bean.getUnit_count()) || Double.isNaN(bean.getUnit_count()) ||
                    Double.isInfinite(bean.getUnit_price()) || Double.isNaN(bean.getUnit_price())||
                    bean.getIs_gift() == 1) {
                temp_p_amount = 0;
            } else if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                temp_p_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            } else {
                temp_p_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, temp_p_amount);
        }
        if (total_goods_count != 0) {
            mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        } else {
            mTvGoodsCount.setText("");
        }
        if (total_count != 0) {
            mTvCount.setText(DoubleUtil.format(total_count + ""));
        } else {
            mTvCount.setText("");
        }
        // A zero total leaves the previous final-amount label until it is set again below.
        if (total_amount != 0) {
            mTvAmount.setText(DoubleUtil.format(total_amount + ""));
            mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        } else {
            mTvAmount.setText("");
        }

        totalSaleNum = total_amount;

        // Received money is summed from ids_money again here, so hadSaleNum always follows the
        // payment strings.
        Double temp_sum = 0.0;
        if (ids_money != "" && ids_money.length() != 0) {
            String[] temp = ids_money.split(",");
            for (int i = 0; i < temp.length; i++) {
                temp_sum += Double.parseDouble(temp[i]);
            }
        }

        hadSaleNum = temp_sum;

        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
        mTvAmountHad.setText(DoubleUtil.format(temp_sum + ""));
        LogUtil.e(disSaleNum+"", "disSaleNumdisSaleNumdisSaleNum");

        if (disSaleNum >= 0) {
            // Final amount = total − received − deduction. With rows worth 44.4, ids_money "20"
            // and deduction 4.4, it shows 20. Both branches set the same value.
            mTvCount4.setText(DoubleUtil.format((total_amount - temp_sum - disSaleNum + "")));
        } else {
            mTvCount4.setText(DoubleUtil.format((total_amount - temp_sum - disSaleNum + "")));
        }

    }

    /**
     * 提交销售单
     */
    private void httpCommitBill() {
        // A customer and at least one row are required before anything is sent.
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // fentan runs before the payload is built so each row's pv_amount is current.
        fentan();

        json_goods_data = new ArrayList<>();

        for (ScanResultBean bean : list_scan_result) {
            // A row without a store stops the whole submit after the toast.
            if(bean.getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }

            CommitMarketGoodsBean cgdb = new CommitMarketGoodsBean();
            cgdb.setGoods_id(bean.getGoods_id());
            // Counts and prices are also sent in the base unit. 2 units of relation 12 at 24
            // become goods_count 24.0 and goods_price 2.0, while unit_count, unit_price and
            // unit_relation keep the chosen unit.
            cgdb.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");//原单位数量*原单位转换关系
            cgdb.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");//原单位单价/原单位转换关系
            cgdb.setUnit(bean.getUnit());
            cgdb.setUnit_desc(bean.getUnit_desc());

            //多单位
            cgdb.setUnit_count(bean.getUnit_count());
            cgdb.setUnit_price(bean.getUnit_price());
            cgdb.setUnit_relation(bean.getUnit_relation());

            cgdb.setGoods_discount(bean.getGoods_discount());
            cgdb.setSite_id(bean.getSite_id());
            cgdb.setSite_name(bean.getSite_name());
            cgdb.setStore_id(bean.getStore_id());
            cgdb.setStore_name(bean.getStore_name());
            cgdb.setGoods_pd(bean.getGoods_pd());
            cgdb.setGoods_exp(bean.getGoods_exp());
            cgdb.setGoods_pihao(bean.getGoods_pihao());
            cgdb.setGoods_addr(bean.getGoods_addr());

            cgdb.setMg_yanse_id(bean.getYanse_id());
            cgdb.setMg_chima_id(bean.getChima_id());

            cgdb.setGoods_marks(bean.getGoods_marks());

            cgdb.setIs_gift(bean.getIs_gift());

            // An empty discount is sent as "100" with the plain unit price. Otherwise a zero unit
            // price sends a discounted price of 0, and any other price sends zhejia.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                cgdb.setGoods_discount("100");
                cgdb.setGoods_price_discount(bean.getUnit_price());
            } else {
                cgdb.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    cgdb.setGoods_price_discount(0);
                } else {
                    cgdb.setGoods_price_discount(bean.getZhejia());
                }
            }

            cgdb.setPv_amount(bean.getPv_amount());
            cgdb.setIs_tejia(bean.getIs_tejia());

            // Inserting at 0 sends the rows in reverse screen order, oldest first.
            json_goods_data.add(0, cgdb);
        }

       String temp_json = new Gson().toJson(json_goods_data);

        LogUtil.e("goods_data大小: " + temp_json.getBytes().length);

        // These locals shadow the fields. The ids and names are sent only when the agent and
        // logistics text views show something; otherwise empty strings are sent.
        String agent_id = "", agent_name = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id += MarketActivity.this.agent_id;
            agent_name += MarketActivity.this.agent_name;
        }

        String logist_id = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id += MarketActivity.this.logist_id;
        }

        // A finishing activity sends nothing, so no dialog is shown over it.
        if (MarketActivity.this.mActivity.isFinishing()) {
            return;
        }

        // The commit dialog stays up until onAfter closes or destroys it.
        CommitDialgUtil.showCommitDialog(MarketActivity.this);

        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: " + time1);

        okHttpUtils.post()
                .url("https://api.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("market_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id + "")
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("agent_id", agent_id + "")
                .addParams("agent_name", agent_name + "")
                .addParams("department_id", department_id + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", temp_json)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("examine_status", isCaogao ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .addParams("so_sn", so_sn)
                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan", "" + go_fentan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(MarketActivity.this.mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        time2 = System.currentTimeMillis();
                        LogUtil.e("Time2: " + (time2 - time1));

                        LogUtil.e("onResponse:" + response);

                        try {

                            // The body is parsed twice: the ResultModel gives the new bill's
                            // current id, the CommitSuccessBean gives the status and message.
                            ResultModel<BillPageIdModel> Rmodel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });

                            CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);

                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                //清楚缓存中的商品
                                clearOrmData();

                                Intent intent = new Intent(MarketActivity.this.mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", Rmodel.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);

                                finish();
                            } else {
                                ToastUtils.showCenterToast(MarketActivity.this.mActivity, bean.getMsg());
                            }
                            // Reached after any parsed response, error statuses included, so
                            // onAfter then closes rather than destroys the dialog.
                            commitSuccess = true;
                        } catch (Exception ex) {
                            LogUtil.e(ex.toString());
                        }

                    }

                    @Override
                    public void onAfter() {
                        LogUtil.e("" + commitSuccess);
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    private void initAddGoodsView(MarketCodeModel data) {
        // Resets the header to a blank new bill from the get_market_code data. Customer and rows
        // survive only when so_sn is non-empty or scanHistory is true. The store becomes the first
        // entry of the returned store list, or empty.
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);

        customer_nkeyback = false;

        // bill_id is 0 before initViewStatus runs, so next-page and print stay off.
        bill_id = 0;
        fahuo_worker_id = 0;
        market_code = data.getMarket_code();   //获取交易单编号
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (data != null) {
            market_code = data.getMarket_code();
            pre_page = data.getPre_page();
            // The previous-bill button appears only for a positive pre_page.
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();

        if (so_sn.isEmpty() && !scanHistory) {
            customer_id = 0;
            customer_name = "";
            mEtCustomer.setText("");
            customer_gp_type = 0;
            preset_price = 0;
            MyApplication.preset_price = preset_price;
        }
        // The bill date starts as today in yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));


        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        if (data.getStore_list() != null && data.getStore_list().size() > 0) {
            store_id = data.getStore_list().get(0).getStore_id();
            store_name = data.getStore_list().get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        department_id = 0;
        department_name = "";
        mTvDepartment.setText("");
        ids = "";
        ids_money = "";
        mTvPay.setText("");
        mTvRemark.setText("");
        mTvLogistFee.setText("");
        mTvLogistWaitGet.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        mEtLogistCode.setText("");
        mEtLogistCode.setText("");
        if (so_sn.isEmpty() && !scanHistory) {  //判断是否读单
            goods_ids.clear();
            list_scan_result.clear();
        }
        adaper.notifyDataSetChanged();
        if (bill_id == 0) {
            mTvGoodsCount.setText("");
            mTvCount.setText("");
            mTvCount.setText("");
            mTvCount4.setText("");
            mTvAmount.setText("");
            mTvAmountHad.setText("");

        }
        // Totals are recomputed from whatever rows remained.
        totalGoodsData();
    }

    private void initEditGoodsView(MarketInfoModel data) {
        // Fills the screen from a server bill. Order and scan marks are cleared, so later cache
        // writes are allowed only if bill_id is 0, which it is not here.
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;

        if (data == null) {
            return;
        }
        bill_id = data.getBill_data().getMarket_id();   //获取销售单id
        market_code = data.getBill_data().getMarket_code();   //获取销售单编号
        examine_status = data.getBill_data().getExamine_status();   //状态，3为草稿
        market_code = data.getBill_data().getMarket_code();   //编号


        pre_page = data.getPre_page();
        // examine_status 3 is handled as a draft: no next-page link, and isCaogao makes
        // initViewStatus keep print on and next off.
        if (examine_status != 3) {
            next_page = data.getNext_page();
            isCaogao = false;
        } else {
            next_page = 0;
            isCaogao = true;
        }

        shareModel = data.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Share and scan-bill menu entries appear only when the bill has a non-empty share URL.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
        initViewStatus();

        customer_id = data.getBill_data().getCustomer_id();   //获取客户id
        customer_name = data.getBill_data().getCustomer_name();   //获取客户名称
        mEtCustomer.setText(customer_name);
        customer_gp_type = data.getBill_data().getCustomer_gp_type();
        preset_price = data.getBill_data().getPreset_price();   //获取预设价格
        MyApplication.preset_price = preset_price;

        mTvBilltime.setText(DateFormat.changeDateTwo(data.getBill_data().getBill_time()));
        store_id = data.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = data.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText(store_name);
        }
        mTvDeliveryId.setText("" + data.getBill_data().getDelivery_id());   //快递单号
        mTvFendianName.setText("" + data.getBill_data().getFendian_name());   //分店名称


        sc_tel = data.getBill_data().getSc_tel();   //电话
        sc_name = data.getBill_data().getSc_name();   //姓名
        sc_address = data.getBill_data().getSc_address(); //地址

        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());   // 代收运费
        logist_id = data.getBill_data().getLogist_id();   // 物流id
        mTvWuliu.setText(data.getBill_data().getLogist_name());   // 物流
        mEtLogistCode.setText(data.getBill_data().getLogist_code());   // 物流单号

        agent_id = data.getBill_data().getAgent_id();   // 业务id
        agent_name = data.getBill_data().getAgent_name();   // 业务名称
        mTvAgent.setText(data.getBill_data().getAgent_name());   // 业务
        department_id = data.getBill_data().getDepartment_id();   //部门id
        department_name = data.getBill_data().getDepartment_name();   //部门
        mTvDepartment.setText(data.getBill_data().getDepartment_name());   //部门
        ids = data.getBill_data().getIds();

        ids_money = data.getBill_data().getIds_money();


        mTvPay.setText(data.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");
        // Deduction and total must parse as numbers. A failure throws out to httpBillDetail's
        // catch, which shows the error view.
        disSaleNum = Double.parseDouble(data.getBill_data().getDeduct_amount());
        Double dast_amount = 0d;

        total_amount = Double.parseDouble(data.getBill_data().getTotal_amount());

        // Received money is summed from ids_money. The final label is total − received −
        // deduction, the same formula as totalGoodsData.
        if (ids_money != "" && ids_money.length() != 0){
            String store[] = ids_money.split(",");
            for (int i=0;i < store.length;i++){
                dast_amount += Double.parseDouble(store[i]);
            }
            mTvCount4.setText(DoubleUtil.format(total_amount-dast_amount+""));
            hadSaleNum = dast_amount;
        }

        haveSaleNum = total_amount - dast_amount;    //应收款
        mTvAmountHad.setText(DoubleUtil.format(dast_amount + ""));
        mTvCount4.setText(DoubleUtil.format(total_amount - dast_amount - disSaleNum + ""));    //最终实际收款金额
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

        mTvRemark.setText(data.getBill_data().getBill_marks());   //备注
        mTvLogistFee.setText(data.getBill_data().getLogist_fee());  //物流运费
        fahuo_worker_id = data.getBill_data().getFahuo_worker_id();   //发货员工
        goods_ids.clear();
        list_scan_result.clear();

        if (data.getBill_data().getGoods() != null) {
            // Goods are read from last to first and appended, so the server's last goods is shown
            // first. goods_ids is appended in the same order.
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsVo = data.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsVo.getGoods_id());   //商品id
                scanResultBean.setGoods_img(goodsVo.getGoods_img());   //商品图片
                scanResultBean.setGoods_big_img(goodsVo.getGoods_big_img());
                scanResultBean.setGoods_name(goodsVo.getGoods_name());   //商品名称
                scanResultBean.setGoods_tag(goodsVo.getGoods_tag());
                scanResultBean.setGoods_sn(goodsVo.getGoods_sn());   //商品编号
                scanResultBean.setGoods_spec(goodsVo.getGoods_spec());   //商品规格
                scanResultBean.setGoods_model(goodsVo.getGoods_model());
                scanResultBean.setGoods_price(goodsVo.getGoods_price());   //商品售价
                scanResultBean.setGoods_price1(goodsVo.getGoods_price1());
                scanResultBean.setGoods_price2(goodsVo.getGoods_price2());
                scanResultBean.setGoods_price3(goodsVo.getGoods_price3());
                scanResultBean.setGoods_price4(goodsVo.getGoods_price4());
                scanResultBean.setGoods_price5(goodsVo.getGoods_price5());
                scanResultBean.setGoods_price6(goodsVo.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsVo.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsVo.getGoods_average_in_price());   //平均入库价格
                scanResultBean.setGoods_cost_price(goodsVo.getGoods_cost_price());   //成本价格
                scanResultBean.setGoods_cost_price_show(goodsVo.getGoods_cost_price_show());
                scanResultBean.setGoods_average_in_price_show(goodsVo.getGoods_average_in_price_show());
                scanResultBean.setGoods_alliance_price(goodsVo.getGoods_alliance_price());   //加盟商价格
                scanResultBean.setGoods_retail_price(goodsVo.getGoods_retail_price());   //零售价格
                scanResultBean.setSc_last_price(goodsVo.getSc_last_price());//上次售价
                // The last price is set from mg_goods_price here and replaced by mg_unit_price a
                // few lines down.
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsVo.getGoods_unit());  //基本单位
                scanResultBean.setGoods_count(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setUnit(goodsVo.getUnit());
                scanResultBean.setUnit_desc(goodsVo.getUnit_desc());
                scanResultBean.setUnit_count(goodsVo.getUnit_count());
                scanResultBean.setUnit_relation(goodsVo.getUnit_relation());
                scanResultBean.setUnit_price(goodsVo.getUnit_price());
                scanResultBean.setUnit_list(goodsVo.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_unit_price()));
                scanResultBean.setZhejia(goodsVo.getMg_zhejia());
                // The server's discount fraction is stored as a percentage string, 0.85 becoming
                // "85.0".
                scanResultBean.setGoods_discount(Double.parseDouble(goodsVo.getMg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(goodsVo.getSite_id());   //库位ID


                // Site id 0 shows no site name; otherwise site_number is shown.
                if (goodsVo.getSite_id() == 0) {
                    scanResultBean.setSite_name("");  //无库位
                } else {
                    scanResultBean.setSite_name(goodsVo.getSite_number());  //库位名称
                }

                scanResultBean.setStore_id(goodsVo.getStore_id());
                scanResultBean.setStore_name(goodsVo.getStore_name());
                scanResultBean.setGoods_pd(goodsVo.getGoods_pd());
                scanResultBean.setGoods_exp(goodsVo.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsVo.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsVo.getGoods_addr());

                scanResultBean.setGoods_sub_unit(goodsVo.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsVo.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsVo.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsVo.getGoods_sub_price2());

                scanResultBean.setGoods_info_marks(goodsVo.getGoods_marks());
                scanResultBean.setGoods_marks(goodsVo.getMg_marks());
                scanResultBean.setYanse_name(goodsVo.getYanse_name());   //颜色
                scanResultBean.setYanse_id(goodsVo.getMg_yanse_id());   //颜色id
                scanResultBean.setChima_id(goodsVo.getMg_chima_id());
                scanResultBean.setChima_name(goodsVo.getChima_name());
                scanResultBean.setIs_gift(goodsVo.getIs_gift());   //是否赠品
                scanResultBean.setIs_tejia(goodsVo.getIs_tejia());   //是否特价

                scanResultBean.setInit(true);


                scanResultBean.setJianhuo_num(goodsVo.getJianhuo_num());   //已拣货数量
                scanResultBean.setYanhuo_num(goodsVo.getYanhuo_num());   //已验货数量


                list_scan_result.add(scanResultBean);     //商品数据

                goods_ids.add(goodsVo.getGoods_id());
            }
        }

        adaper.notifyDataSetChanged();
        // Totals are rebuilt from the loaded rows, replacing the header total read above.
        totalGoodsData();
    }

    /**
     * 复制单据：清空单据信息，保留商品
     * @param data
     */

    private void initBillCopyGoodsView(MarketInfoModel data) {
        // Builds a new bill from a server bill's goods. bill_id, code, status, customer,
        // department, payments and logistics are cleared. The store falls back to the default and
        // the date becomes today. The goods are copied in the same reverse order as
        // initEditGoodsView.
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;

        if (data == null) {
            return;
        }
        // With bill_id 0 and no order or scan marks, later edits of the copy are cached like any
        // new bill.
        bill_id = 0;
        market_code = "";   //复制编号为空
        examine_status = 0;   //状态重新设置为0
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        bottomButtons.put("review", false);
        initViewStatus();
        customer_id = 0;   //清空客户id
        customer_name = "";   //清空客户名称
        mEtCustomer.setText(customer_name);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));   //取时间

        store_id = init_store_id();
        store_name = init_store_name();
        mTvCangku.setText(store_name);


        department_id = 0;   //部门id
        department_name = "";   //部门
        mTvDepartment.setText("");   //部门
        ids = "";     //收款账户
        ids_money = "";
        mTvPay.setText("");      //收款账户
        fahuo_worker_id = 0;    //重置发货员工id
        mTvRemark.setText("");   //备注
        mTvLogistFee.setText("");  //物流运费
        mTvLogistWaitGet.setText("");   // 代收运费
        mTvDeliveryId.setText("");   //快递单号
        mTvFendianName.setText("");   //分店名称
        mEtLogistCode.setText("");   // 物流单号
        mEtLogistCode.setText("");   // 物流单号

        goods_ids.clear();
        list_scan_result.clear();
        if (data.getBill_data().getGoods() != null) {
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsVo = data.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsVo.getGoods_id());   //商品id
                scanResultBean.setGoods_img(goodsVo.getGoods_img());   //商品图片
                scanResultBean.setGoods_big_img(goodsVo.getGoods_big_img());
                scanResultBean.setGoods_name(goodsVo.getGoods_name());   //商品名称
                scanResultBean.setGoods_tag(goodsVo.getGoods_tag());
                scanResultBean.setGoods_sn(goodsVo.getGoods_sn());   //商品编号
                scanResultBean.setGoods_spec(goodsVo.getGoods_spec());   //商品规格
                scanResultBean.setGoods_model(goodsVo.getGoods_model());
                scanResultBean.setGoods_price(goodsVo.getGoods_price());   //商品售价
                scanResultBean.setGoods_price1(goodsVo.getGoods_price1());
                scanResultBean.setGoods_price2(goodsVo.getGoods_price2());
                scanResultBean.setGoods_price3(goodsVo.getGoods_price3());
                scanResultBean.setGoods_price4(goodsVo.getGoods_price4());
                scanResultBean.setGoods_price5(goodsVo.getGoods_price5());
                scanResultBean.setGoods_price6(goodsVo.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsVo.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsVo.getGoods_average_in_price());   //平均入库价格
                scanResultBean.setGoods_cost_price(goodsVo.getGoods_cost_price());   //成本价格
                scanResultBean.setGoods_retail_price(goodsVo.getGoods_retail_price());   //零售价格
                scanResultBean.setGoods_alliance_price(goodsVo.getGoods_alliance_price());   //加盟商价格
                scanResultBean.setGoods_average_in_price_show(goodsVo.getGoods_average_in_price_show());
                scanResultBean.setGoods_cost_price_show(goodsVo.getGoods_cost_price_show());
                scanResultBean.setSc_last_price(goodsVo.getSc_last_price());//上次售价
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsVo.getGoods_unit());  //基本单位

                scanResultBean.setGoods_count(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setUnit(goodsVo.getUnit());
                scanResultBean.setUnit_desc(goodsVo.getUnit_desc());
                scanResultBean.setUnit_count(goodsVo.getUnit_count());
                scanResultBean.setUnit_relation(goodsVo.getUnit_relation());
                scanResultBean.setUnit_price(goodsVo.getUnit_price());
                scanResultBean.setUnit_list(goodsVo.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_unit_price()));


                scanResultBean.setZhejia(goodsVo.getMg_zhejia());
                scanResultBean.setGoods_discount(Double.parseDouble(goodsVo.getMg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(goodsVo.getSite_id());   //库位ID
                if (goodsVo.getSite_id() == 0) {
                    scanResultBean.setSite_name("");  //无库位
                } else {
                    scanResultBean.setSite_name(goodsVo.getSite_number());  //库位名称
                }
                scanResultBean.setStore_id(goodsVo.getStore_id());
                scanResultBean.setStore_name(goodsVo.getStore_name());
                scanResultBean.setGoods_pd(goodsVo.getGoods_pd());
                scanResultBean.setGoods_exp(goodsVo.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsVo.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsVo.getGoods_addr());

                scanResultBean.setGoods_sub_unit(goodsVo.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsVo.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsVo.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsVo.getGoods_sub_price2());

                scanResultBean.setGoods_info_marks(goodsVo.getGoods_marks());
                scanResultBean.setGoods_marks(goodsVo.getMg_marks());
                scanResultBean.setYanse_name(goodsVo.getYanse_name());   //颜色
                scanResultBean.setYanse_id(goodsVo.getMg_yanse_id());   //颜色id
                scanResultBean.setChima_id(goodsVo.getMg_chima_id());
                scanResultBean.setChima_name(goodsVo.getChima_name());
                scanResultBean.setIs_gift(goodsVo.getIs_gift());   //是否是赠品
                scanResultBean.setInit(true);
                list_scan_result.add(scanResultBean);     //商品数据
                goods_ids.add(goodsVo.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    private void initViewStatus() {
        // Derives the bottom-menu flags from pre_page, isCaogao and bill_id. Callers must update
        // those fields first.
        bottomButtons.put("pre_page", pre_page > 0);
        if (isCaogao) {
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
        } else {
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", bill_id > 0);
        }
        bottomButtons.put("goods_liushui", true);
    }

    private void httpBillCode() {
        // Fetches a bill code for a new bill. Success resets the form through initAddGoodsView,
        // takes permissions and jin_price, then restores or clears the cache. A network error
        // closes the screen.
        LogUtil.e("httpBillCode-before:=------ ");
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://api.example/store_api/Market/get_market_code")
                .addParams("market_id",market_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("httpBillCode-err:" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("httpBillCode: " + response);
                try {
                    ResultModel<MarketCodeModel> data = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    if (data.getStatus() == 101) {
                        outSign();
                    } else if (data.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initAddGoodsView(data.getData());
                        BillPermissionsData = data.getData().getBill_permissions();   //获取销售单权限

                        jin_price = data.getData().getJin_price();

                        // The cache is restored only on the first success of a plain new screen.
                        // should_get_orm is then turned off, so every later fresh bill starts by
                        // clearing the cache.
                        if (should_get_orm) {
                            //拿出离线保存的数据
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        } else {
                            clearOrmData();
                        }
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, data.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillCode-err: " + e.getMessage());
                }
            }
        });
    }

    private void httpBillDetail(int bill_id, Boolean is_copy) {
        // Loads an existing bill. Success locks editing, empties both cache tables and fills the
        // screen as an edit or a copy. A network error closes the screen; a bad status or parse
        // failure shows the error view.
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/Market/get_market_info_v2")
                .addParams("market_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("httpBillDetail-err-2: " + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketInfoModel> re = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            int status = re.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                //完成编辑
                                isEditable = false;

                                //清空原order表数据 清空store_market数据
                                mStoreMarketDbUtils.deleteMulGoods();
                                mStoreMarketTopDbUtils.deleteMulGoods();

                                MarketInfoModel temp = re.getData();
                                if (is_copy) {
                                    initBillCopyGoodsView(temp);
                                } else {
                                    initEditGoodsView(temp);
                                }

                                should_get_orm = false;
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, re.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("httpBillDetail-err: " + e.getMessage());
                            setLoadErrorView();
                        }
                    }
                });
    }

    public void printMarketDetail() {
        // Printing needs a saved bill; with bill_id 0 only a hint is shown.
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1006);
        Intent it = new Intent();
        it.putExtras(bundle);
        it.setClass(this, PrintSelectActivity.class);
        startActivity(it);
    }

    private void httpCommitDraft() {

        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }


        fentan();

        // The dialog is shown before the row loop, so the store check closes it again when it
        // stops the save.
        CommitDialgUtil.showCommitDialog(this);

        List<CommitMarketGoodsBean> listCommit = new ArrayList<>();
        for (ScanResultBean item : list_scan_result) {
            if (item.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            CommitMarketGoodsBean bean = new CommitMarketGoodsBean();
            bean.setGoods_id(item.getGoods_id());
            bean.setGoods_count(item.getUnit_count() * item.getUnit_relation() + "");
            bean.setGoods_price(item.getUnit_price() / item.getUnit_relation() + "");
            bean.setUnit(item.getUnit());
            bean.setUnit_desc(item.getUnit_desc());
            bean.setUnit_count(item.getUnit_count());
            bean.setUnit_price(item.getUnit_price());
            bean.setUnit_relation(item.getUnit_relation());
            bean.setGoods_discount(item.getGoods_discount());
            bean.setStore_id(item.getStore_id());
            bean.setStore_name(item.getStore_name());
            bean.setSite_id(item.getSite_id());
            bean.setSite_name(item.getSite_name());
            bean.setGoods_marks(item.getGoods_marks());
            bean.setMg_yanse_id(item.getYanse_id());
            bean.setMg_chima_id(item.getChima_id());
            bean.setIs_gift(item.getIs_gift());

            if (TextUtils.isEmpty(item.getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(item.getUnit_price());
            } else {
                bean.setGoods_discount(item.getGoods_discount());
                if (item.getUnit_price() == 0.0) {
                    bean.setGoods_price_discount(0.0);
                } else {
                    bean.setGoods_price_discount(item.getZhejia());
                }
            }

            bean.setPv_amount(item.getPv_amount());
            bean.setIs_tejia(item.getIs_tejia());

            // Rows are sent in reverse screen order, like the full submit.
            listCommit.add(0, bean);
        }

        String goodsJson = new Gson().toJson(listCommit);

        String agent_id1 = "";
        String agent_name1 = "";

        if (mTvAgent.getText().toString().length() > 0) {
            agent_id1 = agent_id + "";
            agent_name1 = agent_name + "";
        }

        String logist_id1 = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id1 = logist_id + "";
        }

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")//单据时间
                .addParams("market_code", market_code)//单据编号
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")//客户id
                .addParams("logist_id", logist_id1)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")//物流名字
                .addParams("agent_id", agent_id1)
                .addParams("agent_name", agent_name1)//代理商名字
                .addParams("bill_marks", mTvRemark.getText().toString() + "")
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString() + "")//物流代收款
                .addParams("goods_data", goodsJson)
                .addParams("ids", ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("department_id", department_id + "")
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)// 优惠金额
                .addParams("iscaogao", "1")// 是否保存草稿
                .addParams("examine_status", "3")
                .addParams("goodsstore", "2")
                .addParams("delivery_id", mTvDeliveryId.getText().toString())//配送单号
                .addParams("fendian_name", mTvFendianName.getText().toString())//分店名称
                .addParams("so_sn", so_sn)
                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan",""+go_fentan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillPageIdModel> re = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean marketDraftBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            int status = re.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                //生成草稿成功
                                CommitDialgUtil.closeCommitDialog();
                                //清空单据缓存信息
                                clearOrmData();

                                Intent it = new Intent(mActivity, MarketDetailActivity.class);
                                it.putExtra("id", re.getData().getCurrent_id());
                                it.putExtra("list", (Serializable) list_scan_result);
                                startActivity(it);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity, re.getMsg());
                            }

                        } catch (Exception e) {
                        }

                        // Set after any response, even one that failed to parse, so onAfter closes
                        // rather than destroys the dialog.
                        commitCaogaoSuccess = true;
                    }

                    @Override
                    public void onAfter() {
                        if (commitCaogaoSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    public void http_getJxc_logist() {//物流信息列表
        // Stores the logistics list in MyApplication.LogistData and opens the picker. A network
        // error closes the screen.
        OkHttpUtils
                .post()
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
                            ResultModel<List<LogistBean>> al = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = al.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = al.getData();
                                openTransDialog();
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openTransDialog() {
        // Lists logistics companies with the current logist_id marked. A pick sets the id and name
        // and rewrites the header cache.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        final CommonAdaper<LogistBean> adapter = new CommonAdaper<LogistBean>(MarketActivity.this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getLogist_name());
                holder.setText(R.id.type_dibu, logistBean.getLogist_card());
                // The checked flag is recomputed on every bind from logist_id, so only the bound
                // company shows as selected.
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
        };
        listView.setAdapter(adapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean item = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = item.getLogist_id();
                    String bigName = item.getLogist_name();
                    item.setIsChecked(1);//设置选中
                    mTvWuliu.setText(bigName);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key1", "value1");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("key2", "value2");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Both keys are read and their values discarded.
        if (savedInstanceState != null) {
            savedInstanceState.getString("key1");
            savedInstanceState.getString("key2");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 开始打印/显示提示
     */
    public void startPrint(final int type, final int nub, final int uid, final int num) {
        // Shows the print hint, then on a ThreadPool task fetches the goods stored in
        // select_goods_id. Status 1 posts progress message 1 with "1/1", sends a 40×30 label with
        // the first three settings, and posts message 2.
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post()
                        .url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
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
                                    ResultModel<SelectGoodsModel> re = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    int status = re.getStatus();
                                    if (status == 101) {
                                        outSign();
                                    } else if (status == 1) {
                                        // 1: 打印中, 2: 打印结束
                                        mPrintHandler.obtainMessage(1, (1 + "/" + 1)).sendToTarget();
                                        sendLabel_40_30(mActivity, type, nub, uid, re.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, re.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });
    }

    public void get_pay_list() {//支付方式列表
        // Only remembers which pay method is the default. A network error closes the screen, and
        // parse errors are ignored.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/pay/get_pay_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("11");
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("结算方式11---" + response);
                        try {
                            TypeReference<ResultModel<List<PayModel>>> typeRef = new TypeReference<ResultModel<List<PayModel>>>() {
                            };
                            ResultModel<List<PayModel>> payResultModel = JSON.parseObject(response, typeRef);

                            int status = payResultModel.getStatus();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1 && payResultModel.getData() != null && payResultModel.getData().size() > 0) {
                                List<PayModel> al = payResultModel.getData();
                                for (int i = 0; i < payResultModel.getData().size(); i++) {
                                    if (payResultModel.getData().get(i).getIs_default() == 1) {
                                        default_pay_id = payResultModel.getData().get(i).getPay_id();
                                        default_pay_name = payResultModel.getData().get(i).getPay_name();
                                    }
                                }
                            }

                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    private void saveDataToMarketOrmlite(List<ScanResultBean> datas) {

        try {
            mStoreMarketDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id == 0 && so_sn.isEmpty() && !scanHistory) {
            //bill_id>0 不保存到数据库
            //SO是0不保存到数据库

            List<StoreMarketOrmGoodsBean> list = new ArrayList<>();

            for (int i = 0; i < datas.size(); i++) {
                StoreMarketOrmGoodsBean temp_s = new StoreMarketOrmGoodsBean();

                temp_s.setGoods_id(datas.get(i).getGoods_id());
                temp_s.setGoods_name(datas.get(i).getGoods_name());
                temp_s.setGoods_sn(datas.get(i).getGoods_sn());

                temp_s.setGoods_tag(datas.get(i).getGoods_tag());
                temp_s.setGoods_spec(datas.get(i).getGoods_spec());
                temp_s.setGoods_model(datas.get(i).getGoods_model());
                temp_s.setGood_code(datas.get(i).getGood_code());
                temp_s.setGoods_price(datas.get(i).getGoods_price());
                temp_s.setGoods_price1(datas.get(i).getGoods_price1());
                temp_s.setGoods_price2(datas.get(i).getGoods_price2());
                temp_s.setGoods_price3(datas.get(i).getGoods_price3());
                temp_s.setGoods_price4(datas.get(i).getGoods_price4());
                temp_s.setGoods_price5(datas.get(i).getGoods_price5());
                temp_s.setGoods_price6(datas.get(i).getGoods_price6());
                temp_s.setGoods_ph_price(datas.get(i).getGoods_ph_price());
                temp_s.setGoods_average_in_price(datas.get(i).getGoods_average_in_price());
                temp_s.setGoods_cost_price(datas.get(i).getGoods_cost_price());
                temp_s.setGoods_retail_price(datas.get(i).getGoods_retail_price());
                temp_s.setGoods_alliance_price(datas.get(i).getGoods_alliance_price());

                temp_s.setGoods_cost_price_show(datas.get(i).getGoods_cost_price_show());
                temp_s.setGoods_average_in_price_show(datas.get(i).getGoods_average_in_price_show());
                temp_s.setSc_last_price(datas.get(i).getSc_last_price());

                temp_s.setNumber(datas.get(i).getNumber());
                temp_s.setSecond_number(datas.get(i).getSecond_number());
                temp_s.setGoods_unit_relation(datas.get(i).getGoods_unit_relation());
                temp_s.setGoods_img(datas.get(i).getGoods_img());
                temp_s.setGoods_big_img(datas.get(i).getGoods_big_img());
                temp_s.setLast_goods_price(datas.get(i).getLast_goods_price());
                temp_s.setLast_unit_relation(datas.get(i).getLast_unit_relation());
                temp_s.setLast_goods_unit(datas.get(i).getLast_goods_unit());
                temp_s.setLast_ph_price(datas.get(i).getLast_ph_price());
                temp_s.setGoods_count(datas.get(i).getGoods_count());
                temp_s.setGoods_unit(datas.get(i).getGoods_unit());
                temp_s.setUnit_list(datas.get(i).getUnit_list());
                temp_s.setUnit(datas.get(i).getUnit());
                temp_s.setUnit_desc(datas.get(i).getUnit_desc());
                temp_s.setUnit_relation(datas.get(i).getUnit_relation());
                temp_s.setUnit_count(datas.get(i).getUnit_count());
                temp_s.setUnit_price(datas.get(i).getUnit_price());
                temp_s.setDefault_unit(datas.get(i).getDefault_unit());
                temp_s.setPresent_price(datas.get(i).getPresent_price());
                temp_s.setOf_unit(datas.get(i).getOf_unit());
                temp_s.setOf_unit_relation(datas.get(i).getOf_unit_relation());
                temp_s.setOf_unit_count(datas.get(i).getOf_unit_count());
                temp_s.setOf_unit_price(datas.get(i).getOf_unit_price());
                temp_s.setOf_unit_desc(datas.get(i).getOf_unit_desc());
                temp_s.setOf_goods_count(datas.get(i).getOf_goods_count());
                temp_s.setOf_goods_price(datas.get(i).getOf_goods_price());
                temp_s.setOf_goods_discount(datas.get(i).getOf_goods_discount());
                temp_s.setOf_goods_amount(datas.get(i).getOf_goods_amount());
                temp_s.setGoods_sub_tag(datas.get(i).getGoods_sub_tag());
                temp_s.setGoods_sub_tag2(datas.get(i).getGoods_sub_tag2());
                temp_s.setGoods_tag_remarks(datas.get(i).getGoods_tag_remarks());
                temp_s.setGoods_tag_ds(datas.get(i).getGoods_tag_ds());
                temp_s.setStore_id(datas.get(i).getStore_id());
                temp_s.setStore_name(datas.get(i).getStore_name());
                temp_s.setSite_id(datas.get(i).getSite_id());
                temp_s.setSite_name(datas.get(i).getSite_name());
                temp_s.setGoods_discount(datas.get(i).getGoods_discount());
                temp_s.setGoods_pd(datas.get(i).getGoods_pd());
                temp_s.setGoods_exp(datas.get(i).getGoods_exp());
                temp_s.setGoods_pihao(datas.get(i).getGoods_pihao());
                temp_s.setGoods_addr(datas.get(i).getGoods_addr());
                temp_s.setYanse_name(datas.get(i).getYanse_name());
                temp_s.setYanse_id(datas.get(i).getYanse_id());
                temp_s.setChima_id(datas.get(i).getChima_id());
                temp_s.setChima_name(datas.get(i).getChima_name());
                temp_s.setGoods_info_marks(datas.get(i).getGoods_info_marks());
                temp_s.setGoods_marks(datas.get(i).getGoods_marks());

                temp_s.setIs_gift(datas.get(i).getIs_gift());
                temp_s.setZhejia(datas.get(i).getZhejia());
                temp_s.setIs_tejia(datas.get(i).getIs_tejia());
                list.add(temp_s);

            }
            try {
                mStoreMarketDbUtils.insert_list(list);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void MarketOrmliteToMarket() {
        // Reads both tables on a new thread, then posts message 0. The handler was created with
        // the activity, so the rows are applied on that thread. A read failure is only printed and
        // no message is sent.
        LogUtil.e("----------------");
        new Thread() {
            public void run() {
                try {
                    default_Marketorm_orm_list = mStoreMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        if (so_sn.isEmpty() && bill_id == 0 && !scanHistory) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }

        finish();
    }

    private void http_store_list(final int index, final int store_id) {
        // Stores the worker's store list in MyApplication.StoreList and opens the picker with
        // store_id marked. A network error closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.StoreList = resultModel.getData();
                        openStoreDialog(index, store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openStoreDialog(int index, int store_id) {
        // Copies each store into a StoreBean so the checked flag can be set per row. A pick sends
        // the store to the row editor through setSore.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();

        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean temp_s = new StoreBean();
            temp_s.setStore_id(StoreSelect.get(i).getStore_id());
            temp_s.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(temp_s);
        }

        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean storeModel, int position) {
                holder.setText(R.id.type_name, storeModel.getStore_name());

                if (store_id == storeModel.getStore_id()) {
                    storeModel.setIsChecked(1);
                } else {
                    storeModel.setIsChecked(0);
                }

                if (storeModel.getIsChecked() == 1)
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                else
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean StoreBeanTemp = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(StoreBeanTemp.getStore_id(), StoreBeanTemp.getStore_name());
                    }
                }
            }
        });
    }

    public void getGoodsShengchanData(int goods_id) {
        // Loads dated batches for the editor's batch picker. The list is cleared before the status
        // check, and null data makes addAll throw, which is silently caught. A network error
        // closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/site/date_select")
                .addParams("goods_id", "" + goods_id)
                .addParams("type", "goods_pd")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.e("获取商品生产信息---" + s);
                try {
                    ResultModel<List<ShengchanModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                    });
                    mShengchanModels.clear();
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        if (resultModel.getData() != null) {
                            int type_size = resultModel.getData().size();
                        }
                        mShengchanModels.addAll(resultModel.getData());
                        openShengchanDialog();
                    } else
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                } catch (Exception e) {

                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void openShengchanDialog() {

        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        lv_popup.setAdapter(new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder holder, ShengchanModel shengchanModel, int position) {
                holder.setText(R.id.tv_v1, shengchanModel.getGd_date());
                holder.setText(R.id.tv_v2, shengchanModel.getExp_date());
                holder.setText(R.id.tv_v3, shengchanModel.getPihao());
                holder.setText(R.id.tv_v4, shengchanModel.getAddr());
                holder.setText(R.id.tv_v5, "" + shengchanModel.getNum());
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel mShengchanModelTemp = (ShengchanModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setShengchan(mShengchanModelTemp.getGd_date(), mShengchanModelTemp.getExp_date(), mShengchanModelTemp.getPihao(), mShengchanModelTemp.getAddr());
                    }
                }
            }
        });
    }

    private void httpBillSet() {
        // Settings apply to every bill. The row editor gets the full set; this screen keeps the
        // jin flags and show_site_name; MyApplication gets the price floor rule used by
        // checkLingPriceNoSave. The payment window gets jin_you and jin_shou. A network error
        // closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", "" + 1006)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    ResultModel<BillSet> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<BillSet>>() {
                    });

                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        mStoreGoodsCpWindow.BillSetShow(resultModel.getData());

                        jin_shou = resultModel.getData().getJin_shou();
                        jin_zeng = resultModel.getData().getJin_zeng();
                        jin_xiu = resultModel.getData().getJin_xiu();
                        jin_you = resultModel.getData().getJin_you();
                        show_site_name = resultModel.getData().getShow_site_name();
                        paySelectWindowMarket.PaySetQX(jin_you, jin_shou);

                        MyApplication.LOWER_PRICE = resultModel.getData().getLower_price();
                        MyApplication.LING_PRICE_NO_SAVE = resultModel.getData().getLing_price_no_save();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void share_img() {
        // Only a saved bill has an image. The bitmap is kept in share_img_Bitmap before the share
        // board opens, so choosing a platform finds it under share_type 3.
        if (bill_id > 0) {
            OkHttpUtils
                    .get()
                    .url("https://api.example/store_api/bill_market/market_share_img")
                    .addParams("market_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                share_img_Bitmap = response;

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

    private void showSharePopopwindow() {
        //布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);

        // 创建一个PopuWidow对象
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        mPopWindow.setContentView(view);
        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;

                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();

                mPopWindow.dismiss();
                backgroundAlpha(1f);

            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha; 1f restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    private void http_yanse_list(final int index, final int yanse_id, int goods_id) {
        // Stores the yanse list in MyApplication.YanseData and opens the picker with yanse_id
        // marked. A network error closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    ResultModel<List<YanseBean>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<YanseBean>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.YanseData = resultModel.getData();
                        openYanseDialog(index, yanse_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openYanseDialog(int index, int yanse_id) {
        // A pick sends the yanse id and name to the row editor through setYanse.
        LayoutInflater factory = LayoutInflater.from(this);
        View mView = factory.inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) mView.findViewById(R.id.lv_popup);

        CommonAdaper<YanseBean> mAdaper = new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean mType, int position) {
                holder.setText(R.id.type_name, mType.getYanse_name());

                if (yanse_id == mType.getYanse_id()) {
                    mType.setIsChecked(1);
                } else {
                    mType.setIsChecked(0);
                }

                if (mType.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        listView.setAdapter(mAdaper);
        //创建dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);// 为dialog替换视图
        dialog.show();//显示dialog

        //dialog 的item选择
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    if (mStoreGoodsCpWindow != null) {
                        YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
                        String yanse_name = item.getYanse_name();
                        mStoreGoodsCpWindow.setYanse(item.getYanse_id(), yanse_name);
                    }
                }
            }
        });
    }

    private void http_chima_list(final int index, final int chima_id, int goods_id) {
        // Same flow as the yanse list, for chima, storing the list in MyApplication.ChimaData.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/chima/get_chima_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        MarketActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<ChimaBean>> m = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            int status = m.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<ChimaBean> mData = m.getData();
                                MyApplication.ChimaData = mData;
                                openChimaDialog(index, chima_id);
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openChimaDialog(int index, int chima_id) {
        // A pick sends the chima id and name to the row editor through setChima.
        LayoutInflater factory = LayoutInflater.from(this);
        View mView = factory.inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) mView.findViewById(R.id.lv_popup);

        CommonAdaper<ChimaBean> mAdaper = new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean mType, int position) {
                holder.setText(R.id.type_name, mType.getChima_name());

                if (chima_id == mType.getChima_id()) {
                    mType.setIsChecked(1);
                } else {
                    mType.setIsChecked(0);
                }

                if (mType.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        listView.setAdapter(mAdaper);
        //创建dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);// 为dialog替换视图
        dialog.show();//显示dialog

        //dialog 的item选择
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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

    private void select_customer_fendian_list() {
        // Only called with a bound customer. The branch list goes straight to openFendianDialog.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", "" + customer_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        MarketActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<FendianModel>> m = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                            });
                            int status = m.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<FendianModel> mData = m.getData();
                                openFendianDialog(mData);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openFendianDialog(final List<FendianModel> list) {
        // Marks the branch whose delivery id equals the delivery id text. A pick fills the
        // delivery id, branch name and the three sc_ contact fields, then rewrites the header
        // cache. The add button opens FendianAddActivity without a result, so this list is not
        // reloaded.
        LayoutInflater factory = LayoutInflater.from(this);
        View mView = factory.inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView listView = (ListView) mView.findViewById(R.id.lv_popup);
        TextView addFendian = (TextView) mView.findViewById(R.id.add);

        CommonAdaper<FendianModel> mAdaper = new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel mType, int position) {
                holder.setText(R.id.type_name, mType.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);

                String delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!delivery_id.isEmpty()) {
                    // The delivery text must parse as an integer; Integer.valueOf throws
                    // otherwise.
                    if (Integer.valueOf(delivery_id) == mType.getDelivery_id()) {
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                    }
                }
            }
        };
        listView.setAdapter(mAdaper);
        //创建dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(mView);// 为dialog替换视图
        dialog.show();//显示dialog

        //dialog 的item选择
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    FendianModel item = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText("" + item.getDelivery_id());
                    mTvFendianName.setText(item.getFendian_name());
                    sc_tel = item.getRecevier_mobile();
                    sc_address = item.getAddress();
                    sc_name = item.getRecevier_name();

                    saveDataToMarketTopOrmlite();
                }
            }
        });

        //新增分店
        addFendian.setOnClickListener(new View.OnClickListener() {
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

    private void http_create_customer_byWxIuserId(int wx_user_id) {
        // Asks the server to create a customer from the wx user id and binds the returned id and
        // name. onAfter saves the header after success or failure.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/market/create_customer_byWxUserId")
                .addParams("wx_user_id", "" + wx_user_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        MarketActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("create_customer_byWxUserId------" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("status") == 101) {
                                outSign();
                            } else if (object.getInt("status") == 1) {
                                form_cuntomer = false;
                                JSONObject data = object.getJSONObject("data");
                                customer_id = data.getInt("customer_id");
                                customer_name = data.getString("customer_name");
                                mEtCustomer.setText(customer_name);
                            } else {
                                ToastUtils.showCenterToast(mActivity, object.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogUtil.e("create_customer_byWxUserId------" + e.toString());
                        }
                    }

                    @Override
                    public void onAfter() {
                        saveDataToMarketTopOrmlite();
                    }
                });
    }

    protected void showDateOnClick(final TextView editText) {
        // A touch down or gaining focus opens the date picker; the touch is consumed so the view
        // does not handle it too.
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
     * 弹出日期选择框方法
     *
     * @param editText
     */
    protected void showDatePickDlg(TextView editText) {
        // The picker starts at today and always writes to mTvBilltime, whatever view was passed.
        // Calendar months count from 0, so month + 1 is shown. There is no zero padding: month 3,
        // day 5 ends in "-3-5".
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void http_change_goods_customer_price() {
        // Asks the server for the new customer's prices of every goods on the bill. Each row not
        // marked is_tejia then takes its first matching entry. The loop rewrites unit price, last
        // price, discount and zhejia. The cache is then rewritten.
        if (list_scan_result.size() == 0) {
            return;
        }

        String goods_ids = "";
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_ids += list_scan_result.get(i).getGoods_id() + ",";
        }
        // Drops the trailing comma; the early return above guarantees at least one id.
        goods_ids = goods_ids.substring(0, goods_ids.length() - 1);

        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/change_goods_customer_price")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_ids", goods_ids)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.e("change_goods_customer_price: " + s);
                try {
                    ResultModel<List<ChangeGoodsCustomerPrice>> m = JSON.parseObject(s, new TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
                    });
                    if (m.getStatus() == 101) {
                        outSign();
                    } else if (m.getStatus() == 1) {
                        List<ChangeGoodsCustomerPrice> list_data = m.getData();

                        for (int i = 0; i < list_scan_result.size(); i++) {
                            if (list_scan_result.get(i).getIs_tejia() == 1) {
                                continue;
                            }

                            int goods_id = list_scan_result.get(i).getGoods_id();
                            double base_unit_relation = list_scan_result.get(i).getUnit_relation();

                            for (int j = 0; j < list_data.size(); j++) {
                                if (goods_id == list_data.get(j).getGoods_id()) {
                                    //更新商品的赠送
                                    if (list_scan_result.get(i).getTs() != 0 && list_data.get(j).getTsc() != 0) {
                                        list_scan_result.get(i).setTsc(list_data.get(j).getTsc());
                                    }

                                    //1-指定价格;2-指定折扣；0-无
                                    list_scan_result.get(i).setPrice_type(0);

                                    //获取价格类型
                                    Integer price_tip_type = list_data.get(j).getPrice_tip_type();
                                    // Type 2 keeps a discount: the unit price is relation × last
                                    // price, the discount becomes the server fraction as a
                                    // percentage, and zhejia is that fraction × unit price. The
                                    // break leaves the inner loop.
                                    if (price_tip_type == 2) {//2-指定折扣

                                        list_scan_result.get(i).setPrice_type(2);
                                        list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, list_data.get(j).getLast_goods_price()));
                                        list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, list_data.get(j).getLast_goods_price()));
                                        list_scan_result.get(i).setLast_goods_discount(list_data.get(j).getLast_goods_discount());
                                        list_scan_result.get(i).setGoods_discount("" + list_data.get(j).getLast_goods_discount() * 100.0);
                                        list_scan_result.get(i).setZhejia(DoubleUtil.mul(list_data.get(j).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
                                        break;
                                    }
                                    list_scan_result.get(i).setPrice_type(1);
                                    int preset_price = list_data.get(j).getPreset_price();
                                    // Otherwise the preset column is scaled by the row's unit
                                    // relation: relation 12 and goods_price1 "2.5" under preset 1
                                    // give 30. Any other preset leaves the price unchanged with
                                    // type 0; all these cases reset the discount to 100 and zhejia
                                    // to the unit price.
                                    switch (preset_price) {
                                        case -1:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                            break;
                                        case 1:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                            break;
                                        case 2:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                            break;
                                        case 3:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                            break;
                                        case 4:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                            break;
                                        case 5:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                            break;
                                        case 6:
                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                            break;
                                        default:
                                            //无价格规则
                                            list_scan_result.get(i).setPrice_type(0);
                                            break;
                                    }
                                    list_scan_result.get(i).setGoods_discount("100");
                                    list_scan_result.get(i).setLast_goods_discount(1.0);
                                    list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
                                    break;
                                }
                            }
                        }
                        adaper.notifyDataSetChanged();
                        saveDataToMarketOrmlite(list_scan_result);

                    } else {
                        ToastUtils.showCenterToast(mActivity, m.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取部门
     */
    private void http_department_list(final int departmentid) {

        // Stores the department list in MyApplication.DepartmentData and opens the picker with
        // departmentid marked. A network error closes the screen.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/department/department_list")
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
                            ResultModel<List<DepartmentBean>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<DepartmentBean>>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    MyApplication.DepartmentData = result.getData();
                                    openDepartmentDialog(departmentid);
                                    break;
                                }
                            }
                        } catch (Exception E) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openDepartmentDialog(int departmentid) {
        // A pick sets department id and name, shows the name and rewrites the header cache.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = view.findViewById(R.id.lv_popup);

        lv.setAdapter(new CommonAdaper<DepartmentBean>(this, MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, DepartmentBean item, int position) {
                helper.setText(R.id.type_name, item.getDepartment_name());
                if (departmentid == item.getDepartment_id()) {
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

        lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean item = (DepartmentBean) parent.getAdapter().getItem(position);
                    department_id = item.getDepartment_id();
                    department_name = item.getDepartment_name();

                    mTvDepartment.setText(department_name);
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    private void clearOrmData() {
        // Empties both cache tables. It is used after a successful submit or draft, and whenever a
        // new bill does not restore the cache.
        try {
            mStoreMarketDbUtils.deleteMulGoods();
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储 到 store_market_top 纪录主数据
     */
    private void saveDataToMarketTopOrmlite() {
        // The header table is always emptied first and then holds at most one row, which matches
        // the handler reading only row 0. It is written only for a plain new bill. Text fields are
        // read from the views at call time, so callers update the views before calling.
        try {
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id == 0  && so_sn.isEmpty() && !scanHistory) {
            StoreMarketTopOrmBean storeMarketTopOrmBean = new StoreMarketTopOrmBean();
            storeMarketTopOrmBean.setCustomer_id(customer_id);
            storeMarketTopOrmBean.setCustomer_name(customer_name);
            storeMarketTopOrmBean.setCustomer_gp_type(customer_gp_type);
            storeMarketTopOrmBean.setPreset_price(preset_price);

            storeMarketTopOrmBean.setMarket_id(bill_id);
            storeMarketTopOrmBean.setMarket_code(market_code);
            storeMarketTopOrmBean.setStore_id(store_id);
            storeMarketTopOrmBean.setStore_name(store_name);
            storeMarketTopOrmBean.setShare(shareModel);
            storeMarketTopOrmBean.setAgent_id(agent_id);
            storeMarketTopOrmBean.setAgent_name(agent_name);
            storeMarketTopOrmBean.setExamine_status(examine_status);
            storeMarketTopOrmBean.setLogist_id(logist_id);
            storeMarketTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
            storeMarketTopOrmBean.setLogist_code(mEtLogistCode.getText().toString());
            storeMarketTopOrmBean.setIds(ids);
            storeMarketTopOrmBean.setIds_money(ids_money);
            storeMarketTopOrmBean.setPay_names(mTvPay.getText().toString());
            storeMarketTopOrmBean.setDeduct_amount(disSaleNum + "");

            storeMarketTopOrmBean.setTotal_amount(total_amount + "");
            storeMarketTopOrmBean.setBill_marks(mTvRemark.getText().toString());
            storeMarketTopOrmBean.setLogist_fee(mTvLogistFee.getText().toString());
            storeMarketTopOrmBean.setLogist_wait_get(mTvLogistWaitGet.getText().toString());
            storeMarketTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
            storeMarketTopOrmBean.setFendian_name(mTvFendianName.getText().toString());
            storeMarketTopOrmBean.setSc_tel(sc_tel);
            storeMarketTopOrmBean.setSc_name(sc_name);
            storeMarketTopOrmBean.setSc_address(sc_address);

            storeMarketTopOrmBean.setDepartment_id(department_id);
            storeMarketTopOrmBean.setDepartment_name(department_name);
            try {
                mStoreMarketTopDbUtils.insert(storeMarketTopOrmBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindHeaderView(View v) {
        // Binds the header inflated in initSwipeMenu and routes its clicks to onClick.
        mHintCs = v.findViewById(R.id.hint_cs);
        mEtCustomer = v.findViewById(R.id.et_customer);
        mButSearchCustomer = v.findViewById(R.id.but_search_customer);
        mRlCustomer = v.findViewById(R.id.rl_customer);

        mTvFendian = v.findViewById(R.id.tv_fendian);
        mTvDeliveryId = v.findViewById(R.id.tv_delivery_id);
        mTvFendianName = v.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = v.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = v.findViewById(R.id.tv_cangkuName);
        mTvCangku = v.findViewById(R.id.tv_cangku);
        mRlSelectCangku = v.findViewById(R.id.rl_select_cangku);
        mTvPayName = v.findViewById(R.id.tv_payName);
        mTvPay = v.findViewById(R.id.tv_pay);
        mButConCode = v.findViewById(R.id.but_con_code);
        mRlSelectPay = v.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = v.findViewById(R.id.tv_name_billtime);
        mTvBilltime = v.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = v.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = v.findViewById(R.id.tv_wuliuName);
        mTvWuliu = v.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = v.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = v.findViewById(R.id.tv_agentName);
        mTvAgent = v.findViewById(R.id.tv_agent);
        mRlSelectAgent = v.findViewById(R.id.rl_select_agent);

        mTvDepartmentName = v.findViewById(R.id.tv_department_name);
        mTvDepartment = v.findViewById(R.id.tv_department);
        mRlSelectDepartment = v.findViewById(R.id.rl_select_department);


        mTvWaitGetHint = v.findViewById(R.id.tv_wait_get_hint);//还需收
        mTvLogistWaitGet = v.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = v.findViewById(R.id.tv_remark_hint);
        mTvRemark = v.findViewById(R.id.tv_remark);

        mLayoutExt = v.findViewById(R.id.layout_ext);
        mTvExt = v.findViewById(R.id.tv_ext);

        mTvGoodsCount = v.findViewById(R.id.tv_goods_count);
        mTvCount = v.findViewById(R.id.tv_count);
        mTvAmount = v.findViewById(R.id.tv_amount);
        mTvAmountHad = v.findViewById(R.id.tv_amount_had);
        mTvCount4 = v.findViewById(R.id.tv_count4);
        mTvAmountDis = v.findViewById(R.id.tv_amount_dis);

        mLlScanReceive = v.findViewById(R.id.ll_scan_receive);
        mEtLogistCode = v.findViewById(R.id.et_logist_code);
        mTvLogistFee = v.findViewById(R.id.tv_logist_fee);
        mButSearchCustomer.setOnClickListener(v1 -> onClick(v1));
        mRlSelectCangku.setOnClickListener(v1 -> onClick(v1));
        mRlSelectAgent.setOnClickListener(v1 -> onClick(v1));
        mRlSelectDepartment.setOnClickListener(v1 -> onClick(v1));
        mRlSelectPay.setOnClickListener(v1 -> onClick(v1));
        mButConCode.setOnClickListener(v1 -> onClick(v1));
        mTvExt.setOnClickListener(v1 -> onClick(v1));
        mRlSelectWuliu.setOnClickListener(v1 -> onClick(v1));
        mRlSelectFendian.setOnClickListener(v1 -> onClick(v1));
        mRlSelectBilltime.setOnClickListener(v1 -> onClick(v1));

        /**
         * 匹配客户
         */
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // The keyboard search action hides the keyboard and runs the customer search
                // button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);//收起键盘
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });

        /**
         * 还需收 获得焦点且为空时填入金额
         */
        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing an empty wait-get field copies the final amount label into it and
                // caches the header.
                if (hasFocus && mTvLogistWaitGet.getText().length() == 0) {

                    mTvLogistWaitGet.setText(mTvCount4.getText());
                    saveDataToMarketTopOrmlite();
                }
            }
        });

    }

    private void bindView(View v) {
        // Binds the title bar, list and bottom bar of the main layout, routing their clicks to
        // onClick.
        mLine = v.findViewById(R.id.line);
        mIvBack = (LinearLayout) v.findViewById(R.id.iv_back);
        mBackName = (TextView) v.findViewById(R.id.back_name);
        mBtnMenu = (TextView) v.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) v.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) v.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) v.findViewById(R.id.lv);

        mLlAddGoods = (LinearLayout) v.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) v.findViewById(R.id.ll_upload);
        mScan = (ImageView) v.findViewById(R.id.scan);
        mLayoutContent = v.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v1 -> onClick(v1));
        mLlAddGoods.setOnClickListener(v1 -> onClick(v1));
        mLlUpload.setOnClickListener(v1 -> onClick(v1));
        mBtnMenu.setOnClickListener(v1 -> onClick(v1));
        mBtnAddBill.setOnClickListener(v1 -> onClick(v1));
    }

    private void http_goodkucun(final int goodsId, final String big_img) {
        // The server returns the stock text in msg. Goods with a big image show it with that text,
        // others show the text alone. A network error closes the screen.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/goods/get_kucun")
                .addParams("goods_id", goodsId + "")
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
                            ResultModel<CommitSuccessBean> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    if (big_img != null && !big_img.isEmpty()) {
                                        openShowBigImg(big_img, result.getMsg());
                                    } else {
                                        openGoodsKucunDialog(result.getMsg());
                                    }
                                    break;
                                }
                            }
                        } catch (Exception E) {
                            LogUtil.e("err " + E.getMessage());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openGoodsKucunDialog(String msg) {
        // Shows the stock text in a plain dialog kept in the shared dialog field.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text, null);
        TextView tv_text = view.findViewById(R.id.tv_text);

        tv_text.setText(msg);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * http 获取商品库位和库存
     *
     * @param index
     * @param goods_id
     * @param store_id
     * @param site_id
     * @param gulist
     */
    private void http_site_list(final int index, final int goods_id, final int store_id, final int site_id,
                                final List<GoodsUnitModel> gulist) {

        // Loads the goods' sites with stock and opens the site picker. A network error closes the
        // screen.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/Store/get_goods_site_and_kucun")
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
                            ResultModel<List<SiteSelectModel>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });
                            switch (result.getStatus()) {
                                case 101:
                                    outSign();
                                    break;
                                case 1: {
                                    openSiteDialog(index, site_id, result.getData(), gulist);
                                    break;
                                }
                            }
                        } catch (Exception E) {

                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openSiteDialog(final int goods_id, final int site_id, List<SiteSelectModel> list, final List<GoodsUnitModel> goods_unit) {
        // All sites start visible, with the one matching site_id checked.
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
        ListView listView = view.findViewById(R.id.lv_popup);
        final EditText et_input_site = view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = view.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, final int position) {
                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), goods_unit));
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
        };
        // Filters by substring of the site number. An empty search shows all. Every search clears
        // the checked marks and refreshes the adapter from show_site_lst.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String site_name = et_input_site.getText().toString();
                if (site_name.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!site_name.isEmpty() && site_lst.get(i).getSite_number().indexOf(site_name) != -1) {
                            site_lst.get(i).setShow(true);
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
        listView.setAdapter(site_adapter);
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                if (site_dialog != null) {
                    // A pick sends the site id, number and stock to the row editor through
                    // setSite.
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel siteModel = (SiteSelectModel) (parent.getAdapter().getItem(position));
                        mStoreGoodsCpWindow.setSite(siteModel.getSite_id(), siteModel.getSite_number(), siteModel.getStore_g_count());
                    }
                }
            }
        });
    }

    private void search_site(String site_number) {
        // Used when a code is scanned while the site dialog is open. It shows every site again and
        // checks the exact match, but leaves the pick to the user.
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

    private void http_search_site(String goods_id, String store_id, String site_number) {
        // Looks up a site by scanned number. Exactly one match goes straight to the row editor;
        // zero or several matches change nothing.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", site_number + "")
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
                        ResultModel resultModel;
                        try {
                            resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else {
                                if (status == 1) {
                                    if (((List) resultModel.getData()).size() == 1) {
                                        mStoreGoodsCpWindow.setSite(((List<SiteSelectModel>) resultModel.getData()).get(0).getSite_id(), ((List<SiteSelectModel>) resultModel.getData()).get(0).getSite_number(), ((List<SiteSelectModel>) resultModel.getData()).get(0).getStore_g_count());
                                    }

                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }


                    }
                });

    }

    private void change_store(final int to_store_id, final String to_store_name) {
        // Sends all row goods ids as a JSON array for the new store. Each row moves to that store
        // with its site reset, then takes the site of the last matching entry. The cache is
        // rewritten; parse failures are ignored.
        if (list_scan_result.size() == 0) {
            return;
        }
        ArrayList<Integer> arr_goods_ids = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            arr_goods_ids.add(list_scan_result.get(i).getGoods_id());
        }
        String json_arr_groods = new Gson().toJson(arr_goods_ids);
        // 更新商品出入口列表
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json_arr_groods)
                .addParams("store_id", to_store_id + "")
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
                        LogUtil.e("get_store_goods_site " + response);
                        try {
                            ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else {
                                if (status == 1) {
                                    List<GoodsSiteModel> site_list = (List<GoodsSiteModel>) resultModel.getData();
                                    for (int i = 0; i < list_scan_result.size(); i++) {
                                        list_scan_result.get(i).setStore_id(to_store_id);
                                        list_scan_result.get(i).setStore_name(to_store_name);
                                        list_scan_result.get(i).setSite_id(0);
                                        list_scan_result.get(i).setSite_name("");
                                        //遍历找商品对应的出入口id和名称
                                        for (int j = 0; j < site_list.size(); j++) {
                                            if (list_scan_result.get(i).getGoods_id() == site_list.get(j).getGoods_id()) {
                                                list_scan_result.get(i).setSite_id(site_list.get(j).getSite_id());
                                                list_scan_result.get(i).setSite_name(site_list.get(j).getSite_number());
                                            }
                                        }

                                    }
                                    saveDataToMarketOrmlite(list_scan_result);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });


    }

    private void openShowBigImg(String sp_imageUrl, String tips) {
        // Any open dialog is dismissed first. An empty URL shows nothing, and a malformed one is
        // only printed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(sp_imageUrl)) {
            return;
        }

        try {
            requestImg(new URL(sp_imageUrl), tips);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void requestImg(final URL imgUrl, final String tips) {
        // Downloads and decodes on a new thread, closing the stream through try-with-resources.
        // The bitmap, or null when decoding fails, is shown on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap, tips);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap, final String tips) {
        // Dialogs must be built on the UI thread, hence runOnUiThread. Empty tips hide the text
        // line under the image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View myinflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);

                dialog.setContentView(myinflate);

                dialog.show();
                ImageView iv_big = myinflate.findViewById(R.id.iv_big_goods);
                iv_big.setImageBitmap(bitmap);
                TextView tv_str = myinflate.findViewById(R.id.tv_str);
                if (!tips.isEmpty()) {
                    tv_str.setVisibility(View.VISIBLE);
                    tv_str.setText(tips);
                } else {
                    tv_str.setVisibility(View.GONE);
                }

            }
        });
    }
}
