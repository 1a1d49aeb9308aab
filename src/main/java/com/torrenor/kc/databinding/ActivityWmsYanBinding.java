/*
 * Binds the views of the activity_wms_yan layout to typed final fields, so callers reach them
 * without their own lookups. A caller gets an instance from either inflate overload, which builds
 * the view tree and hands it to bind, or calls bind directly on a tree inflated elsewhere. bind
 * resolves eleven child ids in a fixed order and then returns a filled instance. If any id is
 * missing it throws instead, so a returned binding never holds a null field.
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

public final class ActivityWmsYanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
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

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private ActivityWmsYanBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWmsYanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmsYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below.
    View root = inflater.inflate(R.layout.activity_wms_yan, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmsYanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout activityClientManager = (LinearLayout) rootView;
      // id is set before each lookup so that, on a break, it names the view that was missing.
      // Checks run in order, so only the first missing view is reported.
      id = R.id.iv_back;
      // The lookup's type comes from the assignment, so a view with this id but another class
      // fails with ClassCastException rather than the missing-view error.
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

      return new ActivityWmsYanBinding((LinearLayout) rootView, activityClientManager, ivBack, line,
          llType, rlDoneSend, rlUnsend, tvBracket1, tvBracket2, tvDoneSend, tvNumber, tvUnsend,
          viewpager);
    }
    // getResourceName turns the int id into a readable "package:id/name" string; a missing iv_back
    // gives one ending in "id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
