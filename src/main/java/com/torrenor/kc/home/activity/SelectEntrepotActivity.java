/*
 * Shows a list of warehouses (stores) fetched from the server and returns the tapped one to the
 * caller through setResult with store_name and store_id. Intent extras read in initView pick the
 * endpoint in initData: the purchase flag wins, then all_store, and otherwise an inventory store
 * list is used. In purchase mode the fetched stores are also copied as StoreSelectModel objects
 * into MyApplication.StoreList. AllList is shared with the adapter, and each successful non-empty
 * response refills it in place and notifies the adapter.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SearchCangkuResultBean;
import com.torrenor.kc.common.model.StoreSelectModel;
import com.torrenor.kc.databinding.ActivitySelectEntrepotBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.SelectEntrepotAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择仓库
 */
public class SelectEntrepotActivity extends BaseActivity {


    private ActivitySelectEntrepotBinding mBinding;

    /**
     * Read from the extras in initView; it selects the endpoint and decides whether
     * MyApplication.StoreList is replaced.
     */
    private boolean isFromPurchaseActivity;//true代表从采购入库里面调用的
    /**
     * Not changed anywhere in this class, so it stays 1 and every non-empty response replaces
     * AllList instead of appending.
     */
    private int page = 1;
    private SelectEntrepotAdapter adapter;
    /**
     * The same instance is given to SelectEntrepotAdapter, so it is only mutated with clear and
     * addAll.
     */
    private List<SearchCangkuResultBean> AllList = new ArrayList<SearchCangkuResultBean>();


    /**
     *创建
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding =
                ActivitySelectEntrepotBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initPageView();
        initView();
        if (page == 1) {
            AllList.clear();
        }
        if (isFromPurchaseActivity) {    //true代表从采购入库里面调用的
            initData();
        } else {
            initData();
        }

        // initData only starts an asynchronous request, so at this point the adapter is normally
        // still null and gets attached over the still-empty AllList; the response then just
        // notifies it.
        if (adapter == null) {
            adapter = new SelectEntrepotAdapter(AllList, this);
            mBinding.lv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 监听
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));

    }

    private String url;
    private String cangku_name;
    private boolean all_store;
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras bundle, both flags stay false and initData falls through to the inventory
        // store endpoint.
        if (bundle != null) {
            isFromPurchaseActivity = bundle.getBoolean("isFromPurchaseActivity ");
            all_store = bundle.getBoolean("all_store");
        }
        cangku_name = getIntent().getStringExtra("cangku_name");
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen store goes back through setResult(RESULT_OK), so callers receive it
                // in their result handler with the "store_name" and "store_id" keys.
                SearchCangkuResultBean storeModel = (SearchCangkuResultBean) parent.getAdapter().getItem(position);
                String store_name = storeModel.getStore_name();
                int store_id = storeModel.getStore_id();
                Intent intent = new Intent();
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_id", store_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void reLoadingData() {
        // The loading view is shown before the refetch; the response swaps it for the normal,
        // empty or error view.
        setLoadLoadingView();
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // Purchase mode is checked first, so all_store only matters when that flag is false.
        if (isFromPurchaseActivity) {
            url = "https://api.example/store_api/Store/get_worker_store_list";
        } else {
            if (all_store) {
                url = "https://api.example/store_api/Store/get_all_store";
            } else {
                url = "https://api.example/store_api/inventory/get_inventory_store_list";
            }
        }
        if (cangku_name == null) {
            cangku_name = "";
        }
        OkHttpUtils.post()
                .url(url)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen instead of showing an error view.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("search_cangku------" + response);
                        try {
                            ResultModel<List<SearchCangkuResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<SearchCangkuResultBean>>>() {});
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            // Status 101 calls outSign, status 1 carries the store list, and any
                            // other status shows the error view with the server message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SearchCangkuResultBean> list = resultModel.getData();
                                if (list != null && list.size() > 0) {
                                    setNormalView();
                                    if (page == 1) {
                                        AllList.clear();
                                    }
                                    // Each result is copied into a new StoreSelectModel, and the
                                    // application-wide StoreList is replaced as a whole, not
                                    // merged.
                                    if (isFromPurchaseActivity) {
                                        List<StoreSelectModel> storeModels = new ArrayList<StoreSelectModel>();
                                        for (int i = 0; i < list.size(); i++) {
                                            SearchCangkuResultBean searchCangkuResultBean = list.get(i);
                                            StoreSelectModel storeModel = new StoreSelectModel();
                                            storeModel.setStore_id(searchCangkuResultBean.getStore_id());
                                            storeModel.setStore_name(searchCangkuResultBean.getStore_name());
                                            storeModels.add(storeModel);
                                        }
                                        MyApplication.StoreList = storeModels;
                                    }
                                    AllList.addAll(list);
                                    if (adapter == null) {
                                        adapter = new SelectEntrepotAdapter(AllList,
                                                SelectEntrepotActivity.this);
                                        mBinding.lv.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    setLoadEmptyView();
                                }
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(SelectEntrepotActivity.this, msg);
                            }
                        } catch (Exception e) {
                            // A parse failure shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }


    /**
     * 点击事件
     * @param v
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                // The soft keyboard is hidden before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;

            }
        }
    }
}
