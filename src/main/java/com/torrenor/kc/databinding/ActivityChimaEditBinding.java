/*
 * Binds the activity_chima_edit layout's two EditTexts, three LinearLayout controls, a
 * RelativeLayout, two TextViews and the root itself to typed fields. inflate creates the view
 * hierarchy and hands it to bind. bind checks eight child IDs in sequence and throws on the first
 * absent one, so a constructed instance always holds every view. The root is cast to LinearLayout
 * at the very start of bind, before any child lookup.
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

public final class ActivityChimaEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * looking up a child.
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
  public final RelativeLayout rlSearchChima;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCode;

  private ActivityChimaEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etName,
      @NonNull EditText etRemark, @NonNull LinearLayout llBack, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlSearchChima, @NonNull TextView title,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchChima = rlSearchChima;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChimaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChimaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of through the inflater. An inflater told to attach
    // returns the parent rather than the inflated view, so this keeps bind receiving the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_chima_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChimaEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes first, a root of the wrong type fails with ClassCastException
      // before any missing-child check can report an ID.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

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

      id = R.id.rl_search_chima;
      RelativeLayout rlSearchChima = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchChima == null) {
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

      return new ActivityChimaEditBinding((LinearLayout) rootView, activityProcedureAdd, etName,
          etRemark, llBack, llSave, llTitle, rlSearchChima, title, tvCode);
    }
    // This line is reached only through a break, so id always holds the ID of the lookup that
    // returned null. getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
