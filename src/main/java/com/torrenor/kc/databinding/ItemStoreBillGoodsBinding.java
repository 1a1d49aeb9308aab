/*
 * Wraps one inflated item_store_bill_goods layout, whose root is a RelativeLayout, and exposes its
 * twelve required child views as final fields. Both inflate overloads end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind looks up every child by id in a
 * fixed order and builds the object only when all twelve are found, so a constructed binding never
 * holds a null view. getRoot hands back the same root view that bind received.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemStoreBillGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStoreHang;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemStoreBillGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStoreHang,
      @NonNull TextView priceType, @NonNull TextView tvAmount, @NonNull TextView tvGoodsType,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvSiteName, @NonNull TextView tvStoreName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llContent = llContent;
    this.llStoreHang = llStoreHang;
    this.priceType = priceType;
    this.tvAmount = tvAmount;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSiteName = tvSiteName;
    this.tvStoreName = tvStoreName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML layout parameters of the root have no container to be
    // resolved against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build the root's layout
    // parameters; attaching is done by the separate addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_bill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind expects.
    return bind(root);
  }

  @NonNull
  public static ItemStoreBillGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Finishing this block without a break means all twelve lookups succeeded and the method has
    // returned; any break lands on the exception below with id still holding the id that failed.
    // If both tv_name and tv_unit were absent, tv_name would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_goods;
      // findChildViewById searches the views below the root, not the root itself, and yields null
      // when no match exists.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_store_hang;
      LinearLayout llStoreHang = ViewBindings.findChildViewById(rootView, id);
      if (llStoreHang == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, for instance
      // when bind is handed the root of a different layout.
      return new ItemStoreBillGoodsBinding((RelativeLayout) rootView, ivGoods, llContent,
          llStoreHang, priceType, tvAmount, tvGoodsType, tvName, tvNumber, tvPrice, tvSiteName,
          tvStoreName, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
