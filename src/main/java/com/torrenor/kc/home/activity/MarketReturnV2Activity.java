/*
 * Runs the screen for entering or editing one sales-return bill: a header (customer, store, agent,
 * logistics, payment, delivery, branch, remark and totals) above a swipeable list of goods rows
 * held in list_scan_result, with goods_ids kept index-aligned to it. Rows come from scanning, the
 * goods pickers, an online order, copying a row, or a loaded bill. Each change to a row ends the
 * same way: notify the adapter, save the rows to the local ORM table, then recompute totals in
 * totalGoodsData. For a new bill (bill_id 0), header and rows are kept as a local draft, which the
 * first httpBillCode success restores through a worker thread and the handler; loading an existing
 * bill clears that draft. Saving as final or as draft splits colour/size sub-rows, posts the rows
 * as JSON, then opens the detail screen and finishes this one.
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
import com.torrenor.kc.common.popopwindow.GoodsV2PriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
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
import android.text.TextUtils;
import com.google.gson.Gson;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.ToastUtils;
import android.graphics.Color;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.util.LogUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import android.app.Activity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.util.CommitDialgUtil;
import java.io.Serializable;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.util.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.widget.AdapterView;
import android.widget.ListView;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.ViewHolder;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.FendianModel;
import com.zhy.http.okhttp.callback.BitmapCallback;
import java.util.Calendar;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Printing, print permission, scan decoding, the login token, the loading/error views and sign-out
 * are not declared here; they are reached through the parent activity as requestPermission_v2,
 * sendLabel_40_30, openPrintHint, mPrintHandler, decodeResult, getToken, setLoadLoadingView and
 * outSign. Header views are bound inside initSwipeMenu, so nothing may touch them before init
 * reaches that call.
 */
public class MarketReturnV2Activity extends BasePrintLabelActivity {
    /**
     * Permissions for the save actions. For an existing bill they are read from the intent as
     * JSON; for a new bill they come from the bill-code response. onClick passes them to the save
     * popup.
     */
    private BillPermissionsBean BillPermissionsData;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;
    /**
     * Adapter over list_scan_result. Its CallBack is where every edit to a single row enters.
     * Customer group type, jin_price and the bill settings are pushed into it whenever they
     * change, so it must exist before those values arrive; the null checks around those pushes
     * cover responses that come back before initSwipeMenu has run.
     */
    private MarketReturnsV2Adapter adaper;
    private int agent_id;
    private String agent_name;
    BillBtmWindow billBtmWindow;
    private int caogao_marketreturn_id;
    private String customer_name;//客户名称
    Dialog dialog;
    /**
     * Discount amount, sent as deduct_amount. It is restored from a draft or a loaded bill, and
     * totalGoodsData replaces it with payModel.getDisNum() once a payment has been picked.
     */
    public double disSaleNum;//优惠
    GoodsV2PriceWindow goodsV2PriceWindow;
    /**
     * Amount already settled, sent as cash_amount. It is the sum of the comma-separated ids_money
     * values, or payModel.getNums() after a payment pick.
     */
    public double hadSaleNum;//已结算
    /**
     * Total minus settled amount. It is written in three places and is not sent with the bill.
     */
    public double haveSaleNum;//销售额
    // 物流信息
    private int logist_id;
    private TextView mBtnMenu;
    private RelativeLayout mButConCode;
    private RelativeLayout mButSearchCustomer;
    private EditText mEtCustomer;//客户
    private TextView mHintCs;
    private LinearLayout mIvBack;
    private RelativeLayout mLayoutContent;
    private LinearLayout mLayoutExt;
    private View mLine;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlScanReceive;
    private LinearLayout mLlUpload;
    private SwipeRecyclerView mLv;
    private PopupWindow mPopWindow;
    private RelativeLayout mRlCustomer;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mRlSelectBilltime;
    private RelativeLayout mRlSelectCangku;
    private RelativeLayout mRlSelectFendian;
    private RelativeLayout mRlSelectPay;
    private RelativeLayout mRlSelectWuliu;
    private RelativeLayout mRlTitle;
    private ImageView mScan;
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;
    private TextView mTvAgent;//业务员
    private TextView mTvAgentName;
    private TextView mTvAmount;//总价
    private TextView mTvAmountDis;//优惠
    private TextView mTvAmountHad;//实收
    private TextView mTvBilltime;//退货日期
    private TextView mTvCangku;//仓库
    private TextView mTvCangkuName;
    private TextView mTvCount;//销售金额
    private TextView mTvCount4;//退货金额
    private TextView mTvDeliveryId;//快递号
    private TextView mTvExt;
    private TextView mTvFendian;
    private TextView mTvFendianName;// 分店名称 id
    private TextView mTvGoodsCount;//购买总数量
    private TextView mTvNameBilltime;
    private TextView mTvPay;//账款
    private TextView mTvPayName;
    private EditText mTvRemark;//备注
    private TextView mTvRemarkHint;
    private TextView mTvWuliu;//物流
    private TextView mTvWuliuName;
    /**
     * Id of the bill after this one, from the detail response. When it is 0, the next_page menu
     * item fetches a fresh bill code, which resets the screen to a blank bill, instead of opening
     * a detail screen.
     */
    private int next_page;//当前存在数据的 后置页数
    private int page;
    private PayModel payModel;
    private PaySelectWindow paySelectWindow;
    private int pay_id;
    /**
     * Id of the bill before this one, from either response. initViewStatus and initAddGoodsView
     * enable the pre_page menu item only while it is positive.
     */
    private int pre_page;//当前存在数据的 前置页数
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    ShareModel shareModel;
    /**
     * Bitmap downloaded by share_img. The share board callback reads it when share_type is 3, so
     * it must be assigned before the board opens.
     */
    private Bitmap share_img_Bitmap;
    private CommonAdaper<SiteSelectModel> site_adapter;
    // 站点选择弹窗
    Dialog site_dialog;
    /**
     * Header store. 0 means none, and init_store_id/init_store_name then fall back to the
     * application defaults when new rows are stamped.
     */
    private int store_id;//仓库id
    private String store_name;//仓库name
    public double totalSaleNum;
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;
    /**
     * 0 means no customer is chosen. Both submit paths stop with a hint while it is 0, and adding
     * goods then resets the preset price level to 0.
     */
    private int customer_id = 0;//客户id
    /**
     * Customer group type passed to the adapter. The price window opens only while it is 0, and
     * picking an online order resets it to 0.
     */
    private int customer_gp_type = 0;//客户类型 //默认0 普通客户
    /**
     * Comma-separated payment ids and amounts from the pay window, a draft or a loaded bill.
     * ids_money is summed into the settled amount, e.g. "50,20" gives 70.
     */
    String ids = "";	//所欠款的id
    String ids_money = ""; //所欠款的金额
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Goods id of each row at the same index as list_scan_result. Every insert and removal here
     * touches both lists at the same position, because the swipe menu looks ids up by row index.
     */
    List<Integer> goods_ids = new ArrayList<>();//关联添加商品的id
    /**
     * Rows shown by the adapter. Every edit path changes this list in place; the adapter keeps the
     * same list object, so callers only need to notify it.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    /**
     * Amount summed over rows by totalGoodsData, also restored from drafts and loaded bills. A new
     * total replaces the restored one as soon as totals are recomputed.
     */
    private double total_amount = 0.0; //总总金额
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Finishes this screen when a broadcast with action com.finish arrives. init registers it and
     * onDestroy unregisters it, so init must have run before the activity is destroyed.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MarketReturnV2Activity.this.finish();
        }
    };
    /**
     * Visibility flags for the bottom menu, by key. The map is handed to billBtmWindow in init,
     * and initViewStatus, initAddGoodsView and initEditGoodsView later change entries in this same
     * map.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int marketreturn_id = 0;
    private boolean isEditable = true;
    private int bill_type_code = 1007;
    /**
     * Server id of the bill. It is 0 for a new bill and positive once an existing bill is loaded.
     * Both ORM save methods stop right after clearing their table when it is positive, so a loaded
     * bill never writes a local draft.
     */
    private int bill_id = 0;//主单id
    /**
     * Bill code sent as marketreturns_code. A new bill takes it from the code response; a loaded
     * bill or a restored draft takes it from its own data.
     */
    private String market_code = "";//编辑模式下 的编号
    private boolean isCaogao = false;
    /**
     * Review status, -1 until a bill or draft supplies one. It is passed to the save popup and
     * stored in the header draft.
     */
    private int examine_status = -1;//审核状态
    /**
     * Share link of a loaded bill, handed to the scan window. It stays null when the bill has no
     * share data.
     */
    String shareUrlStr = null;
    /**
     * Set when openTransDialog finds the logistics cache empty and asks for it. The logistics
     * response opens the dialog only while this is set, so the fetch in onCreate only fills the
     * cache.
     */
    boolean isOpened = false;
    /**
     * Goods id chosen through the row swipe menu. startPrint reads it later, after permission and
     * print settings are confirmed.
     */
    int select_goods_id = 0;
    /**
     * Whether the extra header section is expanded. Read from preferences in onCreate; the toggle
     * in onClick writes the preference directly.
     */
    private boolean zhedie = false;  //判断 是否折叠收缩功能选项按钮
    /**
     * Set just before code fills the customer field, either after a pick or a draft restore. The
     * text watcher then skips opening the customer picker once and clears it.
     */
    private boolean form_cuntomer = false;
    /**
     * Cleared by a delete key press, or before code rewrites the customer text. The next text
     * change then does not open the picker, and sets it back to true.
     */
    private boolean customer_nkeyback = false;
    /**
     * Both lists are filled by the worker thread in MarketOrmliteToMarket and read by the handler
     * on the main thread after message 0.
     */
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    /**
     * True until the first successful bill-code response uses it to restore the draft. Loading an
     * existing bill turns it off, and later code fetches clear the draft instead.
     */
    private boolean should_get_orm = true; // 只用来判断是刚进入页面就进行orm查数据，
    private int share_index = 0;
    /**
     * Chooses what the share board sends: 1 sends a web link from shareModel, 3 sends
     * share_img_Bitmap. The two popup buttons set it before the board opens.
     */
    private int share_type = 1;
    /**
     * Flags from the bill settings response. jin_you and jin_shou are forwarded to the pay window.
     */
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    /**
     * From bill settings. At 0, newly added rows get an empty site; any other value keeps the site
     * that came with the goods data. It is also sent with goods queries.
     */
    private int show_site_name = 0;  //0不显示
    /**
     * Price-related flag handed to the adapter. For a loaded bill it comes from the intent; for a
     * new bill it comes from the code response.
     */
    private int jin_price = 0;
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(MarketReturnV2Activity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            Toast.makeText(MarketReturnV2Activity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(MarketReturnV2Activity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {

        }

    };
    // share_type 1 shares the bill as a web link, 3 shares it as an image
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // In link mode nothing is shared while shareModel is null. A new bill only gets one
            // from a restored draft, and a loaded bill gets it from its detail.
            if (share_type == 1) {
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle());
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // The bitmap is sent as PNG. share_img assigns it in its download callback before
                // opening the board, so it is set by the time this runs.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    /**
     * Runs on the main thread. It applies the draft rows and header that MarketOrmliteToMarket
     * read on a worker thread; message 0 is the only one handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Rebuilds each stored draft row field by field into a ScanResultBean marked
                    // init. Both parallel lists are cleared first so ids and rows stay aligned.
                    if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                        goods_ids.clear();
                        list_scan_result.clear();
                        for (int i = 0; i < default_Marketreturnorm_orm_list.size(); i++) {
                            ScanResultBean scanResultBean = new ScanResultBean();
                            scanResultBean.setGoods_id(default_Marketreturnorm_orm_list.get(i).getGoods_id());
                            scanResultBean.setGoods_name(default_Marketreturnorm_orm_list.get(i).getGoods_name());
                            scanResultBean.setGoods_sn(default_Marketreturnorm_orm_list.get(i).getGoods_sn());
                            scanResultBean.setGoods_tag(default_Marketreturnorm_orm_list.get(i).getGoods_tag());
                            scanResultBean.setGoods_spec(default_Marketreturnorm_orm_list.get(i).getGoods_spec());
                            scanResultBean.setGoods_model(default_Marketreturnorm_orm_list.get(i).getGoods_model());
                            scanResultBean.setGood_code(default_Marketreturnorm_orm_list.get(i).getGood_code());
                            scanResultBean.setGoods_price(default_Marketreturnorm_orm_list.get(i).getGoods_price());
                            scanResultBean.setGoods_price1(default_Marketreturnorm_orm_list.get(i).getGoods_price1());
                            scanResultBean.setGoods_price2(default_Marketreturnorm_orm_list.get(i).getGoods_price2());
                            scanResultBean.setGoods_price3(default_Marketreturnorm_orm_list.get(i).getGoods_price3());
                            scanResultBean.setGoods_price4(default_Marketreturnorm_orm_list.get(i).getGoods_price4());
                            scanResultBean.setGoods_price5(default_Marketreturnorm_orm_list.get(i).getGoods_price5());
                            scanResultBean.setGoods_price6(default_Marketreturnorm_orm_list.get(i).getGoods_price6());
                            scanResultBean.setGoods_ph_price(default_Marketreturnorm_orm_list.get(i).getGoods_ph_price());
                            scanResultBean.setGoods_average_in_price(default_Marketreturnorm_orm_list.get(i).getGoods_average_in_price());
                            scanResultBean.setGoods_cost_price(default_Marketreturnorm_orm_list.get(i).getGoods_cost_price());
                            scanResultBean.setSc_last_price(default_Marketreturnorm_orm_list.get(i).getSc_last_price());
                            scanResultBean.setNumber(default_Marketreturnorm_orm_list.get(i).getNumber());
                            scanResultBean.setSecond_number(default_Marketreturnorm_orm_list.get(i).getSecond_number());
                            scanResultBean.setGoods_unit_relation(default_Marketreturnorm_orm_list.get(i).getGoods_unit_relation());
                            scanResultBean.setGoods_img(default_Marketreturnorm_orm_list.get(i).getGoods_img());
                            scanResultBean.setGoods_big_img(default_Marketreturnorm_orm_list.get(i).getGoods_big_img());
                            scanResultBean.setLast_goods_price(default_Marketreturnorm_orm_list.get(i).getLast_goods_price());
                            scanResultBean.setLast_unit_relation(default_Marketreturnorm_orm_list.get(i).getLast_unit_relation());
                            scanResultBean.setLast_goods_unit(default_Marketreturnorm_orm_list.get(i).getLast_goods_unit());
                            scanResultBean.setLast_ph_price(default_Marketreturnorm_orm_list.get(i).getLast_ph_price());
                            scanResultBean.setGoods_count(default_Marketreturnorm_orm_list.get(i).getGoods_count());
                            scanResultBean.setGoods_unit(default_Marketreturnorm_orm_list.get(i).getGoods_unit());
                            scanResultBean.setUnit_list(default_Marketreturnorm_orm_list.get(i).getUnit_list());
                            scanResultBean.setUnit(default_Marketreturnorm_orm_list.get(i).getUnit());
                            scanResultBean.setUnit_desc(default_Marketreturnorm_orm_list.get(i).getUnit_desc());
                            scanResultBean.setUnit_relation(default_Marketreturnorm_orm_list.get(i).getUnit_relation());
                            scanResultBean.setUnit_count(default_Marketreturnorm_orm_list.get(i).getUnit_count());
                            scanResultBean.setUnit_price(default_Marketreturnorm_orm_list.get(i).getUnit_price());
                            scanResultBean.setDefault_unit(default_Marketreturnorm_orm_list.get(i).getDefault_unit());
                            scanResultBean.setPresent_price(default_Marketreturnorm_orm_list.get(i).getPresent_price());
                            scanResultBean.setOf_unit(default_Marketreturnorm_orm_list.get(i).getOf_unit());
                            scanResultBean.setOf_unit_relation(default_Marketreturnorm_orm_list.get(i).getOf_unit_relation());
                            scanResultBean.setOf_unit_count(default_Marketreturnorm_orm_list.get(i).getOf_unit_count());
                            scanResultBean.setOf_unit_price(default_Marketreturnorm_orm_list.get(i).getOf_unit_price());
                            scanResultBean.setOf_unit_desc(default_Marketreturnorm_orm_list.get(i).getOf_unit_desc());
                            scanResultBean.setOf_goods_count(default_Marketreturnorm_orm_list.get(i).getOf_goods_count());
                            scanResultBean.setOf_goods_price(default_Marketreturnorm_orm_list.get(i).getOf_goods_price());
                            scanResultBean.setOf_goods_discount(default_Marketreturnorm_orm_list.get(i).getOf_goods_discount());
                            scanResultBean.setOf_goods_amount(default_Marketreturnorm_orm_list.get(i).getOf_goods_amount());
                            scanResultBean.setGoods_sub_tag(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag());
                            scanResultBean.setGoods_sub_tag2(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag2());
                            scanResultBean.setGoods_tag_remarks(default_Marketreturnorm_orm_list.get(i).getGoods_tag_remarks());
                            scanResultBean.setGoods_tag_ds(default_Marketreturnorm_orm_list.get(i).getGoods_tag_ds());
                            scanResultBean.setStore_id(default_Marketreturnorm_orm_list.get(i).getStore_id());
                            scanResultBean.setStore_name(default_Marketreturnorm_orm_list.get(i).getStore_name());
                            scanResultBean.setSite_id(default_Marketreturnorm_orm_list.get(i).getSite_id());
                            scanResultBean.setSite_name(default_Marketreturnorm_orm_list.get(i).getSite_name());
                            scanResultBean.setGoods_discount(default_Marketreturnorm_orm_list.get(i).getGoods_discount());
                            scanResultBean.setGoods_info_marks(default_Marketreturnorm_orm_list.get(i).getGoods_info_marks());
                            scanResultBean.setGoods_marks(default_Marketreturnorm_orm_list.get(i).getGoods_marks());
                            scanResultBean.setZhejia(default_Marketreturnorm_orm_list.get(i).getZhejia());
                            scanResultBean.setInit(true);

                            // 颜色尺码
                            scanResultBean.setYanse_name(default_Marketreturnorm_orm_list.get(i).getYanse_name());
                            scanResultBean.setYanse_id(default_Marketreturnorm_orm_list.get(i).getYanse_id());
                            scanResultBean.setChima_id(default_Marketreturnorm_orm_list.get(i).getChima_id());
                            scanResultBean.setChima_name(default_Marketreturnorm_orm_list.get(i).getChima_name());

                            list_scan_result.add(scanResultBean);
                            goods_ids.add(scanResultBean.getGoods_id());
                        }
                        // The whole list is refreshed because it was rebuilt, then totals are
                        // computed from the restored rows.
                        adaper.notifyDataSetChanged();
                        totalGoodsData();
                    }
                    //退货单数据
                    if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                        List<StoreMarketreturnTopOrmBean> list = default_MarketreturnToporm_orm_list;

                        for (int i = 0; i < list.size(); i++) {

                            // Customer fields come from any stored header row with a positive
                            // customer id; the adapter gets the group type so pricing rules match.
                            if (list.get(i).getCustomer_id() > 0) {
                                customer_id = list.get(i).getCustomer_id();
                                customer_name = list.get(i).getCustomer_name();
                                customer_gp_type = list.get(i).getCustomer_gp_type();
                                if (adaper!=null) {
                                    adaper.setCustomer_gp_type(customer_gp_type);
                                }
                            }

                            bill_id = list.get(i).getMarketreturn_id();
                            // Only the first stored row restores the rest of the header, and only
                            // when its bill id is 0. saveDataToMarketTopOrmlite writes only while
                            // bill_id is 0 and keeps one row, so a draft header always takes this
                            // branch.
                            if (bill_id == 0 && i == 0) {
                                initViewStatus();
                                bill_id = list.get(i).getMarketreturn_id();
                                market_code = list.get(i).getMarketreturn_code();
                                store_id = list.get(i).getStore_id();
                                if (store_id > 0) {
                                    store_name = list.get(i).getStore_name();
                                    mTvCangku.setText(store_name);
                                }
                                shareModel = list.get(i).getShare();
                                agent_id = list.get(i).getAgent_id();
                                agent_name = list.get(i).getAgent_name();
                                mTvAgent.setText(agent_name);

                                examine_status = list.get(i).getExamine_status();

                                logist_id = list.get(i).getLogist_id();
                                mTvWuliu.setText(list.get(i).getLogist_name());

                                ids = list.get(i).getIds();
                                ids_money =list.get(i).getIds_money();
                                mTvPay.setText( list.get(i).getPay_names());

                                // A null stored amount parses as 0 instead of failing.
                                disSaleNum = Double.parseDouble(list.get(i).getDeduct_amount() == null ? "0" : list.get(i).getDeduct_amount());
                                total_amount  = Double.parseDouble(list.get(i).getTotal_amount() == null ? "0" : list.get(i).getTotal_amount());

                                mTvRemark.setText(list.get(i).getBill_marks());
                                mTvDeliveryId.setText(list.get(i).getDelivery_id() + "");
                                mTvFendianName.setText(list.get(i).getFendian_name());

                                //合计
                                mTvGoodsCount.setText("");
                                mTvCount.setText("");
                                mTvCount.setText("");
                                mTvCount4.setText("");
                                mTvAmount.setText("");
                                mTvAmountHad.setText("");
                                Double TotalAmount = 0.0D;
                                // ids_money lists settled amounts separated by commas. Example:
                                // "50,20" gives TotalAmount 70; with total 200 and discount 10 the
                                // due text ends as 200 − 70 − 10 = 120 and the settled text as 70.
                                if (ids_money != "" && ids_money.length() != 0) {
                                    String[] arr = ids_money.split(",");
                                    for (int j = 0; j < arr.length; ++j) {
                                       TotalAmount +=Double.parseDouble(arr[j]);
                                    }

                                    mTvCount4.setText(DoubleUtil.format(total_amount-TotalAmount+""));
                                    hadSaleNum = TotalAmount;
                                }


                                haveSaleNum = total_amount - TotalAmount;
                                mTvAmountHad.setText(DoubleUtil.format(TotalAmount+""));//已退
                                mTvCount4.setText(DoubleUtil.format(total_amount-TotalAmount.doubleValue()-disSaleNum+""));//应退

                                mTvAmountDis.setText(DoubleUtil.format(disSaleNum+""));


                            }
                        }
                    }
                    // Recomputes total_amount from the restored rows and rewrites the count,
                    // amount and due texts. The settled and discount texts set above stay as they
                    // are unless payModel has been set by the pay window.
                    totalGoodsData();//按恢复的商品重新合计
