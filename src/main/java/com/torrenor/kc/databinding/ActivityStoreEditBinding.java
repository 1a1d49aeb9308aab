/*
 * Ties the views of the activity_store_edit layout to typed final fields. inflate builds the tree
 * and bind checks nine ids in order, returning a binding only when each is found and otherwise
 * throwing a NullPointerException naming the first missing id. The top LinearLayout is held both
 * as rootView and as activityProcedureAdd.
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
 * Only bind creates instances, through the private constructor, so all fields are non-null and
 * never reassigned.
 */
public final class ActivityStoreEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  @NonNull
  public final EditText etAddress;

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
  public final RelativeLayout rlSearchStore;

  /**
   * Typed as TextView, unlike the three EditText fields, so the lookup accepts any TextView
   * subclass under R.id.te_code.
   */
  @NonNull
  public final TextView teCode;

  @NonNull
  public final TextView title;

  private ActivityStoreEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSearchStore, @NonNull TextView teCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchStore = rlSearchStore;
    this.teCode = teCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's top view. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_store_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id
      // lookup.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.rl_search_store;
      RelativeLayout rlSearchStore = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchStore == null) {
        break missingId;
      }

      id = R.id.te_code;
      TextView teCode = ViewBindings.findChildViewById(rootView, id);
      if (teCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all nine lookups found their views, passing the root twice.
      return new ActivityStoreEditBinding((LinearLayout) rootView, activityProcedureAdd, etAddress,
          etName, etRemark, llBack, llSave, llTitle, rlSearchStore, teCode, title);
    }
    // Reports the id left by the break by its resource name; for example, a layout lacking both
    // et_name and ll_save is reported as missing et_name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
