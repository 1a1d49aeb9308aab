/*
 * Builds, once in the constructor, a popup for printing goods labels. It has a copy-count field
 * starting at 1, a button that asks the listener to open a Bluetooth connection, and a button
 * showing the connection state. Confirm parses the count, passes it to PrintSetOkListener.confirm
 * and closes the popup; cancel or an outside touch only closes it. The same view is reused across
 * openWindow calls, so the count field keeps what was last typed.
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
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintGoodsMingpaiWindow {
    CustomPopWindow mPopWindow_commit;
    PrintSetOkListener printSetOkListener;
    TextView select_price;
    private String select_name;
    private int select_num;
    private Context mContext;
    /**
     * Connection text added in brackets after the state button label. Null or empty shows the
     * label alone.
     */
    private String conState="";
    public void setOnPrintSetOkListener(PrintSetOkListener printSetOkListener) {
        this.printSetOkListener = printSetOkListener;
    }

    public PrintGoodsMingpaiWindow(Context mContext) {
        this.mContext = mContext;
        initWindow();
    }

    Button but_state;

    /**
     * but_state exists once the constructor has run, so the label updates at once, even while the
     * popup is showing.
     */
    public void setConState(String conState) {
        this.conState = conState;
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if(conState!=null&&!conState.equals(""))
        {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect)+"("+conState+")");
        }
    }

    public void initWindow() {


        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_print_goods_mingpai, null);
        final EditText et_count = contentView.findViewById(R.id.et_count);
        et_count.setText("1");
            // Places the cursor after the default 1.
            et_count.setSelection(et_count.getText().toString().length());
        contentView.findViewById(R.id.but_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (printSetOkListener != null) {
                    printSetOkListener.openBluetoothConn(view);
                }
            }
        });

        but_state = contentView.findViewById(R.id.but_state);
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if(conState!=null&&!conState.equals(""))
        {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect)+"("+conState+")");
        }
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (printSetOkListener != null) {
                    // An empty field means one copy; text that is not an integer makes parseInt
                    // throw.
                    int count = 1;
                    if (!TextUtils.isEmpty(et_count.getText().toString())) {
                        count = Integer.parseInt(et_count.getText().toString());
                    }
                    printSetOkListener.confirm(count);
                }
                // Closes after confirm even when no listener is set.
                mPopWindow_commit.dissmiss();
            }
        });

        contentView.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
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
                        //显示Activity
                        backgroundAlpha(1f);
                    }
                })
                .create();

    }

    /**
     * Shows the view built in the constructor, anchored to the passed view's window, then dims the
     * host Activity.
     */
    public void openWindow(View view) {
        mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    /**
     * Hides the popup but keeps it for the next openWindow call.
     */
    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }

    /**
     * confirm receives the parsed count, which is 1 when the field is empty; openBluetoothConn
     * receives the tapped button.
     */
    public interface PrintSetOkListener {
        void confirm(int count);

        void openBluetoothConn(View view);
    }

}
