/*
 * Lists payment types as rows, each with a name and an amount field. Each typed amount is written
 * back into the shared PayModel list, and the new sum of all amounts is reported to a
 * TotalListener. Binding attaches a fresh watcher to the row's field and then fills the field from
 * the model, which itself triggers a recompute. The row position is kept as a view tag, so a
 * recycled holder writes to the row it currently shows.
 */
package com.torrenor.kc.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class PaySelectAdapter2 extends RecyclerView.Adapter<PaySelectAdapter2.VH> {

    List<PayModel> mDatas;
    int curPos=0;//文本变化时对应的item位置
    TotalListener totalListener;
    public PaySelectAdapter2(List<PayModel> data,TotalListener listener){
        mDatas=data;
        totalListener=listener;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_select, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        PayModel model=mDatas.get(position);
        holder.tv_payType_name.setText(model.getPay_name());
        // The watcher reads this tag when an edit happens, so once the holder is rebound to
        // another row, edits go to the new position.
        holder.tv_payType_name.setTag(position);
        TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String   num=s.toString();
                curPos= (int) holder.tv_payType_name.getTag();
                // Empty text, or a partial number that does not parse yet, stores 0.
                mDatas.get(curPos).setPayNum(DoubleUtil.parseOrZero(num));
                totalListener.numChange(calTotalNum());
            }
            // Sums every model, including rows not on screen; for example, amounts 10.5 and 4 give
            // 14.5.
            private double calTotalNum(){
                double tolalNum=0;
                for (int i=0;i<mDatas.size();i++){
                   tolalNum += mDatas.get(i).getPayNum();
                }
                return tolalNum;
            }
        };

        // A recycled holder still carries its previous watcher in the field's tag; removing it
        // first leaves one watcher per field, so one edit never runs two watchers.
        if(holder.et_payNum.getTag() instanceof TextWatcher){
            holder.et_payNum.removeTextChangedListener((TextWatcher) holder.et_payNum.getTag());
        }
        holder.et_payNum.addTextChangedListener(watcher);
        holder.et_payNum.setTag(watcher);

        // The watcher is already attached, so this setText writes the shown value back into the
        // model (empty text as 0) and reports the total.
        if(model.getPayNum()>0){
            holder.et_payNum.setText(""+DoubleUtil.format(model.getPayNum()));
        }
        else {
            holder.et_payNum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class  VH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_payType_name)
        TextView tv_payType_name;
        @BindView(R.id.et_payType)
        EditText et_payNum;
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public  interface TotalListener{
        void numChange(double total);
    }
}
