package com.zalvobex.printsdk.core;

import com.zalvobex.printsdk.bean.DeviceInfo;
import com.zalvobex.printsdk.bean.PrintCallback;
import com.zalvobex.printsdk.bean.PrintParameters;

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
