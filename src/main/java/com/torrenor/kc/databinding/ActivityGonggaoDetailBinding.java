/*
 * Ties the activity_gonggao_detail layout, a LinearLayout root with a back control, a share area
 * and a ProgressWebView, to typed, final fields. inflate loads the layout detached and passes the
 * root to bind. bind finds the three children by id, in order, and throws on the first one that is
 * missing.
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
import com.torrenor.kc.view.ProgressWebView;

public final class ActivityGonggaoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout activityGonggaoDetail;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Typed as the project's ProgressWebView, so the view with id webView must be that class or a
   * subclass.
   */
  @NonNull
  public final ProgressWebView webView;

  private ActivityGonggaoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGonggaoDetail, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout rlShare, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.activityGonggaoDetail = activityGonggaoDetail;
    this.ivBack = ivBack;
    this.rlShare = rlShare;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGonggaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGonggaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the LinearLayout root is returned and attached by addView only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gonggao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGonggaoDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so that after a break it names the missing view in the
    // exception.
    int id;
    missingId: {
      LinearLayout activityGonggaoDetail = (LinearLayout) rootView;

      // Order is iv_back, rl_share, webView. For example, if rl_share and webView are both absent,
      // only rl_share is reported.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGonggaoDetailBinding((LinearLayout) rootView, activityGonggaoDetail,
          ivBack, rlShare, webView);
    }
    // getResourceName gives the package:type/name text of the failing id, and the error surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
