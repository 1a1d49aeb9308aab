/*
 * Shows a searchable category list from the server in a ListView and returns the tapped category
 * to the caller. onCreate wires the back and search clicks, fills the search field from the
 * "keywords" extra, builds an adapter over mDatas, and then loads. Each load posts the field's
 * current text to the category-list endpoint, and the reply refills mDatas before the adapter is
 * notified. A search by the button or by Enter reloads from page 1, and a tap returns the chosen
 * model under "pinlei" and finishes.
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
import com.torrenor.kc.common.model.PinleiModel;
import com.torrenor.kc.databinding.ActivityPinleiSelectBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择类别
 */
public class PinleiSelectActivity extends BaseActivity {
    private ActivityPinleiSelectBinding mBinding;
    private CommonAdaper adapter;
    /**
     * Set to 1 by startLoadData before each load; the reply handler treats 1 as "replace the
     * list".
     */
    private int page = 1;
    private String keywords = "";
    /**
     * The list the adapter is built on; the reply handler clears and fills it in place and then
     * notifies the adapter.
     */
    private List<PinleiModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPinleiSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        // Must run before reLoadingData, because it creates the adapter that the reply notifies
        // and fills the field whose text is sent.
        initView();
        reLoadingData();
        // The hint is set after the first load has started; it has no effect on the request, which
        // sends the field's text and so sends an empty search while only the hint shows.
        mBinding.etSearch.setHint("请输入助记码搜索品类");
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // Each load starts at page 1, so the reply replaces mDatas.
        page = 1;
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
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
        getIntent().getExtras();
        // Null when the extra is absent; TextUtils.isEmpty covers both null and "".
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a reload and is consumed; all other keys reach
                // the field.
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
                // Reads the model through the adapter's getItem and returns it as a Serializable
                // under "pinlei".
                PinleiModel pinleiModel = (PinleiModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("pinlei", pinleiModel);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Reuses the supplier-row layout: the name view shows gc_name and the address view is
        // hidden.
        adapter = new CommonAdaper<PinleiModel>(mActivity, mDatas, R.layout.item_supplier_select) {

            @Override
            public void convert(ViewHolder holder, PinleiModel model, int position) {
                holder.setText(R.id.tv_supplier_name, model.getGc_name());
                holder.setVisibility(R.id.tv_address,View.GONE);
            }
        };

        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        // Sends the field's current text, not keywords, with the version header and the login
        // token.
        OkHttpUtils.post().url("https://api.example/store_api/goods/get_category_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the screen rather than showing the error view.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("get_category_list------" + response);
                try {
                    ResultModel<List<PinleiModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<PinleiModel>>>() {
                    });
                    // 101 means the login expired and signs out; only status 1 touches the list.
                    if (mResultModel.getStatus() == 101) { //登录过期
                        outSign();
                    } else if (mResultModel.getStatus() == 1) {
                        if (mResultModel.getData() != null && mResultModel.getData().size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(mResultModel.getData());
                            // Every non-empty success reply refreshes the whole list.
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty reply on page 1 clears the list and shows the empty view;
                            // on a later page only a toast is shown.
                            if (page == 1) {
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }

                        }
                    } else {
                        // Any other status shows the error view without the server's message.
                        setLoadErrorView();
                    }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    // After a parse error the error view appears only on page 1; since every load
                    // here sets page to 1, this holds for each load.
                    if (page == 1) {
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
