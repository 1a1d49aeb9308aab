package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.popopwindow.BillBtmWindow;
import com.torrenor.kc.common.popopwindow.PaySelectWindowMarket;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.Util;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * 零售开单
 **/

public class MarketActivity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private MarketGoodsAdapter adaper;
    private int bill_id = 0;
    private EditText mEtCustomer;
    private int customer_id = 0;
    private int customer_gp_type = 0;
    private String customer_name;
    public double disSaleNum;
    private PayModel payModel;
    String ids = "";
    String ids_money = "";
    private TextView mTvCangku;
    private TextView mTvBilltime;
    private int department_id;
    private StoreGoodsCpWindow mStoreGoodsCpWindow;
    BillBtmWindow billBtmWindow;
    private PaySelectWindowMarket paySelectWindowMarket;
    Dialog site_dialog;
    List<GoodsBean> list = new ArrayList<>();
    /**
     * Holds the goods id of each row, in the same order as list_scan_result.
     */
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast this receiver gets closes the billing page.
            MarketActivity.this.finish();
        }

    };
    private int examine_status = 0; //审核状态
    int select_goods_id = 0; //选择的商品id
    private int share_index = 0; //分享的是哪一个
    private int share_type = 1; // 1为分享资料  2为分享图片
    private BillPermissionsBean BillPermissionsData;
    private boolean should_get_orm = true; //是否要取缓存数据
    private String so_sn = "";
    private boolean scanHistory = false;//是否是扫描历史记录
    private TextView mTvWuliu;
    PrintSetWindow printSetWindow;
    private EditText mTvLogistFee;
    private int go_fentan = 0;
    private TextView mTvExt;
    private LinearLayout mLayoutExt;
    private int show_site_name = 0;

    private int jin_price = 0;
    private LinearLayout mLlScanReceive;

    private String goods_search_word = "";


    /**
     * Clears the adapter first and attaches it last, so the menu creator, listeners, layout
     * manager and header are all set before any adapter is attached.
     */
    private void initSwipeMenu() {
        /**
         * 1、设置右侧按钮
         */
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 按钮的高度。
                        .setWidth(180);// 按钮的宽度。
                rightMenu.addMenuItem(deleteItem); //  添加一个菜单。

                //编辑按钮
                SwipeMenuItem rukuItem = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)// 占满RecyclerView的高度。
                        .setWidth(180);// 按钮的宽度。

                rightMenu.addMenuItem(rukuItem);

                //打印条码
                SwipeMenuItem deleteItem2 = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 按钮的高度。
                        .setWidth(180);     // 按钮的宽度。
                rightMenu.addMenuItem(deleteItem2); //  添加一个菜单。

                //分享图片
                SwipeMenuItem rukuItem2 = new SwipeMenuItem(MarketActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("分享\n图片")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)// 占满RecyclerView的高度。
                        .setWidth(180);// 按钮的宽度。

                rightMenu.addMenuItem(rukuItem2);
            }
        });

        /**
         * 2、监听右侧按钮点击事件
         */
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int menuPosition = menuBridge.getPosition(); // 0,1,2,3....
                menuBridge.closeMenu();

                // Menu positions follow the order of addMenuItem above: 0 delete, 1 edit, 2
                // barcode print, 3 share image. Reordering the items changes which action runs.
                if (menuPosition == 0) {
                    //点击删除的时候  要做的
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    // The saved draft is updated right after a delete, so a reopened page does not
                    // bring the row back.
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (menuPosition == 1) {
                    //点击编辑的时候  要做的
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);

                } else if (menuPosition == 2) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    //点击打印条码按钮  要做的
                    requestPermission_v2();

                } else if (menuPosition == 3) {
                    //分享
                    share_type = 2;
                    share_index = adapterPosition;
                    new ShareAction(mActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();
                }
            }
        });
        /**
         * RecyclerView的Item的Click。
         */
        mLv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        /**
         * 3、设置LayoutManager
         */
        mLv.setLayoutManager(new LinearLayoutManager(this));

        // 获取HeaderView
        View view = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);
        bindHeaderView(view);
        mLv.addHeaderView(view);

        adaper = new MarketGoodsAdapter(list_scan_result, mActivity);
        adaper.setCallBack(new MarketGoodsAdapter.CallBack() {

            @Override
            public void left_click(int position) {
                http_goodkucun(list_scan_result.get(position).getGoods_id(), list_scan_result.get(position).getGoods_big_img());
            }

            @Override
            public void right_click(int position) {
                mStoreGoodsCpWindow.openWindow(position, list_scan_result.get(position), list_scan_result.get(position).getUnit_list(), true, customer_gp_type,jin_price);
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
        // Routes the scanned code. With site names shown, the goods window open and no site dialog
        // showing, a focused site field and a store id above 0 make the code a site lookup for
        // that goods. Otherwise the code is a goods barcode.
        if (show_site_name == 1 && mStoreGoodsCpWindow != null && mStoreGoodsCpWindow.get_istan() && (site_dialog == null || !site_dialog.isShowing())) {
            if (mStoreGoodsCpWindow.getSiteFocus()) {
                String store_id = mStoreGoodsCpWindow.get_store_id();
                String goods_id = mStoreGoodsCpWindow.get_goods_id();
                // store_id must be a numeric string or Integer.parseInt throws.
                if (Integer.parseInt(store_id) > 0) {
                    http_search_site(goods_id, store_id, decodeResult);
                } else {
                    mLlScanReceive.setVisibility(View.VISIBLE);
                    // Clears the earlier lookup results before the new barcode request.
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

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy. unregisterReceiver throws if the
        // receiver was never registered.
        unregisterReceiver(mReceiver);// 注销监听器 （重要）
        super.onDestroy();
    }

    private void onClick(View v) {
        // Taps arriving too fast are dropped, so one tap cannot open two pages.
        if (Util.isFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {

                case R.id.iv_back:
                    // A draft is only saved for a new bill: no order number, no bill id and not
                    // opened from scan history. Existing bills leave without saving.
                    if (!so_sn.isEmpty() || bill_id != 0 || scanHistory) {

                    } else {
                        // 保存数据
                        saveDataToMarketOrmlite(list_scan_result);
                        saveDataToMarketTopOrmlite();
                    }
                    finish(); //注意：没有保存的，点击返回会默认保存为草稿

                    break;
                case R.id.ll_add_goods: //添加商品
                    CommonUtil.hintKbTwo(mActivity);
                    Bundle bundle = new Bundle();
                    bundle.putInt("customer_id", customer_id);
                    // With no customer selected, the preset price is reset to 0 so that goods
                    // selection does not keep an earlier customer's price.
                    if (customer_id <= 0) {
                        MyApplication.preset_price = 0;
                    }
                    bundle.putString("bill_type_code", "1006");
                    bundle.putInt("show_site_name", show_site_name);
                    bundle.putInt("cha_store_id", init_store_id());
                    bundle.putString("customer_name", customer_name);
                    bundle.putInt("lianying", 0);
                    bundle.putString("fields", goods_search_word);
                    // OPEN_YANCHI_GCOUNT picks the goods selection page; both return under request
                    // code 69.
                    if (MyApplication.OPEN_YANCHI_GCOUNT == 1) {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectYanchiActivity.class, bundle, 69);
                    } else {
                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectMarketActivity.class, bundle, 69);
                    }
                    break;
                case R.id.but_con_code:
                    if (payModel != null) {
                        if (payModel.getCol_code_img() != null && !payModel.getCol_code_img().trim().equals("")) {
                            Intent it = new Intent(mActivity, ImgActivity.class);
                            it.putExtra("img_path", payModel.getCol_code_img());
                            startActivity(it);
                        }
                    }
                    break;
                case R.id.rl_select_wuliu:
                    bundle = new Bundle();
                    bundle.putString("keywords", mTvWuliu.getText().toString());
                    IntentUtil.intentOnActivityResult(this, LogistSelectActivity.class, bundle, 88);  //物流公司的返回
                    break;

                case R.id.rl_select_fendian:
                    // Branch stores are only listed once a customer is chosen.
                    if (customer_id > 0) {
                        select_customer_fendian_list();
                    }
                    break;
                case R.id.tv_ext:
                    if (mLayoutExt.getVisibility() == View.GONE) {
                        mLayoutExt.setVisibility(View.VISIBLE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_close));
                        // The fold state is stored under "zhedie_market", so the extra section
                        // opens the same way next time.
                        SPUtils.putBoolean(mActivity, "zhedie_market", true);
                    } else {
                        mLayoutExt.setVisibility(View.GONE);
                        mTvExt.setText(mActivity.getResources().getString(R.string.str_layout_open));
                        SPUtils.putBoolean(mActivity, "zhedie_market", false);
                    }
                    break;
                case R.id.but_search_customer:
                    bundle = new Bundle();
                    bundle.putString("keywords", mEtCustomer.getText().toString());
                    IntentUtil.intentOnActivityResult(this, CustomerSelectActivity.class, bundle, 65);
                    break;
                case R.id.rl_select_department:
                    http_department_list(department_id);
                    break;
                case R.id.rl_select_billtime:
                    showDateOnClick(mTvBilltime);
                    break;
                case R.id.rl_select_cangku:
                    bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle, 66);
                    break;
                case R.id.rl_select_agent:
                    IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                    break;
                case R.id.ll_upload: //保存单据
                    // checkPrice and checkLingPriceNoSave are computed at the moment of tapping
                    // and passed to the save window with the bill permissions.
                    CommonUtil.showPopopwindow_save_bill_market_permissions(mActivity, bill_id, 1006, examine_status, checkPrice(), checkLingPriceNoSave(), BillPermissionsData);

                    break;
                case R.id.btn_add_bill:
                    // Before a new bill code is requested, cached data loading is turned off and
                    // the order number and history flag are cleared. This makes pressing back on
                    // the new bill save a draft again.
                    should_get_orm = false;
                    so_sn = "";
                    scanHistory = false;
                    httpBillCode();
                    break;
                case R.id.btn_menu: //底部菜单按钮
                    billBtmWindow.openWindow();
                    break;
                case R.id.rl_select_pay:
                    // ids and ids_money hold the current payment selection and are handed back so
                    // the window can show it together with the sale amount.
                    paySelectWindowMarket.LoadPayData(ids, ids_money, disSaleNum);
                    break;

            }
        }
    }


    /**
     * Splits the logistics fee evenly over every row, gifts included, and stores each row's profit
     * after its share in pv_amount. go_fentan is reset first and becomes 1 only when the fee text
     * is not empty, at least one row exists and SALE_FENTAN_LIRUN is 1. The fee text must parse as
     * a number or Double.parseDouble throws.
     */
    private void fentan() {
        go_fentan = 0;
        String logist_fee = mTvLogistFee.getText().toString();
        if (!logist_fee.isEmpty()) {
            double logist = Double.parseDouble(logist_fee);
            int mGoodsFenTanList = list_scan_result.size();

            if (mGoodsFenTanList != 0) {

                if (MyApplication.SALE_FENTAN_LIRUN == 1) {

                    go_fentan = 1;

                    // This first pass must run before the profit pass, because profit reads the
                    // goods_amount written here.
                    for (int i = 0; i < list_scan_result.size(); i++) {
                        if (list_scan_result.get(i).getIs_gift() != 1) {
                            Double price = 0.0;
                            if (list_scan_result.get(i).getGoods_discount().isEmpty()) {
                                //无折扣
                                price = list_scan_result.get(i).getUnit_price();
                            } else {
                                //有折扣
                                if (list_scan_result.get(i).getUnit_price() == 0) {
                                    price = 0.0; //没价格的，折扣后还是0
                                } else {
                                    price = list_scan_result.get(i).getZhejia();
                                }
                            }
                            // For example, a discounted price of 8.5 × a unit count of 2 gives an
                            // amount of 17; gift rows get 0.
                            double m = price * list_scan_result.get(i).getUnit_count();
                            list_scan_result.get(i).setGoods_amount(m);
                        } else {
                            list_scan_result.get(i).setGoods_amount(0.0);
                        }
                    }

                    Double total_mingxisuoyouningli_fentan = 0.0;
                    for (int i = 0; i < list_scan_result.size(); i++) {
                        Double goods_ziwoyushou;
                        Double goods_in_price;
                        // getGoods_average_in_price must hold a numeric string for every row,
                        // gifts included.
                        goods_in_price = Double.parseDouble(list_scan_result.get(i).getGoods_average_in_price());

                        if (list_scan_result.get(i).getIs_gift() == 1) {
                            //赠品：利润为负的成本
                            double count = list_scan_result.get(i).getGoods_count();
                            // A gift brings in nothing, so its profit is minus its cost. For
                            // example, an average in price of 3 × a count of 4 gives -12.
                            goods_ziwoyushou = 0 - DoubleUtil.formatf2(goods_in_price * count);
                        } else {
                            //利润 = 金额 - 数量 × 进价
                            double a = list_scan_result.get(i).getGoods_amount();
                            double b = list_scan_result.get(i).getGoods_count();
                            goods_ziwoyushou = DoubleUtil.formatf2(a - b * goods_in_price);
                        }
                        double mingxisuoyouningli = goods_ziwoyushou;
                        // Every row gets the same share. For example, a fee of 30 over 3 rows
                        // takes 10 from each row's profit.
                        mingxisuoyouningli = mingxisuoyouningli - (logist / mGoodsFenTanList);
                        list_scan_result.get(i).setPv_amount(mingxisuoyouningli);
                    }

                }
            }
        }
    }

    /**
     * 判断是否有价格为0的或者价格为负数的
     */
    private boolean checkPrice() {
        boolean flag = false;
        for (ScanResultBean obj : list_scan_result) {
            // True if any row is free or negative; an empty list gives false.
            if (obj.getUnit_price() <= 0) {
                flag = true;
            }
        }
        return flag;
    }

    //校验零售维度 零售价判断逻辑   true 表示不可以保存
    private boolean checkLingPriceNoSave() {
        // The check only applies when LING_PRICE_NO_SAVE is 1. A zero price on any row blocks
        // saving before any limit is looked at. The first row below its limit returns true at
        // once.
        if (MyApplication.LING_PRICE_NO_SAVE == 1) {
            boolean check = false;
            boolean isZero = false;
            double p = 0.0;
            //校验零售价是否为0
            for (ScanResultBean obj : list_scan_result) {
                if (obj.getUnit_price() == 0) {
                    isZero = true;
                }
            }
            if (isZero) {
                check = true;
            } else {
                if (MyApplication.LOWER_PRICE == 0) {
                    //表示没有限制，不校验
                } else {
                    //校验是否低于限制价格
                    for (ScanResultBean obj : list_scan_result) {
                        // Uses the unit price when there is no discount. Otherwise it uses the
                        // discounted price, except that a unit price of 0 stays 0.
                        p = TextUtils.isEmpty(obj.getGoods_discount()) ? obj.getUnit_price() : obj.getUnit_price() == 0 ? 0 : obj.getZhejia();
                        // Brings the price down to one base unit before comparing. For example, a
                        // price of 24 with a unit relation of 12 gives 2, which fails against a
                        // limit of 2.5.
                        p = p / obj.getUnit_relation();
                        LogUtil.e("p  " + p);
                        // LOWER_PRICE picks the limit: 1 average in price, 2 cost price, 3 to 5
                        // price levels 1 to 3, 6 retail price, 7 alliance price. Any other nonzero
                        // value checks nothing, so the method returns false.
                        if (MyApplication.LOWER_PRICE == 1) {
                            if (p < Double.parseDouble(obj.getGoods_average_in_price_show())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 2) {
                            if (p < Double.parseDouble(obj.getGoods_cost_price_show())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 3) {
                            LogUtil.e("obj.getGoods_price1()  " + obj.getGoods_price1());
                            if (p < Double.parseDouble(obj.getGoods_price1())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 4) {
                            if (p < Double.parseDouble(obj.getGoods_price2())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 5) {
                            if (p < Double.parseDouble(obj.getGoods_price3())) {
                                return true;
                            }
                        } else if (MyApplication.LOWER_PRICE == 6) {
                            if (p < Double.parseDouble(obj.getGoods_retail_price())) {
                                return true;
                            }
                        }else if (MyApplication.LOWER_PRICE == 7) {
                            if (p < Double.parseDouble(obj.getGoods_alliance_price())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return check;
        } else {
            return false;
        }
    }

}
