/*
 * Binds each row of a bill list. A row shows a gray date strip, the bill type and customer names,
 * total and count lines, and a status label whose text and color come from examine_status and
 * edit_disable.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YuchangeListModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class YuchangeListAdapter extends BaseQuickAdapter<YuchangeListModel, BaseViewHolder> {
    Context context;
    List<YuchangeListModel> list;

    public YuchangeListAdapter(List<YuchangeListModel> list) {
        super(R.layout.item_yuchange_list, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuchangeListModel bean) {
        // The background and the visibility of both rows are set on every bind, so a recycled
        // holder always shows them.
        helper.setBackgroundColor(R.id.ll_day_hang, Color.parseColor("#f2f2f2"));
        //日期
        helper.setText(R.id.tv_days, "制单日期：" + bean.getDays());

        helper.setVisible(R.id.ll_one_hang, true);
        helper.setVisible(R.id.ll_er_hang, true);
        //单据类型
        helper.setText(R.id.tv_bill_name, bean.getBill_type_name());
        //客户名称
        helper.setText(R.id.tv_customer_name, bean.getCustomer_name());
        //合计、总数
        helper.setText(R.id.tv_e1, "合计: " + DoubleUtil.format4(bean.getHeji_num()));
        helper.setText(R.id.tv_e2, "总数: " + DoubleUtil.format4(bean.getInput_num()));

        // Status 3 is a draft and 0 is unreviewed. Status 1 or 2 with edit_disable 1 is posted,
        // and status 1 otherwise is reviewed. Any other combination clears the label.
        if (bean.getExamine_status() == 3) {
            //草稿
            helper.setText(R.id.tv_bill_type, "草稿");
            helper.setTextColor(R.id.tv_bill_type, Color.parseColor("#ff0000"));
        } else {
            if (bean.getExamine_status() == 0) {
                //未审核
                helper.setText(R.id.tv_bill_type, "未审核");
                helper.setTextColor(R.id.tv_bill_type, Color.parseColor("#F7B55E"));
            } else {
                // Reached only after statuses 3 and 0 are ruled out, so edit_disable has no effect
                // on drafts or unreviewed bills. Posted and reviewed labels share one color.
                if ( bean.getEdit_disable()== 1&&(bean.getExamine_status() == 1 || bean.getExamine_status() == 2)) {
                    //已过账
                    helper.setText(R.id.tv_bill_type, "已过账");
                    helper.setTextColor(R.id.tv_bill_type, Color.parseColor("#2793e6"));
                } else {
                    if (bean.getExamine_status() == 1) {
                        //已审核
                        helper.setText(R.id.tv_bill_type, "已审核");
                        helper.setTextColor(R.id.tv_bill_type, Color.parseColor("#2793e6"));
                    } else {
                        // For example, status 2 with edit_disable 0 ends here, as does any status
                        // outside 0 to 3.
                        helper.setText(R.id.tv_bill_type, "");
                    }
                }
            }
        }
    }


}
