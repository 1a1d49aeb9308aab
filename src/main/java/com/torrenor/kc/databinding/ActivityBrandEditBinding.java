/*
 * Holds typed references to the views of the brand edit layout: two text inputs, a title row, back
 * and save rows, a search block and two text labels. Both inflate methods end in bind, and callers
 * may also pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and throws on the first one absent. The private constructor is called only from bind
 * after every lookup succeeded, so a built binding holds no null view.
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

public final class ActivityBrandEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by id, so no null
   * check guards it.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlSearchBrand;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  private ActivityBrandEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlSearchBrand, @NonNull TextView title,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchBrand = rlSearchBrand;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which activityProcedureAdd also points to.
    return rootView;
  }

  @NonNull
  public static ActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent supplies layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs,
    // instead of the parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_brand_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // child lookup.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      id = R.id.et_name;
      // findChildViewById is generic, so a view with this id but another widget type fails with
      // ClassCastException here, not with the missing-view error.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_search_brand;
      RelativeLayout rlSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBrand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityBrandEditBinding((LinearLayout) rootView, activityProcedureAdd, etName,
          etRemark, llBack, llSave, llTitle, rlSearchBrand, title, tvCode);
    }
    // Reached only through a break, with id still set to the lookup that failed: if et_name is
    // found but et_remark is not, the message names the resource with type id and entry et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
