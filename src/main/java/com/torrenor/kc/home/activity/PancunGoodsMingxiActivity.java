/*
 * Shows paged rows for one selected goods_id, filtered by the all flag, which the two radio
 * buttons set to the current employee or to all employees. The goods item is chosen either on a
 * selection screen opened with the typed text, or by scanning a barcode: one match is used
 * directly, while several matches open the selection screen filtered by the code. Pulling down
 * reloads page 1 and pulling up fetches the next page. Before rows are added, each one gets a flag
 * from yin_time saying whether its add_time was already seen, using time_lst, which every restart
 * of the list clears.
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
import com.torrenor.kc.bean.InventoryLuruMingxiBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPancunGoodsMingxiBinding;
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

public class PancunGoodsMingxiActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPancunGoodsMingxiBinding mBinding;

    /**
     * Stored in curCode when a scan starts; the goods selection screen uses request code 69
     * instead.
     */
    public static final int REQ_CODE = 1028;
    private int curCode = REQ_CODE;
    /**
     * Sent as the all parameter: 1 for the all-employees button, 0 for the current-employee
     * button.
     */
    private int all = 0;
    /**
     * Starts at 0, so the request made in onCreate goes out with goods_id 0 before any goods item
     * has been chosen.
     */
    private int goods_id;//选择的商品id
    private InventoryLuruMingxiAdapter adapter;
    private int page = 1;
    private List<InventoryLuruMingxiBean> mList = new ArrayList<>();
    /**
     * add_time values already seen since the last reset; yin_time reads and extends it, so it must
     * be cleared together with mList.
     */
    private List<String> time_lst=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPancunGoodsMingxiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        adapter = new InventoryLuruMingxiAdapter(mActivity, mList);
        mBinding.lv.setAdapter(adapter);
        initView();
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
        setLoadLoadingView();
        startLoadData();
    }

    /**
     * Clears page, seen times and rows together; the adapter is notified when a successful reply
     * arrives.
     */
    private void startLoadData() {
        page = 1;
        time_lst.clear();
        mList.clear();
        http_getData();
    }

    private void initView() {
        PullToRefreshUtil.initIndicator(mBinding.lv);
        mBinding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//第一页
                page = 1;
                startLoadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//其他页
                // Uses the current page value, which the last successful reply has already
                // advanced past the loaded page.
                http_getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.radioButton_all://所有员工
                all = 1;
                startLoadData();
                break;
            case R.id.radioButton_worker://当前员工
                all = 0;
                startLoadData();
                break;
            case R.id.but_scan_goods://扫描
                openScanActivity();
                curCode = REQ_CODE;
                break;
            case R.id.but_search_goods://选择商品
                Bundle bundle = new Bundle();
                CommonUtil.hintKbTwo(mActivity);
                // The trimmed search text filters the selection screen and danxuan asks for a
                // single pick; the choice comes back through onActivityResult with code 69.
                bundle.putString("fields", mBinding.evGoods.getText().toString().trim());
                bundle.putBoolean("danxuan",true);
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 69);

                break;
        }
    }

    @Override
    public void scanResult() {
        super.scanResult();

        // The list and seen times are cleared and the adapter refreshed before the lookup, so old
        // rows vanish even if the scanned code matches nothing.
        page = 1;//扫描条码后  数据清空  set adapter
        mList.clear();
        time_lst.clear();
        adapter.notifyDataSetChanged();
        http_getScanResult(decodeResult);
    }

    private void http_getScanResult(String barCode){
        LogUtil.e(barCode);

        OkHttpUtils
                .post()
                .url("https://api.example/store_api/goods/scan_goods_info2")
                .addParams("goods_code", barCode)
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
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanResultBean>>>(){});
                            if (resultModel.getStatus() == 101) {//登录失效
                                outSign();
                            } else if (resultModel.getStatus() == 1) {

                                List<ScanResultBean> lists = resultModel.getData();
                                if (lists!=null ) {
                                    // Several matches open the selection screen filtered by the
                                    // barcode; otherwise the first entry is used, and an empty
                                    // list throws at get(0) and ends in the catch, which shows the
                                    // not-found toast.
                                    if(lists.size()>1) {
                                        Bundle bundle = new Bundle();
                                        CommonUtil.hintKbTwo(mActivity);
                                        bundle.putString("fields", barCode);
                                        bundle.putBoolean("danxuan",true);
                                        IntentUtil.intentOnActivityResult(mActivity,
                                                GoodsSelectActivity.class,
                                                bundle, 69);
                                    }else{
                                        mBinding.evGoods.setText(lists.get(0).getGoods_name());
                                        goods_id = lists.get(0).getGoods_id();
                                        page = 1;
                                        startLoadData();
                                    }
                                } else {
                                    noGoodsResult();
                                    ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.scan_no_goods_info));
                                }
                            }else{
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        } catch (Exception e) {
                            noGoodsResult();
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.not_find_goods));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {//选择商品回调
                case 69:
                    @SuppressWarnings("unchecked")
                    ArrayList<SelectShangpinBean> bean_lst = (ArrayList<SelectShangpinBean>) intent.getSerializableExtra("shangpin_bean");

                    mBinding.evGoods.setText(bean_lst.get(0).getGoods_name());
                    goods_id = bean_lst.get(0).getGoods_id();
                    page = 1;
                    startLoadData();
                    break;
            }
        }
    }

    private void http_getData() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/inventory/inventory_luru_mingxi")
                .addParams("goods_id", goods_id + "")
                .addParams("all", all + "")
                .addParams("page", page + "")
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
                        LogUtil.e("商品luru" + response);
                        try {
                            ResultModel<List<InventoryLuruMingxiBean>> responseModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<InventoryLuruMingxiBean>>>() {
                                    });
                            int status = responseModel.getStatus();
                            String mess = responseModel.getMsg();

                            if (status == 101) {//登录失效
                                outSign();
                            } else if (status == 1) {
                                // Clearing again on page 1 removes rows added while this request
                                // was in flight, so a page-1 reply always replaces the list.
                                if (page == 1) {
                                    mList.clear();
                                }
                                setNormalView();
                                if(responseModel.getData()!=null&&responseModel.getData().size()>0) {
                                    for(int i=0;i<responseModel.getData().size();i++){
                                        // Rows are flagged in server order, so within the loaded
                                        // data the first row with a given add_time gets 0 and
                                        // later ones get 1.
                                        responseModel.getData().get(i).setYin_time(yin_time(responseModel.getData().get(i).getAdd_time()));
                                    }
                                    mList.addAll(responseModel.getData());
                                }
                                adapter.notifyDataSetChanged();
                                // The page advances after any status-1 reply, even an empty one,
                                // so the next pull-up asks for the following page number.
                                page++;
                            } else {//请求失败
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity, mess);
                            }
                            // Called on both the parsed and the parse-failure paths so the pull
                            // indicator stops in either case.
                            mBinding.lv.onRefreshComplete();
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                            setLoadErrorView();
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * Returns 1 if add_time is already in time_lst, else records it and returns 0; e.g. A, A, B
     * gives 0, 1, 0, and because time_lst spans pages, a time first seen on page 1 flags matching
     * rows on page 2.
     */
    public int yin_time(String add_time){
        Integer result=0;
        for(int i=0;i<time_lst.size();i++){
            if(time_lst.get(i).equals(add_time)){
                result=1;
            }
        }
        if(result!=1){
            time_lst.add(add_time);
        }
        return result;
    }
}
