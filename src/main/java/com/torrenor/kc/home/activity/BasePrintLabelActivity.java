package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.torrenor.kc.R;
import com.torrenor.kc.common.popopwindow.PrintLoadingWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.print.BluetoothDeviceList;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.Utils;
import com.torrenor.kc.print.jolimark.ZalvobexLanya;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BasePrintLabelActivity extends BaseActivity {
    /**
     * Slot index into the DeviceConnFactoryManager array shared by every port operation here; it
     * changes only when a multi-device result arrives.
     */
    private int id = 0;// 端口位置
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_STATE_DISCONN = 0x007;// 断开连接状态
    private static final int PRINTER_COMMAND_ERROR = 0x008;// 使用打印机指令错误
    private static final int CONN_MOST_DEVICES = 0x11;
    private static final int REQUEST_CODE = 4;
    private ThreadPool threadPool;// 线程池
    // 检查权限
    private String[] permissions = new String[]{Manifest.permission.BLUETOOTH};
    /**
     * Permissions still missing, filled by checkPermission.
     */
    ArrayList<String> per = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first: it fills per, which requestPermission_v2 reads to decide whether to
        // ask at all.
        checkPermission();
        requestPermission();
        MyApplication application = (MyApplication) getApplication();
        printLoadingWindow = new PrintLoadingWindow(mActivity);

        // 打印机自动连接
        String p_address = SPUtils.getString(this, "address", "");
        dayinji_select = SPUtils.getInt(mActivity, "dayinji_select", 0);
        // can_zalvobex_print starts false, so this branch is taken only when it was set true before
        // onCreate reaches this line. In that mode the saved Bluetooth address is not reconnected;
        // any port in slot id is just closed.
        if (dayinji_select == 1 && can_zalvobex_print) {
            if (!TextUtils.isEmpty(p_address)) {
                closePort();
            }
            return;
        }
        if (!TextUtils.isEmpty(p_address)) {
            // The old port in slot id is closed before build() puts a new manager in that slot, so
            // two ports for the same slot are never both open.
            closePort();
            new DeviceConnFactoryManager.Build().setId(id).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(p_address).build();//调用物理地址
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // This reads id when the task runs on the pool, not when it was queued, so it
                    // opens whichever slot id names at that moment.
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //  广播监听打印机连接与断开的状态
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction("JOLIMARK_CONNECT_STATUS");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onStart.
        unregisterReceiver(receiver);
    }

    private boolean connState = false;// 蓝牙是否连接

    protected int dayinji_select = 0;// 选择的打印机
    protected boolean can_zalvobex_print = false;// 是否可以打印映美打印机

    // 打印消息回馈处理Handler
    public Handler mPrintHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://显示
                    // Message 1 must carry the text for the format string in msg.obj.
                    setPrintHint(String.format(mActivity.getResources().getString(R.string.str_print_ing2), msg.obj));
                    break;
                case 2://隐藏
                    dismissPrintHint();
                    break;
                // Messages 3 to 6 only update the connection flag; 3 also hides the hint and asks
                // for Bluetooth.
                case 3:
                    dismissPrintHint();
                    ToastUtils.showCenterToast(mActivity, "请连接蓝牙！");
                    setConnState(false, getString(R.string.str_conn_state_disconnect));
                    break;
                case 4:
                    setConnState(false, getString(R.string.str_conn_state_disconnect));
                    break;
                case 5:
                    setConnState(false, getString(R.string.str_conn_state_connecting));
                    break;
                case 6:
                    setConnState(true, getString(R.string.str_conn_state_connected));
                    break;
                case 7:
                    dismissPrintHint();
                    break;
                default:
                    break;
            }
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.e("action  " + action);
            switch (action) {
                case "com.android.example.USB_PERMISSION":
                    synchronized (this) {
                        UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // The device is connected only when permission was granted and the device
                        // extra is present.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                System.out.println("permission ok for device " + usbDevice);
                                usbConn(usbDevice);
                            }
                        } else {
                            System.out.println("permission denied for device " + usbDevice);
                        }
                    }
                    break;


                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
                    break;
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:// 断开连接
                            // A disconnect only counts when it comes from the slot this screen
                            // uses. The other states apply whatever the id is, and a missing state
                            // (-1) changes nothing.
                            if (id == deviceId) {
                                setConnState(false, getString(R.string.str_conn_state_disconnect));
                            }
                            break;
                        case 288:// 连接中
                            setConnState(false, getString(R.string.str_conn_state_connecting));
                            break;
                        case 576:// 未连接
                            setConnState(false, getString(R.string.str_conn_state_disconnect));
                            break;
                        case 1152:// 已连接
                            setConnState(true, getString(R.string.str_conn_state_connected));
                            break;
                    }
                    break;
                case "JOLIMARK_CONNECT_STATUS":
                    int connect_status = intent.getIntExtra("CONNECT_STATUS", -1);
                    LogUtil.e("connect_status " + connect_status);
                    // Code 6 only hides the hint and warns, without touching the state; a missing
                    // or unknown status is ignored.
                    switch (connect_status) {
                        case 1:
                            setConnState(false, getString(R.string.str_conn_state_disconnect));
                            break;
                        case 2:
                            setConnState(false, getString(R.string.str_conn_state_connecting));
                            break;
                        case 3:
                            connState = true;
                            setConnState(true, getString(R.string.str_conn_state_connected));
                            break;
                        case 4:
                            setConnState(true, getString(R.string.str_conn_state_connected));
                            break;
                        case 5:
                            setConnState(false, getString(R.string.str_conn_state_disconnect));
                            break;
                        case 6://请先连接打印机
                            dismissPrintHint();
                            ToastUtils.showCenterToast(mActivity, "请先连接打印机");
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. data is read without a null check, so each branch
        // needs an intent with the expected extras.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:// 连接映美打印机
                    String address = data.getStringExtra("address");
                    // The connecting state is shown before the connect call.
                    mPrintHandler.obtainMessage(5).sendToTarget();
                    new ZalvobexLanya().connect(mActivity, address);
                    break;
                case BasePrintLabelActivity.CONN_MOST_DEVICES:// 连接多个设备
                    id = data.getIntExtra("id", -1);
                    // The id from the device list selects the slot that every later open, close,
                    // send and state check uses; a slot left empty or with no connection shows as
                    // disconnected.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        setConnState(true, getString(R.string.str_conn_state_connected));
                    } else {
                        setConnState(false, getString(R.string.str_conn_state_disconnect));
                    }
                    break;
                // This is the same reconnect as the automatic one in onCreate, using the address
                // picked in the list.
                case 1:
                    closePort();
                    String address2 = data.getStringExtra("address");
                    new DeviceConnFactoryManager.Build().setId(id).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                            .setMacAddress(address2).build();//调用物理地址
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    public String getErrorMessage(int code) {
        String ermsg;
        // Several codes share one message. Any code not listed, like 65534, falls back to
        // er_unknown.
        switch (code) {
            case 1:
                ermsg = getString(R.string.er_connect);
                break;
            case 2:
                ermsg = getString(R.string.er_printer_type);
                break;
            case 1031:
            case 1032:
            case 1033:
                ermsg = getString(R.string.er_send_data);
                break;
            case 1281:
                ermsg = getString(R.string.er_no_response);
                break;
            case 1283:
            case 1284:
            case 1285:
                ermsg = getString(R.string.er_no_response);
                break;
            case 1793:
                ermsg = getString(R.string.er_connect);
                break;
            case 1794:
            case 1795:
                ermsg = getString(R.string.er_clean_cache);
                break;
            case 1796:
                ermsg = getString(R.string.er_get_status);
                break;
            case 1797:
                ermsg = getString(R.string.er_unfinished_task);
                break;
            case 2049:
                ermsg = getString(R.string.er_printing);
                break;
            case 16449:
                ermsg = getString(R.string.er_send_data);
                break;
            case 16465:
            case 16466:
            case 16467:
            case 16468:
                ermsg = getString(R.string.er_send_data);
                break;
            case 16497:
                ermsg = getString(R.string.er_send_data);
                break;
            case 20513:
            case 20514:
            case 20515:
                ermsg = getString(R.string.er_no_response);
                break;
            case 20529:
            case 20545:
                ermsg = getString(R.string.er_no_response);
                break;
            case 24577:
                ermsg = getString(R.string.er_no_select);
                break;
            case 24578:
                ermsg = getString(R.string.er_money_box);
                break;
            case 24579:
                ermsg = getString(R.string.er_cover);
                break;
            case 24580:
                ermsg = getString(R.string.er_paper);
                break;
            case 24581:
                ermsg = getString(R.string.er_knife);
                break;
            case 24582:
                ermsg = getString(R.string.er_over_heat);
                break;
            case 28737:
                ermsg = getString(R.string.er_get_status);
                break;
            case 65534:
                ermsg = getString(R.string.er_unknown);
                break;
            default:
                ermsg = getString(R.string.er_unknown);
                break;
        }
        return ermsg;
    }

    // 收集尚未授予的蓝牙相关权限
    private void checkPermission() {
        List<String> list = new ArrayList<>();
        // From Android 12 the scan, advertise and connect permissions are granted at runtime.
        // Earlier versions need location permissions to scan for Bluetooth devices.
        if (Build.VERSION.SDK_INT >= 31) {// Android 12 及以上
            list.add("android.permission.BLUETOOTH_SCAN");
            list.add("android.permission.BLUETOOTH_ADVERTISE");
            list.add("android.permission.BLUETOOTH_CONNECT");
        } else {
            list.add("android.permission.BLUETOOTH");
            list.add("android.permission.ACCESS_FINE_LOCATION");
            list.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        for (String permission : list) {
            // Zero is PackageManager.PERMISSION_GRANTED, so only permissions not yet granted are
            // collected. per is appended to and not cleared, so it is filled once, from onCreate.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                per.add(permission);
            }
        }
    }

    protected void requestPermission_v2() {
        // With nothing missing, the granted path runs directly without showing the request.
        if (per.size() > 0) {
            String[] perss = new String[per.size()];
            // The window opened here is closed in both the granted and the denied callback.
            CommonUtil.quanxian_open(mActivity, 3);

            MPermissionUtils.requestPermissionsResult(this, REQUEST_CODE, per.toArray(perss), new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    CommonUtil.quanxian_close();
                    requestPermission_v2ok();
                }

                @Override
                public void onPermissionDenied() {
                    CommonUtil.quanxian_close();
                    ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                }
            });
        } else {
            requestPermission_v2ok();
        }
    }

    public void btnBluetoothConn(View view) {
        if (dayinji_select == 1 && can_zalvobex_print) {
            // The request code decides which branch of onActivityResult makes the connection: 1001
            // for the Zalvobex path, 1 for the factory-managed Bluetooth port.
            startActivityForResult(new Intent(this, BluetoothDeviceList.class), 1001);
        } else {
            startActivityForResult(new Intent(this, BluetoothDeviceList.class), 1);
        }
    }

    private void usbConn(UsbDevice usbDevice) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        // Unlike the Bluetooth and Wi-Fi paths, the port is opened on the calling thread, here the
        // receiver's.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    private void closePort() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            // Clearing mPort makes a second call do nothing.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    public void btnDisConn(View view) {
        // When connected, the close goes through mHandler so it runs on the handler's thread.
        // Otherwise the user is told no printer is connected.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            return;
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }


    public void setConnState(boolean b, String string) {
        this.connState = b;
    }

    public Boolean getConnStateStatus() {
        // This reflects the last value passed to setConnState or set by the Jolimark receiver.
        return connState;
    }


    PrintLoadingWindow printLoadingWindow;

    public void openPrintHint(View v) {
        if (printLoadingWindow != null) {
            printLoadingWindow.openWindow(v);
        }
    }

    public void setPrintHint(String str_value) {
        if (printLoadingWindow != null) {
            printLoadingWindow.setPrintHint(str_value);
        }
    }

    public void dismissPrintHint() {
        if (printLoadingWindow != null) {
            printLoadingWindow.dismiss();
        }
    }

    private byte[] tscmode = {0x1f, 0x1b, 0x1f, (byte) 0xfc, 0x01, 0x02, 0x03, 0x33};
    private byte[] cpclmode = {0x1f, 0x1b, 0x1f, (byte) 0xfc, 0x01, 0x02, 0x03, 0x44};
    private byte[] escmode = {0x1f, 0x1b, 0x1f, (byte) 0xfc, 0x01, 0x02, 0x03, 0x55};
    private byte[] selftest = {0x1f, 0x1b, 0x1f, (byte) 0x93, 0x10, 0x11, 0x12, 0x15, 0x16, 0x17, 0x10, 0x00};

    public void sendLabelModel() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // sendDataImmediately takes a Vector<Byte>, so the array is copied byte by byte. With
            // no connected printer nothing is sent and a toast is shown instead.
            Vector<Byte> data = new Vector<>(tscmode.length);
            for (int i = 0; i < tscmode.length; i++) {
                data.add(tscmode[i]);
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
        } else {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
        }
    }


    // 打印机处理
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    Utils.toast(mActivity, getString(R.string.str_choice_printer_command));
                    break;

                case CONN_PRINTER:
                    Utils.toast(mActivity, getString(R.string.str_cann_printer));
                    break;

                // 断开连接
                case CONN_STATE_DISCONN:
                    // Only a connected slot is closed and reported; a repeated or stale disconnect
                    // message is ignored.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Utils.toast(mActivity, getString(R.string.str_disconnect_success));
                    }
                    break;

                // 按消息中的 IP 和端口连接 Wi-Fi 打印机
                case 9:
                    // The bundle must hold "Ip" and "Port". A missing or non-numeric port makes
                    // Integer.parseInt throw before any connection is built.
                    String escAddress = msg.getData().getString("Ip");
                    String escPort = msg.getData().getString("Port");

                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            .setIp(escAddress)
                            .setId(id)
                            .setPort(Integer.parseInt(escPort))
                            .build();
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;

                // 其他消息：连接默认的 Wi-Fi 打印机
                default:
                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                            .setIp("192.168.2.227")
                            .setId(id)
                            .setPort(9100)
                            .build();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
            }
        }
    };
}
