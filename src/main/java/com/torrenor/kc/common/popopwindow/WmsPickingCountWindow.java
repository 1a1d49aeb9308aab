/*
 * Shows a centered popup with one count field, prefilled from a double, and passes the raw text
 * with the caller's position to a listener on confirm. Cancel and outside touches close the popup,
 * but confirming does not, so the listener side must call dismiss(). Each dismissal restores the
 * activity's dimmed background.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CustomPopWindow;

public class WmsPickingCountWindow {

    private Context mContext;
    CustomPopWindow mPopWindow_commit;

    public void setOnConfirmPickCount(OnConfirmPickCount listener) {
        this.listener = listener;
    }

    OnConfirmPickCount listener;

    public interface OnConfirmPickCount {

        /**
         * Receives the field's text unparsed, so it may be empty or not a number.
         */
        void confirm(int postion, String count);
    }

    public WmsPickingCountWindow(Context context){
        mContext=context;
    }
    public void openWindow(int postion,double count) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_wms_picking_count, null);
        EditText et_count=(EditText)view.findViewById(R.id.et_count);
        // Zero shows an empty field; any other value uses Java's double-to-string form, so 3
        // appears as "3.0".
        if(count!=0){
            et_count.setText(""+count);
        }else{
            et_count.setText("");
        }
        ((RelativeLayout)view.findViewById(R.id.rl_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView)view.findViewById(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here closes the popup; it stays open until dismiss() is called.
                if(listener!=null) {
                    listener.confirm(postion,et_count.getText().toString());
                }

            }
        });
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);
    }

    /**
     * Casts the context to Activity, so the window must be created with one.
     */
    public void backgroundAlpha(float num) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = num;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    public void dismiss(){
        if(mPopWindow_commit!=null){
            mPopWindow_commit.dissmiss();
        }
    }
}
