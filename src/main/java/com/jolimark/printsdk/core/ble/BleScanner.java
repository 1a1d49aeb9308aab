/*
 * Wraps Android Bluetooth LE scanning behind ScanControl. The constructor takes the default
 * adapter and builds one scan callback. startScan looks up the LE scanner again on each call,
 * stores it, and starts an unfiltered scan with settings chosen by API level. stopScan stops the
 * stored scanner with that same callback, so it only has an effect after a startScan that found a
 * scanner.
 */
package com.jolimark.printsdk.core.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Handler;

import com.jolimark.printsdk.core.ScanControl;
import com.jolimark.printsdk.util.PrintUtils;

public class BleScanner implements ScanControl {
	  Handler handler;
	  private BluetoothAdapter.LeScanCallback leScanCallback;
      private BluetoothLeScanner scanner;
      private ScanCallback scanCallback;
      private BluetoothAdapter adapter;

	public BleScanner(Handler handler) {
		this.handler = handler;
        this.adapter= BluetoothAdapter.getDefaultAdapter();
        createCallback();
	}

	private void createCallback() {
            // One callback instance is built and kept because Android matches a stop request to
            // its start by the callback object passed to both.
            scanCallback = new ScanResultCallback(this);
	}

	@Override
	public void stopScan() {
		try {
                if (scanner != null) {
                    // scanner holds whatever the last startScan fetched, so it is null if no scan
                    // was ever started.
                    scanner.stopScan(scanCallback);
                }
		} catch (Exception e) {
			PrintUtils.debug("stop search Exception");
		}
	}

	@Override
	public boolean startScan(int timeout) {
		if (adapter == null) {
			return false;
		}
        // The LE scanner is null while Bluetooth is off; then no scan starts and false is
        // returned.
        scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            ScanSettings scanSettings;
            // On API 23 and later the builder also sets match mode, callback type and number of
            // matches; earlier levels set only the scan mode. A report delay of 0 delivers each
            // result as it arrives instead of batching.
            if (Build.VERSION.SDK_INT >= 23) {
                scanSettings =
                        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                                .setReportDelay(0L)
                                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                                .build();
            } else {
                scanSettings =
                        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                                .build();
            }

            // A null filter list means every advertising device nearby is reported to the
            // callback.
            scanner.startScan(null, scanSettings, scanCallback);
        }
        return scanner != null;
	}
}
