/*
 * Binds the item_goods_site layout: a LinearLayout root holding a TextView and an ImageView. The
 * inflate overloads build the tree and hand it to bind. bind looks up both children, text first,
 * and wraps them with the root in a new instance whose fields give direct access to those views.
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

public final class ItemGoodsSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsSiteName;

  @NonNull
  public final ImageView ivIcon;

  private ItemGoodsSiteBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsSiteName,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.goodsSiteName = goodsSiteName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_site, parent, false);
    // attachToParent true needs a non-null parent. The view is added here after inflation instead
    // of by the inflater, so the returned binding always wraps the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSiteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.goods_site_name;
      TextView goodsSiteName = ViewBindings.findChildViewById(rootView, id);
      if (goodsSiteName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemGoodsSiteBinding((LinearLayout) rootView, goodsSiteName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
