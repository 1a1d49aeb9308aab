/*
 * Wraps the view tree inflated from the activity_bill_inquiry layout in an object that holds a
 * typed reference to each required view and to one nested binding. Both inflate overloads end in
 * bind, and callers can also pass an already inflated root to bind directly. bind looks up each id
 * under the root in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name. The constructor runs only when every lookup succeeds, so a built instance never
 * holds a null field, and the layout's root must be a RelativeLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Each public field matches one view id; all are final and set only by the private constructor,
 * which bind calls after confirming every view exists.
 */
public final class ActivityBillInquiryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the same root
   * that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  /**
   * Holds a nested binding rather than a raw view: bind finds the common_bottom_view child and
   * passes it to ViewCommonBottomBillBinding.bind, so the views inside that block are reached
   * through this object.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScanReceive;

  /**
   * Typed as the SwipeRecyclerView from the com.yanzhenjie library; a view of another class under
   * this id fails with a ClassCastException inside bind rather than with the missing-view error.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvCbAmout;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvLrP;

  @NonNull
  public final TextView tvLrV;

  /**
   * Typed EditText although its name starts like the TextView fields, so code reading it gets an
   * editable field.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  /**
   * Only reached from bind, which has already checked every argument for null; the parameter order
   * must match the argument list bind passes.
   */
  private ActivityBillInquiryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMenu,
      @NonNull RelativeLayout butSearchCustomer,
      @NonNull ViewCommonBottomBillBinding commonBottomView, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutExt, @NonNull View line, @NonNull LinearLayout llScanReceive,
      @NonNull SwipeRecyclerView lv, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView sv, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvAmount, @NonNull TextView tvCangku,
      @NonNull TextView tvCangkuName, @NonNull TextView tvCbAmout, @NonNull TextView tvExt,
      @NonNull TextView tvLrP, @NonNull TextView tvLrV, @NonNull EditText tvRemark,
      @NonNull TextView tvRemarkHint) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.butSearchCustomer = butSearchCustomer;
    this.commonBottomView = commonBottomView;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutExt = layoutExt;
    this.line = line;
    this.llScanReceive = llScanReceive;
    this.lv = lv;
    this.rlCustomer = rlCustomer;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCbAmout = tvCbAmout;
    this.tvExt = tvExt;
    this.tvLrP = tvLrP;
    this.tvLrV = tvLrV;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so the whole screen can be handed
    // on as one view.
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root's layout parameters are not
   * resolved against any container and the view stays unattached.
   */
  @NonNull
  public static ActivityBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose a parent for layout parameters while bind still always receives the
   * layout's own root.
   */
  @NonNull
  public static ActivityBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with true the inflater would return the parent instead, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bill_inquiry, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere; the root
   * itself is not looked up by id but cast to RelativeLayout when the instance is built.
   */
  @NonNull
  public static ActivityBillInquiryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried; a full pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.btn_menu;
      // findChildViewById searches all descendants of the root, not only its direct children, and
      // returns null when no view carries the id.
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.but_search_customer;
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested block is bound as soon as its container is found, before the remaining lookups
      // run.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
        break missingId;
      }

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

      id = R.id.layout_ext;
      LinearLayout layoutExt = ViewBindings.findChildViewById(rootView, id);
      if (layoutExt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_cb_amout;
      TextView tvCbAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvCbAmout == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_lr_p;
      TextView tvLrP = ViewBindings.findChildViewById(rootView, id);
      if (tvLrP == null) {
        break missingId;
      }

      id = R.id.tv_lr_v;
      TextView tvLrV = ViewBindings.findChildViewById(rootView, id);
      if (tvLrV == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      // The root cast is checked only here, so a layout whose root is not a RelativeLayout passes
      // every lookup and then fails with a ClassCastException.
      return new ActivityBillInquiryBinding((RelativeLayout) rootView, btnMenu, butSearchCustomer,
          binding_commonBottomView, etCustomer, hintCs, ivBack, layoutContent, layoutExt, line,
          llScanReceive, lv, rlCustomer, rlSelectAgent, rlSelectCangku, rlTitle, sv, tvAgent,
          tvAgentName, tvAmount, tvCangku, tvCangkuName, tvCbAmout, tvExt, tvLrP, tvLrV, tvRemark,
          tvRemarkHint);
    }
    // Example: if tv_agent is absent, id still equals R.id.tv_agent when the block is left, so
    // getResourceName gives its full package:id/name string for the message. Lookups after the
    // first failure never run, so only one missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
