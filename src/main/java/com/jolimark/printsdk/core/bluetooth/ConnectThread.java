/*
 * Opens an RFCOMM socket to the printer on its own thread and reports the outcome to the handler:
 * empty message 0 on success, or message 1 with the device address after three failed attempts.
 * The opened socket stays in this object and is read back through getSocket. A separate handshake,
 * queryPrinter with verifyPrinter, writes a random challenge, checks the CRC32 the printer echoes
 * and records its type and model. cancel sets volatile flags and interrupts the thread, which ends
 * the retry loop.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import com.jolimark.printsdk.util.PrintUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;

public class ConnectThread extends Thread {
    /**
     * Cleared only by cancel; checked after a successful connect so a cancelled attempt closes its
     * socket instead of reporting success.
     */
    private volatile boolean running = true; // 标记是否未被取消
    private int retryCount; // 当前重连次数
    private BluetoothDevice device;
    /**
     * Standard Serial Port Profile service UUID.
     */
    private static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    private BluetoothSocket socket;
    /**
     * Stays thermal until verifyPrinter sets another type.
     */
    private PrinterType printerType = PrinterType.PT_THERMAL;
    private String printerModel;
    private Handler handler;
    /**
     * Set by cancel and at the end of run; BluetoothPrinter reads it to decide whether a new
     * ConnectThread is needed.
     */
    public volatile boolean finished; // 标记连接处理是否结束

    public ConnectThread(BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
        finished = false;
        retryCount = 0;
    }

    /**
     * 写数据到链接中
     */
    private boolean writeBytes(byte[] bytes) {
        OutputStream o = null;
        try {
            o = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null stream here means getOutputStream threw; it is treated as a failed write.
        if (o == null) {
            return false;
        }
        try {
            o.write(bytes);
            o.flush();
        } catch (IOException e) {
            PrintUtils.logDebug("bt socket write fail");
            return false;
        }
        PrintUtils.logDebug("bt socket write " + bytes.length + " bytes");
        return true;
    }

    /**
     * 从链接中接收打印机返回的数据
     */
    private int readBytes(byte[] bytes) {
        InputStream i = null;
        try {
            i = socket.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (i == null) {
            return -1;
        }
        int n = 0;
        try {
            // available() is checked so the read never blocks, and 0 is returned when nothing has
            // arrived yet, which is why queryPrinter sleeps first. Only one read is made, so part
            // of a reply still in transit is not counted.
            if (i.available() > 0) {
                n = i.read(bytes);
            }
        } catch (IOException e) {
            PrintUtils.logDebug("bt socket read fail");
            return -1;
        }
        PrintUtils.logDebug("bt socket read " + n + " bytes");
        return n;
    }

    /**
     * 关闭socket
     */
    private void closeSocket() {
        PrintUtils.logDebug("closeSocket");
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建链接
     */
    private boolean connectSocket() {
        try {
            // SPP_UUID 为蓝牙默认的UUID
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString(SPP_UUID));
            // connect blocks until the link is up or throws; socket keeps the created socket even
            // on failure so run can close it.
            socket.connect();
            PrintUtils.logDebug("蓝牙连接成功");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            PrintUtils.logDebug("蓝牙连接异常");
            return false;
        }
    }

    /**
     * 查询打印机的类型
     */
    private boolean verifyPrinter() {
        int n = queryPrinter();
        // Mapping of the type: 0 is 24-dot, 1 is 9-dot, 2 is thermal, 4 or more is ink, and 3 or
        // any negative value fails. Example: n = 5 passes the first test and fails n < 4, so it is
        // taken as ink.
        if (n < 0 || n > 2) {
            if (n < 4) {
                PrintUtils.logDebug("printer verify : fail");
                return false;
            } else {
                PrintUtils.logDebug("printer type：ink");
                printerType = PrinterType.PT_INK;
                return true;
            }
        }
        if (n == 0) {
            PrintUtils.logDebug("printer type：24 dot");
            printerType = PrinterType.PT_DOT24;
        } else if (n == 1) {
            PrintUtils.logDebug("printer type：9 dot");
            printerType = PrinterType.PT_DOT9;
        } else {
            PrintUtils.logDebug("printer type：thermal");
            printerType = PrinterType.PT_THERMAL;
        }
        return true;
    }

    /**
     * 向打印机发送指令,获取打印机类型等信息
     */
    private int queryPrinter() {
        // Four random challenge bytes, each reduced to 0..255 by the modulo; the printer must echo
        // their CRC32 for the reply to be accepted.
        Random r = new Random();
        byte[] bytes = new byte[4];
        for (int i = 0; i <= 3; i++) {
            int v = Math.abs(r.nextInt(255));
            bytes[i] = (byte) (v * System.currentTimeMillis() % 256L);
        }
        byte[] cmd = {27, 29, 30, 4, 15, 4, bytes[0], bytes[1], bytes[2],
                bytes[3], 27, 29, 31};
        CRC32 crc32 = new CRC32();
        long crcVal = 0L;
        try {
            crc32.update(bytes);
            crcVal = crc32.getValue();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (!writeBytes(cmd))
            return -1;
        PrintUtils.logDebug("send : " + Arrays.toString(cmd));
        try {
            // Gives the printer time to answer, since readBytes does not wait for data.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        byte[] result = new byte[64];
        int count = readBytes(result);
        // Reply layout checked below: byte 0 is the type, byte 1 the length of the rest, bytes 2
        // to 5 the CRC32 low byte first, bytes 6 and 7 a big-endian client code, and bytes from 9
        // on the model text.
        if (count >= 2) {
            PrintUtils.logDebug("receive : " + Arrays.toString(result));
            byte type = result[0];
            // Example: 12 bytes received require result[1] == 10; a mismatch rejects the reply.
            if (count - 2 != result[1]) {
                PrintUtils.logDebug("receive len not right");
                return -1;
            }
            if (count >= 6) {
                // Bytes 0x78, 0x56, 0x34, 0x12 in result[2..5] assemble to 0x12345678 and are
                // compared with the CRC32 of the challenge; masking with 0xFF keeps negative bytes
                // from sign-extending.
                long crcPrinter = result[2] & 0xFFL;
                crcPrinter += (result[3] & 0xFFL) << 8;
                crcPrinter += (result[4] & 0xFFL) << 16;
                crcPrinter += (result[5] & 0xFFL) << 24;
                if (crcPrinter != crcVal) {
                    PrintUtils.logDebug("crc verify fail");
                    return -1;
                } else {
                    int clientCode = (result[6] & 0xFF) << 8 | (result[7] & 0xFF);
                    PrintUtils.logDebug("client code： " + clientCode);
                    // Model text starts at index 9; with count 12 it is the 3 bytes at 9..11,
                    // decoded with the platform default charset.
                    if (count > 9) {
                        byte[] tmp = new byte[count - 9];
                        for (int i = 0; i < tmp.length; i++)
                            tmp[i] = result[i + 9];
                        printerModel = new String(tmp);
                        PrintUtils.logDebug("printer model： " + printerModel);
                    }
                    // type is a signed byte, so values 128..255 come back negative and
                    // verifyPrinter treats them as failure.
                    return type;
                }
            } else {
                PrintUtils.logDebug("receive len not right");
                return -1;
            }
        }
        PrintUtils.logDebug("receive timeout");
        return -1;
    }

    public PrinterType getPrinterType() {
        return printerType;
    }

    public String getPrinterModel() {
        return printerModel;
    }

    public BluetoothSocket getSocket() {
        return socket;
    }

    /**
     * 取消链接
     */
    public void cancel() {
        // finished stops the retry loop, and interrupt cuts short its 2-second sleep.
        running = false;
        finished = true;
        interrupt();
    }

    @Override
    public void run() {
        boolean ok = false;
        // At most three connect attempts, 2 seconds apart, ending early once cancel sets finished.
        while (retryCount < 3 && !finished) {
            ok = connectSocket();
            // Cancelled while connect was blocking: the fresh socket is closed and nothing is
            // reported.
            if (ok && !running) {
                closeSocket();
                break;
            }
            if (ok) {
                // Message 0 reports success; the socket is left open for the caller to take
                // through getSocket.
                handler.sendEmptyMessage(0);
                break;
            }
            retryCount++;
            closeSocket();
            try {
                Thread.sleep(2 * 1000);// 连接失败，2秒后重试
            } catch (InterruptedException e) {
                // 是否继续由循环条件决定
            }
        }
        // Failure is reported only when the thread was not cancelled, so a deliberate disconnect
        // stays silent.
        if (running && !ok) {
            Message.obtain(handler, 1,
                    "设备连接失败: " + device.getAddress()).sendToTarget();
        }

        // Marks the run as over so startConnectThread will replace this thread.
        finished = true;
    }
}
