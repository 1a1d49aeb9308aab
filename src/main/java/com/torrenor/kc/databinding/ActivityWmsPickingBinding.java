/*
 * Turns the activity_wms_picking layout into an object with typed final fields for its views, with
 * a LinearLayout root that is also exposed as activityClientManager. Both inflate overloads finish
 * in bind, which casts the root and then looks up eleven child ids in a fixed order. The private
 * constructor runs only once every lookup has succeeded. The first missing id stops the sequence
 * and is named in a NullPointerException. bind never looks up bn_set, tv_sel1 or tv_sel2, so a
 * layout without those views still binds.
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
import com.torrenor.kc.view.NoScrollViewPager;

public final class ActivityWmsPickingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlDoneSend;

  @NonNull
  public final RelativeLayout rlUnsend;

  @NonNull
  public final TextView tvBracket1;

  @NonNull
  public final TextView tvBracket2;

  @NonNull
  public final TextView tvDoneSend;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUnsend;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityWmsPickingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull LinearLayout ivBack, @NonNull View line,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlDoneSend,
      @NonNull RelativeLayout rlUnsend, @NonNull TextView tvBracket1, @NonNull TextView tvBracket2,
      @NonNull TextView tvDoneSend, @NonNull TextView tvNumber, @NonNull TextView tvUnsend,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.ivBack = ivBack;
    this.line = line;
    this.llType = llType;
    this.rlDoneSend = rlDoneSend;
    this.rlUnsend = rlUnsend;
    this.tvBracket1 = tvBracket1;
    this.tvBracket2 = tvBracket2;
    this.tvDoneSend = tvDoneSend;
    this.tvNumber = tvNumber;
    this.tvUnsend = tvUnsend;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmsPickingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout params from, so the root's layout
    // size attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so its return value is always the inflated root.
    // The parent argument only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_wms_picking, parent, false);
    if (attachToParent) {
      // parent is only dereferenced on this path, so a null parent is allowed exactly when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsPickingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails at this cast with ClassCastException before any id
      // is checked.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      id = R.id.iv_back;
      // iv_back is checked first, so when several views are missing the error always names iv_back
      // if it is one of them.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_done_send;
      RelativeLayout rlDoneSend = ViewBindings.findChildViewById(rootView, id);
      if (rlDoneSend == null) {
        break missingId;
      }

      id = R.id.rl_unsend;
      RelativeLayout rlUnsend = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsend == null) {
        break missingId;
      }

      id = R.id.tv_bracket1;
      TextView tvBracket1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBracket1 == null) {
        break missingId;
      }

      id = R.id.tv_bracket2;
      TextView tvBracket2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBracket2 == null) {
        break missingId;
      }

      id = R.id.tv_done_send;
      TextView tvDoneSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSend == null) {
        break missingId;
      }

      // The id entry is named tv_Number with a capital N, and the layout must match that spelling
      // exactly.
      id = R.id.tv_Number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_unsend;
      TextView tvUnsend = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for the private field; this cast cannot fail because the same cast
      // already succeeded at the start of bind.
      return new ActivityWmsPickingBinding((LinearLayout) rootView, activityClientManager, ivBack,
          line, llType, rlDoneSend, rlUnsend, tvBracket1, tvBracket2, tvDoneSend, tvNumber,
          tvUnsend, viewpager);
    }
    // For example, a layout lacking only viewpager reaches this point with id set to
    // R.id.viewpager, and the message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
