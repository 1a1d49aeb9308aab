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
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.MarketReturnCommitModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Add/edit screen for a market return bill. bottomButtons maps button keys to their enabled state.
 */
public class MarketReturnV2Activity extends BasePrintLabelActivity {

    private int customer_id = 0;//客户id

    private int customer_gp_type = 0;//客户类型

    private int agent_id;
    private String agent_name;
    private int logist_id;
    String ids = "";	//所欠款的id
    String ids_money = ""; //所欠款的金额
    List<Integer> goods_ids = new ArrayList<>();//关联添加商品的id

    private double total_amount = 0.00; //总总金额
    public double hadSaleNum;//已结算
    public double haveSaleNum;//销售额
    public double disSaleNum;//优惠

    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private boolean isEditable = true;//判断能否可以编辑值

    private int bill_id = 0;//主单id
    private String market_code = "";//编辑模式下 的编号
    private int pre_page;//当前存在数据的 前置页数
    private int next_page;//当前存在数据的 后置页数
    private String customer_name;//客户名称
    private int store_id;//仓库id
    private String store_name;//仓库name
    private int examine_status = -1;//审核状态

    private TextView mTvDeliveryId;//快递号
    private TextView mTvFendianName;//网点

    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Validates the form, flattens the goods into the JSON payload and saves the market return; on
     * success it opens the detail screen and finishes this one.
     */
    private void httpCommitDraft() {
        //判断 必填项是否填写了
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }
        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        List<ScanResultBean> list = new ArrayList<>();
        for(int i = 0; i < list_scan_result.size();i++){
            if(list_scan_result.get(i).getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }

            // An item with a colour/size list is split into one line per entry, each carrying that
            // entry's count; an item without one is sent as it is.
            if(list_scan_result.get(i).getGcclst() != null && list_scan_result.get(i).getGcclst().size() > 0){
                for(int j = 0 ; j < list_scan_result.get(i).getGcclst().size();j ++){
                    ScanResultBean bean = new ScanResultBean();
                    // Deep copy through a JSON round trip, so each colour/size entry gets its own
                    // bean and setting chima/yanse/count does not touch the original item or its
                    // siblings.
                    bean = JSON.parseObject(JSON.toJSONString(list_scan_result.get(i)), new TypeReference<ScanResultBean>() {});
                    bean.setChima_id(((GoodsYanchiModel) bean.getGcclst().get(j)).getChima_id());
                    bean.setYanse_id(((GoodsYanchiModel) bean.getGcclst().get(j)).getYanse_id());
                    bean.setUnit_count(((GoodsYanchiModel) bean.getGcclst().get(j)).getCount());
                    list.add(bean);
                }
            }else {
                list.add(list_scan_result.get(i));
            }

        }
        // The dialog is shown only after the first validation passes, so the earlier returns have
        // nothing to close.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list1 = new ArrayList<>();
        for(int i=0;i < list.size();i++){
            LogUtil.e("ffffff  " + new Gson().toJson(list.get(i)));
            // The progress dialog is already showing here, so this early return must close it
            // itself; onAfter is never reached because no request is sent.
            if(list.get(i).getStore_id() == 0){
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }
            JsonGoodsBean bean = new JsonGoodsBean();
            bean.setGoods_name(list.get(i).getGoods_name());
            bean.setGoods_tag(list.get(i).getGoods_tag());
            bean.setGoods_sn(list.get(i).getGoods_sn());
            bean.setGoods_id(list.get(i).getGoods_id());
            // Counts and prices go to the server in base units. For example, unit_count 2 with
            // unit_relation 12 gives goods_count 24, and unit_price 24 gives goods_price 2.
            bean.setGoods_count(list.get(i).getUnit_count()*list.get(i).getUnit_relation() + "");
            bean.setGoods_price(list.get(i).getUnit_price()/list.get(i).getUnit_relation() + "");
            if(list.get(i).getLast_goods_unit()!=null){
                bean.setUnit(list.get(i).getLast_goods_unit());
            }else {
                bean.setUnit(list.get(i).getUnit());
            }
            bean.setUnit_desc(list.get(i).getUnit_desc());
            bean.setUnit_count(list.get(i).getUnit_count());
            bean.setUnit_price(list.get(i).getUnit_price());
            bean.setUnit_relation(list.get(i).getUnit_relation());
            bean.setGoods_discount(list.get(i).getGoods_discount());
            bean.setSite_id(list.get(i).getSite_id());
            bean.setSite_name(list.get(i).getSite_name());
            bean.setStore_id(list.get(i).getStore_id());
            bean.setStore_name(list.get(i).getStore_name());
            bean.setGoods_marks(list.get(i).getGoods_marks());
            bean.setLogist_id(logist_id);
            bean.setLogist_name(mTvWuliu.getText().toString());
            // An empty discount is sent as "100" with the discounted price equal to the unit
            // price. A zero unit price always sends a discounted price of 0 rather than the zhejia
            // value.
            if (TextUtils.isEmpty(list.get(i).getGoods_discount())) {
                bean.setGoods_discount("100");
                bean.setGoods_price_discount(list.get(i).getUnit_price());
            } else {
                bean.setGoods_discount(list.get(i).getGoods_discount());
                if (list.get(i).getUnit_price() == 0) {
                    bean.setGoods_price_discount(0.0);
                } else {
                    bean.setGoods_price_discount(list.get(i).getZhejia());
                }
            }
            bean.setMg_yanse_id(list.get(i).getYanse_id());
            bean.setMg_chima_id(list.get(i).getChima_id());
            // Inserting at index 0 reverses the order. initEditGoodsView also loads goods from
            // last to first, so a loaded bill is saved in its original server order.
            list1.add(0, bean);
        }


