/*
 * Wires a bill detail screen's layout views into fields of BillMarketDetailActivity and sends taps
 * on five of those views to the activity's single onClick method. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it. It also keeps a
 * private reference to each clickable view so that unbind can later detach that view's listener.
 * unbind clears every field and listener and may run only once per binding; a second call throws.
 * Binding must happen after the activity's layout is in place, because every lookup is required.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class BillMarketDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BillMarketDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so that unbind can still
   * remove their listeners after it has cleared those fields.
   */
  private View tvPrintView;
  private View llScanView;
  private View llShareView;
  private View ivBackView;
  private View btnBillChuliView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view; otherwise the first required lookup fails.
   */
  public BillMarketDetailActivity_ViewBinding(BillMarketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a view other than the decor view. Each
   * findRequiredView call throws IllegalStateException naming the field when the id is absent from
   * source. castView throws when the found view is not of the requested class. A layout change
   * that drops or retypes one of these ids therefore fails here rather than later as a null field.
   */
  public BillMarketDetailActivity_ViewBinding(final BillMarketDetailActivity target, View source) {
    this.target = target;

    // Display-only fields are looked up and cast in one step, with no listener attached.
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
    // This local is reused for each clickable view, which is found once, cast into the activity
    // field, remembered in a private field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onClick'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    tvPrintView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a fast
    // double tap on print reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick with the tapped view, so the activity
        // must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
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
    // Bound as a plain View with no cast, so a view of any type with this id satisfies it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bill_chuli, "field 'mBtnBillChuli' and method 'onClick'");
    target.mBtnBillChuli = Utils.castView(view, R.id.btn_bill_chuli, "field 'mBtnBillChuli'", TextView.class);
    btnBillChuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'mRl'", LinearLayout.class);
    target.mTvCangkuName = Utils.findRequiredViewAsType(source, R.id.tv_cangkuName, "field 'mTvCangkuName'", TextView.class);
    target.mRlSelectCangku = Utils.findRequiredViewAsType(source, R.id.rl_select_cangku, "field 'mRlSelectCangku'", RelativeLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    target.mTvPayname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'mTvPayname'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mActivitySellOrder = Utils.findRequiredViewAsType(source, R.id.activity_sell_order, "field 'mActivitySellOrder'", LinearLayout.class);
    target.mExamineStr = Utils.findRequiredViewAsType(source, R.id.examine_str, "field 'mExamineStr'", TextView.class);
    target.mEditDisableStr = Utils.findRequiredViewAsType(source, R.id.edit_disable_str, "field 'mEditDisableStr'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the nulling below still
    // has the activity to work on.
    BillMarketDetailActivity target = this.target;
    // The first unbind leaves target null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views. Any activity code
    // that reads these fields after unbind sees null.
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
    target.mLine = null;
    target.mIvBack = null;
    target.mTitleName = null;
    target.mBtnBillChuli = null;
    target.mRlTitle = null;
    target.mTvDate = null;
    target.mRlDate = null;
    target.mRl = null;
    target.mTvCangkuName = null;
    target.mRlSelectCangku = null;
    target.mSv = null;
    target.mTvPayname = null;
    target.mLayoutContent = null;
    target.mActivitySellOrder = null;
    target.mExamineStr = null;
    target.mEditDisableStr = null;

    // Each listener reaches the activity through its captured target, so it is removed from its
    // view before the view reference is dropped.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBillChuliView.setOnClickListener(null);
    btnBillChuliView = null;
  }
}
