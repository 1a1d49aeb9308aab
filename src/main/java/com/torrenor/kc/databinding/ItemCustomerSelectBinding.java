/*
 * Wraps the item_customer_select layout as a binding with five required TextView fields on a
 * LinearLayout root. Both inflate overloads route through bind, which resolves the children in
 * declaration order and returns an instance only after all five are found; otherwise it throws a
 * NullPointerException naming the missing view's resource.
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

public final class ItemCustomerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSupplierAddress;

  @NonNull
  public final TextView tvSupplierLogistName;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierPhone;

  @NonNull
  public final TextView tvWeilianxi;

  /**
   * Private, so bind is the only creator and every argument has already been checked for null.
   */
  private ItemCustomerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSupplierAddress, @NonNull TextView tvSupplierLogistName,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierPhone,
      @NonNull TextView tvWeilianxi) {
    this.rootView = rootView;
    this.tvSupplierAddress = tvSupplierAddress;
    this.tvSupplierLogistName = tvSupplierLogistName;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierPhone = tvSupplierPhone;
    this.tvWeilianxi = tvWeilianxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // when attaching is requested, the following addView does it.
    View root = inflater.inflate(R.layout.item_customer_select, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_supplier_address;
      // The lookup searches only the root's descendants; a view with this id at any depth below
      // the root is found.
      TextView tvSupplierAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierAddress == null) {
        break missingId;
      }

      id = R.id.tv_supplier_logist_name;
      TextView tvSupplierLogistName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierLogistName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_phone;
      TextView tvSupplierPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierPhone == null) {
        break missingId;
      }

      id = R.id.tv_weilianxi;
      TextView tvWeilianxi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeilianxi == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, and throws
      // ClassCastException otherwise.
      return new ItemCustomerSelectBinding((LinearLayout) rootView, tvSupplierAddress,
          tvSupplierLogistName, tvSupplierName, tvSupplierPhone, tvWeilianxi);
    }
    // id is the first missing id in lookup order; for example, it is tv_supplier_phone when that
    // view and tv_weilianxi are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
