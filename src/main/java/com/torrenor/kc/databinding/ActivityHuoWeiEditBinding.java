/*
 * Exposes the views of the activity_huo_wei_edit layout through final typed fields, among them
 * three EditText inputs and a title TextView. inflate creates the tree and passes it to bind; bind
 * takes the LinearLayout root as the activityProcedureAdd field and fetches the other eight views
 * by id in declaration order. A single missing id aborts the whole bind with an exception, so
 * callers get either every view or none.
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
 * Generated class from viewBinding to represent layout activity_huo_wei_edit.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityHuoWeiEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same root object as rootView, since bind assigns the cast root to both.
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

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind with all lookups already verified.
   */
  private ActivityHuoWeiEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProcedureAdd, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSearchStore, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityProcedureAdd = activityProcedureAdd;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llBack = llBack;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.rlSearchStore = rlSearchStore;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoWeiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuoWeiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huo_wei_edit, parent, false);
    // Attaching is done here rather than by the inflater, whose attach flag is fixed to false; a
    // null parent with this flag set fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuoWeiEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing id could be reported.
      LinearLayout activityProcedureAdd = (LinearLayout) rootView;

      id = R.id.et_address;
      // The result type comes from the variable, so a view with this id but of a different class
      // throws ClassCastException on assignment instead of giving null.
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

      // Last of the eight checks: with only title absent, the seven before it pass and the
      // exception names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityHuoWeiEditBinding((LinearLayout) rootView, activityProcedureAdd, etAddress,
          etName, etRemark, llBack, llSave, llTitle, rlSearchStore, title);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
