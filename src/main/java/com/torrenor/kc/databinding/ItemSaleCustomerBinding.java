/*
 * Binds the item_sale_customer layout, a LinearLayout root with two TextViews, to final fields.
 * inflate creates the tree, and bind resolves both children or throws.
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

public final class ItemSaleCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvV1;

  @NonNull
  public final TextView tvV2;

  private ItemSaleCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvV1,
      @NonNull TextView tvV2) {
    this.rootView = rootView;
    this.tvV1 = tvV1;
    this.tvV2 = tvV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the row root. Attaching is a separate addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // tv_v1 is looked up before tv_v2, so if both are absent the exception names tv_v1 and the
    // second lookup never runs.
    missingId: {
      id = R.id.tv_v1;
      TextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      return new ItemSaleCustomerBinding((LinearLayout) rootView, tvV1, tvV2);
    }
    // Reachable only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
