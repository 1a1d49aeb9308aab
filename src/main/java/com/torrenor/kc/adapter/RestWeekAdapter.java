/*
 * Fills a ListView with weekday options, showing each RestWeekBean's text. When isSelected is 1, a
 * row shows the check icon and uses tabTextColor; otherwise the icon is hidden and textColor1 is
 * used. Rows are recycled through a ViewHolder kept in the view's tag.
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
import com.torrenor.kc.bean.RestWeekBean;

import java.util.List;

public class RestWeekAdapter extends BaseAdapter {

    List<RestWeekBean> list;
    Context context;
    /**
     * The raw List is read back as RestWeekBean in getView, so any other element type throws
     * ClassCastException there.
     */
    public RestWeekAdapter(List selectList, Context context) {
        this.list=selectList;
        this.context=context;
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
        // The position doubles as the id, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new view is inflated only when there is none to recycle; otherwise the cached holder
        // skips the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_rest_week
                    ,null);
            holder.ivIcon = view.findViewById(R.id.iv_icon);
            holder.tvWeek = view.findViewById(R.id.tv_week);

            view.setTag(holder);
        } else {
            //通过tag找到缓存的布局
            holder = (ViewHolder) view.getTag();
        }
        RestWeekBean weekBean=list.get(i);
        holder.tvWeek.setText(weekBean.getWeek_content());

        if(weekBean.getIsSelected()==1){
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.tabTextColor));
        }else{
            // INVISIBLE keeps the icon's space, so the weekday text stays aligned with selected
            // rows.
            holder.ivIcon.setVisibility(View.INVISIBLE);
            holder.tvWeek.setTextColor(context.getResources().getColor(R.color.textColor1));
        }
        return view;
    }

    static class ViewHolder {
        /**
         * 选中标记图标
         */
        ImageView ivIcon;
        /**
         * 星期文字
         */
        TextView tvWeek;
    }
}
