/*
 * Holds typed references to the views of the R.layout.activity_goods_edit layout, so callers reach
 * each widget through a field instead of repeated findViewById calls. Control enters through one
 * of the two inflate overloads or through bind directly. inflate builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each required child by id in
 * a fixed order, then either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, an instance does not
 * change: every field is final and is set once in the constructor.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollGridView;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * the layout. Instances come only from the static factories, because the sole constructor is
 * private.
 */
public final class ActivityGoodsEditBinding implements ViewBinding {
  /**
   * The top view of the layout. bind receives it as a plain View and casts it to RelativeLayout,
   * so a layout whose root is another type fails with a ClassCastException before any child lookup
   * runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both. A change made through
   * either reference affects one view. This field is public, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout activityProcedureAdd;

  /**
   * Each field below refers to a descendant of the root that has the matching id, is non-null once
   * construction completes, and is never reassigned. Its declared class is the one bind casts to,
   * so changing a view's type in the layout without changing it here shows up as a
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etGoodsAlliancePrice;

  @NonNull
  public final EditText etGoodsExpDateDay;

  @NonNull
  public final EditText etGoodsExpDateYue;

  @NonNull
  public final EditText etGoodsJinhuoprice;

  @NonNull
  public final EditText etGoodsLinecode1;

  @NonNull
  public final EditText etGoodsLinecode2;

  @NonNull
  public final EditText etGoodsLinecode3;

  @NonNull
  public final EditText etGoodsMarks;

  @NonNull
  public final EditText etGoodsModel;

  @NonNull
  public final EditText etGoodsOrigin;

  @NonNull
  public final EditText etGoodsPrePrice;

  @NonNull
  public final EditText etGoodsPrePrice2;

  @NonNull
  public final EditText etGoodsPrePrice3;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etGoodsPrice1;

  @NonNull
  public final EditText etGoodsPrice2;

  @NonNull
  public final EditText etGoodsPrice3;

  @NonNull
  public final EditText etGoodsPriceLow;

  @NonNull
  public final EditText etGoodsSn;

  @NonNull
  public final EditText etGoodsSpec;

  @NonNull
  public final EditText etGoodsSubNum2;

  @NonNull
  public final EditText etGoodsSubNum3;

  @NonNull
  public final EditText etGoodsSubTag;

  @NonNull
  public final EditText etGoodsSubUnit;

  @NonNull
  public final EditText etGoodsSubUnit1;

  @NonNull
  public final EditText etGoodsSubUnit2;

  @NonNull
  public final EditText etGoodsSubUnit3;

  @NonNull
  public final EditText etGoodsUnit;

  @NonNull
  public final EditText etGoodsUnitRelation;

  @NonNull
  public final EditText etHigh;

  /**
   * Declared as TextView, although the fields around it with the same prefix are EditText. bind
   * looks it up with the TextView type, so code that needs editing methods cannot rely on this
   * field having them without a cast.
   */
  @NonNull
  public final TextView etJichuName;

  @NonNull
  public final EditText etJichuNum;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etLinqiDay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final EditText etTag;

  @NonNull
  public final EditText etWide;

  /**
   * These two are android.widget.GridLayout, as imported. This class only holds the references and
   * adds no children to them.
   */
  @NonNull
  public final GridLayout glChima;

  @NonNull
  public final GridLayout glYanse;

  /**
   * Typed as the project's own NoScrollGridView from com.torrenor.kc.view, so the layout must
   * declare that class, or a subclass of it, at this id. A plain GridView there would fail the
   * cast in bind.
   */
  @NonNull
  public final NoScrollGridView gvPhoto;

  @NonNull
  public final NoScrollGridView gvPhoto2;

  @NonNull
  public final ImageView ivScan1;

  @NonNull
  public final ImageView ivScan2;

  @NonNull
  public final ImageView ivScan3;

