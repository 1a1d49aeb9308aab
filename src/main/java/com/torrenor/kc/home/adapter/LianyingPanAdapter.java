/*
 * Shows the goods of a stocktake list in a RecyclerView, one item_pancun_goods row per
 * LianyingPanGoodsBean with name, spec, model and a formatted count. Each bind logs its position
 * through LogUtil. The list passed in is stored by reference, so the caller changes it and
 * notifies the adapter.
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
import com.torrenor.kc.bean.LianyingPanGoodsBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class LianyingPanAdapter extends RecyclerView.Adapter<LianyingPanAdapter.MyViewHolder> {

    private Context mContext;
    View view;
    List<LianyingPanGoodsBean> list;

    public LianyingPanAdapter(List<LianyingPanGoodsBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field keeps only the most recently inflated row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_pancun_goods, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LogUtil.e("items---------------------  "+ position+" ");
        // The row count comes from list.size(), so position is always a valid index into this
        // list.
        LianyingPanGoodsBean bean = list.get(position);
        //goods_name
        holder.tv_name.setText(bean.getGoods_name());
        holder.tv_guige.setText(bean.getGoods_spec());
        holder.tv_xinghao.setText(bean.getGoods_model());
        // The unit comes from the first unit list entry, e.g. count "12" with unit "箱" shows
        // "12箱".
        if (bean.getUnit_list() != null && bean.getUnit_list().size() >0){
            holder.tv_number.setText(DoubleUtil.format4(bean.getGoods_count())+bean.getUnit_list().get(0).getUnit());
        }else {
            holder.tv_number.setText(DoubleUtil.format4(bean.getGoods_count()));
        }
        // A count equal to the string "0" clears the text set just above, so that row shows blank
        // instead of a number.
        if("0".equals(bean.getGoods_count())){
            holder.tv_number.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number,tv_name,tv_guige,tv_xinghao;
        LinearLayout layout_content;

        public MyViewHolder(View view) {
            super(view);
            tv_number = view.findViewById(R.id.tv_number);
            tv_name = view.findViewById(R.id.tv_name);
            tv_guige = view.findViewById(R.id.tv_guige);
            tv_xinghao = view.findViewById(R.id.tv_xinghao);
            layout_content = view.findViewById(R.id.layout_content);
        }
    }
}
