/*
 * Binds the item_erlie layout, whose LinearLayout root must hold two TextViews, tvT1 and tvT2.
 * inflate loads the layout, and bind resolves both children or throws.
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

public final class ItemErlieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  private ItemErlieBinding(@NonNull LinearLayout rootView, @NonNull TextView tvT1,
      @NonNull TextView tvT2) {
    this.rootView = rootView;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErlieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the manual addView keeps bind working on the layout
    // root and needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_erlie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErlieBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out reports the right view: tv_t1 if it is
    // absent, otherwise tv_t2.
    missingId: {
      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemErlieBinding((LinearLayout) rootView, tvT1, tvT2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
