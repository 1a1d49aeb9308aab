/*
 * Binds a RecyclerView with one header row at adapter position 0 followed by one row per goods
 * entry, so adapter position p shows dataList index p - 1 and the item count is the list size plus
 * one. Each item row shows either a folded layout or a full one, a description built from tag,
 * model and spec, and an editable out-count field whose text is written straight back into the
 * bean. Edits, focus loss with a matching count and taps on the folded layout are reported through
 * CallBack as list indices, so setCallBack must be called before the user can touch a row.
 */
package com.torrenor.kc.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SaomaYanhuoDetailBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class SendOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Held by reference: setDataList replaces it, addItem appends to it, and out-count edits land
     * directly in its elements.
     */
    private List<SaomaYanhuoDetailBean.GoodsBean> dataList;
    /**
     * The one supplied view is wrapped in a HeaderViewHolder whenever the header type is created
     * and is never rebound.
     */
    private View headerView;
    public CallBack callBack;
    public SendOrderDetailAdapter(List<SaomaYanhuoDetailBean.GoodsBean> dataList, View headerView){
        this.dataList = dataList;
        this.headerView = headerView;
    }

    public void setDataList(List<SaomaYanhuoDetailBean.GoodsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The list must be mutable. After the add the new bean sits at index size - 1, which is
     * adapter position size because of the header; e.g. with 3 items the new one is index 3 and
     * adapter position 4, the value passed.
     */
    public void addItem(SaomaYanhuoDetailBean.GoodsBean bean){
        dataList.add(bean);
        notifyItemInserted(dataList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_order_detail, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders get no binding, so the header view is shown exactly as it was supplied.
        if (holder instanceof ItemViewHolder) {
            bindItemViewHolder((ItemViewHolder) holder, position);
        }
    }

    private void bindHeaderView() {
    }

    private void bindItemViewHolder(ItemViewHolder holder, final int position) {
        // The minus one removes the header offset. position is final and captured by the listeners
        // below, so they report the list index as of this bind.
        SaomaYanhuoDetailBean.GoodsBean bean = dataList.get(position - 1);
        ItemViewHolder holder1 = holder;
        // Folded beans show only mLlYc with the goods name; unfolded beans show the full mLlGb
        // block instead.
        if (bean.isZhedie()) {
            holder1.mLlYc.setVisibility(View.VISIBLE);
            holder1.mLlGb.setVisibility(View.GONE);
            holder1.mTvZhedieName.setText(bean.getGoods_name());
        } else {
            holder1.mLlYc.setVisibility(View.GONE);
            holder1.mLlGb.setVisibility(View.VISIBLE);
        }

        holder1.mTvGoodsName.setText(bean.getGoods_name()+"  "+bean.getGoods_sn());
        String desc = "";
        String tag = bean.getGoods_tag();

        // Only the first comma-separated part of the tag is used. Example: tag "A1,B2", model "M"
        // and empty spec give "A1  M  ". A tag made only of commas splits to an empty array, so
        // desc stays empty while mLlDesc still shows below.
        if (!TextUtils.isEmpty(tag)) {
            String[] array = tag.split(",");
            if (array.length > 0) {
                desc = (array[0] + "  ");
            }
        }

        if (!TextUtils.isEmpty(bean.getGoods_model())) {
            desc += (bean.getGoods_model() + "  ");
        }
        if (!TextUtils.isEmpty(bean.getGoods_spec())) {
            desc = desc + bean.getGoods_spec();
            desc += "  ";
        }
        holder1.mTvDesc.setText(desc);

        holder1.mTvGoodsCount.setText(DoubleUtil.format4(bean.getGoods_count()));
        holder1.mTvStoreGCount.setText(""+DoubleUtil.format4(bean.getStore_g_count()));


        // Visibility is decided from the raw fields, not from the built desc string.
        if (TextUtils.isEmpty(bean.getGoods_tag())&&TextUtils.isEmpty(bean.getGoods_model())&&TextUtils.isEmpty(bean.getGoods_spec())){
            holder1.mLlDesc.setVisibility(View.GONE);
        } else {
            holder1.mLlDesc.setVisibility(View.VISIBLE);
        }


        double sendCount = bean.getSale_count();


        // Run before the text is set, and the new watcher is attached only after it, so filling
        // the field from the bean does not trigger the watcher added below.
        holder1. mEtOutCount.clearTextChangedListeners();
        // A null or empty out_count leaves the field blank; otherwise the formatted value is shown
        // with the cursor placed at its end.
        if (bean.getOut_count() != null && !bean.getOut_count().equals("")) {
            holder1.mEtOutCount.setText("" + DoubleUtil.format4(bean.getOut_count()));
            holder1.mEtOutCount.setSelection(DoubleUtil.format4(bean.getOut_count()).length());
        } else {
            holder1.mEtOutCount.setText("");
        }

        // A zero sale count is shown as a blank field rather than as a formatted zero.
        if (bean.getSale_count()==0){
            holder1.mTvCount.setText("");
        }else {
            holder1.mTvCount.setText(DoubleUtil.format4(bean.getSale_count()));
        }

        if (!TextUtils.isEmpty(bean.getGoods_unit())) {//警告，单位可能为空或者null
            holder1.mTvCountUnit.setText("/" + bean.getGoods_unit());
        } else {
            holder1.mTvCountUnit.setText("");
        }
        holder1.mTvKeyannum.setText(DoubleUtil.format4(bean.getKeyannum()));
        // Each edit stores the raw typed text, not a formatted value, in the bean and reports the
        // list index through change.
        holder1.mEtOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setOut_count(editable.toString());
                callBack.change(position - 1);
            }
        });

        holder1.mEtOutCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked only when the field loses focus. Example: out_count "5" parses to 5.0,
                // which equals a sale count of 5.0, so xiangdeng fires; the comparison is exact
                // double equality.
                if (!hasFocus) {

                    double outCount = 0;
                    if (bean.getOut_count() != null && !bean.getOut_count().equals("")) {
                        outCount = DoubleUtil.parseOrZero(bean.getOut_count());
                    }
                    //出库数量与销售数量相等且不为0时回调
                    if (outCount == bean.getSale_count() && bean.getSale_count() != 0) {
                        callBack.xiangdeng(position - 1);
                    }
                }
            }
        });

        // The tap only reports zhankai with false; the bean's folded flag is not changed here, so
        // the row looks different only after that flag is changed and the row rebound elsewhere.
        holder1. mLlYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.zhankai(position-1,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still shows one row.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Caches the item layout's views once per holder so each rebind skips findViewById.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEntrepot;
        TextView mTvGoodsName;
        RelativeLayout mRlSelectEntrepot;
        TextView mTvDesc;
        LinearLayout mLlDesc;
        TextView mTvGoodsCount;
        TextView mTvStoreGCount;
        TextView mTvKename;
        TextView mTvKeyannum;
        TextView mTvCount;
        TextView mTvCountUnit;
        private TextView mTvZhedieName;
        private TextView mTvZhankai;
        TextView mTvJytype;
        ExtendedEditText mEtOutCount;
        private LinearLayout mLlGb;
        private LinearLayout mLlYc;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvEntrepot = itemView.findViewById(R.id.tv_entrepot);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mRlSelectEntrepot = itemView.findViewById(R.id.rl_select_entrepot);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mLlDesc = itemView.findViewById(R.id.ll_desc);
            mTvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            mTvStoreGCount = itemView.findViewById(R.id.tv_store_g_count);
            mTvKename = itemView.findViewById(R.id.tv_kename);
            mTvKeyannum = itemView.findViewById(R.id.tv_keyannum);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvCountUnit = itemView.findViewById(R.id.tv_count_unit);
            mTvJytype = itemView.findViewById(R.id.tv_jytype);
            mEtOutCount = itemView.findViewById(R.id.et_out_count);
            mTvZhedieName = itemView.findViewById(R.id.tv_zhedie_name);
            mTvZhankai = itemView.findViewById(R.id.tv_zhankai);
            mLlGb = itemView.findViewById(R.id.ll_gb);
            mLlYc = itemView.findViewById(R.id.ll_yc);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every position passed is a list index, already shifted past the header.
     */
    public interface CallBack {
        void change(int pos);

        void xiangdeng(int pos);

        void zhankai(int pos,boolean isShow);
    }
}
