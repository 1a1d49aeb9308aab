/*
 * Binds the activity_print_webview layout, whose root is a RelativeLayout, to typed fields for a
 * WebView, a text view and their containers. Both inflate methods end in bind, which looks up six
 * children by id in a fixed order. If any is missing it throws with that id's resource name;
 * otherwise it returns a binding whose getRoot gives back the root view.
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

public final class ActivityPrintWebviewBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root has no public alias field; getRoot is the
   * only way to reach it.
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
   * Private, so every instance comes from bind with all six children found.
   */
  private ActivityPrintWebviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout llTop, @NonNull LinearLayout rlBot, @NonNull RelativeLayout rlMid,
      @NonNull TextView tvToprint, @NonNull WebView wbContent) {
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
  public static ActivityPrintWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the optional addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWebviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the child that was missing.
    int id;
    missingId: {
      // No cast of the root comes first here, so lookups start at once.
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
      // A view with this id that is not a WebView throws ClassCastException on this assignment.
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // The root is cast only at this point, so a missing child is reported before a root of the
      // wrong type would fail the cast.
      return new ActivityPrintWebviewBinding((RelativeLayout) rootView, ivBack, llTop, rlBot,
          rlMid, tvToprint, wbContent);
    }
    // Runs only after a break, turning the failing id into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
