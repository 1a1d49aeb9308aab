/*
 * Binds the item_wms_fa_wuliu_sel layout, a LinearLayout root holding a CheckBox, a RelativeLayout
 * and a TextView, all required. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves ch_sel, rl_order_detail and tv_order_name in that order and builds the
 * binding only when all three exist, so no field is ever null. A missing child produces a
 * NullPointerException naming the first unresolved id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemWmsFaWuliuSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chSel;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvOrderName;

  private ItemWmsFaWuliuSelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chSel,
      @NonNull RelativeLayout rlOrderDetail, @NonNull TextView tvOrderName) {
    this.rootView = rootView;
    this.chSel = chSel;
    this.rlOrderDetail = rlOrderDetail;
    this.tvOrderName = tvOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsFaWuliuSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsFaWuliuSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than parent; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wms_fa_wuliu_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsFaWuliuSelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // If ch_sel and tv_order_name were both missing, the message would name ch_sel, because it is
    // looked up first.
    missingId: {
      id = R.id.ch_sel;
      // The view found for ch_sel is received as a CheckBox.
      CheckBox chSel = ViewBindings.findChildViewById(rootView, id);
      if (chSel == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemWmsFaWuliuSelBinding((LinearLayout) rootView, chSel, rlOrderDetail,
          tvOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
