/*
 * Binds the activity_popup_dayinji_select layout, a LinearLayout root holding the two RadioButtons
 * rbB0 and rbB1. Either inflate overload or a direct call to bind produces an instance, and bind
 * throws instead of returning one with a missing button.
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

public final class ActivityPopupDayinjiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbB0;

  @NonNull
  public final RadioButton rbB1;

  private ActivityPopupDayinjiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbB0, @NonNull RadioButton rbB1) {
    this.rootView = rootView;
    this.rbB0 = rbB0;
    this.rbB1 = rbB1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupDayinjiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupDayinjiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself. Attaching then happens
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_dayinji_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupDayinjiSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rb_b0;
      RadioButton rbB0 = ViewBindings.findChildViewById(rootView, id);
      if (rbB0 == null) {
        break missingId;
      }

      id = R.id.rb_b1;
      RadioButton rbB1 = ViewBindings.findChildViewById(rootView, id);
      if (rbB1 == null) {
        break missingId;
      }

      // Both buttons were found by this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityPopupDayinjiSelectBinding((LinearLayout) rootView, rbB0, rbB1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
