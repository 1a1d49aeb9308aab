/*
 * A ViewPager that ignores swipes, so pages change only through code, and single-argument
 * setCurrentItem jumps without animation.
 */
package com.torrenor.kc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的ViewPager：页面只随代码（如标签点击）切换
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the views inside the pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false handles nothing, so a swipe on the pager itself never changes page.
        return false;
    }

    /**
     * Only the one-argument form is overridden; callers of setCurrentItem(item, true) still get
     * the animation.
     */
    @Override
    public void setCurrentItem(int item) {
        // 切换时不做滑动动画
        super.setCurrentItem(item, false);
    }
}
