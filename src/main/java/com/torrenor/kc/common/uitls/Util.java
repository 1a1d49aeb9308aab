/*
 * One static helper that measures each adapter row and writes the total height into the list's
 * layout params.
 */
package com.torrenor.kc.common.uitls;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 列表工具。
 */
public class Util {

    /**
     * 按所有行的高度（加分隔线）设定 ListView 的高度，让它放在 ScrollView 里时整表显示。
     */
    public static void fixListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Each row may be at most the list's current width, and that width is 0 before the list
        // has been laid out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows need n-1 dividers: 3 rows of 40 with a divider of 2 give 120 + 2*2 = 124, and an
        // empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
