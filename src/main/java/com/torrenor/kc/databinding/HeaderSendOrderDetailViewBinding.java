/*
 * Binds the views of the header_send_order_detail_view layout to typed fields, so callers read and
 * fill its text views and containers without calling findViewById themselves. The two inflate
 * methods build the view tree and then hand its root to bind. bind looks up each child by id and
 * builds the object only if every lookup succeeds. Otherwise it throws with the resource name of
 * the first view it could not find. The binding keeps no state beyond the final view references
 * taken at construction.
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

public final class HeaderSendOrderDetailViewBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is stored privately and returned only by getRoot, after bind
   * has cast the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds a child found by id in bind. They are final and non-null,
   * so every constructed binding has all of them and callers need no null checks.
   */
  @NonNull
  public final LinearLayout llCel;

  @NonNull
  public final RelativeLayout rlSelectAgent;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCelName;

  @NonNull
  public final TextView tvCelNul;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogist;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReceivableAmount;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvUnitName;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has succeeded. The parameter order must match the argument list at the end of bind.
   */
  private HeaderSendOrderDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCel, @NonNull RelativeLayout rlSelectAgent, @NonNull TextView tvAdress,
      @NonNull TextView tvAgent, @NonNull TextView tvAgentName, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvCardNumber, @NonNull TextView tvCelName,
      @NonNull TextView tvCelNul, @NonNull TextView tvDate, @NonNull TextView tvLogist,
      @NonNull TextView tvMobile, @NonNull TextView tvOrder, @NonNull TextView tvReceivableAmount,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llCel = llCel;
    this.rlSelectAgent = rlSelectAgent;
    this.tvAdress = tvAdress;
    this.tvAgent = tvAgent;
    this.tvAgentName = tvAgentName;
    this.tvBillMarks = tvBillMarks;
    this.tvBillName = tvBillName;
    this.tvCardNumber = tvCardNumber;
    this.tvCelName = tvCelName;
    this.tvCelNul = tvCelNul;
    this.tvDate = tvDate;
    this.tvLogist = tvLogist;
    this.tvMobile = tvMobile;
    this.tvOrder = tvOrder;
    this.tvReceivableAmount = tvReceivableAmount;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Returns the same view that inflate or bind started from, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSendOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSendOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // parent is still passed so that layout params matching it can be generated for the root.
    View root = inflater.inflate(R.layout.header_send_order_detail_view, parent, false);
    // Attaching is done by hand after inflating. A caller passing true must also pass a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSendOrderDetailViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside means every lookup found its view.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ll_cel is found but
      // rl_select_agent is not, id stays R.id.rl_select_agent and no later id is checked.
      id = R.id.ll_cel;
      LinearLayout llCel = ViewBindings.findChildViewById(rootView, id);
      if (llCel == null) {
        break missingId;
      }

      id = R.id.rl_select_agent;
      RelativeLayout rlSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAgent == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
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

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_cel_name;
      TextView tvCelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCelName == null) {
        break missingId;
      }

      id = R.id.tv_cel_nul;
      TextView tvCelNul = ViewBindings.findChildViewById(rootView, id);
      if (tvCelNul == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logist;
      TextView tvLogist = ViewBindings.findChildViewById(rootView, id);
      if (tvLogist == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_receivable_amount;
      TextView tvReceivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivableAmount == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      id = R.id.tv_t4;
      TextView tvT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvT4 == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new HeaderSendOrderDetailViewBinding((LinearLayout) rootView, llCel, rlSelectAgent,
          tvAdress, tvAgent, tvAgentName, tvBillMarks, tvBillName, tvCardNumber, tvCelName,
          tvCelNul, tvDate, tvLogist, tvMobile, tvOrder, tvReceivableAmount, tvT1, tvT2, tvT3, tvT4,
          tvUnitName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
