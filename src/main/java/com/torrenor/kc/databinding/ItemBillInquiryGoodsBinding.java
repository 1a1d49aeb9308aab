/*
 * Turns the item_bill_inquiry_goods layout, rooted in a RelativeLayout, into an object with one
 * typed field per required child: an ImageView, two LinearLayouts and nine TextViews. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * delegate to bind. bind resolves the twelve children in a fixed sequence and tracks the current
 * id, so a failed lookup can report which view is absent. bind ends either with a fully populated
 * instance or with a NullPointerException.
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

public final class ItemBillInquiryGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLrP;

  @NonNull
  public final TextView tvLrV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhAmount;

  @NonNull
  public final TextView tvPhPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemBillInquiryGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain, @NonNull TextView tvAmount,
      @NonNull TextView tvLrP, @NonNull TextView tvLrV, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPhAmount, @NonNull TextView tvPhPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
    this.tvLrP = tvLrP;
    this.tvLrV = tvLrV;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhAmount = tvPhAmount;
    this.tvPhPrice = tvPhPrice;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillInquiryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillInquiryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent generate layout params for the
    // root without adding it yet.
    View root = inflater.inflate(R.layout.item_bill_inquiry_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillInquiryGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_goods;
      // Each found child is held in a local first, and nothing is constructed until the last
      // lookup has passed, so a partial binding never escapes.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The result is assigned to a LinearLayout, so a view with this id of some other type fails
      // with ClassCastException rather than producing a null result.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_lr_p;
      TextView tvLrP = ViewBindings.findChildViewById(rootView, id);
      if (tvLrP == null) {
        break missingId;
      }

      id = R.id.tv_lr_v;
      TextView tvLrV = ViewBindings.findChildViewById(rootView, id);
      if (tvLrV == null) {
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

      id = R.id.tv_ph_amount;
      TextView tvPhAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhAmount == null) {
        break missingId;
      }

      id = R.id.tv_ph_price;
      TextView tvPhPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPhPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast fails with ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ItemBillInquiryGoodsBinding((RelativeLayout) rootView, ivGoods, llContent, llMain,
          tvAmount, tvLrP, tvLrV, tvName, tvNumber, tvPhAmount, tvPhPrice, tvPrice, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_unit gives a message ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
