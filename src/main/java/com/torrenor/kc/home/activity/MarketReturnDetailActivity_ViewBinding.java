/*
 * Looks up MarketReturnDetailActivity's read-only bill details (amounts, counts, bill time and
 * code, supplier, print count, marks, pay name and status texts), stores them in the activity's
 * fields, and sends clicks on five controls to its onClick(View). iv_back is bound only for its
 * click and has no field on the activity. The constructor fails on the first missing or wrongly
 * typed view. unbind() must be called at most once: it nulls the nineteen fields and detaches all
 * five listeners.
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

public class MarketReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); null means this binding has already been cleared.
   */
  private MarketReturnDetailActivity target;

  /**
   * Each of these five Views keeps a click target so unbind() can remove its listener. For
   * iv_back, this field is the only reference the binding keeps.
   */
  private View tvPrintView;

  private View llScanView;

  private View llShareView;

  private View btnBillChuliView;

  private View ivBackView;

  public MarketReturnDetailActivity_ViewBinding(MarketReturnDetailActivity target) {
    // The lookup root is the window's decor view, so setContentView must have run before this;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MarketReturnDetailActivity_ViewBinding(final MarketReturnDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The ten text fields come first and have no listeners. Any absent id or non-TextView view
    // throws IllegalStateException before the clickable controls are bound.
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
    // For a clickable control, the raw View is looked up first, then cast for the typed field, and
    // also kept for the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onClick'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintView = view;
    // The debouncing listener drops a repeat click that arrives before its posted reset has run,
    // so one fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view under id lv must be a NoScrollListview, or the cast throws.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'll_scan' and method 'onClick'");
    target.ll_scan = Utils.castView(view, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    llScanView = view;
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
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTvPayname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'mTvPayname'", TextView.class);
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
    // The lookup text names only the method because no activity field is assigned. A missing
    // iv_back still throws, even though nothing else is bound from it.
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
    MarketReturnDetailActivity target = this.target;
    // Because this.target is cleared just below, a repeated unbind() fails here instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mTvPayname = null;
    target.mBtnBillChuli = null;
    target.mExamineStr = null;
    target.mEditDisableStr = null;

    // Removing each listener drops the reference to the activity that its captured constructor
    // parameter held; nulling the fields alone would leave that reference in place.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnBillChuliView.setOnClickListener(null);
    btnBillChuliView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
