/*
 * Uses the supplier row layout through BaseQuickAdapter and fills only the name view and the
 * address view. The other views of that layout are left as they were inflated.
 */
package com.torrenor.kc.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.StoreEditSelectModel;

import java.util.List;

/**
 * Store picker rows: the store name, and its address when it has one.
 */
public class StoreSelectAdapter extends BaseQuickAdapter<StoreEditSelectModel, BaseViewHolder> {

    public StoreSelectAdapter(List<StoreEditSelectModel> data) {
        super(R.layout.item_supplier_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEditSelectModel data) {
        helper.setText(R.id.tv_supplier_name, data.getStore_name());
        // A null or empty address hides the address view. Visibility is set in both branches so a
        // recycled row does not keep the previous store's state.
        if (data.getAddress() != null && !(data.getAddress()).equals("")) {
            helper.setVisible(R.id.tv_address, true);
            helper.setText(R.id.tv_address, data.getAddress());
        } else {
            helper.setGone(R.id.tv_address, true);
        }
    }
}
