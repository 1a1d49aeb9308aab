/*
 * Shows each SaleCustomerOrderModel as one item_sale_customer_order row: customer details, billed
 * total, share, bill count, bill date and the value from getCustomer_qiankuan. BaseQuickAdapter
 * calls convert once per row, and every value is read from the model at bind time.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleCustomerOrderModel;
import com.torrenor.kc.util.DoubleUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class SaleCustomerOrderAdapter extends BaseQuickAdapter<SaleCustomerOrderModel, BaseViewHolder> {

    public SaleCustomerOrderAdapter(List<SaleCustomerOrderModel> data) {
        super(R.layout.item_sale_customer_order, data);
        this.list = data;


    }

    Context context;
    List<SaleCustomerOrderModel> list;


    @Override
    protected void convert(BaseViewHolder holder, SaleCustomerOrderModel model) {


        // A new formatter is made on each bind and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Name, mobile number and address are joined with no separator.
        holder.setText(R.id.tv_name, model.getCustomer_name()+model.getCustomer_unit_mobile()+model.getCustomer_recevier_address());
        holder.setText(R.id.tv_v1, ""+ DoubleUtil.formatKx(model.getHeji_bill_total_amount().doubleValue()));
        // The share is hidden when it is empty or exactly "0.00"; otherwise a percent sign is
        // added, so "12.5" shows as 12.5%.
        if (model.getZhanbi().equals("")||model.getZhanbi().equals("0.00")){
            holder.setText(R.id.tv_v2, "");
        }else {
            holder.setText(R.id.tv_v2, model.getZhanbi()+"%");
        }

        holder.setText(R.id.tv_v3, model.getBill_count()+"");
        // bill_time is in seconds and is multiplied by 1000L into milliseconds for the formatter;
        // the long literal keeps the multiplication in long arithmetic.
        holder.setText(R.id.tv_v4, simpleDateFormat.format(model.getBill_time()*1000L));
        holder.setText(R.id.tv_v5, model.getCustomer_qiankuan());

    }
}
