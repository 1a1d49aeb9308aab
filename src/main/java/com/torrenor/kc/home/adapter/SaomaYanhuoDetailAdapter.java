/*
 * Drives a RecyclerView of goods rows, each with an editable out count beside the goods' sale and
 * store counts. Each edit is written straight back into the shared mDatas list, along with a sub
 * count derived from the unit relation, so the values survive view recycling and the host can read
 * them. The host gets two signals through CallBack: change after every edit, and xiangdeng when
 * the field loses focus holding a value equal to the sale count. setCallBack must be called before
 * the user types or moves focus, because both listeners call callBack without a null check.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SaomaYanhuoDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class SaomaYanhuoDetailAdapter extends RecyclerView.Adapter<SaomaYanhuoDetailAdapter.MyViewHolder> {
    private Context mContext;
    List<SaomaYanhuoDetailBean.GoodsBean> mDatas;

    View view;
    private double double_relation;
    private String mg_goods_count;
    private int billType;
    private boolean isFromDoneSend;
    /**
     * Set through setCallBack and used by both per-row listeners.
     */
    public SaomaYanhuoDetailAdapter.CallBack callBack;

    public SaomaYanhuoDetailAdapter(List<SaomaYanhuoDetailBean.GoodsBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public SaomaYanhuoDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_saoma_yanhuo_detail, parent, false);
        return new SaomaYanhuoDetailAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SaomaYanhuoDetailAdapter.MyViewHolder holder, int position) {

        final SaomaYanhuoDetailBean.GoodsBean goodsBean = mDatas.get(position);
        // Watchers are cleared before the field's text is set. This stops a watcher left from an
        // earlier bind of this recycled holder from firing on the setText below and writing into
        // another position's data.
        holder.et_out_count.clearTextChangedListeners();
        holder.tv_goods_name.setText(goodsBean.getGoods_name());
        holder.tv_xinghao.setText(goodsBean.getGoods_model());
        holder.tv_guige.setText(goodsBean.getGoods_spec());
        holder.tv_unit.setText(goodsBean.getGoods_unit());
        holder.tv_store_g_count.setText(goodsBean.getStore_g_count() + "");

        // The model/spec row is hidden only when both values are empty; if either one is present,
        // it shows.
        if (TextUtils.isEmpty(goodsBean.getGoods_model()) && TextUtils.isEmpty(goodsBean.getGoods_spec())) {
            holder.llDesc.setVisibility(View.GONE);
        } else {
            holder.llDesc.setVisibility(View.VISIBLE);
        }

        mg_goods_count =   goodsBean.getSale_count()+"";

        // A null or empty stored out count gives an empty field, so no text "null" appears.
        if (goodsBean.getOut_count()==null||goodsBean.getOut_count().equals("")){
            holder.et_out_count.setText("");
        }else
            holder.et_out_count.setText(goodsBean.getOut_count()+"");

        // A sale count of zero shows as blank.
        if (goodsBean.getSale_count() == 0){
            holder.tv_count.setText("");
        }else
        holder.tv_count.setText(goodsBean.getSale_count()+"");

        holder.et_out_count.setEnabled(true);
        // The cursor is put at the end of the restored text, so typing appends to it.
        String temp = holder.et_out_count.getText().toString();
        if (!TextUtils.isEmpty(temp)) {
            holder.et_out_count.setSelection(temp.length());
        }


        // This watcher is added after the text is set, so it reacts only to the user's edits. It
        // keeps mDatas in step with the field.
        holder.et_out_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // position is the value captured when the row was bound, so the write goes to that
                // list entry.
                mDatas.get(position).setOut_count(s.toString());//更新实体数据

                // Sub count = out count / unit relation, rounded by CommonUtil.m2, e.g. 24 with
                // relation 12 gives 2. A half-typed out count ("." or "-") is skipped.
                if (DoubleUtil.isNumber(mDatas.get(position).getOut_count()) &&
                        !TextUtils.isEmpty(mDatas.get(position).getGoods_unit_relation())) {
                    double mg_out_sub_count =   Double.parseDouble(mDatas.get(position).getOut_count());
                    double mg_g_relation_count = Double.parseDouble(mDatas.get(position).getGoods_unit_relation());

                    // A relation of exactly "0.00" is treated as 1, so the sub count equals the
                    // out count; for example, 24 gives 24 instead of a division by zero.
                    if ("0.00".equals(mDatas.get(position).getGoods_unit_relation())) {
                        mg_g_relation_count = 1;
                    }
                    double sub = mg_out_sub_count/mg_g_relation_count;
                    sub = CommonUtil.m2(sub);
                    mDatas.get(position).setOut_sub_count(sub+"");
                }
                if (TextUtils.isEmpty(s.toString())) {  //为空就去出库辅助数量也为空
                    mDatas.get(position).setOut_sub_count("");
                }

                // This fires on every edit, including one that clears the field, after both counts
                // in mDatas are updated.
                callBack.change(position);

            }
        });

        //出库编辑框的焦点状态改变，判断
        holder.et_out_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check runs only when focus leaves the field. The stored out count is parsed
                // with parseOrZero and compared with the sale count; for example, a sale count of
                // 5 and out count "5" give 5.0 == 5, so xiangdeng fires.
                if (!hasFocus) {
                    String mg_out_count = mDatas.get(position).getOut_count();
                    double dd_mg_out_count = DoubleUtil.parseOrZero(mg_out_count);
                    if (dd_mg_out_count == mDatas.get(position).getSale_count()){
                        callBack.xiangdeng(position);
                    }
                }
            }
        });
    }

    public void setCallBack(SaomaYanhuoDetailAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Host hooks, each given the adapter position of the row in question.
     */
    public interface CallBack {
        void change(int position);
        void xiangdeng(int position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the views of one inflated row, each looked up once here and reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ExtendedEditText et_out_count;
        TextView tv_goods_name,tv_xinghao,tv_guige,tv_unit, tv_store_g_count;
        TextView tv_count;
        LinearLayout llDesc;
        TextView tv_sub_unit,tv_price,tv_marks,tv_sub_count,tv_out_sub_count;

        public MyViewHolder(View view) {
            super(view);
            et_out_count = (ExtendedEditText) view.findViewById(R.id.et_out_count);
            tv_goods_name =  view.findViewById(R.id.tv_goods_name);
            tv_xinghao =  view.findViewById(R.id.tv_xinghao);
            tv_guige =  view.findViewById(R.id.tv_guige);
            tv_unit =  view.findViewById(R.id.tv_unit);

            tv_count =  view.findViewById(R.id.tv_count);
            llDesc =  view.findViewById(R.id.ll_desc);
            tv_store_g_count = view.findViewById(R.id.tv_store_g_count);
        }
    }
}
