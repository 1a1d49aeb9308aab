/*
 * Inflates the header_purchase_bill layout, or wraps a view already inflated from it, and exposes
 * its 31 required child views as public fields next to a LinearLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only after every lookup succeeds, so every binding it returns holds all the views. If an id is
 * absent, bind throws a NullPointerException that names the first missing resource, so it never
 * returns a partly filled binding.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every field is final and is assigned once in the constructor, and no method changes one
 * afterwards.
 */
public final class HeaderPurchaseBillBinding implements ViewBinding {
  /**
   * The inflated root is private and is reached only through getRoot; bind fills it by casting the
   * view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFentan;

  @NonNull
  public final RelativeLayout butConCode;

  @NonNull
  public final RelativeLayout butSearchSupplier;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final TextView hintSupplier;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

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

  /**
   * Declared as EditText although its name has the tv prefix of the display fields, so it takes
   * typed input; tvRemark below is the same.
   */
  @NonNull
  public final EditText tvLogistFee;

  @NonNull
  public final TextView tvLogistFeeHint;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned a view; the parameters follow the field declaration order.
   */
  private HeaderPurchaseBillBinding(@NonNull LinearLayout rootView, @NonNull Button btFentan,
      @NonNull RelativeLayout butConCode, @NonNull RelativeLayout butSearchSupplier,
      @NonNull EditText etSupplier, @NonNull TextView hintSupplier,
      @NonNull LinearLayout layoutExt, @NonNull LinearLayout llScanReceive,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectPay,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull RelativeLayout rlSupplier,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvAmount,
      @NonNull TextView tvBilltime, @NonNull TextView tvCangku, @NonNull TextView tvCangkuName,
      @NonNull TextView tvCount, @NonNull TextView tvExt, @NonNull TextView tvGoodsCount,
      @NonNull EditText tvLogistFee, @NonNull TextView tvLogistFeeHint,
      @NonNull TextView tvNameBilltime, @NonNull TextView tvPay, @NonNull TextView tvPayName,
      @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvWuliu,
      @NonNull TextView tvWuliuName) {
    // These are plain assignments with no checks; the non-null guarantee on each field comes
    // entirely from the lookups in bind.
    this.rootView = rootView;
    this.btFentan = btFentan;
    this.butConCode = butConCode;
    this.butSearchSupplier = butSearchSupplier;
    this.etSupplier = etSupplier;
    this.hintSupplier = hintSupplier;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectPay = rlSelectPay;
    this.rlSelectWuliu = rlSelectWuliu;
    this.rlSupplier = rlSupplier;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvBilltime = tvBilltime;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
    this.tvCount = tvCount;
    this.tvExt = tvExt;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLogistFee = tvLogistFee;
    this.tvLogistFeeHint = tvLogistFeeHint;
    this.tvNameBilltime = tvNameBilltime;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout's concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes that need a
   * parent to resolve, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static HeaderPurchaseBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPurchaseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent instead of the new view,
    // and bind needs the new view as its root. The parent is still passed so the root's layout
    // params are generated for that parent type.
    View root = inflater.inflate(R.layout.header_purchase_bill, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a caller asking to attach must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, including a root inflated elsewhere
   * from header_purchase_bill, but the cast at the end also requires the root itself to be a
   * LinearLayout.
   */
  @NonNull
  public static HeaderPurchaseBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump straight to the exception code after the block, with
    // id still holding the value set just before that lookup.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing id is ever
      // reported: if both et_supplier and tv_remark were absent, the message would name
      // et_supplier because it is checked earlier.
      id = R.id.bt_fentan;
      Button btFentan = ViewBindings.findChildViewById(rootView, id);
      if (btFentan == null) {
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

      id = R.id.et_supplier;
      // The generic result is cast to the declared variable type, so a view with this id but an
      // incompatible class fails with ClassCastException instead of this method's
      // NullPointerException.
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.hint_supplier;
      TextView hintSupplier = ViewBindings.findChildViewById(rootView, id);
      if (hintSupplier == null) {
        break missingId;
      }

      id = R.id.layout_ext;
      LinearLayout layoutExt = ViewBindings.findChildViewById(rootView, id);
      if (layoutExt == null) {
        break missingId;
      }

      id = R.id.ll_scan_receive;
      LinearLayout llScanReceive = ViewBindings.findChildViewById(rootView, id);
      if (llScanReceive == null) {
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

      id = R.id.tv_logist_fee;
      EditText tvLogistFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistFee == null) {
        break missingId;
      }

      id = R.id.tv_logist_fee_hint;
      TextView tvLogistFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistFeeHint == null) {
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

      // Reached only when all 31 lookups returned a view; the root cast throws ClassCastException
      // if rootView is some other view type.
      return new HeaderPurchaseBillBinding((LinearLayout) rootView, btFentan, butConCode,
          butSearchSupplier, etSupplier, hintSupplier, layoutExt, llScanReceive, rlSelectAgent,
          rlSelectBilltime, rlSelectCangku, rlSelectPay, rlSelectWuliu, rlSupplier, tvAgent,
          tvAgentName, tvAmount, tvBilltime, tvCangku, tvCangkuName, tvCount, tvExt, tvGoodsCount,
          tvLogistFee, tvLogistFeeHint, tvNameBilltime, tvPay, tvPayName, tvRemark, tvRemarkHint,
          tvWuliu, tvWuliuName);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns the
    // number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
