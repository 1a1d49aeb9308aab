/*
 * Drives one screen for building, restoring, editing and submitting a return bill that the code
 * tags with bill type 1007. Goods rows live in list_scan_result, with goods_ids kept index for
 * index beside it. Rows arrive from barcode scans, the goods picker, a copied order, a server
 * detail load or the local draft tables, and each change is followed by saveDataToMarketOrmlite
 * and totalGoodsData so the draft and the totals stay in step. Header choices (customer,
 * warehouse, agent, logistics, payment, branch) come from child activities, list dialogs and
 * pop-up windows, and saveDataToMarketTopOrmlite persists them while bill_id is 0. onCreate runs
 * init, then either httpBillCode for a new bill, which restores the draft once, or httpBillDetail
 * for an existing one, then httpBillSet. The finished bill goes to the server through
 * httpCommitBill or httpCommitDraft, and most selection dialogs share the single dialog field
 * while site selection keeps its own site_dialog.
 */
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
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopOrmBean;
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
import com.zhy.http.okhttp.callback.BitmapCallback;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import java.util.Calendar;
import android.graphics.BitmapFactory;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.model.GoodsSiteModel;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Relies on members inherited from BasePrintLabelActivity that this class does not declare, among
 * them mActivity, getToken, outSign, decodeResult, zxingScan, requestPermission_v2,
 * sendLabel_40_30, mPrintHandler, okHttpUtils and the load-state view helpers.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {
    //标题
    private RelativeLayout mRlTitle;
    //返回
    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    //添加商品布局
    private SwipeRecyclerView mLv;
    private LinearLayout mLlScanReceive;
    private ImageView mScan;
    private LinearLayout mLlAddGoods;
    private TextView mTvCount4;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectFendian;
    private TextView mTvFendianName;//第三分店
    private TextView mTvFendian;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvWuliuName;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectPay;
    private TextView mTvPayName;
    private TextView mTvPay;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private TextView mTvCount;
    private LinearLayout mLlUpload;
    private TextView mBtnAddBill;
    private TextView mTvGoodsCount;
    private TextView mTvAmount;
    private PopupWindow mPopWindow;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    //分享布局
    private View mLine;
    private RelativeLayout mRlCustomer;
    private TextView mHintCs;
    private RelativeLayout mButConCode;
    private RelativeLayout mButSearchCustomer;
    private EditText mEtCustomer;
    private RelativeLayout mLayoutContent;
    /**
     * Built by openSiteDialog; search_site refreshes it, so it is set whenever site_dialog has
     * been shown.
     */
    private CommonAdaper<SiteSelectModel> site_adapter;
    /**
     * Holds the same list object as list_scan_result, so each edit of that list must be followed
     * by a notify call before the rows redraw.
     */
    private StoreBillGoodsAdapter adaper;
    /**
     * Row editor pop-up; its confirm callback writes the edited values back into list_scan_result,
     * and the store, site, colour and size dialogs push their choices into it.
     */
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * Both lists are rebuilt by openStoreDialog from MyApplication.StoreList each time the store
     * dialog opens.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Sent with the bill only when the agent label shows text.
     */
    private int agent_id;
    /**
     * Identifier of the chosen logistics entry; openTransDialog checks the matching entry, and the
     * submit paths send it only when the logistics label is non-empty.
     */
    private int logist_id;
    /**
     * Copied from the last PaySelectWindow choice.
     */
    private int pay_id;

    private String customer_name;
    private String store_name;
    private String agent_name;
    /**
     * Recomputed from scratch by totalGoodsData as the number of rows, the summed unit counts and
     * the summed row amounts.
     */
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    private double total_amount = 0.0;//销售总金额

    /**
     * Comma-separated payment identifiers and matching amounts; the restore and edit paths sum
     * ids_money, so the text 30,20 counts as 50 already paid.
     */
    String ids = "";//支付方式id
    String ids_money = "";//支付方式对应的金额
    /**
     * Cleared before each goods-code lookup triggered by a scan.
     */
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Kept parallel to list_scan_result: index i holds the goods id of row i, so each insert or
     * removal is done on both lists at the same index. A copied row makes an id appear twice, and
     * indexOf then finds the first one.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * The bill's goods rows in display order, with newly added rows at index 0; it is the
     * adapter's data and the source for drafts, totals and submission.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * While this site dialog is showing, a scanned code is matched against its sites instead of
     * being looked up as goods.
     */
    Dialog site_dialog;
    /**
     * Set when openTransDialog has to fetch the logistics list first, so the fetch callback
     * reopens the dialog once the data arrives.
     */
    boolean isOpened = false;
    /**
     * Bottom menu; its items are dispatched by identifier in init.
     */
    BillBtmWindow billBtmWindow;

    /**
     * Closes this screen when a broadcast with the action com.finish arrives; registered in init
     * and unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Identifier-to-visibility flags for the BillBtmWindow entries, seeded in init and switched by
     * initAddGoodsView, initEditGoodsView and initViewStatus.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<String, Boolean>();
    /**
     * Comes from the launching intent when editing or from the bill-code response when new; handed
     * to the save pop-up together with the review state.
     */
    private BillPermissionsBean BillPermissionsData;

    private int caogao_marketreturn_id;
    private int marketreturn_id = 0;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;
    //保存草稿数据
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;
    private boolean isEditable = true;
    /**
     * Last payment choice; once set, totalGoodsData takes the paid and deducted amounts from it
     * instead of the restored or loaded values.
     */
    private PayModel payModel;
    private int bill_type_code = 1007;
    //总金额
    private int bill_id = 0;//订单编号 //单据id
    /**
     * Bill code issued by the server for a new bill, or loaded with an existing one; sent back on
     * save.
     */
    private String market_code = "";
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;
    private boolean isCaogao = false;
    /**
     * Server review state of a loaded bill, -1 until one is loaded; passed to the save pop-up.
     */
    private int examine_status = -1;
    ShareModel shareModel;
    private PaySelectWindow paySelectWindow;
    /**
     * Footer amounts: hadSaleNum is the paid sum, disSaleNum the deduction, haveSaleNum the total
     * less paid, totalSaleNum the row total; hadSaleNum and disSaleNum are sent as cash_amount and
     * deduct_amount.
     */
    public double hadSaleNum;
    public double haveSaleNum;
    public double disSaleNum;
    public double totalSaleNum;
    ScanWindow scanWindow;
    //显示大图
    Dialog dialog;
    GoodsPriceWindow goodsPriceWindow;
    PrintSetWindow printSetWindow;

    /**
     * Share link of a loaded bill, handed to the scan window; it stays null for new bills.
     */
    String shareUrlStr = null;
    /**
     * Goods id of the row whose label print was asked for from the swipe menu; startPrint reads it
     * later.
     */
    int select_goods_id = 0;
    /**
     * 0 means no customer: both submit paths refuse to run without one, and adding goods with none
     * resets the global preset price level.
     */
    private int customer_id = 0;
    /**
     * Pricing group of the chosen customer; while it is non-zero, picks from GoodsPriceWindow are
     * not written into the row editor.
     */
    private int customer_gp_type = 0;
    /**
     * Bill-level warehouse; init_store_id falls back to the global default while it is 0.
     */
    private int store_id;
    /**
     * Whether the extra header section is expanded, persisted under the preference key
     * zhedie_marketReturn.
     */
    private boolean zhedie = false;
    /**
     * Set just before code changes the customer text, so the text watcher skips opening the
     * customer picker for that one change and then clears it.
     */
    private boolean form_cuntomer = false;
    /**
     * False after a delete key press and before the first text change, so that change cannot open
     * the customer picker; the watcher sets it back to true.
     */
    private boolean customer_nkeyback = false;
    private TextView mTvDeliveryId; //发货单id
    /**
     * 查询数据库的数据
     */
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    /**
     * True until the first bill-code response, which restores the draft; later responses clear the
     * draft tables instead.
     */
    private boolean should_get_orm = true;

    private int share_index = 0;
    // 1: share as web link, 3: share as image
    private int share_type = 1;
    /**
     * Bill image fetched by share_img and shared when share_type is 3.
     */
    private Bitmap share_img_Bitmap;

    /**
     * Bill-setting flags loaded by httpBillSet; jin_you and jin_shou are passed on to the payment
     * window.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * When 1, scans can fill the row editor's site field and picked goods keep their site; when 0,
     * the sites of new rows are cleared.
     */
    private int show_site_name = 0;
    /**
     * Passed to the row editor each time it opens; comes from the intent when editing or from the
     * bill-code response when new.
     */
    private int jin_price = 0;
    /**
     * Neighbour bill ids from the server; pre_page and next_page drive the bottom menu entries.
     */
    private int page,pre_page,next_page;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MarketReturnActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(MarketReturnActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(MarketReturnActivity.this, "分享取消", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Builds the shared content for the platform tapped on the share board according to
     * share_type: 1 sends a web page built from shareModel, 3 sends the downloaded bill image.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_type == 1){
                // Nothing is shared as a link when no share data has been loaded.
                if (shareModel != null) {

                    // The thumbnail comes from the share image url, and title and description come
                    // from the same model.
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle());
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());

                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            }else if (share_type == 3){
                UMImage imageOnLineRes = new UMImage(mActivity, share_img_Bitmap);
                // The bitmap is handed to the share library in PNG form.
                imageOnLineRes.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(imageOnLineRes).share();
            }

        }
    };

    /**
     * Created on the main thread, so message 0 posted by MarketOrmliteToMarket is handled there
     * and may touch views; it replays the draft rows first and the draft header after.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //如果订单明细存在，则读取
                if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                    goods_ids.clear();
                    list_scan_result.clear();
                    for (int i = 0; i < default_Marketreturnorm_orm_list.size(); i++) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(default_Marketreturnorm_orm_list.get(i).getGoods_id());
                        bean.setGoods_name(default_Marketreturnorm_orm_list.get(i).getGoods_name());
                        bean.setGoods_sn(default_Marketreturnorm_orm_list.get(i).getGoods_sn());
                        bean.setGoods_tag(default_Marketreturnorm_orm_list.get(i).getGoods_tag());
                        bean.setGoods_spec(default_Marketreturnorm_orm_list.get(i).getGoods_spec());
                        bean.setGoods_model(default_Marketreturnorm_orm_list.get(i).getGoods_model());
                        bean.setGood_code(default_Marketreturnorm_orm_list.get(i).getGood_code());
                        bean.setGoods_price(default_Marketreturnorm_orm_list.get(i).getGoods_price());
                        bean.setGoods_price1(default_Marketreturnorm_orm_list.get(i).getGoods_price1());
                        bean.setGoods_price2(default_Marketreturnorm_orm_list.get(i).getGoods_price2());
                        bean.setGoods_price3(default_Marketreturnorm_orm_list.get(i).getGoods_price3());
                        bean.setGoods_price4(default_Marketreturnorm_orm_list.get(i).getGoods_price4());
                        bean.setGoods_price5(default_Marketreturnorm_orm_list.get(i).getGoods_price5());
                        bean.setGoods_price6(default_Marketreturnorm_orm_list.get(i).getGoods_price6());
                        bean.setGoods_ph_price(default_Marketreturnorm_orm_list.get(i).getGoods_ph_price());
                        bean.setGoods_average_in_price(default_Marketreturnorm_orm_list.get(i).getGoods_average_in_price());
                        bean.setGoods_cost_price(default_Marketreturnorm_orm_list.get(i).getGoods_cost_price());
                        bean.setSc_last_price(default_Marketreturnorm_orm_list.get(i).getSc_last_price());
                        bean.setNumber(default_Marketreturnorm_orm_list.get(i).getNumber());
                        bean.setSecond_number(default_Marketreturnorm_orm_list.get(i).getSecond_number());
                        bean.setGoods_unit_relation(default_Marketreturnorm_orm_list.get(i).getGoods_unit_relation());
                        bean.setGoods_img(default_Marketreturnorm_orm_list.get(i).getGoods_img());
                        bean.setGoods_big_img(default_Marketreturnorm_orm_list.get(i).getGoods_big_img());
                        bean.setLast_goods_price(default_Marketreturnorm_orm_list.get(i).getLast_goods_price());
                        bean.setLast_unit_relation(default_Marketreturnorm_orm_list.get(i).getLast_unit_relation());
                        bean.setLast_goods_unit(default_Marketreturnorm_orm_list.get(i).getLast_goods_unit());
                        bean.setLast_ph_price(default_Marketreturnorm_orm_list.get(i).getLast_ph_price());
                        bean.setGoods_count(default_Marketreturnorm_orm_list.get(i).getGoods_count());
                        bean.setGoods_unit(default_Marketreturnorm_orm_list.get(i).getGoods_unit());
                        bean.setUnit_list(default_Marketreturnorm_orm_list.get(i).getUnit_list());
                        bean.setUnit(default_Marketreturnorm_orm_list.get(i).getUnit());
                        bean.setUnit_desc(default_Marketreturnorm_orm_list.get(i).getUnit_desc());
                        bean.setUnit_relation(default_Marketreturnorm_orm_list.get(i).getUnit_relation());
                        bean.setUnit_count(default_Marketreturnorm_orm_list.get(i).getUnit_count());
                        bean.setUnit_price(default_Marketreturnorm_orm_list.get(i).getUnit_price());
                        bean.setDefault_unit(default_Marketreturnorm_orm_list.get(i).getDefault_unit());
                        bean.setPresent_price(default_Marketreturnorm_orm_list.get(i).getPresent_price());

                        bean.setOf_unit(default_Marketreturnorm_orm_list.get(i).getOf_unit());
                        bean.setOf_unit_relation(default_Marketreturnorm_orm_list.get(i).getOf_unit_relation());
                        bean.setOf_unit_count(default_Marketreturnorm_orm_list.get(i).getOf_unit_count());
                        bean.setOf_unit_price(default_Marketreturnorm_orm_list.get(i).getOf_unit_price());
                        bean.setOf_unit_desc(default_Marketreturnorm_orm_list.get(i).getOf_unit_desc());
                        bean.setOf_goods_count(default_Marketreturnorm_orm_list.get(i).getOf_goods_count());
                        bean.setOf_goods_price(default_Marketreturnorm_orm_list.get(i).getOf_goods_price());
                        bean.setOf_goods_discount(default_Marketreturnorm_orm_list.get(i).getOf_goods_discount());
                        bean.setOf_goods_amount(default_Marketreturnorm_orm_list.get(i).getOf_goods_amount());
                        bean.setGoods_sub_tag(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag());
                        bean.setGoods_sub_tag2(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag2());
                        bean.setGoods_tag_remarks(default_Marketreturnorm_orm_list.get(i).getGoods_tag_remarks());
                        bean.setGoods_tag_ds(default_Marketreturnorm_orm_list.get(i).getGoods_tag_ds());

                        bean.setStore_id(default_Marketreturnorm_orm_list.get(i).getStore_id());
                        bean.setStore_name(default_Marketreturnorm_orm_list.get(i).getStore_name());
                        bean.setSite_id(default_Marketreturnorm_orm_list.get(i).getSite_id());
                        bean.setSite_name(default_Marketreturnorm_orm_list.get(i).getSite_name());
                        bean.setGoods_discount(default_Marketreturnorm_orm_list.get(i).getGoods_discount());
                        bean.setGoods_info_marks(default_Marketreturnorm_orm_list.get(i).getGoods_info_marks());

                        bean.setGoods_marks(default_Marketreturnorm_orm_list.get(i).getGoods_marks());
                        bean.setZhejia(default_Marketreturnorm_orm_list.get(i).getZhejia());
                        // Marks the row as initialised, as the row editor's confirm does.
                        bean.setInit(true);
                        bean.setYanse_name(default_Marketreturnorm_orm_list.get(i).getYanse_name());
                        bean.setYanse_id(default_Marketreturnorm_orm_list.get(i).getYanse_id());
                        bean.setChima_id(default_Marketreturnorm_orm_list.get(i).getChima_id());
                        bean.setChima_name(default_Marketreturnorm_orm_list.get(i).getChima_name());
                        list_scan_result.add(bean);
                        goods_ids.add(bean.getGoods_id());
                    }
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }

                //如果订单存在，则读取
                if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                    for (int i = 0; i < default_MarketreturnToporm_orm_list.size(); i++) {
                        // A customer is taken only from a row whose customer id is positive.
                        if (default_MarketreturnToporm_orm_list.get(i).getCustomer_id() > 0) {
                            customer_id = default_MarketreturnToporm_orm_list.get(i).getCustomer_id();
                            customer_name = default_MarketreturnToporm_orm_list.get(i).getCustomer_name();
                            customer_gp_type = default_MarketreturnToporm_orm_list.get(i).getCustomer_gp_type();
                        }
                        // bill_id is taken from every row; the header fields below are restored
                        // only from the first row and only when its id is 0.
                        bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                        if (bill_id == 0 && i == 0) {

                            // Runs before bill_id and pre_page change, so the menu flags reflect a
                            // new bill.
                            initViewStatus();

                            bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                            market_code = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_code();
                            store_id = default_MarketreturnToporm_orm_list.get(i).getStore_id();
                            if (store_id > 0) {
                                store_name = default_MarketreturnToporm_orm_list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel = default_MarketreturnToporm_orm_list.get(i).getShare();
                            agent_id = default_MarketreturnToporm_orm_list.get(i).getAgent_id();
                            agent_name = default_MarketreturnToporm_orm_list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);
                            examine_status = default_MarketreturnToporm_orm_list.get(i).getExamine_status();
                            logist_id = default_MarketreturnToporm_orm_list.get(i).getLogist_id();
                            mTvWuliu.setText(default_MarketreturnToporm_orm_list.get(i).getLogist_name());
                            //品名ID
                            ids = default_MarketreturnToporm_orm_list.get(i).getIds();
                            //品名ID和金额
                            ids_money = default_MarketreturnToporm_orm_list.get(i).getIds_money();

                            // This local shadows the field of the same name; the field is updated
                            // only when payment amounts exist.
                            double hadSaleNum = 0.0;//标记已销金额
                            //支付方式
                            mTvPay.setText(default_MarketreturnToporm_orm_list.get(i).getPay_names());
                            // Stored amounts are text, and a null value is read as 0.
                            disSaleNum = Double.parseDouble(null == default_MarketreturnToporm_orm_list.get(i).getDeduct_amount() ? "0" : default_MarketreturnToporm_orm_list.get(i).getDeduct_amount());
                            total_amount = Double.parseDouble(null == default_MarketreturnToporm_orm_list.get(i).getTotal_amount() ? "0" : default_MarketreturnToporm_orm_list.get(i).getTotal_amount());
                            //备注
                            mTvRemark.setText(default_MarketreturnToporm_orm_list.get(i).getBill_marks());

                            mTvDeliveryId.setText(default_MarketreturnToporm_orm_list.get(i).getDelivery_id() + "");
                            //分店名称
                            mTvFendianName.setText(default_MarketreturnToporm_orm_list.get(i).getFendian_name());


                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");
                            // Sums each comma-separated amount, so 30,20 gives 50; with a total of
                            // 100 and a deduction of 5 the due label ends as 45.
                            if (ids_money != "" && ids_money.length() != 0) {
                                String[] strings = ids_money.split(",");
                                for (int j = 0; j < strings.length; j++) {
                                    hadSaleNum = hadSaleNum + Double.parseDouble(strings[j]);
                                }
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum + ""));
                                MarketReturnActivity.this.hadSaleNum = hadSaleNum; //已销金额
                            }
                            haveSaleNum = total_amount - hadSaleNum;    //应收 = 总额 - 已收
                            mTvAmountHad.setText(DoubleUtil.format(hadSaleNum + ""));
                            // Replaces the due value written above with total less paid less
                            // deducted.
                            mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum - disSaleNum + ""));
                            mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

                        }

                    }

                }
                // Recomputes totals from the restored rows, which replaces the restored
                // total_amount; the due label becomes the row total unless payModel is set.
                totalGoodsData();//按恢复的商品重新合计
                // Set before setText so the watcher does not open the customer picker for the
                // restored name.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
            }
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();

    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_return);
        // Binds the title, list and footer views; the list header views are bound later, inside
        // init through initSwipeMenu, so nothing before that may touch them.
        bindView(getWindow().getDecorView());

        initPageView();

        try {
            // If either helper cannot be created, the exception is only printed and the field
            // stays null.
            mStoreMarketreturnDbUtils = new StoreMarketreturnDbUtils(mActivity);
            mStoreMarketreturnTopDbUtils = new StoreMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Reads bill_id from the intent, so it must run before the branch on bill_id below.
        init();

        // A new bill fetches a bill code, which also restores the draft once because
        // should_get_orm starts true, and fetches the logistics list; an existing bill turns the
        // restore off and loads its details.
        if (bill_id == 0) {
            httpBillCode();

            http_getJxc_logist();
        } else {
            should_get_orm = false;
            httpBillDetail(bill_id);
        }

        // The bill settings arrive independently and set show_site_name and the row editor's field
        // rules.
        httpBillSet();

        // Restores the last expanded or collapsed state of the extra header section.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_marketReturn", false);
        if (zhedie) {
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
                String customer = mEtCustomer.getText().toString();
                if (!customer.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        //跳转选择客户
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", customer);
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
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A hardware delete key press makes the next text change skip the picker;
                // releasing the enter key opens the picker with the current text and consumes the
                // event.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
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

    private void init() {
        //获取编辑参数
        bill_id = getIntent().getIntExtra("bill_marketreturn_id", 0);
        if (bill_id != 0) {
            isCaogao = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);
        // Lets another screen close this one by broadcasting com.finish.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);
        // Starts the inherited scanner setup; scanResult reads the decoded text from decodeResult.
        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String s, Integer puTuiuUnitRelation) {
                if (mStoreGoodsCpWindow != null) {
                    if (customer_gp_type == 0){
                        mStoreGoodsCpWindow.setPrice(s, puTuiuUnitRelation);
                    }
                    goodsPriceWindow.closeWindow();
                }
            }
        });
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1007);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, double num, String unit, String unit_desc, double unit_relation, int store_id, String store_name, double cpzk, String cpbz, String cppc, String cpryq, String cpscrq, String cpbz2, int yanse_id, String yanse_name, int chima_id, String chima_name, double goods_zhejia, int site_id, String site_name,Boolean istaoka) {
                CommonUtil.hintKbTwo(mActivity);
                int real_position = position;
                // A quantity of 0 or less keeps the old number field, although unit_count below
                // still takes num.
                if (num > 0) {
                    list_scan_result.get(real_position).setNumber(num);
                }
                // Price type 2 survives only when a last price exists and both unit and price are
                // unchanged; any other edit resets it to 0.
                if (list_scan_result.get(real_position).getPrice_type() == 2 &&
                        list_scan_result.get(real_position).getLast_goods_price() != 0 && list_scan_result.get(real_position).getLast_goods_unit().equals(unit) && list_scan_result.get(real_position).getLast_goods_price() == price) {
                } else {
                    list_scan_result.get(real_position).setPrice_type(0);
                }
                // A discount of 0 means no discount: it becomes 100 and the discounted price
                // equals the price, so a price of 12 gives zhejia 12.
                if (cpzk == 0.0){
                    cpzk = 100.0;
                    goods_zhejia = price;
                }
                list_scan_result.get(real_position).setZhejia(goods_zhejia);
                list_scan_result.get(real_position).setUnit(unit);
                list_scan_result.get(real_position).setUnit_desc(unit_desc);
                list_scan_result.get(real_position).setUnit_relation(unit_relation);
                list_scan_result.get(real_position).setUnit_price(price);
                list_scan_result.get(real_position).setUnit_count(num);
                list_scan_result.get(real_position).setLast_goods_price(price);
                list_scan_result.get(real_position).setLast_goods_unit(unit);
                list_scan_result.get(real_position).setStore_id(store_id);
                list_scan_result.get(real_position).setStore_name(store_name);
                list_scan_result.get(real_position).setSite_id(site_id);
                list_scan_result.get(real_position).setSite_name(site_name);
                // String.valueOf gives the form 100.0, which totalGoodsData still parses as
                // exactly 100.
                list_scan_result.get(real_position).setGoods_discount(String.valueOf(cpzk));
                list_scan_result.get(real_position).setGoods_marks(cpbz2);
                list_scan_result.get(real_position).setZhejia(goods_zhejia);
                list_scan_result.get(real_position).setInit(true);
                list_scan_result.get(real_position).setYanse_id(yanse_id);
                list_scan_result.get(real_position).setYanse_name(yanse_name);
                list_scan_result.get(real_position).setChima_id(chima_id);
                list_scan_result.get(real_position).setChima_name(chima_name);
                adaper.notifyItemChanged(real_position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean goodsUnitModelList) {
                // Opens the price list for the row so a price level can be picked.
                goodsPriceWindow.openWindow(goodsUnitModelList);
            }

            @Override
            public void add(int subposition) {
                // Adds a copy of the row at subposition, deep-copied through a JSON round trip,
                // with count, unit price and discounted price zeroed.
                String json = JSON.toJSONString(list_scan_result.get(subposition));
                ScanResultBean model = JSON.parseObject(json,
                        new TypeReference<ScanResultBean>() {
                        });
                model.setGoods_count(0);
                model.setUnit_price(0);
                model.setZhejia(0);
                model.setUnit_count(0);
                // The copy goes just after the first row with the same goods id: for rows A, B, C
                // and a copy of B the loop stops at 2 and the list becomes A, B, copy, C; with no
                // match it lands at the end.
                int add_position = 0;
                for (ScanResultBean m : list_scan_result) {
                    add_position++;
                    if (m.getGoods_id() == model.getGoods_id()) {
                        break;
                    }
                }
                // The copy falls back to the bill's store and loses site, discount, remark, colour
                // and size.
                model.setStore_id(init_store_id());
                model.setStore_name(init_store_name());
                model.setSite_id(0);
                model.setSite_name("");
                model.setGoods_discount("100");
                model.setGoods_marks("");
                model.setYanse_id(0);
                model.setYanse_name("");
                model.setChima_id(0);
                model.setChima_name("");
                list_scan_result.add(add_position, model);
                goods_ids.add(add_position, model.getGoods_id());
                adaper.notifyItemChanged(subposition);
                // Totals are not recomputed here; the copy has count and price 0, so they would
                // not change.
                saveDataToMarketOrmlite(list_scan_result);
            }


            @Override
            public void select_store(int index, int store_id) {
                // This and the following callbacks fetch choice lists and show dialogs whose
                // selection is pushed back into the row editor.
                http_store_list(index, store_id);
            }

            @Override
            public void select_site(int index, int store_id, int goods_id, int site_id, List<GoodsUnitModel> goodsUnitModelList) {
                http_site_list(index, store_id, goods_id, site_id, goodsUnitModelList);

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
            public void select_shengchan(int yanse_id, int chima_id) {

            }
        });

        // Creates the adapter and binds the list header views; the header labels used later in
        // init and after it depend on this call.
        initSwipeMenu();
        // The save bar's buttons: the centre one saves a draft on the server, the right one
        // submits the bill unless its flag reports a repeat, the left one does nothing.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean istan) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean istan) {
                if (!istan) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }
                httpCommitBill();
            }

            @Override
            public void showLeftSave(boolean istan) {

            }
        });


        // Only the goods turnover entry starts visible; the others are switched on as bill data
        // arrives.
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
            public void click(String indetifier) {
                // Dispatches bottom menu taps by identifier.
                switch (indetifier) {
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "next_page":
                        // With a next bill id the detail screen opens for it; otherwise a new bill
                        // code is requested, which resets this screen to a blank bill and, once
                        // the first restore is done, clears the draft tables.
                        if (next_page > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "pre_page":
                            // Opens the detail screen for pre_page whatever its value.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", pre_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;
                    case "goods_list":
                        // Opens the bill list and closes this screen at once.
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "scan_bill":
                        // Shows the share link of the loaded bill in the scan window; it is null
                        // for new bills.
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_liushui":
                        // Opens the goods turnover list for bill type 1007.
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("bill_type", 1007);
                        bundle2.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle2);
                        break;
                }

            }
        });

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel selectedId) {
                // Takes the chosen payment ids and amounts, shows the collection-code button only
                // when the choice carries a non-blank image path, saves the header draft and
                // recomputes totals, which now read paid and deducted amounts from payModel.
                payModel = selectedId;
                ids = selectedId.getPayIds();
                ids_money = selectedId.getPayNums();
                pay_id = selectedId.getPay_id();
                mTvPay.setText(selectedId.getPay_names());
                if (selectedId.getCol_code_img() == null || selectedId.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);
                }
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                // Delegates to the inherited sign-out handling.
                outSign();
            }
        });
        // Preselects the first store of the global store list; initAddGoodsView later replaces it
        // with the global default store for a new bill.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_type, int biaoqian_width, int print_width, int billTemplate_id) {
                // Print settings confirmed: the window closes and the label for select_goods_id is
                // printed.
                printSetWindow.dismiss();
                startPrint(print_type, biaoqian_width, print_width, billTemplate_id);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    protected int init_store_id() {
        // Warehouse for new rows: the bill's store when one is set, otherwise
        // MyApplication.init_store_id, so with store_id 0 every new row gets the global default.
        return store_id != 0 ? store_id : MyApplication.init_store_id;
    }

    private String init_store_name() {
        return store_id != 0 ? store_name :MyApplication.init_store_name ;
    }

    /**
     * Sets up the goods list: three swipe actions, tap to edit, the header view and the adapter.
     */
    private void initSwipeMenu() {
        //先设置为null,防止重复注册监听
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Menu items are added in the order delete, edit, label print, and the menu click
                // handler dispatches on that index.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(deleteItem);// MATCH_PARENT 自适应高度，保持和Item一样高;
                SwipeMenuItem modifyItem = new SwipeMenuItem(mActivity);
                modifyItem.setBackgroundColor(getResources().getColor(R.color.bianji)).setText("编辑")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(modifyItem);
                SwipeMenuItem printItem = new SwipeMenuItem(mActivity);
                printItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("条码\n打印")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(printItem);
            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int menuPosition = menuBridge.getPosition(); // 左、右菜单position。
                int adapterPosition = position; // RecyclerView的Item的position。
                // 先关闭菜单
                menuBridge.closeMenu();
                if (menuPosition == 0) {
                    // Delete removes the row and its id at the same index, then saves the draft
                    // and recomputes the totals.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (menuPosition == 1) {
                    // Opens the goods edit screen; no result comes back to refresh the row.
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                }else if (menuPosition == 2) {
                        // Remembers the goods id and asks for the inherited print permission;
                        // requestPermission_v2ok then opens the print settings.
                        select_goods_id = goods_ids.get(adapterPosition);
                        requestPermission_v2();
                }
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Tapping a row opens the row editor at that position with the customer's pricing
                // group and jin_price.
                mStoreGoodsCpWindow.openWindow(adapterPosition, list_scan_result.get(adapterPosition), list_scan_result.get(adapterPosition).getUnit_list(),true, customer_gp_type,jin_price);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        //创建头部view
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(headerView);
        mLv.addHeaderView(headerView);// 添加 头部
        // The adapter gets list_scan_result itself, not a copy, so later edits of the list show
        // after notify calls.
        adaper = new StoreBillGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreBillGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String img) {
                openShowBigImg(img);
            }
        });
        mLv.setAdapter(adaper);
    }

    @Override
    public void requestPermission_v2ok() {
        // Permission granted: the print settings window opens, anchored on the warehouse label.
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        // Routes a decoded scan. With sites enabled, the row editor open and no site dialog
        // showing, the code fills the editor's site when its site field has focus and its store id
        // is above 0, and is otherwise looked up as goods; in the remaining cases an open site
        // dialog gets the code as a site number and anything else is looked up as goods.
        if (show_site_name == 1) {
            if (mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan()) {
                if (site_dialog == null || !site_dialog.isShowing()) {
                    if (mStoreGoodsCpWindow.getSiteFocus()) {
                        String site_supply_id = mStoreGoodsCpWindow.get_store_id();
                        String site_supply_goods_id = mStoreGoodsCpWindow.get_goods_id();
                        // The editor returns its store id as text, so it is parsed before the
                        // comparison.
                        if (Integer.parseInt(site_supply_id) > 0) {
                            http_search_site(site_supply_goods_id, site_supply_id, decodeResult);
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
        // Unregistered before super so the receiver registered in init does not outlive the
        // screen.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 65: customer selected
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // Set before setText so the watcher does not reopen the customer picker; delivery id
            // and branch belong to the previous customer and are cleared below.
            form_cuntomer = true;
            String new_customer_name = data.getStringExtra("customer_name");
            String logist_name = data.getStringExtra("logist_name");
            mTvWuliu.setText(logist_name);
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            customer_name = new_customer_name;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            // Saved to the header draft; saveDataToMarketTopOrmlite writes nothing once bill_id is
            // positive.
            saveDataToMarketTopOrmlite();
        }
        // 66: warehouse selected
        if (requestCode == 66 && resultCode == RESULT_OK) {
            // Changes the bill's warehouse, saves it and moves every row to that store, with
            // change_store fetching their sites.
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            change_store(store_id, store_name);
        }
        // 67: agent selected
        if (requestCode == 67
                && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            // The worker chosen in the worker picker becomes the agent.
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // 68 / 69: goods selected
        if ((requestCode == 68 ||
                requestCode == 69)
                && resultCode == RESULT_OK) {
            // tanGoodsEdit decides whether the row editor opens for each added goods.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            List<SelectShangpinBean> list = (List<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");

            // Each picked goods becomes a row; a count of *** is read as 0, and the first entry of
            // unit_list, which must exist, sets unit, relation and price.
            for (SelectShangpinBean spi : list) {
                ScanResultBean spb = new ScanResultBean();
                spb.setGoods_id(spi.getGoods_id());
                spb.setGoods_name(spi.getGoods_name());
                spb.setGoods_sn(spi.getGoods_sn());
                spb.setGoods_tag(spi.getGoods_tag());
                spb.setGoods_model(spi.getGoods_model());
                spb.setGoods_spec(spi.getGoods_spec());
                spb.setGoods_ph_price(spi.getGoods_ph_price());
                spb.setGoods_average_in_price(spi.getGoods_average_in_price());
                spb.setGoods_price(spi.getGoods_price());
                spb.setGoods_price1(spi.getGoods_price1());
                spb.setGoods_price2(spi.getGoods_price2());
                spb.setGoods_price3(spi.getGoods_price3());
                spb.setGoods_price4(spi.getGoods_price4());
                spb.setGoods_price5(spi.getGoods_price5());
                spb.setGoods_price6(spi.getGoods_price6());
                spb.setSc_last_price(spi.getSc_last_price());
                spb.setGoods_cost_price(spi.getGoods_cost_price());
                spb.setLast_goods_price(spi.getLast_goods_price());
                spb.setLast_goods_discount(spi.getLast_goods_discount());
                spb.setZhejia(spi.getLast_zhejia());
                if (spi.getGoods_count().equals("***")) {
                    spb.setGoods_count(0);
                    spb.setNumber(0);
                } else {
                    spb.setGoods_count(Double.parseDouble(spi.getGoods_count()));
                    spb.setNumber(Double.parseDouble(spi.getGoods_count()));
                }
                spb.setGoods_img(spi.getGoods_img());
                spb.setGoods_big_img(spi.getGoods_big_img());
                spb.setGoods_unit(spi.getGoods_unit());
                spb.setUnit_list(spi.getUnit_list());
                spb.setUnit(spi.getUnit_list().get(0).getUnit());
                spb.setUnit_desc(spi.getUnit_list().get(0).getUnit_desc());
                spb.setUnit_count(0);
                spb.setUnit_relation(spi.getUnit_list().get(0).getRelation());
                spb.setUnit_price(spi.getUnit_list().get(0).getPrice());

                spb.setLast_goods_unit(spi.getLast_goods_unit());
                spb.setGoods_sub_unit(spi.getGoods_sub_unit());
                spb.setGoods_sub_unit2(spi.getGoods_sub_unit2());
                spb.setGoods_sub_unit3(spi.getGoods_sub_unit3());
                spb.setGoods_sub_price(spi.getGoods_sub_price());
                spb.setGoods_sub_price2(spi.getGoods_sub_price2());
                spb.setGoods_sub_price3(spi.getGoods_sub_price3());

                spb.setStore_id(init_store_id());
                spb.setStore_name(init_store_name());
                // Sites from the picker are kept only when the bill settings show sites.
                if (show_site_name == 0) {
                    spb.setSite_id(0);
                    spb.setSite_name("");
                } else {
                    spb.setSite_id(spi.getSite_id());
                    spb.setSite_name(spi.getSite_name());
                }
                spb.setGoods_discount("100");
                spb.setGoods_info_marks(spi.getGoods_marks());
                // add_one is false, so new rows start at unit count 0; goods already on the bill
                // are not added a second time.
                addResultData(spb, false, tanGoodsEdit);
            }
        }
        // 81: copy an existing market order
        if (requestCode == 81 && resultCode == RESULT_OK) {
            // Copying an order starts a new bill: bill_id goes to 0, customer and remark are
            // copied and the rows are replaced.
            MarketorderModel model = (MarketorderModel) data.getSerializableExtra("marketorder");
            bill_id = 0;
            customer_id = model.getCustomer_id();
            customer_gp_type = 0;
            customer_name = model.getCustomer_name();
            mEtCustomer.setText(customer_name);
            store_id = model.getStore_id();
            store_name = model.getStore_name();
            mTvRemark.setText(model.getBill_marks());
            list_scan_result.clear();
            goods_ids.clear();
            if (model.getGoods_list() != null) {
                for (MarketorderGoodsModel goods : model.getGoods_list()) {
                    ScanResultBean spb = new ScanResultBean();
                    spb.setGoods_id(goods.getGoods_id());
                    spb.setGoods_name(goods.getGoods_name());
                    spb.setGoods_tag(goods.getGoods_tag());
                    spb.setGoods_sn(goods.getGoods_sn());
                    spb.setGoods_model(goods.getGoods_model());
                    spb.setGoods_spec(goods.getGoods_spec());
                    spb.setGoods_price(goods.getGoods_price());
                    spb.setGoods_price1(goods.getGoods_price1());
                    spb.setGoods_price2(goods.getGoods_price2());
                    spb.setGoods_price3(goods.getGoods_price3());
                    spb.setGoods_ph_price(goods.getGoods_ph_price());
                    spb.setGoods_average_in_price(goods.getGoods_average_in_price());
                    spb.setSc_last_price(goods.getSc_last_price());
                    spb.setLast_goods_price(goods.getLast_goods_price());
                    spb.setGoods_cost_price(goods.getGoods_cost_price());
                    spb.setGoods_count(goods.getMg_goods_count());
                    spb.setNumber(goods.getMg_goods_count());
                    spb.setGoods_img(goods.getGoods_img());
                    spb.setGoods_big_img(goods.getGoods_big_img());
                    spb.setGoods_unit(goods.getGoods_unit());
                    spb.setUnit_list(goods.getUnit_list());
                    spb.setUnit(goods.getUnit());
                    spb.setUnit_desc("");
                    spb.setUnit_count(goods.getUnit_count());
                    spb.setUnit_relation(goods.getUnit_relation());
                    spb.setUnit_price(goods.getUnit_price());
                    spb.setLast_goods_price(goods.getUnit_price());
                    spb.setSite_id(0);
                    spb.setSite_name("");
                    spb.setStore_id(init_store_id());
                    spb.setStore_name(init_store_name());
                    spb.setGoods_discount("100");
                    spb.setGoods_sub_unit(goods.getGoods_sub_unit());
                    spb.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                    spb.setGoods_sub_price(goods.getGoods_sub_price());
                    spb.setGoods_sub_price2(goods.getGoods_sub_price2());
                    // Each row is inserted at index 0, so the rows end up in reverse order of the
                    // order's goods list; draft and totals are refreshed after every row.
                    list_scan_result.add(0, spb);
                    goods_ids.add(0, spb.getGoods_id());
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }

    }

    /**
     * True when any row has a unit price of 0 or less, false for an empty bill; the save pop-up
     * receives the result.
     */
    private boolean checkPrice() {
        boolean price = false;
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                price = true;
            }
        }
        return price;
    }

    private void onClick(View v) {
        // Fast repeated taps are dropped, and the keyboard is hidden before any action.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:
                    // Back from the title saves only the rows; onBackPressed saves the header too.
                    saveDataToMarketOrmlite(list_scan_result);
                    finish();
                    break;
                case R.id.btn_add_bill:
                    // Starts a fresh bill; should_get_orm false makes the code response clear the
                    // drafts instead of restoring them.
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.rl_select_wuliu:
                    openTransDialog();
                    break;
                case R.id.but_search_customer:
                    Bundle but_search_customer = new Bundle();
                    but_search_customer.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, but_search_customer, 65);
                    break;
                case R.id.rl_select_cangku:
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                case R.id.rl_select_billtime:
                    // Opens the date picker now and also makes later touches and focus on the date
                    // label open it.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // With no customer, the global preset price level goes to 0, which
                    // addResultData does not map to any price field, so picked goods without a
                    // last price get unit price 0.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle_add_goods = new Bundle();
                    bundle_add_goods.putInt("customer_id", customer_id);
                    bundle_add_goods.putString("bill_type_code", "1007");
                    bundle_add_goods.putInt("show_site_name", show_site_name);
                    bundle_add_goods.putInt("cha_store_id", init_store_id());
                    // The global setting chooses which goods picker opens; both return through
                    // request code 69.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle_add_goods, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle_add_goods, 69);
                    }
                    break;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.ll_upload:
                    // The pop-up decides which save options appear from bill id, bill type, review
                    // state, the zero-price flag and the permissions.
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.tv_ext:
                    // Toggles the extra header section and stores the new state.
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_marketReturn", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_marketReturn", false);
                    }
                    break;
                case R.id.rl_select_fendian:
                    // Branch selection needs a customer; without one the tap does nothing.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;
                case R.id.but_con_code:
                    // Opens the collection-code image of the chosen payment when it has one.
                    if (payModel != null && payModel.getCol_code_img() != null
                            && !payModel.getCol_code_img().trim().equals("")) {
                        Intent intent_img = new Intent(mActivity, ImgActivity.class);
                        intent_img.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(intent_img);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Looks up goods by scanned code; several matches open the goods picker
    private void http_getScanResult(String goods_code) {
        // Sends the code with customer, bill type, site flag and default store; status 101 signs
        // out, status 1 with a single match adds it directly, and any other status shows the
        // server message.
        LogUtil.e(goods_code);
        String url = "https://api.example/store_api/goods/scan_goods_info3";
        OkHttpUtils.post()
                .url(url)
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1007")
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
                            ResultModel<List<ScanResultBean>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                // An empty list reaches list.get(0), and its exception lands in
                                // the catch below, which shows the not-found message.
                                List<ScanResultBean> list = result.getData();
                                if (list != null) {
                                    if (list.size() > 1) {
                                        // The picker opens pre-filtered by the scanned code, and
                                        // the chosen goods come back through request code 69.
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1007");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                        } else {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                        }
                                    } else {
                                        // The isSingle preference, true by default, decides
                                        // whether the row editor opens after the scan.
                                        boolean before_add_one = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(list.get(0), true, before_add_one);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * 添加商品结果
     */
    private void addResultData(ScanResultBean scan_result_info, boolean add_one, boolean openWindow) {
        // Goods already on the bill are not added again: the count stays as it is, and the editor
        // opens on the first row with that id when openWindow is true.
        if (goods_ids.contains(scan_result_info.getGoods_id())) {
            int goods_ids_site_p = goods_ids.indexOf(scan_result_info.getGoods_id());
            adaper.notifyDataSetChanged();
            if (openWindow) {
                mStoreGoodsCpWindow.openWindow(goods_ids_site_p, list_scan_result.get(goods_ids_site_p), list_scan_result.get(goods_ids_site_p).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            LogUtil.e("Goods_discount1  " + scan_result_info.getGoods_discount());
            // With a last price the discount becomes the last discount times 100, so 0.9 becomes
            // 90.0; without one it is 100.
            if (scan_result_info.getLast_goods_price() != 0) {
                scan_result_info.setGoods_discount("" + scan_result_info.getLast_goods_discount() * 100.0);
            } else {
                scan_result_info.setGoods_discount("100");
            }
            LogUtil.e("Goods_discount2  " + scan_result_info.getGoods_discount());
            // The last unit is used, with relation 1 unless unit_list has a unit of that name, and
            // the last price becomes the unit price.
            if (scan_result_info.getLast_goods_price() != 0) {
                String unit = scan_result_info.getLast_goods_unit();
                scan_result_info.setUnit(unit);
                scan_result_info.setUnit_relation(1);
                scan_result_info.setUnit_price(scan_result_info.getLast_goods_price());
                for (int i = 0; i < scan_result_info.getUnit_list().size(); i++) {
                    if (scan_result_info.getUnit_list().get(i).getUnit().equals(unit)) {
                        scan_result_info.setUnit_relation(scan_result_info.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                // The row editor keeps price type 2 only while unit and price stay unchanged.
                scan_result_info.setPrice_type(2);
                // When no discounted price came with the goods it is derived: discount 0.9 at
                // price 20 gives 18.
                if (scan_result_info.getZhejia() == 0) {
                    scan_result_info.setZhejia(DoubleUtil.mul(scan_result_info.getLast_goods_discount(), scan_result_info.getLast_goods_price()));
                }
            } else {
                String price = "";
                // Without a last price, the global preset level picks the price field: -1 the base
                // price, 1 to 6 the numbered prices; any other level, 0 included, leaves the price
                // empty.
                switch (MyApplication.preset_price) {
                    case -1:
                        price = scan_result_info.getGoods_price();
                        break;
                    case 1:
                        price = scan_result_info.getGoods_price1();
                        break;
                    case 2:
                        price = scan_result_info.getGoods_price2();
                        break;
                    case 3:
                        price = scan_result_info.getGoods_price3();
                        break;
                    case 4:
                        price = scan_result_info.getGoods_price4();
                        break;
                    case 5:
                        price = scan_result_info.getGoods_price5();
                        break;
                    case 6:
                        price = scan_result_info.getGoods_price6();
                        break;
                }
                // An empty price gives unit price 0 and leaves last_goods_price as it was.
                if (price.equals("")) {
                    scan_result_info.setUnit_price(0);
                } else {
                    scan_result_info.setUnit_price(Double.parseDouble(price));
                    scan_result_info.setLast_goods_price(Double.parseDouble(price));
                }
                // The discounted price is discount/100, kept to four decimals, times
                // last_goods_price: discount 100 at price 15 gives 15.
                scan_result_info.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scan_result_info.getGoods_discount()), Double.valueOf(100), 4), scan_result_info.getLast_goods_price()));
            }
            // add_one starts the row at one unit, otherwise at zero.
            if (add_one) {
                scan_result_info.setUnit_count(1);
            } else {
                scan_result_info.setUnit_count(0);
            }
            scan_result_info.setGoods_marks(scan_result_info.getGoods_marks());
            // New rows go to the top, with their id at the same index.
            list_scan_result.add(0, scan_result_info);
            goods_ids.add(0, scan_result_info.getGoods_id());
            adaper.notifyDataSetChanged();
            if (openWindow) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }
        // Both branches save the draft rows and recompute the totals.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods item: a repeat in the same store gets one more unit, possibly after
     * switching to its default unit, and a new item is inserted at the top with unit and price
     * chosen through default_unit. added sets the starting count and isItemClick whether the row
     * editor opens.
     */
    private void addResultData_scan(ScanResultBean scanResultBean, boolean added, boolean isItemClick) {
        // Closes any open row editor before the list changes.
        mStoreGoodsCpWindow.dismiss();
        // Resets the global preset level for later picks; this method does not read it.
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        Boolean isAdd = false;
        int pid = 0;
        for (int i = 0; i < list_scan_result.size(); i++) {
            // A repeat must match both the goods id and the bill's store_id; while store_id is 0
            // new rows carry MyApplication.init_store_id, so a rescan matches only rows whose
            // store is 0.
            if (store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == scanResultBean.getGoods_id()) {
                pid = i;
                isAdd = true;
                break;
            }
        }
        if (isAdd) {
            //重复：数量++
            ScanResultBean bean = list_scan_result.get(pid);
            // If the row already uses the goods' default unit, or that unit is not in the list,
            // this scan only adds one to its count.
            if (scanResultBean.getDefault_unit() >= scanResultBean.getUnit_list().size() || bean.getUnit().equals(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit())) {
                bean.setUnit_count(bean.getUnit_count() + 1);
            } else {
                // Converts the row to the default unit before adding one: the price per base unit
                // times the new relation, and the count in base units divided by it. A row at
                // relation 1 with price 5 and count 3 moving to relation 12 gets price 60 and
                // count 0.25 + 1 = 1.25.
                double mUnit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(bean.getUnit_price(), bean.getUnit_relation(), 6), scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation()), 4);
                double mUnit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_relation()), scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation(), 4), 4) + 1;
                bean.setUnit_price(mUnit_price);
                bean.setUnit_count(mUnit_count);
                bean.setLast_goods_price(mUnit_price);
                // The discounted price follows the row's own discount at the new price.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), mUnit_price));
                bean.setUnit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                bean.setLast_goods_unit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                bean.setUnit_relation(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();

            if (isItemClick) {
                mStoreGoodsCpWindow.openWindow(pid, list_scan_result.get(pid), list_scan_result.get(pid).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            // New rows start without discount and at relation 1 before the unit is chosen.
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);
            // With a last price, the discount is taken from the last discount only when a last
            // unit is known, and the price is the last base price times the chosen unit's
            // relation: base price 2 with relation 6 gives 12.
            if (scanResultBean.getLast_goods_price() != 0) {//有上次商品
                if (!TextUtils.isEmpty(scanResultBean.getLast_goods_unit()))
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100.0 + "");
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                String mUnit = scanResultBean.getUnit_list().get(0).getUnit();
                double mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(mUnit_price);
                // A default_unit of 1 to 3 picks that entry of unit_list when it exists; anything
                // else keeps entry 0.
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(1).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(1).getUnit();
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(2).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(2).getUnit();

                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(3).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(3).getUnit();

                }
                scanResultBean.setLast_goods_price(mUnit_price);
                scanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scanResultBean.getGoods_discount()), 100.0, 4), mUnit_price));
                scanResultBean.setLast_goods_unit(mUnit);
                scanResultBean.setUnit(mUnit);
                scanResultBean.setUnit_price(mUnit_price);
                if (scanResultBean.getPrice_type() == 2) {
                    scanResultBean.setPrice_type(2);
                }

            } else {
                // Without a last price, the chosen unit's list price is used as is and the
                // discounted price equals it.
                String mUnit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                double mUnit_price = scanResultBean.getUnit_list().get(0).getPrice();
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    mUnit = scanResultBean.getUnit_list().get(1).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(1).getPrice();
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    mUnit = scanResultBean.getUnit_list().get(2).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(2).getPrice();

                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    mUnit = scanResultBean.getUnit_list().get(3).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(3).getPrice();
                }

                scanResultBean.setLast_goods_unit(mUnit);
                scanResultBean.setLast_goods_price(mUnit_price);
                scanResultBean.setZhejia(mUnit_price);
                scanResultBean.setUnit(mUnit);
                scanResultBean.setUnit_price(mUnit_price);
            }

            // Only a scan that asks to add, with the global scan_fuzhi setting on, starts at one
            // unit.
            if (added) {
                if (MyApplication.scan_fuzhi) {
                    scanResultBean.setUnit_count(1);
                } else {
                    scanResultBean.setUnit_count(0);
                }
            } else {
                scanResultBean.setUnit_count(0);
            }

            // New rows use the bill's store, or the default store when none is set; sites are
            // cleared unless the settings show them.
            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());
            if (show_site_name == 0) {
                scanResultBean.setSite_id(0);
                scanResultBean.setSite_name("");
            }
            // The goods' own remark moves to the info remark, leaving the row remark empty and
            // colour and size unset.
            scanResultBean.setGoods_info_marks(scanResultBean.getGoods_marks());
            scanResultBean.setGoods_marks("");
            scanResultBean.setYanse_id(0);
            scanResultBean.setYanse_name("");
            scanResultBean.setChima_id(0);
            scanResultBean.setChima_name("");
            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();

            if (isItemClick) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }


        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Recomputes the footer totals from the rows. Rows of 2 at price 10 with discount 100 and 3 at
     * price 20 with discount 90 and discounted price 18 give 2 rows, a count of 5 and an amount of
     * 20 + 54 = 74.
     */
    private void totalGoodsData() {

        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;

        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            // Every row's goods_discount must parse as a number here; exactly 100 uses the unit
            // price, anything else the discounted price.
            double amount = Double.parseDouble(bean.getGoods_discount()) == 100 ? DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price()) : DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            total_amount = DoubleUtil.add(total_amount, amount);
        }

        mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        mTvCount.setText(DoubleUtil.format(total_count + ""));
        mTvAmount.setText(DoubleUtil.format(total_amount + ""));
        // Without a payment choice the due amount is the whole total; with one it is total less
        // paid less deducted, so 74 with 50 paid and 4 deducted shows 20.
        mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        totalSaleNum = total_amount;

        // When payModel is null, hadSaleNum and disSaleNum keep what a restore or detail load set.
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();

            mTvAmountHad.setText(DoubleUtil.format(payModel.getNums() + ""));
            mTvCount4.setText(DoubleUtil.format(total_amount - payModel.getNums() - payModel.getDisNum() + ""));
            mTvAmountDis.setText(DoubleUtil.format(payModel.getDisNum() + ""));

        }

    }

    /**
     * Validates and submits the bill, then opens the saved bill's detail screen.
     */
    private void httpCommitBill() {
        //客户必选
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
        for (ScanResultBean bean : list_scan_result) {
            // A row without a warehouse aborts the whole submit and closes the dialog.
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean1 = new JsonGoodsBean();
            bean1.setGoods_name(bean.getGoods_name());
            bean1.setGoods_tag(bean.getGoods_tag());
            bean1.setGoods_sn(bean.getGoods_sn());
            bean1.setGoods_id(bean.getGoods_id());
            // Quantities and prices go out in base units: 2 units at relation 12 priced 60 are
            // sent as count 24 and price 5.
            bean1.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            bean1.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");//商品价格，取自主单位
            // The unit name sent prefers the last unit over the current one.
            if(bean.getLast_goods_unit()!=null)
                bean1.setUnit(bean.getLast_goods_unit());
            else
                bean1.setUnit(bean.getUnit());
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


            // An empty discount is sent as 100 with the undiscounted price; otherwise the
            // discounted price is sent, or 0 when the unit price is 0.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                bean1.setGoods_discount("100");
                bean1.setGoods_price_discount(bean.getUnit_price());//商品实际价格，有折扣有按商品折扣计算，否则取商品价格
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

            // Inserting at 0 reverses the row order, so the payload runs from the earliest added
            // row to the latest, and for rows loaded by initEditGoodsView it restores the server's
            // order.
            list.add(0, bean1);
        }

        Gson gson = new Gson();
        String goods_json = gson.toJson(list);
        LogUtil.e(new Gson().toJson(list_scan_result));
        LogUtil.e(goods_json);

        // Agent and logistics ids are sent only when their labels show text; otherwise empty
        // strings go out.
        String a_id = "";
        String a_name = "";
        if (mTvAgent.getText().toString().length() > 0) {
            a_id = agent_id + "";
            a_name = agent_name + "";
        }

        String l_id="";
        if(mTvWuliu.getText().toString().length() > 0){
            l_id=logist_id+"";
        }

        // bill_id goes out as marketreturns_id, 0 for a bill never saved; the payment fields carry
        // ids, amounts, the paid sum as cash_amount and the deduction as deduct_amount.
        okHttpUtils.post().url("https://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", l_id)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", a_id)
                .addParams("agent_name", a_name + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", goods_json)
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The body is parsed twice, with fastjson for the saved id and with Gson
                        // for status and message, and the message is shown whatever the status.
                        LogUtil.e("111----------" + response);
                        try {
                            ResultModel<MarketReturnCommitModel> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                                    });

                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            if (commitSuccessBean.getStatus()==101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                // On success the draft tables are cleared, the detail screen
                                // receives the new id and the rows, and this screen closes.
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", resultModel.getData().getMarketreturns_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);

                                finish();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; onAfter still closes the dialog.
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
     * Builds the same checks and payload as httpCommitBill and sends them to the same save request
     * with iscaogao 1 and examine_status 3.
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
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list_goods = new ArrayList();
        for (ScanResultBean bean : list_scan_result) {
            LogUtil.e("ffffff  " + new Gson().toJson(bean));
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }

            JsonGoodsBean goods = new JsonGoodsBean();
            goods.setGoods_name(bean.getGoods_name());
            goods.setGoods_tag(bean.getGoods_tag());
            goods.setGoods_sn(bean.getGoods_sn());
            goods.setGoods_id(bean.getGoods_id());
            goods.setGoods_count("" + bean.getUnit_count() * bean.getUnit_relation());
            goods.setGoods_price("" + bean.getUnit_price() / bean.getUnit_relation());
            if (bean.getLast_goods_unit() != null) {
                goods.setUnit(bean.getLast_goods_unit());
            } else {
                goods.setUnit(bean.getUnit());
            }

            goods.setUnit_desc(bean.getUnit_desc());
            goods.setUnit_count(bean.getUnit_count());
            goods.setUnit_price(bean.getUnit_price());
            goods.setUnit_relation(bean.getUnit_relation());

            goods.setGoods_discount(bean.getGoods_discount());
            goods.setSite_id(bean.getSite_id());
            goods.setSite_name(bean.getSite_name());
            goods.setStore_id(bean.getStore_id());
            goods.setStore_name(bean.getStore_name());
            goods.setGoods_marks(bean.getGoods_marks());
            goods.setLogist_id(logist_id);
            goods.setLogist_name(mTvWuliu.getText().toString());
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                goods.setGoods_discount("100");
                goods.setGoods_price_discount(bean.getUnit_price());
            } else {
                goods.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    goods.setGoods_price_discount(0);
                } else {
                    goods.setGoods_price_discount(bean.getZhejia());
                }
            }
            goods.setMg_yanse_id(bean.getYanse_id());
            goods.setMg_chima_id(bean.getChima_id());
            list_goods.add(0, goods);
        }
        String goods_data = new Gson().toJson(list_goods);

        // These locals shadow the fields of the same names, which are read through this.
        String agent_id = "";
        String agent_name = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id = "" + this.agent_id;
            agent_name = "" + this.agent_name;
        }
        String logist_id = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id = "" + this.logist_id;
        }
        OkHttpUtils.post().url("https://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", "" + this.bill_id)
                .addParams("marketreturns_code", "" + this.market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + this.store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", logist_id)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agent_id)
                .addParams("agent_name", "" + agent_name)
                .addParams("bill_marks", "" + mTvRemark.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("ids", ids)
                .addParams("ids_money", ""+ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addParams("iscaogao", "1")
                .addParams("examine_status", "3")
                .addHeader("v", "1")
                .addHeader("login_token", this.getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, String response) {
                        try {
                            ResultModel<MarketReturnCommitModel> result = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                               clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", result.getData().getMarketreturns_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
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
     * Resets the screen to a blank new bill using the code and neighbour ids from the bill-code
     * response: share and scan entries hidden, customer, branch, payment, agent, logistics and
     * remark cleared, the date set to today and the rows emptied.
     */
    private void initAddGoodsView(MarketCodeModel codeModel) {
        this.bottomButtons.put("share", false);
        this.bottomButtons.put("scan_bill", false);
        this.customer_nkeyback = false;

        bill_id = 0;
        market_code = "";
        this.isEditable = true;

        this.bottomButtons.put("pre_page", false);
        // pre_page is set before initViewStatus reads it; the block after that call sets the code
        // and the previous-page flag again.
        if (codeModel != null) {
            this.market_code = "";
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                this.bottomButtons.put("pre_page", true);
            }
        }
        this.bottomButtons.put("review", false);
        this.initViewStatus();


        this.bottomButtons.put("pre_page", false);
        if (codeModel != null) {
            market_code = codeModel.getMarket_code();
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        this.customer_id = 0;
        this.customer_gp_type = 0;
        this.customer_name = "";
        mEtCustomer.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in year-month-day form with zero-padded month and day.
        mTvBilltime.setText(format.format(new Date()));
        this.store_id = 0;
        this.store_name = "";
        mTvCangku.setText("");
        // The warehouse falls back to the global default store.
        this.store_id = MyApplication.init_store_id;
        this.store_name = MyApplication.init_store_name;
        mTvCangku.setText(this.store_name);

        this.ids = "";
        ids_money ="";
        mTvPay.setText("");
        this.agent_id = 0;
        this.agent_name = "";
        mTvAgent.setText("");
        this.logist_id = 0;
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
        adaper.notifyDataSetChanged();
        // The empty list gives zero counts and amounts.
        this.totalGoodsData();
    }

    /**
     * Fills the screen from a loaded bill: ids, code, neighbour ids, share data, header fields,
     * payments and rows.
     */
    private void initEditGoodsView(MarketInfoModel model) {
        this.customer_nkeyback = false;
        if (model == null) {
            return;
        }
        bill_id = model.getBill_data().getMarketreturns_id();
        examine_status = model.getBill_data().getExamine_status();
        market_code = model.getBill_data().getMarketreturns_code();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        shareModel = model.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Share and scan entries appear only when the bill has a non-empty share link.
        if (shareModel != null && shareModel.getShare_url() != null
                && !shareModel.getShare_url().equals("")) {
            this.bottomButtons.put("share", true);
            this.bottomButtons.put("scan_bill", true);
        } else {
            this.bottomButtons.put("share", false);
            this.bottomButtons.put("scan_bill", false);
        }

        this.initViewStatus();
        this.customer_id = model.getBill_data().getCustomer_id();

        customer_name = model.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        customer_gp_type = model.getBill_data().getCustomer_gp_type();
        // The server time is reformatted by DateFormat.changeDateTwo for display.
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));
        mTvDeliveryId.setText("" + model.getBill_data().getDelivery_id());
        mTvFendianName.setText("" + model.getBill_data().getFendian_name());
        this.logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());

        this.store_id = model.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }
        this.agent_id = model.getBill_data().getAgent_id();
        this.agent_name = model.getBill_data().getAgent_name();
        mTvAgent.setText(model.getBill_data().getAgent_name());
        this.logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());
        this.ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        // The paid amount is the sum of ids_money, so 30 and 20 give 50; the due label is total
        // less paid less deduction, so a total of 100 with a deduction of 5 shows 45.
        this.disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
         Double sum_is_cash=0.0;
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());

        if (ids_money != "" && ids_money.length() != 0) {
            String[] ids_moneys_array = ids_money.split(",");
            for (int i = 0; i < ids_moneys_array.length; i++) {
                sum_is_cash += Double.parseDouble(ids_moneys_array[i]);
            }
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - sum_is_cash)));
            hadSaleNum= sum_is_cash;
        }

        haveSaleNum = total_amount-sum_is_cash;

        mTvAmountHad.setText(DoubleUtil.format("" + sum_is_cash));
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - sum_is_cash - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
        mTvRemark.setText(model.getBill_data().getBill_marks());
        goods_ids.clear();
        list_scan_result.clear();

        if (model.getBill_data().getGoods() != null) {
            // Goods are read from last to first and appended, so the list holds them in reverse of
            // the server's order, like the newest-first order of added rows.
            for (int i = model.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean mgoods = model.getBill_data().getGoods().get(i);
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(mgoods.getGoods_id());
                bean.setGoods_img(mgoods.getGoods_img());
                bean.setGoods_big_img(mgoods.getGoods_big_img());
                bean.setGoods_name(mgoods.getGoods_name());
                bean.setGoods_tag(mgoods.getGoods_tag());
                bean.setGoods_sn(mgoods.getGoods_sn());
                bean.setGoods_spec(mgoods.getGoods_spec());
                bean.setGoods_model(mgoods.getGoods_model());
                bean.setGoods_price(mgoods.getGoods_price());
                bean.setGoods_price1(mgoods.getGoods_price1());
                bean.setGoods_price2(mgoods.getGoods_price2());
                bean.setGoods_price3(mgoods.getGoods_price3());
                bean.setGoods_price4(mgoods.getGoods_price4());
                bean.setGoods_price5(mgoods.getGoods_price5());
                bean.setGoods_price6(mgoods.getGoods_price6());
                bean.setGoods_ph_price(mgoods.getGoods_ph_price());
                bean.setGoods_average_in_price(mgoods.getGoods_average_in_price());
                bean.setGoods_cost_price(mgoods.getGoods_cost_price());
                bean.setSc_last_price(mgoods.getSc_last_price());

                // last_goods_price is set again further down from the unit price, which is the
                // value kept.
                bean.setLast_goods_price(Double.parseDouble(mgoods.getMg_goods_price()));
                bean.setGoods_unit(mgoods.getGoods_unit());
                bean.setGoods_count(Double.parseDouble(mgoods.getMg_goods_count()));
                bean.setNumber(Double.parseDouble(mgoods.getMg_goods_count()));
                bean.setUnit(mgoods.getUnit());
                bean.setUnit_desc(mgoods.getUnit_desc());
                bean.setUnit_count(mgoods.getUnit_count());
                bean.setUnit_relation(mgoods.getUnit_relation());
                bean.setUnit_price(mgoods.getUnit_price());
                bean.setUnit_list(mgoods.getUnit_list());
                bean.setLast_goods_price(Double.parseDouble(mgoods.getMg_unit_price()));

                bean.setZhejia(mgoods.getMg_zhejia());
                // The server sends the discount as a fraction and rows hold a percentage, so 0.85
                // becomes 85.0.
                bean.setGoods_discount("" + Double.parseDouble(mgoods.getMg_goods_discount()) * 100);

                bean.setSite_id(mgoods.getSite_id());

                // A site id of 0 or a missing site number leaves the row without a site.
                if (mgoods.getSite_id() == 0 || mgoods.getSite_number() == null) {
                    bean.setSite_name("");
                    bean.setSite_id(0);
                } else {
                    bean.setSite_name(mgoods.getSite_number());
                }

                bean.setStore_id(mgoods.getStore_id());
                bean.setStore_name(mgoods.getStore_name());
                bean.setGoods_sub_unit(mgoods.getGoods_sub_unit());
                bean.setGoods_sub_unit2(mgoods.getGoods_sub_unit2());
                bean.setGoods_sub_price(mgoods.getGoods_sub_price());
                bean.setGoods_sub_price2(mgoods.getGoods_sub_price2());
                bean.setGoods_info_marks(mgoods.getGoods_marks());
                bean.setGoods_marks(mgoods.getMg_marks());
                bean.setYanse_name(mgoods.getYanse_name());
                bean.setYanse_id(mgoods.getMg_yanse_id());
                bean.setChima_id(mgoods.getMg_chima_id());
                bean.setChima_name(mgoods.getChima_name());
                list_scan_result.add(bean);
                goods_ids.add(mgoods.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        this.totalGoodsData();
    }

    private void initViewStatus() {
        // Menu flags that follow the bill state: the previous-page entry when one exists, next
        // page and print only for a saved bill.
        this.bottomButtons.put("pre_page", pre_page > 0);
        this.bottomButtons.put("next_page", bill_id > 0);
        this.bottomButtons.put("print", bill_id > 0);
        this.bottomButtons.put("goods_liushui", true);
    }

    private void httpBillCode() {
        // Fetches a bill code for a new bill and resets the screen to it; the first call restores
        // the local draft afterwards, later calls clear it.
        setLoadLoadingView();
        OkHttpUtils.post().url("https://erp.example/store_api/Marketreturns/get_marketreturns_code")
                .addHeader("v", "1")
                .addHeader("login_token", this.getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen.
                        finish();

                    }

                    @Override
                    public void onResponse(okhttp3.Call call, final String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> result = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                // The blank reset runs first so the draft restored afterwards
                                // overrides its defaults.
                                initAddGoodsView(result.getData());
                                BillPermissionsData = result.getData().getBill_permissions();
                                jin_price = result.getData().getJin_price();

                                if (should_get_orm){
                                    // MarketOrmliteToMarket reads on another thread and applies
                                    // the draft later through the handler.
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                }else {
                                    clearOrmData();
                                }

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure shows the error view and starts the inherited
                            // reload.
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });
    }

    private void httpBillDetail(int bill_id) {
        // Loads an existing bill by id, the parameter shadowing the field, and fills the screen
        // from it.
        LogUtil.e("page: " + bill_id);

        setLoadLoadingView();

        OkHttpUtils.post().url("https://erp.example/store_api/marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("销售退货单数据" + response);
                try {
                    ResultModel<MarketInfoModel> result = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;

                        initEditGoodsView(result.getData());

                        // A loaded bill does not use the draft, so both draft tables are emptied;
                        // a database error here falls into the catch below and triggers a reload.
                        should_get_orm = false;

                        mStoreMarketreturnDbUtils.deleteMulGoods();
                        mStoreMarketreturnTopDbUtils.deleteMulGoods();

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                    }

                } catch (Exception e) {
                    LogUtil.e("销售退货单数据-err" + e.getMessage());
                    reLoadingData();
                }

            }

        });
    }

    public void printMarketDetail() {
        // Only a saved bill can be printed; otherwise a hint shows and nothing opens.
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        Bundle mbundle = new Bundle();
        mbundle.putInt("bill_id", bill_id);
        mbundle.putInt("bill_type", 1007);
        Intent intent = new Intent();
        intent.putExtras(mbundle);
        intent.setClass(MarketReturnActivity.this, PrintSelectActivity.class);
        startActivity(intent);
    }

    public void http_getJxc_logist() {

        // Loads the logistics list into MyApplication.LogistData and reopens the logistics dialog
        // when openTransDialog was waiting for it; a network failure closes the screen.
        OkHttpUtils.post().url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息" + response);
                try {
                    ResultModel<List<LogistBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {
                    });
                    int type = result.getStatus();
                    if (type == 101) {
                        outSign();
                    } else if (type == 1) {
                        MyApplication.LogistData = result.getData();

                        if (isOpened) {
                            openTransDialog();
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }


            }
        });
    }

    private void openTransDialog() {

        // Shows the logistics dialog from the global list, fetching the list first when it is
        // empty; the fetch callback calls this method again through isOpened.
        isOpened = true;

        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }

        /* 重置flag值，使用完之后 */
        isOpened = false;

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_type = (ListView) view.findViewById(R.id.lv_popup);

        lv_type.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {

            @Override
            public void convert(ViewHolder helper, LogistBean item, int position) {

                helper.setText(R.id.type_name, item.getLogist_name());
                helper.setText(R.id.type_dibu, item.getLogist_card());

                // The check mark follows logist_id on every bind rather than a stored flag.
                if (logist_id == item.getLogist_id()) {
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

        // 创建自定义样式的dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        // 填充对话框的布局
        dialog.setContentView(view);
        // The shared dialog field now points at this dialog, and the item handler dismisses it.
        dialog.show();

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    LogistBean item = (LogistBean) parent.getAdapter().getItem(position);

                    // The choice sets logist_id, shows the name in the normal text colour and
                    // saves the header draft.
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

    public void startPrint(int printerType, int printPx, int printSpeed, int printDirection) {
        // Prints one label for select_goods_id: shows the print hint, fetches the goods' print
        // data from a pool task, reports progress 1/1 and sends the label through the inherited
        // sender.
        openPrintHint(mTvCangku);

        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", "" + select_goods_id)
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);

                        try {
                            ResultModel<SelectGoodsModel> modelResult = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                            });

                            int status = modelResult.getStatus();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Message 1 carries the progress text and message 2 marks the end;
                                // both go to the inherited print handler.
                                mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();

                                sendLabel_40_30(mActivity, printerType, printPx, printSpeed, modelResult.getData());

                                mPrintHandler.obtainMessage(2).sendToTarget();

                            } else {
                                ToastUtils.showCenterToast(mActivity, modelResult.getMsg());
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));

                        }
                    }
                });
            }
        });
    }

    private void http_store_list(int type, int store_id) {

        // Refreshes the global store list, then opens the store dialog for a row; type is the row
        // index from the editor and store_id the row's current store.
        OkHttpUtils.post().url("https://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();

            }

            @Override
            public void onResponse(Call call, String response) {
                try {

                    ResultModel<List<StoreSelectModel>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                    });
                    int s_type = result.getStatus();

                    if (s_type == 101) {
                        outSign();
                    } else if (s_type == 1) {
                        MyApplication.StoreList = result.getData();
                        openStoreDialog(type, store_id);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    private void openStoreDialog(int type, int store_id) {

        // Lists the stores of MyApplication.StoreList with store_id checked; the choice goes to
        // the row editor, not to the bill's warehouse.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int j = 0; j < StoreSelect.size(); j++) {
            StoreBean item = new StoreBean();
            item.setStore_id(StoreSelect.get(j).getStore_id());
            item.setStore_name(StoreSelect.get(j).getStore_name());
            StoreLst.add(item);
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_type = (ListView) view.findViewById(R.id.lv_popup);

        lv_type.setAdapter(new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {

            @Override
            public void convert(ViewHolder helper, StoreBean item, int position) {
                helper.setText(R.id.type_name, item.getStore_name());

                if (store_id == item.getStore_id()) {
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

        // 创建自定义样式的dialog
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        // 填充对话框的布局
        dialog.setContentView(view);
        dialog.show();

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();

                    if (mStoreGoodsCpWindow != null) {
                        StoreBean item = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(item.getStore_id(), item.getStore_name());

                    }
                }

            }
        });


    }

    private void saveDataToMarketOrmlite(List<ScanResultBean> list_scan_result) {
        // Rewrites the draft rows table: the delete runs on every call, and only while bill_id is
        // 0 is a copy of each current row inserted, so a saved bill leaves the table empty.
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id > 0)
            return;

        List<StoreMarketreturnOrmGoodsBean> temp_goods_list = new ArrayList<>();

        for (int i = 0; i < list_scan_result.size(); i++) {
            StoreMarketreturnOrmGoodsBean temp_ormGoodsBean = new StoreMarketreturnOrmGoodsBean();
            temp_ormGoodsBean.setGoods_id(list_scan_result.get(i).getGoods_id());
            temp_ormGoodsBean.setGoods_name(list_scan_result.get(i).getGoods_name());
            temp_ormGoodsBean.setGoods_sn(list_scan_result.get(i).getGoods_sn());
            temp_ormGoodsBean.setGoods_tag(list_scan_result.get(i).getGoods_tag());
            temp_ormGoodsBean.setGoods_spec(list_scan_result.get(i).getGoods_spec());
            temp_ormGoodsBean.setGoods_model(list_scan_result.get(i).getGoods_model());
            temp_ormGoodsBean.setGood_code(list_scan_result.get(i).getGood_code());
            temp_ormGoodsBean.setGoods_price(list_scan_result.get(i).getGoods_price());
            temp_ormGoodsBean.setGoods_price1(list_scan_result.get(i).getGoods_price1());
            temp_ormGoodsBean.setGoods_price2(list_scan_result.get(i).getGoods_price2());
            temp_ormGoodsBean.setGoods_price3(list_scan_result.get(i).getGoods_price3());
            temp_ormGoodsBean.setGoods_price4(list_scan_result.get(i).getGoods_price4());
            temp_ormGoodsBean.setGoods_price5(list_scan_result.get(i).getGoods_price5());
            temp_ormGoodsBean.setGoods_price6(list_scan_result.get(i).getGoods_price6());
            temp_ormGoodsBean.setGoods_ph_price(list_scan_result.get(i).getGoods_ph_price());
            temp_ormGoodsBean.setGoods_average_in_price(list_scan_result.get(i).getGoods_average_in_price());
            temp_ormGoodsBean.setGoods_cost_price(list_scan_result.get(i).getGoods_cost_price());
            temp_ormGoodsBean.setSc_last_price(list_scan_result.get(i).getSc_last_price());
            temp_ormGoodsBean.setNumber(list_scan_result.get(i).getNumber());
            temp_ormGoodsBean.setSecond_number(list_scan_result.get(i).getSecond_number());
            temp_ormGoodsBean.setGoods_unit_relation(list_scan_result.get(i).getGoods_unit_relation());
            temp_ormGoodsBean.setGoods_img(list_scan_result.get(i).getGoods_img());
            temp_ormGoodsBean.setGoods_big_img(list_scan_result.get(i).getGoods_big_img());
            temp_ormGoodsBean.setLast_goods_price(list_scan_result.get(i).getLast_goods_price());
            temp_ormGoodsBean.setLast_unit_relation(list_scan_result.get(i).getLast_unit_relation());
            temp_ormGoodsBean.setLast_goods_unit(list_scan_result.get(i).getLast_goods_unit());
            temp_ormGoodsBean.setLast_ph_price(list_scan_result.get(i).getLast_ph_price());
            temp_ormGoodsBean.setGoods_count(list_scan_result.get(i).getGoods_count());
            temp_ormGoodsBean.setGoods_unit(list_scan_result.get(i).getGoods_unit());
            temp_ormGoodsBean.setUnit_list(list_scan_result.get(i).getUnit_list());
            temp_ormGoodsBean.setUnit(list_scan_result.get(i).getUnit());
            temp_ormGoodsBean.setUnit_desc(list_scan_result.get(i).getUnit_desc());
            temp_ormGoodsBean.setUnit_relation(list_scan_result.get(i).getUnit_relation());
            temp_ormGoodsBean.setUnit_count(list_scan_result.get(i).getUnit_count());
            temp_ormGoodsBean.setUnit_price(list_scan_result.get(i).getUnit_price());
            temp_ormGoodsBean.setDefault_unit(list_scan_result.get(i).getDefault_unit());
            temp_ormGoodsBean.setPresent_price(list_scan_result.get(i).getPresent_price());
            temp_ormGoodsBean.setOf_unit(list_scan_result.get(i).getOf_unit());
            temp_ormGoodsBean.setOf_unit_relation(list_scan_result.get(i).getOf_unit_relation());
            temp_ormGoodsBean.setOf_unit_count(list_scan_result.get(i).getOf_unit_count());
            temp_ormGoodsBean.setOf_unit_price(list_scan_result.get(i).getOf_unit_price());
            temp_ormGoodsBean.setOf_unit_desc(list_scan_result.get(i).getOf_unit_desc());
            temp_ormGoodsBean.setOf_goods_count(list_scan_result.get(i).getOf_goods_count());

            temp_ormGoodsBean.setOf_goods_price(list_scan_result.get(i).getOf_goods_price());
            temp_ormGoodsBean.setOf_goods_discount(list_scan_result.get(i).getOf_goods_discount());
            temp_ormGoodsBean.setOf_goods_amount(list_scan_result.get(i).getOf_goods_amount());
            temp_ormGoodsBean.setGoods_sub_tag(list_scan_result.get(i).getGoods_sub_tag());
            temp_ormGoodsBean.setGoods_sub_tag2(list_scan_result.get(i).getGoods_sub_tag2());
            temp_ormGoodsBean.setGoods_tag_remarks(list_scan_result.get(i).getGoods_tag_remarks());
            temp_ormGoodsBean.setGoods_tag_ds(list_scan_result.get(i).getGoods_tag_ds());
            temp_ormGoodsBean.setStore_id(list_scan_result.get(i).getStore_id());
            temp_ormGoodsBean.setStore_name(list_scan_result.get(i).getStore_name());
            temp_ormGoodsBean.setSite_id(list_scan_result.get(i).getSite_id());
            temp_ormGoodsBean.setSite_name(list_scan_result.get(i).getSite_name());
            temp_ormGoodsBean.setGoods_discount(list_scan_result.get(i).getGoods_discount());
            temp_ormGoodsBean.setGoods_info_marks(list_scan_result.get(i).getGoods_info_marks());
            temp_ormGoodsBean.setGoods_marks(list_scan_result.get(i).getGoods_marks());
            temp_ormGoodsBean.setZhejia(list_scan_result.get(i).getZhejia());
            temp_ormGoodsBean.setYanse_name(list_scan_result.get(i).getYanse_name());
            temp_ormGoodsBean.setYanse_id(list_scan_result.get(i).getYanse_id());
            temp_ormGoodsBean.setChima_id(list_scan_result.get(i).getChima_id());
            temp_ormGoodsBean.setChima_name(list_scan_result.get(i).getChima_name());

            temp_goods_list.add(temp_ormGoodsBean);

        }

        try {
            // Insertion errors are only printed.
            mStoreMarketreturnDbUtils.insert_list(temp_goods_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");


        // Reads both draft tables on a background thread and posts message 0 so the handler
        // applies them on the main thread; on a database error nothing is posted and the blank
        // bill stays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketreturnorm_orm_list = mStoreMarketreturnDbUtils.queryForAll();

                    default_MarketreturnToporm_orm_list = mStoreMarketreturnTopDbUtils.queryForAll();

                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        }.start();

    }

    @Override
    public void onBackPressed() {
        // For a new bill both rows and header are saved as draft before closing; a saved bill
        // closes without saving.
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);

            saveDataToMarketTopOrmlite();
        }

        finish();
    }

    private void share_img() {
        // Downloads the bill image of a saved bill and opens the share board for four platforms;
        // shareBoardlistener shares the image because the caller set share_type to 3 first.
        if (bill_id > 0) {

            OkHttpUtils.get().url("https://erp.example/store_api/bill_marketreturns/marketreturns_share_img")
                    .addParams("marketreturns_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                }

                @Override
                public void onResponse(Call call, Bitmap response) {

                    try {
                        share_img_Bitmap = response;
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                .setShareboardclickCallback(shareBoardlistener)
                                .open();

                    } catch (Exception e) {
                    }

                }
            });
        }
    }

    private void showSharePopopwindow() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);

        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                // Resets the window alpha to fully opaque.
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
        // Dismissing by any route also restores full opacity.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the activity window's alpha, from 0 transparent to 1 opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void httpBillSet() {
        // Loads this bill type's settings: the row editor gets them whole, the flags are kept, and
        // the payment window gets jin_you and jin_shou; parse errors are ignored and a network
        // failure closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/worker/billset")
                .addParams("bill_type", "1007")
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
                        LogUtil.e("billset  " + response);
                        try {
                            ResultModel<BillSet> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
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
                                paySelectWindow.PaySetQX(jin_you, jin_shou);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    protected void showDateOnClick(final TextView editText) {
        // Makes a touch-down or a focus gain on the label open the date picker; the touch is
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

    protected void showDatePickDlg(final TextView view) {
        // Opens a date picker on today; the picked date goes into mTvBilltime, not into the view
        // passed in, with month + 1 because Calendar months start at 0 and no zero padding, so
        // month index 2 shows as 3.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //开始选择日期对话框
        datePickerDialog.show();
    }

    //清除数据库
    private void clearOrmData() {
        // Empties both draft tables; called after a successful save and when a bill code arrives
        // after the first restore.
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //保存头部数据到数据库
    private void saveDataToMarketTopOrmlite() {
        // Rewrites the single header draft row: delete first, then insert one row only while
        // bill_id is 0; the handler reads this row back.
        try {
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id > 0) {
            return;
        }
        StoreMarketreturnTopOrmBean bean = new StoreMarketreturnTopOrmBean();
        bean.setCustomer_id(customer_id);
        bean.setCustomer_name(customer_name);
        bean.setCustomer_gp_type(customer_gp_type);
        bean.setMarketreturn_id(bill_id);
        bean.setMarketreturn_code(market_code);

        bean.setStore_id(store_id);
        bean.setStore_name(store_name);
        bean.setShare(shareModel);

        bean.setAgent_id(agent_id);
        bean.setAgent_name(agent_name);
        bean.setExamine_status(examine_status);
        bean.setLogist_id(logist_id);
        // Logistics name, payment names, delivery id and branch name are taken from the labels,
        // and the amounts are stored as text.
        bean.setLogist_name(mTvWuliu.getText().toString());
        bean.setIds(ids);
        bean.setIds_money(ids_money);
        bean.setPay_names(mTvPay.getText().toString());
        bean.setDeduct_amount("" + disSaleNum);
        bean.setTotal_amount("" + total_amount);
        bean.setBill_marks(mTvRemark.getText().toString());

        bean.setDelivery_id(mTvDeliveryId.getText().toString());

        bean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreMarketreturnTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //绑定头部
    private void bindHeaderView(View headerView) {

        //头部
        mHintCs = (TextView) headerView.findViewById(R.id.hint_cs);
        // Binds the list header: customer search, branch, warehouse, payment, date, logistics,
        // agent, remark and the totals shown inside the header.
        mEtCustomer = (EditText) headerView.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) headerView.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) headerView.findViewById(R.id.rl_customer);

        mTvFendian = (TextView) headerView.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) headerView.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) headerView.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) headerView.findViewById(R.id.rl_select_fendian);

        mTvCangkuName = (TextView) headerView.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) headerView.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) headerView.findViewById(R.id.rl_select_cangku);

        mTvPayName = (TextView) headerView.findViewById(R.id.tv_payName);
        mTvPay = (TextView) headerView.findViewById(R.id.tv_pay);
        // Rebinds the collection-code button to the header's view; bindView ran earlier, so this
        // binding is the one kept.
        mButConCode = (RelativeLayout) headerView.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) headerView.findViewById(R.id.rl_select_pay);

        mTvNameBilltime = (TextView) headerView.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) headerView.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) headerView.findViewById(R.id.rl_select_billtime);

        mTvWuliuName = (TextView) headerView.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) headerView.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) headerView.findViewById(R.id.rl_select_wuliu);

        mTvAgentName = (TextView) headerView.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) headerView.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) headerView.findViewById(R.id.rl_select_agent);

        mTvRemarkHint = (TextView) headerView.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) headerView.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) headerView.findViewById(R.id.layout_ext);
        mTvExt = (TextView) headerView.findViewById(R.id.tv_ext);
        //底部
        mTvGoodsCount = (TextView) headerView.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) headerView.findViewById(R.id.tv_count);
        mTvAmount = (TextView) headerView.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) headerView.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) headerView.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) headerView.findViewById(R.id.tv_amount_dis);
        //二维码扫描
        mLlScanReceive = (LinearLayout) headerView.findViewById(R.id.ll_scan_receive);
        // Header taps all go through onClick, which switches on the view id.
        mButSearchCustomer.setOnClickListener((view) -> onClick(view));
        mRlSelectFendian.setOnClickListener((view) -> onClick(view));
        mRlSelectCangku.setOnClickListener((view) -> onClick(view));
        mRlSelectAgent.setOnClickListener((view) -> onClick(view));
        mRlSelectPay.setOnClickListener((view) -> onClick(view));
        mButConCode.setOnClickListener((view) -> onClick(view));
        mTvExt.setOnClickListener((view) -> onClick(view));
        mRlSelectWuliu.setOnClickListener((view) -> onClick(view));
        mRlSelectBilltime.setOnClickListener((view) -> onClick(view));
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the customer search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    //绑定底部
    private void bindView(View headerView) {
        // Binds views of the activity layout and routes their taps to onClick.
        mLine = (View) headerView.findViewById(R.id.line);
        mIvBack = (LinearLayout) headerView.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) headerView.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) headerView.findViewById(R.id.rl_title);

        mLv = (SwipeRecyclerView) headerView.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) headerView.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) headerView.findViewById(R.id.ll_upload);
        mButConCode = (RelativeLayout) headerView.findViewById(R.id.but_con_code);
        mBtnAddBill = (TextView) headerView.findViewById(R.id.btn_add_bill);
        mBtnAddBill.setOnClickListener((view) -> onClick(view));
        mIvBack.setOnClickListener((view) -> onClick(view));
        mLlAddGoods.setOnClickListener((view) -> onClick(view));
        mLlUpload.setOnClickListener((view) -> onClick(view));
        mBtnMenu.setOnClickListener((view) -> onClick(view));
    }

    private void select_customer_fendian_list() {
        // Loads the chosen customer's branch list and shows it; a network failure closes the
        // screen.
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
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
                            ResultModel<List<FendianModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (101 == status) {
                                outSign();
                            } else if (1 == status) {
                                List<FendianModel> DataModel = resultModel.getData();
                                openFendianDialog(DataModel);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openFendianDialog(List<FendianModel> mData) {
        // Shows the branches with the one whose delivery id equals the delivery id label checked;
        // a choice sets both labels and saves the header draft, and the add button opens the
        // branch form without reloading this list.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        TextView addView = (TextView) view.findViewById(R.id.add);
        listView.setAdapter(new CommonAdaper<FendianModel>(this, mData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel type_data, int position) {
                holder.setText(R.id.type_name, type_data.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id_str = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                // A blank label checks nothing; otherwise it is parsed as an integer.
                if (!delivery_id_str.isEmpty()) {
                    int delivery_id = Integer.valueOf(delivery_id_str).intValue();
                    if (delivery_id == type_data.getDelivery_id())
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }

            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel type_data = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText(type_data.getDelivery_id() + "");
                    mTvFendianName.setText(type_data.getFendian_name());
                    saveDataToMarketTopOrmlite();
                }
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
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

    //请求site_list

    private void http_site_list(final int goods_id_top,final int goods_id,final int store_id,final  int site_id,final List<GoodsUnitModel> unitList) {
        // Fetches sites and stock and opens the site dialog for row goods_id_top; the second
        // argument is sent as goods_id and the third as store_id, and select_site passes its own
        // arguments through in the order it receives them.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id", ""+goods_id)
                .addParams("store_id", ""+store_id)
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
                            ResultModel<List<SiteSelectModel>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                openSiteDialog(goods_id_top,site_id,bean.getData(),unitList);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    private void openSiteDialog(final int goods_id_top, final int site_id, List<SiteSelectModel> lst,final List<GoodsUnitModel> unitList) {
        // Shows every site with the current site_id checked; the search button filters by
        // substring of the site number, and a choice closes the dialog and passes site id, number
        // and stock to the row editor.
        site_lst = lst;
        //刷新显示数据
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (site_id==site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int j = 0; j < site_lst.size(); j++) {
            if (site_lst.get(j).isShow()) {
                show_site_lst.add(site_lst.get(j));
            }
        }

        //选择库位
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_site_select, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        final EditText et_input_site = (EditText)view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout)view.findViewById(R.id.ll_search_site);
        site_adapter = new CommonAdaper<SiteSelectModel>(MarketReturnActivity.this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, final SiteSelectModel model, final int position) {
                holder.setText(R.id.tv_site_name,model.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(model.getStore_g_count(),unitList));
                if (model.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

                if (model.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.GONE);
                }
            }
        };
        listView.setAdapter(site_adapter);
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String site_number=et_input_site.getText().toString();
                // An empty search shows every site; otherwise only sites whose number contains the
                // text stay, so A1 keeps A1-03 and BA1, and all checks are cleared.
                if(site_number.isEmpty()){
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                }else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if(!site_number.isEmpty()){
                            int index=site_lst.get(i).getSite_number().indexOf(site_number);
                            if(index!=-1){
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
                //显示数据
                site_adapter.notifyDataSetChanged();
            }
        });


        // Kept in site_dialog so scans made while it is open go to search_site.
        site_dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        site_dialog.setContentView(view);
        site_dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        SiteSelectModel site_model = (SiteSelectModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSite(site_model.getSite_id(),site_model.getSite_number(),site_model.getStore_g_count());
                    }
                }

            }
        });

    }

    private void search_site(String site_number) {
        // Applies a scanned site number to the open site dialog: every site is shown again and
        // only an exact number match is checked; nothing is chosen and the dialog stays open.
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if(site_number.equals( site_lst.get(i).getSite_number())){
                site_lst.get(i).setIsChecked(1);
            }else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (int i = 0; i < site_lst.size(); i++) {
            if (site_lst.get(i).isShow()) {
                show_site_lst.add(site_lst.get(i));
            }
        }
        //显示数据
        site_adapter.notifyDataSetChanged();
    }

    private void http_search_site(final String goods_id,final String store_id,final String site_number ) {
        // Looks up the scanned site for the row editor's goods and store; exactly one match fills
        // the editor's site, while zero or several matches do nothing.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", "" + site_number)
                .addParams("store_id", "" + store_id)
                .addParams("goods_id", "" + goods_id)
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
                        LogUtil.e("aa "+response);
                        try {
                            ResultModel<List<SiteSelectModel>> bea = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = bea.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (bea.getData().size() == 1) {
                                    mStoreGoodsCpWindow.setSite(bea.getData().get(0).getSite_id(),bea.getData().get(0).getSite_number(),bea.getData().get(0).getStore_g_count());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    //请求yanse_list
    private void http_yanse_list(final int goods_id_top,final int yanse_id,final int goods_id) {
        // Loads the goods' colours into MyApplication.YanseData and opens the colour dialog;
        // network errors are ignored.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yanse/get_yanse_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<YanseBean>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.YanseData=bean.getData();

                                openYanseDialog(goods_id_top,yanse_id);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    private void openYanseDialog(final int goods_id_top,final int yanse_id) {

        //选择颜色
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<YanseBean>(MarketReturnActivity.this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final YanseBean model, final int position) {
                holder.setText(R.id.type_name, model.getYanse_name());

                if (yanse_id==model.getYanse_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }

                if(model.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }

            }
        });
        dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean bean = (YanseBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setYanse(bean.getYanse_id(),bean.getYanse_name());
                    }
                }

            }
        });
    }

    //请求chima_list
    private void http_chima_list(final int goods_id_top,final int chima_id,final int goods_id) {
        // Loads the goods' sizes into MyApplication.ChimaData and opens the size dialog; network
        // errors are ignored.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("goods_id", "" + goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<ChimaBean>> bean = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            int status = bean.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.ChimaData=bean.getData();

                                openChimaDialog(goods_id_top,chima_id);

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    private void openChimaDialog(final int goods_id_top,final int chima_id) {

        //选择尺码
        View view = LayoutInflater.from(MarketReturnActivity.this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView listView = (ListView) view.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<ChimaBean>(MarketReturnActivity.this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, final ChimaBean model, final int position) {
                holder.setText(R.id.type_name, model.getChima_name());

                if (chima_id==model.getChima_id()) {
                    model.setIsChecked(1);
                } else {
                    model.setIsChecked(0);
                }

                if(model.getIsChecked()==1){
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_selected);
                }else {
                    holder.setImageResource(R.id.iv_icon,R.mipmap.wifi_no_select);
                }

            }
        });
        dialog = new Dialog(MarketReturnActivity.this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean bean = (ChimaBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setChima(bean.getChima_id(),bean.getChima_name());
                    }
                }

            }
        });
    }

    /**
     * For every scanned goods item, this looks up its site in the newly chosen store, rewrites the
     * item's store and site, and saves the list. It does nothing when nothing has been scanned.
     */
    private void change_store(final int store_id,final String store_name) {
        if (list_scan_result.size()==0) {
            return;
        }
        // The request carries the goods ids as a JSON array such as [5,9].
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            list.add(list_scan_result.get(i).getGoods_id());
        }
        Gson gson=new Gson();
        String json = gson.toJson(list);

        OkHttpUtils.post()
                .url("https://erp.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", json)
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
                            ResultModel<List<GoodsSiteModel>> bea = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            if (bea.getStatus() == 101) {
                                outSign();
                            } else if (bea.getStatus() == 1) {
                                List<GoodsSiteModel> data = bea.getData();

                                // Every row moves to the new store with its site cleared, then
                                // takes the site of the last matching entry in the response; rows
                                // without an entry stay without a site.
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    for (int j = 0; j < data.size(); j++) {
                                        if (list_scan_result.get(i).getGoods_id() == data.get(j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(data.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(data.get(j).getSite_number());
                                        }
                                    }
                                }
                                adaper.notifyDataSetChanged();
                                // Totals are unaffected, so only the list and the draft are
                                // refreshed; parse errors are ignored and a network failure only
                                // shows a toast.
                                saveDataToMarketOrmlite(list_scan_result);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void openShowBigImg(String goods_image) {
        // Closes whatever the shared dialog shows, then loads the big image; an empty path does
        // nothing and a malformed one is only printed.
        if(dialog!=null){
            dialog.dismiss();
        }
        String goods_big_image = goods_image;
        if (TextUtils.isEmpty(goods_big_image)) {
            return;
        }
        try {
            URL url = new URL(goods_big_image);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(final URL imgUrl) {
        // Downloads and decodes on a new thread, since the platform does not allow network reads
        // on the main thread, and closes the stream in finally.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = imgUrl.openStream();
                    try {
                        Bitmap drawable = BitmapFactory.decodeStream(in);
                        showImg(drawable);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // Builds the image dialog on the main thread and stores it in the shared dialog field, so
        // opening the next image closes this one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog (mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv.setImageBitmap(bitmap);
            }
        });
    }
}
