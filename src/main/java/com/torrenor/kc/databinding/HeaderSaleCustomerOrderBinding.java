/*
 * Holds typed references to the views of the header_sale_customer_order layout: a LinearLayout
 * root with 17 required children, covering four day TextViews and the agent, worker, start and
 * end-time layouts and labels. Both inflate methods end in bind, which can also be called directly
 * on an already inflated view. bind finds each child by id in a fixed order and calls the private
 * constructor only when all of them are present, so every public field of a returned object is
 * non-null. It follows the same lookup and failure pattern as HeaderSaleCustomerBinding, over a
 * smaller set of views that has no customer, goods or top fields.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class HeaderSaleCustomerOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type, matching the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectWorker;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvEnd1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerName;

  /**
   * Only bind calls this. The argument order must line up with bind's call, because most
   * parameters are TextViews and a swap would compile unnoticed.
   */
  private HeaderSaleCustomerOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectWorker,
      @NonNull RelativeLayout rlStart, @NonNull TextView tvAgent, @NonNull TextView tvAgentName,
      @NonNull TextView tvEnd1, @NonNull TextView tvEndTime, @NonNull TextView tvStart1,
      @NonNull TextView tvStartTime, @NonNull TextView tvWorker, @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.rlStart = rlStart;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvEnd1 = tvEnd1;
    this.tvEndTime = tvEndTime;
    this.tvStart1 = tvStart1;
    this.tvStartTime = tvStartTime;
    this.tvWorker = tvWorker;
    this.tvWorkerName = tvWorkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSaleCustomerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSaleCustomerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, with layout
    // parameters taken from parent when parent is non-null.
    View root = inflater.inflate(R.layout.header_sale_customer_order, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSaleCustomerOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.day1;
      // Returns null if no view under rootView has this id. If a view of another class has the id,
      // this assignment throws ClassCastException instead.
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.ll_search_agent;
      LinearLayout llSearchAgent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAgent == null) {
        break missingId;
      }

      id = R.id.ll_search_worker;
      LinearLayout llSearchWorker = ViewBindings.findChildViewById(rootView, id);
      if (llSearchWorker == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.rl_select_worker;
      RelativeLayout rlSelectWorker = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectWorker == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_agentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_end1;
      TextView tvEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start1;
      TextView tvStart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      id = R.id.tv_workerName;
      TextView tvWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerName == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HeaderSaleCustomerOrderBinding((LinearLayout) rootView, day1, day2, day3, day4,
          llSearchAgent, llSearchWorker, rlSelectAgent, rlSelectWorker, rlStart, tvAgent,
          tvAgentName, tvEnd1, tvEndTime, tvStart1, tvStartTime, tvWorker, tvWorkerName);
    }
    // Converts the failing id to its resource name. For example, if tv_start1 is missing after
    // every earlier lookup succeeds, the message ends in id/tv_start1, prefixed by the resource
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
