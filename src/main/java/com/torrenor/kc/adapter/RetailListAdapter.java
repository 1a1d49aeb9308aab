/*
 * Binds RetailListModel bills into retail list rows with a date header, review and posted labels,
 * a print count, the customer, the amount and a debt row. Review labels apply only to bill types
 * 1006, 1007, 1022 and 1001, and the debt row appears for those same types when the status is not
 * 3. The branch field is always blank. Tapping tv_sztai sends the customer id and contact text to
 * CallBack, which must be set beforehand.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.RetailListModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class RetailListAdapter extends BaseQuickAdapter<RetailListModel, BaseViewHolder> {
    Context context;
    List<RetailListModel> list;
    private int iscaogao=0;

    public RetailListAdapter(List<RetailListModel> data) {
        super(R.layout.item_retail_list, data);
        this.list=data;
    }

    public void setIscaogao(int iscaogao) {
        this.iscaogao = iscaogao;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RetailListModel item) {
        helper.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));//设置背景颜色
        helper.setText(R.id.tv_days, "制单日期："+item.getDays());
        helper.setVisible(R.id.bill_er_hang, true);
       String examineStr="";
        String edit_disableStr="";
        int billtype=item.getBill_type();
        int examine_status= item.getExamine_status();
        // Type 1002 is absent here, so its rows never get a review or posted label.
        if (billtype==1006 || billtype==1007 || billtype==1022 || billtype==1001){
            // For status 0, a store reviewer alone gives " 已仓审", both reviewers give " 已仓审 已财审",
            // and neither gives " 未审核", all in orange; 1 is blue, 3 is red, and other values leave
            // the label empty.
            if (examine_status==0){
                if (item.getStoreShenWorkerId()>0 || item.getCaiShenWorkerId()>0) {
                    if (item.getStoreShenWorkerId()>0) {
                        examineStr = " 已仓审";
                    }
                    if (item.getCaiShenWorkerId()>0) {
                        examineStr = examineStr + " 已财审";
                    }
                }else{
                    examineStr=" 未审核";
                }
                helper.setTextColor(R.id.examine_str, Color.parseColor("#F7B55E"));
            }else if (examine_status==1) {
                examineStr=" 已审核";
                helper.setTextColor(R.id.examine_str, Color.parseColor("#2793e6"));
            }else if (examine_status==3) {
                examineStr=" 草稿";
                helper.setTextColor(R.id.examine_str, Color.parseColor("#ff0000"));
            }

            // The posted label shows only for status 1 or 2 with edit_disable equal to 1.
            if ((examine_status==1 || examine_status==2) && item.getEdit_disable()==1){
                edit_disableStr=" 已过账";
            }

        }
        helper.setText(R.id.examine_str, examineStr);
        helper.setText(R.id.edit_disable_str, edit_disableStr);


        //是否已打印
        int print_count=item.getPrint_count();
        // The print badge is shown for a positive count and collapsed when the count is zero or
        // less.
        if (print_count>0){
            helper.setText(R.id.print_count, ""+print_count);
            helper.setVisible(R.id.print_count, true);
        } else {
            helper.setGone(R.id.print_count, true);
        }

        //客户名称
        helper.setText(R.id.tv_receipt_name, item.getCustomer_name());
        // For debt-type bills that are not drafts, the settle balance below replaces this amount.
        helper.setText(R.id.tv_receipt_count, item.getReal_amount()+"");

        helper.setText(R.id.tv_ercus, item.getSc_address()+" "+item.getSc_tel());//地址

        // Cleared on every bind, so the branch view is always blank in this list.
        helper.setText(R.id.fendian, "");


        helper.setBackgroundColor(R.id.receipts_layout, Color.parseColor("#ffffff"));
        //欠款 收款
        if ((billtype==1006 || billtype==1007 || billtype==1022 || billtype==1001) && examine_status!=3){
            helper.setVisible(R.id.bill_qian_hang, true);
            helper.setText(R.id.tv_receipt_count, item.getSettle_balance_amount()+"");
            helper.setText(R.id.tv_qs, "总欠款:"+DoubleUtil.formatKx(item.getCustomer_receivable_amount()));
            // Types 1007 and 1001 read 付款 and the others 收款; a balance of exactly 0 shows 本单已清.
            if(item.getBill_type()==1007 || item.getBill_type()==1001){
                helper.setText(R.id.tv_sztai, "付款");
            }else{
                helper.setText(R.id.tv_sztai, "收款");
            }

            if ( item.getSettle_balance_amount()==0){
                helper.setText(R.id.tv_receipt_count, "本单已清");
            }
        }else{
            helper.setGone(R.id.bill_qian_hang, true);
        }
        // callBack must be assigned through setCallBack before a tap, or the click throws
        // NullPointerException.
        helper.getView(R.id.tv_sztai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.right_click(item.getCustomer_id(), item.getCustomer_name()+" "+item.getSc_address()+" "+item.getSc_tel());
            }
        });
    }

    public CallBack callBack;

    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    public interface CallBack{
        public void right_click(int customer_id, String customer_info);
    }
}
