/*
 * Edits and saves one logist entry: the Save button posts the name, remark, code and card fields
 * to save_logist along with brand_id. When the screen opens without a nonzero "brand_id" extra, it
 * first fetches a code from get_logist_code and shows it in tvCode. Picking an entry through
 * LogistSelectActivity overwrites every field and brand_id. brand_id is the state that carries a
 * pick through to the next save.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.databinding.ActivityBrandWuliuBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WuliuEditActivity extends BaseActivity {
    private ActivityBrandWuliuBinding mBinding;
    /**
     * Sent as logist_id on save; it starts from the intent extra and is replaced by the id of any
     * entry picked on the search screen.
     */
    private int brand_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBrandWuliuBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // A missing extra gives 0, just like an explicit 0, so both cases request a code. Any
        // other value skips that request, and tvCode keeps whatever the layout sets.
        brand_id = getIntent().getIntExtra("brand_id", 0);
        if (brand_id == 0){
            httpBrandCode();
        }
    }

    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.llSave.setOnClickListener(v -> onClick(v));
        mBinding.rlSearchWuliu.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View view) {
        // Hides the soft keyboard before any of the three actions runs, including back.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()){
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.ll_save://保存
                httpBrandSave();
                break;
            case R.id.rl_search_wuliu://搜索物流公司
                Intent intent = new Intent(mActivity, LogistSelectActivity.class);
                // The name typed so far is handed to the search screen as its "keywords" extra.
                intent.putExtra("keywords", mBinding.etName.getText().toString());
                intent.putExtra("logist", "logist");
                // Request code 1 is the value onActivityResult matches to read the picked entry
                // back.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the fields and brand_id unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reads the LogistSelectModel stored under the "logist" extra. Its id replaces
            // brand_id, so a save made after a pick sends the picked id instead of the one passed
            // in.
            LogistSelectModel logist = (LogistSelectModel) data.getExtras().get("logist");
            brand_id = logist.getLogist_id();
            mBinding.etName.setText(logist.getLogist_name());
            mBinding.etRemark.setText(logist.getLogist_marks());
            mBinding.tvCode.setText(logist.getLogist_code());
            mBinding.etCode.setText(logist.getLogist_card());
        }
    }

    /**
     * 获取编码
     */
    public void httpBrandCode() {
        // Sends only the version and login_token headers and no body parameters.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/logist/get_logist_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen rather than leaving the form without
                        // a code.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        setNormalView();
                        ResultModel<BillCode> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {});
                        // Status 101 hands off to outSign. Status 1 puts the returned code into
                        // tvCode. Any other status shows the get_bill_code_error string and keeps
                        // the screen open.
                        if (resultModel.getStatus() == 101) {
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            mBinding.tvCode.setText(resultModel.getData().getCode());
                        } else {
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.get_bill_code_error));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }


    /**
     * 保存物流公司
     */
    public void httpBrandSave() {
        // The commit dialog opened here is closed in onAfter once the request has finished.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/logist/save_logist")
                .addParams("logist_id", brand_id + "")
                .addParams("logist_code", mBinding.tvCode.getText().toString() )
                .addParams("logist_name", mBinding.etName.getText().toString())
                .addParams("logist_marks",mBinding.etRemark.getText().toString())
                .addParams("logist_card", mBinding.etCode.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Unlike a failed code request, a failed save keeps the screen open, so
                        // the values already entered stay in the form.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel<BillCode> saveResult = JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {
                        });
                        // Every parsed reply shows its message. Status 1 closes the screen, and
                        // status 101 goes to outSign. Any other status leaves the form open for
                        // another try.
                        ToastUtils.showCenterToast(mActivity, saveResult.getMsg());
                        if (saveResult.getStatus() == 101) {
                            outSign();
                        } else if(saveResult.getStatus()==1){
                            finish();
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }
}
