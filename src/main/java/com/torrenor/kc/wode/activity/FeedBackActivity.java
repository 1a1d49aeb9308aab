/*
 * Collects feedback text, a contact name and phone, and an image verification code, then posts
 * them to the server. On creation it loads a verification image, and tapping that image loads a
 * new one. Submitting trims the four inputs into fields and checks the content and phone. It then
 * shows a progress popup that outside touches cannot close, dims the window to half alpha and
 * sends the post. Each outcome of the post dismisses the popup, restores full alpha and shows a
 * toast, and only status 1 closes the screen.
 */
package com.torrenor.kc.wode.activity;

import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityFeedBackBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.EditTextHintTextSize;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.view.CustomPopWindow;
import com.torrenor.kc.wode.bean.FeedBackCommitSuccessBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 反馈意见
 */

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate; the name and phone fields are read through it rather than looked up by
     * id.
     */
    private ActivityFeedBackBinding mBinding;

    private LinearLayout iv_back;
    private ImageView iv_yanzheng_code;
    private EditText et_feedBackContent;
    private TextView tv_yanzhengma;
    private EditText et_yanzhengma;
    private Button btn_commit;
    /**
     * Character count of the feedback content, refreshed on each text change and shown against 240
     * in tv_number.
     */
    private int length;
    private TextView tv_number;
    /**
     * These four hold the trimmed inputs taken by submit() and read by http_commit() when it
     * builds the request.
     */
    private String feedBackContent;
    private String yanzhengma;
    private String user_mobile;
    private String user_name;
    /**
     * A new popup is built on each valid submit; the request callbacks dismiss it, so it must be
     * assigned before http_commit() runs, as submit() does.
     */
    private CustomPopWindow mPopWindow_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initView(), because findViewById there only finds views
        // once the layout is attached.
        mBinding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        // Loads the first verification image so the user can read it before typing the code.
        http_getYanZhengCode();
    }

    private void initView() {
        iv_back = (LinearLayout) findViewById(R.id.iv_back);
        et_feedBackContent = (EditText) findViewById(R.id.et_feedBackContent);
        tv_yanzhengma = (TextView) findViewById(R.id.tv_yanzhengma);
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        iv_yanzheng_code = (ImageView) findViewById(R.id.iv_yanzheng_code);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        tv_number = (TextView) findViewById(R.id.tv_number);

        iv_back.setOnClickListener(this);
        iv_yanzheng_code.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        EditTextHintTextSize.setHintTextSize(et_feedBackContent, "请输入您要反馈的内容", 14);
        EditTextHintTextSize.setHintTextSize(et_yanzhengma, "请输入验证码", 16);
        EditTextHintTextSize.setHintTextSize(mBinding.etName, "请输入反馈人姓名", 16);
        EditTextHintTextSize.setHintTextSize(mBinding.etPhone, "请输入反馈人电话", 16);
        et_feedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole text rather than using count, so pasting 12 characters into
                // an empty field shows "12/240".
                length = et_feedBackContent.getText().toString().length();
                tv_number.setText(length + "/240");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Paired with the broadcast in onDestroy: one action is sent once the views are set up and
        // the other when the screen is destroyed.
        sendBroadcast(new Intent("COM.CLOSE_SUSPEND"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent("COM.OPEN_SUSPEND"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            FeedBackActivity.this.finish();
        } else if (id == R.id.iv_yanzheng_code) {
            http_getYanZhengCode();
        } else if (id == R.id.btn_commit) {
            // Hides the keyboard first so validation toasts and the progress popup are not
            // covered.
            CommonUtil.hintKbTwo(this);
            submit();
        }
    }

    private void http_commit() {
        OkHttpUtils.post().url("https://api.example/store_api/mine/myfeedback")
                .addParams("feedback_contents", feedBackContent)
                .addParams("user_mobile", user_mobile)
                .addParams("user_name", user_name)
                .addParams("img_code", yanzhengma)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogErrorUtil.error(e, FeedBackActivity.this);
                // The failure path repeats the success cleanup (dismiss, full alpha, toast), so
                // the screen does not stay dimmed.
                mPopWindow_commit.dissmiss();
                backgroundAlpha(1f);
                ToastUtils.showCenterToast(FeedBackActivity.this, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                try {
                Gson gson = new Gson();
                FeedBackCommitSuccessBean mFeedBackCommitSuccessBean = gson.fromJson(response, FeedBackCommitSuccessBean.class);
                int status = mFeedBackCommitSuccessBean.getStatus();
                String msg = mFeedBackCommitSuccessBean.getMsg();
                // Status 1 is success and closes the screen; any other status leaves the form
                // filled and shows the server's msg.
                if (status == 1) {
                    mPopWindow_commit.dissmiss();
                    backgroundAlpha(1f);
                    ToastUtils.showCenterToast(FeedBackActivity.this, "提交成功");
                    finish();
                } else {
                    mPopWindow_commit.dissmiss();
                    backgroundAlpha(1f);
                    ToastUtils.showCenterToast(FeedBackActivity.this, msg);
                }
                } catch (Exception e) {
                    // Reached on malformed JSON, or when Gson returns null for an empty body and
                    // getStatus throws.
                    mPopWindow_commit.dissmiss();
                    backgroundAlpha(1f);
                    ToastUtils.showCenterToast(FeedBackActivity.this, getResources().getString(R.string.data_syntax_exception));
                }

            }
        });
    }

    private void http_getYanZhengCode() {
        OkHttpUtils.get().url("https://api.example/store_api/user/getimgcode.html")
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, Bitmap response) {
                        if (response != null) {
                            iv_yanzheng_code.setImageBitmap(response);
                        }
                    }
                });
    }

    private void submit() {
        // Trimming means whitespace-only content counts as empty. Checks run in order: content,
        // phone empty, then phone length.
        feedBackContent = et_feedBackContent.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        user_name = mBinding.etName.getText().toString().trim();
        user_mobile = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(feedBackContent)) {
            Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(this, "请输入反馈人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a minimum length is checked, e.g. a 10-character entry is rejected and an
        // 11-character one passes.
        if (user_mobile.length() < 11) {
            Toast.makeText(this, "请输入正确的电话", Toast.LENGTH_SHORT).show();
            return;
        }

        // The popup is shown first, then the window is dimmed, then the request starts, so the
        // callbacks always have a popup to dismiss.
        showPopopwindow_commit();
        backgroundAlpha(0.5f);
        http_commit();
    }

    private void showPopopwindow_commit() {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_now_commit, null);
        // Outside touches do not dismiss the popup, so it stays up while the request runs; the
        // dismiss listener also restores full alpha.
        mPopWindow_commit = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableOutsideTouchableDissmiss(false)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                })
                .create();
        mPopWindow_commit.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 while the popup is up, 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Called from onCreate before initView and empty, so every listener here is attached in
     * initView.
     */
    public void bindClickEvent() {
    }
}
