/*
 * Runs the second step of the password flow. The user types the SMS code and a new password, and
 * the screen posts them, together with the phone number saved by the first step, to the reset
 * endpoint. Two text watchers keep codeIsNull and newPwdIsNull current to restyle the confirm
 * button, and the eye control switches the password between masked and plain text. submit
 * validates the input, then shows a loading popup and calls http_commit. On status 1 it broadcasts
 * "com.commit.success", which closes the first step, and then finishes itself.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ForgetPwdBean;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 描述：忘记密码/修改密码第二步
 */
public class ForgetPwdTwoActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout iv_back;
    private Button btn_confirm;
    private TextView tv_title;
    private EditText et_yanzhengma;
    private RelativeLayout rl_delete;
    private EditText et_newPwd;
    private RelativeLayout rl_eye;
    private ImageView iv_delete;
    private ImageView iv_eye;
    /**
     * Toggle state for the eye control, separate from the first step's flag; it decides whether
     * the next tap on rl_eye unmasks or masks the password.
     */
    private boolean flag = false;
    /**
     * True when the code field holds non-blank text, and newPwdIsNull does the same for the
     * password field; the confirm button is styled clickable only when both are true.
     */
    private boolean codeIsNull = false;
    private boolean newPwdIsNull = false;
    private String yanzhengma;
    private String newPwd;
    private CustomPopWindow mPopWindow_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_two);
        initView();
        Intent intent = getIntent();
        boolean isFromUpdatePwd = intent.getBooleanExtra("isFromUpdatePwd", false);
        if(isFromUpdatePwd){
            // Only the title changes in update mode; the request sent is the same either way.
            tv_title.setText("修改密码");
        }
    }

    private void initView() {
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_back.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

        //验证码
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        // Limits the SMS-code field to digit input.
        et_yanzhengma.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        et_yanzhengma.setOnClickListener(this);

        //验证码删除图标
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        //新密码
        et_newPwd = (EditText) findViewById(R.id.et_newPwd);
        et_newPwd.setTypeface(Typeface.DEFAULT);
        // The password starts masked; rl_eye taps switch this transformation later.
        et_newPwd.setTransformationMethod(new PasswordTransformationMethod());
        et_newPwd.setOnClickListener(this);

        //眼睛
        iv_eye = (ImageView) findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);

        //验证码删除
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
        rl_delete.setOnClickListener(this);

        //眼睛
        rl_eye = (RelativeLayout) findViewById(R.id.rl_eye);
        rl_eye.setOnClickListener(this);

        //修改EditText的hint字体大小
        EditTextHintTextSize.setHintTextSize(et_yanzhengma,"请输入手机验证码",16);
        EditTextHintTextSize.setHintTextSize(et_newPwd,"请输入6-20位密码",16);

        //监听输入框
        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trims before testing, so a field of only spaces counts as empty and hides the
                // delete icon.
                if (!TextUtils.isEmpty(et_yanzhengma.getText().toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                    codeIsNull = true;
                    if (newPwdIsNull) {
                        // Gets the clickable style only when the password field is also filled;
                        // the password watcher below mirrors this check.
                        btn_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    btn_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    codeIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //监听输入框
        et_newPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(et_newPwd.getText().toString().trim())) {
                    newPwdIsNull = true;
                    if (codeIsNull) {
                        btn_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    btn_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    newPwdIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                submit();
                break;
            case R.id.rl_delete:
                // Setting empty text fires the code watcher, which hides iv_delete and resets the
                // confirm button style.
                et_yanzhengma.setText("");
                break;
            case R.id.rl_eye:
                if(flag){
                    //出现
                    et_newPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    flag = false;
                    iv_eye.setImageResource(R.mipmap.eye);
                }else{
                    //隐藏
                    et_newPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    flag = true;
                    iv_eye.setImageResource(R.mipmap.show_eye);
                }
                break;
        }
    }

    private void submit() {
        // 提交信息
        yanzhengma = et_yanzhengma.getText().toString().trim();
        if (TextUtils.isEmpty(yanzhengma)) {
            ToastUtils.showCenterToast(this, "请输入验证码");
            return;
        }
        newPwd = et_newPwd.getText().toString().trim();
        // Checks only the lower bound of the hinted 6-20 range: a 5-character password is
        // rejected, while a 25-character one passes to the request.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            ToastUtils.showCenterToast(this, "请输入6-20位密码");
            return;
        }
        //显示网络请求dialog
        showPopopwindow_commit();
        backgroundAlpha(0.5f);
        http_commit();
    }


    private void http_commit() {
        // Reads the number that step one saved; if none is stored, the default "" is sent as the
        // mobile.
        String phone = SPUtils.getString(this, "phoneNumber", "");
        // Only the MD5 string produced by MD5Utils is posted as the password, never the typed
        // text.
        String newPwd2md5 = MD5Utils.getMD5Str(newPwd);
        OkHttpUtils.post().url("https://jxc.store-service.example/store_api/user/forgetpsd")
                .addParams("mobile", phone)
                .addParams("sms_code", yanzhengma)
                .addParams("password", newPwd2md5)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure the error text is logged, and the popup and dimming
                        // are cleared without any message to the user.
                        LogUtil.e(e.getMessage());
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1.0f);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ForgetPwdBean bean = new Gson().fromJson(response, ForgetPwdBean.class);
                        int ret = bean.getStatus();
                        String msg = bean.getMsg();
                        if(ret == 101){
                            outSign();
                        }else if ("1".equals(String.valueOf(ret))) {
                            mPopWindow_commit.dissmiss();
                            backgroundAlpha(1.0f);
                            ToastUtils.showCenterToast(ForgetPwdTwoActivity.this, msg);
                            // The broadcast triggers ForgetPwdActivity's receiver, so step one
                            // finishes along with this screen on success.
                            Intent intent = new Intent("com.commit.success");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            ToastUtils.showCenterToast(ForgetPwdTwoActivity.this, msg);
                        }
                        // Runs after every branch, including the outSign() and error-message
                        // branches, so the popup never stays up after a reply.
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1.0f);
                    }
                });
    }

    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_now_commit, null);
        // Outside touches cannot close this popup; only the request callbacks dismiss it, and its
        // dismiss listener restores full opacity.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //移除遮罩
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1.0
        // restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
