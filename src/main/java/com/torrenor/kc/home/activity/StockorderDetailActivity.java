/*
 * Shows one purchase (stock) order, fetched by the id passed in the launching intent, and offers
 * editing, converting to a purchase, printing and sharing. onCreate reads the id and calls
 * httpStockorderDetail. On success, that method hands the parsed model to initPageData, which
 * stores the supplier, bill id, share URL and goods-count total in fields that the click handlers
 * and the share listener read later. Sharing starts from a bottom popup. Picking link mode sets
 * share_type to 1 and opens the share board at once. Picking image mode sets it to 3 and first
 * downloads a rendered image. shareBoardlistener then builds the web or image payload according to
 * that mode.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityStockorderDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.BillStockorderGoodsAdapter;
import com.torrenor.kc.model.BillStockorderGoodsInfoModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.model.StockorderDetailModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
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

import okhttp3.Call;

/**
 * 进货订单详情
 */

public class StockorderDetailActivity extends BaseActivity {
    private ActivityStockorderDetailBinding mBinding;

    BillStockorderGoodsAdapter adapter;
    /**
     * Share link from the last loaded detail; it stays null until initPageData runs.
     */
    String shareUrlStr = null;
    /**
     * Sum of the goods counts, recomputed on each initPageData call and reused in the share
     * summary.
     */
    double total_count = 0;
    /**
     * Last loaded detail; the link share is skipped while it is null.
     */
    StockorderDetailModel curmodel;
    private PopupWindow mPopWindow;

    /**
     * Read by shareBoardlistener to pick the link or image payload, and set by the popup buttons
     * before the share board opens.
     */
    private int share_type = 1; //1 链接分享  3 图片分享
    /**
     * Order id from the intent extra "id"; 0 means none was passed.
     */
    private int current_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStockorderDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();// 绑定点击事件

