package com.torrenor.kc.home.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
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

public class LianyingMarketReturnActivity extends BasePrintLabelActivity {
    private BillPermissionsBean BillPermissionsData;
    private StoreBillGoodsAdapter adaper;
    private int agent_id;

    private String agent_name;
    BillBtmWindow billBtmWindow;

    private String customer_name;
    private EditText mEtCustomer;
    private LinearLayout mLayoutExt;
    private TextView mTvAgent;
    private TextView mTvBilltime;
    private TextView mTvCangku;
    private TextView mTvDeliveryId;
    private TextView mTvExt;

    private TextView mTvFendianName;
    private EditText mTvRemark;
    private TextView mTvWuliu;
    private PayModel payModel;
    private PaySelectWindow paySelectWindow;

    private int store_id;
    private String store_name;

    /**
     * 0 means no customer is chosen. Several actions check for customer_id > 0.
     */
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private int mLogist_id = 0;
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Any broadcast this receiver gets closes the screen.
            LianyingMarketReturnActivity.this.finish();
        }
    };
    /**
     * 0 marks a bill that has not been saved yet; the market-order copy resets it to 0.
     */
    private int bill_id = 0;
    private int examine_status = -1;
    private boolean form_cuntomer = false;
    private boolean should_get_orm = true;
    private int show_site_name = 0;

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException if mReceiver is not registered. It
        // must stay registered until here.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void onClick(View v) {
        // Every action below runs only when Util.isFastClick() returns true; on false the click is
        // dropped, including the keyboard hide.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.btn_add_bill:
                    // Cleared before httpBillCode() so the flag is already false while the new
                    // bill code is fetched.
                    should_get_orm = false;
                    httpBillCode();
                    return;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    return;
                case R.id.but_con_code:
                    if (!(payModel == null || payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals(""))) {
                        Intent i = new Intent(mActivity, ImgActivity.class);
                        i.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(i);
                        return;
                    }
                    return;
                case R.id.but_search_customer:
                    Bundle bundleCustomer = new Bundle();
                    bundleCustomer.putString("keywords", mEtCustomer.getText().toString());
                    bundleCustomer.putString("is_lianying", "1");
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundleCustomer, 65);
                    return;
                case R.id.iv_back:
                    // The goods list is saved before finish() so lines scanned or added in this
                    // session are kept on exit.
                    saveDataToMarketOrmlite(list_scan_result);
                    finish();
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // customer_id <= 0 means no customer is chosen, so the shared
                    // MyApplication.preset_price is reset to 0 before goods are picked.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("bill_type_code", "1007");
                    bundle.putInt("show_site_name", show_site_name);
                    // Both selection screens answer with request code 69, which onActivityResult
                    // handles the same way as 68.
                    bundle.putInt("cha_store_id", init_store_id());
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                        return;
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                        return;
                    }
                case R.id.ll_upload:
                    // checkPrice() is passed as the error flag: true when any line has a unit
                    // price of zero or less.
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    return;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    return;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    return;
                case R.id.rl_select_cangku:
                    Bundle bundleStore = new Bundle();
                    bundleStore.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundleStore, 66);
                    return;
                case R.id.rl_select_fendian:
                    // Branches belong to a customer, so nothing opens until customer_id > 0.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                        return;
                    }
                    return;
                case R.id.rl_select_pay:
                    paySelectWindow.LoadPayData();
                    return;
                case R.id.rl_select_wuliu:
                    openTransDialog();
                    return;
                case R.id.tv_ext:
                    // The expanded state is stored under "zhedie_lianying_marketReturn"; true
                    // means the extra fields are shown.
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        SPUtils.putBoolean(mActivity, "zhedie_lianying_marketReturn", true);
                        return;
                    }
                    mLayoutExt.setVisibility(View.GONE);
                    mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                    SPUtils.putBoolean(mActivity, "zhedie_lianying_marketReturn", false);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns true if any line has unit_price <= 0, and false for an empty list. Every line is
     * checked, with no early exit.
     */
    private boolean checkPrice() {
        boolean hasError = false;
        for (ScanResultBean resultBean : list_scan_result) {
            if (resultBean.getUnit_price() <= 0.0d) {
                hasError = true;
            }
        }
        return hasError;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Each branch below only runs when the picker confirmed a
        // choice.
        if (requestCode == 65 && resultCode == -1) {
            this.form_cuntomer = true;
            this.customer_name = data.getStringExtra("customer_name");
            // The logistics name and logist_id come with the customer and overwrite any earlier
            // choice.
            this.mTvWuliu.setText(data.getStringExtra("logist_name"));
            this.customer_id = data.getIntExtra("customer_id", 0);
            this.customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            this.mLogist_id = data.getIntExtra("logist_id", 0);
            this.mEtCustomer.setText(this.customer_name);
            this.mEtCustomer.setSelection(this.mEtCustomer.getText().length());
            // Delivery id and branch name belonged to the previous customer, so they are blanked
            // whenever a new customer is chosen.
            this.mTvDeliveryId.setText("");
            this.mTvFendianName.setText("");
            saveDataToMarketTopOrmlite();
        }
        if (requestCode == 66 && resultCode == -1) {
            this.store_name = data.getStringExtra("store_name");
            this.store_id = data.getIntExtra("store_id", 0);
            this.mTvCangku.setText(this.store_name);
            saveDataToMarketTopOrmlite();
            // The goods list is saved too, along with the header, after the warehouse changes.
            saveDataToMarketOrmlite(this.list_scan_result);
        }

        if (requestCode == 67 && resultCode == -1) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            this.agent_name = workerModel.getWorker_real_name();
            this.agent_id = workerModel.getWorker_id();
            this.mTvAgent.setText(this.agent_name);
            saveDataToMarketTopOrmlite();
            change_store(this.store_id, this.store_name);
        }
        if ((requestCode == 68 || requestCode == 69) && resultCode == -1) {
            // Request codes 68 and 69 both return a list of SelectShangpinBean in "shangpin_bean",
            // each turned into one bill line.
            Boolean tanGoodsEdit = Boolean.valueOf(data.getBooleanExtra("tanGoodsEdit", false));
            for (SelectShangpinBean bean : (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean")) {
                ScanResultBean resultBean = new ScanResultBean();
                resultBean.setGoods_id(bean.getGoods_id());
                resultBean.setGoods_name(bean.getGoods_name());
                resultBean.setGoods_sn(bean.getGoods_sn());
                resultBean.setGoods_tag(bean.getGoods_tag());
                resultBean.setGoods_model(bean.getGoods_model());
                resultBean.setGoods_spec(bean.getGoods_spec());
                resultBean.setGoods_ph_price(bean.getGoods_ph_price());
                resultBean.setGoods_average_in_price(bean.getGoods_average_in_price());
                resultBean.setGoods_price(bean.getGoods_price());
                resultBean.setGoods_price1(bean.getGoods_price1());
                resultBean.setGoods_price2(bean.getGoods_price2());
                resultBean.setGoods_price3(bean.getGoods_price3());
                resultBean.setGoods_price4(bean.getGoods_price4());
                resultBean.setGoods_price5(bean.getGoods_price5());
                resultBean.setGoods_price6(bean.getGoods_price6());
                resultBean.setSc_last_price(bean.getSc_last_price());
                resultBean.setGoods_cost_price(bean.getGoods_cost_price());

                resultBean.setLast_goods_price(bean.getLast_goods_price());
                resultBean.setLast_goods_discount(bean.getLast_goods_discount());
                resultBean.setZhejia(bean.getLast_zhejia());
                // "***" is taken as quantity 0. Any other value must parse as a double, or
                // parseDouble throws and ends the whole loop.
                if (bean.getGoods_count().equals("***")) {
                    resultBean.setGoods_count(0.0d);
                    resultBean.setNumber(0.0d);
                } else {
                    resultBean.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    resultBean.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                resultBean.setGoods_img(bean.getGoods_img());
                resultBean.setGoods_big_img(bean.getGoods_big_img());
                resultBean.setGoods_unit(bean.getGoods_unit());
                resultBean.setUnit_list(bean.getUnit_list());
                // Unit, description, relation and price come from the first entry of unit_list, so
                // every selected item needs at least one unit.
                resultBean.setUnit(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit());
                resultBean.setUnit_desc(((GoodsUnitModel) bean.getUnit_list().get(0)).getUnit_desc());
                resultBean.setUnit_count(0.0d);
                resultBean.setUnit_relation(((GoodsUnitModel) bean.getUnit_list().get(0)).getRelation());
                resultBean.setUnit_price(((GoodsUnitModel) bean.getUnit_list().get(0)).getPrice());
                resultBean.setLast_goods_unit(bean.getLast_goods_unit());
                resultBean.setGoods_sub_unit(bean.getGoods_sub_unit());
                resultBean.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                resultBean.setGoods_sub_unit3(bean.getGoods_sub_unit3());
                resultBean.setGoods_sub_price(bean.getGoods_sub_price());
                resultBean.setGoods_sub_price2(bean.getGoods_sub_price2());
                resultBean.setGoods_sub_price3(bean.getGoods_sub_price3());
                resultBean.setStore_id(init_store_id());
                resultBean.setStore_name(init_store_name());
                // Site data is kept only when show_site_name is non-zero; otherwise each line gets
                // site 0 and an empty name.
                if (show_site_name == 0) {
                    resultBean.setSite_id(0);
                    resultBean.setSite_name("");
                } else {
                    resultBean.setSite_id(bean.getSite_id());
                    resultBean.setSite_name(bean.getSite_name());
                }
                // New lines start at "100" as their discount, and the line's unit_count starts at
                // 0.
                resultBean.setGoods_discount("100");
                resultBean.setGoods_info_marks(bean.getGoods_marks());

                addResultData(resultBean, false, tanGoodsEdit.booleanValue());
            }
        }
        if (requestCode == 81 && resultCode == -1) {
            MarketorderModel marketorderModel = (MarketorderModel) data.getSerializableExtra("marketorder");
            // The copied order is loaded as a new bill: bill_id 0, customer_gp_type reset to 0,
            // and the old lines and goods_ids cleared.
            this.bill_id = 0;
            this.customer_id = marketorderModel.getCustomer_id();
            this.customer_gp_type = 0;
            this.customer_name = marketorderModel.getCustomer_name();
            this.mEtCustomer.setText(this.customer_name);
            this.store_id = marketorderModel.getStore_id();
            this.store_name = marketorderModel.getStore_name();
            this.mTvRemark.setText(marketorderModel.getBill_marks());
            // If getGoods_list() is null the bill is left with no lines.
            this.list_scan_result.clear();
            goods_ids.clear();
            if (marketorderModel.getGoods_list() != null) {
                for (MarketorderGoodsModel marketorderGoodsModel : marketorderModel.getGoods_list()) {
                    ScanResultBean resultBean = new ScanResultBean();
                    resultBean.setGoods_id(marketorderGoodsModel.getGoods_id());
                    resultBean.setGoods_name(marketorderGoodsModel.getGoods_name());
                    resultBean.setGoods_tag(marketorderGoodsModel.getGoods_tag());
                    resultBean.setGoods_sn(marketorderGoodsModel.getGoods_sn());
                    resultBean.setGoods_model(marketorderGoodsModel.getGoods_model());
                    resultBean.setGoods_spec(marketorderGoodsModel.getGoods_spec());

                    resultBean.setGoods_price(marketorderGoodsModel.getGoods_price());
                    resultBean.setGoods_price1(marketorderGoodsModel.getGoods_price1());
                    resultBean.setGoods_price2(marketorderGoodsModel.getGoods_price2());
                    resultBean.setGoods_price3(marketorderGoodsModel.getGoods_price3());
                    resultBean.setGoods_ph_price(marketorderGoodsModel.getGoods_ph_price());
                    resultBean.setGoods_average_in_price(marketorderGoodsModel.getGoods_average_in_price());

                    resultBean.setSc_last_price(marketorderGoodsModel.getSc_last_price());
                    resultBean.setLast_goods_price(marketorderGoodsModel.getLast_goods_price());

                    resultBean.setGoods_cost_price(marketorderGoodsModel.getGoods_cost_price());
                    resultBean.setGoods_count(marketorderGoodsModel.getMg_goods_count());
                    resultBean.setNumber(marketorderGoodsModel.getMg_goods_count());
                    resultBean.setGoods_img(marketorderGoodsModel.getGoods_img());
                    resultBean.setGoods_big_img(marketorderGoodsModel.getGoods_big_img());

                    resultBean.setGoods_unit(marketorderGoodsModel.getGoods_unit());
                    resultBean.setUnit_list(marketorderGoodsModel.getUnit_list());
                    resultBean.setUnit(marketorderGoodsModel.getUnit());
                    resultBean.setUnit_desc("");
                    resultBean.setUnit_count(marketorderGoodsModel.getUnit_count());
                    resultBean.setUnit_relation(marketorderGoodsModel.getUnit_relation());
                    resultBean.setUnit_price(marketorderGoodsModel.getUnit_price());
                    resultBean.setLast_goods_price(marketorderGoodsModel.getUnit_price());
                    resultBean.setSite_id(0);
                    resultBean.setSite_name("");
                    // Lines take init_store_id()/init_store_name(), which are read after store_id
                    // and store_name were set from the order above.
                    resultBean.setStore_id(init_store_id());
                    resultBean.setStore_name(init_store_name());
                    resultBean.setGoods_discount("100");

                    resultBean.setGoods_sub_unit(marketorderGoodsModel.getGoods_sub_unit());
                    resultBean.setGoods_sub_unit2(marketorderGoodsModel.getGoods_sub_unit2());
                    resultBean.setGoods_sub_price(marketorderGoodsModel.getGoods_sub_price());
                    resultBean.setGoods_sub_price2(marketorderGoodsModel.getGoods_sub_price2());

                    // Each line is inserted at index 0, so the order is reversed: goods A, B, C
                    // end up as C, B, A. goods_ids is kept in the same order.
                    this.list_scan_result.add(0, resultBean);
                    goods_ids.add(0, Integer.valueOf(resultBean.getGoods_id()));
                    // Refresh, save and totals run once per copied line, not once after the loop.
                    this.adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(this.list_scan_result);
                    totalGoodsData();
                }
            }
        }
    }

    private void http_getScanResult(String goods_code) {
        LogUtil.e(goods_code);
        // The scan query sends the current customer, bill type 1007, the site flag and the
        // warehouse, so results match this bill's settings.
        OkHttpUtils.post().url("https://jxc.store.example/store_api/goods/scan_goods_info3").addParams("goods_code", goods_code).addParams("customer_id", "" + this.customer_id).addParams("bill_type_code", "1007").addParams("show_site_name", "" + this.show_site_name).addParams("cha_store_id", "" + init_store_id()).addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            public void onError(Call call, Exception e) {
                LogUtil.e(e.toString());
                // A network failure is reported the same way as an unknown code.
                LianyingMarketReturnActivity.this.noGoodsResult();
            }

            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {

                    ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                    });
                    // Status 101 signs the user out; status 1 is success; any other status shows
                    // the server's msg.
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        List<ScanResultBean> list_result = (List) model.getData();
                        if (list_result != null) {
                            // More than one match opens the goods selection with the scanned code
                            // as the "fields" filter. The chosen items come back through request
                            // code 69.
                            if (list_result.size() > 1) {
                                Bundle bundle = new Bundle();
                                CommonUtil.hintKbTwo(LianyingMarketReturnActivity.this.mActivity);
                                bundle.putString("fields", goods_code);
                                bundle.putInt("customer_id", LianyingMarketReturnActivity.this.customer_id);
                                bundle.putString("bill_type_code", "1007");
                                bundle.putBoolean("from_scan", true);
                                bundle.putInt("show_site_name", LianyingMarketReturnActivity.this.show_site_name);
                                bundle.putInt("cha_store_id", LianyingMarketReturnActivity.this.init_store_id());
                                if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                                    IntentUtil.intentOnActivityResult(LianyingMarketReturnActivity.this.mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                    return;
                                } else {
                                    IntentUtil.intentOnActivityResult(LianyingMarketReturnActivity.this.mActivity, GoodsSelectActivity.class, bundle, 69);
                                    return;
                                }
                            } else {
                                // Exactly one match is added directly. The third argument is the
                                // "isSingle" preference, which is true when unset. An empty list
                                // also reaches get(0) here; the IndexOutOfBoundsException goes to
                                // the catch below.
                                LianyingMarketReturnActivity.this.addResultData_scan((ScanResultBean) list_result.get(0), true, SPUtils.getBoolean(LianyingMarketReturnActivity.this.mActivity, "isSingle", true));
                                return;
                            }
                        } else {
                            LianyingMarketReturnActivity.this.noGoodsResult();
                            ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, LianyingMarketReturnActivity.this.mActivity.getResources().getString(R.string.scan_no_goods_info));
                        }
                    } else {
                        LianyingMarketReturnActivity.this.noGoodsResult();
                        ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LianyingMarketReturnActivity.this.noGoodsResult();
                    ToastUtils.showCenterToast(LianyingMarketReturnActivity.this.mActivity, LianyingMarketReturnActivity.this.getResources().getString(R.string.not_find_goods));
                }
            }
        });
    }
}
