/*
 * onCreateViewHolder inflates item_allot_goods, and MyViewHolder looks up the row's children once.
 * onBindViewHolder then fills a row from the bean at that position. It derives a discount
 * percentage from goods_discount and uses it both to pick the shown unit price and to scale the
 * line amount. It also shows the out/in site row when either site id is set. Tapping the image
 * passes the big image URL to callBack.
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
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

/**
 * 用于调拨的商品列表
 */
public class AllotGoodsAdapter extends RecyclerView.Adapter<AllotGoodsAdapter.MyViewHolder> {
    List<ScanResultBean> mDatas;
    private Context mContext;
    View view;
    public CallBack callBack;
    public AllotGoodsAdapter(List<ScanResultBean> datas,Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout parameters
        // without adding the row; the RecyclerView attaches it itself.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.item_allot_goods, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {
        final ScanResultBean bean = mDatas.get(i);
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),
                    holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        holder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+
                bean.getGoods_model()+" "+bean.getGoods_spec());
        // A non-empty last_goods_unit takes priority; null or empty falls back to unit.
        if(bean.getLast_goods_unit()!=null &&bean.getLast_goods_unit().length()>0){
            holder.tv_unit.setText(bean.getLast_goods_unit());
        }else{
            holder.tv_unit.setText(bean.getUnit());
        }
        // The discount is a percentage where 100 leaves the price unchanged. An empty
        // goods_discount keeps it at 0, which zeroes any price or amount scaled by it.
        double discount = 0;
        if (!bean.getGoods_discount().equals("")) {
            discount = Double.parseDouble(bean.getGoods_discount());
        }
        if(bean.getUnit_count()!=0){
            holder.tv_number.setText(DoubleUtil.format4(""+bean.getUnit_count()));
        }else{
            holder.tv_number.setText("");
        }
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        holder.price_type.setTextColor(mContext.getResources().getColor(R.color.black));
        holder.price_type.setText("单价");
        double my_price = DoubleUtil.mul(bean.getLast_goods_price(), discount).doubleValue() / 100;
        holder.tv_price.setText(DoubleUtil.format4(""+my_price));
        // The cases are checked in order. When zhejia is 0 and the discount isn't 100, the price
        // is discount/100 times last price, shown without format4: a discount of 80 and a last
        // price of 50 give 0.8 × 50 = 40. A discount of 100 shows the last price whatever zhejia
        // is. Otherwise zhejia itself is shown.
        if (bean.getZhejia()==0 && discount != 100) {
            holder.tv_price.setText("" + DoubleUtil.mul(DoubleUtil.divide(discount, 100.0, 4), bean.getLast_goods_price()));
        } else if (discount == 100 ) {
            holder.tv_price.setText(DoubleUtil.format4(""+bean.getLast_goods_price()));
        }else{
            holder.tv_price.setText(DoubleUtil.format4(""+bean.getZhejia()));
        }
        // amount stays null when either count or unit_price is 0, and that hides the amount view.
        Double amount = null;
        if(bean.getUnit_count()!=0 && bean.getUnit_price()!=0){
            amount=DoubleUtil.mul(bean.getUnit_count(),bean.getUnit_price());
        }
        if(amount!=null){
            holder.tv_amount.setVisibility(View.VISIBLE);
            // The amount uses unit_price, not the price shown above. For example, count 3,
            // unit_price 10 and discount 80 give 30 × 80 / 100 = 24.
            double tv_amount_v = DoubleUtil.mul(amount,discount).doubleValue()/100;
            holder.tv_amount.setText(DoubleUtil.format(""+tv_amount_v));
        }else{
            holder.tv_amount.setVisibility(View.GONE);
        }
        holder.tv_goods_type.setText("");
        holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));
        // The site row is hidden only when both ids are 0. If either is set, both names are
        // written.
        if(bean.getSite_out_id()==0&&bean.getSite_in_id()==0){
            holder.ll_site_hang.setVisibility(View.GONE);
        }else{
            holder.ll_site_hang.setVisibility(View.VISIBLE);
            holder.tv_site_out.setText(bean.getSite_out_name());
            holder.tv_site_in.setText(bean.getSite_in_name());
        }
        // callBack is used without a null check, so it must be set before an image can be tapped.
        holder.iv_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.show_big_img(bean.getGoods_big_img());
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must be non-null.
        return mDatas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount,price_type,tv_goods_type,
                tv_site_out,tv_site_in;
        ImageView iv_goods;
        LinearLayout ll_content,ll_site_hang;
        public MyViewHolder(View view) {
            super(view);
            tv_number = view.findViewById(R.id.tv_number);
            tv_name = view.findViewById(R.id.tv_name);
            tv_unit = view.findViewById(R.id.tv_unit);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_price = view.findViewById(R.id.tv_price);
            tv_amount = view.findViewById(R.id.tv_amount);
            ll_content = view.findViewById(R.id.ll_content);
            price_type = view.findViewById(R.id.price_type);
            tv_goods_type=view.findViewById(R.id.tv_goods_type);
            ll_site_hang=view.findViewById(R.id.ll_site_hang);
            tv_site_out=view.findViewById(R.id.tv_site_out);
            tv_site_in=view.findViewById(R.id.tv_site_in);
        }
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        public void show_big_img(String url);
    }
}
