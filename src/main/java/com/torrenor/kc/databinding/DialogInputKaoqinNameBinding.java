/*
 * Wraps the dialog_input_kaoqin_name layout with references to an edit text, a plain View, two
 * nested LinearLayouts and a TextView. inflate builds the tree from the resource, and bind
 * resolves the five ids in order. bind returns a holder only when every view is present; otherwise
 * it throws with the name of the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogInputKaoqinNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private DialogInputKaoqinNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull View line, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.line = line;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputKaoqinNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputKaoqinNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view; with true the inflater
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_input_kaoqin_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputKaoqinNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Because the expected type is View, this lookup can fail only when the view is absent,
      // never through a class mismatch.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, even after every lookup
      // has succeeded.
      return new DialogInputKaoqinNameBinding((LinearLayout) rootView, etName, line, llBottom,
          llCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
