package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Screen that fills in a new or saved lianying market bill and submits it to the server.
 */
public class LianyingMarketActivity extends BasePrintLabelActivity {
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private TextView mTvBilltime;
    private EditText mEtCustomer;
    private TextView mTvCangku;
    private EditText mTvDepartment;
    private TextView mTvPay;
    private EditText mTvLogistWaitGet;
    private TextView mTvWuliu;
    private TextView mTvAgent;
    private EditText mTvRemark;

    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;

    private MarketGoodsAdapter adaper;

    private int customer_id = 0;
    private String customer_name;
    private int customer_gp_type = 0;

    private int store_id;
    private String store_name;

    private int logist_id;
    private int agent_id;
    private String agent_name;
    private int department_id;
    private String department_name;

    String ids = "";
    String ids_money = "";

    List<CommitMarketGoodsBean> json_goods_data;
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();//扫描到的扫描信息列表

    private double total_amount = 0d;
    public double haveSaleNum;
    public double hadSaleNum;
    public double disSaleNum;

    /**
     * Bottom button key mapped to whether that button is enabled.
     */
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private boolean isEditable = true;
    private int pre_page;
    private int next_page;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = 0;
    private int preset_price = 0;
    ShareModel shareModel;
    String shareUrlStr = null;

    /**
     * Timestamps taken around the save request, used only to log how long it took.
     */
    long time1 = 0;
    long time2 = 0;

    /**
     * Decides whether onAfter closes or destroys the commit dialog.
     */
    private boolean commitSuccess = false;
    /**
     * True for a draft (examine_status 3). The commit then sends status 3 regardless of
     * examine_status.
     */
    private boolean isCaogao = false;
    private boolean customer_nkeyback = false;


    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";

