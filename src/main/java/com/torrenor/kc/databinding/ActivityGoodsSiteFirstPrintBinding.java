/*
 * Holds typed, final references to the 25 child views of the activity_goods_site_first_print
 * layout plus its LinearLayout root. The view tree comes from one of two places: inflate builds it
 * and passes it on, or a caller hands an existing root straight to bind. bind resolves every
 * required id in a fixed order and calls the private constructor only after all of them are found,
 * so no instance can exist with a missing view. Nothing changes after construction, and getRoot
 * returns the same root that bind received.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityGoodsSiteFirstPrintBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires; it
   * is the exact View passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butSearchStore;

  /**
   * Typed as RadioButton, so the element with id cb_pt1 must be a RadioButton or a subclass; the
   * lookup is generic, so any other class makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final RadioButton cbPt1;

  @NonNull
  public final RadioButton cbPt2;

  @NonNull
  public final EditText etI1;

  @NonNull
  public final EditText etI2;

  @NonNull
  public final EditText etI3;

  @NonNull
  public final EditText etI4;

  @NonNull
  public final EditText etPrintCount;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToprint;

  @NonNull
  public final RadioButton rbFx1;

  @NonNull
  public final RadioButton rbFx2;

  @NonNull
  public final RadioButton rbFx3;

  @NonNull
  public final RadioButton rbFx4;

  @NonNull
  public final RadioButton rbS1;

  @NonNull
  public final RadioButton rbS2;

  @NonNull
  public final RadioButton rbS3;

  @NonNull
  public final RadioButton rbS4;

  @NonNull
  public final RadioGroup rgFangxian;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFl;

  @NonNull
  public final TextView tvNl;

  @NonNull
  public final TextView tvStoreStr;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it only stores
   * references, and the parameter order must match the argument order at the single call in bind.
   */
  private ActivityGoodsSiteFirstPrintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butSearchStore, @NonNull RadioButton cbPt1,
      @NonNull RadioButton cbPt2, @NonNull EditText etI1, @NonNull EditText etI2,
      @NonNull EditText etI3, @NonNull EditText etI4, @NonNull EditText etPrintCount,
      @NonNull View line, @NonNull LinearLayout llBack, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llToprint, @NonNull RadioButton rbFx1, @NonNull RadioButton rbFx2,
      @NonNull RadioButton rbFx3, @NonNull RadioButton rbFx4, @NonNull RadioButton rbS1,
      @NonNull RadioButton rbS2, @NonNull RadioButton rbS3, @NonNull RadioButton rbS4,
      @NonNull RadioGroup rgFangxian, @NonNull TextView title, @NonNull TextView tvFl,
      @NonNull TextView tvNl, @NonNull TextView tvStoreStr) {
    this.rootView = rootView;
    this.butSearchStore = butSearchStore;
    this.cbPt1 = cbPt1;
    this.cbPt2 = cbPt2;
    this.etI1 = etI1;
    this.etI2 = etI2;
    this.etI3 = etI3;
    this.etI4 = etI4;
    this.etPrintCount = etPrintCount;
    this.line = line;
    this.llBack = llBack;
    this.llTitle = llTitle;
    this.llToprint = llToprint;
    this.rbFx1 = rbFx1;
    this.rbFx2 = rbFx2;
    this.rbFx3 = rbFx3;
    this.rbFx4 = rbFx4;
    this.rbS1 = rbS1;
    this.rbS2 = rbS2;
    this.rbS3 = rbS3;
    this.rbS4 = rbS4;
    this.rgFangxian = rgFangxian;
    this.title = title;
    this.tvFl = tvFl;
    this.tvNl = tvNl;
    this.tvStoreStr = tvStoreStr;
  }

  /**
   * Returns the stored root itself, and the return type narrows the interface's View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityGoodsSiteFirstPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSiteFirstPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root rather than the
    // parent; when a parent is passed, it only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_goods_site_first_print, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root of this layout; the root must be a LinearLayout with all 25
   * ids among its descendants, otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityGoodsSiteFirstPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order and only the first missing one is reported: if et_i2 and
      // title were both absent, the message would name et_i2 and title would never be looked up.
      id = R.id.but_search_store;
      RelativeLayout butSearchStore = ViewBindings.findChildViewById(rootView, id);
      if (butSearchStore == null) {
        break missingId;
      }

      id = R.id.cb_pt1;
      RadioButton cbPt1 = ViewBindings.findChildViewById(rootView, id);
      if (cbPt1 == null) {
        break missingId;
      }

      id = R.id.cb_pt2;
      RadioButton cbPt2 = ViewBindings.findChildViewById(rootView, id);
      if (cbPt2 == null) {
        break missingId;
      }

      id = R.id.et_i1;
      EditText etI1 = ViewBindings.findChildViewById(rootView, id);
      if (etI1 == null) {
        break missingId;
      }

      id = R.id.et_i2;
      EditText etI2 = ViewBindings.findChildViewById(rootView, id);
      if (etI2 == null) {
        break missingId;
      }

      id = R.id.et_i3;
      EditText etI3 = ViewBindings.findChildViewById(rootView, id);
      if (etI3 == null) {
        break missingId;
      }

      id = R.id.et_i4;
      EditText etI4 = ViewBindings.findChildViewById(rootView, id);
      if (etI4 == null) {
        break missingId;
      }

      id = R.id.et_print_count;
      EditText etPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (etPrintCount == null) {
        break missingId;
      }

      // A plain View field accepts any view class, so this lookup can fail only on absence, never
      // on type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_toprint;
      LinearLayout llToprint = ViewBindings.findChildViewById(rootView, id);
      if (llToprint == null) {
        break missingId;
      }

      id = R.id.rb_fx1;
      RadioButton rbFx1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx1 == null) {
        break missingId;
      }

      id = R.id.rb_fx2;
      RadioButton rbFx2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx2 == null) {
        break missingId;
      }

      id = R.id.rb_fx3;
      RadioButton rbFx3 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx3 == null) {
        break missingId;
      }

      id = R.id.rb_fx4;
      RadioButton rbFx4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFx4 == null) {
        break missingId;
      }

      id = R.id.rb_s1;
      RadioButton rbS1 = ViewBindings.findChildViewById(rootView, id);
      if (rbS1 == null) {
        break missingId;
      }

      id = R.id.rb_s2;
      RadioButton rbS2 = ViewBindings.findChildViewById(rootView, id);
      if (rbS2 == null) {
        break missingId;
      }

      id = R.id.rb_s3;
      RadioButton rbS3 = ViewBindings.findChildViewById(rootView, id);
      if (rbS3 == null) {
        break missingId;
      }

      id = R.id.rb_s4;
      RadioButton rbS4 = ViewBindings.findChildViewById(rootView, id);
      if (rbS4 == null) {
        break missingId;
      }

      id = R.id.rg_fangxian;
      RadioGroup rgFangxian = ViewBindings.findChildViewById(rootView, id);
      if (rgFangxian == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_fl;
      TextView tvFl = ViewBindings.findChildViewById(rootView, id);
      if (tvFl == null) {
        break missingId;
      }

      id = R.id.tv_nl;
      TextView tvNl = ViewBindings.findChildViewById(rootView, id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tv_store_str;
      TextView tvStoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStr == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the cast needs the layout root itself
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityGoodsSiteFirstPrintBinding((LinearLayout) rootView, butSearchStore, cbPt1,
          cbPt2, etI1, etI2, etI3, etI4, etPrintCount, line, llBack, llTitle, llToprint, rbFx1,
          rbFx2, rbFx3, rbFx4, rbS1, rbS2, rbS3, rbS4, rgFangxian, title, tvFl, tvNl, tvStoreStr);
    }
    // The local String can share its name with the block label because Java keeps labels in a
    // separate namespace; id still holds the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
