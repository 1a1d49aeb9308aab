/*
 * Lists LogistSelectModel entries from get_logist_list, filtered by the search box, and hands the
 * tapped entry back to the caller through setResult under the key logist. The search button and an
 * Enter key release both store the text and call reLoadingData, which shows the loading view,
 * resets page to 1 and calls initData. A successful swipe delete reloads the same way. The add
 * button opens WuliuEditActivity and is visible only when the caller passed no logist extra.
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
import com.torrenor.kc.common.model.LogistSelectModel;
import com.torrenor.kc.databinding.ActivityLogistSelectBinding;
import com.torrenor.kc.home.adapter.LogistSelectAdapter;
import com.torrenor.kc.model.CustomerSelect2Model;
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

public class LogistSelectActivity extends BaseActivity {

    private ActivityLogistSelectBinding mBinding;
    /**
     * startLoadData resets this to 1. initData reads it to choose between clearing and appending,
     * and between the empty view and a toast.
     */
    private int page = 1;
    /**
     * Set from the keywords extra and on each search. initData sends the search box's current
     * text, which the extra pre-fills.
     */
    private String keywords = "";
    private List<LogistSelectModel> mDatas = new ArrayList<>();
    private List<CustomerSelect2Model> mCustomerData = new ArrayList<>();

    private LogistSelectAdapter adapter;
    /**
     * A non-empty value from the caller hides the add button.
     */
    private String logist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLogistSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        // Read before initView, because initView decides the add button's visibility from it.
        logist = getIntent().getStringExtra("logist");
        initPageView();
        initView();
        initSwipeMenu();
        // The first load happens here rather than in onResume, so coming back from
        // WuliuEditActivity does not refresh the list by itself.
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener( view -> onClick(view));
        mBinding.llSearch.setOnClickListener( view -> onClick(view));
        mBinding.addLogist.setOnClickListener( view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        // Shows the loading view first. initData then replaces it with the normal, empty or error
        // view.
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.iv_back) {
            // Hides the keyboard before closing, so it does not stay up over the previous screen.
            CommonUtil.hintKbTwo(this);
            finish();
        } else if(id == R.id.ll_search) {
            keywords = mBinding.etSearch.getText().toString();
            reLoadingData();

        } else if(id == R.id.add_logist) {
            IntentUtil.intent(mActivity,WuliuEditActivity.class);
        }
    }

    private void initView() {
        if(TextUtils.isEmpty(logist)) {
            mBinding.addLogist.setVisibility(View.VISIBLE);
        } else {
            mBinding.addLogist.setVisibility(View.GONE);
        }

        Bundle extras = getIntent().getExtras();

        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // Puts the cursor after the pre-filled text. For example, "abc" gives selection index
            // 3.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on ACTION_UP means one Enter press runs one search instead of two.
                // Returning true consumes the key, and other keys return false so typing works
                // normally.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });

    }

    private void initSwipeMenu() {
        // Clears any adapter before the swipe menu creator and listeners are set. The real adapter
        // is attached last, after them.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // A single right-side item per row, 200 px wide and filling the row height.
            SwipeMenuItem addItem = new SwipeMenuItem(mActivity).
                    setBackgroundColor(Color.parseColor("#3DB474")).
                    setText("删除").setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(200);
            rightMenu.addMenuItem(addItem);
            }
        });

        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int adapterPosition = menuBridge.getPosition();
                // Deletes by the entry's logist_id. The list is refreshed from the server
                // afterwards instead of removing the row locally.
                LogistSelectModel logistSelectModel = mDatas.get(position);
                http_delete_logist(logistSelectModel.getLogist_id());
            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                LogistSelectModel logistSelectModel = mDatas.get(position);
                Intent checkActivityIntent = new Intent();
                Bundle model = new Bundle();
                // The model travels as Serializable inside a Bundle under "logist", with
                // RESULT_OK, and this screen closes. The caller reads it in its activity-result
                // handler.
                model.putSerializable("logist", logistSelectModel);
                checkActivityIntent.putExtras(model);
                setResult(RESULT_OK, checkActivityIntent);
                finish();
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        adapter = new LogistSelectAdapter(mDatas);
        mBinding.lv.setAdapter(adapter);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Sends only the search text. No page parameter is sent, so each request fetches the
        // server's default result set.
        OkHttpUtils
                .post()
                .url("https://store.example/store_api/logist/get_logist_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure toasts and closes the whole screen, so the caller gets
                        // no result.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);

                        try {
                            ResultModel<List<LogistSelectModel>> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<LogistSelectModel>>>() {
                            });
                            // Status 101 calls outSign(), and status 1 means data. Any other
                            // status shows the error view on page 1, or the server's message as a
                            // toast on later pages.
                            if (mResultModel.getStatus() == 101) {
                                outSign();
                            } else if (mResultModel.getStatus() == 1) {

                                if(mResultModel.getData() != null && mResultModel.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1)
                                        mDatas.clear();
                                    mDatas.addAll(mResultModel.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page 1 clears the list and notifies before showing
                                    // the empty view, so rows from a previous search disappear. An
                                    // empty later page only shows the no-more-data toast.
                                    if(page == 1){
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }

                            } else {
                                if(page == 1)
                                    setLoadErrorView();
                                else
                                    ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A response that fails to parse shows the error view.
                            setLoadErrorView();
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    private void http_delete_logist(int id) {
        OkHttpUtils
                .post()
                .url("https://store.example/store_api/logist/sets_logist_delete")
                .addParams("logist_id", id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // The reply is parsed with fastjson as ResultModel<CommitSuccessBean>,
                            // and only its status and message are used.
                            ResultModel<CommitSuccessBean> mResultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            if(mResultModel.getStatus() == 101) {
                                outSign();
                            } else if(mResultModel.getStatus() == 1) {
                                // After a successful delete the list reloads from page 1 with the
                                // current search text, then the server's message is shown.
                                reLoadingData();
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            } else {
                                ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A reply that cannot be parsed shows the data_syntax_exception
                            // string, and the list stays as it was.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }
}
