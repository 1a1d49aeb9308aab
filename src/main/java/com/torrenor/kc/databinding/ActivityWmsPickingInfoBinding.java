/*
 * Turns the activity_wms_picking_info layout into one object with typed final fields for its
 * views. The root is a LinearLayout that is also exposed as activitySellOrder. Both inflate
 * overloads end in bind, which casts the root, resolves the included bottom bar into a
 * CommonBottomViewWodeBinding and then looks up the remaining children in a fixed order. The
 * private constructor receives all of them only when every lookup succeeds. Otherwise the first
 * missing id is named in a NullPointerException. Callers reach the bottom bar's views through the
 * nested binding rather than through a field of this class.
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

public final class ActivityWmsPickingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final CommonBottomViewWodeBinding commonBottomView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View line;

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
  public final TextView tvSettledAmount;

  @NonNull
  public final TextView tvTotalCount;

  private ActivityWmsPickingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder,
      @NonNull CommonBottomViewWodeBinding commonBottomView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout layoutContent, @NonNull View line, @NonNull NoScrollListview lv,
      @NonNull LinearLayout rl, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillTime, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvSettledAmount, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.commonBottomView = commonBottomView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.lv = lv;
    this.rl = rl;
    this.rlDate = rlDate;
    this.rlTitle = rlTitle;
    this.sv = sv;
    this.tvBillCode = tvBillCode;
    this.tvBillMarks = tvBillMarks;
    this.tvBillTime = tvBillTime;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvSettledAmount = tvSettledAmount;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsPickingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root from a container, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsPickingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the root itself is returned for binding. A non-null
    // parent only supplies layout params of the right type.
    View root = inflater.inflate(R.layout.activity_wms_picking_info, parent, false);
    if (attachToParent) {
      // The caller has to pass a non-null parent whenever attachToParent is true, because this
      // call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsPickingInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Because the cast comes first, a root that is not a LinearLayout throws ClassCastException
      // before any missing-view check can run.
      LinearLayout activitySellOrder = (LinearLayout) rootView;

      id = R.id.common_bottom_view;
      // Only the existence of the bottom bar's id is tested here, so it is fetched as a plain View
      // and typed later by the nested binding.
      View commonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomView == null) {
        break missingId;
      }
      // The nested bind runs before iv_back and the later ids are checked, so any exception it
      // raises preempts a missing-view error for those ids.
      CommonBottomViewWodeBinding binding_commonBottomView = CommonBottomViewWodeBinding.bind(commonBottomView);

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

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // A missing view for this lookup produces a message ending in id/rl_, matching the resource
      // entry rather than the field name.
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

      id = R.id.tv_settled_amount;
      TextView tvSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast cannot fail here, since the
      // same cast already passed at the top of bind.
      return new ActivityWmsPickingInfoBinding((LinearLayout) rootView, activitySellOrder,
          binding_commonBottomView, ivBack, layoutContent, line, lv, rl, rlDate, rlTitle, sv,
          tvBillCode, tvBillMarks, tvBillTime, tvCustomerName, tvDate, tvSettledAmount,
          tvTotalCount);
    }
    // For example, with every view present except tv_total_count, the last lookup fails and the
    // message ends with id/tv_total_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
