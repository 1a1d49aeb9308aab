/*
 * Feeds a list widget with nearby place entries, one inflated row per SearchNearPoiBean, reusing
 * recycled rows through a ViewHolder kept in the view tag. Row 0 is special: its bean's name and
 * address are replaced by a fixed label and the address string given to the constructor, and only
 * that row shows the iv_sure image.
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
import com.torrenor.kc.bean.SearchNearPoiBean;

import java.util.List;

/**
 * 附近地址
 *
 */
public class SearchNearPoiAdapter extends BaseAdapter {

	List<SearchNearPoiBean> list;
	
	Context context;

	String address;
	
	/**
	 * The raw List is stored by reference, not copied, so changes to the caller's list appear
	 * after notifyDataSetChanged.
	 */
	public SearchNearPoiAdapter(List list, Context context, String address) {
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
		if (convertView == null) {
			holder = new ViewHolder();
			// Reached only when no recycled view is offered; the holder is stored as the tag so
			// the else branch skips the findViewById lookups.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_nearposition, null);
			holder.tv_poiName = (TextView) convertView.findViewById(R.id.tv_poiName);
			holder.tv_detailLocation = (TextView) convertView.findViewById(R.id.tv_detailLocation);
			holder.iv_sure = convertView.findViewById(R.id.iv_sure);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_poiName.setText(list.get(position).getName());
		holder.tv_detailLocation.setText(list.get(position).getAddress());
		// Row 0 still reads list.get(0) above, so the list needs at least one entry before its
		// text is overwritten here.
		if (position == 0){
			holder.tv_poiName.setText("[当前位置]");
			holder.tv_detailLocation.setText(address);
			holder.iv_sure.setVisibility(View.VISIBLE);
		}else {
			// Set on every bind because a recycled view that last showed row 0 would otherwise
			// keep the image visible.
			holder.iv_sure.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		public TextView tv_poiName;

		public TextView tv_detailLocation;

		public ImageView iv_sure;

	}

}
