/*
 * Binds the common_bottom_view_upload layout: inflate creates the view tree under a FrameLayout
 * root and hands it to bind, which looks up ll_return, ll_upload and scan in that order. When all
 * three exist the private constructor stores them with the root in final public fields; the first
 * missing one ends the search and is reported by name in a NullPointerException.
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
 * View binding for the common_bottom_view_upload layout, with a {@link FrameLayout} root.
 */
public final class CommonBottomViewUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ImageView scan;

   private CommonBottomViewUploadBinding(@NonNull FrameLayout rootView,
       @NonNull LinearLayout llReturn, @NonNull LinearLayout llUpload, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.llUpload = llUpload;
    this.scan = scan;
  }

  @Override
   @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewUploadBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the root is attached at most once; that call needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.common_bottom_view_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewUploadBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llReturn;
     @NonNull LinearLayout llUpload;
     @NonNull ImageView scan;

    int id;
    // A break exits the labeled block with id still set to the missing child's id, skipping the
    // remaining lookups and the return.
    missingId: {
     id = R.id.ll_return;
      llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }id = R.id.ll_upload;
      llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }id = R.id.scan;
      scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }
      // The layout root must be a FrameLayout for this cast to succeed.
      return new CommonBottomViewUploadBinding((FrameLayout) rootView, llReturn, llUpload, scan);
    }
    // getResourceName yields a name such as com.torrenor.kc:id/ll_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
