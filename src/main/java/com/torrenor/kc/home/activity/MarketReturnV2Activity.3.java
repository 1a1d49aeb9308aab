package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for entering a market-return bill: scanned goods, unit prices, pay method, store and
 * printing. A nonzero bill_marketreturn_id extra opens an existing bill; 0 starts a new one.
 */
public class MarketReturnV2Activity extends BasePrintLabelActivity {

    String ids = "";
    String ids_money = "";
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    // Closes this screen when a "com.finish" broadcast arrives
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    String shareUrlStr = null;
    private int jin_price = 0;

    private void init() {
        Intent intent = getIntent();
        int bill_marketreturn_id = intent.getIntExtra("bill_marketreturn_id", 0);
        // Both branches leave isCaogao false. Only an existing bill reads the permissions and
        // jin_price extras. Otherwise BillPermissionsData stays null and jin_price stays 0.
        if (bill_marketreturn_id != 0) {
            isCaogao = false;
            bill_id = bill_marketreturn_id;

            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }


        scanWindow = new ScanWindow(this);

        View bottom = findViewById(R.id.common_bottom_view);
        LinearLayout ll_upload = (LinearLayout) bottom.findViewById(R.id.ll_upload);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);

        zxingScan(this);

        goodsV2PriceWindow = new GoodsV2PriceWindow(mActivity);
        goodsV2PriceWindow.setPriceSelectListener(new GoodsV2PriceWindow.PriceSelectListener() {
            @Override
            public void select(int selectPosition, String price, Integer selectUnit) {
                // A null price means nothing was chosen. The window still closes below.
                if (price != null) {
                    try {
                        ScanResultBean ScanResultBean = list_scan_result.get(selectPosition);
                        List<GoodsUnitModel> unit_list = ScanResultBean.getUnit_list();
                        // Guards the unit index. A null selectUnit or goods_discount throws inside
                        // the try, and the empty catch then skips the whole update.
                        if (unit_list.size() > selectUnit) {
                            // An empty price string counts as 0.
                            double unitprice = Double.parseDouble(TextUtils.isEmpty(price) ? "0" : price);
                            String unitname = unit_list.get(selectUnit).getUnit();
                            double unitrelation = unit_list.get(selectUnit).getRelation();
                            double zhekou = 0.0;
                            String goods_discount = ScanResultBean.getGoods_discount();
                            if(!goods_discount.isEmpty() && !goods_discount.equals("0")){
                                // Discounted price = discount / 100, rounded to 4 places, times
                                // the unit price. For example, discount "85" and price 20 give
                                // 0.85 × 20 = 17.0. An empty or "0" discount leaves zhejia at 0.0.
                                zhekou = DoubleUtil.mul(DoubleUtil.divide(Double.valueOf(Double.parseDouble(goods_discount)),
                                        Double.valueOf(100.00), Integer.valueOf(4)), Double.valueOf(unitprice))
                                        .doubleValue();
                            }
                            // The current and the "last" price and unit are set to the same
                            // values, so the next pick starts from this choice.
                            list_scan_result.get(selectPosition).setZhejia(
                                    zhekou);
                            list_scan_result.get(selectPosition).setUnit_price(unitprice);
                            list_scan_result.get(selectPosition).setLast_goods_price(unitprice);
                            list_scan_result.get(selectPosition).setUnit(unitname);
                            list_scan_result.get(selectPosition).setLast_goods_unit(unitname);
                            list_scan_result.get(selectPosition).setUnit_relation(unitrelation);

                            // Order: redraw the row, persist the whole list, then recompute the
                            // totals from the updated beans.
                            adaper.notifyItemChanged(selectPosition);
                            saveDataToMarketOrmlite(list_scan_result);
                            totalGoodsData();
                        }
                    } catch (Exception e) {
                    }
                }
                goodsV2PriceWindow.closeWindow();
            }
        });

        initSwipeMenu();
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showLeftSave(boolean isCommit) {
            }

            @Override
            public void showCenterSave(boolean isCommit) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isCommit) {
                // When isCommit is false, the bill is not sent again; a duplicate-submit toast is
                // shown instead.
                if (isCommit) {
                    httpCommitBill();
                } else {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                }
            }
        });

        // Must be filled before setBottomButtons below. Only goods_liushui is enabled here.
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
            public void click(String pos) {
                switch (pos) {
                    case "goods_list": {
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    }
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "next_page":
                        // When next_page is not positive, no detail screen opens; httpBillCode is
                        // called instead.
                        if (next_page > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);

                        }
                        else {
                            httpBillCode();
                        }
                        break;
                    // pre_page is used without a positive check, unlike next_page.
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;
                    // Falls through to default, which only breaks.
                    case "goods_liushui": {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("bill_type", 1007);
                        bundle1.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle1);
                    }
                    default:
                        break;
                }
            }
        });


        paySelectWindow = new PaySelectWindow(mActivity,2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel paybean) {
                payModel = paybean;
                // The ids and money strings are kept next to payModel for the commit request.
                ids = paybean.getPayIds();
                ids_money = paybean.getPayNums();
                pay_id = paybean.getPay_id();

                mTvPay.setText(paybean.getPay_names());

                // 判断是否支持扫码付款
                if (paybean.getCol_code_img() == null || paybean.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);

                }

                // Persist the top fields before recomputing the totals.
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });

        // Defaults to the first store only when the list is non-empty. Otherwise store_id stays 0,
        // and init_store_id/init_store_name fall back to the application-wide defaults.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();

            mTvCangku.setText(store_name);
        }

        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int printcount, int zhibie, int printsize, int labeltype) {
                // The settings window is dismissed before printing starts.
                printSetWindow.dismiss();
                startPrint(printcount, zhibie, printsize,labeltype);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    ScanWindow scanWindow;
    GoodsV2PriceWindow goodsV2PriceWindow;
    BillBtmWindow billBtmWindow;
    PrintSetWindow printSetWindow;
    private PaySelectWindow paySelectWindow;

    private RelativeLayout mButConCode;
    private TextView mTvCangku;
    private TextView mTvPay;
    /**
     * store_id 0 means no store was chosen, so the application-wide default is returned.
     */
    protected int init_store_id() {
        if (store_id != 0)
            return store_id;
        else
            return MyApplication.init_store_id;
    }
    private String init_store_name() {
        if (store_id != 0)
            return store_name;
        else
            return MyApplication.init_store_name;
    }

    private MarketReturnsV2Adapter adaper;
    private PayModel payModel;

    private int next_page;
    private int pre_page;


    private Map<String,Boolean> bottomButtons = new HashMap<>();

    private BillPermissionsBean BillPermissionsData;


    /**
     * 0 marks a new bill that has not been saved.
     */
    private int bill_id = 0;
    private int store_id;
    private String store_name;
    private boolean isCaogao = false;
    private int pay_id;

}
