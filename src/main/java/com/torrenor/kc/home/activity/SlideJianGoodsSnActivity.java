/*
 * Shows a small panel on the right edge that sets one on/off preference, "Jian_huowei_order", kept
 * through SPUtils. The radio button that matches the stored value, default true, starts out
 * checked. Tapping a radio button saves its value, returns RESULT_OK with an empty intent and
 * closes the panel. Tapping the area outside the panel closes it without setting a result.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivitySlideJianGoodsSnBinding;
import com.torrenor.kc.util.SPUtils;

public class SlideJianGoodsSnActivity extends Activity {
    private ActivitySlideJianGoodsSnBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySlideJianGoodsSnBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();

        RelativeLayout baseLayout = (RelativeLayout) findViewById(R.id.base_slideview);// 最外层的布局，用户空白处点击事件
        RelativeLayout subLayout = (RelativeLayout) findViewById(R.id.sub_layout);

        // Size and margins are raw pixel values, so the panel's size on screen depends on the
        // device's pixel density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(700, 500);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(20, 100, 20, 20);

        subLayout.setLayoutParams(layoutParams);

        // The same default of true is used whenever the key has never been saved.
        Boolean jian_huowei_order =SPUtils.getBoolean(this, "Jian_huowei_order", true);
        if(jian_huowei_order){
            mBinding.radio1.setChecked(true);
        }else{
            mBinding.radio2.setChecked(true);
        }
        //空白处点击关闭页面
        baseLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closing here sets no result, so the caller gets the default result and can tell
                // it from a choice.
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }
    public void bindClickEvent(){
        mBinding.radio1.setOnClickListener(v->onClick(v));
        mBinding.radio2.setOnClickListener(v->onClick(v));

    }

    /**
     * The caller gets no value back; after RESULT_OK it has to read the new setting from SPUtils.
     */
    public void onClick(View v){
        Intent mIntent = new Intent();
        switch (v.getId()) {
            case R.id.radio1:
                SPUtils.putBoolean(this, "Jian_huowei_order", true);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.radio2:
                SPUtils.putBoolean(this, "Jian_huowei_order", false);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }

}
