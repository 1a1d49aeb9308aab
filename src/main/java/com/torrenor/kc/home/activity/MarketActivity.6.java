package com.torrenor.kc.home.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends  BasePrintLabelActivity {

    private TextView mTvBilltime, mTvAmount, mTvDeliveryId, mTvFendianName, mTvAmountDis, mTvAmountHad, mTvCount4;
    private TextView mTvGoodsCount, mTvCount, mTvWuliu,  mTvAgent;

    private EditText mEtLogistCode;
    private EditText mTvLogistFee, mTvLogistWaitGet, mTvRemark;

    private MarketGoodsAdapter adaper;

    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private int bill_id, store_id, department_id, customer_id = 0, customer_gp_type = 0, logist_id, agent_id;
    private String agent_name;


    private int examine_status = 0;

    private int preset_price = 0;//是否是预设单价 0否 1是
    String ids = "";            //收款ids
    String ids_money = "";      //收款：各收款订单 分别 收款金额
    /**
     * Kept index-aligned with list_scan_result. Both always insert at position 0, so indexOf on
     * one addresses the same row in the other.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    List<CommitMarketGoodsBean> json_goods_data;
    private double total_goods_count = 0, total_count = 0, total_amount = 0;
    public double totalSaleNum, hadSaleNum, disSaleNum;
    private String market_code = "";
    long time1 = 0L;
    long time2 = 0L;
    private boolean commitSuccess = false;
    private boolean isCaogao = false;
    private String so_sn = "", sc_tel = "", sc_name = "", sc_address = "";

    private int go_fentan = 0, show_site_name = 0, jin_price = 0;


    private void addResultData_scan(ScanResultBean scanResultBean, boolean isFrist, boolean windShow) {

        mStoreGoodsCpWindow.dismiss();
        // With no customer chosen, the global preset price flag is reset to 0.
        if (customer_id == 0){
            MyApplication.preset_price = 0;
        }
        // A goods id already on the bill is merged into its row instead of adding a second row.
        if (goods_ids.contains(scanResultBean.getGoods_id())) {
            int i = goods_ids.indexOf(scanResultBean.getGoods_id());

            ScanResultBean listScanResultBean = list_scan_result.get(goods_ids.indexOf(scanResultBean.getGoods_id()));
            // The default unit of this scan matches the row's unit, so only the count grows by one
            // in that unit.
            if(scanResultBean.getDefault_unit()<=scanResultBean.getUnit_list().size() && listScanResultBean.getUnit().equals(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit())){//单位不变更
                listScanResultBean.setUnit_count(listScanResultBean.getUnit_count() + 1);
            }else {
                // Rescale the row price to the new unit: price per base unit times the new
                // relation, rounded to 4 places. For example, 12 per box of relation 12 is 1 per
                // base unit, so a unit with relation 6 gets 6.
                double unit_price = DoubleUtil.round(DoubleUtil.mul(
                        DoubleUtil.divide(listScanResultBean.getUnit_price(), listScanResultBean.getUnit_relation(), 6),
                        scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation()), 4);


                // For price type 1, a positive store price of a non-first default unit wins when
                // preset prices are on. Otherwise sc_last_price is used as it is, without unit
                // conversion.
                if(scanResultBean.getPrice_type() == 1 ) {//门店价的情况:跟着最近一次单价的单位来，除非是单位没有对应的门店价
                    if (preset_price == 1 && scanResultBean.getDefault_unit() > 0) {//有门店的情况
                        if (scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getSub_price() > 0) {
                            unit_price = scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getSub_price();
                        }
                    }else{
                        unit_price = scanResultBean.getSc_last_price();
                    }
                }
                // Convert the existing quantity to the new unit, then add one for this scan. For
                // example, 2 boxes with relation 12 are 24 base units; with a new relation of 6
                // that is 4, so the row ends at 5.
                double unit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(listScanResultBean.getUnit_count(), listScanResultBean.getUnit_relation())
                        , scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation(), 4), 4);

                unit_count++;

                listScanResultBean.setUnit_price(unit_price);
                listScanResultBean.setUnit_count(unit_count);
                listScanResultBean.setLast_goods_price(unit_price);
                // goods_discount is a percent string. The discounted price is discount/100 times
                // the unit price, e.g. "90" and 10 give 9. A null or non-numeric discount makes
                // parseDouble throw.
                listScanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(listScanResultBean.getGoods_discount()), 100.0, 4), unit_price));
                listScanResultBean.setUnit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                listScanResultBean.setLast_goods_unit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                listScanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation());
            }

            //上下限价格
            list_scan_result.get(i).setTs(scanResultBean.getTs());
            list_scan_result.get(i).setTsc(scanResultBean.getTsc());

            adaper.notifyDataSetChanged();
            if (windShow)
                mStoreGoodsCpWindow.openWindow(i, list_scan_result.get(i), list_scan_result.get(i).getUnit_list(),
                        true, customer_gp_type, jin_price);
        } else {
            // A new row starts with no discount and relation 1 until a unit is chosen below.
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);//多单位修改

            // A nonzero last price means this customer bought the goods before. Prices then derive
            // from sc_last_price times the unit relation.
            if (scanResultBean.getLast_goods_price() != 0) {//多单位
                LogUtil.e("preset_priceAAAAA  " +preset_price);
                String  last_goods_unit = "";
                Double  last_goods_price = 0.0;
                if(scanResultBean.getLast_goods_unit() != null && !"".equals(scanResultBean.getLast_goods_unit())){//有缓存
                    // The cached discount is a fraction, stored here as a percent string; 0.95
                    // becomes "95.0".
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100 +"");
                }

                // Unit 0 is the fallback. Default units 1 to 3 override it only when the unit list
                // is long enough, and any other value keeps unit 0.
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());

                last_goods_unit = scanResultBean.getUnit_list().get(0).getUnit();
                last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(0).getRelation());

                scanResultBean.setUnit_price(last_goods_price);

                if(scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size()>1){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(1).getRelation());
                    // The store price replaces the derived price only for price type 1 with preset
                    // prices on and a positive sub_price.
                    if(scanResultBean.getPrice_type() == 1 && scanResultBean.getUnit_list().get(1).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(1).getSub_price();
                    }
                }else if(scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size()>2){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(2).getRelation());
                    if(scanResultBean.getPrice_type() == 1 && scanResultBean.getUnit_list().get(2).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(2).getSub_price();
                    }
                }else if(scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size()>3){
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());

                    last_goods_unit = scanResultBean.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul( scanResultBean.getSc_last_price(),  scanResultBean.getUnit_list().get(3).getRelation());
                    if(scanResultBean.getPrice_type() == 1 &&scanResultBean.getUnit_list().get(3).getSub_price() > 0 && preset_price == 1){//显示门店价
                        last_goods_price = scanResultBean.getUnit_list().get(3).getSub_price();
                    }
                }

                scanResultBean.setLast_goods_price(last_goods_price);
                scanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scanResultBean.getGoods_discount()), 100.0, 4), last_goods_price));
                scanResultBean.setLast_goods_unit(last_goods_unit);
                scanResultBean.setUnit(last_goods_unit);
                scanResultBean.setUnit_price(last_goods_price);
                if(scanResultBean.getPrice_type() == 2){//最低价
                    scanResultBean.setPrice_type(2);
                }

            }else{//单位默认
                LogUtil.e("preset_price  " +preset_price + "  " +scanResultBean.getDefault_unit());
                String  last_goods_unit = "";
                Double  last_goods_price = 0.0;
                last_goods_unit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                last_goods_price = scanResultBean.getUnit_list().get(0).getPrice();
                if(scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size()>1){
                    last_goods_unit = scanResultBean.getUnit_list().get(1).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(1).getPrice();
                }else if(scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size()>2){
                    last_goods_unit = scanResultBean.getUnit_list().get(2).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(2).getPrice();
                }else if(scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size()>3){
                    last_goods_unit = scanResultBean.getUnit_list().get(3).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    last_goods_price = scanResultBean.getUnit_list().get(3).getPrice();
                }

                scanResultBean.setLast_goods_unit(last_goods_unit);
                scanResultBean.setLast_goods_price(last_goods_price);
                scanResultBean.setZhejia(last_goods_price);
                scanResultBean.setUnit(last_goods_unit);
                scanResultBean.setUnit_price(last_goods_price);
                scanResultBean.setInit(false);
            }

            // Only a first add with scan_fuzhi on starts at quantity 1; every other case starts at
            // 0.
            if (isFrist)
                if (MyApplication.scan_fuzhi) {
                    scanResultBean.setUnit_count(1);
                } else {
                    scanResultBean.setUnit_count(0);
                }
            else
                scanResultBean.setUnit_count(0);
            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());

            // Site is cleared unless site names are shown.
            if (show_site_name == 0) {
                scanResultBean.setSite_id(0);
                scanResultBean.setSite_name("");
            }
            // The goods' own marks move to goods_info_marks, leaving the line remark empty. Colour
            // and size start unset.
            scanResultBean.setGoods_info_marks(scanResultBean.getGoods_marks());
            scanResultBean.setGoods_marks("");
            scanResultBean.setYanse_id(0);
            scanResultBean.setYanse_name("");
            scanResultBean.setChima_id(0);
            scanResultBean.setChima_name("");

            // Inserting at 0 in both lists keeps them aligned, and the popup then opens at index
            // 0.
            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (windShow)
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
        }

        // The whole list is persisted after every change, before totals are refreshed.
        saveDataToMarketOrmlite(list_scan_result);

        //计算总计信息
        totalGoodsData();
    }


    /**
     * 云店 添加商品
     */
    private void addResultData_yundian(ScanResultBean scanResultBean, boolean isFrist) {
        scanResultBean.setUnit(scanResultBean.getUnit_list().get(0).getUnit());
        scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
        scanResultBean.setStore_id(init_store_id());
        scanResultBean.setStore_name(init_store_name());
        scanResultBean.setSite_id(0);
        scanResultBean.setSite_name("");
        scanResultBean.setGoods_discount("100");
        scanResultBean.setZhejia(scanResultBean.getLast_goods_price());
        scanResultBean.setGoods_info_marks(scanResultBean.getGoods_info_marks());
        scanResultBean.setGoods_marks(scanResultBean.getGoods_marks());
        scanResultBean.setYanse_id(0);
        scanResultBean.setYanse_name("");
        scanResultBean.setChima_id(0);
        scanResultBean.setChima_name("");
        scanResultBean.setInit(false);
        scanResultBean.setIs_tejia(0);
        list_scan_result.add(0, scanResultBean);
        goods_ids.add(0, scanResultBean.getGoods_id());

        //计算总计信息
        totalGoodsData();
    }


    /**
     * 总计商品数据
     */
    private void totalGoodsData() {
        // Totals are rebuilt from scratch on every call: row count, sum of unit counts and amount.
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());

            double temp_p_amount;
            // Gift rows and rows with NaN or infinite count or price add nothing to the amount.
            // Discount 100 uses the unit price; any other discount uses the discounted price, e.g.
            // 3 × 9 = 27.
            if (Double.isInfinite(bean.getUnit_count()) || Double.isNaN(bean.getUnit_count()) ||
                    Double.isInfinite(bean.getUnit_price()) || Double.isNaN(bean.getUnit_price())||
                    bean.getIs_gift() == 1) {
                temp_p_amount = 0;
            } else if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                temp_p_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            } else {
                temp_p_amount = DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            }
            total_amount = DoubleUtil.add(total_amount, temp_p_amount);
        }
        // Zero totals show as empty text, not "0".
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
            // mTvCount4 is overwritten below with the balance in every case.
            mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        } else {
            mTvAmount.setText("");
        }

        totalSaleNum = total_amount;

        Double temp_sum = 0.0;
        // ids_money holds comma-separated amounts, e.g. "1.5,2" sums to 3.5. An empty segment such
        // as a trailing comma makes parseDouble throw.
        if (ids_money != "" && ids_money.length() != 0) {
            String[] temp = ids_money.split(",");
            for (int i = 0; i < temp.length; i++) {
                temp_sum += Double.parseDouble(temp[i]);
            }
        }

        hadSaleNum = temp_sum;

        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
        mTvAmountHad.setText(DoubleUtil.format(temp_sum + ""));
        LogUtil.e(disSaleNum+"", "disSaleNumdisSaleNumdisSaleNum");

        // Both branches compute the same balance: total minus received minus deduction, e.g. 100 −
        // 30 − 5 = 65.
        if (disSaleNum >= 0) {
            mTvCount4.setText(DoubleUtil.format((total_amount - temp_sum - disSaleNum + "")));
        } else {
            mTvCount4.setText(DoubleUtil.format((total_amount - temp_sum - disSaleNum + "")));
        }

    }

    /**
     * 提交销售单
     */
    private void httpCommitBill() {
        // A customer and at least one goods row are required before anything is sent.
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // This runs before the rows are serialized, so any changes it makes to them are included.
        fentan();

        json_goods_data = new ArrayList<>();

        for (ScanResultBean bean : list_scan_result) {
            // One row without a store aborts the whole commit, leaving json_goods_data partly
            // filled.
            if(bean.getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }

            CommitMarketGoodsBean cgdb = new CommitMarketGoodsBean();
            cgdb.setGoods_id(bean.getGoods_id());
            // The server receives base-unit figures. For example, 2 boxes of relation 12 at 24
            // each are sent as count 24 and price 2. A relation of 0 would make these Infinity or
            // NaN.
            cgdb.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");//原单位数量*原单位转换关系
            cgdb.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");//原单位单价/原单位转换关系
            cgdb.setUnit(bean.getUnit());
            cgdb.setUnit_desc(bean.getUnit_desc());

            //多单位
            cgdb.setUnit_count(bean.getUnit_count());
            cgdb.setUnit_price(bean.getUnit_price());
            cgdb.setUnit_relation(bean.getUnit_relation());

            cgdb.setGoods_discount(bean.getGoods_discount());
            cgdb.setSite_id(bean.getSite_id());
            cgdb.setSite_name(bean.getSite_name());
            cgdb.setStore_id(bean.getStore_id());
            cgdb.setStore_name(bean.getStore_name());
            cgdb.setGoods_pd(bean.getGoods_pd());
            cgdb.setGoods_exp(bean.getGoods_exp());
            cgdb.setGoods_pihao(bean.getGoods_pihao());
            cgdb.setGoods_addr(bean.getGoods_addr());

            cgdb.setMg_yanse_id(bean.getYanse_id());
            cgdb.setMg_chima_id(bean.getChima_id());

            cgdb.setGoods_marks(bean.getGoods_marks());

            cgdb.setIs_gift(bean.getIs_gift());

            // An empty discount is sent as 100 with the full unit price. A zero unit price forces
            // the discounted price to 0.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                cgdb.setGoods_discount("100");
                cgdb.setGoods_price_discount(bean.getUnit_price());
            } else {
                cgdb.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    cgdb.setGoods_price_discount(0);
                } else {
                    cgdb.setGoods_price_discount(bean.getZhejia());
                }
            }

            cgdb.setPv_amount(bean.getPv_amount());
            cgdb.setIs_tejia(bean.getIs_tejia());

            // Inserting at 0 reverses the order. The screen list is newest first, so the payload
            // comes out oldest first.
            json_goods_data.add(0, cgdb);
        }

       String temp_json = new Gson().toJson(json_goods_data);

        LogUtil.e("goods_data大小: " + temp_json.getBytes().length);

        // These locals shadow the fields. Agent and logistics ids are sent only when their text
        // views show a name, and as empty strings otherwise.
        String agent_id = "", agent_name = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id += MarketActivity.this.agent_id;
            agent_name += MarketActivity.this.agent_name;
        }

        String logist_id = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id += MarketActivity.this.logist_id;
        }

        // Stop before showing the dialog if the screen is already closing.
        if (MarketActivity.this.mActivity.isFinishing()) {
            return;
        }

        CommitDialgUtil.showCommitDialog(MarketActivity.this);

        // Start time for logging the request round trip.
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: " + time1);

        okHttpUtils.post()
                .url("https://api.example/store_api/bill_market/save_market")
                .addParams("market_id", bill_id + "")
                .addParams("market_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id + "")
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("agent_id", agent_id + "")
                .addParams("agent_name", agent_name + "")
                .addParams("department_id", department_id + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("goods_data", temp_json)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("examine_status", isCaogao ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .addParams("so_sn", so_sn)
                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addParams("logist_code", mEtLogistCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee", mTvLogistFee.getText().toString())
                .addParams("go_fentan", "" + go_fentan)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(MarketActivity.this.mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        time2 = System.currentTimeMillis();
                        LogUtil.e("Time2: " + (time2 - time1));

                        LogUtil.e("onResponse:" + response);

                        try {

                            // The response is parsed twice: fastjson supplies the new bill id, and
                            // Gson supplies status and message.
                            ResultModel<BillPageIdModel> Rmodel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });

                            CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);

                            // Status 101 signs out. Status 1 clears the local goods cache, opens
                            // the detail screen with the new id and this list, and closes this
                            // screen. Any other status shows the server message.
                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                //清楚缓存中的商品
                                clearOrmData();

                                Intent intent = new Intent(MarketActivity.this.mActivity, MarketDetailActivity.class);
                                intent.putExtra("id", Rmodel.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);

                                finish();
                            } else {
                                ToastUtils.showCenterToast(MarketActivity.this.mActivity, bean.getMsg());
                            }
                            // This is set after any parsed response, including error statuses, so
                            // onAfter closes rather than destroys the dialog. A parse exception
                            // leaves it false.
                            commitSuccess = true;
                        } catch (Exception ex) {
                            LogUtil.e(ex.toString());
                        }

                    }

                    @Override
                    public void onAfter() {
                        LogUtil.e("" + commitSuccess);
                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }

}
