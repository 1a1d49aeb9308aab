/*
 * Shows a centered, read-only popup holding a code and hands the code back through
 * WmsFenCodeListener when the user confirms. openWindow puts the code into a disabled EditText and
 * dims the host window to alpha 0.2. The dismiss listener registered on the popup sets alpha back
 * to 1.0. The Context given to the constructor must be an Activity, because backgroundAlpha casts
 * it to reach the window.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

public class WmsFenCodeWindow {


    CustomPopWindow mPopWindow_commit;

    private Context mContext;
    WmsFenCodeListener listener;

    public void setWmsFenCodeListener(WmsFenCodeListener listener) {
        this.listener = listener;
    }

    public WmsFenCodeWindow(Context context) {
        mContext = context;

    }


    /**
     * type 2 replaces the title with the shipping-number label; any other value keeps the title
     * from the layout.
     */
    public void openWindow(int index, String code, int type) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_fen_code, null);

        final EditText code_zhi = (EditText) contentView.findViewById(R.id.code_zhi);

        TextView tv_title = (TextView) contentView.findViewById(R.id.code_title);

        if (type == 2) {
            tv_title.setText("发货单号");
        }


        code_zhi.setText(code);
        // Disabled, so the user cannot edit the code; the sure button still reads the field, which
        // then holds the code passed in.
        code_zhi.setEnabled(false);

        code_zhi.addTextChangedListener(new TextWatcher() {
            @Override  // 输入框输入之前执行操作
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override  // 输入过程中执行操作
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override  //输入后执行操作
            public void afterTextChanged(Editable editable) {


            }
        });


        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // Read at click time; the listener is called before the popup closes, and the
                    // popup closes even when no listener is set.
                    String count_str = code_zhi.getText().toString();
                    listener.confirm(count_str);
                }
                mPopWindow_commit.dissmiss();
            }
        });

        RelativeLayout rl_cancle = (RelativeLayout) contentView.findViewById(R.id.rl_cancel);
        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPopWindow_commit.dissmiss();
            }
        });

        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })


                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        // Dimmed after showing; the dismiss listener above brings alpha back to 1.0.
        backgroundAlpha(0.2f);
    }

    /**
     * Sets the alpha of the whole Activity window, from 0.0 transparent to 1.0 opaque; throws
     * ClassCastException if mContext is not an Activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Does nothing before the first openWindow, since the field is still null then.
     */
    public void dismiss(){
        if(mPopWindow_commit!=null){
            mPopWindow_commit.dissmiss();
        }
    }

    public interface WmsFenCodeListener {
        void confirm(String fenCode);
    }

}
