/*
 * Binds the item_yan_order_detail_adapter layout, whose root is a RelativeLayout, to three
 * required children: two TextViews and a nested RelativeLayout. inflate creates the tree and
 * delegates to bind. bind finds each child by ID and throws, naming the first absent one, if any
 * is missing.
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

public final class ItemYanOrderDetailAdapterBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike most item roots near it; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView text;

  /**
   * A RelativeLayout found among the children; it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout tochengxu;

  private ItemYanOrderDetailAdapterBinding(@NonNull RelativeLayout rootView,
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
  public static ItemYanOrderDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYanOrderDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the new root is returned. Attaching happens below, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yan_order_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYanOrderDetailAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing ID. For example, if share
    // exists but text does not, the message names text and tochengxu is never checked.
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
      RelativeLayout tochengxu = ViewBindings.findChildViewById(rootView, id);
      if (tochengxu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A LinearLayout root would throw ClassCastException here
      // even though every child was found.
      return new ItemYanOrderDetailAdapterBinding((RelativeLayout) rootView, share, text,
          tochengxu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
