/*
 * Binds the activity_change_pwd layout's three password EditTexts, its back control and its submit
 * text to typed fields. Both inflate overloads lead into bind, which resolves every child by ID
 * and only then constructs the object, so a returned instance has no null fields. No field refers
 * to the root, which is reachable only through getRoot.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etTwoPwd;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull EditText etTwoPwd, @NonNull LinearLayout ivBack,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etTwoPwd = etTwoPwd;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root. With attachToParent true, a null
    // parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three EditText lookups run before the back and submit lookups. When several views are
      // missing, the exception names the earliest one in this order, such as et_new_pwd.
      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_two_pwd;
      EditText etTwoPwd = ViewBindings.findChildViewById(rootView, id);
      if (etTwoPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. If it is not a LinearLayout, a
      // ClassCastException is thrown even though every child was found.
      return new ActivityChangePwdBinding((LinearLayout) rootView, etNewPwd, etOldPwd, etTwoPwd,
          ivBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
