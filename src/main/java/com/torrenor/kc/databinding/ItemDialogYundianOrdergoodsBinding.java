/*
 * Holds the four TextViews of the item_dialog_yundian_ordergoods layout (goodsName, goodsNum,
 * goodsPrice and tvMarks) together with its LinearLayout root. inflate produces the tree and
 * delegates to bind, so both entry points share one validation path. bind resolves the ids in
 * declaration order and throws on the first missing one. A returned holder therefore always has
 * all four views set and never changes them afterwards.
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

public final class ItemDialogYundianOrdergoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView tvMarks;

  /**
   * All four view parameters share the TextView type, so their order must match the call in bind
   * or fields would silently swap.
   */
  private ItemDialogYundianOrdergoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView tvMarks) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.tvMarks = tvMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is exposed as LinearLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemDialogYundianOrdergoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogYundianOrdergoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params; inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.item_dialog_yundian_ordergoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogYundianOrdergoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.goods_name;
      // The returned view is cast to TextView at this assignment, so an id bound to another widget
      // type throws ClassCastException here.
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      return new ItemDialogYundianOrdergoodsBinding((LinearLayout) rootView, goodsName, goodsNum,
          goodsPrice, tvMarks);
    }
    // For example, if only goods_price is absent, the first two lookups pass, the third breaks,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
