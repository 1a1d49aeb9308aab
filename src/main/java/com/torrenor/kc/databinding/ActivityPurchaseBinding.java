/*
 * Binds the activity_purchase layout, whose root is a RelativeLayout, to typed references. The
 * inflate overloads inflate the layout and delegate to bind. bind finds each required child by id
 * in a fixed order and throws at the first absent one. The child with id common_bottom_view is
 * wrapped in its own ViewCommonBottomBillBinding, so its inner views are reached through that
 * nested object.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * A nested binding, not a view: callers reach the bottom bar's views through its fields.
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

  private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddBill,
      @NonNull TextView btnMenu, @NonNull ViewCommonBottomBillBinding commonBottomView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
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
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so adding happens below; attachToParent true requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view; e.g.
    // btn_add_bill and btn_menu present but common_bottom_view absent exits with id equal to
    // R.id.common_bottom_view.
    missingId: {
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

      id = R.id.common_bottom_view;
      // Looked up as a plain View because only the nested binding, not the view itself, is kept.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs as soon as the view is found, before iv_back and the later lookups, so it is called
      // even when a later id turns out to be absent.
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
      // Kept as a plain View, so no widget-specific type is required of it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      // The found view must be a SwipeRecyclerView; the generic lookup performs the cast on
      // assignment.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a different root
      // type throws ClassCastException here.
      return new ActivityPurchaseBinding((RelativeLayout) rootView, btnAddBill, btnMenu,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle);
    }
    // Builds the message from the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
