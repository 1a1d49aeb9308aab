/*
 * Binds one item_retail_list row to typed final fields: the LinearLayout root, three nested
 * LinearLayouts and ten TextViews, plus receiptsLayout, which is the root itself rather than a
 * child. Either inflate overload builds the tree and hands it to bind. bind resolves the thirteen
 * children by ID in declaration order and calls the private constructor only when every one was
 * found; otherwise it throws with the first missing ID.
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

public final class ItemRetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billErHang;

  @NonNull
  public final LinearLayout billQianHang;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final TextView fendian;

  @NonNull
  public final LinearLayout llDayHang;

  @NonNull
  public final TextView printCount;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(). bind fills it by casting the root,
   * not by a child lookup.
   */
  @NonNull
  public final LinearLayout receiptsLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvErcus;

  @NonNull
  public final TextView tvQs;

  @NonNull
  public final TextView tvReceiptCount;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvSztai;

  /**
   * The argument order must match the call in bind. Most parameters share a type, so swapping two
   * TextViews would still compile and bind the wrong views without any error.
   */
  private ItemRetailListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billErHang,
      @NonNull LinearLayout billQianHang, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull TextView fendian, @NonNull LinearLayout llDayHang,
      @NonNull TextView printCount, @NonNull LinearLayout receiptsLayout, @NonNull TextView tvDays,
      @NonNull TextView tvErcus, @NonNull TextView tvQs, @NonNull TextView tvReceiptCount,
      @NonNull TextView tvReceiptName, @NonNull TextView tvSztai) {
    this.rootView = rootView;
    this.billErHang = billErHang;
    this.billQianHang = billQianHang;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.fendian = fendian;
    this.llDayHang = llDayHang;
    this.printCount = printCount;
    this.receiptsLayout = receiptsLayout;
    this.tvDays = tvDays;
    this.tvErcus = tvErcus;
    this.tvQs = tvQs;
    this.tvReceiptCount = tvReceiptCount;
    this.tvReceiptName = tvReceiptName;
    this.tvSztai = tvSztai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself, which bind requires. Requesting
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_retail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Seven lookups come before the root cast. A view missing among bill_er_hang through
    // print_count is therefore reported even when the root has the wrong type.
    missingId: {
      id = R.id.bill_er_hang;
      LinearLayout billErHang = ViewBindings.findChildViewById(rootView, id);
      if (billErHang == null) {
        break missingId;
      }

      id = R.id.bill_qian_hang;
      LinearLayout billQianHang = ViewBindings.findChildViewById(rootView, id);
      if (billQianHang == null) {
        break missingId;
      }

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

      id = R.id.fendian;
      TextView fendian = ViewBindings.findChildViewById(rootView, id);
      if (fendian == null) {
        break missingId;
      }

      id = R.id.ll_day_hang;
      LinearLayout llDayHang = ViewBindings.findChildViewById(rootView, id);
      if (llDayHang == null) {
        break missingId;
      }

      id = R.id.print_count;
      TextView printCount = ViewBindings.findChildViewById(rootView, id);
      if (printCount == null) {
        break missingId;
      }

      LinearLayout receiptsLayout = (LinearLayout) rootView;

      // receiptsLayout, cast from the root just before this step, needs no lookup and can never
      // reach the missing-ID path. A root that is not a LinearLayout throws ClassCastException at
      // that cast.
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_ercus;
      TextView tvErcus = ViewBindings.findChildViewById(rootView, id);
      if (tvErcus == null) {
        break missingId;
      }

      id = R.id.tv_qs;
      TextView tvQs = ViewBindings.findChildViewById(rootView, id);
      if (tvQs == null) {
        break missingId;
      }

      id = R.id.tv_receipt_count;
      TextView tvReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptCount == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      // This is the last lookup; tv_sztai is checked only after all twelve earlier views were
      // found.
      id = R.id.tv_sztai;
      TextView tvSztai = ViewBindings.findChildViewById(rootView, id);
      if (tvSztai == null) {
        break missingId;
      }

      return new ItemRetailListBinding((LinearLayout) rootView, billErHang, billQianHang,
          editDisableStr, examineStr, fendian, llDayHang, printCount, receiptsLayout, tvDays,
          tvErcus, tvQs, tvReceiptCount, tvReceiptName, tvSztai);
    }
    // Example: for a row missing only tv_qs, lookups one to nine succeed and id holds R.id.tv_qs
    // at the break. The message then ends with id/tv_qs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
