/*
 * Loads the available payment methods from the server and shows each pay_name in a list. Tapping a
 * row returns its pay_id and pay_name to the caller with RESULT_OK and closes the screen. mList is
 * shared by the adapter and the response callback, which clears and refills it in place before
 * notifying. init builds the adapter and the click listener before calling http_getData, because
 * the callback relies on the adapter existing.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.databinding.ActivitySelectPayBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
* 选择付款方式
* */

public class SelectPayActivity extends BaseActivity {

    private ActivitySelectPayBinding mBinding;

    /**
     * Built once in init over mList and never replaced; later loads only change mList and notify.
     */
    private CommonAdaper<PayModel> adaper;
    private List<PayModel> mList = new ArrayList<PayModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view->{
            onClick(view);
        });
    }
    private void onClick(View view){
        // Back acts only when Util.isNotFastClick() returns true; otherwise the click is ignored. The
        // keyboard is hidden before the screen closes.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    private void init() {

        // Each row uses the item_hang layout, and convert writes the method's pay_name into
        // tv_str.
        adaper = new CommonAdaper<PayModel>(mActivity,mList,R.layout.item_hang) {
            @Override
            public void convert(ViewHolder holder, PayModel bean, int position) {
                holder.setText(R.id.tv_str, bean.getPay_name());
            }
        };
        mBinding.lv.setAdapter(adaper);

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean comes from the adapter's item at the tapped position.
                PayModel bean = (PayModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("pay_id", bean.getPay_id());
                intent.putExtra("pay_name", bean.getPay_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Sent last, so the adapter that the callback notifies already exists.
        http_getData();
    }


    /**
     * Posts with only the v and login_token headers. A network error shows a toast and closes the
     * screen.
     */
    private void http_getData() {
        OkHttpUtils
                .post()//
                .url("https://api.inventory.example/store_api/search/get_pay_list")//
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
                        LogUtil.e("get_pay_list  " + result);
                        try {
                            ResultModel<List<PayModel>> model = JSON.parseObject(result,new TypeReference<ResultModel<List<PayModel>>>(){});
                            int status = model.getStatus();
                            // 101 signs the user out. Other statuses leave the list unchanged and
                            // show no message; parse exceptions show the data format message.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Cleared first, so a reload replaces the rows. If getData()
                                // returns null, the size() call throws and control goes to the
                                // catch block.
                                mList.clear();
                                if (model.getData().size() > 0) {
                                    mList.addAll(model.getData());
                                }
                                adaper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Notifies anyway, because mList may already have been cleared before
                            // the exception.
                            adaper.notifyDataSetChanged();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }





}
