/*
 * Binds eight views of the fragment_jian_allot layout, under a FrameLayout root, to final fields.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and then hand it to bind. bind checks each id in a fixed sequence, stops at the first one it
 * cannot find, and throws with that id's resource name. Only a fully resolved set of views reaches
 * the private constructor.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class FragmentJianAllotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The list here is the pull-to-refresh library's PullToRefreshListView, so the id lv must be
   * declared with that class in this layout. This id is shared with another layout in this package
   * that declares a different list type.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlBenji;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView tvBenji;

  /**
   * Takes views that bind has already resolved and checked for null; nothing else constructs the
   * class.
   */
  private FragmentJianAllotBinding(@NonNull FrameLayout rootView, @NonNull ImageView jiantou,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llStatus,
      @NonNull PullToRefreshListView lv, @NonNull RelativeLayout rlBenji, @NonNull TextView status2,
      @NonNull TextView status3, @NonNull TextView tvBenji) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.layoutContent = layoutContent;
    this.llStatus = llStatus;
    this.lv = lv;
    this.rlBenji = rlBenji;
    this.status2 = status2;
    this.status3 = status3;
    this.tvBenji = tvBenji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJianAllotBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJianAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root view is returned; a true
    // value would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_jian_allot, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJianAllotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id variable is overwritten before each lookup, so after a break it holds the id of the
    // view that failed. Reordering these steps changes which id a layout with several missing
    // views reports.
    missingId: {
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lv;
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_benji;
      RelativeLayout rlBenji = ViewBindings.findChildViewById(rootView, id);
      if (rlBenji == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.tv_benji;
      TextView tvBenji = ViewBindings.findChildViewById(rootView, id);
      if (tvBenji == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The cast runs only after all eight views are found.
      return new FragmentJianAllotBinding((FrameLayout) rootView, jiantou, layoutContent, llStatus,
          lv, rlBenji, status2, status3, tvBenji);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in ":id/tv_benji", which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
