/*
 * Binds the views of the activity_slide_wms_fa_wuliu_sel layout. inflate builds the tree and
 * passes its root to bind. bind fetches a NoScrollListview and a sub layout by id and hands them,
 * with the root, to the private constructor. bind needs the root to be a RelativeLayout and both
 * looked-up views to exist; otherwise it throws before any binding object is made.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

public final class ActivitySlideWmsFaWuliuSelBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RelativeLayout baseSlideview;

  /**
   * Typed as the app's NoScrollListview, so the element at id lv must be that class or a subclass.
   * Otherwise the generic result of findChildViewById fails with ClassCastException on assignment
   * instead of breaking out.
   */
  @NonNull public final NoScrollListview lv;

  @NonNull public final RelativeLayout subLayout;

  private ActivitySlideWmsFaWuliuSelBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSlideview,
      @NonNull NoScrollListview lv,
      @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.baseSlideview = baseSlideview;
    this.lv = lv;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideWmsFaWuliuSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideWmsFaWuliuSelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent, because attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.activity_slide_wms_fa_wuliu_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideWmsFaWuliuSelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root doubles as baseSlideview, and the cast rejects a root of any other type before
      // the lookups run.
      RelativeLayout baseSlideview = (RelativeLayout) rootView;

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      return new ActivitySlideWmsFaWuliuSelBinding(
          (RelativeLayout) rootView, baseSlideview, lv, subLayout);
    }
    // Reached only through a break, with id set to the first view not found. If lv is absent, the
    // message reads "Missing required view with ID:" followed by the name in package:id/lv form,
    // whether or not sub_layout exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
