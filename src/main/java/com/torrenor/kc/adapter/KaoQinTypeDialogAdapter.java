/*
 * Renders a read-only list of shift choices for a selection dialog, each row showing the shift
 * name, its start-to-end time range and a selected or unselected icon. getView reuses row views
 * through the ViewHolder tag and reads everything from the KaoQinTypeDialogBean at that position.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoQinTypeDialogBean;

import java.util.List;

public class KaoQinTypeDialogAdapter extends BaseAdapter {
    Context context;
    List<KaoQinTypeDialogBean> list;

    public KaoQinTypeDialogAdapter(List list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Scratch values rewritten on each getView call; they hold the displayed form of the bean's
     * times.
     */
    private String start_time;
    private String end_time;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_kaoqin_type, null);

            holder.typeName = convertView.findViewById(R.id.type_name);
            holder.time = convertView.findViewById(R.id.time);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        KaoQinTypeDialogBean kaoQinTypeDialogBean = list.get(position);

        int isSelected = kaoQinTypeDialogBean.getIsSelected();
        String sign_start_time = kaoQinTypeDialogBean.getSign_start_time();
        String sign_end_time = kaoQinTypeDialogBean.getSign_end_time();
        // Null or empty times pass through unchanged, and a null one prints as "null" in the
        // concatenation below. Non-empty times are cut to their first five characters, e.g.
        // "08:30:00" becomes "08:30", so they must be at least five characters long.
        start_time = sign_start_time;
        end_time = sign_end_time;
        if (!TextUtils.isEmpty(sign_start_time)) {
            start_time = sign_start_time.substring(0,5);
        }
        if (!TextUtils.isEmpty(sign_end_time)) {
            end_time = sign_end_time.substring(0,5);
        }
        holder.typeName.setText(kaoQinTypeDialogBean.getSsm_name());

        holder.time.setText("("+start_time+"-"+end_time+")");

        // Only the value 1 shows the selected icon; any other value shows the unselected one.
        if (isSelected == 1) {
            holder.ivIcon.setImageResource(R.mipmap.wifi_selected);

        } else {
            holder.ivIcon.setImageResource(R.mipmap.wifi_no_select);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView typeName;
        TextView time;
        ImageView ivIcon;

    }

}
