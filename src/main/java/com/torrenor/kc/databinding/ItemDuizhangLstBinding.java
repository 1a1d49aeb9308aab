/*
 * Gives typed access to the eight required child views of the item_duizhang_lst layout, from
 * billName through riqiHang, alongside its LinearLayout root. Both inflate overloads end in bind,
 * which resolves the eight ids one after another. bind constructs the holder only when every
 * lookup succeeds; otherwise it throws with the resource name of the first id not found. Of the
 * fields, fj is typed as plain View, while the others are TextViews or LinearLayouts. Every field
 * is final and set once, so a holder reflects a single inflated tree.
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

public final class ItemDuizhangLstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView fendian;

  /**
   * Declared as plain View, so any widget with this id satisfies the binding.
   */
  @NonNull
  public final View fj;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout rinfo;

  @NonNull
  public final TextView riqi;

  @NonNull
  public final LinearLayout riqiHang;

  /**
   * The argument order in bind must follow this parameter list; TextView and LinearLayout
   * parameters repeat, so a swap would still compile.
   */
  private ItemDuizhangLstBinding(@NonNull LinearLayout rootView, @NonNull TextView billName,
      @NonNull TextView fendian, @NonNull View fj, @NonNull TextView info, @NonNull TextView money,
      @NonNull LinearLayout rinfo, @NonNull TextView riqi, @NonNull LinearLayout riqiHang) {
    this.rootView = rootView;
    this.billName = billName;
    this.fendian = fendian;
    this.fj = fj;
    this.info = info;
    this.money = money;
    this.rinfo = rinfo;
    this.riqi = riqi;
    this.riqiHang = riqiHang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuizhangLstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the file are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuizhangLstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duizhang_lst, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the view is
      // added once, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuizhangLstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.bill_name;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.fendian;
      TextView fendian = ViewBindings.findChildViewById(rootView, id);
      if (fendian == null) {
        break missingId;
      }

      id = R.id.fj;
      // No cast narrower than View applies here, so this lookup fails only when the id is absent,
      // never on widget type.
      View fj = ViewBindings.findChildViewById(rootView, id);
      if (fj == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rinfo;
      LinearLayout rinfo = ViewBindings.findChildViewById(rootView, id);
      if (rinfo == null) {
        break missingId;
      }

      id = R.id.riqi;
      TextView riqi = ViewBindings.findChildViewById(rootView, id);
      if (riqi == null) {
        break missingId;
      }

      id = R.id.riqi_hang;
      LinearLayout riqiHang = ViewBindings.findChildViewById(rootView, id);
      if (riqiHang == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; rinfo and riqiHang are
      // separate descendants.
      return new ItemDuizhangLstBinding((LinearLayout) rootView, billName, fendian, fj, info, money,
          rinfo, riqi, riqiHang);
    }
    // Lookups run from bill_name to riqi_hang, so when several are missing the earliest in that
    // order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
