/*
 * Binds the views of the activity_fa_goods layout to typed final fields, so callers reach them
 * without further lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds fourteen child views by id, casts each one to its declared type and hands them
 * all to the private constructor. The object holds only these references, and getRoot returns the
 * same LinearLayout that bind received.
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

public final class ActivityFaGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the same object as activityClientManager, because bind uses the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field aliases rootView.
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
  public final RelativeLayout rlRight;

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

  @NonNull
  public final TextView wuliSel;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityFaGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull TextView daySet,
      @NonNull LinearLayout ivBack, @NonNull View line, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlDoneSend, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlUnsend, @NonNull TextView tvBracket1, @NonNull TextView tvBracket2,
      @NonNull TextView tvDoneSend, @NonNull TextView tvNumber, @NonNull TextView tvUnsend,
      @NonNull NoScrollViewPager viewpager, @NonNull TextView wuliSel) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.daySet = daySet;
    this.ivBack = ivBack;
    this.line = line;
    this.llType = llType;
    this.rlDoneSend = rlDoneSend;
    this.rlRight = rlRight;
    this.rlUnsend = rlUnsend;
    this.tvBracket1 = tvBracket1;
    this.tvBracket2 = tvBracket2;
    this.tvDoneSend = tvDoneSend;
    this.tvNumber = tvNumber;
    this.tvUnsend = tvUnsend;
    this.viewpager = viewpager;
    this.wuliSel = wuliSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent is used to build layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityFaGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityFaGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below; passing parent
    // still lets the inflater build layout parameters that fit that parent.
    View root = inflater.inflate(R.layout.activity_fa_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id fails here
    // with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout whose descendants carry all fourteen ids; any other root type
   * fails at the cast with a ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityFaGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    LinearLayout activityClientManager = (LinearLayout) rootView;

    // Set before each lookup, so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.day_set;
      // findChildViewById returns a generic type, so this assignment casts the result; a view with
      // this id but of another class throws ClassCastException instead of reaching the missing-id
      // path.
      TextView daySet = ViewBindings.findChildViewById(rootView, id);
      if (daySet == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both iv_back and wuli_sel are absent, only iv_back
      // is reported.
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

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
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

      id = R.id.wuli_sel;
      TextView wuliSel = ViewBindings.findChildViewById(rootView, id);
      if (wuliSel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as activityClientManager.
      return new ActivityFaGoodsBinding((LinearLayout) rootView, activityClientManager, daySet,
          ivBack, line, llType, rlDoneSend, rlRight, rlUnsend, tvBracket1, tvBracket2, tvDoneSend,
          tvNumber, tvUnsend, viewpager, wuliSel);
    }
    // getResourceName turns the integer id into its resource name, so a missing day_set gives a
    // message ending in id/day_set instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps every field of a built binding non-null, as
    // the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
