package com.zalvobex.printsdk;

import android.content.Context;
import com.zalvobex.printsdk.bean.DeviceInfo;
import com.zalvobex.printsdk.bean.PrintCallback;
import com.zalvobex.printsdk.bean.PrintParameters;
import com.zalvobex.printsdk.bean.TransType;
import com.zalvobex.printsdk.core.bluetooth.BluetoothPrinter;
import com.zalvobex.printsdk.util.PrintUtils;

/**
 * 打印入口: 把任务交给设备对应的打印机 (未连接时先连接, 连接后发送), 结果通过回调返回
 */
public class JolimarkPrint {
    public static boolean sendToData(Context context, DeviceInfo deviceInfo, PrintParameters parameters, PrintCallback callback) {
        if (deviceInfo.getTransType() == TransType.TRANS_BLE) {
            // 低功耗蓝牙打印未包含在本 SDK 中
            PrintUtils.logInfo("BLE 打印不可用: " + deviceInfo.getAddress());
            if (callback != null) {
                callback.printResult(-1, parameters.taskid, "不支持的连接方式");
            }
            return false;
        }
        BluetoothPrinter printer = BluetoothPrinter.getInstance(context);
        printer.setPrintCallback(callback);
        return printer.sendData(parameters, deviceInfo.getAddress());
    }
}
