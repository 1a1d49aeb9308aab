/*
 * Picks the BLE or classic printer singleton from the device's transport, installs the caller's
 * callback on it, and passes the task and address to its sendData, returning that call's result.
 */
package com.jolimark.printsdk;

import android.content.Context;
import com.jolimark.printsdk.bean.DeviceInfo;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.TransType;
import com.jolimark.printsdk.core.ble.BlePrinter;
import com.jolimark.printsdk.core.bluetooth.BluetoothPrinter;

/**
 * 打印入口: 按传输方式把任务交给经典蓝牙或低功耗蓝牙打印机 (未连接时先连接, 连接后发送), 结果通过回调返回
 */
public class JolimarkPrint {
    public static boolean sendToData(Context context, DeviceInfo deviceInfo, PrintParameters parameters, PrintCallback callback) {
        // Anything but TRANS_BLE goes to the classic printer, including a null transport.
        if (deviceInfo.getTransType() == TransType.TRANS_BLE) {
            BlePrinter printer = BlePrinter.getInstance(context);
            printer.setPrintCallback(callback);
            return printer.sendData(parameters, deviceInfo.getAddress());
        }
        BluetoothPrinter printer = BluetoothPrinter.getInstance(context);
        printer.setPrintCallback(callback);
        return printer.sendData(parameters, deviceInfo.getAddress());
    }
}
