package com.torrenor.kc.home.activity;
import android.app.Activity;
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
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.model.MarketorderGoodsModel;
import com.torrenor.kc.common.model.MarketorderModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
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

//网单退货
public class MarketReturnV2Activity extends BasePrintLabelActivity {
    private EditText mEtCustomer;
    private EditText mTvRemark;
    private TextView mTvWuliu;
    private TextView mTvExt;

    /**
     * Kept in step with goods_ids: each new line is inserted at index 0 in both lists, and
     * goods_ids is what addResultData checks for duplicates.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();

    private String customer_name;
    private int customer_id = 0;
    private int customer_gp_type = 0;//默认0 普通客户
    private int mLogist_id = 0;
    private TextView mTvBilltime;
    private TextView mTvAgent;

    private LinearLayout mLayoutExt;
    private TextView mTvCangku;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private MarketReturnsV2Adapter adaper;

    private String agent_name;
    private int agent_id;
    private int store_id;
    private String store_name;

    private PaySelectWindow paySelectWindow;
    private PayModel payModel;

    BillBtmWindow billBtmWindow;

    private int bill_id = 0;
    private int examine_status = -1;
    private boolean form_cuntomer = false;
    /**
     * When this is 0, picked goods get site id 0 and an empty site name; any other value keeps the
     * site from the picker.
     */
    private int show_site_name = 0;


    /**
     * Returns true if any line has a unit price of zero or below; an empty cart returns false. The
     * upload popup receives this flag.
     */
    private boolean checkPrice() {
        boolean log = false;
        for (ScanResultBean bean : list_scan_result) {
            if (bean.getUnit_price() <= 0) {
                log = true;
            }
        }
        return log;
    }


    //菜单等相应事件
    private void onClick(View v) {
        // Every menu action is dropped on a fast repeat tap, and the keyboard is hidden before any
        // of them runs.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.ll_upload:
                    CommonUtil.showPopopwindow_save_bill_permissions(mActivity, bill_id, 1007, examine_status, checkPrice(), BillPermissionsData);
                    break;
                case R.id.iv_back:
                    // The cart lines are stored before finishing so they can be restored the next
                    // time this screen opens.
                    saveDataToMarketOrmlite(list_scan_result);//保存购物车活单数据
                    finish();
                    break;
                case R.id.but_con_code:
                    // Opens the image only when the pay model has a collection code image that is
                    // not blank.
                    if (payModel != null && payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                        Intent intent1 = new Intent(mActivity, ImgActivity.class);
                        intent1.putExtra("img_path", payModel.getCol_code_img());
                        startActivity(intent1);
                    }
                    break;
                case R.id.btn_menu:
                    billBtmWindow.openWindow();
                    break;
                case R.id.ll_add_goods:
                    CommonUtil.hintKbTwo(mActivity);
                    // With no customer, preset_price is reset to 0. The price switch in
                    // addResultData has no case for 0, so goods with no last price then start at
                    // unit price 0.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    bundle.putString("bill_type_code", "1007");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    // Both pickers return on request code 69, so onActivityResult handles either
                    // one the same way.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1)
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    else
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                    break;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    break;

                case R.id.rl_select_pay:

                    paySelectWindow.LoadPayData();
                    break;
                case R.id.but_search_customer:

                    Bundle b = new Bundle();
                    b.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, b, 65);
                    break;
                case R.id.rl_select_wuliu:

