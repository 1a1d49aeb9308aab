/*
 * Backs a ListView of BillMkGoodsInfoModel rows laid out with item_market_detail, and reuses rows
 * through a ViewHolder kept in the view's tag. For each row, getView shows the image, joined name,
 * unit, count, price, amount, a gift-or-amount label, a discount line and a remark line. A
 * non-empty last_goods_unit is preferred over the base unit, and a non-zero mg_zhejia over
 * unit_price. Every field that a row may hide or recolour is set again in both branches, so a
 * recycled row does not keep visibility or colour from the row it showed before.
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
import com.torrenor.kc.model.BillMkGoodsInfoModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class BillMkGoodsAdapter extends BaseAdapter {
    private List<BillMkGoodsInfoModel> mDatas;
    private Context mContext;

    public BillMkGoodsAdapter(Context mContext, List<BillMkGoodsInfoModel> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BillMkGoodsInfoModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 声明ViewHolder句柄
        ViewHolder viewHolder = null;
        // New rows are inflated with a null parent and their views are looked up once. Reused rows
        // get their holder back from the tag that setTag stored.
        if (convertView == null) {
            // 创建ViewHolder
            viewHolder = new ViewHolder();
            // 填充适配器布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_market_detail, null);
            // 填充ViewHolder内容
            viewHolder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            viewHolder.ll_content=convertView.findViewById(R.id.ll_content);
            viewHolder.tv_goods_type=convertView.findViewById(R.id.tv_goods_type);
            viewHolder.tv_beizhu=convertView.findViewById(R.id.tv_beizhu);


            viewHolder.tv_zhezhou=convertView.findViewById(R.id.tv_zhezhou);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final BillMkGoodsInfoModel bean = mDatas.get(position);
        // An empty or null URL cancels any pending load on the reused ImageView and then shows the
        // default image, so a late download cannot overwrite it.
        if(bean.getGoods_img()!=null && !bean.getGoods_img().equals("")){
            ImageLoader.getInstance().displayImage(bean.getGoods_img(),viewHolder.iv_goods,ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.iv_goods);
            viewHolder.iv_goods.setImageDrawable(mContext.getResources().getDrawable(R.drawable.default_image));
        }
        viewHolder.tv_name.setText(bean.getGoods_name()+" "+bean.getGoods_sn()+" "+bean.getGoods_model()+" "+bean.getGoods_spec());

        // A non-empty last_goods_unit is shown instead of the base unit.
        if(bean.getLast_goods_unit()!=null&&bean.getLast_goods_unit().length()>0){
            viewHolder.tv_unit.setText(bean.getLast_goods_unit());
        }else{
            viewHolder.tv_unit.setText(bean.getUnit());
        }
        // Only a positive count is shown, formatted by DoubleUtil.format4.
        if(bean.getUnit_count()>0){
            viewHolder.tv_number.setText(DoubleUtil.format4(bean.getUnit_count()+""));
        }else{
            viewHolder.tv_number.setText("");
        }
        // mg_zhejia of exactly 0 falls back to unit_price. For example, unit_price 12 with
        // mg_zhejia 0 shows 12, and with mg_zhejia 10 shows 10.
        if(bean.getMg_zhejia()==0){
            viewHolder.tv_price.setText(DoubleUtil.format4(bean.getUnit_price()+""));
        }else{
            viewHolder.tv_price.setText(DoubleUtil.format4(bean.getMg_zhejia()+""));
        }
        // A zero or negative amount hides the field, and a positive one sets it visible again for
        // reused rows.
        if(bean.getMg_goods_amount()>0){
            viewHolder.tv_amount.setText(DoubleUtil.format(bean.getMg_goods_amount()+""));
            viewHolder.tv_amount.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_amount.setVisibility(View.GONE);
        }

        // Any is_gift value other than 1 gets the first label in black; exactly 1 gets the second
        // label in the juhong colour.
        if(bean.getIs_gift()!=1){
            viewHolder.tv_goods_type.setText("金额");
            viewHolder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.black));
        }else{
            viewHolder.tv_goods_type.setText("赠品");
            viewHolder.tv_goods_type.setTextColor(mContext.getResources().getColorStateList(R.color.juhong));
        }

        // The discount line is hidden only for exactly 1.0, since this is an exact double
        // comparison. Any other factor is multiplied by 100 before DoubleUtil.format and shown
        // with a percent sign, so 0.85 is shown as about 85%.
        if (bean.getMg_goods_discount() == 1.0d){
            viewHolder.tv_zhezhou.setVisibility(View.GONE);
        }else {
            viewHolder.tv_zhezhou.setText("折扣：" +DoubleUtil.format(bean.getMg_goods_discount()*100)+"%");
            viewHolder.tv_zhezhou.setVisibility(View.VISIBLE);
        }
        // An empty remark clears the text and hides the line. isEmpty requires mg_marks to be
        // non-null.
        if(bean.getMg_marks().isEmpty()){
            viewHolder.tv_beizhu.setText("");
            viewHolder.tv_beizhu.setVisibility(View.GONE);
        }else {
            viewHolder.tv_beizhu.setText("备注："+bean.getMg_marks());
            viewHolder.tv_beizhu.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /*** 创建ViewHolder类 */
    private class ViewHolder {
        TextView tv_number,tv_name,tv_unit,tv_price,tv_amount,tv_goods_type,tv_beizhu,tv_zhezhou;
        ImageView iv_goods;
        LinearLayout ll_content;
    }
}
