package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.StoreModel;
import com.torrenor.kc.util.DoubleUtil;

import java.util.List;

/**
 * Shows each store's name with its goods count.
 */
public class StoreGoodsAdapter extends BaseQuickAdapter<StoreModel, BaseViewHolder> {


    List<StoreModel> list;
    Context context;

    public StoreGoodsAdapter(List<StoreModel> data) {
        super(R.layout.item_store, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreModel data) {
       // Only rows with a store name are filled; others are cleared. The ": " suffix makes the name read as a label
       // for the count.
       if (data.getStore_name()!=null){
           helper.setText(R.id.store_name, data.getStore_name() + ": ");
           helper.setText(R.id.store_count, "" + DoubleUtil.format(data.getStore_g_count()));
       } else {
           helper.setText(R.id.store_name, "");
           helper.setText(R.id.store_count, "");
       }
    }

}
