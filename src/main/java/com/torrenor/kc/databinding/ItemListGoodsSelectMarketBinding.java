/*
 * Binds the item_list_goods_select_market layout. Its LinearLayout root holds thirteen exposed
 * views: one ImageView, four nested LinearLayouts, seven TextViews, and the root itself again as
 * layCoutent. inflate creates the row and passes its root to bind, which looks up twelve children
 * by id and reuses the root for layCoutent instead of searching for it. Either every field is
 * filled, or an exception names the first missing id.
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

public final class ItemListGoodsSelectMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Always the same object as rootView, so getRoot() and layCoutent are interchangeable.
   */
  @NonNull
  public final LinearLayout layCoutent;

  @NonNull
  public final LinearLayout llEntrepot;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rightClickBox;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTing;

  /**
   * Fourteen positional parameters, many of the same type; bind's call must keep this order or
   * views land in the wrong fields with no compile error.
   */
  private ItemListGoodsSelectMarketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsUnit, @NonNull ImageView ivGoods, @NonNull LinearLayout layCoutent,
      @NonNull LinearLayout llEntrepot, @NonNull LinearLayout llGood, @NonNull LinearLayout llNumber,
      @NonNull TextView number, @NonNull LinearLayout rightClickBox, @NonNull TextView tvDays,
      @NonNull TextView tvLastPrice, @NonNull TextView tvLastPriceTitle, @NonNull TextView tvName,
      @NonNull TextView tvTing) {
    this.rootView = rootView;
    this.goodsUnit = goodsUnit;
    this.ivGoods = ivGoods;
    this.layCoutent = layCoutent;
    this.llEntrepot = llEntrepot;
    this.llGood = llGood;
    this.llNumber = llNumber;
    this.number = number;
    this.rightClickBox = rightClickBox;
    this.tvDays = tvDays;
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
  public static ItemListGoodsSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGoodsSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the row root that bind expects. Attaching,
    // when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_goods_select_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGoodsSelectMarketBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id is set just before each one so a break carries the
    // failing id. layCoutent is the one step that never updates id.
    int id;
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

      // lay_coutent is the root layout itself
      LinearLayout layCoutent = (LinearLayout) rootView;

      // layCoutent above is taken from the root directly because findChildViewById searches only
      // beneath the root's children and would not match an id on the root view itself. Its cast to
      // LinearLayout happens before the remaining lookups.
      id = R.id.ll_entrepot;
      LinearLayout llEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (llEntrepot == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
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

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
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

      // The root is cast a second time here. Both casts act on the same object, so layCoutent and
      // rootView end up identical.
      return new ItemListGoodsSelectMarketBinding((LinearLayout) rootView, goodsUnit, ivGoods,
          layCoutent, llEntrepot, llGood, llNumber, number, rightClickBox, tvDays, tvLastPrice,
          tvLastPriceTitle, tvName, tvTing);
    }
    // Only reached through a break, with id on the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
