/*
 * Shows one sales bill loaded from the server and lets the user print it, audit it, red-flush it,
 * edit it, copy it, share it and export it. onCreate can build a provisional goods list from a
 * "list" extra through changeData, and then starts httpMarketDetail. initPageData copies the
 * response into the views and into the status fields that the edit, audit and red-flush options
 * check. Those options only see real values after the detail response has arrived, because until
 * then the fields keep their defaults. Sharing goes through shareBoardlistener, whose branch is
 * chosen by share_type. Export runs openExportPermission, http_market_export, to_export and
 * resolveInside in that order, and ends in a system share sheet for the written workbook.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.databinding.ActivityBillMarketDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.BillMkGoodsAdapter;
import com.torrenor.kc.model.BillMkGoodsInfoModel;
import com.torrenor.kc.model.BillMkInfoModel;
import com.torrenor.kc.model.ExcelMarketModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Calls mActivity, getToken, outSign, setLoadLoadingView and setNormalView without defining them
 * here, so they come from the BaseActivity hierarchy.
 */
public class MarketDetailActivity extends BaseActivity {


    /**
     * The last bill given to initPageData. It stays null until the detail request succeeds, and it
     * is read by the link-share branch and by the edit option.
     */
    BillMkInfoModel curmodel;
    /**
     * The server market_id of the loaded bill. It stays 0 until initPageData runs, and it is the
     * id that print, edit, copy, audit and red-flush send.
     */
    private int billId;
    /**
     * Id from the "id" extra, used by the detail, print, share-image and export requests. A value
     * of 0 means no bill was passed in.
     */
    private int current_id;
    ScanWindow scanWindow;

    /**
     * Adapter over MKData. It is created only when a "list" extra is present, or when isFromList
     * makes initPageData replace the list.
     */
    BillMkGoodsAdapter adapter;
    /**
     * Sum of mg_goods_count over the loaded goods lines. It is shown in tvTotalCount and in the
     * link-share description.
     */
    double total_count = 0;
    /**
     * Scanned goods received in the "list" extra, kept as given and flattened into MKData by
     * changeData.
     */
    List<ScanResultBean> goods_data = new ArrayList<>();
    /**
     * Rows shown by the list view. They are either built by changeData or replaced wholesale by
     * the server goods list when isFromList is true.
     */
    List<BillMkGoodsInfoModel> MKData = new ArrayList<>();

    //添加分享
    private PopupWindow mPopWindow;
    /**
     * Views inside the share popup, looked up again each time showSharePopopwindow inflates a
     * fresh layout.
     */
    private TextView tv_share_url, tv_share_img, tv_cancel;
    /**
     * Page link from the detail response, used as the web target of a link share. It is null until
     * the response arrives.
     */
    String shareUrlStr = null;
    /**
     * Image fetched by share_img. The share board listener reads it when share_type is 3, so it
     * always holds the most recent download.
     */
    private Bitmap share_img_Bitmap;
    int storeShenWorkerId = 0; //仓库审核id 0：未审核 非0：已仓审
    int caiShenWorkerId = 0; //财务审核id 0：未审核 非0：已财审
    /**
     * Read from the "needNet" extra. When true, initPageData swaps MKData for the goods list
     * returned by the server.
     */
    boolean isFromList = false;

    /**
     * Starts from the "lianying" extra, which sets the initial button layout, and is then
     * overwritten with the server value in initPageData. A value of 1 makes ll_scan do nothing,
     * routes ll_shouyan to LianyingMarketActivity and selects LianyingMarketActivity as the
     * editor. The copy option is made visible only when it is 0.
     */
    private int lianying = 0;
    private int share_type = 1; //1分享链接 3分享图片


    /**
     * View binding inflated in onCreate. Every view in this screen is reached through it.
     */
    private ActivityBillMarketDetailBinding mBinding;

    /**
     * Customer of the loaded bill, passed to BillPayActivity by the ll_scan action. It is 0 and
     * empty until the detail arrives.
     */
    private int customer_id = 0;
    private String customer_name = "";


    /**
     * Status flags from the detail response. examine_status 0, 1 and 3 get their own labels in
     * initPageData, and bill_chuli sets it to 2 after a successful audit. The red-flush option
     * needs status 1 or 2 with is_red and red_status both 0.
     */
    private int examine_status = 0, is_red = 0, red_status = 0;

    /**
     * Delivery and restriction flags from the detail response, read by the edit option in
     * pop_bill_chuli. jin_price is forwarded to the editor, and jin_saoyan also decides whether
     * tv_marketshouyan does anything.
     */
    private int fahuo_status = 0, jin_xiu = 0, jian_status = 0, deliver_status = 0, fahuo_worker_id = 0, jin_price = 0, jin_saoyan = 0;


    /**
     * Per-bill permissions from the response. The review and red-flush checks treat null as no
     * permission, while the edit check still passes for a bill whose examine_status is 3.
     */
    private BillPermissionsBean BillPermissionsData;


