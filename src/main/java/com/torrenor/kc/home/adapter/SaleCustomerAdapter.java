/*
 * Shows each SaleLirunCustomerModel as one item_sale_customer row with the customer name and sale
 * amount, which BaseQuickAdapter binds through convert.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleLirunCustomerModel;

import java.util.List;

public class SaleCustomerAdapter extends BaseQuickAdapter<SaleLirunCustomerModel, BaseViewHolder> {

    public SaleCustomerAdapter(List<SaleLirunCustomerModel> data) {
        super(R.layout.item_sale_customer, data);
        this.list = data;


    }

    Context context;
    List<SaleLirunCustomerModel> list;


    @Override
    protected void convert(BaseViewHolder holder, SaleLirunCustomerModel model) {

        holder.setText(R.id.tv_v1 , model.getCustomer_name());
        // A sale amount of exactly 0.0 is shown as blank, and any other value is printed as plain
        // double text.
        holder.setText(R.id.tv_v2 , model.getSale_amount()!=0.0 ? model.getSale_amount()+"" : "");

    }
}
