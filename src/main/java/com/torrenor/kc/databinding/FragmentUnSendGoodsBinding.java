/*
 * Binds the views of the fragment_un_send_goods layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up all fourteen child views by ID and only builds the instance, through
 * the private constructor, once every one is found. The fields are final and set once, so one
 * binding object stays tied to one inflated view tree.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A view binding for the layout file R.layout.fragment_un_send_goods
 */
public final class FragmentUnSendGoodsBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to FrameLayout before it is
   * stored here, and callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout butSearchCustomer;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final TextView hintCs;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Typed as plain View rather than a layout class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View llLineStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final SwipeRecyclerView lv;

  @NonNull
  public final RelativeLayout rlBenji;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView tvBenji;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentUnSendGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull ImageView jiantou, @NonNull RelativeLayout layoutContent,
      @NonNull View llLineStatus, @NonNull LinearLayout llStatus, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlBenji, @NonNull RelativeLayout rlCustomer,
      @NonNull TextView status1, @NonNull TextView status2, @NonNull TextView status3,
      @NonNull TextView tvBenji) {
    this.rootView = rootView;
    this.butSearchCustomer = butSearchCustomer;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.jiantou = jiantou;
    this.layoutContent = layoutContent;
    this.llLineStatus = llLineStatus;
    this.llStatus = llStatus;
    this.lv = lv;
    this.rlBenji = rlBenji;
    this.rlCustomer = rlCustomer;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.tvBenji = tvBenji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, so the binding and the view tree it
    // wraps stay paired.
    return rootView;
  }

  @NonNull
  public static FragmentUnSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root's layout_ attributes are not turned into
    // layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters are built for it.
    // Attaching is left to the next step, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_un_send_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnSendGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the ID that was not found.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one ID is
      // reported even when several are absent.
      id = R.id.but_search_customer;
      RelativeLayout butSearchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (butSearchCustomer == null) {
        break missingId;
      }

      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.hint_cs;
      TextView hintCs = ViewBindings.findChildViewById(rootView, id);
      if (hintCs == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_line_status;
      View llLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLineStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.lv;
      SwipeRecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_benji;
      RelativeLayout rlBenji = ViewBindings.findChildViewById(rootView, id);
      if (rlBenji == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.tv_benji;
      TextView tvBenji = ViewBindings.findChildViewById(rootView, id);
      if (tvBenji == null) {
        break missingId;
      }

      // The view passed to bind must be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentUnSendGoodsBinding((FrameLayout) rootView, butSearchCustomer, etCustomer,
          hintCs, jiantou, layoutContent, llLineStatus, llStatus, lv, rlBenji, rlCustomer, status1,
          status2, status3, tvBenji);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // layout without et_customer stops the block at the second lookup, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
