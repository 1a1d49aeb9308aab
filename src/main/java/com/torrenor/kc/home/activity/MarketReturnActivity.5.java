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
import com.torrenor.kc.common.model.GoodsUnitModel;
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

public class MarketReturnActivity extends BasePrintLabelActivity {
    private StoreBillGoodsAdapter adaper;
    public double disSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private TextView mTvAgent;
    private TextView mTvAmount;
    private TextView mTvAmountDis;
    private TextView mTvAmountHad;
    private TextView mTvBilltime;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private TextView mTvGoodsCount;
    private EditText mTvRemark;
    private TextView mTvWuliu;
    private PayModel payModel;
    private int store_id;
    public double totalSaleNum;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    String ids = "";
    String ids_money = "";
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private void addResultData_scan(ScanResultBean scanResultBean, boolean added, boolean isItemClick) {
        mStoreGoodsCpWindow.dismiss();
        // With no customer chosen, the preset price is reset to 0 before any price is picked.
        if (customer_id == 0) {
            MyApplication.preset_price = 0;
        }
        Boolean isAdd = false;
        int pid = 0;
        for (int i = 0; i < list_scan_result.size(); i++) {
            // A goods id already listed under this store merges into that row instead of adding a
            // new one.
            if (store_id == list_scan_result.get(i).getStore_id() && list_scan_result.get(i).getGoods_id() == scanResultBean.getGoods_id()) {
                pid = i;
                isAdd = true;
                break;
            }
        }
        if (isAdd) {
            //重复：数量++
            ScanResultBean bean = list_scan_result.get(pid);
            // If the row already uses the goods' default unit, this scan only adds one to its
            // count.
            if (scanResultBean.getDefault_unit() <= scanResultBean.getUnit_list().size() && bean.getUnit().equals(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit())) {
                bean.setUnit_count(bean.getUnit_count() + 1);
            } else {
                // The row is in a different unit than the goods' default, so it is moved to the
                // default unit first. The price becomes price per base unit times the new
                // relation, rounded to 4 places. For example, 12.0 for a box of 12 becomes 12 / 12
                // * 1 = 1.0 per single unit.
                double mUnit_price = DoubleUtil.round(DoubleUtil.mul(DoubleUtil.divide(bean.getUnit_price(), bean.getUnit_relation(), 6), scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation()), 4);
                // The count is converted the same way through base units, and then one is added
                // for this scan. For example, 2 boxes of 12 become 24 singles, and this scan makes
                // 25.
                double mUnit_count = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_relation()), scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation(), 4), 4) + 1;
                bean.setUnit_price(mUnit_price);
                bean.setUnit_count(mUnit_count);
                bean.setLast_goods_price(mUnit_price);
                // goods_discount is a percentage string, so "90" on a price of 10 gives a
                // discounted price of 9.0. A null, empty or non-numeric value makes parseDouble
                // throw here.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0, 4), mUnit_price));
                bean.setUnit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                bean.setLast_goods_unit(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getUnit());
                bean.setUnit_relation(scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit()).getRelation());
            }

            adaper.notifyDataSetChanged();

            if (isItemClick) {
                mStoreGoodsCpWindow.openWindow(pid, list_scan_result.get(pid), list_scan_result.get(pid).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            // These defaults apply unless a last price below overrides them.
            scanResultBean.setGoods_discount("100");
            scanResultBean.setUnit_relation(1);
            if (scanResultBean.getLast_goods_price() != 0) {//有上次商品
                if (!TextUtils.isEmpty(scanResultBean.getLast_goods_unit()))
                    scanResultBean.setGoods_discount(scanResultBean.getLast_goods_discount() * 100.0 + "");
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                String mUnit = scanResultBean.getUnit_list().get(0).getUnit();
                // The last price is scaled by the chosen unit's relation, so a last price of 2
                // with relation 6 gives 12. The price is first set for index 0, and the branches
                // below replace it.
                double mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(0).getRelation());
                scanResultBean.setUnit_price(mUnit_price);
                // default_unit 1 to 3 picks that index only if the list is long enough. Any other
                // value keeps index 0, and an empty unit list throws at get(0).
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(1).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(1).getUnit();
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(2).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(2).getUnit();

                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    mUnit_price = DoubleUtil.mul(scanResultBean.getSc_last_price(), scanResultBean.getUnit_list().get(3).getRelation());
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    mUnit = scanResultBean.getUnit_list().get(3).getUnit();

                }
                scanResultBean.setLast_goods_price(mUnit_price);
                scanResultBean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scanResultBean.getGoods_discount()), 100.0, 4), mUnit_price));
                scanResultBean.setLast_goods_unit(mUnit);
                scanResultBean.setUnit(mUnit);
                scanResultBean.setUnit_price(mUnit_price);
                if (scanResultBean.getPrice_type() == 2) {
                    scanResultBean.setPrice_type(2);
                }

            } else {
                String mUnit = scanResultBean.getUnit_list().get(0).getUnit();
                scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(0).getRelation());
                // With no last price, the unit's list price is used as is. The discount stays
                // "100", so the discounted price equals the price.
                double mUnit_price = scanResultBean.getUnit_list().get(0).getPrice();
                if (scanResultBean.getDefault_unit() == 1 && scanResultBean.getUnit_list().size() > 1) {
                    mUnit = scanResultBean.getUnit_list().get(1).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(1).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(1).getPrice();
                } else if (scanResultBean.getDefault_unit() == 2 && scanResultBean.getUnit_list().size() > 2) {
                    mUnit = scanResultBean.getUnit_list().get(2).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(2).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(2).getPrice();

                } else if (scanResultBean.getDefault_unit() == 3 && scanResultBean.getUnit_list().size() > 3) {
                    mUnit = scanResultBean.getUnit_list().get(3).getUnit();
                    scanResultBean.setUnit_relation(scanResultBean.getUnit_list().get(3).getRelation());
                    mUnit_price = scanResultBean.getUnit_list().get(3).getPrice();
                }

                scanResultBean.setLast_goods_unit(mUnit);
                scanResultBean.setLast_goods_price(mUnit_price);
                scanResultBean.setZhejia(mUnit_price);
                scanResultBean.setUnit(mUnit);
                scanResultBean.setUnit_price(mUnit_price);
            }

            // A new row starts at count 1 only when it was added and scan_fuzhi is on. Otherwise
            // it starts at 0.
            if (added) {
                if (MyApplication.scan_fuzhi) {
                    scanResultBean.setUnit_count(1);
                } else {
                    scanResultBean.setUnit_count(0);
                }
            } else {
                scanResultBean.setUnit_count(0);
            }

            scanResultBean.setStore_id(init_store_id());
            scanResultBean.setStore_name(init_store_name());
            // When sites are not shown, any site that came with the scan is cleared.
            if (show_site_name == 0) {
                scanResultBean.setSite_id(0);
                scanResultBean.setSite_name("");
            }
            scanResultBean.setGoods_info_marks(scanResultBean.getGoods_marks());
            scanResultBean.setGoods_marks("");
            scanResultBean.setYanse_id(0);
            scanResultBean.setYanse_name("");
            scanResultBean.setChima_id(0);
            scanResultBean.setChima_name("");
            // New rows go to the front, and goods_ids is kept in step at the same index. That is
            // why the window below opens at position 0.
            list_scan_result.add(0, scanResultBean);
            goods_ids.add(0, scanResultBean.getGoods_id());
            adaper.notifyDataSetChanged();

            if (isItemClick) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }


        // The list is saved after every change, and then the totals are recomputed from it.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    private double total_goods_count = 0;
    private double total_count = 0;
    private double total_amount = 0;
    private int bill_id=0;
    private String market_code="";
    private int show_site_name=0;
    private int jin_price = 0;


    /**
     * Recomputes the totals from every row: the row count, the sum of unit counts, and the amount.
     * A discount of exactly 100 uses the unit price, and any other discount uses the discounted
     * price. For example, 3 at a discounted price of 9 adds 27.
     */
    private void totalGoodsData() {

        total_goods_count = 0;
        total_count = 0;
        total_amount = 0;

        for (ScanResultBean bean : list_scan_result) {
            total_goods_count += 1;
            total_count = DoubleUtil.add(total_count, bean.getUnit_count());
            double amount = Double.parseDouble(bean.getGoods_discount()) == 100 ? DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price()) : DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia());
            total_amount = DoubleUtil.add(total_amount, amount);
        }

        mTvGoodsCount.setText(DoubleUtil.format(total_goods_count + ""));
        mTvCount.setText(DoubleUtil.format(total_count + ""));
        mTvAmount.setText(DoubleUtil.format(total_amount + ""));
        // This shows the gross total. When a payment exists, it is replaced below by the amount
        // still due.
        mTvCount4.setText(DoubleUtil.format(total_amount + ""));
        totalSaleNum = total_amount;

        if (payModel != null) {
            hadSaleNum = payModel.getNums();
            disSaleNum = payModel.getDisNum();
            haveSaleNum = total_amount - payModel.getNums();

            mTvAmountHad.setText(DoubleUtil.format(payModel.getNums() + ""));
            // The amount due is the total minus the amount paid minus the deduction. For example,
            // 100 - 30 - 5 = 65.
            mTvCount4.setText(DoubleUtil.format(total_amount - payModel.getNums() - payModel.getDisNum() + ""));
            mTvAmountDis.setText(DoubleUtil.format(payModel.getDisNum() + ""));

        }

    }



    /**
     * Submits the return. A customer, at least one row, and a store on every row are all required.
     */
    private void httpCommitBill() {
        //客户必选
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        // The dialog opens before the row loop, so the store check inside the loop has to close it
        // again.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list = new ArrayList<>();
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean1 = new JsonGoodsBean();
            bean1.setGoods_name(bean.getGoods_name());
            bean1.setGoods_tag(bean.getGoods_tag());
            bean1.setGoods_sn(bean.getGoods_sn());
            bean1.setGoods_id(bean.getGoods_id());
            // The count is sent in base units, so 2 boxes of 12 go out as 24.
            bean1.setGoods_count(bean.getUnit_count() * bean.getUnit_relation() + "");
            // The price is sent per base unit, so 12 for a box of 12 goes out as 1.0.
            bean1.setGoods_price(bean.getUnit_price() / bean.getUnit_relation() + "");//商品价格，取自主单位
            // The last chosen unit takes precedence, and the current unit is used only when it is
            // null.
            if(bean.getLast_goods_unit()!=null)
                bean1.setUnit(bean.getLast_goods_unit());
            else
                bean1.setUnit(bean.getUnit());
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


            // An empty discount is sent as "100" at full price. A zero unit price always sends a
            // discounted price of 0.
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                bean1.setGoods_discount("100");
                bean1.setGoods_price_discount(bean.getUnit_price());//商品实际价格，有折扣有按商品折扣计算，否则取商品价格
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

            // Adding at the front reverses the row order, so the payload runs oldest-first while
            // the screen shows newest-first.
            list.add(0, bean1);
        }

        Gson gson = new Gson();
        String goods_json = gson.toJson(list);
        LogUtil.e(new Gson().toJson(list_scan_result));
        LogUtil.e(goods_json);

        String a_id = "";
        String a_name = "";
        // The agent and logistics ids are sent only when their text fields show a name.
        if (mTvAgent.getText().toString().length() > 0) {
            a_id = agent_id + "";
            a_name = agent_name + "";
        }

        String l_id="";
        if(mTvWuliu.getText().toString().length() > 0){
            l_id=logist_id+"";
        }

        // cash_amount and deduct_amount come from the last totals run. They stay at 0 until a
        // payment has been set.
        okHttpUtils.post().url("https://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", l_id)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", a_id)
                .addParams("agent_name", a_name + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", goods_json)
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
                            // The same response is parsed twice. fastjson reads the typed data
                            // that holds the new id, and Gson reads the status and message.
                            ResultModel<MarketReturnCommitModel> resultModel =
                                    JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                                    });

                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            // Status 101 signs out. Status 1 clears the saved draft, opens the
                            // detail page, and closes this one. Any other status only shows the
                            // message.
                            if (commitSuccessBean.getStatus()==101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", resultModel.getData().getMarketreturns_id());
                                // The list is passed as Serializable, so each row must also be
                                // serializable for the extra to be delivered.
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);

                                finish();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the user keeps the form and the
                            // message already shown.
                            LogUtil.e(e.toString());

                        }

                    }

                    @Override
                    public void onAfter() {
                        // This runs after success or error, so the commit dialog never stays open.
                        CommitDialgUtil.closeCommitDialog();
                    }
                });


    }

    private String agent_name;
    private int agent_id;
    private int logist_id;
}
