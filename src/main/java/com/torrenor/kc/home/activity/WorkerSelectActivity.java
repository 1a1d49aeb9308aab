/*
 * Shows a searchable list of workers fetched from the store API and returns the one the user taps
 * to the calling activity. Each load resets page to 1 and posts the search field's current text as
 * memory_code along with the login token. The response fills mDatas, which the adapter displays.
 * Loads start from onCreate, from every text change, from the search button and from the Enter
 * key. Tapping a row returns its WorkerSelectModel under "worker" with RESULT_OK and finishes.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityWorkerSelectBinding;
import com.torrenor.kc.home.adapter.WorkerSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WorkerSelectActivity extends BaseActivity {
    private ActivityWorkerSelectBinding mBinding;
    private WorkerSelectAdapter adapter;

    /**
     * Every load sets this to 1 in startLoadData, so the response handler treats each result as a
     * first page.
     */
    private int page = 1;
    /**
     * Set from the intent and from search actions; the request itself reads the search field's
     * text directly.
     */
    private String keywords = "";

    /**
     * Shared with the adapter; changed in place and followed by notifyDataSetChanged.
     */
    private List<WorkerSelectModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWorkerSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The text watcher is attached before initView may prefill the search field, so a
        // prefilled keyword starts a load there as well as through the reLoadingData call below.
        bindClickEvent();
        initPageView();
        initView();
        reLoadingData();
        mBinding.etSearch.setHint("输入助记码搜索职员");
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads after every edit, including text set from code.
                reLoadingData();
            }
        });
    }

    @Override
    public void reLoadingData() {
        // Shows the loading view before the request is sent.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }

    private void initView() {
        Bundle rs = getIntent().getExtras();
        // Prefilled keyword from the caller; the cursor is placed at the end of it.
        keywords = getIntent().getStringExtra("keywords");
        if(!TextUtils.isEmpty(keywords)){
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter on key release reloads and is consumed by returning true; other keys get
                // default handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)){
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
                // Takes the tapped model from the adapter and puts it into the result as a
                // Serializable extra.
                WorkerSelectModel mode = (WorkerSelectModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("worker", mode);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter = new WorkerSelectAdapter(mActivity, mDatas);
        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        // Posts the search text as memory_code with header v set to "1" and the login token.
        OkHttpUtils.post().url("https://inventory.example/store_api/worker/get_worker_list")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure logs, shows a toast and closes the screen without setting a
                // result.
                LogUtil.e(e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                finish();
            }

            @Override
            public void onResponse(Call call, String respn) {
                LogUtil.e("search_customer------" + respn);
                try {
                    ResultModel<List<WorkerSelectModel>> result = JSON.parseObject(respn,
                            new TypeReference<ResultModel<List<WorkerSelectModel>>>() {
                            });
                    // Status 101 goes to outSign and status 1 is success; any other status shows
                    // the error view on page 1 or the server message as a toast otherwise.
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        // Non-empty data replaces the list on page 1 or is appended on later
                        // pages; empty data on page 1 clears the list and shows the empty view.
                        if (result.getData() != null && result.getData().size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(result.getData());
                            adapter.notifyDataSetChanged();

                        } else {
                            if (page == 1) {
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                        }
                    } else {
                        if (page == 1) {
                            setLoadErrorView();
                        } else {
                            ToastUtils.showCenterToast(mActivity, result.getMsg());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    // Any exception while handling the response shows the error view.
                    setLoadErrorView();
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
