/*
 * Binds the item_gridview_working layout: a LinearLayout root holding two ImageViews, a name
 * TextView, a RelativeLayout and a number TextView. inflate creates the views and hands them to
 * bind. bind locates all five children by ID before calling the private constructor, so a binding
 * never exists with a missing view. After that the class is only a holder: getRoot returns the
 * root and the public final fields return the children.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemGridviewWorkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPermission;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlKaoqin;

  @NonNull
  public final TextView tvNumber;

  /**
   * Only stores references; all validation happened in bind.
   */
  private ItemGridviewWorkingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPermission, @NonNull ImageView ivIcon, @NonNull TextView name,
      @NonNull RelativeLayout rlKaoqin, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.iconPermission = iconPermission;
    this.ivIcon = ivIcon;
    this.name = name;
    this.rlKaoqin = rlKaoqin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is handled by the code below. This keeps
    // the returned view the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_gridview_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewWorkingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order. With icon_permission and iv_icon present but name absent, the
    // break leaves id as R.id.name.
    missingId: {
      id = R.id.icon_permission;
      ImageView iconPermission = ViewBindings.findChildViewById(rootView, id);
      if (iconPermission == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_kaoqin;
      RelativeLayout rlKaoqin = ViewBindings.findChildViewById(rootView, id);
      if (rlKaoqin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemGridviewWorkingBinding((LinearLayout) rootView, iconPermission, ivIcon, name,
          rlKaoqin, tvNumber);
    }
    // getResourceName builds the readable name used in the message. An ID unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
