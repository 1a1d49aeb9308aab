/*
 * Holds final, typed references to the views of the item_wms_yan_selgoods layout. An inflate
 * overload creates the tree from that layout and passes the root to bind. bind looks up seven
 * required children in order, including a CheckBox and the app's ExtendedEditText. If any lookup
 * returns null, binding stops with an exception that names that ID. Otherwise the holder is built
 * with the root narrowed to LinearLayout.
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
import com.torrenor.kc.home.view.ExtendedEditText;

public final class ItemWmsYanSelgoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this view unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under cb_sel must be a CheckBox or a subclass. A different widget fails with
   * ClassCastException during bind rather than being reported as missing.
   */
  @NonNull
  public final CheckBox cbSel;

  /**
   * et_out_count must resolve to an ExtendedEditText. The same ID name appears in other item
   * layouts, but each layout is searched separately.
   */
  @NonNull
  public final ExtendedEditText etOutCount;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlSelectEntrepot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEntrepot;

  @NonNull
  public final TextView tvGoodsName;

  private ItemWmsYanSelgoodsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
      @NonNull ExtendedEditText etOutCount, @NonNull LinearLayout llDesc,
      @NonNull RelativeLayout rlSelectEntrepot, @NonNull TextView tvDesc,
      @NonNull TextView tvEntrepot, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.etOutCount = etOutCount;
    this.llDesc = llDesc;
    this.rlSelectEntrepot = rlSelectEntrepot;
    this.tvDesc = tvDesc;
    this.tvEntrepot = tvEntrepot;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmsYanSelgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout_* attributes have no parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmsYanSelgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned value is the item root. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_wms_yan_selgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmsYanSelgoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. A break therefore leaves it naming the failed ID, and no
    // lookup after that one runs. For example, a missing cb_sel is reported even if the other six
    // are also absent.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = ViewBindings.findChildViewById(rootView, id);
      if (cbSel == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new ItemWmsYanSelgoodsBinding((LinearLayout) rootView, cbSel, etOutCount, llDesc,
          rlSelectEntrepot, tvDesc, tvEntrepot, tvGoodsName);
    }
    // The message carries the resource's full package:type/entry name, taken from id at the moment
    // of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
