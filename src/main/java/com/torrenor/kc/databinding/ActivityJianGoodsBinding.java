/*
 * Gathers the views of the activity_jian_goods layout into one immutable object with thirteen
 * public view fields, the LinearLayout root serving as both rootView and activityClientManager.
 * inflate creates the tree and delegates to bind; bind resolves twelve ids in a fixed order and
 * stops at the first that is missing. Success yields an instance whose fields are all non-null;
 * failure throws before any instance exists.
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

/**
 * Generated class from viewBinding to represent layout activity_jian_goods.xml
 *
 * <p>The binding class provides a direct reference to each view inside of the layout by given the
 * view an identifier written in Java equivalent to its {@code android:id} in XML. Identifiers are
 * converted from {@code snake_case} to {@code lowerCamelCase}. Views that were included via a merge
 * are accessed through the reference of the layout they were included in.
 */
public final class ActivityJianGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root view to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final TextView bnSet;

  @NonNull
  public final TextView daySet;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Declared as plain View, so whatever view class carries the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlDoneSend;

  @NonNull
  public final RelativeLayout rlUnsend;

  @NonNull
  public final RelativeLayout rlYijian;

  @NonNull
  public final TextView tvDoneSend;

  @NonNull
  public final TextView tvUnsend;

  @NonNull
  public final TextView tvYijian;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private: instances are made only by bind, after all twelve lookups succeed.
   */
  private ActivityJianGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull TextView bnSet,
      @NonNull TextView daySet, @NonNull LinearLayout ivBack, @NonNull View line,
      @NonNull LinearLayout llType, @NonNull RelativeLayout rlDoneSend,
      @NonNull RelativeLayout rlUnsend, @NonNull RelativeLayout rlYijian,
      @NonNull TextView tvDoneSend, @NonNull TextView tvUnsend, @NonNull TextView tvYijian,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.activityClientManager = activityClientManager;
    this.bnSet = bnSet;
    this.daySet = daySet;
    this.ivBack = ivBack;
    this.line = line;
    this.llType = llType;
    this.rlDoneSend = rlDoneSend;
    this.rlUnsend = rlUnsend;
    this.rlYijian = rlYijian;
    this.tvDoneSend = tvDoneSend;
    this.tvUnsend = tvUnsend;
    this.tvYijian = tvYijian;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJianGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and its XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJianGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches since its last argument is false; a given parent only shapes the
    // layout parameters, and the addView below attaches when asked. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_jian_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJianGoodsBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked so that, after a break out of missingId, the failing id
    // is still known.
    int id;
    missingId: {
      // The root is cast before the lookups, so a non-LinearLayout root fails with
      // ClassCastException regardless of which ids are present.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      id = R.id.bn_set;
      TextView bnSet = ViewBindings.findChildViewById(rootView, id);
      if (bnSet == null) {
        break missingId;
      }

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

      // Worked case: if rl_yijian and viewpager are both absent, the seven earlier checks pass, id
      // stops at R.id.rl_yijian, and viewpager is never examined.
      id = R.id.rl_yijian;
      RelativeLayout rlYijian = ViewBindings.findChildViewById(rootView, id);
      if (rlYijian == null) {
        break missingId;
      }

      id = R.id.tv_done_send;
      TextView tvDoneSend = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneSend == null) {
        break missingId;
      }

      id = R.id.tv_unsend;
      TextView tvUnsend = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsend == null) {
        break missingId;
      }

      id = R.id.tv_yijian;
      TextView tvYijian = ViewBindings.findChildViewById(rootView, id);
      if (tvYijian == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException rather than returning null.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityJianGoodsBinding((LinearLayout) rootView, activityClientManager, bnSet,
          daySet, ivBack, line, llType, rlDoneSend, rlUnsend, rlYijian, tvDoneSend, tvUnsend,
          tvYijian, viewpager);
    }
    // Reached only through a break; getResourceName converts the int id to its package:type/entry
    // name, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
