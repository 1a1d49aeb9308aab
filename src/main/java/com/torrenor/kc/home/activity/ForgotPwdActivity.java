/*
 * Runs the forgot-password screen: it loads an image captcha, requests an SMS code for a login
 * name, and submits a new password. The captcha image is fetched once in onCreate and again each
 * time the image is tapped. The user types that captcha and the login name, and sendcode posts
 * both so the server can send the code. httpCommit then posts the login name, both password
 * entries and the SMS code, and closes the screen only when the server answers with status 1.
 * Every request carries the same "v" header and the login_token from getToken().
 */
package com.torrenor.kc.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LoginSuccessBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityForgotPwdBinding;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgotPwdActivity extends BaseActivity {

    /**
     * View binding for the layout; it is set in onCreate before any click or network callback can
     * use it.
     */
    private ActivityForgotPwdBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before bindClickEvent, because
        // the listeners are attached to views held by mBinding.
        mBinding = ActivityForgotPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Requests the first captcha image at once, so the user has a code to copy before
        // requesting the SMS code.
        yanzheng_code();

    }

    public void bindClickEvent() {
        // All four views send their clicks to the same onClick, which switches on the view id.
        mBinding.ivBack.setOnClickListener((v) -> onClick(v));
        mBinding.ivYanzhengImg.setOnClickListener((v) -> onClick(v));
        mBinding.btnNext.setOnClickListener((v) -> onClick(v));
        mBinding.getcode.setOnClickListener((v) -> onClick(v));
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.getcode:
                sendcode();
                break;
            case R.id.iv_yanzheng_img:
                yanzheng_code();
                break;
            case R.id.btn_next:
                httpCommit();
                break;
        }
    }

    private void yanzheng_code() {

        // This GET returns image bytes, which BitmapCallback decodes into a Bitmap; no JSON status
        // is checked on this path.
        OkHttpUtils.get().url("https://jxc.store.example/store_api/regiser/yanzhengma")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new BitmapCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, Bitmap response) {
                        try {
                            // Replaces the previous captcha, so each tap on the image shows a new
                            // code; any exception here is dropped and the old image stays.
                            mBinding.ivYanzhengImg.setImageBitmap(response);
                        } catch (Exception e) {

                        }
                    }
                });

    }

    private void sendcode() {
        // Both fields are checked for length 0 only, so whitespace counts as input; an empty field
        // shows a prompt and sends no request.
        if (mBinding.tvLoginName.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入登录名");
            return;
        } else if (mBinding.tvYanzhengCode.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入验证码");
            return;
        }
        OkHttpUtils.post().url("https://jxc.store.example/store_api/regiser/sendcodename")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("name", "" + mBinding.tvLoginName.getText().toString())
                .addParams("captcha", "" + mBinding.tvYanzhengCode.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // fastjson needs the TypeReference to keep the generic type
                        // ResultModel<String>; the data field is not read, only status and msg.
                        ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                        });
                        int status = resultModel.getStatus();
                        // Only status 1 counts as success; any other status shows the server's msg
                        // as it was sent.
                        if (status == 1) {
                            ToastUtils.showCenterToast(mActivity, "发送成功");
                        } else {
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

    private void httpCommit() {

        // The checks run in order (login name, SMS code, password, repeated password, then
        // equality), and the first failure shows its prompt and returns. For example, with both
        // passwords filled as "abc" and "abd", the first four checks pass and the mismatch prompt
        // is shown.
        if (mBinding.tvLoginName.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入登录名！");
            return;

        } else if (mBinding.tvCode.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入短信验证码");
            return;

        } else if (mBinding.tvPwd.length() == 0) {
            ToastUtils.showCenterToast(mActivity, "请输入密码!");
            return;

        } else if (mBinding.tvPwdTwo.length() == 0)

        {
            ToastUtils.showCenterToast(mActivity, "请输入密码!");
            return;

        } else if (!(mBinding.tvPwd.getText().toString().equals(mBinding.tvPwdTwo.getText().toString()))) {
            ToastUtils.showCenterToast(mActivity, "两次输入密码不一致!");
            return;

        }
        // Both password fields are sent, even though the local check has already made them equal.
        OkHttpUtils.post().url("https://jxc.store.example/store_api/regiser/forgot")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .addParams("worker_login_name", mBinding.tvLoginName.getText().toString())
                .addParams("worker_login_pw", mBinding.tvPwd.getText().toString())
                .addParams("worker_login_pw_zai", mBinding.tvPwdTwo.getText().toString())
                .addParams("sms_code", mBinding.tvCode.getText().toString())
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        ResultModel<LoginSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<LoginSuccessBean>>() {
                        });
                        int status = resultModel.getStatus();
                        String msg = resultModel.getMsg();
                        // On success the screen closes with finish(); on failure it stays open so
                        // the user can correct the fields and submit again.
                        if (status == 1) {
                            ToastUtils.showCenterToast(mActivity, "修改成功");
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
}
