/*
 * Lets the user build or edit a price offer for one customer: goods rows come from barcode scans,
 * a goods picker or a saved offer loaded by id, are edited in popup windows, and are posted back
 * to the server as JSON. list_scan_result holds the rows and goods_ids holds each row's goods id
 * at the same index, so every insert and delete changes both lists; the adapter shows
 * list_scan_result directly, and totalGoodsData refreshes the header count after each change.
 * onCreate must build the list, header views and popups in init before httpBillDetail runs,
 * because that request's callback writes into all of them. A loaded offer can also be shared as a
 * web link, or exported to an .xlsx workbook built with Apache POI and handed to a share chooser
 * once the running Android version's storage permissions are held.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.TransportBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.databinding.ActivityOfferBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.OfferAdapter2;
import com.torrenor.kc.model.ExcelOfferorderModel;
import com.torrenor.kc.model.GoodsPriceJianyi;
import com.torrenor.kc.model.OfferModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.umeng.socialize.ShareAction;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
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

/**
 * State sits in fields that the network callbacks, popups and list listeners read and write;
 * offerorder_id of 0 marks an offer not yet saved, and a positive value is the id sent with save
 * and export requests.
 */
public class OfferActivity extends BaseActivity {

    /**
     * Adapter over list_scan_result itself, so rows changed in place appear only after a notify
     * call; it is created in initSwipeMenu, and every callback that edits rows calls it.
     */
    private OfferAdapter2 adaper;
    private GoodsCpWindow mGoodsCpWindow;
    private PopupWindow mPopWindow;
    private TextView tv_share_url, tv_share_img, tv_cancel;

    private TextView mTvClientName, mTvShixiaotime;

    private TextView mTvHeji, mTvNameShixiaotime;
    private RelativeLayout mRlSearchClientName, mRlSelectClient, mRlSelectShixiaotime;
    private EditText mEtClientName;
    private String customer_name;
    private int customer_id = 0, logist_id = 0;
    List<TransportBean> transportData = new ArrayList<>();
    /**
     * Cleared at the start of each scan in scanResult.
     */
    List<GoodsBean> list = new ArrayList<>();
    int transport_id = 0;
    /**
     * Rows of the offer in display order; new goods go to index 0, and copies made through the
     * edit window go right after the first row of the same goods.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Rebuilt from list_scan_result on each submit and serialized with Gson into the goods_data
     * parameter of the save request.
     */
    List<JsonGoodsBean> json_goods_data;
    /**
     * Goods id of each row at the same index as list_scan_result; indexOf on it finds the first
     * row of a goods, so both lists must be inserted into and removed from at the same positions.
     */
    List<Integer> goods_ids = new ArrayList<>();
    GoodsPriceWindow goodsPriceWindow;

