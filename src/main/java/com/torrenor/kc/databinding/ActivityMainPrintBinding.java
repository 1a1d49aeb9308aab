/*
 * Wraps the activity_main_print layout in typed references to its buttons, print-count field,
 * spinner, icons and text views, so callers avoid repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves each child id in a fixed order and calls the
 * private constructor only after all of them are found, so a returned object holds every view. A
 * missing child stops binding with a NullPointerException that names that id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ActivityMainPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etPrintCounts;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconUsb;

  @NonNull
  public final Spinner modeOp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private ActivityMainPrintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnSwitch, @NonNull Button button,
      @NonNull EditText etPrintCounts, @NonNull LinearLayout ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconUsb, @NonNull Spinner modeOp, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvConnState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnSwitch = btnSwitch;
    this.button = button;
    this.etPrintCounts = etPrintCounts;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIconUsb = ivIconUsb;
    this.modeOp = modeOp;
    this.rlTitle = rlTitle;
    this.tvConnState = tvConnState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params from it. Attachment is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the root is already inside the parent when the lookups
    // happen.
    return bind(root);
  }

  @NonNull
  public static ActivityMainPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Lookups run in this sequence, and the first null ends the block. For example, with both
      // button and tv_title absent, the message names button and tv_title is never checked.
      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_print_counts;
      EditText etPrintCounts = ViewBindings.findChildViewById(rootView, id);
      if (etPrintCounts == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_usb;
      ImageView ivIconUsb = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUsb == null) {
        break missingId;
      }

      id = R.id.mode_op;
      Spinner modeOp = ViewBindings.findChildViewById(rootView, id);
      if (modeOp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_connState;
      TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; rootView is passed twice, as the root
      // and as activityMain.
      return new ActivityMainPrintBinding((LinearLayout) rootView, activityMain, btnSwitch, button,
          etPrintCounts, ivBack, ivIcon, ivIconUsb, modeOp, rlTitle, tvConnState, tvTitle);
    }
    // Control gets here only through a break, with id still holding the lookup that came back
    // null; getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
