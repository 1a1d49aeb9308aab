/*
 * Holds typed references to the views of the activity_register_one layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which looks up twelve
 * required children by id. If one is absent, bind throws NullPointerException naming the first one
 * not found; otherwise it passes them all to the private constructor. getRoot hands back the root
 * for display.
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

public final class ActivityRegisterOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout activityRegisterOne;

  /**
   * Here btn_next must be a Button or a subclass, a stricter type than the TextView used in
   * ActivityRegisterBinding.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * ivDelete sits alongside rlDelete, a RelativeLayout; each is looked up under its own id.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivYanzhengCode;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvAgreement;

  /**
   * tvPhone is a TextView in this layout, not an EditText; the editable phone field is
   * etPhonenumber.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, with every argument non-null; argument order must match the parameter
   * order, since several parameters share a type.
   */
  private ActivityRegisterOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterOne, @NonNull Button btnNext,
      @NonNull EditText etPhonenumber, @NonNull EditText etYanzhengma, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivYanzhengCode,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvAgreement, @NonNull TextView tvPhone,
      @NonNull TextView tvYanzhengma, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.activityRegisterOne = activityRegisterOne;
    this.btnNext = btnNext;
    this.etPhonenumber = etPhonenumber;
    this.etYanzhengma = etYanzhengma;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivYanzhengCode = ivYanzhengCode;
    this.rlDelete = rlDelete;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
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
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_register_one, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOneBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the id of the first one missing is reported below.
    int id;
    missingId: {
      // A root that is not a LinearLayout makes this cast throw ClassCastException before any
      // lookup.
      LinearLayout activityRegisterOne = (LinearLayout) rootView;

      // As in the other bindings, id is set before each search. Example: if every view through
      // iv_back exists but iv_delete does not, the break leaves id equal to R.id.iv_delete.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenumber == null) {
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

      id = R.id.iv_yanzheng_code;
      ImageView ivYanzhengCode = ViewBindings.findChildViewById(rootView, id);
      if (ivYanzhengCode == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // Reached only after all twelve lookups succeeded.
      return new ActivityRegisterOneBinding((LinearLayout) rootView, activityRegisterOne, btnNext,
          etPhonenumber, etYanzhengma, ivBack, ivDelete, ivYanzhengCode, rlDelete, tvAgreement,
          tvPhone, tvYanzhengma, viewLine, viewLine2);
    }
    // Converts the failing id into its resource name so the message names the view rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
