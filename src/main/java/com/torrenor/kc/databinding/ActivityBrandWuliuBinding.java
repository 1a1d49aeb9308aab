/*
 * Binds the brand logistics edit layout: three text inputs, a title row, back and save rows, a
 * search block and two text labels. Unlike ActivityBrandEditBinding, it adds an editable etCode
 * input next to the tvCode label, and its search block uses the rl_search_wuliu id. Both inflate
 * overloads end in bind, which looks up nine children in declaration order and throws on the first
 * absent one. The private constructor runs only after every lookup succeeded, so no field of a
 * built binding is null.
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

public final class ActivityBrandWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, so it needs no id lookup.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  /**
   * Editable code input, distinct from the tvCode label; both must exist in the layout.
   */
  @NonNull
  public final EditText etCode;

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
  public final RelativeLayout rlSearchWuliu;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  private ActivityBrandWuliuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSearchWuliu, @NonNull TextView title, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etCode = etCode;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchWuliu = rlSearchWuliu;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, also reachable as activityProcedureAdd.
    return rootView;
  }

  @NonNull
  public static ActivityBrandWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root and not the parent, keeping bind's
    // input the same in both overloads; the parent still shapes layout params.
    View root = inflater.inflate(R.layout.activity_brand_wuliu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandWuliuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message below.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before the child
      // checks.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      id = R.id.et_code;
      // et_code is checked first, so a layout missing both et_code and et_name reports only
      // et_code.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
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

      id = R.id.rl_search_wuliu;
      // A view found here but not a RelativeLayout fails the implicit generic cast with
      // ClassCastException, not the missing-view error.
      RelativeLayout rlSearchWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchWuliu == null) {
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

      return new ActivityBrandWuliuBinding((LinearLayout) rootView, activityProcedureAdd, etCode,
          etName, etRemark, llBack, llSave, llTitle, rlSearchWuliu, title, tvCode);
    }
    // Reached only by a break, with id set to the failed lookup; if all children through ll_title
    // exist but rl_search_wuliu does not, that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
