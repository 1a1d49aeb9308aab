/*
 * Binds the activity_print_setting layout, whose LinearLayout root holds three children found by
 * id, to typed fields. Both inflate methods end in bind, which fails with an exception naming the
 * first missing id rather than returning a partial object.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityPrintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child; the same instance as rootView.
   */
  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout marketPeizhi;

  @NonNull
  public final RelativeLayout wmsjianPeizhi;

  private ActivityPrintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySetting, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout marketPeizhi, @NonNull RelativeLayout wmsjianPeizhi) {
    this.rootView = rootView;
    this.activitySetting = activitySetting;
    this.ivBack = ivBack;
    this.marketPeizhi = marketPeizhi;
    this.wmsjianPeizhi = wmsjianPeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call; the root is added to the parent below only
    // when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_print_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type throws ClassCastException first.
      LinearLayout activitySetting = (LinearLayout) rootView;

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A view found under this id but not a RelativeLayout throws ClassCastException on
      // assignment.
      id = R.id.market_peizhi;
      RelativeLayout marketPeizhi = ViewBindings.findChildViewById(rootView, id);
      if (marketPeizhi == null) {
        break missingId;
      }

      id = R.id.wmsjian_peizhi;
      RelativeLayout wmsjianPeizhi = ViewBindings.findChildViewById(rootView, id);
      if (wmsjianPeizhi == null) {
        break missingId;
      }

      return new ActivityPrintSettingBinding((LinearLayout) rootView, activitySetting, ivBack,
          marketPeizhi, wmsjianPeizhi);
    }
    // Runs only after a break, turning the failing id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
