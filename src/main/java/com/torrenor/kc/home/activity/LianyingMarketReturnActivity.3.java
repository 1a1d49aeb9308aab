package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.StoreBillGoodsAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LianyingMarketReturnActivity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private StoreBillGoodsAdapter adaper;
    private TextView mTvPay;
    private RelativeLayout mButConCode;
    private TextView mTvCangku;

    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    private LinearLayout mLlScanReceive;
    private PaySelectWindow paySelectWindow;
    private PayModel payModel;
    private int customer_gp_type = 0;//客户价格类型
    private int pay_id;

    String ids = "";//付款方式ids
    String ids_money = "";//付款金额
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Kept index-aligned with list_scan_result: every insert and delete touches both lists at the
     * same index, so the edit and barcode actions can read the goods id by row.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * Finishes this screen when any "com.finish" broadcast arrives. It is registered in init.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    GoodsPriceWindow goodsPriceWindow;
    BillBtmWindow billBtmWindow;
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int bill_id = 0;
    private boolean isCaogao = false;
    private int next_page;
    private int pre_page;
    PrintSetWindow printSetWindow;
    private BillPermissionsBean BillPermissionsData;
    ScanWindow scanWindow;
    Dialog site_dialog;
    private int store_id;
    private String store_name;
    String shareUrlStr = null;
    int select_goods_id = 0;
    private int show_site_name = 0;
    private int jin_price = 0;


    private void init() {
        Intent intent = getIntent();
        // A non-zero bill_marketreturn_id opens an existing bill, and only then are permissions
        // and jin_price read from the intent. Both branches leave isCaogao false.
        int id = intent.getIntExtra("bill_marketreturn_id", 0);
        if (id != 0) {
            isCaogao = false;
            bill_id = id;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price", 0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }

        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.finish");
        registerReceiver(mReceiver, mFilter);

        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String price, Integer type) {
                if (mStoreGoodsCpWindow != null) {
                    // A picked price is applied only when the customer has no fixed price type.
                    // The price window is still closed.
                    if (customer_gp_type == 0) {//如果客户没有固定价格
                        mStoreGoodsCpWindow.setPrice(price, type);
                    }
                    goodsPriceWindow.closeWindow();
                }
            }
        });

        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1007);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, double goods_num, String unit_str, String unit_desc_str, double unit_num, int store_id, String store_name, double discount, String flow_code, String goods_unit_selected, String product_date_str, String validity_date_str, String marks_str, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhekou, int site_id, String site_name, Boolean isadd) {
                CommonUtil.hintKbTwo(mActivity);
                // A quantity of zero or less leaves number as it was, but unit_count below is
                // still set to goods_num.
                if (goods_num > 0) {
                    list_scan_result.get(position).setNumber(goods_num);
                }
                // A price_type of 2 survives only if a last price exists, the unit is unchanged
                // and the price is exactly the same; any change drops the row to price_type 0.
                if (list_scan_result.get(position).getPrice_type() == 2) {
                    if (list_scan_result.get(position).getLast_goods_price() == 0 || !list_scan_result.get(position).getLast_goods_unit().equals(unit_str) || list_scan_result.get(position).getLast_goods_price() != price) {
                        list_scan_result.get(position).setPrice_type(0);
                    }
                } else {
                    list_scan_result.get(position).setPrice_type(0);
                }
                // A discount of 0 means no discount: it becomes 100 and the discounted price
                // equals the unit price, so a price of 12.5 gives zhekou 12.5.
                if (discount == 0) {
                    discount = 100;
                    zhekou = price;
                }
                list_scan_result.get(position).setZhejia(zhekou);
                list_scan_result.get(position).setUnit(unit_str);
                list_scan_result.get(position).setUnit_desc(unit_desc_str);
                list_scan_result.get(position).setUnit_relation(unit_num);

                list_scan_result.get(position).setUnit_price(price);
                list_scan_result.get(position).setUnit_count(goods_num);
                list_scan_result.get(position).setLast_goods_price(price);
                list_scan_result.get(position).setLast_goods_unit(unit_str);

                list_scan_result.get(position).setStore_id(store_id);
                list_scan_result.get(position).setStore_name(store_name);

                list_scan_result.get(position).setSite_id(site_id);
                list_scan_result.get(position).setSite_name(site_name);

                // The double is turned into text, so a discount of 100 is stored as "100.0".
                list_scan_result.get(position).setGoods_discount(discount + "");
                list_scan_result.get(position).setGoods_marks(marks_str);
                list_scan_result.get(position).setZhejia(zhekou);
                list_scan_result.get(position).setInit(true);

                list_scan_result.get(position).setYanse_id(yanse_id);
                list_scan_result.get(position).setYanse_name(yanse_name);
                list_scan_result.get(position).setChima_id(chima_id);
                list_scan_result.get(position).setChima_name(chima_name);

                // Refresh the row, persist the whole list, then recompute totals so the totals use
                // the saved values.
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void add(int position) {
                // A JSON round trip through fastjson gives a separate object, so zeroing the
                // copy's count, price and discount does not change the row it was taken from.
                ScanResultBean gson = JSON.parseObject(JSON.toJSONString(list_scan_result.get(position)), new TypeReference<ScanResultBean>() {
                });
                gson.setGoods_count(0);
                gson.setUnit_price(0);
                gson.setZhejia(0);
                gson.setUnit_count(0);
                // The loop leaves i one past the first row with the same goods_id, so the copy
                // goes right after that row. With two rows of one goods, it follows the first of
                // them, not necessarily the row at position.
                int i = 0;
                for (ScanResultBean entity : list_scan_result) {
                    i = i + 1;
                    if (entity.getGoods_id() == gson.getGoods_id()) {
                        break;
                    }
                }
                // The copy starts with the default store and empty site, colour, size and remarks,
                // with a discount of 100.
                gson.setStore_id(init_store_id());
                gson.setStore_name(init_store_name());
                gson.setSite_id(0);
                gson.setSite_name("");
                gson.setGoods_discount("100");
                gson.setGoods_marks("");
                gson.setYanse_id(0);
                gson.setYanse_name("");
                gson.setChima_id(0);
                gson.setChima_name("");
                list_scan_result.add(i, gson);
                goods_ids.add(i, gson.getGoods_id());
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
            }

            @Override
            public void select_store(int index, int store_id) {
                http_store_list(index, store_id);
            }

            @Override
            public void select_site(int index, int store_id, int goods_id, int site_id, List<GoodsUnitModel> unit_list) {
                http_site_list(index, store_id, goods_id, site_id, unit_list);
            }

            @Override
            public void price(ScanResultBean scanResultBean) {

            }

            @Override
            public void select_yanse(int index, int yanse_id, int goods_id) {
                http_yanse_list(index, yanse_id, goods_id);
            }

            @Override
            public void select_chima(int index, int chima_id, int goods_id) {
                http_chima_list(index, chima_id, goods_id);
            }

            @Override
            public void select_shengchan(int shengchan_id, int site_id) {

            }
        });

        initSwipeMenu();

        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {

            @Override
            public void showCenterSave(boolean isActive) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean isActive) {
                // An inactive right button shows a duplicate-submit toast and does not submit.
                if (!isActive) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }
                httpCommitBill();
            }

            @Override
            public void showLeftSave(boolean isActive) {

            }
        });

        // Of these buttons only goods flow starts enabled. The paging, review, share and print
        // entries are off.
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
            public void click(String name) {
                switch (name) {
                    case "pre_page":
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", pre_page);
                        bundle.putBoolean("needNet", true);
                        bundle.putInt("lianying", 1);
                        IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;

                    case "next_page":
                        // A next_page above 0 opens that bill. Otherwise a bill code is requested.
                        if (next_page > 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("id", next_page);
                            bundle2.putBoolean("needNet", true);
                            bundle2.putInt("lianying", 1);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle2);
                        } else {
                            httpBillCode();
                        }
                        break;

                    case "goods_list":
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        intent.putExtra("lianying", 1);
                        startActivityForResult(intent, 201);
                        finish();
                        break;

                    case "goods_liushui":
                        Bundle bundle2 = new Bundle();
                        // 1007 is the same bill type passed to StoreGoodsCpWindow.
                        bundle2.putInt("bill_type", 1007);
                        bundle2.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle2);
                        break;

                    case "share":
                        //分享
                        showSharePopopwindow();
                        break;

                    case "print":
                        printMarketDetail();
                        break;

                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                }
            }
        });

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel payModel1) {
                payModel = payModel1;
                ids = payModel1.getPayIds();
                ids_money = payModel1.getPayNums();
                pay_id = payModel1.getPay_id();
                mTvPay.setText(payModel1.getPay_names());
                // The collection code button is shown only when the chosen payment has a non-blank
                // code image.
                if (payModel1.getCol_code_img() != null && !payModel1.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.VISIBLE);
                } else {
                    mButConCode.setVisibility(View.GONE);
                }
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });

        // The first store in the shared list becomes the default. With an empty or null list,
        // store_id stays 0 and the fallbacks in init_store_id apply.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int target, int order_count, int print_way, int print_que) {
                printSetWindow.dismiss();
                startPrint(target, order_count, print_way, print_que);
            }

            @Override
            public void openBluetoothConn(View view) {
                btnBluetoothConn(view);
            }
        });
    }

    /**
     * A store_id of 0 means no store was picked here, so the application-wide default is used.
     */
    protected int init_store_id() {
        if (store_id != 0) {
            return store_id;
        }
        return MyApplication.init_store_id;
    }

    /**
     * Decided by store_id, not by whether store_name is set, so it matches init_store_id.
     */
    private String init_store_name() {
        if (store_id != 0) {
            return store_name;
        }
        return MyApplication.init_store_name;
    }

    private void initSwipeMenu() {
        // The swipe library rejects menu and header setup once an adapter is attached, so the
        // adapter is cleared first and set again at the end.
        mLv.setAdapter(null);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int viewType) {
                // 支持文字和icon。
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);

                // The order of addMenuItem calls fixes the indexes checked in the menu click
                // listener.
                rightSwipeMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

                SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightSwipeMenu.addMenuItem(addItem);// 添加菜单到右侧。

                SwipeMenuItem edit = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印") // 文字，还可以设置文字颜色，大小等。。
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightSwipeMenu.addMenuItem(edit);// 添加菜单到右侧。
            }
        };

        mLv.setSwipeMenuCreator(mSwipeMenuCreator);
        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge closeable, int adapterPosition) {
                // getPosition is the menu item index, in the order items were added: 0 delete, 1
                // edit, 2 barcode print. adapterPosition is the row used for both lists.
                int position = closeable.getPosition();
                closeable.closeMenu();
                if (position == 0) {
                    //删除
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (position == 1) {
                    //编辑
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle1);

                } else if (position == 2) {
                    // 打印条码
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }
            }
        };

        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type, jin_price);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(LianyingMarketReturnActivity.this));
        View headView = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(headView);

        mLv.addHeaderView(headView);

        adaper = new StoreBillGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreBillGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });
        mLv.setAdapter(adaper);
    }

    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        // Scans go to site lookup only when show_site_name is 1, the goods window is open, the
        // site field has focus, no site dialog is showing and the store id is above 0. An open
        // site dialog takes the scan for its own search. Anything else is looked up as goods.
        if (show_site_name == 1 && mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan() && (site_dialog == null || (site_dialog != null && !site_dialog.isShowing()))) {
            if (mStoreGoodsCpWindow.getSiteFocus()) {
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();
                if (Integer.parseInt(store_id) > 0) {
                    http_search_site(goods_id, store_id, decodeResult);
                } else {
                    mLlScanReceive.setVisibility(View.VISIBLE);
                    // Earlier results are cleared so a new scan does not mix with the last one.
                    list.clear();
                    http_getScanResult(decodeResult);
                }
            } else {
                mLlScanReceive.setVisibility(View.VISIBLE);
                list.clear();
                http_getScanResult(decodeResult);
            }
        } else if (site_dialog != null && site_dialog.isShowing()) {
            search_site(decodeResult);
        } else {
            mLlScanReceive.setVisibility(View.VISIBLE);
            list.clear();
            http_getScanResult(decodeResult);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
