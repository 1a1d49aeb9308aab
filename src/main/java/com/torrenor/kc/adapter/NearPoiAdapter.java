/*
 * Lists nearby NearPoiBean places in a ListView, one name/address row each. Row 0 is replaced by a
 * current-position label with the address given to the constructor and a visible check icon. Rows
 * reuse their views through a ViewHolder stored in the view's tag.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.NearPoiBean;

import java.util.List;

public class NearPoiAdapter extends BaseAdapter {

    List<NearPoiBean> list;
    Context context;
    String address;

    /**
     * The raw List parameter is stored as List<NearPoiBean>, so its elements must be NearPoiBean
     * or getView fails when it reads them.
     */
    public NearPoiAdapter(List list, Context context, String address) {
        this.list = list;
        this.context = context;
        this.address = address;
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
        // A view is inflated and its children looked up only the first time. Recycled views get
        // their holder back from the tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_nearposition, null);
            holder.tv_poiName = (TextView) convertView.findViewById(R.id.tv_poiName);
            holder.tv_detailLocation = (TextView) convertView.findViewById(R.id.tv_detailLocation);
            holder.iv_sure = (ImageView) convertView.findViewById(R.id.iv_sure);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_poiName.setText(list.get(position).getName());
        holder.tv_detailLocation.setText(list.get(position).getAddress());
        // Position 0 overwrites the name and address just set. Other rows set the icon INVISIBLE
        // rather than GONE, which keeps its space, and they must reset it because a recycled row-0
        // view may arrive with the icon shown.
        if (position==0){
            holder.tv_poiName.setText("[当前位置]");
            holder.tv_detailLocation.setText(address);
            holder.iv_sure.setVisibility(View.VISIBLE);
        }else {
            holder.iv_sure.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder{
        public TextView tv_poiName;
        public TextView tv_detailLocation;
        public ImageView iv_sure;
    }
}
