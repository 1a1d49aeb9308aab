/*
 * Binds the views of the pop_print_wms_jian_fendan layout to typed fields. It looks up the same
 * seven ids, with the same types, as the logistics popup binding. The inflate overloads create the
 * tree from that layout and hand its root to bind. bind either returns an instance holding every
 * view or throws for the first id it fails to find. The fields are final and public, so callers
 * use them directly for as long as the tree lives.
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

public final class PopPrintWmsJianFendanBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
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

  /**
   * Reached only from bind once all seven lookups have succeeded, so no field is ever null.
   */
  private PopPrintWmsJianFendanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butOpen, @NonNull Button butState, @NonNull EditText etCount,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvSure) {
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
  public static PopPrintWmsJianFendanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintWmsJianFendanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent set layout params while the add happens below.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_wms_jian_fendan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintWmsJianFendanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it still holds the id that failed. For
    // example, if et_count is absent, id is R.id.et_count and iv_icon, ll_bottom, rl_cancel and
    // tv_sure are not searched.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopPrintWmsJianFendanBinding((LinearLayout) rootView, butOpen, butState, etCount,
          ivIcon, llBottom, rlCancel, tvSure);
    }
    // Looks up the resource name for the failed id, of the form package:id/et_count, to build a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
