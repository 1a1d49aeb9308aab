/*
 * Connects the header_sale_day layout to typed fields: inflate turns the layout resource into a
 * view tree, then bind looks up each required child by resource ID in a fixed order and passes
 * them all to the private constructor. The result holds the root LinearLayout plus one public
 * final field per child, so callers reach each widget through a field instead of repeated lookups.
 * Binding either produces every view or throws, so a binding built by bind has no null fields.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; each one points into a single view tree.
 */
public final class HeaderSaleDayBinding implements ViewBinding {
  /**
   * Handed out through getRoot; it is the exact view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children are public and final: callers may change what a view shows, but no field can be
   * pointed at a different view after construction.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Container views are typed as LinearLayout or RelativeLayout, so callers get layout-level
   * methods on them without casting.
   */
  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  @NonNull
  public final RelativeLayout rlCustomer;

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
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEnd1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLirui;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerName;

  /**
   * Receives the root and the 23 children in the order bind finds them; it stores references only
   * and checks nothing, relying on bind to have rejected nulls.
   */
  private HeaderSaleDayBinding(@NonNull LinearLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull EditText etCustomerName, @NonNull ImageView ivCustomer,
      @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlSelectAgent,
      @NonNull RelativeLayout rlSelectWorker, @NonNull RelativeLayout rlStart,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvCustomer,
      @NonNull TextView tvEnd1, @NonNull TextView tvEndTime, @NonNull TextView tvLirui,
      @NonNull TextView tvSale, @NonNull TextView tvStart1, @NonNull TextView tvStartTime,
      @NonNull TextView tvWorker, @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.etCustomerName = etCustomerName;
    this.ivCustomer = ivCustomer;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.rlCustomer = rlCustomer;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.rlStart = rlStart;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvCustomer = tvCustomer;
    this.tvEnd1 = tvEnd1;
    this.tvEndTime = tvEndTime;
    this.tvLirui = tvLirui;
    this.tvSale = tvSale;
    this.tvStart1 = tvStart1;
    this.tvStartTime = tvStartTime;
    this.tvWorker = tvWorker;
    this.tvWorkerName = tvWorkerName;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view a caller adds to the screen or
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static HeaderSaleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSaleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.header_sale_day, parent, false);
    // With attachToParent true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree contains all 23 IDs; the root itself must be a LinearLayout,
   * because the final cast would otherwise throw ClassCastException after every lookup had passed.
   */
  @NonNull
  public static HeaderSaleDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; for example, if day1 to day4 resolve but et_customer_name does not, control leaves
    // the block with id equal to R.id.et_customer_name.
    missingId: {
      id = R.id.day1;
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

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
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

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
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

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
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

      id = R.id.tv_lirui;
      TextView tvLirui = ViewBindings.findChildViewById(rootView, id);
      if (tvLirui == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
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

      // Reached only when all 23 lookups return views; arguments must follow the constructor's
      // parameter order, since most are TextViews and a swapped pair would still compile.
      return new HeaderSaleDayBinding((LinearLayout) rootView, day1, day2, day3, day4,
          etCustomerName, ivCustomer, llSearchAgent, llSearchWorker, rlCustomer, rlSelectAgent,
          rlSelectWorker, rlStart, tvAgent, tvAgentName, tvCustomer, tvEnd1, tvEndTime, tvLirui,
          tvSale, tvStart1, tvStartTime, tvWorker, tvWorkerName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a layout missing any required view fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
