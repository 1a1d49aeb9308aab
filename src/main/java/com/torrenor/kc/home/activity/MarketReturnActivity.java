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

/**
 * Screen for a market-return bill. It holds the form state, the ORMLite-backed helpers for the top
 * and goods records, and the share handling.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {
    private RelativeLayout mRlTitle;
    private LinearLayout mIvBack;
    private TextView mBtnMenu;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlScanReceive;
    private ImageView mScan;
    private LinearLayout mLlAddGoods;
    private TextView mTvCount4;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvCangkuName;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectFendian;
    private TextView mTvFendianName;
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
    private View mLine;
    private RelativeLayout mRlCustomer;
    private TextView mHintCs;
    private RelativeLayout mButConCode;
    private RelativeLayout mButSearchCustomer;
    private EditText mEtCustomer;
    private RelativeLayout mLayoutContent;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private StoreBillGoodsAdapter adaper;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    /**
     * Both lists start empty, not null, so they can be iterated or added to before any data is
     * loaded.
     */
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    private int agent_id;
    private int logist_id;
    private int pay_id;

    private String customer_name;
    private String store_name;
    private String agent_name;
    /**
     * These running totals are doubles starting at 0.0, so fractional quantities and amounts are
     * kept.
     */
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    private double total_amount = 0.0;

    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    Dialog site_dialog;
    boolean isOpened = false;
    BillBtmWindow billBtmWindow;

    /**
     * Any broadcast this receiver gets closes the screen. The intent's action and extras are never
     * read.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    private Map<String, Boolean> bottomButtons = new HashMap<String, Boolean>();
    private BillPermissionsBean BillPermissionsData;

    private int caogao_marketreturn_id;
    private int marketreturn_id = 0;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;
    private boolean isEditable = true;
    private PayModel payModel;
    private int bill_type_code = 1007;
    private int bill_id = 0;
    private String market_code = "";
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;
    private boolean isCaogao = false;
    private int examine_status = -1;
    ShareModel shareModel;
    private PaySelectWindow paySelectWindow;
    public double hadSaleNum;
    public double haveSaleNum;
    public double disSaleNum;
    public double totalSaleNum;
    ScanWindow scanWindow;
    Dialog dialog;
    GoodsPriceWindow goodsPriceWindow;
    PrintSetWindow printSetWindow;

    /**
     * Stays null until something assigns it, so readers must check for null.
     */
    String shareUrlStr = null;
    int select_goods_id = 0;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    private int store_id;
    private boolean zhedie = false;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    private TextView mTvDeliveryId;
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    /**
     * Starts true, so the first check of this flag allows the local records to be read.
     */
    private boolean should_get_orm = true;

    private int share_index = 0;
    // 1: share as web link, 3: share as image
    private int share_type = 1;
    /**
     * Holds the image shared when share_type is 3. It is null until assigned.
     */
    private Bitmap share_img_Bitmap;

    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;
    private int jin_price = 0;
    private int page,pre_page,next_page;
    /**
     * Each outcome of a share only shows a short toast. onStart does nothing, so no progress is
     * shown while the share runs.
     */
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
     * Runs when a share platform is picked. The branch depends on share_type: 1 needs shareModel
     * to be set, 3 needs share_img_Bitmap to be set. If shareModel is null under type 1, or
     * share_type has any other value, nothing is shared and no message is shown.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_type == 1){
                if (shareModel != null) {

                    // The image from getImg_url only becomes the thumbnail of the web card. The
                    // link itself comes from getShare_url.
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
                // The bitmap is passed through as is, so it must hold the finished image before
                // the share board opens.
                UMImage imageOnLineRes = new UMImage(mActivity, share_img_Bitmap);
                // PNG is lossless, so text and lines in the shared image are not blurred by
                // compression.
                imageOnLineRes.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(imageOnLineRes).share();
            }

        }
    };
}
