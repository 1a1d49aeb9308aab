/*
 * Binds item_fa_goods_bill_detail_yes, a LinearLayout root that must hold two TextViews and a
 * RelativeLayout. inflate loads the layout, and bind either returns a complete binding or throws,
 * naming the first absent view.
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

public final class ItemFaGoodsBillDetailYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faStatus;

  @NonNull
  public final TextView fenCode;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  private ItemFaGoodsBillDetailYesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView faStatus, @NonNull TextView fenCode,
      @NonNull RelativeLayout rlOrderDetail) {
    this.rootView = rootView;
    this.faStatus = faStatus;
    this.fenCode = fenCode;
    this.rlOrderDetail = rlOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached with no parent, so the caller must place the root into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView step does it so bind gets the layout root,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fa_goods_bill_detail_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaGoodsBillDetailYesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that failed. For example, id holds fen_code when fa_status
    // is present but fen_code is not.
    missingId: {
      id = R.id.fa_status;
      TextView faStatus = ViewBindings.findChildViewById(rootView, id);
      if (faStatus == null) {
        break missingId;
      }

      id = R.id.fen_code;
      TextView fenCode = ViewBindings.findChildViewById(rootView, id);
      if (fenCode == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      return new ItemFaGoodsBillDetailYesBinding((LinearLayout) rootView, faStatus, fenCode,
          rlOrderDetail);
    }
    // The resource name goes into the NullPointerException message; getResourceName itself throws
    // if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
