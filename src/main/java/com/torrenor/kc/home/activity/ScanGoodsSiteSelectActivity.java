/*
 * Lets the user pick a storage site from a paged list of the sites whose number matches a code,
 * optionally within one warehouse. The caller's warehouse and code prefill the search; the search
 * button, a new warehouse and pull-down restart from page 1, and pull-up asks for the next page.
 * The shared page field holds the next page to request and grows only after a page that returned
 * rows. Tapping a row returns store_id, site_id, store_name and site_code with RESULT_OK and
 * closes, which is what ScanGoodsSiteActivity reads under request 67.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SiteStoreBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityScanGoodsSiteSelectBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScanGoodsSiteSelectActivity extends BaseActivity {
	private ActivityScanGoodsSiteSelectBinding mBinding;
    /**
     * Next page to request: reset to 1 for a fresh load and incremented after each page that
     * returned rows.
     */
    private int page=1;
    private int store_id=0;
    private String store_name="";
    CommonAdaper adaper;
    private List<SiteStoreBean> AllList=new ArrayList<>();
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanGoodsSiteSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Launch extras from ScanGoodsSiteActivity; store_id falls back to 0 when absent.
        store_id=getIntent().getIntExtra("store_id",0);
        store_name=getIntent().getStringExtra("store_name");
        String code=getIntent().getStringExtra("code");
        mBinding.tvSite.setText(code);
        mBinding.tvCangku.setText(store_name);

        // The page views and the list adapter are set up before the first load so that the
        // response has an adapter to fill.
        initPageView();
        initView();
        reLoadingData();
    }


    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlSelectCangku.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.btnSearch.setOnClickListener(view -> {
            onClick(view);
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // A search always restarts from the first page, using whatever code is typed in
                // tvSite.
                page=1;
                reLoadingData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_cangku:
                Bundle bundle1=new Bundle();
                bundle1.putBoolean("all_store",true);
                IntentUtil.intentOnActivityResult(ScanGoodsSiteSelectActivity.this, SelectEntrepotActivity.class,bundle1,66);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new warehouse reloads from page 1, so earlier rows are replaced.
        if(requestCode==66 && resultCode==RESULT_OK){
            store_name=data.getStringExtra("store_name");
            store_id=data.getIntExtra("store_id",0);
            mBinding.tvCangku.setText(store_name);
            reLoadingData();
        }
    }



    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    private void startLoadData() {
        page = 1;
        initData();
    }

    private void initView(){
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to page 1; pull-up below calls initData directly and so
                // continues from the current page value.
                startLoadData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

        });
        adaper=new CommonAdaper<SiteStoreBean>(mActivity,AllList,R.layout.item_erlie) {
            @Override
            public void convert(ViewHolder holder, SiteStoreBean item, int position) {
                holder.setText(R.id.tv_t1,"仓库:"+item.getStore_name());
                holder.setText(R.id.tv_t2,"货位:"+item.getSite_number());
            }
        };
        mBinding.lv.setAdapter(adaper);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row comes from the adapter; its four fields are returned under the keys the
                // caller reads.
                SiteStoreBean user=(SiteStoreBean) adapterView.getAdapter().getItem(position);
                Intent intent=new Intent();
                intent.putExtra("store_id",user.getStore_id());
                intent.putExtra("site_id",user.getSite_id());
                intent.putExtra("store_name",user.getStore_name());
                intent.putExtra("site_code",user.getSite_number());
                setResult(RESULT_OK,intent);
                CommonUtil.hintKbTwo(mActivity);
                finish();
            }
        });
    }

    /**
     * Posts page, store_id and the code text, with the same "v" and "login_token" headers as the
     * caller.
     */
    private void initData(){
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/scan/scan_all_site")
                .addParams("page",page+"")
                .addParams("store_id",store_id+"")
                .addParams("code",""+mBinding.tvSite.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {
                        // Ends the pull-to-refresh indicator whatever the outcome, but only when a
                        // refresh is running.
                        if(mBinding.lv.isRefreshing()){
                            mBinding.lv.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("order_list------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the picker without setting a result.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("scan_all_site------" + response);
                        try {
                            ResultModel<List<SiteStoreBean>> o = JSON.parseObject(response, new TypeReference<ResultModel<List<SiteStoreBean>>>() {
                            });
                            if (o.getStatus() == 101) {
                                outSign();
                            } else if (o.getStatus() == 1) {
                                if(o.getData()!=null && o.getData().size()>0){
                                    setNormalView();
                                    // Page 1 replaces the list and later pages append. If page 1
                                    // returns 20 rows, page becomes 2 and the next pull-up asks
                                    // for page 2; if that page is empty, page stays 2 and a "no
                                    // more data" toast is shown.
                                    if(page==1){
                                        AllList.clear();
                                    }
                                    AllList.addAll(o.getData());
                                    adaper.notifyDataSetChanged();
                                    page++;
                                }else{
                                    if(page==1){
                                        AllList.clear();
                                        adaper.notifyDataSetChanged();
                                        setLoadEmptyView();
                                    }else{
                                        adaper.notifyDataSetChanged();
                                        ToastUtils.showCenterToast(mActivity,mActivity.getResources().getString(R.string.load_no_data_hint));
                                    }
                                }
                            } else {
                                // A failing status on the first page shows the error view; on a
                                // later page the rows already loaded stay and the server message
                                // is toasted.
                                if(page==1){
                                    setLoadErrorView();
                                }else{
                                    ToastUtils.showCenterToast(mActivity, o.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("scan_all_site------" + e.getMessage());
                            // A parse failure changes the view only on the first page; later pages
                            // keep what is already listed.
                            if(page==1){
                                setLoadErrorView();
                            }
                        }
                    }
                });
    }



}
