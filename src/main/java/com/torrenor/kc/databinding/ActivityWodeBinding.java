/*
 * Binds the views of the activity_wode layout to typed, final fields, so callers avoid repeated
 * findViewById lookups. A caller either inflates the layout with one of the two inflate methods,
 * which pass the new root to bind, or hands an already inflated root straight to bind. bind looks
 * up thirty-two required child views by id in a fixed order. It stops at the first one not found
 * and throws a NullPointerException naming it. Only when all are present does it call the private
 * constructor, so every field is set once and never reassigned, and getRoot returns the root
 * LinearLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityWodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from the view bind found under the
   * matching id; its name is that id in camel case, so btn_ExitLogin becomes btnExitLogin.
   */
  @NonNull
  public final Button btnExitLogin;

  @NonNull
  public final RelativeLayout commonBottomView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBillYangshi;

  /**
   * Typed as the app's CircleImageView, so the iv_icon element in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivIconFeedback;

  @NonNull
  public final ImageView ivIconFeedback1;

  @NonNull
  public final ImageView ivIconFeedback2;

  @NonNull
  public final ImageView ivIconKaoqin;

  @NonNull
  public final ImageView ivIconPer;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llWode;

  @NonNull
  public final RelativeLayout rlBillYangshi;

  @NonNull
  public final RelativeLayout rlDaiyanren;

  /**
   * Declared a Button even though its name starts with rl like the RelativeLayout fields; the
   * declared type, not the prefix, is what the view behind rl_feedback must match.
   */
  @NonNull
  public final Button rlFeedback;

  @NonNull
  public final RelativeLayout rlKaoqin;

  @NonNull
  public final RelativeLayout rlPermision;

  @NonNull
  public final RelativeLayout rlPrintSetting;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGuoqiTishi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShengji;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final TextView tvZhuxiao;

  @NonNull
  public final LinearLayout yfw;

  /**
   * Private, so the only way to build an instance is through bind, which passes only views it has
   * already found non-null; the constructor checks nothing and just stores each argument.
   */
  private ActivityWodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitLogin,
      @NonNull RelativeLayout commonBottomView, @NonNull ImageView iv,
      @NonNull ImageView ivBillYangshi, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivIconFeedback, @NonNull ImageView ivIconFeedback1,
      @NonNull ImageView ivIconFeedback2, @NonNull ImageView ivIconKaoqin,
      @NonNull ImageView ivIconPer, @NonNull LinearLayout llReturn, @NonNull LinearLayout llWode,
      @NonNull RelativeLayout rlBillYangshi, @NonNull RelativeLayout rlDaiyanren,
      @NonNull Button rlFeedback, @NonNull RelativeLayout rlKaoqin,
      @NonNull RelativeLayout rlPermision, @NonNull RelativeLayout rlPrintSetting,
      @NonNull RelativeLayout rlSetting, @NonNull ImageView scan, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvChangePwd, @NonNull TextView tvCompany, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGuoqiTishi, @NonNull TextView tvName, @NonNull TextView tvShengji,
      @NonNull TextView tvTcp, @NonNull TextView tvYinsi, @NonNull TextView tvZhiwei,
      @NonNull TextView tvZhuxiao, @NonNull LinearLayout yfw) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.commonBottomView = commonBottomView;
    this.iv = iv;
    this.ivBillYangshi = ivBillYangshi;
    this.ivIcon = ivIcon;
    this.ivIconFeedback = ivIconFeedback;
    this.ivIconFeedback1 = ivIconFeedback1;
    this.ivIconFeedback2 = ivIconFeedback2;
    this.ivIconKaoqin = ivIconKaoqin;
    this.ivIconPer = ivIconPer;
    this.llReturn = llReturn;
    this.llWode = llWode;
    this.rlBillYangshi = rlBillYangshi;
    this.rlDaiyanren = rlDaiyanren;
    this.rlFeedback = rlFeedback;
    this.rlKaoqin = rlKaoqin;
    this.rlPermision = rlPermision;
    this.rlPrintSetting = rlPrintSetting;
    this.rlSetting = rlSetting;
    this.scan = scan;
    this.tvBaseInfo = tvBaseInfo;
    this.tvChangePwd = tvChangePwd;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvGuoqiTishi = tvGuoqiTishi;
    this.tvName = tvName;
    this.tvShengji = tvShengji;
    this.tvTcp = tvTcp;
    this.tvYinsi = tvYinsi;
    this.tvZhiwei = tvZhiwei;
    this.tvZhuxiao = tvZhuxiao;
    this.yfw = yfw;
  }

  /**
   * Returns the same LinearLayout that bind received, which is how callers reach the whole layout,
   * for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the root's layout_
   * attributes from the XML are not turned into layout parameters for any container.
   */
  @NonNull
  public static ActivityWodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach; passing parent still
    // lets the inflater build layout parameters for the root, the explicit addView below does the
    // attaching, and the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wode, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here; the
    // view is added before bind runs, so if bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root; each lookup searches under rootView, and every one must
   * succeed for an instance to be returned.
   */
  @NonNull
  public static ActivityWodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order written, and id is reassigned just before each one, so on
      // failure only the first absent view is reported: if both iv_icon and tv_name were missing,
      // the message would name iv_icon.
      id = R.id.btn_ExitLogin;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but a different class makes this line throw ClassCastException
      // instead of breaking out.
      Button btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      RelativeLayout commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bill_yangshi;
      ImageView ivBillYangshi = ViewBindings.findChildViewById(rootView, id);
      if (ivBillYangshi == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_feedback;
      ImageView ivIconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFeedback == null) {
        break missingId;
      }

      id = R.id.iv_icon_feedback1;
      ImageView ivIconFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFeedback1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_feedback2;
      ImageView ivIconFeedback2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFeedback2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_kaoqin;
      ImageView ivIconKaoqin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconKaoqin == null) {
        break missingId;
      }

      id = R.id.iv_icon_per;
      ImageView ivIconPer = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPer == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_wode;
      LinearLayout llWode = ViewBindings.findChildViewById(rootView, id);
      if (llWode == null) {
        break missingId;
      }

      id = R.id.rl_bill_yangshi;
      RelativeLayout rlBillYangshi = ViewBindings.findChildViewById(rootView, id);
      if (rlBillYangshi == null) {
        break missingId;
      }

      id = R.id.rl_daiyanren;
      RelativeLayout rlDaiyanren = ViewBindings.findChildViewById(rootView, id);
      if (rlDaiyanren == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      Button rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_kaoqin;
      RelativeLayout rlKaoqin = ViewBindings.findChildViewById(rootView, id);
      if (rlKaoqin == null) {
        break missingId;
      }

      id = R.id.rl_permision;
      RelativeLayout rlPermision = ViewBindings.findChildViewById(rootView, id);
      if (rlPermision == null) {
        break missingId;
      }

      id = R.id.rl_print_setting;
      RelativeLayout rlPrintSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPrintSetting == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      TextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_guoqi_tishi;
      TextView tvGuoqiTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvGuoqiTishi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shengji;
      TextView tvShengji = ViewBindings.findChildViewById(rootView, id);
      if (tvShengji == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwei == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      id = R.id.yfw;
      LinearLayout yfw = ViewBindings.findChildViewById(rootView, id);
      if (yfw == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null views; the root is cast to
      // LinearLayout only here, so a root of another type surfaces as a ClassCastException after
      // every child was found.
      return new ActivityWodeBinding((LinearLayout) rootView, btnExitLogin, commonBottomView, iv,
          ivBillYangshi, ivIcon, ivIconFeedback, ivIconFeedback1, ivIconFeedback2, ivIconKaoqin,
          ivIconPer, llReturn, llWode, rlBillYangshi, rlDaiyanren, rlFeedback, rlKaoqin,
          rlPermision, rlPrintSetting, rlSetting, scan, tvBaseInfo, tvChangePwd, tvCompany,
          tvCompanyName, tvGuoqiTishi, tvName, tvShengji, tvTcp, tvYinsi, tvZhiwei, tvZhuxiao,
          yfw);
    }
    // id still holds the first missing id. getResourceName returns the full "package:type/entry"
    // form, for example "com.torrenor.kc:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with a null field;
    // callers that want to handle a mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
