/*
 * Binds the pop_preset_price layout, a LinearLayout root holding seven TextViews with ids price0
 * through price6, to fields of the same names. inflate builds the layout and passes its root to
 * bind, and bind may also be called on a root inflated by other code. Lookups run from price0 up
 * to price6, and the constructor only runs when all seven are found, so every field is non-null on
 * a returned instance.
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

public final class PopPresetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price0;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price4;

  @NonNull
  public final TextView price5;

  @NonNull
  public final TextView price6;

  private PopPresetPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView price0,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView price3,
      @NonNull TextView price4, @NonNull TextView price5, @NonNull TextView price6) {
    this.rootView = rootView;
    this.price0 = price0;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.price5 = price5;
    this.price6 = price6;
  }

  /**
   * Returns the same root that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPresetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPresetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent, when given, only shapes the layout
    // params. attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.pop_preset_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPresetPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the first missing TextView. With
    // price3 absent, price0 to price2 pass and id ends as R.id.price3.
    missingId: {
      id = R.id.price0;
      TextView price0 = ViewBindings.findChildViewById(rootView, id);
      if (price0 == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price4;
      TextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.price5;
      TextView price5 = ViewBindings.findChildViewById(rootView, id);
      if (price5 == null) {
        break missingId;
      }

      id = R.id.price6;
      TextView price6 = ViewBindings.findChildViewById(rootView, id);
      if (price6 == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopPresetPriceBinding((LinearLayout) rootView, price0, price1, price2, price3,
          price4, price5, price6);
    }
    // The int id is converted to its resource name so the exception message identifies the missing
    // view, for example ending in id/price3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
