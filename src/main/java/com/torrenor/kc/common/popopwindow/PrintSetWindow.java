/*
 * Shows a centered print-settings popup whose controls are pre-filled from SPUtils keys when the
 * window is built and written back under the same keys when tv_sure is tapped. Confirm then passes
 * type, count, unit and style to the PrintSetOkListener and closes the popup, while but_open only
 * forwards its click to openBluetoothConn. setConState changes the but_state label from outside,
 * so it needs initWindow to have run first, which the constructor does. openWindow dims the host
 * window to alpha 0.2, and the dismiss listener sets it back to 1.0, so the Context must be an
 * Activity.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.view.CustomPopWindow;

public class PrintSetWindow {
    private Context mContext;
    CustomPopWindow mPopWindow_commit;
    Button but_state;
    PrintSetOkListener printSetOkListener;
    /**
     * Connection text added to the but_state label; empty or null shows the bare label.
     */
    private String conState = "";

    public void setOnPrintSetOkListener(PrintSetOkListener printSetOkListener) {
        this.printSetOkListener = printSetOkListener;
    }

    public PrintSetWindow(Context context) {
        this.mContext = context;
        // Builds the popup at once, so but_state and mPopWindow_commit are set before setConState,
        // openWindow or dismiss is called.
        initWindow();
    }

    public void setConState(String connState) {
        this.conState = connState;

        // The bare label is set first so that a null or empty state clears any earlier suffix; a
        // state of "abc" gives the label followed by "(abc)".
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if (connState != null && !connState.equals("")) {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + connState + ")");
        }
    }

    public void initWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_print_set, null);
        EditText et_count =  contentView.findViewById(R.id.et_count);
        // Shows the saved copy count, with 1 passed as the default, and the next line puts the
        // cursor at the end of that text.
        et_count.setText(SPUtils.getInt(mContext, "print_set_count", 1)+"");
        et_count.setSelection(et_count.getText().toString().length());

        RadioButton rb_unit_1 = contentView.findViewById(R.id.rb_unit_1);
        RadioButton rb_unit_2 = contentView.findViewById(R.id.rb_unit_2);
        RadioButton rb_unit_3 = contentView.findViewById(R.id.rb_unit_3);
        // Nothing saved yet keeps the layout's default unit.
        int saved_unit = SPUtils.getInt(mContext, "print_set_unit", 0);
        if(saved_unit==1){
            rb_unit_1.setChecked(true);
        }else if(saved_unit==2){
            rb_unit_2.setChecked(true);
        }else if(saved_unit==3){
            rb_unit_3.setChecked(true);
        }
        RadioButton rb_type_1 = contentView.findViewById(R.id.rb_type_1);
        RadioButton rb_type_2 = contentView.findViewById(R.id.rb_type_2);
        // Only a stored 1 checks rb_type_1; any other stored number checks rb_type_2.
        if(SPUtils.getInt(mContext, "print_set_type", 1)==1){
            rb_type_1.setChecked(true);
        }else{
            rb_type_2.setChecked(true);
        }
        RadioButton rb_style_type_0 = contentView.findViewById(R.id.rb_style_type_0);
        RadioButton rb_style_type_1 = contentView.findViewById(R.id.rb_style_type_1);
        int print_style_type = SPUtils.getInt(mContext, "print_style_type", 0);
        // Only 1 selects rb_style_type_1; 0 and any other stored number fall back to
        // rb_style_type_0.
        if(print_style_type==0){
            rb_style_type_0.setChecked(true);
        }else if(print_style_type==1){
            rb_style_type_1.setChecked(true);
        }else{
            rb_style_type_0.setChecked(true);
        }

        RadioButton rb_qianzhi_type_0 = contentView.findViewById(R.id.rb_qianzhi_type_0);
        RadioButton rb_qianzhi_type_1 = contentView.findViewById(R.id.rb_qianzhi_type_1);
        EditText rb_qianzhi_zhi =  contentView.findViewById(R.id.rb_qianzhi_zhi);

        int print_qianzhi_type = SPUtils.getInt(mContext, "print_qianzhi_type", 0);
        // Same mapping as the style type: only 1 selects rb_qianzhi_type_1.
        if(print_qianzhi_type==0){
            rb_qianzhi_type_0.setChecked(true);
        }else if(print_qianzhi_type==1){
            rb_qianzhi_type_1.setChecked(true);
        }else{
            rb_qianzhi_type_0.setChecked(true);
        }
        String print_qianzhi_zhi = SPUtils.getString(mContext, "print_qianzhi_zhi", "");
        // A stored "0" is shown as an empty field; any other stored text, including an empty one,
        // is shown unchanged.
        if(print_qianzhi_zhi.equals("0")){
            rb_qianzhi_zhi.setText("");
        }else{
            rb_qianzhi_zhi.setText(print_qianzhi_zhi);
        }

        contentView.findViewById(R.id.but_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing.
                if (printSetOkListener != null)
                    printSetOkListener.openBluetoothConn(view);
            }
        });

        but_state =  contentView.findViewById(R.id.but_state);
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        // When reached from the constructor, conState still holds its empty initializer, so the
        // label starts bare until setConState is called.
        if (conState != null && !conState.equals("")) {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
        }

        TextView tv_sure =  contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is saved without a listener; the click then only closes the popup.
                if (printSetOkListener != null){
                    int print_type = 1;
                    if(rb_type_2.isChecked()){
                        print_type = 2;
                    }
                    int print_count = 1;
                    // An empty field gives 1 and "3" gives 3; text that is not an integer makes
                    // Integer.parseInt throw NumberFormatException before any setting is saved.
                    if(!TextUtils.isEmpty(et_count.getText().toString())){
                        print_count = Integer.parseInt(et_count.getText().toString());
                    }
                    int print_unit = 1;
                    // rb_unit_3 is tested last, so it wins over rb_unit_2; with neither checked
                    // the unit is 1.
                    if(rb_unit_2.isChecked()){
                        print_unit = 2;
                    }
                    if(rb_unit_3.isChecked()){
                        print_unit = 3;
                    }
                    int print_style_type = 0;
                    if(rb_style_type_1.isChecked()){
                        print_style_type = 1;
                    }
                    int print_qianzhi_type = 0;
                    if(rb_qianzhi_type_1.isChecked()){
                        print_qianzhi_type = 1;
                    }

                    // These keys match the ones read in initWindow, so the next PrintSetWindow
                    // opens with these choices; the qianzhi type and text are stored but not
                    // passed to confirm.
                    SPUtils.putInt(mContext, "print_set_type", print_type);
                    SPUtils.putInt(mContext, "print_set_count", print_count);
                    SPUtils.putInt(mContext, "print_set_unit", print_unit);
                    SPUtils.putInt(mContext, "print_style_type", print_style_type);
                    SPUtils.putInt(mContext, "print_qianzhi_type", print_qianzhi_type);
                    // The raw text is stored, so an empty field saves "" and a typed "0" will show
                    // as empty next time.
                    SPUtils.putString(mContext, "print_qianzhi_zhi", rb_qianzhi_zhi.getText().toString());

                    printSetOkListener.confirm(print_type, print_count, print_unit, print_style_type);
                }
                // Closing runs the dismiss listener set on the builder, which brings the alpha
                // back to 1.0.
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

        // Built with enableOutsideTouchableDissmiss(true) and a dismiss listener that restores
        // alpha 1.0 whichever button closes the popup.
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
    }

    /**
     * 展示
     */
    public void openWindow(View contentView) {
        // contentView is only the anchor whose window hosts the popup; the popup is centered with
        // no offset.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.2f);//0.0-1.0
    }

    /*
     *设置屏幕透明度
     * */
    public void backgroundAlpha(float alpha) {
        // Casts mContext to Activity, so a Context of any other kind throws ClassCastException;
        // the alpha applies to the whole host window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;  //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        // Uses the same dissmiss call as the buttons, so the dismiss listener restores alpha here
        // too.
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }


    public interface PrintSetOkListener {

        /**
         * Receives type 1 or 2, the parsed count, unit 1 to 3 and style 0 or 1, in that order.
         */
        void confirm(int print_type, int print_count, int print_unit, int print_style_type);

        void openBluetoothConn(View view);
    }
}
