/*
 * Shows one retail bill loaded by id and lets the user print it, share it, open payment, and edit,
 * review or red-flush it. onCreate reads the "id" extra, shows a loading view and posts the
 * retail_info request. On status 1, initPageData fills the header, totals and goods list, and
 * stores the share URL and bill permissions. The action menu checks examine_status and permissions
 * before opening a confirm popup through CommonUtil; the hook registered in onCreate passes the
 * confirmed choice to bill_chuli, which posts it and updates the status label locally. Sharing
 * either opens the share board for a web link built from curmodel, or first downloads a bill
 * image; share_type tells the single board listener which branch to take.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.RetailInfoModel;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.databinding.ActivityRetailDetailBinding;
import com.torrenor.kc.home.adapter.BillMarketResturnGoodsAdapter;
import com.torrenor.kc.model.BillMkReturnGoodsInfoModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 零售单详情
 */
public class RetailDetailActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view of the main layout is reached through it.
     */
    private ActivityRetailDetailBinding mBinding;
    ScanWindow scanWindow;
    BillMarketResturnGoodsAdapter adapter;
    /**
     * Rebuilt on each initPageData call over the loaded model's goods list.
     */
    private CommonAdaper<RetailInfoModel.GoodsBean> goods_adapter;
    /**
     * Sum of rg_goods_count over all goods lines, added up in initPageData and reused in the
     * link-share description.
     */
    double total_count = 0;

    /**
     * Bill id from the "id" intent extra; 0 means none, and both onCreate and
     * httpMarketReturnDetail check for that value.
     */
    private int current_id;
    /**
     * Last loaded bill; stays null until the detail request succeeds, which is why the link-share
     * branch tests it.
     */
    RetailInfoModel curmodel;

    List<ScanResultBean> goods_data = new ArrayList<>();
    List<BillMkReturnGoodsInfoModel> MKData = new ArrayList<>();
    private List<RetailInfoModel.GoodsBean> goodlst = new ArrayList<>();

    boolean isFromList = false;
    /**
     * retail_id of the loaded bill, used as the bill id for edit, review, red flush and print; 0
     * before loading.
     */
    private int billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRetailDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        current_id = getIntent().getIntExtra("id", 0);
        mBinding.titleName.setText("零售单详情");
        // finish() only schedules closing, so the rest of onCreate still runs;
        // httpMarketReturnDetail then returns early on the same zero check.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }
        // The loading view stays until onResponse calls setNormalView; on a network error the
        // activity finishes instead.
        setLoadLoadingView();
        httpMarketReturnDetail();
        // CommonUtil.showPopopwindow_chuli_bill reports the confirmed action through this hook, so
        // the popup's choice and its arguments reach bill_chuli.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int chuli_type,int bill_id,int lianying) {
                bill_chuli(chuli_type,bill_id,lianying);
            }
        });
        scanWindow = new ScanWindow(this);
    }

    /**
     * Sends all five clickable views to onClick so that a single switch handles them.
     */
    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvPrint.setOnClickListener(view -> onClick(view));
        mBinding.llShare.setOnClickListener(view -> onClick(view));
        mBinding.llScan.setOnClickListener(view -> onClick(view));
        mBinding.btnBillChuli.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View view){
        // Hides the soft keyboard before any action runs.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()){
            case R.id.btn_bill_chuli:
                pop_bill_chuli();
            break;
            case R.id.iv_back:
                finish();
            break;
            // Opens payment for bill type 1022 with the loaded customer and lianying 0; before
            // loading, customer_id is 0 and customer_name is empty.
            case R.id.ll_scan:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("customer_id", customer_id);
                bundle3.putInt("bill_type", 1022);
                bundle3.putString("customer_name", customer_name);
                bundle3.putInt("lianying",0);
                IntentUtil.intent(mActivity, BillPayActivity.class, bundle3);
            break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.tv_print:
                // The print screen gets both the requested id and the loaded bill id, which is 0
                // if the detail has not arrived.
                Intent intent4 = new Intent(mActivity, PrintSelectActivity.class);
                intent4.putExtra("current_id", current_id);
                intent4.putExtra("bill_id", billId);
                intent4.putExtra("bill_type", 1022);
                startActivity(intent4);
            break;
            default:
                break;
        }
    }

    /**
     * Copied from the loaded bill; the action menu reads these, so they keep their defaults (0,
     * empty, null) until the detail request succeeds.
     */
    private int customer_id = 0;
    private String customer_name = "";
    private int examine_status = 0;
    /**
     * Red flush is offered only while both is_red and red_status are 0; bill_chuli sets is_red to
     * 1 after a successful red flush.
     */
    private int is_red = 0;
    private int red_status = 0;
    private BillPermissionsBean BillPermissionsData;
    /**
     * Reviewer ids are copied only when examine_status is 0; any positive value blocks editing.
     */
    private int storeShenWorkerId = 0;
    private int caiShenWorkerId = 0;
    /**
     * Called only from a successful detail response. It copies the bill into fields and views,
     * sums the goods, builds the list adapter, and finally keeps the share URL and permissions.
     */
    public void initPageData(RetailInfoModel model) {
        curmodel = model;
        customer_id = model.getCustomer_id();
        customer_name = model.getCustomer_name();
        mBinding.tvDisAmount.setText(model.getDeduct_amount() + "");
        mBinding.tvRealAmount.setText(model.getReal_amount() + "");
        mBinding.tvSettledAmount.setText(model.getCash_amount() + "");

        // An agent id of 0 means no agent, so the name is cleared rather than shown.
        if (model.getAgent_id() == 0) {
            mBinding.tvAgentName.setText("");
        } else {
            mBinding.tvAgentName.setText(model.getAgent_name() + "");
        }
        examine_status = model.getExamine_status();
        // Status codes handled here: 0 pending, labelled by which partial reviews exist; 1
        // reviewed; 3 draft. Any other value, including 2, which bill_chuli sets after a review,
        // gives an empty label.
        if (examine_status == 0) {
            storeShenWorkerId = model.getStoreShenWorkerId();
            caiShenWorkerId = model.getCaiShenWorkerId();
            // Example: a store reviewer id of 5 and a finance reviewer id of 0 give the
            // store-reviewed label only.
            if(model.getStoreShenWorkerId() > 0 && model.getCaiShenWorkerId() > 0){
                mBinding.examineStr.setText("已仓审 已财审");
            }else if(model.getStoreShenWorkerId() > 0){
                mBinding.examineStr.setText("已仓审");
            }else if(model.getCaiShenWorkerId() > 0){
                mBinding.examineStr.setText("已财审");
            }else{
                mBinding.examineStr.setText("未审核");
            }
            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        }else if (examine_status == 3) {
            mBinding.examineStr.setText("草稿");
            mBinding.examineStr.setTextColor(Color.parseColor("#ff0000"));
        } else {
            mBinding.examineStr.setText("");
        }
        // The posted label is set only for status 1 or 2 with edit_disable 1; otherwise the view
        // keeps its existing text.
        if((examine_status == 1 || examine_status == 2) && model.getEdit_disable() == 1){
            mBinding.editDisableStr.setText("已过账");
        }

        List<RetailInfoModel.GoodsBean> goods = model.getGoods();
        int count = 0;
        // A null goods list leaves count at 0 and total_count unchanged. Each count string must
        // parse as a double: lines "2" and "1.5" give count 2 and add 3.5.
        if (goods != null) {
            for (RetailInfoModel.GoodsBean goodBean : model.getGoods()) {
                count = count + 1;
                total_count = total_count + Double.parseDouble(goodBean.getRg_goods_count());
            }
        }
        mBinding.tvGoodsCount.setText(count + "");
        billId = model.getRetail_id();
        // Shows the raw double text, so a whole total of 3 appears as "3.0".
        mBinding.tvTotalCount.setText(total_count + "");
        mBinding.tvBillTime.setText(model.getBill_time());
        mBinding.tvBillCode.setText(model.getRetail_code());
        mBinding.tvSupplierName.setText(model.getCustomer_name());
        mBinding.tvPrintCount.setText(""+model.getPrint_count());
        mBinding.tvBillMarks.setText(model.getBill_marks());

        goods_adapter = new CommonAdaper<RetailInfoModel.GoodsBean>(mActivity, model.getGoods(), R.layout.item_scan_result) {
            @Override
            public void convert(ViewHolder holder, RetailInfoModel.GoodsBean goodBean, int position) {
                TextView tv_number = (TextView) holder.getView(R.id.tv_number);
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                TextView tv_unit = (TextView) holder.getView(R.id.tv_unit);
                ImageView iv_goods = (ImageView) holder.getView(R.id.iv_goods);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_amount = (TextView) holder.getView(R.id.tv_amount);
                LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);

                // The image loads only for a non-null, non-empty URL, with a corner radius of 10;
                // otherwise the default drawable is set.
                if (goodBean.getGoods_img() != null && !goodBean.getGoods_img().equals("")) {
                    ImageLoader.getInstance().displayImage(goodBean.getGoods_img(), iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
                } else {
                    iv_goods.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.default_image));
                }
                tv_name.setText(goodBean.getGoods_name() + " " + goodBean.getGoods_model() + " " + goodBean.getGoods_spec());

                tv_unit.setText(goodBean.getUnit());
                // The quantity is left blank when unit_count is 0 or negative.
                if (goodBean.getUnit_count() > 0) {
                    tv_number.setText(DoubleUtil.format4(goodBean.getUnit_count() + ""));
                } else {
                    tv_number.setText("");
                }
                // A non-zero rg_zhejia replaces the unit price: a unit price of 10 with rg_zhejia
                // 8 shows 8, formatted by format4.
                if(goodBean.getRg_zhejia() == 0){
                    tv_price.setText(DoubleUtil.format4(goodBean.getUnit_price() + ""));
                }else{
                    tv_price.setText(DoubleUtil.format4(goodBean.getRg_zhejia() + ""));
                }
                // The amount arrives as a string and is parsed; a value of zero or less hides the
                // field.
                if (Double.parseDouble(goodBean.getRg_goods_amount()) > 0) {
                    tv_amount.setVisibility(View.VISIBLE);
                    tv_amount.setText(DoubleUtil.format(goodBean.getRg_goods_amount()+""));
                } else {
                    tv_amount.setVisibility(View.GONE);
                }
            }
        };
        mBinding.lv.setAdapter(goods_adapter);
        // Stored here because the link share and the edit action read these fields later.
        shareUrlStr = curmodel.getShare_url();
        this.BillPermissionsData = curmodel.getBill_permissions();

    }
    String shareUrlStr = null;
    /**
     * Posts retail_id with version and token headers. Status 101 signs the user out, and status 1
     * fills the page and enables printing. Other statuses change nothing more, because the loading
     * view is already removed.
     */
    public void httpMarketReturnDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_retail/retail_info")
                .addParams("retail_id", "" + current_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed request closes the screen, because there is nothing to show.
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        setNormalView();
                        LogUtil.e(response);
                        // The generic TypeReference makes fastjson build a RetailInfoModel for the
                        // data field, which the cast in the status 1 branch relies on.
                        ResultModel model = JSON.parseObject(response, new TypeReference<ResultModel<RetailInfoModel>>() {
                        });
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                           initPageData((RetailInfoModel) model.getData());
                            // Print is enabled and recolored here, once the bill has loaded.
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
     * Filled by share_img and read by the board listener when share_type is 3.
     */
    private Bitmap share_img_Bitmap;
    /**
     * Does nothing when current_id is 0. On success it stores the bitmap first and only then opens
     * the share board, so the image branch of the listener finds it set.
     */
    private void share_img() {
        if (current_id > 0) {
            OkHttpUtils.get()
                    .url("https://erp.example/store_api/bill_retail/retail_share_img")
                    .addParams("retail_id", "" + current_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onResponse(Call call, Bitmap bitmap) {
                            // Exceptions from opening the board are swallowed, so the user sees no
                            // message.
                            try {
                                share_img_Bitmap = bitmap;
                                new ShareAction(mActivity).setDisplayList(
                                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        }
                    });
        }
    }

    private PopupWindow mPopWindow;
    private TextView tv_share_url,tv_share_img,tv_cancel;
    /**
     * Builds a full-width bottom popup with link, image and cancel options; each option dismisses
     * it and sets the window alpha back to 1.
     */
    private void showSharePopopwindow() {
        View contentview = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentview);

        tv_share_url=(TextView)contentview.findViewById(R.id.tv_share_url);
        tv_share_img=(TextView)contentview.findViewById(R.id.tv_share_img);
        tv_cancel=(TextView)contentview.findViewById(R.id.tv_cancel);

        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the board opens, because the shared listener reads share_type when a
                // platform is tapped.
                share_type=1;
                new ShareAction(mActivity).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the image path the board is not opened here; share_img opens it after the
                // download finishes.
                share_type=3;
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
        // Every dismissal, including one with no button press, resets the window alpha to full
        // opacity.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Writes the alpha into the window attributes; 1f means fully opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private int share_type = 1;
    /**
     * A single listener serves both share paths and branches on share_type when a platform is
     * chosen; values other than 1 and 3 share nothing.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_type==1){
                // The link share is skipped while curmodel is null. The title uses the trimmed
                // customer name, and the description holds total_count and real_amount formatted
                // by DoubleUtil.format.
                if(curmodel!=null){
                    UMImage thumb = new UMImage(RetailDetailActivity.this.mActivity, "http://erp.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("客户【"+curmodel.getCustomer_name().trim()+"】零售单");
                    web.setThumb(thumb);
                    String  des_str ="数量:"+DoubleUtil.format(total_count)+", 总金额:"+DoubleUtil.format(curmodel.getReal_amount())+"\n\n";
                    web.setDescription(des_str+"智库商道进销存软件技术支持");
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            }else if(share_type==3){
                UMImage umimage = new UMImage(mActivity, share_img_Bitmap);
                // Sets PNG as the compression format for the shared bitmap.
                umimage.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(umimage).share();
            }
        }
    };

    /**
     * Shows a dropdown under the action button. Each option dismisses the dropdown first, then
     * checks the bill status and permissions before acting.
     */
    private void pop_bill_chuli() {
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView bill_edit = (TextView) contentView.findViewById(R.id.bill_edit);
        TextView bill_review = (TextView) contentView.findViewById(R.id.bill_review);
        TextView bill_redflush = (TextView) contentView.findViewById(R.id.bill_redflush);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);
        bill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Drafts (status 3) may be edited without the update permission; otherwise the
                // permission must be non-zero. Either way, a positive reviewer id refuses the
                // edit.
                if(examine_status == 3 || (BillPermissionsData != null && BillPermissionsData.getUpdate() != 0)) {
                    if(storeShenWorkerId > 0 || caiShenWorkerId > 0){
                        ToastUtils.showCenterToast(mActivity, "已仓审或已财审禁止修改");
                        return;
                    }
                    Intent intent = new Intent(mActivity, RetailActivity.class);
                    intent.putExtra("bill_retail_id", billId);
                    // Permissions are passed on as Gson JSON. This screen then finishes, so going
                    // back from the editor skips it.
                    intent.putExtra("bill_permissions", new Gson().toJson(BillPermissionsData));
                    startActivity(intent);
                    RetailDetailActivity.this.finish();
                }else{
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                }
            }
        });
        bill_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Review applies only to status 0; other statuses ignore the tap without a
                // message. Type 0 comes back through the hook as chuli_type 0.
                if (examine_status == 0) {
                    if(BillPermissionsData != null && BillPermissionsData.getReview() != 0) {
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId, 0);
                    }else{
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                    }
                }
            }
        });
        bill_redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Red flush applies only to reviewed bills (status 1 or 2) that are not already
                // flushed, and passes type 1 to the popup.
                if ((examine_status == 1 || examine_status == 2) && is_red == 0 && red_status == 0) {
                    if(BillPermissionsData != null && BillPermissionsData.getRedflush() != 0) {
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 1, billId, 0);
                    }else{
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                    }
                }
            }
        });
    }

    /**
     * Posts the action for bill type 1022 with a commit dialog open, and each response path closes
     * it. chuli_type 0 means review; any other value is treated as a red flush.
     */
    public void bill_chuli(int chuli_type,int bill_id,int lianying) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1022")
                .addParams("type", chuli_type + "")
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = model.getStatus();
                            model.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (chuli_type == 0) {//审核
                                    // Updates local state instead of reloading: status 2 removes
                                    // the review option and allows red flush, and the label is
                                    // cleared.
                                    examine_status = 2;
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else {//红冲
                                    // is_red set to 1 stops the menu from offering red flush
                                    // again.
                                    is_red = 1;
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            // A response that fails to parse also closes the dialog and shows the
                            // data-format message.
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
