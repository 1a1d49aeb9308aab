/*
 * Shows one purchase bill, fetched by the id passed in the intent, and offers sharing, printing,
 * Excel export and the edit, review and red-flush actions on it. onCreate reads the id, shows the
 * loading view and calls httpPhDetail, whose response feeds initPageData. initPageData fills the
 * screen and copies the supplier, bill id, status, permission and price fields that the click
 * handlers later test. Image sharing and export first fetch a bitmap or row data from the server,
 * then end in the share SDK board or a system share chooser. bill_chuli posts review and red-flush
 * requests and, when the reply has status 1, updates the local status fields.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.torrenor.kc.databinding.ActivityPurchaseDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.BillPhGoodsAdapter;
import com.torrenor.kc.model.BillPhGoodsInfoModel;
import com.torrenor.kc.model.BillPhInfoModel;
import com.torrenor.kc.model.ExcelPurchaseModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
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
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Network callbacks below read and write this activity's views and fields. Fields filled by
 * initPageData keep their initial values until the detail response arrives, so any handler used
 * before then sees those defaults.
 */
public class PurchaseDetailActivity extends BaseActivity {

    /**
     * Created anew on each initPageData call over the loaded goods list and set on mBinding.lv.
     */
    BillPhGoodsAdapter adapter;

    /**
     * Bill id read from the intent extra "id"; 0 means no id was passed. The detail, share-image
     * and export requests send this id.
     */
    private int current_id;

    /**
     * Last loaded detail; it stays null until the first detail response with status 1, which is
     * why the URL share branch checks it.
     */
    BillPhInfoModel curmodel;

    /**
     * Recreated on every showSharePopopwindow call; the handlers inside dismiss this latest
     * instance.
     */
    private PopupWindow mPopWindow;

    /**
     * Rows of the share popup, looked up again each time the popup layout is inflated.
     */
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    /**
     * Share link taken from the loaded detail and used as the target of the URL card; null before
     * loading.
     */
    String shareUrlStr = null;

    /**
     * Set in share_img's response before the share board opens, so the image branch of
     * shareBoardlistener reads the bitmap just downloaded.
     */
    private Bitmap share_img_Bitmap; //保存分享时的图片
    /**
     * Sum of ph_goods_count over the goods list, recomputed by initPageData and shown formatted in
     * the URL share description.
     */
    double total_count = 0.0;
    /**
     * Written by the popup handlers just before the share board opens and read in
     * shareBoardlistener to choose the media; any other value shares nothing.
     */
    private int share_type = 1;  //分享类型：1--网址   3--图片
    private int customer_id = 0; //供应商ID
    private String customer_name = ""; //供应商名称
    /**
     * Purchase id copied from the detail model; the editor, the print screen and the review and
     * red-flush popups receive it, while the network fetches use current_id.
     */
    private int billId; //单据ID
    /**
     * Codes handled here: 0 unreviewed (split by store and finance review), 1 reviewed, 3 draft; 2
     * is set locally after a review succeeds and is accepted together with 1 by the posted label
     * and the red-flush gate.
     */
    private int examine_status = 0; //审核状态
    /**
     * is_red and red_status must both be 0 for red-flush to proceed; bill_chuli sets is_red to 1
     * after a red-flush request returns status 1.
     */
    private int is_red = 0;
    private int red_status = 0;

    /**
     * Null until the detail loads; every permission check below tests for null first, and a null
     * value leads to the no-permission toast once the status gate is passed.
     */
    private BillPermissionsBean BillPermissionsData; //可操作的单据权限

    /**
     * Worker ids of the store and finance reviews, copied only while examine_status is 0; any
     * value above 0 blocks editing.
     */
    private int storeShenWorkerId = 0;
    private int caiShenWorkerId = 0;

    /**
     * Forwarded unchanged to the edit screen as the "jin_price" extra.
     */
    private int jin_price = 0;

    /**
     * View binding inflated in onCreate; every view access in this class goes through it.
     */
    private ActivityPurchaseDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickEvent attaches listeners to its views.
        mBinding = ActivityPurchaseDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // A missing extra yields 0, which is treated as no bill.
        current_id = getIntent().getIntExtra("id", 0);


