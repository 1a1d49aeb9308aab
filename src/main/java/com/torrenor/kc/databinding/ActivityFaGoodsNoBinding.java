/*
 * Binds the activity_fa_goods_no layout. The inflate overloads build the tree, and bind looks up
 * three required children by id: a RelativeLayout, a LinearLayout and a PullToRefreshListView. The
 * LinearLayout root is kept twice, as rootView and as activityClientManager, and a missing child
 * ends binding with an exception that names its id.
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

public final class ActivityFaGoodsNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private ActivityFaGoodsNoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaGoodsNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaGoodsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fa_goods_no, parent, false);
    // If attachToParent is true and parent is null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException; lookups go in the
   * order layout_content, ll_bottom, lv, and the first absent one is reported.
   */
  @NonNull
  public static ActivityFaGoodsNoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    LinearLayout activityClientManager = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv;
      // The view with id lv must be a PullToRefreshListView, since the assignment casts the found
      // view to that class.
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityFaGoodsNoBinding((LinearLayout) rootView, activityClientManager,
          layoutContent, llBottom, lv);
    }
    // Reached only through a break, when id holds the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
