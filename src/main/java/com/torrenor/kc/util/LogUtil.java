/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null msg into "null", so Log never
 * receives null.
 */
package com.torrenor.kc.util;

import android.util.Log;

/**
 * 日志工具：统一的 TAG，一个参数的写法用默认 TAG。
 */
public class LogUtil {
    private static final String TAG = "kc";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
