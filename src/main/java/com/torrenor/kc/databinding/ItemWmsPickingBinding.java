/*
 * Gives typed, ready-made references to the views of the item_wms_picking layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven required children by ID in a fixed order, then either builds the
 * holder or throws, naming the first ID it could not find. Every reference is final and set once,
 * so a binding describes the tree as it was when bind ran.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemWmsPickingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view given to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvStatus;

  private ItemWmsPickingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
      @NonNull RelativeLayout rlOrderDetail, @NonNull TextView tvLogistics,
      @NonNull TextView tvMonth, @NonNull TextView tvOrder, @NonNull TextView tvOrderName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.rlOrderDetail = rlOrderDetail;
    this.tvLogistics = tvLogistics;
    this.tvMonth = tvMonth;
    this.tvOrder = tvOrder;
    this.tvOrderName = tvOrderName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsPickingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no parent to turn them into
    // layout params, so this form suits roots whose size is set later by whatever adds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the new root rather than the parent, while
    // parent still supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wms_picking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsPickingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if ll_month is found but rl_order_detail is not, the message names rl_order_detail
    // and the later IDs are never tried.
    missingId: {
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, but only
      // after all seven lookups have succeeded.
      return new ItemWmsPickingBinding((LinearLayout) rootView, llMonth, rlOrderDetail, tvLogistics,
          tvMonth, tvOrder, tvOrderName, tvStatus);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
