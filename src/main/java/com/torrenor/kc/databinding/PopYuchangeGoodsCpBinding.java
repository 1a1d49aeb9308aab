/*
 * Wraps the layout R.layout.pop_yuchange_goods_cp so callers reach its views through typed,
 * non-null fields instead of repeated findViewById calls. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up all thirty-four child views by ID in a fixed order, and builds
 * the object only if every one is found. The first absent ID ends the lookup and is reported in a
 * NullPointerException. The resulting holder keeps nothing but the final references it was built
 * with.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * same view objects; inflating the layout again needs a new binding.
 */
public final class PopYuchangeGoodsCpBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout, kept private and reachable only through getRoot,
   * which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final RelativeLayout butGoodsSite;

  @NonNull
  public final RelativeLayout butGoodsStore;

  /**
   * etCount, etMarks, etPrice and etSiteShow are the only EditText fields; the other et-prefixed
   * fields are typed as TextView, so only TextView methods are reachable on them without a cast.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final TextView etGoodsSn;

  @NonNull
  public final TextView etGoodsTag;

  @NonNull
  public final EditText etMarks;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView etSite;

  @NonNull
  public final TextView etSiteId;

  @NonNull
  public final EditText etSiteShow;

  @NonNull
  public final TextView etStore;

  @NonNull
  public final TextView etStoreId;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llSite;

  /**
   * marksLine, numberLine and siteLine are typed only as View, so any view class in the layout
   * satisfies them and only View methods are available on them.
   */
  @NonNull
  public final View marksLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final View siteLine;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecModel;

  @NonNull
  public final TextView tvGoodsXianggui;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSaoType;

  @NonNull
  public final TextView tvSiteTitle;

  @NonNull
  public final TextView tvSiteTitleLeft;

  @NonNull
  public final TextView tvStoreGCount;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the sole way to build an instance. Its parameter order must match the
   * argument list in bind's return statement: many parameters share a type, so a swap would still
   * compile but wire the wrong view to a field.
   */
  private PopYuchangeGoodsCpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butGoodsPrice, @NonNull RelativeLayout butGoodsSite,
      @NonNull RelativeLayout butGoodsStore, @NonNull EditText etCount,
      @NonNull TextView etCountTitle, @NonNull TextView etGoodsSn, @NonNull TextView etGoodsTag,
      @NonNull EditText etMarks, @NonNull EditText etPrice, @NonNull TextView etSite,
      @NonNull TextView etSiteId, @NonNull EditText etSiteShow, @NonNull TextView etStore,
      @NonNull TextView etStoreId, @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMarks, @NonNull LinearLayout llSite, @NonNull View marksLine,
      @NonNull View numberLine, @NonNull LinearLayout numberLl, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlCancel, @NonNull View siteLine, @NonNull TextView tvGoodsId,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpecModel,
      @NonNull TextView tvGoodsXianggui, @NonNull TextView tvPriceName, @NonNull TextView tvSaoType,
      @NonNull TextView tvSiteTitle, @NonNull TextView tvSiteTitleLeft,
      @NonNull TextView tvStoreGCount, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butGoodsPrice = butGoodsPrice;
    this.butGoodsSite = butGoodsSite;
    this.butGoodsStore = butGoodsStore;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsTag = etGoodsTag;
    this.etMarks = etMarks;
    this.etPrice = etPrice;
    this.etSite = etSite;
    this.etSiteId = etSiteId;
    this.etSiteShow = etSiteShow;
    this.etStore = etStore;
    this.etStoreId = etStoreId;
    this.layoutUnit = layoutUnit;
    this.llBottom = llBottom;
    this.llMarks = llMarks;
    this.llSite = llSite;
    this.marksLine = marksLine;
    this.numberLine = numberLine;
    this.numberLl = numberLl;
    this.radios = radios;
    this.rlCancel = rlCancel;
    this.siteLine = siteLine;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecModel = tvGoodsSpecModel;
    this.tvGoodsXianggui = tvGoodsXianggui;
    this.tvPriceName = tvPriceName;
    this.tvSaoType = tvSaoType;
    this.tvSiteTitle = tvSiteTitle;
    this.tvSiteTitleLeft = tvSiteTitleLeft;
    this.tvStoreGCount = tvStoreGCount;
    this.tvSure = tvSure;
  }

  /**
   * Returns the LinearLayout that was passed to bind; for a binding made by inflate this is the
   * freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and it is
   * attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static PopYuchangeGoodsCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below throws NullPointerException.
   */
  @NonNull
  public static PopYuchangeGoodsCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added below instead. This way the
    // returned view is the inflated root itself, not the parent that LayoutInflater returns when
    // it attaches, while passing parent still lets the root's layout parameters be generated from
    // it.
    View root = inflater.inflate(R.layout.pop_yuchange_goods_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after attaching, the lookups in bind run against the inflated root, not against parent.
    return bind(root);
  }

  /**
   * The checks run in field order, from R.id.but_goods_price to R.id.tv_sure, so when several
   * views are absent only the first in that order is named in the exception. A view found under a
   * matching ID but of another class fails with ClassCastException at its assignment, not with the
   * missing-ID error.
   */
  @NonNull
  public static PopYuchangeGoodsCpBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just returned null.
    int id;
    // Each failed lookup breaks out of this block to the error path after it; a successful pass
    // never reaches that path because the block ends in a return.
    missingId: {
      // Each lookup assigns id first and only then searches, which is what lets the error path
      // name the exact ID that failed.
      id = R.id.but_goods_price;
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

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_count_title;
      TextView etCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCountTitle == null) {
        break missingId;
      }

      id = R.id.et_goods_sn;
      TextView etGoodsSn = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSn == null) {
        break missingId;
      }

      id = R.id.et_goods_tag;
      TextView etGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsTag == null) {
        break missingId;
      }

      id = R.id.et_marks;
      EditText etMarks = ViewBindings.findChildViewById(rootView, id);
      if (etMarks == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_site;
      TextView etSite = ViewBindings.findChildViewById(rootView, id);
      if (etSite == null) {
        break missingId;
      }

      id = R.id.et_site_id;
      TextView etSiteId = ViewBindings.findChildViewById(rootView, id);
      if (etSiteId == null) {
        break missingId;
      }

      id = R.id.et_site_show;
      EditText etSiteShow = ViewBindings.findChildViewById(rootView, id);
      if (etSiteShow == null) {
        break missingId;
      }

      id = R.id.et_store;
      TextView etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.et_store_id;
      TextView etStoreId = ViewBindings.findChildViewById(rootView, id);
      if (etStoreId == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      LinearLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_marks;
      LinearLayout llMarks = ViewBindings.findChildViewById(rootView, id);
      if (llMarks == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.marks_line;
      View marksLine = ViewBindings.findChildViewById(rootView, id);
      if (marksLine == null) {
        break missingId;
      }

      id = R.id.number_line;
      View numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      id = R.id.number_ll;
      LinearLayout numberLl = ViewBindings.findChildViewById(rootView, id);
      if (numberLl == null) {
        break missingId;
      }

      id = R.id.radios;
      RadioGroup radios = ViewBindings.findChildViewById(rootView, id);
      if (radios == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.site_line;
      View siteLine = ViewBindings.findChildViewById(rootView, id);
      if (siteLine == null) {
        break missingId;
      }

      id = R.id.tv_goods_id;
      TextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec_model;
      TextView tvGoodsSpecModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecModel == null) {
        break missingId;
      }

      id = R.id.tv_goods_xianggui;
      TextView tvGoodsXianggui = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsXianggui == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_sao_type;
      TextView tvSaoType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaoType == null) {
        break missingId;
      }

      id = R.id.tv_site_title;
      TextView tvSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_site_title_left;
      TextView tvSiteTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_store_g_count;
      TextView tvStoreGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreGCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of another class throws
      // ClassCastException here even though all child lookups succeeded.
      return new PopYuchangeGoodsCpBinding((LinearLayout) rootView, butGoodsPrice, butGoodsSite,
          butGoodsStore, etCount, etCountTitle, etGoodsSn, etGoodsTag, etMarks, etPrice, etSite,
          etSiteId, etSiteShow, etStore, etStoreId, layoutUnit, llBottom, llMarks, llSite,
          marksLine, numberLine, numberLl, radios, rlCancel, siteLine, tvGoodsId, tvGoodsName,
          tvGoodsSpecModel, tvGoodsXianggui, tvPriceName, tvSaoType, tvSiteTitle, tvSiteTitleLeft,
          tvStoreGCount, tvSure);
    }
    // Resolves the failed ID to its resource name in package:type/entry form, so the message names
    // the view instead of a bare integer; for example, a missing R.id.tv_sure yields a name ending
    // in id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view ends bind with this exception, so callers never receive a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
