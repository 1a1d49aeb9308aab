/*
 * Binds the fragment_jian_goods_fist layout, a FrameLayout holding a content RelativeLayout, a
 * bottom LinearLayout and a PullToRefreshListView, to final fields. inflate creates the view,
 * optionally attaches it, and passes it to bind. bind resolves the three ids in order and throws
 * on the first one that is absent.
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

public final class FragmentJianGoodsFistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PullToRefreshListView lv;

  private FragmentJianGoodsFistBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llBottom,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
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
  public static FragmentJianGoodsFistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianGoodsFistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching, if requested,
    // happens on the next lines, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_jian_goods_fist, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianGoodsFistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of lookup is layout_content, ll_bottom, lv. The first null among them is the one
    // reported.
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

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException.
      return new FragmentJianGoodsFistBinding((FrameLayout) rootView, layoutContent, llBottom, lv);
    }
    // The label and this local share the name missingId without conflict, because Java keeps label
    // names apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
