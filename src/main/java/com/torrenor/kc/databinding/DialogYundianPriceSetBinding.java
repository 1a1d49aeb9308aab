/*
 * Binds the price setting dialog layout, which holds a name TextView, three RadioButtons and the
 * RadioGroup. inflate reads R.layout.dialog_yundian_price_set and hands the root to bind. bind
 * looks up all five children directly from the root. Callers can therefore set or read individual
 * buttons, or use rgRadioGroup for group-wide selection changes.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogYundianPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Each radio button gets its own field, in addition to the group.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup rgRadioGroup;

  private DialogYundianPriceSetBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup rgRadioGroup) {
    this.rootView = rootView;
    this.name = name;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rgRadioGroup = rgRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYundianPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYundianPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_yundian_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYundianPriceSetBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Each button is searched from the root, not from the group, so the lookup succeeds wherever
      // the id sits under the root.
      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      // Lookups run name, radio0, radio1, radio2, rg_radioGroup. For example, if radio2 is absent,
      // three views resolve, id becomes R.id.radio2, and the group is never searched.
      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.rg_radioGroup;
      RadioGroup rgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgRadioGroup == null) {
        break missingId;
      }

      // All five children must exist before this point, and the root must be a LinearLayout for
      // the cast.
      return new DialogYundianPriceSetBinding((LinearLayout) rootView, name, radio0, radio1, radio2,
          rgRadioGroup);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
