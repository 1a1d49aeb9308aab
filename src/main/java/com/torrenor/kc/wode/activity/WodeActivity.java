/*
 * Shows the signed-in user's profile page. It fills the name, department, company and login-name
 * labels from saved preferences, asks the server for an expiry notice, and sends each row click to
 * another screen or action. The expiry, deregistration and logout requests all send a "v" header
 * and the current login token. Deregistration is confirmed through a CommonUtil popup whose
 * callback is registered in init, and when it succeeds it ends in the same logout path as the exit
 * button. The update check uses the AllenVersionChecker library with custom dialogs for the update
 * offer and the download progress.
 */
package com.torrenor.kc.wode.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.VersionBean;
import com.torrenor.kc.databinding.ActivityWodeBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.home.activity.DaiyanrenActivity;
import com.torrenor.kc.home.activity.LoginActivity;
import com.torrenor.kc.home.activity.RightControlActivity;
import com.torrenor.kc.home.activity.TCPActivity;
import com.torrenor.kc.home.activity.YinsiActivity;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.AppVersionBaseDialog;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * mActivity, getToken(), returnBack() and outSign() are used here without being declared, so they
 * come from BaseActivity.
 */
public class WodeActivity extends BaseActivity{
    private String user_name;
    private String team_name;
    private String user_position;
    private String user_photo;
    private int um_status;
    private int point;
    /**
     * Inflated in onCreate, and every view access below goes through it, so it must be set before
     * bindClickEvent and init run.
     */
    private ActivityWodeBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
    }

    /**
     * Sends every clickable row and text on the page to the single onClick below, which picks the
     * action by view id.
     */
    public void bindClickEvent() {
        mBinding.rlKaoqin.setOnClickListener(this::onClick);
        mBinding.rlPermision.setOnClickListener(this::onClick);
        mBinding.rlSetting.setOnClickListener(this::onClick);
        mBinding.rlFeedback.setOnClickListener(this::onClick);
        mBinding.btnExitLogin.setOnClickListener(this::onClick);
        mBinding.rlDaiyanren.setOnClickListener(this::onClick);
        mBinding.tvTcp.setOnClickListener(this::onClick);
        mBinding.tvYinsi.setOnClickListener(this::onClick);
        mBinding.tvZhuxiao.setOnClickListener(this::onClick);
        mBinding.rlPrintSetting.setOnClickListener(this::onClick);
        mBinding.tvShengji.setOnClickListener(this::onClick);
        mBinding.rlBillYangshi.setOnClickListener(this::onClick);
        mBinding.tvChangePwd.setOnClickListener(this::onClick);
    }

    private void init() {
        // Values saved at login are read with "" as the fallback argument, so a key that is
        // missing shows a blank label.
        String user_name = SPUtils.getString(WodeActivity.this, "user_name", "");
        String department_name = SPUtils.getString(WodeActivity.this, "department_name", "");
        String login_name = SPUtils.getString(mActivity, "login_name","");
        mBinding.tvName.setText(user_name);
        mBinding.tvZhiwei.setText(department_name);
        // The company name comes from a different preferences helper than the other labels.
        String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
        mBinding.tvCompanyName.setText(company_name);
        mBinding.tvCompany.setText(login_name);
        returnBack(this);

        // Starts the expiry notice request, whose result fills tvGuoqiTishi later from its
        // callback.
        http_guoqi_tishi();
        //接口设置弹出注销账号弹窗
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean save) {
                http_goto_zhuxiao();

            }
        });

    }

    /**
     * Ids with no case are ignored. Most cases open another screen, while tv_zhuxiao, tv_shengji
     * and btn_ExitLogin start the deregistration, update and logout flows.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //考勤
            case R.id.rl_kaoqin:
                IntentUtil.intent(WodeActivity.this, MyKaoqinActivity.class);
                break;
            //权限
            case R.id.rl_permision:
                IntentUtil.intent(mActivity, RightControlActivity.class);
                break;
            //设置
            case R.id.rl_setting:
                IntentUtil.intent(WodeActivity.this, SettingActivity.class);
                break;
            //意见反馈
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            //代言人
            case R.id.rl_daiyanren:
                startActivity(new Intent(this, DaiyanrenActivity.class));
                break;
            //TCP服务
            case R.id.tv_tcp:
                startActivity(new Intent(this, TCPActivity.class));
                break;
            //隐私政策
            case R.id.tv_yinsi:
                startActivity(new Intent(this, YinsiActivity.class));
                break;
            //注销
            case R.id.tv_zhuxiao:
                // Only shows the popup; the request itself runs from the callback registered in
                // init.
                CommonUtil.showPopopwindow_save(mActivity, "确定你要注销" + "账号吗", "");
                break;
            //打印设置
            case R.id.rl_print_setting:
                startActivity(new Intent(this, PrintSettingActivity.class));
                break;
            case R.id.tv_shengji:
                //升级至新版本
                sendDefaultReuqest();
                break;
            //单据样式
            case R.id.rl_bill_yangshi:
                startActivity(new Intent(this, BillYangshiActivity.class));
                break;
            //退出登录
            case R.id.btn_ExitLogin:
                // The dialog cannot be cancelled by the back key or by touching outside it, and
                // only the positive button calls http_login_out.
                new AlertDialog.Builder(WodeActivity.this).setCancelable(false)
                        .setMessage("确定退出登录吗?")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                http_login_out();
                            }
                        })
                        .show();
                break;
            case R.id.tv_change_pwd:
                //修改密码
                startActivity(new Intent(this,ChangePwdActivity.class));
                break;
        }
    }

    /**
     * 请求 到期提醒
     */
    private void http_guoqi_tishi() {
        // Posts with no body, and the token header is read when the request is built. onError is
        // empty, so a failed call leaves the expiry label unchanged.
        OkHttpUtils.post().url(
                "http://api.example/store_api/announce/guoqitishi")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                        ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                        });
                        int status = resultModel.getStatus();

                        String msg = resultModel.getMsg();
                        // Only status 1 updates the label, prefixing the server's data string; any
                        // other status is ignored, and a parse failure shows the data-syntax
                        // toast.
                        if (status == 1) {
                            String data = resultModel.getData();
                            mBinding.tvGuoqiTishi.setText("到期时间：" + data);
                        }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 申请注销请求
     */
    private void http_goto_zhuxiao() {
        // A network failure shows a retry toast. Status 1 shows a success toast and then reuses
        // http_login_out to clear the session; any other status shows the server's msg.
        OkHttpUtils.post().url(
                "https://api.example/store_api/worker/goto_zhuxiao")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                        ResultModel<String> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {
                        });
                        int status = resultModel.getStatus();
                        String msg = resultModel.getMsg();
                        if (status == 1) {
                            ToastUtils.showCenterToast(mActivity, "注销成功");
                            http_login_out();
                        } else {
                            ToastUtils.showCenterToast(mActivity, msg);
                        }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }

    /**
     * 退出登录：通知服务器后立即清除本地登录信息并返回登录页
     */
    private void http_login_out() {
        // Both callbacks are empty, so the local session is cleared at once, without waiting for
        // the server or checking its answer. The request is built before the resets below, so its
        // login_token header is read before the saved token is blanked.
        OkHttpUtils.post().url(
                "https://api.example/store_api/Login/login_out")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                    }
                });
        // Resets the saved user id, token, recently-used list and OA flag to zero or empty values.
        SPUtils.putInt(WodeActivity.this, "user_id", 0);
        SPUtils.putString(WodeActivity.this, "login_token", "");
        SPUtils.putString(WodeActivity.this, "json_list_latelyUsed", "");
        SPUtils.putInt(WodeActivity.this, "isJoinOA", 0);

        // Closes this screen, opens the login screen, then broadcasts com.EXIT_LOGIN to any
        // receiver registered for that action.
        finish();
        Intent intent = new Intent(WodeActivity.this, LoginActivity.class);
        startActivity(intent);
        sendBroadcast(new Intent("com.EXIT_LOGIN"));

    }
    /**
     * Sends the same two headers to the version endpoint through AllenVersionChecker, with the
     * version key written here as "V" in upper case. The returned builder gets forced re-download
     * and the two custom dialogs before executeMission starts it on this activity.
     */
    private void sendDefaultReuqest() {
        // HttpHeaders
        HttpHeaders headers = new HttpHeaders();
        headers.put("V", "1");
        headers.put("login_token", getToken().toString());
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://api.example/store_api/app_version/get_version")
                .setHttpHeaders(headers)
                .request(new RequestVersionListener() {

                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        // Parse errors are not caught here. Status 101 calls outSign() and returns
                        // null. Status 1 with data returns UIData whose download URL is the bean's
                        // av_url and whose content is empty. Every other case returns null, so no
                        // UIData reaches the checker.
                        ResultModel<VersionBean> resultModel = JSON.parseObject(result, new TypeReference<ResultModel<VersionBean>>() {
                        });
                        if(resultModel.getStatus()==101){
                            outSign();
                        }else if(resultModel.getStatus()==1){
                            if (resultModel.getData()!=null){
                                return UIData.create().setTitle("有新版本！").setContent("").
                                        setDownloadUrl(resultModel.getData().getAv_url());
                            }else{
                                return null;
                            }

                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String s) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }
                });
        builder.setForceRedownload(true);
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomVersionDialogListener(createCustomDialogOne());
        builder.executeMission(this);

    }
    /**
     * Builds the update-offer dialog from a custom layout and copies the UIData content into
     * tv_msg; because the content is set empty above, that text is blank.
     */
    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            AppVersionBaseDialog baseDialog = new AppVersionBaseDialog(context, R.style.AppVersionBaseDialog,R.layout.app_version_dialog_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.dismiss();
            return baseDialog;
        };
    }
    /**
     * getCustomDownloadingDialog only inflates the layout. updateUI then sets the pb bar and the
     * tv_progress text from the same progress value, the text formatted with the library's
     * versionchecklib_progress string.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog(){
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new AppVersionBaseDialog(context, R.style.AppVersionBaseDialog,R.layout.app_version_download_layout);
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }
}
