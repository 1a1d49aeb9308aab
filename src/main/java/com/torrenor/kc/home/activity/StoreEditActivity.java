/*
 * Edits a store record: on open it reads a store_id extra, and when that is 0 or absent it posts
 * to the server for a generated code and shows it in teCode. Tapping the name row opens
 * StoreSelectActivity with the typed name as keywords. The store picked there fills every field
 * and replaces store_id. Save posts store_id with the four text fields and closes the screen only
 * on status 1. Status 101 on any response goes to outSign().
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.StoreEditSelectModel;
import com.torrenor.kc.databinding.ActivityStoreEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * @func 新建仓库
 */
public class StoreEditActivity extends BaseActivity {


    /**
     * View binding inflated in onCreate; every field read and write in this class goes through it.
     */
    private ActivityStoreEditBinding mBinding;
    /**
     * Id sent with save: 0 when no extra was passed and no store was picked, otherwise the
     * passed-in or picked store's id.
     */
    private int store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStoreEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        store_id=getIntent().getIntExtra("store_id",0);
        // Only a zero id triggers the code request, so opening with an existing id leaves teCode
        // untouched until a store is picked.
        if (store_id==0){
            httpStoreCode();
        }
    }


    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.llSave.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchStore.setOnClickListener(view -> onClick(view));

    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {//返回
            finish();
        } else if (id == R.id.ll_save) {//保存
            httpStoreSave();
        } else if (id == R.id.rl_search_store) {//仓库名
            Intent intent = new Intent(mActivity, StoreSelectActivity.class);
            intent.putExtra("keywords", mBinding.etName.getText().toString());
            // Any non-empty "store" extra makes StoreSelectActivity hide its add button; request
            // code 1 is the one matched in onActivityResult.
            intent.putExtra("store", "store");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent reaData) {
        super.onActivityResult(requestCode, resultCode, reaData);
        // Only a RESULT_OK reply to request 1 is read. The picked model arrives as a Serializable
        // under "store" and overwrites every field, store_id included, so a later save sends the
        // picked store's id.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            StoreEditSelectModel bean = (StoreEditSelectModel) reaData.getExtras().get("store");
            store_id = bean.getStore_id();
            mBinding.etName.setText(bean.getStore_name());
            mBinding.etRemark.setText(bean.getStore_remarks());
            mBinding.teCode.setText(bean.getStore_code());
            mBinding.etAddress.setText(bean.getAddress());
        }
    }




    /**
     * 获取单号
     */
    public void httpStoreCode() {
        OkHttpUtils.post().url("https://api.example/store_api/store/get_store_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network error closes the screen rather than leaving it open without a code.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                setNormalView();
                ResultModel<BillCode> resultModel = JSON.parseObject(response,new TypeReference<ResultModel<BillCode>>(){});
                if (resultModel.getStatus() == 101) {
                    outSign();
                } else if ( resultModel.getStatus()== 1) {
                    // Status 1 fills teCode from data.code; any status other than 1 or 101 shows
                    // the bill-code error text and leaves teCode as it was.
                    mBinding.teCode. setText(resultModel.getData().getCode());
                } else {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.get_bill_code_error));
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * 仓库保存
     */
    public void httpStoreSave() {
        // The commit dialog opened here is closed in onAfter of this request's callback.
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://api.example/store_api/store/save_store")
                .addParams("store_id", "" + store_id)
                .addParams("store_code", mBinding.teCode.getText().toString())
                .addParams("store_name", mBinding.etName.getText().toString())
                .addParams("store_remarks", mBinding.etRemark.getText().toString())
                .addParams("address", mBinding.etAddress.getText().toString())

                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                ResultModel<BillCode> resultModel = JSON.parseObject(response,new TypeReference<ResultModel<BillCode> >(){});
                // The server message is shown for every parsed response before the status check.
                // Only status 1 closes the screen, so a rejected save keeps the entered values for
                // another try.
                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                if (resultModel.getStatus() == 101) {
                    outSign();
                } else if (resultModel.getStatus() == 1) {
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
