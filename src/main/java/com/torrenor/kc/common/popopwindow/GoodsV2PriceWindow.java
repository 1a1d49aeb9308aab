/*
 * Builds and shows a popup that lists a scanned goods item's prices, stock and unit prices from a
 * ScanResultBean, and reports the price the user taps back to a caller. openWindow inflates the
 * layout and fills each price row. A row is hidden when its value is missing or formats to "0".
 * openWindow registers this object as the click listener of every value TextView, then creates and
 * shows the CustomPopWindow. onClick forwards the position given to openWindow, the tapped text,
 * and a tag that is 1 to 3 for unit prices and 0 for every other price. The popup sits in a field
 * shared by openWindow, the cancel button and closeWindow, so closeWindow needs openWindow to have
 * run first.
 */
package com.torrenor.kc.common.popopwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.view.CustomPopWindow;

/**
 * 商品价格选择弹窗
 */
public class GoodsV2PriceWindow implements View.OnClickListener{

    /**
     * Used only to inflate the popup layout and to build the CustomPopWindow.
     */
    private Context mContext;
    /**
     * Assigned anew on every openWindow call; the cancel button and closeWindow dismiss whichever
     * popup this holds at that moment.
     */
    CustomPopWindow mPopWindow_commit;
    /**
     * May stay null, in which case taps on price values are ignored.
     */
    PriceSelectListener priceSelectListener;
    public interface PriceSelectListener{
        /**
         * position is the value last passed to openWindow, text is the displayed price string, and
         * tag is 1, 2 or 3 for the unit prices and 0 for all other prices.
         */
        void select(int position,String text,Integer tag);
    }
    public void setPriceSelectListener(PriceSelectListener priceSelectListener){
        this.priceSelectListener = priceSelectListener;
    }
    /**
     * Caller's index, copied in openWindow and echoed back unchanged in each select callback.
     */
    private int position=0;
    public GoodsV2PriceWindow(Context context) {
        mContext = context;
    }

    /**
     * Each call inflates a fresh view and builds a new popup, so values from an earlier call are
     * never reused; bean is dereferenced throughout and must not be null.
     */
    public void openWindow(int position, final ScanResultBean bean) {
        this.position = position;
        View mView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price, null);
        LinearLayout ys_layout0 =mView.findViewById(R.id.ys_layout0);
        LinearLayout ys_layout1 =mView.findViewById(R.id.ys_layout1);
        LinearLayout ys_layout2 =mView.findViewById(R.id.ys_layout2);
        LinearLayout ys_layout3 =mView.findViewById(R.id.ys_layout3);
        LinearLayout ys_layout4 =mView.findViewById(R.id.ys_layout4);
        LinearLayout ys_layout5 =mView.findViewById(R.id.ys_layout5);
        LinearLayout ys_layout6 =mView.findViewById(R.id.ys_layout6);
        LinearLayout ys_layout7 =mView.findViewById(R.id.ys_layout7);
        LinearLayout ys_layout8 =mView.findViewById(R.id.ys_layout8);
        LinearLayout ys_layout9 =mView.findViewById(R.id.ys_layout9);
        LinearLayout ys_layout10 =mView.findViewById(R.id.ys_layout10);
        LinearLayout ys_layout11 =mView.findViewById(R.id.ys_layout11);
        LinearLayout ys_layout12 =mView.findViewById(R.id.ys_layout12);
        LinearLayout ys_layout13 =mView.findViewById(R.id.ys_layout13);
        LinearLayout ys_layout_junjia =mView.findViewById(R.id.ys_layout_junjia);

