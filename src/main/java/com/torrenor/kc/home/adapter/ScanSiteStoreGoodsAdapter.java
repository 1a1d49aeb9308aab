/*
 * Lists one StoreModel per row of item_scan_site_store: the store name and its stock in the first
 * unit of unitlist, followed by the result of CommonUtil.get_fz_count in parentheses. The count
 * view is shown only for a non-zero count.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.StoreModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

public class ScanSiteStoreGoodsAdapter extends BaseQuickAdapter<StoreModel, BaseViewHolder> {

    Context context;
    List<StoreModel> list;
    List<GoodsUnitModel> unitlist;
    public ScanSiteStoreGoodsAdapter(List<StoreModel> list,List<GoodsUnitModel> unitlist) {
        super(R.layout.item_scan_site_store, list);
        this.list = list;
        this.unitlist = unitlist;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreModel entity) {
        // An entry with a null store name has nothing set on its row.
        if (entity.getStore_name() != null) {
            holder.setText(R.id.store_name, entity.getStore_name()+": ");
            // The count is hidden first and shown again only when it is non-zero. This way a
            // zero-stock store shows just its name, even on a recycled row.
            holder.setGone(R.id.store_count,true);
            if (entity.getStore_g_count().doubleValue() != 0) {
                String tempData  = DoubleUtil.format(entity.getStore_g_count().doubleValue());
                // The unit is appended with no separator, so for example a count of 12 with unit
                // "box" gives "12box(...)", where the bracket holds get_fz_count's text. unitlist
                // must have at least one entry here.
                holder.setText(R.id.store_count, (TextUtils.isEmpty(unitlist.get(0).getUnit()) ? tempData : (tempData + unitlist.get(0).getUnit()))+"("+
                        CommonUtil.get_fz_count(entity.getStore_g_count(),unitlist)+")");
                holder.setVisible(R.id.store_count,true);
            }
        }

    }
}
