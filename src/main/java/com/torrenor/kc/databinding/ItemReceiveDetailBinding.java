/*
 * Holds the views of one item_receive_detail row, a LinearLayout root and five TextViews, as final
 * fields set once by the private constructor. Callers either inflate through an overload or pass
 * an existing view to bind. Both paths end in bind, which resolves the five children by ID and
 * either returns a complete binding or throws.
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

public final class ItemReceiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSecondNumber;

  @NonNull
  public final TextView tvXinghao;

  private ItemReceiveDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuige,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSecondNumber,
      @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSecondNumber = tvSecondNumber;
    this.tvXinghao = tvXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent, so no parent layout params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root, which bind requires. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_receive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order guige, name, number, second_number, xinghao. When several views are
    // absent, only the first in that order is reported: if tv_name and tv_xinghao are both
    // missing, the message names tv_name.
    missingId: {
      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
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

      id = R.id.tv_second_number;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // The root is cast only after all five views are found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemReceiveDetailBinding((LinearLayout) rootView, tvGuige, tvName, tvNumber,
          tvSecondNumber, tvXinghao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
