/*
 * Binds the children of the pop_allot_cp layout to typed, final fields, so callers can reach each
 * view without looking it up themselves. A caller gets an instance in one of two ways: call an
 * inflate overload, which inflates the layout and passes the new root to bind, or call bind
 * directly on a root it already holds. bind looks up each required child by its R.id value in a
 * fixed order. The first lookup that returns null stops the search and throws a
 * NullPointerException naming that id. If every lookup succeeds, bind passes the views to the
 * private constructor, and getRoot later returns the root as a LinearLayout.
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
 * Keeps one final reference for each required child, plus the root. The fields, the constructor
 * parameters, the assignments and the lookups in bind correspond one to one. A view added to or
 * removed from this set must be changed in all four places, or the class will not compile or will
 * bind the wrong view.
 */
public final class PopAllotCpBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout. It is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butGoodsInSite;

  @NonNull
  public final RelativeLayout butGoodsOutSite;

  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final EditText etCount;

  /**
   * Declared as TextView even though its name starts with et, so EditText-specific members need a
   * cast. The lookup in bind is typed the same way.
   */
  @NonNull
  public final TextView etCountTitle;

  @NonNull
  public final TextView etGoodsSn;

  @NonNull
  public final TextView etGoodsTag;

  @NonNull
  public final EditText etInSite;

  /**
   * Also a TextView despite the et prefix, like etOutSiteId.
   */
  @NonNull
  public final TextView etInSiteId;

  @NonNull
  public final EditText etMarks;

  @NonNull
  public final EditText etOutSite;

  @NonNull
  public final TextView etOutSiteId;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etShijiNum;

  @NonNull
  public final EditText etZhejia;

  @NonNull
  public final EditText etZhekou;

  /**
   * Typed as plain View, so only View members such as visibility are reachable without a cast.
   */
  @NonNull
  public final View inSiteLine;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInSite;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llOutSite;

  @NonNull
  public final LinearLayout llShijiHang;

  @NonNull
  public final LinearLayout llZhejia;

  @NonNull
  public final View marksLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final View outSiteLine;

  /**
   * The only RadioGroup here, so it is where selection listeners and checked-state queries for
   * this layout are attached.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final View shijiLine;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecModel;

  @NonNull
  public final TextView tvGoodsXianggui;

  @NonNull
  public final TextView tvInSite;

  @NonNull
  public final TextView tvInSiteTitle;

  @NonNull
  public final TextView tvInSiteTitleLeft;

  @NonNull
  public final TextView tvInStoreGCount;

  @NonNull
  public final TextView tvOutSite;

  @NonNull
  public final TextView tvOutSiteTitle;

  @NonNull
  public final TextView tvOutSiteTitleLeft;

  @NonNull
  public final TextView tvOutStoreGCount;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvSaoType;

  @NonNull
  public final TextView tvShijiTi;

  @NonNull
  public final TextView tvSiteInYijian;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View zhejiaLine;

  @NonNull
  public final View zhekouLine;

  @NonNull
  public final LinearLayout zhekouLl;

  private PopAllotCpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butGoodsInSite, @NonNull RelativeLayout butGoodsOutSite,
      @NonNull RelativeLayout butGoodsPrice, @NonNull EditText etCount,
      @NonNull TextView etCountTitle, @NonNull TextView etGoodsSn, @NonNull TextView etGoodsTag,
      @NonNull EditText etInSite, @NonNull TextView etInSiteId, @NonNull EditText etMarks,
      @NonNull EditText etOutSite, @NonNull TextView etOutSiteId, @NonNull EditText etPrice,
      @NonNull EditText etShijiNum, @NonNull EditText etZhejia, @NonNull EditText etZhekou,
      @NonNull View inSiteLine, @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInSite, @NonNull LinearLayout llMarks,
      @NonNull LinearLayout llOutSite, @NonNull LinearLayout llShijiHang,
      @NonNull LinearLayout llZhejia, @NonNull View marksLine, @NonNull View numberLine,
      @NonNull LinearLayout numberLl, @NonNull View outSiteLine, @NonNull RadioGroup radios,
      @NonNull RelativeLayout rlCancel, @NonNull View shijiLine, @NonNull TextView tvGoodsId,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpecModel,
      @NonNull TextView tvGoodsXianggui, @NonNull TextView tvInSite,
      @NonNull TextView tvInSiteTitle, @NonNull TextView tvInSiteTitleLeft,
      @NonNull TextView tvInStoreGCount, @NonNull TextView tvOutSite,
      @NonNull TextView tvOutSiteTitle, @NonNull TextView tvOutSiteTitleLeft,
      @NonNull TextView tvOutStoreGCount, @NonNull TextView tvPriceName,
      @NonNull TextView tvSaoType, @NonNull TextView tvShijiTi, @NonNull TextView tvSiteInYijian,
      @NonNull TextView tvSure, @NonNull View zhejiaLine, @NonNull View zhekouLine,
      @NonNull LinearLayout zhekouLl) {
    this.rootView = rootView;
    this.butGoodsInSite = butGoodsInSite;
    this.butGoodsOutSite = butGoodsOutSite;
    this.butGoodsPrice = butGoodsPrice;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsTag = etGoodsTag;
    this.etInSite = etInSite;
    this.etInSiteId = etInSiteId;
    this.etMarks = etMarks;
    this.etOutSite = etOutSite;
    this.etOutSiteId = etOutSiteId;
    this.etPrice = etPrice;
    this.etShijiNum = etShijiNum;
    this.etZhejia = etZhejia;
    this.etZhekou = etZhekou;
    this.inSiteLine = inSiteLine;
    this.layoutUnit = layoutUnit;
    this.llBottom = llBottom;
    this.llInSite = llInSite;
    this.llMarks = llMarks;
    this.llOutSite = llOutSite;
    this.llShijiHang = llShijiHang;
    this.llZhejia = llZhejia;
    this.marksLine = marksLine;
    this.numberLine = numberLine;
    this.numberLl = numberLl;
    this.outSiteLine = outSiteLine;
    this.radios = radios;
    this.rlCancel = rlCancel;
    this.shijiLine = shijiLine;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecModel = tvGoodsSpecModel;
    this.tvGoodsXianggui = tvGoodsXianggui;
    this.tvInSite = tvInSite;
    this.tvInSiteTitle = tvInSiteTitle;
    this.tvInSiteTitleLeft = tvInSiteTitleLeft;
    this.tvInStoreGCount = tvInStoreGCount;
    this.tvOutSite = tvOutSite;
    this.tvOutSiteTitle = tvOutSiteTitle;
    this.tvOutSiteTitleLeft = tvOutSiteTitleLeft;
    this.tvOutStoreGCount = tvOutStoreGCount;
    this.tvPriceName = tvPriceName;
    this.tvSaoType = tvSaoType;
    this.tvShijiTi = tvShijiTi;
    this.tvSiteInYijian = tvSiteInYijian;
    this.tvSure = tvSure;
    this.zhejiaLine = zhejiaLine;
    this.zhekouLine = zhekouLine;
    this.zhekouLl = zhekouLl;
  }

  /**
   * Returns the same object that was passed to bind. The return type is narrowed from View to
   * LinearLayout, which a covariant override of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root is left detached, and any layout_
   * attributes on the layout's root element get no parent to be resolved against.
   */
  @NonNull
  public static PopAllotCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent. Attaching, when requested, happens afterwards through addView.
   */
  @NonNull
  public static PopAllotCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params for the root
    // that match the parent's type.
    View root = inflater.inflate(R.layout.pop_allot_cp, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup fails, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches beneath the root
   * rather than matching the root itself. A null result breaks out of the labelled block with id
   * still holding the id that failed. Only the first missing view is reported; lookups after it
   * are never run. Each typed local receives an unchecked generic result, so a layout whose view
   * under that id has an incompatible class throws ClassCastException at the assignment rather
   * than reaching the null check.
   */
  @NonNull
    public static PopAllotCpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;missingId: {
            // id is assigned before every lookup, so when a break happens it always names the view
            // just checked, never an earlier one.
            id = R.id.but_goods_in_site;
            RelativeLayout butGoodsInSite = ViewBindings.findChildViewById(rootView, id);
            if (butGoodsInSite == null) {
                break missingId;
            }

            id = R.id.but_goods_out_site;
            RelativeLayout butGoodsOutSite = ViewBindings.findChildViewById(rootView, id);
            if (butGoodsOutSite == null) {
                break missingId;
            }

            id = R.id.but_goods_price;
            RelativeLayout butGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (butGoodsPrice == null) {
                break missingId;
            }

            // An EditText lookup. If the layout declares a class under et_count that is not an
            // EditText, this assignment throws ClassCastException.
            id = R.id.et_count;
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            // Looked up as TextView to match the field type. Since EditText extends TextView, this
            // lookup also succeeds if the layout uses either class here.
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

            id = R.id.et_in_site;
            EditText etInSite = ViewBindings.findChildViewById(rootView, id);
            if (etInSite == null) {
                break missingId;
            }

            id = R.id.et_in_site_id;
            TextView etInSiteId = ViewBindings.findChildViewById(rootView, id);
            if (etInSiteId == null) {
                break missingId;
            }

            id = R.id.et_marks;
            EditText etMarks = ViewBindings.findChildViewById(rootView, id);
            if (etMarks == null) {
                break missingId;
            }

            id = R.id.et_out_site;
            EditText etOutSite = ViewBindings.findChildViewById(rootView, id);
            if (etOutSite == null) {
                break missingId;
            }

            id = R.id.et_out_site_id;
            TextView etOutSiteId = ViewBindings.findChildViewById(rootView, id);
            if (etOutSiteId == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.et_shiji_num;
            EditText etShijiNum = ViewBindings.findChildViewById(rootView, id);
            if (etShijiNum == null) {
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

            // View-typed lookups such as this one accept any class the layout declares under the
            // id. Only absence can make them fail.
            id = R.id.in_site_line;
            View inSiteLine = ViewBindings.findChildViewById(rootView, id);
            if (inSiteLine == null) {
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

            id = R.id.ll_in_site;
            LinearLayout llInSite = ViewBindings.findChildViewById(rootView, id);
            if (llInSite == null) {
                break missingId;
            }

            id = R.id.ll_marks;
            LinearLayout llMarks = ViewBindings.findChildViewById(rootView, id);
            if (llMarks == null) {
                break missingId;
            }

            id = R.id.ll_out_site;
            LinearLayout llOutSite = ViewBindings.findChildViewById(rootView, id);
            if (llOutSite == null) {
                break missingId;
            }

            id = R.id.ll_shiji_hang;
            LinearLayout llShijiHang = ViewBindings.findChildViewById(rootView, id);
            if (llShijiHang == null) {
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

            id = R.id.out_site_line;
            View outSiteLine = ViewBindings.findChildViewById(rootView, id);
            if (outSiteLine == null) {
                break missingId;
            }

            // If a RadioGroup under this id is missing, the error names radios, and the lookups
            // from rl_cancel onward are skipped.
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

            id = R.id.shiji_line;
            View shijiLine = ViewBindings.findChildViewById(rootView, id);
            if (shijiLine == null) {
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

            id = R.id.tv_in_site;
            TextView tvInSite = ViewBindings.findChildViewById(rootView, id);
            if (tvInSite == null) {
                break missingId;
            }

            id = R.id.tv_in_site_title;
            TextView tvInSiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInSiteTitle == null) {
                break missingId;
            }

            id = R.id.tv_in_site_title_left;
            TextView tvInSiteTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvInSiteTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_in_store_g_count;
            TextView tvInStoreGCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInStoreGCount == null) {
                break missingId;
            }

            id = R.id.tv_out_site;
            TextView tvOutSite = ViewBindings.findChildViewById(rootView, id);
            if (tvOutSite == null) {
                break missingId;
            }

            id = R.id.tv_out_site_title;
            TextView tvOutSiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOutSiteTitle == null) {
                break missingId;
            }

            id = R.id.tv_out_site_title_left;
            TextView tvOutSiteTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvOutSiteTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_out_store_g_count;
            TextView tvOutStoreGCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOutStoreGCount == null) {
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

            id = R.id.tv_shiji_ti;
            TextView tvShijiTi = ViewBindings.findChildViewById(rootView, id);
            if (tvShijiTi == null) {
                break missingId;
            }

            id = R.id.tv_site_in_yijian;
            TextView tvSiteInYijian = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteInYijian == null) {
                break missingId;
            }

            // Same pattern as the others. A missing tv_sure ends the block here, so the later line
            // and zhekou lookups never run.
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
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

            // This is the last lookup. Passing its null check is the only path to the constructor
            // call below.
            id = R.id.zhekou_ll;
            LinearLayout zhekouLl = ViewBindings.findChildViewById(rootView, id);
            if (zhekouLl == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, such as runs of TextView or LinearLayout, so a swapped pair would
            // still compile and silently bind fields to the wrong views. The cast of rootView to
            // LinearLayout throws ClassCastException if bind was given a root of another class.
            return new PopAllotCpBinding((LinearLayout) rootView, butGoodsInSite, butGoodsOutSite,
                    butGoodsPrice, etCount, etCountTitle, etGoodsSn, etGoodsTag, etInSite,
                    etInSiteId, etMarks, etOutSite, etOutSiteId, etPrice, etShijiNum, etZhejia,
                    etZhekou, inSiteLine, layoutUnit, llBottom, llInSite, llMarks, llOutSite,
                    llShijiHang, llZhejia, marksLine, numberLine, numberLl, outSiteLine, radios,
                    rlCancel, shijiLine, tvGoodsId, tvGoodsName, tvGoodsSpecModel,
                    tvGoodsXianggui, tvInSite, tvInSiteTitle, tvInSiteTitleLeft, tvInStoreGCount,
                    tvOutSite, tvOutSiteTitle, tvOutSiteTitleLeft, tvOutStoreGCount, tvPriceName,
                    tvSaoType, tvShijiTi, tvSiteInYijian, tvSure, zhejiaLine, zhekouLine,
                    zhekouLl);
        }
        // Only reached through a break, with id naming the view that was not found.
        // getResourceName gives the package:type/entry form, so a missing tv_sure reads as
        // "com.torrenor.kc:id/tv_sure".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it,
        // and callers get no compile-time prompt to handle a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
