/*
 * Binds a list of BillModel records into rows of item_wms_picking for a ListView, reusing inflated
 * rows through a ViewHolder kept in each row's tag. Each row shows the bill type name and code, a
 * date header, and a finished or unfinished status. The date header appears only on the first row
 * and on rows whose order date differs from the row above, so rows with the same date should be
 * next to each other in the list.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillModel;
import com.torrenor.kc.util.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WmsPickingAdapter extends BaseAdapter {

    private Context mContext;
    private List<BillModel> mDatas;

    public WmsPickingAdapter(Context context, List<BillModel> datas){

        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are requested.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public BillModel getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // On first use the layout is inflated and its views are cached in a holder; recycled rows
        // get that holder from the tag instead of calling findViewById again.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wms_picking, null);
            holder.tv_order_name = (TextView) convertView.findViewById(R.id.tv_order_name);
            holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
            holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);

            holder.ll_month = (LinearLayout) convertView.findViewById(R.id.ll_month);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (WmsPickingAdapter.ViewHolder) convertView.getTag();
        }

        BillModel model = mDatas.get(position);
        holder.tv_order_name.setText(model.getBill_type_name());
        holder.tv_order.setText(model.getBill_code());

        // Today is formatted as yyyy-MM-dd and compared as text with the converted order time;
        // only an exact string match replaces the date with the "today" label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String month = sdf.format(new Date(System.currentTimeMillis()));
        String bill_month = DateFormat.changeDateTwo(model.getOrder_time());
        if(month.equals(bill_month)){
            holder.tv_month.setText("今天");
        } else {
            holder.tv_month.setText(bill_month);
        }

        // Example: dates A, A, B give header visible, hidden, visible. Every branch sets the
        // visibility, because a recycled row keeps whatever value it had before.
        if(position == 0){
            holder.ll_month.setVisibility(View.VISIBLE);
        } else {
            String cmonth = DateFormat.changeDateTwo(getItem(position-1).getOrder_time());
            String lmonth = DateFormat.changeDateTwo(getItem(position).getOrder_time());
            if(cmonth.equals(lmonth)){
                holder.ll_month.setVisibility(View.GONE);
            } else {
                holder.ll_month.setVisibility(View.VISIBLE);
            }
        }

        // Only state 1 counts as finished; any other value, including 0, shows the unfinished
        // string.
        if(model.getWms_picking_state() == 1){
            holder.tv_status.setText(mContext.getResources().getString(R.string.str_finished));
        } else {
            holder.tv_status.setText(mContext.getResources().getString(R.string.str_unfinished));
        }

        return convertView;
    }

    /**
     * Holds the row's views so each bind skips the lookups.
     */
    private class ViewHolder{

        TextView tv_order_name;
        TextView tv_order;
        TextView tv_month;
        LinearLayout ll_month;
        TextView tv_status;
    }
}
