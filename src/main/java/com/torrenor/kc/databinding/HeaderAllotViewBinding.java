/*
 * Gives typed access to the header_allot_view layout: a LinearLayout root and twenty-nine child
 * views, namely seven RelativeLayouts, two LinearLayouts, three EditTexts and seventeen TextViews.
 * Callers get an instance only from bind, directly or through an inflate overload. bind finds each
 * child by ID in the order the fields are declared and passes them to the private constructor. A
 * single missing ID makes bind throw instead of returning a partly filled binding, so every field
 * of a returned object is non-null.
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
 * A view binding for the layout file R.layout.header_allot_view
 */
public final class HeaderAllotViewBinding implements ViewBinding {
  /**
   * The top-level LinearLayout; bind casts the view it receives to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText bound separately from tvLogistCode, which is a TextView with its own ID.
   */
  @NonNull
  public final EditText etLogistCode;

  @NonNull
  public final LinearLayout layoutExt;

  @NonNull
  public final LinearLayout llScanReceive;

  @NonNull
  public final RelativeLayout rlLogistCode;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectBilltime;

  @NonNull
  public final RelativeLayout rlSelectDepartment;

  @NonNull
  public final RelativeLayout rlSelectInCangku;

  @NonNull
  public final RelativeLayout rlSelectOutCangku;

  @NonNull
  public final RelativeLayout rlSelectWuliu;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBilltime;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as EditText, as is tvRemark, although most fields with the tv prefix are TextViews;
   * code using it gets the editable text API.
   */
  @NonNull
  public final EditText tvDepartment;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvInCangku;

  @NonNull
  public final TextView tvInCangkuName;

  @NonNull
  public final TextView tvLogistCode;

  @NonNull
  public final TextView tvNameBilltime;

  @NonNull
  public final TextView tvOutCangku;

  @NonNull
  public final TextView tvOutCangkuName;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvSitePaixu;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvWuliuName;

  /**
   * Private, with thirty parameters in the same order as the fields. Adding or removing a view
   * means changing the field, this signature and the lookups in bind together.
   */
  private HeaderAllotViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etLogistCode,
      @NonNull LinearLayout layoutExt, @NonNull LinearLayout llScanReceive,
      @NonNull RelativeLayout rlLogistCode, @NonNull RelativeLayout rlSelectAgent,
      @NonNull RelativeLayout rlSelectBilltime, @NonNull RelativeLayout rlSelectDepartment,
      @NonNull RelativeLayout rlSelectInCangku, @NonNull RelativeLayout rlSelectOutCangku,
      @NonNull RelativeLayout rlSelectWuliu, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvAmount, @NonNull TextView tvBilltime,
      @NonNull TextView tvCount, @NonNull EditText tvDepartment,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvInCangku, @NonNull TextView tvInCangkuName,
      @NonNull TextView tvLogistCode, @NonNull TextView tvNameBilltime,
      @NonNull TextView tvOutCangku, @NonNull TextView tvOutCangkuName,
      @NonNull EditText tvRemark, @NonNull TextView tvRemarkHint, @NonNull TextView tvSitePaixu,
      @NonNull TextView tvWuliu, @NonNull TextView tvWuliuName) {
    this.rootView = rootView;
    this.etLogistCode = etLogistCode;
    this.layoutExt = layoutExt;
    this.llScanReceive = llScanReceive;
    this.rlLogistCode = rlLogistCode;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectBilltime = rlSelectBilltime;
    this.rlSelectDepartment = rlSelectDepartment;
    this.rlSelectInCangku = rlSelectInCangku;
    this.rlSelectOutCangku = rlSelectOutCangku;
    this.rlSelectWuliu = rlSelectWuliu;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvAmount = tvAmount;
    this.tvBilltime = tvBilltime;
    this.tvCount = tvCount;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvInCangku = tvInCangku;
    this.tvInCangkuName = tvInCangkuName;
    this.tvLogistCode = tvLogistCode;
    this.tvNameBilltime = tvNameBilltime;
    this.tvOutCangku = tvOutCangku;
    this.tvOutCangkuName = tvOutCangkuName;
    this.tvRemark = tvRemark;
    this.tvRemarkHint = tvRemarkHint;
    this.tvSitePaixu = tvSitePaixu;
    this.tvWuliu = tvWuliu;
    this.tvWuliuName = tvWuliuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, so the binding and the view tree it describes stay
    // paired.
    return rootView;
  }

  @NonNull
  public static HeaderAllotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout parameters until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards so bind runs
    // on the layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.header_allot_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAllotViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, keeping id at the
    // ID that was not found.
    missingId: {
      // Lookups stop at the first missing view. For example, if both tv_amount and tv_remark are
      // absent, only tv_amount is reported, because its lookup comes first.
      id = R.id.et_logist_code;
      EditText etLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogistCode == null) {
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

      id = R.id.rl_select_department;
      RelativeLayout rlSelectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDepartment == null) {
        break missingId;
      }

      id = R.id.rl_select_in_cangku;
      RelativeLayout rlSelectInCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectInCangku == null) {
        break missingId;
      }

      id = R.id.rl_select_out_cangku;
      RelativeLayout rlSelectOutCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectOutCangku == null) {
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

      // This ID is written as tv_agentName in mixed case; resource names are case-sensitive, so
      // the layout must use exactly this spelling. The same holds for tv_in_cangkuName,
      // tv_out_cangkuName and tv_wuliuName.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_department;
      EditText tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_in_cangku;
      TextView tvInCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvInCangku == null) {
        break missingId;
      }

      id = R.id.tv_in_cangkuName;
      TextView tvInCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvInCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_logist_code;
      TextView tvLogistCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistCode == null) {
        break missingId;
      }

      id = R.id.tv_name_billtime;
      TextView tvNameBilltime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBilltime == null) {
        break missingId;
      }

      id = R.id.tv_out_cangku;
      TextView tvOutCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCangku == null) {
        break missingId;
      }

      id = R.id.tv_out_cangkuName;
      TextView tvOutCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCangkuName == null) {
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

      id = R.id.tv_site_paixu;
      TextView tvSitePaixu = ViewBindings.findChildViewById(rootView, id);
      if (tvSitePaixu == null) {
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

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all twenty-nine lookups have succeeded.
      return new HeaderAllotViewBinding((LinearLayout) rootView, etLogistCode, layoutExt,
          llScanReceive, rlLogistCode, rlSelectAgent, rlSelectBilltime, rlSelectDepartment,
          rlSelectInCangku, rlSelectOutCangku, rlSelectWuliu, tvAgent, tvAgentName, tvAmount,
          tvBilltime, tvCount, tvDepartment, tvDepartmentName, tvGoodsCount, tvInCangku,
          tvInCangkuName, tvLogistCode, tvNameBilltime, tvOutCangku, tvOutCangkuName, tvRemark,
          tvRemarkHint, tvSitePaixu, tvWuliu, tvWuliuName);
    }
    // getResourceName expands the numeric ID to its full package:type/entry name, which is
    // appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
