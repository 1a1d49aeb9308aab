/*
 * Binds the activity_feed_back layout to typed fields: a LinearLayout root, a Button, four
 * EditText fields, an ImageView, two TextViews, a LinearLayout and a plain View. Either inflate
 * overload builds the tree and calls bind. bind finds ten children by id in a fixed order and
 * passes them, with the root twice, to the private constructor. A missing id makes bind throw a
 * NullPointerException that names the first absent view.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout activityFeedBack;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etFeedBackContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivYanzhengCode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so a binding is made only by bind after all ten lookups returned non-null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFeedBack, @NonNull Button btnCommit,
      @NonNull EditText etFeedBackContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etYanzhengma, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivYanzhengCode, @NonNull TextView tvNumber,
      @NonNull TextView tvYanzhengma, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.activityFeedBack = activityFeedBack;
    this.btnCommit = btnCommit;
    this.etFeedBackContent = etFeedBackContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYanzhengma = etYanzhengma;
    this.ivBack = ivBack;
    this.ivYanzhengCode = ivYanzhengCode;
    this.tvNumber = tvNumber;
    this.tvYanzhengma = tvYanzhengma;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; passing parent still lets the inflater build layout parameters
    // for that parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException before any child is
   * searched.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    LinearLayout activityFeedBack = (LinearLayout) rootView;

    // Assigned before each lookup, so after a break it holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // The assignment casts the generic result, so a view with id btn_commit that is not a Button
      // throws ClassCastException, not the missing-id exception.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_feedBackContent;
      EditText etFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBackContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_yanzhengma;
      EditText etYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (etYanzhengma == null) {
        break missingId;
      }

      // ivBack is typed LinearLayout, so the view with id iv_back must be a LinearLayout for this
      // cast to succeed.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_yanzheng_code;
      ImageView ivYanzhengCode = ViewBindings.findChildViewById(rootView, id);
      if (ivYanzhengCode == null) {
        break missingId;
      }

      // Checks stop at the first failure, so with both tv_number and view_line2 absent, only
      // tv_number is reported.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root fills both rootView and
      // activityFeedBack.
      return new ActivityFeedBackBinding((LinearLayout) rootView, activityFeedBack, btnCommit,
          etFeedBackContent, etName, etPhone, etYanzhengma, ivBack, ivYanzhengCode, tvNumber,
          tvYanzhengma, viewLine2);
    }
    // getResourceName maps the integer id back to its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field of a built binding non-null, as
    // the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
