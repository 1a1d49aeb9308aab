/*
 * Binds the item_goods_turnover layout. Its root LinearLayout is exposed twice, through getRoot()
 * and as receiptsLayout, alongside seven TextView children. bind takes the root as receiptsLayout
 * without a search, then looks up the TextViews in declaration order and stops at the first one
 * absent. The inflate overloads only create the view tree and call bind.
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

public final class ItemGoodsTurnoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, so changing its properties changes the whole item.
   */
  @NonNull
  public final LinearLayout receiptsLayout;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvFzCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvV2;

  @NonNull
  public final TextView tvX;

  /**
   * Private, and bind calls it only once every child is found, so no field is ever null.
   */
  private ItemGoodsTurnoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiptsLayout, @NonNull TextView tvCustomerName,
      @NonNull TextView tvFzCount, @NonNull TextView tvGoodsName, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvTime, @NonNull TextView tvV2, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.receiptsLayout = receiptsLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvFzCount = tvFzCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvV2 = tvV2;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the result is the item root. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_goods_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTurnoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The root itself fills this field, since findChildViewById searches only descendants. id is
      // not set yet, so a non-LinearLayout root fails with ClassCastException here, not with the
      // missing-view message.
      LinearLayout receiptsLayout = (LinearLayout) rootView;

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_fz_count;
      TextView tvFzCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFzCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_v2;
      TextView tvV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvV2 == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as receiptsLayout.
      return new ItemGoodsTurnoverBinding((LinearLayout) rootView, receiptsLayout, tvCustomerName,
          tvFzCount, tvGoodsName, tvPriceUnit, tvTime, tvV2, tvX);
    }
    // For example, with every view present except tv_time, the first four lookups pass and id
    // equals R.id.tv_time. The message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
