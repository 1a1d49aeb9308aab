/*
 * Binds the layout R.layout.activity_daiyan_info. inflate builds the tree, and bind collects its
 * required views: three ImageViews (qr, sharqr, zhaopian), two TextViews and three LinearLayouts
 * besides the root. If an id cannot be found, bind fails with that id's resource name. The root
 * serves both as the private root field and as activityDaiyanren.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityDaiyanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDaiyanren;

  /**
   * The view under R.id.iv_back in this layout must be a LinearLayout, since bind assigns it to a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView screenshot;

  @NonNull
  public final ImageView sharqr;

  /**
   * Here title is a LinearLayout, unlike the TextView of the same name in
   * ActivityCustomerEditBinding. Both resolve R.id.title, so each layout must give that id the
   * class its own binding expects.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tujianma;

  @NonNull
  public final ImageView zhaopian;

  private ActivityDaiyanInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDaiyanren, @NonNull LinearLayout ivBack, @NonNull ImageView qr,
      @NonNull TextView screenshot, @NonNull ImageView sharqr, @NonNull LinearLayout title,
      @NonNull LinearLayout top, @NonNull TextView tujianma, @NonNull ImageView zhaopian) {
    this.rootView = rootView;
    this.activityDaiyanren = activityDaiyanren;
    this.ivBack = ivBack;
    this.qr = qr;
    this.screenshot = screenshot;
    this.sharqr = sharqr;
    this.title = title;
    this.top = top;
    this.tujianma = tujianma;
    this.zhaopian = zhaopian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiyanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiyanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daiyan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiyanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from iv_back to zhaopian. If qr were missing, id would still be R.id.qr at the
    // break and the exception message would carry its resource name, leaving screenshot and the
    // later ids unchecked.
    missingId: {
      LinearLayout activityDaiyanren = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.screenshot;
      TextView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.sharqr;
      ImageView sharqr = ViewBindings.findChildViewById(rootView, id);
      if (sharqr == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tujianma;
      TextView tujianma = ViewBindings.findChildViewById(rootView, id);
      if (tujianma == null) {
        break missingId;
      }

      id = R.id.zhaopian;
      ImageView zhaopian = ViewBindings.findChildViewById(rootView, id);
      if (zhaopian == null) {
        break missingId;
      }

      return new ActivityDaiyanInfoBinding((LinearLayout) rootView, activityDaiyanren, ivBack, qr,
          screenshot, sharqr, title, top, tujianma, zhaopian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
