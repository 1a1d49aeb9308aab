/*
 * Reads and writes int, string and boolean values by key in one private SharedPreferences file
 * named "config", fetched from the given context on each call. Each getter returns the caller's
 * default when the key is absent.
 */
package com.torrenor.kc.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取（登录信息、各页面的选择和开关），都存在同一个 SharedPreferences 文件里。
 */
public class SPUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Android returns the same SharedPreferences object for a file name, so fetching it on
        // every call does not reload the file.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() writes to disk in the background and returns at once, but later reads see the
        // new value straight away.
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
