/*
 * Connects SettingActivity to its layout. The constructor finds each required view under a root
 * view, casts it to the type of the matching activity field and stores it there. It routes clicks
 * on the back button, the screen and scan icons, the five radio buttons and the rl_maclick row to
 * the activity's single onClick. Every view given a click listener is also kept in a field here so
 * unbind can detach it; unbind then clears the activity fields and those listeners, and a second
 * call throws IllegalStateException.
 */
package com.torrenor.kc.wode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  private View ivBackClickView;
  private View screenXuanzhaunClickView;
  private View scanFuzhiClickView;
  private View xiangma1ClickView;
  private View xiangma2ClickView;
  private View xiangma3ClickView;
  private View rlMaclickClickView;
  private View xiangmas1ClickView;
  private View xiangmas2ClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // findRequiredView throws IllegalStateException naming the field when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, used when the view is missing or
    // castView finds a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // task it posts, so two taps in one frame call onClick once; the clicked view is passed on so
    // onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_xuanzhaun, "field 'mScreenXuanzhaun' and method 'onClick'");
    target.mScreenXuanzhaun = Utils.castView(view, R.id.screen_xuanzhaun, "field 'mScreenXuanzhaun'", ImageView.class);
    screenXuanzhaunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_fuzhi, "field 'mScanFuzhi' and method 'onClick'");
    target.mScanFuzhi = Utils.castView(view, R.id.scan_fuzhi, "field 'mScanFuzhi'", ImageView.class);
    scanFuzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangma1, "field 'mXiangma1' and method 'onClick'");
    target.mXiangma1 = Utils.castView(view, R.id.xiangma1, "field 'mXiangma1'", RadioButton.class);
    xiangma1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangma2, "field 'mXiangma2' and method 'onClick'");
    target.mXiangma2 = Utils.castView(view, R.id.xiangma2, "field 'mXiangma2'", RadioButton.class);
    xiangma2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangma3, "field 'mXiangma3' and method 'onClick'");
    target.mXiangma3 = Utils.castView(view, R.id.xiangma3, "field 'mXiangma3'", RadioButton.class);
    xiangma3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and text view take no click handler, so no reference to them is kept for
    // unbind.
    target.mXiangmaSet = Utils.findRequiredViewAsType(source, R.id.xiangma_set, "field 'mXiangmaSet'", RadioGroup.class);
    target.mMaStr = Utils.findRequiredViewAsType(source, R.id.ma_str, "field 'mMaStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_maclick, "field 'mRlMaclick' and method 'onClick'");
    target.mRlMaclick = Utils.castView(view, R.id.rl_maclick, "field 'mRlMaclick'", RelativeLayout.class);
    rlMaclickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActivitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'mActivitySetting'", LinearLayout.class);
    target.mTvMl = Utils.findRequiredViewAsType(source, R.id.tv_ml, "field 'mTvMl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiangmas1, "field 'mXiangmas1' and method 'onClick'");
    target.mXiangmas1 = Utils.castView(view, R.id.xiangmas1, "field 'mXiangmas1'", RadioButton.class);
    xiangmas1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangmas2, "field 'mXiangmas2' and method 'onClick'");
    target.mXiangmas2 = Utils.castView(view, R.id.xiangmas2, "field 'mXiangmas2'", RadioButton.class);
    xiangmas2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so any later
    // call fails at the guard instead of clearing again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mScreenXuanzhaun = null;
    target.mScanFuzhi = null;
    target.mXiangma1 = null;
    target.mXiangma2 = null;
    target.mXiangma3 = null;
    target.mXiangmaSet = null;
    target.mMaStr = null;
    target.mRlMaclick = null;
    target.mActivitySetting = null;
    target.mTvMl = null;
    target.mXiangmas1 = null;
    target.mXiangmas2 = null;

    // Detaching listeners and dropping the views leaves this object with no reference to the
    // activity's views, and the views no longer reach the activity through their click handlers.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    screenXuanzhaunClickView.setOnClickListener(null);
    screenXuanzhaunClickView = null;
    scanFuzhiClickView.setOnClickListener(null);
    scanFuzhiClickView = null;
    xiangma1ClickView.setOnClickListener(null);
    xiangma1ClickView = null;
    xiangma2ClickView.setOnClickListener(null);
    xiangma2ClickView = null;
    xiangma3ClickView.setOnClickListener(null);
    xiangma3ClickView = null;
    rlMaclickClickView.setOnClickListener(null);
    rlMaclickClickView = null;
    xiangmas1ClickView.setOnClickListener(null);
    xiangmas1ClickView = null;
    xiangmas2ClickView.setOnClickListener(null);
    xiangmas2ClickView = null;
  }
}
