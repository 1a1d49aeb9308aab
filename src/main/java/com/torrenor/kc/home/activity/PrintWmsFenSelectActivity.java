/*
 * Drives a print screen for one sorting record. On create it requests Bluetooth permissions,
 * reconnects the saved Bluetooth printer into slot id of DeviceConnFactoryManager, and posts
 * fen_code to a detail endpoint. That response fills fen_data and chains a bill request that fills
 * bill_data. Five selector views set mType, persist it and fill a one-row local printer list (or a
 * server printer list for mode 1). Tapping a row dispatches by mType to a receipt, goods or label
 * job, built with the Esc, Label or Cpcl command builders and sent from a ThreadPool task. A
 * BroadcastReceiver and mHandler bring connection state, USB permission and printer status back to
 * the views, and a Bluetooth printer must pass a server check (isCheckedLimit) before its row is
 * shown.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.NetworkPrintAdapter;
import com.torrenor.kc.bean.BarCodeBean;
import com.torrenor.kc.bean.JianGoodsBillDetailBean;
import com.torrenor.kc.bean.PrintBean;
import com.torrenor.kc.bean.SendOrderDetailBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPrintWmsFenSelectBinding;
import com.torrenor.kc.manager.FullyLinearLayoutManager;
import com.torrenor.kc.model.NetworkPrintModel;
import com.torrenor.kc.print.BluetoothDeviceList;
import com.torrenor.kc.print.ConnMoreDevicesActivity;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterCommand;
import com.torrenor.kc.print.SerialPortList;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.print.ThreadFactoryBuilder;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.UsbDeviceList;
import com.torrenor.kc.print.Utils;
import com.torrenor.kc.print.WifiParameterConfigDialog;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.tools.command.CpclCommand;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Methods without a slot parameter read the printer slot id when they run, not when they are
 * queued, so changing id through the CONN_MOST_DEVICES result redirects work already waiting on
 * the ThreadPool. Network callbacks, the broadcast receiver and mHandler update view state. Print
 * payloads are built on pool threads from fen_data, bill_data and str_bar_code.
 */
public class PrintWmsFenSelectActivity extends  BaseActivity {

    private static final String TAG = "PrintWmsFenSelectActivity";
    /**
     * Message codes for mHandler. CONN_STATE_DISCONN closes the slot's port; PRINTER_COMMAND_ERROR
     * and CONN_PRINTER only raise a toast. mHandler also treats 9 as a network-parameter update
     * and sends any other unlisted code to its default branch, which rebuilds a WIFI connection,
     * so a new code needs its own case there.
     */
    private static final int CONN_STATE_DISCONN = 0x007;//连接状态断开
    private static final int PRINTER_COMMAND_ERROR = 0x008;//使用打印机指令错误
    private static final int CONN_PRINTER = 0x12;
    /**
     * Request codes. CONN_MOST_DEVICES marks the slot chooser result in onActivityResult, and
     * REQUEST_CODE tags the runtime permission request. The other connection screens use the
     * literal codes 1, 2 and 6, which must stay distinct from these.
     */
    private static final int CONN_MOST_DEVICES = 0x11;
    private static final int REQUEST_CODE = 0x004;

    /**
     * View binding inflated in onCreate and set as the content view. Only recyclerviewPrints is
     * reached through it; the other views are looked up with findViewById on the same root.
     */
    private ActivityPrintWmsFenSelectBinding mBinding;

    /**
     * date_time is reassigned in sendReceiptWithResponse only when the bill time is nonzero, so a
     * zero time reprints whatever the previous receipt left, which is null before the first. code
     * is chosen there from bill_type and likewise keeps its prior value when bill_type is none of
     * 1004, 1005 or 1006.
     */
    private String date_time;
    private String code;

    /**
     * Receivable amount for the receipt; sendReceiptWithResponse fills it from getReal_amount on
     * both branches of its bill_type test.
     */
    private String account_recive;
    /**
     * Bill detail stored by http_getData_bill. It is null until that request succeeds, and
     * sendReceiptWithResponse reads it without a null check.
     */
    private SendOrderDetailBean.BillDataBean bill_data;
    /**
     * Market id copied from fen_data in http_getData. It is sent as bill_id to get_bill_info and
     * as market_id to market_print, and it is 0 before the detail arrives.
     */
    private int bill_id;
    private String bill_name;
    /**
     * Set to 1006 by http_getData_bill before its request. sendReceiptWithResponse branches on
     * 1004, 1005 and 1006 to pick which code and count getters to read.
     */
    private int bill_type;
    private Bitmap bitmap;
    private int count;
    private int current_id;
    private double double_out_sub_count;
    private EditText etPrintCounts;
    /**
     * Sorting detail from fen_detail_info. The goods receipt and the code labels read it on a pool
     * thread, so a print started before the response arrives finds it null.
     */
    private JianGoodsBillDetailBean fen_data;
    /**
     * Per-item count chosen by bill_type inside the receipt's goods loop. Because it is a field,
     * it carries the previous item's value into the next one when no case matches.
     */
    private String mg_goods_count;
    private Spinner mode_op;
    /**
     * Payload for the barcode or QR code in sendLabel(), set from the get_goods_no response.
     */
    private String str_bar_code;
    /**
     * Count divided by the unit relation and passed through CommonUtil.m2; for example count "12"
     * with relation "4" gives m2(3.0). It is recomputed only when both strings are non-empty and
     * otherwise keeps the previous item's value.
     */
    private double sub_count;
    /**
     * Selects the symbol in sendLabel(): 1 adds a CODE128 barcode, 2 adds a QR code, and any other
     * value, including the default 0, adds neither.
     */
    private int tag;
    private String[] permissions = {"android.permission.BLUETOOTH"};
    /**
     * Copy of mName, refreshed in onCreate, on the Bluetooth picker result and in checkLimit.
     */
    String printerName = "";

    public void bindClickEvent() {

    }


    /**
     * Raw status bytes that btnPrinterState sends unchanged when the slot uses ESC commands.
     */
    private byte[] esc = new byte[]{};
    /**
     * Status bytes btnPrinterState sends for a CPCL slot. Inside sendCpcl, a local builder with
     * the same name hides this field.
     */
    private byte[] cpcl = new byte[]{0x1b, 0x68};

    private Uri uri;

    private TextView tvConnState;// 连接状态
    /**
     * Index of the active printer slot, 0 by default. It is reassigned from the
     * ConnMoreDevicesActivity result and used as the array index by closeport, usbConn, the
     * receiver, mHandler and the print paths that take no slot argument.
     */
    private int id = 0;
    /**
     * Pool instance last fetched from ThreadPool.getInstantiation(). Port opening and most sends
     * are queued on it so they run on pool threads rather than the main thread.
     */
    private ThreadPool threadPool;
    /**
     * Broadcast PendingIntent for the custom USB permission action; the receiver registered in
     * onCreate handles its reply.
     */
    private PendingIntent mPermissionIntent;
    private UsbManager usbManager;
    /**
     * Device name returned by UsbDeviceList, turned into a UsbDevice with
     * Utils.getUsbDeviceFromName.
     */
    private String usbName;

    private TextView mPrintGoods,mPrintCode;
    private TextView mNetWorkPrint;
    private TextView mBluPrint;
    private TextView mBluXpPrint;
    private Button mBtnPrint;
    /**
     * Selected print mode, shared by the selector listeners, shareSet and the adapter's click
     * dispatcher. Because it is static it outlives the activity instance. It is persisted under
     * printWmsFenType and read back in onCreate.
     */
    private static int mType = -1; //1 网络打印     2 蓝牙打印    3 蓝牙小票打印     4 商品打印    5 编码打印
    /**
     * mPrintDatalist holds server printers for mode 1 and backs mAdapter from construction.
     * mBluDatalist holds at most one local printer row for modes 2 to 5. initNetworkPrintData
     * switches which list mAdapter shows, and the receiver's notifyDataSetChanged calls show edits
     * to mBluDatalist when that list is the one last handed over.
     */
    private List<NetworkPrintModel> mPrintDatalist = new ArrayList<>();
    private List<NetworkPrintModel> mBluDatalist = new ArrayList<>();
    private NetworkPrintAdapter mAdapter = new NetworkPrintAdapter(mPrintDatalist);
    //检测，申请权限
    ArrayList<String> per=new ArrayList<>();

