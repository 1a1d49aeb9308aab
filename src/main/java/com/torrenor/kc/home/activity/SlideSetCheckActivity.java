/*
 * Side panel that stores two choices in preferences through SPUtils: single or multiple selection
 * under "isSingle", and a search type from 0 to 3 under "search_type". onCreate sizes the panel,
 * checks the radio buttons that match the stored values and lets a tap on the base view close it.
 * Each option writes its value at once, returns RESULT_OK and closes with a slide animation. The
 * result carries no data, so the new value lives only in the preferences.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrenor.kc.R;
import com.torrenor.kc.util.SPUtils;

public class SlideSetCheckActivity extends Activity {


    @BindView(R.id.base_slideview)
    RelativeLayout mBaseSlideview;
    @BindView(R.id.sub_layout)
    RelativeLayout mSubLayout;
    @BindView(R.id.danxuan)
    RadioButton mDanxuan;
    @BindView(R.id.duo_xuan)
    RadioButton mDuoXuan;
    @BindView(R.id.search_0)
    RadioButton search_0;
    @BindView(R.id.search_1)
    RadioButton search_1;
    @BindView(R.id.search_2)
    RadioButton search_2;
    @BindView(R.id.search_3)
    RadioButton search_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide_set_check);
        ButterKnife.bind(this);

        RelativeLayout baseSlideview = (RelativeLayout) findViewById(R.id.base_slideview);
        RelativeLayout subLayout = (RelativeLayout) findViewById(R.id.sub_layout);
        // The panel is fixed at 700 by 1000 with margins, all in raw pixels as LayoutParams takes
        // them, and pinned to the right edge.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(700, 1000);
        relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relParams.setMargins(20, 100, 20, 20);
        subLayout.setLayoutParams(relParams);
        // Defaults when nothing is stored are single selection and search type 0.
        boolean isSingle = SPUtils.getBoolean(this, "isSingle", true);
        if (isSingle) {
            mDanxuan.setChecked(true);
        } else {
            mDuoXuan.setChecked(true);
        }
        int search_type = SPUtils.getInt(this,"search_type",0);
        if (search_type == 0) {
            search_0.setChecked(true);
        } else if (search_type == 1) {
            search_1.setChecked(true);
        } else if (search_type == 2) {
            search_2.setChecked(true);
        } else if (search_type == 3) {
            search_3.setChecked(true);
        }else {
            search_0.setChecked(true);
        }
        // Tapping baseSlideview closes the panel without writing any preference or setting a
        // result.
        baseSlideview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
            }
        });


    }

    /**
     * Every option follows the same steps: write the preference, set RESULT_OK, finish, then call
     * overridePendingTransition. That call comes right after finish so the slide-out animation
     * applies to this exit.
     */
    @OnClick({R.id.danxuan, R.id.duo_xuan,R.id.search_0,R.id.search_1,R.id.search_2,R.id.search_3})
    public void onClick(View view) {
        // The result intent carries no extras; the caller has to read the preferences to see the
        // change.
        Intent intent= new Intent();
        switch (view.getId()) {
            case R.id.danxuan:
                SPUtils.putBoolean(this, "isSingle", true);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.duo_xuan:
                SPUtils.putBoolean(this, "isSingle", false);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.search_0:
                SPUtils.putInt(this, "search_type", 0);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.search_1:
                SPUtils.putInt(this, "search_type", 1);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.search_2:
                SPUtils.putInt(this, "search_type", 2);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
            case R.id.search_3:
                SPUtils.putInt(this, "search_type", 3);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                break;
        }
    }

}
