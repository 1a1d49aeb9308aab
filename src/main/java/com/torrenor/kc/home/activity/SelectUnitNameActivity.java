/*
 * Fetches a list of partners from the server and shows each partner_name in a list. Tapping a row
 * opens SelectBillActivity with that partner's partner_type, partner_id and partner_name, and this
 * screen stays open. It closes on back, on a network error, or when a broadcast with action
 * "com.finish" arrives. That receiver is registered in init and unregistered in onDestroy. Each
 * successful load binds a new adapter over the returned list, so no list field is kept.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.JieSuanUnitBean;
import com.torrenor.kc.databinding.ActivitySelectUnitNameBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * 选择结算和开票信息
 */
public class SelectUnitNameActivity extends BaseActivity {

    private ActivitySelectUnitNameBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectUnitNameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        initPageView();

        // Starts the first load through the same path the retry uses. The request is asynchronous,
        // so init still runs before any response is handled.
        reLoadingData();

        init();
    }



    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view->{
            onClick(view);
        });
    }



    private void init() {

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean comes from the adapter's item at the tapped position.
                JieSuanUnitBean bean = (JieSuanUnitBean) parent.getAdapter().getItem(position);

                Bundle bd = new Bundle();
                bd.putInt("partner_type",bean.getPartner_type());
                bd.putInt("partner_id",bean.getPartner_id());
                bd.putString("partner_name",bean.getPartner_name());
                // Does not finish here, so the user comes back to this list unless the
                // "com.finish" broadcast arrives first.
                IntentUtil.intent(mActivity,SelectBillActivity.class,bd);
            }
        });

        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action received while this screen is alive closes it.
        filter.addAction("com.finish");
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init. init always runs in onCreate, so the
        // receiver is registered by the time onDestroy runs.
        unregisterReceiver(mReceiver);
    }

    /**
     * Created as a field initializer, so it already exists when init registers it.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Calls the base implementation first, then shows the loading view and repeats the request.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
        setLoadLoadingView();
        http_getJieSuanUnit();
    }



    public void http_getJieSuanUnit() {
        // These timeouts are set on the shared OkHttpUtils instance rather than on this one
        // request.
        OkHttpUtils.getInstance().setReadTimeout(30, TimeUnit.SECONDS);//设置读取超时
        OkHttpUtils.getInstance().setWriteTimeout(30, TimeUnit.SECONDS);//设置写超时
        OkHttpUtils.getInstance().setConnectTimeout(30, TimeUnit.SECONDS);//设置链接超时
        OkHttpUtils
                .post()//
                .url("https://api.inventory.example/store_api/supplier/get_supplier_customer_list")//
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Logs the failure through LogErrorUtil, then shows a toast and closes the
                        // screen.
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String result) {
                        LogUtil.e("单位名称:" + result);
                        try {
                            ResultModel<List<JieSuanUnitBean>> model = JSON.parseObject(result,new TypeReference<ResultModel<List<JieSuanUnitBean>>>(){});
                            int status = model.getStatus();
                            // 101 signs the user out. Other statuses leave the current view in
                            // place with no message; parse exceptions are reported and show the error view.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<JieSuanUnitBean> list = model.getData();
                                if (list != null) {
                                    if (list.size() > 0) {
                                        setNormalView();
                                        // A new adapter wraps the returned list directly, and the
                                        // ListView holds the only reference to it.
                                        mBinding.lv.setAdapter(new CommonAdaper<JieSuanUnitBean>(mActivity,list,R.layout.item_unit_name) {
                                            @Override
                                            public void convert(ViewHolder holder, JieSuanUnitBean bean, int position) {
                                                holder.setText(R.id.type_name, bean.getPartner_name());
                                            }
                                        });

                                    } else {
                                        setLoadEmptyView();
                                    }
                                } else {
                                    setLoadEmptyView();
                                }

                            }
                        } catch (Exception e) {
                            // Logs a resource message, shows the data format toast, then switches
                            // to the error view.
                            LogUtil.e(getResources().getString(R.string.textContent570));
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            setLoadErrorView();
                        }
                    }
                });
    }





    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
