/*
 * Fills each row of a returned-goods list from StockreturnsDetailGoodsModel items using the
 * BaseAdapter view-holder pattern. getView inflates item_scan_result only when there is no view to
 * recycle, caches its child views in a ViewHolder stored as the view's tag, and rewrites text and
 * image on every call. Quantity, price and amount are each shown only when positive. The price is
 * either the unit price times the stored discount or a fixed discounted price.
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
import com.torrenor.kc.model.StockreturnsDetailGoodsModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

/**
 * 退货单详情页商品展示适配器
 */
public class StockreturnsDetailAdapter extends BaseAdapter {

    /**
     * Kept by reference; getCount treats null as an empty list, while getItem and getView index it
     * directly.
     */
    private List<StockreturnsDetailGoodsModel> mDatas;//数据集合
    private Context mContext;//上下文

    public StockreturnsDetailAdapter(Context mContext, List<StockreturnsDetailGoodsModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public StockreturnsDetailGoodsModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder attached as the tag; otherwise the tag set here is read back.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);
            mViewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            mViewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            mViewHolder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            mViewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            mViewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            mViewHolder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            mViewHolder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        StockreturnsDetailGoodsModel item = mDatas.get(position);
        if (item.getGoods_img() != null && !item.getGoods_img().equals("")) {//商品图片
            ImageLoader.getInstance().displayImage(item.getGoods_img(), mViewHolder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            // Cancelling first stops a load still pending for a recycled row from later replacing
            // the default image.
            ImageLoader.getInstance().cancelDisplayTask(mViewHolder.iv_goods);
            mViewHolder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        mViewHolder.tv_name.setText(item.getGoods_name() + " " + item.getGoods_sn() + " " + item.getGoods_model() + " " + item.getGoods_spec());
        mViewHolder.tv_unit.setText(item.getUnit());//单位
        // Zero or negative quantities set the field to blank explicitly, so a recycled row does
        // not keep its old number.
        if (item.getUnit_count() > 0d) {//数量
            mViewHolder.tv_number.setText(DoubleUtil.format4(item.getUnit_count() + ""));
        } else {
            mViewHolder.tv_number.setText("");
        }
        if (item.getUnit_price() > 0d) {//单价（判断是否已折价）
            // A zero sg_zhejia means there is no fixed discounted price, so the shown price is the
            // unit price times sg_goods_discount with no division by 100, e.g. 10 × 0.9 = 9; any
            // other sg_zhejia is shown as it is.
            if (item.getSg_zhejia() == 0) {//没有折价
                double sg_price = DoubleUtil.mul(item.getUnit_price(), item.getSg_goods_discount());
                mViewHolder.tv_price.setText(DoubleUtil.format4(sg_price + ""));
            } else {//已折价
                mViewHolder.tv_price.setText(DoubleUtil.format4(item.getSg_zhejia() + ""));
            }
        } else {
            mViewHolder.tv_price.setText("");
        }
        //金额
        if (item.getSg_goods_amount() > 0) {
            // The amount view is hidden, not blanked, when the amount is zero or less, so it must
            // be made visible again on each positive bind.
            mViewHolder.tv_amount.setVisibility(View.VISIBLE);
            mViewHolder.tv_amount.setText(DoubleUtil.format(item.getSg_goods_amount() + ""));
        } else {
            mViewHolder.tv_amount.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's looked-up child views so findViewById runs only when the row is first
     * inflated.
     */
    private class ViewHolder {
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
    }
}
