/*
 * Binds customer selection rows through BaseQuickAdapter, which calls convert with the model for
 * each row it draws. Each row shows the name, the weilianxi text, two phone numbers, the receiving
 * address and the logistics name, and all but the first two carry a fixed label prefix.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.CustomerSelect2Model;

import java.util.List;

public class CustomerSelectAdapter extends BaseQuickAdapter<CustomerSelect2Model, BaseViewHolder> {
    /**
     * The same list reference that is handed to the base adapter.
     */
    List<CustomerSelect2Model> list;
    Context context;
    public CustomerSelectAdapter(List<CustomerSelect2Model> data) {
        super(R.layout.item_customer_select,data);
        list = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CustomerSelect2Model item) {
        helper.setText(R.id.tv_supplier_name,item.getCustomer_name());
        helper.setText(R.id.tv_weilianxi,item.getWeilianxi());
        // Both mobile numbers share one line, separated by two spaces. A null number is
        // concatenated as the text "null".
        helper.setText(R.id.tv_supplier_phone,"电话："+item.getCustomer_unit_mobile()+"  "+item.getCustomer_unit_mobile1());
        helper.setText(R.id.tv_supplier_address,"地址："+item.getCustomer_recevier_address());
        // A null logistics name would print as "null", so the label is shown bare instead.
        if (item.getLogist_name() != null){
            helper.setText(R.id.tv_supplier_logist_name,"物流："+item.getLogist_name());
        }else {
            helper.setText(R.id.tv_supplier_logist_name,"物流：");
        }

    }
}
