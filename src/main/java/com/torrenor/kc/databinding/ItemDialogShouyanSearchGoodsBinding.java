/*
 * Maps the item_dialog_shouyan_search_goods layout onto ten typed fields, among them an
 * ExtendedEditText (etOutCount), two LinearLayouts, a RelativeLayout and six TextViews. Creation
 * always goes inflate → bind → private constructor. bind checks each required id in a fixed order
 * and stops at the first absent one, so a holder exists only when all ten views were found. The
 * holder keeps references into one tree and does no work beyond handing out those views, so any
 * text or state a caller sets goes straight to the live views.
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

public final class ItemDialogShouyanSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llGb;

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

  /**
   * The parameter order must match the argument order in bind; several parameters share the
   * TextView type, so a swap would still compile but mix up fields.
   */
  private ItemDialogShouyanSearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llGb, @NonNull RelativeLayout rlSelectEntrepot,
      @NonNull TextView tvCount, @NonNull TextView tvCountUnit, @NonNull TextView tvDesc,
      @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName, @NonNull TextView tvJytype) {
    this.rootView = rootView;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.llGb = llGb;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvCount = tvCount;
    this.tvCountUnit = tvCountUnit;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsName = tvGoodsName;
    this.tvJytype = tvJytype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogShouyanSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogShouyanSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_shouyan_search_goods, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflating, so the tree is added at most once; parent
      // must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogShouyanSearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.et_out_count;
      // The generic lookup is cast to ExtendedEditText at this assignment, so a view with this id
      // of another class throws ClassCastException instead of reaching the missing-id error.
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

      // The root is cast to LinearLayout, so the layout's top element must be one; llDesc and llGb
      // are separate children, not the root.
      return new ItemDialogShouyanSearchGoodsBinding((LinearLayout) rootView, etOutCount, llDesc,
          llGb, rlSelectEntrepot, tvCount, tvCountUnit, tvDesc, tvEntrepot, tvGoodsName, tvJytype);
    }
    // Reached only through a break. For example, if et_out_count and tv_jytype are both absent,
    // et_out_count is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
