/*
 * Binds the dialog_bill_type layout: inflate builds a LinearLayout root and bind finds its one
 * required ListView, lv_popup, then returns the binding or throws a NullPointerException naming
 * that id when it is missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the dialog_bill_type layout, a {@link LinearLayout} holding a
 * {@link ListView}.
 */
public final class DialogBillTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopup;

   private DialogBillTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopup) {
    this.rootView = rootView;
    this.lvPopup = lvPopup;
  }

  @Override
   @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillTypeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so only addView attaches, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillTypeBinding bind(@NonNull View rootView) {
     @NonNull ListView lvPopup;

    int id;
    missingId: {
     // With a single lookup, the error path can only ever report lv_popup.
     id = R.id.lv_popup;
      lvPopup = ViewBindings.findChildViewById(rootView, id);
      if (lvPopup == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout.
      return new DialogBillTypeBinding((LinearLayout) rootView, lvPopup);
    }
    // Names the missing view, e.g. com.torrenor.kc:id/lv_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
