/*
 * Wires the widgets of RegisterActivity's layout into the activity's fields and sends clicks on
 * six of them to the activity's single onClick(View). The constructor looks up each view under the
 * given root by id, checks its type and stores it on the target. For clickable views it also
 * installs a debouncing listener and keeps the view in a private field. unbind() reverses this
 * once: it drops the target, nulls every bound field and removes each installed listener. The
 * activity must have its content layout in place before construction and may call unbind() only
 * once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

/**
 * Implements Unbinder so the activity can hold the constructed object and tear the binding down
 * later through unbind().
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private RegisterActivity target;

  /**
   * These six fields hold the views that got a click listener, so unbind() can detach them later;
   * the activity's own fields for the same views are nulled separately.
   */
  private View view2131755202;

  private View view2131755226;

  private View view2131755233;

  private View view2131755237;

  private View view2131755241;

  private View view2131755244;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content; if the layout has not been set yet, the required lookups below throw.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // description string names the field and method in that message, so a layout missing any of
    // these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView throws if the view is not a LinearLayout, so changing the widget type in the layout
    // requires changing the activity's field type to match.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    view2131755202 = view;
    // The listener captures target, so the view references the activity until unbind() clears it;
    // all six clickable views forward to the same onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener and no private copy here, because unbind() only
    // needs to null them on the activity.
    target.mRegisterL1 = Utils.findRequiredViewAsType(source, R.id.register_l1, "field 'mRegisterL1'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", EditText.class);
    // A plain View lookup skips the type check, so any widget kind with this id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRegisterL2 = Utils.findRequiredViewAsType(source, R.id.register_l2, "field 'mRegisterL2'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", EditText.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mRegisterL3 = Utils.findRequiredViewAsType(source, R.id.register_l3, "field 'mRegisterL3'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    target.mRegisterL4 = Utils.findRequiredViewAsType(source, R.id.register_l4, "field 'mRegisterL4'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", EditText.class);
    target.mViewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'mViewLine4'");
    target.mRegisterL5 = Utils.findRequiredViewAsType(source, R.id.register_l5, "field 'mRegisterL5'", TextView.class);
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", EditText.class);
    target.mViewLine5 = Utils.findRequiredView(source, R.id.view_line5, "field 'mViewLine5'");
    target.mRegisterL6 = Utils.findRequiredViewAsType(source, R.id.register_l6, "field 'mRegisterL6'", TextView.class);
    target.mTvYanzhengCode = Utils.findRequiredViewAsType(source, R.id.tv_yanzheng_code, "field 'mTvYanzhengCode'", EditText.class);
    // Same four steps as the back button: lookup, cast, remember the view, attach a listener
    // forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.iv_yanzheng_img, "field 'mIvYanzhengImg' and method 'onClick'");
    target.mIvYanzhengImg = Utils.castView(view, R.id.iv_yanzheng_img, "field 'mIvYanzhengImg'", ImageView.class);
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'mViewLine6'");
    target.mRegisterL7 = Utils.findRequiredViewAsType(source, R.id.register_l7, "field 'mRegisterL7'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode, "field 'mGetcode' and method 'onClick'");
    target.mGetcode = Utils.castView(view, R.id.getcode, "field 'mGetcode'", Button.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewLine7 = Utils.findRequiredView(source, R.id.view_line7, "field 'mViewLine7'");
    target.mRegisterL8 = Utils.findRequiredViewAsType(source, R.id.register_l8, "field 'mRegisterL8'", TextView.class);
    target.mTvDaiyanren = Utils.findRequiredViewAsType(source, R.id.tv_daiyanren, "field 'mTvDaiyanren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saoma, "field 'mSaoma' and method 'onClick'");
    target.mSaoma = Utils.castView(view, R.id.saoma, "field 'mSaoma'", ImageView.class);
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field 'mViewLine8'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    view2131755241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox is bound without a listener, so the activity has to read its checked state
    // itself.
    target.mCheckYinsi = Utils.findRequiredViewAsType(source, R.id.check_yinsi, "field 'mCheckYinsi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onClick'");
    target.mTvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    view2131755244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind() call fails here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; activity code that reads
    // them after unbind() gets null.
    target.mIvBack = null;
    target.mRegisterL1 = null;
    target.mTvCompany = null;
    target.mViewLine = null;
    target.mRegisterL2 = null;
    target.mTvName = null;
    target.mViewLine2 = null;
    target.mRegisterL3 = null;
    target.mTvPhone = null;
    target.mViewLine3 = null;
    target.mRegisterL4 = null;
    target.mTvAccount = null;
    target.mViewLine4 = null;
    target.mRegisterL5 = null;
    target.mTvPwd = null;
    target.mViewLine5 = null;
    target.mRegisterL6 = null;
    target.mTvYanzhengCode = null;
    target.mIvYanzhengImg = null;
    target.mViewLine6 = null;
    target.mRegisterL7 = null;
    target.mTvCode = null;
    target.mGetcode = null;
    target.mViewLine7 = null;
    target.mRegisterL8 = null;
    target.mTvDaiyanren = null;
    target.mSaoma = null;
    target.mViewLine8 = null;
    target.mBtnNext = null;
    target.mCheckYinsi = null;
    target.mTvYinsi = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // anonymous listener, and nulling the field means the binding holds no views either.
    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
