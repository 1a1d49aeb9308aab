/*
 * Binds the activity_goods_select_dan layout to typed final view fields so callers skip repeated
 * findViewById lookups and casts. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each required child by id and only then calls the private constructor; the
 * first lookup that returns null aborts with a NullPointerException naming that id. The root
 * LinearLayout is stored twice, as rootView for getRoot and as activitySearchEmployee, so both
 * refer to one view.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityGoodsSelectDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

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
   * Private, so instances come only from bind after every argument was checked for null.
   */
  private ActivityGoodsSelectDanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull LinearLayout backRight,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull PullToRefreshListView lv, @NonNull View pi, @NonNull View pp,
      @NonNull RelativeLayout selBrand, @NonNull RelativeLayout selCangku,
      @NonNull RelativeLayout selCategory, @NonNull TextView setCheck) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.backRight = backRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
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
  public static ActivityGoodsSelectDanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout_* attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, since true would make inflate return the parent instead of the
    // layout's root; the parent only supplies LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_goods_select_dan, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectDanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, while id still holds
    // the id that failed.
    missingId: {
      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.back_right;
      // Lookups run in this fixed order, so if several views are missing only the first in the
      // sequence is reported.
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityGoodsSelectDanBinding((LinearLayout) rootView, activitySearchEmployee,
          backRight, etSearch, ivBack, layoutContent, llSearch, lv, pi, pp, selBrand, selCangku,
          selCategory, setCheck);
    }
    // Example: if back_right is found but et_search is not, id is R.id.et_search and the message
    // ends with id/et_search, the resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
