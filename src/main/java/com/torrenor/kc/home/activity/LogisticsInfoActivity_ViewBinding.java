/*
 * Binds LogisticsInfoActivity's search box, pull-to-refresh list and several controls to the
 * activity's fields, checking each view's class as it goes. Seven controls get a debounced
 * listener that sends every tap to the activity's one onClick(View), so that method must separate
 * them by the view it receives. Those seven views are also kept here, so unbind can remove the
 * listeners after clearing the activity's fields. unbind throws if it runs twice.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public class LogisticsInfoActivity_ViewBinding implements Unbinder {
  private LogisticsInfoActivity target;

  private View ivBackView;
  private View tvHistoryView;
  private View llReturnView;
  private View llCommitView;
  private View scanView;
  private View llBottomView;
  private View llSearchView;

  /**
   * Uses the window's decor view as the search root, so this should be called only after the
   * content view is set.
   */
  public LogisticsInfoActivity_ViewBinding(LogisticsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onClick'");
    target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLv must be a PullToRefreshListView from the pull-to-refresh library imported above. A plain
    // ListView under id lv would fail the cast.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'mLlReturn' and method 'onClick'");
    target.mLlReturn = Utils.castView(view, R.id.ll_return, "field 'mLlReturn'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'mLlCommit' and method 'onClick'");
    target.mLlCommit = Utils.castView(view, R.id.ll_commit, "field 'mLlCommit'", LinearLayout.class);
    llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mScan is an ImageView, and a tap on it reaches onClick with that ImageView as the argument.
    view = Utils.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onClick'");
    target.mScan = Utils.castView(view, R.id.scan, "field 'mScan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLlBottom is a whole LinearLayout, so a tap anywhere in it that a child does not consume
    // reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom' and method 'onClick'");
    target.mLlBottom = Utils.castView(view, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box and the root layout get no listener, so unbind only nulls them and has
    // nothing to detach.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mActivityClientManager = Utils.findRequiredViewAsType(source, R.id.activity_client_manager, "field 'mActivityClientManager'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw. Otherwise it
    // would call setOnClickListener on view fields that are already null.
    this.target = null;

    target.mIvBack = null;
    target.mTvHistory = null;
    target.mLv = null;
    target.mLlReturn = null;
    target.mLlCommit = null;
    target.mScan = null;
    target.mLlBottom = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mActivityClientManager = null;

    // Removing each listener drops the reference from the view to the activity captured in that
    // listener. Later taps on these views do nothing.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
