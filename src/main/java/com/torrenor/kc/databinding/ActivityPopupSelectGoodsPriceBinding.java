/*
 * Gives typed access to twelve children of the activity_popup_select_goods_price layout: a
 * LinearLayout llH, nine RadioButtons (sel0 to sel7 plus sel100), a RadioGroup and a TextView. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind checks each id in a fixed order and throws at the first one missing, so
 * a constructed holder has every field non-null. getRoot returns the same root that bind received.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * This class references following views below.
 * <pre>
 *     id: ll_h [ID]
 *     id: sel0 [ID]
 *     id: sel1 [ID]
 *     id: sel100 [ID]
 *     id: sel2 [ID]
 *     id: sel3 [ID]
 *     id: sel4 [ID]
 *     id: sel5 [ID]
 *     id: sel6 [ID]
 *     id: sel7 [ID]
 *     id: select_goods_price [ID]
 *     id: tv_history [ID]
 * </pre>
 */
public final class ActivityPopupSelectGoodsPriceBinding implements ViewBinding {
  /**
   * Cast from the bind argument; a root that is not a LinearLayout makes bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final RadioButton sel0;

  @NonNull
  public final RadioButton sel1;

  @NonNull
  public final RadioButton sel100;

  @NonNull
  public final RadioButton sel2;

  @NonNull
  public final RadioButton sel3;

  @NonNull
  public final RadioButton sel4;

  @NonNull
  public final RadioButton sel5;

  @NonNull
  public final RadioButton sel6;

  @NonNull
  public final RadioButton sel7;

  /**
   * Typed RadioGroup; the lookup in bind casts to this type, so a view of another type under this
   * id throws ClassCastException.
   */
  @NonNull
  public final RadioGroup selectGoodsPrice;

  @NonNull
  public final TextView tvHistory;

  private ActivityPopupSelectGoodsPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llH, @NonNull RadioButton sel0, @NonNull RadioButton sel1,
      @NonNull RadioButton sel100, @NonNull RadioButton sel2, @NonNull RadioButton sel3,
      @NonNull RadioButton sel4, @NonNull RadioButton sel5, @NonNull RadioButton sel6,
      @NonNull RadioButton sel7, @NonNull RadioGroup selectGoodsPrice, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.llH = llH;
    this.sel0 = sel0;
    this.sel1 = sel1;
    this.sel100 = sel100;
    this.sel2 = sel2;
    this.sel3 = sel3;
    this.sel4 = sel4;
    this.sel5 = sel5;
    this.sel6 = sel6;
    this.sel7 = sel7;
    this.selectGoodsPrice = selectGoodsPrice;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupSelectGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root gets no layout params
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupSelectGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attaching is done below so that the
    // inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_popup_select_goods_price, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupSelectGoodsPriceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.ll_h;
      LinearLayout llH = ViewBindings.findChildViewById(rootView, id);
      if (llH == null) {
        break missingId;
      }

      id = R.id.sel0;
      RadioButton sel0 = ViewBindings.findChildViewById(rootView, id);
      if (sel0 == null) {
        break missingId;
      }

      id = R.id.sel1;
      RadioButton sel1 = ViewBindings.findChildViewById(rootView, id);
      if (sel1 == null) {
        break missingId;
      }

      // sel100 is checked between sel1 and sel2, so if sel100 and sel5 are both absent, the
      // exception names sel100.
      id = R.id.sel100;
      RadioButton sel100 = ViewBindings.findChildViewById(rootView, id);
      if (sel100 == null) {
        break missingId;
      }

      id = R.id.sel2;
      RadioButton sel2 = ViewBindings.findChildViewById(rootView, id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.sel3;
      RadioButton sel3 = ViewBindings.findChildViewById(rootView, id);
      if (sel3 == null) {
        break missingId;
      }

      id = R.id.sel4;
      RadioButton sel4 = ViewBindings.findChildViewById(rootView, id);
      if (sel4 == null) {
        break missingId;
      }

      id = R.id.sel5;
      RadioButton sel5 = ViewBindings.findChildViewById(rootView, id);
      if (sel5 == null) {
        break missingId;
      }

      id = R.id.sel6;
      RadioButton sel6 = ViewBindings.findChildViewById(rootView, id);
      if (sel6 == null) {
        break missingId;
      }

      id = R.id.sel7;
      RadioButton sel7 = ViewBindings.findChildViewById(rootView, id);
      if (sel7 == null) {
        break missingId;
      }

      id = R.id.select_goods_price;
      RadioGroup selectGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ActivityPopupSelectGoodsPriceBinding((LinearLayout) rootView, llH, sel0, sel1,
          sel100, sel2, sel3, sel4, sel5, sel6, sel7, selectGoodsPrice, tvHistory);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
