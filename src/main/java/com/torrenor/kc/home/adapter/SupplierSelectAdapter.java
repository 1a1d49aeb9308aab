/*
 * Binds SupplierSelectModel items into item_supplier_select rows through BaseQuickAdapter, which
 * calls convert for each row. The supplier name is always set, and the address line appears only
 * when it is non-empty.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SupplierSelectModel;

import java.util.List;

public class SupplierSelectAdapter extends BaseQuickAdapter<SupplierSelectModel, BaseViewHolder> {

    List<SupplierSelectModel> list;
    Context context;
    public SupplierSelectAdapter(List<SupplierSelectModel> data) {
        super(R.layout.item_supplier_select, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierSelectModel data) {
        helper.setText(R.id.tv_supplier_name, data.getSupplier_name());

        // Null or empty addresses hide the line with setGone so it takes no space; visibility is
        // set in both branches because rows are reused.
        if (data.getAddress() != null && !(data.getAddress()).equals("")){
            helper.setVisible(R.id.tv_address,true);
            helper.setText(R.id.tv_address, data.getAddress());
        }else {
            helper.setGone(R.id.tv_address,true);
        }
    }
}
