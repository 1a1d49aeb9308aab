/*
 * Binds the views of a FaGoodsActivity layout into its fields and sends clicks from six views to
 * the activity's shared onClick. These are back, the unsend and done-send tabs, the right-hand
 * title area, wuli_sel and day_set. All lookups are required and done in the constructor, so the
 * layout must contain every id with the expected view class. The six click sources are also kept
 * here so that unbind, which may run only once, can detach them after clearing the activity's
 * fields.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollViewPager;

public class FaGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind; a later unbind call sees this and throws.
   */
  private FaGoodsActivity target;

  private View ivBackView;

  private View unsendView;

  private View doneSendView;

  private View rlRightView;

  private View wuliSelView;

  private View daySetView;

  public FaGoodsActivity_ViewBinding(FaGoodsActivity target) {
    // Looks views up under the window's decor view, so it must be called after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public FaGoodsActivity_ViewBinding(final FaGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first so one instance serves both the casted field and the stored reference
    // that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnsend = Utils.findRequiredViewAsType(source, R.id.tv_unsend, "field 'tvUnsend'", TextView.class);
    target.tvBracket1 = Utils.findRequiredViewAsType(source, R.id.tv_bracket1, "field 'tvBracket1'", TextView.class);
    // The id differs in case from the field name; the lookup uses the id exactly as declared in
    // resources.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_Number, "field 'tvNumber'", TextView.class);
    target.tvBracket2 = Utils.findRequiredViewAsType(source, R.id.tv_bracket2, "field 'tvBracket2'", TextView.class);
    target.tvDoneSend = Utils.findRequiredViewAsType(source, R.id.tv_done_send, "field 'tvDoneSend'", TextView.class);
    // The pager is bound by its custom class, so the layout must use NoScrollViewPager here or the
    // cast check throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // The tvUnsend and tvDoneSend labels carry no listener; clicks come from the rl_unsend and
    // rl_done_send containers.
    view = Utils.findRequiredView(source, R.id.rl_unsend, "field 'rlUnsend' and method 'onClick'");
    target.rlUnsend = Utils.castView(view, R.id.rl_unsend, "field 'rlUnsend'", RelativeLayout.class);
    unsendView = view;
    // Debounced: taps that arrive before the listener re-enables itself are ignored, so onClick
    // sees one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_done_send, "field 'rlDoneSend' and method 'onClick'");
    target.rlDoneSend = Utils.castView(view, R.id.rl_done_send, "field 'rlDoneSend'", RelativeLayout.class);
    doneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick receives every bound click and must pick the action from the view
        // it is given.
        target.onClick(p0);
      }
    });
    target.mActivityClientManager = Utils.findRequiredViewAsType(source, R.id.activity_client_manager, "field 'mActivityClientManager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wuli_sel, "field 'mWuliSel' and method 'onClick'");
    target.mWuliSel = Utils.castView(view, R.id.wuli_sel, "field 'mWuliSel'", TextView.class);
    wuliSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_set, "field 'mDaySet' and method 'onClick'");
    target.mDaySet = Utils.castView(view, R.id.day_set, "field 'mDaySet'", TextView.class);
    daySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups are independent of each other, so this divider being bound last has no effect on the
    // others.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    FaGoodsActivity target = this.target;
    // Guards against double unbind, which would otherwise hit null listener references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUnsend = null;
    target.tvBracket1 = null;
    target.tvNumber = null;
    target.tvBracket2 = null;
    target.tvDoneSend = null;
    target.viewpager = null;
    target.rlUnsend = null;
    target.rlDoneSend = null;
    target.mRlRight = null;
    target.mActivityClientManager = null;
    target.mWuliSel = null;
    target.mDaySet = null;
    target.mLine = null;

    // Removing the listeners drops the captured activity reference held by each anonymous
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    unsendView.setOnClickListener(null);
    unsendView = null;
    doneSendView.setOnClickListener(null);
    doneSendView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    wuliSelView.setOnClickListener(null);
    wuliSelView = null;
    daySetView.setOnClickListener(null);
    daySetView = null;
  }
}
