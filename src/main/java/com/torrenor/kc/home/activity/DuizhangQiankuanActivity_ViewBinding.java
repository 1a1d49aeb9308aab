/*
 * Binds the views of a DuizhangQiankuanActivity layout into the activity's fields and routes
 * clicks from five views to the activity's onClick. The five are back, the list, customer search
 * and the shou and fu buttons. Every lookup is required and happens in the constructor, so a
 * missing id or a wrong view class fails construction. The five clickable views are also kept
 * here, so that a single later unbind can both null the activity's fields and remove their
 * listeners.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DuizhangQiankuanActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "still bound" flag: unbind refuses to run when it is null.
   */
  private DuizhangQiankuanActivity target;

  private View ivBackView;

  private View lvView;

  private View searchCustomerView;

  private View shouBtnView;

  private View fuBtnView;

  public DuizhangQiankuanActivity_ViewBinding(DuizhangQiankuanActivity target) {
    // Relies on the content view already being set, because all lookups start from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DuizhangQiankuanActivity_ViewBinding(final DuizhangQiankuanActivity target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View with no cast, so any view class is accepted for this id.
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
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // The list itself is registered as a click source and is cast to SwipeRecyclerView, so the
    // layout must use that class for this id.
    view = Utils.findRequiredView(source, R.id.lv, "field 'mLv' and method 'onClick'");
    target.mLv = Utils.castView(view, R.id.lv, "field 'mLv'", SwipeRecyclerView.class);
    lvView = view;
    // Debounced like the other listeners: repeat clicks arriving before it re-enables are dropped,
    // so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which must branch on the clicked view.
        target.onClick(p0);
      }
    });
    target.mLlScanReceive = Utils.findRequiredViewAsType(source, R.id.ll_scan_receive, "field 'mLlScanReceive'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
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
    // mShou and mFu are only bound; clicks come from the shou_btn and fu_btn containers registered
    // below.
    target.mShou = Utils.findRequiredViewAsType(source, R.id.shou, "field 'mShou'", TextView.class);
    target.mFu = Utils.findRequiredViewAsType(source, R.id.fu, "field 'mFu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shou_btn, "field 'mShouBtn' and method 'onClick'");
    target.mShouBtn = Utils.castView(view, R.id.shou_btn, "field 'mShouBtn'", LinearLayout.class);
    shouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fu_btn, "field 'mFuBtn' and method 'onClick'");
    target.mFuBtn = Utils.castView(view, R.id.fu_btn, "field 'mFuBtn'", LinearLayout.class);
    fuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuizhangQiankuanActivity target = this.target;
    // Unbinding twice throws rather than touching the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
    target.mIvBack = null;
    target.mRlTitle = null;
    target.mLv = null;
    target.mLlScanReceive = null;
    target.mLayoutContent = null;
    target.mHintCs = null;
    target.mEtCustomer = null;
    target.mButSearchCustomer = null;
    target.mRlCustomer = null;
    target.mShou = null;
    target.mFu = null;
    target.mShouBtn = null;
    target.mFuBtn = null;

    // Clearing listeners releases the anonymous listeners, and through them the captured activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lvView.setOnClickListener(null);
    lvView = null;
    searchCustomerView.setOnClickListener(null);
    searchCustomerView = null;
    shouBtnView.setOnClickListener(null);
    shouBtnView = null;
    fuBtnView.setOnClickListener(null);
    fuBtnView = null;
  }
}
