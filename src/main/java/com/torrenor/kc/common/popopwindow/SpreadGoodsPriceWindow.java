/*
 * Shows a popup that lists up to six labeled goods prices from a SpreadSelectShangpinBean and
 * reports the price the user taps. openWindow inflates the layout and fills each label from
 * CommonUtil.get_goods_price_name, using the row's position from 1 to 6. It hides each row whose
 * price is null or formats to "0", and it registers this object as the click handler of all six
 * price views. onClick then forwards the tapped view's text to the PriceSelectListener, and a tap
 * has no effect until that listener is set. Each call to openWindow builds a new popup and shows
 * it at the top of the screen.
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
import com.torrenor.kc.bean.SpreadSelectShangpinBean;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.view.CustomPopWindow;

public class SpreadGoodsPriceWindow implements View.OnClickListener {
    /**
     * Holds the popup from the latest openWindow call; the cancel handler reads this field when it
     * is clicked, not when it is registered.
     */
    CustomPopWindow mPopWindow_commit;
    private Context mContext;
    /**
     * Receives the tapped price text; while it is null, taps are ignored.
     */
    PriceSelectListener priceSelectListener;

    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }

    public SpreadGoodsPriceWindow(Context context) {
        mContext = context;
    }


    /**
     * bean must be non-null, since each getter is called on it; the six rows below follow the same
     * pattern and differ only in their index.
     */
    public void openWindow(SpreadSelectShangpinBean bean) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_price_spread, null);

        LinearLayout ys_layout1= (LinearLayout) contentView.findViewById(R.id.ys_layout1);
        LinearLayout ys_layout2= (LinearLayout) contentView.findViewById(R.id.ys_layout2);
        LinearLayout ys_layout3= (LinearLayout) contentView.findViewById(R.id.ys_layout3);
        LinearLayout ys_layout4= (LinearLayout) contentView.findViewById(R.id.ys_layout4);
        LinearLayout ys_layout5= (LinearLayout) contentView.findViewById(R.id.ys_layout5);
        LinearLayout ys_layout6= (LinearLayout) contentView.findViewById(R.id.ys_layout6);

        TextView tv_price_name1= (TextView) contentView.findViewById(R.id.tv_price_name1);
        TextView tv_price_name2= (TextView) contentView.findViewById(R.id.tv_price_name2);
        TextView tv_price_name3= (TextView) contentView.findViewById(R.id.tv_price_name3);
        TextView tv_price_name4= (TextView) contentView.findViewById(R.id.tv_price_name4);
        TextView tv_price_name5= (TextView) contentView.findViewById(R.id.tv_price_name5);
        TextView tv_price_name6= (TextView) contentView.findViewById(R.id.tv_price_name6);

        tv_price_name1.setText(CommonUtil.get_goods_price_name(1)+":");
        tv_price_name2.setText(CommonUtil.get_goods_price_name(2)+":");
        tv_price_name3.setText(CommonUtil.get_goods_price_name(3)+":");
        tv_price_name4.setText(CommonUtil.get_goods_price_name(4)+":");
        tv_price_name5.setText(CommonUtil.get_goods_price_name(5)+":");
        tv_price_name6.setText(CommonUtil.get_goods_price_name(6)+":");

        TextView goods_price1= (TextView) contentView.findViewById(R.id.tv_goods_price1);
        // Example: a price that is null, or that DoubleUtil.format turns into "0", hides row 1 and
        // empties its text. Any other value is shown as the raw string from the bean, not the
        // formatted one.
        if(bean.getGoods_price1()==null || DoubleUtil.format(bean.getGoods_price1()).equals("0")){
            ys_layout1.setVisibility(View.GONE);
            goods_price1.setText("");
        }else{
            goods_price1.setText(bean.getGoods_price1());
        }
        // Registered even when the row is hidden; a GONE row takes no touches, so it never reaches
        // onClick.
        goods_price1.setOnClickListener(this);

        TextView goods_price2= (TextView) contentView.findViewById(R.id.tv_goods_price2);
        if(bean.getGoods_price2()==null || DoubleUtil.format(bean.getGoods_price2()).equals("0")){
            ys_layout2.setVisibility(View.GONE);
            goods_price2.setText("");
        }else{
            goods_price2.setText(bean.getGoods_price2());
        }
        goods_price2.setOnClickListener(this);

        TextView goods_price3= (TextView) contentView.findViewById(R.id.tv_goods_price3);
        if(bean.getGoods_price3()==null || DoubleUtil.format(bean.getGoods_price3()).equals("0")){
            ys_layout3.setVisibility(View.GONE);
            goods_price3.setText("");
        }else{
            goods_price3.setText(bean.getGoods_price3());
        }
        goods_price3.setOnClickListener(this);

        TextView goods_price4= (TextView) contentView.findViewById(R.id.tv_goods_price4);
        if(bean.getGoods_price4()==null || DoubleUtil.format(bean.getGoods_price4()).equals("0")){
            ys_layout4.setVisibility(View.GONE);
            goods_price4.setText("");

        }else{
            goods_price4.setText(bean.getGoods_price4());
        }
        goods_price4.setOnClickListener(this);

        TextView goods_price5= (TextView) contentView.findViewById(R.id.tv_goods_price5);
        if(bean.getGoods_price5()==null || DoubleUtil.format(bean.getGoods_price5()).equals("0")){
            ys_layout5.setVisibility(View.GONE);
            goods_price5.setText("");

        }else{
            goods_price5.setText(bean.getGoods_price5());
        }
        goods_price5.setOnClickListener(this);

        TextView goods_price6= (TextView) contentView.findViewById(R.id.tv_goods_price6);
        if(bean.getGoods_price6()==null || DoubleUtil.format(bean.getGoods_price6()).equals("0")){
            ys_layout6.setVisibility(View.GONE);
            goods_price6.setText("");
        }else{
            goods_price6.setText(bean.getGoods_price6());
        }
        goods_price6.setOnClickListener(this);

        ((RelativeLayout) contentView.findViewById(R.id.rl_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow_commit.dissmiss();
            }
        });

        // Built after the click handlers are attached; this works because the cancel handler only
        // reads mPopWindow_commit on click, and by then this assignment has run.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })


                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.TOP, 0, 30);
    }



    @Override
    public void onClick(View view) {
        // The cast to TextView holds because this object is only registered as the listener of the
        // six price TextViews; picking a price does not dismiss the popup.
        if(priceSelectListener!=null && view!=null){
            priceSelectListener.select(((TextView) view).getText().toString());
        }
    }

    /**
     * Implemented by the caller to receive the tapped price exactly as its text is shown.
     */
    public interface PriceSelectListener {
        void select(String price);
    }

}
