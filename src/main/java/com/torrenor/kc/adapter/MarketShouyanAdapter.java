/*
 * Shows one fixed header view at adapter position 0, followed by one row per GoodsBean, so every
 * adapter position is one more than its list index. Item rows show either a collapsed bar with the
 * goods name or the full row, depending on isZhedie. The full row shows name and code, a
 * description built from tag, model and spec, the price per unit and a line total. Tapping the
 * collapsed bar calls CallBack.zhankai with the list index. setCallBack must be called before that
 * tap, since the callback is used unchecked.
 */
package com.torrenor.kc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.MarketShouyanInfoBean;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class MarketShouyanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns TYPE_HEADER only for position 0, and onCreateViewHolder uses it to
     * choose between wrapping headerView and inflating an item row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<MarketShouyanInfoBean.GoodsBean> dataList;
    /**
     * The same header instance is wrapped each time a header holder is created. It is never
     * inflated here.
     */
    private View headerView;
    public  MarketShouyanAdapter.CallBack callBack;


    public MarketShouyanAdapter(List<MarketShouyanInfoBean.GoodsBean> dataList,   View headerView) {
        this.dataList = dataList;
        this.headerView = headerView;
    }

    public void setDataList(List<MarketShouyanInfoBean.GoodsBean> dataList) {
        this.dataList = dataList;
        // Swapping the list reference needs a full refresh because old and new contents are not
        // compared.
        this.notifyDataSetChanged();

    }


    public void addItem(MarketShouyanInfoBean.GoodsBean mGoodsBean) {
        dataList.add(mGoodsBean);
        // After add, the new item's list index is size-1 and its adapter position is size because
        // of the header. Example: 2 items plus 1 added makes size 3, and position 3 is notified.
        notifyItemInserted(dataList.size());
    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {

            return new HeaderViewHolder(headerView);
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_shouyan, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MarketShouyanAdapter.ItemViewHolder) {
            // Converts the adapter position to a list index, so position 1 reads dataList index 0.
            // Header holders skip this block entirely.
            final MarketShouyanInfoBean.GoodsBean item = dataList.get(position-1);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // A folded item shows only the ll_yc bar with its name and hides ll_gb. Otherwise the
            // reverse is applied, so recycled rows get both visibilities reset.
            if (item.isZhedie()) {// 折叠
                viewHolder.mLlYc.setVisibility(View.VISIBLE);
                viewHolder.mLlGb.setVisibility(View.GONE);
                viewHolder.mTvZhedieName.setText(item.getGoods_name());
            }else{
                viewHolder.mLlYc.setVisibility(View.GONE);
                viewHolder.mLlGb.setVisibility(View.VISIBLE);
            }

            viewHolder.mTvGoodsName.setText(item.getGoods_name() + "  " + item.getGoods_sn());
            // 商品描述
            String goodsDesc = "";
            String goods_tag= item.getGoods_tag();
            // goods_tag must be non-null. Only the first comma-separated tag is used, so "A,B"
            // contributes "A  ".
            if(!goods_tag.isEmpty()) {
                String[] array = goods_tag.split(",");
                if(array.length>0) {
                    goodsDesc =array[0]+"  ";
                }
            }
            if (!TextUtils.isEmpty(item.getGoods_model())) {
                goodsDesc += item.getGoods_model() + "  ";
            }
            if (!TextUtils.isEmpty(item.getGoods_spec())) {
                goodsDesc += item.getGoods_spec() + "  ";
            }
            viewHolder.mTvDesc.setText(goodsDesc);
            // The description row is hidden only when tag, model and spec are all empty.
            if(TextUtils.isEmpty(item.getGoods_tag())&&TextUtils.isEmpty(item.getGoods_model())&&TextUtils.isEmpty(item.getGoods_spec())){
                viewHolder.mLlDesc.setVisibility(View.GONE);
            }else {
                viewHolder.mLlDesc.setVisibility(View.VISIBLE);
            }
            if(item.isYiyan()){
                viewHolder.tv_yiyan.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_yiyan.setVisibility(View.GONE);
            }

            viewHolder.tv_price_unit.setText(DoubleUtil.format4(item.getZhejia()) + "/" + item.getUnit());
            // The line total is unit_count times zhejia, for example 2.5 × 4 = 10. It is formatted
            // with format, while count and price use format4.
            viewHolder.tv_v2.setText(DoubleUtil.format4(item.getUnit_count()) + item.getUnit() + "=" + DoubleUtil.format(item.getUnit_count() * item.getZhejia()));


            //展开
            viewHolder.mLlYc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list index, one less than the bind position captured here, with
                    // false as the second argument.
                    callBack.zhankai(position-1, false);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty list still yields one row.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }


    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);


        }
    }


    /**
     * Looks up the row's views once per inflated layout, and onBindViewHolder then reuses them for
     * every item bound to this holder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvEntrepot, mTvGoodsName, mTvDesc, mTvJytype;
        RelativeLayout mRlSelectEntrepot;
        LinearLayout mLlDesc;
        private TextView mTvZhedieName;
        private TextView mTvZhankai;
        private LinearLayout mLlGb;
        private LinearLayout mLlYc;
        private TextView tv_yiyan;
        private TextView tv_price_unit;
        private TextView tv_v2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvEntrepot = itemView.findViewById(R.id.tv_entrepot);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mRlSelectEntrepot = itemView.findViewById(R.id.rl_select_entrepot);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mLlDesc = itemView.findViewById(R.id.ll_desc);
            mTvJytype = itemView.findViewById(R.id.tv_jytype);
            mTvZhedieName = (TextView) itemView.findViewById(R.id.tv_zhedie_name);
            mTvZhankai = (TextView) itemView.findViewById(R.id.tv_zhankai);
            mLlGb = (LinearLayout) itemView.findViewById(R.id.ll_gb);
            mLlYc = (LinearLayout) itemView.findViewById(R.id.ll_yc);

            tv_yiyan =itemView.findViewById(R.id.tv_yiyan);

            tv_price_unit =itemView.findViewById(R.id.tv_price_unit);

            tv_v2 =itemView.findViewById(R.id.tv_v2);
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    //回调规则点击事件
    public interface CallBack {
        /**
         * Receives the list index, not the adapter position.
         */
        void zhankai(int position, boolean isShowIng);

        void change(int position,String unit_id);
    }

    private void bindHeaderView() {



    }
}
