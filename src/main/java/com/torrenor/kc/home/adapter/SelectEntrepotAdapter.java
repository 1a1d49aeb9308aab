/*
 * A ListView adapter that inflates the row binding once per row view and stores it as the view's
 * tag for reuse. Each bind writes store_name and hides the site text view. The position doubles as
 * the item id.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torrenor.kc.bean.SearchCangkuResultBean;
import com.torrenor.kc.databinding.ItemListEntrepotBinding;

import java.util.List;

/**
 * Row adapter for the warehouse picker: one warehouse name a row. The list is held by reference.
 */
public class SelectEntrepotAdapter extends BaseAdapter {

    /**
     * Must be non-null, because getCount reads its size directly. Edits to this list appear only
     * after notifyDataSetChanged.
     */
    List<SearchCangkuResultBean> list;
    Context context;

    public SelectEntrepotAdapter(List<SearchCangkuResultBean> list, Context context) {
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
        ItemListEntrepotBinding binding;
        if (convertView == null) {
            binding = ItemListEntrepotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemListEntrepotBinding) convertView.getTag();
        }
        binding.tvEntrepotName.setText(list.get(position).getStore_name());
        // Hidden on every bind, so a reused row never shows a site line.
        binding.tvEntrepotSite.setVisibility(View.GONE);
        return convertView;
    }
}
