/*
 * Turns the item_songhuo_yes layout into one object with seventeen typed fields: one LinearLayout
 * and sixteen TextViews, the same ids and types as ItemSonghuoNoBinding. The inflate methods
 * create the tree from this layout, optionally add it to a parent, then pass the root to bind.
 * bind looks up each id in a fixed order and creates the binding only if all are present, so every
 * public field is non-null afterward. The first missing id stops bind and raises a
 * NullPointerException naming that resource.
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
 * Instances come only from bind, which runs through the private constructor after every view is
 * found. The fields let callers reach views without searching again.
 */
public final class ItemSonghuoYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ll_month must be a LinearLayout in this layout, or bind throws ClassCastException when it
   * assigns this field.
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
   * bind gives the views in field order, and none of them is null at this point.
   */
  private ItemSonghuoYesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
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
   * Gives back the root view bind received, which bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSonghuoYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no layout params are built from the root's layout_ attributes at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSonghuoYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the item root itself. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_songhuo_yes, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSonghuoYesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any step jumps past the return to the error code, with id holding the view that
    // was not found.
    missingId: {
      // Searches under rootView. The result is cast to the field's type, so a view of another
      // class throws ClassCastException rather than breaking out.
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

      // Runs only once all seventeen views exist. rootView must itself be a LinearLayout, or the
      // cast throws.
      return new ItemSonghuoYesBinding((LinearLayout) rootView, llMonth, tvAddress, tvBillMarks,
          tvBillMarksTxt, tvBillName, tvChayi, tvCustomerName, tvFaNum, tvFaTxt, tvLogistName,
          tvMonth, tvPrintCode, tvTransportName, tvTransportNameTxt, tvTransportTime, tvXm,
          tvXmTxt);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing tv_xm_txt is
    // reported as id/tv_xm_txt with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
