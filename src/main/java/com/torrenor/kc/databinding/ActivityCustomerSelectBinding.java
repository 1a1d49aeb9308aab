/*
 * Binds the customer select layout: inflate builds the view tree from
 * R.layout.activity_customer_select and passes its root to bind. bind looks up each required child
 * by id and either builds the binding or throws with the first id it could not find. The fields
 * include a search EditText, a SwipeRecyclerView and a plain View named line, all final and fixed
 * at bind time.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCustomerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not searched by id: bind stores the root LinearLayout itself here, so this field equals
   * getRoot.
   */
  @NonNull
  public final LinearLayout activitySelectEntrepot;

  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final LinearLayout backRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as plain View, so a view of any class under id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as SwipeRecyclerView, so the view under id lv must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView lv;

  private ActivityCustomerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectEntrepot, @NonNull TextView addCustomer,
      @NonNull LinearLayout backRight, @NonNull EditText etSearch, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout layoutContent, @NonNull View line, @NonNull LinearLayout llSearch,
      @NonNull SwipeRecyclerView lv) {
    this.rootView = rootView;
    this.activitySelectEntrepot = activitySelectEntrepot;
    this.addCustomer = addCustomer;
    this.backRight = backRight;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.line = line;
    this.llSearch = llSearch;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout activitySelectEntrepot = (LinearLayout) rootView;

      id = R.id.add_customer;
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      return new ActivityCustomerSelectBinding((LinearLayout) rootView, activitySelectEntrepot,
          addCustomer, backRight, etSearch, ivBack, layoutContent, line, llSearch, lv);
    }
    // Example: with add_customer present and back_right absent, the break leaves id at
    // R.id.back_right, and its resource name goes into the message; the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
