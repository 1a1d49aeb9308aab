/*
 * Binds the fragment_picking layout, a FrameLayout root with a content RelativeLayout and a
 * PullToRefreshListView, to final fields. inflate creates the tree, optionally attaches it, and
 * passes it to bind. bind resolves the two ids and throws if either is missing.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class FragmentPickingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Must be declared as PullToRefreshListView in the layout; a different class under this id fails
   * at the assignment in bind.
   */
  @NonNull
  public final PullToRefreshListView lv;

  private FragmentPickingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params while
    // leaving it unattached until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_picking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // layout_content is checked before lv, so if both are absent the message names layout_content.
    missingId: {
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

      // Builds the instance only after both lookups succeed. The root must be a FrameLayout.
      return new FragmentPickingBinding((FrameLayout) rootView, layoutContent, lv);
    }
    // getResourceName maps the stored id to a readable name such as one ending in ":id/lv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
