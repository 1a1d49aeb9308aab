/*
 * Binds the item_receive_yundian_adapter layout to typed final fields: a RelativeLayout root
 * holding two TextViews and a nested RelativeLayout. Inflating and binding both go through bind,
 * which fills the fields only when all three children are present and otherwise throws with the
 * first missing ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemReceiveYundianAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView text;

  /**
   * A child layout separate from the root; it is found by lookup, while the root itself is kept in
   * rootView.
   */
  @NonNull
  public final RelativeLayout tochengxu;

  private ItemReceiveYundianAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView share, @NonNull TextView text, @NonNull RelativeLayout tochengxu) {
    this.rootView = rootView;
    this.share = share;
    this.text = text;
    this.tochengxu = tochengxu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveYundianAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveYundianAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout root, which bind needs. Attaching, when asked
    // for, is a separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.item_receive_yundian_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveYundianAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tochengxu;
      // The generic lookup casts to the declared type. A view with this ID that is not a
      // RelativeLayout therefore raises ClassCastException here instead of the missing-view error.
      RelativeLayout tochengxu = ViewBindings.findChildViewById(rootView, id);
      if (tochengxu == null) {
        break missingId;
      }

      return new ItemReceiveYundianAdapterBinding((RelativeLayout) rootView, share, text,
          tochengxu);
    }
    // id holds whichever of share, text or tochengxu was first not found. getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
