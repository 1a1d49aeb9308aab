/*
 * Holds typed references to the views of the item_purchase_v2 layout, so callers can reach each
 * child without their own findViewById calls. The inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up every required child by ID, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor. Every field is
 * final and set once, and getRoot returns the same RelativeLayout that bind received.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.home.view.ExtendedEditText;

/**
 * Instances come only from bind, through the private constructor, so a caller holding one can rely
 * on every public view field having passed bind's null check.
 */
public final class ItemPurchaseV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final RelativeLayout butGoodsSite;

  @NonNull
  public final RelativeLayout butGoodsStore;

  @NonNull
  public final RelativeLayout butYansechima;

  @NonNull
  public final ExtendedEditText etCount;

  /**
   * Despite the et prefix, etCountTitle, etSite and etStore are typed as TextView and etGoodsPd is
   * a plain EditText, while the other et fields are ExtendedEditText; go by the declared type when
   * calling editing methods.
   */
  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final EditText etGoodsPd;

  @NonNull
  public final ExtendedEditText etMarks;

  @NonNull
  public final ExtendedEditText etPrice;

  @NonNull
  public final TextView etSite;

  @NonNull
  public final TextView etStore;

  @NonNull
  public final ExtendedEditText etZhejia;

  @NonNull
  public final ExtendedEditText etZhekou;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDanjia;

  @NonNull
  public final LinearLayout llGbase;

  @NonNull
  public final LinearLayout llGoodsInfoMarks;

  @NonNull
  public final LinearLayout llGoodsPd;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llYanchilst;

  @NonNull
  public final LinearLayout llYansechima;

  @NonNull
  public final LinearLayout llZhe;

  @NonNull
  public final LinearLayout llZhejia;

  @NonNull
  public final LinearLayout llZhekou;

  /**
   * radios is the only RadioGroup in the binding; nothing in this class sets its listeners or
   * checked state, so that is left to the caller.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlGr;

  /**
   * rrYc is only located here; this class sets no adapter or layout manager on it, so whoever uses
   * the binding must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView rrYc;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsCopy;

  @NonNull
  public final TextView tvGoodsGift;

  @NonNull
  public final TextView tvGoodsInfoMarks;

  @NonNull
  public final TextView tvGoodsXg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSiteTitle;

  /**
   * Stores each argument unchanged; the argument order must match the call in bind exactly, since
   * many parameters share a type and a swap would compile but wire the wrong view.
   */
  private ItemPurchaseV2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout butGoodsPrice,
      @NonNull RelativeLayout butGoodsSite, @NonNull RelativeLayout butGoodsStore,
      @NonNull RelativeLayout butYansechima, @NonNull ExtendedEditText etCount,
      @NonNull TextView etCountTitle, @NonNull EditText etGoodsPd, @NonNull ExtendedEditText etMarks,
      @NonNull ExtendedEditText etPrice, @NonNull TextView etSite, @NonNull TextView etStore,
      @NonNull ExtendedEditText etZhejia, @NonNull ExtendedEditText etZhekou,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llAmount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDanjia, @NonNull LinearLayout llGbase,
      @NonNull LinearLayout llGoodsInfoMarks, @NonNull LinearLayout llGoodsPd,
      @NonNull LinearLayout llMarks, @NonNull LinearLayout llNumber, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llUnit, @NonNull LinearLayout llYanchilst,
      @NonNull LinearLayout llYansechima, @NonNull LinearLayout llZhe,
      @NonNull LinearLayout llZhejia, @NonNull LinearLayout llZhekou, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlGr, @NonNull RecyclerView rrYc, @NonNull TextView tvAmount,
      @NonNull TextView tvGoodsCopy, @NonNull TextView tvGoodsGift,
      @NonNull TextView tvGoodsInfoMarks, @NonNull TextView tvGoodsXg, @NonNull TextView tvName,
      @NonNull TextView tvPriceName, @NonNull TextView tvSiteTitle) {
    this.rootView = rootView;
    this.butGoodsPrice = butGoodsPrice;
    this.butGoodsSite = butGoodsSite;
    this.butGoodsStore = butGoodsStore;
    this.butYansechima = butYansechima;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etGoodsPd = etGoodsPd;
    this.etMarks = etMarks;
    this.etPrice = etPrice;
    this.etSite = etSite;
    this.etStore = etStore;
    this.etZhejia = etZhejia;
    this.etZhekou = etZhekou;
    this.ivGoods = ivGoods;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llDanjia = llDanjia;
    this.llGbase = llGbase;
    this.llGoodsInfoMarks = llGoodsInfoMarks;
    this.llGoodsPd = llGoodsPd;
    this.llMarks = llMarks;
    this.llNumber = llNumber;
    this.llSite = llSite;
    this.llStore = llStore;
    this.llUnit = llUnit;
    this.llYanchilst = llYanchilst;
    this.llYansechima = llYansechima;
    this.llZhe = llZhe;
    this.llZhejia = llZhejia;
    this.llZhekou = llZhekou;
    this.radios = radios;
    this.rlGr = rlGr;
    this.rrYc = rrYc;
    this.tvAmount = tvAmount;
    this.tvGoodsCopy = tvGoodsCopy;
    this.tvGoodsGift = tvGoodsGift;
    this.tvGoodsInfoMarks = tvGoodsInfoMarks;
    this.tvGoodsXg = tvGoodsXg;
    this.tvName = tvName;
    this.tvPriceName = tvPriceName;
    this.tvSiteTitle = tvSiteTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element have no parent
   * to generate LayoutParams from and are not applied; use the three-argument form when the item
   * will sit in a container.
   */
  @NonNull
  public static ItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static ItemPurchaseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without adding the view; attaching, when requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.item_purchase_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child still throws even after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a RelativeLayout containing
   * every required ID; the search covers the root's descendants, not the root itself.
   */
  @NonNull
  public static ItemPurchaseV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the only path to success: reaching its end means every lookup found a
    // view, and any break skips the return and lands on the error code below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.but_goods_price;
      // The generic return is cast to the declared type on assignment, so a view that exists under
      // this ID but has another class throws ClassCastException here instead of being reported as
      // missing.
      RelativeLayout butGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsPrice == null) {
        break missingId;
      }

      id = R.id.but_goods_site;
      RelativeLayout butGoodsSite = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsSite == null) {
        break missingId;
      }

      id = R.id.but_goods_store;
      RelativeLayout butGoodsStore = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsStore == null) {
        break missingId;
      }

      id = R.id.but_yansechima;
      RelativeLayout butYansechima = ViewBindings.findChildViewById(rootView, id);
      if (butYansechima == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first is
      // named; for example, if et_count and tv_name are both absent, the four button lookups
      // succeed, id becomes R.id.et_count, and the message names et_count alone.
      id = R.id.et_count;
      ExtendedEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_count_title;
      TextView etCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCountTitle == null) {
        break missingId;
      }

      id = R.id.et_goods_pd;
      EditText etGoodsPd = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPd == null) {
        break missingId;
      }

      id = R.id.et_marks;
      ExtendedEditText etMarks = ViewBindings.findChildViewById(rootView, id);
      if (etMarks == null) {
        break missingId;
      }

      id = R.id.et_price;
      ExtendedEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_site;
      TextView etSite = ViewBindings.findChildViewById(rootView, id);
      if (etSite == null) {
        break missingId;
      }

      id = R.id.et_store;
      TextView etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.et_zhejia;
      ExtendedEditText etZhejia = ViewBindings.findChildViewById(rootView, id);
      if (etZhejia == null) {
        break missingId;
      }

      id = R.id.et_zhekou;
      ExtendedEditText etZhekou = ViewBindings.findChildViewById(rootView, id);
      if (etZhekou == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_danjia;
      LinearLayout llDanjia = ViewBindings.findChildViewById(rootView, id);
      if (llDanjia == null) {
        break missingId;
      }

      id = R.id.ll_gbase;
      LinearLayout llGbase = ViewBindings.findChildViewById(rootView, id);
      if (llGbase == null) {
        break missingId;
      }

      id = R.id.ll_goods_info_marks;
      LinearLayout llGoodsInfoMarks = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfoMarks == null) {
        break missingId;
      }

      id = R.id.ll_goods_pd;
      LinearLayout llGoodsPd = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPd == null) {
        break missingId;
      }

      id = R.id.ll_marks;
      LinearLayout llMarks = ViewBindings.findChildViewById(rootView, id);
      if (llMarks == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.ll_yanchilst;
      LinearLayout llYanchilst = ViewBindings.findChildViewById(rootView, id);
      if (llYanchilst == null) {
        break missingId;
      }

      id = R.id.ll_yansechima;
      LinearLayout llYansechima = ViewBindings.findChildViewById(rootView, id);
      if (llYansechima == null) {
        break missingId;
      }

      id = R.id.ll_zhe;
      LinearLayout llZhe = ViewBindings.findChildViewById(rootView, id);
      if (llZhe == null) {
        break missingId;
      }

      id = R.id.ll_zhejia;
      LinearLayout llZhejia = ViewBindings.findChildViewById(rootView, id);
      if (llZhejia == null) {
        break missingId;
      }

      id = R.id.ll_zhekou;
      LinearLayout llZhekou = ViewBindings.findChildViewById(rootView, id);
      if (llZhekou == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = ViewBindings.findChildViewById(rootView, id);
      if (radios == null) {
        break missingId;
      }

      id = R.id.rl_gr;
      RelativeLayout rlGr = ViewBindings.findChildViewById(rootView, id);
      if (rlGr == null) {
        break missingId;
      }

      id = R.id.rr_yc;
      RecyclerView rrYc = ViewBindings.findChildViewById(rootView, id);
      if (rrYc == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_copy;
      TextView tvGoodsCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCopy == null) {
        break missingId;
      }

      id = R.id.tv_goods_gift;
      TextView tvGoodsGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsGift == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_marks;
      TextView tvGoodsInfoMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoMarks == null) {
        break missingId;
      }

      id = R.id.tv_goods_xg;
      TextView tvGoodsXg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsXg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // A new required view needs a field, a constructor parameter, a lookup block like this one
      // and an argument in the return below, in the same order in each.
      id = R.id.tv_site_title;
      TextView tvSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast of rootView comes last, so a root that
      // is not a RelativeLayout but has all its children fails here with ClassCastException,
      // whereas a missing child is reported before this point.
      return new ItemPurchaseV2Binding((RelativeLayout) rootView, butGoodsPrice, butGoodsSite,
          butGoodsStore, butYansechima, etCount, etCountTitle, etGoodsPd, etMarks, etPrice, etSite,
          etStore, etZhejia, etZhekou, ivGoods, llAmount, llContent, llDanjia, llGbase,
          llGoodsInfoMarks, llGoodsPd, llMarks, llNumber, llSite, llStore, llUnit, llYanchilst,
          llYansechima, llZhe, llZhejia, llZhekou, radios, rlGr, rrYc, tvAmount, tvGoodsCopy,
          tvGoodsGift, tvGoodsInfoMarks, tvGoodsXg, tvName, tvPriceName, tvSiteTitle);
    }
    // getResourceName returns the full package:type/entry form, so a failed et_count lookup
    // produces a name ending in id/et_count in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception type this method throws itself; callers that want
    // to handle a malformed layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
