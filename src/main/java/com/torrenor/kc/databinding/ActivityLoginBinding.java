/*
 * Binds the activity_login layout to one typed field per required view. inflate creates the tree
 * from that layout and forwards the root to bind, and bind may also be called on a tree inflated
 * elsewhere. bind checks 19 descendant IDs in a fixed order. It calls the private constructor only
 * when all of them are found, so a returned binding never holds a null view. The first missing ID
 * stops the lookup and is reported by name in a NullPointerException.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.torrenor.kc.view.CircleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child. bind fills it from the same cast as rootView, so both
   * fields reference one LinearLayout.
   */
  @NonNull
  public final LinearLayout activityRegisterOne;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkYinsi;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEye;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Typed as the app's CircleImageView, so the view with ID user_icon must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final LinearLayout yinsiHang;

  @NonNull
  public final TextView zhuce;

  /**
   * Reached only from bind once every view is found, and the fields are then fixed for the
   * binding's lifetime.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterOne, @NonNull Button btnLogin,
      @NonNull CheckBox checkYinsi, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEye, @NonNull TextView tvForgetPwd, @NonNull TextView tvKefu,
      @NonNull TextView tvPassWord, @NonNull TextView tvTcp, @NonNull TextView tvYanzhengma,
      @NonNull TextView tvYinsi, @NonNull CircleImageView userIcon, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull LinearLayout yinsiHang, @NonNull TextView zhuce) {
    this.rootView = rootView;
    this.activityRegisterOne = activityRegisterOne;
    this.btnLogin = btnLogin;
    this.checkYinsi = checkYinsi;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.rlDelete = rlDelete;
    this.rlEye = rlEye;
    this.tvForgetPwd = tvForgetPwd;
    this.tvKefu = tvKefu;
    this.tvPassWord = tvPassWord;
    this.tvTcp = tvTcp;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYinsi = tvYinsi;
    this.userIcon = userIcon;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.yinsiHang = yinsiHang;
    this.zhuce = zhuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens through addView below. That step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves it at the view that failed. For
    // example, if btn_login, check_yinsi and et_phone are found but et_pwd is not, id is
    // R.id.et_pwd and the remaining 15 lookups are skipped.
    missingId: {
      // This cast fails with ClassCastException, not the missing-view NullPointerException, if the
      // layout's root is another type.
      LinearLayout activityRegisterOne = (LinearLayout) rootView;

      id = R.id.btn_login;
      // findChildViewById casts its result to the declared type. A view that has this ID but is
      // not a Button throws ClassCastException here instead of breaking out.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_yinsi;
      CheckBox checkYinsi = ViewBindings.findChildViewById(rootView, id);
      if (checkYinsi == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_passWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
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

      id = R.id.yinsi_hang;
      LinearLayout yinsiHang = ViewBindings.findChildViewById(rootView, id);
      if (yinsiHang == null) {
        break missingId;
      }

      id = R.id.zhuce;
      // zhuce is the last of the 19 checks, so passing it means every field handed to the
      // constructor is non-null.
      TextView zhuce = ViewBindings.findChildViewById(rootView, id);
      if (zhuce == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityRegisterOne.
      return new ActivityLoginBinding((LinearLayout) rootView, activityRegisterOne, btnLogin,
          checkYinsi, etPhone, etPwd, ivDelete, ivEye, rlDelete, rlEye, tvForgetPwd, tvKefu,
          tvPassWord, tvTcp, tvYanzhengma, tvYinsi, userIcon, viewLine, viewLine2, yinsiHang, zhuce);
    }
    // Resolves the numeric ID to a readable name such as "com.torrenor.kc:id/et_pwd" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
