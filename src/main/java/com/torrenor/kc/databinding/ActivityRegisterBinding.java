/*
 * Holds typed references to the views of the activity_register layout, so callers reach each
 * widget without their own id lookups. Either inflate overload builds the layout and hands its
 * root to bind, which finds every required child by id and passes them all to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. Every field
 * is final and set once, and getRoot returns the root so it can be placed in a view hierarchy.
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

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; the private constructor means instances come only from bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to RelativeLayout; it is the same object as activityRegister.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root: bind assigns the same cast view to both this field and rootView.
   */
  @NonNull
  public final RelativeLayout activityRegister;

  /**
   * Declared as TextView, so the view under btn_next must be a TextView or a subclass; any other
   * type makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox checkYinsi;

  @NonNull
  public final Button getcode;

  @NonNull
  public final LinearLayout header;

  /**
   * Despite the iv prefix, this is held as a LinearLayout, so the view with id iv_back must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivYanzhengImg;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * registerL1 through registerL8 are eight TextViews bound from register_l1 to register_l8, and
   * each one is required.
   */
  @NonNull
  public final TextView registerL1;

  @NonNull
  public final TextView registerL2;

  @NonNull
  public final TextView registerL3;

  @NonNull
  public final TextView registerL4;

  @NonNull
  public final TextView registerL5;

  @NonNull
  public final TextView registerL6;

  @NonNull
  public final TextView registerL7;

  @NonNull
  public final TextView registerL8;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView saoma;

  /**
   * tvAccount through tvYanzhengCode are EditTexts, so their text can be read and changed;
   * tvYinsi, despite the same prefix, is only a TextView.
   */
  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final EditText tvDaiyanren;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final EditText tvYanzhengCode;

  @NonNull
  public final TextView tvYinsi;

  /**
   * viewLine through viewLine8 are typed as plain View, so any widget class under these ids is
   * accepted, and only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. Most
   * parameters share a type, so swapping two arguments still compiles; the call in bind must keep
   * this exact order.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegister, @NonNull TextView btnNext,
      @NonNull CheckBox checkYinsi, @NonNull Button getcode, @NonNull LinearLayout header,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivYanzhengImg,
      @NonNull RelativeLayout layoutContent, @NonNull TextView registerL1,
      @NonNull TextView registerL2, @NonNull TextView registerL3, @NonNull TextView registerL4,
      @NonNull TextView registerL5, @NonNull TextView registerL6, @NonNull TextView registerL7,
      @NonNull TextView registerL8, @NonNull RelativeLayout rlTitle, @NonNull ImageView saoma,
      @NonNull EditText tvAccount, @NonNull EditText tvCode, @NonNull EditText tvCompany,
      @NonNull EditText tvDaiyanren, @NonNull EditText tvName, @NonNull EditText tvPhone,
      @NonNull EditText tvPwd, @NonNull EditText tvYanzhengCode, @NonNull TextView tvYinsi,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
      @NonNull View viewLine7, @NonNull View viewLine8) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.btnNext = btnNext;
    this.checkYinsi = checkYinsi;
    this.getcode = getcode;
    this.header = header;
    this.ivBack = ivBack;
    this.ivYanzhengImg = ivYanzhengImg;
    this.layoutContent = layoutContent;
    this.registerL1 = registerL1;
    this.registerL2 = registerL2;
    this.registerL3 = registerL3;
    this.registerL4 = registerL4;
    this.registerL5 = registerL5;
    this.registerL6 = registerL6;
    this.registerL7 = registerL7;
    this.registerL8 = registerL8;
    this.rlTitle = rlTitle;
    this.saoma = saoma;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvDaiyanren = tvDaiyanren;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvYanzhengCode = tvYanzhengCode;
    this.tvYinsi = tvYinsi;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
  }

  /**
   * Returns the root with its concrete RelativeLayout type rather than View, a narrower return
   * type the interface allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have nothing to be
   * resolved against, and the view is attached nowhere; the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters suited to
    // parent without attaching yet; with true the inflater would return parent instead of the
    // layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching happens here, only on request, after the root has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the first cast throws ClassCastException before any
   * lookup. The method succeeds only when all 34 child ids are found; otherwise it throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the id of the first one missing is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that failed. Only a run where every lookup succeeds
    // returns from inside the block.
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches the
      // root's children and their subtrees, not the root itself.
      RelativeLayout activityRegister = (RelativeLayout) rootView;

      // id is written before each search, so when a search fails it already names the missing
      // view. Example: if btn_next is found but check_yinsi is not, the break leaves id equal to
      // R.id.check_yinsi.
      id = R.id.btn_next;
      // findChildViewById returns null when no child subtree holds the id; its generic result is
      // cast to the declared type on assignment.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_yinsi;
      CheckBox checkYinsi = ViewBindings.findChildViewById(rootView, id);
      if (checkYinsi == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      // header is another LinearLayout container, required like the rest.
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

      // layoutContent is a RelativeLayout found below the root, separate from the root itself.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.register_l1;
      TextView registerL1 = ViewBindings.findChildViewById(rootView, id);
      if (registerL1 == null) {
        break missingId;
      }

      id = R.id.register_l2;
      TextView registerL2 = ViewBindings.findChildViewById(rootView, id);
      if (registerL2 == null) {
        break missingId;
      }

      id = R.id.register_l3;
      TextView registerL3 = ViewBindings.findChildViewById(rootView, id);
      if (registerL3 == null) {
        break missingId;
      }

      id = R.id.register_l4;
      TextView registerL4 = ViewBindings.findChildViewById(rootView, id);
      if (registerL4 == null) {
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

      id = R.id.register_l8;
      TextView registerL8 = ViewBindings.findChildViewById(rootView, id);
      if (registerL8 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // saoma is bound as an ImageView under the id saoma.
      id = R.id.saoma;
      ImageView saoma = ViewBindings.findChildViewById(rootView, id);
      if (saoma == null) {
        break missingId;
      }

      id = R.id.tv_account;
      EditText tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      EditText tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_daiyanren;
      EditText tvDaiyanren = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiyanren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng_code;
      EditText tvYanzhengCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengCode == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // The viewLine lookups are typed View, so only absence, never a type mismatch, can make them
      // fail.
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

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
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

      id = R.id.view_line8;
      View viewLine8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine8 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null views. rootView is cast a second time
      // here, giving the same object as activityRegister.
      return new ActivityRegisterBinding((RelativeLayout) rootView, activityRegister, btnNext,
          checkYinsi, getcode, header, ivBack, ivYanzhengImg, layoutContent, registerL1, registerL2,
          registerL3, registerL4, registerL5, registerL6, registerL7, registerL8, rlTitle, saoma,
          tvAccount, tvCode, tvCompany, tvDaiyanren, tvName, tvPhone, tvPwd, tvYanzhengCode, tvYinsi,
          viewLine, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7, viewLine8);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // check_yinsi case above gives a name ending in id/check_yinsi.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. Nothing here catches it, so the
    // exception leaves bind and, when called from there, inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
