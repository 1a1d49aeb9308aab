/*
 * A ListView for nesting inside another list's rows: it measures all its rows at full height and
 * takes no touches itself, so touches it does not use go back to the outer row.
 */
package com.torrenor.kc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 不响应触摸的ListView：列表项里嵌套的列表，展开全部条目，触摸交给外层的条目处理
 */
public class NoTouchListView extends ListView {

    public NoTouchListView(Context context) {
        super(context);
    }

    public NoTouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same unbounded AT_MOST height as the other nested lists, so every row is measured and
        // none is cut off.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting means touches still reach this list's row views first.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The list handles nothing itself, so touches its rows leave unhandled go back up to the
        // outer row.
        return false;
    }
}
