/*
 * Binds the pop_yanhuo_tip layout, a LinearLayout root, to eleven typed view fields, among them
 * top and bottom containers, a box, a cancel area and several text views. Both inflate methods end
 * in bind, which is also the entry point for a root inflated elsewhere. bind looks up each
 * required id in a fixed order and builds the binding only when every lookup returns a view. On
 * the first miss it throws a NullPointerException naming that id, so a caller never sees a partly
 * filled binding.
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

/**
 * Every public field is final and non-null, because the private constructor is reached only after
 * bind has found each view.
 */
public final class PopYanhuoTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlCancel;

  /**
   * tv1 through tv4 are all plain TextView references found by their own ids, tv_1 to tv_4.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind once all eleven views are known to exist.
   */
  private PopYanhuoTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBox, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlBox = rlBox;
    this.rlCancel = rlCancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYanhuoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams, so
    // sizing is left to whoever attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYanhuoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is used only so LayoutParams match its type;
    // attaching happens in the addView below.
    View root = inflater.inflate(R.layout.pop_yanhuo_tip, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static PopYanhuoTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so on a break it still names the lookup that failed; for
    // example, with ll_bottom, ll_top and rl_box present but rl_cancel absent, the message reports
    // rl_cancel.
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById searches the root's descendants; a view with the right id but an
      // incompatible class fails with ClassCastException rather than taking the break.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_box;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, which keeps every @NonNull field true.
      return new PopYanhuoTipBinding((LinearLayout) rootView, llBottom, llTop, rlBox, rlCancel,
          tv1, tv2, tv3, tv4, tvContent, tvSure, tvTip);
    }
    // Only a break leads here; getResourceName turns id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks any listed id fail at once instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
