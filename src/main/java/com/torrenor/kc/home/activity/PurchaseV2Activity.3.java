package com.torrenor.kc.home.activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.common.popopwindow.PrintSetWindow;
import com.torrenor.kc.home.adapter.PurchaseV2Adapter;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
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
 * Purchase entry screen. Each row is a ScanResultBean in list_scan_result, and goods_ids holds the
 * matching goods id at the same index. Every handler that changes a row notifies the adapter, then
 * passes the whole list to saveDataToMarketOrmlite and calls totalGoodsData, so any new edit path
 * should keep that sequence.
 */
public class PurchaseV2Activity extends BasePrintLabelActivity {

    private SwipeRecyclerView mLv;
    private LinearLayout mLlScanReceive;
    private TextView mTvCangku;

    private PurchaseV2Adapter adaper;
    PrintSetWindow printSetWindow;
    List<GoodsBean> list = new ArrayList<>();

    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    int select_goods_id = 0;

    // 价格对应单位
    private int jin_price = 0;



    private void initSwipeMenu() {

        // The SwipeRecyclerView library will not accept a menu creator or menu listener once an
        // adapter is attached. Detaching it here lets this method run again on the same view.
        mLv.setAdapter(null);

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity);
                deleteItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                // Menu items are numbered in the order they are added: delete is 0, edit is 1 and
                // print is 2. The direction checks in the menu listener depend on this order.
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem editItem = new SwipeMenuItem(mActivity);
                editItem
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem dayinItem = new SwipeMenuItem(mActivity);
                dayinItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(dayinItem);

            }
        };
        mLv.setSwipeMenuCreator(swipeMenuCreator);

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getPosition();
                // 先关闭菜单
                menuBridge.closeMenu();

                if (direction == 0) {
                    // 删除item
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } else if (direction == 1) {
                    // 编辑item
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle bundle = new Bundle();
                    bundle.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, bundle);
                } else if (direction == 2) {
                    // 条码打印
                    select_goods_id = goods_ids.get(adapterPosition);
                    // The id is recorded before the permission request because
                    // requestPermission_v2ok only opens the print window. The goods being printed
                    // must already be known at that point.
                    requestPermission_v2();
                }
            }
        };
        mLv.setOnItemMenuClickListener(mItemMenuClickListener);

        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        };
        mLv.setOnItemClickListener(onItemClickListener);


        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        View header1 = LayoutInflater.from(this).inflate(R.layout.header_purchase_bill, mLv, false);
        bindHeaderView(header1);
        mLv.addHeaderView(header1);

        // The adapter holds this same list instance, so the handlers below change rows in place
        // and then notify it. jin_price is an int copied at this moment, so a later change to the
        // field does not reach the adapter unless it is set again.
        adaper = new PurchaseV2Adapter(list_scan_result, mActivity);
        // 斤
        adaper.setJin_price(jin_price);

        adaper.setCallBack(new PurchaseV2Adapter.CallBack() {
            @Override
            public void change_unit(int position, int sel_pos) {  // 单位

                LogUtil.e("pos  " + position);
                try {

                    ScanResultBean bean = list_scan_result.get(position);

                    List<GoodsUnitModel> unit_list = bean.getUnit_list();

                    // 选择的单位换算关系
                    Double nwirht = unit_list.get(sel_pos).getRelation();
                    unit_list.get(sel_pos).getUnit_count();
                    // 采购单价 unit_price 按当前单位换算到所选单位
                    double unit_price = bean.getUnit_price();
                    Double unit_relation = bean.getUnit_relation();
                    // When the price is zero, negative or NaN, the relation is forced to 1. The
                    // converted price then comes out as zero and a null stored relation is never
                    // unboxed.
                    if (!(unit_price > 0)) {
                        unit_relation = 1.0;
                    }

                    String str_uint = unit_list.get(sel_pos).getUnit();
                    String str_unitdesc = unit_list.get(sel_pos).getUnit_desc();

                    // This is unit_price * nwirht / unit_relation. For example, price 5 at
                    // relation 1 changed to a unit with relation 12 gives 5 / (1 / 12) = 60.
                    double dbunitprice = unit_price / (unit_relation / nwirht);
                    String my_goods_discount = bean.getGoods_discount();
                    // An empty discount or a discount of 0 means full price (100). A discount of
                    // "0" saved by change_zhekou is therefore read as 100 here and in
                    // change_price.
                    if (TextUtils.isEmpty(my_goods_discount)) {
                        my_goods_discount = "100";
                    } else {
                        // 折扣为0 默认为 100
                        if (Double.parseDouble(my_goods_discount) == 0) {
                            my_goods_discount = "100";
                        }
                    }
                    // The discounted price is (discount / 100, rounded to 4 places) * price. For
                    // example, 85 and 60 give 0.85 * 60 = 51.
                    Double dbzhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), dbunitprice);

                    // Every value is parsed and computed before the first setter runs. A bad
                    // discount string therefore throws before anything is written, and the row
                    // stays unchanged.
                    list_scan_result.get(position).setUnit_relation(nwirht);
                    list_scan_result.get(position).setUnit(str_uint);
                    list_scan_result.get(position).setUnit_desc(str_unitdesc);
                    list_scan_result.get(position).setUnit_price(dbunitprice);

                    list_scan_result.get(position).setLast_goods_unit(str_uint);
                    list_scan_result.get(position).setLast_goods_price(dbunitprice);

                    list_scan_result.get(position).setGoods_discount(my_goods_discount);
                    list_scan_result.get(position).setZhejia(dbzhejia);

                    list_scan_result.get(position).setUnit(str_uint);

                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_number(int position, String num) {  // 数量

                LogUtil.e("adapterPosition1  " + position);

                try {
                    ScanResultBean bean = list_scan_result.get(position);
                    // 数量输入为空，则设置为0
                    if (TextUtils.isEmpty(num)) {
                        // An empty entry stores 0. Non-numeric text throws and is caught, so the
                        // count stays as it was and nothing is saved.
                        list_scan_result.get(position).setUnit_count(0);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(num));
                    }


                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }


            }

            @Override
            public void change_price(int position, String price_s) {  // 价格

                LogUtil.e("adapterPosition  " + position);

                try {
                    String my_goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(my_goods_discount)) {
                        my_goods_discount = "100";
                    } else {
                        // 折扣为0 默认为 100
                        if (Double.parseDouble(my_goods_discount) == 0) {
                            my_goods_discount = "100";
                        }
                    }

                    // The normalized discount is written before price_s is parsed. A non-numeric
                    // price therefore still leaves the discount changed while the price stays the
                    // same.
                    list_scan_result.get(position).setGoods_discount(my_goods_discount);

                    if (TextUtils.isEmpty(price_s)) {
                        // Clearing the price also clears the last price and the discounted price.
                        list_scan_result.get(position).setUnit_price(0);
                        list_scan_result.get(position).setLast_goods_price(0);

                        list_scan_result.get(position).setZhejia(0);
                    } else {
                        double price = Double.parseDouble(price_s);
                        list_scan_result.get(position).setUnit_price(price);
                        list_scan_result.get(position).setLast_goods_price(price);

                        Double dbzhejia = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), Double.parseDouble(price_s));
                        list_scan_result.get(position).setZhejia(dbzhejia);
                    }




                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_zhekou(int position, String s) {  // 折扣 采购单价 = 售价 * 折扣

                LogUtil.e("adapterPosition2  " + position);

                try {

                    String my_goods_discount = "0";
                    Double dbPrice = list_scan_result.get(position).getUnit_price();

                    if (TextUtils.isEmpty(s)) {
                        // An empty discount sets both the discount and the discounted price to 0.
                        my_goods_discount = "0";
                        dbPrice = 0.0;
                    } else {
                        my_goods_discount = s;
                        if (my_goods_discount != "100") {
                            dbPrice = DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(my_goods_discount), 100.0, 4), dbPrice);
                        }
                    }

                    list_scan_result.get(position).setZhejia(dbPrice);
                    list_scan_result.get(position).setGoods_discount(my_goods_discount);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();

                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_zhejia(int position, String price) {  // 采购单价

                LogUtil.e("adapterPosition3  " + position);

                try {

                    ScanResultBean bean = list_scan_result.get(position);
                    String my_goods_discount = bean.getGoods_discount();
                    Double dbPrice_price = bean.getUnit_price();  // 售价
                    // The discount is derived by dividing by the unit price. When that price is 0
                    // the row is left unchanged, but the list is still saved and totals
                    // recalculated.
                    if (dbPrice_price != 0) {
                        if (TextUtils.isEmpty(price)) {
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0);
                            adaper.notifyItemChanged(position);
                        } else {
                            Double dbPrice = Double.parseDouble(price);
                            // The discount is worked back from the entered price: (price / unit
                            // price, rounded to 4 places) * 100. For example, 51 against 60 gives
                            // 0.85 * 100, stored as the string "85.0".
                            String str_discount = "" + DoubleUtil.mul(DoubleUtil.divide(dbPrice, dbPrice_price, 4), 100.0);
                            list_scan_result.get(position).setGoods_discount(str_discount);
                            list_scan_result.get(position).setZhejia(dbPrice);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }


            }

            @Override
            public void change_marks(int position, String s) {// 备注

                list_scan_result.get(position).setGoods_marks(s);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_price(int adapterPosition) {
               // 显示商品 供应商价格列表
                http_goods_price_supperler_list(adapterPosition, list_scan_result.get(adapterPosition).getGoods_id());
            }

            @Override
            public void show_goods_shengchan(int adapterPosition, String pici_s) {
                // 生产批次
                list_scan_result.get(adapterPosition).setGoods_pd(pici_s);
                adaper.notifyItemChanged(adapterPosition);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_store(int adapterPosition) {
                // 库房
                int store_id = list_scan_result.get(adapterPosition).getStore_id();
                http_store_list(adapterPosition, store_id);
            }

            @Override
            public void show_goods_site(int adapterPosition) {
                int goods_id = list_scan_result.get(adapterPosition).getGoods_id();
                int store_id = list_scan_result.get(adapterPosition).getStore_id();
                int site_id = list_scan_result.get(adapterPosition).getSite_id();
                List<GoodsUnitModel> unit_list = list_scan_result.get(adapterPosition).getUnit_list();
                http_site_list(adapterPosition, goods_id, store_id, site_id, unit_list);
            }

            @Override
            public void show_goods_yanchi(int position) {
                // 跳转到  GoodsYanchiInfoActivity

                ArrayList<GoodsYanchiModel> yclst = new ArrayList<>();
                // The batch list is copied into an ArrayList because Bundle.putSerializable needs
                // a Serializable value.
                if (list_scan_result.get(position).getGcclst() != null) {
                    for (int i = 0; i < list_scan_result.get(position).getGcclst().size(); i++) {
                        yclst.add(list_scan_result.get(position).getGcclst().get(i));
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
                // The result comes back under request code 80.
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, bundle, 80);
            }

            @Override
            public void change_out_yanchi(int adapterPosion, int position, String count_s) {
                // 更新数量, 同时更新商品数量和总价
                double dbcount = 0.0;
                // An empty count is taken as 0. This handler has no try/catch, so a null or
                // non-numeric count_s throws out of the callback.
                if (!count_s.isEmpty()) {
                    dbcount = Double.parseDouble(count_s);
                }
                List<GoodsYanchiModel> yclst = list_scan_result.get(adapterPosion).getGcclst();
                GoodsYanchiModel model = yclst.get(position);
                model.setCount(dbcount);
                list_scan_result.get(adapterPosion).setGcclst(yclst);
                // 累计数量
                double allcount = 0.0;
                // The row quantity is overwritten by the sum of all batch counts. For example,
                // batches of 2 and 3.5 give a quantity of 5.5.
                for (int i = 0; i < yclst.size(); i++) {
                    allcount = DoubleUtil.add(allcount, yclst.get(i).getCount());
                }
                // 更新商品数量
                list_scan_result.get(adapterPosion).setUnit_count(allcount);

                adaper.notifyItemChanged(adapterPosion);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();

            }

            @Override
            public void goods_copy(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                http_goods_copy(position, bean.getGoods_id());
            }

            @Override
            public void goods_gift(int position) {
                ScanResultBean bean = list_scan_result.get(position);
                // Only the value 1 counts as a gift. Any other value becomes 1 when toggled.
                if (bean.getIs_gift() == 1) {
                    bean.setIs_gift(0);
                } else {
                    bean.setIs_gift(1);
                }
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void left_click(int position) {
            }

            @Override
            public void right_click(int position) {
            }
        });
        mLv.setAdapter(adaper);
    }
    

    @Override
    public void requestPermission_v2ok() {
        // The print settings window is anchored to the warehouse text view.
        printSetWindow.openWindow(mTvCangku);
    }

    @Override
    public void scanResult() {
        mLlScanReceive.setVisibility(View.VISIBLE);
        // The previous result list is cleared before the new scan is looked up, so results do not
        // pile up across scans.
        list.clear();// 得到的商品 列表
        http_getScanResult(decodeResult);
    }
}
