/*
 * Binds the layout_scan_site_info resource: a LinearLayout root with two required children, a
 * LinearLayout under ll_scan_receive and a NoScrollListview under lv. inflate builds the tree,
 * attaches it only when asked and passes the root to bind, which searches for both ids before
 * building the holder.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class LayoutScanSiteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScanReceive;

  /**
   * Typed as the project's NoScrollListview, so the view under R.id.lv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollListview lv;

  private LayoutScanSiteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScanReceive, @NonNull NoScrollListview lv) {
    this.rootView = rootView;
    this.llScanReceive = llScanReceive;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView after inflation has run.
    View root = inflater.inflate(R.layout.layout_scan_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanSiteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ll_scan_receive is searched first, so if both ids are missing the exception names
    // ll_scan_receive; the root cast runs only after both are found.
    missingId: {
      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new LayoutScanSiteInfoBinding((LinearLayout) rootView, llScanReceive, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
