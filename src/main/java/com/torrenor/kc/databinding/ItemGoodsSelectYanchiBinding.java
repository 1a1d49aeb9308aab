/*
 * Binds the views of the item_goods_select_yanchi layout, whose root is a LinearLayout. Either
 * inflate overload builds the view tree and hands it to bind. bind finds thirteen required
 * children by ID, uses the root itself for the fourteenth field, and passes everything to the
 * private constructor. After that the class only holds references: getRoot returns the root and
 * the public final fields return the children, each fixed for the binding's lifetime.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemGoodsSelectYanchiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glYclst;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Not a child view: bind fills this from the root view itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout layCoutent;

  @NonNull
  public final LinearLayout llEntrepot;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llYcChild;

  @NonNull
  public final LinearLayout llYcParent;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout rightClickBox;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTing;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. It only
   * stores references and does no checks of its own.
   */
  private ItemGoodsSelectYanchiBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glYclst,
      @NonNull TextView goodsUnit, @NonNull ImageView ivGoods, @NonNull LinearLayout layCoutent,
      @NonNull LinearLayout llEntrepot, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llYcChild, @NonNull LinearLayout llYcParent, @NonNull TextView number,
      @NonNull LinearLayout rightClickBox, @NonNull TextView tvLastPrice,
      @NonNull TextView tvLastPriceTitle, @NonNull TextView tvName, @NonNull TextView tvTing) {
    this.rootView = rootView;
    this.glYclst = glYclst;
    this.goodsUnit = goodsUnit;
    this.ivGoods = ivGoods;
    this.layCoutent = layCoutent;
    this.llEntrepot = llEntrepot;
    this.llNumber = llNumber;
    this.llYcChild = llYcChild;
    this.llYcParent = llYcParent;
    this.number = number;
    this.rightClickBox = rightClickBox;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceTitle = tvLastPriceTitle;
    this.tvName = tvName;
    this.tvTing = tvTing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSelectYanchiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML have no container to
    // resolve against. Use the three-argument form when the item goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectYanchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Because attach is always false here, the call returns the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_goods_select_yanchi, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectYanchiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup stores its ID in id first, so on a break the code after the block knows which
    // view was absent. For example, if tv_name is missing, every earlier check passes and id holds
    // R.id.tv_name.
    missingId: {
      id = R.id.gl_yclst;
      GridLayout glYclst = ViewBindings.findChildViewById(rootView, id);
      if (glYclst == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout layCoutent = (LinearLayout) rootView;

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

      id = R.id.ll_yc_child;
      LinearLayout llYcChild = ViewBindings.findChildViewById(rootView, id);
      if (llYcChild == null) {
        break missingId;
      }

      id = R.id.ll_yc_parent;
      LinearLayout llYcParent = ViewBindings.findChildViewById(rootView, id);
      if (llYcParent == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.right_click_box;
      LinearLayout rightClickBox = ViewBindings.findChildViewById(rootView, id);
      if (rightClickBox == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price_title;
      TextView tvLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ting;
      TextView tvTing = ViewBindings.findChildViewById(rootView, id);
      if (tvTing == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ItemGoodsSelectYanchiBinding((LinearLayout) rootView, glYclst, goodsUnit, ivGoods,
          layCoutent, llEntrepot, llNumber, llYcChild, llYcParent, number, rightClickBox,
          tvLastPrice, tvLastPriceTitle, tvName, tvTing);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
