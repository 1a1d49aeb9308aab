/*
 * Holds typed references to the views of the activity_offer_detail layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind on a tree that is already inflated. bind finds each
 * required child by ID in a fixed order and calls the private constructor only after all of them
 * are found, so every field of a returned binding is non-null. If any lookup fails, no binding is
 * created and a NullPointerException names the missing ID.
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
 * Every field is final, so a binding keeps pointing at the same view objects for its whole life,
 * even if those views are later detached from the tree.
 */
public final class ActivityOfferDetailBinding implements ViewBinding {
  /**
   * Same object as activitySellOrder, because bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this always equals what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

  @NonNull
  public final LinearLayout commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NoScrollListview lv;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RelativeLayout rlDate;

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
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvPrintCount;

  private ActivityOfferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull LinearLayout commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull LinearLayout llShare,
      @NonNull NoScrollListview lv, @NonNull LinearLayout rl, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlTitle, @NonNull ScrollView sv, @NonNull TextView titleName,
      @NonNull TextView tvAgentName, @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillTime, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvExport, @NonNull TextView tvGoodsCount, @NonNull TextView tvMname,
      @NonNull TextView tvPrintCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnBillChuli = btnBillChuli;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llShare = llShare;
    this.lv = lv;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.titleName = titleName;
    this.tvAgentName = tvAgentName;
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvExport = tvExport;
    this.tvGoodsCount = tvGoodsCount;
    this.tvMname = tvMname;
    this.tvPrintCount = tvPrintCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but the
    // inflater is always told not to attach; attaching is done separately below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as one inflated elsewhere; if a view is
    // missing, the exception comes after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early exit from the block below it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Only a full pass reaches the return
    // inside it, so falling out of the block always means an error. When several views are
    // missing, the one reported is the first in this sequence.
    missingId: {
      LinearLayout activitySellOrder = (LinearLayout) rootView;
      id = R.id.btn_bill_chuli;
      // findChildViewById searches the children of rootView, and its result is cast to the
      // declared type. A view of another class under this ID therefore throws ClassCastException
      // rather than being reported as missing.
      TextView btnBillChuli = ViewBindings.findChildViewById(rootView, id);
      if (btnBillChuli == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      LinearLayout commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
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

      // The resource name is rl_, with a trailing underscore, while the field is named rl.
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

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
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

      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCount == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have returned views; the root cast here is on the same
      // object already held as activitySellOrder.
      return new ActivityOfferDetailBinding((LinearLayout) rootView, activitySellOrder, btnBillChuli,
          commonBottomView, ivBack, layoutContent, line, llShare, lv, rl, rlDate, rlTitle, sv,
          titleName, tvAgentName, tvBillCode, tvBillMarks, tvBillTime, tvCustomerName, tvDate,
          tvExport, tvGoodsCount, tvMname, tvPrintCount);
    }
    // Example: if tv_bill_marks is absent, id still equals R.id.tv_bill_marks at this point.
    // getResourceName gives a name of the form package:id/tv_bill_marks, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
