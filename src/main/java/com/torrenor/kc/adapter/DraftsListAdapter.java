/*
 * Shows drafts in the receipts row layout. Each item becomes either a grey header row with a date
 * or a white customer row, depending on its market id.
 */
package com.torrenor.kc.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.DraftsModel;

import java.util.List;

public class DraftsListAdapter extends BaseQuickAdapter<DraftsModel, BaseViewHolder> {
    public DraftsListAdapter(List<DraftsModel> list){
        super(R.layout.item_receipts_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftsModel item) {
        // A market id of 0 marks a header row. Only the bill time is shown, and the other three
        // fields are set to "" so a recycled view keeps no customer text. Any other id fills all
        // four fields and sets the background back to white.
        if(item.getMarket_id()==0){
            helper.setText(R.id.tv_receiptlist_name, item.getBill_time());
            helper.setText(R.id.tv_receiptlist_addr, "");
            helper.setText(R.id.tv_receiptlist_sel, "");
            helper.setText(R.id.tv_receiptlist_count, "");
            helper.setBackgroundColor(R.id.receiptslist_layout, Color.parseColor("#f2f2f2"));
        }else {
            helper.setText(R.id.tv_receiptlist_name, item.getCustomer_name());
            helper.setText(R.id.tv_receiptlist_addr, item.getSc_address());
            helper.setText(R.id.tv_receiptlist_sel, item.getSc_tel());
            helper.setText(R.id.tv_receiptlist_count, item.getReal_amount());
            helper.setBackgroundColor(R.id.receiptslist_layout, Color.parseColor("#ffffff"));
        }
    }
}
