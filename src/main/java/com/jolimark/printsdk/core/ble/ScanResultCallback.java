/*
 * Forwards each scan hit to BleScanner's handler as message 0, and only logs scan failures.
 */
package com.jolimark.printsdk.core.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Message;
import com.jolimark.printsdk.util.PrintUtils;

/**
 * 把搜索到的设备以消息 0 (obj 为 BluetoothDevice) 交给搜索者的 Handler
 */
class ScanResultCallback extends ScanCallback {
    private final BleScanner scanner;

    ScanResultCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Results are dropped while the scanner has no handler or the result carries no device.
        if (scanner.handler != null && result.getDevice() != null) {
            Message.obtain(scanner.handler, 0, result.getDevice()).sendToTarget();
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        // The error code goes only to the log; nothing is posted to the scanner's handler.
        PrintUtils.debug("scan failed: " + errorCode);
    }
}
