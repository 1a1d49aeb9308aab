/*
 * Binds the pop_yanhuo_dayin layout, a LinearLayout root with a content text, a bottom row and
 * cancel and confirm views, to typed fields. The inflate methods create the root and pass it to
 * bind. bind checks the four required ids in order and either returns a fully populated binding or
 * throws with the name of the first missing id.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class PopYanhuoDayinBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only source of instances is bind, which has checked every argument for null.
   */
  private PopYanhuoDayinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlCancel = rlCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYanhuoDayinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYanhuoDayinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the root, and the explicit addView below
    // handles attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_yanhuo_dayin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYanhuoDayinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Since id is reassigned before each search, a break leaves it holding the id that failed,
    // e.g. R.id.tv_content when ll_bottom and rl_cancel were found but tv_content was not.
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded.
      return new PopYanhuoDayinBinding((LinearLayout) rootView, llBottom, rlCancel, tvContent,
          tvSure);
    }
    // Reached only by a break; the resource name makes the message readable as package:type/entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
