package com.torrenor.kc.home.activity;

import android.widget.TextView;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.util.DoubleUtil;
import java.util.ArrayList;
import java.util.List;

public class LianyingMarketActivity extends BasePrintLabelActivity {

    private MarketGoodsAdapter adaper;

    private int customer_id = 0;
    private int customer_gp_type = 0;

    String ids = "";
    String ids_money = "";

    /**
     * goods_ids runs parallel to list_scan_result. Both are inserted at index 0 together so an
     * index found here addresses the same row there.
     */
    List<Integer> goods_ids = new ArrayList();
    List<ScanResultBean> list_scan_result =new ArrayList<>();

    private StoreGoodsCpWindow mStoreGoodsCpWindow;

    private TextView mTvGoodsCount,mTvCount,mTvAmount,mTvCount4,mTvAmountDis,mTvAmountHad,mTvPay;
    private double total_goods_count=0.0;
    private double total_count=0.0;
    private double total_amount=0.0;

    private int default_pay_id=0;
    private String default_pay_name="";

    public double totalSaleNum,hadSaleNum,disSaleNum;

    private int bill_id =0;

    private int preset_price =0;
    private int show_site_name =0;
    private int jin_price = 0;

    /**
     * A repeated goods id changes nothing but the display and the optional editor. A new goods
     * gets its unit and price from the last sale if present, otherwise from the preset price tier.
     */
    private void addResultData(ScanResultBean bean, boolean ocr_bian, boolean goods_nums_onscan) {
        if (goods_ids.contains(bean.getGoods_id())) {
            int integer = goods_ids.indexOf(bean.getGoods_id());
            adaper.notifyDataSetChanged();

            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(integer, list_scan_result.get(integer), list_scan_result.get(integer).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }else{
            if(bean.getLast_goods_price()!=0.0){
                // The last discount is a fraction; multiplying by 100 stores a percent string,
                // e.g. 0.85 becomes "85.0".
                bean.setGoods_discount(bean.getLast_goods_discount()*100.0+"");
            }else{
                bean.setGoods_discount("100");
            }

            if(bean.getLast_goods_price()!=0.0) {
                String unit = bean.getLast_goods_unit();
                bean.setUnit(unit);
                // The relation stays 1.0 when the last unit is not found in the unit list.
                bean.setUnit_relation(1.0);
                bean.setUnit_price(bean.getLast_goods_price());
                for (int i = 0; i < bean.getUnit_list().size(); i++) {
                    if (bean.getUnit_list().get(i).getUnit().equals(unit)) {
                        bean.setUnit_relation(bean.getUnit_list().get(i).getRelation());
                        break;
                    }
                }
                bean.setPrice_type(2);
                if (bean.getZhejia() == 0.0) {
                    bean.setZhejia(DoubleUtil.mul(bean.getLast_goods_discount(), bean.getLast_goods_price()));
                }
            }else{
                bean.setPrice_type(1);
                String price="";
                // The preset price tier picks one of the goods prices. 0 or an unknown value means
                // no preset price: type 0 and unit price 0.
                switch (MyApplication.preset_price) {
                    case -1:
                        price=bean.getGoods_price();
                        break;
                    case 0:
                        price="";
                        bean.setPrice_type(0);
                        break;
                    case 1:
                        price=bean.getGoods_price1();
                        break;
                    case 2:
                        price=bean.getGoods_price2();
                        break;
                    case 3:
                        price=bean.getGoods_price3();
                        break;
                    case 4:
                        price=bean.getGoods_price4();
                        break;
                    case 5:
                        price=bean.getGoods_price5();
                        break;
                    case 6:
                        price=bean.getGoods_price6();
                        break;
                    default:
                        price="";
                        bean.setPrice_type(0);
                        break;
                }

                if(price.equals("")){
                    bean.setUnit_price(0.0);
                }else{
                    bean.setUnit_price(Double.parseDouble(price));
                    bean.setLast_goods_price(Double.parseDouble(price));
                }

                // In this branch the discount is "100" because there was no last price, so zhejia
                // equals the chosen price. With no preset price it stays 0.
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()),100.0,4),bean.getLast_goods_price()));
            }

            if(ocr_bian){
                bean.setUnit_count(1.0);
            }else{
                bean.setUnit_count(0.0);
            }

            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");

            // Newest goods go on top, which is why the editor opens at index 0.
            list_scan_result.add(0, bean);
            goods_ids.add(0,bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if(goods_nums_onscan){
                mStoreGoodsCpWindow.openWindow(0,list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }
        // Saved and re-totalled on every call, repeats included.
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    /**
     * A repeated scan adds one to the count, first converting the row to the goods' default unit
     * when its unit differs.
     */
    private void addResultData_scan(ScanResultBean bean, boolean ocr_bian, boolean goods_nums_onscan) {
        mStoreGoodsCpWindow.dismiss();
        if(customer_id == 0){
            // With no customer, the shared MyApplication.preset_price is reset for every reader.
            // The checks in this method use the instance field preset_price instead.
            MyApplication.preset_price = 0;
        }
        if (goods_ids.contains(bean.getGoods_id())) {
            int integer = goods_ids.indexOf(bean.getGoods_id());
            ScanResultBean b = list_scan_result.get(goods_ids.indexOf(bean.getGoods_id()));
            if(bean.getDefault_unit() > bean.getUnit_list().size() || !b.getUnit().equals(bean.getUnit_list().get(bean.getDefault_unit()).getUnit())) {
                // The default unit differs from the listed one: convert price and count to the default unit
                double oldPrice = b.getUnit_price();
                double oldUnitRelation = b.getUnit_relation();
                double oldNum = b.getUnit_count();
                // The price is brought back to the base unit (6 decimals), then scaled to the
                // default unit's relation. For example, 24 at relation 12 gives 2, and at relation
                // 6 becomes 12.0.
                Double unitPrice = DoubleUtil.divide(oldPrice, oldUnitRelation,6);
                double newPrice = DoubleUtil.round(DoubleUtil.mul(unitPrice,bean.getUnit_list().get(bean.getDefault_unit()).getRelation()),4);
                // For price type 1 the scaled price is replaced. With preset_price 1 and a
                // non-base default unit, a positive sub_price replaces it; otherwise the scaled
                // price stays. Any other case takes sc_last_price.
                if(bean.getPrice_type() == 1){
                    if(preset_price == 1 && bean.getDefault_unit() > 0 ){
                        if(bean.getUnit_list().get(bean.getDefault_unit()).getSub_price() > 0)
                            newPrice=bean.getUnit_list().get(bean.getDefault_unit()).getSub_price();
                    }else{
                        newPrice=bean.getSc_last_price();
                    }
                }

                // Converts the existing count to the new unit, then adds one for this scan. For
                // example, 2 units of relation 12 moved to a unit of relation 6 gives 4, plus one
                // makes 5.
                double newNum = DoubleUtil.round(DoubleUtil.divide(DoubleUtil.mul(Double.valueOf(oldNum),Double.valueOf(oldUnitRelation)),bean.getUnit_list().get(bean.getDefault_unit()).getRelation(),4),4) + 1.0d;

                b.setUnit_price(newPrice);
                b.setUnit_count(newNum);
                b.setLast_goods_price(newPrice);
                b.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(b.getGoods_discount()),100.0,4),newPrice));
                b.setUnit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                b.setLast_goods_unit(bean.getUnit_list().get(bean.getDefault_unit()).getUnit());
                b.setUnit_relation(bean.getUnit_list().get(bean.getDefault_unit()).getRelation());
            }else{
                // Same unit as the row already has: only the count grows.
                b.setUnit_count(b.getUnit_count() + 1.0);
            }

            adaper.notifyDataSetChanged();
            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(integer, list_scan_result.get(integer), list_scan_result.get(integer).getUnit_list(), true, customer_gp_type,jin_price);
            }
        } else {
            String unit;
            double unit_price;
            bean.setGoods_discount("100");
            bean.setUnit_relation(1.0);
            if (bean.getLast_goods_price() != 0.0) {
                if(bean.getLast_goods_unit() != null && !bean.getLast_goods_unit().isEmpty()){
                    bean.setGoods_discount(bean.getLast_goods_discount() * 100.0 + "");
                }
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                unit = bean.getUnit_list().get(0).getUnit();
                // sc_last_price is taken per base unit and scaled by the unit relation, e.g. 2.0
                // at relation 12 gives 24.0.
                unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(0).getRelation());
                bean.setUnit_price(unit_price);
                // Only default units 1 to 3 are honoured. Any other value, or a list too short for
                // it, keeps unit 0.
                if(bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1 ){
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit = bean.getUnit_list().get(1).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(1).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(1).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(1).getSub_price();
                    }
                }else if(bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2 ){
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit = bean.getUnit_list().get(2).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(2).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(2).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(2).getSub_price();
                    }
                }else if(bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3 ){
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit = bean.getUnit_list().get(3).getUnit();
                    unit_price = DoubleUtil.mul(bean.getSc_last_price(),bean.getUnit_list().get(3).getRelation());
                    if(bean.getPrice_type() == 1 && bean.getUnit_list().get(3).getSub_price() > 0 && preset_price == 1){
                        unit_price = bean.getUnit_list().get(3).getSub_price();
                    }
                }
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(DoubleUtil.mul(DoubleUtil.divide(Double.parseDouble(bean.getGoods_discount()),100.0,4),unit_price));
                bean.setLast_goods_unit(unit);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
                if(bean.getPrice_type() == 2){
                    bean.setPrice_type(2);
                }
            } else {
                unit = bean.getUnit_list().get(0).getUnit();
                bean.setUnit_relation(bean.getUnit_list().get(0).getRelation());
                // Without a last price, the unit's list price is used undiscounted, so zhejia
                // equals it.
                unit_price = bean.getUnit_list().get(0).getPrice();
                if(bean.getDefault_unit() == 1 && bean.getUnit_list().size() > 1 ){
                    unit = bean.getUnit_list().get(1).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(1).getRelation());
                    unit_price = bean.getUnit_list().get(1).getPrice();
                }else if(bean.getDefault_unit() == 2 && bean.getUnit_list().size() > 2 ){
                    unit = bean.getUnit_list().get(2).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(2).getRelation());
                    unit_price = bean.getUnit_list().get(2).getPrice();
                }else if(bean.getDefault_unit() == 3 && bean.getUnit_list().size() > 3 ){
                    unit = bean.getUnit_list().get(3).getUnit();
                    bean.setUnit_relation(bean.getUnit_list().get(3).getRelation());
                    unit_price = bean.getUnit_list().get(3).getPrice();
                }
                bean.setLast_goods_unit(unit);
                bean.setLast_goods_price(unit_price);
                bean.setZhejia(unit_price);
                bean.setUnit(unit);
                bean.setUnit_price(unit_price);
            }

            if(ocr_bian){
                // The count starts at 1 only when both ocr_bian and scan_fuzhi are set.
                if(MyApplication.scan_fuzhi) {
                    bean.setUnit_count(1.0);
                }else{
                    bean.setUnit_count(0.0);
                }
            }else{
                bean.setUnit_count(0.0);
            }

            bean.setStore_id(init_store_id());
            bean.setStore_name(init_store_name());

            if(show_site_name == 0) {
                bean.setSite_id(0);
                bean.setSite_name("");
            }

            // Incoming marks are kept as goods_info_marks before the per-line marks are cleared.
            bean.setGoods_info_marks(bean.getGoods_marks());
            bean.setGoods_marks("");
            bean.setYanse_id(0);
            bean.setYanse_name("");
            bean.setChima_id(0);
            bean.setChima_name("");

            list_scan_result.add(0, bean);
            goods_ids.add(0,bean.getGoods_id());
            adaper.notifyDataSetChanged();
            if (goods_nums_onscan) {
                mStoreGoodsCpWindow.openWindow(0, list_scan_result.get(0), list_scan_result.get(0).getUnit_list(), true, customer_gp_type,jin_price);
            }
        }
        saveDataToMarketOrmlite(list_scan_result);
        totalGoodsData();
    }

    //统计数据
    private void totalGoodsData(){
        // All totals are rebuilt from the full list each time, never adjusted incrementally.
        total_goods_count=0.0;
        total_count=0.0;
        total_amount=0.0;
        //统计显示货品个数
        for (ScanResultBean bean:
                list_scan_result) {
            total_goods_count=total_goods_count+1.0;
            total_count=DoubleUtil.add(total_count,bean.getUnit_count());
            double amount_item=0.0;
            // A row with a NaN or infinite count or price adds 0, so one bad row cannot spoil the
            // total.
            if(!Double.isInfinite(bean.getUnit_count()) && !Double.isNaN(bean.getUnit_count()) && !Double.isInfinite(bean.getUnit_price()) && !Double.isNaN(bean.getUnit_price())) {
                // Exactly 100 percent uses the unit price; any other discount uses zhejia. A
                // non-numeric discount string throws.
                if(Double.parseDouble(bean.getGoods_discount()) == 100.0) {
                    amount_item = DoubleUtil.mul(Double.valueOf(bean.getUnit_count()), Double.valueOf(bean.getUnit_price())).doubleValue();
                }else{
                    amount_item = DoubleUtil.mul(Double.valueOf(bean.getUnit_count()), Double.valueOf(bean.getZhejia())).doubleValue();
                }
            }else{
                amount_item=0;
            }
            total_amount=DoubleUtil.add(total_amount,amount_item);
        }
        // A zero total leaves the view showing its previous text.
        if(total_goods_count!=0.0)
            mTvGoodsCount.setText(DoubleUtil.format(total_goods_count+""));
        if( total_count != 0.0)
            mTvCount.setText( DoubleUtil.format( total_count +""));
        if( total_amount != 0.0)
        {
            mTvAmount.setText( DoubleUtil.format( total_amount +""));
            mTvCount4.setText( DoubleUtil.format( total_amount +""));
        }
        totalSaleNum = total_amount;
        // The default payment is filled in only for a new bill (bill_id 0) with goods and a
        // default pay id. It is also skipped unless the current payment is empty, "0" or already
        // the default, so another chosen payment is kept.
        if(bill_id == 0 && goods_ids.size()>0) {
            if ( total_amount!=0.0 && default_pay_id != 0 ){
                if (this.ids.equals(default_pay_id + "") || this.ids.equals("") || this.ids.equals("0")) {
                    this.ids_money = total_amount + "";
                    this.ids = default_pay_id + "";
                    mTvPay.setText(default_pay_name + ":" + ids_money);
                }
            }
        }
        Double have_amount=0.0;
        String all_ids_money = ids_money;
        if(all_ids_money != "" && all_ids_money.length()!=0){
            // ids_money holds comma-separated paid amounts that are summed, e.g. "30.5,20" gives
            // 50.5. A non-numeric part throws.
            String[] all_ids_money_array = all_ids_money.split(",");
            for(int i=0;i<all_ids_money_array.length;i++){
                have_amount += Double.parseDouble(all_ids_money_array[i]);
            }
        }
        hadSaleNum = have_amount;
        mTvAmountDis.setText( DoubleUtil.format( disSaleNum +""));
        mTvAmountHad.setText( DoubleUtil.format( have_amount +""));
        // Outstanding amount is total minus paid minus discount, e.g. 100 - 50.5 - 5 = 44.5. This
        // overwrites the text set on mTvCount4 above.
        mTvCount4.setText(DoubleUtil.format((total_amount-have_amount.doubleValue()-disSaleNum)+""));
    }
}
