package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsPriceSupplierBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.PurchaseInfoModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceSupplierWindow;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StorePhTopOrmBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class PurchaseV2Activity extends BasePrintLabelActivity
{
    private int logist_id;

    private void httpBillCode()
    {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("http://erp.example/store_api/purchase/get_purchase_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        LogErrorUtil.error(e, mActivity);
                        httpBillCode();
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单详情数据" + response);
                        try
                        {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                initAddGoodsView( resultModel.getData());
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper!=null){
                                    adaper.setJin_price(jin_price);
                                }
                                if (should_get_orm)
                                {
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                }else
                                {
                                 clearOrmData();
                                }

                            } else
                            {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {
                            setLoadErrorView();
                            reLoadingData();

                        }
                    }


                });
    }

    private void httpBillCodeP()
    {
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("http://erp.example/store_api/purchase/get_purchase_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        LogErrorUtil.error(e, mActivity);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单详情数据" + response);
                        try
                        {
                            ResultModel<MarketCodeModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                BillPermissionsData = resultModel.getData().getBill_permissions();
                                jin_price = resultModel.getData().getJin_price();
                                if (adaper!=null){
                                    adaper.setJin_price(jin_price);
                                }
                            } else
                            {
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {

                        }
                    }


                });
    }

    private void httpBillStockorderChangeToPurchase(int stockorder_id) {
        LogUtil.e("stockorder_id: " + stockorder_id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("http://erp.example/store_api/bill_stockorder/get_stockorder_changeto_pruchase")
                .addParams("stockorder_id", stockorder_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        httpBillStockorderChangeToPurchase(stockorder_id);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("进货单单数据" + response);
                        try {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());

                                should_get_orm = false;
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("进货单单数据-err" + e.getMessage());
                          reLoadingData();
                        }
                    }


                });
    }

    private void httpBillDetail(int id)
    {
        LogUtil.e("page: " + id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("http://erp.example/store_api/purchase/get_purchase_info")
                .addParams("purchase_id", id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        httpBillDetail(id);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        LogUtil.e("进货单单数据" + response);
                        try
                        {
                            ResultModel<PurchaseInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<PurchaseInfoModel>>()
                            {
                            });
                            if (resultModel.getStatus() == 101)
                            {
                                outSign();
                            } else if (resultModel.getStatus() == 1)
                            {
                                mLv.scrollTo(0,0);
                                setNormalView();
                                isEditable = false;
                                initEditGoodsView(resultModel.getData());

                                should_get_orm = false;
                                mStorePhDbUtils.deleteMulGoods();
                                mStorePhTopDbUtils.deleteMulGoods();
                            } else
                            {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e)
                        {
                            LogUtil.e("进货单单数据-err"+e.getMessage());
                            reLoadingData();


                        }
                    }


                });
    }

    private PurchaseV2Adapter adaper;

    private StorePhDbUtils mStorePhDbUtils;


    private StorePhTopDbUtils mStorePhTopDbUtils;
    private boolean should_get_orm = true;
    private BillPermissionsBean BillPermissionsData;
    ShareModel shareModel;

    public void printMarketDetail() {
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1001);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }

    private void http_goods_price_supperler_list(int position,int goods_id){
        OkHttpUtils.post()
                .url("http://erp.example/store_api/goods/supplier_price_list")
                .addParams("goods_id",goods_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback(){

                    @Override
                    public void onResponse(Call call, String response) {
                        try
                        {
                            ResultModel<List<GoodsPriceSupplierBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GoodsPriceSupplierBean>>>()
                            {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101)
                            {
                                outSign();
                            } else
                            {
                                if (status == 1) {

                                    if (resultModel.getData().size()>0){
                                        goodsV2PriceSupplierWindow.openWindow(position,resultModel.getData());
                                    }


                                }
                            }
                        } catch (Exception e)
                        {
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    private void clearOrmData()
    {
        try
        {
            mStorePhDbUtils.deleteMulGoods();
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e)
        {
            e.printStackTrace();
        }


    }

    private void saveDataToMarketTopOrmlite() {
        try {
            mStorePhTopDbUtils.deleteMulGoods();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (bill_id>0){
            return;
        }
        StorePhTopOrmBean null_model = new StorePhTopOrmBean();
        if (bill_id==0){
            null_model.setSupplier_id(supplier_id);
            null_model.setSupplier_name(supplier_name);
            null_model.setPurchase_id(bill_id);

            null_model.setStore_id(store_id);
            null_model.setStore_name(store_name);
            null_model.setShare(shareModel);
            null_model.setAgent_id(agent_id);
            null_model.setAgent_name(agent_name);
            null_model.setExamine_status(examine_status);
            null_model.setLogist_id(logist_id);
            null_model.setLogist_name(mTvWuliu.getText().toString());
            null_model.setIds(ids);
            null_model.setIds_money(ids_money);
            null_model.setPay_names(mTvPay.getText().toString());
            null_model.setDeduct_amount(disSaleNum+"");
            null_model.setTotal_amount(total_amount+"");
            null_model.setBill_marks(mTvRemark.getText().toString());
            null_model.setLogist_fee(mTvLogistFee.getText().toString());
        }
        try
        {
            mStorePhTopDbUtils.insert(null_model);
        } catch (SQLException e)
        {
            e.printStackTrace();
        }


    }


    private TextView mTvCangkuName;
    private TextView mBtnMenu;
    private TextView mBtnAddBill;

    private LinearLayout mIvBack;
    /**
     * SUPPLIER_ID
     */
    private int supplier_id = 0;
    /**
     * 供应商
     */
    private String supplier_name;
    /**
     * 仓库ID
     */
    private int store_id;
    /**
     * 仓库名称
     */
    private String store_name;
    /**
     * 代开单人ID
     */
    private int agent_id;
    /**
     * 代开单人name
     */
    private String agent_name;
    String ids = "";
    String ids_money = "";
    private int examine_status = -1;
    private boolean isEditable = true;
    private int bill_id = 0;
    private double total_amount = 0.0;
    private TextView mTvCangku;
    private EditText mEtSupplier;
    private TextView mHintSupplier;
    private RelativeLayout mButSearchSupplier;
    private RelativeLayout mRlSupplier;
    private LinearLayout mLlAddGoods;
    private LinearLayout mLlUpload;
    private RelativeLayout mRlSelectCangku;
    private TextView mTvPayName;
    private TextView mTvPay;
    private RelativeLayout mButConCode;
    private RelativeLayout mRlSelectPay;
    private TextView mTvNameBilltime;
    private TextView mTvBilltime;
    private RelativeLayout mRlSelectBilltime;
    private TextView mTvWuliuName;
    private TextView mTvWuliu;
    private RelativeLayout mRlSelectWuliu;
    private TextView mTvAgentName;
    private TextView mTvAgent;
    private RelativeLayout mRlSelectAgent;
    private TextView mTvRemarkHint;
    private EditText mTvRemark;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private ImageView mScan;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private View mLine;
    private SwipeRecyclerView mLv;
    private LinearLayout mLlScanReceive;
    private Button mBtFentan;
    private RelativeLayout mRlTitle;
    private RelativeLayout mLayoutContent;
    private EditText mTvLogistFee;


    private  int jin_price = 0;

    /**
     * find the Views in the layout
     */
    private void bindHeaderView(View view)
    {
        mHintSupplier = (TextView) view.findViewById(R.id.hint_supplier);
        mEtSupplier = (EditText) view.findViewById(R.id.et_supplier);
        mButSearchSupplier = (RelativeLayout) view.findViewById(R.id.but_search_supplier);
        mRlSupplier = (RelativeLayout) view.findViewById(R.id.rl_supplier);
        mTvCangkuName = (TextView) view.findViewById(R.id.tv_cangkuName);
        mTvCangku = (TextView) view.findViewById(R.id.tv_cangku);
        mRlSelectCangku = (RelativeLayout) view.findViewById(R.id.rl_select_cangku);
        mTvPayName = (TextView) view.findViewById(R.id.tv_payName);
        mTvPay = (TextView) view.findViewById(R.id.tv_pay);
        mButConCode = (RelativeLayout) view.findViewById(R.id.but_con_code);
        mRlSelectPay = (RelativeLayout) view.findViewById(R.id.rl_select_pay);
        mTvNameBilltime = (TextView) view.findViewById(R.id.tv_name_billtime);
        mTvBilltime = (TextView) view.findViewById(R.id.tv_billtime);
        mRlSelectBilltime = (RelativeLayout) view.findViewById(R.id.rl_select_billtime);
        mTvWuliuName = (TextView) view.findViewById(R.id.tv_wuliuName);
        mTvWuliu = (TextView) view.findViewById(R.id.tv_wuliu);
        mRlSelectWuliu = (RelativeLayout) view.findViewById(R.id.rl_select_wuliu);
        mTvAgentName = (TextView) view.findViewById(R.id.tv_agentName);
        mTvAgent = (TextView) view.findViewById(R.id.tv_agent);
        mRlSelectAgent = (RelativeLayout) view.findViewById(R.id.rl_select_agent);
        mTvRemarkHint = (TextView) view.findViewById(R.id.tv_remark_hint);
        mTvRemark = (EditText) view.findViewById(R.id.tv_remark);
        mLayoutExt = (LinearLayout) view.findViewById(R.id.layout_ext);
        mTvExt = (TextView) view.findViewById(R.id.tv_ext);
        mTvGoodsCount = (TextView) view.findViewById(R.id.tv_goods_count);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
        mLlScanReceive = (LinearLayout) view.findViewById(R.id.ll_scan_receive);
        mBtFentan = view.findViewById(R.id.bt_fentan);
        mTvLogistFee = view.findViewById(R.id.tv_logist_fee);

        //点击事件
        mButSearchSupplier.setOnClickListener(v -> onClick(v));
        mRlSelectCangku.setOnClickListener(v -> onClick(v));
        mTvExt.setOnClickListener(v -> onClick(v));
        mRlSelectWuliu.setOnClickListener(v -> onClick(v));
        mRlSelectPay.setOnClickListener(v -> onClick(v));
        mRlSelectAgent.setOnClickListener(v -> onClick(v));
        mRlSelectBilltime.setOnClickListener(v -> onClick(v));
        mBtFentan.setOnClickListener(v -> onClick(v));
        SimpleDateFormat time_by_show = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(time_by_show.format(new Date()));

        mEtSupplier.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {

                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)
                {
                    LogUtil.d(event.toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 65);
                    return true;
                }
                return false;
            }
        });
        mEtSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent)
            {
                // 3 is the IME "search" action
                if (actionId == 3)
                {
                    CommonUtil.hintKbTwo(mActivity);
                    mButSearchSupplier.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    private void bindView(View view)
    {
        mLine = view.findViewById(R.id.line);
        mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
        mBtnMenu = (TextView) view.findViewById(R.id.btn_menu);
        mBtnAddBill = (TextView) view.findViewById(R.id.btn_add_bill);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
        mLlAddGoods = (LinearLayout) view.findViewById(R.id.ll_add_goods);
        mLlUpload = (LinearLayout) view.findViewById(R.id.ll_upload);
        mScan = (ImageView) view.findViewById(R.id.scan);
        mLayoutContent = (RelativeLayout) view.findViewById(R.id.layout_content);
        //点击事件
        mIvBack.setOnClickListener(v -> onClick(v));
        mLlAddGoods.setOnClickListener(v -> onClick(v));
        mLlUpload.setOnClickListener(v -> onClick(v));
        mBtnMenu.setOnClickListener(v -> onClick(v));
        mBtnAddBill.setOnClickListener(v -> onClick(v));

    }

    GoodsV2PriceSupplierWindow goodsV2PriceSupplierWindow;


    public double disSaleNum;
}
