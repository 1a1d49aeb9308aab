/*
 * Drives an Android screen for building and submitting a market bill. It either loads a saved bill
 * from the server or asks for a fresh bill code, then lets the user add goods from picker screens
 * or barcode scans, edit each row in StoreGoodsCpWindow, and set customer, store, logistics,
 * agent, department, fendian and a payment split. The rows live in list_scan_result, which the
 * adapter shares, with goods_ids kept index-for-index beside it; scan and picker adds, row edits
 * and deletes refresh the adapter, rewrite the local goods draft and recompute the header totals.
 * While the bill is new, header and rows are mirrored into two ORMLite draft tables, which the
 * first bill-code response of a new screen reads back on a worker thread and applies through
 * handler. Submission sends the rows in base units as JSON, either as a full save or as a draft
 * with examine_status 3, then clears the drafts and hands over to MarketDetailActivity.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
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
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopOrmBean;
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
import com.torrenor.kc.home.MyApplication;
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
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.ToastUtils;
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
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import android.util.Log;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import java.io.Serializable;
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
import com.torrenor.kc.model.BillSet;
import com.zhy.http.okhttp.callback.BitmapCallback;
import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.widget.DatePicker;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.model.FendianModel;
import java.util.Calendar;
import android.view.inputmethod.EditorInfo;
import com.torrenor.kc.bean.DepartmentBean;
import android.graphics.BitmapFactory;
import com.torrenor.kc.model.GoodsSiteModel;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Works on members inherited from BasePrintLabelActivity, such as mActivity, getToken, outSign,
 * decodeResult, the loading views and the label printing helpers. The overrides of scanResult,
 * setConnState and requestPermission_v2ok are the hooks through which scanning, printer connection
 * state and print permission reach this screen.
 */
public class LianyingMarketActivity extends BasePrintLabelActivity {
    private PopupWindow mPopWindow;
    private SwipeRecyclerView mLv;
    /**
     * pre_page and next_page hold the ids of the neighbouring bills as returned by the server. The
     * bottom menu opens those bills in MarketDetailActivity, and a next_page of 0 makes the next
     * entry start a fresh bill through httpBillCode instead.
     */
    private int page, pre_page, next_page;
    private RelativeLayout mRlSelectCangku, mRlSelectDepartment, mRlSelectFendian, mRlSelectWuliu, mRlSelectPay,
            mRlSelectAgent, mRlSelectBilltime, mRlCustomer, mRlTitle, mButConCode;
    private RelativeLayout mButSearchCustomer;
    private TextView mTvCount, mTvAmount, mTvAmountHad, mTvAmountDis, mTvBilltime, mBackName,
            mTvRemarkHint, mHintCs, mTvWaitGetHint, mTvDeliveryId, mTvCount4;
    private EditText mTvLogistWaitGet;
    private TextView mBtnAddBill;
    /**
     * Zero means no customer is chosen. In that case httpCommitBill refuses to submit, the fendian
     * picker is not opened, and both scanned goods and the goods picker force the global preset
     * price level to 0.
     */
    private int customer_id = 0;
    //默认客户级别，无
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    List<PayModel> list_PayModel = new ArrayList<>();
    /**
     * Comma-separated payment account ids and, in the same order, the amount paid into each.
     * totalGoodsData and both view initialisers sum ids_money to get the paid amount; for example
     * "60,20.5" gives 80.5.
     */
    String ids = "";
    String ids_money = "";
    /**
     * Cleared before each goods lookup by scan; the lookup itself fills list_scan_result, not this
     * list.
     */
    List<GoodsBean> list = new ArrayList<GoodsBean>();
    /**
     * Goods id of each row, kept index-for-index with list_scan_result. Every insert and remove in
     * this class touches both lists at the same position, and addResultData and addResultData_scan
     * rely on contains and indexOf here to find a row already on the bill.
     */
    List<Integer> goods_ids = new ArrayList<Integer>();
    /**
     * The bill's rows as shown on screen. The adapter is built on this list, so every structural
     * change must be followed by a notify call. Rows from scans and pickers are inserted at index
     * 0, so the newest row is at the top.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private PaySelectWindowMarket paySelectWindowMarket;//付款方式选择窗口
    private TextView mTvCangku, mTvCangkuName, mTvDepartmentName, mTvFendian, mTvFendianName, mTvWuliu,
            mTvWuliuName, mTvPay, mTvPayName, mTvAgent, mTvAgentName, mTvNameBilltime;
    private EditText mTvDepartment;
    private EditText mEtCustomer, mTvRemark;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private MarketGoodsAdapter adaper;
    /**
     * dialog is shared by the logistics, store, shengchan, yanse, chima, fendian, department,
     * stock text and big image pickers, and always points at the most recently opened one.
     * site_dialog is kept separate so that scanResult can tell when the site picker is open.
     */
    Dialog dialog, site_dialog;
    /**
     * Last selection from the payment window; the collection-code button opens its col_code_img.
     */
    private PayModel payModel;
    private String pay_id;
    private ImageView mScan;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlScanReceive;
    private LinearLayout mLlUpload;
    private TextView mTvGoodsCount;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private TextView mBtnMenu;
    ShareModel shareModel;
    private TextView tv_share_img;
    private TextView tv_share_url;
    private TextView tv_cancel;
    private Bitmap share_img_Bitmap;
    BillBtmWindow billBtmWindow;
    ScanWindow scanWindow;
    /**
     * Permissions handed to the save popup. They are parsed from the intent when an existing bill
     * is opened and taken from the bill-code response for new bills.
     */
    private BillPermissionsBean BillPermissionsData;
    private int department_id;
    private int store_id;
    private int agent_id;
    private String department_name;
    private String store_name;
    private String agent_name;
    //自动保存草稿
    private StoreLianyingMarketTopDbUtils mStoreLianyingMarketTopDbUtils;
    private StoreLianyingMarketTopOrmBean StoreLianyingMarketTopOrmBean;
    private StoreLianyingMarketDbUtils mStoreLianyingMarketDbUtils;
    private StoreLianyingMarketOrmGoodsBean StoreLianyingMarketOrmGoodsBean;
    private RelativeLayout mLayoutContent;
    private View mLine;
    private LinearLayout mIvBack;
    /**
     * Money figures shared by the totals, the payment window and submission. totalSaleNum is the
     * goods total and hadSaleNum the sum of ids_money, sent as cash_amount. haveSaleNum is the
     * total minus that sum, and disSaleNum is the deduction, sent as deduct_amount.
     */
    public double totalSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    public double disSaleNum;
    private int caogao_market_id;
    private ShengchanModel mShengchanModel;
    private List<StoreSelectModel> StoreSelect = new ArrayList<StoreSelectModel>();
    private List<StoreBean> StoreLst = new ArrayList<StoreBean>();
    GoodsPriceWindow goodsPriceWindow;
    /**
     * All three are rebuilt from zero on each totalGoodsData call. total_amount is also
     * overwritten with the saved amount when a bill or a draft header is loaded.
     */
    private double total_goods_count = 0;//商品总件数
    private double total_count = 0;//商品总数量
    private double total_amount = 0;//商品总计金额
    private String customer_name;

    /**
     * Closes this screen when a broadcast with action com.finish arrives; it is registered in init
     * and unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Visibility flags for the bottom menu, keyed by entry name. BillBtmWindow is given this map
     * in init, and initViewStatus, initAddGoodsView and initEditGoodsView update its entries
     * afterwards.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Pay id of the default payment account, taken from get_pay_list. While it is 0,
     * totalGoodsData never fills the payment fields on its own.
     */
    private int default_pay_id = 0;
    private String default_pay_name = "";
    PrintSetWindow printSetWindow;
    List<CommitMarketGoodsBean> json_goods_data;
    /**
     * Bill id passed in through the bill_market_id extra, or 0 for a new bill. init copies it into
     * bill_id, and httpBillCode sends it with the code request.
     */
    private int market_id = 0;//销售单主表id
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    /**
     * Id of the bill being shown. At 0, leaving the screen saves both drafts and totalGoodsData
     * may fill in the default payment. A positive id stops header drafts from being written and,
     * outside drafts, switches next and print on in the menu.
     */
    private int bill_id = 0;
    private String market_code = "";
    /**
     * Review state from the server. A value of 3 is treated as a draft (isCaogao), which hides
     * next and makes submission send 3. For loaded bills, a customer change reprices the rows only
     * when this is 0 or 3.
     */
    private int examine_status = 0;
    /**
     * Mirrored into MyApplication.preset_price whenever it changes. addResultData reads the global
     * copy, while addResultData_scan reads this field when choosing sub prices.
     */
    private int preset_price = 0;//预设零售价
    private int logist_id;

    /**
     * Share URL of the loaded bill, or null; the scan_bill menu entry passes it to ScanWindow.
     */
    String shareUrlStr = null;
    /**
     * Timestamps taken around the submit request, used only to log its round-trip time.
     */
    long time1 = 0, time2 = 0;
    /**
     * Set once a submit response has been parsed without an exception; onAfter then closes the
     * commit dialog instead of destroying it.
     */
    private boolean commitSuccess = false;
    /**
     * Plays the same role for draft submission, but it is set after the try block, so it is set
     * even when parsing fails.
     */
    private boolean commitCaogaoSuccess = false;
    /**
     * True while the loaded bill has examine_status 3. It hides the next entry, shows print, and
     * makes httpCommitBill send examine_status 3.
     */
    private boolean isCaogao = false;

    /**
     * Goods id picked from a row's swipe menu. The goods edit screen receives it, and startPrint
     * fetches label data for it.
     */
    int select_goods_id = 0;
    /**
     * Persisted under zhedie_lianying_market. onCreate reads it to show or hide the extra header
     * block, and the tv_ext click flips the block and stores the new state.
     */
    private boolean zhedie = false;//判断是否为折叠状态
    /**
     * Set true just before code changes the customer field's text, so the TextWatcher swallows
     * that change instead of opening the customer search. The watcher resets it to false.
     */
    private boolean form_cuntomer = false;
    /**
     * The TextWatcher opens the customer search only while this is true. A delete key press and
     * both view initialisers set it false, so erasing characters or filling the field from a
     * loaded bill does not start a search. The watcher sets it back to true after each change.
     */
    private boolean customer_nkeyback = false;

    /**
     * share_type chooses what the share board sends: 1 sends the bill's web link, 3 the downloaded
     * bill image, and any other value the image of row share_index.
     */
    private int share_index = 0;
    private int share_type = 1;

