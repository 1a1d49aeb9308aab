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

/**
 * Screen for entering a market return bill. Rows live in list_scan_result, which the adapter
 * shows, and each row's goods id sits at the same index in goods_ids.
 */
public class MarketReturnActivity extends BasePrintLabelActivity {

    private TextView mTvCangku, mTvPay;
    private RelativeLayout mButConCode;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    GoodsPriceWindow goodsPriceWindow;
    private SwipeRecyclerView mLv;
    private StoreBillGoodsAdapter adaper;
    private LinearLayout mLlScanReceive;
    private PayModel payModel;
    private PaySelectWindow paySelectWindow;
    private BillPermissionsBean BillPermissionsData;
    PrintSetWindow printSetWindow;
    BillBtmWindow billBtmWindow;
    ScanWindow scanWindow;
    Dialog site_dialog;

    private int customer_gp_type = 0;

    String ids = "";//支付方式id
    String ids_money = "";//支付方式对应的金额

    List<GoodsBean> list = new ArrayList<GoodsBean>();
    /**
     * Kept index-aligned with list_scan_result: every insert or remove is made on both lists at
     * the same index, so goods_ids.get(position) gives the goods of the row at that position.
     */
    List<Integer> goods_ids = new ArrayList<Integer>();
    private int next_page, pre_page;
    private int store_id;
    private String store_name;
    private int pay_id;
    List<ScanResultBean> list_scan_result = new ArrayList();
    /**
     * Closes this screen on a "com.finish" broadcast. It is registered in init and unregistered in
     * onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    private Map<String, Boolean> bottomButtons = new HashMap<>();
    private int bill_id = 0;//单据id
    private boolean isCaogao = false;
    String shareUrlStr = null;
    int select_goods_id = 0;
    private int show_site_name = 0;
    private int jin_price = 0;

    private void init() {
        //获取编辑参数
        bill_id = getIntent().getIntExtra("bill_marketreturn_id", 0);
        // Only an edited bill (id other than 0) reads the permissions and jin_price extras. A new
        // bill keeps jin_price 0 and BillPermissionsData null.
        if (bill_id != 0) {
            isCaogao = false;
            BillPermissionsData = new Gson().fromJson(getIntent().getStringExtra("bill_permissions"), BillPermissionsBean.class);
            jin_price = getIntent().getIntExtra("jin_price",0);
        } else {
            bill_id = 0;
            isCaogao = false;
        }
        scanWindow = new ScanWindow(this);
        LinearLayout ll_upload = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_upload);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);
        zxingScan(this);
        goodsPriceWindow = new GoodsPriceWindow(mActivity);
        goodsPriceWindow.setPriceSelectListener(new GoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String s, Integer puTuiuUnitRelation) {
                if (mStoreGoodsCpWindow != null) {
                    // A picked price is applied only when customer_gp_type is 0, but the price
                    // window still closes.
                    if (customer_gp_type == 0){
                        mStoreGoodsCpWindow.setPrice(s, puTuiuUnitRelation);
                    }
                    goodsPriceWindow.closeWindow();
                }
            }
        });
        mStoreGoodsCpWindow = new StoreGoodsCpWindow(mActivity, 1007);
        mStoreGoodsCpWindow.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, double num, String unit, String unit_desc, double unit_relation, int store_id, String store_name, double cpzk, String cpbz, String cppc, String cpryq, String cpscrq, String cpbz2, int yanse_id, String yanse_name, int chima_id, String chima_name, double goods_zhejia, int site_id, String site_name,Boolean istaoka) {
                CommonUtil.hintKbTwo(mActivity);
                // The window's position is used directly as the index into list_scan_result.
                int real_position = position;
                // A count of 0 or less leaves the stored number as it was.
                if (num > 0) {
                    list_scan_result.get(real_position).setNumber(num);
                }
                // Price type 2 survives only when the last price is nonzero and the unit and price
                // are both unchanged. Any other edit resets it to 0.
                if (list_scan_result.get(real_position).getPrice_type() == 2 &&
                        list_scan_result.get(real_position).getLast_goods_price() != 0 && list_scan_result.get(real_position).getLast_goods_unit().equals(unit) && list_scan_result.get(real_position).getLast_goods_price() == price) {
                } else {
                    list_scan_result.get(real_position).setPrice_type(0);
                }
                // A zero discount means no discount: it is stored as 100 and the discounted price
                // equals the unit price. Price 12.5 with discount 0 gives discount "100" and
                // zhejia 12.5.
                if (cpzk == 0.0){
                    cpzk = 100.0;
                    goods_zhejia = price;
                }
                list_scan_result.get(real_position).setZhejia(goods_zhejia);
                list_scan_result.get(real_position).setUnit(unit);
                list_scan_result.get(real_position).setUnit_desc(unit_desc);
                list_scan_result.get(real_position).setUnit_relation(unit_relation);
                list_scan_result.get(real_position).setUnit_price(price);
                list_scan_result.get(real_position).setUnit_count(num);
                list_scan_result.get(real_position).setLast_goods_price(price);
                list_scan_result.get(real_position).setLast_goods_unit(unit);
                list_scan_result.get(real_position).setStore_id(store_id);
                list_scan_result.get(real_position).setStore_name(store_name);
                list_scan_result.get(real_position).setSite_id(site_id);
                list_scan_result.get(real_position).setSite_name(site_name);
                list_scan_result.get(real_position).setGoods_discount(String.valueOf(cpzk));
                list_scan_result.get(real_position).setGoods_marks(cpbz2);
                list_scan_result.get(real_position).setZhejia(goods_zhejia);
                list_scan_result.get(real_position).setInit(true);
                list_scan_result.get(real_position).setYanse_id(yanse_id);
                list_scan_result.get(real_position).setYanse_name(yanse_name);
                list_scan_result.get(real_position).setChima_id(chima_id);
                list_scan_result.get(real_position).setChima_name(chima_name);
                // After an edit the row is redrawn, the list is persisted and the totals are
                // recomputed, in that order.
                adaper.notifyItemChanged(real_position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void price(ScanResultBean goodsUnitModelList) {
                goodsPriceWindow.openWindow(goodsUnitModelList);
            }

            @Override
            public void add(int subposition) {
                // The JSON round trip builds a separate object, so changing the copy below leaves
                // the source row untouched.
                String json = JSON.toJSONString(list_scan_result.get(subposition));
                ScanResultBean model = JSON.parseObject(json,
                        new TypeReference<ScanResultBean>() {
                        });
                model.setGoods_count(0);
                model.setUnit_price(0);
                model.setZhejia(0);
                model.setUnit_count(0);
                // add_position ends one past the first row with the same goods_id, because the
                // counter moves before the check. For goods ids [5, 7, 7], copying goods 7 gives
                // 2, so the copy goes right after the first 7. The source row is in the list, so a
                // match is always found.
                int add_position = 0;
                for (ScanResultBean m : list_scan_result) {
                    add_position++;
                    if (m.getGoods_id() == model.getGoods_id()) {
                        break;
                    }
                }
                model.setStore_id(init_store_id());
                model.setStore_name(init_store_name());
                model.setSite_id(0);
                model.setSite_name("");
                model.setGoods_discount("100");
                model.setGoods_marks("");
                model.setYanse_id(0);
                model.setYanse_name("");
                model.setChima_id(0);
                model.setChima_name("");
                // Both lists take the insert at the same index to keep goods_ids aligned.
                list_scan_result.add(add_position, model);
                goods_ids.add(add_position, model.getGoods_id());
                adaper.notifyItemChanged(subposition);
                saveDataToMarketOrmlite(list_scan_result);
            }


            @Override
            public void select_store(int index, int store_id) {
                http_store_list(index, store_id);
            }

            @Override
            public void select_site(int index, int store_id, int goods_id, int site_id, List<GoodsUnitModel> goodsUnitModelList) {
                http_site_list(index, store_id, goods_id, site_id, goodsUnitModelList);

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
            public void select_shengchan(int yanse_id, int chima_id) {

            }
        });

        initSwipeMenu();
        CommonUtil.setBtncallback(new CommonUtil.Btncallback() {
            @Override
            public void showCenterSave(boolean istan) {
                httpCommitDraft();
            }

            @Override
            public void showRightSave(boolean istan) {
                // istan false is treated as a repeated submit: a toast is shown and nothing is
                // committed.
                if (!istan) {
                    ToastUtils.showCenterToast(mActivity, "重复提交");
                    return;
                }
                httpCommitBill();
            }

            @Override
            public void showLeftSave(boolean istan) {

            }
        });


        // Bottom menu flags for this screen. Only the goods turnover entry is enabled.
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
            public void click(String indetifier) {
                switch (indetifier) {
                    case "share":
                        showSharePopopwindow();
                        break;
                    case "print":
                        printMarketDetail();
                        break;
                    case "next_page":
                        // With no next bill id (0 or less), the bill code is fetched instead.
                        if (next_page > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", next_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        } else {
                            httpBillCode();
                        }
                        break;
                    case "pre_page":
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", pre_page);
                            bundle.putBoolean("needNet", true);
                            bundle.putInt("lianying", 0);
                            IntentUtil.intent(mActivity, MarketReturnDetailActivity.class, bundle);
                        break;
                    case "goods_list":
                        // Opens the return list and closes this screen.
                        Intent intent = new Intent(mActivity, MarketReturnListActivity.class);
                        startActivityForResult(intent, 201);
                        finish();
                        break;
                    case "scan_bill":
                        scanWindow.openWindow(shareUrlStr);
                        break;
                    case "goods_liushui":
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("bill_type", 1007);
                        bundle2.putInt("lianying", 0);
                        IntentUtil.intent(mActivity, GoodsTurnoverActivity.class, bundle2);
                        break;
                }

            }
        });

        paySelectWindow = new PaySelectWindow(mActivity, 2);
        paySelectWindow.setPaySelectListener(new PaySelectWindow.PaySelectListener() {
            @Override
            public void select(PayModel selectedId) {
                payModel = selectedId;
                ids = selectedId.getPayIds();
                ids_money = selectedId.getPayNums();
                pay_id = selectedId.getPay_id();
                mTvPay.setText(selectedId.getPay_names());
                // The collection code button is shown only when the chosen payment has a non-blank
                // code image.
                if (selectedId.getCol_code_img() == null || selectedId.getCol_code_img().trim().equals("")) {
                    mButConCode.setVisibility(View.GONE);
                } else {
                    mButConCode.setVisibility(View.VISIBLE);
                }
                // The payment choice is persisted and the totals are recomputed, since both depend
                // on the new payment ids and amounts.
                saveDataToMarketTopOrmlite();
                totalGoodsData();
            }

            @Override
            public void toOutSign() {
                outSign();
            }
        });
        // The first store in the app-wide list is the default warehouse. With no stores, store_id
        // stays 0 and init_store_id falls back.
        if (MyApplication.StoreList != null && MyApplication.StoreList.size() > 0) {
            store_id = MyApplication.StoreList.get(0).getStore_id();
            store_name = MyApplication.StoreList.get(0).getStore_name();
            mTvCangku.setText(store_name);
        }
        printSetWindow = new PrintSetWindow(mActivity);
        printSetWindow.setOnPrintSetOkListener(new PrintSetWindow.PrintSetOkListener() {
            @Override
            public void confirm(int print_type, int biaoqian_width, int print_width, int billTemplate_id) {
                // The settings window is closed before printing starts.
                printSetWindow.dismiss();
                startPrint(print_type, biaoqian_width, print_width, billTemplate_id);
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
    }

    /**
     * store_id 0 means no store chosen, so the app-wide initial store is used instead.
     */
    protected int init_store_id() {
        return store_id != 0 ? store_id : MyApplication.init_store_id;
    }

