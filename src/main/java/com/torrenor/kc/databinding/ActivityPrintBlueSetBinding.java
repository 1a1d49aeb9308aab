/*
 * Builds a typed holder of the views in the activity_print_blue_set layout, so callers can reach
 * them as fields instead of looking them up one by one. Either inflate overload builds the layout
 * and hands its root to bind. bind then finds each required child by id, in a fixed order, and
 * stops at the first one that is absent, throwing an exception that names that id. When every
 * lookup succeeds, the private constructor stores the root, 24 check boxes, several LinearLayout
 * containers and a TextView. All fields are final and are set only there.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * Instances come only from bind, directly or through inflate, so a caller never gets a binding
 * with a null view field.
 */
public final class ActivityPrintBlueSetBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout there; getRoot hands it back so
   * the caller can pass it to setContentView or add it to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backRight;

  /**
   * Each check box field holds the view whose id matches its name, such as cb_c1 for cbC1. No
   * cb_c14 id is looked up, so no field exists for it.
   */
  @NonNull
  public final CheckBox cbC1;

  @NonNull
  public final CheckBox cbC10;

  @NonNull
  public final CheckBox cbC11;

  @NonNull
  public final CheckBox cbC12;

  @NonNull
  public final CheckBox cbC13;

  @NonNull
  public final CheckBox cbC15;

  @NonNull
  public final CheckBox cbC16;

  @NonNull
  public final CheckBox cbC17;

  @NonNull
  public final CheckBox cbC18;

  @NonNull
  public final CheckBox cbC19;

  @NonNull
  public final CheckBox cbC2;

  @NonNull
  public final CheckBox cbC20;

  @NonNull
  public final CheckBox cbC21;

  @NonNull
  public final CheckBox cbC22;

  @NonNull
  public final CheckBox cbC23;

  @NonNull
  public final CheckBox cbC24;

  @NonNull
  public final CheckBox cbC25;

  @NonNull
  public final CheckBox cbC3;

  @NonNull
  public final CheckBox cbC4;

  @NonNull
  public final CheckBox cbC5;

  @NonNull
  public final CheckBox cbC6;

  @NonNull
  public final CheckBox cbC7;

  @NonNull
  public final CheckBox cbC8;

  @NonNull
  public final CheckBox cbC9;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llBt1;

  @NonNull
  public final LinearLayout llBt2;

  @NonNull
  public final LinearLayout llBw1;

  @NonNull
  public final LinearLayout llBw2;

  @NonNull
  public final LinearLayout llBz1;

  @NonNull
  public final LinearLayout llBz2;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvSave;

  private ActivityPrintBlueSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backRight, @NonNull CheckBox cbC1, @NonNull CheckBox cbC10,
      @NonNull CheckBox cbC11, @NonNull CheckBox cbC12, @NonNull CheckBox cbC13,
      @NonNull CheckBox cbC15, @NonNull CheckBox cbC16, @NonNull CheckBox cbC17,
      @NonNull CheckBox cbC18, @NonNull CheckBox cbC19, @NonNull CheckBox cbC2,
      @NonNull CheckBox cbC20, @NonNull CheckBox cbC21, @NonNull CheckBox cbC22,
      @NonNull CheckBox cbC23, @NonNull CheckBox cbC24, @NonNull CheckBox cbC25,
      @NonNull CheckBox cbC3, @NonNull CheckBox cbC4, @NonNull CheckBox cbC5,
      @NonNull CheckBox cbC6, @NonNull CheckBox cbC7, @NonNull CheckBox cbC8,
      @NonNull CheckBox cbC9, @NonNull LinearLayout ivBack, @NonNull LinearLayout llBt1,
      @NonNull LinearLayout llBt2, @NonNull LinearLayout llBw1, @NonNull LinearLayout llBw2,
      @NonNull LinearLayout llBz1, @NonNull LinearLayout llBz2, @NonNull LinearLayout top,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.backRight = backRight;
    this.cbC1 = cbC1;
    this.cbC10 = cbC10;
    this.cbC11 = cbC11;
    this.cbC12 = cbC12;
    this.cbC13 = cbC13;
    this.cbC15 = cbC15;
    this.cbC16 = cbC16;
    this.cbC17 = cbC17;
    this.cbC18 = cbC18;
    this.cbC19 = cbC19;
    this.cbC2 = cbC2;
    this.cbC20 = cbC20;
    this.cbC21 = cbC21;
    this.cbC22 = cbC22;
    this.cbC23 = cbC23;
    this.cbC24 = cbC24;
    this.cbC25 = cbC25;
    this.cbC3 = cbC3;
    this.cbC4 = cbC4;
    this.cbC5 = cbC5;
    this.cbC6 = cbC6;
    this.cbC7 = cbC7;
    this.cbC8 = cbC8;
    this.cbC9 = cbC9;
    this.ivBack = ivBack;
    this.llBt1 = llBt1;
    this.llBt2 = llBt2;
    this.llBw1 = llBw1;
    this.llBw2 = llBw2;
    this.llBz1 = llBz1;
    this.llBz2 = llBz2;
    this.top = top;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBlueSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes in the XML have nothing to resolve
    // against, so its size comes from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBlueSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root and not the
    // parent. Passing parent still lets the inflater build layout params suited to that parent
    // type.
    View root = inflater.inflate(R.layout.activity_print_blue_set, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the missing-view exception from bind, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The root must be a RelativeLayout that holds every
   * id looked up below as a descendant, because findChildViewById searches beneath the root and
   * not the root itself.
   */
  @NonNull
  public static ActivityPrintBlueSetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every path through this block either returns a binding or breaks out, so the code after the
    // block runs only when a lookup has failed, with id holding the id that failed.
    missingId: {
      id = R.id.back_right;
      LinearLayout backRight = ViewBindings.findChildViewById(rootView, id);
      if (backRight == null) {
        break missingId;
      }

      id = R.id.cb_c1;
      CheckBox cbC1 = ViewBindings.findChildViewById(rootView, id);
      if (cbC1 == null) {
        break missingId;
      }

      // The lookups run in the sorted order of the field names, so cb_c10 through cb_c19 come
      // before cb_c2. For example, if both cb_c2 and cb_c10 are absent, the exception names
      // cb_c10.
      id = R.id.cb_c10;
      CheckBox cbC10 = ViewBindings.findChildViewById(rootView, id);
      if (cbC10 == null) {
        break missingId;
      }

      id = R.id.cb_c11;
      CheckBox cbC11 = ViewBindings.findChildViewById(rootView, id);
      if (cbC11 == null) {
        break missingId;
      }

      id = R.id.cb_c12;
      CheckBox cbC12 = ViewBindings.findChildViewById(rootView, id);
      if (cbC12 == null) {
        break missingId;
      }

      id = R.id.cb_c13;
      CheckBox cbC13 = ViewBindings.findChildViewById(rootView, id);
      if (cbC13 == null) {
        break missingId;
      }

      id = R.id.cb_c15;
      CheckBox cbC15 = ViewBindings.findChildViewById(rootView, id);
      if (cbC15 == null) {
        break missingId;
      }

      id = R.id.cb_c16;
      CheckBox cbC16 = ViewBindings.findChildViewById(rootView, id);
      if (cbC16 == null) {
        break missingId;
      }

      id = R.id.cb_c17;
      CheckBox cbC17 = ViewBindings.findChildViewById(rootView, id);
      if (cbC17 == null) {
        break missingId;
      }

      id = R.id.cb_c18;
      CheckBox cbC18 = ViewBindings.findChildViewById(rootView, id);
      if (cbC18 == null) {
        break missingId;
      }

      id = R.id.cb_c19;
      CheckBox cbC19 = ViewBindings.findChildViewById(rootView, id);
      if (cbC19 == null) {
        break missingId;
      }

      id = R.id.cb_c2;
      CheckBox cbC2 = ViewBindings.findChildViewById(rootView, id);
      if (cbC2 == null) {
        break missingId;
      }

      id = R.id.cb_c20;
      CheckBox cbC20 = ViewBindings.findChildViewById(rootView, id);
      if (cbC20 == null) {
        break missingId;
      }

      id = R.id.cb_c21;
      CheckBox cbC21 = ViewBindings.findChildViewById(rootView, id);
      if (cbC21 == null) {
        break missingId;
      }

      id = R.id.cb_c22;
      CheckBox cbC22 = ViewBindings.findChildViewById(rootView, id);
      if (cbC22 == null) {
        break missingId;
      }

      id = R.id.cb_c23;
      CheckBox cbC23 = ViewBindings.findChildViewById(rootView, id);
      if (cbC23 == null) {
        break missingId;
      }

      id = R.id.cb_c24;
      CheckBox cbC24 = ViewBindings.findChildViewById(rootView, id);
      if (cbC24 == null) {
        break missingId;
      }

      id = R.id.cb_c25;
      CheckBox cbC25 = ViewBindings.findChildViewById(rootView, id);
      if (cbC25 == null) {
        break missingId;
      }

      id = R.id.cb_c3;
      CheckBox cbC3 = ViewBindings.findChildViewById(rootView, id);
      if (cbC3 == null) {
        break missingId;
      }

      id = R.id.cb_c4;
      CheckBox cbC4 = ViewBindings.findChildViewById(rootView, id);
      if (cbC4 == null) {
        break missingId;
      }

      id = R.id.cb_c5;
      CheckBox cbC5 = ViewBindings.findChildViewById(rootView, id);
      if (cbC5 == null) {
        break missingId;
      }

      id = R.id.cb_c6;
      CheckBox cbC6 = ViewBindings.findChildViewById(rootView, id);
      if (cbC6 == null) {
        break missingId;
      }

      id = R.id.cb_c7;
      CheckBox cbC7 = ViewBindings.findChildViewById(rootView, id);
      if (cbC7 == null) {
        break missingId;
      }

      id = R.id.cb_c8;
      CheckBox cbC8 = ViewBindings.findChildViewById(rootView, id);
      if (cbC8 == null) {
        break missingId;
      }

      id = R.id.cb_c9;
      CheckBox cbC9 = ViewBindings.findChildViewById(rootView, id);
      if (cbC9 == null) {
        break missingId;
      }

      // ivBack, like the llBt, llBw and llBz fields below, is resolved as a LinearLayout; an id
      // that exists but belongs to another view type fails at the assignment with a
      // ClassCastException, not at the null check.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bt1;
      LinearLayout llBt1 = ViewBindings.findChildViewById(rootView, id);
      if (llBt1 == null) {
        break missingId;
      }

      id = R.id.ll_bt2;
      LinearLayout llBt2 = ViewBindings.findChildViewById(rootView, id);
      if (llBt2 == null) {
        break missingId;
      }

      id = R.id.ll_bw1;
      LinearLayout llBw1 = ViewBindings.findChildViewById(rootView, id);
      if (llBw1 == null) {
        break missingId;
      }

      id = R.id.ll_bw2;
      LinearLayout llBw2 = ViewBindings.findChildViewById(rootView, id);
      if (llBw2 == null) {
        break missingId;
      }

      id = R.id.ll_bz1;
      LinearLayout llBz1 = ViewBindings.findChildViewById(rootView, id);
      if (llBz1 == null) {
        break missingId;
      }

      id = R.id.ll_bz2;
      LinearLayout llBz2 = ViewBindings.findChildViewById(rootView, id);
      if (llBz2 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a root of another type
      // throws a ClassCastException here and not the missing-view error.
      return new ActivityPrintBlueSetBinding((RelativeLayout) rootView, backRight, cbC1, cbC10,
          cbC11, cbC12, cbC13, cbC15, cbC16, cbC17, cbC18, cbC19, cbC2, cbC20, cbC21, cbC22, cbC23,
          cbC24, cbC25, cbC3, cbC4, cbC5, cbC6, cbC7, cbC8, cbC9, ivBack, llBt1, llBt2, llBw1,
          llBw2, llBz1, llBz2, top, tvSave);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_save yields a
    // message ending in com.torrenor.kc:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so the log names the failing
    // id and not just a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
