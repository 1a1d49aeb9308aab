/*
 * Supplies item_receipts_list rows for ReceiptsListModel items. convert binds no data, so every
 * row shows the layout exactly as inflated.
 */
package com.torrenor.kc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.ReceiptsListModel;

import java.util.List;

public class ReceiptsListAdapter extends BaseQuickAdapter<ReceiptsListModel, BaseViewHolder> {
    public ReceiptsListAdapter(List<ReceiptsListModel> data) {
        super(R.layout.item_receipts_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptsListModel item) {

    }
}
