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
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketOrmGoodsBean;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopOrmBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//联营报单
public class LianyingMarketActivity extends BasePrintLabelActivity{
    private int store_id;
    private String store_name;
    private int agent_id;
    private String agent_name;
    private int department_id;
    private String department_name;
    private String customer_name;
    private int customer_id = 0;
    private int customer_gp_type=0;
    String ids="";
    String ids_money="";
    List<Integer> goods_ids = new ArrayList<>();

    ShareModel shareModel;
    private int logist_id;

    List<ScanResultBean> list_scan_result = new ArrayList<>(); //接收扫描、扫码结果数据

    private TextView mBackName;
    private EditText mEtCustomer;
    private TextView mTvAgent;
    private TextView mTvDeliveryId;
    private EditText mTvDepartment;//销售部门
    private EditText mTvRemark;
    private TextView mTvCangku;//仓库
    private TextView mTvAmount;//金额
    private TextView mTvGoodsCount;//商品数目
    private MarketGoodsAdapter adaper;
    private EditText mTvLogistWaitGet;

    private TextView mTvPay;//结算方式
    private TextView mTvFendianName;
    private TextView mTvCount;
    private TextView mTvWuliu;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private TextView mTvAmountHad;
    private TextView mTvCount4;
    private TextView mTvAmountDis;


    private double total_amount=0;//总金额
    /**
     * Total minus the amount already settled. The discount is not subtracted.
     */
    public double haveSaleNum;//应结算总金额
    public double hadSaleNum;//已结算费用
    public double disSaleNum;//优惠费用
    private int bill_id = 0;
    private String market_code = "";
    private int examine_status = 0;

    private int preset_price = 0;

    private boolean zhedie = false;//是否折叠
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;

