/*
 * Serves a ListView with AllotDetailModel.GoodsListBean rows, each inflated from item_scan_result.
 * getView reuses a recycled row through the ViewHolder kept in its tag, then fills image, name,
 * unit, count, unit price and amount from the bean at that position. The list reference is stored
 * as given, so the adapter reads whatever the caller's list holds at the time of each call.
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
import com.torrenor.kc.model.AllotDetailModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class AllotDetailGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<AllotDetailModel.GoodsListBean> mDatas;

    public AllotDetailGoodsAdapter(Context context, List<AllotDetailModel.GoodsListBean> s) {
        this.mContext = context;
        this.mDatas = s;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested for it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public AllotDetailModel.GoodsListBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parentViewGroup) {
        ViewHolder holder = null;
        // Without a recycled view, the layout is inflated once and every child is looked up and
        // stored in the tag; later calls skip both steps. Inflating with a null parent means the
        // root's XML layout parameters are not applied.
        if (view == null) {
            holder = new AllotDetailGoodsAdapter.ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);
            holder.tv_number = view.findViewById(R.id.tv_number);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_unit = view.findViewById(R.id.tv_unit);
            holder.iv_goods = view.findViewById(R.id.iv_goods);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.tv_amount = view.findViewById(R.id.tv_amount);
            holder.ll_content = view.findViewById(R.id.ll_content);
            holder.tv_goods_type=view.findViewById(R.id.tv_goods_type);
            view.setTag(holder);
        } else {
            holder = (AllotDetailGoodsAdapter.ViewHolder) view.getTag();
        }
        final AllotDetailModel.GoodsListBean bean = mDatas.get(pos);
        // A null or empty URL takes the default drawable, after cancelling any load still pending
        // for this reused image view.
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),holder.iv_goods,ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        holder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());
        holder.tv_unit.setText(bean.getUnit());
        // A count of 0 or less leaves the field blank. Positive counts are turned into a string
        // and passed to DoubleUtil.format4.
        if(bean.getUnit_count()>0){
            holder.tv_number.setText(DoubleUtil.format4(""+ bean.getUnit_count()));
        }else{
            holder.tv_number.setText("");
        }
        holder.tv_price.setText(DoubleUtil.format4(""+bean.getUnit_price()));
        // Both branches set visibility because views are reused; otherwise a row with no amount
        // would leave the view hidden for a later row that has one.
        if(bean.getAl_goods_amount()>0){
            holder.tv_amount.setText(DoubleUtil.format(""+bean.getAl_goods_amount()));
            holder.tv_amount.setVisibility(View.VISIBLE);
        }else{
            holder.tv_amount.setVisibility(View.GONE);
        }
        // Every row gets the same label 金额 in black.
        holder.tv_goods_type.setText("金额");
        holder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));
        return view;
    }
    private class ViewHolder{
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount,tv_goods_type;
        ImageView iv_goods;
        LinearLayout ll_content;
    }
}
