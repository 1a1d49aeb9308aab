/*
 * Shows a list of selected goods as RecyclerView rows, each with a rounded thumbnail, a one-line
 * description and a price. The adapter reads straight from the list passed to the constructor, so
 * the item count and the bound rows follow changes to that list once the RecyclerView is notified.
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
import com.torrenor.kc.bean.SpreadSelectShangpinBean;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class SpreadReceiveGoodsAdapter2 extends RecyclerView.Adapter<SpreadReceiveGoodsAdapter2.MyViewHolder> {
    List<SpreadSelectShangpinBean> mDatas;
    private Context mContext;
    /**
     * Holds only the most recently inflated row view, because each onCreateViewHolder call
     * overwrites it.
     */
    View view;

    public SpreadReceiveGoodsAdapter2(List<SpreadSelectShangpinBean> datas, Context context) {
        mDatas = datas;
        mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result_spread, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final SpreadSelectShangpinBean shangpinBean = mDatas.get(position);
        // A non-empty path loads with radius option 10. Otherwise, any pending load for this
        // recycled ImageView is cancelled first, so that a late image from an earlier row cannot
        // replace the default drawable.
        if (shangpinBean.getGoods_pic_path_one() != null && !shangpinBean.getGoods_pic_path_one().equals("")){
            ImageLoader.getInstance().displayImage(shangpinBean.getGoods_pic_path_one(),holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        // Name, SN, model and spec are joined with single spaces; by Java string concatenation, a
        // null part appears as the text null.
        holder.tv_name.setText(shangpinBean.getGoods_name()+" "+shangpinBean.getGoods_sn()+" "+ shangpinBean.getGoods_model()+ " "+shangpinBean.getGoods_spec());
        // The color is set again on every bind so that all recycled rows use textColor1.
        holder.tv_price.setTextColor(mContext.getResources().getColor(R.color.textColor1));
        holder.tv_price.setText(shangpinBean.getShow_price());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number;
        ImageView iv_goods;
        TextView tv_name;
        TextView tv_price;
        LinearLayout ll_content;
        public MyViewHolder(View view) {
            super(view);
            tv_number = view.findViewById(R.id.tv_number);
            tv_name = view.findViewById(R.id.tv_name);
            iv_goods = view.findViewById(R.id.iv_goods);
            tv_price = view.findViewById(R.id.tv_price);
            ll_content = view.findViewById(R.id.ll_content);
        }
    }

}
