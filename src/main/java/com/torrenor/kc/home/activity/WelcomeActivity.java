/*
 * Splash screen that waits one second, then shows the login screen or signs in again with a stored
 * token. When the stored "isFirstIn" flag is false or the stored token is empty, LoginActivity
 * opens; otherwise http_tokenLogin posts the saved user_id and token. A status of 1 or -98 saves
 * the returned user details to preferences and to MyApplication's static fields, starts the
 * isJoinOA lookup and opens MainActivity. Other statuses lead to the login screen or a toast. The
 * "json" extra is passed on only when LoginActivity opens for an empty token or MainActivity opens
 * after sign-in.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.TokenLoginSuccessBean;
import com.torrenor.kc.home.MainActivity;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class WelcomeActivity extends BaseActivity {
    private static final int REQUEST_CODE = 732;
    private String json;

    /**
     * Permissions checked and requested by checkPermissionAndLogin.
     */
    String[] permission = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };
    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * Saved credentials, read in onCreate only when isFirstIn is true and sent as form fields by
     * http_tokenLogin.
     */
    private String login_token;
    private int user_id;
    /**
     * Holds the delayed routing task posted in onCreate; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // isFirstIn defaults to false, so a device with no stored flag goes straight to the login
        // screen.
        final boolean isFirstIn = SPUtils.getBoolean(mActivity, "isFirstIn", false);
        if (isFirstIn) {
            json = getIntent().getStringExtra("json");
            login_token = SPUtils.getString(this, "login_token", "");
            // The defaults "" and 0 stand for no stored session; an empty token sends the user to
            // login without any network call.
            user_id = SPUtils.getInt(this, "user_id", 0);
        }
        // The runnable reads isFirstIn and the fields set above only when it fires, one second
        // later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFirstIn) {
                    //如果用户之前没有用过此应用，则直接进入登录界面（LoginActivity）
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if ("".equals(login_token)) {
                        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                        intent.putExtra("json", json);
                        startActivity(intent);
                        finish();
                    } else {
                        //如果用户之前用过此应用，则根据情况判断进入登录界面（LoginActivity）还是主界面（MainActivity）
                        http_tokenLogin();
                    }
                }

            }
        }, 1000);
        // Runs after the stored values above have been read into fields and before the delayed
        // task fires; that task uses those copies.
        CommonUtil.clearSP(this);
    }

    private void checkPermissionAndLogin() {
        // If READ_PHONE_STATE is not granted, it is requested with code 1006: granting goes on to
        // the token sign-in, while refusing shows a toast, closes this screen and opens login.
        // When already granted, the sign-in runs at once.
        if (!MPermissionUtils.checkPermissions(this, permission)) {
            // 请求权限
            MPermissionUtils.requestPermissionsResult(this, 1006, permission,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            http_tokenLogin();
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtils.showCenterToast(WelcomeActivity.this, "请到授权管理打开电话权限");
                            finish();
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        }
                    });
        } else {
            //已授权
            http_tokenLogin();

        }
    }

    /**
     * 获取是否加入OA模块
     */
    private void isJoinOA() {
        // Stores isJoinOA as 1 when the server returns status 1 and as 0 for any other status
        // except 101, which calls outSign instead; on a network or parse error nothing is stored.
        OkHttpUtils.post().url("https://app.example/store_api/mine/isjoin")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, WelcomeActivity.this);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    Gson gson = new Gson();
                    CommitSuccessBean bean = gson.fromJson(response, CommitSuccessBean.class);
                    int status = bean.getStatus();
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        SPUtils.putInt(WelcomeActivity.this, "isJoinOA", status);
                    } else {
                        SPUtils.putInt(WelcomeActivity.this, "isJoinOA", 0);
                    }
                } catch (Exception e) {
                    LogErrorUtil.error(e, WelcomeActivity.this);
                }
            }
        });
    }

    private void http_tokenLogin() {
        // The token and user_id go as form fields and v=2 as a parameter, unlike isJoinOA, which
        // sends its values as headers.
        OkHttpUtils.post().url("https://app.example/store_api/login/tokenLogin")
                .addParams("user_id", user_id + "")
                .addParams("login_token", login_token)
                .addParams("v", "2")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure falls back to the login screen and closes this one.
                LogErrorUtil.error(e, WelcomeActivity.this);
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e("token登录");
                try {
                    ResultModel<TokenLoginSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<TokenLoginSuccessBean>>() {
                    });
                    int status = result.getStatus();
                    String msg = result.getMsg();
                    // Status 1 and -98 both count as a successful sign-in. getData() is read
                    // without a check, so a success status with no data throws, and the catch
                    // below sends the user to login.
                    if (status == 1 || status == -98) {
                        isJoinOA();
                        // These locals shadow the fields, so the values from the reply, not the
                        // ones sent, are what get saved below.
                        String login_token = result.getData().getLogin_token();
                        int user_id = result.getData().getUser_id();
                        String user_name = result.getData().getUser_name();
                        String mobile = result.getData().getMobile();
                        String department_name = result.getData().getDepartment_name();
                        int team_id = result.getData().getTeam_id();
                        SharedPreferencesUtil spu = SharedPreferencesUtil.getInstantiation(WelcomeActivity.this);
                        // 将公司简称存储到手机中
                        spu.putString(result.getData().getCompany_short_name(), "company_name");
                        MyApplication application = (MyApplication) getApplication();
                        MyApplication.OPEN_YANCHI_GCOUNT = result.getData().getOpen_yanchi_gcount();
                        MyApplication.SALE_FENTAN_LIRUN = result.getData().getSale_fentan_lirun();
                        MyApplication.JINHUO_FENTAN_JUNJIA = result.getData().getJinhuo_fentan_junjia();
                        // BILL_YANGSHI comes from preferences (default 0), not from the reply.
                        MyApplication.BILL_YANGSHI = SPUtils.getInt(WelcomeActivity.this, "bill_yangshi", 0);

                        SPUtils.putInt(WelcomeActivity.this, "team_id", team_id);
                        // Saving the returned token replaces the one read in onCreate, so the next
                        // launch signs in with it.
                        SPUtils.putString(WelcomeActivity.this, "login_token", login_token);
                        SPUtils.putInt(WelcomeActivity.this, "user_id", user_id);
                        SPUtils.putString(WelcomeActivity.this, "user_name", user_name);
                        SPUtils.putString(WelcomeActivity.this, "mobile", mobile);
                        SPUtils.putString(WelcomeActivity.this, "department_name", department_name);
                        SPUtils.putInt(WelcomeActivity.this, "wms_jian_site_type", result.getData().getWms_jian_site_type());
                        SPUtils.putInt(WelcomeActivity.this, "worker_is_admin", result.getData().getWorker_is_admin());
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        intent.putExtra("json", json);
                        startActivity(intent);
                        Set<String> set = new HashSet<String>();
                        set.add(team_id + "");
                    } else if (status == -99) {

                        // Status -99 explains itself with a toast before opening login; -100, 0
                        // and -97 go to login silently; 2 and any unlisted status only show the
                        // server message.
                        ToastUtils.showCenterToast(WelcomeActivity.this, "账号已在其它设备登录，此设备不允许再次登录");
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    } else if (status == -100) {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    } else if (status == 0) {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    } else if (status == 2) {
                        ToastUtils.showCenterToast(WelcomeActivity.this, msg);
                    } else if (status == -97) {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    } else {
                        ToastUtils.showCenterToast(WelcomeActivity.this, msg);
                    }
                    // finish() runs after every branch, so on status 2 or an unlisted status this
                    // screen closes with only the toast shown and no new screen opened.
                    finish();
                } catch (Exception e) {
                    LogErrorUtil.error(e, WelcomeActivity.this);
                    // Parse errors, a null result and missing data all end here and lead to the
                    // login screen.
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the pending routing task keeps it from starting another screen after this one
        // is gone, such as when the user leaves within the first second.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Forwards each permission result unchanged to MPermissionUtils, the helper that made the
     * request in checkPermissionAndLogin.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //在这里调用这个方法，会自动判断当前权限是否授权成功，或者被拒绝了
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
