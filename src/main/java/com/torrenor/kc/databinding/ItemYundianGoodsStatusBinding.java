/*
 * Binds R.layout.item_yundian_goods_status: bind looks up four CheckBox views and one TextView
 * under a LinearLayout root. It builds the binding only when all five exist and otherwise throws
 * with the first missing id's resource name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Holds the views of R.layout.item_yundian_goods_status.
 */
public final class ItemYundianGoodsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox fields are final references; checked state lives in the views, not in this
   * binding.
   */
  @NonNull
  public final CheckBox ch1;

  @NonNull
  public final CheckBox ch2;

  @NonNull
  public final CheckBox ch3;

  @NonNull
  public final CheckBox ch4;

  @NonNull
  public final TextView name;

  /**
   * The four CheckBox arguments share one type, so their order must stay in step with the call in
   * bind.
   */
  private ItemYundianGoodsStatusBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ch1, @NonNull CheckBox ch2, @NonNull CheckBox ch3, @NonNull CheckBox ch4, @NonNull TextView name) {
    this.rootView = rootView;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch3 = ch3;
    this.ch4 = ch4;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYundianGoodsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYundianGoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_yundian_goods_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYundianGoodsStatusBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw below can report which lookup failed.
    int id;
    missingId: {
      id = R.id.ch1;
      CheckBox ch1 = ViewBindings.findChildViewById(rootView, id);
      if (ch1 == null) {
        break missingId;
      }

      id = R.id.ch2;
      CheckBox ch2 = ViewBindings.findChildViewById(rootView, id);
      if (ch2 == null) {
        break missingId;
      }

      id = R.id.ch3;
      CheckBox ch3 = ViewBindings.findChildViewById(rootView, id);
      if (ch3 == null) {
        break missingId;
      }

      id = R.id.ch4;
      CheckBox ch4 = ViewBindings.findChildViewById(rootView, id);
      if (ch4 == null) {
        break missingId;
      }

      // The TextView lookup runs last, so a layout missing both it and a CheckBox reports the
      // CheckBox.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the item layout uses another
      // root type.
      return new ItemYundianGoodsStatusBinding((LinearLayout) rootView, ch1, ch2, ch3, ch4, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
