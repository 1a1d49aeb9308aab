package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopOrmBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MarketReturnV2Activity extends BasePrintLabelActivity {

    private LinearLayout mLayoutExt;
    private TextView mTvDeliveryId;
    private EditText   mEtCustomer;
    private TextView   mTvWuliu;
    private TextView   mTvAgent;
    private TextView   mTvPay;
    private TextView   mTvFendianName;
    private TextView   mTvCangku;
    private EditText   mTvRemark;
    private TextView   mTvExt;
    private TextView   mTvGoodsCount;
    private TextView   mTvAmount;
    private TextView   mTvCount;
    private TextView   mTvAmountDis;
    private TextView   mTvAmountHad;
    private TextView   mTvCount4;

    private int customer_id  = 0;
    private int customer_gp_type =0;
    private String customer_name;

    String ids = "";
    String ids_money = "";
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private double total_amount = 0;
    private int store_id;
    private String store_name;
    private  int agent_id;
    private  String agent_name;
    private  int logist_id;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = -1;
    private boolean zhedie = false;  //判断 是否折叠收缩功能选项按钮

    private boolean form_cuntomer = false;
    /**
     * This starts false, so the first text change after creation never opens the customer picker.
     */
    private boolean  customer_nkeyback = false;

    private MarketReturnsV2Adapter adaper;

    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;

    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;

    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;

    private  StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;

    /**
     * This is cleared when an existing bill is opened.
     */
    private boolean should_get_orm = true;

    ShareModel shareModel;

    public double disSaleNum ;
    public double  hadSaleNum ;
    public double haveSaleNum;


    /**
     * This handler is created on the activity's thread, so handleMessage may touch views directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Message 0 restores a locally cached draft. An empty or null goods list
                    // leaves the current rows untouched.
                    if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                        // Both lists are cleared first so they stay parallel and repeated messages
                        // do not duplicate rows.
                        goods_ids.clear();
                        list_scan_result.clear();
                        for (int i = 0; i < default_Marketreturnorm_orm_list.size(); i++) {
                            ScanResultBean scanResultBean = new ScanResultBean();
                            scanResultBean.setGoods_id(default_Marketreturnorm_orm_list.get(i).getGoods_id());
                            scanResultBean.setGoods_name(default_Marketreturnorm_orm_list.get(i).getGoods_name());
                            scanResultBean.setGoods_sn(default_Marketreturnorm_orm_list.get(i).getGoods_sn());
                            scanResultBean.setGoods_tag(default_Marketreturnorm_orm_list.get(i).getGoods_tag());
                            scanResultBean.setGoods_spec(default_Marketreturnorm_orm_list.get(i).getGoods_spec());
                            scanResultBean.setGoods_model(default_Marketreturnorm_orm_list.get(i).getGoods_model());
                            scanResultBean.setGood_code(default_Marketreturnorm_orm_list.get(i).getGood_code());
                            scanResultBean.setGoods_price(default_Marketreturnorm_orm_list.get(i).getGoods_price());
                            scanResultBean.setGoods_price1(default_Marketreturnorm_orm_list.get(i).getGoods_price1());
                            scanResultBean.setGoods_price2(default_Marketreturnorm_orm_list.get(i).getGoods_price2());
                            scanResultBean.setGoods_price3(default_Marketreturnorm_orm_list.get(i).getGoods_price3());
                            scanResultBean.setGoods_price4(default_Marketreturnorm_orm_list.get(i).getGoods_price4());
                            scanResultBean.setGoods_price5(default_Marketreturnorm_orm_list.get(i).getGoods_price5());
                            scanResultBean.setGoods_price6(default_Marketreturnorm_orm_list.get(i).getGoods_price6());
                            scanResultBean.setGoods_ph_price(default_Marketreturnorm_orm_list.get(i).getGoods_ph_price());
                            scanResultBean.setGoods_average_in_price(default_Marketreturnorm_orm_list.get(i).getGoods_average_in_price());
                            scanResultBean.setGoods_cost_price(default_Marketreturnorm_orm_list.get(i).getGoods_cost_price());
                            scanResultBean.setSc_last_price(default_Marketreturnorm_orm_list.get(i).getSc_last_price());
                            scanResultBean.setNumber(default_Marketreturnorm_orm_list.get(i).getNumber());
                            scanResultBean.setSecond_number(default_Marketreturnorm_orm_list.get(i).getSecond_number());
                            scanResultBean.setGoods_unit_relation(default_Marketreturnorm_orm_list.get(i).getGoods_unit_relation());
                            scanResultBean.setGoods_img(default_Marketreturnorm_orm_list.get(i).getGoods_img());
                            scanResultBean.setGoods_big_img(default_Marketreturnorm_orm_list.get(i).getGoods_big_img());
                            scanResultBean.setLast_goods_price(default_Marketreturnorm_orm_list.get(i).getLast_goods_price());
                            scanResultBean.setLast_unit_relation(default_Marketreturnorm_orm_list.get(i).getLast_unit_relation());
                            scanResultBean.setLast_goods_unit(default_Marketreturnorm_orm_list.get(i).getLast_goods_unit());
                            scanResultBean.setLast_ph_price(default_Marketreturnorm_orm_list.get(i).getLast_ph_price());
                            scanResultBean.setGoods_count(default_Marketreturnorm_orm_list.get(i).getGoods_count());
                            scanResultBean.setGoods_unit(default_Marketreturnorm_orm_list.get(i).getGoods_unit());
                            scanResultBean.setUnit_list(default_Marketreturnorm_orm_list.get(i).getUnit_list());
                            scanResultBean.setUnit(default_Marketreturnorm_orm_list.get(i).getUnit());
                            scanResultBean.setUnit_desc(default_Marketreturnorm_orm_list.get(i).getUnit_desc());
                            scanResultBean.setUnit_relation(default_Marketreturnorm_orm_list.get(i).getUnit_relation());
                            scanResultBean.setUnit_count(default_Marketreturnorm_orm_list.get(i).getUnit_count());
                            scanResultBean.setUnit_price(default_Marketreturnorm_orm_list.get(i).getUnit_price());
                            scanResultBean.setDefault_unit(default_Marketreturnorm_orm_list.get(i).getDefault_unit());
                            scanResultBean.setPresent_price(default_Marketreturnorm_orm_list.get(i).getPresent_price());
                            scanResultBean.setOf_unit(default_Marketreturnorm_orm_list.get(i).getOf_unit());
                            scanResultBean.setOf_unit_relation(default_Marketreturnorm_orm_list.get(i).getOf_unit_relation());
                            scanResultBean.setOf_unit_count(default_Marketreturnorm_orm_list.get(i).getOf_unit_count());
                            scanResultBean.setOf_unit_price(default_Marketreturnorm_orm_list.get(i).getOf_unit_price());
                            scanResultBean.setOf_unit_desc(default_Marketreturnorm_orm_list.get(i).getOf_unit_desc());
                            scanResultBean.setOf_goods_count(default_Marketreturnorm_orm_list.get(i).getOf_goods_count());
                            scanResultBean.setOf_goods_price(default_Marketreturnorm_orm_list.get(i).getOf_goods_price());
                            scanResultBean.setOf_goods_discount(default_Marketreturnorm_orm_list.get(i).getOf_goods_discount());
                            scanResultBean.setOf_goods_amount(default_Marketreturnorm_orm_list.get(i).getOf_goods_amount());
                            scanResultBean.setGoods_sub_tag(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag());
                            scanResultBean.setGoods_sub_tag2(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag2());
                            scanResultBean.setGoods_tag_remarks(default_Marketreturnorm_orm_list.get(i).getGoods_tag_remarks());
                            scanResultBean.setGoods_tag_ds(default_Marketreturnorm_orm_list.get(i).getGoods_tag_ds());
                            scanResultBean.setStore_id(default_Marketreturnorm_orm_list.get(i).getStore_id());
                            scanResultBean.setStore_name(default_Marketreturnorm_orm_list.get(i).getStore_name());
                            scanResultBean.setSite_id(default_Marketreturnorm_orm_list.get(i).getSite_id());
                            scanResultBean.setSite_name(default_Marketreturnorm_orm_list.get(i).getSite_name());
                            scanResultBean.setGoods_discount(default_Marketreturnorm_orm_list.get(i).getGoods_discount());
                            scanResultBean.setGoods_info_marks(default_Marketreturnorm_orm_list.get(i).getGoods_info_marks());
                            scanResultBean.setGoods_marks(default_Marketreturnorm_orm_list.get(i).getGoods_marks());
                            scanResultBean.setZhejia(default_Marketreturnorm_orm_list.get(i).getZhejia());
                            // Marks the row as restored from the cache rather than freshly
                            // scanned.
                            scanResultBean.setInit(true);

                            // 颜色尺码
                            scanResultBean.setYanse_name(default_Marketreturnorm_orm_list.get(i).getYanse_name());
                            scanResultBean.setYanse_id(default_Marketreturnorm_orm_list.get(i).getYanse_id());
                            scanResultBean.setChima_id(default_Marketreturnorm_orm_list.get(i).getChima_id());
                            scanResultBean.setChima_name(default_Marketreturnorm_orm_list.get(i).getChima_name());

                            list_scan_result.add(scanResultBean);
                            goods_ids.add(scanResultBean.getGoods_id());
                        }
                        // The adapter is refreshed before totals are recomputed from
                        // list_scan_result.
                        adaper.notifyDataSetChanged();
                        totalGoodsData();
                    }
                    //退货单数据
                    if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                        List<StoreMarketreturnTopOrmBean> list = default_MarketreturnToporm_orm_list;

                        for (int i = 0; i < list.size(); i++) {

                            // Any row with a positive customer_id replaces the customer, so the
                            // last such row wins. The adapter needs customer_gp_type as well as
                            // the fields.
                            if (list.get(i).getCustomer_id() > 0) {
                                customer_id = list.get(i).getCustomer_id();
                                customer_name = list.get(i).getCustomer_name();
                                customer_gp_type = list.get(i).getCustomer_gp_type();
                                if (adaper!=null) {
                                    adaper.setCustomer_gp_type(customer_gp_type);
                                }
                            }

                            bill_id = list.get(i).getMarketreturn_id();
                            // Header fields load only from the first row and only while its
                            // marketreturn_id is 0. Any later row just overwrites bill_id.
                            if (bill_id == 0 && i == 0) {
                                initViewStatus();
                                bill_id = list.get(i).getMarketreturn_id();
                                market_code = list.get(i).getMarketreturn_code();
                                // The warehouse name is only taken when store_id is positive, so
                                // the previous label stays otherwise.
                                store_id = list.get(i).getStore_id();
                                if (store_id > 0) {
                                    store_name = list.get(i).getStore_name();
                                    mTvCangku.setText(store_name);
                                }
                                shareModel = list.get(i).getShare();
                                agent_id = list.get(i).getAgent_id();
                                agent_name = list.get(i).getAgent_name();
                                mTvAgent.setText(agent_name);

                                examine_status = list.get(i).getExamine_status();

                                logist_id = list.get(i).getLogist_id();
                                mTvWuliu.setText(list.get(i).getLogist_name());

                                ids = list.get(i).getIds();
                                ids_money =list.get(i).getIds_money();
                                mTvPay.setText( list.get(i).getPay_names());

                                // A null amount counts as 0, but any other non-numeric text throws
                                // NumberFormatException.
                                disSaleNum = Double.parseDouble(list.get(i).getDeduct_amount() == null ? "0" : list.get(i).getDeduct_amount());
                                total_amount  = Double.parseDouble(list.get(i).getTotal_amount() == null ? "0" : list.get(i).getTotal_amount());

                                mTvRemark.setText(list.get(i).getBill_marks());
                                mTvDeliveryId.setText(list.get(i).getDelivery_id() + "");
                                mTvFendianName.setText(list.get(i).getFendian_name());

                                //合计
                                mTvGoodsCount.setText("");
                                mTvCount.setText("");
                                mTvCount.setText("");
                                mTvCount4.setText("");
                                mTvAmount.setText("");
                                mTvAmountHad.setText("");
                                Double TotalAmount = 0.0D;
                                // Only the length test reliably rejects an empty string here. Each
                                // comma-separated piece must parse as a number, so "1,,2" throws
                                // NumberFormatException. For example, "12.5,7.5" sums to 20.0.
                                if (ids_money != "" && ids_money.length() != 0) {
                                    String[] arr = ids_money.split(",");
                                    for (int j = 0; j < arr.length; ++j) {
                                       TotalAmount +=Double.parseDouble(arr[j]);
                                    }

                                    mTvCount4.setText(DoubleUtil.format(total_amount-TotalAmount+""));
                                    // hadSaleNum is only assigned when ids_money has entries.
                                    // Otherwise it keeps whatever value it held before.
                                    hadSaleNum = TotalAmount;
                                }


                                // This excludes disSaleNum, unlike the amount-due text below, so
                                // the two can differ by the deduction amount.
                                haveSaleNum = total_amount - TotalAmount;
                                mTvAmountHad.setText(DoubleUtil.format(TotalAmount+""));//已退
                                // The amount due also subtracts the deduction. With total 100,
                                // paid 20 and deduction 5, this shows 75, while haveSaleNum holds
                                // 80 and the already-returned field shows 20.
                                mTvCount4.setText(DoubleUtil.format(total_amount-TotalAmount.doubleValue()-disSaleNum+""));//应退

                                mTvAmountDis.setText(DoubleUtil.format(disSaleNum+""));


                            }
                        }
                    }
//使用输入框的客户名回显，而不是绝对客户名称
                    form_cuntomer = true;
                    mEtCustomer.setText(customer_name);
                    break;
            }
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_return);
        bindView(getWindow().getDecorView());
        initPageView();
        // If either constructor throws, the exception is only printed and that field stays null.
        try {
            mStoreMarketreturnDbUtils = new StoreMarketreturnDbUtils(mActivity);
            mStoreMarketreturnTopDbUtils = new StoreMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        init();
        // bill_id starts at 0, so init() must run before this check for an existing bill to be
        // detected. An existing bill loads from the server and turns off should_get_orm. A new
        // bill asks the server for a fresh return code and logistics list instead.
        if (bill_id != 0) {
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else {  //新单据，向服务器请求一个新的退货编号
            httpBillCode();
            http_getJxc_logist();
        }
        httpBillSet();

          //是否折叠收缩功能选项
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_marketReturn", false);
        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }


        //客户点查询
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mEtCustomer.getText().toString();
                // The picker opens only for non-empty text that was not caused by the delete key.
                // Both inner branches reset form_cuntomer, so exactly one change after a list
                // return is skipped.
                if (!keywords.isEmpty() && customer_nkeyback) {
                    //  如果不是从列表回来的，就弹出列表
                    if (!form_cuntomer) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        // The request code is 65, and the result handler must match it to receive
                        // the chosen customer.
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                        form_cuntomer = false;
                    }
                    // 如果是从列表回来的，重置列表为否，下次文本再改变的时候，就再打开列表，选择其他客户
                    else {
                        form_cuntomer = false;
                    }
                    // After any change, the next edit is treated as typing again until the delete
                    // key clears this flag.
                    customer_nkeyback = true;
                }
                //文本为空或由删除键引起的改变，不弹出列表，下次改变时恢复
                else {
                    customer_nkeyback = true;
                }
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down of DEL marks the next text change as a deletion. Returning false
                // lets the EditText still perform the delete.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                return false;
            }
        });


    }
}
