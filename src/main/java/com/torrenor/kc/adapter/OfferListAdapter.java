/*
 * Binds each OfferListModel to one item_offer_list row through BaseQuickAdapter's convert
 * callback. The row shows the creation date, the quote code, a print-count badge, the customer
 * name and a remarks row. The remarks row is shown only when remarks are non-empty.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.OfferListModel;

import java.util.List;

public class OfferListAdapter extends BaseQuickAdapter<OfferListModel, BaseViewHolder> {
    List<OfferListModel> list;
    Context context;

    public OfferListAdapter(List<OfferListModel> data) {
        super(R.layout.item_offer_list, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfferListModel offerlistModel) {

        helper.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));
        helper.setText(R.id.tv_days, "制单日期："+offerlistModel.getDays());

        helper.setText(R.id.tv_bill_code, offerlistModel.getOfferorder_code());


        int print_count=offerlistModel.getPrint_count();
        // The badge is shown only for positive counts and is set gone otherwise, so a recycled row
        // does not keep a previous count.
        if (print_count > 0) {
            helper.setText(R.id.print_count,print_count  + "");
            helper.setVisible(R.id.print_count , true);
        } else {
            helper.setGone(R.id.print_count, true);
        }
        helper.setText(R.id.tv_receipt_name, offerlistModel.getCustomer_name());

        helper.setBackgroundColor(R.id.receipts_layout, Color.parseColor("#ffffff"));

        //标注
        if(offerlistModel.getBill_marks().isEmpty()){
            // getBill_marks must be non-null. Empty marks hide the row and also clear its text
            // before it can be shown again on reuse.
            helper.setGone(R.id.bill_san_hang,true);
            helper.setText(R.id.tv_bill_marks,"");
        }else{
            helper.setVisible(R.id.bill_san_hang,true);
            helper.setText(R.id.tv_bill_marks,offerlistModel.getBill_marks());
        }


    }

}
