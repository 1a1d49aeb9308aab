/*
 * Shows a right-edge panel that sets two retail options, the default payment choice and which of
 * seven price levels (0 to 6) is used. The payment choice is saved in SPUtils under
 * "retail_default_pay". The price level is not saved here: it comes in through the intent extra
 * "retail_price_set" and goes back to the caller in the result. Each tap returns RESULT_OK with an
 * extra "type" of 1 for payment or 2 for price level, plus the chosen value, and closes the panel.
 * Tapping outside the panel closes it without setting a result.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivitySlideRetailSetCheckBinding;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.SPUtils;

public class SlideRetailSetCheckActivity extends Activity {
    private ActivitySlideRetailSetCheckBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySlideRetailSetCheckBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        bindClickEvent();
        // Price level buttons 1 to 6 take their labels from CommonUtil.get_goods_price_name for
        // the same index; search0 keeps the label set in its layout.
        mBinding.search1.setText(CommonUtil.get_goods_price_name(1));
        mBinding.search2.setText(CommonUtil.get_goods_price_name(2));
        mBinding.search3.setText(CommonUtil.get_goods_price_name(3));
        mBinding.search4.setText(CommonUtil.get_goods_price_name(4));
        mBinding.search5.setText(CommonUtil.get_goods_price_name(5));
        mBinding.search6.setText(CommonUtil.get_goods_price_name(6));


        // If the caller passes no value this is 0, which checks search0 below.
        Integer retail_price_set = getIntent().getIntExtra("retail_price_set", 0);

        RelativeLayout baseLayout = (RelativeLayout) findViewById(R.id.base_slideview);// 最外层的布局，用户空白处点击事件
        RelativeLayout subLayout = (RelativeLayout) findViewById(R.id.sub_layout);

        LinearLayout llcon= (LinearLayout) findViewById(R.id.llcon);
        ViewGroup.LayoutParams layoutParamsly = llcon.getLayoutParams();
        // This is the height given in the layout, which can be MATCH_PARENT or WRAP_CONTENT (-1 or
        // -2) rather than a pixel count; the new RelativeLayout params accept those values the
        // same way.
        int height = layoutParamsly.height;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(700,height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(20, 100, 20, 20);

        subLayout.setLayoutParams(layoutParams);

        // Defaults to true when nothing has been saved, which checks paytype1.
        Boolean retail_default_pay =SPUtils.getBoolean(this, "retail_default_pay", true);
        if(retail_default_pay){
            mBinding.paytype1.setChecked(true);
        }else{
            mBinding.paytype2.setChecked(true);
        }

        if(retail_price_set == 1){
            mBinding.search1.setChecked(true);
        }else if(retail_price_set == 2){
            mBinding.search2.setChecked(true);
        }else if(retail_price_set == 3){
            mBinding.search3.setChecked(true);
        }else if(retail_price_set == 4){
            mBinding.search4.setChecked(true);
        }else if(retail_price_set == 5){
            mBinding.search5.setChecked(true);
        }else if(retail_price_set == 6){
            mBinding.search6.setChecked(true);
        }else{
            // Any value outside 1 to 6 falls back to search0, so an unexpected value such as 9
            // shows level 0 as selected.
            mBinding.search0.setChecked(true);
        }
        //空白处点击关闭页面
        baseLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }
    public void bindClickEvent(){
        mBinding.paytype1.setOnClickListener(v->onClick(v));
        mBinding.paytype2.setOnClickListener(v->onClick(v));
        mBinding.search0.setOnClickListener(v->onClick(v));
        mBinding.search1.setOnClickListener(v->onClick(v));
        mBinding.search2.setOnClickListener(v->onClick(v));
        mBinding.search3.setOnClickListener(v->onClick(v));
        mBinding.search4.setOnClickListener(v->onClick(v));
        mBinding.search5.setOnClickListener(v->onClick(v));
        mBinding.search6.setOnClickListener(v->onClick(v));

    }

    /**
     * The result intent always carries "type" so the caller knows which extra to read: 1 means
     * "retail_default_pay" is present, and 2 means "retail_price_set" is present.
     */
    public void onClick(View v){
        Intent mIntent = new Intent();
        switch (v.getId()) {
            // The payment choice is saved here and also sent back in the result, so the caller can
            // apply it without reading SPUtils.
            case R.id.paytype1:
                SPUtils.putBoolean(this, "retail_default_pay", true);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("retail_default_pay",true);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.paytype2:
                SPUtils.putBoolean(this, "retail_default_pay", false);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("retail_default_pay",false);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            // View binding turns the layout id search_0 into the field search0, so these cases
            // match the listeners set in bindClickEvent.
            case R.id.search_0:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",0);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_1:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",1);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_2:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",2);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_3:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",3);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_4:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",4);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_5:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",5);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.search_6:
                mIntent.putExtra("type", 2);
                mIntent.putExtra("retail_price_set",6);
                setResult(Activity.RESULT_OK, mIntent);
                finish();//关掉页面的方法
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

        }
    }
}
