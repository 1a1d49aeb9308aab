/*
 * Gives typed access to the three RadioButtons sel0, sel1 and sel2 of the
 * activity_popup_set_yundianorder_shaixuan layout. inflate passes the inflated root to bind, which
 * builds the holder only when all three are found and throws otherwise.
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
 * </pre>
 */
public final class ActivityPopupSetYundianorderShaixuanBinding implements ViewBinding {
  /**
   * The same view that bind was given and that getRoot returns. bind casts it, so it must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton sel0;

  @NonNull
  public final RadioButton sel1;

  @NonNull
  public final RadioButton sel2;

  private ActivityPopupSetYundianorderShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton sel0, @NonNull RadioButton sel1, @NonNull RadioButton sel2) {
    this.rootView = rootView;
    this.sel0 = sel0;
    this.sel1 = sel1;
    this.sel2 = sel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupSetYundianorderShaixuanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupSetYundianorderShaixuanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the view handed to bind is the layout root even
    // when attachToParent is true. That case also needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_set_yundianorder_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupSetYundianorderShaixuanBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the first missing view in sel0, sel1, sel2 order; with sel1 absent,
    // sel2 is never looked up.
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

      return new ActivityPopupSetYundianorderShaixuanBinding((LinearLayout) rootView, sel0, sel1,
          sel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
