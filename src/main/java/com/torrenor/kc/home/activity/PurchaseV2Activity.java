/*
 * Runs the purchase bill screen: a header form (supplier, store, payment, bill date, logistics,
 * agent, remark, freight fee) above a swipeable list of goods rows, which are held in
 * list_scan_result with goods_ids as a parallel list of the same rows' goods ids. Rows arrive from
 * barcode lookups, goods selection screens, a copy request or a loaded server bill. Each edit
 * recomputes the row's prices, then calls saveDataToMarketOrmlite and totalGoodsData. While the
 * bill is new (bill_id 0), rows and header are mirrored into two local ORMLite tables, and a
 * background read plus a Handler message restores them when a fresh bill code is fetched.
 * Committing posts the rows as JSON either as a purchase (with optional cost sharing of freight)
 * or as a stock order, then clears the local tables and opens the matching detail screen.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhOrmGoodsBean;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StorePhTopOrmBean;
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
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.util.LogUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import android.widget.AdapterView;
import android.widget.ListView;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.ViewHolder;
import java.io.Serializable;
import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.DatePicker;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PurchaseInfoModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.util.DateFormat;
import com.zhy.http.okhttp.callback.BitmapCallback;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.util.LogErrorUtil;

public class PurchaseV2Activity extends BasePrintLabelActivity {
	
	private LinearLayout mIvBack;
	private RelativeLayout mRlSelectWuliu,mRlTitle,mLayoutContent,mRlSelectPay,mRlSelectBilltime,mButConCode,mRlSelectCangku, mRlSelectAgent;
    private LinearLayout mLayoutExt,mLlAddGoods,mLlUpload, mLlScanReceive;
    private TextView mTvWuliu,mTvWuliuName,mTvPay,mTvPayName,mTvCount,mTvAmount,mTvBilltime,mTvNameBilltime,mTvExt,mTvRemarkHint,mBtnMenu,mTvGoodsCount;
	private TextView mTvCangkuName, mTvCangku;
    private EditText mTvRemark, mTvLogistFee,mEtSupplier;
    private SwipeRecyclerView mLv;
    private Button mBtFentan;
    private TextView mBtnAddBill,mHintSupplier;
    private PopupWindow mPopWindow;
    private TextView tv_share_url,tv_share_img,tv_cancel,mTvAgentName, mTvAgent;
    private View mLine;
    private RelativeLayout mButSearchSupplier,mRlSupplier;
    private ImageView mScan;

    /**
     * Last payment choice from PaySelectWindow; once it is non-null, totalGoodsData takes the paid
     * and deducted amounts from it instead of the values parsed from ids_money.
     */
    private PayModel payModel;
    private PaySelectWindow paySelectWindow;
    private int pay_id;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    Dialog dialog;
    private PurchaseV2Adapter adaper;
    private Bitmap share_img_Bitmap;

    private StorePhDbUtils mStorePhDbUtils;
    private StorePhTopDbUtils mStorePhTopDbUtils;

    /**
     * A supplier_id of 0 means no supplier is chosen, and both commit methods stop with a toast in
     * that case; customer_id is only checked in addResultData_scan, where 0 resets
     * MyApplication.preset_price.
     */
    private int supplier_id=0,customer_id=0,mLogist_id=0;
    /**
     * ids and ids_money are comma-separated strings that come from the pay window, the restored
     * local header or the loaded bill; ids_money is split on commas and summed to get the paid
     * amount, for example "30,20" gives 50.
     */
    String ids = "";
    String ids_money = "";
    /**
     * Starts at -1 and is replaced by the loaded or restored bill's value; httpCommitBill treats 3
     * as the draft status when deciding which examine_status to send.
     */
    private int examine_status=-1;//-1 未初始化
    private boolean isEditable =true;
    /**
     * A nonzero bill_id means the screen shows a bill that already exists on the server; both
     * local save methods then only clear their tables, and the back button skips saving.
     */
    private int bill_id=0;
    /**
     * init keeps at most one of bill_id and stockorder_id nonzero, and onCreate uses whichever is
     * set to choose the first request.
     */
    private int stockorder_id=0;
    private String purchase_code="";
    List<GoodsBean> list= new ArrayList<GoodsBean>();
    /**
     * goods_ids must stay index-aligned with list_scan_result: every add, insert and remove below
     * touches both lists at the same position, and row actions read the goods id by adapter
     * position from here.
     */
    List<Integer> goods_ids=new ArrayList<>();
    /**
     * The row list shared with PurchaseV2Adapter; new rows are inserted at index 0, so the newest
     * row appears first.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Totals rebuilt from scratch by totalGoodsData on every call: number of rows, summed unit
     * counts and summed row amounts.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;
    /**
     * Set at the end of each commit onResponse and read in onAfter to choose between closing and
     * destroying the commit dialog.
     */
    private boolean commitSuccess = false;
    /**
     * Goods id of the row picked from the swipe menu for editing or barcode printing; startPrint
     * reads it later, after the permission and print-setting steps.
     */
    int select_goods_id=0;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    BillBtmWindow billBtmWindow;
    GoodsV2PriceSupplierWindow goodsV2PriceSupplierWindow;
    /**
     * Whether the extra header section is expanded, persisted under the "zhedie_receive"
     * preference key by the tv_ext toggle.
     */
    private boolean zhedie=false;
    /**
     * Set to true just before code writes the supplier name into mEtSupplier, so that the
     * TextWatcher skips opening the supplier search for that change and then resets the flag.
     */
    private boolean form_cuntomer=false;
    /**
     * Set to false when the delete key goes down, so the text change caused by deleting does not
     * open the supplier search; the TextWatcher sets it back to true after every change.
     */
    private boolean customer_nkeyback=false;
    private String supplier_name,customer_name,agent_name;

    private String store_name;
	private int store_id,agent_id;
    /**
     * Ids of the neighbouring bills taken from the server, used by the menu's pre_page and
     * next_page commands; logist_id is the chosen logistics entry, 0 when none is selected.
     */
    private int next_page,pre_page,logist_id;
	private List<StoreSelectModel> StoreSelect=new ArrayList<>();
	private List<StoreBean> StoreLst=new ArrayList<>();
	
    /**
     * Filled by the worker thread in MarketOrmliteToMarket and read by the handler afterwards; the
     * message hand-off orders the write before the read.
     */
    List<StorePhOrmGoodsBean> default_Phorm_orm_list=null;
    List<StorePhTopOrmBean> default_phtop_orm_list=null;
    private StorePhOrmGoodsBean StorePhOrmGoodsBean;
    /**
     * Decides whether httpBillCode restores the locally saved bill (true) or clears the local
     * tables (false); it is switched off after the first restore and whenever a server bill is
     * loaded or a new bill is requested by button.
     */
    private boolean should_get_orm=true;
    /**
     * Menu command name mapped to whether BillBtmWindow should show it; the same map object is
     * given to the window in init, and later code updates it in place through initViewStatus,
     * initAddGoodsView and initEditGoodsView.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();

	/**
	 * Share link of the loaded bill, passed to scanWindow.openWindow for the "scan_bill" command;
	 * it is an empty string when the bill has no share URL.
	 */
	String shareUrlStr=null;
    /**
     * share_type picks what the share board sends: 1 sends the bill's web link, 3 sends the
     * downloaded bill image, and any other value sends the image of the row at share_index.
     */
    private int share_index=0,share_type=1;
    ShareModel shareModel;
    /**
     * Flags copied from the bill settings response; go_fentan is set to 1 by go_fentan() when cost
     * sharing is on and is sent with the purchase commit, and jin_price is passed to the adapter.
     */
    private int jin_you=0,jin_shou=0,jin_xiu=0,jin_zeng=0,show_site_name=0,go_fentan=0, jin_price=0;

    /**
     * Payment figures sent with commits: hadSaleNum is the paid sum, disSaleNum the deducted
     * amount, and haveSaleNum the total minus the paid sum.
     */
    public double totalSaleNum;
    public double hadSaleNum;// 已支付金额
	public double disSaleNum;// 已优惠金额
	public double haveSaleNum;// 待支付金额
	
	/**
	 * Permissions for the save popup, read from the "bill_permissions" intent extra for an
	 * existing bill, or from the bill code response for a new or converted bill.
	 */
	private BillPermissionsBean BillPermissionsData;
	
	private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity,"分享成功",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity,"分享失败",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity,"分享取消",Toast.LENGTH_SHORT).show();
        }
    };

        /**
         * Called when a platform is tapped on the share board; what gets shared depends on the
         * share_type value set just before the board was opened.
         */
        private ShareBoardlistener shareBoardlistener=   new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Link sharing needs shareModel, which is only set when a bill has been loaded or
            // restored; without it the tap does nothing.
            if (share_type==1){
                if (shareModel!=null){
                    UMImage umImage = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(umImage);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            }else if (share_type==3){
                // Uses the bitmap stored by share_img before it opened the board, sent as PNG.
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
                new ShareAction(mActivity).setPlatform(share_media).withMedia(umImage).share();
            }else {
                // Goods image sharing prefers the large image and uses the small image only when
                // the large image URL is empty.
                UMImage umImage;
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())){
                    umImage =new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                }else {
                    umImage =new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }
                new ShareAction(mActivity).setPlatform(share_media).withMedia(umImage).share();
            }
        }
    };

    /**
     * Registered in init for the "com.finish" action, so any sender of that broadcast closes this
     * screen; onDestroy unregisters it.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    // Fills the bill and its goods list from the locally stored purchase data
    Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 0 is the only one handled, and only MarketOrmliteToMarket sends it; because
			// the Handler is built on the UI thread, the view updates below run there and not on
			// the database worker thread.
			if (msg.what==0){
				supplier_name="";
				// The header is restored only when the local header table has a row and no server
				// bill is loaded; only the first row is used, because saveDataToMarketTopOrmlite
				// clears the table before each insert.
				if (default_phtop_orm_list!=null&&default_phtop_orm_list.size()>0&&bill_id==0){
					supplier_id=default_phtop_orm_list.get(0).getSupplier_id();
					supplier_name=default_phtop_orm_list.get(0).getSupplier_name();
					bill_id=default_phtop_orm_list.get(0).getPurchase_id();
					store_id=default_phtop_orm_list.get(0).getStore_id();
					if (store_id>0){
						store_name=default_phtop_orm_list.get(0).getStore_name();
						mTvCangku.setText(store_name);
					}
					shareModel=default_phtop_orm_list.get(0).getShare();
					agent_id =  default_phtop_orm_list.get(0).getAgent_id();
					agent_name = default_phtop_orm_list.get(0).getAgent_name();
					mTvAgent.setText(agent_name);
					examine_status=default_phtop_orm_list.get(0).getExamine_status();
					logist_id=default_phtop_orm_list.get(0).getLogist_id();
					mTvWuliu.setText(default_phtop_orm_list.get(0).getLogist_name());
					ids=default_phtop_orm_list.get(0).getIds();
					ids_money=default_phtop_orm_list.get(0).getIds_money();
					mTvPay.setText(default_phtop_orm_list.get(0).getPay_names());
					// Both amounts were written as Double-to-String text by
					// saveDataToMarketTopOrmlite, so parsing them back returns the same values.
					disSaleNum=Double.parseDouble(default_phtop_orm_list.get(0).getDeduct_amount());
					total_amount=Double.parseDouble(default_phtop_orm_list.get(0).getTotal_amount());
					mTvRemark.setText(default_phtop_orm_list.get(0).getBill_marks());
					mTvLogistFee.setText(default_phtop_orm_list.get(0).getLogist_fee() );
					mTvGoodsCount.setText("");
					mTvCount.setText("");
					mTvCount.setText("");
					mTvAmount.setText("");

					// Paid sum is the total of the comma-separated ids_money parts, for example
					// "30,20" gives 50, and with a total of 80 haveSaleNum becomes 30; when
					// ids_money is empty hadSaleNum keeps its value and haveSaleNum equals the
					// total.
					Double ds_temp=0.00;
					String[] ids_mony=null;
					if (ids_money==""||ids_money.length()==0){}else {
						ids_mony= ids_money.split(",");
						for (int i=0;i<ids_mony.length;i++){
							ds_temp+=Double.parseDouble(ids_mony[i]);
						}
						hadSaleNum=ds_temp;
					}
					haveSaleNum=total_amount-ds_temp;
					initViewStatus();
				}
				// Raised before the setText below, so the TextWatcher does not open the supplier
				// search for the restored name.
				form_cuntomer=true;
				mEtSupplier.setText(supplier_name);
				if (default_Phorm_orm_list!=null&&default_Phorm_orm_list.size()>0){
					// When a server bill is loaded its rows come from the server, so local rows
					// are not merged in.
					if (bill_id>0){
					} else {
						// Both lists are rebuilt together in stored order, which keeps goods_ids
						// aligned with list_scan_result; each row is copied field by field from
						// the stored bean and marked with setInit(true).
						goods_ids.clear();
						list_scan_result.clear();
						List<StorePhOrmGoodsBean> tArrayList = default_Phorm_orm_list;
						for (int i = 0; i < tArrayList.size(); i++) {
							ScanResultBean mGoodsBean = new ScanResultBean();
							mGoodsBean.setGoods_id(tArrayList.get(i).getGoods_id());
							mGoodsBean.setGoods_name(tArrayList.get(i).getGoods_name());
							mGoodsBean.setGoods_sn(tArrayList.get(i).getGoods_sn());
							mGoodsBean.setGoods_tag(tArrayList.get(i).getGoods_tag());
							mGoodsBean.setGoods_spec(tArrayList.get(i).getGoods_spec());
							mGoodsBean.setGoods_model(tArrayList.get(i).getGoods_model());
							mGoodsBean.setGood_code(tArrayList.get(i).getGood_code());
							mGoodsBean.setGoods_price(tArrayList.get(i).getGoods_price());
							mGoodsBean.setGoods_price1(tArrayList.get(i).getGoods_price1());
							mGoodsBean.setGoods_price2(tArrayList.get(i).getGoods_price2());
							mGoodsBean.setGoods_price3(tArrayList.get(i).getGoods_price3());
							mGoodsBean.setGoods_price4(tArrayList.get(i).getGoods_price4());
							mGoodsBean.setGoods_price5(tArrayList.get(i).getGoods_price5());
							mGoodsBean.setGoods_price6(tArrayList.get(i).getGoods_price6());
							mGoodsBean.setGoods_ph_price(tArrayList.get(i).getGoods_ph_price());
							mGoodsBean.setGoods_average_in_price(tArrayList.get(i).getGoods_average_in_price());
							mGoodsBean.setGoods_cost_price(tArrayList.get(i).getGoods_cost_price());
							mGoodsBean.setSc_last_price(tArrayList.get(i).getSc_last_price());
							mGoodsBean.setNumber(tArrayList.get(i).getNumber());
							mGoodsBean.setSecond_number(tArrayList.get(i).getSecond_number());
							mGoodsBean.setGoods_unit_relation(tArrayList.get(i).getGoods_unit_relation());
							mGoodsBean.setGoods_img(tArrayList.get(i).getGoods_img());
							mGoodsBean.setGoods_big_img(tArrayList.get(i).getGoods_big_img());
							mGoodsBean.setLast_goods_price(tArrayList.get(i).getLast_goods_price());
							mGoodsBean.setLast_unit_relation(tArrayList.get(i).getLast_unit_relation());
							mGoodsBean.setLast_goods_unit(tArrayList.get(i).getLast_goods_unit());
							mGoodsBean.setLast_ph_price(tArrayList.get(i).getLast_ph_price());
							mGoodsBean.setGoods_count(tArrayList.get(i).getGoods_count());
							mGoodsBean.setGoods_unit(tArrayList.get(i).getGoods_unit());
							mGoodsBean.setUnit_list(tArrayList.get(i).getUnit_list());
							mGoodsBean.setUnit(tArrayList.get(i).getUnit());
							mGoodsBean.setUnit_desc(tArrayList.get(i).getUnit_desc());
							mGoodsBean.setUnit_relation(tArrayList.get(i).getUnit_relation());
							mGoodsBean.setUnit_count(tArrayList.get(i).getUnit_count());
							mGoodsBean.setUnit_price(tArrayList.get(i).getUnit_price());
							mGoodsBean.setDefault_unit(tArrayList.get(i).getDefault_unit());
							mGoodsBean.setPresent_price(tArrayList.get(i).getPresent_price());
							mGoodsBean.setOf_unit(tArrayList.get(i).getOf_unit());
							mGoodsBean.setOf_unit_relation(tArrayList.get(i).getOf_unit_relation());
							mGoodsBean.setOf_unit_count(tArrayList.get(i).getOf_unit_count());
							mGoodsBean.setOf_unit_price(tArrayList.get(i).getOf_unit_price());
							mGoodsBean.setOf_unit_desc(tArrayList.get(i).getOf_unit_desc());
							mGoodsBean.setOf_goods_count(tArrayList.get(i).getOf_goods_count());
							mGoodsBean.setOf_goods_price(tArrayList.get(i).getOf_goods_price());
							mGoodsBean.setOf_goods_discount(tArrayList.get(i).getOf_goods_discount());
							mGoodsBean.setOf_goods_amount(tArrayList.get(i).getOf_goods_amount());
							mGoodsBean.setGoods_sub_tag(tArrayList.get(i).getGoods_sub_tag());
							mGoodsBean.setGoods_sub_tag2(tArrayList.get(i).getGoods_sub_tag2());
							mGoodsBean.setGoods_tag_remarks(tArrayList.get(i).getGoods_tag_remarks());
							mGoodsBean.setGoods_tag_ds(tArrayList.get(i).getGoods_tag_ds());
							mGoodsBean.setStore_id(tArrayList.get(i).getStore_id());
							mGoodsBean.setStore_name(tArrayList.get(i).getStore_name());
							mGoodsBean.setSite_id(tArrayList.get(i).getSite_id());
							mGoodsBean.setSite_name(tArrayList.get(i).getSite_name());
							mGoodsBean.setGoods_discount(tArrayList.get(i).getGoods_discount());
							mGoodsBean.setGoods_pd(tArrayList.get(i).getGoods_pd());
							mGoodsBean.setYanse_name(tArrayList.get(i).getYanse_name());
							mGoodsBean.setYanse_id(tArrayList.get(i).getYanse_id());
							mGoodsBean.setChima_id(tArrayList.get(i).getChima_id());
							mGoodsBean.setChima_name(tArrayList.get(i).getChima_name());
							mGoodsBean.setGoods_info_marks(tArrayList.get(i).getGoods_info_marks());
							mGoodsBean.setGoods_marks(tArrayList.get(i).getGoods_marks());
							mGoodsBean.setZhejia(tArrayList.get(i).getZhejia());
							mGoodsBean.setInit(true);
							list_scan_result.add(mGoodsBean);
							goods_ids.add(mGoodsBean.getGoods_id());
						}
						// The adapter holds list_scan_result itself, so a data-set notify is
						// enough to show the rebuilt rows; totals are then recomputed from them.
						adaper.notifyDataSetChanged();
						totalGoodsData();
					}
				}
			}
		}
	};


    /**
     * site_lst holds every site from the last lookup, and show_site_lst holds the subset shown in
     * the site dialog after filtering.
     */
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    /**
     * Order matters here: bindView finds the page views, init builds the list header (which
     * creates the header views it then uses) and reads the bill ids from the intent, and only
     * after that the first network request is chosen by those ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        bindView(getWindow().getDecorView());

        initPageView();

        init();

        // An existing bill is loaded from the server and local restore is turned off; a
        // stock-order id converts that order into a purchase form; otherwise a new bill code is
        // fetched, which may restore the local draft.
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else if (stockorder_id != 0) {
            httpBillStockorderChangeToPurchase(stockorder_id);

            // httpBillCodeP only fetches permissions and jin_price and does not reset the form, so
            // it does not wipe the rows that the conversion request fills in.
            httpBillCodeP();
        } else {

            httpBillCode();
        }

        // Loads the bill display settings, including show_site_name, which later decides whether
        // scanned or selected goods keep a site.
        httpBillSet();

        // Restores the expanded or collapsed state of the extra header section saved by the tv_ext
        // toggle.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_receive", false);

        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        mEtSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typed text opens the supplier search (request 0x41, which is 65, the same code
                // the search button uses) only when the change was not caused by the delete key
                // and not by code setting the name; in every case the delete flag is set back to
                // true afterwards.
                String keywords = mEtSupplier.getText().toString();
                if (!keywords.isEmpty() && customer_nkeyback) {
                    if (form_cuntomer == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 0x41);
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

        // Only notes delete key presses for the TextWatcher above; it returns false so the key is
        // still handled normally.
        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                return false;
            }
        });

        // Opens the helpers for the local goods table and the local header table; the save, clear
        // and restore methods all go through these two fields.
        try {
            mStorePhDbUtils = new StorePhDbUtils(mActivity);
            mStorePhTopDbUtils = new StorePhTopDbUtils(mActivity);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the bill ids from the intent and wires every popup window, the swipe list and the
     * bottom menu; it must run before any request callback, because those callbacks write into the
     * views and windows built here.
     */
    private void init() {
        Intent intent = getIntent();
        bill_id = intent.getIntExtra("bill_purchase_id", 0);
        stockorder_id = getIntent().getIntExtra("bill_stockorder_id", 0);

        // bill_id takes priority: when it is set, the stock-order id is dropped and the bill's
        // permissions and jin_price are read from the intent; the other branches zero whichever id
        // is not in use.
        if (bill_id != 0) {
            stockorder_id = 0;
            String per_stocktaking_bill = getIntent().getStringExtra("bill_permissions");
            BillPermissionsData = new Gson().fromJson(per_stocktaking_bill, BillPermissionsBean.class);

            jin_price = getIntent().getIntExtra("jin_price",0);
        } else if (stockorder_id != 0) {
            bill_id = 0;
        } else {
            stockorder_id = 0;
            bill_id = 0;
        }

        scanWindow = new ScanWindow(this);
        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = (LinearLayout) common_bottom_view.findViewById(R.id.ll_upload);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        // Listens for the "com.finish" broadcast so other screens can close this one; the receiver
        // is unregistered in onDestroy.
        registerReceiver(mReceiver, filter);

        zxingScan(this);

        goodsV2PriceSupplierWindow = new GoodsV2PriceSupplierWindow(mActivity);
        // Applies a supplier price chosen in the price window to row pos, switching the row to its
        // first unit.
        goodsV2PriceSupplierWindow.setPriceSelectListener(new GoodsV2PriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(int pos, String value) {

                // A null value means nothing was picked; an empty value is treated as price 0.
                if (value == null) {
                    return;
                }
                try {
                    ScanResultBean data = list_scan_result.get(pos);
                    List<GoodsUnitModel> unitData = data.getUnit_list();

                    double sale_price = Double.parseDouble(TextUtils.isEmpty(value) ? "0" : value);

                    String unit_name = unitData.get(0).getUnit();
                    double unit_relation = unitData.get(0).getRelation();
                    String goods_discount = data.getGoods_discount();

                    // zhejia stays 0 when the row has no discount or a discount of "0"; otherwise
                    // it is discount / 100 × price, so "90" and 10 give 9.0.
                    double zhejia = 0;
                    if (!goods_discount.isEmpty() && !goods_discount.equals("0")) {
                        zhejia = DoubleUtil.mul(
                                DoubleUtil.divide(
                                        Double.parseDouble(goods_discount),
                                        100.0,
                                        4), sale_price
                        );
                    }

                    list_scan_result.get(pos).setZhejia(zhejia);
                    list_scan_result.get(pos).setUnit_price(sale_price);
                    list_scan_result.get(pos).setLast_goods_price(sale_price);
                    list_scan_result.get(pos).setUnit(unit_name);
                    list_scan_result.get(pos).setLast_goods_unit(unit_name);
                    list_scan_result.get(pos).setUnit_relation(unit_relation);
                    adaper.notifyItemChanged(pos);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                }
            }

        });

        initSwipeMenu();

        // The three save buttons: the left one commits a stock order, the center one saves a
        // draft, and the right one commits a normal purchase.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean has_upper_bill_no) {
                httpCommitStockorderBill();
            }

            @Override
            public void showCenterSave(boolean use_pay_method) {
                // For an existing bill whose status is not 3, the center button does nothing; a
                // new bill or a draft is saved as a draft.
                if (bill_id > 0 && examine_status != 3) {
                } else {
                    //提交单据
                    httpCommitBill(true);
                }

            }

            @Override
            public void showRightSave(boolean is_from_pharmacy_customer) {
                httpCommitBill(false);
            }
        });

        // Preselects the first store of the cached store list; a later initAddGoodsView or loaded
        // bill replaces this choice.
        if (MyApplication.StoreList != null) {
            if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
                store_id = MyApplication.StoreList.get(0).getStore_id();
                store_name = MyApplication.StoreList.get(0).getStore_name();

                mTvCangku.setText(store_name);
            }
        }

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        // A chosen payment updates ids, ids_money and the label, shows the collection-code button
        // only when the model has a non-blank code image, saves the header locally and recomputes
        // the totals so the paid amounts follow the new model.
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                PurchaseV2Activity.this.payModel = payModel;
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
                PurchaseV2Activity.this.outSign();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int type, int size, int sizeSpace, int width) {
                printSetWindow.dismiss();
                startPrint(type, size, sizeSpace, width);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });

        // Only goods_liushui is visible at first; the other commands are switched on by
        // initViewStatus once a bill id, neighbours or a share link are known.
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
        // Routes a bottom menu command; the "goods_list" and "dingdan_list" commands open their
        // list screens and close this one.
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String cmd) {
                Bundle bundle;

                switch (cmd) {
                    case "pre_page":

                        bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle);
                        break;
                    case "next_page":
                        if (next_page > 0) {
                            bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle);
                        } else {
                            // With no following bill, "next_page" starts a fresh bill by fetching
                            // a new code instead.
                            httpBillCode();
                        }
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_list":
                        Intent intent = new Intent(mActivity, PurchaseListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "goods_liushui":
                        bundle = new Bundle();
                        bundle.putInt("bill_type", 1001);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle);
                        break;
                    case "dingdan_list":
                        bundle = new Bundle();
                        IntentUtil.intent(mActivity, StockorderListActivity.class, bundle);
                        finish();

                        break;
                }
            }
        });

        // Cost sharing is off until go_fentan() finds it enabled during a commit.
        go_fentan = 0;
    }

    /**
     * Store used for new rows and for lookups: the bill's own store when one is set, otherwise the
     * application default.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    /**
     * Name counterpart of init_store_id, with the same fallback rule, so new rows get a matching
     * store id and name.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }



    /**
     * Builds the three-item swipe menu, its click handling, the list header and the adapter with
     * its row callbacks.
     */
    private void initSwipeMenu() {

        // The adapter is detached first; the header view is added before the new adapter is
        // attached at the end of this method.
        mLv.setAdapter(null);

        // Every row gets the same right-side menu, and menuBridge.getPosition returns the item's
        // index in this order: 0 delete, 1 edit, 2 barcode print.
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem editItem = new SwipeMenuItem(mActivity);
                editItem
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem dayinItem = new SwipeMenuItem(mActivity);
                dayinItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(dayinItem);

            }
        };
        mLv.setSwipeMenuCreator(swipeMenuCreator);

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getPosition();
                // 先关闭菜单
                menuBridge.closeMenu();

                // Deleting removes the same index from both lists so they stay aligned, then
                // rewrites the local copy and recomputes the totals.
                if (direction == 0) {
                    // 删除item
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (direction == 1) {
                    // 编辑item
                    select_goods_id = goods_ids.get(adapterPosition);
                    // Editing opens the goods editor for this row's goods id, taken from goods_ids
                    // by the same position.
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (direction == 2) {
                    // 条码打印
                    select_goods_id = goods_ids.get(adapterPosition);
                    // Printing first requests permissions; requestPermission_v2ok opens the print
                    // settings, and the confirm button there calls startPrint with
                    // select_goods_id.
                    requestPermission_v2();
                }
            }
        };
        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        };
        mLv.setOnItemClickListener(onItemClickListener);


        // The header inflated here holds the bill form fields, so bindHeaderView has to run before
        // any code touches those views.
        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        View header1 = LayoutInflater.from(this).inflate(R.layout.header_purchase_bill, mLv, false);
        bindHeaderView(header1);
        mLv.addHeaderView(header1);

        // The adapter is given list_scan_result itself, so callbacks change rows in place and only
        // need a notify to redraw them.
        adaper = new PurchaseV2Adapter(list_scan_result, mActivity);
        // 斤
        adaper.setJin_price(jin_price);

        // Every row edit follows the same pattern: change the row in list_scan_result, notify that
        // item, rewrite the local copy and recompute the totals; parse failures are logged and
        // leave the row as it was.
        adaper.setCallBack(new PurchaseV2Adapter.CallBack() {
            @Override
            public void change_unit(int position, int sel_pos) {  // 单位

                LogUtil.e("pos  " + position);
                try {

                    ScanResultBean bean = list_scan_result.get(position);

                    List<GoodsUnitModel> unit_list = bean.getUnit_list();

                    // 选择的单位换算关系
                    Double sel_relation = unit_list.get(sel_pos).getRelation();
                    unit_list.get(sel_pos).getUnit_count();
                    // 采购单价 unit_price 按当前单位换算到所选单位
                    double unit_price = bean.getUnit_price();
                    Double unit_relation = bean.getUnit_relation();
                    // With no positive price the current relation is treated as 1, so the
                    // converted price stays 0 instead of using an old relation.
                    if (!(unit_price > 0)) {
                        unit_relation = 1.0;
                    }

                    String str_uint = unit_list.get(sel_pos).getUnit();
                    String str_unitdesc = unit_list.get(sel_pos).getUnit_desc();

                    // This is unit_price * sel_relation / unit_relation. For example, price 5 at
                    // relation 1 changed to a unit with relation 12 gives 5 / (1 / 12) = 60.
                    double dbunitprice = unit_price / (unit_relation / sel_relation);
                    // An empty or zero discount is normalised to "100", which makes zhejia equal
                    // to the converted price, for example 60 at "100" gives 60.
                    String my_goods_discount = bean.getGoods_discount();
                    if (TextUtils.isEmpty(my_goods_discount)) {
                        my_goods_discount = "100";
                    } else {
                        // 折扣为0 默认为 100
                        if (Double.parseDouble(my_goods_discount) == 0) {
                            my_goods_discount = "100";
                        }
                    }
                    // zhejia is the converted price times discount / 100, kept to 4 places in the
                    // division; both the row's current and last unit and price move to the chosen
                    // unit.
                    Double dbzhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), dbunitprice);

                    list_scan_result.get(position).setUnit_relation(sel_relation);
                    list_scan_result.get(position).setUnit(str_uint);
                    list_scan_result.get(position).setUnit_desc(str_unitdesc);
                    list_scan_result.get(position).setUnit_price(dbunitprice);

                    list_scan_result.get(position).setLast_goods_unit(str_uint);
                    list_scan_result.get(position).setLast_goods_price(dbunitprice);

                    list_scan_result.get(position).setGoods_discount(my_goods_discount);
                    list_scan_result.get(position).setZhejia(dbzhejia);

                    list_scan_result.get(position).setUnit(str_uint);

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_number(int position, String num) {  // 数量

                LogUtil.e("adapterPosition1  " + position);

                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    // 数量输入为空，则设置为0
                    if (TextUtils.isEmpty(num)) {
                        list_scan_result.get(position).setUnit_count(0);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(num));
                    }


                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }


            }

            @Override
            public void change_price(int position, String price_s) {  // 价格

                LogUtil.e("adapterPosition  " + position);

                try {
                    String my_goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(my_goods_discount)) {
                        my_goods_discount = "100";
                    } else {
                        // 折扣为0 默认为 100
                        if (Double.parseDouble(my_goods_discount) == 0) {
                            my_goods_discount = "100";
                        }
                    }

                    list_scan_result.get(position).setGoods_discount(my_goods_discount);

                    // The discount has already been normalised above, so an empty or zero discount
                    // gives zhejia equal to the price.
                    if (TextUtils.isEmpty(price_s)) {
                        list_scan_result.get(position).setUnit_price(0);
                        list_scan_result.get(position).setLast_goods_price(0);

                        list_scan_result.get(position).setZhejia(0);
                    } else {
                        double price = Double.parseDouble(price_s);
                        list_scan_result.get(position).setUnit_price(price);
                        list_scan_result.get(position).setLast_goods_price(price);

                        Double dbzhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), Double.parseDouble(price_s));
                        list_scan_result.get(position).setZhejia(dbzhejia);
                    }




                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_zhekou(int position, String s) {  // 折扣 采购单价 = 售价 * 折扣

                LogUtil.e("adapterPosition2  " + position);

                try {

                    String my_goods_discount = "0";
                    Double dbPrice = list_scan_result.get(position).getUnit_price();

                    // Clearing the field stores discount "0" and zhejia 0, so totalGoodsData,
                    // which uses zhejia whenever the discount is not 100, counts this row as 0.
                    if (TextUtils.isEmpty(s)) {
                        my_goods_discount = "0";
                        dbPrice = 0.0;
                    } else {
                        my_goods_discount = s;
                        if (my_goods_discount != "100") {
                            dbPrice = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), dbPrice);
                        }
                    }

                    list_scan_result.get(position).setZhejia(dbPrice);
                    list_scan_result.get(position).setGoods_discount(my_goods_discount);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();

                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_zhejia(int position, String price) {  // 采购单价

                LogUtil.e("adapterPosition3  " + position);

                try {

                    ScanResultBean bean = list_scan_result.get(position);
                    String my_goods_discount = bean.getGoods_discount();
                    Double dbPrice_price = bean.getUnit_price();  // 售价
                    // With unit_price 0 no ratio can be formed, so the row is left as is, though
                    // it is still saved and totalled.
                    if (dbPrice_price != 0) {
                        if (TextUtils.isEmpty(price)) {
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0);
                            adaper.notifyItemChanged(position);
                        } else {
                            Double dbPrice = Double.parseDouble(price);
                            String str_discount = "" + DoubleUtil.mul(DoubleUtil.divide(dbPrice, dbPrice_price, 4), 100.0);
                            list_scan_result.get(position).setGoods_discount(str_discount);
                            list_scan_result.get(position).setZhejia(dbPrice);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }


            }

            @Override
            public void change_marks(int position, String s) {// 备注

                list_scan_result.get(position).setGoods_marks(s);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_price(int adapterPosition) {
               // 显示商品 供应商价格列表
                http_goods_price_supperler_list(adapterPosition, list_scan_result.get(adapterPosition).getGoods_id());
            }

            @Override
            public void show_goods_shengchan(int adapterPosition, String pici_s) {
                // 生产批次
                list_scan_result.get(adapterPosition).setGoods_pd(pici_s);
                adaper.notifyItemChanged(adapterPosition);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_store(int adapterPosition) {
                // 库房
                int store_id = list_scan_result.get(adapterPosition).getStore_id();
                http_store_list(adapterPosition, store_id);
            }

            @Override
            public void show_goods_site(int adapterPosition) {
                int goods_id = list_scan_result.get(adapterPosition).getGoods_id();
                int store_id = list_scan_result.get(adapterPosition).getStore_id();
                int site_id = list_scan_result.get(adapterPosition).getSite_id();
                List<GoodsUnitModel> unit_list = list_scan_result.get(adapterPosition).getUnit_list();
                http_site_list(adapterPosition, goods_id, store_id, site_id, unit_list);
            }

            @Override
            public void show_goods_yanchi(int position) {
                // 跳转到  GoodsYanchiInfoActivity

                ArrayList<GoodsYanchiModel> yclst = new ArrayList<>();
                // A null detail list sends an empty list.
                if (list_scan_result.get(position).getGcclst() != null) {
                    for (int i = 0; i < list_scan_result.get(position).getGcclst().size(); i++) {
                        yclst.add(list_scan_result.get(position).getGcclst().get(i));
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

            @Override
            public void change_out_yanchi(int adapterPosion, int position, String count_s) {
                // 更新数量, 同时更新商品数量和总价
                double dbcount = 0.0;
                if (!count_s.isEmpty()) {
                    dbcount = Double.parseDouble(count_s);
                }
                List<GoodsYanchiModel> yclst = list_scan_result.get(adapterPosion).getGcclst();
                GoodsYanchiModel model = yclst.get(position);
                model.setCount(dbcount);
                list_scan_result.get(adapterPosion).setGcclst(yclst);
                // 累计数量
                double allcount = 0.0;
                for (int i = 0; i < yclst.size(); i++) {
                    allcount = DoubleUtil.add(allcount, yclst.get(i).getCount());
                }
                // 更新商品数量
                list_scan_result.get(adapterPosion).setUnit_count(allcount);

                adaper.notifyItemChanged(adapterPosion);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();

            }

            @Override
            public void goods_copy(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                http_goods_copy(position, bean.getGoods_id());
            }

            @Override
            public void goods_gift(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                if (bean.getIs_gift() == 1) {
                    bean.setIs_gift(0);
                } else {
                    bean.setIs_gift(1);
                }
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void left_click(int position) {
            }

            @Override
            public void right_click(int position) {
            }
        });
        mLv.setAdapter(adaper);
    }
    

    /**
     * Runs after permissions are granted; the print settings window is anchored to the store view.
     */
    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Shows the scan area, clears the scan result list and sends decodeResult as the goods code to
     * the lookup.
     */
    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        list.clear();// 得到的商品 列表
        http_getScanResult(decodeResult);
    }


    /**
     * Looks up goods by code for this supplier and store, with bill type 1001; the outcome either
     * adds a row, opens a selection screen or reports that nothing was found.
     */
    private void http_getScanResult(final String goods_code) {

        LogUtil.e("supplier_id: " + supplier_id + "<>" + goods_code);
        OkHttpUtils.post().url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code).addParams("supplier_id", supplier_id + "").addParams("bill_type_code", "1001").addParams("show_site_name", show_site_name+"").addParams("cha_store_id", init_store_id() + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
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
                    ResultModel<List<ScanResultBean>> structure_data = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });

                    // Status 101 signs the user out; status 1 carries the list of matching goods.
                    if (structure_data.getStatus() == 101) {
                        outSign();
                    } else if (structure_data.getStatus() == 1) {

                        List<ScanResultBean> goods_data = structure_data.getData();
                        if (goods_data != null) {
                            //多个商品时打开商品选择界面
                            if (goods_data.size() > 1) {
                                // Several matches open the selection screen with request 69, the
                                // same code as adding goods by hand, so the choice returns through
                                // the same onActivityResult path; the detail-count selector is
                                // used when MyApplication.OPEN_YANCHI_GCOUNT is 1.
                                Bundle fromScanCode_bundle = new Bundle();
                                CommonUtil.hintKbTwo(mActivity);
                                fromScanCode_bundle.putString("fields", goods_code);
                                fromScanCode_bundle.putInt("supplier_id", supplier_id);
                                fromScanCode_bundle.putString("bill_type_code", "1001");
                                fromScanCode_bundle.putBoolean("from_scan", true);
                                fromScanCode_bundle.putInt("show_site_name", show_site_name);
                                fromScanCode_bundle.putInt("cha_store_id", init_store_id());

                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, fromScanCode_bundle, 69);
                                } else {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, fromScanCode_bundle, 69);
                                }
                            } else {
                                // A single match is added at once with append true; an empty list
                                // also reaches this branch, where get(0) throws and the catch
                                // below shows the not-found toast.
                                boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                addResultData_scan(goods_data.get(0), true, isSingle);
                            }
                        } else {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));

                        }
                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, structure_data.getMsg());
                    }
                } catch (Exception e) {
                    noGoodsResult();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                }
            }
        });

    }

    /**
     * Adds a goods row picked from a selection screen; a goods id that is already listed is not
     * added again, and the list is only redrawn.
     */
    private void addResultData(ScanResultBean result, boolean append, boolean is_single) {

        if (goods_ids.contains(result.getGoods_id())) {
            int position = goods_ids.indexOf(result.getGoods_id());
            adaper.notifyDataSetChanged();
        } else {
            // With a last purchase price, the discount is the last discount ratio × 100, for
            // example 0.9 gives "90.0"; otherwise it is "100".
            if (result.getLast_goods_price() != 0) {
                result.setGoods_discount((result.getLast_goods_discount() * 100.0) + "");
            } else {
                result.setGoods_discount("100");
            }
            result.setUnit_relation(1);

            // The last unit's relation is looked up by name in the unit list; if no unit matches,
            // the relation stays 1.
            if (result.getLast_goods_price() != 0) {
                result.setUnit(result.getLast_goods_unit());
                result.setUnit_relation(1);
                result.setUnit_price(result.getLast_goods_price());
                for (int i = 0; i < result.getUnit_list().size(); i++) {
                    if (result.getUnit_list().get(i).getUnit().equals(result.getLast_goods_unit())) {
                        result.setUnit_relation(result.getUnit_list().get(i).getRelation());
                        break;
                    }
                }

                result.setPrice_type(2);
                // Only a row without zhejia gets one here: last discount ratio × last price, for
                // example 0.9 × 50 = 45.
                if (result.getZhejia() == 0) {
                    result.setZhejia(DoubleUtil.mul(result.getLast_goods_discount(), result.getLast_goods_price()));
                }
            } else {
                // Without a last price the row takes its first unit and that unit's price; with
                // discount "100" zhejia equals that price.
                String _unit = result.getUnit_list().get(0).getUnit();
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                double last_goods_price = result.getUnit_list().get(0).getPrice();
                result.setLast_goods_unit(_unit);
                result.setLast_goods_price(last_goods_price);
                result.setUnit(_unit);
                result.setUnit_price(last_goods_price);

                result.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(result.getGoods_discount()), 100.0, 4), result.getLast_goods_price()));
                result.setLast_goods_price(result.getUnit_price());
            }

            // Rows from the selection screen come in with append false and so start at count 0.
            if (append) {
                result.setUnit_count(1);
            } else {
                result.setUnit_count(0);
            }
            result.setGoods_pd("");
            // New rows go to the front of both lists at index 0, which keeps goods_ids aligned.
            list_scan_result.add(0, result);

            goods_ids.add(0, result.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds or merges a scanned goods; scanning a goods that is already listed raises that row's
     * count instead of adding a second row.
     */
    private void addResultData_scan(ScanResultBean result, boolean append, boolean is_single) {

        // With no customer set, the application-wide preset price is reset to 0.
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }

        if (goods_ids.contains(result.getGoods_id())) {
            int position = goods_ids.indexOf(result.getGoods_id());
            ScanResultBean model = list_scan_result.get(position);

            // The count is simply increased by 1 when the default unit index is out of range or
            // equals the row's current unit.
            if (result.getDefault_unit() >= result.getUnit_list().size()
                    || model.getUnit().equals(result.getUnit_list().get(result.getDefault_unit()).getUnit())) {
                model.setUnit_count(model.getUnit_count() + 1);
            } else {
                // Otherwise the row is moved to the default unit: price = unit_price / relation ×
                // new relation, for example 60 per 12 becomes 5 per 1.
                double unit_cost_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(model.getUnit_price(), model.getUnit_relation(), 6), result.getUnit_list().get(result.getDefault_unit()).getRelation()), 4);
                // The count is converted the same way and then raised by 1, for example 2 at
                // relation 12 becomes 24 at relation 1, plus 1 gives 25.
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(model.getUnit_count(), model.getUnit_relation()), result.getUnit_list().get(result.getDefault_unit()).getRelation(),4),4)+1;
                model.setUnit_price(unit_cost_price);
                model.setUnit_count(unit_count);
                model.setLast_goods_price(unit_cost_price);
                model.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(model.getGoods_discount()), 100.0, 4), unit_cost_price));
                model.setUnit(result.getUnit_list().get(result.getDefault_unit()).getUnit());
                model.setLast_goods_unit(result.getUnit_list().get(result.getDefault_unit()).getUnit());
                model.setUnit_relation(result.getUnit_list().get(result.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
        } else {
            // New rows start at discount "100" and relation 1 before a unit is chosen.
            result.setGoods_discount("100");
            result.setUnit_relation(1);

            // With a last price, the discount comes from the last discount ratio when a last unit
            // is set.
            if(result.getLast_goods_price()!=0){

                if(result.getLast_goods_unit()!=null&&result.getLast_goods_unit()!=""){
                    result.setGoods_discount((result.getLast_goods_discount() * 100.0) + "");
                }
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                String last_goods_unit = result.getUnit_list().get(0).getUnit();
                // The price is sc_last_price scaled by the chosen unit's relation, for example 2.5
                // with relation 10 gives 25.
                double last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(0).getRelation());
                result.setUnit_price(last_goods_price);
                // default_unit 1 to 3 picks that unit only when the list is long enough; otherwise
                // the first unit is kept.
                if(result.getDefault_unit() == 1 && result.getUnit_list().size() > 1){
                    result.setUnit_relation(result.getUnit_list().get(1).getRelation());
                    last_goods_unit = result.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(1).getRelation());

                }else if(result.getDefault_unit() == 2 && result.getUnit_list().size() > 2){
                    result.setUnit_relation(result.getUnit_list().get(2).getRelation());
                    last_goods_unit = result.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(2).getRelation());

                }else if(result.getDefault_unit() == 3 && result.getUnit_list().size() > 3){
                    result.setUnit_relation(result.getUnit_list().get(3).getRelation());
                    last_goods_unit = result.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(3).getRelation());

                }
                // The scaled price becomes the row's last price, its current price and, after the
                // discount, its zhejia.
                result.setLast_goods_price(last_goods_price);

                result.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(result.getGoods_discount()), 100.0, 4), last_goods_price));
                result.setLast_goods_unit(last_goods_unit);
                result.setUnit(last_goods_unit);
                result.setUnit_price(last_goods_price);
                if(result.getPrice_type()==2){
                    result.setPrice_type(2);
                }
            }else{
                // Without a last price, the chosen unit's own price is used and zhejia is set to
                // that price.
                String _unit = result.getUnit_list().get(0).getUnit();
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                double last_goods_price = result.getUnit_list().get(0).getPrice();

                if(result.getDefault_unit() == 1 && result.getUnit_list().size() > 1){
                    _unit = result.getUnit_list().get(1).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(1).getRelation());
                    last_goods_price = result.getUnit_list().get(1).getPrice();
                }else if(result.getDefault_unit() == 2 && result.getUnit_list().size() > 2){
                    _unit = result.getUnit_list().get(2).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(2).getRelation());
                    last_goods_price = result.getUnit_list().get(2).getPrice();
                }else if(result.getDefault_unit() == 3 && result.getUnit_list().size() > 3){
                    _unit = result.getUnit_list().get(3).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(3).getRelation());
                    last_goods_price = result.getUnit_list().get(3).getPrice();
                }
                result.setLast_goods_unit(_unit);
                result.setLast_goods_price(last_goods_price);

                result.setZhejia(last_goods_price);
                result.setUnit(_unit);
                result.setUnit_price(last_goods_price);
            }
            // A scan sets the count to 1 only when MyApplication.scan_fuzhi is on; otherwise the
            // row starts at 0.
            if (append) {
                if (MyApplication.scan_fuzhi) {
                    result.setUnit_count(1);
                } else {
                    result.setUnit_count(0);
                }
            } else {
                result.setUnit_count(0);
            }
            // The store comes from the bill's store or the application default, never from the
            // lookup result.
            result.setStore_id(init_store_id());
            result.setStore_name(init_store_name());

            // When sites are hidden, the scanned row's site is cleared.
            if (show_site_name == 0) {   //不显示货位时，扫码把货位设置为空
                result.setSite_id(0);
                result.setSite_name("");
            }

            // The goods' own note moves to goods_info_marks, and the row's line note starts empty.
            result.setGoods_info_marks(result.getGoods_marks());
            result.setGoods_marks("");

            // Colour and size ids are cleared so a scanned row starts without detail choices.
            result.setYanse_id(0);
            result.setYanse_name("");
            result.setChima_id(0);
            result.setChima_name("");
            // Inserted at index 0 of both lists to keep goods_ids aligned.
            list_scan_result.add(0, result);

            goods_ids.add(0, result.getGoods_id());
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
     * Unregisters the receiver registered in init before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    //控件的点击事件回调
    private void onClick(View v) {
        // Ignores rapid repeat taps and hides the keyboard before handling any click.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:
                    // Leaving a new bill saves its rows and header locally so that the next new
                    // bill restores them.
                    if (bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.rl_select_wuliu:
                    http_getJxc_logist();
                    break;
                // Opens the supplier search with the typed text; the choice returns with request
                // 65.
                case R.id.but_search_supplier:
                    Bundle bundle_but_search_supplier = new Bundle();
                    bundle_but_search_supplier.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle_but_search_supplier, 65);
                    break;
                case R.id.rl_select_cangku:
                    // Opens the store picker; the result (request 66) moves every row to the
                    // chosen store.
                    Bundle fromSelectEntrepotActv_bundle = new Bundle();
                    fromSelectEntrepotActv_bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, fromSelectEntrepotActv_bundle, 66);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle global_select_bundle = new Bundle();
                    global_select_bundle.putInt("supplier_id", supplier_id);
                    global_select_bundle.putString("bill_type_code", "1001");
                    // Adding goods resets the preset price and opens a selection screen with
                    // request 69, passing the supplier, site setting and store.
                    MyApplication.preset_price = 0;
                    global_select_bundle.putInt("show_site_name", show_site_name);
                    global_select_bundle.putInt("cha_store_id", init_store_id());
                    //（0:不开启，1:开启）
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, global_select_bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, global_select_bundle, 69);
                    }
                    break;
                case R.id.rl_select_billtime:
                    // Attaches touch and focus listeners that reopen the date picker, then opens
                    // it now.
                    showDateOnClick(mTvBilltime);
                    showDatePickDlg(mTvBilltime);
                    break;
                case R.id.rl_select_pay:

                    // Loads the payment methods; the choice comes back through the PaySelectWindow
                    // listener set in init.
                    paySelectWindow.LoadPayData();
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.btn_add_bill:
                    // A new bill by button must not restore the local draft, so should_get_orm is
                    // set to false before the code request, which makes it clear the tables
                    // instead.
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.ll_upload:
                    // Opens the save popup for bill type 1001 with the current id, status and
                    // permissions.
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1001, examine_status, false, BillPermissionsData);
                    break;
                case R.id.bt_fentan:
                    // Recomputes each row's goods_cost_price now; commit recomputes it again
                    // through go_fentan().
                    fentan();
                    break;
                case R.id.tv_ext:
                    // Toggles the extra header section and saves the state under "zhedie_receive".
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

            }
        }
    }

    /**
     * Spreads the freight fee over the rows as cost prices per base unit.
     */
    private void fentan() {
        String str_money = mTvLogistFee.getText().toString();
        String str_sum = mTvCount.getText().toString();
        String str_sum_money = mTvAmount.getText().toString();

        // The count label is filled by totalGoodsData, so an empty label means no totals have been
        // shown yet.
        if (str_sum.isEmpty()) {
            ToastUtils.showCenterToast(mActivity, "请填写数量");
            return;
        }

        // With no fee, the cost is the price per base unit, for example 60 per 12 gives 5.
        if (str_money.isEmpty()) {
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setGoods_cost_price(list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation() + "");
            }
        } else {
            // With a fee, each non-gift row's cost is its price scaled by 1 + fee / total amount.
            double money = 0;
            if (!str_money.isEmpty()) {
                money = Double.parseDouble(str_money);
            }
            double sum_money = Double.parseDouble(str_sum_money);
            for (int i = 0; i < list_scan_result.size(); i++) {
                //如果该行商品是赠品不计算
                if (list_scan_result.get(i).getIs_gift() == 1) {
                    // Gift rows get cost "0".
                    list_scan_result.get(i).setGoods_cost_price("0");
                } else {
                    // An empty discount uses unit_price; otherwise zhejia is used, or 0 when
                    // unit_price is 0.
                    double zhejia = 0;
                    if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                        zhejia = list_scan_result.get(i).getUnit_price();
                    }else{
                        if(list_scan_result.get(i).getUnit_price() != 0){
                            zhejia = list_scan_result.get(i).getZhejia();
                        }else {
                            zhejia = 0.0;
                        }
                    }
                    // For a nonzero count the count cancels, so the cost is zhejia × (1 + fee /
                    // total) / relation, for example 60 × 1.05 / 12 = 5.25.
                    double price = zhejia
                            * list_scan_result.get(i).getUnit_count() * (1 + (money / sum_money))
                            / (list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation());
                    list_scan_result.get(i).setGoods_cost_price(price + "");
                }
            }
        }
    }

    /**
     * 计算分摊成本
     */
    private void go_fentan(){
        // Cost sharing stays off (0) unless MyApplication.JINHUO_FENTAN_JUNJIA is 1; the result is
        // sent as go_fentan.
        go_fentan = 0;
        String logist_fee_s = mTvLogistFee.getText().toString();//运费
        String total_count_s = mTvCount.getText().toString();//商品数量
        String total_amount_s = mTvAmount.getText().toString();//商品总金额

        if (MyApplication.JINHUO_FENTAN_JUNJIA == 1){//如果是选成本分摊的

            go_fentan = 1;//选了之后让服务器为true

            // With an empty fee, every row including gifts gets price / relation as its cost.
            if (logist_fee_s.isEmpty()){//如果运费是空
                int i ;
                for (i =0;i< list_scan_result.size(); i++){//走零运费计算
                    list_scan_result.get(i).setGoods_cost_price((list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation())+"");
                }
            }else {//否则是运费的比例计算
                double logist_fee_d = 0;
                if (!logist_fee_s.isEmpty()){
                    logist_fee_d = Double.parseDouble(logist_fee_s);
                }//运费

                // The total amount label, filled by totalGoodsData, is the base of the fee ratio.
                double total_amount_d = Double.parseDouble(total_amount_s);;//商品总金额
                int i ;
                for (i =0;i< list_scan_result.size(); i++){//循环

                    if (list_scan_result.get(i).getIs_gift() == 1){
                        list_scan_result.get(i).setGoods_cost_price("0"); //成本价是0
                        continue; //忽略掉
                    }

                    Double single_goods_amount_d = 0.0; //单个商品的单价  有折扣时取折后价
                    if (list_scan_result.get(i).getGoods_discount().isEmpty()){ //没有折扣
                        single_goods_amount_d = list_scan_result.get(i).getUnit_price();
                    }else { //有折扣
                        if (list_scan_result.get(i).getUnit_price() == 0){ //单价为0
                            single_goods_amount_d = 0.0;
                        }else {
                            single_goods_amount_d = list_scan_result.get(i).getZhejia();
                        }
                    }

                    // The fee ratio, for example 10 / 200 = 0.05, raises each row's amount by 5
                    // percent.
                    Double single_goods_yunfei_s = logist_fee_d / total_amount_d; //运费占商品总金额的比例
                    single_goods_amount_d = single_goods_amount_d *
                            list_scan_result.get(i).getUnit_count() * (single_goods_yunfei_s+1); //单个商品的总成本
                    // The row's total cost is divided by its base-unit quantity (count × relation)
                    // to get the cost per base unit.
                    single_goods_amount_d = single_goods_amount_d / (list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation()); //单个商品的成本单价
                    list_scan_result.get(i).setGoods_cost_price(single_goods_amount_d+"");//商品成本价
                }
            }
        }
    }


    /**
     * 页面返回数据回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks both its request code and RESULT_OK, so data is only read when the
        // called screen returned a result.
        super.onActivityResult(requestCode, resultCode, data);
        // 65 is the supplier pick; form_cuntomer is raised first so the setText does not reopen
        // the search.
        if (requestCode == 65 && resultCode == RESULT_OK) {//客户
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");//客户名字
            supplier_id = data.getIntExtra("supplier_id", 0);//客户id
            mEtSupplier.setText(supplier_name);
            mEtSupplier.setSelection(mEtSupplier.getText().length());
            saveDataToMarketTopOrmlite();
        }
        // 66 is the bill store pick, applied to every row; sites are cleared because they belong
        // to the old store.
        if (requestCode == 66 && resultCode == RESULT_OK) {//仓库
            store_name = data.getStringExtra("store_name");//仓库名字
            store_id = data.getIntExtra("store_id", 0);//仓库id
            mTvCangku.setText(store_name);
            int i;//快速给所有的商品添加仓库
            // The rows are changed in place and saved locally, though no notify follows here.
            for (i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }
        // 68 and 69 return the chosen goods as SelectShangpinBean items, each turned into a row
        // through addResultData.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {//商品库
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);//是否点击商品后弹出编辑的框
            ArrayList<SelectShangpinBean> select_goods_list = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean shangpinBean : select_goods_list) {//逐个添加选中的商品
                ScanResultBean shangpin = new ScanResultBean();
                shangpin.setGoods_id(shangpinBean.getGoods_id());
                shangpin.setGoods_name(shangpinBean.getGoods_name());
                shangpin.setGoods_sn(shangpinBean.getGoods_sn());
                shangpin.setGoods_tag(shangpinBean.getGoods_tag());
                shangpin.setGoods_model(shangpinBean.getGoods_model());
                shangpin.setGoods_spec(shangpinBean.getGoods_spec());
                shangpin.setGoods_ph_price(shangpinBean.getGoods_ph_price());
                shangpin.setGoods_average_in_price(shangpinBean.getGoods_average_in_price());
                shangpin.setGoods_price(shangpinBean.getGoods_price());
                shangpin.setGoods_price1(shangpinBean.getGoods_price1());
                shangpin.setGoods_price2(shangpinBean.getGoods_price2());
                shangpin.setGoods_price3(shangpinBean.getGoods_price3());
                shangpin.setGoods_price4(shangpinBean.getGoods_price4());
                shangpin.setGoods_price5(shangpinBean.getGoods_price5());
                shangpin.setGoods_price6(shangpinBean.getGoods_price6());

                shangpin.setSc_last_price(shangpinBean.getSc_last_price());
                shangpin.setGoods_cost_price(shangpinBean.getGoods_cost_price());
                shangpin.setLast_goods_price(shangpinBean.getLast_goods_price());
                shangpin.setZhejia(shangpinBean.getLast_zhejia()); //上次的折后价

                // A count of "***" is stored as 0 for both goods_count and number.
                if (shangpinBean.getGoods_count().equals("***")) { //库存不可见时数量记为0
                    shangpin.setGoods_count(0);
                    shangpin.setNumber(0);
                } else {
                    shangpin.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                    shangpin.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
                }
                shangpin.setGoods_img(shangpinBean.getGoods_img());
                shangpin.setGoods_big_img(shangpinBean.getGoods_big_img());
                shangpin.setGoods_unit(shangpinBean.getGoods_unit());
                shangpin.setUnit_list(shangpinBean.getUnit_list());
                // The first unit of the list gives the starting unit, relation and price.
                shangpin.setUnit(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getUnit());
                shangpin.setUnit_desc(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getUnit_desc());
                shangpin.setUnit_count(0);
                shangpin.setUnit_relation(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getRelation());
                shangpin.setUnit_price(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getPrice());
                shangpin.setLast_goods_unit(shangpinBean.getLast_goods_unit());
                shangpin.setLast_goods_discount(shangpinBean.getLast_goods_discount());
                shangpin.setGoods_sub_unit(shangpinBean.getGoods_sub_unit());
                shangpin.setGoods_sub_unit2(shangpinBean.getGoods_sub_unit2());
                shangpin.setGoods_sub_price(shangpinBean.getGoods_sub_price());
                shangpin.setGoods_sub_price2(shangpinBean.getGoods_sub_price2());
                shangpin.setStore_id(init_store_id());
                shangpin.setStore_name(init_store_name());

                // When sites are hidden, the selected row's site is cleared; otherwise the
                // selection's site is kept.
                if (show_site_name == 0){
                    shangpin.setSite_id(0);
                    shangpin.setSite_name("");
                }else {
                    shangpin.setSite_id(shangpinBean.getSite_id());
                    shangpin.setSite_name(shangpinBean.getSite_name());
                }

                //默认折扣100
                shangpin.setGoods_discount("100");

                shangpin.setGoods_info_marks(shangpinBean.getGoods_marks());
                shangpin.setGoods_marks("");

                // The discount of "100" set above may be replaced inside addResultData by the last
                // discount.
                addResultData(shangpin, false, tanGoodsEdit);
            }
        }
        // 67 is the agent pick; its id and name are stored and saved locally.
        if (requestCode == 67 && resultCode == RESULT_OK) {//经办人
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }

        // 80 returns the edited detail list for the row given by "position"; the row count becomes
        // the sum of its entries.
        if (requestCode == 80 && resultCode == RESULT_OK) {//总明细返回数据
            int item = (int) data.getExtras().get("position");
            double count = 0;//明细总数量
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            int i;
            for (i = 0; i < yclst.size(); i++) {
                count = DoubleUtil.add(count, yclst.get(i).getCount());
            }
            list_scan_result.get(item).setUnit_count(count);
            // An empty detail list also clears the row's colour and size.
            if (yclst.size() == 0) {
                list_scan_result.get(item).setYanse_id(0);
                list_scan_result.get(item).setYanse_name("");
                list_scan_result.get(item).setChima_id(0);
                list_scan_result.get(item).setChima_name("");
            }
            list_scan_result.get(item).setGcclst(yclst);//修改总数量和详细列表
            adaper.notifyItemChanged(item);
            saveDataToMarketOrmlite(list_scan_result);
            totalGoodsData();
        }
    }

    /**
     * 根据商品明细总价合计总价
     */
    private void totalGoodsData() {
        // Recomputes every total from list_scan_result; each row adds 1 to the row total and its
        // unit count to the count total.
        total_goods_count = 0;//合计的商品品种数
        total_count = 0;//合计的商品数量
        total_amount = 0;//合计的金额
        double current_amount;//当前修改的商品总金额
        for (ScanResultBean data : list_scan_result) {
            //合计的商品品种数
            total_goods_count++;
            //合计的商品数量
            total_count = DoubleUtil.add(total_count, data.getUnit_count());
            //合计的金额
            if (Double.parseDouble(data.getGoods_discount()) == 100){//如果折扣是100（什么都不变）

                // A discount of exactly 100 uses count × unit_price, any other uses count ×
                // zhejia, for example 2 × 10 plus 3 × 8 at "80" gives 44.
                current_amount = DoubleUtil.mul(data.getUnit_count(), data.getUnit_price()).doubleValue();
            }else { //否则按折后价计算

                current_amount = DoubleUtil.mul(data.getUnit_count(), data.getZhejia()).doubleValue();
            }
            total_amount = DoubleUtil.add(total_amount, current_amount);
        }

        // The labels written here are read back by fentan and go_fentan as the count and amount.
        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));

        //算出欠款
        if (payModel != null){
            // With a payment chosen, the paid and deducted amounts come from it and the remainder
            // is total minus paid.
            hadSaleNum =  payModel.getNums();//已结金额
            disSaleNum = payModel.getDisNum();//抵扣余款
            haveSaleNum = total_amount - payModel.getNums();//需要结算的金额
        }
    }

    /**
     * 提交订单
     */
    private void httpCommitBill(boolean isCaogao) {
        // Each commit first requires a supplier and at least one row.
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));//请选择供应商
            return;
        }

        if (list_scan_result.size() == 0){//提交商品的长度是0
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        //判断是否走分摊成本的方式
        go_fentan();

        // Cost prices are recomputed before the lines are built so they go out current; the dialog
        // then covers the request.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list = new ArrayList<>();
        for (ScanResultBean data : list_scan_result) {
            // A row with no store stops the commit and closes the dialog.
            if (data.getStore_id() == 0){ //存在没有仓库的商品

                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }


            //数据重新写入
            if (data.getGcclst() != null && data.getGcclst().size() > 0) {
                // A row with detail entries becomes one line per entry, whose colour, size and
                // count replace the row's own.
                int j;
                for (j = 0; j < data.getGcclst().size(); j++) {
                    JsonGoodsBean bean = new JsonGoodsBean();
                    bean.setGoods_name(data.getGoods_name());
                    bean.setGoods_tag(data.getGoods_tag());
                    bean.setGoods_sn(data.getGoods_sn());
                    bean.setGoods_id(data.getGoods_id());
                    // Count and price are sent per base unit: 3 at relation 12 gives "36.0", and
                    // 60 / 12 gives "5.0".
                    bean.setGoods_count("" + data.getUnit_count() * data.getUnit_relation());
                    bean.setGoods_price("" + (data.getUnit_price() / data.getUnit_relation()));
                    if (data.getLast_goods_unit() != null) {
                        bean.setUnit(data.getLast_goods_unit());
                    } else {
                        bean.setUnit(data.getUnit());
                    }
                    bean.setUnit_desc(data.getUnit_desc());
                    bean.setUnit_count(data.getUnit_count());
                    bean.setUnit_price(data.getUnit_price());
                    bean.setUnit_relation(data.getUnit_relation());
                    //折扣
                    bean.setGoods_discount(data.getGoods_discount());
                    bean.setGoods_pd(data.getGoods_pd());
                    bean.setSite_id(data.getSite_id());
                    bean.setSite_name(data.getSite_name());
                    bean.setStore_id(data.getStore_id());
                    bean.setStore_name(data.getStore_name());

                    bean.setPh_yanse_id(data.getYanse_id());
                    bean.setPh_chima_id(data.getChima_id());
                    //商品标记
                    bean.setGoods_marks(data.getGoods_marks());
                    // The sg_goods_id is only sent when it is positive.
                    if (data.getSg_goods_id() > 0){
                        bean.setSg_goods_id(data.getSg_goods_id());
                    }

                    //折后价
                    if (TextUtils.isEmpty(data.getGoods_discount())){ //如果为空  折后价等于原价
                        bean.setGoods_discount("100");
                        bean.setGoods_price_discount(data.getUnit_price());
                    }else {
                        bean.setGoods_discount(data.getGoods_discount());
                        if (data.getUnit_price() == 0){//如果价格是零
                            bean.setGoods_price_discount(0);
                        }else {
                            bean.setGoods_price_discount(data.getZhejia());
                        }
                    }

                    //成本价
                    bean.setGoods_cost_price(data.getGoods_cost_price());



                    // The entry's count decides this line's unit count and base-unit count.
                    bean.setPh_chima_id(((GoodsYanchiModel) data.getGcclst().get(j)).getChima_id());
                    bean.setPh_yanse_id(((GoodsYanchiModel) data.getGcclst().get(j)).getYanse_id());
                    bean.setUnit_count(((GoodsYanchiModel) data.getGcclst().get(j)).getCount());
                    bean.setGoods_count("" + bean.getUnit_count() * data.getUnit_relation());
                    // Adding at index 0 reverses the order; since rows are kept newest first, the
                    // server receives them oldest first.
                    list.add(0, bean);
                }
            } else {
                // A row without detail entries becomes one line, with the same fields as above.
                JsonGoodsBean bean = new JsonGoodsBean();
                bean.setGoods_name(data.getGoods_name());
                bean.setGoods_tag(data.getGoods_tag());
                bean.setGoods_sn(data.getGoods_sn());
                bean.setGoods_id(data.getGoods_id());
                bean.setGoods_count("" + data.getUnit_count() * data.getUnit_relation());
                bean.setGoods_price("" + (data.getUnit_price() / data.getUnit_relation()));
                if (data.getLast_goods_unit() != null) {
                    bean.setUnit(data.getLast_goods_unit());
                } else {
                    bean.setUnit(data.getUnit());
                }
                bean.setUnit_desc(data.getUnit_desc());
                bean.setUnit_count(data.getUnit_count());
                bean.setUnit_price(data.getUnit_price());
                bean.setUnit_relation(data.getUnit_relation());
                //折扣
                bean.setGoods_discount(data.getGoods_discount());
                bean.setGoods_pd(data.getGoods_pd());
                bean.setSite_id(data.getSite_id());
                bean.setSite_name(data.getSite_name());
                bean.setStore_id(data.getStore_id());
                bean.setStore_name(data.getStore_name());

                bean.setPh_yanse_id(data.getYanse_id());
                bean.setPh_chima_id(data.getChima_id());
                //商品标记
                bean.setGoods_marks(data.getGoods_marks());
                if (data.getSg_goods_id() > 0){
                    bean.setSg_goods_id(data.getSg_goods_id());
                }
                //折后价
                if (TextUtils.isEmpty(data.getGoods_discount())){ //如果为空  折后价等于原价
                    bean.setGoods_discount("100");
                    bean.setGoods_price_discount(data.getUnit_price());
                }else {
                    bean.setGoods_discount(data.getGoods_discount());
                    if (data.getUnit_price() == 0){//如果价格是零
                        bean.setGoods_price_discount(0);
                    }else {
                        bean.setGoods_price_discount(data.getZhejia());
                    }
                }

                //成本价
                bean.setGoods_cost_price(data.getGoods_cost_price());
                list.add(0, bean);
            }
        }
        Gson gson = new Gson();
        String goods_str = gson.toJson(list);
        String agent_d_s = "";
        String agent_n_s = "";
        String logist_id_s = "";
        // Agent and logistics ids are only sent when their labels show a name; otherwise empty
        // strings go out.
        if (mTvAgent.getText().toString().length() > 0) {//经办人
            agent_d_s = "" + agent_id;
            agent_n_s = "" + agent_name;
        }
        if (mTvWuliu.getText().toString().length() > 0) {//物流
            logist_id_s = "" + logist_id;
        }
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_purchase/save_purchase");

        // Send the current examine_status for a normal commit, or when editing an existing bill
        // whose status is not 3; otherwise mark the bill as draft 3 with iscaogao 1.
        if (!isCaogao || (bill_id != 0 && examine_status != 3)) {//如果不是草稿或者已经保存过并且不是草稿 走正常提交
            post.addParams("examine_status", "" + examine_status);
        } else if (isCaogao) {//如果是草稿或者没有保存 走草稿
            post.addParams("examine_status", "3");//草稿
            post.addParams("iscaogao", "1");
        }
        // purchase_id 0 makes a new bill; a nonzero id saves over the loaded one.
        post
                .addParams("purchase_id", "" + bill_id)//这就是单据的id
                .addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goods_str)
                .addParams("logist_id", "" + logist_id_s)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_d_s)
                .addParams("agent_name", "" + agent_n_s)
                .addParams("ids", "" + ids)
                .addParams("pay_id", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum )
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee",mTvLogistFee.getText().toString())
                .addParams("go_fentan",go_fentan+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {//失败
                LogUtil.e("----3" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {//成功
                LogUtil.e("----1" + response);
                try {
                    // The response is parsed twice: fastjson gives the new bill's id, and Gson
                    // gives the status and message.
                    ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                    if (bean.getStatus() == 101) {
                        outSign();
                    } else if (bean.getStatus() == 1) {
                        //提交成功后
                        clearOrmData();
                        // On success the local tables are cleared, then the saved bill's detail
                        // opens and this screen closes.
                        CommitDialgUtil.closeCommitDialog();
                        Intent intent = new Intent(mActivity, PurchaseDetailActivity.class);
                        intent.putExtra("id", resultModel.getData().getCurrent_id());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mActivity, bean.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("----2 " + e.toString());
                }
                // Set after any response that reaches here, so onAfter then closes the dialog
                // rather than destroying it.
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
     * Saves the form as a stock order; it uses the same checks and per-base-unit math as the
     * purchase commit, but without cost sharing, stores or detail entries.
     */
    private void httpCommitStockorderBill(){
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        if(list_scan_result.size() == 0){
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        if(store_id == 0){
            ToastUtils.showCenterToast(mActivity, "请选择仓库");
        }
        CommitDialgUtil.showCommitDialog(this);
        String agent_id_str = "";
        String agent_name_str = "";
        List<JsonGoodsBean> goodsList = new ArrayList<>();
        // Each row becomes one line; adding at index 0 reverses the order as in httpCommitBill.
        for (ScanResultBean data_list : list_scan_result) {
            JsonGoodsBean data = new JsonGoodsBean();
            data.setGoods_name(data_list.getGoods_name());
            data.setGoods_tag(data_list.getGoods_tag());
            data.setGoods_sn(data_list.getGoods_sn());
            data.setGoods_id(data_list.getGoods_id());
            // 2 at relation 6 is sent as "12.0", and price 30 / 6 as "5.0".
            data.setGoods_count(""+data_list.getUnit_count()*data_list.getUnit_relation());
            data.setGoods_price(""+data_list.getUnit_price()/data_list.getUnit_relation());
            if (data_list.getLast_goods_unit() != null) {
                data.setUnit(data_list.getLast_goods_unit());
            } else {
                data.setUnit(data_list.getUnit());
            }
            data.setUnit_desc(data_list.getUnit_desc());
            data.setUnit_count(data_list.getUnit_count());
            data.setUnit_price(data_list.getUnit_price());
            data.setUnit_relation(data_list.getUnit_relation());
            data.setGoods_discount(data_list.getGoods_discount());
            data.setSite_id(data_list.getSite_id());
            data.setSite_name(data_list.getSite_name());
            data.setGoods_marks(data_list.getGoods_marks());
            goodsList.add(0,data);
        }
        String goodsListStr = new Gson().toJson(goodsList);
        if(mTvAgent.getText().toString().length()>0){
            agent_id_str = ""+agent_id;
            agent_name_str = ""+agent_name;
        }
        String logist_id_str = "";
        if(mTvWuliu.getText().toString().length()>0){
            logist_id_str = ""+logist_id;
        }
        OkHttpUtils.post().url("https://erp.example/store_api/bill_stockorder/save_stockorder")
                .addParams("store_id",""+store_id)
                .addParams("supplier_id", ""+supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goodsListStr)
                .addParams("logist_id", logist_id_str)
                .addParams("logist_name", ""+mTvWuliu.getText().toString())
                .addParams("agent_id", agent_id_str)
                .addParams("agent_name", agent_name_str)
                .addParams("ids", ""+ids)
                .addParams("pay_id", ""+ids)
                .addParams("ids_money", ""+ids_money)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", ""+hadSaleNum)
                .addParams("deduct_amount", ""+disSaleNum)
                .addHeader("v", "1").addHeader("login_token",getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("----3"+e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("----1"+response);
                        try {
                            // The response data is the new stock order's id.
                            ResultModel<Integer> response1 = JSON.parseObject(response, new TypeReference<ResultModel<Integer>>() {});
                            if (response1.getStatus() == 101) {
                                outSign();
                            } else if (response1.getStatus() == 1) {
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, StockorderDetailActivity.class);
                                // The Integer is cast to Serializable so putExtra stores it as an
                                // object.
                                intent.putExtra("id", (Serializable) response1.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity,response1.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("----2 "+e.toString());
                        }
                        commitSuccess = true;
                    }
                    @Override
                    public void onAfter() {
                        if(commitSuccess){
                            CommitDialgUtil.closeCommitDialog();
                        }else{
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }


    /**
     * 2.物流信息
     */
    public void http_getJxc_logist(){
        // Fetches the logistics list, caches it in MyApplication.LogistData and opens the picker.
        OkHttpUtils.post().url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("物流信息"+response);
                try {
                    ResultModel<List<LogistBean>> response1 = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistBean>>>() {});
                    int status = response1.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // The cache is what openTransDialog lists.
                        MyApplication.LogistData = response1.getData();
                        openTransDialog();
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }
    /**
     * 选择物流弹窗
     */
    private void openTransDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_Trans = (ListView) view.findViewById(R.id.lv_popup);
        lv_Trans.setAdapter(new CommonAdaper<LogistBean>(this,MyApplication.LogistData,R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean data, int position) {
                holder.setText(R.id.type_name, data.getLogist_name());
                holder.setText(R.id.type_dibu, data.getLogist_card());
                // The checked flag is recomputed on each bind from logist_id, so only the current
                // choice shows as selected.
                if(logist_id == data.getLogist_id()){
                    data.setIsChecked(1);
                }else{
                    data.setIsChecked(0);
                }
                if (data.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_Trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    // Picking an entry sets logist_id and the label, then saves the header
                    // locally.
                    LogistBean data = (LogistBean) parent.getAdapter().getItem(position);
                    logist_id = data.getLogist_id();
                    String value = data.getLogist_name();
                    data.setIsChecked(1);
                    mTvWuliu.setText(value);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }

            }
        });
    }
    /**
     * Prints a barcode label for select_goods_id, with the type and size choices from the print
     * settings.
     */
    public void startPrint(final int i, final int labels_xuhao, final int paper_index, final int keybord_label_num) {
        openPrintHint(mTvCangku);
        // The request is started from the thread pool, and its callback sends progress messages to
        // mPrintHandler.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id",""+select_goods_id)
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
                            ResultModel<SelectGoodsModel> response1 = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {});

                            if (response1.getStatus() == 101) {
                                outSign();
                            } else if (response1.getStatus() == 1) {
                                // A single label is printed, so progress is message 1 with "1/1"
                                // before the send and message 2 after it.
                                int print_number = 1;
                                mPrintHandler.obtainMessage(1,print_number+"/"+1).sendToTarget();
                                sendLabel_40_30(mActivity,i, labels_xuhao, paper_index, response1.getData());
                                mPrintHandler.obtainMessage(2).sendToTarget();
                            } else {
                                ToastUtils.showCenterToast(mActivity,response1.getMsg());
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
     * Reloads the stores the user may use, caches them in MyApplication.StoreList, and opens the
     * picker for one row.
     */
    private void http_store_list(final int index, final int store_id){
        OkHttpUtils.post().url("https://erp.example/store_api/Store/get_worker_store_list")
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreSelectModel>> response1 = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreSelectModel>>>() {});

                    int status = response1.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        MyApplication.StoreList = response1.getData();
                        openStoreDialog(index,store_id);
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    private void openStoreDialog(final int index, final int store_id) {

        // Store models are turned into StoreBean items so the picker can show a checked state.
        StoreSelect = MyApplication.StoreList;
        StoreLst = new ArrayList<>();
        for (int i=0;i<StoreSelect.size();i++){
            StoreBean storeBean = new StoreBean();
            storeBean.setStore_id(StoreSelect.get(i).getStore_id());
            storeBean.setStore_name(StoreSelect.get(i).getStore_name());
            StoreLst.add(storeBean);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        final ListView lv_Trans = (ListView) view.findViewById(R.id.lv_popup);
        lv_Trans.setAdapter(new CommonAdaper<StoreBean>(this,StoreLst,R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, StoreBean data, int position) {
                holder.setText(R.id.type_name, data.getStore_name());
                // The row's current store is marked as checked.
                if(store_id == data.getStore_id()){
                    data.setIsChecked(1);
                }else{
                    data.setIsChecked(0);
                }
                if (data.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();
        lv_Trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    // Picking a store sets it for this row only and clears the site, then redraws,
                    // saves and totals.
                    StoreBean data = (StoreBean) parent.getAdapter().getItem(position);
                    list_scan_result.get(index).setStore_id(data.getStore_id());
                    list_scan_result.get(index).setStore_name(data.getStore_name());
                    list_scan_result.get(index).setSite_id(0);
                    list_scan_result.get(index).setSite_name("");
                    adaper.notifyItemChanged(index);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        });
    }

    /**
     * 把数据保存到离线数据
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> data_list) {
        try {
            mStorePhDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The table is always cleared first; for an existing bill nothing is written back, so the
        // local copy is left empty.
        if(bill_id > 0){
            return;
        }
        // The local table is fully rewritten on each call, one stored bean per row in list order.
        List<StorePhOrmGoodsBean> StorePhOrmGoodsBean_list = new ArrayList();
        for (int i = 0; i <data_list.size() ; i++) {
            StorePhOrmGoodsBean StorePhOrmGoodsBean = new StorePhOrmGoodsBean();

            StorePhOrmGoodsBean.setGoods_id(data_list.get(i).getGoods_id());
            StorePhOrmGoodsBean.setGoods_name(data_list.get(i).getGoods_name());
            StorePhOrmGoodsBean.setGoods_sn(data_list.get(i).getGoods_sn());
            StorePhOrmGoodsBean.setGoods_tag(data_list.get(i).getGoods_tag());
            StorePhOrmGoodsBean.setGoods_spec(data_list.get(i).getGoods_spec());
            StorePhOrmGoodsBean.setGoods_model(data_list.get(i).getGoods_model());
            StorePhOrmGoodsBean.setGood_code(data_list.get(i).getGood_code());
            StorePhOrmGoodsBean.setGoods_price(data_list.get(i).getGoods_price());
            StorePhOrmGoodsBean.setGoods_price1(data_list.get(i).getGoods_price1());
            StorePhOrmGoodsBean.setGoods_price2(data_list.get(i).getGoods_price2());
            StorePhOrmGoodsBean.setGoods_price3(data_list.get(i).getGoods_price3());
            StorePhOrmGoodsBean.setGoods_price4(data_list.get(i).getGoods_price4());
            StorePhOrmGoodsBean.setGoods_price5(data_list.get(i).getGoods_price5());
            StorePhOrmGoodsBean.setGoods_price6(data_list.get(i).getGoods_price6());
            StorePhOrmGoodsBean.setGoods_ph_price(data_list.get(i).getGoods_ph_price());
            StorePhOrmGoodsBean.setGoods_average_in_price(data_list.get(i).getGoods_average_in_price());
            StorePhOrmGoodsBean.setGoods_cost_price(data_list.get(i).getGoods_cost_price());
            StorePhOrmGoodsBean.setSc_last_price(data_list.get(i).getSc_last_price());
            StorePhOrmGoodsBean.setNumber(data_list.get(i).getNumber());
            StorePhOrmGoodsBean.setSecond_number(data_list.get(i).getSecond_number());
            StorePhOrmGoodsBean.setGoods_unit_relation(data_list.get(i).getGoods_unit_relation());
            StorePhOrmGoodsBean.setGoods_img(data_list.get(i).getGoods_img());
            StorePhOrmGoodsBean.setGoods_big_img(data_list.get(i).getGoods_big_img());

            //扫码结果特有
            StorePhOrmGoodsBean.setLast_goods_price(data_list.get(i).getLast_goods_price());
            StorePhOrmGoodsBean.setLast_unit_relation(data_list.get(i).getLast_unit_relation());
            StorePhOrmGoodsBean.setLast_goods_unit(data_list.get(i).getLast_goods_unit());
            StorePhOrmGoodsBean.setLast_ph_price(data_list.get(i).getLast_ph_price());
            StorePhOrmGoodsBean.setGoods_count(data_list.get(i).getGoods_count());


            StorePhOrmGoodsBean.setGoods_unit(data_list.get(i).getGoods_unit());
            StorePhOrmGoodsBean.setUnit_list(data_list.get(i).getUnit_list());
            StorePhOrmGoodsBean.setUnit(data_list.get(i).getUnit());
            StorePhOrmGoodsBean.setUnit_desc(data_list.get(i).getUnit_desc());
            StorePhOrmGoodsBean.setUnit_relation(data_list.get(i).getUnit_relation());
            StorePhOrmGoodsBean.setUnit_count(data_list.get(i).getUnit_count());
            StorePhOrmGoodsBean.setUnit_price(data_list.get(i).getUnit_price());
            StorePhOrmGoodsBean.setDefault_unit(data_list.get(i).getDefault_unit());
            StorePhOrmGoodsBean.setPresent_price(data_list.get(i).getPresent_price());

            StorePhOrmGoodsBean.setOf_unit(data_list.get(i).getOf_unit());
            StorePhOrmGoodsBean.setOf_unit_relation(data_list.get(i).getOf_unit_relation());
            StorePhOrmGoodsBean.setOf_unit_count(data_list.get(i).getOf_unit_count());
            StorePhOrmGoodsBean.setOf_unit_price(data_list.get(i).getOf_unit_price());
            StorePhOrmGoodsBean.setOf_unit_desc(data_list.get(i).getOf_unit_desc());
            StorePhOrmGoodsBean.setOf_goods_count(data_list.get(i).getOf_goods_count());
            StorePhOrmGoodsBean.setOf_goods_price(data_list.get(i).getOf_goods_price());
            StorePhOrmGoodsBean.setOf_goods_discount(data_list.get(i).getOf_goods_discount());
            StorePhOrmGoodsBean.setOf_goods_amount(data_list.get(i).getOf_goods_amount());
            StorePhOrmGoodsBean.setGoods_sub_tag(data_list.get(i).getGoods_sub_tag());
            StorePhOrmGoodsBean.setGoods_sub_tag2(data_list.get(i).getGoods_sub_tag2());
            StorePhOrmGoodsBean.setGoods_tag_remarks(data_list.get(i).getGoods_tag_remarks());
            StorePhOrmGoodsBean.setGoods_tag_ds(data_list.get(i).getGoods_tag_ds());
            StorePhOrmGoodsBean.setStore_id(data_list.get(i).getStore_id());
            StorePhOrmGoodsBean.setStore_name(data_list.get(i).getStore_name());
            StorePhOrmGoodsBean.setSite_id(data_list.get(i).getSite_id());
            StorePhOrmGoodsBean.setSite_name(data_list.get(i).getSite_name());
            StorePhOrmGoodsBean.setGoods_discount(data_list.get(i).getGoods_discount());
            StorePhOrmGoodsBean.setGoods_pd(data_list.get(i).getGoods_pd());
            //颜色/尺码
            StorePhOrmGoodsBean.setYanse_name(data_list.get(i).getYanse_name());
            StorePhOrmGoodsBean.setYanse_id(data_list.get(i).getYanse_id());
            StorePhOrmGoodsBean.setChima_id(data_list.get(i).getChima_id());
            StorePhOrmGoodsBean.setChima_name(data_list.get(i).getChima_name());
            //商品备注
            StorePhOrmGoodsBean.setGoods_info_marks(data_list.get(i).getGoods_info_marks());
            //明细备注
            StorePhOrmGoodsBean.setGoods_marks(data_list.get(i).getGoods_marks());
            StorePhOrmGoodsBean.setZhejia(data_list.get(i).getZhejia());

            StorePhOrmGoodsBean_list.add(StorePhOrmGoodsBean);
        }
        try {
            mStorePhDbUtils.insert_list(StorePhOrmGoodsBean_list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }//商品总金额

    /**
     * Reads both local tables on a worker thread and hands the results to the handler with message
     * 0.
     */
    private void MarketOrmliteToMarket() {
        new Thread() {
            @Override
            public void run() {
                try {
                    default_Phorm_orm_list = mStorePhDbUtils.queryForAll();
                    default_phtop_orm_list = mStorePhTopDbUtils.queryForAll();
                    // The lists are assigned before the message is sent, so the handler sees them.
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }


            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // For a new bill, rows and header are saved locally before leaving, as with the back
        // button.
        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        }

        super.onBackPressed();
    }

    /**
     * Downloads the bill's share image for a saved bill; the bitmap is stored and then the share
     * board opens.
     */
    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get().url("https://erp.example/store_api/bill_purchase/purchase_share_img")
                    .addParams("purchase_id", "" + bill_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build().execute(new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }

                @Override
                public void onResponse(Call call, Bitmap bitmap) {
                    try {
                        share_img_Bitmap = bitmap;
                        // The board lists four platforms; a tap goes to shareBoardlistener with
                        // share_type 3.
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();

                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Bottom popup offering link sharing, image sharing or cancel.
     */
    private void showSharePopopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);

        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link sharing sets share_type 1 and opens the board directly.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image sharing sets share_type 3 and waits for share_img to fetch the bitmap.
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
        // Every way of closing the popup sets the window alpha back to 1.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the window's alpha, from 0.0 to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Loads the settings for bill type 1001.
     */
    private void httpBillSet() {
        OkHttpUtils.post().url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", "1001")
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
                    ResultModel<BillSet> userSet = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                    });
                    if (userSet.getStatus() == 101) {
                        outSign();
                    } else if (userSet.getStatus() == 1) {
                        // The adapter gets the settings to decide which fields it shows.
                        adaper.BillSetShow(userSet.getData());
                        jin_shou = userSet.getData().getJin_shou();
                        jin_zeng = userSet.getData().getJin_zeng();
                        jin_xiu = userSet.getData().getJin_xiu();
                        jin_you = userSet.getData().getJin_you();
                        // show_site_name decides whether scanned, selected and copied rows keep a
                        // site.
                        show_site_name = userSet.getData().getShow_site_name();
                        // The pay window gets the two flags from these settings.
                        paySelectWindow.PaySetQX(jin_you, jin_shou);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Opens the date picker on touch-down or on focus of the given view.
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
     * Opens a date picker set to today.
     */
    protected void showDatePickDlg(final TextView mTvBillTime) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month is 0-based, so it is raised by 1, and nothing is zero-padded: month 3
                // day 5 become "-3-5".
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Resets the form for a new bill: clears supplier, payment, agent, logistics, notes and rows,
     * and sets today's date and the default store.
     */
    private void initAddGoodsView(MarketCodeModel scanResult) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);//晒货单
        customer_nkeyback = false;//一键销售按钮即销售下一单
        // bill_id 0 lets the local save methods write again.
        bill_id = 0;//清除初始订单ID
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (scanResult != null) {
            purchase_code = "";
            pre_page = scanResult.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();
        bottomButtons.put("pre_page", false);
        if (scanResult != null) {
            pre_page = scanResult.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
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
        // The default store from the application replaces the cleared store.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);


        ids = "";
        ids_money = "";
        mTvPay.setText("");


        agent_id = 0;//业务员
        agent_name = "";//业务员名称
        mTvAgent.setText("");

        logist_id = 0;//物流ID
        mTvWuliu.setText("");
        mTvRemark.setText("");//订单备注
        mTvLogistFee.setText("");//物流运费

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");
        // Both lists are cleared together to keep them aligned.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();


    }

    /**
     * Fills the form and rows from a server bill; a null model is ignored.
     */
    private void initEditGoodsView(PurchaseInfoModel model) {
        customer_nkeyback = false;//一键销售按钮即销售下一单
        if (model == null) return;
        bill_id = model.getBill_data().getPurchase_id();
        examine_status = model.getBill_data().getExamine_status();
        purchase_code = model.getBill_data().getPurchase_code();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        shareModel = model.getBill_data().getShare();
        // Share and scan_bill show only when the bill has a non-empty share URL.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            shareUrlStr = shareModel.getShare_url();
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);//晒货单
        } else {
            shareUrlStr = "";
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);//晒货单
        }
        initViewStatus();


        supplier_id = model.getBill_data().getSupplier_id();
        supplier_name = model.getBill_data().getSupplier_name();
        mEtSupplier.setText(supplier_name);
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));

        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());

        // A store id of 0 leaves the store blank.
        store_id = model.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }


        agent_id = model.getBill_data().getAgent_id();//业务员
        agent_name = model.getBill_data().getAgent_name();//业务员名称
        mTvAgent.setText(model.getBill_data().getAgent_name());

        logist_id = model.getBill_data().getLogist_id();//物流ID
        mTvWuliu.setText(model.getBill_data().getLogist_name());


        ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");

        if (model.getBill_data().getDeduct_amount() == null) {
            disSaleNum = 0;
        } else {
            disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
        }
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());
        // 已销售的金额 = 每种付款方式相加的金额 (不包括欠款)
        double paidSum = 0;
        // The paid sum is the total of ids_money, for example "30,20" gives 50 and a total of 80
        // leaves 30.
        if (!(ids_money == "") && !(ids_money.length() == 0)) {
            String IdsMoneyArr[] = ids_money.split(",");
            for (int i = 0; i < IdsMoneyArr.length; i++) {
                paidSum += Double.parseDouble(IdsMoneyArr[i]);
            }
            hadSaleNum = paidSum;
        }
        haveSaleNum = total_amount - paidSum;//临时的欠款金额，不包括折扣尾金

        mTvRemark.setText(model.getBill_data().getBill_marks());
        mTvLogistFee.setText("" + DoubleUtil.format4(model.getBill_data().getLogist_fee()));//物流运费


        // Both lists are cleared before the bill's goods are added.
        goods_ids.clear();
        list_scan_result.clear();
        if (model.getBill_data().getGoods() != null) {
            // The goods are read in reverse, and commit reverses them again, so the server order
            // is kept.
            for (int i = model.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                PurchaseInfoModel.BillInfo.GoodsBean model_goods = model.getBill_data().getGoods().get(i);
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(model_goods.getGoods_id());
                resultBean.setGoods_img(model_goods.getGoods_img());
                resultBean.setGoods_big_img(model_goods.getGoods_big_img());
                resultBean.setGoods_name(model_goods.getGoods_name());
                resultBean.setGoods_tag(model_goods.getGoods_tag());
                resultBean.setGoods_sn(model_goods.getGoods_sn());
                resultBean.setGoods_spec(model_goods.getGoods_spec());
                resultBean.setGoods_model(model_goods.getGoods_model());
                resultBean.setGoods_price(model_goods.getGoods_price());
                resultBean.setGoods_price1(model_goods.getGoods_price1());
                resultBean.setGoods_price2(model_goods.getGoods_price2());
                resultBean.setGoods_price3(model_goods.getGoods_price3());
                resultBean.setGoods_price4(model_goods.getGoods_price4());
                resultBean.setGoods_price5(model_goods.getGoods_price5());
                resultBean.setGoods_price6(model_goods.getGoods_price6());

                resultBean.setGoods_ph_price(model_goods.getGoods_ph_price());//商品铺货价
                resultBean.setGoods_average_in_price(model_goods.getGoods_average_in_price());//平均进价
                resultBean.setGoods_cost_price(model_goods.getGoods_cost_price());//采购低价
                resultBean.setSc_last_price(model_goods.getSc_last_price());//最近售价
                resultBean.setLast_goods_price(Double.parseDouble(model_goods.getPh_goods_price()));//单据售价


                resultBean.setGoods_unit(model_goods.getGoods_unit());
                resultBean.setGoods_count(Double.parseDouble(model_goods.getPh_goods_count()));
                resultBean.setNumber(Double.parseDouble(model_goods.getPh_goods_count()));
                resultBean.setUnit(model_goods.getUnit());
                resultBean.setUnit_desc(model_goods.getUnit_desc());
                resultBean.setUnit_count(model_goods.getUnit_count());
                resultBean.setUnit_relation(model_goods.getUnit_relation());
                resultBean.setUnit_price(model_goods.getUnit_price());
                resultBean.setUnit_list(model_goods.getUnit_list());

                // The line's unit price replaces the last price set just above.
                resultBean.setLast_goods_price(Double.parseDouble(model_goods.getPh_unit_price()));
                resultBean.setZhejia(model_goods.getPh_zhejia());
                // The stored discount is a ratio, so "0.85" becomes "85.0".
                resultBean.setGoods_discount(Double.parseDouble(model_goods.getPh_goods_discount()) * 100 + "");//商品折扣
                resultBean.setSite_id(model_goods.getSite_id());
                // A site id of 0 shows a blank site name.
                if (model_goods.getSite_id() == 0) {
                    resultBean.setSite_name("");
                } else {
                    resultBean.setSite_name(model_goods.getSite_number());
                }
                resultBean.setStore_id(model_goods.getStore_id());
                resultBean.setStore_name(model_goods.getStore_name());


                resultBean.setGoods_sub_unit(model_goods.getGoods_sub_unit());
                resultBean.setGoods_sub_unit2(model_goods.getGoods_sub_unit2());
                resultBean.setGoods_sub_price(model_goods.getGoods_sub_price());
                resultBean.setGoods_sub_price2(model_goods.getGoods_sub_price2());

                resultBean.setGoods_info_marks(model_goods.getGoods_marks());
                resultBean.setGoods_marks(model_goods.getPh_marks());

                if (model_goods.getSg_goods_id() > 0) {
                    resultBean.setSg_goods_id(model_goods.getSg_goods_id());
                } else {
                    resultBean.setSg_goods_id(0);
                }

                // Rows from the server are marked with setInit(true).
                resultBean.setInit(true);
				
				resultBean.setYanse_name(model_goods.getYanse_name());
                resultBean.setYanse_id(model_goods.getPh_yanse_id());
				
                resultBean.setChima_id(model_goods.getPh_chima_id());
                resultBean.setChima_name(model_goods.getChima_name()); 
				
                list_scan_result.add(resultBean);
                goods_ids.add(model_goods.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();

    }

    private void initViewStatus() {
        //上一单按钮状态赋值
        bottomButtons.put("pre_page", (pre_page > 0));
        //下一单按钮状态赋值
        bottomButtons.put("next_page", bill_id > 0);
        // Print is only offered for a saved bill, and share also needs a share URL.
        bottomButtons.put("print", bill_id > 0);
        if (bill_id > 0) {
            if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
                bottomButtons.put("share", true);
                bottomButtons.put("scan_bill", true);//晒货单
            } else {
                bottomButtons.put("share", false);
                bottomButtons.put("scan_bill", false);//晒货单
            }
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);//晒货单
        }

    }

    /**
     * Fetches a new bill code and resets the form for a new bill.
     */
    private void httpBillCode()
    {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/purchase/get_purchase_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单详情数据" + response);
                        try
                        {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                // The form is reset before the restore, so restored values are not
                                // wiped afterwards.
                                initAddGoodsView( resultModel.getData());
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper!=null){
                                    adaper.setJin_price(jin_price);
                                }
                                // On the first call the local draft is read and the flag turned
                                // off; later calls clear the tables.
                                if (should_get_orm)
                                {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                }else
                                {
                                 clearOrmData();
                                }

                            } else
                            {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {
                            // A parse failure shows the error view and reloads.
                            setLoadErrorView();
                            reLoadingData();

                        }
                    }


                });
    }

    /**
     * Same request as httpBillCode, but only permissions and jin_price are read, so a converted
     * stock order stays in the form.
     */
    private void httpBillCodeP()
    {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/purchase/get_purchase_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单详情数据" + response);
                        try
                        {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper!=null){
                                    adaper.setJin_price(jin_price);
                                }
                            } else
                            {
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {

                        }
                    }


                });
    }

    /**
     * Turns a stock order into a purchase form.
     */
    private void httpBillStockorderChangeToPurchase(int stockorder_id) {
        LogUtil.e("stockorder_id: " + stockorder_id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_stockorder/get_stockorder_changeto_pruchase")
                .addParams("stockorder_id", stockorder_id + "")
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
                        LogUtil.e("进货单单数据" + response);
                        try {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());

                                should_get_orm = false;
                                // The local tables are cleared so a later new bill does not
                                // restore an old draft.
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("进货单单数据-err" + e.getMessage());
                          reLoadingData();
                        }
                    }


                });
    }

    /**
     * Loads a saved purchase bill into the form and clears the local tables.
     */
    private void httpBillDetail(int id)
    {
        LogUtil.e("page: " + id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/purchase/get_purchase_info")
                .addParams("purchase_id", id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单单数据" + response);
                        try
                        {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());

                                should_get_orm = false;
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else
                            {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {
                            LogUtil.e("进货单单数据-err"+e.getMessage());
                            reLoadingData();


                        }
                    }


                });
    }

    /**
     * Opens print selection for a saved bill of type 1001; with no bill id it shows a toast.
     */
    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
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
     * Fetches the supplier prices for one goods.
     */
    private void http_goods_price_supperler_list(int position,int goods_id){
        OkHttpUtils.post()
                .url("https://erp.example/store_api/goods/supplier_price_list")
                .addParams("goods_id",goods_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onResponse(Call call, String response) {
                        try
                        {
                            ResultModel<List<GoodsPriceSupplierBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>()
                            {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101)
                            {
                                outSign();
                            } else
                            {
                                if (status == 1) {

                                    // The window only opens when the list is non-empty.
                                    if (resultModel.getData().size()>0){
                                        goodsV2PriceSupplierWindow.openWindow(position,resultModel.getData());
                                    }


                                }
                            }
                        } catch (Exception e)
                        {
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    /**
     * Clears both local tables; errors are only printed.
     */
    private void clearOrmData()
    {
        try
        {
            mStorePhDbUtils.deleteMulGoods();
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Keeps the local header table at one row: it is cleared, and for a new bill one row is
     * written.
     */
    private void saveDataToMarketTopOrmlite() {
        try {
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id>0){
            return;
        }
        // The row holds header ids, names, payment and amounts, read back by the handler.
        StorePhTopOrmBean null_model = new StorePhTopOrmBean();
        if (bill_id==0){
            null_model.setSupplier_id(supplier_id);
            null_model.setSupplier_name(supplier_name);
            null_model.setPurchase_id(bill_id);

            null_model.setStore_id(store_id);
            null_model.setStore_name(store_name);
            null_model.setShare(shareModel);
            null_model.setAgent_id(agent_id);
            null_model.setAgent_name(agent_name);
            null_model.setExamine_status(examine_status);
            null_model.setLogist_id(logist_id);
            null_model.setLogist_name(mTvWuliu.getText().toString());
            null_model.setIds(ids);
            null_model.setIds_money(ids_money);
            null_model.setPay_names(mTvPay.getText().toString());
            // The amounts are stored as text and parsed back on restore.
            null_model.setDeduct_amount(disSaleNum+"");
            null_model.setTotal_amount(total_amount+"");
            null_model.setBill_marks(mTvRemark.getText().toString());
            null_model.setLogist_fee(mTvLogistFee.getText().toString());
        }
        try
        {
            mStorePhTopDbUtils.insert(null_model);
        } catch (SQLException e)
        {
            e.printStackTrace();
        }


    }



    /**
     * find the Views in the layout
     */
    private void bindHeaderView(View view)
    {
        // Finds the views in the list header.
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
        mBtFentan = view.findViewById(R.id.bt_fentan);
        mTvLogistFee = view.findViewById(R.id.tv_logist_fee);

        //点击事件
        mButSearchSupplier.setOnClickListener(v -> onClick(v));
        // Header clicks go through onClick.
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));
        mBtFentan.setOnClickListener(v -> onClick(v));
        // The bill date starts at today.
        SimpleDateFormat time_by_show = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(time_by_show.format(new Date()));

        mEtSupplier.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {

                // Enter, on key up, opens the supplier search with request 65.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)
                {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
        mEtSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent)
            {
                // The keyboard search action hides the keyboard and clicks the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchSupplier.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Finds the page's top views and wires their clicks.
     */
    private void bindView(View view)
    {
        mLine = view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) view.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);
        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);
        //点击事件
        mIvBack.setOnClickListener(v -> onClick(v));
        // These clicks go through onClick.
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));

    }


    /**
     * Loads the sites and stock of one goods in the given store, then opens the site picker for
     * row n.
     */
    private void http_site_list(int n,final int goods_id, int store_id, int site_id, final List<GoodsUnitModel> unitList) {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("goods_id",goods_id+"")
                .addParams("store_id", store_id + "")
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


                    ResultModel<List<SiteSelectModel>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                    });
                    int status = resultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {

                        // The result is passed on to openSiteDialog.
                        List<SiteSelectModel> site_lst = resultModel.getData();

                        openSiteDialog(n,site_id, site_lst,unitList);

                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                }
            }
        });
    }

    /**
     * Site picker with a text filter; the result sets row n's site.
     */
    private void openSiteDialog(final int n, int site_id, List<SiteSelectModel> site_lst, final List<GoodsUnitModel> unitList) {

        // The site list is kept in the field so the search can filter it later.
        this.site_lst = site_lst;

        // Every site starts shown; the row's current site is marked as checked.
        for (int i = 0; i < this.site_lst.size(); i++) {
            this.site_lst.get(i).setShow(true);
            if (site_id == this.site_lst.get(i).getSite_id()) {
                this.site_lst.get(i).setIsChecked(1);
            } else {
                this.site_lst.get(i).setIsChecked(0);
            }
        }

        // show_site_lst holds the shown sites and backs the adapter.
        show_site_lst.clear();
        for (int i = 0; i < this.site_lst.size(); i++) {
            if (this.site_lst.get(i).isShow()) {
                show_site_lst.add(this.site_lst.get(i));
            }
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView lv_popup = (ListView) view.findViewById(R.id.lv_popup);

        final EditText et_input_site = (EditText) view.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = (LinearLayout) view.findViewById(R.id.ll_search_site);


        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel siteSelectModel, int i) {

                holder.setText(R.id.tv_site_name, siteSelectModel.getSite_number());

                // The stock count is formatted with the row's units.
                String str_fz = CommonUtil.get_fz_count(siteSelectModel.getStore_g_count(), unitList);

                holder.setText(R.id.tv_fz_count, str_fz);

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

        //搜索 模糊查询
        ll_search_site.setOnClickListener(new View.OnClickListener() {

            // Filters the sites by the typed text and clears every check.
            @Override
            public void onClick(View v) {
                List<SiteSelectModel> site_lst = PurchaseV2Activity.this.site_lst;
                String searchText = et_input_site.getText().toString();
                if (searchText.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!searchText.isEmpty()) {
                            // The text must occur inside the site number.
                            if (site_lst.get(i).getSite_number().indexOf(searchText) != -1) {
                                site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }

                // The shown list is rebuilt and redrawn.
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

        // The adapter is set after the dialog is shown.
        lv_popup.setAdapter(site_adapter);

        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (site_dialog != null) {
                    site_dialog.dismiss();
                    SiteSelectModel siteSelectModel = (SiteSelectModel) adapterView.getAdapter().getItem(i);

                    // The picked site is set on row n, then redrawn, saved and totalled.
                    list_scan_result.get(n).setSite_id(siteSelectModel.getSite_id());
                    list_scan_result.get(n).setSite_name(siteSelectModel.getSite_number());
                    adaper.notifyItemChanged(n);

                    saveDataToMarketOrmlite(list_scan_result);

                    totalGoodsData();


                }


            }
        });
    }



    /**
     * Copies a row by fetching its goods again and inserting it at position num.
     */
    private void http_goods_copy(final int num,int goods_id) {


        // The fetch is for one goods by id, limited to 1 result.
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_list")
                .addParams("goods_ids", goods_id+"")
                .addParams("page", 1 + "")
                .addParams("limit", 1 + "")
                .addParams("memory_code", "")
                .addParams("customer_id", "")
                .addParams("supplier_id", supplier_id + "")
                .addParams("g_bill", 0 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("search_type", "")
                .addParams("sel_brand_id", "")
                .addParams("sel_category_id", "")
                .addParams("sel_store_id", "")
                .addParams("bill_type_code", "1001")
                .addParams("from_scan", "0")
                .addParams("show_site_name", show_site_name+"")
                .addParams("cha_store_id", init_store_id()+"")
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
                        LogUtil.e("商品"+s);

                        try {

                            ResultModel<List<SelectShangpinBean>> resultModel = JSON.parseObject(s, new TypeReference<ResultModel<List<SelectShangpinBean>>>() {});
                            int status = resultModel.getStatus();
                            String message = resultModel.getMsg();
                            if (status == 101) {
                                outSign();

                            } else if (status == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {

                                    // Only a single result is copied.
                                    if (resultModel.getData().size() == 1) {
                                        SelectShangpinBean selectShangpinBean = resultModel.getData().get(0);

                                        ScanResultBean result_model = new ScanResultBean();
                                        result_model.setGoods_id((selectShangpinBean.getGoods_id()));
                                        result_model.setGoods_name((selectShangpinBean.getGoods_name()));
                                        result_model.setGoods_sn((selectShangpinBean.getGoods_sn()));
                                        result_model.setGoods_tag((selectShangpinBean.getGoods_tag()));
                                        result_model.setGoods_model((selectShangpinBean.getGoods_model()));
                                        result_model.setGoods_spec((selectShangpinBean.getGoods_spec()));
                                        result_model.setGoods_ph_price((selectShangpinBean.getGoods_ph_price()));
                                        result_model.setGoods_average_in_price((selectShangpinBean.getGoods_average_in_price()));
                                        result_model.setGoods_price((selectShangpinBean.getGoods_price()));

                                        result_model.setGoods_price1((selectShangpinBean.getGoods_price1()));
                                        result_model.setGoods_price2((selectShangpinBean.getGoods_price2()));
                                        result_model.setGoods_price3((selectShangpinBean.getGoods_price3()));
                                        result_model.setGoods_price4((selectShangpinBean.getGoods_price4()));
                                        result_model.setGoods_price5((selectShangpinBean.getGoods_price5()));
                                        result_model.setGoods_price6((selectShangpinBean.getGoods_price6()));


                                        result_model.setSc_last_price((selectShangpinBean.getSc_last_price()));
                                        result_model.setGoods_cost_price((selectShangpinBean.getGoods_cost_price()));
                                        result_model.setLast_goods_price((selectShangpinBean.getLast_goods_price()));
                                        result_model.setZhejia((selectShangpinBean.getLast_zhejia()));
                                        if (selectShangpinBean.getGoods_count().equals("***")) {
                                            result_model.setGoods_count(0.0);
                                            result_model.setNumber(0.0);
                                        } else {
                                            result_model.setGoods_count(Double.parseDouble(selectShangpinBean.getGoods_count()));
                                            result_model.setNumber(Double.parseDouble(selectShangpinBean.getGoods_count()));
                                        }
                                        result_model.setGoods_img((selectShangpinBean.getGoods_img()));
                                        result_model.setGoods_big_img((selectShangpinBean.getGoods_big_img()));

                                        result_model.setGoods_unit(selectShangpinBean.getGoods_unit());
                                        result_model.setUnit_list(selectShangpinBean.getUnit_list());

                                        result_model.setUnit(selectShangpinBean.getUnit_list().get(0).getUnit());
                                        result_model.setUnit_desc(selectShangpinBean.getUnit_list().get(0).getUnit_desc());
                                        result_model.setUnit_count(0.0);
                                        result_model.setUnit_relation(selectShangpinBean.getUnit_list().get(0).getRelation());
                                        result_model.setUnit_price(selectShangpinBean.getUnit_list().get(0).getPrice());

                                        result_model.setLast_goods_unit((selectShangpinBean.getLast_goods_unit()));
                                        result_model.setLast_goods_discount((selectShangpinBean.getLast_goods_discount()));
                                        result_model.setGoods_sub_unit(selectShangpinBean.getGoods_sub_unit());
                                        result_model.setGoods_sub_unit2(selectShangpinBean.getGoods_sub_unit2());
                                        result_model.setGoods_sub_price(selectShangpinBean.getGoods_sub_price());
                                        result_model.setGoods_sub_price2(selectShangpinBean.getGoods_sub_price2());

                                        // The copy gets the default store, and its site is kept
                                        // only when sites are shown.
                                        result_model.setStore_id(init_store_id());
                                        result_model.setStore_name(init_store_name());

                                        if (show_site_name == 0) {
                                            result_model.setSite_id(0);
                                            result_model.setSite_name("");
                                        } else {

                                            result_model.setSite_id(selectShangpinBean.getSite_id());
                                            result_model.setSite_name(selectShangpinBean.getSite_name());

                                        }

                                        result_model.setGoods_discount("100");
                                        result_model.setGoods_info_marks((selectShangpinBean.getGoods_marks()));
                                        result_model.setGoods_marks(("" ));

                                        // Inserting at num in both lists puts the copy above the
                                        // original and keeps them aligned.
                                        goods_ids.add(num, result_model.getGoods_id());
                                        list_scan_result.add(num, result_model);

                                        adaper.notifyDataSetChanged();

                                        saveDataToMarketOrmlite(list_scan_result);

                                        totalGoodsData();


                                    }


                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, message);

                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

	
}
