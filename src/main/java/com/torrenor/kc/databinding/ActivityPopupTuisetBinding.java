/*
 * Binds the activity_popup_tuiset layout, a LinearLayout root holding two RadioButtons with the
 * IDs sel0 and sel1, to typed final fields. Callers either inflate the layout through one of the
 * inflate methods, which pass the new root to bind, or call bind directly on a root that already
 * exists. bind checks both children before building the object, so a returned binding never has a
 * null field.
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

public final class ActivityPopupTuisetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton sel0;

  @NonNull
  public final RadioButton sel1;

  private ActivityPopupTuisetBinding(@NonNull LinearLayout rootView, @NonNull RadioButton sel0,
      @NonNull RadioButton sel1) {
    this.rootView = rootView;
    this.sel0 = sel0;
    this.sel1 = sel1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupTuisetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters that suit it.
   * Attaching is done separately by addView, so attachToParent true with a null parent fails with
   * a NullPointerException.
   */
  @NonNull
  public static ActivityPopupTuisetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_tuiset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupTuisetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.sel0;
      RadioButton sel0 = ViewBindings.findChildViewById(rootView, id);
      if (sel0 == null) {
        break missingId;
      }

      id = R.id.sel1;
      RadioButton sel1 = ViewBindings.findChildViewById(rootView, id);
      if (sel1 == null) {
        break missingId;
      }

      return new ActivityPopupTuisetBinding((LinearLayout) rootView, sel0, sel1);
    }
    // id still holds the lookup that failed, giving a name such as "com.torrenor.kc:id/sel1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
