/*
 * Runs the first screen of the forgotten- or change-password flow. It loads a picture captcha,
 * checks the typed phone number and captcha, and asks the server to send an SMS code before
 * opening ForgetPwdTwoActivity. onResume fetches the captcha image, and two text watchers keep
 * phoneIsNull and codeIsNull current so the next button can be restyled. submit runs http_getCode
 * behind a loading popup that dims the window. The phone number is saved in SPUtils under
 * "phoneNumber" for the second step to read, the "isFromUpdatePwd" extra is passed along through
 * flag, and a "com.commit.success" broadcast from the second step closes this screen.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SmsCodeBean;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 描述：忘记密码/修改密码第一步
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout iv_back;
    private Button btn_next;
    private TextView tv_title;
    private EditText et_phoneNumber;
    private ImageView iv_delete;
    private EditText et_yanzhengma;
    private RelativeLayout rl_delete;
    private ImageView iv_code;
    /**
     * Holds the trimmed phone input captured in submit, which http_getCode reads later when it
     * builds the request; yanzhengma does the same for the captcha text.
     */
    private String phoneNumber;
    private String yanzhengma;
    /**
     * Despite their names, these two flags are true when the matching field holds non-blank text;
     * the next button gets the clickable style only when both are true.
     */
    private boolean phoneIsNull = false;
    private boolean codeIsNull = false;
    private CustomPopWindow mPopWindow_commit;
    /**
     * Set only when the screen is launched with isFromUpdatePwd, and forwarded to step two so it
     * can show the change-password title.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        initView();
        Intent intent = getIntent();
        boolean isFromUpdatePwd = intent.getBooleanExtra("isFromUpdatePwd", false);
        if(isFromUpdatePwd){
            tv_title.setText("修改密码");
            flag = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back into view, including on return from step two, a new
        // captcha image is requested and replaces the one shown.
        http_getYanZhengCode();
    }

    private void initView() {
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        btn_next = (Button) findViewById(R.id.btn_next);
        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        //手机号
        et_phoneNumber = (EditText) findViewById(R.id.et_phoneNumber);
        et_phoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        et_phoneNumber.setOnClickListener(this);

        //手机删除
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        //验证码
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        et_yanzhengma.setOnClickListener(this);

        //手机号删除
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
        rl_delete.setOnClickListener(this);

        //验证码图片
        iv_code = (ImageView) findViewById(R.id.iv_code);
        iv_code.setOnClickListener(this);

        //修改EditText的hint字体大小
        EditTextHintTextSize.setHintTextSize(et_phoneNumber,"请输入手机号",16);
        EditTextHintTextSize.setHintTextSize(et_yanzhengma,"请输入图形验证码",16);

        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.commit.success");
        // Registered in initView, so the receiver is live from onCreate onward; step two sends
        // this action after a successful reset.
        registerReceiver(mReceiver, filter);

        //监听输入框
        et_phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field again instead of using the callback's CharSequence; input of
                // only spaces trims to empty and counts as empty.
                if (!TextUtils.isEmpty(et_phoneNumber.getText().toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                    phoneIsNull = true;
                    if (codeIsNull) {
                        // Each watcher checks the other field's flag, so the clickable style
                        // appears only once both fields are non-empty, whichever one is filled
                        // last.
                        btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    // Clearing either field puts back the selector_button style, whatever the
                    // other field holds.
                    btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    phoneIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(et_yanzhengma.getText().toString().trim())) {
                    codeIsNull = true;
                    if (phoneIsNull) {
                        btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    codeIsNull = false;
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
            case R.id.btn_next:
                submit();
                break;
            case R.id.iv_code:
                //获取验证码图片
                http_getYanZhengCode();
                break;
            case R.id.rl_delete:
                // Setting empty text fires the phone watcher, which hides iv_delete and resets the
                // button style.
                et_phoneNumber.setText("");
            default:
                break;
        }
    }

    private void submit() {
        //提交信息
        phoneNumber = et_phoneNumber.getText().toString().trim();
        // Saved before any validation, so a rejected number still overwrites the stored value;
        // step two sends whatever is stored under this key as the mobile.
        SPUtils.putString(this, "phoneNumber", phoneNumber);
        // Checks only a lower length bound: a 7-digit entry is rejected, while a 12-digit entry
        // passes here and goes on to the stored-mobile comparison.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            ToastUtils.showCenterToast(this, "请输入正确的手机号");
            return;
        }
        yanzhengma = et_yanzhengma.getText().toString().trim();
        if (TextUtils.isEmpty(yanzhengma)) {
            ToastUtils.showCenterToast(this, "请输入验证码");
            return;
        }
        // The entered number must equal the "mobile" value already in SPUtils. If nothing is
        // stored, the default "" cannot match a number that passed the length check, so no request
        // is sent.
        String mobile = SPUtils.getString(this, "mobile", "");
        if(phoneNumber.equals(mobile)){
            //显示网络请求dialog
            showPopopwindow_commit();
            // Dims the activity window to half opacity behind the loading popup; both callbacks of
            // http_getCode set it back to 1.0.
            backgroundAlpha(0.5f);
            http_getCode();
        }else{
            ToastUtils.showCenterToast(this, "请输入正确手机号");
        }
    }

    private void http_getCode() {
        // Posts the phone number and the captcha text. The reply is parsed into
        // ResultModel<SmsCodeBean>, and its status picks the branch.
        OkHttpUtils.post().url("https://jxc.store-service.example/store_api/user/getsmscode")
                .addParams("mobile", phoneNumber)
                .addParams("img_code", yanzhengma)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure only the popup and the dimming are cleared; no
                        // message is shown, and the user stays on this screen.
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1.0f);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel<SmsCodeBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<SmsCodeBean>>() {
                        });
                        int ret = resultModel.getStatus();
                        String msg = resultModel.getMsg();
                        // Status 101 calls outSign() from BaseActivity, status 1 opens step two
                        // with the update flag and shows the server message, and any other status
                        // only shows the message. In every case the popup is dismissed afterwards.
                        if(ret == 101){
                            outSign();
                        }else if (ret == 1) {
                            Intent intent = new Intent(ForgetPwdActivity.this, ForgetPwdTwoActivity.class);
                            intent.putExtra("isFromUpdatePwd", flag);
                            startActivity(intent);
                            ToastUtils.showCenterToast(ForgetPwdActivity.this, msg);
                        } else {
                            ToastUtils.showCenterToast(ForgetPwdActivity.this, msg);
                        }
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1.0f);
                    }
                });
    }

    //获取图形验证码
    private void http_getYanZhengCode() {
        // Fetches the captcha as a Bitmap; a null bitmap or an error leaves the previous image in
        // place.
        OkHttpUtils.get().url("https://jxc.store-service.example/store_api/user/getimgcode.html")
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onResponse(Call call, Bitmap bitmap) {
                        if (bitmap != null) {
                            iv_code.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_nowloading, null);
        // Outside touches do not close the popup, so it stays until a request callback dismisses
        // it; its dismiss listener also restores full window opacity.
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

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 第二步修改成功后关闭本页
            if ("com.commit.success".equals(intent.getAction())) {
                finish();
            }
        }
    };

    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the alpha of the whole activity window, where 0.5 half-dims it and 1.0 makes it
        // fully opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
