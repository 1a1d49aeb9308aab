/*
 * Searches a paged list by name and hands the chosen entry back to the activity that started it.
 * The search text comes from the "keywords" extra or from pressing Enter in the search field, and
 * each new search starts again at page 1. Pulling down reloads page 1, while pulling up asks for
 * the current value of page, which initData advances only after a non-empty page arrives. Tapping
 * a row returns the keywords, image and qr through setResult and closes the screen.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityDaiyanrenSearchBinding;
import com.torrenor.kc.home.adapter.DaiyanrenSearchAdapter;
import com.torrenor.kc.model.DaiyanrenModel;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DaiyanrenSearchActivity extends BaseActivity  {

    /**
     * Backing list that the adapter shares; it is changed in place and then notifyDataSetChanged
     * is called.
     */
    private List<DaiyanrenModel> mDatas = new ArrayList<>();
    private DaiyanrenSearchAdapter adapter;
    /**
     * Number of the next page to request, starting at 1; an empty or failed page does not advance
     * it, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    private ActivityDaiyanrenSearchBinding mBinding;
    /**
     * Sent as the "name" parameter; it changes only from the intent extra or when Enter is
     * pressed.
     */
    private String keywords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDaiyanrenSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // initView must run before reLoadingData because it sets keywords and creates the adapter
        // that the response callback uses.
        initPageView();
        initView();
        reLoadingData();
    }

    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // Moves the cursor to the end of the text copied from the extra.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of Enter triggers a search, so each press searches once;
                // returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //搜素操作
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }

        });

        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                startLoadData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken from the list's own adapter at the clicked position instead of
                // indexing mDatas directly.
                DaiyanrenModel daiyanrenModel = (DaiyanrenModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("keywords", keywords);
                intent.putExtra("user_image", daiyanrenModel.getImage());
                intent.putExtra("qr", daiyanrenModel.getQr());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        adapter = new DaiyanrenSearchAdapter(mActivity,mDatas);
        mBinding.lv.setAdapter(adapter);
    }

    private void startLoadData() {
        // Resetting to 1 makes the response handler clear mDatas before adding the new rows.
        page = 1;
        initData();
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Requests the current page with 20 rows. For example, after pages 1 and 2 have loaded, page
     * is 3, so a pull-up asks for 3 and a pull-down resets to 1.
     */
    private void initData() {
        OkHttpUtils.post().url("https://api.store.example/store_api/daiyan/search")
                .addParams("name", keywords)
                .addParams("page", page + "")
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        // A network failure closes the search screen after showing the toast.
                        finish();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);
                        try {
                            ResultModel<List<DaiyanrenModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<DaiyanrenModel>>>() {});
                            //登录状态验证：101表示未登录
                            if (resultModel.getStatus() == 101) {
                                outSign();
                                return;
                            }
                            if (resultModel.getStatus() == 1) {
                                List<DaiyanrenModel> dataList = resultModel.getData();
                                if (dataList != null && dataList.size() > 0) {
                                    setNormalView();
                                    // Page 1 replaces the list and later pages append to it; page
                                    // is incremented only in this branch.
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    page++;
                                } else {
                                    //第一页是否有值
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // Other statuses show the error view on page 1 and only a toast
                                // with the server message on later pages.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast( mActivity,resultModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A parse failure on page 1 shows the error view. On a later page it
                            // restarts from page 1 with the loading view.
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                reLoadingData();
                            }
                        }
                    }
                    @Override
                    public void onAfter() {
                        //刷新控件复位
                        if (mBinding.lv.isRefreshing()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }
    public void onClick(View v) {
        // Only the back button needs handling here; clicks on the search area reach the switch
        // without a matching case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
