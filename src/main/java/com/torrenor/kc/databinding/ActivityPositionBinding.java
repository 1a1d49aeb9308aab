/*
 * Binds the activity_position layout to typed fields: the LinearLayout root, a button, a back
 * LinearLayout, a ListView, a MapView, a RelativeLayout and a title TextView. The inflate methods
 * build the view tree and pass its root to bind. bind finds each child by ID and throws if any is
 * missing, so the constructor only receives non-null views. The binding keeps no state beyond
 * these final references.
 */
package com.torrenor.kc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torrenor.kc.R;

public final class ActivityPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout activityPosition;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ListView lv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPosition, @NonNull Button btnSure, @NonNull LinearLayout ivBack,
      @NonNull ListView lv, @NonNull MapView mapView, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityPosition = activityPosition;
    this.btnSure = btnSure;
    this.ivBack = ivBack;
    this.lv = lv;
    this.mapView = mapView;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root by hand when asked. Passing true with a null parent ends in a NullPointerException
   * from addView.
   */
  @NonNull
  public static ActivityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
      // a ClassCastException rather than with a missing-ID message.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Lookups run in ID-name order, from btn_sure through tv_title, so when several children are
      // missing only the first of them in that order is named.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPositionBinding((LinearLayout) rootView, rootView1, btnSure, ivBack, lv,
          mapView, rlSearch, tvTitle);
    }
    // id names the lookup that failed, for example "com.torrenor.kc:id/rl_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
