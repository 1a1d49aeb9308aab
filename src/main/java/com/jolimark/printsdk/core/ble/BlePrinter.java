/*
 * Holds one GATT link to a BLE printer and feeds print jobs to a BleWriteThread. When the link to
 * the requested address is ready, sendData hands the task to the writer; otherwise it queues the
 * task and connects. gattCallback discovers services, and onReady starts the writer on the first
 * writable characteristic and flushes the queue. A disconnect or setup failure reports every
 * queued task as failed through message 7 on a main-looper handler, which the writer is also
 * given.
 */
package com.jolimark.printsdk.core.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.PrintResult;
import com.jolimark.printsdk.util.PrintUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 低功耗蓝牙打印机: 连接 GATT, 找到可写的特征后由 BleWriteThread 分包写入; 连接前的任务排队, 连接后发送
 */
public class BlePrinter {
    private static BlePrinter instance;
    private final Context context;
    private BluetoothGatt gatt;
    private BleWriteThread writeThread;
    /**
     * Empty at start, so the first sendData never matches and always connects.
     */
    private String address = "";
    private String serviceUuid;
    /**
     * Non-null only after onReady has found a writable characteristic; disconnect clears it, which
     * closes the fast path in sendData.
     */
    private String characteristicUuid;
    private PrintCallback callback;
    /**
     * Tasks waiting for the connection. When this is non-empty and gatt is set, a connection to
     * address is in progress. It is touched only inside synchronized methods.
     */
    private final List<PrintParameters> pendingTasks = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 7 && callback != null) {
                PrintResult result = (PrintResult) msg.obj;
                callback.printResult(result.state, result.taskId, result.msg);
            }
        }
    };

    private BlePrinter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BlePrinter getInstance(Context context) {
        if (instance == null) {
            instance = new BlePrinter(context);
        }
        return instance;
    }

    public void setPrintCallback(PrintCallback callback) {
        this.callback = callback;
    }

    public synchronized boolean sendData(PrintParameters parameters, String address) {
        // Ready path: the job goes onto the writer's queue, and true means it was handed off, not
        // that it printed.
        if (address.equals(this.address) && writeThread != null && characteristicUuid != null) {
            writeThread.enqueue(printJob(parameters));
            return true;
        }
        if (address.equals(this.address) && gatt != null && !pendingTasks.isEmpty()) {
            // 正在连接同一台打印机: 只排队, 连接就绪后一起发送
            pendingTasks.add(parameters);
            return false;
        }
        // Reaching here with tasks queued means they were for another address, or for this one
        // with no GATT, so they are failed before reconnecting.
        if (!pendingTasks.isEmpty()) {
            fail("设备连接失败: " + this.address);
        }
        pendingTasks.add(parameters);
        connect(address);
        return false;
    }

    private PrintJob printJob(PrintParameters parameters) {
        PrintJob job = new PrintJob();
        job.type = 0;
        job.parameters = parameters;
        job.serviceUuid = serviceUuid;
        job.characteristicUuid = characteristicUuid;
        job.address = address;
        return job;
    }

    private void connect(String address) {
        disconnect();
        // The address is stored before validation, so failure messages and later sendData
        // comparisons use the new printer.
        this.address = address;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter or a malformed address, the queued tasks fail at once and no GATT call
        // is made.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            fail("设备连接失败: " + address);
            return;
        }
        try {
            gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
        } catch (SecurityException e) {
            fail("设备连接失败: " + address);
        }
    }

    // 连接失败: 排队的任务都回调失败
    private synchronized void fail(String msg) {
        PrintUtils.logInfo(msg);
        for (PrintParameters parameters : pendingTasks) {
            PrintResult result = new PrintResult();
            result.taskId = parameters.taskid;
            result.state = -1;
            result.msg = msg;
            // Each result is posted to the main looper as message 7 with state -1, rather than
            // calling back on this thread.
            Message.obtain(handler, 7, result).sendToTarget();
        }
        pendingTasks.clear();
    }

    private synchronized void onReady(BluetoothGatt gatt) {
        // The first characteristic in service order that allows any kind of write is used; later
        // ones are never examined.
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                int props = ch.getProperties();
                if ((props & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0) {
                    serviceUuid = service.getUuid().toString();
                    characteristicUuid = ch.getUuid().toString();
                    writeThread = new BleWriteThread(gatt, handler);
                    // Queued tasks are enqueued in arrival order and the queue is cleared under
                    // the same lock, so sendData cannot add one in between.
                    for (PrintParameters parameters : pendingTasks) {
                        writeThread.enqueue(printJob(parameters));
                    }
                    pendingTasks.clear();
                    return;
                }
            }
        }
        // With nothing writable, the queued tasks fail and the GATT is closed, so the next
        // sendData reconnects.
        fail("打印机没有可写的特征: " + address);
        disconnect();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // status and all other states are ignored; a disconnect at any stage fails the
                // queue and frees the link.
                fail("设备连接失败: " + address);
                disconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onReady(g);
            } else {
                // Failure here fails the queued tasks but keeps gatt; a later sendData for this
                // address then finds the queue empty and takes the reconnect path.
                fail("设备连接失败: " + address);
            }
        }
    };

    public synchronized void disconnect() {
        if (writeThread != null) {
            writeThread.shutdown();
            writeThread = null;
        }
        characteristicUuid = null;
        if (gatt != null) {
            try {
                // A SecurityException from close is swallowed so teardown finishes; pendingTasks
                // and address are left as they are.
                gatt.close();
            } catch (SecurityException ignored) {
            }
            gatt = null;
        }
    }
}
