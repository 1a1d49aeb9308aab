/*
 * Takes a bill's id and type from the extras, fetches the bill from the server, then prints it
 * through a server-side network printer or a Bluetooth printer. The mode in mType drives one
 * shared adapter: mode 1 lists the server's printers, and modes 2 and 3 list the single Bluetooth
 * printer by name. That Bluetooth list appears only after check_printer succeeds and sets
 * isCheckedLimit, and choosing a new device clears it. A connection broadcast refreshes the state
 * line. The receipt is built as ESC commands and sent on the shared thread pool.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.NetworkPrintAdapter;
import com.torrenor.kc.bean.PrintBean;
import com.torrenor.kc.bean.SendOrderDetailBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPrintSelectBinding;
import com.torrenor.kc.model.NetworkPrintModel;
import com.torrenor.kc.print.BluetoothDeviceList;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.print.PrinterCommand;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.tools.command.EscCommand;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.Call;

/**
 * 打印单据: the bill named by the extras bill_id and bill_type (1001 进货, 1002 进货退货, 1006 销售,
 * 1007 销售退货, 1011 调拨, 1013 订货, 1022 零售, ...) goes to a network printer (the server prints it)
 * or, once the Bluetooth printer is authorised, to the connected Bluetooth printer as a receipt.
 * The chosen way (1 网络打印, 2 蓝牙打印, 3 蓝牙小票打印) is kept for the next time.
 */
public class PrintSelectActivity extends BaseActivity {

    /**
     * Request code for the Bluetooth device list; onActivityResult acts only on replies carrying
     * this code.
     */
    private static final int REQUEST_BLUETOOTH = 1;

    private ActivityPrintSelectBinding mBinding;
    private int bill_id;
    private int bill_type;
    /**
     * Filled by http_getData_bill; until then a Bluetooth print returns without doing anything.
     */
    private SendOrderDetailBean.BillDataBean bill_data;
    /**
     * Print mode 1, 2 or 3, read from preferences in onCreate and rewritten by every shareSet
     * call.
     */
    private int mType = 1;
    /**
     * Slot in the shared DeviceConnFactoryManager array used for this screen's printer; nothing
     * here changes it from 0.
     */
    private int id = 0;
    /**
     * Bluetooth printer name, first read from the stored name setting and then replaced by the
     * name the device list returns; when it is empty, no Bluetooth row is listed.
     */
    private String mName = "";
    /**
     * Set only by a successful check_printer reply and cleared when a new device is chosen; while
     * it is false the Bluetooth modes show the two check buttons instead of the list.
     */
    private boolean isCheckedLimit = false;
    /**
     * Separate lists for the two kinds of mode. The adapter is pointed at one or the other with
     * setNewInstance, so which list a tapped position indexes depends on mType.
     */
    private final List<NetworkPrintModel> mPrintDatalist = new ArrayList<>();
    private final List<NetworkPrintModel> mBluDatalist = new ArrayList<>();
    /**
     * Created with an empty list so the RecyclerView has an adapter before either list has loaded.
     */
    private final NetworkPrintAdapter mAdapter = new NetworkPrintAdapter(new ArrayList<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bill_id = extras.getInt("bill_id");
            bill_type = extras.getInt("bill_type");
        }
        mBinding.tvTitle.setText(getBillName(bill_type));
        mName = SPUtils.getString(this, "name", "");
        // 1 is passed as the fallback, so a first visit starts in network mode; afterwards the
        // value is whatever the last shareSet saved.
        mType = SharedPreferencesUtil.getInstantiation(this).getInt(1, "printSelectType");

