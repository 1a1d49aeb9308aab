/*
 * Binds BillPhDetailActivity's view fields to views found by id under a root view. It routes
 * clicks on four of them to the activity's single onClick and undoes all of this in unbind. The
 * one-argument constructor uses the window's decor view as the root. Each listener is a debouncing
 * wrapper, and the clicked views are kept in fields so unbind can remove their listeners after
 * clearing the activity's references.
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

public class BillPhDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BillPhDetailActivity target;

  /**
   * These views are held only so unbind can detach their click listeners.
   */
  private View tvPrintView;
  private View llShareView;
  private View btnBillChuliView;
  private View ivBackView;

  public BillPhDetailActivity_ViewBinding(BillPhDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillPhDetailActivity_ViewBinding(final BillPhDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type. The quoted text names the field
    // in that error.
    target.tv_real_amount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'tv_real_amount'", TextView.class);
    target.tv_settled_amount = Utils.findRequiredViewAsType(source, R.id.tv_settled_amount, "field 'tv_settled_amount'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.tv_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tv_bill_time'", TextView.class);
    target.tv_bill_code = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tv_bill_code'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_print_count = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tv_print_count'", TextView.class);
    target.tv_bill_marks = Utils.findRequiredViewAsType(source, R.id.tv_bill_marks, "field 'tv_bill_marks'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    View view;
    // A clickable view is looked up once, cast into the field and then given a debouncing listener
    // that calls the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onClick'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_chuli, "field 'mBtnBillChuli' and method 'onClick'");
    target.mBtnBillChuli = Utils.castView(view, R.id.btn_bill_chuli, "field 'mBtnBillChuli'", TextView.class);
    btnBillChuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExamineStr = Utils.findRequiredViewAsType(source, R.id.examine_str, "field 'mExamineStr'", TextView.class);
    target.mEditDisableStr = Utils.findRequiredViewAsType(source, R.id.edit_disable_str, "field 'mEditDisableStr'", TextView.class);
    // The back button has no field, so its view is held only in ivBackView.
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
    BillPhDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references so the views are not kept through this binding.
    target.tv_real_amount = null;
    target.tv_settled_amount = null;
    target.tv_goods_count = null;
    target.tv_total_count = null;
    target.tv_bill_time = null;
    target.tv_bill_code = null;
    target.tv_supplier_name = null;
    target.tv_print_count = null;
    target.tv_bill_marks = null;
    target.lv = null;
    target.tv_print = null;
    target.ll_share = null;
    target.mBtnBillChuli = null;
    target.mExamineStr = null;
    target.mEditDisableStr = null;

    // Removes the listeners so these views no longer call into the activity.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnBillChuliView.setOnClickListener(null);
    btnBillChuliView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
