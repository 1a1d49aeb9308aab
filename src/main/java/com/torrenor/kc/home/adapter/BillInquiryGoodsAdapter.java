/*
 * Lists ScanResultBean rows from item_bill_inquiry_goods and compares each line's price and amount
 * with its ph price. getView reuses rows through a tagged ViewHolder. It fills count, unit price,
 * amount, ph price and ph amount, then derives the profit amount lr_v and the profit ratio lr_p
 * from them. Red text marks a unit price below the scaled ph price, and a ratio outside the open
 * range 0 to 100.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class BillInquiryGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private GoodsCpWindow mGoodsCpWindow;
    private List<ScanResultBean> mDatas;
    private int focusId=0;
    public BillInquiryGoodsAdapter(Context context, List<ScanResultBean> s, GoodsCpWindow window) {
        this.mContext = context;
        this.mDatas = s;
        this.mGoodsCpWindow = window;
    }
    public void setFocusId(int focusId) {
        this.focusId = focusId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested for it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ScanResultBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parentViewGroup) {
        ViewHolder holder = null;
        // Without a recycled view, the layout is inflated once and every child is stored in a
        // holder kept in the view's tag; later calls only read the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_inquiry_goods, null);
            holder.tv_number = view.findViewById(R.id.tv_number);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_unit = view.findViewById(R.id.tv_unit);
            holder.iv_goods = view.findViewById(R.id.iv_goods);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.tv_amount = view.findViewById(R.id.tv_amount);
            holder.ll_content = view.findViewById(R.id.ll_content);
            holder.tv_ph_price = view.findViewById(R.id.tv_ph_price);
            holder.tv_ph_amount = view.findViewById(R.id.tv_ph_amount);
            holder.tv_lr_v =  view.findViewById(R.id.tv_lr_v);
            holder.tv_lr_p =  view.findViewById(R.id.tv_lr_p);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ScanResultBean bean = mDatas.get(pos);
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),holder.iv_goods,ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        holder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());
        holder.tv_unit.setText(bean.getUnit());
        if(bean.getUnit_count()!=0){
            holder.tv_number.setText(DoubleUtil.format(""+bean.getUnit_count()));
        }else{
            holder.tv_number.setText("");
        }
        // The normal color is restored on every bind so that red left by a recycled row doesn't
        // carry over.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        if(bean.getUnit_price()!=0){
            holder.tv_price.setText(DoubleUtil.format(""+bean.getUnit_price()));
            //如果单价 小于平价，则设置文字颜色为 红色
            if(DoubleUtil.isNumber(bean.getGoods_ph_price()) ){
                // The ph price is multiplied by unit_relation before the comparison. For example,
                // ph 2.5 and relation 12 give 30, so a unit price of 28 turns red.
                if(bean.getUnit_price()<Double.parseDouble(bean.getGoods_ph_price())*bean.getUnit_relation() ){
                    holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        }else{
            holder.tv_price.setText("");
        }
        double amount_f=0;
        // amount_f stays 0 when count or price is 0, and that zero flows into lr_v and the ratio
        // check below.
        if(bean.getUnit_count()!=0 && bean.getUnit_price()!=0){
            amount_f=DoubleUtil.mul(bean.getUnit_count(),bean.getUnit_price());
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(""+amount_f));
        }else{
            holder.tv_amount.setVisibility(View.GONE);
        }
        double ph_amount_f=0;//平价 总价
        // A blank, whitespace-only or non-numeric ph price empties both ph fields and keeps ph_amount_f at 0,
        // so lr_v equals the whole amount.
        if(DoubleUtil.isNumber(bean.getGoods_ph_price())){
            holder.tv_ph_price.setText(DoubleUtil.format(bean.getGoods_ph_price()));
            // For example, ph 2.5 × relation 12 × count 4 gives 120. A zero count or relation
            // makes it 0, which blanks the ph amount.
            ph_amount_f=Double.parseDouble(bean.getGoods_ph_price())* bean.getUnit_relation()* bean.getUnit_count();
            if(ph_amount_f!=0){
                holder.tv_ph_amount.setText(DoubleUtil.format(ph_amount_f));
            }else{
                holder.tv_ph_amount.setText("");
            }
        }else{
            holder.tv_ph_price.setText("");
            holder.tv_ph_amount.setText("");
        }
        //赚钱(金额) = 金额 - 平价金额
        double lr_v=amount_f-ph_amount_f;
        // With amount 150 and ph amount 120, lr_v is 30. When amount_f is 0 but a ph amount
        // exists, lr_v is its negative, such as -120.
        holder.tv_lr_v.setText(DoubleUtil.format(lr_v));
        //赚钱(比率) =  赚钱(金额) * 100 / 销售/采购（金额）
        if(amount_f!=0){
            double lr_p=lr_v*100/amount_f;
            holder.tv_lr_p.setText(DoubleUtil.format(String.format("%.2f", lr_p))+"%");
            if(lr_p>0 && lr_p<100){
                holder.tv_lr_p.setTextColor(mContext.getResources().getColor(R.color.textColor1));
            }else{
                holder.tv_lr_p.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }else{
            holder.tv_lr_p.setText("");
        }
        return view;
    }
    private class ViewHolder{
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount,tv_lr_p,tv_lr_v;
        TextView tv_ph_price,tv_ph_amount;
        ImageView iv_goods;
        LinearLayout ll_content;
    }
}
