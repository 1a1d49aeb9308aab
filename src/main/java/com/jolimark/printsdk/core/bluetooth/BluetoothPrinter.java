/*
 * Manages one classic Bluetooth printer link per process. A single shared instance pairs with a
 * device by address, runs a ConnectThread to open the socket, then hands print jobs to a
 * PrintThread and replies to a ReceiveThread. Worker threads report back through one static
 * ResultHandler on the main looper, and callers get results through the PrintCallback. connect,
 * sendData and retryPair share the address, device, socket and connected fields, so a new address
 * always tears down the old link through disconnect before pairing again. release ends the
 * instance: it unregisters the receivers and drops the singleton.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jolimark.printsdk.bean.DeviceInfo;
import com.jolimark.printsdk.bean.PrintCallback;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.TransType;
import com.jolimark.printsdk.core.PrintDevice;
import com.jolimark.printsdk.util.PrintUtils;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 蓝牙打印机接口
 *
 */
public class BluetoothPrinter implements PrintDevice {

    /**
     * Held weakly and pointing at the application context, so the singleton does not keep an
     * Activity alive; release nulls it, so callers should get a fresh instance from getInstance
     * afterwards.
     */
    protected Reference<Context> contextRef;
    private BluetoothAdapter adapter;
    private static BluetoothPrinter instance;

    // 打印机连接处理的线程
    ConnectThread connectThread;
    // 打印线程
    private PrintThread printThread;
    ReceiveThread readThread;
    BluetoothSocket socket;

    //打印结果回调
    PrintCallback callback;

    /**
     * Counts pairing retries made by retryPair; it wraps back to 0 after the third retry.
     */
    int retryCount = 0;
    /**
     * Address of the current target, compared by connect and sendData to decide whether the
     * existing link can be reused.
     */
    String address = "";
    // 用来存储准备好待打印的任务
    ConcurrentLinkedQueue<PrintParameters> pendingTasks = new ConcurrentLinkedQueue<>();
    /**
     * Read by isConnected and gates printing, reading and getDeviceInfo; disconnect clears it
     * before stopping any thread.
     */
    boolean connected = false;

    //注册蓝牙状态广播标志
    private boolean stateReceiverRegistered = false;
    //注册蓝牙配对广播标志
    private boolean pairReceiverRegistered = false;

    /**
     * Each receiver is registered and unregistered only through the flags above, so it is never
     * registered twice.
     */
    private BroadcastReceiver stateReceiver = new StateReceiver(this);
    private BroadcastReceiver pairReceiver = new PairReceiver(this);
    private BluetoothDevice device;
    /**
     * Static so every worker thread posts to the same handler; created lazily by getResultHandler
     * and cleared by release.
     */
    private static ResultHandler resultHandler;

    /**
     * 私有化构造方法,实现单例
     */
    private BluetoothPrinter(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        adapter = BluetoothAdapter.getDefaultAdapter();
        // The state receiver stays registered for the whole life of the instance and is removed
        // only in release.
        registerStateReceiver();
    }

    /**
     * 单例模式 获取蓝牙打印接口实例
     */
    public static BluetoothPrinter getInstance(Context context) {
        // The context passed on later calls is ignored once an instance exists; release resets
        // instance so the next call builds a new one.
        if (instance == null) {
            instance = new BluetoothPrinter(context);
        }
        return instance;
    }

