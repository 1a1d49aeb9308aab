/*
 * Gives typed access to the 59 child views with ids in the pop_market_shouyan_goods_cp layout, and
 * to its LinearLayout root. Callers get an instance in one of two ways: through inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a hierarchy already
 * inflated from that layout. bind looks up each id below the root in one fixed order. It stops at
 * the first id that yields no view and throws a NullPointerException naming it, and it calls the
 * private constructor only when every lookup succeeds. Every field is final and set once there, so
 * a binding never changes which views it points at.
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
 * Implementing ViewBinding lets code that accepts any binding still reach the root through
 * getRoot. The class is final and its constructor private, so bind is the one place instances are
 * created.
 */
public final class PopMarketShouyanGoodsCpBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot, which keeps its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, like butGoodsPrice, butGoodsSite, butGoodsStore, butYanse and
   * rlCancel, so the view carrying id but_chima must be a RelativeLayout or a subclass of it for
   * bind to succeed.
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
   * Typed only as View, so callers get just the base View API, such as visibility, and the lookup
   * in bind accepts any view class for this id.
   */
  @NonNull
  public final View chimaLine;

  /**
   * Declared as TextView while etCount and several other et fields are EditText. The declared type
   * must be the layout view's own class or one of its superclasses, because the generic lookup in
   * bind casts the result when it is assigned and would otherwise throw ClassCastException.
   */
  @NonNull
  public final TextView etChima;

  @NonNull
  public final TextView etChimaId;

  /**
   * As an EditText this field lets callers read and change typed input directly, without a cast.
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
   * A RadioGroup, so callers can read or listen for the checked button through its own API; the
   * binding attaches no listener to this or any other view.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final View siteLine;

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

  @NonNull
  public final LinearLayout zhekouLl;

  private PopMarketShouyanGoodsCpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butChima, @NonNull RelativeLayout butGoodsPrice,
      @NonNull RelativeLayout butGoodsSite, @NonNull RelativeLayout butGoodsStore,
      @NonNull RelativeLayout butYanse, @NonNull View chimaLine, @NonNull TextView etChima,
      @NonNull TextView etChimaId, @NonNull EditText etCount, @NonNull TextView etCountTitle,
      @NonNull EditText etGoodsAddr, @NonNull EditText etGoodsExp, @NonNull EditText etGoodsPd,
      @NonNull EditText etGoodsPihao, @NonNull TextView etGoodsSn, @NonNull TextView etGoodsTag,
      @NonNull EditText etMarks, @NonNull EditText etPrice, @NonNull TextView etSite,
      @NonNull TextView etSiteId, @NonNull EditText etSiteShow, @NonNull TextView etStore,
      @NonNull TextView etStoreId, @NonNull TextView etYanse, @NonNull TextView etYanseId,
      @NonNull EditText etZhejia, @NonNull EditText etZhekou, @NonNull View goodsInfoMarksLine,
      @NonNull View goodsPdLine, @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChima, @NonNull LinearLayout llGoodsInfoMarks,
      @NonNull LinearLayout llGoodsPd, @NonNull LinearLayout llMarks, @NonNull LinearLayout llSite,
      @NonNull LinearLayout llYanse, @NonNull LinearLayout llZhejia, @NonNull View marksLine,
      @NonNull View numberLine, @NonNull LinearLayout numberLl, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlCancel, @NonNull View siteLine, @NonNull TextView tvGoodsId,
      @NonNull TextView tvGoodsInfoMarks, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpecModel, @NonNull TextView tvGoodsXianggui,
      @NonNull TextView tvPriceName, @NonNull TextView tvSaoType, @NonNull TextView tvSiteTitle,
      @NonNull TextView tvSiteTitleLeft, @NonNull TextView tvStoreGCount, @NonNull TextView tvSure,
      @NonNull View yanseLine, @NonNull View zhejiaLine, @NonNull View zhekouLine,
      @NonNull LinearLayout zhekouLl) {
    // Holds the same object that bind cast from its View argument; getRoot hands this object back
    // unchanged.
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
    this.rlCancel = rlCancel;
    this.siteLine = siteLine;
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

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes from the XML are not turned into
   * LayoutParams; use the three-argument form with a parent when those attributes matter.
   */
  @NonNull
  public static PopMarketShouyanGoodsCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent set
    // to false.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it. When it is false, a non-null parent still lets the inflater build LayoutParams for the
   * root, but the root is not added to it.
   */
  @NonNull
  public static PopMarketShouyanGoodsCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the call returns the layout's own root. With
    // true, LayoutInflater.inflate returns the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.pop_market_shouyan_goods_cp, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as the inflater would have, while
      // root still refers to the inflated layout rather than to parent.
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. That cast happens only in the final return, after every
   * lookup has passed, so a wrong root type fails with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public static PopMarketShouyanGoodsCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the code after
    // the block. There, id still holds the value set just before the lookup that failed.
    missingId: {
      // Lookups run in the same order as the fields. Only one view is ever reported: if both
      // chima_line and tv_sure were absent, the search would stop at chima_line, the sixth lookup,
      // and tv_sure would never be checked.
      id = R.id.but_chima;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries the id. A non-null result is cast to RelativeLayout by this assignment.
      RelativeLayout butChima = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control to the throw with id equal to R.id.but_chima, and none of the
      // later ids are looked up.
      if (butChima == null) {
        break missingId;
      }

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

      // If et_price is the only id absent, the 17 lookups before it succeed, id is set here, and
      // the check below breaks out. The message then names et_price, and the 41 ids after it are
      // not looked up.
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

      // This lookup is handled like every other one, since none of the 59 ids is treated as
      // optional. A hierarchy lacking any single one of them cannot be bound by this class.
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

      // Last of the 59 lookups; passing this check is the only way to reach the constructor call
      // below.
      id = R.id.zhekou_ll;
      LinearLayout zhekouLl = ViewBindings.findChildViewById(rootView, id);
      if (zhekouLl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, only after every child view was found. The
      // arguments must match the constructor's parameters one for one and in the same order.
      return new PopMarketShouyanGoodsCpBinding((LinearLayout) rootView, butChima, butGoodsPrice,
          butGoodsSite, butGoodsStore, butYanse, chimaLine, etChima, etChimaId, etCount,
          etCountTitle, etGoodsAddr, etGoodsExp, etGoodsPd, etGoodsPihao, etGoodsSn, etGoodsTag,
          etMarks, etPrice, etSite, etSiteId, etSiteShow, etStore, etStoreId, etYanse, etYanseId,
          etZhejia, etZhekou, goodsInfoMarksLine, goodsPdLine, layoutUnit, llBottom, llChima,
          llGoodsInfoMarks, llGoodsPd, llMarks, llSite, llYanse, llZhejia, marksLine, numberLine,
          numberLl, radios, rlCancel, siteLine, tvGoodsId, tvGoodsInfoMarks, tvGoodsName,
          tvGoodsSpecModel, tvGoodsXianggui, tvPriceName, tvSaoType, tvSiteTitle, tvSiteTitleLeft,
          tvStoreGCount, tvSure, yanseLine, zhejiaLine, zhekouLine, zhekouLl);
    }
    // Turns the numeric id into its "package:type/entry" form, for example
    // "com.torrenor.kc:id/et_count". The message then names the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block otherwise always returns. getResourceName
    // throws Resources.NotFoundException when the id has no name in rootView's resources, so the
    // message relies on those resources containing this layout's ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
