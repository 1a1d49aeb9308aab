/*
 * Binds the common_bottom_view_wode layout, a RelativeLayout root with ll_return, ll_wode and scan
 * as required children. inflate builds the tree and passes its root to bind, which finds the
 * children in that order and returns the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the common_bottom_view_wode layout, with a {@link RelativeLayout} root.
 */
public final class CommonBottomViewWodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final ImageView scan;

   private CommonBottomViewWodeBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout llReturn, @NonNull LinearLayout llWode, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.llReturn = llReturn;
    this.llWode = llWode;
    this.scan = scan;
  }

  @Override
   @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomViewWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomViewWodeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it instead, and with a null
    // parent that call throws.
    View root = inflater.inflate(R.layout.common_bottom_view_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomViewWodeBinding bind(@NonNull View rootView) {
     @NonNull LinearLayout llReturn;
     @NonNull LinearLayout llWode;
     @NonNull ImageView scan;

    int id;
    // Order matters only for the message: with several children missing, the first in this
    // sequence is the one named.
    missingId: {
     id = R.id.ll_return;
      llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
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
      // The root must be a RelativeLayout, so changing the layout's root type breaks this cast.
      return new CommonBottomViewWodeBinding((RelativeLayout) rootView, llReturn, llWode, scan);
    }
    // Turns the failed id into its resource name, for example com.torrenor.kc:id/ll_wode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
