/*
 * Reacts to bond-state broadcasts for the printer's current address: a completed bond starts the
 * connect thread, and a bond that falls back to none triggers another pairing attempt.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.jolimark.printsdk.util.PrintUtils;

/**
 * 配对结果: 配对成功后开始连接, 配对失败时重新配对
 */
class PairReceiver extends BroadcastReceiver {
    private final BluetoothPrinter printer;

    PairReceiver(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Broadcasts about any other device are ignored, so unrelated pairings do not disturb the
        // printer.
        if (device == null || !device.getAddress().equals(printer.getAddress())) {
            return;
        }
        // A missing state extra reads as BOND_NONE and so counts as a failure; BOND_BONDING
        // matches neither branch and does nothing.
        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        if (state == BluetoothDevice.BOND_BONDED) {
            PrintUtils.logDebug("配对成功");
            printer.startConnectThread();
        } else if (state == BluetoothDevice.BOND_NONE) {
            PrintUtils.logDebug("配对失败");
            printer.retryPair();
        }
    }
}
