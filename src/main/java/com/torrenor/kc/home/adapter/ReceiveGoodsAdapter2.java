/*
 * Binds scanned goods to a RecyclerView, one ScanResultBean per item_scan_result row.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its views once; onBindViewHolder
 * then fills them from the bean at that position, choosing a unit, a displayed unit price and a
 * discounted line amount. Calling isFromRetailActivity switches the adapter into retail mode,
 * which sends every row to the discount branch of the price logic. Taps on a row's image are
 * passed to the CallBack registered with setCallBack.
 */
package com.torrenor.kc.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class ReceiveGoodsAdapter2 extends RecyclerView.Adapter<ReceiveGoodsAdapter2.MyViewHolder> {

    public ReceiveGoodsAdapter2(List<ScanResultBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    /**
     * Both stay at their defaults until isFromRetailActivity is called, and no method here sets
     * the flag back to false.
     */
    boolean isFromRetailActivity = false;
    int retail_price_set = 0;

    public void isFromRetailActivity(int retail_price_set) {
        isFromRetailActivity = true;
        this.retail_price_set = retail_price_set;
    }

    /**
     * Held by reference, so edits to the caller's list appear once the adapter is notified; it
     * must not be null because getItemCount calls size on it.
     */
    List<ScanResultBean> mDatas;
    private Context mContext;
    public CallBack callBack;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false keeps the layout's own width and height
        // parameters; the row is also kept in the view field.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ScanResultBean bean = mDatas.get(position);
        // Every bind serializes the whole bean to JSON for the log.
        LogUtil.e("items---------------------  " + position + " " + new Gson().toJson(bean));

        if (bean.getGoods_img() == null || bean.getGoods_img().equals("")) {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.default_image);
            holder.iv_goods.setImageDrawable(drawable);
        } else {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }

        holder.tv_name.setText(bean.getGoods_name() + " " + bean.getGoods_sn() + " " + bean.getGoods_model()
                + " " + bean.getGoods_spec());

        // A non-empty unit from the last transaction is preferred over the goods' base unit.
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {
            holder.tv_unit.setText(bean.getLast_goods_unit());
        } else {
            holder.tv_unit.setText(bean.getUnit());
        }

        // Quantity is formatted with format4, while the line amount below uses format; 0.0 shows
        // as blank.
        if (bean.getUnit_count() != 0.0) {
            holder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count() + ""));
        } else {
            holder.tv_number.setText("");
        }


        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        // The price list is used only when there is no last price, the adapter is not in retail
        // mode and the bean is not marked init; every other case takes the discount branch below.
        if (bean.getLast_goods_price() == 0.0 && !isFromRetailActivity && !bean.isInit()) {
            //进价
            String price = "";
            if (!isFromRetailActivity) {
                LogUtil.e("-------MyApplication.preset_price--------------  " + MyApplication.preset_price);
                // preset_price -1 picks goods_price and 1 to 6 pick goods_price1 to goods_price6;
                // a tier holding "0", or any other preset value, leaves price empty.
                switch (MyApplication.preset_price) {
                    case -1:
                        if (bean.getGoods_price().equals("0")) {

                        } else {
                            price = bean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0")) {

                        } else {
                            price = bean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0")) {

                        } else {
                            price = bean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0")) {

                        } else {
                            price = bean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0")) {

                        } else {
                            price = bean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0")) {

                        } else {
                            price = bean.getGoods_price5();
                        }
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0")) {

                        } else {
                            price = bean.getGoods_price6();
                        }
                        break;
                }
            } else {

                switch (retail_price_set) {

                    case 0:
                        if (bean.getGoods_price().equals("0")) {

                        } else {
                            price = bean.getGoods_price();
                        }
                        break;
                    case 1:
                        if (bean.getGoods_price1().equals("0")) {

                        } else {
                            price = bean.getGoods_price1();
                        }
                        break;
                    case 2:
                        if (bean.getGoods_price2().equals("0")) {

                        } else {
                            price = bean.getGoods_price2();
                        }
                        break;
                    case 3:
                        if (bean.getGoods_price3().equals("0")) {

                        } else {
                            price = bean.getGoods_price3();
                        }
                        break;
                    case 4:
                        if (bean.getGoods_price4().equals("0")) {

                        } else {
                            price = bean.getGoods_price4();
                        }
                        break;
                    case 5:
                        if (bean.getGoods_price5().equals("0")) {

                        } else {
                            price = bean.getGoods_price5();
                        }
                        break;
                    case 6:
                        if (bean.getGoods_price6().equals("0")) {

                        } else {
                            price = bean.getGoods_price6();
                        }
                        break;
                }
            }
            // TextUtils.isEmpty also covers null; values such as "0.00" parse to 0 and are blanked
            // as well.
            if (TextUtils.isEmpty(price) || Double.valueOf(price) == 0) {
                holder.tv_price.setText("");
            } else {

                holder.tv_price.setText(DoubleUtil.format4(price + ""));
            }
        } else {

            // The discount is a percentage where 100 means none. With zhejia 0 and discount 85, a
            // last price of 20 shows 0.85 × 20 = 17. A discount of 100 shows the last price, and
            // any other non-zero zhejia is shown as is. An empty discount string counts as 100.
            double goodsDiscount = TextUtils.isEmpty(bean.getGoods_discount()) ? 100 : Double.parseDouble(bean.getGoods_discount());
            if (bean.getZhejia() == 0 && goodsDiscount != 100) {
                holder.tv_price.setText(DoubleUtil.mul(
                        DoubleUtil.divide(goodsDiscount, 100D, 4),
                        bean.getLast_goods_price()) + "");
            } else {
                if (goodsDiscount == 100) {
                    holder.tv_price.setText(DoubleUtil.format4(bean.getLast_goods_price() + ""));
                } else {
                    holder.tv_price.setText(DoubleUtil.format4(bean.getZhejia() + ""));
                }
            }

        }


        if (bean.getUnit_count() != 0.0 && bean.getUnit_price() != 0.0) {
            // With zhejia 0 the amount is quantity × unit price × discount/100, so 2 × 10 at
            // discount 85 gives 17; a non-zero zhejia replaces the discounted price, so 2 × 9
            // gives 18. A discount string that is not a number makes parseDouble throw
            // NumberFormatException.
            double discount = TextUtils.isEmpty(bean.getGoods_discount()) ? 100 : Double.parseDouble(bean.getGoods_discount());
            double amount = bean.getZhejia() == 0 ? DoubleUtil.mul(bean.getUnit_count(),
                    DoubleUtil.mul(bean.getUnit_price(), DoubleUtil.divide(discount, 100D, 4))).doubleValue()
                    : DoubleUtil.mul(bean.getUnit_count(), bean.getZhejia()).doubleValue();
            // Shown only when quantity and unit price are both non-zero; otherwise hidden so it
            // takes no space.
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(amount + ""));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }


        // setCallBack must be called before the user can tap an image, since the listener calls
        // callBack without a null check.
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_big_img(bean.getGoods_big_img());
            }
        });
    }

    /**
     * Holds the row most recently inflated by onCreateViewHolder; rows are reached through their
     * holders.
     */
    View view;

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the large-image URL of the bean whose image was tapped.
     */
    public interface CallBack {
        void show_big_img(String url);
    }

    //新建内部类
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_number;
        TextView tv_name;
        TextView tv_unit;
        ImageView iv_goods;
        TextView tv_price;
        TextView tv_amount;
        LinearLayout ll_content;

        //这里初始化itemView
        public MyViewHolder(View view) {
            // The view lookups run once per holder, so later binds only set values.
            super(view);

            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }

}
