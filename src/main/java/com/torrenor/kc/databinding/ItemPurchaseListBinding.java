/*
 * Binds a list row from R.layout.item_purchase_list to twenty-one typed view fields. Twenty of
 * them are found by ID under the root. receiptsLayout is not looked up: bind assigns the root
 * itself to it, so that field and getRoot return the same object. The inflate overloads inflate
 * the layout, optionally attach it, and hand it to bind. bind checks the children in order, stops
 * at the first missing one, and otherwise passes everything to the private constructor.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemPurchaseListBinding implements ViewBinding {

  /**
   * Refers to the same object as receiptsLayout, since both come from the view passed to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout billQianHang;

  public final TextView editDisableStr;

  public final TextView examineStr;

  public final LinearLayout llDayHang;

  public final LinearLayout llHang12;

  public final LinearLayout llHang3;

  public final LinearLayout llHang4;

  public final LinearLayout llPay;

  public final TextView printCount;

  /**
   * Not a child view. bind assigns the root here, so changes made through this field act on the
   * whole row.
   */
  public final LinearLayout receiptsLayout;

  public final TextView tvChongTui;

  public final TextView tvChongYu;

  public final TextView tvDays;

  public final TextView tvErcus;

  public final TextView tvQs;

  public final TextView tvReceiptCount;

  public final TextView tvReceiptName;

  public final TextView tvStatusStr;

  public final TextView tvSztai;

  public final TextView tvYingshou;

  public final TextView tvYouhui;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private ItemPurchaseListBinding(LinearLayout rootView, LinearLayout billQianHang,
      TextView editDisableStr, TextView examineStr, LinearLayout llDayHang, LinearLayout llHang12,
      LinearLayout llHang3, LinearLayout llHang4, LinearLayout llPay, TextView printCount,
      LinearLayout receiptsLayout, TextView tvChongTui, TextView tvChongYu, TextView tvDays,
      TextView tvErcus, TextView tvQs, TextView tvReceiptCount, TextView tvReceiptName,
      TextView tvStatusStr, TextView tvSztai, TextView tvYingshou, TextView tvYouhui) {
    this.rootView = rootView;
    this.billQianHang = billQianHang;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.llDayHang = llDayHang;
    this.llHang12 = llHang12;
    this.llHang3 = llHang3;
    this.llHang4 = llHang4;
    this.llPay = llPay;
    this.printCount = printCount;
    this.receiptsLayout = receiptsLayout;
    this.tvChongTui = tvChongTui;
    this.tvChongYu = tvChongYu;
    this.tvDays = tvDays;
    this.tvErcus = tvErcus;
    this.tvQs = tvQs;
    this.tvReceiptCount = tvReceiptCount;
    this.tvReceiptName = tvReceiptName;
    this.tvStatusStr = tvStatusStr;
    this.tvSztai = tvSztai;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPurchaseListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // row is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemPurchaseListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the next line is the only attach, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPurchaseListBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bill_qian_hang;
      // The generic lookup casts to LinearLayout on assignment, so a view of another class under
      // this ID throws ClassCastException instead of breaking to the missing-view path.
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

      id = R.id.ll_day_hang;
      LinearLayout llDayHang = ViewBindings.findChildViewById(rootView, id);
      if (llDayHang == null) {
        break missingId;
      }

      id = R.id.ll_hang12;
      LinearLayout llHang12 = ViewBindings.findChildViewById(rootView, id);
      if (llHang12 == null) {
        break missingId;
      }

      id = R.id.ll_hang3;
      LinearLayout llHang3 = ViewBindings.findChildViewById(rootView, id);
      if (llHang3 == null) {
        break missingId;
      }

      id = R.id.ll_hang4;
      LinearLayout llHang4 = ViewBindings.findChildViewById(rootView, id);
      if (llHang4 == null) {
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

      // The root fills this field without an ID lookup or null check. This cast runs before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException here
      // even when a later child is missing.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      // id was last set to R.id.print_count. Moving it on here makes a failure from now on report
      // tv_chong_tui or a later ID.
      id = R.id.tv_chong_tui;
      TextView tvChongTui = ViewBindings.findChildViewById(rootView, id);
      if (tvChongTui == null) {
        break missingId;
      }

      id = R.id.tv_chong_yu;
      TextView tvChongYu = ViewBindings.findChildViewById(rootView, id);
      if (tvChongYu == null) {
        break missingId;
      }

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

      id = R.id.tv_yingshou;
      TextView tvYingshou = ViewBindings.findChildViewById(rootView, id);
      if (tvYingshou == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // Reached after all twenty lookups pass. receiptsLayout and the cast root go in as separate
      // arguments but are the same view.
      return new ItemPurchaseListBinding((LinearLayout) rootView, billQianHang, editDisableStr,
          examineStr, llDayHang, llHang12, llHang3, llHang4, llPay, printCount, receiptsLayout,
          tvChongTui, tvChongYu, tvDays, tvErcus, tvQs, tvReceiptCount, tvReceiptName, tvStatusStr,
          tvSztai, tvYingshou, tvYouhui);
    }
    // For example, with every view present except tv_qs, thirteen lookups succeed, id is
    // R.id.tv_qs when the block is left, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
