/*
 * Wraps the one private preferences file print_setting behind a per-application single instance:
 * getInstantiation builds or reuses it, and each typed put and get pair reads and writes that file
 * by key.
 */
package com.torrenor.kc.print;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 打印与扫码设备的设置（公司抬头、iScan 开关、分单打印方式等），存在单独的 SharedPreferences 文件里。
 * 取值、存值的参数顺序都是值在前、键在后。
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "print_setting";
    private static SharedPreferencesUtil instance;
    private final Context app;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        // Keeping the application context rather than the caller's lets the cached instance
        // outlive an Activity, and it is the value getInstantiation compares against.
        app = context.getApplicationContext();
        sp = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** One instance per application (a new application, as in each test, gets its own). */
    public static synchronized SharedPreferencesUtil getInstantiation(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new SharedPreferencesUtil(context);
        }
        return instance;
    }

    public void putString(String value, String key) {
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String defValue, String key) {
        return sp.getString(key, defValue);
    }

    public void putInt(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(int defValue, String key) {
        return sp.getInt(key, defValue);
    }

    public void putBoolean(boolean value, String key) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(boolean defValue, String key) {
        return sp.getBoolean(key, defValue);
    }
}
