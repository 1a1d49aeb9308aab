/*
 * Butter Knife binder for DraftsListActivity. The constructor finds each required view in the
 * source tree and assigns it to the activity's field after a type check. Clickable views also get
 * a debouncing listener that forwards to the activity's onClick. It keeps references to those
 * clickable views so that unbind can remove the listeners. unbind also nulls every bound field and
 * can run only once.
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

/**
 * Binds DraftsListActivity's @BindView fields, and sends its five @OnClick targets (iv_back,
 * ll_retail_tv, ll_retail_tv_gd, ll_search, shaixuan) to its single onClick.
 */
public class DraftsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private DraftsListActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners from the same views.
   */
  private View ivBackView;
  private View llRetailTvView;
  private View llRetailTvGdView;
  private View llSearchView;
  private View shaixuanView;

  public DraftsListActivity_ViewBinding(DraftsListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DraftsListActivity_ViewBinding(final DraftsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout missing any of these ids fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout and names the field if it is
    // not.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBarName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'mBarName'", TextView.class);
    // Bound as a plain View, so no cast or type check applies.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.ll_retail_tv, "field 'mLlRetailTv' and method 'onClick'");
    target.mLlRetailTv = Utils.castView(view, R.id.ll_retail_tv, "field 'mLlRetailTv'", TextView.class);
    llRetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRetail = Utils.findRequiredViewAsType(source, R.id.ll_retail, "field 'mLlRetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_retail_tv_gd, "field 'mLlRetailTvGd' and method 'onClick'");
    target.mLlRetailTvGd = Utils.castView(view, R.id.ll_retail_tv_gd, "field 'mLlRetailTvGd'", TextView.class);
    llRetailTvGdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = Utils.castView(view, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The typed lookup finds and casts in one call, for views that need no click listener.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", SwipeRecyclerView.class);
    target.mActivitySelectEntrepot = Utils.findRequiredViewAsType(source, R.id.activity_select_entrepot, "field 'mActivitySelectEntrepot'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'mShaixuan' and method 'onClick'");
    target.mShaixuan = Utils.castView(view, R.id.shaixuan, "field 'mShaixuan'", TextView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DraftsListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    target.mIvBack = null;
    target.mBarName = null;
    target.mLine = null;
    target.mLlRetailTv = null;
    target.mLlRetail = null;
    target.mLlRetailTvGd = null;
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mLv = null;
    target.mActivitySelectEntrepot = null;
    target.mLayoutContent = null;
    target.mShaixuan = null;

    // Removing each listener drops the anonymous class that holds the target, so the views no
    // longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRetailTvView.setOnClickListener(null);
    llRetailTvView = null;
    llRetailTvGdView.setOnClickListener(null);
    llRetailTvGdView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
  }
}
