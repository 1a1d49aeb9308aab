/*
 * Binds the views of a FaGoodsBillDetailActivity layout into its fields and registers click
 * handling for only two of them: back and the search area. Both forward to the activity's onClick.
 * The rest, including the return and commit areas and the scan icon, are bound without a listener,
 * so any click handling they need is set up outside this binding. Every lookup is required in the
 * constructor, and unbind clears the fields and both listeners in a single allowed call.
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
import com.torrenor.kc.view.NoScrollListview;

public class FaGoodsBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which uses null to detect a repeated call.
   */
  private FaGoodsBillDetailActivity target;

  private View ivBackView;

  private View llSearchView;

  public FaGoodsBillDetailActivity_ViewBinding(FaGoodsBillDetailActivity target) {
    // Must run after the content view is set, since the decor view is the root of every lookup
    // below.
    this(target, target.getWindow().getDecorView());
  }

  public FaGoodsBillDetailActivity_ViewBinding(final FaGoodsBillDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a LinearLayout makes this throw IllegalStateException and
    // stops the rest of the binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    // Debounced so that rapid repeat taps on the search area call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onClick with the back button, so the activity distinguishes the two by the
        // clicked view.
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLlaS = Utils.findRequiredViewAsType(source, R.id.lla_s, "field 'mLlaS'", LinearLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // The layout must use the custom NoScrollListview for this id; a plain ListView would fail the
    // type check.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", NoScrollListview.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mLlReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'mLlReturn'", LinearLayout.class);
    target.mLlCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'mLlCommit'", LinearLayout.class);
    target.mScan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'mScan'", ImageView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mActivityClientManager = Utils.findRequiredViewAsType(source, R.id.activity_client_manager, "field 'mActivityClientManager'", RelativeLayout.class);
    target.mFenTNum = Utils.findRequiredViewAsType(source, R.id.fen_t_num, "field 'mFenTNum'", TextView.class);
    target.mFaTNum = Utils.findRequiredViewAsType(source, R.id.fa_t_num, "field 'mFaTNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FaGoodsBillDetailActivity target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTitle = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mLlaS = null;
    target.mLine = null;
    target.mLv = null;
    target.mSv = null;
    target.mLayoutContent = null;
    target.mLlReturn = null;
    target.mLlCommit = null;
    target.mScan = null;
    target.mLlBottom = null;
    target.mActivityClientManager = null;
    target.mFenTNum = null;
    target.mFaTNum = null;

    // Only these two views had listeners set, so only they need detaching; the others are just
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
