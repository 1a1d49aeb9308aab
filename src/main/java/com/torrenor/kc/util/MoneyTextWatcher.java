/*
 * Keeps an EditText's number to at most a set count of decimal places and puts a 0 before a
 * leading dot, rewriting the field whenever the typed text breaks either rule.
 */
package com.torrenor.kc.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数值输入框：小数位数有上限（默认两位，setDigits 可改），以 "." 开头时补成 "0."。
 */
public class MoneyTextWatcher implements TextWatcher {
    private int digits = 2;
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        // Cuts characters after the first dot beyond digits; e.g. with digits 2, "12.345" has its
        // dot at index 2 and 3 digits after it, so substring(0, 5) keeps "12.34".
        if (dot >= 0 && fixed.length() - 1 - dot > digits) {
            fixed = fixed.substring(0, dot + digits + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // setText fires this watcher again; the second pass finds nothing to fix, so the check
        // stops the loop. The cursor then goes to the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
