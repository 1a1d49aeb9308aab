/*
 * Shows a paged list of offer orders fetched by POST with the search keyword, the page number and
 * a fixed limit of 20, and opens a detail screen when an item is tapped. A search from the button
 * or the Enter key clears the list and the paging state and reloads page 1, while scrolling to the
 * bottom and stopping loads the next page. The can_load flag lets only one request run at a time,
 * and load_seq lets a reply be ignored once a newer request has started. The static instance field
 * holds the live activity and is cleared on destroy.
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
import com.torrenor.kc.adapter.OfferListAdapter;
import com.torrenor.kc.bean.OfferListModel;
import com.torrenor.kc.bean.ReceiptsModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityOfferListBinding;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OfferListActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so
     * destroying an older instance after a newer one was created leaves the newer reference in
     * place.
     */
    public static OfferListActivity instance;
    String keywords = "";
    private int page = 1;
    private List<ReceiptsModel> mDatas = new ArrayList<>();
    private ActivityOfferListBinding mBinding;
    private OfferListAdapter adapter;
    List<OfferListModel> model2Lists = new ArrayList<>();
    /**
     * Id of the last item on page 1; later pages keep only items whose id is below it, e.g. page 1
     * ends at id 120, then a page 2 item with id 125 is dropped and one with id 118 is kept.
     */
    private int page_min_id = 0;
    /**
     * initData clears this before posting and the response sets it back, so scroll events cannot
     * stack requests; reLoadingData forces it true so a new search can start while an older
     * request is still pending.
     */
    private boolean can_load = true;
    /**
     * Each request captures the incremented value, and onResponse drops any reply whose captured
     * number no longer matches, so an older search finishing late cannot mix its rows into the new
     * list.
     */
    private int load_seq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOfferListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        instance = OfferListActivity.this;
        initView();
        initData();
        mBinding.titleName.setText("报价单列表");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void reLoadingData() {
        // Forcing the gate open is paired with the load_seq check: the older request's reply is
        // discarded, and the newer request's reply resets can_load.
        can_load = true;
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        // The list is cleared and the adapter notified before fetching, so the RecyclerView never
        // shows rows from the previous keyword while page 1 loads.
        page_min_id = 0;
        page = 1;
        model2Lists.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CommonUtil.hintKbTwo(OfferListActivity.this);
                finish();
                break;
            case R.id.ll_search:
                keywords = mBinding.etSearch.getText().toString();
                reLoadingData();
                break;
        }
    }

    private void initView() {
        if(!TextUtils.isEmpty(keywords)){
            mBinding.etSearch.setText(keywords);
            mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        }
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so the down and up events of one
                // press do not start two reloads; returning true consumes the key.
                if(keyCode== KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP) {
                    keywords = mBinding.etSearch.getText().toString();
                    reLoadingData();
                    return true;
                }
                return false;
            }
        });
        adapter = new OfferListAdapter(model2Lists);
        mBinding.lv.setLayoutManager(
                new LinearLayoutManager(OfferListActivity.this, LinearLayoutManager.VERTICAL, false));
        mBinding.lv.setHasFixedSize(true);
        mBinding.lv.setAdapter(adapter);

        mBinding.lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //是否到达底部
                int lastdatapostion = recyclerView.getAdapter().getItemCount() - 1;
                int lastposition = layoutManager.findLastVisibleItemPosition();
                int visibleitem = recyclerView.getChildCount();
                // With an empty list lastdatapostion is -1, and findLastVisibleItemPosition also
                // returns -1 when nothing is shown, so visibleitem > 0 keeps an empty list from
                // firing repeated loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastposition == lastdatapostion && visibleitem > 0) {
                    initData();
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions past the data list are ignored, and only items with a positive id open
                // the detail screen, which is told to fetch from the network via needNet.
                if (position < model2Lists.size()) {
                    if (model2Lists.get(position).getOfferorder_id()>0) {
                        Intent intent = new Intent(mActivity, OfferDetailActivity.class);
                        intent.putExtra("offerorder_id", model2Lists.get(position).getOfferorder_id());
                        intent.putExtra("needNet", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void initData() {
        if (!can_load) return;
        can_load = false;
        final int seq = ++load_seq;
        OkHttpUtils.post().url("https://api.example/store_api//Offerorder/offerorder_list")
                .addParams("keywords", keywords)
                .addParams("page", page + "")
                .addParams("limit", "20")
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
                        // can_load stays false here; the newer request that bumped load_seq resets
                        // it when its own reply arrives.
                        if (seq != load_seq) return;
                        LogUtil.e("offerorder_list------" + response);
                        try {
                            ResultModel<List<OfferListModel>> responseModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<OfferListModel>>>() {
                                    });

                            // Status 101 signs the user out; status 1 with a non-empty list
                            // appends rows; any other status or an empty list is treated as no
                            // more data.
                            if (responseModel.getStatus() == 101) {//登录失效
                                outSign();
                            } else if (responseModel.getStatus() == 1
                                    && responseModel.getData() != null
                                    && responseModel.getData().size() > 0) {
                                setNormalView();
                                if (page == 1) {//第一页
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                List<OfferListModel> temp_list = responseModel.getData();
                                List<OfferListModel> add_lst = new ArrayList<>();
                                if (page == 1) {//第一页
                                    // The last item's id becomes the cutoff that later pages are
                                    // filtered against; this assumes the server returns items in
                                    // descending id order.
                                    page_min_id = temp_list.get(temp_list.size() - 1).getOfferorder_id();//获取最后一条数据的id
                                    for(int i=0;i<temp_list.size();i++){
                                        add_lst.add(temp_list.get(i));
                                    }
                                } else {
                                    for(int i=0;i<temp_list.size();i++){
                                        if(temp_list.get(i).getOfferorder_id()<page_min_id){
                                            add_lst.add(temp_list.get(i));
                                        }
                                    }
                                }
                                model2Lists.addAll(add_lst);
                                adapter.notifyDataSetChanged();
                                // The page number advances only after a non-empty successful
                                // reply, so an empty or failed page is requested again on the next
                                // scroll.
                                page++;
                            } else {
                                // An empty first page shows the empty view, while an empty later
                                // page only shows a toast and keeps the rows already loaded.
                                if (page == 1) {
                                    page_min_id = 0;
                                    model2Lists.clear();
                                    adapter.notifyDataSetChanged();
                                    setLoadEmptyView();
                                } else {
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.load_no_data_hint));
                                }
                            }
                            can_load = true;
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                            // The gate is reopened on a parse failure too, otherwise no further
                            // loads could start.
                            can_load = true;
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

    /**
     * Builds a list that inserts a header model carrying only days before each run of items whose
     * days differs from the previous item and from day, e.g. days A, A, B with day A gives A, A,
     * header B, B.
     */
    private List<OfferListModel> dealData(List<OfferListModel> temp_list, String day) {

        List<OfferListModel> list = new ArrayList<>();
        String temp_time = "";
        OfferListModel model1;
        for (int i = 0; i < temp_list.size(); i++) {
            model1 = temp_list.get(i);
            if (!model1.getDays().equals(temp_time) && !model1.getDays().equals(day)) {
                OfferListModel model2 = new OfferListModel();
                model2.setDays(model1.getDays());
                list.add(model2);
            }

            temp_time = model1.getDays();
            list.add(model1);

        }
        return list;
    }

}
