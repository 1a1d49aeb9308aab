/*
 * Gives typed access to the ten required child views of a row inflated from
 * R.layout.item_pancun_site_mingxi_lst. Both inflate overloads lead into bind. bind finds each
 * child by ID, stops with the first ID it cannot find, and builds the holder only when every
 * lookup has succeeded. The root must be a LinearLayout, because bind casts it, and getRoot
 * returns that same root.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemPancunSiteMingxiLstBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout ckHang;

  /**
   * Declared only as View, so a widget of any class under R.id.fj satisfies the lookup.
   */
  public final View fj;

  public final TextView riqi;

  public final LinearLayout riqiHang;

  public final TextView tvAgent;

  public final TextView tvCangku;

  public final TextView tvCu;

  public final TextView tvGoodsName;

  public final TextView tvGoodsTag;

  public final TextView tvSite;

  /**
   * Private, so instances come only from bind, and every child argument has already passed its
   * null check.
   */
  private ItemPancunSiteMingxiLstBinding(LinearLayout rootView, LinearLayout ckHang, View fj,
      TextView riqi, LinearLayout riqiHang, TextView tvAgent, TextView tvCangku, TextView tvCu,
      TextView tvGoodsName, TextView tvGoodsTag, TextView tvSite) {
    this.rootView = rootView;
    this.ckHang = ckHang;
    this.fj = fj;
    this.riqi = riqi;
    this.riqiHang = riqiHang;
    this.tvAgent = tvAgent;
    this.tvCangku = tvCangku;
    this.tvCu = tvCu;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTag = tvGoodsTag;
    this.tvSite = tvSite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPancunSiteMingxiLstBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the row's root layout attributes are not resolved against any
    // container, and the row is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemPancunSiteMingxiLstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but the inflater is
    // told not to attach. The next line does the attaching, so parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_pancun_site_mingxi_lst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPancunSiteMingxiLstBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ck_hang;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // of another class under this ID throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout ckHang = ViewBindings.findChildViewById(rootView, id);
      if (ckHang == null) {
        break missingId;
      }

      id = R.id.fj;
      View fj = ViewBindings.findChildViewById(rootView, id);
      if (fj == null) {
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

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cu;
      TextView tvCu = ViewBindings.findChildViewById(rootView, id);
      if (tvCu == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag;
      TextView tvGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemPancunSiteMingxiLstBinding((LinearLayout) rootView, ckHang, fj, riqi, riqiHang,
          tvAgent, tvCangku, tvCu, tvGoodsName, tvGoodsTag, tvSite);
    }
    // id still holds the ID of the lookup that failed. For example, a layout without R.id.riqi
    // passes the ck_hang and fj checks, leaves id at riqi, and the message names riqi's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
