/*
 * Passes the search-result row layout and the list to its CommonAdaper base. convert fills three
 * text views of that row from one DaiyanrenModel, one field each, with no formatting or null
 * checks of its own.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;

import com.torrenor.kc.R;
import com.torrenor.kc.model.DaiyanrenModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.ViewHolder;

import java.util.List;

/**
 * Spokesperson search rows: company, phone and name.
 */
public class DaiyanrenSearchAdapter extends CommonAdaper<DaiyanrenModel> {

    public DaiyanrenSearchAdapter(Context context, List<DaiyanrenModel> datas) {
        super(context, datas, R.layout.item_daiyanren_search);
    }

    @Override
    public void convert(ViewHolder holder, DaiyanrenModel item, int position) {
        holder.setText(R.id.tv_companyName, item.getCompany_name());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setText(R.id.tv_userName, item.getUser_name());
    }
}
