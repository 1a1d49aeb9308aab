/*
 * Shows a paged list of goods from a store API, filtered by a status code and a search keyword,
 * and lets the user change per-goods flags on the server. onCreate wires the click handlers, the
 * pull-to-refresh list and the adapter, then reLoadingData leads through startLoadData to
 * initData, which posts page, status and keyword. Results land in AllList, which was handed to the
 * adapter, and each change to it is followed by notifyDataSetChanged. The adapter's callback
 * triggers http_change_goods_status, which writes the opposite value back into the item when the
 * server rejects the change. Changing the filter or searching resets page to 1 before a new
 * request.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.YundianGoodsStatusBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityYundianGoodsStatusBinding;
import com.torrenor.kc.home.adapter.YundianGoodsStatusAdapter;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YundianGoodsStatusActivity extends BaseActivity {
    YundianGoodsStatusAdapter adapter;
    /**
     * Number of the next page to request: it starts at 1, goes back to 1 on every fresh load and
     * only grows after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Filter code sent to the server; 0 when no order button is active, otherwise 1, 4, 5 or 3 as
     * set in onClick.
     */
    private int status = 0;
    /**
     * Number of the latest list request; replies to older requests are ignored.
     */
    private int loadSeq = 0;
    /**
     * Backing list for the adapter; cleared when page 1 brings data or comes back empty, appended
     * to on later pages.
     */
    private List<YundianGoodsStatusBean> AllList = new ArrayList<>();
    private ActivityYundianGoodsStatusBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYundianGoodsStatusBinding.inflate(getLayoutInflater());
        View view =  mBinding.getRoot();
        setContentView(view);
        bindClickEvent();
        initPageView();
        initView();
        // Runs last so the binding, click handlers and adapter all exist before the first reply
        // can touch them.
        reLoadingData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.order1.setOnClickListener(v -> onClick(v));
        mBinding.order2.setOnClickListener(v -> onClick(v));
        mBinding.order3.setOnClickListener(v -> onClick(v));
        mBinding.order4.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    /**
     * 加载数据
     */
    @Override
    public void reLoadingData() {
        // The loading view is shown only on this path; pull-down refresh and filter taps call
        // startLoadData directly.
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Resetting page to 1 makes the reply replace AllList instead of appending to it.
     */
    private void startLoadData() {
        page = 1;
        initData();
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does not touch page, so it requests the page after the last one that
                // returned data.
                initData();
            }
        });

        // The adapter gets AllList itself, so the list must be changed in place and never
        // reassigned.
        adapter = new YundianGoodsStatusAdapter(mActivity, AllList);
        adapter.setCallback(new YundianGoodsStatusAdapter.Callback() {
            @Override
            public void change_status(int goods_id, int change_type, int change_status, int position) {
                http_change_goods_status(goods_id, change_type, change_status, position);
            }
        });
        mBinding.lv.setAdapter(adapter);
    }

    /**
     * Posts the current page, status and the text in the search field, so a search always uses
     * what is typed at the time of the request.
     */
    private void initData() {
        // Each call takes a new number. If a filter tap starts request 5 while request 4 is still
        // pending, loadSeq is 5 and the reply carrying seq 4 is dropped.
        final int seq = ++loadSeq;
        OkHttpUtils.post()
                .url("https://api.store.example/store_api/yundian/get_goods_status_list")
                .addParams("page", page + "")
                .addParams("status", status + "")
                .addParams("keyword", mBinding.etSearch.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("get_goods_status_list------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the whole screen, not just this page.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_goods_status_list------" + response);
                        if (seq != loadSeq) {
                            return;
                        }
                        try {
                            ResultModel<List<YundianGoodsStatusBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YundianGoodsStatusBean>>>() {
                            });
                            // Status 101 hands control to outSign; 1 means success; any other code
                            // is treated as a failure with a message.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // Null data and an empty list are handled the same way, as no more
                                // rows.
                                if (resultModel.getData() != null && resultModel.getData().size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    AllList.addAll(resultModel.getData());
                                    adapter.notifyDataSetChanged();
                                    // Advanced only here, so after pages 1 and 2 have loaded, page
                                    // is 3; if page 3 is then empty, a toast appears and page
                                    // stays 3 for the next pull-up.
                                    page++;
                                } else {//没有数据
                                    // An empty first page also clears old rows, so an empty filter
                                    // or search result leaves no stale items behind.
                                    if (page == 1) {
                                        AllList.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // A failure on the first page replaces the list with the error
                                // view; on later pages the loaded rows stay and only the message
                                // is shown.
                                if (page == 1) {
                                    setLoadErrorView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed shows the error view on page 1.
                            // On a later page it restarts from page 1 with the loading view.
                            if (page == 1) {
                                setLoadErrorView();
                            } else {
                                reLoadingData();
                            }
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Ends the pull-to-refresh animation after the reply is handled, whether
                        // it succeeded or failed.
                        if (mBinding.lv.isRefreshing()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * position is the index in AllList of the item whose flag the adapter changed; it is used only
     * if the server rejects the change.
     */
    private void http_change_goods_status(int goods_id, int change_type, int change_status, final int position) {
        OkHttpUtils.post()
                .url("https://api.store.example/store_api/yundian/change_goods_status")
                .addParams("goods_id", goods_id + "")
                .addParams("change_type", change_type + "")
                .addParams("change_status", change_status + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("change_goods_status------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("change_goods_status------" + response);
                        try {
                            ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {

                            });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1) {
                                // On success nothing in AllList is touched, so the value already
                                // set in the item is kept.
                                ToastUtils.showCenterToast(mActivity, "设置成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                //修改失败，恢复原来的状态
                                int goods_status_new = 0;
                                // The requested value is inverted to get the previous one:
                                // change_status 1 gives 0, and any other value, such as 0, gives
                                // 1.
                                if (change_status == 1) {
                                    goods_status_new = 0;
                                } else {
                                    goods_status_new = 1;
                                }
                                // change_type chooses which flag is restored: 0 state, 1 moretui,
                                // 2 hotsell, 3 tui; any other type only refreshes the list.
                                if (change_type == 0) {
                                    AllList.get(position).setGoods_state(goods_status_new);
                                } else if (change_type == 1) {
                                    AllList.get(position).setGoods_moretui(goods_status_new);
                                } else if (change_type == 2) {
                                    AllList.get(position).setGoods_hotsell(goods_status_new);
                                } else if (change_type == 3) {
                                    AllList.get(position).setGoods_tui(goods_status_new);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            // An unreadable reply reloads the list from page 1 so the rows match
                            // the server again.
                            startLoadData();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // This request can also end a pull-to-refresh animation that is still
                        // running when its reply arrives.
                        if (mBinding.lv.isRefreshing()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                startLoadData();
                break;
            case R.id.order1:
                // Each order button toggles its own code: with status 1, tapping order1 sets 0;
                // tapping order2 then sets 4 and replaces the earlier filter rather than combining
                // with it.
                if (status == 1) {
                    status = 0;
                } else {
                    status = 1;
                }
                // Every filter change restarts at page 1 so pages from the old filter are
                // replaced, not mixed with the new ones.
                startLoadData();
                break;
            case R.id.order2:
                if (status == 4) {
                    status = 0;
                } else {
                    status = 4;
                }
                startLoadData();
                break;
            case R.id.order3:
                if (status == 5) {
                    status = 0;
                } else {
                    status = 5;
                }
                startLoadData();
                break;
            case R.id.order4:
                if (status == 3) {
                    status = 0;
                } else {
                    status = 3;
                }
                startLoadData();
                break;
        }
    }
}
