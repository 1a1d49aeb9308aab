/*
 * Second registration step: the screen collects an SMS verification code, a password and a real
 * name, and posts them together with a phone number read from shared preferences. Three text
 * watchers share the codeIsNull, pwdIsNull and nameIsNull flags, and each watcher checks the other
 * two to decide whether the register button shows its clickable background. The background only
 * changes how the button looks, because the click listener is always attached and submit()
 * validates the fields again. On submit the code shows a modal popup, dims the window and sends
 * the request. Both network callbacks dismiss the popup and restore full opacity.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.RegisterBean;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterTwoActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout iv_back;
    private Button btn_register;
    private EditText et_yanzhengma, et_pwd, et_username;
    private ImageView iv_delete, iv_delete2;
    private RelativeLayout rl_delete, rl_eye, rl_delete2;
    private ImageView iv_eye;
    private CustomPopWindow mPopWindow_commit;
    private String yanzhengma, pwd, username;
    /**
     * Starts false. The first eye tap masks the password and sets it true, and each later tap
     * flips it, so true means this code last applied the password mask.
     */
    private boolean flag = false;
    /**
     * Each of the three flags is true when its field holds non-whitespace text, despite the IsNull
     * in the names. The watchers of the other two fields read them.
     */
    private boolean codeIsNull = false;
    private boolean pwdIsNull = false;
    private boolean nameIsNull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        initView();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        btn_register = findViewById(R.id.btn_register);
        iv_back.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        et_yanzhengma = findViewById(R.id.et_yanzhengma);
        et_yanzhengma.setOnClickListener(this);
        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        et_pwd = findViewById(R.id.et_pwd);
        et_pwd.setOnClickListener(this);

        iv_eye = findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);

        et_username = findViewById(R.id.et_username);
        et_username.setOnClickListener(this);

        iv_delete2 = findViewById(R.id.iv_delete2);
        iv_delete2.setOnClickListener(this);

        rl_delete = findViewById(R.id.rl_delete);
        rl_delete.setOnClickListener(this);

        rl_eye = findViewById(R.id.rl_eye);
        rl_eye.setOnClickListener(this);

        rl_delete2 = findViewById(R.id.rl_delete2);
        rl_delete2.setOnClickListener(this);
        // The helper applies the hint to each field at text size 16.
        EditTextHintTextSize.setHintTextSize(et_yanzhengma, "请输入手机验证码", 16);
        EditTextHintTextSize.setHintTextSize(et_pwd, "请输入6-20位密码", 16);
        EditTextHintTextSize.setHintTextSize(et_username, "请输入真实姓名", 16);

        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only input count as empty, so typing spaces hides the
                // clear icon and resets the button.
                if (!TextUtils.isEmpty(et_yanzhengma.getText().toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                    codeIsNull = true;
                    // The clickable background appears only on the edit that completes the set.
                    // For example, typing the code after the password and name are filled switches
                    // the background, while typing it first leaves the button unchanged.
                    if (pwdIsNull && nameIsNull) {
                        btn_register.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.shape_btn_clickable));
                    }
                } else {
                    // Emptying any single field reverts the button background, whatever the state
                    // of the other two.
                    iv_delete.setVisibility(View.INVISIBLE);
                    btn_register.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.selector_button));
                    codeIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The password field has no clear icon, so this watcher only maintains its flag
                // and the button background.
                if (!TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    pwdIsNull = true;
                    if (codeIsNull && nameIsNull) {
                        btn_register.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.shape_btn_clickable));
                    }
                } else {
                    btn_register.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.selector_button));
                    pwdIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(et_username.getText().toString().trim())) {
                    iv_delete2.setVisibility(View.VISIBLE);
                    nameIsNull = true;
                    if (codeIsNull && pwdIsNull) {
                        btn_register.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.shape_btn_clickable));
                    }
                } else {
                    iv_delete2.setVisibility(View.INVISIBLE);
                    btn_register.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.selector_button));
                    nameIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_register:
                submit();
                break;
            case R.id.rl_delete:
                // Clearing the text fires the code watcher, which hides the clear icon, resets
                // codeIsNull and reverts the button background.
                et_yanzhengma.setText("");
                break;
            case R.id.rl_delete2:
                et_username.setText("");
                break;
            case R.id.rl_eye:
                // When flag is true the password is shown as plain text with the eye icon, and
                // otherwise it is masked with the show_eye icon.
                if (flag) {
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    flag = false;
                    iv_eye.setImageResource(R.mipmap.eye);
                } else {
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    flag = true;
                    iv_eye.setImageResource(R.mipmap.show_eye);

                }
        }
    }

    /**
     * The fields are checked in the order code, password, name. The first failure shows a centred
     * toast and returns, so no popup is shown and no request is sent.
     */
    private void submit() {
        // validate
        yanzhengma = et_yanzhengma.getText().toString().trim();
        if (TextUtils.isEmpty(yanzhengma)) {
            ToastUtils.showCenterToast(this, "请输入正确的验证码");
            return;
        }

        pwd = et_pwd.getText().toString().trim();
        // Only the lower bound is checked here: "12345" is rejected and "123456" passes, measured
        // after trimming.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            ToastUtils.showCenterToast(this, "请输入6-20位密码");
            return;
        }

        username = et_username.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showCenterToast(this, "姓名不能为空");
            return;
        }

        // The popup must be created before the request, because both callbacks call
        // mPopWindow_commit.dissmiss() and would otherwise dereference a null field.
        showPopopwindow_commit();
        backgroundAlpha(0.5f);
        http_register();

    }

    private void http_register() {
        // The password is sent as its MD5 string from MD5Utils, never as typed text. The mobile
        // value comes from shared preferences under "phonenumber" and falls back to an empty
        // string when the key is absent.
        final String md5Str = MD5Utils.getMD5Str(pwd);
        String phonenumber = SPUtils.getString(this, "phonenumber", "");
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/user/register")
                .addParams("mobile", phonenumber)
                .addParams("sms_code", yanzhengma)
                .addParams("password", md5Str)
                .addParams("user_name", username)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A transport failure is only logged: the popup closes and opacity
                        // returns, but no toast is shown and the screen stays open for another
                        // attempt.
                        LogUtil.e(e.getMessage());
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1.0f);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        Gson gson = new Gson();
                        // The reply is parsed into RegisterBean, and only its status and msg are
                        // used.
                        RegisterBean registerBean = gson.fromJson(response, RegisterBean.class);
                        int status = registerBean.getStatus();
                        String msg = registerBean.getMsg();
                        // A status of 101 hands off to the inherited outSign(). A status of 1
                        // shows the server message, broadcasts the action com.register.success for
                        // any registered receiver, and finishes this screen. Any other status
                        // shows the server message and keeps the entered data so the user can
                        // correct it.
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            ToastUtils.showCenterToast(RegisterTwoActivity.this, msg);
                            Intent intent = new Intent("com.register.success");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            ToastUtils.showCenterToast(RegisterTwoActivity.this, msg);
                        }

                        //注册完成后，消失PopWindow
                        mPopWindow_commit.dissmiss();
                        //注册完成后，恢复透明度
                        backgroundAlpha(1.0f);
                    }
                });
    }

    /**
     * 显示PopWindow
     */
    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(RegisterTwoActivity.this).inflate(R.layout.layout_now_commit, null);
        // Outside touches are disabled so the user cannot dismiss the popup while the request is
        // in flight. The dismiss listener also resets the alpha, so the window is restored however
        // the popup closes.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(RegisterTwoActivity.this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                }).create();
        // The popup is centred with zero offsets, and the inflated view is passed as the location
        // anchor.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 dims everything behind the popup and
        // 1.0 restores it. Both callbacks and the dismiss listener set it back to 1.0, which is
        // harmless when repeated.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

}
