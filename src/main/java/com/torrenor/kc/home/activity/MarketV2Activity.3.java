package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YundianOrderBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sales bill screen. It fills its goods list from an existing bill, a cloud-store order or a scan
 * result, and keeps the list and the bill header in two local database tables.
 */
public class MarketV2Activity extends BasePrintLabelActivity{

    private TextView mTvCangku;
    private TextView mTvPay;

    private LinearLayout mLayoutExt;
    private TextView mTvExt;

    private RelativeLayout mButConCode;
    private EditText mEtCustomer;

    private BillPermissionsBean BillPermissionsData;//单据详情权限
    private MarketV2GoodsAdapter adaper;
    private StoreMarketDbUtils mStoreMarketDbUtils;
    private StoreMarketTopDbUtils mStoreMarketTopDbUtils;

    BillBtmWindow billBtmWindow;
    GoodsV2PriceWindow goodsV2PriceWindow;
    PrintSetWindow printSetWindow;
    ScanWindow scanWindow;
    private PaySelectWindowMarket paySelectWindowMarket;
    private PayModel payModel;
    private String pay_id;

    public double disSaleNum;
    public double hadSaleNum;

    private int next_page;
    private int pre_page;
    private int store_id;
    private String store_name;
    private String customer_name;

    private int customer_id=0;
    private int customer_gp_type=0;
    private int bill_id;
    private boolean zhedie = false;//表格展开和收缩

