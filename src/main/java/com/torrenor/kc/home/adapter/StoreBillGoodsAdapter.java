/*
 * Binds ScanResultBean items into item_store_bill_goods rows of a RecyclerView, showing image,
 * name, unit, quantity, unit price, amount, gift label, store name and site name.
 * onCreateViewHolder inflates a row, and MyViewHolder looks up its views once. onBindViewHolder
 * then rewrites every field, resetting colors and labels first because holders are reused. The
 * shown price comes either from one of the goods price tiers chosen by the shared static
 * MyApplication.preset_price, or from the last price with the goods discount percentage applied.
 * Tapping the image passes the big image URL to the CallBack, so setCallBack must be called before
 * any row can be tapped.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class StoreBillGoodsAdapter extends RecyclerView.Adapter<StoreBillGoodsAdapter.MyViewHolder> {

    /**
     * Used by reference; getItemCount calls size on it, so it must not be null.
     */
    List<ScanResultBean> mDatas;
    private Context mContext;
    /**
     * Holds only the row most recently inflated.
     */
    View view;
    public CallBack callBack;
    public StoreBillGoodsAdapter(List<ScanResultBean> list, Context context) {
        mDatas = list;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches rows itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_store_bill_goods, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Final so the click listener below can capture this row's bean.
        final ScanResultBean bean = mDatas.get(position);
        if (bean.getGoods_img() != null && !bean.getGoods_img().equals("")) {//商品图片
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        holder.tv_name.setText(bean.getGoods_name() + " " + bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());//商品名称/规格/型号/编号

        // A non-empty last_goods_unit takes precedence; null or empty falls back to the goods'
        // unit.
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {//单位
            holder.tv_unit.setText(bean.getLast_goods_unit());
        } else {
            holder.tv_unit.setText(bean.getUnit());
        }

        //商品折扣
        double discount = 100;
        // An empty discount counts as 100. Otherwise it is a percentage divided by 100 below, so "85"
        // means 85%. Text that is not a number throws NumberFormatException.
        if (!bean.getGoods_discount().equals("")) {
            discount = Double.parseDouble(bean.getGoods_discount());
        }


        // Any non-zero count is shown, negatives included; zero blanks the field.
        if (bean.getUnit_count() != 0) {//数量
            holder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count() + ""));
        } else {
            holder.tv_number.setText("");
        }

        // Color and label are reset on every bind because a reused holder may still carry the
        // orange tracking label set further down.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        holder.price_type.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.price_type.setText("单价");
        String price = "";
        // The price comes from the preset tier only when there is no last price and the item is
        // not marked init; otherwise it comes from the last price.
        if (bean.getLast_goods_price() == 0 && !bean.isInit()){
            LogUtil.e("-------MyApplication.preset_price--------------  "+MyApplication.preset_price);
            // preset_price -1 picks goods_price, and 1 to 6 pick goods_price1 to goods_price6; any
            // other value matches no case, leaving price empty and the field blank.
            switch (MyApplication.preset_price){
                case -1:
                    // Only the exact text "0" is caught here; text such as "0.00" passes through
                    // and is caught by the numeric zero test after the switch.
                    if (bean.getGoods_price().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price();
                    }
                    break;
                case 1:
                    if (bean.getGoods_price1().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price1();
                    }
                    break;
                case 2:
                    if (bean.getGoods_price2().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price2();
                    }
                    break;
                case 3:
                    if (bean.getGoods_price3().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price3();
                    }
                    break;
                case 4:
                    if (bean.getGoods_price4().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price4();
                    }
                    break;
                case 5:
                    if (bean.getGoods_price5().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price5();
                    }
                    break;
                case 6:
                    if (bean.getGoods_price6().equals("0")) {
                        price = "";
                    }else {
                        price = bean.getGoods_price6();
                    }
                    break;
            }
            // Double.valueOf throws on non-numeric text. Worked case: price "20" with discount 85
            // gives 20 × 85 = 1700, then / 100 = 17.
            if (price.equals("") || Double.valueOf(price)==0){
                holder.tv_price.setText("");
            }else {
                //单价 × 折扣 / 100
                holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(Double.parseDouble(price), discount) / 100) + ""));
            }
        }else {
            //单价 × 折扣 / 100
            holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(bean.getLast_goods_price(), discount) / 100) + ""));
            // Price type 2 switches the label to the orange tracking text.
            if (bean.getPrice_type() == 2) {
                holder.price_type.setTextColor(mContext.getResources().getColor(R.color.orange_font));
                holder.price_type.setText("跟踪");
            }
            // First discount with discount 85 and last price 20: divide(85, 100, 4) = 0.85, times
            // 20 = 17, shown without format4. A non-zero zhejia with discount 100 still takes the
            // second branch and shows the last price unchanged.
            if (bean.getZhejia() == 0 && !(discount == 100)){ // 第一次折价
                //商品单价
                holder.tv_price.setText(DoubleUtil.mul((DoubleUtil.divide(discount, 100d, 4)), bean.getLast_goods_price()) + "");
            } else if (discount == 100){//无折扣
                holder.tv_price.setText(DoubleUtil.format4(bean.getLast_goods_price() + ""));
            } else { // 再次折价
                // Here zhejia is non-zero and discount is not 100, so the stored zhejia is shown
                // as the price and the discount is not applied again.
                holder.tv_price.setText(DoubleUtil.format4(bean.getZhejia() + ""));
            }
        }


        //金额
        if (bean.getUnit_count() != 0 && bean.getUnit_price()!=0 && bean.getIs_gift()!=1) {
            // The amount uses unit_price, not the price shown above, and gift rows (is_gift 1)
            // never show one. Example: count 3, unit price 20 and discount 85 give 60 × 85 / 100 =
            // 51.
            Double amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            amount.doubleValue();
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format((DoubleUtil.mul(amount, discount) / 100) + ""));
        } else {
            holder.tv_amount.setVisibility(View.GONE);
        }

        //商品类型
        if (bean.getIs_gift()!=1){
            // Reached for any is_gift other than 1; only 1 shows the gift label in a different
            // color.
            holder.tv_goods_type.setText("金额");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));
        }else {
            holder.tv_goods_type.setText("赠品");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.juhong));
        }

        //门店名称
        holder.tv_store_name.setText(bean.getStore_name());
        //分仓名称
        if (bean.getSite_id() == 0){
            // A site_id of 0 blanks the site name whatever site_name holds.
            holder.tv_site_name.setText("");
        }else {
            holder.tv_site_name.setText(bean.getSite_name());
        }


        // Setting a new listener on each bind replaces the old one, so a recycled row opens its
        // current bean's image. callBack must have been set by setCallBack before the first tap.
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_big_img(bean.getGoods_big_img());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Receives the tapped row's big image URL.
     */
    public interface CallBack{
        void show_big_img(String url);
    }

    /**
     * Looks up each child view once, when the row is created, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        //数量
        private TextView tv_number;
        //商品名称/规格/型号/编号
        private TextView tv_name;
        //商品图片
        private ImageView iv_goods;
        //单位
        private TextView tv_unit;
        //单价
        private TextView tv_price;
        //金额
        private TextView tv_amount;
        //布局ll_content
        private LinearLayout ll_content;
        //类型
        private TextView price_type;
        //商品类型 金额或赠品
        private TextView tv_goods_type;
        //门店名称
        private TextView tv_store_name;
        //分仓名称
        private TextView tv_site_name;

        public MyViewHolder(View view) {
            super(view);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            price_type = (TextView) view.findViewById(R.id.price_type);
            tv_goods_type = (TextView) view.findViewById(R.id.tv_goods_type);
            tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
            tv_site_name = (TextView) view.findViewById(R.id.tv_site_name);

        }
    }
}
