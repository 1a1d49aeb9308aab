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
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopOrmBean;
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
 * Screen for a LianyingMarketReturn bill. It holds the form views, the draft records kept through
 * the StoreLianyingMarketreturn db helpers, the running totals and the share callbacks.
 */
public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private TextView mTvNameBilltime;
    private TextView mTvCount4;
    private RelativeLayout mLayoutContent;
    private EditText mEtCustomer;
    private TextView mTvCangku;
    private TextView mTvAgent;
    private TextView mTvDeliveryId;
    private TextView mTvBilltime;

    private TextView mTvAmount;
    private TextView mBtnMenu;
    private TextView mTvGoodsCount;
    private ImageView mScan;
    private View mLine;
    private TextView mTvCount;
    private TextView mHintCs;

    private RelativeLayout mRlSelectPay;

    Dialog dialog;


    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils;
    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils;
    private StoreLianyingMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreLianyingMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;

    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private LinearLayout mLlAddGoods;
    private PaySelectWindow paySelectWindow;

    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private PayModel payModel;

    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private LinearLayout mLlScanReceive;

    private LinearLayout mLlUpload;
    private TextView mTvCangkuName;


    private LinearLayout mIvBack;
    private RelativeLayout mButConCode;


    private RelativeLayout mRlCustomer;
    private TextView mTvFendian;
    private TextView mTvFendianName;
    private TextView mTvAgentName;
    private TextView mTvPayName;
    private TextView mTvWuliu;
    private TextView mTvWuliuName;
    private TextView mBtnAddBill;
    private TextView mTvPay;
    private RelativeLayout mRlSelectCangku;
    private RelativeLayout mRlSelectFendian;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mRlSelectBilltime;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlSelectWuliu;


    private BillPermissionsBean BillPermissionsData;


    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private int logist_id;
    private int caogao_marketreturn_id;
    private StoreBillGoodsAdapter adaper;
    private String agent_name;
    private int agent_id;
    private int pay_id;
    private int store_id;
    private String store_name;
    private int page;
    private int next_page;
    private int pre_page;
    private String customer_name;


    BillBtmWindow billBtmWindow;

    public double disSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    public double totalSaleNum;

    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    String ids = "";
    String ids_money = "";
    /**
     * These lists start empty rather than null, so entries can be added without a null check.
     */
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * All three totals start at zero, and they are doubles so fractional quantities and amounts
     * add up without truncation.
     */
    private double total_goods_count = 0.0;
    private double total_count = 0.0;
    private double total_amount = 0.0;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    // Closes this screen when the broadcast arrives
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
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
     * Both draft lists start null rather than empty, so code reading them has to treat null as not
     * loaded yet.
     */
    List<StoreLianyingMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreLianyingMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    private boolean should_get_orm = true;
    private int share_index = 0;
    /**
     * This defaults to 1, so the share board sends a link unless it is switched to 3 for the image
     * share.
     */
    private int share_type = 1;
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int show_site_name = 0;
    private int jin_price = 0;


    private PopupWindow mPopWindow;




    ShareModel shareModel;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    GoodsPriceWindow goodsPriceWindow;



    /**
     * This must hold the rendered image before share_type 3 is used, because the image branch
     * reads it with no null check.
     */
    private Bitmap share_img_Bitmap;

    /**
     * Result, error and cancel each show a short toast, and onStart is left empty so nothing
     * appears while the share is running.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(LianyingMarketReturnActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }

    };

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The share type picks what is sent. A value of 1 sends a web card built from
            // shareModel, and 3 sends share_img_Bitmap as a bare image. Any other value makes
            // tapping a platform do nothing.
            if (share_type == 1) {
                // Until shareModel is set, a link share does nothing rather than sending a card
                // with no title, URL or thumbnail.
                if (shareModel != null) {
                    // The thumbnail is passed by URL, so the share SDK fetches it instead of this
                    // screen.
                    UMImage image = new UMImage(mActivity,
                            shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity,
                        share_img_Bitmap);
                // The image goes to the share SDK as PNG, which is lossless, so the shared bitmap
                // keeps its exact pixels.
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }
        }
    };

    PrintSetWindow printSetWindow;

    ScanWindow scanWindow;

}
