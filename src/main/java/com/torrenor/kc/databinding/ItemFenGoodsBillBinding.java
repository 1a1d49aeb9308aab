/*
 * Wraps the item_fen_goods_bill row layout in an object whose ten public fields hold its child
 * views, so callers need no findViewById calls of their own. An instance comes from an inflate
 * overload, which inflates the layout and passes the root to bind, or from bind on a root that is
 * already inflated. bind looks up every child by id in a fixed order. If all are found it hands
 * them to the private constructor; otherwise it throws, naming the first id it did not find.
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

public final class ItemFenGoodsBillBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root it is given. getRoot exposes it.
   */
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

  private ItemFenGoodsBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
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
  public static ItemFenGoodsBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into LayoutParams, and the
    // view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenGoodsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it.
    // Attaching stays false so that inflate returns this layout's root rather than the parent, and
    // adding is done by hand below.
    View root = inflater.inflate(R.layout.item_fen_goods_bill, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenGoodsBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view being sought. For
    // example, if ll_month and rl_order_detail are found but tv_jian_status is not, the remaining
    // seven lookups are skipped and the message names tv_jian_status.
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ItemFenGoodsBillBinding((LinearLayout) rootView, llMonth, rlOrderDetail,
          tvJianStatus, tvLogistics, tvMonth, tvOrder, tvOrderName, tvScName, tvStatus,
          tvYanStatus);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
