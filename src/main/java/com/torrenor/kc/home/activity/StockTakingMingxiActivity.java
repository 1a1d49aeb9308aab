/*
 * Shows a paged list of stock-taking detail records for one goods item, fetched from the inventory
 * detail endpoint with the current goods_id, scope flag all and page number. The goods item is
 * chosen either on the goods selection screen (request code 69) or by a scan. A scan code is
 * resolved through the scan endpoint, which reopens the selection screen itself when several goods
 * match. Every change of goods or scope goes through startLoadData, which resets page, mList and
 * time_lst before fetching, while pull-up appends the next page. Each record is marked by yin_time
 * so that only the first record with a given add_time gets 0.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.InventoryLuruMingxiBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.home.adapter.InventoryLuruMingxiAdapter;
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

/**
 * 盘点明细
 */

public class StockTakingMingxiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_name)
    TextView mBackName;
    @BindView(R.id.iv_back)
    LinearLayout mIvBack;
    @BindView(R.id.lv)
    PullToRefreshListView mLv;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.radioButton_worker)
    RadioButton mRadioButtonWorker;
    @BindView(R.id.radioButton_all)
    RadioButton mRadioButtonAll;
    @BindView(R.id.radioGroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.ev_goods)
    EditText mEvGoods;
    @BindView(R.id.but_search_goods)
    RelativeLayout mButSearchGoods;
    @BindView(R.id.but_scan_goods)
    RelativeLayout mButScanGoods;
    @BindView(R.id.rl_goods)
    RelativeLayout mRlGoods;
    @BindView(R.id.top)
    LinearLayout mTop;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    private InventoryLuruMingxiAdapter adapter;
    public static final int REQ_CODE = 1028;//扫描的，请求码
    private int curCode = REQ_CODE;

    /**
     * Scope flag sent as the all parameter: 0 after the worker radio button, 1 after the all
     * button, and 0 before either is pressed.
     */
    private int all = 0;
    /**
     * Next page to request; reset to 1 by startLoadData and advanced only after a status-1
     * response, so a page that failed is requested again on the next pull-up.
     */
    private int page = 1;
    private List<InventoryLuruMingxiBean> mList = new ArrayList<>();
    /**
     * Selected goods; it stays 0 until a goods is picked or scanned, so the first load sends "0".
     */
    private int goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_taking_mingxi);
        ButterKnife.bind(this);
        // The adapter is built on mList itself, so every change to mList must be followed by
        // notifyDataSetChanged to keep the rows in step.
        adapter = new InventoryLuruMingxiAdapter(mActivity, mList);
        mLv.setAdapter(adapter);
        initView();
        // The first load runs with goods_id 0 and all 0, since nothing has been selected yet.
        http_getData();
    }

    @Override
    public void reLoadingData() {
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Clears time_lst together with mList so the first-of-time flags restart with the new list,
     * and notifies before fetching so old rows disappear at once.
     */
    private void startLoadData() {
        page = 1;
        time_lst.clear();
        mList.clear();
        adapter.notifyDataSetChanged();
        http_getData();
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mLv);
        // Pull-down restarts from page 1; pull-up requests whatever page currently holds, which
        // the last success already advanced.
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                http_getData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.radioButton_worker, R.id.radioButton_all, R.id.but_search_goods, R.id.but_scan_goods})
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
            case R.id.but_search_goods:
                    // Sends the trimmed search text as fields and danxuan true; the chosen goods
                    // comes back through onActivityResult with request code 69.
                    Bundle bundle2 = new Bundle();
                    CommonUtil.hintKbTwo(mActivity);
                    bundle2.putString("fields", mEvGoods.getText().toString().trim());
                    bundle2.putBoolean("danxuan", true);
                    IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle2, 69);
                break;
            case R.id.but_scan_goods:
                // The scanned code comes back through scanResult as decodeResult.
                openScanActivity();
                curCode = REQ_CODE;
                break;
        }
    }

    @Override
    public void scanResult() {
        super.scanResult();
        page = 1;
        mList.clear();
        time_lst.clear();
        adapter.notifyDataSetChanged();
        http_getScanResult(decodeResult);
    }

    /**
     * Three outcomes: several matches reopen the selection screen with the code as search text,
     * one match sets goods_id and reloads, and a null list, an error status or a failure calls
     * noGoodsResult and shows a toast.
     */
    private void http_getScanResult(final String goods_code) {
        LogUtil.e(goods_code);
        OkHttpUtils.post()
                .url("https://api.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", goods_code)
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
                            ResultModel<List<ScanResultBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>() {
                            });
                            // Status 101 hands off to outSign and 1 is success; any other status
                            // shows the server's message.
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                List<ScanResultBean> list = model.getData();
                                if (list != null) {
                                    if (list.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", goods_code);
                                        bundle.putBoolean("danxuan", true);
                                        IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);
                                    } else {
                                        mEvGoods.setText(list.get(0).getGoods_name());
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
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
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
        // Only request 69 with RESULT_OK is handled; the first selected bean is used, matching the
        // single-choice flag sent with the request.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            ArrayList<SelectShangpinBean> shangpinBeanList = (ArrayList<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            mEvGoods.setText(shangpinBeanList.get(0).getGoods_name());
            goods_id = shangpinBeanList.get(0).getGoods_id();
            page = 1;
            startLoadData();
        }

    }

    /**
     * All form parameters are sent as strings built from the current goods_id, all and page
     * fields.
     */
    private void http_getData() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/inventory/inventory_luru_mingxi")
                .addParams("goods_id", "" + goods_id)
                .addParams("all", "" + all)
                .addParams("page", "" + page)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        mLv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("商品luru" + response);
                        try {
                            ResultModel<List<InventoryLuruMingxiBean>> model = JSON.parseObject(response, new TypeReference<ResultModel<List<InventoryLuruMingxiBean>>>() {
                            });
                            int status = model.getStatus();
                            String message = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // On page 1 the list is cleared again here, so rows added while
                                // the request was in flight do not stay in front of the fresh
                                // first page.
                                if (page == 1) {
                                    mList.clear();
                                }
                                setNormalView();
                                if (model.getData() != null && model.getData().size() > 0) {
                                    // Flags are computed in list order and time_lst spans pages,
                                    // so add_time values A, A, B give 0, 1, 0, and a later page
                                    // repeating A gets 1.
                                    for (int i = 0; i < model.getData().size(); i++) {
                                        model.getData().get(i).setYin_time(yin_time(model.getData().get(i).getAdd_time()));
                                    }
                                    mList.addAll(model.getData());
                                    adapter.notifyDataSetChanged();
                                }
                                // The page advances even when the data is empty.
                                page++;
                            } else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, message);
                            }
                            // 完成刷新
                            mLv.onRefreshComplete();
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            mLv.onRefreshComplete();
                        }


                    }
                });
    }

    /**
     * add_time values already seen since the last reset; cleared by startLoadData and scanResult.
     */
    private List<String> time_lst = new ArrayList<>();

    /**
     * Scans time_lst for an equal string; returns 1 if one is found, otherwise records the time
     * and returns 0, so a repeated call with the same time gives 0 then 1.
     */
    public int yin_time(String time) {
        Integer re = 0;
        for (int i = 0; i < time_lst.size(); i++) {
            if (time_lst.get(i).equals(time)) {
                re = 1;
            }
        }
        if (re != 1) {
            time_lst.add(time);
        }
        return re;
    }

}
