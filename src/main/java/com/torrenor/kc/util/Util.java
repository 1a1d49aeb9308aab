/*
 * Three helpers: a process-wide click throttle that lets through at most one click per 500 ms, a
 * call that focuses an EditText and asks the input method to show the keyboard, and a lookup of
 * this app's versionCode.
 */
package com.torrenor.kc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 点击防抖、弹出软键盘、本应用版本号。
 */
public class Util {
    /** 两次有效点击的最短间隔（毫秒） */
    private static final int MIN_DELAY_TIME = 500;
    /**
     * Shared by every caller, so a click on one button also blocks clicks on other buttons inside
     * the window. It starts at 0, so the first click passes.
     */
    private static long lastClickTime;

    /**
     * 距上次有效点击已过 MIN_DELAY_TIME 时返回 true（这次点击有效并记下时间），太快则返回 false。
     */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        // E.g. clicks at 1000 and 1300 ms: the second gives 300, which is under 500, so it returns
        // false and the time is not updated; a click at 1500 then passes.
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /** 让输入框获得焦点并弹出软键盘 */
    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focusability is forced on first, because requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /** 本应用的 versionCode，取不到时为 0 */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
