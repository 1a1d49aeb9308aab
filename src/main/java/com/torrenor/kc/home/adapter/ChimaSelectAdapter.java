/*
 * BaseQuickAdapter inflates the single-text row layout given to its constructor for each item and
 * holds the data list. convert writes chima_name into that row's text view.
 */
package com.torrenor.kc.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ChimaModel;

import java.util.List;

/**
 * Picker rows: one line with the name.
 */
public class ChimaSelectAdapter extends BaseQuickAdapter<ChimaModel, BaseViewHolder> {

    public ChimaSelectAdapter(List<ChimaModel> data) {
        super(R.layout.item_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChimaModel item) {
        helper.setText(R.id.tv_str, item.getChima_name());
    }
}
