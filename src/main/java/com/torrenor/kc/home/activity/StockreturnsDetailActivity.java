/*
 * Shows one purchase-return bill loaded from the server by the id in the launching intent, and
 * offers print, share, edit, review, red-flush and Excel export on it. httpPhDetail posts that id,
 * and on status 1 initPageData fills the views and the fields that the edit, review and red-flush
 * handlers later read: billId, examine_status, the review worker ids, the red flags and the
 * permissions. Review and red-flush go through a CommonUtil confirmation whose callback,
 * registered in onCreate, calls bill_chuli, which updates those fields when the server accepts.
 * Export fetches a row model from the server, lays it out with Apache POI in to_export, saves the
 * workbook and offers it through a system share chooser. Status 101 from any endpoint leads to
 * outSign.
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
import com.torrenor.kc.databinding.ActivityStockreturnsDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StockreturnsDetailAdapter;
import com.torrenor.kc.model.ExcelStockreturnsModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.StockreturnsDetailGoodsModel;
import com.torrenor.kc.model.StockreturnsDetailModel;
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

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Screen for a single purchase-return bill; most state lives in fields filled by initPageData
 * after the detail request returns.
 */
public class StockreturnsDetailActivity extends BaseActivity {
    private ActivityStockreturnsDetailBinding mBinding;

    /**
     * Last loaded bill, null until the detail response arrives; the URL branch of the share
     * listener checks it before building the title.
     */
    StockreturnsDetailModel curmodel;
    StockreturnsDetailAdapter adapter;
    /**
     * Id taken from the intent extra "id"; the detail, share-image and export endpoints are keyed
     * by it, while billId (from the response) is used for print, edit and bill processing.
     */
    private int current_id;
    /**
     * Set from getStockreturns_id in initPageData, so it stays 0 until the detail has loaded.
     */
    private int billId;
    private PopupWindow mPopWindow;
    String shareUrlStr = null;
    private Bitmap share_img_Bitmap;
    /**
     * Sum of sg_goods_count over the goods list, shown on screen and reused in the shared link
     * description.
     */
    double total_count = 0;
    /**
     * Written by the share popup before the share board opens and read by shareBoardlistener to
     * pick between link and image media.
     */
    private int share_type = 1; // 1分享网址  3分享图片
    private int customer_id = 0;
    private String customer_name = "";
    /**
     * Review state from the server: 0 pending (with partial warehouse/finance marks), 1 reviewed,
     * 3 draft; bill_chuli sets 2 after a successful review, and red-flush accepts 1 or 2.
     */
    private int examine_status = 0;
    /**
     * Together with red_status, a nonzero value makes the red-flush menu item return without doing
     * anything.
     */
    private int is_red = 0;
    private int red_status = 0;
    /**
     * Null until the detail loads; every handler null-checks it before reading update, review or
     * redflush flags, treating null as no permission.
     */
    private BillPermissionsBean BillPermissionsData;
    /**
     * Captured only while examine_status is 0; a nonzero value blocks editing even when the update
     * permission is granted.
     */
    private int storeShenWorkerId = 0;
    private int caiShenWorkerId = 0;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    /**
     * Copied from the bill and forwarded unchanged to the edit screen.
     */
    private int jin_price = 0;

