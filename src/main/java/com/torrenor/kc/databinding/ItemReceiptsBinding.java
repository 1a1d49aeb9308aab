/*
 * Gives typed access to the views of the item_receipts layout, whose root is a LinearLayout. The
 * inflate methods build the tree and pass its root to bind. bind finds each required child by ID,
 * aborts with a named error at the first absent one, and otherwise hands every view to the private
 * constructor. receiptsLayout is not looked up but taken from the root, so it and getRoot refer to
 * one object.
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

public final class ItemReceiptsBinding implements ViewBinding {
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
  public final LinearLayout llPay;

  @NonNull
  public final TextView printCount;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the same
   * view.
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
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvSztai;

  /**
   * Private, so only bind creates instances; the argument order must match bind's call, since most
   * parameters are TextView or LinearLayout and a swap would still compile.
   */
  private ItemReceiptsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billErHang,
      @NonNull LinearLayout billQianHang, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull TextView fendian, @NonNull LinearLayout llDayHang,
      @NonNull LinearLayout llPay, @NonNull TextView printCount,
      @NonNull LinearLayout receiptsLayout, @NonNull TextView tvDays, @NonNull TextView tvErcus,
      @NonNull TextView tvQs, @NonNull TextView tvReceiptCount, @NonNull TextView tvReceiptName,
      @NonNull TextView tvStatusStr, @NonNull TextView tvSztai) {
    this.rootView = rootView;
    this.billErHang = billErHang;
    this.billQianHang = billQianHang;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.fendian = fendian;
    this.llDayHang = llDayHang;
    this.llPay = llPay;
    this.printCount = printCount;
    this.receiptsLayout = receiptsLayout;
    this.tvDays = tvDays;
    this.tvErcus = tvErcus;
    this.tvQs = tvQs;
    this.tvReceiptCount = tvReceiptCount;
    this.tvReceiptName = tvReceiptName;
    this.tvStatusStr = tvStatusStr;
    this.tvSztai = tvSztai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater gets parent with
   * attachToRoot false so it can build matching LayoutParams, and the view is added afterwards
   * only if asked.
   */
  @NonNull
  public static ItemReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers descendants of rootView only, which is why the root's own view is taken by a
   * cast instead of a lookup.
   */
  @NonNull
  public static ItemReceiptsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Any break skips the return below and leaves id holding the ID whose lookup failed.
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

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.print_count;
      TextView printCount = ViewBindings.findChildViewById(rootView, id);
      if (printCount == null) {
        break missingId;
      }

      // The receipts layout is the root view itself.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      // The root cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException after print_count was found and before tv_days is searched.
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

      id = R.id.tv_status_str;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_sztai;
      TextView tvSztai = ViewBindings.findChildViewById(rootView, id);
      if (tvSztai == null) {
        break missingId;
      }

      // By now the earlier cast has already succeeded, so this cast cannot fail; rootView and
      // receiptsLayout are passed as the same object.
      return new ItemReceiptsBinding((LinearLayout) rootView, billErHang, billQianHang,
          editDisableStr, examineStr, fendian, llDayHang, llPay, printCount, receiptsLayout,
          tvDays, tvErcus, tvQs, tvReceiptCount, tvReceiptName, tvStatusStr, tvSztai);
    }
    // For example, if tv_qs is absent but the views before it exist, id was last set to
    // R.id.tv_qs, so the message names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception type this method throws itself; a view of the
    // wrong class surfaces as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
