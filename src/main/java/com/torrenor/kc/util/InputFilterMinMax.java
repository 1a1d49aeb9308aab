/*
 * filter builds the text as it would look after the edit, then accepts the edit (null) or rejects
 * it ("") by parsing that text as a float.
 */
package com.torrenor.kc.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框的数值范围：输入后的数值不在 [min, max] 内时拒绝这次输入。
 * 空、单独的 "." 或 "-" 作为输入中间状态放行。
 */
public class InputFilterMinMax implements InputFilter {
    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text before the edit range, then the inserted characters, then the text after: typing 5
        // after "1" gives "15".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // These forms fail parseFloat but are let through while typing; "-." is not among them and
        // is rejected.
        if (result.isEmpty() || result.equals(".") || result.equals("-")) {
            return null;
        }
        try {
            float input = Float.parseFloat(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Returning "" replaces the inserted text with nothing, so the edit is dropped and the old
        // text stays.
        return "";
    }
}
