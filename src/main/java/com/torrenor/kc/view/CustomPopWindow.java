/*
 * Wraps a PopupWindow set up through a builder: the builder's setters write straight into one
 * CustomPopWindow, and create() builds the PopupWindow from those fields, so the size, view and
 * touch settings must come before create(). Showing first dims the host activity's window when
 * dimming is on, and the dismiss listener undoes the dimming before calling the caller's own
 * listener. One flag decides whether outside touches dismiss the popup or are swallowed.
 */
package com.torrenor.kc.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗：对PopupWindow的封装，用PopupWindowBuilder设置内容视图、大小、外部点击是否关闭、背景变暗等后create()
 */
public class CustomPopWindow {

    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mTouchable = true;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDark;
    /**
     * Window alpha used while the popup is shown; 1 is fully opaque, and smaller values fade the
     * activity behind it more.
     */
    private float mBgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * Null until create() runs build(), so the show methods may only be called after create().
     */
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key input and closes on the
        // back key.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        mPopupWindow.setTouchable(mTouchable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        if (mOutsideTouchable) {
            // 有背景时点击外部才会关闭
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        } else {
            // 点击外部不关闭：外部的按下事件在这里吃掉
            mPopupWindow.setBackgroundDrawable(null);
            // Touch coordinates are relative to the popup, so a down event outside the content
            // view's bounds is outside; consuming it, and any ACTION_OUTSIDE event, keeps the
            // popup open.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= mContentView.getWidth() || y < 0 || y >= mContentView.getHeight())) {
                    return true;
                }
                // Other events return false and are handled by the popup as usual.
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            });
        }
        // Runs on every dismissal, whether from dissmiss(), an outside touch or the back key, so
        // full opacity is always restored before the caller's listener runs.
        mPopupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // Dimming needs an Activity context to reach its window; with any other context, or with
        // dimming off, this does nothing.
        if (mBackgroundDark && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    /** 显示在anchor的正下方 */
    public CustomPopWindow showAsDropDown(View anchor) {
        // Dims before showing; the dismiss listener later resets the alpha to 1.
        setWindowAlpha(mBgDarkAlpha);
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    /** 显示在parent所在窗口的gravity位置，偏移x、y */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mBgDarkAlpha);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** 关闭弹窗 */
    public void dissmiss() {
        // Does nothing before create() has built the popup.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Holds the one CustomPopWindow being set up; create() builds its PopupWindow and returns that
     * same object.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /** 点击弹窗外部是否关闭 */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            // Read once in build() to choose between a transparent background, which lets outside
            // touches dismiss, and a touch interceptor that swallows them.
            mCustomPopWindow.mOutsideTouchable = dismiss;
            return this;
        }

        public PopupWindowBuilder setTouchable(boolean touchable) {
            mCustomPopWindow.mTouchable = touchable;
            return this;
        }

        /** 弹出时背景是否变暗 */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mBackgroundDark = isDark;
            return this;
        }

        /** 背景变暗时的透明度，0到1 */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            // Applied as the activity window's alpha while the popup is shown; e.g. the default
            // 0.7 leaves it 70% opaque.
            mCustomPopWindow.mBgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
