/*
 * Ties the activity_forget_pwd layout to typed, final fields. The two-argument inflate loads the
 * layout without attaching it and passes the root to bind, and the one-argument form delegates to
 * it. bind looks up each required child by id, in a fixed order. An instance is built only when
 * the root is a LinearLayout and all twelve child ids resolve, so no public field is ever null.
 * Otherwise bind throws and no instance exists.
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
 * Immutable holder: every view reference is set once in the private constructor and never
 * reassigned, so the fields stay tied to the view tree passed to bind.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the exact view passed to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of looking it up
   * among the children.
   */
  @NonNull
  public final LinearLayout activityRegisterOne;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etYanzhengma;

  /**
   * Held as a LinearLayout, so the view with id iv_back must be a LinearLayout or a subclass, or
   * the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlDelete;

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
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterOne, @NonNull Button btnNext,
      @NonNull EditText etPhoneNumber, @NonNull EditText etYanzhengma,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivCode, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvPassWord, @NonNull TextView tvTitle,
      @NonNull TextView tvYanzhengma, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.activityRegisterOne = activityRegisterOne;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.etYanzhengma = etYanzhengma;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivDelete = ivDelete;
    this.rlDelete = rlDelete;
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
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself; parent is only used to
    // build the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; breaking out of the labeled block leaves it set to
    // the failing id, which the code after the block turns into the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before any child
      // lookup and without the missing-view message.
      LinearLayout activityRegisterOne = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if both et_phoneNumber
      // and iv_code are absent, only et_phoneNumber is reported.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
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

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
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

      // Reached only after all twelve children were found; the root is cast again to fill the
      // private root field.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, activityRegisterOne, btnNext,
          etPhoneNumber, etYanzhengma, ivBack, ivCode, ivDelete, rlDelete, tvPassWord, tvTitle,
          tvYanzhengma, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that guard a bind of an unexpected layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
