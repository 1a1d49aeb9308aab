/*
 * Builds each goods row from a SelectGoodsModel and reuses the tagged view binding. It loads the
 * image through Universal Image Loader with rounded corners and draws the tick from is_selected.
 * No click logic lives here.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.databinding.ItemListGoodsSelectBinding;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

/**
 * Row adapter for choosing the goods whose labels are printed: image, name line, price, stock
 * and a tick that shows is_selected (1 ticked). The screens toggle is_selected themselves.
 */
public class SelectGoodsAdapter extends BaseAdapter {

    List<SelectGoodsModel> list;
    Context context;

    public SelectGoodsAdapter(List<SelectGoodsModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListGoodsSelectBinding binding;
        if (convertView == null) {
            binding = ItemListGoodsSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListGoodsSelectBinding) convertView.getTag();
        }
        SelectGoodsModel item = list.get(position);
        // For a null or empty image URL, any load still pending on this recycled ImageView is
        // cancelled first. An earlier row's image then cannot arrive later and replace the
        // placeholder.
        if (item.getGoods_img() != null && !item.getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(item.getGoods_img(), binding.ivGoods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(binding.ivGoods);
            binding.ivGoods.setImageResource(R.drawable.default_image);
        }
        // Joined with single spaces. For example, name Cup, spec 300ml and model A1 give "Cup
        // 300ml A1".
        binding.tvName.setText(item.getGoods_name() + " " + item.getGoods_spec() + " " + item.getGoods_model());
        binding.tvLastPrice.setText(item.getGoods_price());
        binding.number.setText(item.getGoods_count());
        // Worked example: is_selected 1 shows the selected image. A value of 0, or any other
        // value, shows no_selected.
        binding.ivSelect.setImageResource(item.getIs_selected() == 1 ? R.drawable.selected : R.drawable.no_selected);
        return convertView;
    }
}
