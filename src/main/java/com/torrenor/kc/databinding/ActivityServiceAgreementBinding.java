/*
 * Inflates the activity_service_agreement layout and collects its WebView, the view with ID
 * now_loading and the iv_back container into final fields. Both inflate overloads end in bind.
 * bind resolves the three children by ID and then calls the private constructor, or throws a
 * NullPointerException naming the first missing ID. The root also serves as the
 * activityServiceAgreement field.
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

public final class ActivityServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field without a lookup, so the layout's
   * root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout activityServiceAgreement;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final View nowLoading;

  @NonNull
  public final WebView wv;

  private ActivityServiceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityServiceAgreement, @NonNull LinearLayout ivBack,
      @NonNull View nowLoading, @NonNull WebView wv) {
    this.rootView = rootView;
    this.activityServiceAgreement = activityServiceAgreement;
    this.ivBack = ivBack;
    this.nowLoading = nowLoading;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView below does it, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_back, now_loading, wv. Each stores its ID in id first, so a
    // break reports the earliest missing one.
    missingId: {
      LinearLayout activityServiceAgreement = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.now_loading;
      View nowLoading = ViewBindings.findChildViewById(rootView, id);
      if (nowLoading == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Reached only once all three lookups have found their views.
      return new ActivityServiceAgreementBinding((LinearLayout) rootView,
          activityServiceAgreement, ivBack, nowLoading, wv);
    }
    // getResourceName gives the package:id/entry form; for example, a layout without wv fails with
    // a message ending in :id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