    /**
     * 分享面板回调
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        // Runs when a platform is picked on the share board; share_type decides whether a web link
        // with title, thumbnail and description or the fetched bitmap is sent.
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

            if (share_type == 1) {
                if (curmodel != null) {
                    // The thumbnail is always the same fixed server image, not anything taken from
                    // the bill.
                    UMImage umImage = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    // Title embeds the trimmed supplier name, so getSupplier_name must be non-null
                    // by the time a link share is picked.
                    web.setTitle("客户【"+curmodel.getSupplier_name().trim()+"】进货退货单");//标题
                    web.setThumb(umImage);  //缩略图
                    // Description combines the total quantity and the bill's real amount, both
                    // formatted through DoubleUtil.format, followed by a blank line before the
                    // tagline.
                    String supplierStr = "数量:"+ DoubleUtil.format(total_count)+", 总金额:"+ DoubleUtil.format(curmodel.getReal_amount())+"\n\n";
                    web.setDescription(supplierStr+"星云进销存软件技术支持");//描述

                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }


            } else if (share_type == 3) {
                // share_img_Bitmap was stored by share_img just before it opened this board, so
                // the image branch has the downloaded bitmap.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);  //bitmap文件
                image.compressFormat = Bitmap.CompressFormat.PNG;//压缩格式设置
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must be inflated and set before bindClickEvent, which reads its views.
        mBinding = ActivityStockreturnsDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // A missing extra yields 0, which is treated as no bill: a toast is shown and the screen
        // finishes.
        current_id = getIntent().getIntExtra("id",0);
        if(current_id==0){
            ToastUtils.showCenterToast(mActivity,mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }

        // Shows the loading state; setNormalView in the detail response replaces it.
        setLoadLoadingView();
        // httpPhDetail checks current_id again, so with id 0 it only toasts and returns without a
        // request.
        httpPhDetail();

        // Registers the confirmation callback that CommonUtil invokes; each confirmed action is
        // forwarded with its status, bill id and together-type to bill_chuli.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int status,int billId,int isTogetherType) {
                bill_chuli(status,billId,isTogetherType);
            }
        });
    }

    /**
     * 控件绑定点击事件
     */
    public void bindClickEvent(){
        // All five clickable views share the onClick dispatcher below, which switches on the view
        // id.
        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.tvPrint.setOnClickListener(this::onClick);
        mBinding.llShare.setOnClickListener(this::onClick);
        mBinding.btnBillChuli.setOnClickListener(this::onClick);
        mBinding.tvExport.setOnClickListener(this::onClick);
    }


