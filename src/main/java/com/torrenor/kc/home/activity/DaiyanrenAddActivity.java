/*
 * Collects a name, phone and company from a form, plus an optional photo, and posts them to the
 * server as a multipart form. The photo comes either from the camera, whose target URI is kept in
 * mImageUri and survives activity recreation, or from a single-image picker. onActivityResult
 * stores the photo's file path in imageUrl and shows a 120x120 thumbnail. Tapping the photo area
 * first checks permissions that depend on the SDK level, then opens a bottom popup and dims the
 * window until it closes. On submit, httpcommit compresses the chosen image before attaching it;
 * status 1 replaces this screen with DaiyanInfoActivity and status 101 calls outSign.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityDaiyanrenAddBinding;
import com.torrenor.kc.model.DaiyanrenModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class DaiyanrenAddActivity extends BaseActivity {

    /**
     * Rebuilt on every showPopopwindow call; the popup cases in onClick dismiss it, so they assume
     * it has already been shown.
     */
    private PopupWindow mPopWindow;
    /**
     * Set when the camera is launched and read back in onActivityResult; it is saved in
     * onSaveInstanceState so a recreated activity can still find the photo.
     */
    private Uri mImageUri;
    private ActivityDaiyanrenAddBinding mBinding;
    /**
     * Path of the chosen image; empty means no photo, and httpcommit attaches a file only when it
     * is non-empty.
     */
    private String imageUrl = "";
    private ArrayList<String> mResults = new ArrayList<>();
    private String imgPath;
    private TextView tv_camera;
    private TextView tv_selectPicture;
    private TextView tv_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera URI under the same key that onSaveInstanceState writes, in case the
        // activity was recreated while the camera app was in front.
        if (savedInstanceState != null) {
            mImageUri = savedInstanceState.getParcelable("mImageUri");
        }
        mBinding = ActivityDaiyanrenAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mImageUri", mImageUri);
    }

    public void bindClickEvent(){
        // Every clickable view goes through the single onClick switch, which tells them apart by
        // view id.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.zhaopian.setOnClickListener(view -> onClick(view));
        mBinding.btnNext.setOnClickListener(view -> onClick(view));
    }


    /**
     * Text fields are turned into strings by concatenating them with an empty string before they
     * are added as form parameters.
     */
    public void httpcommit(){
        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.store.example/store_api/daiyan/add")
                .addParams("user_name","" + mBinding.tvName.getText())
                .addParams("phone","" + mBinding.tvPhone.getText())
                .addParams("company_name","" + mBinding.tvCompany.getText());
        // The stored path is decoded, reduced by BitmapUtil.comp, and written out again by
        // file_compressImage, so the upload is the compressed copy and not the picked file.
        if(imageUrl.length() > 0){
            Bitmap bm = BitmapFactory.decodeFile(imageUrl);
            bm = BitmapUtil.comp(bm);
            File file = BitmapUtil.file_compressImage(bm);
            builder.addFile("pic_path", file.getName(), file);
        }
        // The header values are sent with every request, and the token comes from getToken on the
        // base activity.
        builder.addHeader("v", "1")
                .addHeader("login_token", getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        ResultModel<DaiyanrenModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<DaiyanrenModel>>() {});
                        //登录状态验证：101表示未登录
                        if(resultModel.getStatus() == 1){
                            Bundle bundle=new Bundle();
                            // This form is closed before the info screen starts, so pressing back
                            // there does not return to it.
                            finish();
                            IntentUtil.intent(mActivity,DaiyanInfoActivity.class);
                        }else if(resultModel.getStatus() == 101){
                            outSign();
                        }
                    }
                    @Override
                    public void onAfter() {}
                });
    }

    /**
     * The permission set depends on the SDK level: 34 and up asks for four permissions, 33 for
     * two, 30 to 32 for four, and lower levels for three.
     */
    private void selectImg(){
        String[] perms = {};
        if (Build.VERSION.SDK_INT >= 34) {
            perms = new String[]{Manifest.permission.CAMERA,Manifest.permission.USE_FULL_SCREEN_INTENT,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        else if (Build.VERSION.SDK_INT >= 33) {
            perms = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES};
        }else if(Build.VERSION.SDK_INT >= 30){
            perms =new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT};
        }else{
            perms =new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        if (!MPermissionUtils.checkPermissions(mActivity, perms)) {
            // quanxian_open is paired with quanxian_close in both callbacks, so whatever it opens
            // closes whether the user grants or denies.
            CommonUtil.quanxian_open(mActivity,2);
            MPermissionUtils.requestPermissionsResult(mActivity,1003, perms, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    CommonUtil.quanxian_close();
                    //选择图片上传
                    showPopopwindow();
                    // The window is dimmed to half alpha only after the popup is shown; the
                    // dismiss listener undoes this.
                    backgroundAlpha(0.5f);
                }
                @Override
                public void onPermissionDenied() {
                    CommonUtil.quanxian_close();
                    ToastUtils.showCenterToast(mActivity,"请到授权管理打开权限");
                }
            });
        }else{
            showPopopwindow();
            backgroundAlpha(0.5f);
        }
    }

    private void showPopopwindow(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        // The last argument makes the popup focusable, so touches outside it or the back key
        // dismiss it and fire the listener below.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);

        tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        tv_selectPicture = (TextView) contentView.findViewById(R.id.tv_selectPicture);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(view -> onClick(view));
        tv_selectPicture.setOnClickListener(view -> onClick(view));
        tv_cancel.setOnClickListener(view -> onClick(view));

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //还原背景透明度
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }
    /**
     * The picker allows one image, hides images smaller than the size threshold and shows no
     * camera tile; its result comes back under request code 0x5a.
     */
    private void select_picture() {
        Intent intent = new Intent(mActivity, ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", 1);
        // min size of image which will be shown; to filter tiny images (mainly icons)
        intent.putExtra("selector_min_image_size", 100000);
        // show camera or not
        intent.putExtra("selector_show_camera", false);
        startActivityForResult(intent, 0x5a);
    }
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the switch decides what to do.
        CommonUtil.hintKbTwo(mActivity);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_camera://打开照相机
                mPopWindow.dismiss();
                // The dismiss listener already restores full alpha, so this call only repeats that
                // step.
                backgroundAlpha(1f);
                // Starts the camera with request code 0x58 and keeps the returned URI, which
                // onActivityResult needs to read the photo.
                mImageUri = BitmapUtil.takeCamera_uri(this, 0x58);
                break;
            case R.id.tv_selectPicture://打开相册
                select_picture();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_cancel://关闭PopWindow
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.zhaopian:
                selectImg();
                break;
            case R.id.btn_next:
                httpcommit();
                break;

        }
    }
    /**
     * 设置屏幕背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x58 && resultCode == Activity.RESULT_OK) {
            try {
                // The full photo is read from the saved URI and re-saved as a compressed file; if
                // reading fails, imageUrl keeps its earlier value and a retry toast is shown.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);
                imageUrl = BitmapUtil.file_compressImage(bitmap).getAbsolutePath();
                Picasso.with(mActivity).load(new File(imageUrl)).resize(120, 120).centerCrop().into(mBinding.zhaopian);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showCenterToast(mActivity,"图片读取失败,请重试！");
            }
        }
        if (requestCode == 0x5a && resultCode == Activity.RESULT_OK) {
            // The loop keeps the last path it receives, so imageUrl ends as the final selection;
            // with a maximum of one image there is at most one.
            mResults = data.getStringArrayListExtra("selector_results");
            for (String str : mResults) {
                imageUrl = str;
                Picasso.with(mActivity).load(new File(imageUrl)).resize(120, 120).centerCrop().into(mBinding.zhaopian);
            }
        }
    }
}
