/*
 * Shows one stock transfer bill between an outgoing and an incoming store, and lets the user print
 * it, share it and act on it. onCreate reads the bill id from the intent and calls
 * httpAllotDetail. On a status-1 reply, that call hands the data to initPageData, which fills the
 * views and caches the model, the permissions, the share link and the review and shipping flags in
 * fields. The share popup and the action popup only read those cached fields, so they act on real
 * data only after a successful load. A review chosen in the action popup goes through a CommonUtil
 * confirmation, which calls back into bill_chuli through the handler registered in onCreate.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.databinding.ActivityAllotDetailBinding;
import com.torrenor.kc.home.adapter.AllotDetailGoodsAdapter;
import com.torrenor.kc.model.AllotDetailModel;
import com.torrenor.kc.model.BillMkGoodsInfoModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllotDetailActivity extends BaseActivity {
    /**
     * Built anew in initPageData on each successful load, over that load's goods list.
     */
    AllotDetailGoodsAdapter adapter;
    /**
     * Stays null until the first successful load; the link-share branch checks it before building
     * the card.
     */
    AllotDetailModel curmodel;
    private PopupWindow mPopWindow;
    private TextView tv_share_url, tv_share_img, tv_cancel;
    /**
     * current_id is the bill id from the intent and is used in every request; lianying is
     * forwarded unchanged to the review call, and a value of 2 blocks editing.
     */
    private int current_id, lianying;
    private Bitmap share_img_Bitmap;

    private ActivityAllotDetailBinding mBinding;
    private BillPermissionsBean BillPermissionsData;
    /**
     * Taken from the loaded model's allot_id, so it is 0 before the first load. The print screen,
     * the edit screen and the review confirmation all use it, while the network calls here use
     * current_id.
     */
    private int billId;
    ScanWindow scanWindow;
    String shareUrlStr = null;
    /**
     * Sum of every goods line's count, rebuilt from zero on each load; the link share shows it.
     */
    double total_count = 0;
    List<ScanResultBean> goods_data = new ArrayList<>();
    List<BillMkGoodsInfoModel> MKData = new ArrayList<>();
    boolean isFromList = false;
    /**
     * 1 means share the bill link and 3 means share the downloaded image; the share board callback
     * branches on it.
     */
    private int share_type = 1;
    private int customer_id = 0;
    private String customer_name = "";
    /**
     * Server review state: 0 unreviewed, 1 reviewed, 3 draft. A successful review sets it to 2
     * locally, which then hides any status label.
     */
    private int examine_status = 0;
    private int is_red = 0;
    private int red_status = 0;
    /**
     * fahuo_status and jin_xiu come from the model; edit is refused when jin_xiu is 1 and
     * fahuo_status is 2.
     */
    private int fahuo_status = 0,jin_xiu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityAllotDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // A missing "id" extra defaults to 0, and 0 is treated as no bill.
        current_id = getIntent().getIntExtra("id", 0);
        lianying = getIntent().getIntExtra("lianying", 0);
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            this.finish();
        }
        // Shows the loading state, which the detail response handler replaces with the normal
        // view.
        setLoadLoadingView();
        httpAllotDetail();

        scanWindow = new ScanWindow(this);
        // The review confirmation opened from the action popup reports the user's choice back
        // through this handler, with the bill id and lianying it was given.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int chuli_type, int bill_id, int lianying_type) {
                bill_chuli(chuli_type, bill_id, lianying_type);
            }
        });

    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.tvPrint.setOnClickListener(v -> onClick(v));
        mBinding.llShare.setOnClickListener(v -> onClick(v));
        mBinding.btnBillChuli.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        // Hides the soft keyboard before any click action runs.
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_print:
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id", current_id);
                intent.putExtra("bill_id", billId);
                // 1011 is the same bill type code that bill_chuli sends to the server.
                intent.putExtra("bill_type", 1011);
                startActivity(intent);
                break;
            case R.id.ll_share:
                showSharePopopwindow();
                break;
            case R.id.btn_bill_chuli:
                pop_bill_chuli();
                break;
        }
    }

    public void initPageData(AllotDetailModel model) {
        curmodel = model;
        // The total is reset here, so reloading does not add to an older sum. Example: lines with
        // counts 2 and 3.5 give 5.5.
        total_count = 0;
        for (AllotDetailModel.GoodsListBean bean : model.getGoods_list()) {
            total_count += bean.getAl_goods_count();
        }
        this.billId = model.getAllot_id();

        examine_status = curmodel.getExamine_status();
        // 未审核
        if (examine_status == 0) {
            // Before full review, a positive worker id means that partial review is done. Store
            // review and finance review are checked together first, so both labels show when both
            // are set.
            if (model.getStoreShenWorkerId() > 0 && model.getCaiShenWorkerId() > 0)
                mBinding.examineStr.setText("已仓审 已财审");
            else if (model.getStoreShenWorkerId() > 0)
                mBinding.examineStr.setText("已仓审");
            else if (model.getCaiShenWorkerId() > 0)
                mBinding.examineStr.setText("已财审");
            else
                mBinding.examineStr.setText("未审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {// 已审核
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        } else if (examine_status == 3) {// 草稿
            mBinding.examineStr.setText("草稿");
            mBinding.examineStr.setTextColor(Color.parseColor("#ff0000"));
        } else
            mBinding.examineStr.setText("");

        // The posted label is only ever set here, never cleared, so it stays after a later reload
        // that no longer matches.
        if ((examine_status == 1 || examine_status == 2) && curmodel.getEdit_disable() == 1) {
            mBinding.editDisableStr.setText("已过账");
        }

        mBinding.tvBillTime.setText(model.getBill_time());
        mBinding.tvBillCode.setText(model.getAllot_code());
        mBinding.tvPrintCount.setText(model.getPrint_count() + "");
        mBinding.tvBillMarks.setText(model.getAllot_marks());
        mBinding.tvInStore.setText(model.getStore_in_name());
        mBinding.tvOutStore.setText(model.getStore_out_name());
        // An agent id of 0 means no agent, so the name is blanked whatever the model holds.
        if (model.getAgent_id() == 0)
            mBinding.tvAgentName.setText("");
        else
            mBinding.tvAgentName.setText(model.getAgent_name() + "");
        
        adapter = new AllotDetailGoodsAdapter(mActivity, model.getGoods_list());
        mBinding.lv.setAdapter(adapter);

        shareUrlStr = model.getShare_url();
        // Cached for the action popup: a null value there counts as no permission for edit and
        // review.
        BillPermissionsData = model.getBill_permissions();
        fahuo_status = model.getFahuo_status();
        jin_xiu = model.getJin_xiu();
    }

    public void httpAllotDetail() {
        // Guards direct calls; onCreate also reaches here when the id is 0, and then this hint
        // shows and no request is sent.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/allot/allot_info")
                .addParams("allot_id", current_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed detail load closes the screen, since nothing else here works
                        // without the model.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The normal view is restored before parsing, so the spinner goes away
                        // whatever the status is.
                        setNormalView();
                        LogUtil.e(response);
                        ResultModel<AllotDetailModel> model = JSON.parseObject(response, new TypeReference<ResultModel<AllotDetailModel>>() {
                        });

                        // Status 101 triggers the sign-out path; status 1 fills the page. Any
                        // other status leaves the views empty, with print still in its initial
                        // state.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            initPageData(model.getData());
                            // Print is enabled only after data loads, so the print screen always
                            // gets a real bill id.
                            mBinding.tvPrint.setEnabled(true);
                            mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    public void printAllotDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        // The blocking dialog stays up until onAfter closes it, after either success or error.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/allot/allot_print")
                .addParams("allot_id", current_id + "")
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

                            // Any non-101 reply, success or not, just shows the server's message;
                            // a response that cannot be parsed is ignored.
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
     * Only the image download opens the share board. On failure a toast is shown and
     * share_img_Bitmap keeps its previous value.
     */
    private void share_img() {
        // Without a bill id no request is made and no share board opens.
        if (current_id > 0) {
            OkHttpUtils.get()
                    .url("https://inventory.example/store_api/allot/allot_share_img")
                    .addParams("allot_id", current_id + "")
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
                                // Stored before the board opens because the board callback reads
                                // this field, not the response, when share_type is 3.
                                share_img_Bitmap = response;
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener).open();
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }


    private void showSharePopopwindow() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_share_img, null);
        // The popup is focusable and spans the full width at the bottom. A new one is built on
        // each tap, and only the latest is kept in mPopWindow.
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // share_type must be set before the board opens, because the board callback reads
                // it when a platform is tapped.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The board opens later, from share_img's download callback, not here.
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Restores full window opacity however the popup closes, including outside taps and back
        // presses, and not only through the buttons.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applied to the whole activity window: 1 is fully opaque and lower values fade it.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_type == 1) {
                // Tapping before the detail has loaded does nothing, because the card needs the
                // loaded model and total.
                if (curmodel != null) {
                    UMImage image = new UMImage(mActivity, "http://inventory.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("调拨单");
                    web.setThumb(image);
                    // Description is the quantity sum and the bill's total amount, each passed
                    // through DoubleUtil.format, followed by a blank line and the support line.
                    String str = "数量:" +
                            DoubleUtil.format(total_count) + ", " +
                            "总金额:" +
                            DoubleUtil.format(curmodel.getTotal_amount()) + "\n\n";
                    String dres = str + "示例进销存软件技术支持";
                    web.setDescription(dres);
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // Uses whatever bitmap the last successful download stored; a failed download
                // leaves the previous one in place.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    private void pop_bill_chuli() {
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView tv_edit = (TextView) contentView.findViewById(R.id.bill_edit);
        TextView tv_check = (TextView) contentView.findViewById(R.id.bill_review);
        TextView tv_hongchong = (TextView) contentView.findViewById(R.id.bill_redflush);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);

        // The red-flush action is always hidden, so only edit and review are offered.
        tv_hongchong.setVisibility(View.GONE);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                // 草稿或有修改权限时可以编辑
                if (examine_status == 3 || (BillPermissionsData != null && BillPermissionsData.getUpdate() != 0)) {
                    if(jin_xiu == 1 && fahuo_status == 2){
                        ToastUtils.showCenterToast(mActivity, "禁止修改");
                        return;
                    }

                    // When lianying is 2 the tap only closes the popup and nothing else happens.
                    if (lianying == 2) {// 子单不可编辑

                    } else {
                        Intent intent = new Intent(mActivity, AllotActivity.class);
                        intent.putExtra("bill_allot_id", billId);
                        // Permissions go to the edit screen as JSON, and this screen closes so it
                        // does not show stale data after the edit.
                        intent.putExtra("bill_permissions", new Gson().toJson(BillPermissionsData));
                        startActivity(intent);
                        finish();
                    }
                } else
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
            }
        });
        tv_check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();

                // Review only applies to unreviewed bills. For any other status the tap just
                // closes the popup, with no message.
                if (examine_status == 0) {
                    if (BillPermissionsData != null && BillPermissionsData.getReview() != 0) {
                        // Type 0 asks the confirmation for a review; on confirm it calls
                        // bill_chuli with 0.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId, lianying);
                    } else {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                    }
                }

            }
        });

    }

    public void bill_chuli(int type, int bill_id, int lianying) {
        // Blocks the screen until the request ends. The dialog is closed in onError, in the parsed
        // branch and in the catch, because onAfter does nothing.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://inventory.example/store_api/bill/chuli_bill")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", "1011")
                .addParams("type", type + "")//0：审核；其他：红冲；
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101)
                                outSign();
                            else if (status == 1) {
                                // After a review, status becomes 2, so the review action no longer
                                // applies until a reload. Any other type is treated as a red flush
                                // and marks the bill as flushed.
                                if (type == 0) {
                                    examine_status = 2;
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else {
                                    is_red = 1;
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                            } else {
                                // Server-side refusals show the server's message and leave the
                                // local state unchanged.
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                            // A reply that is not in the expected JSON form lands here, with a
                            // generic parse error toast.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });

    }

}
