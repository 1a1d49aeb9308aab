/*
 * Wraps the activity_market layout with typed access to its title bar, bill buttons, divider line,
 * swipe list and an included bottom-bill section bound through ViewCommonBottomBillBinding.
 * inflate builds the tree and passes it to bind. bind looks up each child id in turn, binds the
 * included section from the view it found, and constructs the object only when nothing is missing.
 * The first absent id ends binding with a NullPointerException that carries its resource name.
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

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backName;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * Held as a nested binding rather than a plain View, so the included section's children are
   * reached through this object.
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

  private ActivityMarketBinding(@NonNull RelativeLayout rootView, @NonNull TextView backName,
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
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent, while
    // attachment stays under this method's control; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back_name;
      TextView backName = ViewBindings.findChildViewById(rootView, id);
      if (backName == null) {
        break missingId;
      }

      id = R.id.btn_add_bill;
      TextView btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The included section is found by its own id in this layout; its inner children are
      // resolved by the nested bind call, not here.
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs straight away, before iv_back is looked up, so the nested binding is built ahead of
      // the remaining checks in this block.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all nine lookups succeed, so a root of
      // another type fails with ClassCastException only when every child is present.
      return new ActivityMarketBinding((RelativeLayout) rootView, backName, btnAddBill, btnMenu,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
