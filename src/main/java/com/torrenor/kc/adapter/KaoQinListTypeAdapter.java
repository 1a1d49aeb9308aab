/*
 * ListView adapter that shows each attendance mode as a row with its name and its start and end
 * times cut to HH:mm. It backs the nested list inside each attendance group row. Row views are
 * reused through a ViewHolder kept in the view tag.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoQinListBean;

import java.util.List;

public class KaoQinListTypeAdapter extends BaseAdapter {
    List<KaoQinListBean.ModesBean> list;
    Context context;
    /**
     * Scratch fields shared by all rows. Both are rewritten in each getView before they are read.
     */
    private String substring_start_time;
    private String substring_end_time;

    /**
     * The raw list is taken as a list of ModesBean. It must not be null, because getCount calls
     * size on it.
     */
    public KaoQinListTypeAdapter(List list, Context context) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in. Later binds read the three
        // TextViews from the stored holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kaoqin_list_type, null);
            holder.typeName = (TextView) convertView.findViewById(R.id.type_name);
            holder.startTime = (TextView) convertView.findViewById(R.id.start_time);  //上班时间
            holder.endTime = (TextView) convertView.findViewById(R.id.end_time);  //下班时间

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final KaoQinListBean.ModesBean modesBean = list.get(position);

        String sign_start_time = modesBean.getSign_start_time();
        String sign_end_time = modesBean.getSign_end_time();

        // Non-empty times keep their first five characters, so "18:00:00" shows as "18:00". A
        // non-empty value shorter than five characters throws StringIndexOutOfBoundsException. A
        // null or empty value becomes "".
        if(!TextUtils.isEmpty(sign_start_time)){
            substring_start_time = sign_start_time.substring(0, 5);
        } else {
            substring_start_time = "";
        }

        if(!TextUtils.isEmpty(sign_end_time)){
            substring_end_time = sign_end_time.substring(0, 5);
        } else {
            substring_end_time = "";
        }
        // All three fields are set on every bind, so a recycled row never keeps the text of an
        // earlier mode.
        holder.typeName.setText(modesBean.getSsm_name());   //上午 下午
        holder.startTime.setText(substring_start_time);     //上班时间
        holder.endTime.setText(substring_end_time);         //下班时间

        return convertView;
    }

    static class ViewHolder {
        TextView typeName;
        TextView startTime;
        TextView endTime;
    }
}
