/*
 * Binds the activity_daiyanren_add layout to typed fields so callers can reach its views without
 * looking each one up again. Both inflate methods build the view tree and end in bind, and a
 * caller holding an already inflated tree can call bind directly. bind resolves nineteen child IDs
 * in a fixed order and builds the holder through the private constructor only when every one is
 * found; otherwise it throws, naming the first ID it could not find. getRoot then hands back the
 * top LinearLayout for display.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once, and only bind calls the constructor, so a live instance
 * always holds a view for each field.
 */
public final class ActivityDaiyanrenAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRegister;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout hTx;

  @NonNull
  public final TextView hangL1;

  @NonNull
  public final TextView hangL2;

  @NonNull
  public final TextView hangL3;

  @NonNull
  public final TextView hangL4;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivYanzhengImg;

  @NonNull
  public final TextView registerL6;

  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvYanzhengCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final ImageView zhaopian;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityDaiyanrenAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegister, @NonNull TextView btnNext,
      @NonNull RelativeLayout hTx, @NonNull TextView hangL1, @NonNull TextView hangL2,
      @NonNull TextView hangL3, @NonNull TextView hangL4, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivYanzhengImg, @NonNull TextView registerL6, @NonNull EditText tvCompany,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull EditText tvYanzhengCode,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine6, @NonNull ImageView zhaopian) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.btnNext = btnNext;
    this.hTx = hTx;
    this.hangL1 = hangL1;
    this.hangL2 = hangL2;
    this.hangL3 = hangL3;
    this.hangL4 = hangL4;
    this.ivBack = ivBack;
    this.ivYanzhengImg = ivYanzhengImg;
    this.registerL6 = registerL6;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvYanzhengCode = tvYanzhengCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine6 = viewLine6;
    this.zhaopian = zhaopian;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaiyanrenAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes in the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaiyanrenAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit that parent. Attaching is left
    // to the next step because inflating with attach set to true would return the parent, and bind
    // needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_daiyanren_add, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaiyanrenAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException before any ID is checked if the view passed in is not a
      // LinearLayout.
      LinearLayout activityRegister = (LinearLayout) rootView;

      // Order only decides what gets reported: if btn_next and zhaopian are both absent, the
      // message names btn_next because the checks stop at the first miss.
      id = R.id.btn_next;
      // The search covers the views below rootView, not rootView itself. The result is cast to the
      // variable's type, so a view with the right ID but the wrong class fails with
      // ClassCastException instead of reaching the break.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.h_tx;
      RelativeLayout hTx = ViewBindings.findChildViewById(rootView, id);
      if (hTx == null) {
        break missingId;
      }

      id = R.id.hang_l1;
      TextView hangL1 = ViewBindings.findChildViewById(rootView, id);
      if (hangL1 == null) {
        break missingId;
      }

      id = R.id.hang_l2;
      TextView hangL2 = ViewBindings.findChildViewById(rootView, id);
      if (hangL2 == null) {
        break missingId;
      }

      id = R.id.hang_l3;
      TextView hangL3 = ViewBindings.findChildViewById(rootView, id);
      if (hangL3 == null) {
        break missingId;
      }

      id = R.id.hang_l4;
      TextView hangL4 = ViewBindings.findChildViewById(rootView, id);
      if (hangL4 == null) {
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

      id = R.id.register_l6;
      TextView registerL6 = ViewBindings.findChildViewById(rootView, id);
      if (registerL6 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      EditText tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      id = R.id.tv_yanzheng_code;
      EditText tvYanzhengCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengCode == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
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

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.zhaopian;
      ImageView zhaopian = ViewBindings.findChildViewById(rootView, id);
      if (zhaopian == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups have returned a view. The root is passed
      // twice, as rootView and as activityRegister.
      return new ActivityDaiyanrenAddBinding((LinearLayout) rootView, activityRegister, btnNext,
          hTx, hangL1, hangL2, hangL3, hangL4, ivBack, ivYanzhengImg, registerL6, tvCompany, tvName,
          tvPhone, tvYanzhengCode, viewLine1, viewLine2, viewLine3, viewLine4, viewLine6, zhaopian);
    }
    // getResourceName gives the full "package:type/name" form, e.g.
    // "com.torrenor.kc:id/btn_next" when btn_next is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local variable share the name missingId without clashing, because
    // Java keeps labels apart from variables. id still holds the failed ID, since every break
    // comes right after that ID's assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
