/*
 * Gives typed access to the two TextViews to_baojia and to_market in the
 * activity_popup_scansite_history_gongneng layout. inflate hands the inflated root to bind, which
 * requires both views before building the holder and otherwise throws.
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

/**
 * This class references following views below.
 * <pre>
 *     id: to_baojia [ID]
 *     id: to_market [ID]
 * </pre>
 */
public final class ActivityPopupScansiteHistoryGongnengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toBaojia;

  @NonNull
  public final TextView toMarket;

  /**
   * Private; only bind constructs instances, after confirming that both views exist.
   */
  private ActivityPopupScansiteHistoryGongnengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toBaojia, @NonNull TextView toMarket) {
    this.rootView = rootView;
    this.toBaojia = toBaojia;
    this.toMarket = toMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupScansiteHistoryGongnengBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupScansiteHistoryGongnengBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, so that the value passed on to bind
    // is always the layout root.
    View root = inflater.inflate(R.layout.activity_popup_scansite_history_gongneng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupScansiteHistoryGongnengBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // With to_baojia present and to_market absent, id ends as R.id.to_market and the message
    // carries that resource name.
    missingId: {
      id = R.id.to_baojia;
      TextView toBaojia = ViewBindings.findChildViewById(rootView, id);
      if (toBaojia == null) {
        break missingId;
      }

      id = R.id.to_market;
      TextView toMarket = ViewBindings.findChildViewById(rootView, id);
      if (toMarket == null) {
        break missingId;
      }

      return new ActivityPopupScansiteHistoryGongnengBinding((LinearLayout) rootView, toBaojia,
          toMarket);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
