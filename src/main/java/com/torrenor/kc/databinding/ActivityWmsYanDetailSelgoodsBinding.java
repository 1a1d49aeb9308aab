/*
 * Binds the views of the activity_wms_yan_detail_selgoods layout, among them a ListView, a search
 * field and several text labels, to typed final fields. Either inflate overload builds the view
 * tree and passes it to bind, which also works on a tree inflated elsewhere. bind checks thirteen
 * child ids one by one. It breaks out at the first missing id and throws with that id's resource
 * name, so a returned binding has every field set.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityWmsYanDetailSelgoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvGlst;

  @NonNull
  public final RelativeLayout rlSs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllsel;

  @NonNull
  public final TextView tvNumt;

  @NonNull
  public final TextView tvNumz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToprint;

  /**
   * Held as a plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View vll;

  /**
   * Private: bind is the only path to an instance, and it runs only after all thirteen lookups
   * succeed.
   */
  private ActivityWmsYanDetailSelgoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull ListView lvGlst, @NonNull RelativeLayout rlSs, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAllsel, @NonNull TextView tvNumt, @NonNull TextView tvNumz,
      @NonNull TextView tvTitle, @NonNull TextView tvToprint, @NonNull View vll) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lvGlst = lvGlst;
    this.rlSs = rlSs;
    this.rlTitle = rlTitle;
    this.tvAllsel = tvAllsel;
    this.tvNumt = tvNumt;
    this.tvNumz = tvNumz;
    this.tvTitle = tvTitle;
    this.tvToprint = tvToprint;
    this.vll = vll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsYanDetailSelgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsYanDetailSelgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done below, only when asked.
    View root = inflater.inflate(R.layout.activity_wms_yan_detail_selgoods, parent, false);
    // When attachToParent is true, parent has to be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsYanDetailSelgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still holds the one that failed.
      // Because the order is fixed, if both et_search and vll are missing, only et_search is
      // reported.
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

      id = R.id.lv_glst;
      // If the view with this id is not a ListView, the assignment's cast throws
      // ClassCastException rather than the missing-view error.
      ListView lvGlst = ViewBindings.findChildViewById(rootView, id);
      if (lvGlst == null) {
        break missingId;
      }

      id = R.id.rl_ss;
      RelativeLayout rlSs = ViewBindings.findChildViewById(rootView, id);
      if (rlSs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_allsel;
      TextView tvAllsel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllsel == null) {
        break missingId;
      }

      id = R.id.tv_numt;
      TextView tvNumt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumt == null) {
        break missingId;
      }

      id = R.id.tv_numz;
      TextView tvNumz = ViewBindings.findChildViewById(rootView, id);
      if (tvNumz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toprint;
      TextView tvToprint = ViewBindings.findChildViewById(rootView, id);
      if (tvToprint == null) {
        break missingId;
      }

      id = R.id.vll;
      // Looked up as View, so this check fails only when no view with this id exists under the
      // root.
      View vll = ViewBindings.findChildViewById(rootView, id);
      if (vll == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new ActivityWmsYanDetailSelgoodsBinding((RelativeLayout) rootView, etSearch, ivBack,
          layoutContent, llSearch, lvGlst, rlSs, rlTitle, tvAllsel, tvNumt, tvNumz, tvTitle,
          tvToprint, vll);
    }
    // getResourceName gives the readable "package:id/name" form of the id that broke the block,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
