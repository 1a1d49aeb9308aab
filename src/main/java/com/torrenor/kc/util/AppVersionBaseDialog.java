/*
 * A Dialog with its theme and content layout fixed at construction; a touch outside does not close
 * it, while the back key can still cancel it.
 */
package com.torrenor.kc.util;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新用的对话框：用给定的样式和布局（更新说明、下载进度）。
 */
public class AppVersionBaseDialog extends Dialog {

    public AppVersionBaseDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
    }
}
