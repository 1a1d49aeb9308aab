/*
 * Gives typed access to the five RadioButtons sel0 to sel4 in the activity_popup_print_guize
 * layout. inflate builds the layout and passes its root to bind, which checks that all five exist
 * before constructing the holder. bind can also be called alone on a root inflated elsewhere.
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

/**
 * This class references following views below.
 * <pre>
 *     id: sel0 [ID]
 *     id: sel1 [ID]
 *     id: sel2 [ID]
 *     id: sel3 [ID]
 *     id: sel4 [ID]
 * </pre>
 */
public final class ActivityPopupPrintGuizeBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot. bind casts it to LinearLayout, so
   * a root of any other type throws ClassCastException.
   */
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

  /**
   * Private, so only bind creates instances, and only after its null checks.
   */
  private ActivityPopupPrintGuizeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton sel0,
      @NonNull RadioButton sel1, @NonNull RadioButton sel2, @NonNull RadioButton sel3,
      @NonNull RadioButton sel4) {
    this.rootView = rootView;
    this.sel0 = sel0;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
    this.sel4 = sel4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPrintGuizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPrintGuizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, since the inflater would then return the parent. The view
    // is attached below instead, which keeps the return value the layout root.
    View root = inflater.inflate(R.layout.activity_popup_print_guize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPrintGuizeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order sel0 to sel4 and stop at the first null, so with sel2 and sel4 both
    // absent only sel2 is reported.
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

      return new ActivityPopupPrintGuizeBinding((LinearLayout) rootView, sel0, sel1, sel2, sel3,
          sel4);
    }
    // getResourceName yields the id's name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
