/*
 * Binds the views of one order row layout to typed fields. inflate turns the layout into views and
 * passes the root to bind. bind looks up each required child by id and builds the holder only when
 * all ten are found, otherwise it throws. The holder only keeps references: it sets no text and
 * keeps no other state.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Holds the views of R.layout.item_yundian_order.
 */
public final class ItemYundianOrderBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind casts whatever root it is given to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvIsMarket;

  @NonNull
  public final TextView tvIsRead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSoFrom;

  @NonNull
  public final TextView tvStaus;

  @NonNull
  public final TextView tvWxName;

  private ItemYundianOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull LinearLayout llC1, @NonNull LinearLayout llC2, @NonNull TextView tvCustomerName, @NonNull TextView tvIsMarket, @NonNull TextView tvIsRead, @NonNull TextView tvMobile, @NonNull TextView tvSoFrom, @NonNull TextView tvStaus, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.date = date;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.tvCustomerName = tvCustomerName;
    this.tvIsMarket = tvIsMarket;
    this.tvIsRead = tvIsRead;
    this.tvMobile = tvMobile;
    this.tvSoFrom = tvSoFrom;
    this.tvStaus = tvStaus;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYundianOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params against and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYundianOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches (false). The view is added by hand below, so bind always
    // gets the layout's own root rather than the parent, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_yundian_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYundianOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id it looked for, so
    // the code after the block can name it. Reaching the return inside means every view was found.
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the message names the
      // first one, e.g. date before ll_c1.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_c1;
      LinearLayout llC1 = ViewBindings.findChildViewById(rootView, id);
      if (llC1 == null) {
        break missingId;
      }

      id = R.id.ll_c2;
      LinearLayout llC2 = ViewBindings.findChildViewById(rootView, id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_is_market;
      TextView tvIsMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMarket == null) {
        break missingId;
      }

      id = R.id.tv_is_read;
      TextView tvIsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRead == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_so_from;
      TextView tvSoFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSoFrom == null) {
        break missingId;
      }

      id = R.id.tv_staus;
      TextView tvStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvStaus == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemYundianOrderBinding((LinearLayout) rootView, date, llC1, llC2, tvCustomerName, tvIsMarket, tvIsRead, tvMobile, tvSoFrom, tvStaus, tvWxName);
    }
    // Turns the numeric id into its full resource name, such as the package-qualified form of
    // ll_c2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
