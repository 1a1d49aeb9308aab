/*
 * Binds one SaleDayModel per row of item_sale_day: a date and six figures. Any figure that is zero
 * is shown as blank text instead of 0.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleDayModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class SaleDayAdapter  extends BaseQuickAdapter<SaleDayModel, BaseViewHolder> {
    Context context;
    List<SaleDayModel> list;

    public SaleDayAdapter(List<SaleDayModel> list) {
        super(R.layout.item_sale_day, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleDayModel entity) {
        // getDate() is in seconds, and times 1000L it becomes long milliseconds, which
        // DateFormat.format accepts as a Number. For example, 86400 becomes 86,400,000 ms, one day
        // after the epoch, printed in the default time zone.
        holder.setText(R.id.date_str,  new SimpleDateFormat("yyyy-MM-dd").format(entity.getDate()*1000L));
        holder.setText(R.id.tv_v1, entity.getSale_money() == 0 ?"": entity.getSale_money()+"");
        holder.setText(R.id.tv_v2, entity.getSum_deduct_amount() == 0?"":entity.getSum_deduct_amount()+"");
        holder.setText(R.id.tv_v3, entity.getZonghe_maoli() == 0 ?"":entity.getZonghe_maoli()+"");

        holder.setText(R.id.tv_v4, entity.getOther_fee() == 0 ?"":entity.getOther_fee()+"");
        // This figure is a string, so only the exact text "0" is blanked.
        holder.setText(R.id.tv_v5, (entity.getZonghe_maolilv().equals("0"))?"":entity.getZonghe_maolilv());


        holder.setText(R.id.tv_v6, entity.getTui_money() == 0 ?"":entity.getTui_money()+"");
    }
}
