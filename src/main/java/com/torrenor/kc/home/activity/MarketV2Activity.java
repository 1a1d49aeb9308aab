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

/**
 * Market (sales bill) screen: bill and store data, view references, selection and state
 * flags, share listeners and a broadcast receiver that closes the screen.
 */
public class MarketV2Activity extends BasePrintLabelActivity {

    /**
     * customer_id, customer_gp_type and mLogist_id are set to 0 explicitly, and the other int
     * fields here also start at 0 as Java fields.
     */
    private int store_id, customer_id = 0, customer_gp_type = 0, mLogist_id = 0, agent_id, department_id, logist_id;
    private String store_name, customer_name, agent_name, department_name;

    private LinearLayout mIvBack;
    private TextView mBackName;
    private RelativeLayout mButSearchCustomer, mButConCode;
    private RelativeLayout mLayoutContent;
    private RelativeLayout mRlTitle;
    private TextView mBtnMenu, mHintCs;
    ScanWindow scanWindow;
    private RelativeLayout mRlSelectFendian, mRlSelectDepartment, mRlCustomer, mRlSelectWuliu, mRlSelectAgent,
            mRlSelectCangku, mRlSelectPay, mRlSelectBilltime;
    private TextView mTvFendian, mTvFendianName, mTvAgent, mTvAgentName, mTvCangkuName, mTvCangku, mTvPay, mTvPayName, mTvWuliuName, mTvWuliu, mTvBilltime, mTvNameBilltime, mBtnAddBill;
    private SwipeRecyclerView mLv;
    private MarketV2GoodsAdapter adaper;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private LinearLayout mLayoutExt, mLlUpload, mLlScanReceive, mLlAddGoods;
    private View mLine;
    private ImageView mScan;
    private Button mBtFentan;

    private EditText mTvDepartment, mEtCustomer, mEtLogistCode, mTvLogistFee, mTvRemark, mTvLogistWaitGet;
    private int pre_page, page;
    private int next_page;


    BillBtmWindow billBtmWindow;

    List<PayModel> list_PayModel = new ArrayList<PayModel>();
    private String pay_id;
    String ids = "", ids_money = "";

    List<GoodsBean> list = new ArrayList<GoodsBean>();
    List<Integer> goods_ids = new ArrayList<Integer>();
    List<JsonGoodsBean> json_goods_data;
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private PaySelectWindowMarket paySelectWindowMarket;
    private PayModel payModel;
    private TextView mTvCount, mTvAmount, mTvCount4, mTvAmountDis, mTvAmountHad, mTvExt, mTvDepartmentName,
            mTvWaitGetHint, mTvRemarkHint, mTvDeliveryId, mTvGoodsCount;
    public double totalSaleNum, hadSaleNum, disSaleNum;
    public double haveSaleNum;
    /**
     * 门店
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<StoreSelectModel>();
    private List<StoreBean> StoreLst = new ArrayList<StoreBean>();

    /**
     * The goods count, line count and amount totals all start at zero and are kept as doubles.
     */
    private double total_goods_count = 0.0, total_count = 0, total_amount = 0.0;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Any broadcast delivered to this receiver closes the screen. The intent's action and
            // extras are never read.
            finish();
        }
    };
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int default_pay_id = 0;
    private String default_pay_name = "";
    private int market_id = 0;
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    Dialog dialog;
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;

    private PopupWindow mPopWindow;


    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    private BillPermissionsBean BillPermissionsData; // 单据权限

    PrintSetWindow printSetWindow;
    private Bitmap share_img_Bitmap;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;

    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private int caogao_market_id;
    ShareModel shareModel;
    GoodsV2PriceWindow goodsV2PriceWindow;
    String shareUrlStr = null;
    /**
     * Both timestamps start at 0L and stay 0L until something assigns them.
     */
    long time1 = 0L;
    long time2 = 0L;
    private boolean commitSuccess = false;
    private boolean commitCaogaoSuccess = false;
    private boolean isCaogao = false;
    int select_goods_id = 0;
    private boolean zhedie = false;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    /**
     * Selects which entry of list_scan_result supplies the image when share_type is neither 1 nor
     * 3.
     */
    private int share_index = 0;
    private int share_type = 1; // 1 分享链接，3 分享图片，其他为商品图片
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;
    private boolean should_get_orm = true;
    private int bill_id;
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private boolean scanHistory = false;
    private ShengchanModel mShengchanModel;

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int go_fentan = 0;
    private int show_site_name = 0;
    private int jin_price = 0;


    /**
     * Every callback only shows a toast with the outcome, and onStart does nothing, so sharing
     * never changes bill state.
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

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform platform, SHARE_MEDIA share_media) {
            // Branches on share_type. A value of 1 shares a web link built from shareModel, 3
            // shares the bitmap in share_img_Bitmap, and any other value shares one goods picture
            // from the scan results.
            if (share_type == 1) {

                // When no shareModel is set, choosing a platform does nothing, so a link share
                // needs shareModel filled in first.
                if (shareModel != null) {
                    UMImage thumb = new UMImage(mActivity, shareModel.getImg_url());
                    //缩略图
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    // The title is trimmed before use, so getTitle must not return null at this
                    // point.
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(share_media)//传入平台
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {//图片分享
                // The image is built straight from share_img_Bitmap, which must already hold the
                // picture before share_type 3 is used.
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                // Asks for PNG output when the share library compresses the bitmap, which is
                // lossless.
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)//传入平台
                        .withMedia(umImage)
                        .share();
            } else {
                UMImage thumb;
                // Prefers the large goods image and falls back to the small one only when the
                // large URL is null or empty, since TextUtils.isEmpty checks both. share_index
                // must be a valid position in list_scan_result here, or get throws
                // IndexOutOfBoundsException.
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
}
