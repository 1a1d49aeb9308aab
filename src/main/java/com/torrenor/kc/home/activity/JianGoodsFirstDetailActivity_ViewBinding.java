/*
 * Binds the views of JianGoodsFirstDetailActivity's layout. The constructor looks up eleven ids,
 * casts each to its field's type and assigns it to the activity. Five of them get a debounced
 * click listener that forwards to the activity's onClick. Those five views are also held here so
 * that unbind can remove their listeners after it nulls the activity fields; unbind works once per
 * instance, and a second call throws.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public class JianGoodsFirstDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so its null state marks an instance that
   * has already been unbound.
   */
  private JianGoodsFirstDetailActivity target;

  private View llReturnView;
  private View llCommitView;
  private View scanView;
  private View ivBackView;
  private View llSearchView;

  public JianGoodsFirstDetailActivity_ViewBinding(JianGoodsFirstDetailActivity target) {
    // Searches from the window decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public JianGoodsFirstDetailActivity_ViewBinding(final JianGoodsFirstDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a NoScrollListview, so
    // a mismatched layout fails at bind time rather than on first use.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListview.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    // The single lookup result is both cast into the field and kept in llReturnView, which unbind
    // needs after the field is nulled.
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
    view = Utils.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onClick'");
    target.mScan = Utils.castView(view, R.id.scan, "field 'mScan'", ImageView.class);
    scanView = view;
    // Clicks on the scan image, like those on the other four clickable views, reach the same
    // onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Here the root is cast to RelativeLayout, so the layout must declare that view type or
    // binding throws.
    target.mActivityClientManager = Utils.findRequiredViewAsType(source, R.id.activity_client_manager, "field 'mActivityClientManager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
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
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JianGoodsFirstDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the separately held views below still allow the
    // listeners to be removed afterwards.
    target.lv = null;
    target.mSv = null;
    target.mLlReturn = null;
    target.mLlCommit = null;
    target.mScan = null;
    target.mLlBottom = null;
    target.mActivityClientManager = null;
    target.mIvBack = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mLayoutContent = null;

    // Each listener captures the final target reference, so detaching it lets the view drop its
    // link to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
