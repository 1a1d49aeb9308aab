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
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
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

/**
 * Screen for a market return bill. A locally stored draft is loaded back into the goods list and
 * header fields through the handler. Typing in the customer field opens a customer picker.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {

    private TextView mTvAgent;
    private StoreBillGoodsAdapter adaper;

    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;
    private TextView mTvCangku;
    private TextView mTvWuliu;
    private TextView mTvPay;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;

    String ids = "";
    String ids_money = "";
    List<Integer> goods_ids = new ArrayList<>();

    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private int customer_id = 0;
    private int customer_gp_type = 0;
    private String customer_name;
    private int agent_id;
    private String agent_name;
    private int store_id;
    private String store_name;
    private int logist_id;
    private double total_amount = 0.0;
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = -1;
    ShareModel shareModel;
    private EditText mTvRemark;

    private boolean zhedie = false;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;

    public double disSaleNum;
    public double hadSaleNum;
    public double haveSaleNum;


    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    private EditText mEtCustomer;
    private StoreMarketreturnDbUtils mStoreMarketreturnDbUtils;
    private StoreMarketreturnTopDbUtils mStoreMarketreturnTopDbUtils;
    private StoreMarketreturnOrmGoodsBean StoreMarketreturnOrmGoodsBean;
    private StoreMarketreturnTopOrmBean StoreMarketreturnTopOrmBean;
    List<StoreMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    private boolean should_get_orm = true;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     * handleMessage writes to views, so messages must arrive on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 loads the stored draft into the screen. Goods rows come first, then the
            // header fields.
            if (msg.what == 0) {
                //如果订单明细存在，则读取
                if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                    // Both lists are cleared before they are refilled, so a repeated message does
                    // not add duplicates. goods_ids keeps the same order as list_scan_result.
                    goods_ids.clear();
                    list_scan_result.clear();
                    for (int i = 0; i < default_Marketreturnorm_orm_list.size(); i++) {
                        ScanResultBean bean = new ScanResultBean();
                        bean.setGoods_id(default_Marketreturnorm_orm_list.get(i).getGoods_id());
                        bean.setGoods_name(default_Marketreturnorm_orm_list.get(i).getGoods_name());
                        bean.setGoods_sn(default_Marketreturnorm_orm_list.get(i).getGoods_sn());
                        bean.setGoods_tag(default_Marketreturnorm_orm_list.get(i).getGoods_tag());
                        bean.setGoods_spec(default_Marketreturnorm_orm_list.get(i).getGoods_spec());
                        bean.setGoods_model(default_Marketreturnorm_orm_list.get(i).getGoods_model());
                        bean.setGood_code(default_Marketreturnorm_orm_list.get(i).getGood_code());
                        bean.setGoods_price(default_Marketreturnorm_orm_list.get(i).getGoods_price());
                        bean.setGoods_price1(default_Marketreturnorm_orm_list.get(i).getGoods_price1());
                        bean.setGoods_price2(default_Marketreturnorm_orm_list.get(i).getGoods_price2());
                        bean.setGoods_price3(default_Marketreturnorm_orm_list.get(i).getGoods_price3());
                        bean.setGoods_price4(default_Marketreturnorm_orm_list.get(i).getGoods_price4());
                        bean.setGoods_price5(default_Marketreturnorm_orm_list.get(i).getGoods_price5());
                        bean.setGoods_price6(default_Marketreturnorm_orm_list.get(i).getGoods_price6());
                        bean.setGoods_ph_price(default_Marketreturnorm_orm_list.get(i).getGoods_ph_price());
                        bean.setGoods_average_in_price(default_Marketreturnorm_orm_list.get(i).getGoods_average_in_price());
                        bean.setGoods_cost_price(default_Marketreturnorm_orm_list.get(i).getGoods_cost_price());
                        bean.setSc_last_price(default_Marketreturnorm_orm_list.get(i).getSc_last_price());
                        bean.setNumber(default_Marketreturnorm_orm_list.get(i).getNumber());
                        bean.setSecond_number(default_Marketreturnorm_orm_list.get(i).getSecond_number());
                        bean.setGoods_unit_relation(default_Marketreturnorm_orm_list.get(i).getGoods_unit_relation());
                        bean.setGoods_img(default_Marketreturnorm_orm_list.get(i).getGoods_img());
                        bean.setGoods_big_img(default_Marketreturnorm_orm_list.get(i).getGoods_big_img());
                        bean.setLast_goods_price(default_Marketreturnorm_orm_list.get(i).getLast_goods_price());
                        bean.setLast_unit_relation(default_Marketreturnorm_orm_list.get(i).getLast_unit_relation());
                        bean.setLast_goods_unit(default_Marketreturnorm_orm_list.get(i).getLast_goods_unit());
                        bean.setLast_ph_price(default_Marketreturnorm_orm_list.get(i).getLast_ph_price());
                        bean.setGoods_count(default_Marketreturnorm_orm_list.get(i).getGoods_count());
                        bean.setGoods_unit(default_Marketreturnorm_orm_list.get(i).getGoods_unit());
                        bean.setUnit_list(default_Marketreturnorm_orm_list.get(i).getUnit_list());
                        bean.setUnit(default_Marketreturnorm_orm_list.get(i).getUnit());
                        bean.setUnit_desc(default_Marketreturnorm_orm_list.get(i).getUnit_desc());
                        bean.setUnit_relation(default_Marketreturnorm_orm_list.get(i).getUnit_relation());
                        bean.setUnit_count(default_Marketreturnorm_orm_list.get(i).getUnit_count());
                        bean.setUnit_price(default_Marketreturnorm_orm_list.get(i).getUnit_price());
                        bean.setDefault_unit(default_Marketreturnorm_orm_list.get(i).getDefault_unit());
                        bean.setPresent_price(default_Marketreturnorm_orm_list.get(i).getPresent_price());

                        bean.setOf_unit(default_Marketreturnorm_orm_list.get(i).getOf_unit());
                        bean.setOf_unit_relation(default_Marketreturnorm_orm_list.get(i).getOf_unit_relation());
                        bean.setOf_unit_count(default_Marketreturnorm_orm_list.get(i).getOf_unit_count());
                        bean.setOf_unit_price(default_Marketreturnorm_orm_list.get(i).getOf_unit_price());
                        bean.setOf_unit_desc(default_Marketreturnorm_orm_list.get(i).getOf_unit_desc());
                        bean.setOf_goods_count(default_Marketreturnorm_orm_list.get(i).getOf_goods_count());
                        bean.setOf_goods_price(default_Marketreturnorm_orm_list.get(i).getOf_goods_price());
                        bean.setOf_goods_discount(default_Marketreturnorm_orm_list.get(i).getOf_goods_discount());
                        bean.setOf_goods_amount(default_Marketreturnorm_orm_list.get(i).getOf_goods_amount());
                        bean.setGoods_sub_tag(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag());
                        bean.setGoods_sub_tag2(default_Marketreturnorm_orm_list.get(i).getGoods_sub_tag2());
                        bean.setGoods_tag_remarks(default_Marketreturnorm_orm_list.get(i).getGoods_tag_remarks());
                        bean.setGoods_tag_ds(default_Marketreturnorm_orm_list.get(i).getGoods_tag_ds());

                        bean.setStore_id(default_Marketreturnorm_orm_list.get(i).getStore_id());
                        bean.setStore_name(default_Marketreturnorm_orm_list.get(i).getStore_name());
                        bean.setSite_id(default_Marketreturnorm_orm_list.get(i).getSite_id());
                        bean.setSite_name(default_Marketreturnorm_orm_list.get(i).getSite_name());
                        bean.setGoods_discount(default_Marketreturnorm_orm_list.get(i).getGoods_discount());
                        bean.setGoods_info_marks(default_Marketreturnorm_orm_list.get(i).getGoods_info_marks());

                        bean.setGoods_marks(default_Marketreturnorm_orm_list.get(i).getGoods_marks());
                        bean.setZhejia(default_Marketreturnorm_orm_list.get(i).getZhejia());
                        bean.setInit(true);
                        bean.setYanse_name(default_Marketreturnorm_orm_list.get(i).getYanse_name());
                        bean.setYanse_id(default_Marketreturnorm_orm_list.get(i).getYanse_id());
                        bean.setChima_id(default_Marketreturnorm_orm_list.get(i).getChima_id());
                        bean.setChima_name(default_Marketreturnorm_orm_list.get(i).getChima_name());
                        list_scan_result.add(bean);
                        goods_ids.add(bean.getGoods_id());
                    }
                    // The adapter is notified and the totals are recomputed only after the whole
                    // list has been rebuilt.
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                }

                //如果订单存在，则读取
                if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                    for (int i = 0; i < default_MarketreturnToporm_orm_list.size(); i++) {
                        // Any header row with a customer id above 0 sets the customer, so the last
                        // such row wins. Rows with id 0 leave the customer unchanged.
                        if (default_MarketreturnToporm_orm_list.get(i).getCustomer_id() > 0) {
                            customer_id = default_MarketreturnToporm_orm_list.get(i).getCustomer_id();
                            customer_name = default_MarketreturnToporm_orm_list.get(i).getCustomer_name();
                            customer_gp_type = default_MarketreturnToporm_orm_list.get(i).getCustomer_gp_type();
                        }
                        // bill_id is overwritten on every pass, so after the loop it holds the
                        // last row's id.
                        bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                        // Header fields are filled only from the first row, and only when its id
                        // is 0. Otherwise none of these views are touched.
                        if (bill_id == 0 && i == 0) {

                            initViewStatus();

                            bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                            market_code = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_code();
                            store_id = default_MarketreturnToporm_orm_list.get(i).getStore_id();
                            // With no store id, the warehouse view keeps whatever it showed
                            // before.
                            if (store_id > 0) {
                                store_name = default_MarketreturnToporm_orm_list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel = default_MarketreturnToporm_orm_list.get(i).getShare();
                            agent_id = default_MarketreturnToporm_orm_list.get(i).getAgent_id();
                            agent_name = default_MarketreturnToporm_orm_list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);
                            examine_status = default_MarketreturnToporm_orm_list.get(i).getExamine_status();
                            logist_id = default_MarketreturnToporm_orm_list.get(i).getLogist_id();
                            mTvWuliu.setText(default_MarketreturnToporm_orm_list.get(i).getLogist_name());
                            //品名ID
                            ids = default_MarketreturnToporm_orm_list.get(i).getIds();
                            //品名ID和金额
                            ids_money = default_MarketreturnToporm_orm_list.get(i).getIds_money();

                            // This local shadows the hadSaleNum field. The field is updated only
                            // inside the ids_money branch below.
                            double hadSaleNum = 0.0;//标记已销金额
                            //支付方式
                            mTvPay.setText(default_MarketreturnToporm_orm_list.get(i).getPay_names());
                            // A null amount becomes 0. Any other text that is not a number makes
                            // parseDouble throw NumberFormatException.
                            disSaleNum = Double.parseDouble(null == default_MarketreturnToporm_orm_list.get(i).getDeduct_amount() ? "0" : default_MarketreturnToporm_orm_list.get(i).getDeduct_amount());
                            total_amount = Double.parseDouble(null == default_MarketreturnToporm_orm_list.get(i).getTotal_amount() ? "0" : default_MarketreturnToporm_orm_list.get(i).getTotal_amount());
                            //备注
                            mTvRemark.setText(default_MarketreturnToporm_orm_list.get(i).getBill_marks());

                            mTvDeliveryId.setText(default_MarketreturnToporm_orm_list.get(i).getDelivery_id() + "");
                            //分店名称
                            mTvFendianName.setText(default_MarketreturnToporm_orm_list.get(i).getFendian_name());


                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");
                            // The length check is what excludes an empty string. ids_money must
                            // not be null here, or length() throws.
                            if (ids_money != "" && ids_money.length() != 0) {
                                // ids_money is a comma-separated list of amounts that are summed.
                                // For example, "10.5,4.5" gives 15.
                                String[] strings = ids_money.split(",");
                                for (int j = 0; j < strings.length; j++) {
                                    hadSaleNum = hadSaleNum + Double.parseDouble(strings[j]);
                                }
                                // This value is replaced at the end of the block by one that also
                                // subtracts the deduction.
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum + ""));
                                MarketReturnActivity.this.hadSaleNum = hadSaleNum; //已销金额
                            }
                            // haveSaleNum does not subtract the deduction. With total 100 and
                            // already-received 15, it is 85.
                            haveSaleNum = total_amount - hadSaleNum;    //应收 = 总额 - 已收
                            mTvAmountHad.setText(DoubleUtil.format(hadSaleNum + ""));
                            // The displayed balance is total minus received minus deduction. For
                            // example, 100 - 15 - 5 = 80.
                            mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum - disSaleNum + ""));
                            mTvAmountDis.setText(DoubleUtil.format(disSaleNum + ""));

                        }

                    }

                }
                // The flag is set before setText so the TextWatcher treats this change as
                // programmatic and does not open the customer picker. The watcher then clears the
                // flag.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);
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

        // If either helper fails to construct, the exception is only logged and that field stays
        // null.
        try {
            mStoreMarketreturnDbUtils = new StoreMarketreturnDbUtils(mActivity);
            mStoreMarketreturnTopDbUtils = new StoreMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        init();

        // A bill id of 0 starts a new bill, so a bill code and the logistics list are requested.
        // Otherwise the existing bill's detail is loaded.
        if (bill_id == 0) {
            httpBillCode();

            http_getJxc_logist();
        } else {
            // The flag is cleared before the detail request is sent, so it is already false when
            // the response is handled.
            should_get_orm = false;
            httpBillDetail(bill_id);
        }

        httpBillSet();

        // The expanded or collapsed state of the extra section is saved under this key and
        // defaults to collapsed. The toggle text offers the opposite action.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_marketReturn", false);
        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The picker opens only when the text is non-empty, the last key was not delete,
                // and the change did not come from code.
                String customer = mEtCustomer.getText().toString();
                if (!customer.isEmpty() && customer_nkeyback) {
                    if (!form_cuntomer) {
                        //跳转选择客户
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", customer);
                        // Request code 65 identifies the customer picker result for this screen.
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                    // The delete guard is reset after every change, so only the change that
                    // directly follows a delete key is skipped.
                    customer_nkeyback = true;
                } else {
                    // An empty field or a change right after a delete never opens the picker.
                    customer_nkeyback = true;
                }
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is counted, so erasing text does not open the
                // picker. Soft keyboards are not required to send key events, so this may not fire
                // for them.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });
    }


}
