/*
 * Binds the views of the activity_yanse_edit layout, whose root is a LinearLayout, into final
 * fields. inflate builds the tree and hands its root to bind. bind checks each required child ID
 * in turn, throws a NullPointerException naming the first one missing, and only then builds the
 * object through the private constructor. The root is exposed twice, through getRoot and as
 * activityProcedureAdd.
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

public final class ActivityYanseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an ID lookup.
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
  public final RelativeLayout rlSearchYanse;

  /**
   * A plain TextView with ID title. It shares its type with tvCode, which matters for the
   * constructor's argument order.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  /**
   * The parameter order must match the call at the end of bind. etName and etRemark, and likewise
   * title and tvCode, share types, so a swap would compile but bind the wrong views.
   */
  private ActivityYanseEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlSearchYanse,
      @NonNull TextView title, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchYanse = rlSearchYanse;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityYanseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies LayoutParams. Attaching is done just below, and it
    // then needs a non-null parent, or addView throws NullPointerException.
    android.view.View root = inflater.inflate(R.layout.activity_yanse_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the first line throws ClassCastException before any child
   * is checked. After that, the IDs are checked in field order and the first missing one throws.
   */
  @NonNull
  public static ActivityYanseEditBinding bind(@NonNull View rootView) {
    android.widget.LinearLayout activityProcedureAdd = (android.widget.LinearLayout) rootView;
    int etNameId = R.id.et_name;
    // The generic lookup is cast to EditText on assignment. A different view class at et_name
    // throws ClassCastException, while an absent one returns null and reaches the check below.
    android.widget.EditText etName = ViewBindings.findChildViewById(rootView, etNameId);
    if (etName == null) {
      // Resolves the numeric ID to its resource name, so the exception message names et_name
      // rather than an integer.
      String missingId = rootView.getResources().getResourceName(etNameId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int etRemarkId = R.id.et_remark;
    android.widget.EditText etRemark = ViewBindings.findChildViewById(rootView, etRemarkId);
    if (etRemark == null) {
      String missingId = rootView.getResources().getResourceName(etRemarkId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llBackId = R.id.ll_back;
    android.widget.LinearLayout llBack = ViewBindings.findChildViewById(rootView, llBackId);
    if (llBack == null) {
      String missingId = rootView.getResources().getResourceName(llBackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llSaveId = R.id.ll_save;
    android.widget.LinearLayout llSave = ViewBindings.findChildViewById(rootView, llSaveId);
    if (llSave == null) {
      String missingId = rootView.getResources().getResourceName(llSaveId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int llTitleId = R.id.ll_title;
    android.widget.LinearLayout llTitle = ViewBindings.findChildViewById(rootView, llTitleId);
    if (llTitle == null) {
      String missingId = rootView.getResources().getResourceName(llTitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int rlSearchYanseId = R.id.rl_search_yanse;
    android.widget.RelativeLayout rlSearchYanse = ViewBindings.findChildViewById(rootView, rlSearchYanseId);
    if (rlSearchYanse == null) {
      String missingId = rootView.getResources().getResourceName(rlSearchYanseId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int titleId = R.id.title;
    android.widget.TextView title = ViewBindings.findChildViewById(rootView, titleId);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(titleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int tvCodeId = R.id.tv_code;
    android.widget.TextView tvCode = ViewBindings.findChildViewById(rootView, tvCodeId);
    if (tvCode == null) {
      String missingId = rootView.getResources().getResourceName(tvCodeId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when every lookup above found its view, so no field of the result is null.
    return new ActivityYanseEditBinding((LinearLayout) rootView, activityProcedureAdd, etName,
        etRemark, llBack, llSave, llTitle, rlSearchYanse, title, tvCode);
  }
}
