/*
 * Shows the server's colour list filtered by the search box, returns a tapped colour to the
 * caller, and deletes a colour through a swipe menu. Search text comes from the "keywords" extra
 * at start, then from the search button or the Enter key. Each search resets page to 1 and
 * reloads. initData fills mDatas, which the adapter displays, and both tap handlers index mDatas
 * by row position. A tap puts the chosen YanseModel under "yanse" and finishes with RESULT_OK. A
 * successful delete reloads the list.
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
import com.torrenor.kc.common.model.YanseModel;
import com.torrenor.kc.databinding.ActivityYanseSelectBinding;
import com.torrenor.kc.home.adapter.YanseSelectAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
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
 * 颜色选择
 */
public class YanseSelectActivity extends BaseActivity {
    private ActivityYanseSelectBinding mBinding;
    /**
     * initData clears the list, and shows the empty or error view, only when this is 1;
     * startLoadData sets it back to 1 before every load.
     */
    private int page = 1;
    private YanseSelectAdapter adapter;

    /**
     * Holds the last search text; the list request reads the search box itself, not this field.
     */
    private String keywords = "";

    /**
     * The same list is handed to the adapter, so its contents are what the rows show and what
     * positions index.
     */
    private List<YanseModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYanseSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // initView runs before reLoadingData so the passed-in keyword is already in the search box
        // the request reads.
        initPageView();
        initView();
        initSwipeMenu();
        // The first load uses the swipe menu and adapter built just above.
        reLoadingData();
        mBinding.etSearch.setHint("请输入助记码搜索颜色");
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        // The loading view is shown until the response switches to the normal, empty or error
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
        if (id == R.id.iv_back) {
            CommonUtil.hintKbTwo(this);
            finish();
        } else if (id == R.id.ll_search) {
            // The typed text is stored, then the list is reloaded from page 1.
            keywords = mBinding.etSearch.getText().toString();
            reLoadingData();
        }
    }

    private void initView() {
        getIntent().getExtras();
        // The extra may be absent; TextUtils.isEmpty treats null and "" alike, and both leave the
        // box untouched.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // The cursor is placed after the prefilled text.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press instead of one for down
                // and one for up; returning true consumes the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initSwipeMenu() {
        mBinding.lv.setAdapter(null);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                new SwipeMenuItem(mActivity);
                // Each row gets one right-side "删除" item, full row height and 200 wide.
                rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                        .setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("删除")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200));
            }
        };
        mBinding.lv.setSwipeMenuCreator(mSwipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                menuBridge.getPosition();
                // adapterPosition indexes mDatas, so the delete sends that row's colour id.
                http_delete_yanse(mDatas.get(adapterPosition).getYanse_id());
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                YanseModel mModel = mDatas.get(position);
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                // Stored as Serializable under "yanse", the key YanseEditActivity reads back in
                // onActivityResult.
                mBundle.putSerializable("yanse", mModel);
                mIntent.putExtras(mBundle);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。

        // The adapter is attached last, after the menu creator and both click listeners are
        // registered.
        adapter = new YanseSelectAdapter(mDatas);
        mBinding.lv.setAdapter(adapter);
    }

    private void initData() {
        OkHttpUtils.post().url("https://api.example/store_api/yanse/get_yanse_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onError(Call arg0, Exception arg1) {
                LogUtil.e(arg1.getMessage());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network error closes the picker with no result set.
                finish();
            }

            @Override
            public void onResponse(Call arg0, String arg1) {
                LogUtil.e("search_customer------" + arg1);
                try {
                    ResultModel<List<YanseModel>> mResultModel = JSON.parseObject(arg1, new TypeReference<ResultModel<List<YanseModel>>>() {
                    });
                    if (mResultModel.getStatus() == 101) {
                        outSign();
                        return;
                    } else if (mResultModel.getStatus() == 1) {
                        // With a non-empty list, page 1 replaces the rows and a later page appends
                        // to them.
                        if (mResultModel.getData() != null && mResultModel.getData().size() > 0) {
                            setNormalView();
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(mResultModel.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty result on page 1 clears the rows and shows the empty view;
                            // on a later page it only shows a toast.
                            if (page == 1) {
                                mDatas.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                        }
                    } else {
                        // Any other status shows the server message, and on page 1 also the error
                        // view.
                        ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                        if (page == 1) {
                            setLoadErrorView();
                        }
                    }
                } catch (Exception e) {
                    // A parse failure, or any exception while applying the result, ends here and
                    // on page 1 shows the error view.
                    LogUtil.e("e------" + e.toString());
                    if (page == 1) {
                        setLoadErrorView();
                    }
                }
            }
        });
    }

    /**
     * 删除颜色
     */
    private void http_delete_yanse(final int yanse_id) {
        OkHttpUtils.post().url("https://api.example/store_api/yanse/sets_yanse_delete")
                .addParams("yanse_id", yanse_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call arg0, Exception arg1) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call arg0, String arg1) {
                ResultModel<CommitSuccessBean> mResultModel;
                try {
                    mResultModel = JSON.parseObject(arg1, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                } catch (Exception e) {
                    // A parse failure becomes null, so one check below covers it with the
                    // syntax-error message.
                    mResultModel = null;
                }
                if (mResultModel == null) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                    return;
                }
                if (mResultModel.getStatus() == 101) {
                    outSign();
                    return;
                }
                if (mResultModel.getStatus() == 1) {
                    // After a delete succeeds the list reloads from page 1 with the current search
                    // text.
                    reLoadingData();
                    ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                } else {
                    ToastUtils.showCenterToast(mActivity, mResultModel.getMsg());
                }
            }
        });
    }
}
