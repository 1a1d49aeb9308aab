/*
 * Gives typed access to eight TextViews in the activity_popup_time_shaixuan layout: et_end_time,
 * et_start_time, sel1 to sel5 and tv_btn. The inflate overloads inflate the layout and pass its
 * root to bind, or bind wraps an existing root. bind looks up the ids in a fixed order and throws
 * at the first one missing. Otherwise it builds a holder whose fields are all non-null, and
 * getRoot then returns that root.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * This class references following views below.
 * <pre>
 *     id: et_end_time [ID]
 *     id: et_start_time [ID]
 *     id: sel1 [ID]
 *     id: sel2 [ID]
 *     id: sel3 [ID]
 *     id: sel4 [ID]
 *     id: sel5 [ID]
 *     id: tv_btn [ID]
 * </pre>
 */
public final class ActivityPopupTimeShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any TextView subclass in the layout, EditText included, satisfies the
   * lookup, but only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView etStartTime;

  /**
   * sel1 to sel5 are plain TextViews, with no checked state of their own.
   */
  @NonNull
  public final TextView sel1;

  @NonNull
  public final TextView sel2;

  @NonNull
  public final TextView sel3;

  @NonNull
  public final TextView sel4;

  @NonNull
  public final TextView sel5;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private; bind, after its null checks, is the only caller.
   */
  private ActivityPopupTimeShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etEndTime, @NonNull TextView etStartTime, @NonNull TextView sel1,
      @NonNull TextView sel2, @NonNull TextView sel3, @NonNull TextView sel4,
      @NonNull TextView sel5, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
    this.sel4 = sel4;
    this.sel5 = sel5;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupTimeShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupTimeShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attachment, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_time_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupTimeShaixuanBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // Lookup order is et_end_time, et_start_time, sel1 to sel5, then tv_btn. With both
    // et_start_time and tv_btn absent, the exception names et_start_time.
    missingId: {
      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.sel1;
      TextView sel1 = ViewBindings.findChildViewById(rootView, id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel2;
      TextView sel2 = ViewBindings.findChildViewById(rootView, id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.sel3;
      TextView sel3 = ViewBindings.findChildViewById(rootView, id);
      if (sel3 == null) {
        break missingId;
      }

      id = R.id.sel4;
      TextView sel4 = ViewBindings.findChildViewById(rootView, id);
      if (sel4 == null) {
        break missingId;
      }

      id = R.id.sel5;
      TextView sel5 = ViewBindings.findChildViewById(rootView, id);
      if (sel5 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ActivityPopupTimeShaixuanBinding((LinearLayout) rootView, etEndTime, etStartTime,
          sel1, sel2, sel3, sel4, sel5, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
