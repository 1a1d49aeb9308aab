/*
 * Lists plain strings, one inflated item_time_type row per entry, reusing recycled rows through a
 * ViewHolder stored in the view tag.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrenor.kc.R;

import java.util.List;

/**
 * 时间类型
 *
 */
public class TimeTypeAdapter extends BaseAdapter {
	
	List<String> list;
	
	Context context;
	
	
	/**
	 * The raw List is stored by reference, so later changes to it appear after
	 * notifyDataSetChanged.
	 */
	public TimeTypeAdapter(List list, Context context) {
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
		if (convertView == null) {
			holder = new ViewHolder();
			// Runs only when no recycled view is offered; the holder saved as the tag lets later
			// binds skip the lookup.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_time_type, null);
			holder.typeName = (TextView) convertView.findViewById(R.id.typeName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The string at this position is shown as is, with no formatting.
		holder.typeName.setText(list.get(position));


		return convertView;
	}

	static class ViewHolder {
		TextView typeName;
	}

}
