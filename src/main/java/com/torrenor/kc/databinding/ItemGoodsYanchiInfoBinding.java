/*
 * Binds the item_goods_yanchi_info layout: a LinearLayout root with an ExtendedEditText, exposed
 * as count, and a TextView, exposed as name. inflate creates the tree and calls bind. bind fetches
 * both children by ID, stops at the first one absent, and otherwise builds the binding.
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
import com.torrenor.kc.home.view.ExtendedEditText;

public final class ItemGoodsYanchiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ExtendedEditText. The generic lookup result is cast to it, so a view with
   * ID count of another class throws ClassCastException in bind.
   */
  @NonNull
  public final ExtendedEditText count;

  @NonNull
  public final TextView name;

  private ItemGoodsYanchiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText count, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsYanchiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsYanchiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only informs the root's layout params. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_yanchi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsYanchiInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.count;
      ExtendedEditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemGoodsYanchiInfoBinding((LinearLayout) rootView, count, name);
    }
    // Reached only through a break, with id set to count or name, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
