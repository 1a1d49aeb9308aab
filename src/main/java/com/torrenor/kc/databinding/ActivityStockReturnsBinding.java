/*
 * Binds the activity_stock_returns layout, rooted in a RelativeLayout, to eight typed references:
 * two TextViews, a nested ViewCommonBottomBillBinding, LinearLayout and RelativeLayout containers,
 * a plain View and a SwipeRecyclerView. The inflate overloads build the tree and pass it to bind.
 * Each field comes from an ID lookup, done in a fixed order, and none is an alias of the root. The
 * binding is constructed only when all eight lookups succeed; otherwise a NullPointerException
 * names the first missing ID.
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

public final class ActivityStockReturnsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * Holds the nested binding that bind creates from the view under common_bottom_view, not that
   * view itself.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as a plain View, so any widget class under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityStockReturnsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddBill, @NonNull TextView btnMenu,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlTitle) {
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
  public static ActivityStockReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, and attaching is done by hand. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockReturnsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast only at construction, so a root that is not a RelativeLayout still goes
    // through all eight lookups before failing with ClassCastException.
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
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested bind runs before iv_back and the later IDs are looked up, so anything it throws
      // surfaces first.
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
      // Cast to SwipeRecyclerView at assignment, so another class under R.id.lv throws
      // ClassCastException instead of the missing-ID exception.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivityStockReturnsBinding((RelativeLayout) rootView, btnAddBill, btnMenu,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle);
    }
    // For example, if only rl_title is missing, seven lookups succeed, id is left at
    // R.id.rl_title, and the message ends with id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
