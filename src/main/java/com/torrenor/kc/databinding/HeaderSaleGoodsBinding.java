/*
 * Binds the header_sale_goods layout to typed fields: inflate builds the view tree from the layout
 * resource, bind resolves each required child by resource ID in a fixed order, and the private
 * constructor stores the results. Against the day header binding it covers 31 children instead of
 * 23, adding day5, day6, the goods row (etGoodsName, ivGoods, rlGoods, tvGoods) and the topR and
 * topRt pair. A binding either holds all 31 views or is never created, because bind throws at the
 * first missing one.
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
 * Holds references into one inflated tree; since only bind calls the constructor, every instance
 * has passed the full set of lookups.
 */
public final class HeaderSaleGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * day1 to day6 are matched to R.id.day1 through R.id.day6; the first four use the same R.id
   * names as the day header binding.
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

  /**
   * etGoodsName, ivGoods, rlGoods and tvGoods have no counterpart in the day header binding; like
   * every child here they are looked up in alphabetical ID order.
   */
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

  /**
   * topR is a LinearLayout and topRt a TextView; both are required like every other child, so a
   * layout without them fails to bind.
   */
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
   * Takes the root and 31 children in the same order as bind's lookups and only assigns them;
   * adding a view means extending this list, the fields and the final constructor call together.
   */
  private HeaderSaleGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull TextView day5, @NonNull TextView day6, @NonNull EditText etCustomerName,
      @NonNull EditText etGoodsName, @NonNull ImageView ivCustomer, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llSearchAgent, @NonNull LinearLayout llSearchWorker,
      @NonNull RelativeLayout rlCustomer, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlSelectAgent, @NonNull RelativeLayout rlSelectWorker,
      @NonNull RelativeLayout rlStart, @NonNull LinearLayout topR, @NonNull TextView topRt,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvCustomer,
      @NonNull TextView tvEnd1, @NonNull TextView tvEndTime, @NonNull TextView tvGoods,
      @NonNull TextView tvLirui, @NonNull TextView tvSale, @NonNull TextView tvStart1,
      @NonNull TextView tvStartTime, @NonNull TextView tvWorker,
      @NonNull TextView tvWorkerName) {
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

  /**
   * Satisfies ViewBinding by returning the stored root, never a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root comes back detached and without container
   * layout params.
   */
  @NonNull
  public static HeaderSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so the returned View is
    // the layout root itself, which bind needs as its cast target.
    View root = inflater.inflate(R.layout.header_sale_goods, parent, false);
    // Callers that pass true must also pass a non-null parent, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root was already added to parent, if attaching was
    // requested.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose tree holds all 31 IDs; the lookups run first and the cast
   * comes last, so a wrong root type is only detected once every child has been found.
   */
  @NonNull
  public static HeaderSaleGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so the code after the block can report it;
    // for instance, if top_r is missing, the first 17 lookups succeed and id is R.id.top_r at the
    // break.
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

      // Each step repeats the same pattern of set id, look up, break on null; a new required view
      // needs all three parts, or a failure would report the previous ID.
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

      // Only reached when none of the 31 lookups broke out; the argument list must match the
      // constructor order exactly, since a swap between two TextViews would compile and bind the
      // wrong widgets.
      return new HeaderSaleGoodsBinding((LinearLayout) rootView, day1, day2, day3, day4, day5, day6,
          etCustomerName, etGoodsName, ivCustomer, ivGoods, llSearchAgent, llSearchWorker,
          rlCustomer, rlGoods, rlSelectAgent, rlSelectWorker, rlStart, topR, topRt, tvAgent,
          tvAgentName, tvCustomer, tvEnd1, tvEndTime, tvGoods, tvLirui, tvSale, tvStart1,
          tvStartTime, tvWorker, tvWorkerName);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException naming the absent ID; nothing is
    // partially bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