    /**
     * 绑定蓝牙设备
     */
    private boolean pairDevice(String address) {
        try {
            // getRemoteDevice throws on a malformed address, which lands in the catch below and
            // triggers retryPair.
            device = adapter.getRemoteDevice(address);
            // 已经绑定
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                PrintUtils.logDebug("设备已经绑定");
                startConnectThread();
                return true;
            } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {// 绑定中...
                PrintUtils.logDebug("设备绑定中...");
                registerPairReceiver();
                return true;
            } else {// 未绑定
                PrintUtils.logDebug("开始绑定设备...");
            }
            // The receiver is registered before createBond so the pairing-request and bond-state
            // broadcasts it triggers are not missed; if createBond refuses to start, the receiver
            // is removed again.
            registerPairReceiver();
            boolean ret = device.createBond();
            PrintUtils.logDebug("绑定设备：" + ret);
            if (!ret) {
                unregisterPairReceiver();
            }
            return ret;
        } catch (Exception e) {
            PrintUtils.logInfo("绑定异常:" + e.getMessage());
            // retryPair disconnects and calls pairDevice again, so a repeated failure loops back
            // here, bounded by retryCount.
            retryPair();
        }
        return false;
    }
    /**
     * 注册蓝牙状态广播
     */
    private void registerStateReceiver() {
        if (stateReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // Needs the context to still be present; it is only called from the constructor.
        contextRef.get().registerReceiver(stateReceiver, filter);
        stateReceiverRegistered = true;
    }

    /**
     * 注册蓝牙配对广播
     */
    private void registerPairReceiver() {
        if (pairReceiverRegistered) {
            return;
        }
        IntentFilter filter2 = new IntentFilter();
        // Priority 1000 places this receiver early in the ordered pairing-request broadcast.
        filter2.setPriority(1000);
        filter2.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);// 配对请求广播
        filter2.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);// 设备绑定状态改变
        contextRef.get().registerReceiver(pairReceiver, filter2);
        pairReceiverRegistered = true;
    }

    /**
     * 取消注册配对广播
     */
    private void unregisterPairReceiver() {
        if (pairReceiverRegistered) {
            contextRef.get().unregisterReceiver(pairReceiver);
            pairReceiverRegistered = false;
        }
    }

    /**
     * 启动连接
     */
    final void startConnectThread() {
        PrintUtils.logDebug("创建连接");
        // Pairing is finished at this point, so the bond receiver is no longer needed.
        unregisterPairReceiver();
        // A running discovery scan is cancelled first, since scanning slows down RFCOMM connection
        // setup.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        // Only one ConnectThread runs at a time; a finished or cancelled one is replaced by a
        // fresh thread because a Thread can only be started once.
        if (connectThread == null || connectThread.finished) {
            connectThread = new ConnectThread(device, getResultHandler());
            connectThread.start();
        }
    }

    /**
     * 获取处理打印机消息的Handler
     */
    private Handler getResultHandler() {
        // Locks on the class because resultHandler is static; the main looper means worker
        // messages are handled on the UI thread.
        synchronized (BluetoothPrinter.class) {
            if (resultHandler == null) {
                resultHandler = new ResultHandler(this, Looper.getMainLooper());
            }
            return resultHandler;
        }
    }


    @Override
    public void setPrintCallback(PrintCallback cb) {
        callback = cb;
    }

    @Override
    public void startReadThread(boolean read8583) {
        // A reader is only started on an open link, and a running reader is reused rather than
        // duplicated.
        if (isConnected()) {
            if (readThread == null || readThread.finished) {
                readThread = new ReceiveThread(socket, getResultHandler());
                readThread.start();
            }
        }
    }

    @Override
    public boolean isPrinterSupported() {
        PackageManager pm = contextRef.get().getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean sendData(PrintParameters parameters, String address) {
        PrintUtils.logDebug("蓝牙 sendData: " + parameters.toString());
        // Fast path: the link to this address is already open.
        if (address.equals(this.address) && isConnected()) {
            // ptype 100 carries no print data; it only reports code 100 through the callback to
            // confirm the connection.
            if (parameters.ptype == 100) {
                if (callback != null) {
                    callback.printResult(100, parameters.taskid, "连接成功");
                }
                return true;
            }
            // The print thread is created on demand and replaced once it has stopped, for example
            // after disconnect cancelled it or a write error ended it.
            if (printThread == null || printThread.stopped) {
                printThread = new PrintThread(socket, getResultHandler());
                printThread.start();
            }
            printThread.enqueue(parameters);
            return true;
        }
        // Not connected to this address: the task is parked in pendingTasks and a connection is
        // started; false tells the caller it was not sent yet.
        pendingTasks.add(parameters);
        connect(address);
        return false;
    }

    @Override
    public boolean connect(String address) {
        // Example: calling connect("A") a second time while the first ConnectThread is still
        // running returns false, and once connected it returns true without touching the link; any
        // other address goes on to tear down the current link.
        if (address.equals(this.address)) {
            if (connected) {
                // 当前链接已经是address连接
                return true;
            }
            if (connectThread != null && !connectThread.finished) {
                // 连接中,不要重复连接
                return false;
            }
        }
        // The new address must be stored before pairDevice, since retryPair pairs with
        // this.address when pairing throws.
        setAddress(address);
        disconnect();
        pairDevice(address);
        // true only means the attempt was started; pairing and connecting finish asynchronously.
        return true;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean isBluetoothEnabled() {
        // getDefaultAdapter returns null on a device without Bluetooth, hence the null check.
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void stopReadThread() {
        if (readThread != null) {
            readThread.cancel();
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // Only built for an open link, since it reads the device name; null otherwise.
        if (isConnected()) {
            DeviceInfo dev = new DeviceInfo();
            dev.setAddress(address);
            dev.setDid(device.getName());
            dev.setTransType(TransType.TRANS_CLASSIC);
            return dev;
        }
        return null;
    }

    @Override
    public boolean retryPair() {
        disconnect();
        // Trace: the first three calls raise retryCount to 1, 2 and 3 and pair again; the fourth
        // resets it to 0 and posts message 1 with the address to the result handler instead.
        if (retryCount < 3) {
            if (contextRef == null) {
                return false;
            }
            ++retryCount;
            PrintUtils.logInfo("重新配对： " + retryCount);
            pairDevice(address);
            return true;
        } else {
            retryCount = 0;
            PrintUtils.logInfo("已超过配对次数： " + retryCount);
            Message.obtain(getResultHandler(),
                    1, "设备绑定失败:"
                            + address).sendToTarget();
            return false;
        }
    }

    @Override
    public boolean disconnect() {
        // Cleared first so isConnected already reports false while the threads are being stopped.
        connected = false;
        if (connectThread != null)
            connectThread.cancel();
        if (printThread != null)
            printThread.cancel();
        if (readThread != null) {
            readThread.cancel();
        }
        // Closing the socket also unblocks any thread stuck in a blocking read or write on it.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void release() {
        // Threads are stopped first, and the receivers are unregistered while the context is still
        // reachable, before the reference is cleared.
        disconnect();
        if (contextRef != null) {
            unregisterPairReceiver();
            if (stateReceiverRegistered) {
                contextRef.get().unregisterReceiver(stateReceiver);
                stateReceiverRegistered = false;
            }
            contextRef.clear();
            contextRef = null;
        }
        pendingTasks.clear();
        connectThread = null;
        printThread = null;
        device = null;
        socket = null;
        resultHandler = null;
        callback = null;
        // Dropping the static instance lets the next getInstance build a fresh printer with new
        // receivers.
        instance = null;
    }

    public String getAddress() {
        return address;
    }
}
