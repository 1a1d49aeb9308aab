/*
 * Fetches the approvers linked to the stored mobile number and returns the one the user taps to
 * the calling screen. onCreate wires the back button and the list's click handler, then posts the
 * request. The response picks the loading, normal, empty or error view and, on success, installs
 * an adapter over the list. Tapping a row sets RESULT_OK with the name and id extras and closes
 * the screen. reLoadingData repeats the same request.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ApprovePersonBean;
import com.torrenor.kc.databinding.ActivityApprovePersonBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 审批人
 */
public class SelecteApprovePersonActivity extends BaseActivity {
    /**
     * Inflated in onCreate before any other method runs; every view access goes through it.
     */
    private ActivityApprovePersonBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityApprovePersonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The click handler is attached before the request so it is already in place when setData
        // later installs the adapter.
        bindClickEvent();
        initPageView();
        init();
        http_selecte_approve_person();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }

    /**
     * 初始化
     */
    private void init() {
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row object comes from the adapter built in setData, so the cast to
                // ApprovePersonBean holds.
                ApprovePersonBean bean = (ApprovePersonBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("approve_name", bean.getUser_name());
                intent.putExtra("approve_id", bean.getUser_id());
                // The caller reads the choice from the "approve_name" and "approve_id" extras of
                // this result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Retry path: reruns the same request, which resets the loading view first.
     */
    @Override
    public void reLoadingData() {
        http_selecte_approve_person();
    }

    /**
     * 获取审批人列表
     */
    private void http_selecte_approve_person() {
        setLoadLoadingView();
        // Falls back to an empty string when no mobile is saved, and the request is still sent
        // with it.
        String mobile = SPUtils.getString(this, "mobile", "");
        OkHttpUtils
                .post()
                .url("https://store.example/store_api/user/getleaderbymobile")
                .addParams("mobile", mobile)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the screen without calling setResult, so the
                        // caller receives Android's default cancelled result.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            // The anonymous TypeReference keeps the generic type, so data parses
                            // into a list of ApprovePersonBean rather than raw JSON objects.
                            ResultModel<List<ApprovePersonBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ApprovePersonBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 logs the user out, 1 means success, and any other value
                            // shows the error view with the server message.
                            if (status == 101) {//登录标识过期
                                outSign();
                            } else if (status == 1) {
                                List<ApprovePersonBean> datas = resultModel.getData();
                                // A null or empty list, for example data of [], shows the empty
                                // view instead of a blank adapter.
                                if (datas != null && datas.size() > 0) {
                                    setNormalView();
                                    setData(datas);
                                } else {
                                    setLoadEmptyView();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // Any parse or handling failure shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }

    /**
     * 设置审批人列表
     */
    private void setData(List<ApprovePersonBean> datas) {
        // Each successful load builds a new adapter that replaces the previous one; convert fills
        // each row with the name and department.
        mBinding.lv.setAdapter(new CommonAdaper<ApprovePersonBean>(this, datas, R.layout.item_approve_person) {
            @Override
            public void convert(ViewHolder helper, ApprovePersonBean item, int position) {
                helper.setText(R.id.name, item.getUser_name());
                helper.setText(R.id.site, item.getDepartment_name());
            }
        });
    }


    public void onClick(View view) {
        int id = view.getId();
        // Only the back button is handled here; other view ids are ignored.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
