/*
 * Binds the item_bill layout to a LinearLayout root plus twelve required TextView fields. Callers
 * either inflate the layout through one of the two inflate overloads or hand an existing view to
 * bind, and both routes end in bind. bind checks the children one by one in declaration order. An
 * instance exists only when every child was found, so every public field is non-null. The binding
 * keeps references only; the views belong to whatever holds the root.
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

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bianhao;

  @NonNull
  public final TextView billMarks;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvBianhao;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView bianhao,
      @NonNull TextView billMarks, @NonNull TextView billName, @NonNull TextView date,
      @NonNull TextView money, @NonNull TextView tvBianhao, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvDate, @NonNull TextView tvDel,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bianhao = bianhao;
    this.billMarks = billMarks;
    this.billName = billName;
    this.date = date;
    this.money = money;
    this.tvBianhao = tvBianhao;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvDate = tvDate;
    this.tvDel = tvDel;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached root with no parent layout params; such a view can be
    // added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the return value is the
    // inflated root itself; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bianhao;
      // A hit anywhere below the root counts, so the child may sit inside nested inner layouts.
      TextView bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.bill_marks;
      TextView billMarks = ViewBindings.findChildViewById(rootView, id);
      if (billMarks == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the labelled-block NullPointerException.
      return new ItemBillBinding((LinearLayout) rootView, bianhao, billMarks, billName, date,
          money, tvBianhao, tvBillMarks, tvBillName, tvDate, tvDel, tvMoney, tvTitle);
    }
    // If one view is missing from the inflated layout, say tv_del while the other eleven exist, id
    // equals R.id.tv_del and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
