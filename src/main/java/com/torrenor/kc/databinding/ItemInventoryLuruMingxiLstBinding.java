/*
 * Binds R.layout.item_inventory_luru_mingxi_lst, whose root must be a LinearLayout: inflate builds
 * the tree, and bind finds eight child views by id in field order. It returns a binding only if
 * all eight are present; otherwise it throws NullPointerException naming the first missing id. The
 * constructor is private, so every instance comes from bind with all fields set.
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

/**
 * Holds the views of R.layout.item_inventory_luru_mingxi_lst.
 */
public final class ItemInventoryLuruMingxiLstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fj;

  @NonNull
  public final TextView riqi;

  /**
   * riqiHang is typed as LinearLayout, so a RadioGroup there would also pass, while any other type
   * fails the cast.
   */
  @NonNull
  public final LinearLayout riqiHang;

  /**
   * riqi and the tv fields are TextView fields; the binding only holds them and sets no text.
   */
  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCu;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTag;

  /**
   * Nine positional arguments, with the root first; their order must match the call at the end of
   * bind.
   */
  private ItemInventoryLuruMingxiLstBinding(@NonNull LinearLayout rootView, @NonNull View fj, @NonNull TextView riqi, @NonNull LinearLayout riqiHang, @NonNull TextView tvAgent, @NonNull TextView tvCangku, @NonNull TextView tvCu, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTag) {
    this.rootView = rootView;
    this.fj = fj;
    this.riqi = riqi;
    this.riqiHang = riqiHang;
    this.tvAgent = tvAgent;
    this.tvCangku = tvCangku;
    this.tvCu = tvCu;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTag = tvGoodsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryLuruMingxiLstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryLuruMingxiLstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the root itself is returned; attaching,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inventory_luru_mingxi_lst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryLuruMingxiLstBinding bind(@NonNull View rootView) {
    // This is kept outside the labeled block so the error path can name the id that failed.
    int id;
    missingId: {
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

      // This is reached only when all eight lookups succeed; the root cast throws
      // ClassCastException if the item root is not a LinearLayout.
      return new ItemInventoryLuruMingxiLstBinding((LinearLayout) rootView, fj, riqi, riqiHang, tvAgent, tvCangku, tvCu, tvGoodsName, tvGoodsTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails here with the resource name rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
