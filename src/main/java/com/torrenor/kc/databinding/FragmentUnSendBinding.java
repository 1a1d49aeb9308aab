/*
 * Binds the eighteen views of the fragment_un_send layout, under a FrameLayout root, to final
 * fields. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * delegate to bind. bind resolves each id in a fixed sequence and builds the instance only when
 * all are present. Otherwise it throws a NullPointerException naming the first absent id. Every
 * field is assigned once in the private constructor, so a built binding never contains a null
 * view.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;

public final class FragmentUnSendBinding implements ViewBinding {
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
   * Typed as plain View, so only View methods are available on it. bind places no requirement on
   * its concrete class.
   */
  @NonNull
  public final View llLineStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlBenji;

  @NonNull
  public final RelativeLayout rlCustomer;

  /**
   * Here status1 and status2 are LinearLayouts, while the same R.id names bound in
   * fragment_done_send_goods are TextViews. The field type follows each layout's own declaration,
   * so casting code written for one screen cannot be reused on the other.
   */
  @NonNull
  public final LinearLayout status1;

  @NonNull
  public final LinearLayout status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView statusstr1;

  @NonNull
  public final TextView statusstr2;

  @NonNull
  public final TextView tvBenji;

  /**
   * tvNumber1 and tvNumber2 sit beside statusstr1 and statusstr2 as separate TextViews, so each
   * status container exposes two text slots.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentUnSendBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull ImageView jiantou, @NonNull RelativeLayout layoutContent,
      @NonNull View llLineStatus, @NonNull LinearLayout llStatus,
      @NonNull PullToRefreshListView lv, @NonNull RelativeLayout rlBenji,
      @NonNull RelativeLayout rlCustomer, @NonNull LinearLayout status1,
      @NonNull LinearLayout status2, @NonNull TextView status3, @NonNull TextView statusstr1,
      @NonNull TextView statusstr2, @NonNull TextView tvBenji, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2) {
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
    this.statusstr1 = statusstr1;
    this.statusstr2 = statusstr2;
    this.tvBenji = tvBenji;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which means the root's layout_* attributes are
    // not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent.
    // Attachment is handled separately below.
    View root = inflater.inflate(R.layout.fragment_un_send, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nineteen checks, counting the root cast, guard the constructor call. Each lookup writes its
    // id first, so the first one that fails decides the reported id. Moving a step changes which
    // view is reported when more than one is missing.
    missingId: {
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
      // Resolved as a plain View, so this step checks only that the id exists under rootView, not
      // its class.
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
      PullToRefreshListView lv = ViewBindings.findChildViewById(rootView, id);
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
      // The lookup is generic, so a layout that declares status1 with a non-LinearLayout class
      // passes the null check but fails here with a ClassCastException.
      LinearLayout status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      LinearLayout status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.statusstr1;
      TextView statusstr1 = ViewBindings.findChildViewById(rootView, id);
      if (statusstr1 == null) {
        break missingId;
      }

      id = R.id.statusstr2;
      TextView statusstr2 = ViewBindings.findChildViewById(rootView, id);
      if (statusstr2 == null) {
        break missingId;
      }

      id = R.id.tv_benji;
      TextView tvBenji = ViewBindings.findChildViewById(rootView, id);
      if (tvBenji == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      // Runs only once all eighteen views are non-null. The cast requires the layout root to be a
      // FrameLayout, and it is checked last, after every lookup.
      return new FragmentUnSendBinding((FrameLayout) rootView, butSearchCustomer, etCustomer,
          hintCs, jiantou, layoutContent, llLineStatus, llStatus, lv, rlBenji, rlCustomer, status1,
          status2, status3, statusstr1, statusstr2, tvBenji, tvNumber1, tvNumber2);
    }
    // The local name matches the block label; Java allows this because labels and variables are
    // separate namespaces. getResourceName yields the full package:type/entry form, such as one
    // ending in ":id/tv_number2".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