    /**
     * Order matters here. Views are bound before initsp attaches listeners to them, and mType is
     * read before the network callbacks replay it through shareSet. closeport releases the slot's
     * old port before a new Bluetooth manager is built for the saved address. The receiver
     * registered here is unregistered in onDestroy, and initCheckLimit wires the authorization
     * buttons last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate()");
        mBinding = ActivityPrintWmsFenSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

        checkPermission();
        requestPermission();

        tvConnState = (TextView) findViewById(R.id.tv_connState);
        mNetWorkPrint = (TextView) findViewById(R.id.tv_network_print);
        mBtnPrint = (Button) findViewById(R.id.btn_print);
        mBluPrint = (TextView) findViewById(R.id.tv_blu_print);
        mBluXpPrint = (TextView) findViewById(R.id.tv_blu_xiaopiao_print);
        mPrintGoods = (TextView) findViewById(R.id.tv_print_goods);
        mPrintCode = (TextView) findViewById(R.id.tv_print_code);
        initsp();
        // Restores the last chosen mode. The matching selector is clicked later by shareSet once
        // detail data arrives, not here.
        mType = SharedPreferencesUtil.getInstantiation(this).getInt(1,"printWmsFenType");
        // An empty saved address means there is no earlier Bluetooth printer, so no reconnect is
        // attempted and the slot is left as it was.
        String mac_address = SPUtils.getString(this, "address", "");

        mName = SPUtils.getString(PrintWmsFenSelectActivity.this, "name", "");
        LogUtil.e("mName: " + mName);
        printerName=mName;

        if(!TextUtils.isEmpty(mac_address)){
            closeport();
            // The manager is built for slot id with the saved address and name. Its port is then
            // opened from the slot on a pool thread instead of here on the main thread.
            new DeviceConnFactoryManager.Build()
                    .setId(id)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置以何种方式连接
                    .setMacAddress(mac_address)//设置连接的蓝牙mac地址
                    .setMacName(mName)
                    .build();
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                }
            });
        }

        // fen_code comes from the launching intent. Without extras it keeps its field initializer,
        // and the detail request is still sent with it.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            fen_code = extras.getString("");
        }
        http_getData();

        //注册监听函数
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, filter);

        initCheckLimit();
    }

    /**
     * Each button disables itself and switches to the dimmed style before its request, and only
     * that request's callbacks restore it. When macAddress is still null no request is made, so
     * the button stays disabled. The first button queries check_printer and the second registers
     * the printer through insert_printer, both with the current mName and macAddress.
     */
    private void initCheckLimit() {
        checkLimit = findViewById(R.id.check_limit_btn);
        checkLimit2 = findViewById(R.id.check_limit_btn2);
        checkLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLimit.setClickable(false);
                checkLimit.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit2));
                checkLimit.setTextColor(getResources().getColor(R.color.textColor1));
                LogUtil.e("checkLimit: "+macAddress+"<>"+mName);
                if(macAddress!=null){
                    http_checkLimit(mName,macAddress);
                }
            }
        });

        checkLimit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLimit2.setClickable(false);
                checkLimit2.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit2));
                checkLimit2.setTextColor(getResources().getColor(R.color.textColor1));
                LogUtil.e("checkLimit2: "+macAddress);
                if(macAddress!=null){
                    http_checkLimit2(mName,macAddress);
                }
            }
        });
    }



    /**
     * Hands the adapter the given list and builds a new vertical FullyLinearLayoutManager on each
     * call. Switching between server printers and the local Bluetooth row therefore only needs
     * another call with the other list.
     */
    private void initNetworkPrintData(List<NetworkPrintModel> mDatalist) {
        mAdapter.setNewInstance(mDatalist);

        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerviewPrints.setLayoutManager(fullyLinearLayoutManager);
        mBinding.recyclerviewPrints.setHasFixedSize(true);
        mBinding.recyclerviewPrints.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up a goods number. Status 1 stores the response data's toString() in str_bar_code for
     * sendLabel, 101 signs out, other statuses show the server message, and a parse failure calls
     * reLoadingData.
     */
    private void http_getGoodsNo(int goods_id) {
        String url = "https://api.example/store_api/goods/get_goods_no";

        OkHttpUtils.post().url(url)
                .addParams("goods_id",goods_id+"")
                .addHeader("","1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e,mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    // The fastjson TypeReference keeps the generic argument, so getData() yields a
                    // BarCodeBean instead of an untyped map. The other requests parse their
                    // ResultModel the same way.
                    ResultModel<BarCodeBean> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<BarCodeBean>>(){});
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // Status 101 signs the user out through outSign, and 1 is treated as success.
                    // The same codes are checked in every request callback here.
                    if (status == 101) {
                        outSign();
                    }else if (status == 1) {
                        BarCodeBean barCodeBean = resultModel.getData();
                        str_bar_code=barCodeBean.toString();
                    }else{
                        ToastUtils.showCenterToast(mActivity,msg);
                    }
                }catch (Exception e){
                    reLoadingData();
                }

            }
        });
    }

    /**
     * Wires five selectors into two highlight groups. Network, Bluetooth and small-ticket (modes 1
     * to 3) highlight among themselves; goods and code (modes 4 and 5) highlight between
     * themselves. Each selector writes mType to preferences. Modes 2 to 5 keep the printer list
     * hidden until isCheckedLimit is set, while mode 1 shows it and refills it from the server.
     * The adapter click listener at the end decides what a row tap prints.
     */
    private void initsp() {

        mBluPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is shown only after the Bluetooth printer has passed the server
                // authorization check.
                if(!isCheckedLimit){
                    mBinding.recyclerviewPrints.setVisibility(View.GONE);
                }else{
                    mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                }
                mType = 2;
                // Persisting the mode here lets the next onCreate restore it even if nothing is
                // printed.
                SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).putInt(mType,"printWmsFenType");
                mBtnPrint.setVisibility(View.GONE);
                mBluPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                mNetWorkPrint.setBackgroundColor(getResources().getColor(R.color.white));
                mBluXpPrint.setBackgroundColor(getResources().getColor(R.color.white));
                mBluDatalist.clear();
                // The row is added when a printer name is stored, but its label is the in-memory
                // mName. The two agree after onCreate and after a connected broadcast, since both
                // reload mName from the same preference.
                if(!TextUtils.isEmpty(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""))){

                    NetworkPrintModel model = new NetworkPrintModel();
                    model.setPrinter_name(mName);
                    mBluDatalist.add(model);

                }

                initNetworkPrintData(mBluDatalist);
            }
        });
        mNetWorkPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 bypasses the authorization gate and loads the company printer list
                // instead of the local row.
                mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                mType = 1;
                SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).putInt(mType,"printWmsFenType");
                mBtnPrint.setVisibility(View.GONE);
                mNetWorkPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                mBluXpPrint.setBackgroundColor(getResources().getColor(R.color.white));
                mBluPrint.setBackgroundColor(getResources().getColor(R.color.white));
                networkPrint();
            }
        });
        mBluXpPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCheckedLimit){
                    mBinding.recyclerviewPrints.setVisibility(View.GONE);
                }else{
                    mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                }
                mType = 3;
                SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).putInt(mType,"printWmsFenType");
                mBtnPrint.setVisibility(View.GONE);
                mBluXpPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                mNetWorkPrint.setBackgroundColor(getResources().getColor(R.color.white));
                mBluPrint.setBackgroundColor(getResources().getColor(R.color.white));
                mBluDatalist.clear();
                if(!TextUtils.isEmpty(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""))){
                    NetworkPrintModel model = new NetworkPrintModel();
                    model.setPrinter_name(mName);
                    mBluDatalist.add(model);
                }

                initNetworkPrintData(mBluDatalist);
            }
        });
        mPrintGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCheckedLimit){
                    mBinding.recyclerviewPrints.setVisibility(View.GONE);
                }else{
                    mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                }
                // Modes 4 and 5 change only the goods and code highlights. They leave the network
                // and Bluetooth selectors and mBtnPrint as they were.
                mType = 4;
                SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).putInt(mType,"printWmsFenType");
                mPrintGoods.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                mPrintCode.setBackgroundColor(getResources().getColor(R.color.white));

                mBluDatalist.clear();
                if(!TextUtils.isEmpty(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""))){
                    NetworkPrintModel model = new NetworkPrintModel();
                    model.setPrinter_name(mName);
                    mBluDatalist.add(model);
                }

                initNetworkPrintData(mBluDatalist);
            }
        });
        mPrintCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isCheckedLimit){
                    mBinding.recyclerviewPrints.setVisibility(View.GONE);
                }else{
                    mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                }
                mType = 5;
                SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).putInt(mType,"printWmsFenType");
                mPrintCode.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                mPrintGoods.setBackgroundColor(getResources().getColor(R.color.white));

                mBluDatalist.clear();
                if(!TextUtils.isEmpty(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""))){
                    NetworkPrintModel model = new NetworkPrintModel();
                    model.setPrinter_name(mName);
                    mBluDatalist.add(model);
                }

                initNetworkPrintData(mBluDatalist);
            }
        });

        // Dispatch ignores the tapped position. Modes 2 and 3 both print the bill receipt, 4 the
        // goods receipt and 5 the code label. Mode 1 asks the server to print the market bill
        // whichever server printer was tapped. An mType outside 1 to 5 does nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (mType) {
                    case 1:
                        networkPrintData();
                        break;
                    case 2:
                        btnReceiptPrint(view);
                        break;
                    case 3:
                        btnReceiptPrint(view);
                        break;
                    case 4:
                        btnPrintGoods(view);
                        break;
                    case 5:
                        btnFenCodePrint(view);
                        break;
                }

            }
        });
    }

    /**
     * Replays the click of the stored mode's selector so the highlight, the list and the
     * preference match mType without user input; unknown values are ignored. It runs after both
     * the detail and the bill responses, so the chosen handler fires twice, and for mode 1 that
     * means two printer list requests.
     */
    private void shareSet(int type) {
        switch (type) {
            case 1:
                mNetWorkPrint.performClick();
                break;
            case 2:
                mBluPrint.performClick();
                break;
            case 3:
                mBluXpPrint.performClick();
                break;
            case 4:
                mPrintGoods.performClick();
                break;
            case 5:
                mPrintCode.performClick();
                break;
        }
    }

    /**
     * Asks the server to print bill bill_id. The blocking dialog is closed in onAfter, so it goes
     * away whether the request fails or succeeds. Every parsed status other than 101, success
     * included, just shows its message, and a parse failure is only logged.
     */
    private void networkPrintData() {
        LogUtil.e("market_id", "" + bill_id);
        CommitDialgUtil.showCommitDialog(this, "");
        String url = "https://api.example/store_api/bill_market/market_print";
        OkHttpUtils.post().url(url)
                .addParams("market_id", bill_id + "")
                .addHeader("", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {

                ToastUtils.showCenterToast(mActivity, "");
            }

            @Override
            public void onResponse(Call call, String response) {

                LogUtil.e(response);

                try {
                    ResultModel<String> result = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    }else {
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                CommitDialgUtil.closeCommitDialog();
            }
        });
    }

    //蓝牙打印
    private String mName;
    /**
     * Controls continuous printing. While counts is nonzero, the receiver schedules another print
     * on each printer-state broadcast, and btnStopContinuityPrint sets it to 0. continuityprint
     * decides whether those broadcasts are counted and toasted as printed pages.
     */
    private int counts = 0;
    private boolean continuityprint = false; // 连续打印标志

    /**
     * 网络设置
     */
    public void btnWifiConn(View view) {
        // The dialog receives mHandler. mHandler's case 9 reads an IP and a Port string from a
        // message's data bundle and opens a WIFI connection on slot id.
        new WifiParameterConfigDialog(this, mHandler).show();
    }

    /* CPCL 指令 标签打印 */
    public void btnCpclPrint(View view) {
        // The connection is checked on the main thread so the toast can be shown directly. The
        // command-set check runs inside the task and reports a mismatch through mHandler.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        sendCpcl();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            });
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * Builds a fixed CPCL sample page for slot id: text lines, the gprinter drawable as graphics,
     * a CODE128 barcode and a QR code at increasing y positions, then addPrint. The send has no
     * null check, so callers confirm the slot is connected first.
     */
    private void sendCpcl() {
        CpclCommand cpcl = new CpclCommand();
        cpcl.addInitializePrinter(1130, 1);

        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addSetmag(1, 1);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 30, "Sample");
        cpcl.addSetmag(0, 0);
        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 65, "Print text");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 95, "Welcom to use SMARNET printer!");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_13, 0, 135, "");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");
        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");
        cpcl.addJustification(CpclCommand.ALIGNMENT.RIGHT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");

        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 230, "Print bitmap!");
        cpcl.addEGraphics(0, 255, 385, BitmapFactory.decodeResource(getResources(), R.drawable.gprinter));
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 645, "Print code128!");
        cpcl.addBarcodeText(5, 2);
        cpcl.addBarcode(CpclCommand.COMMAND.BARCODE, CpclCommand.CPCLBARCODETYPE.CODE128, 50, 0, 680, "SMARNET");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 775, "Print QRcode");
        cpcl.addBQrcode(0, 810, "QRcode");

        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 1010, "Completed");
        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);

        cpcl.addPrint();//打印
        Vector<Byte> datas = cpcl.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    /* TSC 标签打印 */
    public void btnLabelPrint(View view) {
        // Both the connection check and the TSC command-set check run on the pool thread. Failures
        // are posted as CONN_PRINTER or PRINTER_COMMAND_ERROR, and mHandler shows the toasts on
        // the main looper.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /* 断开连接 */
    public void btnDisConn(View view) {
        // Disconnecting goes through mHandler, so this button and the USB detach broadcast share
        // one close-and-toast step.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /* TSC 标签自检打印 */
    private byte[] tsc = new byte[]{};

    /**
     * tsc above holds the bytes btnPrinterState sends for a TSC slot; selftest holds the bytes
     * btnPrintSelftest sends.
     */
    private byte[] selftest = new byte[]{};

    /**
     * Copies selftest into a Vector on the pool thread and sends it. The Vector's initial capacity
     * comes from tscmode.length, but it grows as bytes are added, so the two lengths need not
     * match.
     */
    public void btnPrintSelftest(View view) {
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    Vector<Byte> data = new Vector<>(tscmode.length);
                    for (int i = 0; i < selftest.length; i++) {
                        data.add(selftest[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                } else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    //print image
    public void btnPrintXml(View view) {
        // Inflates and fills a table layout, then turns it into a bitmap on the main thread, where
        // view work belongs. The bitmap is sent in the slot's command language: CPCL graphics on a
        // page initialized with 1500, a TSC label sized 80 by 180, or an ESC raster image, each
        // with width argument 560. A slot using none of these three receives nothing.
        View v = View.inflate(this,R.layout.pj,null);
        TableLayout ll = v.findViewById(R.id.li);
        TextView jine = v.findViewById(R.id.jine);
        TextView pep = v.findViewById(R.id.pep);
        // Each ctv row places a label and two numbers side by side; for example ctv(this, "", 109,
        // 899) shows 109 and 899.
        ll.addView(ctv(this,"",8,3));
        ll.addView(ctv(this,"",109,899));
        ll.addView(ctv(this,"",15,4));
        ll.addView(ctv(this,"",8,3));
        ll.addView(ctv(this,"",10,8));
        ll.addView(ctv(this,"",15,4));
        ll.addView(ctv(this,"",8,3));
        ll.addView(ctv(this,"",10,8));
        ll.addView(ctv(this,"",15,4));
        ll.addView(ctv(this,"",8,3));
        ll.addView(ctv(this,"",10,8));
        ll.addView(ctv(this,"",15,4));
        ll.addView(ctv(this,"",8,3));
        ll.addView(ctv(this,"",10,8));
        ll.addView(ctv(this,"",15,4));
        jine.setText(998+"");
        pep.setText("");

        Bitmap bitmap = convertViewToBitmap(v);
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        CpclCommand cpcl = new CpclCommand();
                        cpcl.addInitializePrinter(1500, 1);

                        cpcl.addCGraphics(0,0,560,bitmap);
                        cpcl.addPrint();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(cpcl.getCommand());
                    } else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC){
                        LabelCommand tsc = new LabelCommand();
                        tsc.addSize(80, 180); // 设置标签尺寸，按照实际尺寸设置
                        tsc.addCls();// 清除打印缓冲区
                        tsc.addBitmap(0,0,560,bitmap);
                        tsc.addPrint(1);
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(tsc.getCommand());
                    }else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC){
                        EscCommand esc = new EscCommand();
                        esc.addInitializePrinter();
                        esc.addInitializePrinter();
                        esc.addRastBitImage(bitmap, 560, 0);
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndLineFeed();
                        esc.addPrintAndLineFeed();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(esc.getCommand());
                    }
                }else {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Measuring with UNSPECIFIED lets the detached view take its natural size, and layout applies
     * that size. Without these two steps the view would have zero size and no drawing cache to
     * return. The result is the view's drawing cache.
     */
    public static Bitmap convertViewToBitmap(View view){//将控件转换为bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Builds one table row of three black 30sp wrap-content TextViews for name, number and total.
     * The ints become text by string concatenation.
     */
    private TableRow ctv(Context _c, String name, int number, int total) {
        TableRow tableRow = new TableRow(_c);

        TableLayout.LayoutParams tableRowParam = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(tableRowParam);

        TextView tv = new TextView(_c);
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setText(name);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(30);

        tableRow.addView(tv);

        TextView tv2 = new TextView(_c);
        TableRow.LayoutParams params2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv2.setLayoutParams(params2);
        tv2.setText(number + "");
        tv2.setTextColor(Color.BLACK);
        tv2.setTextSize(30);

        tableRow.addView(tv2);

        TextView tv3 = new TextView(_c);
        TableRow.LayoutParams params3 = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tv3.setLayoutParams(params3);
        tv3.setText(total + "");
        tv3.setTextColor(Color.BLACK);
        tv3.setTextSize(30);

        tableRow.addView(tv3);

        return tableRow;
    }

    /* 查询打印机状态 */
    public void btnPrinterState(View view) {
        // Sends the status bytes that match the slot's command set: esc, tsc or cpcl. A slot using
        // another command set is sent nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            ThreadPool.getInstantiation().addTask(new Runnable() {
                @Override
                public void run() {
                    Vector<Byte> data = new Vector<>(esc.length);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        for (int i = 0; i < esc.length; i++) {
                            data.add(esc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < tsc.length; i++) {
                            data.add(tsc[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                        for (int i = 0; i < cpcl.length; i++) {
                            data.add(cpcl[i]);
                        }
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
                    }
                }
            });
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /* 同步多台打印机打印 */
    public void btnSynchronousPrint(View view) {
        // Sends a sample job to each connected slot from 0 to 3, in the format that slot uses.
        // printerId is a final copy made on each pass, so every task keeps its own slot. The toast
        // appears only when all four slots are unconnected; for example, with slots 0 and 2
        // connected, two tasks are queued and connectFailNo ends at 2.
        int connectFailNo = 0;
        for (int j = 0; j < 4; j++) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[j] != null &&
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[j].getConnState()) {
                final int printerId = j;
                threadPool = ThreadPool.getInstantiation();
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerId].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                            sendCpcl(printerId);
                        } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerId].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            sendLabel(printerId);
                        } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerId].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                            sendReceiptWithResponse(printerId);
                        } else {
                            mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    }
                });
            } else {
                connectFailNo++;
                if (connectFailNo == 4) {
                    Utils.toast(this, getString(R.string.str_cann_printer));
                }
            }
        }
    }

    /**
     * Same sample page as sendCpcl(), sent to the given slot instead of id.
     */
    private void sendCpcl(int printerId) {
        CpclCommand cpcl = new CpclCommand();
        cpcl.addInitializePrinter(1130, 1);

        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addSetmag(1, 1);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 30, "Sample");
        cpcl.addSetmag(0, 0);
        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 65, "Print text");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 95, "Welcom to use SMARNET printer!");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_13, 0, 135, "");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");
        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");
        cpcl.addJustification(CpclCommand.ALIGNMENT.RIGHT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 195, "");

        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 230, "Print bitmap!");
        cpcl.addEGraphics(0, 255, 385, BitmapFactory.decodeResource(getResources(), R.drawable.gprinter));
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 645, "Print code128!");
        cpcl.addBarcodeText(5, 2);
        cpcl.addBarcode(CpclCommand.COMMAND.BARCODE, CpclCommand.CPCLBARCODETYPE.CODE128, 50, 0, 680, "SMARNET");
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 775, "Print QRcode");
        cpcl.addBQrcode(0, 810, "QRcode");

        cpcl.addJustification(CpclCommand.ALIGNMENT.CENTER);
        cpcl.addText(CpclCommand.TEXT_FONT.FONT_4, 0, 1010, "Completed");
        cpcl.addJustification(CpclCommand.ALIGNMENT.LEFT);

        cpcl.addPrint();//打印
        Vector<Byte> datas = cpcl.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[printerId].sendDataImmediately(datas);
    }

    /**
     * Label for str_bar_code on slot id. It sets size 40 by 30 with no gap, forward direction,
     * status response and tear mode on, and clears the buffer. It then adds the barcode or QR code
     * chosen by tag, a sound and the addCashdrwer command. It returns without sending when the
     * slot is empty.
     */
    void sendLabel() {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区

        BitmapFactory.decodeResource(getResources(), R.drawable.gprinter);
        if (tag == 1) {
            tsc.add1DBarcode(10, 10, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, str_bar_code);
        }
        if (tag == 2) {
            tsc.addQRCode(60, 5, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, str_bar_code);
        }

        tsc.addSound(2, 100);//添加报警声
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * The parameter id hides the field, so this sample label goes to the given slot. It is sized
     * 60 by 60 with backward direction and carries text, the gprinter bitmap, a QR code and a
     * CODE128 barcode, printed once.
     */
    void sendLabel(int id) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 60); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        //文本打印测试
        tsc.addText(10, 0, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "Welcome to use SMARNET printer!");

        //位图打印测试
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gprinter);
        tsc.addBitmap(10, 20, LabelCommand.BITMAP_MODE.OVERWRITE, 300, bitmap);

        tsc.addQRCode(250, 80, LabelCommand.EEC.LEVEL_L, 5, LabelCommand.ROTATION.ROTATION_0, "");//二维码打印

        tsc.add1DBarcode(20, 250, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, "SMARNET");

        tsc.addPrint(1, 1); // 打印标签

        tsc.addSound(2, 100);//添加报警声
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);//连接打开钱箱
        Vector<Byte> datas = tsc.getCommand(); //发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Builds the bill receipt for slot id from bill_data. The title is bill_name, followed by the
     * company name from preferences, the date and the bill code. Then come customer, phone,
     * address, logistics, amount and remark lines, one block per goods item, and finally the agent
     * and delivery names. bill_data must already be loaded; if it is null, the first getter throws
     * on the pool thread.
     */
    void sendReceiptWithResponse() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSetLineSpacing((byte) 25);
        //设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(bill_name + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);//取消倍高倍宽
        // The time is formatted only when nonzero; otherwise date_time keeps its previous value.
        int time = bill_data.getBill_time();
        if (time != 0) {
            date_time = DateFormat.changeDateTwo(time);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The company name is read from SharedPreferencesUtil on the pool thread for each receipt.
        esc.addText(SharedPreferencesUtil.getInstantiation(PrintWmsFenSelectActivity.this).getString("", "company_name") + "");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);//设置打印右对齐
        esc.addText(date_time + "\n");
        // http_getData_bill sets bill_type to 1006 before loading, so after that request the
        // market code is the one printed.
        if (bill_type == 1004) code = bill_data.getOutbound_code();
        if (bill_type == 1005) code = bill_data.getOther_outbound_code();
        if (bill_type == 1006) code = bill_data.getMarket_code();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("");
        esc.addText(code + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(bill_data.getCustomer_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(bill_data.getCustomer_unit_mobile() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(bill_data.getAddress() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(bill_data.getLogist_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(bill_data.getLogist_bank_num() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(bill_data.getCash_amount() + "        ");
        esc.addText("");
        if (bill_type == 1004) account_recive = bill_data.getReal_amount();
        else account_recive = bill_data.getReal_amount();
        esc.addText(account_recive + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(bill_data.getDeduct_amount() + "        ");
        esc.addText("");
        esc.addText(bill_data.getTotal_amount() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(bill_data.getBill_marks() + "\n");

        esc.addText("");
        // getGoods() must return a list. An empty list prints no item blocks, and the receipt goes
        // straight to the agent line.
        List<SendOrderDetailBean.BillDataBean.GoodsBean> goods = bill_data.getGoods();
        for (int j = 0; j < goods.size(); j++) {
            SendOrderDetailBean.BillDataBean.GoodsBean goodsBean = goods.get(j);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(goodsBean.getGoods_name() + "\n");
            esc.addPrintAndFeedLines((byte) 1);
            if (!TextUtils.isEmpty(goodsBean.getGoods_model())) {
                esc.addText(goodsBean.getGoods_model() + "  ");
                // Motion units are set before each absolute position so the position is counted in
                // those units; the same pair comes before each column below.
                esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
                esc.addSetAbsolutePrintPosition((short) 8);
            }
            if (!TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                esc.addText(goodsBean.getGoods_spec() + "\n");
                esc.addPrintAndFeedLines((byte) 1);
            }
            // The count getter depends on bill_type. For any other value, mg_goods_count keeps the
            // previous item's count.
            switch (bill_type) {
                case 1004:
                    mg_goods_count = goodsBean.getOt_goods_count();
                    break;
                case 1005:
                    mg_goods_count = goodsBean.getOth_ot_goods_count();
                    break;
                case 1006:
                    mg_goods_count = goodsBean.getMg_goods_count();
                    break;
            }

            String goods_unit_relation = goodsBean.getGoods_unit_relation();
            // Both strings must be numeric, or Double.parseDouble throws NumberFormatException on
            // the pool thread. A relation of zero gives Infinity, or NaN for a zero count, before
            // m2.
            if (!TextUtils.isEmpty(mg_goods_count) && !TextUtils.isEmpty(goods_unit_relation)) {
                sub_count = CommonUtil.m2(Double.parseDouble(mg_goods_count) / Double.parseDouble(goods_unit_relation));
            }
            esc.addText("");
            // The item line puts unit price, unit, unit count and amount in columns, with absolute
            // positions 9, 10 and 15 after the price.
            esc.addText(goodsBean.getMg_unit_price() + "");
            esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 9);
            esc.addText(goodsBean.getMg_unit() + "");
            esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText(goodsBean.getMg_unit_count());
            esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 15);
            esc.addText("");
            esc.addText(goodsBean.getMg_goods_amount() + "\n");
            esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 10);
            if (!TextUtils.isEmpty(goodsBean.getOut_count()) && !TextUtils.isEmpty(goodsBean.getGoods_unit_relation())) {
                double_out_sub_count = CommonUtil.m2(Double.parseDouble(goodsBean.getOut_count()) / Double.parseDouble(goodsBean.getGoods_unit_relation()));
            }
            esc.addPrintAndFeedLines((byte) 1);

            // getMg_marks() must not be null; the marks line is added only when it has text.
            if (goodsBean.getMg_marks().length() > 0) {
                esc.addText("");
                esc.addText(goodsBean.getMg_marks() + "\n");
            }
            esc.addText("");
        }
        esc.addText("");
        esc.addText(bill_data.getAgent_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(bill_data.getE_deliver_name() + "\n");

        // Ends with the addGeneratePlus command, ten fed lines and an empty user command, then
        // sends to slot id without a null check.
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 10);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Sample receipt for btnSynchronousPrint. The parameter id hides the field, so the bytes go to
     * the given slot.
     */
    void sendReceiptWithResponse(int id) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        //设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);//设置为倍高倍宽
        esc.addText("Sample\n"); // 打印文字
        esc.addPrintAndLineFeed();

        /* 打印文字 */
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("Print text\n");
        esc.addText("Welcome to use SMARNET printer!\n");
        esc.addText("", "");
        esc.addPrintAndLineFeed();

        /* 绝对位置 */
        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 6);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");
        esc.addPrintAndLineFeed();

        /* 打印图片 */
        esc.addText("Print bitmap!\n");
        Bitmap bitmap_temp = BitmapFactory.decodeResource(getResources(), R.drawable.gprinter);
        esc.addRastBitImage(bitmap_temp, 380, 0);     //打印图片

        esc.addText("Print code128\n");           //打印文字
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);//设置条码可识别字符位置在条码下方
        esc.addSetBarcodeHeight((byte) 60);       //设置条码高度为60点
        esc.addSetBarcodeWidth((byte) 1);         //设置条码单元宽度为1
        esc.addCODE128(esc.genCodeB("SMARNET"));     //打印Code128码
        esc.addPrintAndLineFeed();

        /* QRCode命令打印 */
        esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31); //设置纠错等级
        esc.addSelectSizeOfModuleForQRCode((byte) 3);//设置qrcode模块大小
        esc.addStoreQRCodeData("");//设置qrcode内容
        esc.addPrintQRCode();//打印QRCode
        esc.addPrintAndLineFeed();

        /* 打印文字 */
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addText("Completed!\r\n");                          //打印结束

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 8);
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Mode-switch bytes. btnModeChange sends escmode, and tscmode sizes the initial Vector in
     * btnPrintSelftest.
     */
    private byte[] tscmode = new byte[]{};//标签模式

    private byte[] cpclmode = new byte[]{};//标签模式

    private byte[] escmode = new byte[]{};//小票模式

    /* 切换小票模式 */
    public void btnModeChange(View view) {
        // On a connected slot, first sends a CPCL initialize when the slot uses CPCL, then sends
        // the escmode bytes and closes the port. The printer must be reconnected afterwards.
        // Everything here runs on the main thread.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                CpclCommand c = new CpclCommand();
                c.addInitializePrinter();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(c.getCommand());
            }
            mode_op.getSelectedItemPosition();
            Vector<Byte> data = new Vector<>(escmode.length);
            for (int i = 0; i < escmode.length; i++) {
                data.add(escmode[i]);
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * Results other than RESULT_OK are ignored. Code 1 is the Bluetooth picker, 2 the USB list, 6
     * the serial list and CONN_MOST_DEVICES the slot chooser. Each connection branch calls
     * closeport before building a new manager, so the slot's previous port is released first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://选择蓝牙打印点击返回
                    closeport();
                    // Rebuilds slot id with the returned Bluetooth address and name, then opens
                    // the port on the pool.
                    String address = data.getStringExtra("address");
                    mName = data.getStringExtra("name");

                    LogUtil.e("onActivityResult-----获取蓝牙mac地址: "+mName);
                    printerName=mName;
                    new DeviceConnFactoryManager.Build()
                            .setId(id)
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置以何种方式连接
                            .setMacAddress(address)//设置连接的蓝牙mac地址
                            .setMacName(mName)
                            .build();
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                case CONN_MOST_DEVICES:
                    // Switches the active slot to the returned index and shows that slot's state.
                    // For a Bluetooth slot this also starts the authorization check through
                    // getConnDeviceInfo.
                    id = data.getIntExtra("", -1);
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        tvConnState.setText(getString(R.string.str_conn_state_connected) + "\n" + getConnDeviceInfo());
                    } else {
                        tvConnState.setText(getString(R.string.str_conn_state_disconnect));
                    }
                    break;
                case 6://选择串口返回
                    closeport();
                    int serialPortBaudrate = data.getIntExtra("SerialPortBaudrate", 0);
                    String serialPortPath = data.getStringExtra("SerialPortPath");
                    // A zero baud rate or an empty path leaves the slot closed. In this branch
                    // openPort runs on the main thread.
                    if (serialPortBaudrate != 0 && !TextUtils.isEmpty(serialPortPath)) {
                        new DeviceConnFactoryManager.Build()
                                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.SERIAL_PORT)
                                .setId(id)
                                .setBaudrate(serialPortBaudrate)
                                .setSerialPort(serialPortPath)
                                .build();
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                    break;
                case 2://选择USB打印点击返回（通过名称查找设备名加入到USB DEVICE)
                    closeport();
                    usbName = data.getStringExtra("usb_name");
                    UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
                    // If permission is already held, the device connects at once. Otherwise a
                    // permission request is made; its answer arrives as the custom USB permission
                    // broadcast, and the receiver connects the device.
                    if (usbManager.hasPermission(usbDevice)) {
                        usbConn(usbDevice);
                    } else {
                        int pendingFlag = 0;
                        // FLAG_IMMUTABLE exists from API 23, and from API 31 a PendingIntent must
                        // declare its mutability, so newer devices get both flags.
                        if (Build.VERSION.SDK_INT >= 23) {
                            pendingFlag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                        } else {
                            pendingFlag = PendingIntent.FLAG_CANCEL_CURRENT;
                        }
                        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending
                        // intent for this action.
                        mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.android.example.USB_PERMISSION"), pendingFlag);
                        usbManager.requestPermission(usbDevice, mPermissionIntent);
                    }
                    break;
            }
        }
    }

    /**
     * 重新连接前回收上次连接的端口
     */
    private void closeport() {
        // Closes and clears the slot's current port, so the next Build on the same slot starts
        // without the old connection. Does nothing when the slot or its port is null.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
            }
        }
    }

    /**
     * Builds a USB manager for slot id with this activity as context and opens it on the calling
     * thread. From both onActivityResult and the receiver, that is the main thread.
     */
    private void usbConn(UsbDevice usbDevice) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
    }

    /**
     * Runs on the main thread and turns printer and USB broadcasts into view updates and
     * connection changes.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.android.example.USB_PERMISSION":
                    // The lock is the receiver object itself, so permission replies handled by
                    // this receiver are processed one at a time. Only a granted reply that carries
                    // a device connects; a denial is printed and the slot is left as it was.
                    synchronized (this) {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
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
                    // A detached USB device is handled like the disconnect button: mHandler closes
                    // slot id and shows a toast.
                    mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
                    break;
                case "action_query_printer_state":
                    // During continuous printing, each printer-state broadcast counts one page
                    // when the loop is on and schedules the next job while counts is nonzero. When
                    // counts is 0, the loop flag is cleared instead.
                    if (counts >= 0) {
                        if (continuityprint) {//连续打印
                            printcount++;
                            Utils.toast(PrintWmsFenSelectActivity.this, getString(R.string.str_continuityprinter) + " " + printcount);
                        }
                        if (counts != 0) {
                            sendContinuityPrint();
                        }else{
                            continuityprint = false;
                        }
                    }
                    break;
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    // The broadcast's slot hides the field, so the disconnect case compares it
                    // with PrintWmsFenSelectActivity.this.id to ignore other slots. The other
                    // cases update the view for any slot.
                    int id = intent.getIntExtra("", -1);
                    switch (state) {
                        case DeviceConnFactoryManager.CONN_STATE_DISCONNECT://断开连接
                            if (PrintWmsFenSelectActivity.this.id == id) {
                                tvConnState.setText(getString(R.string.str_conn_state_disconnect));
                            }
                            break;
                        // On connect, the status text is rebuilt through getConnDeviceInfo, which
                        // sends the authorization check for Bluetooth. mName is reloaded from
                        // preferences, and the single printer row is replaced when a name is
                        // stored.
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED://已连接
                            tvConnState.setText(getString(R.string.str_conn_state_connected) + "\n" + getConnDeviceInfo());
                            mName = SPUtils.getString(PrintWmsFenSelectActivity.this, "name", "");
                            LogUtil.e(mName+"");
                            if(!TextUtils.isEmpty(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""))){
                                mBluDatalist.clear();
                                NetworkPrintModel model = new NetworkPrintModel();
                                model.setPrinter_name(SPUtils.getString(PrintWmsFenSelectActivity.this,"name",""));
                                mBluDatalist.add(model);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        // A failed connection empties the local printer row, so there is nothing
                        // to tap for printing.
                        case DeviceConnFactoryManager.CONN_STATE_FAILED://连接失败
                            tvConnState.setText(getString(R.string.str_conn_state_disconnect));
                            mBluDatalist.clear();
                            mAdapter.notifyDataSetChanged();

                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTING://连接中
                            tvConnState.setText(getString(R.string.str_conn_state_connecting));
                            break;
                        default:
                            break;
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    break;
            }
        }
    };


    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * it runs on the main looper. Pool threads post here to show toasts and to change connections.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONN_STATE_DISCONN:
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        Utils.toast(PrintWmsFenSelectActivity.this, getString(R.string.str_disconnect_success));
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    Utils.toast(PrintWmsFenSelectActivity.this, getString(R.string.str_choice_printer_command));
                    break;
                case CONN_PRINTER:
                    Utils.toast(PrintWmsFenSelectActivity.this, getString(R.string.str_cann_printer));
                    break;
                // Network parameters: the IP and Port strings come from the message's data bundle.
                // Port must parse as an int, or Integer.parseInt throws on the main thread. The
                // WIFI manager is built for slot id and opened on the pool.
                case 9://网络参数更新
                    String ip = msg.getData().getString("");
                    String port = msg.getData().getString("Port");
                    //初始化port接口
                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)//设置连接方式
                            .setIp(ip)//设置连接的IP
                            .setId(id)//设置连接ID
                            .setPort(Integer.parseInt(port))//设置连接的端口号
                            .build();
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                        }
                    });
                    break;
                // Any unlisted code builds a WIFI manager for slot id on port 9100 and opens it
                // through the threadPool field.
                default:
                    new DeviceConnFactoryManager.Build()
                            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)//设置连接方式
                            .setIp("")//设置连接的IP
                            .setId(id)//设置端口连接ID
                            .setPort(9100)//设置连接的端口号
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


    /**
     * Pages counted in the current continuous run. It is reset when a run starts and shown in the
     * receiver's toast.
     */
    private int printcount = 0;

    /* 连续打印 */
    public void btnReceiptAndLabelContinuityPrint(View view) {
        // Starts continuous printing on a connected slot. The first job is sent here; later ones
        // are triggered by printer-state broadcasts.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            printcount = 0;
            continuityprint = true;
            sendContinuityPrint();
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * Checks the connection on a pool thread, then schedules one print 1000 ms later on a new
     * single-thread scheduled executor. The object passed to schedule comes from
     * threadFactoryBuilder.newThread; schedule accepts it because a Thread is a Runnable, and the
     * executor calls its run() rather than starting it.
     */
    private void sendContinuityPrint() {
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder("MainActivity_sendContinuity_Timer");
                    ScheduledExecutorService scheduledExecutorService = new ScheduledThreadPoolExecutor(1, threadFactoryBuilder);
                    scheduledExecutorService.schedule(threadFactoryBuilder.newThread(new Runnable() {
                        @Override
                        public void run() {
                            // The command set is read when the delayed job runs, so it reflects
                            // the slot's state one second after the check. ESC gives the bill
                            // receipt, TSC the str_bar_code label and anything else the CPCL
                            // sample.
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                                sendReceiptWithResponse();
                            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                                sendLabel();
                            } else {
                                sendCpcl();
                            }
                        }
                    }), 1000, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    /* 停止连续打印 */
    public void btnStopContinuityPrint(View view) {
        // Setting counts to 0 makes the next printer-state broadcast end the loop instead of
        // scheduling another job. The success toast appears only if counts was nonzero.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            if (counts != 0) {
                counts = 0;
                Utils.toast(this, getString(R.string.str_stop_continuityprint_success));
            }
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Unregisters the receiver registered in onCreate. The two calls must stay paired, because
     * unregistering a receiver that was never registered throws.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy()");
        unregisterReceiver(receiver);
    }

    /**
     * From API 31 (VERSION_CODES.S), Bluetooth needs the runtime permissions SCAN, ADVERTISE and
     * CONNECT; earlier versions use BLUETOOTH. Each permission not yet granted is appended to per,
     * which requestPermission reads, so this must run first. Nothing removes entries from per.
     */
    private void checkPermission(){
        List<String> perList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 12 或更高版本
            perList.add(Manifest.permission.BLUETOOTH_SCAN);
            perList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            perList.add(Manifest.permission.BLUETOOTH_CONNECT);

        } else {
            // 12 以下版本
            perList.add(Manifest.permission.BLUETOOTH);
        }

        for (String p:perList){
            int cp = ContextCompat.checkSelfPermission(this, p);
            if(cp != PackageManager.PERMISSION_GRANTED){
                per.add(p);
            }
        }
    }

    /**
     * Requests the collected permissions in one call tagged REQUEST_CODE. When everything is
     * already granted, nothing is requested.
     */
    private void requestPermission() {
        if (per.size() > 0) {
            String[] permission = new String[per.size()];
            ActivityCompat.requestPermissions(this, per.toArray(permission), REQUEST_CODE);
        }
    }

    public void ll_back(View view) {
        finish();
    }

    /**
     * Opens the Bluetooth picker with request code 1; onActivityResult then rebuilds slot id from
     * the returned address and name.
     */
    public void btnBluetoothConn(View view) {
        Intent intent = new Intent(this, BluetoothDeviceList.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the slot chooser; its result replaces id.
     */
    public void btnMoreDevices(View view) {
        Intent intent = new Intent(this, ConnMoreDevicesActivity.class);
        startActivityForResult(intent, CONN_MOST_DEVICES);
    }

    /**
     * Request code 6 pairs with the serial-port branch of onActivityResult.
     */
    public void btnSerialPortConn(View view) {
        Intent intent1 = new Intent(this, SerialPortList.class);
        startActivityForResult(intent1, 6);
    }

    /**
     * Request code 2 pairs with the USB branch of onActivityResult.
     */
    public void btnUsbConn(View view) {
        Intent intent = new Intent(this, UsbDeviceList.class);
        startActivityForResult(intent, 2);
    }

    /* 蓝牙打印 标准样式 */
    public void btnReceiptPrint(View view) {
        // Bill receipt for modes 2 and 3. It needs a connected slot and, checked on the pool
        // thread, the ESC command set; otherwise PRINTER_COMMAND_ERROR is posted.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {

                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendReceiptWithResponse();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            });
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * Goods receipt for mode 4, with the same connection and ESC checks as btnReceiptPrint.
     */
    public void btnPrintGoods(View view) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {

                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendPrintGoodsResponse();
                    } else {
                        mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            });
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * Builds the goods receipt from fen_data: the customer name at double size, the creation time
     * right-aligned, then bill code, customer, phone, address, logistics lines and fen_code. One
     * block follows per goods item, then the quantity total and the worker name. fen_data must be
     * loaded; it is read on the pool thread without a null check.
     */
    void sendPrintGoodsResponse() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        //设置行间距
        esc.addSetLineSpacing((byte) 25);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);//设置为倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);//设置为倍高倍宽
        esc.addText(fen_data.getCustomer_name() + "");
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);//取消倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);//取消倍高倍宽
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addText("");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);//设置打印右对齐
        esc.addText(fen_data.getFen_create_time() + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("");
        esc.addText(fen_data.getBill_code() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(fen_data.getCustomer_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(fen_data.getCustomer_unit_mobile() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(fen_data.getAddress() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(fen_data.getLogist_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(fen_data.getLogist_bank_num() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addText("");
        esc.addText(fen_code + "\n");

        esc.addText("");
        List<JianGoodsBillDetailBean.GoodsBean> goods = fen_data.getGoods();
        int sum = 0;
        for (int j = 0; j < goods.size(); j++) {
            JianGoodsBillDetailBean.GoodsBean goodsBean = goods.get(j);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐
            String goods_name = goodsBean.getGoods_name();
            // Model and spec are appended with a bar when present; for example name Bolt, model M8
            // and spec 50mm print as Bolt|M8|50mm.
            if (!TextUtils.isEmpty(goodsBean.getGoods_model())) {
                goods_name += "|" + goodsBean.getGoods_model();
            }
            if (!TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                goods_name += "|" + goodsBean.getGoods_spec();
            }

            esc.addText(goods_name + "\n");
            esc.addPrintAndFeedLines((byte) 1);
            // The tag and serial-number line depends on which are present: tag only, serial only,
            // or both on one line with the tag at position 12 in 0x0B units. With neither, no line
            // is printed.
            if (!TextUtils.isEmpty(goodsBean.getGoods_tag()) && TextUtils.isEmpty(goodsBean.getGoods_sn())) {
                esc.addText("");
                esc.addText(goodsBean.getGoods_tag() + "\n");
                esc.addSetHorAndVerMotionUnits((byte) 0x07, (byte) 0);
                esc.addSetAbsolutePrintPosition((short) 8);
            }else if (TextUtils.isEmpty(goodsBean.getGoods_tag()) && !TextUtils.isEmpty(goodsBean.getGoods_sn())) {
                esc.addText("");
                esc.addText(goodsBean.getGoods_sn() + "\n");
                esc.addPrintAndFeedLines((byte) 1);
            } else if (!TextUtils.isEmpty(goodsBean.getGoods_tag()) && !TextUtils.isEmpty(goodsBean.getGoods_sn())) {
                esc.addText("");
                esc.addText(goodsBean.getGoods_sn() + "   ");
                esc.addSetHorAndVerMotionUnits((byte) 0x0B, (byte) 0);
                esc.addSetAbsolutePrintPosition((short) 12);
                esc.addText("");
                esc.addText(goodsBean.getGoods_tag() + "\n");
                esc.addPrintAndFeedLines((byte) 1);
            }

            // getInput_num must be an integer string; Integer.parseInt throws for "2.5" or empty
            // text and stops the receipt. Quantities 2, 5 and 1 give sum 8.
            sum += Integer.parseInt(goodsBean.getInput_num());
            esc.addText("");
            // price holds the quantity with the unit in parentheses, for example 5 and box become
            // 5(box). getGoods_t_price follows at position 9.
            String price = goodsBean.getInput_num();
            if (!TextUtils.isEmpty(goodsBean.getGoods_t_unit())){
                price+= "("+goodsBean.getGoods_t_unit()+")";
            }
            esc.addText(price);
            esc.addSetHorAndVerMotionUnits((byte) 0x7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 9);
            esc.addText("");
            esc.addText(goodsBean.getGoods_t_price());
            esc.addSetHorAndVerMotionUnits((byte) 0x7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 15);
            esc.addPrintAndFeedLines((byte) 1);

            esc.addText("");
        }
        esc.addText("");
        // The total printed is the integer sum of the item quantities from the loop, for example 8
        // for 2, 5 and 1.
        esc.addText(sum+"" + "\n");
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("");
        esc.addText(fen_data.getFen_worker_name() + "\n");
        esc.addPrintAndFeedLines((byte) 1);

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 10);
        //发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 显示连接设备信息
     */
    private String getConnDeviceInfo() {
        // Describes slot id by comparing getConnMethod().toString() with USB, WIFI, BLUETOOTH and
        // SERIAL_PORT. It returns empty text when the slot is missing, unconnected or uses another
        // method. The Bluetooth branch also calls checkLimit, so refreshing the status text starts
        // an authorization request.
        String deviceInfo = "";
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if ("USB".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                deviceInfo = "USB\n" + "USB Name: " + deviceConnFactoryManager.usbDevice().getDeviceName();
            } else if ("WIFI".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                deviceInfo = "" + deviceConnFactoryManager.getIp() + "\t";
                deviceInfo += "Port: " + deviceConnFactoryManager.getPort();
            } else if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                deviceInfo = "BLUETOOTH\n" + "MacAddress: " + deviceConnFactoryManager.getMacAddress();
                checkLimit();
            } else if ("SERIAL_PORT".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                deviceInfo = "SERIAL_PORT\n" + "Path: " + deviceConnFactoryManager.getSerialPortPath() + "\t";
                deviceInfo += "Baudrate: " + deviceConnFactoryManager.getBaudrate();
            }
        }
        return deviceInfo;
    }

    /**
     * 网络打印
     */

    private void networkPrint(){
        // Loads the company printer list for mode 1. Status 1 refills mPrintDatalist in place and
        // hands it back to the adapter, 101 signs out, other statuses are silent, and a parse
        // failure shows a generic toast.
        setLoadLoadingView();

        String url = "https://api.example/store_api/Company/printer_list";
        OkHttpUtils.post().url(url)
                .addHeader("", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setNormalView();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("" + response);
                ToastUtils.cancelToast(PrintWmsFenSelectActivity.this);

                try {
                    ResultModel<List<NetworkPrintModel>> totalResultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<NetworkPrintModel>>>(){});
                    int status = totalResultModel.getStatus();
                    if (status == 101) {
                        outSign();
                    }else if (status == 1) {
                        List<NetworkPrintModel> mPrintDatalistData = totalResultModel.getData();
                        mPrintDatalist.clear();
                        // The same list object is refilled, so the adapter keeps the reference it
                        // was constructed with.
                        mPrintDatalist.addAll(mPrintDatalistData);
                        initNetworkPrintData(mPrintDatalist);
                    }
                }catch (Exception e){
                    ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.textContent860));
                }

            }
        });
    }

    /**
     * Loads the market bill named by bill_id as bill type 1006, stores bill_data for the bill
     * receipt and replays the stored mode. Network and parse failures call reLoadingData; other
     * statuses show the error view and the server message.
     */
    private void http_getData_bill() {
        bill_type = 1006;
        setLoadLoadingView();
        String url = "https://api.example/store_api/Examine/get_bill_info";
        OkHttpUtils.post().url(url)
                .addParams("bill_type", "" + bill_type)
                .addParams("bill_id", "" + bill_id)
                .addHeader("", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                reLoadingData();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<SendOrderDetailBean> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<SendOrderDetailBean>>(){});
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {
                        outSign();
                    }else if (status == 1) {
                        SendOrderDetailBean sendOrderDetailBean = resultModel.getData();
                        bill_data = sendOrderDetailBean.getBill_data();
                        LogUtil.e("bill_data: "+new Gson().toJson(bill_data));
                        shareSet(mType);
                    }else{
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity,msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    reLoadingData();
                }

            }
        });
    }

    /**
     * Loads the sorting detail for fen_code. A network error closes the screen, since the print
     * paths read fen_data. Success stores fen_data, copies its market id into bill_id and then
     * starts http_getData_bill, which posts that id.
     */
    private void http_getData() {
        setLoadLoadingView();
        String url = "https://api.example/store_api/wms/fen_detail_info";
        OkHttpUtils.post().url(url)
                .addParams("",""+fen_code)
                .addHeader("", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "");
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {

                LogUtil.e(response);
                try {
                    ResultModel<JianGoodsBillDetailBean> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<JianGoodsBillDetailBean>>(){});
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    if (status == 101) {
                        outSign();
                    }else if (status == 1) {
                        fen_data = resultModel.getData();
                        // bill_id has to be set before http_getData_bill posts it.
                        bill_id = fen_data.getMarket_id();
                        http_getData_bill();
                        // shareSet runs now and again when the bill response arrives.
                        shareSet(mType);

                    }else{
                        setLoadErrorView();
                        ToastUtils.showCenterToast(mActivity,msg);
                    }
                }catch (Exception e){
                    reLoadingData();
                }

            }
        });
    }

    /**
     * checkLimit and checkLimit2 are the authorization buttons. macAddress is filled by checkLimit
     * from the Bluetooth slot. isCheckedLimit becomes true after a successful check_printer
     * response and gates the list in modes 2 to 5. fen_code is the sorting code posted to
     * fen_detail_info and printed on the receipts and labels.
     */
    TextView checkLimit, checkLimit2;
    String macAddress;
    boolean isCheckedLimit = false;
    String fen_code = "";

    /**
     * Acts only on a connected Bluetooth slot. It stores the slot's MAC address, hides the list
     * until the server answers and sends the check with the current mName.
     */
    private void checkLimit() {
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                macAddress = deviceConnFactoryManager.getMacAddress();
                printerName=mName;
                LogUtil.e("MacAddress:"+macAddress+" < printerName> "+printerName);
                mBinding.recyclerviewPrints.setVisibility(View.GONE);
                http_checkLimit(mName,macAddress);
            }
        }
    }

    /**
     * Asks check_printer whether this name and address may print. Both callbacks re-enable the
     * button first. Status 1 sets isCheckedLimit, shows the list and hides both buttons; 101 signs
     * out; other statuses show both buttons with the server message.
     */
    private void http_checkLimit(String mName, String macAddress) {
        setLoadLoadingView();
        String url = "https://api.example/store_api/blue_printer/check_printer";
        OkHttpUtils.post().url(url)
                .addParams("name", "" + mName)
                .addParams("addr", "" + macAddress)
                .addHeader("", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
                checkLimit.setClickable(true);
                checkLimit.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit));
                checkLimit.setTextColor(getResources().getColor(R.color.btn_clickable));
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("打印界面HTTP-检测是否授权");
                LogUtil.e(response);
                checkLimit.setClickable(true);
                checkLimit.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit));
                checkLimit.setTextColor(getResources().getColor(R.color.btn_clickable));
                try {
                    // These responses are parsed with Gson into PrintBean rather than with
                    // fastjson into a ResultModel.
                    PrintBean printBean = new Gson().fromJson(response, PrintBean.class);
                    int status = printBean.getStatus();
                    String msg = printBean.getMsg();
                    if (status == 101) {
                        outSign();
                    }else if (status == 1) {
                        isCheckedLimit = true;
                        mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
                        checkLimit.setVisibility(View.INVISIBLE);
                        checkLimit2.setVisibility(View.INVISIBLE);
                    }else {
                        checkLimit.setVisibility(View.VISIBLE);
                        checkLimit2.setVisibility(View.VISIBLE);
                        ToastUtils.showCenterToast(mActivity, msg + "");
                    }
                } catch (Exception e) {
                    setLoadErrorView();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Registers the printer through insert_printer. After re-enabling its button, it shows the
     * error view and the message for every parsed response. isCheckedLimit is left unchanged, so
     * the list opens only after a later successful check_printer call.
     */
    private void http_checkLimit2(String mName, String macAddress) {
        setLoadLoadingView();
        String url = "https://api.example/store_api/blue_printer/insert_printer";
        OkHttpUtils.post().url(url)
                .addParams("name", "" + mName)
                .addParams("addr", "" + macAddress)
                .addHeader("", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
                setLoadErrorView();
                checkLimit2.setClickable(true);
                checkLimit2.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit));
                checkLimit2.setTextColor(getResources().getColor(R.color.btn_clickable));
            }

            @Override
            public void onResponse(Call call, String response) {
                checkLimit2.setClickable(true);
                checkLimit2.setBackground(getResources().getDrawable(R.drawable.btn_bg_limit));
                checkLimit2.setTextColor(getResources().getColor(R.color.btn_clickable));
                LogUtil.e("打印界面HTTP-检测是否授权");
                LogUtil.e(response);
                try {
                    PrintBean printBean = new Gson().fromJson(response, PrintBean.class);
                    int status = printBean.getStatus();
                    String msg = printBean.getMsg();
                    if (status == 101) {
                        outSign();
                    }
                    setLoadErrorView();
                    ToastUtils.showCenterToast(mActivity, msg);
                } catch (Exception e) {
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Code label for mode 5, queued after the connection check. There is no command-set check, so
     * the TSC bytes go to the slot whatever command set it uses.
     */
    public void btnFenCodePrint(View view) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    sendPrintCodeResponse();
                }
            });
        } else {
            Utils.toast(this, getString(R.string.str_cann_printer));
        }
    }

    /**
     * An 80 by 80 version of the code label that does its own connection and TSC checks and
     * reports failures through mHandler, so callers need not check first.
     */
    void sendPrintCodeResponse111() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            /*********************************************标签打印*****************************/
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                LabelCommand tsc = new LabelCommand();

                tsc.addSize(80, 80); // 设置标签尺寸，按照实际尺寸设置
                tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
                tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
                tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
                tsc.addReference(0, 0);// 设置原点坐标
                tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
                tsc.addCls();// 清除打印缓冲区
                tsc.add1DBarcode(30, 30, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, fen_code);
                tsc.addText(30, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, ""+fen_data.getCustomer_name());
                tsc.addText(30, 210, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, ""+ fen_data.getAddress());
                tsc.addText(30, 260, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, ""+fen_data.getLogist_bank_num());
                tsc.add1DBarcode(600, 150, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_90, fen_code);

                tsc.addPrint(1, 1);
                tsc.addSound(2, 100);
                tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
                Vector<Byte> datas = tsc.getCommand();
                // 发送数据
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
                    return;
                }
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
            } else {
                mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
            }
        } else {
            mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
        }


    }

    /**
     * Code label from fen_code and fen_data, sized 80 by 60 with gap 2. It has a CODE128 of
     * fen_code without readable text at (30,30), the code as text at y 140, the customer name
     * doubled at 180, the address at 240 and the logistics number doubled at 290. A second barcode
     * is rotated 90 degrees at x 600, with its text at x 495. fen_data must be loaded.
     */
    void sendPrintCodeResponse() {

        LabelCommand tsc = new LabelCommand();

        tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        tsc.addCls();// 清除打印缓冲区
        tsc.add1DBarcode(30, 30, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0, fen_code);
        tsc.addText(30, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,  "" +  fen_code);
        tsc.addText(30, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, ""+fen_data.getCustomer_name());
        tsc.addText(30, 240, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, ""+ fen_data.getAddress());
        tsc.addText(30, 290, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,""+fen_data.getLogist_bank_num());

        tsc.add1DBarcode(600, 120, LabelCommand.BARCODETYPE.CODE128, 100, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_90, fen_code);
        tsc.addText(495, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_90, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,  "" +  fen_code);

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command is built before the slot check, and nothing is sent when the slot is empty.
        Vector<Byte> datas = tsc.getCommand();
        // 发送数据
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