    /**
     * Binds the clicks, reads the extras, fills a provisional list when a "list" extra is present,
     * and starts the detail request. The button layout is then chosen from the lianying extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBillMarketDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Listeners are attached before any data loads, so a tap made early sees default field
        // values such as billId 0 and a null curmodel.
        bindClickEvent();
        current_id = getIntent().getIntExtra("id", 0);

        lianying = getIntent().getIntExtra("lianying", 0);

        // The cast is unchecked. If the elements are not ScanResultBean, the loop in changeData
        // fails with a ClassCastException.
        List<ScanResultBean> list = (List<ScanResultBean>) getIntent().getSerializableExtra("list");
        if (list != null && list.size() > 0) {
            goods_data.addAll(list);
            // MKData is filled before the adapter is built over it, so the first layout already
            // shows the scanned rows.
            changeData(goods_data);

            adapter = new BillMkGoodsAdapter(mActivity, MKData);
            mBinding.lv.setAdapter(adapter);
        }

        isFromList = getIntent().getBooleanExtra("needNet", false);


        // finish() only schedules the close and onCreate keeps running. httpMarketDetail then
        // shows its own hint and returns, because current_id is still 0.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }

        // Shows the loading view. setNormalView in the detail response restores the page, and a
        // network error closes the screen instead.
        setLoadLoadingView();

        httpMarketDetail();

        scanWindow = new ScanWindow(MarketDetailActivity.this);
        // Registers a callback on CommonUtil. A showSure call made there runs bill_chuli in this
        // activity with the given action type, bill id and lianying.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int chuli_type,final int bill_id,int lianying) {
                bill_chuli(chuli_type,bill_id,lianying);
            }
        });

        // These visibilities come from the extra value only. The server value that initPageData
        // stores later does not touch them. tvMarketshouyan starts hidden in both cases and can
        // only be shown by the detail response.
        if (lianying == 1) {
            mBinding.llShouyan.setVisibility(View.VISIBLE);
            mBinding.llScan.setVisibility(View.GONE);
            mBinding.tvMarketshouyan.setVisibility(View.GONE);
        }else{
            mBinding.llShouyan.setVisibility(View.GONE);
            mBinding.llScan.setVisibility(View.VISIBLE);
            mBinding.tvMarketshouyan.setVisibility(View.GONE);
        }

    }

    /**
     * Routes each listed view to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.tvPrint.setOnClickListener(v -> onClick(v));
        mBinding.llShouyan.setOnClickListener(v -> onClick(v));
        mBinding.llScan.setOnClickListener(v -> onClick(v));
        mBinding.llShare.setOnClickListener(v -> onClick(v));
        mBinding.btnBillChuli.setOnClickListener(v -> onClick(v));
        mBinding.tvExport.setOnClickListener(v -> onClick(v));
        mBinding.tvMarketshouyan.setOnClickListener(v -> onClick(v));
    }

    /**
     * Flattens scanned goods into display rows. A product with entries in gcclst yields one row
     * per entry, each carrying that entry's count, and a product without entries yields one row
     * with its own unit_count. goods_discount is a percentage string, so "85" becomes 0.85 and a
     * unit price of 10 is stored as 8.5.
     */
    private void  changeData(List<ScanResultBean> list){
        // Cleared first, so a second call rebuilds the rows instead of appending to them.
        MKData.clear();
        for (ScanResultBean _obj: list){
            if (_obj.getGcclst() != null && _obj.getGcclst().size() > 0) {
                for (int i=0 ;i<_obj.getGcclst().size();i++) {
                    BillMkGoodsInfoModel model = new BillMkGoodsInfoModel();
                    model.setGoods_img(_obj.getGoods_img());
                    model.setGoods_model(_obj.getGoods_model());
                    model.setGoods_id(_obj.getGoods_id());
                    model.setGoods_name(_obj.getGoods_name());
                    model.setGoods_sn(_obj.getGoods_sn());
                    model.setGoods_tag(_obj.getGoods_tag());
                    model.setGoods_spec(_obj.getGoods_spec());
                    model.setUnit(_obj.getUnit());
                    model.setUnit_count(_obj.getGcclst().get(i).getCount());
                    model.setUnit_desc(_obj.getUnit_desc());
                    model.setUnit_list(_obj.getUnit_list());
                    model.setMg_zhejia(_obj.getZhejia());
                    // goods_discount must parse as a number. A null or non-numeric value throws
                    // out of changeData before the row is added.
                    model.setUnit_price(DoubleUtil.mul(Double.parseDouble(_obj.getGoods_discount())/100, _obj.getUnit_price()));
                    model.setUnit_relation(_obj.getUnit_relation());
                    model.setLast_goods_price(_obj.getLast_goods_price());
                    model.setLast_goods_unit(_obj.getLast_goods_unit());
                    model.setIs_gift(_obj.getIs_gift());

                    // Gifts, a zero price or a zero unit_count give an amount of 0. This test
                    // reads the product's own unit_count, while the amount below uses this entry's
                    // count.
                    if (_obj.getUnit_count() == 0 || _obj.getUnit_price() == 0 || _obj.getIs_gift() == 1) {
                        model.setMg_goods_amount(0);
                    } else {
                        // Example: entry count 3, unit price 10 and discount "85" give 3 × 10 =
                        // 30, then 30 × 0.85 = 25.5.
                        double total_amount = DoubleUtil.mul(_obj.getGcclst().get(i).getCount(), _obj.getUnit_price());
                        model.setMg_goods_amount(DoubleUtil.mul(total_amount, Double.parseDouble(_obj.getGoods_discount())/100));
                    }
                    model.setMg_marks(_obj.getGoods_marks());
                    model.setMg_goods_discount(Double.parseDouble(_obj.getGoods_discount())/100);
                    MKData.add(model);
                }
            }else{
                // A product without entries becomes a single row built from the same fields, using
                // its own unit_count as the count.
                BillMkGoodsInfoModel model = new BillMkGoodsInfoModel();
                model.setGoods_img(_obj.getGoods_img());
                model.setGoods_model(_obj.getGoods_model());
                model.setGoods_id(_obj.getGoods_id());
                model.setGoods_name(_obj.getGoods_name());
                model.setGoods_sn(_obj.getGoods_sn());
                model.setGoods_tag(_obj.getGoods_tag());
                model.setGoods_spec(_obj.getGoods_spec());
                model.setUnit(_obj.getUnit());
                model.setUnit_count(_obj.getUnit_count());
                model.setUnit_desc(_obj.getUnit_desc());
                model.setUnit_list(_obj.getUnit_list());
                model.setMg_zhejia(_obj.getZhejia());
                model.setUnit_price(DoubleUtil.mul(Double.parseDouble(_obj.getGoods_discount())/100, _obj.getUnit_price()));
                model.setUnit_relation(_obj.getUnit_relation());
                model.setLast_goods_price(_obj.getLast_goods_price());
                model.setLast_goods_unit(_obj.getLast_goods_unit());
                model.setIs_gift(_obj.getIs_gift());

                if (_obj.getUnit_count() == 0 || _obj.getUnit_price() == 0 || _obj.getIs_gift() == 1) {
                    model.setMg_goods_amount(0);
                } else {
                    // Example: unit_count 2, unit price 50 and discount "100" give 100 × 1.0 =
                    // 100.
                    double total_amount = DoubleUtil.mul(_obj.getUnit_count(), _obj.getUnit_price());
                    model.setMg_goods_amount(DoubleUtil.mul(total_amount, Double.parseDouble(_obj.getGoods_discount())/100));
                }
                model.setMg_marks(_obj.getGoods_marks());
                model.setMg_goods_discount(Double.parseDouble(_obj.getGoods_discount())/100);
                MKData.add(model);
            }
        }
    }

