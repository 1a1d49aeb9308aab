/*
 * Connects the scan screen's layout to ScanSiteActivity. The constructor looks up nineteen views
 * by id, casts them and stores them on the activity. Six of them (back, return, goods search,
 * customer search, commit and selprice) get debounced listeners that call the activity's shared
 * onClick. These six are also kept in this class, so that unbind can detach their listeners after
 * clearing the activity's fields. A binding is built once and unbound at most once, and a second
 * unbind throws.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class ScanSiteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which makes a repeated unbind fail fast.
   */
  private ScanSiteActivity target;

  /**
   * Each view_ field keeps one clickable view only so unbind can clear its listener.
   */
  private View view_iv_back;

  private View view_ll_return;

  private View view_but_search_goods;

  private View view_but_search_customer;

  private View view_ll_commit;

  private View view_btn_selprice;

  /**
   * The lookup root is the decor view, so the activity's content view must already be set.
   */
  public ScanSiteActivity_ViewBinding(ScanSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing id or wrong type throws
   * IllegalStateException. For example, if iv_back is absent, layout_data stays set and every
   * later field stays null.
   */
  public ScanSiteActivity_ViewBinding(final ScanSiteActivity target, View source) {
    this.target = target;

    View view;
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    view_iv_back = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks. All six listeners pass the tapped view, and onClick branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'mScan'", ImageView.class);
    // mLine is stored as a plain View, so only its presence is checked.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.lay_hint = Utils.findRequiredViewAsType(source, R.id.lay_hint, "field 'lay_hint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'mLlReturn' and method 'onClick'");
    target.mLlReturn = Utils.castView(view, R.id.ll_return, "field 'mLlReturn'", LinearLayout.class);
    view_ll_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_search_goods, "field 'mButSearchGoods' and method 'onClick'");
    // The goods and customer search entries are RelativeLayouts in the layout, so the cast checks
    // for that class, not for a button.
    target.mButSearchGoods = Utils.castView(view, R.id.but_search_goods, "field 'mButSearchGoods'", RelativeLayout.class);
    view_but_search_goods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_search_customer, "field 'mButSearchCustomer' and method 'onClick'");
    target.mButSearchCustomer = Utils.castView(view, R.id.but_search_customer, "field 'mButSearchCustomer'", RelativeLayout.class);
    view_but_search_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These rows, hints and edit boxes are display-only bindings, found and cast in one step
    // without a listener.
    target.mRlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
    target.mRlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'mRlCustomer'", RelativeLayout.class);
    target.mHintGoods = Utils.findRequiredViewAsType(source, R.id.hint_goods, "field 'mHintGoods'", TextView.class);
    target.mHintCs = Utils.findRequiredViewAsType(source, R.id.hint_cs, "field 'mHintCs'", TextView.class);
    target.mEtGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'mEtGoods'", EditText.class);
    target.mEtCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'mEtCustomer'", EditText.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'll_commit' and method 'onClick'");
    target.ll_commit = Utils.castView(view, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    view_ll_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selprice, "field 'mBtnSelprice' and method 'onClick'");
    // The cast is to TextView, so a Button in the layout also passes, because Button extends
    // TextView.
    target.mBtnSelprice = Utils.castView(view, R.id.btn_selprice, "field 'mBtnSelprice'", TextView.class);
    view_btn_selprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanSiteActivity target = this.target;
    // After the first unbind, target is null and this check throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views. Any use of these fields in the activity
    // after unbind throws NullPointerException.
    target.layout_data = null;
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mScan = null;
    target.mLine = null;
    target.sv = null;
    target.lay_hint = null;
    target.mLlReturn = null;
    target.mButSearchGoods = null;
    target.mButSearchCustomer = null;
    target.mRlGoods = null;
    target.mRlCustomer = null;
    target.mHintGoods = null;
    target.mHintCs = null;
    target.mEtGoods = null;
    target.mEtCustomer = null;
    target.mLayoutContent = null;
    target.ll_commit = null;
    target.mBtnSelprice = null;

    // Each listener captures target. Removing it before dropping the view reference stops the
    // views from keeping the activity reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_ll_return.setOnClickListener(null);
    view_ll_return = null;
    view_but_search_goods.setOnClickListener(null);
    view_but_search_goods = null;
    view_but_search_customer.setOnClickListener(null);
    view_but_search_customer = null;
    view_ll_commit.setOnClickListener(null);
    view_ll_commit = null;
    view_btn_selprice.setOnClickListener(null);
    view_btn_selprice = null;
  }
}
