/*
 * Reuses the site-select row binding per row view through its tag. It writes each StoreSiteModel's
 * site_number into the name view and hides the row's tick image on every bind. The position
 * doubles as the item id.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.common.model.StoreSiteModel;
import com.torrenor.kc.databinding.ItemListSiteSelectBinding;

import java.util.List;

/**
 * Row adapter for picking one goods site (shelf place) of a store: one site number a row.
 */
public class SiteSelectAdapter extends BaseAdapter {

    Context context;
    /**
     * Must be non-null, because getCount reads its size directly. The list is held by reference.
     */
    List<StoreSiteModel> list;

    public SiteSelectAdapter(Context context, List<StoreSiteModel> list) {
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
        ItemListSiteSelectBinding binding;
        if (convertView == null) {
            binding = ItemListSiteSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListSiteSelectBinding) convertView.getTag();
        }
        binding.tvName.setText(list.get(position).getSite_number());
        // This adapter reads no selection state, so the shared layout's tick is hidden for each
        // row.
        binding.ivSelect.setVisibility(View.GONE);
        return convertView;
    }
}
