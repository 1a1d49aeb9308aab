/*
 * Keeps one RFCOMM socket and its output stream in static fields, so every instance drives the
 * same link. connect queues open on ThreadPool; open, print and disconnect all hold the
 * JolimarkLanya.class lock, so a print cannot overlap a connect or close. Each state change is
 * broadcast through the application Context stored by connect or two_connect; before either has
 * run, statuses are dropped. A non-null output stream is the only sign of a usable link.
 */
package com.torrenor.kc.print.jolimark;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 映美蓝牙打印机: 一条蓝牙连接为所有界面共用.
 * 状态通过广播 JOLIMARK_CONNECT_STATUS 通知 (CONNECT_STATUS: 1 已断开, 2 连接中, 3 连接成功, 4 已连接, 5 连接失败, 6 未连接打印机).
 */
public class JolimarkLanya {
    public static final String ACTION_CONNECT_STATUS = "JOLIMARK_CONNECT_STATUS";
    public static final String CONNECT_STATUS = "CONNECT_STATUS";
    /**
     * The standard Serial Port Profile UUID, used to open the RFCOMM channel to the printer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * socket is assigned before socket.connect, but out only after it returns, so out alone marks
     * a live link.
     */
    private static BluetoothSocket socket;
    private static OutputStream out;
    private static Context appContext;

    // 连接指定地址的打印机, 成功后记住地址
    public void connect(Activity activity, final String address) {
        // The application context is stored so the static field does not keep the activity alive
        // after it finishes.
        appContext = activity.getApplicationContext();
        // socket.connect blocks, so open runs on a pool thread; the caller returns at once and
        // learns the result only from the broadcasts 2 and then 3 or 5.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                open(address);
            }
        });
    }

    // 用记住的地址重新连接; 已连接时只通知状态
    public void two_connect(Activity activity) {
        appContext = activity.getApplicationContext();
        // Already linked: broadcast 4 and return, because reconnecting would first close the
        // working link.
        if (isConnected()) {
            sendStatus(4);
            return;
        }
        // The address saved by the last successful open; an empty value means no saved printer,
        // and then nothing happens and nothing is broadcast.
        String address = SPUtils.getString(activity, "address", "");
        if (!TextUtils.isEmpty(address)) {
            connect(activity, address);
        }
    }

    private static synchronized void open(String address) {
        // Any earlier link is closed first, so connecting to a second address replaces the first.
        close();
        sendStatus(2);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No Bluetooth hardware, or an address not in the uppercase colon-separated form that
        // checkBluetoothAddress requires, fails before any socket is made.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            sendStatus(5);
            return;
        }
        try {
            // Ongoing discovery slows an RFCOMM connect, so it is cancelled first.
            adapter.cancelDiscovery();
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            out = socket.getOutputStream();
            // Saved only after a successful connect, so two_connect retries the last printer that
            // worked.
            SPUtils.putString(appContext, "address", address);
            sendStatus(3);
        } catch (IOException | SecurityException e) {
            LogUtil.e("jolimark connect: " + e.getMessage());
            close();
            sendStatus(5);
        }
    }

    private static boolean isConnected() {
        return out != null;
    }

    // 发送打印数据; 未连接时通知 6
    public void print(byte[] data) {
        synchronized (JolimarkLanya.class) {
            // Without a link the data is dropped and status 6 is broadcast.
            if (!isConnected()) {
                sendStatus(6);
                return;
            }
            try {
                out.write(data);
                out.flush();
            } catch (IOException e) {
                LogUtil.e("jolimark print: " + e.getMessage());
                close();
                sendStatus(1);
            }
        }
    }

    public void disconnect() {
        synchronized (JolimarkLanya.class) {
            // Broadcasts 1 only when a link existed, so repeated calls stay silent.
            if (isConnected()) {
                close();
                sendStatus(1);
            }
        }
    }

    private static void close() {
        // out is cleared before the socket is closed; a close error is only logged, and socket is
        // nulled either way.
        out = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtil.e("jolimark close: " + e.getMessage());
            }
            socket = null;
        }
    }

    private static void sendStatus(int status) {
        if (appContext != null) {
            Intent intent = new Intent(ACTION_CONNECT_STATUS);
            intent.putExtra(CONNECT_STATUS, status);
            appContext.sendBroadcast(intent);
        }
    }
}
