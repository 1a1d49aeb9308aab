/*
 * Wraps the item_goods_select_allot layout in typed fields: one image view, eight text views and
 * five linear layouts, one of which is the root itself. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves each child by id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it failed to find.
 * Callers get either a fully populated object or an exception.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemGoodsSelectAllotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Holds the same object as rootView. bind assigns it from the root rather than by lookup, so
   * this field and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layCoutent;

  @NonNull
  public final LinearLayout llEntrepot;

  @NonNull
  public final LinearLayout llGsH1;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rightClickBox;

  @NonNull
  public final TextView tvGsS1;

  @NonNull
  public final TextView tvGsS2;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTing;

  /**
   * Private, and called only from bind once every lookup and the root cast have passed.
   */
  private ItemGoodsSelectAllotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsUnit, @NonNull ImageView ivGoods, @NonNull LinearLayout layCoutent,
      @NonNull LinearLayout llEntrepot, @NonNull LinearLayout llGsH1,
      @NonNull LinearLayout llNumber, @NonNull TextView number,
      @NonNull LinearLayout rightClickBox, @NonNull TextView tvGsS1, @NonNull TextView tvGsS2,
      @NonNull TextView tvLastPrice, @NonNull TextView tvLastPriceTitle, @NonNull TextView tvName,
      @NonNull TextView tvTing) {
    this.rootView = rootView;
    this.goodsUnit = goodsUnit;
    this.ivGoods = ivGoods;
    this.layCoutent = layCoutent;
    this.llEntrepot = llEntrepot;
    this.llGsH1 = llGsH1;
    this.llNumber = llNumber;
    this.number = number;
    this.rightClickBox = rightClickBox;
    this.tvGsS1 = tvGsS1;
    this.tvGsS2 = tvGsS2;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvName = tvName;
    this.tvTing = tvTing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent. Attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_select_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectAllotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If goods_unit and iv_goods are found but ll_entrepot is not, id holds R.id.ll_entrepot at
    // the break and the message names it, even though layCoutent has already been taken from the
    // root.
    missingId: {
      id = R.id.goods_unit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root itself supplies this field, with no lookup, because
      // ViewBindings.findChildViewById searches only descendants of the view it is given. Since
      // this cast follows only two lookups, a root that is not a LinearLayout throws
      // ClassCastException before the later ids are checked.
      LinearLayout layCoutent = (LinearLayout) rootView;

      id = R.id.ll_entrepot;
      LinearLayout llEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (llEntrepot == null) {
        break missingId;
      }

      id = R.id.ll_gs_h1;
      LinearLayout llGsH1 = ViewBindings.findChildViewById(rootView, id);
      if (llGsH1 == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.right_click_box;
      LinearLayout rightClickBox = ViewBindings.findChildViewById(rootView, id);
      if (rightClickBox == null) {
        break missingId;
      }

      id = R.id.tv_gs_s1;
      TextView tvGsS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGsS1 == null) {
        break missingId;
      }

      id = R.id.tv_gs_s2;
      TextView tvGsS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGsS2 == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ting;
      TextView tvTing = ViewBindings.findChildViewById(rootView, id);
      if (tvTing == null) {
        break missingId;
      }

      // The root was already cast for layCoutent, so this second cast of the same object cannot
      // fail at this point.
      return new ItemGoodsSelectAllotBinding((LinearLayout) rootView, goodsUnit, ivGoods,
          layCoutent, llEntrepot, llGsH1, llNumber, number, rightClickBox, tvGsS1, tvGsS2,
          tvLastPrice, tvLastPriceTitle, tvName, tvTing);
    }
    // Reached only through a break. The message uses the resource name of the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
