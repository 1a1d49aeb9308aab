/*
 * Ties the views of the activity_stockreturns_detail layout to typed final fields, so callers
 * reach each view without looking it up again. The two inflate methods build the view tree and
 * pass its root to bind. bind looks up each required id under that root in a fixed order and
 * builds the binding only once every view is found. The first absent id stops the lookup and is
 * reported by name in a NullPointerException, so a returned binding has no null field. The root
 * must be a LinearLayout, and it is held both as rootView and as activitySellOrder.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.torrenor.kc.view.NoScrollListview;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding keeps the views found at bind time and never swaps them later.
 */
public final class ActivityStockreturnsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activitySellOrder, because bind passes the cast
   * root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind casts the root view itself, so this field names the whole tree rather
   * than one child.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as plain View, so whatever widget class the layout uses for this id is accepted without
   * a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Declared as NoScrollListview. If the layout puts another class under R.id.lv, the generic
   * lookup in bind fails with ClassCastException when the result is assigned.
   */
  @NonNull
  public final NoScrollListview lv;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvCangkuName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvRealAmount;

  @NonNull
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Stores each view as given, with no checks. Its only caller is bind, which has already
   * confirmed that none of them is null.
   */
  private ActivityStockreturnsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull TextView editDisableStr, @NonNull TextView examineStr, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LinearLayout llShare,
      @NonNull NoScrollListview lv, @NonNull LinearLayout rl, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlSelectCangku, @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv,
      @NonNull TextView title, @NonNull TextView tvAgentName, @NonNull TextView tvBillCode,
      @NonNull TextView tvBillMarks, @NonNull TextView tvBillTime, @NonNull TextView tvCangkuName,
      @NonNull TextView tvDate, @NonNull TextView tvExport, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvMname, @NonNull TextView tvPrint, @NonNull TextView tvPrintCount,
      @NonNull TextView tvRealAmount, @NonNull TextView tvSettledAmount,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnBillChuli = btnBillChuli;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llShare = llShare;
    this.lv = lv;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.title = title;
    this.tvAgentName = tvAgentName;
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCangkuName = tvCangkuName;
    this.tvDate = tvDate;
    this.tvExport = tvExport;
    this.tvGoodsCount = tvGoodsCount;
    this.tvMname = tvMname;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvRealAmount = tvRealAmount;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockreturnsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree gets no layout params from a container and stays
    // detached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockreturnsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_stockreturns_detail, parent, false);
    // Attaching by hand afterwards keeps bind working on the layout root. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockreturnsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting throws ClassCastException if bind gets a root of any other type, before any id is
      // checked.
      LinearLayout activitySellOrder = (LinearLayout) rootView;

      id = R.id.btn_bill_chuli;
      // findChildViewById searches only beneath rootView's children, so the root itself never
      // matches an id. The generic return type is cast to the declared variable type here.
      TextView btnBillChuli = ViewBindings.findChildViewById(rootView, id);
      if (btnBillChuli == null) {
        break missingId;
      }

      id = R.id.edit_disable_str;
      TextView editDisableStr = ViewBindings.findChildViewById(rootView, id);
      if (editDisableStr == null) {
        break missingId;
      }

      id = R.id.examine_str;
      TextView examineStr = ViewBindings.findChildViewById(rootView, id);
      if (examineStr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The id looked up is R.id.rl_, and the result is stored in the field rl.
      id = R.id.rl_;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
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
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_mname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_real_amount;
      TextView tvRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_settled_amount;
      TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all 29 id lookups succeeded. The root goes in twice, once as rootView
      // and once as activitySellOrder.
      return new ActivityStockreturnsDetailBinding((LinearLayout) rootView, activitySellOrder,
          btnBillChuli, editDisableStr, examineStr, ivBack, layoutContent, line, llShare, lv, rl,
          rlDate, rlSelectCangku, rlTitle, sv, title, tvAgentName, tvBillCode, tvBillMarks,
          tvBillTime, tvCangkuName, tvDate, tvExport, tvGoodsCount, tvMname, tvPrint, tvPrintCount,
          tvRealAmount, tvSettledAmount, tvSupplierName, tvTotalCount);
    }
    // Turns the int id left by the break into its resource name for the message. For example, if
    // both tv_export and tv_print are absent, tv_export is checked first, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
