/*
 * Backs a photo grid from a list of ImgBean entries, loading each one with Picasso into a 160 by
 * 160 center-cropped thumbnail. Type 0 entries are fetched from a remote base URL joined with
 * their path and hide the delete icon. Type 1 entries are read as local files and show it. Tapping
 * the delete icon reports the row position through the Callback given to setCallback, then removes
 * that entry from the same list the adapter was built with.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.ImgBean;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class GridViewPicturesAdapter extends BaseAdapter {

	Context context;
	List<ImgBean> list;
	Callback callback;
	boolean flag;

	public GridViewPicturesAdapter(List<ImgBean> list, Context context) {
		super();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are inflated once and their views are cached in a ViewHolder tag, so recycled rows
		// skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_gridview_photo, null);
			holder.iv_photo = (ImageView) convertView
					.findViewById(R.id.iv_photo);
			holder.iv_del = (ImageView) convertView.findViewById(R.id.iv_del);
			holder.rl_delete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

     ImgBean imgBean = list.get(position);
      int type = imgBean.getType();
      String sav_path = imgBean.getPath();
      // Types other than 0 and 1 load no image and set no icon visibility, so a recycled view
      // keeps what it last showed.
      if (type==0){
          holder.iv_del.setVisibility(View.GONE);
      Picasso.with(context)
              .load("http://file.pictures.example/" + sav_path)
              .resize(160, 160)
              .centerCrop()
              .placeholder(R.drawable.default_image)
              .error(R.drawable.default_image)
              .into(holder.iv_photo);
      }else if (type==1){
          holder.iv_del.setVisibility(View.VISIBLE);
          Picasso.with(context)
          .load(new File(sav_path))
                  .resize(160, 160)
                  .centerCrop()
                  .into(holder.iv_photo);
      }

		// setCallback must run before any delete tap because the listener calls callback directly;
		// position is the one captured when this row was bound.
		holder.iv_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				callback.refreshUI(position);
				list.remove(position);
			}
		});

		return convertView;
	}

	class ViewHolder {
		public ImageView iv_photo, iv_del;
		public RelativeLayout rl_delete;
	}
	public void setCallback(Callback callback){
		this.callback = callback;
	}

	public interface Callback {
		public void refreshUI(int position);
	}

}
