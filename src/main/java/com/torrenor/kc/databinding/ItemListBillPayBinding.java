/*
 * Holds direct references to the child views of the item_list_bill_pay layout so callers reach
 * them without repeated lookups. Both inflate overloads create the layout and hand its root to
 * bind, and a caller with an already inflated root can call bind directly. bind finds each
 * required child by id and builds the binding, so the views are resolved once and never change
 * afterwards. getRoot returns the same LinearLayout that bind received.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemListBillPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText jiesuan;

  @NonNull
  public final LinearLayout llhang;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final EditText youhui;

  private ItemListBillPayBinding(@NonNull LinearLayout rootView, @NonNull EditText jiesuan,
      @NonNull LinearLayout llhang, @NonNull TextView tvBillType, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull EditText youhui) {
    this.rootView = rootView;
    this.jiesuan = jiesuan;
    this.llhang = llhang;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.youhui = youhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBillPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Attaching is done afterwards by addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_bill_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBillPayBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id whose
    // lookup failed. Checks run in the order below, and the first missing view is the one
    // reported: if llhang is absent, the break leaves id at R.id.llhang even though jiesuan was
    // found.
    int id;
    missingId: {
      id = R.id.jiesuan;
      EditText jiesuan = ViewBindings.findChildViewById(rootView, id);
      if (jiesuan == null) {
        break missingId;
      }

      id = R.id.llhang;
      LinearLayout llhang = ViewBindings.findChildViewById(rootView, id);
      if (llhang == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.youhui;
      EditText youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException, after all six children were found.
      return new ItemListBillPayBinding((LinearLayout) rootView, jiesuan, llhang, tvBillType,
          tvDate, tvMoney, youhui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
