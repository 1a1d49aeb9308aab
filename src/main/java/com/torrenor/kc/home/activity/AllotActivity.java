/*
 * Edits one allot bill, which moves goods from an out store to an in store. The bill has header
 * fields (the two stores, bill time, agent, department, logistics, remarks) and a goods list held
 * in list_scan_result, with goods_ids kept as a parallel list of the same goods ids in the same
 * order. onCreate binds the views, then either loads an existing bill by the id passed in the
 * intent (httpBillDetail) or asks the server for a new bill code (httpBillCode); the new-code path
 * can restore a local draft on a background thread and hand it to handler message 0. Goods arrive
 * from the selection screen, from barcode scans or from that draft, row edits go through the
 * AllotCpWindow editor, and changes are mirrored into two ORM tables that keep a draft only while
 * bill_id is 0. Submitting as a bill or as a draft flattens the rows into base-unit JSON, posts it
 * with the header, and opens AllotDetailActivity on success.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.DepartmentBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.AllotCodeModel;
import com.torrenor.kc.common.model.AllotInfoModel;
import com.torrenor.kc.common.model.AllotSiteInCountModel;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.ShengchanModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.AllotCpWindow;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.AllotGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.AllotDbUtils;
import com.torrenor.kc.ormlite.AllotOrmGoodsBean;
import com.torrenor.kc.ormlite.AllotTopDbUtils;
import com.torrenor.kc.ormlite.AllotTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.sql.SQLException;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

/**
 * 调拨单
 */

public class AllotActivity extends BasePrintLabelActivity {


    /**
     * Permissions handed to the save popup. When an existing bill is opened they are parsed from
     * the intent's bill_permissions JSON in init(); for a new bill they come from the new-code
     * response in httpBillCode.
     */
    private BillPermissionsBean BillPermissionsData;
    private AllotGoodsAdapter adaper;
    /**
     * Bottom menu popup; its item keys are handled in the click listener set up in init(), and its
     * visibility flags live in bottomButtons.
     */
    BillBtmWindow billBtmWindow;
    Dialog dialog;
    GoodsPriceWindow goodsPriceWindow;
    /**
     * Rebuilt from scratch on every submit or draft save, so it only ever holds the rows of the
     * latest request.
     */
    List<JsonGoodsBean> json_goods_data;
    /**
     * Row editor popup. It is opened with a row index and reports back through confirm() with that
     * same index, so the index must still point at the same row in list_scan_result when the user
     * confirms.
     */
    private AllotCpWindow mAllotCpWindow;
    /**
     * Helper for the draft goods table; saveDataToMarketOrmlite clears and rewrites it, and
     * MarketOrmliteToMarket reads it back.
     */
    private AllotDbUtils mAllotDbUtils;
    private AllotOrmGoodsBean AllotOrmGoodsBean;
    private AllotTopOrmBean AllotTopOrmBean;
    /**
     * Helper for the draft header table, which holds at most one row written by
     * saveDataToMarketTopOrmlite.
     */
    private AllotTopDbUtils mAllotTopDbUtils;
    private TextView mBackName;
    private TextView mBtnAddBill, mBtnMenu;
    private EditText mEtLogistCode;
    private LinearLayout mIvBack;
    private RelativeLayout mLayoutContent;
    private LinearLayout mLayoutExt;
    private View mLine;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private SwipeRecyclerView mLv;
    private RelativeLayout mRlLogistCode;
    private RelativeLayout mRlSelectAgent, mRlSelectInCangku;
    private RelativeLayout mRlSelectBilltime, mRlSelectDepartment;
    private RelativeLayout mRlSelectOutCangku;
    private RelativeLayout mRlSelectWuliu;
    private RelativeLayout mRlTitle;
    private ImageView mScan;
    private ShengchanModel mShengchanModel;
    private TextView mTvAgent;
    private EditText mTvDepartment;
    private TextView mTvAgentName;
    private TextView mTvAmount;
    private TextView mTvBilltime;
    private TextView mTvCount;
    private TextView mTvDepartmentName;
    private TextView mTvGoodsCount;
    private TextView mTvInCangku, mTvInCangkuName;
    private TextView mTvLogistCode;
    private TextView mTvNameBilltime;
    private TextView mTvOutCangku, mTvOutCangkuName, mTvWuliu;
    private TextView mTvWuliuName;
    private EditText mTvRemark;
    private TextView mTvRemarkHint;
    private PaySelectWindowMarket paySelectWindowMarket;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    private PopupWindow mPopWindow;
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Parallel to list_scan_result: index i holds the goods id of row i. Duplicate detection in
     * addResultData and addResultData_scan uses indexOf on this list to find a row, so every
     * insert, removal and sort of the rows must be mirrored here.
     */
    List<Integer> goods_ids = new ArrayList<>(); //商品ID数组
    /**
     * Rows shown in the goods list and sent on submit. The same instance is given to
     * AllotGoodsAdapter at construction, and the code only changes it in place (clear, add,
     * remove, sort) followed by a notify call; it is never reassigned.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();//商品扫码列表
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Recomputed from scratch by totalGoodsData; total_goods_count is the number of rows,
     * total_count the sum of unit counts, total_amount the sum of row amounts.
     */
    private double total_goods_count = 0, total_count = 0, total_amount = 0;
    private TextView tv_cancel, tv_share_url, tv_share_img;
    private Bitmap share_img_Bitmap;
    private CommonAdaper<SiteSelectModel> site_adapter;
    Dialog site_dialog;
    /**
     * Closes this screen when a broadcast with action com.finish arrives; registered in init() and
     * unregistered in onDestroy().
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AllotActivity.this.finish();
        }
    };
    /**
     * Neighbouring bill ids returned by the server; pre_page and next_page drive the bottom menu
     * buttons and open AllotDetailActivity when greater than 0.
     */
    private int pre_page, next_page, page;
    /**
     * Visibility flags for the bottom menu, keyed by action name. The same map instance is handed
     * to billBtmWindow in init(), and initViewStatus, initAddGoodsView and initEditGoodsView later
     * change entries in it.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private String default_pay_name = "";
    /**
     * Set true when a new bill is prepared and false once an existing bill's details are loaded.
     */
    private boolean isEditable = true;
    /**
     * bill_id 0 means a new, unsaved bill; any other value is the server id of a saved bill. It
     * decides whether the ORM draft is written, whether printing and the next-page button are
     * enabled, and which id is sent on submit. bill_type_code is passed to the print screen.
     */
    private int bill_id, bill_type_code = 1011;
    /**
     * Review status of the loaded bill, passed to the save popup and stored in the draft header.
     */
    private int examine_status = 0;
    /**
     * Share link of a saved bill, opened by the scan_bill menu action; null when the bill has no
     * share model.
     */
    String shareUrlStr = null;
    /**
     * commitSuccess decides in onAfter whether the commit dialog is closed or destroyed; it is set
     * once a submit response parses.
     */
    private boolean commitSuccess = false, commitCaogaoSuccess = false;

    /**
     * Goods id sent when requesting label data in startPrint.
     */
    int select_goods_id = 0;
    /**
     * share_type selects what shareBoardlistener sends: 1 for the bill link, 3 for the downloaded
     * bill image, anything else for the image of row share_index.
     */
    private int share_index = 0, share_type = 1;

