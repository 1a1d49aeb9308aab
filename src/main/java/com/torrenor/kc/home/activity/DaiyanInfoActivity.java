package com.torrenor.kc.home.activity;

import android.os.Bundle;

import com.torrenor.kc.databinding.ActivityDaiyanInfoBinding;

/**
 * Spokesperson card, opened once a spokesperson has been added. Back closes it.
 */
public class DaiyanInfoActivity extends BaseActivity {

    private ActivityDaiyanInfoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDaiyanInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
