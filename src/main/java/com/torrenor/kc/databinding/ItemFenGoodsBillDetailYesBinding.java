/*
 * Wraps the item_fen_goods_bill_detail_yes layout, holding its root LinearLayout plus one text
 * view and one relative layout. The inflate overloads inflate the layout and delegate to bind.
 * bind finds both children by id and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class ItemFenGoodsBillDetailYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenCode;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  private ItemFenGoodsBillDetailYesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fenCode, @NonNull RelativeLayout rlOrderDetail) {
    this.rootView = rootView;
    this.fenCode = fenCode;
    this.rlOrderDetail = rlOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenGoodsBillDetailYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that inflate returns this layout's root rather than the parent. When
    // asked, attaching is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fen_goods_bill_detail_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenGoodsBillDetailYesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // fen_code is checked before rl_order_detail, so if both are missing the message names
    // fen_code.
    missingId: {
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

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException instead of
      // the NullPointerException used for missing children.
      return new ItemFenGoodsBillDetailYesBinding((LinearLayout) rootView, fenCode,
          rlOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
