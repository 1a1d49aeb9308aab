/*
 * Binds the fragment_jian_goods_goods_sn layout to final fields, including a nested binding for an
 * included bottom view. inflate creates the view tree without attaching it, optionally adds it to
 * a parent, and delegates to bind. bind finds the included view first and wraps it with
 * CommonBottomViewCommitBinding.bind before resolving the remaining three ids in order. It throws
 * with the name of the first id it cannot find.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class FragmentJianGoodsGoodsSnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a child binding instead of a raw View. Callers reach the included layout's inner views
   * through it.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView lv;

  private FragmentJianGoodsGoodsSnBinding(@NonNull FrameLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBottom,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJianGoodsGoodsSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianGoodsGoodsSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jian_goods_goods_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianGoodsGoodsSnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_bottom_view;
      // Looked up as a plain View, because only its existence is checked here; its typed children
      // are resolved by the nested bind call below.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found, before the other lookups
      // run. Any exception from that call propagates out of this method unchanged.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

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

      // Reached only when the included view and all three other views are present. rootView must
      // be a FrameLayout for the cast to succeed.
      return new FragmentJianGoodsGoodsSnBinding((FrameLayout) rootView, binding_commonBottomView,
          layoutContent, llBottom, lv);
    }
    // Converts the failing id to its full resource name, for example one ending in
    // ":id/ll_bottom", so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
