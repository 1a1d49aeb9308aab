/*
 * Watches two broadcasts, adapter state and ACL disconnect, and calls disconnect on the printer
 * when Bluetooth turns off or the link to its address drops.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.jolimark.printsdk.util.PrintUtils;

/**
 * 蓝牙关闭或打印机断开时断开打印连接
 */
class StateReceiver extends BroadcastReceiver {
    private final BluetoothPrinter printer;

    StateReceiver(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // Only STATE_OFF acts; the turning-off and on states, and a missing extra read as -1,
            // are ignored.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                PrintUtils.logInfo("蓝牙已关闭");
                printer.disconnect();
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Other devices dropping their link leave the printer alone.
            if (device != null && device.getAddress().equals(printer.getAddress())) {
                PrintUtils.logInfo("打印机已断开: " + device.getAddress());
                printer.disconnect();
            }
        }
    }
}
