/*
 * Binds the sent orders fragment layout to thirteen typed child views under a FrameLayout root: a
 * customer search row with an EditText, a status strip of three TextViews, a row holding tvBenji,
 * and a pull-to-refresh list. inflate reads R.layout.fragment_done_send and passes the root to
 * bind. bind resolves every child in declaration order and stops at the first one absent. On
 * success, the fragment can return getRoot as its view and drive the search, status and list views
 * through the public fields.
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

public final class FragmentDoneSendBinding implements ViewBinding {
  /**
   * The root of this layout is a FrameLayout, unlike the dialog bindings, so getRoot is typed to
   * match.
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
   * A list view from the pull-to-refresh library, kept as that type so callers can use its refresh
   * API directly.
   */
  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final RelativeLayout rlBenji;

  @NonNull
  public final RelativeLayout rlCustomer;

  /**
   * status1 to status3 are separate fields, all inside llStatus, so each status view can be
   * updated on its own.
   */
  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView tvBenji;

  /**
   * The private constructor only stores references, so the one way to get a populated instance is
   * through bind.
   */
  private FragmentDoneSendBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout butSearchCustomer, @NonNull EditText etCustomer,
      @NonNull TextView hintCs, @NonNull ImageView jiantou, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llStatus, @NonNull PullToRefreshListView lv,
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
  public static FragmentDoneSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root stays unattached until the
    // explicit addView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_done_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneSendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Thirteen lookups run in field order. For example, if lv is absent, the first six resolve,
      // the seventh sets id to R.id.lv and breaks, and the remaining six views are never searched.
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
      // The view under this id must be the pull-to-refresh list type, because the generic lookup
      // returns whatever this declaration expects.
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

      // The three status views are resolved one by one, so the first absent one is the one
      // reported.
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

      // Reached only after all thirteen lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentDoneSendBinding((FrameLayout) rootView, butSearchCustomer, etCustomer,
          hintCs, jiantou, layoutContent, llStatus, lv, rlBenji, rlCustomer, status1, status2,
          status3, tvBenji);
    }
    // Only runs after a break, so id names the first missing child, shown by its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException with a descriptive message, thrown before any
    // binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
