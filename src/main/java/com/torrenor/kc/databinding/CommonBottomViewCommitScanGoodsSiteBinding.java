/*
 * Binds the common_bottom_view_commit_scan_goods_site layout, which needs only two children,
 * ll_return and scan, under a FrameLayout root. inflate produces the tree and bind resolves the
 * children in that order, building the binding when both exist and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the common_bottom_view_commit_scan_goods_site layout, with a
 * {@link FrameLayout} root.
 */
public final class CommonBottomViewCommitScanGoodsSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final ImageView scan;

   private CommonBottomViewCommitScanGoodsSiteBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llReturn, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.scan = scan;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewCommitScanGoodsSiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewCommitScanGoodsSiteBinding inflate(
      @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView step below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_bottom_view_commit_scan_goods_site, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewCommitScanGoodsSiteBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llReturn;
     @NonNull ImageView scan;

    int id;
    // If ll_return is missing the lookup for scan never runs, so the message names ll_return even
    // when scan is absent too.
    missingId: {
     id = R.id.ll_return;
      llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }id = R.id.scan;
      scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout.
      return new CommonBottomViewCommitScanGoodsSiteBinding((FrameLayout) rootView, llReturn, scan);
    }
    // Builds a readable name from id, e.g. com.torrenor.kc:id/scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
