/*
 * Gives typed access to the views of the pop_goods_price_spread layout, so callers need no lookups
 * of their own. Either inflate method inflates that layout and passes its root to bind. bind finds
 * each required child by id in a fixed order and builds the binding only once all nineteen are
 * present; otherwise it throws, naming the first id not found. The root and every found view are
 * kept in final fields, so a binding always points at the one view tree it was bound to.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot without
 * knowing this class.
 */
public final class PopGoodsPriceSpreadBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * The tvGoodsPrice, tvPriceName and ysLayout fields come in parallel sets numbered one to six;
   * this class only stores them and sets no text or visibility, so any pairing by number is left
   * to the caller.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPrice3;

  @NonNull
  public final TextView tvGoodsPrice4;

  @NonNull
  public final TextView tvGoodsPrice5;

  @NonNull
  public final TextView tvGoodsPrice6;

  @NonNull
  public final TextView tvPriceName1;

  @NonNull
  public final TextView tvPriceName2;

  @NonNull
  public final TextView tvPriceName3;

  @NonNull
  public final TextView tvPriceName4;

  @NonNull
  public final TextView tvPriceName5;

  @NonNull
  public final TextView tvPriceName6;

  @NonNull
  public final LinearLayout ysLayout1;

  @NonNull
  public final LinearLayout ysLayout2;

  @NonNull
  public final LinearLayout ysLayout3;

  @NonNull
  public final LinearLayout ysLayout4;

  @NonNull
  public final LinearLayout ysLayout5;

  @NonNull
  public final LinearLayout ysLayout6;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private PopGoodsPriceSpreadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvGoodsPrice1,
      @NonNull TextView tvGoodsPrice2, @NonNull TextView tvGoodsPrice3,
      @NonNull TextView tvGoodsPrice4, @NonNull TextView tvGoodsPrice5,
      @NonNull TextView tvGoodsPrice6, @NonNull TextView tvPriceName1,
      @NonNull TextView tvPriceName2, @NonNull TextView tvPriceName3,
      @NonNull TextView tvPriceName4, @NonNull TextView tvPriceName5,
      @NonNull TextView tvPriceName6, @NonNull LinearLayout ysLayout1,
      @NonNull LinearLayout ysLayout2, @NonNull LinearLayout ysLayout3,
      @NonNull LinearLayout ysLayout4, @NonNull LinearLayout ysLayout5,
      @NonNull LinearLayout ysLayout6) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPrice3 = tvGoodsPrice3;
    this.tvGoodsPrice4 = tvGoodsPrice4;
    this.tvGoodsPrice5 = tvGoodsPrice5;
    this.tvGoodsPrice6 = tvGoodsPrice6;
    this.tvPriceName1 = tvPriceName1;
    this.tvPriceName2 = tvPriceName2;
    this.tvPriceName3 = tvPriceName3;
    this.tvPriceName4 = tvPriceName4;
    this.tvPriceName5 = tvPriceName5;
    this.tvPriceName6 = tvPriceName6;
    this.ysLayout1 = ysLayout1;
    this.ysLayout2 = ysLayout2;
    this.ysLayout3 = ysLayout3;
    this.ysLayout4 = ysLayout4;
    this.ysLayout5 = ysLayout5;
    this.ysLayout6 = ysLayout6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsPriceSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsPriceSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params for the root, and
    // attaching is done by hand below so that bind gets the layout's own root rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.pop_goods_price_spread, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public so an already inflated view of this layout can be bound without inflating again.
   */
  @NonNull
  public static PopGoodsPriceSpreadBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Lookups run in the order listed, so with both tv_goods_price1 and tv_price_name3 absent the
    // break fires at tv_goods_price1, the message names it, and no later id is looked up.
    missingId: {
      id = R.id.rl_cancel;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // which is what each null check relies on.
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price2;
      TextView tvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price3;
      TextView tvGoodsPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price4;
      TextView tvGoodsPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price5;
      TextView tvGoodsPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price6;
      TextView tvGoodsPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice6 == null) {
        break missingId;
      }

      id = R.id.tv_price_name1;
      TextView tvPriceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName1 == null) {
        break missingId;
      }

      id = R.id.tv_price_name2;
      TextView tvPriceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName2 == null) {
        break missingId;
      }

      id = R.id.tv_price_name3;
      TextView tvPriceName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName3 == null) {
        break missingId;
      }

      id = R.id.tv_price_name4;
      TextView tvPriceName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName4 == null) {
        break missingId;
      }

      id = R.id.tv_price_name5;
      TextView tvPriceName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName5 == null) {
        break missingId;
      }

      id = R.id.tv_price_name6;
      TextView tvPriceName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName6 == null) {
        break missingId;
      }

      id = R.id.ys_layout1;
      LinearLayout ysLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout1 == null) {
        break missingId;
      }

      id = R.id.ys_layout2;
      LinearLayout ysLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout2 == null) {
        break missingId;
      }

      id = R.id.ys_layout3;
      LinearLayout ysLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout3 == null) {
        break missingId;
      }

      id = R.id.ys_layout4;
      LinearLayout ysLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout4 == null) {
        break missingId;
      }

      id = R.id.ys_layout5;
      LinearLayout ysLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout5 == null) {
        break missingId;
      }

      id = R.id.ys_layout6;
      LinearLayout ysLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (ysLayout6 == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout at the layout's root; any other view type makes this
      // cast throw ClassCastException, even after every lookup has succeeded.
      return new PopGoodsPriceSpreadBinding((RelativeLayout) rootView, rlCancel, tvGoodsPrice1,
          tvGoodsPrice2, tvGoodsPrice3, tvGoodsPrice4, tvGoodsPrice5, tvGoodsPrice6, tvPriceName1,
          tvPriceName2, tvPriceName3, tvPriceName4, tvPriceName5, tvPriceName6, ysLayout1,
          ysLayout2, ysLayout3, ysLayout4, ysLayout5, ysLayout6);
    }
    // Reached only through a break, so id still holds the first id not found; getResourceName
    // turns it into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
