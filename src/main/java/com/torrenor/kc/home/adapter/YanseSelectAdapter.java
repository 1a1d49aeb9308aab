package com.torrenor.kc.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.YanseModel;

import java.util.List;

/**
 * Picker rows: one line with the name.
 */
public class YanseSelectAdapter extends BaseQuickAdapter<YanseModel, BaseViewHolder> {

    public YanseSelectAdapter(List<YanseModel> data) {
        super(R.layout.item_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YanseModel item) {
        helper.setText(R.id.tv_str, item.getYanse_name());
    }
}
