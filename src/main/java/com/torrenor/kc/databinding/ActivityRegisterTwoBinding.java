/*
 * Holds typed references to the views of the activity_register_two layout, whose root is a
 * LinearLayout. inflate builds the layout and passes the root to bind, which looks up seventeen
 * required children by id in a fixed order. The first one not found ends the lookups with a
 * NullPointerException carrying its name; if all are found, the private constructor stores them.
 * The fields are final and set once, and getRoot gives back the root.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityRegisterTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind casts the root once and passes it as both arguments.
   */
  @NonNull
  public final LinearLayout activityRegisterOne;

  /**
   * btn_register must be a Button or a subclass, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * ivDelete and ivDelete2 are separate ImageViews bound from iv_delete and iv_delete2, and both
   * are required.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivEye;

  /**
   * rlDelete, rlDelete2 and rlEye are RelativeLayouts, each bound from its own id.
   */
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDelete2;

  @NonNull
  public final RelativeLayout rlEye;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from the mixed-case id tv_passWord; the lookup matches that exact resource id.
   */
  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Only bind calls this, after all lookups returned non-null views. Several parameters share a
   * type, so the argument order in bind must match this order exactly.
   */
  private ActivityRegisterTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterOne, @NonNull Button btnRegister,
      @NonNull EditText etPwd, @NonNull EditText etUsername, @NonNull EditText etYanzhengma,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivDelete2,
      @NonNull ImageView ivEye, @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlDelete2,
      @NonNull RelativeLayout rlEye, @NonNull TextView tvName, @NonNull TextView tvPassWord,
      @NonNull TextView tvYanzhengma, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.activityRegisterOne = activityRegisterOne;
    this.btnRegister = btnRegister;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.etYanzhengma = etYanzhengma;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDelete2 = ivDelete2;
    this.ivEye = ivEye;
    this.rlDelete = rlDelete;
    this.rlDelete2 = rlDelete2;
    this.rlEye = rlEye;
    this.tvName = tvName;
    this.tvPassWord = tvPassWord;
    this.tvYanzhengma = tvYanzhengma;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root; attaching is left to the
    // next step, so bind never receives parent by mistake.
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the id of the first one missing is reported below.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code after the block
    // runs only on failure and sees the failing id.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout activityRegisterOne = (LinearLayout) rootView;

      // id is updated before each search. Example: if btn_register, et_pwd and et_username are
      // found but et_yanzhengma is not, the break leaves id equal to R.id.et_yanzhengma.
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_yanzhengma;
      EditText etYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (etYanzhengma == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_delete2;
      RelativeLayout rlDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete2 == null) {
        break missingId;
      }

      id = R.id.rl_eye;
      RelativeLayout rlEye = ViewBindings.findChildViewById(rootView, id);
      if (rlEye == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every field receives a non-null
      // view.
      return new ActivityRegisterTwoBinding((LinearLayout) rootView, activityRegisterOne,
          btnRegister, etPwd, etUsername, etYanzhengma, ivBack, ivDelete, ivDelete2, ivEye,
          rlDelete, rlDelete2, rlEye, tvName, tvPassWord, tvYanzhengma, viewLine, viewLine2,
          viewLine3);
    }
    // getResourceName gives the form package:id/entry, so the et_yanzhengma case above yields a
    // name ending in id/et_yanzhengma.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind uncaught, and also leaves inflate when bind was called from there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
