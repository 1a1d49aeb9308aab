/*
 * Screen with a back button and two actions that send this device's identifier to a remote
 * endpoint: one registers it and the other checks it. Both actions go through to_checkPermission.
 * It makes sure READ_PHONE_STATE is held, dims the window, reads the identifier into the shared
 * imsi field, then calls insertPda (ty 1) or checkPda (ty 2). Each request sets full window
 * opacity again in both its error and response callbacks, so the dim is undone whatever the
 * outcome. A status of 101 from either endpoint leads to outSign, and checkPda also stores the
 * icCanScan result in shared preferences.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityRightControlBinding;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DeviceUtils;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import okhttp3.Call;

import org.json.JSONObject;

public class RightControlActivity extends BaseActivity {
    private ActivityRightControlBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindClickEvent must run after inflation because it dereferences views held by mBinding.
        mBinding= ActivityRightControlBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
    }

    public void bindClickEvent() {
        // All three listeners forward to onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.tvUpdataInfo.setOnClickListener(v -> onClick(v));
        mBinding.tvGetControl.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            // 检查机器码状态
        }else if (id == R.id.tv_get_control) {
            to_checkPermission(2);
            // 申请机器码
        }else if (id == R.id.tv_updata_info) {
            to_checkPermission(1);
        }
    }

    /**
     * ty picks the request once the permission is held: 2 runs checkPda and any other value runs
     * insertPda; the callers here pass only 1 or 2.
     */
    private void to_checkPermission(int ty) {
        if (!MPermissionUtils.checkPermissions(mActivity,new String[]{Manifest.permission.READ_PHONE_STATE})) {
            // The helper opened here with argument 1 is closed by quanxian_close in both listener
            // branches, so it goes away whether the permission is granted or denied.
            CommonUtil.quanxian_open(mActivity,1);
            // Request code 1003 tags this request, and the outcome arrives later through the
            // listener, so the network call on this path starts only from onPermissionGranted.
            MPermissionUtils.requestPermissionsResult(mActivity, 1003,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            CommonUtil.quanxian_close();
                            // Half opacity marks the request as in flight; the network callbacks
                            // put it back to 1.
                            backgroundAlpha(0.5f);
                            imsi = DeviceUtils.getIMEIDeviceId(getApplicationContext());
                            if (ty == 2){
                                checkPda();
                            }else {
                                insertPda();
                            }
                        }

                        @Override
                        public void onPermissionDenied() {
                            CommonUtil.quanxian_close();
                            ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                        }
                    });
        }else{
            // Permission already held: same steps as onPermissionGranted, without the request
            // round trip.
            backgroundAlpha(0.5f);
            imsi = DeviceUtils.getIMEIDeviceId(getApplicationContext());
            if (ty == 2){
                checkPda();
            }else {
                insertPda();
            }
        }
    }
    /**
     * Shared by to_checkPermission, getMechanicalInfo and both request methods; it stays empty
     * until DeviceUtils fills it after the permission is granted.
     */
    String imsi = "";

    @SuppressLint("CheckResult")
    private String getMechanicalInfo() {
        // requestEachCombined emits one combined Permission for the listed permission, and only a
        // granted result overwrites imsi.
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEachCombined(
                Manifest.permission.READ_PHONE_STATE).subscribe(
                new Consumer<Permission>() {
                    @Override
                    public void accept(Permission value) throws Exception {
                        if (value.granted) {
                            imsi = DeviceUtils.getIMEIDeviceId(getApplicationContext());
                        }
                    }
                });
        // Returns whatever imsi holds at this moment; the subscription above may still update the
        // field after the return.
        return  imsi;
    }

    /**
     * 机器码插入
     */
    private void insertPda() {
        Log.e("imsi",imsi);

        // The body carries pda_code from getMechanicalInfo, and the headers carry v set to 1 and
        // the login token from getToken.
        String url = "https://erp.example/store_api/pda/insert_pda";
        OkHttpUtils.post().url(url)
                .addParams("pda_code",getMechanicalInfo())
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())

                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                backgroundAlpha(1f);
                LogUtil.e(e.getMessage());
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                backgroundAlpha(1f);
                LogUtil.e("search_customer------" + response);
                try {
                    JSONObject jo = new JSONObject(response);
                    // Status 101 triggers outSign; every other status, success included, only
                    // shows the server's msg.
                    if (jo.getInt("status") == 101) {
                        outSign();
                    }else {
                        String msg = jo.getString("msg");
                        ToastUtils.showCenterToast(mActivity,msg);
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or one missing the status or msg key, lands here
                    // and shows the generic data syntax message instead.
                    LogUtil.e(e.getMessage());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }

            }
        });
    }

    /**
     * 机器码校验
     */
    private void checkPda() {
        Log.e("imsi",imsi);
        String url = "https://erp.example/store_api/pda/check_pda";
        OkHttpUtils.post().url(url)
                .addParams("pda_code",getMechanicalInfo())
                .addHeader("v", "1")
                .addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                backgroundAlpha(1f);
                LogUtil.e(e.getMessage());
                setLoadErrorView();
            }

            @Override
            public void onResponse(Call call, String response) {
                backgroundAlpha(1f);
                LogUtil.e("---checkPda---" + response);
                try {
                    JSONObject jo = new JSONObject(response);
                    // Example: status 1 sets icCanScan true and opens iscanControll, and status 0
                    // sets it false and closes it. Status 101 calls outSign and leaves icCanScan
                    // as it was, and that old value is still saved below.
                    int status = jo.getInt("status");
                    if (status == 101) {
                        outSign();
                    }else if (status == 1){
                        icCanScan = true;
                        iscanControll.open();
                    }else {
                        icCanScan = false;
                        iscanControll.close();
                    }
                    // Written under the key icCanScan for every response that parses, after the
                    // branch above has run.
                    SharedPreferencesUtil.getInstantiation(RightControlActivity.this).putBoolean(icCanScan,"icCanScan");
                    String msg = jo.getString("msg");
                    ToastUtils.showCenterToast(mActivity,msg);
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }


    /**
     * Changes the alpha of the whole activity window; callers use 0.5 while a request is pending
     * and 1 once it finishes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
