/*
 * Runs the screen for writing one retail sales bill: a cart of goods lines filled from barcode
 * scans, from a goods picker, or from a bill loaded from the server, plus header data such as
 * customer, warehouse, agent, date, payment method, discount and received amount. The cart lives
 * in list_scan_result with goods_ids kept as a parallel list of goods ids, and the adapter shows
 * list_scan_result by reference. For a new bill (bill_id 0), edits to the cart and header are
 * mirrored into two local database tables, and the next opening reads them back on a background
 * thread and hands them to the main-thread handler. totalGoodsData recomputes line count,
 * quantity, amount, discount, received and outstanding amounts after edits. httpCommitBill turns
 * the cart into JSON and posts it as a draft or a submission, then opens the detail screen and
 * clears the local copy.
 */
package com.torrenor.kc.home.activity;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.StoreBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.RetailInfoModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.ReceiveGoodsAdapter2;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.BillSet;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.RetailDbUtils;
import com.torrenor.kc.ormlite.RetailOrmGoodsBean;
import com.torrenor.kc.ormlite.RetailTopDbUtils;
import com.torrenor.kc.ormlite.RetailTopOrmBean;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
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
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Members used here but not declared, such as mActivity, getToken, outSign, zxingScan,
 * decodeResult, noGoodsResult, mPrintHandler, sendLabel_40_30 and the loading-view helpers, come
 * from BasePrintLabelActivity or its ancestors, since the file has no static imports.
 */
public class RetailActivity extends BasePrintLabelActivity {
    private EditText mPayMoney;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private RelativeLayout mRlSelectAgent;
    private LinearLayout mLlUpload;
    private LinearLayout mLlAddGoods;
    private ImageView mScan;
    private TextView mTvBilltime;
    private TextView mTvNameBilltime;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvCangku;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvAgent;
    private TextView mTvAgentName;
    /**
     * 购物车
     */
    private SwipeRecyclerView mLv;
    private TextView mTvCangkuName;
    /**
     * 客户
     */
    private EditText mEtCustomer;
    /**
     * 客户搜索
     */
    private RelativeLayout mButSearchCustomer;
    private RelativeLayout mRlCustomer;
    private RelativeLayout mRlTitle;
    /**
     * 扫描收货
     */
    private LinearLayout mLlScanReceive;
    private RelativeLayout mLayoutContent;
    /**
     * 付款方式文字
     */
    private TextView mPayname;
    /**
     * 付款选择
     */
    private LinearLayout mLlPayname;
    private EditText mYouhuiMoney;
    private LinearLayout mIvBack;
    private TextView mBillNewAdd;
    private TextView mBillSaveCaogao;
    private TextView mBillCaogaoList;
    private TextView mSetCheck;
    private LinearLayout mBackRight;
    private View mLine;
    private TextView mHintCs;

    /**
     * Agent shown in the header; it is filled from the worker picker, a loaded bill or the local
     * draft row, and is posted as agent_name on save.
     */
    private String agent_name = "";
    /**
     * Zero means no customer is chosen; when it is zero or less, the goods picker and the scan
     * path reset MyApplication.preset_price to 0 before adding goods.
     */
    private int customer_id = 0;
    private ReceiveGoodsAdapter2 adaper;
    private RetailDbUtils mRetailDbUtils;
    private RetailTopDbUtils mRetailTopDbUtils;
    private RetailOrmGoodsBean RetailOrmGoodsBean;
    private RetailTopOrmBean RetailTopOrmBean;
    private int mLogist_id = 0;
    private PayModel payModel;
    List<PayModel> list_PayModel = new ArrayList<>();
    /**
     * Payment id string and received-money string taken from a loaded bill or the local draft row;
     * they are written back into the draft header row, and initEditGoodsView parses ids as one
     * int.
     */
    String ids = "";
    String ids_money = "";

    /**
     * Plain goods list that scanResult clears before each lookup.
     */
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Parallel list of goods ids: entry i is the goods id of list_scan_result entry i. Every
     * insert and remove in this class touches both lists at the same index, and lookups such as
     * indexOf in addResultData depend on that alignment.
     */
    List<Integer> goods_ids = new ArrayList<>();
    /**
     * The cart itself. The adapter holds this same list object, so code changes it in place and
     * then calls notify on the adapter instead of replacing the list.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    List<JsonGoodsBean> json_goods_data;
    private List<StoreSelectModel> StoreSelect = new ArrayList<>();
    private List<StoreBean> StoreLst = new ArrayList<>();
    /**
     * Totals rebuilt from zero on each totalGoodsData call; total_goods_count counts cart lines,
     * total_count sums unit_count, and total_amount sums the line amounts.
     */
    private double total_goods_count = 0f;
    private double total_count = 0f;
    private double total_amount = 0f;

    private GoodsCpWindow mGoodsCpWindow;
    GoodsPriceWindow goodsPriceWindow;

    private BillPermissionsBean BillPermissionsData;

