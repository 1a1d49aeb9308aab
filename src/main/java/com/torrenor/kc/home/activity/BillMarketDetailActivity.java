/*
 * Shows one market bill fetched by id. onCreate reads the id, an optional goods list and flags
 * from the Intent, then httpMarketDetail posts the id to the server, and initPageData copies the
 * reply into the header, totals, status label and, when needNet is true, the goods list. The
 * header buttons open billing, the print selector, a share popup and a processing popup.
 * pop_bill_chuli checks examine_status, is_red, red_status and BillPermissionsData, all set by
 * initPageData, and confirms through CommonUtil, whose callback registered in onCreate runs
 * bill_chuli. Sharing sets share_type first, and shareBoardlistener reads it with curmodel,
 * shareUrlStr and share_img_Bitmap once a platform is picked.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.adapter.BillMkGoodsAdapter;
import com.torrenor.kc.model.BillMkGoodsInfoModel;
import com.torrenor.kc.model.BillMkInfoModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BillMarketDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.examine_str)
    TextView mExamineStr;
    @BindView(R.id.edit_disable_str)
    TextView mEditDisableStr;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.sv)
    ScrollView mSv;
    @BindView(R.id.btn_bill_chuli)
    TextView mBtnBillChuli;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_scan)
    LinearLayout ll_scan;
    @BindView(R.id.tv_payname)
    TextView mTvPayname;
    @BindView(R.id.rl_select_cangku)
    RelativeLayout mRlSelectCangku;
    @BindView(R.id.rl_date)
    RelativeLayout mRlDate;
    @BindView(R.id.rl_)
    LinearLayout mRl;
    @BindView(R.id.tv_cangkuName)
    TextView mTvCangkuName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.activity_sell_order)
    LinearLayout mActivitySellOrder;
    @BindView(R.id.tv_print)
    TextView tv_print;

    /**
     * Sum of getMg_goods_count over the server's goods list, added up in initPageData and shown in
     * tv_total_count and in the link share description. It starts at 0 and is only ever added to,
     * so each initPageData call adds onto the previous sum.
     */
    double total_count = 0;
    /**
     * Goods passed in the Intent extra "list"; changeData converts them into MKData so the list
     * can show rows before the network detail arrives.
     */
    List<ScanResultBean> goods_data = new ArrayList<>();
    @BindView(R.id.lv)
    NoScrollListview lv;
    /**
     * Built in onCreate over MKData when an Intent list is given, and rebuilt in initPageData over
     * the server goods list when isFromList is true.
     */
    BillMkGoodsAdapter adapter;
    ScanWindow scanWindow;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_dis_amount)
    TextView tv_dis_amount;
    @BindView(R.id.tv_real_amount)
    TextView tv_real_amount;
    @BindView(R.id.tv_settled_amount)
    TextView tv_settled_amount;

    @BindView(R.id.tv_bill_code)
    TextView tv_bill_code;
    @BindView(R.id.tv_bill_time)
    TextView tv_bill_time;
    /**
     * Last detail returned by the server. It is null until httpMarketDetail succeeds, and the link
     * share does nothing while it is null.
     */
    BillMkInfoModel curmodel;

    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_print_count)
    TextView tv_print_count;
    @BindView(R.id.tv_bill_marks)
    TextView tv_bill_marks;

    /**
     * Id from the Intent extra "id". It is sent as market_id to the detail, print and share-image
     * requests and as current_id to PrintSelectActivity; 0 means no bill was given.
     */
    private int current_id = 0;
    /**
     * Set from the model's market id in initPageData and used for editing, processing and
     * printing; it stays 0 until the detail loads.
     */
    private int billId = 0;
    /**
     * Permissions from the detail. While this is null, every edit, review and red-flush tap shows
     * the permission toast and stops.
     */
    BillPermissionsBean BillPermissionsData;


    /**
     * Rows built by changeData from the Intent goods; clearing it first keeps a repeat call from
     * duplicating rows.
     */
    List<BillMkGoodsInfoModel> MKData = new ArrayList<>();
    /**
     * Read from the "needNet" extra. When true, initPageData replaces the adapter with the
     * server's goods list; otherwise the Intent-derived MKData list stays on screen.
     */
    boolean isFromList = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_market_detail);
        ButterKnife.bind(this);
        current_id = getIntent().getIntExtra("id", 0);
        // lianying goes to BillPayActivity and to the processing request, and it decides which
        // edit screen opens.
        lianying = getIntent().getIntExtra("lianying",0);
        List<ScanResultBean> list = (List<ScanResultBean>)getIntent().getSerializableExtra("list");
        // The adapter is created only for a non-empty extra; with none, lv has no adapter until
        // initPageData runs with isFromList true.
        if(list != null && list.size()>0){
            goods_data.addAll(list);
            changeData(goods_data);
            adapter = new BillMkGoodsAdapter(mActivity,MKData);
            lv.setAdapter(adapter);
        }

        isFromList = getIntent().getBooleanExtra("needNet",false);
        // finish() does not end this method, so the loading view and httpMarketDetail below still
        // run; httpMarketDetail returns early at its own zero check.
        if(current_id == 0){
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }
        // The loading view stays until the detail callback calls setNormalView on a response or
        // reLoadingData on an error.
        setLoadLoadingView();
        httpMarketDetail();
        scanWindow = new ScanWindow(this);
        // pop_bill_chuli reaches bill_chuli through this callback: CommonUtil's confirm popup
        // passes back the chosen type, the bill id and the lianying value.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int billId,int ly) {
                bill_chuli(type,billId,ly);
            }
        });
    }

    /**
     * Rebuilds MKData from scan results. goods_discount is parsed as a percentage string, so a
     * unit price of 20 with discount "90" becomes 20 × 0.9 = 18. A null or non-numeric
     * goods_discount makes Double.parseDouble throw.
     */
    private void changeData(List<ScanResultBean> list) {
        MKData.clear();
        for (ScanResultBean bean : list
        ) {
            BillMkGoodsInfoModel mk = new BillMkGoodsInfoModel();
            mk.setGoods_img(bean.getGoods_img());
            mk.setGoods_model(bean.getGoods_model());
            mk.setGoods_id(bean.getGoods_id());
            mk.setGoods_name(bean.getGoods_name());
            mk.setGoods_sn(bean.getGoods_sn());
            mk.setGoods_tag(bean.getGoods_tag());
            mk.setGoods_spec(bean.getGoods_spec());
            mk.setUnit(bean.getUnit());
            mk.setUnit_count(bean.getUnit_count());
            mk.setUnit_desc(bean.getUnit_desc());
            mk.setUnit_list(bean.getUnit_list());
            mk.setUnit_price(DoubleUtil.mul(Double.parseDouble(bean.getGoods_discount())/100,bean.getUnit_price()));
            mk.setUnit_relation(bean.getUnit_relation());
            mk.setLast_goods_price(bean.getLast_goods_price());
            mk.setLast_goods_unit(bean.getLast_goods_unit());
            // The line amount is count × price × discount/100, e.g. 3 × 20 × 0.9 = 54. It is set
            // only when both count and price are non-zero; otherwise the model keeps its default.
            if (bean.getUnit_count() != 0 && bean.getUnit_price() != 0) {
                mk.setMg_goods_amount(DoubleUtil.mul(DoubleUtil.mul(bean.getUnit_count(),bean.getUnit_price()),Double.parseDouble(bean.getGoods_discount())/100));
            }
            MKData.add(mk);
        }
    }

    @OnClick({R.id.btn_bill_chuli,R.id.iv_back,  R.id.ll_share,  R.id.ll_scan,  R.id.tv_print})
    public void onClick(View view) {
        // Hides the soft keyboard before any of the actions below runs.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            // Opens BillPayActivity with the customer from the loaded detail. Before the detail
            // arrives, customer_id is 0 and customer_name is empty.
            case R.id.ll_scan:
                Bundle mBundle = new Bundle();
                mBundle.putInt("customer_id", customer_id);
                mBundle.putInt("bill_type", 1006);
                mBundle.putString("customer_name", customer_name);
                mBundle.putInt("lianying",lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class, mBundle);

                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_bill_chuli://单据处理
                pop_bill_chuli();
                break;
            case R.id.ll_share://分享
                showSharePopopwindow();
                break;
            case R.id.tv_print://打印选择
                // Both ids go to the print selector; billId is still 0 if the detail has not
                // loaded yet.
                Intent intent = new Intent(mActivity, PrintSelectActivity.class);
                intent.putExtra("current_id",current_id);
                intent.putExtra("bill_id",billId);
                intent.putExtra("bill_type",1006);
                startActivity(intent);
                break;

        }
    }


    /**
     * Copies a detail model onto the screen and into the fields that later actions read: customer,
     * billId, examine_status, is_red, red_status, shareUrlStr and BillPermissionsData. Amounts are
     * shown by string concatenation, so a double such as 12.5 appears as "12.5". getGoods_list()
     * must be non-null, since its size and items are read directly.
     */
    public void initPageData(BillMkInfoModel model) {

        curmodel = model;


        customer_id = model.getCustomer_id();
        customer_name = model.getCustomer_name();
        tv_dis_amount.setText(""+model.getDeduct_amount());//整单抹零
        tv_real_amount.setText(""+model.getReal_amount());//总金额
        tv_settled_amount.setText(""+model.getCash_amount());//已结算
        tv_goods_count.setText(""+model.getGoods_list().size());//商品条目
        for (BillMkGoodsInfoModel info : model.getGoods_list()) {
            total_count = total_count + info.getMg_goods_count();
        }
        billId = model.getMarket_id();//单据id
        examine_status = model.getExamine_status();

        // For status 0, one of four labels is picked from the store and finance reviewer ids,
        // where a positive id counts as done. Statuses 1 and 3 get their own label and colour, and
        // any other value, such as 2, clears the text.
        if (examine_status == 0) {
            if(model.getStoreShenWorkerId()>0&&model.getCaiShenWorkerId()>0){
                mExamineStr.setText("已仓审 已财审");
            }else if(model.getStoreShenWorkerId()>0){
                    mExamineStr.setText("已仓审");
            }else if(model.getCaiShenWorkerId()>0){
                    mExamineStr.setText("已财审");
            }else{
                mExamineStr.setText("未审核");
            }
            mExamineStr.setTextColor(Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {
            mExamineStr.setText("已审核");
            mExamineStr.setTextColor(Color.parseColor("#2793e6"));
        }else if(examine_status == 3){
            mExamineStr.setText("草稿");
            mExamineStr.setTextColor(Color.parseColor("#ff0000"));
        }else {
            mExamineStr.setText("");
        }


        // The second label is set only for status 1 or 2 with edit_disable 1. Nothing here clears
        // it otherwise, so in every other case it keeps the layout's text.
        if ((examine_status == 1 || examine_status == 2) && model.getEdit_disable() == 1) {
            mEditDisableStr.setText("已过账");
        }

        is_red = model.getIs_red();
        red_status = model.getRed_status();
        // Concatenation prints the double as is, e.g. a total of 5 shows as "5.0".
        tv_total_count.setText("" + total_count);
        tv_bill_time.setText(model.getBill_time());
        tv_bill_code.setText(model.getMarket_code());
        tv_supplier_name.setText(model.getCustomer_name());
        tv_print_count.setText("" + model.getPrint_count());
        tv_bill_marks.setText(model.getBill_marks());


        // When isFromList is false, the adapter built in onCreate stays, so lv keeps showing the
        // Intent data.
        if(isFromList){
            adapter = new BillMkGoodsAdapter(mActivity, model.getGoods_list());
            lv.setAdapter(adapter);
        }

        shareUrlStr = model.getShare_url();
        BillPermissionsData = model.getBill_permissions();

    }


    /**
     * Posts market_id with the version and login_token headers. On status 1 it hands the parsed
     * data to initPageData, and only then enables tv_print and recolours it. Status 101 calls
     * outSign; any other status leaves the normal view with no data filled in.
     */
    public void httpMarketDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        OkHttpUtils
                .post()//
                .url("https://erp.example/store_api/bill_market/market_info")//
                .addParams("market_id", "" + current_id)//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        reLoadingData();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        setNormalView();
                        LogUtil.e(s);
                        ResultModel<BillMkInfoModel> model = JSON.parseObject(s, new TypeReference<ResultModel<BillMkInfoModel>>() {
                        });
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            BillMkInfoModel recordsBean = model.getData();
                            initPageData(recordsBean);
                            tv_print.setEnabled(true);
                            tv_print.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });

    }

    /**
     * Asks the server to print this bill. The commit dialog shown first is closed in onAfter
     * whether the request succeeds or fails. Any status other than 101 shows the server's message,
     * and parse errors are caught and ignored.
     */
    public void printMarketDetail() {
        if (current_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()//
                .url("https://erp.example/store_api/bill_market/market_print")//
                .addParams("market_id", "" + current_id)//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent461));
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            ResultModel<String> model = JSON.parseObject(s, new TypeReference<ResultModel<String>>() {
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
     * Link from the detail, used by the link share; it is null until the detail loads.
     */
    String shareUrlStr = null;
    /**
     * Set by the share popup before the share board opens: 1 for the link, 3 for the image. It
     * defaults to 1.
     */
    private int share_type = 1;
    /**
     * Image downloaded by share_img and read by shareBoardlistener when share_type is 3.
     */
    private Bitmap share_img_Bitmap;
    /**
     * GETs the rendered bill image for current_id, stores it, and then opens the share board. The
     * bitmap has to be stored before the board opens because the listener reads it on click.
     * Nothing happens when current_id is 0.
     */
    private void share_img() {
        if (current_id > 0) {
            OkHttpUtils
                    .get()//
                    .url("https://erp.example/store_api/bill_market/market_share_img")//
                    .addParams("market_id", current_id + "")//
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()//
                    .execute(new BitmapCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent461));
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                share_img_Bitmap = response;
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                            } catch (Exception e) {
                            }
                        }

                    });
        }
    }

    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    /**
     * Builds a new bottom popup on each call and keeps it in mPopWindow for the button listeners
     * to dismiss. Every close path resets the window alpha to 1 through backgroundAlpha, including
     * the dismiss listener that runs on taps outside the popup.
     */
    private void showSharePopopwindow() {
        View views = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(views,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(views);
        tv_share_url = views.findViewById(R.id.tv_share_url);
        tv_share_img = views.findViewById(R.id.tv_share_img);
        tv_cancel = views.findViewById(R.id.tv_cancel);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type must be set before the board opens, because shareBoardlistener
                // branches on it.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 3;
                // Here the board opens later, in share_img's callback, after the image has
                // downloaded.
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Sets the alpha of the whole activity window, where 1f is fully opaque; nothing in this class
     * sets it below 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    // share_type 1 shares the bill link, 3 shares the downloaded bill image
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The link share needs curmodel. The title uses the customer name, which must be
            // non-null because trim() is called on it, and the description uses total_count and
            // the real amount as formatted by DoubleUtil.format.
            if (share_type == 1) {
                if (curmodel != null) {
                    UMImage image = new UMImage(mActivity, "http://erp.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("客户【" + curmodel.getCustomer_name().trim() + "】销售单");
                    web.setThumb(image);
                    StringBuilder par = new StringBuilder();
                    par.append("数量:").append(DoubleUtil.format(total_count)).append(", ");
                    par.append("总金额:").append(DoubleUtil.format(curmodel.getReal_amount())).append("\n\n");
                    web.setDescription(par.toString()  + "示例科技进销存软件技术支持");
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            } else if (share_type == 3) {
                // The image share uses the bitmap stored by share_img, compressed as PNG.
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };
    private PopupWindow mPopWindow;

    private int customer_id = 0;
    private String customer_name = "";

    /**
     * examine_status, is_red and red_status come from initPageData, are updated by bill_chuli on
     * success, and are checked by pop_bill_chuli's review and red-flush options.
     */
    private int examine_status = 0;
    private int is_red = 0;
    private int red_status = 0;

    /**
     * Posts a processing action for bill type 1006: the review option sends chuli_type 0 and
     * red-flush sends 1. On status 1 it updates local state without reloading. Review sets
     * examine_status to 2 and clears the label, which makes red-flush available; red-flush sets
     * is_red to 1, which hides red-flush after that. Status 101 calls outSign, and other statuses
     * show the server's message.
     */
    public void bill_chuli(int chuli_type, int bill_Id,int ly) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()//
                .url("https://erp.example/store_api/bill/chuli_bill")//
                .addParams("bill_id", "" + bill_Id)//
                .addParams("bill_type", "1006")//
                .addParams("type", "" + chuli_type)//
                .addParams("lianying", ""+ly)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent461));
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e(s);
                        try {
                            ResultModel<String> s_model = JSON.parseObject(s, new TypeReference<ResultModel<String>>() {
                            });
                            int status = s_model.getStatus();
                            String msg = s_model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (chuli_type == 0) {//审核
                                    examine_status = 2;
                                    mExamineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity,"审核成功");
                                } else {
                                    is_red = 1;
                                    mExamineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity,"红冲成功");
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, s_model.getMsg());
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
     * Read from the "lianying" extra. A value of 1 opens LianyingMarketActivity for editing, any
     * other value opens MarketActivity, and the value is also passed on to bill processing.
     */
    private int lianying = 0;
    /**
     * Shows three options below the processing button. Each option dismisses the popup first, then
     * checks state and permissions.
     */
    private void pop_bill_chuli() {
        View view = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView edit = view.findViewById(R.id.bill_edit);
        TextView review = view.findViewById(R.id.bill_review);
        TextView redflush = view.findViewById(R.id.bill_redflush);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBtnBillChuli);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Editing needs update permission. It opens the edit screen with billId and
                // finishes this activity, so returning from the editor does not land back on this
                // stale page.
                if (BillPermissionsData == null || BillPermissionsData.getUpdate() == 0) {
                    ToastUtils.showCenterToast(mActivity, "无权限操作");
                    return;
                }
                Intent intent;
                if(lianying == 1){
                    intent = new Intent(mActivity, LianyingMarketActivity.class);
                }else{
                    intent = new Intent(mActivity, MarketActivity.class);
                }
                intent.putExtra("bill_market_id", billId);
                startActivity(intent);
                finish();
            }
        });
        review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Review is offered only for status 0; for any other status the tap just closes
                // the popup. Confirmation goes through CommonUtil with type 0.
                if (examine_status == 0) {
                    if (BillPermissionsData == null || BillPermissionsData.getReview() == 0) {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                        return;
                    }
                    CommonUtil.showPopopwindow_chuli_bill(mActivity, 0, billId,lianying);
                }
            }
        });
        redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Red-flush requires status 1 or 2, with both is_red and red_status at 0, and then
                // the redflush permission before CommonUtil confirms with type 1. For example,
                // after a successful review in this session, examine_status is 2 and is_red is 0,
                // so red-flush is allowed.
                if ((examine_status == 1||examine_status==2) && is_red == 0 && red_status == 0) {
                    if (BillPermissionsData == null || BillPermissionsData.getRedflush() == 0) {
                        ToastUtils.showCenterToast(mActivity, "无权限操作");
                        return;
                    }
                    CommonUtil.showPopopwindow_chuli_bill(mActivity, 1, billId,lianying);
                }
            }
        });

    }

}
