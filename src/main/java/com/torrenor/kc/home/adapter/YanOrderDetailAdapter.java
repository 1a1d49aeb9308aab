/*
 * Shows the goods lines of an order detail in a RecyclerView, each with name, model, spec, unit,
 * total count and an editable outgoing count. Typed counts are written back into the GoodsBean
 * list, and for numeric input a sub-unit count is derived by dividing by the goods unit relation.
 * In done-send mode the field is disabled and shows the goods total instead. Each bind removes old
 * text watchers, sets the text, then adds a new watcher, so text set by code is not saved and a
 * recycled field does not write to its previous row.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.YanOrderDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class YanOrderDetailAdapter extends RecyclerView.Adapter<YanOrderDetailAdapter.MyViewHolder> {
    List<YanOrderDetailBean.GoodsBean> mDatas;
    private Context mContext;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call replaces it.
     */
    View view;

    private boolean isFromDoneSend;//是否过账列表的数据list
    private int billType;

    /**
     * These three fields are overwritten on each bind, so they hold only the last bound row's
     * values.
     */
    private String goods_unit_relation;//商品、副单位比例
    private String mg_goods_count;
    private double double_relation;

    public YanOrderDetailAdapter(List<YanOrderDetailBean.GoodsBean> mDatas, Context mContext, Boolean
        isFromDoneSend, int billType) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.isFromDoneSend = isFromDoneSend;
        this.billType = billType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).
            inflate(R.layout.item_yan_order_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final YanOrderDetailBean.GoodsBean goodsBean = mDatas.get(position);
        // Must run before setEnabled sets the text; otherwise the watcher from the previous bind
        // would fire and save this text into the earlier row's position.
        holder.et_out_count.clearTextChangedListeners();

        holder.tv_goods_name.setText(goodsBean.getGoods_name());

        holder.tv_xinghao.setText(goodsBean.getGoods_model());
        holder.tv_guige.setText(goodsBean.getGoods_spec());
        holder.tv_unit.setText(goodsBean.getGt_unit());

        // The description line is hidden only when both model and spec are empty.
        if(TextUtils.isEmpty(goodsBean.getGoods_model())&&TextUtils.isEmpty(goodsBean.getGoods_spec())){
            holder.llDesc.setVisibility(View.GONE);
        } else {
            holder.llDesc.setVisibility(View.VISIBLE);
        }

        mg_goods_count = goodsBean.getGoods_t_count();

        setEnabled(holder.et_out_count, goodsBean.getGoods_t_count(), goodsBean.getInput_num());
        String inputNum = holder.et_out_count.getText().toString();

        // Puts the cursor after any restored text so further typing appends to it.
        if (!TextUtils.isEmpty(inputNum)) {
            holder.et_out_count.setSelection(inputNum.length());
        }

        goods_unit_relation = goodsBean.getGoods_unit_relation();

        if (!TextUtils.isEmpty(mg_goods_count) && !TextUtils.isEmpty(goods_unit_relation)) {
            double pamg_goods_count = Double.parseDouble(mg_goods_count);
            double_relation = Double.parseDouble(goods_unit_relation);
            // A relation stored as "0.00" is treated as 1, so the division has a non-zero divisor.
            if ("0.00".equals(goods_unit_relation)) {
                double_relation = 1;
            }
            CommonUtil.m2(pamg_goods_count / double_relation);//double的四舍五入

            // The cell shows the raw total count string, not the divided value.
            holder.tv_count.setText(mg_goods_count);
        } else {
            holder.tv_count.setText("");
        }

        holder.et_out_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Writes to the row at the position captured at bind time; every keystroke updates
                // input_num, even when the text is not a number.
                mDatas.get(position).setInput_num(s.toString());
                if(DoubleUtil.isNumber(mDatas.get(position).getInput_num())&&!TextUtils.isEmpty(mDatas.get(position).getGoods_unit_relation())){
                    double relation = Double.parseDouble(mDatas.get(position).getGoods_unit_relation());
                    // Example: input "12" with relation "4" gives 12 / 4 = 3, rounded by
                    // CommonUtil.m2 and saved as "3.0", since a double joined with "" keeps its
                    // decimal part. A relation of "0.00" divides by 1.0 instead.
                    double chu = Double.parseDouble(mDatas.get(position).getInput_num())/("0.00".equals(mDatas.get(position).getGoods_unit_relation()) ? 1.0 : relation);
                    double gt_count = CommonUtil.m2(chu);//double的四舍五入
                    mDatas.get(position).setSub_input_num(gt_count+"");
                }
               // Clearing the field or a half-typed number ("." or "-") also clears the sub-unit
               // input, because the branch above is skipped for it.
               if(!DoubleUtil.isNumber(s.toString())){
                   mDatas.get(position).setSub_input_num("");
               }

            }
        });
    }

    /**
     * Done-send fields are disabled and show the total count; other fields are editable and show
     * the saved input_num, which may be empty.
     */
    private void setEnabled(EditText input_count, String gt_count, String input_num) {
        if (isFromDoneSend) {
            input_count.setEnabled(false);
            input_count.setText(gt_count);
        } else {
            input_count.setText(input_num);
            input_count.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the row's child views found by id so binds avoid repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_goods_name;
        TextView tv_count;
        TextView tv_sub_count;
        TextView tv_out_sub_count;
        TextView tv_marks;

        TextView tv_price;
        ExtendedEditText et_out_count;

        TextView tv_xinghao;
        TextView tv_guige;
        TextView tv_unit;
        TextView tv_sub_unit;
        LinearLayout llDesc;


        public MyViewHolder(View view) {
            super(view);
            et_out_count = (ExtendedEditText) view.findViewById(R.id.et_out_count);
            tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);


            tv_xinghao = (TextView) view.findViewById(R.id.tv_xinghao);
            tv_guige = (TextView) view.findViewById(R.id.tv_guige);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_count = (TextView) view.findViewById(R.id.tv_count);
            llDesc = (LinearLayout) view.findViewById(R.id.ll_desc);

        }
    }
}
