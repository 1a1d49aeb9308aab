/*
 * Accepts an edit only when the resulting field text parses as an integer within min to max
 * inclusive.
 */
package com.torrenor.kc.util;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {

    private int min, max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text after the edit from the kept prefix, the inserted slice and the kept
            // suffix; with min 10, typing a first digit 5 gives 5 and is rejected.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        // Drops the inserted text; a deletion already has an empty source, so it still goes
        // through.
        return "";
    }

    private boolean isInRange(int c) {
        return c >= min && c <= max;
    }
}
