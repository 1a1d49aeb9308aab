/*
 * Each required view is found by id, and the description string names the field or method in the
 * failure message. The search icon gets a debouncing listener. The icon is kept so that unbind can
 * detach that listener before it clears the fragment's fields.
 */
package com.torrenor.kc.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

/**
 * Binds LogisticsSendGoodsFragment's @BindView fields (lv, ll_search, et_search) and sends its
 * @OnClick target iv_search to onClick().
 */
public class LogisticsSendGoodsFragment_ViewBinding implements Unbinder {
  private LogisticsSendGoodsFragment target;

  /**
   * Held only so that unbind can remove the click listener, which otherwise keeps a reference to
   * the fragment.
   */
  private View ivSearchView;

  public LogisticsSendGoodsFragment_ViewBinding(final LogisticsSendGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", PullToRefreshListView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    // DebouncingOnClickListener drops taps that arrive right after an accepted one, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsSendGoodsFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.mLlSearch = null;
    target.mEtSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
