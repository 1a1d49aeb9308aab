/*
 * A ListView measured to the full height of all its rows, for use inside a scrolling parent such
 * as a ScrollView, so the list itself never needs to scroll.
 */
package com.torrenor.kc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的ListView：测量时展开全部条目，用在ScrollView等可滚动的容器里
 */
public class NoScrollListview extends ListView {

    public NoScrollListview(Context context) {
        super(context);
    }

    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不设上限，ListView会量出全部条目的高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height limit is replaced.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
