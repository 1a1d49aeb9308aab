/*
 * Binds the views of the activity_cash_payment_list layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads create the hierarchy and pass it to bind; bind
 * can also be called directly on a view that already holds this layout. bind resolves each
 * required child in a fixed order and constructs the object only when all of them are found, so a
 * returned instance never holds a null field. If a child is absent, bind throws naming the first
 * missing ID. The root must be a LinearLayout.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCashPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final TextView shaixuan;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvSelAcc;

  @NonNull
  public final TextView tvSelFeeclass;

  @NonNull
  public final TextView tvTotal;

  private ActivityCashPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull SwipeRecyclerView lv,
      @NonNull TextView shaixuan, @NonNull TextView titleName, @NonNull TextView tvSelAcc,
      @NonNull TextView tvSelFeeclass, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.lv = lv;
    this.shaixuan = shaixuan;
    this.titleName = titleName;
    this.tvSelAcc = tvSelAcc;
    this.tvSelFeeclass = tvSelFeeclass;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // attach step is done by hand below. With attachToParent true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cash_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. For example, if iv_back is found but
    // layout_content is not, id holds R.id.layout_content when control reaches the throw.
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and never the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.shaixuan;
      TextView shaixuan = ViewBindings.findChildViewById(rootView, id);
      if (shaixuan == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_sel_acc;
      TextView tvSelAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelAcc == null) {
        break missingId;
      }

      id = R.id.tv_sel_feeclass;
      TextView tvSelFeeclass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelFeeclass == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityCashPaymentListBinding((LinearLayout) rootView, activitySelectEntrepot,
          ivBack, layoutContent, lv, shaixuan, titleName, tvSelAcc, tvSelFeeclass, tvTotal);
    }
    // Converts the numeric ID to its resource name, so the exception message shows the layout's ID
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
