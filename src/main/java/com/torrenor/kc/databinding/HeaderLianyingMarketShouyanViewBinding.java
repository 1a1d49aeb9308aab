/*
 * Wraps one inflated header layout whose root is a LinearLayout, and holds a final, non-null
 * reference to each of the seventeen child views that layout must contain. Both inflate overloads
 * create the view and pass it to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up the child ids in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws and names the first missing id, so a binding with a
 * null field is never returned.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class HeaderLianyingMarketShouyanViewBinding implements ViewBinding {
  /**
   * The view that bind received, kept under its LinearLayout type; getRoot returns it, and it is
   * the view a caller places in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCel;

  @NonNull
  public final TextView tvAdress;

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

  private HeaderLianyingMarketShouyanViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCel, @NonNull TextView tvAdress, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillName, @NonNull TextView tvCardNumber, @NonNull TextView tvCelName,
      @NonNull TextView tvCelNul, @NonNull TextView tvDate, @NonNull TextView tvLogist,
      @NonNull TextView tvMobile, @NonNull TextView tvOrder, @NonNull TextView tvReceivableAmount,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llCel = llCel;
    this.tvAdress = tvAdress;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's layout
   * attributes take effect only once some container adds the view.
   */
  @NonNull
  public static HeaderLianyingMarketShouyanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HeaderLianyingMarketShouyanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so this returns the layout's own root rather
    // than the parent; the parent here only supplies layout params, and the step below does the
    // adding.
    View root = inflater.inflate(R.layout.header_lianying_market_shouyan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the constructor call throws ClassCastException
   * after all the lookups have already succeeded.
   */
  @NonNull
  public static HeaderLianyingMarketShouyanViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the first one is reported:
      // if tv_date and tv_mobile are both missing, the message names tv_date.
      id = R.id.ll_cel;
      LinearLayout llCel = ViewBindings.findChildViewById(rootView, id);
      if (llCel == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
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

      // Reached only when all seventeen lookups returned non-null.
      return new HeaderLianyingMarketShouyanViewBinding((LinearLayout) rootView, llCel, tvAdress,
          tvBillMarks, tvBillName, tvCardNumber, tvCelName, tvCelNul, tvDate, tvLogist, tvMobile,
          tvOrder, tvReceivableAmount, tvT1, tvT2, tvT3, tvT4, tvUnitName);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/tv_date" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later on the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
