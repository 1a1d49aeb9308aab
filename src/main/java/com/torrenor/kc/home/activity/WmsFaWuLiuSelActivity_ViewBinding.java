/*
 * Looks up two views for WmsFaWuLiuSelActivity, a RelativeLayout container and a NoScrollListview,
 * and stores them in the activity's fields; no click listeners are attached, so unbind only nulls
 * those two fields.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class WmsFaWuLiuSelActivity_ViewBinding implements Unbinder {
  private WmsFaWuLiuSelActivity target;

  public WmsFaWuLiuSelActivity_ViewBinding(WmsFaWuLiuSelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here because no anonymous listener captures it.
   */
  public WmsFaWuLiuSelActivity_ViewBinding(WmsFaWuLiuSelActivity target, View source) {
    this.target = target;

    target.mBaseSlideview = Utils.findRequiredViewAsType(source, R.id.base_slideview, "field 'mBaseSlideview'", RelativeLayout.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", NoScrollListview.class);
  }

  @Override
  public void unbind() {
    WmsFaWuLiuSelActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseSlideview = null;
    target.mLv = null;
  }
}
