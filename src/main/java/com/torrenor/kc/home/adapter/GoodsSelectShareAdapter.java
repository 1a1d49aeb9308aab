package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.databinding.ItemListSearchShangpinShareBinding;

import java.util.List;

/**
 * Goods rows of the shared goods picker: the goods name and number; a tap picks or unpicks the goods.
 * The list is held by reference.
 */
public class GoodsSelectShareAdapter extends BaseAdapter {

    Context context;
    List<SelectShangpinBean> list;

    public GoodsSelectShareAdapter(Context context, List<SelectShangpinBean> list) {
        this.context = context;
        this.list = list;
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
        ItemListSearchShangpinShareBinding binding;
        if (convertView == null) {
            binding = ItemListSearchShangpinShareBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListSearchShangpinShareBinding) convertView.getTag();
        }
        final SelectShangpinBean bean = list.get(position);
        binding.content.setText(bean.getGoods_name() + " " + bean.getGoods_sn());
        // A tap picks or unpicks the goods; the screen's confirm button hands back the picked ones.
        binding.content.setBackgroundColor(context.getResources().getColor(
                bean.getIsSelect() == 1 ? R.color.tabTextColor : R.color.textColor4));
        binding.content.setOnClickListener(v -> {
            bean.setIsSelect(bean.getIsSelect() == 1 ? 0 : 1);
            notifyDataSetChanged();
        });
        return convertView;
    }
}
