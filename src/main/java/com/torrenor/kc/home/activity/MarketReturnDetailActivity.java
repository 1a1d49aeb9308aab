/*
 * Shows one sales-return bill and runs every action on it: loading, printing, payment, review,
 * red-flush, link or image sharing, and Excel export. onCreate reads the bill id and any preloaded
 * goods from the intent. httpMarketReturnDetail then posts to the server, and initPageData copies
 * the reply into the views and into fields such as examine_status, the review worker ids and the
 * permission bean. The action popup reads those fields to gate edit, review and red-flush; a
 * confirmation registered in onCreate reaches bill_chuli, which updates the same fields on
 * success. Export runs openExportPermission, then http_marketreturns_export, then to_export, which
 * builds an xlsx with Apache POI, saves it and hands it to a share chooser.
 */
package com.torrenor.kc.home.activity;

import android.Manifest.permission;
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
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.databinding.ActivityMarketreturnDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.BillMarketResturnGoodsAdapter;
import com.torrenor.kc.model.BillMarketReturnInfoModel;
import com.torrenor.kc.model.BillMkReturnGoodsInfoModel;
import com.torrenor.kc.model.ExcelMarketreturnsModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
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

//销售退货单详情
public class MarketReturnDetailActivity extends BaseActivity{

    /**
     * View binding inflated in onCreate; every view access goes through it, so it must be set
     * before bindClickEvent runs.
     */
    private ActivityMarketreturnDetailBinding mBinding;


    /**
     * Server-side id taken from marketreturns_id in the detail reply; it stays 0 until that load
     * succeeds. Print, edit, review and red-flush send this value, while the detail, share-image
     * and export requests send current_id from the intent.
     */
    private int billId;
    //查看哪一张单
    private int current_id=0;
    //选中的客户id
    private int customer_id=0;
    //客户名称
    private String customer_name="";
    //分享地址
    String shareUrlStr=null;

    //总的数量
    double total_count=0;
    /**
     * Goods passed in through the "list" extra; changeData expands them into MKData so the list
     * can show before the server reply arrives.
     */
    List<ScanResultBean> goods_data=new ArrayList<>();

    ScanWindow scanWindow;//扫码选中的货品视图
    //销售退货单的明细列表
    List<BillMkReturnGoodsInfoModel> MKData=new ArrayList<>();
    /**
     * Replaced in initPageData when isFromList is true, so the list then shows the server's goods
     * instead of MKData.
     */
    BillMarketResturnGoodsAdapter adapter;//销售退货单商品列表

    //list获取是单对象还是需要重新获取网络
    boolean isFromList=false;
    //联营入口标识
    private int lianying = 0;
    //单据详情数据
    BillMarketReturnInfoModel curmodel;

    /**
     * Read by shareBoardlistener when the user picks a platform, so it must be set before the
     * share board opens; both popup options set it first.
     */
    private int share_type=1;//1：链接分享 3：图片分享
    private PopupWindow mPopWindow;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    /**
     * Drives the status label and the popup gates: review needs 0, red-flush needs 1 or 2, and a
     * draft (3) skips the update-permission check. bill_chuli sets it to 2 after a successful
     * review.
     */
    private int examine_status=0;//0：未审核 1、2：已审核 3：草稿
    /**
     * Together with red_status, red-flush is offered only when both are 0. bill_chuli sets this to
     * 1 after a successful red-flush, so a second attempt on the same screen does nothing.
     */
    private int is_red=0;//是否已红冲单据 0否 1是
    private int red_status=0;//单据类型 0单据 1红冲单据
    /**
     * Both worker ids are copied only when examine_status is 0; for other statuses they keep their
     * previous values, which are 0 on first load. A value above 0 in either one blocks editing.
     */
    private int storeShenWorkerId=0;//仓审人
    private int caiShenWorkerId=0;//财审人
    /**
     * Filled by the download in share_img and read by shareBoardlistener for image shares.
     */
    private Bitmap share_img_Bitmap;
    /**
     * Null until the detail loads; each popup action treats null as having no permission.
     */
    private BillPermissionsBean BillPermissionsData;//单据权限
    /**
     * Passed unchanged to the edit screen.
     */
    private int jin_price=0;//金额修改权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityMarketreturnDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        
        current_id=getIntent().getIntExtra("id",0);
        lianying=getIntent().getIntExtra("lianying",0);
        mBinding.titleName.setText("退货单详情");
        mBinding.tvPayname.setText("付款");

        // When the caller passes goods in "list", the adapter is built from them at once. An
        // absent or empty list leaves the adapter unset until initPageData, and it is set there
        // only if needNet is true.
        List<ScanResultBean> models = (List<ScanResultBean>) getIntent().getSerializableExtra("list");
        if (models!=null){
            if (models.size()>0){
                goods_data.addAll(models);
                changeData(goods_data);
                adapter = new BillMarketResturnGoodsAdapter(mActivity, MKData);
                mBinding.lv.setAdapter(adapter);
            }
        }

