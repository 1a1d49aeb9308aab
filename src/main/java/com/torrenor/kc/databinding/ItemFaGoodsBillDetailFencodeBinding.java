/*
 * Binds item_fa_goods_bill_detail_fencode. bind resolves a RadioButton, a TextView, an ImageView
 * and a RelativeLayout by ID under the root. It builds the binding only when all four exist and
 * otherwise throws, naming the first missing ID.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemFaGoodsBillDetailFencodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed RadioButton, while ItemFaGoodsBillBinding types the same ch_sel ID as a
   * CheckBox. Each binding follows its own layout, and a view of another type under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final RadioButton chSel;

  @NonNull
  public final TextView fenCode;

  @NonNull
  public final ImageView fenSelImg;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  private ItemFaGoodsBillDetailFencodeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chSel, @NonNull TextView fenCode, @NonNull ImageView fenSelImg,
      @NonNull RelativeLayout rlOrderDetail) {
    this.rootView = rootView;
    this.chSel = chSel;
    this.fenCode = fenCode;
    this.fenSelImg = fenSelImg;
    this.rlOrderDetail = rlOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaGoodsBillDetailFencodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaGoodsBillDetailFencodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so bind always receives
    // the inflated root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_fa_goods_bill_detail_fencode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaGoodsBillDetailFencodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ch_sel, fen_code, fen_sel_img, rl_order_detail. id always holds the
    // one being searched, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.ch_sel;
      RadioButton chSel = ViewBindings.findChildViewById(rootView, id);
      if (chSel == null) {
        break missingId;
      }

      id = R.id.fen_code;
      TextView fenCode = ViewBindings.findChildViewById(rootView, id);
      if (fenCode == null) {
        break missingId;
      }

      id = R.id.fen_sel_img;
      ImageView fenSelImg = ViewBindings.findChildViewById(rootView, id);
      if (fenSelImg == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      return new ItemFaGoodsBillDetailFencodeBinding((LinearLayout) rootView, chSel, fenCode,
          fenSelImg, rlOrderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
