package com.torrenor.kc.home.activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketV2Activity extends BasePrintLabelActivity{
    private TextView mTvGoodsCount,mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount,mTvAmountDis,mTvAmountHad;
    private MarketV2GoodsAdapter adaper;
    private int customer_id = 0;    //0表示散客开单
    private String customer_name;
    private int store_id;
    private String store_name;
    String ids_money="";
    public double hadSaleNum;
    public double disSaleNum,totalSaleNum;
    List<Integer> goods_ids = new ArrayList<Integer>();
    List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();
    private double total_goods_count = 0, total_count = 0, total_amount = 0;
    private int show_site_name = 0;

    private void http_getScanResult(final String goods_code){
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .url("http://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1006")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>(){});
                            //101=登录过期, 1=成功
                            if(resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> data = resultModel.getData();
                                if(data != null){
                                    if(data.size() > 1){
                                        //多规格
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1006");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        bundle.putString("customer_name", customer_name);
                                        bundle.putInt("lianying", 0);
                                        if(MyApplication.OPEN_YANCHI_GCOUNT==1){
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle,69);
                                        }
                                        else{
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle,69);
                                        }


                                    }else {
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(data.get(0), true, isSingle);
                                    }
                                }else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity,mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            }else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        }catch (Exception e){
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    protected int init_store_id(){
        return store_id==0?MyApplication.init_store_id:store_id;
    }
    private String init_store_name(){
        return store_id==0?MyApplication.init_store_name:store_name;
    }

    //选规格或输入完返回
    private void addResultData(ScanResultBean goods_code_bean, boolean is_scan_one, boolean close_continue) {
        if(goods_ids.contains(goods_code_bean.getGoods_id())){
            //包含,刷新列表
            int index = goods_ids.indexOf(goods_code_bean.getGoods_id());
            ScanResultBean bean = list_scan_result.get(goods_ids.indexOf(goods_code_bean.getGoods_id()));
            adaper.notifyDataSetChanged();
        }else {
            //不包含，新增数据
            String unit_price = "";//根据默认价格组别，取相应价格
            if (goods_code_bean.getLast_goods_price() != 0) {
                goods_code_bean.setGoods_discount(goods_code_bean.getLast_goods_discount() * 100 + "");
            }else {
                goods_code_bean.setGoods_discount("100"); //获取折扣
            }
            if(goods_code_bean.getLast_goods_price()!=0){
                String unit= goods_code_bean.getLast_goods_unit();
                goods_code_bean.setUnit(unit);
                goods_code_bean.setUnit_relation(1);
                goods_code_bean.setUnit_price(goods_code_bean.getLast_goods_price());
                for (int i = 0; i < goods_code_bean.getUnit_list().size(); i++) {
                    GoodsUnitModel unitModel=goods_code_bean.getUnit_list().get(i);
                    if(unitModel.getUnit().equals(unit)){
                        goods_code_bean.setUnit_relation(unitModel.getRelation());
                        break;
                    }
                }
                goods_code_bean.setPrice_type(2);

                if(goods_code_bean.getZhejia()==0){
                    goods_code_bean.setZhejia(DoubleUtil.mul(goods_code_bean.getLast_goods_discount(),goods_code_bean.getLast_goods_price()));
                }
            }
            else {
                switch (MyApplication.preset_price){
                    case -1:
                        unit_price=goods_code_bean.getGoods_price();
                        break;
                    case 1:
                        unit_price=goods_code_bean.getGoods_price1();
                        break;
                    case 2:
                        unit_price=goods_code_bean.getGoods_price2();
                        break;
                    case 3:
                        unit_price=goods_code_bean.getGoods_price3();
                        break;
                    case 4:
                        unit_price=goods_code_bean.getGoods_price4();
                        break;
                    case 5:
                        unit_price=goods_code_bean.getGoods_price5();
                        break;
                    case 6:
                        unit_price=goods_code_bean.getGoods_price6();
                        break;
                }
                if (unit_price.equals("")){
                    goods_code_bean.setUnit_price(0);
                }
                else {
                    goods_code_bean.setUnit_price((Double.parseDouble(unit_price)));//设置默认价格
                    goods_code_bean.setLast_goods_price(Double.parseDouble(unit_price));
                }
                goods_code_bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(goods_code_bean.getGoods_discount()) , 100.0, 4),goods_code_bean.getLast_goods_price()));
            }
            if(is_scan_one){
                goods_code_bean.setUnit_count(1);   //数量
            }else {
                goods_code_bean.setUnit_count(0);
            }
            goods_code_bean.setGoods_marks("");
            goods_code_bean.setYanse_id(0);
            goods_code_bean.setYanse_name("");
            goods_code_bean.setChima_id(0);
            goods_code_bean.setChima_name("");
            goods_code_bean.setInit(false);
            list_scan_result.add(0, goods_code_bean);
            goods_ids.add(0, goods_code_bean.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //选规格或输入完返回
    private void addResultData_scan(ScanResultBean goods_code_bean, boolean is_scan_one,  boolean close_continue) {
        if (customer_id == 0){
            MyApplication.preset_price=0;
        }
        if(goods_ids.contains(goods_code_bean.getGoods_id())){  //扫描后列表是否已有记录
            //包含,累加数量&刷新列表
            int index = goods_ids.indexOf(goods_code_bean.getGoods_id());
            ScanResultBean bean = list_scan_result.get(goods_ids.indexOf(goods_code_bean.getGoods_id()));
            if(goods_code_bean.getDefault_unit() <= goods_code_bean.getUnit_list().size() && bean.getUnit().equals(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit())){
                bean.setUnit_count(bean.getUnit_count()+1);
            }else {
                //不一样，计算,同种类，不同单位
                double unit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(bean.getUnit_price(), bean.getUnit_relation(),6), goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation()), 4);
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_relation()), goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation(),4),4);
                bean.setUnit_price(unit_price);
                bean.setUnit_count(unit_count+1);
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(bean.getGoods_discount()) , 100.0, 4),unit_price));
                bean.setUnit(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit());
                bean.setLast_goods_unit(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getUnit());
                bean.setUnit_relation(goods_code_bean.getUnit_list().get(goods_code_bean.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
        }else {
            //不包含，新增数据
            goods_code_bean.setGoods_discount("100"); //获取折扣
            goods_code_bean.setUnit_relation(1);
            if (goods_code_bean.getLast_goods_price()!=0){
                if (goods_code_bean.getLast_goods_unit() != null && !goods_code_bean.getLast_goods_unit().equals("") ){
                    goods_code_bean.setGoods_discount(goods_code_bean.getLast_goods_discount()*100+"");
                }
                goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());   //单位换算
                String unit = goods_code_bean.getUnit_list().get(0).getUnit();
                Double price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(0).getRelation());
                goods_code_bean.setUnit_price(price);
                if(goods_code_bean.getDefault_unit() == 1 && goods_code_bean.getUnit_list().size() > 1){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(1).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(1).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(1).getRelation());
                }else if(goods_code_bean.getDefault_unit() == 2 && goods_code_bean.getUnit_list().size() > 2){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(2).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(2).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(2).getRelation());
                }else if(goods_code_bean.getDefault_unit() == 3 && goods_code_bean.getUnit_list().size() > 3){
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(3).getRelation());   //单位换算
                    unit = goods_code_bean.getUnit_list().get(3).getUnit();
                    price = DoubleUtil.mul(goods_code_bean.getSc_last_price(), goods_code_bean.getUnit_list().get(3).getRelation());
                }
                goods_code_bean.setLast_goods_price(price);
                goods_code_bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide( Double.parseDouble(goods_code_bean.getGoods_discount()) , 100.0, 4), price));
                goods_code_bean.setLast_goods_unit(unit);
                goods_code_bean.setUnit(unit);
                goods_code_bean.setUnit_price(price);
                if(goods_code_bean.getPrice_type()==2){
                    goods_code_bean.setPrice_type(2);
                }
            }
            else {
                String unit_name = goods_code_bean.getUnit_list().get(0).getUnit();
                goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());   //单位换算
                double sc_unit_price = goods_code_bean.getUnit_list().get(0).getPrice();
                if(goods_code_bean.getDefault_unit() ==1 && goods_code_bean.getUnit_list().size() > 1){
                    unit_name = goods_code_bean.getUnit_list().get(1).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(1).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(1).getPrice();
                    sc_unit_price = sc_unit_prices;
                }
                else if(goods_code_bean.getDefault_unit() ==2 && goods_code_bean.getUnit_list().size() > 2){
                    unit_name = goods_code_bean.getUnit_list().get(2).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(2).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(2).getPrice();
                    sc_unit_price = sc_unit_prices;
                }
                else if(goods_code_bean.getDefault_unit() ==3 && goods_code_bean.getUnit_list().size() > 3){
                    unit_name = goods_code_bean.getUnit_list().get(3).getUnit();
                    goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(3).getRelation());   //单位换算
                    double sc_unit_prices = goods_code_bean.getUnit_list().get(3).getPrice();
                    sc_unit_price =sc_unit_prices;
                }
                goods_code_bean.setLast_goods_unit(unit_name);
                goods_code_bean.setLast_goods_price(sc_unit_price);
                goods_code_bean.setZhejia(sc_unit_price);
                goods_code_bean.setUnit(unit_name);
                goods_code_bean.setUnit_price(sc_unit_price);
                goods_code_bean.setInit(false);
            }
            if(is_scan_one){    //单条输入
                if (MyApplication.scan_fuzhi){  //扫描后自动填充数量
                    goods_code_bean.setUnit_count(1);   //数量
                }else {
                    goods_code_bean.setUnit_count(0);
                }
            }else {   //批量
                goods_code_bean.setUnit_count(0);


            }
            goods_code_bean.setStore_id(init_store_id());
            goods_code_bean.setStore_name(init_store_name());
            if(show_site_name == 0){
                goods_code_bean.setSite_id(0);
                goods_code_bean.setSite_name("");
            }
            //显示备注信息
            goods_code_bean.setGoods_info_marks(goods_code_bean.getGoods_marks());
            goods_code_bean.setGoods_marks("");
            goods_code_bean.setYanse_id(0);
            goods_code_bean.setYanse_name("");
            goods_code_bean.setChima_id(0);
            goods_code_bean.setChima_name("");
            list_scan_result.add(0, goods_code_bean);
            goods_ids.add(0, goods_code_bean.getGoods_id());
            adaper.notifyDataSetChanged();

        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }


    //选规格或输入完返回
    private void addResultData_yundian(ScanResultBean goods_code_bean, boolean is_scan_one) {
        goods_code_bean.setUnit(goods_code_bean.getUnit_list().get(0).getUnit());
        goods_code_bean.setUnit_relation(goods_code_bean.getUnit_list().get(0).getRelation());
        goods_code_bean.setStore_id(init_store_id());
        goods_code_bean.setStore_name(init_store_name());
        goods_code_bean.setSite_id(0);
        goods_code_bean.setSite_name("");
        goods_code_bean.setGoods_discount("100");
        goods_code_bean.setZhejia(goods_code_bean.getLast_goods_price());
        //显示备注信息
        goods_code_bean.setGoods_info_marks(goods_code_bean.getGoods_info_marks());
        goods_code_bean.setGoods_marks(goods_code_bean.getGoods_marks());
        goods_code_bean.setYanse_id(0);
        goods_code_bean.setYanse_name("");
        goods_code_bean.setChima_id(0);
        goods_code_bean.setChima_name("");
        goods_code_bean.setInit(false);
        list_scan_result.add(0, goods_code_bean);
        goods_ids.add(0, goods_code_bean.getGoods_id());
        totalGoodsData();
    }


    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            double total_price = 0;
            if (!Double.isInfinite(bean.getUnit_count()) && !Double.isNaN(bean.getUnit_count()) && !Double.isInfinite(bean.getUnit_price()) && !Double.isNaN(bean.getUnit_price()) && bean.getIs_gift() != 1) {
                if (Double.parseDouble(bean.getGoods_discount()) == 100){
                    total_price = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
                }else {
                    total_price = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
                }
            }
            total_amount = DoubleUtil.add(total_amount, total_price);
        }
        if (total_goods_count != 0) {
            mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        } else {
            mTvGoodsCount.setText("");
        }
        if (total_count != 0) {
            mTvCount.setText(DoubleUtil.format(total_count + ""));
        } else {
            mTvCount.setText("");
        }
        if (total_amount != 0) {
            mTvAmount.setText(DoubleUtil.format(total_amount + ""));
            mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        } else {
            mTvAmount.setText("");
        }



        totalSaleNum=total_amount;
        Double amount=0.0;
        if(ids_money!=""&&ids_money.length()!=0){
            String[] amountList=ids_money.split(",");
            for (int i = 0; i < amountList.length; i++) {
                amount=amount+Double.parseDouble(amountList[i]);
            }
        }
        hadSaleNum=amount;
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum+""));
        mTvAmountHad.setText(DoubleUtil.format(amount+""));
        LogUtil.e(disSaleNum+"","disSaleNumdisSaleNumdisSaleNum");
        if(disSaleNum>=0){
            mTvCount4.setText(DoubleUtil.format((total_amount-amount-disSaleNum)+""));
        }
        else{
            mTvCount4.setText(DoubleUtil.format((total_amount-amount-disSaleNum)+""));
        }
    }

}
