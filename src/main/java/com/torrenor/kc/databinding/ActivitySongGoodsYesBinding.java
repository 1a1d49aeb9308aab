/*
 * Binds the activity_song_goods_yes layout, whose root is a RelativeLayout, to typed references
 * for four of its descendant views. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up each required ID in turn and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first ID that was absent.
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

public final class ActivitySongGoodsYesBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. It is never looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlBottomView;

  private ActivitySongGoodsYesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBottom,
      @NonNull PullToRefreshListView lv, @NonNull RelativeLayout rlBottomView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.lv = lv;
    this.rlBottomView = rlBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongGoodsYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongGoodsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the parent supply layout
    // params for the root. The root is then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_song_goods_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongGoodsYesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. For example, if ll_bottom is absent, the layout_content lookup succeeds, id
    // becomes R.id.ll_bottom, the null check breaks, and the message ends with that entry's
    // resource name.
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
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not with the missing-ID message.
      return new ActivitySongGoodsYesBinding((RelativeLayout) rootView, layoutContent, llBottom,
          lv, rlBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
