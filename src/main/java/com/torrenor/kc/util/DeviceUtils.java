/*
 * Returns the telephony device id on releases before Q when it can be read, otherwise ANDROID_ID,
 * and an empty string if neither is available, so the result is never null.
 */
package com.torrenor.kc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备标识（PDA 授权用）：Android 10 起应用读不到 IMEI，改用 ANDROID_ID。
 */
public class DeviceUtils {

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEIDeviceId(Context context) {
        String deviceId = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    // getDeviceId needs the phone-state permission; without it, SecurityException
                    // is logged and the code falls through to ANDROID_ID.
                    deviceId = tm.getDeviceId();
                }
            } catch (SecurityException e) {
                LogUtil.e(e.toString());
            }
        }
        if (deviceId == null || deviceId.isEmpty()) {
            // ANDROID_ID can change after a factory reset and on newer releases differs by app
            // signing key.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }
}
