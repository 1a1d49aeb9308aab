/*
 * Binds one SaleLirunGoodsModel per row of item_sale_lirun_goods. It shows the same combined goods
 * label as the sale goods list, plus the sale amount, the profit amount and the fz count.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.model.SaleLirunGoodsModel;

import java.util.List;

public class SaleLirunGoodsAdapter  extends BaseQuickAdapter<SaleLirunGoodsModel, BaseViewHolder> {
    Context context;
    List<SaleLirunGoodsModel> list;

    public SaleLirunGoodsAdapter(List<SaleLirunGoodsModel> list) {
        super(R.layout.item_sale_lirun_goods, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleLirunGoodsModel entity) {
        // The sn and the model run together, so name "Pen", sn "A1", model "X" and spec "Red" read
        // "Pen A1X Red".
        holder.setText(R.id.tv_v1, entity.getGoods_name() + " " +entity.getGoods_sn()+entity.getGoods_model()+" " + entity.getGoods_spec());
        holder.setText(R.id.tv_v2, entity.getSale_amount() == 0?"":entity.getSale_amount()+"");
        // The amount is blanked only when it is exactly zero; any other value is printed as Java's
        // default number text.
        holder.setText(R.id.tv_v3, entity.getProfit_amount() == 0?"":entity.getProfit_amount()+"");
        holder.setText(R.id.tv_fz_count, entity.getFz_count());
    }
}
