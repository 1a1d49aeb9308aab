/*
 * Shows a paged, searchable list of pending stock in/out documents fetched from the server, with a
 * filter popup, agent and worker pickers, and swipe actions that act on a single document. Every
 * search, filter, pick or successful action resets the paging fields and calls initData, which
 * posts the current text, page, filter and ids and appends the reply to model2Lists, the list the
 * adapter displays. Scrolling to the last row while idle asks for the next page through the same
 * method. The page, page_min_id, can_load and load_seq fields hold the shared paging state and
 * allow only one list request at a time. Swipe menus are built from each row's examine_status, and
 * a tapped menu item is mapped back to an action code that the CommonUtil popup hands to
 * bill_chuli.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.YuchangeListAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.YuchangeListModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityBillListBinding;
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

/**
 * Screen for the list of "预出入库单" documents; paging state lives in fields shared by the request
 * callbacks and the listeners.
 */
public class YuchangeListActivity extends BaseActivity {

    String keywords = ""; //搜索关键词
    private ActivityBillListBinding mBinding;
    /**
     * Next page number to request, starting at 1; it goes up by one after each non-empty reply and
     * returns to 1 on every reload.
     */
    private int page = 1;
    private YuchangeListAdapter adapter;
    private SwipeMenuCreator menuCreator;

