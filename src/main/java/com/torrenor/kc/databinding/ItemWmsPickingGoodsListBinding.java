/*
 * Holds typed references to the views of the item_wms_picking_goods_list layout. Either inflate
 * overload creates the tree and hands its root to bind. bind resolves six children by ID in order
 * and uses the root itself for layCoutent instead of looking it up. Missing views stop binding
 * with an exception that names the first absent ID. All fields are final and set only in the
 * private constructor, which bind alone calls.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemWmsPickingGoodsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layCoutent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Points at the root rather than a child, so layCoutent and getRoot() return one view, and
   * changes made through either show in both.
   */
  @NonNull
  public final LinearLayout layCoutent;

  @NonNull
  public final LinearLayout llEntrepot;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvPickingCount;

  @NonNull
  public final TextView tvTotalCount;

  private ItemWmsPickingGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull LinearLayout layCoutent,
      @NonNull LinearLayout llEntrepot, @NonNull LinearLayout llNumber, @NonNull TextView tvName,
      @NonNull TextView tvPCount, @NonNull TextView tvPickingCount,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.layCoutent = layCoutent;
    this.llEntrepot = llEntrepot;
    this.llNumber = llNumber;
    this.tvName = tvName;
    this.tvPCount = tvPCount;
    this.tvPickingCount = tvPickingCount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsPickingGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a parent to turn its layout_* attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsPickingGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this method does that itself so it can still bind the
    // new root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wms_picking_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsPickingGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that failed. If iv_goods is missing, nothing after it is searched and the message names
    // iv_goods.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root view itself is the lay_coutent layout
      LinearLayout layCoutent = (LinearLayout) rootView;

      // layCoutent needs no lookup, so it can never be the ID reported as missing. A root that is
      // not a LinearLayout fails at the cast just above, after iv_goods is found but before
      // ll_entrepot is searched.
      id = R.id.ll_entrepot;
      LinearLayout llEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (llEntrepot == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p_count;
      TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCount == null) {
        break missingId;
      }

      id = R.id.tv_picking_count;
      TextView tvPickingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPickingCount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time here. The earlier cast has already checked
      // its type, so this one cannot fail.
      return new ItemWmsPickingGoodsListBinding((LinearLayout) rootView, ivGoods, layCoutent,
          llEntrepot, llNumber, tvName, tvPCount, tvPickingCount, tvTotalCount);
    }
    // The reported name comes from the last value written to id, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
