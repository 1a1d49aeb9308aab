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
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.SiteSelectModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceSupplierWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseV2Activity extends BasePrintLabelActivity {
    private BillPermissionsBean BillPermissionsData;
    private PurchaseV2Adapter adaper;
    private LinearLayout mLayoutExt;
    private TextView mTvExt;
    private EditText mEtSupplier;
    private TextView mTvCangku;
    private TextView mTvPay;

    private PayModel payModel;
    private PaySelectWindow paySelectWindow; //支付方式
    PrintSetWindow printSetWindow; // 打印设置
    GoodsV2PriceSupplierWindow goodsV2PriceSupplierWindow;
    ScanWindow scanWindow; // 扫一扫
    BillBtmWindow billBtmWindow; //底部筛选
    private RelativeLayout mButConCode;

    private int store_id, pay_id, pre_page, next_page;

    private String store_name;


    String ids = "";
    String ids_money = "";
    private int examine_status = -1;  //单据状态
    private int bill_id = 0;  //进货单ID
    private int stockorder_id = 0;  //要货单ID

    List<ScanResultBean> list_scan_result = new ArrayList<>();

    private boolean zhedie = false;
    private StorePhDbUtils mStorePhDbUtils;
    private StorePhTopDbUtils mStorePhTopDbUtils;
    private boolean form_cuntomer = false;
    private boolean customer_nkeyback = false;
    private boolean should_get_orm = true;
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    String shareUrlStr = null;
    private int go_fentan = 0;
    private int jin_price = 0;


    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private List<SiteSelectModel> site_lst = new ArrayList<>();
    private List<SiteSelectModel> show_site_lst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        bindView(getWindow().getDecorView());

        initPageView();

        init();

        // init() has to run first, because it fills bill_id and stockorder_id from the intent
        // extras that choose the branch below.
        if (bill_id != 0) {
            // Opening an existing bill turns off should_get_orm before its details are requested.
            should_get_orm = false;
            httpBillDetail(bill_id);
        } else if (stockorder_id != 0) {
            httpBillStockorderChangeToPurchase(stockorder_id);

            httpBillCodeP();
        } else {

            httpBillCode();
        }

        httpBillSet();

        // The folded state is kept under "zhedie_receive" and defaults to collapsed when nothing
        // is stored.
        zhedie = SPUtils.getBoolean(mActivity, "zhedie_receive", false);

        if (zhedie) {
            mLayoutExt.setVisibility(View.VISIBLE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
        } else {
            mLayoutExt.setVisibility(View.GONE);
            mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
        }

        mEtSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keywords = mEtSupplier.getText().toString();
                if (!keywords.isEmpty() && customer_nkeyback) {
                    if (form_cuntomer == false) {
                        Bundle bundle = new Bundle();
                        bundle.putString("keywords", keywords);
                        IntentUtil.intentOnActivityResult(mActivity, SupplierSelectActivity.class, bundle, 0x41);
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

        mEtSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Deleting must never open supplier selection, so this flag blocks the very
                    // next afterTextChanged.
                    customer_nkeyback = false;
                }
                // Returning false lets the delete key still reach the EditText.
                return false;
            }
        });

        try {
            mStorePhDbUtils = new StorePhDbUtils(mActivity);
            mStorePhTopDbUtils = new StorePhTopDbUtils(mActivity);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        Intent intent = getIntent();
        bill_id = intent.getIntExtra("bill_purchase_id", 0);
        stockorder_id = getIntent().getIntExtra("bill_stockorder_id", 0);

        // A purchase bill id wins when both ids are present, and the stock-order id is then
        // cleared. Permissions and jin_price are read only for an existing bill. Gson returns null
        // for a missing "bill_permissions" string.
        if (bill_id != 0) {
            stockorder_id = 0;
            String per_stocktaking_bill = getIntent().getStringExtra("bill_permissions");
            BillPermissionsData = new Gson().fromJson(per_stocktaking_bill, BillPermissionsBean.class);

            jin_price = getIntent().getIntExtra("jin_price",0);
        } else if (stockorder_id != 0) {
            bill_id = 0;
        } else {
            stockorder_id = 0;
            bill_id = 0;
        }

        View common_bottom_view = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = (LinearLayout) common_bottom_view.findViewById(R.id.ll_upload);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        // Any "com.finish" broadcast closes this screen.
        registerReceiver(mReceiver, filter);

        zxingScan(this);

        goodsV2PriceSupplierWindow = new GoodsV2PriceSupplierWindow(mActivity);
        goodsV2PriceSupplierWindow.setPriceSelectListener(new GoodsV2PriceSupplierWindow.PriceSelectListener() {
            @Override
            public void select(int pos, String value) {

                // A null value is ignored. An empty value is treated as price 0.
                if (value == null) {
                    return;
                }
                // A bad number, an out-of-range pos or an empty unit list throws before the row is
                // changed, and the exception is swallowed.
                try {
                    ScanResultBean data = list_scan_result.get(pos);
                    List<GoodsUnitModel> unitData = data.getUnit_list();

                    double sale_price = Double.parseDouble(TextUtils.isEmpty(value) ? "0" : value);

                    // Picking a price always resets the row to the first unit in unit_list.
                    String unit_name = unitData.get(0).getUnit();
                    double unit_relation = unitData.get(0).getRelation();
                    String goods_discount = data.getGoods_discount();

                    // The discount is a percentage with 4 decimals kept. For example, discount
                    // "85" and price 20 give 0.85 × 20 = 17. An empty or "0" discount leaves
                    // zhejia at 0.
                    double zhejia = 0;
                    if (!goods_discount.isEmpty() && !goods_discount.equals("0")) {
                        zhejia = DoubleUtil.mul(
                                DoubleUtil.divide(
                                        Double.valueOf(Double.parseDouble(goods_discount)),
                                        Double.valueOf(100.0),
                                        Integer.valueOf(4)), Double.valueOf(sale_price)
                        ).doubleValue();
                    }

                    list_scan_result.get(pos).setZhejia(zhejia);
                    list_scan_result.get(pos).setUnit_price(sale_price);
                    list_scan_result.get(pos).setLast_goods_price(sale_price);
                    list_scan_result.get(pos).setUnit(unit_name);
                    list_scan_result.get(pos).setLast_goods_unit(unit_name);
                    list_scan_result.get(pos).setUnit_relation(unit_relation);
                    // Refresh the row, persist the list, then recompute totals, so the stored data
                    // and the totals match what is shown.
                    adaper.notifyItemChanged(pos);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                }
            }

        });

        initSwipeMenu();

        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean has_upper_bill_no) {
                httpCommitStockorderBill();
            }

            @Override
            public void showCenterSave(boolean use_pay_method) {
                // The center button commits only for a new bill (bill_id ≤ 0) or when
                // examine_status is 3. Otherwise it does nothing.
                if (bill_id > 0 && examine_status != 3) {
                } else {
                    //提交单据
                    httpCommitBill(true);
                }

            }

            @Override
            public void showRightSave(boolean is_from_pharmacy_customer) {
                httpCommitBill(false);
            }
        });

        // The first store in the global list is the default. If the list is null or empty,
        // store_id stays 0 and init_store_id() falls back to the app default.
        if (MyApplication.StoreList != null) {
            if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
                store_id = MyApplication.StoreList.get(0).getStore_id();
                store_name = MyApplication.StoreList.get(0).getStore_name();

                mTvCangku.setText(store_name);
            }
        }

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel) {
                PurchaseV2Activity.this.payModel = payModel;
                // The ids and amounts of the payment split are kept for the commit.
                ids = payModel.getPayIds();
                ids_money = payModel.getPayNums();
                pay_id = payModel.getPay_id();

                mTvPay.setText(payModel.getPay_names());

                // The collection-code button is shown only for a non-blank code image.
                if (payModel.getCol_code_img() == null || payModel.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);
                }

                // The header data is saved before totals are recomputed with the new payment.
                saveDataToMarketTopOrmlite();

                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                PurchaseV2Activity.this.outSign();
            }
        });

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int type, int size, int sizeSpace, int width) {
                // The settings window is dismissed before printing starts.
                printSetWindow.dismiss();
                startPrint(type, size, sizeSpace, width);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });

        // Of these buttons only goods_liushui starts enabled.
        bottomButtons.put("pre_page", false);
        bottomButtons.put("next_page", false);
        bottomButtons.put("review", false);
        bottomButtons.put("share", false);
        bottomButtons.put("print", false);
        bottomButtons.put("print_set", false);
        bottomButtons.put("scan_bill", false);
        bottomButtons.put("goods_liushui", true);

        billBtmWindow = new BillBtmWindow(mActivity);
        billBtmWindow.setBottomButtons(bottomButtons);
        billBtmWindow.setOnItemClickListener(new BillBtmWindow.OnItemClick() {
            @Override
            public void click(String cmd) {
                Bundle bundle;

                switch (cmd) {
                    case "pre_page":

                        bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle);
                        break;
                    case "next_page":
                        // Without a following bill, this fetches a new bill code instead of
                        // navigating. pre_page is opened without that check.
                        if (next_page > 0) {
                            bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            IntentUtil.intent(mActivity, PurchaseDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_list":
                        Intent intent = new Intent(mActivity, PurchaseListActivity.class);
                        startActivityForResult(intent, 201);
                        // This screen is closed after the list is launched, so no result comes
                        // back to it for request 201.
                        finish();
                        break;
                    case "goods_liushui":
                        bundle = new Bundle();
                        bundle.putInt("bill_type", 1001);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle);
                        break;
                    case "dingdan_list":
                        bundle = new Bundle();
                        IntentUtil.intent(mActivity, StockorderListActivity.class, bundle);
                        finish();

                        break;
                }
            }
        });

        // The go_fentan flag is reset each time the screen is set up.
        go_fentan = 0;
    }

    protected int init_store_id() {
        // A store_id of 0 means no store has been chosen, so the app-wide default is used.
        // init_store_name() follows the same rule.
        if (store_id != 0) {
            return store_id;
        } else {
            return MyApplication.init_store_id;
        }
    }

    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        } else {
            return MyApplication.init_store_name;
        }
    }
}
