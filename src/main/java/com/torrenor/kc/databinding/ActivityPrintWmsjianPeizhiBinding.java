/*
 * Binds the activity_print_wmsjian_peizhi layout to typed references: a LinearLayout root, two
 * LinearLayout children and eight CheckBox children. The inflate overloads inflate the layout and
 * delegate to bind. bind finds each child by id in a fixed order, throws at the first absent one,
 * and otherwise builds the instance with the root cast to LinearLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintWmsjianPeizhiBinding implements ViewBinding {
  /**
   * Set from the cast root in bind; unlike the children, it is not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Private, so every instance comes from bind with all ten children already confirmed non-null.
   */
  private ActivityPrintWmsjianPeizhiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backRight, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull CheckBox cb5, @NonNull CheckBox cb6,
      @NonNull CheckBox cb7, @NonNull CheckBox cb8, @NonNull LinearLayout ivBack) {
    this.rootView = rootView;
    this.backRight = backRight;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintWmsjianPeizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWmsjianPeizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the add is done separately below; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_print_wmsjian_peizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWmsjianPeizhiBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it still names the first absent view; e.g.
    // cb1 through cb4 present but cb5 absent leaves id equal to R.id.cb5.
    missingId: {
      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      CheckBox cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.cb7;
      CheckBox cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

      id = R.id.cb8;
      CheckBox cb8 = ViewBindings.findChildViewById(rootView, id);
      if (cb8 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a root that is not a
      // LinearLayout throws ClassCastException here instead of a missing-id error.
      return new ActivityPrintWmsjianPeizhiBinding((LinearLayout) rootView, backRight, cb1, cb2,
          cb3, cb4, cb5, cb6, cb7, cb8, ivBack);
    }
    // Turns the numeric id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
