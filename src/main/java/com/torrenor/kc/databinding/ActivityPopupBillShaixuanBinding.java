/*
 * Wraps the inflated activity_popup_bill_shaixuan layout so its LinearLayout root and the seven
 * RadioButtons sel0 to sel6 can be used as typed fields. Both inflate overloads end in bind, and
 * bind can also take a view that was inflated elsewhere. An instance is built only after every
 * lookup has succeeded, so the final fields are never null.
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

public final class ActivityPopupBillShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton sel0;

  @NonNull
  public final RadioButton sel1;

  @NonNull
  public final RadioButton sel2;

  @NonNull
  public final RadioButton sel3;

  @NonNull
  public final RadioButton sel4;

  @NonNull
  public final RadioButton sel5;

  @NonNull
  public final RadioButton sel6;

  private ActivityPopupBillShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton sel0, @NonNull RadioButton sel1, @NonNull RadioButton sel2,
      @NonNull RadioButton sel3, @NonNull RadioButton sel4, @NonNull RadioButton sel5,
      @NonNull RadioButton sel6) {
    this.rootView = rootView;
    this.sel0 = sel0;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
    this.sel4 = sel4;
    this.sel5 = sel5;
    this.sel6 = sel6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBillShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBillShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so bind gets the layout's own root
    // rather than the parent. The parent is still passed so its layout parameters apply. Attaching
    // is done by hand afterwards; attachToParent true with a null parent throws a
    // NullPointerException here.
    View root = inflater.inflate(R.layout.activity_popup_bill_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBillShaixuanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after an early break it still holds the ID that was not
      // found.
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

      id = R.id.sel2;
      RadioButton sel2 = ViewBindings.findChildViewById(rootView, id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.sel3;
      RadioButton sel3 = ViewBindings.findChildViewById(rootView, id);
      if (sel3 == null) {
        break missingId;
      }

      id = R.id.sel4;
      RadioButton sel4 = ViewBindings.findChildViewById(rootView, id);
      if (sel4 == null) {
        break missingId;
      }

      id = R.id.sel5;
      RadioButton sel5 = ViewBindings.findChildViewById(rootView, id);
      if (sel5 == null) {
        break missingId;
      }

      id = R.id.sel6;
      RadioButton sel6 = ViewBindings.findChildViewById(rootView, id);
      if (sel6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new ActivityPopupBillShaixuanBinding((LinearLayout) rootView, sel0, sel1, sel2, sel3,
          sel4, sel5, sel6);
    }
    // The message uses the resource name instead of the bare integer, so the missing view can be
    // matched to an entry in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
