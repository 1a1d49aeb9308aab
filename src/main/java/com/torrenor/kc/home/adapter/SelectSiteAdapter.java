/*
 * Each row reuses its tagged binding, writes site_number into the name view and sets the tick
 * image from is_selected. A toggle made elsewhere therefore shows only when the row is bound
 * again. No click handling is set here.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.databinding.ItemListSiteSelectBinding;

import java.util.List;

/**
 * Row adapter for choosing the sites whose labels are printed: site number and a tick that shows
 * is_selected (1 ticked). The screens toggle is_selected and call notifyDataSetChanged.
 */
public class SelectSiteAdapter extends BaseAdapter {

    /**
     * Held by reference, so toggles the screen makes on these same objects appear after
     * notifyDataSetChanged.
     */
    List<SelectSiteModel> list;
    Context context;

    public SelectSiteAdapter(List<SelectSiteModel> list, Context context) {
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
        ItemListSiteSelectBinding binding;
        if (convertView == null) {
            binding = ItemListSiteSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListSiteSelectBinding) convertView.getTag();
        }
        SelectSiteModel item = list.get(position);
        binding.tvName.setText(item.getSite_number());
        // 1 shows the ticked image and any other value the empty one. It is set on every bind
        // because rows are recycled.
        binding.ivSelect.setImageResource(item.getIs_selected() == 1 ? R.drawable.selected : R.drawable.no_selected);
        return convertView;
    }
}
