/*
 * Binds the six required children of activity_goods_site_change to typed final fields. inflate
 * builds the tree and passes it to bind. bind checks each id in turn and throws on the first one
 * missing, so a binding it returns has no null field. No field aliases the root, unlike the two
 * selection bindings; it is reachable only through getRoot.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityGoodsSiteChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlSelectCangku;

  @NonNull
  public final TextView tvCangku;

  @NonNull
  public final TextView tvCangkuName;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityGoodsSiteChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout ll1, @NonNull ListView lv,
      @NonNull RelativeLayout rlSelectCangku, @NonNull TextView tvCangku,
      @NonNull TextView tvCangkuName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.lv = lv;
    this.rlSelectCangku = rlSelectCangku;
    this.tvCangku = tvCangku;
    this.tvCangkuName = tvCangkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ActivityGoodsSiteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSiteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attachToRoot is false here.
    // Attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_goods_site_change, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSiteChangeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id among them is ever reported.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_select_cangku;
      RelativeLayout rlSelectCangku = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangku;
      TextView tvCangku = ViewBindings.findChildViewById(rootView, id);
      if (tvCangku == null) {
        break missingId;
      }

      id = R.id.tv_cangkuName;
      TextView tvCangkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCangkuName == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a LinearLayout
      // passes every check and then fails with ClassCastException.
      return new ActivityGoodsSiteChangeBinding((LinearLayout) rootView, ivBack, ll1, lv,
          rlSelectCangku, tvCangku, tvCangkuName);
    }
    // Example: with every other view present and tv_cangkuName absent, id holds
    // R.id.tv_cangkuName, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