    Activity mActivity;
    /**
     * Any broadcast with the com.finish action closes this screen; it is registered in init and
     * unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * Visibility flags keyed by button id, handed to BillBtmWindow in init; initEditGoodsView
     * later updates the next_page, share and scan_bill entries from the loaded offer.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    /**
     * Neighbouring offer ids from the loaded offer's page info; 0 means there is no neighbour in
     * that direction, and the bottom menu treats that case differently for each button.
     */
    private int pre_page = 0;
    private int next_page = 0;
    private int bill_id = 0;
    private String purchase_code;
    private int store_id = 0;
    private String str_marketorder_id = "";
    private String market_code = "";
    private int total_goods_count = 0;
    private double total_count = 0.0;
    private double total_amount = 0.0;
    BillBtmWindow billBtmWindow;
    /**
     * Holds the big-image dialog so the next openShowBigImg call can dismiss it before showing
     * another.
     */
    Dialog dialog;
    ShareModel shareModel;
    /**
     * Runs when a platform is picked on the share board: builds a web share from shareModel's
     * link, trimmed title, description and thumbnail image, and does nothing while no offer with
     * share data has been loaded.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (shareModel != null) {
                UMImage mUMImage = new UMImage(mActivity, shareModel.getImg_url());
                UMWeb web = new UMWeb(shareModel.getShare_url());
                web.setTitle((shareModel.getTitle().trim()));//标题
                web.setThumb(mUMImage);  //缩略图
                web.setDescription(shareModel.getDesc());//描述
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(web)
                        .share();
            }
        }
    };
    /**
     * Copy of the loaded offer's share link, or null when the offer has no share data.
     */
    String shareUrlStr = null;
    /**
     * Set from the page info's current id in initEditGoodsView, reset to 0 for an empty response
     * or when no next offer exists, and sent with save and export requests.
     */
    private int offerorder_id = 0;
    private ActivityOfferBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Click handlers, page state and the list with its header are set up first, since the
        // detail request below fills the header fields, the rows and the adapter.
        bindClickEvent();
        initPageView();
        init();
        // Without a positive id from the caller the screen stays a new, empty offer and no request
        // is made.
        offerorder_id = getIntent().getIntExtra("offerorder_id", 0);
        if (offerorder_id > 0) {
            httpBillDetail(offerorder_id);
        }

    }

    /**
     * 绑定点击事件
     */
    public void bindClickEvent() {
        // Every button routes to onClick, which switches on the view id and acts only when
        // Util.isNotFastClick allows it.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.btnMenu.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llAddGoods.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llUpload.setOnClickListener(view -> onClick(view));
        mBinding.btnSelprice.setOnClickListener(view -> onClick(view));
    }

    /**
     * 初始化数据
     */
    private void init() {
        // mActivity must be set before the popups below are built, since each is created with it
        // as its context and the callbacks toast through it.
        mActivity = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        registerReceiver(mReceiver, intentFilter);
        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        // A price picked in the price window is forwarded to the goods edit window through
        // setPrice; the row itself changes only when that window confirms.
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer priceType) {
                if (null != mGoodsCpWindow)
                    mGoodsCpWindow.setPrice(price);
            }
        });

        // Edit window for one row; 10060 is the same bill type code sent with the scan and
        // goods-select requests.
        mGoodsCpWindow = new GoodsCpWindow(mActivity, 10060);
        mGoodsCpWindow.setOnConfirmListener(new GoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, double count, String unit, String unitDesc, double relation2, String marks, double price2, double ph_price) {
                CommonUtil.hintKbTwo(mActivity);
                // A count of 0 or less leaves number unchanged, while unit_count below still takes
                // the given count, so the two can differ after such a confirm.
                if (count > 0)
                    list_scan_result.get(position).setNumber(count);
                list_scan_result.get(position).setUnit(unit);
                list_scan_result.get(position).setUnit_desc(unitDesc);
                list_scan_result.get(position).setUnit_relation(relation2);
                // The confirmed price becomes the unit price and both last-price fields, the same
                // three fields that the bulk price options and the suggested-price reply set.
                list_scan_result.get(position).setUnit_price(price);
                list_scan_result.get(position).setUnit_count(count);
                list_scan_result.get(position).setLast_goods_price(price);
                list_scan_result.get(position).setLast_ph_price(price);
                list_scan_result.get(position).setGoods_marks(marks);
                // Only this row is redrawn, then the header count is refreshed.
                adaper.notifyItemChanged(position);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean scanResultBean) {
                goodsPriceWindow.openWindow(scanResultBean);
            }

            @Override
            public void add(int position) {
                // A JSON round trip yields an independent copy of the row, so later edits to the
                // copy leave the original alone; its goods count, unit price and unit count are
                // then zeroed.
                String goodsParam = JSON.toJSONString(list_scan_result.get(position));
                ScanResultBean scanResultBeann = JSON.parseObject(goodsParam, new TypeReference<ScanResultBean>() {
                });
                scanResultBeann.setGoods_count(0.0);
                scanResultBeann.setUnit_price(0.0);
                scanResultBeann.setUnit_count(0.0);
                // 插入到第一个同商品行之后
                int position2 = 0;
                // The loop counts before it compares, so it stops one past the first row with this
                // goods id: for rows [A, B, A] and a copy of A, position2 becomes 1 and the copy
                // lands between the first A and B. The copied row is itself in the list, so a
                // match is always found.
                for (ScanResultBean mian : list_scan_result) {
                    position2++;
                    if (mian.getGoods_id() == scanResultBeann.getGoods_id())
                        break;
                }
                list_scan_result.add(position2, scanResultBeann);
                // goods_ids receives the same insert so the two lists stay aligned by index.
                goods_ids.add(position2, scanResultBeann.getGoods_id());
                adaper.notifyDataSetChanged();
                totalGoodsData();
            }
        });
        // Builds the list, its header and the adapter that the callbacks above notify.
        initSwipeMenu();

        // The callback's flag decides: false shows a repeat-submit toast and sends nothing, true
        // submits the offer through httpCommitBill.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean view) {
                if (!view) {
                    ToastUtils.showCenterToast(OfferActivity.this, "重复提交");
                    return;
                }
                httpCommitBill();
            }
        });

        // Only pre_page starts visible; next_page and share are switched on in initEditGoodsView
        // when the loaded offer has a next id or a share link.
        bottomButtons.put("pre_page", true);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("draft_list", false);
        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String id) {
                // pre_page and next_page open OfferDetailActivity for the neighbouring id and
                // close this screen; share opens the share popup; goods_list opens
                // OfferListActivity with request code 201.
                switch (id) {
                    case "pre_page":
                        if (pre_page > 0) {
                            Intent intent = new Intent(mActivity, OfferDetailActivity.class);
                            intent.putExtra("offerorder_id", pre_page);
                            startActivity(intent);
                            finish();
                        } else {
                            //如果上一页不存在，查看最新的一个id
                            http_last_offerorder_id();
                        }

                        break;
                    case "next_page":
                        if (next_page > 0) {
                            Intent intent = new Intent(mActivity, OfferDetailActivity.class);
                            intent.putExtra("offerorder_id", next_page);
                            startActivity(intent);
                            finish();
                        } else {
                            // With no next offer the screen stays, and offerorder_id becomes 0, so
                            // a later save sends 0 instead of the loaded id.
                            offerorder_id = 0;
                        }
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "goods_list":
                        Intent goodspriceIntent = new Intent(mActivity, OfferListActivity.class);
                        startActivityForResult(goodspriceIntent, 201);
                        break;
                }
            }
        });

    }

    private void showSharePopopwindow() {
        // A new popup is inflated on each call; the link and Excel entries are shown and the image
        // entry is hidden.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        //设置PopupWindow的View
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_share_url = (TextView) contentView.findViewById(R.id.tv_share_url);
        View v_share_img = contentView.findViewById(R.id.v_share_img);
        tv_share_img = (TextView) contentView.findViewById(R.id.tv_share_img);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        View v_share_excel = contentView.findViewById(R.id.v_share_excel);
        TextView tv_share_excel = (TextView) contentView.findViewById(R.id.tv_share_excel);
        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);
        tv_share_img.setVisibility(View.GONE);
        v_share_img.setVisibility(View.GONE);
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the share board limited to four platforms; the platform picked there is
                // handled by shareBoardlistener.
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                // Export starts only through the permission check for the running Android version.
                openExportPermission();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        //关闭时恢复背景透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Shown at the bottom of the window; every exit path, including the dismiss listener,
        // resets the background alpha to 1.
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole window's alpha, from 0 fully transparent to 1 opaque; every call in this
     * class passes 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0 -1.0
        getWindow().setAttributes(lp);
    }

    private void httpBillDetail(int offerorder_id) {
        // The loading state stays until the response switches to the normal or the error view.
        setLoadLoadingView();
        OkHttpUtils
                .post()//
                .url("https://api.example/store_api/Offerorder/bill_info")
                .addParams("offerorder_id", offerorder_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen rather than leaving an empty editor
                        // for an offer that was asked for.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String goods_data) {
                        LogUtil.e("报价单详情数据" + goods_data);
                        try {


                            ResultModel<OfferModel> resultModel = JSON.parseObject(goods_data, new TypeReference<ResultModel<OfferModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {//101是未登录账号
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // Scrolls back to the top before filling, so a loaded offer starts
                                // at its header.
                                mBinding.lv.scrollTo(0, 0);
                                setNormalView();
                                initEditGoodsView(resultModel.getData());
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e("报价单详情数据error" + e.getMessage());
                            // A response that does not parse as status, message and offer goes to
                            // reLoadingData instead of the error view.
                            reLoadingData();
                        }

                    }
                });
    }

    private void http_last_offerorder_id() {
        // Asks for the newest offer id; on status 1 that offer opens in OfferDetailActivity and
        // this screen closes, while other statuses and parse errors leave the screen as it is.
        OkHttpUtils
                .post()//
                .url("https://api.example/store_api/Offerorder/last_offerorder_id")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure here closes the screen as well.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String goods_data) {
                        LogUtil.e("last_offerorder_id" + goods_data);
                        try {

                            ResultModel<OfferModel> resultModel = JSON.parseObject(goods_data, new TypeReference<ResultModel<OfferModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {//101是未登录账号
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                Intent intent = new Intent(mActivity, OfferDetailActivity.class);
                                intent.putExtra("offerorder_id", resultModel.getData().getOfferorder_id());
                                startActivity(intent);
                                finish();
                            }

                        } catch (Exception e) {
                        }

                    }
                });
    }

    private void initEditGoodsView(OfferModel data) {
        // A null offer leaves the rows untouched and marks the screen as unsaved.
        if (data == null) {
            offerorder_id = 0;
            return;
        }

        // Page info supplies this offer's id and both neighbours, so it must be present in the
        // response.
        offerorder_id = data.getPage_bill_ids().getCurrent_id();
        pre_page = data.getPage_bill_ids().getPre_id();
        next_page = data.getPage_bill_ids().getNext_id();
        // next_page shows only for a positive id; pre_page stays visible, since that button falls
        // back to the latest offer.
        bottomButtons.put("next_page", (next_page > 0)?true:false);

        shareModel = data.getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Sharing is offered only when the link is non-null and non-empty; scan_bill stays hidden
        // either way.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", false);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
        customer_id = data.getCustomer_id();
        customer_name = data.getCustomer_name();
        mEtClientName.setText(customer_name);
        // A time of 0 means none is set and leaves the field empty; otherwise
        // DateFormat.changeDateTwo turns it into display text.
        if (data.getShixiao_time() == 0) {
            mTvShixiaotime.setText("");
        } else {
            mTvShixiaotime.setText(DateFormat.changeDateTwo(data.getShixiao_time()));
        }


        // Both parallel lists are cleared first, so a reload replaces the rows instead of
        // appending to them.
        goods_ids.clear();
        list_scan_result.clear();
        if (data.getGoods_list() != null && data.getGoods_list().size() > 0) {
            for (ScanResultBean itemData : data.getGoods_list()) {
                // Each saved row is copied into a fresh bean with the fields the editor uses;
                // of_goods_price and of_goods_count arrive as text and must parse with
                // Double.parseDouble.
                ScanResultBean mData = new ScanResultBean();
                mData.setGoods_id(itemData.getGoods_id());
                mData.setGoods_img(itemData.getGoods_img());
                mData.setGoods_big_img(itemData.getGoods_big_img());
                mData.setGoods_name(itemData.getGoods_name());
                mData.setGoods_spec(itemData.getGoods_spec());
                mData.setGoods_model(itemData.getGoods_model());
                mData.setGoods_tag(itemData.getGoods_tag());
                mData.setGoods_sn(itemData.getGoods_sn());
                mData.setGoods_price(itemData.getGoods_price());
                mData.setGoods_price1(itemData.getGoods_price1());
                mData.setGoods_price2(itemData.getGoods_price2());
                mData.setGoods_price3(itemData.getGoods_price3());
                mData.setGoods_price4(itemData.getGoods_price4());
                mData.setGoods_price5(itemData.getGoods_price5());
                mData.setGoods_price6(itemData.getGoods_price6());
                mData.setGoods_ph_price(itemData.getGoods_ph_price());
                mData.setGoods_cost_price(itemData.getGoods_cost_price());
                //上次进价
                mData.setSc_last_price(itemData.getSc_last_price());
                //最后的成交价
                mData.setLast_goods_price(Double.parseDouble(itemData.getOf_goods_price()));
                mData.setGoods_unit(itemData.getGoods_unit());
                // The saved count fills both goods_count and number.
                mData.setGoods_count(Double.parseDouble(itemData.getOf_goods_count()));
                mData.setNumber(Double.parseDouble(itemData.getOf_goods_count()));
                mData.setUnit(itemData.getUnit());
                mData.setUnit_desc(itemData.getUnit_desc());
                mData.setUnit_count(itemData.getUnit_count());
                mData.setUnit_relation(itemData.getUnit_relation());
                mData.setUnit_price(itemData.getUnit_price());
                //多精度
                mData.setUnit_list(itemData.getUnit_list());
                // This later call replaces the last_goods_price set from of_goods_price above, so
                // the row keeps of_unit_price.
                mData.setLast_goods_price(itemData.getOf_unit_price());
                mData.setGoods_marks(itemData.getGoods_marks());
                list_scan_result.add(mData);
                goods_ids.add(itemData.getGoods_id());
            }
        }
        // The list is redrawn and the header count refreshed once, after all rows are in.
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    private void httpCommitBill() {
        // An empty offer is refused before the progress dialog opens, so no dialog is left to
        // close.
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        // the list sets a row's unit price to the price it shows when it binds the row: bind the rows never scrolled into view too
        OfferAdapter2.MyViewHolder holder = adaper.createViewHolder(mBinding.lv, 0);
        // One detached holder is reused for every index; nothing is displayed from it.
        for (int i = 0; i < list_scan_result.size(); i++) {
            adaper.bindViewHolder(holder, i);
        }
        json_goods_data = new ArrayList<JsonGoodsBean>();
        for (ScanResultBean ScanResultBean : list_scan_result) {
            JsonGoodsBean jsonGoodsBean = new JsonGoodsBean();
            jsonGoodsBean.setGoods_name(ScanResultBean.getGoods_name());
            jsonGoodsBean.setGoods_id(ScanResultBean.getGoods_id());
            // Counts and prices go out per base unit: count is unit_count times unit_relation,
            // price is unit_price divided by it. For 2 boxes with relation 12 at 36 a box this
            // sends goods_count 24.0 and goods_price 3.0.
            jsonGoodsBean.setGoods_count("" + ScanResultBean.getUnit_count() * ScanResultBean.getUnit_relation());
            jsonGoodsBean.setGoods_price("" + ScanResultBean.getUnit_price() / ScanResultBean.getUnit_relation());
            // The unit of the last sale is sent when the bean carries one; rows without it fall
            // back to the row's current unit.
            if (ScanResultBean.getLast_goods_unit() != null)
                jsonGoodsBean.setUnit(ScanResultBean.getLast_goods_unit());
            else
                jsonGoodsBean.setUnit(ScanResultBean.getUnit());
            jsonGoodsBean.setUnit_desc(ScanResultBean.getUnit_desc());
            jsonGoodsBean.setUnit_count(ScanResultBean.getUnit_count());
            jsonGoodsBean.setUnit_price(ScanResultBean.getUnit_price());
            jsonGoodsBean.setUnit_relation(ScanResultBean.getUnit_relation());
            // Discount, site and marks are fixed for every row: discount 100, site 0 with an empty
            // name and empty marks; the ph price sent is the unit price.
            jsonGoodsBean.setGoods_discount("100");
            jsonGoodsBean.setSite_id(0);
            jsonGoodsBean.setSite_name("");
            jsonGoodsBean.setGoods_marks("");
            jsonGoodsBean.setLast_ph_price(ScanResultBean.getLast_ph_price() + "");
            jsonGoodsBean.setGoods_ph_price(ScanResultBean.getUnit_price() + "");
            json_goods_data.add(jsonGoodsBean);
        }

        Gson json = new Gson();
        // Gson writes the list as a JSON array with one object per row, in list order.
        String goods_data = json.toJson(json_goods_data).toString();
        LogUtil.e("goods_data: " + goods_data);


        OkHttpUtils.post().url("https://api.example/store_api/Offerorder/save_bill")
                .addParams("offerorder_id", offerorder_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("goods_data", goods_data)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("shixiao_time", mTvShixiaotime.getText().toString().isEmpty() ? "0" : mTvShixiaotime.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String goods_data) {
                        LogUtil.e(goods_data);
                        try {

                            ResultModel<String> resultModel = JSON.parseObject(goods_data, new TypeReference<ResultModel<String>>() {
                            });
                            // Every parsed response shows the server message first, including the
                            // not-logged-in case.
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            if (resultModel.getStatus() == 101) {//101是未登录帐号
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                Intent intent = new Intent(mActivity, OfferDetailActivity.class);
                                // On success data holds the saved offer id as text; it is parsed,
                                // the detail screen opens for it and this editor closes. A
                                // non-numeric id lands in the catch, which only logs.
                                intent.putExtra("offerorder_id", Integer.parseInt(resultModel.getData()));
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }

                    }

                    @Override
                    public void onAfter() {
                        // onAfter closes the progress dialog after both success and failure.
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    private void totalGoodsData() {
        // Only rows are counted, not quantities: three rows pass the text 3 to DoubleUtil.format,
        // and an empty list clears the field.
        total_goods_count = 0;
        total_count = 0.0;
        total_amount = 0.0;
        for (ScanResultBean ScanResultBean : list_scan_result) {
            total_goods_count++;
        }
        if (total_goods_count != 0) {
            mTvHeji.setText(DoubleUtil.format("" + total_goods_count));
        } else {
            mTvHeji.setText("");
        }

    }

    /**
     * 初始化删除按钮
     */
    private void initSwipeMenu() {
        // The adapter is detached first and attached again at the end, after the swipe menu,
        // listeners and header are installed.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Every row gets one right-side delete item, 280 wide and as tall as the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);  //创建一个删除按钮
                deleteItem.setBackgroundColor(Color.parseColor("#FF3D39"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(280);
                swipeRightMenu.addMenuItem(deleteItem);  //给右侧划出布局加入删除按钮
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                // The menu closes before the row goes, and the same index is removed from both
                // parallel lists before the redraw.
                menuBridge.closeMenu();
                goods_ids.remove(adapterPosition);
                list_scan_result.remove(adapterPosition);
                adaper.notifyDataSetChanged();
                //合计刷新
                totalGoodsData();
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row opens the edit window with its position, bean and unit list; that
                // window reports back through the confirm, price and add callbacks set in init.
                mGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true);
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        // The header holds the customer, validity and total fields, so bindHeaderView must run
        // here before any code writes to them.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_offer_view, mBinding.lv, false);
        bindHeaderView(headerView);
        mBinding.lv.addHeaderView(headerView);
        // The adapter wraps list_scan_result itself, so changes to that list show after a notify
        // call.
        adaper = new OfferAdapter2(list_scan_result, mActivity);
        mBinding.lv.setAdapter(adaper);
    }

    @Override
    public void scanResult() {
        // Clears list and looks up the scanned code.
        list.clear();
        http_getScanResult(decodeResult);

    }

    private void http_getScanResult(String decodeResult) {
        LogUtil.e(decodeResult);
        OkHttpUtils
                .post()//
                .url("https://api.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", decodeResult)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "10060")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.internet_error));
                    }

                    @Override
                    public void onResponse(Call call, String goods_data) {
                        LogUtil.e(goods_data);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(goods_data, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            if (resultModel.getStatus() == 101) {//101是未登录帐号
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> scanResultBeans = resultModel.getData();
                                if (scanResultBeans != null) {
                                    // Several matches send the user to GoodsSelectActivity
                                    // filtered by the code with request 69, so the pick returns
                                    // through onActivityResult like a manual add; a single match
                                    // goes to addResultData as a scan, which adds 1.
                                    if (scanResultBeans.size() > 1) {
                                        Bundle b = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        b.putString("fields", decodeResult);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, b, 69);
                                    } else {
                                        // An empty list reaches get(0), and the exception lands in
                                        // the catch below, which shows the goods-not-found toast.
                                        addResultData(scanResultBeans.get(0), true);
                                    }
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });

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
        // The receiver registered in init is removed before the activity is torn down.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }


    public void onClick(View view) {
        if (Util.isNotFastClick()) {
            // hintKbTwo runs before whichever action the view id selects.
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.ll_add_goods:
                    // Goods picking passes the current customer_id and uses request 69, the same
                    // code as the multi-match scan path.
                    Bundle b = new Bundle();
                    b.putInt("customer_id", customer_id);
                    b.putString("bill_type_code", "10060");//查询商品价格类型，报价单
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, b, 69);
                    break;
                case R.id.ll_upload:
                    //提交数据
                    CommonUtil.showPopopwindow_save(mActivity, mActivity.getResources().getString(R.string.bill_commit_hint), mActivity.getResources().getString(R.string.textContent317));
                    break;
                case R.id.btn_selprice:
                    select_goods_price();
                    break;
                case R.id.rl_search_client_name:
                    //搜索
                    Bundle bb = new Bundle();
                    // The typed text goes as the search keyword; request 65 returns the chosen
                    // customer.
                    bb.putString("keywords", mEtClientName.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bb, 65);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 65 carries the chosen customer; the cursor is moved to the end of the filled
        // name.
        if (requestCode == 65 && resultCode == RESULT_OK) {
            customer_name = data.getStringExtra("customer_name");
            customer_id = data.getIntExtra("customer_id", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            mEtClientName.setText(customer_name);
            mEtClientName.setSelection(mEtClientName.getText().length());
        }
        // Codes 68 and 69 both deliver the picked goods in the shangpin_bean extra; each becomes a
        // row bean and goes through addResultData as a non-scan add.
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            ArrayList<SelectShangpinBean> goods = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean SelShangpinBean : goods) {
                ScanResultBean itemData = new ScanResultBean();

                itemData.setGoods_id(SelShangpinBean.getGoods_id());
                itemData.setGoods_name(SelShangpinBean.getGoods_name());
                itemData.setGoods_model(SelShangpinBean.getGoods_model());
                itemData.setGoods_spec(SelShangpinBean.getGoods_spec());
                itemData.setGoods_tag(SelShangpinBean.getGoods_tag());
                itemData.setGoods_sn(SelShangpinBean.getGoods_sn());
                itemData.setGoods_ph_price(SelShangpinBean.getGoods_ph_price());
                itemData.setGoods_price(SelShangpinBean.getGoods_price());
                itemData.setGoods_price1(SelShangpinBean.getGoods_price1());
                itemData.setGoods_price2(SelShangpinBean.getGoods_price2());
                itemData.setGoods_price3(SelShangpinBean.getGoods_price3());
                itemData.setGoods_price4(SelShangpinBean.getGoods_price4());
                itemData.setGoods_price5(SelShangpinBean.getGoods_price5());
                itemData.setGoods_price6(SelShangpinBean.getGoods_price6());
                //上次进货价
                itemData.setSc_last_price(SelShangpinBean.getSc_last_price());
                itemData.setGoods_cost_price(SelShangpinBean.getGoods_cost_price());
                itemData.setLast_goods_price(SelShangpinBean.getLast_goods_price());
                // A count of *** is read as 0; any other text must parse as a number.
                if (SelShangpinBean.getGoods_count().equals("***")) {
                    itemData.setGoods_count(0);
                    itemData.setNumber(0);
                } else {
                    itemData.setGoods_count(Double.parseDouble(SelShangpinBean.getGoods_count()));
                    itemData.setNumber(Double.parseDouble(SelShangpinBean.getGoods_count()));
                }
                itemData.setGoods_img(SelShangpinBean.getGoods_img());
                itemData.setGoods_unit(SelShangpinBean.getGoods_unit());
                //多精度
                itemData.setUnit_list(SelShangpinBean.getUnit_list());
                // The first entry of unit_list is the starting unit, so the list must be
                // non-empty; addResultData may still switch the row to its default unit.
                itemData.setUnit(SelShangpinBean.getUnit_list().get(0).getUnit());
                itemData.setUnit_desc(SelShangpinBean.getUnit_list().get(0).getUnit_desc());
                // Unit count starts at 0; addResultData keeps 0 for a new goods and adds 1 to a
                // goods already listed.
                itemData.setUnit_count(0);
                itemData.setUnit_relation(SelShangpinBean.getUnit_list().get(0).getRelation());
                itemData.setUnit_price(SelShangpinBean.getUnit_list().get(0).getPrice());
                //最后一次单价
                itemData.setLast_ph_price(SelShangpinBean.getLast_goods_price());

                // The of_ fields get defaults: count from goods_count, a fixed unit description,
                // relation 1, discount text 1, amount 0, and of_goods_price from the first unit's
                // price.
                itemData.setOf_unit(SelShangpinBean.getGoods_unit());
                if (SelShangpinBean.getGoods_count().equals("***")) {
                    itemData.setOf_unit_count(0);
                } else {
                    itemData.setOf_unit_count(Double.parseDouble(SelShangpinBean.getGoods_count()));
                }
                itemData.setOf_unit_desc("个");
                itemData.setOf_unit_price(Double.valueOf(SelShangpinBean.getGoods_price()));
                itemData.setOf_unit_relation(1);
                itemData.setOf_goods_amount("0");
                itemData.setOf_goods_count("" + SelShangpinBean.getGoods_count());
                itemData.setOf_goods_discount("1");
                itemData.setOf_goods_price("" + SelShangpinBean.getUnit_list().get(0).getPrice());
                itemData.setLast_goods_unit(SelShangpinBean.getLast_goods_unit());
                itemData.setGoods_sub_unit(SelShangpinBean.getGoods_sub_unit());
                itemData.setGoods_sub_unit2(SelShangpinBean.getGoods_sub_unit2());
                itemData.setGoods_sub_unit3(SelShangpinBean.getGoods_sub_unit3());
                itemData.setGoods_sub_price(SelShangpinBean.getGoods_sub_price());
                itemData.setGoods_sub_price2(SelShangpinBean.getGoods_sub_price2());
                itemData.setGoods_sub_price3(SelShangpinBean.getGoods_sub_price3());

                addResultData(itemData, false);
            }

        }

    }


    private void addResultData(ScanResultBean itemData, boolean isAdd) {
        // A goods already listed updates its first row instead of adding one. If the default unit
        // index is valid and names a different unit than that row's, the row switches to that
        // unit's relation and price with count 1; otherwise its count rises by 1. Example: a row
        // at 3 boxes scanned again with box as default becomes 4; with piece as default it becomes
        // 1 piece.
        if (goods_ids.contains(itemData.getGoods_id())) {
            ScanResultBean scanResultBean = list_scan_result.get((goods_ids.indexOf(itemData.getGoods_id())));
            if (itemData.getDefault_unit() < itemData.getUnit_list().size() && !scanResultBean.getUnit().equals(itemData.getUnit_list().get(itemData.getDefault_unit()).getUnit())) {
                scanResultBean.setUnit(itemData.getUnit_list().get(itemData.getDefault_unit()).getUnit());
                scanResultBean.setUnit_relation(itemData.getUnit_list().get(itemData.getDefault_unit()).getRelation());
                scanResultBean.setUnit_price(itemData.getUnit_list().get(itemData.getDefault_unit()).getPrice());
                scanResultBean.setUnit_count(1);
            } else {
                scanResultBean.setUnit_count(scanResultBean.getUnit_count() + 1);
            }

        } else {
            // A new goods starts in its default unit, or the first unit when the index is past the
            // list end; a scan starts at 1 and a picker add at 0. It goes to the top of both
            // parallel lists.
            if (itemData.getDefault_unit() < itemData.getUnit_list().size()) {
                itemData.setUnit(itemData.getUnit_list().get(itemData.getDefault_unit()).getUnit());
                itemData.setUnit_relation(itemData.getUnit_list().get(itemData.getDefault_unit()).getRelation());
                itemData.setUnit_price(itemData.getUnit_list().get(itemData.getDefault_unit()).getPrice());
                if (isAdd)
                    itemData.setUnit_count(1);
                else
                    itemData.setUnit_count(0);
            } else {
                itemData.setUnit(itemData.getUnit_list().get(0).getUnit());
                itemData.setUnit_relation(itemData.getUnit_list().get(0).getRelation());
                itemData.setUnit_price(itemData.getUnit_list().get(0).getPrice());
                if (isAdd)
                    itemData.setUnit_count(1);
                else
                    itemData.setUnit_count(0);
            }
            list_scan_result.add(0, itemData);
            goods_ids.add(0, itemData.getGoods_id());
        }

        // The whole list is redrawn because an insert at the top shifts every row.
        adaper.notifyDataSetChanged();

        totalGoodsData();
    }

    /**
     * 选择商品价格类型
     */
    private void select_goods_price() {

        // A new dropdown is built under the price button on each call.
        View viewPopWindow = getLayoutInflater().inflate(R.layout.activity_popup_select_goods_price, null);
        RadioGroup select_goods_price = (RadioGroup) viewPopWindow.findViewById(R.id.select_goods_price);
        RadioButton radioSel0 = (RadioButton) viewPopWindow.findViewById(R.id.sel0);
        RadioButton radioSel1 = (RadioButton) viewPopWindow.findViewById(R.id.sel1);
        RadioButton radioSel2 = (RadioButton) viewPopWindow.findViewById(R.id.sel2);
        RadioButton radioSel3 = (RadioButton) viewPopWindow.findViewById(R.id.sel3);
        RadioButton radioSel4 = (RadioButton) viewPopWindow.findViewById(R.id.sel4);
        RadioButton radioSel5 = (RadioButton) viewPopWindow.findViewById(R.id.sel5);
        RadioButton radioSel6 = (RadioButton) viewPopWindow.findViewById(R.id.sel6);

        RadioButton radioSel7 = (RadioButton) viewPopWindow.findViewById(R.id.sel7);
        // Options 1 to 6 take their labels from CommonUtil.get_goods_price_name; options 0 and 7
        // keep the layout's text.
        radioSel1.setText(CommonUtil.get_goods_price_name(1));
        radioSel2.setText(CommonUtil.get_goods_price_name(2));
        radioSel3.setText(CommonUtil.get_goods_price_name(3));
        radioSel4.setText(CommonUtil.get_goods_price_name(4));
        radioSel5.setText(CommonUtil.get_goods_price_name(5));
        radioSel6.setText(CommonUtil.get_goods_price_name(6));


        final PopupWindow popupWindow = new PopupWindow(viewPopWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.btnSelprice);

        // Each of options 0 to 6 copies one price level of every row into unit_price and both
        // last-price fields, parsing the price text with Double.parseDouble. The header is not
        // refreshed, since it shows only the row count.
        radioSel0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        // Options 1 to 6 repeat option 0 with goods_price1 through goods_price6.
        radioSel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price1());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        radioSel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price2());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        radioSel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price3());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        radioSel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price4());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        radioSel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price5());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        radioSel6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_scan_result.size(); i++) {
                    double price = Double.parseDouble(list_scan_result.get(i).getGoods_price6());
                    list_scan_result.get(i).setUnit_price(price);
                    list_scan_result.get(i).setLast_goods_price(price);
                    list_scan_result.get(i).setLast_ph_price(price);
                }
                adaper.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });

        // Option 7 sends every row's goods id, repeats included, to the suggested-price request;
        // the local goods_ids list hides the field of the same name.
        radioSel7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //猜成交价
                List<Integer> goods_ids = new ArrayList<>();
                for (int i = 0; i < list_scan_result.size(); i++) {
                    goods_ids.add(list_scan_result.get(i).getGoods_id());
                }
                httpGoods_price_jianyi(goods_ids);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * 猜客户成交价
     */
    private void httpGoods_price_jianyi(List goods_ids) {
        // No rows means no request.
        if (goods_ids.size() == 0)
            return;
        OkHttpUtils.post()//
                .url("https://api.example/store_api/goods/get_goods_price_jianyi")
                .addParams("goods_ids", StringUtils.join(goods_ids.toArray(), ","))
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String goods_data) {
                        try {
                            ResultModel<List<GoodsPriceJianyi>> resultModel = JSON.parseObject(goods_data, new TypeReference<ResultModel<List<GoodsPriceJianyi>>>() {
                            });

                            if (resultModel.getStatus() == 101) {//101是未登录账号
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    // Each row is matched against each returned item by goods id,
                                    // so repeated rows of one goods all get its price, an id
                                    // returned twice ends with the later item's price, and rows
                                    // without a match keep their prices.
                                    for (int i = 0; i < list_scan_result.size(); i++) {
                                        for (int j = 0; j < resultModel.getData().size(); j++) {
                                            if (list_scan_result.get(i).getGoods_id() == resultModel.getData().get(j).getGoods_id()) {
                                                double price = resultModel.getData().get(j).getPrice_jianyi();
                                                list_scan_result.get(i).setUnit_price(price);
                                                list_scan_result.get(i).setLast_goods_price(price);
                                                list_scan_result.get(i).setLast_ph_price(price);
                                            }
                                        }
                                    }
                                }
                                // The list is redrawn on any status-1 reply, even one without
                                // data.
                                adaper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    public void openExportPermission() {
        // Android 14 and later skip the permission request, since to_export writes to the app
        // cache there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            http_offerorder_export();
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 asks only for READ_MEDIA_IMAGES; the export runs at once if it is held,
            // otherwise after the user grants it.
            String permissions[] = {Manifest.permission.READ_MEDIA_IMAGES};
            if (MPermissionUtils.checkPermissions(mActivity, permissions)) {
                http_offerorder_export();
            } else {
                //请求权限方法
                CommonUtil.quanxian_open(mActivity, 4);
                // quanxian_open and quanxian_close bracket the request on both outcomes; 1003 is
                // the request code in all three branches.
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CommonUtil.quanxian_close();
                        http_offerorder_export();
                    }

                    @Override
                    public void onPermissionDenied() {
                        CommonUtil.quanxian_close();
                        ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and 12 check three permissions, including USE_FULL_SCREEN_INTENT.
            String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.USE_FULL_SCREEN_INTENT};
            if (MPermissionUtils.checkPermissions(mActivity, permissions)) {
                http_offerorder_export();
            } else {
                //请求权限方法
                CommonUtil.quanxian_open(mActivity, 4);
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CommonUtil.quanxian_close();
                        http_offerorder_export();
                    }

                    @Override
                    public void onPermissionDenied() {
                        CommonUtil.quanxian_close();
                        ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                    }
                });
            }
        } else {
            // Below Android 11 read and write storage are required.
            String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (MPermissionUtils.checkPermissions(mActivity, permissions)) {
                http_offerorder_export();
            } else {
                //请求权限方法
                CommonUtil.quanxian_open(mActivity, 4);
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        CommonUtil.quanxian_close();
                        http_offerorder_export();
                    }

                    @Override
                    public void onPermissionDenied() {
                        CommonUtil.quanxian_close();
                        ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                    }
                });
            }
        }


    }

    public void http_offerorder_export() {
        // The progress dialog stays up until an error, a non-success status, or to_export closes
        // it; onAfter does nothing.
        CommitDialgUtil.showCommitDialog(mActivity, "正在生成Excel");
        OkHttpUtils
                .post()//
                .url("https://api.example/store_api/excel_download/offerorder_export")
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
                    public void onResponse(Call call, String goods_data) {
                        LogUtil.e("offerorder_export " + goods_data);
                        // This uses the ResultModel from the model package, not the common.model
                        // one used by the other requests in this class.
                        com.torrenor.kc.model.ResultModel<ExcelOfferorderModel> resultModel = JSON.parseObject(goods_data, new TypeReference<com.torrenor.kc.model.ResultModel<ExcelOfferorderModel>>() {
                        });
                        if (resultModel.getStatus() == 101) {//101是未登录账号
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            // The server returns the offer's content as rows of strings; the
                            // workbook itself is built on the device.
                            to_export(resultModel.getData());
                        } else {
                            CommitDialgUtil.closeCommitDialog();
                        }

                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    public void to_export(ExcelOfferorderModel data) {
        //新建一个workbook
        XSSFWorkbook workbook = new XSSFWorkbook();
        //样式一、居中
        CellStyle style = workbook.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);//水平居中
        style.setVerticalAlignment(VerticalAlignment.CENTER);//垂直居中

        //设置字体
        Font font2 = workbook.createFont();
        font2.setFontHeightInPoints((short) 20);//字号
        font2.setBold(true);//加粗
        style.setFont(font2);

        XSSFSheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName("报价单"));
        // The default width is in characters, and 4000 / 256 is integer division, giving 15.
        // setColumnWidth below takes 1/256 of a character, so 1000 is about 4 characters for
        // column 0 and 4000 about 15.6 for the rest.
        sheet.setDefaultColumnWidth(4000 / 256); // 设置默认列宽
        //设置第0列
        sheet.setColumnWidth(0, 1000);
        // Column count comes from the first goods_list row, so goods_list must hold at least one
        // row; columns 1 to that count minus one get the wider width.
        if (data.getGoods_list().get(0).size() > 1) {
            for (int i = 1; i < data.getGoods_list().get(0).size(); i++) {
                //设置第i列
                sheet.setColumnWidth(i, 4000);
            }
        }
        // The title spans columns 0 to 7 whatever number of columns the goods rows use.
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 7));//表头 CellRangeAddress(开始行号, 结束行号, 开始列号, 结束列号)

        int index = 0;
        Row row0 = sheet.createRow(index);
        // Row heights are in twips, 1/20 of a point: 60 * 20 gives a 60-point title row and 20 *
        // 20 a 20-point row.
        row0.setHeight((short) (60 * 20));
        Cell cell0 = row0.createCell(0);
        cell0.setCellValue(data.getBill_title());//表头
        cell0.setCellStyle(style);


        //客户 经办 电话
        int index2 = 1;
        Row row2 = sheet.createRow(index2);
        row2.setHeight((short) (20 * 20));
        // Customer, agent and phone each take two merged cells: columns 0-1, 2-3 and 4-5.
        sheet.addMergedRegion(new CellRangeAddress(1, 1, 0, 1));//CellRangeAddress(开始行号, 结束行号, 开始列号, 结束列号)
        Cell cell2 = row2.createCell(0);
        cell2.setCellValue("客户：" + data.getCustomer_name());

        sheet.addMergedRegion(new CellRangeAddress(1, 1, 2, 3));//CellRangeAddress(开始行号, 结束行号, 开始列号, 结束列号)
        Cell cell3 = row2.createCell(2);
        cell3.setCellValue("经办人：" + data.getAgent_name());

        row2.setHeight((short) (20 * 20));
        sheet.addMergedRegion(new CellRangeAddress(1, 1, 4, 5));//CellRangeAddress(开始行号, 结束行号, 开始列号, 结束列号)
        Cell cell4 = row2.createCell(4);
        cell4.setCellValue("电话：" + data.getAgent_mobile());


        int index5 = 2;

        // Goods rows start at row 2, and index5 ends one past the last of them, where the notes
        // row goes.
        for (int i = 0; i < data.getGoods_list().size(); i++) {
            Row row = sheet.createRow(index5);
            row.setHeight((short) (20 * 20));
            List<String> rowD = data.getGoods_list().get(i);
            for (int j = 0; j < rowD.size(); j++) {
                Cell cell = row.createCell(j);
                String path = rowD.get(j);
                // The text after the last dot, lower-cased, decides whether a value is an image
                // path: img/a.PNG gives png and leaves the cell empty, while 12.50 gives 50 and is
                // written. A value without a dot is compared as a whole.
                String[] suffixs1 = path.split("\\.");
                String suffix1 = suffixs1[suffixs1.length - 1].toLowerCase();
                //判断是否图片，图片地址不写入单元格
                if (!suffix1.equals("jpg") && !suffix1.equals("png") && !suffix1.equals("jpeg")) {
                    cell.setCellValue(path);
                } else {
                    workbook.createCellStyle();
                    cell.setCellValue("");
                }
            }
            index5++;
        }

        Row row = sheet.createRow(index5);
        row.setHeight((short) (40 * 20));
        // Notes merge columns 0 to 3 of the row after the goods; appending an empty string turns
        // any value, null included, into text.
        sheet.addMergedRegion(new CellRangeAddress(index5, index5, 0, 3));//CellRangeAddress(开始行号, 结束行号, 开始列号, 结束列号)
        Cell cel = row.createCell(0);
        cel.setCellValue(data.getOther_value() + "");//报价单备注

        File file = null;
        try {
            OutputStream out;
            // The file name uses the part of offerorder_code after its last underscore, so a code
            // a_b_c contributes c, followed by the customer name; a code without underscores is
            // used whole.
            String suffix = data.getOfferorder_code();
            String[] suffixs = suffix.split("_");
            String excle_nmae = "报价单(" + suffixs[suffixs.length - 1] + ")_" + data.getCustomer_name() + "(样例科技进销存软件).xlsx";
            // Android 14 and later write into the app cache directory, in line with the permission
            // skip in openExportPermission; older versions write to the public Downloads folder,
            // creating it if absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                file = new File(getCacheDir(), excle_nmae);
                out = new FileOutputStream(file.getAbsolutePath());
            } else {
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                File filePath = new File(path);
                if (!filePath.exists()) {
                    boolean mkdir = filePath.mkdir();
                    if (!mkdir && !filePath.exists())
                        filePath.mkdirs();
                }
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), excle_nmae);
                out = new FileOutputStream(file.getAbsolutePath());
            }

            // The stream and workbook are closed before sharing, so the file is complete when
            // another app reads it.
            workbook.write(out);
            out.flush();
            out.close();
            workbook.close();
            CommitDialgUtil.closeCommitDialog();

            Intent share = new Intent(Intent.ACTION_SEND);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", file) 这里第二个值必须和provider中定义的一致，否则找不到。
                uri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", file);
                // The read grant lets the receiving app open the content URI.
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent intent = Intent.createChooser(share, "分享");
            share.setType("application/vnd.ms-excel");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser is started only if some app can handle the share intent.
            if (share.resolveActivity(getPackageManager()) != null)
                startActivity(intent);
        } catch (Exception ee) {
            // Any failure while writing or sharing is logged and the progress dialog closed.
            LogUtil.e("sss  " + ee.getMessage());
            CommitDialgUtil.closeCommitDialog();
        }

    }


    /**
     * 点击显示大图
     *
     * @param url
     */
    private void openShowBigImg(String url) {
        // An open image dialog is closed first; an empty URL stops there, and a malformed one is
        // caught and printed.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) return;
        try {
            requestImg(new URL(url));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestImg(final URL imgUrl) {
        // The download runs on a new thread because Android refuses network access on the main
        // thread; the decoded bitmap goes to showImg.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = imgUrl.openStream()) {
                    // decodeStream returns null for data it cannot decode, and the dialog then
                    // shows no image.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    showImg(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showImg(final Bitmap bitmap) {
        // Views may only be touched on the UI thread, so the dialog is built inside runOnUiThread
        // and kept in dialog for the next call to dismiss.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View viewPopWindow = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_big_img, null);
                dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
                dialog.setContentView(viewPopWindow);
                dialog.show();
                ImageView imageView = viewPopWindow.findViewById(R.id.iv_big_goods);
                imageView.setImageBitmap(bitmap);
            }
        });
    }


    /***
     * 弹出日期选择器
     * @param editText
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void showDateOnClick(final TextView editText) {
        // Two triggers go on the field: a touch-down opens the picker and is consumed, and gaining
        // focus opens it as well.
        editText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    //获取焦点，并显示日期选择对话框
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

                    //获取焦点，并显示日期选择对话框
                    showDatePickDlg(editText);
                }
            }
        });
    }

    /***
     * 弹出日期时间选择对话框
     */
    protected void showDatePickDlg(TextView editText) {

        //获取Calendar对象，用于获取当前时间
        Calendar calendar = Calendar.getInstance();

        // The picker opens on today's date taken from the Calendar above.
        DatePickerDialog dialog = new DatePickerDialog//
                (//
                        mActivity,//
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

                                // DatePicker months are zero-based, hence month + 1, and no zero
                                // padding is added, so month index 2 and day 5 give year-3-5; the
                                // text always goes to mTvShixiaotime.
                                mTvShixiaotime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            }
                        }, //
                        calendar.get(Calendar.YEAR), //
                        calendar.get(Calendar.MONTH), //
                        calendar.get(Calendar.DAY_OF_MONTH)//
                );
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling clears the field, which a later save sends as 0.
                mTvShixiaotime.setText("");
            }
        });
        dialog.show();
    }

    private void bindHeaderView(View headerView) {
        // Header views are looked up once here; initEditGoodsView, onActivityResult and
        // totalGoodsData write to them later.
        mTvClientName = (TextView) headerView.findViewById(R.id.tv_clientName);
        mEtClientName = (EditText) headerView.findViewById(R.id.et_client_name);
        mRlSearchClientName = (RelativeLayout) headerView.findViewById(R.id.rl_search_client_name);
        mRlSelectClient = (RelativeLayout) headerView.findViewById(R.id.rl_select_client);
        mTvNameShixiaotime = (TextView) headerView.findViewById(R.id.tv_name_shixiaotime);
        mTvShixiaotime = (TextView) headerView.findViewById(R.id.tv_shixiaotime);
        mRlSelectShixiaotime = (RelativeLayout) headerView.findViewById(R.id.rl_select_shixiaotime);
        mTvHeji = (TextView) headerView.findViewById(R.id.tv_heji);
        mRlSearchClientName.setOnClickListener(view -> onClick(view));
        mEtClientName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //判断是否是回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    LogUtil.d(event.toString());
                    // Enter opens the same customer search as the search button, with request 65;
                    // only ACTION_UP is handled, so one press opens it once, and returning true
                    // keeps the key from the field.
                    Bundle bb = new Bundle();
                    bb.putString("keywords", mEtClientName.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bb, 65);
                    return true;
                }
                return false;
            }
        });
        mRlSelectShixiaotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap opens the picker directly and also installs the touch and focus
                // listeners on the time field for later taps.
                showDateOnClick(mTvShixiaotime);
                showDatePickDlg(mTvShixiaotime);
            }
        });
    }
}
