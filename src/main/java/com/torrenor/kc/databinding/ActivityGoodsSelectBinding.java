/*
 * Binds the R.layout.activity_goods_select tree, exposing its LinearLayout root and sixteen
 * required child views as typed final fields. inflate creates the tree and delegates to bind; bind
 * can also wrap an existing root. bind walks the sixteen ids in declaration order, stores each id
 * before looking it up, and throws as soon as one is absent. Otherwise it passes every found view
 * to the private constructor in one call.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the same cast root view as rootView, so both fields reference one object.
   */
  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final TextView butConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CheckBox gBill;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * bind requires the view with id lv to be a SwipeRecyclerView; a view of another class fails the
   * implicit cast with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  /**
   * Declared as plain View, so bind only checks that pi and pp exist, not their class.
   */
  @NonNull
  public final View pi;

  @NonNull
  public final View pp;

  @NonNull
  public final RelativeLayout selBrand;

  @NonNull
  public final RelativeLayout selCangku;

  @NonNull
  public final RelativeLayout selCategory;

  @NonNull
  public final TextView setCheck;

  /**
   * Only bind calls this constructor, after every view has been found, which is what makes the
   * NonNull annotations hold. Keep the argument order in bind matching this parameter list.
   * Same-typed neighbours such as selBrand, selCangku and selCategory can be swapped without a
   * compile error.
   */
  private ActivityGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView addItem,
      @NonNull LinearLayout backRight, @NonNull TextView butConfirm, @NonNull EditText etSearch,
      @NonNull CheckBox gBill, @NonNull LinearLayout ivBack, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView lv, @NonNull View pi, @NonNull View pp,
      @NonNull RelativeLayout selBrand, @NonNull RelativeLayout selCangku,
      @NonNull RelativeLayout selCategory, @NonNull TextView setCheck) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.addItem = addItem;
    this.backRight = backRight;
    this.butConfirm = butConfirm;
    this.etSearch = etSearch;
    this.gBill = gBill;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.pi = pi;
    this.pp = pp;
    this.selBrand = selBrand;
    this.selCangku = selCangku;
    this.selCategory = selCategory;
    this.setCheck = setCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to anything; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself. When attachToParent
    // is true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path with id still holding the id just tried. For
    // example, if et_search is absent, id is R.id.et_search, and the twelve lookups after it are
    // skipped.
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      TextView butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.g_bill;
      CheckBox gBill = ViewBindings.findChildViewById(rootView, id);
      if (gBill == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.pi;
      View pi = ViewBindings.findChildViewById(rootView, id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.pp;
      View pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.sel_brand;
      RelativeLayout selBrand = ViewBindings.findChildViewById(rootView, id);
      if (selBrand == null) {
        break missingId;
      }

      id = R.id.sel_cangku;
      RelativeLayout selCangku = ViewBindings.findChildViewById(rootView, id);
      if (selCangku == null) {
        break missingId;
      }

      id = R.id.sel_category;
      RelativeLayout selCategory = ViewBindings.findChildViewById(rootView, id);
      if (selCategory == null) {
        break missingId;
      }

      id = R.id.set_check;
      TextView setCheck = ViewBindings.findChildViewById(rootView, id);
      if (setCheck == null) {
        break missingId;
      }

      return new ActivityGoodsSelectBinding((LinearLayout) rootView, activitySearchEmployee,
          addItem, backRight, butConfirm, etSearch, gBill, ivBack, layBottom, layoutContent,
          llSearch, lv, pi, pp, selBrand, selCangku, selCategory, setCheck);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form, such
    // as a name ending in id/et_search for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
