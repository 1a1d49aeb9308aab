/*
 * Binds the item_goods_site_change_sn layout, whose LinearLayout root holds two TextViews. inflate
 * creates the views and calls bind, which finds each child by ID and builds the binding through
 * the private constructor. bind can also be used on its own with a view inflated elsewhere, as
 * long as it has the same children.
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

public final class ItemGoodsSiteChangeSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvStr;

  private ItemGoodsSiteChangeSnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvStr = tvStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSiteChangeSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSiteChangeSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the root from the
    // parent's layout params. The add happens below only if requested.
    View root = inflater.inflate(R.layout.item_goods_site_change_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSiteChangeSnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_str;
      TextView tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }

      // Both lookups succeeded to get here. The root is cast to LinearLayout, so a root of any
      // other type throws ClassCastException.
      return new ItemGoodsSiteChangeSnBinding((LinearLayout) rootView, tvBtn, tvStr);
    }
    // id still holds the ID of the lookup that failed, so the message names tv_btn or tv_str
    // accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
