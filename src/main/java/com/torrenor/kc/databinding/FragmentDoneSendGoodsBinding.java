/*
 * Binds the views of the fragment_done_send_goods layout to typed final fields, with a FrameLayout
 * as root. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up thirteen ids
 * in a fixed order and builds an instance only when every one is found; otherwise it throws,
 * naming the first id it could not find. Every field is set once in the private constructor, so a
 * built instance holds no null view.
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

public final class FragmentDoneSendGoodsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers reach the top view through the
   * ViewBinding contract.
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

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Declared as the SwipeRecyclerView library type, so the layout must use that widget or a
   * subclass under the lv id. Otherwise the generic lookup in bind fails with a ClassCastException
   * when it assigns the result.
   */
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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentDoneSendGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull ImageView jiantou, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llStatus, @NonNull SwipeRecyclerView lv,
      @NonNull RelativeLayout rlBenji, @NonNull RelativeLayout rlCustomer,
      @NonNull TextView status1, @NonNull TextView status2, @NonNull TextView status3,
      @NonNull TextView tvBenji) {
    this.rootView = rootView;
    this.butSearchCustomer = butSearchCustomer;
    this.etCustomer = etCustomer;
    this.hintCs = hintCs;
    this.jiantou = jiantou;
    this.layoutContent = layoutContent;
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
    return rootView;
  }

  @NonNull
  public static FragmentDoneSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes get no parent to build
    // params from, and the view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent is used only to create
    // the root's layout params. Attaching happens explicitly below, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.fragment_done_send_goods, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneSendGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries that id out. When several
    // views are missing, the lookup order decides which one is reported.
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

      // Reached only after all thirteen lookups succeed. The cast requires rootView to be a
      // FrameLayout. Binding any other kind of view throws ClassCastException here, after every
      // lookup has passed.
      return new FragmentDoneSendGoodsBinding((FrameLayout) rootView, butSearchCustomer, etCustomer,
          hintCs, jiantou, layoutContent, llStatus, lv, rlBenji, rlCustomer, status1, status2,
          status3, tvBenji);
    }
    // The String reuses the block label's name, which Java allows because labels and variables
    // live in separate namespaces. getResourceName returns the package:type/entry form, so a
    // missing et_customer produces a message ending in ":id/et_customer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
