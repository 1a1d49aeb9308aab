/*
 * Binds WmsPickingActivity: the NoScrollViewPager goes into the activity's viewpager field, while
 * the iv_back, rl_unsend and rl_done_send views get debounced click listeners that all call the
 * activity's onClick. Those three views are not stored on the activity, so the binding holds them
 * itself until unbind detaches their listeners.
 */
package com.torrenor.kc.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollViewPager;

public class WmsPickingActivity_ViewBinding implements Unbinder {
  private WmsPickingActivity target;

  private View ivBackView;

  private View rlUnsendView;

  private View rlDoneSendView;

  public WmsPickingActivity_ViewBinding(WmsPickingActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WmsPickingActivity_ViewBinding(final WmsPickingActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // The description names only the method, since this view has no matching field on the
    // activity; findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // This is the only reference kept to the view, and unbind needs it to remove the listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unsend, "method 'onClick'");
    rlUnsendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_done_send, "method 'onClick'");
    rlDoneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WmsPickingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before cleanup makes any second call throw at the check above.
    this.target = null;

    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUnsendView.setOnClickListener(null);
    rlUnsendView = null;
    rlDoneSendView.setOnClickListener(null);
    rlDoneSendView = null;
  }
}
