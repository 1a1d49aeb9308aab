/*
 * Gives typed references to the views of the activity_stockorder_detail layout, whose root must be
 * a LinearLayout. Instances come only from bind, called directly or from an inflate overload after
 * inflating. bind looks up each required child in a fixed order and throws on the first missing
 * id, so every field is non-null once an object exists. The activitySellOrder field is not looked
 * up at all: it is the root view itself.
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
 * Immutable holder; all fields are set once by the private constructor, and a new view tree needs
 * a new bind call.
 */
public final class ActivityStockorderDetailBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from a cast and not from a lookup, so it adds no extra id
   * requirement.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnEditBill;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NoScrollListview lv;

  /**
   * Filled from the id rl_; this field and its id differ only by the trailing underscore.
   */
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
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvCangkuName;

  /**
   * Declared as a LinearLayout despite its tv prefix, so it has no setText without a cast.
   */
  @NonNull
  public final LinearLayout tvChangetoPurchase;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsCount;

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
   * Called only from bind. The argument order must match the call there, since many parameters
   * share the TextView type and a swap would still compile.
   */
  private ActivityStockorderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnEditBill,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout layoutContent, @NonNull View line,
      @NonNull LinearLayout llShare, @NonNull NoScrollListview lv, @NonNull LinearLayout rl,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSelectCangku,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView tvBillCode,
      @NonNull TextView tvBillMarks, @NonNull TextView tvBillTime, @NonNull TextView tvCangkuName,
      @NonNull LinearLayout tvChangetoPurchase, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvPrint, @NonNull TextView tvPrintCount,
      @NonNull TextView tvRealAmount, @NonNull TextView tvSettledAmount,
      @NonNull TextView tvSupplierName, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnEditBill = btnEditBill;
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
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCangkuName = tvCangkuName;
    this.tvChangetoPurchase = tvChangetoPurchase;
    this.tvDate = tvDate;
    this.tvGoodsCount = tvGoodsCount;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvRealAmount = tvRealAmount;
    this.tvSettledAmount = tvSettledAmount;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; the root's layout_* attributes go unresolved because there is
   * no parent.
   */
  @NonNull
  public static ActivityStockorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is always false here. That way inflate
    // returns the layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_stockorder_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout with all 24 looked-up ids in its subtree. Lookups run
   * in a fixed order and stop at the first id that is missing.
   */
  @NonNull
  public static ActivityStockorderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException at
      // once. The root's own id is never searched, because findChildViewById only looks beneath
      // rootView.
      LinearLayout activitySellOrder = (LinearLayout) rootView;
      // Assigning id before each search keeps it naming the failing view when a break happens.
      id = R.id.btn_edit_bill;
      TextView btnEditBill = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBill == null) {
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
      // A framework ScrollView here, unlike the stock order screen's NestedScrollView, so a view
      // of the other class under this id fails the cast.
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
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

      id = R.id.tv_changeto_purchase;
      LinearLayout tvChangetoPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvChangetoPurchase == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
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

      // The second cast of rootView cannot fail here, because the first one already succeeded.
      return new ActivityStockorderDetailBinding((LinearLayout) rootView, activitySellOrder,
          btnEditBill, ivBack, layoutContent, line, llShare, lv, rl, rlDate, rlSelectCangku, rlTitle,
          sv, tvBillCode, tvBillMarks, tvBillTime, tvCangkuName, tvChangetoPurchase, tvDate,
          tvGoodsCount, tvPrint, tvPrintCount, tvRealAmount, tvSettledAmount, tvSupplierName,
          tvTotalCount);
    }
    // Reached only by a break. For example, if tv_print is the first missing id, the message ends
    // with ":id/tv_print".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
