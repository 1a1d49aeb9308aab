/*
 * Binds the nineteen child views of the item_list_wms_jian layout to fields: one image view, five
 * linear layouts and thirteen text views. inflate builds the row from the layout and passes its
 * root to bind. bind looks up each id in a fixed order and throws on the first one missing, naming
 * it. When all are present, bind hands them to the private constructor, whose final fields keep
 * them. The ids match those in ItemListWmsJianAllotBinding, with tv_sc_name, tv_transport_time and
 * tv_tz_status added, so a row from one layout cannot be bound with the other class unless it
 * carries every id that class looks up.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemListWmsJianBinding implements ViewBinding {
  /**
   * Top-level view of the row; bind casts the view it receives to this type, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayout llJianhuoTime;

  @NonNull
  public final LinearLayout llMarks;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llTransportName;

  /**
   * Declared as a LinearLayout, so the view with id rl_order_detail must be one; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOrderDetail;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvJianhuoTime;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvScName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransportName;

  @NonNull
  public final TextView tvTransportTime;

  @NonNull
  public final TextView tvTzStatus;

  @NonNull
  public final TextView tvWmsWorker;

  /**
   * Private; bind is the only caller and supplies the nineteen views in this parameter order, so
   * adding a view means changing both places in step.
   */
  private ItemListWmsJianBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiantou,
      @NonNull LinearLayout llJianhuoTime, @NonNull LinearLayout llMarks,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llTransportName,
      @NonNull LinearLayout rlOrderDetail, @NonNull TextView tvBillCode,
      @NonNull TextView tvBillStatus, @NonNull TextView tvJianhuoTime,
      @NonNull TextView tvLogistics, @NonNull TextView tvMarks, @NonNull TextView tvMonth,
      @NonNull TextView tvOrderName, @NonNull TextView tvScName, @NonNull TextView tvStatus,
      @NonNull TextView tvTransportName, @NonNull TextView tvTransportTime,
      @NonNull TextView tvTzStatus, @NonNull TextView tvWmsWorker) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.llJianhuoTime = llJianhuoTime;
    this.llMarks = llMarks;
    this.llMonth = llMonth;
    this.llTransportName = llTransportName;
    this.rlOrderDetail = rlOrderDetail;
    this.tvBillCode = tvBillCode;
    this.tvBillStatus = tvBillStatus;
    this.tvJianhuoTime = tvJianhuoTime;
    this.tvLogistics = tvLogistics;
    this.tvMarks = tvMarks;
    this.tvMonth = tvMonth;
    this.tvOrderName = tvOrderName;
    this.tvScName = tvScName;
    this.tvStatus = tvStatus;
    this.tvTransportName = tvTransportName;
    this.tvTransportTime = tvTransportTime;
    this.tvTzStatus = tvTzStatus;
    this.tvWmsWorker = tvWmsWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the public fields all refer to views inside it.
    return rootView;
  }

  @NonNull
  public static ItemListWmsJianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters from the root's layout attributes;
    // those are set when a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWmsJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the row root itself, not parent, while still
    // giving it layout parameters from parent.
    View root = inflater.inflate(R.layout.item_list_wms_jian, parent, false);
    if (attachToParent) {
      // The row is added to parent before bind verifies its children, so a failed bind leaves the
      // row already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids with matching view types; each lookup
   * result is cast when assigned, so a wrong type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ItemListWmsJianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with every id present except tv_sc_name, the first thirteen lookups succeed, id
    // holds R.id.tv_sc_name at the break, and the message names tv_sc_name.
    missingId: {
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.ll_jianhuo_time;
      LinearLayout llJianhuoTime = ViewBindings.findChildViewById(rootView, id);
      if (llJianhuoTime == null) {
        break missingId;
      }

      id = R.id.ll_marks;
      LinearLayout llMarks = ViewBindings.findChildViewById(rootView, id);
      if (llMarks == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_transport_name;
      LinearLayout llTransportName = ViewBindings.findChildViewById(rootView, id);
      if (llTransportName == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      // The lookup result is cast to LinearLayout on assignment, so a view of another type under
      // rl_order_detail fails here.
      LinearLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_bill_code;
      TextView tvBillCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_jianhuo_time;
      TextView tvJianhuoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJianhuoTime == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      // One of the three lookups not made by ItemListWmsJianAllotBinding; the other two are
      // tv_transport_time and tv_tz_status further down.
      id = R.id.tv_sc_name;
      TextView tvScName = ViewBindings.findChildViewById(rootView, id);
      if (tvScName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_transport_name;
      TextView tvTransportName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportName == null) {
        break missingId;
      }

      id = R.id.tv_transport_time;
      TextView tvTransportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTime == null) {
        break missingId;
      }

      id = R.id.tv_tz_status;
      TextView tvTzStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTzStatus == null) {
        break missingId;
      }

      id = R.id.tv_wms_worker;
      TextView tvWmsWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWmsWorker == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast requires the layout
      // root to be a LinearLayout.
      return new ItemListWmsJianBinding((LinearLayout) rootView, jiantou, llJianhuoTime, llMarks,
          llMonth, llTransportName, rlOrderDetail, tvBillCode, tvBillStatus, tvJianhuoTime,
          tvLogistics, tvMarks, tvMonth, tvOrderName, tvScName, tvStatus, tvTransportName,
          tvTransportTime, tvTzStatus, tvWmsWorker);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
