/*
 * Binds one SaleLirunCustomerModel per row of item_sale_lirun_customer: the customer name, then
 * the sale and profit amounts.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleLirunCustomerModel;

import java.util.List;

public class SaleLirunCustomerAdapter extends BaseQuickAdapter<SaleLirunCustomerModel, BaseViewHolder> {
    Context context;
    List<SaleLirunCustomerModel> list;

    public SaleLirunCustomerAdapter(List<SaleLirunCustomerModel> list) {
        super(R.layout.item_sale_lirun_customer, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleLirunCustomerModel entity) {
        holder.setText(R.id.tv_v1, entity.getCustomer_name());
        // A zero amount is shown as empty text rather than "0", and the same holds for the profit
        // amount below.
        holder.setText(R.id.tv_v2, entity.getSale_amount() == 0?"":entity.getSale_amount()+"");
        holder.setText(R.id.tv_v3, entity.getProfit_amount() == 0?"":entity.getProfit_amount()+"");
    }
}
