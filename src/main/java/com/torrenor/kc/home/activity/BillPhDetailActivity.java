/*
 * Shows one purchase bill loaded by id and lets the user print, share, edit, review or red-flush
 * it. onCreate reads the id from the intent and calls httpPhDetail. A successful response goes to
 * initPageData, which fills the views and stores the model, status flags, permissions and share
 * URL in fields that the share and processing handlers read later. Review and red-flush open a
 * CommonUtil popup; the listener registered in onCreate forwards its confirmation to bill_chuli,
 * which posts the action and updates the local status fields on success. Sharing sends either a
 * web link built from the stored model or a downloaded image, and share_type tells
 * shareBoardlistener which one.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.home.adapter.BillPhGoodsAdapter;
import com.torrenor.kc.model.BillPhGoodsInfoModel;
import com.torrenor.kc.model.BillPhInfoModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.NoScrollListview;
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
 * 进货单
 */
public class BillPhDetailActivity extends BaseActivity {

    @BindView(R.id.tv_real_amount)
    TextView tv_real_amount;
    @BindView(R.id.tv_settled_amount)
    TextView tv_settled_amount;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_bill_time)
    TextView tv_bill_time;
    @BindView(R.id.tv_bill_code)
    TextView tv_bill_code;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_print_count)
    TextView tv_print_count;
    @BindView(R.id.tv_bill_marks)
    TextView tv_bill_marks;
    @BindView(R.id.lv)
    NoScrollListview lv;
    /**
     * Rebuilt on every initPageData call from that response's goods list.
     */
    BillPhGoodsAdapter adapter;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    /**
     * Null until a detail response arrives; used as the link target when share_type is 1.
     */
    String shareUrlStr = null;
    /**
     * Sum of the per-goods counts, computed in initPageData and reused in the link share
     * description.
     */
    double total_count =0.0;
    /**
     * 当前id
     */
    private int current_id;
    /**
     * Purchase id taken from the response, while current_id comes from the intent; print, edit and
     * processing all send this one.
     */
    private int billId;
    private PopupWindow mPopWindow;
    private TextView tv_share_url, tv_share_img, tv_cancel;
    /**
     * Last image downloaded by share_img, read by shareBoardlistener only when share_type is 3.
     */
    private Bitmap share_img_Bitmap;
    /**
     * 1 selects a link share and 3 an image share; the share popup buttons set it before the share
     * board opens.
     */
    private int share_type = 1;

    @BindView(R.id.btn_bill_chuli)        TextView mBtnBillChuli;

    @BindView(R.id.examine_str)        TextView mExamineStr;
    @BindView(R.id.edit_disable_str)     TextView mEditDisableStr;


    private int customer_id = 0;
    private String customer_name = "";
    /**
     * initPageData labels 0, 1 and 3 differently, and bill_chuli sets 2 after a successful review;
     * both 1 and 2 count as reviewed for the posting label and for red-flush.
     */
    private int examine_status = 0;
    /**
     * Red-flush is offered only while both is_red and red_status are 0; a successful red-flush
     * sets is_red to 1, which blocks a second one.
     */
    private int is_red = 0;
    private int red_status=0;
    /**
     * Null until the first successful load, so a link share made before then returns without
     * sharing.
     */
    BillPhInfoModel curmodel;
    /**
     * Permission flags from the response; a value of 0 for update, review or redflush makes the
     * matching action show a no-permission toast.
     */
    BillPermissionsBean BillPermissionsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_ph_detail);
        ButterKnife.bind(this);
        // An id of 0 means the extra is missing. finish() does not return from this method, so
        // setup continues, and httpPhDetail's own zero check stops the request.
        current_id = getIntent().getIntExtra("id", 0);
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }
        // httpPhDetail later replaces this loading state with setNormalView on a response or
        // reLoadingData on an error.
        setLoadLoadingView();
        httpPhDetail();

        // The listener passes its type, bill id and flag to bill_chuli unchanged. pop_bill_chuli
        // opens CommonUtil's popup with type 0 for review and 1 for red-flush.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int current_id_call,int is_lianying) {
               bill_chuli(type, current_id_call, is_lianying);
            }
        });
    }

    @OnClick({R.id.ll_share, R.id.iv_back, R.id.tv_print,R.id.btn_bill_chuli})
    public void onClick(View view) {
        // Hides the soft keyboard before any of the actions below.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_share://分享
                showSharePopopwindow();
                break;
            case R.id.btn_bill_chuli://
                pop_bill_chuli();
                break;
            case R.id.tv_print://打印
                // Sends both the intent id and the response bill id, with bill type 1001, the same
                // code bill_chuli posts.
                Intent intent_print = new Intent(mActivity, PrintSelectActivity.class);
                intent_print.putExtra("current_id", current_id);
                intent_print.putExtra("bill_id", billId);
                intent_print.putExtra("bill_type", 1001);
                startActivity(intent_print);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化page数据
     *
     * @param data
     */
    public void initPageData(BillPhInfoModel data) {
        // Stores the model for later link shares, which return early while it is null.
        curmodel = data;

        customer_id = data.getSupplier_id();
        customer_name = data.getSupplier_name();

        billId=data.getPurchase_id();
        examine_status = data.getExamine_status();
        // For an unreviewed bill, the label shows which partial reviews are done. Each reviewer id
        // above 0 counts, so store id 5 and finance id 0 gives the store-review-only label.
        if (examine_status == 0) {
            if (data.getStoreShenWorkerId() > 0 && data.getCaiShenWorkerId() > 0) {
                mExamineStr.setText("已仓审 已财审");
            } else if (data.getStoreShenWorkerId() > 0) {
                mExamineStr.setText("已仓审");
            } else if (data.getCaiShenWorkerId() > 0) {
                mExamineStr.setText("已财审");
            } else {
                mExamineStr.setText("未审核");
            }

            mExamineStr.setTextColor(Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {
            mExamineStr.setText("已审核");
            mExamineStr.setTextColor((Color.parseColor("#2793e6")));
        }else if(examine_status == 3){
            mExamineStr.setText("草稿");
            mExamineStr.setTextColor((Color.parseColor("#ff0000")));
        }  else {
            mExamineStr.setText("");
        }
        //是否已过账
        if (examine_status == 1||examine_status == 2) {
            if (data.getEdit_disable() == 1) {
                mEditDisableStr.setText("已过账");
            }
        }

        is_red=data.getIs_red();
        red_status=data.getRed_status();

        // String concatenation converts the amount to text with no formatting.
        tv_real_amount.setText("" + data.getReal_amount());//金额
        tv_settled_amount.setText("" + data.getSettled_amount());//已付金额

        // The kinds count is the list size, while the total adds each item's count, so counts 2.0
        // and 3.5 show 2 and 5.5.
        tv_goods_count.setText("" + data.getGoods_list().size());//种类
        // Reset first so a second load does not add onto the previous total.
        total_count=0;
        for (BillPhGoodsInfoModel model : data.getGoods_list()) {
            total_count = total_count + model.getPh_goods_count();
        }
        tv_total_count.setText("" + total_count);
        tv_bill_time.setText(data.getBill_time());
        tv_bill_code.setText(data.getPurchase_code());
        tv_supplier_name.setText(data.getSupplier_name());
        tv_print_count.setText("" + data.getPrint_count());

        tv_bill_marks.setText(data.getBill_marks());

        adapter = new BillPhGoodsAdapter(mActivity, data.getGoods_list());
        shareUrlStr = data.getShare_url();

        BillPermissionsData=data.getBill_permissions();
        lv.setAdapter(adapter);
    }

    /**
     * 网络请求
     */
    public void httpPhDetail() {
        // Stops with a toast when no id came in, before any request is built.
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        // POSTs the purchase id with the version and login token headers. onAfter and a failed
        // request leave the page data untouched.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill_purchase/purchase_info")
                .addParams("purchase_id", current_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Leaves the loading state before parsing, so the page shows normally even
                        // when the status is neither 101 nor 1.
                        setNormalView();
                        LogUtil.e(response);
                        ResultModel<BillPhInfoModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillPhInfoModel>>() {
                        });
                        // Status 101 signs the user out, and 1 carries the bill. Any other status
                        // is ignored with no message.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            BillPhInfoModel data = (BillPhInfoModel) model.getData();
                            initPageData(data);
                            // Print becomes enabled only after a bill has loaded, so billId is set
                            // by the time it is clicked.
                            tv_print.setEnabled(true);
                            tv_print.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }
                    }
                });

    }

    /**
     * 生产商品分享图
     */
    private void share_img() {
        // Does nothing without a positive bill id. A failed download shows a toast and no share
        // board opens.
        if (current_id <= 0) {
            return;
        }
        // GETs the share image for the same purchase id with the same headers.
        OkHttpUtils
                .get()
                .url("https://erp.example/store_api/bill_purchase/purchase_share_img")
                .addParams("purchase_id", current_id + "")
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
                            // Stored before the board opens because shareBoardlistener reads this
                            // field once a platform is picked.
                            share_img_Bitmap = response;
                            new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                    .setShareboardclickCallback(shareBoardlistener)
                                    .open();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 分享PopupWindow
     */
    private void showSharePopopwindow() {
        // A new popup is inflated on every share click and kept in mPopWindow for the option
        // handlers below.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);

        tv_share_url = (TextView) view.findViewById(R.id.tv_share_url);
        tv_share_img = (TextView) view.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        // The link option opens the share board at once because the link data came with the detail
        // response.
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // The image option sets type 3 and leaves opening the board to share_img after its
        // download succeeds.
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);

            }
        });
        // Also restores the opacity when the popup closes by any means other than its buttons.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the opacity of the whole activity window; 1f is fully opaque and lower values dim it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Builds a web card from the stored model. Its title holds the trimmed supplier name,
            // and its description holds total_count and the real amount, both formatted by
            // DoubleUtil.
            if (share_type == 1) {
                if (curmodel == null) {
                    return;
                }
                UMImage image = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");
                UMWeb web = new UMWeb(shareUrlStr);
                web.setTitle("客户【" + curmodel.getSupplier_name().trim() + "】进货单");//标题
                web.setThumb(image);  //缩略图
                String myBalance = "数量:" + DoubleUtil.format(total_count) + ", 总金额:" + DoubleUtil.format(curmodel.getReal_amount()) + "\n\n";
                web.setDescription(myBalance + "示例科技进销存软件技术支持");//描述
                new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
            } else if (share_type == 3) {
                // Shares the stored bitmap as a PNG on the chosen platform.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)//传入平台
                        .withMedia(image)
                        .share();
            }
        }
    };

    /**
     * 初始化单据处理
     */
    private void pop_bill_chuli() {
        // A new dropdown is inflated on every click, sized to its content and anchored below the
        // processing button.
        View view = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView bill_edit = (TextView) view.findViewById(R.id.bill_edit);
        TextView bill_review = (TextView) view.findViewById(R.id.bill_review);
        TextView bill_redflush = (TextView) view.findViewById(R.id.bill_redflush);

        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.showAsDropDown(mBtnBillChuli);
        //修改
        bill_edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                // Editing needs loaded permissions with update not 0. It then opens the edit
                // screen for billId and closes this detail.
                if (BillPermissionsData == null || BillPermissionsData.getUpdate()==0) {
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                    return;
                }
                Intent intent = new Intent(mActivity, ReceiveActivity.class);
                intent.putExtra("bill_purchase_id", billId);
                startActivity(intent);
                finish();
            }
        });
        //审核
        bill_review.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                // Review is offered only for status 0; for any other status the tap just closes
                // the dropdown.
                if (examine_status == 0) {
                    if (BillPermissionsData == null || BillPermissionsData.getReview()==0) {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                        return;
                    }
                    CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId, 0);
                }
            }
        });
        //红冲
        bill_redflush.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                //已审核 ,并且不是红冲单
                if ((examine_status == 1||examine_status == 2)&& is_red== 0 && red_status==0) {
                    if (BillPermissionsData.getRedflush()==0) {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                        return;
                    }
                    CommonUtil.showPopopwindow_chuli_bill(mActivity, 1, billId, 0);
                }
            }
        });
    }
    /**
     * 审核/红冲
     * @param type
     */
    public void bill_chuli(final int type,int current_id_call,int is_lianying) {
        // The commit dialog stays up until onAfter closes it, which runs after both responses and
        // errors.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id", current_id_call + "")
                .addParams("bill_type", "1001")
                .addParams("type", type + "")
                .addParams("lianying", is_lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络错误，操作未完成");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // A successful review sets status 2, so review is no longer
                                // offered and red-flush becomes allowed. Any other type marks the
                                // bill red-flushed.
                                if (type==0) {
                                    examine_status=2;
                                    mExamineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                }else{
                                    is_red=1;
                                    mExamineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                            }else {
                                // Failures other than 101 show the server's message.
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
