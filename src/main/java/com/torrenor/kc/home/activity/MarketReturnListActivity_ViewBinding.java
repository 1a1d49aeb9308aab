/*
 * Connects MarketReturnListActivity's view fields to the views in its layout and sends taps on the
 * back button, the search bar and the filter label to the activity's onClick. The constructor
 * fills every field and attaches the listeners, and unbind undoes both; it can run only once per
 * binding.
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

public class MarketReturnListActivity_ViewBinding implements Unbinder {
  private MarketReturnListActivity target;

  /**
   * Each clickable view is kept here only so that unbind can still detach its listener after the
   * activity's own fields have been set to null.
   */
  private View ivBackView;
  private View llSearchView;
  private View shaixuanView;

  /**
   * Searches from the window's decor view, so it only works after setContentView has put the
   * layout in place.
   */
  public MarketReturnListActivity_ViewBinding(MarketReturnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketReturnListActivity_ViewBinding(final MarketReturnListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message in that exception
    // names the field and method given in this string, so a layout that drops iv_back fails here
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", LinearLayout.class);
    ivBackView = view;
    // All three listeners call the same target.onClick, which has to tell the views apart by id;
    // the debouncing base class drops a repeat tap that arrives before the first one has been
    // handled.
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
    // mLine is bound as a plain View, so no cast or type check is made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mActivitySelectEntrepot = Utils.findRequiredViewAsType(source, R.id.activity_select_entrepot, "field 'mActivitySelectEntrepot'", LinearLayout.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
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
    MarketReturnListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mLine = null;
    target.mLayoutContent = null;
    target.mActivitySelectEntrepot = null;
    target.mTitleName = null;
    target.mShaixuan = null;
    target.mLv = null;

    // The listeners capture the activity, so removing them stops these views from holding a
    // reference to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
  }
}
