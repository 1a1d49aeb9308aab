/*
 * Ties the activity_forget_pwd_two layout to typed, final fields. The two-argument inflate loads
 * the layout detached and passes the root to bind, and the one-argument form delegates to it. bind
 * resolves thirteen required children by id in a fixed order and constructs the holder only if
 * every one is found. A missing child or a root that is not a LinearLayout makes bind throw, so
 * any instance that exists has no null field.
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

/**
 * Every reference is final and set once in the private constructor, so the holder always describes
 * the one view tree handed to bind.
 */
public final class ActivityForgetPwdTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than finding it
   * among the children.
   */
  @NonNull
  public final LinearLayout activityRegisterOne;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etYanzhengma;

  /**
   * Held as a LinearLayout, so the layout's iv_back view must be a LinearLayout or a subclass for
   * the typed lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEye;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private: bind alone creates instances, and only after all lookups returned non-null views.
   */
  private ActivityForgetPwdTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterOne, @NonNull Button btnConfirm,
      @NonNull EditText etNewPwd, @NonNull EditText etYanzhengma, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEye, @NonNull TextView tvPassWord, @NonNull TextView tvTitle,
      @NonNull TextView tvYanzhengma, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.activityRegisterOne = activityRegisterOne;
    this.btnConfirm = btnConfirm;
    this.etNewPwd = etNewPwd;
    this.etYanzhengma = etYanzhengma;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.rlDelete = rlDelete;
    this.rlEye = rlEye;
    this.tvPassWord = tvPassWord;
    this.tvTitle = tvTitle;
    this.tvYanzhengma = tvYanzhengma;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters have no container to be resolved
    // against, so the root carries none from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns this layout's root instead of parent; parent
    // only shapes the root's layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_forget_pwd_two, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdTwoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break out of the labeled block it still names
    // the view that was not found.
    int id;
    missingId: {
      // Fails with a ClassCastException, not the missing-view message, when the root is not a
      // LinearLayout.
      LinearLayout activityRegisterOne = (LinearLayout) rootView;

      // Lookups go in this order and stop at the first null. For example, with both iv_eye and
      // rl_eye absent, the message names iv_eye only.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_newPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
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

      id = R.id.rl_eye;
      RelativeLayout rlEye = ViewBindings.findChildViewById(rootView, id);
      if (rlEye == null) {
        break missingId;
      }

      id = R.id.tv_passWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all thirteen children resolved; the second cast of rootView fills the
      // private root field.
      return new ActivityForgetPwdTwoBinding((LinearLayout) rootView, activityRegisterOne,
          btnConfirm, etNewPwd, etYanzhengma, ivBack, ivDelete, ivEye, rlDelete, rlEye, tvPassWord,
          tvTitle, tvYanzhengma, viewLine, viewLine2);
    }
    // getResourceName converts the stored numeric id to its package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked or custom type, so callers must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
