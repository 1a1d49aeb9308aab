/*
 * Shows a searchable list of abstract entries and hands the chosen one back to the caller.
 * onCreate inflates the screen, wires the clicks, prefills the search box from the keywords extra,
 * then loads. Each load posts the box text with the login token. The reply either fills mDatas,
 * which the adapter shares by reference, or shows the empty or error view, or goes to outSign on
 * status 101. A failed request closes the screen.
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
import com.torrenor.kc.common.model.AbstractSelectModel;
import com.torrenor.kc.databinding.ActivityAbstractSelectBinding;
import com.torrenor.kc.home.adapter.AbstractSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Searches abstracts (摘要) by keyword and returns the tapped AbstractSelectModel under the "abstract" extra with
 * RESULT_OK.
 */
public class AbstractSelectActivity extends BaseActivity {
    /**
     * Created first in onCreate; every later step reaches the views through it.
     */
    private ActivityAbstractSelectBinding mBinding;

    private AbstractSelectAdapter adapter;
    /**
     * Read by the response handler: at 1 it clears mDatas first and shows the empty or error view
     * instead of a toast.
     */
    private int page = 1;
    private String keywords = "";

    /**
     * The same list instance the adapter holds, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<AbstractSelectModel> mDatas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAbstractSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        // initView must run before reLoadingData: it prefills the search box that the request
        // reads and creates the adapter that the response updates.
        initView();
        reLoadingData();
    }


    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // Shows the loading view first; the response handler later swaps it for the normal, empty
        // or error view.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // page is never increased, so every load is a page 1 load and replaces mDatas.
        page = 1;
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before closing so it does not stay open over the
                // previous screen.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                // The request reads the search box text directly, so keywords is only used for the
                // initial prefill.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // A non-empty "keywords" extra prefills the search box and moves the cursor to the end.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_UP makes one Enter press start one search instead of
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the adapter at the tapped position, so it is exactly the
                // model shown in that row.
                AbstractSelectModel model = (AbstractSelectModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Stored as Serializable, so the caller reads it back with getSerializable under
                // the same key.
                bundle.putSerializable("abstract", model);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Built before any response can arrive, so the first reply already has an adapter to
        // notify.
        adapter = new AbstractSelectAdapter(mActivity, mDatas);

        mBinding.lv.setAdapter(adapter);
    }


    private void initData() {
        // Sends the current search box text. An empty box is still sent as an empty string.
        OkHttpUtils.post()
                .url("https://api.example/store_api/abstract/get_abstract_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen with no result set.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);
                        try {
                            // Parses the whole body at once; a malformed body or an unexpected
                            // shape throws into the catch below.
                            ResultModel<List<AbstractSelectModel>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<AbstractSelectModel>>>() {
                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // Null data and an empty list both count as no results.
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        // The old rows are cleared before the empty view shows, so
                                        // a search that finds nothing does not leave the previous
                                        // results listed.
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // A status other than 1 or 101 shows the error view on the first
                                // page.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A response that cannot be parsed shows the error view.
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

}
