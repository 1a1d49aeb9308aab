/*
 * Shows one RecyclerView row per GoodsBeanByStore, with its name, serial number, model and stock
 * count. The count is blank when it is empty or numerically zero. Otherwise it is formatted with
 * DoubleUtil.format4 and followed by the name of the first unit in the item's unit list, when that
 * list has any entries.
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
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class PancunGoodsAdapter extends RecyclerView.Adapter<PancunGoodsAdapter.MyViewHolder> {

    List<GoodsBeanByStore> list;
    private Context mContext;
    View view;

    public PancunGoodsAdapter(List<GoodsBeanByStore>list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number, tv_name, tv_guige, tv_xinghao;
        LinearLayout layout_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guige = itemView.findViewById(R.id.tv_guige);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
            layout_content = itemView.findViewById(R.id.layout_content);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires; the field only
        // keeps the latest row created.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_pancun_goods, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Logs at error level on every bind, so scrolling produces one log line per row shown.
        LogUtil.e("items---------------------  " + position + " ");
        GoodsBeanByStore goodsBean = list.get(position);
        holder.tv_name.setText(goodsBean.getGoods_name());
        holder.tv_guige.setText(goodsBean.getGoods_sn());
        holder.tv_xinghao.setText(goodsBean.getGoods_model());

        // getGoods_count must be non-null, and when non-empty it must be numeric, or parseDouble
        // throws. For example, "0.00" parses to 0 and shows as blank, while "3.5" goes on to be
        // formatted.
        if ( goodsBean.getGoods_count().isEmpty() || (Double.parseDouble(goodsBean.getGoods_count()))==0 ){
            holder.tv_number.setText("");
        }else {
            // Only the first unit in the list is used. The cast fails at runtime if that element
            // is not a GoodsUnitModel.
            if (goodsBean.getUnit_list().size() > 0) {
                holder.tv_number.setText(DoubleUtil.format4(goodsBean.getGoods_count())+((GoodsUnitModel) goodsBean.getUnit_list().get(0)).getUnit());
            }else {
                holder.tv_number.setText(DoubleUtil.format4(goodsBean.getGoods_count()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }




}
