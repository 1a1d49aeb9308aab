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
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.bean.WmsJianDetailBean;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.print.PrinterCommand;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.DoubleUtil;
import java.math.BigDecimal;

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
        // can_jolimark_print starts false, so this branch is taken only when it was set true before
        // onCreate reaches this line. In that mode the saved Bluetooth address is not reconnected;
        // any port in slot id is just closed.
        if (dayinji_select == 1 && can_jolimark_print) {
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
    protected boolean can_jolimark_print = false;// 是否可以打印映美打印机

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
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:// 断开连接
                            // A disconnect only counts when it comes from the slot this screen
                            // uses. The other states apply whatever the id is, and a missing state
                            // (-1) changes nothing.
                            if (id == deviceId) {
                                setConnState(false, getString(R.string.str_conn_state_disconnect));
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING:// 连接中
                            setConnState(false, getString(R.string.str_conn_state_connecting));
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:// 未连接
                            setConnState(false, getString(R.string.str_conn_state_disconnect));
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:// 已连接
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
                    new JolimarkLanya().connect(mActivity, address);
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
        if (dayinji_select == 1 && can_jolimark_print) {
            // The request code decides which branch of onActivityResult makes the connection: 1001
            // for the Jolimark path, 1 for the factory-managed Bluetooth port.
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

    // Label-printing routines that build and send TSC label commands for several label sizes.
    /**
     * Renders str as centred text for addBitmap. wordCount is the text size in pixels and lineSize
     * is the bitmap height.
     */
    public Bitmap getNewBitMap(String str, int lineSize,int wordCount){
        // The bitmap is a fixed 200 px wide and lineSize tall, so text past that height is cut
        // off. For example, a 60 px bitmap at text size 20 holds about two lines, and a 28 px one
        // holds one.
        Bitmap newBitmap = Bitmap.createBitmap(200, lineSize, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(newBitmap);

        // 创建画笔
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // A new bitmap starts fully transparent, so it is filled white before the text is drawn.
        paint.setColor(getResources().getColor(R.color.white));

        // 白色背景
        canvas.drawRect(new RectF(0, 0, 200, lineSize), paint);

        final TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        // Anti-aliasing is off so glyph pixels are plain black or white, with no grey edges.
        textPaint.setAntiAlias(false);
        textPaint.setTextSize(wordCount);

        // 文字居中排版，宽度为图片宽度减去8
        StaticLayout layout = new StaticLayout(str, textPaint, newBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);

        float textX = 0;

        float textY = 0;

        // The origin stays at the top-left, so the first text line starts at y 0 of the bitmap.
        canvas.translate(textX, textY);
        layout.draw(canvas);

        return newBitmap;
    }

    /**
     * Prints labelNum copies of one 40 x 30 mm goods label. isAddCode 1 adds a barcode, 2 adds a
     * QR code, and any other value adds neither. Returns true when the command was sent or the tag
     * is blank, and false otherwise.
     */
    protected boolean sendLabel_40_30(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        // Joins spec and model with one space. For example, spec "500ml" and model "A1" give
        // "500ml A1", spec alone gives "500ml " with a trailing space, and model alone gives "A1".
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        // tagType 2 and 3 pick the sub tags. Any other value prints the main tag.
        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        // The selected tag must be non-null. A blank tag skips the label but returns true, so the
        // caller counts it as handled rather than as a printer failure.
        if(goods_tag.trim().equals("")){
            return true;
        }

        // Unless Goods_tag_ds is "1", the print fields on the bean are overwritten with defaults,
        // and the bean keeps these values after the call. With the defaults, the line under the
        // barcode repeats the tag text and the spec line is empty.
        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
        } else {
            // Both checks are needed, because connState alone does not show that slot id holds a
            // live connection.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
                return false;
            }
            // Only TSC mode takes these label commands. Any other command mode gets PRINTER_COMMAND_ERROR
            // instead.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                // TSC SIZE and GAP are in millimetres: a 40 x 30 mm label with a 2 mm gap.
                tsc.addSize(40, 30); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                // CLS empties the image buffer, so the setup commands come before it and every
                // drawing command after it.
                tsc.addCls();// 清除打印缓冲区

                // Style 0 puts a 70-dot barcode at y 125, and style 1 a 35-dot barcode at y 160.
                // Any other style adds no content, only the setup and print commands.
                if(print_style_type == 0){
                    tsc.addBitmap(10, 10, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_name_print(),60,20));
                    tsc.addBitmap(10, 80, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_model_print(),28,20));
                    tsc.addBitmap(10, 115, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_spec_print(),28,20));

                    if (isAddCode == 1) {
                        int init_x = 35;
                        // Type 0 derives the x position from the tag length. Type 1 uses the
                        // stored offset. Any other type keeps 35.
                        if(print_qianzhi_type == 0){
                            init_x = jisuan_code_x(goods_tag.length(),70,40);

                        }else if(print_qianzhi_type == 1){
                            if(!print_qianzhi_zhi.isEmpty()){
                                // The stored offset is parsed as a plain integer. A non-numeric
                                // value throws NumberFormatException and nothing is printed.
                                init_x = Integer.parseInt(print_qianzhi_zhi);
                                LogUtil.e(init_x + "   init_x");
                            }else{
                                init_x = 35;
                            }


                        }
                        if(TextUtils.isEmpty(bean.getGoods_tag_remarks_print())){
                            //TSC打印机 0 90表示旋转的角度
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.EAN13,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.CODE128,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                        }else{
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.EAN13,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 125, LabelCommand.BARCODETYPE.CODE128,70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                            // The remark sits at y 195, the barcode top 125 plus its height 70, so
                            // it starts right below the bars.
                            tsc.addBitmap(10, 195, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_tag_remarks_print(),28,20));
                        }
                    }else if(isAddCode == 2){
                        // QR code at (80, 115), error level L, cell width 6. No remark line is
                        // printed with it.
                        tsc.addQRCode(80,115, LabelCommand.EEC.LEVEL_L,6, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                    }
                }else if(print_style_type == 1){
                    tsc.addBitmap(10, 10, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_name_print(),60,20));
                    tsc.addBitmap(10, 80, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_model_print(),28,20));
                    tsc.addBitmap(10, 115, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_spec_print(),28,20));

                    if (isAddCode == 1) {
                        int init_x = 35;
                        if(print_qianzhi_type == 0){
                            // The last-but-one argument equals this style's barcode height, 35,
                            // just as style 0 passes 70.
                            init_x = jisuan_code_x(goods_tag.length(),35,40);

                        }else if(print_qianzhi_type == 1){
                            // An empty stored offset keeps the default of 35.
                            if(!print_qianzhi_zhi.isEmpty()){
                                init_x = Integer.parseInt(print_qianzhi_zhi);
                            }


                        }
                        if(TextUtils.isEmpty(bean.getGoods_tag_remarks_print())){
                            //TSC打印机 0 90表示旋转的角度
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.EAN13,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.CODE128,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }
                        }else{
                            if (goods_tag.length() == 13) {
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.EAN13,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }else{
                                tsc.add1DBarcode(init_x, 160, LabelCommand.BARCODETYPE.CODE128,35, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                            }

                            tsc.addBitmap(10, 190, LabelCommand.BITMAP_MODE.OVERWRITE,300 , getNewBitMap(bean.getGoods_tag_remarks_print(),28,20));
                        }
                    }else if(isAddCode == 2){
                        tsc.addQRCode(80,115, LabelCommand.EEC.LEVEL_L,6, LabelCommand.ROTATION.ROTATION_0,goods_tag);
                    }
                }



                // labelNum sets, one copy each.
                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                // The slot is read again just before sending. If it has been cleared since the
                // checks above, the built command is dropped and false is returned.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        // Reached only when connState is false, after the not-connected message has been posted.
        return false;
    }

    /**
     * Prints a 30 x 15 mm label with the name, a barcode and the remark line. isAddCode,
     * print_style_type and the offset preferences are not consulted here, so a barcode always
     * prints. Returns true when sent or when the tag is blank.
     */
    boolean sendLabel_30_15(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(30, 15); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_name_print(),240,2,30,24));

                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    tsc.add1DBarcode(65, 70, LabelCommand.BARCODETYPE.EAN13,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }else{
                    tsc.add1DBarcode(65, 70, LabelCommand.BARCODETYPE.CODE128,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }
                tsc.addBitmap(5, 85, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),240,1,30,24));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }

    /**
     * Prints a 30 x 20 mm label with the same layout as 30 x 15, but with a taller barcode at y 85
     * and the remark at y 120. isAddCode and the style preferences are not used, so a barcode
     * always prints.
     */
    boolean sendLabel_30_20(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(30, 20); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_name_print(),240,2,30,24));

                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    // Here the trailing bar arguments are 2,2, where the smaller labels pass 1,1.
                    tsc.add1DBarcode(20, 85, LabelCommand.BARCODETYPE.EAN13,30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,2,2,goods_tag);
                }else{
                    tsc.add1DBarcode(20, 85, LabelCommand.BARCODETYPE.CODE128,30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,2,2,goods_tag);
                }
                tsc.addBitmap(5, 120, LabelCommand.BITMAP_MODE.OVERWRITE,240 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),240,1,30,24));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }

    /**
     * Prints a 25 x 15 mm label. Unlike the 30 mm sizes, it adds the model line at y 55 between
     * the name and the barcode. isAddCode and the style preferences are not used.
     */
    boolean sendLabel_25_15(Context context,int isAddCode,int labelNum,int tagType,SelectGoodsModel bean) {
        int print_qianzhi_type = SPUtils.getInt(context,"print_qianzhi_type",0);
        int print_style_type = SPUtils.getInt(context,"print_style_type",0);
        String print_qianzhi_zhi = SPUtils.getString(context,"print_qianzhi_zhi","");
        String goods_model_temp = "";
        if(bean.getGoods_spec()!=null && !bean.getGoods_spec().equals("")){
            goods_model_temp =  bean.getGoods_spec()+" ";
        }
        if(bean.getGoods_model()!=null && !bean.getGoods_model().equals("")){
            goods_model_temp =  goods_model_temp+bean.getGoods_model();
        }

        String goods_tag = bean.getGoods_tag();
        if(tagType == 2){
            goods_tag = bean.getGoods_sub_tag();
        }
        if(tagType == 3){
            goods_tag = bean.getGoods_sub_tag2();
        }

        if(goods_tag.trim().equals("")){
            return true;
        }

        if(!bean.getGoods_tag_ds().equals("1")){
            bean.setGoods_tag_remarks(goods_tag);
            bean.setGoods_name_print(bean.getGoods_name());
            bean.setGoods_model_print(goods_model_temp);
            bean.setGoods_spec_print("");
            bean.setGoods_tag_remarks_print(goods_tag);
        }

        String name = bean.getGoods_name().replaceAll("\"","");;

        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
        } else {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget(); // 打印机未连接
                return false;
            }
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();
                tsc.addSize(25, 15); // 标签尺寸宽x高
                tsc.addGap(2); // 标签间隙,如无间隙和间距则填写0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                tsc.addReference(0, 0); // 设置原点坐标
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);// 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区


                tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_name_print(),190,2,25,20));
                // With the default print fields, this line shows the joined spec and model text.
                tsc.addBitmap(5, 55, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_model_print(),190,1,25,20));


                //TSC打印机 0 90表示旋转的角度
                if (goods_tag.length() == 13) {
                    tsc.add1DBarcode(40, 80, LabelCommand.BARCODETYPE.EAN13,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }else{
                    tsc.add1DBarcode(40, 80, LabelCommand.BARCODETYPE.CODE128,12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,1,1,goods_tag);
                }
                tsc.addBitmap(5, 93, LabelCommand.BITMAP_MODE.OVERWRITE,190 , getTextChangeBitMap(bean.getGoods_tag_remarks_print(),190,1,25,20));



                tsc.addPrint(labelNum, 1); // 打印标签
                tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand(); // 发送数据

                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }

                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);


                return true;
            } else {
                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget(); // 非TSC指令模式
                return false;
            }
        }

        return false;
    }

    //继承BaseActivity
    /*不干胶商品标签20*10
     @param i         份数
     @param type      标签类型 2 使用暗码, 3 使用第二暗码, 其他使用条码
     @param items     商品详情
     */
    boolean sendLabel_20_10(Context mContext, int address, int i, int type, SelectGoodsModel items) {
        // Prints one 20x10 mm label with the goods name as a bitmap and a barcode from the code
        // picked by type. Returns false and posts CONN_PRINTER when not connected, or PRINTER_COMMAND_ERROR when
        // the printer is not in TSC mode.
        int print_qianzhi_type = SPUtils.getInt(mContext, "print_qianzhi_type", 0);
        int print_style_type = SPUtils.getInt(mContext, "print_style_type", 0);
        String print_qianzhi_zhi = SPUtils.getString(mContext, "print_qianzhi_zhi", "");


        String gs = "";
        if (items.getGoods_spec() != null && !items.getGoods_spec().equals("")) {
            gs = items.getGoods_spec() + " ";
        }
        if (items.getGoods_model() != null && !items.getGoods_model().equals("")) {
            gs = gs + items.getGoods_model();
        }


        String print_tag = items.getGoods_tag();

        if (type == 2) {
            print_tag = items.getGoods_sub_tag();
        }

        if (type == 3) {
            print_tag = items.getGoods_sub_tag2();
        }

        // An empty code counts as success: nothing is printed and no message is sent, so batch
        // callers move on to the next item. print_tag must not be null here, or trim throws.
        if (print_tag.trim().equals("")) {
            return true;
        }

        // Only when goods_tag_ds is not "1" are the *_print fields filled in, and they are written
        // onto the caller's model. When it is "1", the caller must already have set
        // goods_name_print, or the name bitmap below gets no text.
        if (!items.getGoods_tag_ds().equals("1")) {
            items.setGoods_tag_remarks(print_tag);
            items.setGoods_name_print(items.getGoods_name());
            items.setGoods_model_print(gs);
            items.setGoods_spec_print("");
            items.setGoods_tag_remarks_print(print_tag);
        }

        String goods_name = items.getGoods_name().replaceAll("\"", "");

        //判断打印机连接状态
        if (!connState) {
            // CONN_PRINTER is posted on both connection failures below. Both the local flag and the
            // manager's slot must report connected.
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        //TSC  判断指令模式
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
            //初始化指令系统
            LabelCommand tsc = new LabelCommand();
            //设置打印宽度  mm
            tsc.addSize(20, 10);
            //设置打印间隙 mm
            tsc.addGap(2);
            //设置打印方向 正向打印
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            //启用打印机检查打印机功能
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            //设置原点
            tsc.addReference(0, 0);
            //撕纸模式开
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
            //清除打印缓冲区
            tsc.addCls();

            //计算 字符串 全等高计算
            tsc.addBitmap(5, 5, LabelCommand.BITMAP_MODE.OVERWRITE, 150, getTextChangeBitMap(items.getGoods_name_print(), 150, 2, 20, 16));

            //绘制条形码
            if (print_tag.length() == 13) {
                // The choice rests on length only. A 13-character code goes out as EAN13 even if
                // it is not all digits, and any other length goes out as CODE128.
                tsc.add1DBarcode(10, 50, LabelCommand.BARCODETYPE.EAN13, 12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, 1, 1, print_tag);
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(10, 50, LabelCommand.BARCODETYPE.CODE128, 12, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, 1, 1, print_tag);
            }

            //打印标签
            tsc.addPrint(i, 1);
            //打印标签后 蜂鸣器响
            tsc.addSound(2, 100);
            //打开钱箱
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            Vector<Byte> datas = tsc.getCommand();
            //发送数据
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                return false;
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;
        } else {
            //提示 指令不支持
            mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
            return false;
        }
    }


    /*70*38不干胶价格标签 */
    boolean sendPriceLabel_40_30(int address, int i, int type, SelectGoodsModel items) {
        // Prints a 70x38 mm price label whose price field is chosen by type 0 to 6. Coordinates
        // are in printer dots, not mm.
        String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
        String goods_price_str = "";
        if (type == 0) {
            goods_price_str = items.getGoods_price();
        } else if (type == 1) {
            goods_price_str = items.getGoods_price1()+"";
        } else if (type == 2) {
            goods_price_str = items.getGoods_price2()+"";
        } else if (type == 3) {
            goods_price_str = items.getGoods_price3()+"";
        } else if (type == 4) {
            goods_price_str = items.getGoods_price4()+"";
        } else if (type == 5) {
            goods_price_str = items.getGoods_price5()+"";
        } else if (type == 6) {
            goods_price_str = items.getGoods_price6()+"";
        }

        // new BigDecimal("") would throw, so an empty price is mapped to a numeric zero first. Any
        // other text that is not a number still throws NumberFormatException below.
        if(goods_price_str.equals("0.0000")||goods_price_str.equals("")){
            goods_price_str = "0.00";
        }

        //去掉多余的小数位
        BigDecimal bigDecimal = new BigDecimal(goods_price_str);
        // Trim trailing zeros down to no fewer than two decimals, and only when nothing beyond the
        // third decimal is lost. compareTo ignores scale, so "12.5000" becomes 12.500 and then
        // 12.50, "12.3450" stops at 12.345, and "12.34567" fails the first test and prints
        // unchanged.
        BigDecimal decimal = bigDecimal.setScale(3, BigDecimal.ROUND_DOWN);
        if (decimal.compareTo(bigDecimal) == 0) {
            BigDecimal decimal2 = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            if (decimal2.compareTo(bigDecimal) == 0) {
                bigDecimal = decimal2;
            } else {
                bigDecimal = decimal;
            }
        }

        goods_price_str = bigDecimal.toString();

        // Every zero price, whether "0", "0.0000" or a type outside 0 to 6, ends up as "0.00" here
        // and prints as blank. The "/元" suffix is still printed.
        if(goods_price_str.equals("0.00")){
            goods_price_str = "";
        }

        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        //初始化指令系统
        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(70, 38);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 反向打印
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();
        //绘制字符串
        tsc.addText(20, 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, company_name);

        tsc.addText(100, 82, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_name());

        tsc.addText(80, 132, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_origin());
        tsc.addText(210, 132, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_unit());
        tsc.addText(80, 170, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_spec());

        // Both branches encode goods_tag in the barcode. Only the text line above it differs:
        // remarks_print when goods_tag_ds is "1", the raw goods_tag otherwise. goods_tag_ds must
        // not be null.
        if (items.getGoods_tag_ds().equals("1")) {
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_tag_remarks_print());

            if (items.getGoods_tag().length() == 13) {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.EAN13, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
        } else {
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, items.getGoods_tag());

            if (items.getGoods_tag().length() == 13) {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.EAN13, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
            //绘制 一维条形码
            else {
                tsc.add1DBarcode(30, 230, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, items.getGoods_tag());
            }
        }

        tsc.addText(350, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, goods_price_str);

        tsc.addText(490, 240, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "/元");
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*货架标签二维码*/
    boolean sendSiteLabel_40_30(String num, int type, int i, String company, String address) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        //初始化指令系统
        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(40, 30);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addText(10, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_4, LabelCommand.FONTMUL.MUL_4, company);

        //绘制条形码CODE128条形码
        if (type == 1) {
            // Type 1 prints a CODE128 barcode with readable text and type 2 prints a QR code. Any
            // other type prints the company name only.
            tsc.add1DBarcode(10, 120, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, num);
        }
        //绘制二维码
        if (type == 2) {
            tsc.addQRCode(80, 120, LabelCommand.EEC.LEVEL_L, 4, LabelCommand.ROTATION.ROTATION_0, num);
        }

        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }




    /*货架号标签60*40*/
    boolean sendSiteLabel_60_40(Context mContext, int i, SelectSiteModel items, int type) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }

        int print_goodsSite_qianzhi_type = SPUtils.getInt(mContext, "print_goodsSite_qianzhi_type", 0);
        String print_goodsSite_qianzhi_zhi = SPUtils.getString(mContext, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(60, 40);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addBitmap(10, 40, LabelCommand.BITMAP_MODE.OVERWRITE, 470, getTextImgBitMap(items.getSite_number(), 470, 65, 65));

        // Type 1 to 4 picks an arrow. Any other value prints no arrow. Negative coordinates are
        // passed to the printer as given.
        if (type == 1) {
            tsc.addText(-30, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "↑");
        } else if (type == 2) {
            tsc.addText(-30, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "↓");
        } else if (type == 3) {
            tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "←");
        } else if (type == 4) {
            tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5, "→");
        }


        //绘制 二维码**6
        tsc.addQRCode(180, 120, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, items.getSite_number());
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }

    /*货架号标签40*30*/

    boolean sendSiteLabel_40_30(Context mContext, int i, SelectSiteModel items) {
        //判断打印机连接状态
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                || (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState())) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }

        int print_goodsSite_qianzhi_type = SPUtils.getInt(mContext, "print_goodsSite_qianzhi_type", 0);
        String print_goodsSite_qianzhi_zhi = SPUtils.getString(mContext, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();
        //设置打印宽度  mm
        tsc.addSize(40, 30);
        //设置打印间隙 mm
        tsc.addGap(2);
        //设置打印方向 正向打印
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        //启用打印机检查打印机功能
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        //设置原点
        tsc.addReference(0, 0);
        //撕纸模式开
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        //清除打印缓冲区
        tsc.addCls();

        //绘制 汉字
        tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, 350, getTextImgBitMap(items.getSite_number(), 350, 55, 35));

        //绘制 二维码**4
        tsc.addQRCode(120, 80, LabelCommand.EEC.LEVEL_L, 4, LabelCommand.ROTATION.ROTATION_0, items.getSite_number());
        //打印标签
        tsc.addPrint(i, 1);
        //打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        //打开钱箱
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*生成 汉字 图片*/
    public Bitmap getTextImgBitMap(String content, int width, int height, int textSize) {
        // Draws content centred on a white bitmap of exactly width x height and wraps at width
        // minus 8. Lines that do not fit the height are clipped. With 350x55 at size 35, only
        // about one line shows.
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.white));
        mCanvas.drawRect(new RectF(0, 0, width, height), mPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        StaticLayout layout = new StaticLayout(content, textPaint, mBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        mCanvas.translate(0, 0f);

        layout.draw(mCanvas);
        return mBitmap;
    }


    /*标签 字符串 换行计算高度*/
    public Bitmap getTextChangeBitMap(String content, int width, int row, int h, int textSize) {
        // Bitmap height is row times h, for example 2 x 20 = 40 px. Text is wrapped at width minus
        // 8 and centred, and anything below that height is clipped.
        int height = row * h;
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.white));
        mCanvas.drawRect(new RectF(0, 0, width, height), mPaint);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        StaticLayout layout = new StaticLayout(content, textPaint, mBitmap.getWidth() - 8,
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        mCanvas.translate(0, 0f);

        layout.draw(mCanvas);
        return mBitmap;
    }

    /**
     * Builds one label for one package of a bill and sends it to the printer slot chosen by id.
     * The parameters wallIndex and wallCount are printed as " (wallIndex-wallCount)" after the
     * barcode content and after the print code, so package 2 of 5 shows "(2-5)". configMap lists
     * field codes "1" to "10" in print order. A code not listed below is skipped without moving
     * yyy, and a repeated code prints its block again. Every element must be non-null, because
     * equals is called on it. The method returns true only after the command bytes are handed to
     * the device, and every early exit returns false.
     */
    boolean sendLogisticsLabel_xiangma(int wallCount, int wallIndex, LogisticsInfoBean bean, String[] configMap, String billMarks) {
        if (connState) {
            // CONN_PRINTER is posted only for connection failures: connState false (at the end of
            // the method), or this slot being empty or reporting not connected. Validation
            // failures below return false without posting anything, so the handler sees only the
            // connection cases.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                    || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                return false;
            } else {
                // A new command buffer is used for each call, so nothing from a previous label
                // carries over. Everything appended below is sent as one block.
                LabelCommand tsc = new LabelCommand();

                // The label size comes from the stored setting "xiangma_set" and defaults to 3 (70
                // x 70) when it was never saved. Only 1 to 9 are known, and any other value
                // returns false before a single byte is built. The same value picks the layout
                // branch further down. A size added here needs a matching layout branch there, or
                // the label is sent with setup and print commands but no content.
                int set = SPUtils.getInt(mActivity, "xiangma_set", 3);
                if (set == 1) {
                    tsc.addSize(80, 60);
                } else if (set == 2) {
                    tsc.addSize(70, 60);
                } else if (set == 3) {
                    tsc.addSize(70, 70);
                } else if (set == 4) {
                    tsc.addSize(70, 80);
                } else if (set == 5) {
                    tsc.addSize(70, 90);
                } else if (set == 6) {
                    tsc.addSize(70, 40);
                } else if (set == 7) {
                    tsc.addSize(70, 50);
                } else if (set == 8) {
                    tsc.addSize(80, 70);
                } else if (set == 9) {
                    tsc.addSize(80, 80);
                } else {
                    return false;
                }

                // getBill_code must not be null. An empty code returns false because the barcode
                // value is cut out of it.
                String billCode = bean.getBill_code();
                if (billCode.isEmpty()) {
                    return false;
                }
                String code = "";
                // The barcode value is the third "_"-separated token. Without "@" it comes from
                // the whole code, so "A_B_123" gives "123". With "@", only the text between the
                // first and second "@" is split, so "X@A_B_123" gives "123" and "X@A_B_7@Y" gives
                // "7". Fewer than three tokens in that part throws ArrayIndexOutOfBoundsException
                // instead of returning false. A code ending right after its only "@" leaves no
                // second part once split drops trailing empties, and it also throws.
                if (billCode.indexOf("@") == -1) {
                    code = billCode.split("_")[2];
                } else {
                    String[] newStrs = billCode.split("@");
                    code = newStrs[1].split("_")[2];
                }
                // The bill type is prepended as digits. Type 1006 with token "123" becomes
                // "1006123", and the barcode then encodes "1006123 (2-5)" for package 2 of 5. Only
                // these four types are accepted. Any other type returns false before a command is
                // sent, and no handler message is posted.
                if (bean.getBill_type() == 1006) {
                    code = "1006" + code;
                } else if (bean.getBill_type() == 1023) {
                    code = "1023" + code;
                } else if (bean.getBill_type() == 1024) {
                    code = "1024" + code;
                } else if (bean.getBill_type() == 1011) {
                    code = "1011" + code;
                } else {
                    return false;
                }
                // 设置标签间隙
                tsc.addGap(2);
                // 设置打印方向
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
                // 开启带Response的打印
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
                // 设置原点坐标
                tsc.addReference(0, 0);
                // 撕纸模式开启
                tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
                // 清除打印缓冲区
                tsc.addCls();

                // yyy 为当前打印行的纵坐标，configMap 决定打印的字段及顺序
                Integer yyy = 10;
                Integer sp = 0;

                // Each size has its own branch, and the branches differ only in the company-name
                // bitmap width and the fixed y of the footer line. yyy starts at 10 and moves down
                // after each block: 70 for a one-row field or the company name, 30 for the
                // barcode, and 60 per row for wrapped text. yyy is never compared with the label
                // height. Long configMaps or long values therefore run past the footer line or off
                // the label.
                if (set == 1) {
                    // Size 1 (80 x 60). The company name bitmap is 630 wide, matching the other
                    // 80-wide sizes, and the footer sits at y 430.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The stored company name is drawn as a bitmap at x 5, not as printer
                            // text, and takes a 70 row.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            // The barcode is CODE128, 20 high, with the readable line disabled.
                            // The " (i-n)" suffix is encoded in the bars but not printed under
                            // them. yyy moves only 30, which leaves 10 below the bars before the
                            // next block.
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            // The print code with the package suffix is printed in double-width,
                            // double-height font, so it needs a 70 row. Example: print code "P7",
                            // package 3 of 4 gives "P7 (3-4)".
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            // A null logistics name becomes "". That gives 0 rows, so the caption
                            // prints with an empty value and still takes a 70 row.
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // Nine characters are taken to fit one double-size row. The row count
                            // is ceil(length / 9.0): 9 gives 1, 10 gives 2, 19 gives 3, and 0
                            // gives 0. A count of one or zero goes through addText; two or more go
                            // through a wrapped bitmap.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                // The bitmap starts at x 80, beside the caption, and is 468 wide.
                                // The row count and the 60 row height passed here must match the
                                // yyy advance below, or the next block overlaps this one or leaves
                                // a gap.
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                // 10 characters give 2 rows and yyy += 120; 20 characters give 3
                                // rows and yyy += 180.
                                yyy += logistNameNum * 60;
                            } else {
                                // The value is printed at x 80 in double size after the
                                // single-size caption at x 20, and a 70 row covers it.
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            // getAddress must not be null, because length() is called on it
                            // directly.
                            String address = bean.getAddress();
                            // An address of 30 characters needs ceil(30 / 9.0) = 4 rows, so it
                            // adds 240 to yyy.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            // getCustomer_name must not be null, because length() is called on it
                            // directly.
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "". getFendian_name
                            // must not be null for the equals call.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                // The branch rows have no caption of their own and sit at x 80
                                // under the customer name, using the same nine-per-row count.
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            // getSc_name must not be null, because length() is called on it
                            // directly.
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            // This summary comes from bean.getBill_marks and is separate from the
                            // billMarks argument printed after the loop. When both are set, both
                            // appear. The value must not be null.
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            // Codes "9" and "10" share the caption "电话：" but read different
                            // sources: getSc_tel here, and the customer mobile for "10". The value
                            // must not be null.
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            // getCustomer_unit_mobile must not be null, because isEmpty is called
                            // on it.
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The code falls back to getCustomer_unit_mobile1 only when the first
                            // value is "". An empty fallback prints an empty value in a 70 row.
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks from the argument are printed after all configured fields whatever
                    // configMap holds. TextUtils.isEmpty is true for both null and "", and in that
                    // case nothing is added and yyy stays put.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        // Remarks of 25 characters need ceil(25 / 9.0) = 3 rows, so they add 180
                        // to yyy.
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer sits at the fixed y 430, not at yyy, so it stays put however many
                    // fields are printed. With company name, barcode and print code, yyy reaches
                    // 180, and three more one-row fields bring it to 390. A fourth would start at
                    // 460, past the footer line.
                    tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 2) {
                    // Size 2 (70 x 60). The company name bitmap is 540 wide, as for the other
                    // 70-wide sizes, and the footer is at y 430 as for size 1.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The bitmap is 540 wide instead of 630, so the name is fitted into
                            // the narrower label.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // Same nine-per-row rule. A 14-character name gives 2 rows and moves
                            // yyy by 120.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name goes in the rows under the customer name only when
                            // it is not "". getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The fallback to the second mobile is used only when the first is "".
                            // Both values must be non-null.
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the configured fields. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 430, the same as size 1, since both labels are
                    // 60 high. After the header blocks reach 180, a fourth one-row field would
                    // start at 460, past the footer.
                    tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 3) {
                    // Size 3 (70 x 70), which is also the default. The company name bitmap is 540
                    // wide and the footer is at y 520.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The company name comes from stored preferences on every call and
                            // every repeat of code "1". It is drawn 540 wide.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // An 18-character address needs exactly 2 rows, and yyy += 120. At 19
                            // characters it needs 3 rows, and yyy += 180.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null for the equals call.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is exactly "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks are printed after the loop whatever configMap holds. Null or ""
                    // prints nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 520. From 180 after the header blocks, four
                    // one-row fields reach 460, and a fifth would start at 530, past the footer.
                    tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 4) {
                    // Size 4 (70 x 80). The company name bitmap is 540 wide and the footer is at y
                    // 600.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            // ceil(length / 9.0) decides single text or wrapped bitmap. Exactly 9
                            // characters still prints as one double-size text row.
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "". getFendian_name
                            // must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks are appended after the loop. Null or "" is skipped.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 600. From 180, five one-row fields reach 530,
                    // and a sixth starts right at 600, on the footer line.
                    tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 5) {
                    // Size 5 (70 x 90), the tallest. The company name bitmap is 540 wide and the
                    // footer is at y 680.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // A 40-character address gives ceil(40 / 9.0) = 5 rows, which move yyy
                            // by 300.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 680. From 180, seven one-row fields reach 670,
                    // and an eighth would start at 740, past the footer.
                    tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 6) {
                    // Size 6 (70 x 40), the shortest. The company name bitmap is 540 wide and the
                    // footer is at y 280.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // On this label the company name, barcode and print code alone bring
                            // yyy from 10 to 180, leaving 100 above the footer line.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // A wrapped value of 2 rows here moves yyy by 120. From 180 that
                            // reaches 300, past the footer at 280.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 280. From 180, one one-row field reaches 250,
                    // and a second would start at 320, past the footer.
                    tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 7) {
                    // Size 7 (70 x 50). The company name bitmap is 540 wide and the footer is at y
                    // 360.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(companyName, 540, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            // The address uses the same nine-per-row count, so 10 characters
                            // already move yyy by 120 instead of 70.
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name is printed only when it is not "", and it must not
                            // be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 360. From 180, two one-row fields reach 320,
                    // and a third would start at 390, past the footer.
                    tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 8) {
                    // Size 8 (80 x 70). The company name bitmap is 630 wide, as for size 1, and
                    // the footer is at y 520, as for size 3.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The bitmap is 630 wide to match the 80-wide label; the other field
                            // bitmaps stay at 468 from x 80.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name rows appear only when the name is not "".
                            // getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 520, the same as the 70 x 70 size, since both
                    // are 70 high. From 180, a fifth one-row field would start at 530, past it.
                    tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");

                } else if (set == 9) {
                    // Size 9 (80 x 80). The company name bitmap is 630 wide and the footer is at y
                    // 600, as for size 4.
                    for (int i = 0; i < configMap.length; i++) {
                        if (configMap[i].equals("1")) {
                            String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                            // The company name takes a 630-wide bitmap and a 70 row, as in the
                            // other 80-wide layouts.
                            tsc.addBitmap(5, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap(companyName, 630, 50, 50));
                            yyy += 70;

                        } else if (configMap[i].equals("2")) {
                            tsc.add1DBarcode(30, yyy, LabelCommand.BARCODETYPE.CODE128, 20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, code + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 30;

                        } else if (configMap[i].equals("3")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, bean.getPrint_code() + " (" + wallIndex + "-" + wallCount + ")");
                            yyy += 70;
                        } else if (configMap[i].equals("4")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "物流：");
                            String logistName = bean.getLogist_name() == null ? "" : bean.getLogist_name();
                            int logistNameNum = (int) Math.ceil(logistName.length() / 9.0);
                            if (logistNameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(logistName, 468, logistNameNum, 60, 50));
                                yyy += logistNameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, logistName);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("5")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "地址：");
                            String address = bean.getAddress();
                            int addressNum = (int) Math.ceil(address.length() / 9.0);
                            if (addressNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(address, 468, addressNum, 60, 50));
                                yyy += addressNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, address);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("8")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "单位：");
                            String name = bean.getCustomer_name();
                            int nameNum = (int) Math.ceil(name.length() / 9.0);
                            if (nameNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(name, 468, nameNum, 60, 50));
                                yyy += nameNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, name);
                                yyy += 70;
                            }

                            // The branch name rows appear only when the name is not "".
                            // getFendian_name must not be null.
                            if (!bean.getFendian_name().equals("")) {
                                String fendianName = bean.getFendian_name();
                                int fendianNameNum = (int) Math.ceil(fendianName.length() / 9.0);
                                if (fendianNameNum > 1) {
                                    tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                            getTextChangeBitMap(fendianName, 468, fendianNameNum, 60, 50));
                                    yyy += fendianNameNum * 60;
                                } else {
                                    tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, fendianName);
                                    yyy += 70;
                                }
                            }

                        } else if (configMap[i].equals("6")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货：");
                            String shouhuoStr = bean.getSc_name();
                            int shouhuoStrNum = (int) Math.ceil(shouhuoStr.length() / 9.0);
                            if (shouhuoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(shouhuoStr, 468, shouhuoStrNum, 60, 50));
                                yyy += shouhuoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, shouhuoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("7")) {

                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "摘要：");
                            String zhaiyaoStr = bean.getBill_marks();
                            int zhaiyaoStrNum = (int) Math.ceil(zhaiyaoStr.length() / 9.0);
                            if (zhaiyaoStrNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(zhaiyaoStr, 468, zhaiyaoStrNum, 60, 50));
                                yyy += zhaiyaoStrNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, zhaiyaoStr);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("9")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String hehuoPhone = bean.getSc_tel();
                            int hehuoPhoneNum = (int) Math.ceil(hehuoPhone.length() / 9.0);
                            if (hehuoPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(hehuoPhone, 468, hehuoPhoneNum, 60, 50));
                                yyy += hehuoPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, hehuoPhone);
                                yyy += 70;
                            }

                        } else if (configMap[i].equals("10")) {
                            // 打印文本
                            tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "电话：");
                            String customerPhone = bean.getCustomer_unit_mobile();
                            // The second mobile is used only when the first is "".
                            if (customerPhone.isEmpty()) {
                                customerPhone = bean.getCustomer_unit_mobile1();
                            }
                            int customerPhoneNum = (int) Math.ceil(customerPhone.length() / 9.0);
                            if (customerPhoneNum > 1) {
                                tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                        getTextChangeBitMap(customerPhone, 468, customerPhoneNum, 60, 50));
                                yyy += customerPhoneNum * 60;
                            } else {
                                tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, customerPhone);
                                yyy += 70;
                            }
                        }
                    }
                    // Remarks follow the loop. Null or "" adds nothing.
                    if (!TextUtils.isEmpty(billMarks)) {
                        tsc.addText(20, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "备注：");
                        int stapStrNum = (int) Math.ceil(billMarks.length() / 9.0);
                        if (stapStrNum > 1) {
                            tsc.addBitmap(80, yyy, LabelCommand.BITMAP_MODE.OVERWRITE, 468,
                                    getTextChangeBitMap(billMarks, 468, stapStrNum, 60, 50));
                            yyy += stapStrNum * 60;
                        } else {
                            tsc.addText(80, yyy, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, billMarks);
                            yyy += 70;
                        }
                    }
                    // The footer is at the fixed y 600. From 180, five one-row fields reach 530,
                    // and a sixth starts on the footer line at 600.
                    tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "云帆科技");
                }


                // 打印标签
                tsc.addPrint(1, 1);
                // 打印标签后 蜂鸣器响
                tsc.addSound(2, 100);
                // 开钱箱
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                // getCommand collects every command appended so far, in append order. Anything
                // appended after this line would not be sent.
                Vector<Byte> datas = tsc.getCommand();

                // The slot is read again just before sending. If it is null now, the method
                // returns false without posting CONN_PRINTER, and the command built above is
                // dropped. The connection state is not re-read here, only the null slot.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return false;
                }
                // The whole label goes out in one call, including the print, beep and cash-drawer
                // commands appended above. The result of the call is not inspected, so a true
                // return means only that the bytes were handed over.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

                return true;
            }
        }
        // Reached only when connState is false; the connected branch always returns inside.
        mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
        return false;
    }

    /**
     * Base activity that builds printer command streams and sends them to the printer slot selected by
     * id: TSC label commands for the box-list label, and ESC receipt commands for the picking list.
     */
    //箱码清单标签
    boolean sendLogisticsLabel_xiangma_qingdan() {
        // If not connected, it posts CONN_PRINTER to mHandler and returns false before any command
        // is built. The disconnected-slot branch below posts the same message.
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        // The slot must be non-null and report a live connection, or nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            LabelCommand tsc = new LabelCommand();
            // The stored size code defaults to 3, which gives 70×70. Codes 1–9 map to width×height
            // in mm. Any other code returns false without sending and without posting CONN_PRINTER.
            int num = SPUtils.getInt(mActivity, "xiangma_set", 3);
            if (num == 1) {
                tsc.addSize(80, 60); // 设置标签尺寸
            } else if (num == 2) {
                tsc.addSize(70, 60); // 设置标签尺寸
            } else if (num == 3) {
                tsc.addSize(70, 70); // 设置标签尺寸
            } else if (num == 4) {
                tsc.addSize(70, 80); // 设置标签尺寸
            } else if (num == 5) {
                tsc.addSize(70, 90); // 设置标签尺寸
            } else if (num == 6) {
                tsc.addSize(70, 40); // 设置标签尺寸
            } else if (num == 7) {
                tsc.addSize(70, 50); // 设置标签尺寸
            } else if (num == 8) {
                tsc.addSize(80, 70); // 设置标签尺寸
            } else if (num == 9) {
                tsc.addSize(80, 80); // 设置标签尺寸
            } else {
                return false;
            }
            // Sets a 2 mm gap between labels.
            tsc.addGap(2); // 设置标签间隙
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(0, 0);// 设置原点坐标
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启

            // The buffer is cleared after the page setup and before any drawing, so nothing from
            // the previous label is printed again. Drawing commands must stay after this line.
            tsc.addCls();//清除打印缓冲区
            // Layouts follow the same codes as the size branch. Codes 1, 8 and 9 are 80 mm wide
            // and render the company name 630 wide. The 70 mm wide codes use 540. The footer's y
            // grows with label height (40 mm → 280, 60 → 430, 70 → 520, 80 → 600, 90 → 680).
            if (num == 1) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");


            } else if (num == 2) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 3) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 300, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 4) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 320, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 5) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 220, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 340, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");

            } else if (num == 6) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 70, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 190, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");


                tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 7) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 540,
                        getTextImgBitMap(companyName, 540, 50, 50));

                tsc.addText(70, 110, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(230, 230, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");
                tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 8) {
                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            } else if (num == 9) {

                //公司名称
                String companyName = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, 10,
                        LabelCommand.BITMAP_MODE.OVERWRITE, 630,
                        getTextImgBitMap(companyName, 630, 50, 50));

                tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "内有");
                tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,
                        "清单");

                tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        "样例科技");
            }

            // Prints one set, one copy.
            tsc.addPrint(1, 1);
            // 打印标签后 蜂鸣器响
            tsc.addSound(2, 100);
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            Vector<Byte> datas = tsc.getCommand();
            // Checks the slot again after the commands are built. It returns false without sending
            // if the slot became null.
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null)
                return false;

            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;


        } else {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
    }


    // 按字符数估算条码宽度并返回居中的 x 偏移（点），未知宽度时返回 10
    int jisuan_code_x(int len, int code_width, int page_width) {
        int code_width2 = 10;
        double width = 0;
        if (code_width == 70 || code_width == 35 || code_width == 50) {
            if (len == 5) {
                width = 19.5;
            } else if (len == 6) {
                width = 17;
            } else if (len == 7) {
                width = 22.5;
            } else if (len == 8) {
                width = 20;
            } else if (len == 9) {
                width = 25;
            } else if (len == 10) {
                width = 22;
            } else if (len == 11) {
                width = 27;
            } else if (len == 12) {
                width = 25;
            } else if (len == 13) {
                width = 30.5;
            } else if (len == 14) {
                width = 28.5;
            } else if (len == 15) {
                width = 33.5;
            } else if (len == 16) {
                width = 30;
            } else if (len == 17) {
                width = 36;
            }
        }

        if (width != 0) {
            LogUtil.e("len  " + len);
            LogUtil.e("page_width  " + page_width);
            LogUtil.e("code_width  " + width);
            // Half the leftover width centres the code, and dividing by 0.125 turns mm into dots.
            // For example, len 7 (22.5 mm) on a 50 mm page gives (50 − 22.5) / 2 = 13.75 mm, which
            // is 110 dots.
            double num = (page_width - width) / 2;
            num = num / 0.125;
            // The cast truncates any fraction of a dot.
            code_width2 = (int) num;
        }


        return code_width2;
    }

    /**
     * Uses the same width table and formula as jisuan_code_x, but the table applies only when
     * code_width is 12. Otherwise it returns 10.
     */
    int jisuan_code_30_15(int len, int code_width, int page_width) {
        int code_width2 = 10;
        double width = 0;
        if (code_width == 12) {
            if (len == 5) {
                width = 19.5;
            } else if (len == 6) {
                width = 17;
            } else if (len == 7) {
                width = 22.5;
            } else if (len == 8) {
                width = 20;
            } else if (len == 9) {
                width = 25;
            } else if (len == 10) {
                width = 22;
            } else if (len == 11) {
                width = 27;
            } else if (len == 12) {
                width = 25;
            } else if (len == 13) {
                width = 30.5;
            } else if (len == 14) {
                width = 28.5;
            } else if (len == 15) {
                width = 33.5;
            } else if (len == 16) {
                width = 30;
            } else if (len == 17) {
                width = 36;
            }
        }

        if (width != 0) {
            LogUtil.e("len  " + len);
            LogUtil.e("page_width  " + page_width);
            LogUtil.e("code_width  " + width);
            double num = (page_width - width) / 2;
            num = num / 0.125;
            code_width2 = (int) num;
        }


        return code_width2;
    }


    /**
     * Prints one picking-list receipt. index is zero-based and is shown as index + 1 after size,
     * so index 0 of 3 prints "3-1".
     */
    boolean sendWmsJianFendanLabel(int index, int size, WmsJianDetailBean detailBean, List<WmsJianDetailBean.GoodsBean> commodityList) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSetLineSpacing((byte) 25);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The header line is centred and printed with enlarged modes. Modes are switched off again
        // before the bill code.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(detailBean.getCustomer_name() + "  拣货单(" + DoubleUtil.format(size) + "-" + (index + 1) + ")" + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(detailBean.getBill_code() + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        // set is a comma-terminated list of field codes, matched by substring "n,". A code without
        // its trailing comma is never matched. Codes: 1 name, 2 site number, 3 tag, 4 sn, 5 model,
        // 6 unit, 7 sale count, 8 store name. The default enables all eight.
        String set = SPUtils.getString(mActivity, "print_wmsjian_peizhi", "1,2,3,4,5,6,7,8,");

        esc.addText("------------------------------------------------\n");
        // With an empty list, only the header, one separator line and the footer are printed.
        for (int i = 0; i < commodityList.size(); i++) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            if (set.contains("1,")) {
                esc.addText(commodityList.get(i).getGoods_name() + "\n");

            }
            esc.addPrintAndFeedLines((byte) 1);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            String tiaoma = "";

            // Each enabled field is followed by "/". Store name is also prefixed with three
            // spaces.
            if (set.contains("3,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_tag() + "/";
            }
            if (set.contains("4,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_sn() + "/";
            }

            if (set.contains("5,")) {
                tiaoma = tiaoma + commodityList.get(i).getGoods_model() + "/";
            }

            if (set.contains("8,")) {
                tiaoma = tiaoma + "   " + commodityList.get(i).getStore_name() + "/";

            }
            // 去掉末尾的分隔符
            if (!TextUtils.isEmpty(tiaoma)) {
                // Drops the trailing "/". If no field is enabled, an empty line is printed
                // instead.
                tiaoma = tiaoma.substring(0, tiaoma.length() - 1);
            }
            esc.addText(tiaoma + "\n");

            esc.addPrintAndFeedLines((byte) 1);

            String goods_count = "";
            // With both 6 and 7 enabled, it prints "(" + count + unit + ")" with no space between
            // count and unit. With only one enabled, just that value goes inside the parentheses.
            if (set.contains("7,") && set.contains("6,")) {
                goods_count = "(" + DoubleUtil.format4(commodityList.get(i).getSale_count());
                goods_count = goods_count + commodityList.get(i).getGoods_unit() + ")";
            } else if (set.contains("7,")) {
                goods_count = "(" + DoubleUtil.format4(commodityList.get(i).getSale_count()) + ")";
            } else if (set.contains("6,")) {
                goods_count = "(" + commodityList.get(i).getGoods_unit() + ")";
            }

            if (set.contains("2,")) {
                // The site number is appended even when goods_count is empty, so the line can
                // start with spaces.
                goods_count = goods_count + "   " + commodityList.get(i).getSite_number() + " ";
            }

            // The quantity line is printed double size and right-aligned. Size is reset to 1×1
            // right after, so the separator below keeps normal width.
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
            esc.addText(goods_count + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

            esc.addPrintAndFeedLines((byte) 1);
            esc.addText("------------------------------------------------\n");
        }


        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("经办人:");
        esc.addText(detailBean.getAgent_name() + "\n");
        // Sends a pulse on the F5 drawer pin.
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);
        // Feeds 15 lines so the end of the list passes the cutter or tear edge.
        esc.addPrintAndFeedLines((byte) 15);

        // Sends the raw ESC/POS GS r 1 command, which asks the printer to transmit its
        // paper-sensor status.
        esc.addUserCommand(new byte[]{0x1D, 0x72, 1});

        Vector<Byte> datas = esc.getCommand();
        //发送数据
        if (!connState || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

        return true;
    }

    /**
     * Builds the packing-list receipt and sends it to the current printer.
     */
    boolean sendWmsYanZhaungxiangLabel(int count, WmsYanDetailBean wmsIn, List<WmsYanDetailBean.GoodsBean> goodsBeans) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSetLineSpacing((byte) 25);
        //标题
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);//倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText("装箱单\n");
        esc.addPrintAndFeedLines((byte) 1);
        //基础信息
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);//标准
        // Back to normal size and left alignment so the title's double size doesn't carry into the
        // body.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(wmsIn.getBill_code() + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("------------------------------------------------\n");
        //订单详情
        for (int i = 0; i < goodsBeans.size(); i++) {
            // Reset here on every item because the previous item left justification set to RIGHT.
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(goodsBeans.get(i).getGoods_name() + "\n");
            esc.addPrintAndFeedLines((byte) 1);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
            String tagText = goodsBeans.get(i).getGoods_tag() + "/";
            String tagSnText = tagText + goodsBeans.get(i).getGoods_sn() + "/";
            // The detail line is "tag/sn/model      (" + formatted count + unit + ")  ", e.g. tag
            // A, sn 001, model M1.
            String tagSnModelText = tagSnText + goodsBeans.get(i).getGoods_model();
            String countText = "      (" + DoubleUtil.format4(goodsBeans.get(i).getOut_count());
            String countUnitText = countText + goodsBeans.get(i).getGoods_unit() + ")  ";
            esc.addText(tagSnModelText + countUnitText + "\n");
            esc.addPrintAndFeedLines((byte) 1);
            esc.addText("------------------------------------------------\n");
        }
        //验货人
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("验货人:");
        // Prints an empty name if none is stored.
        esc.addText(SPUtils.getString(mActivity, "user_name", "") + "\n");
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
        esc.addPrintAndFeedLines((byte) 15);
        // GS r 1
        esc.addUserCommand(new byte[]{0x1d, 0x72, 1});
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        if (!connState || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        // Returns true whatever happens to the send.
        return true;
    }

    /**
     * Activity base that builds and sends box labels for returned sales goods. The label size comes
     * from the "xiangma_set" preference and the result goes to the printer connection in slot id.
     */
    /**
     * Returns true only after the command bytes were handed to the connection. It returns false
     * when disconnected, when xiangma_set is outside 1..7, or when the slot is null. gxm and addr
     * must be non-null because their length() is read. A null mb is concatenated as "null".
     */
    boolean sendLogisticsLabel_market_return_xiangma(int all_num, int order, String mb, String gxm, String addr) {
        // Checked before touching the device array, so a disconnected state never builds commands.
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        // Both the slot and that slot's own connection state must hold. The else branch posts the
        // same CONN_PRINTER as the connState check.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // Defaults to 3 when nothing is stored. Values 1..7 pick a size. Any other value
            // returns false before a command object exists, so nothing partial is sent.
            int xiangmaSet = SPUtils.getInt(mActivity, "xiangma_set", 3);
            // These starting values are always overwritten, because every accepted setting assigns
            // both.
            int paramsw = 80;
            int paramsh = 60;
            if (xiangmaSet == 1) {
                //80x60
                paramsw = 80;
                paramsh = 60;
            } else if (xiangmaSet == 2) {
                //70x60
                paramsw = 70;
                paramsh = 60;
            } else if (xiangmaSet == 3) {
                //70x70
                paramsw = 70;
                paramsh = 70;
            } else if (xiangmaSet == 4) {
                //70x80
                paramsw = 70;
                paramsh = 80;
            } else if (xiangmaSet == 5) {
                //70x90
                paramsw = 70;
                paramsh = 90;
            } else if (xiangmaSet == 6) {
                //70x40
                paramsw = 70;
                paramsh = 40;
            } else if (xiangmaSet == 7) {
                //70x50
                paramsw = 70;
                paramsh = 50;
            } else {
                return false;
            }

            // Size, gap and direction are set before addCls. Everything drawn must come after the
            // clear, or the clear would wipe it.
            LabelCommand tsc = new LabelCommand();
            tsc.addSize(paramsw, paramsh);//标签的尺寸 （单位：mm）
            tsc.addGap(2);//标签纸间隙 （单位：mm）
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);

            tsc.addReference(0, 0);//纸张左上角的坐标
            tsc.addTear(LabelCommand.RESPONSE_MODE.ON);//撕纸模式开启
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            Integer y = 10, x_psaa = 0;
            if (xiangmaSet == 1) {
                // The header image is 630 wide for setting 1 and 540 for the others. The cursor
                // then moves 60 down.
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 630, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                // Wrap count at 8 characters per line. For example, 20 characters gives ceil(2.5)
                // = 3 lines, a 3-row bitmap, and y += 180. With 8 or fewer characters, including
                // an empty string (0 lines), the value is printed as double-size text and y += 70.
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    // The value starts to the right of its caption. The x offsets 110, 90 and 70
                    // differ per caption, so keep each one paired with its caption.
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                // An extra gap of 10 is added only after the first field.
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                // Example: mb "A", order 2, all_num 5 gives "A (2-5)". That is 7 characters, so 1
                // line and plain double-size text.
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length2 = (int) Math.ceil(alls.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                // In setting 1 this field wraps at 9 characters into a 468-wide bitmap, unlike the
                // 8 / 428 used for the other fields. Keep the divisor and the width in step.
                int length3 = (int) Math.ceil(addr.length() / 9.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(addr, 468, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 2) {
                // Setting 2 prints the stored company name as the header instead of the fixed
                // caption used by the other settings.
                String title = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(title, 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                // Setting 2 wraps this field at 9 characters, 468 wide. The count field below uses
                // 8 characters and a narrower 380 width.
                int length = (int) Math.ceil(gxm.length() / 9.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(gxm, 468, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 380, getTextChangeBitMap(alls, 380, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 9.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(addr, 468, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 3) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                // From setting 3 on, every field wraps at 8 characters into a 428-wide bitmap.
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 4) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 5) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 6) {
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            } else if (xiangmaSet == 7) {//70x50
                tsc.addBitmap(5, y, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("\u9500\u552e\u9000\u8d27", 540, 50, 50));// 文字图片拼接

                y += 60;
                x_psaa += 10;
                tsc.addText(x_psaa + 10, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5f80\u6765\u5355\u4f4d\uff1a");
                int length = (int) Math.ceil(gxm.length() / 8.0);
                if (length > 1) {
                    tsc.addBitmap(x_psaa + 110, y + 10, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(gxm, 428, length, 60, 50));// 文字图片拼接

                    y += length * 60;
                } else {
                    tsc.addText(x_psaa + 110, y + 10, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, gxm);
                    y += 70;
                }
                y += 10;

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u603b\u4ef6\u6570\uff1a");
                String alls = mb + " (" + order + "-" + all_num + ")";
                int length3 = (int) Math.ceil(alls.length() / 8.0);
                if (length3 > 1) {
                    tsc.addBitmap(x_psaa + 90, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(alls, 428, length3, 60, 50));// 文字图片拼接
                    y += length3 * 60;
                } else {
                    tsc.addText(x_psaa + 90, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, alls);
                    y += 70;
                }

                tsc.addText(x_psaa + 10, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "\u5907\u6ce8\uff1a");
                int length2 = (int) Math.ceil(addr.length() / 8.0);
                if (length2 > 1) {
                    tsc.addBitmap(x_psaa + 70, y, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(addr, 428, length2, 60, 50));// 文字图片拼接
                    y += length2 * 60;
                } else {
                    tsc.addText(x_psaa + 70, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, addr);
                    y += 70;
                }
            }
            // Print, sound and cash-drawer commands are appended after all drawing, so they run
            // once the content is in the buffer.
            tsc.addPrint(1, 1);
            tsc.addSound(2, 100);
            tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
            // Every queued command is serialized here. Anything added to tsc after this line is
            // not sent.
            Vector<Byte> datas = tsc.getCommand();
            // 发送数据
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                return false;
            }
            // No printer reply is awaited here. A true result only means the send call was made.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            return true;
        } else {
            // This path is reached when the slot is null or reports itself disconnected even
            // though connState is true.
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
        }
        return false;
    }

    /**
     * This base activity adds label-command building on top of BaseActivity. It reads sizes and the
     * company name from preferences through mActivity.
     */
    // 按箱码标签尺寸设置生成物流标签的打印指令
    public  byte[] sendLogisticsLabel_xiangma_jolimark(int packindex, int packtotal, LogisticsInfoBean logisticsInfoBean, String[] print_set,String remark) {
        // This builds the full command stream for one box label, with packindex and packtotal
        // printed as "(packtotal-packindex)". print_set lists field codes in print order, and
        // remark is appended last when non-empty. The result is an empty array when the stored
        // size is not 1 to 9.
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set", 3);
        // This is the vertical step in dots for one single-line row. It is used for the company
        // name, the print code and any field that fits on one line.
        Integer  one_height = 70;
        // The same index later selects the drawing branch, which fixes the footer y and the
        // company-name bitmap width. A new size therefore needs both a size case here and its own
        // drawing branch below.
        if(xiangma_set==1){
            tsc.addSize(80, 60);
        }else if(xiangma_set==2){
            tsc.addSize(70, 60);
        }else if(xiangma_set==3){
            tsc.addSize(70, 70);
        }else if(xiangma_set==4){
            tsc.addSize(70, 80);
        }else if(xiangma_set==5){
            tsc.addSize(70, 90);
        }else if(xiangma_set==6){
            tsc.addSize(70, 40);
        }else if(xiangma_set==7){
            tsc.addSize(70, 50);
        }else if(xiangma_set==8){
            tsc.addSize(80, 70);
        }else if(xiangma_set==9){
            tsc.addSize(80, 80);
        }else{
            return new byte[0];
        }
        String barcodestring1 = logisticsInfoBean.getBill_code();
        if(barcodestring1.isEmpty()){ }
        // The bill code is cut down to one part before building the barcode. Codes without '@' are
        // split on '_' directly. Codes with '@' are split on '_' only in the text between the
        // first and second '@'. Either way, a code with fewer than three '_' parts throws
        // ArrayIndexOutOfBoundsException, and a null code throws NullPointerException.
        if(barcodestring1.indexOf("@")==-1){
            // The third '_' part is kept, e.g. "A_B_123" gives "123" and "A_B_123_X" also gives
            // "123".
            barcodestring1 = barcodestring1.split("_")[2];
        }else{
            // Only the text after the first '@' is searched, e.g. "X@A_B_123" gives "123". For
            // "X@A_B_123@Y", the part after the second '@' is dropped by split.
            barcodestring1 = barcodestring1.split("@")[1].split("_")[2];
        }
        // Four bill types get their numeric type put in front of the part, so type 1006 with part
        // "123" gives "1006123". Every other type keeps the bare part unchanged.
        if(logisticsInfoBean.getBill_type()==1006){
            barcodestring1="1006"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1023){
            barcodestring1="1023"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1024){
            barcodestring1="1024"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1011){
            barcodestring1="1011"+barcodestring1;
        }
        String barcodestring = barcodestring1;
        // 设置打印方向
        tsc.addGap(0);
        // These setup commands must follow addSize. addCls below clears the image buffer, so every
        // drawing call must come after it, and addPrint must come after the last drawing call or
        // that item is not printed.
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        // 开启带Response的打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 撕纸模式开启
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // 绘制图片
        Integer index = 10;
        // index starts 10 dots below the origin and holds the running y position. height keeps
        // only the latest wrapped block's size, e.g. 60 * 3 = 180. It is overwritten per block and
        // never summed.
        Integer height = 0;
        // Size 1 is 80 x 60 mm. All nine branches repeat the same per-field layout and differ only
        // in company bitmap width and footer y, so a change to one field's drawing must be
        // repeated in every branch.
        if(xiangma_set==1){
            // Fields print top to bottom in the order given by print_set. A repeated code prints
            // its field again at the next position. A code that matches no branch draws nothing
            // and leaves index unchanged. A null array, or a null element, throws
            // NullPointerException.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                    // The company name is rendered as a bitmap 630 wide on the 80 mm-wide sizes
                    // (1, 8, 9); the 70 mm-wide sizes use 540. The name is read from preferences
                    // each time code "1" appears.
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    // The barcode content is the bill barcode plus " (total-index)", e.g. "1006123
                    // (5-2)" for box 2 of 5, with the total written first. Readable text is
                    // disabled and the bar height is 20, so index moves only 30 instead of a full
                    // row.
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    // The print code carries the same "(total-index)" suffix as the barcode. It is
                    // drawn at double width and height and takes one 70-dot row.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    // Captions use single-size font at x=20. The value sits at x=80 on the same
                    // row in double size, or as a wrapped bitmap at the same x.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    // Only the logistics name maps null to empty. The address, unit, receiver,
                    // summary and phone fields call length() directly, so a null value there
                    // throws NullPointerException.
                    if (text == null)text ="";
                    // Line count is estimated at nine characters per line, rounded up. A 9-char
                    // value gives 1 and is printed as plain text. A 10-char value gives 2 and a
                    // 20-char value gives 3; both are drawn as a 468-wide bitmap at 60 dots per
                    // line, so 20 chars advance index by 180 instead of 70. An empty value gives
                    // 0, takes the single-line path and still advances 70.
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        // A multi-line value is drawn as a bitmap starting at the current index,
                        // with 60 dots budgeted per line. For example, num 2 reserves 120 dots.
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        // The reserved height is 60 dots per estimated line, e.g. 2 lines take
                        // 120, compared with 70 for a single line.
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    // The address has no null guard. A 30-char address gives ceil(3.33) = 4 lines,
                    // so it reserves 240 dots.
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // The branch name is printed only when it is non-empty, below the unit name,
                    // and it advances index again by its own height. A null branch name throws
                    // NullPointerException.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    // The second mobile is used only when the first is empty, not when it is null;
                    // a null first mobile throws here. If both are empty, an empty value is
                    // printed and the row still takes 70 dots.
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            // The remark always comes after the selected fields, whatever order print_set uses. A
            // null or empty remark is skipped, and index is left as it was.
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The footer is drawn at a fixed y chosen for the 60 mm height. It does not depend on
            // index, so it stays put however much content sits above it.
            tsc.addText(20,430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==2){
            // Size 2 is 70 x 60 mm. The company bitmap is 540 wide and the footer y is 430, the
            // same as size 1 because both labels are 60 mm tall.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");     
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    // The print code row is identical on every size: double-size text at x=20
                    // taking one 70-dot row.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // The branch name, when present, goes under the unit name using the same
                    // wrapping rule of nine characters per line.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 1, since both labels are 60 mm tall.
            tsc.addText(20,430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==3){
            // Size 3 is 70 x 70 mm and is the default when no size is stored. The company bitmap
            // is 540 wide and the footer y is 520.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    // Barcode placement is the same on every size: x=30, 20 dots tall, followed by
                    // a 30-dot step.
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 70 mm height puts the footer at 520, 90 dots lower than on the 60 mm sizes.
            tsc.addText(20,520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "示例科技");
        } else if (xiangma_set == 4) {
            // Size 4 is 70 x 80 mm. The company bitmap is 540 wide and the footer y is 600.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 80 mm height puts the footer at 600, shared with size 9.
            tsc.addText(20,600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 5) {
            // Size 5 is 70 x 90 mm, the tallest size. The company bitmap is 540 wide and the
            // footer y is 680.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 90 mm height puts the footer at 680, 80 dots below the 80 mm sizes.
            tsc.addText(20,680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        } else if (xiangma_set == 6) {
            // Size 6 is 70 x 40 mm, the shortest size. The company bitmap is 540 wide and the
            // footer y is 280.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 40 mm height puts the footer at 280. Its rows use the same 70-dot and 60-dot
            // steps as the taller sizes.
            tsc.addText(20,280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 7) {
            // Size 7 is 70 x 50 mm. The company bitmap is 540 wide and the footer y is 360.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 50 mm height puts the footer at 360, 80 dots above the 60 mm value of 430 minus
            // 70. Across all sizes the footer y is 280, 360, 430, 520, 600 and 680 for heights of
            // 40 to 90 mm.
            tsc.addText(20,360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 8) {
            // Size 8 is 80 x 70 mm. The company bitmap is 630 wide, as for size 1, and the footer
            // y is 520.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height  = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // As for the other sizes, the branch name prints only when it is non-empty,
                    // and a null value throws.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 3, since both labels are 70 mm tall.
            tsc.addText(20,520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==9){
            // Size 9 is 80 x 80 mm. The company bitmap is 630 wide and the footer y is 600.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 4, since both labels are 80 mm tall.
            tsc.addText(20,600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "示例科技");
        }
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        // The cash-drawer command is appended on every call, whatever the size or fields.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);// 打印标签的时候是否发送打开钱箱标签
        // The accumulated commands are copied one element at a time from the Vector of boxed Bytes
        // into a primitive array. An empty vector yields a zero-length array.
        Vector<Byte> datas = tsc.getCommand();
        // 转为字节数组
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int k = 0; k < datas.size(); k++) {
                bytes[k] = datas.get(k);
            }
        }
        // These are the raw command bytes for one printed label. This method only builds them and
        // does not send them to the printer.
        return bytes;
    }

    /**
     * Base activity that builds label printer command bytes. It relies on the inherited mActivity and
     * getTextImgBitMap.
     */
    // 箱唛清单标签：按 "xiangma_set" 选择的尺寸生成打印指令，未知尺寸返回空数组
    public byte[] sendLogisticsLabel_xiangma_jolimark_qingdan() {
        // A new command object is created per call, so no commands carry over between labels.
        LabelCommand tsc = new LabelCommand();
        // When the setting has never been saved, 3 is used, which gives the 70x70 layout.
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set",3);
        if (xiangma_set==1){
            tsc.addSize(80,60); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==2){
            tsc.addSize(70,60); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==3){
            tsc.addSize(70,70); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==4){
            tsc.addSize(70,80); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==5){
            tsc.addSize(70,90); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==6){
            tsc.addSize(70,40); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==7){
            tsc.addSize(70,50); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==8){
            tsc.addSize(80,70); // 设置标签尺寸，按照实际尺寸设置
        }else if (xiangma_set==9){
            tsc.addSize(80,80); // 设置标签尺寸，按照实际尺寸设置
        }else {
            // Any value outside 1..9 builds no commands and returns a zero-length array, so
            // callers must treat an empty result as nothing to print.
            return new byte[0];
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启

        // Drawing commands must come after this clear. Anything added before it would be wiped
        // from the buffer.
        tsc.addCls();// 清除打印缓冲区

        // This second chain must list the same values as the size chain above. A value added there
        // but not here yields a sized, cleared label with no content.
        if (xiangma_set==1){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            // The bitmap width here must match the width passed to addBitmap on the next line. The
            // 80-wide sizes (1, 8, 9) use 630 and the 70-wide sizes use 540.
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            // The company name is placed at the top left as an image. The text lines below start
            // lower so they do not overlap it.
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            // The footer's y position grows with label height: 280 at 40 high, 360 at 50, 430 at
            // 60, 520 at 70, 600 at 80 and 680 at 90. Moving it past the label height would push
            // it off the label.
            tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");

        }else if (xiangma_set==2){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");

        }else if (xiangma_set==3){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 300, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==4){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 200, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 320, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==5){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 220, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 340, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==6){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            // On the shortest label (40 high) both large lines move up, to 70 and 190, to fit
            // above the footer at 280.
            tsc.addText(70, 70, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 190, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==7){
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 540, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 540, bitmap_name);
            tsc.addText(70, 110, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(230, 230, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==8){
            // Size 8 (80x70) reuses size 1's header positions but takes its footer y of 520 from
            // the 70-high layout.
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }else if (xiangma_set==9){
            // Size 9 (80x80) reuses size 1's header positions with the 80-high footer y of 600.
            String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
            Bitmap bitmap_name = getTextImgBitMap(company_name, 630, 50, 50);
            tsc.addBitmap(5, 10, LabelCommand.BITMAP_MODE.OVERWRITE, 630, bitmap_name);
            tsc.addText(75, 140, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//内有
                    "内有");
            tsc.addText(235, 260, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_5, LabelCommand.FONTMUL.MUL_5,//清单
                    "清单");
            tsc.addText(20, 600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    "样例科技");
        }


        // Print and sound commands are added only after all drawing, so the printer receives the
        // complete layout first.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command list holds boxed Bytes and is copied element by element into a plain array
        // for sending. An empty list gives an empty array.
        Vector<Byte> datas = tsc.getCommand();
        // 转换为字节数组
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                bytes[i] = (byte) datas.get(i);
            }
        }
        return bytes;
    }

    /**
     * Base activity that builds label printer command bytes. The layout depends on the label size
     * stored in preferences.
     */
    /**
     * Builds one sales-return carton label and returns the raw command bytes. Returns an empty
     * array when the stored size setting is not 1 to 5. The two name strings must be non-null,
     * since their length is read to decide wrapping.
     */
    public byte[] sendLogisticsLabel_market_return_xiangma_jolimark(int end_no, int start_no, String deliverOrderNo, String to_company_name, String sender_name) {
        LabelCommand tsc = new LabelCommand();

        // Defaults to 3 (70x70) when the setting was never saved. The same value picks both the
        // label size below and the layout branch further down, so both chains must use the same
        // numbers.
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set", 3);// 1--80x60 2--70x60 3--70x70 4--70x80 5--70x90
        Integer margin = 10;

        if( xiangma_set == 1){
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 2){
            tsc.addSize(70, 60); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 3){
            tsc.addSize(70, 70); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 4){
            tsc.addSize(70, 80); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 5){
            tsc.addSize(70, 90); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 5){
            tsc.addSize(70, 90); // 设置标签尺寸，按照实际尺寸设置
        }else{
            // An unknown size yields zero bytes, so the caller has nothing to send rather than a
            // label with no size.
            return new byte[0];
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0

        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);//设置原点坐标 .addReference(x,y)
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        // The clear must stay after the setup commands and before any drawing, since anything
        // drawn before it would be wiped from the buffer.
        tsc.addCls();// 清除打印缓冲区

        // 绘制简体中文
        Integer y_position_top = 0;
        Integer y_position_next = 0;
        // Each branch stacks rows from top to bottom. y_position_top is where the current row
        // starts and y_position_next is where the following row will start. A single-line value at
        // double font takes 70 dots, and a wrapped value takes 60 dots per row.
        if( xiangma_set == 1){
            y_position_top = margin;
            // 10 + 70 = 80, so the first field row starts at y 80, below the header image.
            y_position_next = y_position_top + 70;
            // The 80x60 label gets a 630-dot-wide header, while the 70 mm sizes use 540.
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap("销售退货", 630, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            // Example: a 17-character name gives ceil(2.125) = 3 rows. It is drawn as a 428-wide
            // bitmap and advances 3 × 60 = 180 dots. An empty name gives 0 rows and takes the
            // plain text branch with a 70-dot advance.
            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            // Only text longer than one row becomes a wrapped bitmap. Up to 8 characters are
            // printed directly as double-size text.
            if( rows_to_company_name > 1 ){
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(to_company_name, 428, rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
             one_line = "总件数" + y_separate;
             tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            // Example: order "XT01", start 1 and end 5 give "XT01 (1-5)". That is 10 characters,
            // so it needs 2 rows and advances 120 dots.
            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                // The characters-per-row divisor and the bitmap width are chosen together, 8 with
                // 428 and 9 with 468. Changing one without the other changes how the wrapped text
                // fits the row.
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            // The remark row starts at y_position_next, which already includes the height of the
            // count row. y_position_top is not advanced here, so this row must keep using
            // y_position_next.
            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            // On this size the remark wraps at 9 characters in a 468-wide bitmap, while the other
            // value rows wrap at 8.
            int rows_sender_name = (int) Math.ceil(sender_name.length() / 9.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 468;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));

                // Adding to y_position_next keeps the running bottom of the label after the last
                // row.
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }else if( xiangma_set == 2){

            // On this size the header shows the company name read from preferences instead of the
            // fixed return title.
            String text_to_store = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name") ;

            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(text_to_store, 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            // Here the company name wraps at 9 characters per row in a 468-wide bitmap.
            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 9.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 468;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                // This branch draws the wrapped count row in a narrower 380-wide bitmap while
                // still splitting at 8 characters per row.
                int k_w = 380;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 9.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 468;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }


        }else if( xiangma_set == 3){
            // Sizes 3, 4 and 5 share the same layout: a 540-wide header and 8 characters per row
            // at width 428 for every wrapped field. Only the label height set above differs.
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }


        }else if( xiangma_set == 4){
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }else if( xiangma_set == 5){
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }

        // Prints one set with one copy. This must come after all drawing commands, since those
        // only fill the buffer.
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        // The command list holds every command added above, in the order added.
        Vector<Byte> datas = tsc.getCommand(); // 获取指令数据

        // Unboxes the command Vector into a plain byte array. An empty Vector yields a zero-length
        // array.
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int k = 0; k < datas.size(); k++) {
                bytes[k] = datas.get(k);
            }
        }
        return bytes;

    }

    /**
     * Builds label print jobs as TSC commands with LabelCommand. The two senders print on the printer
     * at index id of DeviceConnFactoryManager's array; sendSiteLabel_jolimark only returns the bytes.
     */
    /*
     * 发送货位标签打印数据
     * */
    public byte[] sendSiteLabel_jolimark(Context context, int num_goods_label_site_print, SelectSiteModel site_item,int label_site_arrow_zhi) {

        // This method never checks the connection and never sends anything. It returns the command
        // bytes, and the caller must send them.
        int site_show_qianzhi_type = SPUtils.getInt(context, "print_goodsSite_qianzhi_type", 0);
        // Prefix settings for barcode x. Type 0 computes x from the code length. Type 1 with a
        // non-empty value uses that value as x. Anything else falls back to a fixed x per label
        // size.
        String site_show_qianzhi_zhi = SPUtils.getString(context, "print_goodsSite_qianzhi_zhi", "");

        // A value of 1 selects the 60x40 layout. Any other value selects 40x30. This setting is
        // read through mActivity, not through the context argument.
        int site_code_size = SPUtils.getInt(mActivity, "print_site_set", 1);
        LabelCommand tsc = new LabelCommand();

        int init_x = 0;
        int site_len = 0;
        int init_y = 0;

        if (site_code_size == 1) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        } else {
            tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区

        // 绘制图片

        if (site_code_size == 1) {
            // The bitmap width given to addBitmap matches the width given to getTextImgBitMap (470
            // here, 410 on the small label). Change them together.
            tsc.addBitmap(10, 50, LabelCommand.BITMAP_MODE.OVERWRITE, 470, getTextImgBitMap(site_item.getSite_number(), 470, 65, 65));
            // Arrow values 1 to 4 draw up, down, left or right at fixed spots. Any other value
            // draws no arrow.
            if(label_site_arrow_zhi==1){
                tsc.addText(0, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(0, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, 0, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, 0, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            //条形码
            site_len = site_item.getSite_number().length();
            // 绘制条形码
            if (site_show_qianzhi_type == 0) {
                init_x = jisuan_code_x(site_len, 70, 60);
            } else if (site_show_qianzhi_type == 1 && !site_show_qianzhi_zhi.isEmpty()) {
                // Only emptiness is checked first. A stored value that is not an integer throws
                // NumberFormatException here, and no label is built.
                init_x = Integer.parseInt(site_show_qianzhi_zhi);
                LogUtil.e(init_x+"   init_x");
            } else {
                init_x = 90;
            }
            init_y = 220;
            tsc.add1DBarcode(init_x, init_y, LabelCommand.BARCODETYPE.CODE128, 50, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        } else {

            tsc.addBitmap(10, 30, LabelCommand.BITMAP_MODE.OVERWRITE, 410, getTextImgBitMap(site_item.getSite_number(), 410, 65, 55));

            //条形码
            site_len = site_item.getSite_number().length();
            // 绘制条形码
            if (site_show_qianzhi_type == 0) {
                init_x = jisuan_code_x(site_len, 70, 40);
            } else if (site_show_qianzhi_type == 1 && !site_show_qianzhi_zhi.isEmpty()) {
                init_x = Integer.parseInt(site_show_qianzhi_zhi);
                LogUtil.e(init_x+"   init_x");
            } else {
                init_x = 10;
            }
            init_y = 130;
            tsc.add1DBarcode(init_x, init_y, LabelCommand.BARCODETYPE.CODE128, 70, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        }

        // Prints num_goods_label_site_print labels, one copy each.
        tsc.addPrint(num_goods_label_site_print, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // 转为字节数组
        byte[] bytes = new byte[datas.size()];

        // An empty command vector yields a zero-length array.
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                bytes[i] = datas.get(i);
            }
        }
        return bytes;

    }

    /*
     * 贴签
     * */
    boolean sendGoodsMingpai(SelectGoodsModel this_goods, String[] print_mode, int label_w_dot, int label_h_dot, int font_size_set) {
        // y is the top of the next line. Each printed field moves it down by height, so the order
        // of print_mode sets the order of lines on the label.
        Integer y = 10;

        // Both this object's connState flag and the manager's own state must report connected.
        // Either failure posts CONN_PRINTER to mHandler and returns false before any command is
        // built.
        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }

        LabelCommand tsc = new LabelCommand();

        tsc.addSize(label_w_dot, label_h_dot); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        int height = 30;//每行间隔高度
        LabelCommand.FONTMUL font_size = LabelCommand.FONTMUL.MUL_1;
        LabelCommand.FONTMUL font_size2 = LabelCommand.FONTMUL.MUL_2;
        // Any font_size_set other than 1 or 2 keeps the defaults: MUL_1 text, MUL_2 price and
        // 30-dot spacing, the same as 1.
        if (font_size_set == 1) {
            font_size = LabelCommand.FONTMUL.MUL_1;
            font_size2 = LabelCommand.FONTMUL.MUL_2;
            height = 30;
        } else if (font_size_set == 2) {
            font_size = LabelCommand.FONTMUL.MUL_2;
            font_size2 = LabelCommand.FONTMUL.MUL_3;
            height = 70;
        }
        // Unknown codes are skipped without moving y. A repeated code prints its line again. A
        // null print_mode or a null element throws.
        for (int i = 0; i < print_mode.length; i++) {
            if (print_mode[i].equals("1")) {//公司名称
                String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "     " + company_name);
                y += height;
            } else if (print_mode[i].equals("2")) {//  品名
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "品名：" + this_goods.getGoods_name());
                y += height;
            } else if (print_mode[i].equals("3")) {//  货号
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "货号：" + this_goods.getGoods_sn());
                y += height;
            } else if (print_mode[i].equals("4")) {//  规格
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "规格：" + this_goods.getGoods_spec());
                y += height;
            } else if (print_mode[i].equals("5")) {//  型号
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "型号：" + this_goods.getGoods_model());
                y += height;
            } else if (print_mode[i].equals("6")) {//  品牌
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "品牌：" + this_goods.getBrand_name());
                y += height;
            } else if (print_mode[i].equals("7")) {//  单位
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "单位：" + this_goods.getGoods_unit());
                y += height;
            } else if (print_mode[i].equals("8")) {//  保质期
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "保质期：" + this_goods.getGoods_exp_date() + "天");
                y += height;
            } else if (print_mode[i].equals("9")) {//  产地
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "产地：" + this_goods.getGoods_origin());
                y += height;
            } else if (print_mode[i].equals("10")) {//  毛重
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "毛重：" + this_goods.getMao_zhong());
                y += height;
            } else if (print_mode[i].equals("11")) {//  净重
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "净重" + this_goods.getJing_zhong());
                y += height;
            } else if (print_mode[i].equals("12")) {//  产品尺寸
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "产品尺寸：" + this_goods.getChanpin_size());
                y += height;
            } else if (print_mode[i].equals("13")) {//  备注
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "备注：" + this_goods.getGoods_marks());
                y += height;
            } else if (print_mode[i].equals("14")) {//  公司地址
                String company_address = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_address");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "地址：" + company_address);
                y += height;
            } else if (print_mode[i].equals("15")) {//  电话
                String company_mobile = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_mobile");
                tsc.addText(5, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "电话：" + company_mobile);
                y += height;
            } else if (print_mode[i].equals("16")) {//  价格
                // The "售价：" caption sits 15 dots lower than the larger price value so the two line
                // up. The value starts at x=80 to clear the caption.
                tsc.addText(5, y + 15, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size, font_size, "售价：");
                tsc.addText(80, y, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, font_size2, font_size2, DoubleUtil.format4(this_goods.getGoods_price()));
                // The price line reserves 40 dots more than a text line. With height 30, the next
                // line starts 70 dots lower.
                y += height + 40;
            } else if (print_mode[i].equals("17")) {//  条形码
                // 绘制条形码
                tsc.add1DBarcode(30, y, LabelCommand.BARCODETYPE.CODE128, 30, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, this_goods.getGoods_tag());
                // The barcode is 30 dots tall plus its readable text, but y advances only by
                // height. With font_size_set 1, the following line starts 30 dots below the
                // barcode top.
                y += height;
            }
        }

        // This label always prints once, whatever quantity the caller has.
        tsc.addPrint(1, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }


    /*
     * 发送货位标签打印数据       2
     * */
    boolean sendSiteLabel_style2(Context context, int num_goods_label_site_print, SelectSiteModel site_item, int labelstyle, int label_site_arrow_zhi) {

        if (!connState) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
            return false;
        }
        // The prefix settings are read here, but this layout draws only a QR code and never uses
        // them.
        int site_show_qianzhi_type = SPUtils.getInt(context, "print_goodsSite_qianzhi_type", 0);
        String site_show_qianzhi_zhi = SPUtils.getString(context, "print_goodsSite_qianzhi_zhi", "");

        LabelCommand tsc = new LabelCommand();

        // labelstyle 1 gives 60x40. Any other value gives 40x30.
        if (labelstyle == 1) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
        } else {
            tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        }
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区


        if (labelstyle == 1) {
            // replaceAll treats "-" as a regex that matches only the ASCII hyphen. Only the
            // rendered text gets the full-width dash; the QR code below still encodes the original
            // site number.
            String site_code = site_item.getSite_number().replaceAll("-", "－");
            tsc.addBitmap(10, 70, LabelCommand.BITMAP_MODE.OVERWRITE, 700, getTextImgBitMap(site_code, 700, 100, 100));
            if(label_site_arrow_zhi==1){
                // Arrow positions here differ from sendSiteLabel_jolimark and include negative
                // coordinates.
                tsc.addText(-20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(595, 350, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            // QR cell width 10 on the large label and 6 on the small one sets the printed QR size.
            tsc.addQRCode(270, 190, LabelCommand.EEC.LEVEL_L, 10, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());

        } else {
            String site_code = site_item.getSite_number().replaceAll("-", "－");
            tsc.addBitmap(150, 50, LabelCommand.BITMAP_MODE.OVERWRITE, 420, getTextImgBitMap(site_code, 420, 55, 55));
            if(label_site_arrow_zhi==1){
                tsc.addText(-30, 20, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↑");
            }else if(label_site_arrow_zhi==2){
                tsc.addText(-30, 180, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"↓");
            }else if(label_site_arrow_zhi==3){
                tsc.addText(30, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"←");
            }else if(label_site_arrow_zhi==4){
                tsc.addText(330, -30, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE,LabelCommand.ROTATION.ROTATION_0,LabelCommand.FONTMUL.MUL_5,LabelCommand.FONTMUL.MUL_5,"→");
            }
            tsc.addQRCode(270, 150, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, site_item.getSite_number());
        }

        tsc.addPrint(num_goods_label_site_print, 1);//打印模式
        // 设置蜂鸣器响(两声响)
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();

        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return false;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        return true;
    }



    /*
     * 计算货位标签条形码位置
     * */
    int jisuan_print_site_code_style2(int code_len, int code_width, int label_w) {
        // Returns 10 when there is no table entry, that is, when code_width is not 70, 35 or 50,
        // or code_len is outside 5..17.
        int code_x = 10;
        double init_x = 0;
        // Lengths 5..17 map to a barcode width in the same units as label_w. The three code_width
        // values share one table.
        if (code_width == 70 || code_width == 35 || code_width == 50) {
            if (code_len == 5) {
                init_x = 19.5;
            } else if (code_len == 6) {
                init_x = 17.0;
            } else if (code_len == 7) {
                init_x = 22.5;
            } else if (code_len == 8) {
                init_x = 20;
            } else if (code_len == 9) {
                init_x = 25;
            } else if (code_len == 10) {
                init_x = 22;
            } else if (code_len == 11) {
                init_x = 27;
            } else if (code_len == 12) {
                init_x = 25;
            } else if (code_len == 13) {
                init_x = 30.5;
            } else if (code_len == 14) {
                init_x = 28.5;
            } else if (code_len == 15) {
                init_x = 33.5;
            } else if (code_len == 16) {
                init_x = 30.0;
            } else if (code_len == 17) {
                init_x = 36;
            }
        }

        if (init_x != 0) {
            LogUtil.e("len  " + code_len);
            LogUtil.e("page_width  " + label_w);
            LogUtil.e("code_width  " + init_x);
            // The barcode is centred, and the cast truncates. For example, label_w 60 and code_len
            // 5 give (60 - 19.5) / 2 = 20.25, so x is 20. Label_w 400 and code_len 8 give (400 -
            // 20) / 2 = 190.
            code_x = (int) ((label_w - init_x) / 2);
        }
        return code_x;
    }


    private void requestPermission() {
    }

    public void requestPermission_v2ok() {
    }
}
