/*
 * For each getView call, the recycled row view goes to ViewHolder.get. The holder, the item and
 * its position then go to the subclass's convert, which fills the row, and the holder's view is
 * returned to the list. Each row id is its position.
 */
package com.torrenor.kc.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView 的通用适配器：每行用同一个布局，由子类在 convert 里填数据。
 * 列表为 null 时按空表处理。
 */
public abstract class CommonAdaper<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * The caller's list is stored by reference; after changing it, notifyDataSetChanged must be
     * called for the list to redraw.
     */
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected final int mLayoutId;

    public CommonAdaper(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // No null check: with a null list getCount is 0, so the list view does not ask for items.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids do not stay stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
