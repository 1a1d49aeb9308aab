package com.torrenor.kc.home.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.ormlite.StoreMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketTopOrmBean;
import com.torrenor.kc.util.DoubleUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a market bill. It holds the header fields and a list of scanned goods, and can refill
 * both from locally stored ORM rows through the handler below.
 */
public class MarketActivity extends BasePrintLabelActivity {

    private TextView mTvCangku;
    private TextView mTvAgent;
    private EditText mTvDepartment;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private EditText mEtCustomer;
    private MarketGoodsAdapter adaper;
    /**
     * Deduction on the bill. The handler takes it from the stored deduct_amount, and uses 0 when
     * that is null.
     */
    public double disSaleNum;
    /**
     * Amount still owed before the deduction: total_amount minus the sum of ids_money.
     */
    public double haveSaleNum;

    /**
     * Sum of the amounts in ids_money. It is only updated when ids_money is non-empty, so
     * otherwise it keeps its previous value.
     */
    public double hadSaleNum;

    private TextView mTvPay;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private EditText mTvLogistFee;
    private EditText mTvLogistWaitGet;
    private TextView mTvWuliu;
    private EditText mEtLogistCode;
    private EditText mTvRemark;
    private int bill_id;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int store_id;
    private String store_name;
    private int agent_id;
    private int logist_id;
    private String agent_name;
    private int department_id;
    private String department_name;
    ShareModel shareModel;
    String ids = "";
    String ids_money = "";
    /**
     * Kept in step with list_scan_result, because the restore loop appends to both lists together
     * in the same order.
     */
    List<Integer> goods_ids = new ArrayList<Integer>();
    List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();
    private double total_amount = 0;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    private String customer_name;
    private boolean form_cuntomer = false;
    List<StoreMarketOrmGoodsBean> default_Marketorm_orm_list = null;
    List<StoreMarketTopOrmBean> default_MarketToporm_orm_list = null;
    private StoreMarketTopOrmBean StoreMarketTopOrmBean;
    private StoreMarketOrmGoodsBean StoreMarketOrmGoodsBean;
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    // Restores the locally stored bill header and goods rows into the screen
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 triggers a restore; any other message reaches only the superclass
            // handler.
            if (msg.what == 0) {
                if (default_MarketToporm_orm_list != null && default_MarketToporm_orm_list.size() > 0) {
                    List<StoreMarketTopOrmBean> list = default_MarketToporm_orm_list;
                    for (int j = 0; j < list.size(); j++) {
                        // Only the first stored header row is used, and only while no bill is
                        // loaded (bill_id == 0). Later rows are never read.
                        if (bill_id == 0 && j == 0) {
                            // A positive customer id means a customer was stored. Without one, the
                            // group type and preset price fall back to 0. Either way the price is
                            // copied into MyApplication.preset_price so the shared value matches
                            // this screen.
                            if (list.get(j).getCustomer_id() > 0) {
                                customer_id = list.get(j).getCustomer_id();
                                customer_name = list.get(j).getCustomer_name();
                                customer_gp_type = list.get(j).getCustomer_gp_type();
                                preset_price = list.get(j).getPreset_price();
                                MyApplication.preset_price = preset_price;
                            } else {
                                customer_gp_type = 0;
                                preset_price = 0;
                                MyApplication.preset_price = preset_price;
                            }

                            // The stored id is assigned before initViewStatus() so that call sees
                            // it. It is assigned again right after the call.
                            bill_id = list.get(j).getMarket_id();
                            initViewStatus();
                            bill_id = list.get(j).getMarket_id();
                            market_code = list.get(j).getMarket_code();
                            store_id = list.get(j).getStore_id();
                            // The warehouse label is only overwritten when a store was stored.
                            // With store_id 0 the label keeps its current text.
                            if (store_id > 0) {
                                store_name = list.get(j).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel = list.get(j).getShare();
                            agent_id = list.get(j).getAgent_id();
                            agent_name = list.get(j).getAgent_name();
                            mTvAgent.setText(agent_name);
                            department_id = list.get(j).getDepartment_id();
                            department_name = list.get(j).getDepartment_name();
                            mTvDepartment.setText(department_name);
                            examine_status = list.get(j).getExamine_status();
                            logist_id = list.get(j).getLogist_id();
                            mTvWuliu.setText(list.get(j).getLogist_name());
                            mEtLogistCode.setText(list.get(j).getLogist_code());
                            ids = list.get(j).getIds();
                            ids_money = list.get(j).getIds_money();
                            mTvPay.setText(list.get(j).getPay_names());
                            // A null amount counts as 0. A non-numeric string makes
                            // Double.parseDouble throw NumberFormatException.
                            if (list.get(j).getDeduct_amount() != null) {
                                disSaleNum = Double.parseDouble(list.get(j).getDeduct_amount());
                            } else disSaleNum = 0;
                            if (list.get(j).getTotal_amount() != null) {
                                total_amount = Double.parseDouble(list.get(j).getTotal_amount());
                            } else total_amount = 0;
                            mTvRemark.setText(list.get(j).getBill_marks());
                            mTvLogistFee.setText(list.get(j).getLogist_fee());
                            mTvLogistWaitGet.setText(list.get(j).getLogist_wait_get());
                            mTvDeliveryId.setText(list.get(j).getDelivery_id() + "");
                            mTvFendianName.setText(list.get(j).getFendian_name());
                            sc_tel = list.get(j).getSc_tel();
                            sc_address = list.get(j).getSc_address();
                            sc_name = list.get(j).getSc_name();
                            // Counter labels are blanked here. Lines below and totalGoodsData()
                            // refill them.
                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");
                            Double hadSaleMoney = 0.0D;
                            // ids_money is a comma-separated list of amounts. They are summed as
                            // the amount already received.
                            if (ids_money != "" && ids_money.length() != 0) {
                                String[] idsArr = ids_money.split(",");
                                for (int i = 0; i < idsArr.length; i++) {
                                    hadSaleMoney += Double.parseDouble(idsArr[i]);
                                }
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleMoney + ""));
                                hadSaleNum = hadSaleMoney;
                            }
                            // Example: total 100 and ids_money "30,20" give hadSaleMoney 50 and
                            // haveSaleNum 50. With an empty ids_money the sum stays 0 and
                            // haveSaleNum equals the total.
                            haveSaleNum = total_amount - hadSaleMoney;
                            mTvAmountHad.setText(DoubleUtil.format(hadSaleMoney + ""));
                            // The remaining amount shown is net of the deduction. In the example
                            // above, a deduction of 5 shows 45.
                            mTvCount4.setText(DoubleUtil.format((total_amount - hadSaleMoney - disSaleNum) + ""));
                            mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));
                        }

                    }
                }
                // Set on every restore, even when no header row was found, and before the customer
                // name is written into the field.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
                // The goods lists are only cleared when stored rows exist. With no stored rows,
                // the goods already on screen stay as they are.
                if (default_Marketorm_orm_list != null && default_Marketorm_orm_list.size() > 0) {
                    goods_ids.clear();
                    list_scan_result.clear();

                    List<StoreMarketOrmGoodsBean> list_res = default_Marketorm_orm_list;
                    for (int i = 0; i < list_res.size(); i++) {
                        // Rows are only rebuilt when the restored header gave no positive bill id.
                        // With a positive id, the lists stay empty after the clear above, and that
                        // empty list is still saved below.
                        if (bill_id <= 0) {
                            ScanResultBean modelScan = new ScanResultBean();
                            modelScan.setGoods_id(list_res.get(i).getGoods_id());
                            modelScan.setGoods_name(list_res.get(i).getGoods_name());
                            modelScan.setGoods_sn(list_res.get(i).getGoods_sn());
                            modelScan.setGoods_tag(list_res.get(i).getGoods_tag());
                            modelScan.setGoods_spec(list_res.get(i).getGoods_spec());
                            modelScan.setGoods_model(list_res.get(i).getGoods_model());
                            modelScan.setGood_code(list_res.get(i).getGood_code());
                            modelScan.setGoods_price(list_res.get(i).getGoods_price());
                            modelScan.setGoods_price1(list_res.get(i).getGoods_price1());
                            modelScan.setGoods_price2(list_res.get(i).getGoods_price2());
                            modelScan.setGoods_price3(list_res.get(i).getGoods_price3());
                            modelScan.setGoods_price4(list_res.get(i).getGoods_price4());
                            modelScan.setGoods_price5(list_res.get(i).getGoods_price5());
                            modelScan.setGoods_price6(list_res.get(i).getGoods_price6());
                            modelScan.setGoods_ph_price(list_res.get(i).getGoods_ph_price());
                            modelScan.setGoods_average_in_price(list_res.get(i).getGoods_average_in_price());
                            modelScan.setGoods_cost_price(list_res.get(i).getGoods_cost_price());
                            modelScan.setGoods_retail_price(list_res.get(i).getGoods_retail_price());
                            modelScan.setGoods_alliance_price(list_res.get(i).getGoods_alliance_price());
                            modelScan.setGoods_average_in_price_show(list_res.get(i).getGoods_average_in_price_show());
                            modelScan.setGoods_cost_price_show(list_res.get(i).getGoods_cost_price_show());
                            modelScan.setSc_last_price(list_res.get(i).getSc_last_price());
                            modelScan.setNumber(list_res.get(i).getNumber());
                            modelScan.setSecond_number(list_res.get(i).getSecond_number());
                            modelScan.setGoods_unit_relation(list_res.get(i).getGoods_unit_relation());
                            modelScan.setGoods_img(list_res.get(i).getGoods_img());
                            modelScan.setGoods_big_img(list_res.get(i).getGoods_big_img());
                            modelScan.setLast_goods_price(list_res.get(i).getLast_goods_price());
                            modelScan.setLast_unit_relation(list_res.get(i).getLast_unit_relation());
                            modelScan.setLast_goods_unit(list_res.get(i).getLast_goods_unit());
                            modelScan.setLast_ph_price(list_res.get(i).getLast_ph_price());
                            modelScan.setGoods_count(list_res.get(i).getGoods_count());
                            modelScan.setGoods_unit(list_res.get(i).getGoods_unit());
                            modelScan.setUnit_list(list_res.get(i).getUnit_list());
                            modelScan.setUnit(list_res.get(i).getUnit());
                            modelScan.setUnit_desc(list_res.get(i).getUnit_desc());
                            modelScan.setUnit_relation(list_res.get(i).getUnit_relation());
                            modelScan.setUnit_count(list_res.get(i).getUnit_count());
                            modelScan.setUnit_price(list_res.get(i).getUnit_price());
                            modelScan.setDefault_unit(list_res.get(i).getDefault_unit());
                            modelScan.setPresent_price(list_res.get(i).getPresent_price());
                            modelScan.setOf_unit(list_res.get(i).getOf_unit());
                            modelScan.setOf_unit_relation(list_res.get(i).getOf_unit_relation());
                            modelScan.setOf_unit_count(list_res.get(i).getOf_unit_count());
                            modelScan.setOf_unit_price(list_res.get(i).getOf_unit_price());
                            modelScan.setOf_unit_desc(list_res.get(i).getOf_unit_desc());
                            modelScan.setOf_goods_count(list_res.get(i).getOf_goods_count());
                            modelScan.setOf_goods_price(list_res.get(i).getOf_goods_price());
                            modelScan.setOf_goods_discount(list_res.get(i).getOf_goods_discount());
                            modelScan.setOf_goods_amount(list_res.get(i).getOf_goods_amount());
                            modelScan.setGoods_sub_tag(list_res.get(i).getGoods_sub_tag());
                            modelScan.setGoods_sub_tag2(list_res.get(i).getGoods_sub_tag2());
                            modelScan.setGoods_tag_remarks(list_res.get(i).getGoods_tag_remarks());
                            modelScan.setGoods_tag_ds(list_res.get(i).getGoods_tag_ds());
                            modelScan.setStore_id(list_res.get(i).getStore_id());
                            modelScan.setStore_name(list_res.get(i).getStore_name());
                            modelScan.setSite_id(list_res.get(i).getSite_id());
                            modelScan.setSite_name(list_res.get(i).getSite_name());
                            modelScan.setGoods_discount(list_res.get(i).getGoods_discount());
                            modelScan.setGoods_pd(list_res.get(i).getGoods_pd());
                            modelScan.setGoods_exp(list_res.get(i).getGoods_exp());
                            modelScan.setGoods_pihao(list_res.get(i).getGoods_pihao());
                            modelScan.setGoods_addr(list_res.get(i).getGoods_addr());
                            modelScan.setYanse_name(list_res.get(i).getYanse_name());
                            modelScan.setYanse_id(list_res.get(i).getYanse_id());
                            modelScan.setChima_id(list_res.get(i).getChima_id());
                            modelScan.setChima_name(list_res.get(i).getChima_name());
                            modelScan.setGoods_info_marks(list_res.get(i).getGoods_info_marks());
                            modelScan.setGoods_marks(list_res.get(i).getGoods_marks());
                            modelScan.setIs_gift(list_res.get(i).getIs_gift());
                            modelScan.setZhejia(list_res.get(i).getZhejia());
                            modelScan.setIs_tejia(list_res.get(i).getIs_tejia());
                            // Every restored row gets init = true and ts/tsc reset to 0, whatever
                            // its stored state.
                            modelScan.setInit(true);
                            modelScan.setTs(0);
                            modelScan.setTsc(0);
                            list_scan_result.add(modelScan);
                            goods_ids.add(modelScan.getGoods_id());
                        }

                    }
                    // Order matters: the adapter sees the rebuilt list first, then that same list
                    // is written back to the local store, then the totals are recomputed.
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