    /**
     * Hides the soft keyboard before every action, then dispatches on the view id. Ids not listed
     * fall to default and do nothing.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(MarketDetailActivity.this);
        switch (v.getId()) {
            case R.id.btn_bill_chuli:
                pop_bill_chuli();
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_print://打印
                // Both ids are forwarded. billId is still 0 if the detail response has not been
                // applied yet.
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id", current_id);
                intent.putExtra("bill_id", billId);
                intent.putExtra("bill_type", 1006);
                startActivity(intent);
                break;
            case R.id.ll_scan:
                // Reads the field, which initPageData may have changed from the extra value to the
                // server value.
                if (lianying == 1) {
                    //联营销售单不生成
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("customer_id", customer_id);
                bundle2.putInt("bill_type", 1006);
                bundle2.putString("customer_name", customer_name);
                bundle2.putInt("lianying", lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class, bundle2);
                break;
            case R.id.tv_marketshouyan:
                // Acts only when lianying is 0 and jin_saoyan is 1. This screen is finished before
                // the check screen starts, so pressing back from there does not come back here.
                if (lianying == 0 && jin_saoyan == 1) {
                    finish();
                    Bundle saoyan = new Bundle();
                    saoyan.putInt("bill_id", billId);
                    saoyan.putInt("bill_type", 1006);
                    saoyan.putInt("lianying", lianying);
                    IntentUtil.intent(mActivity, MarketShouyanActivity.class, saoyan);
                }
                break;
            case R.id.ll_shouyan:
                //验货
                if (lianying == 1) {
                    // Only lianying 1 bills open LianyingMarketActivity. For other bills this case
                    // does nothing.
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("bill_id", billId);
                    bundle5.putInt("bill_type", 1006);
                    bundle5.putInt("lianying", lianying);
                    IntentUtil.intent(mActivity, LianyingMarketShouyanActivity.class, bundle5);
                }
                break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.tv_export:
                openExportPermission();  //Excel导出
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Copies the detail model into the views and status fields. model.getGoods_list() must be
     * non-null, because both the goods-count label and the total loop read it.
     */
    @SuppressLint("SetTextI18n")
    public void initPageData(BillMkInfoModel model) {
        curmodel = model;
        customer_id = model.getCustomer_id();
        customer_name = model.getCustomer_name();

        mBinding.tvDisAmount.setText("" + model.getDeduct_amount());
        mBinding.tvRealAmount.setText("" + model.getReal_amount());
        mBinding.tvSettledAmount.setText("" + model.getCash_amount());
        mBinding.tvGoodsCount.setText("" + model.getGoods_list().size());
        mBinding.tvAgentName.setText("" + model.getAgent_name());

        // Adds each line's mg_goods_count onto total_count, which starts at 0 and is not reset
        // here. Two lines of 2 and 3.5 give 5.5.
        for (BillMkGoodsInfoModel query : model.getGoods_list()) {
            total_count += query.getMg_goods_count();
        }

        billId = model.getMarket_id();
        examine_status = model.getExamine_status();

        // Status 0 shows a partial-audit label built from the two worker ids, where any id above 0
        // counts as done. Status 1 and status 3 have fixed labels and colours, and any other value
        // clears the label.
        if (examine_status == 0) {
            // Stored only for status 0. For other statuses these fields keep their earlier values,
            // which start at 0, and the edit check in pop_bill_chuli sees those.
            storeShenWorkerId = model.getStoreShenWorkerId();
            caiShenWorkerId = model.getCaiShenWorkerId();

            if (model.getStoreShenWorkerId() > 0 && model.getCaiShenWorkerId() > 0) {
                mBinding.examineStr.setText("已仓审 已财审");
            } else if (model.getStoreShenWorkerId() > 0) {
                mBinding.examineStr.setText("已仓审");
            } else if (model.getCaiShenWorkerId() > 0) {
                mBinding.examineStr.setText("已财审");
            } else {
                mBinding.examineStr.setText("未审核");
            }

            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        } else if (examine_status == 3) {
            mBinding.examineStr.setText("草稿");
            mBinding.examineStr.setTextColor(Color.parseColor("#ff0000"));
        }else{
            mBinding.examineStr.setText("");
        }



        // A bill with status 1 or 2 and edit_disable 1 gets the posted label. Otherwise
        // editDisableStr keeps whatever it already shows.
        if ((examine_status == 1 || examine_status == 2) && model.getEdit_disable() == 1) {
            mBinding.editDisableStr.setText("已过账");
        }

        is_red = model.getIs_red();
        red_status = model.getRed_status();
        // Replaces the lianying extra with the server value for every later action. The button
        // visibilities set in onCreate stay as they are.
        lianying = model.getLianying();

        mBinding.tvTotalCount.setText("" + total_count);
        mBinding.tvBillTime.setText(model.getBill_time());
        mBinding.tvBillCode.setText(model.getMarket_code());
        mBinding.tvSupplierName.setText(model.getCustomer_name());
        mBinding.tvPrintCount.setText("" + model.getPrint_count());


        mBinding.tvBillMarks.setText(model.getBill_marks());
        mBinding.tvFendianName.setText(model.getFendian_name());

        // A non-empty guozhang_time must be an integer string, because Integer.parseInt is applied
        // to it before formatting.
        if (model.getGuozhang_time() == null || TextUtils.isEmpty(model.getGuozhang_time())) {
            mBinding.tvGuozhangTime.setText("");
        } else {
            mBinding.tvGuozhangTime.setText(DateFormat.changeDateTwo(Integer.parseInt(model.getGuozhang_time())));
        }

        // MKData is pointed at the server list and a new adapter is set, which replaces any list
        // that changeData built.
        if (isFromList) {
            MKData.clear();
            MKData = model.getGoods_list();
            adapter = new BillMkGoodsAdapter(mActivity, MKData);
            mBinding.lv.setAdapter(adapter);
        }

        shareUrlStr = model.getShare_url();

        BillPermissionsData = model.getBill_permissions();

        jin_price = model.getJin_price();
        jin_xiu = model.getJin_xiu();
        fahuo_status = model.getFahuo_status();
        jian_status = model.getJian_status();
        deliver_status = model.getDeliver_status();
        fahuo_worker_id = model.getFahuo_worker_id();

        jin_saoyan = model.getJin_saoyan();
    }