    /**
     * 按钮实现点击事件
     * @param view
     */
    public void onClick(View view){
        // Hides the soft keyboard before handling any click.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()){
            case R.id.iv_back: finish();break;
            case R.id.btn_bill_chuli : pop_bill_chuli(); break;
            case R.id.ll_share :
                showSharePopopwindow();
                break;
            case R.id.tv_print:
                // Print receives both ids plus bill type 1002, the same type code bill_chuli sends
                // for this kind of bill.
                Intent intent = new Intent(mActivity,PrintSelectActivity.class);
                intent.putExtra("current_id",current_id);
                intent.putExtra("bill_id",billId);
                intent.putExtra("bill_type",1002);
                startActivity(intent);
                break;
            case R.id.tv_export:
                // Export from the toolbar follows the same permission path as the export option in
                // the share popup.
                openExportPermission();
                break;

        }
    }

    /**
     * Copies the loaded bill into the views and into the fields the action handlers depend on; it
     * is called from the detail response on status 1.
     */
    public void initPageData(StockreturnsDetailModel curmodel){
        this.curmodel = curmodel;
        customer_id = curmodel.getSupplier_id();
        customer_name = curmodel.getSupplier_name();

        billId = curmodel.getStockreturns_id();

        // An agent id of 0 means no agent, so the field is cleared instead of showing the name.
        if(curmodel.getAgent_id()==0){
            mBinding.tvAgentName.setText("");
        }else{
            mBinding.tvAgentName.setText(""+curmodel.getAgent_name());
        }

        examine_status = curmodel.getExamine_status();
        // For a pending bill the label reflects partial reviews, e.g. store worker id 5 and
        // finance worker id 0 gives the warehouse-reviewed label; both zero gives the unreviewed
        // label.
        if(examine_status == 0){
            storeShenWorkerId = curmodel.getStoreShenWorkerId();
            caiShenWorkerId = curmodel.getCaiShenWorkerId();

            if(curmodel.getStoreShenWorkerId()>0 && curmodel.getCaiShenWorkerId()>0){
                mBinding.examineStr.setText("已仓审 已财审");
            }else if(curmodel.getStoreShenWorkerId()>0){
                mBinding.examineStr.setText("已仓审");
            }else if(curmodel.getCaiShenWorkerId()>0){
                mBinding.examineStr.setText("已财审");
            }else{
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
            mBinding.examineStr.setText("");
        }

        // The posted label is set only for reviewed bills (status 1 or 2) with edit_disable equal
        // to 1; otherwise the view keeps its existing text.
        if(examine_status==1||examine_status==2){
            if(curmodel.getEdit_disable() == 1){
                mBinding.editDisableStr.setText("已过账");
            }
        }

        is_red = curmodel.getIs_red();
        red_status = curmodel.getRed_status();

        mBinding.tvRealAmount.setText(""+curmodel.getReal_amount());
        mBinding.tvSettledAmount.setText(""+curmodel.getSettled_amount());

        // Shows the number of goods lines, not the quantity; the quantity total is computed next.
        mBinding.tvGoodsCount.setText(""+curmodel.getGoods_list().size());

        // Reset before summing so a second load does not add onto the previous total; e.g. lines
        // with counts 2 and 3.5 give 5.5.
        total_count = 0;
        for(StockreturnsDetailGoodsModel model : curmodel.getGoods_list()){
            total_count += model.getSg_goods_count();
        }

        mBinding.tvTotalCount.setText(""+total_count);
        mBinding.tvBillTime.setText(curmodel.getBill_time());
        mBinding.tvBillCode.setText(curmodel.getStockreturns_code()); //进货退货单
        mBinding.tvSupplierName.setText(curmodel.getSupplier_name());   // 供应商

        mBinding.tvPrintCount.setText(""+curmodel.getPrint_count());  // 打印张数
        mBinding.tvBillMarks.setText(curmodel.getBill_marks());

        // A new adapter is built on each load from the bill's goods list and attached to the list
        // view at the end of the method.
        adapter = new StockreturnsDetailAdapter( mActivity, curmodel.getGoods_list());

        // Kept for the link share; a null value here would reach the UMWeb constructor when a link
        // share is picked.
        shareUrlStr =curmodel.getShare_url();
        BillPermissionsData = curmodel.getBill_permissions();
        jin_price = curmodel.getJin_price();

        mBinding.lv.setAdapter(adapter);
    }


    /**
     *  订单详情接口 访问
     */
    public void httpPhDetail(){
        // Guards the request; with no id there is nothing to fetch.
        if(current_id == 0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        // Detail request; the version header and the stored login token go with every call in this
        // screen.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/stockreturns/stockreturns_info")
                .addParams("stockreturns_id",""+current_id)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        setNormalView();
                        LogUtil.e(response);
                        // fastjson needs the TypeReference to keep the generic ResultModel type so
                        // getData returns a StockreturnsDetailModel.
                        ResultModel<StockreturnsDetailModel> result =  JSON.parseObject(response,new TypeReference<ResultModel<StockreturnsDetailModel>>(){});
                        // Status 101 signs the user out; 1 fills the page; any other status leaves
                        // the page empty with no message.
                        if(result.getStatus() == 101){
                            outSign();
                        }else if(result.getStatus() == 1){
                            initPageData((StockreturnsDetailModel)result.getData());
                            // Printing is enabled only here, after billId has been filled, since
                            // the print screen needs it.
                            mBinding.tvPrint.setEnabled(true);
                            mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }
                    }
                    @Override
                    public void onAfter() {}
                });
    }


    /**
     * 获取进货退货单分享图片后 打开分享面板
     */
    private void share_img() {
        // Only fetches when an id is present; otherwise the image option does nothing.
        if (current_id>0) {

            // Downloads a server-rendered image of the bill as a Bitmap before any platform choice
            // is made.
            OkHttpUtils.get().url("https://erp.example/store_api/stockreturns/stockreturns_share_img")
                    .addParams("stockreturns_id",""+current_id)
                    .addHeader("v","1")
                    .addHeader("login_token",getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            // The bitmap is stored first, then the board is opened, so the
                            // listener's image branch always sees this download; exceptions from
                            // opening the board are swallowed.
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity)
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();

                            }catch (Exception e){}
                        }
                    });


        }
    }


    /**
     * Builds a new bottom popup on every call with options for link, image, Excel and cancel; each
     * option dismisses the popup before acting.
     */
    private void showSharePopopwindow() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // The final true makes the popup focusable, so touches outside and the back key dismiss it
        // and trigger the dismiss listener.
        mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // 设置PopupWindow的View
        mPopWindow.setContentView(popupView);

        tv_share_url = (TextView) popupView.findViewById(R.id.tv_share_url);//分享网址
        tv_share_img = (TextView) popupView.findViewById(R.id.tv_share_img);//分享图片
        tv_cancel = (TextView) popupView.findViewById(R.id.tv_cancel);  // 取消
        View v_share_excel = popupView.findViewById(R.id.v_share_excel);
        TextView tv_share_excel = popupView.findViewById(R.id.tv_share_excel);
        // The Excel divider and option are made visible explicitly for this bill type.
        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Link mode needs no download, so the share board opens at once and the listener
                // builds the UMWeb from curmodel.
                share_type = 1;

                new ShareAction(mActivity)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();

                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }

        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before share_img so that, when the image arrives and the board is used, the
                // listener takes the bitmap branch.
                share_type = 3;

                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }

        });

        // Dismisses first, then runs the permission check that leads to the export request.
        tv_share_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                openExportPermission();
            }

        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }

        });

        // Covers dismissals not caused by an option, such as outside taps, restoring full window
        // opacity.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    });
        // Anchored at the bottom of the screen with no offset.
        mPopWindow.showAtLocation(popupView, Gravity.BOTTOM,0,0);

    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 1f is fully opaque, which is the value
        // every call in this file passes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 弹出单据处理popwindow
     */
    private void pop_bill_chuli(){
        // Builds the edit, review and red-flush menu and drops it under the processing button;
        // each item dismisses the menu before checking its rules.
        View view = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null, false);
        TextView bill_edit = view.findViewById(R.id.bill_edit);
        TextView bill_review = view.findViewById(R.id.bill_review);
        TextView bill_redflush = view.findViewById(R.id.bill_redflush);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);
        bill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Editing is allowed for drafts (status 3) or when the update permission is
                // nonzero; e.g. a pending bill with update 1 passes, then the review-worker check
                // below may still refuse it.
                if (examine_status==3 ||(BillPermissionsData!=null&&BillPermissionsData.getUpdate()!=0)) {
                    // A warehouse or finance review on a pending bill locks it against editing
                    // even with permission.
                    if(storeShenWorkerId>0||caiShenWorkerId>0){
                        ToastUtils.showCenterToast(mActivity,"已仓审或已财审禁止修改");
                        return;
                    }

                    Intent intent;
                    // The application-wide bill style flag selects which edit screen opens.
                    if(MyApplication.BILL_YANGSHI==1){
                        intent = new Intent(mActivity, StockReturnsV2Activity.class);
                    }else{
                        intent = new Intent(mActivity, StockReturnsActivity.class);
                    }
                    intent.putExtra("bill_stockreturns_id",billId);
                    // Permissions are passed as a JSON string, so the edit screen receives a copy
                    // made at click time.
                    intent.putExtra("bill_permissions",new Gson().toJson(BillPermissionsData));
                    intent.putExtra("jin_price",jin_price);

                    startActivity(intent);
                    // Finishes this screen after starting the editor, so the user returns to the
                    // caller rather than to this screen.
                    finish();

                }else{
                    ToastUtils.showCenterToast(mActivity,"无权限操作");
                }

            }
        });

        bill_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Review applies only to pending bills; for any other status the item does nothing
                // and shows no message.
                if (examine_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getReview() != 0) {
                        // Type 0 is the review action; the confirmation's callback later reaches
                        // bill_chuli with it.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity,0,billId,0);
                    }else{
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }
                }

            }
        });

        bill_redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Red-flush applies only to reviewed bills, status 1 or 2.
                if ((examine_status == 1 || examine_status == 2)) {

                    // A bill already flushed, or one that is itself a red entry, returns silently;
                    // bill_chuli sets is_red after a successful flush, which blocks a second
                    // attempt.
                    if(is_red!=0||red_status!=0){
                        return;
                    }

                    if (BillPermissionsData != null && BillPermissionsData.getRedflush() != 0) {
                        // Type 1 is the red-flush action, passed on the same way as review.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity,1,billId,0);
                    }else{
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }
                }
            }
        });

    }

    /**
     * 单据处理操作接口
     */
    public void bill_chuli(final int type, int bill_stockreturns_id,int lianying) {
        // Shows a blocking progress dialog; every exit path of the response closes it.
        CommitDialgUtil.showCommitDialog(this);

        // bill_type 1002 marks this as a purchase-return bill; type selects review (0) or
        // red-flush (any other value), and lianying carries the together-type from the
        // confirmation.
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", ""+bill_stockreturns_id)
                .addParams("bill_type", "1002")
                .addParams("type", ""+type)
                .addParams("lianying", ""+lianying)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> result =  JSON.parseObject(response,new TypeReference<ResultModel<String>>(){});
                            int status = result.getStatus();
                            // The dialog is closed right after parsing, before branching, so
                            // sign-out and error toasts appear without it.
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else {
                                if(status==1){
                                    if(type==0){
                                        // After a review the local state becomes 2 so red-flush is
                                        // available without reloading, and the review item no
                                        // longer applies since it requires status 0.
                                        examine_status = 2;
                                        mBinding.examineStr.setText("");
                                        ToastUtils.showCenterToast(mActivity,"审核成功");
                                    }else{
                                        // Marks the bill as flushed locally so the red-flush item
                                        // returns early from now on.
                                        is_red = 1;
                                        mBinding.examineStr.setText("已红冲");
                                        ToastUtils.showCenterToast(mActivity,"红冲成功");
                                    }
                                }else{
                                    // Any other status shows the server's message text.
                                    ToastUtils.showCenterToast(mActivity, result.getMsg());
                                }
                            }
                        }catch (Exception e){
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {}

                });
    }


    /**
     * 判断是否 需要获取操作内部存储的权限
     * 需要则 动态请求
     */
    public void openExportPermission(){
        // From API 34 the file is written to the app cache directory, which needs no storage
        // permission, so export starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            http_stockreturns_export();
        }else{
            String[] permissions;
            // API 33 to 33 only requests image-media read access; API 30 to 32 adds the
            // full-screen-intent permission to the read/write pair; older versions use just read
            // and write storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "android.permission.USE_FULL_SCREEN_INTENT"
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

            }

            // Requests only when some listed permission is missing; otherwise export starts
            // immediately.
            if (!MPermissionUtils.checkPermissions(mActivity, permissions)) {

                // Shows an explanation overlay while the system dialog is up; both outcomes close
                // it.
                CommonUtil.quanxian_open(mActivity,4);

                // Request code 1003 identifies this request; the listener either starts export or
                // tells the user to grant access in settings.
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions,
                        new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                CommonUtil.quanxian_close();

                                http_stockreturns_export();
                            }

                            @Override
                            public void onPermissionDenied() {
                                CommonUtil.quanxian_close();
                                ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                            }
                        });

            } else {
                http_stockreturns_export();
            }
        }
    }

    /**
     * 进货退货单 导出Excel
     */
    public void http_stockreturns_export(){
        // The progress dialog stays open across the request and is closed either here on failure
        // or inside to_export once the file is written.
        CommitDialgUtil.showCommitDialog(mActivity,"正在生成Excel");

        OkHttpUtils.post()
                .url("https://erp.example/store_api/excel_download/stockreturns_export")
                .addParams("stockreturns_id",""+current_id)
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("stockreturns_export "+response);
                        // Status 1 hands the row model to to_export; 101 signs out; anything else
                        // shows the server message.
                        ResultModel<ExcelStockreturnsModel> result =  JSON.parseObject(response,new TypeReference<ResultModel<ExcelStockreturnsModel>>(){});
                        if(result.getStatus() == 101){
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        }else if(result.getStatus() == 1){
                            to_export(result.getData());
                        }else{
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 进货退货单 导出Excel
     */
    public void to_export(ExcelStockreturnsModel result){

        XSSFWorkbook workbook = new XSSFWorkbook();//创建excel文件
        workbook.createCellStyle();//创建样式对象
        XSSFSheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName("进货退货单"));//创建sheet对象

        // Integer division gives a default width of 15 characters; setColumnWidth below uses 1/256
        // character units, so 1000 is about 3.9 and 4000 about 15.6 characters.
        sheet.setDefaultColumnWidth(4000 / 256); // 设置默认列宽
        sheet.setColumnWidth(0, 1000); // 设置第一列列宽
        // The first goods row sets the column count, so the list must hold at least one row;
        // column 0 stays narrow and each further column gets width 4000.
        if(result.getGoods_list().get(0).size()>1){
            for(int i=1;i<result.getGoods_list().get(0).size();i++){
                sheet.setColumnWidth(i, 4000); // 设置第i列列宽
            }
        }
        // The title spans columns 0 to 7, the width the header and footer merges assume.
        CellRangeAddress cellRange = new CellRangeAddress(0, 0, 0, 7);  //合并单元格
        sheet.addMergedRegion(cellRange);
        Row row1 = sheet.createRow(0); //创建行
        row1.setHeight((short)1200);
        Cell cell1 = row1.createCell(0); //创建单元格
        // Title cell gets a centred, 20-point bold style created below.
        cell1.setCellValue(result.getBill_title());
        //设置样式
        CellStyle style2 = workbook.createCellStyle();
        style2.setAlignment(HorizontalAlignment.CENTER);// 水平居中
        style2.setVerticalAlignment(VerticalAlignment.CENTER);//垂直居中
        //创建字体对象
        Font xssfFont = workbook.createFont();
        xssfFont.setFontHeightInPoints((short)20);
        xssfFont.setBold(true);
        style2.setFont(xssfFont);

        cell1.setCellStyle(style2);

        // 客户 电话 地址
        Row row2 = sheet.createRow(1); //创建行
        row2.setHeight((short)400);
        // Row 1 is split into three two-column merges starting at columns 0, 2 and 4.
        CellRangeAddress cellRange11 = new CellRangeAddress(1, 1, 0, 1);  //客户：合并单元格
        sheet.addMergedRegion(cellRange11);
        row2.createCell(0).setCellValue("客户："+result.getSupplier_name());

        CellRangeAddress cellRange12 = new CellRangeAddress(1, 1, 2, 3); //电话：合并单元格
        sheet.addMergedRegion(cellRange12);
        row2.createCell(2).setCellValue("电话："+result.getTel());

        row2.setHeight((short)400);
        CellRangeAddress cellRange13 = new CellRangeAddress(1, 1, 4, 5); //地址：合并单元格
        sheet.addMergedRegion(cellRange13);
        row2.createCell(4).setCellValue("地址："+result.getAddress());

        // 摘要
        Row row3 = sheet.createRow(2); //创建行
        row3.setHeight((short)400);
        CellRangeAddress cellRange21 = new CellRangeAddress(2, 2, 0, 7);  //合并单元格
        sheet.addMergedRegion(cellRange21);
        row3.createCell(0).setCellValue("摘要："+result.getBill_marks());

        // 单据编号 日期
        Row row31 = sheet.createRow(3); //创建行
        row31.setHeight((short)400);
        // Code takes columns 0 to 2 and the date 3 to 7, right-aligned with its own style.
        CellRangeAddress cellRange31 = new CellRangeAddress(3, 3, 0, 2);  // 单据编号
        sheet.addMergedRegion(cellRange31);
        row31.createCell(0).setCellValue("单据编号："+result.getStockreturns_code());

        CellRangeAddress cellRange32 = new CellRangeAddress(3, 3, 3, 7);  // 日期
        sheet.addMergedRegion(cellRange32);
        Cell cell312 = row31.createCell(3); //创建单元格
        cell312.setCellValue("制单日期："+result.getBill_time());

        CellStyle style312 = workbook.createCellStyle();//创建样式对象
        style312.setAlignment(HorizontalAlignment.RIGHT);// 水平居右
        cell312.setCellStyle(style312);

        // Goods rows start right after the four header rows.
        int rowNum  = 4;  // 当前 第 几行

        int i = 0;
        // Each entry is a list of strings written one per column; e.g. three entries fill rows 4,
        // 5 and 6 and leave rowNum at 7 for the footer.
        for(i = 0; i<result.getGoods_list().size(); i++) {
            Row row = sheet.createRow(rowNum); //创建行
            row.setHeight((short)400);
            List<String> curgoodsList = result.getGoods_list().get(i);
            for(int j = 0; j<curgoodsList.size(); j++) {
                Cell cell = row.createCell(j); //创建单元格
                String curStr = curgoodsList.get(j);
                // The text after the last dot decides whether the value is an image path;
                // "a/b.PNG" gives "png" and becomes an empty cell, while "12.50" gives "50" and is
                // written as text.
                String[] arr = curStr.split("\\.");
                String suffix = arr[arr.length-1].toLowerCase();
                if(suffix.equals("jpg") || suffix.equals("png") || suffix.equals("jpeg")) {
                    // 图片地址不写入单元格
                    workbook.createCellStyle();  //创建样式对象
                    cell.setCellValue("");

                }else{
                    cell.setCellValue(curStr);

                }

            }

            rowNum++;

        }

        // Footer rows start at rowNum and continue to rowNum+5; the first holds payment method in
        // columns 0 to 1 and the payable amount in 6 to 7, formatted by DoubleUtil.format4.
        Row rowVerticalTotal = sheet.createRow(rowNum); //创建行
        rowVerticalTotal.setHeight((short)400);
        CellRangeAddress cellRangeVerticalTotal1 = new CellRangeAddress(rowNum, rowNum, 0, 1);  //合并单元格 结算方式
        sheet.addMergedRegion(cellRangeVerticalTotal1);
        rowVerticalTotal.createCell(0).setCellValue("结算方式："+result.getPay_name());

        CellRangeAddress cellRangeVerticalTotal2 = new CellRangeAddress(rowNum, rowNum, 6, 7);  //合并单元格 应付金额
        sheet.addMergedRegion(cellRangeVerticalTotal2);
        rowVerticalTotal.createCell(6).setCellValue("应付金额："+ DoubleUtil.format4(result.getReal_amount()));

        // Each remaining footer row holds one line merged across columns 0 to 7: company name,
        // address, phone, account and operator.
        rowVerticalTotal = sheet.createRow(rowNum+1); //创建行
        CellRangeAddress cellRangeVerticaCompany = new CellRangeAddress(rowNum+1, rowNum+1, 0, 7);  //合并单元格 公司名称
        sheet.addMergedRegion(cellRangeVerticaCompany);
        rowVerticalTotal.createCell(0).setCellValue("公司名称："+result.getCompany_name());

        rowVerticalTotal = sheet.createRow(rowNum+2); //创建行
        CellRangeAddress cellRangeVerticaCompany2 = new CellRangeAddress(rowNum+2, rowNum+2, 0, 7);  //合并单元格 公司地址
        sheet.addMergedRegion(cellRangeVerticaCompany2);
        rowVerticalTotal.createCell(0).setCellValue("公司地址："+result.getCompany_address());

        rowVerticalTotal = sheet.createRow(rowNum+3); //创建行
        CellRangeAddress cellRangeVerticaCompany3 = new CellRangeAddress(rowNum+3, rowNum+3, 0, 7);  //合并单元格 公司电话
        sheet.addMergedRegion(cellRangeVerticaCompany3);
        rowVerticalTotal.createCell(0).setCellValue("公司电话："+result.getCompany_mobile());

        rowVerticalTotal = sheet.createRow(rowNum+4); //创建行
        CellRangeAddress cellRangeVerticaCompany4 = new CellRangeAddress(rowNum+4, rowNum+4, 0, 7);  //合并单元格 账号
        sheet.addMergedRegion(cellRangeVerticaCompany4);
        rowVerticalTotal.createCell(0).setCellValue("账号："+result.getCompany_tax());

        rowVerticalTotal = sheet.createRow(rowNum+5); //创建行
        CellRangeAddress cellRangeVerticaCompany5 = new CellRangeAddress(rowNum+5, rowNum+5, 0, 7);  //合并单元格 操作员
        sheet.addMergedRegion(cellRangeVerticaCompany5);
        rowVerticalTotal.createCell(0).setCellValue("操作员："+result.getWorker_name());

        try {

            // Uses the last underscore-separated piece of the bill code, e.g. "X_Y_123" gives
            // "123"; a code with no underscore is used whole.
            String time4 = result.getStockreturns_code().split("_")[result.getStockreturns_code().split("_").length-1];
            // Supplier names can contain slashes, which toFileName turns into underscores so the
            // name stays a single path component.
            String fileName = toFileName("进货退货单("+time4+")_"+result.getSupplier_name()+"(星云进销存软件).xlsx");

            File fileD = null;
            // Matches the permission logic: from API 34 the cache directory, otherwise the public
            // Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                fileD = new File(getCacheDir(),  fileName);
            }else {
                // Creates Downloads if absent, falling back to mkdirs when mkdir fails and the
                // directory still does not exist.
                File fileA = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                if (!fileA.exists()) {
                    if (!fileA.mkdir()) {
                        if (!fileA.exists()) {
                            fileA.mkdirs();
                        }
                    }
                }

                fileD = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            }



            // The finally block closes the stream and the workbook even when writing fails; the
            // failure then reaches the outer catch.
            OutputStream stream = new FileOutputStream(fileD.getAbsolutePath());
            try {
                workbook.write(stream);
                stream.flush();
            } finally {
                stream.close();
                workbook.close(); //操作Excel输出
            }

            // Closes the dialog only after the file is on disk, before the share chooser appears.
            CommitDialgUtil.closeCommitDialog();

            // 7.0以上需要通过FileProvider将File转化为Uri
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri fileUri;
            // From API 24 the file is exposed through the FileProvider authority, which must match
            // a provider declared for the app, with temporary read access for the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", fileD);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                //7.0以下,跟之前的做法相同
                fileUri = Uri.fromFile(fileD);
            }
            Intent intentS = Intent.createChooser(intent,"分享");

            intent.setType("application/vnd.ms-excel");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // The chooser is started only when some app can handle the send intent; otherwise the
            // export ends silently with the file already saved.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intentS);
            }

        }catch (Exception e) {
            LogUtil.e("sss  "+e.getMessage());
            CommitDialgUtil.closeCommitDialog();
        }

    }

    /**
     * 文件名中的路径分隔符替换为下划线
     */
    private static String toFileName(String name) {
        // Replaces both slash kinds with underscores, e.g. "A/B\C" becomes "A_B_C"; other
        // characters pass through unchanged.
        return name.replace('/', '_').replace('\\', '_');
    }

}
