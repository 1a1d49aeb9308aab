/*
 * Binds the retail detail layout, whose root is a LinearLayout, exposing thirty-two typed view
 * fields for showing one bill's header, amounts, print state and line items. The two inflate
 * overloads create the tree and pass it to bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and returns only when all
 * are present; otherwise it throws naming the first absent ID. Every field is final and set once
 * in the private constructor, so a binding always refers to the single tree it was built from.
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

public final class ActivityRetailDetailBinding implements ViewBinding {
  /**
   * Holds the same object as activitySellOrder, because bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

  /**
   * Unlike the list screen's bottom area, this is bound as a plain LinearLayout with no nested
   * binding, so its children are not exposed as fields here.
   */
  @NonNull
  public final LinearLayout commonBottomView;

  @NonNull
  public final TextView editDisableStr;

  @NonNull
  public final TextView examineStr;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llShare;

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
  public final TextView titleName;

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
  public final TextView tvDisAmount;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvPayname;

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

  private ActivityRetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull LinearLayout commonBottomView, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llShare, @NonNull NoScrollListview lv, @NonNull LinearLayout rl,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView titleName,
      @NonNull TextView tvAgentName, @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillTime, @NonNull TextView tvCangkuName, @NonNull TextView tvDate,
      @NonNull TextView tvDisAmount, @NonNull TextView tvGoodsCount, @NonNull TextView tvPayname,
      @NonNull TextView tvPrint, @NonNull TextView tvPrintCount, @NonNull TextView tvRealAmount,
      @NonNull TextView tvSettledAmount, @NonNull TextView tvSupplierName,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnBillChuli = btnBillChuli;
    this.commonBottomView = commonBottomView;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llScan = llScan;
    this.llShare = llShare;
    this.lv = lv;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlSelectCangku = rlSelectCangku;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.titleName = titleName;
    this.tvAgentName = tvAgentName;
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCangkuName = tvCangkuName;
    this.tvDate = tvDate;
    this.tvDisAmount = tvDisAmount;
    this.tvGoodsCount = tvGoodsCount;
    this.tvPayname = tvPayname;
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
  public static ActivityRetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left off during inflation and handled by addView below, so both paths
    // return the full tree, not the parent.
    View root = inflater.inflate(R.layout.activity_retail_detail, parent, false);
    // parent may only be null when attachToParent is false; otherwise addView throws a
    // NullPointerException rather than the missing-view error.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw after it; falling
    // off its end is impossible because the block ends in a return.
    missingId: {
      // The root is taken directly instead of searched for, since findChildViewById only looks
      // beneath rootView and would not match rootView itself.
      LinearLayout activitySellOrder = (LinearLayout) rootView;

      // id is updated before every lookup so the throw after the block can report which ID failed.
      id = R.id.btn_bill_chuli;
      TextView btnBillChuli = ViewBindings.findChildViewById(rootView, id);
      if (btnBillChuli == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      LinearLayout commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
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

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lv;
      // The generic lookup returns whatever type the assignment asks for, so a view with this ID
      // that is not a NoScrollListview fails with ClassCastException rather than the missing-view
      // error.
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // rl_ is the field rl; the trailing underscore is only in the resource ID.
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

      // Found by ID like any other child, so its position in the tree does not matter as long as
      // it lies beneath the root.
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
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

      id = R.id.tv_dis_amount;
      TextView tvDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_payname;
      TextView tvPayname = ViewBindings.findChildViewById(rootView, id);
      if (tvPayname == null) {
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

      // This is the last check; if, for example, both tv_date and tv_total_count were absent, only
      // tv_date would be reported, because tv_date is checked earlier.
      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and also passed as activitySellOrder, so
      // both fields hold the same view.
      return new ActivityRetailDetailBinding((LinearLayout) rootView, activitySellOrder,
          btnBillChuli, commonBottomView, editDisableStr, examineStr, ivBack, layoutContent, line,
          llScan, llShare, lv, rl, rlDate, rlSelectCangku, rlTitle, sv, titleName, tvAgentName,
          tvBillCode, tvBillMarks, tvBillTime, tvCangkuName, tvDate, tvDisAmount, tvGoodsCount,
          tvPayname, tvPrint, tvPrintCount, tvRealAmount, tvSettledAmount, tvSupplierName,
          tvTotalCount);
    }
    // Reached only through a break, so id holds the first missing ID in check order; the thrown
    // NullPointerException carries that resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