                    openTransDialog();
                    break;
                case R.id.rl_select_agent:
                    //选择代理人
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.rl_select_cangku:
                    //选择仓库
                    Bundle bd = new Bundle();
                    bd.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bd, 66);
                    break;


                case R.id.rl_select_fendian:
                    // Branches belong to a customer, so nothing opens until a customer is chosen.
                    if (customer_id > 0)
                        select_customer_fendian_list();
                    break;

                case R.id.tv_ext:
                    // Shows or hides the extra fields and stores the state under
                    // "zhedie_marketReturn" so it persists.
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
                default:
                    break;
            }
        }


    }

    private BillPermissionsBean BillPermissionsData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 65 customer, 66 warehouse, 67 agent, 68/69 goods, 81 online order, 80
        // colour and size. Each branch acts only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);

        //选择客户
        if (requestCode == 65 && resultCode == Activity.RESULT_OK) {
            form_cuntomer = true;


            customer_name = data.getStringExtra("customer_name");
            mTvWuliu.setText(data.getStringExtra("logist_name"));
            customer_id = data.getIntExtra("customer_id", 0);
            customer_gp_type = data.getIntExtra("customer_gp_type", 0);
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
            mLogist_id = data.getIntExtra("logist_id", 0);
            mEtCustomer.setText(customer_name);
            mEtCustomer.setSelection(mEtCustomer.getText().length());
            // Delivery id and branch belong to the previous customer, so both are cleared when the
            // customer changes.
            mTvDeliveryId.setText("");
            mTvFendianName.setText("");
            //保存数据
            saveDataToMarketTopOrmlite();
        }
        //选择仓库
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {

            store_name = data.getStringExtra("store_name");
            store_id = data.getIntExtra("store_id", 0);
            mTvCangku.setText(store_name);
            //保存数据
            saveDataToMarketTopOrmlite();
            // The cart lines are saved as well as the header, unlike the customer and agent
            // branches, which save only the header.
            saveDataToMarketOrmlite(list_scan_result);
        }
        //选择代理人
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {

            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_name = workerSelectModel.getWorker_real_name();
            agent_id = workerSelectModel.getWorker_id();
            mTvAgent.setText(agent_name);
            //保存数据
            saveDataToMarketTopOrmlite();
        }



        //选择商品回来
        if ((requestCode == 68 || requestCode == 69) && resultCode == Activity.RESULT_OK) {
            //选择商品时是否可以修改商品信息
            Boolean tanGoodsEdit = data.getBooleanExtra("tanGoodsEdit", false);
            List<SelectShangpinBean> slist = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");

            //两个页面传递参数名不同，避免代码出错先转换一下
            for (SelectShangpinBean bean : slist) {
                ScanResultBean b = new ScanResultBean();
                b.setGoods_id(bean.getGoods_id());
                b.setGoods_name(bean.getGoods_name());
                b.setGoods_sn(bean.getGoods_sn());
                b.setGoods_tag(bean.getGoods_tag());
                b.setGoods_model(bean.getGoods_model());
                b.setGoods_spec(bean.getGoods_spec());
                b.setGoods_ph_price(bean.getGoods_ph_price());
                b.setGoods_average_in_price(bean.getGoods_average_in_price());
                b.setGoods_price(bean.getGoods_price());
                b.setGoods_price1(bean.getGoods_price1());
                b.setGoods_price2(bean.getGoods_price2());
                b.setGoods_price3(bean.getGoods_price3());
                b.setGoods_price4(bean.getGoods_price4());
                b.setGoods_price5(bean.getGoods_price5());
                b.setGoods_price6(bean.getGoods_price6());
                b.setSc_last_price(bean.getSc_last_price());
                b.setGoods_cost_price(bean.getGoods_cost_price());
                b.setLast_goods_price(bean.getLast_goods_price());
                b.setLast_goods_discount(bean.getLast_goods_discount());
                b.setZhejia(bean.getLast_zhejia());
                // "***" in the count is read as 0. Any other value must parse as a double.
                if (bean.getGoods_count().equals("***")) {
                    b.setGoods_count(0);
                    b.setNumber(0);
                } else {
                    b.setGoods_count(Double.parseDouble(bean.getGoods_count()));
                    b.setNumber(Double.parseDouble(bean.getGoods_count()));
                }
                b.setGoods_img(bean.getGoods_img());
                b.setGoods_big_img(bean.getGoods_big_img());

                b.setGoods_unit(bean.getGoods_unit());
                b.setUnit_list(bean.getUnit_list());//单位列表
                // The first entry of the unit list is the default unit, so the picker must return
                // at least one unit.
                b.setUnit(bean.getUnit_list().get(0).getUnit());
                b.setUnit_desc(bean.getUnit_list().get(0).getUnit_desc());
                b.setUnit_count(0);
                b.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                b.setUnit_price(bean.getUnit_list().get(0).getPrice());
                b.setLast_goods_unit(bean.getLast_goods_unit());
                b.setGoods_sub_unit(bean.getGoods_sub_unit());
                b.setGoods_sub_unit2(bean.getGoods_sub_unit2());
                b.setGoods_sub_unit3(bean.getGoods_sub_unit3());

                b.setGoods_sub_price(bean.getGoods_sub_price());
                b.setGoods_sub_price2(bean.getGoods_sub_price2());
                b.setGoods_sub_price3(bean.getGoods_sub_price3());

                b.setStore_id(init_store_id());
                b.setStore_name(init_store_name());

                if (show_site_name == 0) {
                    b.setSite_id(0);
                    b.setSite_name("");
                } else {
                    b.setSite_id(bean.getSite_id());
                    b.setSite_name(bean.getSite_name());
                }
                // "100" means no discount. addResultData replaces it with the customer's last
                // discount when a last price exists.
                b.setGoods_discount("100");

                // The goods' own remark moves to goods_info_marks, and the line remark starts
                // empty.
                b.setGoods_info_marks(bean.getGoods_marks());
                b.setGoods_marks("");
                //加入返回结果集合
                addResultData(b, false, tanGoodsEdit);
            }

        }
        //网单选择回来 进入网单信息填充
        if (requestCode == 81 && resultCode == Activity.RESULT_OK) {
            MarketorderModel mroder = (MarketorderModel) data.getSerializableExtra("marketorder");
            // Loading an online order starts a new bill. The customer type falls back to 0, the
            // ordinary customer.
            bill_id = 0;
            customer_id = mroder.getCustomer_id();
            customer_name = mroder.getCustomer_name();
            mEtCustomer.setText(customer_name);
            customer_gp_type = 0;
            if (adaper != null) {
                adaper.setCustomer_gp_type(customer_gp_type);
            }
            store_id = mroder.getStore_id();
            store_name = mroder.getStore_name();

            mTvRemark.setText(mroder.getBill_marks());

            // The order replaces the cart instead of merging with it. goods_ids is cleared too, so
            // the duplicate check matches the new lines.
            list_scan_result.clear();
            //整理商品数据
            goods_ids.clear();
            // An order with no goods list leaves the cart empty.
            if (mroder.getGoods_list() != null) {
                for (MarketorderGoodsModel bean : mroder.getGoods_list()) {
                    ScanResultBean b = new ScanResultBean();
                    b.setGoods_id(bean.getGoods_id());
                    b.setGoods_name(bean.getGoods_name());
                    b.setGoods_tag(bean.getGoods_tag());
                    b.setGoods_sn(bean.getGoods_sn());
                    b.setGoods_model(bean.getGoods_model());
                    b.setGoods_spec(bean.getGoods_spec());
                    b.setGoods_price(bean.getGoods_price());
                    b.setGoods_price1(bean.getGoods_price1());
                    b.setGoods_price2(bean.getGoods_price2());
                    b.setGoods_price3(bean.getGoods_price3());
                    b.setGoods_ph_price(bean.getGoods_ph_price());
                    b.setGoods_average_in_price(bean.getGoods_average_in_price());
                    b.setSc_last_price(bean.getSc_last_price());
                    b.setLast_goods_price(bean.getLast_goods_price());
                    b.setGoods_cost_price(bean.getGoods_cost_price());
                    b.setGoods_count(bean.getMg_goods_count());
                    b.setNumber(bean.getMg_goods_count());
                    b.setGoods_img(bean.getGoods_img());
                    b.setGoods_big_img(bean.getGoods_big_img());

                    b.setGoods_unit(bean.getGoods_unit());
                    b.setUnit_list(bean.getUnit_list());//单位列表
                    b.setUnit(bean.getUnit());
                    b.setUnit_desc("");
                    b.setUnit_count(bean.getUnit_count());
                    b.setUnit_relation(bean.getUnit_relation());
                    b.setUnit_price(bean.getUnit_price());
                    // This overwrites the last price set above with the order's unit price, so
                    // later discount maths uses the order price.
                    b.setLast_goods_price(bean.getUnit_price());

                    b.setSite_id(0);
                    b.setSite_name("");

                    b.setStore_id(init_store_id());
                    b.setStore_name(init_store_name());
                    b.setGoods_discount("100");

                    b.setGoods_sub_unit(bean.getGoods_sub_unit());
                    b.setGoods_sub_unit2(bean.getGoods_sub_unit2());

                    b.setGoods_sub_price(bean.getGoods_sub_price());
                    b.setGoods_sub_price2(bean.getGoods_sub_price2());

                    //加入返回结果集合
                    list_scan_result.add(0, b);
                    goods_ids.add(0, b.getGoods_id());
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }

        //调色
        if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
            // The line's unit count becomes the sum of the returned counts. For example, 1.5 and 2
            // give 3.5.
            double stock_data_count = 0;//页面展示数据
            int position = (int) data.getExtras().get("position");
            ArrayList<GoodsYanchiModel> yclst = (ArrayList<GoodsYanchiModel>) data.getSerializableExtra("yclst");
            for (int i = 0; i < yclst.size(); i++) {
                stock_data_count = DoubleUtil.add(stock_data_count, yclst.get(i).getCount());
            }
            list_scan_result.get(position).setUnit_count(stock_data_count);
            // An empty result also clears the colour and size ids and names on the line.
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


    //扫码所获得的信息
    private void http_getScanResult(String str) {
        LogUtil.e(str);
        // bill_type_code 1007 and cha_store_id match the values sent to the goods pickers, so a
        // scan and a manual pick are priced the same way.
        OkHttpUtils.post()
                .url("https://api.store.example/store_api/goods/scan_goods_info3")
                .addParams("goods_code", str)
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
                        // A network failure is handled like a scan that found nothing.
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });

                            // Status 101 signs the user out, and 1 is success. Any other status
                            // shows the server message.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                List<ScanResultBean> gds = resultModel.getData();
                                if (gds != null) {
                                    // When more than one item matches, the picker opens with the
                                    // scanned code as "fields". Its result comes back through
                                    // request 69.
                                    if (gds.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", str);
                                        bundle.putInt("customer_id", customer_id);
                                        bundle.putString("bill_type_code", "1007");
                                        bundle.putBoolean("from_scan", true);
                                        bundle.putInt("show_site_name", show_site_name);
                                        bundle.putInt("cha_store_id", init_store_id());
                                        if (MyApplication.OPEN_YANCHI_GCOUNT == 1)
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                                        else
                                            IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        //单个商品处理
                                        boolean isSingle = SPUtils.getBoolean(mActivity, "isSingle", true);
                                        addResultData_scan(gds.get(0), true, isSingle);
                                    }
                                } else {
                                    noGoodsResult();

                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed is reported as "goods not found".
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    //添加商品详情到展示界面
    private void addResultData(ScanResultBean b, boolean disFirstCount, boolean tanGoodsEdit) {
        //判断列表中是否是否已经存在

        if (goods_ids.contains(b.getGoods_id())) {
            goods_ids.indexOf(b.getGoods_id());
            adaper.notifyDataSetChanged();
        } else {
            //客户购买此商品的默认单价
            LogUtil.e("Goods_discount1  " + b.getGoods_discount());
            // last_goods_discount is a fraction and is stored as a percent string. For example,
            // 0.95 becomes "95.0".
            if (b.getLast_goods_price() != 0.0) {
                b.setGoods_discount(b.getLast_goods_discount() * 100.0 + "");
            } else {
                b.setGoods_discount("100");
            }
            LogUtil.e("Goods_discount2  " + b.getGoods_discount());
            // The customer has bought this before, so the last unit and price are reused. The
            // relation stays 1 if the last unit is not in the unit list.
            if (b.getLast_goods_price() != 0.0) {
                //这个客户购买过，直接使用上次购买单位
                String unit = b.getLast_goods_unit();
                b.setUnit(unit);
                b.setUnit_relation(1);
                b.setUnit_price(b.getLast_goods_price());
                //根据unit 遍历单位列表，找到则使用该单位的换算关系
                for (int i = 0; i < b.getUnit_list().size(); i++) {
                    if (b.getUnit_list().get(i).getUnit().equals(unit)) {
                        b.setUnit_relation(b.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                b.setPrice_type(2);
                // A missing zhejia is the discount times the last price. For example, 0.9 × 20 =
                // 18.
                if (b.getZhejia() == 0.0)
                    b.setZhejia(DoubleUtil.mul(b.getLast_goods_discount(), b.getLast_goods_price()));
            } else {
                String goods_price = "";
                // -1 selects the base price and 1–6 select the price tiers. Any other value leaves
                // goods_price empty, so the unit price becomes 0 and the last price is unchanged.
                switch (MyApplication.preset_price) {
                    case -1:
                        goods_price = b.getGoods_price();
                        break;
                    case 1:
                        goods_price = b.getGoods_price1();
                        break;
                    case 2:
                        goods_price = b.getGoods_price2();
                        break;
                    case 3:
                        goods_price = b.getGoods_price3();
                        break;
                    case 4:
                        goods_price = b.getGoods_price4();
                        break;
                    case 5:
                        goods_price = b.getGoods_price5();
                        break;
                    case 6:
                        goods_price = b.getGoods_price6();
                        break;
                }
                if (goods_price.equals("")) {
                    b.setUnit_price(0);
                } else {
                    b.setUnit_price(Double.parseDouble(goods_price));
                    b.setLast_goods_price(Double.parseDouble(goods_price));
                }
                // In this branch the discount is always "100", so zhejia equals last_goods_price.
                // For example, 1.0 × 25 = 25.
                b.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(b.getGoods_discount()), 100.0, 4), b.getLast_goods_price()));

            }

            // A scan adds one unit right away, while the picker passes false, so the line starts
            // at 0.
            if (disFirstCount) {
                b.setUnit_count(1);
            } else {
                b.setUnit_count(0);
            }

            b.setGoods_marks(b.getGoods_marks());
            //加入返回结果集合
            list_scan_result.add(0, b);
            goods_ids.add(0, b.getGoods_id());
            adaper.notifyDataSetChanged();
        }
        //保存数据
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }
}
