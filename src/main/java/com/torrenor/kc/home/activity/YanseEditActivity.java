/*
 * Creates or edits one colour record from a name, remark and code. When the "yanse_id" extra is
 * absent or 0, the screen asks the server for a fresh code and shows it. Picking an existing
 * colour in YanseSelectActivity fills every field and replaces yanse_id, so a later save sends
 * that colour's id instead of 0. Saving posts the id, code, name and remarks. Status 101 from
 * either request calls outSign, and status 1 on save closes the screen.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.YanseModel;
import com.torrenor.kc.databinding.ActivityYanseEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YanseEditActivity extends BaseActivity {
    private ActivityYanseEditBinding mBinding;
    /**
     * Id sent with every save; 0 until a colour is picked, after which it holds the picked
     * colour's id.
     */
    private int yanse_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYanseEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // A missing extra also yields 0, which takes the new-colour branch and fetches a code.
        yanse_id = getIntent().getIntExtra("yanse_id", 0);
        if (yanse_id == 0) {
            // 根据状态 添加，修改
            // 请求 编号
            httpYanseCode();
        }
    }

    public void bindClickEvent() {
        // All three clickable views go through onClick, which dispatches on the view id.
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.llSave.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchYanse.setOnClickListener(view -> onClick(view));
    }

    public void onClick(View view) {
        // The keyboard is hidden on every click, before leaving, saving or opening the picker.
        CommonUtil.hintKbTwo(this);
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_save) {
            httpYanseSave();
        } else if (id == R.id.rl_search_yanse) {
            //选择颜色
            Intent intent = new Intent(mActivity, YanseSelectActivity.class);
            // The typed name becomes the picker's initial search text.
            intent.putExtra("keywords", mBinding.etName.getText().toString());
            intent.putExtra("yanse", "yanse");
            // Request code 1 is the only one onActivityResult handles.
            startActivityForResult(intent, 1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is applied; backing out of the picker returns
        // RESULT_CANCELED, so the fields stay as they were.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            YanseModel yanseModel = (YanseModel) bundle.get("yanse");
            // The picked colour overwrites the id and all three fields, including a code fetched
            // earlier for a new colour.
            yanse_id = yanseModel.getYanse_id();
            mBinding.etName.setText(yanseModel.getYanse_name());
            mBinding.etRemark.setText(yanseModel.getYanse_marks());
            mBinding.tvCode.setText(yanseModel.getYanse_code());
        }
    }

    /**
     * 请求颜色编号
     */
    public void httpYanseCode() {
        OkHttpUtils.post().url("https://api.example/store_api/yanse/get_yanse_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onError(Call arg0, Exception arg1) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // Without a code the form cannot be filled in, so a network failure closes the
                // editor.
                finish();
            }

            @Override
            public void onResponse(Call arg0, String arg1) {
                LogUtil.e(arg1);
                // The normal view is restored before parsing, whatever status comes back.
                setNormalView();
                ResultModel<BillCode> mResultModel = JSON.parseObject(arg1, new TypeReference<ResultModel<BillCode>>() {
                });
                // Status 101 is the signed-out case and goes to outSign instead of showing a code.
                if (mResultModel.getStatus() == 101) {
                    outSign();
                    return;
                } else if (mResultModel.getStatus() == 1) {
                    mBinding.tvCode.setText(mResultModel.getData().getCode());
                } else {
                    ToastUtils.showCenterToast(mActivity, "获取编码失败");
                }
            }
        });
    }

    /**
     * 保存颜色
     */
    public void httpYanseSave() {
        // The commit dialog opened here is closed in this request's onAfter.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://api.example/store_api/yanse/save_yanse")
                .addParams("yanse_id", yanse_id + "")
                .addParams("yanse_code", mBinding.tvCode.getText().toString())
                .addParams("yanse_name", mBinding.etName.getText().toString())
                .addParams("yanse_marks", mBinding.etRemark.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onAfter() {
                CommitDialgUtil.closeCommitDialog();
            }

            @Override
            public void onError(Call arg0, Exception arg1) {
                LogErrorUtil.error(arg1, mActivity);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call arg0, String arg1) {
                LogUtil.e(arg1);
                ResultModel<BillCode> mResultModel = JSON.parseObject(arg1, new TypeReference<ResultModel<BillCode>>() {
                });
                // The server message is shown before the status check, so it also appears for 101
                // and for failures.
                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                if (mResultModel.getStatus() == 101) {
                    outSign();
                    return;
                } else if (mResultModel.getStatus() == 1) {
                    // Only status 1 closes the screen; any other status leaves the form filled in
                    // so it can be saved again.
                    finish();
                }
            }
        });
    }
}
