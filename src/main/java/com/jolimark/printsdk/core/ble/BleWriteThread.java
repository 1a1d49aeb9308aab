/*
 * Runs a single worker thread that owns one GATT connection and carries out queued PrintJob
 * requests in order. Type 0 jobs are turned into bytes by ptype and version, then written in
 * packets to a characteristic. Type 1 jobs switch notifications on or off. enqueue adds a job and
 * wakes the thread, and run repeats processQueue until shutdown. processQueue drains the queue,
 * posts each print result to the handler, then waits on the lock. The cached service and
 * characteristic and packetSize are shared by every job on this thread.
 */
package com.jolimark.printsdk.core.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.jolimark.imgconvert.cmd.TJmCmdDot24;
import com.jolimark.imgconvert.cmd.TJmCmdDot9;
import com.jolimark.imgconvert.cmd.TJmCmdThermal;
import com.jolimark.printsdk.bean.PrintParameters;
import com.jolimark.printsdk.bean.PrintResult;
import com.jolimark.printsdk.bean.table.TableManage;
import com.jolimark.printsdk.core.bluetooth.PrintDataEncoder;
import com.jolimark.printsdk.util.PrintUtils;
import com.jolimark.printsdk.util.TableRenderer;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BleWriteThread extends Thread {

	/**
	 * A concurrent queue is used because enqueue runs on caller threads while the worker thread
	 * polls.
	 */
	private ConcurrentLinkedQueue<PrintJob> taskQueue;
	private BluetoothGatt gatt;
	private boolean running = false;
	private Handler handler;
	/**
	 * Monitor for the wait and notify pairing between waitForJob and wakeUp.
	 */
	private final Object lock;

	private boolean stopped = false;
	/**
	 * Cached by sendToCharacteristic after the first lookup and reused while the requested UUIDs
	 * still match.
	 */
	private BluetoothGattCharacteristic writeCharacteristic = null;
	private BluetoothGattService service = null;
	/**
	 * Bytes per write; 20 is both the default and the lower bound kept by setPacketSize.
	 */
	private int packetSize = 20;

	public BleWriteThread(BluetoothGatt gatt, Handler handler) {
		this.taskQueue = new ConcurrentLinkedQueue<PrintJob>();
		this.gatt = gatt;
		this.handler = handler;
		lock = new Object();
		// The thread starts inside the constructor, so it may already be waiting before the first
		// enqueue.
		start();
	}


	/**
	 * 查找服务列表
	 *
	 * @param gatt 连接成功后得到的gatt
	 * @param addr 设备地址
	 * @return 服务列表，地址不符时为null
	 */
	private List<BluetoothGattService> findServices(BluetoothGatt gatt, String addr) {
		List<BluetoothGattService> services = null;
		// Returns null when gatt is null or connected to a different address, and the caller
		// treats that as failure.
		if (gatt != null &&
				gatt.getDevice().getAddress().equals(addr))
			services = gatt.getServices();
		return services;
	}


	/**
	 * 设置通知
	 *
	 * @param gatt           连接成功后得到的gatt
	 * @param characteristic 特征
	 * @param enable  启用状态
	 */
	private boolean applyNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable) {
		int time = 0;
		// Up to 6 attempts with sleeps of 10, 20, 30, 40 and 50 ms, about 150 ms in all, before
		// returning false. Interrupts are only printed.
		while (!gatt.setCharacteristicNotification(characteristic, enable)) {
			if (time < 5) {
				time++;
				try {
					Thread.sleep(time * 10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				PrintUtils.debug("setNotification: " + time);
			} else {
				return false;
			}
		}
		return true;
	}

	private synchronized boolean writeWithRetry(BluetoothGattCharacteristic characteristic) {
		int time = 0;
		if (gatt == null) {
			return false;
		}
		// A false return means the stack did not accept the write, for instance while another
		// operation is pending. The sleep grows as time squared times 10 ms, 10, 40, 90 … 9000 ms.
		// There are 31 attempts, about 94.5 s of sleeping in all, before giving up.
		while (!gatt.writeCharacteristic(characteristic)) {
			if (time < 30) {
				time++;
				try {
					Thread.sleep(time * time * 10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				PrintUtils.debug("重新发送: " + time);
			} else {
				return false;
			}
		}
		return true;
	}


	private boolean sendPackets(byte[] buffer, int copies, int ptype) {
		// High priority speeds up the transfer and is set back to balanced on both the failure and
		// the success exit.
		gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
		List<byte[]> packet = PrintUtils.split(buffer, packetSize);
		boolean res = false;
		int count = 0;
		// Each copy resends the whole packet list. With copies of 0 or less nothing is sent, and
		// false is returned because res starts false.
		for (int cc = 0; cc < copies; cc++) {
			for (byte[] buf : packet) {
				count++;
				writeCharacteristic.setValue(buf);
				// Without response, a true result means Android accepted the write, not that the
				// printer confirmed it.
				writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
				res = writeWithRetry(writeCharacteristic);
				PrintUtils.debug("send 第" + count + "包：" + buf.length + "  " + res);
				if (!res) {
					gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
					return res;
				}

                try {
					// A 2 ms pause between packets paces the link.
					Thread.sleep(2);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
	
			}
			PrintUtils.info("BLE>>>>第" + (cc + 1) + "份发送完成");
		}
		gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);
		return res;
	}

	private boolean printJob(PrintJob printJob) {
		boolean res = true;

		// Type 0 prints and type 1 sets notifications. Any other type does nothing and returns
		// true, because res starts true.
		if (printJob.type == 0) {
			PrintParameters parameters = printJob.parameters;
			if (parameters.data == null) {
                PrintUtils.info("BLE: data为空");
                return false;
            } else if (parameters.ptype == 0) {
                if (parameters.data instanceof byte[]) {
                    byte[] data = (byte[]) parameters.data;
                    // Version 0 only packs, version 1 packs then applies encodeV1, and version 2
                    // or higher sends the bytes unchanged.
                    if (parameters.version <= 1) {
                        data = PrintDataEncoder.pack(PrintDataEncoder.TYPE_RAW, data);
                        if (parameters.version == 1) {
                            data = PrintDataEncoder.encodeV1(data);
                        }
                    }

                    res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, data, parameters.copies, parameters.printType);
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }

            } else if (parameters.ptype == 1) {
                if (parameters.data instanceof String) {
                    String text = (String) parameters.data;
					byte[] data;
					if (parameters.version <= 1) {
						data = PrintDataEncoder.packText(PrintDataEncoder.TYPE_TEXT, text);
						if (parameters.version == 1) {
							data = PrintDataEncoder.encodeV1(data);
						}
					} else {
						// From version 2 on, text goes through encodeText with no pack wrapper.
						data = PrintDataEncoder.encodeText(text);
					}

                    res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, data, parameters.copies, parameters.printType);
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }

            } else if (parameters.ptype == 2) {
                if (parameters.data instanceof String) {
                    String text = (String) parameters.data;
					byte[] data;
					if (parameters.version <= 1) {
						data = PrintDataEncoder.packText(PrintDataEncoder.TYPE_RICH_TEXT, text);
						if (parameters.version == 1) {
							data = PrintDataEncoder.encodeV1(data);
						}
					} else {
						data = PrintDataEncoder.encodeText(text);
					}
                    res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, data, parameters.copies, parameters.printType);
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }

            } else if (parameters.ptype == 3) {
                if (parameters.data instanceof TableManage) {
                    // Each rendered page gets a page-length command before it and a page-end
                    // command after it. It is then wrapped by version and sent on its own with the
                    // full copy count. The first failed page ends the job.
                    for (byte[] page : TableRenderer.render((TableManage) parameters.data, parameters.paper_width, parameters.paper_height)) {
						byte[] buf = PrintUtils.concat(PrintDataEncoder.pageLengthCommand(parameters.paper_height), page);
						buf = PrintUtils.append(buf, PrintDataEncoder.pageEndCommand());
						if (parameters.version <= 1) {
							buf = PrintDataEncoder.pack(PrintDataEncoder.TYPE_RAW, buf);
							if (parameters.version == 1) {
								buf = PrintDataEncoder.encodeV1(buf);
							}
						}

                        res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, buf, parameters.copies, parameters.printType);
						if (!res) {
                            PrintUtils.info("BLE: 发送失败");
                            return false;
						}
                    }
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }

            } else if (parameters.ptype == 4) {
                if (parameters.data instanceof Bitmap) {
                    Bitmap bitmap = PrintUtils.prepareBitmap((Bitmap) parameters.data);
					byte[] buf;
					// The converter follows printType: dot9, dot24, and thermal for any other
					// value.
					if(parameters.printType == PrintParameters.PT_DOT9) {
					    buf = new TJmCmdDot9().convertImage(bitmap);
					} else if(parameters.printType == PrintParameters.PT_DOT24) {
                        buf = new TJmCmdDot24().convertImage(bitmap);
                    } else {
						buf = new TJmCmdThermal().convertImage(bitmap);
					}
					// Page framing is added only when a positive paper height is given.
					if (parameters.paper_height > 0.0) {
						buf = PrintUtils.concat(PrintDataEncoder.pageLengthCommand(parameters.paper_height), buf);
						buf = PrintUtils.append(buf, PrintDataEncoder.pageEndCommand());
					}
					if (parameters.version <= 1) {
						buf = PrintDataEncoder.pack(PrintDataEncoder.TYPE_RAW, buf);
						if (parameters.version == 1) {
							buf = PrintDataEncoder.encodeV1(buf);
						}
					}

                    res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, buf, parameters.copies, parameters.printType);
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }

            } else if (parameters.ptype == 5) {
                if (parameters.data instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) parameters.data;
                    byte[] buf;
					// Unlike ptype 4, versions 0 and 1 hand the bitmap straight to packImage.
					// Versions 2 and up convert it with the printer converter, as ptype 4 does,
					// but skip the pack wrapper.
					if (parameters.version <= 1) {
						buf = PrintDataEncoder.packImage(PrintDataEncoder.TYPE_IMAGE, bitmap);
						if (parameters.version == 1) {
							buf = PrintDataEncoder.encodeV1(buf);
						}
					} else {
						bitmap = PrintUtils.prepareBitmap(bitmap);
						if(parameters.printType == PrintParameters.PT_DOT9) {
							buf = new TJmCmdDot9().convertImage(bitmap);
						} else if(parameters.printType == PrintParameters.PT_DOT24) {
						    buf = new TJmCmdDot24().convertImage(bitmap);
                        } else {
							buf = new TJmCmdThermal().convertImage(bitmap);
						}
						if (parameters.paper_height > 0.0) {
							buf = PrintUtils.concat(PrintDataEncoder.pageLengthCommand(parameters.paper_height), buf);
							buf = PrintUtils.append(buf, PrintDataEncoder.pageEndCommand());
						}
                    }

                    res = sendToCharacteristic(printJob.serviceUuid, printJob.characteristicUuid, printJob.address, buf, parameters.copies, parameters.printType);
                } else {
                    res = false;
                    PrintUtils.info("BLE: data数据类型错误");
                }
			} else {
                res = false;
                PrintUtils.info("BLE: 不支持的打印类型");
            }
		} else if (printJob.type == 1) {

			// Notification results are returned but not posted, since processQueue reports only
			// type 0 jobs.
			res = setNotification(printJob.serviceUuid, printJob.characteristicUuid, printJob.enable);
		}
		return res;
	}

	private void waitForJob() {
		synchronized (lock) {
			try {
				// The empty and stopped check runs while holding the lock, and wakeUp notifies
				// under the same lock. So a job offered before the check is seen, and one offered
				// after it triggers the notify. An interrupt just ends the wait.
				if (taskQueue.isEmpty() && !stopped)
					lock.wait();
			} catch (InterruptedException e) {
			}
		}
	}

	private void processQueue() {
        PrintJob job;
		// Drains every queued job in order before waiting.
		while ((job = taskQueue.poll()) != null) {
			boolean res = printJob(job);
            PrintParameters parameters = job.parameters;
			PrintResult result = new PrintResult();
			result.taskId = parameters.taskid;
            if (job.type == 0) {
                if (res) {
                    result.state = 0;
                    result.msg = "打印成功";
                } else {
                    result.state = -1;
                    result.msg = "打印失败";
                }
                // Posted with what = 7. State 0 with a success message, or -1 with a failure
                // message.
                Message.obtain(handler, 7, result).sendToTarget();
            }
			try {
				// 200 ms gap between consecutive jobs.
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		running = false;
		// Blocks until enqueue or shutdown wakes the thread, after which run calls processQueue
		// again.
		if (!stopped)
			waitForJob();           //对stop的处理
	}

	/**
	 * 唤醒线程
	 */
	public void wakeUp() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	public void setPacketSize(int size) {
		// Sizes below 20 are raised to 20: 10 becomes 20, while 182 stays 182.
		this.packetSize = size < 20 ? 20 : size;
	}

	public boolean enqueue(PrintJob request) {
		// offer on this unbounded queue returns true for any non-null job.
		boolean res = taskQueue.offer(request);
		if (!running) {
			wakeUp();
		}
		return res;
	}

	/**
	 * 发送打印数据
	 *
	 * @param srvUUID  服务UUID
	 * @param chUUID   特征UUID
	 * @param addr     设备地址
	 * @param buffer   待发送buffer
	 * @param copies   份数
	 * @param ptype   打印机类型
	 * @return 是否成功
	 */
	public boolean sendToCharacteristic(String srvUUID,
                                        String chUUID, String addr, byte[] buffer, int copies, int ptype) {
		PrintUtils.info("total size " + buffer.length);
		// UUIDs are compared as UUID.toString() output, which is lowercase hex, so callers must
		// pass that form.
		if (service != null && service.getUuid().toString().equals(srvUUID) && writeCharacteristic != null
				&& writeCharacteristic.getUuid().toString().equals(chUUID)) {
			return sendPackets(buffer, copies, ptype);
		}
		List<BluetoothGattService> serviceList = findServices(gatt, addr);
		if (serviceList == null)
			return false;

		for (BluetoothGattService ser : serviceList) {
			// The service is cached even if no characteristic matches, and the next call searches
			// again because the cached characteristic's UUID will not match.
			if (ser.getUuid().toString().equals(srvUUID)) {
				service = ser;
				List<BluetoothGattCharacteristic> chList = ser.getCharacteristics();
				for (BluetoothGattCharacteristic ch : chList) {
					if (ch.getUuid().toString().equals(chUUID)) {
						writeCharacteristic = ch;
						return sendPackets(buffer, copies, ptype);
					}
				}
			}
		}
		return false;
	}

	/**
	 * 设置通知
	 *
	 * @param srvUUID 服务UUID
	 * @param chUUID  特征UUID
	 * @param enable  打开或关闭
	 * @return 是否成功
	 */
	public boolean setNotification(String srvUUID,
                                   String chUUID, boolean enable) {
		boolean setOK = false;
		if (gatt != null) {
			// Searches the services on every call, with no address check and no caching.
			List<BluetoothGattService> serviceList = gatt.getServices();
			for (BluetoothGattService ser : serviceList) {
				if (ser.getUuid().toString().equals(srvUUID)) {
					List<BluetoothGattCharacteristic> chList = ser.getCharacteristics();
					for (BluetoothGattCharacteristic ch : chList) {
						if (ch.getUuid().toString().equals(chUUID)) {
							setOK = applyNotification(gatt, ch, enable);
							PrintUtils.debug("setNotification:" + setOK);
							return setOK;
						}
					}
				}
			}
		}
		return setOK;
	}

	public boolean isStopped() {
		return stopped;
	}

	/**
	 * 干掉线程
	 */
	public void shutdown() {
		// Pending jobs are dropped and the waiting thread is woken, so run exits. A job already
		// running is allowed to finish.
		taskQueue.clear();
		stopped = true;
		wakeUp();
	}

	@Override
	public void run() {
		// processQueue blocks in waitForJob between batches, so this loop does not spin while the
		// queue is empty.
		while (!stopped) {
			processQueue();
		}
	}
}
