/*
 * Builds one AlertDialog in the constructor, with two stacked text fields, and show only displays
 * that prebuilt dialog. The port field accepts digits only and starts at 9100. The IP field is not
 * checked here, so an empty or malformed address reaches the Handler as typed. The cancel button
 * has no listener and just closes the dialog.
 */
package com.torrenor.kc.print;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.torrenor.kc.R;

/**
 * 网络打印机参数: 输入 IP 和端口, 确定后以消息 9 (Ip, Port) 交给界面的 Handler 去连接
 */
public class WifiParameterConfigDialog {
    /**
     * The what value of the sent Message; a receiver reads it as msg.what, so both sides must use
     * the same number.
     */
    private static final int WIFI_CONFIG = 9;
    private final AlertDialog dialog;
    final EditText etIp;
    final EditText etPort;

    public WifiParameterConfigDialog(Context context, final Handler handler) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        etIp = new EditText(context);
        etIp.setHint(R.string.str_ip_address);
        etPort = new EditText(context);
        etPort.setHint(R.string.str_port);
        etPort.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPort.setText("9100");
        layout.addView(etIp);
        layout.addView(etPort);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.str_wifi_printer)
                .setView(layout)
                .setPositiveButton(R.string.str_connect, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // obtainMessage takes a pooled Message already targeted at handler, which
                        // is why sendToTarget needs no other reference.
                        Message message = handler.obtainMessage(WIFI_CONFIG);
                        Bundle bundle = new Bundle();
                        // The Bundle keys "Ip" and "Port" are the names a receiver must read; both
                        // values are trimmed strings.
                        bundle.putString("Ip", etIp.getText().toString().trim());
                        // Port stays text: parsing and range checks are left to the receiver, and
                        // a cleared field sends an empty string.
                        bundle.putString("Port", etPort.getText().toString().trim());
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                })
                .setNegativeButton(R.string.str_cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
