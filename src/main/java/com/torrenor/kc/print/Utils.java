/*
 * Small printer helpers: toast posts a short Toast through a Handler bound to the main Looper, and
 * getUsbDeviceFromName walks the currently attached USB devices and returns the first whose device
 * name equals usbName, or null when none does.
 */
package com.torrenor.kc.print;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 打印相关的小工具
 */
public class Utils {
    // 可在任意线程调用, 提示在界面线程显示
    public static void toast(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 按设备名称查找已接入的 USB 设备, 找不到返回 null
    public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            // Exact, case-sensitive string match; a null usbName matches nothing and gives null.
            if (device.getDeviceName().equals(usbName)) {
                return device;
            }
        }
        return null;
    }
}
