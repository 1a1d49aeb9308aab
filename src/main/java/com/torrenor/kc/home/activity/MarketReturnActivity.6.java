package com.torrenor.kc.home.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketReturnActivity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private EditText mEtCustomer;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvPay;
    private TextView mTvAgent;
    private TextView mTvWuliu;
    private EditText mTvRemark;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private TextView mTvDeliveryId; //发货单id
    private TextView mTvFendianName;//第三分店

    private StoreBillGoodsAdapter adaper;

    private int customer_id = 0;
    private String customer_name;
    private int customer_gp_type = 0;
    String ids ="";
    String ids_money ="";
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private BillPermissionsBean BillPermissionsData;

    private double total_amount = 0.00;//销售总金额
    private Map<String, Boolean> bottomButtons = new HashMap();
    private boolean isEditable = true;

    private int bill_id = 0;
    private String market_code = "";
    private int pre_page, next_page;
    private int examine_status = -1;
    String shareUrlStr = null;

    ShareModel shareModel;
    private boolean customer_nkeyback = false;
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    public double hadSaleNum, disSaleNum, haveSaleNum;
    private int logist_id;

    private boolean should_get_orm = true;
    private int jin_price = 0;

    private void httpCommitDraft() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list_goods = new ArrayList();
        for (ScanResultBean bean : list_scan_result) {
            LogUtil.e("ffffff  " + new Gson().toJson(bean));
            if (bean.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }

            JsonGoodsBean goods = new JsonGoodsBean();
            goods.setGoods_name(bean.getGoods_name());
            goods.setGoods_tag(bean.getGoods_tag());
            goods.setGoods_sn(bean.getGoods_sn());
            goods.setGoods_id(bean.getGoods_id());
            goods.setGoods_count("" + bean.getUnit_count() * bean.getUnit_relation());
            goods.setGoods_price("" + bean.getUnit_price() / bean.getUnit_relation());
            if (bean.getLast_goods_unit() != null) {
                goods.setUnit(bean.getLast_goods_unit());
            } else {
                goods.setUnit(bean.getUnit());
            }

            goods.setUnit_desc(bean.getUnit_desc());
            goods.setUnit_count(bean.getUnit_count());
            goods.setUnit_price(bean.getUnit_price());
            goods.setUnit_relation(bean.getUnit_relation());

            goods.setGoods_discount(bean.getGoods_discount());
            goods.setSite_id(bean.getSite_id());
            goods.setSite_name(bean.getSite_name());
            goods.setStore_id(bean.getStore_id());
            goods.setStore_name(bean.getStore_name());
            goods.setGoods_marks(bean.getGoods_marks());
            goods.setLogist_id(logist_id);
            goods.setLogist_name(mTvWuliu.getText().toString());
            if (TextUtils.isEmpty(bean.getGoods_discount())) {
                goods.setGoods_discount("100");
                goods.setGoods_price_discount(bean.getUnit_price());
            } else {
                goods.setGoods_discount(bean.getGoods_discount());
                if (bean.getUnit_price() == 0) {
                    goods.setGoods_price_discount(0);
                } else {
                    goods.setGoods_price_discount(bean.getZhejia());
                }
            }
            goods.setMg_yanse_id(bean.getYanse_id());
            goods.setMg_chima_id(bean.getChima_id());
            list_goods.add(0, goods);
        }
        String goods_data = new Gson().toJson(list_goods);

        String agent_id = "";
        String agent_name = "";
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id = "" + this.agent_id;
            agent_name = "" + this.agent_name;
        }
        String logist_id = "";
        if (mTvWuliu.getText().toString().length() > 0) {
            logist_id = "" + this.logist_id;
        }
        OkHttpUtils.post().url("http://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", "" + this.bill_id)
                .addParams("marketreturns_code", "" + this.market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + this.store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", logist_id)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agent_id)
                .addParams("agent_name", "" + agent_name)
                .addParams("bill_marks", "" + mTvRemark.getText().toString())
                .addParams("goods_data", goods_data)
                .addParams("ids", ids)
                .addParams("ids_money", ""+ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addParams("iscaogao", "1")
                .addParams("examine_status", "3")
                .addHeader("v", "1")
                .addHeader("login_token", this.getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, String response) {
                        try {
                            ResultModel<MarketReturnCommitModel> result = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();
                            } else if (commitSuccessBean.getStatus() == 1) {
                               clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", result.getData().getMarketreturns_id());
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

    private void initAddGoodsView(MarketCodeModel codeModel) {
        this.bottomButtons.put("share", false);
        this.bottomButtons.put("scan_bill", false);
        this.customer_nkeyback = false;

        bill_id = 0;
        market_code = "";
        this.isEditable = true;

        this.bottomButtons.put("pre_page", false);
        if (codeModel != null) {
            this.market_code = "";
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                this.bottomButtons.put("pre_page", true);
            }
        }
        this.bottomButtons.put("review", false);
        this.initViewStatus();


        this.bottomButtons.put("pre_page", false);
        if (codeModel != null) {
            market_code = codeModel.getMarket_code();
            pre_page = codeModel.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        this.customer_id = 0;
        this.customer_gp_type = 0;
        this.customer_name = "";
        mEtCustomer.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(format.format(new Date()));
        this.store_id = 0;
        this.store_name = "";
        mTvCangku.setText("");
        this.store_id = MyApplication.init_store_id;
        this.store_name = MyApplication.init_store_name;
        mTvCangku.setText(this.store_name);

        this.ids = "";
        ids_money ="";
        mTvPay.setText("");
        this.agent_id = 0;
        this.agent_name = "";
        mTvAgent.setText("");
        this.logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        this.totalGoodsData();
    }

    private void initEditGoodsView(MarketInfoModel model) {
        this.customer_nkeyback = false;
        if (model == null) {
            return;
        }
        bill_id = model.getBill_data().getMarketreturns_id();
        examine_status = model.getBill_data().getExamine_status();
        market_code = model.getBill_data().getMarketreturns_code();
        pre_page = model.getPre_page();
        next_page = model.getNext_page();
        shareModel = model.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        if (shareModel != null && shareModel.getShare_url() != null
                && !shareModel.getShare_url().equals("")) {
            this.bottomButtons.put("share", true);
            this.bottomButtons.put("scan_bill", true);
        } else {
            this.bottomButtons.put("share", false);
            this.bottomButtons.put("scan_bill", false);
        }

        this.initViewStatus();
        this.customer_id = model.getBill_data().getCustomer_id();

        customer_name = model.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        customer_gp_type = model.getBill_data().getCustomer_gp_type();
        mTvBilltime.setText(DateFormat.changeDateTwo(model.getBill_data().getBill_time()));
        mTvDeliveryId.setText("" + model.getBill_data().getDelivery_id());
        mTvFendianName.setText("" + model.getBill_data().getFendian_name());
        this.logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());

        this.store_id = model.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = model.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }
        this.agent_id = model.getBill_data().getAgent_id();
        this.agent_name = model.getBill_data().getAgent_name();
        mTvAgent.setText(model.getBill_data().getAgent_name());
        this.logist_id = model.getBill_data().getLogist_id();
        mTvWuliu.setText(model.getBill_data().getLogist_name());
        this.ids = model.getBill_data().getIds();
        ids_money = model.getBill_data().getIds_money();
        mTvPay.setText(model.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        this.disSaleNum = Double.parseDouble(model.getBill_data().getDeduct_amount());
         Double sum_is_cash=0.0;
        total_amount = Double.parseDouble(model.getBill_data().getTotal_amount());

        if (ids_money != "" && ids_money.length() != 0) {
            String[] ids_moneys_array = ids_money.split(",");
            for (int i = 0; i < ids_moneys_array.length; i++) {
                sum_is_cash += Double.parseDouble(ids_moneys_array[i]);
            }
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - sum_is_cash)));
            hadSaleNum= sum_is_cash;
        }

        haveSaleNum = total_amount-sum_is_cash;

        mTvAmountHad.setText(DoubleUtil.format("" + sum_is_cash));
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - sum_is_cash - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));
        mTvRemark.setText(model.getBill_data().getBill_marks());
        goods_ids.clear();
        list_scan_result.clear();

        if (model.getBill_data().getGoods() != null) {
            for (int i = model.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean mgoods = model.getBill_data().getGoods().get(i);
                ScanResultBean bean = new ScanResultBean();
                bean.setGoods_id(mgoods.getGoods_id());
                bean.setGoods_img(mgoods.getGoods_img());
                bean.setGoods_big_img(mgoods.getGoods_big_img());
                bean.setGoods_name(mgoods.getGoods_name());
                bean.setGoods_tag(mgoods.getGoods_tag());
                bean.setGoods_sn(mgoods.getGoods_sn());
                bean.setGoods_spec(mgoods.getGoods_spec());
                bean.setGoods_model(mgoods.getGoods_model());
                bean.setGoods_price(mgoods.getGoods_price());
                bean.setGoods_price1(mgoods.getGoods_price1());
                bean.setGoods_price2(mgoods.getGoods_price2());
                bean.setGoods_price3(mgoods.getGoods_price3());
                bean.setGoods_price4(mgoods.getGoods_price4());
                bean.setGoods_price5(mgoods.getGoods_price5());
                bean.setGoods_price6(mgoods.getGoods_price6());
                bean.setGoods_ph_price(mgoods.getGoods_ph_price());
                bean.setGoods_average_in_price(mgoods.getGoods_average_in_price());
                bean.setGoods_cost_price(mgoods.getGoods_cost_price());
                bean.setSc_last_price(mgoods.getSc_last_price());

                bean.setLast_goods_price(Double.parseDouble(mgoods.getMg_goods_price()));
                bean.setGoods_unit(mgoods.getGoods_unit());
                bean.setGoods_count(Double.parseDouble(mgoods.getMg_goods_count()));
                bean.setNumber(Double.parseDouble(mgoods.getMg_goods_count()));
                bean.setUnit(mgoods.getUnit());
                bean.setUnit_desc(mgoods.getUnit_desc());
                bean.setUnit_count(mgoods.getUnit_count());
                bean.setUnit_relation(mgoods.getUnit_relation());
                bean.setUnit_price(mgoods.getUnit_price());
                bean.setUnit_list(mgoods.getUnit_list());
                bean.setLast_goods_price(Double.parseDouble(mgoods.getMg_unit_price()));

                bean.setZhejia(mgoods.getMg_zhejia());
                bean.setGoods_discount("" + Double.parseDouble(mgoods.getMg_goods_discount()) * 100);

                bean.setSite_id(mgoods.getSite_id());

                if (mgoods.getSite_id() == 0 || mgoods.getSite_number() == null) {
                    bean.setSite_name("");
                    bean.setSite_id(0);
                } else {
                    bean.setSite_name(mgoods.getSite_number());
                }

                bean.setStore_id(mgoods.getStore_id());
                bean.setStore_name(mgoods.getStore_name());
                bean.setGoods_sub_unit(mgoods.getGoods_sub_unit());
                bean.setGoods_sub_unit2(mgoods.getGoods_sub_unit2());
                bean.setGoods_sub_price(mgoods.getGoods_sub_price());
                bean.setGoods_sub_price2(mgoods.getGoods_sub_price2());
                bean.setGoods_info_marks(mgoods.getGoods_marks());
                bean.setGoods_marks(mgoods.getMg_marks());
                bean.setYanse_name(mgoods.getYanse_name());
                bean.setYanse_id(mgoods.getMg_yanse_id());
                bean.setChima_id(mgoods.getMg_chima_id());
                bean.setChima_name(mgoods.getChima_name());
                list_scan_result.add(bean);
                goods_ids.add(mgoods.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        this.totalGoodsData();
    }


    private void initViewStatus() {
        this.bottomButtons.put("pre_page", pre_page > 0);
        this.bottomButtons.put("next_page", bill_id > 0);
        this.bottomButtons.put("print", bill_id > 0);
        this.bottomButtons.put("goods_liushui", true);
    }

    private void httpBillCode() {
        setLoadLoadingView();
        OkHttpUtils.post().url("http://erp.example/store_api/Marketreturns/get_marketreturns_code")
                .addHeader("v", "1")
                .addHeader("login_token", this.getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();

                    }

                    @Override
                    public void onResponse(okhttp3.Call call, final String response) {
                        LogUtil.e("销售单详情数据" + response);
                        try {
                            ResultModel<MarketCodeModel> result = JSON.parseObject(response, new com.alibaba.fastjson.TypeReference<ResultModel<MarketCodeModel>>() {
                            });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                mLv.scrollTo(0, 0);
                                setNormalView();
                                initAddGoodsView(result.getData());
                                BillPermissionsData = result.getData().getBill_permissions();
                                jin_price = result.getData().getJin_price();

                                if (should_get_orm){
                                    MarketOrmliteToMarket();
                                    should_get_orm = false;
                                }else {
                                    clearOrmData();
                                }

                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            reLoadingData();
                        }
                    }
                });
    }

}
