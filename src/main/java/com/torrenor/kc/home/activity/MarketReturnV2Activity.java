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

public class MarketReturnV2Activity extends BasePrintLabelActivity {
    private BillPermissionsBean BillPermissionsData;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;
    private MarketReturnsV2Adapter adaper;
    private int agent_id;
    private String agent_name;
    BillBtmWindow billBtmWindow;
    private int caogao_marketreturn_id;
    private String customer_name;
    Dialog dialog;
    public double disSaleNum;
    GoodsV2PriceWindow goodsV2PriceWindow;
    public double hadSaleNum;
    public double haveSaleNum;
    private int logist_id;
    private TextView mBtnMenu;
    private RelativeLayout mButConCode;
    private RelativeLayout mButSearchCustomer;
    private EditText mEtCustomer;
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
    private TextView mTvAgent;
    private TextView mTvAgentName;
    private TextView mTvAmount;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvCangkuName;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvDeliveryId;
    private TextView mTvExt;
    private TextView mTvFendian;
    private TextView mTvFendianName;
    private TextView mTvGoodsCount;
    private TextView mTvNameBilltime;
    private TextView mTvPay;
    private TextView mTvPayName;
    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private TextView mTvWuliu;
    private TextView mTvWuliuName;
    private int next_page;
    private int page;
    private PayModel payModel;
    private PaySelectWindow paySelectWindow;
    private int pay_id;
    private int pre_page;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    ShareModel shareModel;
    private Bitmap share_img_Bitmap;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private int store_id;
    private String store_name;
    public double totalSaleNum;
    private TextView tv_cancel;
    private TextView tv_share_img;
    private TextView tv_share_url;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * These running totals start at zero and are doubles, so fractional quantities and amounts are
     * kept without rounding.
     */
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    private double total_amount = 0.0;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Any broadcast delivered to this receiver closes the screen. The intent's action and extras
     * are never read, so whatever registers it decides which events end the activity.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MarketReturnV2Activity.this.finish();
        }
    };
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int marketreturn_id = 0;
    private boolean isEditable = true;
    private int bill_type_code = 1007;
    private int bill_id = 0;
    private String market_code = "";
    private boolean isCaogao = false;
    private int examine_status = -1;
    String shareUrlStr = null;
    boolean isOpened = false;
    int select_goods_id = 0;
    private boolean zhedie = false;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    /**
     * These stay null until the local store is read; should_get_orm starts true so that read is
     * allowed on first load.
     */
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    private boolean should_get_orm = true;
    private int share_index = 0;
    private int share_type = 1;
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;
    private int jin_price = 0;
    /**
     * Each share outcome shows one short toast; starting a share shows nothing.
     */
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
            // share_type starts at 1, so a share board opened without changing it sends the web
            // link. Any value other than 1 or 3 makes a platform tap do nothing.
            if (share_type == 1) {
                // With no share data loaded yet, tapping a platform shares nothing and shows no
                // toast; umShareListener is not attached here, so no result message appears
                // either.
                if (shareModel != null) {
                    // The thumbnail is loaded from the image address in the share data, while the
                    // link itself comes from the share URL. Both come from the same ShareModel, so
                    // they stay consistent.
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle());
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());
                    // A new ShareAction is built on every tap, so the platform picked on the board
                    // is the one used, even if the user reopens the board and picks another.
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // The image branch does not check shareModel; it only needs share_img_Bitmap to
                // have been set before the board is shown.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                // PNG is lossless, so text and lines in the bill picture are not blurred by JPEG
                // compression before upload.
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };
}
