/*
 * Binds the layout R.layout.activity_my_kaoqin, whose root LinearLayout has four ID'd children,
 * one of them an included layout. inflate builds the tree and passes it to bind. bind finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first one missing. The
 * included layout is wrapped in its own LayoutNoDataBinding, so its views are reached through
 * noData.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityMyKaoqinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyKaoqin;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * A nested binding rather than a View: bind finds the included root by R.id.noData and hands it
   * to LayoutNoDataBinding.bind.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  /**
   * Declared as plain View, so any view class with R.id.now_loading is accepted.
   */
  @NonNull
  public final View nowLoading;

  @NonNull
  public final PullToRefreshListView pullRefresh;

  private ActivityMyKaoqinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyKaoqin, @NonNull LinearLayout ivBack,
      @NonNull LayoutNoDataBinding noData, @NonNull View nowLoading,
      @NonNull PullToRefreshListView pullRefresh) {
    this.rootView = rootView;
    this.activityMyKaoqin = activityMyKaoqin;
    this.ivBack = ivBack;
    this.noData = noData;
    this.nowLoading = nowLoading;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKaoqinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKaoqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attaching is done below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_kaoqin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKaoqinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves the failing ID in id for the
    // message after the block.
    missingId: {
      // Cast first, so a root that is not a LinearLayout fails with ClassCastException before any
      // lookup.
      LinearLayout _rootView = (LinearLayout) rootView;
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before now_loading and pull_refresh are
      // checked.
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.now_loading;
      View nowLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowLoading == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      PullToRefreshListView pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, so rootView and activityMyKaoqin are the same object.
      return new ActivityMyKaoqinBinding((LinearLayout) rootView, _rootView, ivBack,
          binding_noData, nowLoading, pullRefresh);
    }
    // id holds the ID of the lookup that broke out; for example, R.id.pull_refresh if that list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
