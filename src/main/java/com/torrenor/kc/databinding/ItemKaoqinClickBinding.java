/*
 * Binds the item_kaoqin_click layout: inflate builds the view tree from that resource and hands
 * its root to bind, which finds six required child views by id and keeps them, with the root, in
 * an immutable holder. bind also works on a tree inflated elsewhere, as long as its root is a
 * LinearLayout containing every one of those ids.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.kc.R;

public final class ItemKaoqinClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickTime;

  @NonNull
  public final TextView clickType;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView kaoqinType;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null; five of the arguments are TextViews in positional order, so swapping two still
   * compiles but points fields at the wrong views.
   */
  private ItemKaoqinClickBinding(@NonNull LinearLayout rootView, @NonNull TextView clickTime,
      @NonNull TextView clickType, @NonNull TextView endTime, @NonNull TextView kaoqinType,
      @NonNull LinearLayout llBtn, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.clickTime = clickTime;
    this.clickType = clickType;
    this.endTime = endTime;
    this.kaoqinType = kaoqinType;
    this.llBtn = llBtn;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoqinClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaoqinClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout rather than parent; a
    // non-null parent still lets it build layout params for root, and the attach step below runs
    // only on request.
    View root = inflater.inflate(R.layout.item_kaoqin_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoqinClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.click_time;
      TextView clickTime = ViewBindings.findChildViewById(rootView, id);
      if (clickTime == null) {
        break missingId;
      }

      id = R.id.click_type;
      TextView clickType = ViewBindings.findChildViewById(rootView, id);
      if (clickType == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.kaoqin_type;
      TextView kaoqinType = ViewBindings.findChildViewById(rootView, id);
      if (kaoqinType == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      return new ItemKaoqinClickBinding((LinearLayout) rootView, clickTime, clickType, endTime,
          kaoqinType, llBtn, startTime);
    }
    // Reached only by a break, so id holds the lookup that returned null: if end_time is absent,
    // click_time and click_type pass, id is R.id.end_time, and the message ends in id/end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