    /**
     * Validates the bill and posts it to save_market_lianying. A customer and at least one scanned
     * line are required before anything is sent.
     */
    private void httpCommitBill() {
        if (customer_id == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_customer_hint));
            return;
        }

        if (list_scan_result.size() == 0) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
            return;
        }

        //处理商品数据
        json_goods_data = new ArrayList<>();

        // Any line without a warehouse aborts the whole submit before the dialog opens. No request
        // is sent, and json_goods_data keeps only the lines built so far.
        for (ScanResultBean item : list_scan_result) {
            //校验商品仓库
            if (item.getStore_id() == 0) {
                ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
                return;
            }
            CommitMarketGoodsBean commitMarketGoodsBean = new CommitMarketGoodsBean();
            commitMarketGoodsBean.setGoods_id(item.getGoods_id());
            // Counts and prices go out in base units. For example, 2 units with relation 12 send
            // goods_count 24, and a unit price of 24 with relation 12 sends goods_price 2. The
            // relation must be non-zero.
            commitMarketGoodsBean.setGoods_count(item.getUnit_count() * item.getUnit_relation() + "");
            commitMarketGoodsBean.setGoods_price("" + item.getUnit_price() / item.getUnit_relation());

            // The last chosen unit, when present, wins over the goods' default unit.
            if (item.getLast_goods_unit() != null)
                commitMarketGoodsBean.setUnit(item.getLast_goods_unit());
            else
                commitMarketGoodsBean.setUnit(item.getUnit());
            commitMarketGoodsBean.setUnit_desc(item.getUnit_desc());
            commitMarketGoodsBean.setUnit_count(item.getUnit_count());
            commitMarketGoodsBean.setUnit_price(item.getUnit_price());
            commitMarketGoodsBean.setUnit_relation(item.getUnit_relation());
            commitMarketGoodsBean.setGoods_discount(item.getGoods_discount());
            commitMarketGoodsBean.setSite_id(item.getSite_id());
            commitMarketGoodsBean.setSite_name(item.getSite_name());
            commitMarketGoodsBean.setStore_id(item.getStore_id());
            commitMarketGoodsBean.setStore_name(item.getStore_name());
            commitMarketGoodsBean.setGoods_marks("");

            commitMarketGoodsBean.setGoods_pd(item.getGoods_pd());
            commitMarketGoodsBean.setGoods_exp(item.getGoods_exp());
            commitMarketGoodsBean.setGoods_pihao(item.getGoods_pihao());
            commitMarketGoodsBean.setGoods_addr(item.getGoods_addr());

            commitMarketGoodsBean.setMg_yanse_id(item.getYanse_id());
            commitMarketGoodsBean.setMg_chima_id(item.getChima_id());

            commitMarketGoodsBean.setGoods_marks(item.getGoods_marks());

            // An empty discount is sent as "100", meaning full price, and the discounted price
            // equals the unit price. This overrides the discount copied a few lines above.
            if (TextUtils.isEmpty(item.getGoods_discount())) {
                commitMarketGoodsBean.setGoods_discount("100");
                commitMarketGoodsBean.setGoods_price_discount(item.getUnit_price());
            } else {
                commitMarketGoodsBean.setGoods_discount(item.getGoods_discount());
                // A zero unit price forces the discounted price to 0 instead of using the item's
                // zhejia value.
                if (item.getUnit_price() == 0)
                    commitMarketGoodsBean.setGoods_price_discount(0);
                else
                    commitMarketGoodsBean.setGoods_price_discount(item.getZhejia());
            }
            commitMarketGoodsBean.setIs_tejia(item.getIs_tejia());

            // Inserting at index 0 reverses the scan list's order. initEditGoodsView loads goods
            // last-to-first, so this second reversal sends goods in the order the server returned
            // them.
            json_goods_data.add(0, commitMarketGoodsBean);
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(json_goods_data);

        LogUtil.e("goods_data大小: " + jsonStr.getBytes().length);


        String agent_id_str = "";
        String agent_name_str = "";

        // Agent id and name are sent only while the agent field shows text. An empty field sends
        // empty strings, so a leftover agent_id is not submitted.
        if (mTvAgent.getText().toString().length() > 0) {
            agent_id_str = "" + agent_id;
            agent_name_str = "" + agent_name;

        }

        String logistId = "";

        // Same rule for logistics: logist_id goes out only when the logistics field is non-empty.
        if (mTvWuliu.getText().toString().length() > 0) {
            logistId = "" + logist_id;

        }

        // The commit dialog needs a live window, so nothing is shown or sent once the activity is
        // finishing.
        if (mActivity.isFinishing()) return;
        CommitDialgUtil.showCommitDialog(this);
        time1 = System.currentTimeMillis();
        LogUtil.e("Time1: "+time1);
        OkHttpUtils.post()
                .url("https://api.example/store_api/bill_market/save_market_lianying")
                .addParams("market_id", "" + bill_id)
                .addParams("market_code", "" + market_code)
                .addParams("bill_time", "" + mTvBilltime.getText().toString())
                .addParams("store_id", "" + store_id)
                .addParams("customer_id", "" + customer_id)
                .addParams("logist_id", "" + logistId)
                .addParams("logist_name", "" + mTvWuliu.getText().toString())
                .addParams("agent_id", "" + agent_id_str)
                .addParams("agent_name", "" + agent_name_str)
                .addParams("department_id", "" + department_id)
                .addParams("bill_marks", mTvRemark.getText().toString())
                .addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
                .addParams("bill_time", mTvBilltime.getText().toString())
                .addParams("goods_data", jsonStr)
                .addParams("ids", "" + ids)
                .addParams("ids_money", "" + ids_money)
                .addParams("cash_amount", "" + hadSaleNum)
                .addParams("deduct_amount", "" + disSaleNum)
                .addParams("examine_status", (isCaogao) ? "3" : "" + examine_status)
                .addParams("goodsstore", "2")

                .addParams("delivery_id", mTvDeliveryId.getText().toString())
                .addParams("fendian_name", mTvFendianName.getText().toString())

                .addParams("sc_tel", sc_tel)
                .addParams("sc_name", sc_name)
                .addParams("sc_address", sc_address)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("from_code", MyApplication.from_code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();

                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        time2 = System.currentTimeMillis();
                        LogUtil.e("Time2: "+(time2-time1));
                        LogUtil.e("onResponse:" + response);
                        try {

                            // The same response is read twice: fastjson for the new bill id and
                            // Gson for status and message.
                            ResultModel<BillPageIdModel> result = JSON.parseObject(response, new TypeReference<ResultModel<BillPageIdModel>>() {
                            });

                            CommitSuccessBean commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                            // Status 101 goes to outSign without closing the dialog here; onAfter
                            // closes or destroys it.
                            if (commitSuccessBean.getStatus() == 101) {
                                outSign();

                            } else if (commitSuccessBean.getStatus() == 1) {
                                CommitDialgUtil.closeCommitDialog();
                                clearOrmData();

                                Intent intent = new Intent(mActivity, MarketDetailActivity.class);
                                // A success status with no data in the response throws here. The
                                // catch below only logs it.
                                intent.putExtra("id", result.getData().getCurrent_id());
                                intent.putExtra("list", (Serializable) list_scan_result);
                                intent.putExtra("lianying", 1);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.showCenterToast(mActivity, commitSuccessBean.getMsg());
                            }
                            // Set after any parsed response, including failure statuses, so
                            // onAfter only closes the dialog. If parsing throws, this line is
                            // skipped and onAfter destroys the dialog instead.
                            commitSuccess = true;


                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }

                    }


                    @Override
                    public void onAfter() {
                        LogUtil.e("" + commitSuccess);

                        if (commitSuccess) {
                            CommitDialgUtil.closeCommitDialog();
                        } else {
                            CommitDialgUtil.destroyCommitDialog();
                        }
                    }
                });
    }


    /**
     * Resets every field for a new bill. bill_id is set to 0 before initViewStatus so print and
     * next_page start disabled.
     */
    private void initAddGoodsView(MarketCodeModel data) {
        //初始化开单视图
        bottomButtons.put("share", false);
        bottomButtons.put("scan_bill", false);


        customer_nkeyback = false;
        bill_id = 0;
        market_code = data.getMarket_code();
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

        customer_id = 0;
        customer_name = "";
        customer_gp_type = 0;
        mEtCustomer.setText("");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // New bills default to today's date as yyyy-MM-dd.
        mTvBilltime.setText(sdf.format(new Date()));

        store_id = 0;
        store_name = "";
        mTvCangku.setText("");


        // The first store returned becomes the default warehouse. A null or empty list leaves
        // store_id at 0, and httpCommitBill then rejects lines without a warehouse.
        if (data.getStore_list() != null && data.getStore_list().size() > 0) {
            //初始仓库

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
        mTvLogistWaitGet.setText("");
        mTvFendianName.setText("");
        mTvLogistWaitGet.setText("");


        // Lines are cleared and the adapter notified before totalGoodsData recomputes the totals.
        goods_ids.clear();
        list_scan_result.clear();
        adaper.notifyDataSetChanged();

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
     * Fills the screen from a saved bill. Null data leaves everything as it was apart from
     * customer_nkeyback.
     */
    private void initEditGoodsView(MarketInfoModel data) {

        customer_nkeyback = false;
        if (data == null) return;

        bill_id = data.getBill_data().getMarket_id();
        market_code = data.getBill_data().getMarket_code();
        examine_status = data.getBill_data().getExamine_status();
        market_code = data.getBill_data().getMarket_code();

        mTvBilltime.setText(DateFormat.changeDateTwo(data.getBill_data().getBill_time()));


        pre_page = data.getPre_page();
        // Status 3 marks a draft. A draft has no next page and sets isCaogao, which makes the next
        // commit send status 3 again.
        if (examine_status != 3) {
            next_page = data.getNext_page();
            isCaogao = false;
        } else {
            next_page = 0;
            isCaogao = true;
        }

        shareModel = data.getBill_data().getShare();
        shareUrlStr = shareModel != null ? shareModel.getShare_url() : null;

        // Share and scan_bill are enabled together, and only when the bill has a non-empty share
        // URL.
        if (shareModel != null && shareModel.getShare_url() != null && !shareModel.getShare_url().equals("")) {
            bottomButtons.put("share", true);
            bottomButtons.put("scan_bill", true);
        } else {
            bottomButtons.put("share", false);
            bottomButtons.put("scan_bill", false);
        }

        // Runs after bill_id and isCaogao are set, so print and next_page reflect the loaded bill.
        initViewStatus();

        customer_id = data.getBill_data().getCustomer_id();
        customer_name = data.getBill_data().getCustomer_name();
        mEtCustomer.setText(customer_name);

        customer_gp_type = data.getBill_data().getCustomer_gp_type();
        preset_price = data.getBill_data().getPreset_price();
        // The loaded bill's preset price is also copied into the application-wide value.
        MyApplication.preset_price = preset_price;

        store_id = data.getBill_data().getStore_id();
        // A store name is shown only when the bill has a store id above 0.
        if (store_id > 0) {
            store_name = data.getBill_data().getStore_name();
            mTvCangku.setText(store_name);
        } else {
            store_name = "";
            mTvCangku.setText("");
        }


        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());

        mTvDeliveryId.setText("" + data.getBill_data().getDelivery_id());
        mTvFendianName.setText("" + data.getBill_data().getFendian_name());

        sc_tel = data.getBill_data().getSc_tel();
        sc_name = data.getBill_data().getSc_name();
        sc_address = data.getBill_data().getSc_address();

        mTvLogistWaitGet.setText(data.getBill_data().getLogist_wait_get());

        logist_id = data.getBill_data().getLogist_id();
        mTvWuliu.setText(data.getBill_data().getLogist_name());

        agent_id = data.getBill_data().getAgent_id();
        agent_name = data.getBill_data().getAgent_name();
        mTvAgent.setText(data.getBill_data().getAgent_name());

        department_id = data.getBill_data().getDepartment_id();
        department_name = data.getBill_data().getDepartment_name();
        mTvDepartment.setText(data.getBill_data().getDepartment_name());

        ids = data.getBill_data().getIds();
        ids_money = data.getBill_data().getIds_money();
        mTvPay.setText(data.getBill_data().getPay_names());

        mTvGoodsCount.setText("");
        mTvCount.setText("");
        mTvCount.setText("");
        mTvCount4.setText("");
        mTvAmount.setText("");
        mTvAmountHad.setText("");

        // 收款和抹零
        disSaleNum = Double.parseDouble(data.getBill_data().getDeduct_amount());
        Double yiFu = 0d;
        total_amount = Double.parseDouble(data.getBill_data().getTotal_amount());

        //哪些账户 收款多少  计算金额
        if (ids_money != "" && ids_money.length() != 0) {
            String[] idsMoney = ids_money.split(",");
            for (int i = 0; i < idsMoney.length; i++) {
                yiFu += Double.parseDouble(idsMoney[i]);
            }
            mTvCount4.setText(DoubleUtil.format("" + (total_amount - yiFu)));
            // hadSaleNum only changes when some amount was recorded. Otherwise it keeps whatever
            // value it had before.
            hadSaleNum = yiFu;
        }

        // haveSaleNum leaves out the deduction: with the numbers below it is 200 - 150.5 = 49.5.
        haveSaleNum = total_amount - yiFu;
        mTvAmountHad.setText(DoubleUtil.format("" + yiFu));
        // Remaining amount is total minus paid minus deduction. For example, total 200, paid
        // "100,50.5" and deduction 10 leave 200 - 150.5 - 10 = 39.5. This replaces the value set
        // inside the block above.
        mTvCount4.setText(DoubleUtil.format("" + (total_amount - yiFu - disSaleNum)));
        mTvAmountDis.setText(DoubleUtil.format("" + disSaleNum));


        mTvRemark.setText(data.getBill_data().getBill_marks());

        goods_ids.clear();
        list_scan_result.clear();
        if (data.getBill_data().getGoods() != null) {
            // Walks the server goods backwards so list_scan_result is reversed. httpCommitBill
            // reverses it again when building goods_data.
            for (int i = data.getBill_data().getGoods().size() - 1; i >= 0; i--) {
                MarketInfoModel.BillInfo.GoodsBean goodsBean = data.getBill_data().getGoods().get(i);
                ScanResultBean scanResultBean = new ScanResultBean();
                scanResultBean.setGoods_id(goodsBean.getGoods_id());
                scanResultBean.setGoods_img(goodsBean.getGoods_img());
                scanResultBean.setGoods_big_img(goodsBean.getGoods_big_img());
                scanResultBean.setGoods_name(goodsBean.getGoods_name());
                scanResultBean.setGoods_tag(goodsBean.getGoods_tag());
                scanResultBean.setGoods_sn(goodsBean.getGoods_sn());
                scanResultBean.setGoods_spec(goodsBean.getGoods_spec());
                scanResultBean.setGoods_model(goodsBean.getGoods_model());

                scanResultBean.setGoods_price(goodsBean.getGoods_price());
                scanResultBean.setGoods_price1(goodsBean.getGoods_price1());
                scanResultBean.setGoods_price2(goodsBean.getGoods_price2());
                scanResultBean.setGoods_price3(goodsBean.getGoods_price3());
                scanResultBean.setGoods_price4(goodsBean.getGoods_price4());
                scanResultBean.setGoods_price5(goodsBean.getGoods_price5());
                scanResultBean.setGoods_price6(goodsBean.getGoods_price6());

                scanResultBean.setGoods_ph_price(goodsBean.getGoods_ph_price());
                scanResultBean.setGoods_average_in_price(goodsBean.getGoods_average_in_price());

                scanResultBean.setGoods_cost_price(goodsBean.getGoods_cost_price());
                scanResultBean.setGoods_cost_price_show(goodsBean.getGoods_cost_price_show());
                scanResultBean.setGoods_retail_price(goodsBean.getGoods_retail_price());
                scanResultBean.setGoods_alliance_price(goodsBean.getGoods_alliance_price());
                scanResultBean.setGoods_average_in_price_show(goodsBean.getGoods_average_in_price_show());
                scanResultBean.setSc_last_price(goodsBean.getSc_last_price());

                scanResultBean.setGoods_unit(goodsBean.getGoods_unit());

                scanResultBean.setGoods_count(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setNumber(Double.parseDouble(goodsBean.getMg_goods_count()));
                scanResultBean.setUnit(goodsBean.getUnit());
                scanResultBean.setUnit_desc(goodsBean.getUnit_desc());
                scanResultBean.setUnit_count(goodsBean.getUnit_count());
                scanResultBean.setUnit_relation(goodsBean.getUnit_relation());
                scanResultBean.setUnit_price(goodsBean.getUnit_price());
                scanResultBean.setUnit_list(goodsBean.getUnit_list());

                scanResultBean.setLast_goods_price(Double.parseDouble(goodsBean.getMg_unit_price()));

                scanResultBean.setZhejia(goodsBean.getMg_zhejia());
                // The server gives the discount as a fraction and the screen keeps it as a
                // percentage, so "0.85" becomes "85.0". That percentage string is what
                // httpCommitBill sends back.
                scanResultBean.setGoods_discount("" + Double.parseDouble(goodsBean.getMg_goods_discount()) * 100);

                scanResultBean.setSite_id(goodsBean.getSite_id());
                // Site id 0 means no site, so the name is blank instead of the site number.
                if (goodsBean.getSite_id() == 0) {
                    scanResultBean.setSite_name("");
                } else {
                    scanResultBean.setSite_name(goodsBean.getSite_number());
                }

                scanResultBean.setStore_id(goodsBean.getStore_id());
                scanResultBean.setStore_name(goodsBean.getStore_name());

                scanResultBean.setGoods_pd(goodsBean.getGoods_pd());
                scanResultBean.setGoods_exp(goodsBean.getGoods_exp());
                scanResultBean.setGoods_pihao(goodsBean.getGoods_pihao());
                scanResultBean.setGoods_addr(goodsBean.getGoods_addr());

                scanResultBean.setGoods_sub_unit(goodsBean.getGoods_sub_unit());
                scanResultBean.setGoods_sub_unit2(goodsBean.getGoods_sub_unit2());
                scanResultBean.setGoods_sub_price(goodsBean.getGoods_sub_price());
                scanResultBean.setGoods_sub_price2(goodsBean.getGoods_sub_price2());

                scanResultBean.setGoods_info_marks(goodsBean.getGoods_marks());

                scanResultBean.setGoods_marks(goodsBean.getMg_marks());
                scanResultBean.setYanse_name(goodsBean.getYanse_name());
                scanResultBean.setYanse_id(goodsBean.getMg_yanse_id());
                scanResultBean.setChima_id(goodsBean.getMg_chima_id());
                scanResultBean.setChima_name(goodsBean.getChima_name());
                scanResultBean.setIs_gift(goodsBean.getIs_gift());
                scanResultBean.setIs_tejia(goodsBean.getIs_tejia());
                scanResultBean.setInit(true);

                scanResultBean.setJianhuo_num(goodsBean.getJianhuo_num());
                scanResultBean.setYanhuo_num(goodsBean.getYanhuo_num());
                list_scan_result.add(scanResultBean);
                goods_ids.add(goodsBean.getGoods_id());
            }
        }


        adaper.notifyDataSetChanged();
        totalGoodsData();
        saveDataToMarketTopOrmlite();


    }

    /**
     * Sets which bottom buttons are enabled from pre_page, bill_id and isCaogao.
     */
    private void initViewStatus() {
        //初始化操作按钮
        bottomButtons.put("pre_page", pre_page > 0);
        // A draft can always be printed. Otherwise next_page and print need a saved bill, where
        // bill_id is above 0.
        if (isCaogao) {
            bottomButtons.put("next_page", false);
            bottomButtons.put("print", true);
            bottomButtons.put("goods_liushui", true);
        } else {
            bottomButtons.put("next_page", bill_id > 0);
            bottomButtons.put("print", (bill_id > 0));
            Log.e("LYG","bill_id: "+bill_id);
            bottomButtons.put("goods_liushui", true);
        }
    }

}
