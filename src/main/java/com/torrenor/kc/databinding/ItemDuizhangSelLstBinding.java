/*
 * Binds the item_duizhang_sel_lst layout to typed view references. inflate loads the layout and
 * hands its root to bind, which looks up each required child by ID. bind builds the binding only
 * when every child is found, so the public final fields are never left unset.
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

public final class ItemDuizhangSelLstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billName;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView riqi;

  private ItemDuizhangSelLstBinding(@NonNull LinearLayout rootView, @NonNull TextView billName,
      @NonNull LinearLayout llBill, @NonNull TextView money, @NonNull TextView riqi) {
    this.rootView = rootView;
    this.billName = billName;
    this.llBill = llBill;
    this.money = money;
    this.riqi = riqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuizhangSelLstBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuizhangSelLstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does that, so bind always receives
    // the layout root and not the parent. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_duizhang_sel_lst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuizhangSelLstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if money and riqi are both absent, the message names money.
    missingId: {
      id = R.id.bill_name;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      // There is no lookup here: llBill is the root view itself, so it and getRoot() return the
      // same object, and it can never be reported missing.
      LinearLayout llBill = (LinearLayout) rootView;

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      return new ItemDuizhangSelLstBinding((LinearLayout) rootView, billName, llBill, money, riqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
