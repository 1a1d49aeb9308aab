/*
 * Binds the dialog_add_position layout, a LinearLayout root with seven required children: four
 * text views, an EditText, a cancel LinearLayout and a RelativeLayout. inflate builds the tree and
 * hands the root to bind, which looks the children up one at a time in a fixed order and passes
 * all seven to the private constructor only when every one was found. The first missing child
 * stops the search, and its resource name goes into a NullPointerException.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * View binding for the dialog_add_position layout, with a {@link LinearLayout} root.
 */
public final class DialogAddPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beforePosition;

  /**
   * Holds the view with id beforePosition; the id before_position already maps to the name
   * beforePosition, so this one carries the suffix 1.
   */
  @NonNull
  public final TextView beforePosition1;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView nowPosition;

  @NonNull
  public final RelativeLayout rlSelectBeforeZhicheng;

  @NonNull
  public final TextView tvSure;

   /**
    * Argument order matches the field order and must match the call in bind, since four parameters
    * share the type TextView and a swap would still compile.
    */
   private DialogAddPositionBinding(@NonNull LinearLayout rootView,
       @NonNull TextView beforePosition, @NonNull TextView beforePosition1,
       @NonNull EditText etPosition, @NonNull LinearLayout llCancel,
       @NonNull TextView nowPosition, @NonNull RelativeLayout rlSelectBeforeZhicheng,
       @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.beforePosition = beforePosition;
    this.beforePosition1 = beforePosition1;
    this.etPosition = etPosition;
    this.llCancel = llCancel;
    this.nowPosition = nowPosition;
    this.rlSelectBeforeZhicheng = rlSelectBeforeZhicheng;
    this.tvSure = tvSure;
  }

  @Override
   @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPositionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_add_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPositionBinding bind(@NonNull View rootView) {
     @NonNull TextView beforePosition;
     @NonNull TextView beforePosition1;
     @NonNull EditText etPosition;
     @NonNull LinearLayout llCancel;
     @NonNull TextView nowPosition;
     @NonNull RelativeLayout rlSelectBeforeZhicheng;
     @NonNull TextView tvSure;

    int id;
    missingId: {
     // Ids are tried in this order, so with several missing the earliest is reported, e.g.
     // com.torrenor.kc:id/before_position ahead of tv_sure.
     id = R.id.before_position;
      beforePosition = ViewBindings.findChildViewById(rootView, id);
      if (beforePosition == null) {
        break missingId;
      }id = R.id.beforePosition;
      beforePosition1 = ViewBindings.findChildViewById(rootView, id);
      if (beforePosition1 == null) {
        break missingId;
      }id = R.id.et_position;
      etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }id = R.id.ll_cancel;
      llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }id = R.id.now_position;
      nowPosition = ViewBindings.findChildViewById(rootView, id);
      if (nowPosition == null) {
        break missingId;
      }id = R.id.rl_select_before_zhicheng;
      rlSelectBeforeZhicheng = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBeforeZhicheng == null) {
        break missingId;
      }id = R.id.tv_sure;
      tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout, otherwise the cast throws.
      return new DialogAddPositionBinding((LinearLayout) rootView, beforePosition, beforePosition1,
          etPosition, llCancel, nowPosition, rlSelectBeforeZhicheng, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
