/*
 * Shows a paged list of stock-transfer records from the server, filtered by a filter index, an
 * agent id, a worker id and a "lianying" value taken from the launching intent. initData posts the
 * current filters and page number, parses the JSON reply into AllotListModel rows and puts them in
 * model2Lists, which the adapter, the swipe-menu creator and the click listeners all read by
 * position. The can_load flag stops a second request from starting while one is running, and
 * load_seq makes onResponse drop any reply that is not from the latest request. Swiping a row
 * offers actions based on its examine status. The chosen action goes through a CommonUtil popup to
 * bill_chuli, which posts it and reloads from page one.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.AllotListAdapter;
import com.torrenor.kc.bean.AllotListModel;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityAllotListBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllotListActivity extends BaseActivity {
    private ActivityAllotListBinding mBinding;
    private AllotListAdapter adapter;

    /**
     * 1-based page number sent to the server. It goes up only after a reply with rows has been
     * appended, and every reload sets it back to 1.
     */
    private int page = 1;
    /**
     * This is the same list instance handed to AllotListAdapter, so it is changed in place and
     * each change is followed by notifyDataSetChanged. The menu code and click code index it by
     * adapter position and check the size first.
     */
    List<AllotListModel> model2Lists = new ArrayList<>();

    private PermissionsBean Permissions = new PermissionsBean();
    private SwipeMenuCreator menuCreator;
    /**
     * Filter index chosen in the filter popup and sent as "shaixuan". It starts at 0.
     */
    private int shaixuan = 0;
    /**
     * allot_id of the last row on page one. Later pages keep only rows with a smaller id. For
     * example, if page one ends at id 120, a page-two reply with ids 121, 119 and 118 adds only
     * 119 and 118.
     */
    private int page_min_id = 0;
    /**
     * Read from the intent extra "lianying" (default 0). It is sent with the list request and
     * passed on to the action popup.
     */
    private int lianying = 0;
    /**
     * Stays 0 until a worker is picked with request code 68. It is sent as "worker_id".
     */
    private int worker_id = 0;
    /**
     * Stays 0 until an agent is picked with request code 67. It is sent as "agent_id".
     */
    private int agent_id = 0;
    /**
     * Incremented each time a request actually starts. A reply is handled only if its captured
     * value still matches this field.
     */
    private int load_seq = 0;

    //侧滑条目
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。

            if (position < model2Lists.size() && model2Lists.get(position).getAllot_id() > 0) {

                // The order in which items are added sets each item's menu index, and the click
                // listener rebuilds the same order. For status 0 the review item comes first
                // (index 0) and delete comes second (index 1). For status 3 only delete is shown,
                // at index 0.
                if (model2Lists.get(position).getExamine_status() == 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                            .setText("审核")
                            .setTextColor(Color.parseColor("#F7B55E"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                }

                if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                }
            }
        }
    };

    //侧滑条目的点击监听
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed before any action, including when the tap is ignored because it
            // came from the left menu.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 获取菜单方向，左侧菜单还是右侧菜单，值-1或1。
            int menuPosition = menuBridge.getPosition(); // 获取菜单在RecyclerView Item中的Position。
            if (direction != SwipeRecyclerView.RIGHT_DIRECTION) {
                return;
            }

            if (position < model2Lists.size() && model2Lists.get(position).getAllot_id() > 0) {
                // Built with the same conditions and order as the menu creator, so menuPosition
                // picks the matching action code. Status 0 gives [0, 2], so the second item sends
                // 2. Status 3 gives [2], so index 0 sends 2. Any change to the menu creator must
                // be matched here.
                ArrayList type_list = new ArrayList<>();

                if (model2Lists.get(position).getExamine_status() == 0)
                    type_list.add(0);

                if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3)
                    type_list.add(2);

                // The chosen code comes back through the IshowPopopwindowSure callback, which calls
                // bill_chuli; a transfer's detail screen sets that callback too, so take it back here.
                CommonUtil.setIshowPopopwindowSure(AllotListActivity.this::bill_chuli);
                CommonUtil.showPopopwindow_chuli_bill(mActivity, (Integer) type_list.get(menuPosition), model2Lists.get(position).getAllot_id(), lianying);

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAllotListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Read before the first load because initData sends it.
        lianying = getIntent().getIntExtra("lianying", 0);
        initView();
        initData();
    }


    /**
     * Each listener forwards to onClick, which dispatches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.shaixuan.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectAgent.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectWorker.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // A manual reload forces can_load back on before starting again.
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Resets the paging state and empties the rows before asking for page one. It does not touch
     * can_load itself; reLoadingData sets it first, otherwise initData would return at once while
     * a request is pending.
     */
    private void startLoadData() {
        page_min_id = 0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Set to false when a request starts and back to true once its reply has been handled.
     * initData returns immediately while it is false.
     */
    private boolean can_load = true;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.shaixuan:
                // The popup gets the current filter index, bill type 1011 and the filter view as
                // its anchor. The choice comes back through the ClickPopupBillShaixuan callback
                // registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1011, mBinding.shaixuan);
                break;
            case R.id.rl_select_agent:
                // Request code 67 tells onActivityResult that the picked worker fills the agent
                // field. 68, below, fills the worker field.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a RESULT_OK reply, data must carry a WorkerSelectModel under "worker". After storing
        // the id and name, reLoadingData restarts from page one with the new filter.
        if (requestCode == 67 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workerSelectModel.getWorker_id();
            mBinding.tvAgent.setText(workerSelectModel.getWorker_real_name());
            reLoadingData();
        } else if (requestCode == 68 && resultCode == Activity.RESULT_OK) {
            WorkerSelectModel workerSelectModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = workerSelectModel.getWorker_id();
            mBinding.tvWorker.setText(workerSelectModel.getWorker_real_name());
            reLoadingData();
        }
    }

    private void initView() {
        adapter = new AllotListAdapter(model2Lists);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);// RecyclerView Item创建器。
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener); // RecyclerView Item的Menu点击监听。
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.setAdapter(adapter);
        // When scrolling stops (state 0, idle) with the last item visible, the next page is
        // requested. For example, with 20 rows a last visible position of 19 calls initData.
        // Repeated triggers while a page is still loading are blocked by can_load.
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childC = recyclerView.getAdapter().getItemCount();
                int childE = recyclerView.getChildCount();
                if (newState == 0 && lastPosition == (childC - 1) && childE > 0) {
                    initData();
                }
            }
        });


        // Opens the detail screen for the tapped transfer, passing its id and needNet true. Rows
        // with allot_id 0 or less are ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < model2Lists.size() && model2Lists.get(position).getAllot_id() > 0) {
                    Intent intent = new Intent(mActivity, AllotDetailActivity.class);
                    intent.putExtra("id", model2Lists.get(position).getAllot_id());
                    intent.putExtra("needNet", true);
                    startActivity(intent);
                }
            }
        });


        // Registered once at startup. The swipe menu listener registers it again right before each
        // popup.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int billid, int lianyingid) {
                bill_chuli(type, billid, lianyingid);
            }
        });


        // A new filter forces can_load back on, so it can start a request even while one is
        // pending. The older reply is then dropped by the load_seq check. page_min_id is reset
        // when the page-one reply arrives.
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuanPosition) {
                shaixuan = shaixuanPosition;
                can_load = true;
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                initData();
            }
        });


    }


    /**
     * Posts 20 rows per page with the current filters. The reply either replaces the list (page
     * one) or appends to it, and sets the normal, empty or sign-out state.
     */
    private void initData() {
        if (!can_load)
            return;

        can_load = false;
        // Captured per request so the callback can tell whether a newer request has started since.
        final int seq = ++load_seq;

        OkHttpUtils.post()
                .url("https://api.example/store_api//allot/allot_list_v2")
                .addParams("lianying", lianying + "")
                .addParams("page", page + "")
                .addParams("shaixuan", shaixuan + "")
                .addParams("limit", "20")
                .addParams("agent_id", agent_id + "")
                .addParams("worker_id", worker_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A stale reply leaves can_load alone, because the newer request will
                        // reset it when its own reply arrives.
                        if (seq != load_seq)
                            return;
                        LogUtil.e("allot_list_v1------" + response);
                        try {
                            TypeReference<ResultModel<List<AllotListModel>>> typeReference = new TypeReference<ResultModel<List<AllotListModel>>>() {
                            };
                            ResultModel<List<AllotListModel>> resultModel = JSON.parseObject(response, typeReference);
                            // Status 101 hands off to outSign.
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            } else if (resultModel.getStatus() == 1 && resultModel.getData() != null && resultModel.getData().size() > 0) {
                                setNormalView();
                                // Page one replaces the list, so rows left from before are cleared
                                // before the new rows are added.
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                final List<AllotListModel> list = resultModel.getData();
                                for (int i = 0; i < list.size(); i++) {
                                }
                                final List<AllotListModel> models = new ArrayList<>();
                                if (page == 1) {
                                    // The last row of page one sets the cut-off id that later
                                    // pages are filtered against.
                                    page_min_id = list.get(list.size() - 1).getAllot_id();
                                    for (int i = 0; i < list.size(); i++) {
                                        models.add(list.get(i));
                                    }
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getAllot_id() < page_min_id) {
                                            models.add(list.get(i));
                                        }
                                    }
                                }
                                model2Lists.addAll(models);
                                adapter.notifyDataSetChanged();
                                // The page advances only after a reply with rows. After an empty
                                // reply, the next scroll to the end asks for the same page again.
                                page++;
                            } else {
                                // Reached for a non-success status or an empty list. On page one
                                // it clears the rows and shows the empty view; on later pages it
                                // only shows the no-more-data toast.
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                    setLoadEmptyView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            }
                            // Reset on every parsed path, including sign-out, so later scrolls or
                            // reloads can request again.
                            can_load = true;
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // A parse failure also re-enables loading, so the next scroll to the
                            // end retries.
                            can_load = true;
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Inserts a day-header row (a model with only days set) before each run of rows whose day
     * differs from the row before it, unless that day equals nowDay. For example, days [A, A, B]
     * with nowDay A give [A, A, header B, B]. Every row's getDays must be non-null.
     */
    private List<AllotListModel> dealData(List<AllotListModel> list, String nowDay) {
        List<AllotListModel> datas = new ArrayList<>();
        String beforeDay = "";
        for (int i = 0; i < list.size(); i++) {
            AllotListModel model = list.get(i);

            if (!model.getDays().equals(beforeDay)) {
                if (!model.getDays().equals(nowDay)) {
                    AllotListModel model1 = new AllotListModel();
                    model1.setDays(model.getDays());
                    datas.add(model1);
                }
            }

            beforeDay = model.getDays();

            datas.add(model);
        }
        return datas;
    }


    //获取当前权限
    private void http_permissions() {
        // Posts for the current worker's permissions and stores the data in Permissions on status
        // 1. Status 101 signs out, and a network error shows a toast and closes the screen.
        OkHttpUtils.post()
                .url("https://api.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        final TypeReference<ResultModel<PermissionsBean>> typeReference = new TypeReference<ResultModel<PermissionsBean>>() {
                        };
                        final ResultModel<PermissionsBean> resultModel = JSON.parseObject(response, typeReference);
                        if (resultModel.getStatus() == 101) {
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            Permissions = resultModel.getData();

                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });
    }


    /**
     * Posts an action on a transfer: bill_type is fixed at 1011, type is the action code (0
     * review, 2 delete), and lianyingid is passed through from the popup. The commit dialog shown
     * here is closed on the error path, the parsed path and the exception path.
     */
    public void bill_chuli(final int type, final int billid, final int lianyingid) {

        CommitDialgUtil.showCommitDialog(this);

        OkHttpUtils.post()
                .url("https://api.example/store_api/bill/chuli_bill")
                .addParams("bill_id", billid + "")
                .addParams("bill_type", "1011")
                .addParams("type", type + "")
                .addParams("lianying", lianyingid + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            final TypeReference<ResultModel<String>> typeReference = new TypeReference<ResultModel<String>>() {
                            };
                            final ResultModel<String> resultModel = JSON.parseObject(response, typeReference);

                            final int status = resultModel.getStatus();
                            final String msg = resultModel.getMsg();
                            // Closed before branching so the dialog is gone whatever the status
                            // turns out to be.
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {

                                if (type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    // Any type other than 0 or 2 is reported with the reversal
                                    // message.
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }

                                // After a successful action the list is reloaded from page one and
                                // scrolled to the top.
                                page = 1;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                initData();
                            } else {
                                ToastUtils.showCenterToast(mActivity, msg);
                            }

                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }


}
