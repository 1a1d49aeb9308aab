package com.torrenor.kc.home.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.popopwindow.GoodsV2PriceWindow;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.home.adapter.MarketV2GoodsAdapter;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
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

public class MarketV2Activity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private MarketV2GoodsAdapter adaper;
    GoodsV2PriceWindow goodsV2PriceWindow;
    PrintSetWindow printSetWindow;
    private TextView mTvCangku;
    private LinearLayout mLlScanReceive;//扫码

    private int customer_gp_type = 0;
    List<GoodsBean> list = new ArrayList<>();
    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    int select_goods_id = 0;
    private int share_index = 0;
    private int share_type = 1;
    private int jin_price = 0;

    private void initSwipeMenu() {
        // The swipe menu creator and the header view are attached while no adapter is set. The
        // real adapter is set at the end of this method, after both are in place.
        mLv.setAdapter(null);
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Each of the four menu buttons is 180 pixels wide.
                int width = 180;

                // 添加右侧菜单。
                {

                    SwipeMenuItem addItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(Color.parseColor("#F7B55E"))
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(addItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem closeItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(getResources().getColor(R.color.bianji))
                            .setText("编辑")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(closeItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem printItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(Color.parseColor("#F7B55E"))
                            .setText("条码\n打印")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(printItem); // 添加一个按钮到右侧侧菜单。

                    SwipeMenuItem shareItem = new SwipeMenuItem(MarketV2Activity.this)
                            .setBackgroundColor(getResources().getColor(R.color.bianji))
                            .setText("分享\n图片")
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(shareItem); // 添加一个按钮到右侧侧菜单。
                }
            }
        });

        // 菜单点击监听。
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int pos) {
                // 先关闭菜单。
                int position = menuBridge.getPosition();
                menuBridge.closeMenu();
                // The menu position follows the order items are added in onCreateMenu: 0 delete, 1
                // edit, 2 print, 3 share. Reordering the items there changes which branch runs
                // here.
                if (position == 0) {
                    // goods_ids and list_scan_result are indexed in parallel by the same pos. Both
                    // must lose the entry, or later rows would pair with the wrong goods id.
                    goods_ids.remove(pos);
                    list_scan_result.remove(pos);


                    // The shortened list is saved before the list is redrawn and the totals are
                    // recomputed.
                    saveDataToMarketOrmlite(list_scan_result);
                    adaper.notifyDataSetChanged();
                    totalGoodsData();
                } else if (position == 1) {
                    select_goods_id = goods_ids.get(pos);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (position == 2) {
                    // The id is kept in a field because printing continues in
                    // requestPermission_v2ok, which opens the print window without any row index.
                    select_goods_id = goods_ids.get(pos);
                    requestPermission_v2();
                } else if (position == 3) {
                    // Both fields are set before the share board opens. The open call itself
                    // passes no row to shareBoardlistener.
                    share_type = 2;
                    share_index = pos;
                    new ShareAction(mActivity)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        });

        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {

            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_market_view, mLv, false);// 添加为Header。
        bindHeaderView(headerView);
        mLv.addHeaderView(headerView);// 添加Header。

        adaper = new MarketV2GoodsAdapter(list_scan_result, mActivity);
        // These values are copied into the adapter once, here. Later changes to customer_gp_type
        // or jin_price reach the adapter only if they are set on it again.
        adaper.setCustomer_gp_type(customer_gp_type);
        adaper.setJin_price(jin_price);
        adaper.setCallBack(new MarketV2GoodsAdapter.CallBack() {

            @Override
            public void left_click(int adapterPosition) {
                http_goodkucun(list_scan_result.get(adapterPosition).getGoods_id());
            }

            @Override
            public void right_click(int adapterPosition) {
            }

            @Override
            public void change_unit(int adapterPosition, int selectId) {
                LogUtil.e("pos  " + adapterPosition);
                // A bad index or an unparsable discount throws before any setter runs. The
                // exception is logged and the row is left as it was.
                try {
                    ScanResultBean bean = list_scan_result.get(adapterPosition);

                    List<GoodsUnitModel> unitModelList = bean.getUnit_list();
                    double unit_relation = unitModelList.get(selectId).getRelation();

                    double unit_count = unitModelList.get(selectId).getUnit_count();
                    double unit_price = bean.getUnit_price();

                    Double last_goods_unit_relation = bean.getUnit_relation();
                    // A price that is not above zero (including NaN) ignores the stored relation
                    // and uses 1.
                    if (!(unit_price > 0)) {
                        last_goods_unit_relation = Double.valueOf(1);
                    }
                    Double unit_relation_final = Double.valueOf(unit_relation);
                    String unit = unitModelList.get(selectId).getUnit();
                    String unit_desc = unitModelList.get(selectId).getUnit_desc();
                    // This converts the price from the old unit to the new one. Example: price 10
                    // at relation 1, switching to relation 12, gives 10 / (1 / 12) = 120.
                    double tmp_price = unit_price / (last_goods_unit_relation / unit_relation_final);
                    Double goods_unit_price = Double.valueOf(tmp_price);
                    String goods_discount = bean.getGoods_discount();
                    // An empty or zero discount counts as 100, which means full price.
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    // The discount percent becomes a factor rounded to 4 places. Example: 85 gives
                    // 0.85, and 0.85 × 120 gives 102.
                    Double mm = DoubleUtil.divide(Double.valueOf(Double.parseDouble(goods_discount)), Double.valueOf(100), 4);
                    Double zhejia = DoubleUtil.mul(mm, goods_unit_price);
                    list_scan_result.get(adapterPosition).setUnit_relation(unit_relation);
                    list_scan_result.get(adapterPosition).setUnit(unit);
                    list_scan_result.get(adapterPosition).setUnit_desc(unit_desc);
                    list_scan_result.get(adapterPosition).setUnit_price(goods_unit_price);
                    list_scan_result.get(adapterPosition).setLast_goods_unit(unit);
                    list_scan_result.get(adapterPosition).setLast_goods_price(goods_unit_price);
                    list_scan_result.get(adapterPosition).setGoods_discount(goods_discount);
                    list_scan_result.get(adapterPosition).setZhejia(zhejia);
                    list_scan_result.get(adapterPosition).setUnit(unit);

                    adaper.notifyItemChanged(adapterPosition);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            @Override
            public void change_number(int position, String number) {
                LogUtil.e("adapterPosition1  " + position);
                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    // An empty field sets the count to 0. Non-numeric text throws, is logged, and
                    // leaves the count unchanged.
                    if (TextUtils.isEmpty(number)) {
                        list_scan_result.get(position).setUnit_count(0);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(number));
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            @Override
            public void change_price(int position, String price) {
                LogUtil.e("adapterPosition  " + position);
                try {
                    String goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount) || Double.parseDouble(goods_discount) == 0) {
                        goods_discount = "100";
                    }
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    Double zhejia = 0d;
                    // Clearing the price zeroes the price, the last price and the discounted
                    // price, but keeps the normalised discount.
                    if (TextUtils.isEmpty(price)) {
                        list_scan_result.get(position).setUnit_price(0);
                        list_scan_result.get(position).setLast_goods_price(0);
                        list_scan_result.get(position).setZhejia(0);
                    } else {
                        list_scan_result.get(position).setUnit_price(Double.parseDouble(price));
                        list_scan_result.get(position).setLast_goods_price(Double.parseDouble(price));
                        // Example: discount 90 and price 50 give 0.9 × 50 = 45.
                        Double mm = DoubleUtil.divide(Double.valueOf(Double.parseDouble(goods_discount)), Double.valueOf(100), 4);
                        zhejia = DoubleUtil.mul(mm, Double.parseDouble(price));
                        list_scan_result.get(position).setZhejia(zhejia);
                    }

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            @Override
            public void change_zhekou(int position, String zhekou) {
                LogUtil.e("adapterPosition2  " + position);
                try {

                    // The discounted price starts from the current unit price, and the percent is
                    // then applied to it.
                    Double zhejia = list_scan_result.get(position).getUnit_price();
                    // An empty discount is stored as "0", and the discounted price is set to 0.
                    if (TextUtils.isEmpty(zhekou)) {
                        zhekou = "0";
                        zhejia = 0d;
                    } else if (zhekou != "100") {
                        Double mm = DoubleUtil.divide(Double.valueOf(Double.parseDouble(zhekou)), Double.valueOf(100), 4);
                        zhejia = DoubleUtil.mul(mm, zhejia);
                    }

                    list_scan_result.get(position).setZhejia(zhejia);
                    list_scan_result.get(position).setGoods_discount(zhekou);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            @Override
            public void change_zhejia(int position, String zhejia) {
                LogUtil.e("adapterPosition3  " + position);
                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    String zhekou = bean.getGoods_discount();
                    double unit_price = bean.getUnit_price();

                    // With a zero unit price no discount can be derived, so the row stays
                    // unchanged and only the totals are recomputed.
                    if (unit_price != 0) {
                        if (TextUtils.isEmpty(zhejia)) {
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0);
                            adaper.notifyItemChanged(position);
                        } else {
                            double zhekou_money = Double.parseDouble(zhejia);
                            // The discount is derived back from the entered price. The ratio is
                            // rounded to 4 places and then scaled to a percent. Example: 102 / 120
                            // = 0.85, which gives 85.0. Example: 1 / 3 = 0.3333, which gives
                            // 33.33.
                            Double zhekou_price_tmp = DoubleUtil.divide(Double.valueOf(zhekou_money), Double.valueOf(unit_price), 4);
                            String zhekou_price = zhekou_price_tmp + "";
                            zhekou_price_tmp = DoubleUtil.mul(Double.valueOf(zhekou_price), Double.valueOf(100));
                            zhekou_price = zhekou_price_tmp + "";
                            list_scan_result.get(position).setGoods_discount(zhekou_price);
                            list_scan_result.get(position).setZhejia(zhekou_money);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    totalGoodsData();
                } catch (Exception ex) {
                    LogUtil.e(ex.toString());
                }
            }

            @Override
            public void change_marks(int position, String mark) {
                list_scan_result.get(position).setGoods_marks(mark);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_price(int adapterPosition) {
                if (goodsV2PriceWindow != null) {
                    // The price window opens only when customer_gp_type is 0. Otherwise the tap
                    // does nothing.
                    if (customer_gp_type == 0) {
                        goodsV2PriceWindow.openWindow(adapterPosition, list_scan_result.get(adapterPosition));
                    }
                }
            }

            @Override
            public void show_goods_shengchan(int position) {
                http_getGoodsShengchanData(position, list_scan_result.get(position).getGoods_id());
            }

            @Override
            public void show_goods_store(int position) {
                http_store_list(position, list_scan_result.get(position).getStore_id());
            }

            @Override
            public void show_goods_site(int position) {
                http_site_list(position, list_scan_result.get(position).getGoods_id(),
                        list_scan_result.get(position).getStore_id(),
                        list_scan_result.get(position).getSite_id(),
                        list_scan_result.get(position).getUnit_list()
                );
            }

            @Override
            public void show_goods_yanchi(int position) {
                ArrayList<GoodsYanchiModel> yclst = new ArrayList<>();

                if (list_scan_result.get(position).getGcclst() != null) {
                    for (int b_gi = 0; b_gi < list_scan_result.get(position).getGcclst().size(); b_gi++) {
                        // Each entry is copied into an ArrayList so the list can go into the
                        // Bundle through putSerializable.
                        GoodsYanchiModel goodsYanchiModel = (GoodsYanchiModel) list_scan_result.get(position).getGcclst().get(b_gi);
                        yclst.add(goodsYanchiModel);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("goods_id", list_scan_result.get(position).getGoods_id());
                bundle.putSerializable("yclst", yclst);
                bundle.putString("goods_name", list_scan_result.get(position).getGoods_name());
                bundle.putString("goods_sn", list_scan_result.get(position).getGoods_sn());
                bundle.putString("goods_model", list_scan_result.get(position).getGoods_model());
                bundle.putString("goods_spec", list_scan_result.get(position).getGoods_spec());
                bundle.putString("goods_tag", list_scan_result.get(position).getGoods_tag());
                bundle.putString("unit", list_scan_result.get(position).getUnit());
                // Request code 80 identifies this screen's result when it comes back to the
                // activity.
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, bundle, 80);
            }

            @Override
            public void change_out_yanchi(int position, int yanchi_position, String num) {
                Double number = 0d;
                // An empty entry counts as 0. Non-numeric text is not caught here and will throw.
                if (!num.isEmpty()) {
                    number = Double.parseDouble(num);
                }

                List<GoodsYanchiModel> yclst = list_scan_result.get(position).getGcclst();
                yclst.get(yanchi_position).setCount(number);
                list_scan_result.get(position).setGcclst(yclst);
                Double unit_count = 0d;
                // The row count is the sum of all batch counts. Example: 2 and 3.5 give 5.5.
                for (int g_z = 0; g_z < yclst.size(); g_z++) {
                    unit_count = DoubleUtil.add(unit_count, yclst.get(g_z).getCount());
                }
                list_scan_result.get(position).setUnit_count(unit_count);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void goods_copy(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                int goods_id = bean.getGoods_id();
                http_goods_copy(position, goods_id);
            }

            @Override
            public void goods_gift(int position) {
                ScanResultBean scanResultBean = list_scan_result.get(position);
                // Rows whose is_tejia equals 1 cannot have their gift flag toggled.
                if (scanResultBean.getIs_tejia() == 1) return;
                int is_gift = scanResultBean.getIs_gift();
                // This toggles the flag: 1 becomes 0, and any other value becomes 1.
                if (is_gift == 1) {
                    is_gift = 0;
                } else {
                    is_gift = 1;
                }
                scanResultBean.setIs_gift(is_gift);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_big_img(String url) {
                openShowBigImg(url);
            }
        });
        // This replaces the layout manager set above with a vertical, non-reversed one.
        mLv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLv.setAdapter(adaper);
        // 按下时收起当前焦点的键盘，再对列表请求软键盘
        mLv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // On ACTION_DOWN the keyboard of the focused view is hidden, and the list then
                // requests the keyboard for itself. Returning true means the list's own handling
                // does not see this down event. Every other action passes through.
                if (action == MotionEvent.ACTION_DOWN) {
                    View view = getCurrentFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (view != null && inputManager != null) {
                        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                0);
                    }
                    // Flag value 2 is InputMethodManager.SHOW_FORCED.
                    inputManager.showSoftInput(v, 2);
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    @Override
    public void requestPermission_v2ok() {
        // The print window is anchored to mTvCangku and opens only once the permission step
        // reports success.
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        // The goods list is emptied before the new scan request, so results from the previous scan
        // are not mixed in.
        list.clear();
        http_getScanResult(decodeResult);
    }

    /**
     * Any broadcast delivered to this receiver closes the screen.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到广播后关闭页面
            finish();
        }
    };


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

        // 注销广播接收器
        unregisterReceiver(mReceiver);

        super.onDestroy();
    }
}
