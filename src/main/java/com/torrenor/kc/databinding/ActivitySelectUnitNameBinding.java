/*
 * Inflates the activity_select_unit_name layout and resolves its views into final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind checks
 * each required child by ID in a fixed order and only then calls the private constructor. A
 * missing view stops the chain with a NullPointerException naming its ID. The root view also fills
 * one of the public fields.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivitySelectUnitNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivitySelectUnitNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull ListView lv,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUnitNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUnitNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a given parent only supplies layout
    // parameters. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_unit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUnitNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves the first missing ID
    // for the message below. If several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      LinearLayout activitySellOrder = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every field of the new binding is non-null.
      return new ActivitySelectUnitNameBinding((LinearLayout) rootView, activitySellOrder, ivBack,
          layoutContent, line, lv, rlTitle);
    }
    // getResourceName yields the full package:id/entry form; for example, a layout without iv_back
    // fails with a message ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
