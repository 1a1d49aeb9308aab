/*
 * Binds the activity_about_us layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and either returns a filled binding or
 * throws, naming the first child it could not find. The layout root is held twice: as the private
 * rootView returned by getRoot, and as the public activityAboutUs field.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAboutUs;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype-specific API.
   */
  @NonNull
  public final View nowLoading;

  @NonNull
  public final WebView webView;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAboutUs, @NonNull LinearLayout ivBack, @NonNull View nowLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityAboutUs = activityAboutUs;
    this.ivBack = ivBack;
    this.nowLoading = nowLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, while
    // still letting parent supply layout params. The manual attach below then adds that same root.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    LinearLayout activityAboutUs = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.now_loading;
      View nowLoading = ViewBindings.findChildViewById(rootView, R.id.now_loading);
      if (nowLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, activityAboutUs, ivBack, nowLoading,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
