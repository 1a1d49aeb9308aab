/*
 * Binds the item_supplier_select layout, a LinearLayout root with five required TextViews. Either
 * inflate overload inflates the layout and passes its root to bind, which resolves all five
 * children in a fixed order before the private constructor runs. When a child is missing, the
 * first id that failed to resolve goes into a NullPointerException message, so no instance with a
 * null field can exist. getRoot returns the root exactly as bind received it.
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

public final class ItemSupplierSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSupplierAddress;

  @NonNull
  public final TextView tvSupplierLogistName;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvSupplierPhone;

  private ItemSupplierSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvSupplierAddress, @NonNull TextView tvSupplierLogistName,
      @NonNull TextView tvSupplierName, @NonNull TextView tvSupplierPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvSupplierAddress = tvSupplierAddress;
    this.tvSupplierLogistName = tvSupplierLogistName;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierPhone = tvSupplierPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; it only borrows parent's layout
    // parameters, and addView does the attaching when requested.
    View root = inflater.inflate(R.layout.item_supplier_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, tv_address first and tv_supplier_phone last; only the first
    // missing one is reported. If tv_supplier_name and tv_supplier_phone were both absent, the
    // message would name tv_supplier_name.
    missingId: {
      id = R.id.tv_address;
      // findChildViewById looks below the root, not at the root itself, and gives null when
      // nothing matches.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_supplier_address;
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSupplierSelectBinding((LinearLayout) rootView, tvAddress, tvSupplierAddress,
          tvSupplierLogistName, tvSupplierName, tvSupplierPhone);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
