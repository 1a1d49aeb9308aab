/*
 * Binds the item_allot_goods layout into typed references: an image view, two linear layouts and
 * nine text views under a LinearLayout root. Instances come only from bind, which both inflate
 * methods call after inflating, so each field is set once and is non-null. Lookups run in
 * declaration order and stop at the first id that is not found, whose resource name then appears
 * in a NullPointerException.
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

public final class ItemAllotGoodsBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; callers attach this view, not any of the fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSiteHang;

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
  public final TextView tvSiteIn;

  @NonNull
  public final TextView tvSiteOut;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references without checks; the argument order must line up with the call in bind,
   * since nine of the parameters are TextView and a swap would compile silently.
   */
  private ItemAllotGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSiteHang,
      @NonNull TextView priceType, @NonNull TextView tvAmount, @NonNull TextView tvGoodsType,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvSiteIn, @NonNull TextView tvSiteOut, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llContent = llContent;
    this.llSiteHang = llSiteHang;
    this.priceType = priceType;
    this.tvAmount = tvAmount;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSiteIn = tvSiteIn;
    this.tvSiteOut = tvSiteOut;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching is left to
    // addView so that bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_allot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      // If several ids are missing, only the first in this sequence is reported; for example, with
      // both iv_goods and tv_unit absent, the exception names iv_goods and the remaining lookups
      // never run.
      id = R.id.iv_goods;
      // A view with this id but of another class fails with ClassCastException on this assignment
      // rather than being treated as missing.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_site_hang;
      LinearLayout llSiteHang = ViewBindings.findChildViewById(rootView, id);
      if (llSiteHang == null) {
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

      id = R.id.tv_site_in;
      TextView tvSiteIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteIn == null) {
        break missingId;
      }

      id = R.id.tv_site_out;
      TextView tvSiteOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteOut == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point; the root must also be a LinearLayout for
      // the cast to pass.
      return new ItemAllotGoodsBinding((LinearLayout) rootView, ivGoods, llContent, llSiteHang,
          priceType, tvAmount, tvGoodsType, tvName, tvNumber, tvPrice, tvSiteIn, tvSiteOut, tvUnit);
    }
    // Only a break reaches this line, leaving id at the failed lookup's value, which
    // getResourceName turns into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
