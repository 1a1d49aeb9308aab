/*
 * Binds four views of StockTakingActivity's layout by id, wires the back control to the activity's
 * onclick method through a debouncing listener, and on unbind clears those fields and detaches the
 * listener.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StockTakingActivity_ViewBinding implements Unbinder {
  private StockTakingActivity target;

  private View ivBackView;

  public StockTakingActivity_ViewBinding(StockTakingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockTakingActivity_ViewBinding(final StockTakingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted method name matches the lowercase onclick actually called below, so error
    // messages name the real method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeRecyclerView.class);
    // The remaining lookups attach no listener and throw if an id is missing or the widget type
    // differs.
    target.header_ll = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'header_ll'", LinearLayout.class);
    target.mMingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mMingxi'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTakingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lv = null;
    target.header_ll = null;
    target.mMingxi = null;

    // ivBackView is kept because target.ivBack was already nulled above, and the listener would
    // otherwise keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
