package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MarketV2Activity extends BasePrintLabelActivity{
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;


    private int pre_page=0,next_page=0,bill_id=0;
     ShareModel shareModel;

    private int customer_id, customer_gp_type = 0;
    private int store_id;

    private SwipeRecyclerView mLv;

    private MarketV2GoodsAdapter adaper;
    private EditText mEtCustomer;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvDeliveryId;
    private EditText mTvLogistWaitGet;
    private TextView mTvWuliu;
    private EditText mEtLogistCode;
    private TextView mTvAgent;
    private EditText mTvDepartment;
    private TextView mTvFendianName;
    private TextView mTvPay;

    private TextView mTvAmount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmountHad;//已收合计
    private TextView mTvAmountDis;//抹零合计
    private EditText mTvRemark;
    private TextView mTvGoodsCount;//总计数量


    private EditText mTvLogistFee;//物流费

    private String customer_name,store_name;
    private int agent_id,department_id,logist_id;
    private String agent_name,department_name;
    String ids ="",ids_money="";
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result= new ArrayList<>();
    private double total_amount = 0;

    public double haveSaleNum,hadSaleNum,disSaleNum;
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int market_id = 0;
    private boolean isEditable = true;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    String shareUrlStr = null;
    private boolean isCaogao = false;
    private boolean customer_nkeyback = false;
    private boolean should_get_orm = true;



    private String so_sn = "",sc_tel = "",sc_name = "",sc_address = "";
    private boolean scanHistory = false;




    private BillPermissionsBean BillPermissionsData;
    private int jin_price = 0;


    //编辑销售单，初始化商品列表
    private void initEditGoodsView(MarketInfoModel model) {
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;
        if(model == null){
            return;
        }
        bill_id = model.getBill_data().getMarket_id();
        market_code = model.getBill_data().getMarket_code();
        examine_status = model.getBill_data().getExamine_status();
        market_code = model.getBill_data().getMarket_code();
        pre_page = model.getPre_page();
        if(examine_status!=3) {
            next_page = model.getNext_page();
            isCaogao = false;
        }else{
            next_page = 0;
            isCaogao = true;
        }
        shareModel = model.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        if(shareModel == null || shareModel.getShare_url() == null || shareModel.getShare_url().equals("")){
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }else{
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        }
        initViewStatus();



        customer_id = model.getBill_data().getCustomer_id();
        customer_name = model.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        MyApplication.preset_price = preset_price = model.getBill_data().getPreset_price();
        customer_gp_type = model.getBill_data().getCustomer_gp_type();
        if(adaper!= null){
            adaper.setCustomer_gp_type(customer_gp_type);
        }
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));


        store_id = model.getBill_data().getStore_id();
        if(store_id > 0){
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        }else{
            store_name = "";
            mTvCangku.setText("");
        }


        mTvDeliveryId.setText(""+model.getBill_data().getDelivery_id());
        mTvFendianName.setText(""+model.getBill_data().getFendian_name());
        sc_tel = model.getBill_data().getSc_tel();
        sc_name = model.getBill_data().getSc_name();
        sc_address = model.getBill_data().getSc_address();
        mTvLogistWaitGet.setText(model.getBill_data().getLogist_wait_get());
        logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());
        mEtLogistCode.setText(model.getBill_data().getLogist_code());
        agent_id = model.getBill_data().getAgent_id();
        agent_name = model.getBill_data().getAgent_name();
        mTvAgent.setText(model.getBill_data().getAgent_name());
        department_id = model.getBill_data().getDepartment_id();
        department_name = model.getBill_data().getDepartment_name();
        mTvDepartment.setText(model.getBill_data().getDepartment_name());

        ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
        double had_price=0;
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());
        if(ids_money!="" && ids_money.length()!=0){
            String[] ids_money_arr = ids_money.split(",");
            for(int i=0;i<ids_money_arr.length;i++){
                had_price += Double.parseDouble(ids_money_arr[i]);
            }
            mTvCount4.setText(DoubleUtil.format(""+(total_amount - had_price)));
            hadSaleNum = had_price;

        }
        haveSaleNum = total_amount - had_price;
        mTvAmountHad.setText(DoubleUtil.format(""+had_price));
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - had_price - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
        mTvRemark.setText(model.getBill_data().getBill_marks());
        mTvLogistFee.setText(model.getBill_data().getLogist_fee());



        goods_ids.clear();
        list_scan_result.clear();
        if(model.getBill_data().getGoods() != null){
            for(int i = model.getBill_data().getGoods().size()-1;i>=0; i--){
                MarketInfoModel.BillInfo.GoodsBean goodsBean = model.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsBean.getGoods_id());
                scanResultBean.setGoods_img(goodsBean.getGoods_img());
                scanResultBean.setGoods_big_img(goodsBean.getGoods_big_img());
                scanResultBean.setGoods_name(goodsBean.getGoods_name());
                scanResultBean.setGoods_tag(goodsBean.getGoods_tag());
                scanResultBean.setGoods_sn(goodsBean.getGoods_sn());
                scanResultBean.setGoods_spec(goodsBean.getGoods_spec());
                scanResultBean.setGoods_model(goodsBean.getGoods_model());
                scanResultBean.setGoods_price(goodsBean.getGoods_price());
                scanResultBean.setGoods_price1(goodsBean.getGoods_price1());
                scanResultBean.setGoods_price2(goodsBean.getGoods_price2());
                scanResultBean.setGoods_price3(goodsBean.getGoods_price3());
                scanResultBean.setGoods_price4(goodsBean.getGoods_price4());
                scanResultBean.setGoods_price5(goodsBean.getGoods_price5());
                scanResultBean.setGoods_price6(goodsBean.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsBean.getGoods_average_in_price());
                scanResultBean.setGoods_cost_price(goodsBean.getGoods_cost_price());
                scanResultBean.setSc_last_price(goodsBean.getSc_last_price());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsBean.getGoods_unit());
                scanResultBean.setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsBean.getMg_goods_count()));//设置数量
                scanResultBean.setUnit(goodsBean.getUnit());
                scanResultBean.setUnit_desc(goodsBean.getUnit_desc());
                scanResultBean.setUnit_count(goodsBean.getUnit_count());
                scanResultBean.setUnit_relation(goodsBean.getUnit_relation());
                scanResultBean.setUnit_price(goodsBean.getUnit_price());
                scanResultBean.setUnit_list(goodsBean.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_unit_price()));
                scanResultBean.setZhejia(goodsBean.getMg_zhejia());
                double goods_discount = Double.parseDouble(goodsBean.getMg_goods_discount()) * 100;

                scanResultBean.setGoods_discount(""+goods_discount);
                scanResultBean.setSite_id(goodsBean.getSite_id());
                if(goodsBean.getSite_id() == 0){
                    scanResultBean.setSite_name("");
                }else scanResultBean.setSite_name(goodsBean.getSite_number());
                scanResultBean.setStore_id(goodsBean.getStore_id());
                scanResultBean.setStore_name(goodsBean.getStore_name());

                scanResultBean.setGoods_pd(goodsBean.getGoods_pd());
                scanResultBean.setGoods_exp(goodsBean.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsBean.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsBean.getGoods_addr());


                scanResultBean.setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsBean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsBean.getGoods_sub_price2());
                scanResultBean.setGoods_info_marks(goodsBean.getGoods_marks());
                scanResultBean.setGoods_marks(goodsBean.getMg_marks());
                scanResultBean.setYanse_name(goodsBean.getYanse_name());
                scanResultBean.setYanse_id(goodsBean.getMg_yanse_id());
                scanResultBean.setChima_id(goodsBean.getMg_chima_id());
                scanResultBean.setChima_name(goodsBean.getChima_name());





                scanResultBean.setIs_gift(goodsBean.getIs_gift());
                scanResultBean.setInit(true);


                List<GoodsYanchiModel> gcclst = new ArrayList<>();

                if(scanResultBean.getYanse_id() >0 || scanResultBean.getChima_id() > 0){


                    GoodsYanchiModel goodsYanchiModel = new GoodsYanchiModel();
                    goodsYanchiModel.setYanse_id(scanResultBean.getYanse_id());
                    goodsYanchiModel.setYanse_name(scanResultBean.getYanse_name());
                    goodsYanchiModel.setChima_id(scanResultBean.getChima_id());
                    goodsYanchiModel.setChima_name(scanResultBean.getChima_name());
                    goodsYanchiModel.setCount(scanResultBean.getUnit_count());
                    gcclst.add(goodsYanchiModel);
                    scanResultBean.setGcclst(gcclst);
                }else{
                    scanResultBean.setGcclst(gcclst);
                }



                list_scan_result.add(scanResultBean);
                goods_ids.add(goodsBean.getGoods_id());

            }

        }


        adaper.notifyDataSetChanged();



        totalGoodsData();
    }


    private void initViewStatus(){
        bottomButtons.put("pre_page", pre_page > 0);
        if(isCaogao){
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
        }else{
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", bill_id > 0);
        }
        bottomButtons.put("goods_liushui", true);

    }


    //初始化编号
    private void httpBillCode() {
        LogUtil.e("httpBillCode-before:=------ ");
        setLoadLoadingView();
        OkHttpUtils.post().url("http://erp.example/store_api/Market/get_market_code")
                .addParams("market_id",""+market_id)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("httpBillCode-err:" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("httpBillCode: " + response);
                try {
                    ResultModel resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();

                    } else if (resultModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initAddGoodsView((MarketCodeModel) resultModel.getData());
                        BillPermissionsData = ((MarketCodeModel) resultModel.getData()).getBill_permissions();
                        jin_price = ((MarketCodeModel) resultModel.getData()).getJin_price();
                        if(adaper!= null){
                            adaper.setJin_price(jin_price);
                        }


                        if(should_get_orm) {
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        }else{
                            clearOrmData();
                        }

                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillCode-err: " + e.getMessage());
                }
            }
        });
    }

    //获取销售单据详情
    private void httpBillDetail(int bill_id) {
        setLoadLoadingView();
        OkHttpUtils.post().url("http://erp.example/store_api/Market/get_market_info")
                .addParams("market_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("httpBillDetail-err-2: " + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("销售单详情数据" + response);
                try {

                    ResultModel resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<MarketInfoModel>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();

                    }  else if (resultModel.getStatus() == 1) {
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        isEditable = false;//不可修改
                        //添加gv数据
                        mStoreMarketDbUtils.deleteMulGoods();
                        mStoreMarketTopDbUtils.deleteMulGoods();
                        initEditGoodsView((MarketInfoModel) resultModel.getData());
                        should_get_orm = false;
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillDetail-err: " + e.getMessage());
                    httpBillDetail(next_page);
                }
            }
        });
    }


    public void printMarketDetail(){
        if(bill_id == 0){
            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.bill_supplier_hint));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bill_id", bill_id);
        bundle.putInt("bill_type", 1006);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PrintSelectActivity.class);
        startActivity(intent);
    }




}
