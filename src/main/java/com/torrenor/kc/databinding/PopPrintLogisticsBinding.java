/*
 * Binds the views of the pop_print_logistics layout to typed fields, so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seven views by id in a fixed order. If all are found, it returns an instance
 * holding them; otherwise it throws, naming the first id it could not find. All fields are final,
 * so each instance stays tied to that one tree.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopPrintLogisticsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butOpen;

  @NonNull
  public final Button butState;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  private PopPrintLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout butOpen,
      @NonNull Button butState, @NonNull EditText etCount, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butOpen = butOpen;
    this.butState = butState;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the add is done
    // by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the id that failed.
    // For example, if but_open is found but but_state is not, id is R.id.but_state and the five
    // later ids are never searched.
    missingId: {
      id = R.id.but_open;
      RelativeLayout butOpen = ViewBindings.findChildViewById(rootView, id);
      if (butOpen == null) {
        break missingId;
      }

      id = R.id.but_state;
      Button butState = ViewBindings.findChildViewById(rootView, id);
      if (butState == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, even after all seven lookups succeed.
      return new PopPrintLogisticsBinding((LinearLayout) rootView, butOpen, butState, etCount,
          ivIcon, llBottom, rlCancel, tvSure);
    }
    // Turns the numeric id into its resource name, of the form package:id/but_state, so the
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
