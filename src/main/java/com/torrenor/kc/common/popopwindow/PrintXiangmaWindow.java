/*
 * Shows a print-settings popup that collects either a normal print request (copy count, remark,
 * accumulate flag, list flag) or a supplementary range, checks the input, and passes the result to
 * a PrintSetOkListener. The constructor inflates the layout and builds the popup once through
 * initWindow. Every openWindow call reuses that popup and its views, resets the inputs, fills the
 * yuanbao field and dims the Activity. setConState can relabel the connection button at any time
 * after construction. The popup's dismiss listener clears the count field and restores full window
 * brightness.
 */
package com.torrenor.kc.common.popopwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.util.RangeInputFilter;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;

/**
 * Needs an Activity as its context, because backgroundAlpha casts mContext to Activity.
 */
public class PrintXiangmaWindow {

    private Context mContext;
    CustomPopWindow mPopWindow_commit;

    private EditText tv_yuanbao;
    private CheckBox cb_isbu;
    private EditText bu_qian, bu_hou;
    private CheckBox cb_leiji;
    private CheckBox cb_qingdan;

    /**
     * Empty by default, so the button shows the plain connect label until setConState supplies a
     * state.
     */
    private String conState = "";
    private String select_name;

    public interface PrintSetOkListener {
        /**
         * Receives the yuanbao value parsed from the field, only for edits made while that field
         * has focus; it is not called for an empty value, "0", or a value containing "+".
         */
        void change_daobao(int daobao);

        // 【打印数量】【备注】 【是否累计】 【打印清单】
        void confirm(int number, String content, int flag_leiji, Boolean mCheck_qingdan);

        // 补签
        void buqian(int min, int max, int daobao, String content, Boolean mCheck_qingdan);

        /**
         * Called from the but_open click with the clicked view; the button does nothing else.
         */
        void openBluetoothConn(View tv);
    }

    PrintSetOkListener printSetOkListener;

    public void setOnPrintSetOkListener(PrintSetOkListener _printSetOkListener) {
        printSetOkListener = _printSetOkListener;
    }

    public PrintXiangmaWindow(Context _mContext) {
        mContext = _mContext;
        initWindow();
    }

    /**
     * Uses but_state, which initWindow assigns during construction, so it works any time after the
     * constructor returns.
     */
    public void setConState(String _conState) {
        this.conState = _conState;




        // Resets to the plain label first so that a null or empty state removes an earlier suffix;
        // a state of "ABC" ends as the label followed by "(ABC)".
        but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        if(null == conState || "".equals(conState)) {
        } else {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
        }


    }

    Button but_state;


