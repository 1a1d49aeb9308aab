/*
 * Backs a ListView of BillStockorderGoodsInfoModel rows laid out with item_scan_result. It uses a
 * ViewHolder stored as the row's tag, so recycled rows skip inflation and view lookups. getView
 * shows the image, joined name, base unit, count, a price formed by DoubleUtil.mul of unit_price
 * and sg_goods_discount, and sg_goods_amount. Every number goes through DoubleUtil.format, and
 * zero or negative values give blank text or a hidden amount.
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
import com.torrenor.kc.model.BillStockorderGoodsInfoModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

/**
 * 单据商品列表listview适配器
 */
public class BillStockorderGoodsAdapter extends BaseAdapter {
    private List<BillStockorderGoodsInfoModel> mDatas;
    private Context mContext;

    public BillStockorderGoodsAdapter(Context mContext, List<BillStockorderGoodsInfoModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BillStockorderGoodsInfoModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 声明ViewHolder句柄
        ViewHolder viewHolder = null;
        // Inflation and lookups run only for new rows. Reused rows get their holder back from the
        // tag.
        if (convertView == null) {
            // 创建ViewHolder
            viewHolder = new ViewHolder();
            // 填充适配器布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);
            // 填充ViewHolder内容
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);

            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            viewHolder.ll_content=convertView.findViewById(R.id.ll_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BillStockorderGoodsInfoModel bean = mDatas.get(position);
        // For an empty or null URL, any pending load on the reused ImageView is cancelled before
        // the default image is set, so a late download cannot overwrite it.
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),viewHolder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.iv_goods);
            viewHolder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        viewHolder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());

        // The base unit is always shown; no last-used unit is considered here.
        viewHolder.tv_unit.setText(bean.getUnit());
        // Only a positive count is shown; zero or a negative count gives blank text.
        if(bean.getUnit_count()>0){
            viewHolder.tv_number.setText(DoubleUtil.format(bean.getUnit_count()+""));
        }else{
            viewHolder.tv_number.setText("");
        }
        // The price is shown only for a positive unit_price, and it is always the discounted value
        // from DoubleUtil.mul rather than the raw unit_price.
        if(bean.getUnit_price()>0){
            double price = DoubleUtil.mul(bean.getUnit_price(),bean.getSg_goods_discount());
            viewHolder.tv_price.setText(DoubleUtil.format(price+""));
        }else{
            viewHolder.tv_price.setText("");
        }

        // A zero or negative amount hides the field. The VISIBLE call restores it on rows reused
        // after being hidden.
        if(bean.getSg_goods_amount()>0){
            viewHolder.tv_amount.setText(DoubleUtil.format(bean.getSg_goods_amount()+""));
            viewHolder.tv_amount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_amount.setVisibility(View.GONE);
        }
        return convertView;
    }

    /*** 创建ViewHolder类 */
    private class ViewHolder {
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount;
        ImageView iv_goods;
        LinearLayout ll_content;
    }
}