//使用输入框的客户名回显，而不是绝对客户名称
                    form_cuntomer = true;
                    // form_cuntomer is set first, so this fill does not reopen the customer picker
                    // through the text watcher.
                    mEtCustomer.setText(customer_name);
                    break;
            }
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();

    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. Views are bound before init wires listeners. The ORM helpers exist before
        // init might save. bill_id is set inside init, so the branch that picks detail loading or
        // a new code must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_return);
        bindView(getWindow().getDecorView());
        initPageView();
        try {
            mStoreMarketreturnDbUtils = new StoreMarketreturnDbUtils(mActivity);
            mStoreMarketreturnTopDbUtils = new StoreMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        init();
        // A non-zero bill id from the intent loads that bill and turns off the draft restore.
        // Otherwise a new code is fetched, which may restore the draft, and the logistics list is
        // cached for later.
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else {  //新单据，向服务器请求一个新的退货编号
            httpBillCode();
            http_getJxc_logist();
        }
        httpBillSet();

          //是否折叠收缩功能选项
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_marketReturn", false);
        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }


        //客户点查询
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mEtCustomer.getText().toString();
                if (!keywords.isEmpty() && customer_nkeyback) {
                    //  如果不是从列表回来的，就弹出列表
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                        form_cuntomer = false;
                    }
                    // 如果是从列表回来的，重置列表为否，下次文本再改变的时候，就再打开列表，选择其他客户
                    else {
                        form_cuntomer = false;
                    }
                    customer_nkeyback = true;
                }
                //文本为空或由删除键引起的改变，不弹出列表，下次改变时恢复
                else {
                    customer_nkeyback = true;
                }
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A delete key-down marks the coming text change as a deletion, so the picker
                // stays closed. An Enter key-up opens the picker with the current text and
                // consumes the key.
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

    /**
     * Reads the bill id from the intent, then builds the scan, price, menu, pay and print windows
     * and their listeners. initSwipeMenu binds the header views, so any line after it may write to
     * them.
     */
    private void init() {
        Intent intent = getIntent();
        int bill_marketreturn_id = intent.getIntExtra("bill_marketreturn_id", 0);
        // A non-zero bill_marketreturn_id means an existing bill; only then are permissions (as
        // JSON) and jin_price read from the intent.
        if (bill_marketreturn_id != 0) {
            isCaogao = false;
            bill_id = bill_marketreturn_id;

            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }


        scanWindow = new ScanWindow(this);

        View bottom = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = (LinearLayout) bottom.findViewById(R.id.ll_upload);

        // Registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        // Starts the scanner from the parent activity; its results come back through scanResult.
        zxingScan(this);

        goodsV2PriceWindow = new GoodsV2PriceWindow(mActivity);
        goodsV2PriceWindow.setPriceSelectListener(new GoodsV2PriceWindow.PriceSelectListener() {
            @Override
            public void select(int selectPosition, String price, Integer selectUnit) {
                if (price != null) {
                    try {
                        ScanResultBean scanResultBean = list_scan_result.get(selectPosition);
                        List<GoodsUnitModel> unit_list = scanResultBean.getUnit_list();
                        if (unit_list.size() > selectUnit) {
                            double unitprice = Double.parseDouble(TextUtils.isEmpty(price) ? "0" : price);
                            String unitname = unit_list.get(selectUnit).getUnit();
                            double unitrelation = unit_list.get(selectUnit).getRelation();
                            double zhejia = 0.0;
                            String goods_discount = scanResultBean.getGoods_discount();
                            if(!goods_discount.isEmpty() && !goods_discount.equals("0")){
                                zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(goods_discount),
                                        100.00, 4), unitprice)
                                        .doubleValue();
                            }
                            list_scan_result.get(selectPosition).setZhejia(
                                    zhejia);
                            list_scan_result.get(selectPosition).setUnit_price(unitprice);
                            list_scan_result.get(selectPosition).setLast_goods_price(unitprice);
                            list_scan_result.get(selectPosition).setUnit(unitname);
                            list_scan_result.get(selectPosition).setLast_goods_unit(unitname);
                            list_scan_result.get(selectPosition).setUnit_relation(unitrelation);

                            // Saves the draft and recomputes totals after the row is changed, as
                            // every row edit does.
                            adaper.notifyItemChanged(selectPosition);
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();
                        }
                    } catch (Exception e) {
                    }
                }
                goodsV2PriceWindow.closeWindow();
            }
        });

        // Header views are bound in here, so the store label write later in this method depends on
        // this call coming first.
        initSwipeMenu();
        // The center save posts a draft. The right save posts the final bill only when isCommit is
        // true; otherwise it shows a duplicate-submit toast.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isCommit) {
            }

            @Override
            public void showCenterSave(boolean isCommit) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isCommit) {
                if (isCommit) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }
        });

        // All paging, share, print and scan menu items start hidden. initViewStatus and the two
        // init*GoodsView methods switch them on once a bill or code is known.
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
            public void click(String pos) {
                switch (pos) {
                    case "goods_list": {
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    }
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);

                        }
                        else {
                            httpBillCode();
                        }
                        break;
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;
                    case "goods_liushui": {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("bill_type", 1007);
                        bundle1.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle1);
                    }
                    default:
                        break;
                }
            }
        });


        paySelectWindow = new PaySelectWindow(mActivity,2);
        // The picked PayModel supplies the payment ids, amounts and pay_id. The collection-code
        // button shows only when the model has a non-blank code image. The header draft is saved,
        // and totals are recomputed, which now take the settled and discount amounts from
        // payModel.
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel paybean) {
                payModel = paybean;
                ids = paybean.getPayIds();
                ids_money = paybean.getPayNums();
                pay_id = paybean.getPay_id();

                mTvPay.setText(paybean.getPay_names());

                // 判断是否支持扫码付款
                if (paybean.getCol_code_img() == null || paybean.getCol_code_img().trim().equals("")) {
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

        // The header store starts as the first cached store when the application store list is
        // non-empty. A new bill later replaces it with the application's init store in
        // initAddGoodsView.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();

            mTvCangku.setText(store_name);
        }

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            // Closes the settings window and prints with the chosen count and sizes. startPrint
            // uses the first three values for the label.
            @Override
            public void confirm(int printcount, int zhibie, int printsize, int labeltype) {
                printSetWindow.dismiss();
                startPrint(printcount, zhibie, printsize,labeltype);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    /**
     * Header store id, or the application default while store_id is 0. New rows are stamped with
     * it, and goods queries send it as cha_store_id.
     */
    protected int init_store_id() {
        if (store_id != 0)
            return store_id;
        else
            return MyApplication.init_store_id;
    }

    /**
     * Name that goes with init_store_id: the header name while store_id is set, otherwise the
     * application default name.
     */
    private String init_store_name() {
        if (store_id != 0)
            return store_name;
        else
            return MyApplication.init_store_name;
    }

    @Override
    public void requestPermission_v2ok(){
        printSetWindow.openWindow(mTvCangku);
    }

    private void initSwipeMenu() {
        // The adapter is cleared first, and the menu creator and header are installed before the
        // setAdapter call at the end of this method.
        mLv.setAdapter(null);
        // step 1. 创建菜单
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem openItem = new SwipeMenuItem(mActivity);
                openItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem);// 添加菜单到右侧。

                SwipeMenuItem openItem1 = new SwipeMenuItem(mActivity);
                openItem1
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem1);// 添加菜单到右侧。

                SwipeMenuItem openItem3 = new SwipeMenuItem(mActivity);
                openItem3
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem3);// 添加菜单到右侧。
            }
        });

        // 菜单点击监听。
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int menuPosition = menuBridge.getPosition();
                menuBridge.closeMenu();
                // Delete removes the same index from goods_ids and list_scan_result to keep them
                // aligned, then saves the draft and recomputes totals.
                if (menuPosition == 0){
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }else if (menuPosition == 1) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle b = new Bundle();
                    b.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, b);
                }else if (menuPosition == 2) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }
            }
        });

        // recyclerview的item点击监听。
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // 添加头部。
        View header = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(header);
        mLv.addHeaderView(header);       // 添加一个顶部View。

        adaper = new MarketReturnsV2Adapter(list_scan_result, mActivity);
        // The adapter receives the current group type and jin_price at creation; later changes are
        // pushed through the same setters.
        adaper.setCustomer_gp_type(customer_gp_type);
        if (adaper != null){
            adaper.setJin_price(jin_price);
        }
        adaper.setCallBack(new MarketReturnsV2Adapter.CallBack() {


            @Override
            public void change_unit(int position, int index) {
                LogUtil.e("pos  " + position);
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    List<GoodsUnitModel> list = scanResultBean.getUnit_list();
                    double unit_relation = list.get(index).getRelation();
                    list.get(index).getUnit_count();
                    double unit_price_bk  = scanResultBean.getUnit_price();
                    Double unit_relation_bk = scanResultBean.getUnit_relation();

                    // 没有单价时按 1 计算原单位换算关系
                    Double hou_unit_relation = 1d;
                    if (unit_price_bk > 0){
                        hou_unit_relation = unit_relation_bk;
                    }

                    Double unit_relation_double = hou_unit_relation / unit_relation;
                    String unit = list.get(index).getUnit();
                    String unit_desc = list.get(index).getUnit_desc();
                    Double unit_price = unit_price_bk / unit_relation_double;
                    String goods_discount = scanResultBean.getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount)){
                        goods_discount = "100";
                    } else {
                        if (Double.parseDouble(goods_discount)==0d){
                            goods_discount = "100";
                        }
                    }
                    Double discount = Double.parseDouble(goods_discount);
                    Double discount_val = DoubleUtil.divide(discount, 100d, 4);
                    Double hou_jin = DoubleUtil.mul(discount_val, unit_price);
                    list_scan_result.get(position).setUnit_relation(unit_relation);
                    list_scan_result.get(position).setUnit(unit);
                    list_scan_result.get(position).setUnit_desc(unit_desc);
                    list_scan_result.get(position).setUnit_price(unit_price);
                    list_scan_result.get(position).setLast_goods_unit(unit);
                    list_scan_result.get(position).setLast_goods_price(unit_price);
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    list_scan_result.get(position).setZhejia(hou_jin);
                    list_scan_result.get(position).setUnit(unit);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_number(int position, String number) {
                LogUtil.e("position1  " + position);
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    if (TextUtils.isEmpty(number)){
                        list_scan_result.get(position).setUnit_count(0d);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(number));
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_price(int position, String price) {
                LogUtil.e("position  " + position);
                try{
                    String goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount)){
                        goods_discount = "100";
                    } else {
                        if (Double.parseDouble(goods_discount)==0d){
                            goods_discount = "100";
                        }
                    }
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    if (TextUtils.isEmpty(price)){
                        list_scan_result.get(position).setUnit_price(0d);
                        list_scan_result.get(position).setLast_goods_price(0d);
                        list_scan_result.get(position).setZhejia(0d);
                    } else {
                        list_scan_result.get(position).setUnit_price(Double.parseDouble(price));
                        list_scan_result.get(position).setLast_goods_price(Double.parseDouble(price));
                        Double discount = Double.parseDouble(goods_discount);
                        Double discount_val = DoubleUtil.divide(discount, 100d, 4);
                        Double hou_jin = DoubleUtil.mul(discount_val, Double.parseDouble(price));
                        list_scan_result.get(position).setZhejia(hou_jin);
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_zhekou(int position, String zhekou) {
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    double price = scanResultBean.getUnit_price();
                    String zk = zhekou;
                    double hou_jin = price;
                    if (TextUtils.isEmpty(zhekou)){
                        zk = "0";
                        hou_jin = 0;
                    } else {
                        if (zk != "100"){
                            Double zk_data = Double.parseDouble(zhekou);
                            Double zk_val = DoubleUtil.divide(zk_data, 100d, 4);
                            hou_jin = DoubleUtil.mul(zk_val, price);
                        }
                    }
                    list_scan_result.get(position).setZhejia(hou_jin);
                    list_scan_result.get(position).setGoods_discount(zk);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_zhejia(int position, String zhejia) {
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    String goods_discount = scanResultBean.getGoods_discount();
                    double unit_price_bk = scanResultBean.getUnit_price();

                    if (unit_price_bk == 0){

                    } else {
                        if (TextUtils.isEmpty(zhejia)){
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0d);
                            adaper.notifyItemChanged(position);
                        } else {
                            Double zhejia_double = Double.parseDouble(zhejia);
                            Double hou_goods_discount = DoubleUtil.divide(zhejia_double, unit_price_bk, 4);
                            hou_goods_discount = DoubleUtil.mul(hou_goods_discount, 100d);
                            String goods_discount_str = hou_goods_discount + "";
                            list_scan_result.get(position).setGoods_discount(goods_discount_str);
                            list_scan_result.get(position).setZhejia(zhejia_double);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_marks(int position, String marks) {
                list_scan_result.get(position).setGoods_marks(marks);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_price(int position) {
                if (goodsV2PriceWindow != null && customer_gp_type == 0){
                    goodsV2PriceWindow.openWindow(position, list_scan_result.get(position));
                }
            }

            @Override
            public void show_goods_yanchi(int position) {
                ArrayList<GoodsYanchiModel> goodsYanchis = new ArrayList<>();
                if (list_scan_result.get(position).getGcclst() != null){
                    for (int i=0; i<list_scan_result.get(position).getGcclst().size(); i++){
                        goodsYanchis.add(list_scan_result.get(position).getGcclst().get(i));
                    }
                }
                Bundle b = new Bundle();
                b.putInt("position", position);
                b.putInt("goods_id", list_scan_result.get(position).getGoods_id());
                b.putSerializable("yclst", goodsYanchis);
                b.putString("goods_name", list_scan_result.get(position).getGoods_name());
                b.putString("goods_sn", list_scan_result.get(position).getGoods_sn());
                b.putString("goods_model", list_scan_result.get(position).getGoods_model());
                b.putString("goods_spec", list_scan_result.get(position).getGoods_spec());
                b.putString("goods_tag", list_scan_result.get(position).getGoods_tag());
                b.putString("unit", list_scan_result.get(position).getUnit());
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, b, 80);
            }

            @Override
            public void show_goods_store(int position) {
                http_store_list(position, list_scan_result.get(position).getStore_id());
            }

            @Override
            public void change_out_yanchi(int position, int index, String count) {
                double count_hou = 0d;
                if (count.isEmpty()) {
                    count_hou = 0d;
                } else {
                    count_hou = Double.parseDouble(count);
                }
                List<GoodsYanchiModel> gcclst_str = list_scan_result.get(position).getGcclst();

                gcclst_str.get(index).setCount(count_hou);
                list_scan_result.get(position).setGcclst(gcclst_str);

                Double count_zong = 0d;
                for (int i=0; i<gcclst_str.size(); i++){
                    count_zong = DoubleUtil.add(count_zong, gcclst_str.get(i).getCount());
                }

                list_scan_result.get(position).setUnit_count(count_zong);

                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_site(int position) {
                http_site_list(position, list_scan_result.get(position).getGoods_id(), list_scan_result.get(position).getStore_id(), list_scan_result.get(position).getSite_id(), list_scan_result.get(position).getUnit_list());
            }

            @Override
            public void show_goods_shengchan(int position) {

            }


            @Override
            public void goods_copy(int position) {
                // 复制一条数据
                ScanResultBean scanResultBean = list_scan_result.get(position);
                http_goods_copy(position, scanResultBean.getGoods_id());
            }

            @Override
            public void goods_gift(int position) {

            }

            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }

            @Override
            public void left_click(int position) {

            }

            @Override
            public void right_click(int position) {

            }
        });

        mLv.setAdapter(adaper); // 最后别忘了，设置adapter。
    }

    @Override
    public void scanResult(){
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

    @Override
    protected void onDestroy() {
        // Matches the registration in init.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * True when any row has a unit price of 0 or less, false for an empty list. The save popup
     * receives this result.
     */
    private boolean checkPrice() {
        boolean log = false;
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                log = true;
            }
        }
        return log;
    }

    //菜单等相应事件
    private void onClick(View v) {
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    break;
                case R.id.iv_back:
                    // Only the goods rows are saved here. Header changes are saved as they happen,
                    // by each picker and selection.
                    saveDataToMarketOrmlite(list_scan_result);//保存购物车活单数据
                    finish();
                    break;
                case R.id.but_con_code:
                    if (payModel != null && payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                        Intent intent1 = new Intent(mActivity, ImgActivity.class);
                        intent1.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(intent1);
                    }
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // Without a customer the preset price level becomes 0, so addResultData finds
                    // no list price, and new rows start at unit price 0 unless they carry a last
                    // price.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("bill_type_code", "1007");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    // With the colour/size feature on (OPEN_YANCHI_GCOUNT 1), the colour/size
                    // goods picker opens instead of the plain one; both return on request code 69.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1)
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    else
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                    break;
                case R.id.rl_select_billtime:
                    // Attaches touch and focus listeners to the date text and opens the picker
                    // once now; later touches open it through those listeners.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;

                case R.id.rl_select_pay:

                    paySelectWindow.LoadPayData();
                    break;
                case R.id.but_search_customer:

                    Bundle b = new Bundle();
                    b.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, b, 65);
                    break;
                case R.id.rl_select_wuliu:

                    openTransDialog();
                    break;
                case R.id.rl_select_agent:
                    //选择代理人
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_cangku:
                    //选择仓库
                    Bundle bd = new Bundle();
                    bd.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bd, 66);
                    break;


                case R.id.rl_select_fendian:
                    // Branches belong to a customer, so without one this tap does nothing.
                    if (customer_id > 0)
                        select_customer_fendian_list();
                    break;

                case R.id.tv_ext:
                    // Toggles the extra header section and stores the new state under the same key
                    // onCreate reads.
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
                default:
                    break;
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择客户
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            // Set before the customer text is filled, so that fill does not reopen the picker.
            form_cuntomer = true;


            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
            logist_id = data.getIntExtra("logist_id", 0);
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            // Delivery id and branch belonged to the previous customer, so they are cleared before
            // the header draft is saved.
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            //保存数据
            saveDataToMarketTopOrmlite();
        }
        //选择仓库
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {

            // Changes only the header store. Rows keep their own store ids, but both drafts are
            // saved again.
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            //保存数据
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }
        //选择代理人
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {

            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            mTvAgent.setText(agent_name);
            //保存数据
            saveDataToMarketTopOrmlite();
        }



        //选择商品回来
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            //选择商品时是否可以修改商品信息
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            // Each selection becomes a row with the first unit as its unit, count 0 and discount
            // "100"; a count shown as "***" is stored as 0. The first unit is read without a size
            // check, so the picker must return at least one unit per goods.
            List<SelectShangpinBean> slist = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");

            //两个页面传递参数名不同，避免代码出错先转换一下
            for (SelectShangpinBean bean : slist) {
                ScanResultBean b = new ScanResultBean();
                b.setGoods_id(bean.getGoods_id());
                b.setGoods_name(bean.getGoods_name());
                b.setGoods_sn(bean.getGoods_sn());
                b.setGoods_tag(bean.getGoods_tag());
                b.setGoods_model(bean.getGoods_model());
                b.setGoods_spec(bean.getGoods_spec());
                b.setGoods_ph_price(bean.getGoods_ph_price());
                b.setGoods_average_in_price(bean.getGoods_average_in_price());
                b.setGoods_price(bean.getGoods_price());
                b.setGoods_price1(bean.getGoods_price1());
                b.setGoods_price2(bean.getGoods_price2());
                b.setGoods_price3(bean.getGoods_price3());
                b.setGoods_price4(bean.getGoods_price4());
                b.setGoods_price5(bean.getGoods_price5());
                b.setGoods_price6(bean.getGoods_price6());
                b.setSc_last_price(bean.getSc_last_price());
                b.setGoods_cost_price(bean.getGoods_cost_price());
                b.setLast_goods_price(bean.getLast_goods_price());
                b.setLast_goods_discount(bean.getLast_goods_discount());
                b.setZhejia(bean.getLast_zhejia());
                if (bean.getGoods_count().equals("***")) {
                    b.setGoods_count(0);
                    b.setNumber(0);
                } else {
                    b.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    b.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                b.setGoods_img(bean.getGoods_img());
                b.setGoods_big_img(bean.getGoods_big_img());

                b.setGoods_unit(bean.getGoods_unit());
                b.setUnit_list(bean.getUnit_list());//单位列表
                b.setUnit(bean.getUnit_list().get(0).getUnit());
                b.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                b.setUnit_count(0);
                b.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                b.setUnit_price(bean.getUnit_list().get(0).getPrice());
                b.setLast_goods_unit(bean.getLast_goods_unit());
                b.setGoods_sub_unit(bean.getGoods_sub_unit());
                b.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                b.setGoods_sub_unit3(bean.getGoods_sub_unit3());

                b.setGoods_sub_price(bean.getGoods_sub_price());
                b.setGoods_sub_price2(bean.getGoods_sub_price2());
                b.setGoods_sub_price3(bean.getGoods_sub_price3());

                b.setStore_id(init_store_id());
                b.setStore_name(init_store_name());

                // Sites are kept only when show_site_name is on.
                if (show_site_name == 0) {
                    b.setSite_id(0);
                    b.setSite_name("");
                } else {
                    b.setSite_id(bean.getSite_id());
                    b.setSite_name(bean.getSite_name());
                }
                b.setGoods_discount("100");

                b.setGoods_info_marks(bean.getGoods_marks());
                b.setGoods_marks("");
                //加入返回结果集合
                addResultData(b, false, tanGoodsEdit);
            }

        }
        //网单选择回来 进入网单信息填充
        if (requestCode == 81 && resultCode == Activity.RESULT_OK) {
            // Starts an unsaved bill (bill_id 0) from the order. Customer and store come from the
            // order, the group type is reset to 0, and the rows are replaced. Each goods item is
            // inserted at the top, so the order's goods appear reversed on screen.
            MarketorderModel mroder = (MarketorderModel) data.getSerializableExtra("marketorder");
            bill_id = 0;
            customer_id = mroder.getCustomer_id();
            customer_name = mroder.getCustomer_name();
            mEtCustomer.setText(customer_name);
            customer_gp_type = 0;
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
            store_id = mroder.getStore_id();
            store_name = mroder.getStore_name();

            mTvRemark.setText(mroder.getBill_marks());

            list_scan_result.clear();
            //整理商品数据
            goods_ids.clear();
            if (mroder.getGoods_list() != null) {
                for (MarketorderGoodsModel bean : mroder.getGoods_list()) {
                    ScanResultBean b = new ScanResultBean();
                    b.setGoods_id(bean.getGoods_id());
                    b.setGoods_name(bean.getGoods_name());
                    b.setGoods_tag(bean.getGoods_tag());
                    b.setGoods_sn(bean.getGoods_sn());
                    b.setGoods_model(bean.getGoods_model());
                    b.setGoods_spec(bean.getGoods_spec());
                    b.setGoods_price(bean.getGoods_price());
                    b.setGoods_price1(bean.getGoods_price1());
                    b.setGoods_price2(bean.getGoods_price2());
                    b.setGoods_price3(bean.getGoods_price3());
                    b.setGoods_ph_price(bean.getGoods_ph_price());
                    b.setGoods_average_in_price(bean.getGoods_average_in_price());
                    b.setSc_last_price(bean.getSc_last_price());
                    b.setLast_goods_price(bean.getLast_goods_price());
                    b.setGoods_cost_price(bean.getGoods_cost_price());
                    b.setGoods_count(bean.getMg_goods_count());
                    b.setNumber(bean.getMg_goods_count());
                    b.setGoods_img(bean.getGoods_img());
                    b.setGoods_big_img(bean.getGoods_big_img());

                    b.setGoods_unit(bean.getGoods_unit());
                    b.setUnit_list(bean.getUnit_list());//单位列表
                    b.setUnit(bean.getUnit());
                    b.setUnit_desc("");
                    b.setUnit_count(bean.getUnit_count());
                    b.setUnit_relation(bean.getUnit_relation());
                    b.setUnit_price(bean.getUnit_price());
                    b.setLast_goods_price(bean.getUnit_price());

                    b.setSite_id(0);
                    b.setSite_name("");

                    b.setStore_id(init_store_id());
                    b.setStore_name(init_store_name());
                    b.setGoods_discount("100");

                    b.setGoods_sub_unit(bean.getGoods_sub_unit());
                    b.setGoods_sub_unit2(bean.getGoods_sub_unit2());

                    b.setGoods_sub_price(bean.getGoods_sub_price());
                    b.setGoods_sub_price2(bean.getGoods_sub_price2());

                    //加入返回结果集合
                    list_scan_result.add(0, b);
                    goods_ids.add(0, b.getGoods_id());
                    // The draft is saved and totals recomputed after every item instead of once at
                    // the end; the last pass leaves the final state.
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }

        //调色
        if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
            // Sums the returned colour/size counts into the row count, e.g. 2 and 4 give 6. An
            // empty list also clears the row's colour and size ids and names.
            double stock_data_count = 0;//页面展示数据
            int position = (int) data.getExtras().get("position");
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            for (int i = 0; i < yclst.size(); i++) {
                stock_data_count = DoubleUtil.add(stock_data_count, yclst.get(i).getCount());
            }
            list_scan_result.get(position).setUnit_count(stock_data_count);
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

    //扫码所获得的信息
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .url("https://api.store.example/store_api/goods/scan_goods_info3")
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
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });

                            // Status 101 signs out; status 1 is the only branch that uses the
                            // data.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> gds = resultModel.getData();
                                if (gds != null) {
                                    if (gds.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1007");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1)
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                        else
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        //单个商品处理
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(gds.get(0), true, isSingle);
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
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    //添加商品详情到展示界面
    private void addResultData(ScanResultBean b, boolean disFirstCount, boolean tanGoodsEdit) {
        //判断列表中是否是否已经存在

        if (goods_ids.contains(b.getGoods_id())) {
            goods_ids.indexOf(b.getGoods_id());
            adaper.notifyDataSetChanged();
        } else {
            //客户购买此商品的默认单价
            LogUtil.e("Goods_discount1  " + b.getGoods_discount());
            // A previous price for this customer sets the discount from last_goods_discount, which
            // is a fraction: 0.9 becomes "90.0".
            if (b.getLast_goods_price() != 0.0) {
                b.setGoods_discount(b.getLast_goods_discount() * 100.0 + "");
            } else {
                b.setGoods_discount("100");
            }
            LogUtil.e("Goods_discount2  " + b.getGoods_discount());
            // Reuses the last unit and price. The relation starts at 1 and is replaced by the
            // relation of the unit with the same name in the list; it stays 1 when no unit
            // matches.
            if (b.getLast_goods_price() != 0.0) {
                //这个客户购买过，直接使用上次购买单位
                String unit = b.getLast_goods_unit();
                b.setUnit(unit);
                b.setUnit_relation(1);
                b.setUnit_price(b.getLast_goods_price());
                //根据unit 遍历单位列表，找到则使用该单位的换算关系
                for (int i = 0; i < b.getUnit_list().size(); i++) {
                    if (b.getUnit_list().get(i).getUnit().equals(unit)) {
                        b.setUnit_relation(b.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                b.setPrice_type(2);
                // A zhejia carried in from the picker is kept; otherwise it is fraction × last
                // price, e.g. 0.9 × 20 = 18.
                if (b.getZhejia() == 0.0)
                    b.setZhejia(DoubleUtil.mul(b.getLast_goods_discount(), b.getLast_goods_price()));
            } else {
                // Without a last price, the price level comes from MyApplication.preset_price: -1
                // uses goods_price and 1 to 6 use the numbered prices. Any other value, including
                // 0, leaves the string empty and the price 0.
                String goods_price = "";
                switch (MyApplication.preset_price) {
                    case -1:
                        goods_price = b.getGoods_price();
                        break;
                    case 1:
                        goods_price = b.getGoods_price1();
                        break;
                    case 2:
                        goods_price = b.getGoods_price2();
                        break;
                    case 3:
                        goods_price = b.getGoods_price3();
                        break;
                    case 4:
                        goods_price = b.getGoods_price4();
                        break;
                    case 5:
                        goods_price = b.getGoods_price5();
                        break;
                    case 6:
                        goods_price = b.getGoods_price6();
                        break;
                }
                if (goods_price.equals("")) {
                    b.setUnit_price(0);
                } else {
                    b.setUnit_price(Double.parseDouble(goods_price));
                    b.setLast_goods_price(Double.parseDouble(goods_price));
                }
                // The discount is "100" in this branch, so zhejia equals the last price set above,
                // or 0 when no price was found.
                b.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(b.getGoods_discount()), 100.0, 4), b.getLast_goods_price()));

            }

            // Only a caller passing true starts the row at count 1; picker results pass false.
            if (disFirstCount) {
                b.setUnit_count(1);
            } else {
                b.setUnit_count(0);
            }

            b.setGoods_marks(b.getGoods_marks());
            //加入返回结果集合
            list_scan_result.add(0, b);
            goods_ids.add(0, b.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        //保存数据
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * 已有该货品则累加数量,否则按默认单位设置价格后加入列表
     *
     * @param is_scan 如果是true 是扫码的 数量按扫码赋值设置  false是手动选择的货品 数量为0
     */
    private void addResultData_scan(final ScanResultBean temp, boolean is_scan, boolean is_num_zero) {
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        // A row matches only when its store equals the header store_id (not the init_store_id
        // fallback) and its goods id is the same. After break, i holds the matching index.
        Boolean ishave = false;
        int i = 0;
        for (i = 0; i < list_scan_result.size(); i++) {
            if (store_id == list_scan_result.get(i).getStore_id()) {
                if (list_scan_result.get(i).getGoods_id() == (temp.getGoods_id())) {
                    ishave = true;
                    break;
                }
            }
        }
        if (ishave) {
            // 已有该货品:同单位直接加数量,否则换算为默认单位后重新计算折后价格
            ScanResultBean existRow = list_scan_result.get(i);

            // Adds 1 when the existing row already uses the default unit, or when the default
            // index is outside the unit list.
            if (temp.getDefault_unit() >= temp.getUnit_list().size() || existRow.getUnit().equals(temp.getUnit_list().get(temp.getDefault_unit()).getUnit())) {
                // 单位相同,直接加数量
                existRow.setUnit_count(1 + existRow.getUnit_count());
            } else {

                // Otherwise converts the row to the default unit: price per base unit × new
                // relation, and count in base units ÷ new relation, plus 1. Example: 2 boxes at 24
                // with relation 12, switched to relation 1, give price 2 and count 24 + 1 = 25;
                // zhejia follows from the row's discount.
                double danjia_base = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(existRow.getUnit_price(), existRow.getUnit_relation(), 6),
                        temp.getUnit_list().get(temp.getDefault_unit()).getRelation()), 4);

                double count_base = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(existRow.getUnit_count(), existRow.getUnit_relation()),
                        temp.getUnit_list().get(temp.getDefault_unit()).getRelation(), 4), 4) + 1;
                existRow.setUnit_price(danjia_base);
                existRow.setUnit_count(count_base);
                existRow.setLast_goods_price(danjia_base);
                existRow.setZhejia(DoubleUtil.mul(
                        DoubleUtil.divide(Double.parseDouble(existRow.getGoods_discount()), 100d, 4), danjia_base));
                existRow.setUnit(temp.getUnit_list().get(temp.getDefault_unit()).getUnit());
                existRow.setLast_goods_unit(temp.getUnit_list().get(temp.getDefault_unit()).getUnit());
                existRow.setUnit_relation(temp.getUnit_list().get(temp.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();
        } else {
            // A new row starts at discount "100", taken from the last discount fraction only when
            // a last unit name exists.
            temp.setGoods_discount("100");
            temp.setUnit_relation(1);
            // With a last price, the price is sc_last_price × relation of the default unit.
            // Indexes 1 to 3 are used only when the list is long enough, otherwise unit 0; e.g. 2
            // × 12 = 24.
            if (temp.getLast_goods_price() != 0 ) {
                if (temp.getLast_goods_unit() != null && !temp.getLast_goods_unit().equals(""))
                    temp.setGoods_discount(temp.getLast_goods_discount() * 100 + "");
                double danjia_move = 0;
                String dw = "";
                temp.setUnit_relation(temp.getUnit_list().get(0).getRelation());
                dw = temp.getUnit_list().get(0).getUnit();
                danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(0).getRelation());
                temp.setUnit_price(danjia_move);

                if (temp.getDefault_unit() == 1 && temp.getUnit_list().size() > 1) {
                    temp.setUnit_relation(temp.getUnit_list().get(1).getRelation());
                    dw = temp.getUnit_list().get(1).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(1).getRelation());
                } else if (temp.getDefault_unit() == 2 && temp.getUnit_list().size() > 2) {
                    temp.setUnit_relation(temp.getUnit_list().get(2).getRelation());
                    dw = temp.getUnit_list().get(2).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(2).getRelation());
                } else if (temp.getDefault_unit() == 3 && temp.getUnit_list().size() > 3) {
                    temp.setUnit_relation(temp.getUnit_list().get(3).getRelation());
                    dw = temp.getUnit_list().get(3).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(3).getRelation());
                }
                temp.setLast_goods_price(danjia_move);
                temp.setZhejia(DoubleUtil.mul(
                        DoubleUtil.divide(Double.parseDouble(temp.getGoods_discount()), 100d, 4), danjia_move));
                temp.setLast_goods_unit(dw);
                temp.setUnit(dw);
                temp.setUnit_price(danjia_move);

                if (temp.getPrice_type() == 2) {
                    temp.setPrice_type(2);
                }
            } else {

                // Without a last price, the default unit's list price becomes the unit price, the
                // last price and zhejia, with the same index fallback to unit 0.
                String unit_tmp = temp.getUnit_list().get(0).getUnit();
                temp.setUnit_relation(temp.getUnit_list().get(0).getRelation());
                double price_temp = temp.getUnit_list().get(0).getPrice();
                if (temp.getDefault_unit() == 1 && temp.getUnit_list().size() > 1) {
                    unit_tmp = temp.getUnit_list().get(1).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(1).getRelation());
                    price_temp = temp.getUnit_list().get(1).getPrice();
                } else if (temp.getDefault_unit() == 2 && temp.getUnit_list().size() > 2) {
                    unit_tmp = temp.getUnit_list().get(2).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(2).getRelation());
                    price_temp = temp.getUnit_list().get(2).getPrice();
                } else if (temp.getDefault_unit() == 3 && temp.getUnit_list().size() > 3) {
                    unit_tmp = temp.getUnit_list().get(3).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(3).getRelation());
                    price_temp = temp.getUnit_list().get(3).getPrice();
                }

                temp.setLast_goods_unit(unit_tmp);
                temp.setLast_goods_price(price_temp);
                temp.setZhejia(price_temp);
                temp.setUnit(unit_tmp);
                temp.setUnit_price(price_temp);
            }
            // A scan starts at count 1 when MyApplication.scan_fuzhi is set, otherwise 0; non-scan
            // adds always start at 0.
            if (is_scan) {
                if (MyApplication.scan_fuzhi) {
                    temp.setUnit_count(1);
                } else {
                    temp.setUnit_count(0);
                }

            } else {
                temp.setUnit_count(0);
            }
            // 设置货品数据
            temp.setStore_id(init_store_id());
            temp.setStore_name(init_store_name());
            if (show_site_name == 0) {
                temp.setSite_id(0);
                temp.setSite_name("");
            }
            temp.setGoods_info_marks(temp.getGoods_marks());
            temp.setGoods_marks("");
            temp.setYanse_id(0);
            temp.setYanse_name("");
            temp.setChima_id(0);
            temp.setChima_name("");
            list_scan_result.add(0, temp);
            goods_ids.add(0,temp.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * 统计订单数据
     */
    private void totalGoodsData() {
        // Recounts from zero: number of rows, sum of counts and amount. A discount of exactly 100
        // uses unit_price; any other uses zhejia. E.g. 3 × 10 at "100" adds 30, and 3 × zhejia 8
        // at "80" adds 24. Every row needs a numeric discount string for this parse.
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean x : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, x.getUnit_count());
            double temp = 0;
            if (Double.parseDouble(x.getGoods_discount()) == 100) {
                temp = DoubleUtil.mul(x.getUnit_count(), x.getUnit_price()).doubleValue();
            } else {
                temp = DoubleUtil.mul(x.getUnit_count(), x.getZhejia()).doubleValue();
            }
            total_amount = DoubleUtil.add(total_amount, temp);
        }
        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));
        // The due text first equals the amount. With a payment picked it becomes amount − settled
        // − discount, e.g. 200 − 70 − 10 = 120.
        mTvCount4.setText(DoubleUtil.format("" + total_amount));
        totalSaleNum = total_amount;
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
            mTvAmountHad.setText(DoubleUtil.format("" + payModel.getNums()));
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - payModel.getNums() - payModel.getDisNum())));
            mTvAmountDis.setText(DoubleUtil.format("" + payModel.getDisNum()));
        }

    }

    private void httpCommitBill() {
        // Requires a customer and at least one row before anything is posted.
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        List<ScanResultBean> tmp_list_scan_result = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            if (list_scan_result.get(i).getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            // A row with colour/size entries becomes one row per entry. Each is a deep copy
            // through a fastjson round trip, so changing its ids and count does not touch the row
            // on screen. A row with entries 3 and 5 becomes two rows counted 3 and 5.
            if (list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0) {
                for (int j = 0; j < list_scan_result.get(i).getGcclst().size(); j++) {
                    ScanResultBean scanBean = new ScanResultBean();
                    scanBean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {
                    });
                    scanBean.setChima_id(scanBean.getGcclst().get(j).getChima_id());
                    scanBean.setYanse_id(scanBean.getGcclst().get(j).getYanse_id());
                    scanBean.setUnit_count(scanBean.getGcclst().get(j).getCount());
                    tmp_list_scan_result.add(scanBean);
                }
            } else {
                tmp_list_scan_result.add(list_scan_result.get(i));
            }
        }

        // The commit dialog opens only after the first checks; the second store check closes it
        // again before returning.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list_commit_goods_data = new ArrayList<>();
        for (ScanResultBean x : tmp_list_scan_result) {
            if (x.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean json_x = new JsonGoodsBean();
            json_x.setGoods_name(x.getGoods_name());
            json_x.setGoods_tag(x.getGoods_tag());
            json_x.setGoods_sn(x.getGoods_sn());
            json_x.setGoods_id(x.getGoods_id());
            // Sends quantity and price in base units: 2 boxes of relation 12 at 24 give
            // goods_count 24.0 and goods_price 2.0.
            json_x.setGoods_count("" + x.getUnit_count() * x.getUnit_relation());
            json_x.setGoods_price("" + (x.getUnit_price() / x.getUnit_relation()));
            // The last chosen unit name is used when present; otherwise the current unit.
            if (x.getLast_goods_unit() != null) {
                json_x.setUnit(x.getLast_goods_unit());
            } else {
                json_x.setUnit(x.getUnit());
            }
            json_x.setUnit_desc(x.getUnit_desc());
            json_x.setUnit_count(x.getUnit_count());
            json_x.setUnit_price(x.getUnit_price());
            json_x.setUnit_relation(x.getUnit_relation());
            json_x.setGoods_discount(x.getGoods_discount());
            json_x.setSite_id(x.getSite_id());
            json_x.setSite_name(x.getSite_name());
            json_x.setStore_id(x.getStore_id());
            json_x.setStore_name(x.getStore_name());
            json_x.setGoods_marks(x.getGoods_marks());
            json_x.setLogist_id(logist_id);
            json_x.setLogist_name(mTvWuliu.getText().toString());
            // An empty discount sends "100" with the unit price as the discounted price. A price
            // of 0 sends 0. Otherwise the row's zhejia is the discounted price.
            if (TextUtils.isEmpty(x.getGoods_discount())) {
                json_x.setGoods_discount("100");
                json_x.setGoods_price_discount(x.getUnit_price());
            } else {
                json_x.setGoods_discount(x.getGoods_discount());
                if (x.getUnit_price() == 0) {
                    json_x.setGoods_price_discount(0);
                } else {
                    json_x.setGoods_price_discount(x.getZhejia());
                }

            }
            json_x.setMg_yanse_id(x.getYanse_id());
            json_x.setMg_chima_id(x.getChima_id());

            // Rows are inserted at index 0, so the posted order is the reverse of the screen;
            // initEditGoodsView reverses them again when loading.
            list_commit_goods_data.add(0, json_x);
        }
        Gson gson = new Gson();
        String json_goods_data = gson.toJson(list_commit_goods_data);

        LogUtil.e(new Gson().toJson(list_scan_result));
        LogUtil.e(json_goods_data);
        String agent_id_tmp = "";
        String agent_name_tmp = "";
        // Agent and logistics ids are sent only while their text views show a name; otherwise
        // empty strings go out.
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_tmp = agent_id + "";
            agent_name_tmp = agent_name + "";
        }
        String logist_id_tmp = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_tmp = logist_id + "";
        }

        OkHttpUtils.post().url("https://jxc.inventory.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id_tmp)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agent_id_tmp)
                .addParams("agent_name", agent_name_tmp + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", json_goods_data)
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
                        LogUtil.e("111----------" + response);
                        try {
                            ResultModel<MarketReturnCommitModel> message = JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            // The response is parsed twice: fastjson for the typed data that
                            // carries the new id, and Gson for status and message.
                            CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, bean.getMsg());
                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                //提交成功之后清空数据
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", message.getData().getMarketreturns_id());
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
     * Same validation, row splitting and mapping as httpCommitBill. The request adds iscaogao 1
     * and examine_status 3, and the response is handled the same way.
     */
    private void httpCommitDraft() {
        //判断 必填项是否填写了
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        List<ScanResultBean> list = new ArrayList<>();
        for(int i = 0; i < list_scan_result.size();i++){
            if(list_scan_result.get(i).getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }

            if(list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0){
                for(int j = 0 ; j < list_scan_result.get(i).getGcclst().size();j ++){
                    ScanResultBean bean = new ScanResultBean();
                    bean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {});
                    bean.setChima_id(bean.getGcclst().get(j).getChima_id());
                    bean.setYanse_id(bean.getGcclst().get(j).getYanse_id());
                    bean.setUnit_count(bean.getGcclst().get(j).getCount());
                    list.add(bean);
                }
            }else {
                list.add(list_scan_result.get(i));
            }

        }
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list1 = new ArrayList<>();
        for(int i=0;i < list.size();i++){
            LogUtil.e("ffffff  " + new Gson().toJson(list.get(i)));
            if(list.get(i).getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean = new JsonGoodsBean();
            bean.setGoods_name(list.get(i).getGoods_name());
            bean.setGoods_tag(list.get(i).getGoods_tag());
            bean.setGoods_sn(list.get(i).getGoods_sn());
            bean.setGoods_id(list.get(i).getGoods_id());
            bean.setGoods_count(list.get(i).getUnit_count()*list.get(i).getUnit_relation() + "");
            bean.setGoods_price(list.get(i).getUnit_price()/list.get(i).getUnit_relation() + "");
            if(list.get(i).getLast_goods_unit()!=null){
                bean.setUnit(list.get(i).getLast_goods_unit());
            }else {
                bean.setUnit(list.get(i).getUnit());
            }
            bean.setUnit_desc(list.get(i).getUnit_desc());
            bean.setUnit_count(list.get(i).getUnit_count());
            bean.setUnit_price(list.get(i).getUnit_price());
            bean.setUnit_relation(list.get(i).getUnit_relation());
            bean.setGoods_discount(list.get(i).getGoods_discount());
            bean.setSite_id(list.get(i).getSite_id());
            bean.setSite_name(list.get(i).getSite_name());
            bean.setStore_id(list.get(i).getStore_id());
            bean.setStore_name(list.get(i).getStore_name());
            bean.setGoods_marks(list.get(i).getGoods_marks());
            bean.setLogist_id(logist_id);
            bean.setLogist_name(mTvWuliu.getText().toString());
            if (TextUtils.isEmpty(list.get(i).getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(list.get(i).getUnit_price());
            } else {
                bean.setGoods_discount(list.get(i).getGoods_discount());
                if (list.get(i).getUnit_price() == 0) {
                    bean.setGoods_price_discount(0.0);
                } else {
                    bean.setGoods_price_discount(list.get(i).getZhejia());
                }
            }
            bean.setMg_yanse_id(list.get(i).getYanse_id());
            bean.setMg_chima_id(list.get(i).getChima_id());
            // Reversed like the final submit, so loading restores the screen order.
            list1.add(0, bean);
        }


        String goodsJson = new Gson().toJson(list1);
        String agentId = "";
        String agentName = "";
        String logisId = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agentId = agent_id + "";
            agentName = agent_name + "";
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            logisId = "" + logist_id;
        }
        okHttpUtils
                .post()
                .url("https://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logisId)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agentId )
                .addParams("agent_name", agentName + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", goodsJson)
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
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
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<MarketReturnCommitModel> result = JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            if(commitSuccessBean.getStatus() == 101){
                                outSign();
                                return;
                            }
                            if(commitSuccessBean.getStatus() == 1){
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", result.getData().getMarketreturns_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                                return;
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
     * Resets to a blank new bill from the code response: new code, link to the previous bill,
     * today's date, the application's default store, and an empty customer, payment, agent,
     * logistics, remark and row list. Totals are recomputed to zero.
     */
    private void initAddGoodsView(MarketCodeModel result) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        // Cleared before the customer text is emptied below, so that change does not open the
        // picker.
        customer_nkeyback = false;
        bill_id = 0;
        market_code = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (result != null) {
            market_code = "";
            pre_page = result.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);

        // With bill_id 0 this hides next_page and print.
        initViewStatus();

        bottomButtons.put("pre_page", false);
        if (result != null) {
            market_code = result.getMarket_code();
            pre_page = result.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }


        //清空 客户
        customer_id = 0;
        customer_name = "";
        customer_gp_type = 0;
        if (adaper != null) {
            adaper.setCustomer_gp_type(0);
        }
        mEtCustomer.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        //设置销售日期为当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Bill date defaults to today in yyyy-MM-dd form.
        mTvBilltime.setText(sdf.format(new Date()));
        //清空仓库

        store_id = 0;
        store_name = "";
        mTvCangku.setText("");

        // Overrides the store cleared just above with the application default.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        //清空所欠款
        ids = "";
        ids_money = "";
        mTvPay.setText("");

        //清空 业务员
        agent_id = 0;
        agent_name = "";
        mTvAgent.setText("");
        //清空 物流
        logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        //清空商品信息
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    private void initEditGoodsView(MarketInfoModel result) {
        // A null result returns after only resetting the key flag.
        customer_nkeyback = false;
        if (result == null) {
            return;
        }

        bill_id = result.getBill_data().getMarketreturns_id();
        examine_status = result.getBill_data().getExamine_status();
        market_code = result.getBill_data().getMarketreturns_code();
        pre_page = result.getPre_page();
        next_page = result.getNext_page();
        shareModel = result.getBill_data().getShare();
        // Share and scan_bill show only when the bill has a non-empty share URL.
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        if(shareModel != null){
            if (shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
                bottomButtons.put("share", true);
                bottomButtons.put("scan_bill", true);
            } else {
                bottomButtons.put("share", false);
                bottomButtons.put("scan_bill", false);
            }
        }else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }


        // bill_id is already set above, so next_page and print are enabled.
        initViewStatus();
        //客户信息
        customer_id = result.getBill_data().getCustomer_id();
        customer_name = result.getBill_data().getCustomer_name();
        // customer_nkeyback was cleared at the start, so this fill does not open the picker.
        mEtCustomer.setText(customer_name);
        customer_gp_type = result.getBill_data().getCustomer_gp_type();
        if (adaper != null) {
            adaper.setCustomer_gp_type(customer_gp_type);
        }
        //销售时间
        mTvBilltime.setText(DateFormat.changeDateTwo(result.getBill_data().getBill_time()));
        //快递号
        mTvDeliveryId.setText(result.getBill_data().getDelivery_id()+"");
        mTvFendianName.setText(result.getBill_data().getFendian_name()+"");

        //物流信息
        logist_id = result.getBill_data().getLogist_id();
        mTvWuliu.setText(result.getBill_data().getLogist_name());
        //仓库信息
        store_id = result.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = result.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }

        //业务员
        agent_id = result.getBill_data().getAgent_id();
        agent_name = result.getBill_data().getAgent_name();
        mTvAgent.setText(result.getBill_data().getAgent_name());
        //物流
        logist_id = result.getBill_data().getLogist_id();
        mTvWuliu.setText(result.getBill_data().getLogist_name());

        //所欠款
        ids = result.getBill_data().getIds();
        ids_money = result.getBill_data().getIds_money();

        mTvPay.setText(result.getBill_data().getPay_names());

        //清空之前的商品数据
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");
        //优惠
        disSaleNum = Double.parseDouble(result.getBill_data().getDeduct_amount());
        total_amount = Double.parseDouble(result.getBill_data().getTotal_amount());
        Double priceOwe = 0.00;
        if (ids_money != "" && ids_money.length() != 0) {
            String payStr = ids_money;
            //展示总金额
            String[] payMoney = payStr.split(",");
            for(int i = 0;i < payMoney.length;i++){
                priceOwe += Double.parseDouble(payMoney[i]);
            }
            mTvCount4.setText(DoubleUtil.format(total_amount - priceOwe + ""));
            hadSaleNum = priceOwe;
        }
        haveSaleNum = total_amount - priceOwe;//  要收款减去所欠款

        mTvAmountHad.setText(DoubleUtil.format(priceOwe + ""));
        mTvCount4.setText(DoubleUtil.format((total_amount - priceOwe - disSaleNum )+ ""));
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

        mTvRemark.setText(result.getBill_data().getBill_marks());
        //刷新商品信息
        goods_ids.clear();
        list_scan_result.clear();
        if (result.getBill_data().getGoods() != null) {
            // Iterates from the last goods to the first, undoing the reversal done on submit, so
            // rows appear in the order they had when saved.
            for (int i = result.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goods = (MarketInfoModel.BillInfo.GoodsBean) result.getBill_data().getGoods().get(i);
                ScanResultBean item = new ScanResultBean();
                //商品id
                item.setGoods_id(goods.getGoods_id());
                //商品图
                item.setGoods_img(goods.getGoods_img());
                //商品大图链接
                item.setGoods_big_img(goods.getGoods_big_img());
                //商品名称
                item.setGoods_name(goods.getGoods_name());
                //商品标签
                item.setGoods_tag(goods.getGoods_tag());
                //商品货号
                item.setGoods_sn(goods.getGoods_sn());
                //商品规格
                item.setGoods_spec(goods.getGoods_spec());
                //商品型号
                item.setGoods_model(goods.getGoods_model());
                //售价
                item.setGoods_price(goods.getGoods_price());
                //售价1
                item.setGoods_price1(goods.getGoods_price1());
                //售价2
                item.setGoods_price2(goods.getGoods_price2());
                //售价3
                item.setGoods_price3(goods.getGoods_price3());
                //售价4
                item.setGoods_price4(goods.getGoods_price4());
                //售价5
                item.setGoods_price5(goods.getGoods_price5());
                //售价6
                item.setGoods_price6(goods.getGoods_price6());
                //批发价
                item.setGoods_ph_price(goods.getGoods_ph_price());
                //平均采购价
                item.setGoods_average_in_price(goods.getGoods_average_in_price());
                //成本价
                item.setGoods_cost_price(goods.getGoods_cost_price());
                //上次售价
                item.setSc_last_price(goods.getSc_last_price());
                //商品原售价
                item.setLast_goods_price(Double.parseDouble(goods.getMg_goods_price()));
                //商品单位
                item.setGoods_unit(goods.getGoods_unit());
                //销售数量
                item.setGoods_count(Double.parseDouble(goods.getMg_goods_count()));
                //购买数量
                item.setNumber(Double.parseDouble(goods.getMg_goods_count()));
                //商品单位
                item.setUnit(goods.getUnit());
                //商品单位描述
                item.setUnit_desc(goods.getUnit_desc());
                //单位数量
                item.setUnit_count(goods.getUnit_count());
                //单位换算关系
                item.setUnit_relation(goods.getUnit_relation());
                //单位价格
                item.setUnit_price(goods.getUnit_price());

                //商品所有单位列表
                item.setUnit_list(goods.getUnit_list());
                //商品售价
                item.setLast_goods_price(Double.parseDouble(goods.getMg_unit_price()));
                // Discounted price from the server is kept as is, while the discount below arrives
                // as a fraction.
                item.setZhejia(goods.getMg_zhejia());
                //商品售价折扣
                item.setGoods_discount("" + (Double.parseDouble(goods.getMg_goods_discount()) * 100.00));
                //出库仓位id
                item.setSite_id(goods.getSite_id());
                //出库仓位name
                if (goods.getSite_id() == 0 || goods.getSite_number() == null) {
                    item.setSite_name("");
                    item.setSite_id(0);
                } else {
                    item.setSite_name(goods.getSite_number());
                }

                //商品出库仓库id
                item.setStore_id(goods.getStore_id());
                //商品出库仓库名
                item.setStore_name(goods.getStore_name());
                //商品辅助单位1
                item.setGoods_sub_unit(goods.getGoods_sub_unit());
                //商品辅助单位2
                item.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                //商品辅助单位1售价
                item.setGoods_sub_price(goods.getGoods_sub_price());
                //商品辅助单位2售价
                item.setGoods_sub_price2(goods.getGoods_sub_price2());
                //商品信息备注
                item.setGoods_info_marks(goods.getGoods_marks());
                //商品主备注
                item.setGoods_marks(goods.getMg_marks());
                item.setYanse_name(goods.getYanse_name());
                item.setYanse_id(goods.getMg_yanse_id());
                item.setChima_id(goods.getMg_chima_id());
                item.setChima_name(goods.getChima_name());
                list_scan_result.add(item);
                goods_ids.add(goods.getGoods_id());
            }
        }

        adaper.notifyDataSetChanged();
        // Recomputes totals from the loaded rows; with no payment picked, only the count, amount
        // and due texts change.
        totalGoodsData();
    }

    /**
     * Derives menu flags from the current pre_page and bill_id, so callers must set those first.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0 ? true : false);
        bottomButtons.put("next_page", bill_id > 0 ? true : false);
        bottomButtons.put("print", bill_id > 0 ? true : false);
        bottomButtons.put("goods_liushui" , true);
    }

// 单据权限

    // 获取订单数据并显示
    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Marketreturns/get_marketreturns_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                        if ((resultModel.getStatus()) == 101) {
                                outSign();
                            } else if ((resultModel.getStatus()) == 1) {
                                // Scrolls the list back to the top before the view is refilled.
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(resultModel.getData());
                                // 单据权限
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper != null) adaper.setJin_price(jin_price);

                                // 判断是否自动查询数据库
                                if (should_get_orm) {
                                    // Runs after initAddGoodsView, so the restored draft overrides
                                    // the blank defaults; the flag stops later fetches from
                                    // restoring again.
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                } else {
                                    clearOrmData();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure shows the error view and asks for a reload.
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });

    }

    // 获取订单的详情
    private void httpBillDetail(int page) {
        // Loads an existing bill by id; the parameter is named page but carries the bill id.
        // Success fills the view and clears both draft tables; a network error finishes the
        // screen.
        LogUtil.e("page: " + page);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/marketreturns/get_marketreturns_info")
                .addParams("marketreturns_id", page + "")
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
                            ResultModel<MarketInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                            if ((resultModel.getStatus()) == 101) {
                                outSign();
                            } else if ((resultModel.getStatus()) == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());
                                // Draft restore is turned off once a real bill is shown, so a
                                // later code fetch clears the draft instead.
                                should_get_orm = false;
                                /**
                                 * 删除两个表的数据
                                 */
                                mStoreMarketreturnDbUtils.deleteMulGoods();
                                mStoreMarketreturnTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("销售退货单数据-err" + e.getMessage());
                            reLoadingData();
                        }
                    }
                });

    }

    // 打印单据
    public void printMarketDetail() {
        // Printing needs a saved bill. With bill_id 0 only a hint is shown; otherwise
        // PrintSelectActivity gets the bill id and type.
        if (bill_id == 0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1007);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    public void http_getJxc_logist() {
        // Caches the logistics list in MyApplication.LogistData. The picker reopens only if
        // openTransDialog asked for it and the list is non-empty, so an empty result cannot start
        // a fetch loop.
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Logist/get_logist_list")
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
                                MyApplication.LogistData = resultModel.getData();
                                // 仅在用户请求打开弹窗时才弹出；列表为空时不再重复请求
                                if (isOpened && MyApplication.LogistData.size() > 0) {
                                    openTransDialog();
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * 打开选择物流 弹出层
     */
    private void openTransDialog() {
        // isOpened records a pending open while the cache is empty. LogistData must be non-null
        // here for the size check.
        isOpened = true;
        if (MyApplication.LogistData.size() == 0) {
            http_getJxc_logist();
            return;
        }
        isOpened = false;
        LayoutInflater inflater = LayoutInflater.from(MarketReturnV2Activity.this);
        View popuView = inflater.inflate(R.layout.dialog_jxc_popup, null);

        ListView mlistview = (ListView) popuView.findViewById(R.id.lv_popup);
        mlistview.setAdapter(new CommonAdaper<LogistBean>(MarketReturnV2Activity.this, MyApplication.LogistData, R.layout.item_dialog_select) {
            // The checked state is recomputed on every bind from logist_id, so the current choice
            // shows ticked.
            public void convert(ViewHolder holder, LogistBean bean, int pos) {
                holder.setText(R.id.type_name, bean.getLogist_name());
                holder.setText(R.id.type_dibu, bean.getLogist_card());

                if (logist_id == bean.getLogist_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    // 选中
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(MarketReturnV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(popuView);
        dialog.show();

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick sets logist_id and the label, then saves the header draft.
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean bean = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = bean.getLogist_id();

                    String classify_name = bean.getLogist_name();
                    bean.setIsChecked(1);
                    mTvWuliu.setText(classify_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });

    }

    // 打印标签
    public void startPrint(int moshi, int width, int height, int pos) {
        // Fetches print data for select_goods_id in a pool task and sends one label. Handler
        // message 1, carrying the progress text "1/1", and message 2 bracket the send.
        int tvCount = 1;
        openPrintHint(mTvCangku);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post()
                        .url("https://jxc.erp-backend.example/store_api/goods/get_goods_for_print")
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
                                    ResultModel<SelectGoodsModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if ((resultModel.getStatus()) == 101) {
                                        outSign();
                                    } else if ((resultModel.getStatus()) == 1) {
                                        mPrintHandler.obtainMessage(1,(1 + "/" + tvCount)).sendToTarget();
                                        sendLabel_40_30(mActivity, moshi, width, height, resultModel.getData());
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

    // 获取仓库列表
    private void http_store_list(int pos, int store_id) {
        // Refreshes the global store list, then opens the picker for row pos. The store_id
        // parameter hides the field and marks the row's current store. A network error finishes
        // the activity.
        OkHttpUtils.post()
                .url("https://jxc.erp-backend.example/store_api/Store/get_worker_store_list")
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

                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.StoreList = resultModel.getData();
                                openStoreDialog(pos, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * 弹出框 选择仓库
     *
     * @param pos
     * @param store_id
     */
    private void openStoreDialog(int pos, int store_id) {
        // Copies the store list into StoreBean items for the dialog. Choosing one sets that row's
        // store and clears its site, since sites are fetched per store.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean bean = new StoreBean();
            bean.setStore_id(StoreSelect.get(i).getStore_id());
            bean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(bean);
        }

        LayoutInflater inflater = LayoutInflater.from(MarketReturnV2Activity.this);
        View popuView = inflater.inflate(R.layout.dialog_jxc_popup, null);
        ListView mlistview = (ListView) popuView.findViewById(R.id.lv_popup);
        mlistview.setAdapter(new CommonAdaper<StoreBean>(MarketReturnV2Activity.this, StoreLst,
                R.layout.item_dialog_kaoqin_type) {
            public void convert(ViewHolder holder, StoreBean bean, int pos) {
                holder.setText(R.id.type_name, bean.getStore_name());

                // Uses the row's store passed in, not the header store, to decide the tick.
                if (store_id == bean.getStore_id()) {
                    bean.setIsChecked(1);
                } else {
                    bean.setIsChecked(0);
                }

                if (bean.getIsChecked() == 1) {
                    // 选中
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });


        dialog = new Dialog(MarketReturnV2Activity.this, R.style.MyDialogWuliu);
        dialog.setContentView(popuView);
        dialog.show();

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    StoreBean bean = (StoreBean) parent.getAdapter().getItem(position);

                    list_scan_result.get(pos).setStore_id(bean.getStore_id());
                    list_scan_result.get(pos).setStore_name(bean.getStore_name());
                    list_scan_result.get(pos).setSite_id(0);
                    list_scan_result.get(pos).setSite_name( "");
                    adaper.notifyItemChanged(pos);// 刷新item
                    saveDataToMarketOrmlite(list_scan_result); //存储最新数据
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * save data to database
     * @param scanResultBeans
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> scanResultBeans){
        // Replaces the stored draft rows with a field-by-field copy of the given list. Deletion
        // runs before the bill_id check, so for a loaded bill the draft table is only emptied.
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id > 0)return;

        List<StoreMarketreturnOrmGoodsBean> ormGoodsBeans = new ArrayList<StoreMarketreturnOrmGoodsBean>();
        for (int i = 0; i < scanResultBeans.size(); i++) {
            StoreMarketreturnOrmGoodsBean item = new StoreMarketreturnOrmGoodsBean();
            item.setGoods_id(scanResultBeans.get(i).getGoods_id());
            item.setGoods_name(scanResultBeans.get(i).getGoods_name());
            item.setGoods_sn(scanResultBeans.get(i).getGoods_sn());
            item.setGoods_tag(scanResultBeans.get(i).getGoods_tag());
            item.setGoods_spec(scanResultBeans.get(i).getGoods_spec());
            item.setGoods_model(scanResultBeans.get(i).getGoods_model());
            item.setGood_code(scanResultBeans.get(i).getGood_code());
            item.setGoods_price(scanResultBeans.get(i).getGoods_price());
            item.setGoods_price1(scanResultBeans.get(i).getGoods_price1());
            item.setGoods_price2(scanResultBeans.get(i).getGoods_price2());
            item.setGoods_price3(scanResultBeans.get(i).getGoods_price3());
            item.setGoods_price4(scanResultBeans.get(i).getGoods_price4());
            item.setGoods_price5(scanResultBeans.get(i).getGoods_price5());
            item.setGoods_price6(scanResultBeans.get(i).getGoods_price6());
            item.setGoods_ph_price(scanResultBeans.get(i).getGoods_ph_price());
            item.setGoods_average_in_price(scanResultBeans.get(i).getGoods_average_in_price());
            item.setGoods_cost_price(scanResultBeans.get(i).getGoods_cost_price());
            item.setSc_last_price(scanResultBeans.get(i).getSc_last_price());
            item.setNumber(scanResultBeans.get(i).getNumber());
            item.setSecond_number(scanResultBeans.get(i).getSecond_number());
            item.setGoods_unit_relation(scanResultBeans.get(i).getGoods_unit_relation());
            item.setGoods_img(scanResultBeans.get(i).getGoods_img());
            item.setGoods_big_img(scanResultBeans.get(i).getGoods_big_img());
            item.setLast_goods_price(scanResultBeans.get(i).getLast_goods_price());
            item.setLast_unit_relation(scanResultBeans.get(i).getLast_unit_relation());
            item.setLast_goods_unit(scanResultBeans.get(i).getLast_goods_unit());
            item.setLast_ph_price(scanResultBeans.get(i).getLast_ph_price());
            item.setGoods_count(scanResultBeans.get(i).getGoods_count());
            item.setGoods_unit(scanResultBeans.get(i).getGoods_unit());
            item.setUnit_list(scanResultBeans.get(i).getUnit_list());
            item.setUnit(scanResultBeans.get(i).getUnit());
            item.setUnit_desc(scanResultBeans.get(i).getUnit_desc());
            item.setUnit_relation(scanResultBeans.get(i).getUnit_relation());
            item.setUnit_count(scanResultBeans.get(i).getUnit_count());
            item.setUnit_price(scanResultBeans.get(i).getUnit_price());
            item.setDefault_unit(scanResultBeans.get(i).getDefault_unit());
            item.setPresent_price(scanResultBeans.get(i).getPresent_price());
            item.setOf_unit(scanResultBeans.get(i).getOf_unit());
            item.setOf_unit_relation(scanResultBeans.get(i).getOf_unit_relation());
            item.setOf_unit_count(scanResultBeans.get(i).getOf_unit_count());
            item.setOf_unit_price(scanResultBeans.get(i).getOf_unit_price());
            item.setOf_unit_desc(scanResultBeans.get(i).getOf_unit_desc());
            item.setOf_goods_count(scanResultBeans.get(i).getOf_goods_count());
            item.setOf_goods_price(scanResultBeans.get(i).getOf_goods_price());
            item.setOf_goods_discount(scanResultBeans.get(i).getOf_goods_discount());
            item.setOf_goods_amount(scanResultBeans.get(i).getOf_goods_amount());
            item.setGoods_sub_tag(scanResultBeans.get(i).getGoods_sub_tag());
            item.setGoods_sub_tag2(scanResultBeans.get(i).getGoods_sub_tag2());
            item.setGoods_tag_remarks(scanResultBeans.get(i).getGoods_tag_remarks());
            item.setGoods_tag_ds(scanResultBeans.get(i).getGoods_tag_ds());
            item.setStore_id(scanResultBeans.get(i).getStore_id());
            item.setStore_name(scanResultBeans.get(i).getStore_name());
            item.setSite_id(scanResultBeans.get(i).getSite_id());
            item.setSite_name(scanResultBeans.get(i).getSite_name());
            item.setGoods_discount(scanResultBeans.get(i).getGoods_discount());
            item.setGoods_info_marks(scanResultBeans.get(i).getGoods_info_marks());
            item.setGoods_marks(scanResultBeans.get(i).getGoods_marks());
            item.setZhejia(scanResultBeans.get(i).getZhejia());
            item.setYanse_name(scanResultBeans.get(i).getYanse_name());
            item.setYanse_id(scanResultBeans.get(i).getYanse_id());
            item.setChima_id(scanResultBeans.get(i).getChima_id());
            item.setChima_name(scanResultBeans.get(i).getChima_name());
            ormGoodsBeans.add(item);
        }

        try {
            // Insert failures are only printed, so the draft may be left empty without notice.
            mStoreMarketreturnDbUtils.insert_list(ormGoodsBeans);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads both draft tables off the main thread, keeps them in fields and posts message 0 so the
     * handler applies them on the main thread. A query failure is only printed and no message is
     * sent.
     */
    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        new Thread() {
            @Override
            public void run() {
                try {
                    //加载数据,并刷新适配器
                    default_Marketreturnorm_orm_list = mStoreMarketreturnDbUtils.queryForAll();
                    default_MarketreturnToporm_orm_list = mStoreMarketreturnTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // A new bill saves its rows and header before finishing; a loaded bill just finishes.
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    private void share_img() {
        // For a saved bill, downloads the share image, stores it, and only then opens the share
        // board, whose callback reads the stored bitmap when share_type is 3. With bill_id 0
        // nothing happens.
        if (bill_id > 0) {
            OkHttpUtils.get().url("https://api.example/store_api/bill_marketreturns/marketreturns_share_img").addParams("marketreturns_id", "" + bill_id).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new BitmapCallback() {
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
        // Bottom popup offering link share (type 1), image share (type 3) or cancel. Each way out
        // restores full window opacity.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window; 1.0 is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void httpBillSet() {
        // Loads the bill settings, passes them to the adapter, keeps the jin_* flags and
        // show_site_name, and hands jin_you and jin_shou to the pay window. A network error
        // finishes the activity; a parse failure is ignored and the defaults stay.
        OkHttpUtils.post().url("https://api.example/store_api/worker/billset").addParams("bill_type", "1007").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("billset  " + response);
                try {
                    ResultModel<BillSet> model = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        if (adaper != null) adaper.BillSetShow(model.getData());

                        jin_shou = model.getData().getJin_shou();
                        jin_zeng = model.getData().getJin_zeng();
                        jin_xiu = model.getData().getJin_xiu();
                        jin_you = model.getData().getJin_you();
                        show_site_name = model.getData().getShow_site_name();
                        paySelectWindow.PaySetQX(jin_you,jin_shou);

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    protected void showDateOnClick(TextView editText) {
        // The touch listener opens the picker on press and consumes the press; the focus listener
        // opens it when the view gains focus.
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

    protected void showDatePickDlg(TextView tv) {
        // Opens at today's date and always writes to mTvBilltime, whatever view is passed. Months
        // are 0-based, so one is added, and parts are not zero-padded: day 5 is written as 5.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void clearOrmData() {
        // Clears both draft tables; called after a successful submit and on later code fetches.
        try {
            mStoreMarketreturnDbUtils.deleteMulGoods();
            mStoreMarketreturnTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveDataToMarketTopOrmlite() {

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

        bean.setExamine_status(Integer.valueOf(examine_status));

        bean.setLogist_id(logist_id);
        bean.setLogist_name(mTvWuliu.getText().toString());
        bean.setIds(ids);
        bean.setIds_money(ids_money);
        bean.setPay_names(mTvPay.getText().toString());
        bean.setDeduct_amount(disSaleNum + "");
        bean.setTotal_amount(total_amount + "");
        bean.setBill_marks(mTvRemark.getText().toString());
        bean.setDelivery_id(mTvDeliveryId.getText().toString());
        bean.setFendian_name(mTvFendianName.getText().toString());

        try {
            mStoreMarketreturnTopDbUtils.insert(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds fields from the list header and sends taps to onClick. mButConCode is rebound here to
     * the header's instance, replacing the one found in bindView, because this runs later.
     */
    private void bindHeaderView(View view) {
        mHintCs = (TextView) view.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) view.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) view.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);
        mTvFendian = (TextView) view.findViewById(R.id.tv_fendian);
        mTvDeliveryId = (TextView) view.findViewById(R.id.tv_delivery_id);
        mTvFendianName = (TextView) view.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = (RelativeLayout) view.findViewById(R.id.rl_select_fendian);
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
        mTvAmountHad = (TextView) view.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) view.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mButSearchCustomer.setOnClickListener(v -> onClick(v));
        mRlSelectFendian.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mButConCode.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));

        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action hides the keyboard and acts like a tap on the search
                // button.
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
     * Binds title-bar and bottom views from the decor view; header fields are bound separately
     * because they sit inside the list header.
     */
    private void bindView(View view) {
        mLine = (View) view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mIvBack.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
    }

    private void select_customer_fendian_list() {
        // Fetches the branches of the chosen customer and opens the picker. A network error
        // finishes the activity.
        OkHttpUtils.post().url("https://api.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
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
                    ResultModel<List<FendianModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
                    });
                    int status = model.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        List<FendianModel> list = model.getData();
                        openFendianDialog(list);
                    }

                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    // 打开分店的弹窗
    private void openFendianDialog(List<FendianModel> list) {
        // Marks the branch whose delivery id matches the numeric delivery-id text. A pick stores
        // the delivery id and name and saves the header draft. Add opens the branch-add screen for
        // this customer.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup_btn, null);
        ListView lv_popup = (ListView) inflate.findViewById(R.id.lv_popup);
        TextView add = inflate.findViewById(R.id.add);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {
                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                if (!delivery_id.isEmpty()) {
                    if (Integer.valueOf(delivery_id) == item.getDelivery_id()) {
                        holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                    }
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel kehuBean = (FendianModel) parent.getAdapter().getItem(position);
                    mTvDeliveryId.setText("" + kehuBean.getDelivery_id());
                    mTvFendianName.setText(kehuBean.getFendian_name());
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
                bundle.putInt("customer_id",customer_id);
                IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
            }
        });
    }

    // 请求站点列表
    private void http_site_list(final int index, int goods_id, int store_id, final int site_id, final List<GoodsUnitModel> unit_list) {
        // Fetches sites and stock for one goods in one store, then opens the site picker for row
        // index.
        OkHttpUtils.post()
                .url("https://api.example/store_api/Store/get_goods_site_and_kucun")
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
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<SiteSelectModel>> result = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = result.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SiteSelectModel> list = result.getData();
                                openSiteDialog(index, site_id, list, unit_list);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    private void openSiteDialog(final int index, int site_id, List<SiteSelectModel> list, final List<GoodsUnitModel> unit_list) {
        // site_lst holds all sites with show and checked flags; show_site_lst is the visible
        // subset the adapter shows. A pick writes the site id and number to row index.
        this.site_lst = list;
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
        ListView lv_popup = (ListView) inflate.findViewById(R.id.lv_popup);
        final EditText et_input_site = inflate.findViewById(R.id.et_input_site);
        final LinearLayout ll_search_site = inflate.findViewById(R.id.ll_search_site);

        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int position) {
                holder.setText(R.id.tv_site_name, item.getSite_number());
                // Stock count is formatted through CommonUtil.get_fz_count using the row's unit
                // list.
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
        };
        lv_popup.setAdapter(site_adapter);
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 搜索键
                // Filters by substring of the site number and clears every check; an empty search
                // shows all sites again.
                String site_str = et_input_site.getText().toString();
                if (site_str.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!site_str.isEmpty()) {
                            int site_index = site_lst.get(i).getSite_number().indexOf(site_str);
                            if (site_index != -1) {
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
        site_dialog.setContentView(inflate);
        site_dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel site_result_bean = (SiteSelectModel) parent.getAdapter().getItem(position);
                    /* 设置站点信息 */
                    list_scan_result.get(index).setSite_id(site_result_bean.getSite_id());
                    list_scan_result.get(index).setSite_name(site_result_bean.getSite_number());
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();

                }
            }
        });
    }

    // post请求商品
    private void http_goods_copy(final int position, final int goods_id) {
        // Fetches the goods by id and, only when exactly one comes back, inserts a fresh row at
        // position, pushing the copied row down one. The new row has count 0, discount "100" and
        // the first unit, or an empty unit with relation 1 and price 0 when the list is empty.
        // Parse errors are dropped; a network error finishes.
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", goods_id + "")
                .addParams("page", page + "")
                .addParams("limit", "8")
                .addParams("memory_code", "")
                .addParams("customer_id", customer_id + "")
                .addParams("supplier_id", "")
                .addParams("g_bill", "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "")
                .addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1006")    //退货单 录单 退货单编码1006
                .addParams("from_scan", "0")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addParams("show_in_site_name", "")
                .addParams("cha_in_store_id", "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("商品" + s);

                        try {
                            ResultModel<List<SelectShangpinBean>> result = JSON.parseObject(s, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    List<SelectShangpinBean> data = result.getData();
                                    if (data.size() == 1) {
                                        SelectShangpinBean result_bean = data.get(0);
                                        ScanResultBean bean = new ScanResultBean();
                                        bean.setGoods_id(result_bean.getGoods_id());
                                        bean.setGoods_name(result_bean.getGoods_name());
                                        bean.setGoods_sn(result_bean.getGoods_sn());
                                        bean.setGoods_tag(result_bean.getGoods_tag());
                                        bean.setGoods_model(result_bean.getGoods_model());
                                        bean.setGoods_spec(result_bean.getGoods_spec());
                                        bean.setGoods_ph_price(result_bean.getGoods_ph_price());
                                        bean.setGoods_average_in_price(result_bean.getGoods_average_in_price());
                                        bean.setGoods_price(result_bean.getGoods_price());
                                        bean.setGoods_price1(result_bean.getGoods_price1());
                                        bean.setGoods_price2(result_bean.getGoods_price2());
                                        bean.setGoods_price3(result_bean.getGoods_price3());
                                        bean.setGoods_price4(result_bean.getGoods_price4());
                                        bean.setGoods_price5(result_bean.getGoods_price5());
                                        bean.setGoods_price6(result_bean.getGoods_price6());
                                        bean.setSc_last_price(result_bean.getSc_last_price());
                                        bean.setGoods_cost_price(result_bean.getGoods_cost_price());
                                        bean.setLast_goods_price(result_bean.getLast_goods_price());
                                        bean.setLast_goods_discount(result_bean.getLast_goods_discount());
                                        bean.setZhejia(result_bean.getLast_zhejia());
                                        if (result_bean.getGoods_count().equals("***")) {
                                            bean.setGoods_count(0.0);
                                            bean.setNumber(0.0);
                                        } else {
                                            bean.setGoods_count(Double.parseDouble(result_bean.getGoods_count()));
                                            bean.setNumber(Double.parseDouble(result_bean.getGoods_count()));
                                        }
                                        bean.setGoods_img(result_bean.getGoods_img());
                                        bean.setGoods_big_img(result_bean.getGoods_big_img());
                                        bean.setGoods_unit(result_bean.getGoods_unit());
                                        bean.setUnit_list(result_bean.getUnit_list());
                                        if (result_bean.getUnit_list().size() > 0) {
                                            bean.setUnit(result_bean.getUnit_list().get(0).getUnit());
                                            bean.setUnit_desc(result_bean.getUnit_list().get(0).getUnit_desc());
                                            bean.setUnit_relation(result_bean.getUnit_list().get(0).getRelation());
                                            bean.setUnit_price(result_bean.getUnit_list().get(0).getPrice());
                                        } else {
                                            bean.setUnit("");
                                            bean.setUnit_desc("");
                                            bean.setUnit_relation(1.0);
                                            bean.setUnit_price(0.0);
                                        }
                                        bean.setUnit_count(0.0);
                                        bean.setLast_goods_unit(result_bean.getLast_goods_unit());
                                        bean.setStore_id(init_store_id());
                                        bean.setStore_name(init_store_name());
                                        if (show_site_name == 0) {
                                            bean.setSite_id(0);
                                            bean.setSite_name("");
                                        } else {
                                            bean.setSite_id(result_bean.getSite_id());
                                            bean.setSite_name(result_bean.getSite_name());
                                        }
                                        bean.setGoods_discount("100");
                                        bean.setGoods_sub_unit(result_bean.getGoods_sub_unit());
                                        bean.setGoods_sub_unit2(result_bean.getGoods_sub_unit2());
                                        bean.setGoods_sub_unit3(result_bean.getGoods_sub_unit3());
                                        bean.setGoods_sub_price(result_bean.getGoods_sub_price());
                                        bean.setGoods_sub_price2(result_bean.getGoods_sub_price2());
                                        bean.setGoods_sub_price3(result_bean.getGoods_sub_price3());
                                        bean.setGoods_info_marks(result_bean.getGoods_marks());
                                        bean.setGoods_marks("");
                                        // Inserted at the same index in both parallel lists to
                                        // keep them aligned.
                                        goods_ids.add(position, bean.getGoods_id());
                                        list_scan_result.add(position, bean);
                                        adaper.notifyDataSetChanged();
                                        // 加入本地订单
                                        saveDataToMarketOrmlite(list_scan_result);
                                        // 更新合计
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

    private void openShowBigImg(String goods_img1) {
        // Closes any open dialog. Empty URLs are ignored, and malformed ones are only printed;
        // otherwise the image is downloaded on a worker thread.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(goods_img1)) { // 无图片则返回
            return;
        }
        try {
            final URL imgUrl = new URL(goods_img1);
            requestImg(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestImg(final URL imgUrl) {
        // try-with-resources closes the stream; IO failures are only printed, and no dialog
        // appears.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    //获取图片流
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // The dialog is built on the UI thread because the bitmap arrives on a worker thread; it
        // reuses the shared dialog field, so the next openShowBigImg closes it.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(inflate);
                dialog.show();
                ImageView iv_big_goods = (ImageView) inflate.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }
}
