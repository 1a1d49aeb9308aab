/*
 * Wraps the activity_market_return layout with typed fields for its bill buttons, bill-type label,
 * title bar, divider, swipe list and an included bottom-bill section bound through
 * ViewCommonBottomBillBinding. inflate creates the tree and passes it to bind, which checks each
 * child id in a fixed order. bind binds the included section from the view it found and builds the
 * object only when every child is present. A missing child ends binding with a
 * NullPointerException that names the first absent id.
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

public final class ActivityMarketReturnBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root is cast to RelativeLayout only in the final constructor call,
   * after all lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  /**
   * A nested binding, so code reaches the included section's children through this object rather
   * than through fresh lookups.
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

  @NonNull
  public final TextView tvBillType;

  /**
   * Only bind calls this, once all nine children are found, so every field is non-null.
   */
  private ActivityMarketReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddBill, @NonNull TextView btnMenu,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.btnMenu = btnMenu;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root still gets layout params from parent; attaching by
    // hand below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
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

      // The included section is located by its own id in this layout; the nested bind resolves its
      // inner children.
      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // Runs before iv_back is looked up, so the nested binding is built ahead of the remaining
      // checks in this block.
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

      // Checked last, so its absence is reported only when every earlier id was found.
      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      // Reached only after all nine lookups, from btn_add_bill through tv_bill_type, returned
      // non-null; a root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityMarketReturnBinding((RelativeLayout) rootView, btnAddBill, btnMenu,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle, tvBillType);
    }
    // id holds the lookup that broke out of the block; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
