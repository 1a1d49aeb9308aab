/*
 * Binds the views of the activity_print_market_return_xiangtie layout to typed fields. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by ID and stops at the first one that is absent, throwing an exception that names
 * it. When every lookup succeeds, bind hands the views to the private constructor, so an instance
 * holds only views that were found. getRoot returns the outer LinearLayout.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintMarketReturnXiangtieBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final TextView etCustomerName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToprint;

  @NonNull
  public final RelativeLayout rlSearchCustomer;

  @NonNull
  public final LinearLayout rlSelectCustomer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded, and every
   * argument is non-null.
   */
  private ActivityPrintMarketReturnXiangtieBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBeizhu, @NonNull TextView etCustomerName, @NonNull EditText etNum,
      @NonNull View line, @NonNull LinearLayout llBack, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llToprint, @NonNull RelativeLayout rlSearchCustomer,
      @NonNull LinearLayout rlSelectCustomer, @NonNull TextView title) {
    this.rootView = rootView;
    this.etBeizhu = etBeizhu;
    this.etCustomerName = etCustomerName;
    this.etNum = etNum;
    this.line = line;
    this.llBack = llBack;
    this.llTitle = llTitle;
    this.llToprint = llToprint;
    this.rlSearchCustomer = rlSearchCustomer;
    this.rlSelectCustomer = rlSelectCustomer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintMarketReturnXiangtieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintMarketReturnXiangtieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false, and attaching, when asked for, is done by hand
    // below. If the inflater attached the root itself, it would return the parent instead of the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_print_market_return_xiangtie, parent, false);
    // parent is nullable in the signature, but when attachToParent is true a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintMarketReturnXiangtieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // This is a labeled block. A failed lookup breaks out with id still set to the absent view's
    // ID, which skips the return and reaches the error path after the block.
    missingId: {
      id = R.id.et_beizhu;
      // The result is null when no view with this ID exists under rootView. The assignment casts
      // it to the declared type, so a view of another type with this ID fails here.
      EditText etBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      TextView etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_toprint;
      LinearLayout llToprint = ViewBindings.findChildViewById(rootView, id);
      if (llToprint == null) {
        break missingId;
      }

      id = R.id.rl_search_customer;
      RelativeLayout rlSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCustomer == null) {
        break missingId;
      }

      id = R.id.rl_select_customer;
      LinearLayout rlSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCustomer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityPrintMarketReturnXiangtieBinding((LinearLayout) rootView, etBeizhu,
          etCustomerName, etNum, line, llBack, llTitle, llToprint, rlSearchCustomer,
          rlSelectCustomer, title);
    }
    // getResourceName gives the package-qualified name, so an absent title view yields a message
    // ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
