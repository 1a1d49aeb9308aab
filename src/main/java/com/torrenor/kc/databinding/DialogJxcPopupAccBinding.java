/*
 * Binds the dialog_jxc_popup_acc layout to a holder with a ListView and five TextViews. Creation
 * runs through inflate and then bind, which checks lv_popup and then tv_acc1 to tv_acc5 in that
 * order. The holder is built only when all six are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogJxcPopupAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopup;

  /**
   * The five text views are separate fields with no array or index over them, so code using them
   * must name each one.
   */
  @NonNull
  public final TextView tvAcc1;

  @NonNull
  public final TextView tvAcc2;

  @NonNull
  public final TextView tvAcc3;

  @NonNull
  public final TextView tvAcc4;

  @NonNull
  public final TextView tvAcc5;

  /**
   * Argument order must match the field list; the five TextView parameters share a type, so a swap
   * would compile unnoticed.
   */
  private DialogJxcPopupAccBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopup,
      @NonNull TextView tvAcc1, @NonNull TextView tvAcc2, @NonNull TextView tvAcc3,
      @NonNull TextView tvAcc4, @NonNull TextView tvAcc5) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
    this.tvAcc1 = tvAcc1;
    this.tvAcc2 = tvAcc2;
    this.tvAcc3 = tvAcc3;
    this.tvAcc4 = tvAcc4;
    this.tvAcc5 = tvAcc5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJxcPopupAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJxcPopupAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_jxc_popup_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJxcPopupAccBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_popup;
      ListView lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }

      // Example: with only tv_acc5 absent, five lookups succeed and id ends as R.id.tv_acc5 when
      // the break runs.
      id = R.id.tv_acc1;
      TextView tvAcc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc1 == null) {
        break missingId;
      }

      id = R.id.tv_acc2;
      TextView tvAcc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc2 == null) {
        break missingId;
      }

      id = R.id.tv_acc3;
      TextView tvAcc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc3 == null) {
        break missingId;
      }

      id = R.id.tv_acc4;
      TextView tvAcc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc4 == null) {
        break missingId;
      }

      id = R.id.tv_acc5;
      TextView tvAcc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcc5 == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the root cast fails with ClassCastException for
      // a root that is not a LinearLayout.
      return new DialogJxcPopupAccBinding((LinearLayout) rootView, lvPopup, tvAcc1, tvAcc2, tvAcc3,
          tvAcc4, tvAcc5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
