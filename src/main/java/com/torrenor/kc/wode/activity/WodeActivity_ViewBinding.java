/*
 * Connects WodeActivity to its layout. The constructor looks up each required view by id under a
 * root and casts it to the type of the matching activity field. It sends clicks on the kaoqin,
 * permission, daiyanren, feedback, exit-login, tcp, yinsi, zhuxiao and setting views to the
 * activity's one onClick. Views with listeners are also held here so unbind can detach them;
 * unbind nulls the activity's bound fields and those listeners and refuses a second call.
 */
package com.torrenor.kc.wode.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.CircleImageView;

public class WodeActivity_ViewBinding implements Unbinder {
  private WodeActivity target;

  private View kaoqinClickView;
  private View permisionClickView;
  private View daiyanrenClickView;
  private View feedbackClickView;
  private View exitLoginClickView;
  private View tcpClickView;
  private View yinsiClickView;
  private View zhuxiaoClickView;
  private View settingClickView;

  public WodeActivity_ViewBinding(WodeActivity target) {
    // Must run after the activity's content view is set, because lookups start at the window's
    // decor view and a missing id raises IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public WodeActivity_ViewBinding(final WodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_kaoqin, "field 'rlKaoqin' and method 'onClick'");
    // castView throws IllegalStateException if the view is not a RelativeLayout, and the field
    // name in the string appears in that message.
    target.rlKaoqin = Utils.castView(view, R.id.rl_kaoqin, "field 'rlKaoqin'", RelativeLayout.class);
    kaoqinClickView = view;
    // Each listener passes the clicked view to onClick, which must tell the nine sources apart by
    // view id; the debouncing base ignores repeat clicks until its posted re-enable task runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon and the three text views are display-only, so they get no listener and no entry for
    // unbind.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_permision, "field 'rl_permision' and method 'onClick'");
    target.rl_permision = Utils.castView(view, R.id.rl_permision, "field 'rl_permision'", RelativeLayout.class);
    permisionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daiyanren, "field 'rl_daiyanren' and method 'onClick'");
    target.rl_daiyanren = Utils.castView(view, R.id.rl_daiyanren, "field 'rl_daiyanren'", RelativeLayout.class);
    daiyanrenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rl_feedback' and method 'onClick'");
    // The view with this id must be a Button or a subclass of it, or the cast fails at bind time.
    target.rl_feedback = Utils.castView(view, R.id.rl_feedback, "field 'rl_feedback'", Button.class);
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ExitLogin, "field 'btn_ExitLogin' and method 'onClick'");
    target.btn_ExitLogin = Utils.castView(view, R.id.btn_ExitLogin, "field 'btn_ExitLogin'", Button.class);
    exitLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcp, "field 'mTvTcp' and method 'onClick'");
    target.mTvTcp = Utils.castView(view, R.id.tv_tcp, "field 'mTvTcp'", TextView.class);
    tcpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onClick'");
    target.mTvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGuoqiTishi = Utils.findRequiredViewAsType(source, R.id.tv_guoqi_tishi, "field 'mTvGuoqiTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "field 'mTvZhuxiao' and method 'onClick'");
    target.mTvZhuxiao = Utils.castView(view, R.id.tv_zhuxiao, "field 'mTvZhuxiao'", TextView.class);
    zhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no activity field and only its click listener is bound; settingClickView is
    // the only reference kept to it, used for unbind.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WodeActivity target = this.target;
    // The null check makes a second unbind throw instead of passing silently; target is nulled
    // before the fields, so the guard holds even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlKaoqin = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvCompany = null;
    target.rl_permision = null;
    target.rl_daiyanren = null;
    target.rl_feedback = null;
    target.btn_ExitLogin = null;
    target.mTvTcp = null;
    target.mTvYinsi = null;
    target.mTvGuoqiTishi = null;
    target.mTvZhuxiao = null;

    // Detaching every listener removes the anonymous handlers' references to the activity, so the
    // views no longer hold it through their click handlers.
    kaoqinClickView.setOnClickListener(null);
    kaoqinClickView = null;
    permisionClickView.setOnClickListener(null);
    permisionClickView = null;
    daiyanrenClickView.setOnClickListener(null);
    daiyanrenClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    exitLoginClickView.setOnClickListener(null);
    exitLoginClickView = null;
    tcpClickView.setOnClickListener(null);
    tcpClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    zhuxiaoClickView.setOnClickListener(null);
    zhuxiaoClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
