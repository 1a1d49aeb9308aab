/*
 * Shows a popup of a scanned item's stored prices and lets the user pick one. openWindow inflates
 * the price layout and fills each price row from the ScanResultBean. It hides any row whose price
 * is missing or formats to "0", and registers this object as the click handler of every price
 * TextView. A tap sends the shown price text and an integer tag to the PriceSelectListener. The
 * created popup is kept in mPopWindow_commit so the cancel row and closeWindow can dismiss it,
 * which means closeWindow depends on openWindow having run first.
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
 * Implements View.OnClickListener itself, so one onClick serves every price TextView and tells
 * them apart only by their text and tag.
 */
public class GoodsPriceWindow implements View.OnClickListener {

    /**
     * Holds the popup built by the latest openWindow call; each call replaces it, so cancel and
     * closeWindow act on the newest popup.
     */
    CustomPopWindow mPopWindow_commit;
    /**
     * Receives the chosen price; when it is null, onClick ignores taps.
     */
    PriceSelectListener priceSelectListener;
    private Context mContext;

    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }
    public GoodsPriceWindow(Context context) {
        mContext = context;
    }
    /**
     * Each price follows the same rule: when the value is null or DoubleUtil.format renders it as
     * "0", the row's container is set to GONE, the value text is blanked and the label gets no
     * unit. Otherwise the value is shown through DoubleUtil.format4 and the label gets the goods
     * unit in parentheses. For example, a null retail price hides ys_layout0 and leaves the label
     * as just the retail-price caption.
     */
    public void openWindow(final ScanResultBean mBean) {
        //获取布局文件pop_goods_price的视图

        View mView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price,
                null, false);
        // These containers are the rows that get hidden: 0 is retail, 1 to 6 are price1 to price6,
        // 7 is the last price, 8 is cost, 9 is the ph price, junjia is the average in-price, and
        // 10, 11 and 13 are the three sub-unit prices.
        LinearLayout ys_layout0 = (LinearLayout) mView.findViewById(R.id.ys_layout0);
        LinearLayout ys_layout1 = (LinearLayout) mView.findViewById(R.id.ys_layout1);
        LinearLayout ys_layout2 = (LinearLayout) mView.findViewById(R.id.ys_layout2);
        LinearLayout ys_layout3 = (LinearLayout) mView.findViewById(R.id.ys_layout3);
        LinearLayout ys_layout4 = (LinearLayout) mView.findViewById(R.id.ys_layout4);
        LinearLayout ys_layout5 = (LinearLayout) mView.findViewById(R.id.ys_layout5);
        LinearLayout ys_layout6 = (LinearLayout) mView.findViewById(R.id.ys_layout6);
        LinearLayout ys_layout7 = (LinearLayout) mView.findViewById(R.id.ys_layout7);
        LinearLayout ys_layout8 = (LinearLayout) mView.findViewById(R.id.ys_layout8);
        LinearLayout ys_layout9 = (LinearLayout) mView.findViewById(R.id.ys_layout9);
        LinearLayout ys_layout10 = (LinearLayout) mView.findViewById(R.id.ys_layout10);
        LinearLayout ys_layout11 = (LinearLayout) mView.findViewById(R.id.ys_layout11);
        LinearLayout ys_layout12 = (LinearLayout) mView.findViewById(R.id.ys_layout12);
        LinearLayout ys_layout13 = (LinearLayout) mView.findViewById(R.id.ys_layout13);
        LinearLayout ys_layout_junjia = (LinearLayout) mView.findViewById(R.id.ys_layout_junjia);

        TextView et_goods_price = (TextView) mView.findViewById(R.id.et_goods_price);
        TextView et_goods_price_unit = (TextView) mView.findViewById(R.id.et_goods_price_unit);
        // The zero test compares the text from DoubleUtil.format with "0". Whether a value counts
        // as missing therefore depends on how that method renders it, not only on an exact zero.
        if (mBean.getGoods_price() == null || DoubleUtil.format(mBean.getGoods_price()).equals("0")) {
            ys_layout0.setVisibility(View.GONE);
            et_goods_price.setText("");
            et_goods_price_unit.setText("零售价:");
        } else {
            et_goods_price.setText(DoubleUtil.format4(mBean.getGoods_price()));
            et_goods_price_unit.setText("零售价(" + mBean.getGoods_unit() + "):");
        }
        // The listener is set even on a hidden price, but that view sits inside a GONE row and
        // cannot be tapped.
        et_goods_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price1 = (TextView) mView.findViewById(R.id.tv_goods_price1);
        TextView tv_goods_price1_unit = (TextView) mView.findViewById(R.id.tv_goods_price1_unit);
        // For price1 to price6 the caption comes from CommonUtil.get_goods_price_name(n). When the
        // price is shown, the unit is added as "(unit):"; when it is hidden, the bare name is
        // used.
        if (mBean.getGoods_price1() == null || DoubleUtil.format(mBean.getGoods_price1()).equals("0")) {
            ys_layout1.setVisibility(View.GONE);
            tv_goods_price1.setText("");
            tv_goods_price1_unit.setText(CommonUtil.get_goods_price_name(1));
        } else {
            tv_goods_price1.setText(DoubleUtil.format4(mBean.getGoods_price1()));
            tv_goods_price1_unit.setText(CommonUtil.get_goods_price_name(1) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price1.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price2 = (TextView) mView.findViewById(R.id.tv_goods_price2);
        TextView tv_goods_price2_unit = (TextView) mView.findViewById(R.id.tv_goods_price2_unit);
        if (mBean.getGoods_price2() == null || DoubleUtil.format(mBean.getGoods_price2()).equals("0")) {
            ys_layout2.setVisibility(View.GONE);
            tv_goods_price2.setText("");
            tv_goods_price2_unit.setText(CommonUtil.get_goods_price_name(2));
        } else {
            tv_goods_price2.setText(DoubleUtil.format4(mBean.getGoods_price2()));
            tv_goods_price2_unit.setText(CommonUtil.get_goods_price_name(2) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price2.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price3 = (TextView) mView.findViewById(R.id.tv_goods_price3);
        TextView tv_goods_price3_unit = (TextView) mView.findViewById(R.id.tv_goods_price3_unit);
        if (mBean.getGoods_price3() == null || DoubleUtil.format(mBean.getGoods_price3()).equals("0")) {
            ys_layout3.setVisibility(View.GONE);
            tv_goods_price3.setText("");
            tv_goods_price3_unit.setText(CommonUtil.get_goods_price_name(3));
        } else {
            tv_goods_price3.setText(DoubleUtil.format4(mBean.getGoods_price3()));
            tv_goods_price3_unit.setText(CommonUtil.get_goods_price_name(3) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price3.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price4 = (TextView) mView.findViewById(R.id.tv_goods_price4);
        TextView tv_goods_price4_unit = (TextView) mView.findViewById(R.id.tv_goods_price4_unit);
        if (mBean.getGoods_price4() == null || DoubleUtil.format(mBean.getGoods_price4()).equals("0")) {
            ys_layout4.setVisibility(View.GONE);
            tv_goods_price4.setText("");
            tv_goods_price4_unit.setText(CommonUtil.get_goods_price_name(4));
        } else {
            tv_goods_price4.setText(DoubleUtil.format4(mBean.getGoods_price4()));
            tv_goods_price4_unit.setText(CommonUtil.get_goods_price_name(4) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price4.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price5 = (TextView) mView.findViewById(R.id.tv_goods_price5);
        TextView tv_goods_price5_unit = (TextView) mView.findViewById(R.id.tv_goods_price5_unit);
        if (mBean.getGoods_price5() == null || DoubleUtil.format(mBean.getGoods_price5()).equals("0")) {
            ys_layout5.setVisibility(View.GONE);
            tv_goods_price5.setText("");
            tv_goods_price5_unit.setText(CommonUtil.get_goods_price_name(5));
        } else {
            tv_goods_price5.setText(DoubleUtil.format4(mBean.getGoods_price5()));
            tv_goods_price5_unit.setText(CommonUtil.get_goods_price_name(5) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price5.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_price6 = (TextView) mView.findViewById(R.id.tv_goods_price6);
        TextView tv_goods_price6_unit = (TextView) mView.findViewById(R.id.tv_goods_price6_unit);
        if (mBean.getGoods_price6() == null || DoubleUtil.format(mBean.getGoods_price6()).equals("0")) {
            ys_layout6.setVisibility(View.GONE);
            tv_goods_price6.setText("");
            tv_goods_price6_unit.setText(CommonUtil.get_goods_price_name(6));
        } else {
            tv_goods_price6.setText(DoubleUtil.format4(mBean.getGoods_price6()));
            tv_goods_price6_unit.setText(CommonUtil.get_goods_price_name(6) + "(" + mBean.getGoods_unit() + "):");
        }
        tv_goods_price6.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_last_price = (TextView) mView.findViewById(R.id.tv_goods_last_price);
        TextView tv_goods_last_price_unit = (TextView) mView.findViewById(R.id.tv_goods_last_price_unit);
        // The last price is compared with 0 directly instead of null, unlike the other prices.
        // From here through the average price only the value text is set, and the caption views
        // keep their layout text.
        if (mBean.getSc_last_price() == 0 || DoubleUtil.format(mBean.getSc_last_price()).equals("0")) {
            ys_layout7.setVisibility(View.GONE);
            tv_goods_last_price.setText("");
        } else {
            tv_goods_last_price.setText("" + DoubleUtil.format4(mBean.getSc_last_price()));
        }
        tv_goods_last_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_cost_price = (TextView) mView.findViewById(R.id.tv_goods_cost_price);
        TextView tv_goods_cost_price_unit = (TextView) mView.findViewById(R.id.tv_goods_cost_price_unit);
        if (mBean.getGoods_cost_price() == null || DoubleUtil.format(mBean.getGoods_cost_price()).equals("0")) {
            ys_layout8.setVisibility(View.GONE);
            tv_goods_cost_price.setText("");
        } else {
            tv_goods_cost_price.setText(DoubleUtil.format4(mBean.getGoods_cost_price()));
        }
        tv_goods_cost_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_ph_price = (TextView) mView.findViewById(R.id.tv_goods_ph_price);
        TextView tv_goods_ph_price_unit = (TextView) mView.findViewById(R.id.tv_goods_ph_price_unit);
        if (mBean.getGoods_ph_price() == null || DoubleUtil.format(mBean.getGoods_ph_price()).equals("0")) {
            ys_layout9.setVisibility(View.GONE);
            tv_goods_ph_price.setText("");
        } else {
            tv_goods_ph_price.setText(DoubleUtil.format4(mBean.getGoods_ph_price()));
        }
        tv_goods_ph_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_average_in_price = (TextView) mView.findViewById(R.id.tv_goods_average_in_price);
        TextView tv_goods_average_in_price_unit = (TextView) mView.findViewById(R.id.tv_goods_average_in_price_unit);
        if (mBean.getGoods_average_in_price() == null || DoubleUtil.format(mBean.getGoods_average_in_price()).equals("0")) {
            ys_layout_junjia.setVisibility(View.GONE);
            tv_goods_average_in_price.setText("");
        } else {
            tv_goods_average_in_price.setText(DoubleUtil.format4(mBean.getGoods_average_in_price()));
        }
        tv_goods_average_in_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_sub_price = (TextView) mView.findViewById(R.id.tv_goods_sub_price);
        TextView tv_goods_sub_price_unit = (TextView) mView.findViewById(R.id.tv_goods_sub_price_unit);
        // A sub-unit row needs unit_list to hold more than n entries plus a non-null price that
        // does not format to "0". With a unit_list of size 2, only the 单位1 row can show; 单位2 needs
        // a size above 2 and 单位3 a size above 3.
        if (mBean.getUnit_list() != null && mBean.getUnit_list().size() > 1 && mBean.getGoods_sub_price() != null && !DoubleUtil.format(mBean.getGoods_sub_price()).equals("0")) {
            // Tags 1, 2 and 3 are set only on shown sub-unit prices. onClick reports them as num,
            // and every other price view has no tag, so it reports 0.
            tv_goods_sub_price.setTag(1);
            tv_goods_sub_price.setText(DoubleUtil.format4(mBean.getGoods_sub_price()));
            tv_goods_sub_price_unit.setText("单位1(" + mBean.getGoods_sub_unit() + "):");
        } else {
            ys_layout10.setVisibility(View.GONE);
            tv_goods_sub_price.setText("");
            tv_goods_sub_price_unit.setText("单位1");
        }
        tv_goods_sub_price.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_sub_price2 = (TextView) mView.findViewById(R.id.tv_goods_sub_price2);
        TextView tv_goods_sub_price2_unit = (TextView) mView.findViewById(R.id.tv_goods_sub_price2_unit);
        if (mBean.getUnit_list() != null && mBean.getUnit_list().size() > 2 && mBean.getGoods_sub_price2() != null && !DoubleUtil.format(mBean.getGoods_sub_price2()).equals("0")) {
            tv_goods_sub_price2.setTag(2);
            tv_goods_sub_price2.setText(DoubleUtil.format4(mBean.getGoods_sub_price2()));
            tv_goods_sub_price2_unit.setText("单位2(" + mBean.getGoods_sub_unit2() + "):");
        } else {
            ys_layout11.setVisibility(View.GONE);
            tv_goods_sub_price2.setText("");
            tv_goods_sub_price2_unit.setText("单位2");
        }
        tv_goods_sub_price2.setOnClickListener(GoodsPriceWindow.this);

        TextView tv_goods_sub_price3 = (TextView) mView.findViewById(R.id.tv_goods_sub_price3);
        TextView tv_goods_sub_price3_unit = (TextView) mView.findViewById(R.id.tv_goods_sub_price3_unit);
        if (mBean.getUnit_list() != null && mBean.getUnit_list().size() > 3 && mBean.getGoods_sub_price3() != null && !DoubleUtil.format(mBean.getGoods_sub_price3()).equals("0")) {
            tv_goods_sub_price3.setTag(3);
            tv_goods_sub_price3.setText(DoubleUtil.format4(mBean.getGoods_sub_price3()));
            tv_goods_sub_price3_unit.setText("单位3(" + mBean.getGoods_sub_unit3() + "):");
        } else {
            // The third sub-unit row is container ys_layout13.
            ys_layout13.setVisibility(View.GONE);
            tv_goods_sub_price3.setText("");
            tv_goods_sub_price3_unit.setText("单位3");
        }
        tv_goods_sub_price3.setOnClickListener(GoodsPriceWindow.this);

        // Builds the stock line from goods_count in the base unit, then the same count divided by
        // the relation of unit_list entries 1 and 2, each followed by that entry's unit. For
        // example, a count of 24 with an entry-1 relation of 12 adds format4(24 / 12) and that
        // unit.
        TextView tv_goods_count = (TextView) mView.findViewById(R.id.tv_goods_count);
        String scount = "";
        // A zero count omits the base-unit part, but the converted parts below are still appended
        // when their unit entries exist.
        if (mBean.getGoods_count() != 0) {
            scount += mBean.getGoods_count() + mBean.getUnit() + " ";
        }
        // The relation != 0 check keeps the division below from dividing by zero; entries with a
        // zero relation are skipped.
        if (mBean.getUnit_list() != null && mBean.getUnit_list().size() > 1 && mBean.getUnit_list().get(1).getRelation() != 0) {
            scount += DoubleUtil.format4(mBean.getGoods_count() / mBean.getUnit_list().get(1).getRelation()) + mBean.getUnit_list().get(1).getUnit() + " ";
        }
        if (mBean.getUnit_list() != null && mBean.getUnit_list().size() > 2 && mBean.getUnit_list().get(2).getRelation() != 0) {
            scount += DoubleUtil.format4(mBean.getGoods_count() / mBean.getUnit_list().get(2).getRelation()) + mBean.getUnit_list().get(2).getUnit();
        }
        tv_goods_count.setText(scount);


        //取消按钮关闭popWindow
        handleLogic(mView, mBean);
        //创建并显示popWindow
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(mView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .create();
        // The cancel handler registered by handleLogic reads mPopWindow_commit only when tapped,
        // so assigning the field after that call still works. The popup is shown with Gravity.TOP,
        // x 0 and y 30.
        mPopWindow_commit.showAtLocation(mView, Gravity.TOP, 0, 30);
    }



    @Override
    public void onClick(View v) {
        // The cast to TextView relies on every view registered with this listener being a
        // TextView, which holds for all the price views in openWindow.
        if (priceSelectListener != null && v != null) {
            TextView tv = (TextView)v;
            // A missing tag becomes 0. For example, tapping the shown 单位2 price sends its
            // formatted text with 2, while tapping retail sends its text with 0.
            Integer tag = (Integer)tv.getTag();
            if (tag == null)
                tag = 0;
            LogUtil.e("NUM   " + tag);
            priceSelectListener.select(tv.getText().toString(), tag);
        }
    }

    /**
     * price is the displayed, already formatted text, not the raw number; num is the sub-unit
     * index 1 to 3, or 0 for any other price.
     */
    public interface PriceSelectListener {
        void select(String price, Integer num);
    }
    /**
     * Wires the cancel row to dismiss whichever popup mPopWindow_commit holds at the moment of the
     * tap.
     */
    private void handleLogic(View view, ScanResultBean mBean) {


        RelativeLayout rl_cancel = (RelativeLayout) view.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });

    }

    /**
     * Dismisses the popup from the latest openWindow; before any openWindow call mPopWindow_commit
     * is unset.
     */
    public void closeWindow() {
        mPopWindow_commit.dissmiss();
    }
}
