/*
 * Binds the item_cash_payment_list layout: a LinearLayout root that also serves as receiptsLayout,
 * plus seven children found by id. inflate hands the newly inflated view to bind, and bind can
 * also wrap a view the caller already has. An absent child stops bind with a NullPointerException
 * carrying its resource name, so callers get either a complete binding or none.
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

public final class ItemCashPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout llDayHang;

  /**
   * The same object as the root; bind sets it from rootView, so it needs no lookup.
   */
  @NonNull
  public final LinearLayout receiptsLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFeeclassName;

  private ItemCashPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editDisableStr, @NonNull TextView examineStr,
      @NonNull LinearLayout llDayHang, @NonNull LinearLayout receiptsLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvBillMarks, @NonNull TextView tvDays,
      @NonNull TextView tvFeeclassName) {
    this.rootView = rootView;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.llDayHang = llDayHang;
    this.receiptsLayout = receiptsLayout;
    this.tvAmount = tvAmount;
    this.tvBillMarks = tvBillMarks;
    this.tvDays = tvDays;
    this.tvFeeclassName = tvFeeclassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the add below does that, so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_cash_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashPaymentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_disable_str;
      TextView editDisableStr = ViewBindings.findChildViewById(rootView, id);
      if (editDisableStr == null) {
        break missingId;
      }

      id = R.id.examine_str;
      TextView examineStr = ViewBindings.findChildViewById(rootView, id);
      if (examineStr == null) {
        break missingId;
      }

      id = R.id.ll_day_hang;
      LinearLayout llDayHang = ViewBindings.findChildViewById(rootView, id);
      if (llDayHang == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only its descendants, so it
      // is cast directly; a non-LinearLayout root throws ClassCastException here.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_feeclass_name;
      TextView tvFeeclassName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeclassName == null) {
        break missingId;
      }

      // The seven found children plus the root, passed twice, make up the nine constructor
      // arguments.
      return new ItemCashPaymentListBinding((LinearLayout) rootView, editDisableStr, examineStr,
          llDayHang, receiptsLayout, tvAmount, tvBillMarks, tvDays, tvFeeclassName);
    }
    // Only a failed lookup reaches this line. If examine_str and tv_days are both absent, the
    // message names examine_str, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
