/*
 * A TextSwitcher that cycles through a list of strings one line at a time. A Runnable on the
 * main-thread Handler shows the next string and reposts itself every textStillTime ms. The
 * animations built by setAnimTime slide the new line up from below while the old one leaves at the
 * top. Scrolling starts with startAutoScroll and stops when the view leaves the window.
 */
package com.torrenor.kc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动轮播的文字（首页公告）：每隔一段时间向上换下一条
 */
public class VerticalTextview extends TextSwitcher {

    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In sp; read by the factory for each TextView it makes, and pushed to existing ones by
     * setText(float, int).
     */
    private float mTextSize = 15;
    private int mTextColor = 0xff666666;
    /**
     * Delay in ms between ticks, read again on each repost, so a change takes effect from the next
     * tick.
     */
    private long textStillTime = 3000;
    /**
     * Index of the string on screen; -1 before the first, so the first tick shows index 0.
     */
    private int currentId = -1;
    /**
     * Guards startAutoScroll so repeated calls do not post the Runnable twice and double the
     * speed.
     */
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // Wraps around: with 3 strings the index goes 0, 1, 2, 0, and so on. The
                // one-argument setText is TextSwitcher's, which moves to the other child TextView
                // and runs the animations.
                currentId = (currentId + 1) % textList.size();
                setText(textList.get(currentId));
            }
            // Reposts even when the list is empty, so strings set later appear on the next tick
            // without a restart.
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes both children at once, so they start at size 15 and grey;
        // setText(float, int) changes them later.
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            t.setMaxLines(1);
            t.setTextSize(mTextSize);
            t.setTextColor(mTextColor);
            return t;
        });
    }

    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        // The next tick starts again from the first string; the line on screen stays until then.
        currentId = -1;
    }

    /** 文字大小（sp）和颜色 */
    public void setText(float textSize, int textColor) {
        mTextSize = textSize;
        mTextColor = textColor;
        // Both children are updated, since either may be the one shown next.
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setTextSize(textSize);
            t.setTextColor(textColor);
        }
    }

    /** 每条停留的时间（毫秒） */
    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    /** 切换动画的时间（毫秒） */
    public void setAnimTime(long animDuration) {
        AnimationSet in = new AnimationSet(true);
        // In: slides from one own height below (Y from 1) to its place; out: from its place to one
        // own height above (Y to -1).
        TranslateAnimation inMove = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.addAnimation(inMove);
        in.setDuration(animDuration);
        AnimationSet out = new AnimationSet(true);
        TranslateAnimation outMove = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        out.addAnimation(outMove);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        if (!scrolling) {
            scrolling = true;
            // post runs the first tick on the next pass of the main loop instead of waiting one
            // interval.
            handler.post(next);
        }
    }

    private void stopAutoScroll() {
        scrolling = false;
        // A later startAutoScroll resumes from the current index.
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the self-reposting Runnable when the view is detached, so the Handler stops
        // running it; startAutoScroll must be called again after the view is attached again.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
