/*
 * Ties the activity_forgot_pwd layout to typed, final fields for a screen with five text inputs, a
 * code image and a button. The two-argument inflate loads the layout detached and passes the root
 * to bind, and the one-argument form delegates to it. bind requires the root to be a
 * RelativeLayout and looks up twenty-two children by id in a fixed order, building the holder only
 * when all of them are found. On the first missing id it throws, naming that id, so an instance
 * never holds a null view.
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
 * Immutable: each view is assigned once in the private constructor, so the fields always refer to
 * the tree given to bind.
 */
public final class ActivityForgotPwdBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here instead of searching the
   * children.
   */
  @NonNull
  public final RelativeLayout activityRegister;

  /**
   * Held as a TextView, so btn_next can be any TextView subclass; code reading it gets no
   * Button-specific type.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Button getcode;

  @NonNull
  public final LinearLayout header;

  /**
   * Held as a LinearLayout, so the iv_back view in this layout must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivYanzhengImg;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView registerL11;

  @NonNull
  public final TextView registerL3;

  @NonNull
  public final TextView registerL5;

  @NonNull
  public final TextView registerL6;

  @NonNull
  public final TextView registerL7;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvCode, tvLoginName, tvPwd, tvPwdTwo and tvYanzhengCode are all EditText, so their input is
   * read through getText on these fields.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final EditText tvLoginName;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final EditText tvPwdTwo;

  @NonNull
  public final EditText tvYanzhengCode;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine51;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Private: bind is the single entry point and calls this only once all twenty-two lookups
   * returned non-null views.
   */
  private ActivityForgotPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegister, @NonNull TextView btnNext, @NonNull Button getcode,
      @NonNull LinearLayout header, @NonNull LinearLayout ivBack, @NonNull ImageView ivYanzhengImg,
      @NonNull RelativeLayout layoutContent, @NonNull TextView registerL11,
      @NonNull TextView registerL3, @NonNull TextView registerL5, @NonNull TextView registerL6,
      @NonNull TextView registerL7, @NonNull RelativeLayout rlTitle, @NonNull EditText tvCode,
      @NonNull EditText tvLoginName, @NonNull EditText tvPwd, @NonNull EditText tvPwdTwo,
      @NonNull EditText tvYanzhengCode, @NonNull View viewLine3, @NonNull View viewLine5,
      @NonNull View viewLine51, @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.btnNext = btnNext;
    this.getcode = getcode;
    this.header = header;
    this.ivBack = ivBack;
    this.ivYanzhengImg = ivYanzhengImg;
    this.layoutContent = layoutContent;
    this.registerL11 = registerL11;
    this.registerL3 = registerL3;
    this.registerL5 = registerL5;
    this.registerL6 = registerL6;
    this.registerL7 = registerL7;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvLoginName = tvLoginName;
    this.tvPwd = tvPwd;
    this.tvPwdTwo = tvPwdTwo;
    this.tvYanzhengCode = tvYanzhengCode;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine51 = viewLine51;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved, so the root gets no layout
    // params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the RelativeLayout root; parent only shapes
    // its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break out of the labeled block it still holds the id
    // that failed, which names the view in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws a ClassCastException here, before any child is
      // looked up.
      RelativeLayout activityRegister = (RelativeLayout) rootView;

      // Order of lookups decides which missing id is reported, since the first null ends the
      // search.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_yanzheng_img;
      ImageView ivYanzhengImg = ViewBindings.findChildViewById(rootView, id);
      if (ivYanzhengImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // register_l11 is looked up before register_l3. If both are absent, the message names
      // register_l11, not register_l3.
      id = R.id.register_l11;
      TextView registerL11 = ViewBindings.findChildViewById(rootView, id);
      if (registerL11 == null) {
        break missingId;
      }

      id = R.id.register_l3;
      TextView registerL3 = ViewBindings.findChildViewById(rootView, id);
      if (registerL3 == null) {
        break missingId;
      }

      id = R.id.register_l5;
      TextView registerL5 = ViewBindings.findChildViewById(rootView, id);
      if (registerL5 == null) {
        break missingId;
      }

      id = R.id.register_l6;
      TextView registerL6 = ViewBindings.findChildViewById(rootView, id);
      if (registerL6 == null) {
        break missingId;
      }

      id = R.id.register_l7;
      TextView registerL7 = ViewBindings.findChildViewById(rootView, id);
      if (registerL7 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      EditText tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_two;
      EditText tvPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTwo == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng_code;
      EditText tvYanzhengCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengCode == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      // view_line51 comes between view_line5 and view_line6 in the lookup order, so with
      // view_line51 and view_line6 both missing, view_line51 is reported.
      id = R.id.view_line51;
      View viewLine51 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine51 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.view_line7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // Reached only when every child was found; rootView is cast again to fill the private root
      // field.
      return new ActivityForgotPwdBinding((RelativeLayout) rootView, activityRegister, btnNext,
          getcode, header, ivBack, ivYanzhengImg, layoutContent, registerL11, registerL3,
          registerL5, registerL6, registerL7, rlTitle, tvCode, tvLoginName, tvPwd, tvPwdTwo,
          tvYanzhengCode, viewLine3, viewLine5, viewLine51, viewLine6, viewLine7);
    }
    // getResourceName converts the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so callers that bind a possibly mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
