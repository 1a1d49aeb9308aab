/*
 * Shows a paged, pull-to-refresh list of inventory-count detail records for one goods item,
 * fetched from pancun_site_mingxi with the current goods_id, all flag and page. The goods item is
 * chosen either by scanning a code, which is resolved through scan_goods_info2, or through
 * GoodsSelectActivity under request code 69. Both paths store goods_id and restart loading from
 * page one. Each restart clears mList and time_lst together, because yin_time uses time_lst to
 * flag rows whose add_time already appeared earlier in the accumulated list. The radio buttons
 * switch the all flag between 0 and 1 and also restart loading.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.PancunSiteMingxiBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPancunSiteMingxiBinding;
import com.torrenor.kc.home.adapter.PancunSiteMingxiAdapter;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.PullToRefreshUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PancunSiteMingxiActivity extends BaseActivity implements View.OnClickListener {

    public static final int REQ_CODE = 1028;
    private ActivityPancunSiteMingxiBinding mBinding;
    private int curCode = REQ_CODE;

    private PancunSiteMingxiAdapter adapter;
    /**
     * Sent as the all parameter: 0 after radioButton_worker and 1 after radioButton_all. It starts
     * at 0.
     */
    private int all = 0;
    /**
     * Next page to request. It is reset to 1 on every restart and incremented only after a status
     * 1 response, so a failed pull-up asks for the same page again.
     */
    private int page = 1;
    /**
     * Stays 0 until a goods item is chosen, so the first load from onCreate sends goods_id 0.
     */
    private int goods_id;

    private List<PancunSiteMingxiBean> mList = new ArrayList<PancunSiteMingxiBean>();
    /**
     * The add_time values seen since the last restart. This list must be cleared together with
     * mList, or rows on a fresh list would be flagged against old times.
     */
    private List<String> time_lst = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPancunSiteMingxiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // The adapter is built on mList itself, so the code below changes this list in place and
        // calls notifyDataSetChanged instead of replacing it.
        adapter = new PancunSiteMingxiAdapter(mActivity, mList);
        mBinding.lv.setAdapter(adapter);

        initView();
        // The initial load runs with goods_id 0, all 0 and page 1.
        http_getData();

    }


    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.radioButtonWorker.setOnClickListener(v -> onClick(v));
        mBinding.radioButtonAll.setOnClickListener(v -> onClick(v));
        mBinding.butScanGoods.setOnClickListener(v -> onClick(v));
        mBinding.butSearchGoods.setOnClickListener(v -> onClick(v));

    }

    @Override
    public void reLoadingData() {
        // Shows the loading state, then restarts from page one with both lists cleared.
        setLoadLoadingView();
        startLoadData();
    }


    private void startLoadData() {
        // Resets paging and both lists before fetching, so the response handler's page-one branch
        // and yin_time start from empty state.
        page = 1;
        time_lst.clear();
        this.mList.clear();
        http_getData();
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up appends the page whose number was advanced by the last successful
                // response.
                http_getData();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.radioButton_worker:
                all = 0;
                startLoadData();
                break;
            case R.id.radioButton_all:
                all = 1;
                startLoadData();
                break;
            case R.id.but_scan_goods:
                openScanActivity();
                curCode = REQ_CODE;
                break;
            case R.id.but_search_goods:
                Bundle bd5 = new Bundle();
                CommonUtil.hintKbTwo(mActivity);
                // The trimmed text of evGoods is passed as the search term. The danxuan flag and
                // request code 69 bring the single chosen item back to onActivityResult.
                bd5.putString("fields", mBinding.evGoods.getText().toString().trim());
                bd5.putBoolean("danxuan", true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bd5, 69);
                break;
        }


    }

    @Override
    public void scanResult() {
        super.scanResult();
        page = 1;
        mList.clear();
        time_lst.clear();
        // Empties the visible list before the scanned code is resolved, so rows for the previous
        // goods are not shown during the lookup.
        adapter.notifyDataSetChanged();
        // decodeResult comes from BaseActivity and holds the scanned text.
        http_getScanResult(decodeResult);
    }


    private void http_getScanResult(String fields) {
        LogUtil.e(fields);
        OkHttpUtils.post().url("https://api.store.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", fields)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel<List<ScanResultBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 signs the user out and 1 means success. Any other status
                            // clears the goods and shows the server message.
                            if (result.getStatus() == 101) {
                                outSign();
                            } else if (result.getStatus() == 1) {
                                List<ScanResultBean> list = result.getData();
                                if (list != null) {
                                    // More than one match opens the same selection screen as the
                                    // search button, using the scanned code as the term. A single
                                    // match is applied directly and loading restarts.
                                    if (list.size() > 1) {
                                        Bundle bd5 = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bd5.putString("fields", fields);
                                        bd5.putBoolean("danxuan", true);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bd5, 69);
                                    } else {
                                        mBinding.evGoods.setText(list.get(0).getGoods_name());
                                        goods_id = list.get(0).getGoods_id();
                                        page = 1;
                                        startLoadData();
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, result.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 69 with RESULT_OK is handled. The first selected item supplies the goods
        // name and id, then loading restarts from page one.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            ArrayList<SelectShangpinBean> sel_goods = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            mBinding.evGoods.setText(sel_goods.get(0).getGoods_name());
            this.goods_id = sel_goods.get(0).getGoods_id();
            page = 1;
            startLoadData();
        }
    }


    private void http_getData() {
        OkHttpUtils.post().url("https://api.store.example/store_api/inventory/pancun_site_mingxi")
                .addParams("goods_id", goods_id + "")
                .addParams("all", all + "")
                .addParams("page", page + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any network failure on the list request closes the screen after the
                        // toast.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        PancunSiteMingxiActivity.this.finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("pancun_site_mingxi" + response);
                        try {
                            ResultModel<List<PancunSiteMingxiBean>> result = JSON.parseObject(response, new TypeReference<ResultModel<List<PancunSiteMingxiBean>>>() {
                            });

                            int status = result.getStatus();
                            String msg = result.getMsg();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                //成功
                                if (page == 1) {
                                    // Page one replaces the list contents instead of appending to
                                    // them.
                                    mList.clear();
                                }
                                setNormalView();
                                // 标记重复的时间后加入列表
                                if (result.getData() != null && result.getData().size() > 0) {
                                    for (int i = 0; i < result.getData().size(); i++) {
                                        // Rows are flagged in order against everything seen since
                                        // the last restart. For example, add_time values A, B, A
                                        // give flags 0, 0, 1.
                                        result.getData().get(i).setYin_time(yin_time(result.getData().get(i).getAdd_time()));
                                    }
                                    mList.addAll(result.getData());
                                }
                                adapter.notifyDataSetChanged();

                                // Advanced only on status 1, even when the page came back empty.
                                page++;
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                            //数据加载完毕
                            mBinding.lv.onRefreshComplete();
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            // The refresh indicator is stopped on parse errors as well, so the
                            // list does not stay in its refreshing state.
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    // 返回 1 表示该时间已出现过，否则记录该时间并返回 0
    public int yin_time(String times) {
        // Scans time_lst with equals. If times is present it returns 1 and leaves the list
        // unchanged; otherwise it appends times and returns 0. For example, with time_lst [A], a
        // call with A returns 1, and a call with B returns 0 and leaves [A, B].
        Integer yin_time = 0;
        for (int i = 0; i < time_lst.size(); i++) {
            if (time_lst.get(i).equals(times)) {
                yin_time = 1;
            }
        }
        if (yin_time != 1) {
            time_lst.add(times);
        }
        return yin_time;
    }
}
