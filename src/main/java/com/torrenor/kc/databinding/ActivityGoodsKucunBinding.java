/*
 * Inflates or binds the R.layout.activity_goods_kucun tree and keeps typed references to its
 * LinearLayout root and three required children. Both inflate overloads funnel into bind, which
 * builds the instance only if every id is found.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityGoodsKucunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySearchEmployee;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvTotal;

  private ActivityGoodsKucunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySearchEmployee, @NonNull LinearLayout ivBack,
      @NonNull ListView lv, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.activitySearchEmployee = activitySearchEmployee;
    this.ivBack = ivBack;
    this.lv = lv;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsKucunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsKucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root that bind expects.
    // Attaching is then done here, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_kucun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsKucunBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. If iv_back and lv are found but tv_total is not, the
    // break leaves id equal to R.id.tv_total.
    missingId: {
      LinearLayout activitySearchEmployee = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityGoodsKucunBinding((LinearLayout) rootView, activitySearchEmployee, ivBack,
          lv, tvTotal);
    }
    // Turns the stored id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
