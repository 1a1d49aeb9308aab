package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Return-to-market bill screen for the Lianying flow.
 */
public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

    private int agent_id;
    private String agent_name;
    private int store_id;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int logist_id;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    String ids = "";
    String ids_money = "";
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private StoreBillGoodsAdapter adaper;
    private TextView mTvCount4;
    private double total_goods_count = 0.00;
    private double total_count = 0.00;
    private double total_amount = 0.00;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    private TextView mTvAmount;
    private TextView mTvCount;
    private TextView mTvGoodsCount;
    private PayModel payModel;
    private TextView mTvWuliu;
    private EditText mTvRemark;
    private TextView mTvAgent;
    private int bill_id = 0;
    private String market_code = "";
    private TextView mTvBilltime;
    private int show_site_name = 0;
    private int jin_price = 0;
    private TextView mTvDeliveryId; //订单ID
    private TextView mTvFendianName; //外部分店名称

    /**
     * hadSaleNum and disSaleNum are sent as cash_amount and deduct_amount on commit.
     */
    public double totalSaleNum, hadSaleNum, disSaleNum, haveSaleNum;

    /**
     * 扫码读取的数据 添加到商品列表
     */
    private void addResultData(ScanResultBean resultModel, boolean is_hand, boolean isEdit) {
        // A goods id already in the list only refreshes the view and optionally opens the editor.
        // Its count is not changed.
        if (goods_ids.contains(resultModel.getGoods_id())) { // 包含
            int index = goods_ids.indexOf(resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(index, list_scan_result.get(index), list_scan_result.get(index).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else { // 不包含
            LogUtil.e("Goods_discount1  " + resultModel.getGoods_discount());

            if (resultModel.getLast_goods_price() != 0) {
                resultModel.setGoods_discount(1 * resultModel.getLast_goods_discount() * 100 + ""); // 设置上次修改折扣
            } else {
                resultModel.setGoods_discount(100 + "");
            }


            LogUtil.e("Goods_discount2  " + resultModel.getGoods_discount());
            if (resultModel.getLast_goods_price() != 0) {
                String last_goods_unit = resultModel.getLast_goods_unit();
                resultModel.setUnit(last_goods_unit); // 设置上次修改单位
                resultModel.setUnit_relation(1);
                resultModel.setUnit_price(resultModel.getLast_goods_price()); // 设置价格
                // Unit relation stays 1 when the last unit is not found in unit_list.
                for (int i = 0; i < resultModel.getUnit_list().size(); i++) {
                    if (resultModel.getUnit_list().get(i).getUnit().equals(last_goods_unit)) {
                        resultModel.setUnit_relation(resultModel.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                resultModel.setPrice_type(2); // 上次修改
                // Zhejia is computed only when the row has none yet, with 0 meaning unset.
                if (resultModel.getZhejia() == 0) {
                    double zhejia = DoubleUtil.mul(resultModel.getLast_goods_discount(), resultModel.getLast_goods_price());
                    resultModel.setZhejia(zhejia);
                }
            } else {  // 按 我的页面用户默认访问的商品价格
                String price = "";
                // Picks the price column from the preset. Any other value, including the 0 set
                // when no customer is chosen, leaves price empty, so the unit price becomes 0.
                switch (MyApplication.preset_price) {
                    case -1:
                        price = resultModel.getGoods_price();
                        break;
                    case 1:
                        price = resultModel.getGoods_price1();
                        break;
                    case 2:
                        price = resultModel.getGoods_price2();
                        break;
                    case 3:
                        price = resultModel.getGoods_price3();
                        break;
                    case 4:
                        price = resultModel.getGoods_price4();
                        break;
                    case 5:
                        price = resultModel.getGoods_price5();
                        break;
                    case 6:
                        price = resultModel.getGoods_price6();
                        break;
                }

                if (price.equals("")) {
                    resultModel.setUnit_price(0);
                } else {
                    resultModel.setUnit_price(Double.parseDouble(price));
                    resultModel.setLast_goods_price(Double.parseDouble(price));
                }

                // This branch always has discount "100", so zhejia equals the price, e.g. 100 /
                // 100 × 12.5 = 12.5.
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.valueOf(Double.parseDouble(resultModel.getGoods_discount())), 100.0, 4), resultModel.getLast_goods_price());
                resultModel.setZhejia(zhejia);
            }


            // Manual entry starts at 1 and scanned entry at 0.
            if (is_hand) {
                resultModel.setUnit_count(1);
            } else {
                resultModel.setUnit_count(0);  // 设置单位默认 个数
            }
            resultModel.setGoods_marks(resultModel.getGoods_marks());
            // New rows go to the head of both lists together, so an index from goods_ids.indexOf
            // always points at the same row in list_scan_result.
            list_scan_result.add(0, resultModel);
            goods_ids.add(0, resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }

        // The row list is cached after every change and totals are recomputed, so the screen and
        // the cache stay in step.
        saveDataToMarketOrmlite(list_scan_result); // 缓存到数据库
        totalGoodsData();

    }

    private void addResultData_scan(ScanResultBean resultModel, boolean is_hand, boolean isEdit) {
        // Closes any open editor before rows are changed.
        mStoreGoodsCpWindow.dismiss();
        // With no customer chosen, the preset price falls back to 0, which the switch in
        // addResultData does not match.
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        int position = 0;
        Boolean is_exist = false;
        // A row matches only when both the goods id and the current store_id are equal. The same
        // goods under another store gets a new row.
        for (int i = 0; i < list_scan_result.size(); i++) { // 判断 是否有 相同的商品 有相同的合并
            if (store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == resultModel.getGoods_id()) {
                is_exist = true;
                position = i;
                break;
            }

        }
        if (is_exist) { //存在 更新数量
            ScanResultBean ccc = list_scan_result.get(position);
            if (resultModel.getDefault_unit() <= resultModel.getUnit_list().size() && ccc.getUnit().equals(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit())) {
                ccc.setUnit_count(ccc.getUnit_count() + 1);
            } else {
                //转换价格
                double lastConvertPrice = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(Double.valueOf(ccc.getUnit_price()), Double.valueOf(ccc.getUnit_relation()), 6), resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation()), 4);
                //转换数量并+1
                double lastConvertNum = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(Double.valueOf(ccc.getUnit_count()), Double.valueOf(ccc.getUnit_relation())), Double.valueOf(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation()), 4), 4) + 1;
                ccc.setUnit_price(lastConvertPrice);
                ccc.setUnit_count(lastConvertNum);
                ccc.setLast_goods_price(lastConvertPrice);
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.valueOf(Double.parseDouble(ccc.getGoods_discount())), 100.0, 4), lastConvertPrice);
                ccc.setZhejia(zhejia);
                ccc.setUnit(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit());
                ccc.setLast_goods_unit(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getUnit());
                ccc.setUnit_relation(resultModel.getUnit_list().get(resultModel.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else { // 不存在执行 新加
            resultModel.setGoods_discount(100 + "");
            resultModel.setUnit_relation(1);

            // With a last price, the price is sc_last_price times the chosen unit's relation. For
            // example, 2.5 × 6 = 15 for a unit of relation 6.
            if (resultModel.getLast_goods_price() != 0) { // 有上次修改

                // The last discount is carried over only when a last unit name exists. Otherwise
                // the row stays at "100".
                if (null != resultModel.getLast_goods_unit() && !resultModel.getLast_goods_unit().equals("")) {  // 有上次修改单位
                    resultModel.setGoods_discount(1 * resultModel.getLast_goods_discount() * 100 + ""); // 设置上次修改折扣
                }

                resultModel.setUnit_relation(resultModel.getUnit_list().get(0).getRelation());
                String last_goods_unit = resultModel.getUnit_list().get(0).getUnit();
                Double last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(0).getRelation());

                resultModel.setUnit_price(last_goods_price);


                // Only default units 1 to 3 are honoured, and only when the list has that many
                // entries. Otherwise unit 0 is used.
                if (resultModel.getDefault_unit() == 1 && resultModel.getUnit_list().size() > 1) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(1).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(1).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(1).getRelation());
                } else if (resultModel.getDefault_unit() == 2 && resultModel.getUnit_list().size() > 2) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(2).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(2).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(2).getRelation());
                } else if (resultModel.getDefault_unit() == 3 && resultModel.getUnit_list().size() > 3) {
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(3).getRelation());
                    last_goods_unit = resultModel.getUnit_list().get(3).getUnit();
                    last_goods_price = DoubleUtil.mul(resultModel.getSc_last_price(), resultModel.getUnit_list().get(3).getRelation());
                }
                resultModel.setLast_goods_price(last_goods_price); // 设置价格
                double zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.valueOf(Double.parseDouble(resultModel.getGoods_discount())), 100.0, 4), last_goods_price);
                resultModel.setZhejia(zhejia);
                resultModel.setLast_goods_unit(last_goods_unit);
                resultModel.setUnit(last_goods_unit);
                resultModel.setUnit_price(last_goods_price);
                if (resultModel.getPrice_type() == 2) {
                    resultModel.setPrice_type(2); // 上次修改
                }
            } else { // 没有上次修改

                // Without a last price, the unit's own price is used. With discount "100", zhejia
                // equals that price.
                String last_goods_unit = resultModel.getUnit_list().get(0).getUnit();
                resultModel.setUnit_relation(resultModel.getUnit_list().get(0).getRelation());
                Double last_goods_price = resultModel.getUnit_list().get(0).getPrice();

                if (resultModel.getDefault_unit() == 1 && resultModel.getUnit_list().size() > 1) {
                    last_goods_unit = resultModel.getUnit_list().get(1).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(1).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(1).getPrice();
                } else if (resultModel.getDefault_unit() == 2 && resultModel.getUnit_list().size() > 2) {
                    last_goods_unit = resultModel.getUnit_list().get(2).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(2).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(2).getPrice();
                } else if (resultModel.getDefault_unit() == 3 && resultModel.getUnit_list().size() > 3) {
                    last_goods_unit = resultModel.getUnit_list().get(3).getUnit();
                    resultModel.setUnit_relation(resultModel.getUnit_list().get(3).getRelation());
                    last_goods_price = resultModel.getUnit_list().get(3).getPrice();
                }


                resultModel.setLast_goods_unit(last_goods_unit);
                resultModel.setLast_goods_price(last_goods_price);
                resultModel.setZhejia(last_goods_price);
                resultModel.setUnit(last_goods_unit);
                resultModel.setUnit_price(last_goods_price);
            }

            // Manual entry starts at 1 only when scan_fuzhi is set. Scanned rows always start at
            // 0.
            if (is_hand) {
                if (MyApplication.scan_fuzhi) {
                    resultModel.setUnit_count(1);
                } else {
                    resultModel.setUnit_count(0);
                }
            } else {
                resultModel.setUnit_count(0);  // 设置单位默认 个数
            }
            resultModel.setStore_id(init_store_id()); // 设置仓库id
            resultModel.setStore_name(init_store_name()); // 设置仓库name
            // Site is cleared unless sites are shown.
            if (show_site_name == 0) {
                resultModel.setSite_id(0); // 设置位置id
                resultModel.setSite_name(""); // 设置位置name
            }
            // The product remark moves to goods_info_marks, and the row's own remark starts empty.
            resultModel.setGoods_info_marks(resultModel.getGoods_marks());
            resultModel.setGoods_marks("");//备注清空

            //默认颜色尺码
            resultModel.setYanse_id(0);
            resultModel.setYanse_name("");
            resultModel.setChima_id(0);
            resultModel.setChima_name("");


            list_scan_result.add(0, resultModel);
            goods_ids.add(0, resultModel.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isEdit) { // 编辑
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }

        // Same caching and recount as in addResultData.
        saveDataToMarketOrmlite(list_scan_result); // 缓存到数据库
        totalGoodsData();


    }


    /**
     * 商品数据统计 和显示
     * 条数 数量 金额
     */
    private void totalGoodsData() {
        // Totals are rebuilt from scratch on every call.
        total_goods_count = 0.00;
        total_count = 0.00;
        total_amount = 0.00;
        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            Double goods_price = 0.00;
            // Discount must be a numeric string, and an empty one throws here. Exactly 100 uses
            // unit_price, anything else uses zhejia. For example, 3 units at zhejia 8.5 with
            // discount "85" adds 25.5.
            if (Double.parseDouble(bean.getGoods_discount()) == 100) {
                goods_price = DoubleUtil.mul(Double.valueOf(bean.getUnit_count()), Double.valueOf(bean.getUnit_price()));
            } else {
                goods_price = DoubleUtil.mul(Double.valueOf(bean.getUnit_count()), Double.valueOf(bean.getZhejia()));
            }
            total_amount = DoubleUtil.add(total_amount, goods_price);
        }

        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));
        mTvCount4.setText(DoubleUtil.format("" + total_amount));

        totalSaleNum = total_amount; // 销售总额

        // With a payment model, mTvCount4 shows total − paid − deducted, e.g. 100 − 30 − 5 = 65.
        // haveSaleNum leaves out the deduction (70). Without one, hadSaleNum and disSaleNum keep
        // their earlier values and are still sent as cash_amount and deduct_amount.
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
            mTvAmountHad.setText(DoubleUtil.format("" + payModel.getNums()));
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - payModel.getNums() - payModel.getDisNum())));
            mTvAmountDis.setText(DoubleUtil.format("" + payModel.getDisNum()));
        }
    }

    /**
     * 请求提交Bill
     */
    private void httpCommitBill() {

        // A customer and at least one row are required before the commit dialog is shown.
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // The dialog is now showing, so every early return below must close it.
        CommitDialgUtil.showCommitDialog(this);

        List<JsonGoodsBean> goods_data = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            // One row without a store aborts the whole submit.
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "\u5b58\u5728\u65e0\u4ed3\u5e93\u5546\u54c1");
                CommitDialgUtil.closeCommitDialog();
                return;
            }

            JsonGoodsBean bean1 = new JsonGoodsBean();
            bean1.setGoods_name(bean.getGoods_name());
            bean1.setGoods_tag(bean.getGoods_tag());
            bean1.setGoods_sn(bean.getGoods_sn());
            bean1.setGoods_id(bean.getGoods_id());
            // The server gets the count and price in base units. For 2 boxes with relation 12 at
            // 120 each, goods_count is "24.0" and goods_price is "10.0".
            bean1.setGoods_count((bean.getUnit_count() * bean.getUnit_relation()) + "");
            bean1.setGoods_price((bean.getUnit_price() / bean.getUnit_relation()) + "");


            // Prefers the last chosen unit name and falls back to the row's unit.
            if (bean.getLast_goods_unit() != null) {
                bean1.setUnit(bean.getLast_goods_unit());
            } else {
                bean1.setUnit(bean.getUnit());
            }
            bean1.setUnit_desc(bean.getUnit_desc());
            bean1.setUnit_count(bean.getUnit_count());
            bean1.setUnit_price(bean.getUnit_price());
            bean1.setUnit_relation(bean.getUnit_relation());

            bean1.setGoods_discount(bean.getGoods_discount());
            bean1.setSite_id(bean.getSite_id());
            bean1.setSite_name(bean.getSite_name());
            bean1.setStore_id(bean.getStore_id());
            bean1.setStore_name(bean.getStore_name());
            bean1.setGoods_marks(bean.getGoods_marks());

            bean1.setLogist_id(logist_id);
            bean1.setLogist_name(mTvWuliu.getText().toString());


            // An empty discount is sent as "100" with the full unit price. A zero unit price sends
            // a discounted price of 0.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                bean1.setGoods_discount("100");
                bean1.setGoods_price_discount(bean.getUnit_price());
            } else {
                bean1.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    bean1.setGoods_price_discount(0);
                } else {
                    bean1.setGoods_price_discount(bean.getZhejia());
                }
            }

            bean1.setMg_yanse_id(bean.getYanse_id());
            bean1.setMg_chima_id(bean.getChima_id());

            // Rows are inserted at the head, so goods_data is in the reverse order of
            // list_scan_result.
            goods_data.add(0, bean1);
        }



        Gson gson = new Gson();

        final String json = gson.toJson(goods_data);


        String log = gson.toJson(list_scan_result);
        LogUtil.e(log);

        LogUtil.e(json);


        // Agent and logistics ids are sent only when their text views show text. Otherwise they
        // are empty strings.
        String aaa = "";
        String bbb = "";
        if (mTvAgent.getText().toString().length() > 0) {
            aaa = agent_id + "";
            bbb = agent_name + "";
        }

        String ccc = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            ccc = logist_id + "";
        }

        okHttpUtils.post().url("https://erp.example/store_api/bill_marketreturns/save_marketreturns_lianying")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", ccc)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", 0 + "")
                .addParams("agent_id", aaa)
                .addParams("agent_name", bbb)
                .addParams("bill_marks", mTvRemark.getText().toString())  // 备注
                .addParams("goods_data", json)   // 商品信息
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", 2 + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString()) //外部订单ID
                .addParams("fendian_name", mTvFendianName.getText().toString()) //外部分店名称
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String s) {

                LogUtil.e("111----------" + s);
                try {
                    // The body is parsed twice. The typed result supplies the new bill id, and the
                    // Gson bean supplies status and message.
                    ResultModel<MarketReturnCommitModel> model = JSON.parseObject(s, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                    });

                    CommitSuccessBean bean = new Gson().fromJson(s, CommitSuccessBean.class);

                    ToastUtils.showCenterToast(mActivity, bean.getMsg());
                    // Status 101 signs out. Status 1 clears the cache, opens the detail screen
                    // with the new id and the rows, and closes this one. Other statuses only show
                    // the message.
                    if (bean.getStatus() == 101) { // 退出登录
                        outSign();
                    } else if (bean.getStatus() == 1) { // 成功
                        clearOrmData();
                        CommitDialgUtil.closeCommitDialog();

                        Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                        intent.putExtra("id", model.getData().getMarketreturns_id());
                        intent.putExtra("list", (Serializable) list_scan_result);
                        intent.putExtra("lianying", 1);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    // Parse errors are only logged, and onAfter still closes the dialog.
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void onAfter() {
                // Runs after both error and response, so the dialog closes on every outcome.
                CommitDialgUtil.closeCommitDialog();
            }
        });
    }

}
