/*
 * Wraps the layout R.layout.activity_marketreturn_detail in one object whose final fields point at
 * its views, so screen code reads fields instead of calling findViewById. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each ID in a fixed order and passes the
 * results to the private constructor, so bind is the only way an instance is made. The root
 * LinearLayout is held twice, as rootView for getRoot and as activitySellOrder. A missing ID ends
 * binding with a NullPointerException that names the first absent view, so no partly filled
 * binding is ever returned.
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
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to, though the views themselves stay mutable.
 */
public final class ActivityMarketreturnDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind passes the same cast root for this field and
   * for activitySellOrder, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it stands for the whole
   * layout rather than a child.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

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
  public final TextView tvExport;

  @NonNull
  public final TextView tvFendianName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvMname;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a reordering here or in the call in bind would still compile
   * but would wire fields to the wrong views.
   */
  private ActivityMarketreturnDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull LinearLayout commonBottomView, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llShare, @NonNull NoScrollListview lv, @NonNull LinearLayout rl,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView titleName,
      @NonNull TextView tvAgentName, @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillTime, @NonNull TextView tvCangkuName, @NonNull TextView tvDate,
      @NonNull TextView tvDisAmount, @NonNull TextView tvExport, @NonNull TextView tvFendianName,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvMname, @NonNull TextView tvPayname,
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
    this.tvExport = tvExport;
    this.tvFendianName = tvFendianName;
    this.tvGoodsCount = tvGoodsCount;
    this.tvMname = tvMname;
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
    // Returns the exact view bind received, so attaching this root shows the same views the fields
    // refer to.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes from the XML are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityMarketreturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketreturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater create matching LayoutParams for the root; the false flag
    // keeps inflate from attaching it, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_marketreturn_detail, parent, false);
    // Attaching happens only on request, and then parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 34 looked-up children are present; the root itself is never
   * searched for an ID.
   */
  @NonNull
  public static ActivityMarketreturnDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the ID that
    // failed and control falls to the throw after the block. Reaching the return inside the block
    // means every lookup succeeded.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      LinearLayout _rootView = (LinearLayout) rootView;
      id = R.id.btn_bill_chuli;
      // findChildViewById searches the views below rootView and returns null when none has the ID;
      // the assignment then casts the found view to the declared type.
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
      // Declared as plain View, so whatever view class carries R.id.line is accepted without a
      // cast failure.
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
      // The result is cast to the project's NoScrollListview, so a layout that puts a different
      // view class under R.id.lv fails here with ClassCastException, not with the missing-ID
      // error.
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The resource ID is rl_ with a trailing underscore, while the field is named rl; renaming
      // either side alone breaks the match.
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

      // This ID keeps its mixed case, tv_cangkuName, and resource IDs are case-sensitive, so the
      // XML must spell it the same way.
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

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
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

      id = R.id.tv_mname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView appears twice: cast for the private root that getRoot returns, and as _rootView
      // for activitySellOrder.
      return new ActivityMarketreturnDetailBinding((LinearLayout) rootView, _rootView, btnBillChuli,
          commonBottomView, editDisableStr, examineStr, ivBack, layoutContent, line, llScan,
          llShare, lv, rl, rlDate, rlSelectCangku, rlTitle, sv, titleName, tvAgentName, tvBillCode,
          tvBillMarks, tvBillTime, tvCangkuName, tvDate, tvDisAmount, tvExport, tvFendianName,
          tvGoodsCount, tvMname, tvPayname, tvPrint, tvPrintCount, tvRealAmount, tvSettledAmount,
          tvSupplierName, tvTotalCount);
    }
    // Reached only through a break. For example, if tv_print is absent, id still equals
    // R.id.tv_print, and getResourceName yields its full name in package:id/tv_print form, which
    // the message quotes. Lookups after the failing one never run, so only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
