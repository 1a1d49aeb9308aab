/*
 * Binds each transfer-bill model to one row of item_allot_list, showing bill date, amount, in and
 * out store names, goods and quantity totals, and two status labels. The library adapter calls
 * convert once for each row it shows.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.AllotListModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class AllotListAdapter extends BaseQuickAdapter<AllotListModel,BaseViewHolder> {

    List<AllotListModel> list;
    Context context;
    public AllotListAdapter(List<AllotListModel> list){
        super(R.layout.item_allot_list,list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllotListModel item) {
        helper.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));
        helper.setText(R.id.tv_days,"制单日期："+item.getDays());
        helper.setVisible(R.id.ll_one_hang,true);
        helper.setVisible(R.id.ll_er_hang,true);
        helper.setText(R.id.tv_bill_name,"调拨单");
        // A total of exactly zero blanks the amount label instead of showing a formatted zero. Any
        // other value, including a negative one, goes through DoubleUtil.format.
        if(item.getTotal_amount()==0){
            helper.setText(R.id.tv_amount,"");
        }else {
            helper.setText(R.id.tv_amount,"金额："+ DoubleUtil.format(item.getTotal_amount()));
        }
        helper.setText(R.id.tv_in_store_name,item.getStore_in_name());
        helper.setText(R.id.tv_out_store_name,item.getStore_out_name());
        helper.setText(R.id.tv_num,"商品："+item.getGoods_num());
        helper.setText(R.id.tv_sum,"数量："+ DoubleUtil.format4(item.getSum_goods_count()));
        // Both labels start empty on every bind. Status 2, or any status not tested below, leaves
        // examine_str empty and sets no colour here.
        String examine_str="";
        String edit_disable_str="";
        if(item.getExamine_status()==0){
            //未审核：显示仓审/财审进度
            if(item.getStoreShenWorkerId()>0||item.getCaiShenWorkerId()>0){
                if (item.getStoreShenWorkerId()>0){
                    examine_str=" 已仓审";
                }
                if (item.getCaiShenWorkerId()>0){
                    examine_str=examine_str+" 已财审";
                }
            }else {
                examine_str=" 未审核";
            }
            helper.setTextColor(R.id.examine_str, Color.parseColor("#F7B55E"));

        }else if(item.getExamine_status()==1){
            helper.setTextColor(R.id.examine_str, Color.parseColor("#2793e6"));
            examine_str=" 已审核";
        }else if(item.getExamine_status()==3){
            helper.setTextColor(R.id.examine_str, Color.parseColor("#ff0000"));
            examine_str=" 草稿";
        }
        // The posted label needs status 1 or 2 together with edit_disable 1. For example, a draft
        // (status 3) with edit_disable 1 gets an empty posted label.
        if((item.getExamine_status()==1||item.getExamine_status()==2)&&item.getEdit_disable()==1){
            edit_disable_str=" 已过账";
        }
        helper.setText(R.id.examine_str,examine_str);
        helper.setText(R.id.edit_disable_str,edit_disable_str);
    }
}
