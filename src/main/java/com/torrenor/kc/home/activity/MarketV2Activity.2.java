package com.torrenor.kc.home.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.ormlite.StoreMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.DoubleUtil;
import java.util.ArrayList;
import java.util.List;

public class MarketV2Activity extends BasePrintLabelActivity {

    private TextView mTvCangku, mTvAgent, mTvPay, mTvAmountHad, mTvCount4,
            mTvAmountDis, mTvAmount, mTvCount, mTvGoodsCount,
            mTvWuliu, mTvFendianName, mTvDeliveryId;
    private EditText mTvDepartment, mTvRemark, mEtLogistCode, mTvLogistFee, mEtCustomer, mTvLogistWaitGet;
    private MarketV2GoodsAdapter adaper;
    private int bill_id;
    private int customer_id = 0;
    private String customer_name;
    private int customer_gp_type = 0;
    private int store_id;
    private String store_name;
    private int department_id;
    private String department_name;
    private int agent_id;
    private String agent_name;
    ShareModel shareModel;
    private int logist_id;
    /**
     * Deduction on the bill, parsed from the stored deduct amount, or 0 when it is null.
     */
    public double disSaleNum;
    /**
     * Sum of the amounts in ids_money. It is updated only when that string is not empty.
     */
    public double hadSaleNum;
    /**
     * Bill total less the amounts already paid, before the deduction.
     */
    public double haveSaleNum;
    /**
     * Comma-separated lists restored from the stored header. ids_money holds one amount per entry.
     */
    String ids = "";
    String ids_money = "";
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;
    private double total_amount = 0;
    private String market_code = "";
    private int examine_status = 0;
    private boolean form_cuntomer = false;
    private String sc_tel = "", sc_name = "", sc_address = "";
    /**
     * Stay null until filled. The handler treats null and empty lists alike and skips them.
     */
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;

