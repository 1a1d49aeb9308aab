/*
 * Binds the activity_popup_jianhuo_order layout, a LinearLayout root containing lltop, the
 * RadioButtons radio1 and radio2, and subLayout. Inflating goes through bind, which searches the
 * root for each of the four views in turn and throws on the first one missing. Fields are final
 * and assigned once, so they stay tied to a single inflated tree.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPopupJianhuoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * The sub_layout ID resolves to a RelativeLayout here, whatever type other layouts give it.
   * Lookups search only this root, so each binding sees only its own layout's view for that ID.
   */
  @NonNull
  public final RelativeLayout subLayout;

  private ActivityPopupJianhuoOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltop, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.lltop = lltop;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupJianhuoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupJianhuoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false during inflation, bind receives the layout root. Attaching to parent
    // is a separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_popup_jianhuo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupJianhuoOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view is of another type.
      return new ActivityPopupJianhuoOrderBinding((LinearLayout) rootView, lltop, radio1, radio2,
          subLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
