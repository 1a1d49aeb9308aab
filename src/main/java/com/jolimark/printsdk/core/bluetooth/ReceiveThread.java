/*
 * Loops on blocking reads of the socket and stops on end of stream, on an IOException or when the
 * finished flag is set.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 读取打印机回传的数据, 每次读到的字节以消息 8 交给 Handler; 连接断开或 cancel 后结束
 */
class ReceiveThread extends Thread {
    private final BluetoothSocket socket;
    private final Handler handler;
    /**
     * It is volatile so the loop sees a cancel made from another thread; it is also set when run
     * ends, so it shows the thread is done.
     */
    volatile boolean finished;

    ReceiveThread(BluetoothSocket socket, Handler handler) {
        this.socket = socket;
        this.handler = handler;
    }

    void cancel() {
        finished = true;
        interrupt();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[256];
        try {
            InputStream in = socket.getInputStream();
            while (!finished) {
                int len = in.read(buffer);
                if (len < 0) {
                    break;
                }
                if (len > 0 && !finished) {
                    // A copy is sent because the next read reuses buffer; a chunk read after
                    // cancel is dropped.
                    Message.obtain(handler, 8, Arrays.copyOf(buffer, len)).sendToTarget();
                }
            }
        } catch (IOException e) {
            // 连接已关闭
        }
        finished = true;
    }
}
