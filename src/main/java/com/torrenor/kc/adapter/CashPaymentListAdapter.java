/*
 * Binds each cash-payment model to a row of item_cash_payment_list: bill date through
 * DateFormat.changeDate, review and posting labels, fee class name, formatted real amount and
 * remarks.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.CashPaymentListModel;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class CashPaymentListAdapter extends BaseQuickAdapter<CashPaymentListModel, BaseViewHolder> {

    List<CashPaymentListModel> list;
    Context context;
    public CashPaymentListAdapter(List<CashPaymentListModel> list){
        super(R.layout.item_cash_payment_list,list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashPaymentListModel item) {
        helper.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));
        helper.setText(R.id.tv_days,"制单日期："+ DateFormat.changeDate(item.getBill_time()));
        String examine_status_str="";
        String edit_disable_str="";
        // Only statuses 0 and 1 get a review label. Any other status leaves it empty, but status 2
        // can still show the posted label below.
        if(item.getExamine_status()==0){
            examine_status_str=" 未审核";
        }else if(item.getExamine_status()==1){
            examine_status_str=" 已审核";
        }
        if((item.getExamine_status()==1||item.getExamine_status()==2)&&item.getEdit_disable()==1){
            edit_disable_str=" 已过账";
        }
        helper.setText(R.id.examine_str,examine_status_str);
        helper.setText(R.id.edit_disable_str,edit_disable_str);
        helper.setText(R.id.tv_feeclass_name,item.getFeeclass_name());
        // The empty-string prefix turns the formatted number into text. Unlike the transfer list,
        // a zero amount is still shown here.
        helper.setText(R.id.tv_amount,""+DoubleUtil.format(item.getReal_amount()));
        helper.setText(R.id.tv_bill_marks,item.getBill_marks());
    }
}
