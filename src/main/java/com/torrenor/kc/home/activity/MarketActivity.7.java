package com.torrenor.kc.home.activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {

    private TextView mTvGoodsCount;
    private String customer_name;

    private EditText mTvRemark;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private TextView mTvPay;
    private int customer_gp_type = 0;
    private int fahuo_worker_id = 0;
    private int preset_price = 0;


    /**
     * Sent as market_id when requesting a new bill code.
     */
    private int market_id =0;
    private BillPermissionsBean BillPermissionsData;
    private boolean isEditable = true;
    private int logist_id;
    private String market_code = "";
    private int department_id;

    private String agent_name;
    private String department_name;
    private int pre_page;
    private int next_page;
    private TextView mTvCount4;
    private TextView mTvCangku;
    private TextView mTvAmount;
    private EditText mTvDepartment;
    private int examine_status = 0;
    private TextView mTvWuliu;
    private TextView mTvAgent;
    private EditText mEtCustomer;
    private EditText mEtLogistCode;
    private SwipeRecyclerView mLv;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private TextView mTvBilltime;
    private String store_name;
    ShareModel shareModel;
    private MarketGoodsAdapter adaper;
    private int agent_id;
    private int store_id;
    private TextView mTvCount;
    private int bill_id;

    // 已收款，抹零优惠，应收款
    public double hadSaleNum, disSaleNum, haveSaleNum;
    /**
     * 绑定的客户ID，为0未绑定
     */
    private int customer_id = 0;


    /**
     * Payment account ids and their matching amounts, both comma-separated and kept in the same
     * order.
     */
    String ids = "";
    String ids_money = "";
    /**
     * Goods ids kept index-aligned with list_scan_result.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private double total_amount = 0;//定义交易单总金额

    /**
     * Flags for the bottom buttons, keyed by name: share, scan_bill, pre_page, next_page, print,
     * review and goods_liushui.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    String shareUrlStr = null;
    private boolean customer_nkeyback = false;
    private boolean should_get_orm = true;
    private String so_sn = "";
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private boolean scanHistory = false;

    /**
     * Resets the screen to a new, empty bill using the code response. Bill id, sender, receiver
     * details, payment, logistics and warehouse are always cleared.
     */
    private void initAddGoodsView(MarketCodeModel data) {
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);

        customer_nkeyback = false;

        bill_id = 0;
        fahuo_worker_id = 0;
        market_code = data.getMarket_code();   //获取交易单编号
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        if (data != null) {
            market_code = data.getMarket_code();
            pre_page = data.getPre_page();
            if (pre_page > 0) {
                bottomButtons.put("pre_page", true);
            }
        }
        bottomButtons.put("review", false);
        initViewStatus();

        // The customer and price preset are cleared only for a fresh bill. When so_sn is set or
        // scanHistory is true, the customer already loaded is kept.
        if (so_sn.isEmpty() && !scanHistory) {
            customer_id = 0;
            customer_name = "";
            mEtCustomer.setText("");
            customer_gp_type = 0;
            preset_price = 0;
            // The preset price is mirrored into MyApplication and must be kept in step with the
            // field.
            MyApplication.preset_price = preset_price;
        }
        // The bill date defaults to today on the device, formatted as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));


        store_id = 0;
        store_name = "";
        mTvCangku.setText("");
        // The first store in the list becomes the default warehouse. A null or empty list leaves
        // store_id 0 and the name blank.
        if (data.getStore_list() != null && data.getStore_list().size() > 0) {
            store_id = data.getStore_list().get(0).getStore_id();
            store_name = data.getStore_list().get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        department_id = 0;
        department_name = "";
        mTvDepartment.setText("");
        ids = "";
        ids_money = "";
        mTvPay.setText("");
        mTvRemark.setText("");
        mTvLogistFee.setText("");
        mTvLogistWaitGet.setText("");
        mTvDeliveryId.setText("");
        mTvFendianName.setText("");
        mEtLogistCode.setText("");
        mEtLogistCode.setText("");
        // The same condition as above: read-order or scan-history goods survive the reset, and all
        // other goods are dropped.
        if (so_sn.isEmpty() && !scanHistory) {  //判断是否读单
            goods_ids.clear();
            list_scan_result.clear();
        }
        adaper.notifyDataSetChanged();
        // bill_id was set to 0 at the start of this method, so the totals labels are cleared
        // before being recomputed.
        if (bill_id == 0) {
            mTvGoodsCount.setText("");
            mTvCount.setText("");
            mTvCount.setText("");
            mTvCount4.setText("");
            mTvAmount.setText("");
            mTvAmountHad.setText("");

        }
        totalGoodsData();
    }


    /**
     * Loads a saved bill for viewing or editing. Read-order and scan-history modes end here even
     * when data is null.
     */
    private void initEditGoodsView(MarketInfoModel data) {
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;

        if (data == null) {
            return;
        }
        bill_id = data.getBill_data().getMarket_id();   //获取销售单id
        market_code = data.getBill_data().getMarket_code();   //获取销售单编号
        examine_status = data.getBill_data().getExamine_status();   //状态，3为草稿
        market_code = data.getBill_data().getMarket_code();   //编号


        pre_page = data.getPre_page();
        // Status 3 marks a draft. A draft gets no next page and is flagged so it can still be
        // printed.
        if (examine_status != 3) {
            next_page = data.getNext_page();
            isCaogao = false;
        } else {
            next_page = 0;
            isCaogao = true;
        }

        shareModel = data.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;
        // Share and scan-bill are enabled only when a non-empty share URL is present. A null model
        // or null URL disables both.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }
        // This must run after bill_id, pre_page and isCaogao are set, because it reads all three.
        initViewStatus();

        customer_id = data.getBill_data().getCustomer_id();   //获取客户id
        customer_name = data.getBill_data().getCustomer_name();   //获取客户名称
        mEtCustomer.setText(customer_name);
        customer_gp_type = data.getBill_data().getCustomer_gp_type();
        preset_price = data.getBill_data().getPreset_price();   //获取预设价格
        MyApplication.preset_price = preset_price;

        mTvBilltime.setText(DateFormat.changeDateTwo(data.getBill_data().getBill_time()));
        store_id = data.getBill_data().getStore_id();
        // A store id of 0 or less means no warehouse, so the name is blanked.
        if (store_id > 0) {
            store_name = data.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText(store_name);
        }
        // String concatenation turns the value into text, and a null value shows as the word null.
        mTvDeliveryId.setText("" + data.getBill_data().getDelivery_id());   //快递单号
        mTvFendianName.setText("" + data.getBill_data().getFendian_name());   //分店名称


        sc_tel = data.getBill_data().getSc_tel();   //电话
        sc_name = data.getBill_data().getSc_name();   //姓名
        sc_address = data.getBill_data().getSc_address(); //地址

        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());   // 代收运费
        logist_id = data.getBill_data().getLogist_id();   // 物流id
        mTvWuliu.setText(data.getBill_data().getLogist_name());   // 物流
        mEtLogistCode.setText(data.getBill_data().getLogist_code());   // 物流单号

        agent_id = data.getBill_data().getAgent_id();   // 业务id
        agent_name = data.getBill_data().getAgent_name();   // 业务名称
        mTvAgent.setText(data.getBill_data().getAgent_name());   // 业务
        department_id = data.getBill_data().getDepartment_id();   //部门id
        department_name = data.getBill_data().getDepartment_name();   //部门
        mTvDepartment.setText(data.getBill_data().getDepartment_name());   //部门
        ids = data.getBill_data().getIds();

        ids_money = data.getBill_data().getIds_money();


        mTvPay.setText(data.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");
        // The deduct and total amounts arrive as strings and must parse as numbers.
        disSaleNum = Double.parseDouble(data.getBill_data().getDeduct_amount());
        Double dast_amount = 0d;

        total_amount = Double.parseDouble(data.getBill_data().getTotal_amount());

        // ids_money is a comma-separated list of amounts already received, one per payment
        // account. Their sum is the amount received. For "100,50.5" it is 150.5. Every piece must
        // parse as a number.
        if (ids_money != "" && ids_money.length() != 0){
            String store[] = ids_money.split(",");
            for (int i=0;i < store.length;i++){
                dast_amount += Double.parseDouble(store[i]);
            }
            mTvCount4.setText(DoubleUtil.format(total_amount-dast_amount+""));
            // hadSaleNum is assigned only in this branch. When no payment amounts are present, it
            // keeps whatever value it had before.
            hadSaleNum = dast_amount;
        }

        // The amount due here leaves out the write-off discount, while the final figure below
        // subtracts it. With total 200, received 150.5 and discount 0.5, haveSaleNum is 49.5 and
        // the label shows 49.
        haveSaleNum = total_amount - dast_amount;    //应收款
        mTvAmountHad.setText(DoubleUtil.format(dast_amount + ""));
        // This line sets the label's final text, replacing the value written inside the branch
        // above.
        mTvCount4.setText(DoubleUtil.format(total_amount - dast_amount - disSaleNum + ""));    //最终实际收款金额
        mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

        mTvRemark.setText(data.getBill_data().getBill_marks());   //备注
        mTvLogistFee.setText(data.getBill_data().getLogist_fee());  //物流运费
        fahuo_worker_id = data.getBill_data().getFahuo_worker_id();   //发货员工
        goods_ids.clear();
        list_scan_result.clear();

        if (data.getBill_data().getGoods() != null) {
            // Goods are walked from last to first, so list_scan_result and goods_ids end up in
            // reverse server order. Both lists stay aligned index by index.
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsVo = data.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsVo.getGoods_id());   //商品id
                scanResultBean.setGoods_img(goodsVo.getGoods_img());   //商品图片
                scanResultBean.setGoods_big_img(goodsVo.getGoods_big_img());
                scanResultBean.setGoods_name(goodsVo.getGoods_name());   //商品名称
                scanResultBean.setGoods_tag(goodsVo.getGoods_tag());
                scanResultBean.setGoods_sn(goodsVo.getGoods_sn());   //商品编号
                scanResultBean.setGoods_spec(goodsVo.getGoods_spec());   //商品规格
                scanResultBean.setGoods_model(goodsVo.getGoods_model());
                scanResultBean.setGoods_price(goodsVo.getGoods_price());   //商品售价
                scanResultBean.setGoods_price1(goodsVo.getGoods_price1());
                scanResultBean.setGoods_price2(goodsVo.getGoods_price2());
                scanResultBean.setGoods_price3(goodsVo.getGoods_price3());
                scanResultBean.setGoods_price4(goodsVo.getGoods_price4());
                scanResultBean.setGoods_price5(goodsVo.getGoods_price5());
                scanResultBean.setGoods_price6(goodsVo.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsVo.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsVo.getGoods_average_in_price());   //平均入库价格
                scanResultBean.setGoods_cost_price(goodsVo.getGoods_cost_price());   //成本价格
                scanResultBean.setGoods_cost_price_show(goodsVo.getGoods_cost_price_show());
                scanResultBean.setGoods_average_in_price_show(goodsVo.getGoods_average_in_price_show());
                scanResultBean.setGoods_alliance_price(goodsVo.getGoods_alliance_price());   //加盟商价格
                scanResultBean.setGoods_retail_price(goodsVo.getGoods_retail_price());   //零售价格
                scanResultBean.setSc_last_price(goodsVo.getSc_last_price());//上次售价
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsVo.getGoods_unit());  //基本单位
                // The same count fills both goods_count and number.
                scanResultBean.setGoods_count(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setUnit(goodsVo.getUnit());
                scanResultBean.setUnit_desc(goodsVo.getUnit_desc());
                scanResultBean.setUnit_count(goodsVo.getUnit_count());
                scanResultBean.setUnit_relation(goodsVo.getUnit_relation());
                scanResultBean.setUnit_price(goodsVo.getUnit_price());
                scanResultBean.setUnit_list(goodsVo.getUnit_list());
                // This overwrites the last_goods_price set from mg_goods_price above, so the unit
                // price is the value kept.
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_unit_price()));
                scanResultBean.setZhejia(goodsVo.getMg_zhejia());
                // The server discount is a fraction and is stored as a percent string. "0.5"
                // becomes "50.0". A non-numeric value throws here.
                scanResultBean.setGoods_discount(Double.parseDouble(goodsVo.getMg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(goodsVo.getSite_id());   //库位ID


                // A site id of 0 means no storage location, and the name is left blank.
                if (goodsVo.getSite_id() == 0) {
                    scanResultBean.setSite_name("");  //无库位
                } else {
                    scanResultBean.setSite_name(goodsVo.getSite_number());  //库位名称
                }

                scanResultBean.setStore_id(goodsVo.getStore_id());
                scanResultBean.setStore_name(goodsVo.getStore_name());
                scanResultBean.setGoods_pd(goodsVo.getGoods_pd());
                scanResultBean.setGoods_exp(goodsVo.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsVo.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsVo.getGoods_addr());

                scanResultBean.setGoods_sub_unit(goodsVo.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsVo.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsVo.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsVo.getGoods_sub_price2());

                scanResultBean.setGoods_info_marks(goodsVo.getGoods_marks());
                scanResultBean.setGoods_marks(goodsVo.getMg_marks());
                scanResultBean.setYanse_name(goodsVo.getYanse_name());   //颜色
                scanResultBean.setYanse_id(goodsVo.getMg_yanse_id());   //颜色id
                scanResultBean.setChima_id(goodsVo.getMg_chima_id());
                scanResultBean.setChima_name(goodsVo.getChima_name());
                scanResultBean.setIs_gift(goodsVo.getIs_gift());   //是否赠品
                scanResultBean.setIs_tejia(goodsVo.getIs_tejia());   //是否特价

                scanResultBean.setInit(true);


                scanResultBean.setJianhuo_num(goodsVo.getJianhuo_num());   //已拣货数量
                scanResultBean.setYanhuo_num(goodsVo.getYanhuo_num());   //已验货数量


                list_scan_result.add(scanResultBean);     //商品数据

                goods_ids.add(goodsVo.getGoods_id());
            }
        }

        adaper.notifyDataSetChanged();
        totalGoodsData();
    }


    /**
     * 复制单据：清空单据信息，保留商品
     * @param data
     */

    private void initBillCopyGoodsView(MarketInfoModel data) {
        so_sn = "";
        scanHistory = false;
        customer_nkeyback = false;

        if (data == null) {
            return;
        }
        bill_id = 0;
        market_code = "";   //复制编号为空
        // initViewStatus below sees bill_id 0, so next-page and print follow isCaogao as it
        // already stands.
        examine_status = 0;   //状态重新设置为0
        sc_tel = "";
        sc_name = "";
        sc_address = "";
        isEditable = true;
        bottomButtons.put("pre_page", false);
        bottomButtons.put("review", false);
        initViewStatus();
        customer_id = 0;   //清空客户id
        customer_name = "";   //清空客户名称
        mEtCustomer.setText(customer_name);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mTvBilltime.setText(sdf.format(new Date()));   //取时间

        // The warehouse comes from the screen's default, not from the copied bill.
        store_id = init_store_id();
        store_name = init_store_name();
        mTvCangku.setText(store_name);


        department_id = 0;   //部门id
        department_name = "";   //部门
        mTvDepartment.setText("");   //部门
        ids = "";     //收款账户
        ids_money = "";
        mTvPay.setText("");      //收款账户
        fahuo_worker_id = 0;    //重置发货员工id
        mTvRemark.setText("");   //备注
        mTvLogistFee.setText("");  //物流运费
        mTvLogistWaitGet.setText("");   // 代收运费
        mTvDeliveryId.setText("");   //快递单号
        mTvFendianName.setText("");   //分店名称
        mEtLogistCode.setText("");   // 物流单号
        mEtLogistCode.setText("");   // 物流单号

        goods_ids.clear();
        list_scan_result.clear();
        // As in the edit load, goods are added in reverse order, with goods_ids kept parallel.
        if (data.getBill_data().getGoods() != null) {
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsVo = data.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsVo.getGoods_id());   //商品id
                scanResultBean.setGoods_img(goodsVo.getGoods_img());   //商品图片
                scanResultBean.setGoods_big_img(goodsVo.getGoods_big_img());
                scanResultBean.setGoods_name(goodsVo.getGoods_name());   //商品名称
                scanResultBean.setGoods_tag(goodsVo.getGoods_tag());
                scanResultBean.setGoods_sn(goodsVo.getGoods_sn());   //商品编号
                scanResultBean.setGoods_spec(goodsVo.getGoods_spec());   //商品规格
                scanResultBean.setGoods_model(goodsVo.getGoods_model());
                scanResultBean.setGoods_price(goodsVo.getGoods_price());   //商品售价
                scanResultBean.setGoods_price1(goodsVo.getGoods_price1());
                scanResultBean.setGoods_price2(goodsVo.getGoods_price2());
                scanResultBean.setGoods_price3(goodsVo.getGoods_price3());
                scanResultBean.setGoods_price4(goodsVo.getGoods_price4());
                scanResultBean.setGoods_price5(goodsVo.getGoods_price5());
                scanResultBean.setGoods_price6(goodsVo.getGoods_price6());
                scanResultBean.setGoods_ph_price(goodsVo.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsVo.getGoods_average_in_price());   //平均入库价格
                scanResultBean.setGoods_cost_price(goodsVo.getGoods_cost_price());   //成本价格
                scanResultBean.setGoods_retail_price(goodsVo.getGoods_retail_price());   //零售价格
                scanResultBean.setGoods_alliance_price(goodsVo.getGoods_alliance_price());   //加盟商价格
                scanResultBean.setGoods_average_in_price_show(goodsVo.getGoods_average_in_price_show());
                scanResultBean.setGoods_cost_price_show(goodsVo.getGoods_cost_price_show());
                scanResultBean.setSc_last_price(goodsVo.getSc_last_price());//上次售价
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_goods_price()));
                scanResultBean.setGoods_unit(goodsVo.getGoods_unit());  //基本单位

                scanResultBean.setGoods_count(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsVo.getMg_goods_count()));
                scanResultBean.setUnit(goodsVo.getUnit());
                scanResultBean.setUnit_desc(goodsVo.getUnit_desc());
                scanResultBean.setUnit_count(goodsVo.getUnit_count());
                scanResultBean.setUnit_relation(goodsVo.getUnit_relation());
                scanResultBean.setUnit_price(goodsVo.getUnit_price());
                scanResultBean.setUnit_list(goodsVo.getUnit_list());
                scanResultBean.setLast_goods_price(Double.parseDouble(goodsVo.getMg_unit_price()));


                scanResultBean.setZhejia(goodsVo.getMg_zhejia());
                scanResultBean.setGoods_discount(Double.parseDouble(goodsVo.getMg_goods_discount()) * 100 + "");
                scanResultBean.setSite_id(goodsVo.getSite_id());   //库位ID
                if (goodsVo.getSite_id() == 0) {
                    scanResultBean.setSite_name("");  //无库位
                } else {
                    scanResultBean.setSite_name(goodsVo.getSite_number());  //库位名称
                }
                scanResultBean.setStore_id(goodsVo.getStore_id());
                scanResultBean.setStore_name(goodsVo.getStore_name());
                scanResultBean.setGoods_pd(goodsVo.getGoods_pd());
                scanResultBean.setGoods_exp(goodsVo.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsVo.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsVo.getGoods_addr());

                scanResultBean.setGoods_sub_unit(goodsVo.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsVo.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsVo.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsVo.getGoods_sub_price2());

                scanResultBean.setGoods_info_marks(goodsVo.getGoods_marks());
                scanResultBean.setGoods_marks(goodsVo.getMg_marks());
                scanResultBean.setYanse_name(goodsVo.getYanse_name());   //颜色
                scanResultBean.setYanse_id(goodsVo.getMg_yanse_id());   //颜色id
                scanResultBean.setChima_id(goodsVo.getMg_chima_id());
                scanResultBean.setChima_name(goodsVo.getChima_name());
                scanResultBean.setIs_gift(goodsVo.getIs_gift());   //是否是赠品
                scanResultBean.setInit(true);
                list_scan_result.add(scanResultBean);     //商品数据
                goods_ids.add(goodsVo.getGoods_id());
            }
        }
        adaper.notifyDataSetChanged();
        totalGoodsData();
    }

    /**
     * Set only when a saved bill is loaded: true for status 3.
     */
    private boolean isCaogao = false;

    /**
     * Derives the bottom buttons from pre_page, isCaogao and bill_id. A draft is always printable
     * with no next page. Otherwise next page and print need a saved bill, meaning bill_id greater
     * than 0. Goods flow is always on.
     */
    private void initViewStatus() {
        bottomButtons.put("pre_page", pre_page > 0);
        if (isCaogao) {
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
        } else {
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", bill_id > 0);
        }
        bottomButtons.put("goods_liushui", true);
    }

    private int jin_price = 0;

    /**
     * Requests a new bill code for market_id and rebuilds the screen as an empty bill. A network
     * failure shows a toast and closes the screen.
     */
    private void httpBillCode() {
        LogUtil.e("httpBillCode-before:=------ ");
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://api.example/store_api/Market/get_market_code")
                .addParams("market_id",market_id+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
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
                    ResultModel<MarketCodeModel> data = JSON.parseObject(response, new TypeReference<ResultModel<MarketCodeModel>>() {
                    });
                    // Status 101 calls outSign, status 1 is success, and any other status shows
                    // the error view with the server message.
                    if (data.getStatus() == 101) {
                        outSign();
                    } else if (data.getStatus() == 1) {
                        // Scroll back to the top before the list is refilled.
                        mLv.scrollTo(0, 0);
                        setNormalView();
                        initAddGoodsView(data.getData());
                        // Permissions and jin_price are read after the view reset, from the same
                        // response.
                        BillPermissionsData = data.getData().getBill_permissions();   //获取销售单权限

                        jin_price = data.getData().getJin_price();

                        // Offline-saved data is restored only on the first successful code fetch.
                        // The flag then stays false, so every later fetch clears the stored data
                        // instead.
                        if (should_get_orm) {
                            //拿出离线保存的数据
                            MarketOrmliteToMarket();
                            should_get_orm = false;
                        } else {
                            clearOrmData();
                        }
                    } else {
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity, data.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("httpBillCode-err: " + e.getMessage());
                }
            }
        });
    }

}
