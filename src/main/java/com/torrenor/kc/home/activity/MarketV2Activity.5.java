package com.torrenor.kc.home.activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.Util;
import java.util.ArrayList;
import java.util.List;

public class MarketV2Activity extends BasePrintLabelActivity {

    private int department_id;//部门
    private String customer_name;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int agent_id;
    private String agent_name;

    private MarketV2GoodsAdapter adaper;
    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private int market_id = 0;
    private int examine_status = 0;
    private int bill_id;
    private int preset_price = 0;
    private PayModel payModel;
    private PaySelectWindowMarket paySelectWindowMarket;
    public double disSaleNum;
    BillBtmWindow billBtmWindow;
    private int logist_id;

    private LinearLayout mLayoutExt;
    private TextView mTvExt;

    private EditText mEtCustomer;
    private TextView mTvCangku;
    private TextView mTvWuliu;
    private EditText mTvLogistFee;

    private TextView mTvBilltime;
    private TextView mTvAgent;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;

    private boolean form_cuntomer = false;
    private int store_id;
    private String store_name;
    private boolean should_get_orm = true;

    private String so_sn = "";//订单号
    private String sc_tel = "";//现场-联系人电话
    private String sc_name = "";//现场-联系人
    private String sc_address = "";//现场-地址

    private boolean scanHistory = false;

    private int go_fentan = 0;
    private void onClick(View v) {
        // Every action runs only when isFastClick returns true. The keyboard is hidden first.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            Bundle bundle;
            switch (v.getId()) {
                case R.id.iv_back:
                    // A draft is kept only for a bill that has no order number, no bill_id and is
                    // not opened from scan history.
                    if (so_sn.isEmpty() && bill_id == 0 && !scanHistory) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;

                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.btn_add_bill:
                    // These are cleared before httpBillCode so that the new bill does not take the
                    // previous order number or reload the saved draft.
                    should_get_orm = false;
                    so_sn = "";
                    scanHistory = false;
                    httpBillCode();
                    break;

                case R.id.tv_ext:
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        // The expanded state is stored under "zhedie_market", with true meaning
                        // the section is expanded.
                        SPUtils.putBoolean(mActivity, "zhedie_market", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_market", false);
                    }
                    break;

                case R.id.rl_select_department:

                    http_department_list(department_id);

                    break;

                case R.id.rl_select_fendian:
                    // Branches belong to a customer, so nothing opens until one is selected.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;

                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;

                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    // Without a customer, the global preset price is reset to 0. This stops the
                    // goods picker from using the previous customer's price level.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    // Both pickers use request 69, so onActivityResult handles their results the
                    // same way.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {

                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;

                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status,
                            checkPrice(), checkLingPriceNoSave(), BillPermissionsData);
                    break;

                case R.id.but_search_customer:
                    bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;

                case R.id.but_con_code:
                   // The image screen opens only for a non-blank collection code path.
                   if (payModel!=null&&payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                       Intent intent = new Intent(mActivity, ImgActivity.class);
                       intent.putExtra("img_path", payModel.getCol_code_img());
                       startActivity(intent);
                    }
                    break;

                case R.id.rl_select_cangku:
                    bundle = new Bundle();
                    // The key ends in a space, and the receiving screen must read the identical
                    // string.
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                case R.id.rl_select_wuliu:
                    bundle = new Bundle();
                    bundle.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bundle, 88);

                    break;
                case R.id.rl_select_billtime:

                    showDateOnClick(mTvBilltime);

