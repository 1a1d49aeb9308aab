/*
 * Binds the item_fa_goods_bill layout. inflate loads it, and bind resolves twelve required child
 * views by ID: a CheckBox, a LinearLayout, a RelativeLayout and nine TextViews. bind then passes
 * them, with the root, to the private constructor. Lookups run in a fixed order and stop at the
 * first absent view, which is named in a NullPointerException, so a binding exists only when every
 * child is present. Callers reach the children through the public final fields and the root
 * through getRoot.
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

public final class ItemFaGoodsBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chSel;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvFenStatus;

  @NonNull
  public final TextView tvJianStatus;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvScName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYanStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemFaGoodsBillBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chSel,
      @NonNull LinearLayout llMonth, @NonNull RelativeLayout rlOrderDetail,
      @NonNull TextView tvFenStatus, @NonNull TextView tvJianStatus, @NonNull TextView tvLogistics,
      @NonNull TextView tvMonth, @NonNull TextView tvOrder, @NonNull TextView tvOrderName,
      @NonNull TextView tvScName, @NonNull TextView tvStatus, @NonNull TextView tvYanStatus) {
    this.rootView = rootView;
    this.chSel = chSel;
    this.llMonth = llMonth;
    this.rlOrderDetail = rlOrderDetail;
    this.tvFenStatus = tvFenStatus;
    this.tvJianStatus = tvJianStatus;
    this.tvLogistics = tvLogistics;
    this.tvMonth = tvMonth;
    this.tvOrder = tvOrder;
    this.tvOrderName = tvOrderName;
    this.tvScName = tvScName;
    this.tvStatus = tvStatus;
    this.tvYanStatus = tvYanStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaGoodsBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaGoodsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attachment is left to the addView
    // below so that the inflated root, not the parent, reaches bind. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fa_goods_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaGoodsBillBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow, each storing its ID in id first, and the first null result breaks
    // out. If tv_order and tv_status were both absent, the message would name tv_order, the
    // earlier lookup.
    missingId: {
      id = R.id.ch_sel;
      // The lookup is generic, so a view with this ID that is not a CheckBox fails here with
      // ClassCastException rather than returning null.
      CheckBox chSel = ViewBindings.findChildViewById(rootView, id);
      if (chSel == null) {
        break missingId;
      }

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

      id = R.id.tv_fen_status;
      TextView tvFenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFenStatus == null) {
        break missingId;
      }

      id = R.id.tv_jian_status;
      TextView tvJianStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJianStatus == null) {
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

      id = R.id.tv_sc_name;
      TextView tvScName = ViewBindings.findChildViewById(rootView, id);
      if (tvScName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yan_status;
      TextView tvYanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvYanStatus == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The root cast throws if the
      // layout root is not a LinearLayout.
      return new ItemFaGoodsBillBinding((LinearLayout) rootView, chSel, llMonth, rlOrderDetail,
          tvFenStatus, tvJianStatus, tvLogistics, tvMonth, tvOrder, tvOrderName, tvScName,
          tvStatus, tvYanStatus);
    }
    // getResourceName turns the saved numeric ID into its resource name for the message. It throws
    // if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
