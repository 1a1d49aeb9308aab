/*
 * Gives typed access to the four text items of the activity_popup_bill_chuli layout, found under
 * the IDs bill_copy, bill_edit, bill_redflush and bill_review, inside a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind requires all four IDs to be present
 * before constructing the binding, and otherwise throws a NullPointerException naming the first
 * missing one.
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

public final class ActivityPopupBillChuliBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billCopy;

  @NonNull
  public final TextView billEdit;

  @NonNull
  public final TextView billRedflush;

  @NonNull
  public final TextView billReview;

  private ActivityPopupBillChuliBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billCopy, @NonNull TextView billEdit, @NonNull TextView billRedflush,
      @NonNull TextView billReview) {
    this.rootView = rootView;
    this.billCopy = billCopy;
    this.billEdit = billEdit;
    this.billRedflush = billRedflush;
    this.billReview = billReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBillChuliBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBillChuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never done by the inflater. The addView below handles it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_bill_chuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBillChuliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view being searched. If bill_copy exists but bill_edit does not, the break
      // leaves id at R.id.bill_edit, and bill_redflush and bill_review are not searched.
      id = R.id.bill_copy;
      TextView billCopy = ViewBindings.findChildViewById(rootView, id);
      if (billCopy == null) {
        break missingId;
      }

      id = R.id.bill_edit;
      TextView billEdit = ViewBindings.findChildViewById(rootView, id);
      if (billEdit == null) {
        break missingId;
      }

      id = R.id.bill_redflush;
      TextView billRedflush = ViewBindings.findChildViewById(rootView, id);
      if (billRedflush == null) {
        break missingId;
      }

      id = R.id.bill_review;
      TextView billReview = ViewBindings.findChildViewById(rootView, id);
      if (billReview == null) {
        break missingId;
      }

      return new ActivityPopupBillChuliBinding((LinearLayout) rootView, billCopy, billEdit,
          billRedflush, billReview);
    }
    // Converts the failing ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
