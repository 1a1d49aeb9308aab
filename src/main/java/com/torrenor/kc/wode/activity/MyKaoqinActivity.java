/*
 * Shows a list of attendance records fetched from the server, or an empty-state view. It reads a
 * stored isJoinOA flag. When the flag is 0, no request is made and the no-data view replaces the
 * loading view; otherwise page 1 is requested. Replies are parsed with Gson into MyKaoQinBean:
 * page 1 replaces AllList and later pages append to it, with one adapter built on the first
 * non-empty result and notified after that. Pull handlers reset or advance the page counter, and
 * initView sets the list's pull mode to DISABLED.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityMyKaoqinBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.wode.adapter.MyKaoqinAdapter;
import com.torrenor.kc.wode.bean.MyKaoQinBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的考勤
 */

public class MyKaoqinActivity extends BaseActivity {
    private PullToRefreshListView pull_refresh;
    /**
     * Shared by reference with the adapter, so it is only cleared and appended to, never
     * reassigned; otherwise the adapter would keep showing the old list.
     */
    private List<MyKaoQinBean.DataBean> AllList = new ArrayList<>();
    /**
     * Page counter for the pull handlers: pull-down sets it to 1, pull-up increments it before
     * requesting.
     */
    private int page = 1;
    private View layout_noData;
    private View layout_now_loading;
    private MyKaoqinAdapter adapter;
    MyKaoqinActivity mActivity=this;
    private LinearLayout iv_back;
    /**
     * Read from SharedPreferences in initView with a default of 0, so onCreate must call initView
     * before testing it.
     */
    private int isJoinOA;
    private ActivityMyKaoqinBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyKaoqinBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        if (isJoinOA == 0) {
            layout_now_loading.setVisibility(View.GONE);
            layout_noData.setVisibility(View.VISIBLE);
        } else {
            http_getData(1);
        }
    }

    /**
     * The page parameter hides the field. The value passed decides merging: http_getData(1) clears
     * AllList first, and http_getData(2) appends to it.
     */
    private void http_getData(final int page) {
        SPUtils.getInt(this, "team_id", 0);
        OkHttpUtils.post().url("https://api.example/store_api/Sign_new/getAbnormalSignList")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error shows the no-data view and hides the loading view.
                LogErrorUtil.error(e,MyKaoqinActivity.this);
                layout_now_loading.setVisibility(View.GONE);
                layout_noData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("我的考勤" + response);
                try {
                Gson gson = new Gson();
                MyKaoQinBean myKoaqinBean = gson.fromJson(response, MyKaoQinBean.class);
                int status = myKoaqinBean.getStatus();
                String msg = myKoaqinBean.getMsg();
                List<MyKaoQinBean.DataBean> data = myKoaqinBean.getData();
                    // A null data list with status 1 throws on size() and is handled by the catch
                    // below.
                    if (status == 1) {
                    if (data.size() > 0) {
                        if (page == 1) {
                            AllList.clear();
                        }
                        AllList.addAll(data);
                        // The adapter is created once, around AllList; later pages only notify it.
                        if (adapter == null) {
                            adapter = new MyKaoqinAdapter(AllList, mActivity);
                            pull_refresh.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        //数据没数据时
                        if (page == 1) {
                            layout_noData.setVisibility(View.VISIBLE);
                            pull_refresh.setVisibility(View.GONE);
                        }
                    }
                    // Both result branches hide the loading view and end the refresh animation.
                    layout_now_loading.setVisibility(View.GONE);
                    pull_refresh.onRefreshComplete();

                }else{
                        layout_now_loading.setVisibility(View.GONE);
                        pull_refresh.onRefreshComplete();
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                    } catch (Exception e) {
                        // Parse failures end the refresh too, and show the no-data view plus a
                        // toast.
                        layout_now_loading.setVisibility(View.GONE);
                        layout_noData.setVisibility(View.VISIBLE);
                        pull_refresh.onRefreshComplete();
                        ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                    }
            }
        });
    }

    private void initView() {
        isJoinOA = SPUtils.getInt(mActivity, "isJoinOA", 0);
        pull_refresh = (PullToRefreshListView) findViewById(R.id.pull_refresh);
        layout_noData = findViewById(R.id.noData);
        layout_now_loading = findViewById(R.id.now_loading);
        // The loading view stays visible until a reply, an error or the isJoinOA check hides it.
        layout_now_loading.setVisibility(View.VISIBLE);
        PullToRefreshUtil.initIndicator(pull_refresh);
        // With pull mode disabled, the user cannot trigger the refresh listener below by pulling.
        pull_refresh.setMode(PullToRefreshBase.Mode.DISABLED);
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyKaoqinActivity.this.finish();
            }
        });
        // OnRefreshListener2 gives pull-down and pull-up separate callbacks, so one restarts at
        // page 1 and the other fetches the next page.
        pull_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                http_getData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                ++page;
                http_getData(page);
            }
        });

    }
    public void bindClickEvent() {
    }
}