        // finish() does not stop this method; the calls below still run, and httpPhDetail's own
        // zero check then returns without sending a request.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            PurchaseDetailActivity.this.finish();
        }

        // Shows the loading state until the detail response calls setNormalView.
        setLoadLoadingView();
        httpPhDetail();
        // Registers a callback on CommonUtil that passes showSure's three arguments straight into
        // bill_chuli as the action type, the bill id and the lianying value. The review and
        // red-flush entries below open their popups through CommonUtil.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int isShow, int bill_id, int is_red_refresh) {
                bill_chuli(isShow, bill_id, is_red_refresh);
            }
        });

    }


    /**
     * Routes every bound view to onClick, which dispatches on the view id.
     */
    public void bindClickEvent(){
            mBinding.ivBack.setOnClickListener(view -> onClick(view));
            mBinding.tvPrint.setOnClickListener(view -> onClick(view));
            mBinding.llShare.setOnClickListener(view -> onClick(view));
            mBinding.btnBillChuli.setOnClickListener(view -> onClick(view));
            mBinding.tvExport.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View v) {
        // The keyboard is hidden before any of the actions runs.
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_export:
                // Export goes through the permission check first; the Excel row in the share popup
                // reaches the same path.
                openExportPermission();
                break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.tv_print:
                // The print screen gets both ids and the fixed bill type 1001, the same type code
                // that bill_chuli sends.
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id",current_id);
                intent.putExtra("bill_id",billId);
                intent.putExtra("bill_type",1001);
                startActivity(intent);
                break;
            case R.id.btn_bill_chuli:
                //显示修改、审核、红冲等操作
                pop_bill_chuli();
                break;
        }

    }

    /**
     * Called with the data of a detail response whose status is 1. It fills every label and copies
     * the fields the click handlers test; running it again replaces the adapter and recomputes
     * total_count from zero.
     */
    public void initPageData(final BillPhInfoModel curmodel) {
        this.curmodel = curmodel;

        customer_id = curmodel.getSupplier_id();
        customer_name = curmodel.getSupplier_name();
        billId = curmodel.getPurchase_id();
        examine_status = curmodel.getExamine_status();
        // For status 0 the label is built from the two review worker ids: both above 0 gives both
        // tags, one gives only that tag, none gives the unreviewed text, all in the same orange.
        if(examine_status == 0) {
            storeShenWorkerId = curmodel.getStoreShenWorkerId();
            caiShenWorkerId = curmodel.getCaiShenWorkerId();
            if(curmodel.getStoreShenWorkerId() > 0 && curmodel.getCaiShenWorkerId() > 0){
                mBinding.examineStr.setText("已仓审 已财审");
            }else if(curmodel.getStoreShenWorkerId() > 0){
                mBinding.examineStr.setText("已仓审");
            }else if(curmodel.getCaiShenWorkerId() > 0){
                mBinding.examineStr.setText("已财审");
            }else {
                mBinding.examineStr.setText("未审核");
            }
            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        }else if(examine_status == 1){
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        }else if(examine_status == 3){
            mBinding.examineStr.setText("草稿");
            mBinding.examineStr.setTextColor(Color.parseColor("#ff0000"));
        }else{
            // Any other status, including 2, leaves the label empty.
            mBinding.examineStr.setText("");
        }

        //已审核的单据显示是否已过账
        if((examine_status == 1 || examine_status == 2) && curmodel.getEdit_disable() == 1){
            mBinding.editDisableStr.setText("已过账");
        }
        is_red = curmodel.getIs_red();
        red_status = curmodel.getRed_status();

        // Amounts are shown by plain string concatenation, with no number formatting applied.
        mBinding.tvRealAmount.setText(curmodel.getReal_amount() + "");
        mBinding.tvSettledAmount.setText(curmodel.getSettled_amount() + "");
        // The goods count is the number of lines, while the total below sums quantities: two lines
        // with counts 2.0 and 3.5 show 2 and 5.5.
        mBinding.tvGoodsCount.setText(curmodel.getGoods_list().size() + "");
        // Reset before summing so a reload does not add onto the previous total.
        total_count = 0;
        //累加统计数量
        for (BillPhGoodsInfoModel ite : curmodel.getGoods_list()) {
            total_count += ite.getPh_goods_count();
        }
        mBinding.tvTotalCount.setText(total_count + "");
        mBinding.tvBillTime.setText(curmodel.getBill_time());
        mBinding.tvBillCode.setText(curmodel.getPurchase_code());

        mBinding.tvSupplierName.setText(curmodel.getSupplier_name());
        mBinding.tvPrintCount.setText(curmodel.getPrint_count()+"");
        mBinding.tvBillMarks.setText(curmodel.getBill_marks());

        // Agent id 0 means no agent and is shown as an empty field.
        if (curmodel.getAgent_id() == 0) {
            mBinding.tvAgentName.setText("");
        } else {
            mBinding.tvAgentName.setText(curmodel.getAgent_name() + "");
        }

        adapter = new BillPhGoodsAdapter(mActivity, curmodel.getGoods_list());

        shareUrlStr = curmodel.getShare_url();

        // Permissions and price are taken from the model here and used later by the edit, review
        // and red-flush handlers.
        BillPermissionsData = curmodel.getBill_permissions();
        jin_price = curmodel.getJin_price();
        mBinding.lv.setAdapter(adapter);

    }

    //请求网络：获取进货单详情
    public void httpPhDetail() {
        // Catches the missing-id case from onCreate; the toast here uses a different hint string
        // from onCreate's.
        if (current_id==0) {
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        // Posts the id with the version header and the login token from getToken().
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill_purchase/purchase_info")
                .addParams("purchase_id", current_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any transport failure closes the screen, because nothing can be shown
                        // without the detail.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        PurchaseDetailActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The loading view is cleared before parsing, whatever the status turns
                        // out to be.
                        setNormalView();
                        LogUtil.e(response);
                        ResultModel<BillPhInfoModel> data = JSON.parseObject(response, new TypeReference<ResultModel<BillPhInfoModel>>() {
                        });
                        // Status 101 calls outSign and status 1 fills the page; any other status
                        // leaves the page unfilled, with no message.
                        if (data.getStatus() == 101) {
                            outSign();
                        } else if (data.getStatus() == 1) {
                            initPageData(data.getData());
                            //启用打印按钮
                            mBinding.tvPrint.setEnabled(true);
                            // Print stays disabled until a detail has loaded, because the billId
                            // that the print screen receives comes from it.
                            mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }


    //分享网址/图片/Excel面板
    private void showSharePopopwindow() {
        // A new popup and view are built on every call; the Excel row and its divider are made
        // visible for this screen.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // Full width, content height and focusable, shown at the bottom of the screen.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        //导出Excel
        View v_share_excel = view.findViewById(R.id.v_share_excel);
        TextView tv_share_excel = view.findViewById(R.id.tv_share_excel);
        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);

        tv_share_url.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type must be set before the board opens, because shareBoardlistener reads
                // it when a platform is picked.
                share_type = 1;
                // Opens the share board with four platforms; the share itself happens in
                // shareBoardlistener.
                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                // Each button restores full window alpha after dismissing the popup.
                backgroundAlpha(1.0f);
            }
        });

        tv_share_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For images the board opens only after share_img has downloaded the bitmap, not
                // from this handler.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        tv_share_excel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);

                // The popup is dismissed first, then the same permission gate as the toolbar
                // export button runs.
                openExportPermission();
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        // Restores window alpha for dismissals that these buttons did not trigger, such as the
        // back key.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the alpha of the whole activity window; 1.0f is fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    // ShareBoardlistener列表监听
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        // Called with the platform picked on the board; share_type decides whether a link card or
        // an image is sent.
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // A link card needs the loaded model for its title and amounts, so before loading
                // nothing is shared.
                if (curmodel != null) {

                    // A fixed thumbnail image is used for every link card.
                    UMImage image = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");

                    UMWeb web = new UMWeb(shareUrlStr);
                    // The title carries the trimmed supplier name; the description holds the
                    // DoubleUtil.format values of total_count and the real amount.
                    web.setTitle("客户【" + curmodel.getSupplier_name().trim() + "】进货单");
                    web.setThumb(image);
                    String msg = "数量:" + DoubleUtil.format(total_count) + ", 总金额:" + DoubleUtil.format(curmodel.getReal_amount()) + "\n\n";
                    web.setDescription(msg + "示例进销存软件技术支持");
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // Uses the bitmap that share_img stored last, sent with PNG as its compress
                // format.
                UMImage img_share = new UMImage(mActivity, share_img_Bitmap);
                img_share.compressFormat = Bitmap.CompressFormat.PNG; //设置图片格式
                new ShareAction(mActivity).setPlatform(share_media).withMedia(img_share).share();
            }

        }
    };

    //下载进货单图片后打开分享面板
    private void share_img() {
        // No request is made while there is no bill id.
        if (current_id > 0) {
            // Fetches the bill image as a Bitmap with a GET, using the same version and token
            // headers.
            OkHttpUtils
                    .get()
                    .url("https://erp.example/store_api/bill_purchase/purchase_share_img")
                    .addParams("purchase_id", current_id + "")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                // The bitmap is stored before the board opens so the image branch
                                // of shareBoardlistener can read it.
                                share_img_Bitmap = response;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure only a toast is shown, and the share board never opens.
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }
                    });
        }

    }


    /**
     * Shows the action menu below the action button. Each entry dismisses the menu first, then
     * checks status and permission locally before doing anything.
     */
    private void pop_bill_chuli() {
        final View lin = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView bill_edit = (TextView) lin.findViewById(R.id.bill_edit);
        TextView bill_review = (TextView) lin.findViewById(R.id.bill_review);
        TextView bill_redflush = (TextView) lin.findViewById(R.id.bill_redflush);

        // Wrap-content and focusable; a new menu is built on every press.
        final PopupWindow popupWindow = new PopupWindow(lin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);
        //修改
        bill_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //草稿单据或拥有修改权限时可修改
                if(examine_status == 3 || (BillPermissionsData != null && BillPermissionsData.getUpdate() != 0)) {
                    // Even with permission, a bill with a store or finance reviewer cannot be
                    // edited. These ids are copied only when the status is 0, so for other
                    // statuses they keep their earlier values, which are 0 on first load.
                    if(storeShenWorkerId > 0 || caiShenWorkerId > 0){
                        ToastUtils.showCenterToast(mActivity, "已仓审或已财审禁止修改");
                    }else {
                        Intent intent;
                        // MyApplication.BILL_YANGSHI picks the edit screen: 1 opens
                        // PurchaseV2Activity, anything else opens PurchaseActivity.
                        if (MyApplication.BILL_YANGSHI == 1) {
                            //使用新样式
                            intent = new Intent(mActivity, PurchaseV2Activity.class);
                        } else {
                            intent = new Intent(mActivity, PurchaseActivity.class);
                        }
                        intent.putExtra("bill_purchase_id", billId);
                        // Permissions travel as a Gson JSON string; for a draft whose permissions
                        // were never loaded, Gson turns the null bean into the text null.
                        intent.putExtra("bill_permissions", new Gson().toJson(BillPermissionsData));
                        intent.putExtra("jin_price", jin_price);
                        startActivity(intent);
                        // This detail screen closes once the editor has been started.
                        PurchaseDetailActivity.this.finish();
                    }
                }else{
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                }
            }
        });

        //审核，仅未审核状态可用
        bill_review.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Any status other than 0 makes this entry do nothing, with no message.
                if(examine_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getReview() != 0) {//判定权限
                        // Opens CommonUtil's popup with action type 0 and this bill's id; the
                        // lianying argument is 0.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId,0);
                    } else ToastUtils.showCenterToast(mActivity, "无权限操作");
                }
            }
        });
        //红冲，仅已审核且未红冲的单据可用
        bill_redflush.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Offered only for status 1 or 2 on a bill with is_red and red_status both 0; any
                // other case does nothing, with no message.
                if((examine_status == 1 || examine_status == 2) && is_red == 0 && red_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getRedflush() != 0) {//判定权限
                        // Action type 1 in the same CommonUtil popup, again with lianying 0.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 1, billId, 0);
                    } else ToastUtils.showCenterToast(mActivity, "无权限操作");
                }
            }
        });
    }


    /**
     * 处理审核、红冲
     *
     * @param chuli_type 0:审核，1:红冲
     */
    public void bill_chuli(final int chuli_type, int bill_id, int lianying) {
        // Shows the commit dialog, then posts the bill id, bill type 1001, the action type and the
        // lianying value.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1001")
                .addParams("type", chuli_type + "")
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The dialog is closed on failure too, so it does not stay over the
                        // screen.
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            LogUtil.e(response);
                            ResultModel<String> data = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int Status = data.getStatus();
                            String Msg = data.getMsg();
                            // Closed before branching, so every parsed outcome, outSign included,
                            // removes the dialog.
                            CommitDialgUtil.closeCommitDialog();
                            if (Status == 101) {
                                outSign();
                            } else if (Status == 1) {
                                // Only local fields and the label change on status 1; the page is
                                // not reloaded from the server.
                                if (chuli_type == 0) {
                                    //审核成功--刷新当前页面
                                    examine_status = 2;
                                    // examine_status becomes 2, which turns off the review entry
                                    // and opens red-flush while is_red and red_status are 0; the
                                    // label is blank, as initPageData leaves it for 2.
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity, "审核成功");

                                } else {
                                    //红冲成功--刷新当前页面
                                    is_red = 1;
                                    // Setting is_red to 1 closes the red-flush gate for later
                                    // presses.
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }

                            } else {
                                // Any other status shows the server's message as a toast.
                                ToastUtils.showCenterToast(mActivity, data.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    public void openExportPermission() {

        //Android 14 直接使用app缓存内获取,不用手动授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API 34 to_export writes into the app cache, so no storage permission is
            // requested.
            http_purchase_export();
            return;
        }

        // The permission set depends on API level: 33 asks for media images, 30 to 32 for storage
        // read and write plus the full-screen intent, and older levels for storage read and write.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.USE_FULL_SCREEN_INTENT};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // If any permission is missing, CommonUtil.quanxian_open shows its notice with code 4 and
        // the request uses code 1003; both outcomes close that notice before acting.
        if (!MPermissionUtils.checkPermissions(mActivity, permissions)) {
            CommonUtil.quanxian_open(mActivity, 4);
            MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            CommonUtil.quanxian_close();
                            http_purchase_export();
                        }

                        @Override
                        public void onPermissionDenied() {
                            CommonUtil.quanxian_close();
                            ToastUtils.showCenterToast(mActivity,"请到授权管理打开权限");
                        }
                    });
        } else {
            // All permissions are already granted, so export starts at once.
            http_purchase_export();
        }
    }

    //请求网络：导出Excel
    public void http_purchase_export() {
        // The dialog is closed by to_export after sharing or in its catch block, or just before
        // outSign here.
        CommitDialgUtil.showCommitDialog(mActivity,"正在生成Excel");
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/excel_download/purchase_export")
                .addParams("purchase_id", current_id + "")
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
                        LogUtil.e("purchase_export " + response);
                        ResultModel<ExcelPurchaseModel> data = JSON.parseObject(response, new TypeReference<ResultModel<ExcelPurchaseModel>>() {
                        });
                        // Status 1 hands the row data to to_export; other statuses end here.
                        if (data.getStatus() == 101) {
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        } else if (data.getStatus() == 1) {
                            to_export(data.getData());
                        }

                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Builds an .xlsx sheet from the server's rows: a title, four header rows, one row per
     * goods_list entry, a totals row and five company rows. It then saves the file and opens a
     * share chooser; the merged regions assume eight columns, 0 to 7.
     */
    public void to_export(ExcelPurchaseModel model) {

        XSSFWorkbook mExcel = new XSSFWorkbook();  // 创建工作簿
        XSSFCellStyle centerStyle = mExcel.createCellStyle(); // 样式对象

        // createSafeSheetName replaces characters that are not allowed in sheet names.
        XSSFSheet mSheet = mExcel.createSheet(WorkbookUtil.createSafeSheetName("进货单"));

        //设置表格默认列宽
        mSheet.setDefaultColumnWidth(4000 / 256);
        // Widths are in 1/256 of a character: the default is 4000 / 256 = 15 by integer division,
        // column 0 gets 1000 (about 4 characters), and columns 1 up to one less than the first
        // goods row's size get 4000; nine entries widen columns 1 to 8.
        mSheet.setColumnWidth(0, 1000);
        // Reads goods_list.get(0), so the list needs at least one row.
        if (model.getGoods_list().get(0).size() > 1) {
            for (int i = 1; i < model.getGoods_list().get(0).size(); i++) {
                mSheet.setColumnWidth(i, 4000);
            }
        }

        // 设置标题

        mSheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 7));
        XSSFRow row0 = mSheet.createRow((short) 0);
        // Row heights are in twentieths of a point: 60 * 20 gives a 60-point title row and 20 * 20
        // a 20-point row.
        row0.setHeight((short) (60 * 20)); //高度 *20
        XSSFCell row0_cell0 = row0.createCell((short) 0);
        row0_cell0.setCellValue(model.getBill_title());
        XSSFCellStyle row0_cell0_style = mExcel.createCellStyle();
        row0_cell0_style.setAlignment(HorizontalAlignment.CENTER);// 左右居中
        row0_cell0_style.setVerticalAlignment(VerticalAlignment.CENTER);// 上下居中
        XSSFFont font_middle = mExcel.createFont();
        // Title font is 20 points and bold, centred both ways across the merged columns 0 to 7.
        font_middle.setFontHeightInPoints((short) 20);
        font_middle.setBold(true);
        row0_cell0_style.setFont(font_middle);
        row0_cell0.setCellStyle(row0_cell0_style);

        // 设置客户姓名、联系方式
        //合并单元格(起始行号 终止行号 起始列号 终止列号)
        XSSFRow row1 = mSheet.createRow((short) 1);
        row1.setHeight((short) (20 * 20));
        // Three merged pairs: supplier in 0 to 1, phone in 2 to 3, address in 4 to 5; the text
        // goes in the first cell of each pair.
        mSheet.addMergedRegion(new CellRangeAddress(1, 1, 0, 1));
        XSSFCell row1_cell0 = row1.createCell((short) 0);
        row1_cell0.setCellValue("客户：" + model.getSupplier_name());

        mSheet.addMergedRegion(new CellRangeAddress(1, 1, 2, 3));
        XSSFCell row1_cell1 = row1.createCell((short) 2);
        row1_cell1.setCellValue("电话：" + model.getTel());

        row1.setHeight((short) (20 * 20));
        mSheet.addMergedRegion(new CellRangeAddress(1, 1, 4, 5));
        XSSFCell row1_cell2 = row1.createCell((short) 4);
        row1_cell2.setCellValue("地址：" + model.getAddress());

        //设置摘要
        XSSFRow row2 = mSheet.createRow((short) 2);
        row2.setHeight((short) (20 * 20));
        // The remarks span all eight columns.
        mSheet.addMergedRegion(new CellRangeAddress(2, 2, 0, 7));
        XSSFCell row2_cell0 = row2.createCell((short) 0);
        row2_cell0.setCellValue("摘要：" + model.getBill_marks());

        XSSFRow row3 = mSheet.createRow((short) 3);
        row3.setHeight((short) (20 * 20));
        // The code takes columns 0 to 2 and the date 3 to 7, right-aligned so it sits at the far
        // edge.
        mSheet.addMergedRegion(new CellRangeAddress(3, 3, 0, 2));
        XSSFCell row3_cell0 = row3.createCell((short) 0);
        row3_cell0.setCellValue("单据编号：" + model.getPurchase_code());

        mSheet.addMergedRegion(new CellRangeAddress(3, 3, 3, 7));
        XSSFCell row3_cell3 = row3.createCell((short) 3);
        row3_cell3.setCellValue("制单日期：" + model.getBill_time());
        XSSFCellStyle row3_cell3_style = mExcel.createCellStyle(); // 样式对象
        row3_cell3_style.setAlignment(HorizontalAlignment.RIGHT);// 居右
        row3_cell3.setCellStyle(row3_cell3_style);

        //设置内容
        int index = 4;
        // Goods rows start at index 4, right after the header rows, and index ends one past the
        // last goods row: three rows fill 4 to 6, leaving index at 7.
        for (int i = 0; i < model.getGoods_list().size(); i++) {
            XSSFRow row_n = mSheet.createRow(index);
            row_n.setHeight((short) (20 * 20));
            List<String> item = model.getGoods_list().get(i);
            for (int j = 0; j < item.size(); j++) {
                XSSFCell cell = row_n.createCell((short) j);
                String value = item.get(j);
                // Splits on literal dots and lowercases the last piece: "a/b.PNG" gives png and
                // becomes an empty cell, "12.50" gives 50 and is written as text, and a value with
                // no dot is compared whole.
                String[] f = value.split("\\.");
                String ext = f[f.length - 1].toLowerCase();
                //图片地址不写入单元格
                if (ext.equals("jpg") || ext.equals("png") || ext.equals("jpeg")) {
                    mExcel.createCellStyle(); // 样式对象
                    cell.setCellValue("");
                } else {
                    cell.setCellValue(value);
                }

            }
            index++;
        }

        // The totals row follows the goods; each pair of merged columns holds one label, with
        // amounts formatted by DoubleUtil.format4.
        XSSFRow row_last = mSheet.createRow(index);
        row_last.setHeight((short) (20 * 20));
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 1));
        XSSFCell last_cell0 = row_last.createCell((short) 0);
        last_cell0.setCellValue("结算方式：" + model.getPay_name());

        mSheet.addMergedRegion(new CellRangeAddress(index, index, 2, 3));
        XSSFCell last_cell1 = row_last.createCell((short) 2);
        last_cell1.setCellValue("结算金额：" + DoubleUtil.format4(model.getCash_amount()));

        mSheet.addMergedRegion(new CellRangeAddress(index, index, 4, 5));
        XSSFCell last_cell2 = row_last.createCell((short) 4);
        last_cell2.setCellValue("扣除金额：" + DoubleUtil.format4(model.getDeduct_amount()));

        mSheet.addMergedRegion(new CellRangeAddress(index, index, 6, 7));
        XSSFCell last_cell3 = row_last.createCell((short) 6);
        last_cell3.setCellValue("应付金额：" + DoubleUtil.format4(model.getReal_amount()));

        // Each following company line takes its own row with all eight columns merged; with three
        // goods rows these are rows 8 to 12.
        index++;
        XSSFRow row_last2 = mSheet.createRow(index);
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 7));
        XSSFCell last2_cell0 = row_last2.createCell((short) 0);
        last2_cell0.setCellValue("公司名称：" + model.getCompany_name());

        index++;
        XSSFRow row_last3 = mSheet.createRow(index);
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 7));
        XSSFCell last3_cell0 = row_last3.createCell((short) 0);
        last3_cell0.setCellValue("公司地址：" + model.getCompany_address());

        index++;
        XSSFRow row_last4 = mSheet.createRow(index);
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 7));
        XSSFCell last4_cell0 = row_last4.createCell((short) 0);
        last4_cell0.setCellValue("公司电话：" + model.getCompany_mobile());

        index++;
        XSSFRow row_last5 = mSheet.createRow(index);
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 7));
        XSSFCell last5_cell0 = row_last5.createCell((short) 0);
        last5_cell0.setCellValue("账号：" + model.getCompany_tax());

        index++;
        XSSFRow row_last6 = mSheet.createRow(index);
        mSheet.addMergedRegion(new CellRangeAddress(index, index, 0, 7));
        XSSFCell last6_cell0 = row_last6.createCell((short) 0);
        last6_cell0.setCellValue("操作员：" + model.getWorker_name());


        //保存导出到本地
        try {
            // The name uses the part of the bill code after its last underscore: code AB_123 and
            // supplier S give 进货单(123)_S(示例进销存软件).xlsx, and a code without underscores is used
            // whole.
            String[] bill = model.getPurchase_code().split("_");
            String name = toFileName("进货单" + "(" + bill[bill.length - 1] + ")" + "_" + model.getSupplier_name() + "(示例进销存软件).xlsx");
            File f;
            // 34 is the same level as the permission skip in openExportPermission: the cache needs
            // no storage permission, and older levels write to the public Downloads folder.
            if (Build.VERSION.SDK_INT >= 34) {
                f = new File(getCacheDir(), name);
            }else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                if (!file.exists()) {
                    // Creates Downloads if it is missing, trying mkdir first and then mkdirs.
                    if (!file.mkdir() && !file.exists()) //先尝试mkdir文件夹
                        file.mkdirs(); //再创建文件夹
                }
                f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
            }

            // Both the stream and the workbook are closed before sharing starts.
            OutputStream out = new FileOutputStream(f.getAbsolutePath());
            mExcel.write(out);
            out.flush();
            out.close();
            mExcel.close();
            //打开分享
            CommitDialgUtil.closeCommitDialog();
            // Builds a send intent for the saved file; from API 24 the URI comes from the
            // FileProvider authority with read permission, older levels pass a file URI.
            Intent intent = new Intent(Intent.ACTION_SEND);
            Intent chooserIntent = null;
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                uri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", f);
                //添加读uri权限.否则无法读取
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(f);
            }
            //分享至各app
            chooserIntent = Intent.createChooser(intent, "分享");
            intent.setType("application/vnd.ms-excel");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // resolveActivity checks the send intent; if no app matches, no chooser appears and
            // the file simply stays saved.
            if (intent.resolveActivity(getPackageManager()) != null) {
                //可以用分享
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            // Any failure while naming, writing or sharing is logged and only closes the dialog;
            // the user sees no message.
            LogUtil.e("sss  " + e.getMessage());
            CommitDialgUtil.closeCommitDialog();
        }

    }

    //文件名中的路径分隔符替换为下划线
    private static String toFileName(String name) {
        // Replaces '/', '\\' and the platform separator with '_', so a supplier name such as A/B
        // becomes A_B and cannot point into a subfolder.
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }


}
