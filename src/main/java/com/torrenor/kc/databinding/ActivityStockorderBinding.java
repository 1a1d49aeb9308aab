/*
 * Gives callers typed references to the views of the activity_stockorder layout, so they need no
 * lookups of their own. Every instance is built by bind: either directly on an existing view, or
 * through an inflate overload that first inflates the layout and then binds its root. bind
 * resolves each required child by id in a fixed order and fails on the first one that is absent,
 * so no public field is ever null once an object exists. The root must be a RelativeLayout, which
 * getRoot returns. The bottom section is exposed as its own nested binding rather than as a raw
 * view.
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
 * Immutable holder: every field is final and set once by the private constructor, so reflecting a
 * different view tree means calling bind again to get a new object.
 */
public final class ActivityStockorderBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to RelativeLayout; kept private and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddBill;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final RelativeLayout butConCode;

  @NonNull
  public final RelativeLayout butSearchSupplier;

  /**
   * This holds a binding object for the nested section, not a View; reach that section's views
   * through its own fields.
   */
  @NonNull
  public final ViewCommonBottomBillBinding commonBottomView;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final TextView hintSupplier;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutExt;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectPay;

  @NonNull
  public final RelativeLayout rlSelectWuliu;

  @NonNull
  public final RelativeLayout rlSupplier;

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
  public final TextView tvBilltime;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayName;

  /**
   * Declared as an EditText despite its tv prefix, so it takes input and its text can be read back
   * with getText.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Only bind calls this, after every argument has been found non-null. The parameter order must
   * match the call in bind; swapping two same-typed arguments, such as two TextViews, would still
   * compile but would attach each field to the wrong view.
   */
  private ActivityStockorderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddBill,
      @NonNull TextView btnMenu, @NonNull RelativeLayout butConCode,
      @NonNull RelativeLayout butSearchSupplier, @NonNull ViewCommonBottomBillBinding commonBottomView,
      @NonNull EditText etSupplier, @NonNull TextView hintSupplier, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutExt, @NonNull View line,
      @NonNull LinearLayout llScanReceive, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectPay,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull RelativeLayout rlSupplier,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView sv, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvAmount, @NonNull TextView tvBilltime,
      @NonNull TextView tvCangku, @NonNull TextView tvCangkuName, @NonNull TextView tvCount,
      @NonNull TextView tvExt, @NonNull TextView tvGoodsCount, @NonNull TextView tvNameBilltime,
      @NonNull TextView tvPay, @NonNull TextView tvPayName, @NonNull EditText tvRemark,
      @NonNull TextView tvRemarkHint, @NonNull TextView tvWuliu, @NonNull TextView tvWuliuName) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.btnMenu = btnMenu;
    this.butConCode = butConCode;
    this.butSearchSupplier = butSearchSupplier;
    this.commonBottomView = commonBottomView;
    this.etSupplier = etSupplier;
    this.hintSupplier = hintSupplier;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.layoutExt = layoutExt;
    this.line = line;
    this.llScanReceive = llScanReceive;
    this.lv = lv;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectPay = rlSelectPay;
    this.rlSelectWuliu = rlSelectWuliu;
    this.rlSupplier = rlSupplier;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvBilltime = tvBilltime;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCount = tvCount;
    this.tvExt = tvExt;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNameBilltime = tvNameBilltime;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; with a null parent, LayoutInflater
   * cannot resolve the root's layout_* attributes against a parent.
   */
  @NonNull
  public static ActivityStockorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params that suit it; attaching is
    // always false here. That makes inflate return the layout's own root rather than the parent,
    // and bind below needs that root.
    View root = inflater.inflate(R.layout.activity_stockorder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the lookups are the
    // same in both cases.
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose subtree holds all 37 required ids. The
   * lookups stop at the first one that is missing, and only a complete set produces an object.
   */
  @NonNull
  public static ActivityStockorderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Each step assigns id before it searches, so at a break id already names the view that
    // failed. Any lookup added here must keep that order, or the error message would report the
    // previous id.
    missingId: {
      id = R.id.btn_add_bill;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself.
      // Its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      TextView btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.but_con_code;
      RelativeLayout butConCode = ViewBindings.findChildViewById(rootView, id);
      if (butConCode == null) {
        break missingId;
      }

      id = R.id.but_search_supplier;
      RelativeLayout butSearchSupplier = ViewBindings.findChildViewById(rootView, id);
      if (butSearchSupplier == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The found view is wrapped at once, so the nested binding searches only inside this
      // section's subtree and not the whole screen.
      ViewCommonBottomBillBinding binding_commonBottomView = ViewCommonBottomBillBinding.bind(commonBottomView);

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.hint_supplier;
      TextView hintSupplier = ViewBindings.findChildViewById(rootView, id);
      if (hintSupplier == null) {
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
      // SwipeRecyclerView comes from the yanzhenjie recyclerview library; a plain RecyclerView
      // under this id would fail the cast.
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.rl_select_billtime;
      RelativeLayout rlSelectBilltime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBilltime == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.rl_select_pay;
      RelativeLayout rlSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPay == null) {
        break missingId;
      }

      id = R.id.rl_select_wuliu;
      RelativeLayout rlSelectWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWuliu == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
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

      id = R.id.tv_billtime;
      TextView tvBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvBilltime == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_name_billtime;
      TextView tvNameBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBilltime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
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

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      id = R.id.tv_wuliuName;
      TextView tvWuliuName = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 37 lookups succeed, so a root of another
      // class surfaces as ClassCastException rather than a missing-view error.
      return new ActivityStockorderBinding((RelativeLayout) rootView, btnAddBill, btnMenu,
          butConCode, butSearchSupplier, binding_commonBottomView, etSupplier, hintSupplier,
          ivBack, layoutContent, layoutExt, line, llScanReceive, lv, rlSelectAgent, rlSelectBilltime,
          rlSelectCangku, rlSelectPay, rlSelectWuliu, rlSupplier, rlTitle, sv, tvAgent, tvAgentName,
          tvAmount, tvBilltime, tvCangku, tvCangkuName, tvCount, tvExt, tvGoodsCount, tvNameBilltime,
          tvPay, tvPayName, tvRemark, tvRemarkHint, tvWuliu, tvWuliuName);
    }
    // Reached only through a break. getResourceName returns "package:type/entry"; for example, if
    // tv_count is absent but every earlier id was found, the message ends in ":id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates through both inflate overloads without
    // any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
