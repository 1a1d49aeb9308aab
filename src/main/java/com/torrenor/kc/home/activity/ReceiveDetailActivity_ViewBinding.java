/*
 * Binds the receive detail screen's back button, four labels, a NoScrollListview and a commit
 * button into fields of ReceiveDetailActivity. Taps on back and commit go through debounced
 * listeners to the activity's onClick, which tells them apart by the passed view. unbind clears
 * the fields and detaches both listeners, and it may run only once.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class ReceiveDetailActivity_ViewBinding implements Unbinder {
  private ReceiveDetailActivity target;

  private View ivBackView;
  private View btnCommitView;

  /**
   * The window's decor view is the search root, so the content view must be set before this runs.
   */
  public ReceiveDetailActivity_ViewBinding(ReceiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveDetailActivity_ViewBinding(final ReceiveDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    // Debouncing drops a repeat tap that arrives before the main thread re-enables clicks. This
    // keeps a double tap on commit from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvApprovePerson = Utils.findRequiredViewAsType(source, R.id.tv_approve_person, "field 'tvApprovePerson'", TextView.class);
    // The layout's lv element must be the project's NoScrollListview or a subclass, or castView
    // throws.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveDetailActivity target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDate = null;
    target.tvCangku = null;
    target.tvOperator = null;
    target.tvApprovePerson = null;
    target.lv = null;
    target.btnCommit = null;

    // Detaching the listeners drops their captured activity reference from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
