/*
 * Binds the fourteen required child views of the item_wms_yan_detail layout into one final holder,
 * rooted at a LinearLayout. inflate creates the tree and delegates to bind. bind fetches each
 * child by ID in a fixed order and stops at the first one missing, throwing an exception that
 * names it. One field uses the app's own ExtendedEditText type, so the layout must place that
 * class under et_out_count. Most of the other fields are TextViews, so their order in the
 * constructor matters.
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

public final class ItemWmsYanDetailBinding implements ViewBinding {
  /**
   * The view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns an unchecked generic. If the view under et_out_count is not an
   * ExtendedEditText, the failure is a ClassCastException at the assignment in bind, not a null
   * result.
   */
  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llJian;

  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvAa;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJianhuoNum;

  @NonNull
  public final TextView tvKeyannum;

  @NonNull
  public final TextView tvStoreGCount;

  private ItemWmsYanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llJian, @NonNull RelativeLayout rlSelectEntrepot,
      @NonNull TextView tvAa, @NonNull TextView tvCount, @NonNull TextView tvCountUnit,
      @NonNull TextView tvDesc, @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvJianhuoNum, @NonNull TextView tvKeyannum,
      @NonNull TextView tvStoreGCount) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.llJian = llJian;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvAa = tvAa;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvJianhuoNum = tvJianhuoNum;
    this.tvKeyannum = tvKeyannum;
    this.tvStoreGCount = tvStoreGCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a parent to turn its layout_* attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsYanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the item root itself. Attaching is done
    // by hand below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wms_yan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsYanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break always reports the first missing ID in list
    // order. For example, if tv_desc and tv_store_g_count are both absent, only tv_desc is named;
    // tv_store_g_count is reported on a later run once tv_desc exists.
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

      id = R.id.ll_jian;
      LinearLayout llJian = ViewBindings.findChildViewById(rootView, id);
      if (llJian == null) {
        break missingId;
      }

      id = R.id.rl_select_entrepot;
      RelativeLayout rlSelectEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_aa;
      TextView tvAa = ViewBindings.findChildViewById(rootView, id);
      if (tvAa == null) {
        break missingId;
      }

      // tv_count and tv_count_unit are separate IDs with separate lookups, so each must be present
      // on its own.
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

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_jianhuo_num;
      TextView tvJianhuoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJianhuoNum == null) {
        break missingId;
      }

      // Reaching this lookup means the twelve IDs before it were all found.
      id = R.id.tv_keyannum;
      TextView tvKeyannum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyannum == null) {
        break missingId;
      }

      id = R.id.tv_store_g_count;
      TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGCount == null) {
        break missingId;
      }

      // The arguments are positional, and eleven of them are TextViews. Swapping two of them still
      // compiles but binds the wrong views to the fields, so the order must follow the
      // constructor's parameters exactly. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemWmsYanDetailBinding((LinearLayout) rootView, etOutCount, llDesc, llJian,
          rlSelectEntrepot, tvAa, tvCount, tvCountUnit, tvDesc, tvEntrepot, tvGoodsCount,
          tvGoodsName, tvJianhuoNum, tvKeyannum, tvStoreGCount);
    }
    // Converts the integer ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
