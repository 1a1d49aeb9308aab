/*
 * Shows one row per payment method, each with an editable amount. Every edit writes the parsed
 * amount back into the shared PayModel list and reports the sum of all amounts to TotalListener.
 * The row's position is stored in the name view's tag, so the watcher made during a bind reads the
 * row that view currently shows. Each bind first removes the watcher left on the EditText by an
 * earlier bind, attaches a new one, then sets the text; that setText fires the new watcher at
 * once, so numChange is also called on every bind.
 */
package com.torrenor.kc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class PaySelectMarketAdapter extends RecyclerView.Adapter<PaySelectMarketAdapter.VH> {
    List<PayModel> mDatas;
    TotalListener totalListener;
    /**
     * Position of the row last edited; it is overwritten in each afterTextChanged before use.
     */
    int curPos = 0;
    /**
     * When 1, every amount field is made non-focusable at bind time; any other value leaves focus
     * unchanged.
     */
    int jin_shou;

    public PaySelectMarketAdapter(List<PayModel> mDatas, TotalListener totalListener, int jin_shou) {
        this.mDatas = mDatas;
        this.totalListener = totalListener;
        this.jin_shou = jin_shou;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pay_select, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int i) {
        // 绑定数据——》绑定控件
        PayModel payModel = mDatas.get(i);

        holder.tv_payType_name.setText(payModel.getPay_name());
        // The watcher reads this tag when text changes, so a recycled holder always writes to the
        // row it shows now.
        holder.tv_payType_name.setTag(i);
        TextWatcher textWatcherCai = new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Sums payNum over every row, e.g. rows of 10.5 and 20 give 30.5; an empty list gives
            // 0.
            private double calTotalNum() {
                double payNumCount = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    payNumCount = payNumCount + mDatas.get(i).getPayNum();
                }

                return payNumCount;
            }

            @Override
            public void afterTextChanged(Editable s) {

                String payNum = s.toString();
                curPos = (Integer) holder.tv_payType_name.getTag();

                //记录输入金额并通知合计
                if (payNum.length() > 0) {
                    mDatas.get(curPos).setPayNum(DoubleUtil.parseOrZero(payNum));
                } else {
                    // Cleared text counts as zero, so the total drops by that row's previous
                    // amount.
                    mDatas.get(curPos).setPayNum(0.00);
                }
                totalListener.numChange(calTotalNum());
            }
        };
        // Without this, a recycled EditText would keep the watcher from its earlier row and edits
        // would run every attached watcher.
        if (holder.et_payType.getTag() instanceof TextWatcher) {
            holder.et_payType.removeTextChangedListener((TextWatcher) holder.et_payType.getTag());
        }
        holder.et_payType.addTextChangedListener(textWatcherCai);
        holder.et_payType.setTag(textWatcherCai);


        // Runs after the watcher is attached, so the value set here passes through
        // afterTextChanged; amounts of zero or below show as blank, and the watcher then stores
        // them as 0.
        if (payModel.getPayNum() > 0) {
            holder.et_payType.setText(DoubleUtil.format(payModel.getPayNum()) + "");
        } else {
            holder.et_payType.setText("");

        }

        if (jin_shou==1){
            holder.et_payType.setFocusable(false); //金额不可修改
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class VH extends RecyclerView.ViewHolder {
        TextView tv_payType_name;
        EditText et_payType;

        public VH(View itemView) {
            super(itemView);
            tv_payType_name = itemView.findViewById(R.id.tv_payType_name);
            et_payType = itemView.findViewById(R.id.et_payType);
        }
    }

    public interface TotalListener {
        void numChange(double payNumCount);
    }
}
