/*
 * Simpler brand picker: loads brands matching the search box into a ListView and returns the
 * tapped one to the caller under "brand" with RESULT_OK. onCreate wires the back and search clicks
 * and the loading-state views, prefills the search box from the "keywords" extra, then loads page
 * 1. Each search, from the button or the Enter key, shows the loading view and requests again. A
 * network failure closes the screen; a parse failure, or a status other than 1 or 101, shows the
 * error view.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.databinding.ActivityBrandSelectBinding;
import com.torrenor.kc.home.adapter.BrandSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BrandSelectActivity extends BaseActivity {
    private ActivityBrandSelectBinding mBinding;
    /**
     * Nothing in this class moves page past 1, so initData always clears the list before adding
     * rows and shows the empty view when no rows come back.
     */
    private int page = 1;//第几页
    private String keywords = "";
    private BrandSelectAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    private List<BrandModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBrandSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initPageView();
        initView();
        // initView creates the adapter before this first load, whose response handler calls
        // notifyDataSetChanged on it.
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                // Hides the soft keyboard before finishing.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search://搜索
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }


    /**
     * 初始化控件
     */
    private void initView() {
        getIntent().getExtras();
        // Null when the caller passed no keywords; TextUtils.isEmpty covers that case, and the
        // cursor is then placed at the end of the prefilled text.
        keywords = getIntent().getStringExtra("keywords");

        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter starts a search, so one press sends one request;
                // returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {//回车键
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();

                    return true;
                }
                return false;
            }
        });

        // set a listener
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row is read through the adapter, and getItem returns Object, hence the cast
                // to BrandModel.
                BrandModel bean = (BrandModel) parent.getAdapter().getItem(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("brand", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        adapter = new BrandSelectAdapter(mActivity, mDatas);
        mBinding.lv.setAdapter(adapter);

    }

    /**
     * 请求数据
     */
    private void initData() {
        // Sends the current search box text, with the login token as a header.
        OkHttpUtils.post()
                .url("https://store.example/store_api/brand/get_brand_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");

                        // A network failure closes the picker instead of showing the error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);

                        try {
                            ResultModel result = JSON.parseObject(response, new TypeReference<ResultModel<List<BrandModel>>>() {
                            });

                            if (result.getStatus() == 101) {//未登录
                                outSign();
                            } else if (result.getStatus() == 1) {
                                // For a null or empty result on page 1, old rows are cleared and
                                // the empty view is shown; the return keeps setNormalView from
                                // running.
                                if (result.getData() == null || ((List<BrandModel>) result.getData()).size() <= 0) {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();

                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }

                                    return;
                                }

                                setNormalView();

                                if (page == 1) {
                                    mDatas.clear();
                                }

                                mDatas.addAll((List<BrandModel>) result.getData());

                                adapter.notifyDataSetChanged();
                            } else {
                                // Any status other than 101 or 1 shows the error view without a
                                // message.
                                if (page == 1) {//数据加载错误
                                    setLoadErrorView();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A parse or cast failure shows the error view only on page 1.
                            if (page == 1) {//数据加载错误
                                setLoadErrorView();
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
