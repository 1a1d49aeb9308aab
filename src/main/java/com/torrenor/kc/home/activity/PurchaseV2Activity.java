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

    private int supplier_id=0,customer_id=0,mLogist_id=0;
    /**
     * Comma-separated. ids_money is split on commas and each part parsed as an amount when the
     * pending amount is computed.
     */
    String ids = "";
    String ids_money = "";
    private int examine_status=-1;//-1 未初始化
    private boolean isEditable =true;
    private int bill_id=0;
    private int stockorder_id=0;
    private String purchase_code="";
    List<GoodsBean> list= new ArrayList<GoodsBean>();
    List<Integer> goods_ids=new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;
    private boolean commitSuccess = false;
    int select_goods_id=0;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    BillBtmWindow billBtmWindow;
    GoodsV2PriceSupplierWindow goodsV2PriceSupplierWindow;
    private boolean zhedie=false;
    private boolean form_cuntomer=false;
    private boolean customer_nkeyback=false;
    private String supplier_name,customer_name,agent_name;

    private String store_name;
	private int store_id,agent_id;
    private int next_page,pre_page,logist_id;
	private List<StoreSelectModel> StoreSelect=new ArrayList<>();
	private List<StoreBean> StoreLst=new ArrayList<>();
	
    List<StorePhOrmGoodsBean> default_Phorm_orm_list=null;
    List<StorePhTopOrmBean> default_phtop_orm_list=null;
    private StorePhOrmGoodsBean StorePhOrmGoodsBean;
    private boolean should_get_orm=true;
    private Map<String, Boolean> bottomButtons = new HashMap<>();

	String shareUrlStr=null;
    private int share_index=0,share_type=1;
    ShareModel shareModel;
    private int jin_you=0,jin_shou=0,jin_xiu=0,jin_zeng=0,show_site_name=0,go_fentan=0, jin_price=0;

    public double totalSaleNum;
    public double hadSaleNum;// 已支付金额
	public double disSaleNum;// 已优惠金额
	public double haveSaleNum;// 待支付金额
	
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

        private ShareBoardlistener shareBoardlistener=   new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Share type 1 shares a web link built from shareModel and does nothing when it is
            // null. Type 3 shares share_img_Bitmap as a PNG. Any other value shares the image of
            // the goods at share_index.
            if (share_type==1){
                if (shareModel!=null){
                    UMImage umImage = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    // The title must be non-null, because trim is called on it directly.
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(umImage);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            }else if (share_type==3){
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                umImage.compressFormat = Bitmap.CompressFormat.PNG;//设置压缩格式
                new ShareAction(mActivity).setPlatform(share_media).withMedia(umImage).share();
            }else {
                UMImage umImage;
                // share_index must be a valid index into list_scan_result. The large image is
                // preferred, and the small one is used when the large one is empty.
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
     * Any intent delivered to this receiver closes the screen, and the action is not checked.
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
			if (msg.what==0){
				// Reset first so that the supplier field is cleared when no header row is
				// restored.
				supplier_name="";
				// The header is restored only from the first stored row, and only while bill_id is
				// still 0, so a bill that is already loaded is never overwritten by local data.
				if (default_phtop_orm_list!=null&&default_phtop_orm_list.size()>0&&bill_id==0){
					supplier_id=default_phtop_orm_list.get(0).getSupplier_id();
					supplier_name=default_phtop_orm_list.get(0).getSupplier_name();
					bill_id=default_phtop_orm_list.get(0).getPurchase_id();
					store_id=default_phtop_orm_list.get(0).getStore_id();
					// The store name is taken only for a positive store id. Otherwise the
					// warehouse view keeps its current text.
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
					// The stored deduct and total amounts must be numeric strings. parseDouble
					// throws on empty or non-numeric text and on null.
					disSaleNum=Double.parseDouble(default_phtop_orm_list.get(0).getDeduct_amount());
					total_amount=Double.parseDouble(default_phtop_orm_list.get(0).getTotal_amount());
					mTvRemark.setText(default_phtop_orm_list.get(0).getBill_marks());
					mTvLogistFee.setText(default_phtop_orm_list.get(0).getLogist_fee() );
					// The count and amount views are blanked here and are only filled again by
					// later totals code.
					mTvGoodsCount.setText("");
					mTvCount.setText("");
					mTvCount.setText("");
					mTvAmount.setText("");

					// Paid amount is the sum of the comma-separated amounts in ids_money. For
					// example, "30,20.5" gives 50.5, and with a total of 100 the pending amount is
					// 49.5. If ids_money is empty, hadSaleNum keeps its previous value and
					// haveSaleNum equals the total.
					Double ds_temp=0.00;
					String[] ids_mony=null;
					if (ids_money==""||ids_money.length()==0){}else {
						// A trailing comma is dropped by split, but an empty middle entry such as
						// "30,,20" reaches parseDouble and throws.
						ids_mony= ids_money.split(",");
						for (int i=0;i<ids_mony.length;i++){
							ds_temp+=Double.parseDouble(ids_mony[i]);
						}
						hadSaleNum=ds_temp;
					}
					haveSaleNum=total_amount-ds_temp;
					initViewStatus();
				}
				// This is set on every message 0, whether or not a header was restored, and before
				// the supplier field is written.
				form_cuntomer=true;
				mEtSupplier.setText(supplier_name);
				if (default_Phorm_orm_list!=null&&default_Phorm_orm_list.size()>0){
					if (bill_id>0){
					} else {
						// Both lists are cleared together so they stay parallel: index i in
						// goods_ids is the goods id of list_scan_result at index i. Duplicate
						// goods rows are kept, not merged.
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
							// Rows rebuilt from local storage are marked as initialised.
							mGoodsBean.setInit(true);
							list_scan_result.add(mGoodsBean);
							goods_ids.add(mGoodsBean.getGoods_id());
						}
						// Notify once, after the whole list is filled, then refresh the totals.
						adaper.notifyDataSetChanged();
						totalGoodsData();
					}
				}
			}
		}
	};

	
}
