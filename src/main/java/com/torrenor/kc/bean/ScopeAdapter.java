/*
 * Feeds a list of Strings to an Android adapter view, one row per element. Each row is inflated
 * from item_list_pop_bumen, the element's text goes into its tv_bumenName view, and recycled rows
 * are reused through a holder stored as the view tag.
 */
package com.torrenor.kc.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrenor.kc.R;

import java.util.List;

public class ScopeAdapter extends BaseAdapter {
    List<String> list;
    Context context;

    /**
     * The raw List parameter is stored unchecked, so a non-String element fails with
     * ClassCastException only when getView reads it, and a null list fails in getCount.
     */
    public ScopeAdapter(List list, Context context) {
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
        // The position doubles as the item id, so ids shift whenever the list's contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the row root's own layout_ attributes are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_pop_bumen, null);
            holder.tv_guimo = convertView.findViewById(R.id.tv_bumenName);
            convertView.setTag(holder);
        } else {
            // A recycled row is assumed to come from this adapter, carrying the holder tag set
            // when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_guimo.setText(list.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView tv_guimo;
    }
}
