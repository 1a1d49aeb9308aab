/*
 * Colors the status bar of the activity's window with a color resource; a null window leaves it
 * unchanged.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色。
 */
public class DisplayUtil {

    /** 把状态栏设成 colorRes 的颜色 */
    public static void initSystemBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Translucent status must be cleared and system bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes is a color resource id, not a color value; ContextCompat resolves it for the
        // current theme.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
