/*
 * Binds the activity_yuchange layout: a RelativeLayout root with several TextViews, layout
 * containers, a SwipeRecyclerView and a bottom include. inflate builds the tree and passes its
 * root to bind. bind looks up each child by ID in a fixed order, throws a NullPointerException
 * naming the first one missing, and wraps the common_bottom_view include in a
 * ViewCommonBottomBillBinding before building the object. The root is cast to RelativeLayout only
 * in the final constructor call, so a root of another type fails after all lookups.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityYuchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backName;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * Holds the binding returned by ViewCommonBottomBillBinding.bind for the common_bottom_view
   * include, not the raw View.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The parameter order must match the call at the end of bind. backName, btnAddBill and btnMenu
   * are all TextViews, so a swap among them would compile but bind the wrong views.
   */
  private ActivityYuchangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView backName,
      @NonNull TextView btnAddBill, @NonNull TextView btnMenu,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.backName = backName;
    this.btnAddBill = btnAddBill;
    this.btnMenu = btnMenu;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation. With attachToParent true it must be
   * non-null, and bind runs after the root is added.
   */
  @NonNull
  public static ActivityYuchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_yuchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is not cast until the return, so a root that is not a RelativeLayout passes every
   * lookup and then fails at the end with ClassCastException.
   */
  @NonNull
  public static ActivityYuchangeBinding bind(@NonNull View rootView) {
    int backNameId = R.id.back_name;
    android.widget.TextView backName = ViewBindings.findChildViewById(rootView, backNameId);
    if (backName == null) {
      String missingId = rootView.getResources().getResourceName(backNameId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int btnAddBillId = R.id.btn_add_bill;
    android.widget.TextView btnAddBill = ViewBindings.findChildViewById(rootView, btnAddBillId);
    if (btnAddBill == null) {
      String missingId = rootView.getResources().getResourceName(btnAddBillId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int btnMenuId = R.id.btn_menu;
    android.widget.TextView btnMenu = ViewBindings.findChildViewById(rootView, btnMenuId);
    if (btnMenu == null) {
      String missingId = rootView.getResources().getResourceName(btnMenuId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int commonBottomViewId = R.id.common_bottom_view;
    View commonBottomView = ViewBindings.findChildViewById(rootView, commonBottomViewId);
    // Declared before the null check and assigned only after it, so it is never read while
    // unassigned. The exception message is built inline, but it reads the same as the other
    // checks.
    ViewCommonBottomBillBinding commonBottomViewBinding;
    if (commonBottomView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(commonBottomViewId)));
    }
    // The nested bind runs before iv_back and the later IDs are checked, so any exception it
    // throws is raised first.
    commonBottomViewBinding = ViewCommonBottomBillBinding.bind(commonBottomView);
    int ivBackId = R.id.iv_back;
    android.widget.LinearLayout ivBack = ViewBindings.findChildViewById(rootView, ivBackId);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(ivBackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int layoutContentId = R.id.layout_content;
    android.widget.RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, layoutContentId);
    if (layoutContent == null) {
      String missingId = rootView.getResources().getResourceName(layoutContentId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lineId = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, lineId);
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(lineId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int lvId = R.id.lv;
    // The view at ID lv must be a SwipeRecyclerView, or this assignment throws ClassCastException
    // rather than reaching the null check.
    com.yanzhenjie.recyclerview.SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, lvId);
    if (lv == null) {
      String missingId = rootView.getResources().getResourceName(lvId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int rlTitleId = R.id.rl_title;
    android.widget.RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, rlTitleId);
    if (rlTitle == null) {
      String missingId = rootView.getResources().getResourceName(rlTitleId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when every lookup succeeded, so every field of the result is non-null.
    return new ActivityYuchangeBinding((RelativeLayout) rootView, backName, btnAddBill, btnMenu,
        commonBottomViewBinding, ivBack, layoutContent, line, lv, rlTitle);
  }
}