        mBinding.recyclerviewPrints.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewPrints.setAdapter(mAdapter);
        // The position indexes mPrintDatalist only in mode 1; in the Bluetooth modes any row tap
        // prints the receipt.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mType == 1) {
                networkPrintData(mPrintDatalist.get(position));
            } else {
                btnReceiptPrint();
            }
        });
        // The print button stays hidden, so printing starts only from a row tap.
        mBinding.btnPrint.setVisibility(View.GONE);
        // Shows the connection state before any broadcast arrives, since the shared manager array
        // can already hold a connected printer.
        showConnState();

        IntentFilter filter = new IntentFilter("action_connect_state");
        // Connection changes arrive as the action_connect_state broadcast. The receiver is
        // registered as not exported and removed again in onDestroy.
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // shareSet first runs from this reply, so the printer list loads only after the bill data
        // has arrived.
        http_getData_bill();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvNetworkPrint.setOnClickListener(v -> shareSet(1));
        mBinding.tvBluPrint.setOnClickListener(v -> shareSet(2));
        mBinding.tvBluXiaopiaoPrint.setOnClickListener(v -> shareSet(3));
        // The device list returns the address and name under REQUEST_BLUETOOTH to
        // onActivityResult.
        mBinding.btnSetting.setOnClickListener(v ->
                startActivityForResult(new Intent(this, BluetoothDeviceList.class), REQUEST_BLUETOOTH));
        // Without a connected printer there is no MAC address to send, so only a toast shows.
        mBinding.checkLimitBtn.setOnClickListener(v -> {
            String mac = getMacAddress();
            if (mac != null) {
                http_checkLimit(mName, mac, "check_printer");
            } else {
                ToastUtils.showCenterToast(mActivity, getString(R.string.str_cann_printer));
            }
        });
        mBinding.checkLimitBtn2.setOnClickListener(v -> {
            String mac = getMacAddress();
            if (mac != null) {
                http_checkLimit(mName, mac, "insert_printer");
            } else {
                ToastUtils.showCenterToast(mActivity, getString(R.string.str_cann_printer));
            }
        });
    }

    /**
     * Title for the bill type. Types without a case here, such as 1004 or 1005, get the generic
     * title.
     */
    static String getBillName(int bill_type) {
        switch (bill_type) {
            case 1001:
                return "进货单";
            case 1002:
                return "进货退货单";
            case 1006:
                return "销售单";
            case 1007:
                return "销售退货单";
            case 1011:
                return "调拨单";
            case 1013:
                return "订货单";
            case 1022:
                return "零售单";
            default:
                return "打印单据";
        }
    }

    /** The bill's own code, read from the field of its type. */
    static String getBillCode(int bill_type, SendOrderDetailBean.BillDataBean data) {
        // Type 1006 and every type not listed here use the market code.
        switch (bill_type) {
            case 1001:
                return data.getPurchase_code();
            case 1002:
                return data.getStockreturns_code();
            case 1004:
                return data.getOutbound_code();
            case 1005:
                return data.getOther_outbound_code();
            case 1007:
                return data.getMarketreturns_code();
            case 1013:
                return data.getStockorder_code();
            case 1022:
                return data.getRetail_code();
            default:
                return data.getMarket_code();
        }
    }

    /**
     * The one place that switches mode: it saves the choice, highlights the matching tab and
     * reloads the list. Mode 1 fetches printers from the server on every call, while the other
     * modes rebuild the one-row list from mName.
     */
    private void shareSet(int type) {
        mType = type;
        SharedPreferencesUtil.getInstantiation(this).putInt(mType, "printSelectType");
        // Exactly one tab gets the clickable colour; for example, type 3 leaves the first two
        // white.
        mBinding.tvNetworkPrint.setBackgroundColor(getResources().getColor(type == 1 ? R.color.btn_clickable : R.color.white));
        mBinding.tvBluPrint.setBackgroundColor(getResources().getColor(type == 2 ? R.color.btn_clickable : R.color.white));
        mBinding.tvBluXiaopiaoPrint.setBackgroundColor(getResources().getColor(type == 3 ? R.color.btn_clickable : R.color.white));
        if (type == 1) {
            mBinding.recyclerviewPrints.setVisibility(View.VISIBLE);
            mBinding.checkLimitBtn.setVisibility(View.GONE);
            mBinding.checkLimitBtn2.setVisibility(View.GONE);
            networkPrint();
        } else {
            // A Bluetooth printer prints only once the server says it is authorised.
            mBinding.recyclerviewPrints.setVisibility(isCheckedLimit ? View.VISIBLE : View.GONE);
            mBinding.checkLimitBtn.setVisibility(isCheckedLimit ? View.GONE : View.VISIBLE);
            mBinding.checkLimitBtn2.setVisibility(isCheckedLimit ? View.GONE : View.VISIBLE);
            // Rebuilt on every call, so a new mName from the device list shows on the next
            // shareSet.
            mBluDatalist.clear();
            if (!TextUtils.isEmpty(mName)) {
                NetworkPrintModel model = new NetworkPrintModel();
                model.setPrinter_name(mName);
                mBluDatalist.add(model);
            }
            // From here row taps no longer index mPrintDatalist.
            mAdapter.setNewInstance(mBluDatalist);
            mAdapter.notifyDataSetChanged();
        }
    }

    private DeviceConnFactoryManager connectedPrinter() {
        // Looks up slot id in the shared static array; a null manager and a disconnected one both
        // count as no printer.
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        return manager != null && manager.getConnState() ? manager : null;
    }

    private String getMacAddress() {
        DeviceConnFactoryManager manager = connectedPrinter();
        return manager == null ? null : manager.getMacAddress();
    }

    private void showConnState() {
        // State text plus the printer name, e.g. the connected string followed by a space and
        // mName.
        mBinding.tvConnState.setText(getString(connectedPrinter() != null
                ? R.string.str_conn_state_connected : R.string.str_conn_state_disconnect) + " " + mName);
    }

    private void http_getData_bill() {
        // Runs once from onCreate; the bill type and id are sent as decimal strings.
        OkHttpUtils.post().url("https://api.example/store_api/Examine/get_bill_info")
                .addParams("bill_type", "" + bill_type)
                .addParams("bill_id", "" + bill_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                    ResultModel<SendOrderDetailBean> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<SendOrderDetailBean>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        // Keeps the bill for the receipt, then shows the list for the saved mode.
                        bill_data = resultModel.getData().getBill_data();
                        shareSet(mType);
                    } else {
                        ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    private void networkPrint() {
        OkHttpUtils.post().url("https://api.example/store_api/Company/printer_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<NetworkPrintModel>> resultModel = JSON.parseObject(response,
                            new TypeReference<ResultModel<List<NetworkPrintModel>>>() {
                            });
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1 && mType == 1) {
                        mPrintDatalist.clear();
                        // Null data leaves an empty list instead of throwing.
                        if (resultModel.getData() != null) {
                            mPrintDatalist.addAll(resultModel.getData());
                        }
                        mAdapter.setNewInstance(mPrintDatalist);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /** The server prints the bill on the chosen network printer; an allot bill has a route of its own. */
    private void networkPrintData(NetworkPrintModel printer) {
        // The dialog stays up while the request is pending; onAfter closes it whether the call
        // succeeded or failed.
        CommitDialgUtil.showCommitDialog(this);
        // An allot bill (1011) goes to its own route and sends its id as allot_id; every other
        // type sends it as market_id.
        boolean allot = bill_type == 1011;
        OkHttpUtils.post()
                .url(allot ? "https://inventory.example/store_api/allot/allot_print"
                        : "https://api.example/store_api/bill_market/market_print")
                .addParams(allot ? "allot_id" : "market_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addParams("printer_id", printer.getPrinter_id() + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<String> result = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    } else {
                        // Any status other than 101, success or failure, just shows the server's
                        // message.
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                    }
                } catch (Exception e) {
                    // A body that does not parse is only logged; the dialog still closes in
                    // onAfter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                CommitDialgUtil.closeCommitDialog();
            }
        });
    }

    /** check_printer: is this Bluetooth printer authorised; insert_printer: ask for it to be. */
    private void http_checkLimit(String name, String macAddress, final String route) {
        OkHttpUtils.post().url("https://api.example/store_api/blue_printer/" + route)
                .addParams("name", "" + name)
                .addParams("addr", "" + macAddress)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, mActivity);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    // This reply is parsed with Gson into PrintBean, whereas the other replies
                    // here use fastjson.
                    PrintBean printBean = new Gson().fromJson(response, PrintBean.class);
                    if (printBean.getStatus() == 101) {
                        outSign();
                    } else if (printBean.getStatus() == 1 && route.equals("check_printer")) {
                        isCheckedLimit = true;
                        // Reapplies the current mode so the list appears and the check buttons
                        // hide.
                        shareSet(mType);
                    } else {
                        ToastUtils.showCenterToast(mActivity, printBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /* 蓝牙打印: the receipt goes to the connected printer when it speaks ESC */
    private void btnReceiptPrint() {
        final DeviceConnFactoryManager manager = connectedPrinter();
        // The checks run in order: connection, then loaded bill, then ESC command set. Each
        // failure stops before anything is built.
        if (manager == null) {
            ToastUtils.showCenterToast(mActivity, getString(R.string.str_cann_printer));
            return;
        }
        if (bill_data == null) {
            return;
        }
        if (manager.getCurrentPrinterCommand() != PrinterCommand.ESC) {
            ToastUtils.showCenterToast(mActivity, getString(R.string.str_choice_printer_command));
            return;
        }
        // The bytes are built on the UI thread; only the send runs on the pool, so the Bluetooth
        // write does not block the screen.
        final Vector<Byte> datas = receipt(bill_data);
        ThreadPool.getInstantiation().addTask(() -> manager.sendDataImmediately(datas));
    }

    /**
     * Builds one ESC byte stream. It starts with the centred title and the stored company name.
     * Then come the left-aligned time, code and customer line, the optional address, two lines per
     * goods row, the totals and the optional remarks. It ends by feeding four lines.
     */
    Vector<Byte> receipt(SendOrderDetailBean.BillDataBean data) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(getBillName(bill_type) + "\n");
        esc.addText(SharedPreferencesUtil.getInstantiation(this).getString("", "company_name") + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // A bill time of 0 counts as missing and is skipped.
        if (data.getBill_time() != 0) {
            esc.addText(DateFormat.changeDateTwo(data.getBill_time()) + "\n");
        }
        esc.addText(getBillCode(bill_type, data) + "\n");
        esc.addText(data.getCustomer_name() + "  " + data.getCustomer_unit_mobile() + "\n");
        if (!TextUtils.isEmpty(data.getAddress())) {
            esc.addText(data.getAddress() + "\n");
        }
        List<SendOrderDetailBean.BillDataBean.GoodsBean> goods = data.getGoods();
        if (goods != null) {
            for (SendOrderDetailBean.BillDataBean.GoodsBean g : goods) {
                esc.addText(g.getGoods_name() + "\n");
                // Price x count and unit = amount, e.g. price 12.5, count 2, unit 件 and amount 25
                // print as 12.5 x 2件 = 25.
                esc.addText(g.getMg_unit_price() + " x " + g.getMg_unit_count() + g.getMg_unit()
                        + " = " + g.getMg_goods_amount() + "\n");
            }
        }
        esc.addText("合计: " + data.getTotal_amount() + "\n");
        esc.addText("实收: " + data.getReal_amount() + "\n");
        if (!TextUtils.isEmpty(data.getBill_marks())) {
            esc.addText(data.getBill_marks() + "\n");
        }
        esc.addPrintAndFeedLines((byte) 4);
        return esc.getCommand();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data leaves the current printer as it is.
        if (requestCode == REQUEST_BLUETOOTH && resultCode == RESULT_OK && data != null) {
            String address = data.getStringExtra("address");
            mName = data.getStringExtra("name");
            // A newly chosen device has to be authorised again before its list appears.
            isCheckedLimit = false;
            // The built manager is not kept here; the next line reaches it through the shared
            // array at slot id.
            new DeviceConnFactoryManager.Build()
                    .setId(id)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    .setMacAddress(address)
                    .setMacName(mName)
                    .build();
            // Opening the port runs on the pool so the Bluetooth connect does not block the UI
            // thread.
            ThreadPool.getInstantiation().addTask(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort());
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In the Bluetooth modes the one-row list is rebuilt too, picking up a changed mName.
            showConnState();
            if (mType != 1) {
                shareSet(mType);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; because the receiver is a field, the same
        // instance is removed.
        unregisterReceiver(receiver);
    }
}
