/*
 * Binds the activity_logistics_info layout to typed fields, including a nested binding for its
 * included bottom view. inflate creates the tree and passes the root to bind. bind treats the root
 * as activityClientManager and resolves seven IDs in order, binding the included view as soon as
 * it is found. The first missing ID ends the lookup with a NullPointerException naming it. The
 * private constructor is reached only when nothing is missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityClientManager;

  /**
   * A nested binding over the included bottom layout, built by CommonBottomViewCommitBinding.bind
   * from the view with ID common_bottom_view.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final TextView tvHistory;

  /**
   * Only bind reaches this, once every lookup has succeeded, so every field is non-null.
   */
  private ActivityLogisticsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull EditText etSearch,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearch,
      @NonNull PullToRefreshListView lv, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.commonBottomView = commonBottomView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.lv = lv;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and addView below attaches instead. That
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each check, so a break leaves it at the first missing view. For
    // example, if ll_bottom is absent, id is R.id.ll_bottom and ll_search, lv and tv_history are
    // skipped.
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The included view is bound before et_search is looked up, so errors from
      // CommonBottomViewCommitBinding.bind come first.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      // The lookup casts to PullToRefreshListView, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ActivityLogisticsInfoBinding((LinearLayout) rootView, activityClientManager,
          binding_commonBottomView, etSearch, ivBack, llBottom, llSearch, lv, tvHistory);
    }
    // Turns the ID held in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
