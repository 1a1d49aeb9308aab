/*
 * Binds the activity_allot_detail layout to twenty-four typed public fields plus the private root.
 * bind looks up twenty-three children in a fixed order, each guarded so that the first absent one
 * aborts binding with a NullPointerException naming it. It then passes them all positionally to
 * the private constructor, together with the root cast to LinearLayout. inflate only creates the
 * tree, optionally attaches it, and delegates to bind.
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

public final class ActivityAllotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it in both positions.
   */
  @NonNull
  public final LinearLayout activitySellOrder;

  @NonNull
  public final TextView btnBillChuli;

  /**
   * Here the common_bottom_view child is kept as a LinearLayout, not wrapped in a nested binding
   * as in the allot list binding, so the field gives the raw container and none of its inner views
   * are typed.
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
  public final LinearLayout llShare;

  /**
   * Typed as NoScrollListview; the lv element in this layout must be that class or a subclass, not
   * just any ListView.
   */
  @NonNull
  public final NoScrollListview lv;

  /**
   * Bound from R.id.rl_; the trailing underscore is part of the resource name and must match the
   * layout.
   */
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
  public final TextView tvDate;

  @NonNull
  public final TextView tvInStore;

  @NonNull
  public final TextView tvOutStore;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintCount;

  /**
   * Parameter order mirrors field declaration order; bind's constructor call must list its locals
   * in this same order.
   */
  private ActivityAllotDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySellOrder, @NonNull TextView btnBillChuli,
      @NonNull LinearLayout commonBottomView, @NonNull TextView editDisableStr,
      @NonNull TextView examineStr, @NonNull LinearLayout ivBack, @NonNull LinearLayout layoutContent,
      @NonNull View line, @NonNull LinearLayout llShare, @NonNull NoScrollListview lv,
      @NonNull LinearLayout rl, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollView sv, @NonNull TextView titleName, @NonNull TextView tvAgentName,
      @NonNull TextView tvBillCode, @NonNull TextView tvBillMarks, @NonNull TextView tvBillTime,
      @NonNull TextView tvDate, @NonNull TextView tvInStore, @NonNull TextView tvOutStore,
      @NonNull TextView tvPrint, @NonNull TextView tvPrintCount) {
    this.rootView = rootView;
    this.activitySellOrder = activitySellOrder;
    this.btnBillChuli = btnBillChuli;
    this.commonBottomView = commonBottomView;
    this.editDisableStr = editDisableStr;
    this.examineStr = examineStr;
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
    this.tvDate = tvDate;
    this.tvInStore = tvInStore;
    this.tvOutStore = tvOutStore;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which bind
    // requires. Attachment, when asked for, is done explicitly below with that same root.
    View root = inflater.inflate(R.layout.activity_allot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotDetailBinding bind(@NonNull View rootView) {
    // Cast before any child lookup, so a root of the wrong type fails with ClassCastException
    // ahead of any missing-view check.
    LinearLayout activitySellOrder = (LinearLayout) rootView;

    int id;
    // The labeled block acts as a single failure exit: id is updated before each lookup, so after
    // a break it still names the view that came back null. With twenty-three checks, only the
    // first missing ID is reported; if both ll_share and tv_date are absent, the message names
    // ll_share.
    missingId: {
      id = R.id.btn_bill_chuli;
      TextView btnBillChuli = ViewBindings.findChildViewById(rootView, R.id.btn_bill_chuli);
      if (btnBillChuli == null) {
        break missingId;
      }

      id = R.id.common_bottom_view;
      LinearLayout commonBottomView = ViewBindings.findChildViewById(rootView, R.id.common_bottom_view);
      if (commonBottomView == null) {
        break missingId;
      }

      id = R.id.edit_disable_str;
      TextView editDisableStr = ViewBindings.findChildViewById(rootView, R.id.edit_disable_str);
      if (editDisableStr == null) {
        break missingId;
      }

      id = R.id.examine_str;
      TextView examineStr = ViewBindings.findChildViewById(rootView, R.id.examine_str);
      if (examineStr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListview lv = ViewBindings.findChildViewById(rootView, R.id.lv);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl_);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, R.id.rl_date);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv;
      // findChildViewById searches the root's descendants, so sv and the other children need not
      // be direct children of the root.
      ScrollView sv = ViewBindings.findChildViewById(rootView, R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, R.id.tv_agent_name);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = ViewBindings.findChildViewById(rootView, R.id.tv_bill_code);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, R.id.tv_bill_marks);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, R.id.tv_bill_time);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in_store;
      TextView tvInStore = ViewBindings.findChildViewById(rootView, R.id.tv_in_store);
      if (tvInStore == null) {
        break missingId;
      }

      id = R.id.tv_out_store;
      TextView tvOutStore = ViewBindings.findChildViewById(rootView, R.id.tv_out_store);
      if (tvOutStore == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, R.id.tv_print);
      if (tvPrint == null) {
        break missingId;
      }

      // Last check in the chain; a missing tv_print_count is reported only when every earlier ID
      // is present.
      id = R.id.tv_print_count;
      TextView tvPrintCount = ViewBindings.findChildViewById(rootView, R.id.tv_print_count);
      if (tvPrintCount == null) {
        break missingId;
      }

      // Runs only once all twenty-three lookups succeed. Most arguments are TextView or
      // LinearLayout, so two of the same type swapped here would still compile but bind the wrong
      // views.
      return new ActivityAllotDetailBinding((LinearLayout) rootView, activitySellOrder,
          btnBillChuli, commonBottomView, editDisableStr, examineStr, ivBack, layoutContent,
          line, llShare, lv, rl, rlDate, rlTitle, sv, titleName, tvAgentName, tvBillCode,
          tvBillMarks, tvBillTime, tvDate, tvInStore, tvOutStore, tvPrint, tvPrintCount);
    }
    // Only reached through a break. getResourceName converts the stored id to its full resource
    // name, which concat appends to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
