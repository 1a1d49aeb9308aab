/*
 * Binds LianyingPanActivity's back control, list and header to the activity's fields, checking
 * each view's class. Taps on the back control go through a debounced listener to the activity's
 * onclick(View). unbind clears those fields and the listener, and throws if called twice.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LianyingPanActivity_ViewBinding implements Unbinder {
  private LianyingPanActivity target;

  private View ivBackView;

  public LianyingPanActivity_ViewBinding(LianyingPanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LianyingPanActivity_ViewBinding(final LianyingPanActivity target, View source) {
    this.target = target;

    View view;
    // The handler here is onclick in lower case, unlike the onClick used by the other activities'
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lv must be a SwipeRecyclerView and header_ll a LinearLayout, otherwise the cast throws
    // during binding.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    target.header_ll = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'header_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LianyingPanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lv = null;
    target.header_ll = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
