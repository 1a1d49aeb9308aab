/*
 * Binds ScanResultBean items into item_scan_result rows of a RecyclerView. Each holder looks up
 * its views once, and each bind rewrites image, name, unit, quantity, price, amount and gift
 * label, resetting the price color and label first because holders are reused. The price is either
 * a preset tier price picked by the static MyApplication.preset_price, or the last price adjusted
 * by the goods discount percentage. The amount is count times unit price with the discount
 * applied, and it is hidden for gifts. An image tap sends the big image URL to the CallBack set
 * through setCallBack.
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

public class StoreReceiveGoodsAdapter extends RecyclerView.Adapter<StoreReceiveGoodsAdapter.MyViewHolder> {

    /**
     * Shared by reference with the caller; getItemCount reads its size, so null is not allowed.
     */
    List<ScanResultBean> mDatas;
    private Context mContext;
    /**
     * Overwritten on every inflate, so it refers to the last row created.
     */
    View view;
    public CallBack callBack;
    public StoreReceiveGoodsAdapter(List<ScanResultBean> list, Context context) {
        mDatas = list;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, but parent still supplies the
        // layout params.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Declared final so the image click listener can capture it.
        final ScanResultBean bean = mDatas.get(position);
        if (bean.getGoods_img() != null && !bean.getGoods_img().equals("")) {//商品图片
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }

        holder.tv_name.setText(bean.getGoods_name() + " " + bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());//商品名称/规格/型号/编号

        // A non-empty last_goods_unit is preferred; null or empty falls back to unit.
        if (bean.getLast_goods_unit() != null && bean.getLast_goods_unit().length() > 0) {//单位
            holder.tv_unit.setText(bean.getLast_goods_unit());
        } else {
            holder.tv_unit.setText(bean.getUnit());
        }

        //商品折扣
        double discount = 100;
        // An empty discount counts as 100. Otherwise the value is a percentage, later divided by 100.
        // Non-numeric text throws NumberFormatException.
        if (!bean.getGoods_discount().equals("")) {
            discount = Double.parseDouble(bean.getGoods_discount());
        }


        // A zero quantity shows blank; any other value, negative too, goes through
        // DoubleUtil.format4.
        if (bean.getUnit_count() != 0) {//数量
            holder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count() + ""));
        } else {
            holder.tv_number.setText("");
        }

        // Reset before the branches because only price type 2 sets the orange label, and a reused
        // holder could otherwise keep it.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        holder.price_type.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.price_type.setText("单价");
        String price = "";
        // Tier prices are used only when there is no last price and isInit is false.
        if (bean.getLast_goods_price() == 0 && !bean.isInit()){
            LogUtil.e("-------MyApplication.preset_price--------------  "+MyApplication.preset_price);
            // Values outside -1 and 1 to 6 match no case, leaving price empty and the field blank.
            switch (MyApplication.preset_price){
                case -1:
                    // A tier of exactly "0" is treated as no price.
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
            // Catches numeric zeros such as "0.00" that passed the text test; Double.valueOf
            // throws on non-numeric text. With price "12.5" and discount 80: 12.5 × 80 / 100 = 10.
            if (price.equals("") || Double.valueOf(price)==0){
                holder.tv_price.setText("");
            }else {
                //单价 × 折扣 / 100
                holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(Double.parseDouble(price), discount) / 100) + ""));
            }
        }else {
            //单价 × 折扣 / 100
            holder.tv_price.setText(DoubleUtil.format4((DoubleUtil.mul(bean.getLast_goods_price(), discount) / 100) + ""));
            if (bean.getPrice_type() == 2) {
                holder.price_type.setTextColor(mContext.getResources().getColor(R.color.orange_font));
                holder.price_type.setText("跟踪");
            }
            // Each of the three branches below sets the price. First discount with discount 80 and
            // last price 12.5: divide(80, 100, 4) = 0.8, times 12.5 = 10, not passed through
            // format4. A discount of 100 shows the last price unchanged.
            if (bean.getZhejia() == 0 && !(discount == 100)){ // 第一次折价
                //商品单价
                holder.tv_price.setText(DoubleUtil.mul((DoubleUtil.divide(discount, 100d, 4)), bean.getLast_goods_price()) + "");
            } else if (discount == 100){//无折扣
                holder.tv_price.setText(DoubleUtil.format4(bean.getLast_goods_price() + ""));
            } else { // 再次折价
                // Reached when zhejia is non-zero and discount is not 100; the stored zhejia is
                // shown without applying the discount again.
                holder.tv_price.setText(DoubleUtil.format4(bean.getZhejia() + ""));
            }
        }


        //金额
        if (bean.getUnit_count() != 0 && bean.getUnit_price()!=0 && bean.getIs_gift()!=1) {
            // Built from unit_count and unit_price, not from the price shown above, and skipped
            // for gifts and for a zero count or price. Count 4 at 12.5 with discount 80: 50 × 80 /
            // 100 = 40.
            Double amount = DoubleUtil.mul(bean.getUnit_count(), bean.getUnit_price());
            amount.doubleValue();
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format((DoubleUtil.mul(amount, discount) / 100) + ""));
        } else {
            // Hidden rather than blanked, so the visible branch must show it again when the row is
            // reused.
            holder.tv_amount.setVisibility(View.GONE);
        }

        //商品类型
        if (bean.getIs_gift()!=1){
            // Every is_gift value except 1 is labelled as a normal amount.
            holder.tv_goods_type.setText("金额");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));
        }else {
            holder.tv_goods_type.setText("赠品");
            holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.juhong));
        }

        // Set on each bind so a reused row points at its current bean; setCallBack must have been
        // called before the first tap.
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
     * Caches the row's child views so each is found only once per holder.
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
        }
    }
}
