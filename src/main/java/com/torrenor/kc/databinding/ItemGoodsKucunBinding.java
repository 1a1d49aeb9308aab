/*
 * Wraps the item_goods_kucun layout: its root LinearLayout, one inner linear layout and three text
 * views. inflate creates the views and calls bind. bind looks up the four children by id in order,
 * from ll_hang to type_name3, and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id.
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

public final class ItemGoodsKucunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHang;

  @NonNull
  public final TextView typeName1;

  @NonNull
  public final TextView typeName2;

  @NonNull
  public final TextView typeName3;

  private ItemGoodsKucunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHang,
      @NonNull TextView typeName1, @NonNull TextView typeName2, @NonNull TextView typeName3) {
    this.rootView = rootView;
    this.llHang = llHang;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
    this.typeName3 = typeName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsKucunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsKucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams but never attached here, so the returned view is this
    // layout's root. Attaching is the separate addView step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_kucun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsKucunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If type_name2 is missing, id was set to it just before the failed lookup, so the break
    // leaves that id for the message and type_name3 is never searched.
    missingId: {
      id = R.id.ll_hang;
      LinearLayout llHang = ViewBindings.findChildViewById(rootView, id);
      if (llHang == null) {
        break missingId;
      }

      id = R.id.type_name1;
      TextView typeName1 = ViewBindings.findChildViewById(rootView, id);
      if (typeName1 == null) {
        break missingId;
      }

      id = R.id.type_name2;
      TextView typeName2 = ViewBindings.findChildViewById(rootView, id);
      if (typeName2 == null) {
        break missingId;
      }

      id = R.id.type_name3;
      TextView typeName3 = ViewBindings.findChildViewById(rootView, id);
      if (typeName3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException after all
      // four lookups have passed.
      return new ItemGoodsKucunBinding((LinearLayout) rootView, llHang, typeName1, typeName2,
          typeName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
