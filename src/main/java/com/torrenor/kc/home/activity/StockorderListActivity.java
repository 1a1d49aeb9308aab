/*
 * Lists purchase orders page by page, grouped under day header rows, with keyword search and a tap
 * that opens StockorderDetailActivity. initData posts the keywords and page number, parses the
 * nested JSON array into ReceiptsModel2 rows, and appends them through dealData to model2Lists,
 * which the adapter renders. can_load lets only one request run at a time, and load_seq lets a
 * fresh search drop replies from older requests. A search, from the button or the Enter key, goes
 * through reLoadingData, which resets paging and clears the list before loading page 1 again.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.ReceiptsAdapter;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.bean.ReceiptsModel2;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPurchaseListBinding;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 进货订单列表
 */
public class StockorderListActivity extends BaseActivity {
    private ActivityPurchaseListBinding mBinding;
    String keywords = "";

    /**
     * Next page to request; it advances only after a non-empty page is appended.
     */
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    /**
     * Rows shown by the adapter, mixing order rows with day header rows.
     */
    List<ReceiptsModel2> model2Lists = new ArrayList<>();
    private PermissionsBean Permissions = new PermissionsBean();
    /**
     * Set by http_permissions from pairs of permission entries; each flag becomes true only when
     * both entries of its pair have status 1.
     */
    private boolean pay_shou = false;
    private boolean pay_fu = false;
    private boolean pay_shou_liangying = false;
    private int shaixuan = 0;
    private int page_min_id = 0;
    /**
     * Cleared when a request starts and set again once its reply is handled, so scroll events
     * cannot start a second request.
     */
    private boolean can_load = true;
    /**
     * Incremented for each request; a reply whose captured number differs from it is ignored.
     */
    private int load_seq = 0;
    private ReceiptsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPurchaseListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();// 绑定点击事件

