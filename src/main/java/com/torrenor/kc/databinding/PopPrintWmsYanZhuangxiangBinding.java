/*
 * Binds the views of the pop_print_wms_yan_zhuangxiang layout to typed fields. The set is like the
 * logistics popup's, but with a tv_popselnum text in place of the count input. The inflate
 * overloads build the tree and hand its root to bind. bind looks up seven ids in a fixed order and
 * returns an instance only when all are found; otherwise it throws, naming the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopPrintWmsYanZhuangxiangBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout butOpen;

  @NonNull
  public final Button butState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvPopselnum;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind after every lookup succeeds, which is what keeps all seven fields
   * non-null.
   */
  private PopPrintWmsYanZhuangxiangBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butOpen, @NonNull Button butState, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel,
      @NonNull TextView tvPopselnum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butOpen = butOpen;
    this.butState = butState;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.tvPopselnum = tvPopselnum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintWmsYanZhuangxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintWmsYanZhuangxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent supplies layout params, and a true attachToParent
    // adds the root below, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_wms_yan_zhuangxiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintWmsYanZhuangxiangBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id at the view that failed. For
    // example, if tv_popselnum is missing, id is R.id.tv_popselnum and tv_sure is never searched.
    // Each result is also cast to its variable's type, so a view of the wrong kind throws
    // ClassCastException instead.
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

      id = R.id.tv_popselnum;
      TextView tvPopselnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopselnum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new PopPrintWmsYanZhuangxiangBinding((LinearLayout) rootView, butOpen, butState,
          ivIcon, llBottom, rlCancel, tvPopselnum, tvSure);
    }
    // Maps the failed id to a name such as package:id/tv_popselnum, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
