/*
 * Describes one write for the BLE writer: a print task or a notification toggle, aimed at a given
 * service and characteristic of a printer.
 */
package com.jolimark.printsdk.core.ble;

import com.jolimark.printsdk.bean.PrintParameters;

/**
 * 低功耗蓝牙写入任务: type 0 打印 parameters, type 1 打开或关闭特征通知
 */
public class PrintJob {
    public int type;
    public PrintParameters parameters;
    public String serviceUuid;
    public String characteristicUuid;
    public String address;
    public boolean enable;
}
