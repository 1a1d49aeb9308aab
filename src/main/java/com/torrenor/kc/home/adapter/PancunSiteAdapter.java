/*
 * Shows one RecyclerView row per PancunSiteGoodsBeanByStore, with name, serial number, model,
 * count and site name. The count rule matches the goods list: blank when empty or zero, otherwise
 * formatted with DoubleUtil.format4 and followed by the first unit's name when a unit list exists.
 * A site_id of 0 shows a placeholder hint in place of the site name.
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
import com.torrenor.kc.bean.PancunSiteGoodsBeanByStore;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class PancunSiteAdapter extends RecyclerView.Adapter<PancunSiteAdapter.MyViewHolder> {

    List<PancunSiteGoodsBeanByStore> list;
    private Context mContext;
    View view;

    public PancunSiteAdapter(List<PancunSiteGoodsBeanByStore> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number, tv_site_anme, tv_name, tv_guige, tv_xinghao;
        LinearLayout layout_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guige = itemView.findViewById(R.id.tv_guige);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
            layout_content = itemView.findViewById(R.id.layout_content);
            tv_site_anme = itemView.findViewById(R.id.tv_site_anme);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it; the field only keeps the most recently
        // created row.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_pancun_site, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Logs at error level on every bind, once per row shown.
        LogUtil.e("items---------------------  " + position + " ");
        PancunSiteGoodsBeanByStore goodsBean = list.get(position);
        holder.tv_name.setText(goodsBean.getGoods_name());
        holder.tv_guige.setText(goodsBean.getGoods_sn());
        holder.tv_xinghao.setText(goodsBean.getGoods_model());
        holder.tv_number.setText(goodsBean.getGoods_count());

        // getGoods_count must be non-null, and when non-empty it must be numeric, or parseDouble
        // throws. For example, "0" or "0.0" leaves the field blank.
        if ( goodsBean.getGoods_count().isEmpty() || (Double.parseDouble(goodsBean.getGoods_count()))==0 ){
            holder.tv_number.setText("");
        }else {
            if (goodsBean.getUnit_list().size() > 0) {
                // Only the first unit is used, and the cast fails if that element is not a
                // GoodsUnitModel.
                holder.tv_number.setText(DoubleUtil.format4(goodsBean.getGoods_count())+((GoodsUnitModel) goodsBean.getUnit_list().get(0)).getUnit());
            }else {
                holder.tv_number.setText(DoubleUtil.format4(goodsBean.getGoods_count()));
            }
        }
        // Both branches set the hint and the text together, so a recycled row never keeps the
        // other case's hint or site name.
        if (goodsBean.getSite_id()==0) { //货位为0时，显示无货位
            holder.tv_site_anme.setHint("无货位");
            holder.tv_site_anme.setText("");

        } else {
            holder.tv_site_anme.setHint("");
            holder.tv_site_anme.setText(goodsBean.getSite_name());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }




}