        // The filter control is hidden for this list.
        mBinding.shaixuan.setVisibility(View.GONE);
        mBinding.titleName.setText("进货订单列表");
        mBinding.etSearch.setHint("搜索进货订单信息");
        initView();
        initData();
    }

    /**
     * 绑定点击事件
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    /**
     * 重新刷新
     */
    @Override
    public void reLoadingData() {
        // Set before startLoadData so a new search can start even while an older request still
        // holds can_load false; load_seq then discards that older reply.
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * 开始刷新数据
     */
    private void startLoadData() {
        // Clearing the list and notifying before the request empties the screen at once, and page
        // 1 makes the reply replace the list rather than append to it.
        page_min_id = 0;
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
            case R.id.ll_search:
                // The search button and the Enter key both read the current text and reload from
                // page 1.
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 回车键抬起时按输入内容重新搜索
                if ((i == KeyEvent.KEYCODE_ENTER)
                        && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        // The adapter holds model2Lists itself, so later changes to that list only need
        // notifyDataSetChanged.
        adapter = new ReceiptsAdapter(model2Lists);
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        adapter.setCallBack(new ReceiptsAdapter.CallBack() {
            @Override
            public void right_click(int type, String settlement_title) {

            }
        });
        mBinding.lv.setAdapter(adapter);

        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //item的总数
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //显示的最后一个item的position
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // 停止滚动且已滑动到底部时加载下一页
                int childCount = recyclerView.getChildCount();
                // Fires only when scrolling stops with the last row visible; with 25 rows, that is
                // position 24. The can_load guard in initData drops repeated calls while a page is
                // loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition == totalItemCount - 1) && childCount > 0) {
                    initData();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only rows with a positive stockorder_id open the detail; the day header rows
                // built by dealData have only their day set.
                if (position < model2Lists.size() && model2Lists.get(position).getStockorder_id() > 0) {
                    Intent intent = new Intent(mActivity, StockorderDetailActivity.class);
                    intent.putExtra("id", model2Lists.get(position).getStockorder_id());
                    intent.putExtra("needNet", true);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Returns at once while a request is in flight.
        if (!can_load) return;
        can_load = false;
        // Captured so the callback can tell whether a newer load has started since.
        final int seq = ++load_seq;
        // Requests 20 orders per page for the current keywords.
        OkHttpUtils.post()
                .url("https://jxc.example/store_api//bill_stockorder/stockorder_list")
                .addParams("keywords", keywords)
                .addParams("page", page + "")
                .addParams("limit", "20")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network error closes the list screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (seq != load_seq) return;
                        LogUtil.e("search_customer------" + response);
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (obj.getInt("status") == 101) {
                                outSign();
                            } else if (obj.getInt("status") == 1) {
                                // data is an array of arrays; each inner object becomes one row,
                                // and all rows are flattened into data in order, each tagged with
                                // bill type 1013 and a settle balance of 0.
                                JSONArray jsonArray = obj.getJSONArray("data");
                                List<ReceiptsModel2> data = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    List<ReceiptsModel2> data_sub = new ArrayList<>();
                                    JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        ReceiptsModel2 model2 = new ReceiptsModel2();
                                        JSONObject jsonObject = jsonArray1.getJSONObject(j);
                                        model2.setStockorder_id(jsonObject.getInt("stockorder_id"));
                                        model2.setCustomer_name(jsonObject.getString("customer_name"));
                                        model2.setSc_address(jsonObject.getString("customer_recevier_address"));
                                        model2.setReal_amount(jsonObject.getString("total_amount"));
                                        model2.setSc_tel(jsonObject.getString("customer_unit_mobile"));
                                        model2.setDays(jsonObject.getString("days"));
                                        model2.setCustomer_receivable_amount(jsonObject.getDouble("customer_receivable_amount"));
                                        model2.setSettle_balance_amount(0.0);
                                        model2.setCustomer_id(jsonObject.getInt("customer_id"));
                                        model2.setBill_type(1013);
                                        data_sub.add(model2);
                                        data.add(model2);
                                    }
                                }
                                // A non-empty outer array appends a page; an empty one shows the
                                // empty view on page 1, and on later pages only shows a hint
                                // toast, leaving page unchanged.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    setNormalView();
                                    String min_days = "";
                                    if (page == 1) {
                                        page_min_id = 0;
                                        model2Lists.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // The day of the last shown row is passed on, so dealData
                                        // does not repeat that header when the new page continues
                                        // the same day.
                                        min_days = model2Lists.get(model2Lists.size() - 1).getDays();
                                    }
                                    model2Lists.addAll(dealData(data, min_days));
                                    adapter.notifyDataSetChanged();
                                    page++;

                                } else {
                                    if (page == 1) {
                                        model2Lists.clear();
                                        adapter.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    } else {
                                        ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }

                            }
                            // Reset after any parsed reply, including other statuses, so loading
                            // can resume; a parse exception resets it as well.
                            can_load = true;
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            can_load = true;
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Inserts a header row before each run of equal days, except a run whose day equals min_days.
     * For example, days A, A, B with min_days A give A, A, header B, B; with an empty min_days
     * they give header A, A, A, header B, B.
     */
    private List<ReceiptsModel2> dealData(List<ReceiptsModel2> datas, String min_days) {
        List<ReceiptsModel2> finalModel2s = new ArrayList<>();
        String last_days = "";
        for (int i = 0; i < datas.size(); i++) {
            ReceiptsModel2 item = datas.get(i);
            if (!item.getDays().equals(last_days) && !item.getDays().equals(min_days)) {
                ReceiptsModel2 item_day = new ReceiptsModel2();
                item_day.setDays(item.getDays());
                finalModel2s.add(item_day);
            }
            last_days = item.getDays();
            finalModel2s.add(item);
        }
        return finalModel2s;
    }

    /**
     * 获取权限
     */
    private void http_permissions() {
        // Posts with only the version and login-token headers; the reply is parsed with fastjson
        // into ResultModel<PermissionsBean>.
        OkHttpUtils.post().url("https://jxc.example/store_api/worker/permissions").addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                        ResultModel<PermissionsBean> model = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        int status = model.getStatus();
                        if (status == 101) {
                            outSign();
                        } else if (status == 1) {
                            // Each flag only changes from false to true here; a failed parse is
                            // logged and leaves the flags as they were.
                            Permissions = model.getData();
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
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });
    }
}
