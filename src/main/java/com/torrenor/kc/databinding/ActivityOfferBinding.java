/*
 * Binds R.layout.activity_offer, whose root is a RelativeLayout, and exposes the root and nine of
 * its ID'd children as fields. inflate builds the tree and passes it to bind. bind looks up each
 * ID in a fixed order and wraps the layout found at common_bottom_view in
 * ViewCommonBottomBillBinding. Only after that does it call the private constructor. The first
 * missing ID ends binding with a NullPointerException that names it, so no partly filled binding
 * is returned.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityOfferBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as activitySellOrder, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the root view itself rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout activitySellOrder;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnSelprice;

  /**
   * A nested binding, not a View: the view found by R.id.common_bottom_view is passed to
   * ViewCommonBottomBillBinding.bind, and its own views are reached through this field.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final View line;

  /**
   * The found view is cast to SwipeRecyclerView from the yanzhenjie library, so a different view
   * class under R.id.lv fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEditor;

  /**
   * Private, so instances come only from bind. btnMenu and btnSelprice share a type, so swapping
   * them in the call in bind would compile but wire each field to the other button.
   */
  private ActivityOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySellOrder, @NonNull Button btnMenu,
      @NonNull Button btnSelprice, @NonNull ViewCommonBottomBillBinding commonBottomView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull View line,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlTitle, @NonNull TextView tvEditor) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnMenu = btnMenu;
    this.btnSelprice = btnSelprice;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rlTitle = rlTitle;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the false flag leaves attaching to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break carries the failing ID out of the block to the
    // throw.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException first.
      RelativeLayout _rootView = (RelativeLayout) rootView;
      id = R.id.btn_menu;
      Button btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_selprice;
      Button btnSelprice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelprice == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      // Kept as plain View because it is only handed to ViewCommonBottomBillBinding.bind, not
      // stored directly.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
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
      // Declared as plain View, so any view class with R.id.line is accepted.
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

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for getRoot and once as _rootView for
      // activitySellOrder.
      return new ActivityOfferBinding((RelativeLayout) rootView, _rootView, btnMenu, btnSelprice,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rlTitle, tvEditor);
    }
    // If tv_editor is absent, id still equals R.id.tv_editor here, and the message ends with its
    // full resource name; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
