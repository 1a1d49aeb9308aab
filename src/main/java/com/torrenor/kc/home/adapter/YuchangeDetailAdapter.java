/*
 * Shows returned-goods lines in a ListView. Each row has an image, a one-line description, a unit,
 * a count, a price and an amount. getCount accepts a null list. getView inflates a row only when
 * no recycled view is given, and stores a ViewHolder in the row's tag so later binds skip the view
 * lookups. Every value shown comes from the list passed to the constructor.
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

public class YuchangeDetailAdapter extends BaseAdapter {

    private List<BillMkReturnGoodsInfoModel> mDatas;
    private Context mContext;

    public YuchangeDetailAdapter(Context context, List<BillMkReturnGoodsInfoModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView shows nothing.
        return (mDatas == null) ? 0 : mDatas.size();
    }

    @Override
    public BillMkReturnGoodsInfoModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it follows the index rather than the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scan_result, null);

            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_unit = convertView.findViewById(R.id.tv_unit);
            holder.iv_goods= convertView.findViewById(R.id.iv_goods);

            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_amount = convertView.findViewById(R.id.tv_amount);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            // The holder is kept in the tag, so a recycled convertView reuses its cached child
            // views.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BillMkReturnGoodsInfoModel model = mDatas.get(position);
        if(model.getGoods_img() ==null || model.getGoods_img().equals("")){
            // Any pending image load for this recycled ImageView is cancelled first, so a load
            // started by an earlier row cannot finish later and replace the default picture.
            ImageLoader.getInstance().cancelDisplayTask(holder.iv_goods);
            holder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }else {
            // The image is loaded with rounded-corner options (radius 10).
            ImageLoader.getInstance().displayImage(model.getGoods_img(), holder.iv_goods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }
        // The four fields are joined with single spaces; string concatenation turns a null field
        // into the text "null".
        holder.tv_name.setText(model.getGoods_name()+ " "+model.getGoods_sn()+" " + model.getGoods_model() + " " + model.getGoods_spec());
        holder.tv_unit.setText(model.getUnit());
        // The count shows only when it is positive; zero or a negative value leaves the cell blank
        // instead of showing a formatted zero.
        if(model.getUnit_count()>0){
            holder.tv_number.setText(DoubleUtil.format4(model.getUnit_count()+""));
        }else{
            holder.tv_number.setText("");
        }
        if(model.getMg_zhejia() == 0){//不是折价过来的，单据是什么，传递什么
            // For example, unit price 12 with mg_zhejia 0 shows 12, formatted by format4.
            holder.tv_price.setText(DoubleUtil.format4(model.getUnit_price()+""));
        }else{
            // Any non-zero mg_zhejia replaces the unit price; for example, unit price 12 with
            // mg_zhejia 10 shows 10.
            holder.tv_price.setText(DoubleUtil.format4(model.getMg_zhejia()+""));
        }
        // The amount is shown only when it is positive, and it uses format rather than format4.
        // GONE removes the view from the layout, so the row closes the gap.
        if(model.getMg_goods_amount()>0){
            holder.tv_amount.setVisibility(View.VISIBLE);
            holder.tv_amount.setText(DoubleUtil.format(model.getMg_goods_amount()+""));
        }else{
            holder.tv_amount.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the child views of one inflated row.
     */
    private class ViewHolder {
        ImageView iv_goods;
        TextView tv_number;
        TextView tv_name;
        TextView tv_unit;


        TextView tv_price;
        TextView tv_amount;

        LinearLayout ll_content;
    }
}
