/*
 * Binds the views of the item_market_v2_goods layout to typed public fields, so callers reach them
 * without repeated id lookups. A binding comes either from inflate, which inflates the layout and
 * hands the new root to bind, or from calling bind on a view that is already inflated. bind looks
 * up forty-one required child ids in a fixed order and passes them to the private constructor. The
 * first id that is not found stops the lookups and raises a NullPointerException naming it. All
 * fields are final, so each instance keeps the views it was built with.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only the static bind method can build an instance, because the constructor is private; both
 * inflate methods reach it through bind.
 */
public final class ItemMarketV2GoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind supplies it by casting the view it was given,
   * so it is the same object the caller passed in or the one inflate created.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field uses the camelCase form of its layout id, so butGoodsPrice comes from
   * R.id.but_goods_price; this pairing lets a field be traced to its id and back.
   */
  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final RelativeLayout butGoodsSite;

  @NonNull
  public final RelativeLayout butGoodsStore;

  @NonNull
  public final RelativeLayout butYansechima;

  /**
   * Five fields use ExtendedEditText from the app's home.view package: etCount, etMarks, etPrice,
   * etZhejia and etZhekou.
   */
  @NonNull
  public final ExtendedEditText etCount;

  /**
   * The et prefix does not fix the type: etCountTitle, etGoodsPd, etSite and etStore are declared
   * as TextView, so only TextView methods are reachable on them without a cast.
   */
  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final TextView etGoodsPd;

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

  /**
   * Sixteen LinearLayout fields follow, from llAmount to llZhekou, and bind fills each of them
   * with the same kind of lookup.
   */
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
   * This is the only RadioGroup here; its id is the single word radios, so the field name and the
   * id match exactly.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlGr;

  /**
   * This is the only RecyclerView in the binding; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rrYc;

  /**
   * Eight TextView fields with the tv prefix close the list, and they match the last eight lookups
   * in bind.
   */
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
   * Parameters arrive in the same order as the arguments bind passes. Many share a type, so
   * swapping two LinearLayout or TextView arguments would still compile but would store views
   * under the wrong field names.
   */
  private ItemMarketV2GoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout butGoodsPrice, @NonNull RelativeLayout butGoodsSite,
      @NonNull RelativeLayout butGoodsStore, @NonNull RelativeLayout butYansechima,
      @NonNull ExtendedEditText etCount, @NonNull TextView etCountTitle,
      @NonNull TextView etGoodsPd, @NonNull ExtendedEditText etMarks,
      @NonNull ExtendedEditText etPrice, @NonNull TextView etSite, @NonNull TextView etStore,
      @NonNull ExtendedEditText etZhejia, @NonNull ExtendedEditText etZhekou,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llAmount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDanjia, @NonNull LinearLayout llGbase,
      @NonNull LinearLayout llGoodsInfoMarks, @NonNull LinearLayout llGoodsPd,
      @NonNull LinearLayout llMarks, @NonNull LinearLayout llNumber, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llUnit, @NonNull LinearLayout llYanchilst,
      @NonNull LinearLayout llYansechima, @NonNull LinearLayout llZhe,
      @NonNull LinearLayout llZhejia, @NonNull LinearLayout llZhekou,
      @NonNull RadioGroup radios, @NonNull RelativeLayout rlGr, @NonNull RecyclerView rrYc,
      @NonNull TextView tvAmount, @NonNull TextView tvGoodsCopy, @NonNull TextView tvGoodsGift,
      @NonNull TextView tvGoodsInfoMarks, @NonNull TextView tvGoodsXg, @NonNull TextView tvName,
      @NonNull TextView tvPriceName, @NonNull TextView tvSiteTitle) {
    // Each argument is stored as given; bind has already checked every one of them for null before
    // calling.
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
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to, so
   * callers can use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached and gets no layout
   * parameters from a parent; use the three-argument form when the item will sit in a known
   * container.
   */
  @NonNull
  public static ItemMarketV2GoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketV2GoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root instead of parent, and
    // bind needs that root. parent still lets the inflater build layout parameters for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_market_v2_goods, parent, false);
    // Here parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding may wrap a root that is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMarketV2GoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order and the first null ends the search. For example, with
      // et_count and tv_name both absent, the error names et_count because it is checked earlier,
      // and tv_name is never looked up.
      id = R.id.but_goods_price;
      // The generic result takes the type of the variable it is assigned to, so a view with this
      // id but of another class fails here with a ClassCastException instead of returning null.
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
      TextView etGoodsPd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_site_title;
      TextView tvSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitle == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded. The cast needs the given root to be a
      // RelativeLayout; any other root type throws ClassCastException even though every child was
      // found.
      return new ItemMarketV2GoodsBinding((RelativeLayout) rootView, butGoodsPrice, butGoodsSite,
          butGoodsStore, butYansechima, etCount, etCountTitle, etGoodsPd, etMarks, etPrice, etSite,
          etStore, etZhejia, etZhekou, ivGoods, llAmount, llContent, llDanjia, llGbase,
          llGoodsInfoMarks, llGoodsPd, llMarks, llNumber, llSite, llStore, llUnit, llYanchilst,
          llYansechima, llZhe, llZhejia, llZhekou, radios, rlGr, rrYc, tvAmount, tvGoodsCopy,
          tvGoodsGift, tvGoodsInfoMarks, tvGoodsXg, tvName, tvPriceName, tvSiteTitle);
    }
    // id still holds the value that caused the break; getResourceName turns it into the
    // package:type/entry form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull promise on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
