package com.torrenor.kc.home.activity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MarketActivity extends BasePrintLabelActivity {

    private EditText mEtCustomer;
    private TextView mTvFendianName;
    private TextView mTvAgent;
    private TextView mTvCangku;
    private TextView mTvWuliu;
    private int customer_id = 0;
    private int logist_id;
    private int agent_id;
    private int customer_gp_type = 0;
    private String customer_name;
    private String agent_name;
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private String store_name;
    private int store_id;
    private MarketGoodsAdapter adaper;
    private TextView mTvDeliveryId;
    private int market_id = 0;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private int examine_status = 0;
    private int preset_price = 0;
    private boolean form_cuntomer = false;
    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";
    private int show_site_name = 0;
    private int jin_price = 0;

    private String goods_search_word = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            String logist_name = data.getStringExtra("logist_name");
            mTvWuliu.setText(logist_name);
            // Compares the previous customer id with the newly selected one
            if (customer_id != (customer_id = data.getIntExtra("customer_id", 0))) {
                if (market_id != 0) {
                    if (examine_status == 0 || examine_status == 3) {
                        http_change_goods_customer_price();
                    }
                } else {
                    http_change_goods_customer_price();
                }
            }
            logist_id = data.getIntExtra("logist_id", 0);
            preset_price = data.getIntExtra("preset_price", 0);
            // Copied to the application-wide field because addResultData picks the price level
            // from MyApplication.preset_price, not from this field.
            MyApplication.preset_price = preset_price;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            // Delivery id and branch name are cleared on every customer pick, even when the same
            // customer is chosen again.
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            sc_tel = data.getStringExtra("sc_tel");
            sc_name = data.getStringExtra("sc_name");
            sc_address = data.getStringExtra("sc_address");
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            saveDataToMarketTopOrmlite();
            change_store(store_id, store_name);
        }
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel track = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = track.getWorker_real_name();
            agent_id = track.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // Request code 69 is the one http_getScanResult uses when a scan matches more than one
        // item, so scanned and picked goods share this path.
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            Boolean search = data.getBooleanExtra("tanGoodsEdit", false);
            goods_search_word = data.getStringExtra("goods_search_word");
            // The search word is kept only when the picker reports tanGoodsEdit as true.
            if (!search){
                goods_search_word = "";
            }
            // Each picked item is copied field by field into a fresh ScanResultBean, so later
            // edits to the list do not touch the picker's beans.
            List<SelectShangpinBean> shangpin_bean = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : shangpin_bean) {
                ScanResultBean result_bean = new ScanResultBean();
                result_bean.setGoods_id(bean.getGoods_id());
                result_bean.setGoods_name(bean.getGoods_name());
                result_bean.setGoods_sn(bean.getGoods_sn());
                result_bean.setGoods_tag(bean.getGoods_tag());
                result_bean.setGoods_model(bean.getGoods_model());
                result_bean.setGoods_spec(bean.getGoods_spec());
                result_bean.setGoods_ph_price(bean.getGoods_ph_price());
                result_bean.setGoods_average_in_price(bean.getGoods_average_in_price());
                result_bean.setGoods_price(bean.getGoods_price());
                result_bean.setGoods_price1(bean.getGoods_price1());
                result_bean.setGoods_price2(bean.getGoods_price2());
                result_bean.setGoods_price3(bean.getGoods_price3());
                result_bean.setGoods_price4(bean.getGoods_price4());
                result_bean.setGoods_price5(bean.getGoods_price5());
                result_bean.setGoods_price6(bean.getGoods_price6());
                result_bean.setSc_last_price(bean.getSc_last_price());
                result_bean.setGoods_cost_price(bean.getGoods_cost_price());
                result_bean.setGoods_cost_price_show(bean.getGoods_cost_price_show());
                result_bean.setGoods_retail_price(bean.getGoods_retail_price());
                result_bean.setGoods_alliance_price(bean.getGoods_alliance_price());
                result_bean.setGoods_average_in_price_show(bean.getGoods_average_in_price_show());
                result_bean.setLast_goods_price(bean.getLast_goods_price());
                result_bean.setLast_goods_discount(bean.getLast_goods_discount());
                result_bean.setZhejia(bean.getLast_zhejia());
                // "***" stands for a hidden stock count
                if (bean.getGoods_count().equals("***")) {
                    result_bean.setGoods_count(0.0);
                    result_bean.setNumber(0.0);
                } else {
                    // Stock count and the number field both start from the same parsed value.
                    result_bean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    result_bean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                result_bean.setGoods_img(bean.getGoods_img());
                result_bean.setGoods_big_img(bean.getGoods_big_img());
                result_bean.setGoods_unit(bean.getGoods_unit());
                result_bean.setUnit_list(bean.getUnit_list());
                // The first unit in the list is the default unit. With no units, relation 1.0 and
                // price 0 stand in.
                if (bean.getUnit_list().size() > 0) {
                    result_bean.setUnit(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit());
                    result_bean.setUnit_desc(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit_desc());
                    result_bean.setUnit_relation(((GoodsUnitModel) bean.getUnit_list().get(0)).getRelation());
                    result_bean.setUnit_price(((GoodsUnitModel) bean.getUnit_list().get(0)).getPrice());
                } else {
                    result_bean.setUnit("");
                    result_bean.setUnit_desc("");
                    result_bean.setUnit_relation(1.0);
                    result_bean.setUnit_price(0.0);
                }
                // Picked items start with a count of 0. addResultData also sets 0 here because
                // isOne is false.
                result_bean.setUnit_count(0.0);
                result_bean.setLast_goods_unit(bean.getLast_goods_unit());
                result_bean.setStore_id(init_store_id());
                result_bean.setStore_name(init_store_name());
                // A site is carried over only when show_site_name is nonzero.
                if (show_site_name == 0){
                    result_bean.setSite_id(0);
                    result_bean.setSite_name("");
                }else {
                    result_bean.setSite_id(bean.getSite_id());
                    result_bean.setSite_name(bean.getSite_name());
                }
                result_bean.setGoods_discount("100");
                result_bean.setGoods_sub_unit(bean.getGoods_sub_unit());
                result_bean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                result_bean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                result_bean.setGoods_sub_price(bean.getGoods_sub_price());
                result_bean.setGoods_sub_price2(bean.getGoods_sub_price2());
                result_bean.setGoods_sub_price3(bean.getGoods_sub_price3());
                result_bean.setGoods_info_marks(bean.getGoods_marks());
                result_bean.setTs(bean.getTs());
                result_bean.setTsc(bean.getTsc());
                result_bean.setIs_tejia(bean.getIs_tejia());
                // The edit window opens for each item only when the selection came from a search.
                addResultData(result_bean,false,search);
            }
        }

        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            LogistSelectModel logistSelectModel = (LogistSelectModel) bundle.get("logist");
            logist_id = logistSelectModel.getLogist_id();
            mTvWuliu.setText(logistSelectModel.getLogist_name());
            saveDataToMarketTopOrmlite();
        }
    }


    /**
     * Looks up goods by scanned code for the current customer and store. Status 101 signs the user
     * out. Status 1 with several matches opens a picker under request code 69. Exactly one match
     * is added directly. An empty non-null list reaches list.get(0), which throws and lands in the
     * catch with the not-found toast.
     */
    private void http_getScanResult(final String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1006")
                .addParams("show_site_name", show_site_name+"")
                .addParams("cha_store_id", init_store_id()+"")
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
                            ResultModel<List<ScanResultBean>> scanResultBean =
                                    JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            if (scanResultBean.getStatus() == 101) {
                                outSign();
                            } else if (scanResultBean.getStatus() == 1) {
                                List<ScanResultBean> list = scanResultBean.getData();
                                if (list != null) {
                                    if (list.size() > 1) {
                                        Bundle bundle=new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields",goods_code);
                                        bundle.putInt("customer_id",customer_id);
                                        bundle.putString("bill_type_code","1006");
                                        bundle.putBoolean("from_scan",true);
                                        bundle.putInt("show_site_name",show_site_name);
                                        bundle.putInt("cha_store_id",init_store_id());
                                        bundle.putString("customer_name",customer_name);
                                        bundle.putInt("lianying", 0);
                                        // The picker activity depends on the OPEN_YANCHI_GCOUNT
                                        // flag. Both return through request code 69.
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1){
                                            IntentUtil.intentOnActivityResult(mActivity,GoodsSelectYanchiActivity.class,bundle,69);
                                        }else {
                                            IntentUtil.intentOnActivityResult(mActivity,GoodsSelectMarketActivity.class,bundle,69);
                                        }
                                    } else {
                                        // When no preference is stored, the edit window opens for
                                        // each scanned item.
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(list.get(0), true, isSingle);
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, scanResultBean.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }



    /**
     * A store_id of 0 means no store was chosen on this screen, so the application default is
     * used.
     */
    protected int init_store_id(){
        if (store_id != 0){
            return store_id;
        }else {
            return MyApplication.init_store_id;
        }
    }

    private String init_store_name(){
        if (store_id != 0){
            return store_name;
        }else {
            return MyApplication.init_store_name;
        }
    }

    /**
     * goods_ids and list_scan_result are parallel lists: index i of one matches index i of the
     * other, and both gain entries only at index 0. A goods id already present is not added again.
     * Only its ts and tsc are refreshed, and its count and price stay as they were.
     */
    private void addResultData(ScanResultBean bean, boolean isOne, boolean isSingle) {
        if (goods_ids.contains(bean.getGoods_id())) {
            int i = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean bean1 = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            list_scan_result.get(i).setTs(bean.getTs());
            list_scan_result.get(i).setTsc(bean.getTsc());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(i, list_scan_result.get(i), list_scan_result.get(i).getUnit_list(), true, customer_gp_type, jin_price);
            }
        } else {
            String price;
            LogUtil.e("-----aa-----" + bean.getLast_goods_price());
            // A nonzero last price means there is a previous sale price. Its discount is scaled to
            // a percentage string, e.g. 0.85 becomes "85.0".
            if (bean.getLast_goods_price() != 0) {
                bean.setGoods_discount((bean.getLast_goods_discount() * 100.0) + "");
            } else {
                bean.setGoods_discount("100");
            }
            // On the last-price path the unit becomes the last-used unit. Its relation comes from
            // the matching unit_list entry, or stays 1.0 when none matches.
            if (bean.getLast_goods_price() != 0) {
                String last_unit = bean.getLast_goods_unit();
                bean.setUnit(last_unit);
                bean.setUnit_relation(1.0);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int i = 0; i < bean.getUnit_list().size(); i++) {
                    if (((GoodsUnitModel) bean.getUnit_list().get(i)).getUnit().equals(last_unit)) {
                        bean.setUnit_relation(((GoodsUnitModel) bean.getUnit_list().get(i)).getRelation());
                        break;
                    }
                }
                // price_type is 2 on the last-price path, 1 for a preset price level and 0 when no
                // level applies.
                bean.setPrice_type(2);
                // A zhejia already set is kept. Otherwise discount times last price, e.g. 0.9 × 20
                // = 18.
                if(bean.getZhejia()==0){
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(),bean.getLast_goods_price()));
                }
            } else {
                bean.setPrice_type(1);
                // A preset_price of -1 selects goods_price and 1–6 select goods_price1–6. A value
                // of 0 or any other value leaves no price.
                switch (MyApplication.preset_price) {
                    case 0:
                        bean.setPrice_type(0);
                        price = "";
                        break;
                    case -1:
                        price = bean.getGoods_price();
                        break;
                    case 1:
                        price = bean.getGoods_price1();
                        break;
                    case 2:
                        price = bean.getGoods_price2();
                        break;
                    case 3:
                        price = bean.getGoods_price3();
                        break;
                    case 4:
                        price = bean.getGoods_price4();
                        break;
                    case 5:
                        price = bean.getGoods_price5();
                        break;
                    case 6:
                        price = bean.getGoods_price6();
                        break;
                    default:
                        bean.setPrice_type(0);
                        price = "";
                }
                // With no price, the unit price is 0 and last_goods_price keeps its value, which
                // is 0 on this branch.
                if(price.equals("")){
                    bean.setUnit_price(0.0);
                }else {
                    bean.setUnit_price(Double.parseDouble(price));
                    // last_goods_price is overwritten with the preset price so the zhejia below is
                    // based on it.
                    bean.setLast_goods_price(Double.parseDouble(price));
                }
                // zhejia = discount / 100 (4 decimals) × last_goods_price. Discount here is always
                // "100", so a price of 12.5 gives 1.0 × 12.5 = 12.5.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()), 100.0,4),bean.getLast_goods_price()));
            }
            if (isOne) {
                bean.setUnit_count(1.0);
            } else {
                bean.setUnit_count(0.0);
            }
            bean.setGoods_marks("");

            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");
            bean.setInit(false);
            // Newest goods go to the top. The same index 0 is used in both lists and for the
            // window below.
            list_scan_result.add(0, bean);
            goods_ids.add(0, bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (isSingle) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type, jin_price);
            }
        }
        // The whole list is saved and totals recomputed after every call, including for
        // duplicates.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }


}
