/*
 * Lets the user search fee classes by keyword and returns the tapped class's feeclass_id and
 * feeclass_name to the caller through setResult. init, every edit of the search box and a tap on
 * the search row each call http_getData. That method sends the box's current text and replaces the
 * contents of mList with the result. The adapter built in init wraps that same mList, so notifying
 * it redraws the list.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.FeeclassModel;
import com.torrenor.kc.databinding.ActivitySelectFeeclassBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 费用类别选择
 */
public class SelectFeeclassActivity extends BaseActivity {


    private ActivitySelectFeeclassBinding mBinding;

    /**
     * Passed to the adapter as its backing list, so it is only changed with clear and addAll and
     * never reassigned.
     */
    private List<FeeclassModel> mList = new ArrayList<>();
    private CommonAdaper<FeeclassModel> adaper;


    /**
     *创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =
                ActivitySelectFeeclassBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }
    private void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));

        // Each text change, even one character typed, fires a new request through
        // afterTextChanged.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                http_getData();
            }
        });
    }

    /**
     * 点击事件
     * @param v
     */
    private void onClick(View v) {
        // Util.isNotFastClick gates both buttons, and the keyboard is hidden before either one
        // acts.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.iv_back:             //返回
                {
                    finish();
                    break;
                }
                case R.id.ll_search:
                {
                    http_getData();
                    break;
                }
            }
        }
    }

    private void init() {
        String keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            // The watcher from bindClickEvent is already registered, so this setText also starts a
            // request, in addition to the one at the end of init.
            mBinding.etSearch.setText(keywords);
            // The cursor is moved to the end of the prefilled keyword.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        adaper = new CommonAdaper<FeeclassModel>(mActivity, mList, R.layout.item_hang) {
            @Override
            public void convert(ViewHolder holder, FeeclassModel bean, int position) {
                holder.setText(R.id.tv_str, bean.getFeeclass_name());
            }
        };
        mBinding.lv.setAdapter(adaper);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FeeclassModel model = (FeeclassModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("feeclass_id", model.getFeeclass_id());
                intent.putExtra("feeclass_name", model.getFeeclass_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The initial load sends whatever the box holds, which is the empty string when no keyword
        // was passed.
        http_getData();

    }

    private void http_getData() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/search/feeclass_lst")
                .addParams("search", "" + mBinding.etSearch.getText().toString() )
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_feeclass_lst  " + response);
                        try {
                            ResultModel<List<FeeclassModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<FeeclassModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // Status 1 always clears the list, so a null or empty result
                                // leaves it empty; status 101 calls outSign, and other statuses
                                // leave the list unchanged.
                                mList.clear();
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    mList.addAll(resultModel.getData());
                                }
                                adaper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.e("get_feeclass_lst  " + e);
                            // A parse failure is logged and shown as a toast; the current list
                            // stays as it was.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
}
