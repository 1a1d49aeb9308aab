/*
 * Shows a paged, searchable list of retail bills loaded from a remote service, with swipe actions
 * that send a processing request for one bill. onCreate wires the clicks, fires a permissions
 * request, builds the list in initView and fetches page one through initData. Searching, switching
 * tabs, picking a filter, agent or worker, and scrolling to the bottom all lead back into
 * initData, which reads the shared fields keywords, page, shaixuan, agent_id and worker_id.
 * can_load blocks a new list request while one is pending, except when reLoadingData forces it.
 * After a successful bill_chuli the list restarts from page one.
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
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.RetailListAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.bean.RetailListModel;
import com.torrenor.kc.bean.RetailListV3Model;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.databinding.ActivityRetailListBinding;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * mActivity, getToken, outSign and the setNormalView, setLoadEmptyView and setLoadLoadingView
 * helpers are not declared here, so they come from BaseActivity.
 */
public class RetailListActivity extends BaseActivity {
    /**
     * Sent as the "keywords" request parameter. It changes only when the search button or the
     * keyboard enter key is used, and is cleared on every tab switch.
     */
    String keywords="";
    private ActivityRetailListBinding mBinding;
    private RetailListAdapter adapter;

    /**
     * Next page number to request. It starts at 1, increases only after a response that returns at
     * least one bill, and every reload path sets it back to 1.
     */
    private int page=1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initView. The adapter works on this same list, so
     * every clear or addAll here is followed by notifyDataSetChanged.
     */
    List<RetailListModel> model2Lists = new ArrayList<>();
    /**
     * Replaced in onCreate by the "bill_type" intent extra, which also defaults to 1022. The
     * request URL, the swipe menu and the item clicks only act when it equals 1022.
     */
    private int bill_type=1022;//单据类型
    /**
     * Starts at 1, matching the tab that onCreate highlights. ll_retail_tv sets it to 0 and
     * ll_retail_tv_gd sets it back to 1. It is passed to the adapter only and never sent with the
     * request.
     */
    private int iscaogao = 1;
    private int lianying=0;  //联营
    /**
     * Replaced by the data of a successful permissions response.
     */
    private PermissionsBean Permissions=new PermissionsBean();
    /**
     * These three flags stay false until http_permissions sets them. pay_shou gates the adapter's
     * right_click, so that tap is refused until the permissions reply has arrived.
     */
    private boolean pay_shou = false;
    private boolean pay_fu = false;
    private boolean pay_shou_liangying = false;
    /**
     * Sent as the "shaixuan" request parameter. It is 3 in the starting tab, 0 after ll_retail_tv,
     * or the value picked in the filter popup.
     */
    private int shaixuan = 3;//筛选
    /**
     * Retail id of the last bill on page one. Later pages keep only bills with a smaller id. It is
     * 0 when no first page is held.
     */
    private int page_min_id=0;
    /**
     * worker_id and agent_id stay 0 until a person is picked in WorkerSelectActivity. Both are
     * always sent as request parameters, including the 0 value.
     */
    private int worker_id=0;//业务员id
    private int agent_id=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before bindClickEvent and every other mBinding access that
        // follows.
        mBinding = ActivityRetailListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // The permissions request runs asynchronously and in parallel with the first list load.
        // Its reply only sets the pay flags.
        http_permissions();
        bill_type = getIntent().getIntExtra("bill_type",1022);
        // In the starting tab the filter button is disabled, which matches the initial shaixuan
        // value of 3.
        if (bill_type == 1022) {
            mBinding.barName.setVisibility(View.GONE);
            mBinding.llRetailTvGd.setTextColor(Color.parseColor("#1B8ADE"));
            mBinding.llRetail.setVisibility(View.VISIBLE);
            mBinding.etSearch.setHint("搜索挂单信息");
            mBinding.shaixuan.setEnabled(false);
        }
        // initView must run before initData, because the reload paths and the response handler
        // call the adapter it creates.
        initView();
        initData();
        // Registers bill_chuli as the handler that CommonUtil calls when the processing popup is
        // confirmed. The swipe handler registers it again before each popup.
        CommonUtil.setIshowPopopwindowSure(new CommonUtil.IshowPopopwindowSure() {
            @Override
            public void showSure(int chuli_type, int bill_id, int lianying) {


                bill_chuli(chuli_type, bill_id, lianying);
            }
        });


    }
    /**
     * Every listener forwards to onClick, which switches on the view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
        mBinding.llRetailTv.setOnClickListener(v -> onClick(v));
        mBinding.llRetailTvGd.setOnClickListener(v -> onClick(v));
        mBinding.shaixuan.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectAgent.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectWorker.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        //重新加载数据
        can_load=true;
        setLoadLoadingView();
        startLoadData();
    }
    /**
     * Resets paging and empties the list before fetching page one. page_min_id is cleared so the
     * new first page sets it again.
     */
    private void startLoadData(){
        this.page_min_id=0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(this);
                finish();
                break;

            case R.id.ll_retail_tv:
                // Switches to the ll_retail_tv tab: it clears the search, resets to page one, sets
                // iscaogao and shaixuan to 0 and enables the filter button. The list is cleared
                // before initData, so the old tab's rows never mix with the new ones.
                mBinding.llRetailTv.setTextColor(Color.parseColor("#1B8ADE"));
                mBinding.llRetailTvGd.setTextColor(Color.parseColor("#000000"));
                mBinding.etSearch.setHint("搜索零售信息");
                mBinding.etSearch.setText("");
                keywords = "";
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                iscaogao = 0;
                shaixuan = 0;
                mBinding.shaixuan.setEnabled(true);
                adapter.setIscaogao(iscaogao);

                initData();
                break;
            case R.id.ll_retail_tv_gd:
                // This tab only reacts when bill_type is 1022. It restores the starting state:
                // iscaogao 1, shaixuan 3 and the filter button disabled.
                if (bill_type == 1022) {
                    mBinding.llRetailTvGd.setTextColor(Color.parseColor("#1B8ADE"));
                    mBinding.llRetailTv.setTextColor(Color.parseColor("#000000"));
                    mBinding.etSearch.setHint("搜索挂单信息");
                    mBinding.etSearch.setText("");
                    keywords = "";
                    page = 1;
                    model2Lists.clear();
                    adapter.notifyDataSetChanged();
                    iscaogao = 1;
                    shaixuan = 3;
                    mBinding.shaixuan.setEnabled(false);
                    adapter.setIscaogao(iscaogao);
                    initData();
                }
                break;
            case R.id.ll_search://搜索


                // Takes the search text at tap time and reloads from page one. Typing alone does
                // not change keywords.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
            case R.id.rl_select_agent://销售方
                // Request codes 67 and 68 both open WorkerSelectActivity. onActivityResult uses
                // the code to decide whether the pick fills agent_id or worker_id.
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 67);
                break;
            case R.id.rl_select_worker://业务员
                IntentUtil.intentOnActivityResult(this, WorkerSelectActivity.class, 68);
                break;
            case R.id.shaixuan:
                // Opens the filter popup with the current shaixuan. The chosen value comes back
                // through the ClickPopupBillShaixuan callback registered in initView.
                CommonUtil.show_popup_bill_shaixuan(mActivity, shaixuan, 1022, mBinding.shaixuan);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result only counts when it is RESULT_OK, so a cancelled pick leaves the current filter
        // and list alone. The "worker" extra is cast to WorkerSelectModel, and its id and name
        // fill the matching field and label before a full reload.
        if (requestCode == 67 && resultCode == RESULT_OK) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            agent_id = workerModel.getWorker_id();
            mBinding.tvAgent.setText(workerModel.getWorker_real_name());
            reLoadingData();
        } else if (requestCode == 68 && resultCode == RESULT_OK) {
            WorkerSelectModel workerModel = (WorkerSelectModel) data.getSerializableExtra("worker");
            worker_id = workerModel.getWorker_id();
            mBinding.tvWorker.setText(workerModel.getWorker_real_name());
            reLoadingData();
        }
    }

    private void initView() {

        // keywords is still empty when onCreate calls this, so this branch only fills the box when
        // keywords is already set.
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());//将光标移至文字末尾
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        //监听软键盘上面的搜索按钮
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            keywords = mBinding.etSearch.getText().toString();
                            reLoadingData();
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
        // The adapter is given model2Lists itself, so changes made to the field show up after
        // notifyDataSetChanged.
        adapter = new RetailListAdapter(model2Lists);
        mBinding.lv.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.lv.setOnItemMenuClickListener(mMenuItemClickListener);
        adapter.setIscaogao(iscaogao);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        adapter.setCallBack(new RetailListAdapter.CallBack() {
            @Override
            public void right_click(int customer_id, String customer_name) {
                //右侧按钮点击事件，跳转进入收付款页面
                if (bill_type == 1022 && !pay_shou) {
                    ToastUtils.showCenterToast(mActivity, "无权限操作！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("customer_id", customer_id);
                bundle.putInt("bill_type", bill_type);
                bundle.putString("customer_name", customer_name);
                bundle.putInt("lianying", lianying);

                IntentUtil.intent(mActivity, BillPayActivity.class, bundle);
            }
        });
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Loads the next page when scrolling stops, the last visible position is
                        // the last adapter index and at least one child is shown. For example,
                        // with 20 rows and position 19 visible, page 2 is requested. can_load
                        // keeps repeated triggers from stacking.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.
                                getLayoutManager();
                        int totalItemCount = recyclerView.getAdapter().getItemCount();
                        int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int visibleItemCount = recyclerView.getChildCount();
                        // 停止滚动且已到最后一条时加载下一页
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                            //请求更多数据
                            initData();
                        }
                    }
                });
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens RetailDetailActivity with the bill's retail id as the "id" extra. The
                // position and id checks skip out-of-range positions and bills whose id is not
                // positive.
                if (bill_type == 1022) {
                    //条目-点击
                    if (position < model2Lists.size() && model2Lists.get(position).getRetail_id() > 0) {

                        Intent intent = new Intent(mActivity, RetailDetailActivity.class);
                        intent.putExtra("id", model2Lists.get(position).getRetail_id());
                        startActivity(intent);

                    }
                }
            }
        });
        CommonUtil.SetClickPopupBillShaixuan(new CommonUtil.ClickPopupBillShaixuan() {
            @Override
            public void setBillShaixuan(int value) {
                // Stores the popup's value as the new filter and reloads from page one at the top.
                // page_min_id is reset when that first page arrives.
                shaixuan = value;
                page = 1;
                model2Lists.clear();
                adapter.notifyDataSetChanged();
                mBinding.lv.scrollToPosition(0);
                initData();
            }
        });




    }

    private void initData() {
        // Returns at once while another list request is pending. can_load is set to true again at
        // the end of onResponse, on both the normal and the exception path.
        if (!can_load) {
            return;
        }
        can_load = false;
        PostFormBuilder build = OkHttpUtils.post();
        // The URL is only set when bill_type is 1022.
        if (bill_type == 1022) {
            build.url("https://api.example/store_api//retail/retail_list_v3");
        }

        // "limit" is fixed at 20, and page, shaixuan, agent_id and worker_id are sent as decimal
        // strings. The login_token header comes from getToken().
        build.addParams("keywords", keywords)
                .addParams("page", "" + page)
                .addParams("limit", "20")
                .addParams("shaixuan", "" + shaixuan)
                .addParams("agent_id", "" + agent_id)
                .addParams("worker_id", "" + worker_id)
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
                        LogUtil.e("search_customer------" + response);

                        try {
                            TypeReference<ResultModel<RetailListV3Model>> type = new TypeReference<ResultModel<RetailListV3Model>>() {
                            };

                            ResultModel<RetailListV3Model> dataModel = JSON.parseObject(response, type);
                            // Status 101 calls outSign(). Status 1 with data fills the list. Any
                            // other reply is handled like an empty result.
                            if (dataModel.getStatus() == 101) {
                                outSign();
                            } else if (dataModel.getStatus() == 1 && dataModel.getData() != null) {
                                //成功则显示接口中返回的数据
                                setNormalView();
                                // Page one clears the list again, so a first page never follows
                                // rows from an earlier query, whichever path requested it.
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                if (page == 1) {
                                    // The zuo and jin summary rows are refreshed only with page
                                    // one. Each one shows only when its count is non-zero, with
                                    // the total formatted by DoubleUtil and the count followed by
                                    // "单".
                                    if (dataModel.getData().getZuo().getCount() != 0) {
                                        mBinding.llZuo.setVisibility(View.VISIBLE);
                                        mBinding.tvZuo.setText(DoubleUtil.format(dataModel.getData().getZuo().getTotal_amount()));
                                        mBinding.tvZuoDan.setText(dataModel.getData().getZuo().getCount() + "单");
                                    } else {
                                        mBinding.llZuo.setVisibility(View.GONE);
                                    }
                                    if (dataModel.getData().getJin().getCount() != 0) {
                                        mBinding.llJin.setVisibility(View.VISIBLE);
                                        mBinding.tvJin.setText(DoubleUtil.format(dataModel.getData().getJin().getTotal_amount()));
                                        mBinding.tvJinDan.setText(dataModel.getData().getJin().getCount() + "单");
                                    } else {
                                        mBinding.llJin.setVisibility(View.GONE);
                                    }


                                }
                                List<RetailListModel> model2 = dataModel.getData().getBill_list();
                                if (model2.size() > 0) {
                                    for (int i = 0; i < model2.size(); i++) {
                                        // Every bill is tagged with bill_type 1022 before it
                                        // reaches the adapter.
                                        if (bill_type == 1022) {
                                            model2.get(i).setRetail_id(model2.get(i).getRetail_id());
                                            model2.get(i).setSc_address(model2.get(i).getSc_address());
                                            model2.get(i).setReal_amount(model2.get(i).getReal_amount());
                                            model2.get(i).setSc_tel(model2.get(i).getSc_tel());
                                            model2.get(i).setBill_type(1022);
                                        }
                                    }
                                    List<RetailListModel> list = new ArrayList<>();
                                    // Page one stores the last bill's id as the cutoff and keeps
                                    // every bill. Later pages keep only bills with a smaller id.
                                    // For example, if page one ends at id 500 and page two returns
                                    // 505, 498 and 497, then 505 is dropped and the other two are
                                    // appended, which avoids a duplicate when rows shift between
                                    // requests.
                                    if (page == 1) {
                                        page_min_id = model2.get(model2.size() - 1).getRetail_id();
                                        for (int i = 0; i < model2.size(); i++) {
                                            list.add(model2.get(i));
                                        }
                                    } else {
                                        for (int i = 0; i < model2.size(); i++) {
                                            if (model2.get(i).getRetail_id() < page_min_id) {
                                                list.add(model2.get(i));

                                            }
                                        }
                                    }


                                    model2Lists.addAll(list);
                                    adapter.notifyDataSetChanged();
                                    // page only advances after a non-empty reply, so an empty
                                    // later page leaves it unchanged and the next scroll asks for
                                    // the same page again.
                                    page++;
                                } else {
                                    // An empty first page shows the empty view. An empty later
                                    // page only shows the load_no_data_hint toast and keeps the
                                    // rows already shown.
                                    if (page == 1) {
                                        page_min_id = 0;
                                        model2Lists.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                    setLoadEmptyView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            }
                            // Both the normal path and the catch re-enable loading. An exception,
                            // such as a reply that fails to parse, shows the data_syntax_exception
                            // toast instead.
                            can_load = true;
                        } catch (Exception e) {
                            can_load = true;
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }

                    }

                    @Override
                    public void onAfter() {

                    }


                });
    }

    private void http_permissions() {
        // Sends only the version and login_token headers, with no body parameters.
        OkHttpUtils.post()
                .url("https://api.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // As with the list request, a failure here closes the screen.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        TypeReference<ResultModel<PermissionsBean>> type = new TypeReference<ResultModel<PermissionsBean>>() {
                        };
                        ResultModel<PermissionsBean> dataModel = JSON.parseObject(response, type);
                        int status = dataModel.getStatus();
                        if (status == 101) {
                            //退出状态
                            outSign();
                        } else if (status == 1) {
                            Permissions = dataModel.getData();
                            // Each flag needs both its save and saoma permissions to be present
                            // with status 1. If either one is missing or has another status, the
                            // flag stays false.
                            if (Permissions.getSave_34() != null && Permissions.getSave_34().getStatus() == 1 && Permissions.getSaoma_34() != null && Permissions.getSaoma_34().getStatus() == 1) {
                                pay_shou = true;
                            }
                            if (Permissions.getSave_35() != null && Permissions.getSave_35().getStatus() == 1 && Permissions.getSaoma_35() != null && Permissions.getSaoma_35().getStatus() == 1) {
                                pay_fu = true;
                            }
                            if (Permissions.getSave_226() != null && Permissions.getSave_226().getStatus() == 1 && Permissions.getSaoma_226() != null && Permissions.getSaoma_226().getStatus() == 1) {
                                pay_shou_liangying = true;
                            }
                        }

                        } catch (Exception e) {
                            // A parse failure is only logged, so the flags keep their earlier
                            // values.
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                });
    }



    /*侧滑条目*/
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        // Builds the right-hand menu for each row from its examine_status. For example, status 0
        // gives "审核" then "删除", status 1 or 2 gives "红冲", and status 3 gives "删除". Rows outside
        // the list, rows with a non-positive id, or a bill_type other than 1022 get no menu.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu,
                                 SwipeMenu rightMenu, int position) {
            int width = getResources()
                    .getDimensionPixelSize(R.dimen.dp_60);

            if (position < model2Lists.size() && model2Lists.get(position).getRetail_id() > 0 && bill_type == 1022) {
                // The item order here must match the list built in mMenuItemClickListener, because
                // the tapped item's index is used to read that list.
                if (model2Lists.get(position).getExamine_status() == 0) {
                    SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                            .setText("审核")
                            .setTextColor(Color.parseColor("#F7B55E"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                    rightMenu.addMenuItem(addItem);  // 在Item右侧添加一个菜单。
                }
                if (model2Lists.get(position).getExamine_status() == 1 || model2Lists.get(position).getExamine_status() == 2) {
                    SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                            .setText("红冲")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(getResources().getColor(R.color.orange_font))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
                }
                if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                    SwipeMenuItem addItem = new SwipeMenuItem(mActivity)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor("#3DB474"))
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                    rightMenu.addMenuItem(addItem);
                }
            }


        }

    };
    /*侧滑点击事件，动作操作*/
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int menuLeft2Right = menuBridge.getPosition();

            // Direction -1 is the right-hand menu, the only side onCreateMenu fills.
            if (direction == -1) {

                if (bill_type == 1022) {
                    if (position < model2Lists.size() && model2Lists.get(position).getRetail_id() > 0) {
                        // Mirrors the menu order as processing types: 0 for "审核", 1 for "红冲" and 2
                        // for "删除". For example, a row with status 0 has menu ["审核", "删除"] and
                        // list [0, 2], so tapping index 1 gives type 2.
                        List<Integer> list = new ArrayList<>();
                        if (model2Lists.get(position).getExamine_status() == 0) {
                            list.add(0);
                        }
                        if (model2Lists.get(position).getExamine_status() == 1 || model2Lists.get(position).getExamine_status() == 2) {
                            list.add(1);
                        }
                        if (model2Lists.get(position).getExamine_status() == 0 || model2Lists.get(position).getExamine_status() == 3) {
                            list.add(2);
                        }
                        // a retail bill's detail screen sets the popup's handler too: take it back for this list
                        CommonUtil.setIshowPopopwindowSure(RetailListActivity.this::bill_chuli);
                        // Opens the confirmation popup with the chosen type, the bill's retail id
                        // and lianying 0. Only a confirmed popup reaches bill_chuli.
                        CommonUtil.showPopopwindow_chuli_bill(mActivity, list.get(menuLeft2Right), model2Lists.get(position).getRetail_id(), 0);
                    }
                }
            }
        }
    };
    /**
     * Posts the processing type for one bill, always with bill_type "1022", behind a blocking
     * commit dialog. Every path, whether error, parsed reply or exception, closes that dialog
     * again.
     */
    public void bill_chuli(int chuli_type, int bill_id, int lianying) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://api.example/store_api/bill/chuli_bill")
                .addParams("bill_id", "" + bill_id)
                .addParams("bill_type", "1022")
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
                            TypeReference<ResultModel<String>> type = new TypeReference<ResultModel<String>>() {
                            };
                            ResultModel<String> dataModel = JSON.parseObject(response, type);
                            int status = dataModel.getStatus();

                            String msg = dataModel.getMsg();
                            // The dialog is closed before the status is checked, so it is gone on
                            // the outSign path too.
                            CommitDialgUtil.closeCommitDialog();
                            if (status == 101) {
                                //退出状态
                                outSign();
                            } else if (status == 1) {

                                // Type 0 shows the review success toast, type 2 the delete toast,
                                // and any other type the "红冲" toast.
                                if (chuli_type == 0) {
                                    ToastUtils.showCenterToast(mActivity, "审核成功");
                                } else if (chuli_type == 2) {
                                    ToastUtils.showCenterToast(mActivity, "删除成功");
                                } else {
                                    ToastUtils.showCenterToast(mActivity, "红冲成功");
                                }
                                // A successful action restarts the list from page one at the top,
                                // so the changed bill shows its new state or disappears.
                                page = 1;
                                model2Lists.clear();
                                adapter.notifyDataSetChanged();
                                mBinding.lv.scrollToPosition(0);
                                initData();
                            } else {
                                // A non-success status shows the server's msg text.
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }


                });
    }




    /**
     * Declared after its users. It is true while no list request is pending, false while one is in
     * flight, and reLoadingData sets it to true to force a reload.
     */
    private boolean can_load = true;//列表是否可以加载
}
