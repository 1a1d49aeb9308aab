/*
 * Drives a RecyclerView of goods rows for entering an out count, with one fixed header view in
 * front of them. Adapter position 0 is always the header and every later position p shows dataList
 * entry p - 1, so getItemCount, getItemViewType, addItem and onBindViewHolder all apply that
 * one-slot offset. Each row is shown collapsed or expanded according to the bean's isZhedie flag.
 * Edits and expand taps are not applied to the bean here but reported through CallBack with the
 * data index, so setCallBack must be called before the user can type or tap.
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

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.MarketLianyingShouyanInfoBean;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;


public class LianyingMarketShouyanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;  //头部
    private static final int TYPE_ITEM = 1;    //正常item
    private List<MarketLianyingShouyanInfoBean.GoodsBean> dataList;
    /**
     * A single view instance supplied by the caller; HeaderViewHolder wraps it and it only ever
     * occupies position 0.
     */
    private View headerView;

    public LianyingMarketShouyanAdapter(List<MarketLianyingShouyanInfoBean.GoodsBean> dataList, View headerView) {
        this.dataList = dataList;
        this.headerView = headerView;
    }

    /**
     * Replaces the list reference and redraws every row, header included.
     */
    public void setDataList(List<MarketLianyingShouyanInfoBean.GoodsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addItem(MarketLianyingShouyanInfoBean.GoodsBean goodsBean){
        dataList.add(goodsBean);
        // After the add, the new item sits at data index size - 1, which the header shifts to
        // adapter position size; e.g. three goods plus one gives size 4, inserted at position 4.
        notifyItemInserted(dataList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        }

        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lianying_market_shouyan, parent, false);

        return new ItemViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Header offset: adapter position 1 binds dataList.get(0).
            MarketLianyingShouyanInfoBean.GoodsBean goodsBean = dataList.get(position - 1);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Collapsed rows show only the mLlYc strip with the goods name; expanded rows show
            // mLlGb instead.
            if (goodsBean.isZhedie()) {
                itemViewHolder.mLlYc.setVisibility(View.VISIBLE);
                itemViewHolder.mLlGb.setVisibility(View.GONE);
                itemViewHolder.mTvZhedieName.setText( goodsBean.getGoods_name());
            } else {
                itemViewHolder.mLlYc.setVisibility(View.GONE);
                itemViewHolder.mLlGb.setVisibility(View.VISIBLE);
            }
            itemViewHolder.mTvGoodsName.setText(goodsBean.getGoods_name() + "  " + goodsBean.getGoods_sn());
            //商品描述
            String desc = "";

            // The description is the first comma-separated tag, then the model, then the spec,
            // each followed by two spaces; e.g. tag "A,B", model "M" and empty spec give "A  M  ".
            // isEmpty is called directly, so goods_tag must not be null.
            String goods_tag = goodsBean.getGoods_tag();
            if (!goods_tag.isEmpty()) {
                String[] split = goods_tag.split(",");
                if (split.length > 0) {
                    desc = split[0] + "  ";
                }
            }
            if (!TextUtils.isEmpty(goodsBean.getGoods_model())) {
                desc = desc + goodsBean.getGoods_model() + "  ";
            }
            if (!TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                desc = desc + goodsBean.getGoods_spec() + "  ";
            }

            itemViewHolder.mTvDesc.setText(desc);

            // The description row is hidden only when tag, model and spec are all empty.
            if (TextUtils.isEmpty(goodsBean.getGoods_tag()) && TextUtils.isEmpty(goodsBean.getGoods_model())
                    && TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                itemViewHolder.mLlDesc.setVisibility(View.GONE);
            } else {
                itemViewHolder.mLlDesc.setVisibility(View.VISIBLE);
            }

            goodsBean.getSale_count();
            // Listeners are cleared before the text is set and the new watcher is added only
            // afterwards, so filling the field during binding does not trigger the watcher added
            // below.
            itemViewHolder.mEtOutCount.clearTextChangedListeners();
            // A null or empty out count shows a blank field; otherwise the formatted value is
            // shown and the cursor is placed after it.
            if (goodsBean.getOut_count() == null || goodsBean.getOut_count().equals("")) {
                itemViewHolder.mEtOutCount.setText("");
            } else {
                itemViewHolder.mEtOutCount.setText(DoubleUtil.format4(goodsBean.getOut_count()) + "");
                itemViewHolder.mEtOutCount.setSelection(DoubleUtil.format4(goodsBean.getOut_count()).length());
            }

            // A sale count of zero shows blank rather than "0".
            if (goodsBean.getSale_count() == 0) {
                itemViewHolder.mTvCount.setText("");
            } else {
                itemViewHolder.mTvCount.setText(DoubleUtil.format4(goodsBean.getSale_count()));
            }

            // A unit such as "kg" is displayed as "/kg"; no unit leaves the field blank.
            if (!TextUtils.isEmpty(goodsBean.getGoods_unit())) {
                itemViewHolder.mTvCountUnit.setText("/" + goodsBean.getGoods_unit());
            } else {
                itemViewHolder.mTvCountUnit.setText("");
            }

            itemViewHolder.mEtOutCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reports the data index (position - 1) captured at bind time together with
                    // the full current text; the bean itself is not updated here.
                    callBack.change(position - 1, s.toString().toString());
                }
            });

            itemViewHolder.mLlYc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the collapsed strip reports isExpand false for this row; any change
                    // to the bean and the redraw are left to the callback.
                    callBack.zhankai(position-1,false);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows it.
        return dataList.size() + 1;
    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }


    //正常item的布局
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEntrepot; //仓库名
        TextView mTvGoodsName; //商品名
        RelativeLayout mRlSelectEntrepot; //选择仓库
        TextView mTvDesc; //商品描述
        LinearLayout mLlDesc;
        TextView mTvCount; //库存数
        TextView mTvCountUnit; //库存单位
        TextView mTvJytype;
        ExtendedEditText mEtOutCount; //销售/领用数量
        private TextView mTvZhedieName;
        private TextView mTvZhankai;
        private LinearLayout mLlGb;
        private LinearLayout mLlYc;

        public ItemViewHolder(View view) {
            super(view);
            mTvEntrepot = view.findViewById(R.id.tv_entrepot);
            mTvGoodsName = view.findViewById(R.id.tv_goods_name);
            mRlSelectEntrepot = view.findViewById(R.id.rl_select_entrepot);
            mTvDesc = view.findViewById(R.id.tv_desc);
            mLlDesc = view.findViewById(R.id.ll_desc);
            mTvCount = view.findViewById(R.id.tv_count);
            mTvCountUnit = view.findViewById(R.id.tv_count_unit);
            mTvJytype = view.findViewById(R.id.tv_jytype);
            mEtOutCount = view.findViewById(R.id.et_out_count);
            mTvZhedieName = view.findViewById(R.id.tv_zhedie_name);
            mTvZhankai = view.findViewById(R.id.tv_zhankai);
            mLlGb = view.findViewById(R.id.ll_gb);
            mLlYc = view.findViewById(R.id.ll_yc);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            //第一行总是header
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    /**
     * Used without a null check whenever the out count changes or a collapsed strip is tapped.
     */
    public CallBack callBack;

    public interface CallBack {
        void change(int position, String edit);
        void zhankai(int position,boolean isExpand);

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void bindHeaderView() {
    }
}
