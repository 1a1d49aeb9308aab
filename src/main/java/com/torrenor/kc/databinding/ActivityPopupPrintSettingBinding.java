/*
 * Gives typed access to the children of the activity_popup_print_setting layout: RadioButtons bt1
 * and bt3 to bt5, and Buttons bt6 and bt7. inflate passes the inflated root to bind. bind finds
 * each child, throwing on the first one absent, and only then builds the holder, so every public
 * field is non-null.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * This class references following views below.
 * <pre>
 *     id: bt1 [ID]
 *     id: bt3 [ID]
 *     id: bt4 [ID]
 *     id: bt5 [ID]
 *     id: bt6 [ID]
 *     id: bt7 [ID]
 * </pre>
 */
public final class ActivityPopupPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bt1;

  @NonNull
  public final RadioButton bt3;

  @NonNull
  public final RadioButton bt4;

  @NonNull
  public final RadioButton bt5;

  /**
   * Typed Button, not RadioButton, so bt6 and bt7 expose no checked state through these fields.
   */
  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  private ActivityPopupPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bt1, @NonNull RadioButton bt3, @NonNull RadioButton bt4,
      @NonNull RadioButton bt5, @NonNull Button bt6, @NonNull Button bt7) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. With a parent,
   * inflation is done detached so that the result is the layout root rather than the parent.
   */
  @NonNull
  public static ActivityPopupPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPrintSettingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bt1;
      // findChildViewById is generic, so the assignment casts its result. If the view with this id
      // has an unrelated type, a ClassCastException is thrown here rather than the missing-view
      // exception.
      RadioButton bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt3;
      RadioButton bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      RadioButton bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      RadioButton bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      // Any Button subclass, a RadioButton included, satisfies this lookup.
      Button bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.bt7;
      Button bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      return new ActivityPopupPrintSettingBinding((LinearLayout) rootView, bt1, bt3, bt4, bt5, bt6,
          bt7);
    }
    // Reached only through a break, with id holding the first id not found in the order bt1, bt3,
    // bt4, bt5, bt6, bt7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
