/*
 * Settings screen where each control reads its value from preferences in initView and writes it
 * back as soon as it is clicked, with no separate save step. The two on/off switches, scan_fuzhi
 * and screen_xuanzhaun, also update static fields on MyApplication. The xiangma group (nine sizes)
 * and the print_site group (two sizes) sit in panels that stay hidden until their row is clicked.
 * Choosing an option ticks it, unticks its siblings by hand, shows its size label and stores its
 * index. A popup offers two choices, rb_b0 and rb_b1, stored as index 0 or 1.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivitySettingBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.SPUtils;

/**
 * 设置页面，包括扫码、屏幕旋转、打印机选择、打印码尺寸等设置
 */
public class SettingActivity extends BaseActivity{
    private ActivitySettingBinding mBinding;
    /**
     * Mirrors the stored rotation switch. onClick flips it, so it must hold what initView loaded
     * before the first tap.
     */
    private Boolean screen_xuanzhaun = false;
    /**
     * Defaults to true here and as the fallback in initView.
     */
    private Boolean scan_fuzhi = true;
    /**
     * Index 1–9 into the size labels. It is loaded only in initView; the clicks below store new
     * indexes without updating this field.
     */
    private int xiangma_set = 3;
    /**
     * Index 1 or 2 for the second size group; like xiangma_set, it is only read at start.
     */
    private int print_site_set = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Listeners are bound before initView, but the setChecked and setImageResource calls there
        // fire no click listeners, so restoring state writes nothing back.
        bindClickEvent();
        initView();

