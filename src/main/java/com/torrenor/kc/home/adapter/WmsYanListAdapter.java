/*
 * Binds outgoing bills (SendGoodsBean.BillDataBean) into item_list_wms_yan rows of a
 * BaseQuickAdapter list used for goods inspection. For each bill, convert derives review, picking,
 * inspection and notice labels from status fields, shows customer, transport and remark text, and
 * wires two click handlers. Tapping the detail area opens an inspection popup only for bills still
 * open for editing, after checking the local inspection database for work saved on another bill;
 * otherwise it shows a toast with the reason. The print button broadcasts the bill's label data.
 * from_type 1 marks every row as inspected and is reported to the Callback before the popup opens.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SendGoodsBean;
import com.torrenor.kc.ormlite.OrmYanhuoGoodsLstBean;
import com.torrenor.kc.ormlite.YanhuoGoodsLstDbUtils;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ToastUtils;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WmsYanListAdapter extends BaseQuickAdapter<SendGoodsBean.BillDataBean, BaseViewHolder> {
    Context context;
    int from_type;
    List<SendGoodsBean.BillDataBean> list;
    /**
     * Receives the list origin on each detail tap; setCallback must be called before any row is
     * tapped, because the click handler calls it directly.
     */
    private Callback Callback;

    public WmsYanListAdapter(Context context, int from_type, List<SendGoodsBean.BillDataBean> list) {
        super(R.layout.item_list_wms_yan, list);
        this.list = list;
        this.context = context;
        this.from_type = from_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGoodsBean.BillDataBean billDataBean) {
        TextView tv_order_name = helper.getView(R.id.tv_order_name);

        TextView tv_logistics = helper.getView(R.id.tv_logistics);
        // Hidden first on every bind so a recycled row does not keep the logistics label; it is
        // shown again further down only when the bill has a logistics code.
        tv_logistics.setVisibility(View.GONE);

        LinearLayout rl_order_detail = helper.getView(R.id.rl_order_detail);

        rl_order_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is allowed only when the bill is not audited (status 1), not posted
                // (status 2 with edit_disable 1) and has no store-review worker. For example,
                // status 2 with edit_disable 0 and store worker 0 still opens the popup.
                if ((billDataBean.getExamine_status() != 1 && (billDataBean.getExamine_status() != 2 || billDataBean.getEdit_disable() != 1)) && billDataBean.getStoreShenWorkerId() <= 0) {
                    String customer_name = billDataBean.getSc_name();
                    String fendian_name = billDataBean.getFendian_name();
                    if (!fendian_name.equals("")) {
                        customer_name += "(" + fendian_name + ")";
                    }
                    // The bill code must contain "@"; the second "@"-separated piece is the print
                    // code, so "A@B@C" yields "B".
                    String[] bill_code_arr = billDataBean.getBill_code().split("@");
                    String print_code = bill_code_arr[1];
                    Boolean isOtherBill = false;
                    try {
                        YanhuoGoodsLstDbUtils yhGoodsLstDbUtils = new YanhuoGoodsLstDbUtils(context);
                        List<OrmYanhuoGoodsLstBean> goodsLst = yhGoodsLstDbUtils.queryForAll();
                        // Only the first stored row is compared; a database error leaves
                        // isOtherBill false and the popup still opens.
                        if (goodsLst.size() > 0) {//查询数据库是否有其他订单的验货编辑，如果有提示用户
                            OrmYanhuoGoodsLstBean goodsLstBean = goodsLst.get(0);
                            int bill_data_id_db = goodsLstBean.getBill_data_id();
                            if (bill_data_id_db != billDataBean.getBill_data_id()) {
                                isOtherBill = true;
                            }
                        }

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // The list origin is reported to the Callback before the popup is shown.
                    if (from_type == 1) {
                        Callback.setFromDoneSend(true);
                    } else {
                        Callback.setFromDoneSend(false);
                    }
                    CommonUtil.showPopopYanhuoTip(context, billDataBean.getBill_data_id(), 1006, customer_name, DateFormat.changeDateTwo(billDataBean.getBill_time()),
                            DoubleUtil.format(billDataBean.getReal_amount()), print_code, 1, isOtherBill);
                } else {
                    // The toast checks the blocking reasons in the same order as the status label
                    // below, so a posted bill reports "posted" even if it also has a store-review
                    // worker.
                    if ((billDataBean.getExamine_status() == 1 || billDataBean.getExamine_status() == 2) && billDataBean.getEdit_disable() == 1) {
                        ToastUtils.showCenterToast(context, "已过账无法修改");
                    } else {
                        if (billDataBean.getExamine_status() == 1) {
                            ToastUtils.showCenterToast(context, "已审核无法修改");
                        } else {
                            if (billDataBean.getStoreShenWorkerId() > 0) {
                                ToastUtils.showCenterToast(context, "已仓审无法修改");
                            }
                        }
                    }
                }
            }
        });
        String bill_status = "";
        // Priority is posted, then audited, then, for status 0, both reviews, store review or
        // finance review; any other combination leaves the label empty. Example: status 0 with
        // store worker 3 and finance worker 0 shows only the store-review label.
        if ((billDataBean.getExamine_status() == 1 || billDataBean.getExamine_status() == 2) && billDataBean.getEdit_disable() == 1) {
            bill_status = "  已过账";
        } else if (billDataBean.getExamine_status() == 1) {
            bill_status = "  已审核";
        } else if (billDataBean.getExamine_status() == 0 && billDataBean.getStoreShenWorkerId() > 0 && billDataBean.getCaiShenWorkerId() > 0) {
            bill_status = "  已仓审 已财审";
        } else if (billDataBean.getExamine_status() == 0 && billDataBean.getStoreShenWorkerId() > 0) {
            bill_status = "  已仓审";
        } else if (billDataBean.getExamine_status() == 0 && billDataBean.getCaiShenWorkerId() > 0) {
            bill_status = "  已财审";
        }
        helper.setText(R.id.tv_bill_status, bill_status);
        if (billDataBean.getJian_worker_id() > 0) {
            helper.setText(R.id.tv_jian_status, " 已拣货");
        } else {
            helper.setText(R.id.tv_jian_status, "");
        }
        int bill_type = billDataBean.getBill_type();
        String third_send_id = billDataBean.getLogist_code();
        TextView tv_status = helper.getView(R.id.tv_status);
        // Each branch sets text, color and size together, because a recycled row may carry another
        // branch's style; an inspection in progress (non-empty yanhuo_workids) is drawn larger, at
        // 15sp.
        if (from_type == 1) {
            helper.setText(R.id.tv_status, "已验货");
            helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));
            tv_status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            if (TextUtils.isEmpty(billDataBean.getYanhuo_workids())) {
                helper.setText(R.id.tv_status, "未验货");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                helper.setText(R.id.tv_status, "正在验货......");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.juhong));
                tv_status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
        }
        int tzStatus = billDataBean.getDeliver_status();
        // Only deliver_status 3 shows the "can inspect" notice.
        if (tzStatus == 3) {
            helper.setText(R.id.tv_tz_status, "可以验货");
        } else {
            helper.setText(R.id.tv_tz_status, "");
        }
        helper.setVisible(R.id.tv_sc_name, true);
        String customer_name = billDataBean.getSc_name();
        String fendian_name = billDataBean.getFendian_name();
        // Here the branch name follows two spaces, while the popup text above wraps it in
        // parentheses.
        if (!fendian_name.equals("")) {
            customer_name += "  " + fendian_name;
        }
        helper.setText(R.id.tv_sc_name, customer_name);
        if (!TextUtils.isEmpty(third_send_id)) {
            helper.setText(R.id.tv_logistics, context.getResources().getString(R.string.textContent1100));
            tv_logistics.setVisibility(View.VISIBLE);
        }
        // Only bill types 1004, 1005 and 1006 set the title text here.
        switch (bill_type) {
            case 1004:
                helper.setText(R.id.tv_order_name, context.getResources().getString(R.string.textContent820));
                break;
            case 1005:
                helper.setText(R.id.tv_order_name, context.getResources().getString(R.string.textContent1101));
                break;
            case 1006:
                helper.setText(R.id.tv_order_name, context.getResources().getString(R.string.textContent396));
                break;
        }

        // Same check as the other date labels: equal yyyy-MM-dd strings show the today label
        // instead of the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String month = sdf.format(new Date(System.currentTimeMillis()));
        String bill_month = DateFormat.changeDateTwo(billDataBean.getBill_time());
        if (month.equals(bill_month)) {
            helper.setText(R.id.tv_month, "今天");

        } else {
            helper.setText(R.id.tv_month, bill_month);
        }
        TextView tv_print_xiangma = helper.getView(R.id.tv_print_xiangma);
        tv_print_xiangma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast uses action "com.print.xiangma" and carries the bill's type, id,
                // branch, logistics code and name, address, customer, remarks, print code and
                // package count as extras.
                Intent intent = new Intent("com.print.xiangma");
                intent.putExtra("bill_type", billDataBean.getBill_type());
                intent.putExtra("bill_id", billDataBean.getBill_data_id());
                intent.putExtra("fendian_name", billDataBean.getFendian_name());
                intent.putExtra("logist_code", billDataBean.getLogist_code());
                intent.putExtra("logist_name", billDataBean.getLogist_name());
                intent.putExtra("address", billDataBean.getSc_address());
                intent.putExtra("customer_name", billDataBean.getSc_name());
                intent.putExtra("bill_marks", billDataBean.getBill_marks());
                intent.putExtra("print_code", billDataBean.getPrint_code());
                intent.putExtra("dabao_num", billDataBean.getDabao_num());
                context.sendBroadcast(intent);

            }
        });

        helper.setText(R.id.tv_transport_name, billDataBean.getTransport_name());
        helper.setText(R.id.tv_transport_time, billDataBean.getTransport_time());
        helper.setText(R.id.tv_marks, "摘要：" + billDataBean.getBill_marks());

        String dabao_num = billDataBean.getDabao_num();
        // A package count of "0" shows the plain label; any other value, such as "2", is added in
        // parentheses.
        if (dabao_num.equals("0")) {
            helper.setText(R.id.tv_print_xiangma, "打印箱贴");
        } else {
            helper.setText(R.id.tv_print_xiangma, "打印箱贴(" + billDataBean.getDabao_num() + ")");
        }
        // setGone with false shows the inspection time row, and true hides it.
        if (billDataBean.getYanhuo_worker_id() > 0) {//有验货员则显示，无则不显示
            helper.setGone(R.id.ll_yanhuo_time, false);
            helper.setText(R.id.tv_yanhuo_time, "验货时间：" + billDataBean.getYanhuo_time());

            helper.setText(R.id.tv_wms_worker, billDataBean.getYanhuo_worker_name());
        } else {
            helper.setGone(R.id.ll_yanhuo_time, true);
        }
        // Uses the same "@" split as the click handler; the row shows the second piece.
        String text =billDataBean.getBill_code();
        String print_code = text.split("@")[1];
        helper.setText(R.id.tv_bill_code, print_code);

    }

    public void setCallback(Callback Callback) {
        this.Callback = Callback;
    }


    /**
     * Lets the host learn, on each detail tap, whether the row came from the from_type 1 list.
     */
    public interface Callback {
        void setFromDoneSend(boolean doneSend);
    }
}
