/*
 * Binds one header layout whose root is a LinearLayout, holding final, non-null references to
 * thirty-five child views: nine RelativeLayout rows, two LinearLayout containers, two EditText
 * inputs and twenty-two TextViews. The inflate overloads create the view and pass it to bind, and
 * bind can also be called directly on a root that is already inflated. bind resolves every id in a
 * fixed order and either returns a complete binding or throws naming the first absent id. Once
 * built, the instance holds no state beyond these references and none of them can be reassigned.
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

public final class HeaderMarketReturnViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and all other fields are
   * views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butConCode;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  /**
   * Typed as EditText, so callers can read and change the entered text through this field without
   * a cast.
   */
  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectFendian;

  @NonNull
  public final RelativeLayout rlSelectPay;

  @NonNull
  public final RelativeLayout rlSelectWuliu;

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
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvFendian;

  @NonNull
  public final TextView tvFendianName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayName;

  /**
   * Although named like the TextViews around it, this field is an EditText, so the view with id
   * tv_remark must be an EditText or a subclass of it for bind to succeed.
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
   * Private so that bind is the only caller, which guarantees each argument has already been
   * checked for null.
   */
  private HeaderMarketReturnViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butConCode, @NonNull RelativeLayout butSearchCustomer,
      @NonNull EditText etCustomer, @NonNull TextView hintCs, @NonNull LinearLayout layoutExt,
      @NonNull LinearLayout llScanReceive, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectFendian,
      @NonNull RelativeLayout rlSelectPay, @NonNull RelativeLayout rlSelectWuliu,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDis, @NonNull TextView tvAmountHad, @NonNull TextView tvBilltime,
      @NonNull TextView tvCangku, @NonNull TextView tvCangkuName, @NonNull TextView tvCount,
      @NonNull TextView tvCount4, @NonNull TextView tvDeliveryId, @NonNull TextView tvExt,
      @NonNull TextView tvFendian, @NonNull TextView tvFendianName, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvNameBilltime, @NonNull TextView tvPay, @NonNull TextView tvPayName,
      @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvWuliu,
      @NonNull TextView tvWuliuName) {
    // These assignments only store references; bind has already rejected nulls, so no check is
    // repeated here.
    this.rootView = rootView;
    this.butConCode = butConCode;
    this.butSearchCustomer = butSearchCustomer;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.rlCustomer = rlCustomer;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectFendian = rlSelectFendian;
    this.rlSelectPay = rlSelectPay;
    this.rlSelectWuliu = rlSelectWuliu;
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
    this.tvDeliveryId = tvDeliveryId;
    this.tvExt = tvExt;
    this.tvFendian = tvFendian;
    this.tvFendianName = tvFendianName;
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
   * Returns the LinearLayout root, the view to place in a container; the thirty-five child fields
   * all come from lookups beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into params until some container
   * adds the view.
   */
  @NonNull
  public static HeaderMarketReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static HeaderMarketReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout root itself; the parent only
    // supplies layout params here, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.header_market_return_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated views through the same checks as views inflated elsewhere, so both
    // entry points require the identical set of ids.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain every listed id beneath it; the result is
   * either a full binding or an exception, never null.
   */
  @NonNull
  public static HeaderMarketReturnViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // The checks stop at the first failure: if both but_con_code and tv_wuliuName are absent,
      // only but_con_code is reported, because it is looked up first.
      id = R.id.but_con_code;
      // findChildViewById returns a generic view type, so the declared local type is the cast
      // target; a view of another class under this id throws ClassCastException instead of taking
      // the missing-id path.
      RelativeLayout butConCode = ViewBindings.findChildViewById(rootView, id);
      if (butConCode == null) {
        break missingId;
      }

      id = R.id.but_search_customer;
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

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

      id = R.id.rl_select_fendian;
      RelativeLayout rlSelectFendian = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFendian == null) {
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

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      // The ids mix naming styles (tv_agentName beside tv_amount_dis, tv_cangkuName beside
      // tv_fendian_name), and each must match the layout's id exactly for the lookup to find it.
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

      id = R.id.tv_delivery_id;
      TextView tvDeliveryId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryId == null) {
        break missingId;
      }

      id = R.id.tv_ext;
      TextView tvExt = ViewBindings.findChildViewById(rootView, id);
      if (tvExt == null) {
        break missingId;
      }

      id = R.id.tv_fendian;
      TextView tvFendian = ViewBindings.findChildViewById(rootView, id);
      if (tvFendian == null) {
        break missingId;
      }

      id = R.id.tv_fendian_name;
      TextView tvFendianName = ViewBindings.findChildViewById(rootView, id);
      if (tvFendianName == null) {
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

      // Cast to EditText to match the field type; a plain TextView under tv_remark throws
      // ClassCastException here.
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

      // This is the last lookup; passing it means all thirty-five ids were found.
      id = R.id.tv_wuliuName;
      TextView tvWuliuName = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView is cast here, so a
      // root that is not a LinearLayout fails only after every lookup has passed.
      return new HeaderMarketReturnViewBinding((LinearLayout) rootView, butConCode,
          butSearchCustomer, etCustomer, hintCs, layoutExt, llScanReceive, rlCustomer,
          rlSelectAgent, rlSelectBilltime, rlSelectCangku, rlSelectFendian, rlSelectPay,
          rlSelectWuliu, tvAgent, tvAgentName, tvAmount, tvAmountDis, tvAmountHad, tvBilltime,
          tvCangku, tvCangkuName, tvCount, tvCount4, tvDeliveryId, tvExt, tvFendian, tvFendianName,
          tvGoodsCount, tvNameBilltime, tvPay, tvPayName, tvRemark, tvRemarkHint, tvWuliu,
          tvWuliuName);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the readable
    // package:type/entry name, e.g. ending in ":id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
