/*
 * Binds the item_list_goods_select layout: two ImageViews, two nested LinearLayouts and three
 * TextViews under a LinearLayout root. inflate creates the row and delegates to bind. bind
 * resolves the seven children by id in a fixed order and builds the binding only if all of them
 * are present. Callers read the public final fields, which cannot be reassigned after
 * construction.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemListGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llEntrepot;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null. Arguments
   * are positional, so ivGoods and ivSelect, and the three TextViews, must stay in the same order
   * as the fields they fill.
   */
  private ItemListGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llEntrepot, @NonNull LinearLayout llNumber,
      @NonNull TextView number, @NonNull TextView tvLastPrice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivSelect = ivSelect;
    this.llEntrepot = llEntrepot;
    this.llNumber = llNumber;
    this.number = number;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false: layout params come from parent when one is
    // given, and the returned view is the row root.
    View root = inflater.inflate(R.layout.item_list_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGoodsSelectBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null. If iv_select is absent, for example, id equals
    // R.id.iv_select and nothing from ll_entrepot onward is searched.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_entrepot;
      LinearLayout llEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (llEntrepot == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListGoodsSelectBinding((LinearLayout) rootView, ivGoods, ivSelect, llEntrepot,
          llNumber, number, tvLastPrice, tvName);
    }
    // Reached only after a break; it turns the failed numeric id into its resource entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
