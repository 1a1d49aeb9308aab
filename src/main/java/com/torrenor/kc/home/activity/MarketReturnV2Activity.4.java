package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torrenor.kc.home.adapter.MarketReturnsV2Adapter;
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
 * Screen for a market return order built from scanned goods. Each row can be swiped to delete,
 * edit or print a barcode. Edits to quantity, unit, price and discount are recalculated, saved
 * locally and re-totalled.
 */
public class MarketReturnV2Activity extends BasePrintLabelActivity {

    private TextView mTvCangku;
    private LinearLayout mLlScanReceive;
    private SwipeRecyclerView mLv;

    private MarketReturnsV2Adapter adaper;

    private int customer_gp_type = 0;
    @Override
    public void requestPermission_v2ok(){
        printSetWindow.openWindow(mTvCangku);
    }

    private void initSwipeMenu() {
        // The swipe menu creator and the header are attached while no adapter is set. The real
        // adapter is attached last, at the end of this method.
        mLv.setAdapter(null);
        // step 1. 创建菜单
        mLv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem openItem = new SwipeMenuItem(mActivity);
                openItem
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem);// 添加菜单到右侧。

                SwipeMenuItem openItem1 = new SwipeMenuItem(mActivity);
                openItem1
                        .setBackgroundColor(getResources().getColor(R.color.bianji))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem1);// 添加菜单到右侧。

                SwipeMenuItem openItem3 = new SwipeMenuItem(mActivity);
                openItem3
                        .setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("条码\n打印")
                        .setTextColor(Color.WHITE)
                        .setHeight(SwipeRecyclerView.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(openItem3);// 添加菜单到右侧。
            }
        });

        // 菜单点击监听。
        mLv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Menu positions follow the order items are added in onCreateMenu: 0 delete, 1
                // edit, 2 barcode print. Reordering the items there changes what each position
                // does.
                int menuPosition = menuBridge.getPosition();
                menuBridge.closeMenu();
                if (menuPosition == 0){
                    // goods_ids and list_scan_result are parallel lists indexed by the same
                    // position. Both must lose the same entry, or later lookups by position pick
                    // the wrong goods.
                    goods_ids.remove(adapterPosition);
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                    // After every change the whole list is saved and the totals are recomputed.
                    // This keeps the stored data and the summary in step with the rows.
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }else if (menuPosition == 1) {
                    select_goods_id = goods_ids.get(adapterPosition);
                    Bundle b = new Bundle();
                    b.putInt("goods_id", select_goods_id);
                    IntentUtil.intent(mActivity, GoodsEditActivity.class, b);
                }else if (menuPosition == 2) {
                    // The selected goods id must be set before requesting permission. The print
                    // window that opens afterwards relies on it.
                    select_goods_id = goods_ids.get(adapterPosition);
                    requestPermission_v2();
                }
            }
        });

        // recyclerview的item点击监听。
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {
            }
        });

        mLv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        // 添加头部。
        View header = LayoutInflater.from(this).inflate(R.layout.header_market_return_view, mLv, false);
        bindHeaderView(header);
        mLv.addHeaderView(header);       // 添加一个顶部View。

        // The adapter shares list_scan_result with this activity. It receives customer_gp_type and
        // jin_price only here, so later changes to those fields do not reach it.
        adaper = new MarketReturnsV2Adapter(list_scan_result, mActivity);
        adaper.setCustomer_gp_type(customer_gp_type);
        if (adaper != null){
            adaper.setJin_price(jin_price);
        }
        adaper.setCallBack(new MarketReturnsV2Adapter.CallBack() {


            @Override
            public void change_unit(int position, int index) {
                LogUtil.e("pos  " + position);
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    List<GoodsUnitModel> list = scanResultBean.getUnit_list();
                    double unit_relation = list.get(index).getRelation();
                    list.get(index).getUnit_count();
                    double unit_price_bk  = scanResultBean.getUnit_price();
                    Double unit_relation_bk = scanResultBean.getUnit_relation();

                    // 没有单价时按 1 计算原单位换算关系
                    Double hou_unit_relation = 1d;
                    if (unit_price_bk > 0){
                        hou_unit_relation = unit_relation_bk;
                    }

                    // Moves the price from the old unit to the new one. The old relation counts
                    // only when a price is set; otherwise it is taken as 1. For example, old
                    // relation 1 at price 2.5, new relation 12: the factor is 1/12, so the new
                    // price is 30. With discount 85 the discounted price is 25.5.
                    Double unit_relation_double = hou_unit_relation / unit_relation;
                    String unit = list.get(index).getUnit();
                    String unit_desc = list.get(index).getUnit_desc();
                    Double unit_price = unit_price_bk / unit_relation_double;
                    String goods_discount = scanResultBean.getGoods_discount();
                    // An empty or zero discount is treated as 100, meaning no discount. It is
                    // written back to the row so later edits see the same value.
                    if (TextUtils.isEmpty(goods_discount)){
                        goods_discount = "100";
                    } else {
                        if (Double.parseDouble(goods_discount)==0d){
                            goods_discount = "100";
                        }
                    }
                    Double discount = Double.parseDouble(goods_discount);
                    Double discount_val = DoubleUtil.divide(discount, 100d, 4);
                    Double hou_jin = DoubleUtil.mul(discount_val, unit_price);
                    list_scan_result.get(position).setUnit_relation(unit_relation);
                    list_scan_result.get(position).setUnit(unit);
                    list_scan_result.get(position).setUnit_desc(unit_desc);
                    list_scan_result.get(position).setUnit_price(unit_price);
                    list_scan_result.get(position).setLast_goods_unit(unit);
                    list_scan_result.get(position).setLast_goods_price(unit_price);
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    list_scan_result.get(position).setZhejia(hou_jin);
                    list_scan_result.get(position).setUnit(unit);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_number(int position, String number) {
                LogUtil.e("position1  " + position);
                try{
                    // An empty quantity is stored as 0. Parse errors are only logged and leave the
                    // row unchanged.
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    if (TextUtils.isEmpty(number)){
                        list_scan_result.get(position).setUnit_count(0d);
                    } else {
                        list_scan_result.get(position).setUnit_count(Double.parseDouble(number));
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_price(int position, String price) {
                LogUtil.e("position  " + position);
                try{
                    // The discount is normalised and stored before the price is handled. That way
                    // a later discount edit starts from 100 rather than an empty or zero value.
                    String goods_discount = list_scan_result.get(position).getGoods_discount();
                    if (TextUtils.isEmpty(goods_discount)){
                        goods_discount = "100";
                    } else {
                        if (Double.parseDouble(goods_discount)==0d){
                            goods_discount = "100";
                        }
                    }
                    list_scan_result.get(position).setGoods_discount(goods_discount);
                    // An empty price clears the unit price, the last price and the discounted
                    // price together, so no stale discounted price stays visible.
                    if (TextUtils.isEmpty(price)){
                        list_scan_result.get(position).setUnit_price(0d);
                        list_scan_result.get(position).setLast_goods_price(0d);
                        list_scan_result.get(position).setZhejia(0d);
                    } else {
                        list_scan_result.get(position).setUnit_price(Double.parseDouble(price));
                        list_scan_result.get(position).setLast_goods_price(Double.parseDouble(price));
                        Double discount = Double.parseDouble(goods_discount);
                        Double discount_val = DoubleUtil.divide(discount, 100d, 4);
                        // The discounted price is recomputed from the new price with the current
                        // discount. For example, 50 at discount 90 gives 45.
                        Double hou_jin = DoubleUtil.mul(discount_val, Double.parseDouble(price));
                        list_scan_result.get(position).setZhejia(hou_jin);
                    }
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }

            }

            @Override
            public void change_zhekou(int position, String zhekou) {
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    double price = scanResultBean.getUnit_price();
                    String zk = zhekou;
                    double hou_jin = price;
                    // An empty entry clears both fields: the discount is stored as "0" and the
                    // discounted price as 0.
                    if (TextUtils.isEmpty(zhekou)){
                        zk = "0";
                        hou_jin = 0;
                    } else {
                        if (zk != "100"){
                            Double zk_data = Double.parseDouble(zhekou);
                            Double zk_val = DoubleUtil.divide(zk_data, 100d, 4);
                            // The discounted price is the unit price times discount/100 at 4
                            // places. For example, price 40 with discount 75 gives 30.
                            hou_jin = DoubleUtil.mul(zk_val, price);
                        }
                    }
                    list_scan_result.get(position).setZhejia(hou_jin);
                    list_scan_result.get(position).setGoods_discount(zk);
                    adaper.notifyItemChanged(position);
                    saveDataToMarketOrmlite(list_scan_result);
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_zhejia(int position, String zhejia) {
                try{
                    ScanResultBean scanResultBean = list_scan_result.get(position);
                    String goods_discount = scanResultBean.getGoods_discount();
                    double unit_price_bk = scanResultBean.getUnit_price();

                    // With a zero unit price no discount can be derived, so the row is left
                    // unchanged. This also keeps the division by the unit price from ever seeing
                    // zero.
                    if (unit_price_bk == 0){

                    } else {
                        if (TextUtils.isEmpty(zhejia)){
                            list_scan_result.get(position).setGoods_discount("0");
                            list_scan_result.get(position).setZhejia(0d);
                            adaper.notifyItemChanged(position);
                        } else {
                            Double zhejia_double = Double.parseDouble(zhejia);
                            // Works back from the discounted price to the discount. The ratio is
                            // rounded to 4 places and then scaled, so 30 at unit price 40 gives
                            // 0.75, stored as the string "75.0".
                            Double hou_goods_discount = DoubleUtil.divide(zhejia_double, unit_price_bk, 4);
                            hou_goods_discount = DoubleUtil.mul(hou_goods_discount, 100d);
                            String goods_discount_str = hou_goods_discount + "";
                            list_scan_result.get(position).setGoods_discount(goods_discount_str);
                            list_scan_result.get(position).setZhejia(zhejia_double);
                            adaper.notifyItemChanged(position);
                        }
                    }
                    totalGoodsData();
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
            }

            @Override
            public void change_marks(int position, String marks) {
                list_scan_result.get(position).setGoods_marks(marks);
                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_price(int position) {
                // The price window opens only when it exists and customer_gp_type is 0.
                if (goodsV2PriceWindow != null && customer_gp_type == 0){
                    goodsV2PriceWindow.openWindow(position, list_scan_result.get(position));
                }
            }

            @Override
            public void show_goods_yanchi(int position) {
                // The batch list is copied into an ArrayList so it can travel in the bundle as a
                // Serializable.
                ArrayList<GoodsYanchiModel> goodsYanchis = new ArrayList<>();
                if (list_scan_result.get(position).getGcclst() != null){
                    for (int i=0; i<list_scan_result.get(position).getGcclst().size(); i++){
                        goodsYanchis.add(list_scan_result.get(position).getGcclst().get(i));
                    }
                }
                Bundle b = new Bundle();
                b.putInt("position", position);
                b.putInt("goods_id", list_scan_result.get(position).getGoods_id());
                b.putSerializable("yclst", goodsYanchis);
                b.putString("goods_name", list_scan_result.get(position).getGoods_name());
                b.putString("goods_sn", list_scan_result.get(position).getGoods_sn());
                b.putString("goods_model", list_scan_result.get(position).getGoods_model());
                b.putString("goods_spec", list_scan_result.get(position).getGoods_spec());
                b.putString("goods_tag", list_scan_result.get(position).getGoods_tag());
                b.putString("unit", list_scan_result.get(position).getUnit());
                // The chosen batches come back in onActivityResult under request code 80, with the
                // row position in the bundle.
                IntentUtil.intentOnActivityResult(mActivity, GoodsYanchiInfoActivity.class, b, 80);
            }

            @Override
            public void show_goods_store(int position) {
                http_store_list(position, list_scan_result.get(position).getStore_id());
            }

            @Override
            public void change_out_yanchi(int position, int index, String count) {
                double count_hou = 0d;
                if (count.isEmpty()) {
                    count_hou = 0d;
                } else {
                    count_hou = Double.parseDouble(count);
                }
                List<GoodsYanchiModel> gcclst_str = list_scan_result.get(position).getGcclst();

                // Only the batch at index changes. The row's unit count is then rebuilt as the sum
                // of all batch counts, so it always matches the list. An empty entry counts as 0.
                gcclst_str.get(index).setCount(count_hou);
                list_scan_result.get(position).setGcclst(gcclst_str);

                Double count_zong = 0d;
                for (int i=0; i<gcclst_str.size(); i++){
                    count_zong = DoubleUtil.add(count_zong, gcclst_str.get(i).getCount());
                }

                list_scan_result.get(position).setUnit_count(count_zong);

                adaper.notifyItemChanged(position);
                saveDataToMarketOrmlite(list_scan_result);
                totalGoodsData();
            }

            @Override
            public void show_goods_site(int position) {
                http_site_list(position, list_scan_result.get(position).getGoods_id(), list_scan_result.get(position).getStore_id(), list_scan_result.get(position).getSite_id(), list_scan_result.get(position).getUnit_list());
            }

            @Override
            public void show_goods_shengchan(int position) {

            }


            @Override
            public void goods_copy(int position) {
                // 复制一条数据
                ScanResultBean f = list_scan_result.get(position);
                http_goods_copy(position, f.getGoods_id());
            }

            @Override
            public void goods_gift(int position) {

            }

            @Override
            public void show_big_img(String goods_id) {
                openShowBigImg(goods_id);
            }

            @Override
            public void left_click(int position) {

            }

            @Override
            public void right_click(int position) {

            }
        });

        mLv.setAdapter(adaper); // 最后别忘了，设置adapter。
    }

    List<GoodsBean> list = new ArrayList<>();
    GoodsV2PriceWindow goodsV2PriceWindow;
    @Override
    public void scanResult(){
        mLlScanReceive.setVisibility(View.VISIBLE);
        list.clear();
        http_getScanResult(decodeResult);
    }

    List<Integer> goods_ids = new ArrayList<>();
    List<ScanResultBean> list_scan_result = new ArrayList<>();

    /**
     * Any broadcast delivered to this receiver closes the activity.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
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
        // mReceiver must be registered before the activity is destroyed. Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
    int select_goods_id = 0;
    PrintSetWindow printSetWindow;
    private int jin_price = 0;

}
