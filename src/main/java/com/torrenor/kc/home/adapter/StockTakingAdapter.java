/*
 * Shows stock-taking goods in a RecyclerView, one row per GoodsBeanByStore in the list passed to
 * the constructor, with name, spec, model and count. The adapter keeps that list reference rather
 * than a copy, so changes the caller makes to it appear only after the adapter is notified.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsBeanByStore;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class StockTakingAdapter extends RecyclerView.Adapter<StockTakingAdapter.MyViewHolder> {



    private Context mContext;
    List<GoodsBeanByStore> list;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    View view;

    public StockTakingAdapter(List<GoodsBeanByStore> list_scan_result, Context context) {
        this.list = list_scan_result;
        this.mContext=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_detail, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        LogUtil.e("items---------------------  "+ position+" ");
        GoodsBeanByStore bean = list.get(position);
        holder.tv_name.setText(bean.getGoods_name());
        holder.tv_guige.setText(bean.getGoods_spec());
        holder.tv_xinghao.setText(bean.getGoods_model());
        // The goods count is a String shown as-is; exactly "0" is blanked, while "0.0" or "00"
        // still show.
        holder.tv_number.setText(bean.getGoods_count());
        if ("0".equals(bean.getGoods_count())){
            holder.tv_number.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_number;
        TextView tv_name;
        TextView tv_guige;
        TextView tv_xinghao;
        LinearLayout layout_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_guige = (TextView) itemView.findViewById(R.id.tv_guige);
            tv_xinghao = (TextView) itemView.findViewById(R.id.tv_xinghao);
            layout_content = (LinearLayout) itemView.findViewById(R.id.layout_content);
        }
    }

}