    public void initWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_print_xiangma, null);

        EditText et_count = contentView.findViewById(R.id.et_count);
        EditText et_beizhu = contentView.findViewById(R.id.et_beizhu);
        cb_qingdan = contentView.findViewById(R.id.cb_qingdan);

        cb_leiji = contentView.findViewById(R.id.cb_leiji);
        tv_yuanbao = contentView.findViewById(R.id.tv_yuanbao);
        et_count.setText("");
        et_beizhu.setText("");
        tv_yuanbao.setText("");

        // The tag records focus, 1 while focused and 0 otherwise; the text watcher reads it to
        // tell typing apart from the setText calls in openWindow.
        tv_yuanbao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    tv_yuanbao.setSelectAllOnFocus(true);
                    tv_yuanbao.selectAll();
                    tv_yuanbao.setTag(1);
                }else {
                    tv_yuanbao.setTag(0);
                }
            }
        });

        tv_yuanbao.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // only react to edits made while the field has focus
                if(((int)tv_yuanbao.getTag())==1) {
                    String yuanbao = tv_yuanbao.getText().toString();
                    // For example "8" calls change_daobao(8), while "", "0" or "8+2" only show the
                    // error toast.
                    if (!yuanbao.isEmpty()&&!yuanbao.equals("0") && yuanbao.indexOf("+") == -1) {
                        printSetOkListener.change_daobao(Integer.parseInt(yuanbao));
                    } else {
                        ToastUtils.showCenterToast(mContext, "原包数错误");
                    }
                }
            }
        });


        cb_leiji.setChecked(false);
        et_count.setSelection(et_count.getText().toString().length());


        cb_isbu = contentView.findViewById(R.id.cb_isbu);
        bu_qian = contentView.findViewById(R.id.bu_qian);
        bu_hou = contentView.findViewById(R.id.bu_hou);
        // The "1" is only a hint; an empty field still counts as 0 when confirming.
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_count.setHint("");
                }else{
                    et_count.setHint("1");
                }
            }
        });

        contentView.findViewById(R.id.but_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (printSetOkListener != null) {
                    printSetOkListener.openBluetoothConn(view);
                }
            }
        });


        but_state = contentView.findViewById(R.id.but_state);
        if(null == conState || "".equals(conState)) {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect));
        } else {
            but_state.setText(mContext.getResources().getString(R.string.str_bluetooth_connect) + "(" + conState + ")");
        }

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (printSetOkListener != null) {
                    Boolean mCheck_qingdan = cb_qingdan.isChecked();
                    // Supplementary branch: needs a yuanbao value and at least one of bu_qian and
                    // bu_hou; each early return keeps the popup open so the user can correct the
                    // input.
                    if(cb_isbu.isChecked()){//补签
                        String yuanbao = tv_yuanbao.getText().toString();
                        if(yuanbao.equals("")){
                            ToastUtils.showCenterToast(mContext, "打印箱贴后才能补签");
                            return;
                        }else{
                            // The pack count is the part before the first comma or "+". For example,
                            // "12" gives 12.
                            int  daobao= Integer.parseInt(yuanbao.split("[,+]")[0]);
                            // Worked cases with daobao 10: only hou "4" gives buqian(4, 4, 10,
                            // ...); qian "3" with hou "7" gives buqian(3, 7, 10, ...); qian "8"
                            // with hou "5" fails the order check; hou "12" exceeds 10.
                            String qian = bu_qian.getText().toString();
                            String hou = bu_hou.getText().toString();
                            if(qian.equals("")&&hou.equals("")){
                                ToastUtils.showCenterToast(mContext, "需填写补签数");
                                return;
                            }
                            int q,h;
                            // A single filled bound is copied into the other, so the range covers
                            // one label number.
                            if(qian.equals("")){
                                h=Integer.parseInt(hou);
                                q=h;
                                if(h>daobao){
                                    ToastUtils.showCenterToast(mContext, "数值超出");
                                    return;
                                }
                            }else if(hou.equals("")){
                                q=Integer.parseInt(qian);
                                h=q;
                                if(q>daobao){
                                    ToastUtils.showCenterToast(mContext, "数值超出");
                                    return;
                                }
                            }else{
                                q=Integer.parseInt(qian);
                                h=Integer.parseInt(hou);
                                if(q>h){
                                    ToastUtils.showCenterToast(mContext, "数值范围错误");
                                    return;
                                }
                                if(h>daobao){
                                    ToastUtils.showCenterToast(mContext, "数值超出");
                                    return;
                                }
                            }

                            printSetOkListener.buqian(q,h,daobao,et_beizhu.getText().toString(),mCheck_qingdan);
                        }
                    }else{
                        // Normal branch: an empty count means 0, and a zero count is accepted only
                        // when the list box is checked; for example, an empty count with the list
                        // box checked calls confirm(0, remark, flag, true).
                        int number = 0;
                        if (!TextUtils.isEmpty(et_count.getText().toString())) {
                            number = Integer.parseInt(et_count.getText().toString());
                        }
                        int flag_leiji = 0;
                        // The accumulate flag is passed as an int, 1 when checked and 0 otherwise.
                        if (cb_leiji.isChecked()) flag_leiji = 1;
                        if (mCheck_qingdan || number != 0) {
                            printSetOkListener.confirm(number, et_beizhu.getText().toString(), flag_leiji, mCheck_qingdan);
                        } else {
                            ToastUtils.showCenterToast(mContext, "请选择打印份数");
                            return;
                        }
                    }

                }
                // Reached after a successful callback, or directly when no listener is set, in
                // which case the popup closes without reporting anything.
                mPopWindow_commit.dissmiss();
            }
        });
        contentView.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow_commit.dissmiss();
            }
        });

        // Built once per instance; the dismiss listener clears the count and undoes the dimming
        // that openWindow applies.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        et_count.setText("");
                        backgroundAlpha(1.0f);
                    }
                })
                .create();


    }

    /**
     * Resets every input on each show because the same views persist between openings; a value of
     * "0" is shown as an empty yuanbao field.
     */
    public void openWindow(View rootView, String month_xiangma_daobao_str) {
        // Centered on the window of rootView, shifted up by 500 pixels.
        mPopWindow_commit.showAtLocation(rootView, Gravity.CENTER, 0, -500);

        cb_leiji.setChecked(false);
        // Must come before the setText below, so the watcher ignores this programmatic change.
        tv_yuanbao.setTag(0);

        if(month_xiangma_daobao_str.equals("0")){
            tv_yuanbao.setText("");
        }else {
            tv_yuanbao.setText(month_xiangma_daobao_str);
        }

        cb_isbu.setChecked(false);
        bu_qian.setText("");
        bu_hou.setText("");
        if(!month_xiangma_daobao_str.equals("0")&&!month_xiangma_daobao_str.equals("")){
            // The limit is the part before the first "+"; for example "12+3" gives 12, so both
            // supplementary fields get RangeInputFilter(0, 12). For "0" or an empty string no new
            // filter is set, and the fields keep any filters from an earlier opening.
            int  daobao= Integer.parseInt(month_xiangma_daobao_str.split("\\+")[0]);
            InputFilter[] filters = {new RangeInputFilter(0, daobao)};
            bu_qian.setFilters(filters);
            bu_hou.setFilters(filters);
        }

        cb_qingdan.setChecked(false);

        backgroundAlpha(0.2f);

    }


    /**
     * Casts mContext to Activity, so any other context throws ClassCastException; 0.2 dims the
     * whole Activity window behind the popup and 1.0 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (mPopWindow_commit != null) {
            mPopWindow_commit.dissmiss();
        }
    }
}
