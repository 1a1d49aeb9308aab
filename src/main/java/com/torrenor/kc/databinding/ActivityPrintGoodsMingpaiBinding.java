/*
 * Collects the views of the activity_print_goods_mingpai layout into final fields so callers can
 * use them without searching by id. inflate builds the layout and passes its root to bind. bind
 * reuses the root as one field, then checks each child id in a fixed order and throws at the first
 * one it cannot find. When every child is found, the private constructor stores the root, a search
 * EditText, a PullToRefreshListView, and the LinearLayout, RelativeLayout and TextView children.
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

/**
 * Only bind creates instances, so every view field of a returned binding is non-null.
 */
public final class ActivityPrintGoodsMingpaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final TextView tvDownPage;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUpPage;

  /**
   * Reached only from bind once all lookups have passed; rootView and activitySearchEmployee end
   * up as the same view.
   */
  private ActivityPrintGoodsMingpaiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull PullToRefreshListView lv, @NonNull TextView tvDownPage, @NonNull TextView tvPrint,
      @NonNull TextView tvSelect, @NonNull TextView tvUpPage) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.lv = lv;
    this.tvDownPage = tvDownPage;
    this.tvPrint = tvPrint;
    this.tvSelect = tvSelect;
    this.tvUpPage = tvUpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintGoodsMingpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintGoodsMingpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; parent, when given, only
    // supplies suitable layout params.
    View root = inflater.inflate(R.layout.activity_print_goods_mingpai, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintGoodsMingpaiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as activitySearchEmployee and cast before any child lookup, so a root of
      // another type fails with a ClassCastException ahead of any missing-id check.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      // The view under the lv id must be a PullToRefreshListView or a subclass of it, or the
      // assignment's cast fails.
      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_down_page;
      TextView tvDownPage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPage == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_up_page;
      TextView tvUpPage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPage == null) {
        break missingId;
      }

      // rootView appears twice here, as the root and as activitySearchEmployee.
      return new ActivityPrintGoodsMingpaiBinding((LinearLayout) rootView, activitySearchEmployee,
          etSearch, ivBack, layoutBottom, layoutContent, llSearch, lv, tvDownPage, tvPrint,
          tvSelect, tvUpPage);
    }
    // A missing tv_up_page, for instance, yields a message ending in
    // com.torrenor.kc:id/tv_up_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
