/*
 * Binds the activity_scan_goods_history layout, whose root is a LinearLayout, to typed fields for
 * the back control, content area, list and two text views. inflate creates the tree and passes its
 * root to bind. bind looks up each child by id and builds the instance only when all five are
 * present; otherwise it throws, naming the first missing id.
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

public final class ActivityScanGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGongneng;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityScanGoodsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull RelativeLayout layoutContent, @NonNull ListView lv,
      @NonNull TextView title, @NonNull TextView tvGongneng) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.lv = lv;
    this.title = title;
    this.tvGongneng = tvGongneng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only contributes layout params during inflation; the root is added to it separately, so
   * it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityScanGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_goods_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_back, layout_content, lv, title, tv_gongneng; id tracks the
   * current one, so the first absent view is the one reported.
   */
  @NonNull
  public static ActivityScanGoodsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_gongneng;
      TextView tvGongneng = ViewBindings.findChildViewById(rootView, id);
      if (tvGongneng == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout.
      return new ActivityScanGoodsHistoryBinding((LinearLayout) rootView, ivBack, layoutContent, lv,
          title, tvGongneng);
    }
    // Runs only after a break, so id is always a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
