/*
 * Inflates the header_retail_view layout, or wraps a view already inflated from it, and exposes
 * its 24 required child views as public fields next to a LinearLayout root. Both inflate overloads
 * funnel into bind, which finds each child by id in a fixed order and reaches the private
 * constructor only when all of them are found. A missing id ends bind with a NullPointerException
 * naming the first absent resource, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Holds only final view references set once at construction; nothing in it changes afterwards.
 */
public final class HeaderRetailViewBinding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot; bind supplies it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final LinearLayout llPayname;

  @NonNull
  public final LinearLayout llScanReceive;

  /**
   * payMoney and youhuiMoney are EditText fields, so they take typed input, unlike the TextView
   * display fields around them.
   */
  @NonNull
  public final EditText payMoney;

  @NonNull
  public final TextView payname;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDis;

  @NonNull
  public final TextView tvAmountHad;

  @NonNull
  public final TextView tvBilltime;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final EditText youhuiMoney;

  /**
   * Private, so bind, after every lookup has succeeded, is the only caller; the parameters follow
   * the field declaration order.
   */
  private HeaderRetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull LinearLayout llPayname, @NonNull LinearLayout llScanReceive,
      @NonNull EditText payMoney, @NonNull TextView payname, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvAmount, @NonNull TextView tvAmountDis,
      @NonNull TextView tvAmountHad, @NonNull TextView tvBilltime, @NonNull TextView tvCangku,
      @NonNull TextView tvCangkuName, @NonNull TextView tvCount, @NonNull TextView tvCount4,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvNameBilltime,
      @NonNull EditText youhuiMoney) {
    this.rootView = rootView;
    this.butSearchCustomer = butSearchCustomer;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.llPayname = llPayname;
    this.llScanReceive = llScanReceive;
    this.payMoney = payMoney;
    this.payname = payname;
    this.rlCustomer = rlCustomer;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvAmountDis = tvAmountDis;
    this.tvAmountHad = tvAmountHad;
    this.tvBilltime = tvBilltime;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCount = tvCount;
    this.tvCount4 = tvCount4;
    this.tvGoodsCount = tvGoodsCount;
    this.tvNameBilltime = tvNameBilltime;
    this.youhuiMoney = youhuiMoney;
  }

  /**
   * Returns the root as LinearLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and stays detached; LayoutInflater drops its
   * parent-dependent layout_ attributes, and the caller adds it to a container.
   */
  @NonNull
  public static HeaderRetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater returning the new view, not the parent, which bind needs
    // as its root; passing parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.header_retail_view, parent, false);
    // parent is dereferenced on this path, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all 24 ids, but the root itself must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static HeaderRetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it just searched for.
    missingId: {
      // Checks run in this order and stop at the first null: if both pay_money and youhui_money
      // were absent, only pay_money would be reported, since it comes first.
      id = R.id.but_search_customer;
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

      id = R.id.et_customer;
      // The lookup is generic and cast to the variable's type, so a view with this id of an
      // incompatible class throws ClassCastException here rather than the missing-view error.
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
        break missingId;
      }

      id = R.id.ll_payname;
      LinearLayout llPayname = ViewBindings.findChildViewById(rootView, id);
      if (llPayname == null) {
        break missingId;
      }

      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
        break missingId;
      }

      id = R.id.pay_money;
      EditText payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payname;
      TextView payname = ViewBindings.findChildViewById(rootView, id);
      if (payname == null) {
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

      id = R.id.tv_amount_dis;
      TextView tvAmountDis = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDis == null) {
        break missingId;
      }

      id = R.id.tv_amount_had;
      TextView tvAmountHad = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHad == null) {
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

      id = R.id.tv_count4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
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

      id = R.id.youhui_money;
      EditText youhuiMoney = ViewBindings.findChildViewById(rootView, id);
      if (youhuiMoney == null) {
        break missingId;
      }

      // Only reachable when all 24 views were found; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new HeaderRetailViewBinding((LinearLayout) rootView, butSearchCustomer, etCustomer,
          hintCs, llPayname, llScanReceive, payMoney, payname, rlCustomer, rlSelectAgent,
          rlSelectBilltime, rlSelectCangku, tvAgent, tvAgentName, tvAmount, tvAmountDis, tvAmountHad,
          tvBilltime, tvCangku, tvCangkuName, tvCount, tvCount4, tvGoodsCount, tvNameBilltime,
          youhuiMoney);
    }
    // Reached only via a break; getResourceName converts the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
