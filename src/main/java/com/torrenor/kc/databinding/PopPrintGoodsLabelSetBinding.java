/*
 * Holds typed references to the eight required views of the pop_print_goods_label_set layout under
 * a LinearLayout root. These include an EditText, an ImageView, a Button, two RelativeLayouts and
 * two TextViews. inflate creates the view tree and passes its root to bind, and bind can also bind
 * a root inflated elsewhere. Every view is looked up by id before the private constructor runs, so
 * all public fields are non-null on any instance, and the first missing id ends binding with a
 * NullPointerException naming it.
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

public final class PopPrintGoodsLabelSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * but_open is bound as a RelativeLayout, not a Button. The lookup's target type decides the
   * cast, so a layout view of another type throws ClassCastException in bind.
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
  public final TextView selectPrice;

  @NonNull
  public final TextView tvSure;

  private PopPrintGoodsLabelSetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout butOpen, @NonNull Button butState, @NonNull EditText etCount,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlCancel,
      @NonNull TextView selectPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.butOpen = butOpen;
    this.butState = butState;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.selectPrice = selectPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrintGoodsLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrintGoodsLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root is attached afterwards
    // by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_print_goods_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrintGoodsLabelSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the ids' alphabetical order, from but_open to tv_sure, and id is set before
    // each. If both et_count and tv_sure are missing, id stops at et_count and only that one is
    // reported.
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

      id = R.id.select_price;
      TextView selectPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PopPrintGoodsLabelSetBinding((LinearLayout) rootView, butOpen, butState, etCount,
          ivIcon, llBottom, rlCancel, selectPrice, tvSure);
    }
    // getResourceName gives the full resource name, for example package:id/select_price, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
