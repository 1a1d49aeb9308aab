/*
 * Shows a searchable list of sizes, lets the user delete one by swiping, and returns the tapped
 * size to the calling screen. onCreate wires the back and search buttons, seeds the search box
 * from the "keywords" extra, sets up the swipe list, then loads the first page. Each load, whether
 * from startup, the search button, the Enter key or a successful delete, goes through
 * reLoadingData, which shows the loading view and posts the search-box text to the list endpoint.
 * Results land in mDatas, the same list the adapter holds, so each change to it is followed by
 * notifyDataSetChanged.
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
import com.torrenor.kc.common.model.ChimaModel;
import com.torrenor.kc.databinding.ActivityChimaSelectBinding;
import com.torrenor.kc.home.adapter.ChimaSelectAdapter;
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

//尺码选择界面
public class ChimaSelectActivity extends BaseActivity {

    private ActivityChimaSelectBinding mBinding;

    /**
     * Page number of the current load; startLoadData resets it to 1, and page 1 replaces the list
     * while other pages append to it.
     */
    private int page = 1;
    /**
     * Copied from the search box when a search is triggered, but the request reads the search box
     * text itself.
     */
    private String keywords = "";
    private ChimaSelectAdapter adapter;
    /**
     * Shared with ChimaSelectAdapter, which is built on this same list, so clearing or adding here
     * changes what the list shows once it is notified.
     */
    private List<ChimaModel> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChimaSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // initView must run before reLoadingData so the "keywords" extra is already in the search
        // box when initData reads it.
        bindClickEvent();
        initPageView();
        initView();
        initSwipeMenu();
        reLoadingData();
        mBinding.etSearch.setHint("请输入助记码搜索尺码");
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }


    /**
     * Every reload, including the one after a delete, goes back to page 1 behind the loading view.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search:// 搜索
                // Reads the text box at the moment of the tap, so an empty box reloads the full
                // list.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;


        }
    }


    private void initView() {
        getIntent().getExtras();
        // A null or empty extra leaves the search box untouched, and the first request then sends
        // whatever the box holds.
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            // Moves the cursor after the prefilled text so typing continues at the end.
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }

        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press gives one request even
                // though both down and up events reach the listener; returning true consumes it.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击搜索和调用reLoadingData()函数的作用一样都是传keywords给服务器，然后列表再刷新出来
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();

                    return true;
                }

                return false;
            }
        });


    }

    /**
     * The adapter is attached only after the menu creator and both click listeners are registered,
     * the order this swipe list expects.
     */
    private void initSwipeMenu() {
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one right-side delete item, 200 pixels wide and as tall as the
                // row.
                SwipeMenuItem delete = new SwipeMenuItem(mActivity);
                rightMenu.addMenuItem(delete.setBackgroundColor(Color.parseColor("#3DB474"))
                        .setText("删除")
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200));
            }
        });

        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                menuBridge.getPosition();
                // adapterPosition indexes mDatas directly, which holds because the adapter shows
                // mDatas in order with no header rows.
                ChimaModel model = mDatas.get(adapterPosition);
                http_delete_chima(model.getChima_id());
            }
        });

        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row ends the screen with RESULT_OK and the chosen ChimaModel under the
                // "chima" key as a Serializable extra.
                ChimaModel model = mDatas.get(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("chima", model);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ChimaSelectAdapter(mDatas);
        mBinding.lv.setAdapter(adapter);
    }


    //初始化数据
    private void initData() {
        // Posts the current search-box text as "search", with the "v" header set to 1 and the
        // login token from BaseActivity.
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/chima/get_chima_list")
                .addParams("search", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    //返回失败
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows a toast and closes the screen instead of showing
                        // the error view.
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    //返回成功
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_customer------" + response);
                        try {
                            ResultModel<List<ChimaModel>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaModel>>>() {
                            });
                            //Token为空或者失效
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                // With rows, page 1 replaces the list and later pages append, for
                                // example 5 rows on page 1 leave exactly those 5.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        mDatas.clear();
                                    }
                                    mDatas.addAll(model.getData());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // No rows on page 1 empties the list and shows the empty view;
                                    // on a later page it only shows a toast and keeps the rows
                                    // already loaded.
                                    if (page == 1) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                setLoadErrorView();
                            }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A parse failure only switches to the error view on page 1, so rows
                            // already shown on later pages stay visible.
                            if (page == 1) {
                                setLoadErrorView();
                            }
                        }
                    }

                    //返回完成
                    @Override
                    public void onAfter() {
                    }
                });
    }

    //删除尺码
    private void http_delete_chima(final int chima_id) {
        OkHttpUtils
                .post()
                .url("https://erp.example/store_api/chima/sets_chima_delete")
                .addParams("chima_id", chima_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<CommitSuccessBean> model = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    //Token为空或者失效
                    if (model.getStatus() == 101) {
                        outSign();
                    } else if (model.getStatus() == 1) {
                        // After a successful delete the whole list is reloaded from page 1 rather
                        // than removing the row locally, so the list matches the server's.
                        reLoadingData();
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    } else {
                        // Any status other than 1 or 101 shows the server's message and leaves the
                        // list as it is.
                        ToastUtils.showCenterToast(mActivity, model.getMsg());
                    }
                } catch (Exception e) {
                    LogUtil.e("e------" + e.toString());
                    // An unparsable reply is reported with the same network-failure toast as a
                    // failed request.
                    ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                }
            }
        });
    }


}
