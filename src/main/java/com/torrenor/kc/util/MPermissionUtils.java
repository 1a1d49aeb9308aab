/*
 * Checks Android runtime permissions, asks the system only for the ones not yet granted, and
 * passes the answer on to a listener. A real request stores its request code and listener in
 * static fields. The hosting activity must forward its onRequestPermissionsResult here, which
 * matches the code, clears the stored state and reports granted only when every result is granted.
 * Starting a second request before the first answer arrives replaces the stored code and listener.
 */
package com.torrenor.kc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查、申请，并把结果交给监听。一次只等一个申请的结果。
 */
public class MPermissionUtils {
    /**
     * -1 means no request is waiting; set together with the listener and reset after each matched
     * result.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /** 是否已有全部权限 */
    public static boolean checkPermissions(Context context, String... permissions) {
        return getDeniedPermissions(context, permissions).isEmpty();
    }

    /**
     * 已有全部权限时直接回调 onPermissionGranted，否则申请缺少的权限，结果经
     * onRequestPermissionsResult 回调。
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        // Stored only when a system request is really made, so a call that finds everything
        // granted leaves any earlier waiting request untouched.
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    /** 由页面的 onRequestPermissionsResult 转来 */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or arriving when no listener is waiting, are ignored.
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        // Stored state is cleared before the callback runs, so a listener that starts a new
        // request inside the callback keeps that new state.
        OnPermissionListener listener = mOnPermissionListener;
        mOnPermissionListener = null;
        mRequestCode = -1;
        // A null or empty result array counts as denied; otherwise a single entry that is not
        // granted is enough to deny.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    /**
     * Returns the permissions this context lacks, in input order; a null array gives an empty
     * list, so checkPermissions then returns true.
     */
    private static List<String> getDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
