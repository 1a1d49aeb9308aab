/*
 * Binds the fragment_yan_goods_yes layout to the same shape of fields as its _no counterpart: a
 * FrameLayout root, a RelativeLayout and a PullToRefreshListView. Inflation always goes through
 * bind, which checks layout_content first and then lv. It returns a binding only when both exist
 * and throws with the missing ID's name otherwise.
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

/**
 * A view binding for the layout file R.layout.fragment_yan_goods_yes
 */
public final class FragmentYanGoodsYesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentYanGoodsYesBinding(@NonNull FrameLayout rootView,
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
  public static FragmentYanGoodsYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYanGoodsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, so the inflater never attaches; a separate addView does,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yan_goods_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYanGoodsYesBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the return and reaches the exception with id set to the
    // lookup that failed.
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

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new FragmentYanGoodsYesBinding((FrameLayout) rootView, layoutContent, lv);
    }
    // For example, a layout missing layout_content fails at the first lookup, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
