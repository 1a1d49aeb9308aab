/*
 * Lets the user tick eight numbered print items and stores the ticked set as one comma-terminated
 * string in preferences, so ticking items 1, 3 and 8 stores "1,3,8,". init reads that string back
 * to tick the boxes. Every click on a box rebuilds the whole string from all eight boxes instead
 * of editing one entry, so the stored value matches the screen after each tap.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityPrintWmsjianPeizhiBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.SPUtils;

//打印项配置页面，勾选的项以逗号分隔保存
public class PrintWmsjianPeizhiActivity extends BaseActivity {
    private ActivityPrintWmsjianPeizhiBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintWmsjianPeizhiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        // Runs after the listeners are bound, but setChecked does not fire click listeners, so
        // restoring the boxes triggers no save.
        init();

    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((View v) -> onClick(v));
        mBinding.cb1.setOnClickListener((View v) -> onClick(v));
        mBinding.cb2.setOnClickListener((View v) -> onClick(v));
        mBinding.cb3.setOnClickListener((View v) -> onClick(v));
        mBinding.cb4.setOnClickListener((View v) -> onClick(v));
        mBinding.cb5.setOnClickListener((View v) -> onClick(v));
        mBinding.cb6.setOnClickListener((View v) -> onClick(v));
        mBinding.cb7.setOnClickListener((View v) -> onClick(v));
        mBinding.cb8.setOnClickListener((View v) -> onClick(v));
    }

    private void init() {
        // The fallback lists all eight items. A stored "" (everything unticked) contains none of
        // the markers, so every box is left as the layout defines it.
        String print_peizhi_str = SPUtils.getString(mActivity, "print_wmsjian_peizhi", "1,2,3,4,5,6,7,8,");
        // Each marker is one digit plus its comma, and the digits 1–8 never overlap, so "1,"
        // matches only entry 1. These checks only tick boxes and never untick them.
        if(print_peizhi_str.contains("1,")){mBinding.cb1.setChecked(true);}
        if(print_peizhi_str.contains("2,")){mBinding.cb2.setChecked(true);}
        if(print_peizhi_str.contains("3,")){mBinding.cb3.setChecked(true);}
        if(print_peizhi_str.contains("4,")){mBinding.cb4.setChecked(true);}
        if(print_peizhi_str.contains("5,")){mBinding.cb5.setChecked(true);}
        if(print_peizhi_str.contains("6,")){mBinding.cb6.setChecked(true);}
        if(print_peizhi_str.contains("7,")){mBinding.cb7.setChecked(true);}
        if(print_peizhi_str.contains("8,")){mBinding.cb8.setChecked(true);}
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The box has already toggled its own checked state when this runs, so the save below
            // reads the new state.
            case R.id.cb1:
                save_peizhi();
                break;
            case R.id.cb2:
                save_peizhi();
                break;
            case R.id.cb3:
                save_peizhi();
                break;
            case R.id.cb4:
                save_peizhi();
                break;
            case R.id.cb5:
                save_peizhi();
                break;
            case R.id.cb6:
                save_peizhi();
                break;
            case R.id.cb7:
                save_peizhi();
                break;
            case R.id.cb8:
                save_peizhi();
                break;
            default:
        }
    }

    //保存勾选的打印配置
    private void save_peizhi(){
        // Built in fixed ascending order whatever the tap order: ticking 5 and then 2 yields
        // "2,5,", and nothing ticked yields "".
        String peizhi_now = "";
        if(mBinding.cb1.isChecked()){peizhi_now = peizhi_now + "1,";}
        if(mBinding.cb2.isChecked()){peizhi_now = peizhi_now + "2,";}
        if(mBinding.cb3.isChecked()){peizhi_now = peizhi_now + "3,";}
        if(mBinding.cb4.isChecked()){peizhi_now = peizhi_now + "4,";}
        if(mBinding.cb5.isChecked()){peizhi_now = peizhi_now + "5,";}
        if(mBinding.cb6.isChecked()){peizhi_now = peizhi_now + "6,";}
        if(mBinding.cb7.isChecked()){peizhi_now = peizhi_now + "7,";}
        if(mBinding.cb8.isChecked()){peizhi_now = peizhi_now + "8,";}
        SPUtils.putString(mActivity, "print_wmsjian_peizhi", peizhi_now);
    }

}
