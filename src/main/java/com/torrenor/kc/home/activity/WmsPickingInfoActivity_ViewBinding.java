/*
 * Fills WmsPickingInfoActivity's four bill text views and the field lv with views from the layout,
 * and wires the view at iv_back to the activity's onClick. unbind nulls those five fields,
 * detaches the one listener, and refuses a second call.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class WmsPickingInfoActivity_ViewBinding implements Unbinder {
  private WmsPickingInfoActivity target;

  private View ivBackView;

  public WmsPickingInfoActivity_ViewBinding(WmsPickingInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WmsPickingInfoActivity_ViewBinding(final WmsPickingInfoActivity target, View source) {
    this.target = target;

    View view;
    // All five lookups run before the listener is set, so a layout missing any of these ids throws
    // before iv_back is wired.
    target.tv_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tv_bill_time'", TextView.class);
    target.tv_bill_code = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tv_bill_code'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_bill_marks = Utils.findRequiredViewAsType(source, R.id.tv_bill_marks, "field 'tv_bill_marks'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    // Only the method is bound here, so the view is kept in ivBackView rather than on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WmsPickingInfoActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bill_time = null;
    target.tv_bill_code = null;
    target.tv_customer_name = null;
    target.tv_bill_marks = null;
    target.lv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