                    break;
                case R.id.rl_select_pay:

                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);

                    break;
            }

        }
    }

    /**
     * 分摊
     */
    private List<ScanResultBean> fentan(List<ScanResultBean> list){

        // Reset on every call. The flag is 1 only when the fee box is non-empty, the list has
        // lines and SALE_FENTAN_LIRUN is 1.
        go_fentan = 0;//不分摊

        String logist_fee = mTvLogistFee.getText().toString();

        if (!logist_fee.isEmpty()) {
            // The fee text is parsed before the empty-list check, so text that is not a number
            // throws NumberFormatException even for an empty list.
            Double sum = Double.parseDouble(logist_fee);
            int length = list.size();
            if (length == 0) {
                return list;
            }

            if (MyApplication.SALE_FENTAN_LIRUN == 1) {
                go_fentan = 1;//分摊
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).getIs_gift() != 1) {
                        Double retail_price;
                        retail_price = 0.0;
                        //折扣
                        if (list.get(i).getGoods_discount().isEmpty()) {
                            retail_price = list.get(i).getUnit_price();
                        } else {
                            if (list.get(i).getUnit_price() != 0) {
                                retail_price = list.get(i).getZhejia();
                            }
                        }

                        // The amount uses unit_count, while the profit below multiplies
                        // goods_count by the average in price.
                        Double goods_amount = retail_price * list.get(i).getUnit_count();
                        list.get(i).setGoods_amount(goods_amount);
                    } else {
                        list.get(i).setGoods_amount(0.0);
                    }
                }
                Double rprice = 0.00;
                for (int i = 0; i < list.size(); i++) {
                    Double rprice2 = Double.parseDouble(list.get(i).getGoods_average_in_price());
                    if (list.get(i).getIs_gift() == 1) {
                        // A gift has no income, so its profit is the negative of its cost, rounded
                        // to two decimals.
                        rprice = 0 - DoubleUtil.formatf2(list.get(i).getGoods_count() * rprice2);
                    } else {
                        rprice = DoubleUtil.formatf2(list.get(i).getGoods_amount() - list.get(i).getGoods_count() * rprice2);
                    }

                    // Each line carries an equal share of the logistics fee, gifts included. With
                    // a fee of 30 and 3 lines, every line loses 10. A line with amount 100,
                    // goods_count 5 and average in price 12 ends at 100 - 60 - 10 = 30.
                    rprice = rprice - sum / length;
                    list.get(i).setPv_amount(rprice);
                }
            }
        }
        return list;
    }


    private boolean checkPrice(){
        boolean price_for_zero = false;
        // 检查是否有商品零单价
        for (ScanResultBean bean : list_scan_result) {
            // True when any line has a price of zero or less. An empty list gives false.
            if (bean.getUnit_price() <= 0) {
                price_for_zero = true;
            }
        }
        return price_for_zero;
    }

    /**
     * 保存的时候没有零价格
     */
    private boolean checkLingPriceNoSave(){
        // These price checks apply only when LING_PRICE_NO_SAVE is 1. Otherwise saving is never
        // blocked here.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean ling_price = false;
            for (ScanResultBean bean : list_scan_result) {
                if (bean.getUnit_price() == 0) {
                    ling_price = true;
                }
            }
            // An exact zero price blocks saving before any floor comparison is made.
            if (ling_price) {
                return true;
            }

            if (MyApplication.LOWER_PRICE == 0) {
                return false;
            } else {
                for (ScanResultBean bean : list_scan_result) {
                    Double af;
                    if(TextUtils.isEmpty(bean.getGoods_discount())){
                        // The price is turned into a per-base-unit price before it is compared
                        // with a floor. For example, 24 for a unit with relation 12 gives 2.
                        af = bean.getUnit_price() / bean.getUnit_relation();
                    }else {
                        if (bean.getUnit_price() == 0) {
                            af = 0.0/ bean.getUnit_relation();
                        } else {
                            af = bean.getZhejia()  / bean.getUnit_relation();
                        }
                    }

                    LogUtil.e("p  " + af);
                    // LOWER_PRICE 1 to 7 selects the field used as the floor. Any other non-zero
                    // value never returns true. The first line below its floor returns true at
                    // once.
                    if (MyApplication.LOWER_PRICE == 1) {
                        if (af < Double.parseDouble(bean.getGoods_average_in_price_show())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 2) {
                        if (af < Double.parseDouble(bean.getGoods_cost_price_show())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 3) {
                        LogUtil.e("obj.getGoods_price1()  " + bean.getGoods_price1());
                        if (af < Double.parseDouble(bean.getGoods_price1())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 4) {
                        if (af < Double.parseDouble(bean.getGoods_price2())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 5) {
                        if (af < Double.parseDouble(bean.getGoods_price3())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 6) {
                        if (af < Double.parseDouble(bean.getGoods_retail_price())) {
                            return true;
                        }
                    } else if (MyApplication.LOWER_PRICE == 7) {
                        if (af < Double.parseDouble(bean.getGoods_alliance_price())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    private int show_site_name = 0;
    private BillPermissionsBean BillPermissionsData;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 65 && resultCode == RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            Integer preid = customer_id;
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }

            // preid is an Integer and customer_id is an int, so preid is unboxed and the values
            // are compared. Prices are fetched again only when the customer really changed.
            if (preid != customer_id) {
                // A saved bill is repriced only while examine_status is 0 or 3. A new bill
                // (market_id 0) is always repriced.
                if (market_id != 0) {
                    if (examine_status == 0 || examine_status == 3) {
                        http_change_goods_customer_price();
                    }
                } else {
                    http_change_goods_customer_price();
                }
            }

            // Changing the customer also replaces the logistics choice and the global preset
            // price. Delivery and branch are cleared because they belong to the old customer.
            logist_id = data.getIntExtra("logist_id", 0);
            preset_price = data.getIntExtra("preset_price", 0);
            MyApplication.preset_price = preset_price;

            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");

            // getStringExtra returns null for an extra that is not present, so these fields can
            // become null.
            sc_tel = data.getStringExtra("sc_tel");
            sc_name = data.getStringExtra("sc_name");
            sc_address = data.getStringExtra("sc_address");



            saveDataToMarketTopOrmlite();
        }

        if (requestCode == 66 && resultCode == RESULT_OK) {

            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);

            saveDataToMarketTopOrmlite();

            // The new warehouse is saved to the header draft before change_store runs.
            change_store(store_id, store_name);
        }

        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel result_data = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = result_data.getWorker_real_name();
            agent_id = result_data.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == RESULT_OK) {
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit",false);
            List<SelectShangpinBean> shangpin_beans = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_beans) {
                ScanResultBean shangpinBean = new ScanResultBean();
                shangpinBean.setGoods_id(bean.getGoods_id());
                shangpinBean.setGoods_name(bean.getGoods_name());
                shangpinBean.setGoods_sn(bean.getGoods_sn());
                shangpinBean.setGoods_tag(bean.getGoods_tag());
                shangpinBean.setGoods_model(bean.getGoods_model());
                shangpinBean.setGoods_spec(bean.getGoods_spec());
                shangpinBean.setGoods_ph_price(bean.getGoods_ph_price());
                shangpinBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                shangpinBean.setGoods_price(bean.getGoods_price());
                shangpinBean.setGoods_price1(bean.getGoods_price1());
                shangpinBean.setGoods_price2(bean.getGoods_price2());
                shangpinBean.setGoods_price3(bean.getGoods_price3());
                shangpinBean.setGoods_price4(bean.getGoods_price4());
                shangpinBean.setGoods_price5(bean.getGoods_price5());
                shangpinBean.setGoods_price6(bean.getGoods_price6());
                shangpinBean.setSc_last_price(bean.getSc_last_price());
                shangpinBean.setGoods_cost_price(bean.getGoods_cost_price());
                shangpinBean.setLast_goods_price(bean.getLast_goods_price());
                shangpinBean.setLast_goods_discount(bean.getLast_goods_discount());
                shangpinBean.setZhejia(bean.getLast_zhejia());
                // A count of "***" is taken as 0. Any other text must parse as a number.
                if(bean.getGoods_count().equals("***")){
                    shangpinBean.setGoods_count(0);
                    shangpinBean.setNumber(0);
                }else {
                    shangpinBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    shangpinBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }

                shangpinBean.setGoods_img(bean.getGoods_img());
                shangpinBean.setGoods_big_img(bean.getGoods_big_img());
                shangpinBean.setGoods_unit(bean.getGoods_unit());
                shangpinBean.setUnit_list(bean.getUnit_list());
                // The first unit in the list is the default. With no units, relation 1 and price 0
                // are used, so later per-unit division stays defined.
                if (bean.getUnit_list().size() > 0) {
                    shangpinBean.setUnit(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit());
                    shangpinBean.setUnit_desc(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit_desc());
                    shangpinBean.setUnit_relation(((GoodsUnitModel) bean.getUnit_list().get(0)).getRelation());
                    shangpinBean.setUnit_price(((GoodsUnitModel) bean.getUnit_list().get(0)).getPrice());
                } else {
                    shangpinBean.setUnit("");
                    shangpinBean.setUnit_desc("");
                    shangpinBean.setUnit_relation(1);
                    shangpinBean.setUnit_price(0.0);
                }

                // New lines start with a unit count of 0 and a full discount of "100".
                shangpinBean.setUnit_count(0);

                shangpinBean.setLast_goods_unit(bean.getLast_goods_unit());
                shangpinBean.setStore_id(init_store_id());
                shangpinBean.setStore_name(init_store_name());
                // Site data is kept only when show_site_name is non-zero.
                if (show_site_name == 0) {
                    shangpinBean.setSite_id(0);
                    shangpinBean.setSite_name("");
                } else {
                    shangpinBean.setSite_id(bean.getSite_id());
                    shangpinBean.setSite_name(bean.getSite_name());
                }
                shangpinBean.setGoods_discount("100");

                shangpinBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                shangpinBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                shangpinBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                shangpinBean.setGoods_sub_price(bean.getGoods_sub_price());
                shangpinBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                shangpinBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                // The goods' own marks move to goods_info_marks, and the line's marks start empty.
                shangpinBean.setGoods_info_marks(bean.getGoods_marks());
                shangpinBean.setGoods_marks("");
                shangpinBean.setIs_tejia(bean.getIs_tejia());

                addResultData(shangpinBean,false,tanGoodsEdit);

            }
        }

        if (requestCode == 88 && resultCode == RESULT_OK) {
            LogistSelectModel logistData = (LogistSelectModel) data.getExtras().get("logist");
            logist_id = logistData.getLogist_id();
            mTvWuliu.setText(logistData.getLogist_name());
            saveDataToMarketTopOrmlite();
        }

        // 颜色尺码选择
        if (requestCode == 80 && resultCode == RESULT_OK) {
            // The position must still be a valid index into list_scan_result.
            int position = (int) data.getExtras().get("position");
            double uc = 0;
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            // The line's unit count becomes the sum of all colour and size counts.
            for (int i = 0; i < yclst.size(); i++) {
                uc = DoubleUtil.add(uc, yclst.get(i).getCount());
            }
            list_scan_result.get(position).setUnit_count(uc);
            // An empty selection also clears the colour and size ids and names.
            if (yclst.size() == 0) {
                list_scan_result.get(position).setYanse_id(0);
                list_scan_result.get(position).setYanse_name("");
                list_scan_result.get(position).setChima_id(0);
                list_scan_result.get(position).setChima_name("");
            }

            list_scan_result.get(position).setGcclst(yclst);

            adaper.notifyItemChanged(position);
            saveDataToMarketOrmlite(list_scan_result);
            totalGoodsData();
        }
    }
}
