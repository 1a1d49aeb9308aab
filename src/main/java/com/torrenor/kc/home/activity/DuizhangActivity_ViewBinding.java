/*
 * Looks up the views of a DuizhangActivity layout by resource id and stores each one in a field of
 * the activity. It also sends clicks from four of them (back, share, customer search, huizong) to
 * the activity's single onClick method. The constructor does every lookup at once, so each id must
 * exist in the inflated layout with a compatible type, or construction throws before the activity
 * can use any field. The binding keeps the four clickable views so that unbind can detach their
 * listeners. Unbind works only once and clears both the activity's fields and those references.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.common.other.ObservableScrollView;

public class DuizhangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as the already-cleared
   * marker.
   */
  private DuizhangActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own mIvBack field is
   * cleared separately.
   */
  private View ivBackView;

  private View shareView;

  private View searchCustomerView;

  private View huizongView;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view, or the required lookups below fail.
   */
  public DuizhangActivity_ViewBinding(DuizhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuizhangActivity_ViewBinding(final DuizhangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view is not
    // of the given class; the quoted text only names the field in that error message.
    target.mDanju1 = Utils.findRequiredViewAsType(source, R.id.danju1, "field 'mDanju1'", TextView.class);
    target.mDanju2 = Utils.findRequiredViewAsType(source, R.id.danju2, "field 'mDanju2'", TextView.class);
    target.mDanju3 = Utils.findRequiredViewAsType(source, R.id.danju3, "field 'mDanju3'", TextView.class);
    target.mDanju4 = Utils.findRequiredViewAsType(source, R.id.danju4, "field 'mDanju4'", TextView.class);
    target.mDanju5 = Utils.findRequiredViewAsType(source, R.id.danju5, "field 'mDanju5'", TextView.class);
    target.mDanju6 = Utils.findRequiredViewAsType(source, R.id.danju6, "field 'mDanju6'", TextView.class);
    target.mDanju7 = Utils.findRequiredViewAsType(source, R.id.danju7, "field 'mDanju7'", TextView.class);
    target.mLlDanju = Utils.findRequiredViewAsType(source, R.id.ll_danju, "field 'mLlDanju'", LinearLayout.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    target.mLlContentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'mLlContentView'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ObservableScrollView.class);
    // Clickable views are first found as plain Views so the same instance can be cast into the
    // activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same onClick, which has to tell the sources apart from
        // the View it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mHintCs = Utils.findRequiredViewAsType(source, R.id.hint_cs, "field 'mHintCs'", TextView.class);
    target.mEtCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'mEtCustomer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_search_customer, "field 'mButSearchCustomer' and method 'onClick'");
    target.mButSearchCustomer = Utils.castView(view, R.id.but_search_customer, "field 'mButSearchCustomer'", RelativeLayout.class);
    searchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'mRlCustomer'", RelativeLayout.class);
    target.mCusBox = Utils.findRequiredViewAsType(source, R.id.cus_box, "field 'mCusBox'", LinearLayout.class);
    target.mLlFixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'mLlFixedView'", LinearLayout.class);
    target.mTvHjtitle = Utils.findRequiredViewAsType(source, R.id.tv_hjtitle, "field 'mTvHjtitle'", TextView.class);
    target.mDanju8 = Utils.findRequiredViewAsType(source, R.id.danju8, "field 'mDanju8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huizong, "field 'mHuizong' and method 'onClick'");
    target.mHuizong = Utils.castView(view, R.id.huizong, "field 'mHuizong'", TextView.class);
    huizongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    DuizhangActivity target = this.target;
    // A second call throws here instead of dereferencing listener references that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDanju1 = null;
    target.mDanju2 = null;
    target.mDanju3 = null;
    target.mDanju4 = null;
    target.mDanju5 = null;
    target.mDanju6 = null;
    target.mDanju7 = null;
    target.mLlDanju = null;
    target.mLv = null;
    target.mLlContentView = null;
    target.mSv = null;
    target.mIvBack = null;
    target.mShare = null;
    target.mRlTitle = null;
    target.mLine = null;
    target.mHintCs = null;
    target.mEtCustomer = null;
    target.mButSearchCustomer = null;
    target.mRlCustomer = null;
    target.mCusBox = null;
    target.mLlFixedView = null;
    target.mTvHjtitle = null;
    target.mDanju8 = null;
    target.mHuizong = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer hold a path back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchCustomerView.setOnClickListener(null);
    searchCustomerView = null;
    huizongView.setOnClickListener(null);
    huizongView = null;
  }
}
