/*
 * Shows each NetworkPrintModel's printer name in an item_network_print row.
 */
package com.torrenor.kc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.NetworkPrintModel;

import java.util.List;

public class NetworkPrintAdapter extends BaseQuickAdapter<NetworkPrintModel, BaseViewHolder> {
    public NetworkPrintAdapter(List<NetworkPrintModel> data) {
        super(R.layout.item_network_print, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final NetworkPrintModel model) {
        // The printer name is the only field bound to the row.
        helper.setText(R.id.tv_print_name,model.getPrinter_name());

    }
}