        MyApplication app = (MyApplication) getApplication();

    }
    //绑定响应事件
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((View v) -> onClick(v));
        mBinding.screenXuanzhaun.setOnClickListener((View v) -> onClick(v));
        mBinding.scanFuzhi.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma1.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma2.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma3.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma4.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma5.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma6.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma7.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma8.setOnClickListener((View v) -> onClick(v));
        mBinding.xiangma9.setOnClickListener((View v) -> onClick(v));
        mBinding.rlMaclick.setOnClickListener((View v) -> onClick(v));
        mBinding.rlSiteclick.setOnClickListener((View v) -> onClick(v));
        mBinding.printSite1.setOnClickListener((View v) -> onClick(v));
        mBinding.printSite2.setOnClickListener((View v) -> onClick(v));
        mBinding.tvXuanze.setOnClickListener((View v) -> onClick(v));

        mBinding.rbSitestyle1.setOnClickListener((View v) -> onClick(v));
        mBinding.rbSitestyle2.setOnClickListener((View v) -> onClick(v));

    }
    //初始化界面显示的信息
    private void initView() {
        // Fallbacks are scanning switch on and rotation switch off.
        scan_fuzhi = SPUtils.getBoolean(mActivity, "scan_fuzhi", true);
        screen_xuanzhaun = SPUtils.getBoolean(mActivity, "screen_xuanzhaun", false);
        if(scan_fuzhi) {
            mBinding.scanFuzhi.setImageResource(R.mipmap.on);
        }else{
            mBinding.scanFuzhi.setImageResource(R.mipmap.off);
        }
        if(screen_xuanzhaun) {
            mBinding.screenXuanzhaun.setImageResource(R.mipmap.on);
        }else{
            mBinding.screenXuanzhaun.setImageResource(R.mipmap.off);
        }
        // Both option panels start hidden on every create. Only the rl_maclick and rl_siteclick
        // rows show them, and nothing in this class hides them again.
        mBinding.xiangmaSet.setVisibility(View.GONE);
        mBinding.siteSet.setVisibility(View.GONE);
        // Index-to-label mapping, shared with onClick: 1 80X60, 2 70X60, 3 70X70, 4 70X80, 5
        // 70X90, 6 70X40, 7 70X50, 8 80X70, 9 80X80. The fallback 3 shows 70X70.
        xiangma_set = SPUtils.getInt(mActivity, "xiangma_set", 3);
        // All nine are cleared first so that at most one ends up ticked. A stored index outside
        // 1–9 leaves all nine clear and maStr with the layout's text.
        mBinding.xiangma1.setChecked(false);
        mBinding.xiangma2.setChecked(false);
        mBinding.xiangma3.setChecked(false);
        mBinding.xiangma4.setChecked(false);
        mBinding.xiangma5.setChecked(false);
        mBinding.xiangma6.setChecked(false);
        mBinding.xiangma7.setChecked(false);
        mBinding.xiangma8.setChecked(false);
        mBinding.xiangma9.setChecked(false);
        if(xiangma_set == 1){
            mBinding.maStr.setText("80X60");
            mBinding.xiangma1.setChecked(true);
        }else if(xiangma_set == 2){
            mBinding.maStr.setText("70X60");
            mBinding.xiangma2.setChecked(true);
        }else if(xiangma_set == 3){
            mBinding.maStr.setText("70X70");
            mBinding.xiangma3.setChecked(true);
        }else if(xiangma_set == 4){
            mBinding.maStr.setText("70X80");
            mBinding.xiangma4.setChecked(true);
        }else if(xiangma_set == 5){
            mBinding.maStr.setText("70X90");
            mBinding.xiangma5.setChecked(true);
        }else if(xiangma_set == 6){
            mBinding.maStr.setText("70X40");
            mBinding.xiangma6.setChecked(true);
        }else if(xiangma_set == 7){
            mBinding.maStr.setText("70X50");
            mBinding.xiangma7.setChecked(true);
        }else if(xiangma_set == 8){
            mBinding.maStr.setText("80X70");
            mBinding.xiangma8.setChecked(true);
        }else if(xiangma_set == 9){
            mBinding.maStr.setText("80X80");
            mBinding.xiangma9.setChecked(true);
        }
        // Index 1 shows 60X40 and 2 shows 40X30, with 1 as the fallback; both buttons are cleared
        // first, as above.
        print_site_set = SPUtils.getInt(mActivity, "print_site_set", 1);
        mBinding.printSite1.setChecked(false);
        mBinding.printSite2.setChecked(false);
        if(print_site_set == 1) {
            mBinding.siteStr.setText("60X40");
            mBinding.printSite1.setChecked(true);
        }else if(print_site_set == 2){
            mBinding.siteStr.setText("40X30");
            mBinding.printSite2.setChecked(true);
        }

        // Unlike the groups above, the two style buttons are not cleared first, and a stored value
        // other than 1 or 2 ticks neither.
        int siteprintstyle = SPUtils.getInt(mActivity, "siteprintstyle", 1);
        if(siteprintstyle == 1) { mBinding.rbSitestyle1.setChecked(true);
        }else if(siteprintstyle == 2){mBinding.rbSitestyle2.setChecked(true);}
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xuanze:
                dayinji_select();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.screen_xuanzhaun:
                // Flips the flag and its icon, then writes the same value to the static
                // MyApplication field and to preferences so the two stay in step.
                if (screen_xuanzhaun) {
                    screen_xuanzhaun = false;
                    mBinding.screenXuanzhaun.setImageResource(R.mipmap.off);
                }else{
                    screen_xuanzhaun = true;
                    mBinding.screenXuanzhaun.setImageResource(R.mipmap.on);
                }
                MyApplication.screen_xuanzhaun = screen_xuanzhaun;
                SPUtils.putBoolean(mActivity, "screen_xuanzhaun", screen_xuanzhaun);
                break;
            case R.id.scan_fuzhi:
                // Same flip-and-store pattern as the rotation switch, applied to the scanning
                // switch.
                if (scan_fuzhi) {
                    scan_fuzhi = false;
                    mBinding.scanFuzhi.setImageResource(R.mipmap.off);
                }else{
                    scan_fuzhi = true;
                    mBinding.scanFuzhi.setImageResource(R.mipmap.on);
                }
                MyApplication.scan_fuzhi = scan_fuzhi;
                SPUtils.putBoolean(mActivity, "scan_fuzhi", scan_fuzhi);
                break;
            // This class enforces the single choice itself: each size case unticks the other
            // eight, sets the label and stores its index. For example, tapping xiangma4 stores 4
            // and shows 70X80.
            case R.id.xiangma1:
                mBinding.xiangma1.setChecked(true);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("80X60");
                SPUtils.putInt(mActivity, "xiangma_set", 1);
                break;
            case R.id.xiangma2:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(true);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X60");
                SPUtils.putInt(mActivity, "xiangma_set", 2);
                break;
            case R.id.xiangma3:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(true);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X70");
                SPUtils.putInt(mActivity, "xiangma_set", 3);
                break;
            case R.id.xiangma4:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(true);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X80");
                SPUtils.putInt(mActivity, "xiangma_set", 4);
                break;
            // Index 5 maps to 70X90, the tallest label in the group.
            case R.id.xiangma5:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(true);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X90");
                SPUtils.putInt(mActivity, "xiangma_set", 5);
                break;
            case R.id.xiangma6:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(true);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X40");
                SPUtils.putInt(mActivity, "xiangma_set", 6);
                break;
            case R.id.xiangma7:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(true);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("70X50");
                SPUtils.putInt(mActivity, "xiangma_set", 7);
                break;
            case R.id.xiangma8:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(true);
                mBinding.xiangma9.setChecked(false);
                mBinding.maStr.setText("80X70");
                SPUtils.putInt(mActivity, "xiangma_set", 8);
                break;
            // Last size option: index 9, shown as 80X80.
            case R.id.xiangma9:
                mBinding.xiangma1.setChecked(false);
                mBinding.xiangma2.setChecked(false);
                mBinding.xiangma3.setChecked(false);
                mBinding.xiangma4.setChecked(false);
                mBinding.xiangma5.setChecked(false);
                mBinding.xiangma6.setChecked(false);
                mBinding.xiangma7.setChecked(false);
                mBinding.xiangma8.setChecked(false);
                mBinding.xiangma9.setChecked(true);
                mBinding.maStr.setText("80X80");
                SPUtils.putInt(mActivity, "xiangma_set", 9);
                break;
            case R.id.rl_maclick:
                // Only reveals the panel; the stored choice was already ticked in initView.
                mBinding.xiangmaSet.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_siteclick:
                mBinding.siteSet.setVisibility(View.VISIBLE);
                break;
            case R.id.print_site1:
                // The two site sizes use the same manual single choice: option 1 stores 1 with
                // 60X40, and option 2 stores 2 with 40X30.
                mBinding.printSite1.setChecked(true);
                mBinding.printSite2.setChecked(false);
                mBinding.siteStr.setText("60X40");
                SPUtils.putInt(mActivity, "print_site_set", 1);
                break;
            case R.id.print_site2:
                mBinding.printSite1.setChecked(false);
                mBinding.printSite2.setChecked(true);
                mBinding.siteStr.setText("40X30");
                SPUtils.putInt(mActivity, "print_site_set", 2);
                break;
            case R.id.rb_sitestyle1:
                // The style pair stores 1 or 2 and unticks the other button by hand, like the size
                // groups.
                SPUtils.putInt(mActivity, "siteprintstyle", 1);
                mBinding.rbSitestyle1.setChecked(true);
                mBinding.rbSitestyle2.setChecked(false);
                break;
            case R.id.rb_sitestyle2:
                SPUtils.putInt(mActivity, "siteprintstyle", 2);
                mBinding.rbSitestyle1.setChecked(false);
                mBinding.rbSitestyle2.setChecked(true);
                break;
            default:
        }
    }

    //选择打印机PopupWindow
    private void dayinji_select(){
        // Builds the popup fresh on every call, so the stored index is the only state carried
        // between openings.
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_dayinji_select, null);
        RadioButton rb_b0 = (RadioButton) contentView.findViewById(R.id.rb_b0);
        RadioButton rb_b1 = (RadioButton) contentView.findViewById(R.id.rb_b1);
        // Wraps its content; the fourth argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
        // Anchored just below the tv_xuanze text that opened it.
        popupWindow.showAsDropDown(mBinding.tvXuanze);
        int dayinji_select_index = SPUtils.getInt(mActivity, "dayinji_select", 0);
        // Any stored value other than 1, including the fallback 0, ticks rb_b0.
        if(dayinji_select_index==1){
            rb_b1.setChecked(true);
        }else{
            rb_b0.setChecked(true);
        }
        // Each choice stores its index and closes the popup at once; no other confirmation step
        // follows.
        rb_b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.putInt(mActivity, "dayinji_select", 0);
                popupWindow.dismiss();
            }
        });
        rb_b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.putInt(mActivity, "dayinji_select", 1);
                popupWindow.dismiss();
            }
        });


    }

}
