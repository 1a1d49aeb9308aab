package com.torrenor.kc.home.activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Screen for a market return bill. Every goods request and the permission popup here use bill type
 * code 1007. The goods rows are kept in list_scan_result, and goods_ids is kept index-parallel
 * with it.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {

    BillBtmWindow billBtmWindow;
    private TextView mTvCangku, mTvAgent, mTvBilltime;
    private TextView mTvWuliu, mTvExt, mTvDeliveryId, mTvFendianName;
    private LinearLayout mLayoutExt;
    private EditText mEtCustomer;
    private EditText mTvRemark;
    private PaySelectWindow paySelectWindow;
    private PayModel payModel;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    /**
     * A customer_id of 0 means no customer is chosen. Adding goods and picking a branch both check
     * for a value above 0.
     */
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private String customer_name;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 65: customer selected
        if (requestCode == 65 && resultCode == RESULT_OK) {
            // Delivery id and branch name belong to the previous customer, so they are blanked
            // when a new customer is chosen.
            form_cuntomer = true;
            String new_customer_name = data.getStringExtra("customer_name");
            String logist_name = data.getStringExtra("logist_name");
            mTvWuliu.setText(logist_name);
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            mLogist_id = data.getIntExtra("logist_id", 0);
            customer_name = new_customer_name;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            saveDataToMarketTopOrmlite();
        }
        // 66: warehouse selected
        if (requestCode == 66 && resultCode == RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            change_store(store_id, store_name);
        }
        // 67: agent selected
        if (requestCode == 67
                && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // 68 / 69: goods selected
        if ((requestCode == 68 ||
                requestCode == 69)
                && resultCode == RESULT_OK) {
            // tanGoodsEdit decides whether the edit window opens for each returned item. add_one
            // is false, so new rows start with unit_count 0.
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            List<SelectShangpinBean> list = (List<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");

            for (SelectShangpinBean spi : list) {
                ScanResultBean spb = new ScanResultBean();
                spb.setGoods_id(spi.getGoods_id());
                spb.setGoods_name(spi.getGoods_name());
                spb.setGoods_sn(spi.getGoods_sn());
                spb.setGoods_tag(spi.getGoods_tag());
                spb.setGoods_model(spi.getGoods_model());
                spb.setGoods_spec(spi.getGoods_spec());
                spb.setGoods_ph_price(spi.getGoods_ph_price());
                spb.setGoods_average_in_price(spi.getGoods_average_in_price());
                spb.setGoods_price(spi.getGoods_price());
                spb.setGoods_price1(spi.getGoods_price1());
                spb.setGoods_price2(spi.getGoods_price2());
                spb.setGoods_price3(spi.getGoods_price3());
                spb.setGoods_price4(spi.getGoods_price4());
                spb.setGoods_price5(spi.getGoods_price5());
                spb.setGoods_price6(spi.getGoods_price6());
                spb.setSc_last_price(spi.getSc_last_price());
                spb.setGoods_cost_price(spi.getGoods_cost_price());
                spb.setLast_goods_price(spi.getLast_goods_price());
                spb.setLast_goods_discount(spi.getLast_goods_discount());
                spb.setZhejia(spi.getLast_zhejia());
                // "***" is read as a count of 0. Any other value must parse as a double, or
                // NumberFormatException ends the whole loop.
                if (spi.getGoods_count().equals("***")) {
                    spb.setGoods_count(0);
                    spb.setNumber(0);
                } else {
                    spb.setGoods_count(Double.parseDouble(spi.getGoods_count()));
                    spb.setNumber(Double.parseDouble(spi.getGoods_count()));
                }
                spb.setGoods_img(spi.getGoods_img());
                spb.setGoods_big_img(spi.getGoods_big_img());
                spb.setGoods_unit(spi.getGoods_unit());
                spb.setUnit_list(spi.getUnit_list());
                // unit_list must hold at least one unit. Its first entry becomes the row's default
                // unit, description, relation and price.
                spb.setUnit(((GoodsUnitModel) spi.getUnit_list().get(0)).getUnit());
                spb.setUnit_desc(((GoodsUnitModel) spi.getUnit_list().get(0)).getUnit_desc());
                spb.setUnit_count(0);
                spb.setUnit_relation(((GoodsUnitModel) spi.getUnit_list().get(0)).getRelation());
                spb.setUnit_price(((GoodsUnitModel) spi.getUnit_list().get(0)).getPrice());

                spb.setLast_goods_unit(spi.getLast_goods_unit());
                spb.setGoods_sub_unit(spi.getGoods_sub_unit());
                spb.setGoods_sub_unit2(spi.getGoods_sub_unit2());
                spb.setGoods_sub_unit3(spi.getGoods_sub_unit3());
                spb.setGoods_sub_price(spi.getGoods_sub_price());
                spb.setGoods_sub_price2(spi.getGoods_sub_price2());
                spb.setGoods_sub_price3(spi.getGoods_sub_price3());

                spb.setStore_id(init_store_id());
                spb.setStore_name(init_store_name());
                // With show_site_name at 0, site fields are cleared rather than taken from the
                // picker.
                if (show_site_name == 0) {
                    spb.setSite_id(0);
                    spb.setSite_name("");
                } else {
                    spb.setSite_id(spi.getSite_id());
                    spb.setSite_name(spi.getSite_name());
                }
                // For goods not yet in the list, addResultData overwrites this discount. For goods
                // already listed, this bean is dropped and the existing row is kept.
                spb.setGoods_discount("100");
                spb.setGoods_info_marks(spi.getGoods_marks());
                addResultData(spb, false, tanGoodsEdit);
            }
        }
        // 81: copy an existing market order
        if (requestCode == 81 && resultCode == RESULT_OK) {
            MarketorderModel model = (MarketorderModel) data.getSerializableExtra("marketorder");
            // bill_id is reset to 0, so the copy is not tied to the source order's id.
            // customer_gp_type is reset because the order model does not carry it.
            bill_id = 0;
            customer_id = model.getCustomer_id();
            customer_gp_type = 0;
            customer_name = model.getCustomer_name();
            mEtCustomer.setText(customer_name);
            store_id = model.getStore_id();
            store_name = model.getStore_name();
            mTvRemark.setText(model.getBill_marks());
            // Both lists are cleared together to keep their indexes aligned.
            list_scan_result.clear();
            goods_ids.clear();
            if (model.getGoods_list() != null) {
                for (MarketorderGoodsModel goods : model.getGoods_list()) {
                    ScanResultBean spb = new ScanResultBean();
                    spb.setGoods_id(goods.getGoods_id());
                    spb.setGoods_name(goods.getGoods_name());
                    spb.setGoods_tag(goods.getGoods_tag());
                    spb.setGoods_sn(goods.getGoods_sn());
                    spb.setGoods_model(goods.getGoods_model());
                    spb.setGoods_spec(goods.getGoods_spec());
                    spb.setGoods_price(goods.getGoods_price());
                    spb.setGoods_price1(goods.getGoods_price1());
                    spb.setGoods_price2(goods.getGoods_price2());
                    spb.setGoods_price3(goods.getGoods_price3());
                    spb.setGoods_ph_price(goods.getGoods_ph_price());
                    spb.setGoods_average_in_price(goods.getGoods_average_in_price());
                    spb.setSc_last_price(goods.getSc_last_price());
                    spb.setLast_goods_price(goods.getLast_goods_price());
                    spb.setGoods_cost_price(goods.getGoods_cost_price());
                    spb.setGoods_count(goods.getMg_goods_count());
                    spb.setNumber(goods.getMg_goods_count());
                    spb.setGoods_img(goods.getGoods_img());
                    spb.setGoods_big_img(goods.getGoods_big_img());
                    spb.setGoods_unit(goods.getGoods_unit());
                    spb.setUnit_list(goods.getUnit_list());
                    spb.setUnit(goods.getUnit());
                    spb.setUnit_desc("");
                    spb.setUnit_count(goods.getUnit_count());
                    spb.setUnit_relation(goods.getUnit_relation());
                    spb.setUnit_price(goods.getUnit_price());
                    // This overwrites the last price set from the source order with the unit
                    // price. The later value is the one kept.
                    spb.setLast_goods_price(goods.getUnit_price());
                    spb.setSite_id(0);
                    spb.setSite_name("");
                    spb.setStore_id(init_store_id());
                    spb.setStore_name(init_store_name());
                    spb.setGoods_discount("100");
                    spb.setGoods_sub_unit(goods.getGoods_sub_unit());
                    spb.setGoods_sub_unit2(goods.getGoods_sub_unit2());
                    spb.setGoods_sub_price(goods.getGoods_sub_price());
                    spb.setGoods_sub_price2(goods.getGoods_sub_price2());
                    // Each row is inserted at index 0 in both lists, so the copied goods appear in
                    // reverse of the source order. No goods_ids check is made here, so a goods id
                    // that repeats in the source order gives two rows.
                    list_scan_result.add(0, spb);
                    goods_ids.add(0, spb.getGoods_id());
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }

    }

    /**
     * Returns true if any row has a unit price of 0 or less. An empty list returns false.
     */
    private boolean checkPrice() {
        boolean price = false;
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                price = true;
            }
        }
        return price;
    }

    private void onClick(View v) {
        // Clicks that come too fast are ignored. The keyboard is hidden before any action.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:
                    // The goods list is stored before leaving, so back does not drop the rows.
                    saveDataToMarketOrmlite(list_scan_result);
                    finish();
                    break;
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.rl_select_wuliu:
                    openTransDialog();
                    break;
                case R.id.but_search_customer:
                    Bundle but_search_customer = new Bundle();
                    but_search_customer.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, but_search_customer, 65);
                    break;
                case R.id.rl_select_cangku:
                    Bundle bundle = new Bundle();
                    // The key holds a trailing space. The receiving screen must read it with that
                    // exact spelling.
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // With no customer, preset_price is set to 0. No case in addResultData's
                    // switch matches 0, so new goods start with unit price 0.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle_add_goods = new Bundle();
                    bundle_add_goods.putInt("customer_id", customer_id);
                    bundle_add_goods.putString("bill_type_code", "1007");
                    bundle_add_goods.putInt("show_site_name", show_site_name);
                    bundle_add_goods.putInt("cha_store_id", init_store_id());
                    // Both pickers answer with request code 69, which onActivityResult handles
                    // like 68.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle_add_goods, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle_add_goods, 69);
                    }
                    break;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.tv_ext:
                    // The open or closed state of the extra layout is stored under
                    // "zhedie_marketReturn".
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_marketReturn", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_marketReturn", false);
                    }
                    break;
                case R.id.rl_select_fendian:
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;
                case R.id.but_con_code:
                    // The image screen opens only when the payment model has a non-blank code
                    // image path.
                    if (payModel != null && payModel.getCol_code_img() != null
                            && !payModel.getCol_code_img().trim().equals("")) {
                        Intent intent_img = new Intent(mActivity, ImgActivity.class);
                        intent_img.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(intent_img);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private StoreBillGoodsAdapter adaper;

    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private BillPermissionsBean BillPermissionsData;
    private int mLogist_id = 0;
    private int bill_id = 0;
    private int agent_id, store_id;
    private String agent_name, store_name;
    /**
     * -1 is the default examine status handed to the permission popup.
     */
    private int examine_status = -1;
    private boolean form_cuntomer = false;

    // Looks up goods by scanned code; several matches open the goods picker
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        String url = "http://api.example/store_api/goods/scan_goods_info3";
        OkHttpUtils.post()
                .url(url)
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1007")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> result = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                List<ScanResultBean> list = result.getData();
                                if (list != null) {
                                    if (list.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1007");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                        } else {
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                        }
                                    } else {
                                        // The "isSingle" preference defaults to true when it was
                                        // never stored.
                                        boolean before_add_one = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(list.get(0), true, before_add_one);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    private boolean should_get_orm = true;
    private int show_site_name = 0;
    private int jin_price = 0;

    /**
     * 添加商品结果
     */
    private void addResultData(ScanResultBean scan_result_info, boolean add_one, boolean openWindow) {
        // A goods id already in the list adds no row. The incoming bean is discarded, and only the
        // edit window opens on the existing row. goods_ids.indexOf finds that row because both
        // lists share indexes.
        if (goods_ids.contains(scan_result_info.getGoods_id())) {
            int goods_ids_site_p = goods_ids.indexOf(scan_result_info.getGoods_id());
            adaper.notifyDataSetChanged();
            if (openWindow) {
                mStoreGoodsCpWindow.openWindow(goods_ids_site_p, list_scan_result.get(goods_ids_site_p), list_scan_result.get(goods_ids_site_p).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            LogUtil.e("Goods_discount1  " + scan_result_info.getGoods_discount());
            if (scan_result_info.getLast_goods_price() != 0) {
                // The last discount is a fraction that is stored as a percent string. For example,
                // 0.5 × 100.0 gives "50.0".
                scan_result_info.setGoods_discount("" + scan_result_info.getLast_goods_discount() * 100.0);
            } else {
                scan_result_info.setGoods_discount("100");
            }
            LogUtil.e("Goods_discount2  " + scan_result_info.getGoods_discount());
            // Goods with a last price reuse that price and that unit. Relation falls back to 1
            // when the last unit is not in unit_list. Price type 2 marks this branch.
            if (scan_result_info.getLast_goods_price() != 0) {
                String unit = scan_result_info.getLast_goods_unit();
                scan_result_info.setUnit(unit);
                scan_result_info.setUnit_relation(1);
                scan_result_info.setUnit_price(scan_result_info.getLast_goods_price());
                for (int i = 0; i < scan_result_info.getUnit_list().size(); i++) {
                    if (((GoodsUnitModel) scan_result_info.getUnit_list().get(i)).getUnit().equals(unit)) {
                        scan_result_info.setUnit_relation(((GoodsUnitModel) scan_result_info.getUnit_list().get(i)).getRelation());
                        break;
                    }
                }
                scan_result_info.setPrice_type(2);
                // The discounted price is derived only when none was given. For example, 0.5 × 20
                // gives 10.
                if (scan_result_info.getZhejia() == 0) {
                    scan_result_info.setZhejia(DoubleUtil.mul(scan_result_info.getLast_goods_discount(), scan_result_info.getLast_goods_price()));
                }
            } else {
                // This branch runs only when the last price is 0. preset_price picks the price
                // column: -1 is the base price and 1 to 6 are the numbered prices. Any other value
                // leaves price at "", which gives unit price 0. A matched getter must not return
                // null, or equals throws.
                String price = "";
                switch (MyApplication.preset_price) {
                    case -1:
                        price = scan_result_info.getGoods_price();
                        break;
                    case 1:
                        price = scan_result_info.getGoods_price1();
                        break;
                    case 2:
                        price = scan_result_info.getGoods_price2();
                        break;
                    case 3:
                        price = scan_result_info.getGoods_price3();
                        break;
                    case 4:
                        price = scan_result_info.getGoods_price4();
                        break;
                    case 5:
                        price = scan_result_info.getGoods_price5();
                        break;
                    case 6:
                        price = scan_result_info.getGoods_price6();
                        break;
                }
                if (price.equals("")) {
                    scan_result_info.setUnit_price(0);
                } else {
                    scan_result_info.setUnit_price(Double.parseDouble(price));
                    scan_result_info.setLast_goods_price(Double.parseDouble(price));
                }
                // The discount here is always "100", as set above. The discounted price therefore
                // equals last_goods_price: 100 / 100 × 12.5 gives 12.5. When price was "",
                // last_goods_price is still 0 and so is the result.
                scan_result_info.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(scan_result_info.getGoods_discount()), Double.valueOf(100), 4), scan_result_info.getLast_goods_price()));
            }
            // add_one starts the row at one unit, otherwise at zero.
            if (add_one) {
                scan_result_info.setUnit_count(1);
            } else {
                scan_result_info.setUnit_count(0);
            }
            scan_result_info.setGoods_marks(scan_result_info.getGoods_marks());
            // New rows go to the front of both lists, which keeps the indexes aligned and lets the
            // window below open on position 0.
            list_scan_result.add(0, scan_result_info);
            goods_ids.add(0, scan_result_info.getGoods_id());
            adaper.notifyDataSetChanged();
            if (openWindow) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }
        // Both branches store the list and recompute the totals, even when no row was added.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

}
