/*
 * Holds typed references to the views of the header_sale_customer layout: a LinearLayout root with
 * 31 required children, including six day TextViews, two EditTexts, two ImageViews, and the
 * layouts and labels for customer, goods, agent, worker, start and end time. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up every child by id in a fixed order and
 * calls the private constructor only when all of them are found, so every public field of a
 * returned object is non-null. If a child is missing, or the root is not a LinearLayout, bind
 * throws instead of returning a partial object.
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

public final class HeaderSaleCustomerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the LinearLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six day fields, like every public field below, are final, are set once by the constructor,
   * and point at views inside the tree under rootView.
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
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llSearchAgent;

  @NonNull
  public final LinearLayout llSearchWorker;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final RelativeLayout rlSelectWorker;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final LinearLayout topR;

  @NonNull
  public final TextView topRt;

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
  public final TextView tvGoods;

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
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having found every view. The argument order must match bind's
   * call, because many parameters share the TextView type and a swap would still compile.
   */
  private HeaderSaleCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5,
      @NonNull TextView day6, @NonNull EditText etCustomerName, @NonNull EditText etGoodsName,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivGoods, @NonNull LinearLayout llSearchAgent,
      @NonNull LinearLayout llSearchWorker, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlSelectAgent,
      @NonNull RelativeLayout rlSelectWorker, @NonNull RelativeLayout rlStart,
      @NonNull LinearLayout topR, @NonNull TextView topRt, @NonNull TextView tvAgent,
      @NonNull TextView tvAgentName, @NonNull TextView tvCustomer, @NonNull TextView tvEnd1,
      @NonNull TextView tvEndTime, @NonNull TextView tvGoods, @NonNull TextView tvLirui,
      @NonNull TextView tvSale, @NonNull TextView tvStart1, @NonNull TextView tvStartTime,
      @NonNull TextView tvWorker, @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.etCustomerName = etCustomerName;
    this.etGoodsName = etGoodsName;
    this.ivCustomer = ivCustomer;
    this.ivGoods = ivGoods;
    this.llSearchAgent = llSearchAgent;
    this.llSearchWorker = llSearchWorker;
    this.rlCustomer = rlCustomer;
    this.rlGoods = rlGoods;
    this.rlSelectAgent = rlSelectAgent;
    this.rlSelectWorker = rlSelectWorker;
    this.rlStart = rlStart;
    this.topR = topR;
    this.topRt = topRt;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvCustomer = tvCustomer;
    this.tvEnd1 = tvEnd1;
    this.tvEndTime = tvEndTime;
    this.tvGoods = tvGoods;
    this.tvLirui = tvLirui;
    this.tvSale = tvSale;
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
  public static HeaderSaleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without attaching it. The return value is then the layout's own root, which
    // bind needs, rather than parent.
    View root = inflater.inflate(R.layout.header_sale_customer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderSaleCustomerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and the block is left, id still holds
    // the id of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. The
    // lookups run in a fixed order and stop at the first missing view, so only that view is
    // reported even if several are absent.
    missingId: {
      id = R.id.day1;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is assigned to the declared type without a check, so a view that has the
      // right id but a different class throws ClassCastException here.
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

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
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

      id = R.id.top_r;
      LinearLayout topR = ViewBindings.findChildViewById(rootView, id);
      if (topR == null) {
        break missingId;
      }

      id = R.id.top_rt;
      TextView topRt = ViewBindings.findChildViewById(rootView, id);
      if (topRt == null) {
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

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all 31 children were found.
      return new HeaderSaleCustomerBinding((LinearLayout) rootView, day1, day2, day3, day4, day5,
          day6, etCustomerName, etGoodsName, ivCustomer, ivGoods, llSearchAgent, llSearchWorker,
          rlCustomer, rlGoods, rlSelectAgent, rlSelectWorker, rlStart, topR, topRt, tvAgent,
          tvAgentName, tvCustomer, tvEnd1, tvEndTime, tvGoods, tvLirui, tvSale, tvStart1,
          tvStartTime, tvWorker, tvWorkerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if all
    // six day views are found but et_customer_name is absent, id is R.id.et_customer_name and the
    // message ends in id/et_customer_name, prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially built binding is ever returned; the message carries the resource name so the
    // absent view can be located in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
