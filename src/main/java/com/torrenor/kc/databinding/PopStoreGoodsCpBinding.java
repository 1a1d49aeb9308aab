/*
 * Holds typed references to the views of the pop_store_goods_cp layout so callers can use them
 * without looking each one up by id. Both inflate overloads inflate that layout and hand its root
 * to bind. bind finds each required child by id in a fixed order and, once all sixty-one are
 * found, passes them with the root to the private constructor. The resulting object keeps every
 * reference in a final field and exposes the root through getRoot. If any required view is absent,
 * bind stops at the first one and throws instead of returning a partial binding.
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
 * Instances are built only through bind, since the constructor is private, and both inflate
 * overloads reach it through bind. So every instance has passed the full set of lookups, and no
 * field holds null.
 */
public final class PopStoreGoodsCpBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five but-prefixed fields are typed RelativeLayout, so the views found under their ids must
   * be RelativeLayout or a subclass, or bind fails with a ClassCastException at the matching
   * assignment.
   */
  @NonNull
  public final RelativeLayout butChima;

  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final RelativeLayout butGoodsSite;

  @NonNull
  public final RelativeLayout butGoodsStore;

  @NonNull
  public final RelativeLayout butYanse;

  /**
   * Typed as plain View, so this lookup accepts any kind of view the layout places under
   * chima_line; the same holds for every other field declared as View.
   */
  @NonNull
  public final View chimaLine;

  /**
   * Declared as TextView despite the et prefix, so callers get no EditText methods from it without
   * a cast. Several other et fields, such as etSite and etStore, are TextView too, while etCount
   * and etPrice are EditText.
   */
  @NonNull
  public final TextView etChima;

  /**
   * To change a field's type, the field, the matching constructor parameter and the local in bind
   * must change together; a field changed alone no longer accepts the constructor's assignment and
   * the code stops compiling.
   */
  @NonNull
  public final TextView etChimaId;

  /**
   * An EditText, so getText on it returns an Editable that callers can read or change in place.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final EditText etGoodsAddr;

  @NonNull
  public final EditText etGoodsExp;

  @NonNull
  public final EditText etGoodsPd;

  @NonNull
  public final EditText etGoodsPihao;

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

  /**
   * etSiteShow is an EditText while etSite and etSiteId beside it are TextView, so of these three
   * only etSiteShow exposes EditText methods directly.
   */
  @NonNull
  public final EditText etSiteShow;

  @NonNull
  public final TextView etStore;

  @NonNull
  public final TextView etStoreId;

  @NonNull
  public final TextView etYanse;

  @NonNull
  public final TextView etYanseId;

  @NonNull
  public final EditText etZhejia;

  @NonNull
  public final EditText etZhekou;

  @NonNull
  public final View goodsInfoMarksLine;

  @NonNull
  public final View goodsPdLine;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChima;

  @NonNull
  public final LinearLayout llGoodsInfoMarks;

  @NonNull
  public final LinearLayout llGoodsPd;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llYanse;

  @NonNull
  public final LinearLayout llZhejia;

  @NonNull
  public final View marksLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberLl;

  /**
   * The only RadioGroup in the binding; no RadioButton field exists here, so callers reach
   * individual buttons and the checked one through this group.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final View siteLine;

  @NonNull
  public final TextView tvAddGift;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsInfoMarks;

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

  @NonNull
  public final View yanseLine;

  @NonNull
  public final View zhejiaLine;

  @NonNull
  public final View zhekouLine;

  /**
   * Last field. Its constructor parameter is also last, and bind looks it up last, so a layout
   * missing both but_chima and zhekou_ll reports but_chima.
   */
  @NonNull
  public final LinearLayout zhekouLl;

  /**
   * Takes its arguments in the same order as the fields are declared. Many neighbouring parameters
   * share a type, such as the long run of TextView ones, so swapping two arguments at the call in
   * bind still compiles and silently binds a field to the wrong view.
   */
  private PopStoreGoodsCpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout butChima,
      @NonNull RelativeLayout butGoodsPrice, @NonNull RelativeLayout butGoodsSite,
      @NonNull RelativeLayout butGoodsStore, @NonNull RelativeLayout butYanse,
      @NonNull View chimaLine, @NonNull TextView etChima, @NonNull TextView etChimaId,
      @NonNull EditText etCount, @NonNull TextView etCountTitle, @NonNull EditText etGoodsAddr,
      @NonNull EditText etGoodsExp, @NonNull EditText etGoodsPd, @NonNull EditText etGoodsPihao,
      @NonNull TextView etGoodsSn, @NonNull TextView etGoodsTag, @NonNull EditText etMarks,
      @NonNull EditText etPrice, @NonNull TextView etSite, @NonNull TextView etSiteId,
      @NonNull EditText etSiteShow, @NonNull TextView etStore, @NonNull TextView etStoreId,
      @NonNull TextView etYanse, @NonNull TextView etYanseId, @NonNull EditText etZhejia,
      @NonNull EditText etZhekou, @NonNull View goodsInfoMarksLine, @NonNull View goodsPdLine,
      @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChima, @NonNull LinearLayout llGoodsInfoMarks,
      @NonNull LinearLayout llGoodsPd, @NonNull LinearLayout llMarks, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llYanse, @NonNull LinearLayout llZhejia, @NonNull View marksLine,
      @NonNull View numberLine, @NonNull LinearLayout numberLl, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlAddGoods, @NonNull RelativeLayout rlCancel,
      @NonNull View siteLine, @NonNull TextView tvAddGift, @NonNull TextView tvGoodsId,
      @NonNull TextView tvGoodsInfoMarks, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpecModel, @NonNull TextView tvGoodsXianggui,
      @NonNull TextView tvPriceName, @NonNull TextView tvSaoType, @NonNull TextView tvSiteTitle,
      @NonNull TextView tvSiteTitleLeft, @NonNull TextView tvStoreGCount, @NonNull TextView tvSure,
      @NonNull View yanseLine, @NonNull View zhejiaLine, @NonNull View zhekouLine,
      @NonNull LinearLayout zhekouLl) {
    // Each final field is set exactly once here and can never be reassigned. The binding keeps
    // references to all these views for as long as the binding itself stays reachable.
    this.rootView = rootView;
    this.butChima = butChima;
    this.butGoodsPrice = butGoodsPrice;
    this.butGoodsSite = butGoodsSite;
    this.butGoodsStore = butGoodsStore;
    this.butYanse = butYanse;
    this.chimaLine = chimaLine;
    this.etChima = etChima;
    this.etChimaId = etChimaId;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etGoodsAddr = etGoodsAddr;
    this.etGoodsExp = etGoodsExp;
    this.etGoodsPd = etGoodsPd;
    this.etGoodsPihao = etGoodsPihao;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsTag = etGoodsTag;
    this.etMarks = etMarks;
    this.etPrice = etPrice;
    this.etSite = etSite;
    this.etSiteId = etSiteId;
    this.etSiteShow = etSiteShow;
    this.etStore = etStore;
    this.etStoreId = etStoreId;
    this.etYanse = etYanse;
    this.etYanseId = etYanseId;
    this.etZhejia = etZhejia;
    this.etZhekou = etZhekou;
    this.goodsInfoMarksLine = goodsInfoMarksLine;
    this.goodsPdLine = goodsPdLine;
    this.layoutUnit = layoutUnit;
    this.llBottom = llBottom;
    this.llChima = llChima;
    this.llGoodsInfoMarks = llGoodsInfoMarks;
    this.llGoodsPd = llGoodsPd;
    this.llMarks = llMarks;
    this.llSite = llSite;
    this.llYanse = llYanse;
    this.llZhejia = llZhejia;
    this.marksLine = marksLine;
    this.numberLine = numberLine;
    this.numberLl = numberLl;
    this.radios = radios;
    this.rlAddGoods = rlAddGoods;
    this.rlCancel = rlCancel;
    this.siteLine = siteLine;
    this.tvAddGift = tvAddGift;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsInfoMarks = tvGoodsInfoMarks;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecModel = tvGoodsSpecModel;
    this.tvGoodsXianggui = tvGoodsXianggui;
    this.tvPriceName = tvPriceName;
    this.tvSaoType = tvSaoType;
    this.tvSiteTitle = tvSiteTitle;
    this.tvSiteTitleLeft = tvSiteTitleLeft;
    this.tvStoreGCount = tvStoreGCount;
    this.tvSure = tvSure;
    this.yanseLine = yanseLine;
    this.zhejiaLine = zhejiaLine;
    this.zhekouLine = zhekouLine;
    this.zhekouLl = zhekouLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received. Code that adds the layout to a
    // parent or shows it must use this exact object.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent at hand.
   */
  @NonNull
  public static PopStoreGoodsCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached, and the layout parameters
    // declared on its top element are not applied because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; a null parent then throws a
   * NullPointerException at addView, after the layout has already been inflated.
   */
  @NonNull
  public static PopStoreGoodsCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With a non-null parent and
    // false, LayoutInflater uses the parent only to build layout parameters and returns the
    // inflated root itself, which bind needs. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.pop_store_goods_cp, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as letting the inflater attach, while root
      // still refers to the layout's own top view.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view, inflated here or elsewhere, as long as its tree holds all the required ids.
   * It inflates nothing, and calling it twice on the same root gives two bindings that share the
   * same views.
   */
  @NonNull
  public static PopStoreGoodsCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block stands in for sixty-one nested if statements: each failed lookup breaks
    // out of it, and a full set of lookups returns from inside, so code after the closing brace
    // runs only after a break. The label and the String declared after the block share a name,
    // which Java allows because labels and variables are separate namespaces.
    missingId: {
      // id is assigned before each lookup and not after it, so when a break happens id still holds
      // the id of the lookup that just failed.
      id = R.id.but_chima;
      // findChildViewById is generic, so its result is cast to RelativeLayout on assignment. A
      // view that exists under but_chima but has another type throws a ClassCastException here
      // instead of giving null and reaching the missing-view path.
      RelativeLayout butChima = ViewBindings.findChildViewById(rootView, id);
      if (butChima == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of their id names, from but_chima to zhekou_ll, and
      // that order decides which id is reported when several are absent.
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

      id = R.id.but_yanse;
      RelativeLayout butYanse = ViewBindings.findChildViewById(rootView, id);
      if (butYanse == null) {
        break missingId;
      }

      id = R.id.chima_line;
      View chimaLine = ViewBindings.findChildViewById(rootView, id);
      if (chimaLine == null) {
        break missingId;
      }

      id = R.id.et_chima;
      TextView etChima = ViewBindings.findChildViewById(rootView, id);
      if (etChima == null) {
        break missingId;
      }

      id = R.id.et_chima_id;
      TextView etChimaId = ViewBindings.findChildViewById(rootView, id);
      if (etChimaId == null) {
        break missingId;
      }

      // For etCount the cast is to EditText: if et_count exists but is a plain TextView, bind
      // fails here with a ClassCastException rather than the missing-view exception.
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

      id = R.id.et_goods_addr;
      EditText etGoodsAddr = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsAddr == null) {
        break missingId;
      }

      id = R.id.et_goods_exp;
      EditText etGoodsExp = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsExp == null) {
        break missingId;
      }

      id = R.id.et_goods_pd;
      EditText etGoodsPd = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPd == null) {
        break missingId;
      }

      id = R.id.et_goods_pihao;
      EditText etGoodsPihao = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPihao == null) {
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

      id = R.id.et_yanse;
      TextView etYanse = ViewBindings.findChildViewById(rootView, id);
      if (etYanse == null) {
        break missingId;
      }

      id = R.id.et_yanse_id;
      TextView etYanseId = ViewBindings.findChildViewById(rootView, id);
      if (etYanseId == null) {
        break missingId;
      }

      id = R.id.et_zhejia;
      EditText etZhejia = ViewBindings.findChildViewById(rootView, id);
      if (etZhejia == null) {
        break missingId;
      }

      id = R.id.et_zhekou;
      EditText etZhekou = ViewBindings.findChildViewById(rootView, id);
      if (etZhekou == null) {
        break missingId;
      }

      id = R.id.goods_info_marks_line;
      View goodsInfoMarksLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoMarksLine == null) {
        break missingId;
      }

      id = R.id.goods_pd_line;
      View goodsPdLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsPdLine == null) {
        break missingId;
      }

      // Adding a view means inserting it at one matching spot in each of the field list, the
      // constructor parameters, the assignments, these lookups and the constructor call below,
      // keeping all five in the same order.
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

      id = R.id.ll_chima;
      LinearLayout llChima = ViewBindings.findChildViewById(rootView, id);
      if (llChima == null) {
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

      id = R.id.ll_site;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.ll_yanse;
      LinearLayout llYanse = ViewBindings.findChildViewById(rootView, id);
      if (llYanse == null) {
        break missingId;
      }

      id = R.id.ll_zhejia;
      LinearLayout llZhejia = ViewBindings.findChildViewById(rootView, id);
      if (llZhejia == null) {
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

      id = R.id.rl_add_goods;
      RelativeLayout rlAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlAddGoods == null) {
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

      id = R.id.tv_add_gift;
      TextView tvAddGift = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGift == null) {
        break missingId;
      }

      id = R.id.tv_goods_id;
      TextView tvGoodsId = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsId == null) {
        break missingId;
      }

      id = R.id.tv_goods_info_marks;
      TextView tvGoodsInfoMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfoMarks == null) {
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

      id = R.id.yanse_line;
      View yanseLine = ViewBindings.findChildViewById(rootView, id);
      if (yanseLine == null) {
        break missingId;
      }

      id = R.id.zhejia_line;
      View zhejiaLine = ViewBindings.findChildViewById(rootView, id);
      if (zhejiaLine == null) {
        break missingId;
      }

      id = R.id.zhekou_line;
      View zhekouLine = ViewBindings.findChildViewById(rootView, id);
      if (zhekouLine == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, so none of the
      // locals passed on is null.
      id = R.id.zhekou_ll;
      LinearLayout zhekouLl = ViewBindings.findChildViewById(rootView, id);
      if (zhekouLl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed. A root of the wrong
      // type that also lacks a required child therefore reports the missing child, not a
      // ClassCastException.
      return new PopStoreGoodsCpBinding((LinearLayout) rootView, butChima, butGoodsPrice,
          butGoodsSite, butGoodsStore, butYanse, chimaLine, etChima, etChimaId, etCount,
          etCountTitle, etGoodsAddr, etGoodsExp, etGoodsPd, etGoodsPihao, etGoodsSn, etGoodsTag,
          etMarks, etPrice, etSite, etSiteId, etSiteShow, etStore, etStoreId, etYanse, etYanseId,
          etZhejia, etZhekou, goodsInfoMarksLine, goodsPdLine, layoutUnit, llBottom, llChima,
          llGoodsInfoMarks, llGoodsPd, llMarks, llSite, llYanse, llZhejia, marksLine, numberLine,
          numberLl, radios, rlAddGoods, rlCancel, siteLine, tvAddGift, tvGoodsId, tvGoodsInfoMarks,
          tvGoodsName, tvGoodsSpecModel, tvGoodsXianggui, tvPriceName, tvSaoType, tvSiteTitle,
          tvSiteTitleLeft, tvStoreGCount, tvSure, yanseLine, zhejiaLine, zhekouLine, zhekouLl);
    }
    // The id is whichever lookup failed first, in the order above, so only one missing view is
    // reported even when several are absent. For R.id.but_chima, getResourceName gives
    // "com.torrenor.kc:id/but_chima".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException, not an inflation or resource
    // exception. Callers that catch only those other types will not see it. Example message:
    // "Missing required view with ID: com.torrenor.kc:id/but_chima".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
