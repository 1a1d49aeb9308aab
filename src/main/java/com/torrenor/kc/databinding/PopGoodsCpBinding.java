/*
 * Wraps the pop_goods_cp layout in typed references to its LinearLayout root and 26 required
 * children. The children are five EditTexts, seven TextViews, six LinearLayouts, three
 * RelativeLayouts, one RadioGroup and four plain Views. inflate builds the tree and hands the root
 * to bind. bind looks up every child by ID in alphabetical ID order and constructs the binding
 * only when all 26 are found. Otherwise it throws a NullPointerException naming the first missing
 * ID in that order. Fields, constructor parameters and lookups all follow the same alphabetical
 * order, which helps keep the three lists in step when a view is added or removed.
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

public final class PopGoodsCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RelativeLayout. If the layout's but_goods_price view is any other class, bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout butGoodsPrice;

  @NonNull
  public final EditText etCount;

  /**
   * Declared as TextView, not EditText, so callers get only the TextView API here, unlike etCount
   * beside it.
   */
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
  public final EditText etZhejia;

  @NonNull
  public final EditText etZhekou;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llZhejia;

  @NonNull
  public final LinearLayout llZhekou;

  /**
   * This field and numberLine, zhejiaLine and zhekouLine are typed as plain View. Any view class
   * with the matching ID satisfies the lookup, and only the View API is exposed.
   */
  @NonNull
  public final View marksLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final LinearLayout numberLl;

  /**
   * Held as a RadioGroup, so callers can use its checked-button methods directly.
   */
  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final RelativeLayout rlAddGoods;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecModel;

  @NonNull
  public final TextView tvGoodsXianggui;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View zhejiaLine;

  @NonNull
  public final View zhekouLine;

  /**
   * The constructor has 27 parameters, taken positionally in alphabetical field order. When one is
   * added or removed, the call in bind must be changed to match, or arguments of the same type
   * could land in the wrong field without any compile error.
   */
  private PopGoodsCpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butGoodsPrice, @NonNull EditText etCount,
      @NonNull TextView etCountTitle, @NonNull TextView etGoodsSn, @NonNull TextView etGoodsTag,
      @NonNull EditText etMarks, @NonNull EditText etPrice, @NonNull EditText etZhejia,
      @NonNull EditText etZhekou, @NonNull LinearLayout layoutUnit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMarks, @NonNull LinearLayout llZhejia, @NonNull LinearLayout llZhekou,
      @NonNull View marksLine, @NonNull View numberLine, @NonNull LinearLayout numberLl,
      @NonNull RadioGroup radios, @NonNull RelativeLayout rlAddGoods,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpecModel, @NonNull TextView tvGoodsXianggui, @NonNull TextView tvSure,
      @NonNull View zhejiaLine, @NonNull View zhekouLine) {
    this.rootView = rootView;
    this.butGoodsPrice = butGoodsPrice;
    this.etCount = etCount;
    this.etCountTitle = etCountTitle;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsTag = etGoodsTag;
    this.etMarks = etMarks;
    this.etPrice = etPrice;
    this.etZhejia = etZhejia;
    this.etZhekou = etZhekou;
    this.layoutUnit = layoutUnit;
    this.llBottom = llBottom;
    this.llMarks = llMarks;
    this.llZhejia = llZhejia;
    this.llZhekou = llZhekou;
    this.marksLine = marksLine;
    this.numberLine = numberLine;
    this.numberLl = numberLl;
    this.radios = radios;
    this.rlAddGoods = rlAddGoods;
    this.rlCancel = rlCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecModel = tvGoodsSpecModel;
    this.tvGoodsXianggui = tvGoodsXianggui;
    this.tvSure = tvSure;
    this.zhejiaLine = zhejiaLine;
    this.zhekouLine = zhekouLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added to parent only once, through addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_goods_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsCpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each of the 26 steps below first stores the ID in id and then looks it up. That order is
      // what lets the code after the labeled block report which view was missing.
      id = R.id.but_goods_price;
      RelativeLayout butGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (butGoodsPrice == null) {
        break missingId;
      }

      id = R.id.et_count;
      // et_count must be an EditText, while et_count_title, checked next, needs only to be a
      // TextView.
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

      // All five EditText lookups fall among the et_ IDs. A mismatched class there throws a
      // ClassCastException instead of reaching the missing-ID message.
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

      // For a View-typed variable, any class is accepted, so this lookup can fail only by the ID
      // being absent.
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

      // Reaching this point means every ID before radios in alphabetical order was found. A
      // missing child later in the list is never reported while an earlier one is absent.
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The last two lookups are again View-typed, so only their presence is checked.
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

      // Runs only when all 26 lookups returned non-null views, so every @NonNull field holds. The
      // root must still be a LinearLayout, or this cast throws.
      return new PopGoodsCpBinding((LinearLayout) rootView, butGoodsPrice, etCount, etCountTitle,
          etGoodsSn, etGoodsTag, etMarks, etPrice, etZhejia, etZhekou, layoutUnit, llBottom,
          llMarks, llZhejia, llZhekou, marksLine, numberLine, numberLl, radios, rlAddGoods,
          rlCancel, tvGoodsName, tvGoodsSpecModel, tvGoodsXianggui, tvSure, zhejiaLine, zhekouLine);
    }
    // id still holds the failed lookup's value. For example, if both et_price and radios are
    // missing, the message ends in id/et_price, because that ID comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
