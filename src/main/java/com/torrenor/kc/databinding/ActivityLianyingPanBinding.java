/*
 * Binds the activity_lianying_pan layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. Callers can also call bind directly on a tree they inflated
 * elsewhere. bind looks up eight required descendants by ID and, only when every one is found,
 * passes them with the root to the private constructor. The first absent ID ends the lookup with
 * an exception that names it, so no binding is ever returned with a missing view.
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

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityLianyingPanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included bottom layout as its own binding rather than a raw view, so that layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final CommonBottomViewCommitBinding commonBottomView;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and fixed
   * for the life of the binding.
   */
  private ActivityLianyingPanBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBottomViewCommitBinding commonBottomView, @NonNull LinearLayout headerLl,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.commonBottomView = commonBottomView;
    this.headerLl = headerLl;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianyingPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianyingPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead. The
    // parent still supplies the root's layout parameters. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lianying_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianyingPanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so breaking out leaves id at the first
    // missing view. For example, if header_ll is absent, id is R.id.header_ll and the six later
    // IDs are never checked.
    missingId: {
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The included view is bound at once, so any failure inside
      // CommonBottomViewCommitBinding.bind surfaces before header_ll and the rest are looked up.
      CommonBottomViewCommitBinding binding_commonBottomView = CommonBottomViewCommitBinding.bind(commonBottomView);

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      // The generic lookup casts to the declared type. A view with this ID but a different class
      // therefore throws ClassCastException instead of taking the break.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLianyingPanBinding((RelativeLayout) rootView, binding_commonBottomView,
          headerLl, ivBack, layoutBottom, layoutContent, line, lv, rlTitle);
    }
    // getResourceName gives package:type/entry, e.g. "com.torrenor.kc:id/lv" when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
