/*
 * Binds item_fa_goods_yes, resolving ten of the twelve IDs that ItemFaGoodsBillBinding binds;
 * ch_sel and tv_fen_status are left out. inflate loads the layout, and bind resolves the ten
 * children by ID. Any absent child stops the lookups and throws a NullPointerException naming its
 * ID, so a returned binding has every field set. The fields are public final and assigned once in
 * the private constructor, and getRoot returns the LinearLayout root.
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

public final class ItemFaGoodsYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RelativeLayout rlOrderDetail;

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
   * Only bind calls this constructor, after checking each child for null.
   */
  private ItemFaGoodsYesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
      @NonNull RelativeLayout rlOrderDetail, @NonNull TextView tvJianStatus,
      @NonNull TextView tvLogistics, @NonNull TextView tvMonth, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderName, @NonNull TextView tvScName, @NonNull TextView tvStatus,
      @NonNull TextView tvYanStatus) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.rlOrderDetail = rlOrderDetail;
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
  public static ItemFaGoodsYesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root has no container layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaGoodsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does it, which keeps the returned
    // binding rooted at the inflated view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fa_goods_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaGoodsYesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed ID in it. With ll_month present
    // and rl_order_detail missing, the message names rl_order_detail, and the remaining eight
    // lookups are skipped.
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

      // All ten children were found when control reaches here. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemFaGoodsYesBinding((LinearLayout) rootView, llMonth, rlOrderDetail,
          tvJianStatus, tvLogistics, tvMonth, tvOrder, tvOrderName, tvScName, tvStatus,
          tvYanStatus);
    }
    // getResourceName maps the saved ID to its name for the exception text, and it throws its own
    // exception if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
