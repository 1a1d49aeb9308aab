/*
 * Wraps the hint in a SpannableString with an AbsoluteSizeSpan over its full length, so only the
 * hint is drawn at sizeSp and typed text keeps the view's own size.
 */
package com.torrenor.kc.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 设置输入框提示文字及其字号（与输入文字的字号分开）。
 */
public class EditTextHintTextSize {

    /** hint 以 sizeSp（sp）显示 */
    public static void setHintTextSize(EditText editText, String hint, int sizeSp) {
        SpannableString ss = new SpannableString(hint);
        // true makes the size sp rather than pixels.
        ss.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(ss);
    }
}
