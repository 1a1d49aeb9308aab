/*
 * Operations a printer connection exposes: checking Bluetooth and support, connecting and retrying
 * pairing, starting and stopping a reader thread, sending a task to an address, and teardown
 * through disconnect and release.
 */
package com.jolimark.printsdk.core;

import com.jolimark.printsdk.bean.DeviceInfo;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;

/**
 * 打印设备接口
 */
public interface PrintDevice {
    void setPrintCallback(PrintCallback cb);

    void startReadThread(boolean read8583);

    boolean isPrinterSupported();

    boolean sendData(PrintParameters parameters, String address);

    boolean connect(String address);

    boolean isBluetoothEnabled();

    boolean isConnected();

    void stopReadThread();

    DeviceInfo getDeviceInfo();

    boolean retryPair();

    boolean disconnect();

    void release();
}
