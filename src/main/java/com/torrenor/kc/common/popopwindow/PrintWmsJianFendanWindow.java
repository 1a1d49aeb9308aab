/*
 * Shows a centered popup that asks how many copies to print and passes that count to the listener,
 * but only after setConState has stored a non-empty connection state. The count field opens empty
 * with a hint of "1", and the dismiss listener clears it again and restores the host window's
 * alpha, so each opening asks afresh. but_open forwards its click to openBluetoothConn, and
 * openWindow dims the host Activity to 0.2.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintWmsJianFendanWindow {
    private Context mContext;
    CustomPopWindow mPopWindow_commit;
    Button but_state;
    PrintSetOkListener printSetOkListener;
    TextView select_price;
    private String select_name;
    /**
     * Read both for the but_state label suffix and for the check on tv_sure.
     */
    private String conState = "";

    public void setOnPrintSetOkListener(PrintSetOkListener printSetOkListener) {
        this.printSetOkListener = printSetOkListener;
    }

    public PrintWmsJianFendanWindow(Context context) {
        this.mContext = context;
        initWindow();
    }

    public void setConState(String connState) {
        this.conState = connState;

        // Resets to the bare label first, so null or empty removes an earlier suffix; the same
        // value then lets tv_sure confirm.
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if (connState != null && !connState.equals("")) {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + connState + ")");
        }
    }

    public void initWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_print_wms_jian_fendan, null);
        EditText et_count = contentView.findViewById(R.id.et_count);
        // The count is not filled from any saved value; the field opens empty.
        et_count.setText("");
        et_count.setSelection(et_count.getText().toString().length());
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The hint is hidden while the field has focus and shows "1" otherwise, the count
                // used when the field is left empty.
                if (b) {
                    et_count.setHint("");
                } else {
                    et_count.setHint("1");
                }
            }
        });

        contentView.findViewById(R.id.but_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (printSetOkListener != null)
                    printSetOkListener.openBluetoothConn(view);
            }
        });

        but_state = contentView.findViewById(R.id.but_state);
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if (conState != null && !conState.equals("")) {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
        }

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is refused while no connection state is set: the toast is shown and the
                // popup stays open. Because conState starts empty, setConState must be called
                // before confirming can work.
                if (conState == null || conState.equals("")) {
                    ToastUtils.showCenterToast(mContext, "请先连接打印机!");
                    return;
                }

                if (printSetOkListener != null) {
                    int print_count = 1;
                    // Empty text gives 1 and "5" gives 5; text that is not an integer makes
                    // Integer.parseInt throw NumberFormatException.
                    if (!TextUtils.isEmpty(et_count.getText().toString())) {
                        print_count = Integer.parseInt(et_count.getText().toString());
                    }
                    printSetOkListener.confirm(print_count);
                }
                // Reached with or without a listener, once the connection check has passed.
                mPopWindow_commit.dissmiss();
            }
        });

        RelativeLayout rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });

        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing here, in the dismiss listener, makes the next opening start
                        // with an empty count.
                        et_count.setText("");
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
    }

    /**
     * 展示
     */
    public void openWindow(View contentView) {
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);//0.0-1.0
    }

    /*
     *设置屏幕透明度
     * */
    public void backgroundAlpha(float alpha) {
        // mContext must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }


    public interface PrintSetOkListener {

        /**
         * Receives the parsed count, or 1 for an empty field.
         */
        void confirm(int print_count);

        void openBluetoothConn(View view);
    }
}