        String goodsJson = new Gson().toJson(list1);
        String agentId = "";
        String agentName = "";
        String logisId = "";
        // Agent and logistics ids are sent only when their text fields are non-empty; otherwise
        // empty strings go out instead of the stored ids.
        if (mTvAgent.getText().toString().length() > 0) {
            agentId = agent_id + "";
            agentName = agent_name + "";
        }
        if (mTvWuliu.getText().toString().length() > 0) {
            logisId = "" + logist_id;
        }
        // In add mode marketreturns_id is 0 and the code is empty; in edit mode they carry the
        // loaded bill's id and code.
        okHttpUtils
                .post()
                .url("https://erp.example/store_api/bill_marketreturns/save_marketreturns")
                .addParams("marketreturns_id", bill_id + "")
                .addParams("marketreturns_code", market_code + "")
                .addParams("bill_time", mTvBilltime.getText().toString() + "")
                .addParams("store_id", store_id + "")
                .addParams("customer_id", customer_id + "")
                .addParams("logist_id", logisId)
                .addParams("logist_name", mTvWuliu.getText().toString() + "")
                .addParams("logist_code", "")
                .addParams("surveyor", "0")
                .addParams("agent_id", agentId )
                .addParams("agent_name", agentName + "")
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("goods_data", goodsJson)
                .addParams("ids", ids)
                .addParams("ids_money", ids_money + "")
                .addParams("cash_amount", hadSaleNum + "")
                .addParams("deduct_amount", disSaleNum + "")
                .addParams("goodsstore", "2")
                .addParams("iscaogao", "1")
                .addParams("examine_status", "3")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<MarketReturnCommitModel> result = JSON.parseObject(response, new TypeReference<ResultModel<MarketReturnCommitModel>>() {
                            });
                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            // Status 101 signs the user out. The dialog is still closed by
                            // onAfter.
                            if(commitSuccessBean.getStatus() == 101){
                                outSign();
                                return;
                            }
                            if(commitSuccessBean.getStatus() == 1){
                                clearOrmData();
                                CommitDialgUtil.closeCommitDialog();
                                Intent intent = new Intent(mActivity, MarketReturnDetailActivity.class);
                                intent.putExtra("id", result.getData().getMarketreturns_id());
                                // This passes the unexpanded list, one entry per item, not the
                                // per-colour/size list that was submitted.
                                intent.putExtra("list", (Serializable) list_scan_result);
                                startActivity(intent);
                                finish();
                                return;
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
    /**
     * Resets the form to an empty new bill. bill_id must be 0 before initViewStatus so that
     * next_page and print are disabled.
     */
    private void initAddGoodsView(MarketCodeModel result) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);
        customer_nkeyback = false;
        bill_id = 0;
        market_code = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (result != null) {
            market_code = "";
            pre_page = result.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);

        // initViewStatus rewrites the pre_page flag from the field, so the flag is set again below
        // from result.
        initViewStatus();

        bottomButtons.put("pre_page", false);
        if (result != null) {
            market_code = result.getMarket_code();
            pre_page = result.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }


        //清空 客户
        customer_id = 0;
        customer_name = "";
        customer_gp_type = 0;
        if (adaper != null) {
            adaper.setCustomer_gp_type(0);
        }
        mEtCustomer.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        //设置销售日期为当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));
        //清空仓库

        store_id = 0;
        store_name = "";
        mTvCangku.setText("");

        // The store is cleared first, then defaulted to the application's initial store.
        store_id = MyApplication.init_store_id;
        store_name = MyApplication.init_store_name;
        mTvCangku.setText(store_name);

