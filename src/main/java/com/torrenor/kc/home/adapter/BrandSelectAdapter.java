/*
 * Passes the single-text row layout and the list to its CommonAdaper base. In convert it writes
 * each BrandModel's brand_name into that row's only text view.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.ViewHolder;

import java.util.List;

/**
 * ListView rows of the picker: one line with the name.
 */
public class BrandSelectAdapter extends CommonAdaper<BrandModel> {

    public BrandSelectAdapter(Context context, List<BrandModel> datas) {
        super(context, datas, R.layout.item_string);
    }

    @Override
    public void convert(ViewHolder holder, BrandModel item, int position) {
        holder.setText(R.id.tv_str, item.getBrand_name());
    }
}