    /**
     * Rows read from the local tables, consumed by message 0 of the handler.
     */
    List<StoreLianyingMarketOrmGoodsBean> default_Marketorm_orm_list=null;
    List<StoreLianyingMarketTopOrmBean> default_MarketToporm_orm_list=null;
    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * activity. Message 0 restores the saved header and goods into the views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){

                if(default_MarketToporm_orm_list!=null&&default_MarketToporm_orm_list.size()>0){
                    List<StoreLianyingMarketTopOrmBean> list = default_MarketToporm_orm_list;
                    for (int i = 0; i < list.size(); i++) {

                        // Only the first stored header row is restored, and only while no bill id
                        // is known yet. Later rows and later messages never change the header
                        // fields.
                        if(bill_id==0&&i==0){
                            if(list.get(i).getCustomer_id()>0){
                                customer_id=list.get(i).getCustomer_id();//联营单选择客户
                                customer_name =list.get(i).getCustomer_name();
                                customer_gp_type =list.get(i).getCustomer_gp_type();
                                preset_price=list.get(i).getPreset_price();
                            }else {
                                customer_gp_type=0;
                                preset_price=0;
                            }
                            // Copied into the application-wide static so that other screens read
                            // the same price mode as this bill.
                            MyApplication.preset_price=preset_price;

                            // bill_id is assigned before initViewStatus() runs, so that call
                            // already sees the restored bill id.
                            bill_id=list.get(i).getMarket_id();
                            initViewStatus();

                            bill_id = list.get(i).getMarket_id();
                            market_code = list.get(i).getMarket_code();
                            store_id=list.get(i).getStore_id();
                            if(store_id>0){
                                store_name=list.get(i).getStore_name();
                                mTvCangku.setText(store_name);
                            }

                            shareModel = list.get(i).getShare();
                            agent_id=list.get(i).getAgent_id();
                            agent_name=list.get(i).getAgent_name();
                            mTvAgent.setText(agent_name);

                            department_id=list.get(i).getDepartment_id();
                            department_name = list.get(i).getDepartment_name();
                            mTvDepartment.setText(department_name);

                            examine_status = list.get(i).getExamine_status();

                            logist_id=list.get(i).getLogist_id();
                            mTvWuliu.setText(list.get(i).getLogist_name());

                            ids = list.get(i).getIds();
                            ids_money = list.get(i).getIds_money();
                            mTvPay.setText(list.get(i).getPay_names());
                            // parseDouble throws on an empty or non-numeric stored amount, so both
                            // amount fields must hold numbers.
                            disSaleNum=Double.parseDouble(list.get(i).getDeduct_amount());
                            total_amount=Double.parseDouble(list.get(i).getTotal_amount());
                            mTvRemark.setText(list.get(i).getBill_marks());
                            mTvLogistWaitGet.setText(list.get(i).getLogist_wait_get());
                            // Concatenating with "" passes text to setText, so a numeric id is
                            // never read as a string resource id.
                            mTvDeliveryId.setText(""+list.get(i).getDelivery_id());
                            mTvFendianName.setText(list.get(i).getFendian_name());
                            sc_tel = list.get(i).getSc_tel();
                            sc_address = list.get(i).getSc_address();
                            sc_name = list.get(i).getSc_name();

                            mTvGoodsCount.setText("");
                            mTvCount.setText("");
                            mTvCount.setText("");
                            mTvCount4.setText("");
                            mTvAmount.setText("");
                            mTvAmountHad.setText("");

                            Double amount = 0.0d;
                            // With an empty ids_money the sum is skipped, amount stays 0 and
                            // hadSaleNum keeps its previous value.
                            if(ids_money!=""&&ids_money.length()!=0){
                                String[] array = ids_money.split(",");
                                for(int j=0;j<array.length;j++){
                                    amount += Double.parseDouble(array[j]);
                                }
                                mTvCount4.setText(DoubleUtil.format(""+(total_amount-amount)));//未结算
                                hadSaleNum =amount;//已结算
                            }

                            // Example: total_amount 100 and ids_money "10,20.5" give amount 30.5,
                            // so haveSaleNum is 69.5. The discount is not subtracted here.
                            haveSaleNum=total_amount-amount;//应结算总金额:应结算=总费用-已结算

                            mTvAmountHad.setText(DoubleUtil.format(""+amount));  //已结算费用

                            // This replaces the unsettled value written above. With the numbers
                            // above and a deduct_amount of 5, it shows 64.5.
                            mTvCount4.setText(DoubleUtil.format(""+(total_amount-amount-disSaleNum)));//应结算费用

                            mTvAmountDis.setText(DoubleUtil.format(""+disSaleNum));  //优惠费用

                        }
                    }
                }

                // Set before filling the customer box so that the TextWatcher treats this
                // programmatic text as restored and does not open the customer picker; the watcher
                // clears the flag again.
                form_cuntomer=true;
                mEtCustomer.setText(customer_name);

                if(default_Marketorm_orm_list!=null&&default_Marketorm_orm_list.size()>0) {
                    // Both lists are cleared before rebuilding so a repeated restore does not
                    // duplicate goods. An empty or null stored goods list leaves the current items
                    // untouched.
                    goods_ids.clear();
                    list_scan_result.clear();

                    List<StoreLianyingMarketOrmGoodsBean> goodsOrmBeans = default_Marketorm_orm_list;
                    for (int i = 0; i < goodsOrmBeans.size(); i++) {
                        ScanResultBean item = new ScanResultBean();
                        item.setGoods_id(goodsOrmBeans.get(i).getGoods_id());
                        item.setGoods_name(goodsOrmBeans.get(i).getGoods_name());
                        item.setGoods_sn(goodsOrmBeans.get(i).getGoods_sn());
                        item.setGoods_tag(goodsOrmBeans.get(i).getGoods_tag());
                        item.setGoods_spec(goodsOrmBeans.get(i).getGoods_spec());
                        item.setGoods_model(goodsOrmBeans.get(i).getGoods_model());
                        item.setGood_code(goodsOrmBeans.get(i).getGood_code());

                        item.setGoods_price(goodsOrmBeans.get(i).getGoods_price() );
                        item.setGoods_price1(goodsOrmBeans.get(i).getGoods_price1());
                        item.setGoods_price2(goodsOrmBeans.get(i).getGoods_price2());
                        item.setGoods_price3(goodsOrmBeans.get(i).getGoods_price3());
                        item.setGoods_price4(goodsOrmBeans.get(i).getGoods_price4());
                        item.setGoods_price5(goodsOrmBeans.get(i).getGoods_price5());
                        item.setGoods_price6(goodsOrmBeans.get(i).getGoods_price6());
                        item.setGoods_ph_price(goodsOrmBeans.get(i).getGoods_ph_price());

                        item.setGoods_average_in_price(goodsOrmBeans.get(i).getGoods_average_in_price());
                        item.setGoods_cost_price(goodsOrmBeans.get(i).getGoods_cost_price());
                        item.setGoods_cost_price_show(goodsOrmBeans.get(i).getGoods_cost_price_show());
                        item.setGoods_retail_price(goodsOrmBeans.get(i).getGoods_retail_price());
                        item.setGoods_alliance_price(goodsOrmBeans.get(i).getGoods_alliance_price());
                        item.setGoods_average_in_price_show(goodsOrmBeans.get(i).getGoods_average_in_price_show());
                        item.setSc_last_price(goodsOrmBeans.get(i).getSc_last_price());
                        item.setNumber(goodsOrmBeans.get(i).getNumber());
                        item.setSecond_number(goodsOrmBeans.get(i).getSecond_number());
                        item.setGoods_unit_relation(goodsOrmBeans.get(i).getGoods_unit_relation());
                        item.setGoods_img(goodsOrmBeans.get(i).getGoods_img());
                        item.setGoods_big_img(goodsOrmBeans.get(i).getGoods_big_img());
                        item.setLast_goods_price(goodsOrmBeans.get(i).getLast_goods_price());
                        item.setLast_unit_relation(goodsOrmBeans.get(i).getLast_unit_relation());
                        item.setLast_goods_unit(goodsOrmBeans.get(i).getLast_goods_unit());
                        item.setLast_ph_price(goodsOrmBeans.get(i).getLast_ph_price());
                        item.setGoods_count(goodsOrmBeans.get(i).getGoods_count());
                        item.setGoods_unit(goodsOrmBeans.get(i).getGoods_unit());
                        item.setUnit_list(goodsOrmBeans.get(i).getUnit_list());
                        item.setUnit(goodsOrmBeans.get(i).getUnit());
                        item.setUnit_desc(goodsOrmBeans.get(i).getUnit_desc());
                        item.setUnit_relation(goodsOrmBeans.get(i).getUnit_relation());
                        item.setUnit_count(goodsOrmBeans.get(i).getUnit_count());
                        item.setUnit_price(goodsOrmBeans.get(i).getUnit_price());
                        item.setDefault_unit(goodsOrmBeans.get(i).getDefault_unit());
                        item.setPresent_price(goodsOrmBeans.get(i).getPresent_price());
                        item.setOf_unit(goodsOrmBeans.get(i).getOf_unit());
                        item.setOf_unit_relation(goodsOrmBeans.get(i).getOf_unit_relation());
                        item.setOf_unit_count(goodsOrmBeans.get(i).getOf_unit_count());
                        item.setOf_unit_price(goodsOrmBeans.get(i).getOf_unit_price());
                        item.setOf_unit_desc(goodsOrmBeans.get(i).getOf_unit_desc());
                        item.setOf_goods_count(goodsOrmBeans.get(i).getOf_goods_count());
                        item.setOf_goods_price(goodsOrmBeans.get(i).getOf_goods_price());
                        item.setOf_goods_discount(goodsOrmBeans.get(i).getOf_goods_discount());
                        item.setOf_goods_amount(goodsOrmBeans.get(i).getOf_goods_amount());
                        item.setGoods_sub_tag(goodsOrmBeans.get(i).getGoods_sub_tag());
                        item.setGoods_sub_tag2(goodsOrmBeans.get(i).getGoods_sub_tag2());
                        item.setGoods_tag_remarks(goodsOrmBeans.get(i).getGoods_tag_remarks());
                        item.setGoods_tag_ds(goodsOrmBeans.get(i).getGoods_tag_ds());
                        item.setStore_id(goodsOrmBeans.get(i).getStore_id());
                        item.setStore_name(goodsOrmBeans.get(i).getStore_name());
                        item.setSite_id(goodsOrmBeans.get(i).getSite_id());
                        item.setSite_name(goodsOrmBeans.get(i).getSite_name());
                        item.setGoods_discount(goodsOrmBeans.get(i).getGoods_discount());

                        item.setGoods_pd(goodsOrmBeans.get(i).getGoods_pd());
                        item.setGoods_exp(goodsOrmBeans.get(i).getGoods_exp());
                        item.setGoods_pihao(goodsOrmBeans.get(i).getGoods_pihao());
                        item.setGoods_addr(goodsOrmBeans.get(i).getGoods_addr());

                        item.setYanse_name(goodsOrmBeans.get(i).getYanse_name());
                        item.setYanse_id(goodsOrmBeans.get(i).getYanse_id());
                        item.setChima_id(goodsOrmBeans.get(i).getChima_id());
                        item.setChima_name(goodsOrmBeans.get(i).getChima_name());

                        item.setGoods_info_marks(goodsOrmBeans.get(i).getGoods_info_marks());
                        item.setGoods_marks(goodsOrmBeans.get(i).getGoods_marks());

                        item.setZhejia(goodsOrmBeans.get(i).getZhejia());
                        // Marks the row as restored from local storage rather than freshly
                        // scanned.
                        item.setInit(true);

                        list_scan_result.add(item);
                        goods_ids.add(item.getGoods_id());

                    }
                    adaper.notifyDataSetChanged();
                    // The rebuilt list is written back to the local table before the totals are
                    // recomputed from it.
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }
            }
        }
    };
    private StoreLianyingMarketDbUtils mStoreLianyingMarketDbUtils;
    private StoreLianyingMarketOrmGoodsBean StoreLianyingMarketOrmGoodsBean;
    private StoreLianyingMarketTopDbUtils mStoreLianyingMarketTopDbUtils;
    private StoreLianyingMarketTopOrmBean StoreLianyingMarketTopOrmBean;

    private String sc_tel = "";
    private String sc_name = "";
    private String sc_address = "";

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is built; it decides below whether the extra section starts
        // expanded.
        zhedie = SPUtils.getBoolean(mActivity,"zhedie_lianying_market",false);
        setContentView(R.layout.activity_market);
        bindView(getWindow().getDecorView());//绑定控件
        mBackName.setText("联营报单");
        initPageView();
        init();

        // A known bill id loads that bill's details. Otherwise the payment list and a new bill
        // code are fetched. Bill settings are requested in both cases.
        if(bill_id!=0){
            httpBillDetail(bill_id);
        }else {
            get_pay_list();
            httpBillCode();
        }
        httpBillSet();

        if (zhedie){
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        }else {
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
                String keywords = mEtCustomer.getText().toString();
                // The picker opens only for non-empty text and only when the last key was not
                // delete. This keeps the picker closed while the user erases the customer name.
                if(!keywords.isEmpty()&&customer_nkeyback){

                    if(!form_cuntomer){
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords",keywords);
                        bundle.putString("is_lianying","1");
                        // Request code 65 identifies the customer selection result when it comes
                        // back to this activity.
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class,bundle,65);
                        form_cuntomer=false;
                    }else {
                        form_cuntomer=false;
                    }
                    // Any text change re-arms the picker, so only the change caused by the delete
                    // key itself is skipped.
                    customer_nkeyback=true;
                }else {
                    customer_nkeyback=true;
                }
            }
        });
        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //如果当前按键是删除键并且动作为按下
                if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN){
                    customer_nkeyback=false;               }
                // Returning false lets the EditText still handle the key, so the character is
                // actually deleted.
                return false;
            }
        });

        /**
        * 创建或读取 数据库LianyingMarket表
        */
        try {
            // On SQLException both helpers stay null and the error is only printed.
            mStoreLianyingMarketDbUtils = new StoreLianyingMarketDbUtils(mActivity);
            mStoreLianyingMarketTopDbUtils = new StoreLianyingMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }
}