        //零售价
        TextView tvGoodsPrice = mView.findViewById(R.id.et_goods_price);
        TextView tvGoodsPriceUnit = mView.findViewById(R.id.et_goods_price_unit);
        // A price counts as absent both when null and when DoubleUtil.format gives "0", so a
        // stored zero hides the row exactly like a missing value; the text is still cleared and
        // the label reset.
        if(bean.getGoods_price()==null||DoubleUtil.format(bean.getGoods_price()).equals("0")){
            ys_layout0.setVisibility(View.GONE);
            tvGoodsPrice.setText("");
            tvGoodsPriceUnit.setText("零售价:");
        }else{
            // Shown values go through format4 rather than format, so the displayed string, and
            // thus the text passed to select, may differ from the one used for the zero check.
            tvGoodsPrice.setText(DoubleUtil.format4(bean.getGoods_price()));
            tvGoodsPriceUnit.setText("零售价("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice.setOnClickListener(this);

        //价格1
        TextView tvGoodsPrice1 = mView.findViewById(R.id.tv_goods_price1);
        TextView tvGoodsPrice1Unit = mView.findViewById(R.id.tv_goods_price1_unit);
        // Price levels 1 to 6 follow the retail rule; their label comes from
        // CommonUtil.get_goods_price_name with the level number, and shown rows append the goods
        // unit as "(unit):".
        if(bean.getGoods_price1()==null||DoubleUtil.format(bean.getGoods_price1()).equals("0")){
            ys_layout1.setVisibility(View.GONE);
            tvGoodsPrice1.setText("");
            tvGoodsPrice1Unit.setText(CommonUtil.get_goods_price_name(1));
        }else{
            tvGoodsPrice1.setText(DoubleUtil.format4(bean.getGoods_price1()));
            tvGoodsPrice1Unit.setText(CommonUtil.get_goods_price_name(1)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice1.setOnClickListener(this);

        //价格2
        TextView tvGoodsPrice2 = mView.findViewById(R.id.tv_goods_price2);
        TextView tvGoodsPrice2Unit = mView.findViewById(R.id.tv_goods_price2_unit);
        if(bean.getGoods_price2()==null|| DoubleUtil.format(bean.getGoods_price2()).equals("0")){
            ys_layout2.setVisibility(View.GONE);
            tvGoodsPrice2.setText("");
            tvGoodsPrice2Unit.setText(CommonUtil.get_goods_price_name(2));
        }else{
            tvGoodsPrice2.setText(DoubleUtil.format4(bean.getGoods_price2()));
            tvGoodsPrice2Unit.setText(CommonUtil.get_goods_price_name(2)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice2.setOnClickListener(this);

        //价格3
        TextView tvGoodsPrice3 = mView.findViewById(R.id.tv_goods_price3);
        TextView tvGoodsPrice3Unit = mView.findViewById(R.id.tv_goods_price3_unit);
        if(bean.getGoods_price3()==null||DoubleUtil.format(bean.getGoods_price3()).equals("0")){
            ys_layout3.setVisibility(View.GONE);
            tvGoodsPrice3.setText("");
            tvGoodsPrice3Unit.setText(CommonUtil.get_goods_price_name(3));
        }else{
            tvGoodsPrice3.setText(DoubleUtil.format4(bean.getGoods_price3()));
            tvGoodsPrice3Unit.setText(CommonUtil.get_goods_price_name(3)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice3.setOnClickListener(this);

        //价格4
        TextView tvGoodsPrice4 = mView.findViewById(R.id.tv_goods_price4);
        TextView tvGoodsPrice4Unit = mView.findViewById(R.id.tv_goods_price4_unit);
        if(bean.getGoods_price4()==null||DoubleUtil.format(bean.getGoods_price4()).equals("0")){
            ys_layout4.setVisibility(View.GONE);
            tvGoodsPrice4.setText("");
            tvGoodsPrice4Unit.setText(CommonUtil.get_goods_price_name(4));
        }else{
            tvGoodsPrice4.setText(DoubleUtil.format4(bean.getGoods_price4()));
            tvGoodsPrice4Unit.setText(CommonUtil.get_goods_price_name(4)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice4.setOnClickListener(this);

        //价格5
        TextView tvGoodsPrice5 = mView.findViewById(R.id.tv_goods_price5);
        TextView tvGoodsPrice5Unit = mView.findViewById(R.id.tv_goods_price5_unit);
        if(bean.getGoods_price5()==null||DoubleUtil.format(bean.getGoods_price5()).equals("0")){
            ys_layout5.setVisibility(View.GONE);
            tvGoodsPrice5.setText("");
            tvGoodsPrice5Unit.setText(CommonUtil.get_goods_price_name(5));
        }else{
            tvGoodsPrice5.setText(DoubleUtil.format4(bean.getGoods_price5()));
            tvGoodsPrice5Unit.setText(CommonUtil.get_goods_price_name(5)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice5.setOnClickListener(this);

        //价格6
        TextView tvGoodsPrice6 = mView.findViewById(R.id.tv_goods_price6);
        TextView tvGoodsPrice6Unit = mView.findViewById(R.id.tv_goods_price6_unit);
        if(bean.getGoods_price6()==null||DoubleUtil.format(bean.getGoods_price6()).equals("0")){
            ys_layout6.setVisibility(View.GONE);
            tvGoodsPrice6.setText("");
            tvGoodsPrice6Unit.setText(CommonUtil.get_goods_price_name(6));
        }else{
            tvGoodsPrice6.setText(DoubleUtil.format4(bean.getGoods_price6()));
            tvGoodsPrice6Unit.setText(CommonUtil.get_goods_price_name(6)+"("+bean.getGoods_unit()+"):");
        }
        tvGoodsPrice6.setOnClickListener(this);
        //上次拿货价
        TextView tv_goods_last_price = mView.findViewById(R.id.tv_goods_last_price);
        TextView tv_goods_last_price_unit = mView.findViewById(R.id.tv_goods_last_price_unit);
        // This value is compared with 0 directly instead of with null, and this row and the next
        // three leave their unit labels as the layout defines them.
        if(bean.getSc_last_price()==0||DoubleUtil.format(bean.getSc_last_price()).equals("0")){
            ys_layout7.setVisibility(View.GONE);
            tv_goods_last_price.setText("");
        }else{
            tv_goods_last_price.setText(""+DoubleUtil.format4(bean.getSc_last_price()));
        }
        tv_goods_last_price.setOnClickListener(this);
        //成本价
        TextView tv_goods_cost_price = mView.findViewById(R.id.tv_goods_cost_price);
        TextView tv_goods_cost_price_unit= mView.findViewById(R.id.tv_goods_cost_price_unit);
        if(bean.getGoods_cost_price()==null||DoubleUtil.format(bean.getGoods_cost_price()).equals("0")){
            ys_layout8.setVisibility(View.GONE);
            tv_goods_cost_price.setText("");
        }else{
            tv_goods_cost_price.setText(DoubleUtil.format4(bean.getGoods_cost_price()));
        }
        tv_goods_cost_price.setOnClickListener(this);

        //ph价格
        TextView tv_goods_ph_price = mView.findViewById(R.id.tv_goods_ph_price);
        TextView tv_goods_ph_price_unit= mView.findViewById(R.id.tv_goods_ph_price_unit);
        if(bean.getGoods_ph_price()==null||DoubleUtil.format(bean.getGoods_ph_price()).equals("0")){
            ys_layout9.setVisibility(View.GONE);
            tv_goods_ph_price.setText("");
        }else{
            tv_goods_ph_price.setText(DoubleUtil.format4(bean.getGoods_ph_price()));
        }
        tv_goods_ph_price.setOnClickListener(this);
        //移动平均进价
        TextView tv_goods_average_in_price = mView.findViewById(R.id.tv_goods_average_in_price);
        TextView tv_goods_average_in_price_unit= mView.findViewById(R.id.tv_goods_average_in_price_unit);
        if(bean.getGoods_average_in_price()==null||DoubleUtil.format(bean.getGoods_average_in_price()).equals("0")){
            ys_layout_junjia.setVisibility(View.GONE);
            tv_goods_average_in_price.setText("");
        }else{
            tv_goods_average_in_price.setText(DoubleUtil.format4(bean.getGoods_average_in_price()));
        }
        tv_goods_average_in_price.setOnClickListener(this);
        //单位1价格
        TextView tv_goods_sub_price = mView.findViewById(R.id.tv_goods_sub_price);
        TextView tv_goods_sub_price_unit= mView.findViewById(R.id.tv_goods_sub_price_unit);
        // A unit row needs the unit list to hold more entries than the unit's number (more than 1
        // here), plus a non-null price that does not format to "0"; both parts must pass or the
        // row is hidden.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>1&&bean.getGoods_sub_price()!=null&&!DoubleUtil.format(bean.getGoods_sub_price()).equals("0")){

            // This tag is what onClick reports as the third select argument; price views without a
            // tag report 0 instead.
            tv_goods_sub_price.setTag(1);
            tv_goods_sub_price.setText(DoubleUtil.format4(bean.getGoods_sub_price()));
            tv_goods_sub_price_unit.setText("单位1("+bean.getGoods_sub_unit()+"):");
        }else{
            ys_layout10.setVisibility(View.GONE);
            tv_goods_sub_price.setText("");
            tv_goods_sub_price_unit.setText("单位1");
        }
        tv_goods_sub_price.setOnClickListener(this);
        //单位2价格
        TextView tv_goods_sub_price2 = mView.findViewById(R.id.tv_goods_sub_price2);
        TextView tv_goods_sub_price2_unit= mView.findViewById(R.id.tv_goods_sub_price2_unit);
        // Same rule as unit 1, with the list needing more than 2 entries and tag 2 marking this
        // row.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>2&&bean.getGoods_sub_price2()!=null&&!DoubleUtil.format(bean.getGoods_sub_price2()).equals("0")){
            tv_goods_sub_price2.setTag(2);
            tv_goods_sub_price2.setText(DoubleUtil.format4(bean.getGoods_sub_price2()));
            tv_goods_sub_price2_unit.setText("单位2("+bean.getGoods_sub_unit2()+"):");
        }else{
            ys_layout11.setVisibility(View.GONE);
            tv_goods_sub_price2.setText("");
            tv_goods_sub_price2_unit.setText("单位2");
        }
        tv_goods_sub_price2.setOnClickListener(this);
        //单位3价格
        TextView tv_goods_sub_price3 = mView.findViewById(R.id.tv_goods_sub_price3);
        TextView tv_goods_sub_price3_unit= mView.findViewById(R.id.tv_goods_sub_price3_unit);
        // Needs more than 3 list entries; when shown, tag 3 identifies this unit price to the
        // listener.
        if(bean.getUnit_list()!=null&&bean.getUnit_list().size()>3&&bean.getGoods_sub_price3()!=null&&!DoubleUtil.format(bean.getGoods_sub_price3()).equals("0")){
            tv_goods_sub_price3.setTag(3);
            tv_goods_sub_price3.setText(DoubleUtil.format4(bean.getGoods_sub_price3()));
            tv_goods_sub_price3_unit.setText("单位3("+bean.getGoods_sub_unit3()+"):");

        }else{
            ys_layout13.setVisibility(View.GONE);
            tv_goods_sub_price3.setText("");
            tv_goods_sub_price3_unit.setText("单位3");
        }
        tv_goods_sub_price3.setOnClickListener(this);

        //库存
        TextView tv_goods_count = mView.findViewById(R.id.tv_goods_count);
        // Builds the stock line piece by piece, for example a count of 24 with base unit U and a
        // relation of 12 at list index 1 gives "24U " followed by the format4 output of 24/12 and
        // that entry's unit name.
        String kcStr = "";
        // A zero count leaves out the base-unit part, but the converted parts below can still be
        // added.
        if(bean.getGoods_count() != 0){
            kcStr =  bean.getGoods_count()+""+bean.getUnit()+" ";
        }
        // The non-zero relation check guards the division; entries whose relation is 0 add nothing
        // to the line.
        if((bean.getUnit_list()!=null)&&(bean.getUnit_list().size()>1)&&bean.getUnit_list().get(1).getRelation()!=0){
            kcStr = kcStr + DoubleUtil.format4((bean.getGoods_count()/bean.getUnit_list().get(1).getRelation()))+""
                    +bean.getUnit_list().get(1).getUnit()+" ";
        }
        // Only the first three list entries are ever shown; unlike the previous part, no trailing
        // space follows this unit.
        if((bean.getUnit_list()!=null)&&(bean.getUnit_list().size()>2)&&bean.getUnit_list().get(2).getRelation()!=0){
            kcStr = kcStr + DoubleUtil.format4((bean.getGoods_count()/bean.getUnit_list().get(2).getRelation()))+""
                    +bean.getUnit_list().get(2).getUnit();
        }
        tv_goods_count.setText(kcStr);

        RelativeLayout rl_cancel =mView.findViewById(R.id.rl_cancel);
        // The cancel row gets its own listener, so the TextView cast in onClick never sees it.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when clicked, so it dismisses the popup built by the latest
                // openWindow call.
                mPopWindow_commit.dissmiss();
            }
        });

        // Touching outside the popup dismisses it; the dismiss listener is empty, so no cleanup or
        // callback runs on dismissal.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(mView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .create();

        // Passes Gravity.TOP with an x offset of 0 and a y offset of 30, using the inflated view
        // as the parent argument.
        mPopWindow_commit.showAtLocation(mView, Gravity.TOP, 0,30);
    }

    /**
     * Shared by every price TextView; the row is told apart only by its text and tag, not by its
     * view id.
     */
    @Override
    public void onClick(View v) {
        if(priceSelectListener!=null){
            // The null check happens only once a listener is set; without a listener the method
            // returns before touching v.
            if(v==null)return;
            // The cast relies on only TextViews being registered with this listener.
            TextView textView = (TextView)v;
            Integer num =(Integer) textView.getTag();
            // Price views other than the three unit prices never get a tag, so null is mapped to 0
            // before the callback.
            if(num==null){
                num=0;
            }
            LogUtil.e("NUM   "+num);
            // The text comes from the view itself, so it is the formatted display string rather
            // than the raw number.
            priceSelectListener.select(position,textView.getText().toString(),num);
        }
    }

    /**
     * Only valid after openWindow has assigned the popup; it dismisses the most recently created
     * one.
     */
    public void closeWindow(){
        mPopWindow_commit.dissmiss();
    }
}
