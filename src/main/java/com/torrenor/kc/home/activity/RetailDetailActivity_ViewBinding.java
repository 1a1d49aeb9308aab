/*
 * Connects the views of the retail-detail screen to fields on RetailDetailActivity and sends
 * clicks on four of them to its onClick method. The constructor finds each view by id inside a
 * root view, casts it to the field's type and, for clickable views, keeps the view in a private
 * field. unbind() later uses those kept views to remove the listeners and clears every field on
 * the activity. An instance can be unbound only once; a second call throws.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class RetailDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set to null by unbind(); that null is what lets a repeated unbind() be
   * detected.
   */
  private RetailDetailActivity target;

  /**
   * Views with click listeners are kept here only so unbind() can remove those listeners.
   */
  private View tvPrintClickView;
  private View llScanClickView;
  private View llShareClickView;
  private View ivBackClickView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's full view tree.
   */
  public RetailDetailActivity_ViewBinding(RetailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RetailDetailActivity_ViewBinding(final RetailDetailActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view is not the requested type, so a
    // layout change shows up at bind time and not as a later null field.
    target.tv_real_amount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tv_real_amount'", TextView.class);
    target.tv_dis_amount = Utils.findRequiredViewAsType(source, R.id.tv_dis_amount, "field 'tv_dis_amount'", TextView.class);
    target.tv_settled_amount = Utils.findRequiredViewAsType(source, R.id.tv_settled_amount, "field 'tv_settled_amount'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tv_bill_time'", TextView.class);
    target.tv_bill_code = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tv_bill_code'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_print_count = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tv_print_count'", TextView.class);
    target.tv_bill_marks = Utils.findRequiredViewAsType(source, R.id.tv_bill_marks, "field 'tv_bill_marks'", TextView.class);
    View view;
    // The description text appears only in the error message if the lookup fails; here one view
    // serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onClick'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintClickView = view;
    // All four listeners call the same target.onClick, so that method must tell the views apart by
    // id; the debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'onClick'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    llScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mBtnBillChuli = Utils.findRequiredViewAsType(source, R.id.btn_bill_chuli, "field 'mBtnBillChuli'", TextView.class);
    target.mEditDisableStr = Utils.findRequiredViewAsType(source, R.id.edit_disable_str, "field 'mEditDisableStr'", TextView.class);
    target.mExamineStr = Utils.findRequiredViewAsType(source, R.id.examine_str, "field 'mExamineStr'", TextView.class);
    // The back view gets a listener but no field, so it is found only to attach the click and is
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetailDetailActivity target = this.target;
    // Calling unbind() a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a failure partway through still leaves this binding
    // marked as unbound.
    this.target = null;

    target.tv_real_amount = null;
    target.tv_dis_amount = null;
    target.tv_settled_amount = null;
    target.tv_goods_count = null;
    target.tv_total_count = null;
    target.tv_bill_time = null;
    target.tv_bill_code = null;
    target.tv_supplier_name = null;
    target.tv_print_count = null;
    target.tv_bill_marks = null;
    target.tv_print = null;
    target.lv = null;
    target.ll_scan = null;
    target.ll_share = null;
    target.mTitleName = null;
    target.mBtnBillChuli = null;
    target.mEditDisableStr = null;
    target.mExamineStr = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    tvPrintClickView.setOnClickListener(null);
    tvPrintClickView = null;
    llScanClickView.setOnClickListener(null);
    llScanClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
