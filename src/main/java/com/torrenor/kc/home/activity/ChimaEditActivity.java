/*
 * Edits a chima record with a code, a name and remarks, then saves it with a single request. With
 * no "chima_id" extra the screen asks the server for a new code; picking an existing record
 * through ChimaSelectActivity fills all fields and sets chima_id instead. httpChimaSave sends
 * whatever id and field texts are current and closes the screen when the save succeeds.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.ChimaModel;
import com.torrenor.kc.databinding.ActivityChimaEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChimaEditActivity extends BaseActivity {
    private ActivityChimaEditBinding mBinding;
    /**
     * 0 means a new record; onActivityResult replaces it with the selected record's id, and
     * httpChimaSave sends it as text, "0" included.
     */
    private int chima_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityChimaEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        chima_id=getIntent().getIntExtra("chima_id",0);
        // Only a new record fetches a code; with a non-zero id the fields keep their layout text
        // until a record is picked.
        if(chima_id==0){
            httpChimaCode();
        }
    }
    public void bindClickEvent(){
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.llSave.setOnClickListener(v -> onClick(v));
        mBinding.rlSearchChima.setOnClickListener(v -> onClick(v));

    }
    public void onClick(View v){
        CommonUtil.hintKbTwo(this);
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                httpChimaSave();
                break;
            case R.id.rl_search_chima:
                Intent intent = new Intent(mActivity, ChimaSelectActivity.class);
                // The typed name is passed as the search keywords, and request code 1 is matched
                // in onActivityResult.
                intent.putExtra("keywords", mBinding.etName.getText().toString());
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the chima search is handled; a cancelled search leaves the
        // fields and chima_id as they were.
        if(requestCode==1){
            if(resultCode== RESULT_OK){
                Bundle bundle=data.getExtras();
                ChimaModel chima =(ChimaModel) bundle.get("chima");
                // Taking the picked id means the next save sends that id rather than 0.
                chima_id=chima.getChima_id();
                mBinding.etName.setText(chima.getChima_name());
                mBinding.etRemark.setText(chima.getChima_marks());
                mBinding.tvCode.setText(chima.getChima_code());
            }
        }
    }

    public void httpChimaCode(){

        OkHttpUtils.post().
                url("https://erp.example/store_api/chima/get_chima_code").
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Without a code the form cannot be filled, so a network failure closes
                        // the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        // Called before the status check, so the content is shown even when
                        // fetching the code fails.
                        setNormalView();
                        ResultModel result= JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {});
                        if(result.getStatus()==101){
                            outSign();
                        }else if(result.getStatus()==1){
                            mBinding.tvCode.setText(((BillCode)result.getData()).getCode());
                        }else{
                            ToastUtils.showCenterToast(mActivity, "获取编码失败");
                        }
                    }

                    @Override
                    public void onAfter() {

                    }

                });

    }

    public void httpChimaSave(){
        // The dialog is closed in onAfter, which the library calls after onError or onResponse, so
        // neither handler closes it.
        CommitDialgUtil.showCommitDialog(ChimaEditActivity.this);
        OkHttpUtils.post().
                url("https://erp.example/store_api/chima/save_chima").
                addParams("chima_id",""+chima_id).
                addParams("chima_code",mBinding.tvCode.getText().toString()).
                addParams("chima_name",mBinding.etName.getText().toString()).
                addParams("chima_marks",mBinding.etRemark.getText().toString()).
                addHeader("v", "1").
                addHeader("login_token", getToken().toString()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel result= JSON.parseObject(response, new TypeReference<ResultModel<BillCode>>() {});
                        // The server's message is shown for every status, success included, before
                        // the status is checked.
                        ToastUtils.showCenterToast(mActivity, result.getMsg());
                        if(result.getStatus()==101){
                            outSign();
                        }else if(result.getStatus()==1){
                            // Only status 1 closes the screen; for other statuses the form stays
                            // open for another attempt.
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
