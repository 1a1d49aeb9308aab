/*
 * Binds the activity_allot layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the tree and hands it to bind, which resolves nine children by ID in order. The
 * common_bottom_view child is wrapped in its own ViewCommonBottomBillBinding, so callers reach its
 * inner views through that nested binding. Unlike the LinearLayout-rooted bindings beside it, no
 * public field aliases the root; it is reachable only through getRoot.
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

public final class ActivityAllotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backName;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * Holds a nested binding produced from the common_bottom_view child, rather than the View found
   * there.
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

  private ActivityAllotBinding(@NonNull RelativeLayout rootView, @NonNull TextView backName,
      @NonNull TextView btnAddBill, @NonNull TextView btnMenu,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlTitle) {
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
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_name;
      TextView backName = ViewBindings.findChildViewById(rootView, R.id.back_name);
      if (backName == null) {
        break missingId;
      }

      id = R.id.btn_add_bill;
      TextView btnAddBill = ViewBindings.findChildViewById(rootView, R.id.btn_add_bill);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, R.id.btn_menu);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      // Looked up as a plain View because only the nested binding needs it; the null check must
      // come first, since the nested bind is given a non-null view.
      View commonBottomView = ViewBindings.findChildViewById(rootView, R.id.common_bottom_view);
      if (commonBottomView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing iv_back or any later ID.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw bottom View, in the commonBottomView slot.
      return new ActivityAllotBinding((RelativeLayout) rootView, backName, btnAddBill, btnMenu,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
