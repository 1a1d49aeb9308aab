/*
 * Sends queued print jobs over an open Bluetooth socket on one worker thread. enqueue adds a job
 * and wakes the thread; run repeatedly drains the queue and then parks on lock until more work
 * arrives; printJob turns each job into printer bytes by its ptype and version before sendBlocks
 * writes them out. Every job that does not end in an I/O error posts message 7 with a PrintResult
 * to the handler. A write error ends the thread and posts message 2, unless cancel came first,
 * which stops the thread quietly and drops queued jobs.
 */
package com.jolimark.printsdk.core.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.jolimark.imgconvert.cmd.TJmCmdDot24;
import com.jolimark.imgconvert.cmd.TJmCmdDot9;
import com.jolimark.imgconvert.cmd.TJmCmdThermal;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.PrintResult;
import com.jolimark.printsdk.bean.table.TableManage;
import com.jolimark.printsdk.core.device.PrintDataEncoder;
import com.jolimark.printsdk.util.PrintUtils;
import com.jolimark.printsdk.util.TableRenderer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PrintThread extends Thread {
    private Handler handler;
    private BluetoothSocket socket;
    /**
     * Filled by enqueue on the caller's thread and polled by the worker, hence a concurrent queue.
     */
    private ConcurrentLinkedQueue<PrintParameters> pendingJobs = new ConcurrentLinkedQueue<>();
    /**
     * True while drainJobs works through the queue; enqueue skips the wake-up while it is set
     * because the worker will poll the new job anyway.
     */
    private volatile boolean printing = false;//记录线程是否正在打印
    public volatile boolean stopped;//标记线程是否结束
    /**
     * Monitor for waiting and waking; printing is cleared and the queue rechecked while holding
     * it.
     */
    private final Object lock;
    /**
     * Tells a cancel (false, no message) apart from the thread ending on an error (true, message 2
     * sent).
     */
    public volatile boolean active = true;//为false时线程结束不再发送断开消息

    public PrintThread(BluetoothSocket socket, Handler handler) {
        this.handler = handler;
        this.socket = socket;
        pendingJobs.clear();
        stopped = false;
        lock = new Object();
    }

    /**
     * socket 写数据
     */
    private boolean writeBytes(byte[] bytes) throws IOException {
        OutputStream o = null;
        try {
            o = socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null stream is reported as an unsent block, whereas write errors propagate as
        // IOException and end the thread.
        if (o == null) {
            return false;
        }
        o.write(bytes);
        o.flush();
        PrintUtils.logDebug("bt socket write " + bytes.length + " bytes");
        return true;
    }

    /**
     * socket 打印数据
     */
    private boolean sendBlocks(byte[] data, int ptype, int copies)
            throws IOException {
        // Null data is sent as an empty array rather than failing.
        if (data == null) {
            data = new byte[0];
        }
        // printType 2 is sent in blocks of 512000 bytes and every other type in blocks of 102400.
        int blockSize = ptype == 2
                ? 512000
                : 102400;
        List<byte[]> blocks = PrintUtils.splitBytes(data, blockSize);
        // The whole body is resent once per copy, so copies = 3 writes every block three times;
        // copies of 0 or less sends nothing and still returns true.
        for (int i = 0; i < copies; ++i) {
            for (byte[] b : blocks) {
                if (!writeBytes(b)) {
                    return false;
                } else {
                    try {
                        // A 50 ms pause between blocks paces the stream to the printer.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            PrintUtils.logInfo("CLASSIC>>>>第" + (i + 1) + "份发送完成");
        }
        return true;
    }

    /**
     * 唤醒线程
     */
    private void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * 发送数据到打印机
     */
    private void printJob(PrintParameters param) throws IOException {
        PrintUtils.logDebug("蓝牙打印任务: " + param.toString());
        // Each path below ends by posting message 7 with this result, unless a write throws, in
        // which case no result is posted for the job.
        PrintResult result = new PrintResult();
        result.taskId = param.taskid;
        // A job without data fails at once, without setting printing or touching the socket.
        if (param.data == null) {
            result.state = -1;
            result.msg = "打印失败：data为空";
        } else {
            // Set here and cleared only once drainJobs finds the queue empty.
            printing = true;
            boolean success = false;
            if (param.ptype == 0) {
                byte[] body = null;
                if (param.data instanceof byte[]) {
                    body = (byte[]) param.data;
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }

                // Version 0 wraps the bytes in a typed envelope, version 1 also runs encode over
                // it, and version 2 or higher sends the bytes as given; negative versions behave
                // like 0.
                if (param.version <= 1) {
                    body = PrintDataEncoder.wrapBytes(
                            PrintDataEncoder.TYPE_BYTES, body);
                    if (param.version == 1) {
                        body = PrintDataEncoder.encode(body);
                    }
                }
                success = sendBlocks(body, param.printType, param.copies);
            } else if (param.ptype == 1) {
                String text;
                if (param.data instanceof String) {
                    text = (String) param.data;
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }

                byte[] body;
                // Differs from ptype 2 only in the envelope tag TYPE_TEXT; from version 2 on both
                // go through encodeText.
                if (param.version <= 1) {
                    body = PrintDataEncoder.wrapText(
                            PrintDataEncoder.TYPE_TEXT, text);
                    if (param.version == 1) {
                        body = PrintDataEncoder.encode(body);
                    }
                } else {
                    body = PrintDataEncoder.encodeText(text);
                }

                success = sendBlocks(body, param.printType, param.copies);
            } else if (param.ptype == 2) {
                String text;
                if (param.data instanceof String) {
                    text = (String) param.data;
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }

                byte[] body;
                if (param.version <= 1) {
                    body = PrintDataEncoder.wrapText(
                            PrintDataEncoder.TYPE_STRING, text);
                    if (param.version == 1) {
                        body = PrintDataEncoder.encode(body);
                    }
                } else {
                    body = PrintDataEncoder.encodeText(text);
                }

                success = sendBlocks(body, param.printType, param.copies);

            } else if (param.ptype == 3) {//发送格式化数据
                if (param.data instanceof TableManage) {
                    TableManage data = (TableManage) param.data;

                    // Each rendered page gets a paper-height command in front and an end command
                    // behind, the same version handling as ptype 0, and is sent on its own. The
                    // loop stops at the first page that fails; if the renderer returns no pages,
                    // success stays false and the job is reported as failed.
                    for (byte[] page : TableRenderer.render(data,
                            param.paper_width, param.paper_height)) {
                        byte[] body = PrintUtils.concat(
                                PrintDataEncoder.paperHeightCmd(param.paper_height), page);
                        body = PrintUtils.append(body, PrintDataEncoder.endCmd());
                        if (param.version <= 1) {
                            body = PrintDataEncoder.wrapBytes(
                                    PrintDataEncoder.TYPE_BYTES, body);
                            if (param.version == 1) {
                                body = PrintDataEncoder.encode(body);
                            }
                        }
                        success = sendBlocks(body, param.printType,
                                param.copies);
                        if (!success) {
                            PrintUtils.logInfo("CLASSIC: 发送失败");
                            break;
                        }
                    }
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }
            } else if (param.ptype == 4) {
                byte[] body;
                if (param.data instanceof Bitmap) {
                    Bitmap bmp = PrintUtils.prepareBitmap((Bitmap) param.data);
                    if (param.printType == PrintParameters.PT_DOT9) {
                        body = new TJmCmdDot9().convertImage(bmp);
                    } else if (param.printType == PrintParameters.PT_DOT24) {
                        body = new TJmCmdDot24().convertImage(PrintDataEncoder.toDot24Bitmap(bmp));
                    } else {
                        body = new TJmCmdThermal().convertImage(bmp);
                    }
                    // The paper-height framing is only added when a positive height is given.
                    if (param.paper_height > 0) {
                        body = PrintUtils.concat(
                                PrintDataEncoder.paperHeightCmd(param.paper_height), body);
                        body = PrintUtils.append(body, PrintDataEncoder.endCmd());
                    }

                    // Unlike ptype 5, the bitmap is converted to printer commands for every
                    // version; only the envelope and encoding depend on version.
                    if (param.version <= 1) {
                        body = PrintDataEncoder.wrapBytes(
                                PrintDataEncoder.TYPE_BYTES, body);
                        if (param.version == 1) {
                            body = PrintDataEncoder.encode(body);
                        }
                    }
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }
                success = sendBlocks(body, param.printType, param.copies);
            } else if (param.ptype == 5) {// 发送位图
                byte[] body;
                if (param.data instanceof Bitmap) {
                    // Versions 0 and 1 send the bitmap itself inside a TYPE_BITMAP envelope; from
                    // version 2 it is converted locally as in ptype 4, with no envelope.
                    if (param.version <= 1) {
                        body = PrintDataEncoder.wrapBitmap(
                                PrintDataEncoder.TYPE_BITMAP, (Bitmap) param.data);
                        if (param.version == 1) {
                            body = PrintDataEncoder.encode(body);
                        }
                    } else {
                        Bitmap data = PrintUtils.prepareBitmap((Bitmap) param.data);
                        if (param.printType == PrintParameters.PT_DOT9) {
                            body = new TJmCmdDot9().convertImage(data);
                        } else if (param.printType == PrintParameters.PT_DOT24) {
                            body = new TJmCmdDot24().convertImage(PrintDataEncoder.toDot24Bitmap(data));
                        } else {
                            body = new TJmCmdThermal().convertImage(data);
                        }
                        if (param.paper_height > 0) {
                            body = PrintUtils.concat(
                                    PrintDataEncoder.paperHeightCmd(param.paper_height), body);
                            body = PrintUtils.append(body, PrintDataEncoder.endCmd());
                        }
                    }
                } else {
                    PrintUtils.logInfo("CLASSIC: data数据类型错误");
                    result.state = -1;
                    result.msg = "打印失败";
                    Message.obtain(handler, 7, result)
                            .sendToTarget();
                    return;
                }
                success = sendBlocks(body, param.printType, param.copies);
            } else {
                // Unknown ptype values are rejected with a failure result.
                PrintUtils.logInfo("CLASSIC: 不支持的打印类型");
                result.state = -1;
                result.msg = "打印失败";
                Message.obtain(handler, 7, result)
                        .sendToTarget();
                return;
            }
            // success only tells whether every block was written, not whether the printer printed.
            if (success) {
                result.state = 0;
                result.msg = "打印成功";
            } else {
                result.state = -1;
                result.msg = "打印失败";
            }
        }
        Message.obtain(handler, 7, result)
                .sendToTarget();
    }

    /**
     * 线程等待
     */
    private void waitForJob() {
        // Blocks until notifyLock; an interrupt is swallowed and simply returns to run, which
        // drains the queue again.
        synchronized (lock) {
            try {
                PrintUtils.logDebug("pauseThread");
                lock.wait();
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Polls until the queue is empty, then, holding lock, clears printing and waits only if the
     * thread is not stopped and nothing was added meanwhile.
     */
    private void drainJobs() throws IOException {
        do {
            PrintParameters param = pendingJobs.poll();
            if (param == null) {
                break;
            }
            printJob(param);
        } while (true);
        // Rechecking under the lock avoids a lost wake-up: enqueue offers the job before reading
        // printing, so either it sees printing false and its notify waits for the lock, reaching
        // the worker in wait, or the worker sees the job here and does not wait.
        synchronized (lock) {
            printing = false;
            if (!stopped && pendingJobs.isEmpty())
                waitForJob();
        }
    }

    public void cancel() {
        // stopped blocks further enqueue calls and ends the run loop, active false suppresses
        // message 2, and the notify releases a worker parked in waitForJob; a job already being
        // written still runs to its end.
        stopped = true;
        active = false;
        pendingJobs.clear();
        notifyLock();
    }

    /**
     * 把打印任务添加到队列中
     */
    public void enqueue(PrintParameters task) {
        // Jobs offered after cancel are dropped silently.
        if (stopped) {
            return;
        }
        pendingJobs.offer(task);
        // 添加任务后,如果打印线程处于非工作状态,则唤醒线程,开始处理队列中的任务
        if (!printing) {
            notifyLock();
        }
    }

    @Override
    public void run() {
        // An exception from drainJobs, such as an IOException from a socket write, ends the loop
        // instead of retrying.
        while (!stopped) {
            try {
                drainJobs();
            } catch (Exception e) {
                e.printStackTrace();
                PrintUtils.logDebug("打印异常: " + e.getMessage());
                break;
            }
        }
        // Message 2 is sent only when the thread ended on its own, not after cancel.
        if (active) {
            handler.sendEmptyMessage(2);
        }
        stopped = true;
    }
}
