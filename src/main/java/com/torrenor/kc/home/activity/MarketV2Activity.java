/*
 * Builds a sales bill (type code 1006) and submits it either as a finished bill or as a draft with
 * examine_status 3. A nonzero bill_market_id extra loads an existing bill via httpBillDetail.
 * Otherwise httpBillCode starts a new bill, filled from order or scan extras or from the local
 * draft tables that MarketOrmliteToMarket reads and the Handler applies. Rows live in
 * list_scan_result, the list handed to the adapter, and goods_ids keeps each row's goods id at the
 * same index. Edits usually update a row, rewrite the draft table and rerun totalGoodsData;
 * submitting expands colour/size entries, runs fentan and posts base-unit JsonGoodsBean rows.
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
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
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
import com.torrenor.kc.util.DoubleUtil;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YundianOrderBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.sql.SQLException;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.util.Util;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.model.ResultModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.util.CommitDialgUtil;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.util.DateFormat;
import android.os.PersistableBundle;
import android.widget.AdapterView;
import android.widget.ListView;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.model.BillSet;
import com.zhy.http.okhttp.callback.BitmapCallback;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.DatePicker;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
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
 * Market (sales bill) screen: bill and store data, view references, selection and state
 * flags, share listeners and a broadcast receiver that closes the screen.
 */
public class MarketV2Activity extends BasePrintLabelActivity {

    /**
     * customer_id 0 means no customer is chosen, and both httpCommitBill and httpCommitDraft stop
     * with a hint toast while it is 0. store_id 0 makes init_store_id and init_store_name fall
     * back to the application-wide default store, so new rows still get a store. logist_id is what
     * the submit requests send as logist_id, and only when the logistics label shows text.
     */
    private int store_id, customer_id = 0, customer_gp_type = 0, mLogist_id = 0, agent_id, department_id, logist_id;//货运公司id
    /**
     * Display names paired with the ids above. store_name is what init_store_name returns once
     * store_id is nonzero, and agent_name is submitted only when the agent label shows text.
     */
    private String store_name, customer_name, agent_name, department_name;

    private LinearLayout mIvBack;
    private TextView mBackName;
    private RelativeLayout mButSearchCustomer, mButConCode;
    private RelativeLayout mLayoutContent;
    private RelativeLayout mRlTitle;
    private TextView mBtnMenu, mHintCs;
    /**
     * Opened from the bottom menu's scan_bill entry with shareUrlStr, which stays null until a
     * loaded bill brings a share link.
     */
    ScanWindow scanWindow;
    private RelativeLayout mRlSelectFendian, mRlSelectDepartment, mRlCustomer, mRlSelectWuliu, mRlSelectAgent,
            mRlSelectCangku, mRlSelectPay, mRlSelectBilltime;
    private TextView mTvFendian, mTvFendianName, mTvAgent, mTvAgentName, mTvCangkuName, mTvCangku, mTvPay, mTvPayName, mTvWuliuName, mTvWuliu, mTvBilltime, mTvNameBilltime, mBtnAddBill;
    /**
     * Goods list with a header view and swipe menus. initSwipeMenu configures it, and the header
     * fields such as mEtCustomer and the totals labels exist only after that runs.
     */
    private SwipeRecyclerView mLv;
    /**
     * Built over list_scan_result, so every change made to that list here is followed by a notify
     * call on this adapter to bring the screen back in step with the data.
     */
    private MarketV2GoodsAdapter adaper;
    /**
     * Adapter for the site picker; it reads show_site_lst, which the search button rebuilds in
     * place before notifying it.
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private LinearLayout mLayoutExt, mLlUpload, mLlScanReceive, mLlAddGoods;
    private View mLine;
    private ImageView mScan;
    private Button mBtFentan;

    /**
     * Editable header fields whose text goes straight into the submit parameters and the saved
     * header row. mTvLogistFee is also parsed as a number by fentan, and mTvLogistWaitGet is
     * filled from the outstanding amount when it gains focus while empty.
     */
    private EditText mTvDepartment, mEtCustomer, mEtLogistCode, mTvLogistFee, mTvRemark, mTvLogistWaitGet;
    /**
     * pre_page comes from the server and turns on the menu's previous-bill entry when it is above
     * 0; page is sent as the page parameter of the copy-goods request.
     */
    private int pre_page, page;
    /**
     * Id of the next bill from the detail response. Above 0 the menu opens that bill; at 0, which
     * drafts always get, the next_page entry instead starts a new bill through httpBillCode.
     */
    private int next_page;


    /**
     * Bottom menu; init hands it the bottomButtons map and it reports each tap by the entry's key
     * name.
     */
    BillBtmWindow billBtmWindow;

    List<PayModel> list_PayModel = new ArrayList<PayModel>();
    private String pay_id;
    /**
     * Comma-separated payment ids and matching amounts from the pay window. totalGoodsData and the
     * restore code sum ids_money to get the paid amount, e.g. "30,20.5" gives 50.5; an empty
     * string counts as nothing paid.
     */
    String ids = "", ids_money = "";

    List<GoodsBean> list = new ArrayList<GoodsBean>();
    /**
     * Parallel to list_scan_result: index i holds the goods id of row i. Each insert, remove and
     * clear in this class touches both lists at the same index, and contains/indexOf on this list
     * decide whether a picked or scanned goods merges into an existing row.
     */
    List<Integer> goods_ids = new ArrayList<Integer>();
    /**
     * Rebuilt on each httpCommitBill call from the expanded, fentan-processed rows, then
     * serialised with Gson into the goods_data parameter.
     */
    List<JsonGoodsBean> json_goods_data;
    /**
     * 列表数据
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private PaySelectWindowMarket paySelectWindowMarket;
    /**
     * Last payment choice from the pay window; its col_code_img decides whether the
     * collection-code button shows and which image that button opens.
     */
    private PayModel payModel;
    /**
     * Summary labels refreshed by totalGoodsData. mTvCount4 shows the outstanding amount, total
     * minus paid minus deduction, and totalGoodsData blanks mTvGoodsCount, mTvCount and mTvAmount
     * when their value is 0.
     */
    private TextView mTvCount, mTvAmount, mTvCount4, mTvAmountDis, mTvAmountHad, mTvExt, mTvDepartmentName,
            mTvWaitGetHint, mTvRemarkHint, mTvDeliveryId, mTvGoodsCount;
    /**
     * totalSaleNum mirrors total_amount after each totalGoodsData run. hadSaleNum is the sum of
     * ids_money and disSaleNum the deduction; both submit methods send them as cash_amount and
     * deduct_amount.
     */
    public double totalSaleNum, hadSaleNum, disSaleNum;
    /**
     * Total minus paid amount, set only when a stored or loaded bill header is applied.
     */
    public double haveSaleNum;
    /**
     * 门店
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<StoreSelectModel>();
    /**
     * Plain id/name copies of StoreSelect, rebuilt each time openStoreDialog runs, so the dialog's
     * checked flags are set on these copies rather than on the store models.
     */
    private List<StoreBean> StoreLst = new ArrayList<StoreBean>();

    /**
     * Running totals that totalGoodsData zeroes and recomputes from list_scan_result on every
     * call. total_amount is also set from a stored or server header, but the next totalGoodsData
     * run replaces it with the sum of the rows.
     */
    private double total_goods_count = 0.0, total_count = 0, total_amount = 0.0;
    /**
     * Helper for the local goods draft table: saveDataToMarketOrmlite clears and refills it,
     * MarketOrmliteToMarket reads it back, clearOrmData empties it.
     */
    private StoreMarketDbUtils mStoreMarketDbUtils;
    /**
     * Closes this screen when a broadcast with the com.finish action arrives; init registers it
     * and onDestroy unregisters it.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            finish();
        }
    };
    /**
     * 底部按钮显示
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Taken from the pay list; if several entries have is_default 1, the last one in the list
     * wins.
     */
    private int default_pay_id = 0;
    private String default_pay_name = "";
    /**
     * Bill id from the bill_market_id extra, or 0 for a new bill. httpBillCode sends it as
     * market_id, and the customer result uses it to decide whether a customer change may reprice
     * the rows.
     */
    private int market_id = 0;
    /**
     * 是否可编辑
     */
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    /**
     * 单据编号
     */
    private String market_code = "";
    /**
     * 审核状态
     */
    private int examine_status = 0;
    /**
     * Customer's price group, mirrored into MyApplication.preset_price where addResultData reads
     * it: -1 picks goods_price, 1 to 6 pick goods_price1 to goods_price6, and any other value
     * leaves a new row without a last price at 0.
     */
    private int preset_price = 0;
    /**
     * Shared handle for the logistics, store, production, department, branch, stock and image
     * dialogs. Opening one replaces the reference, and each list click dismisses whichever dialog
     * it points to at that moment.
     */
    Dialog dialog;
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;

    private PopupWindow mPopWindow;


    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    /**
     * Permissions for the save popup, parsed from the bill_permissions extra for an existing bill
     * or taken from the bill-code response for a new one.
     */
    private BillPermissionsBean BillPermissionsData; // 单据权限 //单据详情权限

    PrintSetWindow printSetWindow;
    /**
     * Bitmap fetched by share_img; the share board sends it when share_type is 3.
     */
    private Bitmap share_img_Bitmap;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;

    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private int caogao_market_id;
    /**
     * Share data from a loaded bill or from the restored header. With share_type 1 the board
     * builds a web link from it, and nothing is shared while it is null.
     */
    ShareModel shareModel;
    GoodsV2PriceWindow goodsV2PriceWindow;
    /**
     * Share URL of a loaded bill, or null when the bill has none; handed to the scan window from
     * the menu.
     */
    String shareUrlStr = null;
    /**
     * Timestamps around the commit request, used only to log how long the response took.
     */
    long time1 = 0L;
    long time2 = 0L;
    /**
     * Set once a commit response parses, whatever its status; onAfter then closes the progress
     * dialog instead of destroying it.
     */
    private boolean commitSuccess = false;
    /**
     * Same role as commitSuccess, for the draft request.
     */
    private boolean commitCaogaoSuccess = false;
    /**
     * 是否被草稿改变状态
     */
    private boolean isCaogao = false;
    /**
     * Goods id chosen through the swipe menu's edit or barcode-print items; startPrint reads it
     * when the print window is confirmed.
     */
    int select_goods_id = 0;
    /**
     * Read from the zhedie_market preference before the layout is set; true shows mLayoutExt, and
     * the tv_ext click flips the layout and stores the new state.
     */
    private boolean zhedie = false;
    /**
     * The customer text watcher reads this. Code sets it to true before writing a chosen name into
     * mEtCustomer so that text change does not open the customer search, and the watcher clears it
     * again on the next change it handles while customer_nkeyback is true.
     */
    private boolean form_cuntomer = false;//选择客户的方式 true 手动选择，false 微信扫码
    /**
     * 标记是否已被返回键改变不能调用单据详情查看
     */
    private boolean customer_nkeyback = false;
    /**
     * Row whose goods image is shared when share_type is neither 1 nor 3.
     */
    private int share_index = 0;
    //提交的是分享的url还是分享的图片 1url 3img
    private int share_type = 1; // 1 分享链接，3 分享图片，其他为商品图片
    /**
     * Filled on a background thread by MarketOrmliteToMarket and read by the Handler when message
     * 0 arrives.
     */
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;
    /**
     * Defaults to true so the first httpBillCode response restores the local draft. Existing
     * bills, order or scan extras and the new-bill button clear it, and the response then clears
     * the tables instead.
     */
    private boolean should_get_orm = true;//是否重新获取数据库的数据
    /**
     * 初始开单ID
     */
    private int bill_id;
    /**
     * Reused buffer for the production-date dialog; cleared on each response before the new
     * entries are added.
     */
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    private String so_sn = "";//订单号 //销售单号，用于一码店销售的时候使用
    private String sc_tel = "";//现场-联系人电话
    private String sc_name = "";//现场-联系人
    private String sc_address = "";
    private boolean scanHistory = false;//是否是扫码历史以后的状态
    private ShengchanModel mShengchanModel;

    /**
     * Flags from the bill settings response. jin_you and jin_shou go to the pay window through
     * PaySetQX, show_site_name decides whether new rows keep the site of the picked goods, and
     * jin_price comes from the intent or the bill-code response and is passed to the adapter.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * Submitted as go_fentan by both submit methods; fentan sets it to 1 only when it actually
     * spreads the logistics fee, otherwise 0.
     */
    private int go_fentan = 0;
    private int show_site_name = 0;
    private int jin_price = 0;


