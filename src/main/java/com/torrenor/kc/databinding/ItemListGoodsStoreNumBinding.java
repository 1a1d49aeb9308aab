/*
 * Binds the item_list_goods_store_num layout under a LinearLayout root: two TextViews, tvCount and
 * tvName, and two ImageViews held in the fields tvJia and tvJian. bind resolves the four children
 * in a fixed order and builds the binding, or throws on the first missing one. The inflate
 * overloads only create the layout and delegate to bind.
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

public final class ItemListGoodsStoreNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as ImageView, so the view under tv_jia must be an ImageView or its assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvJia;

  @NonNull
  public final ImageView tvJian;

  @NonNull
  public final TextView tvName;

  private ItemListGoodsStoreNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull ImageView tvJia, @NonNull ImageView tvJian, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvJia = tvJia;
    this.tvJian = tvJian;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListGoodsStoreNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListGoodsStoreNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row root rather than parent; with true, bind would
    // receive parent instead.
    View root = inflater.inflate(R.layout.item_list_goods_store_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListGoodsStoreNumBinding bind(@NonNull View rootView) {
    // After a break, id holds the failing id: tv_count, tv_jia, tv_jian or tv_name, checked in
    // that order.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      ImageView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      ImageView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListGoodsStoreNumBinding((LinearLayout) rootView, tvCount, tvJia, tvJian,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
