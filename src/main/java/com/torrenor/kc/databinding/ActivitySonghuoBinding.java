/*
 * Binds the activity_songhuo layout, rooted in a LinearLayout, to fifteen typed references, among
 * them a NoScrollViewPager and several TextViews and RelativeLayouts. The inflate overloads build
 * the view tree and defer to bind. bind casts the root, then looks up fourteen child IDs in a
 * fixed order, and constructs the binding only when every one is found. The first absent ID stops
 * the process with a NullPointerException carrying its resource name, so no partly filled binding
 * is ever returned.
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

public final class ActivitySonghuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityClientManager;

  @NonNull
  public final TextView daySet;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Typed as a plain View, so a widget of any class under R.id.line satisfies the lookup.
   */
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

  /**
   * The generic result of findChildViewById is cast to NoScrollViewPager at assignment. A
   * different class under R.id.viewpager therefore fails with ClassCastException inside bind, not
   * with the missing-ID message.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  @NonNull
  public final TextView wuliSel;

  private ActivitySonghuoBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivitySonghuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySonghuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params during inflation. Attaching happens
    // separately, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_songhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySonghuoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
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

      // The resource entry is tv_Number with a capital N. The layout must use exactly that entry
      // or this lookup returns null.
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

      // At this point all fifteen references are non-null, and rootView and activityClientManager
      // are the same object.
      return new ActivitySonghuoBinding((LinearLayout) rootView, activityClientManager, daySet,
          ivBack, line, llType, rlDoneSend, rlRight, rlUnsend, tvBracket1, tvBracket2, tvDoneSend,
          tvNumber, tvUnsend, viewpager, wuliSel);
    }
    // getResourceName turns the int ID into its package:type/entry form. If only the last lookup
    // failed, the text ends in id/wuli_sel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
