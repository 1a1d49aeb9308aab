/*
 * Gives typed access to the views of the activity_pinlei_edit layout: name, remark and parent-name
 * text fields, a category picker, save and back controls, and title and code labels. The inflate
 * overloads build the tree and pass it to bind. bind checks each child ID in a fixed order and
 * fills the private constructor. One field, activityProcedureAdd, is the root view itself rather
 * than a looked-up child. Any missing child aborts binding with a NullPointerException.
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

public final class ActivityPinleiEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind reuses the root here instead of searching for it, so this
   * field and getRoot() always refer to one view.
   */
  @NonNull
  public final LinearLayout activityProcedureAdd;

  /**
   * Like etRemark and parentName, this field is an EditText. The layout must declare these IDs on
   * EditText views or bind throws on assignment.
   */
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
  public final EditText parentName;

  @NonNull
  public final RelativeLayout rlSearchCategory;

  @NonNull
  public final LinearLayout selCategory;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  private ActivityPinleiEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull EditText parentName,
      @NonNull RelativeLayout rlSearchCategory, @NonNull LinearLayout selCategory,
      @NonNull TextView title, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.parentName = parentName;
    this.rlSearchCategory = rlSearchCategory;
    this.selCategory = selCategory;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinleiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinleiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and the addView
    // below handles attaching, which fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_pinlei_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinleiEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no null check: the root is taken as this field directly. A root that is not
      // a LinearLayout throws a ClassCastException here, before any child is searched.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      // From here, each ID is stored before its search so the failure path can name the missing
      // view. Children are checked from et_name through tv_code in this order.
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

      id = R.id.parent_name;
      EditText parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.rl_search_category;
      RelativeLayout rlSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCategory == null) {
        break missingId;
      }

      id = R.id.sel_category;
      LinearLayout selCategory = ViewBindings.findChildViewById(rootView, id);
      if (selCategory == null) {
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

      // The root is cast a second time for the rootView parameter; it is the same object already
      // held in activityProcedureAdd.
      return new ActivityPinleiEditBinding((LinearLayout) rootView, activityProcedureAdd, etName,
          etRemark, llBack, llSave, llTitle, parentName, rlSearchCategory, selCategory, title,
          tvCode);
    }
    // Resolves the last stored ID to a resource name so the exception shows, for example, the
    // tv_code entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
