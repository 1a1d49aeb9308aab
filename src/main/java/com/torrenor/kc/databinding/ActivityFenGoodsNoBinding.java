/*
 * Binds the activity_fen_goods_no layout, whose LinearLayout root holds two required children:
 * layoutContent and a pull-to-refresh list. inflate builds the tree and hands the root to bind.
 * bind checks both IDs in order and throws naming the first one that is missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivityFenGoodsNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * The view with ID lv must be the library's PullToRefreshListView or a subclass of it for bind
   * to succeed.
   */
  @NonNull
  public final PullToRefreshListView lv;

  private ActivityFenGoodsNoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull RelativeLayout layoutContent,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.layoutContent = layoutContent;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenGoodsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenGoodsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent only supplies LayoutParams,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fen_goods_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenGoodsNoBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The root doubles as activityClientManager; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityFenGoodsNoBinding((LinearLayout) rootView, activityClientManager,
          layoutContent, lv);
    }
    // Example: if layout_content exists but lv does not, id still holds R.id.lv and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
