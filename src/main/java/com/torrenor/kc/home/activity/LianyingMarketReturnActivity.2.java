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
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopOrmBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

    private StoreBillGoodsAdapter adaper;
    private EditText mEtCustomer;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private TextView mTvCangku;
    private TextView mTvAgent;
    private TextView mTvWuliu;
    private TextView mTvPay;
    private EditText mTvRemark;
    private TextView mTvDeliveryId;
    private TextView mTvFendianName;
    private TextView mTvGoodsCount;
    private TextView mTvCount;
    private TextView mTvCount4;
    private TextView mTvAmount;
    private TextView mTvAmountHad;
    private TextView mTvAmountDis;

    private int store_id;
    private String store_name;
    private int agent_id, customer_id = 0;
    private int customer_gp_type = 0;
    private String agent_name, customer_name;
    private int logist_id;
    String ids = "";
    String ids_money = "";

    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    private double total_amount = 0;

    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = -1;
    public double disSaleNum, hadSaleNum, haveSaleNum;

    ShareModel shareModel;

    List<StoreLianyingMarketreturnOrmGoodsBean> default_Marketreturnorm_orm_list = null;
    List<StoreLianyingMarketreturnTopOrmBean> default_MarketreturnToporm_orm_list = null;
    private boolean should_get_orm = true;

    private StoreLianyingMarketreturnDbUtils mStoreLianyingMarketreturnDbUtils; //数据库操作类
    private StoreLianyingMarketreturnTopDbUtils mStoreLianyingMarketreturnTopDbUtils; //数据库操作类
    /**
     * Runs on the thread that built the activity, the main thread, so it may touch views. Message
     * 0 restores the locally saved return draft: goods rows first, then header rows.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            if(msg.what == 0 ){

                // The goods restore only runs when at least one local goods row exists; with none,
                // the current list and totals are left untouched.
                if (default_Marketreturnorm_orm_list != null && default_Marketreturnorm_orm_list.size() > 0) {
                    // 退货单本地到货商品
                    goods_ids.clear();
                    list_scan_result.clear();
                    for (StoreLianyingMarketreturnOrmGoodsBean dd_item : default_Marketreturnorm_orm_list) {
                        ScanResultBean itemBean = new ScanResultBean();
                        itemBean.setGoods_id(dd_item.getGoods_id());
                        itemBean.setGoods_name(dd_item.getGoods_name());
                        itemBean.setGoods_sn(dd_item.getGoods_sn());
                        itemBean.setGoods_tag(dd_item.getGoods_tag());
                        itemBean.setGoods_spec(dd_item.getGoods_spec());
                        itemBean.setGoods_model(dd_item.getGoods_model());
                        itemBean.setGood_code(dd_item.getGood_code());
                        itemBean.setGoods_price(dd_item.getGoods_price());
                        itemBean.setGoods_price1(dd_item.getGoods_price1());
                        itemBean.setGoods_price2(dd_item.getGoods_price2());
                        itemBean.setGoods_price3(dd_item.getGoods_price3());
                        itemBean.setGoods_price4(dd_item.getGoods_price4());
                        itemBean.setGoods_price5(dd_item.getGoods_price5());
                        itemBean.setGoods_price6(dd_item.getGoods_price6());
                        itemBean.setGoods_ph_price(dd_item.getGoods_ph_price());
                        itemBean.setGoods_average_in_price(dd_item.getGoods_average_in_price());
                        itemBean.setGoods_cost_price(dd_item.getGoods_cost_price());
                        itemBean.setSc_last_price(dd_item.getSc_last_price());
                        itemBean.setNumber(dd_item.getNumber());
                        itemBean.setSecond_number(dd_item.getSecond_number());
                        itemBean.setGoods_unit_relation(dd_item.getGoods_unit_relation());
                        itemBean.setGoods_img(dd_item.getGoods_img());
                        itemBean.setGoods_big_img(dd_item.getGoods_big_img());
                        itemBean.setLast_goods_price(dd_item.getLast_goods_price());
                        itemBean.setLast_unit_relation(dd_item.getLast_unit_relation());
                        itemBean.setLast_goods_unit(dd_item.getLast_goods_unit());
                        itemBean.setLast_ph_price(dd_item.getLast_ph_price());
                        itemBean.setGoods_count(dd_item.getGoods_count());
                        itemBean.setGoods_unit(dd_item.getGoods_unit());
                        itemBean.setUnit_list(dd_item.getUnit_list());

                        itemBean.setUnit(dd_item.getUnit());
                        itemBean.setUnit_desc(dd_item.getUnit_desc());
                        itemBean.setUnit_relation(dd_item.getUnit_relation());
                        itemBean.setUnit_count(dd_item.getUnit_count());
                        itemBean.setUnit_price(dd_item.getUnit_price());
                        itemBean.setDefault_unit(dd_item.getDefault_unit());
                        itemBean.setPresent_price(dd_item.getPresent_price());
                        itemBean.setOf_unit(dd_item.getOf_unit());

                        itemBean.setOf_unit_relation(dd_item.getOf_unit_relation());
                        itemBean.setOf_unit_count(dd_item.getOf_unit_count());
                        itemBean.setOf_unit_price(dd_item.getOf_unit_price());
                        itemBean.setOf_unit_desc(dd_item.getOf_unit_desc());

                        itemBean.setOf_goods_count(dd_item.getOf_goods_count());
                        itemBean.setOf_goods_price(dd_item.getOf_goods_price());
                        itemBean.setOf_goods_discount(dd_item.getOf_goods_discount());
                        itemBean.setOf_goods_amount(dd_item.getOf_goods_amount());

                        itemBean.setGoods_sub_tag(dd_item.getGoods_sub_tag());
                        itemBean.setGoods_sub_tag2(dd_item.getGoods_sub_tag2());
                        itemBean.setGoods_tag_remarks(dd_item.getGoods_tag_remarks());
                        itemBean.setGoods_tag_ds(dd_item.getGoods_tag_ds());
                        itemBean.setStore_id(dd_item.getStore_id());

                        itemBean.setStore_name(dd_item.getStore_name());
                        itemBean.setSite_id(dd_item.getSite_id());
                        itemBean.setSite_name(dd_item.getSite_name());
                        itemBean.setGoods_discount(dd_item.getGoods_discount());


                        itemBean.setGoods_info_marks(dd_item.getGoods_info_marks());
                        itemBean.setGoods_marks(dd_item.getGoods_marks());
                        itemBean.setZhejia(dd_item.getZhejia());

                        itemBean.setInit(true);

                        itemBean.setYanse_name(dd_item.getYanse_name());
                        itemBean.setYanse_id(dd_item.getYanse_id());
                        itemBean.setChima_id(dd_item.getChima_id());
                        itemBean.setChima_name(dd_item.getChima_name());

                        list_scan_result.add(itemBean);
                        goods_ids.add(itemBean.getGoods_id());

                    }
                    // The adapter is notified and the totals are recomputed only after the whole
                    // list has been rebuilt.
                    adaper.notifyDataSetChanged();
                    totalGoodsData();

                }

                if (default_MarketreturnToporm_orm_list != null && default_MarketreturnToporm_orm_list.size() > 0) {
                    // 退货单本地到货单
                    for (int i = 0; i < default_MarketreturnToporm_orm_list.size(); i++) {
                        // Later rows overwrite earlier ones, so the customer comes from the last
                        // row whose customer_id is above 0.
                        if(default_MarketreturnToporm_orm_list.get(i).getCustomer_id() > 0){
                            customer_id = default_MarketreturnToporm_orm_list.get(i).getCustomer_id();
                            customer_name = default_MarketreturnToporm_orm_list.get(i).getCustomer_name();
                            customer_gp_type = default_MarketreturnToporm_orm_list.get(i).getCustomer_gp_type();
                        }
                        //本地bill_id 不为0时不处理
                        bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                        if (bill_id != 0) {
                            continue;
                        }
                        // The header fields are filled only from row 0, and only when its
                        // marketreturn_id is 0.
                        if (i == 0) { // 只处理第一条数据
                            initViewStatus();
                            bill_id = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_id();
                            market_code  = default_MarketreturnToporm_orm_list.get(i).getMarketreturn_code();
                            store_id = default_MarketreturnToporm_orm_list.get(i).getStore_id();
                            if(store_id > 0){
                                store_name = default_MarketreturnToporm_orm_list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }
                            shareModel =  default_MarketreturnToporm_orm_list.get(i).getShare();
                            agent_id = default_MarketreturnToporm_orm_list.get(i).getAgent_id();
                            agent_name = default_MarketreturnToporm_orm_list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);
                            examine_status = default_MarketreturnToporm_orm_list.get(i).getExamine_status();

                            logist_id = default_MarketreturnToporm_orm_list.get(i).getLogist_id();
                            mTvWuliu.setText(default_MarketreturnToporm_orm_list.get(i).getLogist_name());

                            ids = default_MarketreturnToporm_orm_list.get(i).getIds();
                            ids_money = default_MarketreturnToporm_orm_list.get(i).getIds_money();
                            mTvPay.setText(default_MarketreturnToporm_orm_list.get(i).getPay_names());
                            // A null amount counts as 0. A non-numeric string throws
                            // NumberFormatException.
                            disSaleNum = Double.parseDouble(default_MarketreturnToporm_orm_list.get(i).getDeduct_amount() == null ? "0" : default_MarketreturnToporm_orm_list.get(i).getDeduct_amount());
                            total_amount = Double.parseDouble(default_MarketreturnToporm_orm_list.get(i).getTotal_amount() == null ? "0" : default_MarketreturnToporm_orm_list.get(i).getTotal_amount());


                            mTvRemark.setText(default_MarketreturnToporm_orm_list.get(i).getBill_marks());
                            mTvDeliveryId.setText(default_MarketreturnToporm_orm_list.get(i).getDelivery_id()+ "");
                            mTvFendianName.setText(default_MarketreturnToporm_orm_list.get(i).getFendian_name());

                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");


                            // This local shadows the field hadSaleNum. The field is written only
                            // when ids_money is non-empty.
                            Double hadSaleNum = 0.0;
                            if (ids_money != "" && ids_money.length() != 0) {
                                // ids_money holds comma-separated paid amounts, for example
                                // "30,20.5" giving 50.5. An empty element such as "30,,20" makes
                                // parseDouble throw.
                                String[] array = ids_money.split(",");
                                for (int n = 0; n < array.length; n++) {

                                    hadSaleNum += Double.parseDouble(array[n]);
                                }
                                mTvCount4.setText(DoubleUtil.format(total_amount - hadSaleNum + ""));
                                LianyingMarketReturnActivity.this.hadSaleNum = hadSaleNum;
                            }
                            // The remaining amount excludes the deduction. With a total of 100 and
                            // 50.5 paid, haveSaleNum is 49.5.
                            haveSaleNum = total_amount - hadSaleNum;

                            mTvAmountHad.setText(DoubleUtil.format(hadSaleNum + ""));
                            // The displayed remainder also subtracts the deduction. With 100
                            // total, 50.5 paid and 10 deducted, it shows 39.5.
                            mTvCount4.setText(DoubleUtil.format((total_amount - hadSaleNum  - disSaleNum) + ""));
                            mTvAmountDis.setText(DoubleUtil.format( disSaleNum + ""));

                        }
                    }
                }
                // The flag is set before setText so that the programmatic customer fill is
                // swallowed by afterTextChanged instead of opening the customer selector.
                form_cuntomer = true;
                mEtCustomer.setText(customer_name);

            }
        }
    } ;

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();
    private boolean zhedie = false ;
    private boolean form_cuntomer = false  ;
    private boolean customer_nkeyback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_return);

        bindView(getWindow().getDecorView());
        initPageView();

        // If SQLException is thrown, both DB helpers stay null.
        try {
            mStoreLianyingMarketreturnDbUtils = new StoreLianyingMarketreturnDbUtils(mActivity);
            mStoreLianyingMarketreturnTopDbUtils = new StoreLianyingMarketreturnTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        init();

        // A shouyan_market_id extra takes precedence over both the bill-detail path and the
        // new-bill path.
        int shouyan_market_id = getIntent().getIntExtra("shouyan_market_id", 0);
        if (shouyan_market_id > 0) {
            http_get_shouyan_market_dan(shouyan_market_id);
        } else {
            // bill_id is whatever init() left. A non-zero value loads the server detail and clears
            // should_get_orm.
            if(bill_id != 0){
                should_get_orm = false ;
                httpBillDetail(bill_id);
            }else{
                // For a new bill, a bill code and logistics data are requested.
                httpBillCode();
                http_getJxc_logist();
            }
        }
        // The bill settings request runs on every path.
        httpBillSet();

        // The expand/collapse state of the extra section is persisted under this key and defaults
        // to collapsed.
        Boolean isopen = SPUtils.getBoolean(mActivity, "zhedie_lianying_marketReturn", false);
        this.zhedie = isopen;
        if (isopen) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }


        // Typed text opens CustomerSelectActivity with request code 65. customer_nkeyback starts
        // false, so the first text change is ignored.
        mEtCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywords = mEtCustomer.getText().toString() ;
                // 重写afterTextChanged 方法
                if (keywords.isEmpty() || customer_nkeyback == false) {
                    customer_nkeyback = true ;
                    return;
                }
                // form_cuntomer suppresses exactly one change after a programmatic fill, then it
                // is cleared.
                if (form_cuntomer) {
                    form_cuntomer = false;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords", keywords);
                    IntentUtil.intentOnActivityResult(mActivity,  CustomerSelectActivity.class, bundle, 65);
                    form_cuntomer = false;
                }
                customer_nkeyback = true ;
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            // 设置监听
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of delete is counted, so one press marks one following text
                // change to skip.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN ) {
                    customer_nkeyback = false ;
                }
                // Returning false lets the EditText still handle the key, so the character is
                // actually deleted.
                return false;
            }
        });

    }
}