        // A true "needNet" makes initPageData rebuild the adapter from the server's goods list.
        isFromList=getIntent().getBooleanExtra("needNet",false);

        if (current_id==0){
            ToastUtils.showCenterToast(mActivity,mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
        }
        //加载正在加载的view
        setLoadLoadingView();
        // The loading view goes up first, and the detail callback's onResponse switches back with
        // setNormalView. A network error closes the activity instead.
        httpMarketReturnDetail();

        scanWindow=new ScanWindow(this);
        //确认审核或红冲后处理单据
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int bill_id_in, int lianying) {
                bill_chuli(type,bill_id_in,lianying);
            }
        });
    }

    /**
     * All six clickable views share onClick, which dispatches on the view id.
     */
    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.tvPrint.setOnClickListener(view -> onClick(view));
        mBinding.llScan.setOnClickListener(view -> onClick(view));
        mBinding.llShare.setOnClickListener(view -> onClick(view));
        mBinding.btnBillChuli.setOnClickListener(view -> onClick(view));
        mBinding.tvExport.setOnClickListener(view -> onClick(view));
    }

    //把原始的数据源转化成退货单商品明细
    private void changeData(List<ScanResultBean> ScanGoods){
        // Cleared first so that a repeat call rebuilds the list rather than appending to it.
        MKData.clear();

        List<ScanResultBean> list=new ArrayList();
        //处理多颜色尺码的情况：每个颜色尺码拆成一条
        for (int i=0;i<ScanGoods.size();i++){
            // Example: an item whose gcclst holds red/M with count 3 and blue/L with count 2
            // becomes two entries. They keep the same fields except chima_id, yanse_id and
            // unit_count (3 and 2). Items with a null or empty gcclst are added as they are.
            if(ScanGoods.get(i).getGcclst()!=null&&ScanGoods.get(i).getGcclst().size()>0){
                for (int k=0;k<ScanGoods.get(i).getGcclst().size();k++){
                    ScanResultBean goodsInfoModel1=new ScanResultBean();
                    // The fastjson round trip makes a separate copy for each split entry, so
                    // setting its colour, size and count does not change the original item or its
                    // siblings.
                    goodsInfoModel1= JSON.parseObject(JSON.toJSONString(ScanGoods.get(i)),new TypeReference<ScanResultBean>(){});
                    goodsInfoModel1.setChima_id(goodsInfoModel1.getGcclst().get(k).getChima_id());
                    goodsInfoModel1.setYanse_id(goodsInfoModel1.getGcclst().get(k).getYanse_id());
                    goodsInfoModel1.setUnit_count(goodsInfoModel1.getGcclst().get(k).getCount());
                    list.add(goodsInfoModel1);
                }
            }else{
                list.add(ScanGoods.get(i));
            }
        }

        for (ScanResultBean goodsInfoBean:list){
            BillMkReturnGoodsInfoModel billGoodsInfoModel =new BillMkReturnGoodsInfoModel();
            billGoodsInfoModel.setGoods_img(goodsInfoBean.getGoods_img());
            billGoodsInfoModel.setGoods_model(goodsInfoBean.getGoods_model());
            billGoodsInfoModel.setGoods_id(goodsInfoBean.getGoods_id());
            billGoodsInfoModel.setGoods_name(goodsInfoBean.getGoods_name());
            billGoodsInfoModel.setGoods_sn(goodsInfoBean.getGoods_sn());
            billGoodsInfoModel.setGoods_spec(goodsInfoBean.getGoods_spec());
            billGoodsInfoModel.setUnit(goodsInfoBean.getUnit());
            billGoodsInfoModel.setUnit_count(goodsInfoBean.getUnit_count());
            billGoodsInfoModel.setUnit_desc(goodsInfoBean.getUnit_desc());
            billGoodsInfoModel.setUnit_list(goodsInfoBean.getUnit_list());
            billGoodsInfoModel.setMg_zhejia(goodsInfoBean.getZhejia());
            // goods_discount is a percent string that scales the unit price. Example: discount
            // "80" and unit_price 50 give 0.8 × 50 = 40.
            billGoodsInfoModel.setUnit_price(DoubleUtil.mul(Double.parseDouble(goodsInfoBean.getGoods_discount())/100,goodsInfoBean.getUnit_price()));
            billGoodsInfoModel.setUnit_relation(goodsInfoBean.getUnit_relation());
            // The line amount is count × list price × discount; count 3, price 50 and discount
            // "80" give 150 × 0.8 = 120. If count or price is 0 the setter is never called, so the
            // model keeps its default amount.
            if (goodsInfoBean.getUnit_count()!=0&&goodsInfoBean.getUnit_price()!=0){
                Double amount = DoubleUtil.mul(goodsInfoBean.getUnit_count(), goodsInfoBean.getUnit_price());
                billGoodsInfoModel.setMg_goods_amount(
                        DoubleUtil.mul(amount,Double.parseDouble(goodsInfoBean.getGoods_discount())/100)
                );
            }
            MKData.add(billGoodsInfoModel);
        }
    }


    public void onClick(View v) {
        //设置隐藏软键盘
        CommonUtil.hintKbTwo(this);
        switch (v.getId()){
            case R.id.btn_bill_chuli:
                pop_bill_chuli();
                break;
            case R.id.tv_export:
                //导出excel
                openExportPermission();
                break;
            case R.id.tv_print:
                Intent intent=null;
                // Both branches open PrintSelectActivity. It gets current_id, the server billId (0
                // if the detail has not loaded) and bill_type 1007, the same bill_type value that
                // bill_chuli sends.
                if (MyApplication.BILL_YANGSHI==1){//大票据
                    intent=new Intent(mActivity, PrintSelectActivity.class);
                }else {//小票据
                    intent=new Intent(mActivity, PrintSelectActivity.class);
                }
                intent.putExtra("current_id",current_id);
                intent.putExtra("bill_id",billId);
                intent.putExtra("bill_type", 1007);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            // The payment screen receives the customer set by initPageData; before the detail
            // loads, customer_id is 0 and customer_name is empty.
            case R.id.ll_scan://付款
                Bundle bundle=new Bundle();
                bundle.putInt("customer_id",customer_id);
                bundle.putInt("bill_type", 1007);
                bundle.putString("customer_name",customer_name);
                bundle.putInt("lianying",lianying);
                IntentUtil.intent(mActivity, BillPayActivity.class,bundle);
                break;
            case R.id.ll_share://分享
                showSharePopopwindow();
                break;
        }
    }

    /**
     * Called only from a successful detail response. It caches the model in curmodel for sharing,
     * fills the summary views and sums the goods counts. It also copies the status, review,
     * permission and share fields that the popups and the share listener read later.
     */
    public void initPageData(BillMarketReturnInfoModel billInfoModel) {

        curmodel = billInfoModel;
        customer_id=billInfoModel.getCustomer_id();
        customer_name=billInfoModel.getCustomer_name();

        // Amounts are shown as their raw double text, with no formatting.
        mBinding.tvDisAmount.setText(billInfoModel.getDeduct_amount()+"");
        mBinding.tvRealAmount.setText(billInfoModel.getReal_amount()+"");
        mBinding.tvSettledAmount.setText(billInfoModel.getCash_amount()+"");
        // Shows the number of goods lines, while total_count below sums each line's
        // mg_goods_count. Lines with counts 2 and 3.5 show 2 here and 5.5 as the total.
        mBinding.tvGoodsCount.setText(billInfoModel.getGoods_list().size()+"");

        if (billInfoModel.getAgent_id()==0){
            mBinding.tvAgentName.setText("");
        }else {
            mBinding.tvAgentName.setText(""+billInfoModel.getAgent_name());
        }

        // Adds into the total_count field, starting from its current value (0 on first load);
        // shareBoardlistener also reads this field.
        for (BillMkReturnGoodsInfoModel model : billInfoModel.getGoods_list()) {
            total_count+=model.getMg_goods_count();
        }

        billId =billInfoModel.getMarketreturns_id();
        examine_status=billInfoModel.getExamine_status();
        // The status 0 label combines the two partial reviews: both set shows both, one set shows
        // only that one, and neither shows unreviewed. Status 2 and unknown values fall through to
        // a blank label.
        if (examine_status==0){
            //未审核
            storeShenWorkerId=billInfoModel.getStoreShenWorkerId();
            caiShenWorkerId=billInfoModel.getCaiShenWorkerId();
            if (billInfoModel.getStoreShenWorkerId()>0&&billInfoModel.getCaiShenWorkerId()>0){
                mBinding.examineStr.setText("已仓审 已财审");
            }else if (billInfoModel.getStoreShenWorkerId()>0){
                mBinding.examineStr.setText("已仓审");
            }else if (billInfoModel.getCaiShenWorkerId()>0){
                mBinding.examineStr.setText("已财审");
            }else {
                mBinding.examineStr.setText("未审核");
            }
            mBinding.examineStr.setTextColor(Color.parseColor("#F7B55E"));
        }else if (examine_status==1){
            mBinding.examineStr.setText("已审核");
            mBinding.examineStr.setTextColor(Color.parseColor("#2793e6"));
        }else if (examine_status==3){
            //草稿
            mBinding.examineStr.setText("草稿");
            mBinding.examineStr.setTextColor(Color.parseColor("#ff0000"));
        }else {
            mBinding.examineStr.setText("");
        }
        // The posted label is set only for reviewed bills (status 1 or 2) whose edit_disable is 1.
        if (examine_status==1||examine_status==2){
            if (billInfoModel.getEdit_disable()==1){
                //已过账
                mBinding.editDisableStr.setText("已过账");
            }
        }
        is_red=billInfoModel.getIs_red();
        red_status=billInfoModel.getRed_status();

        mBinding.tvTotalCount.setText(total_count+"");
        mBinding.tvBillTime.setText(curmodel.getBill_time());
        mBinding.tvBillCode.setText(curmodel.getMarketreturns_code());
        mBinding.tvSupplierName.setText(curmodel.getCustomer_name());
        mBinding.tvPrintCount.setText(curmodel.getPrint_count()+"");
        mBinding.tvBillMarks.setText(curmodel.getBill_marks());
        mBinding.tvFendianName.setText(curmodel.getFendian_name());

        // The list switches to the server's goods only when needNet was true; otherwise the
        // adapter from onCreate stays.
        if (isFromList){
            //使用接口返回的商品列表
            adapter = new BillMarketResturnGoodsAdapter(mActivity, billInfoModel.getGoods_list());
            mBinding.lv.setAdapter(adapter);
        }

        // Supplies the link used by the hyperlink share.
        shareUrlStr=billInfoModel.getShare_url();

        //操作权限
        BillPermissionsData=billInfoModel.getBill_permissions();
        //金额修改权限
        jin_price=billInfoModel.getJin_price();
    }


    public void httpMarketReturnDetail() {
        // When current_id is 0, nothing is sent and only a hint toast appears.
        if (current_id==0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
        }else {
            OkHttpUtils
                    .post()
                    .url("https://erp.example/store_api/bill_marketreturns/marketreturns_info")
                    .addParams("marketreturns_id", current_id+"")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(final Call call, final Exception e) {
                            // Any network failure closes the screen, since it has no bill to show.
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                            finish();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            //加载数据完成
                            setNormalView();
                            LogUtil.e(response);
                            // The reply is parsed as a ResultModel wrapping the bill. Status 1
                            // fills the page and enables the print button, 101 logs the user out,
                            // and any other status leaves the views without bill data.
                            ResultModel<BillMarketReturnInfoModel> resultModel = JSON.parseObject(
                                    response, new TypeReference<ResultModel<BillMarketReturnInfoModel>>(){}
                            ) ;
                            if (resultModel.getStatus() == 101) {//登录失效
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                initPageData(resultModel.getData());
                                mBinding.tvPrint.setEnabled(true);
                                mBinding.tvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                            }
                        }

                        @Override
                        public void onAfter() {
                        }
                    });
        }
    }


    //分享支持
    private void share_img() {
        // Does nothing unless current_id is above 0. It downloads the server-rendered bill image
        // as a Bitmap and opens the share board only in the response, so the image is stored
        // before a platform can be picked.
        if (current_id>0){
            OkHttpUtils
                    .get()
                    .url("https://erp.example/store_api/bill_marketreturns/marketreturns_share_img")
                    .addParams("marketreturns_id",""+current_id)
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(final Call call, final Exception e) {
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try {
                                share_img_Bitmap=response;
                                new ShareAction(mActivity).setDisplayList(
                                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.QZONE)
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .open();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
    /**
     * Builds a new bottom popup on each call; the true flag makes it focusable, so a touch outside
     * dismisses it. The Excel option is made visible here. Each option dismisses the popup and
     * restores full window alpha, and the dismiss listener restores alpha as well.
     */
    private void showSharePopopwindow(){
        //加载布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ,true);
        mPopWindow.setContentView(view);

        tv_share_url = view.findViewById(R.id.tv_share_url);
        tv_share_img = view.findViewById(R.id.tv_share_img);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        View v_share_excel = view.findViewById(R.id.v_share_excel);
        TextView tv_share_excel = view.findViewById(R.id.tv_share_excel);
        
        v_share_excel.setVisibility(View.VISIBLE);
        tv_share_excel.setVisibility(View.VISIBLE);
        
        tv_share_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A link share needs no download, so the board opens at once; shareBoardlistener
                // then builds the web card from curmodel and shareUrlStr.
                share_type=1;
                new ShareAction(mActivity).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sets the type and starts the download; the board opens from the response in
                // share_img, not here.
                share_type=3;
                share_img();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        tv_share_excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                // Uses the same export path as the toolbar button, after the popup has closed.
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

        // Covers dismissal by an outside touch or the back key, which bypass the option handlers.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0,0);
    }
    //设置添加屏幕的背景透明度
    public  void backgroundAlpha(float bgAlpha){
        // Window alpha 1f is fully opaque; lower values dim the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    private ShareBoardlistener shareBoardlistener=new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A link share does nothing if the detail has not loaded (curmodel is null). The title
            // uses the trimmed customer name, and the description shows total_count and
            // real_amount through DoubleUtil.format.
            if (share_type==1){
                //超链接
                if (curmodel!=null){
                    UMImage thumb=new UMImage(mActivity,"http://erp.example/public/static/web_new/Images/0.png");
                    UMWeb umWeb=new UMWeb(shareUrlStr);
                    umWeb.setTitle("客户【"+curmodel.getCustomer_name().trim()+"】销售退货单");
                    umWeb.setThumb(thumb);
                    String content = "数量:"+DoubleUtil.format(total_count)+", 总金额:"+DoubleUtil.format(curmodel.getReal_amount())+"\n\n";
                    umWeb.setDescription(content+"示例进销存软件技术支持");
                    new ShareAction(mActivity)
                            .setPlatform(share_media)
                            .withMedia(umWeb)
                            .share();
                }
            }else if (share_type==3){
                //分享图片
                UMImage imageURL = new UMImage(mActivity, share_img_Bitmap);
                // An image share sends share_img_Bitmap from the last download, encoded as PNG.
                imageURL.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity)
                        .setPlatform(share_media)
                        .withMedia(imageURL)
                        .share();
            }
        }
    };




    //处理单据弹窗
    private void pop_bill_chuli() {

        //加载布局文件
        View view = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);

        //填充view
        TextView bill_edit = (TextView)view.findViewById(R.id.bill_edit);
        TextView bill_review = (TextView)view.findViewById(R.id.bill_review);
        TextView bill_redflush = (TextView)view.findViewById(R.id.bill_redflush);

        // Anchored below the action button. An option that fails a check shows a toast and returns
        // before dismissing, so the popup stays open.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ,true);
        popupWindow.showAsDropDown(mBinding.btnBillChuli);

        //修改
        bill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drafts can be edited without the update permission; every other status needs a
                // loaded BillPermissionsData whose update value is non-zero.
                if (examine_status==3){
                    //草稿不检查修改权限
                }else {
                    if (BillPermissionsData==null||BillPermissionsData.getUpdate()==0){
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                        return;
                    }
                }
                // Any warehouse or finance review blocks editing, even with permission; these ids
                // are filled only for status 0 bills.
                if (storeShenWorkerId>0||caiShenWorkerId>0){
                    ToastUtils.showCenterToast(mActivity,"已仓审或已财审禁止修改");
                    return;
                }
                Intent intent_edit=null;
                // lianying 1 opens LianyingMarketReturnActivity. Otherwise,
                // MyApplication.BILL_YANGSHI 1 picks MarketReturnV2Activity and any other value
                // picks MarketReturnActivity.
                if (lianying==1){
                    //lianying只代表前台菜单入口
                    intent_edit=new Intent(mActivity, LianyingMarketReturnActivity.class);
                }else {
                    if (MyApplication.BILL_YANGSHI==1){
                        intent_edit=new Intent(mActivity, MarketReturnV2Activity.class);
                    }else {
                        intent_edit=new Intent(mActivity, MarketReturnActivity.class);
                    }
                }
                // The editor gets the server billId, the permissions serialized by Gson and
                // jin_price. This screen then finishes, so going back from the editor does not
                // return here.
                intent_edit.putExtra("bill_marketreturn_id", billId);
                intent_edit.putExtra("bill_permissions",new Gson().toJson(BillPermissionsData));
                intent_edit.putExtra("jin_price",jin_price);
                startActivity(intent_edit);
                finish();
                popupWindow.dismiss();

            }
        });
        //审核
        bill_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Review applies only to status 0; for other statuses the tap just closes the
                // popup. Type 0 goes to showPopopwindow_chuli_bill, and the confirmed action comes
                // back through the callback to bill_chuli.
                if (examine_status==0){
                    if (BillPermissionsData==null||BillPermissionsData.getReview()==0){
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                        return;
                    }
                    CommonUtil.showPopopwindow_chuli_bill(mActivity,0, billId,lianying);
                }
                popupWindow.dismiss();
            }
        });
        //红冲
        bill_redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Red-flush needs a reviewed bill (1 or 2) that is not already red-flushed, is not
                // itself a red-flush bill, and has the redflush permission. Type 1 is then sent
                // for confirmation.
                if (examine_status==1||examine_status==2){
                    if (is_red==0&&red_status==0){
                        if (BillPermissionsData==null||BillPermissionsData.getRedflush()==0){
                            ToastUtils.showCenterToast(mActivity,"无权限操作");
                            return;
                        }

                        CommonUtil.showPopopwindow_chuli_bill(mActivity,1, billId,lianying);
                    }
                }
                popupWindow.dismiss();
            }
        });
    }

    //处理单据
    public void bill_chuli(int type_in,int id_in,int lianying) {//type：0：审核 1红冲
        //单据处理
        CommitDialgUtil.showCommitDialog(this);
        // Posts bill_id, the fixed bill_type 1007, type (0 review, 1 red-flush) and lianying with
        // the login token. The commit dialog shown just before is closed on every path, including
        // a parse failure.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/bill/chuli_bill")
                .addParams("bill_id",""+id_in)
                .addParams("bill_type","1007")
                .addParams("type",""+type_in)
                .addParams("lianying",""+lianying)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<String> resultModel = JSON.parseObject(
                                    response, new TypeReference<ResultModel<String>>(){}
                            ) ;
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {//登录失效
                                outSign();
                            } else if (status == 1) {
                                // Success updates local state instead of reloading. After a
                                // review, examine_status becomes 2, so review is no longer offered
                                // and red-flush is. After a red-flush, is_red becomes 1, so later
                                // red-flush taps are blocked.
                                if(type_in==0){
                                    examine_status=2;
                                    mBinding.examineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity,"审核成功");
                                }else{
                                    is_red=1;
                                    mBinding.examineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity,"红冲成功");
                                }
                            } else {
                                // Any other status shows the server's msg text.
                                ToastUtils.showCenterToast(mActivity,msg);
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                    @Override
                    public void onAfter() {
                    }
                });
    }


    //销售退货单导出
    public void openExportPermission() {
        // From SDK 34, to_export writes to the app cache directory, so no storage permission is
        // requested. Below that the set depends on the version: 33 asks for READ_MEDIA_IMAGES, 30
        // to 32 ask for read/write storage plus USE_FULL_SCREEN_INTENT, and older versions ask for
        // read/write storage.
        if (Build.VERSION.SDK_INT >= 34) {
            //跳过检测直接导出
            http_marketreturns_export();
        }else{
            //判断权限获取
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 或更高版本
                permissions = new String[]{
                        permission.READ_MEDIA_IMAGES
                };
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11
                permissions = new String[]{
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE,
                        permission.USE_FULL_SCREEN_INTENT
                };
            } else { // Android 10 或者更早版本
                permissions = new String[]{
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE
                };
            }
            // If any permission is missing, a CommonUtil prompt opens and the request runs with
            // code 1003; both outcomes close that prompt, and only a grant continues to the
            // export. When every permission is already held, the export starts directly.
            if (!MPermissionUtils.checkPermissions(mActivity,permissions)){
                CommonUtil.quanxian_open(mActivity,4);
                MPermissionUtils.requestPermissionsResult(mActivity, 1003, permissions,
                        new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                CommonUtil.quanxian_close();
                                http_marketreturns_export();
                            }
                            @Override
                            public void onPermissionDenied() {
                                CommonUtil.quanxian_close();
                                ToastUtils.showCenterToast(mActivity,"请到授权管理打开权限");
                            }
                        });
            }else{
                http_marketreturns_export();
            }
        }
    }


    //接口：导出保存
    public void http_marketreturns_export(){
        // The dialog opened here is closed by this callback on error or on a non-success status,
        // and by to_export after the file is written or when its try block fails.
        CommitDialgUtil.showCommitDialog(mActivity,"正在生成Excel");
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/excel_download/marketreturns_export")
                .addParams("marketreturns_id",""+current_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(final Call call, final Exception e) {
                        LogUtil.e(e.getMessage());
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e( "marketreturns_export " + response);
                        // The data arrives pre-built: header fields plus goods_list as rows of
                        // strings. Status 1 passes it to to_export.
                        ResultModel<ExcelMarketreturnsModel> resultModel = JSON.parseObject(
                                response, new TypeReference<ResultModel<ExcelMarketreturnsModel>>(){}
                        );
                        if (resultModel.getStatus() == 101) {//登录失效
                            CommitDialgUtil.closeCommitDialog();
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            to_export(resultModel.getData());
                        } else {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }


    //文件名中不能含有路径分隔符
    private static String toFileName(String name) {
        // Example: "East/West" becomes "East_West", so neither kind of slash can split the name
        // into directories.
        return name.replace('/', '_').replace('\\', '_');
    }

    //生成Excel文件并分享
    public void to_export(ExcelMarketreturnsModel response){
        //创建Excel工作簿，HSSFWorkbook对应xls文件，XSSFWorkbook对应xlsx
        XSSFWorkbook workbook = new XSSFWorkbook();
        workbook.createCellStyle();
        //创建工作表
        XSSFSheet sheet=workbook.createSheet(WorkbookUtil.createSafeSheetName("销售退货单"));
        //配置内容部分样式
        sheet.setDefaultColumnWidth(4000 / 256);
        // setDefaultColumnWidth counts characters, so the integer division 4000 / 256 gives 15.
        // setColumnWidth uses 1/256-character units, so column 0 is about 3.9 characters wide and
        // the widened goods columns are about 15.6.
        sheet.setColumnWidth(0,1000);

        // Widths follow the first goods row, so goods_list must hold at least one row; columns 1
        // to size − 1 are widened.
        if (response.getGoods_list().get(0).size()>1){
            for (int i=1;i<response.getGoods_list().get(0).size();i++){
                sheet.setColumnWidth(i,4000);
            }
        }
        //合并单元格参数说明：起始行，终止行，起始列，终止列
        CellRangeAddress region1 = new CellRangeAddress(0, 0, 0, 7);
        // Row 0 is the title, merged over columns 0 to 7. This fixed eight-column span, like the
        // later merges, does not depend on the goods width. POI row heights are in twentieths of a
        // point, so 1200 is 60 pt and the later 400 is 20 pt.
        sheet.addMergedRegion(region1);
        //创建首行标题
        Row row0 = sheet.createRow(0);
        //设置首行行高
        row0.setHeight((short)(1200));
        //创建首行的首列单元格
        Cell cell=row0.createCell(0);
        //设置单元格内容
        cell.setCellValue(response.getBill_title());
        //创建单元格样式指定字体加粗
        CellStyle cellStyle1 = workbook.createCellStyle();
        // The short alignment codes follow the code's own notes: 2 centres horizontally, 1 centres
        // vertically, and 3 further down aligns right.
        cellStyle1.setAlignment((short) 2);// 水平居中
        cellStyle1.setVerticalAlignment((short) 1);// 垂直居中
        Font font = workbook.createFont();
        font.setFontHeightInPoints((short) 20);
        font.setBold(true);
        cellStyle1.setFont(font);
        cell.setCellStyle(cellStyle1);
        //创建第二行标题
        Row row1 = sheet.createRow(1);
        //设置行高
        row1.setHeight((short)(400));
        //客户
        CellRangeAddress region2 = new CellRangeAddress(1, 1, 0, 1);
        // Row 1 splits into customer (columns 0–1), phone (2–3) and address (4–5). Each value goes
        // into the first cell of its merged range, which is the cell the merge displays.
        sheet.addMergedRegion(region2);
        row1.createCell(0).setCellValue("客户："+response.getCustomer_name());
        //电话
        CellRangeAddress region7 = new CellRangeAddress(1, 1, 2, 3);
        sheet.addMergedRegion(region7);
        row1.createCell(2).setCellValue("电话："+response.getSc_tel());
        //地址
        row1.setHeight((short)(400));
        CellRangeAddress region8 = new CellRangeAddress(1, 1, 4, 5);
        sheet.addMergedRegion(region8);
        row1.createCell(4).setCellValue("地址："+response.getSc_address());

        //创建第三行标题
        Row row2 = sheet.createRow(2);
        row2.setHeight((short)(400));
        // Row 2 holds the summary across all eight columns; row 3 holds the bill code in columns
        // 0–2 and the right-aligned bill date in 3–7.
        CellRangeAddress region3 = new CellRangeAddress(2, 2, 0, 7);
        sheet.addMergedRegion(region3);
        row2.createCell(0).setCellValue("摘要："+response.getBill_marks());
        //创建第四行标题
        Row row3 = sheet.createRow(3);
        row3.setHeight((short)(400));
        CellRangeAddress region4 = new CellRangeAddress(3, 3, 0, 2);
        sheet.addMergedRegion(region4);
        row3.createCell(0).setCellValue("单据编号："+response.getMarketreturns_code());

        CellRangeAddress region5 = new CellRangeAddress(3, 3, 3, 7);
        sheet.addMergedRegion(region5);
        Cell dateCell=row3.createCell(3);
        dateCell.setCellValue("制单日期："+response.getBill_time());
        CellStyle dateCellStyle = workbook.createCellStyle();
        dateCellStyle.setAlignment((short) 3);// 右对齐
        dateCell.setCellStyle(dateCellStyle);

        // Goods start at row index 4, with one sheet row per goods_list entry and its cells copied
        // as text in order.
        int currentLastRow=3;
        currentLastRow+=1;//商品从第五行开始
        for (int i=0;i<response.getGoods_list().size();i++){
            Row row_goods = sheet.createRow(currentLastRow);
            //创建行高
            row_goods.setHeight((short)(400));
            List<String> goodsColumn = response.getGoods_list().get(i);
            //创建列
            for (int j=0;j<goodsColumn.size();j++){
                Cell sublistCell = row_goods.createCell(j);
                String val = goodsColumn.get(j);
                // Values whose text after the last dot is jpg, png or jpeg, in any case, leave the
                // cell blank. "img/a.PNG" gives "png" and a blank cell, "3.5" gives "5" and is
                // written as "3.5", and a value with no dot is compared whole.
                String[] split = val.split("\\.");//取最后一个是后缀
                String lastStr = split[split.length - 1].toLowerCase();
                if (lastStr.equals("jpg")||lastStr.equals("png")||lastStr.equals("jpeg")){
                    //图片不写入内容
                    workbook.createCellStyle();
                    sublistCell.setCellValue("");
                }else{
                    //普通字段
                    sublistCell.setCellValue(val);
                }
            }
            // 下一次行数
            currentLastRow+=1;
        }

        //商品以下部分
        Row row5 = sheet.createRow(currentLastRow);
        //创建行高
        row5.setHeight((short)(400));
        // The footer starts right after the last goods row. With three goods rows at indices 4–6,
        // the settlement row is index 7, and company name, address, phone, account and operator
        // follow at 8 to 12, each merged across columns 0–7.
        CellRangeAddress region6 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 1);
        sheet.addMergedRegion(region6);
        row5.createCell(0).setCellValue("结算方式："+response.getPay_name());


        CellRangeAddress region16 = new CellRangeAddress(currentLastRow, currentLastRow, 2,3);
        sheet.addMergedRegion(region16);
        // Amounts are formatted by DoubleUtil.format4 and written as labelled text, not numbers.
        row5.createCell(2).setCellValue("结算金额："+DoubleUtil.format4(response.getCash_amount()));

        CellRangeAddress region9 = new CellRangeAddress(currentLastRow, currentLastRow,4,5);
        sheet.addMergedRegion(region9);
        row5.createCell(4).setCellValue("扣除金额："+DoubleUtil.format4(response.getDeduct_amount()));

        CellRangeAddress region10 = new CellRangeAddress(currentLastRow, currentLastRow,6,7);
        sheet.addMergedRegion(region10);
        row5.createCell(6).setCellValue("应付金额："+DoubleUtil.format4(response.getReal_amount()));
        currentLastRow+=1;//公司名称
        Row row6 = sheet.createRow(currentLastRow);
        CellRangeAddress region11 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 7);
        sheet.addMergedRegion(region11);
        row6.createCell(0).setCellValue("公司名称："+response.getCompany_name());
        currentLastRow+=1;//公司地址
        Row row7 = sheet.createRow(currentLastRow);
        CellRangeAddress region12 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 7);
        sheet.addMergedRegion(region12);
        row7.createCell(0).setCellValue("公司地址："+response.getCompany_address());

        currentLastRow+=1;//公司电话
        Row row8 = sheet.createRow(currentLastRow);

        CellRangeAddress region13 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 7);
        sheet.addMergedRegion(region13);
        row8.createCell(0).setCellValue("公司电话："+response.getCompany_mobile());

        currentLastRow+=1;//账号
        Row row9 = sheet.createRow(currentLastRow);
        CellRangeAddress region14 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 7);
        sheet.addMergedRegion(region14);
        row9.createCell(0).setCellValue("账号："+response.getCompany_tax());

        currentLastRow+=1;//操作员
        Row row10 = sheet.createRow(currentLastRow);
        CellRangeAddress region15 = new CellRangeAddress(currentLastRow, currentLastRow, 0, 7);
        sheet.addMergedRegion(region15);
        row10.createCell(0).setCellValue("操作员："+response.getWorker_name());
        //分享
        try {
            //使用try---catch是为了防止保存到本地失败
            //设置文件名
            String[] split = response.getMarketreturns_code().split("_");
            // The file name uses the part of the bill code after its last underscore ("TH_A_0007"
            // gives "0007") plus the customer name; a code with no underscore is used whole.
            // toFileName replaces slashes so the name stays a single path segment.
            String title = toFileName("销售退货单" + "(" + split[split.length - 1] + ")" + "_"+ response.getCustomer_name() +"(示例进销存软件)" + ".xlsx");
            File file;
            // Android 14 and up write to getCacheDir(), matching the skipped permission check.
            // Older versions write to the public Downloads folder, which is created, with parents
            // if needed, when missing.
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                //Android 14及以上保存到应用缓存目录
                file = new File(getCacheDir(),title);
            }else{
                File downloadsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                if (!downloadsFolder.exists()) {
                    if(!downloadsFolder.mkdir()&&!downloadsFolder.exists()){
                        downloadsFolder.mkdirs();
                    }
                }
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),title);
            }
            //创建文件输出流，写出电子表格
            OutputStream outputStream = new FileOutputStream(file.getAbsolutePath());
            try {
                workbook.write(outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
                workbook.close();
            }

            CommitDialgUtil.closeCommitDialog();
            //分享文件
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, "com.torrenor.kc.fileprovider", file);
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            Intent chooser = Intent.createChooser(shareIntent,"分享");
            //确定shareIntent的type
            shareIntent.setType("application/vnd.ms-excel");
            //添加分享内容（uri就是刚刚的文件的uri）
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            //执行分享方法，需要判断该intent对象是否可以执行intent对象
            if (shareIntent.resolveActivity(getPackageManager()) != null) {
                // The chooser opens only if some app can handle the SEND intent; otherwise the
                // file stays saved and nothing else happens.
                startActivity(chooser);
            }
        } catch (Exception e) {
            LogUtil.e( "sss  " + e.getMessage());
            CommitDialgUtil.closeCommitDialog();
        }
    }
}
