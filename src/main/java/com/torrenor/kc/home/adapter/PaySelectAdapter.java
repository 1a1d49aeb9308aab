/*
 * Lists payment types in a ListView, each row with an editable amount. Typing stores the parsed
 * amount in that row's PayModel and reports the sum across every PayModel to the TotalListener.
 * Each bind swaps in a fresh TextWatcher and records the position in the EditText tag, so a
 * recycled row writes to the item it is currently showing. The firstOne field is shared by all
 * rows' watchers.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class PaySelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<PayModel> mDatas;
    /**
     * Overwritten by beforeTextChanged in any row, so it holds the text as it was just before the
     * most recent edit, whichever row that was.
     */
    String firstOne = "";
    /**
     * Called on every amount change with no null check, so it must be non-null.
     */
    TotalListener totalListener;

    public PaySelectAdapter(Context context, List<PayModel> datas, TotalListener totalListener) {
        this.mContext = context;
        this.mDatas = datas;
        this.totalListener = totalListener;
    }

    /**
     * Receives the new grand total of every PayModel's payNum, not just the changed row's amount.
     */
    public interface TotalListener {
        void numChange(double num);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public PayModel getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        View v = view;
        //判断是否缓存
        if (v == null) {
            viewHolder = new ViewHolder();

            v = LayoutInflater.from(mContext).inflate(R.layout.item_pay_select, null);
            viewHolder.tv_payType_name = (TextView) v.findViewById(R.id.tv_payType_name);
            viewHolder.et_payNum = (EditText) v.findViewById(R.id.et_payType);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        // The row position is stored in the EditText tag on every bind.
        // Binding then reads the item from this tag rather than from i.
        viewHolder.et_payNum.setTag(i);
        int pos = (int) viewHolder.et_payNum.getTag();
        PayModel payModel = mDatas.get(pos);
        viewHolder.tv_payType_name.setText(payModel.getPay_name());

        TextWatcher textWatcherOne = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                firstOne = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Sums every item, including rows scrolled off screen. For example, amounts 10 and 5.5
            // give 15.5.
            private double calTotalNum() {
                double totalNum = 0.00;
                for (int i = 0; i < mDatas.size(); i++) {
                    totalNum += mDatas.get(i).getPayNum();
                }
                return totalNum;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // The index is read when the callback runs, not captured at bind time, so it
                // always follows the row's current position.
                int index = (int) viewHolder.et_payNum.getTag();
                // Empty text counts as 0, and so does text that does not parse as a double.
                mDatas.get(index).setPayNum(DoubleUtil.parseOrZero(s));
                //通知总数更改
                totalListener.numChange(calTotalNum());
            }
        };
        // Without removing the previous watcher, a recycled EditText would collect one watcher per
        // bind, and a single edit would report the total several times.
        if (viewHolder.textWatcher != null) {
            viewHolder.et_payNum.removeTextChangedListener(viewHolder.textWatcher);
        }
        viewHolder.textWatcher = textWatcherOne;
        viewHolder.et_payNum.addTextChangedListener(textWatcherOne);
        // The watcher is added before this setText, so writing a positive amount also stores it
        // and reports a new total. Amounts of 0 or less clear the field.
        if (payModel.getPayNum() > 0) {
            viewHolder.et_payNum.setText("" + DoubleUtil.format(payModel.getPayNum()));
        } else {
            viewHolder.et_payNum.setText("");
        }
        return v;
    }

    private class ViewHolder {
        TextView tv_payType_name;
        EditText et_payNum;
        /**
         * Kept so the next bind can detach it before attaching a new one.
         */
        TextWatcher textWatcher;
    }


}
