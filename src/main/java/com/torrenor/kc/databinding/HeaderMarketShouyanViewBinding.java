/*
 * Wraps one inflated header layout and keeps direct references to seventeen of its child views:
 * one LinearLayout and sixteen TextViews. Callers get an instance from inflate, which builds
 * R.layout.header_market_shouyan_view and hands its root to bind, or by calling bind on a view
 * tree they already hold. bind is the only path to the private constructor. A returned binding
 * therefore never carries a null view field, and a missing child makes bind throw instead of
 * returning.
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

public final class HeaderMarketShouyanViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field below is a descendant found
   * under it.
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

  /**
   * Private so that every instance has passed bind's null checks; it only stores the arguments and
   * does no lookups itself.
   */
  private HeaderMarketShouyanViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCel,
      @NonNull TextView tvAdress, @NonNull TextView tvBillMarks, @NonNull TextView tvBillName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCelName, @NonNull TextView tvCelNul,
      @NonNull TextView tvDate, @NonNull TextView tvLogist, @NonNull TextView tvMobile,
      @NonNull TextView tvOrder, @NonNull TextView tvReceivableAmount, @NonNull TextView tvT1,
      @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4,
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
    // Returns the same root on every call; the field views are its descendants, so adding this
    // root to a hierarchy brings them along.
    return rootView;
  }

  @NonNull
  public static HeaderMarketShouyanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no LayoutParams, so the caller
    // supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMarketShouyanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // bind then searches and casts the right view. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.header_market_shouyan_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException; the view is attached before bind runs, so a failed bind leaves it in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMarketShouyanViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Left either by a break after a failed lookup or by the return at its end, so the lines after
    // the block run only when a view is missing.
    missingId: {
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

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is not a LinearLayout, and that is checked only after every child search.
      return new HeaderMarketShouyanViewBinding((LinearLayout) rootView, llCel, tvAdress,
          tvBillMarks, tvBillName, tvCardNumber, tvCelName, tvCelNul, tvDate, tvLogist, tvMobile,
          tvOrder, tvReceivableAmount, tvT1, tvT2, tvT3, tvT4, tvUnitName);
    }
    // getResourceName turns the int id into its full package:id/entry name; for example, if
    // tv_date is the first absent view the message ends in id/tv_date, and later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
