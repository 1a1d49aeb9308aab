/*
 * Binds the views of the activity_slide_wms_day_set layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up three radio buttons and a
 * sub layout by id and passes them, with the root, to the private constructor. The root must be a
 * RelativeLayout, because bind casts it before any lookup. The fields are final, so a binding
 * keeps the same references for its whole life.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySlideWmsDaySetBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind fills both from one cast; this field exposes the root
   * publicly.
   */
  @NonNull public final RelativeLayout baseSlideview;

  @NonNull public final RadioButton search0;

  @NonNull public final RadioButton search1;

  @NonNull public final RadioButton search2;

  @NonNull public final RelativeLayout subLayout;

  private ActivitySlideWmsDaySetBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSlideview,
      @NonNull RadioButton search0,
      @NonNull RadioButton search1,
      @NonNull RadioButton search2,
      @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.baseSlideview = baseSlideview;
    this.search0 = search0;
    this.search1 = search1;
    this.search2 = search2;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlideWmsDaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlideWmsDaySetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root's layout attributes are read against parent,
    // while attaching is left to addView below. In both cases bind receives the layout's own root,
    // never parent itself.
    View root = inflater.inflate(R.layout.activity_slide_wms_day_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlideWmsDaySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout baseSlideview = (RelativeLayout) rootView;

      id = R.id.search_0;
      RadioButton search0 = ViewBindings.findChildViewById(rootView, id);
      if (search0 == null) {
        break missingId;
      }

      id = R.id.search_1;
      RadioButton search1 = ViewBindings.findChildViewById(rootView, id);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.search_2;
      RadioButton search2 = ViewBindings.findChildViewById(rootView, id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      return new ActivitySlideWmsDaySetBinding(
          (RelativeLayout) rootView, baseSlideview, search0, search1, search2, subLayout);
    }
    // Lookups run in the order above, so id holds the first one that failed. If search_1 and
    // search_2 are both absent, the message names only search_1, in package:id/search_1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
