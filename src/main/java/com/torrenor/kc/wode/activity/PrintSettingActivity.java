/*
 * Shows two print configuration entries and opens the settings page behind each one. The market
 * entry opens only after a permissions request, started in onCreate, reports that permission as
 * granted. The network reply sets the print_market flag that onClick reads, so tapping that entry
 * does nothing until a reply arrives, or at all if the request fails or the permission is denied.
 */
package com.torrenor.kc.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.databinding.ActivityPrintSettingBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

//打印配置，根据权限显示有打印权限的打印配置
public class PrintSettingActivity extends BaseActivity {
    private ActivityPrintSettingBinding mBinding;
    /**
     * Replaced by the parsed data on a status 1 reply; only its print_25 entry is read.
     */
    private PermissionsBean Permissions = new PermissionsBean();

    /**
     * Gate for the market entry: starts false and is only ever set to true, in onResponse.
     */
    private boolean print_market = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        // Listeners are bound before the request, so the back and wmsjian entries work at once;
        // only the market entry waits on this request's result.
        http_permissions();
    }
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((View v) -> onClick(v));
        mBinding.marketPeizhi.setOnClickListener((View v) -> onClick(v));
        mBinding.wmsjianPeizhi.setOnClickListener((View v) -> onClick(v));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.market_peizhi:
                // A tap is ignored while the permission is unknown or denied.
                if(print_market){
                    Intent intent = new Intent(PrintSettingActivity.this, PrintMarketPeizhiActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.wmsjian_peizhi:
                Intent intent = new Intent(PrintSettingActivity.this, PrintWmsjianPeizhiActivity.class);
                startActivity(intent);
                break;

            default:
        }
    }

    private void http_permissions() {
        String url = "https://inventory.example/store_api/worker/permissions";
        OkHttpUtils.post()
                .url(url)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("permissions " + response);
                        try {
                        ResultModel<PermissionsBean> resBody = JSON.parseObject(response, new TypeReference<ResultModel<PermissionsBean>>() {
                        });
                        // Status 101 leads to outSign(), and status 1 carries the permission data;
                        // any other status leaves print_market false.
                        if (resBody.getStatus() == 101) {
                            outSign();
                        } else if (resBody.getStatus() == 1) {
                            Permissions = resBody.getData();
                            //超市打印配置
                            if(Permissions.getPrint_25() != null && Permissions.getPrint_25().getStatus() == 1){
                                print_market = true;
                            }
                        }
                        } catch (Exception e) {
                            // Parse failures end up here, as do null results or null data, which
                            // throw when their fields are read; in each case the flag is left
                            // unchanged.
                            LogUtil.e("e------" + e.toString());
                        }
                    }
                });
    }

}
