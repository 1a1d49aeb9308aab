/*
 * Binds the pop_select_wifi layout to typed fields so callers can reach its eleven child views
 * without doing their own lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds every child by id in a fixed order and builds the object through the private
 * constructor, or throws when a view is missing. All fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopSelectWifiBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCurrent;

  @NonNull
  public final ImageView ivIconNoSelect;

  @NonNull
  public final ImageView ivIconSelected;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View lineTwo;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlDoneSelected;

  @NonNull
  public final RelativeLayout rlNoSelect;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCurrentWifiName;

  @NonNull
  public final TextView tvSelected;

  /**
   * Holds a LinearLayout rather than a TextView, whatever its prefix, because bind looks it up as
   * that type.
   */
  @NonNull
  public final LinearLayout tvUpdateContents;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private PopSelectWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconCurrent,
      @NonNull ImageView ivIconNoSelect, @NonNull ImageView ivIconSelected, @NonNull View lineTwo,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlDoneSelected,
      @NonNull RelativeLayout rlNoSelect, @NonNull TextView tvCode,
      @NonNull TextView tvCurrentWifiName, @NonNull TextView tvSelected,
      @NonNull LinearLayout tvUpdateContents) {
    this.rootView = rootView;
    this.ivIconCurrent = ivIconCurrent;
    this.ivIconNoSelect = ivIconNoSelect;
    this.ivIconSelected = ivIconSelected;
    this.lineTwo = lineTwo;
    this.rlCurrent = rlCurrent;
    this.rlDoneSelected = rlDoneSelected;
    this.rlNoSelect = rlNoSelect;
    this.tvCode = tvCode;
    this.tvCurrentWifiName = tvCurrentWifiName;
    this.tvSelected = tvSelected;
    this.tvUpdateContents = tvUpdateContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind needs; attaching is done below, and attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.pop_select_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id holding
    // exactly the missing view's id, and the later views are not looked up.
    missingId: {
      id = R.id.iv_icon_current;
      ImageView ivIconCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCurrent == null) {
        break missingId;
      }

      id = R.id.iv_icon_no_select;
      ImageView ivIconNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNoSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected;
      ImageView ivIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rl_done_selected;
      RelativeLayout rlDoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlDoneSelected == null) {
        break missingId;
      }

      id = R.id.rl_no_select;
      RelativeLayout rlNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlNoSelect == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_current_wifi_name;
      TextView tvCurrentWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWifiName == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_update_contents;
      LinearLayout tvUpdateContents = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContents == null) {
        break missingId;
      }

      return new PopSelectWifiBinding((LinearLayout) rootView, ivIconCurrent, ivIconNoSelect,
          ivIconSelected, lineTwo, rlCurrent, rlDoneSelected, rlNoSelect, tvCode, tvCurrentWifiName,
          tvSelected, tvUpdateContents);
    }
    // Example: if tv_code is absent, the seven earlier lookups pass, id is R.id.tv_code, and the
    // message ends with its package-qualified name ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
