/*
 * Looks up MarketListActivity's views by resource id, stores them in the activity's fields with
 * ButterKnife helpers, and sends clicks on three controls to the activity's single onClick(View).
 * All lookups happen at once in the constructor, which fails fast on a missing or wrongly typed
 * view. unbind() later undoes every field assignment and detaches the listeners, and it may be
 * called only once per binding.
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

public class MarketListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here means the bindings were already cleared.
   */
  private MarketListActivity target;

  /**
   * The clickable views are kept here as plain Views so that unbind() can still detach their
   * listeners after it nulls the activity's typed fields.
   */
  private View ivBackView;

  private View llSearchView;

  private View shaixuanView;

  public MarketListActivity_ViewBinding(MarketListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public MarketListActivity_ViewBinding(final MarketListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup throws IllegalStateException whose message includes the
    // quoted field and method text. castView throws if the view is not a LinearLayout. A failure
    // partway through leaves the fields bound before it already assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // The listener holds the final constructor parameter, not this.target, so nulling the field
    // alone would not stop clicks from reaching the activity.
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
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mActivitySelectEntrepot = Utils.findRequiredViewAsType(source, R.id.activity_select_entrepot, "field 'mActivitySelectEntrepot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shaixuan, "field 'mShaixuan' and method 'onClick'");
    target.mShaixuan = Utils.castView(view, R.id.shaixuan, "field 'mShaixuan'", TextView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first gives the guard above its meaning: a second unbind() throws
    // instead of running again on views that are already detached.
    this.target = null;

    target.mIvBack = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mLine = null;
    target.mLayoutContent = null;
    target.mActivitySelectEntrepot = null;
    target.mShaixuan = null;
    target.mLv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
  }
}
