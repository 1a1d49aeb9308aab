/*
 * Inflates or wraps the dialog_blue_sel layout and holds typed references to its two radio
 * buttons. Both inflate overloads lead into bind, which resolves each child by id and stops at the
 * first one that is absent. It then either builds the immutable holder or throws an exception
 * naming that id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogBlueSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBulrType1;

  @NonNull
  public final RadioButton rbBulrType2;

  /**
   * Private, so every instance passes through bind's checks, and each argument is non-null by the
   * time it arrives.
   */
  private DialogBlueSelBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBulrType1,
      @NonNull RadioButton rbBulrType2) {
    this.rootView = rootView;
    this.rbBulrType1 = rbBulrType1;
    this.rbBulrType2 = rbBulrType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false keeps it from
    // attaching; attaching happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_blue_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueSelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rb_bulr_type_1;
      RadioButton rbBulrType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBulrType1 == null) {
        break missingId;
      }

      id = R.id.rb_bulr_type_2;
      RadioButton rbBulrType2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBulrType2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBlueSelBinding((LinearLayout) rootView, rbBulrType1, rbBulrType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
