/*
 * Binds each send-goods bill to a list row through BaseQuickAdapter's convert, filling status
 * labels, store name, bill date, box-label count and inspection time, and wiring two click
 * handlers. Tapping the row either shows a toast saying why the bill is locked or opens the
 * inspection popup through CommonUtil, after checking the local inspection-goods table for rows
 * that belong to a different bill. Before the popup opens, the row reports through the registered
 * Callback whether this list is the inspected one (from_type 1), so setCallback must be called
 * before any row is tapped. Tapping the print label sends a broadcast that carries the bill's
 * fields.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class SendGoodsListAdapter extends BaseQuickAdapter<SendGoodsBean.BillDataBean, BaseViewHolder> {

    Context context;
    List<SendGoodsBean.BillDataBean> list;
    /**
     * A value of 1 marks the list of already-inspected bills; any other value marks the
     * uninspected list, which changes the tv_status text and the flag passed to the Callback.
     */
    int from_type;
    public SendGoodsListAdapter(Context context, int from_type, List<SendGoodsBean.BillDataBean> list) {
        super(R.layout.item_list_xiangma, list);
        this.list = list;
        this.context = context;
        this.from_type = from_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendGoodsBean.BillDataBean bean) {
        TextView tv_order_name = (TextView) helper.getView(R.id.tv_order_name);
        TextView tv_logistics = (TextView) helper.getView(R.id.tv_logistics);
        // Hidden first because rows are recycled; it is shown again below only when this bill has
        // a logistics code.
        tv_logistics.setVisibility(View.GONE);

        LinearLayout ll_order_detail = (LinearLayout) helper.getView(R.id.rl_order_detail);
        ll_order_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted, audited or warehouse-checked bills cannot be edited
                if (bean.getExamine_status() == 1 || (bean.getExamine_status() == 2 && bean.getEdit_disable() == 1) || bean.getStoreShenWorkerId()>0) {
                    // Toasts follow the same precedence as the status label: posted (status 1 or 2
                    // with edit_disable 1) comes before audited, which comes before
                    // warehouse-checked. For example, status 2 with edit_disable 0 and warehouse
                    // checker 0 skips this block and reaches the editable branch.
                    if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2) && bean.getEdit_disable() == 1) {
                        ToastUtils.showCenterToast(context, "已过账无法修改");
                    }else if (bean.getExamine_status() == 1) {
                        ToastUtils.showCenterToast(context, "已审核无法修改");
                    }else{
                        if(bean.getStoreShenWorkerId()>0){
                            ToastUtils.showCenterToast(context, "已仓审无法修改");
                        }
                    }
                } else {
                    String customer_name = bean.getCustomer_name();
                    // The branch name must be non-null; a non-empty one is appended in
                    // parentheses, so customer A with branch B becomes A(B).
                    if (!bean.getFendian_name().equals("")) {
                        customer_name = customer_name + "(" + bean.getFendian_name() + ")";
                    }

                    String bill_code = bean.getBill_code();
                    // The bill code must contain '@' followed by the code to show, because index 1
                    // is read here for the popup and again for the row's bill-code label.
                    String[] split = bill_code.split("@");
                    Boolean isCustomerCache = false;
                    // The cache flag becomes true only when the local table has rows and its first
                    // row belongs to another bill; an empty table or an SQLException leaves it
                    // false.
                    try {
                        List<OrmYanhuoGoodsLstBean> ormYanhuoGoodsLsts = new YanhuoGoodsLstDbUtils(context).queryForAll();
                        if(ormYanhuoGoodsLsts.size()>0) {
                            if (ormYanhuoGoodsLsts.get(0).getBill_data_id() != bean.getBill_data_id()) {
                                isCustomerCache = true;
                            }
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    // The Callback must already have been set through setCallback when this runs.
                    if(from_type == 1){
                        Callback.setFromDoneSend(true);
                    }else {
                        Callback.setFromDoneSend(false);
                    }
                    // The popup receives the fixed type 1006, the converted bill date, the
                    // formatted real amount and the part of the bill code after '@'.
                    CommonUtil.showPopopYanhuoTip(context, bean.getBill_data_id(), 1006, customer_name, DateFormat.changeDateTwo(bean.getBill_time()), DoubleUtil.format(bean.getReal_amount()), split[1], 1, isCustomerCache);
                }
            }
        });

        // Label precedence is posted, then audited, then the unaudited checks. For example,
        // examine_status 0 with warehouse checker id 3 and finance checker id 7 shows both labels,
        // while 0 with only id 3 shows just the warehouse one.
        if ((bean.getExamine_status() == 1 || bean.getExamine_status() == 2) && bean.getEdit_disable() == 1) {
            helper.setText(R.id.tv_bill_status, "  已过账");
        } else if (bean.getExamine_status() == 1) {
            helper.setText(R.id.tv_bill_status, "  已审核");
        } else if(bean.getExamine_status() == 0 && bean.getStoreShenWorkerId()>0 && bean.getCaiShenWorkerId()>0) {
            helper.setText(R.id.tv_bill_status, "  已仓审 已财审");
        } else if(bean.getExamine_status() == 0 && bean.getStoreShenWorkerId()>0) {
            helper.setText(R.id.tv_bill_status, "  已仓审");
        } else if(bean.getExamine_status() == 0 && bean.getCaiShenWorkerId()>0) {
            helper.setText(R.id.tv_bill_status, "  已财审");
        } else {
            helper.setText(R.id.tv_bill_status, "");
        }

        // Only deliver_status 3 shows the inspectable hint; any other value clears it so that a
        // recycled row does not keep the hint.
        if (bean.getDeliver_status() == 3 ) {
            helper.setText(R.id.tv_yanhuo_status, "可以验货");
        } else {
            helper.setText(R.id.tv_yanhuo_status, "");
        }
        int bill_type = bean.getBill_type();
        String logist_code = bean.getLogist_code();

        if (from_type == 1) {
            helper.setText(R.id.tv_status, "已验货");
        } else {
            helper.setText(R.id.tv_status, "未验货");
        }
        helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.red));

        helper.setVisible(R.id.tv_sc_name, true);
        String sc_name = bean.getSc_name();
        // Here the branch name is appended after two spaces, unlike the parenthesized form used in
        // the click handler.
        if (!bean.getFendian_name().equals("")) {
            sc_name = sc_name + "  " + bean.getFendian_name();
        }

        helper.setText(R.id.tv_sc_name, sc_name);
        if (!TextUtils.isEmpty(logist_code)) {
            helper.setText(R.id.tv_logistics, context.getResources().getString(R.string.textContent1100));
            tv_logistics.setVisibility(View.VISIBLE);
        }

        // Bill types other than 1004, 1005 and 1006 leave tv_order_name with whatever text the
        // view already had.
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

        // Shows 今天 only when the converted bill time equals today's date in yyyy-MM-dd form;
        // otherwise it shows the converted date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowdate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String changeDateone = DateFormat.changeDateTwo(bean.getBill_time());
        if (nowdate.equals(changeDateone)) {
            helper.setText(R.id.tv_month, "今天");
        } else {
            helper.setText(R.id.tv_month, changeDateone);
        }

        TextView textView = (TextView) helper.getView(R.id.tv_print_xiangma);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The print request goes out as a broadcast with action com.print.xiangma, so
                // whichever receiver is registered for that action does the printing using these
                // extras.
                Intent intent = new Intent("com.print.xiangma");
                intent.putExtra("bill_type", bean.getBill_type());
                intent.putExtra("bill_id", bean.getBill_data_id());
                intent.putExtra("fendian_name", bean.getFendian_name());
                intent.putExtra("logist_code", bean.getLogist_code());
                intent.putExtra("logist_name",bean.getLogist_name());
                intent.putExtra("address", bean.getSc_address());

                intent.putExtra("sc_name", bean.getSc_name());
                intent.putExtra("customer_name", bean.getCustomer_name());
                intent.putExtra("bill_marks", bean.getBill_marks());
                intent.putExtra("print_code", bean.getPrint_code());
                intent.putExtra("dabao_num", bean.getDabao_num());
                intent.putExtra("bill_code", bean.getBill_code());
                context.sendBroadcast(intent);

            }
        });
        helper.setText(R.id.tv_transport_name, bean.getTransport_name());
        helper.setText(R.id.tv_transport_time, bean.getTransport_time());
        helper.setText(R.id.tv_marks, "摘要：" + bean.getBill_marks());
        // A packed count of "0" keeps the plain label; any other value, such as "3", is appended
        // as 打印箱贴(3).
        if(bean.getDabao_num().equals("0") ){
            helper.setText(R.id.tv_print_xiangma, "打印箱贴");
        }else {
            helper.setText(R.id.tv_print_xiangma, "打印箱贴(" + bean.getDabao_num() + ")");
        }
        // An empty inspection time hides the whole time row; otherwise the row is shown with the
        // time.
        if (bean.getYanhuo_time().equals("")) {
            helper.setGone(R.id.ll_yanhuo_time, true);
        } else {
            helper.setGone(R.id.ll_yanhuo_time, false);
            helper.setText(R.id.tv_yanhuo_time, "验货时间：" + bean.getYanhuo_time());
        }

        String[] split = bean.getBill_code().split("@");
        helper.setText(R.id.tv_bill_code, split[1]);

    }

    /**
     * This field has the same name as its interface type, so inside convert the expression
     * Callback.setFromDoneSend resolves to this field and not to a static call.
     */
    private Callback Callback;

    public void setCallback(Callback callback) {
        Callback = callback;
    }

    public interface Callback {
        void setFromDoneSend(boolean fromDoneSend);
    }

}
