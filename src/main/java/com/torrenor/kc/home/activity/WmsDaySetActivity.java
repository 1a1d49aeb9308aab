/*
 * A small panel on the right of the screen lets the user pick a day range of 3, 5 or 7 and stores
 * it under the "wms_day" preference key. onCreate sizes the panel and checks the option that
 * matches the stored value. It also lets a tap on the surrounding backdrop close the panel without
 * a result. bindClickEvent sends the three options to onClick, which saves the chosen number,
 * reports RESULT_OK and closes with the slide-right animation.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivitySlideWmsDaySetBinding;
import com.torrenor.kc.util.SPUtils;

public class WmsDaySetActivity extends Activity {
    private ActivitySlideWmsDaySetBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySlideWmsDaySetBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        bindClickEvent();

        // 设置右侧slideview
        RelativeLayout base_slideview = (RelativeLayout) findViewById(R.id.base_slideview);
        RelativeLayout sub_layout = (RelativeLayout) findViewById(R.id.sub_layout);
        // The size is in raw pixels, not dp, so the panel is 700 by 500 pixels on every screen
        // density; the added rule pins it to the right edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(700, 500);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(20, 100, 20, 20);
        sub_layout.setLayoutParams(params);

        // A stored value other than 3, 5 or 7 (for example 4) falls through to the last branch and
        // checks the 3-day option, the same as the default.
        int wms_day = SPUtils.getInt(this,"wms_day",3);
        if (wms_day == 3) {
            mBinding.search0.setChecked(true);
        } else if (wms_day == 5) {
            mBinding.search1.setChecked(true);
        } else if (wms_day == 7) {
            mBinding.search2.setChecked(true);
        } else {
            mBinding.search0.setChecked(true);
        }

        base_slideview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing here sets no result, so the caller receives RESULT_CANCELED and the
                // stored day range stays as it was.
                WmsDaySetActivity.this.finish();
                WmsDaySetActivity.this.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
    }

    public void bindClickEvent() {
        mBinding.search0.setOnClickListener(v -> onClick(v));
        mBinding.search1.setOnClickListener(v -> onClick(v));
        mBinding.search2.setOnClickListener(v -> onClick(v));
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        // Each case writes the preference before setResult and finish, so the caller can read the
        // new value as soon as it gets RESULT_OK; the returned Intent carries no extras.
        switch (v.getId()) {

            case R.id.search_0:
                SPUtils.putInt(this,"wms_day",3);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
                break;
            case R.id.search_1:
                SPUtils.putInt(this,"wms_day",5);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
                break;
            case R.id.search_2:
                SPUtils.putInt(this,"wms_day",7);
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);

                break;

        }
    }
}