    /**
     * Closes this screen when a broadcast with action com.finish arrives; it is registered in init
     * and unregistered in onDestroy, so those two calls must stay paired.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Zero for a new bill, positive when a server bill was loaded by httpBillDetail. When
     * positive, both local save methods clear their tables and return without writing, and saving
     * as draft is limited to examine_status 3.
     */
    private int bill_id = 0;
    private String customer_name;
    private int retail_id = 0;
    private int agent_id;
    private int store_id;
    private String store_name;
    private String retail_code = "";
    private boolean isEditable = true;
    /**
     * The same 1022 also appears as literal strings in requests and in onClick, so a change here
     * must be made there too.
     */
    private int bill_type_code = 1022;
    /**
     * Review status from a loaded bill or the draft row. Status 3 is the only value for which an
     * existing bill may still be saved as a draft, as checked in showCenterSave, the draft button
     * case of onClick and httpCommitBill.
     */
    private int examine_status = 0;
    private int next_page;
    private int pre_page;
    private int page;
    private int preset_price = 0;
    ShareModel shareModel;
    private Bitmap share_img_Bitmap;
    String shareUrlStr = null;
    long time1 = 0;
    long time2 = 0;
    private boolean commitSuccess = false;
    private boolean commitCaogaoSuccess = false;
    private boolean isCaogao = false;
    int select_goods_id = 0;
    PrintSetWindow printSetWindow;
    private boolean form_cuntomer = false;
    ScanWindow scanWindow;
    /**
     * share_index picks the cart line whose image is shared; share_type picks the branch in
     * shareBoardlistener: 1 shares a web link from shareModel, 3 shares share_img_Bitmap, and any
     * other value, such as the 2 set by the swipe menu, shares the line's image.
     */
    private int share_index = 0;
    private int share_type = 1;
    List<RetailOrmGoodsBean> default_Retailorm_orm_list = null;
    List<RetailTopOrmBean> default_RetailToporm_orm_list = null;
    private boolean should_get_orm = true;
    private List<PayModel> payModels = new ArrayList<>();
    /**
     * Price tier 0 to 6: tiers 1 to 6 take goods_price1 to goods_price6 as the starting price of a
     * new line, any other value takes goods_price. It stays 0 until http_get_retail_default_price
     * answers.
     */
    private int retail_price_set = 0;
    /**
     * Chosen payment method, kept in SharedPreferences under retail_last_pay_id and
     * retail_last_pay_name; the id is posted as ids only when the received amount is nonzero.
     */
    private int retail_last_pay_id = 0;
    private String retail_last_pay_name = "";
    /**
     * When true, totalGoodsData calls with isto set rewrite the received amount as total minus
     * discount; it starts from SharedPreferences and can be changed by the settings screen result.
     */
    private boolean retail_default_pay = true;
    /**
     * Logistics and remark fields are filled from a loaded bill in initEditGoodsView (logist_id
     * also from the customer picker) and are posted unchanged by httpCommitBill.
     */
    private int logist_id = 0;
    private String logist_name = "";
    private String logist_code = "";
    private String bill_marks = "";
    private String delivery_man = "";
    private String logist_fee = "";
    private int transport_id = 0;
    private String transport_name = "";
    /**
     * Money figures shared between totalGoodsData and httpCommitBill: disSaleNum is the discount
     * and hadSaleNum the received amount as of the last recalculation, so a commit posts whatever
     * the latest totalGoodsData call left here.
     */
    public double disSaleNum;
    public double haveSaleNum;
    public double hadSaleNum;
    public double totalSaleNum;

    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(RetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(RetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(RetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Runs when a platform is tapped on the share board opened from the swipe menu and shares the
     * media chosen by share_type to that platform.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                if (shareModel != null) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());
                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());
                    //标题
                    web.setThumb(image);
                    //缩略图
                    web.setDescription(shareModel.getDesc());
                    //描述
                    new ShareAction(mActivity)
                            .setPlatform(share_media)//传入平台
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)//传入平台
                        .withMedia(image)
                        .share();
            } else {
                // Uses the large image when it is present and falls back to the normal goods image
                // when the large one is empty.
                UMImage image = TextUtils.isEmpty(list_scan_result.get(share_index).getGoods_big_img()) ?
                        new UMImage(mActivity, list_scan_result.get(share_index).getGoods_img()) :
                        new UMImage(mActivity, list_scan_result.get(share_index).getGoods_big_img());
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }
        }
    };
    /**
     * Created on the main thread, so handleMessage runs there and may touch views. Message 0 is
     * sent by RetailOrmliteToRetail after both local tables were read on a background thread into
     * the two default_ lists.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (default_Retailorm_orm_list != null && default_Retailorm_orm_list.size() > 0) {
                    // Both lists are cleared together so the rebuilt cart and goods_ids stay
                    // aligned index for index.
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<RetailOrmGoodsBean> RetailOrm = default_Retailorm_orm_list;
                    for (int i = 0; i < RetailOrm.size(); i++) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(RetailOrm.get(i).getGoods_id());
                        bean.setGoods_name(RetailOrm.get(i).getGoods_name());
                        bean.setGoods_sn(RetailOrm.get(i).getGoods_sn());
                        bean.setGoods_tag(RetailOrm.get(i).getGoods_tag());
                        bean.setGoods_spec(RetailOrm.get(i).getGoods_spec());
                        bean.setGoods_model(RetailOrm.get(i).getGoods_model());
                        bean.setGood_code(RetailOrm.get(i).getGood_code());
                        bean.setGoods_price(RetailOrm.get(i).getGoods_price());
                        bean.setGoods_price1(RetailOrm.get(i).getGoods_price1());
                        bean.setGoods_price2(RetailOrm.get(i).getGoods_price2());
                        bean.setGoods_price3(RetailOrm.get(i).getGoods_price3());
                        bean.setGoods_price4(RetailOrm.get(i).getGoods_price4());
                        bean.setGoods_price5(RetailOrm.get(i).getGoods_price5());
                        bean.setGoods_price6(RetailOrm.get(i).getGoods_price6());
                        bean.setGoods_ph_price(RetailOrm.get(i).getGoods_ph_price());
                        bean.setGoods_average_in_price(RetailOrm.get(i).getGoods_average_in_price());
                        bean.setGoods_cost_price(RetailOrm.get(i).getGoods_cost_price());
                        bean.setSc_last_price(RetailOrm.get(i).getSc_last_price());
                        bean.setNumber(RetailOrm.get(i).getNumber());
                        bean.setSecond_number(RetailOrm.get(i).getSecond_number());
                        bean.setGoods_unit_relation(RetailOrm.get(i).getGoods_unit_relation());
                        bean.setGoods_img(RetailOrm.get(i).getGoods_img());
                        bean.setGoods_big_img(RetailOrm.get(i).getGoods_big_img());
                        bean.setLast_goods_price(RetailOrm.get(i).getLast_goods_price());
                        bean.setLast_unit_relation(RetailOrm.get(i).getLast_unit_relation());
                        bean.setLast_goods_unit(RetailOrm.get(i).getLast_goods_unit());
                        bean.setLast_ph_price(RetailOrm.get(i).getLast_ph_price());
                        bean.setGoods_count(RetailOrm.get(i).getGoods_count());
                        bean.setGoods_unit(RetailOrm.get(i).getGoods_unit());
                        bean.setUnit_list(RetailOrm.get(i).getUnit_list());
                        bean.setUnit(RetailOrm.get(i).getUnit());
                        bean.setUnit_desc(RetailOrm.get(i).getUnit_desc());
                        bean.setUnit_relation(RetailOrm.get(i).getUnit_relation());
                        bean.setUnit_count(RetailOrm.get(i).getUnit_count());
                        bean.setUnit_price(RetailOrm.get(i).getUnit_price());
                        bean.setDefault_unit(RetailOrm.get(i).getDefault_unit());
                        bean.setPresent_price(RetailOrm.get(i).getPresent_price());
                        bean.setOf_unit(RetailOrm.get(i).getOf_unit());
                        bean.setOf_unit_relation(RetailOrm.get(i).getOf_unit_relation());
                        bean.setOf_unit_count(RetailOrm.get(i).getOf_unit_count());
                        bean.setOf_unit_price(RetailOrm.get(i).getOf_unit_price());
                        bean.setOf_unit_desc(RetailOrm.get(i).getOf_unit_desc());
                        bean.setOf_goods_count(RetailOrm.get(i).getOf_goods_count());
                        bean.setOf_goods_price(RetailOrm.get(i).getOf_goods_price());
                        bean.setOf_goods_discount(RetailOrm.get(i).getOf_goods_discount());
                        bean.setOf_goods_amount(RetailOrm.get(i).getOf_goods_amount());
                        bean.setGoods_sub_tag(RetailOrm.get(i).getGoods_sub_tag());
                        bean.setGoods_sub_tag2(RetailOrm.get(i).getGoods_sub_tag2());
                        bean.setGoods_tag_remarks(RetailOrm.get(i).getGoods_tag_remarks());
                        bean.setGoods_tag_ds(RetailOrm.get(i).getGoods_tag_ds());
                        bean.setStore_id(RetailOrm.get(i).getStore_id());
                        bean.setStore_name(RetailOrm.get(i).getStore_name());
                        bean.setSite_id(RetailOrm.get(i).getSite_id());
                        bean.setSite_name(RetailOrm.get(i).getSite_name());
                        bean.setGoods_discount(RetailOrm.get(i).getGoods_discount());
                        bean.setGoods_pd(RetailOrm.get(i).getGoods_pd());
                        bean.setGoods_exp(RetailOrm.get(i).getGoods_exp());
                        bean.setGoods_pihao(RetailOrm.get(i).getGoods_pihao());
                        bean.setGoods_addr(RetailOrm.get(i).getGoods_addr());
                        bean.setGoods_info_marks(RetailOrm.get(i).getGoods_info_marks());
                        bean.setGoods_marks(RetailOrm.get(i).getGoods_marks());
                        bean.setZhejia(RetailOrm.get(i).getZhejia());
                        bean.setInit(true);
                        list_scan_result.add(bean);
                        goods_ids.add(bean.getGoods_id());
                    }
                    // The adapter already holds list_scan_result, so a notify is enough to show
                    // the restored lines.
                    adaper.notifyDataSetChanged();
                    // Rewrites the goods table from the rebuilt cart, which deletes the old rows
                    // first inside saveDataToRetailOrmlite.
                    saveDataToRetailOrmlite(list_scan_result);
                    // Both flags are false, so the received amount is read from the field rather
                    // than recomputed.
                    totalGoodsData(false,false);
                }
                if (default_RetailToporm_orm_list != null && default_RetailToporm_orm_list.size() > 0) {
                    List<RetailTopOrmBean> RetailToporm_list = default_RetailToporm_orm_list;
                    for (int i = 0; i < RetailToporm_list.size(); i++) {
                        // Only the first header row is applied, and only while bill_id is still 0,
                        // so a bill loaded from the server is not overwritten by the local draft.
                        if (bill_id == 0 && i==0) {
                            if (RetailToporm_list.get(i).getCustomer_id() > 0) {
                                customer_id = RetailToporm_list.get(i).getCustomer_id();
                                customer_name = RetailToporm_list.get(i).getCustomer_name();
                            }
                            // saveDataToRetailTopOrmlite writes a header row only while bill_id is
                            // 0 and stores bill_id as retail_id, so a row written by it restores
                            // bill_id as 0.
                            bill_id = RetailToporm_list.get(i).getRetail_id();
                            retail_code = RetailToporm_list.get(i).getRetail_code();
                            store_id = RetailToporm_list.get(i).getStore_id();
                            if (store_id > 0) {
                                store_name = RetailToporm_list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            agent_id = RetailToporm_list.get(i).getAgent_id();
                            if (agent_id > 0) {
                                agent_name = RetailToporm_list.get(i).getAgent_name();
                                mTvAgent.setText(agent_name);
                            } else {
                                agent_name = "";
                                mTvAgent.setText(agent_name);
                            }
                            examine_status = RetailToporm_list.get(i).getExamine_status();
                            ids = RetailToporm_list.get(i).getIds();
                            ids_money = RetailToporm_list.get(i).getIds_money();
                            mPayname.setText(RetailToporm_list.get(i).getPay_names());
                            mPayname.setTextColor(getResources().getColor(R.color.juhong));
                            // Setting the discount fires its text watcher, which calls
                            // totalGoodsData(false, true) and overwrites the received field with
                            // total minus discount; the next line then puts the saved received
                            // amount back, so these two lines must stay in this order.
                            mYouhuiMoney.setText(RetailToporm_list.get(i).getDeduct_amount());
                            mPayMoney.setText(ids_money);
                            // An empty saved discount means none; saveDataToRetailTopOrmlite
                            // stores an empty string when the field held nothing, a lone minus
                            // sign or a lone dot.
                            if(RetailToporm_list.get(i).getDeduct_amount().isEmpty()){
                                disSaleNum=0;
                            }
                            else {
                                disSaleNum=Double.parseDouble(RetailToporm_list.get(i).getDeduct_amount());
                            }
                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");

                            // A restored draft of a saved bill that is not in status 3 hides the
                            // save-as-draft button, matching the rule in showCenterSave.
                            if (bill_id > 0 && examine_status!=3) {
                                mBillSaveCaogao.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Runs after both restore blocks, so the customer field shows either the restored
                // name or the name already held.
                mEtCustomer.setText(customer_name);
            }
        }
    };


    /**
     * Views are bound and init builds the cart, adapter and pop-up windows before anything else,
     * because later steps write to header views and read the adapter. Then the saved payment
     * method and warehouse are restored, and the screen either loads a server bill (extra
     * bill_retail_id nonzero) or restores the local draft. The HTTP calls started here answer only
     * after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail);
        bindView(getWindow().getDecorView());
        initPageView();
        init();
        retail_default_pay = SPUtils.getBoolean(mActivity, "retail_default_pay", true);
        // Asynchronous; until it answers, retail_price_set stays 0 and goods added meanwhile start
        // at goods_price.
        http_get_retail_default_price();
        retail_last_pay_id = SPUtils.getInt(mActivity, "retail_last_pay_id", 0);
        retail_last_pay_name = SPUtils.getString(mActivity, "retail_last_pay_name", "");
        // With no remembered payment method, the list is fetched without opening the dialog, so
        // getPayListData picks the server default or the first entry.
        if (retail_last_pay_id == 0) {
            getPayListData(false);
            mPayname.setTextColor(getResources().getColor(R.color.textColor1));
        } else {
            mPayname.setText(retail_last_pay_name);
            mPayname.setTextColor(getResources().getColor(R.color.juhong));
        }

        // Last chosen warehouse, written when the warehouse picker returns with request code 66.
        store_id = SPUtils.getInt(mActivity, "retail_last_pay_store_id", 0);
        store_name = SPUtils.getString(mActivity, "retail_last_pay_store_name", "");
        if (store_id != 0) {
            mTvCangku.setText(store_name);
        }

        int retail_bill_id = getIntent().getIntExtra("bill_retail_id", 0);

        // Both database helpers are created before either branch below, because the restore
        // thread, httpBillDetail and every save method use them.
        try {
            mRetailDbUtils = new RetailDbUtils(mActivity);
            mRetailTopDbUtils = new RetailTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


        if (retail_bill_id != 0) {
            httpBillDetail(retail_bill_id);
            String bill_permissions = getIntent().getStringExtra("bill_permissions");
            // In edit mode the caller passes the permissions as JSON; for a new bill they come
            // from httpBillCode instead. If neither arrives, BillPermissionsData stays null and
            // the draft button shows a no-permission toast.
            BillPermissionsData=new Gson().fromJson(bill_permissions,BillPermissionsBean.class);

        } else {
            RetailOrmliteToRetail();
            httpBillCode();
        }

        // Received-amount watcher: totalGoodsData with both flags false keeps the typed amount as
        // received, then the header row is saved for a new bill.
        mPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //收款金额

                totalGoodsData(false,false);
                saveDataToRetailTopOrmlite();
            }

        });
        // Focusing the received field fills it with total minus discount; for example a total of
        // 120 with discount 20 puts 100 there. That setText fires the watcher above, which
        // recomputes with both flags false and saves.
        mPayMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    totalGoodsData(false,true);
                    mPayMoney.setHint("");
                } else {
                    mPayMoney.setHint("输入收款金额");
                }
            }
        });
        // Discount watcher: because isToCount is true, each discount edit resets the received
        // amount to total minus discount, for example total 120 and discount 15 give 105, before
        // the header row is saved.
        mYouhuiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                totalGoodsData(false,true);
                saveDataToRetailTopOrmlite();
            }

        });
        mYouhuiMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mYouhuiMoney.setHint("");
                } else {
                    mYouhuiMoney.setHint("输入优惠金额");
                }
            }
        });

        // The bill settings answer can lock the received and discount fields and the payment
        // method picker through the jin_ flags.
        httpBillSet();

    }

    /**
     * 初始化
     */
    private void init() {
        // Builds the scan window, receiver, pop-up windows, swipe list with its header, default
        // bill date, save-button callbacks and print window. onCreate relies on this running
        // before it touches header views such as mPayname.
        scanWindow = new ScanWindow(this);
        LinearLayout bottomUpload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        registerReceiver(mReceiver, intentFilter);

        // Starts the base-class scanner setup; decoded codes come back through scanResult, which
        // reads decodeResult.
        zxingScan(this);

        // A price picked in the price window is pushed into the goods edit window if that window
        // exists.
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener((price, ids) -> {
            if (mGoodsCpWindow != null) {
                mGoodsCpWindow.setPrice(price);
            }
        });
        mGoodsCpWindow = new GoodsCpWindow(mActivity);
        // The edit window reports back with the cart index it was opened for; confirm writes the
        // chosen unit, price, count, remarks and discount into that line.
        mGoodsCpWindow.setOnConfirmListener(new GoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double unit_price, double unit_count, String unit, String unit_desc, double price_relation_unit, String marks, double goods_discount, double zhejia) {
                CommonUtil.hintKbTwo(mActivity);

                // number is changed only for a positive count, while unit_count below is set even
                // when the count is 0.
                if (unit_count > 0) {
                    list_scan_result.get(position).setNumber(unit_count);
                }

                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unit_desc);
                list_scan_result.get(position).setUnit_relation(price_relation_unit);
                list_scan_result.get(position).setUnit_price(unit_price);
                list_scan_result.get(position).setUnit_count(unit_count);
                list_scan_result.get(position).setLast_goods_price(unit_price);
                list_scan_result.get(position).setLast_goods_unit(unit);
                list_scan_result.get(position).setGoods_marks(marks);
                // A discount of 0 is treated as no discount: it is stored as 100 and the
                // discounted price equals the unit price. For example discount 0 at price 8 stores
                // 100 and 8, while discount 90 with a discounted price of 7.2 stores 90.0 and 7.2.
                list_scan_result.get(position).setGoods_discount("" + ((goods_discount == 0) ? 100 : goods_discount));
                list_scan_result.get(position).setZhejia((goods_discount == 0) ? unit_price : zhejia);

                list_scan_result.get(position).setInit(true);
                adaper.notifyItemChanged(position);

                saveDataToRetailOrmlite(list_scan_result);
                // isto is true, so if retail_default_pay is set, the received amount follows the
                // new total.
                totalGoodsData(true,false);

            }

            @Override
            public void price(ScanResultBean bean) {
                goodsPriceWindow.openWindow(bean);
            }

            // Copies a line through a JSON round trip to get an independent object, then clears
            // its count, price and discounted price and resets its discount to 100.
            @Override
            public void add(int position) {
                //复制一条
                String toJSONString = JSON.toJSONString(list_scan_result.get(position));
                ScanResultBean scanResultBean = JSON.parseObject(toJSONString, new TypeReference<ScanResultBean>() {
                });
                scanResultBean.setGoods_count(0);
                scanResultBean.setUnit_price(0);
                scanResultBean.setZhejia(0);
                scanResultBean.setUnit_count(0);
                scanResultBean.setGoods_discount("100");
                scanResultBean.setZhejia(0);
                // i ends one past the first line with the same goods id, so the copy goes right
                // after it. With goods ids 5, 7, 9 and a copied 7, the loop stops at i 2 and the
                // result is 5, 7, copy, 9; goods_ids receives the same insert to stay aligned.
                int i = 0;
                for (ScanResultBean bean :
                        list_scan_result) {
                    i++;
                    if (bean.getGoods_id() == scanResultBean.getGoods_id()) {
                        break;
                    }
                }
                list_scan_result.add(i, scanResultBean);
                goods_ids.add(i, scanResultBean.getGoods_id());
                adaper.notifyDataSetChanged();
                saveDataToRetailOrmlite(list_scan_result);
            }
        });
        initSwipeMenu();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        mTvBilltime.setText(formatter.format(curDate));

        // Callbacks from the bottom save pop-up: the center button saves as draft and the right
        // button submits.
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean flag) {

            }

            @Override
            public void showCenterSave(boolean flag) {
                // An existing bill can be saved as draft only in status 3, otherwise a toast
                // refuses; a new bill (bill_id 0) is always saved as draft.
                if(bill_id > 0)
                {
                    if(examine_status != 3)
                    {
                        ToastUtils.showCenterToast(mActivity, "不可挂单,只能提交！");
                    }
                    else
                    {
                        httpCommitBill(true);
                    }
                }
                else if (bill_id == 0 || examine_status == 3)
                {
                    httpCommitBill(true);
                }
            }

            @Override
            public void showRightSave(boolean flag) {
                // A false flag means the pop-up saw a repeated tap, so a toast is shown and no
                // request is sent.
                if (!flag) {
                    ToastUtils.showCenterToast(RetailActivity.this, "重复提交");
                    return;
                }
                httpCommitBill(false);

            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        // Confirming the print settings closes the window and prints the label for
        // select_goods_id, which the swipe menu set.
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int smart_label_type, int paper_type, int line_spacing, int max_paper_offset) {
                printSetWindow.dismiss();
                startPrint(smart_label_type, paper_type, line_spacing, max_paper_offset);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });

    }

    @Override
    public void setConnState(boolean b, String connDevStr) {
        super.setConnState(b, connDevStr);
        printSetWindow.setConState(connDevStr);
    }

    /**
     * 侧滑菜单
     */
    private void initSwipeMenu() {
        // The menu creator, listeners and header are set up before setAdapter at the end of this
        // method; keep that order when adding more.
        mLv.setAdapter(null);
        // Four right-side items are added in a fixed order, and that order is the position value 0
        // to 3 read by the menu click listener below.
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(RetailActivity.this);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除").setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                swipeRightMenu.addMenuItem(deleteItem);


                SwipeMenuItem editItem = new SwipeMenuItem(RetailActivity.this);
                editItem.setBackgroundColor(getResources().getColor(R.color.bianji)).setText("编辑").setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                swipeRightMenu.addMenuItem(editItem);


                SwipeMenuItem labelItem = new SwipeMenuItem(RetailActivity.this);
                labelItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("条码\n打印").setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                swipeRightMenu.addMenuItem(labelItem);


                SwipeMenuItem shareItem = new SwipeMenuItem(RetailActivity.this);
                shareItem.setBackgroundColor(getResources().getColor(R.color.bianji)).setText("分享\n图片").setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                swipeRightMenu.addMenuItem(shareItem);
            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // position is the menu item tapped and adapterPosition is the row, which is used
                // directly as an index into list_scan_result and goods_ids.
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();

                // Delete removes the row from both lists, rewrites the local goods table and
                // recomputes totals with isto set.
                if (position == 0) {
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToRetailOrmlite(list_scan_result);
                    totalGoodsData(true,false);
                } else if (position == 1) {
                    // Edit opens the goods edit screen for the row's goods id; no result is
                    // expected back here.
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (position == 2) {
                    // Label printing stores the goods id first, because requestPermission_v2ok
                    // opens the print window and startPrint later reads select_goods_id.
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();

                } else if (position == 3) {
                    // share_type 2 falls into the last branch of shareBoardlistener, which shares
                    // this row's goods image.
                    share_type = 2;
                    share_index = adapterPosition;
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener).open();

                }
            }
        });

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping a row opens the edit window for it; the confirm listener in init writes
                // back to the same index.
                mGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // The header layout carries the customer, warehouse, date, payment and totals views, so
        // those fields stay null until bindHeaderView runs here.
        View header = LayoutInflater.from(this).inflate(R.layout.header_retail_view, mLv, false);
        bindHeaderView(header);
        mLv.addHeaderView(header);

        // The adapter holds list_scan_result itself and is told the price tier current at this
        // moment.
        adaper = new ReceiveGoodsAdapter2(list_scan_result, mActivity);
        adaper.isFromRetailActivity(retail_price_set);
        adaper.setCallBack(new ReceiveGoodsAdapter2.CallBack() {
            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });

        mLv.setAdapter(adaper);
    }

    @Override
    public void requestPermission_v2ok() {
        // The warehouse text view serves only as the anchor the print window opens against.
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
    }

    private void onClick(View v) {
        // Rapid repeat taps are dropped before any action, and the keyboard is hidden for every
        // handled tap.
        if (!Util.isNotFastClick()) {
            return;
        }
        //隐藏键盘
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            //新单
            case R.id.bill_new_add:
                // Starting a new bill resets the bill id, code, payment strings, money fields and
                // cart but keeps the customer, warehouse, agent and payment method. Clearing the
                // money fields fires their watchers, which save a header row, and clearOrmData
                // runs after them and wipes both tables.
                fahuo_status = 0;
                ids = "";
                ids_money = "";
                bill_id = 0;
                retail_code = "";
                mYouhuiMoney.setText("");
                mPayMoney.setText("");
                goods_ids.clear();
                list_scan_result.clear();
                adaper.notifyDataSetChanged();
                clearOrmData();
                totalGoodsData(false,false);

                // Shows the upload and draft buttons again, which a restored or loaded bill may
                // have hidden.
                mLlUpload.setVisibility(View.VISIBLE);
                mBillSaveCaogao.setVisibility(View.VISIBLE);
                break;
            //保存草稿
            case R.id.bill_save_caogao:
                // For an existing bill outside status 3 the draft button does nothing; otherwise
                // draft permission is required before httpCommitBill runs.
                if(bill_id != 0 && examine_status != 3)
                {
                    break;
                }
                if(BillPermissionsData == null || BillPermissionsData.getDraft()==0)
                {
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                    return;
                }
                httpCommitBill(true);
                break;

            //草稿列表
            case R.id.bill_caogao_list:
                // Opens the draft list and closes this screen without the extra save that the back
                // icon performs.
                Bundle bundle = new Bundle();
                bundle.putInt("bill_type", bill_type_code);
                IntentUtil.intent(mActivity, RetailListActivity.class, bundle);
                finish();
                break;

            case R.id.set_check:
                Bundle mBundle = new Bundle();
                mBundle.putInt("retail_price_set", retail_price_set);
                // Request code 90 returns type 1 for the default-pay flag or type 2 for the price
                // tier, handled in onActivityResult.
                IntentUtil.intentOnActivityResult(mActivity, SlideRetailSetCheckActivity.class, mBundle, 90);
                break;

            //添加商品
            case R.id.ll_add_goods:
                CommonUtil.hintKbTwo(mActivity);
                Bundle mBundle1 = new Bundle();
                mBundle1.putInt("customer_id", customer_id);
                // The shared preset price is cleared when no customer is chosen, so the picker
                // does not apply a price from an earlier customer.
                if (customer_id <= 0) {
                    MyApplication.preset_price = 0;
                }
                mBundle1.putInt("retail_price_set", retail_price_set);
                mBundle1.putBoolean("isFromRetailActivity", true);
                mBundle1.putString("bill_type_code", "1022");
                // MyApplication.OPEN_YANCHI_GCOUNT chooses between two picker screens; both answer
                // on request code 69.
                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, mBundle1, 69);
                } else {
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, mBundle1, 69);
                }
                break;

            case R.id.ll_upload:
                // fahuo_status comes from a loaded bill and is reset to 0 by the new-bill action;
                // value 2 blocks the save pop-up.
                if(fahuo_status==2){
                    ToastUtils.showCenterToast(mActivity,"禁止修改");
                    break;
                }
                // checkPrice tells the pop-up whether any line has a price of zero or less.
                CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1022,examine_status,checkPrice(),BillPermissionsData);
                break;

            //选择代理
            case R.id.rl_select_agent:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;

            //搜索客户
            case R.id.but_search_customer:
                Bundle bundleCustomer = new Bundle();
                bundleCustomer.putString("keywords", mEtCustomer.getText().toString());
                IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundleCustomer, 65);
                break;

            //选择仓库
            case R.id.rl_select_cangku:
                Bundle bundleStore = new Bundle();
                bundleStore.putBoolean("isFromPurchaseActivity ", true);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundleStore, 66);
                break;

            case R.id.rl_select_billtime:
                //日期选择控件
                showDateOnClick(mTvBilltime);
                showDatePickDlg(mTvBilltime);
                break;

            case R.id.iv_back:
                // The back icon always calls both save methods; for a loaded bill they only clear
                // the local tables, since both return early when bill_id is positive.
                saveDataToRetailOrmlite(list_scan_result);
                saveDataToRetailTopOrmlite();
                finish();
                break;

            case R.id.ll_payname:
                // When the bill settings set jin_shou to 1, the payment method cannot be changed.
                if(jin_shou==1)
                {
                    return;
                }

                getPayListData(true);
                break;
        }
    }

    /**
     * Returns true when at least one cart line has a unit price of zero or less, and false for an
     * empty cart.
     */
    private boolean checkPrice() {
        boolean ischeck=false;
        for (ScanResultBean bean :
                list_scan_result) {
            if(bean.getUnit_price()<=0){
                ischeck=true;
            }
        }
        return ischeck;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 65 && resultCode == RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            customer_id = data.getIntExtra("customer_id", 0);
            // The customer's logistics id is posted with the bill as logist_id.
            logist_id = data.getIntExtra("logist_id", 0);
            preset_price = data.getIntExtra("preset_price", 0);
            // Stored globally so the goods picker can apply the customer's preset price.
            MyApplication.preset_price = preset_price;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());

            saveDataToRetailOrmlite(list_scan_result);
            saveDataToRetailTopOrmlite();
        }

        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            // The warehouse is remembered in SharedPreferences and restored by onCreate next time.
            SPUtils.putInt(mActivity, "retail_last_pay_store_id", store_id);
            SPUtils.putString(mActivity, "retail_last_pay_store_name", store_name);
            mTvCangku.setText(store_name);

            // Every cart line moves to the new warehouse, and its site id and name are reset to 0
            // and empty.
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);

                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
            saveDataToRetailOrmlite(list_scan_result);
            saveDataToRetailTopOrmlite();
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            mTvAgent.setText(agent_name);

            saveDataToRetailTopOrmlite();
        }

        if ((requestCode == 69 || requestCode == 68) && resultCode == RESULT_OK) {
            // tanGoodsEdit is passed on as isSingle, so when it is true the edit window opens for
            // each added goods line.
            boolean tanFromGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            ArrayList<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (int i = 0; i < shangpin_bean.size(); i++) {
                SelectShangpinBean bean = shangpin_bean.get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(bean.getGoods_id());
                scanResultBean.setGoods_name(bean.getGoods_name());
                scanResultBean.setGoods_sn(bean.getGoods_sn());
                scanResultBean.setGoods_tag(bean.getGoods_tag());
                scanResultBean.setGoods_model(bean.getGoods_model());
                scanResultBean.setGoods_spec(bean.getGoods_spec());
                scanResultBean.setGoods_ph_price(bean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                scanResultBean.setGoods_price(bean.getGoods_price());
                scanResultBean.setGoods_price1(bean.getGoods_price1());
                scanResultBean.setGoods_price2(bean.getGoods_price2());
                scanResultBean.setGoods_price3(bean.getGoods_price3());
                scanResultBean.setGoods_price4(bean.getGoods_price4());
                scanResultBean.setGoods_price5(bean.getGoods_price5());
                scanResultBean.setGoods_price6(bean.getGoods_price6());
                scanResultBean.setSc_last_price(bean.getSc_last_price());
                scanResultBean.setGoods_cost_price(bean.getGoods_cost_price());
                scanResultBean.setLast_goods_price(bean.getLast_goods_price());
                // A count of three asterisks is stored as 0; any other value is parsed as a
                // number.
                if (bean.getGoods_count().equals("***")) {
                    scanResultBean.setGoods_count(0);
                    scanResultBean.setNumber(0);
                } else {
                    scanResultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    scanResultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                scanResultBean.setGoods_img(bean.getGoods_img());
                scanResultBean.setGoods_big_img(bean.getGoods_big_img());

                scanResultBean.setGoods_unit(bean.getGoods_unit());
                scanResultBean.setUnit_list(bean.getUnit_list());
                // The first entry of the unit list becomes the line's unit, relation and price, so
                // the list must not be empty.
                scanResultBean.setUnit(bean.getUnit_list().get(0).getUnit());
                scanResultBean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                scanResultBean.setUnit_count(0);
                scanResultBean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                scanResultBean.setLast_goods_unit(bean.getLast_goods_unit());

                scanResultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                scanResultBean.setGoods_sub_price(bean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                scanResultBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                scanResultBean.setGoods_discount("100");
                scanResultBean.setGoods_info_marks(bean.getGoods_marks());
                // isAutoSetAmount is false, so lines added from the picker start with count 0.
                addResultData(scanResultBean, false, tanFromGoodsEdit);
            }
        }

        if (requestCode == 90 && resultCode == RESULT_OK) {
            // Type 2 changes the price tier on the server and, on success, locally; type 1 changes
            // retail_default_pay in memory only.
            int type = data.getIntExtra("type", 1);
            if (type == 2) {
                http_set_retail_default_price(data.getIntExtra("retail_price_set", 0));
            } else if (type == 1) {
                retail_default_pay = data.getBooleanExtra("retail_default_pay", true);
            }
        }
    }

    /**
     * 扫码结果获取商品信息
     */
    private void http_getScanResult(String bar_code) {
        LogUtil.e(bar_code);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/goods/scan_goods_info3")

                .addParams("goods_code", bar_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1022")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });

                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                List<ScanResultBean> mBean = mResultModel.getData();
                                if(mBean != null){
                                    // An empty list falls to the else branch, where get(0) throws;
                                    // the catch below then shows the not-found toast.
                                    if(mBean.size() > 1){
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", bar_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1022");
                                        bundle.putBoolean("from_scan",true);

                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                        }
                                        else {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                        }
                                    }
                                    else {
                                        // The isSingle preference, default true, decides whether
                                        // the edit window opens after the scan adds the line.
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(mBean.get(0), true, isSingle);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception mE) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }

                });
    }

    /**
     * Adds a goods line coming from the picker. A goods id already in the cart changes nothing
     * except reopening its edit window when isSingle is true; a new one gets its price from the
     * tier and is put at the top. Both cases then save the local goods table and recompute totals.
     */
    private void addResultData(ScanResultBean bean,boolean isAutoSetAmount,boolean isSingle){
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle == true) {
                mGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true);
            }
        } else {
            // Tier 1 to 6 takes goods_price1 to goods_price6 and anything else goods_price; the
            // chosen string must parse as a number or parseDouble throws.
            if (retail_price_set == 1) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price1()));
            } else if (retail_price_set == 2) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price2()));
            } else if (retail_price_set == 3) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price3()));
            } else if (retail_price_set == 4) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price4()));
            } else if (retail_price_set == 5) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price5()));
            } else if (retail_price_set == 6) {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price6()));
            } else {
                bean.setLast_goods_price(Double.parseDouble(bean.getGoods_price()));
            }

            // The first unit of the list is used, and the tier price becomes unit price,
            // discounted price and last price at a discount of 100.
            bean.setUnit(bean.getUnit_list().get(0).getUnit());
            bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
            bean.setUnit_price(bean.getLast_goods_price());
            bean.setZhejia(bean.getLast_goods_price());
            bean.setGoods_discount("100");
            bean.setLast_goods_unit(bean.getUnit());

            double fuzhi = 0;
            // With auto amount the line starts at count 1, otherwise at 0.
            if (isAutoSetAmount) {
                fuzhi = 1;
                bean.setUnit_price(bean.getLast_goods_price());
                bean.setUnit_count(fuzhi);
            } else {
                bean.setUnit_count(0);
            }
            // New lines go to index 0 of both lists, so the newest line is shown first.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());

            adaper.notifyDataSetChanged();

            if (isSingle == true) {
                mGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }
        }
        saveDataToRetailOrmlite(list_scan_result);
        totalGoodsData(true,false);

    }

    /**
     * Adds a scanned goods line. The edit window is closed first; a goods id already in the cart
     * gets one more in its current or default unit, and a new one is built from the tier price and
     * the default unit and put at the top.
     */
    private void addResultData_scan(ScanResultBean bean, boolean isAutoSetAmount,boolean isSingle) {
        mGoodsCpWindow.dismiss();
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int index = goods_ids.indexOf(bean.getGoods_id());

            ScanResultBean orderSelect = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            // When the server's default unit index is in range and differs from the line's unit,
            // the line is converted to that unit and one is added; otherwise one is added in the
            // current unit.
            if(bean.getDefault_unit() < bean.getUnit_list().size() && !orderSelect.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit()))
            {
                // Conversion through the base unit: unit price becomes old price divided by old
                // relation times new relation, and count becomes old count times old relation
                // divided by new relation, plus one. For example price 2 and count 3 at relation
                // 1, with default relation 12, give price 24 and count 0.25 plus 1, which is 1.25.
                double unit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(orderSelect.getUnit_price(), orderSelect.getUnit_relation(),6), bean.getUnit_list().get(bean.getDefault_unit()).getRelation()),4);
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(orderSelect.getUnit_count(), orderSelect.getUnit_relation()), bean.getUnit_list().get(bean.getDefault_unit()).getRelation(),4),4) + 1;

                orderSelect.setUnit_price(unit_price);
                orderSelect.setUnit_count(unit_count);
                orderSelect.setLast_goods_price(unit_price);
                // The discounted price is rebuilt as discount divided by 100 times the new price,
                // so a discount of 100 gives 24 for a price of 24.
                orderSelect.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(orderSelect.getGoods_discount()),100.0,4),unit_price));
                orderSelect.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                orderSelect.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                orderSelect.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }
            else {
                orderSelect.setUnit_count(orderSelect.getUnit_count() + 1);
            }
            adaper.notifyDataSetChanged();
            if (isSingle == true) {
                mGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true);
            }
        } else {
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.0);

            double unit_price = 0;
            // The tier price is taken per first unit, using the same tier mapping as
            // addResultData.
            if (retail_price_set == 1) {
                unit_price = Double.parseDouble(bean.getGoods_price1());
            } else if (retail_price_set == 2) {
                unit_price = Double.parseDouble(bean.getGoods_price2());
            } else if (retail_price_set == 3) {
                unit_price = Double.parseDouble(bean.getGoods_price3());
            } else if (retail_price_set == 4) {
                unit_price = Double.parseDouble(bean.getGoods_price4());
            } else if (retail_price_set == 5) {
                unit_price = Double.parseDouble(bean.getGoods_price5());
            } else if (retail_price_set == 6) {
                unit_price = Double.parseDouble(bean.getGoods_price6());
            } else {
                unit_price = Double.parseDouble(bean.getGoods_price());
            }

            bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
            String unit = bean.getUnit_list().get(0).getUnit();
            double price = unit_price;
            bean.setUnit_price(price);
            // A default unit of 1, 2 or 3 that exists in the list switches the line to that unit
            // and multiplies the price by its relation; for example base price 2 and relation 12
            // give 24. Any other value keeps the first unit and its price.
            if(bean.getDefault_unit() == 1 && bean.getUnit_list().size()> 1)
            {
                bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                price = DoubleUtil.mul(price,bean.getUnit_list().get(1).getRelation());
                unit = bean.getUnit_list().get(1).getUnit();
            }
            else if(bean.getDefault_unit() == 2 && bean.getUnit_list().size()> 2)
            {
                bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                price = DoubleUtil.mul(price,bean.getUnit_list().get(2).getRelation());
                unit = bean.getUnit_list().get(2).getUnit();
            }
            else if(bean.getDefault_unit() == 3 && bean.getUnit_list().size()> 3)
            {
                bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                price = DoubleUtil.mul(price,bean.getUnit_list().get(3).getRelation());
                unit = bean.getUnit_list().get(3).getUnit();
            }

            bean.setLast_goods_price(price);
            bean.setZhejia(price);
            bean.setLast_goods_unit(unit);
            bean.setUnit(unit);
            bean.setUnit_price(price);

            double unit_count = 0;
            if (isAutoSetAmount) {
                // The global MyApplication.scan_fuzhi flag decides whether a scanned new line
                // starts at count 1 or 0.
                if(MyApplication.scan_fuzhi)
                {
                    unit_count = 1;
                }
                else {
                    unit_count = 0;
                }
                bean.setUnit_count(unit_count);
            } else {
                bean.setUnit_count(0);
            }

            // The site, yanse and chima fields are reset, and the server's goods_marks moves into
            // goods_info_marks so the line's own remark starts empty.
            bean.setSite_id(0);
            bean.setSite_name("");

            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");

            bean.setChima_id(0);
            bean.setChima_name("");
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());

            adaper.notifyDataSetChanged();
            if (isSingle == true) {
                mGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true);
            }

        }
        saveDataToRetailOrmlite(list_scan_result);
        totalGoodsData(true,false);
    }
    /**
     * 汇总数据
     */
    private void totalGoodsData(boolean isto,boolean isToCount) {
        total_goods_count = 0f;
        total_count = 0f;
        total_amount = 0f;
        for (ScanResultBean bean :
                list_scan_result) {
            total_goods_count++;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            //                小计：+= 单价 * 单位数量
            double goods_discount = Double.parseDouble(bean.getGoods_discount());
            double unit_amount=0;
            if(goods_discount == 100)
            {
                unit_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            }
            else
            {
                unit_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, unit_amount);
        }

        if(total_goods_count != 0) {
            mTvGoodsCount.setText("" + DoubleUtil.format("" + total_goods_count));
        }
        else {
            mTvGoodsCount.setText("");
        }

        if(total_count != 0) {
            mTvCount.setText("" + DoubleUtil.format("" + total_count));
        }
        else {
            mTvCount.setText("");
        }

        if(total_amount != 0) {
            mTvAmount.setText("" + DoubleUtil.format("" + total_amount));
            mTvCount4.setText(DoubleUtil.format("" + total_amount));
        }
        else {
            mTvAmount.setText("");
            mTvCount4.setText("");
        }

        totalSaleNum = total_amount;

        double amount = 0;
        double dis_json = 0;
        // An empty discount field, a lone minus sign or a lone dot count as 0, so half-typed input
        // does not throw in parseDouble.
        if(TextUtils.isEmpty(mYouhuiMoney.getText().toString()) || mYouhuiMoney.getText().toString().equals("-") || mYouhuiMoney.getText().toString().equals(".")){
            dis_json = 0;
        } else {
            dis_json = Double.parseDouble(mYouhuiMoney.getText().toString());
        }

        disSaleNum = dis_json;

        if(retail_default_pay && isto) {
            amount = total_amount - dis_json;
            // A received amount of exactly 0 leaves the field blank rather than showing a zero.
            if(amount == 0) {
                mPayMoney.setText("" );
            }
            else {
                // Setting the received field fires its watcher, which calls this method again with
                // both flags false; that inner call only reads the field, so the recursion stops
                // after one level.
                mPayMoney.setText("" + DoubleUtil.format("" + (total_amount - dis_json)));
            }
        } else {
            if (isToCount) {
                amount = total_amount - dis_json;
                mPayMoney.setText("" + DoubleUtil.format(amount));
            } else {
                // With neither flag, the typed received amount is kept as it is.
                amount = DoubleUtil.parseOrZero(mPayMoney.getText().toString());
            }
        }

        hadSaleNum = amount;


        if(dis_json == 0) {
            mTvAmountDis.setText("");
        }
        else {
            mTvAmountDis.setText(DoubleUtil.format("" + dis_json));
        }

        if(amount == 0) {
            mTvAmountHad.setText("");
        }
        else {
            mTvAmountHad.setText(DoubleUtil.format("" + amount));
        }

        // Outstanding equals total minus received minus discount and replaces the amount shown at
        // the top of this method; for example total 120, received 50 and discount 20 show 50.
        if(total_amount - amount - dis_json != 0) {
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - amount - dis_json)));
        }
        else {
            mTvCount4.setText("");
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
        // The receiver registered in init is removed before the base class tears down.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    /**
     * 获取单据权限
     */
    private void httpBillCode() {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/retail/get_retail_code")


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
                        LogUtil.e("零售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                BillPermissionsData = mResultModel.getData().getBill_permissions();
                            }

                        } catch (Exception mE) {

                        }
                    }
                });
    }

    /**
     * 获取详情数据
     */
    private void httpBillDetail(int bill_id) {
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/retail/get_retail_info")

                .addParams("retail_id", "" + bill_id)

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
                        LogUtil.e("零售单详情数据" + response);
                        try {
                            ResultModel<RetailInfoModel> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<RetailInfoModel>>() {
                            });
                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                // setNormalView replaces the loading view before the fields are
                                // filled.
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initEditGoodsView(mResultModel.getData());
                                should_get_orm = false;
                                mRetailDbUtils.deleteMulGoods();
                                mRetailTopDbUtils.deleteMulGoods();

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception mE) {
                            LogUtil.e(mE.toString());
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 提交零售单
     */
    private void httpCommitBill(boolean isCaogao) {
        // A draft of an existing bill is allowed only in status 3; in other statuses this returns
        // without a message, as the callers already warn.
        if(isCaogao) {
            if(bill_id != 0) {
                if(examine_status==3) {

                } else {
                    return;
                }
            }
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        CommitDialgUtil.showCommitDialog(this);

        // Lines are added at index 0, so the posted list is in reverse cart order;
        // initEditGoodsView reads server goods from last to first, so a reloaded bill shows the
        // same on-screen order.
        json_goods_data = new ArrayList<>();
        for (ScanResultBean model :
                list_scan_result) {
            JsonGoodsBean mBean = new JsonGoodsBean();

            mBean.setGoods_name(model.getGoods_name());
            mBean.setGoods_sn(model.getGoods_sn());
            mBean.setGoods_id(model.getGoods_id());

            // Count and price are posted in base units: count times relation and price divided by
            // relation. Two units of relation 12 at price 24 post count 24.0 and price 2.0.
            mBean.setGoods_count("" + model.getUnit_count() * model.getUnit_relation());
            mBean.setGoods_price("" + model.getUnit_price() / model.getUnit_relation());
            // The last chosen unit is preferred, with the current unit used when it is null.
            if (model.getLast_goods_unit() != null) {
                mBean.setUnit(model.getLast_goods_unit());
            } else {
                mBean.setUnit(model.getUnit());
            }
            mBean.setUnit_desc(model.getUnit_desc());
            mBean.setUnit_count(model.getUnit_count());
            mBean.setUnit_price(model.getUnit_price());
            mBean.setUnit_relation(model.getUnit_relation());
            mBean.setSite_id(0);
            mBean.setSite_name("");
            mBean.setGoods_marks(model.getGoods_marks());
            mBean.setLogist_id(0);
            mBean.setLogist_name("");
            // An empty discount is posted as 100 with the unit price as discounted price;
            // otherwise a zero unit price posts a discounted price of 0 and any other price posts
            // the stored discounted price.
            if (TextUtils.isEmpty(model.getGoods_discount())) {
                mBean.setGoods_discount("100");
                mBean.setGoods_price_discount(model.getUnit_price());
            } else {
                mBean.setGoods_discount(model.getGoods_discount());
                if(model.getUnit_price()==0){
                    mBean.setGoods_price_discount(0);
                }
                else {
                    mBean.setGoods_price_discount(model.getZhejia());
                }
            }
            json_goods_data.add(0, mBean);
        }
        String goods_data_json = new Gson().toJson(json_goods_data);
        LogUtil.e("goods_data大小: " + goods_data_json.getBytes().length);
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: " + time1);

        // The payment id is sent only when a received amount exists; with nothing received ids is
        // empty.
        String str = "";
        if(hadSaleNum != 0) {
             str = retail_last_pay_id + "";
        }
        else {
             str = "";
        }

        PostFormBuilder builder = OkHttpUtils
                .post()
                .url("https://erp.example/store_api/retail/save_retail");

        // A draft of a new bill or of a status-3 bill posts status 3 with the iscaogao flag; every
        // other case posts the current examine_status.
        if (isCaogao) {
            if(bill_id == 0){
                builder.addParams("examine_status", "3");
                builder.addParams("iscaogao", "1");
            }
            else {
                if(examine_status==3) {
                    builder.addParams("examine_status", "3");
                    builder.addParams("iscaogao", "1");
                }
                else {
                    builder.addParams("examine_status", examine_status + "");
                }
            }
        } else {
            builder.addParams("examine_status", examine_status + "");
        }
        // real_amount uses the same rule as the outstanding figure in totalGoodsData: total minus
        // received minus discount.
        builder.addParams("retail_id", bill_id + "")
                .addParams("retail_code", retail_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("agent_id", agent_id + "")
                .addParams("agent_name", agent_name + "")
                .addParams("bill_marks", bill_marks + "")
                .addParams("logist_id", logist_id + "")
                .addParams("logist_name", logist_name + "")
                .addParams("logist_code", logist_code + "")
                .addParams("delivery_man", delivery_man + "")
                .addParams("logist_fee", logist_fee + "")
                .addParams("transport_id", transport_id + "")
                .addParams("transport_name", transport_name + "")
                .addParams("goods_data", goods_data_json)
                .addParams("ids", str + "")
                .addParams("ids_money", hadSaleNum + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("real_amount", DoubleUtil.format("" + (total_amount - hadSaleNum - disSaleNum)))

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
                    public void onResponse(Call call, String response) {
                        time2 = System.currentTimeMillis();
                        LogUtil.e("Time2: " + (time2 - time1));
                        LogUtil.e("onResponse:" + response);
                        try {
                            ResultModel<BillPageIdModel> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });
                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                // On success the local draft is cleared, the dialog closed, and
                                // the detail screen opened with the new id and the cart before
                                // this screen finishes.
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();

                                Intent intent = new Intent(mActivity, RetailDetailActivity.class);
                                intent.putExtra("id", mResultModel.getData().getCurrent_id());
                                intent.putExtra("list",(Serializable) list_scan_result);

                                startActivity(intent);
                                finish();

                                ToastUtils.showCenterToast(mActivity, "提交成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }

                            // Set after any response that parses, error statuses included, so
                            // onAfter closes the dialog; only a network error or a parse failure
                            // leads to destroying it.
                            commitSuccess = true;
                        } catch (Exception mE) {
                            LogUtil.e(mE.toString());
                        }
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

    @Override
    public void onBackPressed() {
        if (bill_id==0){
            saveDataToRetailOrmlite(list_scan_result);
            saveDataToRetailTopOrmlite();
        }

        finish();
    }

    /**
     * 获取默认零售价格
     */
    private void http_get_retail_default_price() {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/retail/get_retail_price_set")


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
                        LogUtil.e("商品" + response);
                        try {
                            ResultModel<String> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = mResultModel.getStatus();
                            String msg = mResultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                retail_price_set = Integer.parseInt(msg);
                            }
                        } catch (Exception mE) {
                        }
                    }

                });
    }

    /**
     * Stores a new price tier on the server; only after a success does it update retail_price_set
     * and pass it to the adapter.
     */
    private void http_set_retail_default_price(int price_set) {

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/retail/set_retail_price_set")

                .addParams("retail_price_set", price_set + "")

                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<String> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = mResultModel.getStatus();
                            String msg = mResultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                retail_price_set = price_set;
                                adaper.isFromRetailActivity(retail_price_set);
                            } else {
                                ToastUtils.showCenterToast(mActivity, "设置失败");
                            }
                        } catch (Exception mE) {
                        }
                    }

                });
    }

    /**
     * 获取结算方式
     */
    public void getPayListData(boolean isshow) {
        if (payModels.size() > 0 && isshow) {
            openPayListDialog();
            return;
        }

        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/pay/get_pay_list")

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
                        LogUtil.e("结算方式---" + response);
                        try {
                            ResultModel<List<PayModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PayModel>>>() {
                            });
                            // The cache is emptied before the status check, so a failed answer
                            // leaves it empty and the next tap fetches again.
                            payModels.clear();

                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                if (mResultModel.getData() != null && mResultModel.getData().size() > 0) {
                                    for (int i = 0; i < mResultModel.getData().size(); i++){
                                        // An entry flagged is_default replaces the current choice,
                                        // and the last such entry wins; with none flagged, the
                                        // first entry is used only if no id was chosen yet. This
                                        // choice is not written to SharedPreferences.
                                        if(mResultModel.getData().get(i).getIs_default() == 1) {
                                            retail_last_pay_id = mResultModel.getData().get(i).getPay_id();
                                            retail_last_pay_name = mResultModel.getData().get(i).getPay_name();
                                        }
                                    }
                                    if (retail_last_pay_id == 0) {
                                        retail_last_pay_id = mResultModel.getData().get(0).getPay_id();
                                        retail_last_pay_name = mResultModel.getData().get(0).getPay_name();
                                    }
                                    mPayname.setText(retail_last_pay_name);
                                    if(retail_last_pay_name.equals("") ) {
                                        mPayname.setTextColor(getResources().getColor(R.color.textColor1));
                                    }
                                    else {
                                        mPayname.setTextColor(getResources().getColor(R.color.juhong));
                                    }
                                }
                                // The list is added even when it was empty; a null list from a
                                // success answer throws here and the catch ignores it.
                                payModels.addAll(mResultModel.getData());
                                if (isshow) {
                                    openPayListDialog();
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception mE) {

                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Shared by the payment dialog and the large image dialog; openShowBigImg dismisses whichever
     * is open before showing a new one.
     */
    Dialog dialog;

    private void openPayListDialog() {
        final View textEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView lv_popup = (ListView) textEntryView.findViewById(R.id.lv_popup);

        CommonAdaper<PayModel> adapter = new CommonAdaper<PayModel>(this, payModels, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, PayModel item, int position) {
                holder.setText(R.id.type_name, item.getPay_name());
                // The checked mark is rebuilt from retail_last_pay_id every time a row is bound.
                if (retail_last_pay_id == item.getPay_id()) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
                if (item.isChecked()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }

            }
        };
        lv_popup.setAdapter(adapter);

        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(textEntryView);
        dialog.show();
        lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    PayModel item = (PayModel) parent.getAdapter().getItem(position);
                    // The chosen method is kept in memory and in SharedPreferences, so the next
                    // opening of the screen starts with it.
                    retail_last_pay_id = item.getPay_id();
                    retail_last_pay_name = item.getPay_name();
                    SPUtils.putInt(mActivity, "retail_last_pay_id", retail_last_pay_id);
                    SPUtils.putString(mActivity, "retail_last_pay_name", retail_last_pay_name);
                    item.setChecked(true);
                    mPayname.setText(retail_last_pay_name);
                    mPayname.setTextColor(getResources().getColor(R.color.juhong));
                }
            }
        });
    }


    /**
     * Fills the screen from a server bill: header fields, payment, discount, received and
     * outstanding amounts, then the cart. A null bill changes nothing.
     */
    private void initEditGoodsView(RetailInfoModel data) {
        if (data == null) {
            return;
        }

        fahuo_status = data.getFahuo_status();
        bill_id = data.getRetail_id();
        retail_code = data.getRetail_code();

        examine_status = data.getExamine_status();
        if (examine_status != 3) {
            isCaogao = false;
        } else {
            isCaogao = true;
        }

        customer_id = data.getCustomer_id();
        customer_name = data.getCustomer_name();
        mEtCustomer.setText(customer_name);

        // The bill time arrives as a numeric string and is formatted by DateFormat.changeDateTwo.
        mTvBilltime.setText("" + DateFormat.changeDateTwo(Integer.parseInt(data.getBill_time())));

        store_id = data.getStore_id();
        if (store_id > 0) {
            store_name = data.getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText(store_name);
        }

        agent_id = data.getAgent_id();
        if (agent_id > 0) {
            agent_name = data.getAgent_name();
            mTvAgent.setText(agent_name);
        } else {
            agent_name = "";
            mTvAgent.setText(agent_name);
        }

        logist_id = data.getLogist_id();
        logist_code = data.getLogist_code();
        logist_name = data.getLogist_name();
        bill_marks = data.getBill_marks();
        delivery_man = data.getDelivery_man();
        logist_fee = data.getLogist_fee();
        transport_id = data.getTransport_id();
        transport_name = data.getTransport_name();
        ids = data.getIds();
        ids_money = data.getIds_money();
        // An empty ids means no payment was recorded; otherwise ids is parsed as a single int and
        // becomes the chosen payment method.
        if(ids.equals(""))
        {
            mPayMoney.setText("");
            mPayname.setTextColor(getResources().getColor(R.color.textColor1));
            mPayname.setText("请选择支付方式");
        }
        else
        {
            mPayMoney.setText("" + DoubleUtil.format(ids_money));
            mPayname.setText(data.getPay_names());
            retail_last_pay_id = Integer.parseInt(ids);
            retail_last_pay_name = data.getPay_names();
            mPayname.setTextColor(getResources().getColor(R.color.juhong));
        }

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        disSaleNum=Double.parseDouble(data.getDeduct_amount());
        // This setText fires the discount watcher, which overwrites the received field with total
        // minus discount; the received field is set again below and read by the final
        // totalGoodsData call.
        mYouhuiMoney.setText(""+DoubleUtil.format(disSaleNum));

        double paid_sum = 0;
        total_amount = Double.parseDouble(data.getTotal_amount());
        if (ids_money != "") {
            if (ids_money.length() != 0) {
                // The received money may hold several amounts separated by commas, which are
                // summed; for example 30 and 20 give 50, and with a total of 120 the outstanding
                // shown is 70.
                String[] numbers = ids_money.split(",");
                for (int i = 0; i < numbers.length; i++) {
                    paid_sum += Double.parseDouble(numbers[i]);
                }
                mTvCount4.setText(DoubleUtil.format("" + (total_amount-paid_sum)));
                hadSaleNum = paid_sum;
            }

            if (hadSaleNum == 0) {
                mPayMoney.setText("");
            }
            else {
                mPayMoney.setText("" + hadSaleNum);
            }
        }

        haveSaleNum=total_amount - paid_sum;
        mTvAmountHad.setText(DoubleUtil.format("" + (paid_sum)));
        mTvCount4.setText(DoubleUtil.format("" + ((total_amount - paid_sum - disSaleNum))));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));

        goods_ids.clear();
        list_scan_result.clear();
        if (data.getGoods() != null) {
            // Goods are read from last to first, which undoes the reversal done when
            // httpCommitBill posted them.
            for (int i = data.getGoods().size() - 1; i >= 0; i--) {
                RetailInfoModel.GoodsBean goods = data.getGoods().get(i);

                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goods.getGoods_id());
                scanResultBean.setGoods_img(goods.getGoods_img());
                if(TextUtils.isEmpty(goods.getGoods_big_img())){
                    scanResultBean.setGoods_big_img(goods.getGoods_img());
                }
                else {
                    scanResultBean.setGoods_big_img(goods.getGoods_big_img());
                }
                scanResultBean.setGoods_name(goods.getGoods_name());
                scanResultBean.setGoods_tag(goods.getGoods_tag());
                scanResultBean.setGoods_sn(goods.getGoods_sn());
                scanResultBean.setGoods_spec(goods.getGoods_spec());
                scanResultBean.setGoods_model(goods.getGoods_model());
                scanResultBean.setGoods_price(goods.getGoods_price());
                scanResultBean.setGoods_price1(goods.getGoods_price1());
                scanResultBean.setGoods_price2(goods.getGoods_price2());
                scanResultBean.setGoods_price3(goods.getGoods_price3());
                scanResultBean.setGoods_price4(goods.getGoods_price4());
                scanResultBean.setGoods_price5(goods.getGoods_price5());
                scanResultBean.setGoods_price6(goods.getGoods_price6());
                scanResultBean.setGoods_ph_price(goods.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goods.getGoods_average_in_price());
                scanResultBean.setGoods_cost_price(goods.getGoods_cost_price());
                scanResultBean.setSc_last_price(goods.getSc_last_price());
                scanResultBean.setGoods_unit(goods.getGoods_unit());
                scanResultBean.setGoods_count(Double.parseDouble(goods.getRg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goods.getRg_goods_count()));
                scanResultBean.setUnit(goods.getUnit());
                scanResultBean.setUnit_desc(goods.getUnit_desc());
                scanResultBean.setUnit_count(goods.getUnit_count());
                scanResultBean.setUnit_relation(goods.getUnit_relation());
                scanResultBean.setUnit_price(goods.getUnit_price());
                scanResultBean.setUnit_list(goods.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goods.getRg_unit_price()));

                scanResultBean.setGoods_sub_unit(goods.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goods.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goods.getGoods_sub_price2());
                scanResultBean.setGoods_info_marks(goods.getGoods_marks());
                scanResultBean.setGoods_marks(goods.getRg_marks());

                // The server sends the discount as a fraction, which is stored as a percentage
                // string; 0.9 becomes 90.0.
                scanResultBean.setGoods_discount("" + DoubleUtil.mul(Double.parseDouble(goods.getRg_goods_discount()), 100.0));
                scanResultBean.setZhejia(goods.getRg_zhejia());
                scanResultBean.setInit(true);

                list_scan_result.add(scanResultBean);
                goods_ids.add(goods.getGoods_id());
            }
        }

        adaper.notifyDataSetChanged();
        // With both flags false, the received amount set above is kept and the summary views are
        // rebuilt from the new cart.
        totalGoodsData(false,false);
    }

    /**
     * 保存草稿单商品
     */
    private void  saveDataToRetailOrmlite(List<ScanResultBean> data){
        try {
            mRetailDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(bill_id > 0){
            return;
        }
        List<RetailOrmGoodsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            RetailOrmGoodsBean RetailOrmGoodsBean = new RetailOrmGoodsBean();
            RetailOrmGoodsBean.setGoods_id(data.get(i).getGoods_id());
            RetailOrmGoodsBean.setGoods_name(data.get(i).getGoods_name());
            RetailOrmGoodsBean.setGoods_sn(data.get(i).getGoods_sn());
            RetailOrmGoodsBean.setGoods_tag(data.get(i).getGoods_tag());
            RetailOrmGoodsBean.setGoods_spec(data.get(i).getGoods_spec());
            RetailOrmGoodsBean.setGoods_model(data.get(i).getGoods_model());
            RetailOrmGoodsBean.setGood_code(data.get(i).getGood_code());
            RetailOrmGoodsBean.setGoods_price(data.get(i).getGoods_price());
            RetailOrmGoodsBean.setGoods_price1(data.get(i).getGoods_price1());
            RetailOrmGoodsBean.setGoods_price2(data.get(i).getGoods_price2());
            RetailOrmGoodsBean.setGoods_price3(data.get(i).getGoods_price3());
            RetailOrmGoodsBean.setGoods_price4(data.get(i).getGoods_price4());
            RetailOrmGoodsBean.setGoods_price5(data.get(i).getGoods_price5());
            RetailOrmGoodsBean.setGoods_price6(data.get(i).getGoods_price6());
            RetailOrmGoodsBean.setGoods_ph_price(data.get(i).getGoods_ph_price());
            RetailOrmGoodsBean.setGoods_average_in_price(data.get(i).getGoods_average_in_price());
            RetailOrmGoodsBean.setGoods_cost_price(data.get(i).getGoods_cost_price());
            RetailOrmGoodsBean.setSc_last_price(data.get(i).getSc_last_price());
            RetailOrmGoodsBean.setNumber(data.get(i).getNumber());
            RetailOrmGoodsBean.setSecond_number(data.get(i).getSecond_number());
            RetailOrmGoodsBean.setGoods_unit_relation(data.get(i).getGoods_unit_relation());
            RetailOrmGoodsBean.setGoods_img(data.get(i).getGoods_img());
            RetailOrmGoodsBean.setGoods_big_img(data.get(i).getGoods_big_img());
            RetailOrmGoodsBean.setLast_goods_price(data.get(i).getLast_goods_price());
            RetailOrmGoodsBean.setLast_unit_relation(data.get(i).getLast_unit_relation());
            RetailOrmGoodsBean.setLast_goods_unit(data.get(i).getLast_goods_unit());
            RetailOrmGoodsBean.setLast_ph_price(data.get(i).getLast_ph_price());
            RetailOrmGoodsBean.setGoods_count(data.get(i).getGoods_count());
            RetailOrmGoodsBean.setGoods_unit(data.get(i).getGoods_unit());
            RetailOrmGoodsBean.setUnit_list(data.get(i).getUnit_list());
            RetailOrmGoodsBean.setUnit(data.get(i).getUnit());
            RetailOrmGoodsBean.setUnit_desc(data.get(i).getUnit_desc());
            RetailOrmGoodsBean.setUnit_relation(data.get(i).getUnit_relation());
            RetailOrmGoodsBean.setUnit_count(data.get(i).getUnit_count());
            RetailOrmGoodsBean.setUnit_price(data.get(i).getUnit_price());
            RetailOrmGoodsBean.setDefault_unit(data.get(i).getDefault_unit());
            RetailOrmGoodsBean.setPresent_price(data.get(i).getPresent_price());
            RetailOrmGoodsBean.setOf_unit(data.get(i).getOf_unit());
            RetailOrmGoodsBean.setOf_unit_relation(data.get(i).getOf_unit_relation());
            RetailOrmGoodsBean.setOf_unit_count(data.get(i).getOf_unit_count());
            RetailOrmGoodsBean.setOf_unit_price(data.get(i).getOf_unit_price());
            RetailOrmGoodsBean.setOf_unit_desc(data.get(i).getOf_unit_desc());
            RetailOrmGoodsBean.setOf_goods_count(data.get(i).getOf_goods_count());
            RetailOrmGoodsBean.setOf_goods_price(data.get(i).getOf_goods_price());
            RetailOrmGoodsBean.setOf_goods_discount(data.get(i).getOf_goods_discount());
            RetailOrmGoodsBean.setOf_goods_amount(data.get(i).getOf_goods_amount());
            RetailOrmGoodsBean.setGoods_sub_tag(data.get(i).getGoods_sub_tag());
            RetailOrmGoodsBean.setGoods_sub_tag2(data.get(i).getGoods_sub_tag2());
            RetailOrmGoodsBean.setGoods_tag_remarks(data.get(i).getGoods_tag_remarks());
            RetailOrmGoodsBean.setGoods_tag_ds(data.get(i).getGoods_tag_ds());
            RetailOrmGoodsBean.setStore_id(data.get(i).getStore_id());
            RetailOrmGoodsBean.setStore_name(data.get(i).getStore_name());
            RetailOrmGoodsBean.setSite_id(data.get(i).getSite_id());
            RetailOrmGoodsBean.setSite_name(data.get(i).getSite_name());
            RetailOrmGoodsBean.setGoods_discount(data.get(i).getGoods_discount());
            RetailOrmGoodsBean.setGoods_info_marks(data.get(i).getGoods_info_marks());
            RetailOrmGoodsBean.setGoods_marks(data.get(i).getGoods_marks());
            RetailOrmGoodsBean.setZhejia(data.get(i).getZhejia());
            list.add(RetailOrmGoodsBean);
        }
        try {
            mRetailDbUtils.insert_list(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads both local tables on a new thread and sends message 0 so the handler applies them on
     * the main thread; an SQLException sends no message and nothing is restored.
     */
    private void RetailOrmliteToRetail(){
        LogUtil.e("----------------");
        new Thread(new Runnable() {

            public void run() {
                try {
                    default_Retailorm_orm_list = mRetailDbUtils.queryForAll();
                    default_RetailToporm_orm_list = mRetailTopDbUtils.queryForAll();
                    handler.sendEmptyMessage(0);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }) {
        }.start();
    }

    /**
     * Shows the print hint, then on a pool thread fetches print data for select_goods_id and sends
     * one label, reporting progress 1/1 and completion through mPrintHandler messages 1 and 2.
     */
    public void startPrint(int smart_label_type, int paper_type, int line_spacing, int max_paper_offset) {
        openPrintHint(mTvCangku);

        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils
                        .post()
                        .url("https://erp.example/store_api/goods/get_goods_for_print")

                        .addParams("goods_id", select_goods_id + "")

                        .addHeader("v", "1")
                        .addHeader("login_token", getToken().toString())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                LogUtil.e(e.toString());
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                LogUtil.e(response);
                                try {
                                    ResultModel<SelectGoodsModel> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<SelectGoodsModel>>() {
                                    });
                                    if (mResultModel.getStatus() == 101) {
                                        outSign();
                                    } else if (mResultModel.getStatus() == 1) {
                                        int i = 1;
                                        int count = 1;
                                        // 1：打印中，2：打印完成
                                        mPrintHandler.obtainMessage(1, i + "/" + count).sendToTarget();

                                        sendLabel_40_30(mActivity, smart_label_type, paper_type, line_spacing, mResultModel.getData());

                                        mPrintHandler.obtainMessage(2).sendToTarget();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                                    }
                                } catch (Exception mE) {
                                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                                }
                            }

                        });
            }
        });
    }

    /**
     * Loads the bill settings for this bill type, passes them to the goods edit window and stores
     * the four jin_ flags; jin_shou 1 locks the received field and jin_you 1 locks the discount
     * field.
     */
    private void httpBillSet() {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/worker/billset")

                .addParams("bill_type", "1022")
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
                        try {
                            ResultModel<BillSet> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillSet>>() {
                            });
                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {
                                mGoodsCpWindow.BillSetShow(mResultModel.getData());
                                jin_shou=mResultModel.getData().getJin_shou();
                                jin_zeng=mResultModel.getData().getJin_zeng();
                                jin_xiu=mResultModel.getData().getJin_xiu();
                                jin_you=mResultModel.getData().getJin_you();
                                if(jin_shou==1){
                                    mPayMoney.setFocusable(false);
                                }
                                if(jin_you==1){
                                    mYouhuiMoney.setFocusable(false);
                                }
                            }
                        } catch (Exception mE) {
                        }
                    }

                });
    }

    /**
     * The jin_ flags stay 0 until httpBillSet answers; fahuo_status is set from a loaded bill and
     * reset by the new-bill action.
     */
    private int fahuo_status=0;
    private int jin_you=0;
    private int jin_shou=0;
    private int jin_xiu=0;
    private int jin_zeng=0;

    /**
     * A touch-down on the view opens the picker and consumes the event, and gaining focus opens it
     * as well.
     */
    protected void showDateOnClick(final TextView editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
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
     * The picker always starts at today's date and writes to mTvBilltime whatever view is passed
     * in. The month is 0-based, so picker month 2 is written as 3, and unlike the initial
     * yyyy-MM-dd text the result is not zero-padded.
     */
    protected void showDatePickDlg(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 清除草稿单商品
     */
    private void clearOrmData(){
        try {
            mRetailDbUtils.deleteMulGoods();
            mRetailTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 草稿单
     */
    private void  saveDataToRetailTopOrmlite(){
        try {
            mRetailTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(bill_id > 0){
            return;
        }

            RetailTopOrmBean RetailTopOrmBean = new RetailTopOrmBean();
            if(bill_id==0){
                RetailTopOrmBean.setCustomer_id(customer_id);
                RetailTopOrmBean.setCustomer_name(customer_name);
                RetailTopOrmBean.setRetail_id(bill_id);
                RetailTopOrmBean.setRetail_code(retail_code);
                RetailTopOrmBean.setStore_id(store_id);
                RetailTopOrmBean.setStore_name(store_name);
                RetailTopOrmBean.setAgent_id(agent_id);
                RetailTopOrmBean.setAgent_name(agent_name);
                RetailTopOrmBean.setExamine_status(examine_status);
                RetailTopOrmBean.setIds(ids);
                RetailTopOrmBean.setIds_money(mPayMoney.getText().toString());
                RetailTopOrmBean.setPay_names(mPayname.getText().toString());
                // A blank, lone minus or lone dot discount is stored as an empty string, which the
                // restore handler reads back as 0.
                if(TextUtils.isEmpty(mYouhuiMoney.getText().toString()) || mYouhuiMoney.getText().toString().equals("-") || mYouhuiMoney.getText().toString().equals(".")){
                    RetailTopOrmBean.setDeduct_amount("");
                } else {
                    RetailTopOrmBean.setDeduct_amount(""+mYouhuiMoney.getText().toString());
                }
            }

        try {
            mRetailTopDbUtils.insert(RetailTopOrmBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views inside the list header and routes their clicks to onClick.
     */
    private void bindHeaderView(View view) {
        mHintCs = (TextView) view.findViewById(R.id.hint_cs);
        mEtCustomer = (EditText) view.findViewById(R.id.et_customer);
        mButSearchCustomer = (RelativeLayout) view.findViewById(R.id.but_search_customer);
        mRlCustomer = (RelativeLayout) view.findViewById(R.id.rl_customer);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvNameBilltime = (TextView) view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) view.findViewById(R.id.rl_select_billtime);
        mPayname = (TextView) view.findViewById(R.id.payname);
        mLlPayname = (LinearLayout) view.findViewById(R.id.ll_payname);
        mYouhuiMoney = (EditText) view.findViewById(R.id.youhui_money);
        mPayMoney = (EditText) view.findViewById(R.id.pay_money);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mTvAmountHad = (TextView) view.findViewById(R.id.tv_amount_had);
        mTvCount4 = (TextView) view.findViewById(R.id.tv_count4);
        mTvAmountDis = (TextView) view.findViewById(R.id.tv_amount_dis);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mButSearchCustomer.setOnClickListener(v->onClick(v));
        mRlSelectCangku.setOnClickListener(v->onClick(v));
        mRlSelectAgent.setOnClickListener(v->onClick(v));
        mLlPayname.setOnClickListener(v->onClick(v));
        mRlSelectBilltime.setOnClickListener(v->onClick(v));

        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The enter key on release and the search action of the keyboard both start the
                // customer search with the typed text on request code 65.
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
                    Bundle bundleCustomer = new Bundle();
                    bundleCustomer.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity,CustomerSelectActivity.class, bundleCustomer, 65);
                    return true;
                }
                return false;
            }
        });
        mEtCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    CommonUtil.hintKbTwo(mActivity);
                    //先隐藏键盘
                    mButSearchCustomer.callOnClick();
                    return true;
                }


                return false;
            }
        });

    }

    /**
     * Binds the title bar and bottom views and routes their clicks through onClick, which applies
     * the fast-click guard.
     */
    private void bindView(View view) {
        mLine = (View) view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBillNewAdd = (TextView) view.findViewById(R.id.bill_new_add);
        mBillSaveCaogao = (TextView) view.findViewById(R.id.bill_save_caogao);
        mBillCaogaoList = (TextView) view.findViewById(R.id.bill_caogao_list);
        mSetCheck = (TextView) view.findViewById(R.id.set_check);
        mBackRight = (LinearLayout) view.findViewById(R.id.back_right);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);
        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);
        mIvBack.setOnClickListener(v->onClick(v));
        mLlAddGoods.setOnClickListener(v->onClick(v));
        mLlUpload.setOnClickListener(v->onClick(v));
        mSetCheck.setOnClickListener(v->onClick(v));
        mBillNewAdd.setOnClickListener(v->onClick(v));
        mBillSaveCaogao.setOnClickListener(v->onClick(v));
        mBillCaogaoList.setOnClickListener(v->onClick(v));
    }
    /**
     * 查看大图
     */
    private void openShowBigImg(String img_path) {

        if (dialog != null) dialog.dismiss();
        if (TextUtils.isEmpty(img_path)) {
            return;
        }
        try {
            URL url = new URL(img_path);
            requestImg(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 请求网络图片
    private void requestImg(final URL url) {
        // The download runs on a new thread because Android refuses network access on the main
        // thread, and the stream is closed by try-with-resources.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try (InputStream in = url.openStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        showImg(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 显示图片
    private void showImg(final Bitmap bitmap) {
        // Builds the dialog on the UI thread and stores it in the shared dialog field, where
        // openShowBigImg and the payment dialog can replace it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(view);
                dialog.show();

                ImageView iv_big_goods = (ImageView) view.findViewById(R.id.iv_big_goods);
                iv_big_goods.setImageBitmap(bitmap);
            }
        });
    }
}
