/*
 * Inflates or wraps the activity_kehu_adapter layout and exposes its root LinearLayout and eight
 * child views as final fields. Both inflate overloads hand the new view to bind, which looks up
 * the eight IDs in a fixed order and constructs the binding only if all are present. Otherwise
 * bind throws a NullPointerException naming the first missing ID.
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

public final class ActivityKehuAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout caozuo;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView huifu;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView scRemarks;

  /**
   * Private, reachable only from bind once all eight views are found.
   */
  private ActivityKehuAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout caozuo, @NonNull TextView del, @NonNull TextView huifu,
      @NonNull LinearLayout item, @NonNull ImageView ivBind, @NonNull TextView phone,
      @NonNull TextView scRemarks) {
    this.rootView = rootView;
    this.agree = agree;
    this.caozuo = caozuo;
    this.del = del;
    this.huifu = huifu;
    this.item = item;
    this.ivBind = ivBind;
    this.phone = phone;
    this.scRemarks = scRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no layout params; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can produce layout params; attach stays false and is handled
    // just below.
    View root = inflater.inflate(R.layout.activity_kehu_adapter, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks here and skips construction, leaving id on the ID that was missing.
    missingId: {
      // Assigning id before each search makes the later error name this exact view; with both
      // agree and phone missing, only agree is reported.
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.caozuo;
      LinearLayout caozuo = ViewBindings.findChildViewById(rootView, id);
      if (caozuo == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.huifu;
      TextView huifu = ViewBindings.findChildViewById(rootView, id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sc_remarks;
      TextView scRemarks = ViewBindings.findChildViewById(rootView, id);
      if (scRemarks == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a non-LinearLayout root throws a
      // ClassCastException at this point.
      return new ActivityKehuAdapterBinding((LinearLayout) rootView, agree, caozuo, del, huifu,
          item, ivBind, phone, scRemarks);
    }
    // Produces a name of the form package:id/entry for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
