/*
 * Binds each MarketListModel to one item_market_list row through BaseQuickAdapter's convert
 * callback. The row gets a review label, a picking/inspection/shipping status line, amount cells
 * and a debt section, all built from the model's fields. Review labels and the debt section are
 * filled only for bill types 1006, 1007, 1022 and 1001. For other types those labels stay empty
 * and the debt row is hidden. Tapping ll_pay forwards the customer id and a joined
 * name/address/phone string to the CallBack given to setCallBack. That callback is called without
 * a null check, so it must be set before rows can be tapped.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.MarketListModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class MarketListAdapter extends BaseQuickAdapter<MarketListModel, BaseViewHolder> {
    /**
     * Holds the same list reference that the constructor hands to the base adapter.
     */
    List<MarketListModel> list;
    Context context;
    public CallBack callBack;
    private int iscaogao=0;


    public MarketListAdapter(List<MarketListModel> data) {
        super(R.layout.item_market_list, data);
        this.list = data;
    }

    public void setIscaogao(int iscaogao) {
        this.iscaogao = iscaogao;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MarketListModel receiptsModel) {
        // Both labels start empty so a recycled row loses its old text when no branch below
        // assigns one.
        String examine_str = "";
        String edit_disable_str = "";
        holder.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));
        holder.setText(R.id.tv_days, "制单日期："+receiptsModel.getDays());

        int bill_type = receiptsModel.getBill_type();
        int examine_status = receiptsModel.getExamine_status();
        if (bill_type == 1006|| bill_type == 1007|| bill_type == 1022|| bill_type == 1001) {
        if (examine_status == 0 ) {//未审核
        // Example: both worker ids 0 gives the unreviewed label. Store id 5 with finance id 0
        // gives only the store-reviewed label. Both positive gives both labels joined, each with
        // its own leading space.
        if (receiptsModel.getStoreShenWorkerId() <= 0 && receiptsModel.getCaiShenWorkerId() <= 0) {
        examine_str = " 未审核";
        } else {
        if (receiptsModel.getStoreShenWorkerId() > 0) {
        examine_str = " 已仓审";
        }
        if (receiptsModel.getCaiShenWorkerId() > 0) {
        examine_str += " 已财审";
        }
        }
        // The orange color is set for all three unreviewed sub-cases, before the other statuses
        // pick their own colors.
        holder.setTextColor(R.id.examine_str, Color.parseColor("#F7B55E"));
        } else if (examine_status == 1) {//已经审核
        holder.setTextColor(R.id.examine_str, Color.parseColor("#2793e6"));
        examine_str = " 已审核";
        } else if (examine_status == 3) {//草稿
        holder.setTextColor(R.id.examine_str, Color.parseColor("#ff0000"));
        examine_str = " 草稿";
        }
        // Status 2 gets no review text from the chain above, but it can still show the posted
        // label when edit_disable is 1.
        if (examine_status == 1||examine_status == 2) {
        if (receiptsModel.getEdit_disable() == 1) {
        edit_disable_str = " 已过账";
        }
        }
        }

        holder.setText(R.id.examine_str, examine_str);
        holder.setText(R.id.edit_disable_str, edit_disable_str);

        // Labels are appended in a fixed order, so jian_status 1 with fahuo_worker_id 3 gives "
        // 已拣货 已发货". getJian_workids and getYanhuo_workids must be non-null because isEmpty is
        // called on them directly.
        String status_str = "";
        if(!receiptsModel.getJian_workids().isEmpty()){
            status_str=" 正在拣货";
        }
        if(receiptsModel.getJian_status()==1){//已拣货
            status_str+=" 已拣货";
        }
        if(!receiptsModel.getYanhuo_workids().isEmpty()){
            status_str+=" 正在验货";
        }
        if(receiptsModel.getDeliver_status()==1){//验货
            status_str+=" 已验货";
        }
        if(receiptsModel.getFahuo_worker_id()>0){//发货
            status_str+=" 已发货";
        }
        holder.setText(R.id.tv_status_str,status_str);

        int print_count = receiptsModel.getPrint_count();
        // The badge is shown only for positive counts and is set gone otherwise, so a recycled row
        // does not keep an old count.
        if (print_count > 0) {
            holder.setText(R.id.print_count, print_count + "");
            holder.setVisible(R.id.print_count, true);
        } else {
            holder.setGone(R.id.print_count, true);
        }
        holder.setText(R.id.tv_receipt_name, receiptsModel.getCustomer_name());

        //积欠判断
        if (receiptsModel.getSettle_balance_amount() != 0) {
            // For the four review-tracked bill types that are not drafts, this text is replaced
            // further down by the debt-section branch.
            holder.setText(R.id.tv_receipt_count, "欠款：" + DoubleUtil.formatf2(receiptsModel.getSettle_balance_amount()));
        } else {
            holder.setText(R.id.tv_receipt_count, "");
        }

        holder.setText(R.id.tv_ercus, receiptsModel.getSc_address() + " " + receiptsModel.getSc_tel());

        //分店信息
        if("null".equals(receiptsModel.getFendian_name())|| TextUtils.isEmpty(receiptsModel.getFendian_name())){
            holder.setGone(R.id.ll_hang1,true);
        }else{
            holder.setGone(R.id.ll_hang1,false);
            holder.setText(R.id.tv_fendian_name,receiptsModel.getFendian_name() );
        }
        //优惠
        if (receiptsModel.getDeduct_amount() != 0) {
            // tv_yingshou is written again just below from the real amount, so that later value is
            // the one the row ends up showing.
            holder.setText(R.id.tv_yingshou, "" + DoubleUtil.formatf2(receiptsModel.getDeduct_amount()));
        }else{
            holder.setText(R.id.tv_yingshou, "");
        }

        // Double.parseDouble过滤
        if (Double.parseDouble(receiptsModel.getReal_amount()) != 0) {
            // getReal_amount is a string and must parse as a number, or parseDouble throws
            // NumberFormatException. A value of zero leaves the cell blank.
            holder.setText(R.id.tv_yingshou, "" + DoubleUtil.format(receiptsModel.getReal_amount()));
        }else{
            holder.setText(R.id.tv_yingshou, "");
        }
        //冲退
        if (receiptsModel.getBack_amount() != 0) {
            holder.setText(R.id.tv_chong_tui, "" + DoubleUtil.formatf2( receiptsModel.getBack_amount()));
        }else{
            holder.setText(R.id.tv_chong_tui,"");
        }
        //冲预
        if (receiptsModel.getPays_amount() != 0) {
            holder.setText(R.id.tv_chong_yu, "" + DoubleUtil.formatf2(receiptsModel.getPays_amount()));
        }else{
            holder.setText(R.id.tv_chong_yu, "");
        }

        //有冲退、冲预才显示
        if (receiptsModel.getBack_amount() == 0 && receiptsModel.getPays_amount() == 0) {//隐藏
            // The back/pays row is hidden only when both amounts are exactly zero. If either one
            // is non-zero, the row is shown.
            holder.setGone(R.id.ll_hang3, true);
        } else {
            holder.setGone(R.id.ll_hang3, false);
        }


        holder.setBackgroundColor(R.id.receipts_layout, Color.parseColor("#ffffff"));
        //草稿单隐藏欠款栏目
        if ((bill_type == 1006||bill_type == 1007|| bill_type == 1022|| bill_type == 1001)&&examine_status!=3) {
            // This overrides the debt text set earlier with a differently punctuated label and
            // adds the customer's total receivable. Bills 1007 and 1001 get the pay caption, other
            // types get the receive caption. A zero balance is finally replaced by the settled
            // text.
            holder.setVisible(R.id.bill_qian_hang, true);
            holder.setText(R.id.tv_receipt_count, "欠款:" + DoubleUtil.formatf2(receiptsModel.getSettle_balance_amount()));
            holder.setText(R.id.tv_qs,"总欠款:"+ DoubleUtil.formatKx(receiptsModel.getCustomer_receivable_amount()));
            if(receiptsModel.getBill_type() == 1007||receiptsModel.getBill_type() == 1001) {
                holder.setText(R.id.tv_sztai,"付款");
            }else{
                holder.setText(R.id.tv_sztai,"收款");
            }
            if(receiptsModel.getSettle_balance_amount()==0) {
                holder.setText(R.id.tv_receipt_count, "本单已清");
            }
        } else {
            holder.setGone(R.id.bill_qian_hang, true);
        }


        // A new listener is attached on every bind, replacing the earlier one, so a recycled row
        // reports the model it currently shows.
        holder.getView(R.id.ll_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.right_click(receiptsModel.getCustomer_id(), receiptsModel.getCustomer_name() + " " + receiptsModel.getSc_address() + " " + receiptsModel.getSc_tel());
            }
        });
    }


    //回调点击响应事件
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    //回调规则点击事件
    public interface CallBack {
        /**
         * Despite the parameter name, the second argument carries customer name, address and phone
         * joined with spaces, not just a phone number.
         */
        void right_click(int customer_id, String telephone);
    }


}
