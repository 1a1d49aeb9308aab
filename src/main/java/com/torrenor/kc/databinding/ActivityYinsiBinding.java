/*
 * Binds the activity_yinsi layout: a LinearLayout root holding an ImageView and a WebView, both
 * required. bind looks up both by ID and throws a NullPointerException naming the first one
 * missing. The root is cast to LinearLayout only in the final constructor call, so a root of
 * another type fails with ClassCastException after both lookups succeed.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so the view with ID iv_back in this layout must be an ImageView, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webview;

  private ActivityYinsiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, parent must be non-null because
   * addView is called on it directly, and bind then runs with the root already attached.
   */
  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinsiBinding bind(@NonNull View rootView) {
    int ivBackId = R.id.iv_back;
    android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, ivBackId);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(ivBackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int webviewId = R.id.webview;
    android.webkit.WebView webview = ViewBindings.findChildViewById(rootView, webviewId);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(webviewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens here, after both lookups, so a wrong root type is reported only once
    // both children exist.
    return new ActivityYinsiBinding((LinearLayout) rootView, ivBack, webview);
  }
}