    private String init_store_name() {
        return store_id != 0 ? store_name :MyApplication.init_store_name ;
    }

    private void initSwipeMenu() {
        //先设置为null,防止重复注册监听
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Right menu order is delete (0), edit (1), barcode print (2). The menuPosition
                // checks in the click listener depend on this order.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("删除")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(deleteItem);// MATCH_PARENT 自适应高度，保持和Item一样高;
                SwipeMenuItem modifyItem = new SwipeMenuItem(mActivity);
                modifyItem.setBackgroundColor(getResources().getColor(R.color.bianji)).setText("编辑")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(modifyItem);
                SwipeMenuItem printItem = new SwipeMenuItem(mActivity);
                printItem.setBackgroundColor(Color.parseColor("#F7B55E")).setText("条码\n打印")
                        .setTextColor(Color.WHITE).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(180);
                rightMenu.addMenuItem(printItem);
            }
        });

        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int menuPosition = menuBridge.getPosition(); // 左、右菜单position。
                int adapterPosition = position; // RecyclerView的Item的position。
                // 先关闭菜单
                menuBridge.closeMenu();
                if (menuPosition == 0) {
                    // Removes the row from both lists at the same index, then refreshes, persists
                    // and recomputes the totals.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (menuPosition == 1) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                }else if (menuPosition == 2) {
                        // The goods id is kept so that, once permission is granted,
                        // requestPermission_v2ok can open the print settings for it.
                        select_goods_id = goods_ids.get(adapterPosition);
                        requestPermission_v2();
                }
            }
        });
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // Opens the editor for the tapped row with its unit list, customer_gp_type and
                // jin_price.
                mStoreGoodsCpWindow.openWindow(adapterPosition, list_scan_result.get(adapterPosition), list_scan_result.get(adapterPosition).getUnit_list(),true, customer_gp_type,jin_price);
            }
        });
        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        //创建头部view
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(headerView);
        mLv.addHeaderView(headerView);// 添加 头部
        adaper = new StoreBillGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new StoreBillGoodsAdapter.CallBack() {
            @Override
            public void show_big_img(String img) {
                openShowBigImg(img);
            }
        });
        // The adapter is attached last, after the menu creator, listeners and header are set up.
        mLv.setAdapter(adaper);
    }

    @Override
    public void requestPermission_v2ok() {
        printSetWindow.openWindow(mTvCangku);
    }

    /**
     * Routes a decoded scan. With show_site_name == 1, an open goods window and no site dialog
     * showing, a scan into the focused site field of a window whose store id is above 0 looks up a
     * site of that goods in that store. Any other case is treated as a goods barcode.
     */
    @Override
    public void scanResult() {
        if (show_site_name == 1) {
            if (mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan()) {
                if (site_dialog == null || !site_dialog.isShowing()) {
                    if (mStoreGoodsCpWindow.getSiteFocus()) {
                        String site_supply_id = mStoreGoodsCpWindow.get_store_id();
                        String site_supply_goods_id = mStoreGoodsCpWindow.get_goods_id();
                        // get_store_id() must return a decimal integer string, since
                        // Integer.parseInt throws NumberFormatException on anything else.
                        if (Integer.parseInt(site_supply_id) > 0) {
                            http_search_site(site_supply_goods_id, site_supply_id, decodeResult);
                        } else {
                            mLlScanReceive.setVisibility(View.VISIBLE);
                            list.clear();
                            http_getScanResult(decodeResult);
                        }
                    } else {
                        mLlScanReceive.setVisibility(View.VISIBLE);
                        list.clear();
                        http_getScanResult(decodeResult);
                    }
                    // Stops the scan from also reaching the general handling below.
                    return;
                }
            }
        }
        // Outside that case, an open site dialog takes the scan as a site search. Otherwise it is
        // a goods lookup, which clears the pending list and shows the receive area first.
        if (site_dialog != null && site_dialog.isShowing()) {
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init. If init never ran, unregisterReceiver throws
        // IllegalArgumentException.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
