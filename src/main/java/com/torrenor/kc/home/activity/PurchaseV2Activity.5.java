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
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PurchaseV2Activity extends BasePrintLabelActivity{

    private int agent_id;
    private String agent_name;

    private int logist_id;

    public double hadSaleNum;//已结金额
    public double disSaleNum;//抵扣余款
    public double haveSaleNum;//欠款

    private TextView mTvAgent;//经办人

    private EditText mEtSupplier;//供应商
    private TextView mTvCangku;//仓库
    private TextView mTvBilltime;
    private EditText mTvRemark;//备注
    private TextView mTvWuliu;//物流信息
    private EditText mTvLogistFee;//物流运费

    private TextView mTvGoodsCount;//商品品种数
    private TextView mTvCount;//商品数量
    private TextView mTvAmount;//应付总金额


    private String store_name;
    private int store_id;
    private String supplier_name;
    private int supplier_id = 0;

    private PurchaseV2Adapter adaper;

    String ids = "";//支付方式的id
    String ids_money = "";//支付方式的钱

    private boolean form_cuntomer;//是否是在新建客户中添加的客户
    /**
     * 保存过的单据id
     * 0表示还没有保存过
     */
    private int bill_id = 0;

    /**
     * 保存过的单子的状态
     * 3为草稿
     */
    private int examine_status = -1;

    /**
     * Rows of the bill as edited on screen. Both the totals and the submitted goods are built from
     * this list.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    //合计的商品品种数
    private double total_goods_count = 0;
    //合计的商品数量
    private double total_count = 0;
    //合计的应收金额
    private double total_amount = 0;

    /**
     * Decides whether onAfter closes or destroys the commit dialog.
     */
    private boolean commitSuccess = false;


    private PayModel payModel;
    /**
     * 是否显示货位
     * 0为不显示
     */
    private int show_site_name = 0;

    /**
     * 默认不分摊成本  0不分摊
     */
    private int go_fentan = 0;

    /**
     * 计算分摊成本
     */
    private void go_fentan(){
        go_fentan = 0;
        String logist_fee_s = mTvLogistFee.getText().toString();//运费
        String total_count_s = mTvCount.getText().toString();//商品数量
        String total_amount_s = mTvAmount.getText().toString();//商品总金额

        // Allocation runs only when the global setting equals 1, and go_fentan is reset to 0 first
        // so the request never carries a stale 1 after the setting is turned off.
        if (MyApplication.JINHUO_FENTAN_JUNJIA == 1){//如果是选成本分摊的

            go_fentan = 1;//选了之后让服务器为true

            // With no freight the cost is the unit price divided by the unit relation. Gift and
            // discount handling happen only in the freight branch below.
            if (logist_fee_s.isEmpty()){//如果运费是空
                int i ;
                for (i =0;i< list_scan_result.size(); i++){//走零运费计算
                    list_scan_result.get(i).setGoods_cost_price((list_scan_result.get(i).getUnit_price() / list_scan_result.get(i).getUnit_relation())+"");
                }
            }else {//否则是运费的比例计算
                double logist_fee_d = 0;
                if (!logist_fee_s.isEmpty()){
                    logist_fee_d = Double.parseDouble(logist_fee_s);
                }//运费

                // Relies on mTvAmount holding the number that totalGoodsData() last formatted;
                // text that is not a number makes parseDouble throw.
                double total_amount_d = Double.parseDouble(total_amount_s);;//商品总金额
                int i ;
                for (i =0;i< list_scan_result.size(); i++){//循环

                    // Gift lines carry no cost and take no share of the freight.
                    if (list_scan_result.get(i).getIs_gift() == 1){
                        list_scan_result.get(i).setGoods_cost_price("0"); //成本价是0
                        continue; //忽略掉
                    }

                    Double single_goods_amount_d = 0.0; //单个商品的单价  有折扣时取折后价
                    if (list_scan_result.get(i).getGoods_discount().isEmpty()){ //没有折扣
                        single_goods_amount_d = list_scan_result.get(i).getUnit_price();
                    }else { //有折扣
                        // A zero price stays zero even when a discount is set, so the stored
                        // discounted price is not used for it.
                        if (list_scan_result.get(i).getUnit_price() == 0){ //单价为0
                            single_goods_amount_d = 0.0;
                        }else {
                            single_goods_amount_d = list_scan_result.get(i).getZhejia();
                        }
                    }

                    // Freight is spread in proportion to line value. Example: fee 10 on a bill
                    // totalling 100 gives a ratio of 0.1, so a line priced 20 per unit with
                    // relation 5 gets 20 × 1.1 / 5 = 4.4 per base unit. The count cancels between
                    // the two lines below.
                    Double single_goods_yunfei_s = logist_fee_d / total_amount_d; //运费占商品总金额的比例
                    single_goods_amount_d = single_goods_amount_d *
                            list_scan_result.get(i).getUnit_count() * (single_goods_yunfei_s+1); //单个商品的总成本
                    single_goods_amount_d = single_goods_amount_d / (list_scan_result.get(i).getUnit_count() * list_scan_result.get(i).getUnit_relation()); //单个商品的成本单价
                    list_scan_result.get(i).setGoods_cost_price(single_goods_amount_d+"");//商品成本价
                }
            }
        }
    }


    /**
     * 页面返回数据回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 65 supplier, 66 store, 67 agent, 68/69 goods picker, 80 colour/size
        // detail.
        if (requestCode == 65 && resultCode == RESULT_OK) {//客户
            form_cuntomer = true;
            supplier_name = data.getStringExtra("supplier_name");//客户名字
            supplier_id = data.getIntExtra("supplier_id", 0);//客户id
            mEtSupplier.setText(supplier_name);
            mEtSupplier.setSelection(mEtSupplier.getText().length());
            // Persists the header fields so the bill survives leaving the screen.
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == RESULT_OK) {//仓库
            store_name = data.getStringExtra("store_name");//仓库名字
            store_id = data.getIntExtra("store_id", 0);//仓库id
            mTvCangku.setText(store_name);
            // Changing the store clears every line's site, because a site chosen under the old
            // store does not carry over.
            int i;//快速给所有的商品添加仓库
            for (i = 0; i < list_scan_result.size(); i++) {
                list_scan_result.get(i).setStore_id(store_id);
                list_scan_result.get(i).setStore_name(store_name);
                list_scan_result.get(i).setSite_id(0);
                list_scan_result.get(i).setSite_name("");
            }
            saveDataToMarketTopOrmlite();
            saveDataToMarketOrmlite(list_scan_result);
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {//商品库
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);//是否点击商品后弹出编辑的框
            ArrayList<SelectShangpinBean> sple = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean shangpinBean : sple) {//逐个添加选中的商品
                ScanResultBean shangpin = new ScanResultBean();
                shangpin.setGoods_id(shangpinBean.getGoods_id());
                shangpin.setGoods_name(shangpinBean.getGoods_name());
                shangpin.setGoods_sn(shangpinBean.getGoods_sn());
                shangpin.setGoods_tag(shangpinBean.getGoods_tag());
                shangpin.setGoods_model(shangpinBean.getGoods_model());
                shangpin.setGoods_spec(shangpinBean.getGoods_spec());
                shangpin.setGoods_ph_price(shangpinBean.getGoods_ph_price());
                shangpin.setGoods_average_in_price(shangpinBean.getGoods_average_in_price());
                shangpin.setGoods_price(shangpinBean.getGoods_price());
                shangpin.setGoods_price1(shangpinBean.getGoods_price1());
                shangpin.setGoods_price2(shangpinBean.getGoods_price2());
                shangpin.setGoods_price3(shangpinBean.getGoods_price3());
                shangpin.setGoods_price4(shangpinBean.getGoods_price4());
                shangpin.setGoods_price5(shangpinBean.getGoods_price5());
                shangpin.setGoods_price6(shangpinBean.getGoods_price6());

                shangpin.setSc_last_price(shangpinBean.getSc_last_price());
                shangpin.setGoods_cost_price(shangpinBean.getGoods_cost_price());
                shangpin.setLast_goods_price(shangpinBean.getLast_goods_price());
                shangpin.setZhejia(shangpinBean.getLast_zhejia()); //上次的折后价

                // "***" marks stock the user may not see, so the count is recorded as 0.
                if (shangpinBean.getGoods_count().equals("***")) { //库存不可见时数量记为0
                    shangpin.setGoods_count(0);
                    shangpin.setNumber(0);
                } else {
                    shangpin.setGoods_count(Double.parseDouble(shangpinBean.getGoods_count()));
                    shangpin.setNumber(Double.parseDouble(shangpinBean.getGoods_count()));
                }
                shangpin.setGoods_img(shangpinBean.getGoods_img());
                shangpin.setGoods_big_img(shangpinBean.getGoods_big_img());
                shangpin.setGoods_unit(shangpinBean.getGoods_unit());
                shangpin.setUnit_list(shangpinBean.getUnit_list());
                // The first entry of unit_list is the default unit, so each picked item needs at
                // least one unit.
                shangpin.setUnit(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getUnit());
                shangpin.setUnit_desc(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getUnit_desc());
                // New lines start with a quantity of 0 whatever the stock count.
                shangpin.setUnit_count(0);
                shangpin.setUnit_relation(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getRelation());
                shangpin.setUnit_price(((GoodsUnitModel) shangpinBean.getUnit_list().get(0)).getPrice());
                shangpin.setLast_goods_unit(shangpinBean.getLast_goods_unit());
                shangpin.setLast_goods_discount(shangpinBean.getLast_goods_discount());
                shangpin.setGoods_sub_unit(shangpinBean.getGoods_sub_unit());
                shangpin.setGoods_sub_unit2(shangpinBean.getGoods_sub_unit2());
                shangpin.setGoods_sub_price(shangpinBean.getGoods_sub_price());
                shangpin.setGoods_sub_price2(shangpinBean.getGoods_sub_price2());
                shangpin.setStore_id(init_store_id());
                shangpin.setStore_name(init_store_name());

                // With sites hidden, the picker's site is dropped and site id 0 is stored.
                if (show_site_name == 0){
                    shangpin.setSite_id(0);
                    shangpin.setSite_name("");
                }else {
                    shangpin.setSite_id(shangpinBean.getSite_id());
                    shangpin.setSite_name(shangpinBean.getSite_name());
                }

                //默认折扣100
                shangpin.setGoods_discount("100");

                shangpin.setGoods_info_marks(shangpinBean.getGoods_marks());
                shangpin.setGoods_marks("");

                addResultData(shangpin, false, tanGoodsEdit);
            }
        }
        if (requestCode == 67 && resultCode == RESULT_OK) {//经办人
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }

        if (requestCode == 80 && resultCode == RESULT_OK) {//总明细返回数据
            // "position" indexes list_scan_result, so the list must not change while the detail
            // page is open.
            int item = (int) data.getExtras().get("position");
            double count = 0;//明细总数量
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            int i;
            for (i = 0; i < yclst.size(); i++) {
                count = DoubleUtil.add(count, yclst.get(i).getCount());
            }
            list_scan_result.get(item).setUnit_count(count);
            // An empty detail list also clears the row's colour and size.
            if (yclst.size() == 0) {
                list_scan_result.get(item).setYanse_id(0);
                list_scan_result.get(item).setYanse_name("");
                list_scan_result.get(item).setChima_id(0);
                list_scan_result.get(item).setChima_name("");
            }
            list_scan_result.get(item).setGcclst(yclst);//修改总数量和详细列表
            adaper.notifyItemChanged(item);
            saveDataToMarketOrmlite(list_scan_result);
            // Runs last, so the totals reflect the count written above.
            totalGoodsData();
        }
    }

    /**
     * 根据商品明细总价合计总价
     */
    private void totalGoodsData() {
        // All three totals are rebuilt from scratch on every call, so lines that were removed drop
        // out.
        total_goods_count = 0;//合计的商品品种数
        total_count = 0;//合计的商品数量
        total_amount = 0;//合计的金额
        double current_amount;//当前修改的商品总金额
        for (ScanResultBean data : list_scan_result) {
            //合计的商品品种数
            total_goods_count++;
            //合计的商品数量
            total_count = DoubleUtil.add(total_count, data.getUnit_count());
            //合计的金额
            if (Double.parseDouble(data.getGoods_discount()) == 100){//如果折扣是100（什么都不变）

                current_amount = DoubleUtil.mul(data.getUnit_count(), data.getUnit_price()).doubleValue();
            }else { //否则按折后价计算

                current_amount = DoubleUtil.mul(data.getUnit_count(), data.getZhejia()).doubleValue();
            }
            total_amount = DoubleUtil.add(total_amount, current_amount);
        }

        mTvGoodsCount.setText(DoubleUtil.format("" + total_goods_count));
        mTvCount.setText(DoubleUtil.format("" + total_count));
        mTvAmount.setText(DoubleUtil.format("" + total_amount));

        //算出欠款
        if (payModel != null){
            hadSaleNum =  payModel.getNums();//已结金额
            disSaleNum = payModel.getDisNum();//抵扣余款
            // Only the settled amount is subtracted; the deducted balance does not reduce this
            // figure.
            haveSaleNum = total_amount - payModel.getNums();//需要结算的金额
        }
    }

    /**
     * 提交订单
     */
    private void httpCommitBill(boolean isCaogao) {
        if (supplier_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));//请选择供应商
            return;
        }

        if (list_scan_result.size() == 0){//提交商品的长度是0
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        //判断是否走分摊成本的方式
        go_fentan();

        // The dialog opens before the store check, so every early return inside the loop has to
        // close it.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean> list = new ArrayList<>();
        for (ScanResultBean data : list_scan_result) {
            // One line without a store blocks the whole submit.
            if (data.getStore_id() == 0){ //存在没有仓库的商品

                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                CommitDialgUtil.closeCommitDialog();
                return;
            }


            //数据重新写入
            if (data.getGcclst() != null && data.getGcclst().size() > 0) {
                int j;
                for (j = 0; j < data.getGcclst().size(); j++) {
                    JsonGoodsBean bean = new JsonGoodsBean();
                    bean.setGoods_name(data.getGoods_name());
                    bean.setGoods_tag(data.getGoods_tag());
                    bean.setGoods_sn(data.getGoods_sn());
                    bean.setGoods_id(data.getGoods_id());
                    // Quantity and price are sent in base units. Example: 2 boxes with relation 12
                    // give goods_count 24, and a box price of 36 gives 3 per unit.
                    bean.setGoods_count("" + data.getUnit_count() * data.getUnit_relation());
                    bean.setGoods_price("" + (data.getUnit_price() / data.getUnit_relation()));
                    // The last used unit takes precedence over the currently selected one.
                    if (data.getLast_goods_unit() != null) {
                        bean.setUnit(data.getLast_goods_unit());
                    } else {
                        bean.setUnit(data.getUnit());
                    }
                    bean.setUnit_desc(data.getUnit_desc());
                    bean.setUnit_count(data.getUnit_count());
                    bean.setUnit_price(data.getUnit_price());
                    bean.setUnit_relation(data.getUnit_relation());
                    //折扣
                    bean.setGoods_discount(data.getGoods_discount());
                    bean.setGoods_pd(data.getGoods_pd());
                    bean.setSite_id(data.getSite_id());
                    bean.setSite_name(data.getSite_name());
                    bean.setStore_id(data.getStore_id());
                    bean.setStore_name(data.getStore_name());

                    bean.setPh_yanse_id(data.getYanse_id());
                    bean.setPh_chima_id(data.getChima_id());
                    //商品标记
                    bean.setGoods_marks(data.getGoods_marks());
                    if (data.getSg_goods_id() > 0){
                        bean.setSg_goods_id(data.getSg_goods_id());
                    }

                    //折后价
                    if (TextUtils.isEmpty(data.getGoods_discount())){ //如果为空  折后价等于原价
                        // An empty discount is sent as 100, with the discounted price equal to the
                        // unit price.
                        bean.setGoods_discount("100");
                        bean.setGoods_price_discount(data.getUnit_price());
                    }else {
                        bean.setGoods_discount(data.getGoods_discount());
                        if (data.getUnit_price() == 0){//如果价格是零
                            bean.setGoods_price_discount(0);
                        }else {
                            bean.setGoods_price_discount(data.getZhejia());
                        }
                    }

                    //成本价
                    bean.setGoods_cost_price(data.getGoods_cost_price());



                    // Each colour/size entry becomes its own line. Its ids and count replace the
                    // row-level values set above, and goods_count is recomputed from the entry's
                    // count.
                    bean.setPh_chima_id(((GoodsYanchiModel) data.getGcclst().get(j)).getChima_id());
                    bean.setPh_yanse_id(((GoodsYanchiModel) data.getGcclst().get(j)).getYanse_id());
                    bean.setUnit_count(((GoodsYanchiModel) data.getGcclst().get(j)).getCount());
                    bean.setGoods_count("" + bean.getUnit_count() * data.getUnit_relation());
                    // Inserting at index 0 reverses the order, so the server receives the lines
                    // last first.
                    list.add(0, bean);
                }
            } else {
                JsonGoodsBean bean = new JsonGoodsBean();
                bean.setGoods_name(data.getGoods_name());
                bean.setGoods_tag(data.getGoods_tag());
                bean.setGoods_sn(data.getGoods_sn());
                bean.setGoods_id(data.getGoods_id());
                bean.setGoods_count("" + data.getUnit_count() * data.getUnit_relation());
                bean.setGoods_price("" + (data.getUnit_price() / data.getUnit_relation()));
                if (data.getLast_goods_unit() != null) {
                    bean.setUnit(data.getLast_goods_unit());
                } else {
                    bean.setUnit(data.getUnit());
                }
                bean.setUnit_desc(data.getUnit_desc());
                bean.setUnit_count(data.getUnit_count());
                bean.setUnit_price(data.getUnit_price());
                bean.setUnit_relation(data.getUnit_relation());
                //折扣
                bean.setGoods_discount(data.getGoods_discount());
                bean.setGoods_pd(data.getGoods_pd());
                bean.setSite_id(data.getSite_id());
                bean.setSite_name(data.getSite_name());
                bean.setStore_id(data.getStore_id());
                bean.setStore_name(data.getStore_name());

                bean.setPh_yanse_id(data.getYanse_id());
                bean.setPh_chima_id(data.getChima_id());
                //商品标记
                bean.setGoods_marks(data.getGoods_marks());
                if (data.getSg_goods_id() > 0){
                    bean.setSg_goods_id(data.getSg_goods_id());
                }
                //折后价
                if (TextUtils.isEmpty(data.getGoods_discount())){ //如果为空  折后价等于原价
                    bean.setGoods_discount("100");
                    bean.setGoods_price_discount(data.getUnit_price());
                }else {
                    bean.setGoods_discount(data.getGoods_discount());
                    if (data.getUnit_price() == 0){//如果价格是零
                        bean.setGoods_price_discount(0);
                    }else {
                        bean.setGoods_price_discount(data.getZhejia());
                    }
                }

                //成本价
                bean.setGoods_cost_price(data.getGoods_cost_price());
                list.add(0, bean);
            }
        }
        Gson gson = new Gson();
        String goods_str = gson.toJson(list);
        String agent_d_s = "";
        String agent_n_s = "";
        String logist_id_s = "";
        // Agent and logistics ids are only sent when their labels show text; otherwise empty
        // strings go out.
        if (mTvAgent.getText().toString().length() > 0) {//经办人
            agent_d_s = "" + agent_id;
            agent_n_s = "" + agent_name;
        }
        if (mTvWuliu.getText().toString().length() > 0) {//物流
            logist_id_s = "" + logist_id;
        }
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://erp.example/store_api/bill_purchase/save_purchase");

        // A non-draft submit sends the bill's current examine_status, which is -1 if it has never
        // been saved. A draft request for a bill that is already saved with a status other than 3
        // is also sent as a normal submit, so it cannot fall back to draft. Only new bills or
        // existing drafts go out as status 3 with iscaogao=1.
        if (!isCaogao || (bill_id != 0 && examine_status != 3)) {//如果不是草稿或者已经保存过并且不是草稿 走正常提交
            post.addParams("examine_status", "" + examine_status);
        } else if (isCaogao) {//如果是草稿或者没有保存 走草稿
            post.addParams("examine_status", "3");//草稿
            post.addParams("iscaogao", "1");
        }
        post
                .addParams("purchase_id", "" + bill_id)//这就是单据的id
                .addParams("store_id", "" + store_id)
                .addParams("supplier_id", "" + supplier_id)
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", goods_str)
                .addParams("logist_id", "" + logist_id_s)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_d_s)
                .addParams("agent_name", "" + agent_n_s)
                .addParams("ids", "" + ids)
                .addParams("pay_id", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("cash_amount", "" + hadSaleNum )
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("goodsstore", "2")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .addParams("logist_fee",mTvLogistFee.getText().toString())
                .addParams("go_fentan",go_fentan+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {//失败
                LogUtil.e("----3" + e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {//成功
                LogUtil.e("----1" + response);
                try {
                    // The response is parsed twice. fastjson reads the new bill id and Gson reads
                    // status and message.
                    ResultModel<BillPageIdModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                    });
                    CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                    if (bean.getStatus() == 101) {
                        outSign();
                    } else if (bean.getStatus() == 1) {
                        //提交成功后
                        clearOrmData();
                        CommitDialgUtil.closeCommitDialog();
                        Intent intent = new Intent(mActivity, PurchaseDetailActivity.class);
                        intent.putExtra("id", resultModel.getData().getCurrent_id());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mActivity, bean.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("----2 " + e.toString());
                }
                // Set on every response, even one that failed to parse, so onAfter closes the
                // dialog. It stays false only after a network error, in which case the dialog is
                // destroyed.
                commitSuccess = true;
            }

            @Override
            public void onAfter() {
                if (commitSuccess) {
                    CommitDialgUtil.closeCommitDialog();
                } else {
                    CommitDialgUtil.destroyCommitDialog();
                }
            }
        });
    }
}