  /**
   * The ll-prefixed fields are not all LinearLayout: llCentText is a TextView and llJichuNum is a
   * RelativeLayout. The prefix is therefore no guide to the type; the declaration is.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCent;

  @NonNull
  public final TextView llCentText;

  @NonNull
  public final LinearLayout llChima;

  @NonNull
  public final LinearLayout llEtGoodsJinhuoprice;

  @NonNull
  public final LinearLayout llEtGoodsPriceLow;

  @NonNull
  public final LinearLayout llGoodsModel;

  @NonNull
  public final LinearLayout llGoodsSn;

  @NonNull
  public final LinearLayout llGoodsSpec;

  @NonNull
  public final RelativeLayout llJichuNum;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llYanse;

  /**
   * The two RadioButton fields and rgUpdonwn are each looked up on their own. The binding does not
   * check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbShangjia;

  @NonNull
  public final RadioButton rbXiajia;

  @NonNull
  public final RadioGroup rgUpdonwn;

  @NonNull
  public final RelativeLayout rlCamera2;

  @NonNull
  public final RelativeLayout rlScanCode;

  @NonNull
  public final RelativeLayout rlSearchBrand;

  @NonNull
  public final RelativeLayout rlSearchCategory;

  @NonNull
  public final RelativeLayout rlSearchGoods;

  @NonNull
  public final RelativeLayout rlSearchSupplier;

  @NonNull
  public final RelativeLayout rlSelectSite;

  @NonNull
  public final RelativeLayout rlSelectStore;

  /**
   * Bound from R.id.title, the one id in this layout with no type prefix.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGTitle;

  @NonNull
  public final TextView tvGoodsGuanxi;

  @NonNull
  public final TextView tvGoodsGuanxi2;

  @NonNull
  public final TextView tvGoodsGuanxi3;

  @NonNull
  public final TextView tvGoodsSite;

  @NonNull
  public final TextView tvJichuUnit;

  @NonNull
  public final TextView tvLackEntrepot;

  @NonNull
  public final TextView tvPriceName1;

  @NonNull
  public final TextView tvPriceName2;

  @NonNull
  public final TextView tvPriceName3;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSupplier;

  /**
   * An EditText, despite sharing the tv prefix with the TextView fields around it. bind casts it
   * to EditText.
   */
  @NonNull
  public final EditText tvVolume;

  /**
   * The fields from vChima down are typed as plain View. bind therefore accepts any view class at
   * these ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vChima;

  @NonNull
  public final View vGoodsModel;

  @NonNull
  public final View vGoodsSn;

  @NonNull
  public final View vGoodsSpec;

  @NonNull
  public final View vYanse;

  /**
   * These two are plain View like the v-prefixed fields above, although their prefix differs.
   */
  @NonNull
  public final View vlGoodsJinhuoprice;

  @NonNull
  public final View vlGoodsPriceLow;