    /**
     * Filled by the background thread in MarketOrmliteToMarket and consumed on the main thread by
     * handler message 0.
     */
    List<AllotOrmGoodsBean> default_Marketorm_orm_list = null;
    List<AllotTopOrmBean> default_MarketToporm_orm_list = null;
    /**
     * True only until the first new-bill load: the first httpBillCode response restores the draft,
     * later ones clear it. Opening an existing bill or pressing the new-bill button sets it false
     * beforehand.
     */
    private boolean should_get_orm = true;
    private List<ShengchanModel> mShengchanModels = new ArrayList<>();
    /**
     * Bill code from the server, sent back on submit and stored in the draft header.
     */
    private String allot_code = "";
    /**
     * 0 means the store has not been chosen; adding, scanning and submitting all refuse to proceed
     * while either id is 0.
     */
    private int store_in_id = 0, store_out_id = 0;
    private int agent_id = 0, transport_id = 0, logist_id = 0, department_id = 0;
    /**
     * Transport and logistics values sent on submit or kept in the draft header.
     */
    private String transport_name = "", logist_name = "", logist_code = "";
    /**
     * Site display switches from the bill settings request; both stay 0 until httpBillSet
     * succeeds, so before that no site lookups happen and rows carry no sites.
     */
    private int show_site_out_name = 0, show_site_in_name = 0;
    /**
     * Click handler for the share popup built in showSharePopopwindow; each branch dismisses the
     * popup and restores full window opacity.
     */
    private View.OnClickListener mWindowOnClick = v -> {
        switch (v.getId()) {
            // Link sharing: share_type is set before the board opens because shareBoardlistener
            // reads it when a platform is tapped.
            case R.id.tv_share_url:
                share_type = 1;
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(this.shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_share_img:
                // Image sharing: share_type is set first, then share_img downloads the bill image
                // and opens the share board itself once the bitmap arrives.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_cancel:
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;

        }
    };
    /**
     * Shows a short toast for the outcome of a share.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(AllotActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AllotActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(AllotActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

    };
    ShareModel shareModel;
    /**
     * Runs when a platform is picked on the share board and builds the shared media according to
     * share_type.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // Without a share model nothing is shared for a link share.
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());
                    web.setThumb(image);
                    web.setDescription(shareModel.getDesc());
                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                // Uses the bitmap stored by share_img, sent as PNG.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
            } else {
                UMImage image = null;
                // Per-row image share: the large image is preferred and the small one is used only
                // when the large URL is empty.
                if (TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img())) {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img());
                } else {
                    image = new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                }
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }


        }
    };
    /**
     * Created in a field initializer, so it is bound to the main thread's looper;
     * MarketOrmliteToMarket posts to it from a worker thread so the draft is applied to the views
     * on the main thread. Only message 0 is handled.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0:
                    // 栏目
                    if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                        for (int i = 0; i < default_MarketToporm_orm_list.size(); i++) {
                            if (i == 0) {

                                // Header rows are written only while bill_id is 0 and store
                                // bill_id as the allot id, so this restores 0, and initViewStatus
                                // then keeps next page and print switched off.
                                bill_id = default_MarketToporm_orm_list.get(i).getAllot_id();
                                initViewStatus();
                                allot_code = default_MarketToporm_orm_list.get(i).getAllot_code();
                                store_in_id = default_MarketToporm_orm_list.get(i).getStore_in_id();
                                store_out_id = default_MarketToporm_orm_list.get(i).getStore_out_id();
                                mTvInCangku.setText(default_MarketToporm_orm_list.get(i).getStore_in_name());
                                mTvOutCangku.setText(default_MarketToporm_orm_list.get(i).getStore_out_name());
                                shareModel = default_MarketToporm_orm_list.get(i).getShare();
                                agent_id = default_MarketToporm_orm_list.get(i).getAgent_id();
                                mTvAgent.setText(default_MarketToporm_orm_list.get(i).getAgent_name());
                                department_id = default_MarketToporm_orm_list.get(i).getDepartment_id();
                                mTvDepartment.setText(default_MarketToporm_orm_list.get(i).getDepartment_name());
                                examine_status = default_MarketToporm_orm_list.get(i).getExamine_status();
                                logist_id = default_MarketToporm_orm_list.get(i).getLogist_id();
                                mTvWuliu.setText(default_MarketToporm_orm_list.get(i).getLogist_name());
                                mEtLogistCode.setText(default_MarketToporm_orm_list.get(i).getLogist_code());
                                transport_id = default_MarketToporm_orm_list.get(i).getTransport_id();
                                transport_name = default_MarketToporm_orm_list.get(i).getTransport_name();
                                // A null stored total becomes 0; the value is recomputed by
                                // totalGoodsData only when goods rows are restored as well.
                                if (default_MarketToporm_orm_list.get(i).getTotal_amount() != null)
                                    total_amount = Double.parseDouble(default_MarketToporm_orm_list.get(i).getTotal_amount());
                                else
                                    total_amount = 0;
                                mTvRemark.setText(default_MarketToporm_orm_list.get(i).getAllot_marks());
                                // Totals text is cleared here and filled again by totalGoodsData
                                // in the goods branch below, so a draft with a header but no goods
                                // shows empty totals.
                                mTvGoodsCount.setText("");
                                mTvCount.setText("");
                                mTvAmount.setText("");
                            }
                        }
                        // Rewrites the header table from the restored fields; bill_id is still 0
                        // here, so the row is written again.
                        saveDataToMarketTopOrmlite();
                    }


                    // 商品
                    if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                        // Both lists are emptied before rebuilding, so the restored order follows
                        // the stored row order and the two lists stay in step.
                        goods_ids.clear();
                        list_scan_result.clear();
                        for (int i = 0; i < default_Marketorm_orm_list.size(); i++) {
                            ScanResultBean item = new ScanResultBean();

                            item.setGoods_id(default_Marketorm_orm_list.get(i).getGoods_id());
                            item.setGoods_name(default_Marketorm_orm_list.get(i).getGoods_name());
                            item.setGoods_sn(default_Marketorm_orm_list.get(i).getGoods_sn());
                            item.setGoods_tag(default_Marketorm_orm_list.get(i).getGoods_tag());
                            item.setGoods_spec(default_Marketorm_orm_list.get(i).getGoods_spec());
                            item.setGoods_model(default_Marketorm_orm_list.get(i).getGoods_model());
                            item.setGood_code(default_Marketorm_orm_list.get(i).getGood_code());
                            item.setGc_id(default_Marketorm_orm_list.get(i).getGc_id());
                            item.setBrand_id(default_Marketorm_orm_list.get(i).getBrand_id());
                            item.setGoods_price(default_Marketorm_orm_list.get(i).getGoods_price());
                            item.setGoods_price1(default_Marketorm_orm_list.get(i).getGoods_price1());
                            item.setGoods_price2(default_Marketorm_orm_list.get(i).getGoods_price2());
                            item.setGoods_price3(default_Marketorm_orm_list.get(i).getGoods_price3());
                            item.setGoods_price4(default_Marketorm_orm_list.get(i).getGoods_price4());
                            item.setGoods_price5(default_Marketorm_orm_list.get(i).getGoods_price5());
                            item.setGoods_price6(default_Marketorm_orm_list.get(i).getGoods_price6());
                            item.setGoods_ph_price(default_Marketorm_orm_list.get(i).getGoods_ph_price());
                            item.setGoods_average_in_price(default_Marketorm_orm_list.get(i).getGoods_average_in_price());
                            item.setGoods_cost_price(default_Marketorm_orm_list.get(i).getGoods_cost_price());
                            item.setSc_last_price(default_Marketorm_orm_list.get(i).getSc_last_price());
                            item.setNumber(default_Marketorm_orm_list.get(i).getNumber());
                            item.setSecond_number(default_Marketorm_orm_list.get(i).getSecond_number());
                            item.setGoods_unit_relation(default_Marketorm_orm_list.get(i).getGoods_unit_relation());

                            item.setGoods_img(default_Marketorm_orm_list.get(i).getGoods_img());
                            item.setGoods_img(default_Marketorm_orm_list.get(i).getGoods_big_img());
                            item.setLast_goods_price(default_Marketorm_orm_list.get(i).getLast_goods_price());
                            item.setLast_unit_relation(default_Marketorm_orm_list.get(i).getLast_unit_relation());
                            item.setLast_goods_unit(default_Marketorm_orm_list.get(i).getLast_goods_unit());
                            item.setLast_ph_price(default_Marketorm_orm_list.get(i).getLast_ph_price());

                            item.setGoods_count(default_Marketorm_orm_list.get(i).getGoods_count());
                            item.setGoods_unit(default_Marketorm_orm_list.get(i).getGoods_unit());

                            item.setUnit_list(default_Marketorm_orm_list.get(i).getUnit_list());
                            item.setUnit(default_Marketorm_orm_list.get(i).getUnit());
                            item.setUnit_desc(default_Marketorm_orm_list.get(i).getUnit_desc());
                            item.setUnit_relation(default_Marketorm_orm_list.get(i).getUnit_relation());
                            item.setUnit_count(default_Marketorm_orm_list.get(i).getUnit_count());
                            item.setUnit_price(default_Marketorm_orm_list.get(i).getUnit_price());
                            // Derives the discounted price from the stored percent: unit price 20
                            // with discount "90" gives 20 × 90 / 100 = 18. The discount string
                            // must parse as a number or this throws.
                            item.setZhejia(item.getUnit_price() * Double.parseDouble(default_Marketorm_orm_list.get(i).getGoods_discount()) / 100);
                            item.setDefault_unit(default_Marketorm_orm_list.get(i).getDefault_unit());
                            item.setPresent_price(default_Marketorm_orm_list.get(i).getPresent_price());


                            item.setGoods_sub_tag(default_Marketorm_orm_list.get(i).getGoods_sub_tag());
                            item.setGoods_sub_tag2(default_Marketorm_orm_list.get(i).getGoods_sub_tag2());
                            item.setGoods_tag_remarks(default_Marketorm_orm_list.get(i).getGoods_tag_remarks());
                            item.setGoods_tag_ds(default_Marketorm_orm_list.get(i).getGoods_tag_ds());


                            item.setSite_id(default_Marketorm_orm_list.get(i).getSite_id());
                            item.setSite_name(default_Marketorm_orm_list.get(i).getSite_name());
                            item.setGoods_discount(default_Marketorm_orm_list.get(i).getGoods_discount());
                            item.setGoods_marks(default_Marketorm_orm_list.get(i).getGoods_marks());

                            item.setSite_in_id(default_Marketorm_orm_list.get(i).getSite_in_id());
                            item.setSite_out_id(default_Marketorm_orm_list.get(i).getSite_out_id());
                            item.setSite_in_name(default_Marketorm_orm_list.get(i).getSite_in_name());
                            item.setSite_out_name(default_Marketorm_orm_list.get(i).getSite_out_name());

                            // Marks the row as already initialised; new rows from selection or
                            // scanning start with init false.
                            item.setInit(true);
                            list_scan_result.add(item);
                            goods_ids.add(item.getGoods_id());

                        }
                        // After rebuilding, the list is saved back to the goods table and the
                        // totals are recomputed.
                        adaper.notifyDataSetChanged();
                        saveDataToMarketOrmlite(list_scan_result);
                        totalGoodsData();
                    }

                    break;


            }
        }
    };
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: bindView must bind mLv before init() runs initSwipeMenu, and init() reads
        // bill_id from the intent before the branch below chooses between loading a bill and
        // requesting a new code.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allot);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        // A non-zero id from the intent loads that bill; otherwise a new bill code is requested,
        // which may also restore the local draft.
        if (bill_id != 0) {
            httpBillDetail(bill_id);
        } else {
            httpBillCode();
        }
        // Bill settings supply the site display switches and editor settings, independently of
        // which bill is shown.
        httpBillSet();
        try {
            // The DB helpers are assigned after the requests are issued; the request callbacks
            // that use them are delivered later, after onCreate has returned. A SQLException here
            // is only printed.
            mAllotDbUtils = new AllotDbUtils(mActivity);
            mAllotTopDbUtils = new AllotTopDbUtils(mActivity);

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }


    /**
     * Reads the intent, wires up every popup and callback, and sets the initial bottom menu flags;
     * it must run before any request callback touches the list or the popups.
     */
    private void init() {
        Intent mintent = getIntent();
        // The id of an existing bill to open; 0 or absent means a new bill.
        int bill_id_send = mintent.getIntExtra("bill_allot_id", 0);
        if (bill_id_send == 0) {
            bill_id = 0;
        } else {
            bill_id = bill_id_send;
            // An existing bill must not restore the local draft.
            should_get_orm = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
        }
        scanWindow = new ScanWindow(this);
        View inflate = findViewById(R.id.common_bottom_view);

        LinearLayout ll_upload = inflate.findViewById(R.id.ll_upload);


        // Lets other screens close this one with the com.finish action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);
        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // A price picked in the price window is passed straight into the open row editor.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer type) {

                if (mAllotCpWindow != null) {
                    mAllotCpWindow.setPrice(price);
                }
            }
        });

        // The editor is created with the same bill type code 1011 used elsewhere on this screen.
        mAllotCpWindow = new AllotCpWindow(mActivity, 1011);
        mAllotCpWindow.setOnConfirmListener(new AllotCpWindow.ConfirmListener() {
            @Override
            public void confirm(int i, double unit_price, double unit_count, String unit, String unit_desc, double unit_relation, double zhekou, String mark, double zhejia, int site_out_id, String site_out_name, int site_in_id, String site_in_name) {
                CommonUtil.hintKbTwo(mActivity);
                // Number is updated only for a positive count; a count of 0 leaves the previous
                // number.
                if (unit_count > 0) {
                    list_scan_result.get(i).setNumber(unit_count);
                }
                list_scan_result.get(i).setPrice_type(0);
                // A discount of 0 means none was entered and is treated as 100 percent, so the
                // discounted price equals the unit price: price 15 with discount 0 is stored as
                // discount "100.0" and zhejia 15.
                if (zhekou == 0) {
                    zhekou = 100;
                    zhejia = unit_price;
                }
                list_scan_result.get(i).setUnit(unit);
                list_scan_result.get(i).setUnit_desc(unit_desc);
                list_scan_result.get(i).setUnit_relation(unit_relation);
                list_scan_result.get(i).setUnit_price(unit_price);
                list_scan_result.get(i).setUnit_count(unit_count);
                // The confirmed price and unit are also kept as the row's last price and unit; the
                // submit uses the last unit when it is not null.
                list_scan_result.get(i).setLast_goods_price(unit_price);
                list_scan_result.get(i).setLast_goods_unit(unit);

                // Store and generic site fields are cleared; allot rows carry their sites in the
                // separate out and in site fields set below.
                list_scan_result.get(i).setStore_id(0);
                list_scan_result.get(i).setStore_name("");
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
                // Stored as a string such as "90.0"; totalGoodsData parses it, so "100.0" still
                // counts as undiscounted.
                list_scan_result.get(i).setGoods_discount(zhekou + "");
                list_scan_result.get(i).setGoods_marks(mark);
                list_scan_result.get(i).setZhejia(zhejia);
                list_scan_result.get(i).setInit(true);
                list_scan_result.get(i).setSite_out_id(site_out_id);
                list_scan_result.get(i).setSite_out_name(site_out_name);
                list_scan_result.get(i).setSite_in_id(site_in_id);
                list_scan_result.get(i).setSite_in_name(site_in_name);

                // Only this row is redrawn, then the draft and the totals are refreshed.
                adaper.notifyItemChanged(i);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean scanResultBean) {
                // The editor asks for the price list of the row's goods.
                goodsPriceWindow.openWindow(scanResultBean);

            }

            @Override
            public void select_site(int pos, int goods_id, int site_id, int site_type, List<GoodsUnitModel> unitlst) {
                // The editor asks for the site list of one side; site_type 2 means the in store,
                // any other value the out store, as handled in http_site_list.
                http_site_list(pos, goods_id, site_id, site_type, unitlst);
            }
        });

        // Builds the list, its swipe menu and its header; the header's views such as the store and
        // total fields exist only after this call.
        initSwipeMenu();
        // Callbacks from the save popup: the centre button saves a draft, the right one submits
        // the bill, the left one does nothing.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean isExist) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isExist) {
                // A false flag shows the repeat-submit toast instead of posting again.
                if (isExist) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(AllotActivity.this, "重复提交");
                }
            }

            @Override
            public void showLeftSave(boolean isExist) {

            }
        });


        // Every bottom action starts hidden; initViewStatus and the bill loaders switch entries on
        // as a bill is loaded.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);//
        bottomButtons.put("share", false);//
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);

        bottomButtons.put("dingdan_list", false);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String text) {
                switch (text) {
                    // Opens the previous bill's detail screen by id.
                    case "pre_page":
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", pre_page);
                        bundle1.putBoolean("needNet", true);
                        bundle1.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, AllotDetailActivity.class, bundle1);
                        break;
                    case "goods_list":
                        Intent intent = new Intent(mActivity, AllotListActivity.class);//调拨单列表
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "print":
                        printAllotDetail();
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "next_page":
                        // With a next bill it opens that bill's detail; otherwise a new bill code
                        // is requested, which resets the screen to a blank bill. should_get_orm is
                        // already false after the first load, so the draft tables are cleared
                        // rather than restored.
                        if (next_page > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, AllotDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;

                    case "scan_bill":
                        // Opens the scan window with the current bill's share link, which is null
                        // for a new bill.
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    default:
                        break;
                }
            }
        });


        printSetWindow = new PrintSetWindow(mActivity);
        // Once print settings are confirmed, the window closes and label printing starts for
        // select_goods_id.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int serviceType, int label_type_id, int print_profit, int print_cost) {
                printSetWindow.dismiss();
                startPrint(serviceType, label_type_id, print_profit, print_cost);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    @Override
    public void setConnState(boolean isConnected, String connectedDeviceName) {
        super.setConnState(isConnected, connectedDeviceName);
        printSetWindow.setConState(connectedDeviceName);
    }

    /**
     * Sets up the swipe list: a four-item right menu for every row, item and menu clicks, the
     * header view and finally the adapter.
     */
    private void initSwipeMenu() {
        // The adapter is cleared first; the menu creator, listeners and header are all installed
        // before setAdapter(adaper) at the end of this method.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            // Each menu button is 180 pixels wide and fills the row height.
            int width = 180;
            SwipeMenuItem deleteItem = new SwipeMenuItem(AllotActivity.this)
                    .setBackgroundColor(Color.parseColor("#F7B55E"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width);
            // Items are added in this order, so the delete button is menu position 0, the only
            // position handled in the menu click listener.
            rightMenu.addMenuItem(deleteItem);

            SwipeMenuItem addItem0 = new SwipeMenuItem(AllotActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.bianji))
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width);
            rightMenu.addMenuItem(addItem0);

            SwipeMenuItem addItem1 = new SwipeMenuItem(AllotActivity.this)
                    .setBackgroundColor(Color.parseColor("#F7B55E"))
                    .setText("条码\n打印")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width);
            rightMenu.addMenuItem(addItem1);

            SwipeMenuItem addItem2 = new SwipeMenuItem(AllotActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.bianji))
                    .setText("分享\n图片")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width);
            rightMenu.addMenuItem(addItem2);
        });
        mLv.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            int position = menuBridge.getPosition();
            // The menu is closed before acting so a removed row does not leave an open menu
            // behind.
            menuBridge.closeMenu();
            if (position == 0) {
                // The same index is removed from both lists to keep goods_ids parallel to the
                // rows, then the draft and totals are refreshed.
                goods_ids.remove(adapterPosition);
                list_scan_result.remove(adapterPosition);
                saveDataToMarketOrmlite(list_scan_result);

                adaper.notifyDataSetChanged();
                totalGoodsData();

            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // With in-site display on and an in store chosen, the in-site stock is fetched
                // first and http_site_count opens the editor; otherwise the editor opens at once.
                if (show_site_in_name != 0 && store_in_id != 0) {
                    http_site_count(adapterPosition, list_scan_result.get(adapterPosition));
                } else {
                    mAllotCpWindow.openWindow(adapterPosition, list_scan_result.get(adapterPosition), list_scan_result.get(adapterPosition).getUnit_list(), true);
                }
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the list for layout parameters without attaching; the list adds it as
        // its header next.
        View inflaheaderView_listview = LayoutInflater.from(this).inflate(R.layout.header_allot_view, mLv, false);
        // Binds the header fields and their click handlers; later code relies on these fields
        // being set.
        bindHeaderView(inflaheaderView_listview);
        mLv.addHeaderView(inflaheaderView_listview);
        // The adapter shares list_scan_result and shows big goods images through openShowBigImg.
        adaper = new AllotGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new AllotGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String goods_big_img) {
                openShowBigImg(goods_big_img);
            }
        });
        mLv.setAdapter(adaper);

    }

    /**
     * Routes a decoded scan held in decodeResult: first to site lookups while a row editor is
     * open, then to filtering an open site dialog, otherwise to a goods lookup.
     */
    public void scanResult() {
        // Both stores are needed because goods lookups and site lookups are made against them.
        if (store_out_id == 0 || store_in_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请先选择仓库");
            return;
        }

        // Site handling applies only when one of the sites is shown and the row editor is open
        // without a site dialog on top; then the editor's site type decides what the scanned code
        // means.
        if (show_site_out_name == 1 || show_site_in_name == 1) {  //有选库位
            if (mAllotCpWindow != null && mAllotCpWindow.get_istan()) { //商品编辑窗已经打开
                if (site_dialog == null || (site_dialog != null && !site_dialog.isShowing())) {   //库位dialog没有打开
                    String goods_id = mAllotCpWindow.get_goods_id();
                    String site_type = mAllotCpWindow.get_site_type();
                    LogUtil.e("-------" + site_type);
                    // Type "1" looks up the code as an out-store site number, "2" as an in-store
                    // site number, anything else as a goods code.
                    if (site_type.equals("1")) {
                        http_search_site(1, goods_id, store_out_id, decodeResult);
                    } else if (site_type.equals("2")) {
                        http_search_site(2, goods_id, store_in_id, decodeResult);
                    } else {
                        list.clear();
                        http_getScanResult(decodeResult);
                    }
                    return;
                }

            }
        }
        // An open site dialog takes the scan as a site number and marks the exact match; otherwise
        // the code is looked up as goods.
        if (site_dialog != null && site_dialog.isShowing()) {
            search_site(decodeResult);
        } else {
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


    //注销广播
    protected void onDestroy() {
        // Matches the registration in init().
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * Handles every header and toolbar click; fast repeated clicks are dropped and the keyboard is
     * hidden first.
     */
    private void onClick(View v) {
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {

            case R.id.rl_select_out_cangku:
                Bundle bun = new Bundle();
                bun.putBoolean("isFromPurchaseActivity ", true);
                // Request code 66 returns the out store, handled in onActivityResult.
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bun, 66);
                break;
            case R.id.rl_select_in_cangku:
                Bundle b1d = new Bundle();
                b1d.putBoolean("isFromPurchaseActivity ", true);
                // Request code 120 returns the in store.
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, b1d, 120);
                break;
            case R.id.rl_select_billtime:
                // Installs touch and focus listeners that reopen the picker, then shows the date
                // picker now.
                TextView one = mTvBilltime;
                showDateOnClick(one);
                showDatePickDlg(one);
                break;
            case R.id.rl_select_agent:
                // Request code 67 returns the chosen worker as agent.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_department:
                // Fetches departments and opens the picker with the current department checked.
                http_department_list(department_id);
                break;
            case R.id.rl_select_wuliu:
                Bundle bun1 = new Bundle();
                bun1.putString("keywords", mTvWuliu.getText().toString());
                // The current logistics text is passed as a search keyword; request code 88
                // returns the choice.
                IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bun1, 88);
                break;
            case R.id.ll_add_goods://添加商品
                // Goods can only be added after both stores are set, since the selection screen
                // shows stock and sites for them.
                if (store_out_id == 0 || store_in_id == 0) {
                    ToastUtils.showCenterToast(mActivity, "请先选择仓库");
                    return;
                }
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                // The same store and site switches are passed as in the scan lookup, so both entry
                // paths return rows for the same stores; request code 69 brings the selection
                // back.
                bundle.putString("bill_type_code", "1011");
                bundle.putInt("show_site_name", show_site_out_name);
                bundle.putInt("cha_store_id", store_out_id);
                bundle.putInt("show_in_site_name", show_site_in_name);
                bundle.putInt("cha_in_store_id", store_in_id);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectAllotActivity.class, bundle, 69);
                break;
            case R.id.ll_upload:  //保存
                // The popup's buttons call back through the Btncallback installed in init().
                CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1011, examine_status, false, BillPermissionsData);
                break;
            case R.id.iv_back:
                // Leaving a new bill keeps its draft in the tables; leaving a saved bill clears
                // them so the next new bill does not restore it.
                if (bill_id == 0) {
                    saveDataToMarketOrmlite(list_scan_result);
                    saveDataToMarketTopOrmlite();
                } else {
                    clearOrmData();
                }
                finish();


                break;

            case R.id.btn_menu:
                billBtmWindow.openWindow();
                break;

            case R.id.btn_add_bill:
                // Starts a blank new bill: the draft is dropped and not restored when the new code
                // arrives.
                should_get_orm = false;
                clearOrmData();
                httpBillCode();
                break;
            case R.id.tv_site_paixu:
                openPaixuDialog();
                break;
        }
        }
    }

    /**
     * Returns true when any row has a unit price of 0 or below; an empty list returns false.
     */
    private boolean checkPrice() {
        boolean noPrice = false;
        for (ScanResultBean item : list_scan_result) {
            if (item.getUnit_price() <= 0) {
                noPrice = true;
            }
        }
        return noPrice;
    }

    /**
     * Applies results from the pickers opened by this screen; every branch requires RESULT_OK, and
     * data must then be present.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            store_out_id = data.getIntExtra("store_id", 0);
            mTvOutCangku.setText(data.getStringExtra("store_name"));
            // Sites belong to a store, so a new out store clears every row's out site before the
            // draft is saved.
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setSite_out_id(0);
                list_scan_result.get(i).setSite_out_name("");
            }
            adaper.notifyDataSetChanged();
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            store_in_id = data.getIntExtra("store_id", 0);
            mTvInCangku.setText(data.getStringExtra("store_name"));
            // Same for the in store: every row's in site is cleared.
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setSite_in_id(0);
                list_scan_result.get(i).setSite_in_name("");
            }
            adaper.notifyDataSetChanged();
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }

        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            // The agent id and the shown name both come from the returned worker.
            WorkerSelectModel workModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workModel.getWorker_id();
            mTvAgent.setText(workModel.getWorker_real_name());
            saveDataToMarketTopOrmlite();
        }

        // Goods picked on the selection screen; requests 69 come from the add-goods button and
        // from scans that matched several goods.
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            // When true, each added row opens the editor, passed on as isSingle.
            boolean bean1 = data.getBooleanExtra("tanGoodsEdit", false);

            ArrayList<SelectShangpinBean> tables = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean item : tables) {
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(item.getGoods_id());
                bean.setGoods_name(item.getGoods_name());
                bean.setGoods_sn(item.getGoods_sn());
                bean.setGoods_tag(item.getGoods_tag());
                bean.setGoods_model(item.getGoods_model());
                bean.setGoods_spec(item.getGoods_spec());
                bean.setGc_id(item.getGc_id());
                bean.setBrand_id(item.getBrand_id());
                bean.setGoods_ph_price(item.getGoods_ph_price());
                bean.setGoods_average_in_price(item.getGoods_average_in_price());
                bean.setGoods_price(item.getGoods_price());
                bean.setGoods_price1(item.getGoods_price1());
                bean.setGoods_price2(item.getGoods_price2());
                bean.setGoods_price3(item.getGoods_price3());
                bean.setGoods_price4(item.getGoods_price4());
                bean.setGoods_price5(item.getGoods_price5());
                bean.setGoods_price6(item.getGoods_price6());
                bean.setSc_last_price(item.getSc_last_price());
                bean.setGoods_cost_price(item.getGoods_cost_price());
                bean.setLast_goods_price(item.getLast_goods_price());
                bean.setLast_goods_discount(item.getLast_goods_discount());
                bean.setZhejia(item.getLast_zhejia());
                // A count of "***" becomes 0; any other value must parse as a number.
                if (item.getGoods_count().equals("***")) {
                    bean.setGoods_count(0);
                    bean.setNumber(0);
                } else {
                    bean.setGoods_count(Double.parseDouble(item.getGoods_count()));
                    bean.setNumber(Double.parseDouble(item.getGoods_count()));
                }
                bean.setGoods_img(item.getGoods_img());
                bean.setGoods_big_img(item.getGoods_big_img());
                bean.setGoods_unit(item.getGoods_unit());

                bean.setUnit_list(item.getUnit_list());


                // The first unit of the unit list becomes the row's unit and price; with no units
                // the row gets an empty unit, relation 1 and price 0.
                if (item.getUnit_list().size() > 0) {
                    bean.setUnit(item.getUnit_list().get(0).getUnit());
                    bean.setUnit_desc(item.getUnit_list().get(0).getUnit_desc());
                    bean.setUnit_relation(item.getUnit_list().get(0).getRelation());
                    bean.setUnit_price(item.getUnit_list().get(0).getPrice());
                } else {
                    bean.setUnit("");
                    bean.setUnit_desc("");
                    bean.setUnit_relation(1);
                    bean.setUnit_price(0);
                }

                bean.setUnit_count(0);

                bean.setLast_goods_unit(item.getLast_goods_unit());

                bean.setStore_id(0);
                bean.setStore_name("");
                bean.setGoods_discount("100");

                bean.setGoods_sub_unit(item.getGoods_sub_unit());
                bean.setGoods_sub_unit2(item.getGoods_sub_unit2());
                bean.setGoods_sub_unit3(item.getGoods_sub_unit3());
                bean.setGoods_sub_price(item.getGoods_sub_price());
                bean.setGoods_sub_price2(item.getGoods_sub_price2());
                bean.setGoods_sub_price3(item.getGoods_sub_price3());
                LogUtil.e("aaa  " + new Gson().toJson(tables));


                // The out site from the selection is kept only when the out store is set and out
                // sites are shown; otherwise every site field is cleared.
                if (store_out_id == 0 || show_site_out_name == 0) {
                    bean.setSite_out_name("");
                    bean.setSite_out_id(0);
                    bean.setSite_id(0);
                    bean.setSite_name("");

                } else {
                    bean.setSite_id(item.getSite_id());
                    bean.setSite_name(item.getSite_name());
                    bean.setSite_out_name(item.getSite_name());
                    bean.setSite_out_id(item.getSite_id());

                }
                // The in site and its stock count are kept only when the in store is set and in
                // sites are shown.
                if (store_in_id == 0 || show_site_in_name == 0) {
                    bean.setSite_in_name("");
                    bean.setSite_in_id(0);
                } else {
                    bean.setSite_in_name(item.getSite_in_name());
                    bean.setSite_in_id(item.getSite_in_id());
                    bean.setSite_in_count(item.getSite_in_count());
                }


                // isAdd false starts a new row at count 0; addResultData also replaces the
                // relation and price set above with its defaults.
                addResultData(bean, false, bean1);
            }
        }

        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            // The logistics company from the picker; its id and name are also saved into the draft
            // header.
            LogistSelectModel LogistSelect = (LogistSelectModel) data.getExtras().get("logist");
            logist_id = LogistSelect.getLogist_id();
            mTvWuliu.setText(LogistSelect.getLogist_name());
            saveDataToMarketTopOrmlite();
        }
    }

    /**
     * Looks up a scanned goods code for both stores, with their site switches, and adds the match
     * or opens a chooser.
     */
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", "0")
                .addParams("show_site_name", show_site_out_name + "")
                .addParams("cha_store_id", store_out_id + "")
                .addParams("show_in_site_name", show_site_in_name + "")
                .addParams("cha_in_store_id", store_in_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        // Network failures go through noGoodsResult, as do empty and failed
                        // lookups below.
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            ResultModel<List<ScanResultBean>> model = JSON.parseObject(s, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 goes to outSign(); status 1 carries the matching goods.
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                List<ScanResultBean> lst = model.getData();
                                if (lst != null) {
                                    // Several matches open the selection screen filtered by the
                                    // scanned code, and the chosen goods return through request
                                    // code 69 in onActivityResult.
                                    if (lst.size() > 1) {

                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", 0);
                                        bundle.putString("bill_type_code", "1011");
                                        bundle.putInt("show_site_name", show_site_out_name);
                                        bundle.putInt("cha_store_id", store_out_id);
                                        bundle.putInt("show_in_site_name", show_site_in_name);
                                        bundle.putInt("cha_in_store_id", store_in_id);
                                        bundle.putBoolean("from_scan", true);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectAllotActivity.class, bundle, 69);
                                        return;
                                    } else {
                                        // The isSingle preference, true by default, decides
                                        // whether the editor opens after a scan.
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        // A single match is added with isAdd true. A non-null but
                                        // empty list throws on get(0), and the catch below turns
                                        // that into noGoodsResult and a not-found toast.
                                        addResultData_scan(lst.get(0), true, isSingle);
                                    }

                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });

    }

    /**
     * Adds one picked goods row, or, when the goods is already listed, leaves that row unchanged
     * and optionally opens its editor.
     */
    private void addResultData(ScanResultBean item, boolean isAdd, boolean isSingle) {

        if (goods_ids.contains(item.getGoods_id())) {

            // Relies on goods_ids being parallel to list_scan_result, so the index found here is
            // the row index.
            int pos = goods_ids.indexOf(item.getGoods_id());
            ScanResultBean itemA = list_scan_result.get(goods_ids.indexOf(item.getGoods_id())); //当前选中项

            adaper.notifyDataSetChanged();
            if (isSingle) {
                if (show_site_in_name != 0 && store_in_id != 0) {
                    http_site_count(pos, list_scan_result.get(pos));
                } else {
                    mAllotCpWindow.openWindow(pos, list_scan_result.get(pos), list_scan_result.get(pos).getUnit_list(), true);
                }
            }
        } else {
            // New rows start undiscounted at relation 1, price 0 and discounted price 0; the count
            // is 1 when isAdd is true, else 0.
            item.setGoods_discount("100");
            item.setUnit_relation(1);
            item.setUnit_price(0.0);
            item.setZhejia(0.0);
            if (isAdd) {
                item.setUnit_count(1);
            } else {
                item.setUnit_count(0);
            }
            item.setStore_id(0);
            item.setStore_name("");
            item.setGoods_marks("");
            item.setInit(false);

            LogUtil.e("---" + item.getSite_in_count());
            // New rows go to the top; inserting at index 0 in both lists keeps them parallel.
            list_scan_result.add(0, item);
            goods_ids.add(0, item.getGoods_id());
            adaper.notifyDataSetChanged();
            // The new row is index 0; with in sites active its in-site stock is fetched before the
            // editor opens.
            if (isSingle) {
                if (show_site_in_name != 0 && store_in_id != 0) {
                    http_site_count(0, list_scan_result.get(0));
                } else {
                    mAllotCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
                }
            }
        }

        // Draft and totals are refreshed in both branches.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Adds a scanned goods. A goods already listed gets one more of the scanned default unit,
     * converting the row's unit if needed; new goods start at the default unit.
     */
    private void addResultData_scan(ScanResultBean item, boolean isAdd, boolean isSingle) {
        // Any open editor is closed first, since the list may change under it and a new editor may
        // open below.
        mAllotCpWindow.dismiss();
        if (goods_ids.contains(item.getGoods_id())) {   // 商品已经添加了 直接编辑修改

            int pos = goods_ids.indexOf(item.getGoods_id());
            ScanResultBean itemA = list_scan_result.get(goods_ids.indexOf(item.getGoods_id())); //当前选中项
            // When default_unit is beyond the unit list, or the row already uses that unit, the
            // count just goes up by 1.
            if (item.getDefault_unit() >= item.getUnit_list().size() || (list_scan_result.get(pos).getUnit().equals(item.getUnit_list().get(item.getDefault_unit()).getUnit()))) {
                list_scan_result.get(pos).setUnit_count(list_scan_result.get(pos).getUnit_count() + 1);
            } else {  //规格转换
                // Converts the row to the scanned unit through the base unit. Example: 2 boxes
                // with relation 12 at 24 each, scanned unit with relation 1: price = 24 / 12 × 1 =
                // 2, count = 2 × 12 / 1 = 24, then 24 + 1 = 25 are stored.
                double temp_pirce = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(list_scan_result.get(pos).getUnit_price(), list_scan_result.get(pos).getUnit_relation(), 6), item.getUnit_list().get(item.getDefault_unit()).getRelation()), 4);
                double temp_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(list_scan_result.get(pos).getUnit_count(), list_scan_result.get(pos).getUnit_relation()), item.getUnit_list().get(item.getDefault_unit()).getRelation(), 4), 4);
                list_scan_result.get(pos).setUnit_price(temp_pirce);
                list_scan_result.get(pos).setUnit_count(temp_count + 1);
                list_scan_result.get(pos).setLast_goods_price(temp_pirce);
                // The discounted price follows the converted price at the row's discount: discount
                // "90" and price 2 give 0.9 × 2 = 1.8.
                list_scan_result.get(pos).setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(list_scan_result.get(pos).getGoods_discount()), 100.0, 4), temp_pirce));
                list_scan_result.get(pos).setUnit(item.getUnit_list().get(item.getDefault_unit()).getUnit());
                list_scan_result.get(pos).setLast_goods_unit(item.getUnit_list().get(item.getDefault_unit()).getUnit());
                list_scan_result.get(pos).setUnit_relation(item.getUnit_list().get(item.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();
            if (isSingle) {
                // The existing row stays where it is; only its editor opens.
                mAllotCpWindow.openWindow(pos, list_scan_result.get(pos), list_scan_result.get(pos).getUnit_list(), true);
            }
        } else {
            item.setGoods_discount("100");
            item.setUnit_relation(1);
            // Unit 0 is the fallback; default_unit 1, 2 or 3 picks that unit only when the list is
            // long enough. An empty unit list throws here, and the caller's catch handles it.
            String unit = item.getUnit_list().get(0).getUnit();
            item.setUnit_relation(item.getUnit_list().get(0).getRelation());
            double price = item.getUnit_list().get(0).getPrice();
            if (item.getDefault_unit() == 1 && item.getUnit_list().size() > 1) {
                unit = item.getUnit_list().get(1).getUnit();
                item.setUnit_relation(item.getUnit_list().get(1).getRelation());
                price = item.getUnit_list().get(1).getPrice();
            } else if (item.getDefault_unit() == 2 && item.getUnit_list().size() > 2) {
                unit = item.getUnit_list().get(2).getUnit();
                item.setUnit_relation(item.getUnit_list().get(2).getRelation());
                price = item.getUnit_list().get(2).getPrice();
            } else if (item.getDefault_unit() == 3 && item.getUnit_list().size() > 3) {
                unit = item.getUnit_list().get(3).getUnit();
                item.setUnit_relation(item.getUnit_list().get(3).getRelation());
                price = item.getUnit_list().get(3).getPrice();
            }
            item.setLast_goods_unit(unit);
            item.setLast_goods_price(price);
            // A new row is undiscounted, so its discounted price equals the unit price.
            item.setZhejia(price);
            item.setUnit(unit);
            item.setUnit_price(price);
            item.setInit(false);
            if (isAdd) {
                // For scans, the application-wide scan_fuzhi switch decides whether the first
                // count is 1 or 0.
                if (MyApplication.scan_fuzhi) {
                    item.setUnit_count(1);
                } else {

                    item.setUnit_count(0);
                }
            } else {
                item.setUnit_count(0);
            }
            item.setStore_id(0);
            item.setStore_name("");
            item.setGoods_marks("");

            // Sites from the lookup are kept only for a chosen store with site display on for that
            // side.
            if (store_out_id == 0 || show_site_out_name == 0) {
                item.setSite_out_name("");
                item.setSite_out_id(0);
                item.setSite_id(0);
                item.setSite_name("");

            } else {
                item.setSite_out_name(item.getSite_name());
                item.setSite_out_id(item.getSite_id());

            }
            if (store_in_id == 0 || show_site_in_name == 0) {
                item.setSite_in_name("");
                item.setSite_in_id(0);
            } else {
                item.setSite_in_name(item.getSite_in_name());
                item.setSite_in_id(item.getSite_in_id());

            }


            // Inserted at the top of both lists, as in addResultData.
            list_scan_result.add(0, item);
            goods_ids.add(0, item.getGoods_id());
            adaper.notifyDataSetChanged();

            if (isSingle) {
                mAllotCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }

        }

        // Runs for both branches so the draft always matches the list after a scan.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * Recounts rows, quantities and amount from list_scan_result. Example: a row of 2 at price 10
     * with discount "100" plus a row of 3 at discounted price 8 with discount "80" give 2 rows,
     * count 5 and amount 20 + 24 = 44.
     */
    private void totalGoodsData() {

        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean item : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, (item.getUnit_count()));
            double mTotalprice = 0;
            // An exactly 100 discount uses the unit price; any other value uses the stored
            // discounted price. The discount must parse as a number.
            if (Double.parseDouble(item.getGoods_discount()) == 100) {
                mTotalprice = DoubleUtil.mul(item.getUnit_count(), item.getUnit_price());
            } else {
                mTotalprice = DoubleUtil.mul(item.getUnit_count(), item.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, mTotalprice);
        }
        mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        mTvCount.setText(DoubleUtil.format(total_count + ""));
        mTvAmount.setText(DoubleUtil.format(total_amount + ""));

    }

    /**
     * Submits the bill. Both stores and at least one row are required; each row is converted to
     * base units and sent as goods_data with the header fields.
     */
    private void httpCommitBill() {
        if (store_out_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择出货仓库");
            return;
        }
        if (store_in_id == 0) {
            ToastUtils.showCenterToast(mActivity, "请选择收货仓库");
            return;
        }

        // An empty list is refused with a toast before anything is built.
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        json_goods_data = new ArrayList<>();
        for (ScanResultBean item : list_scan_result) {
            JsonGoodsBean item_good = new JsonGoodsBean();
            item_good.setGoods_name(item.getGoods_name());
            item_good.setGoods_sn(item.getGoods_sn());
            item_good.setGoods_id(item.getGoods_id());
            // Counts and prices go out in base units: 2 units of relation 12 at 24 each become
            // goods_count "24.0" and goods_price "2.0".
            item_good.setGoods_count((item.getUnit_count() * item.getUnit_relation()) + "");
            item_good.setGoods_price((item.getUnit_price() / item.getUnit_relation()) + "");
            // The last unit chosen in the editor is sent when present, else the row's unit.
            if (item.getLast_goods_unit() != null) {
                item_good.setUnit(item.getLast_goods_unit());
            } else {
                item_good.setUnit(item.getUnit());
            }
            item_good.setUnit_desc(item.getUnit_desc());
            item_good.setUnit_count(item.getUnit_count());
            item_good.setUnit_price(item.getUnit_price());
            item_good.setUnit_relation(item.getUnit_relation());
            item_good.setGoods_discount(item.getGoods_discount());
            item_good.setStore_id(0);
            item_good.setStore_name("");
            item_good.setGoods_marks(item.getGoods_marks());
            // The discount is re-set here: an empty discount becomes "100" with the unit price as
            // discounted price; a zero unit price sends a discounted price of 0; otherwise the
            // stored discounted price is sent.
            if (TextUtils.isEmpty(item.getGoods_discount())) {
                item_good.setGoods_discount("100");
                item_good.setGoods_price_discount(item.getUnit_price());
            } else {
                item_good.setGoods_discount(item.getGoods_discount());
                if (item.getUnit_price() == 0.0) {
                    item_good.setGoods_price_discount(0);
                } else {
                    item_good.setGoods_price_discount(item.getZhejia());
                }

            }
            item_good.setSite_in_id(item.getSite_in_id());
            item_good.setSite_out_id(item.getSite_out_id());
            item_good.setSite_in_name(item.getSite_in_name());
            item_good.setSite_out_name(item.getSite_out_name());
            // Adding at index 0 reverses the list order: rows [C, B, A] on screen go out as [A, B,
            // C]. initEditGoodsView reverses the server order when loading, so a bill keeps its
            // order across load and submit.
            json_goods_data.add(0, item_good);

        }
        String goods_data = new Gson().toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data.getBytes().length);
        String str_agent_id = "";
        String str_agent_name = "";
        String str_logist_id = "";
        // The agent id and name are sent only when a name is shown; otherwise both go as empty
        // strings. The logistics id follows the same rule.
        if (mTvAgent.getText().toString().length() > 0) {
            str_agent_id = "" + agent_id;
            str_agent_name = "" + mTvAgent.getText().toString();
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            str_logist_id = "" + logist_id;
        }
        // No request is started once the screen is finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        // The commit dialog stays up until onAfter closes or destroys it.
        CommitDialgUtil.showCommitDialog(this);
        okHttpUtils.post()
                .url("https://erp.example/store_api/allot/allot_submit")
                .addParams("allot_id", bill_id + "")
                .addParams("allot_code", allot_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_in_id", store_in_id + "")
                .addParams("store_out_id", store_out_id + "")
                .addParams("logist_id", str_logist_id + "")
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("agent_id", str_agent_id + "")
                .addParams("agent_name", str_agent_name + "")
                .addParams("department_id", department_id + "")
                .addParams("logist_code", mEtLogistCode.getText().toString() + "")
                .addParams("transport_id", transport_id + "")
                .addParams("allot_marks", mTvRemark.getText().toString() + "")
                .addParams("goods_data", goods_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("onResponse:" + s);
                        try {
                            // The body is parsed twice: status and message come from the Gson
                            // bean, the new bill's id from the fastjson model.
                            ResultModel<BillPageIdModel> model = JSON.parseObject(s, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean bean = new Gson().fromJson(s, CommitSuccessBean.class);
                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                // On success the draft is cleared, the detail screen opens with
                                // the new id and the current rows, and this screen finishes.
                                clearOrmData();
                                {
                                    Intent intent = new Intent(mActivity, AllotDetailActivity.class);
                                    intent.putExtra("id", model.getData().getCurrent_id());
                                    intent.putExtra("list", (Serializable) list_scan_result);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, bean.getMsg());
                            }
                            // Set after any response that parses, whatever its status; a parse
                            // failure leaves it unchanged.
                            commitSuccess = true;
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }
                    }

                    @Override
                    public void onAfter() {
                        LogUtil.e(commitSuccess + "");
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    /**
     * Same checks and goods conversion as httpCommitBill, but the request also marks the bill as a
     * draft with iscaogao 1 and examine_status 3.
     */
    private void httpCommitDraft() {
        if (store_out_id==0){
            ToastUtils.showCenterToast(mActivity,"请选择出货仓库");
            return;
        }
        if (store_in_id==0){
            ToastUtils.showCenterToast(mActivity,"请选择收货仓库");
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.textContent402));
            return;
        }

        json_goods_data = new ArrayList<>();
        for (ScanResultBean item : list_scan_result) {
            JsonGoodsBean item_good = new JsonGoodsBean();
            item_good.setGoods_name(item.getGoods_name());
            item_good.setGoods_sn(item.getGoods_sn());
            item_good.setGoods_id(item.getGoods_id());
            item_good.setGoods_count((item.getUnit_count() * item.getUnit_relation()) + "");
            item_good.setGoods_price((
                    item.getUnit_price() / item.getUnit_relation()) + "");
            if (item.getLast_goods_unit() != null) {
                item_good.setUnit(item.getLast_goods_unit());
            } else {
                item_good.setUnit(item.getUnit());
            }
            item_good.setUnit_desc(item.getUnit_desc());
            item_good.setUnit_count(item.getUnit_count());
            item_good.setUnit_price(item.getUnit_price());
            item_good.setUnit_relation(item.getUnit_relation());
            item_good.setGoods_discount(item.getGoods_discount());
            item_good.setStore_id(0);
            item_good.setStore_name("");
            item_good.setGoods_marks(item.getGoods_marks());
            if (TextUtils.isEmpty(item.getGoods_discount())) {
                item_good.setGoods_discount("100");
                item_good.setGoods_price_discount(item.getUnit_price());
            } else {
                item_good.setGoods_discount(item.getGoods_discount());
                if (item.getUnit_price() == 0.0) {
                    item_good.setGoods_price_discount(0);
                } else {
                    item_good.setGoods_price_discount(item.getZhejia());
                }

            }
            item_good.setSite_in_id(item.getSite_in_id());
            item_good.setSite_out_id(item.getSite_out_id());
            item_good.setSite_in_name(item.getSite_in_name());
            item_good.setSite_out_name(item.getSite_out_name());
            json_goods_data.add(0, item_good);

        }
        String goods_data = new Gson().toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data.getBytes().length);
        String str_agent_id = "";
        String str_agent_name = "";
        String str_logist_id = "";
        if (mTvAgent.getText().toString().length() > 0) {
            str_agent_id = "" + agent_id;
            str_agent_name = "" + mTvAgent.getText().toString();
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            str_logist_id = "" + logist_id;
        }
        if (mActivity.isFinishing()) {
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        // Identical to the bill submit except for the two draft parameters at the end of the
        // parameter list.
        okHttpUtils.post()
                .url("https://erp.example/store_api/allot/allot_submit")
                .addParams("allot_id", bill_id + "")
                .addParams("allot_code", allot_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_in_id", store_in_id + "")
                .addParams("store_out_id", store_out_id + "")
                .addParams("logist_id", str_logist_id + "")
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("agent_id", str_agent_id + "")
                .addParams("agent_name", str_agent_name + "")
                .addParams("department_id", department_id + "")
                .addParams("logist_code", mEtLogistCode.getText().toString() + "")
                .addParams("transport_id", transport_id + "")
                .addParams("allot_marks", mTvRemark.getText().toString() + "")
                .addParams("goods_data", goods_data)
                .addParams("iscaogao", 1 + "")
                .addParams("examine_status", 3 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("onResponse:" + s);
                        try {
                            ResultModel<BillPageIdModel> model = JSON.parseObject(s, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            CommitSuccessBean bean = new Gson().fromJson(s, CommitSuccessBean.class);
                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();
                                {
                                    Intent intent = new Intent(mActivity, AllotDetailActivity.class);
                                    intent.putExtra("id", model.getData().getCurrent_id());
                                    intent.putExtra("list", (Serializable) list_scan_result);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity,  bean.getMsg());
                            }
                            commitSuccess = true;
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }
                    }

                    @Override
                    public void onAfter() {
                        LogUtil.e(commitSuccess + "");
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

    /**
     * Resets the screen to a blank new bill with the server's code. Every header field, both lists
     * and the totals are cleared and the bill time is set to today.
     */
    private void initAddGoodsView(AllotCodeModel bill_data) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        bill_id = 0;
        allot_code = bill_data.getAllot_code();
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (bill_data != null) {
            allot_code = bill_data.getAllot_code();

            // The previous-page button is shown only when the server reports a previous bill.
            pre_page = bill_data.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);

            }
        }
        bottomButtons.put("review", false);
        // bill_id is 0 here, so next page and print are switched off.
        initViewStatus();
        // Writes today as zero-padded year-month-day, for example a 5th of a month as 05.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));
        store_in_id = 0;
        store_out_id = 0;
        agent_id = 0;
        department_id = 0;
        logist_code = "";
        logist_name = "";
        transport_id = 0;
        transport_name = "";
        mTvInCangku.setText("");
        mTvOutCangku.setText("");
        mTvAgent.setText("");
        mTvRemark.setText("");
        mTvDepartment.setText("");
        mEtLogistCode.setText("");
        // Both lists are cleared together to keep them parallel; the adapter and totals follow.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }
    // 跟新UI

    private void initEditGoodsView(AllotInfoModel bill_data) {
        // Fills the screen from a saved bill: header fields, sharing flags and the goods rows,
        // then stores the result through the save methods. Since bill_id is now non-zero those
        // only clear the draft tables.
        if (bill_data == null) return;
        bill_id = bill_data.getBill_data().getAllot_id();
        allot_code = bill_data.getBill_data().getAllot_code();
        examine_status = bill_data.getBill_data().getExamine_status();
        pre_page = bill_data.getPre_page();
        next_page = bill_data.getNext_page();
        shareModel = bill_data.getBill_data().getShare();
        // Sharing and bill scanning are offered only when the share URL is non-empty.
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
        initViewStatus();

        // The server's bill time is converted by DateFormat.changeDateTwo for display.
        mTvBilltime.setText(DateFormat.changeDateTwo(bill_data.getBill_data().getBill_time()));

        store_in_id = bill_data.getBill_data().getStore_in_id();
        store_out_id = bill_data.getBill_data().getStore_out_id();
        mTvInCangku.setText(bill_data.getBill_data().getStore_in_name());
        mTvOutCangku.setText(bill_data.getBill_data().getStore_out_name());
        logist_id = bill_data.getBill_data().getLogist_id();
        mTvWuliu.setText(bill_data.getBill_data().getLogist_name());
        mEtLogistCode.setText(bill_data.getBill_data().getLogist_code());
        agent_id = bill_data.getBill_data().getAgent_id();
        mTvAgent.setText(bill_data.getBill_data().getAgent_name());
        department_id = bill_data.getBill_data().getDepartment_id();
        mTvDepartment.setText(bill_data.getBill_data().getDepartment_name());
        transport_id = bill_data.getBill_data().getTransport_id();
        transport_name = bill_data.getBill_data().getTransport_name();
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvAmount.setText("");
        mTvRemark.setText(bill_data.getBill_data().getAllot_marks());


        goods_ids.clear();
        list_scan_result.clear();
        if (bill_data.getBill_data().getGoods() != null) {
            // Walks the server goods from last to first, so server order [A, B, C] shows as [C, B,
            // A]; submit reverses it again.
            for (int i = bill_data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                AllotInfoModel.BillDataBean.GoodsBean item = bill_data.getBill_data().getGoods().get(i);
                ScanResultBean itemA = new ScanResultBean();
                itemA.setGoods_id(item.getGoods_id());
                itemA.setGoods_img(item.getGoods_img());
                itemA.setGoods_big_img(item.getGoods_big_img());
                itemA.setGoods_name(item.getGoods_name());
                itemA.setGoods_tag(item.getGoods_tag());
                itemA.setGoods_sn(item.getGoods_sn());
                itemA.setGoods_spec(item.getGoods_spec());
                itemA.setGoods_model(item.getGoods_model());

                itemA.setGoods_price(item.getGoods_price());
                itemA.setGoods_price1(item.getGoods_price1());
                itemA.setGoods_price2(item.getGoods_price2());
                itemA.setGoods_price3(item.getGoods_price3());
                itemA.setGoods_price4(item.getGoods_price4());
                itemA.setGoods_price5(item.getGoods_price5());
                itemA.setGoods_price6(item.getGoods_price6());
                itemA.setGoods_ph_price(item.getGoods_ph_price());
                itemA.setGoods_average_in_price(item.getGoods_average_in_price());
                itemA.setGoods_cost_price(item.getGoods_cost_price());
                itemA.setLast_goods_price(Double.parseDouble(item.getAl_goods_price()));
                itemA.setGoods_unit(item.getGoods_unit());
                itemA.setGoods_count(Double.parseDouble(item.getAl_goods_count()));
                itemA.setNumber(Double.parseDouble(item.getAl_goods_count()));

                itemA.setUnit(item.getUnit());
                itemA.setUnit_desc(item.getUnit_desc());
                itemA.setUnit_count(item.getUnit_count());      //数量
                itemA.setUnit_relation(item.getUnit_relation());
                itemA.setUnit_price(item.getUnit_price());
                itemA.setUnit_list(item.getUnit_list());
                // The last price is set again here, so the row's last price ends up as
                // al_unit_price rather than al_goods_price.
                itemA.setLast_goods_price(Double.parseDouble(item.getAl_unit_price()));
                // The server discount is a fraction: al_goods_discount 0.9 and al_unit_price 20
                // give a discounted price of 0.9 × 20 = 18 and a stored discount of "90.0".
                itemA.setZhejia(DoubleUtil.mul(Double.parseDouble(item.getAl_goods_discount()), Double.parseDouble(item.getAl_unit_price())));
                itemA.setGoods_discount(Double.parseDouble(item.getAl_goods_discount()) * 100 + "");
                itemA.setSite_id(0);
                itemA.setSite_name("");
                itemA.setStore_id(0);
                itemA.setStore_name("");
                itemA.setGoods_sub_unit(item.getGoods_sub_unit());
                itemA.setGoods_sub_unit2(item.getGoods_sub_unit2());
                itemA.setGoods_sub_price(item.getGoods_sub_price());
                itemA.setGoods_sub_price2(item.getGoods_sub_price2());
                itemA.setGoods_marks(item.getAl_marks());

                // A site id of 0 means no site, so its name is left empty; otherwise the site
                // number is shown as the name.
                itemA.setSite_in_id(item.getAl_goods_in_site());
                itemA.setSite_out_id(item.getAl_goods_out_site());
                if (item.getAl_goods_in_site() == 0) {
                    itemA.setSite_in_name("");
                } else {
                    itemA.setSite_in_name(item.getSite_in_number());
                }
                if (item.getAl_goods_out_site() == 0) {
                    itemA.setSite_out_name("");
                } else {
                    itemA.setSite_out_name(item.getSite_out_number());

                }

                itemA.setInit(true);

                list_scan_result.add(itemA);
                goods_ids.add(item.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
        // With bill_id set these calls only empty both draft tables.
        saveDataToMarketTopOrmlite();
        saveDataToMarketOrmlite(list_scan_result);

    }

    /**
     * Derives the page and print buttons from the current pre_page and bill_id; call it after
     * those fields are set.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0);//上一页
        bottomButtons.put("next_page", bill_id > 0);//下一页
        bottomButtons.put("print", bill_id > 0);

        bottomButtons.put("dingdan_list", false);
    }

    /**
     * Requests a fresh bill code and prepares a blank new bill; on the first load it also restores
     * the local draft.
     */
    private void httpBillCode() {
        LogUtil.e("httpBillCode-before:=------ ");
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/allot/get_allot_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, since there is no bill code to work
                        // with.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("httpBillCode: " + s);
                        try {
                            ResultModel<AllotCodeModel> model = JSON.parseObject(s, new TypeReference<ResultModel<AllotCodeModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                // The list is scrolled back to the top so the header shows the new
                                // bill.
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(model.getData());
                                BillPermissionsData = model.getData().getBill_permissions();
                                // The first new-bill load restores the draft asynchronously; later
                                // loads discard it.
                                if (should_get_orm) {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                } else {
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
     * Loads a saved bill by id. Both draft tables are cleared first so no draft mixes with the
     * saved bill.
     */
    private void httpBillDetail(int bill_id) {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://erp.example/store_api/allot/get_allot_info")
                .addParams("allot_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("调拨单详情数据" + s);
                        try {
                            ResultModel<AllotInfoModel> model = JSON.parseObject(s, new TypeReference<ResultModel<AllotInfoModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                // A loaded bill is marked not editable, and the draft restore is
                                // switched off for any later new-bill load.
                                isEditable = false;
                                mAllotDbUtils.deleteMulGoods();
                                mAllotTopDbUtils.deleteMulGoods();
                                initEditGoodsView(model.getData());

                                should_get_orm = false;

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,  model.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("httpBillDetail-err: " + e.getMessage());
                            setLoadErrorView();
                        }
                    }
                });

    }

    /**
     * Printing needs a saved bill; for bill_id 0 only a toast is shown.
     */
    public void printAllotDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("bill_id", bill_id);
            bundle.putInt("bill_type", bill_type_code);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, PrintSelectActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Fetches the logistics list into MyApplication.LogistData and opens the picker dialog with
     * it.
     */
    public void http_getJxc_logist() {
        OkHttpUtils.post().url("https://erp.example/store_api/Logist/get_logist_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("物流信息" + s);
                        try {
                            ResultModel<List<LogistBean>> model = JSON.parseObject(s, new TypeReference<ResultModel<List<LogistBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.LogistData = model.getData();
                                openTransDialog();
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows the logistics list in a dialog; the row matching logist_id gets the selected icon.
     */
    private void openTransDialog() {
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = inflate3.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean item, int p) {
                holder.setText(R.id.type_name, item.getLogist_name());
                holder.setText(R.id.type_dibu, item.getLogist_card());
                // The checked flag is recomputed from logist_id every time a row is drawn.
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
        });

        // Stored in the shared dialog field, which openShowBigImg dismisses before showing an
        // image.
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate3);
        dialog.show();
        //点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean info = (LogistBean) arg0.getAdapter().getItem(arg2);
                    // The pick updates the id and the shown name, then saves the draft header.
                    logist_id = info.getLogist_id();
                    String type_name = info.getLogist_name();
                    info.setIsChecked(1);
                    mTvWuliu.setText(type_name);
                    mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
                    saveDataToMarketTopOrmlite();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds a fixed string under key1 before the superclass saves its state.
        outState.putString("key1", "value1");
        super.onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString("key2", "value2");
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Reads both keys back when a saved state exists, then lets the superclass restore.
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String valuel = savedInstanceState.getString("key1");
            String value2 = savedInstanceState.getString("key2");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Queues a label print on the thread pool: the goods data for select_goods_id is fetched, then
     * one label is sent with the chosen settings.
     */
    public void startPrint(int serviceType, int label_type_id, int print_profit, int print_cost) {
        ThreadPool.getInstantiation().addTask(new Runnable() {
            public void run() {

                OkHttpUtils.post()
                        .url("https://erp.example/store_api/goods/get_goods_for_print")
                        .addParams("goods_id", select_goods_id + "")
                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                                ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                            }

                            @Override
                            public void onResponse(Call call, String s) {
                                LogUtil.e(s);
                                try {
                                    ResultModel<SelectGoodsModel> model = JSON.parseObject(s, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (model.getStatus() == 101) {
                                        outSign();
                                    } else if (model.getStatus() == 1) {
                                        // mPrintHandler gets progress message 1 with "1/1" before
                                        // the label is sent and message 2 after it.
                                        mPrintHandler.obtainMessage(1, 1 + "/1").sendToTarget();
                                        sendLabel_40_30(mActivity, serviceType, label_type_id, print_profit, model.getData());
                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity,  model.getMsg());
                                    }
                                } catch (Exception e) {
                                    ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.not_find_goods));
                                }
                            }
                        });
            }
        });


    }

    /**
     * Replaces the draft goods table with the current rows. The table is always emptied first, but
     * rows are written back only for a new bill; for a saved bill every call just leaves the table
     * empty.
     */
    private void saveDataToMarketOrmlite(List<ScanResultBean> list_scan_result) {
        try {
            mAllotDbUtils.deleteMulGoods();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Only a new bill keeps a local draft.
        if (bill_id != 0) {
            return;
        }
        List<AllotOrmGoodsBean> list_orm = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            AllotOrmGoodsBean Allotorm = new AllotOrmGoodsBean();
            // Only the fields copied here survive a draft restore; handler message 0 copies them
            // back, so adding a row field means changing both places.
            Allotorm.setGoods_id(list_scan_result.get(i).getGoods_id());
            Allotorm.setGoods_name(list_scan_result.get(i).getGoods_name());
            Allotorm.setGoods_sn(list_scan_result.get(i).getGoods_sn());
            Allotorm.setGoods_tag(list_scan_result.get(i).getGoods_tag());
            Allotorm.setGoods_spec(list_scan_result.get(i).getGoods_spec());
            Allotorm.setGoods_model(list_scan_result.get(i).getGoods_model());
            Allotorm.setGood_code(list_scan_result.get(i).getGood_code());
            Allotorm.setGc_id(list_scan_result.get(i).getGc_id());
            Allotorm.setBrand_id(list_scan_result.get(i).getBrand_id());
            Allotorm.setGoods_price(list_scan_result.get(i).getGoods_price());
            Allotorm.setGoods_price1(list_scan_result.get(i).getGoods_price1());
            Allotorm.setGoods_price2(list_scan_result.get(i).getGoods_price2());
            Allotorm.setGoods_price3(list_scan_result.get(i).getGoods_price3());
            Allotorm.setGoods_price4(list_scan_result.get(i).getGoods_price4());
            Allotorm.setGoods_price5(list_scan_result.get(i).getGoods_price5());
            Allotorm.setGoods_price6(list_scan_result.get(i).getGoods_price6());
            Allotorm.setGoods_ph_price(list_scan_result.get(i).getGoods_ph_price());
            Allotorm.setGoods_average_in_price(list_scan_result.get(i).getGoods_average_in_price());
            Allotorm.setGoods_cost_price(list_scan_result.get(i).getGoods_cost_price());
            Allotorm.setSc_last_price(list_scan_result.get(i).getSc_last_price());
            Allotorm.setNumber(list_scan_result.get(i).getNumber());
            Allotorm.setSecond_number(list_scan_result.get(i).getSecond_number());
            Allotorm.setGoods_unit_relation(list_scan_result.get(i).getGoods_unit_relation());

            Allotorm.setGoods_img(list_scan_result.get(i).getGoods_img());
            Allotorm.setGoods_big_img(list_scan_result.get(i).getGoods_big_img());
            Allotorm.setLast_goods_price(list_scan_result.get(i).getLast_goods_price());
            Allotorm.setLast_unit_relation(list_scan_result.get(i).getLast_unit_relation());
            Allotorm.setLast_goods_unit(list_scan_result.get(i).getLast_goods_unit());
            Allotorm.setLast_ph_price(list_scan_result.get(i).getLast_ph_price());

            Allotorm.setGoods_count(list_scan_result.get(i).getGoods_count());
            Allotorm.setGoods_unit(list_scan_result.get(i).getGoods_unit());

            Allotorm.setUnit_list(list_scan_result.get(i).getUnit_list());


            Allotorm.setUnit(list_scan_result.get(i).getUnit());
            Allotorm.setUnit_desc(list_scan_result.get(i).getUnit_desc());
            Allotorm.setUnit_relation(list_scan_result.get(i).getUnit_relation());
            Allotorm.setUnit_count(list_scan_result.get(i).getUnit_count());
            Allotorm.setUnit_price(list_scan_result.get(i).getUnit_price());
            Allotorm.setDefault_unit(list_scan_result.get(i).getDefault_unit());
            Allotorm.setPresent_price(list_scan_result.get(i).getPresent_price());


            Allotorm.setGoods_sub_tag(list_scan_result.get(i).getGoods_sub_tag());
            Allotorm.setGoods_sub_tag2(list_scan_result.get(i).getGoods_sub_tag2());
            Allotorm.setGoods_tag_remarks(list_scan_result.get(i).getGoods_tag_remarks());
            Allotorm.setGoods_tag_ds(list_scan_result.get(i).getGoods_tag_ds());

            Allotorm.setSite_id(list_scan_result.get(i).getSite_id());
            Allotorm.setSite_name(list_scan_result.get(i).getSite_name());
            Allotorm.setGoods_discount(list_scan_result.get(i).getGoods_discount());
            Allotorm.setGoods_marks(list_scan_result.get(i).getGoods_marks());

            Allotorm.setSite_in_id(list_scan_result.get(i).getSite_in_id());
            Allotorm.setSite_out_id(list_scan_result.get(i).getSite_out_id());
            Allotorm.setSite_in_name(list_scan_result.get(i).getSite_in_name());
            Allotorm.setSite_out_name(list_scan_result.get(i).getSite_out_name());

            list_orm.add(Allotorm);
        }
        try {
            // The whole list is inserted in one call after the loop.
            mAllotDbUtils.insert_list(list_orm);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /**
     * Reads both draft tables on a worker thread and hands them to the handler, which applies them
     * on the main thread.
     */
    private void MarketOrmliteToMarket() {
        LogUtil.e("----------------");
        new Thread() {
            public void run() {
                try {
                    default_Marketorm_orm_list = mAllotDbUtils.queryForAll();
                    default_MarketToporm_orm_list = mAllotTopDbUtils.queryForAll();
                    // Sent only after both queries succeed; a SQLException skips the restore
                    // entirely.
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    /**
     * Back behaves like the toolbar back button: a new bill's draft is saved, a saved bill's
     * tables are cleared, and the screen finishes without calling super.
     */
    public void onBackPressed() {

        if (bill_id == 0) {
            saveDataToMarketOrmlite(list_scan_result);
            saveDataToMarketTopOrmlite();
        } else {
            clearOrmData();
        }
        finish();
    }

    /**
     * Fetches this bill type's settings; the editor gets the whole settings object and the site
     * switches are kept here.
     */
    private void httpBillSet() {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/worker/billset")
                .addParams("bill_type", 1011 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<BillSet> model = JSON.parseObject(s, new TypeReference<ResultModel<BillSet>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                mAllotCpWindow.BillSetShow(model.getData());
                                // Until this response arrives both switches are 0, so site lookups
                                // are off.
                                show_site_out_name = model.getData().getShow_site_out_name();
                                show_site_in_name = model.getData().getShow_site_in_name();
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * For a saved bill, downloads the bill's share image, keeps it for shareBoardlistener and
     * opens the share board; for bill_id 0 nothing happens.
     */
    private void share_img() {
        if (bill_id > 0) {
            OkHttpUtils.get()
                    .url("https://erp.example/store_api/allot/allot_share_img")
                    .addParams("allot_id", bill_id + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * Shows the share popup at the bottom of the screen; its buttons use mWindowOnClick, and
     * dismissing it restores full opacity.
     */
    private void showSharePopopwindow() {
        View popupView = LayoutInflater.from(this)
                .inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        tv_share_url = (TextView) popupView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) popupView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(mWindowOnClick);
        tv_share_img.setOnClickListener(mWindowOnClick);
        tv_cancel.setOnClickListener(mWindowOnClick);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // lp.alpha ranges from 0.0 for transparent to 1.0 for opaque; this screen restores it to
        // 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Makes the date field open the picker on touch down, consuming that touch, and whenever it
     * gains focus; each call replaces the listeners set before.
     */
    protected void showDateOnClick(TextView one) {
        one.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    showDatePickDlg(one);
                    return true;
                }
                return false;
            }
        });

//获取焦点的事件
        one.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePickDlg(one);
                }

            }
        });

    }

    protected void showDatePickDlg(final TextView one) {
        // The picker starts at today's date rather than the date shown in the field.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The month from the picker is zero-based, hence the + 1; month and day are not
                // zero-padded, so the fifth day of the first month is written as 1-5, unlike the
                // padded format of initAddGoodsView.
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + day);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }

    /**
     * Fetches departments into MyApplication.DepartmentData, then opens the picker with
     * department_id_select checked.
     */
    private void http_department_list(int department_id_select) {
        OkHttpUtils.post().url("https://erp.example/store_api/department/department_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<DepartmentBean>> model = JSON.parseObject(s, new TypeReference<ResultModel<List<DepartmentBean>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                MyApplication.DepartmentData = model.getData();
                                openDepartmentDialog(department_id_select);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Department picker; the checked flag is recomputed from department_id_select on every row
     * draw, and a pick updates the id, the text and the draft header.
     */
    private void openDepartmentDialog(int department_id_select) {
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = inflate3.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<DepartmentBean>(this, MyApplication.DepartmentData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, DepartmentBean item, int p) {

                holder.setText(R.id.type_name, item.getDepartment_name());
                if (department_id_select == item.getDepartment_id()) {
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
        });

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate3);
        dialog.show();
        //点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                if (dialog != null) {
                    dialog.dismiss();
                    DepartmentBean info = (DepartmentBean) arg0.getAdapter().getItem(arg2);
                    department_id = info.getDepartment_id();
                    mTvDepartment.setText(info.getDepartment_name());
                    saveDataToMarketTopOrmlite();
                }
            }
        });


    }

    /**
     * Empties both draft tables; a SQLException is only printed.
     */
    private void clearOrmData() {
        try {
            mAllotDbUtils.deleteMulGoods();
            mAllotTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the single draft header row. The table is always emptied, but a new row is written
     * only while bill_id is 0.
     */
    private void saveDataToMarketTopOrmlite() {
        try {
            mAllotTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (bill_id != 0) {
            return;
        }

        // Names are read from the text views and ids from the fields, so both must already be up
        // to date. Bill time is not stored, so a restored draft keeps the date set by
        // initAddGoodsView.
        AllotTopOrmBean Allotorm = new AllotTopOrmBean();
        Allotorm.setAllot_id(bill_id);
        Allotorm.setAllot_code(allot_code);
        Allotorm.setStore_in_id(store_in_id);
        Allotorm.setStore_in_name(mTvInCangku.getText().toString());
        Allotorm.setStore_out_id(store_out_id);
        Allotorm.setStore_out_name(mTvOutCangku.getText().toString());
        Allotorm.setShare(shareModel);
        Allotorm.setAgent_id(agent_id);
        Allotorm.setAgent_name(mTvAgent.getText().toString());
        Allotorm.setExamine_status(examine_status);
        Allotorm.setLogist_id(logist_id);
        Allotorm.setLogist_name(mTvWuliu.getText().toString());
        Allotorm.setLogist_code(mEtLogistCode.getText().toString());
        Allotorm.setAllot_marks(mTvRemark.getText().toString());
        Allotorm.setDepartment_id(department_id);
        Allotorm.setDepartment_name(mTvDepartment.getText().toString()  + "");
        Allotorm.setTransport_id(transport_id);
        Allotorm.setTransport_name(transport_name);
        try {
            mAllotTopDbUtils.insert(Allotorm);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    /**
     * Binds the toolbar and list views from the activity layout; it must run before initSwipeMenu,
     * which uses mLv.
     */
    private void bindView(View view) {
        mLine = view.findViewById(R.id.line);
        mIvBack = view.findViewById(R.id.iv_back);
        mBackName = view.findViewById(R.id.back_name);
        mBtnMenu = view.findViewById(R.id.btn_menu);
        mBtnAddBill = view.findViewById(R.id.btn_add_bill);
        mRlTitle = view.findViewById(R.id.rl_title);
        mLv = view.findViewById(R.id.lv);
        mLlAddGoods = view.findViewById(R.id.ll_add_goods);
        mLlUpload =  view.findViewById(R.id.ll_upload);
        mScan = view.findViewById(R.id.scan);
        mLayoutContent = view.findViewById(R.id.layout_content);
        //点击事件
        mIvBack.setOnClickListener(v -> onClick(v));
        // All these clicks go through onClick, which drops fast repeated taps.
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));

    }

    /**
     * Binds the fields inside the list header inflated in initSwipeMenu and sends their clicks to
     * onClick.
     */
    private void bindHeaderView(View view) {
        mTvOutCangkuName = view.findViewById(R.id.tv_out_cangkuName);
        mTvOutCangku = view.findViewById(R.id.tv_out_cangku);
        mRlSelectOutCangku = view.findViewById(R.id.rl_select_out_cangku);
        mTvInCangkuName = view.findViewById(R.id.tv_in_cangkuName);
        mTvInCangku = view.findViewById(R.id.tv_in_cangku);
        mRlSelectInCangku = view.findViewById(R.id.rl_select_in_cangku);
        mTvNameBilltime = view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = view.findViewById(R.id.rl_select_billtime);
        mTvAgentName = view.findViewById(R.id.tv_agentName);
        mTvAgent = view.findViewById(R.id.tv_agent);
        mRlSelectAgent = view.findViewById(R.id.rl_select_agent);
        mTvDepartmentName = view.findViewById(R.id.tv_department_name);
        mTvDepartment = view.findViewById(R.id.tv_department);
        mRlSelectDepartment = view.findViewById(R.id.rl_select_department);
        mTvWuliuName = view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = view.findViewById(R.id.rl_select_wuliu);
        mTvLogistCode = view.findViewById(R.id.tv_logist_code);
        mEtLogistCode = view.findViewById(R.id.et_logist_code);
        mRlLogistCode = view.findViewById(R.id.rl_logist_code);
        mTvRemarkHint = view.findViewById(R.id.tv_remark_hint);
        mTvRemark = view.findViewById(R.id.tv_remark);
        mLayoutExt = view.findViewById(R.id.layout_ext);
        mTvGoodsCount = view.findViewById(R.id.tv_goods_count);
        mTvCount = view.findViewById(R.id.tv_count);
        mTvAmount = view.findViewById(R.id.tv_amount);
        //点击事件

        mRlSelectOutCangku.setOnClickListener(v -> onClick(v));
        mRlSelectInCangku.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));
        mRlSelectDepartment.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        // The sort button lives in the header, so its field exists only after the header is bound.
        TextView tv_site_paixu = (TextView) view.findViewById(R.id.tv_site_paixu);
        tv_site_paixu.setOnClickListener(v -> onClick(v));


    }

    /**
     * Fetches the sites and stock of one goods for one side. site_type 2 uses the in store with
     * in_store 1, any other value the out store with in_store 0; nothing is requested while that
     * store is 0.
     */
    private void http_site_list(int pos, int goods_id, int site_id, int site_type, List<GoodsUnitModel> unitlst) {

        int store_id = store_out_id;
        int in_store = 0;
        if (site_type == 2) {
            store_id = store_in_id;
            in_store = 1;
        }
        if (store_id == 0) return;
        OkHttpUtils.post()
                .url("https://erp.example/store_api/Store/get_goods_site_and_kucun")
                .addParams("bill_type_code", 1011 + "")
                .addParams("in_store", in_store + "")
                .addParams("goods_id", goods_id + "")
                .addParams("store_id", store_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            ResultModel<List<SiteSelectModel>> model = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // The result opens the site dialog with the row's current site
                                // checked.
                                openSiteDialog(pos, site_id, model.getData(), site_type, unitlst);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Shows a site picker for the row editor. The server list becomes site_lst, which search_site
     * later filters, and show_site_lst holds the visible subset given to the adapter.
     */
    private void openSiteDialog(int pos, int site_id_select, List<SiteSelectModel> list_site, int site_type, List<GoodsUnitModel> unitlst) {
        // Every site starts visible, and only the one matching site_id_select is checked.
        site_lst = list_site;
        for (int i = 0; i < site_lst.size(); i++) {

            site_lst.get(i).setShow(true);
            if (site_id_select == site_lst.get(i).getSite_id()) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }

        show_site_lst.clear();
        for (SiteSelectModel item : site_lst) {
            if (item.isShow()) {
                show_site_lst.add(item);
            }
        }
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.dialog_site_select, null);
        ListView listView = inflate3.findViewById(R.id.lv_popup);
        EditText et_input_site = inflate3.findViewById(R.id.et_input_site);
        LinearLayout ll_search_site = inflate3.findViewById(R.id.ll_search_site);
        // The adapter shows show_site_lst, so filtering must refill that list in place and then
        // notify the adapter.
        site_adapter = new CommonAdaper<SiteSelectModel>(this, show_site_lst, R.layout.item_dialog_select_site) {
            @Override
            public void convert(ViewHolder holder, SiteSelectModel item, int p) {

                holder.setText(R.id.tv_site_name, item.getSite_number());
                // The stock count is formatted against the row's unit list by
                // CommonUtil.get_fz_count.
                holder.setText(R.id.tv_fz_count, CommonUtil.get_fz_count(item.getStore_g_count(), unitlst));
                if (item.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
                if (item.isShow()) {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.rl_shangban, View.VISIBLE);
                }
            }
        };

        // The search button keeps sites whose number contains the typed text; empty text shows
        // every site. Both ways clear the checks.
        ll_search_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search_site = et_input_site.getText().toString();
                if (search_site.isEmpty()) {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(true);
                        site_lst.get(i).setIsChecked(0);
                    }
                } else {
                    for (int i = 0; i < site_lst.size(); i++) {
                        site_lst.get(i).setShow(false);
                        site_lst.get(i).setIsChecked(0);
                        if (!search_site.isEmpty()) {
                            int find_index = site_lst.get(i).getSite_number().indexOf(search_site);
                            if (find_index != -1) {
                                site_lst.get(i).setShow(true);
                            }
                        }
                    }
                }
                show_site_lst.clear();
                for (SiteSelectModel item : site_lst) {
                    if (item.isShow()) {
                        show_site_lst.add(item);
                    }
                }
                site_adapter.notifyDataSetChanged();
            }
        });

        listView.setAdapter(site_adapter);
        // Kept in a field so scanResult can tell that a site dialog is open and send scans to
        // search_site.
        site_dialog = new Dialog(this, R.style.MyDialogWuliu);
        site_dialog.setContentView(inflate3);
        site_dialog.show();
        //点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                if (site_dialog != null) {
                    site_dialog.dismiss();
                    // The pick is passed to the row editor with the side, site id, number, stock
                    // count and site_in_yijian.
                    if (mAllotCpWindow == null) return;
                    SiteSelectModel site_item = (SiteSelectModel) arg0.getAdapter().getItem(arg2);
                    LogUtil.e("aaaaaaa" + site_item.getSite_in_yijian());
                    mAllotCpWindow.setSite(site_type, site_item.getSite_id(), site_item.getSite_number(), site_item.getStore_g_count(), site_item.getSite_in_yijian());
                }
            }
        });
    }

    /**
     * Applies a scanned site number to the open site dialog: every site is shown and only an exact
     * number match is checked. site_adapter exists here because this is reached only while the
     * dialog built by openSiteDialog is showing.
     */
    private void search_site(String search_site) {
        LogUtil.e("-------1111111111111 " + new Gson().toJson(site_lst));
        for (int i = 0; i < site_lst.size(); i++) {
            site_lst.get(i).setShow(true);
            if (search_site.equals(site_lst.get(i).getSite_number())) {
                site_lst.get(i).setIsChecked(1);
            } else {
                site_lst.get(i).setIsChecked(0);
            }
        }
        show_site_lst.clear();
        for (SiteSelectModel item : site_lst) {
            if (item.isShow()) {
                show_site_lst.add(item);
            }
        }
        site_adapter.notifyDataSetChanged();
    }

    /**
     * Looks up one site number scanned while the editor is open; nothing is requested for store id
     * 0. site_type is not sent and only tells the editor which side to update.
     */
    private void http_search_site(Integer site_type, String goods_id, Integer out_store_id, String search_site) {

        if (out_store_id == 0) return;
        LogUtil.e("site_type " + site_type);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/store/get_goods_site_and_kucun")
                .addParams("site_number", search_site + "")
                .addParams("store_id", out_store_id + "")
                .addParams("goods_id", goods_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("aa " + s);
                        try {
                            ResultModel<List<SiteSelectModel>> model = JSON.parseObject(s, new TypeReference<ResultModel<List<SiteSelectModel>>>() {
                            });
                            int status = model.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Only a single match is applied to the editor; no match or
                                // several matches change nothing.
                                if (model.getData().size() == 1) {
                                    mAllotCpWindow.setSite(site_type, model.getData().get(0).getSite_id(), model.getData().get(0).getSite_number(), model.getData().get(0).getStore_g_count(), model.getData().get(0).getSite_in_yijian());
                                }
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,  getResources().getString(R.string.textContent860));
                        }
                    }
                });

    }

    /**
     * Fetches the in store's stock for the row's goods at its in site, stores the count and
     * site_in_yijian on row pos, then opens the editor for that row. A response that fails to
     * parse does not open it.
     */
    private void http_site_count(int pos, ScanResultBean item) {

        OkHttpUtils.post()
                .url("https://erp.example/store_api/allot/get_site_count_v2")
                .addParams("goods_id", item.getGoods_id() + "")
                .addParams("site_id", item.getSite_in_id() + "")
                .addParams("store_id", store_in_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,  "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String s) {

                        LogUtil.e("get_site_count_v2 " + s);
                        try {
                            ResultModel<AllotSiteInCountModel> model = JSON.parseObject(s, new TypeReference<ResultModel<AllotSiteInCountModel>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                list_scan_result.get(pos).setSite_in_count(model.getData().getStore_g_count());
                                list_scan_result.get(pos).setSite_in_yijian(model.getData().getSite_in_yijian());
                                mAllotCpWindow.openWindow(pos, list_scan_result.get(pos), list_scan_result.get(pos).getUnit_list(), true);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Shows five sort options. Each one reorders list_scan_result, rebuilds goods_ids to match,
     * saves the draft and redraws; the dialog is 600 pixels wide.
     */
    private void openPaixuDialog() {
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.dialog_site_paixu, null);
        RadioButton rb_p1 = inflate3.findViewById(R.id.rb_p1);
        RadioButton rb_p2 = inflate3.findViewById(R.id.rb_p2);
        RadioButton rb_p3 = inflate3.findViewById(R.id.rb_p3);
        RadioButton rb_p4 = inflate3.findViewById(R.id.rb_p4);
        RadioButton rb_p5 = inflate3.findViewById(R.id.rb_p5);

        Dialog paixu_dialog = new Dialog(this, R.style.MyDialogWuliu);
        paixu_dialog.setContentView(inflate3);
        Window window = paixu_dialog.getWindow();
        if (window != null) {
            window.setLayout(600, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        paixu_dialog.show();
        rb_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts by goods name using the collation rules for the China locale.
                Collections.sort(list_scan_result, (ScanResultBean q1, ScanResultBean q2) -> Collator.getInstance(Locale.CHINA)
                        .compare(q1.getGoods_name(), q2.getGoods_name()));
                sortGoodsIds();
                saveDataToMarketOrmlite(list_scan_result);
                adaper.notifyDataSetChanged();
                paixu_dialog.dismiss();
            }
        });

        rb_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts by gc_id, then by brand id in the next option, both ascending.
                list_scan_result.sort(Comparator.comparingInt(ScanResultBean::getGc_id));
                sortGoodsIds();
                saveDataToMarketOrmlite(list_scan_result);
                adaper.notifyDataSetChanged();
                paixu_dialog.dismiss();
                paixu_dialog.dismiss();
            }
        });

        rb_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_scan_result.sort(Comparator.comparingInt(ScanResultBean::getBrand_id));
                sortGoodsIds();
                saveDataToMarketOrmlite(list_scan_result);
                adaper.notifyDataSetChanged();
                paixu_dialog.dismiss();
            }
        });

        rb_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds sort keys from the out site names, then sorts descending by key since q2
                // is compared to q1; the next option does the same with in site names.
                change_site_pai(1);
                Collections.sort(list_scan_result, (ScanResultBean q1, ScanResultBean q2) -> q2.getSite_pai()
                        .compareTo(q1.getSite_pai()));
                sortGoodsIds();
                saveDataToMarketOrmlite(list_scan_result);
                adaper.notifyDataSetChanged();
                paixu_dialog.dismiss();

            }
        });

        rb_p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_site_pai(0);
                Collections.sort(list_scan_result, (ScanResultBean q1, ScanResultBean q2) -> q2.getSite_pai()
                        .compareTo(q1.getSite_pai()));
                sortGoodsIds();
                saveDataToMarketOrmlite(list_scan_result);
                adaper.notifyDataSetChanged();
                paixu_dialog.dismiss();

            }
        });

    }

    // 排序后商品ID数组跟随商品列表的顺序
    private void sortGoodsIds() {
        // Rebuilds goods_ids from the sorted rows so index i again matches row i, which the
        // duplicate lookups depend on.
        goods_ids.clear();
        for (ScanResultBean item : list_scan_result) {
            goods_ids.add(item.getGoods_id());
        }
    }

    /**
     * Builds a sortable key in site_pai for each row from its out site name when out_in is 1, else
     * its in site name.
     */
    private void change_site_pai(int out_in) {

        for (int i = 0; i < list_scan_result.size(); i++) {
            String site_str = "";
            if (out_in == 1) {  //出库
                site_str = list_scan_result.get(i).getSite_out_name();
            } else {
                site_str = list_scan_result.get(i).getSite_in_name();
            }

            // Characters other than letters, digits and hyphens are dropped before splitting on
            // hyphens.
            site_str = site_str.replaceAll("[^a-zA-Z0-9-]", "");
            String[] site_split = site_str.split("-");
            List<String> site_list = new ArrayList<>();
            // Up to four parts are padded with empty strings to exactly four; a name with more
            // than four parts gets no parts and its key stays empty.
            if (site_split.length == 0) {
                site_list.add("");
                site_list.add("");
                site_list.add("");
                site_list.add("");
            } else if (site_split.length == 1) {
                site_list.add(site_split[0]);
                site_list.add("");
                site_list.add("");
                site_list.add("");
            } else if (site_split.length == 2) {
                site_list.add(site_split[0]);
                site_list.add(site_split[1]);
                site_list.add("");
                site_list.add("");
            } else if (site_split.length == 3) {
                site_list.add(site_split[0]);
                site_list.add(site_split[1]);
                site_list.add(site_split[2]);
                site_list.add("");
            } else if (site_split.length == 4) {
                site_list.add(site_split[0]);
                site_list.add(site_split[1]);
                site_list.add(site_split[2]);
                site_list.add(site_split[3]);
            }
            List<String> site_list_pai = new ArrayList<>();
            String site_list_pai_str = "";
            // Each part is split at its first digit into a letter prefix and a number, which are
            // padded to fixed widths so plain string order follows numeric order.
            for (String temp : site_list) {
                // 数字的起始位置，没有数字时为末尾
                int required_index = temp.length();
                char[] chars = temp.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    if (chars[k] >= '0' && chars[k] <= '9') {
                        required_index = k;
                        break;
                    }
                }
                String site_name = temp.substring(0, required_index);
                // Everything from the first digit on keeps only its digits, so "A1B2" yields
                // prefix "A" and number "12".
                String site_number = temp.substring(required_index).replaceAll("[^0-9]", "");
                // The prefix is left-padded with "0" to 5 characters and the number to 10, so 2
                // becomes 0000000002 and sorts before 10 as 0000000010.
                site_name = StringUtils.leftPad(site_name, 5, "0");
                site_number = StringUtils.leftPad(site_number, 10, "0");
                LogUtil.e("s1  " + site_name);
                LogUtil.e("s2  " + site_number);
                // Each part ends with a hyphen. Site "A-12" gives
                // 0000A0000000000-000000000000012-, followed by two empty parts of fifteen zeros
                // each, each ending in a hyphen.
                site_list_pai_str += site_name + site_number + "-";
            }
            list_scan_result.get(i).setSite_pai(site_list_pai_str);

        }
    }

    /**
     * Shows a goods image in a dialog. Any open dialog in the shared field is dismissed first; an
     * empty URL does nothing, and a URL that cannot be parsed is only printed.
     */
    private void openShowBigImg(String goods_big_img) {

        if (dialog != null) {
            dialog.dismiss();
        }

        if (TextUtils.isEmpty(goods_big_img)) {
            return;
        }
        URL url = null;
        try {
            url = new URL(goods_big_img);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes the image on a new thread, since network reads are not allowed on the
     * main thread, then hands the bitmap to showImg.
     */
    private void requestImg(final URL imgUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    showImg(bmp);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the image dialog on the main thread and keeps it in the shared dialog field, so the
     * next call to openShowBigImg dismisses it.
     */
    private void showImg(final Bitmap bitmap_big_img) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(inflate);
                dialog.show();
                ImageView iv_big_goods = inflate.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap_big_img);
            }
        });

    }


}