        //清空所欠款
        ids = "";
        ids_money = "";
        mTvPay.setText("");

        //清空 业务员
        agent_id = 0;
        agent_name = "";
        mTvAgent.setText("");
        //清空 物流
        logist_id = 0;
        mTvWuliu.setText("");
        mTvRemark.setText("");
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        //清空商品信息
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Fills the form from a loaded bill. A null result returns after only resetting
     * customer_nkeyback.
     */
    private void initEditGoodsView(MarketInfoModel result) {
        customer_nkeyback = false;
        if (result == null) {
            return;
        }

        bill_id = result.getBill_data().getMarketreturns_id();
        examine_status = result.getBill_data().getExamine_status();
        market_code = result.getBill_data().getMarketreturns_code();
        pre_page = result.getPre_page();
        next_page = result.getNext_page();
        shareModel = result.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Share and scan_bill are enabled only when the bill has a non-empty share URL.
        if(shareModel != null){
            if (shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
                bottomButtons.put("share", true);
                bottomButtons.put("scan_bill", true);
            } else {
                bottomButtons.put("share", false);
                bottomButtons.put("scan_bill", false);
            }
        }else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }


        initViewStatus();
        //客户信息
        customer_id = result.getBill_data().getCustomer_id();
        customer_name = result.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);
        customer_gp_type = result.getBill_data().getCustomer_gp_type();
        if (adaper != null) {
            adaper.setCustomer_gp_type(customer_gp_type);
        }
        //销售时间
        mTvBilltime.setText(DateFormat.changeDateTwo(result.getBill_data().getBill_time()));
        //快递号
        mTvDeliveryId.setText(result.getBill_data().getDelivery_id()+"");
        mTvFendianName.setText(result.getBill_data().getFendian_name()+"");

        //物流信息
        logist_id = result.getBill_data().getLogist_id();
        mTvWuliu.setText(result.getBill_data().getLogist_name());
        //仓库信息
        store_id = result.getBill_data().getStore_id();
        if (store_id > 0) {
            store_name = result.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }

        //业务员
        agent_id = result.getBill_data().getAgent_id();
        agent_name = result.getBill_data().getAgent_name();
        mTvAgent.setText(result.getBill_data().getAgent_name());
        //物流
        logist_id = result.getBill_data().getLogist_id();
        mTvWuliu.setText(result.getBill_data().getLogist_name());

        //所欠款
        ids = result.getBill_data().getIds();
        ids_money = result.getBill_data().getIds_money();

        mTvPay.setText(result.getBill_data().getPay_names());

        //清空之前的商品数据
        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");
        //优惠
        disSaleNum = Double.parseDouble(result.getBill_data().getDeduct_amount());
        total_amount = Double.parseDouble(result.getBill_data().getTotal_amount());
        Double priceOwe = 0.00;
        // ids_money is a comma-separated list of owed amounts that are summed. For example, total
        // 100, ids_money "30,20" and deduct 5 give priceOwe 50, haveSaleNum 50 and a return amount
        // of 45.
        if (ids_money != "" && ids_money.length() != 0) {
            String payStr = ids_money;
            //展示总金额
            String[] payMoney = payStr.split(",");
            for(int i = 0;i < payMoney.length;i++){
                priceOwe += Double.parseDouble(payMoney[i]);
            }
            mTvCount4.setText(DoubleUtil.format(total_amount - priceOwe + ""));
            // hadSaleNum is assigned only when ids_money is non-empty; otherwise it keeps its
            // previous value.
            hadSaleNum = priceOwe;
        }
        haveSaleNum = total_amount - priceOwe;//  要收款减去所欠款

        mTvAmountHad.setText(DoubleUtil.format(priceOwe + ""));
        mTvCount4.setText(DoubleUtil.format((total_amount - priceOwe - disSaleNum )+ ""));
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

        mTvRemark.setText(result.getBill_data().getBill_marks());
        //刷新商品信息
        goods_ids.clear();
        list_scan_result.clear();
        if (result.getBill_data().getGoods() != null) {
            // Iterates from last to first so that the reversal in httpCommitDraft restores the
            // server order on save.
            for (int i = result.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goods = (MarketInfoModel.BillInfo.GoodsBean) result.getBill_data().getGoods().get(i);
                ScanResultBean item = new ScanResultBean();
                //商品id
                item.setGoods_id(goods.getGoods_id());
                //商品图
                item.setGoods_img(goods.getGoods_img());
                //商品大图链接
                item.setGoods_big_img(goods.getGoods_big_img());
                //商品名称
                item.setGoods_name(goods.getGoods_name());
                //商品标签
                item.setGoods_tag(goods.getGoods_tag());
                //商品货号
                item.setGoods_sn(goods.getGoods_sn());
                //商品规格
                item.setGoods_spec(goods.getGoods_spec());
                //商品型号
                item.setGoods_model(goods.getGoods_model());
                //售价
                item.setGoods_price(goods.getGoods_price());
                //售价1
                item.setGoods_price1(goods.getGoods_price1());
                //售价2
                item.setGoods_price2(goods.getGoods_price2());
                //售价3
                item.setGoods_price3(goods.getGoods_price3());
                //售价4
                item.setGoods_price4(goods.getGoods_price4());
                //售价5
                item.setGoods_price5(goods.getGoods_price5());
                //售价6
                item.setGoods_price6(goods.getGoods_price6());
                //批发价
                item.setGoods_ph_price(goods.getGoods_ph_price());
                //平均采购价
                item.setGoods_average_in_price(goods.getGoods_average_in_price());
                //成本价
                item.setGoods_cost_price(goods.getGoods_cost_price());
                //上次售价
                item.setSc_last_price(goods.getSc_last_price());
                //商品原售价
                item.setLast_goods_price(Double.parseDouble(goods.getMg_goods_price()));
                //商品单位
                item.setGoods_unit(goods.getGoods_unit());
                //销售数量
                item.setGoods_count(Double.parseDouble(goods.getMg_goods_count()));
                //购买数量
                item.setNumber(Double.parseDouble(goods.getMg_goods_count()));
                //商品单位
                item.setUnit(goods.getUnit());
                //商品单位描述
                item.setUnit_desc(goods.getUnit_desc());
                //单位数量
                item.setUnit_count(goods.getUnit_count());
                //单位换算关系
                item.setUnit_relation(goods.getUnit_relation());
                //单位价格
                item.setUnit_price(goods.getUnit_price());

                //商品所有单位列表
                item.setUnit_list(goods.getUnit_list());
                //商品售价
                item.setLast_goods_price(Double.parseDouble(goods.getMg_unit_price()));
                // The second setLast_goods_price call, using mg_unit_price, overrides the earlier
                // one that used mg_goods_price.
                item.setZhejia(goods.getMg_zhejia());
                //商品售价折扣
                item.setGoods_discount("" + (Double.parseDouble(goods.getMg_goods_discount()) * 100.00));
                //出库仓位id
                item.setSite_id(goods.getSite_id());
                //出库仓位name
                if (goods.getSite_id() == 0 || goods.getSite_number() == null) {
                    item.setSite_name("");
                    item.setSite_id(0);
                } else {
                    item.setSite_name(goods.getSite_number());
                }

                //商品出库仓库id
                item.setStore_id(goods.getStore_id());
                //商品出库仓库名
                item.setStore_name(goods.getStore_name());
                //商品辅助单位1
                item.setGoods_sub_unit(goods.getGoods_sub_unit());
                //商品辅助单位2
                item.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                //商品辅助单位1售价
                item.setGoods_sub_price(goods.getGoods_sub_price());
                //商品辅助单位2售价
                item.setGoods_sub_price2(goods.getGoods_sub_price2());
                //商品信息备注
                item.setGoods_info_marks(goods.getGoods_marks());
                //商品主备注
                item.setGoods_marks(goods.getMg_marks());
                item.setYanse_name(goods.getYanse_name());
                item.setYanse_id(goods.getMg_yanse_id());
                item.setChima_id(goods.getMg_chima_id());
                item.setChima_name(goods.getChima_name());
                list_scan_result.add(item);
                goods_ids.add(goods.getGoods_id());
            }
        }

        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Next page and print are available only for a saved bill (bill_id > 0). Previous page is
     * available when pre_page > 0.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0 ? true : false);
        bottomButtons.put("next_page", bill_id > 0 ? true : false);
        bottomButtons.put("print", bill_id > 0 ? true : false);
        bottomButtons.put("goods_liushui" , true);
    }

    private MarketReturnsV2Adapter adaper;

    private EditText mEtCustomer;//客户
    private TextView mTvCount;//销售金额
    private TextView mTvPay;//账款

    private TextView mTvGoodsCount;//购买总数量
    private TextView mTvAmount;//总价

    private TextView mTvBilltime;//退货日期
    private TextView mTvAmountDis;//优惠
    private TextView mTvAmountHad;//实收
    private TextView mTvCount4;//退货金额

    private EditText mTvRemark;//备注

    private TextView mTvCangku;//仓库
    private TextView mTvAgent;//业务员
    private TextView mTvWuliu;//物流

    ShareModel shareModel;
    String shareUrlStr = null;
    private boolean customer_nkeyback = false;

}