    String ids = "";
    String ids_money = "";
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MarketV2Activity.this.finish();
        }
    };

    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int market_id = 0;
    private int preset_price = 0;
    String shareUrlStr = null;
    private boolean isCaogao = false;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;

    private boolean should_get_orm = true;//是否重新获取数据库的数据

    private String so_sn="";//销售单号，用于一码店销售的时候使用
    private boolean scanHistory = false;//是否是扫码历史以后的状态

    private int jin_price = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取控件是否使用折叠的状态
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_market",false);

        setContentView(R.layout.activity_market);

        bindView(getWindow().getDecorView());

        initPageView();
        // init() must run before the check below because it is what sets bill_id from the
        // "bill_market_id" extra.
        init();
        //有单据id时加载单据详情，否则按传入的数据初始化
        if(bill_id != 0){
           httpBillDetail(bill_id);
        }else {
            get_pay_list();

            HashMap<String, Object> data = (HashMap<String, Object>) getIntent().getSerializableExtra("scan_order");
            HashMap<String, Object> data_yundian = (HashMap<String, Object>) getIntent().getSerializableExtra("yundian_order");
            if (data_yundian != null) {//云店订单数据返回
                try {
                    goods_ids.clear();
                    list_scan_result.clear();
                    YundianOrderBean order = (YundianOrderBean) data_yundian.get("yundian_order");
                    List<ScanResultBean> list = (List<ScanResultBean>) data_yundian.get("goods");
                    so_sn = order.getSo_sn();
                    // should_get_orm is turned off so the stored local data is not reloaded over
                    // the goods taken from the order.
                    should_get_orm = false;
                    form_cuntomer = false;
                    store_id = order.getStore_id();
                    store_name = order.getStore_name();
                    customer_id = order.getCustomer_id();
                    customer_gp_type = order.getCustomer_gp_type();
                    customer_name = order.getCustomer_name();
                    mEtCustomer.setText(customer_name);
                    mTvCangku.setText(store_name);
                    for (ScanResultBean bean : list) {
                        addResultData_yundian(bean, false);
                    }
                    // With no customer on the order and a positive wx_user_id, a customer is
                    // created from that id. In every other case the header is stored right away.
                    if (customer_id == 0) {//没选中客户，使用wxuserid建立新客户
                        int wx_user_id = (Integer) data_yundian.get("wx_user_id");
                        LogUtil.e("wx_user_id------" + wx_user_id);
                        if (wx_user_id > 0) {
                            http_create_customer_byWxIuserId(wx_user_id);
                        } else {
                            saveDataToMarketTopOrmlite();
                        }
                    } else {
                        saveDataToMarketTopOrmlite();
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                } catch (Exception ex) {

                }
                // scanHistory is true only after the scan-result path, and so_sn is kept only for
                // cloud-store orders.
                scanHistory = false;
            } else if (data != null) {//扫码数据返回
                try {
                    goods_ids.clear();
                    list_scan_result.clear();
                    List<ScanResultBean> list = (List<ScanResultBean>) data.get("goods");
                    scanHistory = true;
                    should_get_orm = false;
                    form_cuntomer = false;
                    // A scan result always starts with no customer, and the adapter is reset to
                    // customer group type 0 to match.
                    customer_id = 0;
                    customer_gp_type = 0;
                    if (adaper != null) {
                        adaper.setCustomer_gp_type(0);
                    }
                    customer_name = "";
                    mEtCustomer.setText(customer_name);
                    store_id = init_store_id();
                    store_name = init_store_name();
                    mTvCangku.setText(store_name);
                    // Every scanned line is moved to the default store and cleared of marks,
                    // colour, size and the init flag.
                    for (int i = 0; i < list.size(); i++) {
                        //变动仓库为默认仓库
                        list.get(i).setStore_id(init_store_id());
                        list.get(i).setStore_name(init_store_name());
                        list.get(i).setGoods_info_marks("");
                        list.get(i).setGoods_marks("");
                        list.get(i).setYanse_id(0);
                        list.get(i).setYanse_name("");
                        list.get(i).setChima_id(0);
                        list.get(i).setChima_name("");
                        list.get(i).setInit(false);
                        // Each line is inserted at the front, so the shown order is the reverse of
                        // the scan list. goods_ids stays index-aligned with list_scan_result.
                        list_scan_result.add(0, list.get(i));
                        goods_ids.add(0, Integer.valueOf(list.get(i).getGoods_id()));
                        totalGoodsData();
                    }
                    LogUtil.e("sddddddd  " + new Gson().toJson(list_scan_result));
                    saveDataToMarketTopOrmlite();
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                } catch (Exception ex) {

                }
                so_sn="";
            } else {
                so_sn = "";
                scanHistory=false;
            }
            httpBillCode();
        }


        // Bill settings are requested on every path, whether or not a bill id was passed.
        httpBillSet();

        // The expand or collapse state of the extra layout comes from the "zhedie_market"
        // preference, and the toggle text shows the opposite action.
        if(zhedie){
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        }else{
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
                String text = mEtCustomer.getText().toString();
                // afterTextChanged also fires for text set from code. customer_nkeyback starts
                // false, so the first change only arms the flag. After that, typed non-empty text
                // opens the customer picker with request code 65.
                if (!text.isEmpty() && customer_nkeyback) {//不为空，且未按退格键
                    if (!form_cuntomer) {//不是从上级列表选择的
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", text);
                        IntentUtil.intentOnActivityResult(mActivity, CustomerSelectActivity.class, bundle, 65);
                        // form_cuntomer is cleared on both branches, so a pick from the list
                        // suppresses only one picker launch.
                        form_cuntomer = false;
                    } else {
                        form_cuntomer = false;
                    }
                    customer_nkeyback = true;
                } else {
                    customer_nkeyback = true;
                }
            }
        });

        mEtCustomer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A delete key press disarms the flag, so the text change it causes does not open
                // the picker.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    customer_nkeyback = false;
                }
                // Returning false leaves the delete key to the EditText's own handling.
                return false;
            }
        });

        try {
            mStoreMarketDbUtils = new StoreMarketDbUtils(mActivity);
            mStoreMarketTopDbUtils = new StoreMarketTopDbUtils(mActivity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // The preset price is reset both here and in the application-wide field each time the
        // screen is built.
        preset_price = 0;
        MyApplication.preset_price = 0;
        //销售单详情
        int bill_market_id = getIntent().getIntExtra("bill_market_id", 0);
        // Opening a saved bill sets bill_id and market_id to the same id, disables reloading from
        // the local tables and reads the permissions from a JSON extra.
        if (bill_market_id != 0) {
            isCaogao = false;
            bill_id = bill_market_id;
            market_id = bill_market_id;
            should_get_orm = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            market_id = 0;
            isCaogao = false;
        }

        scanWindow = new ScanWindow(this);

        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        //广播接收者
        IntentFilter filter = new IntentFilter();
        // Any "com.finish" broadcast closes this screen.
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        //二维码扫描
        zxingScan(this);

        //价格选择window
        goodsV2PriceWindow = new GoodsV2PriceWindow(mActivity);
        goodsV2PriceWindow.setPriceSelectListener(new GoodsV2PriceWindow.PriceSelectListener() {
            @Override
            public void select(int position, String num, Integer index) {
                try {
                    if (num != null) {
                        ScanResultBean bean = list_scan_result.get(position);
                        List<GoodsUnitModel> unit_list = bean.getUnit_list();
                        // An out-of-range unit index leaves the line unchanged, but the window is
                        // still closed below.
                        if (unit_list.size() > index) {
                            // Empty price text counts as 0.
                            double price = Double.parseDouble(TextUtils.isEmpty(num) ? "0" : num);
                            String unit = unit_list.get(index).getUnit();
                            double unit_relation = unit_list.get(index).getRelation();

                            //重新计算折价
                            String zhe_c = bean.getGoods_discount();
                            double zhejia;
                            // The discount is divided by 100 at 4 decimals, then multiplied by the
                            // price. For example, a discount of "5" at a price of 20 gives 0.05 ×
                            // 20 = 1.0. An empty or "0" discount gives 0.
                            if (!zhe_c.isEmpty() && !zhe_c.equals("0")) {
                                zhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(zhe_c), 100.0, 4), price).doubleValue();
                            } else {
                                zhejia = 0;
                            }
                            // The chosen price and unit are written both as the current values and
                            // as the last-used values, and the unit relation follows the selected
                            // unit.
                            list_scan_result.get(position).setZhejia(zhejia);
                            list_scan_result.get(position).setUnit_price(price);
                            list_scan_result.get(position).setLast_goods_price(price);
                            list_scan_result.get(position).setUnit(unit);
                            list_scan_result.get(position).setLast_goods_unit(unit);
                            list_scan_result.get(position).setUnit_relation(unit_relation);
                            adaper.notifyItemChanged(position);
                            //更新数据库中的数据
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();//计算
                        }
                    }
                } catch (Exception ex) {

                }
                goodsV2PriceWindow.closeWindow();
            }
        });

        //滑动菜单
        initSwipeMenu();

        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isSave) {

            }

            @Override
            public void showCenterSave(boolean isSave) {
                //提交草稿
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isSave) {//控制提交按钮是否可以提交

                // isSave false means the bill was already submitted, so a toast is shown instead
                // of posting it again.
                if (isSave) {
                    //提交单据
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(MarketV2Activity.this, "重复提交");
                }
            }
        });

        // Only goods_liushui starts enabled in the bottom menu. The others are switched on
        // elsewhere.
        bottomButtons.put("pre_page", false);//上一页
        bottomButtons.put("next_page", false);//下一页
        bottomButtons.put("review", false);//审核
        bottomButtons.put("share", false);//分享
        bottomButtons.put("print", false);//打印详情
        bottomButtons.put("print_set", false);//打印机
        bottomButtons.put("scan_bill", false);//扫描单据
        bottomButtons.put("goods_liushui", true);

        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String textName) {
                Bundle bundle;
                switch (textName) {
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "pre_page"://上一页
                        bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, MarketDetailActivity.class, bundle);
                        break;
                    case "next_page"://下一页
                        // A positive next_page opens that bill's detail. Otherwise a new bill code
                        // is requested. pre_page opens with no such check.
                        if (next_page > 0) {
                            bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "goods_list":
                        Intent intent = new Intent(mActivity, MarketListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "goods_liushui":
                        bundle = new Bundle();
                        // 1006 is the bill type passed to the goods turnover screen, with lianying
                        // set to 0.
                        bundle.putInt("bill_type", 1006);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle);
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    default:
                        break;
                }
            }
        });

        paySelectWindowMarket = new PaySelectWindowMarket(mActivity,1);
        paySelectWindowMarket.setPaySelectListener(new PaySelectWindowMarket.PaySelectListener() {
            @Override
            public void select(PayModel model) {
                payModel = model;//支付方式选择
                // ids and pay_id receive the same payment id string. ids_money holds the matching
                // amounts.
                ids = model.getPayIds();//传递服务器的id
                ids_money = model.getPayNums();
                disSaleNum = model.getDisNum();
                hadSaleNum = model.getNums();
                pay_id = model.getPayIds();
                mTvPay.setText(model.getPay_names());
                // The collection code button shows only when the chosen payment has a non-blank
                // code image.
                if(model.getCol_code_img() == null || model.getCol_code_img().trim().equals("")){
                    mButConCode.setVisibility(View.GONE);
                }else{
                    mButConCode.setVisibility(View.VISIBLE);
                }
                //存储现在选择的支付方式
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {//跳转签名
                outSign();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int font, int orientation, int papersize,int printType) {
                printSetWindow.dismiss();
                startPrint(font,orientation,papersize,printType);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
    }

    @Override
    public void setConnState(boolean z, String s) {
        super.setConnState(z, s);
        // The connection state text is also passed on to the print settings window, which is
        // created in init().
        printSetWindow.setConState(s);
    }

}
