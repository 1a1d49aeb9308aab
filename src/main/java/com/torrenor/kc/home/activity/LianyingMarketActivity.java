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

public class LianyingMarketActivity extends BasePrintLabelActivity {
    private PopupWindow mPopWindow;
    private SwipeRecyclerView mLv;
    private int page, pre_page, next_page;
    private RelativeLayout mRlSelectCangku, mRlSelectDepartment, mRlSelectFendian, mRlSelectWuliu, mRlSelectPay,
            mRlSelectAgent, mRlSelectBilltime, mRlCustomer, mRlTitle, mButConCode;
    private RelativeLayout mButSearchCustomer;
    private TextView mTvCount, mTvAmount, mTvAmountHad, mTvAmountDis, mTvBilltime, mBackName,
            mTvRemarkHint, mHintCs, mTvWaitGetHint, mTvDeliveryId, mTvCount4;
    private EditText mTvLogistWaitGet;
    private TextView mBtnAddBill;
    private int customer_id = 0;
    //默认客户级别，无
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    List<PayModel> list_PayModel = new ArrayList<>();
    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<GoodsBean>();
    List<Integer> goods_ids = new ArrayList<Integer>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private PaySelectWindowMarket paySelectWindowMarket;//付款方式选择窗口
    private TextView mTvCangku, mTvCangkuName, mTvDepartmentName, mTvFendian, mTvFendianName, mTvWuliu,
            mTvWuliuName, mTvPay, mTvPayName, mTvAgent, mTvAgentName, mTvNameBilltime;
    private EditText mTvDepartment;
    private EditText mEtCustomer, mTvRemark;
    private CommonAdaper<SiteSelectModel> site_adapter;
    private MarketGoodsAdapter adaper;
    Dialog dialog, site_dialog;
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
    public double totalSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    public double disSaleNum;
    private int caogao_market_id;
    private ShengchanModel mShengchanModel;
    private List<StoreSelectModel> StoreSelect = new ArrayList<StoreSelectModel>();
    private List<StoreBean> StoreLst = new ArrayList<StoreBean>();
    GoodsPriceWindow goodsPriceWindow;
    private double total_goods_count = 0;//商品总件数
    private double total_count = 0;//商品总数量
    private double total_amount = 0;//商品总计金额
    private String customer_name;

    /**
     * Any broadcast delivered to this receiver closes the screen; the intent's action and extras
     * are ignored.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int default_pay_id = 0;
    private String default_pay_name = "";
    PrintSetWindow printSetWindow;
    List<CommitMarketGoodsBean> json_goods_data;
    private int market_id = 0;//销售单主表id
    private boolean isEditable = true;
    private int bill_type_code = 1006;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;//预设零售价
    private int logist_id;

    String shareUrlStr = null;
    long time1 = 0, time2 = 0;
    private boolean commitSuccess = false;
    private boolean commitCaogaoSuccess = false;
    private boolean isCaogao = false;

    int select_goods_id = 0;
    private boolean zhedie = false;//判断是否为折叠状态
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;

    private int share_index = 0;
    private int share_type = 1;

    List<StoreLianyingMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreLianyingMarketTopOrmBean> default_MarketToporm_orm_list = null;
    private boolean should_get_orm = true;//是否应该获取本地缓存
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    private String sc_tel = "", sc_name = "", sc_address = "";
    private int jin_you, jin_shou, jin_xiu, jin_zeng;
    private int show_site_name = 0;
    private int jin_price = 0;//是否禁止改零售价
    private String goods_search_word = "";//模糊搜索关键字
    /**
     * Only reports the share outcome to the user with a toast; the start of a share shows nothing.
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
     * Builds the share payload for the platform picked on the share board. share_type selects it:
     * 1 shares a web link, 3 shares the held bitmap, and any other value shares one scanned goods
     * image.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

            if (share_type == 1) {
                // With no shareModel loaded, picking a platform shares nothing and no
                // umShareListener callback fires.
                if (shareModel != null) {
                    UMImage umImage = new UMImage(mActivity, shareModel.getImg_url());
                    //分享内容定义
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    // The title is trimmed, so shareModel must carry a non-null title at this
                    // point.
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
                // share_img_Bitmap must be filled before share_type is set to 3, since this branch
                // shares whatever the field holds at click time.
                UMImage umImage = new UMImage(mActivity, share_img_Bitmap);
                // PNG keeps the shared bitmap lossless.
                umImage.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)//传入平台
                        .withMedia(umImage)
                        .share();
            } else {
                // share_index must be a valid position in list_scan_result; otherwise get throws
                // IndexOutOfBoundsException before anything is shared.
                UMImage umImage;
                // The large image is preferred; the small image is used only when the large one is
                // null or empty.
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
    };
}
