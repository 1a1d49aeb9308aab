/*
 * Fetches a list of stores from the server and lets the user tap one, which returns store_name and
 * store_id to the caller with RESULT_OK. AllList is the single list the adapter holds by
 * reference. It is cleared and refilled in place, so notifyDataSetChanged is enough to show the
 * new rows. onCreate starts the asynchronous request and then creates the adapter, so the response
 * callback usually only has to notify it. The callback still creates the adapter itself if none
 * exists yet.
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
import com.torrenor.kc.databinding.ActivitySelectEntrepotBinding;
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
 * 选择库存仓库
 */

public class SelectPancunSiteStoreActivity extends BaseActivity {
    private ActivitySelectEntrepotBinding mBinding;

    /**
     * Shared with the adapter by reference, so it is always changed in place and never reassigned.
     */
    private List<SearchCangkuResultBean> AllList = new ArrayList<SearchCangkuResultBean>();

    /**
     * Only read in this class and never changed, so the clear-before-add branches always run and
     * each load replaces the list.
     */
    private int page = 1;
    private SelectEntrepotAdapter adapter;


    private String cangku_name;
    private String url;

    private boolean isFromPurchaseActivity;//判断是否从采购入库进来的
    /**
     * Read from the extras, and false when the key is absent.
     */
    private boolean all_store;//是否全部/本人有权限的仓库

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectEntrepotBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        initPageView();
        initView();
        if (page == 1) {
            AllList.clear();
        }


        if (isFromPurchaseActivity) {
            initData();
        } else {
            initData();
        }
        // The request above is asynchronous, so this adapter normally exists before the response
        // arrives.
        if (adapter == null) {
            adapter = new SelectEntrepotAdapter(AllList, this);
            mBinding.lv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view->{
            onClick(view);
        });
    }


    private void initView() {
        /*-----------------------获取传递的值-----------------*/
        Bundle extras = getIntent().getExtras();
        // getBoolean returns false for a missing key, so both flags default to false.
        if (extras != null) {
            isFromPurchaseActivity = extras.getBoolean("isFromPurchaseActivity ");
            all_store = extras.getBoolean("all_store");
        }
        cangku_name = getIntent().getStringExtra("cangku_name");
        /*------------------------end--------------------*/
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taken from the adapter, so the bean matches the row that was actually shown.
                SearchCangkuResultBean bean = (SearchCangkuResultBean) parent.getAdapter().getItem(position);
                String store_name = bean.getStore_name();
                int store_id = bean.getStore_id();
                Intent intent = new Intent();
                intent.putExtra("store_name", store_name);
                intent.putExtra("store_id", store_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }


    /**
     * Retry path: shows the loading view and sends the request again.
     */
    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        initData();
    }

    /**
     * The request carries only the v and login_token headers and no form parameters. A network
     * error shows a toast and closes the screen.
     */
    private void initData() {
        url = "https://api.inventory.example/store_api/inventory/get_pancun_site_store_list";
        if(cangku_name==null){
            cangku_name="";
        }
        OkHttpUtils
                .post()//
                .url(url)//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String result) {
                        LogUtil.e("search_cangku------" + result);
                        try {
                            ResultModel<List<SearchCangkuResultBean>> model = JSON.parseObject(result,new TypeReference<ResultModel<List<SearchCangkuResultBean>>>(){});
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            // Status 101 calls outSign(). Status 1 with a non-empty list fills
                            // AllList, and a null or empty list shows the empty view.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<SearchCangkuResultBean> arrayList = model.getData();
                                if (arrayList != null) {
                                    if (arrayList.size() > 0) {
                                        setNormalView();

                                        // Clearing before addAll makes each successful response
                                        // replace the rows instead of appending to them.
                                        if (page == 1) {
                                            AllList.clear();
                                        }
                                        AllList.addAll(arrayList);
                                        // Covers the case where the response arrives before
                                        // onCreate has created the adapter.
                                        if (adapter == null) {
                                            adapter = new SelectEntrepotAdapter(AllList, SelectPancunSiteStoreActivity.this);
                                            mBinding.lv.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        setLoadEmptyView();
                                    }
                                } else {
                                    setLoadEmptyView();
                                }

                            } else {
                                // Any other status shows the error view together with the server's
                                // msg.
                                setLoadErrorView();
                                ToastUtils.showCenterToast(SelectPancunSiteStoreActivity.this, msg);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or handling the response shows the
                            // error view.
                            setLoadErrorView();
                        }
                    }
                });
    }



    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Hides the soft keyboard before the screen closes.
                CommonUtil.hintKbTwo(this);
                finish();
                break;
        }
    }


}
