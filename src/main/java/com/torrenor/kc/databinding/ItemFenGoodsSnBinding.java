/*
 * Wraps the item_fen_goods_sn layout: a root LinearLayout plus thirteen descendants found by id,
 * namely three linear layouts, one relative layout and nine text views. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * runs the thirteen lookups in a fixed order and stops at the first miss. Only a complete set
 * reaches the private constructor, so every public field refers to a descendant of the same root.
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

public final class ItemFenGoodsSnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etOutCount;

  @NonNull
  public final LinearLayout llGb;

  @NonNull
  public final LinearLayout llGt;

  @NonNull
  public final LinearLayout llSt;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSitenameLabel;

  @NonNull
  public final TextView tvStoreGCount;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the root and all thirteen children in the order bind finds them. Being private, it is
   * reached only from bind.
   */
  private ItemFenGoodsSnBinding(@NonNull LinearLayout rootView, @NonNull TextView etOutCount,
      @NonNull LinearLayout llGb, @NonNull LinearLayout llGt, @NonNull LinearLayout llSt,
      @NonNull RelativeLayout rlContent2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvCount, @NonNull TextView tvCountUnit,
      @NonNull TextView tvSiteName, @NonNull TextView tvSitenameLabel,
      @NonNull TextView tvStoreGCount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llGb = llGb;
    this.llGt = llGt;
    this.llSt = llSt;
    this.rlContent2 = rlContent2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvSiteName = tvSiteName;
    this.tvSitenameLabel = tvSitenameLabel;
    this.tvStoreGCount = tvStoreGCount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenGoodsSnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. It returns a detached root without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenGoodsSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Passing false makes inflate return this layout's
    // root, and attaching happens separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fen_goods_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenGoodsSnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Exiting this block means a lookup failed, and id then holds that lookup's id. For example,
    // if the first eight succeed and tv_count_unit is absent, tv_site_name, tv_sitename_label,
    // tv_store_g_count and tv_unit are never searched, and the message names tv_count_unit.
    missingId: {
      id = R.id.et_out_count;
      // The generic result is cast to TextView by this assignment. A view of an unrelated type
      // under this id fails with ClassCastException, not with the missing-view exception.
      TextView etOutCount = ViewBindings.findChildViewById(rootView, id);
      if (etOutCount == null) {
        break missingId;
      }

      id = R.id.ll_gb;
      LinearLayout llGb = ViewBindings.findChildViewById(rootView, id);
      if (llGb == null) {
        break missingId;
      }

      id = R.id.ll_gt;
      LinearLayout llGt = ViewBindings.findChildViewById(rootView, id);
      if (llGt == null) {
        break missingId;
      }

      id = R.id.ll_st;
      LinearLayout llSt = ViewBindings.findChildViewById(rootView, id);
      if (llSt == null) {
        break missingId;
      }

      id = R.id.rl_content2;
      RelativeLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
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

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_sitename_label;
      TextView tvSitenameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSitenameLabel == null) {
        break missingId;
      }

      id = R.id.tv_store_g_count;
      TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemFenGoodsSnBinding((LinearLayout) rootView, etOutCount, llGb, llGt, llSt,
          rlContent2, tvContent1, tvContent2, tvCount, tvCountUnit, tvSiteName, tvSitenameLabel,
          tvStoreGCount, tvUnit);
    }
    // Reached only through a break. The message uses the resource name of the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
