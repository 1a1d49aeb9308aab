/*
 * Binds the views of the activity_yan_goods layout, including a NoScrollViewPager, to typed
 * fields. The inflate methods build the layout and hand its root to bind. bind takes the root
 * itself as activityClientManager, then looks up twelve required children in a fixed order. It
 * throws a NullPointerException naming the first one that is absent, so a returned binding has no
 * null field.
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

public final class ActivityYanGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * no id lookup can fail for it.
   */
  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final TextView daySet;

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

  /**
   * Typed as the app's NoScrollViewPager, so the viewpager element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * activityClientManager.
   */
  private ActivityYanGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull TextView daySet,
      @NonNull LinearLayout ivBack, @NonNull View line, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlDoneSend, @NonNull RelativeLayout rlUnsend,
      @NonNull TextView tvBracket1, @NonNull TextView tvBracket2, @NonNull TextView tvDoneSend,
      @NonNull TextView tvNumber, @NonNull TextView tvUnsend,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.daySet = daySet;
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
  public static ActivityYanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root to parent itself, so
    // parent must be non-null when attachToParent is true, and the returned binding wraps the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_yan_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      id = R.id.day_set;
      TextView daySet = ViewBindings.findChildViewById(rootView, id);
      if (daySet == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      // The id here is tv_Number with a capital N; the field name follows it in camel case as
      // tvNumber.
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

      // Reached only when all twelve lookups succeeded; the root cast repeats the earlier one and
      // cannot fail at this point.
      return new ActivityYanGoodsBinding((LinearLayout) rootView, activityClientManager, daySet,
          ivBack, line, llType, rlDoneSend, rlUnsend, tvBracket1, tvBracket2, tvDoneSend, tvNumber,
          tvUnsend, viewpager);
    }
    // id still holds the last value assigned before the break, for example R.id.ll_type when
    // day_set, iv_back and line were all found but ll_type was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
