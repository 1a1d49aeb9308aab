/*
 * Binds thirty-six views of SlideViewActivity's layout by id into the activity's fields: price
 * text views with their unit labels, the linear layouts that wrap each price row, and two relative
 * layouts. No click listeners are attached, so the binding keeps no private view fields and unbind
 * only has to null the activity's fields. Every lookup is required, so the layout must contain
 * every one of these ids or construction fails on the first missing one.
 */
package com.torrenor.kc.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrenor.kc.R;

public class SlideViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a repeated unbind is detected.
   */
  private SlideViewActivity target;

  /**
   * Searches the whole window, so the activity must have set its content view before this runs.
   */
  public SlideViewActivity_ViewBinding(SlideViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids below, such as an inflated root, not only the
   * decor view.
   */
  public SlideViewActivity_ViewBinding(SlideViewActivity target, View source) {
    this.target = target;

    // Each call finds the view and casts it in one step, throwing IllegalStateException with the
    // quoted field name if the id is absent or the widget is not a TextView.
    target.tv_goods_price1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price1, "field 'tv_goods_price1'", TextView.class);
    target.tv_goods_price2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price2, "field 'tv_goods_price2'", TextView.class);
    target.tv_goods_price3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price3, "field 'tv_goods_price3'", TextView.class);
    target.tv_goods_price4 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price4, "field 'tv_goods_price4'", TextView.class);
    target.tv_goods_price5 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price5, "field 'tv_goods_price5'", TextView.class);
    target.tv_goods_price6 = Utils.findRequiredViewAsType(source, R.id.tv_goods_price6, "field 'tv_goods_price6'", TextView.class);
    // The last-price and cost-price rows follow the same pattern as the six numbered prices: a
    // value TextView, a unit TextView bound further down, and a wrapping LinearLayout.
    target.tv_last_price = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tv_last_price'", TextView.class);
    target.tv_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tv_cost_price'", TextView.class);
    // Bound as LinearLayout, so the layout file must declare these ids on LinearLayout elements or
    // the cast fails at bind time.
    target.layout_last_price = Utils.findRequiredViewAsType(source, R.id.layout_last_price, "field 'layout_last_price'", LinearLayout.class);
    target.layout_cost_price = Utils.findRequiredViewAsType(source, R.id.layout_cost_price, "field 'layout_cost_price'", LinearLayout.class);
    target.layout_price1 = Utils.findRequiredViewAsType(source, R.id.layout_price1, "field 'layout_price1'", LinearLayout.class);
    target.layout_price2 = Utils.findRequiredViewAsType(source, R.id.layout_price2, "field 'layout_price2'", LinearLayout.class);
    target.layout_price3 = Utils.findRequiredViewAsType(source, R.id.layout_price3, "field 'layout_price3'", LinearLayout.class);
    target.layout_price4 = Utils.findRequiredViewAsType(source, R.id.layout_price4, "field 'layout_price4'", LinearLayout.class);
    target.layout_price5 = Utils.findRequiredViewAsType(source, R.id.layout_price5, "field 'layout_price5'", LinearLayout.class);
    target.layout_price6 = Utils.findRequiredViewAsType(source, R.id.layout_price6, "field 'layout_price6'", LinearLayout.class);
    target.tv_goods_price1_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price1_unit, "field 'tv_goods_price1_unit'", TextView.class);
    target.tv_goods_price2_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price2_unit, "field 'tv_goods_price2_unit'", TextView.class);
    target.tv_goods_price3_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price3_unit, "field 'tv_goods_price3_unit'", TextView.class);
    target.tv_goods_price4_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price4_unit, "field 'tv_goods_price4_unit'", TextView.class);
    target.tv_goods_price5_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price5_unit, "field 'tv_goods_price5_unit'", TextView.class);
    target.tv_goods_price6_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price6_unit, "field 'tv_goods_price6_unit'", TextView.class);
    target.tv_last_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_last_price_unit, "field 'tv_last_price_unit'", TextView.class);
    target.tv_cost_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_cost_price_unit, "field 'tv_cost_price_unit'", TextView.class);
    // Each sub price has a value and a unit TextView plus a wrapping LinearLayout bound two lines
    // further down, matching the layout rows above.
    target.tv_goods_sub_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_price_unit, "field 'tv_goods_sub_price_unit'", TextView.class);
    target.tv_goods_sub_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_price, "field 'tv_goods_sub_price'", TextView.class);
    target.tv_goods_sub_price2_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_price2_unit, "field 'tv_goods_sub_price2_unit'", TextView.class);
    target.tv_goods_sub_price2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_sub_price2, "field 'tv_goods_sub_price2'", TextView.class);
    target.layout_goods_sub_price = Utils.findRequiredViewAsType(source, R.id.layout_goods_sub_price, "field 'layout_goods_sub_price'", LinearLayout.class);
    target.layout_goods_sub_price2 = Utils.findRequiredViewAsType(source, R.id.layout_goods_sub_price2, "field 'layout_goods_sub_price2'", LinearLayout.class);
    // Field names and layout ids differ here; the id must match the layout file and the quoted
    // name must match the activity's field for the error message to point at the right place.
    target.mTvJunjiaUnit = Utils.findRequiredViewAsType(source, R.id.tv_junjia_unit, "field 'mTvJunjiaUnit'", TextView.class);
    target.mTvJunjia = Utils.findRequiredViewAsType(source, R.id.tv_junjia, "field 'mTvJunjia'", TextView.class);
    target.mLayoutJunjiaPrice = Utils.findRequiredViewAsType(source, R.id.layout_junjia_price, "field 'mLayoutJunjiaPrice'", LinearLayout.class);
    // A plain LinearLayout field; the binding only stores it and sets nothing on it.
    target.mMorePrices = Utils.findRequiredViewAsType(source, R.id.more_prices, "field 'mMorePrices'", LinearLayout.class);
    // SlideRetailSetCheckActivity's binding binds the same two ids into fields of the same names,
    // so both activities' layouts must carry sub_layout and base_slideview.
    target.mSubLayout = Utils.findRequiredViewAsType(source, R.id.sub_layout, "field 'mSubLayout'", RelativeLayout.class);
    target.mBaseSlideview = Utils.findRequiredViewAsType(source, R.id.base_slideview, "field 'mBaseSlideview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SlideViewActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity even if a later
    // step fails.
    this.target = null;

    // Only the activity's fields need clearing; with no listeners attached, the views hold nothing
    // that points back at the activity.
    target.tv_goods_price1 = null;
    target.tv_goods_price2 = null;
    target.tv_goods_price3 = null;
    target.tv_goods_price4 = null;
    target.tv_goods_price5 = null;
    target.tv_goods_price6 = null;
    target.tv_last_price = null;
    target.tv_cost_price = null;
    target.layout_last_price = null;
    target.layout_cost_price = null;
    target.layout_price1 = null;
    target.layout_price2 = null;
    target.layout_price3 = null;
    target.layout_price4 = null;
    target.layout_price5 = null;
    target.layout_price6 = null;
    target.tv_goods_price1_unit = null;
    target.tv_goods_price2_unit = null;
    target.tv_goods_price3_unit = null;
    target.tv_goods_price4_unit = null;
    target.tv_goods_price5_unit = null;
    target.tv_goods_price6_unit = null;
    target.tv_last_price_unit = null;
    target.tv_cost_price_unit = null;
    target.tv_goods_sub_price_unit = null;
    target.tv_goods_sub_price = null;
    target.tv_goods_sub_price2_unit = null;
    target.tv_goods_sub_price2 = null;
    target.layout_goods_sub_price = null;
    target.layout_goods_sub_price2 = null;
    target.mTvJunjiaUnit = null;
    target.mTvJunjia = null;
    target.mLayoutJunjiaPrice = null;
    target.mMorePrices = null;
    target.mSubLayout = null;
    // After this line every field listed in the constructor is null, so activity code that runs
    // after unbind must not touch them.
    target.mBaseSlideview = null;
  }
}
