/*
 * Binds the custom_toast layout: inflate builds a LinearLayout root and bind finds its one
 * required TextView, tv_str, returning the binding or throwing a NullPointerException that names
 * tv_str when it is absent.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the custom_toast layout, a {@link LinearLayout} holding a {@link TextView}.
 */
public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStr;

   /**
    * Only bind creates instances, after tvStr has been found.
    */
   private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStr) {
    this.rootView = rootView;
    this.tvStr = tvStr;
  }

  @Override
   @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
     @NonNull TextView tvStr;

    int id;
    missingId: {
     // tv_str is the only required child; if absent, the exception names it, e.g.
     // com.torrenor.kc:id/tv_str.
     id = R.id.tv_str;
      tvStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStr == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new CustomToastBinding((LinearLayout) rootView, tvStr);
    }
    // Reached only by the break, so id is always R.id.tv_str here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
