/*
 * Binds one SaleLirunGoodsModel per row of item_sale_goods: a combined goods label, the sale
 * amount (blank when zero) and the fz count text.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleLirunGoodsModel;

import java.util.List;

public class SaleGoodsAdapter extends BaseQuickAdapter<SaleLirunGoodsModel, BaseViewHolder> {
    Context context;
    List<SaleLirunGoodsModel> list;

    public SaleGoodsAdapter(List<SaleLirunGoodsModel> list) {
        super(R.layout.item_sale_goods, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleLirunGoodsModel entity) {
        // Only the sn and the model are joined with no space between them. For example, name
        // "Pen", sn "A1", model "X" and spec "Red" give "Pen A1X Red".
        holder.setText(R.id.tv_v1, entity.getGoods_name() + " " +entity.getGoods_sn()+entity.getGoods_model()+" " + entity.getGoods_spec());
        holder.setText(R.id.tv_v2, entity.getSale_amount() == 0?"":entity.getSale_amount()+"");
        holder.setText(R.id.tv_fz_count, entity.getFz_count());

    }
}
