/*
 * Binds a list of ScanResultBean rows into a RecyclerView. For each row it shows the goods image,
 * a joined name line, unit, count, unit price and line amount, the ph price and ph amount, and the
 * difference lr_v with its ratio lr_p. onCreateViewHolder inflates item_bill_inquiry_goods, and
 * MyViewHolder looks up the child views once. onBindViewHolder then fills them from the bean at
 * the position and recomputes every derived figure on each bind. Tapping the image passes the
 * bean's big image URL to the CallBack given to setCallBack, so setCallBack has to run before any
 * image can be tapped.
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
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class BillInquiryGoodsAdapter2 extends RecyclerView.Adapter<BillInquiryGoodsAdapter2.MyViewHolder> {
    private Context mContext;
    List<ScanResultBean> mDatas;
    /**
     * Overwritten with the newly inflated row on every call to onCreateViewHolder.
     */
    View view;
    public CallBack callBack;
    /**
     * Keeps the caller's list reference rather than a copy, so changes to that list reach the
     * screen only after the caller notifies the adapter.
     */
    public BillInquiryGoodsAdapter2(List<ScanResultBean> messageList, Context context) {
        this.mDatas = messageList;
        this.mContext = context;
    }

    @Override
    public BillInquiryGoodsAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to the RecyclerView.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_inquiry_goods, parent, false);
        MyViewHolder mh = new MyViewHolder(view);

        return mh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        LogUtil.e("items---------------------  "+position);
        final ScanResultBean bean = mDatas.get(position);
        // A non-empty URL is loaded asynchronously with rounded corners of radius 10. Otherwise
        // any pending load on this recycled ImageView is cancelled first, so a late result from an
        // earlier row cannot replace the default image.
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        // Any null part is concatenated as the text "null".
        holder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());

        // A non-empty last_goods_unit takes the place of the base unit.
        if(bean.getLast_goods_unit()!=null&&bean.getLast_goods_unit().length()>0){
            holder.tv_unit.setText(bean.getLast_goods_unit());
        }else{
            holder.tv_unit.setText(bean.getUnit());
        }
        // A zero count shows blank text rather than 0.
        if(bean.getUnit_count()!=0){
            holder.tv_number.setText(DoubleUtil.format(bean.getUnit_count()+""));
        }else{
            holder.tv_number.setText("");
        }
        // The colour is reset on every bind because holders are reused; without the reset, a price
        // that was red for an earlier row would stay red.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        if(bean.getUnit_price()!=0){
            holder.tv_price.setText(DoubleUtil.format(bean.getUnit_price()+""));
            if(DoubleUtil.isNumber(bean.getGoods_ph_price())){
                // The price turns red when it is below the ph price scaled by unit_relation. For
                // ph price 2.5 and relation 12 the threshold is 30, so a unit price of 28 is shown
                // in red.
                if(bean.getUnit_price()<Double.parseDouble(bean.getGoods_ph_price())*bean.getUnit_relation()){
                    holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        }else{
            holder.tv_price.setText("");
        }
        // amount stays 0 unless both count and price are non-zero. In that case tv_amount is
        // hidden and the ratio further down is left blank.
        double amount=0;
        if(bean.getUnit_count()!=0&&bean.getUnit_price()!=0){
            amount= DoubleUtil.mul(bean.getUnit_count(),bean.getUnit_price());
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(amount+""));
        }else{
            holder.tv_amount.setVisibility(View.GONE);
        }
        // ph_amount stays 0 when the ph price is not numeric, and lr_v then equals amount.
        double ph_amount=0;
        if(DoubleUtil.isNumber(bean.getGoods_ph_price())){
            holder.tv_ph_price.setText(DoubleUtil.format(bean.getGoods_ph_price()));
            // Double.parseDouble throws NumberFormatException for non-numeric text; null, blank and
            // non-numeric are screened above. With ph price 2.5, relation 12 and count 3, this gives 90.
            ph_amount = Double.parseDouble(bean.getGoods_ph_price())*bean.getUnit_relation()*bean.getUnit_count();
            if(ph_amount!=0){
                holder.tv_ph_amount.setText(DoubleUtil.format(ph_amount));
            }else{
                holder.tv_ph_amount.setText("");
            }
        }else{
            holder.tv_ph_price.setText("");
            holder.tv_ph_amount.setText("");
        }

        // lr_v is shown even when both amounts are 0. With amount 120 and ph_amount 90, lr_v is 30
        // and lr_p is 30*100/120 = 25. lr_p is rounded to two decimals before DoubleUtil.format,
        // and a percent sign is appended.
        double lr_v = amount-ph_amount;
        holder.tv_lr_v.setText(DoubleUtil.format(lr_v));
        // Checking amount first keeps the division from producing an infinite or NaN ratio.
        if(amount!=0){
            double lr_p = lr_v*100/amount;
            holder.tv_lr_p.setText(DoubleUtil.format(String.format("%.2f",lr_p))+"%");
            // Only a ratio strictly between 0 and 100 keeps the normal colour. Zero, negative
            // values, and 100 or more turn red.
            if(lr_p>0&&lr_p<100){
                holder.tv_lr_p.setTextColor(mContext.getResources().getColor(R.color.textColor1));
            }else{
                holder.tv_lr_p.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }else{
            holder.tv_lr_p.setText("");
        }
        // A new listener is set on every bind, so it captures the bean for the position being
        // bound now.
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
        this.callBack=callBack;
    }

    /**
     * Receives the big image URL of the tapped row; it is implemented by whatever object is passed
     * to setCallBack.
     */
    public interface CallBack{
        void show_big_img(String bigImgUrl);
    }

    /**
     * Caches the row's child views so that each bind avoids repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount,tv_ph_price,tv_ph_amount,tv_lr_p,tv_lr_v;
        ImageView iv_goods;
        LinearLayout ll_content;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_number=itemView.findViewById(R.id.tv_number);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_unit=itemView.findViewById(R.id.tv_unit);
            iv_goods=itemView.findViewById(R.id.iv_goods);
            tv_price=itemView.findViewById(R.id.tv_price);
            tv_amount=itemView.findViewById(R.id.tv_amount);
            ll_content=itemView.findViewById(R.id.ll_content);
            tv_ph_price=itemView.findViewById(R.id.tv_ph_price);
            tv_ph_amount=itemView.findViewById(R.id.tv_ph_amount);
            tv_lr_p=itemView.findViewById(R.id.tv_lr_p);
            tv_lr_v=itemView.findViewById(R.id.tv_lr_v);
        }
    }

}
