/*
 * Drives a single-screen registration form: it fetches an image captcha into ivYanzhengImg,
 * requests an SMS code once account, password, phone and captcha are filled, and finally posts the
 * full form to the register endpoint. The isFirstIn flag is read from SPUtils in onCreate. It
 * decides whether the show_yinsi dialog opens on entry, and whether the first successful
 * registration runs application setup before the flag is stored as true. Every click is routed
 * through onClick by view id. The dialog's two buttons set checkYinsi, which httpCommit requires
 * before sending anything.
 */
package com.torrenor.kc.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LoginSuccessBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityRegisterBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity  {

    int curCode = 1031;
    /**
     * Read once in onCreate and never refreshed, so the success path in httpCommit sees the value
     * from when the screen opened, even though that path writes true back to SPUtils.
     */
    private  Boolean  isFirstIn =false;


    private ActivityRegisterBinding mBinding;
    /**
     * Holds the most recent show_yinsi dialog; each call replaces it, and the dialog's button
     * listeners dismiss whichever dialog this field points to when they are clicked.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Loads a captcha image right away, so one is shown before the user can request an SMS
        // code.
        yanzheng_code();
        // Defaults to false when the key was never written, so a fresh install shows the dialog on
        // entry.
        isFirstIn = SPUtils.getBoolean(this, "isFirstIn",false);
        if (!isFirstIn){
            show_yinsi();
        }
        mBinding.tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the phone number into the account field after every edit, so the account
                // mirrors the phone and any manual account change is overwritten on the next phone
                // keystroke.
                mBinding.tvAccount.setText(mBinding.tvPhone.getText());
            }
        });
    }

    public void bindClickEvent(){
        // All six views share onClick, which dispatches on the view id; a view added here also
        // needs a case there, or its taps are ignored.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.ivYanzhengImg.setOnClickListener(v -> onClick(v));
        mBinding.getcode.setOnClickListener(v -> onClick(v));
        mBinding.saoma.setOnClickListener(v -> onClick(v));
        mBinding.btnNext.setOnClickListener(v -> onClick(v));
        mBinding.tvYinsi.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_yanzheng_img:
                yanzheng_code();
                break;
            case R.id.getcode:
                sendcode();
                break;
            case R.id.saoma:
                openScanActivity();
                break;
            case R.id.btn_next:
                httpCommit();
                break;
            case R.id.tv_yinsi:
               show_yinsi();
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    private void yanzheng_code() {
        // Requests the captcha as a bitmap with the version and login_token headers. A failure
        // only shows a toast and leaves the previous image in place, and any exception while
        // setting the image is swallowed.
        OkHttpUtils
                .get()
                .url("https://jxc.shop.example/store_api/regiser/yanzhengma")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, Bitmap bitmap) {
                        try {
                            mBinding.ivYanzhengImg.setImageBitmap(bitmap);
                        } catch (Exception e) {

                        }                    }
                });

    }

    /**
     * 发送验证码
     */
    private void sendcode() {
        // Checks run in order and stop at the first empty field with a toast. The account is
        // trimmed, so whitespace-only counts as empty, while the password, phone and captcha
        // lengths count raw characters.
        if(mBinding.tvAccount.getText().toString().trim().length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入账号");
            return;
        }
        if(mBinding.tvPwd.getText().toString().length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入密码");
            return;
        }
        if(mBinding.tvPhone.length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入手机号");
            return;
        }
        if(mBinding.tvYanzhengCode.length()==0)
        {
            ToastUtils.showCenterToast(mActivity, "请输入验证码");
            return;
        }
        // Only mobile and captcha are sent; the account and password checked above are not part of
        // this request.
        OkHttpUtils
                .post()
                .url("https://jxc.shop.example/store_api/regiser/sendcode")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("mobile", mBinding.tvPhone.getText().toString() + "")
                .addParams("captcha", mBinding.tvYanzhengCode.getText().toString() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                        });
                        int status = model.getStatus();
                        // Status 1 means the SMS was sent; any other status shows the server's msg
                        // as given.
                        if (status == 1) {
                            ToastUtils.showCenterToast(mActivity, "发送成功");
                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());

                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * 提交注册信息
     */
    private void httpCommit() {
        // The agreement checkbox is checked first, so an unchecked box blocks submission before
        // any field is validated; it is set by the show_yinsi dialog buttons or by the user.
        if(!mBinding.checkYinsi.isChecked()){
            ToastUtils.showCenterToast(this, "请先阅读并同意隐私协议！");
            return;
        }
        if (mBinding.tvCompany.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入公司名称");
            return;
        }
        if (mBinding.tvName.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入真实姓名");
            return;
        }
        if (mBinding.tvPhone.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入手机号");
            return;
        }
        if(mBinding.tvAccount.getText().toString().trim().length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入账号");
            return;
        }
        if(mBinding.tvPwd.getText().toString().length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入密码");
            return;
        }
        if(mBinding.tvCode.getText().toString().length()==0){
            ToastUtils.showCenterToast(mActivity, "请输入短信验证码");
            return;
        }
        // Every value is trimmed before sending. biaoshima comes from tvDaiyanren, which is not
        // validated and may be empty or filled by a scan.
        OkHttpUtils
                .post()
                .url("https://jxc.shop.example/store_api/regiser/saveRegiser")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("company_name", mBinding.tvCompany.getText().toString().trim())
                .addParams("worker_real_name", mBinding.tvName.getText().toString().trim())
                .addParams("worker_mobile1",mBinding.tvPhone.getText().toString().trim())
                .addParams("worker_login_name", mBinding.tvAccount.getText().toString().trim())
                .addParams("worker_login_pw", mBinding.tvPwd.getText().toString().trim())
                .addParams("sms_code",mBinding.tvCode.getText().toString().trim())
                .addParams("biaoshima", mBinding.tvDaiyanren.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<LoginSuccessBean> model =
                                JSON.parseObject(response, new TypeReference<ResultModel<LoginSuccessBean>>() {
                                });
                        int status = model.getStatus();
                        String msg = model.getMsg();

                        // Application setup and the receiver registration only happen when
                        // isFirstIn was false at onCreate. The flag is then stored as true on
                        // every success, so a later visit skips both and no longer opens the
                        // dialog on entry.
                        if (status == 1) {
                            if (!isFirstIn){
                                ((MyApplication) getApplication()).init_yingyong();
                                ZhuceReceiver();  //注册注册广播
                            }
                            SPUtils.putBoolean(RegisterActivity.this, "isFirstIn", true);
                            ToastUtils.showCenterToast(mActivity, "注册成功");
                            finish();
                        } else {
                            ToastUtils.showCenterToast(mActivity, msg);
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    @Override
    public void scanResult() {
        super.scanResult();
        // After the base class handling, decodeResult is shown as a toast and written into
        // tvDaiyanren, so it is sent as biaoshima on the next submit.
        ToastUtils.showCenterToast(mActivity,decodeResult);
        mBinding.tvDaiyanren.setText(decodeResult);
    }

    private void show_yinsi(){

        // 加载布局文件
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_yinsi, null);
        WebView webView = dialogView.findViewById(R.id.webview);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app; JavaScript is enabled for the loaded page.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://oa.shop.example/api/service/yinsi");
        Button tv_cancle = dialogView.findViewById(R.id.tv_cancle);
        Button tv_queding = dialogView.findViewById(R.id.tv_queding);
        // The size is applied after show(), as fixed pixel values of 800 by 1200. The window
        // background is made transparent so only the inflated layout is drawn.
        dialog =  new AlertDialog.Builder(RegisterActivity.this).setView(dialogView).show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = 800;
        attributes.height = 1200;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    // Cancel unchecks checkYinsi, so httpCommit refuses to submit until it is
                    // checked again.
                    mBinding.checkYinsi.setChecked(false);
                }
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    // Confirm checks checkYinsi, which satisfies the first check in httpCommit.
                    mBinding.checkYinsi.setChecked(true);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
