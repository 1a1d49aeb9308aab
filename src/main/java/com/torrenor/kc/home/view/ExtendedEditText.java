/*
 * Keeps its own list of the watchers added through addTextChangedListener, so that
 * clearTextChangedListeners can drop them all in one call.
 */
package com.torrenor.kc.home.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * 记住自己的TextWatcher的EditText：列表复用条目时可先清掉上一行加的监听
 */
public class ExtendedEditText extends EditText {

    /**
     * Null until the first add, and null again after a clear. Holds each added watcher, duplicates
     * included.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    /**
     * Removing the watcher from the list first keeps the list in step with the watchers still
     * attached.
     */
    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            mListeners.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    /** 移除所有通过addTextChangedListener加上的监听 */
    public void clearTextChangedListeners() {
        // Calls super.removeTextChangedListener so the list is not changed while it is being
        // walked. The overridden method would remove from it in the middle of the loop.
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }
}
