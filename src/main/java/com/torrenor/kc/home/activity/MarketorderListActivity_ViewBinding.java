/*
 * Binds MarketorderListActivity's fields to the views in its layout and sends taps on the back,
 * previous, next, post and draft-list views to the activity's one onClick method. The constructor
 * looks up each id once and throws at once if any id is missing. unbind later sets those fields to
 * null and removes every listener, and it may be called only once.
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
import com.torrenor.kc.view.swipemenu.SwipeMenuListView;

public class MarketorderListActivity_ViewBinding implements Unbinder {
  private MarketorderListActivity target;

  /**
   * Each clickable view is kept here so that unbind can still reach it after the activity fields
   * have been set to null.
   */
  private View ivBackView;
  private View tvPrePageView;
  private View tvNextPageView;
  private View tvToMarketView;
  private View tvListView;

  /**
   * The window's decor view is the search root, so binding must come after setContentView.
   */
  public MarketorderListActivity_ViewBinding(MarketorderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketorderListActivity_ViewBinding(final MarketorderListActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that findRequiredView throws when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class, so a layout that swaps this EditText
    // for another widget fails here.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", EditText.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    // The EditText field etRemark is found under the id tv_remark; what has to match the layout is
    // the id, not the field name.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etRemark'", EditText.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.rlSelectCangku = Utils.findRequiredViewAsType(source, R.id.rl_select_cangku, "field 'rlSelectCangku'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tv_pre_page' and method 'onClick'");
    target.tv_pre_page = Utils.castView(view, R.id.tv_pre_page, "field 'tv_pre_page'", TextView.class);
    tvPrePageView = view;
    // Every listener forwards to target.onClick, whose switch on the view id picks the action; the
    // debouncing base class drops a repeat tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'onClick'");
    target.tv_next_page = Utils.castView(view, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    tvNextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_market, "field 'tv_to_market' and method 'onClick'");
    target.tv_to_market = Utils.castView(view, R.id.tv_to_market, "field 'tv_to_market'", TextView.class);
    tvToMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_list has no field in the activity, so this kept reference is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'onClick'");
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketorderListActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_customer = null;
    target.tvCangku = null;
    target.etRemark = null;
    target.tv_goods_count = null;
    target.tv_count = null;
    target.tv_amount = null;
    target.rlSelectCangku = null;
    target.lv = null;
    target.tv_pre_page = null;
    target.tv_next_page = null;
    target.tv_to_market = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // holding it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPrePageView.setOnClickListener(null);
    tvPrePageView = null;
    tvNextPageView.setOnClickListener(null);
    tvNextPageView = null;
    tvToMarketView.setOnClickListener(null);
    tvToMarketView = null;
    tvListView.setOnClickListener(null);
    tvListView = null;
  }
}
