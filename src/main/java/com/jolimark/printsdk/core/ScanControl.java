/*
 * Starts a device scan with a timeout, and stops it.
 */
package com.jolimark.printsdk.core;

/**
 * 搜索打印设备
 */
public interface ScanControl {
    boolean startScan(int timeout);

    void stopScan();
}
