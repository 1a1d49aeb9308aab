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
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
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

public class MarketReturnV2Activity extends BasePrintLabelActivity {
    private PayModel payModel;
    List<Integer> goods_ids =new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private MarketReturnsV2Adapter adaper;
    private EditText mTvRemark;
    private int customer_id = 0;
    private int agent_id;
    private TextView mTvBilltime;
    private String agent_name;
    private TextView mTvAgent;
    private TextView mTvDeliveryId;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvAmount;
    private TextView mTvCount4;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private TextView mTvFendianName;
    private TextView mTvWuliu;
    private int logist_id;
    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;
    private int bill_id = 0;
    private String market_code = "";
    String ids = "";
    String ids_money = "";
    public double totalSaleNum;
    public double hadSaleNum;
    public double disSaleNum;
    public double haveSaleNum;
    private int show_site_name = 0;
    private int store_id;
    /**
     * 已有该货品则累加数量,否则按默认单位设置价格后加入列表
     *
     * @param is_scan 如果是true 是扫码的 数量按扫码赋值设置  false是手动选择的货品 数量为0
     */
    private void addResultData_scan(final ScanResultBean temp, boolean is_scan, boolean is_num_zero) {
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        Boolean ishave = false;
        int i = 0;
        for (i = 0; i < list_scan_result.size(); i++) {
            if (store_id == list_scan_result.get(i).getStore_id()) {
                if (list_scan_result.get(i).getGoods_id() == (temp.getGoods_id())) {
                    ishave = true;
                    break;
                }
            }
        }
        if (ishave) {
            // 已有该货品:同单位直接加数量,否则换算为默认单位后重新计算折后价格
            ScanResultBean cmm = list_scan_result.get(i);

            if (temp.getDefault_unit() <= temp.getUnit_list().size() && cmm.getUnit().equals(temp.getUnit_list().get(temp.getDefault_unit()).getUnit())) {
                // 单位相同,直接加数量
                cmm.setUnit_count(1 + cmm.getUnit_count());
            } else {

                double danjia_base = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(cmm.getUnit_price(), cmm.getUnit_relation(), 6),
                        temp.getUnit_list().get(temp.getDefault_unit()).getRelation()), 4);

                double count_base = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(cmm.getUnit_count(), cmm.getUnit_relation()),
                        temp.getUnit_list().get(temp.getDefault_unit()).getRelation(), 4), 4) + 1;
                cmm.setUnit_price(danjia_base);
                cmm.setUnit_count(count_base);
                cmm.setLast_goods_price(danjia_base);
                cmm.setZhejia(DoubleUtil.mul(
                        DoubleUtil.divide(Double.parseDouble(cmm.getGoods_discount()), 100d, 4), danjia_base));
                cmm.setUnit(temp.getUnit_list().get(temp.getDefault_unit()).getUnit());
                cmm.setLast_goods_unit(temp.getUnit_list().get(temp.getDefault_unit()).getUnit());
                cmm.setUnit_relation(temp.getUnit_list().get(temp.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();
        } else {
            temp.setGoods_discount("100");
            temp.setUnit_relation(1);
            if (temp.getLast_goods_price() != 0 ) {
                if (temp.getLast_goods_unit() != null && !temp.getLast_goods_unit().equals(""))
                    temp.setGoods_discount(temp.getLast_goods_discount() * 100 + "");
                double danjia_move = 0;
                String dw = "";
                temp.setUnit_relation(temp.getUnit_list().get(0).getRelation());
                dw = temp.getUnit_list().get(0).getUnit();
                danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(0).getRelation());
                temp.setUnit_price(danjia_move);

                if (temp.getDefault_unit() == 1 && temp.getUnit_list().size() > 1) {
                    temp.setUnit_relation(temp.getUnit_list().get(1).getRelation());
                    dw = temp.getUnit_list().get(1).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(1).getRelation());
                } else if (temp.getDefault_unit() == 2 && temp.getUnit_list().size() > 2) {
                    temp.setUnit_relation(temp.getUnit_list().get(2).getRelation());
                    dw = temp.getUnit_list().get(2).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(2).getRelation());
                } else if (temp.getDefault_unit() == 3 && temp.getUnit_list().size() > 3) {
                    temp.setUnit_relation(temp.getUnit_list().get(3).getRelation());
                    dw = temp.getUnit_list().get(3).getUnit();
                    danjia_move = DoubleUtil.mul(temp.getSc_last_price(), temp.getUnit_list().get(3).getRelation());
                }
                temp.setLast_goods_price(danjia_move);
                temp.setZhejia(DoubleUtil.mul(
                        DoubleUtil.divide(Double.parseDouble(temp.getGoods_discount()), 100d, 4), danjia_move));
                temp.setLast_goods_unit(dw);
                temp.setUnit(dw);
                temp.setUnit_price(danjia_move);

                if (temp.getPrice_type() == 2) {
                    temp.setPrice_type(2);
                }
            } else {

                String unit_tmp = temp.getUnit_list().get(0).getUnit();
                temp.setUnit_relation(temp.getUnit_list().get(0).getRelation());
                double price_temp = temp.getUnit_list().get(0).getPrice();
                if (temp.getDefault_unit() == 1 && temp.getUnit_list().size() > 1) {
                    unit_tmp = temp.getUnit_list().get(1).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(1).getRelation());
                    price_temp = temp.getUnit_list().get(1).getPrice();
                } else if (temp.getDefault_unit() == 2 && temp.getUnit_list().size() > 2) {
                    unit_tmp = temp.getUnit_list().get(2).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(2).getRelation());
                    price_temp = temp.getUnit_list().get(2).getPrice();
                } else if (temp.getDefault_unit() == 3 && temp.getUnit_list().size() > 3) {
                    unit_tmp = temp.getUnit_list().get(3).getUnit();
                    temp.setUnit_relation(temp.getUnit_list().get(3).getRelation());
                    price_temp = temp.getUnit_list().get(3).getPrice();
                }

                temp.setLast_goods_unit(unit_tmp);
                temp.setLast_goods_price(price_temp);
                temp.setZhejia(price_temp);
                temp.setUnit(unit_tmp);
                temp.setUnit_price(price_temp);
            }
            if (is_scan) {
                if (MyApplication.scan_fuzhi) {
                    temp.setUnit_count(1);
                } else {
                    temp.setUnit_count(0);
                }

            } else {
                temp.setUnit_count(0);
            }
            // 设置货品数据
            temp.setStore_id(init_store_id());
            temp.setStore_name(init_store_name());
            if (show_site_name == 0) {
                temp.setSite_id(0);
                temp.setSite_name("");
            }
            temp.setGoods_info_marks(temp.getGoods_marks());
            temp.setGoods_marks("");
            temp.setYanse_id(0);
            temp.setYanse_name("");
            temp.setChima_id(0);
            temp.setChima_name("");
            list_scan_result.add(0, temp);
            goods_ids.add(0,temp.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * 统计订单数据
     */
    private void totalGoodsData() {
        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;
        for (ScanResultBean x : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, x.getUnit_count());
            double temp = 0;
            if (Double.parseDouble(x.getGoods_discount()) == 100) {
                temp = DoubleUtil.mul(x.getUnit_count(), x.getUnit_price()).doubleValue();
            } else {
                temp = DoubleUtil.mul(x.getUnit_count(), x.getZhejia()).doubleValue();
            }
            total_amount = DoubleUtil.add(total_amount, temp);
        }
        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));
        mTvCount4.setText(DoubleUtil.format("" + total_amount));
        totalSaleNum = total_amount;
        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();
            mTvAmountHad.setText(DoubleUtil.format("" + payModel.getNums()));
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - payModel.getNums() - payModel.getDisNum())));
            mTvAmountDis.setText(DoubleUtil.format("" + payModel.getDisNum()));
        }

    }

    private void httpCommitBill() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        List<ScanResultBean> tmp_list_scan_result = new ArrayList<>();
        for (int i = 0; i < list_scan_result.size(); i++) {
            if (list_scan_result.get(i).getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            if (list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0) {
                for (int j = 0; j < list_scan_result.get(i).getGcclst().size(); j++) {
                    ScanResultBean sss = new ScanResultBean();
                    sss = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {
                    });
                    sss.setChima_id(sss.getGcclst().get(j).getChima_id());
                    sss.setYanse_id(sss.getGcclst().get(j).getYanse_id());
                    sss.setUnit_count(sss.getGcclst().get(j).getCount());
                    tmp_list_scan_result.add(sss);
                }
            } else {
                tmp_list_scan_result.add(list_scan_result.get(i));
            }
        }

        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list_commit_goods_data = new ArrayList<>();
        for (ScanResultBean x : tmp_list_scan_result) {
            if (x.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean json_x = new JsonGoodsBean();
            json_x.setGoods_name(x.getGoods_name());
            json_x.setGoods_tag(x.getGoods_tag());
            json_x.setGoods_sn(x.getGoods_sn());
            json_x.setGoods_id(x.getGoods_id());
            json_x.setGoods_count("" + x.getUnit_count() * x.getUnit_relation());
            json_x.setGoods_price("" + (x.getUnit_price() / x.getUnit_relation()));
            if (x.getLast_goods_unit() != null) {
                json_x.setUnit(x.getLast_goods_unit());
            } else {
                json_x.setUnit(x.getUnit());
            }
            json_x.setUnit_desc(x.getUnit_desc());
            json_x.setUnit_count(x.getUnit_count());
            json_x.setUnit_price(x.getUnit_price());
            json_x.setUnit_relation(x.getUnit_relation());
            json_x.setGoods_discount(x.getGoods_discount());
            json_x.setSite_id(x.getSite_id());
            json_x.setSite_name(x.getSite_name());
            json_x.setStore_id(x.getStore_id());
            json_x.setStore_name(x.getStore_name());
            json_x.setGoods_marks(x.getGoods_marks());
            json_x.setLogist_id(logist_id);
            json_x.setLogist_name(mTvWuliu.getText().toString());
            if (TextUtils.isEmpty(x.getGoods_discount())) {
                json_x.setGoods_discount("100");
                json_x.setGoods_price_discount(x.getUnit_price());
            } else {
                json_x.setGoods_discount(x.getGoods_discount());
                if (x.getUnit_price() == 0) {
                    json_x.setGoods_price_discount(0);
                } else {
                    json_x.setGoods_price_discount(x.getZhejia());
                }

            }
            json_x.setMg_yanse_id(x.getYanse_id());
            json_x.setMg_chima_id(x.getChima_id());

            list_commit_goods_data.add(0, json_x);
        }
        Gson gson = new Gson();
        String json_goods_data = gson.toJson(list_commit_goods_data);

        LogUtil.e(new Gson().toJson(list_scan_result));
        LogUtil.e(json_goods_data);
        String agent_id_tmp = "";
        String agent_name_tmp = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_tmp = agent_id + "";
            agent_name_tmp = agent_name + "";
        }
        String logist_id_tmp = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id_tmp = logist_id + "";
        }

        OkHttpUtils.post().url("http://jxc.inventory.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logist_id_tmp)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agent_id_tmp)
                .addParams("agent_name", agent_name_tmp + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", json_goods_data)
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("111----------" + response);
                        try {
                            ResultModel<MarketReturnCommitModel> message = JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, bean.getMsg());
                            if (bean.getStatus() == 101) {
                                outSign();
                            } else if (bean.getStatus() == 1) {
                                //提交成功之后清空数据
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", message.getData().getMarketreturns_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                            }

                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }

                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();

                    }
                });
    }

}
