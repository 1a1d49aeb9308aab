/*
 * Shows a goods item's prices and stock quantity in a popup and reports which price the user taps.
 * openWindow inflates the layout and fills one row per price: retail, six numbered prices, last
 * price, cost, ph price, average purchase price, and up to three extra unit prices. A row is
 * hidden when its price is missing or formats to "0". Every price TextView routes clicks to
 * onClick, which passes the shown text and a unit index to the registered PriceSelectListener.
 * closeWindow dismisses the popup that the most recent openWindow call created.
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
import com.torrenor.kc.bean.MarketShouyanInfoBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.view.CustomPopWindow;

/**
 * Acts as the click listener for every price TextView it builds, so one onClick handles all price
 * selections.
 */
public class MarketShouyanGoodsPriceWindow implements View.OnClickListener {
    /**
     * Used both to inflate the popup layout and to build the popup window.
     */
    private Context mContext;
    /**
     * Stays null until openWindow runs; the cancel button and closeWindow both dismiss through it.
     */
    CustomPopWindow mPopWindow_commit;

    /**
     * Optional; when it is null, price taps are ignored.
     */
    PriceSelectListener priceSelectListener;

    /**
     * Can be set before or after openWindow, because onClick reads the field at tap time rather
     * than when the window is built.
     */
    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }

    public MarketShouyanGoodsPriceWindow(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Builds a new view tree and a new popup on each call, reading every price and unit field from
     * the bean. The bean must not be null, because its getters are called without a check.
     */
    public void openWindow(MarketShouyanInfoBean.GoodsBean shouyanGoodsBean) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price, null);

        LinearLayout layout_ysall0 = (LinearLayout) contentView.findViewById(R.id.ys_layout0);
        LinearLayout layout_ysall1 = (LinearLayout) contentView.findViewById(R.id.ys_layout1);
        LinearLayout layout_ysall2 = (LinearLayout) contentView.findViewById(R.id.ys_layout2);
        LinearLayout layout_ysall3 = (LinearLayout) contentView.findViewById(R.id.ys_layout3);
        LinearLayout layout_ysall4 = (LinearLayout) contentView.findViewById(R.id.ys_layout4);
        LinearLayout layout_ysall5 = (LinearLayout) contentView.findViewById(R.id.ys_layout5);
        LinearLayout layout_ysall6 = (LinearLayout) contentView.findViewById(R.id.ys_layout6);
        LinearLayout layout_ysall7 = (LinearLayout) contentView.findViewById(R.id.ys_layout7);
        LinearLayout layout_ysall8 = (LinearLayout) contentView.findViewById(R.id.ys_layout8);
        LinearLayout layout_ysall9 = (LinearLayout) contentView.findViewById(R.id.ys_layout9);
        LinearLayout layout_ysall10 = (LinearLayout) contentView.findViewById(R.id.ys_layout10);
        LinearLayout layout_ysall11 = (LinearLayout) contentView.findViewById(R.id.ys_layout11);
        LinearLayout layout_ysall12 = (LinearLayout) contentView.findViewById(R.id.ys_layout12);
        LinearLayout layout_ysall13 = (LinearLayout) contentView.findViewById(R.id.ys_layout13);
        LinearLayout layout_ysall_junjia = (LinearLayout) contentView.findViewById(R.id.ys_layout_junjia);

        TextView tv_goods_price = (TextView) contentView.findViewById(R.id.et_goods_price);
        TextView tv_goods_price_unit = (TextView) contentView.findViewById(R.id.et_goods_price_unit);
        // A price counts as absent if it is null or if DoubleUtil.format renders it as exactly
        // "0". So a value that formats to zero hides its row just as a null does. The label is
        // still written even though its row is hidden.
        if (shouyanGoodsBean.getGoods_price() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price()).equals("0")) {
            //没有价格
            layout_ysall0.setVisibility(View.GONE);
            tv_goods_price.setText("");
            tv_goods_price_unit.setText("零售价:");
        } else {
            // Visible rows use format4 rather than format, so the text shown, and later handed to
            // the listener, may differ from the string used for the zero test.
            tv_goods_price.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price()));
            tv_goods_price_unit.setText("零售价(" + shouyanGoodsBean.getGoods_unit() + "):");
        }
        // No tag is set on this view, so a tap reports unit index 0.
        tv_goods_price.setOnClickListener(this);
        TextView tv_goods_price1 = (TextView) contentView.findViewById(R.id.tv_goods_price1);
        TextView tv_goods_price1_unit = (TextView) contentView.findViewById(R.id.tv_goods_price1_unit);

        if (shouyanGoodsBean.getGoods_price1() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price1()).equals("0")) {
            //没有价格
            layout_ysall1.setVisibility(View.GONE);
            tv_goods_price1.setText("");
            // In the hidden branch the label leaves out the "(unit):" suffix; only visible rows
            // get it.
            tv_goods_price1_unit.setText(CommonUtil.get_goods_price_name(1));
        } else {
            tv_goods_price1.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price1()));
            // The numbered price slots 1 to 6 share this pattern. The label comes from
            // CommonUtil.get_goods_price_name with the slot number, followed by the goods unit in
            // brackets.
            tv_goods_price1_unit.setText(CommonUtil.get_goods_price_name(1) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }
        tv_goods_price1.setOnClickListener(this);

        TextView tv_goods_price2 = (TextView) contentView.findViewById(R.id.tv_goods_price2);
        TextView tv_goods_price2_unit = (TextView) contentView.findViewById(R.id.tv_goods_price2_unit);
        if (shouyanGoodsBean.getGoods_price2() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price2()).equals("0")) {
            //没有价格
            layout_ysall2.setVisibility(View.GONE);
            tv_goods_price2.setText("");
            tv_goods_price2_unit.setText(CommonUtil.get_goods_price_name(2));
        } else {
            tv_goods_price2.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price2()));
            tv_goods_price2_unit.setText(CommonUtil.get_goods_price_name(2) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }
        tv_goods_price2.setOnClickListener(this);

        TextView tv_goods_price3 = (TextView) contentView.findViewById(R.id.tv_goods_price3);
        TextView tv_goods_price3_unit = (TextView) contentView.findViewById(R.id.tv_goods_price3_unit);
        if (shouyanGoodsBean.getGoods_price3() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price3()).equals("0")) {
            //没有价格
            layout_ysall3.setVisibility(View.GONE);
            tv_goods_price3.setText("");
            tv_goods_price3_unit.setText(CommonUtil.get_goods_price_name(3));
        } else {
            tv_goods_price3.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price3()));
            tv_goods_price3_unit.setText(CommonUtil.get_goods_price_name(3) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }
        tv_goods_price3.setOnClickListener(this);

        TextView tv_goods_price4 = (TextView) contentView.findViewById(R.id.tv_goods_price4);
        TextView tv_goods_price4_unit = (TextView) contentView.findViewById(R.id.tv_goods_price4_unit);
        if (shouyanGoodsBean.getGoods_price4() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price4()).equals("0")) {
            //没有价格
            layout_ysall4.setVisibility(View.GONE);
            tv_goods_price4.setText("");
            tv_goods_price4_unit.setText(CommonUtil.get_goods_price_name(4));
        } else {
            tv_goods_price4.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price4()));
            tv_goods_price4_unit.setText(CommonUtil.get_goods_price_name(4) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }
        tv_goods_price4.setOnClickListener(this);

        TextView tv_goods_price5 = (TextView) contentView.findViewById(R.id.tv_goods_price5);
        TextView tv_goods_price5_unit = (TextView) contentView.findViewById(R.id.tv_goods_price5_unit);
        if (shouyanGoodsBean.getGoods_price5() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price5()).equals("0")) {
            //没有价格
            layout_ysall5.setVisibility(View.GONE);
            tv_goods_price5.setText("");
            tv_goods_price5_unit.setText(CommonUtil.get_goods_price_name(5));
        } else {
            tv_goods_price5.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price5()));
            tv_goods_price5_unit.setText(CommonUtil.get_goods_price_name(5) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }

        tv_goods_price5.setOnClickListener(this);

        TextView tv_goods_price6 = (TextView) contentView.findViewById(R.id.tv_goods_price6);
        TextView tv_goods_price6_unit = (TextView) contentView.findViewById(R.id.tv_goods_price6_unit);
        if (shouyanGoodsBean.getGoods_price6() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_price6()).equals("0")) {
            //没有价格
            layout_ysall6.setVisibility(View.GONE);
            tv_goods_price6.setText("");
            tv_goods_price6_unit.setText(CommonUtil.get_goods_price_name(6));
        } else {
            tv_goods_price6.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_price6()));
            tv_goods_price6_unit.setText(CommonUtil.get_goods_price_name(6) + "(" + shouyanGoodsBean.getGoods_unit() + "):");
        }

        tv_goods_price6.setOnClickListener(this);

        TextView tv_goods_last_price = (TextView) contentView.findViewById(R.id.tv_goods_last_price);
        TextView tv_goods_last_price_unit = (TextView) contentView.findViewById(R.id.tv_goods_last_price_unit);
        // The last price is compared to 0 directly, unlike the other prices, which are
        // null-checked. Its unit label view is looked up but never given text here.
        if (shouyanGoodsBean.getSc_last_price() == 0 || DoubleUtil.format(shouyanGoodsBean.getSc_last_price()).equals("0")) {
            //没有价格
            layout_ysall7.setVisibility(View.GONE);
            tv_goods_last_price.setText("");
        } else {
            // Concatenating with "" turns the format4 result into a String, whatever type it
            // returns.
            tv_goods_last_price.setText("" + DoubleUtil.format4(shouyanGoodsBean.getSc_last_price()));
        }
        tv_goods_last_price.setOnClickListener(this);

        TextView tv_goods_cost_price = (TextView) contentView.findViewById(R.id.tv_goods_cost_price);
        TextView tv_goods_cost_price_unit = (TextView) contentView.findViewById(R.id.tv_goods_cost_price_unit);
        // The cost, ph and average-price rows below only set their value text. Their unit label
        // views keep whatever the layout defines.
        if (shouyanGoodsBean.getGoods_cost_price() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_cost_price()).equals("0")) {
            //没有价格
            layout_ysall8.setVisibility(View.GONE);
            tv_goods_cost_price.setText("");
        } else {
            tv_goods_cost_price.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_cost_price()));
        }
        tv_goods_cost_price.setOnClickListener(this);


        TextView tv_goods_ph_price = (TextView) contentView.findViewById(R.id.tv_goods_ph_price);
        TextView tv_goods_ph_price_unit = (TextView) contentView.findViewById(R.id.tv_goods_ph_price_unit);
        if (shouyanGoodsBean.getGoods_ph_price() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_ph_price()).equals("0")) {
            //没有价格
            layout_ysall9.setVisibility(View.GONE);
            tv_goods_ph_price.setText("");
        } else {
            tv_goods_ph_price.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_ph_price()));
        }

        tv_goods_ph_price.setOnClickListener(this);


        TextView tv_goods_average_in_price = (TextView) contentView.findViewById(R.id.tv_goods_average_in_price);
        TextView tv_goods_average_in_price_unit = (TextView) contentView.findViewById(R.id.tv_goods_average_in_price_unit);
        if (shouyanGoodsBean.getGoods_average_in_price() == null || DoubleUtil.format(shouyanGoodsBean.getGoods_average_in_price()).equals("0")) {
            //没有价格
            layout_ysall_junjia.setVisibility(View.GONE);
            tv_goods_average_in_price.setText("");
        } else {
            tv_goods_average_in_price.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_average_in_price()));
        }
        tv_goods_average_in_price.setOnClickListener(this);

        TextView tv_goods_sub_price = (TextView) contentView.findViewById(R.id.tv_goods_sub_price);
        TextView tv_goods_sub_price_unit = (TextView) contentView.findViewById(R.id.tv_goods_sub_price_unit);
        // Shows the first extra-unit price only if unit_list has at least two entries and the sub
        // price is non-null and does not format to "0". For example, a list of size 1 hides this
        // row even when a sub price exists.
        if (shouyanGoodsBean.getUnit_list() != null && shouyanGoodsBean.getUnit_list().size() > 1 && (shouyanGoodsBean.getGoods_sub_price() != null && !DoubleUtil.format(shouyanGoodsBean.getGoods_sub_price()).equals("0"))) {
            // The tag is the unit index that onClick reports; it is set only when the row is
            // visible, so the views of hidden rows keep a null tag.
            tv_goods_sub_price.setTag(1);
            tv_goods_sub_price.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_sub_price()));
            tv_goods_sub_price_unit.setText("单位1(" + shouyanGoodsBean.getGoods_sub_unit() + "):");
        } else {
            //没有价格
            layout_ysall10.setVisibility(View.GONE);
            tv_goods_sub_price.setText("");
            tv_goods_sub_price_unit.setText("单位1");
        }
        tv_goods_sub_price.setOnClickListener(this);

        TextView tv_goods_sub_price2 = (TextView) contentView.findViewById(R.id.tv_goods_sub_price2);
        TextView tv_goods_sub_price2_unit = (TextView) contentView.findViewById(R.id.tv_goods_sub_price2_unit);
        // Needs at least three unit_list entries, the same way the first sub price needs two.
        if (shouyanGoodsBean.getUnit_list() != null && shouyanGoodsBean.getUnit_list().size() > 2 && (shouyanGoodsBean.getGoods_sub_price2() != null && !DoubleUtil.format(shouyanGoodsBean.getGoods_sub_price2()).equals("0"))) {
            tv_goods_sub_price2.setTag(2);
            tv_goods_sub_price2.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_sub_price2()));
            tv_goods_sub_price2_unit.setText("单位2(" + shouyanGoodsBean.getGoods_sub_unit2() + "):");
        } else {
            //没有价格
            layout_ysall11.setVisibility(View.GONE);
            tv_goods_sub_price2.setText("");
            tv_goods_sub_price2_unit.setText("单位2");
        }
        tv_goods_sub_price2.setOnClickListener(this);

        TextView tv_goods_sub_price3 = (TextView) contentView.findViewById(R.id.tv_goods_sub_price3);
        TextView tv_goods_sub_price3_unit = (TextView) contentView.findViewById(R.id.tv_goods_sub_price3_unit);
        // Needs at least four unit_list entries for the third sub price.
        if (shouyanGoodsBean.getUnit_list() != null && shouyanGoodsBean.getUnit_list().size() > 3 && (shouyanGoodsBean.getGoods_sub_price3() != null && !DoubleUtil.format(shouyanGoodsBean.getGoods_sub_price3()).equals("0"))) {
            tv_goods_sub_price3.setTag(3);
            tv_goods_sub_price3.setText(DoubleUtil.format4(shouyanGoodsBean.getGoods_sub_price3()));
            tv_goods_sub_price3_unit.setText("单位3(" + shouyanGoodsBean.getGoods_sub_unit3() + "):");
        } else {
            //没有价格
            layout_ysall13.setVisibility(View.GONE);
            tv_goods_sub_price3.setText("");
            tv_goods_sub_price3_unit.setText("单位3");
        }
        tv_goods_sub_price3.setOnClickListener(this);

        TextView tv_goods_count = (TextView) contentView.findViewById(R.id.tv_goods_count);

        // Builds a quantity summary in the base unit and then in the second and third units from
        // unit_list. Each part after the first ends with a space so they read as separate figures.
        String num_text = "";
        // A zero count leaves out the base-unit part, but the converted parts below can still be
        // appended.
        if (shouyanGoodsBean.getGoods_count() != 0) {
            num_text = shouyanGoodsBean.getGoods_count() + shouyanGoodsBean.getUnit() + " ";
        }
        // The relation check keeps the division below from using a zero divisor. Entries past
        // index 2 are never shown.
        if (shouyanGoodsBean.getUnit_list() != null && shouyanGoodsBean.getUnit_list().size() > 1 && shouyanGoodsBean.getUnit_list().get(1).getRelation() != 0) {
            // Divides the base count by the entry's relation. For example, a count of 24 with a
            // relation of 12 gives format4 of 2, followed by that entry's unit name.
            num_text = num_text + DoubleUtil.format4(shouyanGoodsBean.getGoods_count() / shouyanGoodsBean.getUnit_list().get(1).getRelation()) + shouyanGoodsBean.getUnit_list().get(1).getUnit() + " ";
        }
        if (shouyanGoodsBean.getUnit_list() != null && shouyanGoodsBean.getUnit_list().size() > 2 && shouyanGoodsBean.getUnit_list().get(2).getRelation() != 0) {
            // No space is appended after the last part, unlike the earlier ones.
            num_text = num_text + DoubleUtil.format4(shouyanGoodsBean.getGoods_count() / shouyanGoodsBean.getUnit_list().get(2).getRelation()) + shouyanGoodsBean.getUnit_list().get(2).getUnit();
        }

        tv_goods_count.setText(num_text);


        RelativeLayout confirm_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        // The listener reads mPopWindow_commit when tapped, not now, so it sees the popup assigned
        // below, provided the tap comes after create().
        confirm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });


        //创建并显示popWindow
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create();
        // Uses the new content view as the parent token with TOP gravity and a 30-pixel vertical
        // offset.
        mPopWindow_commit.showAtLocation(contentView, Gravity.TOP, 0, 30);
    }

    /**
     * Only the price TextViews are registered here; the cancel row has its own listener. That lets
     * the cast to TextView below hold for every call.
     */
    @Override
    public void onClick(View v) {
        if (priceSelectListener != null) {
            if (v != null) {
                // The cast depends on every view that uses this listener being a TextView.
                TextView ynum_tv = (TextView) v;
                // Sub-price rows carry tags 1 to 3, set in openWindow; every other price view has
                // no tag.
                Integer NUM = (Integer) ynum_tv.getTag();
                // An untagged view reports 0, so main prices and the base-unit price all map to
                // index 0.
                if (NUM == null) {
                    NUM = 0;
                }
                LogUtil.e("NUM   " + NUM);
                // Hands over the text as shown, formatted by format4, rather than the raw bean
                // value. A hidden row's text would be the empty string.
                priceSelectListener.select(ynum_tv.getText().toString(), NUM);
            }
        }
    }

    /**
     * Callers receive the selected price string and its unit index: 0 for base-unit prices, 1 to 3
     * for the extra unit rows.
     */
    public interface PriceSelectListener {
        void select(String value, Integer num);
    }

    /**
     * Requires a prior openWindow call, since mPopWindow_commit is null until then. It dismisses
     * only the popup from the latest call.
     */
    public void closeWindow() {
        mPopWindow_commit.dissmiss();
    }
}
