/*
 * Binds the fragment_yan_goods_no layout, whose root is a FrameLayout, to a RelativeLayout field
 * and a PullToRefreshListView field. Inflating hands the new root to bind. bind builds the binding
 * only after finding both views by ID, and otherwise throws, naming the first one that is absent.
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
 * A view binding for the layout file R.layout.fragment_yan_goods_no
 */
public final class FragmentYanGoodsNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final PullToRefreshListView lv;

  /**
   * Private, so a binding exists only after bind has found both child views.
   */
  private FragmentYanGoodsNoBinding(@NonNull FrameLayout rootView,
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
  public static FragmentYanGoodsNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYanGoodsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done apart from inflation so bind always receives the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yan_goods_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYanGoodsNoBinding bind(@NonNull View rootView) {
    int id;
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

      // The root passed in must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentYanGoodsNoBinding((FrameLayout) rootView, layoutContent, lv);
    }
    // If layout_content is found but lv is not, id still holds R.id.lv here, so the message names
    // lv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