  /**
   * Receives the root and every child in one fixed order. Many neighbouring parameters share a
   * type, so swapping two arguments in the call from bind would still compile but bind the wrong
   * view to a field. The call in bind and this parameter list must change together.
   */
  private ActivityGoodsEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProcedureAdd, @NonNull EditText etBrand,
      @NonNull EditText etCategory, @NonNull EditText etGoodsAlliancePrice,
      @NonNull EditText etGoodsExpDateDay, @NonNull EditText etGoodsExpDateYue,
      @NonNull EditText etGoodsJinhuoprice, @NonNull EditText etGoodsLinecode1,
      @NonNull EditText etGoodsLinecode2, @NonNull EditText etGoodsLinecode3,
      @NonNull EditText etGoodsMarks, @NonNull EditText etGoodsModel,
      @NonNull EditText etGoodsOrigin, @NonNull EditText etGoodsPrePrice,
      @NonNull EditText etGoodsPrePrice2, @NonNull EditText etGoodsPrePrice3,
      @NonNull EditText etGoodsPrice, @NonNull EditText etGoodsPrice1,
      @NonNull EditText etGoodsPrice2, @NonNull EditText etGoodsPrice3,
      @NonNull EditText etGoodsPriceLow, @NonNull EditText etGoodsSn,
      @NonNull EditText etGoodsSpec, @NonNull EditText etGoodsSubNum2,
      @NonNull EditText etGoodsSubNum3, @NonNull EditText etGoodsSubTag,
      @NonNull EditText etGoodsSubUnit, @NonNull EditText etGoodsSubUnit1,
      @NonNull EditText etGoodsSubUnit2, @NonNull EditText etGoodsSubUnit3,
      @NonNull EditText etGoodsUnit, @NonNull EditText etGoodsUnitRelation,
      @NonNull EditText etHigh, @NonNull TextView etJichuName, @NonNull EditText etJichuNum,
      @NonNull EditText etLength, @NonNull EditText etLinqiDay, @NonNull EditText etName,
      @NonNull EditText etSupplier, @NonNull EditText etTag, @NonNull EditText etWide,
      @NonNull GridLayout glChima, @NonNull GridLayout glYanse,
      @NonNull NoScrollGridView gvPhoto, @NonNull NoScrollGridView gvPhoto2,
      @NonNull ImageView ivScan1, @NonNull ImageView ivScan2, @NonNull ImageView ivScan3,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCent, @NonNull TextView llCentText,
      @NonNull LinearLayout llChima, @NonNull LinearLayout llEtGoodsJinhuoprice,
      @NonNull LinearLayout llEtGoodsPriceLow, @NonNull LinearLayout llGoodsModel,
      @NonNull LinearLayout llGoodsSn, @NonNull LinearLayout llGoodsSpec,
      @NonNull RelativeLayout llJichuNum, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llYanse,
      @NonNull RadioButton rbShangjia, @NonNull RadioButton rbXiajia, @NonNull RadioGroup rgUpdonwn,
      @NonNull RelativeLayout rlCamera2, @NonNull RelativeLayout rlScanCode,
      @NonNull RelativeLayout rlSearchBrand, @NonNull RelativeLayout rlSearchCategory,
      @NonNull RelativeLayout rlSearchGoods, @NonNull RelativeLayout rlSearchSupplier,
      @NonNull RelativeLayout rlSelectSite, @NonNull RelativeLayout rlSelectStore,
      @NonNull TextView title, @NonNull TextView tvBrand, @NonNull TextView tvCategory,
      @NonNull TextView tvCode, @NonNull TextView tvGTitle, @NonNull TextView tvGoodsGuanxi,
      @NonNull TextView tvGoodsGuanxi2, @NonNull TextView tvGoodsGuanxi3,
      @NonNull TextView tvGoodsSite, @NonNull TextView tvJichuUnit,
      @NonNull TextView tvLackEntrepot, @NonNull TextView tvPriceName1,
      @NonNull TextView tvPriceName2, @NonNull TextView tvPriceName3, @NonNull TextView tvSite,
      @NonNull TextView tvStoreName, @NonNull TextView tvSupplier, @NonNull EditText tvVolume,
      @NonNull View vChima, @NonNull View vGoodsModel, @NonNull View vGoodsSn,
      @NonNull View vGoodsSpec, @NonNull View vYanse, @NonNull View vlGoodsJinhuoprice,
      @NonNull View vlGoodsPriceLow) {
    // Plain assignments with no checks. The null checks happen in bind before this constructor is
    // reached; the @NonNull annotations only document that guarantee.
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etBrand = etBrand;
    this.etCategory = etCategory;
    this.etGoodsAlliancePrice = etGoodsAlliancePrice;
    this.etGoodsExpDateDay = etGoodsExpDateDay;
    this.etGoodsExpDateYue = etGoodsExpDateYue;
    this.etGoodsJinhuoprice = etGoodsJinhuoprice;
    this.etGoodsLinecode1 = etGoodsLinecode1;
    this.etGoodsLinecode2 = etGoodsLinecode2;
    this.etGoodsLinecode3 = etGoodsLinecode3;
    this.etGoodsMarks = etGoodsMarks;
    this.etGoodsModel = etGoodsModel;
    this.etGoodsOrigin = etGoodsOrigin;
    this.etGoodsPrePrice = etGoodsPrePrice;
    this.etGoodsPrePrice2 = etGoodsPrePrice2;
    this.etGoodsPrePrice3 = etGoodsPrePrice3;
    this.etGoodsPrice = etGoodsPrice;
    this.etGoodsPrice1 = etGoodsPrice1;
    this.etGoodsPrice2 = etGoodsPrice2;
    this.etGoodsPrice3 = etGoodsPrice3;
    this.etGoodsPriceLow = etGoodsPriceLow;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsSpec = etGoodsSpec;
    this.etGoodsSubNum2 = etGoodsSubNum2;
    this.etGoodsSubNum3 = etGoodsSubNum3;
    this.etGoodsSubTag = etGoodsSubTag;
    this.etGoodsSubUnit = etGoodsSubUnit;
    this.etGoodsSubUnit1 = etGoodsSubUnit1;
    this.etGoodsSubUnit2 = etGoodsSubUnit2;
    this.etGoodsSubUnit3 = etGoodsSubUnit3;
    this.etGoodsUnit = etGoodsUnit;
    this.etGoodsUnitRelation = etGoodsUnitRelation;
    this.etHigh = etHigh;
    this.etJichuName = etJichuName;
    this.etJichuNum = etJichuNum;
    this.etLength = etLength;
    this.etLinqiDay = etLinqiDay;
    this.etName = etName;
    this.etSupplier = etSupplier;
    this.etTag = etTag;
    this.etWide = etWide;
    this.glChima = glChima;
    this.glYanse = glYanse;
    this.gvPhoto = gvPhoto;
    this.gvPhoto2 = gvPhoto2;
    this.ivScan1 = ivScan1;
    this.ivScan2 = ivScan2;
    this.ivScan3 = ivScan3;
    this.llBack = llBack;
    this.llCent = llCent;
    this.llCentText = llCentText;
    this.llChima = llChima;
    this.llEtGoodsJinhuoprice = llEtGoodsJinhuoprice;
    this.llEtGoodsPriceLow = llEtGoodsPriceLow;
    this.llGoodsModel = llGoodsModel;
    this.llGoodsSn = llGoodsSn;
    this.llGoodsSpec = llGoodsSpec;
    this.llJichuNum = llJichuNum;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.llYanse = llYanse;
    this.rbShangjia = rbShangjia;
    this.rbXiajia = rbXiajia;
    this.rgUpdonwn = rgUpdonwn;
    this.rlCamera2 = rlCamera2;
    this.rlScanCode = rlScanCode;
    this.rlSearchBrand = rlSearchBrand;
    this.rlSearchCategory = rlSearchCategory;
    this.rlSearchGoods = rlSearchGoods;
    this.rlSearchSupplier = rlSearchSupplier;
    this.rlSelectSite = rlSelectSite;
    this.rlSelectStore = rlSelectStore;
    this.title = title;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvCode = tvCode;
    this.tvGTitle = tvGTitle;
    this.tvGoodsGuanxi = tvGoodsGuanxi;
    this.tvGoodsGuanxi2 = tvGoodsGuanxi2;
    this.tvGoodsGuanxi3 = tvGoodsGuanxi3;
    this.tvGoodsSite = tvGoodsSite;
    this.tvJichuUnit = tvJichuUnit;
    this.tvLackEntrepot = tvLackEntrepot;
    this.tvPriceName1 = tvPriceName1;
    this.tvPriceName2 = tvPriceName2;
    this.tvPriceName3 = tvPriceName3;
    this.tvSite = tvSite;
    this.tvStoreName = tvStoreName;
    this.tvSupplier = tvSupplier;
    this.tvVolume = tvVolume;
    this.vChima = vChima;
    this.vGoodsModel = vGoodsModel;
    this.vGoodsSn = vGoodsSn;
    this.vGoodsSpec = vGoodsSpec;
    this.vYanse = vYanse;
    this.vlGoodsJinhuoprice = vlGoodsJinhuoprice;
    this.vlGoodsPriceLow = vlGoodsPriceLow;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, which Java permits
   * as a covariant override, so callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without inflating or looking anything up again, so repeated calls
    // give the same object.
    return rootView;
  }

  /**
   * Overload for callers with no parent view. It delegates with a null parent and attachToParent
   * false, which is the only combination the three-argument form accepts when parent is null.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Three-argument form, used when the root should take layout params from a container or be added
   * to it.
   */
  @NonNull
  public static ActivityGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root from it, but always
    // passes false for attaching. With true, inflate would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_goods_edit, parent, false);
    // Attaching is done by hand afterwards, so the returned binding always wraps the layout root.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached. If a view is missing or
    // has the wrong type, the exception is thrown here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a view tree inflated elsewhere, as long as its root is a
   * RelativeLayout that contains every required id. No view is created or modified; views are only
   * found and cast.
   */
  @NonNull
  public static ActivityGoodsEditBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its resource name.
    int id;
    // missingId labels a plain block, not a loop. Each failed lookup leaves the block with break,
    // skipping the return at its end and falling through to the throw below. The label and the
    // local String declared after the block share a name, which Java allows because labels have
    // their own namespace.
    missingId: {
      // The root itself stands in for activityProcedureAdd, so no lookup is made for that field.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityProcedureAdd = (RelativeLayout) rootView;

      // id is assigned before each lookup, so on failure it still holds the id just searched for.
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. A match of the wrong view class throws ClassCastException at the assignment
      // instead of reaching the null check.
      id = R.id.et_brand;
      EditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first failure is reported. For example, if
      // et_brand is found but et_category is not, the break happens here with id equal to
      // R.id.et_category. No later lookup is attempted, so further missing ids stay unreported
      // until this one is present.
      id = R.id.et_category;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_goods_alliance_price;
      EditText etGoodsAlliancePrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsAlliancePrice == null) {
        break missingId;
      }

      id = R.id.et_goods_exp_date_day;
      EditText etGoodsExpDateDay = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsExpDateDay == null) {
        break missingId;
      }

      id = R.id.et_goods_exp_date_yue;
      EditText etGoodsExpDateYue = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsExpDateYue == null) {
        break missingId;
      }

      id = R.id.et_goods_jinhuoprice;
      EditText etGoodsJinhuoprice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsJinhuoprice == null) {
        break missingId;
      }

      id = R.id.et_goods_linecode1;
      EditText etGoodsLinecode1 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsLinecode1 == null) {
        break missingId;
      }

      id = R.id.et_goods_linecode2;
      EditText etGoodsLinecode2 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsLinecode2 == null) {
        break missingId;
      }

      id = R.id.et_goods_linecode3;
      EditText etGoodsLinecode3 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsLinecode3 == null) {
        break missingId;
      }

      id = R.id.et_goods_marks;
      EditText etGoodsMarks = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsMarks == null) {
        break missingId;
      }

      id = R.id.et_goods_model;
      EditText etGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsModel == null) {
        break missingId;
      }

      id = R.id.et_goods_origin;
      EditText etGoodsOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsOrigin == null) {
        break missingId;
      }

      id = R.id.et_goods_pre_price;
      EditText etGoodsPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrePrice == null) {
        break missingId;
      }

      id = R.id.et_goods_pre_price2;
      EditText etGoodsPrePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrePrice2 == null) {
        break missingId;
      }

      id = R.id.et_goods_pre_price3;
      EditText etGoodsPrePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrePrice3 == null) {
        break missingId;
      }

      id = R.id.et_goods_price;
      EditText etGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.et_goods_price1;
      EditText etGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.et_goods_price2;
      EditText etGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.et_goods_price3;
      EditText etGoodsPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice3 == null) {
        break missingId;
      }

      id = R.id.et_goods_price_low;
      EditText etGoodsPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPriceLow == null) {
        break missingId;
      }

      id = R.id.et_goods_sn;
      EditText etGoodsSn = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSn == null) {
        break missingId;
      }

      id = R.id.et_goods_spec;
      EditText etGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSpec == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_num2;
      EditText etGoodsSubNum2 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubNum2 == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_num3;
      EditText etGoodsSubNum3 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubNum3 == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_tag;
      EditText etGoodsSubTag = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubTag == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_unit;
      EditText etGoodsSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubUnit == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_unit1;
      EditText etGoodsSubUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubUnit1 == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_unit2;
      EditText etGoodsSubUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubUnit2 == null) {
        break missingId;
      }

      id = R.id.et_goods_sub_unit3;
      EditText etGoodsSubUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSubUnit3 == null) {
        break missingId;
      }

      id = R.id.et_goods_unit;
      EditText etGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsUnit == null) {
        break missingId;
      }

      id = R.id.et_goods_unit_relation;
      EditText etGoodsUnitRelation = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsUnitRelation == null) {
        break missingId;
      }

      id = R.id.et_high;
      EditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      // Looked up as TextView to match the field. Any TextView subclass at this id passes,
      // including an EditText.
      id = R.id.et_jichu_name;
      TextView etJichuName = ViewBindings.findChildViewById(rootView, id);
      if (etJichuName == null) {
        break missingId;
      }

      id = R.id.et_jichu_num;
      EditText etJichuNum = ViewBindings.findChildViewById(rootView, id);
      if (etJichuNum == null) {
        break missingId;
      }

      id = R.id.et_length;
      EditText etLength = ViewBindings.findChildViewById(rootView, id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.et_linqi_day;
      EditText etLinqiDay = ViewBindings.findChildViewById(rootView, id);
      if (etLinqiDay == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.et_tag;
      EditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.et_wide;
      EditText etWide = ViewBindings.findChildViewById(rootView, id);
      if (etWide == null) {
        break missingId;
      }

      // Cast to android.widget.GridLayout. A GridLayout class from another library at this id is
      // not a subclass of it and would fail the cast.
      id = R.id.gl_chima;
      GridLayout glChima = ViewBindings.findChildViewById(rootView, id);
      if (glChima == null) {
        break missingId;
      }

      id = R.id.gl_yanse;
      GridLayout glYanse = ViewBindings.findChildViewById(rootView, id);
      if (glYanse == null) {
        break missingId;
      }

      // The lookup casts to NoScrollGridView. A view at this id that is not that class or a
      // subclass of it fails with ClassCastException rather than the missing-view message.
      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.gv_photo2;
      NoScrollGridView gvPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_scan1;
      ImageView ivScan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan1 == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.iv_scan3;
      ImageView ivScan3 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan3 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // ll_cent is cast to LinearLayout, while ll_cent_text two lookups below is cast to TextView
      // despite the shared prefix.
      id = R.id.ll_cent;
      LinearLayout llCent = ViewBindings.findChildViewById(rootView, id);
      if (llCent == null) {
        break missingId;
      }

      id = R.id.ll_cent_text;
      TextView llCentText = ViewBindings.findChildViewById(rootView, id);
      if (llCentText == null) {
        break missingId;
      }

      id = R.id.ll_chima;
      LinearLayout llChima = ViewBindings.findChildViewById(rootView, id);
      if (llChima == null) {
        break missingId;
      }

      id = R.id.ll_et_goods_jinhuoprice;
      LinearLayout llEtGoodsJinhuoprice = ViewBindings.findChildViewById(rootView, id);
      if (llEtGoodsJinhuoprice == null) {
        break missingId;
      }

      id = R.id.ll_et_goods_price_low;
      LinearLayout llEtGoodsPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (llEtGoodsPriceLow == null) {
        break missingId;
      }

      id = R.id.ll_goods_model;
      LinearLayout llGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsModel == null) {
        break missingId;
      }

      id = R.id.ll_goods_sn;
      LinearLayout llGoodsSn = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSn == null) {
        break missingId;
      }

      id = R.id.ll_goods_spec;
      LinearLayout llGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSpec == null) {
        break missingId;
      }

      // Expected to be a RelativeLayout, unlike the LinearLayout lookups around it. A LinearLayout
      // at this id would fail the cast.
      id = R.id.ll_jichu_num;
      RelativeLayout llJichuNum = ViewBindings.findChildViewById(rootView, id);
      if (llJichuNum == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_yanse;
      LinearLayout llYanse = ViewBindings.findChildViewById(rootView, id);
      if (llYanse == null) {
        break missingId;
      }

      // rb_shangjia, rb_xiajia and rg_updonwn are each searched from the root. They are found
      // wherever they sit in the tree, whether or not the buttons are inside the group.
      id = R.id.rb_shangjia;
      RadioButton rbShangjia = ViewBindings.findChildViewById(rootView, id);
      if (rbShangjia == null) {
        break missingId;
      }

      id = R.id.rb_xiajia;
      RadioButton rbXiajia = ViewBindings.findChildViewById(rootView, id);
      if (rbXiajia == null) {
        break missingId;
      }

      id = R.id.rg_updonwn;
      RadioGroup rgUpdonwn = ViewBindings.findChildViewById(rootView, id);
      if (rgUpdonwn == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      RelativeLayout rlCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_scan_code;
      RelativeLayout rlScanCode = ViewBindings.findChildViewById(rootView, id);
      if (rlScanCode == null) {
        break missingId;
      }

      id = R.id.rl_search_brand;
      RelativeLayout rlSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBrand == null) {
        break missingId;
      }

      id = R.id.rl_search_category;
      RelativeLayout rlSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCategory == null) {
        break missingId;
      }

      id = R.id.rl_search_goods;
      RelativeLayout rlSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods == null) {
        break missingId;
      }

      id = R.id.rl_search_supplier;
      RelativeLayout rlSearchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchSupplier == null) {
        break missingId;
      }

      id = R.id.rl_select_site;
      RelativeLayout rlSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSite == null) {
        break missingId;
      }

      id = R.id.rl_select_store;
      RelativeLayout rlSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStore == null) {
        break missingId;
      }

      // If more than one descendant carries this id, the first match found by the search is the
      // one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_g_title;
      TextView tvGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_guanxi;
      TextView tvGoodsGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsGuanxi == null) {
        break missingId;
      }

      id = R.id.tv_goods_guanxi2;
      TextView tvGoodsGuanxi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsGuanxi2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_guanxi3;
      TextView tvGoodsGuanxi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsGuanxi3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_site;
      TextView tvGoodsSite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSite == null) {
        break missingId;
      }

      id = R.id.tv_jichu_unit;
      TextView tvJichuUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJichuUnit == null) {
        break missingId;
      }

      id = R.id.tv_lack_entrepot;
      TextView tvLackEntrepot = ViewBindings.findChildViewById(rootView, id);
      if (tvLackEntrepot == null) {
        break missingId;
      }

      id = R.id.tv_price_name1;
      TextView tvPriceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName1 == null) {
        break missingId;
      }

      id = R.id.tv_price_name2;
      TextView tvPriceName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName2 == null) {
        break missingId;
      }

      id = R.id.tv_price_name3;
      TextView tvPriceName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName3 == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      // Cast to EditText. A plain TextView at tv_volume would fail here with a ClassCastException,
      // not with the missing-view message.
      EditText tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // From here on the lookups use plain View, so only presence is checked and any view class at
      // these ids passes.
      id = R.id.v_chima;
      View vChima = ViewBindings.findChildViewById(rootView, id);
      if (vChima == null) {
        break missingId;
      }

      id = R.id.v_goods_model;
      View vGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsModel == null) {
        break missingId;
      }

      id = R.id.v_goods_sn;
      View vGoodsSn = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsSn == null) {
        break missingId;
      }

      id = R.id.v_goods_spec;
      View vGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsSpec == null) {
        break missingId;
      }

      id = R.id.v_yanse;
      View vYanse = ViewBindings.findChildViewById(rootView, id);
      if (vYanse == null) {
        break missingId;
      }

      id = R.id.vl_goods_jinhuoprice;
      View vlGoodsJinhuoprice = ViewBindings.findChildViewById(rootView, id);
      if (vlGoodsJinhuoprice == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required id was found and had an acceptable
      // type.
      id = R.id.vl_goods_price_low;
      View vlGoodsPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (vlGoodsPriceLow == null) {
        break missingId;
      }

      // The root is cast again rather than reusing activityProcedureAdd, so both arguments refer
      // to one object. The arguments follow the constructor's parameter order exactly.
      return new ActivityGoodsEditBinding((RelativeLayout) rootView, activityProcedureAdd, etBrand,
          etCategory, etGoodsAlliancePrice, etGoodsExpDateDay, etGoodsExpDateYue,
          etGoodsJinhuoprice, etGoodsLinecode1, etGoodsLinecode2, etGoodsLinecode3, etGoodsMarks,
          etGoodsModel, etGoodsOrigin, etGoodsPrePrice, etGoodsPrePrice2, etGoodsPrePrice3,
          etGoodsPrice, etGoodsPrice1, etGoodsPrice2, etGoodsPrice3, etGoodsPriceLow, etGoodsSn,
          etGoodsSpec, etGoodsSubNum2, etGoodsSubNum3, etGoodsSubTag, etGoodsSubUnit,
          etGoodsSubUnit1, etGoodsSubUnit2, etGoodsSubUnit3, etGoodsUnit, etGoodsUnitRelation,
          etHigh, etJichuName, etJichuNum, etLength, etLinqiDay, etName, etSupplier, etTag, etWide,
          glChima, glYanse, gvPhoto, gvPhoto2, ivScan1, ivScan2, ivScan3, llBack, llCent,
          llCentText, llChima, llEtGoodsJinhuoprice, llEtGoodsPriceLow, llGoodsModel, llGoodsSn,
          llGoodsSpec, llJichuNum, llSave, llTitle, llYanse, rbShangjia, rbXiajia, rgUpdonwn,
          rlCamera2, rlScanCode, rlSearchBrand, rlSearchCategory, rlSearchGoods, rlSearchSupplier,
          rlSelectSite, rlSelectStore, title, tvBrand, tvCategory, tvCode, tvGTitle, tvGoodsGuanxi,
          tvGoodsGuanxi2, tvGoodsGuanxi3, tvGoodsSite, tvJichuUnit, tvLackEntrepot, tvPriceName1,
          tvPriceName2, tvPriceName3, tvSite, tvStoreName, tvSupplier, tvVolume, vChima,
          vGoodsModel, vGoodsSn, vGoodsSpec, vYanse, vlGoodsJinhuoprice, vlGoodsPriceLow);
    }
    // Reached only through a break, with id holding the id of the failed lookup. getResourceName
    // turns it into a name of the form package:type/entry. In the case traced above, that name
    // ends in id/et_category.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException rather than returned as null. bind and
    // both inflate overloads therefore either return a fully populated binding or throw, and no
    // partly filled binding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
