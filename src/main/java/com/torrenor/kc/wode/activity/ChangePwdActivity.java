/*
 * Changes the signed-in worker's password. A tap on submit reads the old password, the new one and
 * the confirmation, and stops with a toast at the first empty field or a mismatch. Otherwise it
 * posts both passwords through MD5Utils.getMD5Str, together with the login token and a version
 * header. The reply is parsed into a ResultModel. Status 101 and status 1 both call outSign, with
 * success showing a toast first, and any other status shows the server's message.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.databinding.ActivityChangePwdBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChangePwdActivity extends BaseActivity {

    private ActivityChangePwdBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityChangePwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
    }


    public void bindClickEvent() {

        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.tvSubmit.setOnClickListener(this::onClick);

    }

    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            http_submit();
        }
    }

    private void http_submit() {


        // trim() means surrounding spaces are dropped before checking and hashing, so a field of
        // only spaces counts as empty.
        String old_pwd = mBinding.etOldPwd.getText().toString().trim();
        String new_pwd = mBinding.etNewPwd.getText().toString().trim();
        String two_pwd = mBinding.etTwoPwd.getText().toString().trim();

        if (old_pwd.isEmpty()){

            ToastUtils.showCenterToast(mActivity,"请输入原密码");
            return;
        }

        if (new_pwd.isEmpty()){

            ToastUtils.showCenterToast(mActivity,"请输入新密码");
            return;
        }

        if (two_pwd.isEmpty()){

            ToastUtils.showCenterToast(mActivity,"请再次确认密码");
            return;
        }

        // Exact, case-sensitive comparison of the trimmed values, so "Abc" and "abc" count as a
        // mismatch.
        if (!new_pwd.equals(two_pwd)){


            ToastUtils.showCenterToast(mActivity,"密码不一致");
            return;
        }


        OkHttpUtils.post()
                .url("https://inventory.example/store_api/worker/change_pwd")
                .addParams("new_pwd", MD5Utils.getMD5Str(new_pwd))
                .addParams("old_pwd", MD5Utils.getMD5Str(old_pwd))
                .addHeader("v","1")
                .addHeader("login_token",getToken().toString())
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }


                    @Override
                    public void onResponse(Call call, String response) {


                        try {
                        // The anonymous TypeReference keeps the generic argument, so fastjson
                        // builds the data field as a CommitSuccessBean, not a plain map.
                        ResultModel<CommitSuccessBean> model = JSON.parseObject(response,new TypeReference<ResultModel<CommitSuccessBean>>(){});

                        int status = model.getStatus();
                        String msg = model.getMsg();

                        // 101: login expired, sign out
                        if (status == 101){

                            outSign();

                        }else if (status == 1){

                            ToastUtils.showCenterToast(mActivity,"修改成功");
                            // Success also ends the session through outSign, right after the
                            // toast.
                            outSign();
                        }else {

                            ToastUtils.showCenterToast(mActivity,msg);
                        }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.data_syntax_exception));
                        }

                    }
                });

    }
}