    /**
     * Posts current_id with the login token. Status 101 calls outSign, status 1 fills the page and
     * enables printing, and any other status leaves the page as it is once the loading view is
     * removed. A network error closes the screen.
     */
    public void httpMarketDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        OkHttpUtils
                .post()
                .url("https://api.erp.example/store_api/bill_market/market_info")
                .addParams("market_id", current_id + "")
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
                        setNormalView();
                        LogUtil.e(response);
                        // fastjson needs the anonymous TypeReference subclass to keep the full
                        // generic type ResultModel<BillMkInfoModel>, so that getData returns the
                        // bill model.
                        ResultModel<BillMkInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillMkInfoModel>>() {
                        });
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            initPageData(model.getData());
                            // Print stays unusable until a bill has loaded, so PrintSelectActivity
                            // receives a real billId.
                            mBinding.tvPrint.setEnabled(true);
                            mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));

                            // tvMarketshouyan is shown only for a lianying 0 bill whose jin_saoyan
                            // is not 0, which is not audited (status 1) and not edit-disabled.
                            // When jin_saoyan is 0, nothing changes.
                            if (model.getData().getLianying() == 0 && model.getData().getJin_saoyan() == 0) {

                            } else if (model.getData().getLianying() == 0 && examine_status != 1 && curmodel.getEdit_disable() != 1) {
                                mBinding.tvMarketshouyan.setEnabled(true);
                                mBinding.tvMarketshouyan.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });

    }


    /**
     * Posts current_id to the print endpoint and shows the server's message in a toast. The commit
     * dialog opened first is closed in onAfter. Parse errors are swallowed, and status 101 calls
     * outSign.
     */
    public void printMarketDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://api.erp.example/store_api/bill_market/market_print")
                .addParams("market_id", current_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent461));
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });

    }


    /**
     * Downloads a bill image rendered by the server for the given platform code (0 or 1 from the
     * popup), then opens the share board. The board's listener shares share_img_Bitmap, because
     * the caller set share_type to 3 first. Nothing happens when current_id is not positive.
     */
    private void share_img(int platform) {
        if (current_id > 0) {
            OkHttpUtils.get()
                    .url("https://api.erp.example/store_api/bill_market/market_share_img")
                    .addParams("market_id", current_id + "")
                    .addParams("platform", platform + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                share_img_Bitmap = response;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener).open();

                            } catch (Exception e) {
                                ToastUtils.showCenterToast(mActivity, "分享失败");
                            }
                        }
                    });
        }
    }


    /**
     * Runs when a platform is picked on the share board and shares either a web link or the
     * downloaded image, depending on share_type.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // Before the detail response has loaded, a link share does nothing, because the
                // title and figures come from curmodel.
                if (curmodel != null) {
                    UMImage image = new UMImage(mActivity, "http://api.erp.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("客户【" + curmodel.getCustomer_name().trim() + "】销售单");
                    web.setThumb(image);
                    // Example: total_count 5.5 and real_amount 120 give a line with both figures
                    // formatted by DoubleUtil.format, followed by two newlines and then the
                    // support text.
                    String desp = "数量:" + DoubleUtil.format(total_count) + ", 总金额:" + DoubleUtil.format(curmodel.getReal_amount()) + "\n\n";
                    web.setDescription(desp + "示例进销存软件技术支持");
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // Uses whichever bitmap share_img stored last, encoded as PNG.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;//设置分享图片的格式
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    /**
     * Inflates a new popup on each call. Passing true makes it focusable, so touches outside it
     * dismiss it.
     */
    private void showSharePopopwindow() {
        View Popview = LayoutInflater.from(this).inflate(R.layout.pop_share_img_market, null);
        mPopWindow = new PopupWindow(Popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(Popview);
        tv_share_url = (TextView) Popview.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) Popview.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) Popview.findViewById(R.id.tv_cancel);
        View v_share_excel = Popview.findViewById(R.id.v_share_excel);
        TextView tv_share_excel = (TextView) Popview.findViewById(R.id.tv_share_excel);
        // The Excel entry is switched to visible here, so this popup always offers export as a
        // share option.
        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type is set before the board opens, so the listener takes the link branch.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Platform code 0 is sent to share_img. The other image entry below sends 1. Both
                // set share_type to 3 first.
                share_type = 3;
                share_img(0);
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        TextView tv_share_img_m = (TextView) Popview.findViewById(R.id.tv_share_img_m);
        tv_share_img_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                share_img(1);
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        // Dismisses the popup and then starts the same export path that tv_export uses.
        tv_share_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                openExportPermission();  //Excel分享
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Restores full opacity on every dismissal, including taps outside the popup.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Shown along the bottom edge of the window, spanning its full width.
        mPopWindow.showAtLocation(Popview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the opacity of this activity's window. 1f is fully opaque and smaller values let
     * content behind show through.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 弹出处理单据窗口
     */
    private void pop_bill_chuli() {
        // Each option dismisses the popup first and then checks the loaded status fields. When the
        // conditions fail, the review and red-flush options end silently, while edit shows a
        // reason.
        View popupView = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView tv_bill_edit = (TextView) popupView.findViewById(R.id.bill_edit);
        TextView tv_bill_review = (TextView) popupView.findViewById(R.id.bill_review);
        TextView tv_bill_redflush = (TextView) popupView.findViewById(R.id.bill_redflush);
        TextView tv_bill_copy = (TextView) popupView.findViewById(R.id.bill_copy);

        //联营销售单不能复制销售单
        if (lianying == 0) {
            // Copy is made visible only for lianying 0 bills. Its default visibility comes from
            // the layout.
            tv_bill_copy.setVisibility(View.VISIBLE);
        }

        // 创建PopupWindow实例
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);

        tv_bill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理 TextView 的点击事件，然后关闭弹出窗口
                popupWindow.dismiss();
                // && binds tighter than ||, so a draft (examine_status 3) passes even without
                // permission data. Any other bill needs a non-zero update permission.
                if (examine_status == 3 || BillPermissionsData != null && BillPermissionsData.getUpdate() != 0) {
                    // The checks run in order and the first match wins. For example, a bill that
                    // is both warehouse-audited and shipped reports the audit message.
                    if (jin_xiu == 1 && fahuo_status == 2) {
                        ToastUtils.showCenterToast(mActivity, "禁止修改");
                    } else if (storeShenWorkerId > 0 || caiShenWorkerId > 0) {
                        ToastUtils.showCenterToast(mActivity, "已仓审或已财审禁止修改");
                    } else if (fahuo_worker_id > 0) {
                        ToastUtils.showCenterToast(mActivity, "已发货禁止修改");
                    } else if (jian_status == 1) {
                        ToastUtils.showCenterToast(mActivity, "已拣货禁止修改");
                    } else if (deliver_status == 1 && jin_saoyan == 0) {
                        ToastUtils.showCenterToast(mActivity, "已验货禁止修改");
                    } else {
                        // Both worker id collections must be non-null. A non-empty one blocks
                        // editing while picking or checking is in progress.
                        if (!curmodel.getJian_workids().isEmpty()) {
                            ToastUtils.showCenterToast(mActivity, "正在拣货");
                        } else if (!curmodel.getYanhuo_workids().isEmpty()) {
                            ToastUtils.showCenterToast(mActivity, "正在验货");
                        } else {
                            Intent intent;
                            // Lianying bills always use LianyingMarketActivity. Other bills use
                            // MarketV2Activity when MyApplication.BILL_YANGSHI is 1, and
                            // MarketActivity otherwise.
                            if (lianying == 1) {
                                intent = new Intent(mActivity, LianyingMarketActivity.class);
                            } else if (MyApplication.BILL_YANGSHI == 1) {
                                intent = new Intent(mActivity, MarketV2Activity.class);
                            } else {
                                intent = new Intent(mActivity, MarketActivity.class);
                            }
                            intent.putExtra("bill_market_id", billId);
                            // Gson writes the string "null" when no permission data was loaded, so
                            // the editor receives that string.
                            intent.putExtra("bill_permissions", new Gson().toJson(BillPermissionsData));
                            intent.putExtra("jin_price", jin_price);
                            startActivity(intent);
                            // This screen closes after launching the editor, so returning from the
                            // editor does not show stale details.
                            finish();
                        }
                    }
                } else {
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                }
            }
        });

        tv_bill_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理 TextView 的点击事件，然后关闭弹出窗口
                popupWindow.dismiss();
                // Only status 0 bills can be audited. For any other status the tap just closes the
                // popup.
                if (examine_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getReview() != 0) {
                        // Action type 0 is what bill_chuli treats as an audit once CommonUtil
                        // confirms it.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId, lianying);
                    } else {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                    }
                }
            }
        });

        tv_bill_redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理 TextView 的点击事件，然后关闭弹出窗口
                popupWindow.dismiss();
                // Red-flush is offered for audited bills (status 1 or 2) that are not already
                // flushed.
                if ((examine_status == 1 || examine_status == 2) && is_red == 0 && red_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getRedflush() != 0) {
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 1, billId, lianying);
                    } else {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                    }
                }
            }
        });

        tv_bill_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在这里处理 TextView 的点击事件，然后关闭弹出窗口
                popupWindow.dismiss();
                // Copy always opens MarketActivity with from_copy set, whatever BILL_YANGSHI is.
                Intent intent = new Intent(mActivity, MarketActivity.class);
                intent.putExtra("from_copy", true);
                intent.putExtra("bill_market_id", billId);
                intent.putExtra("bill_permissions", new Gson().toJson(BillPermissionsData));
                intent.putExtra("jin_price", jin_price);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Sends an audit (chuli_type 0) or a red-flush (any other value) for bill_id with bill_type
     * 1006. onAfter is empty, so each path in onError and onResponse closes the commit dialog
     * itself.
     */
    public void bill_chuli(final int chuli_type,final int bill_id,int lianying){
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://api.erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1006")
                .addParams("type", chuli_type + "")
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // The dialog is closed right after parsing, so the status branches
                            // below only have to show their result. A parse error is still handled
                            // in the catch.
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Local state is updated without reloading. An audit sets
                                // examine_status to 2, which makes the review option inert and the
                                // red-flush option eligible. A red-flush sets is_red to 1, so that
                                // option does nothing afterwards.
                                if (chuli_type == 0) {
                                    examine_status = 2;
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else {
                                    is_red = 1;
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Chooses storage permissions by SDK level and runs http_market_export once they are held. On
     * SDK 34 and above, the file goes to the cache directory and no permission is asked for.
     */
    public void openExportPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            http_market_export();
        } else {
            String[] neededPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Only SDK 33 reaches this branch, because 34 and above are handled above. SDK 30 to
            // 32 use the three-permission set, and older versions keep the read and write pair.
            if (Build.VERSION.SDK_INT >= 33) {
                neededPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else if (Build.VERSION.SDK_INT >= 30) {
                neededPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.USE_FULL_SCREEN_INTENT"};
            }
            if (!MPermissionUtils.checkPermissions(mActivity, neededPermissions)) {
                // CommonUtil.quanxian_open is shown while the request is pending, and both results
                // close it through quanxian_close. Request code 1003 identifies this permission
                // request.
                CommonUtil.quanxian_open(mActivity, 4);
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, neededPermissions, new MPermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        CommonUtil.quanxian_close();
                                        http_market_export();
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        CommonUtil.quanxian_close();
                                        ToastUtils.showCenterToast(mActivity, "请打开外部存储权限");
                                        return;
                                    }
                                }
                );
            } else {
                http_market_export();
            }
        }

    }


    /**
     * Posts current_id to the export endpoint. On status 1 the dialog stays open and to_export
     * closes it after writing the file. Every other outcome closes it here.
     */
    public void http_market_export(){
        CommitDialgUtil.showCommitDialog(mActivity,"正在生成Excel");

        OkHttpUtils
                .post()
                .url("https://api.erp.example/store_api/excel_download/market_export")
                .addParams("market_id", current_id +"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("market_export "+response);
                        // fastjson needs the TypeReference subclass to build ExcelMarketModel as
                        // the data type.
                        ResultModel<ExcelMarketModel> model = JSON.parseObject(response, new TypeReference<ResultModel<ExcelMarketModel>>() {
                        });
                        if (model.getStatus() == 101) {
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        } else if (model.getStatus() == 1) {
                            ExcelMarketModel data=model.getData();
                            to_export(data);
                        } else {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
    /**
     * Builds an .xlsx sheet with a title row, four header rows of merged label cells, one row per
     * goods line and three footer rows. It then writes the workbook to a file and offers that file
     * through the system share sheet.
     */
    public void to_export(ExcelMarketModel data){
        XSSFWorkbook workbook = new XSSFWorkbook();
        CellStyle cellStyle = workbook.createCellStyle();
        XSSFSheet sheet =workbook.createSheet(WorkbookUtil.createSafeSheetName("销售单"));// 表格的标签名称
        // 4000 / 256 is integer division and gives a default width of 15 characters.
        // setColumnWidth takes units of 1/256 of a character, so column 0 at 1000 is about 3.9
        // characters and 4000 is about 15.6.
        sheet.setDefaultColumnWidth(4000 / 256);
        sheet.setColumnWidth(0,1000);//第一列宽度设定为自定义宽度
        // goods_list must hold at least one row. The size of its first row sets how many columns
        // after column 0 get the wider width.
        if(data.getGoods_list().get(0).size()>1){
            for(int i=1;i<data.getGoods_list().get(0).size();i++){
                sheet.setColumnWidth(i, 4000);
            }
        }
        // The title is merged across columns 0 to 8.
        CellRangeAddress header_region= new CellRangeAddress(0,0,0,8);
        sheet.addMergedRegion(header_region);
        Row row_header0 = sheet.createRow(0);
        // Row heights are in twips (1/20 point). 1200 is 60 points and 400 is 20 points.
        row_header0.setHeight((short)1200);
        Cell header_cell=row_header0.createCell(0);
        header_cell.setCellValue(data.getBill_title());

        //文字水平居中、上下居中
        CellStyle cellStyle0 = workbook.createCellStyle();
        cellStyle0.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyle0.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        Font font0 = workbook.createFont(); //创建一个 Font 对象
        font0.setFontHeightInPoints((short) 20);//设置字体大小
        font0.setBold(true);//设置字体加粗
        cellStyle0.setFont(font0);
        header_cell.setCellStyle(cellStyle0);


        //第二行
        Row row_1 = sheet.createRow(1);
        row_1.setHeight((short)400);
        CellRangeAddress row_1_region0= new CellRangeAddress(1,1,0,1);
        sheet.addMergedRegion(row_1_region0);
        Cell row_1_cell0=row_1.createCell(0);
        row_1_cell0.setCellValue("客户："+data.getCustomer_name());

        CellRangeAddress row_1_region1= new CellRangeAddress(1,1,2,3);
        sheet.addMergedRegion(row_1_region1);
        Cell row_1_cell1=row_1.createCell(2);
        row_1_cell1.setCellValue("分店："+data.getFendian_name());

        CellRangeAddress row_1_region2= new CellRangeAddress(1,1,4,5);
        sheet.addMergedRegion(row_1_region2);
        Cell row_1_cell2=row_1.createCell(4);
        row_1_cell2.setCellValue("收货人："+data.getSc_name());

        CellRangeAddress row_1_region3= new CellRangeAddress(1,1,6,7);
        sheet.addMergedRegion(row_1_region3);
        Cell row_1_cell3=row_1.createCell(6);
        row_1_cell3.setCellValue("经办人："+data.getAgent_name());

        CellRangeAddress row_1_region4= new CellRangeAddress(1,1,8,9);
        sheet.addMergedRegion(row_1_region4);
        Cell row_1_cell4=row_1.createCell(8);
        row_1_cell4.setCellValue("部门："+data.getDepartment_name());

        // The receivable-amount cell in column 10 is left unmerged, after the pair that covers
        // columns 8 and 9.
        Cell row_1_cell5=row_1.createCell(10);
        row_1_cell5.setCellValue("应收账款："+data.getCr_amount());

        //第三行
        Row row_2 = sheet.createRow(2);
        row_2.setHeight((short)400);
        CellRangeAddress row_2_region0= new CellRangeAddress(2,2,0,1);
        sheet.addMergedRegion(row_2_region0);
        Cell row_2_cell0=row_2.createCell(0);
        row_2_cell0.setCellValue("收货电话："+data.getSc_tel());

        CellRangeAddress row_2_region1= new CellRangeAddress(2,2,2,3);
        sheet.addMergedRegion(row_2_region1);
        Cell row_2_cell1=row_2.createCell(2);
        row_2_cell1.setCellValue("物流信息："+data.getLogist_name());

        CellRangeAddress row_2_region2= new CellRangeAddress(2,2,4,5);
        sheet.addMergedRegion(row_2_region2);
        Cell row_2_cell2=row_2.createCell(4);
        row_2_cell2.setCellValue("物流卡号："+ data.getLogist_card());

        CellRangeAddress row_2_region3= new CellRangeAddress(2,2,6,8);
        sheet.addMergedRegion(row_2_region3);
        Cell row_2_cell3=row_2.createCell(6);
        row_2_cell3.setCellValue("收货地址："+data.getSc_address());

        //第四行
        Row row_3 = sheet.createRow(3);
        row_3.setHeight((short)400);
        CellRangeAddress row_3_region0= new CellRangeAddress(3,3,0,8);
        sheet.addMergedRegion(row_3_region0);
        Cell row_3_cell0=row_3.createCell(0);
        row_3_cell0.setCellValue("摘要："+data.getBill_marks());

        //第五行
        Row row_4 = sheet.createRow(4);
        row_4.setHeight((short)400);
        CellRangeAddress row_4_region0= new CellRangeAddress(4,4,0,2);
        sheet.addMergedRegion(row_4_region0);
        Cell row_4_cell0=row_4.createCell(0);
        row_4_cell0.setCellValue("单据编号："+data.getMarket_code());

        CellRangeAddress row_4_region1= new CellRangeAddress(4,4,3,8);
        sheet.addMergedRegion(row_4_region1);
        Cell row_4_cell1=row_4.createCell(3);
        row_4_cell1.setCellValue("制单日期："+data.getBill_time());
        CellStyle cellStyle4 = workbook.createCellStyle();
        cellStyle4.setAlignment(CellStyle.ALIGN_RIGHT);
        row_4_cell1.setCellStyle(cellStyle4);


        //第六行起：商品明细，图片地址的单元格留空
        int rowIndex=5;
        for(int i=0;i<data.getGoods_list().size();i++){
            Row row=sheet.createRow(rowIndex);
            row.setHeight((short) 400);
            List<String> list=data.getGoods_list().get(i);
            for(int j=0;j<list.size();j++){
                Cell cell=row.createCell(j);
                String cellStr=list.get(j);
                // Text ending in jpg, png or jpeg after its last dot, in any letter case, is
                // written as an empty cell. "a/b.PNG" is blanked, while "12.5" has the suffix "5"
                // and is kept.
                String[] part=cellStr.split("\\.");
                String suffix=part[part.length - 1].toLowerCase();
                if(suffix.equals("jpg") || suffix.equals("png") ||suffix.equals("jpeg")){
                    workbook.createCellStyle();
                    cell.setCellValue("");
                }else{
                    cell.setCellValue(cellStr);
                }
            }
            rowIndex+=1;
        }
        // Footer rows follow the last goods row. With 3 goods rows at 5, 6 and 7, the footers land
        // at 8, 9 and 10.
        Row row_last = sheet.createRow(rowIndex);
        row_last.setHeight((short)400);
        CellRangeAddress row_last_region0= new CellRangeAddress(rowIndex,rowIndex,0,1);
        sheet.addMergedRegion(row_last_region0);
        Cell row_last_cell0=row_last.createCell(0);
        row_last_cell0.setCellValue("结算方式："+data.getPay_name());

        CellRangeAddress row_last_region1= new CellRangeAddress(rowIndex,rowIndex,2,3);
        sheet.addMergedRegion(row_last_region1);
        Cell row_last_cell1=row_last.createCell(2);
        row_last_cell1.setCellValue("结算金额："+ DoubleUtil.format4(data.getCash_amount()));

        CellRangeAddress row_last_region2= new CellRangeAddress(rowIndex,rowIndex,4,5);
        sheet.addMergedRegion(row_last_region2);
        Cell row_last_cell2=row_last.createCell(4);
        row_last_cell2.setCellValue("资金类别："+data.getFeeclass_name());

        CellRangeAddress row_last_region3= new CellRangeAddress(rowIndex,rowIndex,6,7);
        sheet.addMergedRegion(row_last_region3);
        Cell row_last_cell3=row_last.createCell(6);
        row_last_cell3.setCellValue("扣除金额："+DoubleUtil.format4(data.getDeduct_amount()));

        rowIndex=rowIndex+1;
        Row row_last1 = sheet.createRow(rowIndex);
        row_last1.setHeight((short)400);
        CellRangeAddress row_last1_region0= new CellRangeAddress(rowIndex,rowIndex,0,1);
        sheet.addMergedRegion(row_last1_region0);
        Cell row_last1_cell0=row_last1.createCell(0);
        row_last1_cell0.setCellValue("应收金额："+DoubleUtil.format4(data.getReal_amount()));

        CellRangeAddress row_last1_region1= new CellRangeAddress(rowIndex,rowIndex,2,3);
        sheet.addMergedRegion(row_last1_region1);
        Cell row_last1_cell1=row_last1.createCell(2);
        row_last1_cell1.setCellValue("运费："+DoubleUtil.format4(data.getLogist_fee()));

        CellRangeAddress row_last1_region2= new CellRangeAddress(rowIndex,rowIndex,4,5);
        sheet.addMergedRegion(row_last1_region2);
        Cell row_last1_cell2=row_last1.createCell(4);
        row_last1_cell2.setCellValue("送货人："+data.getDelivery_man());

        CellRangeAddress row_last1_region3= new CellRangeAddress(rowIndex,rowIndex,6,7);
        sheet.addMergedRegion(row_last1_region3);
        Cell row_last1_cell3=row_last1.createCell(6);
        row_last1_cell3.setCellValue("优惠金额："+DoubleUtil.format4(data.getDeduct_amount()));

        rowIndex=rowIndex+1;
        Row row_last2 = sheet.createRow(rowIndex);
        // 1000 twips is 50 points, giving the free-text row room for several lines.
        row_last2.setHeight((short)1000);
        CellRangeAddress row_last2_region0= new CellRangeAddress(rowIndex,rowIndex,0,8);
        sheet.addMergedRegion(row_last2_region0);
        Cell row_last2_cell0=row_last2.createCell(0);
        row_last2_cell0.setCellValue(data.getOther_value());


        try{
            // The part after the last underscore goes into the file name, so "AB_12_0007" gives
            // "0007". A code without underscores is used whole.
            String[] market_code_part=data.getMarket_code().split("_");
            String excelName = "销售单("+market_code_part[market_code_part.length-1]+")_"+data.getCustomer_name()+"(示例进销存软件).xlsx";
            File file=null;
            OutputStream outputStream= null;
            // SDK 34 and above write to the app cache. Older versions write to the public
            // Downloads folder, which is why the permission step comes first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                file = resolveInside(getCacheDir(), excelName);
                outputStream = new FileOutputStream(file.getAbsolutePath());
            } else {
                File downloadRoot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                // Creates the Downloads folder when it is missing, falling back to mkdirs if mkdir
                // fails and the folder still does not exist.
                if (!downloadRoot.exists() && !downloadRoot.mkdir() && !downloadRoot.exists()) {
                    downloadRoot.mkdirs();
                }
                // The customer name is part of the file name, so resolveInside rejects names that
                // would resolve outside Downloads.
                file = resolveInside(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), excelName);
                outputStream = new FileOutputStream(file.getAbsolutePath());
            }

            // The finally block closes the stream and the workbook even if writing throws. The
            // exception then reaches the outer catch.
            try {
                workbook.write(outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
                workbook.close();
            }
            CommitDialgUtil.closeCommitDialog();
            //通过系统分享发送Excel文件
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match a FileProvider declared by the app. The read
                // grant lets the receiving app open the content URI.
                uri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", file);
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent dlg = Intent.createChooser(shareIntent, "分享");
            shareIntent.setType("application/vnd.ms-excel");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser is started only if some activity can handle the send intent. Otherwise
            // the file is written but nothing is shown.
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(dlg);
            }
        }catch (Exception e) {
            // A failure in naming, writing or sharing is only logged and the dialog closed. No
            // message reaches the user.
            LogUtil.e("sss  "+e.getMessage());
            CommitDialgUtil.closeCommitDialog();
        }
    }

    /**
     * Returns base/name only when its canonical path lies strictly inside the canonical path of
     * base. Canonical paths resolve "..", so a name like "../x.xlsx" throws IOException. Appending
     * the separator also rejects a sibling folder whose name begins with the base folder's name.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }
}