    /**
     * Draft rows read by the MarketOrmliteToMarket thread and consumed by handler on message 0;
     * they stay null until that thread has run.
     */
    List<StoreLianyingMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreLianyingMarketTopOrmBean> default_MarketToporm_orm_list = null;
    /**
     * Starts true so that the first bill-code response restores the local draft. Opening an
     * existing bill, the add-bill button and a completed restore set it false; after that, code
     * responses clear the draft instead.
     */
    private boolean should_get_orm = true;//是否应该获取本地缓存
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    private String sc_tel = "", sc_name = "", sc_address = "";
    /**
     * Bill settings from httpBillSet; jin_you and jin_shou are passed on to the payment window.
     */
    private int jin_you, jin_shou, jin_xiu, jin_zeng;
    /**
     * From bill settings. At 1, a scan while the goods window is open can look up a site, and
     * scanned goods keep the site returned by the scan service. At 0, scanned goods get no site.
     */
    private int show_site_name = 0;
    private int jin_price = 0;//是否禁止改零售价
    /**
     * Search text returned by the goods picker. It is kept only when the picker reports
     * tanGoodsEdit, and is sent back as fields the next time the picker opens.
     */
    private String goods_search_word = "";//模糊搜索关键字
    /**
     * Shows a toast for each share outcome; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            Toast.makeText(LianyingMarketActivity.this, "分享成功", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            Toast.makeText(LianyingMarketActivity.this, "分享失败", Toast.LENGTH_SHORT)
                    .show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(LianyingMarketActivity.this, "分享取消", Toast.LENGTH_SHORT)
                    .show();
        }
    };

    /**
     * Receives the platform picked on the share board; share_type, set by whichever action opened
     * the board, decides what media is sent.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

            if (share_type == 1) {
                if (shareModel != null) {
                    // The web link goes out with the bill's title, description and thumbnail
                    // image; without a shareModel nothing is shared.
                    UMImage umImage = new UMImage(mActivity, shareModel.getImg_url());
                    //分享内容定义
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(umImage);//缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    //调用分享接口
                    new ShareAction(mActivity)
                            .setPlatform(share_media)//传入平台
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                // Shares the bitmap downloaded by share_img, encoded as PNG.
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)//传入平台
                        .withMedia(umImage)
                        .share();
            } else {
                UMImage umImage;
                // Row images come from list_scan_result at share_index, preferring the big image
                // and falling back to the normal one when the big image is empty.
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    umImage = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());

                } else {
                    umImage = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }

                new ShareAction(mActivity)
                        .setPlatform(share_media)//传入平台
                        .withMedia(umImage)
                        .share();
            }
        }
    }; //接收扫描、扫码结果数据


    /**
     * Created while the activity is constructed, so it runs on the main thread.
     * MarketOrmliteToMarket queries the draft tables on a worker thread and sends message 0 here,
     * so views are only touched on the main thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){

                // Only the first header row is applied, and only while no bill is loaded (bill_id
                // 0). Without a saved customer the price group and level fall back to 0.
                if(default_MarketToporm_orm_list!=null&&default_MarketToporm_orm_list.size()>0){
                    List<StoreLianyingMarketTopOrmBean> list = default_MarketToporm_orm_list;
                    for (int i = 0; i < list.size(); i++) {

                        if(bill_id==0&&i==0){
                            if(list.get(i).getCustomer_id()>0){
                                customer_id=list.get(i).getCustomer_id();//联营单选择客户
                                customer_name =list.get(i).getCustomer_name();
                                customer_gp_type =list.get(i).getCustomer_gp_type();
                                preset_price=list.get(i).getPreset_price();
                            }else {
                                customer_gp_type=0;
                                preset_price=0;
                            }
                            // The global copy is the one addResultData reads when new goods are
                            // added.
                            MyApplication.preset_price=preset_price;

                            // bill_id is set before initViewStatus so the menu flags match the
                            // draft; it is assigned again below along with the other header
                            // fields.
                            bill_id=list.get(i).getMarket_id();
                            initViewStatus();

                            bill_id = list.get(i).getMarket_id();
                            market_code = list.get(i).getMarket_code();
                            store_id=list.get(i).getStore_id();
                            if(store_id>0){
                                store_name=list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }

                            shareModel = list.get(i).getShare();
                            agent_id=list.get(i).getAgent_id();
                            agent_name=list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);

                            department_id=list.get(i).getDepartment_id();
                            department_name = list.get(i).getDepartment_name();
                            mTvDepartment.setText(department_name);

                            examine_status = list.get(i).getExamine_status();

                            logist_id=list.get(i).getLogist_id();
                            mTvWuliu.setText(list.get(i).getLogist_name());

                            ids = list.get(i).getIds();
                            ids_money = list.get(i).getIds_money();
                            mTvPay.setText(list.get(i).getPay_names());
                            // Both amounts were saved as text by saveDataToMarketTopOrmlite and
                            // are parsed back into doubles here.
                            disSaleNum=Double.parseDouble(list.get(i).getDeduct_amount());
                            total_amount=Double.parseDouble(list.get(i).getTotal_amount());
                            mTvRemark.setText(list.get(i).getBill_marks());
                            mTvLogistWaitGet.setText(list.get(i).getLogist_wait_get());
                            mTvDeliveryId.setText(""+list.get(i).getDelivery_id());
                            mTvFendianName.setText(list.get(i).getFendian_name());
                            sc_tel = list.get(i).getSc_tel();
                            sc_address = list.get(i).getSc_address();
                            sc_name = list.get(i).getSc_name();

                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");

                            // Settlement figures, traced: a total of 100, ids_money "60,20" and a
                            // deduction of 5 give paid 80, haveSaleNum 20 and an unpaid label of
                            // 15.
                            Double amount = 0.0d;
                            if(ids_money!=""&&ids_money.length()!=0){
                                String[] array = ids_money.split(",");
                                for(int j=0;j<array.length;j++){
                                    amount += Double.parseDouble(array[j]);
                                }
                                mTvCount4.setText(DoubleUtil.format(""+(total_amount-amount)));//未结算
                                hadSaleNum =amount;//已结算
                            }

                            haveSaleNum=total_amount-amount;//应结算总金额:应结算=总费用-已结算

                            mTvAmountHad.setText(DoubleUtil.format(""+amount));  //已结算费用

                            // This last write to mTvCount4 wins, so the label shows total minus
                            // paid minus deduction.
                            mTvCount4.setText(DoubleUtil.format(""+(total_amount-amount-disSaleNum)));//应结算费用

                            mTvAmountDis.setText(DoubleUtil.format(""+disSaleNum));  //优惠费用

                        }
                    }
                }

                // Makes the TextWatcher ignore the customer name written on the next line, so
                // restoring a draft does not open the customer search.
                form_cuntomer=true;
                mEtCustomer.setText(customer_name);

                // Rebuilds every row from the draft goods table in saved order, replacing any rows
                // on screen. goods_ids is rebuilt alongside so the indexes stay aligned.
                if(default_Marketorm_orm_list!=null&&default_Marketorm_orm_list.size()>0) {
                    goods_ids.clear();
                    list_scan_result.clear();

                    List<StoreLianyingMarketOrmGoodsBean> goodsOrmBeans = default_Marketorm_orm_list;
                    for (int i = 0; i < goodsOrmBeans.size(); i++) {
                        ScanResultBean item = new ScanResultBean();
                        item.setGoods_id(goodsOrmBeans.get(i).getGoods_id());
                        item.setGoods_name(goodsOrmBeans.get(i).getGoods_name());
                        item.setGoods_sn(goodsOrmBeans.get(i).getGoods_sn());
                        item.setGoods_tag(goodsOrmBeans.get(i).getGoods_tag());
                        item.setGoods_spec(goodsOrmBeans.get(i).getGoods_spec());
                        item.setGoods_model(goodsOrmBeans.get(i).getGoods_model());
                        item.setGood_code(goodsOrmBeans.get(i).getGood_code());

                        item.setGoods_price(goodsOrmBeans.get(i).getGoods_price() );
                        item.setGoods_price1(goodsOrmBeans.get(i).getGoods_price1());
                        item.setGoods_price2(goodsOrmBeans.get(i).getGoods_price2());
                        item.setGoods_price3(goodsOrmBeans.get(i).getGoods_price3());
                        item.setGoods_price4(goodsOrmBeans.get(i).getGoods_price4());
                        item.setGoods_price5(goodsOrmBeans.get(i).getGoods_price5());
                        item.setGoods_price6(goodsOrmBeans.get(i).getGoods_price6());
                        item.setGoods_ph_price(goodsOrmBeans.get(i).getGoods_ph_price());

                        item.setGoods_average_in_price(goodsOrmBeans.get(i).getGoods_average_in_price());
                        item.setGoods_cost_price(goodsOrmBeans.get(i).getGoods_cost_price());
                        item.setGoods_cost_price_show(goodsOrmBeans.get(i).getGoods_cost_price_show());
                        item.setGoods_retail_price(goodsOrmBeans.get(i).getGoods_retail_price());
                        item.setGoods_alliance_price(goodsOrmBeans.get(i).getGoods_alliance_price());
                        item.setGoods_average_in_price_show(goodsOrmBeans.get(i).getGoods_average_in_price_show());
                        item.setSc_last_price(goodsOrmBeans.get(i).getSc_last_price());
                        item.setNumber(goodsOrmBeans.get(i).getNumber());
                        item.setSecond_number(goodsOrmBeans.get(i).getSecond_number());
                        item.setGoods_unit_relation(goodsOrmBeans.get(i).getGoods_unit_relation());
                        item.setGoods_img(goodsOrmBeans.get(i).getGoods_img());
                        item.setGoods_big_img(goodsOrmBeans.get(i).getGoods_big_img());
                        item.setLast_goods_price(goodsOrmBeans.get(i).getLast_goods_price());
                        item.setLast_unit_relation(goodsOrmBeans.get(i).getLast_unit_relation());
                        item.setLast_goods_unit(goodsOrmBeans.get(i).getLast_goods_unit());
                        item.setLast_ph_price(goodsOrmBeans.get(i).getLast_ph_price());
                        item.setGoods_count(goodsOrmBeans.get(i).getGoods_count());
                        item.setGoods_unit(goodsOrmBeans.get(i).getGoods_unit());
                        item.setUnit_list(goodsOrmBeans.get(i).getUnit_list());
                        item.setUnit(goodsOrmBeans.get(i).getUnit());
                        item.setUnit_desc(goodsOrmBeans.get(i).getUnit_desc());
                        item.setUnit_relation(goodsOrmBeans.get(i).getUnit_relation());
                        item.setUnit_count(goodsOrmBeans.get(i).getUnit_count());
                        item.setUnit_price(goodsOrmBeans.get(i).getUnit_price());
                        item.setDefault_unit(goodsOrmBeans.get(i).getDefault_unit());
                        item.setPresent_price(goodsOrmBeans.get(i).getPresent_price());
                        item.setOf_unit(goodsOrmBeans.get(i).getOf_unit());
                        item.setOf_unit_relation(goodsOrmBeans.get(i).getOf_unit_relation());
                        item.setOf_unit_count(goodsOrmBeans.get(i).getOf_unit_count());
                        item.setOf_unit_price(goodsOrmBeans.get(i).getOf_unit_price());
                        item.setOf_unit_desc(goodsOrmBeans.get(i).getOf_unit_desc());
                        item.setOf_goods_count(goodsOrmBeans.get(i).getOf_goods_count());
                        item.setOf_goods_price(goodsOrmBeans.get(i).getOf_goods_price());
                        item.setOf_goods_discount(goodsOrmBeans.get(i).getOf_goods_discount());
                        item.setOf_goods_amount(goodsOrmBeans.get(i).getOf_goods_amount());
                        item.setGoods_sub_tag(goodsOrmBeans.get(i).getGoods_sub_tag());
                        item.setGoods_sub_tag2(goodsOrmBeans.get(i).getGoods_sub_tag2());
                        item.setGoods_tag_remarks(goodsOrmBeans.get(i).getGoods_tag_remarks());
                        item.setGoods_tag_ds(goodsOrmBeans.get(i).getGoods_tag_ds());
                        item.setStore_id(goodsOrmBeans.get(i).getStore_id());
                        item.setStore_name(goodsOrmBeans.get(i).getStore_name());
                        item.setSite_id(goodsOrmBeans.get(i).getSite_id());
                        item.setSite_name(goodsOrmBeans.get(i).getSite_name());
                        item.setGoods_discount(goodsOrmBeans.get(i).getGoods_discount());

                        item.setGoods_pd(goodsOrmBeans.get(i).getGoods_pd());
                        item.setGoods_exp(goodsOrmBeans.get(i).getGoods_exp());
                        item.setGoods_pihao(goodsOrmBeans.get(i).getGoods_pihao());
                        item.setGoods_addr(goodsOrmBeans.get(i).getGoods_addr());

                        item.setYanse_name(goodsOrmBeans.get(i).getYanse_name());
                        item.setYanse_id(goodsOrmBeans.get(i).getYanse_id());
                        item.setChima_id(goodsOrmBeans.get(i).getChima_id());
                        item.setChima_name(goodsOrmBeans.get(i).getChima_name());

                        item.setGoods_info_marks(goodsOrmBeans.get(i).getGoods_info_marks());
                        item.setGoods_marks(goodsOrmBeans.get(i).getGoods_marks());

                        item.setZhejia(goodsOrmBeans.get(i).getZhejia());
                        // Marks the row as initialised, as row edits and loaded bills also do for
                        // the rows they build.
                        item.setInit(true);

                        list_scan_result.add(item);
                        goods_ids.add(item.getGoods_id());

                    }
                    adaper.notifyDataSetChanged();
                    // Writes the same rows back to the draft table, then recomputes the totals.
                    // Recomputing also applies the default payment while the bill is new.
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Order matters here. Views must be bound before init attaches the list and its header to
     * them. init must run before the bill requests, because it copies the bill_market_id extra
     * into bill_id, which decides between loading a bill and starting a new one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved fold state before the layout is built; it is applied once the requests
        // below have been started.
        zhedie = SPUtils.getBoolean(mActivity,"zhedie_lianying_market",false);
        setContentView(R.layout.activity_market);
        bindView(getWindow().getDecorView());//绑定控件
        mBackName.setText("联营报单");
        initPageView();
        init();

        // An existing bill loads its details. A new bill first fetches the payment list, to learn
        // its default account, and then a fresh bill code. Bill settings are fetched in both
        // cases.
        if(bill_id!=0){
            httpBillDetail(bill_id);
        }else {
            get_pay_list();
            httpBillCode();
        }
        httpBillSet();

        if (zhedie){
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        }else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }
        // Opens the customer picker (request 65) as the user types. A change triggers it only when
        // the text is non-empty, customer_nkeyback is true and form_cuntomer is false; otherwise
        // the change is absorbed and the flags are reset for the next one.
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
                if(!keywords.isEmpty()&&customer_nkeyback){

                    if(!form_cuntomer){
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords",keywords);
                        bundle.putString("is_lianying","1");
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class,bundle,65);
                        form_cuntomer=false;
                    }else {
                        form_cuntomer=false;
                    }
                    customer_nkeyback=true;
                }else {
                    customer_nkeyback=true;
                }
            }
        });
        // A delete key press blocks the next watcher-triggered search, so erasing text does not
        // jump to the picker. Enter opens the picker with the current text regardless of the
        // flags, and consumes the key.
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果当前按键是删除键并且动作为按下
                if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    customer_nkeyback=false;               }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle b = new Bundle();
                    b.putString("keywords", mEtCustomer.getText().toString());
                    b.putString("is_lianying", "1");
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, b, 65);
                    return true;
                }
                return false;
            }
        });

        /**
        * 创建或读取 数据库LianyingMarket表
        */
        try {
            // The draft table helpers are created last. If a constructor throws SQLException, the
            // error is only printed and any helper not yet built stays null.
            mStoreLianyingMarketDbUtils = new StoreLianyingMarketDbUtils(mActivity);
            mStoreLianyingMarketTopDbUtils = new StoreLianyingMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    /**
     * Decides between editing and creating. A non-zero bill_market_id extra marks an existing
     * bill: its permissions are parsed by Gson from the bill_permissions JSON extra, jin_price
     * comes from the intent, and draft restoring is turned off. The method then builds the popup
     * windows and their listeners, which write back into the shared row list and the header
     * fields.
     */
    private void init() {
        // The price level is reset before anything loads, so goods added before a customer is
        // chosen get no level price.
        preset_price = 0;
        MyApplication.preset_price = 0;
        market_id= getIntent().getIntExtra("bill_market_id",0);
        if(market_id != 0){

            isCaogao = false;
            bill_id = market_id;
            should_get_orm = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        }else{
            bill_id=0;
            market_id = 0;
            isCaogao = false;
        }
        // ScanWindow is later handed the bill's share URL when the scan_bill menu entry is used.
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        // Registered here and unregistered in onDestroy; another screen can close this one by
        // broadcasting com.finish.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        zxingScan(this);


        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // A price picked in GoodsPriceWindow is applied to the goods window only when
        // customer_gp_type is 0. The price window closes either way, as long as the goods window
        // exists.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer type) {
                if (mStoreGoodsCpWindow != null) {
                    if(customer_gp_type==0){
                        mStoreGoodsCpWindow.setPrice(price, type);
                    }
                    goodsPriceWindow.closeWindow();
                }

            }


        });

        // The goods edit window. Its callbacks carry a row index (num or position) into
        // list_scan_result and goods_ids.
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity,1006);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {

            // Applies the values confirmed in the goods window to row num, then refreshes that
            // row, rewrites the goods draft and recomputes the totals. A gcount of 0 or less
            // leaves the row's number unchanged.
            @Override
            public void confirm(int num, double price, double gcount, String gunit, String desc, double unit_relation, int gstore_id, String store_name, double discount, String goods_pd, String goods_exp, String goods_pihao, String goods_addr, String goods_marks,int goods_yanse_id,String goods_yanse_name,int goods_chima_id,String goods_chima_name,double zhejia,int site_id,String site_name,Boolean istejia) {
                CommonUtil.hintKbTwo(mActivity);
                if(gcount>0){
                    list_scan_result.get(num).setNumber(gcount);
                }

                // price_type records where the price came from: 2 for the customer's last price, 1
                // for a preset level price, 0 otherwise. A type 2 row stays 2 only if its last
                // price is non-zero and the user kept the last unit and price. A type 1 row stays
                // 1 unless istejia is true, and every other case drops to 0. For example, a type 2
                // row with last price 8 confirmed at 9 becomes 0.
                if(
                        list_scan_result.get(num).getPrice_type()!=2 ||
                                !(
                                    list_scan_result.get(num).getLast_goods_price()!=0&&
                                            list_scan_result.get(num).getLast_goods_unit().equals(gunit)&&
                                            list_scan_result.get(num).getLast_goods_price()==price
                                )
                ){
                    if(
                            list_scan_result.get(num).getPrice_type()!=1 ||
                                    (
                                            istejia
                                    )
                    ){
                        list_scan_result.get(num).setPrice_type(0);
                    }
                }
                // A discount of 0 means none was entered. The discounted price becomes the plain
                // price and the discount is stored as 100, so a row at price 12 gets zhejia 12 and
                // goods_discount "100.0".
                if(discount==0){
                    zhejia = price;
                    discount = 100;
                }
                list_scan_result.get(num).setZhejia(zhejia);
                list_scan_result.get(num).setUnit(gunit);
                list_scan_result.get(num).setUnit_desc(desc);
                list_scan_result.get(num).setUnit_relation(unit_relation);
                list_scan_result.get(num).setUnit_price(price);
                list_scan_result.get(num).setUnit_count(gcount);
                // The confirmed price and unit become the row's last price and unit, which the
                // next confirm compares against when deciding price_type.
                list_scan_result.get(num).setLast_goods_price(price);
                list_scan_result.get(num).setLast_goods_unit(gunit);
                list_scan_result.get(num).setStore_id(gstore_id);
                list_scan_result.get(num).setStore_name(store_name);
                list_scan_result.get(num).setSite_id(site_id);
                list_scan_result.get(num).setSite_name(site_name);
                list_scan_result.get(num).setGoods_discount("" + discount);
                // String concatenation stores the text null when the window hands back a null for
                // any of these four fields.
                list_scan_result.get(num).setGoods_pd("" + goods_pd);
                list_scan_result.get(num).setGoods_exp("" + goods_exp);
                list_scan_result.get(num).setGoods_pihao("" + goods_pihao);
                list_scan_result.get(num).setGoods_addr("" + goods_addr);
                list_scan_result.get(num).setGoods_marks(goods_marks);
                list_scan_result.get(num).setYanse_id(goods_yanse_id);
                list_scan_result.get(num).setYanse_name(goods_yanse_name);
                list_scan_result.get(num).setChima_id(goods_chima_id);
                list_scan_result.get(num).setChima_name(goods_chima_name);
                list_scan_result.get(num).setZhejia(zhejia);
                list_scan_result.get(num).setInit(true);

                adaper.notifyItemChanged(num);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();

            }

            // Duplicates row position as a new row with zero count and price, the default store,
            // no site, a discount of 100, and empty pd, exp, pihao, addr, mark, yanse and chima
            // fields.
            @Override
            public void add(int position) {

                // The fastjson round trip produces an independent copy, so editing the new row
                // does not change the original bean.
                String jsonString = JSON.toJSONString(list_scan_result.get(position));
                ScanResultBean bean = JSON.parseObject(jsonString,new TypeReference<ScanResultBean>(){});
                // Rows whose is_tejia is 1 are not duplicated.
                if (bean.getIs_tejia()==1){
                    return;
                }
                int index = 0;
                bean.setGoods_count(0.0);
                bean.setUnit_price(0.0);
                bean.setUnit_count(0.0);
                bean.setStore_id(init_store_id());
                bean.setStore_name(init_store_name());
                bean.setSite_id(0);
                bean.setSite_name("");
                bean.setGoods_discount("100");
                bean.setGoods_pd("");
                bean.setGoods_exp("");
                bean.setGoods_pihao("");
                bean.setGoods_addr("");
                bean.setGoods_marks("");
                bean.setYanse_id(0);
                bean.setYanse_name("");
                bean.setChima_id(0);
                bean.setChima_name("");
                // insert the copy right after the first row of the same goods
                for (ScanResultBean _bean: list_scan_result){
                    // index ends one past the first row with the same goods id. The source row is
                    // in the list, so a match is always found. With rows A, B, C and a copy of B,
                    // index is 2 and the list becomes A, B, copy, C.
                    index++;
                    if (_bean.getGoods_id()==bean.getGoods_id()){
                        break;
                    }

                }

                list_scan_result.add(index,bean);
                // goods_ids gets the same insert so both lists stay aligned; the totals are not
                // recomputed in this callback.
                goods_ids.add(index,bean.getGoods_id());
                adaper.notifyDataSetChanged();
                saveDataToMarketOrmlite(list_scan_result);
            }

            @Override
            public void select_store(int num, int customer_id) {
                // Loads the worker's store list and opens the store picker, ticking the store
                // whose id equals the second argument.
                http_store_list(num, customer_id);
            }

            @Override
            public void select_site(int num, int customer_id,int site_open_type,int store_id,List<GoodsUnitModel> unit_list) {
                http_site_list(num, customer_id,site_open_type,store_id,unit_list);
            }

            @Override
            public void select_shengchan(int num,int goods_id) {
                // Loads the entries for goods_id that openShengchanDialog lists; picking one fills
                // the window's gd_date, exp_date, pihao and addr values.
                getGoodsShengchanData(goods_id);
            }

            @Override
            public void select_yanse(int num, int goods_id,int store_id) {
                http_yanse_list(num, goods_id,store_id);
            }

            @Override
            public void select_chima(int num, int goods_id,int store_id) {
                http_chima_list(num, goods_id,store_id);
            }

            @Override
            public void price(ScanResultBean currentItem) {
            }

        });

        //侧滑
        initSwipeMenu();


