/*
 * Binds a dialog layout built from a title TextView, a WebView, and a bottom bar holding two
 * Buttons. inflate reads R.layout.dialog_yinsi and passes the root to bind. bind resolves the bar,
 * both buttons, the title and the WebView in that order. Callers can load content into webview,
 * set tvTitle, and attach click handlers to tvCancle and tvQueding, all through the public fields.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class DialogYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container holding the two buttons, kept as a field so callers can work with the whole bar.
   */
  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final Button tvCancle;

  @NonNull
  public final Button tvQueding;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private DialogYinsiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtnBottom,
      @NonNull Button tvCancle, @NonNull Button tvQueding, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llBtnBottom = llBtnBottom;
    this.tvCancle = tvCancle;
    this.tvQueding = tvQueding;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Five lookups run in order: ll_btn_bottom, tv_cancle, tv_queding, tv_title, webview. If the
      // WebView alone is absent, four lookups succeed and the fifth breaks with id set to
      // R.id.webview.
      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      // The declared type is Button even though the id starts with tv. The generic lookup returns
      // whatever type is assigned here, so the layout must hold a Button under this id.
      Button tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      Button tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Built only after all five children are found, with the root cast to LinearLayout.
      return new DialogYinsiBinding((LinearLayout) rootView, llBtnBottom, tvCancle, tvQueding,
          tvTitle, webview);
    }
    // Only reached through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
