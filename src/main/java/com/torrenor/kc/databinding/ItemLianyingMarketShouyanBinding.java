/*
 * Binds the item_lianying_market_shouyan layout: inflate creates the view tree, and bind collects
 * thirteen required child views by id and wraps them with the root LinearLayout in an immutable
 * holder. The views are one ExtendedEditText, three LinearLayouts, one RelativeLayout and eight
 * TextViews, exposed as public final fields. Lookups run in alphabetical id order from
 * et_out_count to tv_zhedie_name, and the first missing id stops binding with a
 * NullPointerException that names it.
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
import com.torrenor.kc.home.view.ExtendedEditText;

public final class ItemLianyingMarketShouyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ExtendedEditText, so the view at et_out_count must be of that class:
   * findChildViewById's generic result is cast where it is assigned in bind, and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final LinearLayout llYc;

  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJytype;

  @NonNull
  public final TextView tvZhankai;

  @NonNull
  public final TextView tvZhedieName;

  /**
   * Private; bind is the only caller and passes all thirteen views in alphabetical id order, so
   * the eight positional TextView arguments must stay aligned with the fields they set.
   */
  private ItemLianyingMarketShouyanBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llGb, @NonNull LinearLayout llYc,
      @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDesc, @NonNull TextView tvEntrepot,
      @NonNull TextView tvGoodsName, @NonNull TextView tvJytype, @NonNull TextView tvZhankai,
      @NonNull TextView tvZhedieName) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.llGb = llGb;
    this.llYc = llYc;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsName = tvGoodsName;
    this.tvJytype = tvJytype;
    this.tvZhankai = tvZhankai;
    this.tvZhedieName = tvZhedieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout that was passed to bind, not any parent the view may have been
    // attached to.
    return rootView;
  }

  @NonNull
  public static ItemLianyingMarketShouyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianyingMarketShouyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout rather than parent; a
    // non-null parent still supplies layout params, and attaching happens below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lianying_market_shouyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianyingMarketShouyanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block has one normal exit, the return; any null lookup breaks to the throw below with id
    // still set, so the holder is never built with a missing view.
    missingId: {
      id = R.id.et_out_count;
      ExtendedEditText etOutCount = ViewBindings.findChildViewById(rootView, id);
      if (etOutCount == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_gb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.ll_yc;
      LinearLayout llYc = ViewBindings.findChildViewById(rootView, id);
      if (llYc == null) {
        break missingId;
      }

      id = R.id.rl_select_entrepot;
      RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_entrepot;
      TextView tvEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jytype;
      TextView tvJytype = ViewBindings.findChildViewById(rootView, id);
      if (tvJytype == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      id = R.id.tv_zhedie_name;
      TextView tvZhedieName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhedieName == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed; a layout whose root is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ItemLianyingMarketShouyanBinding((LinearLayout) rootView, etOutCount, llDesc, llGb,
          llYc, rlSelectEntrepot, tvCount, tvCountUnit, tvDesc, tvEntrepot, tvGoodsName, tvJytype,
          tvZhankai, tvZhedieName);
    }
    // If tv_jytype is absent, the ten earlier lookups succeed, id stays R.id.tv_jytype, tv_zhankai
    // and tv_zhedie_name are never looked up, and the message ends in id/tv_jytype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
