/*
 * ListView adapter that shows scanned SiteGoodsModel items through the ItemListScanSite view
 * binding. getView reuses convertView by keeping the ViewHolder in the root view's tag, then fills
 * in the image, text, prices and count for position i on every call. The price labels come from
 * CommonUtil for price slots 1 to 3.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SiteGoodsModel;
import com.torrenor.kc.databinding.ItemListScanSiteBinding;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class ScanSiteAdapter extends BaseAdapter {
    Context context;
    List<SiteGoodsModel> list ;

    /**
     * The list is taken as a raw List and used as List<SiteGoodsModel>, so its elements must be
     * SiteGoodsModel or getView fails on a cast.
     */
    public ScanSiteAdapter (List list,Context context){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when no convertView is given; otherwise its ViewHolder is
        // fetched back from the tag set here.
        if (convertView==null){
            ItemListScanSiteBinding binding = ItemListScanSiteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new ViewHolder(binding);
            viewHolder.view = binding.getRoot();
            viewHolder.view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Labels are set on every call, so every row reflects the current CommonUtil names.
        viewHolder.binding.tvPriceName1.setText(CommonUtil.get_goods_price_name(1) + ":");
        viewHolder.binding.tvPriceName2.setText(CommonUtil.get_goods_price_name(2) + ":");
        viewHolder.binding.tvPriceName3.setText(CommonUtil.get_goods_price_name(3) + ":");
        // A non-empty image URL is loaded through ImageLoader with corner radius 10. Otherwise any
        // pending load on this reused ImageView is cancelled first, so an earlier row's image
        // cannot replace the default one.
        if( list.get(i).getGoods_img() != null && !list.get(i).getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(list.get(i).getGoods_img(), viewHolder.binding.ivGoodsImg, ImageLoaderUtil.getRadiusImageLoaderOptions(10 ));
        }else {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.binding.ivGoodsImg);
            viewHolder.binding.ivGoodsImg.setImageDrawable(context.getResources().getDrawable(R.drawable.default_image));
        }
        viewHolder.binding.tvGoodsName.setText(list.get(i).getGoods_name());
        viewHolder.binding.tvGoodsSpec.setText(list.get(i).getGoods_spec());
        viewHolder.binding.tvGoodsModel.setText(list.get(i).getGoods_model());

        // Only the main price goes through DoubleUtil.format; prices 1 to 3 use plain string
        // concatenation.
        viewHolder.binding.tvGoodsPrice.setText(DoubleUtil.format(list.get(i).getGoods_price()));

        viewHolder.binding.tvGoodsPrice1.setText(list.get(i).getGoods_price1()+"");
        viewHolder.binding.tvGoodsPrice2.setText(list.get(i).getGoods_price2()+"");
        viewHolder.binding.tvGoodsPrice3.setText(list.get(i).getGoods_price3()+"");

        // The store count is turned into a string before DoubleUtil.format is applied to it.
        viewHolder.binding.tvGoodsCount.setText(DoubleUtil.format(list.get(i).getStore_g_count()+""));

        viewHolder.binding.tvGoodsPrice1.setText(list.get(i).getGoods_price1()+"");
        viewHolder.binding.tvGoodsPrice2.setText(list.get(i).getGoods_price2()+"");
        viewHolder.binding.tvGoodsPrice3.setText(list.get(i).getGoods_price3()+"");
        // An empty ph price hides the whole last-price block, while any other value shows it with
        // the text as given.
        if (list.get(i).getGoods_ph_price().equals("")){
            viewHolder.binding.layoutLastPrice.setVisibility(View.GONE);
        }else {
            viewHolder.binding.layoutLastPrice.setVisibility(View.VISIBLE);
            viewHolder.binding.tvLastPrice.setText(list.get(i).getGoods_ph_price());
        }

        viewHolder.binding.sqlMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return viewHolder.view;
    }

    /**
     * Kept in the root view's tag so a recycled convertView leads back to its binding.
     */
    static class ViewHolder {
        private ItemListScanSiteBinding binding;
        private View view;

        ViewHolder(ItemListScanSiteBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }
    }
}
