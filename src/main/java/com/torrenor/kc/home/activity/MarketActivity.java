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
 * Screen state for one market bill: goods lines, pay, agent, warehouse and logistics choices,
 * running totals, and the share board used to send the bill or a scanned goods image.
 */
public class MarketActivity extends BasePrintLabelActivity {

    private LinearLayout mIvBack;
    private TextView mBtnAddBill;
    private TextView mBtnMenu;
    private TextView mBackName;
    private SwipeRecyclerView mLv;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private Button mBtFentan;
    private TextView mTvCount4;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlScanReceive;
    private LinearLayout mLlUpload;

    private String customer_name;
    private RelativeLayout mRlSelectPay;
    private RelativeLayout mRlSelectAgent;
    private RelativeLayout mRlSelectCangku;
    private ImageView mScan;

    private TextView mTvAgent;
    private TextView mTvCangku;
    private TextView mTvPay;
    private TextView mTvFendian;
    private TextView mTvWuliu;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private EditText mEtLogistCode;
    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private TextView mTvWaitGetHint;
    private RelativeLayout mRlSelectDepartment;
    private RelativeLayout mRlCustomer;
    private EditText mTvDepartment;
    private TextView mTvCangkuName;
    private TextView mTvPayName;
    private TextView mTvFendianName;
    private TextView mTvDeliveryId;
    private TextView mTvWuliuName;
    private TextView mTvDepartmentName;
    private TextView mTvAgentName;
    private RelativeLayout mRlSelectFendian;
    private RelativeLayout mRlSelectWuliu;
    private EditText mEtCustomer;

    private RelativeLayout mRlTitle;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private TextView mHintCs;
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mButConCode;

    private TextView mTvAmount;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    private TextView mTvCount;
    private TextView mTvGoodsCount;

    private int logist_id;
    private int department_id;
    private int agent_id;

    private String department_name;
    private String agent_name;

    private PopupWindow mPopWindow;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    private String pay_id;
    List<PayModel> list_PayModel = new ArrayList<>();
    String ids = "";
    String ids_money = "";

    private PaySelectWindowMarket paySelectWindowMarket;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();

    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;

    BillBtmWindow billBtmWindow;
    ShareModel shareModel;

    public double totalSaleNum;
    public double hadSaleNum;
    public double disSaleNum;
    public double haveSaleNum;
    private MarketGoodsAdapter adaper;
    private BillPermissionsBean BillPermissionsData;
    GoodsPriceWindow goodsPriceWindow;
    List<CommitMarketGoodsBean> json_goods_data;

    Dialog dialog;

    private TextView tv_share_img;
    private TextView tv_share_url;
    private TextView tv_cancel;
    private View mLine;
    ScanWindow scanWindow;
    PrintSetWindow printSetWindow;

    private String store_name;
    private int store_id;

    private int bill_id;
    private int next_page;
    private int pre_page;
    private int page;

    private PayModel payModel;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    private ShengchanModel mShengchanModel;

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();

    /**
     * Running totals start at zero and are doubles, so fractional quantities and amounts are kept.
     */
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen on any broadcast this receiver gets, without reading the intent,
            // so only register it for actions that should end the bill.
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
    String shareUrlStr = null;

    private RelativeLayout mLayoutContent;

    long time1 = 0l;
    long time2 = 0l;
    private boolean commitSuccess = false;
    private boolean commitCaogaoSuccess = false;
    private boolean isCaogao = false;
    int select_goods_id = 0;
    private boolean zhedie = false;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    /**
     * Index into list_scan_result; it must be in range whenever share_type is neither 1 nor 3, or
     * the share click throws.
     */
    private int share_index = 0;
    /**
     * Starts at 1, so the share board sends the web link unless another share type was set first.
     */
    private int share_type = 1;
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;

    private boolean should_get_orm = true;
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private boolean scanHistory = false;
    private int jin_you = 0;
    private int jin_shou = 0;
    private int jin_xiu = 0;
    private int jin_zeng = 0;
    private int go_fentan = 0;
    private int show_site_name = 0;
    private int fahuo_worker_id = 0;
    private int jin_price = 0;
    private String goods_search_word = "";
    private Bitmap share_img_Bitmap;

    /**
     * Each outcome only shows a toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MarketActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MarketActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MarketActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    // share_type 1 shares the web link, 3 shares the bitmap, anything else the scanned goods image
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {

            if (share_type == 1) {
                // With no share model loaded yet, a web-link click shares nothing and none of the
                // share callbacks fire, so the user gets no toast.
                if (shareModel != null) {
                    // The thumbnail is built from the image URL the share model supplies.
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    // The title must be non-null, since trim() is called on it directly.
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述
                    new ShareAction(mActivity).setPlatform(media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                // share_img_Bitmap must already hold an image before share_type 3 is chosen.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                // Sets PNG as the compression format for the shared bitmap.
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(media)
                        .withMedia(image)
                        .share();
            } else {
                // The big goods image is preferred; the small one is only used when the big one is
                // null or empty.
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    UMImage imagex = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                    new ShareAction(mActivity).setPlatform(media).withMedia(imagex).share();
                } else {
                    UMImage imagex = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                    new ShareAction(mActivity).setPlatform(media).withMedia(imagex).share();
                }
            }
        }
    };

}
