package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PurchaseV2Activity extends BasePrintLabelActivity {

    private BillPermissionsBean BillPermissionsData;
    private EditText mEtSupplier;
    private LinearLayout mLayoutExt;
    private TextView mTvAmount;
    private TextView mTvBilltime;
    private TextView mTvCount;
    private TextView mTvExt;
    private EditText mTvLogistFee;

    private int supplier_id = 0;
    private int customer_id = 0;
    private int examine_status = -1;
    private int bill_id = 0;
    List<Integer> goods_ids = new ArrayList<Integer>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    BillBtmWindow billBtmWindow;
    private PaySelectWindow paySelectWindow;

    private PurchaseV2Adapter adaper;
    private boolean should_get_orm = true;

    private int show_site_name = 0;   //是否显示货位信息

    //收到广播后关闭当前界面
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private void http_getScanResult(final String goods_code) {

        LogUtil.e("supplier_id: " + supplier_id + "<>" + goods_code);
        OkHttpUtils.post().url("http://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code).addParams("supplier_id", supplier_id + "").addParams("bill_type_code", "1001").addParams("show_site_name", show_site_name+"").addParams("cha_store_id", init_store_id() + "").addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("onError: " + e.toString());
                ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.internet_error));
                noGoodsResult();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<List<ScanResultBean>> structure_data = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });

                    if (structure_data.getStatus() == 101) {
                        outSign();
                    } else if (structure_data.getStatus() == 1) {

                        List<ScanResultBean> goods_data = structure_data.getData();
                        if (goods_data != null) {
                            //多个商品时打开商品选择界面
                            if (goods_data.size() > 1) {
                                Bundle fromScanCode_bundle = new Bundle();
                                CommonUtil.hintKbTwo(mActivity);
                                fromScanCode_bundle.putString("fields", goods_code);
                                fromScanCode_bundle.putInt("supplier_id", supplier_id);
                                fromScanCode_bundle.putString("bill_type_code", "1001");
                                fromScanCode_bundle.putBoolean("from_scan", true);
                                fromScanCode_bundle.putInt("show_site_name", show_site_name);
                                fromScanCode_bundle.putInt("cha_store_id", init_store_id());

                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, fromScanCode_bundle, 69);
                                } else {
                                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, fromScanCode_bundle, 69);
                                }
                            } else {
                                boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                addResultData_scan(goods_data.get(0), true, isSingle);
                            }
                        } else {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));

                        }
                    } else {
                        noGoodsResult();
                        ToastUtils.showCenterToast(mActivity, structure_data.getMsg());
                    }
                } catch (Exception e) {
                    noGoodsResult();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                }
            }
        });

    }

    private void addResultData(ScanResultBean result, boolean append, boolean is_single) {

        if (goods_ids.contains(result.getGoods_id())) {
            int position = goods_ids.indexOf(result.getGoods_id());
            adaper.notifyDataSetChanged();
        } else {
            if (result.getLast_goods_price() != 0) {
                result.setGoods_discount((result.getLast_goods_discount() * 100.0) + "");
            } else {
                result.setGoods_discount("100");
            }
            result.setUnit_relation(1);

            if (result.getLast_goods_price() != 0) {
                result.setUnit(result.getLast_goods_unit());
                result.setUnit_relation(1);
                result.setUnit_price(result.getLast_goods_price());
                for (int i = 0; i < result.getUnit_list().size(); i++) {
                    if (result.getUnit_list().get(i).getUnit().equals(result.getLast_goods_unit())) {
                        result.setUnit_relation(result.getUnit_list().get(i).getRelation());
                        break;
                    }
                }

                result.setPrice_type(2);
                if (result.getZhejia() == 0) {
                    result.setZhejia(DoubleUtil.mul(result.getLast_goods_discount(), result.getLast_goods_price()));
                }
            } else {
                String _unit = result.getUnit_list().get(0).getUnit();
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                double last_goods_price = result.getUnit_list().get(0).getPrice();
                result.setLast_goods_unit(_unit);
                result.setLast_goods_price(last_goods_price);
                result.setUnit(_unit);
                result.setUnit_price(last_goods_price);

                result.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(result.getGoods_discount()), 100.0, 4), result.getLast_goods_price()));
                result.setLast_goods_price(result.getUnit_price());
            }

            if (append) {
                result.setUnit_count(1);
            } else {
                result.setUnit_count(0);
            }
            result.setGoods_pd("");
            list_scan_result.add(0, result);

            goods_ids.add(0, result.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    private void addResultData_scan(ScanResultBean result, boolean append, boolean is_single) {

        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }

        if (goods_ids.contains(result.getGoods_id())) {
            int position = goods_ids.indexOf(result.getGoods_id());
            ScanResultBean model = list_scan_result.get(position);

            if (result.getDefault_unit() <= result.getUnit_list().size()
                    && model.getUnit().equals(result.getUnit_list().get(result.getDefault_unit()).getUnit())) {
                model.setUnit_count(model.getUnit_count() + 1);
            } else {
                double unit_cost_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(model.getUnit_price(), model.getUnit_relation(), 6), result.getUnit_list().get(result.getDefault_unit()).getRelation()), 4);
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(model.getUnit_count(), model.getUnit_relation()), result.getUnit_list().get(result.getDefault_unit()).getRelation(),4),4)+1;
                model.setUnit_price(unit_cost_price);
                model.setUnit_count(unit_count);
                model.setLast_goods_price(unit_cost_price);
                model.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(model.getGoods_discount()), 100.0, 4), unit_cost_price));
                model.setUnit(result.getUnit_list().get(result.getDefault_unit()).getUnit());
                model.setLast_goods_unit(result.getUnit_list().get(result.getDefault_unit()).getUnit());
                model.setUnit_relation(result.getUnit_list().get(result.getDefault_unit()).getRelation());
            }
            adaper.notifyDataSetChanged();
        } else {
            result.setGoods_discount("100");
            result.setUnit_relation(1);

            if(result.getLast_goods_price()!=0){

                if(result.getLast_goods_unit()!=null&&result.getLast_goods_unit()!=""){
                    result.setGoods_discount((result.getLast_goods_discount() * 100.0) + "");
                }
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                String last_goods_unit = result.getUnit_list().get(0).getUnit();
                double last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(0).getRelation());
                result.setUnit_price(last_goods_price);
                if(result.getDefault_unit() == 1 && result.getUnit_list().size() > 1){
                    result.setUnit_relation(result.getUnit_list().get(1).getRelation());
                    last_goods_unit = result.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(1).getRelation());

                }else if(result.getDefault_unit() == 2 && result.getUnit_list().size() > 2){
                    result.setUnit_relation(result.getUnit_list().get(2).getRelation());
                    last_goods_unit = result.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(2).getRelation());

                }else if(result.getDefault_unit() == 3 && result.getUnit_list().size() > 3){
                    result.setUnit_relation(result.getUnit_list().get(3).getRelation());
                    last_goods_unit = result.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul(result.getSc_last_price(), result.getUnit_list().get(3).getRelation());

                }
                result.setLast_goods_price(last_goods_price);

                result.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(result.getGoods_discount()), 100.0, 4), last_goods_price));
                result.setLast_goods_unit(last_goods_unit);
                result.setUnit(last_goods_unit);
                result.setUnit_price(last_goods_price);
                if(result.getPrice_type()==2){
                    result.setPrice_type(2);
                }
            }else{
                String _unit = result.getUnit_list().get(0).getUnit();
                result.setUnit_relation(result.getUnit_list().get(0).getRelation());
                double last_goods_price = result.getUnit_list().get(0).getPrice();

                if(result.getDefault_unit() == 1 && result.getUnit_list().size() > 1){
                    _unit = result.getUnit_list().get(1).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(1).getRelation());
                    last_goods_price = result.getUnit_list().get(1).getPrice();
                }else if(result.getDefault_unit() == 2 && result.getUnit_list().size() > 2){
                    _unit = result.getUnit_list().get(2).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(2).getRelation());
                    last_goods_price = result.getUnit_list().get(2).getPrice();
                }else if(result.getDefault_unit() == 3 && result.getUnit_list().size() > 3){
                    _unit = result.getUnit_list().get(3).getUnit();
                    result.setUnit_relation(result.getUnit_list().get(3).getRelation());
                    last_goods_price = result.getUnit_list().get(3).getPrice();
                }
                result.setLast_goods_unit(_unit);
                result.setLast_goods_price(last_goods_price);

                result.setZhejia(last_goods_price);
                result.setUnit(_unit);
                result.setUnit_price(last_goods_price);
            }
            if (append) {
                if (MyApplication.scan_fuzhi) {
                    result.setUnit_count(1);
                } else {
                    result.setUnit_count(0);
                }
            } else {
                result.setUnit_count(0);
            }
            result.setStore_id(init_store_id());
            result.setStore_name(init_store_name());

            if (show_site_name == 0) {   //不显示货位时，扫码把货位设置为空
                result.setSite_id(0);
                result.setSite_name("");
            }

            result.setGoods_info_marks(result.getGoods_marks());
            result.setGoods_marks("");

            result.setYanse_id(0);
            result.setYanse_name("");
            result.setChima_id(0);
            result.setChima_name("");
            list_scan_result.add(0, result);

            goods_ids.add(0, result.getGoods_id());
            adaper.notifyDataSetChanged();
        }

        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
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
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    //控件的点击事件回调
    private void onClick(View v) {
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:
                    if (bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.rl_select_wuliu:
                    http_getJxc_logist();
                    break;
                case R.id.but_search_supplier:
                    Bundle bundle_but_search_supplier = new Bundle();
                    bundle_but_search_supplier.putString("keywords", mEtSupplier.getText().toString());
                    IntentUtil.intentOnActivityResult(this, SupplierSelectActivity.class, bundle_but_search_supplier, 65);
                    break;
                case R.id.rl_select_cangku:
                    Bundle fromSelectEntrepotActv_bundle = new Bundle();
                    fromSelectEntrepotActv_bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, fromSelectEntrepotActv_bundle, 66);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle global_select_bundle = new Bundle();
                    global_select_bundle.putInt("supplier_id", supplier_id);
                    global_select_bundle.putString("bill_type_code", "1001");
                    MyApplication.preset_price = 0;
                    global_select_bundle.putInt("show_site_name", show_site_name);
                    global_select_bundle.putInt("cha_store_id", init_store_id());
                    //（0:不开启，1:开启）
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, global_select_bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, global_select_bundle, 69);
                    }
                    break;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    break;
                case R.id.rl_select_pay:

                    paySelectWindow.LoadPayData();
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1001, examine_status, false, BillPermissionsData);
                    break;
                case R.id.bt_fentan:
                    fentan();
                    break;
                case R.id.tv_ext:
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_receive", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_receive", false);
                    }
                    break;

            }
        }
    }

    private void fentan() {
        String str_money = mTvLogistFee.getText().toString();
        String str_sum = mTvCount.getText().toString();
        String str_sum_money = mTvAmount.getText().toString();

        if (str_sum.isEmpty()) {
            ToastUtils.showCenterToast(mActivity, "请填写数量");
            return;
        }

        if (str_money.isEmpty()) {
            for (int i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setGoods_cost_price(list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation() + "");
            }
        } else {
            double money = 0;
            if (!str_money.isEmpty()) {
                money = Double.parseDouble(str_money);
            }
            double sum_money = Double.parseDouble(str_sum_money);
            for (int i = 0; i < list_scan_result.size(); i++) {
                //如果该行商品是赠品不计算
                if (list_scan_result.get(i).getIs_gift() == 1) {
                    list_scan_result.get(i).setGoods_cost_price("0");
                } else {
                    double zhejia = 0;
                    if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                        zhejia = list_scan_result.get(i).getUnit_price();
                    }else{
                        if(list_scan_result.get(i).getUnit_price() != 0){
                            zhejia = list_scan_result.get(i).getZhejia();
                        }else {
                            zhejia = 0.0;
                        }
                    }
                    double price = zhejia
                            * list_scan_result.get(i).getUnit_count() * (1 + (money / sum_money))
                            / (list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation());
                    list_scan_result.get(i).setGoods_cost_price(price + "");
                }
            }
        }
    }
}