        current_id = getIntent().getIntExtra("id", 0);// 是否传了id
        // A missing extra yields the default 0, so a hint is shown and the activity finishes
        // before any request is sent.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
            return;
        }
        // The loading view stays until the response callback switches to the normal view.
        setLoadLoadingView();
        httpStockorderDetail();
    }

    /**
     * 绑定点击事件
     */
    public void bindClickEvent() {
        // All five buttons route to onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvPrint.setOnClickListener(view -> onClick(view));
        mBinding.llShare.setOnClickListener(view -> onClick(view));
        mBinding.btnEditBill.setOnClickListener(view -> onClick(view));
        mBinding.tvChangetoPurchase.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View v) {
        // Hides the soft keyboard before handling any click.
        CommonUtil.hintKbTwo(this);
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_edit_bill:
                Intent intent_stockorder_edit = new Intent(mActivity, StockorderActivity.class);
                // billId comes from the loaded detail, so before the response arrives it is still
                // 0.
                intent_stockorder_edit.putExtra("bill_stockorder_id", billId);
                startActivity(intent_stockorder_edit);
                // Closing this screen means that pressing back in the editor does not return to
                // this detail.
                finish();
                break;
            case R.id.tv_changeto_purchase:
                // A global style flag picks which purchase screen receives the order id to
                // convert.
                if (MyApplication.BILL_YANGSHI == 1) {
                    intent = new Intent(mActivity, PurchaseV2Activity.class);
                } else {
                    intent = new Intent(mActivity, PurchaseActivity.class);
                }
                intent.putExtra("bill_stockorder_id", billId);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.tv_print:
                Intent intent1 = new Intent(mActivity, PrintSelectActivity.class);
                intent1.putExtra("current_id", current_id);
                intent1.putExtra("bill_id", billId);
                // 1013 is passed as the bill type together with both ids; the list screen tags its
                // rows with the same value.
                intent1.putExtra("bill_type", 1013);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 填充页面数据
     */
    public void initPageData(StockorderDetailModel data) {
        // These fields feed later actions: billId for edit, convert and print, and curmodel and
        // shareUrlStr for link sharing.
        curmodel = data;
        customer_id = data.getSupplier_id();
        customer_name = data.getSupplier_name();
        billId = data.getStockorder_id();

        mBinding.tvRealAmount.setText(data.getReal_amount() + "");
        mBinding.tvSettledAmount.setText(data.getSettled_amount() + "");
        mBinding.tvGoodsCount.setText(data.getGoods_list().size() + "");
        // Reset before summing so a repeated load does not add to the previous total; for example,
        // goods counts 2, 1.5 and 3 give 6.5.
        total_count = 0;
        for (BillStockorderGoodsInfoModel item : data.getGoods_list()) {
            total_count += item.getSg_goods_count();
        }
        mBinding.tvTotalCount.setText(total_count + "");


        mBinding.tvBillTime.setText(data.getBill_time());
        mBinding.tvBillCode.setText(data.getStockorder_code());
        mBinding.tvSupplierName.setText(data.getSupplier_name());
        mBinding.tvPrintCount.setText(data.getPrint_count() + "");
        mBinding.tvBillMarks.setText(data.getBill_marks());

        // A new adapter is built on each load over the goods list from the response.
        adapter = new BillStockorderGoodsAdapter(mActivity, data.getGoods_list());
        shareUrlStr = data.getShare_url();
        mBinding.lv.setAdapter(adapter);
    }

    /**
     * 进货订单详情
     */
    public void httpStockorderDetail() {
        // Guards direct calls, since onCreate already stops on a 0 id.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }

        // Posts the order id with the version and login-token headers; the JSON reply is parsed
        // with fastjson into ResultModel<StockorderDetailModel>.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/bill_stockorder/stockorder_info")
                .addParams("stockorder_id", current_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen, because nothing can be shown
                        // without the detail.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        setNormalView();
                        LogUtil.e(response);
                        // Status 101 calls outSign and status 1 fills the page; any other status
                        // leaves the normal view with no data.
                        ResultModel<StockorderDetailModel> model = JSON.parseObject(response, new TypeReference<ResultModel<StockorderDetailModel>>() {
                        });
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            StockorderDetailModel stockorder_detail_model = model.getData();
                            initPageData(stockorder_detail_model);
                            // Print is enabled and recoloured here, only after a detail has loaded
                            // and billId is set.
                            mBinding.tvPrint.setEnabled(true);
                            mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * 分享图片
     */
    private void share_img() {
        // Downloads a picture of the order as a Bitmap and then opens the share board; the
        // listener reads share_img_Bitmap, so the bitmap is stored before open().
        if (current_id > 0) {
            OkHttpUtils.get()
                    .url("https://jxc.example/store_api/bill_stockorder/stockorder_share_img")
                    .addParams("stockorder_id", current_id + "")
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
                                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception r) {

                            }
                        }
                    });
        }
    }

    /**
     * Holds the latest downloaded share image; it is null until share_img succeeds.
     */
    private Bitmap share_img_Bitmap;

    private void showSharePopopwindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        // Focusable full-width popup; each of its buttons and the dismiss listener set the window
        // alpha back to 1.
        mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popView);
        tv_share_url = (TextView) popView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) popView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link mode opens the board right away because the URL came with the detail.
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
            public void onClick(View v) {
                // Image mode waits for the download; the board opens in share_img's callback.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    private TextView tv_share_url, tv_share_img, tv_cancel;

    /**
     * 设置添加屏幕的背景透明度（1不透明，0完全透明）
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window through its layout params.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    private int customer_id = 0;
    private String customer_name = "";
    private int billId;


    /**
     * Called when a platform is picked on the share board; it builds the payload for that platform
     * from share_type.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // Link sharing needs a loaded detail; the title uses the trimmed supplier name,
                // and the description shows total_count and the real amount formatted by
                // DoubleUtil.
                if (curmodel != null) {
                    UMImage shareImage = new UMImage(mActivity, "http://jxc.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("客户【" + curmodel.getSupplier_name() .trim()+ "】进货订单");//标题
                    web.setThumb(shareImage);  //缩略图
                    String summary = "数量:" + DoubleUtil.format(total_count) + ", 总金额:" + DoubleUtil.format(curmodel.getReal_amount()) + "\n\n";
                    web.setDescription(summary + "示例科技进销存软件技术支持");
                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .share();
                }
            } else if (share_type == 3) {
                // Wraps the stored bitmap and sets PNG as the compression format before sharing.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                //设置图片压缩格式
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(image)
                        .share();
            }
        }
    };
}
