/*
 * Holds the settings for one menu button. Callers fill it through the public setters, and the list
 * view reads it back through the package-private getters when it builds that row's TextView.
 */
package com.torrenor.kc.view.swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单里的一个按钮：背景、宽度、文字
 */
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private int width;
    private String title;
    /**
     * Defaults to 15 and is applied in sp units when the button is built.
     */
    private int titleSize = 15;
    /**
     * Defaults to opaque white, written as ARGB.
     */
    private int titleColor = 0xffffffff;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * A width in pixels that goes straight into the button's LayoutParams; if it is left at 0 the
     * button gets no width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 文字大小，单位sp */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    Context getContext() {
        return mContext;
    }

    Drawable getBackground() {
        return background;
    }

    int getWidth() {
        return width;
    }

    String getTitle() {
        return title;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getTitleColor() {
        return titleColor;
    }
}
