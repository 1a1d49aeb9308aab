/*
 * Wraps one inflated header layout and keeps typed references to forty-five of its child views:
 * eleven RelativeLayouts, six EditTexts, two LinearLayouts and twenty-six TextViews. inflate
 * builds R.layout.header_market_view and passes its root to bind, and bind can also be called
 * directly on an existing tree. bind looks each id up in a fixed order and calls the private
 * constructor only when all are found, so a returned binding holds no null field. A missing id
 * ends in a NullPointerException that names it. Beyond these references the class keeps no other
 * state.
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

public final class HeaderMarketViewBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; getRoot returns it, and every public field below is a
   * descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout, not a Button, so code using it gets only View and ViewGroup methods
   * such as setOnClickListener; the same holds for butSearchCustomer.
   */
  @NonNull
  public final RelativeLayout butConCode;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etLogistCode;

  @NonNull
  public final TextView hintCs;

  /**
   * Only the container is referenced; an inner view without its own field here has to be found by
   * id on this layout.
   */
  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlLogistCode;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlSelectDepartment;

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

  /**
   * Declared EditText despite the tv prefix, as are tvLogistFee, tvLogistWaitGet and tvRemark;
   * going by type, these four take typed input and return an Editable from getText.
   */
  @NonNull
  public final EditText tvDepartment;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvFendian;

  @NonNull
  public final TextView tvFendianName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvLogistCode;

  @NonNull
  public final EditText tvLogistFee;

  @NonNull
  public final TextView tvLogistFeeHint;

  @NonNull
  public final EditText tvLogistWaitGet;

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
  public final TextView tvWaitGetHint;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Private; bind is its only caller and passes the root plus forty-five views in this parameter
   * order, so adding or reordering a view means changing both lists together.
   */
  private HeaderMarketViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butConCode, @NonNull RelativeLayout butSearchCustomer,
      @NonNull EditText etCustomer, @NonNull EditText etLogistCode, @NonNull TextView hintCs,
      @NonNull LinearLayout layoutExt, @NonNull LinearLayout llScanReceive,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlLogistCode,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectBilltime,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlSelectDepartment,
      @NonNull RelativeLayout rlSelectFendian, @NonNull RelativeLayout rlSelectPay,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvAmount, @NonNull TextView tvAmountDis,
      @NonNull TextView tvAmountHad, @NonNull TextView tvBilltime, @NonNull TextView tvCangku,
      @NonNull TextView tvCangkuName, @NonNull TextView tvCount, @NonNull TextView tvCount4,
      @NonNull TextView tvDeliveryId, @NonNull EditText tvDepartment,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvExt, @NonNull TextView tvFendian,
      @NonNull TextView tvFendianName, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvLogistCode, @NonNull EditText tvLogistFee,
      @NonNull TextView tvLogistFeeHint, @NonNull EditText tvLogistWaitGet,
      @NonNull TextView tvNameBilltime, @NonNull TextView tvPay, @NonNull TextView tvPayName,
      @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvWaitGetHint,
      @NonNull TextView tvWuliu, @NonNull TextView tvWuliuName) {
    this.rootView = rootView;
    this.butConCode = butConCode;
    this.butSearchCustomer = butSearchCustomer;
    this.etCustomer = etCustomer;
    this.etLogistCode = etLogistCode;
    this.hintCs = hintCs;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.rlCustomer = rlCustomer;
    this.rlLogistCode = rlLogistCode;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectCangku = rlSelectCangku;
    this.rlSelectDepartment = rlSelectDepartment;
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
    this.tvDepartment = tvDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvExt = tvExt;
    this.tvFendian = tvFendian;
    this.tvFendianName = tvFendianName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLogistCode = tvLogistCode;
    this.tvLogistFee = tvLogistFee;
    this.tvLogistFeeHint = tvLogistFeeHint;
    this.tvLogistWaitGet = tvLogistWaitGet;
    this.tvNameBilltime = tvNameBilltime;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvWaitGetHint = tvWaitGetHint;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; placing it in a hierarchy also places every field view,
    // since they are its descendants.
    return rootView;
  }

  @NonNull
  public static HeaderMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes produce no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; bind
    // needs that root because it searches below it and casts it to LinearLayout. A non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.header_market_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException; the view is added before bind runs, so if bind then throws, the view
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks forty-five ids one at a time, each search covering rootView's descendants, and builds
   * the binding only if all are found; the order of the steps decides which id an error names.
   */
  @NonNull
  public static HeaderMarketViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Left by a break on the first failed lookup or by the return at its end, so the lines after
    // the block run only for a missing view.
    missingId: {
      id = R.id.but_con_code;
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

      id = R.id.et_logist_code;
      EditText etLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogistCode == null) {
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

      id = R.id.rl_logist_code;
      RelativeLayout rlLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistCode == null) {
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

      id = R.id.rl_select_department;
      RelativeLayout rlSelectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDepartment == null) {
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

      // The lookup uses the id tv_agentName exactly as written, and tv_cangkuName, tv_payName and
      // tv_wuliuName likewise mix camel case into snake_case names, so the layout must declare
      // those exact spellings.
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

      id = R.id.tv_department;
      // The generic result is assigned straight to EditText, so if the layout holds a plain
      // TextView under tv_department this line throws ClassCastException before the null check is
      // reached.
      EditText tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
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

      id = R.id.tv_logist_code;
      TextView tvLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistCode == null) {
        break missingId;
      }

      // Like tv_department, this id must name an EditText in the layout; the hint view looked up
      // next is held only as a TextView.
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

      id = R.id.tv_logist_wait_get;
      EditText tvLogistWaitGet = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistWaitGet == null) {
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

      id = R.id.tv_wait_get_hint;
      TextView tvWaitGetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetHint == null) {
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

      // Runs only after all forty-five lookups returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout, which is checked only here, after every child search.
      return new HeaderMarketViewBinding((LinearLayout) rootView, butConCode, butSearchCustomer,
          etCustomer, etLogistCode, hintCs, layoutExt, llScanReceive, rlCustomer, rlLogistCode,
          rlSelectAgent, rlSelectBilltime, rlSelectCangku, rlSelectDepartment, rlSelectFendian,
          rlSelectPay, rlSelectWuliu, tvAgent, tvAgentName, tvAmount, tvAmountDis, tvAmountHad,
          tvBilltime, tvCangku, tvCangkuName, tvCount, tvCount4, tvDeliveryId, tvDepartment,
          tvDepartmentName, tvExt, tvFendian, tvFendianName, tvGoodsCount, tvLogistCode,
          tvLogistFee, tvLogistFeeHint, tvLogistWaitGet, tvNameBilltime, tvPay, tvPayName, tvRemark,
          tvRemarkHint, tvWaitGetHint, tvWuliu, tvWuliuName);
    }
    // Turns the int id of the first failed lookup into its package:id/entry name; for example,
    // with but_con_code absent the message ends in id/but_con_code, and none of the other
    // forty-four ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
