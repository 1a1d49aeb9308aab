/*
 * Binds the views of the activity_fen_goods layout to typed final fields. inflate builds the tree
 * and passes its root to bind. bind casts the root to LinearLayout, then looks up thirteen child
 * IDs in a fixed order. It builds the binding only when all of them are found, and otherwise
 * throws naming the first missing ID. The root is stored both as rootView, for getRoot, and as
 * activityClientManager.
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

public final class ActivityFenGoodsBinding implements ViewBinding {
  /**
   * Same object as activityClientManager; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's root, obtained by casting rootView in bind instead of by an ID lookup.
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

  /**
   * Only bind calls this, after confirming each child view exists, so no field is null.
   */
  private ActivityFenGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityClientManager, @NonNull TextView daySet,
      @NonNull LinearLayout ivBack, @NonNull View line, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlDoneSend, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlUnsend, @NonNull TextView tvBracket1, @NonNull TextView tvBracket2,
      @NonNull TextView tvDoneSend, @NonNull TextView tvNumber, @NonNull TextView tvUnsend,
      @NonNull NoScrollViewPager viewpager) {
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
  }

  /**
   * Returns the root typed as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFenGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fen_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenGoodsBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block to the throw after it; only a full pass reaches the
    // return.
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout, before any child is
      // checked.
      LinearLayout activityClientManager = (LinearLayout) rootView;

      // Assigning id before each lookup lets the throw below name exactly the ID that failed.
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

      // The ID is spelled tv_Number with a capital N and must match the layout exactly, since
      // resource IDs are case-sensitive.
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
      // The view with ID viewpager must be a NoScrollViewPager or a subclass of it; a plain view
      // of another class fails the cast rather than returning null.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ActivityFenGoodsBinding((LinearLayout) rootView, activityClientManager, daySet,
          ivBack, line, llType, rlDoneSend, rlRight, rlUnsend, tvBracket1, tvBracket2, tvDoneSend,
          tvNumber, tvUnsend, viewpager);
    }
    // Example: if day_set and iv_back are found but line is not, id equals R.id.line and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
