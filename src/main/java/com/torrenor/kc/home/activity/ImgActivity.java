package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.databinding.ActivityImgBinding;

/*
* 查看图片（收款码）
* */

/**
 * Shows the picture whose address the "img_path" extra holds (a pay account's collection code),
 * full screen and zoomable; a tap on it closes the screen.
 */
public class ImgActivity extends BaseActivity {

    private ActivityImgBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImgBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String img_path = getIntent().getStringExtra("img_path");
        if (!TextUtils.isEmpty(img_path)) {
            ImageLoader.getInstance().displayImage(img_path, mBinding.img1);
        }
        mBinding.img1.setOnClickListener(view -> finish());
    }
}
