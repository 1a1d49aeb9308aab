/*
 * Binds the common_bottom_view layout: inflate builds the tree and passes its root to bind, which
 * resolves three required children in a fixed order, ll_exit, ll_wode, then scan, and stops at the
 * first one not found. On success the private constructor stores the FrameLayout root and the
 * three children in final fields; on failure the missing id's resource name is put into a
 * NullPointerException.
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
 * View binding for the common_bottom_view layout, with a {@link FrameLayout} root.
 */
public final class CommonBottomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final ImageView scan;

   private CommonBottomViewBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llExit, @NonNull LinearLayout llWode, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llExit = llExit;
    this.llWode = llWode;
    this.scan = scan;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, not by the inflater, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llExit;
     @NonNull LinearLayout llWode;
     @NonNull ImageView scan;

    // Set just before each lookup, so after a break it holds the id that was not found; if ll_exit
    // and scan are both absent, only ll_exit is reported.
    int id;
    missingId: {
     id = R.id.ll_exit;
      llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }id = R.id.ll_wode;
      llWode = ViewBindings.findChildViewById(rootView, id);
      if (llWode == null) {
        break missingId;
      }id = R.id.scan;
      scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }
      return new CommonBottomViewBinding((FrameLayout) rootView, llExit, llWode, scan);
    }
    // Turns the int id into a name such as com.torrenor.kc:id/ll_wode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
