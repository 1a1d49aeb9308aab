/*
 * Binds the views of the activity_goods_select_share layout to typed final fields, so callers do
 * not repeat lookups. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It resolves each required child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds. The root must be
 * a LinearLayout, and if any of the twelve child ids is missing, bind throws instead of returning
 * a partial binding.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrenor.kc.R;

public final class ActivityGoodsSelectShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same object as
   * activitySearchEmployee, so these two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final TextView butConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CheckBox gBill;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView setCheck;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityGoodsSelectShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull TextView addItem,
      @NonNull LinearLayout backRight, @NonNull TextView butConfirm, @NonNull EditText etSearch,
      @NonNull CheckBox gBill, @NonNull LinearLayout ivBack, @NonNull LinearLayout layBottom,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout llSearch,
      @NonNull ListView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView setCheck) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.addItem = addItem;
    this.backRight = backRight;
    this.butConfirm = butConfirm;
    this.etSearch = etSearch;
    this.gBill = gBill;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layoutContent = layoutContent;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.setCheck = setCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. Placing it is left to the caller.
   */
  @NonNull
  public static ActivityGoodsSelectShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_goods_select_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child id
      // is checked.
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      TextView butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.g_bill;
      CheckBox gBill = ViewBindings.findChildViewById(rootView, id);
      if (gBill == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.set_check;
      TextView setCheck = ViewBindings.findChildViewById(rootView, id);
      if (setCheck == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned a view.
      return new ActivityGoodsSelectShareBinding((LinearLayout) rootView,
          activitySearchEmployee, addItem, backRight, butConfirm, etSearch, gBill, ivBack,
          layBottom, layoutContent, llSearch, recyclerView, refreshLayout, setCheck);
    }
    // Example: if add_item and back_right are found but but_confirm is not, id still holds
    // R.id.but_confirm, and the message names it in package:id/but_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
