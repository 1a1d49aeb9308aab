/*
 * Inflates or wraps the item_allot_list layout and exposes its required child views as typed final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. The first missing child stops binding with a NullPointerException that names its
 * resource. A root that is not a LinearLayout fails on the cast instead. The private constructor
 * sets every field once, and the binding only holds references to views that stay in the inflated
 * hierarchy.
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

public final class ItemAllotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout llDayHang;

  @NonNull
  public final LinearLayout llErHang;

  @NonNull
  public final LinearLayout llOneHang;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root directly instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout receiptsLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvInStoreName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOutStoreName;

  @NonNull
  public final TextView tvSum;

  private ItemAllotListBinding(@NonNull LinearLayout rootView, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout llDayHang,
      @NonNull LinearLayout llErHang, @NonNull LinearLayout llOneHang,
      @NonNull LinearLayout receiptsLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvBillName, @NonNull TextView tvDays, @NonNull TextView tvInStoreName,
      @NonNull TextView tvNum, @NonNull TextView tvOutStoreName, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.llDayHang = llDayHang;
    this.llErHang = llErHang;
    this.llOneHang = llOneHang;
    this.receiptsLayout = receiptsLayout;
    this.tvAmount = tvAmount;
    this.tvBillName = tvBillName;
    this.tvDays = tvDays;
    this.tvInStoreName = tvInStoreName;
    this.tvNum = tvNum;
    this.tvOutStoreName = tvOutStoreName;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // still supplies layout params while the add happens separately below.
    View root = inflater.inflate(R.layout.item_allot_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_disable_str;
      // findChildViewById searches only below rootView, so the root itself never matches any of
      // these ids, while a match nested at any depth counts.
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

      id = R.id.ll_er_hang;
      LinearLayout llErHang = ViewBindings.findChildViewById(rootView, id);
      if (llErHang == null) {
        break missingId;
      }

      id = R.id.ll_one_hang;
      LinearLayout llOneHang = ViewBindings.findChildViewById(rootView, id);
      if (llOneHang == null) {
        break missingId;
      }

      // The root is used as receiptsLayout rather than looked up, because the child search skips
      // the root view. This cast throws ClassCastException, not the NullPointerException below, if
      // the layout root is another type.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_in_store_name;
      TextView tvInStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_out_store_name;
      TextView tvOutStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the same root object is passed
      // twice, as rootView and as receiptsLayout.
      return new ItemAllotListBinding((LinearLayout) rootView, editDisableStr, examineStr,
          llDayHang, llErHang, llOneHang, receiptsLayout, tvAmount, tvBillName, tvDays,
          tvInStoreName, tvNum, tvOutStoreName, tvSum);
    }
    // id holds the last value assigned before the break. For example, if tv_days is absent but
    // every earlier view exists, the message names tv_days, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
