/*
 * Feeds a GridView of local image file paths, each drawn by Picasso as a 160x160 centre-cropped
 * thumbnail with a delete control that can be hidden. A delete tap removes the entry from the same
 * list object passed to the constructor and then calls Callback.refreshUI. Nothing here redraws
 * the grid, so that is left to the receiver.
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
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class GridViewPhotosAdapter extends BaseAdapter {

    Context context;
    List<String> list;
    Callback callback;

    //是否隐藏删除按钮
    boolean hideIconDel;

    /**
     * Stores the caller's list object itself, so entries removed by delete taps disappear from the
     * caller's list too.
     */
    public GridViewPhotosAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    //设置是否隐藏删除按钮
    public void hideIconDel(boolean flag) {
        hideIconDel = flag;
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
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gridview_photo, null);
            holder.iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            holder.iv_del = (ImageView) view.findViewById(R.id.iv_del);
            holder.rl_delete = (RelativeLayout) view.findViewById(R.id.rl_delete);
            view.setTag(holder);
        }else {
            holder = (ViewHolder)view.getTag();
        }

        String path = list.get(position);

        Picasso.with(context)
                .load(new File(path))
                .resize(160, 160)
                .centerCrop()
                .into(holder.iv_photo);


        // callback is called without a null check, so setCallback must be called before a delete
        // can be tapped. position is fixed at bind time, so the grid must be bound again after a
        // removal before the next delete, or the index will point at a shifted entry.
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                callback.refreshUI();
            }
        });

        // Runs on every bind so that a recycled view picks up the current flag; disabling
        // rl_delete blocks the delete tap itself, not just the icon.
        if (hideIconDel) {//需要隐藏删除按钮
            holder.iv_del.setVisibility(View.INVISIBLE);
            holder.rl_delete.setEnabled(false);
        } else {//需要显示删除按钮
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.rl_delete.setEnabled(true);
        }
        return view;
    }


    public interface Callback {

        public void refreshUI();//删除图片后刷新ui
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    class ViewHolder {
        public ImageView iv_photo;
        public ImageView iv_del;
        public RelativeLayout rl_delete;
    }
}
