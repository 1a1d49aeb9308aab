/*
 * Binds the activity_print_site_select layout to typed fields: a search box, a pull-to-refresh
 * list, paging and action text views, and their containers. The inflate methods inflate the layout
 * and hand the root to bind; bind may also be called on a root that already exists. bind looks up
 * ten children in a fixed order and either returns a complete binding or throws, naming the first
 * id that is absent. The LinearLayout root is exposed both through getRoot and as
 * activitySearchEmployee.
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

public final class ActivityPrintSiteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so it equals getRoot().
   */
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

  /**
   * A view class from the pull-to-refresh library; the layout must declare that class under the id
   * lv, or the assignment in bind fails with ClassCastException.
   */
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityPrintSiteSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPrintSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, while attachment stays false;
    // adding is a separate step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_print_site_select, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSiteSelectBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id that failed, survives the break.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.et_search;
      // The lookup searches below rootView for this id; null means the layout lacks it and sends
      // control past the block.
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

      // Reached only when all ten children were found; the root is passed both as rootView and as
      // activitySearchEmployee.
      return new ActivityPrintSiteSelectBinding((LinearLayout) rootView, activitySearchEmployee,
          etSearch, ivBack, layoutBottom, layoutContent, llSearch, lv, tvDownPage, tvPrint,
          tvSelect, tvUpPage);
    }
    // Converts the failing numeric id into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