    /**
     * Share result callbacks: success, failure and cancel each show a toast, and onStart does
     * nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param share_media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * 分享成功的回调
         * @param share_media 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(MarketV2Activity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享失败的回调
         * @param share_media 平台名称
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(MarketV2Activity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         * @param share_media 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(MarketV2Activity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Runs after the user taps a platform on the share board and picks the payload by share_type:
     * 1 shares shareModel as a web page with its image as thumbnail, 3 shares the bitmap fetched
     * by share_img encoded as PNG, and any other value, which the swipe menu sets to 2, shares the
     * image of row share_index.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
            if (share_type == 1) {

                // Without share data a link share does nothing.
                if (shareModel != null) {
                    UMImage thumb = new UMImage(mActivity, shareModel.getImg_url());
                    //缩略图
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(share_media)//传入平台
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {//图片分享
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)//传入平台
                        .withMedia(umImage)
                        .share();
            } else {
                UMImage thumb;
                // The big image is preferred; the small one is used when the big URL is empty or
                // null.
                if (!(TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img()))) {
                    thumb = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                } else {
                    thumb = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                }

                new ShareAction(mActivity).setPlatform(share_media)//传入平台
                        .withMedia(thumb)
                        .share();
            }
        }
    };

    // Restores the stored bill header and its goods rows into the screen
    Handler handler = new Handler() {
        // Only message 0 is handled. It applies the header and goods rows that
        // MarketOrmliteToMarket read on its background thread; the Handler is created with the
        // activity, so this runs on the main thread where the views may be touched.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //默认零售第一个账单
                if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                    // Only the first header row is used, and only while bill_id is 0; an empty or
                    // missing header table leaves the current header as it is.
                    List<StoreMarketTopOrmBean> list_tp = default_MarketToporm_orm_list;
                    for (int i = 0; i < list_tp.size(); i++) {
                        if (bill_id == 0) {
                            if (i == 0) {
                                // A stored customer id of 0 keeps whatever customer is already
                                // set.
                                if (list_tp.get(i).getCustomer_id() > 0) {
                                    customer_id = list_tp.get(i).getCustomer_id();
                                    customer_name = list_tp.get(i).getCustomer_name();
                                    customer_gp_type = list_tp.get(i).getCustomer_gp_type();
                                    if (adaper != null) {
                                        adaper.setCustomer_gp_type(customer_gp_type);
                                    }
                                }
                                // bill_id is set before initViewStatus so the menu flags reflect
                                // it. Headers are saved here only while bill_id is 0, so the
                                // stored id is 0 and the next and print entries stay hidden unless
                                // the bill is a draft.
                                bill_id = list_tp.get(i).getMarket_id();
                                initViewStatus();
                                bill_id = list_tp.get(i).getMarket_id();
                                market_code = list_tp.get(i).getMarket_code();
                                store_id = list_tp.get(i).getStore_id();
                                if (store_id > 0) {
                                    store_name = list_tp.get(i).getStore_name();
                                    mTvCangku.setText(store_name);
                                }
                                shareModel = list_tp.get(i).getShare();
                                agent_id = list_tp.get(i).getAgent_id();
                                agent_name = list_tp.get(i).getAgent_name();
                                mTvAgent.setText(agent_name);
                                department_id = list_tp.get(i).getDepartment_id();
                                department_name = list_tp.get(i).getDepartment_name();
                                mTvDepartment.setText(department_name);
                                examine_status = list_tp.get(i).getExamine_status();
                                logist_id = list_tp.get(i).getLogist_id();
                                mTvWuliu.setText(list_tp.get(i).getLogist_name());
                                mEtLogistCode.setText(list_tp.get(i).getLogist_code());
                                ids = list_tp.get(i).getIds();
                                ids_money = list_tp.get(i).getIds_money();
                                mTvPay.setText(list_tp.get(i).getPay_names());
                                // Missing stored amounts count as 0 instead of failing to parse.
                                if (list_tp.get(i).getDeduct_amount() != null) {
                                    disSaleNum = Double.parseDouble(list_tp.get(i).getDeduct_amount());
                                } else {
                                    disSaleNum = 0;
                                }
                                if (list_tp.get(i).getTotal_amount() != null) {
                                    total_amount = Double.parseDouble(list_tp.get(i).getTotal_amount());
                                } else {
                                    total_amount = 0;
                                }
                                mTvRemark.setText(list_tp.get(i).getBill_marks());
                                mTvLogistFee.setText(list_tp.get(i).getLogist_fee());
                                mTvLogistWaitGet.setText(list_tp.get(i).getLogist_wait_get());
                                mTvDeliveryId.setText(list_tp.get(i).getDelivery_id() + "");
                                mTvFendianName.setText(list_tp.get(i).getFendian_name());
                                sc_tel = list_tp.get(i).getSc_tel();
                                sc_address = list_tp.get(i).getSc_address();
                                sc_name = list_tp.get(i).getSc_name();
                                mTvGoodsCount.setText("");
                                mTvCount.setText("");
                                mTvCount.setText("");
                                mTvCount4.setText("");
                                mTvAmount.setText("");
                                mTvAmountHad.setText("");
                                // Paid amount is the sum of ids_money. Example: total 100,
                                // ids_money "30,20" and deduction 5 give paid 50, haveSaleNum 50
                                // and an outstanding label of 45. With empty ids_money the paid
                                // amount is 0 and the label shows total minus deduction.
                                Double tmp_money = 0.0;
                                if (ids_money != "" && ids_money.length() != 0) {
                                    String[] arr = ids_money.split(",");
                                    for (int m = 0; m < arr.length; m++) {
                                        tmp_money += Double.parseDouble(arr[m]);
                                    }
                                    mTvCount4.setText(DoubleUtil.format(total_amount - tmp_money + ""));
                                    hadSaleNum = tmp_money;
                                }
                                haveSaleNum = total_amount - tmp_money;
                                mTvAmountHad.setText(DoubleUtil.format(tmp_money + ""));
                                mTvCount4.setText(DoubleUtil.format(total_amount - tmp_money - disSaleNum + ""));
                                mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
                            }
                        }
                    }
                }
                // Marks the name written next as a chosen customer, so the text watcher does not
                // open the customer search for it.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
                //添加商品列表
                if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                    // Goods are replaced only when the table has rows; an empty table keeps the
                    // current list untouched.
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<StoreMarketOrmGoodsBean> list_tp = default_Marketorm_orm_list;
                    for (int i = 0; i < list_tp.size(); i++) {
                        // bill_id is still 0 for a restored draft, so every stored row is added,
                        // in stored order, which is the order the list was saved in.
                        if (bill_id <= 0) {
                            ScanResultBean scanResultBean = new ScanResultBean();
                            scanResultBean.setGoods_id(list_tp.get(i).getGoods_id());
                            scanResultBean.setGoods_name(list_tp.get(i).getGoods_name());
                            scanResultBean.setGoods_sn(list_tp.get(i).getGoods_sn());
                            scanResultBean.setGoods_tag(list_tp.get(i).getGoods_tag());
                            scanResultBean.setGoods_spec(list_tp.get(i).getGoods_spec());
                            scanResultBean.setGoods_model(list_tp.get(i).getGoods_model());
                            scanResultBean.setGood_code(list_tp.get(i).getGood_code());
                            scanResultBean.setGoods_price(list_tp.get(i).getGoods_price());
                            scanResultBean.setGoods_price1(list_tp.get(i).getGoods_price1());
                            scanResultBean.setGoods_price2(list_tp.get(i).getGoods_price2());
                            scanResultBean.setGoods_price3(list_tp.get(i).getGoods_price3());
                            scanResultBean.setGoods_price4(list_tp.get(i).getGoods_price4());
                            scanResultBean.setGoods_price5(list_tp.get(i).getGoods_price5());
                            scanResultBean.setGoods_price6(list_tp.get(i).getGoods_price6());
                            scanResultBean.setGoods_ph_price(list_tp.get(i).getGoods_ph_price());
                            scanResultBean.setGoods_average_in_price(list_tp.get(i).getGoods_average_in_price());
                            scanResultBean.setGoods_cost_price(list_tp.get(i).getGoods_cost_price());
                            scanResultBean.setSc_last_price(list_tp.get(i).getSc_last_price());
                            scanResultBean.setNumber(list_tp.get(i).getNumber());
                            scanResultBean.setSecond_number(list_tp.get(i).getSecond_number());
                            scanResultBean.setGoods_unit_relation(list_tp.get(i).getGoods_unit_relation());
                            scanResultBean.setGoods_img(list_tp.get(i).getGoods_img());
                            scanResultBean.setGoods_big_img(list_tp.get(i).getGoods_big_img());
                            scanResultBean.setLast_goods_price(list_tp.get(i).getLast_goods_price());
                            scanResultBean.setLast_unit_relation(list_tp.get(i).getLast_unit_relation());
                            scanResultBean.setLast_goods_unit(list_tp.get(i).getLast_goods_unit());
                            scanResultBean.setLast_ph_price(list_tp.get(i).getLast_ph_price());
                            scanResultBean.setGoods_count(list_tp.get(i).getGoods_count());
                            scanResultBean.setGoods_unit(list_tp.get(i).getGoods_unit());
                            scanResultBean.setUnit_list(list_tp.get(i).getUnit_list());
                            scanResultBean.setUnit(list_tp.get(i).getUnit());
                            scanResultBean.setUnit_desc(list_tp.get(i).getUnit_desc());
                            scanResultBean.setUnit_relation(list_tp.get(i).getUnit_relation());
                            scanResultBean.setUnit_count(list_tp.get(i).getUnit_count());
                            scanResultBean.setUnit_price(list_tp.get(i).getUnit_price());
                            scanResultBean.setDefault_unit(list_tp.get(i).getDefault_unit());
                            scanResultBean.setPresent_price(list_tp.get(i).getPresent_price());
                            scanResultBean.setOf_unit(list_tp.get(i).getOf_unit());
                            scanResultBean.setOf_unit_relation(list_tp.get(i).getOf_unit_relation());
                            scanResultBean.setOf_unit_count(list_tp.get(i).getOf_unit_count());
                            scanResultBean.setOf_unit_price(list_tp.get(i).getOf_unit_price());
                            scanResultBean.setOf_unit_desc(list_tp.get(i).getOf_unit_desc());
                            scanResultBean.setOf_goods_count(list_tp.get(i).getOf_goods_count());
                            scanResultBean.setOf_goods_price(list_tp.get(i).getOf_goods_price());
                            scanResultBean.setOf_goods_discount(list_tp.get(i).getOf_goods_discount());
                            scanResultBean.setOf_goods_amount(list_tp.get(i).getOf_goods_amount());
                            scanResultBean.setGoods_sub_tag(list_tp.get(i).getGoods_sub_tag());
                            scanResultBean.setGoods_sub_tag2(list_tp.get(i).getGoods_sub_tag2());
                            scanResultBean.setGoods_tag_remarks(list_tp.get(i).getGoods_tag_remarks());
                            scanResultBean.setGoods_tag_ds(list_tp.get(i).getGoods_tag_ds());
                            scanResultBean.setStore_id(list_tp.get(i).getStore_id());
                            scanResultBean.setStore_name(list_tp.get(i).getStore_name());
                            scanResultBean.setSite_id(list_tp.get(i).getSite_id());
                            scanResultBean.setSite_name(list_tp.get(i).getSite_name());
                            scanResultBean.setGoods_discount(list_tp.get(i).getGoods_discount());
                            scanResultBean.setGoods_pd(list_tp.get(i).getGoods_pd());
                            scanResultBean.setGoods_exp(list_tp.get(i).getGoods_exp());
                            scanResultBean.setGoods_pihao(list_tp.get(i).getGoods_pihao());
                            scanResultBean.setGoods_addr(list_tp.get(i).getGoods_addr());
                            scanResultBean.setYanse_name(list_tp.get(i).getYanse_name());
                            scanResultBean.setYanse_id(list_tp.get(i).getYanse_id());
                            scanResultBean.setChima_id(list_tp.get(i).getChima_id());
                            scanResultBean.setChima_name(list_tp.get(i).getChima_name());
                            scanResultBean.setGoods_info_marks(list_tp.get(i).getGoods_info_marks());
                            scanResultBean.setGoods_marks(list_tp.get(i).getGoods_marks());
                            scanResultBean.setIs_gift(list_tp.get(i).getIs_gift());
                            scanResultBean.setZhejia(list_tp.get(i).getZhejia());
                            scanResultBean.setIs_tejia(list_tp.get(i).getIs_tejia());
                            // Rows restored from storage are flagged as initial, unlike rows added
                            // fresh by the pickers or scanner.
                            scanResultBean.setInit(true);
                            list_scan_result.add(scanResultBean);
                            goods_ids.add(Integer.valueOf(scanResultBean.getGoods_id()));
                        }
                    }
                    // The table is rewritten from the rebuilt list and the totals recomputed from
                    // the rows, replacing the stored total with the live sum.
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();

    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Sets up views and helpers, then either loads an existing bill or starts a new one from the
     * extras or the local draft. bindView has to run before init, because init's initSwipeMenu
     * uses mLv and binds the header views that the rest of onCreate writes to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取控件是否使用折叠的状态
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_market",false);

        setContentView(R.layout.activity_market);

        bindView(getWindow().getDecorView());

        initPageView();
        // init copies the bill_market_id extra into bill_id, which the branch below tests, so it
        // must run first.
        init();
        //有单据id时加载单据详情，否则按传入的数据初始化
        if(bill_id != 0){
           httpBillDetail(bill_id);
        }else {
            // New bills only: the pay list request records the default payment method.
            get_pay_list();

            // Both extras are HashMaps. When both are present the order extra wins, because it is
            // checked first.
            HashMap<String, Object> data = (HashMap<String, Object>) getIntent().getSerializableExtra("scan_order");
            HashMap<String, Object> data_yundian = (HashMap<String, Object>) getIntent().getSerializableExtra("yundian_order");
            if (data_yundian != null) {//云店订单数据返回
                // Order flow: so_sn becomes non-empty, which makes both local-save calls below
                // only clear their tables, and should_get_orm false makes the bill-code response
                // clear them too. Because so_sn is set, initAddGoodsView later keeps this customer
                // and these goods, although it still resets the store.
                try {
                    goods_ids.clear();
                    list_scan_result.clear();
                    YundianOrderBean order = (YundianOrderBean) data_yundian.get("yundian_order");
                    List<ScanResultBean> list = (List<ScanResultBean>) data_yundian.get("goods");
                    so_sn = order.getSo_sn();
                    should_get_orm = false;
                    form_cuntomer = false;
                    store_id = order.getStore_id();
                    store_name = order.getStore_name();
                    customer_id = order.getCustomer_id();
                    customer_gp_type = order.getCustomer_gp_type();
                    customer_name = order.getCustomer_name();
                    mEtCustomer.setText(customer_name);
                    mTvCangku.setText(store_name);
                    for (ScanResultBean bean : list) {
                        addResultData_yundian(bean, false);
                    }
                    // Without a customer in the order, a positive wx_user_id finds or creates one
                    // on the server, and that request saves the header once it finishes; otherwise
                    // the header is saved here straight away.
                    if (customer_id == 0) {//没选中客户，使用wxuserid建立新客户
                        int wx_user_id = (Integer) data_yundian.get("wx_user_id");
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
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
                scanHistory = false;
            } else if (data != null) {//扫码数据返回
                // Scan-history flow: scanHistory true keeps the local tables empty and keeps these
                // goods through initAddGoodsView, while the customer is reset to none and every
                // row is moved to the default store with its colour, size and remarks cleared.
                try {
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<ScanResultBean> list = (List<ScanResultBean>) data.get("goods");
                    scanHistory = true;
                    should_get_orm = false;
                    form_cuntomer = false;
                    customer_id = 0;
                    customer_gp_type = 0;
                    if (adaper != null) {
                        adaper.setCustomer_gp_type(0);
                    }
                    customer_name = "";
                    mEtCustomer.setText(customer_name);
                    store_id = init_store_id();
                    store_name = init_store_name();
                    mTvCangku.setText(store_name);
                    // Each row is inserted at index 0 in both lists, so the final order is the
                    // reverse of the incoming one: incoming A, B becomes B, A.
                    for (int i = 0; i < list.size(); i++) {
                        //变动仓库为默认仓库
                        list.get(i).setStore_id(init_store_id());
                        list.get(i).setStore_name(init_store_name());
                        list.get(i).setGoods_info_marks("");
                        list.get(i).setGoods_marks("");
                        list.get(i).setYanse_id(0);
                        list.get(i).setYanse_name("");
                        list.get(i).setChima_id(0);
                        list.get(i).setChima_name("");
                        list.get(i).setInit(false);
                        list_scan_result.add(0, list.get(i));
                        goods_ids.add(0, Integer.valueOf(list.get(i).getGoods_id()));
                        totalGoodsData();
                    }
                    LogUtil.e("sddddddd  " + new Gson().toJson(list_scan_result));
                    saveDataToMarketTopOrmlite();
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                } catch (Exception ex) {

                }
                // so_sn is cleared so a scan batch is never submitted with an order number.
                so_sn="";
            } else {
                so_sn = "";
                scanHistory=false;
            }
            // Every new-bill path fetches a bill code. Its response runs initAddGoodsView, which
            // resets the header and also the customer and goods unless so_sn or scanHistory is
            // set.
            httpBillCode();
        }


        // Bill settings load for new and existing bills alike. Until they arrive show_site_name
        // stays 0, so goods added before then are stored without a site.
        httpBillSet();

        if(zhedie){
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        }else{
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        // Opens the customer search with the typed text as keywords, request code 65, on a text
        // change while customer_nkeyback is true and form_cuntomer is false. Example: after a
        // customer is chosen, typing one more letter opens the search, while pressing delete does
        // not.
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = mEtCustomer.getText().toString();
                if (!text.isEmpty() && customer_nkeyback) {//不为空，且未按退格键
                    if (!form_cuntomer) {//不是从上级列表选择的
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", text);
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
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

        // Tracks delete presses for the text watcher and turns Enter into a customer search.
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A delete key-down makes the watcher skip the change that follows.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                // The key-up of Enter opens the customer search with request code 65.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });

        // Helpers for the two local draft tables; if construction throws they stay null.
        try {
            mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
            mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the edit-mode extras, registers the finish receiver and the scanner, and wires the
     * price window, swipe list, save callbacks, bottom menu, pay window and print window.
     */
    private void init() {
        // The price group starts at 0 both here and app-wide, so a group left over from an earlier
        // screen does not price new rows.
        preset_price = 0;
        MyApplication.preset_price = 0;
        //销售单详情
        int bill_market_id = getIntent().getIntExtra("bill_market_id", 0);
        // Edit mode: bill_id and market_id take the extra, should_get_orm false stops any draft
        // restore, and the permissions come from the bill_permissions JSON extra.
        if (bill_market_id != 0) {
            isCaogao = false;
            bill_id = bill_market_id;
            market_id = bill_market_id;
            should_get_orm = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            market_id = 0;
            isCaogao = false;
        }

        scanWindow = new ScanWindow(this);

        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        //广播接收者
        IntentFilter filter = new IntentFilter();
        // Paired with unregisterReceiver in onDestroy.
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        //二维码扫描
        zxingScan(this);

        //价格选择window
        goodsV2PriceWindow = new GoodsV2PriceWindow(mActivity);
        // Applies a price chosen in the price window to row position, with index selecting the
        // unit from that row's unit_list. Unit, unit relation, price and last price all take the
        // chosen values, and the row is redrawn, stored and totalled.
        goodsV2PriceWindow.setPriceSelectListener(new GoodsV2PriceWindow.PriceSelectListener() {
            @Override
            public void select(int position, String num, Integer index) {
                try {
                    if (num != null) {
                        ScanResultBean bean = list_scan_result.get(position);
                        List<GoodsUnitModel> unit_list = bean.getUnit_list();
                        // An index past the end of unit_list ignores the choice.
                        if (unit_list.size() > index) {
                            // An empty price text counts as 0.
                            double price = Double.parseDouble(TextUtils.isEmpty(num) ? "0" : num);
                            String unit = unit_list.get(index).getUnit();
                            double unit_relation = unit_list.get(index).getRelation();

                            //重新计算折价
                            String zhe_c = bean.getGoods_discount();
                            // zhejia is discount percent / 100 × price, e.g. discount "90" and
                            // price 20 give 18. An empty or "0" discount gives zhejia 0.
                            double zhejia;
                            if (!zhe_c.isEmpty() && !zhe_c.equals("0")) {
                                zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(zhe_c), 100.0, 4), price).doubleValue();
                            } else {
                                zhejia = 0;
                            }
                            list_scan_result.get(position).setZhejia(zhejia);
                            list_scan_result.get(position).setUnit_price(price);
                            list_scan_result.get(position).setLast_goods_price(price);
                            list_scan_result.get(position).setUnit(unit);
                            list_scan_result.get(position).setLast_goods_unit(unit);
                            list_scan_result.get(position).setUnit_relation(unit_relation);
                            adaper.notifyItemChanged(position);
                            //更新数据库中的数据
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();//计算
                        }
                    }
                } catch (Exception ex) {

                }
                // Reached even when the update throws, because the catch is empty, so the window
                // always closes.
                goodsV2PriceWindow.closeWindow();
            }
        });

        //滑动菜单
        initSwipeMenu();

        // Callbacks registered with CommonUtil: the centre action submits a draft, and the right
        // action submits the bill when isSave is true and otherwise shows a repeated-submission
        // toast.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isSave) {

            }

            @Override
            public void showCenterSave(boolean isSave) {
                //提交草稿
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isSave) {//控制提交按钮是否可以提交

                if (isSave) {
                    //提交单据
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(MarketV2Activity.this, "重复提交");
                }
            }
        });

        // Initial menu state: only goods_liushui is visible. initViewStatus and the two view
        // initialisers switch the other entries on as bill data arrives.
        bottomButtons.put("pre_page", false);//上一页
        bottomButtons.put("next_page", false);//下一页
        bottomButtons.put("review", false);//审核
        bottomButtons.put("share", false);//分享
        bottomButtons.put("print", false);//打印详情
        bottomButtons.put("print_set", false);//打印机
        bottomButtons.put("scan_bill", false);//扫描单据
        bottomButtons.put("goods_liushui", true);

        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String textName) {
                Bundle bundle;
                switch (textName) {
                    case "share":
                        showSharePopopwindow();
                        break;
                    // Opens the previous bill in MarketDetailActivity with needNet set; the menu
                    // shows this entry only when pre_page is above 0.
                    case "pre_page"://上一页
                        bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, MarketDetailActivity.class, bundle);
                        break;
                    case "next_page"://下一页
                        // A positive next_page opens that bill; otherwise a new bill code is
                        // requested, which starts a new bill on this screen.
                        if (next_page > 0) {
                            bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    // Opens the bill list and closes this screen straight away.
                    case "goods_list":
                        Intent intent = new Intent(mActivity, MarketListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "goods_liushui":
                        bundle = new Bundle();
                        bundle.putInt("bill_type", 1006);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle);
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    // Opens the scan window with the loaded bill's share URL.
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    default:
                        break;
                }
            }
        });

        paySelectWindowMarket = new PaySelectWindowMarket(mActivity,1);
        paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
            // Copies the chosen payment ids, amounts and deduction, shows the collection-code
            // button only when the model has a non-blank image, then saves the header and
            // recomputes totals. totalGoodsData recomputes hadSaleNum from ids_money, replacing
            // the value taken from getNums here.
            @Override
            public void select(PayModel model) {
                payModel = model;//支付方式选择
                ids = model.getPayIds();//传递服务器的id
                ids_money = model.getPayNums();
                disSaleNum = model.getDisNum();
                hadSaleNum = model.getNums();
                pay_id = model.getPayIds();
                mTvPay.setText(model.getPay_names());
                if(model.getCol_code_img() == null || model.getCol_code_img().trim().equals("")){
                    mButConCode.setVisibility(View.GONE);
                }else{
                    mButConCode.setVisibility(View.VISIBLE);
                }
                //存储现在选择的支付方式
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {//跳转签名
                outSign();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            // Closes the print window and passes its four values, in order, to startPrint.
            @Override
            public void confirm(int font, int orientation, int papersize,int printType) {
                printSetWindow.dismiss();
                startPrint(font,orientation,papersize,printType);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
    }

    /**
     * Forwards the connection message to the print window as well.
     */
    @Override
    public void setConnState(boolean connState, String msg) {
        super.setConnState(connState, msg);
        printSetWindow.setConState(msg);
    }

    /**
     * Configures the goods list: swipe menu items, menu clicks, header view and the adapter
     * callbacks that edit rows. The header, menu creator and listeners are all attached before
     * mLv.setAdapter(adaper) at the end.
     */
    private void initSwipeMenu() {
        // Removes any adapter first, so the header and menu hooks are added before the real
        // adapter is set.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                int width = 180;

                // 添加右侧菜单。
                {

                    SwipeMenuItem addItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(Color.parseColor("#F7B55E"))
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(addItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem closeItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(getResources().getColor(R.color.bianji))
                            .setText("编辑")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(closeItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem printItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(Color.parseColor("#F7B55E"))
                            .setText("条码\n打印")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(printItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem shareItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(getResources().getColor(R.color.bianji))
                            .setText("分享\n图片")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(shareItem); // 添加一个按钮到右侧侧菜单。
                }
            }
        });

        // 菜单点击监听。
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            // position is the menu item's index from the creator above; pos is the row the menu
            // was opened on.
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int pos) {
                // 先关闭菜单。
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();
                // Delete removes the row from both parallel lists at the same index, then rewrites
                // the draft table, refreshes the list and recomputes totals.
                if (position == 0) {
                    goods_ids.remove(pos);
                    list_scan_result.remove(pos);


                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (position == 1) {
                    select_goods_id = goods_ids.get(pos);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (position == 2) {
                    select_goods_id = goods_ids.get(pos);
                    requestPermission_v2();
                } else if (position == 3) {
                    share_type = 2;
                    share_index = pos;
                    new ShareAction(mActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        });

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {

            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The header is inflated against mLv without attaching, and bindHeaderView wires its
        // fields before it is added as the list header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);// 添加为Header。
        bindHeaderView(headerView);
        mLv.addHeaderView(headerView);// 添加Header。

        // The adapter gets list_scan_result, plus the current customer price type and jin_price,
        // which later code updates through its setters.
        adaper = new MarketV2GoodsAdapter(list_scan_result, mActivity);
        adaper.setCustomer_gp_type(customer_gp_type);
        adaper.setJin_price(jin_price);
        adaper.setCallBack(new MarketV2GoodsAdapter.CallBack() {

            // Shows the row goods' stock text from the server in a dialog.
            @Override
            public void left_click(int adapterPosition) {
                http_goodkucun(list_scan_result.get(adapterPosition).getGoods_id());
            }

            @Override
            public void right_click(int adapterPosition) {
            }

            // Converts the row to another unit from its unit_list, scaling the price by the ratio
            // of unit relations while the count stays unchanged. New price = old price / (old
            // relation / new relation): 24 per box of relation 12 switched to relation 1 gives 2,
            // and 2 at relation 1 switched to relation 12 gives 24.
            @Override
            public void change_unit(int adapterPosition, int selectId) {
                LogUtil.e("pos  " + adapterPosition);
                try {
                    ScanResultBean bean = list_scan_result.get(adapterPosition);

                    List<GoodsUnitModel> unitModelList = bean.getUnit_list();
                    double unit_relation = unitModelList.get(selectId).getRelation();

                    double unit_count = unitModelList.get(selectId).getUnit_count();
                    double unit_price = bean.getUnit_price();

                    Double last_goods_unit_relation = bean.getUnit_relation();
                    // With a price of 0, a negative price or NaN, the old relation is taken as 1.
                    if (!(unit_price > 0)) {
                        last_goods_unit_relation = Double.valueOf(1);
                    }
                    Double unit_relation_final = Double.valueOf(unit_relation);
                    String unit = unitModelList.get(selectId).getUnit();
                    String unit_desc = unitModelList.get(selectId).getUnit_desc();
                    double tmp_price = unit_price / (last_goods_unit_relation / unit_relation_final);
                    Double goods_unit_price = Double.valueOf(tmp_price);
                    String goods_discount = bean.getGoods_discount();
                    // An empty or zero discount is stored as 100, so zhejia equals the converted
                    // price.
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    Double zk_val = DoubleUtil.divide(Double.parseDouble(goods_discount), 100d, 4);
                    Double zhejia = DoubleUtil.mul(zk_val, goods_unit_price);
                    list_scan_result.get(adapterPosition).setUnit_relation(unit_relation);
                    list_scan_result.get(adapterPosition).setUnit(unit);
                    list_scan_result.get(adapterPosition).setUnit_desc(unit_desc);
                    list_scan_result.get(adapterPosition).setUnit_price(goods_unit_price);
                    list_scan_result.get(adapterPosition).setLast_goods_unit(unit);
                    list_scan_result.get(adapterPosition).setLast_goods_price(goods_unit_price);
                    list_scan_result.get(adapterPosition).setGoods_discount(goods_discount);
                    list_scan_result.get(adapterPosition).setZhejia(zhejia);
                    list_scan_result.get(adapterPosition).setUnit(unit);

                    adaper.notifyItemChanged(adapterPosition);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            // Sets the row count from the typed text; empty text means 0, and text that does not
            // parse is only logged.
            @Override
            public void change_number(int position, String number) {
                LogUtil.e("adapterPosition1  " + position);
                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    if (TextUtils.isEmpty(number)) {
                        list_scan_result.get(position).setUnit_count(0);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(number));
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            // Sets price and last price from the typed text and derives zhejia = discount / 100 ×
            // price, e.g. discount 85 and price 40 give 34; empty text zeroes all three. An empty
            // or zero discount is first stored as 100.
            @Override
            public void change_price(int position, String price) {
                LogUtil.e("adapterPosition  " + position);
                try {
                    String goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    Double zhejia = 0d;
                    if (TextUtils.isEmpty(price)) {
                        list_scan_result.get(position).setUnit_price(0);
                        list_scan_result.get(position).setLast_goods_price(0);
                        list_scan_result.get(position).setZhejia(0);
                    } else {
                        list_scan_result.get(position).setUnit_price(Double.parseDouble(price));
                        list_scan_result.get(position).setLast_goods_price(Double.parseDouble(price));
                        Double zk_val = DoubleUtil.divide(Double.parseDouble(goods_discount), 100d, 4);
                        zhejia = DoubleUtil.mul(zk_val, Double.parseDouble(price));
                        list_scan_result.get(position).setZhejia(zhejia);
                    }

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            // Sets the discount percent and recomputes zhejia from the unit price, e.g. 80 on a
            // price of 50 gives 40. Empty text stores discount "0" and zhejia 0.
            @Override
            public void change_zhekou(int position, String zhekou) {
                LogUtil.e("adapterPosition2  " + position);
                try {

                    Double zhejia = list_scan_result.get(position).getUnit_price();
                    if (TextUtils.isEmpty(zhekou)) {
                        zhekou = "0";
                        zhejia = 0d;
                    } else if (zhekou != "100") {
                        Double zk_val = DoubleUtil.divide(Double.parseDouble(zhekou), 100d, 4);
                        zhejia = DoubleUtil.mul(zk_val, zhejia);
                    }

                    list_scan_result.get(position).setZhejia(zhejia);
                    list_scan_result.get(position).setGoods_discount(zhekou);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            // Works the other way round: the discount percent is derived from a typed zhejia as
            // zhejia / unit price, computed with DoubleUtil.divide at scale 4, times 100. Example:
            // price 50 and zhejia 40 give 0.8, stored as "80.0". Rows with a zero unit price are
            // left unchanged, which also avoids dividing by 0.
            @Override
            public void change_zhejia(int position, String zhejia) {
                LogUtil.e("adapterPosition3  " + position);
                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    String zhekou = bean.getGoods_discount();
                    double unit_price = bean.getUnit_price();

                    if (unit_price != 0) {
                        if (TextUtils.isEmpty(zhejia)) {
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0);
                            adaper.notifyItemChanged(position);
                        } else {
                            double zhekou_money = Double.parseDouble(zhejia);
                            Double zhekou_price_tmp = DoubleUtil.divide(zhekou_money, unit_price, 4);
                            String zhekou_price = zhekou_price_tmp + "";
                            zhekou_price_tmp = DoubleUtil.mul(Double.valueOf(zhekou_price), Double.valueOf(100));
                            zhekou_price = zhekou_price_tmp + "";
                            list_scan_result.get(position).setGoods_discount(zhekou_price);
                            list_scan_result.get(position).setZhejia(zhekou_money);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            // Stores the line remark typed in the row.
            @Override
            public void change_marks(int position, String mark) {
                list_scan_result.get(position).setGoods_marks(mark);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            // The price window opens only for customers whose price type is 0.
            @Override
            public void show_goods_price(int adapterPosition) {
                if (goodsV2PriceWindow != null) {
                    if (customer_gp_type == 0) {
                        goodsV2PriceWindow.openWindow(adapterPosition, list_scan_result.get(adapterPosition));
                    }
                }
            }

            @Override
            public void show_goods_shengchan(int position) {
                http_getGoodsShengchanData(position, list_scan_result.get(position).getGoods_id());
            }

            @Override
            public void show_goods_store(int position) {
                http_store_list(position, list_scan_result.get(position).getStore_id());
            }

            @Override
            public void show_goods_site(int position) {
                http_site_list(position, list_scan_result.get(position).getGoods_id(),
                        list_scan_result.get(position).getStore_id(),
                        list_scan_result.get(position).getSite_id(),
                        list_scan_result.get(position).getUnit_list()
                );
            }

            // Opens the colour/size editor with a copy of the row's entries, request code 80;
            // onActivityResult then rewrites the row's entries and count.
            @Override
            public void show_goods_yanchi(int position) {
                ArrayList<GoodsYanchiModel> yclst = new ArrayList<>();

                if (list_scan_result.get(position).getGcclst() != null) {
                    for (int b_gi = 0; b_gi < list_scan_result.get(position).getGcclst().size(); b_gi++) {
                        GoodsYanchiModel goodsYanchiModel = list_scan_result.get(position).getGcclst().get(b_gi);
                        yclst.add(goodsYanchiModel);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("goods_id", list_scan_result.get(position).getGoods_id());
                bundle.putSerializable("yclst", yclst);
                bundle.putString("goods_name", list_scan_result.get(position).getGoods_name());
                bundle.putString("goods_sn", list_scan_result.get(position).getGoods_sn());
                bundle.putString("goods_model", list_scan_result.get(position).getGoods_model());
                bundle.putString("goods_spec", list_scan_result.get(position).getGoods_spec());
                bundle.putString("goods_tag", list_scan_result.get(position).getGoods_tag());
                bundle.putString("unit", list_scan_result.get(position).getUnit());
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, bundle, 80);
            }

            // Updates one colour/size entry's count and sets the row count to the sum of all
            // entries, e.g. entries 2 and 3 give 5; empty text counts as 0.
            @Override
            public void change_out_yanchi(int position, int yanchi_position, String num) {
                Double number = 0d;
                if (!num.isEmpty()) {
                    number = Double.parseDouble(num);
                }

                List<GoodsYanchiModel> yclst = list_scan_result.get(position).getGcclst();
                yclst.get(yanchi_position).setCount(number);
                list_scan_result.get(position).setGcclst(yclst);
                Double unit_count = 0d;
                for (int g_z = 0; g_z < yclst.size(); g_z++) {
                    unit_count = DoubleUtil.add(unit_count, yclst.get(g_z).getCount());
                }
                list_scan_result.get(position).setUnit_count(unit_count);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            // Copies the row by fetching the goods again; the new row is inserted at the same
            // index, pushing the original down by one.
            @Override
            public void goods_copy(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                int goods_id = bean.getGoods_id();
                http_goods_copy(position, goods_id);
            }

            // Toggles the gift flag between 0 and 1; rows with is_tejia 1 cannot be toggled. Gift
            // rows add nothing to total_amount, and fentan gives them amount 0.
            @Override
            public void goods_gift(int position) {
                ScanResultBean scanResultBean = list_scan_result.get(position);
                if (scanResultBean.getIs_tejia() == 1) return;
                int is_gift = scanResultBean.getIs_gift();
                if (is_gift == 1) {
                    is_gift = 0;
                } else {
                    is_gift = 1;
                }
                scanResultBean.setIs_gift(is_gift);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setAdapter(adaper);
        // 按下时收起当前焦点的键盘，再对列表请求软键盘
        mLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only the down event is consumed; every other event goes on to the list.
                if (action == MotionEvent.ACTION_DOWN) {
                    View view = getCurrentFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (view != null && inputManager != null) {
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                0);
                    }
                    inputManager.showSoftInput(v, 2);
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    /**
     * Runs once the print permission step succeeds and opens the print settings window anchored to
     * the store label.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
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
     * Unregisters the receiver from init before the base class tears down.
     */
    @Override
    protected void onDestroy() {

        // 注销广播接收器
        unregisterReceiver(mReceiver);

        super.onDestroy();
    }

    private void onClick(View v) {
        // Every action runs only when isNotFastClick returns true. The keyboard is hidden first.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            Bundle bundle;
            switch (v.getId()) {
                // Leaving keeps a draft only for a plain new bill; for saved bills, orders and
                // scan batches nothing is stored.
                case R.id.iv_back:
                    if (so_sn.isEmpty() && bill_id == 0 && !scanHistory) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;

                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                // Starts a fresh bill: with so_sn and scanHistory cleared the bill-code response
                // clears the customer and goods, and with should_get_orm false it clears the local
                // tables instead of restoring them.
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    so_sn = "";
                    scanHistory = false;
                    httpBillCode();
                    break;

                // Shows or hides the extra header fields and stores the choice under
                // zhedie_market, which onCreate reads next time.
                case R.id.tv_ext:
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

                case R.id.rl_select_department:

                    http_department_list(department_id);

                    break;

                // Branches are listed only once a customer is chosen.
                case R.id.rl_select_fendian:
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;

                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;

                // Opens the goods picker, request code 69, passing the customer and the store used
                // for stock. Without a customer the app-wide price group drops to 0. The
                // colour/size picker is used instead when OPEN_YANCHI_GCOUNT is 1.
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {

                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;

                // Opens the save popup with the bill state and two checks: whether any row has a
                // price of 0 or below, and whether the price rules in checkLingPriceNoSave are
                // broken.
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status,
                            checkPrice(), checkLingPriceNoSave(), BillPermissionsData);
                    break;

                case R.id.but_search_customer:
                    bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;

                // Shows the selected payment's collection-code image, if it has one.
                case R.id.but_con_code:
                   if (payModel!=null&&payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                       Intent intent = new Intent(mActivity, ImgActivity.class);
                       intent.putExtra("img_path", payModel.getCol_code_img());
                       startActivity(intent);
                    }
                    break;

                // Store picker, request code 66.
                case R.id.rl_select_cangku:
                    bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                // Logistics picker, request code 88, searching by the current logistics name.
                case R.id.rl_select_wuliu:
                    bundle = new Bundle();
                    bundle.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bundle, 88);

                    break;
                // Installs touch and focus handlers on the date label and opens the date picker at
                // once.
                case R.id.rl_select_billtime:

                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);

                    break;
                // Opens the pay window preloaded with the current ids, amounts and deduction.
                case R.id.rl_select_pay:

                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);

                    break;
            }

        }
    }

    /**
     * 分摊
     */
    private List<ScanResultBean> fentan(List<ScanResultBean> list){

        // Spreads the logistics fee over the rows and sets each row's pv_amount; the same list is
        // updated and returned. go_fentan returns to 0 on each call and becomes 1 only when the
        // fee text is non-empty, the list is non-empty and SALE_FENTAN_LIRUN is 1.
        go_fentan = 0;//不分摊

        String logist_fee = mTvLogistFee.getText().toString();

        // An empty fee leaves the rows untouched.
        if (!logist_fee.isEmpty()) {
            Double sum = Double.parseDouble(logist_fee);
            int length = list.size();
            if (length == 0) {
                return list;
            }

            if (MyApplication.SALE_FENTAN_LIRUN == 1) {
                go_fentan = 1;//分摊
                // First pass, goods_amount per row: non-gift rows use unit_price when the discount
                // is empty, zhejia when a discount is set and the price is nonzero, else 0, times
                // unit_count; gift rows get 0.
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getIs_gift() != 1) {
                        Double retail_price;
                        retail_price = 0.0;
                        //折扣
                        if (list.get(i).getGoods_discount().isEmpty()) {
                            retail_price = list.get(i).getUnit_price();
                        } else {
                            if (list.get(i).getUnit_price() != 0) {
                                retail_price = list.get(i).getZhejia();
                            }
                        }

                        Double goods_amount = retail_price * list.get(i).getUnit_count();
                        list.get(i).setGoods_amount(goods_amount);
                    } else {
                        list.get(i).setGoods_amount(0.0);
                    }
                }
                // Second pass: pv_amount = (goods_amount − goods_count × average in price, through
                // DoubleUtil.formatf2) − fee / rows. Example: fee 10 over 2 rows, amount 100,
                // goods_count 5 and average price 12 give 40 − 5 = 35. A gift row starts from
                // minus its cost instead.
                Double rprice = 0.00;
                for (int i = 0; i < list.size(); i++) {
                    Double rprice2 = Double.parseDouble(list.get(i).getGoods_average_in_price());
                    if (list.get(i).getIs_gift() == 1) {
                        rprice = 0 - DoubleUtil.formatf2(list.get(i).getGoods_count() * rprice2);
                    } else {
                        rprice = DoubleUtil.formatf2(list.get(i).getGoods_amount() - list.get(i).getGoods_count() * rprice2);
                    }

                    rprice = rprice - sum / length;
                    list.get(i).setPv_amount(rprice);
                }
            }
        }
        return list;
    }

    /**
     * True when any row's unit price is 0 or below; an empty list gives false.
     */
    private boolean checkPrice(){
        boolean price_for_zero = false;
        // 检查是否有商品零单价
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                price_for_zero = true;
            }
        }
        return price_for_zero;
    }

    /**
     * 保存的时候没有零价格
     */
    private boolean checkLingPriceNoSave(){
        // Applies only when LING_PRICE_NO_SAVE is 1; otherwise false. A row priced exactly 0 makes
        // it true. Then, if LOWER_PRICE is nonzero, each row's per-base-unit price is compared
        // with a floor picked by LOWER_PRICE, and the first row below it returns true.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean ling_price = false;
            for (ScanResultBean bean : list_scan_result) {
                if (bean.getUnit_price() == 0) {
                    ling_price = true;
                }
            }
            if (ling_price) {
                return true;
            }

            if (MyApplication.LOWER_PRICE == 0) {
                return false;
            } else {
                // The per-base-unit price is unit price / relation without a discount and zhejia /
                // relation with one. Example: zhejia 90 at relation 12 gives 7.5, below an average
                // in price of 8 when LOWER_PRICE is 1. LOWER_PRICE 1 to 7 choose the floor field;
                // other values never return true here.
                for (ScanResultBean bean : list_scan_result) {
                    Double p;
                    if(TextUtils.isEmpty(bean.getGoods_discount())){
                        p = bean.getUnit_price() / bean.getUnit_relation();
                    }else {
                        if (bean.getUnit_price() == 0) {
                            p = 0.0/ bean.getUnit_relation();
                        } else {
                            p = bean.getZhejia()  / bean.getUnit_relation();
                        }
                    }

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
                    } else if (MyApplication.LOWER_PRICE == 7) {
                        if (p < Double.parseDouble(bean.getGoods_alliance_price())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Applies results from the pickers opened by this screen, keyed by request code: 65 customer,
     * 66 store, 67 agent, 68 and 69 goods, 88 logistics, 80 colour/size. Each branch runs only for
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Customer result: stores the customer, its price type, its logistics and contact fields
        // and its price group, then saves the header.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            Integer preid = customer_id;
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }

            // Prices are refreshed only when the customer actually changed: always for a new bill,
            // and for an existing one only while examine_status is 0 or 3.
            if (preid != customer_id) {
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
            // Delivery id and branch name belonged to the previous customer, so they are cleared.
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");

            sc_tel = data.getStringExtra("sc_tel");
            sc_name = data.getStringExtra("sc_name");
            sc_address = data.getStringExtra("sc_address");



            saveDataToMarketTopOrmlite();
        }

        // Store result: the header is saved first, then change_store moves every row to the new
        // store and looks up its sites.
        if (requestCode == 66 && resultCode == RESULT_OK) {

            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);

            saveDataToMarketTopOrmlite();

            change_store(store_id, store_name);
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel result_data = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = result_data.getWorker_real_name();
            agent_id = result_data.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // Goods result: each picked goods becomes a row starting with its first unit, count 0 and
        // discount 100, then addResultData merges it by goods id or prices it and inserts it at
        // the top. A stock count of "***" is stored as 0, and a goods without units gets relation
        // 1 and price 0.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit",false);
            List<SelectShangpinBean> shangpin_beans = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_beans) {
                ScanResultBean shangpinBean = new ScanResultBean();
                shangpinBean.setGoods_id(bean.getGoods_id());
                shangpinBean.setGoods_name(bean.getGoods_name());
                shangpinBean.setGoods_sn(bean.getGoods_sn());
                shangpinBean.setGoods_tag(bean.getGoods_tag());
                shangpinBean.setGoods_model(bean.getGoods_model());
                shangpinBean.setGoods_spec(bean.getGoods_spec());
                shangpinBean.setGoods_ph_price(bean.getGoods_ph_price());
                shangpinBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                shangpinBean.setGoods_price(bean.getGoods_price());
                shangpinBean.setGoods_price1(bean.getGoods_price1());
                shangpinBean.setGoods_price2(bean.getGoods_price2());
                shangpinBean.setGoods_price3(bean.getGoods_price3());
                shangpinBean.setGoods_price4(bean.getGoods_price4());
                shangpinBean.setGoods_price5(bean.getGoods_price5());
                shangpinBean.setGoods_price6(bean.getGoods_price6());
                shangpinBean.setSc_last_price(bean.getSc_last_price());
                shangpinBean.setGoods_cost_price(bean.getGoods_cost_price());
                shangpinBean.setLast_goods_price(bean.getLast_goods_price());
                shangpinBean.setLast_goods_discount(bean.getLast_goods_discount());
                shangpinBean.setZhejia(bean.getLast_zhejia());
                if(bean.getGoods_count().equals("***")){
                    shangpinBean.setGoods_count(0);
                    shangpinBean.setNumber(0);
                }else {
                    shangpinBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    shangpinBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }

                shangpinBean.setGoods_img(bean.getGoods_img());
                shangpinBean.setGoods_big_img(bean.getGoods_big_img());
                shangpinBean.setGoods_unit(bean.getGoods_unit());
                shangpinBean.setUnit_list(bean.getUnit_list());
                if (bean.getUnit_list().size() > 0) {
                    shangpinBean.setUnit(bean.getUnit_list().get(0).getUnit());
                    shangpinBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                    shangpinBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                    shangpinBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                } else {
                    shangpinBean.setUnit("");
                    shangpinBean.setUnit_desc("");
                    shangpinBean.setUnit_relation(1);
                    shangpinBean.setUnit_price(0.0);
                }

                shangpinBean.setUnit_count(0);

                shangpinBean.setLast_goods_unit(bean.getLast_goods_unit());
                shangpinBean.setStore_id(init_store_id());
                shangpinBean.setStore_name(init_store_name());
                // Sites are kept only when the bill settings ask for site names.
                if (show_site_name == 0) {
                    shangpinBean.setSite_id(0);
                    shangpinBean.setSite_name("");
                } else {
                    shangpinBean.setSite_id(bean.getSite_id());
                    shangpinBean.setSite_name(bean.getSite_name());
                }
                shangpinBean.setGoods_discount("100");

                shangpinBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                shangpinBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                shangpinBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                shangpinBean.setGoods_sub_price(bean.getGoods_sub_price());
                shangpinBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                shangpinBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                shangpinBean.setGoods_info_marks(bean.getGoods_marks());
                shangpinBean.setGoods_marks("");
                shangpinBean.setIs_tejia(bean.getIs_tejia());

                addResultData(shangpinBean,false,tanGoodsEdit);

            }
        }

        if (requestCode == 88 && resultCode == RESULT_OK) {
            LogistSelectModel logistData = (LogistSelectModel) data.getExtras().get("logist");
            logist_id = logistData.getLogist_id();
            mTvWuliu.setText(logistData.getLogist_name());
            saveDataToMarketTopOrmlite();
        }

        // 颜色尺码选择
        if (requestCode == 80 && resultCode == RESULT_OK) {
            // The row count becomes the sum of the returned entries; an empty list also clears the
            // row's colour and size.
            int position = (int) data.getExtras().get("position");
            double unit_count = 0;
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            for (int i = 0; i < yclst.size(); i++) {
                unit_count = DoubleUtil.add(unit_count, yclst.get(i).getCount());
            }
            list_scan_result.get(position).setUnit_count(unit_count);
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
     * Looks up a scanned code for the current customer and store. Status 101 calls outSign. With
     * status 1, several matches open the goods picker, request 69, with the code as search field,
     * and one match goes to addResultData_scan as a single scan; null data, other statuses,
     * failures and parse errors call noGoodsResult and show a toast.
     */
    private void http_getScanResult(final String goods_code){
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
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
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>(){});
                            //101=登录过期, 1=成功
                            if(resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> data = resultModel.getData();
                                if(data != null){
                                    // An empty list reaches data.get(0) and ends in the catch
                                    // below, which shows the not-found toast.
                                    if(data.size() > 1){
                                        //多规格
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1006");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        bundle.putString("customer_name", customer_name);
                                        bundle.putInt("lianying", 0);
                                        if(MyApplication.OPEN_YANCHI_GCOUNT==1){
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle,69);
                                        }
                                        else{
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle,69);
                                        }


                                    }else {
                                        // isSingle defaults to true and is passed on as
                                        // close_continue.
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(data.get(0), true, isSingle);
                                    }
                                }else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity,mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            }else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        }catch (Exception e){
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * Store id for new rows and lookups: the bill's store, or the app default while none is
     * chosen.
     */
    protected int init_store_id(){
        return store_id==0?MyApplication.init_store_id:store_id;
    }

    private String init_store_name(){
        return store_id==0?MyApplication.init_store_name:store_name;
    }

    //选规格或输入完返回
    private void addResultData(ScanResultBean goods_code_bean, boolean is_scan_one, boolean close_continue) {
        // A goods id already in the list adds no row and only refreshes the adapter; counts are
        // not changed here. Otherwise a new row is priced and inserted at the top of both lists.
        if(goods_ids.contains(goods_code_bean.getGoods_id())){
            //包含,刷新列表
            int index = goods_ids.indexOf(goods_code_bean.getGoods_id());
            ScanResultBean bean = list_scan_result.get(goods_ids.indexOf(goods_code_bean.getGoods_id()));
            adaper.notifyDataSetChanged();
        }else {
            //不包含，新增数据
            String unit_price = "";//根据默认价格组别，取相应价格
            // With a last price for this customer the discount becomes last discount × 100, e.g.
            // 0.9 gives "90.0"; otherwise 100.
            if (goods_code_bean.getLast_goods_price() != 0) {
                goods_code_bean.setGoods_discount(goods_code_bean.getLast_goods_discount() * 100 + "");
            }else {
                goods_code_bean.setGoods_discount("100"); //获取折扣
            }
            // Last-price path: the price is the last price in the last unit, whose relation is
            // looked up in unit_list by name and stays 1 if not found; price_type becomes 2, and a
            // zero zhejia is filled as last discount × last price.
            if(goods_code_bean.getLast_goods_price()!=0){
                String unit= goods_code_bean.getLast_goods_unit();
                goods_code_bean.setUnit(unit);
                goods_code_bean.setUnit_relation(1);
                goods_code_bean.setUnit_price(goods_code_bean.getLast_goods_price());
                for (int i = 0; i < goods_code_bean.getUnit_list().size(); i++) {
                    GoodsUnitModel unitModel=goods_code_bean.getUnit_list().get(i);
                    if(unitModel.getUnit().equals(unit)){
                        goods_code_bean.setUnit_relation(unitModel.getRelation());
                        break;
                    }
                }
                goods_code_bean.setPrice_type(2);

                if(goods_code_bean.getZhejia()==0){
                    goods_code_bean.setZhejia(DoubleUtil.mul(goods_code_bean.getLast_goods_discount(),goods_code_bean.getLast_goods_price()));
                }
            }
            else {
                // No last price: group -1 and 1 to 6 pick the matching goods price, and any other
                // group leaves the price at 0. Example: group 2 with goods_price2 "15" gives price
                // 15 and, at discount 100, zhejia 15.
                switch (MyApplication.preset_price){
                    case -1:
                        unit_price=goods_code_bean.getGoods_price();
                        break;
                    case 1:
                        unit_price=goods_code_bean.getGoods_price1();
                        break;
                    case 2:
                        unit_price=goods_code_bean.getGoods_price2();
                        break;
                    case 3:
                        unit_price=goods_code_bean.getGoods_price3();
                        break;
                    case 4:
                        unit_price=goods_code_bean.getGoods_price4();
                        break;
                    case 5:
                        unit_price=goods_code_bean.getGoods_price5();
                        break;
                    case 6:
                        unit_price=goods_code_bean.getGoods_price6();
                        break;
                }
                if (unit_price.equals("")){
                    goods_code_bean.setUnit_price(0);
                }
                else {
                    goods_code_bean.setUnit_price((Double.parseDouble(unit_price)));//设置默认价格
                    goods_code_bean.setLast_goods_price(Double.parseDouble(unit_price));
                }
                // zhejia uses last_goods_price, which the branch above sets only when a group
                // price was found.
                goods_code_bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(goods_code_bean.getGoods_discount()) , 100.0, 4),goods_code_bean.getLast_goods_price()));
            }
            // A single scan starts at count 1, picked goods at 0.
            if(is_scan_one){
                goods_code_bean.setUnit_count(1);   //数量
            }else {
                goods_code_bean.setUnit_count(0);
            }
            goods_code_bean.setGoods_marks("");
            goods_code_bean.setYanse_id(0);
            goods_code_bean.setYanse_name("");
            goods_code_bean.setChima_id(0);
            goods_code_bean.setChima_name("");
            goods_code_bean.setInit(false);
            list_scan_result.add(0, goods_code_bean);
            goods_ids.add(0, goods_code_bean.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //选规格或输入完返回
    private void addResultData_scan(ScanResultBean goods_code_bean, boolean is_scan_one,  boolean close_continue) {
        // Adds a scanned goods. Without a customer the app-wide price group drops to 0 first.
        if (customer_id == 0){
            MyApplication.preset_price=0;
        }
        // Same goods already listed: one more is added to that row. If the scanned default unit
        // differs from the row's unit, the row is converted into it first.
        if(goods_ids.contains(goods_code_bean.getGoods_id())){  //扫描后列表是否已有记录
            //包含,累加数量&刷新列表
            int index = goods_ids.indexOf(goods_code_bean.getGoods_id());
            ScanResultBean bean = list_scan_result.get(goods_ids.indexOf(goods_code_bean.getGoods_id()));
            // A default_unit index beyond unit_list also counts as the same unit.
            if(goods_code_bean.getDefault_unit() >= goods_code_bean.getUnit_list().size() || bean.getUnit().equals(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit())){
                bean.setUnit_count(bean.getUnit_count()+1);
            }else {
                //不一样，计算,同种类，不同单位
                double unit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(bean.getUnit_price(), bean.getUnit_relation(),6), goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation()), 4);
                // With the price line above: price = price / old relation × new relation, count =
                // count × old relation / new relation, then +1. Example: 2 boxes of relation 12 at
                // 24, scanned in relation 1, become 24 pieces at 2, then 25.
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_relation()), goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation(),4),4);
                bean.setUnit_price(unit_price);
                bean.setUnit_count(unit_count+1);
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(bean.getGoods_discount()) , 100.0, 4),unit_price));
                bean.setUnit(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit());
                bean.setLast_goods_unit(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit());
                bean.setUnit_relation(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
        }else {
            //不包含，新增数据
            goods_code_bean.setGoods_discount("100"); //获取折扣
            // New row: discount 100 and relation 1 unless the last-price branch changes them.
            goods_code_bean.setUnit_relation(1);
            // Last-price path: the discount comes from the last discount only when a last unit is
            // recorded; the unit is default_unit 0 to 3 when unit_list is long enough, else the
            // first, and the price is sc_last_price × that unit's relation.
            if (goods_code_bean.getLast_goods_price()!=0){
                if (goods_code_bean.getLast_goods_unit() != null && !goods_code_bean.getLast_goods_unit().equals("") ){
                    goods_code_bean.setGoods_discount(goods_code_bean.getLast_goods_discount()*100+"");
                }
                goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());   //单位换算
                String unit = goods_code_bean.getUnit_list().get(0).getUnit();
                Double price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(0).getRelation());
                goods_code_bean.setUnit_price(price);
                if(goods_code_bean.getDefault_unit() == 1 && goods_code_bean.getUnit_list().size() > 1){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(1).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(1).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(1).getRelation());
                }else if(goods_code_bean.getDefault_unit() == 2 && goods_code_bean.getUnit_list().size() > 2){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(2).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(2).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(2).getRelation());
                }else if(goods_code_bean.getDefault_unit() == 3 && goods_code_bean.getUnit_list().size() > 3){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(3).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(3).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(3).getRelation());
                }
                goods_code_bean.setLast_goods_price(price);
                goods_code_bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(goods_code_bean.getGoods_discount()) , 100.0, 4), price));
                goods_code_bean.setLast_goods_unit(unit);
                goods_code_bean.setUnit(unit);
                goods_code_bean.setUnit_price(price);
                if(goods_code_bean.getPrice_type()==2){
                    goods_code_bean.setPrice_type(2);
                }
            }
            else {
                // No last price: the chosen unit's own list price is used and zhejia equals it.
                String unit_name = goods_code_bean.getUnit_list().get(0).getUnit();
                goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());   //单位换算
                double sc_unit_price = goods_code_bean.getUnit_list().get(0).getPrice();
                if(goods_code_bean.getDefault_unit() ==1 && goods_code_bean.getUnit_list().size() > 1){
                    unit_name = goods_code_bean.getUnit_list().get(1).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(1).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(1).getPrice();
                    sc_unit_price = sc_unit_prices;
                }
                else if(goods_code_bean.getDefault_unit() ==2 && goods_code_bean.getUnit_list().size() > 2){
                    unit_name = goods_code_bean.getUnit_list().get(2).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(2).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(2).getPrice();
                    sc_unit_price = sc_unit_prices;
                }
                else if(goods_code_bean.getDefault_unit() ==3 && goods_code_bean.getUnit_list().size() > 3){
                    unit_name = goods_code_bean.getUnit_list().get(3).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(3).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(3).getPrice();
                    sc_unit_price =sc_unit_prices;
                }
                goods_code_bean.setLast_goods_unit(unit_name);
                goods_code_bean.setLast_goods_price(sc_unit_price);
                goods_code_bean.setZhejia(sc_unit_price);
                goods_code_bean.setUnit(unit_name);
                goods_code_bean.setUnit_price(sc_unit_price);
                goods_code_bean.setInit(false);
            }
            // A single scan gets count 1 only when scan_fuzhi is on; batch input always starts at
            // 0.
            if(is_scan_one){    //单条输入
                if (MyApplication.scan_fuzhi){  //扫描后自动填充数量
                    goods_code_bean.setUnit_count(1);   //数量
                }else {
                    goods_code_bean.setUnit_count(0);
                }
            }else {   //批量
                goods_code_bean.setUnit_count(0);


            }
            goods_code_bean.setStore_id(init_store_id());
            goods_code_bean.setStore_name(init_store_name());
            if(show_site_name == 0){
                goods_code_bean.setSite_id(0);
                goods_code_bean.setSite_name("");
            }
            //显示备注信息
            goods_code_bean.setGoods_info_marks(goods_code_bean.getGoods_marks());
            // The goods' own remark was just moved to goods_info_marks, so the line remark starts
            // empty.
            goods_code_bean.setGoods_marks("");
            goods_code_bean.setYanse_id(0);
            goods_code_bean.setYanse_name("");
            goods_code_bean.setChima_id(0);
            goods_code_bean.setChima_name("");
            list_scan_result.add(0, goods_code_bean);
            goods_ids.add(0, goods_code_bean.getGoods_id());
            adaper.notifyDataSetChanged();

        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //选规格或输入完返回
    private void addResultData_yundian(ScanResultBean goods_code_bean, boolean is_scan_one) {
        // Adds an order row with its first unit, the default store, no site, discount 100 and
        // zhejia equal to the last price, keeping the order's remarks. The caller notifies the
        // adapter and saves the table after its loop.
        goods_code_bean.setUnit(goods_code_bean.getUnit_list().get(0).getUnit());
        goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());
        goods_code_bean.setStore_id(init_store_id());
        goods_code_bean.setStore_name(init_store_name());
        goods_code_bean.setSite_id(0);
        goods_code_bean.setSite_name("");
        goods_code_bean.setGoods_discount("100");
        goods_code_bean.setZhejia(goods_code_bean.getLast_goods_price());
        //显示备注信息
        goods_code_bean.setGoods_info_marks(goods_code_bean.getGoods_info_marks());
        goods_code_bean.setGoods_marks(goods_code_bean.getGoods_marks());
        goods_code_bean.setYanse_id(0);
        goods_code_bean.setYanse_name("");
        goods_code_bean.setChima_id(0);
        goods_code_bean.setChima_name("");
        goods_code_bean.setInit(false);
        list_scan_result.add(0, goods_code_bean);
        goods_ids.add(0, goods_code_bean.getGoods_id());
        totalGoodsData();
    }

    /**
     * Recomputes row count, total quantity and total amount from list_scan_result, then the paid
     * and outstanding amounts. Rows with a NaN or infinite count or price, and gift rows, add 0 to
     * the amount but still add their count. Example: 2 × 10 at discount 100, 3 at zhejia 18 with
     * discount 90, and a gift 1 × 5 give amount 74, quantity 6, 3 rows; ids_money "30" and
     * deduction 4 leave 40 outstanding.
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            double total_price = 0;
            if (!Double.isInfinite(bean.getUnit_count()) && !Double.isNaN(bean.getUnit_count()) && !Double.isInfinite(bean.getUnit_price()) && !Double.isNaN(bean.getUnit_price()) && bean.getIs_gift() != 1) {
                // A discount of exactly 100 uses the unit price, any other uses zhejia; the
                // discount text has to parse as a number.
                if (Double.parseDouble(bean.getGoods_discount()) == 100){
                    total_price = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
                }else {
                    total_price = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
                }
            }
            total_amount = DoubleUtil.add(total_amount, total_price);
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
        if (total_amount != 0) {
            mTvAmount.setText(DoubleUtil.format(total_amount + ""));
            mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        } else {
            mTvAmount.setText("");
        }



        totalSaleNum=total_amount;
        Double amount=0.0;
        // hadSaleNum is recomputed from ids_money on every call.
        if(ids_money!=""&&ids_money.length()!=0){
            String[] amountList=ids_money.split(",");
            for (int i = 0; i < amountList.length; i++) {
                amount=amount+Double.parseDouble(amountList[i]);
            }
        }
        hadSaleNum=amount;
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum+""));
        mTvAmountHad.setText(DoubleUtil.format(amount+""));
        LogUtil.e(disSaleNum+"","disSaleNumdisSaleNumdisSaleNum");
        if(disSaleNum>=0){
            mTvCount4.setText(DoubleUtil.format((total_amount-amount-disSaleNum)+""));
        }
        else{
            mTvCount4.setText(DoubleUtil.format((total_amount-amount-disSaleNum)+""));
        }
    }

    /**
     * Validates and submits the bill. It needs a customer, at least one row and a store on every
     * row; any failed check shows a toast and sends nothing.
     */
    private void httpCommitBill() {
        //判断是否选择了客户  是否添加了商品
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        } else if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // 数据处理 ,最后提交的goodsCommitData
        String goods_data = null;
        List<ScanResultBean> list = new ArrayList<>();
        //循环列表
        for (int i = 0; i < list_scan_result.size(); i++) {
            //仓库为空 跳出循环
            if (list_scan_result.get(i).getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            //有颜色尺码的情况
            if (list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0) {
                //遍历获取颜色尺码
                for (int j = 0; j < list_scan_result.get(i).getGcclst().size(); j++) {
                    // A row with colour/size entries becomes one deep copy per entry, made by a
                    // JSON round trip, each carrying that entry's colour id, size id and count, so
                    // the displayed row is not modified.
                    ScanResultBean inbillInfoBean = new ScanResultBean();
                    inbillInfoBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {
                    });
                    inbillInfoBean.setChima_id(inbillInfoBean.getGcclst().get(j).getChima_id());
                    inbillInfoBean.setYanse_id(inbillInfoBean.getGcclst().get(j).getYanse_id());
                    inbillInfoBean.setUnit_count(inbillInfoBean.getGcclst().get(j).getCount());
                    list.add(inbillInfoBean);
                }
            } else {
                list.add(list_scan_result.get(i));
            }
        }
        // fentan fills pv_amount and go_fentan before the rows are converted.
        list = fentan(list);

        json_goods_data = new ArrayList<JsonGoodsBean>();

        /***
         * 此处可以改为直接传model，现转化为JsonGoodsBean
         */
        for (ScanResultBean data : list) {

            if (data.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            JsonGoodsBean jsonobj = new JsonGoodsBean();
            jsonobj.setGoods_name(data.getGoods_name());
            jsonobj.setGoods_sn(data.getGoods_sn());
            jsonobj.setGoods_id(data.getGoods_id());

            //提交到后台字段按最小单位提交
            jsonobj.setGoods_count(data.getUnit_count() * data.getUnit_relation() + "");
            // With the line above, count and price go out in base units: 2 units of relation 12 at
            // 24 are sent as goods_count "24.0" and goods_price "2.0".
            jsonobj.setGoods_price(data.getUnit_price() / data.getUnit_relation() + "");
            // The last chosen unit name is sent in preference to the row's unit.
            if (data.getLast_goods_unit() != null) {
                jsonobj.setUnit(data.getLast_goods_unit());
            } else {
                jsonobj.setUnit(data.getUnit());
            }
            jsonobj.setUnit_desc(data.getUnit_desc());
            jsonobj.setUnit_count(data.getUnit_count());
            jsonobj.setUnit_price(data.getUnit_price());
            jsonobj.setUnit_relation(data.getUnit_relation());

            jsonobj.setGoods_discount(data.getGoods_discount());
            jsonobj.setSite_id(data.getSite_id());
            jsonobj.setSite_name(data.getSite_name());
            jsonobj.setStore_id(data.getStore_id());
            jsonobj.setStore_name(data.getStore_name());
            jsonobj.setLogist_id(logist_id);
            jsonobj.setLogist_name(mTvWuliu.getText().toString());
            jsonobj.setGoods_pd(data.getGoods_pd());
            jsonobj.setGoods_exp(data.getGoods_exp());
            jsonobj.setGoods_pihao(data.getGoods_pihao());
            jsonobj.setGoods_addr(data.getGoods_addr());
            //yanse_id
            jsonobj.setMg_yanse_id(data.getYanse_id());
            jsonobj.setMg_chima_id(data.getChima_id());
            //商品备注
            jsonobj.setGoods_marks(data.getGoods_marks());
            //是否为赠品
            jsonobj.setIs_gift(data.getIs_gift());
            //折扣传0-100之间
            if (TextUtils.isEmpty(data.getGoods_discount())) {
                // goods_price_discount is the unit price without a discount, 0 for a zero price,
                // and zhejia otherwise.
                jsonobj.setGoods_discount("100");
                jsonobj.setGoods_price_discount(data.getUnit_price());
            } else {
                jsonobj.setGoods_discount(data.getGoods_discount());
                if (data.getUnit_price() == 0) {
                    jsonobj.setGoods_price_discount(0.0);
                } else {
                    jsonobj.setGoods_price_discount(data.getZhejia());
                }
            }
            jsonobj.setPv_amount(data.getPv_amount());
            jsonobj.setIs_tejia(data.getIs_tejia());
            // Inserted at index 0, so the payload order is the reverse of list_scan_result.
            json_goods_data.add(0, jsonobj);
        }
        Gson gson = new Gson();
        goods_data = gson.toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data.getBytes().length);

        // Agent and logistics ids are sent only when their labels show text; otherwise empty
        // strings go out.
        String agent_id_str = "";
        String agent_name_str = "";
        if (mTvAgent.getText().toString().length() > 0) {//代理
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }
        String logist_id_str = "";
        if (mTvWuliu.getText().toString().length() > 0) {//物流
            logist_id_str = logist_id + "";
        }

        // No request is sent once the activity is finishing.
        if (mActivity.isFinishing())
            return;
        //开加载dialog
        CommitDialgUtil.showCommitDialog(this);
        //开单表单提交
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: " + time1);
        okHttpUtils.post().url("https://api.example/store_api/bill_market/save_market")
                .addParams("market_id", "" + bill_id)
                .addParams("market_code", "" + market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", "" + logist_id_str)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("department_id", "" + department_id)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                //提交状态设置   保存草稿就设置为3
                .addParams("examine_status", isCaogao == true ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")
                //递单id
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                //分店名称
                .addParams("fendian_name", mTvFendianName.getText().toString())
                //销售订单编号
                .addParams("so_sn", so_sn)
                //联系人电话
                .addParams("sc_tel", sc_tel)
                //联系人
                .addParams("sc_name", sc_name)
                //地址
                .addParams("sc_address", sc_address)
                //物流单号
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan", go_fentan + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            // Status 101 calls outSign; 1 clears the local tables and opens the saved bill in
            // MarketDetailActivity with the goods list; any other status shows the server message.
            // commitSuccess is set after any parsed response.
            @Override
            public void onResponse(Call call, String response) {
                //弹框存在时间
                time2 = System.currentTimeMillis();
                LogUtil.e("Time2: " + (time2 - time1));
                LogUtil.e("onResponse:" + response);
                try {
                    ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                    if (commitSuccessBean.getStatus() == 101) {
                        outSign();
                    } else if (commitSuccessBean.getStatus() == 1) {
                        //后台提交成功关闭dialog
                        CommitDialgUtil.closeCommitDialog();
                        //提交成功跳转并关闭页面
                        clearOrmData();
                        Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                        intent.putExtra("id", resultModel.getData().getCurrent_id());
                        intent.putExtra("list", (Serializable) list_scan_result);
                        startActivity(intent);
                        finish();

                    } else {
                        ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                    }
                    commitSuccess = true;
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            // Closes the progress dialog after a parsed response and destroys it otherwise.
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

    /**
     * Resets the screen for a new bill from the bill-code response: bill_id 0, the new
     * market_code, pre_page for the menu, today's date, the first allowed store, and empty
     * department, payment, remarks, fee, delivery and branch fields.
     */
    private void initAddGoodsView(MarketCodeModel marketCodeModel) {
        //底部关闭所有按钮图标，数据请求成功，按状态显示
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        //标记是否返回键
        customer_nkeyback = false;
        //清空所用初始数据
        bill_id = 0;
        market_code = marketCodeModel.getMarket_code();

        //标记回退使用清空从回退传入的数据
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (marketCodeModel != null) {
            market_code = marketCodeModel.getMarket_code();
            //pre_page>0 调整底部按钮
            pre_page = marketCodeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        //显示编辑条件
        initViewStatus();
        // initViewStatus has just run with bill_id 0, so next and print stay hidden unless
        // isCaogao is set. Customer and goods are cleared only for a plain new bill; order and
        // scan flows keep theirs.
        if (so_sn.isEmpty() && !scanHistory) {
            //初始化客户
            customer_id = 0;
            customer_name = "";
            mEtCustomer.setText("");
            //重置客户价格设置
            customer_gp_type = 0;
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
        }
        //日期时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // yyyy-MM-dd date; the date picker writes months and days without zero padding.
        mTvBilltime.setText(formatter.format(new Date()));
        //仓库
        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        //获取默认仓库设置权限
        if (marketCodeModel.getStore_list() != null && marketCodeModel.getStore_list().size() > 0) {
            // The first store in the response becomes the bill's store; without one the store
            // stays empty.
            store_id = marketCodeModel.getStore_list().get(0).getStore_id();
            store_name = marketCodeModel.getStore_list().get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        //部门
        department_id = 0;
        department_name = "";
        mTvDepartment.setText("");
        //payview清空数据
        ids = "";
        ids_money = "";
        mTvPay.setText("");
        //备注
        mTvRemark.setText("");
        //运费
        mTvLogistFee.setText("");
        //物流代收
        mTvLogistWaitGet.setText("");
        //递单id
        mTvDeliveryId.setText("");
        //分店名称
        mTvFendianName.setText("");
        //物流单号
        mEtLogistCode.setText("");
        mEtLogistCode.setText("");
        //商品数据
        if (so_sn.isEmpty() && !scanHistory) {
            goods_ids.clear();
            list_scan_result.clear();
        }
        adaper.notifyDataSetChanged();

        //合计金额（显示初始）
        if (bill_id == 0) {
            mTvGoodsCount.setText("");
            mTvCount.setText("");
            mTvCount.setText("");
            mTvCount4.setText("");
            mTvAmount.setText("");
            mTvAmountHad.setText("");
        }
        //商品数据改变   重新计算总价格
        totalGoodsData();
    }

    //编辑销售单，初始化商品列表
    private void initEditGoodsView(MarketInfoModel model) {
        // Loads a server bill into the screen. so_sn and scanHistory are cleared so the local-save
        // rules treat it as an ordinary bill, and a null model changes nothing further.
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;
        if(model == null){
            return;
        }
        bill_id = model.getBill_data().getMarket_id();
        market_code = model.getBill_data().getMarket_code();
        examine_status = model.getBill_data().getExamine_status();
        market_code = model.getBill_data().getMarket_code();
        pre_page = model.getPre_page();
        // examine_status 3 marks a draft: no next bill and isCaogao true, which resubmits with
        // status 3 and keeps print visible.
        if(examine_status!=3) {
            next_page = model.getNext_page();
            isCaogao = false;
        }else{
            next_page = 0;
            isCaogao = true;
        }
        shareModel = model.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Share and scan menu entries appear only with a non-empty share URL.
        if(shareModel == null || shareModel.getShare_url() == null || shareModel.getShare_url().equals("")){
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }else{
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        }
        initViewStatus();



        customer_id = model.getBill_data().getCustomer_id();
        customer_name = model.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        // Also sets the app-wide price group read when goods are added.
        MyApplication.preset_price = preset_price = model.getBill_data().getPreset_price();
        customer_gp_type = model.getBill_data().getCustomer_gp_type();
        if(adaper!= null){
            adaper.setCustomer_gp_type(customer_gp_type);
        }
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));


        store_id = model.getBill_data().getStore_id();
        if(store_id > 0){
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        }else{
            store_name = "";
            mTvCangku.setText("");
        }


        mTvDeliveryId.setText(""+model.getBill_data().getDelivery_id());
        mTvFendianName.setText(""+model.getBill_data().getFendian_name());
        sc_tel = model.getBill_data().getSc_tel();
        sc_name = model.getBill_data().getSc_name();
        sc_address = model.getBill_data().getSc_address();
        mTvLogistWaitGet.setText(model.getBill_data().getLogist_wait_get());
        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());
        mEtLogistCode.setText(model.getBill_data().getLogist_code());
        agent_id = model.getBill_data().getAgent_id();
        agent_name = model.getBill_data().getAgent_name();
        mTvAgent.setText(model.getBill_data().getAgent_name());
        department_id = model.getBill_data().getDepartment_id();
        department_name = model.getBill_data().getDepartment_name();
        mTvDepartment.setText(model.getBill_data().getDepartment_name());

        ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        // Deduction and total must parse; a missing value throws, and httpBillDetail's catch shows
        // the error view.
        disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
        double had_price=0;
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());
        // Same paid and outstanding calculation as the restore in the Handler.
        if(ids_money!="" && ids_money.length()!=0){
            String[] ids_money_arr = ids_money.split(",");
            for(int i=0;i<ids_money_arr.length;i++){
                had_price += Double.parseDouble(ids_money_arr[i]);
            }
            mTvCount4.setText(DoubleUtil.format(""+(total_amount - had_price)));
            hadSaleNum = had_price;

        }
        haveSaleNum = total_amount - had_price;
        mTvAmountHad.setText(DoubleUtil.format(""+had_price));
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - had_price - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
        mTvRemark.setText(model.getBill_data().getBill_marks());
        mTvLogistFee.setText(model.getBill_data().getLogist_fee());



        goods_ids.clear();
        list_scan_result.clear();
        if(model.getBill_data().getGoods() != null){
            // Goods are read from last to first and appended, so the list order is the reverse of
            // the server's. Each row's discount is mg_goods_discount × 100, e.g. 0.85 gives
            // "85.0".
            for(int i = model.getBill_data().getGoods().size()-1;i>=0; i--){
                MarketInfoModel.BillInfo.GoodsBean goodsBean = model.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsBean.getGoods_id());
                scanResultBean.setGoods_img(goodsBean.getGoods_img());
                scanResultBean.setGoods_big_img(goodsBean.getGoods_big_img());
                scanResultBean.setGoods_name(goodsBean.getGoods_name());
                scanResultBean.setGoods_tag(goodsBean.getGoods_tag());
                scanResultBean.setGoods_sn(goodsBean.getGoods_sn());
                scanResultBean.setGoods_spec(goodsBean.getGoods_spec());
                scanResultBean.setGoods_model(goodsBean.getGoods_model());
                scanResultBean.setGoods_price(goodsBean.getGoods_price());
                scanResultBean.setGoods_price1(goodsBean.getGoods_price1());
                scanResultBean.setGoods_price2(goodsBean.getGoods_price2());
                scanResultBean.setGoods_price3(goodsBean.getGoods_price3());
                scanResultBean.setGoods_price4(goodsBean.getGoods_price4());
                scanResultBean.setGoods_price5(goodsBean.getGoods_price5());
                scanResultBean.setGoods_price6(goodsBean.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsBean.getGoods_average_in_price());
                scanResultBean.setGoods_cost_price(goodsBean.getGoods_cost_price());
                scanResultBean.setSc_last_price(goodsBean.getSc_last_price());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsBean.getGoods_unit());
                scanResultBean.setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsBean.getMg_goods_count()));//设置数量
                scanResultBean.setUnit(goodsBean.getUnit());
                scanResultBean.setUnit_desc(goodsBean.getUnit_desc());
                scanResultBean.setUnit_count(goodsBean.getUnit_count());
                scanResultBean.setUnit_relation(goodsBean.getUnit_relation());
                scanResultBean.setUnit_price(goodsBean.getUnit_price());
                scanResultBean.setUnit_list(goodsBean.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_unit_price()));
                scanResultBean.setZhejia(goodsBean.getMg_zhejia());
                double goods_discount = Double.parseDouble(goodsBean.getMg_goods_discount()) * 100;

                scanResultBean.setGoods_discount(""+goods_discount);
                scanResultBean.setSite_id(goodsBean.getSite_id());
                // Without a site the name is blank; otherwise it is the site number.
                if(goodsBean.getSite_id() == 0){
                    scanResultBean.setSite_name("");
                }else scanResultBean.setSite_name(goodsBean.getSite_number());
                scanResultBean.setStore_id(goodsBean.getStore_id());
                scanResultBean.setStore_name(goodsBean.getStore_name());

                scanResultBean.setGoods_pd(goodsBean.getGoods_pd());
                scanResultBean.setGoods_exp(goodsBean.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsBean.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsBean.getGoods_addr());


                scanResultBean.setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsBean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsBean.getGoods_sub_price2());
                scanResultBean.setGoods_info_marks(goodsBean.getGoods_marks());
                scanResultBean.setGoods_marks(goodsBean.getMg_marks());
                scanResultBean.setYanse_name(goodsBean.getYanse_name());
                scanResultBean.setYanse_id(goodsBean.getMg_yanse_id());
                scanResultBean.setChima_id(goodsBean.getMg_chima_id());
                scanResultBean.setChima_name(goodsBean.getChima_name());





                scanResultBean.setIs_gift(goodsBean.getIs_gift());
                scanResultBean.setInit(true);


                List<GoodsYanchiModel> gcclst = new ArrayList<>();

                // A stored colour or size becomes a single entry holding the whole count; rows
                // with neither get an empty list, which httpCommitBill submits as one plain row.
                if(scanResultBean.getYanse_id() >0 || scanResultBean.getChima_id() > 0){


                    GoodsYanchiModel goodsYanchiModel = new GoodsYanchiModel();
                    goodsYanchiModel.setYanse_id(scanResultBean.getYanse_id());
                    goodsYanchiModel.setYanse_name(scanResultBean.getYanse_name());
                    goodsYanchiModel.setChima_id(scanResultBean.getChima_id());
                    goodsYanchiModel.setChima_name(scanResultBean.getChima_name());
                    goodsYanchiModel.setCount(scanResultBean.getUnit_count());
                    gcclst.add(goodsYanchiModel);
                    scanResultBean.setGcclst(gcclst);
                }else{
                    scanResultBean.setGcclst(gcclst);
                }



                list_scan_result.add(scanResultBean);
                goods_ids.add(goodsBean.getGoods_id());

            }

        }


        adaper.notifyDataSetChanged();



        totalGoodsData();
    }

    /**
     * Sets menu flags: previous when pre_page is above 0; for drafts next is hidden and print
     * shown; otherwise both need a saved bill_id.
     */
    private void initViewStatus(){
        bottomButtons.put("pre_page", pre_page > 0);
        if(isCaogao){
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
        }else{
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", bill_id > 0);
        }
        bottomButtons.put("goods_liushui", true);

    }

    //初始化编号
    private void httpBillCode() {
        // Requests a bill code for market_id, which is 0 for a new bill. A network error closes
        // the screen.
        LogUtil.e("httpBillCode-before:=------ ");
        setLoadLoadingView();
        OkHttpUtils.post().url("https://erp.example/store_api/Market/get_market_code")
                .addParams("market_id",""+market_id)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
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
                    ResultModel resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();

                    } else if (resultModel.getStatus() == 1) {
                        // Status 1 resets the view for a new bill, then restores the local draft
                        // once if should_get_orm is set, or clears the tables otherwise. Other
                        // statuses show the error view; parse errors are only logged.
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initAddGoodsView((MarketCodeModel) resultModel.getData());
                        BillPermissionsData = ((MarketCodeModel) resultModel.getData()).getBill_permissions();
                        jin_price = ((MarketCodeModel) resultModel.getData()).getJin_price();
                        if(adaper!= null){
                            adaper.setJin_price(jin_price);
                        }


                        // The restore runs after initAddGoodsView, so restored values overwrite
                        // the fresh defaults once the Handler applies them.
                        if(should_get_orm) {
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        }else{
                            clearOrmData();
                        }

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillCode-err: " + e.getMessage());
                }
            }
        });
    }

    //获取销售单据详情
    private void httpBillDetail(int bill_id) {
        // Loads an existing bill; the bill_id parameter hides the field of the same name. A
        // network error closes the screen.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://erp.example/store_api/Market/get_market_info")
                .addParams("market_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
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

                    ResultModel resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();

                    }  else if (resultModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        // Both local tables are cleared before the server bill is shown, so no
                        // draft is left to restore later.
                        isEditable = false;//不可修改
                        //添加gv数据
                        mStoreMarketDbUtils.deleteMulGoods();
                        mStoreMarketTopDbUtils.deleteMulGoods();
                        initEditGoodsView((MarketInfoModel) resultModel.getData());
                        should_get_orm = false;
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillDetail-err: " + e.getMessage());
                    setLoadErrorView();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Opens print selection for the saved bill; an unsaved bill only gets a hint toast.
     */
    public void printMarketDetail(){
        if(bill_id == 0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1006);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    /**
     * Submits the bill as a draft with iscaogao 1 and examine_status 3. It runs the same checks,
     * colour/size expansion, fentan and base-unit conversion as httpCommitBill, but opens the
     * progress dialog before the row checks, closes it on each early return, and sends the row's
     * own unit instead of the last chosen one.
     */
    private void httpCommitDraft() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        CommitDialgUtil.showCommitDialog(MarketV2Activity.this);
        List<ScanResultBean> list = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            if (list_scan_result.get(i).getStore_id()==0){
                ToastUtils.showCenterToast(mActivity,"存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            if (list_scan_result.get(i).getGcclst() != null
                    && list_scan_result.get(i).getGcclst().size() > 0) {
                // one copy of the goods per size/colour entry
                for (int i1 = 0; i1 < list_scan_result.get(i).getGcclst().size(); i1++) {
                    ScanResultBean scanBean = new ScanResultBean();
                    scanBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {});
                    scanBean.setChima_id(scanBean.getGcclst().get(i1).getChima_id());
                    scanBean.setYanse_id(scanBean.getGcclst().get(i1).getYanse_id());
                    scanBean.setUnit_count(scanBean.getGcclst().get(i1).getCount());
                    list.add(scanBean);
                }
            } else {
                list.add(list_scan_result.get(i));
            }
        }
        List<ScanResultBean> list_back = fentan(list);
        List<JsonGoodsBean> list_goods = new ArrayList<>();
        for (ScanResultBean model : list_back) {
            if (model.getStore_id()==0){
                ToastUtils.showCenterToast(mActivity,"存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean = new JsonGoodsBean();
            bean.setGoods_name(model.getGoods_name());
            bean.setGoods_sn(model.getGoods_sn());
            bean.setGoods_id(model.getGoods_id());
            bean.setGoods_count(model.getUnit_count() * model.getUnit_relation() + "");//库存数量
            bean.setGoods_price(model.getUnit_price() / model.getUnit_relation() + "");/*库存单位商品价格*/
            bean.setUnit(model.getUnit());
            bean.setUnit_desc(model.getUnit_desc());
            bean.setUnit_count(model.getUnit_count());
            bean.setUnit_price(model.getUnit_price());
            bean.setUnit_relation(model.getUnit_relation());
            bean.setGoods_discount(model.getGoods_discount());
            bean.setStore_id(model.getStore_id());
            bean.setStore_name(model.getStore_name());
            bean.setSite_id(model.getSite_id());
            bean.setSite_name(model.getSite_name());
            bean.setGoods_marks(model.getGoods_marks());
            bean.setMg_yanse_id(model.getYanse_id());
            bean.setMg_chima_id(model.getChima_id());
            bean.setIs_gift(model.getIs_gift());
            if (TextUtils.isEmpty(model.getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(model.getUnit_price());//库存单位成交折价
            } else {
                bean.setGoods_discount(model.getGoods_discount());
                if (model.getUnit_price() == 0) {
                    bean.setGoods_price_discount(0);/*库存单位成交折价*/
                } else {
                    bean.setGoods_price_discount(model.getZhejia());//库存单位成交折价
                }
            }
            bean.setPv_amount(model.getPv_amount());
            bean.setIs_tejia(model.getIs_tejia());
            // Reversed order, as in httpCommitBill.
            list_goods.add(0, bean);

        }
        String data_goods = new Gson().toJson(list_goods);
        String agent_id_str = "";
        String agent_name_str = "";
        String logist_id_str = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = agent_id + "";
            agent_name_str = agent_name + "";
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_str = logist_id+"";
        }
        OkHttpUtils
                .post()
                .url("https://jxc.store.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("bill_time", mTvBilltime.getText().toString()+"")
                .addParams("market_code", market_code)
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id_str)
                .addParams("logist_name", mTvWuliu.getText().toString()+"")
                .addParams("agent_id", agent_id_str)
                .addParams("agent_name", agent_name_str)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", data_goods + "")
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("department_id", department_id + "")
                .addParams("cash_amount", hadSaleNum + "")/*现金抵扣金额*/
                .addParams("deduct_amount", disSaleNum + "")/*抵扣金额*/
                .addParams("iscaogao", "1")
                .addParams("examine_status", "3")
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
                .addParams("go_fentan", go_fentan + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    // Success clears the tables and opens the saved draft in MarketDetailActivity;
                    // commitCaogaoSuccess is set after any parsed response, and onAfter uses it to
                    // close or destroy the dialog.
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillPageIdModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {});
                            CommitSuccessBean bean= new Gson().fromJson(response, CommitSuccessBean.class);
                            if (model.getStatus() == 101) {
                                outSign();
                            }else if (model.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();
                                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", model.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                            }else {
                                ToastUtils.showCenterToast(mActivity,model.getMsg() );
                            }
                            commitCaogaoSuccess = true;
                        }catch (Exception e){
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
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

    /**
     * Loads logistics companies into MyApplication.LogistData and opens the picker; a network
     * error closes the screen.
     */
    public void http_getJxc_logist() {
        OkHttpUtils
                .post()
                .url("https://jxc.store.example/store_api/Logist/get_logist_list")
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
                            ResultModel<List<LogistBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {});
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
     * Lists logistics companies with the current logist_id checked; picking one stores its id,
     * shows its name and saves the header.
     */
    private void openTransDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder viewHolder, LogistBean item, int position) {
                viewHolder.setText(R.id.type_name, item.getLogist_name());
                viewHolder.setText(R.id.type_dibu, item.getLogist_card());
                if (logist_id == item.getLogist_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    viewHolder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);

        dialog.setContentView(view);
        dialog.show();
        //listView点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean item = ((LogistBean) parent.getAdapter().getItem(position));
                    logist_id = item.getLogist_id();
                    String logist_name = item.getLogist_name();
                    item.setIsChecked(1);
                    mTvWuliu.setText(logist_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * Stores a fixed key1 entry before the base class saves its state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key1","value1");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("key2","value2");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState!=null){
            String key1_value=savedInstanceState.getString("key1");
            String key2_value=savedInstanceState.getString("key2");
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Fetches print data for select_goods_id inside a ThreadPool task. On success it posts
     * progress 1/1 to mPrintHandler, sends the label through sendLabel_40_30 with the values from
     * the print window, then posts message 2. The four arguments are passed on in order, though
     * their names differ from the window's.
     */
    public void startPrint(final int typea, final int count, final int unit, final int daylimit) {
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils
                        .post()
                        .url("https://jxc.store.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e + "");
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
                                        mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
                                        sendLabel_40_30(mActivity, typea, count, unit, model.getData());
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
     * Finds the default payment; when several are marked, the last one wins. A network error
     * closes the screen and parse errors are ignored.
     */
    public void get_pay_list() {
        OkHttpUtils
                .post()
                .url("https://jxc.store.example/store_api/pay/get_pay_list")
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
                            ResultModel<List<PayModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                            });

                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                if (model.getData() != null) {
                                    if (model.getData().size() > 0) {


                                        for (int i = 0; i < model.getData().size(); i++) {
                                            if (model.getData().get(i).getIs_default() == 1) {
                                                default_pay_id = model.getData().get(i).getPay_id();
                                                default_pay_name = model.getData().get(i).getPay_name();
                                            }
                                        }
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

    /**
     * Replaces the local goods draft with list. All stored rows are deleted first, and new rows
     * are inserted only for a plain new bill, so for saved bills, orders and scan batches this
     * call just empties the table. SQL errors are printed and skipped.
     */
    private void saveDataToMarketOrmlite( List<ScanResultBean> list ){
        try {
            mStoreMarketDbUtils.deleteMulGoods();

        } catch (SQLException e) {
            e.printStackTrace();
        }



        if(bill_id == 0 && (so_sn.isEmpty())&&scanHistory==false) {
            List<StoreMarketOrmGoodsBean> StoreMarketgoodinsertlist = new ArrayList<>();
            // Copies each row field by field into a table bean, in list order, and inserts them
            // all in one batch.
            for (int i = 0; i < list.size(); i++) {
                StoreMarketOrmGoodsBean upStoreMarketOrmGoodsBean = new StoreMarketOrmGoodsBean();
                // 转换为 StoreMarketOrmGoodsBean 批量增加到库表
                upStoreMarketOrmGoodsBean.setGoods_id(list.get(i).getGoods_id());
                upStoreMarketOrmGoodsBean.setGoods_name(list.get(i).getGoods_name());
                upStoreMarketOrmGoodsBean.setGoods_sn(list.get(i).getGoods_sn());
                upStoreMarketOrmGoodsBean.setGoods_tag(list.get(i).getGoods_tag());
                upStoreMarketOrmGoodsBean.setGoods_spec(list.get(i).getGoods_spec());
                upStoreMarketOrmGoodsBean.setGoods_model(list.get(i).getGoods_model());
                upStoreMarketOrmGoodsBean.setGood_code(list.get(i).getGood_code());
                upStoreMarketOrmGoodsBean.setGoods_price(list.get(i).getGoods_price());
                upStoreMarketOrmGoodsBean.setGoods_price1(list.get(i).getGoods_price1());
                upStoreMarketOrmGoodsBean.setGoods_price2(list.get(i).getGoods_price2());
                upStoreMarketOrmGoodsBean.setGoods_price3(list.get(i).getGoods_price3());
                upStoreMarketOrmGoodsBean.setGoods_price4(list.get(i).getGoods_price4());
                upStoreMarketOrmGoodsBean.setGoods_price5(list.get(i).getGoods_price5());
                upStoreMarketOrmGoodsBean.setGoods_price6(list.get(i).getGoods_price6());
                upStoreMarketOrmGoodsBean.setGoods_ph_price(list.get(i).getGoods_ph_price());
                upStoreMarketOrmGoodsBean.setGoods_average_in_price(list.get(i).getGoods_average_in_price());
                upStoreMarketOrmGoodsBean.setGoods_cost_price(list.get(i).getGoods_cost_price());
                upStoreMarketOrmGoodsBean.setSc_last_price(list.get(i).getSc_last_price());
                upStoreMarketOrmGoodsBean.setNumber(list.get(i).getNumber());
                upStoreMarketOrmGoodsBean.setSecond_number(list.get(i).getSecond_number());

                upStoreMarketOrmGoodsBean.setGoods_unit_relation(list.get(i).getGoods_unit_relation());
                upStoreMarketOrmGoodsBean.setGoods_img(list.get(i).getGoods_img());
                upStoreMarketOrmGoodsBean.setGoods_big_img(list.get(i).getGoods_big_img());

                upStoreMarketOrmGoodsBean.setLast_goods_price(list.get(i).getLast_goods_price());
                upStoreMarketOrmGoodsBean.setLast_unit_relation(list.get(i).getLast_unit_relation());
                upStoreMarketOrmGoodsBean.setLast_goods_unit(list.get(i).getLast_goods_unit());
                upStoreMarketOrmGoodsBean.setLast_ph_price(list.get(i).getLast_ph_price());

                upStoreMarketOrmGoodsBean.setGoods_count(list.get(i).getGoods_count());
                upStoreMarketOrmGoodsBean.setGoods_unit(list.get(i).getGoods_unit());
                upStoreMarketOrmGoodsBean.setUnit_list(list.get(i).getUnit_list());
                upStoreMarketOrmGoodsBean.setUnit(list.get(i).getUnit());
                upStoreMarketOrmGoodsBean.setUnit_desc(list.get(i).getUnit_desc());
                upStoreMarketOrmGoodsBean.setUnit_relation(list.get(i).getUnit_relation());
                upStoreMarketOrmGoodsBean.setUnit_count(list.get(i).getUnit_count());

                upStoreMarketOrmGoodsBean.setUnit_price(list.get(i).getUnit_price());
                upStoreMarketOrmGoodsBean.setDefault_unit(list.get(i).getDefault_unit());
                upStoreMarketOrmGoodsBean.setPresent_price(list.get(i).getPresent_price());
                upStoreMarketOrmGoodsBean.setOf_unit(list.get(i).getOf_unit());
                upStoreMarketOrmGoodsBean.setOf_unit_relation(list.get(i).getOf_unit_relation());
                upStoreMarketOrmGoodsBean.setOf_unit_count(list.get(i).getOf_unit_count());
                upStoreMarketOrmGoodsBean.setOf_unit_price(list.get(i).getOf_unit_price());
                upStoreMarketOrmGoodsBean.setOf_unit_desc(list.get(i).getOf_unit_desc());
                upStoreMarketOrmGoodsBean.setOf_goods_count(list.get(i).getOf_goods_count());
                upStoreMarketOrmGoodsBean.setOf_goods_price(list.get(i).getOf_goods_price());
                upStoreMarketOrmGoodsBean.setOf_goods_discount(list.get(i).getOf_goods_discount());
                upStoreMarketOrmGoodsBean.setOf_goods_amount(list.get(i).getOf_goods_amount());
                upStoreMarketOrmGoodsBean.setGoods_sub_tag(list.get(i).getGoods_sub_tag());
                upStoreMarketOrmGoodsBean.setGoods_sub_tag2(list.get(i).getGoods_sub_tag2());
                upStoreMarketOrmGoodsBean.setGoods_tag_remarks(list.get(i).getGoods_tag_remarks());
                upStoreMarketOrmGoodsBean.setGoods_tag_ds(list.get(i).getGoods_tag_ds());
                upStoreMarketOrmGoodsBean.setStore_id(list.get(i).getStore_id());
                upStoreMarketOrmGoodsBean.setStore_name(list.get(i).getStore_name());
                upStoreMarketOrmGoodsBean.setSite_id(list.get(i).getSite_id());
                upStoreMarketOrmGoodsBean.setSite_name(list.get(i).getSite_name());
                upStoreMarketOrmGoodsBean.setGoods_discount(list.get(i).getGoods_discount());
                upStoreMarketOrmGoodsBean.setGoods_pd(list.get(i).getGoods_pd());
                upStoreMarketOrmGoodsBean.setGoods_exp(list.get(i).getGoods_exp());
                upStoreMarketOrmGoodsBean.setGoods_pihao(list.get(i).getGoods_pihao());
                upStoreMarketOrmGoodsBean.setGoods_addr(list.get(i).getGoods_addr());
                upStoreMarketOrmGoodsBean.setYanse_name(list.get(i).getYanse_name());
                upStoreMarketOrmGoodsBean.setYanse_id(list.get(i).getYanse_id());
                upStoreMarketOrmGoodsBean.setChima_id(list.get(i).getChima_id());
                upStoreMarketOrmGoodsBean.setChima_name(list.get(i).getChima_name());
                upStoreMarketOrmGoodsBean.setGoods_info_marks(list.get(i).getGoods_info_marks());
                upStoreMarketOrmGoodsBean.setGoods_marks(list.get(i).getGoods_marks());
                upStoreMarketOrmGoodsBean.setIs_gift(list.get(i).getIs_gift());
                upStoreMarketOrmGoodsBean.setZhejia(list.get(i).getZhejia());
                upStoreMarketOrmGoodsBean.setIs_tejia(list.get(i).getIs_tejia());
                StoreMarketgoodinsertlist.add(upStoreMarketOrmGoodsBean);
            }
            try {
                mStoreMarketDbUtils.insert_list(StoreMarketgoodinsertlist);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads both local tables on a new background thread and posts message 0 so the Handler
     * applies them on the main thread. A SQLException sends no message, leaving the screen as
     * initAddGoodsView set it.
     */
    private void MarketOrmliteToMarket(){

        LogUtil.e("----------------");
        new Thread() {
            public void run() {
                try{
                    default_Marketorm_orm_list = mStoreMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                }catch (SQLException e) {
                    e.printStackTrace();
                }

            }

        }.start();
    }

    /**
     * Saves the draft under the same rule as the back button, then finishes without calling the
     * base implementation.
     */
    @Override
    public void onBackPressed() {
        if(so_sn.isEmpty()&&bill_id == 0&&scanHistory==false) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    /**
     * Loads stores for row index, keeps them in MyApplication.StoreList and opens the picker with
     * store_id checked; a network error closes the screen.
     */
    private void http_store_list(final int index , final int store_id) {
        OkHttpUtils.post()//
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
                            ResultModel<List<StoreSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                            });
                            int status=resultModel.getStatus();
                            if (status==101) {
                                outSign();
                            } else if (status==1) {
                                List<StoreSelectModel> store_list = resultModel.getData();
                                MyApplication.StoreList = store_list;
                                openStoreDialog(index , store_id );
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }

                    }
                });
    }

    /**
     * Lists stores for one row; picking one sets the row's store and clears its site, because
     * sites belong to a store.
     */
    private void openStoreDialog(final int index , final int store_id ) {
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int u = 0; u < StoreSelect.size(); u++) {
            StoreBean StoreBean = new StoreBean();
            StoreBean.setStore_id(StoreSelect.get(u).getStore_id());
            StoreBean.setStore_name(StoreSelect.get(u).getStore_name());
            StoreLst.add(StoreBean);
        }
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listview = (ListView) view.findViewById(R.id.lv_popup);


        CommonAdaper<StoreBean> types_adaper = new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());
                if ( store_id == item.getStore_id()) {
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
        };
        listview.setAdapter(types_adaper);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    StoreBean item = (StoreBean) parent.getAdapter().getItem(position);
                    list_scan_result.get(index).setStore_id(item.getStore_id());
                    list_scan_result.get(index).setStore_name(item.getStore_name());
                    list_scan_result.get(index).setSite_id( 0);
                    list_scan_result.get(index).setSite_name( "");
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }

            }
        });
    }

    /**
     * 获取商品生产信息
     */
    public void http_getGoodsShengchanData(final int index , int goods_id) {
        // Loads production-date entries of type goods_pd for one goods and opens the picker for
        // row index. Null data fails in addAll and the empty catch drops it, so no dialog opens.
        OkHttpUtils.post()//
                .url("https://erp.example/store_api/site/date_select")
                .addParams("goods_id", goods_id + "")
                .addParams("type", "goods_pd")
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
                        LogUtil.e("获取商品生产信息---" + response);
                        try {
                            ResultModel<List<ShengchanModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                            });
                            mShengchanModels.clear();
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if (resultModel.getData() != null) {
                                    resultModel.getData().size();
                                }
                                mShengchanModels.addAll(resultModel.getData());

                                openShengchanDialog(index );
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Shows production date, expiry, batch, place and quantity per entry; picking one copies the
     * first four into the row as text.
     */
    private void openShengchanDialog(final int index ) {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView listview = (ListView) view.findViewById(R.id.lv_popup);

        final CommonAdaper<ShengchanModel> types_adaper = new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder helper, ShengchanModel item, int position) {
                helper.setText(R.id.tv_v1, item.getGd_date());
                helper.setText(R.id.tv_v2, item.getExp_date());
                helper.setText(R.id.tv_v3, item.getPihao());
                helper.setText(R.id.tv_v4, item.getAddr());
                helper.setText(R.id.tv_v5, item.getNum() + "");
            }
        };
        listview.setAdapter(types_adaper);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    ShengchanModel item = (ShengchanModel) parent.getAdapter().getItem(position);
                    list_scan_result.get(index).setGoods_pd(item.getGd_date()+"" );

                    list_scan_result.get(index).setGoods_exp(item.getExp_date()+"");
                    list_scan_result.get(index).setGoods_pihao( item.getPihao()+"" );
                    list_scan_result.get(index).setGoods_addr( item.getAddr()+"" );


                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }

            }
        });

    }

    /**
     * Loads bill settings for type 1006: adapter display options, the jin_* flags, show_site_name
     * and the pay window permissions. A network error closes the screen; parse errors are ignored.
     */
    private void httpBillSet() {

        OkHttpUtils.post()
                .url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");//网络异常
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });

                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if(adaper!=null){
                                    adaper.BillSetShow(resultModel.getData());
                                }
                                jin_shou = resultModel.getData().getJin_shou();
                                jin_zeng = resultModel.getData().getJin_zeng();
                                jin_xiu = resultModel.getData().getJin_xiu();
                                jin_you = resultModel.getData().getJin_you();
                                show_site_name = resultModel.getData().getShow_site_name();

                                paySelectWindowMarket.PaySetQX(jin_you , jin_shou );

                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * 分享图片获取
     */
    private void share_img(){
        // Only a saved bill has a share image. The bitmap is stored before the share board opens,
        // because the board's click handler reads it when share_type is 3.
        if(bill_id>0){
            OkHttpUtils
                    .get()
                    .url("https://erp.example/store_api/bill_market/market_share_img")
                    .addParams("market_id", bill_id+"")//单号id
                    .addHeader("v","1")
                    .addHeader("login_token",getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");//网络异常
                        }
                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {

                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList( SHARE_MEDIA.WEIXIN,
                                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ,
                                                SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener   )
                                        .open();


                            } catch (Exception e) {
                            }
                        }
                    });
        }


    }

    /**
     * Bottom popup with link, image and cancel choices. Link and image set share_type before
     * sharing, and each choice closes the popup and restores full window opacity.
     */
    private void showSharePopopwindow() {
        LayoutInflater inflater = LayoutInflater.from(MarketV2Activity.this);
        View view = inflater.inflate(R.layout.pop_share_img, null);

        // 创建一个PopuWidow对象
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow的View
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

        //弹窗关闭时恢复背景透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        //显示PopupWindow
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole window; 1f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    ///分店列表查询
    private void select_customer_fendian_list() {
        // Loads the current customer's branches and opens the picker; a network error closes the
        // screen.
        OkHttpUtils
                .post()

                .url("https://store.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", "" + customer_id)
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
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<FendianModel>> retData = JSON.parseObject(
                                    s,
                                    new TypeReference<ResultModel<List<FendianModel>>>() {
                                    });
                            if (retData.getStatus() == 101) {
                                outSign();
                            } else if (retData.getStatus() == 1) {
                                List<FendianModel> list = retData.getData();
                                openFendianDialog(list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Lists branches, checking the one whose delivery id matches the label. Picking one fills the
     * delivery id, branch name and receiver contact fields and saves the header; the add button
     * opens the branch editor for this customer.
     */
    private void openFendianDialog(List<FendianModel> list) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lv_popup = view.findViewById(R.id.lv_popup);
        TextView btn_ok = view.findViewById(R.id.add);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {
                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!delivery_id.isEmpty() && Integer.valueOf(delivery_id) == item.getDelivery_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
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
                    FendianModel model = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText(model.getDelivery_id() + "");
                    mTvFendianName.setText(model.getFendian_name());
                    sc_tel = model.getRecevier_mobile();
                    sc_address = model.getAddress();
                    sc_name = model.getRecevier_name();
                    saveDataToMarketTopOrmlite();

                }
            }

        });

        //创建分店
        btn_ok.setOnClickListener(new View.OnClickListener() {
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

    //根据微信扫码用户id获取或者创建客户
    private void http_create_customer_byWxIuserId(int user_id) {
        // Finds or creates a customer for a user id from an order and shows it. onAfter saves the
        // header, which only clears the header table while so_sn is set.
        OkHttpUtils
                .post()
                .url("https://store.example/store_api/market/create_customer_byWxUserId")
                .addParams("wx_user_id", user_id + "")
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
                    public void onResponse(Call call, String s) {
                        LogUtil.e("create_customer_byWxUserId------" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 101) {
                                outSign();
                            } else if (object.getInt("status") == 1) {
                                form_cuntomer = false;
                                JSONObject data = object.getJSONObject("data");
                                customer_id = data.getInt("customer_id");//客户id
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

    //获取客户的选择后的价格
    private void http_change_goods_customer_price() {
        // Refreshes row prices for the current customer. An empty list sends nothing; goods ids
        // are joined with commas, e.g. 3 and 7 give "3,7".
        if (list_scan_result.size() == 0) return;
        String goods_ids = "";
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_ids += list_scan_result.get(i).getGoods_id() + ",";
        }
        goods_ids = goods_ids.substring(0, goods_ids.length() - 1);
        OkHttpUtils
                .post()

                .url("https://store.example/store_api/goods/change_goods_customer_price")
                .addParams("customer_id", "" + customer_id)
                .addParams("goods_ids", goods_ids)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("change_goods_customer_price: " + s);

                        try {
                            ResultModel<List<ChangeGoodsCustomerPrice>> resultModel = JSON.parseObject(s,
                                    new TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
                                    });

                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ChangeGoodsCustomerPrice> list = resultModel.getData();
                                //list是回调回来的数据

                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    int goods_id1 = list_scan_result.get(i).getGoods_id();
                                    double unit_relation = list_scan_result.get(i).getUnit_relation();
                                    for (int j = 0; j < list.size(); j++) {
                                        if (goods_id1 == list.get(j).getGoods_id()) {

                                            // tsc is copied only when both the row's ts and the
                                            // returned tsc are nonzero.
                                            if (list_scan_result.get(i).getTs() != 0 && list.get(j).getTsc() != 0) {
                                                list_scan_result.get(i).setTsc(list.get(j).getTsc());
                                            }

                                            list_scan_result.get(i).setPrice_type(0);
                                            int price_tip_type = list.get(j).getPrice_tip_type();

                                            // price_tip_type 2 uses the customer's last base-unit
                                            // price × the row's relation and its last discount:
                                            // relation 12, last price 2 and discount 0.9 give
                                            // price 24, discount "90.0" and zhejia 21.6. Other
                                            // types use the returned price group like
                                            // addResultData, at discount 100; a group outside -1
                                            // and 1 to 6 keeps the old price.
                                            switch (price_tip_type) {
                                                case 2:
                                                    list_scan_result.get(i).setPrice_type(2);
                                                    list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, list.get(j).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, list.get(j).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_discount(list.get(j).getLast_goods_discount());
                                                    list_scan_result.get(i).setGoods_discount(String.valueOf(list.get(j).getLast_goods_discount() * 100));
                                                    list_scan_result.get(i).setZhejia(DoubleUtil.mul(list.get(j).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
                                                    break;
                                                default: {
                                                    //按预设价格重新计算单价,并且设置last价格
                                                    int preset_price = list.get(j).getPreset_price();
                                                    switch (preset_price) {
                                                        case 1:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            break;
                                                        case 2:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            break;
                                                        case 3:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            break;
                                                        case 4:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            break;
                                                        case 5:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            break;
                                                        case 6:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            break;
                                                        case -1:
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            break;
                                                    }
                                                    list_scan_result.get(i).setGoods_discount("100");
                                                    list_scan_result.get(i).setLast_goods_discount(1.0);
                                                    list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
                                                    break;
                                                }
                                            }
                                            // Only the first matching result is applied to a row.
                                            break;
                                        }
                                    }
                                }
                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }

                        } catch (Exception e) {
                            LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
                        }

                    }
                });
    }

    /**
     * 给TextView控件添加点击事件，使用DatePickerDialog控件
     *
     * @param editText
     */
    protected void showDateOnClick(final TextView editText) {
        // Makes later touches and focus on the label open the date picker; a touch-down is
        // consumed.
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
     * 显示DatePickerDialog组件
     *
     * @param editText
     */

    protected void showDatePickDlg(TextView editText) {
        // Opens a picker at today's date and always writes the result to mTvBilltime, whatever
        // view is passed. Calendar months start at 0, hence the +1; months and days are not
        // zero-padded.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Lists MyApplication.DepartmentData with departmentid checked; picking one stores it, shows
     * its name and saves the header.
     */
    private void openDepartmentDialog(int departmentid) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);

        ListView popup_list = (ListView) view.findViewById(R.id.lv_popup);

        popup_list.setAdapter(new CommonAdaper<DepartmentBean>(MarketV2Activity.this, MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final DepartmentBean item, int position) {
                holder.setText(R.id.type_name, item.getDepartment_name());
                if (departmentid == item.getDepartment_id()) {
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

        dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        popup_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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

    //清空本地保存的商品和单据头信息
    private void clearOrmData() {
        // Empties both local draft tables; used after a successful submit and when a bill code
        // arrives without a restore.
        try {
            mStoreMarketDbUtils.deleteMulGoods();
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the stored header: it deletes it, then inserts one row built from the current
     * fields and labels, but only for a plain new bill. The table therefore holds at most one
     * header written here, and saved bills, orders and scan batches leave it empty.
     */
    private void saveDataToMarketTopOrmlite() {
        //清空
        try {
            mStoreMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id == 0 && so_sn.isEmpty() && !scanHistory) {
            //保存头信息
            StoreMarketTopOrmBean storeMarketTopOrmBean = new StoreMarketTopOrmBean();
            storeMarketTopOrmBean.setCustomer_id(customer_id);//客户id
            storeMarketTopOrmBean.setCustomer_name(customer_name);//客户名称
            storeMarketTopOrmBean.setCustomer_gp_type(customer_gp_type);//客户gp
            storeMarketTopOrmBean.setPreset_price(preset_price);
            storeMarketTopOrmBean.setMarket_id(bill_id);
            storeMarketTopOrmBean.setMarket_code(market_code);//销售单号
            storeMarketTopOrmBean.setStore_id(store_id);//仓库id
            storeMarketTopOrmBean.setStore_name(store_name);//仓库
            storeMarketTopOrmBean.setShare(shareModel);
            storeMarketTopOrmBean.setAgent_id(agent_id);
            storeMarketTopOrmBean.setAgent_name(agent_name);
            int examine_status = Integer.valueOf(this.examine_status);
            storeMarketTopOrmBean.setExamine_status(examine_status);
            //物流
            storeMarketTopOrmBean.setLogist_id(logist_id);
            storeMarketTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
            storeMarketTopOrmBean.setLogist_code(mEtLogistCode.getText().toString());

            storeMarketTopOrmBean.setIds(ids);
            storeMarketTopOrmBean.setIds_money(ids_money);

            storeMarketTopOrmBean.setPay_names(mTvPay.getText().toString());

            storeMarketTopOrmBean.setDeduct_amount("" + disSaleNum);
            storeMarketTopOrmBean.setTotal_amount("" + total_amount);
            storeMarketTopOrmBean.setBill_marks(mTvRemark.getText().toString());//备注
            storeMarketTopOrmBean.setLogist_fee(mTvLogistFee.getText().toString());//物流费用
            storeMarketTopOrmBean.setLogist_wait_get(mTvLogistWaitGet.getText().toString());//待收费

            //提货id  分店名

            storeMarketTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
            storeMarketTopOrmBean.setFendian_name(mTvFendianName.getText().toString());
            storeMarketTopOrmBean.setSc_tel(sc_tel);
            storeMarketTopOrmBean.setSc_name(sc_name);
            storeMarketTopOrmBean.setSc_address(sc_address);

            //部门
            storeMarketTopOrmBean.setDepartment_id(department_id);
            storeMarketTopOrmBean.setDepartment_name(department_name);

            try {
                mStoreMarketTopDbUtils.insert(storeMarketTopOrmBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads departments into MyApplication.DepartmentData and opens the picker; a network error
     * closes the screen.
     */
    private void http_department_list(final int departmentid) {
        OkHttpUtils.post()
                .url("https://api.example/store_api/department/department_list")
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
                            ResultModel<List<DepartmentBean>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<DepartmentBean>>>() {
                            });
                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                MyApplication.DepartmentData = mResultModel.getData();
                                openDepartmentDialog(departmentid);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }

    /**
     * Binds the list header's views and sends their clicks to onClick; it must run before any code
     * that writes header fields.
     */
    private void bindHeaderView(final View view) {
        mTvFendianName = (TextView) view.findViewById(R.id.tv_fendian_name);
        mTvFendian = (TextView) view.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) view.findViewById(R.id.tv_delivery_id);
        mRlSelectFendian = (RelativeLayout) view.findViewById(R.id.rl_select_fendian);

        mHintCs = (TextView) view.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) view.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) view.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);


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
        mTvDepartmentName = (TextView) view.findViewById(R.id.tv_department_name);
        mTvDepartment = (EditText) view.findViewById(R.id.tv_department);
        mRlSelectDepartment = (RelativeLayout) view.findViewById(R.id.rl_select_department);
        mTvWaitGetHint = (TextView) view.findViewById(R.id.tv_wait_get_hint);
        mTvLogistWaitGet = (EditText) view.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = (TextView) view.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) view.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) view.findViewById(R.id.layout_ext);
        mTvExt = (TextView) view.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) view.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) view.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mEtLogistCode = (EditText) view.findViewById(R.id.et_logist_code);
        mTvLogistFee = (EditText) view.findViewById(R.id.tv_logist_fee);

        mButSearchCustomer.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectCangku.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectAgent.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectDepartment.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectPay.setOnClickListener((View v) -> {
            onClick(v);
        });
        mButConCode.setOnClickListener((View v) -> {
            onClick(v);
        });
        mTvExt.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectWuliu.setOnClickListener((View v) -> {
            onClick(v);
        });
        //选择分店
        mRlSelectFendian.setOnClickListener((View v) -> {
            onClick(v);
        });
        mRlSelectBilltime.setOnClickListener((View v) -> {
            onClick(v);
        });
        // The keyboard's search action hides the keyboard and runs the customer search button.
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Focusing an empty logistics wait-get field fills it with the outstanding amount text and
        // saves the header.
        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mTvLogistWaitGet.getText().length() == 0) {
                        mTvLogistWaitGet.setText(mTvCount4.getText());
                        saveDataToMarketTopOrmlite();
                    }
                }
            }
        });
    }

    /**
     * Binds the activity's own views and sends their clicks to onClick.
     */
    private void bindView(final View view) {


        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLine = view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBackName = (TextView) view.findViewById(R.id.back_name);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) view.findViewById(R.id.btn_add_bill);

        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);

        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);

        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);


        mIvBack.setOnClickListener((View v) -> {
            onClick(v);
        });
        mLlAddGoods.setOnClickListener((View v) -> {
            onClick(v);
        });


        mLlUpload.setOnClickListener((View v) -> {
            onClick(v);
        });

        mBtnMenu.setOnClickListener((View v) -> {
            onClick(v);
        });
        mBtnAddBill.setOnClickListener((View v) -> {
            onClick(v);
        });

    }

    //查询商品库存并弹框显示
    private void http_goodkucun(final int item_goods_id) {
        // Asks for a goods' stock; with status 1 the response message is shown in a dialog. A
        // network error closes the screen.
        String PATH = "https://api.example/store_api/goods/get_kucun";
        OkHttpUtils.post()
                .url(PATH)
                .addParams("goods_id", item_goods_id + "")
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
                            ResultModel<CommitSuccessBean> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                openGoodsKucunDialog(mResultModel.getMsg());

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }

    /**
     * Shows the given text in the shared dialog.
     */
    private void openGoodsKucunDialog(String alarmMsg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text, null);

        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        tvText.setText(alarmMsg);
        dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Loads sites and stock for the row's goods in its store and opens the site picker with
     * site_id checked.
     */
    private void http_site_list(final int position, final int goods_id, int store_id, final int site_id, final List<GoodsUnitModel> unit) {
        String PATH = "https://api.example/store_api/Store/get_goods_site_and_kucun";
        OkHttpUtils.post()
                .url(PATH)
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
                            ResultModel<List<SiteSelectModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = mResultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                openSiteDialog(position, site_id, mResultModel.getData(), unit);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                            return;
                        }

                    }
                });
    }

    /**
     * 打开修改站点的dialog
     */
    private void openSiteDialog(final int index, int site_id,
                                List<SiteSelectModel> site_list, final List<GoodsUnitModel> unit_list) {
        // All sites start visible and only site_id is checked.
        site_lst = site_list;
        // 处理数据 全部显示，只选中当前站点
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }

        /**
         * 自定义布局
         */
        View view = LayoutInflater.from(MarketV2Activity.this).inflate(
                R.layout.dialog_site_select, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);

        final EditText et_input_site = (EditText) view
                .findViewById(R.id.et_input_site);

        final LinearLayout ll_search_site = (LinearLayout) view
                .findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(MarketV2Activity.this,
                show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder,
                                SiteSelectModel siteSelectModel, int position) {

                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count,
                        CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unit_list));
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
        listView.setAdapter(site_adapter);

        // Filters by substring of the site number; empty input shows all. Each search clears the
        // checked marks, and show_site_lst is rebuilt in place before the adapter is notified.
        ll_search_site.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String input_site_name = et_input_site.getText().toString();
                if (input_site_name.isEmpty()) {// 展现出所有的
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!input_site_name.isEmpty()) {
                            if (site_lst.get(i).getSite_number().indexOf(input_site_name) != -1) {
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


        site_dialog = new Dialog(MarketV2Activity.this, R.style.MyDialogWuliu);

        site_dialog.setContentView(view);
        site_dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                // Picking a site stores its id and site number on the row, then rewrites the draft
                // and totals.
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel site_select_model = (SiteSelectModel) adapterView
                            .getAdapter().getItem(position);
                    list_scan_result.get(index).setSite_id(
                            site_select_model.getSite_id());
                    list_scan_result.get(index).setSite_name(
                            site_select_model.getSite_number());
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * 按商品id查询商品信息，并插入到列表的指定位置
     */
    private void http_goods_copy(int position, int goods_id) {
        // Fetches one goods by id and inserts it as a new row at position with count 0, discount
        // 100, zhejia from the last zhejia and the default store; only an answer with exactly one
        // goods is used. goods_ids then holds the id twice, and indexOf finds the copy at the
        // lower index.
        OkHttpUtils.post().url("https://api.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", "" + goods_id)
                .addParams("page", "" + page).addParams("limit", "" + 8)
                .addParams("memory_code", "")
                .addParams("customer_id", "" + customer_id)
                .addParams("supplier_id", "").addParams("g_bill", "" + 0)
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .addParams("search_type", "").addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1006")
                .addParams("from_scan", "0")
                .addParams("show_site_name", "" + show_site_name)
                .addParams("cha_store_id", "" + init_store_id())
                .addParams("show_in_site_name", "")
                .addParams("cha_in_store_id", "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("商品" + response);
                try {
                    ResultModel<List<SelectShangpinBean>> resultModel = JSON
                            .parseObject(
                                    response,
                                    new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        if (resultModel.getData() != null
                                && resultModel.getData().size() > 0
                                && resultModel.getData().size() == 1) {
                            SelectShangpinBean spInfo = resultModel.getData().get(0);

                            ScanResultBean scanResult = new ScanResultBean();
                            scanResult.setGoods_id(spInfo.getGoods_id());// 商品id
                            scanResult.setGoods_name(spInfo.getGoods_name());// 商品名称
                            scanResult.setGoods_sn(spInfo.getGoods_sn());// 商品条码
                            scanResult.setGoods_tag(spInfo.getGoods_tag());// 商品编号
                            scanResult.setGoods_model(spInfo.getGoods_model());// 商品款号
                            scanResult.setGoods_spec(spInfo.getGoods_spec());// 商品规格
                            scanResult.setGoods_ph_price(spInfo.getGoods_ph_price()); // 批发价
                            scanResult.setGoods_average_in_price(spInfo
                                    .getGoods_average_in_price());// 平均进价
                            scanResult.setGoods_price(spInfo.getGoods_price());// 零售价
                            scanResult.setGoods_price1(spInfo.getGoods_price1());// 零售价1
                            scanResult.setGoods_price2(spInfo.getGoods_price2());// 零售价2
                            scanResult.setGoods_price3(spInfo.getGoods_price3());// 零售价3
                            scanResult.setGoods_price4(spInfo.getGoods_price4());// 零售价4
                            scanResult.setGoods_price5(spInfo.getGoods_price5());// 零售价5
                            scanResult.setGoods_price6(spInfo.getGoods_price6());// 零售价6
                            scanResult.setSc_last_price(spInfo.getSc_last_price());// 忆价
                            scanResult.setGoods_cost_price(spInfo
                                    .getGoods_cost_price());// 成本价
                            scanResult.setLast_goods_price(spInfo
                                    .getLast_goods_price());// 该客户最近一次价格
                            scanResult.setLast_goods_discount(spInfo
                                    .getLast_goods_discount());// 该客户最近一次折扣
                            scanResult.setZhejia(spInfo.getLast_zhejia());// 用于在线折算的折价
                            if (spInfo.getGoods_count().equals("***")) {
                                scanResult.setGoods_count(0);// 库存
                                scanResult.setNumber(0);// 本次小数数量
                            } else {
                                scanResult.setGoods_count(Double.parseDouble(spInfo
                                        .getGoods_count()));// 库存
                                scanResult.setNumber(Double.parseDouble(spInfo
                                        .getGoods_count()));// 本次小数数量
                            }
                            scanResult.setGoods_img(spInfo.getGoods_img());// 商品小图
                            scanResult.setGoods_big_img(spInfo.getGoods_big_img());// 商品大图
                            scanResult.setGoods_unit(spInfo.getGoods_unit());// 大单位
                            scanResult.setUnit_list(spInfo.getUnit_list());// 单位列表
                            if (spInfo.getUnit_list().size() > 0) {
                                scanResult.setUnit(spInfo.getUnit_list().get(0)
                                        .getUnit());
                                scanResult.setUnit_desc(spInfo.getUnit_list()
                                        .get(0).getUnit_desc());
                                scanResult.setUnit_relation(spInfo
                                        .getUnit_list().get(0).getRelation());
                                scanResult.setUnit_price(spInfo.getUnit_list()
                                        .get(0).getPrice());
                            } else {
                                scanResult.setUnit("");
                                scanResult.setUnit_desc("");
                                scanResult.setUnit_relation(1);
                                scanResult.setUnit_price(0);// 单位价格
                            }
                            scanResult.setUnit_count(0);
                            scanResult.setLast_goods_unit(spInfo
                                    .getLast_goods_unit());// 最近进货单位

                            scanResult.setStore_id(init_store_id());// 仓库id
                            scanResult.setStore_name(init_store_name());// 仓库名称

                            // 站点信息
                            if (show_site_name == 0) {// 无需站点信息 不显示站点
                                scanResult.setSite_id(0);
                                scanResult.setSite_name("");
                            } else {
                                scanResult.setSite_id(spInfo.getSite_id());
                                scanResult
                                        .setSite_name(spInfo.getSite_name());
                            }

                            // 折扣信息
                            scanResult.setGoods_discount("100");

                            scanResult.setGoods_sub_unit(spInfo.getGoods_sub_unit());// 小单位
                            scanResult.setGoods_sub_unit2(spInfo.getGoods_sub_unit2());// 小小单位
                            scanResult.setGoods_sub_unit3(spInfo.getGoods_sub_unit3());// 小小小单位
                            scanResult.setGoods_sub_price(spInfo.getGoods_sub_price());// 小单位价格
                            scanResult.setGoods_sub_price2(spInfo.getGoods_sub_price2());// 小小单位价格
                            scanResult.setGoods_sub_price3(spInfo.getGoods_sub_price3());// 小小小单位价格

                            scanResult.setGoods_info_marks(spInfo.getGoods_marks());// 商品备注信息

                            scanResult.setGoods_marks("");// 单据上填写的备注信息

                            goods_ids.add(position, scanResult.getGoods_id());
                            list_scan_result.add(position, scanResult);

                            adaper.notifyDataSetChanged();
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();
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
     * 修改全部商品的店铺
     */
    private void change_store(final int store_id, final String store_name) {
        // Moves every row to a store; an empty list sends nothing. Goods ids go as a JSON array.
        // On success each row gets the store, loses its site, then takes the site of its matching
        // entry, and the draft table is rewritten.
        if (list_scan_result.size() == 0) {
            return;
        }
        // 首先确定商品id
        List<Integer> goods_ids = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_ids.add(list_scan_result.get(i).getGoods_id());
        }
        String json_goods_ids = new Gson().toJson(goods_ids);

        OkHttpUtils.post().url("https://api.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json_goods_ids)
                .addParams("store_id", store_id + "").addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<GoodsSiteModel>> resultModel = JSON
                                    .parseObject(
                                            response,
                                            new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                List<GoodsSiteModel> temp_list = resultModel
                                        .getData();

                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(
                                            store_id);
                                    list_scan_result.get(i).setStore_name(
                                            store_name);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    for (int j = 0; j < temp_list.size(); j++) {
                                        if (list_scan_result.get(i)
                                                .getGoods_id() == temp_list.get(
                                                j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(
                                                    temp_list.get(j)
                                                            .getSite_id());
                                            list_scan_result.get(i).setSite_name(
                                                    temp_list.get(j)
                                                            .getSite_number());
                                        }
                                    }

                                }
                                saveDataToMarketOrmlite(list_scan_result);

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 展现出来大图
     */
    private void openShowBigImg(String big_img_path) {
        // Closes whatever the shared dialog shows before loading the image; an empty path does
        // nothing and a malformed URL is only printed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(big_img_path)) {
            return;
        }
        try {
            URL url = new URL(big_img_path);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Downloads on a new thread, since Android does not allow network access on the main thread.
     * The stream is closed in finally, and an IOException shows nothing.
     */
    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = imgUrl
                            .openStream();
                    Bitmap bm = BitmapFactory
                            .decodeStream(inputStream);
                    showImg(bm);

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * Builds the image dialog on the UI thread; a bitmap that failed to decode is null and leaves
     * the image empty.
     */
    private void showImg(final Bitmap bm) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);

                ImageView imageView = (ImageView) view.findViewById(R.id.iv_big_goods);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);

                dialog.setContentView(view);
                dialog.show();
                // 把bitmap设置到ImageView
                imageView.setImageBitmap(bm);
            }
        });
    }
}
