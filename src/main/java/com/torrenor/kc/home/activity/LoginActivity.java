/*
 * Runs the login screen: it shows a privacy consent dialog until the first successful login, and
 * keeps the login button's look in step with whether both fields hold text. It posts the account
 * and a hashed password to the store login endpoint, and the response status picks the outcome.
 * Status 102 prompts to take over a session held on another device; other failures show a toast.
 * Success writes session and company data to preferences and MyApplication statics, wipes the
 * local table helpers when a different user id logs in, opens MainActivity and finishes. A
 * broadcast with the action com.finshLoginActivity also closes the screen; its receiver is
 * registered in initView and removed in onDestroy.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.LoginSuccessBean;
import com.torrenor.kc.databinding.ActivityLoginBinding;
import com.torrenor.kc.home.MainActivity;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.ormlite.AllotDbUtils;
import com.torrenor.kc.ormlite.AllotTopDbUtils;
import com.torrenor.kc.ormlite.LianyingPanDbUtils;
import com.torrenor.kc.ormlite.PancunDbUtils;
import com.torrenor.kc.ormlite.PancunLixianAllGoodsDbUtils;
import com.torrenor.kc.ormlite.PancunLixianDbUtils;
import com.torrenor.kc.ormlite.PancunSiteDbUtils;
import com.torrenor.kc.ormlite.RetailDbUtils;
import com.torrenor.kc.ormlite.RetailTopDbUtils;
import com.torrenor.kc.ormlite.ScanSiteHistoryDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsTopDbUtils;
import com.torrenor.kc.ormlite.WmsBillDbUtils;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
import com.torrenor.kc.ormlite.WmsJianAssSplitGoodsLstDbUtils;
import com.torrenor.kc.ormlite.WmsJianGoodsLstDbUtils;
import com.torrenor.kc.ormlite.YuchangeDbUtils;
import com.torrenor.kc.ormlite.YuchangeTopDbUtils;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DisplayUtil;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MD5Utils;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CircleImageView;
import com.torrenor.kc.view.CustomPopWindow;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_forgetPwd, tv_zhuce;
    private Dialog dialog;
    private Button btn_login;
    private CheckBox check_yinsi;
    private TextView tv_yinsi;
    private RelativeLayout rl_eye, rl_delete;
    private ImageView iv_eye, iv_delete;
    private CircleImageView user_icon;
    private EditText et_phone, et_pwd;
    /**
     * True while the password is masked; the eye click flips it and swaps both the transformation
     * method and the icon together.
     */
    private boolean flag = true;
    /**
     * Despite the name, this is true when the trimmed phone text is non-empty; the password
     * watcher reads it to decide whether the button gets the clickable background.
     */
    private boolean phoneIsNull = false;
    /**
     * Likewise true when the trimmed password is non-empty; the password watcher sets it and the
     * phone watcher reads it.
     */
    private boolean pwdIsNull = false;
    private String user_photo;
    private String phone;
    private String pwd;
    /**
     * Extra read from the starting Intent under the key json; after a successful login it is
     * passed on unchanged to MainActivity.
     */
    private String json;
    private TextView tv_tcp;
    private CheckBox check_xieyi;
    private TextView yinsi, tv_kefu;
    /**
     * Read from preferences in onCreate and not refreshed afterwards. While false, the privacy
     * checkbox must be ticked before submit, and the success handler uses it to pick which
     * MyApplication setup call to make.
     */
    private Boolean isFirstIn = false;
    /**
     * Requested by checkPermissionAndLogin; both a grant and a denial still go on to log in.
     */
    String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};
    /**
     * Holds whichever popup was created last, the progress popup or the kefu popup, so the dismiss
     * in the login callbacks acts on that one.
     */
    private CustomPopWindow mPopWindow_commit;
    /**
     * Sent with every login request. It becomes 1 only after the user confirms the other-device
     * prompt and 0 again when they cancel it; otherwise it keeps its last value across later
     * attempts.
     */
    private String hasdevice = "0";
    private ActivityLoginBinding mBinding;
    LinearLayout mYinsiHang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtil.initSystemBar(this, R.color.wode_bg);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Defaults to false, so a fresh install shows the privacy dialog and keeps the consent
        // row; after the first successful login the row is hidden instead.
        isFirstIn = SPUtils.getBoolean(this, "isFirstIn", false);
        if (!isFirstIn) {
            show_yinsi();
        } else {
            mBinding.yinsiHang.setVisibility(View.GONE);
        }
        // initView must run before the prefill, because it looks up et_phone. Setting the text
        // also fires the phone watcher, which shows the delete icon when a saved name exists.
        initView();
        // login_name is saved on each successful login, so the account field comes back filled; on
        // first run the empty default leaves it blank.
        String login_name = SPUtils.getString(this, "login_name", "");
        et_phone.setText(login_name);

    }

    /**
     * Looks up the views, wires the click listeners, loads the saved avatar and registers the
     * close receiver. It must run before anything reads et_phone or the other view fields.
     */
    private void initView() {
        json = getIntent().getStringExtra("json");
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_forgetPwd = (TextView) findViewById(R.id.tv_forgetPwd);
        tv_tcp = (TextView) findViewById(R.id.tv_tcp);
        btn_login.setOnClickListener(this);
        tv_tcp.setOnClickListener(this);
        tv_yinsi = (TextView) findViewById(R.id.tv_yinsi);
        tv_yinsi.setOnClickListener(this);
        check_yinsi = (CheckBox) findViewById(R.id.check_yinsi);
        check_yinsi.setOnClickListener(this);
        tv_forgetPwd.setOnClickListener(this);
        et_phone = (EditText) findViewById(R.id.et_phone);
        rl_delete = (RelativeLayout) findViewById(R.id.rl_delete);
        rl_delete.setOnClickListener(this);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_pwd.setTypeface(Typeface.DEFAULT);
        et_pwd.setTransformationMethod(new PasswordTransformationMethod());
        iv_eye = (ImageView) findViewById(R.id.iv_eye);
        iv_eye.setOnClickListener(this);
        rl_eye = (RelativeLayout) findViewById(R.id.rl_eye);
        rl_eye.setOnClickListener(this);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        user_icon = (CircleImageView) findViewById(R.id.user_icon);
        tv_zhuce = (TextView) findViewById(R.id.zhuce);
        tv_zhuce.setOnClickListener(this);
        check_yinsi = (CheckBox) findViewById(R.id.check_yinsi);
        check_yinsi.setOnClickListener(this);
        tv_kefu = (TextView) findViewById(R.id.tv_kefu);
        tv_kefu.setOnClickListener(this);
        String photo = SPUtils.getString(this, "user_photo", "");
        // The saved photo path is appended to a fixed file host. On first run the path is empty,
        // and any load failure shows the default mipmap instead.
        Picasso.with(this).load("http://file.vendor.example/" + photo).error(R.mipmap.wisdom_storage).into(user_icon);
        EditTextHintTextSize.setHintTextSize(et_phone, "请输入账号", 16);
        EditTextHintTextSize.setHintTextSize(et_pwd, "请输入密码", 16);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.finshLoginActivity");
        // Registered here and unregistered in onDestroy, so each created instance pairs one
        // registration with one removal.
        registerReceiver(mReceiver, filter);

        // The two watchers only change the button's background: the clickable shape when both
        // fields hold non-whitespace text, the selector otherwise. The button stays clickable
        // either way, and submit repeats the checks.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is trimmed, so a field of spaces counts as empty; for example, typing a
                // single space leaves the delete icon hidden and the flag false.
                if (!TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    iv_delete.setVisibility(View.VISIBLE);
                    phoneIsNull = true;
                    if (pwdIsNull) {
                        btn_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // field does not shift when the icon appears.
                    iv_delete.setVisibility(View.INVISIBLE);
                    // Resets to the selector as soon as this field empties, whatever the other
                    // field holds.
                    btn_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    phoneIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the phone watcher, but this field has no delete icon to toggle.
                if (!TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    pwdIsNull = true;
                    if (phoneIsNull) {
                        btn_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                } else {
                    btn_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    pwdIsNull = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Routes every click; the delete container and icon share one case, as do the eye container
     * and icon, so both parts of each control behave alike.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuce:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.rl_delete:
            case R.id.iv_delete:
                et_phone.setText("");
                break;
            case R.id.rl_eye:
            case R.id.iv_eye:
                // When flag is true the text is masked, so the first tap reveals it and sets the
                // eye icon; the next tap masks it again.
                if (flag) {
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    flag = false;
                    iv_eye.setImageResource(R.mipmap.eye);
                } else {
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    flag = true;
                    iv_eye.setImageResource(R.mipmap.show_eye);
                }
                break;
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_forgetPwd:
                startActivity(new Intent(LoginActivity.this, ForgotPwdActivity.class));
                break;
            // Reopens the same privacy dialog that onCreate shows on first run.
            case R.id.tv_yinsi:
                show_yinsi();
                break;
            case R.id.tv_kefu:
                http_getkefu();
                break;
            case R.id.tv_tcp:
                startActivity(new Intent(LoginActivity.this, TCPActivity.class));
        }
    }

    /**
     * Checks run in order and stop at the first failure with a centred toast: consent, then
     * account, then password. Only text that is empty after trimming is rejected; no length check
     * is made here.
     */
    private void submit() {
        // validate
        if (check_yinsi.isChecked() == false && !isFirstIn) {
            ToastUtils.showCenterToast(this, "请先阅读并同意隐私协议！");
            return;
        }
        // validate
        phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenterToast(this, "请输入正确的账号");
            return;
        }
        // Both values are kept in fields because http_login reads them, including when the
        // other-device prompt re-runs it.
        pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showCenterToast(this, "请输入6-20位密码");
            return;
        }
        // Goes straight to the request, without the progress popup or the permission prompt used
        // in checkPermissionAndLogin.
        http_login();
    }

    /**
     * Requests the phone-state permission under request code 1006, with the result reaching
     * MPermissionUtils through onRequestPermissionsResult below. If the permission is granted or
     * already held, it shows the progress popup, dims the window to 0.5 and logs in. On denial it
     * dims and logs in without creating the popup, then tells the user to enable the phone
     * permission.
     */
    private void checkPermissionAndLogin() {
        if (!MPermissionUtils.checkPermissions(this, permission)) {
            // quanxian_open is called before the request, and quanxian_close is called in either
            // callback.
            CommonUtil.quanxian_open(this, 1);
            MPermissionUtils.requestPermissionsResult(LoginActivity.this, 1006, permission,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            CommonUtil.quanxian_close();
                            showPopopwindow_commit();
                            backgroundAlpha(0.5f);
                            http_login();
                        }

                        @Override
                        public void onPermissionDenied() {
                            CommonUtil.quanxian_close();
                            backgroundAlpha(0.5f);
                            http_login();
                            ToastUtils.showCenterToast(LoginActivity.this, "请到授权管理打开电话权限");

                        }
                    });
        } else {
            showPopopwindow_commit();
            backgroundAlpha(0.5f);
            http_login();
        }
    }

    /**
     * Posts mobile, the MD5Utils digest of the password, hasdevice and a fixed v=2. It reads the
     * phone, pwd and hasdevice fields at call time, so submit or the other-device prompt must set
     * them first.
     */
    private void http_login() {
        // Only the digest goes into the request; submit never calls this with an empty pwd.
        String md5Str = MD5Utils.getMD5Str(pwd);
        OkHttpUtils.post().url("https://jxc.vendor.example/store_api/login/login")
                .addParams("mobile", phone)
                .addParams("password", md5Str)
                .addParams("hasdevice", hasdevice)
                .addParams("v", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The null check covers the case where no popup was created, and the alpha
                        // reset runs only inside it.
                        if (mPopWindow_commit != null) {
                            mPopWindow_commit.dissmiss();
                            backgroundAlpha(1.0f);
                        }
                        LogErrorUtil.error(e, LoginActivity.this);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("登录");
                        Gson gson = new Gson();
                        try {
                            // fastjson parses the body into a ResultModel carrying a
                            // LoginSuccessBean. A malformed body, or a success status with no data
                            // object, throws and lands in the outer catch.
                            ResultModel<LoginSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<LoginSuccessBean>>() {
                            });
                            int status = result.getStatus();
                            String msg = result.getMsg();
                            // Dismissed before branching, so every status, including the
                            // other-device prompt, starts with the window at full opacity when a
                            // popup existed.
                            if (mPopWindow_commit != null) {
                                mPopWindow_commit.dissmiss();
                                backgroundAlpha(1.0f);
                            }
                            // For status 102, the dialog's message says the account is logged in
                            // on another device, and confirming retries with hasdevice set to 1.
                            if (status == 102) {
                                showSimpleDialog();
                            } else if (status == 1 || status == -98) {
                                int user_id = result.getData().getUser_id();
                                int team_id = result.getData().getTeam_id();
                                String login_token = result.getData().getLogin_token();
                                String department_name = result.getData().getDepartment_name();
                                String mobile = result.getData().getMobile();
                                SPUtils.putString(LoginActivity.this, "login_token", login_token);
                                SPUtils.putInt(LoginActivity.this, "worker_is_admin", result.getData().getWorker_is_admin());
                                //之前的 id
                                int user_id_spu = SPUtils.getInt(LoginActivity.this, "user_id", 0);
                                if (user_id != user_id_spu) {
                                    SPUtils.putString(LoginActivity.this, "umeng_token", "");// 重新设置空
                                } else {
                                    SPUtils.putString(LoginActivity.this, "umeng_token", result.getData().getUmeng_token());
                                }
                                SPUtils.putInt(LoginActivity.this, "open_umeng", result.getData().getOpen_umeng());
                                SPUtils.putInt(LoginActivity.this, "wms_jian_site_type", result.getData().getWms_jian_site_type());
                                // The isFirstIn field still holds the value read in onCreate,
                                // because the preference is only set to true afterwards. A
                                // returning user therefore gets the first MyApplication call, and
                                // a first login gets init_yingyong.
                                MyApplication myApplication = (MyApplication) getApplication();
                                if (isFirstIn) {
                                    myApplication.http_bind_umeng_token();
                                } else {
                                    myApplication.init_yingyong();
                                }
                                // These statics are taken from the response on every login;
                                // BILL_YANGSHI instead comes from a local preference that defaults
                                // to 0.
                                MyApplication.OPEN_YANCHI_GCOUNT = result.getData().getOpen_yanchi_gcount();
                                MyApplication.SALE_FENTAN_LIRUN = result.getData().getSale_fentan_lirun();
                                MyApplication.JINHUO_FENTAN_JUNJIA = result.getData().getJinhuo_fentan_junjia();
                                // From here on, the consent checkbox is no longer required and
                                // onCreate hides its row.
                                SPUtils.putBoolean(LoginActivity.this, "isFirstIn", true);

                                //仓库小票打印样式
                                MyApplication.BILL_YANGSHI = SPUtils.getInt(LoginActivity.this, "bill_yangshi", 0);

                                // The company short name, phone and address go to the print
                                // preferences helper, kept apart from the SPUtils store.
                                SharedPreferencesUtil.getInstantiation(LoginActivity.this).putString(result.getData().getCompany_short_name(), "company_name");
                                SharedPreferencesUtil.getInstantiation(LoginActivity.this).putString(result.getData().getCompany_mobile(), "company_mobile");
                                SharedPreferencesUtil.getInstantiation(LoginActivity.this).putString(result.getData().getCompany_address(), "company_address");

                                // Same comparison as above: a different user id calls
                                // deleteMulGoods on every local table helper listed here, then
                                // resets the related preferences.
                                if (user_id_spu != user_id) {
                                    // All deletions share one try, so a SQLException stops the
                                    // remaining ones; it is only logged, and the preference resets
                                    // below still run. Any other exception falls through to the
                                    // outer catch, which shows the data-syntax toast and skips
                                    // navigation.
                                    try {
                                        StoreMarketDbUtils storeMarketDbUtils = new StoreMarketDbUtils(LoginActivity.this);
                                        storeMarketDbUtils.deleteMulGoods();
                                        PancunDbUtils pancunDbUtils = new PancunDbUtils(LoginActivity.this);
                                        pancunDbUtils.deleteMulGoods();
                                        PancunLixianDbUtils pancunLixianDbUtils = new PancunLixianDbUtils(LoginActivity.this);
                                        pancunLixianDbUtils.deleteMulGoods();
                                        PancunLixianAllGoodsDbUtils pancunLixianAllGoodsDbUtils = new PancunLixianAllGoodsDbUtils(LoginActivity.this);
                                        pancunLixianAllGoodsDbUtils.deleteMulGoods();
                                        PancunSiteDbUtils pancunSiteDbUtils = new PancunSiteDbUtils(LoginActivity.this);
                                        pancunSiteDbUtils.deleteMulGoods();
                                        StorePhTopDbUtils storePhTopDbUtils = new StorePhTopDbUtils(LoginActivity.this);
                                        storePhTopDbUtils.deleteMulGoods();
                                        StorePhDbUtils storePhDbUtils = new StorePhDbUtils(LoginActivity.this);
                                        storePhDbUtils.deleteMulGoods();
                                        StoreMarketTopDbUtils storeMarketTopDbUtils = new StoreMarketTopDbUtils(LoginActivity.this);
                                        storeMarketTopDbUtils.deleteMulGoods();
                                        StoreMarketreturnTopDbUtils storeMarketreturnTopDbUtils = new StoreMarketreturnTopDbUtils(LoginActivity.this);
                                        storeMarketreturnTopDbUtils.deleteMulGoods();
                                        StoreMarketreturnDbUtils storeMarketreturnDbUtils = new StoreMarketreturnDbUtils(LoginActivity.this);
                                        storeMarketreturnDbUtils.deleteMulGoods();
                                        StoreLianyingMarketreturnTopDbUtils storeLianyingMarketreturnTopDbUtils = new StoreLianyingMarketreturnTopDbUtils(LoginActivity.this);
                                        storeLianyingMarketreturnTopDbUtils.deleteMulGoods();
                                        StoreLianyingMarketreturnDbUtils storeLianyingMarketreturnDbUtils = new StoreLianyingMarketreturnDbUtils(LoginActivity.this);
                                        storeLianyingMarketreturnDbUtils.deleteMulGoods();
                                        RetailDbUtils retailDbUtils = new RetailDbUtils(LoginActivity.this);
                                        retailDbUtils.deleteMulGoods();
                                        RetailTopDbUtils retailTopDbUtils = new RetailTopDbUtils(LoginActivity.this);
                                        retailTopDbUtils.deleteMulGoods();
                                        StoreLianyingMarketDbUtils storeLianyingMarketDbUtils = new StoreLianyingMarketDbUtils(LoginActivity.this);
                                        storeLianyingMarketDbUtils.deleteMulGoods();
                                        StoreLianyingMarketTopDbUtils storeLianyingMarketTopDbUtils = new StoreLianyingMarketTopDbUtils(LoginActivity.this);
                                        storeLianyingMarketTopDbUtils.deleteMulGoods();
                                        LianyingPanDbUtils lianyingPanDbUtils = new LianyingPanDbUtils(LoginActivity.this);
                                        lianyingPanDbUtils.deleteMulGoods();
                                        StoreStockreturnsTopDbUtils storeStockreturnsTopDbUtils = new StoreStockreturnsTopDbUtils(LoginActivity.this);
                                        storeStockreturnsTopDbUtils.deleteMulGoods();
                                        StoreStockreturnsDbUtils storeStockreturnsDbUtils = new StoreStockreturnsDbUtils(LoginActivity.this);
                                        storeStockreturnsDbUtils.deleteMulGoods();
                                        YuchangeTopDbUtils yuchangeTopDbUtils = new YuchangeTopDbUtils(LoginActivity.this);
                                        yuchangeTopDbUtils.deleteMulGoods();
                                        YuchangeDbUtils yuchangeDbUtils = new YuchangeDbUtils(LoginActivity.this);
                                        yuchangeDbUtils.deleteMulGoods();
                                        AllotTopDbUtils allotTopDbUtils = new AllotTopDbUtils(LoginActivity.this);
                                        allotTopDbUtils.deleteMulGoods();
                                        AllotDbUtils allotDbUtils = new AllotDbUtils(LoginActivity.this);
                                        allotDbUtils.deleteMulGoods();
                                        WmsBillDbUtils wmsBillDbUtils = new WmsBillDbUtils(LoginActivity.this);
                                        wmsBillDbUtils.deleteMulGoods();
                                        WmsJianGoodsLstDbUtils wmsBillDbUtils_jian = new WmsJianGoodsLstDbUtils(LoginActivity.this);
                                        wmsBillDbUtils_jian.deleteMulGoods();

                                        ScanSiteHistoryDbUtils scanSiteHistoryDbUtils = new ScanSiteHistoryDbUtils(LoginActivity.this);
                                        scanSiteHistoryDbUtils.deleteMulGoods();
                                        WmsJianAllotGoodsLstDbUtils wmsJianAllotGoodsLstDbUtils = new WmsJianAllotGoodsLstDbUtils(LoginActivity.this);
                                        wmsJianAllotGoodsLstDbUtils.deleteMulGoods();
                                        WmsJianAssSplitGoodsLstDbUtils wmsJianAssSplitGoodsLstDbUtils = new WmsJianAssSplitGoodsLstDbUtils(LoginActivity.this);
                                        wmsJianAssSplitGoodsLstDbUtils.deleteMulGoods();
                                    } catch (SQLException e) {
                                        LogUtil.e("aa  " + e.getMessage());
                                    }
                                    // Resets the stored store and worker choices of the three
                                    // stock-count flows, plus the print page, to 0 or empty.
                                    SPUtils.putInt(LoginActivity.this, "pancun_store_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancun_store_name", "");
                                    SPUtils.putInt(LoginActivity.this, "pancun_worker_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancun_worker_real_name", "");
                                    SPUtils.putInt(LoginActivity.this, "pancunsite_store_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancunsite_store_name", "");
                                    SPUtils.putInt(LoginActivity.this, "pancunsite_worker_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancunsite_worker_real_name", "");
                                    SPUtils.putInt(LoginActivity.this, "pancunlixian_store_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancunlixian_store_name", "");
                                    SPUtils.putInt(LoginActivity.this, "pancunlixian_worker_id", 0);
                                    SPUtils.putString(LoginActivity.this, "pancunlixian_worker_real_name", "");
                                    SPUtils.putString(LoginActivity.this, "print_page", "");
                                }
                                int company_id = SPUtils.getInt(LoginActivity.this, "company_id", 0);//之前的 id
                                int company_id_new = result.getData().getCompany_id();//刚拿到的 id
                                String user_name = result.getData().getUser_name();
                                user_photo = result.getData().getUser_photo();
                                // These writes come after both user-id comparisons, which depend
                                // on the previous value still being stored.
                                SPUtils.putString(LoginActivity.this, "user_photo", user_photo);
                                SPUtils.putInt(LoginActivity.this, "team_id", team_id);
                                SPUtils.putInt(LoginActivity.this, "user_id", user_id);
                                SPUtils.putString(LoginActivity.this, "user_name", user_name);
                                SPUtils.putString(LoginActivity.this, "mobile", mobile);
                                SPUtils.putString(LoginActivity.this, "department_name", department_name);
                                // Saved so that onCreate can prefill the account field next time.
                                SPUtils.putString(LoginActivity.this, "login_name", phone);
                                SPUtils.putInt(LoginActivity.this, "company_id", result.getData().getCompany_id());
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                // The json extra received at launch is forwarded unchanged.
                                intent.putExtra("json", json);
                                startActivity(intent);
                                Set<String> set = new HashSet<>();
                                set.add(team_id + "");

                                // Finishing after startActivity takes the login screen off the
                                // back stack, so back from MainActivity does not return here.
                                LoginActivity.this.finish();

                            } else if (status == -100 || status == -99) {
                                // no message for these statuses
                            } else if (status == 0) {
                                // Statuses 0, 2, -97 and any other unlisted status all show the
                                // server message. Statuses -100 and -99 show nothing and leave the
                                // user on this screen.
                                ToastUtils.showCenterToast(LoginActivity.this, msg);
                            } else if (status == 2) {
                                ToastUtils.showCenterToast(LoginActivity.this, msg);
                            } else if (status == -97) {
                                ToastUtils.showCenterToast(LoginActivity.this, msg);
                            } else {
                                ToastUtils.showCenterToast(LoginActivity.this, msg);
                            }
                        } catch (Exception e) {
                            // Reached on parse failures and on any non-SQLException error in the
                            // success path; the user sees the generic data-syntax message.
                            LogUtil.e("aa  " + e.getMessage());
                            ToastUtils.showCenterToast(LoginActivity.this, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * Progress popup that cannot be dismissed by an outside touch, so it stays until a login
     * callback dismisses it; its dismiss listener restores full opacity.
     */
    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_now_login, null);
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        // Shown at the screen centre; the caller dims the window separately through
        // backgroundAlpha.
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the activity window's alpha: 0.5 while a popup is up, 1.0 to restore it. Values are not
     * clamped here, so callers keep them within 0.0 to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; without it, the receiver would outlive the
        // destroyed activity.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the listener passed in checkPermissionAndLogin receives its
        // callback.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any sender of this action closes the login screen, whatever state the form is in.
            if (intent.getAction().equals("com.finshLoginActivity")) {
                LoginActivity.this.finish();
            }
        }
    };

    /**
     * Loads the privacy policy in a WebView inside an AlertDialog sized to 80% of screen width and
     * 90% of its height; for example, 1080x1920 gives 864x1728. Cancel dismisses and unticks the
     * consent box. Confirm only dismisses and leaves the box as it was, so the user still has to
     * tick it before submit.
     */
    private void show_yinsi() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_yinsi, null);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);//启用js
        webView.loadUrl("http://oa.vendor.example/api/service/yinsi");
        Button btn_cancle = (Button) view.findViewById(R.id.tv_cancle);
        Button btn_queding = (Button) view.findViewById(R.id.tv_queding);
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .show();

        // The size is applied after show(), once the dialog's window exists.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        int h = getResources().getDisplayMetrics().heightPixels;
        int height = (int) (0.9 * h);
        int w = getResources().getDisplayMetrics().widthPixels;
        int width = (int) (0.8 * w);
        params.width = width;
        params.height = height;
        dialog.getWindow().setAttributes(params);
        // Removes the default dialog background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    check_yinsi.setChecked(false);
                }
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The getkefu endpoint's response is decoded by BitmapCallback and shown in a popup. Failures
     * are only logged, so nothing appears on screen.
     */
    private void http_getkefu() {
        OkHttpUtils.post().url("https://jxc.vendor.example/store_api/login/getkefu")
                .build()
                .execute(new BitmapCallback() {
                    //用这个方法注意是请求到的是bitmap
                    @Override
                    public void onResponse(Call call, Bitmap bitmap) {
                        showPopopwindow_kefu(bitmap);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, LoginActivity.this);
                    }
                });
    }

    /**
     * Replaces mPopWindow_commit with this popup. Touching outside dismisses it, and the dismiss
     * listener resets alpha to 1.0 even though this path never dims the window.
     */
    private void showPopopwindow_kefu(Bitmap bitmap) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_kefu, null);
        ImageView iv_kefu = (ImageView) contentView.findViewById(R.id.iv_kefu);
        iv_kefu.setImageBitmap(bitmap);
        //创建并显示popWindow
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Built fresh on each 102 response. Confirm sets hasdevice to 1 and re-runs http_login with
     * the stored phone and pwd; cancel sets it back to 0 and leaves the user on the screen.
     * Because the dialog is cancelable, back also closes it and leaves hasdevice unchanged.
     */
    private void showSimpleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("此帐号已在另外设备登录");
        builder.setPositiveButton("确认登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                hasdevice = "1";
                http_login();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                hasdevice = "0";
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog =  builder.create();
        dialog.show();
    }

    public void bindClickEvent() {

    }
}
