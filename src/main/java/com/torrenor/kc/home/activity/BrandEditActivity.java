/*
 * Creates or edits a brand record: with no brand_id in the Intent it requests a new brand code
 * from the server and shows it. Choosing a brand in BrandSelect2Activity, which is seeded with the
 * typed name, replaces brand_id and fills the code, name and remark fields from the returned
 * BrandModel. httpBrandSave checks that the code and name are not blank, then posts the fields
 * with the current brand_id and closes the page when the server reports status 1.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.databinding.ActivityBrandEditBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BrandEditActivity extends BaseActivity {
    private ActivityBrandEditBinding mBinding;

    /**
     * Zero until a brand is passed in or picked; the save request sends whatever value it holds.
     */
    private int brand_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBrandEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        brand_id = getIntent().getIntExtra("brand_id", 0);
        // A nonzero brand_id skips fetching a code, so the code field keeps its layout text until
        // a brand is picked.
        if (brand_id == 0) {
            //新增
            httpBrandCode();
        }
    }

    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.llSave.setOnClickListener(v -> onClick(v));
        mBinding.rlSearchBrand.setOnClickListener(v -> onClick(v));
    }

    //点击事件，先隐藏键盘
    public void onClick(View v) {
        // Hiding the keyboard first applies to all three buttons.
        CommonUtil.hintKbTwo(this);
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_save) {
            httpBrandSave();
        } else if (id == R.id.rl_search_brand) {
            Intent intent = new Intent(mActivity, BrandSelect2Activity.class);
            intent.putExtra("keywords", mBinding.etName.getText().toString());
            // Request code 1 is the one onActivityResult matches.
            startActivityForResult(intent, 1);
        }
    }


    //获取回传值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The picked brand arrives as the "brand" extra; its id, name, code and remark
                // overwrite the form.
                BrandModel brand = (BrandModel) data.getExtras().get("brand");
                brand_id = brand.getBrand_id();
                mBinding.etName.setText(brand.getBrand_name());
                mBinding.tvCode.setText(brand.getBrand_code());
                mBinding.etRemark.setText(brand.getBrand_marks());
            }
        }
    }

    //获取品牌编码并设置
    public void httpBrandCode() {
        //封装参数
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/brand/get_brand_code")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A failed code request closes the page rather than leave it without a
                        // generated code.
                        finish();

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        setNormalView();
                        //解析json
                        ResultModel<BillCode> dataModel = JSON.parseObject(response,
                                new TypeReference<ResultModel<BillCode>>() {
                                });
                        if (dataModel.getStatus() == 101) {
                            outSign();
                        } else if (dataModel.getStatus() == 1) {
                            // Status 1 shows the server's code; any other status except 101 shows
                            // a fixed error string.
                            mBinding.tvCode.setText(dataModel.getData().getCode());
                        } else {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.get_bill_code_error));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    //服务器保存数据
    public void httpBrandSave() {
        // These checks run before the commit dialog is shown, so an early return leaves no dialog
        // open.
        if (mBinding.tvCode.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_brand_name_code));
            return;
        }
        if (mBinding.etName.getText().toString().trim().equals("")) {
            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.str_brand_name_null));
            return;
        }
        CommitDialgUtil.showCommitDialog(this);
        //封装参数
        OkHttpUtils
                .post()
                .url("https://jxc.example/store_api/brand/save_brand")
                .addParams("brand_id", "" + brand_id)
                .addParams("brand_code", mBinding.tvCode.getText().toString())
                .addParams("brand_name", mBinding.etName.getText().toString())
                .addParams("brand_marks", mBinding.etRemark.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error keeps the page open with the entered values, and onAfter
                        // still closes the dialog.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);

                        //解析json
                        ResultModel<BillCode> dataModel = JSON.parseObject(response,
                                new TypeReference<ResultModel<BillCode>>() {
                                });
                        // The server message is shown for every status, including on success just
                        // before the page closes.
                        ToastUtils.showCenterToast(mActivity, dataModel.getMsg());
                        if (dataModel.getStatus() == 101) {
                            outSign();
                        } else if (dataModel.getStatus() == 1) {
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
