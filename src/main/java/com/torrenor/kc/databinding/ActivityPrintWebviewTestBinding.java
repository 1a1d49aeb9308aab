/*
 * Binds the activity_print_webview_test layout, rooted in a RelativeLayout, to typed fields for a
 * WebView, a text view and their containers. It uses the same six child ids, types and lookup
 * order as the activity_print_webview binding, but inflates a different layout resource. bind
 * returns a complete binding or throws with the resource name of the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintWebviewTestBinding implements ViewBinding {
  /**
   * No public field aliases the root; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rlBot;

  @NonNull
  public final RelativeLayout rlMid;

  @NonNull
  public final TextView tvToprint;

  @NonNull
  public final WebView wbContent;

  /**
   * Only bind constructs this, after confirming that all six children exist.
   */
  private ActivityPrintWebviewTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llTop, @NonNull LinearLayout rlBot,
      @NonNull RelativeLayout rlMid, @NonNull TextView tvToprint, @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rlBot = rlBot;
    this.rlMid = rlMid;
    this.tvToprint = tvToprint;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintWebviewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWebviewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_print_webview_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWebviewTestBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup alive past the labeled block for the error message.
    int id;
    missingId: {
      // With no cast of the root up front, a wrong root type is caught only at construction, after
      // every child lookup has passed.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bot;
      LinearLayout rlBot = ViewBindings.findChildViewById(rootView, id);
      if (rlBot == null) {
        break missingId;
      }

      id = R.id.rl_mid;
      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.tv_toprint;
      TextView tvToprint = ViewBindings.findChildViewById(rootView, id);
      if (tvToprint == null) {
        break missingId;
      }

      id = R.id.wb_content;
      // The assignment fails with ClassCastException if the view under this id is not a WebView.
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all six lookups have succeeded.
      return new ActivityPrintWebviewTestBinding((RelativeLayout) rootView, ivBack, llTop, rlBot,
          rlMid, tvToprint, wbContent);
    }
    // Turns the first failing id into its full resource name; any lookups after it were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
