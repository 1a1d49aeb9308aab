/*
 * Gives typed access to the children of the activity_popup_pan_setting layout: three
 * LinearLayouts, three RadioButtons and one TextView. The inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child and either builds the holder or throws, so an instance never holds a missing
 * view.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

/**
 * This class references following views below.
 * <pre>
 *     id: ll_sel1 [ID]
 *     id: ll_sel2 [ID]
 *     id: ll_sel3 [ID]
 *     id: rb_sel1 [ID]
 *     id: rb_sel2 [ID]
 *     id: rb_sel3 [ID]
 *     id: tv_mingxi [ID]
 * </pre>
 */
public final class ActivityPopupPanSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSel1;

  @NonNull
  public final LinearLayout llSel2;

  @NonNull
  public final LinearLayout llSel3;

  @NonNull
  public final RadioButton rbSel1;

  @NonNull
  public final RadioButton rbSel2;

  @NonNull
  public final RadioButton rbSel3;

  @NonNull
  public final TextView tvMingxi;

  /**
   * Private, so bind is the only path to an instance, and every field is known to be non-null once
   * the instance exists.
   */
  private ActivityPopupPanSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSel1, @NonNull LinearLayout llSel2, @NonNull LinearLayout llSel3,
      @NonNull RadioButton rbSel1, @NonNull RadioButton rbSel2, @NonNull RadioButton rbSel3,
      @NonNull TextView tvMingxi) {
    this.rootView = rootView;
    this.llSel1 = llSel1;
    this.llSel2 = llSel2;
    this.llSel3 = llSel3;
    this.rbSel1 = rbSel1;
    this.rbSel2 = rbSel2;
    this.rbSel3 = rbSel3;
    this.tvMingxi = tvMingxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, because inflating with attach set to true returns the parent
    // rather than the layout root. The parent is still given so the root gets layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_popup_pan_setting, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPanSettingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed. If ll_sel1 and ll_sel2 resolve but ll_sel3 does not, the exception names ll_sel3.
    missingId: {
      id = R.id.ll_sel1;
      LinearLayout llSel1 = ViewBindings.findChildViewById(rootView, id);
      if (llSel1 == null) {
        break missingId;
      }

      id = R.id.ll_sel2;
      LinearLayout llSel2 = ViewBindings.findChildViewById(rootView, id);
      if (llSel2 == null) {
        break missingId;
      }

      id = R.id.ll_sel3;
      LinearLayout llSel3 = ViewBindings.findChildViewById(rootView, id);
      if (llSel3 == null) {
        break missingId;
      }

      id = R.id.rb_sel1;
      RadioButton rbSel1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSel1 == null) {
        break missingId;
      }

      id = R.id.rb_sel2;
      RadioButton rbSel2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSel2 == null) {
        break missingId;
      }

      id = R.id.rb_sel3;
      RadioButton rbSel3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSel3 == null) {
        break missingId;
      }

      id = R.id.tv_mingxi;
      TextView tvMingxi = ViewBindings.findChildViewById(rootView, id);
      if (tvMingxi == null) {
        break missingId;
      }

      return new ActivityPopupPanSettingBinding((LinearLayout) rootView, llSel1, llSel2, llSel3,
          rbSel1, rbSel2, rbSel3, tvMingxi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
