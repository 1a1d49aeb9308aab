/*
 * Applies messages from the classic printer's worker threads on the given looper, writing straight
 * into BluetoothPrinter's fields and calling its callback.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.PrintResult;
import com.jolimark.printsdk.util.PrintUtils;

/**
 * 在主线程处理连接、打印和接收线程的消息:
 * 0 连接成功, 1 连接或配对失败 (obj 为说明), 2 打印线程因异常结束, 7 打印结果 (obj 为 PrintResult), 8 收到打印机数据 (obj 为 byte[]).
 */
class ResultHandler extends Handler {
    private final BluetoothPrinter printer;

    ResultHandler(BluetoothPrinter printer, Looper looper) {
        super(looper);
        this.printer = printer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Connection state is recorded before draining, since each queued task goes back
                // through sendData for the current address.
                printer.socket = printer.connectThread.getSocket();
                printer.connected = true;
                printer.retryCount = 0;
                // 连接前排队的任务现在发送
                PrintParameters pending;
                // Tasks are resent in queue order until the queue is empty.
                while ((pending = printer.pendingTasks.poll()) != null) {
                    printer.sendData(pending, printer.address);
                }
                break;
            case 1:
                PrintUtils.logInfo(String.valueOf(msg.obj));
                printer.connected = false;
                PrintParameters failed;
                // Every queued task gets -1 with the failure text; with no callback set, the tasks
                // are still removed, silently.
                while ((failed = printer.pendingTasks.poll()) != null) {
                    if (printer.callback != null) {
                        printer.callback.printResult(-1, failed.taskid, String.valueOf(msg.obj));
                    }
                }
                break;
            case 2:
                PrintUtils.logInfo("打印连接已断开");
                // A print thread that ends on an exception tears the connection down; queued tasks
                // are not reported here.
                printer.disconnect();
                break;
            case 7:
                PrintResult result = (PrintResult) msg.obj;
                if (printer.callback != null) {
                    printer.callback.printResult(result.state, result.taskId, result.msg);
                }
                break;
            case 8:
                if (printer.callback != null) {
                    // Data from the printer is passed on with enumType 0.
                    printer.callback.onReceiveData(0, (byte[]) msg.obj);
                }
                break;
            default:
                break;
        }
    }
}
