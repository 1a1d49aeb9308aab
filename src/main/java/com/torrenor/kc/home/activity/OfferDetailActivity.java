/*
 * Shows one quote order, chosen by the id passed in the starting intent, with its header fields
 * and goods list, and lets the user share it as a web link or export it as an xlsx file. onCreate
 * wires the clicks, then init builds the list adapter and requests the detail; the response fills
 * the header views, the share fields and goods_list in place. Sharing opens a bottom popup whose
 * link option opens a platform board handled by shareBoardlistener, which reads shareUrlStr and
 * bill_title. Exporting checks permissions by SDK level, then requests the export data, builds the
 * workbook with Apache POI, writes it to a file and offers it through a send chooser.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.OfferDetailModel;
import com.torrenor.kc.bean.OfferGoodsDetailModel;
import com.torrenor.kc.databinding.ActivityOfferDetailBinding;
import com.torrenor.kc.model.ExcelOfferorderModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class OfferDetailActivity extends BaseActivity {
    private ActivityOfferDetailBinding mBinding;
    /**
     * Zero means no order was given: httpOfferDetail then shows a toast and stops, and
     * http_offerorder_export returns without doing anything.
     */
    private int offerorder_id = 0;

    private CommonAdaper adaper;
    /**
     * This same list instance is handed to the adapter in init, so initPageData refills it in
     * place rather than replacing the reference; a new list would not be seen by the adapter.
     */
    private List<OfferGoodsDetailModel> goods_list = new ArrayList<>();

    /**
     * Empty until the detail response arrives; a share made before then sends an empty link and
     * title.
     */
    private String shareUrlStr = "";
    private String bill_title = "";

    private TextView tv_share_img;
    private TextView tv_share_url;
    private TextView tv_cancel;
    /**
     * A new popup is created on each showSharePopopwindow call; the field holds the latest one so
     * its click listeners can dismiss it.
     */
    private PopupWindow mPopWindow;

    /**
     * Runs when the user picks a platform on the board opened from tv_share_url; it builds a web
     * link from the current shareUrlStr and bill_title, with a fixed thumbnail and description,
     * and shares it to the chosen platform.
     */
    private ShareBoardlistener shareBoardlistener=new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            UMImage image = new UMImage(mActivity, "http://jxc.example/public/static/web_new/Images/0.png");
            UMWeb web = new UMWeb(shareUrlStr);
            web.setTitle(bill_title);
            web.setThumb(image);  //缩略图
            web.setDescription("看图、询价、回传订单\r\n\r\n示例软件技术支持");
            new ShareAction(mActivity)
                    .setPlatform(share_media)
                    .withMedia(web)
                    .share();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickEvent and init, because both reach views through
        // mBinding; init runs last since it also starts the network request.
        mBinding= ActivityOfferDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    public void init() {
        // Each row shows the goods image, a name line and a price line whose parts are shown or
        // hidden depending on price and count.
        adaper = new CommonAdaper<OfferGoodsDetailModel>(mActivity, goods_list, R.layout.item_offer_detail) {
            @Override
            public void convert(ViewHolder holder, OfferGoodsDetailModel bean, int position) {
                ImageView img = holder.getView(R.id.iv_goods);

                // A null or empty image address falls back to the default drawable; otherwise the
                // image loads with corners of radius 10.
                if (bean.getGoods_img() != null && !bean.getGoods_img().equals("")) {
                    ImageLoader.getInstance().displayImage(bean.getGoods_img(), img, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
                } else {
                    img.setImageDrawable(getResources().getDrawable(R.drawable.default_image));
                }

                holder.setText(R.id.tv_name, bean.getGoods_name() + " " + bean.getGoods_sn() + " " + bean.getGoods_model() + " " + bean.getGoods_spec());

                // Three cases: price 0 hides the multiply sign, the total and the price; a price
                // with count 0 shows the price and keeps tv_v2 visible without setting its text; a
                // price with count 4, unit box and amount 10 sets tv_v2 to the formatted 4, box,
                // an equals sign and the formatted 10.
                if (bean.getUnit_price() == 0) {
                    holder.setVisibility(R.id.tv_x, View.GONE);
                    holder.setVisibility(R.id.tv_v2, View.GONE);
                    holder.setVisibility(R.id.tv_price_unit, View.GONE);
                } else {
                    holder.setText(R.id.tv_price_unit, DoubleUtil.format4(bean.getUnit_price()) + "/" + bean.getUnit());
                    if (bean.getUnit_count() == 0) {
                        holder.setVisibility(R.id.tv_x, View.GONE);
                        holder.setVisibility(R.id.tv_v2, View.VISIBLE);
                    } else {
                        holder.setVisibility(R.id.tv_x, View.VISIBLE);
                        holder.setVisibility(R.id.tv_v2, View.VISIBLE);
                        holder.setText(R.id.tv_v2, DoubleUtil.format4(bean.getUnit_count()) + bean.getUnit() + "=" + DoubleUtil.format4(bean.getOf_goods_amount()));
                    }
                }
            }
        };

        mBinding.lv.setAdapter(adaper);

        // A missing extra yields 0, which httpOfferDetail rejects.
        offerorder_id=getIntent().getIntExtra("offerorder_id",0);
        httpOfferDetail();
    }

    public void bindClickEvent() {
        // All four buttons are routed to onClick, so the actions are chosen by view id in one
        // place.
        mBinding.ivBack.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.llShare.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.btnBillChuli.setOnClickListener(v -> {
            onClick(v);
        });
        mBinding.tvExport.setOnClickListener(v -> {
            onClick(v);
        });
    }

    public void onClick(View v) {
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.btn_bill_chuli:
                pop_bill_chuli();
                break;
            case R.id.tv_export:
                // The export button uses the same permission and export path as the popup's
                // spreadsheet option.
                openExportPermission();
                break;
        }
    }

    //加载单据详情
    public void httpOfferDetail() {
        if(offerorder_id==0){
            ToastUtils.showCenterToast(mActivity,"单据错误");
            return;
        }
        // Posts the order id with a version header and the login token; the reply is parsed as a
        // ResultModel wrapping OfferDetailModel.
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/offerorder/detail")
                .addParams("offerorder_id", offerorder_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // On a network error the page closes, since it has nothing to show.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        setNormalView();
                        LogUtil.e("offerorder/detail   " + response);
                        ResultModel<OfferDetailModel> dataModel = JSON.parseObject(response, new TypeReference<ResultModel<OfferDetailModel>>() {
                        });
                        // Status 101 calls outSign; status 1 fills the page; any other status is
                        // ignored and the page stays empty.
                        if (dataModel.getStatus() == 101) {
                            outSign();
                        } else if (dataModel.getStatus() == 1) {
                            initPageData(dataModel.getData());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

    public void initPageData(OfferDetailModel model) {
        mBinding.tvCustomerName.setText(model.getCustomer_name());
        // The count is the size of the goods list, so that list must be non-null in the response.
        mBinding.tvGoodsCount.setText(model.getGoods_list().size() + "");
        // An agent id of 0 means no agent, so the label is left blank rather than showing the
        // agent name.
        if (model.getAgent_id() == 0) {
            mBinding.tvAgentName.setText("");
        } else {
            mBinding.tvAgentName.setText(model.getAgent_name() + "");
        }
        mBinding.tvBillTime.setText(model.getBill_time());
        mBinding.tvBillCode.setText(model.getOfferorder_code());
        mBinding.tvPrintCount.setText(model.getPrint_count() + "");
        mBinding.tvBillMarks.setText(model.getBill_marks());
        // Kept for shareBoardlistener, which reads them when a platform is picked.
        shareUrlStr = model.getShare_url();
        bill_title = model.getBill_title();
        // Clear and addAll keep the adapter's list instance; notifyDataSetChanged then redraws the
        // rows.
        goods_list.clear();
        goods_list.addAll(model.getGoods_list());
        adaper.notifyDataSetChanged();
    }

    /**
     * 单据处理
     */
    private void pop_bill_chuli() {
        // 加载布局
        View popupView = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView tv_edit = (TextView) popupView.findViewById(R.id.bill_edit);
        TextView tv_review = (TextView) popupView.findViewById(R.id.bill_review);
        TextView tv_redflush = (TextView) popupView.findViewById(R.id.bill_redflush);

        // The last argument makes the popup focusable; it is shown just below the handling button.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);

        // 显示PopupWindow
        popupWindow.showAsDropDown(mBinding.btnBillChuli);

        // Only the edit option is offered here; review and reversal are hidden.
        tv_review.setVisibility(View.GONE);
        tv_redflush.setVisibility(View.GONE);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor for the same order id and finishes this page, so going back
                // from the editor does not return to this page's data.
                Intent intent=new Intent(mActivity,OfferActivity.class);
                intent.putExtra("offerorder_id",offerorder_id);
                startActivity(intent);
                finish();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds the bottom share popup each time; the image option is hidden and the spreadsheet
     * option is made visible.
     */
    private void showSharePopopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        tv_share_url = view.findViewById(R.id.tv_share_url);
        View v_share_img=view.findViewById(R.id.v_share_img);
        tv_share_img = view.findViewById(R.id.tv_share_img);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        View v_share_excel=view.findViewById(R.id.v_share_excel);
        TextView tv_share_excel=view.findViewById(R.id.tv_share_excel);

        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);

        tv_share_img.setVisibility(View.GONE);
        v_share_img.setVisibility(View.GONE);

        // The board is limited to four platforms; the choice is handled by shareBoardlistener.
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (new ShareAction(mActivity)).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                // Restores full window opacity; every option and the dismiss listener do the same.
                backgroundAlpha(1.0f);
            }
        });
        // Dismisses the popup and then runs the same export flow as the export button.
        tv_share_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
                openExportPermission();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Placed at the bottom edge of the window that holds the given view.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The window alpha runs from 0.0, fully transparent, to 1.0, fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void openExportPermission() {
        String[] permissions;
        // From SDK 34 no permission is requested, because to_export then writes into the app's own
        // cache directory. SDK 33 asks for READ_MEDIA_IMAGES, SDK 30 to 32 for storage read and
        // write plus USE_FULL_SCREEN_INTENT, and older versions for storage read and write only.
        if(Build.VERSION.SDK_INT >= 34){
            http_offerorder_export();
            return;
        } else if (Build.VERSION.SDK_INT >= 33) {
            permissions=new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        }else if(Build.VERSION.SDK_INT >= 30){
            permissions=new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
            };
        }else{
            permissions=new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }

        // The export starts only when every listed permission is held; otherwise request code 1003
        // is used, a grant starts the export and a denial shows a toast, with quanxian_close
        // called first in both cases.
        if(!MPermissionUtils.checkPermissions(mActivity,permissions)){
            CommonUtil.quanxian_open(mActivity,4);
            MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    CommonUtil.quanxian_close();
                    http_offerorder_export();
                }

                @Override
                public void onPermissionDenied() {
                    CommonUtil.quanxian_close();
                   ToastUtils.showCenterToast(mActivity,"请到授权管理打开权限");
                }
            });
        }else{
            http_offerorder_export();
        }
    }



    public void http_offerorder_export() {
        // Without an order id nothing happens and no progress dialog is shown.
        if (offerorder_id == 0) {
            return;
        }

        // The dialog is closed on a network error, on any status other than 1, and at the end of to_export.
        CommitDialgUtil.showCommitDialog(mActivity, "正在生成Excel");
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/excel_download/offerorder_export")
                .addParams("offerorder_id", offerorder_id + "")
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
                        LogUtil.e("offerorder_export " + response);
                        // Status 101 signs the user out and status 1 hands the data to to_export,
                        // which closes the dialog itself; any other status only closes the dialog.
                        ResultModel<ExcelOfferorderModel> dataModel = JSON.parseObject(response, new TypeReference<ResultModel<ExcelOfferorderModel>>() {
                        });
                        if (dataModel.getStatus() == 101) {
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        } else if (dataModel.getStatus() == 1) {
                            to_export(dataModel.getData());
                        } else {
                            CommitDialgUtil.closeCommitDialog();
                        }

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }



    /**
     * Lays out the sheet top to bottom: a title in row 0, customer, agent and phone in row 1, one
     * row per goods entry from row 2, then a closing row for other_value. It then writes the file,
     * closes the progress dialog and opens a send chooser for it.
     */
    public void to_export(ExcelOfferorderModel model) {
        XSSFWorkbook workbook = new XSSFWorkbook();
        workbook.createCellStyle();

        XSSFSheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName("报价单"));
        // The default width is counted in characters, and 4000 / 256 is 15 in integer division;
        // setColumnWidth uses 1/256 of a character, so 4000 is about 15.6 characters and column 0
        // at 1000 is about 3.9.
        sheet.setDefaultColumnWidth(4000 / 256);

        //设置第一列宽
        sheet.setColumnWidth(0, 1000);
        //设置其余列宽
        if (model.getGoods_list().get(0).size() > 1) {
            // Widths follow the first goods row, which must exist because of get(0); with six
            // cells, columns 1 to 5 get width 4000.
            for (int n = 1; n < model.getGoods_list().get(0).size(); n++) {
                sheet.setColumnWidth(n, 4000);
            }
        }
        //合并标题单元格（首行）
        CellRangeAddress cellRangeAddress1 = new CellRangeAddress(0, 0, 0, 7);
        // The title spans columns 0 to 7, so the text in cell 0 is shown across eight columns.
        sheet.addMergedRegion(cellRangeAddress1);

        Row row0= sheet.createRow(0);
        // Row heights are in twentieths of a point: 1200 is 60 points, 400 is 20 and 800 is 40.
        row0.setHeight((short) 1200);
        Cell cell0 = row0.createCell(0);
        cell0.setCellValue(model.getBill_title());

        /* CellStyle 标题单元格样式 start */
        CellStyle cellStyle1 = workbook.createCellStyle();
        //上下左右居中显示
        cellStyle1.setAlignment(HorizontalAlignment.CENTER);
        // Centred both ways, with a bold 20-point font applied just below.
        cellStyle1.setVerticalAlignment(VerticalAlignment.CENTER);

        //字体格式
        Font titleFont = workbook.createFont();
        //字号
        titleFont.setFontHeightInPoints((short) 20);
        //粗体
        titleFont.setBold(true);
        cellStyle1.setFont(titleFont);
        cell0.setCellStyle(cellStyle1);
        /** CellStyle 标题单元格样式 end **/

        int num = 2;
        // Row 1 holds three merged pairs: customer in columns 0 and 1, agent in 2 and 3, phone in
        // 4 and 5.
        Row row1 = sheet.createRow(1);
        row1.setHeight((short) 400);
        CellRangeAddress cellRangeAddress2 = new CellRangeAddress(1, 1, 0, 1);
        sheet.addMergedRegion(cellRangeAddress2);
        Cell cell1 = row1.createCell(0);
        cell1.setCellValue("客户：" + model.getCustomer_name());


        CellRangeAddress cellRangeAddress3 = new CellRangeAddress(1, 1, 2, 3);
        sheet.addMergedRegion(cellRangeAddress3);
        Cell cell2 = row1.createCell(2);
        cell2.setCellValue("经办人：" + model.getAgent_name());

        row1.setHeight((short) 400);
        CellRangeAddress cellRangeAddress4 = new CellRangeAddress(1, 1, 4, 5);
        sheet.addMergedRegion(cellRangeAddress4);
        Cell cell3 = row1.createCell(4);
        cell3.setCellValue("电话：" + model.getAgent_mobile());

        // Each goods entry is a list of strings written left to right starting at row 2; num ends
        // on the first free row, so three entries fill rows 2 to 4 and leave num at 5.
        for (int i = 0; i < model.getGoods_list().size(); i++) {
            Row row = sheet.createRow(num);
            row.setHeight((short) 400);
            List<String> goods = model.getGoods_list().get(i);
            for (int j = 0; j < goods.size(); j++) {
                Cell cell = row.createCell(j);
                String address = goods.get(j);
                // The text after the last dot is lower-cased and compared: an address ending in
                // .JPG gives jpg and leaves the cell empty; 1.5 gives 5 and is written, and text
                // with no dot is compared as a whole.
                String[] split1 =address.split("\\.");
                String endString=split1[split1.length - 1].toLowerCase();
                // 图片地址不写入单元格
                if(endString.equals("jpg")||endString.equals("png")||endString.equals("jpeg")){
                    workbook.createCellStyle();
                    cell.setCellValue("");
                }else{
                    cell.setCellValue(goods.get(j));
                }
            }
            num++;
        }

        // The closing row at num is merged over columns 0 to 3; appending an empty string turns
        // other_value into text.
        Row rowOther= sheet.createRow(num);
        rowOther.setHeight((short) 800);

        CellRangeAddress cellAddress = new CellRangeAddress(num, num, 0, 3);
        sheet.addMergedRegion(cellAddress);
        Cell cellOther= rowOther.createCell(0);
        cellOther.setCellValue(model.getOther_value() + "");

        try {
            // Only the part after the last underscore of the order code is used, so code A_B_0007
            // gives 0007 in the brackets, followed by the customer name.
            String[] split = model.getOfferorder_code().split("_");
            String file_name="报价单("+split[split.length-1]+")_"+ model.getCustomer_name()+"(示例进销存软件).xlsx";
            File file;
            // From SDK 34 the file goes to the cache directory, which needs no permission; older
            // versions use the public Downloads directory, created first if it is missing.
            if(Build.VERSION.SDK_INT >= 34){
                //直接使用私有存储目录
                file = new File(this.getCacheDir(), file_name);
            }else{
                File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                if (!appDir.exists()) {
                    if (!appDir.mkdir()) {
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                    }
                }
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file_name);
            }
            // The stream and workbook are closed in the finally block even if writing fails; the
            // error then reaches the outer catch.
            OutputStream outputStream = new FileOutputStream(file.getAbsolutePath());
            try {
                workbook.write(outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
                workbook.close();
            }

            // The progress dialog is closed only after the file is fully written.
            CommitDialgUtil.closeCommitDialog();

            Intent share_intent = new Intent();
            //设置分享行为
            share_intent.setAction(Intent.ACTION_SEND);
            //分享文件
            Uri uri;
            //适配android 7.0
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //添加需要分享内容
                uri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", file);
                //添加访问Uri指定的文件的读权限
                share_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Before Android 7.0 a plain file URI is shared; newer versions use the
                // FileProvider authority above, which must match a provider declared with that
                // authority.
                uri = Uri.fromFile(file);
            }
            Intent long_intent = Intent.createChooser(share_intent, "分享");
            //设置分享内容的类型
            share_intent.setType("application/vnd.ms-excel");
            share_intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser starts only if some app can handle the send intent; otherwise nothing is
            // shown to the user.
            if ( share_intent.resolveActivity(getPackageManager()) != null ) {
                startActivity(long_intent);
            }

        } catch (Exception e) {
            // Any failure in naming, writing or sharing the file is only logged, and the progress
            // dialog is closed.
            LogUtil.e("sss  "+e.getMessage() );
            CommitDialgUtil.closeCommitDialog();
        }
    }
}
