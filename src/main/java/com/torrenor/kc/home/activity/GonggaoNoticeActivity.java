/*
 * Lists announcements in a paged pull-to-refresh list and lets the user pick several and delete
 * them in one request. http_initData posts a page number and is_show_all and fills AllList, which
 * is shared with the adapter. Page 1 replaces the list, later pages append to it. Tapping
 * tv_manager puts the list in delete mode, tagging every item -1. Taps on tagged items toggle
 * isCheck and update the delCount shown in tv_del. Tapping tv_del either leaves delete mode, when
 * nothing is checked, or sends the checked ids to http_del, which resets the selection and reloads
 * page 1 on success.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.DeleteGongGaoNoticeSuccessBean;
import com.torrenor.kc.bean.GonggaoNoticeBean;
import com.torrenor.kc.home.adapter.GonggaoNoticeAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公告界面
 */

public class GonggaoNoticeActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout iv_back;
    private Button btn_publish;
    private PullToRefreshListView lv;
    private GonggaoNoticeAdapter adapter;
    private List<GonggaoNoticeBean> list;
    /**
     * Scratch list of the announce_id values sent by http_del; it is cleared before each request.
     */
    private List<Integer> list_ids = new ArrayList<>();
    private TextView tv_manager, tv_del;
    private int number = 0;
    private View layout_now_loading, layout_noData;
    /**
     * Current page for pull-to-refresh; pulling down sets it to 1 and pulling up increments it.
     */
    private int page = 1;
    /**
     * Number of checked items, recomputed after each toggle; tv_del uses it to choose between
     * leaving delete mode and deleting.
     */
    int delCount = 0;
    private int is_show_all = 1;//是否查看全部用户的notice 1 是 0不是  从导航更多进入传0
    /**
     * Backing list passed to the adapter; it is the same instance throughout, and it is cleared
     * and refilled in place so notifyDataSetChanged sees the changes.
     */
    private List<GonggaoNoticeBean> AllList = new ArrayList<>();

    /**
     * True while delete mode is on; pages loaded in this mode get tag -1 so new rows are
     * selectable too.
     */
    private boolean isDel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggao_notice);
        initView();
        // With isJoinOA at 0, no request is made here and the no-data view is shown.
        if (SPUtils.getInt(mActivity, "isJoinOA", 0) == 0) {
            layout_now_loading.setVisibility(View.GONE);
            layout_noData.setVisibility(View.VISIBLE);
        } else {
            http_initData(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate, so page 1 is also requested on first display, whatever
        // isJoinOA holds.
        page = 1;
        http_initData(1);
    }

    /**
     * The parameter page shadows the field, so the callback below tests the page that was
     * requested, not the field's later value.
     */
    private void http_initData(final int page) {
        SPUtils.getInt(this, "team_id", 0);
        OkHttpUtils.post().url("https://jxc.store.example/store_api/announce/announcelist")
                .addParams("page", page + "")
                .addParams("is_show_all", is_show_all + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                ResultModel<List<GonggaoNoticeBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<GonggaoNoticeBean>>>() {
                });
                int status = resultModel.getStatus();
                // Status 101 leads to outSign(); only status 1 updates the list.
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    // A non-empty page hides the no-data view through the handler, then page 1
                    // clears AllList before the new rows are added.
                    if (resultModel.getData().size() > 0) {
                        handler.sendEmptyMessage(0);
                        if (page == 1) {
                            AllList.clear();
                        }
                        AllList.addAll(resultModel.getData());
                        // The first non-empty response creates the adapter and enables tv_manager;
                        // later responses only refresh it. Both paths retag all rows -1 while in
                        // delete mode.
                        if (adapter == null) {
                            if (isDel) {
                                for (int i = 0; i < AllList.size(); i++) {
                                    AllList.get(i).setCustomTag(-1);
                                }
                            }
                            adapter = new GonggaoNoticeAdapter(AllList, GonggaoNoticeActivity.this);
                            lv.setAdapter(adapter);
                            tv_manager.setClickable(true);
                        } else {
                            if (isDel) {
                                for (int i = 0; i < AllList.size(); i++) {
                                    AllList.get(i).setCustomTag(-1);
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        // An empty page 1 empties the list and shows no-data. An empty later page
                        // changes nothing, so scrolling past the last page leaves the rows as they
                        // are.
                        if (page == 1) {
                            AllList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            layout_noData.setVisibility(View.VISIBLE);
                            tv_manager.setClickable(false);

                        }
                    }
                }
                // Runs for every status, so the loading view and refresh indicator are always
                // cleared once a response arrives.
                layout_now_loading.setVisibility(View.GONE);

                lv.onRefreshComplete();
            }

            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, GonggaoNoticeActivity.this);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                // A network failure closes the whole screen, not just the refresh.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manager:
                // Tagging every loaded row -1 makes it selectable in onItemClick; tv_manager is
                // only clickable once the adapter exists, so adapter is non-null here.
                isDel = true;
                for (int i = 0; i < AllList.size(); i++) {
                    AllList.get(i).setCustomTag(-1);
                }
                adapter.notifyDataSetChanged();
                tv_del.setVisibility(View.VISIBLE);
                tv_manager.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_del:
                isDel = false;
                // isDel is cleared first. With nothing checked, the rows go back to tag 0 and the
                // buttons swap back. Otherwise the delete request runs, and its error path sets
                // isDel back to true.
                if (delCount == 0) {
                    for (int i = 0; i < AllList.size(); i++) {
                        AllList.get(i).setCustomTag(0);
                    }
                    adapter.notifyDataSetChanged();
                    tv_del.setVisibility(View.INVISIBLE);
                    tv_manager.setVisibility(View.VISIBLE);
                } else {
                    http_del();
                }
                break;
        }
    }

    private void http_del() {
        list_ids.clear();
        for (int i = 0; i < AllList.size(); i++) {
            // Only rows with isCheck set are sent, regardless of their tag.
            if (AllList.get(i).isCheck) {
                int id = AllList.get(i).getAnnounce_id();
                list_ids.add(id);
            }
        }
        // Gson serialises the ids as a JSON array, for example checked ids 5 and 9 become "[5,9]",
        // sent as the single announce_id form value.
        String json = new Gson().toJson(list_ids);
        OkHttpUtils
                .post()
                .url("https://jxc.store.example/store_api/announce/delete")
                .addParams("announce_id", json)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, GonggaoNoticeActivity.this);
                        // Restores delete mode, because tapping tv_del cleared it before the
                        // request.
                        isDel = true;
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        DeleteGongGaoNoticeSuccessBean deleteGongGaoNoticeSuccessBean = new Gson().fromJson(response, DeleteGongGaoNoticeSuccessBean.class);
                        int status = deleteGongGaoNoticeSuccessBean.getStatus();
                        String msg = deleteGongGaoNoticeSuccessBean.getMsg();
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            // On success every row is untagged and unchecked, and delCount and the
                            // tv_del label are reset to 0 before page 1 is reloaded.
                            for (int i = 0; i < AllList.size(); i++) {
                                AllList.get(i).setCustomTag(0);
                                AllList.get(i).isCheck = false;
                            }
                            delCount = 0;
                            tv_del.setText("删除(0)");
                            adapter.notifyDataSetChanged();
                            tv_del.setVisibility(View.INVISIBLE);
                            tv_manager.setVisibility(View.VISIBLE);
                            // This reload also resets the list to its first page.
                            http_initData(1);
                            ToastUtils.showCenterToast(GonggaoNoticeActivity.this, msg);
                        } else {
                            ToastUtils.showCenterToast(GonggaoNoticeActivity.this, msg);
                        }
                    }
                });
    }

    private void initView() {
        layout_noData = findViewById(R.id.noData);
        layout_now_loading = findViewById(R.id.now_loading);
        layout_now_loading.setVisibility(View.VISIBLE);
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        tv_manager = (TextView) findViewById(R.id.tv_manager);
        lv = (PullToRefreshListView) findViewById(R.id.lv);
        btn_publish = (Button) findViewById(R.id.btn_publish);
        iv_back.setOnClickListener(this);
        tv_manager.setOnClickListener(this);
        tv_manager.setClickable(false);
        btn_publish.setOnClickListener(this);
        tv_del = (TextView) findViewById(R.id.tv_del);
        tv_del.setOnClickListener(this);


        // PullToRefreshUtil sets up the indicator before the listener; OnRefreshListener2 gives
        // separate callbacks for pulling down and pulling up.
        PullToRefreshUtil.initIndicator(lv);
        lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Resets the label to 0 but not delCount or isCheck, so the checked rows kept in
                // AllList stay checked after page 1 reloads.
                tv_del.setText("删除(0)");
                http_initData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling up requests the next page, which is appended to AllList.
                page++;
                http_initData(page);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GonggaoNoticeBean gonggaoNotice = ((GonggaoNoticeBean) parent.getAdapter().getItem(position));
                // Only rows tagged -1 react, so taps outside delete mode do nothing. For example,
                // with three rows tagged and two checked, tapping a third row makes delCount 3 and
                // the label "删除(3)".
                if (gonggaoNotice.getCustomTag() == -1) {
                    if (gonggaoNotice.isCheck) {
                        gonggaoNotice.isCheck = false;
                    } else {
                        gonggaoNotice.isCheck = true;
                    }
                    adapter.notifyDataSetChanged();

                    // The count is rebuilt from the whole list instead of adjusted by one, so it
                    // always matches the isCheck flags.
                    delCount = 0;
                    for (int i = 0; i < AllList.size(); i++) {
                        if (AllList.get(i).isCheck) {
                            delCount++;
                        }
                    }
                    tv_del.setText("删除(" + delCount + ")");
                }
            }
        });
        // Entering from "more" (isFromMore) requests only this user's announcements (is_show_all
        // 0) and hides both the manage and the publish button.
        boolean isFromMore = getIntent().getBooleanExtra("isFromMore", false);
        if (isFromMore) {
            is_show_all = 0;
            tv_manager.setVisibility(View.GONE);
            btn_publish.setVisibility(View.GONE);
        }


    }

    /**
     * Created in a field initializer on the main thread, so messages run on the UI thread; message
     * 0 hides the no-data view.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    layout_noData.setVisibility(View.GONE);
                    break;
            }
        }
    };


}
