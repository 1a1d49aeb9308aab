/*
 * Shows one warehouse picking bill. It reads a bill id from the launching intent, posts it to the
 * bill info endpoint, and on success fills the header text views and a goods list. Once the bill
 * arrives, pickMap is seeded with a zero count for each goods id. Tapping a row opens the count
 * popup, whose confirm callback writes the parsed count back into pickMap. Rows exist only after
 * the response has stored billInfo, and the callback depends on that, since it indexes billInfo's
 * goods list.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.BillModel;
import com.torrenor.kc.common.popopwindow.WmsPickingCountWindow;
import com.torrenor.kc.databinding.ActivityWmsPickingInfoBinding;
import com.torrenor.kc.home.adapter.WmsPickingGoodsListAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class WmsPickingInfoActivity extends BaseActivity {

    private ActivityWmsPickingInfoBinding mBinding;
    private int bill_id;
    BillModel billInfo;
    WmsPickingCountWindow wmsPickingCountWindow;

    WmsPickingGoodsListAdapter adapter;

    /**
     * Keyed by goods id, holding the count entered for that goods; goods listed twice with the
     * same id share one entry.
     */
    Map<Integer, Double> pickMap = new TreeMap<>();  //领取

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsPickingInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();

        // A missing extra defaults to 0, which counts as no bill; the early return skips creating
        // the popup and sending the request.
        bill_id = getIntent().getIntExtra("bill_id", 0);
        if (bill_id == 0) {
            ToastUtils.showCenterToast(mActivity, mActivity.getResources().getString(R.string.bill_null_hint));
            finish();
            return;
        }

        wmsPickingCountWindow = new WmsPickingCountWindow(mActivity);
        wmsPickingCountWindow.setOnConfirmPickCount(new WmsPickingCountWindow.OnConfirmPickCount() {
            @Override
            public void confirm(int position, String pickCount) {
                double count = 0;
                // Null or blank input gives 0, and "2.5" gives 2.5.
                if (pickCount != null && !pickCount.trim().equals("")) {
                    try {
                        count = Double.parseDouble(pickCount);
                    } catch (Exception e) {
                        // an unparsable count is treated as zero
                        count = 0;
                    }
                }
                int goods_id = billInfo.getGoods_list().get(position).getGoods_id();
                // Only ids seeded in initPageData are updated, so this callback never adds a new
                // key.
                if (pickMap.containsKey(goods_id)) {
                    pickMap.put(goods_id, count);
                }
            }
        });

        // The loading view stays up until a response arrives, which calls setNormalView.
        setLoadLoadingView();
        httpBillDetail();
    }

    public void bindClickEvent() {

        mBinding.ivBack.setOnClickListener(view -> {
            WmsPickingInfoActivity.this.onClick(view);
        });

    }

    public void onClick(View v) {

        // Hides the keyboard before any click is handled, whichever view was tapped.
        CommonUtil.hintKbTwo(this);

        // 返回
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void initPageData() {
        mBinding.tvBillTime.setText(billInfo.getBill_time());
        mBinding.tvBillCode.setText(billInfo.getBill_code());
        mBinding.tvCustomerName.setText(billInfo.getCustomer_name());

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 打开修改数量弹窗
                wmsPickingCountWindow.openWindow(i, 0);
            }
        });
        // Every goods id starts at 0, so an id missing from pickMap can only come from a goods
        // entry that was not in the loaded list.
        for (int j = 0; j < billInfo.getGoods_list().size(); j++) {
            pickMap.put(billInfo.getGoods_list().get(j).getGoods_id(), 0d);
        }
        adapter = new WmsPickingGoodsListAdapter(mActivity, billInfo.getGoods_list());
        mBinding.lv.setAdapter(adapter);
    }

    public void httpBillDetail() {
        OkHttpUtils.post()
                .url("https://api.example/store_api/wms_picking/bill_info")
                .addParams("bill_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the screen instead of leaving the loading view
                        // in place.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The loading view is cleared before parsing, so even a failure status
                        // leaves an empty normal view.
                        setNormalView();
                        LogUtil.e(response);
                        ResultModel<BillModel> model = JSON.parseObject(response, new TypeReference<ResultModel<BillModel>>() {
                        });
                        // 101 signs the user out, 1 carries the bill data, and any other status
                        // only shows the server's message without closing the page.
                        if (model.getStatus() == 101) {
                            outSign();
                        } else if (model.getStatus() == 1) {
                            billInfo = model.getData();
                            initPageData();
                        } else {
                            ToastUtils.showCenterToast(mActivity, model.getMsg());
                        }
                    }
                });
    }

}
