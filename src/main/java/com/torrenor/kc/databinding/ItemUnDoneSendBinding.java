/*
 * Binds the item_un_done_send layout, a LinearLayout root holding nine required child views: an
 * ImageView, a LinearLayout, a RelativeLayout and six TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the children one by one in a fixed order,
 * calls the private constructor only once all nine are found, and otherwise throws a
 * NullPointerException that names the first missing id. getRoot returns the root exactly as bind
 * received it.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemUnDoneSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvScName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind can create instances, after it has checked every view for null.
   */
  private ItemUnDoneSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiantou,
      @NonNull LinearLayout llMonth, @NonNull RelativeLayout rlOrderDetail,
      @NonNull TextView tvLogistics, @NonNull TextView tvMonth, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderName, @NonNull TextView tvScName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.llMonth = llMonth;
    this.rlOrderDetail = rlOrderDetail;
    this.tvLogistics = tvLogistics;
    this.tvMonth = tvMonth;
    this.tvOrder = tvOrder;
    this.tvOrderName = tvOrderName;
    this.tvScName = tvScName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnDoneSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnDoneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root; parent only shapes
    // its layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_un_done_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnDoneSendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Checks start at jiantou and end at tv_status; the first miss ends the search. If ll_month
    // and tv_status were both absent, ll_month would be reported because it comes earlier.
    missingId: {
      id = R.id.jiantou;
      // The lookup searches the views under the root, not the root itself.
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      // rl_order_detail must resolve to a RelativeLayout, because the local variable of that type
      // receives the result.
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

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

      // Runs only when all nine lookups succeeded; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new ItemUnDoneSendBinding((LinearLayout) rootView, jiantou, llMonth, rlOrderDetail,
          tvLogistics, tvMonth, tvOrder, tvOrderName, tvScName, tvStatus);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
