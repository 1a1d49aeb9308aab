/*
 * Turns the item_songhuo_no layout into one object with seventeen typed fields: one LinearLayout
 * and sixteen TextViews. The inflate methods build the view tree from the layout and can attach it
 * to a parent, then hand the root to bind. bind looks up each id in turn and builds the binding
 * only when all of them are present, so every public field is non-null. If an id is missing, bind
 * throws a NullPointerException that names it. The field set matches ItemSonghuoYesBinding
 * exactly, but each class inflates its own layout resource.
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

/**
 * Only bind calls the private constructor, so any instance has already passed every lookup.
 * Callers read views through the final fields.
 */
public final class ItemSonghuoNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one field typed as LinearLayout, so the view with id ll_month must be a LinearLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillMarks;

  @NonNull
  public final TextView tvBillMarksTxt;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvChayi;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvFaNum;

  @NonNull
  public final TextView tvFaTxt;

  @NonNull
  public final TextView tvLogistName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrintCode;

  @NonNull
  public final TextView tvTransportName;

  @NonNull
  public final TextView tvTransportNameTxt;

  @NonNull
  public final TextView tvTransportTime;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvXmTxt;

  /**
   * The parameter order matches the field order and the order of the lookups in bind.
   */
  private ItemSonghuoNoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
      @NonNull TextView tvAddress, @NonNull TextView tvBillMarks,
      @NonNull TextView tvBillMarksTxt, @NonNull TextView tvBillName, @NonNull TextView tvChayi,
      @NonNull TextView tvCustomerName, @NonNull TextView tvFaNum, @NonNull TextView tvFaTxt,
      @NonNull TextView tvLogistName, @NonNull TextView tvMonth, @NonNull TextView tvPrintCode,
      @NonNull TextView tvTransportName, @NonNull TextView tvTransportNameTxt,
      @NonNull TextView tvTransportTime, @NonNull TextView tvXm, @NonNull TextView tvXmTxt) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.tvAddress = tvAddress;
    this.tvBillMarks = tvBillMarks;
    this.tvBillMarksTxt = tvBillMarksTxt;
    this.tvBillName = tvBillName;
    this.tvChayi = tvChayi;
    this.tvCustomerName = tvCustomerName;
    this.tvFaNum = tvFaNum;
    this.tvFaTxt = tvFaTxt;
    this.tvLogistName = tvLogistName;
    this.tvMonth = tvMonth;
    this.tvPrintCode = tvPrintCode;
    this.tvTransportName = tvTransportName;
    this.tvTransportNameTxt = tvTransportNameTxt;
    this.tvTransportTime = tvTransportTime;
    this.tvXm = tvXm;
    this.tvXmTxt = tvXmTxt;
  }

  /**
   * Returns the root passed to bind. The cast to LinearLayout is done there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonghuoNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no params until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonghuoNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the item root, and bind can search under
    // it. The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_songhuo_no, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonghuoNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each step writes id before the lookup, so a break leaves id naming the first missing view.
    // The code after the block reads id to report it.
    missingId: {
      // findChildViewById searches the views under rootView. A view of a different class than the
      // field type throws ClassCastException instead of breaking.
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks;
      TextView tvBillMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarks == null) {
        break missingId;
      }

      id = R.id.tv_bill_marks_txt;
      TextView tvBillMarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMarksTxt == null) {
        break missingId;
      }

      id = R.id.tv_bill_name;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tv_chayi;
      TextView tvChayi = ViewBindings.findChildViewById(rootView, id);
      if (tvChayi == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_fa_num;
      TextView tvFaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFaNum == null) {
        break missingId;
      }

      id = R.id.tv_fa_txt;
      TextView tvFaTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFaTxt == null) {
        break missingId;
      }

      id = R.id.tv_logist_name;
      TextView tvLogistName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_print_code;
      TextView tvPrintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCode == null) {
        break missingId;
      }

      id = R.id.tv_transport_name;
      TextView tvTransportName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportName == null) {
        break missingId;
      }

      id = R.id.tv_transport_name_txt;
      TextView tvTransportNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNameTxt == null) {
        break missingId;
      }

      id = R.id.tv_transport_time;
      TextView tvTransportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTime == null) {
        break missingId;
      }

      id = R.id.tv_xm;
      TextView tvXm = ViewBindings.findChildViewById(rootView, id);
      if (tvXm == null) {
        break missingId;
      }

      id = R.id.tv_xm_txt;
      TextView tvXmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvXmTxt == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout's root
      // element to be a LinearLayout.
      return new ItemSonghuoNoBinding((LinearLayout) rootView, llMonth, tvAddress, tvBillMarks,
          tvBillMarksTxt, tvBillName, tvChayi, tvCustomerName, tvFaNum, tvFaTxt, tvLogistName,
          tvMonth, tvPrintCode, tvTransportName, tvTransportNameTxt, tvTransportTime, tvXm,
          tvXmTxt);
    }
    // getResourceName maps the failing int id to its package-qualified name, so a missing tv_chayi
    // shows as id/tv_chayi with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
