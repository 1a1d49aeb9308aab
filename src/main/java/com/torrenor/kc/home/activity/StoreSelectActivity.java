/*
 * Lists stores fetched from the server, filtered by the search box text, and lets the user pick or
 * delete one. onCreate reads the "store" extra, sets up the search box and the swipe list, then
 * loads the first page. Pressing Enter in the box or tapping the search button reloads the list.
 * Tapping a row returns that row's model to the caller with RESULT_OK. Swiping a row reveals a
 * delete item that posts the row's store_id and reloads on success. The adapter and both click
 * handlers share the single list mDatas, so positions from the list index straight into it.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.StoreEditSelectModel;
import com.torrenor.kc.databinding.ActivityStoreSelectBinding;
import com.torrenor.kc.home.adapter.StoreSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @func 仓库选择
 */
public class StoreSelectActivity extends BaseActivity {
    private ActivityStoreSelectBinding mBinding;
    /**
     * Checked by the load callback. startLoadData resets it to 1 before each request, so the
     * response replaces mDatas rather than appending to it.
     */
    private int page = 1;
    /**
     * Holds the last searched text, but the list request reads etSearch directly.
     */
    private String keywords = "";
    /**
     * Extra from the caller; any non-empty value hides the add button.
     */
    private String store;
    private StoreSelectAdapter adapter;
    /**
     * Backing list handed to StoreSelectAdapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<StoreEditSelectModel> mDatas = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityStoreSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        store = getIntent().getStringExtra("store");
        initPageView();
        initView();
        initSwipeMenu();
        // Runs after initSwipeMenu, so the adapter exists before the response callback calls
        // notifyDataSetChanged on it.
        reLoadingData();

    }


    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
        mBinding.addStore.setOnClickListener(view -> onClick(view));

    }

    @Override
    public void reLoadingData() {
        // Shows the loading view first; the callback later swaps in the normal, empty or error
        // view.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    private void initView() {
        if (TextUtils.isEmpty(store)) {
            mBinding.addStore.setVisibility(View.VISIBLE);
        } else {
            mBinding.addStore.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The caller's keywords prefill the box with the cursor at the end, so the first load is
        // already filtered by them.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        //键盘监听
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //是否是回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initSwipeMenu() {
        // Any existing adapter is cleared first. The menu creator and both listeners are set
        // before the real adapter is attached at the end of this method.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one right-side delete item that fills the row height and has a
                // fixed width of 200.
                rightMenu.addMenuItem(new SwipeMenuItem(mActivity)//删除
                        .setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("删除")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200));
            }

        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                menuBridge.getPosition();
                // position indexes mDatas directly, since the adapter shows the same list.
                StoreEditSelectModel bean = mDatas.get(position);
                http_delete_store(bean.getStore_id());

            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                StoreEditSelectModel bean = mDatas.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The model goes back as a Serializable under "store", the key StoreEditActivity
                // reads in onActivityResult.
                bundle.putSerializable("store", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreSelectAdapter(mDatas);
        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        // The search box text goes out as memory_code; an empty box sends an empty string.
        OkHttpUtils.post().url("https://api.example/store_api/store/get_store_list")
                .addParams("memory_code", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the picker without setting a result.
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<List<StoreEditSelectModel>>  resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<StoreEditSelectModel>> >(){});
                    if (resultModel.getStatus() == 101) {
                        outSign();
                    } else if (resultModel.getStatus() == 1) {
                        // Status 1 with rows shows the normal view and, on page 1, replaces the
                        // list. For example, a search returning 3 stores clears mDatas, which then
                        // holds those 3. Status 1 with no rows on page 1 clears the list and shows
                        // the empty view.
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
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                        }
                    } else {
                        // Other statuses show the error view on page 1 or toast the server message
                        // on later pages.
                        if (page == 1) {
                            setLoadErrorView();
                        } else {
                            ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any parse or handling failure is logged and shows the error view.
                    LogUtil.e("e------" + e.toString());
                    setLoadErrorView();
                }

            }

            @Override
            public void onAfter() {

            }
        });
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Hides the soft keyboard before closing.
            CommonUtil.hintKbTwo(this);
            finish();
        } else if (id == R.id.ll_search) {
            keywords = mBinding.etSearch.getText().toString();
            reLoadingData();
        } else if (id == R.id.add_store) {
            // Opens the edit screen without a store_id, so that screen requests a new code.
            IntentUtil.intent(mActivity, StoreEditActivity.class);
        }
    }




    /**
     * Deletes by id. On status 1 it reloads page 1 and toasts the message; status 101 goes to
     * outSign(), and any other status only toasts.
     */
    private void http_delete_store(int store_id) {
        OkHttpUtils.post().url("https://api.example/store_api/store/sets_storehouse_delete")
                .addParams("store_id", "" + store_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e(e.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }
            @Override
            public void onResponse(Call call, String response) {

                ResultModel<CommitSuccessBean> resultModel;
                try {
                    // A parse failure is turned into null, so it gets the same syntax-error toast
                    // as a body that parses to null.
                    resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>(){});
                } catch (Exception e) {
                    resultModel = null;
                }
                if (resultModel == null) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                    return;
                }

                if (resultModel.getStatus() == 101) {
                    outSign();
                } else if (resultModel.getStatus() == 1) {
                    reLoadingData();
                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                } else {
                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                }
            }


        });
    }
}
