/*
 * Wraps the view tree inflated from R.layout.activity_gonggao_notice and exposes nine required
 * child views as typed final fields, plus the RelativeLayout root. Both inflate overloads build
 * the tree and hand its root to bind, which looks up each id in a fixed order. An instance is
 * constructed only after every lookup succeeds, so no field is ever left null.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityGonggaoNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGonggaoNotice;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final View nowLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvManager;

  /**
   * Private, so bind is the only caller. Several parameters share a type, so passing two of them
   * in the wrong order would still compile but wire fields to the wrong views.
   */
  private ActivityGonggaoNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGonggaoNotice, @NonNull Button btnPublish,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llTitle, @NonNull PullToRefreshListView lv,
      @NonNull LayoutNoDataBinding noData, @NonNull View nowLoading,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDel, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.activityGonggaoNotice = activityGonggaoNotice;
    this.btnPublish = btnPublish;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.lv = lv;
    this.noData = noData;
    this.nowLoading = nowLoading;
    this.rlTitle = rlTitle;
    this.tvDel = tvDel;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGonggaoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGonggaoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the inflated root, and bind needs the root. attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_gonggao_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGonggaoNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view and skips every later lookup. For example, with btn_publish found but iv_back absent,
    // the block exits holding R.id.iv_back.
    missingId: {
      // Fails with ClassCastException, not the missing-view error, if the layout root is not a
      // RelativeLayout.
      RelativeLayout activityGonggaoNotice = (RelativeLayout) rootView;

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_noData = LayoutNoDataBinding.bind(noData);

      id = R.id.now_loading;
      View nowLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowLoading == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      return new ActivityGonggaoNoticeBinding((RelativeLayout) rootView, activityGonggaoNotice,
          btnPublish, ivBack, llTitle, lv, binding_noData, nowLoading, rlTitle, tvDel, tvManager);
    }
    // getResourceName returns package:type/entry, so the iv_back case reports a name ending in
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
