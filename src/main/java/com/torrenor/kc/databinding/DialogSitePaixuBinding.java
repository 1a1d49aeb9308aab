/*
 * Binds the dialog_site_paixu layout, whose root is a RelativeLayout holding five RadioButtons
 * with IDs rb_p1 through rb_p5. inflate creates the tree and passes its root to bind, which looks
 * the buttons up in numeric order. It returns an instance only when all five exist; otherwise it
 * throws naming the first missing ID.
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

public final class DialogSitePaixuBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and the cast in bind requires the layout
   * root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbP1;

  @NonNull
  public final RadioButton rbP2;

  @NonNull
  public final RadioButton rbP3;

  @NonNull
  public final RadioButton rbP4;

  @NonNull
  public final RadioButton rbP5;

  private DialogSitePaixuBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbP1,
      @NonNull RadioButton rbP2, @NonNull RadioButton rbP3, @NonNull RadioButton rbP4,
      @NonNull RadioButton rbP5) {
    this.rootView = rootView;
    this.rbP1 = rbP1;
    this.rbP2 = rbP2;
    this.rbP3 = rbP3;
    this.rbP4 = rbP4;
    this.rbP5 = rbP5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSitePaixuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSitePaixuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's RelativeLayout. Attaching is
    // done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_site_paixu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSitePaixuBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID.
    int id;
    missingId: {
      // Checks stop at the first gap. With rb_p1 and rb_p2 present and rb_p3 absent, id is
      // R.id.rb_p3 and the message ends with com.torrenor.kc:id/rb_p3, so rb_p4 and rb_p5 go
      // unchecked.
      RadioButton rbP1 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_p1);
      if (rbP1 == null) {
        id = R.id.rb_p1;
        break missingId;
      }

      RadioButton rbP2 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_p2);
      if (rbP2 == null) {
        id = R.id.rb_p2;
        break missingId;
      }

      RadioButton rbP3 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_p3);
      if (rbP3 == null) {
        id = R.id.rb_p3;
        break missingId;
      }

      RadioButton rbP4 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_p4);
      if (rbP4 == null) {
        id = R.id.rb_p4;
        break missingId;
      }

      RadioButton rbP5 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_p5);
      if (rbP5 == null) {
        id = R.id.rb_p5;
        break missingId;
      }

      // All five buttons were found, so every field of the new instance is non-null.
      return new DialogSitePaixuBinding((RelativeLayout) rootView, rbP1, rbP2, rbP3, rbP4, rbP5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
