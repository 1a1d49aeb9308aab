/*
 * Wraps the pop_deliver_msg layout in typed references to its LinearLayout root and six required
 * children: three LinearLayouts, a ListView, a RelativeLayout and a TextView. inflate builds the
 * views and passes the root to bind. bind checks the children in alphabetical order of their IDs
 * and returns an instance only when every one exists. A missing child ends the call with a
 * NullPointerException that carries that child's resource name.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopDeliverMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aa;

  @NonNull
  public final LinearLayout bb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvSure;

  private PopDeliverMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aa,
      @NonNull LinearLayout bb, @NonNull LinearLayout llBottom, @NonNull ListView lv,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.aa = aa;
    this.bb = bb;
    this.llBottom = llBottom;
    this.lv = lv;
    this.rlCancel = rlCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeliverMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeliverMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by addView.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_deliver_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeliverMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order, from aa through tv_sure. When several children are
      // missing, the one reported is the alphabetically first; for example, with both lv and
      // tv_sure absent, the message names lv.
      id = R.id.aa;
      LinearLayout aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.bb;
      LinearLayout bb = ViewBindings.findChildViewById(rootView, id);
      if (bb == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lv;
      // A view with ID lv must exist and must be a ListView, or the assignment fails with a
      // ClassCastException.
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      // This is reached only after all six checks pass. The root must also be a LinearLayout, or
      // this cast throws.
      return new PopDeliverMsgBinding((LinearLayout) rootView, aa, bb, llBottom, lv, rlCancel,
          tvSure);
    }
    // id was set just before the lookup that failed. If rl_cancel is missing, the exception
    // message ends in id/rl_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
