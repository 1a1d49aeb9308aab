/*
 * Shows one row per colour/size variant (GoodsYanchiModel) with its count expressed in up to four
 * units from unitlist. All four count views start hidden, and a view is shown only when the count
 * is non-zero and unitlist has that many units.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class ScanGoodsYanchiAdapter extends BaseQuickAdapter<GoodsYanchiModel, BaseViewHolder> {
    Context context;
    List<GoodsYanchiModel> list;
    List<GoodsUnitModel> unitlist;

    public ScanGoodsYanchiAdapter(List<GoodsYanchiModel> list, List<GoodsUnitModel> unitlist) {
        super(R.layout.item_scan_yanchi, list);
        this.list = list;
        this.unitlist = unitlist;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsYanchiModel entity) {
        holder.setText(R.id.yanchi_name, entity.getYanse_name() + entity.getChima_name()+": ");
        // Starting from all four hidden means a recycled row never keeps counts from an earlier
        // variant.
        holder.setGone(R.id.store_count,true);
        holder.setGone(R.id.store_count2,true);
        holder.setGone(R.id.store_count3,true);
        holder.setGone(R.id.store_count4,true);

        // A zero count leaves the row with only its name. In that case unitlist is not read, so it
        // may be empty.
        if (entity.getCount() != 0) {
            String tempData = DoubleUtil.format(entity.getCount());
            // Unit 0 shows the raw count, with "/unit" added only when its unit name is non-empty.
            holder.setText(R.id.store_count, TextUtils.isEmpty(unitlist.get(0).getUnit()) ? tempData : (tempData + "/" +unitlist.get(0).getUnit()));
            holder.setVisible(R.id.store_count,true);
            // Each further unit k shows the count divided by unit k's relation to 4 decimals; for
            // example, a count of 24 with relation 12 gives 2. The nesting shows unit k only when
            // unitlist has more than k entries.
            if (unitlist.size()>1){
String tempData2 = DoubleUtil.format(DoubleUtil.divide(entity.getCount(), unitlist.get(1).getRelation(), 4));
                holder.setText(R.id.store_count2, TextUtils.isEmpty(unitlist.get(1).getUnit()) ? tempData2 :
                        (tempData2 + "/" + unitlist.get(1).getUnit()));
                holder.setVisible(R.id.store_count2,true);
                if (unitlist.size()>2){
                    String tempData3 = DoubleUtil.format(DoubleUtil.divide(entity.getCount(), unitlist.get(2).getRelation(), 4));
                    holder.setText(R.id.store_count3, TextUtils.isEmpty(unitlist.get(2).getUnit()) ? tempData3 :
                            (tempData3 + "/" + unitlist.get(2).getUnit()));
                    holder.setVisible(R.id.store_count3,true);
                    if (unitlist.size()>3){
                        String tempData4 = DoubleUtil.format(DoubleUtil.divide(entity.getCount(), unitlist.get(3).getRelation(), 4));
                        holder.setText(R.id.store_count4, TextUtils.isEmpty(unitlist.get(3).getUnit()) ? tempData4 :
                                (tempData4 + "/" + unitlist.get(3).getUnit()));
                        holder.setVisible(R.id.store_count4,true);
                    }
                }

            }
        }

    }
}
