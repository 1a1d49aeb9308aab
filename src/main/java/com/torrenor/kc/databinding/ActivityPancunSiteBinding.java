/*
 * Gives typed access to the views of the activity_pancun_site layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by ID and is the only caller of the private constructor. A binding is therefore
 * returned only with every field filled; if a required view is absent, bind throws a
 * NullPointerException instead.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPancunSiteBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to RelativeLayout, so a layout whose root
   * has another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a raw view. bind wraps the view found at R.id.common_bottom_view
   * with CommonBottomViewCommitBinding.bind, so that view's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as SwipeRecyclerView. findChildViewById returns whatever view carries R.id.lv, so the
   * layout must declare that exact type or the assignment in bind throws.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSetting;

  private ActivityPancunSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutContent,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPancunSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPancunSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params for
    // the root from the parent, while attaching is done by hand below. When attachToParent is
    // true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_pancun_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPancunSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after any break it still holds the ID that was not found.
      // Lookups run in this order, and only the first missing view is reported.
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs only after the lookup succeeded, so the nested binding is never built from a null
      // view.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new ActivityPancunSiteBinding((RelativeLayout) rootView, binding_commonBottomView,
          ivBack, layoutBottom, layoutContent, lv, rlTitle, tvSetting);
    }
    // Turns the numeric ID into a readable resource name. For example, a missing tv_setting gives
    // a message ending in the package:id/tv_setting form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
