/*
 * Holds final references to the nine required children of the item_yan_order_detail layout plus
 * its LinearLayout root. Either inflate overload inflates that layout and calls bind. bind
 * searches the children in a fixed order and either builds the holder or throws, naming the first
 * ID it could not find. One field has the app's ExtendedEditText type; the rest are standard
 * widgets.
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

public final class ItemYanOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot exactly as bind received it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under et_out_count must be an ExtendedEditText or a subclass; any other type fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvXinghao;

  private ItemYanOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvCount,
      @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName, @NonNull TextView tvGuige,
      @NonNull TextView tvUnit, @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvCount = tvCount;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsName = tvGoodsName;
    this.tvGuige = tvGuige;
    this.tvUnit = tvUnit;
    this.tvXinghao = tvXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a parent to turn its layout_* attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, so it can be
    // bound. Attaching is done by hand, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_yan_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYanOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still set to the
    // failing ID. Lookups run in the order listed, so when several views are absent only the first
    // one in this sequence is reported.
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

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvXinghao == null) {
        break missingId;
      }

      // Seven of the nine child arguments are TextViews, so a mix-up in their order compiles but
      // points fields at the wrong views. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemYanOrderDetailBinding((LinearLayout) rootView, etOutCount, llDesc,
          rlSelectEntrepot, tvCount, tvEntrepot, tvGoodsName, tvGuige, tvUnit, tvXinghao);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
