/*
 * Backs a ListView of BillMkReturnGoodsInfoModel rows. It inflates item_scan_result only for new
 * rows and caches their child views in a ViewHolder stored as the view's tag. getView fills the
 * image, joined name, unit, count, price and amount from the model at the given position. Count
 * and price are formatted with DoubleUtil.format4 and the amount with DoubleUtil.format. getCount
 * reports 0 for a null list, so an adapter built before its data arrives shows no rows.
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
import com.torrenor.kc.model.BillMkReturnGoodsInfoModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

/**
 * 退货单的查询退货
 */
public class BillMarketResturnGoodsAdapter extends BaseAdapter {
    private List<BillMkReturnGoodsInfoModel> mDatas;
    private Context mContext;

    public BillMarketResturnGoodsAdapter(Context mContext, List<BillMkReturnGoodsInfoModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BillMkReturnGoodsInfoModel getItem(int position) {
        // Unlike getCount, this reads the list directly, so it needs a non-null list and a
        // position within its range.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 声明ViewHolder句柄
        ViewHolder viewHolder = null;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its views are looked up once. Otherwise the holder saved with setTag is fetched back.
        if (convertView == null) {
            // 创建ViewHolder
            viewHolder = new ViewHolder();
            // 填充适配器布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);
            // 填充ViewHolder内容
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            viewHolder.ll_content=convertView.findViewById(R.id.ll_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BillMkReturnGoodsInfoModel bean = mDatas.get(position);
        // Cancelling in the empty case matters because a reused convertView may still have a load
        // queued for an earlier row's image.
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),viewHolder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.iv_goods);
            viewHolder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        viewHolder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());
        // The base unit is always shown here, never a last-used unit.
        viewHolder.tv_unit.setText(bean.getUnit());

        // Only a positive count is shown; zero or a negative count gives blank text.
        if(bean.getUnit_count()>0){
            viewHolder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count()+""));
        }else{
            viewHolder.tv_number.setText("");
        }
        // A non-zero mg_zhejia replaces unit_price as the shown price. For example, unit_price 12
        // with mg_zhejia 10 shows 10, while mg_zhejia 0 shows 12.
        if(bean.getMg_zhejia()==0){
            viewHolder.tv_price.setText(DoubleUtil.format4(bean.getUnit_price()+""));
        }else{
            viewHolder.tv_price.setText(DoubleUtil.format4(bean.getMg_zhejia()+""));
        }
        // A zero or negative amount hides the field. Because rows are reused, the VISIBLE call in
        // the other branch is needed to show it again.
        if(bean.getMg_goods_amount()>0){
            viewHolder.tv_amount.setText(DoubleUtil.format(bean.getMg_goods_amount()+""));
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
