/*
 * Finds the fragment's unit layout and pull-to-refresh list by id in the given view and stores
 * them in the fragment's fields. unbind nulls those fields and may be called only once.
 */
package com.torrenor.kc.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public class LogisticsReceiveGoodsFragment_ViewBinding implements Unbinder {
  private LogisticsReceiveGoodsFragment target;

  public LogisticsReceiveGoodsFragment_ViewBinding(final LogisticsReceiveGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.llUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    LogisticsReceiveGoodsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnit = null;
    target.lv = null;
  }
}
