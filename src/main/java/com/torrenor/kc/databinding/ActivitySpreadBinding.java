/*
 * Binds the activity_spread layout, rooted in a LinearLayout, to seven typed references, including
 * a PullToRefreshListView. Either inflate overload feeds its freshly inflated tree to bind. bind
 * casts the root and resolves six child IDs in order. It returns a binding only when all six are
 * found, and otherwise throws a NullPointerException naming the first missing ID.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class ActivitySpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself rather than a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView addSpread;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout lstHead;

  @NonNull
  public final PullToRefreshListView lv;

  private ActivitySpreadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView addSpread,
      @NonNull LinearLayout backRight, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout lstHead,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.addSpread = addSpread;
    this.backRight = backRight;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.lstHead = lstHead;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if add_spread is absent, the very first check
    // breaks with id still R.id.add_spread, and the other five IDs are never examined.
    missingId: {
      // The cast precedes all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.add_spread;
      TextView addSpread = ViewBindings.findChildViewById(rootView, id);
      if (addSpread == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lst_head;
      LinearLayout lstHead = ViewBindings.findChildViewById(rootView, id);
      if (lstHead == null) {
        break missingId;
      }

      id = R.id.lv;
      // The found view is cast to PullToRefreshListView at assignment, so another class under
      // R.id.lv throws ClassCastException rather than the missing-ID exception.
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivitySpreadBinding((LinearLayout) rootView, activitySearchEmployee, addSpread,
          backRight, ivBack, layoutContent, lstHead, lv);
    }
    // getResourceName converts the numeric ID into package:type/entry text, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
