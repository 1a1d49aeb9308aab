/*
 * Binds the pop_print_goods_mingpai layout to typed fields for its seven required children under a
 * LinearLayout root. Its ids and view types are those of pop_print_goods_label_set without
 * select_price. inflate builds the tree and hands the root to bind, which can also be called on
 * its own. The private constructor receives views only after every lookup has succeeded, so all
 * fields are non-null.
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

public final class PopPrintGoodsMingpaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * but_open is held as a RelativeLayout. If the layout's view with that id is of another type,
   * bind fails with ClassCastException.
   */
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

  private PopPrintGoodsMingpaiBinding(@NonNull LinearLayout rootView,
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
  public static PopPrintGoodsMingpaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintGoodsMingpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens afterwards via
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_print_goods_mingpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintGoodsMingpaiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it on the missing view. With rl_cancel
    // missing, the five earlier lookups pass and id ends as R.id.rl_cancel.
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

      // The root must be a LinearLayout for this cast, otherwise a ClassCastException is thrown.
      return new PopPrintGoodsMingpaiBinding((LinearLayout) rootView, butOpen, butState, etCount,
          ivIcon, llBottom, rlCancel, tvSure);
    }
    // The missing id is turned into its resource name, for example package:id/rl_cancel, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
