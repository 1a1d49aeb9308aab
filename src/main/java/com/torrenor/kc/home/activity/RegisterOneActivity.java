/*
 * Runs the first registration step: the user enters a phone number and an image captcha, and a
 * successful SMS-code request moves on to RegisterTwoActivity. The captcha image is fetched in
 * onResume and on tap. submit validates both fields and stores them in fields that
 * http_getMessageCode then sends; it also shows a loading popup and dims the window until a
 * network callback dismisses it. A receiver registered in initView and unregistered in onDestroy
 * finishes this screen when the com.register.success broadcast arrives. Two text watchers keep
 * phoneIsNull and codeIsNull in step with the fields and swap btn_next's background.
 */
package com.torrenor.kc.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SmsCodeBean;
import com.torrenor.kc.databinding.ActivityRegisterOneBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterOneActivity extends BaseActivity implements View.OnClickListener {


    private ActivityRegisterOneBinding mBinding;
    private LinearLayout iv_back;
    private TextView tv_agreement;
    private Button btn_next;
    private EditText et_phonenumber,et_yanzhengma;
    private ImageView iv_yanzheng_code;
    private ImageView iv_delete;
    private RelativeLayout rl_delete;

    /**
     * Set by submit from the trimmed inputs just before http_getMessageCode reads them, so that
     * method must only run after submit has filled them.
     */
    private String phonenumber;
    private String yanzhengma;

    /**
     * Created anew on each valid submit and dismissed by whichever network callback finishes; it
     * stays null until the first submit.
     */
    private CustomPopWindow mPopWindow_commit;
    /**
     * Each flag is true while its field holds non-blank text; the button background turns
     * clickable only when both are true.
     */
    private boolean phoneIsNull=false;
    private boolean codeIsNull=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityRegisterOneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first display after onCreate, so a
        // new captcha image is loaded each time, for example when coming back from
        // RegisterTwoActivity.
        http_getYanZhengCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView, which runs from onCreate, so each instance
        // registers and unregisters the receiver once.
        unregisterReceiver(mReceiver);
    }

    /**
     * 获取图形验证码
     */

    private void http_getYanZhengCode(){
        OkHttpUtils
                .get()
                .url("https://jxc.shop.example/store_api/user/getimgcode.html")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,RegisterOneActivity.this);
                        // the loading popup is only created once a submit has been started
                        if (mPopWindow_commit != null) {
                            mPopWindow_commit.dissmiss();
                        }
                        backgroundAlpha(1f);
                    }

                    @Override
                    public void onResponse(Call call, Bitmap response) {
                        if (response!=null) {
                            // A null bitmap is skipped, leaving the previous image shown.
                            iv_yanzheng_code.setImageBitmap(response);
                        }
                    }
                });
    }

    private void http_getMessageCode(){
        OkHttpUtils
                .post()
                .url("https://jxc.shop.example/store_api/user/getsmscode")
                .addParams("mobile", phonenumber)
                .addParams("img_code", yanzhengma)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The popup exists here because this request is only started by submit,
                        // after showPopopwindow_commit.
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1f);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        ResultModel<SmsCodeBean> model =
                                JSON.parseObject(response, new TypeReference<ResultModel<SmsCodeBean>>() {
                                });
                        int status = model.getStatus();
                        String msg = model.getMsg();

                        // Status 101 goes to outSign. Status 1, compared here in its string form,
                        // opens RegisterTwoActivity and then shows a toast. Any other status shows
                        // the server msg and stays on this screen.
                        if (status==101){
                            outSign();
                        }else {
                            if ("1".equals(String.valueOf(status))) {
                                Intent intent =new Intent(RegisterOneActivity.this,RegisterTwoActivity.class);
                                startActivity(intent);
                                ToastUtils.showCenterToast(RegisterOneActivity.this, "发送成功");
                            } else {
                                ToastUtils.showCenterToast(RegisterOneActivity.this, msg);

                            }
                        }
                        // Dismissal runs after all three branches; the popup's dismiss listener
                        // also resets the alpha, so the second reset is harmless.
                        mPopWindow_commit.dissmiss();
                        backgroundAlpha(1f);
                    }
                });

    }

    private void initView() {
        // Views are looked up by id under the binding's root, which onCreate set as the content
        // view before this runs.
        iv_back = (LinearLayout)findViewById( R.id.iv_back);
        tv_agreement =(TextView)findViewById(R.id.tv_agreement);
        btn_next =(Button)findViewById(R.id.btn_next);
        iv_back.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        iv_delete =(ImageView)findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
        et_phonenumber =(EditText)findViewById(R.id.et_phonenumber);
        et_phonenumber.setOnClickListener(this);
        rl_delete =(RelativeLayout)findViewById(R.id.rl_delete);
        rl_delete.setOnClickListener(this);

        et_yanzhengma =(EditText)findViewById(R.id.et_yanzhengma);
        et_yanzhengma.setOnClickListener(this);
        iv_yanzheng_code =(ImageView)findViewById(R.id.iv_yanzheng_code);
        iv_yanzheng_code.setOnClickListener(this);
        EditTextHintTextSize.setHintTextSize(et_phonenumber,"请输入手机号",16);
        EditTextHintTextSize.setHintTextSize(et_yanzhengma,"请输入图形验证码",16);


        // Registering here rather than in onResume means the broadcast is still received while
        // RegisterTwoActivity is in front, so this screen finishes behind it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.register.success");
        registerReceiver(mReceiver, filter);

        et_phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Non-blank phone text shows the delete icon and marks the phone as filled; the
                // button turns clickable only if the captcha is also filled, while clearing the
                // phone always reverts it. The background is visual only, since submit validates
                // on its own.
                if (!TextUtils.isEmpty(et_phonenumber.getText().toString().trim())){
                    iv_delete.setVisibility(View.VISIBLE);
                    phoneIsNull=true;
                    if (codeIsNull){
                        btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                }else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    phoneIsNull=false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(et_yanzhengma.getText().toString().trim())){
                    codeIsNull=true;
                    if (phoneIsNull){
                        btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_btn_clickable));
                    }
                }else {
                    btn_next.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button));
                    codeIsNull=false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The action is checked again even though the filter already limits deliveries to
     * com.register.success.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver () {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.register.success".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Clicks from et_phonenumber, et_yanzhengma and iv_delete reach the default case and do
        // nothing. rl_delete clears the phone, which also fires the phone watcher and hides
        // iv_delete.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_agreement:
                Intent intent_agreement = new Intent(RegisterOneActivity.this,ServiceAgreementActivity.class);
                startActivity(intent_agreement);
                break;
            case R.id.btn_next:
                submit();
                break;
            case R.id.iv_yanzheng_code:
                http_getYanZhengCode();
                break;
            case R.id.rl_delete:
                et_phonenumber.setText("");
                break;
                default:
                    break;

        }
    }

    private void submit() {
        phonenumber = et_phonenumber.getText().toString().trim();
        // The phone is saved to SPUtils before validation, so even a rejected value is stored.
        SPUtils.putString(this, "phonenumber", phonenumber);
        // Only length is checked after trimming: ten characters such as 1234567890 are rejected,
        // while 11 or more pass without any digit check.
        if (TextUtils.isEmpty(phonenumber)||phonenumber.length()<11) {
            ToastUtils.showCenterToast(this, "请输入正确的手机号");
        }else {
                yanzhengma = et_yanzhengma.getText().toString().trim();
                if (TextUtils.isEmpty(yanzhengma)) {
                    ToastUtils.showCenterToast(this, "请输入正确的验证码");
                }else {
                    // The popup is shown and the window dimmed to 0.5 before the request starts,
                    // and the request's callbacks undo both.
                    showPopopwindow_commit();
                    backgroundAlpha(0.5f);
                    //发送验证码
                    http_getMessageCode();
                }
        }
    }

    public void bindClickEvent(){

    }

    /**
     * 提交码Pop
     */
    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_nowloading, null);
        // Outside touches do not dismiss the popup, so it covers the screen until a callback
        // dismisses it; dismissal by any path restores full opacity through the listener.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        //显示PopupWindow
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.5 dims everything behind the popup
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
