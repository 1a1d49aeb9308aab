/*
 * Binds the item_market_list layout to typed references: a LinearLayout root, seven nested
 * LinearLayouts found by id, and fifteen TextViews. The root is also exposed a second time as
 * receiptsLayout. Callers get an instance either from an inflate overload, which inflates the
 * layout and optionally adds it to a parent, or by passing an existing view to bind. bind resolves
 * the twenty-two looked-up children in a fixed order. It stops at the first missing one and throws
 * a NullPointerException naming that id, so a returned binding always has every field set.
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

public final class ItemMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billQianHang;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout llDayHang;

  @NonNull
  public final LinearLayout llHang1;

  @NonNull
  public final LinearLayout llHang12;

  @NonNull
  public final LinearLayout llHang3;

  @NonNull
  public final LinearLayout llHang4;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView printCount;

  /**
   * Not looked up. bind assigns the root view itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout receiptsLayout;

  @NonNull
  public final TextView tvChongTui;

  @NonNull
  public final TextView tvChongYu;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvErcus;

  @NonNull
  public final TextView tvFendianName;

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

  @NonNull
  public final TextView tvYingshou;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so bind alone creates instances. Twenty-four parameters of only two types make their
   * order easy to break unnoticed; it must stay in step with the call at the end of bind.
   */
  private ItemMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billQianHang, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout llDayHang, @NonNull LinearLayout llHang1,
      @NonNull LinearLayout llHang12, @NonNull LinearLayout llHang3, @NonNull LinearLayout llHang4,
      @NonNull LinearLayout llPay, @NonNull TextView printCount,
      @NonNull LinearLayout receiptsLayout, @NonNull TextView tvChongTui,
      @NonNull TextView tvChongYu, @NonNull TextView tvDays, @NonNull TextView tvErcus,
      @NonNull TextView tvFendianName, @NonNull TextView tvQs, @NonNull TextView tvReceiptCount,
      @NonNull TextView tvReceiptName, @NonNull TextView tvStatusStr, @NonNull TextView tvSztai,
      @NonNull TextView tvYingshou, @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.billQianHang = billQianHang;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.llDayHang = llDayHang;
    this.llHang1 = llHang1;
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
    this.tvFendianName = tvFendianName;
    this.tvQs = tvQs;
    this.tvReceiptCount = tvReceiptCount;
    this.tvReceiptName = tvReceiptName;
    this.tvStatusStr = tvStatusStr;
    this.tvSztai = tvSztai;
    this.tvYingshou = tvYingshou;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach always false. This keeps the
    // returned view as the row root, which bind needs; asking the inflater to attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_market_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches below the root; a null result breaks out of the block
    // with id still holding that child's id. Order matters: if several views are missing, only the
    // first in this sequence is reported.
    missingId: {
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

      id = R.id.ll_day_hang;
      LinearLayout llDayHang = ViewBindings.findChildViewById(rootView, id);
      if (llDayHang == null) {
        break missingId;
      }

      id = R.id.ll_hang1;
      LinearLayout llHang1 = ViewBindings.findChildViewById(rootView, id);
      if (llHang1 == null) {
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

      // Taken from the root directly rather than searched for, so this step cannot break out. It
      // also assumes the root is a LinearLayout and throws ClassCastException if it is not.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      // After the root step, id still holds print_count until this line. That value is never used,
      // because the cast above cannot break out of the block.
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

      id = R.id.tv_fendian_name;
      TextView tvFendianName = ViewBindings.findChildViewById(rootView, id);
      if (tvFendianName == null) {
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

      // Reached only when all twenty-two lookups succeeded. The root is cast to LinearLayout
      // again, matching the receiptsLayout cast above, so both fields refer to one view.
      return new ItemMarketListBinding((LinearLayout) rootView, billQianHang, editDisableStr,
          examineStr, llDayHang, llHang1, llHang12, llHang3, llHang4, llPay, printCount,
          receiptsLayout, tvChongTui, tvChongYu, tvDays, tvErcus, tvFendianName, tvQs,
          tvReceiptCount, tvReceiptName, tvStatusStr, tvSztai, tvYingshou, tvYouhui);
    }
    // Turns the stored id into its full resource name for the message. For example, if tv_days is
    // missing, the twelve earlier lookups succeed and the message is "Missing required view with
    // ID: " followed by the package:id/tv_days name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