    // Restores the stored bill header and its goods rows into the screen
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled. Any other message only reaches the base Handler.
            if (msg.what == 0) {
                //默认零售第一个账单
                if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                    List<StoreMarketTopOrmBean> list_tp = default_MarketToporm_orm_list;
                    for (int i = 0; i < list_tp.size(); i++) {
                        // Only the first stored header is applied, and only when no bill is open
                        // yet. After bill_id is set from it, later headers are skipped unless that
                        // market id is 0.
                        if (bill_id == 0) {
                            if (i == 0) {
                                // A header with no customer (id 0 or less) leaves the current
                                // customer fields untouched.
                                if (list_tp.get(i).getCustomer_id() > 0) {
                                    customer_id = list_tp.get(i).getCustomer_id();
                                    customer_name = list_tp.get(i).getCustomer_name();
                                    customer_gp_type = list_tp.get(i).getCustomer_gp_type();
                                    // The adapter may not exist yet. In that case the price group
                                    // type is kept only in the field.
                                    if (adaper != null) {
                                        adaper.setCustomer_gp_type(customer_gp_type);
                                    }
                                }
                                bill_id = list_tp.get(i).getMarket_id();
                                initViewStatus();
                                // bill_id is assigned again after initViewStatus(), so the stored
                                // market id is what holds once that call returns.
                                bill_id = list_tp.get(i).getMarket_id();
                                market_code = list_tp.get(i).getMarket_code();
                                store_id = list_tp.get(i).getStore_id();
                                if (store_id > 0) {
                                    store_name = list_tp.get(i).getStore_name();
                                    mTvCangku.setText(store_name);
                                }
                                shareModel = list_tp.get(i).getShare();
                                agent_id = list_tp.get(i).getAgent_id();
                                agent_name = list_tp.get(i).getAgent_name();
                                mTvAgent.setText(agent_name);
                                department_id = list_tp.get(i).getDepartment_id();
                                department_name = list_tp.get(i).getDepartment_name();
                                mTvDepartment.setText(department_name);
                                examine_status = list_tp.get(i).getExamine_status();
                                logist_id = list_tp.get(i).getLogist_id();
                                mTvWuliu.setText(list_tp.get(i).getLogist_name());
                                mEtLogistCode.setText(list_tp.get(i).getLogist_code());
                                ids = list_tp.get(i).getIds();
                                ids_money = list_tp.get(i).getIds_money();
                                mTvPay.setText(list_tp.get(i).getPay_names());
                                if (list_tp.get(i).getDeduct_amount() != null) {
                                    // Only null is guarded. An empty or non-numeric string makes
                                    // parseDouble throw, and the same holds for the total below.
                                    disSaleNum = Double.parseDouble(list_tp.get(i).getDeduct_amount());
                                } else {
                                    disSaleNum = 0;
                                }
                                if (list_tp.get(i).getTotal_amount() != null) {
                                    total_amount = Double.parseDouble(list_tp.get(i).getTotal_amount());
                                } else {
                                    total_amount = 0;
                                }
                                mTvRemark.setText(list_tp.get(i).getBill_marks());
                                mTvLogistFee.setText(list_tp.get(i).getLogist_fee());
                                mTvLogistWaitGet.setText(list_tp.get(i).getLogist_wait_get());
                                // Appending "" makes the value a String, so setText shows it as
                                // text rather than reading a number as a resource id.
                                mTvDeliveryId.setText(list_tp.get(i).getDelivery_id() + "");
                                mTvFendianName.setText(list_tp.get(i).getFendian_name());
                                sc_tel = list_tp.get(i).getSc_tel();
                                sc_address = list_tp.get(i).getSc_address();
                                sc_name = list_tp.get(i).getSc_name();
                                // Totals are blanked first so no figure from an earlier bill stays
                                // on screen if a later step throws.
                                mTvGoodsCount.setText("");
                                mTvCount.setText("");
                                mTvCount.setText("");
                                mTvCount4.setText("");
                                mTvAmount.setText("");
                                mTvAmountHad.setText("");
                                Double tmp_money = 0.0;
                                if (ids_money != "" && ids_money.length() != 0) {
                                    String[] arr = ids_money.split(",");
                                    for (int m = 0; m < arr.length; m++) {
                                        // Every comma-separated piece must parse as a number. An
                                        // empty or non-numeric piece throws NumberFormatException
                                        // and ends the restore partway.
                                        tmp_money += Double.parseDouble(arr[m]);
                                    }
                                    mTvCount4.setText(DoubleUtil.format(total_amount - tmp_money + ""));
                                    hadSaleNum = tmp_money;
                                }
                                // When ids_money is empty, tmp_money stays 0, so haveSaleNum
                                // equals total_amount while hadSaleNum keeps whatever value it had
                                // before.
                                haveSaleNum = total_amount - tmp_money;
                                mTvAmountHad.setText(DoubleUtil.format(tmp_money + ""));
                                // This replaces the figure set inside the ids_money branch, now
                                // also less the deduction. For example, total 100, ids_money
                                // "30,20.5" and deduction 10 give paid 50.5, remaining 49.5 and
                                // 39.5 shown here.
                                mTvCount4.setText(DoubleUtil.format(total_amount - tmp_money - disSaleNum + ""));
                                mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
                            }
                        }
                    }
                }
                // The flag is raised before the customer text is set, so it is already true when
                // that text change happens. customer_name stays as it was when no header carried a
                // customer.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
                //添加商品列表
                if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                    // Both lists are rebuilt from scratch, so goods_ids keeps the same order as
                    // list_scan_result.
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<StoreMarketOrmGoodsBean> list_tp = default_Marketorm_orm_list;
                    for (int i = 0; i < list_tp.size(); i++) {
                        // Rows are copied only while bill_id is zero or less. A positive id,
                        // including one just taken from the stored header above, leaves both lists
                        // cleared and empty before the adapter refresh and the save below.
                        if (bill_id <= 0) {
                            ScanResultBean scanResultBean = new ScanResultBean();
                            scanResultBean.setGoods_id(list_tp.get(i).getGoods_id());
                            scanResultBean.setGoods_name(list_tp.get(i).getGoods_name());
                            scanResultBean.setGoods_sn(list_tp.get(i).getGoods_sn());
                            scanResultBean.setGoods_tag(list_tp.get(i).getGoods_tag());
                            scanResultBean.setGoods_spec(list_tp.get(i).getGoods_spec());
                            scanResultBean.setGoods_model(list_tp.get(i).getGoods_model());
                            scanResultBean.setGood_code(list_tp.get(i).getGood_code());
                            scanResultBean.setGoods_price(list_tp.get(i).getGoods_price());
                            scanResultBean.setGoods_price1(list_tp.get(i).getGoods_price1());
                            scanResultBean.setGoods_price2(list_tp.get(i).getGoods_price2());
                            scanResultBean.setGoods_price3(list_tp.get(i).getGoods_price3());
                            scanResultBean.setGoods_price4(list_tp.get(i).getGoods_price4());
                            scanResultBean.setGoods_price5(list_tp.get(i).getGoods_price5());
                            scanResultBean.setGoods_price6(list_tp.get(i).getGoods_price6());
                            scanResultBean.setGoods_ph_price(list_tp.get(i).getGoods_ph_price());
                            scanResultBean.setGoods_average_in_price(list_tp.get(i).getGoods_average_in_price());
                            scanResultBean.setGoods_cost_price(list_tp.get(i).getGoods_cost_price());
                            scanResultBean.setSc_last_price(list_tp.get(i).getSc_last_price());
                            scanResultBean.setNumber(list_tp.get(i).getNumber());
                            scanResultBean.setSecond_number(list_tp.get(i).getSecond_number());
                            scanResultBean.setGoods_unit_relation(list_tp.get(i).getGoods_unit_relation());
                            scanResultBean.setGoods_img(list_tp.get(i).getGoods_img());
                            scanResultBean.setGoods_big_img(list_tp.get(i).getGoods_big_img());
                            scanResultBean.setLast_goods_price(list_tp.get(i).getLast_goods_price());
                            scanResultBean.setLast_unit_relation(list_tp.get(i).getLast_unit_relation());
                            scanResultBean.setLast_goods_unit(list_tp.get(i).getLast_goods_unit());
                            scanResultBean.setLast_ph_price(list_tp.get(i).getLast_ph_price());
                            scanResultBean.setGoods_count(list_tp.get(i).getGoods_count());
                            scanResultBean.setGoods_unit(list_tp.get(i).getGoods_unit());
                            scanResultBean.setUnit_list(list_tp.get(i).getUnit_list());
                            scanResultBean.setUnit(list_tp.get(i).getUnit());
                            scanResultBean.setUnit_desc(list_tp.get(i).getUnit_desc());
                            scanResultBean.setUnit_relation(list_tp.get(i).getUnit_relation());
                            scanResultBean.setUnit_count(list_tp.get(i).getUnit_count());
                            scanResultBean.setUnit_price(list_tp.get(i).getUnit_price());
                            scanResultBean.setDefault_unit(list_tp.get(i).getDefault_unit());
                            scanResultBean.setPresent_price(list_tp.get(i).getPresent_price());
                            scanResultBean.setOf_unit(list_tp.get(i).getOf_unit());
                            scanResultBean.setOf_unit_relation(list_tp.get(i).getOf_unit_relation());
                            scanResultBean.setOf_unit_count(list_tp.get(i).getOf_unit_count());
                            scanResultBean.setOf_unit_price(list_tp.get(i).getOf_unit_price());
                            scanResultBean.setOf_unit_desc(list_tp.get(i).getOf_unit_desc());
                            scanResultBean.setOf_goods_count(list_tp.get(i).getOf_goods_count());
                            scanResultBean.setOf_goods_price(list_tp.get(i).getOf_goods_price());
                            scanResultBean.setOf_goods_discount(list_tp.get(i).getOf_goods_discount());
                            scanResultBean.setOf_goods_amount(list_tp.get(i).getOf_goods_amount());
                            scanResultBean.setGoods_sub_tag(list_tp.get(i).getGoods_sub_tag());
                            scanResultBean.setGoods_sub_tag2(list_tp.get(i).getGoods_sub_tag2());
                            scanResultBean.setGoods_tag_remarks(list_tp.get(i).getGoods_tag_remarks());
                            scanResultBean.setGoods_tag_ds(list_tp.get(i).getGoods_tag_ds());
                            scanResultBean.setStore_id(list_tp.get(i).getStore_id());
                            scanResultBean.setStore_name(list_tp.get(i).getStore_name());
                            scanResultBean.setSite_id(list_tp.get(i).getSite_id());
                            scanResultBean.setSite_name(list_tp.get(i).getSite_name());
                            scanResultBean.setGoods_discount(list_tp.get(i).getGoods_discount());
                            scanResultBean.setGoods_pd(list_tp.get(i).getGoods_pd());
                            scanResultBean.setGoods_exp(list_tp.get(i).getGoods_exp());
                            scanResultBean.setGoods_pihao(list_tp.get(i).getGoods_pihao());
                            scanResultBean.setGoods_addr(list_tp.get(i).getGoods_addr());
                            scanResultBean.setYanse_name(list_tp.get(i).getYanse_name());
                            scanResultBean.setYanse_id(list_tp.get(i).getYanse_id());
                            scanResultBean.setChima_id(list_tp.get(i).getChima_id());
                            scanResultBean.setChima_name(list_tp.get(i).getChima_name());
                            scanResultBean.setGoods_info_marks(list_tp.get(i).getGoods_info_marks());
                            scanResultBean.setGoods_marks(list_tp.get(i).getGoods_marks());
                            scanResultBean.setIs_gift(list_tp.get(i).getIs_gift());
                            scanResultBean.setZhejia(list_tp.get(i).getZhejia());
                            scanResultBean.setIs_tejia(list_tp.get(i).getIs_tejia());
                            scanResultBean.setInit(true);
                            list_scan_result.add(scanResultBean);
                            goods_ids.add(Integer.valueOf(scanResultBean.getGoods_id()));
                        }
                    }
                    // The refreshed list is shown, written back to storage and then totalled, in
                    // that order.
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }
    };
    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
}