//      保存草稿否
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean show) {

                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean show) {
                if (show) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(mActivity,"重复提交");
                }

            }

            @Override
            public void showLeftSave(boolean show) {

            }
        });

        // Default menu flags for a blank screen; goods_liushui is the only entry enabled from the
        // start. initViewStatus and the view initialisers switch entries on once a bill code or a
        // bill has been loaded.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("goods_liushui", true);

        // The menu window is handed the shared flag map and reports the key of the tapped entry.
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick(){
            @Override
            public void click(String text) {
                // Each key matches an entry of bottomButtons, except goods_list.
                switch (text) {
                    // If there is a following bill, its detail opens in MarketDetailActivity.
                    // Without one, a new bill code is requested, which resets this screen to a
                    // blank bill.
                    case "next_page":
                        if(next_page>0){

                            Bundle bundle =new Bundle();
                            bundle.putInt("id",next_page);
                            bundle.putBoolean("needNet",true);
                            bundle.putInt("lianying",1);

                            IntentUtil.intent(mActivity,MarketDetailActivity.class,bundle);
                        }else{
                            httpBillCode();
                        }

                        break;
                    // Opens the previous bill without checking pre_page; initViewStatus sets this
                    // entry true only when pre_page is positive.
                    case "pre_page":

                        Bundle bundle =new Bundle();
                        bundle.putInt("id",pre_page);
                        bundle.putBoolean("needNet",true);
                        bundle.putInt("lianying",1);

                        IntentUtil.intent(mActivity,MarketDetailActivity.class,bundle);

                        break;
                    // Opens the bill list with request code 201 and closes this screen straight
                    // away.
                    case "goods_list":

                        Intent intent = new Intent(mActivity,MarketListActivity.class);
                        intent.putExtra("lianying",1);
                        startActivityForResult(intent,201);
                        finish();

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
                    // Opens GoodsTurnoverActivity for the fixed bill type code, with lianying set
                    // to 1.
                    case "goods_liushui":
                        Bundle bundle_liushui =new Bundle();
                        bundle_liushui.putInt("bill_type",1006);
                        bundle_liushui.putInt("lianying",1);
                        IntentUtil.intent(mActivity,GoodsTurnoverActivity.class,bundle_liushui);
                        break;

                }
            }
        });


        // The payment window edits the split across accounts. A selection replaces the ids,
        // amounts, deduction and paid sum. It shows the collection-code button only when the
        // chosen account has a non-blank code image, then saves the header draft and recomputes
        // the totals.
        paySelectWindowMarket = new PaySelectWindowMarket(mActivity,1);
        paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                LianyingMarketActivity.this.payModel = payModel;

                ids = payModel.getPayIds();
                ids_money = payModel.getPayNums();
                disSaleNum = payModel.getDisNum();
                hadSaleNum = payModel.getNums();
                pay_id = payModel.getPayIds();
                mTvPay.setText(payModel.getPay_names());
                if(payModel.getCol_code_img()!=null&&!payModel.getCol_code_img().trim().equals("")){
                    mButConCode.setVisibility(View.VISIBLE);
                }else{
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


        // Confirming the print settings starts a label print with the chosen values; the connect
        // button delegates to the inherited Bluetooth connect handler.
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int printCount,int sampleNum,int is_hdys,int is_jzns) {
                printSetWindow.dismiss();
                startPrint(printCount,sampleNum,is_hdys,is_jzns);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });

    }

    /**
     * Keeps the base class behaviour and also shows the connection message in the print settings
     * window.
     */
    @Override
    public void setConnState(boolean ConnState, String msg) {
        super.setConnState(ConnState, msg);
        printSetWindow.setConState(msg);
    }

    /**
     * 滑动菜单
     */
    private void initSwipeMenu() {
        // The swipe library refuses menu creators and header views once an adapter is attached.
        // Any adapter is therefore cleared first, and the real adapter is set at the end of this
        // method.
        mLv.setAdapter(null);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //右侧删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(LianyingMarketActivity.this);
                // Menu items are added in a fixed order: delete, edit, label print, share image.
                // The click listener maps menuBridge.getPosition() values 0 to 3 onto that order,
                // so the two must change together.
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E"));
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setWidth(180);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem modifyItem = new SwipeMenuItem(LianyingMarketActivity.this);
                modifyItem.setBackgroundColor(getResources().getColor(R.color.bianji));
                modifyItem.setText("编辑");
                modifyItem.setTextColor(Color.WHITE);
                modifyItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                modifyItem.setWidth(180);
                rightMenu.addMenuItem(modifyItem);

                SwipeMenuItem lablePrintItem = new SwipeMenuItem(LianyingMarketActivity.this);
                lablePrintItem.setBackgroundColor(Color.parseColor("#F7B55E"));
                lablePrintItem.setText("条码\n打印");
                lablePrintItem.setTextColor(Color.WHITE);
                lablePrintItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                lablePrintItem.setWidth(180);
                rightMenu.addMenuItem(lablePrintItem);

                SwipeMenuItem shareImageItem = new SwipeMenuItem(LianyingMarketActivity.this);
                shareImageItem.setBackgroundColor(getResources().getColor(R.color.bianji));
                shareImageItem.setText("分享\n图片");
                shareImageItem.setTextColor(Color.WHITE);
                shareImageItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                shareImageItem.setWidth(180);
                rightMenu.addMenuItem(shareImageItem);

            }

        };

        // 设置监听器。
        mLv.setSwipeMenuCreator(mSwipeMenuCreator);

        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // position is the index of the menu item and adapterPosition is the row; the row
                // index is used directly on both parallel lists.
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();

                if (position == 0) {
                    // Deleting removes the row from both lists at the same index, then refreshes
                    // the list, rewrites the draft and recomputes the totals.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (position == 1) {

                    // The goods edit screen receives only the goods id of this row.
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id",select_goods_id);
                    IntentUtil.intent(mActivity,GoodsEditActivity.class,bundle);

                }else if(position==2){

                    // Stores the goods id for startPrint and asks for permission. On grant,
                    // requestPermission_v2ok opens the print settings, whose confirm runs
                    // startPrint.
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }else if(position==3){
                    // Type 2 makes the share board listener send this row's image.
                    share_type = 2;
                    share_index = adapterPosition;
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        };
        // 设置菜单Item点击监听。
        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        // 点击Itrem监听。
        OnItemClickListener mClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int adapterPosition) {
            }
        };
        // 设置Item的点击监听。
        mLv.setOnItemClickListener(mClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLv.setLayoutManager(linearLayoutManager);


        //添加头布局
        View header = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);

        //绑定头布局
        bindHeaderView(header);

        // The header carries the customer, store, payment and totals widgets as the first item of
        // the list, so they scroll together with the goods rows.
        mLv.addHeaderView(header);
        // The adapter is built on list_scan_result itself. A left click shows the goods' stock,
        // with the big image when there is one. A right click opens the goods window on that row,
        // passing the customer's price group and the jin_price flag.
        adaper = new MarketGoodsAdapter(list_scan_result,mActivity);
        adaper.setCallBack(new MarketGoodsAdapter.CallBack() {
            @Override
            public void left_click(int num) {
                http_goodkucun(list_scan_result.get(num).getGoods_id(),list_scan_result.get(num).getGoods_big_img());
            }

            @Override
            public void right_click(int num) {

                mStoreGoodsCpWindow.openWindow(num, list_scan_result.get(num), list_scan_result.get(num).getUnit_list(), true,customer_gp_type,jin_price);
            }
        });
        mLv.setAdapter(adaper);

    }
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }
    /**
     * Routes a scanned code. If the goods window is open, site names are enabled and no site
     * picker is showing, a scan into the focused site field looks up the site when the window's
     * store id is positive; every other scan in that state is looked up as goods. With the site
     * picker open, the code ticks the matching site. Any other scan is looked up as goods.
     */
    @Override
    public void scanResult() {
        // while the goods window has the site field focused, a scanned code looks up a site
        if(show_site_name==1&&mStoreGoodsCpWindow!=null&&mStoreGoodsCpWindow.get_istan()&&( site_dialog==null||!site_dialog.isShowing())){
            if(mStoreGoodsCpWindow.getSiteFocus()){
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();

                if(Integer.parseInt(store_id)>0){
                    http_search_site(goods_id,store_id,decodeResult);
                }else{

                    mLlScanReceive.setVisibility(View.VISIBLE);
                    list.clear();
                    http_getScanResult(decodeResult);
                }

            }else{
                mLlScanReceive.setVisibility(View.VISIBLE);
                list.clear();
                http_getScanResult(decodeResult);
            }

        }else if(site_dialog!=null&&site_dialog.isShowing()){
            search_site(decodeResult);
        }else{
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
        // The receiver registered in init must be removed before the activity goes away.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Single handler for the header, title and bottom buttons, wired up in bindView and
     * bindHeaderView; the keyboard is hidden before any action runs.
     */
    private void onClick(View v) {
        // Every button on this screen is handled only when Util.isNotFastClick() returns true.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);//隐藏键盘
            switch (v.getId()) {
                case R.id.iv_back:
                    // Leaving a new bill saves both draft tables first, so it can be restored next
                    // time; existing bills are left without a draft.
                    if (this.bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.rl_select_pay:
                    // The payment window opens pre-filled with the current account ids, amounts
                    // and deduction.
                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);
                    break;
                case R.id.tv_ext://展开/收起
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        // Stored so that onCreate reopens the header in the same state.
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_market", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_market", false);
                    }
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.but_search_customer:
                    Bundle bd = new Bundle();
                    bd.putString("keywords", mEtCustomer.getText().toString());
                    bd.putString("is_lianying", "1");
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bd, 65);
                    break;
                case R.id.but_con_code:
                    if (payModel != null && payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                        Intent i = new Intent(mActivity, ImgActivity.class);
                        i.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(i);
                    }
                    break;
                case R.id.ll_upload:
                    // The save popup receives the bill's state plus two checks: checkPrice, for
                    // any row priced at 0 or less, and checkLingPriceNoSave, for the configured
                    // price floor.
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status, checkPrice(), checkLingPriceNoSave(), BillPermissionsData);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);//隐藏键盘
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    // With no customer, the global level is set to 0, so addResultData gives
                    // picked goods a unit price of 0 unless they carry a last price.
                    if (customer_id <= 0)
                        MyApplication.preset_price = 0;
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    bundle.putString("fields", goods_search_word);
                    // Both pickers return through request code 69, which onActivityResult handles
                    // together with 68.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;
                case R.id.rl_select_cangku:
                    Bundle bd_l = new Bundle();
                    bd_l.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bd_l, 66);
                    break;
                case R.id.rl_select_wuliu:
                    Bundle bd_w = new Bundle();
                    bd_w.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bd_w, 88);
                    break;
                case R.id.rl_select_department:
                    http_department_list(department_id);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_billtime:
                    // Opens the date picker now, and also installs touch and focus listeners that
                    // reopen it from the date text.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.btn_add_bill:
                    // Starting another bill must not restore the draft, so the code response
                    // clears it instead.
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.rl_select_fendian:
                    // Fendian are listed per customer, so nothing happens until a customer is
                    // chosen.
                    if (customer_id > 0)
                        select_customer_fendian_list();
                    break;
            }
        }
    }

    /**
     * 判断商品信息中是否有价格<=0，如果有单据不能上传
     */
    private boolean checkPrice() {
        // Returns true when any row has a unit price of 0 or below; an empty bill gives false.
        boolean flag = false;
        for (ScanResultBean b : list_scan_result) {
            if (b.getUnit_price() <= 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 判断是否有零价格商品，或售价低于 LOWER_PRICE 指定的比较价格的商品
     */
    private boolean checkLingPriceNoSave() {
        // Checks only when LING_PRICE_NO_SAVE is 1; otherwise the bill passes. A zero unit price
        // on any row fails first. Then LOWER_PRICE picks the floor: 1 goods_average_in_price_show,
        // 2 goods_cost_price_show, 3 to 5 goods_price1 to goods_price3, 6 goods_retail_price, 7
        // goods_alliance_price. At 0 or any other value there is no floor.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean flag = false;
            for (ScanResultBean b : list_scan_result) {
                if (b.getUnit_price() == 0) {
                    flag = true;
                }
            }
            if (flag) {
                //有零价格的商品不能保存
                return true;
            }
            if (MyApplication.LOWER_PRICE == 0) {
                return false;
            }
            for (ScanResultBean b : list_scan_result) {
                Double goods_Price;
                // The compared price is the discounted price when a discount text exists, divided
                // by unit_relation to give a per-base-unit price. A box of 12 with zhejia 60
                // compares 5, so with LOWER_PRICE 2 and goods_cost_price_show "5.5" the method
                // returns true.
                if (TextUtils.isEmpty(b.getGoods_discount())) {
                    goods_Price = b.getUnit_price();
                } else {
                    if (b.getUnit_price() == 0)
                        goods_Price = 0.0;
                    else
                        goods_Price = b.getZhejia();
                }
                goods_Price = goods_Price / b.getUnit_relation();
                if (MyApplication.LOWER_PRICE == 1) {
                    if (goods_Price < Double.parseDouble(b.getGoods_average_in_price_show())) {
                        //低于进价的商品不能保存
                        return true;
                    }
                } else if (MyApplication.LOWER_PRICE == 2) {
                    if (goods_Price < Double.parseDouble(b.getGoods_cost_price_show()))
                        //低于成本价的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 3) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price1()))
                        //低于价格1的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 4) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price2()))
                        //低于价格2的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 5) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price3()))
                        //低于价格3的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 6) {
                    if (goods_Price < Double.parseDouble(b.getGoods_retail_price()))
                        //低于零售价的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 7) {
                    if (goods_Price < Double.parseDouble(b.getGoods_alliance_price()))
                        //低于联盟价的商品不能保存
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Each request code matches a picker started above: 65 customer, 66 store, 67 agent, 68 and 69
     * goods, 88 logistics. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            // Set before the customer name is written, so the TextWatcher does not reopen the
            // picker.
            this.form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            Integer oldcus = customer_id;
            customer_id = data.getIntExtra("customer_id", 0);
            // Rows are repriced for the new customer on a new bill, or on a loaded bill whose
            // examine_status is 0 or 3. The request reads customer_id, which has already been
            // updated above.
            if (customer_id != oldcus) {
                if (market_id == 0) {
                    http_change_goods_customer_price();
                } else if (examine_status == 0 || examine_status == 3) {
                    http_change_goods_customer_price();
                }
            }
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            MyApplication.preset_price = data.getIntExtra("preset_price", 0);
            this.preset_price = MyApplication.preset_price;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            // The wait-get amount, delivery id and fendian belong to the previous customer, so
            // they are cleared; the receiver details come from the picker result instead.
            mTvLogistWaitGet.setText("");
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            sc_tel = data.getStringExtra("sc_tel");
            sc_name = data.getStringExtra("sc_name");
            sc_address = data.getStringExtra("sc_address");
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            // Moves every row to the new store, replacing each row's site with the one the server
            // reports for that goods, or clearing it.
            change_store(store_id, store_name);
        }
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {//选商品返回
            // tanGoodsEdit decides both whether the search word is kept and whether addResultData
            // opens the goods window on each added row.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            goods_search_word = data.getStringExtra("goods_search_word");
            if (!tanGoodsEdit) goods_search_word = "";
            ArrayList<SelectShangpinBean> select_goods_list = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : select_goods_list) {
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
                result_bean.setZhejia(bean.getLast_zhejia());
                result_bean.setLast_goods_discount(bean.getLast_goods_discount());
                // A count of *** is taken as 0; any other value is parsed as a number.
                if (bean.getGoods_count().equals("***")) {
                    result_bean.setGoods_count(0.00);
                    result_bean.setNumber(0.00);
                } else {
                    result_bean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    result_bean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                result_bean.setGoods_img(bean.getGoods_img());
                result_bean.setGoods_big_img(bean.getGoods_big_img());
                result_bean.setGoods_unit(bean.getGoods_unit());
                result_bean.setUnit_list(bean.getUnit_list());
                // The first entry of unit_list supplies a provisional unit and price; with no
                // units the row gets relation 1 and price 0. For goods not yet on the bill,
                // addResultData sets the unit price again, and for goods already on it this bean
                // is discarded.
                if (bean.getUnit_list().size() > 0) {
                    //UNIT
                    result_bean.setUnit(bean.getUnit_list().get(0).getUnit());
                    result_bean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                    result_bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                    //UNIT_PRICE
                    result_bean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                } else {
                    result_bean.setUnit("");
                    result_bean.setUnit_desc("");
                    result_bean.setUnit_relation(1);
                    result_bean.setUnit_price(0);
                }
                // Picked goods start with a count of 0, and addResultData is called with ocr_bian
                // false, which keeps it at 0.
                result_bean.setUnit_count(0);
                result_bean.setLast_goods_unit(bean.getLast_goods_unit());
                result_bean.setStore_id(this.init_store_id());
                result_bean.setStore_name(this.init_store_name());
                result_bean.setSite_id(0);
                result_bean.setSite_name("");
                result_bean.setGoods_discount("100");
                result_bean.setGoods_sub_unit(bean.getGoods_sub_unit());
                result_bean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                result_bean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                result_bean.setGoods_sub_price(bean.getGoods_sub_price());
                result_bean.setGoods_sub_price2(bean.getGoods_sub_price2());
                result_bean.setGoods_sub_price3(bean.getGoods_sub_price3());
                result_bean.setGoods_info_marks(bean.getGoods_marks());
                addResultData(result_bean, false, tanGoodsEdit);
            }
        }
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            LogistSelectModel logist = (LogistSelectModel) bundle.get("logist");
            logist_id = logist.getLogist_id();
            mTvWuliu.setText(logist.getLogist_name());
            saveDataToMarketTopOrmlite();
        }
    }

    /**
     * 使用扫描功能获取商品信息
     */
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils
                .post()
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
                    public void onError(Call call, Exception exception) {
                        LogUtil.e(exception.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 signs the user out; 1 is success, and any other status
                            // carries a message to show.
                            if (result.getStatus() == 101) {
                                outSign();
                            } else {
                                if (result.getStatus() == 1) {
                                    List<ScanResultBean> list = result.getData();
                                    if (list != null) {
                                        // With several matches the user chooses in the picker,
                                        // which reports back through request 69.
                                        if (list.size() > 1) {
                                            Bundle bundle = new Bundle();
                                            CommonUtil.hintKbTwo(mActivity);//隐藏键盘
                                            bundle.putString("fields", goods_code);
                                            bundle.putInt("customer_id", customer_id);
                                            bundle.putString("bill_type_code", "1006");
                                            bundle.putBoolean("from_scan", true);
                                            bundle.putInt("show_site_name", show_site_name);
                                            bundle.putInt("cha_store_id", init_store_id());
                                            bundle.putString("customer_name", customer_name);
                                            bundle.putInt("lianying", 0);
                                            if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                            } else {
                                                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                                            }
                                        } else {
                                            // The isSingle preference (default true) decides
                                            // whether the goods window opens after the scanned row
                                            // is added. An empty result list reaches list.get(0)
                                            // here and throws, so the catch runs noGoodsResult and
                                            // shows the not-found toast.
                                            Boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                            addResultData_scan(list.get(0), true, isSingle);
                                        }
                                    } else {
                                        noGoodsResult();
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, result.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * Store for new rows: the bill's store once one is chosen, otherwise the application default.
     * init_store_name follows the same rule.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }

    /**
     * Adds picked goods. Goods already on the bill are not added again and keep their count; the
     * adapter is refreshed and, if goods_nums_onscan is true, the goods window opens on that row.
     * New goods get a unit and price and are inserted at the top of both lists. In both cases the
     * draft and totals are refreshed.
     */
    private void addResultData(ScanResultBean bean, boolean ocr_bian, boolean goods_nums_onscan) {
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();

            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }else{
            // A last price from earlier sales brings its discount along, stored as a percentage: a
            // last discount of 0.9 becomes "90.0".
            if(bean.getLast_goods_price()!=0.0){
                bean.setGoods_discount(bean.getLast_goods_discount()*100.0+"");
            }else{
                bean.setGoods_discount("100");
            }

            // Goods with a last price use the last unit, the matching relation from unit_list (or
            // 1 when no unit matches), and price_type 2. If zhejia is unset, it becomes last
            // discount times last price, so 0.9 and 20 give 18.
            if(bean.getLast_goods_price()!=0.0) {
                String unit = bean.getLast_goods_unit();
                bean.setUnit(unit);
                bean.setUnit_relation(1.0);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int i = 0; i < bean.getUnit_list().size(); i++) {
                    if (bean.getUnit_list().get(i).getUnit().equals(unit)) {
                        bean.setUnit_relation(bean.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                if (bean.getZhejia() == 0.0) {
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(), bean.getLast_goods_price()));
                }
            }else{
                // Without a last price, the global preset level picks one of goods_price1 to
                // goods_price6, or goods_price for -1. Level 0 or an unknown level leaves the unit
                // price at 0 and sets price_type 0.
                bean.setPrice_type(1);
                String price="";
                switch (MyApplication.preset_price) {
                    case -1:
                        price=bean.getGoods_price();
                        break;
                    case 0:
                        price="";
                        bean.setPrice_type(0);
                        break;
                    case 1:
                        price=bean.getGoods_price1();
                        break;
                    case 2:
                        price=bean.getGoods_price2();
                        break;
                    case 3:
                        price=bean.getGoods_price3();
                        break;
                    case 4:
                        price=bean.getGoods_price4();
                        break;
                    case 5:
                        price=bean.getGoods_price5();
                        break;
                    case 6:
                        price=bean.getGoods_price6();
                        break;
                    default:
                        price="";
                        bean.setPrice_type(0);
                        break;
                }

                if(price.equals("")){
                    bean.setUnit_price(0.0);
                }else{
                    bean.setUnit_price(Double.parseDouble(price));
                    bean.setLast_goods_price(Double.parseDouble(price));
                }

                // In this branch the discount is always "100", so zhejia equals the last price: a
                // level price of 15 gives 15. When no level price was found, the last price is
                // still 0, and so is zhejia.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()),100.0,4),bean.getLast_goods_price()));
            }

            // ocr_bian starts the row at a count of 1 instead of 0.
            if(ocr_bian){
                bean.setUnit_count(1.0);
            }else{
                bean.setUnit_count(0.0);
            }

            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");

            list_scan_result.add(0, bean);
            goods_ids.add(0,bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if(goods_nums_onscan){
                mStoreGoodsCpWindow.openWindow(0,list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods after closing any open goods window. A goods already on the bill gains
     * one unit of its default unit, and the row is converted first if it is in another unit. A new
     * goods gets its default unit and a price from the last sale or from the unit list, and is
     * inserted at the top.
     */
    private void addResultData_scan(ScanResultBean bean, boolean ocr_bian, boolean goods_nums_onscan) {
        mStoreGoodsCpWindow.dismiss();
        // Without a customer, the global preset level is forced to 0.
        if(customer_id == 0){
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean b = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            // Conversion case: the row's unit differs from the scanned goods' default unit. The
            // old price becomes a per-base-unit price and is multiplied by the new relation. The
            // old count is turned into base units, divided by the new relation, and one is added
            // for this scan.
            if(bean.getDefault_unit() > bean.getUnit_list().size() || !b.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                // The default unit differs from the listed one: convert price and count to the default unit
                double oldPrice = b.getUnit_price();
                double oldUnitRelation = b.getUnit_relation();
                double oldNum = b.getUnit_count();
                // Example: a row of 3 pieces at 5 (relation 1) with a default box of 12 gives a
                // per-unit price of 5, a new price of 60 and a new count of 3 / 12 + 1 = 1.25.
                Double unitPrice = DoubleUtil.divide(oldPrice, oldUnitRelation,6);
                double newPrice = DoubleUtil.round(DoubleUtil.mul(unitPrice,bean.getUnit_list().get(bean.getDefault_unit()).getRelation()),4);
                // For price_type 1 the converted price is replaced. With preset level 1 and a
                // non-base default unit, its sub_price is used when positive; in every other case
                // sc_last_price is used.
                if(bean.getPrice_type() == 1){
                    if(preset_price == 1 && bean.getDefault_unit() > 0 ){
                        if(bean.getUnit_list().get(bean.getDefault_unit()).getSub_price() > 0)
                            newPrice=bean.getUnit_list().get(bean.getDefault_unit()).getSub_price();
                    }else{
                        newPrice=bean.getSc_last_price();
                    }
                }

                double newNum = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(oldNum,oldUnitRelation),bean.getUnit_list().get(bean.getDefault_unit()).getRelation(),4),4) + 1.0d;

                b.setUnit_price(newPrice);
                b.setUnit_count(newNum);
                b.setLast_goods_price(newPrice);
                b.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(b.getGoods_discount()),100.0,4),newPrice));
                b.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                b.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                b.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }else{
                // Same unit: the scan simply adds one to the count.
                b.setUnit_count(b.getUnit_count() + 1.0);
            }

            adaper.notifyDataSetChanged();
            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, customer_gp_type,jin_price);
            }
        } else {
            String unit;
            double unit_price;
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.0);
            // With a last price, the default unit's price is sc_last_price times that unit's
            // relation. For price_type 1 at preset level 1, a positive sub_price of that unit is
            // used instead. The last discount applies only when a last unit is recorded. For
            // example, sc_last_price 4 and a default unit with relation 6 give 24.
            if (bean.getLast_goods_price() != 0.0) {
                if(bean.getLast_goods_unit() != null && !bean.getLast_goods_unit().isEmpty()){
                    bean.setGoods_discount(bean.getLast_goods_discount() * 100.0 + "");
                }
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                unit = bean.getUnit_list().get(0).getUnit();
                unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(unit_price);
                // default_unit 1 to 3 selects that entry of unit_list when the list is long
                // enough; otherwise entry 0 stays in use.
                if(bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1 ){
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit = bean.getUnit_list().get(1).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(1).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(1).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(1).getSub_price();
                    }
                }else if(bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2 ){
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit = bean.getUnit_list().get(2).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(2).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(2).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(2).getSub_price();
                    }
                }else if(bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3 ){
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit = bean.getUnit_list().get(3).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(3).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(3).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(3).getSub_price();
                    }
                }
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()),100.0,4),unit_price));
                bean.setLast_goods_unit(unit);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
                if(bean.getPrice_type() == 2){
                    bean.setPrice_type(2);
                }
            } else {
                // Without a last price, the default unit's list price is used and no discount
                // applies, so zhejia equals the price.
                unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                unit_price = bean.getUnit_list().get(0).getPrice();
                if(bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1 ){
                    unit = bean.getUnit_list().get(1).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit_price = bean.getUnit_list().get(1).getPrice();
                }else if(bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2 ){
                    unit = bean.getUnit_list().get(2).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit_price = bean.getUnit_list().get(2).getPrice();
                }else if(bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3 ){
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

            // A scan counts as one unit only when ocr_bian is true and the scan_fuzhi setting is
            // on; otherwise the row starts at 0.
            if(ocr_bian){
                if(MyApplication.scan_fuzhi) {
                    bean.setUnit_count(1.0);
                }else{
                    bean.setUnit_count(0.0);
                }
            }else{
                bean.setUnit_count(0.0);
            }

            bean.setStore_id(init_store_id());
            bean.setStore_name(init_store_name());

            // With site names off the row gets no site; with them on it keeps the site from the
            // scan response.
            if(show_site_name == 0) {
                bean.setSite_id(0);
                bean.setSite_name("");
            }

            // The server's goods remark moves to goods_info_marks, and the row's own remark starts
            // empty.
            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");

            list_scan_result.add(0, bean);
            goods_ids.add(0,bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //统计数据
    private void totalGoodsData(){
        // Recomputes the row count, total quantity and total amount from list_scan_result and
        // updates the header labels. It may fill in the default payment, then derives the paid and
        // unpaid amounts from ids_money and disSaleNum.
        total_goods_count=0.0;
        total_count=0.0;
        total_amount=0.0;
        //统计显示货品个数
        for (ScanResultBean bean:
                list_scan_result) {
            total_goods_count=total_goods_count+1.0;
            total_count=DoubleUtil.add(total_count,bean.getUnit_count());
            double amount_item=0.0;
            if(!Double.isInfinite(bean.getUnit_count()) && !Double.isNaN(bean.getUnit_count()) && !Double.isInfinite(bean.getUnit_price()) && !Double.isNaN(bean.getUnit_price())) {
                // Rows with a discount of exactly 100 use the plain unit price, others their
                // zhejia; rows with a NaN or infinite count or price add 0. Two units at 10 with
                // discount "90.0" and zhejia 9 add 18.
                if(Double.parseDouble(bean.getGoods_discount()) == 100.0) {
                    amount_item = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price()).doubleValue();
                }else{
                    amount_item = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia()).doubleValue();
                }
            }else{
                amount_item=0;
            }
            total_amount=DoubleUtil.add(total_amount,amount_item);
        }
        // Zero totals leave the previous label text in place.
        if(total_goods_count!=0.0)
            mTvGoodsCount.setText(DoubleUtil.format(total_goods_count+""));
        if( total_count != 0.0)
            mTvCount.setText( DoubleUtil.format( total_count +""));
        if( total_amount != 0.0)
        {
            mTvAmount.setText( DoubleUtil.format( total_amount +""));
            mTvCount4.setText( DoubleUtil.format( total_amount +""));
        }
        totalSaleNum = total_amount;
        // On a new bill with rows, a non-zero total and a default account, the whole total goes to
        // the default account when no other account is chosen (ids empty, "0" or the default id).
        // With default id 3 and a total of 120, ids becomes "3" and ids_money "120.0".
        if(bill_id == 0 && goods_ids.size()>0) {
            if ( total_amount!=0.0 && default_pay_id != 0 ){
                if (this.ids.equals(default_pay_id + "") || this.ids.equals("") || this.ids.equals("0")) {
                    this.ids_money = total_amount + "";
                    this.ids = default_pay_id + "";
                    mTvPay.setText(default_pay_name + ":" + ids_money);
                }
            }
        }
        // Paid is the sum of ids_money, and unpaid is total minus paid minus deduction; a total of
        // 120, paid 100 and a deduction of 5 leave 15 on the last label.
        Double have_amount=0.0;
        String all_ids_money = ids_money;
        if(all_ids_money != "" && all_ids_money.length()!=0){
            String[] all_ids_money_array = all_ids_money.split(",");
            for(int i=0;i<all_ids_money_array.length;i++){
                have_amount += Double.parseDouble(all_ids_money_array[i]);
            }
        }
        hadSaleNum = have_amount;
        mTvAmountDis.setText( DoubleUtil.format( disSaleNum +""));
        mTvAmountHad.setText( DoubleUtil.format( have_amount +""));
        mTvCount4.setText(DoubleUtil.format((total_amount-have_amount.doubleValue()-disSaleNum)+""));
    }

    /**
     * Submits the bill. It needs a customer, at least one row and a store on every row. Rows are
     * converted to base units and sent as JSON with the header fields. On success the draft tables
     * are cleared and the saved bill opens in MarketDetailActivity in place of this screen.
     */
    private void httpCommitBill() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        //处理商品数据
        json_goods_data = new ArrayList<>();

        for (ScanResultBean item : list_scan_result) {
            //校验商品仓库
            if (item.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            CommitMarketGoodsBean commitMarketGoodsBean = new CommitMarketGoodsBean();
            commitMarketGoodsBean.setGoods_id(item.getGoods_id());
            // Counts and prices are sent in base units: 2 boxes of 12 at 60 send goods_count
            // "24.0" and goods_price "5.0", while the unit fields keep the box values.
            commitMarketGoodsBean.setGoods_count(item.getUnit_count() * item.getUnit_relation() + "");
            commitMarketGoodsBean.setGoods_price("" + item.getUnit_price() / item.getUnit_relation());

            // Sends the last confirmed unit when there is one, and falls back to the row's unit
            // otherwise.
            if (item.getLast_goods_unit() != null)
                commitMarketGoodsBean.setUnit(item.getLast_goods_unit());
            else
                commitMarketGoodsBean.setUnit(item.getUnit());
            commitMarketGoodsBean.setUnit_desc(item.getUnit_desc());
            commitMarketGoodsBean.setUnit_count(item.getUnit_count());
            commitMarketGoodsBean.setUnit_price(item.getUnit_price());
            commitMarketGoodsBean.setUnit_relation(item.getUnit_relation());
            commitMarketGoodsBean.setGoods_discount(item.getGoods_discount());
            commitMarketGoodsBean.setSite_id(item.getSite_id());
            commitMarketGoodsBean.setSite_name(item.getSite_name());
            commitMarketGoodsBean.setStore_id(item.getStore_id());
            commitMarketGoodsBean.setStore_name(item.getStore_name());
            commitMarketGoodsBean.setGoods_marks("");

            commitMarketGoodsBean.setGoods_pd(item.getGoods_pd());
            commitMarketGoodsBean.setGoods_exp(item.getGoods_exp());
            commitMarketGoodsBean.setGoods_pihao(item.getGoods_pihao());
            commitMarketGoodsBean.setGoods_addr(item.getGoods_addr());

            commitMarketGoodsBean.setMg_yanse_id(item.getYanse_id());
            commitMarketGoodsBean.setMg_chima_id(item.getChima_id());

            commitMarketGoodsBean.setGoods_marks(item.getGoods_marks());

            // An empty discount is sent as 100 with the plain price. A zero price sends a
            // discounted price of 0; any other row sends its zhejia.
            if (TextUtils.isEmpty(item.getGoods_discount())) {
                commitMarketGoodsBean.setGoods_discount("100");
                commitMarketGoodsBean.setGoods_price_discount(item.getUnit_price());
            } else {
                commitMarketGoodsBean.setGoods_discount(item.getGoods_discount());
                if (item.getUnit_price() == 0)
                    commitMarketGoodsBean.setGoods_price_discount(0);
                else
                    commitMarketGoodsBean.setGoods_price_discount(item.getZhejia());
            }
            commitMarketGoodsBean.setIs_tejia(item.getIs_tejia());

            // Inserting at index 0 reverses the screen order. This matches initEditGoodsView,
            // which reads the server's goods from last to first.
            json_goods_data.add(0, commitMarketGoodsBean);
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(json_goods_data);

        LogUtil.e("goods_data大小: " + jsonStr.getBytes().length);


        String agent_id_str = "";
        String agent_name_str = "";

        // Agent and logistics ids are sent only when their labels show text; an empty label sends
        // an empty id.
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = "" + agent_id;
            agent_name_str = "" + agent_name;

        }

        String logistId = "";

        if (mTvWuliu.getText().toString().length() > 0) {
            logistId = "" + logist_id;

        }

        // No request is started once the screen is finishing.
        if (mActivity.isFinishing()) return;
        CommitDialgUtil.showCommitDialog(this);
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: "+time1);
        OkHttpUtils.post()
                .url("https://api.example/store_api/bill_market/save_market_lianying")
                .addParams("market_id", "" + bill_id)
                .addParams("market_code", "" + market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", "" + logistId)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("department_id", "" + department_id)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", jsonStr)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("examine_status", (isCaogao) ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")

                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())

                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();

                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        time2 = System.currentTimeMillis();
                        LogUtil.e("Time2: "+(time2-time1));
                        LogUtil.e("onResponse:" + response);
                        try {

                            ResultModel<BillPageIdModel> result = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });

                            // The response is parsed twice: fastjson reads the new bill id and
                            // Gson reads the status and message.
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();

                            } else if (commitSuccessBean.getStatus() == 1) {
                                // On success the dialog is closed and both draft tables are
                                // emptied, so the submitted bill is not restored later; then the
                                // detail screen replaces this one.
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();

                                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", result.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                intent.putExtra("lianying", 1);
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


                    // Runs after either callback. The dialog is closed after a parsed response and
                    // destroyed otherwise.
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
     * Resets the screen to a blank bill from the bill-code response. It sets a new code, the
     * neighbour id, today's date and the first store of the response as default. Customer,
     * department, payment, remark and rows are emptied.
     */
    private void initAddGoodsView(MarketCodeModel data) {
        //初始化开单视图
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);


        // Cleared before the customer field is emptied, so that change cannot open the picker.
        customer_nkeyback = false;
        bill_id = 0;
        market_code = data.getMarket_code();
        sc_tel = "";
        sc_name = "";
        sc_address = "";

        isEditable = true;

        bottomButtons.put("pre_page", false);
        if (data != null) {
            market_code = data.getMarket_code();
            pre_page = data.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }

        bottomButtons.put("review", false);

        // Called after bill_id is reset to 0, so next and print follow the blank state.
        initViewStatus();

        customer_id = 0;
        customer_name = "";
        customer_gp_type = 0;
        mEtCustomer.setText("");
        // The bill date defaults to today in yyyy-MM-dd format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        mTvBilltime.setText(sdf.format(new Date()));

        store_id = 0;
        store_name = "";
        mTvCangku.setText("");


        // The first store in the response becomes the bill's store. If there is none, the store
        // stays 0 and new rows use the application default.
        if (data.getStore_list() != null && data.getStore_list().size() > 0) {
            //初始仓库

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
        mTvLogistWaitGet.setText("");
        mTvFendianName.setText("");
        mTvLogistWaitGet.setText("");


        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();

        if (bill_id == 0) {
            mTvGoodsCount.setText("");
            mTvCount.setText("");
            mTvCount.setText("");
            mTvCount4.setText("");
            mTvAmount.setText("");
            mTvAmountHad.setText("");
        }


        // With no rows the totals stay zero, and only the paid, deduction and unpaid labels are
        // rewritten.
        totalGoodsData();
    }

    /**
     * Fills the screen from a loaded bill: header fields, share state, money figures and rows,
     * then recomputes the totals. A null model leaves the screen unchanged.
     */
    private void initEditGoodsView(MarketInfoModel data) {

        customer_nkeyback = false;
        if (data == null) return;

        bill_id = data.getBill_data().getMarket_id();
        market_code = data.getBill_data().getMarket_code();
        examine_status = data.getBill_data().getExamine_status();
        market_code = data.getBill_data().getMarket_code();

        mTvBilltime.setText(DateFormat.changeDateTwo(data.getBill_data().getBill_time()));


        pre_page = data.getPre_page();
        // A bill in review state 3 is treated as a draft: next is hidden and submission keeps
        // state 3.
        if (examine_status != 3) {
            next_page = data.getNext_page();
            isCaogao = false;
        } else {
            next_page = 0;
            isCaogao = true;
        }

        shareModel = data.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;

        // share and scan_bill are offered only when the bill has a non-empty share URL.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }

        initViewStatus();

        customer_id = data.getBill_data().getCustomer_id();
        customer_name = data.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);

        customer_gp_type = data.getBill_data().getCustomer_gp_type();
        preset_price = data.getBill_data().getPreset_price();
        MyApplication.preset_price = preset_price;

        store_id = data.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = data.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }


        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());

        mTvDeliveryId.setText("" + data.getBill_data().getDelivery_id());
        mTvFendianName.setText("" + data.getBill_data().getFendian_name());

        sc_tel = data.getBill_data().getSc_tel();
        sc_name = data.getBill_data().getSc_name();
        sc_address = data.getBill_data().getSc_address();

        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());

        logist_id = data.getBill_data().getLogist_id();
        mTvWuliu.setText(data.getBill_data().getLogist_name());

        agent_id = data.getBill_data().getAgent_id();
        agent_name = data.getBill_data().getAgent_name();
        mTvAgent.setText(data.getBill_data().getAgent_name());

        department_id = data.getBill_data().getDepartment_id();
        department_name = data.getBill_data().getDepartment_name();
        mTvDepartment.setText(data.getBill_data().getDepartment_name());

        ids = data.getBill_data().getIds();
        ids_money = data.getBill_data().getIds_money();
        mTvPay.setText(data.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        // 收款和抹零
        disSaleNum = Double.parseDouble(data.getBill_data().getDeduct_amount());
        // Paid is the sum of ids_money. As in the draft restore, the unpaid label ends up as total
        // minus paid minus deduction.
        Double yiFu = 0d;
        total_amount = Double.parseDouble(data.getBill_data().getTotal_amount());

        //哪些账户 收款多少  计算金额
        if (ids_money != "" && ids_money.length() != 0) {
            String[] idsMoney = ids_money.split(",");
            for (int i = 0; i < idsMoney.length; i++) {
                yiFu += Double.parseDouble(idsMoney[i]);
            }
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - yiFu)));
            hadSaleNum = yiFu;
        }

        haveSaleNum = total_amount - yiFu;
        mTvAmountHad.setText(DoubleUtil.format("" + yiFu));
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - yiFu - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));


        mTvRemark.setText(data.getBill_data().getBill_marks());

        goods_ids.clear();
        list_scan_result.clear();
        if (data.getBill_data().getGoods() != null) {
            // Goods are read from last to first and appended, so the server's first goods ends up
            // at the bottom of the list.
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsBean = data.getBill_data().getGoods().get(i);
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
                scanResultBean.setGoods_cost_price_show(goodsBean.getGoods_cost_price_show());
                scanResultBean.setGoods_retail_price(goodsBean.getGoods_retail_price());
                scanResultBean.setGoods_alliance_price(goodsBean.getGoods_alliance_price());
                scanResultBean.setGoods_average_in_price_show(goodsBean.getGoods_average_in_price_show());
                scanResultBean.setSc_last_price(goodsBean.getSc_last_price());

                scanResultBean.setGoods_unit(goodsBean.getGoods_unit());

                scanResultBean.setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setUnit(goodsBean.getUnit());
                scanResultBean.setUnit_desc(goodsBean.getUnit_desc());
                scanResultBean.setUnit_count(goodsBean.getUnit_count());
                scanResultBean.setUnit_relation(goodsBean.getUnit_relation());
                scanResultBean.setUnit_price(goodsBean.getUnit_price());
                scanResultBean.setUnit_list(goodsBean.getUnit_list());

                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_unit_price()));

                scanResultBean.setZhejia(goodsBean.getMg_zhejia());
                // The server sends the discount as a fraction and rows keep it as a percentage:
                // 0.85 becomes "85.0".
                scanResultBean.setGoods_discount("" + Double.parseDouble(goodsBean.getMg_goods_discount()) * 100);

                scanResultBean.setSite_id(goodsBean.getSite_id());
                // Rows with a site show its site_number as the site name; a site id of 0 leaves
                // the name empty.
                if (goodsBean.getSite_id() == 0) {
                    scanResultBean.setSite_name("");
                } else {
                    scanResultBean.setSite_name(goodsBean.getSite_number());
                }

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
                scanResultBean.setIs_tejia(goodsBean.getIs_tejia());
                scanResultBean.setInit(true);

                scanResultBean.setJianhuo_num(goodsBean.getJianhuo_num());
                scanResultBean.setYanhuo_num(goodsBean.getYanhuo_num());
                list_scan_result.add(scanResultBean);
                goods_ids.add(goodsBean.getGoods_id());
            }
        }


        adaper.notifyDataSetChanged();
        totalGoodsData();
        // With a positive bill_id this only clears the header draft table, because
        // saveDataToMarketTopOrmlite writes a header only when bill_id is not positive.
        saveDataToMarketTopOrmlite();


    }

    /**
     * Derives the menu flags from pre_page, bill_id and isCaogao; goods_liushui stays on in both
     * cases.
     */
    private void initViewStatus() {
        //初始化操作按钮
        bottomButtons.put("pre_page", pre_page > 0);
        // Drafts can be printed but not stepped forward. Other bills allow both, but only once
        // they have an id.
        if (isCaogao) {
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
            bottomButtons.put("goods_liushui", true);
        } else {
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", (bill_id > 0));
            Log.e("LYG","bill_id: "+bill_id);
            bottomButtons.put("goods_liushui", true);
        }
    }

	/**
	 * 获取单据的数据
	 */
	private void httpBillCode() {
		// Requests a new bill code for market_id and resets the screen to a blank bill. A network
		// failure closes the screen, and a non-success status shows the error view.
		LogUtil.e("httpBillCode-before:=------ ");
		setLoadLoadingView();
		OkHttpUtils.post().url("https://api.example/store_api/lianying_market/get_market_code")
				.addParams("market_id", "" + market_id)
				.addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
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
					ResultModel<MarketCodeModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<MarketCodeModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						// Scrolls back to the top and swaps the loading view for the content
						// before rebuilding.
						mLv.scrollTo(0, 0);
						setNormalView();
						initAddGoodsView(model.getData());
						BillPermissionsData = model.getData().getBill_permissions();
						jin_price = model.getData().getJin_price();
						// The draft is applied after the blank bill has been built, so it
						// overrides the blank defaults rather than being wiped by them.
						if (should_get_orm) {
							MarketOrmliteToMarket();
							should_get_orm = false;
						}else{
							clearOrmData();
						}
					} else {
						setLoadErrorView();
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
					LogUtil.e("httpBillCode-err: " + e.getMessage());
				}
			}
		});
	}

	/**
	 * 获取单据详情
	 */
	private void httpBillDetail(int market_id) {
		// Loads a saved bill; a network failure closes the screen, and a bad response shows the
		// error view.
		setLoadLoadingView();
		OkHttpUtils.post().url("https://api.example/store_api/lianying_market/get_market_info")
				.addParams("market_id", "" + market_id)
				.addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				LogUtil.e("httpBillDetail-err-2: " + e.getMessage());
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("销售单详情数据"+ response);
				try {
					ResultModel<MarketInfoModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<MarketInfoModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						mLv.scrollTo(0, 0);
						setNormalView();
						// Loading a saved bill discards any local draft, so it cannot be restored
						// over a later blank bill.
						isEditable = false;

						clearOrmData();

						initEditGoodsView(model.getData());
						should_get_orm = false;
					} else {
						setLoadErrorView();
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
					LogUtil.e("httpBillDetail-err: " + e.getMessage());
					setLoadErrorView();
				}
			}

		});
	}

	/**
	 * 打印销售单
	 */
	public void printMarketDetail() {
		// Printing needs a saved bill; otherwise a hint toast is shown and nothing else happens.
		if (bill_id == 0) {
			ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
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
	 * 提交记录
	 */
	private void httpCommitDraft() {
		// Saves the bill as a draft with examine_status 3. Unlike httpCommitBill it needs no
		// customer, always sends the row's own unit, and leaves out yanse, chima and the pd, exp,
		// pihao and addr fields. The commit dialog is shown before the rows are checked and closed
		// again if a row has no store.
		if (list_scan_result.size() == 0) {
			ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
			return;
		}
		CommitDialgUtil.showCommitDialog(this);

		List<CommitMarketGoodsBean> goodsArray = new ArrayList<>();
		for (ScanResultBean model : list_scan_result) {
			if (model.getStore_id() == 0) {
				ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
				CommitDialgUtil.closeCommitDialog();
				return;
			}
			CommitMarketGoodsBean bean = new CommitMarketGoodsBean();
			bean.setGoods_id(model.getGoods_id());
			// Converts to base units as httpCommitBill does: count times relation, and price
			// divided by relation.
			bean.setGoods_count("" + model.getUnit_count() * model.getUnit_relation());
			bean.setGoods_price("" + (model.getUnit_price() / model.getUnit_relation()));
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
			bean.setGoods_marks("");
			if (TextUtils.isEmpty(model.getGoods_discount())) {
				bean.setGoods_discount("100");
				bean.setGoods_price_discount(model.getUnit_price());
			} else {
				bean.setGoods_discount(model.getGoods_discount());
				if (model.getUnit_price() == 0.0) {
					bean.setGoods_price_discount(0.0);
				} else {
					bean.setGoods_price_discount(model.getZhejia());
				}
			}
			
			bean.setIs_tejia(model.getIs_tejia());
			
			// Applies the same order reversal as httpCommitBill.
			goodsArray.add(0, bean);
		}
		Gson gson = new Gson();
		String goodsJsonStr = gson.toJson(goodsArray);

		String agent_id_ = "";
		String agent_name_ = "";
		if (mTvAgent.getText().toString().length() > 0) {
			agent_id_ = agent_id + "";
			agent_name_ = agent_name + "";
		}
		String logist_id_ = "";
		if (mTvWuliu.getText().toString().length() > 0) {
			logist_id_ = logist_id + "";
		}
		OkHttpUtils.post().url("https://api.example/store_api/bill_market/save_market_lianying")
				.addParams("market_id", "" + bill_id).addParams("market_code", market_code)
				.addParams("bill_time", "" + mTvBilltime.getText().toString())
				.addParams("store_id", "" + store_id)
				.addParams("customer_id", "" + customer_id)
				.addParams("logist_id", "" + logist_id_)
				.addParams("logist_name", "" + mTvWuliu.getText().toString())
				.addParams("agent_id", "" + agent_id_)
				.addParams("agent_name", "" + agent_name_)
				.addParams("department_id", "" + department_id).addParams("bill_marks", mTvRemark.getText().toString())
				.addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
				.addParams("goods_data", goodsJsonStr).addParams("ids", ids).addParams("ids_money", "" + ids_money)
				.addParams("cash_amount", "" + hadSaleNum).addParams("deduct_amount", "" +
				disSaleNum).addParams("iscaogao", "1").addParams("examine_status", "3")
				.addParams("goodsstore", "2")
				.addParams("delivery_id", mTvDeliveryId.getText().toString())
				.addParams("fendian_name", mTvFendianName.getText().toString())
				.addParams("sc_tel", sc_tel)
				.addParams("sc_name", sc_name)
				.addParams("sc_address", sc_address)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).addParams("from_code",MyApplication.from_code).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
			}

			@Override
			public void onResponse(Call call, String response) {
				try {
					ResultModel<BillPageIdModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<BillPageIdModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						ToastUtils.showCenterToast(mActivity, model.getMsg());
						clearOrmData();
						Intent intent = new Intent(mActivity, MarketDetailActivity.class);
						intent.putExtra("id", model.getData().getCurrent_id());
						intent.putExtra("list",(Serializable) list_scan_result);
						intent.putExtra("lianying", 1);
						startActivity(intent);
						finish();
					} else {
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
				}
				// Set after the try block, so onAfter closes the dialog whenever a response
				// arrived, whether or not it parsed.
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


	/**
	 * 获取物流信息
	 */
	public void http_getJxc_logist() {
		// Loads the logistics list into MyApplication.LogistData and opens the picker; a network
		// failure closes the screen.
		OkHttpUtils.post().url("https://api.example/store_api/Logist/get_logist_list").addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("物流信息" + response);
				try {
					ResultModel<List<LogistBean>> model = JSON.parseObject(response,
							new TypeReference<ResultModel<List<LogistBean>>>() {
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
	 * 打开物流弹框
	 */
	private void openTransDialog() {
		// Lists MyApplication.LogistData with the current logist_id ticked. Picking one sets
		// logist_id and the label, then saves the header draft.
		View view = LayoutInflater.from(LianyingMarketActivity.this).inflate(R.layout.dialog_jxc_popup, null);
		ListView lv_data = (ListView) view.findViewById(R.id.lv_popup);
		CommonAdaper<LogistBean> adapter = new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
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
		};
		lv_data.setAdapter(adapter);

		dialog = new Dialog(LianyingMarketActivity.this, R.style.MyDialogWuliu);
		dialog.setContentView(view);
		dialog.show();

		lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialog != null) {
					dialog.dismiss();

					LogistBean model1 = (LogistBean) parent.getAdapter().getItem(position);
					logist_id = model1.getLogist_id();
					String logist_name = model1.getLogist_name();
					model1.setIsChecked(1);

					mTvWuliu.setText(logist_name);
					mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
					saveDataToMarketTopOrmlite();
				}
			}
		});
	}

	/**
	 * Puts a fixed string entry into the saved state before the framework saves its own;
	 * onRestoreInstanceState reads both entries back without using them.
	 */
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
		if (savedInstanceState != null) {
			savedInstanceState.getString("key1");
			savedInstanceState.getString("key2");
		}
		super.onRestoreInstanceState(savedInstanceState);
	}


	/**
	 * Prints labels for select_goods_id from a ThreadPool task. The goods' print data is fetched;
	 * then mPrintHandler gets progress message 1 with the text 1/1, the label is sent, and message
	 * 2 follows.
	 */
	public void startPrint(int mode, int labelCount,int show_all,int no_stock) {
		openPrintHint(mTvCangku);
		Runnable getGoodsPrintInfo = new Runnable() {

			@Override
			public void run() {
				// 获取商品信息
				OkHttpUtils.post()
						.url("https://api.example/store_api/goods/get_goods_for_print")
						.addParams("goods_id", "" + select_goods_id).addHeader("v", "1")
						.addHeader("login_token", getToken().toString())
						.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
					}

					@Override
					public void onResponse(Call call, String response) {
						LogUtil.e(response);
						try {
							ResultModel<SelectGoodsModel> model = JSON.parseObject(response,
									new TypeReference<ResultModel<SelectGoodsModel>>() {
									});
							if (model.getStatus() == 101) {
								outSign();
							} else if (model.getStatus() == 1) {
								mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
								sendLabel_40_30(mActivity, mode, labelCount, show_all, model.getData());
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
		};
		ThreadPool.getInstantiation().addTask(getGoodsPrintInfo);
	}

	/**
	 * 获取支付方式
	 */
	public void get_pay_list() {
		// Fetches the payment accounts only to learn the default one; when several are flagged as
		// default, the last one wins. Parse errors are ignored, and a network failure closes the
		// screen.
		OkHttpUtils.post().url("https://api.example/store_api/pay/get_pay_list").addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("结算方式11---" + response);
				try {
					ResultModel<List<PayModel>> model = JSON.parseObject(response,
							new TypeReference<ResultModel<List<PayModel>>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						if (model.getData() != null && model.getData().size() > 0) {
							List<PayModel> availList = model.getData();
							for (int i = 0; i < model.getData().size(); i++) {
								if (model.getData().get(i).getIs_default() == 1) {
									default_pay_id = model.getData().get(i).getPay_id();
									default_pay_name = model.getData().get(i).getPay_name();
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
     * Mirrors the given rows into the draft goods table by deleting all saved goods and inserting
     * one bean per row. A failed delete is printed, and the insert still runs.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> list) {
        try {
            mStoreLianyingMarketDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        List<StoreLianyingMarketOrmGoodsBean> goods_list = new ArrayList<StoreLianyingMarketOrmGoodsBean>();
        for (int i = 0; i < list.size(); i++) {
            StoreLianyingMarketOrmGoodsBean person = new StoreLianyingMarketOrmGoodsBean();
            person.setGoods_id(list.get(i).getGoods_id());
            person.setGoods_name(list.get(i).getGoods_name());
            person.setGoods_sn(list.get(i).getGoods_sn());
            person.setGoods_tag(list.get(i).getGoods_tag());
            person.setGoods_spec(list.get(i).getGoods_spec());
            person.setGoods_model(list.get(i).getGoods_model());
            person.setGood_code(list.get(i).getGood_code());
            person.setGoods_price(list.get(i).getGoods_price());
            person.setGoods_price1(list.get(i).getGoods_price1());
            person.setGoods_price2(list.get(i).getGoods_price2());
            person.setGoods_price3(list.get(i).getGoods_price3());
            person.setGoods_price4(list.get(i).getGoods_price4());
            person.setGoods_price5(list.get(i).getGoods_price5());
            person.setGoods_price6(list.get(i).getGoods_price6());
            person.setGoods_ph_price(list.get(i).getGoods_ph_price());
            person.setGoods_average_in_price(list.get(i).getGoods_average_in_price());
            person.setGoods_cost_price(list.get(i).getGoods_cost_price());
            person.setGoods_cost_price_show(list.get(i).getGoods_cost_price_show());
            person.setGoods_retail_price(list.get(i).getGoods_retail_price());
            person.setGoods_alliance_price(list.get(i).getGoods_alliance_price());
            person.setGoods_average_in_price_show(list.get(i).getGoods_average_in_price_show());
            person.setSc_last_price(list.get(i).getSc_last_price());
            person.setNumber(list.get(i).getNumber());
            person.setSecond_number(list.get(i).getSecond_number());
            person.setGoods_unit_relation(list.get(i).getGoods_unit_relation());
            person.setGoods_img(list.get(i).getGoods_img());
            person.setGoods_big_img(list.get(i).getGoods_big_img());
            person.setLast_goods_price(list.get(i).getLast_goods_price());
            person.setLast_unit_relation(list.get(i).getLast_unit_relation());
            person.setLast_goods_unit(list.get(i).getLast_goods_unit());
            person.setLast_ph_price(list.get(i).getLast_ph_price());
            person.setGoods_count(list.get(i).getGoods_count());
            person.setGoods_unit(list.get(i).getGoods_unit());
            person.setUnit_list(list.get(i).getUnit_list());
            person.setUnit(list.get(i).getUnit());
            person.setUnit_desc(list.get(i).getUnit_desc());
            person.setUnit_relation(list.get(i).getUnit_relation());
            person.setUnit_count(list.get(i).getUnit_count());
            person.setUnit_price(list.get(i).getUnit_price());
            person.setDefault_unit(list.get(i).getDefault_unit());
            person.setPresent_price(list.get(i).getPresent_price());
            person.setOf_unit(list.get(i).getOf_unit());
            person.setOf_unit_relation(list.get(i).getOf_unit_relation());
            person.setOf_unit_count(list.get(i).getOf_unit_count());
            person.setOf_unit_price(list.get(i).getOf_unit_price());
            person.setOf_unit_desc(list.get(i).getOf_unit_desc());
            person.setOf_goods_count(list.get(i).getOf_goods_count());

            person.setOf_goods_price(list.get(i).getOf_goods_price());
            person.setOf_goods_discount(list.get(i).getOf_goods_discount());
            person.setOf_goods_amount(list.get(i).getOf_goods_amount());
            person.setGoods_sub_tag(list.get(i).getGoods_sub_tag());
            person.setGoods_sub_tag2(list.get(i).getGoods_sub_tag2());
            person.setGoods_tag_remarks(list.get(i).getGoods_tag_remarks());
            person.setGoods_tag_ds(list.get(i).getGoods_tag_ds());
            person.setStore_id(list.get(i).getStore_id());
            person.setStore_name(list.get(i).getStore_name());
            person.setSite_id(list.get(i).getSite_id());
            person.setSite_name(list.get(i).getSite_name());
            person.setGoods_discount(list.get(i).getGoods_discount());
            person.setGoods_pd(list.get(i).getGoods_pd());
            person.setGoods_exp(list.get(i).getGoods_exp());
            person.setGoods_pihao(list.get(i).getGoods_pihao());
            person.setGoods_addr(list.get(i).getGoods_addr());
            person.setYanse_name(list.get(i).getYanse_name());
            person.setYanse_id(list.get(i).getYanse_id());
            person.setChima_id(list.get(i).getChima_id());
            person.setChima_name(list.get(i).getChima_name());
            person.setGoods_info_marks(list.get(i).getGoods_info_marks());
            person.setGoods_marks(list.get(i).getGoods_marks());
            person.setZhejia(list.get(i).getZhejia());
            goods_list.add(person);
        }

        try {
            mStoreLianyingMarketDbUtils.insert_list(goods_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads both draft tables on a new thread and hands them to handler with message 0. If a query
     * throws, no message is sent and nothing is restored.
     */
    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    default_Marketorm_orm_list = mStoreLianyingMarketDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mStoreLianyingMarketTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        };
        mThread.start();
    }

    /**
     * Back behaves like the title back button: a new bill saves both drafts before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {

        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }
        finish();
    }

    /**
     * Loads the worker's stores into MyApplication.StoreList and opens the picker; the second
     * parameter only decides which store is ticked. A network failure closes the screen.
     */
    private void http_store_list(final int index, final int store_id) {
        String url = "https://erp.example/store_api/Store/get_worker_store_list";

        OkHttpUtils.
                post().
                url(url).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<StoreSelectModel>> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {
                                    });
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {
                                MyApplication.StoreList = resultModel.getData();
                                openStoreDialog(index, store_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Copies the store list into StoreBean rows for the adapter. A pick sets the store in the
     * goods window, not on the bill header.
     */
    private void openStoreDialog(final int index, final int store_id) {
        StoreSelect = MyApplication.StoreList;

        StoreLst = new ArrayList<>();
        for (int i = 0; i < StoreSelect.size(); i++) {
            StoreBean storeBean = new StoreBean();
            storeBean.setStore_id(StoreSelect.get(i).getStore_id());
            storeBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storeBean);
        }

        LayoutInflater factory = LayoutInflater.from(this);
        View menuView = factory.inflate(R.layout.dialog_jxc_popup, null);
        ListView lv = (ListView) menuView.findViewById(R.id.lv_popup);
        CommonAdaper<StoreBean> storeAdapter = new CommonAdaper<StoreBean>(this, StoreLst, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean item, int position) {
                holder.setText(R.id.type_name, item.getStore_name());
                if (store_id == item.getStore_id())
                    item.setIsChecked(1);
                else
                    item.setIsChecked(0);


                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        };
        lv.setAdapter(storeAdapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(menuView);
        dialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        StoreBean storeBean = (StoreBean) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setSore(storeBean.getStore_id(), storeBean.getStore_name());
                    }
                }
            }
        });
    }

    /**
     * Fetches the goods_pd entries for goods_id. The list is cleared before the status is checked,
     * and a network failure closes the screen.
     */
    public void getGoodsShengchanData(final int goods_id) {
        String url = "https://erp.example/store_api/site/date_select";

        OkHttpUtils.
                post().
                url(url).
                addParams("goods_id", goods_id + "").
                addParams("type", "goods_pd").
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("获取商品生产信息---" + response);
                        try {
                            ResultModel<List<ShengchanModel>> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<ShengchanModel>>>() {
                                    });
                            mShengchanModels.clear();
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {

                                if (resultModel.getData() != null)
                                    mShengchanModels.addAll(resultModel.getData());
                                openShengchanDialog();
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
     * Each row shows gd_date, exp_date, pihao, addr and num; a pick copies the first four into the
     * goods window.
     */
    private void openShengchanDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        View menuView = factory.inflate(R.layout.dialog_jxc_lie_popup, null);
        ListView lv = (ListView) menuView.findViewById(R.id.lv_popup);
        CommonAdaper<ShengchanModel> shengchanAdapter = new CommonAdaper<ShengchanModel>(this, mShengchanModels, R.layout.item_dialog_jxc_lie_popup) {
            @Override
            public void convert(ViewHolder holder, ShengchanModel item, int position) {
                holder.setText(R.id.tv_v1, item.getGd_date());
                holder.setText(R.id.tv_v2, item.getExp_date());
                holder.setText(R.id.tv_v3, item.getPihao());
                holder.setText(R.id.tv_v4, item.getAddr());
                holder.setText(R.id.tv_v5, item.getNum() + "");

            }
        };
        lv.setAdapter(shengchanAdapter);
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(menuView);
        dialog.show();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ShengchanModel shengchanModel = (ShengchanModel) parent.getAdapter().getItem(position);
                        mStoreGoodsCpWindow.setShengchan(shengchanModel.getGd_date(), shengchanModel.getExp_date(), shengchanModel.getPihao(), shengchanModel.getAddr());
                    }
                }
            }
        });
    }


    /**
     * Loads the bill settings for the fixed bill type code and passes them on. The goods window
     * gets the whole model, the payment window gets jin_you and jin_shou, and the application gets
     * LOWER_PRICE and LING_PRICE_NO_SAVE for checkLingPriceNoSave. Parse errors are ignored, and a
     * network failure closes the screen.
     */
    private void httpBillSet() {

        String billtype = "1006";

        String url = "https://erp.example/store_api/worker/billset";

        OkHttpUtils.
                post().
                url(url).
                addParams("bill_type", billtype).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<BillSet> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                                    });
                            int result = resultModel.getStatus();
                            if (result == 101) {
                                outSign();
                            } else if (result == 1) {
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

    /**
     * Downloads the saved bill's share image as a bitmap, keeps it for the share board and opens
     * the board; for a new bill nothing happens.
     */
    private void share_img() {

        if (bill_id > 0) {

            String url = "https://erp.example/store_api/bill_market/market_share_img";
            OkHttpUtils.
                    get().
                    url(url).
                    addParams("market_id", bill_id + "").
                    addHeader("v", "1").
                    addHeader("login_token", getToken().toString()).
                    build().
                    execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                            finish();
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener).open();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * Bottom popup offering link share (type 1), image share (type 3) and cancel; every exit path
     * resets the window alpha to 1.
     */
    private void showSharePopopwindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // 创建PopupWindow
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置ContentView
        mPopWindow.setContentView(contentView);

        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);     //0.0-1.0
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole window; 1 is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 获取商品的颜色列表，成功后弹出选择框
     */
    private void http_yanse_list(final int index, final int yanse_id, int goods_id) {
        // Loads the yanse list for goods_id into MyApplication.YanseData, then opens the picker
        // with the entry whose id equals yanse_id ticked. A network failure closes the screen.
        OkHttpUtils.post()
                .url("https://store.example/store_api/yanse/get_yanse_list")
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
                        try {
                            ResultModel<List<YanseBean>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<YanseBean>>>() {
                                    });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.YanseData = model.getData();
                                openYanseDialog(index, yanse_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Picking an entry writes its yanse id and name into the goods window.
     */
    private void openYanseDialog(final int index, final int yanse_id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, YanseBean o, int position) {
                holder.setText(R.id.type_name, o.getYanse_name());
                if (yanse_id == o.getYanse_id()) {
                    o.setIsChecked(1);
                } else {
                    o.setIsChecked(0);
                }
                if (o.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        YanseBean entity = (YanseBean) parent.getAdapter().getItem(arg2);
                        mStoreGoodsCpWindow.setYanse(entity.getYanse_id(), entity.getYanse_name());
                    }
                }
            }
        });
    }

    /**
     * 获取商品的尺码列表，成功后弹出选择框
     */
    private void http_chima_list(final int index, final int chima_id, int goods_id) {
        // Loads the chima list for goods_id into MyApplication.ChimaData, then opens the picker
        // with the entry whose id equals chima_id ticked. A network failure closes the screen.
        OkHttpUtils.post()
                .url("https://store.example/store_api/chima/get_chima_list")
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
                        try {
                            ResultModel<List<ChimaBean>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<ChimaBean>>>() {
                                    });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.ChimaData = model.getData();
                                openChimaDialog(index, chima_id);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Picking an entry writes its chima id and name into the goods window.
     */
    private void openChimaDialog(final int index, final int chima_id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, ChimaBean o, int position) {
                holder.setText(R.id.type_name, o.getChima_name());
                if (chima_id == o.getChima_id()) {
                    o.setIsChecked(1);
                } else {
                    o.setIsChecked(0);
                }
                if (o.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    if (mStoreGoodsCpWindow != null) {
                        ChimaBean entity = (ChimaBean) parent.getAdapter().getItem(arg2);
                        mStoreGoodsCpWindow.setChima(entity.getChima_id(), entity.getChima_name());
                    }
                }
            }
        });
    }

    /**
     * 获取当前客户的联营分店列表，成功后弹出选择框
     */
    private void select_customer_fendian_list() {
        // Loads the current customer's fendian list and opens the picker; a network failure closes
        // the screen.
        OkHttpUtils.post()
                .url("https://store.example/store_api/customer/get_customer_fendian_list")
                .addParams("customer_id", customer_id + "")
                .addParams("is_lianying", "1")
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
                            ResultModel<List<FendianModel>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<FendianModel>>>() {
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

    /**
     * A row is ticked when its delivery id equals the number in the delivery id label. A pick sets
     * that label, the fendian name and the receiver tel, name and address, then saves the header
     * draft.
     */
    private void openFendianDialog(List<FendianModel> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = contentView.findViewById(R.id.lv_popup);

        lv_popup.setAdapter(new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, FendianModel item, int position) {
                holder.setText(R.id.type_name, item.getFendian_name());
                holder.setText(R.id.type_dibu, item.getDelivery_id() + "");
                holder.setVisibility(R.id.type_dibu, View.GONE);
                String str_delivery_id = mTvDeliveryId.getText().toString();
                holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                // 当前已选中的分店打勾
                if (!str_delivery_id.isEmpty() && Integer.parseInt(str_delivery_id) == item.getDelivery_id()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(contentView);
        dialog.show();

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    FendianModel entity = (FendianModel) parent.getAdapter().getItem(arg2);
                    mTvDeliveryId.setText(entity.getDelivery_id() + "");
                    mTvFendianName.setText(entity.getFendian_name());
                    sc_tel = entity.getRecevier_mobile();
                    sc_address = entity.getAddress();
                    sc_name = entity.getRecevier_name();
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * 点击或获得焦点时弹出日历选择日期
     *
     * @param editText 日期输入框
     */
    protected void showDateOnClick(final TextView editText) {
        // Installs listeners that open the date picker on touch down, consuming the touch, and
        // whenever the view gains focus.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg(editText);
                    return true;
                } else {
                    return false;
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /**
     * 弹出日历，选中的日期写入开单时间
     */
    protected void showDatePickDlg(final TextView editText) {
        // Opens on today's date and always writes the result into mTvBilltime, whatever view was
        // passed in. Calendar months start at 0, hence the +1. Month and day are not zero-padded,
        // unlike the default date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 按当前客户重新获取商品价格，并更新列表中的单价和折扣
     */
    private void http_change_goods_customer_price() {
        // Reprices the rows for the chosen customer. Goods ids are joined with commas and the
        // trailing comma is dropped, for example 12,15,20; an empty bill sends nothing. The
        // adapter and goods draft are refreshed afterwards; totals are not recomputed in this
        // method.
        if (list_scan_result.size() == 0) {
            return;
        }

        String str_goods_ids = "";
        for (int i = 0; i < list_scan_result.size(); i++) {
            str_goods_ids += list_scan_result.get(i).getGoods_id() + ",";
        }
        str_goods_ids = str_goods_ids.substring(0, str_goods_ids.length() - 1);

        OkHttpUtils.post()
                .url("https://store.example/store_api/goods/change_goods_customer_price")
                .addParams("customer_id", customer_id + "")
                .addParams("goods_ids", str_goods_ids)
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
                        LogUtil.e("change_goods_customer_price: " + response);
                        try {
                            ResultModel<List<ChangeGoodsCustomerPrice>> model = JSON.parseObject(response, new
                                    TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
                                    });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                List<ChangeGoodsCustomerPrice> list = model.getData();
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    // Rows with is_tejia 1 keep their price.
                                    if (list_scan_result.get(i).getIs_tejia() == 1) {
                                        continue;
                                    }
                                    Integer spid = list_scan_result.get(i).getGoods_id();
                                    double grel = list_scan_result.get(i).getUnit_relation();
                                    for (int g = 0; g < list.size(); g++) {
                                        if (spid.equals(list.get(g).getGoods_id())) {
                                            // tsc is copied only when both the row's ts and the
                                            // returned tsc are non-zero.
                                            if (list_scan_result.get(i).getTs() != 0) {
                                                if (list.get(g).getTsc() != 0) {
                                                    list_scan_result.get(i).setTsc(list.get(g).getTsc());
                                                }
                                            }
                                            list_scan_result.get(i).setPrice_type(0);
                                            // Tip type 2 means the customer's last price: it is
                                            // scaled by the row's unit relation and its discount
                                            // is applied. Relation 6, last price 3.5 and discount
                                            // 0.9 give a unit price of 21, discount "90.0" and
                                            // zhejia 18.9.
                                            switch (list.get(g).getPrice_tip_type() + "") {
                                                case "2":
                                                    list_scan_result.get(i).setPrice_type(2);
                                                    list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, list.get(g).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, list.get(g).getLast_goods_price()));
                                                    list_scan_result.get(i).setLast_goods_discount(list.get(g).getLast_goods_discount());
                                                    list_scan_result.get(i).setGoods_discount(list.get(g).getLast_goods_discount() * 100 + "");
                                                    list_scan_result.get(i).setZhejia(DoubleUtil.mul(list.get(g).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
                                                    break;
                                                // Otherwise the returned preset level picks the
                                                // row's goods_price1 to goods_price6, or goods_price
                                                // for -1, scaled by the relation. An unknown level
                                                // keeps the old unit price and sets price_type 0.
                                                // The discount is then reset to 100 and zhejia to
                                                // the unit price.
                                                default:
                                                    list_scan_result.get(i).setPrice_type(1);
                                                    switch (list.get(g).getPreset_price() + "") {
                                                        case "1":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
                                                            break;
                                                        case "2":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
                                                            break;
                                                        case "3":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
                                                            break;
                                                        case "4":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
                                                            break;
                                                        case "5":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
                                                            break;
                                                        case "6":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
                                                            break;
                                                        case "-1":
                                                            list_scan_result.get(i).setUnit_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(grel, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
                                                            break;
                                                        default:
                                                            list_scan_result.get(i).setPrice_type(0);
                                                            break;
                                                    }
                                                    list_scan_result.get(i).setGoods_discount("100");
                                                    list_scan_result.get(i).setLast_goods_discount(1);
                                                    list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
                                                    break;
                                            }
                                            break;
                                        }
                                    }
                                }

                                adaper.notifyDataSetChanged();
                                saveDataToMarketOrmlite(list_scan_result);
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
                        }

                    }
                });
    }

    /*** header ***/

    private void bindHeaderView(View header) {
        // Finds the header widgets inside the inflated header view, which is why bindView does not
        // bind them, and routes their clicks to onClick.
        mHintCs = header.findViewById(R.id.hint_cs);
        mEtCustomer = header.findViewById(R.id.et_customer);
        mButSearchCustomer = header.findViewById(R.id.but_search_customer);
        mRlCustomer = header.findViewById(R.id.rl_customer);
        mTvFendian = header.findViewById(R.id.tv_fendian);
        mTvDeliveryId = header.findViewById(R.id.tv_delivery_id);
        mTvFendianName = header.findViewById(R.id.tv_fendian_name);
        mRlSelectFendian = header.findViewById(R.id.rl_select_fendian);
        mTvCangkuName = header.findViewById(R.id.tv_cangkuName);
        mTvCangku = header.findViewById(R.id.tv_cangku);
        mRlSelectCangku = header.findViewById(R.id.rl_select_cangku);
        mTvPayName = header.findViewById(R.id.tv_payName);
        mTvPay = header.findViewById(R.id.tv_pay);
        mButConCode = header.findViewById(R.id.but_con_code);
        mRlSelectPay = header.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = header.findViewById(R.id.tv_name_billtime);
        mTvBilltime = header.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = header.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = header.findViewById(R.id.tv_wuliuName);
        mTvWuliu = header.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = header.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = header.findViewById(R.id.tv_agentName);
        mTvAgent = header.findViewById(R.id.tv_agent);
        mRlSelectAgent = header.findViewById(R.id.rl_select_agent);
        mTvDepartmentName = header.findViewById(R.id.tv_department_name);
        mTvDepartment = header.findViewById(R.id.tv_department);
        mRlSelectDepartment = header.findViewById(R.id.rl_select_department);
        mTvWaitGetHint = header.findViewById(R.id.tv_wait_get_hint);
        mTvLogistWaitGet = header.findViewById(R.id.tv_logist_wait_get);
        mTvRemarkHint = header.findViewById(R.id.tv_remark_hint);
        mTvRemark = header.findViewById(R.id.tv_remark);
        mLayoutExt = header.findViewById(R.id.layout_ext);
        mTvExt = header.findViewById(R.id.tv_ext);
        mTvGoodsCount = header.findViewById(R.id.tv_goods_count);
        mTvCount = header.findViewById(R.id.tv_count);
        mTvAmount = header.findViewById(R.id.tv_amount);
        mTvAmountHad = header.findViewById(R.id.tv_amount_had);
        mTvCount4 = header.findViewById(R.id.tv_count4);
        mTvAmountDis = header.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = header.findViewById(R.id.ll_scan_receive);

        mButSearchCustomer.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectDepartment.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mButConCode.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectFendian.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));

        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action works like the customer search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchCustomer.callOnClick();
                    return true;
                }
                return false;
            }
        });

        mTvLogistWaitGet.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focusing an empty wait-get field pre-fills it with the unpaid amount shown in
                // tv_count4, then saves the header draft.
                if (b) {
                    if (mTvLogistWaitGet.getText().length() == 0) {
                        mTvLogistWaitGet.setText(mTvCount4.getText());
                        saveDataToMarketTopOrmlite();
                    }
                }
            }
        });

    }

    /**
     * Binds the title bar and bottom bar widgets of the activity layout and routes their clicks to
     * onClick.
     */
    private void bindView(View root) {

        mLine = root.findViewById(R.id.line);
        mIvBack = root.findViewById(R.id.iv_back);
        mBackName = root.findViewById(R.id.back_name);
        mBtnMenu = root.findViewById(R.id.btn_menu);
        mBtnAddBill = root.findViewById(R.id.btn_add_bill);
        mRlTitle = root.findViewById(R.id.rl_title);
        mLv = root.findViewById(R.id.lv);
        mLlAddGoods = root.findViewById(R.id.ll_add_goods);
        mLlUpload = root.findViewById(R.id.ll_upload);
        mScan = root.findViewById(R.id.scan);
        mLayoutContent = root.findViewById(R.id.layout_content);

        mIvBack.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));

    }

    /**
     * Lists MyApplication.DepartmentData with departmentid ticked. A pick sets the bill's
     * department and saves the header draft.
     */
    private void openDepartmentDialog(int departmentid) {
        //根据 item xml 生成对应view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup,
                null);
        //在这里设置ListView适配器
        ListView lv = view.findViewById(R.id.lv_popup);
        lv.setAdapter(new CommonAdaper<DepartmentBean>(this,
                MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder vh, DepartmentBean item, int position) {
                vh.setText(R.id.type_name, item.getDepartment_name());
                if (departmentid == item.getDepartment_id()) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
                if (item.getIsChecked() == 1) {
                    vh.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    vh.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        //将对应的View加进Dialog
        dialog.setContentView(view);
        dialog.show();
        //按Item响应事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean mBean = (DepartmentBean) adapterView.getAdapter().getItem(i);
                    department_id = mBean.getDepartment_id();
                    department_name = mBean.getDepartment_name();
                    mTvDepartment.setText(department_name);
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    /**
     * Loads the department list and then opens the picker; a network failure closes the screen.
     */
    private void http_department_list(int departmentid) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/store_api/department/department_list")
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
                            ResultModel<List<DepartmentBean>> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<DepartmentBean>>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    MyApplication.DepartmentData = rm.getData();
                                    openDepartmentDialog(departmentid);
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Empties both draft tables. It is called after a successful submit or draft save, when a
     * saved bill is loaded, and when a new bill code arrives without a restore.
     */
    private void clearOrmData() {
        try {
            mStoreLianyingMarketDbUtils.deleteMulGoods();
            mStoreLianyingMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the header draft with the current header. The old row is always deleted, but a new
     * one is written only while bill_id is not positive, so saved bills never leave a header
     * draft.
     */
    private void saveDataToMarketTopOrmlite() {
        try {
            mStoreLianyingMarketTopDbUtils.deleteMulGoods();
        } catch (SQLException e1) {
            e1.printStackTrace();
        }

        if (bill_id > 0) {
            return;
        }

        StoreLianyingMarketTopOrmBean mStoreLianyingMarketTopOrmBean = new StoreLianyingMarketTopOrmBean();
        mStoreLianyingMarketTopOrmBean.setCustomer_id(customer_id);
        mStoreLianyingMarketTopOrmBean.setCustomer_name(customer_name);
        mStoreLianyingMarketTopOrmBean.setCustomer_gp_type(customer_gp_type);

        mStoreLianyingMarketTopOrmBean.setPreset_price(preset_price);

        mStoreLianyingMarketTopOrmBean.setMarket_id(bill_id);
        mStoreLianyingMarketTopOrmBean.setMarket_code(market_code);
        mStoreLianyingMarketTopOrmBean.setStore_id(store_id);
        mStoreLianyingMarketTopOrmBean.setStore_name(store_name);
        mStoreLianyingMarketTopOrmBean.setShare(shareModel);
        mStoreLianyingMarketTopOrmBean.setAgent_id(agent_id);
        mStoreLianyingMarketTopOrmBean.setAgent_name(agent_name);
        mStoreLianyingMarketTopOrmBean.setExamine_status(examine_status);
        mStoreLianyingMarketTopOrmBean.setLogist_id(logist_id);
        // Label texts are saved as shown, so the logistics and payment names come back exactly as
        // they were displayed.
        mStoreLianyingMarketTopOrmBean.setLogist_name(mTvWuliu.getText().toString());
        mStoreLianyingMarketTopOrmBean.setIds(ids);
        mStoreLianyingMarketTopOrmBean.setIds_money(ids_money);

        mStoreLianyingMarketTopOrmBean.setPay_names(mTvPay.getText().toString());
        mStoreLianyingMarketTopOrmBean.setDeduct_amount(disSaleNum + "");
        mStoreLianyingMarketTopOrmBean.setTotal_amount(total_amount + "");
        mStoreLianyingMarketTopOrmBean.setBill_marks(mTvRemark.getText().toString());
        mStoreLianyingMarketTopOrmBean.setLogist_wait_get(mTvLogistWaitGet.getText().toString());

        mStoreLianyingMarketTopOrmBean.setDelivery_id(mTvDeliveryId.getText().toString());
        mStoreLianyingMarketTopOrmBean.setFendian_name(mTvFendianName.getText().toString());

        mStoreLianyingMarketTopOrmBean.setSc_name(sc_name);
        mStoreLianyingMarketTopOrmBean.setSc_address(sc_address);
        mStoreLianyingMarketTopOrmBean.setSc_tel(sc_tel);

        mStoreLianyingMarketTopOrmBean.setDepartment_id(department_id);
        mStoreLianyingMarketTopOrmBean.setDepartment_name(department_name);

        try {
            mStoreLianyingMarketTopDbUtils.insert(mStoreLianyingMarketTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the stock text for goods_id, carried in the response's message field. With a big
     * image URL the image is downloaded and shown with the text; otherwise only the text is shown.
     */
    private void http_goodkucun(int goods_id, String big_img) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/store_api/goods/get_kucun")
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
                        try {
                            ResultModel<CommitSuccessBean> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    if (big_img != null && !big_img.isEmpty()) {
                                        openShowBigImg(big_img, rm.getMsg());
                                    } else {
                                        openGoodsKucunDialog(rm.getMsg());
                                    }
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows plain text in the shared dialog.
     */
    private void openGoodsKucunDialog(String msg) {
        //根据 item xml 生成对应view
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_text,
                null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setText(msg);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        //将对应的View加进Dialog
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * Loads sites and stock for a goods and store, then opens the site picker with the first and
     * fourth arguments passed on as the type and the ticked site id.
     */
    private void http_site_list(int istype, int goods_id, int store_id, int id, List<GoodsUnitModel> gumlst) {
        OkHttpUtils
                .post()
                .url("https://api.shop.example/store_api/Store/get_goods_site_and_kucun")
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
                            ResultModel<List<SiteSelectModel>> rm = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                                    });
                            switch (rm.getStatus()) {
                                case 1:
                                    openSiteDialog(istype, id, rm.getData(), gumlst);
                                    break;
                                case 101:
                                    outSign();
                                    break;
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /*
  选择库位的选择弹框
   */
    private void openSiteDialog(final int type, final int site_id, final List<SiteSelectModel> siteLst, final List<GoodsUnitModel> unitList) {
        // All sites start visible, with the one matching site_id ticked. site_lst keeps every site
        // and show_site_lst the filtered ones the adapter shows. Each stock count is formatted by
        // CommonUtil.get_fz_count using the unit list.
        this.site_lst = siteLst;
        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);
            if (site_id == this.site_lst.get(i).getSite_id()) {
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }
        this.show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                this.show_site_lst.add(this.site_lst.get(i));
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);
        EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);
        this.site_adapter = new CommonAdaper<SiteSelectModel>(this, this.show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(com.torrenor.kc.util.ViewHolder holder, SiteSelectModel siteSelectModel, int position) {
                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unitList));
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
        // The search button keeps the sites whose site_number contains the typed text and unticks
        // all of them; an empty text shows everything again.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input_str = et_input_site.getText().toString();
                if (input_str.isEmpty()) {
                    for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                        LianyingMarketActivity.this.site_lst.get(i).setShow(true);
                        LianyingMarketActivity.this.site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                        LianyingMarketActivity.this.site_lst.get(i).setShow(false);
                        LianyingMarketActivity.this.site_lst.get(i).setIsChecked(0);
                        if (!input_str.isEmpty()) {
                            if (LianyingMarketActivity.this.site_lst.get(i).getSite_number().indexOf(input_str) != -1) {
                                LianyingMarketActivity.this.site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                LianyingMarketActivity.this.show_site_lst.clear();
                for (int i = 0; i < LianyingMarketActivity.this.site_lst.size(); i++) {
                    if (LianyingMarketActivity.this.site_lst.get(i).isShow()) {
                        LianyingMarketActivity.this.show_site_lst.add(LianyingMarketActivity.this.site_lst.get(i));
                    }
                }
                LianyingMarketActivity.this.site_adapter.notifyDataSetChanged();
            }
        });
        lv_popup.setAdapter(this.site_adapter);
        this.site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        this.site_dialog.setContentView(view);
        this.site_dialog.show();
        // A pick passes the site id, number and stock count to the goods window.
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (LianyingMarketActivity.this.site_dialog != null) {
                    LianyingMarketActivity.this.site_dialog.dismiss();
                    if (LianyingMarketActivity.this.mStoreGoodsCpWindow != null) {
                        SiteSelectModel mode = (SiteSelectModel) parent.getAdapter().getItem(position);
                        LianyingMarketActivity.this.mStoreGoodsCpWindow.setSite(mode.getSite_id(), mode.getSite_number(), mode.getStore_g_count());
                    }
                }
            }
        });
    }

    /*
    搜索库位
     */
    private void search_site(String key) {
        // Used for scans while the site picker is open. All sites are shown, and only the one
        // whose site_number equals the scanned text is ticked.
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (key.equals(site_lst.get(i).getSite_number())) {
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
     * Looks up a scanned site number for the window's goods and store. Exactly one match fills the
     * goods window; any other count does nothing.
     */
    private void http_search_site(String goods_id, String store_id, String site_number) {
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/store/get_goods_site_and_kucun")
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
                        try {
                            ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            final int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (resultModel.getData().size() == 1) {
                                    mStoreGoodsCpWindow.setSite(resultModel.getData().get(0).getSite_id(), resultModel.getData().get(0).getSite_number(), resultModel.getData().get(0).getStore_g_count());
                                }

                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Moves every row to the newly chosen store. Goods ids are sent as a JSON array such as
     * [12,15], and each row gets the returned site for its goods, or none. Rows change only on a
     * success status; parse failures are ignored.
     */
    private void change_store(final int store_id, final String store_name) {
        if (list_scan_result.size() == 0) {
            return;
        }
        ArrayList<Integer> goods_lst = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            goods_lst.add(list_scan_result.get(i).getGoods_id());
        }
        String goods_lst_str = new Gson().toJson(goods_lst);
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/store/get_store_goods_site")
                .addParams("goods_ids", goods_lst_str)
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
                            ResultModel<List<GoodsSiteModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsSiteModel>>>() {
                            });
                            final int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<GoodsSiteModel> goods_site_lst = resultModel.getData();
                                for (int i = 0; i < list_scan_result.size(); i++) {
                                    list_scan_result.get(i).setStore_id(store_id);
                                    list_scan_result.get(i).setStore_name(store_name);
                                    list_scan_result.get(i).setSite_id(0);
                                    list_scan_result.get(i).setSite_name("");
                                    for (int j = 0; j < goods_site_lst.size(); j++) {
                                        if (list_scan_result.get(i).getGoods_id() == goods_site_lst.get(j).getGoods_id()) {
                                            list_scan_result.get(i).setSite_id(goods_site_lst.get(j).getSite_id());
                                            list_scan_result.get(i).setSite_name(goods_site_lst.get(j).getSite_number());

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
     * Closes whatever dialog the shared field holds, then downloads the image. An empty URL shows
     * nothing, and a malformed one is only printed.
     */
    private void openShowBigImg(final String url, String tips) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            URL imgUrl = new URL(url);
            requestImg(imgUrl, tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启线程请求网络获取图片
     */
    private void requestImg(final URL imgUrl, final String tips) {
        // Android forbids network access on the main thread, so the image is read on a new thread;
        // try-with-resources closes the stream.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream inputStream = imgUrl.openStream()) {
                    Bitmap b = BitmapFactory.decodeStream(inputStream);
                    showImg(b, tips);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 显示图片
     */
    private void showImg(final Bitmap b, final String tips) {
        // Views may only be touched on the main thread, so the dialog is built through
        // runOnUiThread. An empty tips string hides the text line.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();
                ImageView iv_big_goods = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(b);
                TextView tv_str = (TextView) view.findViewById(R.id.tv_str);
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