    /**
     * The adapter is built on this same list instance, so every clear or addAll here is followed
     * by notifyDataSetChanged to keep the rows in step.
     */
    List<YuchangeListModel> model2Lists = new ArrayList<>();
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * Filter code chosen in the filter popup and sent as the "shaixuan" parameter; 0 until the
     * user picks one.
     */
    private int shaixuan = 0;
    /**
     * yuchange_id of the last row on page 1; later pages keep only rows with a smaller id, and 0
     * means no first page has been loaded yet.
     */
    private int page_min_id=0;
    /**
     * Worker and agent ids returned by WorkerSelectActivity; each stays 0 until picked and is sent
     * as text with every list request.
     */
    private int worker_id=0;
    private int agent_id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBillListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Click handlers and the views are set up before initData runs, because the request reads
        // the search box and its reply fills the adapter made in initView.
        bindClickEvent();
        initView();
        initData();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
        mBinding.shaixuan.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectAgent.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectWorker.setOnClickListener(v -> onClick(v));
    }

    /**
     * 重新加载数据
     */
    @Override
    public void reLoadingData() {
        // Setting can_load back to true lets the reload start even while an older request is
        // pending; load_seq then makes that older reply be ignored.
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * 开始加载数据
     */
    private void startLoadData() {
        // Paging is reset and the list emptied on screen before the new request goes out, so page
        // 1 always replaces the rows instead of adding to them.
        page_min_id = 0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                CommonUtil.hintKbTwo(this);
                finish();
                break;
            case R.id.ll_search://点击搜索
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.shaixuan://点击筛选
                // 1028 is the same document type code that bill_chuli sends as bill_type; the
                // popup's choice comes back through the callback registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1028, mBinding.shaixuan);
                break;
            case R.id.rl_select_agent:
                // Agent and worker picking open the same selection screen, and only the request
                // code (67 or 68) tells onActivityResult which id to fill.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker:
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK the returned intent is read without a null check, so the selection screen
        // must put a WorkerSelectModel under "worker".
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = worker.getWorker_id();
            mBinding.tvAgent.setText(worker.getWorker_real_name());
            reLoadingData();
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            WorkerSelectModel worker = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = worker.getWorker_id();
            mBinding.tvWorker.setText(worker.getWorker_real_name());
            reLoadingData();
        }
    }

    private void initView() {
        mBinding.titleName.setText("预出入库单");
        // keywords starts out empty, so when the screen is first created the hint branch runs.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());  //设置光标。
        } else {
            mBinding.etSearch.setHint("搜索预出入库信息");
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is handled, so one key press triggers one reload;
                // returning true stops the default Enter handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        adapter = new YuchangeListAdapter(model2Lists);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        mBinding.lv.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开后可以提高性能。
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int totalItemCount = adapter.getItemCount();
                // 目前可见的最后一个条目
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page once scrolling stops on the last row; for example with 20
                // rows, --totalItemCount is 19 and the load fires when index 19 is the last
                // visible. childCount > 0 keeps an empty list from loading, and the can_load guard
                // in initData drops repeated triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == --totalItemCount) && childCount > 0) {
                    initData();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bounds check and the positive id are required before reading the row and
                // opening its detail screen with needNet set.
                if (position < model2Lists.size() && model2Lists.get(position).getYuchange_id()>0) {
                    Intent intent = new Intent(mActivity, YuchangeDetailActivity.class);
                    intent.putExtra("id", model2Lists.get(position).getYuchange_id());
                    intent.putExtra("needNet",true);
                    startActivity(intent);
                }
            }
        });

        // Registers the handler that the confirmation popup opened from the swipe menu calls,
        // passing its action code, document id and lianying flag on to bill_chuli.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int type, int yuchange_id, int lianying) {
                bill_chuli(type, yuchange_id, lianying);
            }
        });

        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int shaixuan) {
                // A new filter reloads from page 1; page_min_id is not cleared here, but the page
                // 1 reply sets it again.
                YuchangeListActivity.this.shaixuan = shaixuan;
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                can_load = true;
                initData();
            }
        });

    }

    private boolean can_load = true;
    private int load_seq = 0;

    private void initData() {
        // Only one list request runs at a time. can_load is set back to true once a response is
        // handled; reloads force it back to true, and replies to older requests are ignored.
        if(!can_load){
            return;
        }
        can_load = false;
        final int seq = ++load_seq;
        // The keywords parameter is read from the search box at send time, not from the keywords
        // field; limit 20 sets the page size.
        OkHttpUtils.post().url("https://store.example/store_api//yuchange/yuchange_list_v2")
                .addParams("keywords", mBinding.etSearch.getText().toString())
                .addParams("lianying", "0")
                .addParams("page", "" + page)
                .addParams("shaixuan", "" + shaixuan)
                .addParams("limit", "20")
                .addParams("agent_id", ""+agent_id)
                .addParams("worker_id", ""+worker_id)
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
                        LogUtil.e("yuchange_list_v1------" + response);
                        // A reply whose sequence number is no longer the latest belongs to a
                        // superseded request and is dropped without touching the list or can_load.
                        if (seq != load_seq) {
                            return;
                        }
                        try {
                            ResultModel<List<YuchangeListModel>> model2 = JSON.parseObject(response, new TypeReference<ResultModel<List<YuchangeListModel>>>() {
                            });
                            int status = model2.getStatus();
                            // Status 101 means the login is no longer valid and outSign is called;
                            // only status 1 with a non-empty data list adds rows.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1 && model2.getData()!=null && model2.getData().size()>0) {
                                setNormalView();
                                if(page==1){
                                    page_min_id=0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                List<YuchangeListModel> data = model2.getData();
                                List<YuchangeListModel> add_lst = new ArrayList<>();
                                if (page == 1) {
                                    // The first page records its last row's id as the cut-off.
                                    // Example: page 1 ids run 120 down to 101, so page_min_id is
                                    // 101; on page 2 a row with id 103 is skipped and id 100 is
                                    // kept.
                                    page_min_id = data.get(data.size() - 1).getYuchange_id();
                                    for (int i = 0; i < data.size(); i++) {
                                        add_lst.add(data.get(i));
                                    }
                                } else {
                                    // 只保留比第一页最后一条更早的数据，避免重复
                                    for (int i = 0; i < data.size(); i++) {
                                        if(data.get(i).getYuchange_id()<page_min_id){
                                            add_lst.add(data.get(i));
                                        }
                                    }
                                }

                                model2Lists.addAll(add_lst);
                                adapter.notifyDataSetChanged();
                                // page goes up even when every row on a later page was filtered
                                // out, so the next scroll asks for the page after it.
                                page++;
                            } else if (page == 1) {
                                page_min_id=0;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                setLoadEmptyView();
                            } else {
                                ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                            }
                            can_load = true;
                        } catch (Exception s) {
                            LogUtil.e("e------" + s.toString());
                            // can_load is reset on a parse failure too, otherwise no list request
                            // could start again until a forced reload.
                            can_load = true;
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

    /**
     * 处理数据
     */
    private List<YuchangeListModel> dealData(List<YuchangeListModel> list, String days) {
        // Puts a marker entry carrying only its days value in front of each run of rows that share
        // a day, except for the day passed in. Example: days A, A, B with days = "A" gives A, A,
        // [marker B], B. getDays must not be null for any row.
        List<YuchangeListModel> shujuList = new ArrayList<>();
        String tempDays = "";
        for (int i = 0; i < list.size(); i++) {
            YuchangeListModel data = list.get(i);
            if (!data.getDays().equals(tempDays)) {
                if (!data.getDays().equals(days)) {
                    YuchangeListModel yuchangeListModel = new YuchangeListModel();
                    yuchangeListModel.setDays(data.getDays());
                    shujuList.add(yuchangeListModel);
                }
            }
            tempDays = data.getDays();
            shujuList.add(data);
        }
        return shujuList;
    }

    /**
     * 获取权限
     */
    private void http_permissions() {
        OkHttpUtils.post().url("https://store.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<PermissionsBean> model = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        int status = model.getStatus();
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            // Permissions keeps its empty initial bean unless the reply has status
                            // 1.
                            Permissions = model.getData();
                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }
                });
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // viewType is used as an index into model2Lists, so the same bounds and id checks as
            // the item click guard the lookups below.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            if (viewType < model2Lists.size() && model2Lists.get(viewType).getYuchange_id()>0) {

                // Items are added in a fixed order (审核, 红冲, 删除): status 0 gets 审核 and 删除, 1 or 2
                // gets 红冲, 3 gets 删除, and any other status gets no menu. The click listener
                // depends on this order.
                if (model2Lists.get(viewType).getExamine_status() ==0) {
                    rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                            .setText("审核")
                            .setTextColor(Color.parseColor("#F7B55E"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (model2Lists.get(viewType).getExamine_status() ==1
                        || model2Lists.get(viewType).getExamine_status() ==2) {
                    rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                            .setText("红冲").setTextColor(Color.WHITE)
                            .setBackgroundColor(getResources().getColor(R.color.orange_font))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (model2Lists.get(viewType).getExamine_status() ==0
                        || model2Lists.get(viewType).getExamine_status() ==3) {
                    rightMenu.addMenuItem(new SwipeMenuItem(mActivity)
                            .setText("删除").setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the action is worked out, so it does not stay open behind
            // the popup.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // 右侧菜单
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && adapterPosition < model2Lists.size() && model2Lists.get(adapterPosition).getYuchange_id()>0) {
                // Rebuilds the action codes in the same order the creator added menu items, so
                // menuPosition indexes the right one. Example: status 0 gives [0, 2], and tapping
                // the second item picks code 2.
                List<Integer> chuli_type = new ArrayList<>();
                if (model2Lists.get(adapterPosition).getExamine_status() ==0) {
                    chuli_type.add(0);
                }
                if (model2Lists.get(adapterPosition).getExamine_status() ==1
                        || model2Lists.get(adapterPosition).getExamine_status()==2) {
                    chuli_type.add(1);
                }
                if (model2Lists.get(adapterPosition).getExamine_status() ==0
                        || model2Lists.get(adapterPosition).getExamine_status() ==3) {
                    chuli_type.add(2);
                }
                // lianying is always 0 from this list, matching the "lianying" value that initData
                // sends.
                CommonUtil.showPopopwindow_chuli_bill(mActivity,chuli_type.get(menuPosition), model2Lists.get(adapterPosition).getYuchange_id(), 0);
            }
        }
    };

    /**
     * 开始请求审核/删除/红冲 订单
     *
     * @param chuli_type (0:审核 ; 1:红冲  ; 2:删除);
     * @param billId
     */
    public void bill_chuli(int chuli_type, int billId, int lianying) {

        // The commit dialog stays open until a reply or an error comes back; each path below
        // closes it.
        CommitDialgUtil.showCommitDialog(this);
        // bill_type 1028 is the document type this screen handles, the same code passed to the
        // filter popup.
        OkHttpUtils.post().url("https://store.example/store_api/bill/chuli_bill")
                .addParams("bill_id", "" + billId)
                .addParams("bill_type", "1028")
                .addParams("type", "" + chuli_type)
                .addParams("lianying", "" + lianying)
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
                            ResultModel<String> model = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            // The commit dialog is closed before any status handling; the catch
                            // closes it if parsing throws.
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Codes 0 and 2 get their own toast; every other code, which in
                                // practice is 1 from the swipe menu, shows the 红冲 message.
                                if (chuli_type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (chuli_type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                                // After a successful action the list is reloaded from page 1. A
                                // list request that is still pending is superseded.
                                page = 1;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                can_load = true;
                                initData();
                            } else {
                                // For any other status the server's msg is shown as it is.
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception s) {
                            CommitDialgUtil.closeCommitDialog();
                            // A reply that cannot be parsed closes the dialog and shows the data
                            // format error string instead of the server message.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

}
