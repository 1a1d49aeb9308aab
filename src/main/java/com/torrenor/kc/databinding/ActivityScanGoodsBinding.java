/*
 * Holds typed references to the views of the activity_scan_goods layout, so callers reach them as
 * fields instead of looking each one up. inflate builds the view tree from the layout and hands
 * its root to bind. bind finds each required child by id, wraps the included bottom view in its
 * own binding class, and passes everything to the private constructor. bind throws as soon as one
 * required view is absent, so a returned instance has every field set. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityScanGoodsBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelprice;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  @NonNull
  public final RelativeLayout butSearchGoods;

  /**
   * Not a raw view: bind wraps the included layout in its own binding, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final CommonBottomViewCommitScansiteBinding commonBottomView;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final TextView hintGoods;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layHint;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvToChasite;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores what bind found.
   */
  private ActivityScanGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSelprice,
      @NonNull RelativeLayout butSearchCustomer, @NonNull RelativeLayout butSearchGoods,
      @NonNull CommonBottomViewCommitScansiteBinding commonBottomView,
      @NonNull EditText etCustomer, @NonNull EditText etGoods, @NonNull TextView hintCs,
      @NonNull TextView hintGoods, @NonNull LinearLayout ivBack, @NonNull LinearLayout layHint,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutData, @NonNull View line,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView tvToChasite) {
    this.rootView = rootView;
    this.btnSelprice = btnSelprice;
    this.butSearchCustomer = butSearchCustomer;
    this.butSearchGoods = butSearchGoods;
    this.commonBottomView = commonBottomView;
    this.etCustomer = etCustomer;
    this.etGoods = etGoods;
    this.hintCs = hintCs;
    this.hintGoods = hintGoods;
    this.ivBack = ivBack;
    this.layHint = layHint;
    this.layoutContent = layoutContent;
    this.layoutData = layoutData;
    this.line = line;
    this.rlCustomer = rlCustomer;
    this.rlGoods = rlGoods;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvToChasite = tvToChasite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityScanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root
   * itself when asked; parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityScanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared with callers that already have a view tree, so both paths run the same lookups.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and returns a binding only when all are found.
   * Each step stores the id before the search, so on a miss id still holds that view's id. For
   * example, if et_goods is absent, btn_selprice through et_customer succeed and the error names
   * et_goods.
   */
  @NonNull
  public static ActivityScanGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_selprice;
      TextView btnSelprice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelprice == null) {
        break missingId;
      }

      id = R.id.but_search_customer;
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

      id = R.id.but_search_goods;
      RelativeLayout butSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (butSearchGoods == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      // Found as a plain View because its contents come from the included layout, then wrapped;
      // any exception from the nested bind propagates before the remaining lookups run.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      CommonBottomViewCommitScansiteBinding binding_commonBottomView = CommonBottomViewCommitScansiteBinding.bind(commonBottomView);

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.et_goods;
      EditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
        break missingId;
      }

      id = R.id.hint_goods;
      TextView hintGoods = ViewBindings.findChildViewById(rootView, id);
      if (hintGoods == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_hint;
      LinearLayout layHint = ViewBindings.findChildViewById(rootView, id);
      if (layHint == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_to_chasite;
      TextView tvToChasite = ViewBindings.findChildViewById(rootView, id);
      if (tvToChasite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityScanGoodsBinding((RelativeLayout) rootView, btnSelprice, butSearchCustomer,
          butSearchGoods, binding_commonBottomView, etCustomer, etGoods, hintCs, hintGoods, ivBack,
          layHint, layoutContent, layoutData, line, rlCustomer, rlGoods, rlTitle, sv, tvToChasite);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
