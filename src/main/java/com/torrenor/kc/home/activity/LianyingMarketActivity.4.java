package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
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

public class LianyingMarketActivity extends BasePrintLabelActivity {
    BillBtmWindow billBtmWindow;
    private BillPermissionsBean BillPermissionsData;
    private int customer_id = 0, logist_id, store_id, agent_id, customer_gp_type = 0, department_id;
    private String customer_name, store_name, agent_name;
    String ids = "", ids_money = "";
    public double disSaleNum;
    private PayModel payModel;
    private PaySelectWindowMarket paySelectWindowMarket;
    private EditText mEtCustomer, mTvLogistWaitGet;
    private LinearLayout mLayoutExt;
    private TextView mTvAgent, mTvBilltime, mTvCangku, mTvDeliveryId, mTvExt, mTvFendianName, mTvWuliu;
    private int market_id = 0, bill_id = 0, examine_status = 0, preset_price = 0, show_site_name = 0;
    private boolean form_cuntomer = false, should_get_orm = true;
    private String sc_tel = "", sc_name = "", sc_address = "", goods_search_word = "";
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Any broadcast delivered to this receiver closes the screen.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so mReceiver must be registered before this screen can be destroyed.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void onClick(View v) {
        // Every button on this screen is handled only when Util.isFastClick() returns true.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);//隐藏键盘
            switch (v.getId()) {
                case R.id.iv_back:
                    // A local draft of lines and header is saved only for a bill that has no
                    // bill_id yet. An existing bill is left without it.
                    if (this.bill_id == 0) {
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish();
                    break;
                case R.id.rl_select_pay:
                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);
                    break;
                case R.id.tv_ext://展开/收起
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        // The expanded or collapsed state is stored so it persists beyond this
                        // screen.
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_market", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_market", false);
                    }
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.but_search_customer:
                    Bundle bd = new Bundle();
                    bd.putString("keywords", mEtCustomer.getText().toString());
                    bd.putString("is_lianying", "1");
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bd, 65);
                    break;
                case R.id.but_con_code:
                    if (payModel != null && payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                        Intent i = new Intent(mActivity, ImgActivity.class);
                        i.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(i);
                    }
                    break;
                case R.id.ll_upload:
                    // Both price checks are computed from the current lines at the moment of the
                    // click.
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status, checkPrice(), checkLingPriceNoSave(), BillPermissionsData);
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);//隐藏键盘
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    // With no customer chosen, the shared preset price is reset to 0. In this
                    // class it is otherwise set only when a customer is picked (request 65).
                    if (customer_id <= 0)
                        MyApplication.preset_price = 0;
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    bundle.putString("fields", goods_search_word);
                    // Either picker returns through request code 69.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;
                case R.id.rl_select_cangku:
                    Bundle bd_l = new Bundle();
                    bd_l.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bd_l, 66);
                    break;
                case R.id.rl_select_wuliu:
                    Bundle bd_w = new Bundle();
                    bd_w.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bd_w, 88);
                    break;
                case R.id.rl_select_department:
                    http_department_list(department_id);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    break;
                case R.id.btn_add_bill:
                    should_get_orm = false;
                    httpBillCode();
                    break;
                case R.id.rl_select_fendian:
                    // Choosing a branch requires a selected customer; with customer_id 0 the click
                    // does nothing.
                    if (customer_id > 0)
                        select_customer_fendian_list();
                    break;
            }
        }
    }

    /**
     * 判断商品信息中是否有价格<=0，如果有单据不能上传
     */
    private boolean checkPrice() {
        // True when any line has a unit price of 0 or less, including negative prices. An empty
        // list gives false.
        boolean flag = false;
        for (ScanResultBean b : list_scan_result) {
            if (b.getUnit_price() <= 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 判断是否有零价格商品，或售价低于 LOWER_PRICE 指定的比较价格的商品
     */
    private boolean checkLingPriceNoSave() {
        // Returns true when the bill must not be saved. This applies only when LING_PRICE_NO_SAVE
        // is 1; otherwise it always returns false. An empty goods list returns false.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean flag = false;
            for (ScanResultBean b : list_scan_result) {
                if (b.getUnit_price() == 0) {
                    flag = true;
                }
            }
            // Any line priced exactly 0 blocks saving before the threshold comparison runs.
            if (flag) {
                //有零价格的商品不能保存
                return true;
            }
            // LOWER_PRICE 0 turns off the threshold check. Values 1 to 7 select which price each
            // line must not fall below. Any other value checks nothing and returns false.
            if (MyApplication.LOWER_PRICE == 0) {
                return false;
            }
            for (ScanResultBean b : list_scan_result) {
                Double goods_Price;
                // With no discount the plain unit price is used. With a discount the discounted
                // price zhejia is used, unless the unit price is exactly 0, which forces 0.
                if (TextUtils.isEmpty(b.getGoods_discount())) {
                    goods_Price = b.getUnit_price();
                } else {
                    if (b.getUnit_price() == 0)
                        goods_Price = 0.0;
                    else
                        goods_Price = b.getZhejia();
                }
                // The price is reduced to one base unit before comparing. For example, a unit with
                // relation 12 priced 60 gives 5, so it is blocked when the chosen threshold is
                // 5.5. The threshold strings are compared directly against this per-base-unit
                // value.
                goods_Price = goods_Price / b.getUnit_relation();
                if (MyApplication.LOWER_PRICE == 1) {
                    // The threshold string must parse as a number; null or non-numeric text makes
                    // parseDouble throw.
                    if (goods_Price < Double.parseDouble(b.getGoods_average_in_price_show())) {
                        //低于进价的商品不能保存
                        return true;
                    }
                } else if (MyApplication.LOWER_PRICE == 2) {
                    if (goods_Price < Double.parseDouble(b.getGoods_cost_price_show()))
                        //低于成本价的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 3) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price1()))
                        //低于价格1的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 4) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price2()))
                        //低于价格2的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 5) {
                    if (goods_Price < Double.parseDouble(b.getGoods_price3()))
                        //低于价格3的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 6) {
                    if (goods_Price < Double.parseDouble(b.getGoods_retail_price()))
                        //低于零售价的商品不能保存
                        return true;
                } else if (MyApplication.LOWER_PRICE == 7) {
                    if (goods_Price < Double.parseDouble(b.getGoods_alliance_price()))
                        //低于联盟价的商品不能保存
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            this.form_cuntomer = true;
            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            Integer oldcus = customer_id;
            customer_id = data.getIntExtra("customer_id", 0);
            // Prices are refreshed only when the customer actually changed, and only for a new
            // bill (market_id 0) or one whose examine_status is 0 or 3. Other statuses keep their
            // existing prices. The refresh starts before customer_gp_type, logist_id and
            // preset_price below are updated.
            if (customer_id != oldcus) {
                if (market_id == 0) {
                    http_change_goods_customer_price();
                } else if (examine_status == 0 || examine_status == 3) {
                    http_change_goods_customer_price();
                }
            }
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            logist_id = data.getIntExtra("logist_id", 0);
            // The preset price is kept both in the shared MyApplication field and on this screen.
            MyApplication.preset_price = data.getIntExtra("preset_price", 0);
            this.preset_price = MyApplication.preset_price;
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            // Pickup, delivery and branch fields are cleared because they belonged to the previous
            // customer.
            mTvLogistWaitGet.setText("");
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
            // The header is saved before change_store receives the new store.
            saveDataToMarketTopOrmlite();
            change_store(store_id, store_name);
        }
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = worker.getWorker_real_name();
            agent_id = worker.getWorker_id();
            mTvAgent.setText(agent_name);
            saveDataToMarketTopOrmlite();
        }
        // Request 68 and request 69 both return picked goods. The scan lookup also opens the
        // picker with 69.
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {//选商品返回
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            goods_search_word = data.getStringExtra("goods_search_word");
            // The search word is kept for the next picker call only when tanGoodsEdit is true.
            if (!tanGoodsEdit) goods_search_word = "";
            ArrayList<SelectShangpinBean> select_goods_list = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (SelectShangpinBean bean : select_goods_list) {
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
                result_bean.setZhejia(bean.getLast_zhejia());
                result_bean.setLast_goods_discount(bean.getLast_goods_discount());
                // The literal "***" is stored as count 0. Any other value must parse as a number.
                if (bean.getGoods_count().equals("***")) {
                    result_bean.setGoods_count(0.00);
                    result_bean.setNumber(0.00);
                } else {
                    result_bean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    result_bean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                result_bean.setGoods_img(bean.getGoods_img());
                result_bean.setGoods_big_img(bean.getGoods_big_img());
                result_bean.setGoods_unit(bean.getGoods_unit());
                result_bean.setUnit_list(bean.getUnit_list());
                // The first entry of unit_list becomes the default unit, relation and price. With
                // no units, relation is 1 and price is 0, so checkPrice will flag the line.
                if (bean.getUnit_list().size() > 0) {
                    //UNIT
                    result_bean.setUnit(bean.getUnit_list().get(0).getUnit());
                    result_bean.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                    result_bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                    //UNIT_PRICE
                    result_bean.setUnit_price(bean.getUnit_list().get(0).getPrice());
                } else {
                    result_bean.setUnit("");
                    result_bean.setUnit_desc("");
                    result_bean.setUnit_relation(1);
                    result_bean.setUnit_price(0);
                }
                result_bean.setUnit_count(0);
                result_bean.setLast_goods_unit(bean.getLast_goods_unit());
                // Each new line takes the chosen store, or the application default when none is
                // chosen.
                result_bean.setStore_id(this.init_store_id());
                result_bean.setStore_name(this.init_store_name());
                result_bean.setSite_id(0);
                result_bean.setSite_name("");
                // A non-empty discount makes checkLingPriceNoSave use zhejia, which is set above
                // from last_zhejia.
                result_bean.setGoods_discount("100");
                result_bean.setGoods_sub_unit(bean.getGoods_sub_unit());
                result_bean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                result_bean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                result_bean.setGoods_sub_price(bean.getGoods_sub_price());
                result_bean.setGoods_sub_price2(bean.getGoods_sub_price2());
                result_bean.setGoods_sub_price3(bean.getGoods_sub_price3());
                result_bean.setGoods_info_marks(bean.getGoods_marks());
                addResultData(result_bean, false, tanGoodsEdit);
            }
        }
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            LogistSelectModel logist = (LogistSelectModel) bundle.get("logist");
            logist_id = logist.getLogist_id();
            mTvWuliu.setText(logist.getLogist_name());
            saveDataToMarketTopOrmlite();
        }
    }

    /**
     * 使用扫描功能获取商品信息
     */
    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", goods_code)
                .addParams("customer_id", customer_id + "")
                .addParams("bill_type_code", "1006")
                .addParams("show_site_name", show_site_name + "")
                .addParams("cha_store_id", init_store_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception) {
                        LogUtil.e(exception.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 signs out. Status 1 with more than one match opens the
                            // goods picker with the scanned code as the search field. A single
                            // match is added directly.
                            if (result.getStatus() == 101) {
                                outSign();
                            } else {
                                if (result.getStatus() == 1) {
                                    List<ScanResultBean> list = result.getData();
                                    if (list != null) {
                                        if (list.size() > 1) {
                                            Bundle bundle = new Bundle();
                                            CommonUtil.hintKbTwo(mActivity);//隐藏键盘
                                            bundle.putString("fields", goods_code);
                                            bundle.putInt("customer_id", customer_id);
                                            bundle.putString("bill_type_code", "1006");
                                            bundle.putBoolean("from_scan", true);
                                            bundle.putInt("show_site_name", show_site_name);
                                            bundle.putInt("cha_store_id", init_store_id());
                                            bundle.putString("customer_name", customer_name);
                                            bundle.putInt("lianying", 0);
                                            if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                            } else {
                                                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                                            }
                                        } else {
                                            // isSingle defaults to true when the preference has
                                            // never been stored.
                                            Boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                            // An empty list reaches list.get(0); its exception is
                                            // caught below and shown as goods not found.
                                            addResultData_scan(list.get(0), true, isSingle);
                                        }
                                    } else {
                                        noGoodsResult();
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, result.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    /**
     * store_id 0 means no store was chosen here, so the application default store is used.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    /**
     * Follows the same store_id 0 rule as init_store_id, so the name matches the id returned
     * there.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }
}
